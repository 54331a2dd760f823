package com.huawei.mw.plugin.battery;

/**
 * Generated resource-constant class. Maps style and string resource ids from the
 * hilink API resource class into this package's nested classes.
 */
public final class R
{
    public static final class style
    {
        public static final int device_upgrade_textprogress = com.huawei.smarthome.hilinkapi.R.style.device_upgrade_textprogress;

        public static final int edit_inputStyle = com.huawei.smarthome.hilinkapi.R.style.edit_inputStyle;

        public static final int emui5_alertTitle_default = com.huawei.smarthome.hilinkapi.R.style.emui5_alertTitle_default;

        public static final int emui5_blue_12dp_100alpha = com.huawei.smarthome.hilinkapi.R.style.emui5_blue_12dp_100alpha;

        public static final int emui5_blue_13dp_100alpha = com.huawei.smarthome.hilinkapi.R.style.emui5_blue_13dp_100alpha;

        public static final int emui5_btn_can_disable = com.huawei.smarthome.hilinkapi.R.style.emui5_btn_can_disable;

        public static final int emui5_btn_default = com.huawei.smarthome.hilinkapi.R.style.emui5_btn_default;

        public static final int emui5_dialog_btn_up_down_default = com.huawei.smarthome.hilinkapi.R.style.emui5_dialog_btn_up_down_default;

        public static final int emui5_transfer_13dp_100alpha = com.huawei.smarthome.hilinkapi.R.style.emui5_transfer_13dp_100alpha;

        public static final int emui8_alertTitle_default = com.huawei.smarthome.hilinkapi.R.style.emui8_alertTitle_default;

        public static final int exampleDialog = com.huawei.smarthome.hilinkapi.R.style.exampleDialog;

        public static final int firewallAddDeviceTipDialog = com.huawei.smarthome.hilinkapi.R.style.firewallAddDeviceTipDialog;

        public static final int game_item = com.huawei.smarthome.hilinkapi.R.style.game_item;

        public static final int hilink_versioncode_textview_font = com.huawei.smarthome.hilinkapi.R.style.hilink_versioncode_textview_font;

        public static final int home_emui5_dialog_btn_default = com.huawei.smarthome.hilinkapi.R.style.home_emui5_dialog_btn_default;

        public static final int image_dark_alpha = com.huawei.smarthome.hilinkapi.R.style.image_dark_alpha;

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

        public static final int mbb_dialog_one_btn_style_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_dialog_one_btn_style_emui10;

        public static final int mbb_dialog_title_textview_style_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_dialog_title_textview_style_emui10;

        public static final int mbb_dialog_two_btn_style_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_dialog_two_btn_style_emui10;

        public static final int mbb_menu_list_item_one_line_style_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_menu_list_item_one_line_style_emui10;

        public static final int mbb_menu_list_item_right_textview_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_menu_list_item_right_textview_emui10;

        public static final int mbb_radio_button_style_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_radio_button_style_emui10;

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

        public static final int router_hand_add_text_style = com.huawei.smarthome.hilinkapi.R.style.router_hand_add_text_style;

        public static final int router_main_activity_pic_style = com.huawei.smarthome.hilinkapi.R.style.router_main_activity_pic_style;

        public static final int router_middle_font = com.huawei.smarthome.hilinkapi.R.style.router_middle_font;

        public static final int router_middle_font_blue = com.huawei.smarthome.hilinkapi.R.style.router_middle_font_blue;

        public static final int router_more_application_pic_style = com.huawei.smarthome.hilinkapi.R.style.router_more_application_pic_style;

        public static final int router_pic_style = com.huawei.smarthome.hilinkapi.R.style.router_pic_style;

        public static final int safeBoxDialog_anim_style = com.huawei.smarthome.hilinkapi.R.style.safeBoxDialog_anim_style;

        public static final int share_dialog_item_text = com.huawei.smarthome.hilinkapi.R.style.share_dialog_item_text;

        public static final int subtitle_font = com.huawei.smarthome.hilinkapi.R.style.subtitle_font;

        public static final int text_describe_style = com.huawei.smarthome.hilinkapi.R.style.text_describe_style;

        public static final int text_primary_style = com.huawei.smarthome.hilinkapi.R.style.text_primary_style;

        public static final int text_secondary_style = com.huawei.smarthome.hilinkapi.R.style.text_secondary_style;

        public static final int text_wifi_speed_result_style = com.huawei.smarthome.hilinkapi.R.style.text_wifi_speed_result_style;

        public static final int tvDstTimeZoneStyle = com.huawei.smarthome.hilinkapi.R.style.tvDstTimeZoneStyle;

        public static final int tvSmartRouterTipsStyle = com.huawei.smarthome.hilinkapi.R.style.tvSmartRouterTipsStyle;

        public static final int upsdkDlDialog = com.huawei.smarthome.hilinkapi.R.style.upsdkDlDialog;

        public static final int wifiErrorTipStyle = com.huawei.smarthome.hilinkapi.R.style.wifiErrorTipStyle;

        public static final int wifiSignalWeakStyle = com.huawei.smarthome.hilinkapi.R.style.wifiSignalWeakStyle;

        public static final int wifi_test_image_dark_alpha = com.huawei.smarthome.hilinkapi.R.style.wifi_test_image_dark_alpha;

        public static final int wifi_test_result_bottom_bg_alpha = com.huawei.smarthome.hilinkapi.R.style.wifi_test_result_bottom_bg_alpha;

        public static final int wvDstStyle = com.huawei.smarthome.hilinkapi.R.style.wvDstStyle;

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

        public static final int new_blue_25sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.new_blue_25sp_100alpha;

        public static final int new_blue_50sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.new_blue_50sp_100alpha;

        public static final int red_14sp_96alpha = com.huawei.smarthome.hilinkapi.R.style.red_14sp_96alpha;

        public static final int white_12sp_65alpha = com.huawei.smarthome.hilinkapi.R.style.white_12sp_65alpha;

        public static final int white_13sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.white_13sp_100alpha;

        public static final int white_13sp_50alpha = com.huawei.smarthome.hilinkapi.R.style.white_13sp_50alpha;

        public static final int white_13sp_65alpha = com.huawei.smarthome.hilinkapi.R.style.white_13sp_65alpha;

        public static final int white_20sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.white_20sp_100alpha;

        public static final int white_42sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.white_42sp_100alpha;

        public static final int white_default = com.huawei.smarthome.hilinkapi.R.style.white_default;
    }

    public static final class string
    {
        public static final int Honor_Router_name = com.huawei.smarthome.hilinkapi.R.string.Honor_Router_name;

        public static final int Honor_Router_ws831 = com.huawei.smarthome.hilinkapi.R.string.Honor_Router_ws831;

        public static final int IDS_Broadcast_Address = com.huawei.smarthome.hilinkapi.R.string.IDS_Broadcast_Address;

        public static final int IDS_Data_Base_Api_Features = com.huawei.smarthome.hilinkapi.R.string.IDS_Data_Base_Api_Features;

        public static final int IDS_IDS_mbb_plugin_settings_cipher = com.huawei.smarthome.hilinkapi.R.string.IDS_IDS_mbb_plugin_settings_cipher;

        public static final int IDS_Receive_Address = com.huawei.smarthome.hilinkapi.R.string.IDS_Receive_Address;

        public static final int IDS_Url_Compile = com.huawei.smarthome.hilinkapi.R.string.IDS_Url_Compile;

        public static final int IDS_WiFi_xx_Repeater_Tips_extender_new = com.huawei.smarthome.hilinkapi.R.string.IDS_WiFi_xx_Repeater_Tips_extender_new;

        public static final int IDS_Xml_External_DTD = com.huawei.smarthome.hilinkapi.R.string.IDS_Xml_External_DTD;

        public static final int IDS_Xml_External_Schema = com.huawei.smarthome.hilinkapi.R.string.IDS_Xml_External_Schema;

        public static final int IDS_account_setting_change_cipher = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_change_cipher;

        public static final int IDS_account_setting_change_cipher_title = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_change_cipher_title;

        public static final int IDS_account_setting_describe = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_describe;

        public static final int IDS_account_setting_logout = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_logout;

        public static final int IDS_account_setting_logout_content = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_logout_content;

        public static final int IDS_account_setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_title;

        public static final int IDS_automatic_update = com.huawei.smarthome.hilinkapi.R.string.IDS_automatic_update;

        public static final int IDS_browser_select = com.huawei.smarthome.hilinkapi.R.string.IDS_browser_select;

        public static final int IDS_change_cipher_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_fail;

        public static final int IDS_change_cipher_new_cipher_describe = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_new_cipher_describe;

        public static final int IDS_change_cipher_new_cipher_other_title = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_new_cipher_other_title;

        public static final int IDS_change_cipher_old_cipher_describe = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_old_cipher_describe;

        public static final int IDS_change_cipher_old_cipher_title = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_old_cipher_title;

        public static final int IDS_change_cipher_same = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_same;

        public static final int IDS_change_cipher_success = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_success;

        public static final int CS_back = com.huawei.smarthome.hilinkapi.R.string.CS_back;

        /**
         * IDS_firstGuide_pppoe_broadband_account
         */
        public static final int IDS_firstGuide_pppoe_broadband_account = com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_pppoe_broadband_account;

        /**
         * IDS_firstGuide_pppoe_broadband_password
         */
        public static final int IDS_firstGuide_pppoe_broadband_password = com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_pppoe_broadband_password;

        /**
         * IDS_firstGuide_pppoe_password_empty
         */
        public static final int IDS_firstGuide_pppoe_password_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_pppoe_password_empty;

        /**
         * IDS_firstGuide_wifiextender_wifi_access
         */
        public static final int IDS_firstGuide_wifiextender_wifi_access = com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_wifiextender_wifi_access;

        /**
         * IDS_common_save
         */
        public static final int IDS_common_save = com.huawei.smarthome.hilinkapi.R.string.IDS_common_save;

        /**
         * IDS_common_mode
         */
        public static final int IDS_common_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_common_mode;

        /**
         * IDS_common_skytone_network
         */
        public static final int IDS_common_skytone_network = com.huawei.smarthome.hilinkapi.R.string.IDS_common_skytone_network;

        /**
         * IDS_common_skytone_network_tip
         */
        public static final int IDS_common_skytone_network_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_common_skytone_network_tip;

        /**
         * IDS_common_sd_message_not_find
         */
        public static final int IDS_common_sd_message_not_find = com.huawei.smarthome.hilinkapi.R.string.IDS_common_sd_message_not_find;

        /**
         * IDS_common_sd_message_unavailable
         */
        public static final int IDS_common_sd_message_unavailable = com.huawei.smarthome.hilinkapi.R.string.IDS_common_sd_message_unavailable;

        /**
         * IDS_common_storage_no_space
         */
        public static final int IDS_common_storage_no_space = com.huawei.smarthome.hilinkapi.R.string.IDS_common_storage_no_space;

        /**
         * IDS_common_app_name
         */
        public static final int IDS_common_app_name = com.huawei.smarthome.hilinkapi.R.string.IDS_common_app_name;

        /**
         * common_cancel
         */
        public static final int IDS_common_cancel = com.huawei.smarthome.hilinkapi.R.string.IDS_common_cancel;

        /**
         * IDS_common_failed
         */
        public static final int IDS_common_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_failed;

        /**
         * IDS_common_modify_failed
         */
        public static final int IDS_common_modify_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_modify_failed;

        /**
         * IDS_common_settings_successfull
         */
        public static final int IDS_common_settings_successfull = com.huawei.smarthome.hilinkapi.R.string.IDS_common_settings_successfull;

        /**
         * IDS_common_settings_fail
         */
        public static final int IDS_common_settings_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_common_settings_fail;

        /**
         * IDS_common_settings
         */
        public static final int IDS_common_settings = com.huawei.smarthome.hilinkapi.R.string.IDS_common_settings;

        /**
         * IDS_common_no_enough_free_space
         */
        public static final int IDS_common_no_enough_free_space = com.huawei.smarthome.hilinkapi.R.string.IDS_common_no_enough_free_space;

        /**
         * IDS_common_select
         */
        public static final int IDS_common_select = com.huawei.smarthome.hilinkapi.R.string.IDS_common_select;

        /**
         * IDS_common_deselect
         */
        public static final int IDS_common_deselect = com.huawei.smarthome.hilinkapi.R.string.IDS_common_deselect;

        /**
         * IDS_common_all_deselect
         */
        public static final int IDS_common_all_deselect = com.huawei.smarthome.hilinkapi.R.string.IDS_common_all_deselect;

        /**
         * IDS_common_continue
         */
        public static final int IDS_common_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_common_continue;

        /**
         * common_user_experience_program
         */
        public static final int IDS_common_user_experience_program = com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program;

        /**
         * common_user_experience_program_joined
         */
        public static final int IDS_common_user_experience_program_joined = com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program_joined;

        /**
         * common_user_experience_program_not_joined
         */
        public static final int IDS_common_user_experience_program_not_joined = com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program_not_joined;

        /**
         * common_user_experience_program_tip
         */
        public static final int IDS_common_user_experience_program_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program_tip;

        /**
         * common_connlosted
         */
        public static final int IDS_common_connlosted = com.huawei.smarthome.hilinkapi.R.string.IDS_common_connlosted;

        /**
         * common_synchronize
         */
        public static final int IDS_common_synchronize = com.huawei.smarthome.hilinkapi.R.string.IDS_common_synchronize;

        /**
         * common_ok
         */
        public static final int IDS_common_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_common_ok;

        /**
         * common_device
         */
        public static final int IDS_common_device = com.huawei.smarthome.hilinkapi.R.string.IDS_common_device;

        /**
         * common_name
         */
        public static final int IDS_common_name = com.huawei.smarthome.hilinkapi.R.string.IDS_common_name;

        /**
         * common_disconnected
         */
        public static final int IDS_common_disconnected = com.huawei.smarthome.hilinkapi.R.string.IDS_common_disconnected;

        /**
         * common_colon
         */
        public static final int IDS_common_colon = com.huawei.smarthome.hilinkapi.R.string.IDS_common_colon;

        /**
         * date_time_tip
         */
        public static final int IDS_date_time_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_date_time_tip;

        /**
         * common_unknown
         */
        public static final int IDS_common_unknown = com.huawei.smarthome.hilinkapi.R.string.IDS_common_unknown;

        /**
         * main_bluetooth_connect_tip
         */
        public static final int IDS_main_bluetooth_connect_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_connect_tip;

        /**
         * main_bluetooth_not_support
         */
        public static final int IDS_main_bluetooth_not_support = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_not_support;

        /**
         * common_about
         */
        public static final int IDS_common_about = com.huawei.smarthome.hilinkapi.R.string.IDS_common_about;

        /**
         * common_connlost
         */
        public static final int IDS_common_connlost = com.huawei.smarthome.hilinkapi.R.string.IDS_common_connlost;

        /**
         * common_back_to_exit
         */
        public static final int IDS_common_back_to_exit = com.huawei.smarthome.hilinkapi.R.string.IDS_common_back_to_exit;

        /**
         * common_btn_back
         */
        public static final int IDS_common_btn_back = com.huawei.smarthome.hilinkapi.R.string.IDS_common_btn_back;

        /**
         * common_btn_delete
         */
        public static final int IDS_common_btn_delete = com.huawei.smarthome.hilinkapi.R.string.IDS_common_btn_delete;

        /**
         * common_searching
         */
        public static final int IDS_common_searching = com.huawei.smarthome.hilinkapi.R.string.IDS_common_searching;

        /**
         * common_connecting
         */
        public static final int IDS_common_connecting = com.huawei.smarthome.hilinkapi.R.string.IDS_common_connecting;

        /**
         * common_password
         */
        public static final int IDS_common_password = com.huawei.smarthome.hilinkapi.R.string.IDS_common_password;

        /**
         * common_not_save
         */
        public static final int IDS_common_not_save = com.huawei.smarthome.hilinkapi.R.string.IDS_common_not_save;

        /**
         * common_give_up_edit_mode_prompt
         */
        public static final int IDS_common_give_up_edit_mode_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_common_give_up_edit_mode_prompt;

        /**
         * common_send
         */
        public static final int IDS_common_send = com.huawei.smarthome.hilinkapi.R.string.IDS_common_send;

        /**
         * common_setting
         */
        public static final int IDS_common_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_common_setting;

        /**
         * common_modify_successful
         */
        public static final int IDS_common_modify_successful = com.huawei.smarthome.hilinkapi.R.string.IDS_common_modify_successful;

        /**
         * common_setting_failed
         */
        public static final int IDS_common_setting_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_setting_failed;

        /**
         * common_delete_successfull
         */
        public static final int IDS_common_delete_successfull = com.huawei.smarthome.hilinkapi.R.string.IDS_common_delete_successfull;

        /**
         * common_more
         */
        public static final int IDS_common_more = com.huawei.smarthome.hilinkapi.R.string.IDS_common_more;

        /**
         * common_attention
         */
        public static final int IDS_common_attention = com.huawei.smarthome.hilinkapi.R.string.IDS_common_attention;

        /**
         * common_cancel_failed
         */
        public static final int IDS_common_cancel_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_cancel_failed;

        /**
         * common_canceling_label
         */
        public static final int IDS_common_canceling_label = com.huawei.smarthome.hilinkapi.R.string.IDS_common_canceling_label;

        /**
         * common_loading_label
         */
        public static final int IDS_common_loading_label = com.huawei.smarthome.hilinkapi.R.string.IDS_common_loading_label;

        /**
         * common_no_dot_failed
         */
        public static final int IDS_common_no_dot_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_no_dot_failed;

        /**
         * common_no_dot_canceled
         */
        public static final int IDS_common_no_dot_canceled = com.huawei.smarthome.hilinkapi.R.string.IDS_common_no_dot_canceled;

        /**
         * common_success
         */
        public static final int IDS_common_success = com.huawei.smarthome.hilinkapi.R.string.IDS_common_success;

        /**
         * guide_device_auto_update_agree_open
         */
        public static final int IDS_guide_device_auto_update_agree_open = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_device_auto_update_agree_open;

        /**
         * guide_upgrade_not_open_tips
         */
        public static final int IDS_guide_upgrade_not_open_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_not_open_tips;

        /**
         * guide_login_too_many_user_error
         */
        public static final int IDS_guide_login_too_many_user_error = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_login_too_many_user_error;

        /**
         * guide_upgrade_android_tip
         */
        public static final int IDS_guide_upgrade_android_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_android_tip;

        /**
         * guide_upgrade_not_open_tips_one
         */
        public static final int IDS_guide_upgrade_not_open_tips_one = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_not_open_tips_one;

        /**
         * guide_upgrade_not_open_tips_two
         */
        public static final int IDS_guide_upgrade_not_open_tips_two = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_not_open_tips_two;

        /**
         * common_not_open
         */
        public static final int IDS_common_not_open = com.huawei.smarthome.hilinkapi.R.string.IDS_common_not_open;

        /**
         * common_router_uri
         */
        public static final int IDS_common_router_uri = com.huawei.smarthome.hilinkapi.R.string.IDS_common_router_uri;

        /**
         * common_nfc_support_product
         */
        public static final int IDS_common_nfc_support_product = com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_support_product;

        /**
         * common_nfc_connect_device
         */
        public static final int IDS_common_nfc_connect_device = com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_connect_device;

        /**
         * common_nfc_title
         */
        public static final int IDS_common_nfc_title = com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_title;

        /**
         * common_nfc_open_function
         */
        public static final int IDS_common_nfc_open_function = com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_open_function;

        /**
         * common_nfc_auto_connect_add
         */
        public static final int IDS_common_nfc_auto_connect_add = com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_auto_connect_add;

        /**
         * common_phone_no_space
         */
        public static final int IDS_common_phone_no_space = com.huawei.smarthome.hilinkapi.R.string.IDS_common_phone_no_space;

        /**
         * common_system_busy
         */
        public static final int IDS_common_system_busy = com.huawei.smarthome.hilinkapi.R.string.IDS_common_system_busy;

        /**
         * common_add_failed
         */
        public static final int IDS_common_add_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_add_failed;

        /**
         * common_check_contain_msg
         */
        public static final int IDS_common_check_contain_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_common_check_contain_msg;

        /**
         * device_check_complete_tip_msg
         */
        public static final int IDS_device_check_complete_tip_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_device_check_complete_tip_msg;

        /**
         * hunt_has_quan_unit
         */
        public static final int IDS_hunt_has_quan_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_quan_unit;

        /**
         * hunt_has_ma_unit
         */
        public static final int IDS_hunt_has_ma_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_ma_unit;

        /**
         * hunt_has_jingdong_unit
         */
        public static final int IDS_hunt_has_jingdong_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_jingdong_unit;

        /**
         * hunt_jingdong_Eka_unit
         */
        public static final int IDS_hunt_jingdong_Eka_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_jingdong_Eka_unit;

        /**
         * hunt_accelerate_desc
         */
        public static final int IDS_hunt_accelerate_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_accelerate_desc;

        /**
         * hunt_first_back_tip
         */
        public static final int IDS_hunt_first_back_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_first_back_tip;

        /**
         * hunt_first_tip
         */
        public static final int IDS_hunt_first_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_first_tip;

        /**
         * hunt_left_time
         */
        public static final int IDS_hunt_left_time = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_left_time;

        /**
         * hunt_start
         */
        public static final int IDS_hunt_start = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_start;

        /**
         * hunt_medal_name
         */
        public static final int IDS_hunt_medal_name = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_name;

        /**
         * hunt_no_aty
         */
        public static final int IDS_hunt_no_aty = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_no_aty;

        /**
         * hunt_no_aty_current
         */
        public static final int IDS_hunt_no_aty_current = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_no_aty_current;

        /**
         * hunt_reward_coupon_use_rule
         */
        public static final int IDS_hunt_reward_coupon_use_rule = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_coupon_use_rule;

        /**
         * hunt_reward_give_to_friend
         */
        public static final int IDS_hunt_reward_give_to_friend = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_give_to_friend;

        /**
         * hunt
         */
        public static final int IDS_hunt = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt;

        /**
         * hunt_end
         */
        public static final int IDS_hunt_end = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_end;

        /**
         * hunt_goto_now
         */
        public static final int IDS_hunt_goto_now = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_goto_now;

        /**
         * hunt_reward_exchange
         */
        public static final int IDS_hunt_reward_exchange = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_exchange;

        /**
         * hunt_activity_rule
         */
        public static final int IDS_hunt_activity_rule = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_activity_rule;

        /**
         * hunt_application_Implicit
         */
        public static final int IDS_hunt_application_Implicit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_application_Implicit;

        /**
         * hunt_has_Eka_unit
         */
        public static final int IDS_hunt_has_Eka_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_Eka_unit;

        /**
         * hunt_reward_exchange_method
         */
        public static final int IDS_hunt_reward_exchange_method = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_exchange_method;

        /**
         * hunt_reward_exchange_tip
         */
        public static final int IDS_hunt_reward_exchange_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_exchange_tip;

        /**
         * hunt_stop
         */
        public static final int IDS_hunt_stop = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_stop;

        /**
         * hunt_times_new
         */
        public static final int IDS_hunt_times_new = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_times_new;

        /**
         * hunt_medal_unit
         */
        public static final int IDS_hunt_medal_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_unit;

        /**
         * hunt_medal_item_use
         */
        public static final int IDS_hunt_medal_item_use = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_item_use;

        /**
         * hunt_medal_desc
         */
        public static final int IDS_hunt_medal_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_desc;

        /**
         * hunt_game_gonelve
         */
        public static final int IDS_hunt_game_gonelve = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_game_gonelve;

        /**
         * hunt_reward_help_step_1
         */
        public static final int IDS_hunt_reward_help_step_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_1;

        /**
         * hunt_reward_help_step_2
         */
        public static final int IDS_hunt_reward_help_step_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_2;

        /**
         * hunt_reward_help_step_3
         */
        public static final int IDS_hunt_reward_help_step_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_3;

        /**
         * hunt_reward_help_step_4
         */
        public static final int IDS_hunt_reward_help_step_4 = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_4;

        /**
         * hunt_reward_help_step_5
         */
        public static final int IDS_hunt_reward_help_step_5 = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_5;

        /**
         * hunt_dialog_no_price
         */
        public static final int IDS_hunt_dialog_no_price = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_dialog_no_price;

        /**
         * hunt_activity_time
         */
        public static final int IDS_hunt_activity_time = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_activity_time;

        /**
         * hunt_no_reward_remind
         */
        public static final int IDS_hunt_no_reward_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_no_reward_remind;

        /**
         * hunt_reward_help
         */
        public static final int IDS_hunt_reward_help = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help;

        /**
         * hunt_medal_item_desc
         */
        public static final int IDS_hunt_medal_item_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_item_desc;

        /**
         * hunt_medal_congralution
         */
        public static final int IDS_hunt_medal_congralution = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_congralution;

        /**
         * hunt_outdate
         */
        public static final int IDS_hunt_outdate = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_outdate;

        /**
         * hunt_my_reward_title
         */
        public static final int IDS_hunt_my_reward_title = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_my_reward_title;

        /**
         * hunt_congra
         */
        public static final int IDS_hunt_congra = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_congra;

        /**
         * hunt_count_new
         */
        public static final int IDS_hunt_count_new = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_count_new;

        /**
         * hunt_out_of_date_tip
         */
        public static final int IDS_hunt_out_of_date_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_out_of_date_tip;

        /**
         * hunt_valid_time
         */
        public static final int IDS_hunt_valid_time = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_valid_time;

        /**
         * hunt_share_other
         */
        public static final int IDS_hunt_share_other = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_share_other;

        /**
         * hunt_application_agree
         */
        public static final int IDS_hunt_application_agree = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_application_agree;

        /**
         * hunt_qrcode
         */
        public static final int IDS_hunt_qrcode = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_qrcode;

        /**
         * hunt_has_copy
         */
        public static final int IDS_hunt_has_copy = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_copy;

        /**
         * hunt_use_router
         */
        public static final int IDS_hunt_use_router = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_use_router;

        /**
         * hunt_yougouma
         */
        public static final int IDS_hunt_yougouma = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_yougouma;

        /**
         * hunt_has_get
         */
        public static final int IDS_hunt_has_get = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_get;

        /**
         * hunt_quan
         */
        public static final int IDS_hunt_quan = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_quan;

        /**
         * hunt_congralutation
         */
        public static final int IDS_hunt_congralutation = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_congralutation;

        /**
         * hunt_RMB
         */
        public static final int IDS_hunt_RMB = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_RMB;

        /**
         * hunt_no_winner
         */
        public static final int IDS_hunt_no_winner = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_no_winner;

        /**
         * child_app_control_by_type_game_hot_app
         */
        public static final int IDS_child_app_control_by_type_game_hot_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_game_hot_app;

        /**
         * child_app_control_by_type_game_other_app
         */
        public static final int IDS_child_app_control_by_type_game_other_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_game_other_app;

        /**
         * child_app_control_by_type_video_hot_app
         */
        public static final int IDS_child_app_control_by_type_video_hot_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_hot_app;

        /**
         * child_app_control_by_type_video_other_app
         */
        public static final int IDS_child_app_control_by_type_video_other_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_other_app;

        /**
         * child_app_control_by_type_video_byte_dance_app
         */
        public static final int IDS_child_app_control_by_type_video_byte_dance_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_byte_dance_app;

        /**
         * child_app_control_by_type_video_tengxun_app
         */
        public static final int IDS_child_app_control_by_type_video_tengxun_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_tengxun_app;

        /**
         * child_app_control_by_type_video_baidu_app
         */
        public static final int IDS_child_app_control_by_type_video_baidu_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_baidu_app;

        /**
         * child_remove_from_list
         */
        public static final int IDS_child_remove_from_list = com.huawei.smarthome.hilinkapi.R.string.IDS_child_remove_from_list;

        /**
         * child_guide_start
         */
        public static final int IDS_child_guide_start = com.huawei.smarthome.hilinkapi.R.string.IDS_child_guide_start;

        /**
         * home_plugin_time_zone_page_title
         */
        public static final int IDS_home_plugin_time_zone_page_title = com.huawei.smarthome.hilinkapi.R.string.IDS_home_plugin_time_zone_page_title;

        /**
         * home_plugin_time_zone
         */
        public static final int IDS_home_plugin_time_zone = com.huawei.smarthome.hilinkapi.R.string.IDS_home_plugin_time_zone;

        /**
         * device_control_replugin_download_success
         */
        public static final int IDS_device_control_replugin_download_success = com.huawei.smarthome.hilinkapi.R.string.IDS_device_control_replugin_download_success;

        /**
         * device_control_replugin_install_error
         */
        public static final int IDS_device_control_replugin_install_error = com.huawei.smarthome.hilinkapi.R.string.IDS_device_control_replugin_install_error;

        /**
         * device_control_replugin_is_downloading
         */
        public static final int IDS_device_control_replugin_is_downloading = com.huawei.smarthome.hilinkapi.R.string.IDS_device_control_replugin_is_downloading;

        /**
         * device_control_device_is_controling_1
         */
        public static final int IDS_device_control_device_is_controling_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_device_control_device_is_controling_1;

        /**
         * login_management_setting_tip
         */
        public static final int IDS_login_management_setting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_login_management_setting_tip;

        /**
         * login_management_upgrade_tip
         */
        public static final int IDS_login_management_upgrade_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_login_management_upgrade_tip;

        /**
         * login_management_optimization_tip
         */
        public static final int IDS_login_management_optimization_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_login_management_optimization_tip;

        /**
         * hilink_wifi_change_tip_msg
         */
        public static final int IDS_hilink_wifi_change_tip_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_hilink_wifi_change_tip_msg;

        /**
         * date_time_not_exist
         */
        public static final int IDS_date_time_not_exist = com.huawei.smarthome.hilinkapi.R.string.IDS_date_time_not_exist;

        /**
         * device_offline_title
         */
        public static final int IDS_device_offline_title = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_title;

        /**
         * device_offline_help_one
         */
        public static final int IDS_device_offline_help_one = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_one;

        /**
         * device_offline_help_two
         */
        public static final int IDS_device_offline_help_two = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_two;

        /**
         * device_offline_help_three
         */
        public static final int IDS_device_offline_help_three = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_three;

        /**
         * device_offline_help_four
         */
        public static final int IDS_device_offline_help_four = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_four;

        /**
         * device_offline_help_sim
         */
        public static final int IDS_device_offline_help_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_sim;

        /**
         * device_offline_help_meg2
         */
        public static final int IDS_device_offline_help_meg2 = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_meg2;

        /**
         * hilink_wifi_guide_change_tip_msg
         */
        public static final int IDS_hilink_wifi_guide_change_tip_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_hilink_wifi_guide_change_tip_msg;

        /**
         * device_check_complete_msg
         */
        public static final int IDS_device_check_complete_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_device_check_complete_msg;

        public static final int IDS_mbb_common_click = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_common_click;

        public static final int IDS_mbb_common_index = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_common_index;

        public static final int IDS_mbb_double_net_bridge_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_switch_tip;

        public static final int IDS_mbb_double_net_auto_swith_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_auto_swith_tip;

        public static final int IDS_mbb_double_net_bridge_tip_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_tip_one;

        public static final int IDS_mbb_double_net_bridge_tip_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_tip_two;

        public static final int IDS_mbb_double_net_bridge_tip_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_tip_three;

        public static final int IDS_mbb_double_net_bridge_switch_tip_four = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_switch_tip_four;

        public static final int IDS_mbb_device_auto_update_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_title;

        public static final int IDS_mbb_device_auto_update_notice = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_notice;

        public static final int IDS_mbb_device_auto_update_question = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_question;

        public static final int IDS_mbb_device_auto_update_question_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_question_one;

        public static final int IDS_mbb_device_auto_update_question_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_question_two;

        public static final int IDS_mbb_device_auto_update_hand_install = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_hand_install;

        public static final int IDS_mbb_device_auto_update_agree_open = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_agree_open;

        public static final int IDS_mbb_eco_setting_no_sleep = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_no_sleep;

        public static final int IDS_mbb_eco_setting_screen_light  = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_light;

        public static final int IDS_mbb_eco_setting_screen_backlight_luminance = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_backlight_luminance;

        public static final int IDS_mbb_eco_setting_shutdown_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_shutdown_setting;

        public static final int IDS_mbb_eco_setting_auto_sleep_setting_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_auto_sleep_setting_tips;

        public static final int IDS_mbb_eco_setting_screen_sleep_time_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_sleep_time_setting;

        public static final int IDS_mbb_eco_setting_screen_lights_on = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_lights_on;

        public static final int IDS_mbb_eco_setting_on_off_setting_fast_boot = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_on_off_setting_fast_boot;

        public static final int IDS_mbb_eco_setting_on_off_setting_fast_boot_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_on_off_setting_fast_boot_tips;

        public static final int IDS_mbb_eco_setting_on_off_setting_auto_power_off = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_on_off_setting_auto_power_off;

        public static final int IDS_main_ignore = com.huawei.smarthome.hilinkapi.R.string.IDS_main_ignore;

        public static final int IDS_main_menu_share_app_to_friend_smarthome = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_share_app_to_friend_smarthome;

        public static final int IDS_main_home_Config_Completed = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_Config_Completed;

        public static final int IDS_main_home_Config_Completed_network = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_Config_Completed_network;

        public static final int IDS_main_notify_not_logged_in = com.huawei.smarthome.hilinkapi.R.string.IDS_main_notify_not_logged_in;

        public static final int IDS_main_label_not_logged_in = com.huawei.smarthome.hilinkapi.R.string.IDS_main_label_not_logged_in;

        public static final int IDS_main_sim_card_initialization = com.huawei.smarthome.hilinkapi.R.string.IDS_main_sim_card_initialization;

        public static final int IDS_main_traffic_left = com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_left;

        public static final int IDS_main_traffic_out_of_range = com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_out_of_range;

        public static final int IDS_main_traffic_set_data = com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_set_data;

        public static final int IDS_main_traffic_used = com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_used;

        public static final int IDS_main_router_login_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_router_login_title;

        public static final int IDS_main_module_one_button_update = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_one_button_update;

        public static final int IDS_main_mbb_fragment_package = com.huawei.smarthome.hilinkapi.R.string.IDS_main_mbb_fragment_package;

        public static final int IDS_main_qos_low = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_low;

        public static final int IDS_main_shortcut_label_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_main_shortcut_label_1;

        public static final int IDS_main_shortcut_label_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_main_shortcut_label_3;

        public static final int IDS_main_select_device_not_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_main_select_device_not_connect;

        public static final int IDS_main_disconnect_mbb_qrscan_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_mbb_qrscan_tip;

        public static final int IDS_main_module_internet_wizard = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_internet_wizard;

        public static final int IDS_main_module_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_wifi;

        public static final int IDS_main_module_quick_exam = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_quick_exam;

        public static final int IDS_main_module_double_pass = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_double_pass;

        public static final int IDS_main_module_parent_control_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_parent_control_1;

        public static final int IDS_main_module_cancle_exam = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_cancle_exam;

        public static final int IDS_main_module_inte_band = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_inte_band;

        public static final int IDS_main_module_game_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_game_mode;

        public static final int IDS_main_select_device_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_select_device_title;

        public static final int IDS_main_router_connect_device = com.huawei.smarthome.hilinkapi.R.string.IDS_main_router_connect_device;

        public static final int IDS_main_menu_share_app_to_friend = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_share_app_to_friend;

        public static final int IDS_main_select_device_promote_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_select_device_promote_title;

        public static final int IDS_main_disconnect_local_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_local_connect;

        public static final int IDS_main_disconnect_no_device_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_no_device_1;

        public static final int IDS_main_disconnect_remote_control_device = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_remote_control_device;

        public static final int IDS_main_disconnect_activity_handconnet_new = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_handconnet_new;

        public static final int IDS_main_disconnect_activity_handconnet = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_handconnet;

        public static final int IDS_main_disconnect_activity_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_tip;

        public static final int IDS_main_disconnect_activity_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_title;

        public static final int IDS_main_delete_device = com.huawei.smarthome.hilinkapi.R.string.IDS_main_delete_device;

        public static final int IDS_main_disconnect_mbb_open_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_mbb_open_wifi;

        public static final int IDS_main_disconnect_manual_open_wifi_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_manual_open_wifi_tip;

        public static final int IDS_main_tools_item_wifi_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_item_wifi_setting;

        public static final int IDS_main_tools_item_access_device = com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_item_access_device;

        public static final int IDS_main_menu_subtitle_device = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_device;

        public static final int IDS_main_menu_subtitle_account = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_account;

        public static final int IDS_main_tools_item_apn_settting = com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_item_apn_settting;

        public static final int IDS_main_menu_subtitle_net = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_net;

        public static final int IDS_main_login_error_screen_lock = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_screen_lock;

        public static final int IDS_main_login_error_chance = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_chance;

        public static final int IDS_main_login_error_invalid_password = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_invalid_password;

        public static final int IDS_main_login_error_manyuserlogin = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_manyuserlogin;

        public static final int IDS_main_login_error_max_many = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_max_many;

        public static final int IDS_main_login_error_max_try_reached = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_max_try_reached;

        public static final int IDS_main_login_unknown_error = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_unknown_error;

        public static final int IDS_main_location_open_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_location_open_tip;

        public static final int IDS_main_pull_to_refresh_release = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pull_to_refresh_release;

        public static final int IDS_main_pull_to_refresh_refreshing = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pull_to_refresh_refreshing;

        public static final int IDS_main_pull_to_refresh_load_more = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pull_to_refresh_load_more;

        public static final int IDS_main_pull_to_refresh_nodevice_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pull_to_refresh_nodevice_1;

        public static final int IDS_main_login_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_title;

        public static final int IDS_main_tools_menu_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_menu_title;

        public static final int IDS_main_login_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_tip;

        public static final int IDS_main_login_forgot_login_password = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_forgot_login_password;

        public static final int IDS_main_lte_label = com.huawei.smarthome.hilinkapi.R.string.IDS_main_lte_label;

        public static final int IDS_main_umts_label = com.huawei.smarthome.hilinkapi.R.string.IDS_main_umts_label;

        public static final int IDS_main_wimax2plus_label = com.huawei.smarthome.hilinkapi.R.string.IDS_main_wimax2plus_label;

        public static final int IDS_main_hilink_remote_out_login = com.huawei.smarthome.hilinkapi.R.string.IDS_main_hilink_remote_out_login;

        public static final int IDS_main_no_service = com.huawei.smarthome.hilinkapi.R.string.IDS_main_no_service;

        public static final int IDS_main_thunder_down_no_harddisk = com.huawei.smarthome.hilinkapi.R.string.IDS_main_thunder_down_no_harddisk;

        public static final int IDS_main_thunder_down_no_format_harddisk = com.huawei.smarthome.hilinkapi.R.string.IDS_main_thunder_down_no_format_harddisk;

        public static final int IDS_main_menu_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_wifi;

        public static final int IDS_main_login_page_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_page_title;

        public static final int IDS_main_login_forgot_possible_two = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_forgot_possible_two;

        public static final int IDS_main_login_forgot_possible_one = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_forgot_possible_one;

        public static final int IDS_main_home_device_repeater_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_device_repeater_tips;

        public static final int IDS_main_home_device_isrepeater = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_device_isrepeater;

        public static final int IDS_main_host_updata_time = com.huawei.smarthome.hilinkapi.R.string.IDS_main_host_updata_time;

        public static final int IDS_main_home_download = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_download;

        public static final int IDS_main_home_message_pm2p5Level_poor = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_message_pm2p5Level_poor;

        public static final int IDS_main_home_message_pm2p5Level_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_message_pm2p5Level_excellent;

        public static final int IDS_main_menu_net = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_net;

        public static final int IDS_main_local_loading_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_main_local_loading_tips;

        public static final int IDS_main_qos_mode_fair = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_fair;

        public static final int IDS_main_qos_mode_fair_description = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_fair_description;

        public static final int IDS_main_qos_mode_game = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_game;

        public static final int IDS_main_qos_mode_game_description = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_game_description;

        public static final int IDS_main_qos_mode_download = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_download;

        public static final int IDS_main_qos_mode_download_description = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_download_description;

        public static final int IDS_main_qos_mode_web = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_web;

        public static final int IDS_main_qos_mode_web_description = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_web_description;

        public static final int IDS_main_qos_mode_video = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_video;

        public static final int IDS_main_qos_mode_video_description = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_video_description;

        public static final int IDS_main_menu_subtitle_guest = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_guest;

        public static final int IDS_main_mbb_menu_subtitle_guest = com.huawei.smarthome.hilinkapi.R.string.IDS_main_mbb_menu_subtitle_guest;

        public static final int IDS_main_invalid_card = com.huawei.smarthome.hilinkapi.R.string.IDS_main_invalid_card;

        public static final int IDS_main_login_button_name = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_button_name;

        public static final int IDS_main_internet_app = com.huawei.smarthome.hilinkapi.R.string.IDS_main_internet_app;

        public static final int IDS_main_network_2G = com.huawei.smarthome.hilinkapi.R.string.IDS_main_network_2G;

        public static final int IDS_main_network_3G = com.huawei.smarthome.hilinkapi.R.string.IDS_main_network_3G;

        public static final int IDS_main_network_4G = com.huawei.smarthome.hilinkapi.R.string.IDS_main_network_4G;

        public static final int IDS_main_network_5G = com.huawei.smarthome.hilinkapi.R.string.IDS_main_network_5G;

        public static final int IDS_main_puk_required = com.huawei.smarthome.hilinkapi.R.string.IDS_main_puk_required;

        public static final int IDS_main_pin_required = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pin_required;

        public static final int IDS_main_device_disconnected = com.huawei.smarthome.hilinkapi.R.string.IDS_main_device_disconnected;

        public static final int IDS_main_device_home = com.huawei.smarthome.hilinkapi.R.string.IDS_main_device_home;

        public static final int IDS_main_device_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_main_device_mbb;

        public static final int IDS_main_bluetooth_remote_wakeup = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_remote_wakeup;

        public static final int IDS_main_bluetooth_remote_wakeup_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_remote_wakeup_fail;

        public static final int IDS_main_bluetooth_waking_up = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_waking_up;

        public static final int IDS_main_login_forgot_password = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_forgot_password;

        public static final int IDS_main_router_menu_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_router_menu_title;

        public static final int IDS_main_login_hint_no_password = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_hint_no_password;

        public static final int IDS_main_login_guide_wifi_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_guide_wifi_mode;

        public static final int IDS_main_simlock_status = com.huawei.smarthome.hilinkapi.R.string.IDS_main_simlock_status;

        public static final int IDS_main_qos_autocheck = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_autocheck;

        public static final int IDS_main_qos_manualcheck = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_manualcheck;

        public static final int IDS_main_qos_choose_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_choose_priority;

        public static final int IDS_main_qos_high = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_high;

        public static final int IDS_main_qos_medium = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_medium;

        public static final int IDS_main_qos_down_band = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_down_band;

        public static final int IDS_main_qos_up_band = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_up_band;

        public static final int IDS_main_qos_manual_setband = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_manual_setband;

        public static final int IDS_main_qos_limitspeed_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_limitspeed_mode;

        public static final int IDS_main_qos_down_speed = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_down_speed;

        public static final int IDS_main_qos_up_speed = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_up_speed;

        public static final int IDS_main_qos_games = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_games;

        public static final int IDS_main_qos_web = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_web;

        public static final int IDS_main_qos_internet_band = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_internet_band;

        public static final int IDS_main_qos_unavailable = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_unavailable;

          public static final int IDS_mbb_double_net_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_switch_tip;

        public static final int IDS_mbb_plugin_AICube_alexa_add = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_add;

        public static final int IDS_mbb_plugin_AICube_alexa_add_page_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_add_page_title;

        public static final int IDS_mbb_plugin_AICube_alexa_add_voice_control_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_add_voice_control_tip;

        public static final int IDS_mbb_plugin_AICube_alexa_amazon_count = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_amazon_count;

        public static final int IDS_mbb_plugin_AICube_alexa_appname = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_appname;

        public static final int IDS_mbb_plugin_AICube_alexa_bind_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_bind_tip;

        public static final int IDS_mbb_plugin_AICube_alexa_command = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_command;

        public static final int IDS_mbb_plugin_AICube_alexa_speaker_all_language = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_speaker_all_language;

        public static final int IDS_mbb_plugin_AICube_alexa_speaker_language_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_speaker_language_setting;

        public static final int IDS_mbb_plugin_AICube_alexa_subTitle = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_subTitle;

        public static final int IDS_mbb_plugin_AICube_alexa_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_tip;

        public static final int IDS_mbb_plugin_AICube_alexa_unable_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_unable_connect;

        public static final int IDS_mbb_plugin_AICube_bindBox = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_bindBox;

        public static final int IDS_mbb_plugin_AICube_go_to_add_aicube = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_go_to_add_aicube;

        public static final int IDS_mbb_plugin_AICube_go_to_home = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_go_to_home;

        public static final int IDS_mbb_plugin_AICube_goto_alexa = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_alexa;

        public static final int IDS_mbb_plugin_AICube_goto_amazon = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_fail;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_fail_tip;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_please_waiting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_please_waiting;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_success = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_success;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_success_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_success_tip;

        public static final int IDS_mbb_plugin_AICube_help = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_help;

        public static final int IDS_mbb_plugin_AICube_language_setting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_language_setting_tip;

        public static final int IDS_mbb_plugin_AICube_language_setting_tip_sure = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_language_setting_tip_sure;

        public static final int IDS_mbb_plugin_AICube_networker = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_networker;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_ar_ar = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_ar_ar;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_cs_ca = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_cs_ca;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_de_de = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_de_de;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_en_uk = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_en_uk;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_en_us = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_en_us;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_es_ar = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_es_ar;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_es_es = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_es_es;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_fr_fr = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_fr_fr;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_hr_hr = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_hr_hr;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_it_it = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_it_it;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_ja_ja = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_ja_ja;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_ko_ko = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_ko_ko;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_pl_pl = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_pl_pl;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_pt_br = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_pt_br;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_pt_pt = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_pt_pt;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_ru_ru = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_ru_ru;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_zh_cn = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_zh_cn;

        public static final int IDS_mbb_plugin_AICube_things_to_try = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_things_to_try;

        public static final int IDS_mbb_plugin_AICube_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_title;

        public static final int IDS_mbb_plugin_AICube_unbind_amazon_account_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_unbind_amazon_account_msg;

        public static final int IDS_mbb_plugin_auto_Login_fail_toast = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_Login_fail_toast;

        public static final int IDS_mbb_plugin_auto_mode_setting_base_switch_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_base_switch_alert;

        public static final int IDS_mbb_plugin_auto_mode_setting_base_time_change = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_base_time_change;

        public static final int IDS_mbb_plugin_auto_mode_setting_base_time_change_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_base_time_change_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_current_hsa_used_traffic = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_current_hsa_used_traffic;

        public static final int IDS_mbb_plugin_auto_mode_setting_high_speed_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_high_speed_mode;

        public static final int IDS_mbb_plugin_auto_mode_setting_high_speed_wide_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_high_speed_wide_mode;

        public static final int IDS_mbb_plugin_auto_mode_setting_limit_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_limit_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_max_traffic_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_max_traffic_setting;

        public static final int IDS_mbb_plugin_auto_mode_setting_notify_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_notify_remind;

        public static final int IDS_mbb_plugin_auto_mode_setting_notify_remind_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_notify_remind_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_remind_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_remind_setting;

        public static final int IDS_mbb_plugin_auto_mode_setting_statistics_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_statistics_mode;

        public static final int IDS_mbb_plugin_auto_mode_setting_statistics_over_limit_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_statistics_over_limit_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_statistics_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_statistics_switch_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_title;

        public static final int IDS_mbb_plugin_bridge_mode_close_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_close_tips;

        public static final int IDS_mbb_plugin_bridge_mode_open_status_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_open_status_tips;

        public static final int IDS_mbb_plugin_bridge_mode_open_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_open_tips;

        public static final int IDS_mbb_plugin_bridge_mode_select_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_select_tips;

        public static final int IDS_mbb_plugin_bridge_mode_select_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_select_title;

        public static final int IDS_mbb_plugin_bridge_mode_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_tips;

        public static final int IDS_mbb_plugin_check_signal_score_nuit = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_check_signal_score_nuit;

        public static final int IDS_mbb_plugin_children_change_icon_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_children_change_icon_remind;

        public static final int IDS_mbb_plugin_children_protection = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_children_protection;

        public static final int IDS_mbb_plugin_close_wifi_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_close_wifi_alert;

        public static final int IDS_mbb_plugin_close_wifi_hit = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_close_wifi_hit;

        public static final int IDS_mbb_plugin_connect_fail_location = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_connect_fail_location;

        public static final int IDS_mbb_plugin_connect_fail_permission = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_connect_fail_permission;

        public static final int IDS_mbb_plugin_dbho_special_2g_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dbho_special_2g_hint;

        public static final int IDS_mbb_plugin_dbho_special_5g_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dbho_special_5g_hint;

        public static final int IDS_mbb_plugin_dbho_special_wifi_2g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dbho_special_wifi_2g;

        public static final int IDS_mbb_plugin_dbho_special_wifi_5g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dbho_special_wifi_5g;

        public static final int IDS_mbb_plugin_double_broadband = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_broadband;

        public static final int IDS_mbb_plugin_double_change_package = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_change_package;

        public static final int IDS_mbb_plugin_double_manu_mode_default_sim_card_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_manu_mode_default_sim_card_tip;

        public static final int IDS_mbb_file_transfer_refresh_qrcode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_file_transfer_refresh_qrcode;

        public static final int IDS_mbb_main_bluetooth_authorize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_bluetooth_authorize;

        public static final int IDS_mbb_main_device_offline_help_five = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_help_five;

        public static final int IDS_mbb_main_device_offline_help_four = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_help_four;

        public static final int IDS_mbb_main_device_offline_help_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_help_three;

        public static final int IDS_mbb_main_device_offline_help_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_help_two;

        public static final int IDS_mbb_main_device_offline_tip_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_tip_title;

        public static final int IDS_mbb_open_mobile_network = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_open_mobile_network;

        public static final int IDS_mbb_performance_setting_left_time = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_performance_setting_left_time;

        public static final int IDS_mbb_performance_setting_save_energy_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_performance_setting_save_energy_tips;

        public static final int IDS_mbb_performance_setting_smart_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_performance_setting_smart_tips;

        public static final int IDS_mbb_placement_recommend_4g_signal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_4g_signal;

        public static final int IDS_mbb_placement_recommend_5g_signal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_5g_signal;

        public static final int IDS_mbb_placement_recommend_bad_signal_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_bad_signal_tip;

        public static final int IDS_mbb_placement_recommend_cancel_detection = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_cancel_detection;

        public static final int IDS_mbb_placement_recommend_clear_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_clear_failed;

        public static final int IDS_mbb_placement_recommend_current = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_current;

        public static final int IDS_mbb_placement_recommend_detecting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_detecting;

        public static final int IDS_mbb_placement_recommend_detecting_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_detecting_alert;

        public static final int IDS_mbb_placement_recommend_detecting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_detecting_tip;

        public static final int IDS_mbb_placement_recommend_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_empty;

        public static final int IDS_mbb_placement_recommend_empty_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_empty_alert;

        public static final int IDS_mbb_placement_recommend_emptying = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_emptying;

        public static final int IDS_mbb_placement_recommend_failed_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_failed_tip;

        public static final int IDS_mbb_placement_recommend_history = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_history;

        public static final int IDS_mbb_placement_recommend_index = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_index;

        public static final int IDS_mbb_placement_recommend_index_4g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_index_4g;

        public static final int IDS_mbb_placement_recommend_new_location = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_new_location;

        public static final int IDS_mbb_placement_recommend_no_data = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_no_data;

        public static final int IDS_mbb_placement_recommend_place = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_place;

        public static final int IDS_mbb_placement_recommend_place1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_place1;

        public static final int IDS_mbb_placement_recommend_saving = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_saving;

        public static final int IDS_mbb_placement_recommend_score = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_score;

        public static final int IDS_mbb_placement_recommend_score1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_score1;

        public static final int IDS_mbb_placement_recommend_seconds_ago = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_seconds_ago;

        public static final int IDS_mbb_placement_recommend_start_check = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_start_check;

        public static final int IDS_mbb_placement_recommend_test_result = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_test_result;

        public static final int IDS_mbb_placement_recommend_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_title;

        public static final int IDS_mbb_plugin_5g_preferred_close_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_5g_preferred_close_hint;

        public static final int IDS_mbb_plugin_5g_preferred_open_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_5g_preferred_open_hint;

        public static final int IDS_mbb_plugin_eco_auto_switch_high_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_eco_auto_switch_high_tips;

        public static final int IDS_mbb_plugin_eco_auto_switch_high_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_eco_auto_switch_high_title;

        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_tip;

        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_link = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_link;

        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_next = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_next;

        public static final int IDS_mbb_plugin_guide_base_station_continue_check = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_continue_check;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_check_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_check_tip;

        public static final int IDS_mbb_plugin_guide_base_station_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_title;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_one;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_two;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_three;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_start_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_start_connect;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_detect_record = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_detect_record;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_excellent;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_good = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_good;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_poor = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_poor;

        public static final int IDS_mbb_plugin_guide_base_station_connect_error_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_connect_error_tip;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_electric = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_electric;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_no_sim_card = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_no_sim_card;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_unit;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_current_signal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_current_signal;

        public static final int IDS_mbb_plugin_guide_oversea_user_agreement_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_user_agreement_title;

        public static final int IDS_mbb_plugin_guide_oversea_user_agreement_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_user_agreement_tip;

        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_title;

        public static final int IDS_mbb_plugin_guide_privacy_notice_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_privacy_notice_title;

        public static final int IDS_mbb_plugin_guide_privacy_notice_agree_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_privacy_notice_agree_tip;

        public static final int IDS_mbb_plugin_guide_user_experience = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_user_experience;

        public static final int IDS_mbb_plugin_guide_wifi_setting_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_setting_tips;

        public static final int IDS_mbb_plugin_guide_select_install_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_select_install_tip;

        public static final int IDS_mbb_plugin_guide_select_install_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_select_install_mode;

        public static final int IDS_mbb_plugin_guide_outer_cpe_install_instruction = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_install_instruction;

        public static final int IDS_mbb_plugin_guide_outer_cpe_insert_sim_card = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_insert_sim_card;

        public static final int IDS_mbb_plugin_guide_no_insert_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_no_insert_sim;

        public static final int IDS_mbb_plugin_guide_inserted_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_inserted_sim;

        public static final int IDS_mbb_plugin_guide_save_without_change_login_cipher = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_save_without_change_login_cipher;

        public static final int IDS_mbb_plugin_guide_signal_detection = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_signal_detection;

        public static final int IDS_mbb_plugin_guide_wlan_band_selection = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wlan_band_selection;

        public static final int IDS_mbb_plugin_guide_wifi_band_2G = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_2G;

        public static final int IDS_mbb_plugin_guide_wifi_band_5G = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_5G;

        public static final int IDS_mbb_plugin_guide_wifi_new_ssid_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_new_ssid_title;

        public static final int IDS_mbb_plugin_guide_wifi_band_2G_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_2G_msg;

        public static final int IDS_mbb_plugin_guide_wifi_band_5G_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_5G_msg;

        public static final int IDS_mbb_plugin_guide_others_detecting_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_others_detecting_alert;

        public static final int IDS_mbb_plugin_guide_mode_selection = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_mode_selection;

        public static final int IDS_mbb_plugin_guide_mode_selection_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_mode_selection_tip;

        public static final int IDS_mbb_plugin_guide_mode_selection_bridge_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_mode_selection_bridge_mode;

        public static final int IDS_mbb_plugin_guide_reconnect_wlan_massege = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_reconnect_wlan_massege;

        public static final int IDS_mbb_plugin_guide_reconnect_wlan_button = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_reconnect_wlan_button;

        public static final int IDS_mbb_plugin_guide_please_insert_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_please_insert_sim;

        public static final int IDS_mbb_plugin_guide_route_install_step_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_one;

        public static final int IDS_mbb_plugin_guide_route_install_step_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_two;

        public static final int IDS_mbb_plugin_guide_route_install_step_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_three;

        public static final int IDS_mbb_plugin_guide_route_install_step_three_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_three_tips;

        public static final int IDS_mbb_plugin_guide_route_install_step_four = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_four;

        public static final int IDS_mbb_plugin_guide_route_install_step_five_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_five_tips;

        public static final int IDS_mbb_plugin_guide_route_install_step_six = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_six;

        public static final int IDS_mbb_plugin_guide_route_install_step_four_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_four_tips;

        public static final int IDS_mbb_plugin_guide_route_install_step_five = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_five;

        public static final int IDS_mbb_plugin_guide_route_install_step_seven = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_seven;

        public static final int IDS_mbb_plugin_guide_route_install_step_eight = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_eight;

        public static final int IDS_mbb_plugin_guide_wlan_not_open = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wlan_not_open;

        public static final int IDS_mbb_plugin_guide_restart_success_massege = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_restart_success_massege;

        public static final int IDS_mbb_plugin_guide_wlan_restarting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wlan_restarting;

        public static final int IDS_mbb_plugin_guide_outer_cpe_install_step_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_install_step_one;

        public static final int IDS_mbb_plugin_guide_outer_cpe_install_step_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_install_step_two;

        public static final int IDS_mbb_plugin_guide_pole_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_pole_mode;

        public static final int IDS_mbb_plugin_guide_pole_mode_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_pole_mode_title;

        public static final int IDS_mbb_plugin_guide_route_pole_install_step_two_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_pole_install_step_two_tips;

        public static final int IDS_mbb_plugin_guide_route_pole_step_two_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_pole_step_two_tips;

        public static final int IDS_mbb_plugin_guide_route_pole_install_step_one_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_pole_install_step_one_tip;

        public static final int IDS_mbb_plugin_guide_wall_hangin_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wall_hangin_mode;

        public static final int IDS_mbb_plugin_guide_wall_hangin_mode_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wall_hangin_mode_title;

        public static final int IDS_mbb_plugin_guide_route_wall_install_step_one_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_install_step_one_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_step_one_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_step_one_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_step_three_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_step_three_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_step_five_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_step_five_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_install_step_two_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_install_step_two_tips;

        public static final int IDS_mbb_plugin_double_net_apn_error = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_net_apn_error;

        public static final int IDS_mbb_plugin_double_net_restart_device_reconnect = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_net_restart_device_reconnect;

        public static final int IDS_mbb_plugin_double_net_restart_device = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_net_restart_device;

        public static final int IDS_mbb_plugin_dual_home_wireless_network_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_home_wireless_network_err;

        public static final int IDS_mbb_plugin_dual_home_eth_network_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_home_eth_network_err;

        public static final int IDS_mbb_plugin_dual_home_all_network_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_home_all_network_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_wireless = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_wireless;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_used_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_used_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_noanswer_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_noanswer_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_no_cable_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_no_cable_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_limited_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_limited_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_limited_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_limited_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_restart_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_restart_err;

        public static final int IDS_mbb_plugin_home_speedrate_mobile_upload = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_mobile_upload;

        public static final int IDS_mbb_plugin_home_speedrate_mobile_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_mobile_download;

        public static final int IDS_mbb_plugin_home_speedrate_dual_network_upload = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_dual_network_upload;

        public static final int IDS_mbb_plugin_home_speedrate_dual_network_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_dual_network_download;

        public static final int IDS_mbb_plugin_home_speedrate_broadband_upload = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_broadband_upload;

        public static final int IDS_mbb_plugin_home_speedrate_broadband_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_broadband_download;

        public static final int IDS_mbb_plugin_double_wan_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_wan_exception;

        public static final int IDS_mbb_plugin_double_wireless_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_wireless_exception;

        public static final int IDS_mbb_plugin_double_mobile_and_broadband = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_mobile_and_broadband;

        public static final int IDS_mbb_plugin_double_sim_card = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_sim_card;

        public static final int IDS_mbb_plugin_double_month_statistics_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_month_statistics_tip;

        public static final int IDS_mbb_plugin_double_set_month_statistics = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_set_month_statistics;

        public static final int IDS_mbb_plugin_double_not_set = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_not_set;

        public static final int IDS_mbb_plugin_double_manu_mode_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_manu_mode_tip;

        public static final int IDS_mbb_plugin_double_smart_mode_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_smart_mode_tip;

        public static final int IDS_mbb_plugin_high_complexity_cipher_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_high_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_high_complexity_cipher_exclude_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_high_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_internet_security = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security;

        public static final int IDS_mbb_plugin_internet_security_illegal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_illegal;

        public static final int IDS_mbb_plugin_internet_security_fake_site = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_fake_site;

        public static final int IDS_mbb_plugin_internet_security_block_times = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_block_times;

        public static final int IDS_mbb_plugin_internet_security_cheat_obtain = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_cheat_obtain;

        public static final int IDS_mbb_plugin_internet_security_blocked_times = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_blocked_times;

        public static final int IDS_mbb_plugin_internet_security_fake_busyness = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_fake_busyness;

        public final static int IDS_mbb_plugin_internet_security_power_on        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_power_on;

        public final static int IDS_mbb_plugin_internet_security_virus_download        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_virus_download;

        public final static int IDS_mbb_plugin_internet_security_malicious_interception        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_malicious_interception;

        public final static int IDS_mbb_plugin_internet_security_item_times        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_item_times;

        public final static int IDS_mbb_plugin_internet_security_tip        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_tip;

        public final static int IDS_mbb_plugin_internet_security_tip_click        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_tip_click;

        public final static int IDS_mbb_plugin_internet_security_instruction_title        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_title;

        public final static int IDS_mbb_plugin_internet_security_instruction_content1        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content1;

        public final static int IDS_mbb_plugin_internet_security_instruction_content2        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content2;

        public final static int IDS_mbb_plugin_internet_security_instruction_content3        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content3;

        public final static int IDS_mbb_plugin_internet_security_instruction_content4        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content4;

        public final static int IDS_mbb_plugin_internet_security_instruction_content5        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content5;

        public final static int IDS_mbb_plugin_internet_security_instruction_next        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_next;

        public final static int IDS_mbb_plugin_main_clear_flow        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_main_clear_flow;

        public final static int IDS_mbb_plugin_main_accelerate_play_now         = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_main_accelerate_play_now;

        public final static int IDS_mbb_plugin_more_apps_router_more_application        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_more_apps_router_more_application;

        public final static int IDS_mbb_plugin_more_apps_unstable_function        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_more_apps_unstable_function;

        public final static int IDS_mbb_plugin_moresetting_wlan_qrcode        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode;

        public final static int IDS_mbb_plugin_moresetting_wlan_qrcode_tip        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode_tip;

        public final static int IDS_mbb_plugin_moresetting_wlan_qrcode_error        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode_error;

        public final static int IDS_mbb_plugin_moresetting_wlan_qrcode_wechat_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode_wechat_tip;

        public final static int IDS_mbb_plugin_mac_filter_filter_method        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_filter_method;

        public final static int IDS_mbb_plugin_mac_filter_method_allow        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_method_allow;

        public final static int IDS_mbb_plugin_mac_filter_filter_list        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_filter_list;

        public final static int IDS_mbb_plugin_mac_filter_title        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_title;

        public final static int IDS_mbb_plugin_onekey_diagnose_tips        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tips;

        public final static int IDS_mbb_plugin_onekey_diagnose_ethernet_exception            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_ethernet_exception;

        public final static int IDS_mbb_plugin_onekey_diagnose_tip_apn_null        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_apn_null;

        public final static int IDS_mbb_plugin_onekey_diagnose_tip_apn_parameter        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_apn_parameter;

        public final static int IDS_mbb_plugin_onekey_diagnose_tip_roaming        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_roaming;

        public final static int IDS_mbb_plugin_onekey_diagnose_tip_arrears        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_arrears;

        public final static int IDS_mbb_plugin_onekey_diagnose_tip_manual_dial        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_manual_dial;

        public final static int IDS_mbb_plugin_onekey_diagnose_tip_set_auto        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_set_auto;

        public final static int IDS_mbb_plugin_onekey_diagnose_tip_change_location        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_change_location;

        public final static int IDS_mbb_plugin_onekey_diagnose_tip_restart        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_restart;

        public final static int IDS_mbb_plugin_onekey_diagnose_operator        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_operator;

        public final static int IDS_mbb_plugin_onekey_diagnose_unknown_info        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_unknown_info;

        public final static int IDS_mbb_plugin_performance_smart_mode        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_performance_smart_mode;

        public final static int IDS_mbb_plugin_performance_high_mode_tips        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_performance_high_mode_tips;

        public final static int IDS_mbb_plugin_performance_setting_title         = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_performance_setting_title;

        public final static int IDS_mbb_plugin_performance_mimo_setting_title         = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_performance_mimo_setting_title;

        public final static int IDS_mbb_plugin_performance_mimo_setting_tips          = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_performance_mimo_setting_tips;

        public final static int IDS_mbb_plugin_multiplexing_title                          = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_title;

        public final static int IDS_mbb_plugin_multiplexing_wifi_restart_tips              = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_wifi_restart_tips;

        public final static int IDS_mbb_plugin_multiplexing_function_switch_lable          = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_function_switch_lable;

        public final static int IDS_mbb_plugin_multiplexing_function_switch_close_description
                                                                                           = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_function_switch_close_description;

        public final static int IDS_mbb_plugin_multiplexing_connecting_tip                 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_connecting_tip;

        public final static int IDS_mbb_plugin_multiplexing_connect_master_device_tip      = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_connect_master_device_tip;

        public final static int IDS_mbb_plugin_multiplexing_net_error_tip                  = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_net_error_tip;

        public final static int IDS_mbb_plugin_multiplexing_connect_time_out_tip           = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_connect_time_out_tip;

        public final static int IDS_mbb_plugin_multiplexing_function_switch                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_function_switch;

        public final static int IDS_mbb_plugin_multiplexing_mobile_wifi                    = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_mobile_wifi;

        public final static int IDS_mbb_plugin_multiplexing_list_of_available_masters      = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_list_of_available_masters;

        public final static int IDS_mbb_plugin_multiplexing_terminal_equipment             = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_terminal_equipment;

        public final static int IDS_mbb_plugin_multiplexing_list_of_slave_device           = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_list_of_slave_device;

        public final static int IDS_mbb_plugin_multiplexing_e5_equipment                   = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_e5_equipment;

        public final static int IDS_mbb_plugin_multiplexing_slave_device_networking_success= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_networking_success;

        public final static int IDS_mbb_plugin_multiplexing_master_device_networking_success= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_networking_success;

        public final static int IDS_mbb_plugin_multiplexing_master_device_not_network      = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_not_network;

        public final static int IDS_mbb_plugin_multiplexing_slave_device_not_network        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_not_network;

        public final static int IDS_mbb_plugin_multiplexing_master_device_switch            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_switch;

        public final static int IDS_mbb_plugin_multiplexing_master_device_switch_tip        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_switch_tip;

        public final static int IDS_mbb_plugin_multiplexing_slave_device_switch            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_switch;

        public final static int IDS_mbb_plugin_multiplexing_slave_device_switch_tip     = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_switch_tip;

        public final static int IDS_mbb_plugin_multiplexing_slave_device_switch_open_tips        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_switch_open_tips;

        public final static int IDS_mbb_plugin_multiplexing_speedrate_dual_network_upload        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_speedrate_dual_network_upload;

        public final static int IDS_mbb_plugin_multiplexing_speedrate_dual_network_download      = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_speedrate_dual_network_download;

        public final static int IDS_mbb_plugin_multiplexing_steps_for_usage_title                     = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_steps_for_usage_title;

        public final static int IDS_mbb_plugin_multiplexing_steps_for_usage                     = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_steps_for_usage;

        public final static int IDS_mbb_plugin_outdoor_antenna_plane_placement_mode_title       = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_plane_placement_mode_title;

        public final static int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_six      = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_six;

        public final static int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_five     = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_five;

        public final static int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_four     = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_four;

        public final static int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_three    = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_three;

        public final static int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_two      = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_two;

        public final static int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_one      = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_one;

        public final static int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_five       = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_five;

        public final static int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_four       = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_four;

        public final static int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_three      = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_three;

        public final static int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_two        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_two;

        public final static int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_one        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_one;

        public final static int IDS_mbb_plugin_outdoor_antenna_plane_placement_install_tip_four= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_plane_placement_install_tip_four;

        public final static int IDS_mbb_plugin_pin_mismatch_hint            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_pin_mismatch_hint;

        public final static int IDS_mbb_plugin_outdoor_antenna_install_plane_placement_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_install_plane_placement_mode;

        public final static int IDS_mbb_plugin_outdoor_antenna_install_pole_mode            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_install_pole_mode;

        public final static int IDS_mbb_plugin_outdoor_antenna_error_negative_message       = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_error_negative_message;

        public final static int IDS_mbb_plugin_outdoor_antenna_error_notice                 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_error_notice;

        public final static int IDS_mbb_plugin_one_key_check_result_abnormal       = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_abnormal;

        public final static int IDS_mbb_plugin_one_key_check_result_user           = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_user;

        public final static int IDS_mbb_plugin_one_key_check_result_open_firewall  = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_open_firewall;

        public final static int IDS_mbb_plugin_one_key_check_result_wlan_mode_poor = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wlan_mode_poor;

        public final static int IDS_mbb_plugin_one_key_check_result_wlan_mode_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wlan_mode_excellent;

        public final static int IDS_mbb_plugin_one_key_check_result_update = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_update;

        public final static int IDS_mbb_plugin_one_key_check_result_wifi_close = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wifi_close;

        public final static int IDS_mbb_plugin_one_key_check_optimizing        = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimizing;

        public final static int IDS_mbb_plugin_one_key_check_firewall          = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_firewall;

        public final static int IDS_mbb_plugin_one_key_check_wifi_quality      = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_wifi_quality;

        public final static int IDS_mbb_plugin_one_key_check_update            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_update;

        public final static int IDS_mbb_plugin_one_key_check_wifi_stretch      = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_wifi_stretch;

        public final static int IDS_mbb_plugin_one_key_check_manual_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_manual_optimize;

        public final static int IDS_mbb_plugin_one_key_check_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimize;

        public final static int IDS_mbb_plugin_one_key_check_optimize_success = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimize_success;

        public final static int IDS_mbb_plugin_one_key_check_fail          = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_fail;

        public final static int IDS_mbb_plugin_onekey_diagnose_sim_operator = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_sim_operator;

        public final static int IDS_mbb_plugin_onekey_diagnose_network_restricted_status_tip
                                                                            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_network_restricted_status_tip;

        public final static int IDS_mbb_plugin_onekey_diagnose_speed_limit_status_tip
                                                                            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_speed_limit_status_tip;

        public final static int IDS_mbb_plugin_onekey_diagnose_ethernet_normal
                                                                            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_ethernet_normal;

        public final static int IDS_mbb_plugin_onekey_diagnose_ethernet_abnormal
                                                                            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_ethernet_abnormal;

        public final static int IDS_mbb_plugin_no_complexity_cipher_exclude_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_no_complexity_cipher_exclude_tips;

        public final static int IDS_mbb_plugin_login_complexity_cipher_exclude_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_login_complexity_cipher_exclude_tips;

        public final static int IDS_mbb_plugin_middle_complexity_cipher_exclude_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_middle_complexity_cipher_exclude_tips;

        public final static int IDS_mbb_plugin_no_complexity_cipher_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_no_complexity_cipher_tips;

        public final static int IDS_mbb_plugin_login_complexity_cipher_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_login_complexity_cipher_tips;

        public final static int IDS_mbb_plugin_middle_complexity_cipher_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_middle_complexity_cipher_tips;

        public static final int IDS_plugin_2g_same_as_5g_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_2g_same_as_5g_1;

        public static final int IDS_plugin_2g_same_as_5g_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_2g_same_as_5g_2;

        public static final int IDS_plugin_5g_1_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_5g_1_access;

        public static final int IDS_plugin_5g_1_same_as_5g_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_5g_1_same_as_5g_2;

        public static final int IDS_plugin_5g_2_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_5g_2_access;

        public static final int IDS_plugin_5g_2_same_as_factory = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_5g_2_same_as_factory;

        public static final int IDS_plugin_about_feedback_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_about_feedback_1;

        public static final int IDS_plugin_about_improve_confirm_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_about_improve_confirm_1;

        public static final int IDS_plugin_about_privacy_for_hihome = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_about_privacy_for_hihome;

        public static final int IDS_plugin_accelerate_finish_notification = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_accelerate_finish_notification;

        public static final int IDS_plugin_add_device_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_add_device_failed;

        public static final int IDS_plugin_appmng_get_router_info_erro = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_get_router_info_erro;

        public static final int IDS_plugin_appmng_info_erro = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_info_erro;

        public static final int IDS_plugin_appmng_info_erro_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_info_erro_1;

        public static final int IDS_plugin_appmng_install = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_install;

        public static final int IDS_plugin_appmng_installing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_installing;

        public static final int IDS_plugin_appmng_openning = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_openning;

        public static final int IDS_plugin_appmng_operator_failed_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_operator_failed_1;

        public static final int IDS_plugin_appmng_processing_wait = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_processing_wait;

        public static final int IDS_plugin_appmng_uninstall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_uninstall;

        public static final int IDS_plugin_appmng_uninstall_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_uninstall_failed;

        public static final int IDS_plugin_appmng_unsupported_plugin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_unsupported_plugin;

        public static final int IDS_plugin_appmng_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_version;

        public static final int IDS_plugin_battery_charing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_charing;

        public static final int IDS_plugin_battery_manager_intelligent_saving = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_manager_intelligent_saving;

        public static final int IDS_plugin_battery_manager_intelligent_saving_lpm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_manager_intelligent_saving_lpm;

        public static final int IDS_plugin_battery_nonsupport_saving_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_nonsupport_saving_mode;

        public static final int IDS_plugin_battery_power_low = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_power_low;

        public static final int IDS_plugin_battery_power_low_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_power_low_notify;

        public static final int IDS_plugin_battery_power_management = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_power_management;

        public static final int IDS_plugin_battery_remain_times = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_remain_times;

        public static final int IDS_plugin_battery_smart_saving = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_smart_saving;

        public static final int IDS_plugin_battery_waln_smartsaving_off = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_waln_smartsaving_off;

        public static final int IDS_plugin_battery_waln_smartsaving_on = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_waln_smartsaving_on;

        public static final int IDS_plugin_battery_wlan_saving = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_wlan_saving;

        public static final int IDS_plugin_battery_wlan_saving_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_wlan_saving_description;

        public static final int IDS_plugin_check_more = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_check_more;

        public static final int IDS_plugin_cloud_logout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_cloud_logout;

        public static final int IDS_plugin_cloud_remote_login = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_cloud_remote_login;

        public static final int IDS_plugin_common_web_login = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_common_web_login;

        public static final int IDS_plugin_connected_multi_link = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_multi_link;

        public static final int IDS_plugin_connected_user_style_better = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_better;

        public static final int IDS_plugin_connected_user_style_guest_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_guest_wifi;

        public static final int IDS_plugin_connected_user_style_plc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_plc;

        public static final int IDS_plugin_connected_user_style_small = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_small;

        public static final int IDS_plugin_connected_user_style_wire = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_wire;

        public static final int IDS_plugin_connected_user_time_just_before = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_time_just_before;

        public static final int IDS_plugin_dc_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dc_access;

        public static final int IDS_plugin_devicelist_gateway_login_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_gateway_login_password;

        public static final int IDS_plugin_devicelist_local_auth_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_local_auth_error;

        public static final int IDS_plugin_devicelist_local_auth_loginout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_local_auth_loginout;

        public static final int IDS_plugin_devicelist_local_logining = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_local_logining;

        public static final int IDS_plugin_devicelist_my_gateway = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_my_gateway;

        public static final int IDS_plugin_devicelist_psw_login_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_psw_login_remind;

        public static final int IDS_plugin_devicelist_remote_state_outline = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_remote_state_outline;

        public static final int IDS_plugin_diagnose_completed_game_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_diagnose_completed_game_tip;

        public static final int IDS_plugin_diagnose_completed_game_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_diagnose_completed_game_tip1;

        public static final int IDS_plugin_diagnose_completed_game_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_diagnose_completed_game_tip2;

        public static final int IDS_plugin_diagnose_completed_game_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_diagnose_completed_game_tip3;

        public static final int IDS_plugin_dignose_hilink_completed_5g_1_wifi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_5g_1_wifi_ssid_tip;

        public static final int IDS_plugin_dignose_hilink_completed_5g_2_wifi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_5g_2_wifi_ssid_tip;

        public static final int IDS_plugin_dignose_hilink_completed_5g_wifi_ssid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_5g_wifi_ssid;

        public static final int IDS_plugin_dignose_hilink_completed_5g_wifi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_5g_wifi_ssid_tip;

        public static final int IDS_plugin_dignose_hilink_completed_disconnect_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_disconnect_name;

        public static final int IDS_plugin_dignose_hilink_completed_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_tip2;

        public static final int IDS_plugin_dignose_hilink_completed_tip5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_tip5;

        public static final int IDS_plugin_dignose_hilink_distance_far_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_distance_far_optimize;

        public static final int IDS_plugin_dignose_hilink_master_router_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_master_router_title;

        public static final int IDS_plugin_dignose_hilink_scan_add_network_timeout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_add_network_timeout;

        public static final int IDS_plugin_dignose_hilink_scan_again = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_again;

        public static final int IDS_plugin_dignose_hilink_scan_again_check_loc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_again_check_loc;

        public static final int IDS_plugin_dignose_hilink_scan_count = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_count;

        public static final int IDS_plugin_dignose_hilink_scan_distance_far_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_distance_far_ok;

        public static final int IDS_plugin_dignose_hilink_scan_end = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_end;

        public static final int IDS_plugin_dignose_hilink_scan_fail_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_fail_tip1;

        public static final int IDS_plugin_dignose_hilink_scan_fail_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_fail_tip3;

        public static final int IDS_plugin_dignose_hilink_scan_fail_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_fail_tip4;

        public static final int IDS_plugin_dignose_hilink_scan_image_layout_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_image_layout_tip;

        public static final int IDS_plugin_dignose_hilink_scan_loc_btn_back = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_btn_back;

        public static final int IDS_plugin_dignose_hilink_scan_loc_btn_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_btn_continue;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description1;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description1_recover = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description1_recover;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description1_recover_leave_factory = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description1_recover_leave_factory;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description2;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description3;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router_fail;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router_fail_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router_fail_1;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router_far_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router_far_ok;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router_tip_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router_tip_title;

        public static final int IDS_plugin_dignose_hilink_scan_loc_tip_sub_router_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_tip_sub_router_title;

        public static final int IDS_mbb_plugin_usb_direct_connect_use_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use_tip;

        public static final int IDS_mbb_plugin_wifi6_setting_2g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi6_setting_2g;

        public static final int IDS_mbb_plugin_wifi6_setting_5g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi6_setting_5g;

        public static final int IDS_mbb_plugin_wifi_help_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_help_tips;

        public static final int IDS_mbb_plugin_wifi_help_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_help_title;

        public static final int IDS_mbb_plugin_wifi_night_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_night_optimize;

        public static final int IDS_mbb_plugin_wifi_night_optimize_switch_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_night_optimize_switch_alert;

        public static final int IDS_mbb_plugin_wifi_optimization = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimization;

        public static final int IDS_mbb_plugin_wifi_optimize_2G_closed = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_2G_closed;

        public static final int IDS_mbb_plugin_wifi_optimize_signal_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_signal_excellent;

        public static final int IDS_mbb_plugin_wifi_optimize_signal_good = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_signal_good;

        public static final int IDS_mbb_plugin_wifi_optimize_signal_poor = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_signal_poor;

        public static final int IDS_mbb_plugin_wifi_quality = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_quality;

        public static final int IDS_mbb_plugin_wifi_quality_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_quality_excellent;

        public static final int IDS_mbb_plugin_wifi_quality_good = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_quality_good;

        public static final int IDS_mbb_plugin_wifi_ssid_illegal_china_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_ssid_illegal_china_tips;

        public static final int IDS_mbb_plugin_wifi_success_creak_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_success_creak_hint;

        public static final int IDS_mbb_plugin_wifi_timing_title_close_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_timing_title_close_hint;

        public static final int IDS_mbb_plugin_wifi_timing_title_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_timing_title_hint;

        public static final int IDS_mbb_plugin_wifi_timing_waiting_dialog_text = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_timing_waiting_dialog_text;

        public static final int IDS_mbb_plugin_wifi_timing_waiting_fail_text = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_timing_waiting_fail_text;

        public static final int IDS_mbb_plugin_wifimode_select_passwall_mode1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifimode_select_passwall_mode1;

        public static final int IDS_mbb_setting_qr_descripse = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_setting_qr_descripse;

        public static final int IDS_mbb_settings_wifi_passwork_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_settings_wifi_passwork_key_error;

        public static final int IDS_mbb_share_connect_same_network_local = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_share_connect_same_network_local;

        public static final int IDS_mbb_wifimode_chooseMode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_chooseMode;

        public static final int IDS_mbb_wifimode_normal_oversea = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_normal_oversea;

        public static final int IDS_mbb_wifimode_normal_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_normal_subtitle;

        public static final int IDS_mbb_wifimode_passwall_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_passwall_subtitle;

        public static final int IDS_mbb_wifimode_power_model_router = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_power_model_router;

        public static final int IDS_mbb_wifimode_sleep_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_sleep_subtitle;

        public static final int IDS_mbb_wifimode_weak_subtitle_oversea = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_weak_subtitle_oversea;

        public static final int IDS_mbb_wlan_qr_code_wifi_2G = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wlan_qr_code_wifi_2G;

        public static final int IDS_mbb_wlan_qr_code_wifi_5G = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wlan_qr_code_wifi_5G;

        public static final int IDS_no_login_hw_account_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_no_login_hw_account_tip;

        public static final int IDS_permission_camera_content = com.huawei.smarthome.hilinkapi.R.string.IDS_permission_camera_content;

        public static final int IDS_permission_goto_setup = com.huawei.smarthome.hilinkapi.R.string.IDS_permission_goto_setup;

        public static final int IDS_permission_location_content = com.huawei.smarthome.hilinkapi.R.string.IDS_permission_location_content;

        public static final int IDS_permission_storage_content = com.huawei.smarthome.hilinkapi.R.string.IDS_permission_storage_content;

        public static final int IDS_plugin_internet_guide_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_guide_tips;

        public static final int IDS_plugin_internet_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_tips;

        public static final int IDS_plugin_internet_mac_limit_dialog = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_mac_limit_dialog;

        public static final int IDS_plugin_isp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp;

        public static final int IDS_plugin_login_router_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_login_router_fail;

        public static final int IDS_plugin_login_too_many_user = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_login_too_many_user;

        public static final int IDS_plugin_login_is_error_watting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_login_is_error_watting;

        public static final int IDS_plugin_login_main_activity_watting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_login_main_activity_watting;

        public static final int IDS_plugin_largefile_warning = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_largefile_warning;

        public static final int IDS_plugin_newdevice_device_already_add = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_newdevice_device_already_add;

        public static final int IDS_plugin_mbb_help_and_feedback = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_help_and_feedback;

        public static final int IDS_plugin_mbb_eco_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_setting;

        public static final int IDS_plugin_mbb_eco_normal_mode_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_normal_mode_subtitle;

        public static final int IDS_plugin_mbb_eco_battery_mode_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_battery_mode_subtitle;

        public static final int IDS_plugin_mbb_eco_auto_switch_high_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_auto_switch_high_subtitle;

        public static final int IDS_plugin_mbb_eco_high_mode_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_high_mode_subtitle;

        public static final int IDS_plugin_mbb_wps_starting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_starting;

        public static final int IDS_plugin_mbb_wps_webui_not_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_webui_not_open;

        public static final int IDS_plugin_mbb_wps_start_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_start_fail;

        public static final int IDS_plugin_mbb_wps_ssid_hidden = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_ssid_hidden;

        public static final int IDS_plugin_mbb_wps_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_title;

        public static final int IDS_plugin_mbb_wps_description_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_description_title;

        public static final int IDS_plugin_mbb_wps_description_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_description_content;

        public static final int IDS_plugin_isp_count_passworld = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_count_passworld;

        public static final int IDS_plugin_mms_not_support = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mms_not_support;

        public static final int IDS_plugin_internet_title_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_title_prompt_dhcp;

        public static final int IDS_plugin_internet_retry = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_retry;

        public static final int IDS_plugin_internet_next = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_next;

        public static final int IDS_plugin_internet_wizard_connect_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_connect_success;

        public static final int IDS_plugin_internet_return_to_home = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_return_to_home;

        public static final int IDS_plugin_internet_offline_config_skip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_offline_config_skip;

        public static final int IDS_plugin_offload_available_networks = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_available_networks;

        public static final int IDS_plugin_offload_5g_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_5g_message;

        public static final int IDS_plugin_offload_5gwifi_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_5gwifi_message;

        public static final int IDS_plugin_mbb_eco_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_mode;

        public static final int IDS_plugin_mbb_eco_high_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_high_mode;

        public static final int IDS_plugin_mbb_eco_normal_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_normal_mode;

        public static final int IDS_plugin_mbb_eco_auto_switch_high = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_auto_switch_high;

        public static final int IDS_plugin_mbb_eco_wifi_sleep_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_wifi_sleep_time;

        public static final int IDS_plugin_message_tip_yesterday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_message_tip_yesterday;

        public static final int IDS_plugin_mbbhome_speedrate_upload = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbbhome_speedrate_upload;

        public static final int IDS_plugin_mbbhome_speedrate_download = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbbhome_speedrate_download;

        public static final int IDS_plugin_network_down_text_one_other = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_one_other;

        public static final int IDS_plugin_network_down_text_two_not_wan_lan_newest = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_two_not_wan_lan_newest;

        public static final int IDS_plugin_internet_no_dial = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_no_dial;

        public static final int IDS_plugin_internet_ppp_auth_failed_wan_learn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_auth_failed_wan_learn;

        public static final int IDS_plugin_internet_ppp_auth_unknown = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_auth_unknown;

        public static final int IDS_plugin_internet_not_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_not_connect;

        public static final int IDS_plugin_internet_ppp_dial = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_dial;

        public static final int IDS_plugin_internet_ppp_auth_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_auth_failed;

        public static final int IDS_plugin_internet_three_prompt_dhcp_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_prompt_dhcp_new;

        public static final int IDS_plugin_internet_one_prompt_dhcpv = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_one_prompt_dhcpv;

        public static final int IDS_plugin_manual_router_back_to_main_activity = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_manual_router_back_to_main_activity;

        public static final int IDS_plugin_learn_network_config_firt_step_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_firt_step_new;

        public static final int IDS_plugin_learn_network_config_second_step_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_second_step_new;

        public static final int IDS_plugin_learn_network_config_third_step_not_one_lan_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_third_step_not_one_lan_new;

        public static final int IDS_plugin_learn_network_config_third_step_not_wan_lan_not_one_learn_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_third_step_not_wan_lan_not_one_learn_new;

        public static final int IDS_plugin_learn_network_config_third_step_not_wan_lan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_third_step_not_wan_lan;

        public static final int IDS_plugin_learn_network_config_third_step = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_third_step;

        public static final int IDS_plugin_learn_network_config_third_step_default = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_third_step_default;

        public static final int IDS_plugin_network_down_text_two_not_wan_lan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_two_not_wan_lan;

        public static final int IDS_plugin_internet_get_password_from_old_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_get_password_from_old_router;

        public static final int IDS_plugin_mbb_wps_user_success_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_user_success_access;

        public static final int IDS_plugin_mbb_wps_more_device_access_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_more_device_access_new;

        public static final int IDS_plugin_mbb_wps_user_access_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_user_access_fail;

        public static final int IDS_plugin_mbb_wps_found_new_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_found_new_device;

        public static final int IDS_plugin_mbb_wps_description_content_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_description_content_new;

        public static final int IDS_plugin_mbb_wps_5G_and_24G_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_5G_and_24G_wifi;

        public static final int IDS_plugin_learn_network_config_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_title;

        public static final int IDS_plugin_internet_line_error_tip_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_line_error_tip_1;

        public static final int IDS_plugin_internet_line_error_tip_1_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_line_error_tip_1_new;

        public static final int IDS_plugin_network_down_text_two = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_two;

        public static final int IDS_plugin_network_down_text_two_new_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_two_new_new;

        public static final int IDS_plugin_internet_offline_config_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_offline_config_new;

        public static final int IDS_plugin_internet_welcome_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_welcome_tip;

        public static final int IDS_plugin_internet_welcome_huawei_extender = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_welcome_huawei_extender;

        public static final int IDS_plugin_isp_sub_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_sub_list;

        public static final int IDS_plugin_isp_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_list;

        public static final int IDS_plugin_isp_count_passworld_sub_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_count_passworld_sub_title;

        public static final int IDS_plugin_isp_china_mobile = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_mobile;

        public static final int IDS_plugin_isp_china_telecommunications = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_telecommunications;

        public static final int IDS_plugin_isp_china_unicom = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_unicom;

        public static final int IDS_plugin_isp_china_broad_band_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_broad_band_phone;

        public static final int IDS_plugin_isp_china_gehua = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_gehua;

        public static final int IDS_plugin_isp_china_huashu = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_huashu;

        public static final int IDS_plugin_isp_china_east_line = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_east_line;

        public static final int IDS_plugin_isp_china_broad_band = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_broad_band;

        public static final int IDS_plugin_isp_china_cra = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_cra;

        public static final int IDS_plugin_isp_china_great_wall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_great_wall;

        public static final int IDS_plugin_isp_china_mobile_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_mobile_phone;

        public static final int IDS_plugin_isp_china_telecommunications_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_telecommunications_phone;

        public static final int IDS_plugin_isp_china_unicom_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_unicom_phone;

        public static final int IDS_plugin_isp_china_gehua_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_gehua_phone;

        public static final int IDS_plugin_isp_china_east_line_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_east_line_phone;

        public static final int IDS_plugin_isp_china_huashu_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_huashu_phone;

        public static final int IDS_plugin_isp_china_great_wall_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_great_wall_phone;

        public static final int IDS_plugin_isp_china_cra_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_cra_phone;

        public static final int IDS_plugin_internet_three_prompt_dhcp_in_china = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_prompt_dhcp_in_china;

        public static final int IDS_plugin_internet_wizard_wifi_signal_strong = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_strong;

        public static final int IDS_plugin_internet_wizard_wifi_signal_middle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_middle;

        public static final int IDS_plugin_internet_wizard_wifi_signal_weak = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_weak;

        public static final int IDS_plugin_internet_wizard_wifi_signal_weaker = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_weaker;

        public static final int IDS_plugin_internet_wizard_pppoe_username_input_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_pppoe_username_input_tips;

        public static final int IDS_plugin_internet_wizard_pppoe_connection = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_pppoe_connection;

        public static final int IDS_plugin_internet_learning_from_old_router_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_learning_from_old_router_1;

        public static final int IDS_plugin_internet_learn_from_old_router_success_tips_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_learn_from_old_router_success_tips_new;

        public static final int IDS_plugin_internet_learn_succeed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_learn_succeed;

        public static final int IDS_plugin_internet_learn_net_config_faile_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_learn_net_config_faile_tips;

        public static final int IDS_plugin_internet_learn_from_old_router_failed_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_learn_from_old_router_failed_new;

        public static final int IDS_plugin_internet_speedTest = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest;

        public static final int IDS_plugin_internet_speedTest_mode1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode1;

        public static final int IDS_plugin_internet_speedTest_mode1_way = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode1_way;

        public static final int IDS_plugin_internet_speedTest_mode2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode2;

        public static final int IDS_plugin_internet_speedTest_mode2_way = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode2_way;

        public static final int IDS_plugin_internet_speedTest_mode1_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode1_tip;

        public static final int IDS_plugin_internet_speedTest_mode2_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode2_tip;

        public static final int IDS_plugin_internet_speedTest_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip1;

        public static final int IDS_plugin_internet_speedTest_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip2;

        public static final int IDS_plugin_internet_speedTest_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip3;

        public static final int IDS_plugin_internet_speedTest_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip4;

        public static final int IDS_plugin_internet_speedTest_autoTest = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_autoTest;

        public static final int IDS_plugin_internet_speedTest_autoTest_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_autoTest_tip;

        public static final int IDS_plugin_internet_speedTest_tip5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip5;

        public static final int IDS_plugin_internet_speedTest_autoTest_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_autoTest_fail;

        public static final int IDS_plugin_internet_speedTest_autoTest_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_autoTest_success;

        public static final int IDS_plugin_internet_three_other_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_other_prompt_dhcp;

        public static final int IDS_plugin_internet_two_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_two_prompt_dhcp;

        public static final int IDS_plugin_internet_three_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_prompt_dhcp;

        public static final int IDS_plugin_internet_two_other_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_two_other_prompt_dhcp;

        public static final int IDS_plugin_internet_sohu_video_account = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_sohu_video_account;

        public static final int IDS_plugin_internet_speed_test_autoTest_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speed_test_autoTest_tip;

        public static final int IDS_plugin_internet_two_prompt_ray = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_two_prompt_ray;

        public static final int IDS_plugin_internet_welcome_tip_honor = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_welcome_tip_honor;

        public static final int IDS_plugin_internet_three_prompt_mac_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_prompt_mac_limit;

        public static final int IDS_plugin_sms_char_error_ASCII_596 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_char_error_ASCII_596;

        public static final int IDS_plugin_sms_char_error_ASCII_612 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_char_error_ASCII_612;

        public static final int IDS_plugin_sms_char_error_num = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_char_error_num;

        public static final int IDS_plugin_sms_char_error_UCS2_268 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_char_error_UCS2_268;

        public static final int IDS_plugin_sms_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_content;

        public static final int IDS_plugin_sms_currtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_currtitle;

        public static final int IDS_plugin_sms_delete_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_delete_confirm;

        public static final int IDS_plugin_sms_input_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_input_notify;

        public static final int IDS_plugin_sms_max_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_max_tips;

        public static final int IDS_plugin_sms_new_message_arrived = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_new_message_arrived;

        public static final int IDS_plugin_sms_no_sms = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_no_sms;

        public static final int IDS_plugin_sms_only_support_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_only_support_text;

        public static final int IDS_plugin_sms_phone_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_phone_number;

        public static final int IDS_plugin_sms_reply_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_reply_message;

        public static final int IDS_plugin_sms_send_result = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_send_result;

        public static final int IDS_plugin_sms_sending = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_sending;

        public static final int IDS_plugin_sms_usesreport = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_usesreport;

        public static final int IDS_plugin_speedlimit_down_old = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_down_old;

        public static final int IDS_plugin_speedlimit_invalidstrtip3_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip3_new;

        public static final int IDS_plugin_speedlimit_invalidstrtip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip4;

        public static final int IDS_plugin_speedlimit_invalidstrtip6_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip6_new;

        public static final int IDS_plugin_speedlimit_invalidstrtip7_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip7_new;

        public static final int IDS_plugin_speedlimit_maxbandwidth = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_maxbandwidth;

        public static final int IDS_plugin_speedlimit_maxuploadrate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_maxuploadrate;

        public static final int IDS_plugin_speedlimit_no_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_no_limit;

        public static final int IDS_plugin_speedlimit_no_limit1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_no_limit1;

        public static final int IDS_plugin_speedlimit_no_test_speed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_no_test_speed;

        public static final int IDS_plugin_speedlimit_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_tip2;

        public static final int IDS_plugin_speedlimit_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_tip3;

        public static final int IDS_plugin_speedlimit_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_tip4;

        public static final int IDS_plugin_speedlimit_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_title;

        public static final int IDS_plugin_speedlimit_up_old = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_up_old;

        public static final int IDS_plugin_speedlimit_zero_is_no_limit_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_zero_is_no_limit_new;

        public static final int IDS_plugin_statistics_auto_revise_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_close;

        public static final int IDS_plugin_statistics_auto_revise_frequency = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_frequency;

        public static final int IDS_plugin_statistics_auto_revise_frequency_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_frequency_title;

        public static final int IDS_plugin_statistics_auto_revise_one_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_one_day;

        public static final int IDS_plugin_statistics_auto_revise_one_week = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_one_week;

        public static final int IDS_plugin_statistics_auto_revise_three_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_three_day;

        public static final int IDS_plugin_statistics_auto_turnoff_label = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_turnoff_label;

        public static final int IDS_plugin_statistics_auto_turnoff_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_turnoff_prompt;

        public static final int IDS_plugin_statistics_chose_province = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_chose_province;

        public static final int IDS_plugin_statistics_chose_service = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_chose_service;

        public static final int IDS_plugin_statistics_chose_telecom = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_chose_telecom;

        public static final int IDS_plugin_statistics_cleardata = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_cleardata;

        public static final int IDS_plugin_statistics_cleardata_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_cleardata_content;

        public static final int IDS_plugin_statistics_confirm_and_auto_revise = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_confirm_and_auto_revise;

        public static final int IDS_plugin_statistics_declaration = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_declaration;

        public static final int IDS_plugin_statistics_do_not_switch_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_do_not_switch_mode;

        public static final int IDS_plugin_statistics_exceed_limited_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_exceed_limited_prompt;

        public static final int IDS_plugin_statistics_exceed_threshold_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_exceed_threshold_prompt;

        public static final int IDS_plugin_statistics_exceed_threshold_trunon_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_exceed_threshold_trunon_prompt;

        public static final int IDS_plugin_statistics_flow_chart_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_flow_chart_title;

        public static final int IDS_plugin_statistics_flow_current_use = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_flow_current_use;

        public static final int IDS_plugin_statistics_flow_no_support = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_flow_no_support;

        public static final int IDS_plugin_statistics_hard_revising = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_hard_revising;

        public static final int IDS_plugin_statistics_has_exceeded = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_has_exceeded;

        public static final int IDS_plugin_statistics_has_exceeded_next_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_has_exceeded_next_switch;

        public static final int IDS_plugin_statistics_high_speed_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_high_speed_mode;

        public static final int IDS_plugin_statistics_high_speed_wide_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_high_speed_wide_mode;

        public static final int IDS_plugin_statistics_home_display = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_home_display;

        public static final int IDS_plugin_statistics_input_invalid_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_input_invalid_prompt;

        public static final int IDS_plugin_statistics_input_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_input_remind;

        public static final int IDS_plugin_statistics_last_clear_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_last_clear_time;

        public static final int IDS_plugin_statistics_mobile_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_mobile_title;

        public static final int IDS_plugin_statistics_month_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_month_setting;

        public static final int IDS_plugin_statistics_monthly_plan_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_monthly_plan_prompt;

        public static final int IDS_plugin_statistics_notification_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_notification_tip;

        public static final int IDS_plugin_statistics_notify_to_revise = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_notify_to_revise;

        public static final int IDS_plugin_statistics_out_of_range = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_out_of_range;

        public static final int IDS_plugin_statistics_package_settings = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_package_settings;

        public static final int IDS_plugin_statistics_revise_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_revise_failed;

        public static final int IDS_plugin_statistics_revise_last_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_revise_last_time;

        public static final int IDS_plugin_statistics_revise_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_revise_success;

        public static final int IDS_plugin_statistics_set_data_volume_mobile = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_set_data_volume_mobile;

        public static final int IDS_plugin_statistics_set_start_date = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_set_start_date;

        public static final int IDS_plugin_statistics_setting_by_month = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_setting_by_month;

        public static final int IDS_plugin_statistics_show_month = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_show_month;

        public static final int IDS_plugin_statistics_show_none = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_show_none;

        public static final int IDS_plugin_statistics_show_three_days = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_show_three_days;

        public static final int IDS_plugin_statistics_startday_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_startday_unit;

        public static final int IDS_plugin_statistics_statistical_model = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_statistical_model;

        public static final int IDS_plugin_statistics_switch_mode_to_use = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_switch_mode_to_use;

        public static final int IDS_plugin_statistics_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_switch_tip;

        public static final int IDS_plugin_statistics_telecom_information = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_telecom_information;

        public static final int IDS_plugin_statistics_three_days_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_limit;

        public static final int IDS_plugin_statistics_three_days_packages = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_packages;

        public static final int IDS_plugin_statistics_three_days_remaining = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_remaining;

        public static final int IDS_plugin_statistics_three_days_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_setting;

        public static final int IDS_plugin_statistics_today = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_today;

        public static final int IDS_plugin_statistics_total_and_left = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_total_and_left;

        public static final int IDS_plugin_statistics_total_and_over = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_total_and_over;

        public static final int IDS_plugin_statistics_total_traffic_used_known = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_total_traffic_used_known;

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

        public static final int IDS_plugin_smart_qos_scene_dialog_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_scene_dialog_content;

        public static final int IDS_plugin_smart_qos_scene_disable_dialog_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_scene_disable_dialog_content;

        public static final int IDS_plugin_smart_qos_open_switch_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_open_switch_fail;

        public static final int IDS_plugin_smart_qos_mode_priority_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_mode_priority_mode;

        public static final int IDS_plugin_smart_qos_mode_priority_mode_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_mode_priority_mode_tips;

        public static final int IDS_plugin_smart_qos_mode_equal_mode_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_mode_equal_mode_tips;

        public static final int IDS_plugin_smart_qos_switch_button_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_switch_button_tips;

        public static final int IDS_plugin_smart_qos_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_title;

        public static final int IDS_plugin_smart_qos_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_priority;

        public static final int IDS_plugin_smart_qos_no_priority_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_no_priority_tips;

        public static final int IDS_plugin_smart_qos_set_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_set_priority;

        public static final int IDS_plugin_smart_qos_save_priority_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_save_priority_fail;

        public static final int IDS_plugin_smart_qos_modify_name_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_modify_name_text;

        public static final int IDS_plugin_smart_qos_modify_dialog_title_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_modify_dialog_title_text;

        public static final int IDS_plugin_smart_qos_modify_dialog_hint_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_modify_dialog_hint_text;

        public static final int IDS_plugin_smart_qos_open_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_open_fail;

        public static final int IDS_plugin_smart_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_router;

        public static final int IDS_plugin_smart_qos_start_speed_test_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_start_speed_test_tips;

        public static final int IDS_plugin_smart_qos_start_speed_test_dialog_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_start_speed_test_dialog_tips;

        public static final int IDS_plugin_smart_qos_test_again = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_test_again;

        public static final int IDS_plugin_smart_qos_speed_result_not_available = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_speed_result_not_available;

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

        public static final int loading_please_later = com.huawei.smarthome.hilinkapi.R.string.loading_please_later;

        public static final int loading_reflash = com.huawei.smarthome.hilinkapi.R.string.loading_reflash;

        public static final int login_pwd_is_same_wifi_pwd_text = com.huawei.smarthome.hilinkapi.R.string.login_pwd_is_same_wifi_pwd_text;

        public static final int login_pwd_empty_pwd = com.huawei.smarthome.hilinkapi.R.string.login_pwd_empty_pwd;

        public static final int login_st_auth_failed_relogin = com.huawei.smarthome.hilinkapi.R.string.login_st_auth_failed_relogin;

        public static final int network_fast = com.huawei.smarthome.hilinkapi.R.string.network_fast;

        public static final int network_unusual = com.huawei.smarthome.hilinkapi.R.string.network_unusual;

        public static final int network_slow = com.huawei.smarthome.hilinkapi.R.string.network_slow;

        public static final int online_devices = com.huawei.smarthome.hilinkapi.R.string.online_devices;

        public static final int msg_cloud_login_fail = com.huawei.smarthome.hilinkapi.R.string.msg_cloud_login_fail;

        public static final int install_xy_plugin = com.huawei.smarthome.hilinkapi.R.string.install_xy_plugin;

        public static final int open_no_password_mode = com.huawei.smarthome.hilinkapi.R.string.open_no_password_mode;

        public static final int not_protected_devices = com.huawei.smarthome.hilinkapi.R.string.not_protected_devices;

        public static final int not_remind = com.huawei.smarthome.hilinkapi.R.string.not_remind;

        public static final int network_environment = com.huawei.smarthome.hilinkapi.R.string.network_environment;

        public static final int network_mode = com.huawei.smarthome.hilinkapi.R.string.network_mode;

        public static final int network_environment_best = com.huawei.smarthome.hilinkapi.R.string.network_environment_best;

        public static final int hwid_huawei_login_button_text = com.huawei.smarthome.hilinkapi.R.string.hwid_huawei_login_button_text;

        public static final int password_switching_prompt = com.huawei.smarthome.hilinkapi.R.string.password_switching_prompt;

        public static final int mbb_url_huawei = com.huawei.smarthome.hilinkapi.R.string.mbb_url_huawei;

        public static final int mbb_url_consumer = com.huawei.smarthome.hilinkapi.R.string.mbb_url_consumer;

        public static final int operator_name_unknown = com.huawei.smarthome.hilinkapi.R.string.operator_name_unknown;

        public static final int plugin_permission_title = com.huawei.smarthome.hilinkapi.R.string.plugin_permission_title;

        public static final int plugin_permission_content_update = com.huawei.smarthome.hilinkapi.R.string.plugin_permission_content_update;

        public static final int plugin_permission_content_no_hunt = com.huawei.smarthome.hilinkapi.R.string.plugin_permission_content_no_hunt;

        public static final int pull_listview_footer_hint_failre = com.huawei.smarthome.hilinkapi.R.string.pull_listview_footer_hint_failre;

        public static final int qos_finish = com.huawei.smarthome.hilinkapi.R.string.qos_finish;

        public static final int pwd_model_level = com.huawei.smarthome.hilinkapi.R.string.pwd_model_level;

        public static final int pwd_white_list_level = com.huawei.smarthome.hilinkapi.R.string.pwd_white_list_level;

        public static final int pwd_permission_level = com.huawei.smarthome.hilinkapi.R.string.pwd_permission_level;

        public static final int router_check_again = com.huawei.smarthome.hilinkapi.R.string.router_check_again;

        public static final int release_to_refresh = com.huawei.smarthome.hilinkapi.R.string.release_to_refresh;

        public static final int refreshing = com.huawei.smarthome.hilinkapi.R.string.refreshing;

        public static final int plugin_list_tip_new_version = com.huawei.smarthome.hilinkapi.R.string.plugin_list_tip_new_version;

        public static final int plugin_list_tip_dialog_content = com.huawei.smarthome.hilinkapi.R.string.plugin_list_tip_dialog_content;

        public static final int plugin_list_tip_last_time_upgrade = com.huawei.smarthome.hilinkapi.R.string.plugin_list_tip_last_time_upgrade;

        public static final int plugin_list_tip_title_time = com.huawei.smarthome.hilinkapi.R.string.plugin_list_tip_title_time;

        public static final int policy_update_content = com.huawei.smarthome.hilinkapi.R.string.policy_update_content;

        public static final int policy_elua_text = com.huawei.smarthome.hilinkapi.R.string.policy_elua_text;

        public static final int policy_elua_update_title = com.huawei.smarthome.hilinkapi.R.string.policy_elua_update_title;

        public static final int policy_elua_update_content = com.huawei.smarthome.hilinkapi.R.string.policy_elua_update_content;

        public static final int policy_elua_update_content_policy = com.huawei.smarthome.hilinkapi.R.string.policy_elua_update_content_policy;

        public static final int policy_elua_dialog_confirm = com.huawei.smarthome.hilinkapi.R.string.policy_elua_dialog_confirm;

        public static final int plugin_list_delete_warm_text = com.huawei.smarthome.hilinkapi.R.string.plugin_list_delete_warm_text;

        public static final int plugin_list_delete_warm_keep_file = com.huawei.smarthome.hilinkapi.R.string.plugin_list_delete_warm_keep_file;

        public static final int plugin_list_uninstall = com.huawei.smarthome.hilinkapi.R.string.plugin_list_uninstall;

        public static final int permission_allow = com.huawei.smarthome.hilinkapi.R.string.permission_allow;

        public static final int permission_not_allow = com.huawei.smarthome.hilinkapi.R.string.permission_not_allow;

        public static final int parent_no_control_manager_text = com.huawei.smarthome.hilinkapi.R.string.parent_no_control_manager_text;

        public static final int router_all_application = com.huawei.smarthome.hilinkapi.R.string.router_all_application;

        public static final int router_basic_info_and_setting = com.huawei.smarthome.hilinkapi.R.string.router_basic_info_and_setting;

        public static final int router_ipv6_title = com.huawei.smarthome.hilinkapi.R.string.router_ipv6_title;

        public static final int router_ipv6_sub_title_des = com.huawei.smarthome.hilinkapi.R.string.router_ipv6_sub_title_des;

        public static final int router_auto_upgrade_with_time = com.huawei.smarthome.hilinkapi.R.string.router_auto_upgrade_with_time;

        public static final int router_auto_upgrade_start_time = com.huawei.smarthome.hilinkapi.R.string.router_auto_upgrade_start_time;

        public static final int router_auto_upgrade_end_time = com.huawei.smarthome.hilinkapi.R.string.router_auto_upgrade_end_time;

        public static final int router_auto_upgrade_with_time_new = com.huawei.smarthome.hilinkapi.R.string.router_auto_upgrade_with_time_new;

        public static final int router_device_update_download_info = com.huawei.smarthome.hilinkapi.R.string.router_device_update_download_info;

        public static final int router_device_update_download_detail_info = com.huawei.smarthome.hilinkapi.R.string.router_device_update_download_detail_info;

        public static final int router_main_router = com.huawei.smarthome.hilinkapi.R.string.router_main_router;

        public static final int router_fireware = com.huawei.smarthome.hilinkapi.R.string.router_fireware;

        public static final int router_backup_modify_close_tip = com.huawei.smarthome.hilinkapi.R.string.router_backup_modify_close_tip;

        public static final int router_backup_modify_oped_tip = com.huawei.smarthome.hilinkapi.R.string.router_backup_modify_oped_tip;

        public static final int router_backup_modify_close_local_tip = com.huawei.smarthome.hilinkapi.R.string.router_backup_modify_close_local_tip;

        public static final int router_backup_modify_local_oped_tip = com.huawei.smarthome.hilinkapi.R.string.router_backup_modify_local_oped_tip;

        public static final int router_backup_pwd_modify_pwd_open = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_modify_pwd_open;

        public static final int router_backup_pwd_modify_pwd_close_btn = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_modify_pwd_close_btn;

        public static final int router_backup_pwd_modify_close_tip = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_modify_close_tip;

        public static final int router_backup_pwd_modify_pwd = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_modify_pwd;

        public static final int router_backup_pwd_modify_pwdenable = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_modify_pwdenable;

        public static final int router_backup_wifi_modify_ssid_2g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_ssid_2g;

        public static final int router_backup_wifi_modify_ssid_5g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_ssid_5g;

        public static final int router_backup_wifi_modify_game_ssid_5g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_game_ssid_5g;

        public static final int router_backup_wifi_modify_pwd_2g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_pwd_2g;

        public static final int router_backup_wifi_modify_pwd_5g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_pwd_5g;

        public static final int router_backup_wifi_modify_game_pwd_5g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_game_pwd_5g;

        public static final int router_backup_recovery_pwd_title = com.huawei.smarthome.hilinkapi.R.string.router_backup_recovery_pwd_title;

        public static final int router_backup_pwd_recovery_guide_new = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_recovery_guide_new;

        public static final int router_backup_last_time = com.huawei.smarthome.hilinkapi.R.string.router_backup_last_time;

        public static final int router_backup_wifi_modify_pwd_2g_end = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_pwd_2g_end;

        public static final int router_backup_wifi_modify_pwd_5g_1 = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_pwd_5g_1;

        public static final int router_backup_wifi_modify_pwd_5g_2 = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_pwd_5g_2;

        public static final int router_backup_wifi_modify_ssid_5g_1 = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_ssid_5g_1;

        public static final int router_backup_wifi_modify_ssid_5g_2 = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_ssid_5g_2;

        public static final int router_backup_wifi_modify_ssid_2g_end = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_ssid_2g_end;

        public static final int router_is_checking = com.huawei.smarthome.hilinkapi.R.string.router_is_checking;

        public static final int router_intelligent_broadband = com.huawei.smarthome.hilinkapi.R.string.router_intelligent_broadband;

        public static final int router_intelligent_broadband_desc = com.huawei.smarthome.hilinkapi.R.string.router_intelligent_broadband_desc;

        public static final int router_intelligent_passageway = com.huawei.smarthome.hilinkapi.R.string.router_intelligent_passageway;

        public static final int router_default_value = com.huawei.smarthome.hilinkapi.R.string.router_default_value;

        public static final int operator_name_other = com.huawei.smarthome.hilinkapi.R.string.operator_name_other;

        public static final int operator_name_broadband_2 = com.huawei.smarthome.hilinkapi.R.string.operator_name_broadband_2;

        public static final int one_click_detect_router_network = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network;

        public static final int no_password_access_WiFi = com.huawei.smarthome.hilinkapi.R.string.no_password_access_WiFi;

        public static final int no_application_equipment_tip = com.huawei.smarthome.hilinkapi.R.string.no_application_equipment_tip;

        public static final int network_ipv4_content = com.huawei.smarthome.hilinkapi.R.string.network_ipv4_content;

        public static final int network_ipv6_content = com.huawei.smarthome.hilinkapi.R.string.network_ipv6_content;

        public static final int network_ipv4 = com.huawei.smarthome.hilinkapi.R.string.network_ipv4;

        public static final int not_allow_in = com.huawei.smarthome.hilinkapi.R.string.not_allow_in;

        public static final int open_wifi_protected_tips = com.huawei.smarthome.hilinkapi.R.string.open_wifi_protected_tips;

        public static final int one_click_detect_router_network_main_wan_normal = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network_main_wan_normal;

        public static final int one_click_detect_router_network_main_wan_normal_new = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network_main_wan_normal_new;

        public static final int operator_name_broadband_1 = com.huawei.smarthome.hilinkapi.R.string.operator_name_broadband_1;

        public static final int operator_name_broadband_1_new = com.huawei.smarthome.hilinkapi.R.string.operator_name_broadband_1_new;

        public static final int modify_successfully = com.huawei.smarthome.hilinkapi.R.string.modify_successfully;

        public static final int modify_failed = com.huawei.smarthome.hilinkapi.R.string.modify_failed;

        public static final int other_game_name = com.huawei.smarthome.hilinkapi.R.string.other_game_name;

        public static final int open_forbid_warnning = com.huawei.smarthome.hilinkapi.R.string.open_forbid_warnning;

        public static final int outdoor_domain_name = com.huawei.smarthome.hilinkapi.R.string.outdoor_domain_name;

        public static final int operator_name_china_tietong_telecom = com.huawei.smarthome.hilinkapi.R.string.operator_name_china_tietong_telecom;

        public static final int one_click_detect_router_network_all_wan_abnormal = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network_all_wan_abnormal;

        public static final int one_click_detect_router_network_second_wan_normal = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network_second_wan_normal;

        public static final int online_device_signal_quality = com.huawei.smarthome.hilinkapi.R.string.online_device_signal_quality;

        public static final int parent_control_manager_allow_host_device_and_time = com.huawei.smarthome.hilinkapi.R.string.parent_control_manager_allow_host_device_and_time;

        public static final int pull_to_refresh = com.huawei.smarthome.hilinkapi.R.string.pull_to_refresh;

        public static final int pack_up = com.huawei.smarthome.hilinkapi.R.string.pack_up;

        public static final int online_device_count = com.huawei.smarthome.hilinkapi.R.string.online_device_count;

        public static final int phone_support_title = com.huawei.smarthome.hilinkapi.R.string.phone_support_title;

        public static final int please_input_pwd = com.huawei.smarthome.hilinkapi.R.string.please_input_pwd;

        public static final int message_device_remove = com.huawei.smarthome.hilinkapi.R.string.message_device_remove;

        public static final int msg_hunt_pure_hint_desc = com.huawei.smarthome.hilinkapi.R.string.msg_hunt_pure_hint_desc;

        public static final int msg_hunt_pure_hint = com.huawei.smarthome.hilinkapi.R.string.msg_hunt_pure_hint;

        public static final int open_hijack_net_tips = com.huawei.smarthome.hilinkapi.R.string.open_hijack_net_tips;

        public static final int router_backup_pwd_same_wifi_pwd = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_same_wifi_pwd;

        public static final int router_backup_pwd_tips = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_tips;

        public static final int request_list = com.huawei.smarthome.hilinkapi.R.string.request_list;

        public static final int router_default_network_speed = com.huawei.smarthome.hilinkapi.R.string.router_default_network_speed;

        public static final int net_slow_case = com.huawei.smarthome.hilinkapi.R.string.net_slow_case;

        public static final int no_wechat = com.huawei.smarthome.hilinkapi.R.string.no_wechat;

        public static final int router_backup_edit_pwd_hint = com.huawei.smarthome.hilinkapi.R.string.router_backup_edit_pwd_hint;

        public static final int router_backup_recovery_pwd = com.huawei.smarthome.hilinkapi.R.string.router_backup_recovery_pwd;

        public static final int router_light_desc = com.huawei.smarthome.hilinkapi.R.string.router_light_desc;

        public static final int router_light = com.huawei.smarthome.hilinkapi.R.string.router_light;

        public static final int remove_from_list = com.huawei.smarthome.hilinkapi.R.string.remove_from_list;

        public static final int router_backup_recovery_pwd_error = com.huawei.smarthome.hilinkapi.R.string.router_backup_recovery_pwd_error;

        public static final int parent_control_tip = com.huawei.smarthome.hilinkapi.R.string.parent_control_tip;

        public static final int parent_control_manager_no_host_device = com.huawei.smarthome.hilinkapi.R.string.parent_control_manager_no_host_device;

        public static final int parent_control_manager_delete_host_device_fail = com.huawei.smarthome.hilinkapi.R.string.parent_control_manager_delete_host_device_fail;

        public static final int parent_control_manager_dialog_delete = com.huawei.smarthome.hilinkapi.R.string.parent_control_manager_dialog_delete;

        public static final int parent_control_manager_dialog_delete_sure = com.huawei.smarthome.hilinkapi.R.string.parent_control_manager_dialog_delete_sure;

        public static final int parent_control_empty_view_tip = com.huawei.smarthome.hilinkapi.R.string.parent_control_empty_view_tip;

        public static final int ifttt_condition_conflict_cant_change_logic_confirm = com.huawei.smarthome.hilinkapi.R.string.ifttt_condition_conflict_cant_change_logic_confirm;

        public static final int modify_device_location_room_custom_dialog_title = com.huawei.smarthome.hilinkapi.R.string.modify_device_location_room_custom_dialog_title;

        public static final int modify_device_location_tip_name = com.huawei.smarthome.hilinkapi.R.string.modify_device_location_tip_name;

        public static final int modify_device_location_room_irregularity_info_1 = com.huawei.smarthome.hilinkapi.R.string.modify_device_location_room_irregularity_info_1;

        public static final int modify_device_location_room_irregularity_info_allspace = com.huawei.smarthome.hilinkapi.R.string.modify_device_location_room_irregularity_info_allspace;

        public static final int input_device_mac = com.huawei.smarthome.hilinkapi.R.string.input_device_mac;

        public static final int input_device_name = com.huawei.smarthome.hilinkapi.R.string.input_device_name;

        public static final int router_intelligent_passageway_desc = com.huawei.smarthome.hilinkapi.R.string.router_intelligent_passageway_desc;

        public static final int router_device_is_full = com.huawei.smarthome.hilinkapi.R.string.router_device_is_full;

        public static final int hw_otherdevices_setting_not_choose = com.huawei.smarthome.hilinkapi.R.string.hw_otherdevices_setting_not_choose;

        public static final int net_port_ratio_title = com.huawei.smarthome.hilinkapi.R.string.net_port_ratio_title;

        public static final int net_port_prefix = com.huawei.smarthome.hilinkapi.R.string.net_port_prefix;

        public static final int main_router_name_default = com.huawei.smarthome.hilinkapi.R.string.main_router_name_default;

        public static final int not_support_warn = com.huawei.smarthome.hilinkapi.R.string.not_support_warn;

        public static final int mbb_url_open_google_play = com.huawei.smarthome.hilinkapi.R.string.mbb_url_open_google_play;

        public static final int not_support_buy_right_now = com.huawei.smarthome.hilinkapi.R.string.not_support_buy_right_now;

        public static final int mbb_url_ai_start_device = com.huawei.smarthome.hilinkapi.R.string.mbb_url_ai_start_device;

        public static final int msg_authorized_accept_hint = com.huawei.smarthome.hilinkapi.R.string.msg_authorized_accept_hint;

        public static final int msg_authorized_accept_hint_desc = com.huawei.smarthome.hilinkapi.R.string.msg_authorized_accept_hint_desc;

        public static final int no_prevent_history = com.huawei.smarthome.hilinkapi.R.string.no_prevent_history;

        public static final int msg_authorized_accept_hint_desc1 = com.huawei.smarthome.hilinkapi.R.string.msg_authorized_accept_hint_desc1;

        public static final int msg_childprotect_hint_desc = com.huawei.smarthome.hilinkapi.R.string.msg_childprotect_hint_desc;

        public static final int msg_childprotect_pay_hint_desc = com.huawei.smarthome.hilinkapi.R.string.msg_childprotect_pay_hint_desc;

        public static final int msg_childprotect_pay_hint = com.huawei.smarthome.hilinkapi.R.string.msg_childprotect_pay_hint;

        public static final int msg_childprotect_hint = com.huawei.smarthome.hilinkapi.R.string.msg_childprotect_hint;

        public static final int net_control_white_tip = com.huawei.smarthome.hilinkapi.R.string.net_control_white_tip;

        public static final int net_control_normal_tip = com.huawei.smarthome.hilinkapi.R.string.net_control_normal_tip;

        public static final int net_control_permission_tip = com.huawei.smarthome.hilinkapi.R.string.net_control_permission_tip;

        public static final int pppoe_guide_set_title = com.huawei.smarthome.hilinkapi.R.string.pppoe_guide_set_title;

        public static final int pppoe_guide_set_promote_one_new = com.huawei.smarthome.hilinkapi.R.string.pppoe_guide_set_promote_one_new;

        public static final int pppoe_guide_set_promote_two_new = com.huawei.smarthome.hilinkapi.R.string.pppoe_guide_set_promote_two_new;

        public static final int pppoe_guide_set_promote_two_not_wan_lan_new1 = com.huawei.smarthome.hilinkapi.R.string.pppoe_guide_set_promote_two_not_wan_lan_new1;

        public static final int open_function = com.huawei.smarthome.hilinkapi.R.string.open_function;

        public static final int network_anti_hijacking = com.huawei.smarthome.hilinkapi.R.string.network_anti_hijacking;

        public static final int hw_select_time = com.huawei.smarthome.hilinkapi.R.string.hw_select_time;

        public static final int ifttt_request_fail = com.huawei.smarthome.hilinkapi.R.string.ifttt_request_fail;

        public static final int minute = com.huawei.smarthome.hilinkapi.R.string.minute;

        public static final int ifttt_unknown_device_name = com.huawei.smarthome.hilinkapi.R.string.ifttt_unknown_device_name;

        public static final int wifi5_compatibility_wifi_close_remind = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_wifi_close_remind;

        public static final int wifi5_compatibility_pwd_describe = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_pwd_describe;

        public static final int wifi5_name_title_2g = com.huawei.smarthome.hilinkapi.R.string.wifi5_name_title_2g;

        public static final int wifi5_name_title_5g = com.huawei.smarthome.hilinkapi.R.string.wifi5_name_title_5g;

        public static final int wifi5_compatibility_name_pre = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_pre;

        public static final int wifi5_compatibility_name_pre_2g = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_pre_2g;

        public static final int wifi5_compatibility_name_pre_5g = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_pre_5g;

        //WiFi网速测试
        public static final int wifi_test_running = com.huawei.smarthome.hilinkapi.R.string.wifi_test_running;

        public static final int wifi_test_more_device_error = com.huawei.smarthome.hilinkapi.R.string.wifi_test_more_device_error;

        public static final int wifi_test_server_not_connect = com.huawei.smarthome.hilinkapi.R.string.wifi_test_server_not_connect;

        public static final int wifi_test_router_name = com.huawei.smarthome.hilinkapi.R.string.wifi_test_router_name;

        public static final int wifi_test_internet_name = com.huawei.smarthome.hilinkapi.R.string.wifi_test_internet_name;

        public static final int wifi_test_phone_name = com.huawei.smarthome.hilinkapi.R.string.wifi_test_phone_name;

        public static final int wifi_test_lan_downrate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_lan_downrate_testing;

        public static final int wifi_test_lan_uprate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_lan_uprate_testing;

        public static final int wifi_test_wan_downrate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_wan_downrate_testing;

        public static final int wifi_test_wan_uprate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_wan_uprate_testing;

        public static final int wifi_test_result_downrate = com.huawei.smarthome.hilinkapi.R.string.wifi_test_result_downrate;

        public static final int wifi_test_result_uprate = com.huawei.smarthome.hilinkapi.R.string.wifi_test_result_uprate;

        public static final int wifi_test_result_jitter = com.huawei.smarthome.hilinkapi.R.string.wifi_test_result_jitter;

        public static final int wifi_test_start = com.huawei.smarthome.hilinkapi.R.string.wifi_test_start;

        public static final int wifi_test_downrate = com.huawei.smarthome.hilinkapi.R.string.wifi_test_downrate;

        public static final int wifi_test_uprate = com.huawei.smarthome.hilinkapi.R.string.wifi_test_uprate;

        public static final int wifi_test_jitter = com.huawei.smarthome.hilinkapi.R.string.wifi_test_jitter;

        public static final int wifi_test_router_internet = com.huawei.smarthome.hilinkapi.R.string.wifi_test_router_internet;

        public static final int wifi_test_phone_router = com.huawei.smarthome.hilinkapi.R.string.wifi_test_phone_router;

        public static final int wifi_test_result = com.huawei.smarthome.hilinkapi.R.string.wifi_test_result;

        public static final int wifi_test_history = com.huawei.smarthome.hilinkapi.R.string.wifi_test_history;

        public static final int wifi_test_desc = com.huawei.smarthome.hilinkapi.R.string.wifi_test_desc;

        public static final int wifi_test_moreapplication_desc = com.huawei.smarthome.hilinkapi.R.string.wifi_test_moreapplication_desc;

        public static final int wifi_test_finish_desc = com.huawei.smarthome.hilinkapi.R.string.wifi_test_finish_desc;

        public static final int wifi_test_again = com.huawei.smarthome.hilinkapi.R.string.wifi_test_again;

        //从引导界面进入WiFi网速测试
        public static final int wifi_test_from_guide_title = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_title;

        public static final int wifi_test_from_guide_lan_uprate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_lan_uprate_testing;

        public static final int wifi_test_from_guide_lan_downrate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_lan_downrate_testing;

        public static final int wifi_test_from_guide_wan_downrate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_wan_downrate_testing;

        public static final int wifi_test_from_guide_wan_uprate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_wan_uprate_testing;

        public static final int wifi_test_from_guide_title_test_result = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_title_test_result;

        public static final int wifi_test_from_guide_test_result_new_title = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_result_new_title;

        public static final int wifi_test_from_guide_test_result_tip_rating = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_result_tip_rating;

        public static final int wifi_test_from_guide_test_result_tip_one = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_result_tip_one;

        public static final int wifi_test_from_guide_test_result_tip_two = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_result_tip_two;

        public static final int wifi_test_from_guide_test_result_tip_three = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_result_tip_three;

        public static final int wifi_test_from_guide_exit = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_exit;

        public static final int wifi_test_from_guide_closing_to_router = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_closing_to_router;

        public static final int wifi_test_from_guide_closing_to_router_distance = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_closing_to_router_distance;

        public static final int wifi_test_from_guide_result_phone_router = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_phone_router;

        public static final int wifi_test_from_guide_result_router_internet = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_router_internet;

        public static final int wifi_test_from_guide_result_test_delay = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_test_delay;

        public static final int wifi_test_from_guide_result_tips = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_tips;

        public static final int wifi_test_from_guide_test_wifi_prepare = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_wifi_prepare;

        public static final int wifi_test_from_guide_test_wifi_disconnected = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_wifi_disconnected;

        public static final int wifi_test_from_guide_result_test_tip = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_test_tip;

        public static final int wifi_test_from_guide_connect_wifi_first = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_connect_wifi_first;

        public static final int wifi_test_from_guide_test_dialog_title = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_dialog_title;

        public static final int wifi_test_from_guide_result_tips_wifi6 = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_tips_wifi6;

        public static final int wifi_test_from_guide_result_tips_phone_wifi6 = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_tips_phone_wifi6;

        public static final int wifi_test_from_guide_result_tips_speed_too_slow = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_tips_speed_too_slow;

        public static final int wifi_signal_strength = com.huawei.smarthome.hilinkapi.R.string.wifi_signal_strength;

        public static final int wifiuser_current_connected_network = com.huawei.smarthome.hilinkapi.R.string.wifiuser_current_connected_network;

        public static final int wps_title_text = com.huawei.smarthome.hilinkapi.R.string.wps_title_text;

        public static final int wifimode_sleep_or_standard = com.huawei.smarthome.hilinkapi.R.string.wifimode_sleep_or_standard;

        public static final int wifimode_sleep_or_standard_oversea = com.huawei.smarthome.hilinkapi.R.string.wifimode_sleep_or_standard_oversea;

        public static final int wifimode_throughtwall = com.huawei.smarthome.hilinkapi.R.string.wifimode_throughtwall;

        public static final int wifi_mode_wall=com.huawei.smarthome.hilinkapi.R.string.wifi_mode_wall;

        public static final int wifi_mode_sleep=com.huawei.smarthome.hilinkapi.R.string.wifi_mode_sleep;

        public static final int wifi_mode_standard=com.huawei.smarthome.hilinkapi.R.string.wifi_mode_standard;

        public static final int wifi_5_G =com.huawei.smarthome.hilinkapi.R.string.wifi_5_G;

        public static final int wifi_2_point_4_G =com.huawei.smarthome.hilinkapi.R.string.wifi_2_point_4_G;

        //微信
        public static final  int wx_app_id = com.huawei.smarthome.hilinkapi.R.string.wx_app_id;

        public static final  int wx_package_name = com.huawei.smarthome.hilinkapi.R.string.wx_package_name;

        public static final int wx_hw_bind_err = com.huawei.smarthome.hilinkapi.R.string.wx_hw_bind_err;

        public static final int wx_getunionid_err = com.huawei.smarthome.hilinkapi.R.string.wx_getunionid_err;

        public static final int wx_getbindlist_err = com.huawei.smarthome.hilinkapi.R.string.wx_getbindlist_err;

        public static final int wx_subscribe_permission_bind = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_permission_bind;

        public static final int wx_subscribe_permission_title = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_permission_title;

        public static final int wx_subscribe_permission_content = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_permission_content;

        public static final int wx_not_install_hint = com.huawei.smarthome.hilinkapi.R.string.wx_not_install_hint;

        public static final int wx_account_bind_already = com.huawei.smarthome.hilinkapi.R.string.wx_account_bind_already;

        public static final int wx_authorize_failed = com.huawei.smarthome.hilinkapi.R.string.wx_authorize_failed;

        public static final int wx_jump_hunt_failed = com.huawei.smarthome.hilinkapi.R.string.wx_jump_hunt_failed;

        public static final int wx_subscribe_req_failed = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_req_failed;

        public static final int wx_subscribe_req_again = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_req_again;

        public static final int wx_subscribe_unbind = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_unbind;

        public static final int wx_subscribe_unbind_content = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_unbind_content;

        public static final int wx_subscribe_unbind_failed = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_unbind_failed;

        public static final int wx_version_lower = com.huawei.smarthome.hilinkapi.R.string.wx_version_lower;

        public static final int wx_subscribe_msg_title = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_msg_title;

        public static final int wx_subscribe_template_id = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_template_id;

        public static final int wifi_setting_router_login_des = com.huawei.smarthome.hilinkapi.R.string.wifi_setting_router_login_des;

        public static final int wifi_interference_detection = com.huawei.smarthome.hilinkapi.R.string.wifi_interference_detection;

        public static final int wifi_closetime_title_tip = com.huawei.smarthome.hilinkapi.R.string.wifi_closetime_title_tip;

        public static final int wifi_violent_cracking = com.huawei.smarthome.hilinkapi.R.string.wifi_violent_cracking;

        public static final int wifi_flood_control_network = com.huawei.smarthome.hilinkapi.R.string.wifi_flood_control_network;

        public static final int wifi_off_load_diagnose_scanning = com.huawei.smarthome.hilinkapi.R.string.wifi_off_load_diagnose_scanning;

        public static final int wifi_off_load_diagnose_back = com.huawei.smarthome.hilinkapi.R.string.wifi_off_load_diagnose_back;

        public static final int wifi_off_load_diagnose_text_string = com.huawei.smarthome.hilinkapi.R.string.wifi_off_load_diagnose_text_string;

        public static final int wifi_off_load_diagnose_text2_string = com.huawei.smarthome.hilinkapi.R.string.wifi_off_load_diagnose_text2_string;

        public static final int wifi_guide_settings_complete = com.huawei.smarthome.hilinkapi.R.string.wifi_guide_settings_complete;

        public static final int wifi_guide_settings_complete_wifi_connected = com.huawei.smarthome.hilinkapi.R.string.wifi_guide_settings_complete_wifi_connected;

        public static final int wifi_game_ssid_same_to_2g=com.huawei.smarthome.hilinkapi.R.string.wifi_game_ssid_same_to_2g;

        public static final int wifi_game_ssid_same_to_5g=com.huawei.smarthome.hilinkapi.R.string.wifi_game_ssid_same_to_5g;

        public static final int wifi_game_ssid_same_to_system=com.huawei.smarthome.hilinkapi.R.string.wifi_game_ssid_same_to_system;
    }

    public static final class plurals
    {
        public static final int device_wifi_signal_weak = com.huawei.smarthome.hilinkapi.R.plurals.device_wifi_signal_weak;

        public static final int device_wifi_signal_good = com.huawei.smarthome.hilinkapi.R.plurals.device_wifi_signal_good;

        public static final int device_list_num = com.huawei.smarthome.hilinkapi.R.plurals.device_list_num;

        public static final int IDS_plugin_qos_game_package_download_count = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_qos_game_package_download_count;

        public static final int IDS_plugin_examine_share_resul_a1 = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_examine_share_resul_a1;

        public static final int IDS_plugin_examine_share_resul_b1 = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_examine_share_resul_b1;

        //共享访客网络--查看设备剩余time
        public static final int IDS_plugin_guestnetwork_rest_time_day = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_guestnetwork_rest_time_day;

        public static final int IDS_plugin_connected_user_time_hour_before=com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_connected_user_time_hour_before;

        public static final int IDS_plugin_connected_user_time_min_before=com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_connected_user_time_min_before;

        public static final int IDS_mbb_message_selected_num = com.huawei.smarthome.hilinkapi.R.plurals.IDS_mbb_message_selected_num;

        public static final int IDS_mbb_plugin_wifi_success_creak_count=com.huawei.smarthome.hilinkapi.R.plurals.IDS_mbb_plugin_wifi_success_creak_count;

        public static final int IDS_plugin_safe_malicious_url_times_1=com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_safe_malicious_url_times_1;

        public static final int shield_count_tip=com.huawei.smarthome.hilinkapi.R.plurals.shield_count_tip;

        public static final int IDS_plugin_settings_game_accelerate_days= com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_settings_game_accelerate_days;

        public static final int IDS_plugin_settings_game_accelerate_hours= com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_settings_game_accelerate_hours;

        public static final int IDS_plugin_settings_game_accelerate_minutes= com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_settings_game_accelerate_minutes;

        public static final int connect_devices_online_router_num = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_online_router_num;

        public static final int connect_devices_offline_router_num = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_offline_router_num;

        public static final int connect_devices_sub_router_num = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_sub_router_num;

        public static final int IDS_plugin_dignose_hilink_scaning_sub_router_1_new = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_dignose_hilink_scaning_sub_router_1_new;

        public static final int IDS_mbb_plugin_one_key_check_optimize_item = com.huawei.smarthome.hilinkapi.R.plurals.IDS_mbb_plugin_one_key_check_optimize_item;

        public static final int connect_devices_limit_devices = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_limit_devices;

        public static final int home_allow_app_count = com.huawei.smarthome.hilinkapi.R.plurals.home_allow_app_count;

        public static final int home_firewall_intercept_count = com.huawei.smarthome.hilinkapi.R.plurals.home_firewall_intercept_count;

        public static final int home_firewall_crack_count = com.huawei.smarthome.hilinkapi.R.plurals.home_firewall_crack_count;
    }

    public static final class mipmap
    {
        public static final int common_ui_input_bar = com.huawei.smarthome.hilinkapi.R.mipmap.common_ui_input_bar;
    }

    public static final class raw
    {
        public static final int keep = com.huawei.smarthome.hilinkapi.R.raw.keep;

        public static final int gear = com.huawei.smarthome.hilinkapi.R.raw.gear;

        public static final int effect_tick = com.huawei.smarthome.hilinkapi.R.raw.effect_tick;
    }

    public static final class drawable
    {
        public static final int color_shape = com.huawei.smarthome.hilinkapi.R.drawable.color_shape;

        public static final int add_bridge_circle = com.huawei.smarthome.hilinkapi.R.drawable.add_bridge_circle;

        public static final int add_button_drawable = com.huawei.smarthome.hilinkapi.R.drawable.add_button_drawable;

        public static final int add_device_mac_item_click_bg = com.huawei.smarthome.hilinkapi.R.drawable.add_device_mac_item_click_bg;

        public static final int add_device_tip_normal = com.huawei.smarthome.hilinkapi.R.drawable.add_device_tip_normal;

        public static final int add_device_tip_radius_bg = com.huawei.smarthome.hilinkapi.R.drawable.add_device_tip_radius_bg;

        public static final int add_game_bg = com.huawei.smarthome.hilinkapi.R.drawable.add_game_bg;

        public static final int add_router_guide_check = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_check;

        public static final int add_router_guide_sencond_off = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_off;

        public static final int app_update_loading001 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading001;

        public static final int app_update_loading002 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading002;

        public static final int app_update_loading003 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading003;

        public static final int app_update_loading004 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading004;

        public static final int app_update_loading005 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading005;

        public static final int app_update_loading006 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading006;

        public static final int app_update_loading007 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading007;

        public static final int app_update_loading008 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading008;

        public static final int app_update_loading009 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading009;

        public static final int app_update_loading010 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading010;

        public static final int app_update_loading011 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading011;

        public static final int app_update_loading012 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading012;

        public static final int app_update_loading013 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading013;

        public static final int app_update_loading014 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading014;

        public static final int add_router_guide_sencond_on = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_on;

        public static final int add_router_guide_sencond_router_step_one = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_router_step_one;

        public static final int add_router_guide_sencond_router_step_two = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_router_step_two;

        public static final int bg_frame = com.huawei.smarthome.hilinkapi.R.drawable.bg_frame;

        public static final int bg_dash_line = com.huawei.smarthome.hilinkapi.R.drawable.bg_dash_line;

        public static final int air_inner_shader = com.huawei.smarthome.hilinkapi.R.drawable.air_inner_shader;

        public static final int bg_device_switch_list = com.huawei.smarthome.hilinkapi.R.drawable.bg_device_switch_list;

        public static final int blue_round_bg = com.huawei.smarthome.hilinkapi.R.drawable.blue_round_bg;

        public static final int back_btn_blue_arr = com.huawei.smarthome.hilinkapi.R.drawable.back_btn_blue_arr;

        public static final int back_btn_arr = com.huawei.smarthome.hilinkapi.R.drawable.back_btn_arr;

        public static final int back_btn_download = com.huawei.smarthome.hilinkapi.R.drawable.back_btn_download;

        public static final int brand_block_device_lan = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_lan;

        public static final int app_default_icon = com.huawei.smarthome.hilinkapi.R.drawable.app_default_icon;

        public static final int arrow_signal = com.huawei.smarthome.hilinkapi.R.drawable.arrow_signal;

        public static final int all_choosed = com.huawei.smarthome.hilinkapi.R.drawable.all_choosed;

        public static final int black_circular = com.huawei.smarthome.hilinkapi.R.drawable.black_circular;

        public static final int bj_led = com.huawei.smarthome.hilinkapi.R.drawable.bj_led;

        public static final int bg_home_off_device = com.huawei.smarthome.hilinkapi.R.drawable.bg_home_off_device;

        public static final int bg_online_course_half_circle = com.huawei.smarthome.hilinkapi.R.drawable.bg_online_course_half_circle;

        public static final int bg_online_course_circle_line = com.huawei.smarthome.hilinkapi.R.drawable.bg_online_course_circle_line;

        public static final int bg_new = com.huawei.smarthome.hilinkapi.R.drawable.bg_new;

        public static final int bg_online_course_background = com.huawei.smarthome.hilinkapi.R.drawable.bg_online_course_background;

        public static final int aircleaner_common = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_common;

        public static final int aircleaner_midea = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_midea;

        public static final int aircleaner_hp = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_hp;

        public static final int aircleaner_sharp = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_sharp;

        public static final int aircleaner_haier = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_haier;

        public static final int aircleaner_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_xiaomi;

        public static final int aircleaner_philips = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_philips;

        public static final int airconditioner_common = com.huawei.smarthome.hilinkapi.R.drawable.airconditioner_common;

        public static final int airconditioner_midea = com.huawei.smarthome.hilinkapi.R.drawable.airconditioner_midea;

        public static final int airconditioner_gree = com.huawei.smarthome.hilinkapi.R.drawable.airconditioner_gree;

        public static final int airconditioner_haier = com.huawei.smarthome.hilinkapi.R.drawable.airconditioner_haier;

        public static final int alert_dialog_bg = com.huawei.smarthome.hilinkapi.R.drawable.alert_dialog_bg;

        public static final int brand_block_device_apple = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_apple;

        public static final int brand_block_device_asus = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_asus;

        public static final int brand_block_device_amazon = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_amazon;

        public static final int brand_block_device_huawei = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_huawei;

        public static final int brand_block_device_honor = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_honor;

        public static final int brand_block_device_google = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_google;

        public static final int brand_block_device_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_lenovo;

        public static final int brand_block_device_letv = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_letv;

        public static final int brand_block_device_lg = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_lg;

        public static final int brand_block_device_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_microsoft;

        public static final int brand_block_device_samsung = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_samsung;

        public static final int brand_block_device_tplink = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_tplink;

        public static final int brand_block_device_zte = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_zte;

        public static final int brand_block_device_miui = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_miui;

        public static final int brand_block_device_360 = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_360;

        public static final int brand_block_device_nokia = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_nokia;

        public static final int brand_block_device_oppo = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_oppo;

        public static final int brand_block_device_coolpad = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_coolpad;

        public static final int brand_block_device_meizu = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_meizu;

        public static final int brand_block_device_mercury = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_mercury;

        public static final int brand_block_device_tcl = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_tcl;

        public static final int brand_block_device_htc = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_htc;

        public static final int brand_block_device_dlink = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_dlink;

        public static final int brand_block_device_netcore = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_netcore;

        public static final int brand_block_device_blackberry = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_blackberry;

        public static final int brand_block_device_gee = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_gee;

        public static final int brand_block_device_tenda = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_tenda;

        public static final int brand_block_device_vivo = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_vivo;

        public static final int brand_block_device_moto = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_moto;

        public static final int brand_block_device_sony = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_sony;

        public static final int brand_block_device_nubia = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_nubia;

        public static final int brand_block_device_netgear = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_netgear;

        public static final int brand_block_phone_apple = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_apple;

        public static final int brand_block_phone_asus = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_asus;

        public static final int brand_block_phone_amazon = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_amazon;

        public static final int brand_block_phone_huawei = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_huawei;

        public static final int brand_block_phone_honor = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_honor;

        public static final int brand_block_phone_google = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_google;

        public static final int brand_block_phone_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_lenovo;

        public static final int brand_block_phone_letv = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_letv;

        public static final int brand_block_phone_lg = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_lg;

        public static final int brand_block_phone_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_microsoft;

        public static final int brand_block_phone_samsung = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_samsung;

        public static final int brand_block_phone_tplink = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_tplink;

        public static final int brand_block_phone_zte = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_zte;

        public static final int brand_block_phone_miui = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_miui;

        public static final int brand_block_phone_360 = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_360;

        public static final int brand_block_phone_nokia = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_nokia;

        public static final int brand_block_phone_oppo = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_oppo;

        public static final int brand_block_phone_coolpad = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_coolpad;

        public static final int brand_block_phone_meizu = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_meizu;

        public static final int brand_block_phone_mercury = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_mercury;

        public static final int brand_block_phone_tcl = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_tcl;

        public static final int brand_block_phone_htc = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_htc;

        public static final int brand_block_phone_dlink = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_dlink;

        public static final int brand_block_phone_netcore = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_netcore;

        public static final int brand_block_phone_blackberry = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_blackberry;

        public static final int brand_block_phone_gee = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_gee;

        public static final int brand_block_phone_tenda = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_tenda;

        public static final int brand_block_phone_vivo = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_vivo;

        public static final int brand_block_phone_moto = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_moto;

        public static final int brand_block_phone_sony = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_sony;

        public static final int brand_block_phone_nubia = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_nubia;

        public static final int brand_block_phone_netgear = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_netgear;

        public static final int brand_block_phone_skyworth = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_skyworth;

        public static final int brand_offline_device_apple = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_apple;

        public static final int brand_offline_device_asus = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_asus;

        public static final int brand_offline_device_amazon = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_amazon;

        public static final int brand_offline_device_huawei = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_huawei;

        public static final int brand_offline_device_honor = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_honor;

        public static final int brand_offline_device_google = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_google;

        public static final int brand_offline_device_lan = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_lan;

        public static final int brand_offline_device_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_lenovo;

        public static final int brand_offline_device_letv = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_letv;

        public static final int brand_offline_device_lg = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_lg;

        public static final int brand_offline_device_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_microsoft;

        public static final int brand_offline_device_samsung = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_samsung;

        public static final int brand_offline_device_tplink = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_tplink;

        public static final int brand_offline_device_zte = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_zte;

        public static final int brand_offline_device_miui = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_miui;

        public static final int brand_offline_device_360 = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_360;

        public static final int brand_offline_device_nokia = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_nokia;

        public static final int brand_offline_device_oppo = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_oppo;

        public static final int brand_offline_device_coolpad = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_coolpad;

        public static final int brand_offline_device_meizu = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_meizu;

        public static final int brand_offline_device_mercury = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_mercury;

        public static final int brand_offline_device_tcl = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_tcl;

        public static final int brand_offline_device_htc = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_htc;

        public static final int brand_offline_device_dlink = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_dlink;

        public static final int brand_offline_device_netcore = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_netcore;

        public static final int brand_offline_device_blackberry = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_blackberry;

        public static final int brand_offline_device_gee = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_gee;

        public static final int brand_offline_device_tenda = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_tenda;

        public static final int brand_offline_device_vivo = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_vivo;

        public static final int brand_offline_device_moto = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_moto;

        public static final int brand_offline_device_sony = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_sony;

        public static final int brand_offline_device_nubia = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_nubia;

        public static final int brand_offline_device_netgear = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_netgear;

        public static final int brand_offline_phone_apple = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_apple;

        public static final int brand_offline_phone_asus = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_asus;

        public static final int brand_offline_phone_amazon = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_amazon;

        public static final int brand_offline_phone_huawei = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_huawei;

        public static final int brand_offline_phone_honor = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_honor;

        public static final int brand_offline_phone_google = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_google;

        public static final int brand_offline_phone_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_lenovo;

        public static final int brand_offline_phone_letv = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_letv;

        public static final int brand_offline_phone_lg = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_lg;

        public static final int brand_offline_phone_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_microsoft;

        public static final int brand_offline_phone_samsung = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_samsung;

        public static final int brand_offline_phone_miui = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_miui;

        public static final int brand_offline_phone_360 = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_360;

        public static final int brand_offline_phone_nokia = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_nokia;

        public static final int brand_offline_phone_oppo = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_oppo;

        public static final int brand_offline_phone_coolpad = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_coolpad;

        public static final int brand_offline_phone_meizu = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_meizu;

        public static final int brand_offline_phone_mercury = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_mercury;

        public static final int brand_offline_phone_htc = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_htc;

        public static final int brand_offline_phone_dlink = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_dlink;

        public static final int brand_offline_phone_netcore = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_netcore;

        public static final int brand_offline_phone_blackberry = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_blackberry;

        public static final int brand_offline_phone_gee = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_gee;

        public static final int brand_offline_phone_moto = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_moto;

        public static final int brand_offline_phone_nubia = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_nubia;

        public static final int brand_offline_phone_netgear = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_netgear;

        public static final int brand_offline_phone_hisense = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_hisense;

        public static final int brand_offline_phone_ericsson = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_ericsson;

        public static final int back_router_int = com.huawei.smarthome.hilinkapi.R.drawable.back_router_int;

        public static final int app_btn_normal = com.huawei.smarthome.hilinkapi.R.drawable.app_btn_normal;

        public static final int app_icon = com.huawei.smarthome.hilinkapi.R.drawable.app_icon;

        public static final int app_logo = com.huawei.smarthome.hilinkapi.R.drawable.app_logo;

        public static final int app_logo_little = com.huawei.smarthome.hilinkapi.R.drawable.app_logo_little;

        public static final int hilink_device_offline_default_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_default_router;

        public static final int hilink_device_offline_socket = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_socket;

        public static final int hilink_device_offline_switch = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_switch;

        public static final int hilink_device_offline_camera = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_camera;

        public static final int hilink_device_offline_curtain = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_curtain;

        public static final int hilink_device_offline_tv = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_tv;

        public static final int hilink_device_offline_computer = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_computer;

        public static final int hilink_device_offline_notebook = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_notebook;

        public static final int hilink_device_offline_pad = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_pad;

        public static final int hilink_device_offline_lighting = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_lighting;

        public static final int hilink_device_offline_controller = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_controller;

        public static final int hilink_device_offline_phone = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_phone;

        public static final int hilink_device_offline_player = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_player;

        public static final int hilink_device_offline_game_player = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_game_player;

        public static final int hilink_device_offline_honor_cube = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_honor_cube;

        public static final int hilink_device_offline_honor_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_honor_router;

        public static final int hilink_device_offline_honor_hera = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_honor_hera;

        public static final int hilink_device_offline_mutilsocket = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_mutilsocket;

        public static final int hilink_device_offline_repeater = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_repeater;

        public static final int hilink_device_online_default_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_default_router;

        public static final int hilink_device_online_socket = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_socket;

        public static final int hilink_device_online_switch = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_switch;

        public static final int hilink_device_online_camera = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_camera;

        public static final int hilink_device_online_curtain = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_curtain;

        public static final int hilink_device_online_tv = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_tv;

        public static final int hilink_device_online_computer = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_computer;

        public static final int hilink_device_online_notebook = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_notebook;

        public static final int hilink_device_online_pad = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_pad;

        public static final int hilink_device_online_lighting = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_lighting;

        public static final int hilink_device_online_controller = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_controller;

        public static final int hilink_device_online_phone = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_phone;

        public static final int hilink_device_online_player = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_player;

        public static final int hilink_device_online_game_player = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_game_player;

        public static final int hilink_device_online_honor_cube = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_honor_cube;

        public static final int hilink_device_online_honor_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_honor_router;

        public static final int hilink_device_online_honor_hera = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_honor_hera;

        public static final int hilink_device_online_mutilsocket = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_mutilsocket;

        public static final int hilink_device_online_repeater = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_repeater;

        public static final int hilink_device_online_cpe = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_cpe;

        public static final int hilink_device_online_e5 = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_e5;

        public static final int hilink_device_online_huawei_router_one = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_huawei_router_one;

        public static final int hilink_device_online_huawei_router_two = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_huawei_router_two;

        public static final int hilink_device_online_huawei_router_three = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_huawei_router_three;

        public static final int hilink_device_online_huawei_router_four = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_huawei_router_four;

        public static final int hilink_device_offline_huawei_router_one = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_huawei_router_one;

        public static final int hilink_device_offline_huawei_router_two = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_huawei_router_two;

        public static final int hilink_device_offline_huawei_router_three = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_huawei_router_three;

        public static final int hilink_device_offline_huawei_router_four = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_huawei_router_four;

        public static final int hilink_device_online_air_detection = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_air_detection;

        public static final int hilink_device_offline_air_detection = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_air_detection;

        public static final int hilink_device_online_plc_modem = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_plc_modem;

        public static final int hilink_device_offline_plc_modem = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_plc_modem;

        public static final int hilink_device_online_air_condition = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_air_condition;

        public static final int hilink_device_offline_air_condition = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_air_condition;

        public static final int hilink_device_online_air_cleaner = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_air_cleaner;

        public static final int hilink_device_online_tv_box = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_tv_box;

        public static final int hilink_device_offline_tv_box = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_tv_box;

        public static final int hilink_suit_big_circle = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_big_circle;

        public static final int hilink_suit_mid_circle = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_mid_circle;

        public static final int hilink_suit_small_circle = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_small_circle;

        public static final int hilink_suit_scan_router_distance_far = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_scan_router_distance_far;

        public static final int hilink_suit_scan_router_distance_ok = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_scan_router_distance_ok;

        public static final int hilink_suit_scan_router_distance_ok_checkd = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_scan_router_distance_ok_checkd;

        public static final int hilink_suit_scan_middle_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_scan_middle_router;

        public static final int hilink_device_offline_unable_wireless_device = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_unable_wireless_device;

        public static final int hilink_device_online_unable_wireless_device = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_unable_wireless_device;

        public static final int hilink_ic_wifisound = com.huawei.smarthome.hilinkapi.R.drawable.hilink_ic_wifisound;

        public static final int hilink_quality_receptacle = com.huawei.smarthome.hilinkapi.R.drawable.hilink_quality_receptacle;

        public static final int hilink_quality_cat = com.huawei.smarthome.hilinkapi.R.drawable.hilink_quality_cat;

        public static final int hilink_quality_receptacle_other = com.huawei.smarthome.hilinkapi.R.drawable.hilink_quality_receptacle_other;

        public static final int hilink_quality_ok = com.huawei.smarthome.hilinkapi.R.drawable.hilink_quality_ok;

        public static final int hilink_quality_low_error = com.huawei.smarthome.hilinkapi.R.drawable.hilink_quality_low_error;

        public static final int hilink_quality_bg = com.huawei.smarthome.hilinkapi.R.drawable.hilink_quality_bg;

        public static final int hilink_ic_other = com.huawei.smarthome.hilinkapi.R.drawable.hilink_ic_other;

        public static final int huawei_router_q2_ws5280_11_2 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q2_ws5280_11_2;

        public static final int huawei_router_q2_ws5280_11_3 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q2_ws5280_11_3;

        public static final int huawei_router_q2_ws5280_10 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q2_ws5280_10;

        public static final int huawei_router_ws5800_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5800_02;

        public static final int huawei_router_ws5200_oversea_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5200_oversea_02;

        public static final int huawei_router_ws5281_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5281_02;

        public static final int huawei_router_ws6500_18_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws6500_18_02;

        public static final int huawei_router_ws5102_18_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5102_18_02;

        public static final int huawei_router_a1_enjoy = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_a1_enjoy;

        public static final int huawei_router_tc5205_10_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_tc5205_10_02;

        public static final int huawei_router_domestic_ws7100_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_domestic_ws7100_02;

        public static final int huawei_router_oversea_7100_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_oversea_7100_02;

        public static final int huawei_router_ws318_plus = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws318_plus;

        public static final int home_device = com.huawei.smarthome.hilinkapi.R.drawable.home_device;

        public static final int home_search = com.huawei.smarthome.hilinkapi.R.drawable.home_search;

        public static final int home_search_result = com.huawei.smarthome.hilinkapi.R.drawable.home_search_result;

        public static final int home_search_delete = com.huawei.smarthome.hilinkapi.R.drawable.home_search_delete;

        public static final int home_search_small = com.huawei.smarthome.hilinkapi.R.drawable.home_search_small;

        public static final int home_confirm_dialog_button_selector = com.huawei.smarthome.hilinkapi.R.drawable.home_confirm_dialog_button_selector;

        public static final int home_page_shape_card_background = com.huawei.smarthome.hilinkapi.R.drawable.home_page_shape_card_background;

        public static final int home_reboot_router = com.huawei.smarthome.hilinkapi.R.drawable.home_reboot_router;

        public static final int hwid_auth_button_background = com.huawei.smarthome.hilinkapi.R.drawable.hwid_auth_button_background;

        public static final int hunt_sure_btn = com.huawei.smarthome.hilinkapi.R.drawable.hunt_sure_btn;

        public static final int hunt_time_shape = com.huawei.smarthome.hilinkapi.R.drawable.hunt_time_shape;

        public static final int hunt_share_bt = com.huawei.smarthome.hilinkapi.R.drawable.hunt_share_bt;

        public static final int hunt_reward_bg_share = com.huawei.smarthome.hilinkapi.R.drawable.hunt_reward_bg_share;

        public static final int hunt_reward_bg_exchange = com.huawei.smarthome.hilinkapi.R.drawable.hunt_reward_bg_exchange;

        public static final int hunt_wodejiangping_kong = com.huawei.smarthome.hilinkapi.R.drawable.hunt_wodejiangping_kong;

        public static final int hunt_first_bt_bg_shape = com.huawei.smarthome.hilinkapi.R.drawable.hunt_first_bt_bg_shape;

        public static final int huodongguize = com.huawei.smarthome.hilinkapi.R.drawable.huodongguize;

        public static final int hunt_rule_time_shape = com.huawei.smarthome.hilinkapi.R.drawable.hunt_rule_time_shape;

        public static final int hunt_rule_shape = com.huawei.smarthome.hilinkapi.R.drawable.hunt_rule_shape;

        public static final int hunt_rule_konw_bt_shape = com.huawei.smarthome.hilinkapi.R.drawable.hunt_rule_konw_bt_shape;

        public static final int hunt_click = com.huawei.smarthome.hilinkapi.R.drawable.hunt_click;

        public static final int hunt_click_shape = com.huawei.smarthome.hilinkapi.R.drawable.hunt_click_shape;

        public static final int hunt_item_router_bg = com.huawei.smarthome.hilinkapi.R.drawable.hunt_item_router_bg;

        public static final int huawei_ws6500_10_black = com.huawei.smarthome.hilinkapi.R.drawable.huawei_ws6500_10_black;

        public static final int huawei_router_ws6500_18_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws6500_18_03;

        public static final int huawei_router_ws6500_18_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws6500_18_wrong;

        public static final int home_ic_share_black = com.huawei.smarthome.hilinkapi.R.drawable.home_ic_share_black;

        public static final int huawei_repeater_ws331c_80_zqb_suite = com.huawei.smarthome.hilinkapi.R.drawable.huawei_repeater_ws331c_80_zqb_suite;

        public static final int home_checkbox_off = com.huawei.smarthome.hilinkapi.R.drawable.home_checkbox_off;

        public static final int home_checkbox_light = com.huawei.smarthome.hilinkapi.R.drawable.home_checkbox_light;

        public static final int home_safe_box_icon = com.huawei.smarthome.hilinkapi.R.drawable.home_safe_box_icon;

        public static final int home_nfc_firewall = com.huawei.smarthome.hilinkapi.R.drawable.home_nfc_firewall;

        public static final int home_nfc_protection = com.huawei.smarthome.hilinkapi.R.drawable.home_nfc_protection;

        public static final int home_nfc_optimization = com.huawei.smarthome.hilinkapi.R.drawable.home_nfc_optimization;

        public static final int home_nfc_network_speed = com.huawei.smarthome.hilinkapi.R.drawable.home_nfc_network_speed;

        public static final int honor_2s_cd28 = com.huawei.smarthome.hilinkapi.R.drawable.honor_2s_cd28;

        public static final int honor_router_cd13_10_slave = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_cd13_10_slave;

        public static final int honor_router_xd20_10_02 = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_xd20_10_02;

        public static final int honor_router_cd35_10_02 = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_cd35_10_02;

        public static final int huawei_router_tc5205_10_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_tc5205_10_03;

        public static final int huawei_router_domestic_ws7100_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_domestic_ws7100_03;

        public static final int huawei_router_oversea_7100_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_oversea_7100_03;

        public static final int huawei_router_ws5800_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5800_03;

        public static final int huawei_router_ws5200_oversea_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5200_oversea_03;

        public static final int huawei_router_ws5281_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5281_03;

        public static final int huawei_router_ws5102_18_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5102_18_03;

        public static final int honor_router_xd20_10_wrong = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_xd20_10_wrong;

        public static final int honor_router_cd35_10_wrong = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_cd35_10_wrong;

        public static final int huawei_router_tc5205_10_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_tc5205_10_wrong;

        public static final int huawei_router_domestic_ws7100_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_domestic_ws7100_wrong;

        public static final int huawei_router_oversea_7100_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_oversea_7100_wrong;

        public static final int huawei_router_ws5800_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5800_wrong;

        public static final int huawei_router_ws5200_oversea_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5200_oversea_wrong;

        public static final int huawei_router_ws5281_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5281_wrong;

        public static final int huawei_router_ws5102_18_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5102_18_wrong;

        public static final int honor_router_cd35_10_03 = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_cd35_10_03;

        public static final int honor_router_xd20_10_03 = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_xd20_10_03;

        public static final int honor_logo = com.huawei.smarthome.hilinkapi.R.drawable.honor_logo;

        public static final int honor_behind = com.huawei.smarthome.hilinkapi.R.drawable.honor_behind;

        public static final int huawei_logo = com.huawei.smarthome.hilinkapi.R.drawable.huawei_logo;

        public static final int huawei_behind = com.huawei.smarthome.hilinkapi.R.drawable.huawei_behind;

        public static final int huawei_router_reset_common = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_reset_common;

        public static final int huawei_router_outline = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_outline;

        public static final int huawei_router_q2_and_pro_son = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q2_and_pro_son;

        public static final int huawei_router_q2_pro_ws5280_11 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q2_pro_ws5280_11;

        public static final int home_xb_reward_use_help_1 = com.huawei.smarthome.hilinkapi.R.drawable.home_xb_reward_use_help_1;

        public static final int home_xb_reward_use_help_2 = com.huawei.smarthome.hilinkapi.R.drawable.home_xb_reward_use_help_2;

        public static final int home_xb_reward_use_help_3 = com.huawei.smarthome.hilinkapi.R.drawable.home_xb_reward_use_help_3;

        public static final int home_xb_reward_use_help_4 = com.huawei.smarthome.hilinkapi.R.drawable.home_xb_reward_use_help_4;

        public static final int home_xb_share_reward_top_pic = com.huawei.smarthome.hilinkapi.R.drawable.home_xb_share_reward_top_pic;

        public static final int home_date_alter_dialog = com.huawei.smarthome.hilinkapi.R.drawable.home_date_alter_dialog;

        public static final int honor_router_pro_ws851_game = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_pro_ws851_game;

        public static final int huawei_q1_router_son = com.huawei.smarthome.hilinkapi.R.drawable.huawei_q1_router_son;

        public static final int honor_router_pro_ws831 = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_pro_ws831;

        public static final int honor_router_hunter_game = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_hunter_game;

        public static final int honor_router_x1_s1 = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_x1_s1;

        public static final int honor_router_x1_plus = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_x1_plus;

        public static final int honor_x2_cd15 = com.huawei.smarthome.hilinkapi.R.drawable.honor_x2_cd15;

        public static final int huawei_router_q1_ws833 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q1_ws833;

        public static final int ic_mbb_more_wifikz = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_wifikz;

        public static final int ic_mbb_more_pressed = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_pressed;

        public static final int ic_mbb_more_sbsj = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_sbsj;

        public static final int ic_mbb_more_settings = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_settings;

        public static final int ic_mbb_more_sys = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_sys;

        public static final int ic_mbb_more_tjt = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_tjt;

        public static final int ic_mbb_more_tjtzd = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_tjtzd;

        public static final int ic_mbb_more_weekly_report = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_more_weekly_report;

        public static final int ic_mbb_more_wi_fi = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_wi_fi;

        public static final int ic_mbb_more_wifisetting = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_more_wifisetting;

        public static final int ic_mbb_more_wlzd = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_wlzd;

        public static final int ic_mbb_more_zl = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_zl;

        public static final int ic_mbb_multiplexing_function_closed = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_multiplexing_function_closed;

        public static final int ic_mbb_multiplexing_master_device_not_network = com.huawei.smarthome.hilinkapi.R.
                drawable.ic_mbb_multiplexing_master_device_not_network;

        public static final int ic_mbb_multiplexing_networking_success = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_multiplexing_networking_success;

        public static final int ic_mbb_multiplexing_slave_device_not_network = com.huawei.smarthome.hilinkapi.R.
                drawable.ic_mbb_multiplexing_slave_device_not_network;

        public static final int ic_mbb_multiplexing_tools = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_multiplexing_tools;

        public static final int ic_mbb_net = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_net;

        public static final int ic_mbb_net_abnormal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_net_abnormal;

        public static final int ic_mbb_net_diagnosis = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_net_diagnosis;

        public static final int ic_mbb_net_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_net_normal;

        public static final int ic_mbb_net_op = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_net_op;

        public static final int ic_mbb_net_unknown = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_net_unknown;

        public static final int ic_mbb_network_net_fault = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_network_net_fault;

        public static final int ic_mbb_network_net_operator = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_network_net_operator;

        public static final int ic_mbb_network_net_router = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_network_net_router;

        public static final int ic_mbb_network_net_true = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_network_net_true;

        public static final int ic_mbb_new_event = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_new_event;

        public static final int ic_mbb_nfc = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_nfc;

        public static final int ic_mbb_nfc_normal = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_nfc_normal;

        public static final int ic_mbb_nfc_press = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_nfc_press;

        public static final int ic_mbb_ok = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_ok;

        public static final int ic_mbb_one_click_right = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_one_click_right;

        public static final int ic_mbb_one_key_diag_hit = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_one_key_diag_hit;

        public static final int ic_mbb_one_key_diag_net = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_one_key_diag_net;

        public static final int ic_mbb_one_key_diag_sim = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_one_key_diag_sim;

        public static final int ic_mbb_one_key_diag_unknown = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_one_key_diag_unknown;

        public static final int ic_mbb_one_key_examine = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_one_key_examine;

        public static final int ic_mbb_one_key_examine_icon_normal = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_one_key_examine_icon_normal;

        public static final int ic_mbb_open_wifi = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_open_wifi;

        public static final int ic_mbb_operator = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_operator;

        public static final int ic_mbb_out_cpe_guide_one = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_out_cpe_guide_one;

        public static final int ic_mbb_out_cpe_guide_three = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_out_cpe_guide_three;

        public static final int ic_mbb_out_cpe_guide_two = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_out_cpe_guide_two;

        public static final int ic_mbb_outdoor_install_mode_one = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_outdoor_install_mode_one;

        public static final int ic_mbb_outdoor_install_mode_three = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_outdoor_install_mode_three;

        public static final int ic_mbb_outdoor_install_mode_two = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_outdoor_install_mode_two;

        public static final int ic_mbb_outdoor_pole_install_five = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_outdoor_pole_install_five;

        public static final int ic_mbb_outdoor_pole_install_four = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_outdoor_pole_install_four;

        public static final int ic_mbb_outdoor_pole_install_one = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_outdoor_pole_install_one;

        public static final int ic_mbb_outdoor_pole_install_three = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_outdoor_pole_install_three;

        public static final int ic_mbb_outdoor_pole_install_two = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_outdoor_pole_install_two;

        public static final int ic_mbb_outdoor_position_recommend = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_outdoor_position_recommend;

        public static final int ic_mbb_outdoor_wall_install_five = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_outdoor_wall_install_five;

        public static final int ic_mbb_outdoor_wall_install_four = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_outdoor_wall_install_four;

        public static final int ic_mbb_outdoor_wall_install_one = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_outdoor_wall_install_one;

        public static final int ic_mbb_outdoor_wall_install_six = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_outdoor_wall_install_six;

        public static final int ic_mbb_outdoor_wall_install_three = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_outdoor_wall_install_three;

        public static final int ic_mbb_outdoor_wall_install_two = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_outdoor_wall_install_two;

        public static final int ic_mbb_outdoorplane_placement_install_five = com.huawei.smarthome.hilinkapi.R.
                drawable.ic_mbb_outdoorplane_placement_install_five;

        public static final int ic_mbb_outdoorplane_placement_install_four = com.huawei.smarthome.hilinkapi.R.
                drawable.ic_mbb_outdoorplane_placement_install_four;

        public static final int ic_mbb_outdoorplane_placement_install_one = com.huawei.smarthome.hilinkapi.R.
                drawable.ic_mbb_outdoorplane_placement_install_one;

        public static final int ic_mbb_outdoorplane_placement_install_three = com.huawei.smarthome.hilinkapi.R.
                drawable.ic_mbb_outdoorplane_placement_install_three;

        public static final int ic_mbb_outdoorplane_placement_install_two = com.huawei.smarthome.hilinkapi.R.
                drawable.ic_mbb_outdoorplane_placement_install_two;

        public static final int ic_mbb_pin_mismatch_hint = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_pin_mismatch_hint;

        public static final int ic_mbb_placement = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_placement;

        public static final int ic_mbb_point = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_point;

        public static final int ic_mbb_point_blue = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_point_blue;

        public static final int ic_mbb_point_gray = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_point_gray;

        public static final int ic_mbb_poweroff = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_poweroff;

        public static final int ic_mbb_progress = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_progress;

        public static final int ic_mbb_progress_background = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_progress_background;

        public static final int ic_mbb_public_close_normal = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_public_close_normal;

        public static final int ic_mbb_public_ok = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_public_ok;

        public static final int ic_mbb_qos_acceleration = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_qos_acceleration;

        public static final int ic_mbb_qos_acceleration_main = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_qos_acceleration_main;

        public static final int ic_mbb_qos_acceleration_ring = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_qos_acceleration_ring;

        public static final int ic_mbb_qos_more_acceleration = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_qos_more_acceleration;

        public static final int ic_mbb_qr_code = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_qr_code;

        public static final int ic_mbb_qrcode_scan = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_qrcode_scan;

        public static final int ic_mbb_qrcode_scanframe = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_qrcode_scanframe;

        public static final int ic_mbb_radio_button_off = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_radio_button_off;

        public static final int ic_mbb_radio_button_on = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_radio_button_on;

        public static final int ic_mbb_radiobutton_normal = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_radiobutton_normal;

        public static final int ic_mbb_radiobutton_select = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_radiobutton_select;

        public static final int ic_mbb_refresh = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_refresh;

        public static final int ic_mbb_restore = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_restore;

        public static final int ic_mbb_right_arrow = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_right_arrow;

        public static final int ic_mbb_router = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_router;

        public static final int ic_mbb_scan_normal = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_scan_normal;

        public static final int ic_mbb_scan_press = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_scan_press;

        public static final int ic_mbb_sdcard_normal = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_sdcard_normal;

        public static final int ic_mbb_sdcard_press = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_sdcard_press;

        public static final int ic_mbb_security_net_healthy = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_security_net_healthy;

        public static final int ic_mbb_security_wifi_defense = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_security_wifi_defense;

        public static final int ic_mbb_select_btn = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_select_btn;

        public static final int ic_mbb_selectall = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_selectall;

        public static final int ic_mbb_selectall_disable = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_selectall_disable;

        public static final int ic_mbb_set_student_user = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_set_student_user;

        public static final int ic_mbb_setting_lock = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_setting_lock;

        public static final int ic_mbb_share_pressed = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_share_pressed;

        public static final int ic_mbb_sim = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_sim;

        public static final int ic_mbb_sim_abnormal = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_sim_abnormal;

        public static final int ic_mbb_sim_error = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_sim_error;

        public static final int ic_mbb_sim_normal = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_sim_normal;

        public static final int ic_mbb_sim_unknown = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_sim_unknown;

        public static final int ic_mbb_single_check_chart_vertical_line = com.huawei.smarthome.hilinkapi.R.
                drawable.ic_mbb_single_check_chart_vertical_line;

        public static final int ic_mbb_single_wlan_normal = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_single_wlan_normal;

        public static final int ic_mbb_single_wlan_press = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_single_wlan_press;

        public static final int ic_mbb_skyline = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_skyline;

        public static final int ic_mbb_skytone_normal = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_skytone_normal;

        public static final int ic_mbb_skytone_press = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_skytone_press;

        public static final int ic_mbb_sm = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_sm;

        public static final int ic_mbb_tip_icon = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_tip_icon;

        public static final int ic_mbb_tool_game_pressed = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_tool_game_pressed;

        public static final int ic_mbb_tool_scan_pressed = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_tool_scan_pressed;

        public static final int ic_mbb_tools_double_net_press = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_tools_double_net_press;

        public static final int ic_mbb_type_online_device_24g_and_5g = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_type_online_device_24g_and_5g;

        public static final int ic_mbb_type_online_device_5g = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_type_online_device_5g;

        public static final int ic_mbb_type_online_device_lan = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_type_online_device_lan;

        public static final int ic_mbb_type_online_device_usb = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_type_online_device_usb;

        public static final int ic_mbb_type_online_device_wifi = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_type_online_device_wifi;

        public static final int ic_mbb_update_normal = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_update_normal;

        public static final int ic_mbb_upgrade = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_upgrade;

        public static final int ic_mbb_usb = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_usb;

        public static final int ic_mbb_usb_direct_connect_android = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_usb_direct_connect_android;

        public static final int ic_mbb_user_behavior = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_user_behavior;

        public static final int ic_mbb_user_experience = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_user_experience;

        public static final int ic_mbb_ussd = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_ussd;

        public static final int ic_mbb_wander = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wander;

        public static final int ic_mbb_welcome = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_welcome;

        public static final int ic_mbb_wifi6 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_wifi6;

        public static final int ic_mbb_wifi_close = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_close;

        public static final int ic_mbb_wifi_defense_violent_icon = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_defense_violent_icon;

        public static final int ic_mbb_wifi_expand_normal = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_expand_normal;

        public static final int ic_mbb_wifi_expand_press = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_expand_press;

        public static final int ic_mbb_wifi_look_signal_0 = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_look_signal_0;

        public static final int ic_mbb_wifi_look_signal_1 = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_look_signal_1;

        public static final int ic_mbb_wifi_look_signal_2 = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_look_signal_2;

        public static final int ic_mbb_wifi_look_signal_3 = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_look_signal_3;

        public static final int ic_mbb_wifi_look_signal_4 = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_look_signal_4;

        public static final int ic_mbb_wifi_mode = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_mode;

        public static final int ic_mbb_wifi_mode_pressed = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_mode_pressed;

        public static final int ic_mbb_wifi_network_op = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_network_op;

        public static final int ic_mbb_wifi_nomal = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_nomal;

        public static final int ic_mbb_wifi_offload_abnormal = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_offload_abnormal;

        public static final int ic_mbb_wifi_offload_normal = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_offload_normal;

        public static final int ic_mbb_wifi_quality = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_quality;

        public static final int ic_mbb_wifi_setting_pressed = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_setting_pressed;

        public static final int ic_mbb_wifi_signal_0 = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_signal_0;

        public static final int ic_mbb_wifi_signal_1 = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_signal_1;

        public static final int ic_mbb_wifi_signal_2 = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_signal_2;

        public static final int ic_mbb_wifi_signal_3 = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_signal_3;

        public static final int ic_mbb_wifi_signal_4 = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_signal_4;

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

        public static final int ic_spinner2 = com.huawei.smarthome.hilinkapi.R.drawable.ic_spinner2;

        public static final int ic_spinner_unknown = com.huawei.smarthome.hilinkapi.R.drawable.ic_spinner_unknown;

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

        public static final int ic_tip_blue_2 = com.huawei.smarthome.hilinkapi.R.drawable.ic_tip_blue_2;

        public static final int ic_title = com.huawei.smarthome.hilinkapi.R.drawable.ic_title;

        public static final int ic_toolbar_all = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_all;

        public static final int ic_toolbar_all_cancel_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_all_cancel_normal;

        public static final int ic_toolbar_all_cancel_press = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_all_cancel_press;

        public static final int ic_toolbar_all_pressed = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_all_pressed;

        public static final int ic_toolbar_all_unusable = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_all_unusable;

        public static final int ic_toolbar_delete = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_delete;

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
    }

    public static final class id
    {
        public static final int battery_percent_view = com.huawei.smarthome.hilinkapi.R.id.battery_percent_view;

        public static final int hw_otherdevice_title_back = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_back;

        public static final int hw_otherdevice_title_expericence_name = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_expericence_name;

        public static final int hw_otherdevice_title_name = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_name;

        public static final int hw_otherdevice_title_setting = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_setting;

        public static final int hw_otherdevice_title_tip = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_tip;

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

        public static final int icon_ray_ray = com.huawei.smarthome.hilinkapi.R.id.icon_ray_ray;

        public static final int id_plugin_battery_auto_wifi_tip = com.huawei.smarthome.hilinkapi.R.id.id_plugin_battery_auto_wifi_tip;

        public static final int id_plugin_battery_content_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_battery_content_layout;

        public static final int id_plugin_battery_custom_title = com.huawei.smarthome.hilinkapi.R.id.id_plugin_battery_custom_title;

        public static final int id_plugin_battery_power_imageview_slipbutton = com.huawei.smarthome.hilinkapi.R.id.id_plugin_battery_power_imageview_slipbutton;

        public static final int id_plugin_battery_smart_tip = com.huawei.smarthome.hilinkapi.R.id.id_plugin_battery_smart_tip;

        public static final int id_plugin_battery_wave = com.huawei.smarthome.hilinkapi.R.id.id_plugin_battery_wave;

        public static final int id_plugin_battery_wave_view = com.huawei.smarthome.hilinkapi.R.id.id_plugin_battery_wave_view;

        public static final int id_plugin_battery_wifi_auto_open_tip = com.huawei.smarthome.hilinkapi.R.id.id_plugin_battery_wifi_auto_open_tip;

        public static final int id_plugin_battery_wifi_imageview_slipbutton = com.huawei.smarthome.hilinkapi.R.id.id_plugin_battery_wifi_imageview_slipbutton;

        public static final int id_plugin_wave_text = com.huawei.smarthome.hilinkapi.R.id.id_plugin_wave_text;

        public static final int image = com.huawei.smarthome.hilinkapi.R.id.image;

        public static final int image_account = com.huawei.smarthome.hilinkapi.R.id.image_account;

        public static final int image_arrow = com.huawei.smarthome.hilinkapi.R.id.image_arrow;

        public static final int image_arrow_clean = com.huawei.smarthome.hilinkapi.R.id.image_arrow_clean;

        public static final int image_behavior = com.huawei.smarthome.hilinkapi.R.id.image_behavior;

        public static final int image_clear = com.huawei.smarthome.hilinkapi.R.id.image_clear;

        public static final int image_communication = com.huawei.smarthome.hilinkapi.R.id.image_communication;

        public static final int image_lock_arrow = com.huawei.smarthome.hilinkapi.R.id.image_lock_arrow;

        public static final int image_mac_filter = com.huawei.smarthome.hilinkapi.R.id.image_mac_filter;

        public static final int image_mobile = com.huawei.smarthome.hilinkapi.R.id.image_mobile;

        public static final int image_network_arrow = com.huawei.smarthome.hilinkapi.R.id.image_network_arrow;

        public static final int image_operators = com.huawei.smarthome.hilinkapi.R.id.image_operators;

        public static final int image_pin = com.huawei.smarthome.hilinkapi.R.id.image_pin;

        public static final int image_restore = com.huawei.smarthome.hilinkapi.R.id.image_restore;

        public static final int image_roaming = com.huawei.smarthome.hilinkapi.R.id.image_roaming;

        public static final int image_simlock = com.huawei.smarthome.hilinkapi.R.id.image_simlock;

        public static final int image_skytone = com.huawei.smarthome.hilinkapi.R.id.image_skytone;

        public static final int image_ussd = com.huawei.smarthome.hilinkapi.R.id.image_ussd;

        public static final int img_mac_filter = com.huawei.smarthome.hilinkapi.R.id.img_mac_filter;

        public static final int iv_icon_right = com.huawei.smarthome.hilinkapi.R.id.iv_icon_right;

        public static final int iv_more_point = com.huawei.smarthome.hilinkapi.R.id.iv_more_point;

        public static final int iv_router = com.huawei.smarthome.hilinkapi.R.id.iv_router;

        public static final int iv_router_master = com.huawei.smarthome.hilinkapi.R.id.iv_router_master;

        public static final int iv_router_restart = com.huawei.smarthome.hilinkapi.R.id.iv_router_restart;

        public static final int iv_router_type = com.huawei.smarthome.hilinkapi.R.id.iv_router_type;

        public static final int iv_share_copy_url = com.huawei.smarthome.hilinkapi.R.id.iv_share_copy_url;

        public static final int iv_share_moments = com.huawei.smarthome.hilinkapi.R.id.iv_share_moments;

        public static final int iv_share_weixin = com.huawei.smarthome.hilinkapi.R.id.iv_share_weixin;

        public static final int left = com.huawei.smarthome.hilinkapi.R.id.left;

        public static final int line = com.huawei.smarthome.hilinkapi.R.id.line;

        public static final int line_below_clear_layout = com.huawei.smarthome.hilinkapi.R.id.line_below_clear_layout;

        public static final int line_below_communication_mode = com.huawei.smarthome.hilinkapi.R.id.line_below_communication_mode;

        public static final int line_below_network_operators = com.huawei.smarthome.hilinkapi.R.id.line_below_network_operators;

        public static final int line_below_pin = com.huawei.smarthome.hilinkapi.R.id.line_below_pin;

        public static final int line_below_roaming_layout = com.huawei.smarthome.hilinkapi.R.id.line_below_roaming_layout;

        public static final int line_below_turnoff_wifi = com.huawei.smarthome.hilinkapi.R.id.line_below_turnoff_wifi;

        public static final int line_below_ussd = com.huawei.smarthome.hilinkapi.R.id.line_below_ussd;

        public static final int line_divide = com.huawei.smarthome.hilinkapi.R.id.line_divide;

        public static final int ll_router_info_tips = com.huawei.smarthome.hilinkapi.R.id.ll_router_info_tips;

        public static final int mac_filter_layout = com.huawei.smarthome.hilinkapi.R.id.mac_filter_layout;

        public static final int mac_filter_setting_layout = com.huawei.smarthome.hilinkapi.R.id.mac_filter_setting_layout;

        public static final int mac_filter_tx = com.huawei.smarthome.hilinkapi.R.id.mac_filter_tx;

        public static final int margin = com.huawei.smarthome.hilinkapi.R.id.margin;

        public static final int master_wan_ll = com.huawei.smarthome.hilinkapi.R.id.master_wan_ll;

        public static final int master_wan_name_tv = com.huawei.smarthome.hilinkapi.R.id.master_wan_name_tv;

        public static final int message = com.huawei.smarthome.hilinkapi.R.id.message;

        public static final int mobile_data_layout = com.huawei.smarthome.hilinkapi.R.id.mobile_data_layout;

        public static final int mobile_data_slip_btn = com.huawei.smarthome.hilinkapi.R.id.mobile_data_slip_btn;

        public static final int modify_device_room_name = com.huawei.smarthome.hilinkapi.R.id.modify_device_room_name;

        public static final int name_layout = com.huawei.smarthome.hilinkapi.R.id.name_layout;

        public static final int name_textview = com.huawei.smarthome.hilinkapi.R.id.name_textview;

        public static final int negative_btn = com.huawei.smarthome.hilinkapi.R.id.negative_btn;

        public static final int net_lan_setting = com.huawei.smarthome.hilinkapi.R.id.net_lan_setting;

        public static final int net_lan_setting_layout = com.huawei.smarthome.hilinkapi.R.id.net_lan_setting_layout;

        public static final int net_lan_setting_txt = com.huawei.smarthome.hilinkapi.R.id.net_lan_setting_txt;

        public static final int network_operators_layout = com.huawei.smarthome.hilinkapi.R.id.network_operators_layout;

        public static final int no_icon_line = com.huawei.smarthome.hilinkapi.R.id.no_icon_line;

        public static final int none = com.huawei.smarthome.hilinkapi.R.id.none;

        public static final int ok_btn = com.huawei.smarthome.hilinkapi.R.id.ok_btn;

        public static final int pin_red = com.huawei.smarthome.hilinkapi.R.id.pin_red;

        public static final int pin_setting_layout = com.huawei.smarthome.hilinkapi.R.id.pin_setting_layout;

        public static final int popup_window_iot_layout = com.huawei.smarthome.hilinkapi.R.id.popup_window_iot_layout;

        public static final int positive_btn = com.huawei.smarthome.hilinkapi.R.id.positive_btn;

        public static final int power_off_setting_layout = com.huawei.smarthome.hilinkapi.R.id.power_off_setting_layout;

        public static final int power_save_layout = com.huawei.smarthome.hilinkapi.R.id.power_save_layout;

        public static final int progress = com.huawei.smarthome.hilinkapi.R.id.progress;

        public static final int progress_customProgressView = com.huawei.smarthome.hilinkapi.R.id.progress_customProgressView;

        public static final int progress_dialog_text = com.huawei.smarthome.hilinkapi.R.id.progress_dialog_text;

        public static final int progress_imageView = com.huawei.smarthome.hilinkapi.R.id.progress_imageView;

        public static final int progress_message = com.huawei.smarthome.hilinkapi.R.id.progress_message;

        public static final int progress_textView = com.huawei.smarthome.hilinkapi.R.id.progress_textView;

        public static final int progress_time_down = com.huawei.smarthome.hilinkapi.R.id.progress_time_down;

        public static final int pull_to_refresh_image = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_image;

        public static final int pull_to_refresh_progress = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_progress;

        public static final int pull_to_refresh_sub_text = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_sub_text;

        public static final int pull_to_refresh_text = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_text;

        public static final int rb_selected_location = com.huawei.smarthome.hilinkapi.R.id.rb_selected_location;

        public static final int red_paint = com.huawei.smarthome.hilinkapi.R.id.red_paint;

        public static final int restore_tip = com.huawei.smarthome.hilinkapi.R.id.restore_tip;

        public static final int right = com.huawei.smarthome.hilinkapi.R.id.right;

        public static final int router_app_item = com.huawei.smarthome.hilinkapi.R.id.router_app_item;

        public static final int router_item_status_message = com.huawei.smarthome.hilinkapi.R.id.router_item_status_message;

        public static final int router_status_bg = com.huawei.smarthome.hilinkapi.R.id.router_status_bg;

        public static final int router_status_bg_master = com.huawei.smarthome.hilinkapi.R.id.router_status_bg_master;

        public static final int router_userbehavior_layout = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_layout;

        public static final int router_userbehavior_status = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_status;

        public static final int router_userbehavior_txt = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_txt;

        public static final int scan_image = com.huawei.smarthome.hilinkapi.R.id.scan_image;

        public static final int scrollView = com.huawei.smarthome.hilinkapi.R.id.scrollView;

        public static final int scroll_layout = com.huawei.smarthome.hilinkapi.R.id.scroll_layout;

        public static final int search_desc = com.huawei.smarthome.hilinkapi.R.id.search_desc;

        public static final int search_icon = com.huawei.smarthome.hilinkapi.R.id.search_icon;

        public static final int search_line = com.huawei.smarthome.hilinkapi.R.id.search_line;

        public static final int search_red_point = com.huawei.smarthome.hilinkapi.R.id.search_red_point;

        public static final int search_root_layout = com.huawei.smarthome.hilinkapi.R.id.search_root_layout;

        public static final int search_title = com.huawei.smarthome.hilinkapi.R.id.search_title;

        public static final int seek_bar_relative_layout_seek_bar = com.huawei.smarthome.hilinkapi.R.id.seek_bar_relative_layout_seek_bar;

        public static final int seek_bar_text_view = com.huawei.smarthome.hilinkapi.R.id.seek_bar_text_view;

        public static final int setp2_hint = com.huawei.smarthome.hilinkapi.R.id.setp2_hint;

        public static final int sim_card_setting_layout = com.huawei.smarthome.hilinkapi.R.id.sim_card_setting_layout;

        public static final int sim_lock_red = com.huawei.smarthome.hilinkapi.R.id.sim_lock_red;

        public static final int simlock_setting_layout = com.huawei.smarthome.hilinkapi.R.id.simlock_setting_layout;

        public static final int size_layout = com.huawei.smarthome.hilinkapi.R.id.size_layout;

        public static final int skytone_slip_btn = com.huawei.smarthome.hilinkapi.R.id.skytone_slip_btn;

        public static final int slideView_bottom_line = com.huawei.smarthome.hilinkapi.R.id.slideView_bottom_line;

        public static final int start_hour = com.huawei.smarthome.hilinkapi.R.id.start_hour;

        public static final int start_minutes = com.huawei.smarthome.hilinkapi.R.id.start_minutes;

        public static final int third_app_dl_progress_text = com.huawei.smarthome.hilinkapi.R.id.third_app_dl_progress_text;

        public static final int third_app_dl_progressbar = com.huawei.smarthome.hilinkapi.R.id.third_app_dl_progressbar;

        public static final int third_app_warn_text = com.huawei.smarthome.hilinkapi.R.id.third_app_warn_text;

        public static final int threshold_max = com.huawei.smarthome.hilinkapi.R.id.threshold_max;

        public static final int time = com.huawei.smarthome.hilinkapi.R.id.time;

        public static final int time_pick_title = com.huawei.smarthome.hilinkapi.R.id.time_pick_title;

        public static final int tip_iv = com.huawei.smarthome.hilinkapi.R.id.tip_iv;

        public static final int tip_view = com.huawei.smarthome.hilinkapi.R.id.tip_view;

        public static final int title = com.huawei.smarthome.hilinkapi.R.id.title;

        public static final int title_divider = com.huawei.smarthome.hilinkapi.R.id.title_divider;

        public static final int title_layout = com.huawei.smarthome.hilinkapi.R.id.title_layout;

        public static final int title_template = com.huawei.smarthome.hilinkapi.R.id.title_template;

        public static final int title_tv = com.huawei.smarthome.hilinkapi.R.id.title_tv;

        public static final int toast_message = com.huawei.smarthome.hilinkapi.R.id.toast_message;

        public static final int topPanel = com.huawei.smarthome.hilinkapi.R.id.topPanel;

        public static final int turn_off_wifi = com.huawei.smarthome.hilinkapi.R.id.turn_off_wifi;

        public static final int turn_off_wifi_tx = com.huawei.smarthome.hilinkapi.R.id.turn_off_wifi_tx;

        public static final int tv_admin_password = com.huawei.smarthome.hilinkapi.R.id.tv_admin_password;

        public static final int tv_clear_data = com.huawei.smarthome.hilinkapi.R.id.tv_clear_data;

        public static final int tv_communication_mode = com.huawei.smarthome.hilinkapi.R.id.tv_communication_mode;

        public static final int tv_data_roaming = com.huawei.smarthome.hilinkapi.R.id.tv_data_roaming;

        public static final int tv_device_power_off_settings = com.huawei.smarthome.hilinkapi.R.id.tv_device_power_off_settings;

        public static final int tv_mobile_data = com.huawei.smarthome.hilinkapi.R.id.tv_mobile_data;

        public static final int tv_net_network_operators = com.huawei.smarthome.hilinkapi.R.id.tv_net_network_operators;

        public static final int tv_net_network_plmnName = com.huawei.smarthome.hilinkapi.R.id.tv_net_network_plmnName;

        public static final int tv_pin = com.huawei.smarthome.hilinkapi.R.id.tv_pin;

        public static final int tv_router = com.huawei.smarthome.hilinkapi.R.id.tv_router;

        public static final int tv_router_name = com.huawei.smarthome.hilinkapi.R.id.tv_router_name;

        public static final int tv_router_name_master = com.huawei.smarthome.hilinkapi.R.id.tv_router_name_master;

        public static final int tv_simlock = com.huawei.smarthome.hilinkapi.R.id.tv_simlock;

        public static final int tv_simlock_status = com.huawei.smarthome.hilinkapi.R.id.tv_simlock_status;

        public static final int tv_skytone = com.huawei.smarthome.hilinkapi.R.id.tv_skytone;

        public static final int tv_traffic_last_clear = com.huawei.smarthome.hilinkapi.R.id.tv_traffic_last_clear;

        public static final int tv_ussd = com.huawei.smarthome.hilinkapi.R.id.tv_ussd;

        public static final int tv_wps_connect = com.huawei.smarthome.hilinkapi.R.id.tv_wps_connect;

        public static final int update_tip = com.huawei.smarthome.hilinkapi.R.id.update_tip;

        public static final int user_behavior_layout = com.huawei.smarthome.hilinkapi.R.id.user_behavior_layout;

        public static final int ussd_layout = com.huawei.smarthome.hilinkapi.R.id.ussd_layout;

        public static final int version_layout = com.huawei.smarthome.hilinkapi.R.id.version_layout;

        public static final int version_textview = com.huawei.smarthome.hilinkapi.R.id.version_textview;

        public static final int view_content = com.huawei.smarthome.hilinkapi.R.id.view_content;

        public static final int vlan_arrow = com.huawei.smarthome.hilinkapi.R.id.vlan_arrow;

        public static final int vlan_item_text = com.huawei.smarthome.hilinkapi.R.id.vlan_item_text;

        public static final int vlan_operator_name = com.huawei.smarthome.hilinkapi.R.id.vlan_operator_name;

        public static final int vlan_operator_select = com.huawei.smarthome.hilinkapi.R.id.vlan_operator_select;

        public static final int vlan_recyclerview = com.huawei.smarthome.hilinkapi.R.id.vlan_recyclerview;

        public static final int wating_dialog_msg = com.huawei.smarthome.hilinkapi.R.id.wating_dialog_msg;

        public static final int web_view = com.huawei.smarthome.hilinkapi.R.id.web_view;

        public static final int webview_exception_iv = com.huawei.smarthome.hilinkapi.R.id.webview_exception_iv;

        public static final int webview_exception_layout = com.huawei.smarthome.hilinkapi.R.id.webview_exception_layout;

        public static final int webview_exception_tv = com.huawei.smarthome.hilinkapi.R.id.webview_exception_tv;

        public static final int webview_exception_tv1 = com.huawei.smarthome.hilinkapi.R.id.webview_exception_tv1;

        public static final int webview_exception_tv2 = com.huawei.smarthome.hilinkapi.R.id.webview_exception_tv2;

        public static final int wifi6_2g_text = com.huawei.smarthome.hilinkapi.R.id.wifi6_2g_text;

        public static final int wifi6_5g_text = com.huawei.smarthome.hilinkapi.R.id.wifi6_5g_text;

        public static final int wifi6_button_2 = com.huawei.smarthome.hilinkapi.R.id.wifi6_button_2;

        public static final int wifi6_button_5 = com.huawei.smarthome.hilinkapi.R.id.wifi6_button_5;

        public static final int wifi6_layout = com.huawei.smarthome.hilinkapi.R.id.wifi6_layout;

        public static final int wifi6_layout_2 = com.huawei.smarthome.hilinkapi.R.id.wifi6_layout_2;

        public static final int wifi6_layout_5 = com.huawei.smarthome.hilinkapi.R.id.wifi6_layout_5;

        public static final int wlan_setting_layout = com.huawei.smarthome.hilinkapi.R.id.wlan_setting_layout;

        public static final int wps_connect_layout = com.huawei.smarthome.hilinkapi.R.id.wps_connect_layout;

        public static final int wps_connect_setting_layout = com.huawei.smarthome.hilinkapi.R.id.wps_connect_setting_layout;
    }

    public static final class dimen
    {
        public static final int mbb_dimen_0dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_0dp;

        public static final int mbb_dimen_1 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_1;

        public static final int line_space = com.huawei.smarthome.hilinkapi.R.dimen.line_space;

        public static final int dimen_plugin_storage_toolbar_width = com.huawei.smarthome.hilinkapi.R.dimen.dimen_plugin_storage_toolbar_width;

        public static final int cs_text_size_15sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_15sp;

        public static final int cs_13_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_13_dp;

        public static final int cs_text_size_18sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_18sp;

        public static final int cs_5_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_5_dp;

        public static final int cs_text_size_12sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_12sp;

        public static final int cs_text_size_13sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_13sp;

        public static final int cs_text_size_14sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_14sp;

        public static final int common_dialog_width = com.huawei.smarthome.hilinkapi.R.dimen.common_dialog_width;

        public static final int list_item_height = com.huawei.smarthome.hilinkapi.R.dimen.list_item_height;

        public static final int empty_text_margin_left_right = com.huawei.smarthome.hilinkapi.R.dimen.empty_text_margin_left_right;

        public static final int margin_l = com.huawei.smarthome.hilinkapi.R.dimen.margin_l;

        public static final int cs_12_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_12_dp;

        public static final int cs_16_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_16_dp;

        public static final int margin_m = com.huawei.smarthome.hilinkapi.R.dimen.margin_m;

        public static final int cs_17_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_17_dp;

        public static final int cs_very_email_resend_margingtop_18dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_very_email_resend_margingtop_18dp;

        public static final int cs_18_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_18_dp;

        public static final int inspect_image_margin_left_right = com.huawei.smarthome.hilinkapi.R.dimen.inspect_image_margin_left_right;

        public static final int empty_icon_width = com.huawei.smarthome.hilinkapi.R.dimen.empty_icon_width;

        public static final int guestnetwork_time_size = com.huawei.smarthome.hilinkapi.R.dimen.guestnetwork_time_size;

        public static final int m_tx_size = com.huawei.smarthome.hilinkapi.R.dimen.m_tx_size;

        public static final int common_input_height = com.huawei.smarthome.hilinkapi.R.dimen.common_input_height;

        public static final int emui_master_subtitle = com.huawei.smarthome.hilinkapi.R.dimen.emui_master_subtitle;

        public static final int emui_master_body_2 = com.huawei.smarthome.hilinkapi.R.dimen.emui_master_body_2;

        public static final int common_item_button_height = com.huawei.smarthome.hilinkapi.R.dimen.common_item_button_height;

        public static final int cs_view_margin_16 = com.huawei.smarthome.hilinkapi.R.dimen.cs_view_margin_16;

        public static final int host_device_list_devider_height = com.huawei.smarthome.hilinkapi.R.dimen.host_device_list_devider_height;

        public static final int feedback_input_height = com.huawei.smarthome.hilinkapi.R.dimen.feedback_input_height;

        public static final int interference_detail_separator_width = com.huawei.smarthome.hilinkapi.R.dimen.interference_detail_separator_width;

        public static final int cs_release_verify_check_textfirst_size_12sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_release_verify_check_textfirst_size_12sp;

        public static final int cs_button_size_13sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_button_size_13sp;

        public static final int internet_settings_margin = com.huawei.smarthome.hilinkapi.R.dimen.internet_settings_margin;

        public static final int cs_0_5_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_0_5_dp;

        public static final int interference_detail_list_title_margin_bottom = com.huawei.smarthome.hilinkapi.R.dimen.interference_detail_list_title_margin_bottom;

        public static final int edittext_min_height = com.huawei.smarthome.hilinkapi.R.dimen.edittext_min_height;

        public static final int device_update_list_top_bottom = com.huawei.smarthome.hilinkapi.R.dimen.device_update_list_top_bottom;

        public static final int line_space_dp_8 = com.huawei.smarthome.hilinkapi.R.dimen.line_space_dp_8;

        public static final int cs_10_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_10_dp;

        public static final int check_box_height = com.huawei.smarthome.hilinkapi.R.dimen.check_box_height;

        public static final int interference_detail_right_space = com.huawei.smarthome.hilinkapi.R.dimen.interference_detail_right_space;

        public static final int cs_36_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_36_dp;

        public static final int common_activity_margin_lr_emui5 = com.huawei.smarthome.hilinkapi.R.dimen.common_activity_margin_lr_emui5;

        public static final int common_line_height_emui5 = com.huawei.smarthome.hilinkapi.R.dimen.common_line_height_emui5;

        public static final int app_type_select_btn_bottom = com.huawei.smarthome.hilinkapi.R.dimen.app_type_select_btn_bottom;

        public static final int hard_disk_format_margin_left = com.huawei.smarthome.hilinkapi.R.dimen.hard_disk_format_margin_left;

        public static final int hard_disk_format_margin_top = com.huawei.smarthome.hilinkapi.R.dimen.hard_disk_format_margin_top;

        public static final int dialog_btn_height = com.huawei.smarthome.hilinkapi.R.dimen.dialog_btn_height;

        public static final int dialog_spilt_line_height = com.huawei.smarthome.hilinkapi.R.dimen.dialog_spilt_line_height;

        public static final int dialog_left_right_margin = com.huawei.smarthome.hilinkapi.R.dimen.dialog_left_right_margin;

        public static final int empty_icon_margin_top = com.huawei.smarthome.hilinkapi.R.dimen.empty_icon_margin_top;

        public static final int empty_icon_margin_bottom = com.huawei.smarthome.hilinkapi.R.dimen.empty_icon_margin_bottom;

        public static final int inspect_item_height = com.huawei.smarthome.hilinkapi.R.dimen.inspect_item_height;

        public static final int inspect_animation_scoreunit_size_cs13 = com.huawei.smarthome.hilinkapi.R.dimen.inspect_animation_scoreunit_size_cs13;

        public static final int inspect_button_margintop = com.huawei.smarthome.hilinkapi.R.dimen.inspect_button_margintop;

        public static final int inspect_score_margin = com.huawei.smarthome.hilinkapi.R.dimen.inspect_score_margin;

        public static final int inspect_result_up_pading = com.huawei.smarthome.hilinkapi.R.dimen.inspect_result_up_pading;

        public static final int harddisk_margin_button_top = com.huawei.smarthome.hilinkapi.R.dimen.harddisk_margin_button_top;

        public static final int harddisk_margin_animate_top = com.huawei.smarthome.hilinkapi.R.dimen.harddisk_margin_animate_top;

        public static final int bind_account_textview_size = com.huawei.smarthome.hilinkapi.R.dimen.bind_account_textview_size;

        public static final int margin_33 = com.huawei.smarthome.hilinkapi.R.dimen.margin_33;

        public static final int interference_detail_signal_margin = com.huawei.smarthome.hilinkapi.R.dimen.interference_detail_signal_margin;

        public static final int interference_button_height = com.huawei.smarthome.hilinkapi.R.dimen.interference_button_height;

        public static final int margin_4 = com.huawei.smarthome.hilinkapi.R.dimen.margin_4;

        public static final int default_sp_24 = com.huawei.smarthome.hilinkapi.R.dimen.default_sp_24;

        public static final int default_sp_14 = com.huawei.smarthome.hilinkapi.R.dimen.default_sp_14;

        public static final int default_sp_12 = com.huawei.smarthome.hilinkapi.R.dimen.default_sp_12;

        public static final int default_sp_11 = com.huawei.smarthome.hilinkapi.R.dimen.default_sp_11;

        public static final int internet_settings_retrymargintop = com.huawei.smarthome.hilinkapi.R.dimen.internet_settings_retrymargintop;

        public static final int list_item_sub_height = com.huawei.smarthome.hilinkapi.R.dimen.list_item_sub_height;

        public static final int app_type_select_txt = com.huawei.smarthome.hilinkapi.R.dimen.app_type_select_txt;

        public static final int back_btn_left_space = com.huawei.smarthome.hilinkapi.R.dimen.back_btn_left_space;

        public static final int back_btn_left_space_emui5 = com.huawei.smarthome.hilinkapi.R.dimen.back_btn_left_space_emui5;

        public static final int bar_pointer_radius = com.huawei.smarthome.hilinkapi.R.dimen.bar_pointer_radius;

        public static final int bind_content_layout_height = com.huawei.smarthome.hilinkapi.R.dimen.bind_content_layout_height;

        public static final int bsp_date_picker_view_animator_height = com.huawei.smarthome.hilinkapi.R.dimen.bsp_date_picker_view_animator_height;

        public static final int bsp_day_number_select_circle_radius = com.huawei.smarthome.hilinkapi.R.dimen.bsp_day_number_select_circle_radius;

        public static final int bsp_month_label_size = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_label_size;

        public static final int bsp_month_list_item_header_height = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_list_item_header_height;

        public static final int bsp_month_list_item_header_height_no_title = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_list_item_header_height_no_title;

        public static final int bsp_month_navigation_bar_height = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_navigation_bar_height;

        public static final int bsp_month_picker_month_label_size = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_picker_month_label_size;

        public static final int bsp_month_select_circle_radius = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_select_circle_radius;

        public static final int bsp_month_view_edge_padding = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_view_edge_padding;

        public static final int bsp_month_view_top_padding = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_view_top_padding;

        public static final int bsp_peek_height_upper_limit = com.huawei.smarthome.hilinkapi.R.dimen.bsp_peek_height_upper_limit;

        public static final int bsp_year_label_selected_text_size = com.huawei.smarthome.hilinkapi.R.dimen.bsp_year_label_selected_text_size;

        public static final int common_padding_left_or_right = com.huawei.smarthome.hilinkapi.R.dimen.common_padding_left_or_right;

        public static final int common_title_magin_bottom = com.huawei.smarthome.hilinkapi.R.dimen.common_title_magin_bottom;

        public static final int common_line_height = com.huawei.smarthome.hilinkapi.R.dimen.common_line_height;

        public static final int common_title_magin_top = com.huawei.smarthome.hilinkapi.R.dimen.common_title_magin_top;

        public static final int custom_dialog_bone_btn_text_size = com.huawei.smarthome.hilinkapi.R.dimen.custom_dialog_bone_btn_text_size;

        public static final int custom_dialog_btn_height = com.huawei.smarthome.hilinkapi.R.dimen.custom_dialog_btn_height;

        public static final int custom_dialog_btn_padding_left = com.huawei.smarthome.hilinkapi.R.dimen.custom_dialog_btn_padding_left;

        public static final int custom_dialog_btn_padding_right = com.huawei.smarthome.hilinkapi.R.dimen.custom_dialog_btn_padding_right;

        public static final int custom_dialog_min_width = com.huawei.smarthome.hilinkapi.R.dimen.custom_dialog_min_width;

        public static final int cs_104_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_104_dp;

        public static final int cs_128_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_128_dp;

        public static final int cs_14_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_14_dp;

        public static final int cs_20_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_20_dp;

        public static final int cs_24_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_24_dp;

        public static final int cs_2_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_2_dp;

        public static final int cs_32_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_32_dp;

        public static final int cs_3_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_3_dp;

        public static final int cs_40_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_40_dp;

        public static final int cs_44_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_44_dp;

        public static final int cs_48_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_48_dp;

        public static final int cs_4_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_4_dp;

        public static final int cs_56_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_56_dp;

        public static final int cs_64_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_64_dp;

        public static final int cs_6_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_6_dp;

        public static final int cs_72_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_72_dp;

        public static final int cs_8_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_8_dp;

        public static final int cs_9_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_9_dp;

        public static final int cs_padding_right_8dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_padding_right_8dp;

        public static final int cs_text_size = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size;

        public static final int cs_text_size_11dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_11dp;

        public static final int cs_text_size_11sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_11sp;

        public static final int cs_text_size_16sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_16sp;

        public static final int default_checkbox_width_height = com.huawei.smarthome.hilinkapi.R.dimen.default_checkbox_width_height;

        public static final int default_dp_16 = com.huawei.smarthome.hilinkapi.R.dimen.default_dp_16;

        public static final int default_dp_160 = com.huawei.smarthome.hilinkapi.R.dimen.default_dp_160;

        public static final int default_dp_290 = com.huawei.smarthome.hilinkapi.R.dimen.default_dp_290;

        public static final int default_dp_30 = com.huawei.smarthome.hilinkapi.R.dimen.default_dp_30;

        public static final int default_dp_48 = com.huawei.smarthome.hilinkapi.R.dimen.default_dp_48;

        public static final int default_dp_8 = com.huawei.smarthome.hilinkapi.R.dimen.default_dp_8;

        public static final int default_dst_btn_margin = com.huawei.smarthome.hilinkapi.R.dimen.default_dst_btn_margin;

        public static final int device_update_list_divider = com.huawei.smarthome.hilinkapi.R.dimen.device_update_list_divider;

        public static final int dialog_btn_horizontal_padding = com.huawei.smarthome.hilinkapi.R.dimen.dialog_btn_horizontal_padding;

        public static final int dialog_btn_padding = com.huawei.smarthome.hilinkapi.R.dimen.dialog_btn_padding;

        public static final int dialog_btn_padding_top_bottom = com.huawei.smarthome.hilinkapi.R.dimen.dialog_btn_padding_top_bottom;

        public static final int dialog_callnum_height = com.huawei.smarthome.hilinkapi.R.dimen.dialog_callnum_height;

        public static final int dialog_eidt_text_margin = com.huawei.smarthome.hilinkapi.R.dimen.dialog_eidt_text_margin;

        public static final int dialog_left_right_margin_hilink_new = com.huawei.smarthome.hilinkapi.R.dimen.dialog_left_right_margin_hilink_new;

        public static final int dialog_padding_left_right = com.huawei.smarthome.hilinkapi.R.dimen.dialog_padding_left_right;

        public static final int dialog_text_padding = com.huawei.smarthome.hilinkapi.R.dimen.dialog_text_padding;

        public static final int dialog_textview_margin_top = com.huawei.smarthome.hilinkapi.R.dimen.dialog_textview_margin_top;

        public static final int dialog_textview_margin_top_24 = com.huawei.smarthome.hilinkapi.R.dimen.dialog_textview_margin_top_24;

        public static final int dialog_title_height = com.huawei.smarthome.hilinkapi.R.dimen.dialog_title_height;

        public static final int dividing_0_5 = com.huawei.smarthome.hilinkapi.R.dimen.dividing_0_5;

        public static final int dividing_10 = com.huawei.smarthome.hilinkapi.R.dimen.dividing_10;

        public static final int dividing_5 = com.huawei.smarthome.hilinkapi.R.dimen.dividing_5;

        public static final int guide_btn_height = com.huawei.smarthome.hilinkapi.R.dimen.guide_btn_height;

        public static final int guide_btn_margin = com.huawei.smarthome.hilinkapi.R.dimen.guide_btn_margin;

        public static final int guide_btn_padding = com.huawei.smarthome.hilinkapi.R.dimen.guide_btn_padding;

        public static final int guide_btn_tx_size = com.huawei.smarthome.hilinkapi.R.dimen.guide_btn_tx_size;

        public static final int guide_btn_width_min = com.huawei.smarthome.hilinkapi.R.dimen.guide_btn_width_min;

        public static final int guide_checkbox_margin = com.huawei.smarthome.hilinkapi.R.dimen.guide_checkbox_margin;

        public static final int guide_start_btn_height = com.huawei.smarthome.hilinkapi.R.dimen.guide_start_btn_height;

        public static final int guide_text_pic_distance = com.huawei.smarthome.hilinkapi.R.dimen.guide_text_pic_distance;

        public static final int header_footer_left_right_padding = com.huawei.smarthome.hilinkapi.R.dimen.header_footer_left_right_padding;

        public static final int header_footer_top_bottom_padding = com.huawei.smarthome.hilinkapi.R.dimen.header_footer_top_bottom_padding;

        public static final int host_list_item_height = com.huawei.smarthome.hilinkapi.R.dimen.host_list_item_height;

        public static final int indicator_corner_radius = com.huawei.smarthome.hilinkapi.R.dimen.indicator_corner_radius;

        public static final int indicator_internal_padding = com.huawei.smarthome.hilinkapi.R.dimen.indicator_internal_padding;

        public static final int indicator_right_padding = com.huawei.smarthome.hilinkapi.R.dimen.indicator_right_padding;

        public static final int inspect_bt_txt_size = com.huawei.smarthome.hilinkapi.R.dimen.inspect_bt_txt_size;

        public static final int inspect_image_size = com.huawei.smarthome.hilinkapi.R.dimen.inspect_image_size;

        public static final int inspect_optimize_button_padding = com.huawei.smarthome.hilinkapi.R.dimen.inspect_optimize_button_padding;

        public static final int interference_button_margin_bottom = com.huawei.smarthome.hilinkapi.R.dimen.interference_button_margin_bottom;

        public static final int interference_detail_channel_width = com.huawei.smarthome.hilinkapi.R.dimen.interference_detail_channel_width;

        public static final int line_emui_diver = com.huawei.smarthome.hilinkapi.R.dimen.line_emui_diver;

        public static final int list_divider_height = com.huawei.smarthome.hilinkapi.R.dimen.list_divider_height;

        public static final int list_item_height_1text = com.huawei.smarthome.hilinkapi.R.dimen.list_item_height_1text;

        public static final int list_item_height_icon_1text = com.huawei.smarthome.hilinkapi.R.dimen.list_item_height_icon_1text;

        public static final int list_item_sub_title_height = com.huawei.smarthome.hilinkapi.R.dimen.list_item_sub_title_height;

        public static final int list_single_tv_margin_top_bottom = com.huawei.smarthome.hilinkapi.R.dimen.list_single_tv_margin_top_bottom;

        public static final int list_view_folder_item_height = com.huawei.smarthome.hilinkapi.R.dimen.list_view_folder_item_height;

        public static final int list_view_folder_item_icon_left = com.huawei.smarthome.hilinkapi.R.dimen.list_view_folder_item_icon_left;

        public static final int list_view_folder_item_icon_min_width = com.huawei.smarthome.hilinkapi.R.dimen.list_view_folder_item_icon_min_width;

        public static final int list_view_folder_item_icon_right = com.huawei.smarthome.hilinkapi.R.dimen.list_view_folder_item_icon_right;

        public static final int list_view_folder_item_icon_width = com.huawei.smarthome.hilinkapi.R.dimen.list_view_folder_item_icon_width;

        public static final int list_view_item_enter_left = com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_enter_left;

        public static final int list_view_item_enter_right = com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_enter_right;

        public static final int list_view_item_height = com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_height;

        public static final int list_view_item_icon_left = com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_icon_left;

        public static final int list_view_item_icon_right = com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_icon_right;

        public static final int margin_25 = com.huawei.smarthome.hilinkapi.R.dimen.margin_25;

        public static final int margin_29 = com.huawei.smarthome.hilinkapi.R.dimen.margin_29;

        public static final int margin_xs = com.huawei.smarthome.hilinkapi.R.dimen.margin_xs;
    }

    public static final class color
    {
        public static final int green_bar_chart = com.huawei.smarthome.hilinkapi.R.color.green_bar_chart;

        public static final int grey_bar_chart = com.huawei.smarthome.hilinkapi.R.color.grey_bar_chart;

        public static final int mbb_color_basic_red = com.huawei.smarthome.hilinkapi.R.color.mbb_color_basic_red;

        public static final int mbb_color_battery_warning_red = com.huawei.smarthome.hilinkapi.R.color.mbb_color_battery_warning_red;

        public static final int mbb_color_battery_warning_yellow = com.huawei.smarthome.hilinkapi.R.color.mbb_color_battery_warning_yellow;

        public static final int mbb_color_basic_blue = com.huawei.smarthome.hilinkapi.R.color.mbb_color_basic_blue;

        public static final int mbb_color_text_font = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_font;

        public static final int mbb_color_gui_gray = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_gray;

        public static final int mbb_color_gui_orange = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_orange;

        public static final int mbb_color_battery_charge = com.huawei.smarthome.hilinkapi.R.color.mbb_color_battery_charge;

        public static final int mbb_color_normal_backgroud_emui = com.huawei.smarthome.hilinkapi.R.color.mbb_color_normal_backgroud_emui;

        public static final int mbb_color_black_50alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_50alpha;

        public static final int mbb_color_black_60alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_60alpha;

        public static final int mbb_color_black_20alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_20alpha;

        public static final int mbb_color_list_item_normal = com.huawei.smarthome.hilinkapi.R.color.mbb_color_list_item_normal;

        public static final int mbb_color_progress_bar = com.huawei.smarthome.hilinkapi.R.color.mbb_color_progress_bar;

        public static final int green_txt_color = com.huawei.smarthome.hilinkapi.R.color.green_txt_color;

        public static final int mbb_color_black_90alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_90alpha;

        public static final int mbb_color_dialog_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_dialog_background;

        public static final int mbb_color_blue_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_blue_text;

        public static final int green_chanel_add_device_20alpha = com.huawei.smarthome.hilinkapi.R.color.green_chanel_add_device_20alpha;

        public static final int hwid_auth_button_color_black = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_black;

        public static final int hwid_auth_button_color_blue = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_blue;

        public static final int hwid_auth_button_color_border = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_border;

        public static final int hwid_auth_button_color_gray = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_gray;

        public static final int hwid_auth_button_color_red = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_red;

        public static final int hwid_auth_button_color_text_black = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_text_black;

        public static final int hwid_auth_button_color_text_white = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_text_white;

        public static final int hwid_auth_button_color_white = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_white;

        public static final int mbb_color_list_divider = com.huawei.smarthome.hilinkapi.R.color.mbb_color_list_divider;

        public static final int mbb_color_list_item_textcolor_content_emui10 = com.huawei.smarthome.hilinkapi.R.color.mbb_color_list_item_textcolor_content_emui10;

        public static final int mbb_color_list_item_textcolor_title_emui10 = com.huawei.smarthome.hilinkapi.R.color.mbb_color_list_item_textcolor_title_emui10;

        public static final int hilink_theme_brand_color = com.huawei.smarthome.hilinkapi.R.color.hilink_theme_brand_color;

        public static final int hilink_theme_brand_color2 = com.huawei.smarthome.hilinkapi.R.color.hilink_theme_brand_color2;

        public static final int mbb_color_gui_writhe_text_color = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_writhe_text_color;

        public static final int mbb_color_normal_blue = com.huawei.smarthome.hilinkapi.R.color.mbb_color_normal_blue;

        public static final int mbb_color_tip_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_tip_background;

        public static final int mbb_color_20alpha_black = com.huawei.smarthome.hilinkapi.R.color.mbb_color_20alpha_black;

        public static final int mbb_color_basic_blue_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_basic_blue_disable;

        public static final int mbb_color_disable_red_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_disable_red_background;

        public static final int mbb_color_disable_red_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_disable_red_text;

        public static final int mbb_color_main_quality_good = com.huawei.smarthome.hilinkapi.R.color.mbb_color_main_quality_good;

        public static final int mbb_color_main_quality_bed = com.huawei.smarthome.hilinkapi.R.color.mbb_color_main_quality_bed;

        public static final int mbb_color_main_quality_normal = com.huawei.smarthome.hilinkapi.R.color.mbb_color_main_quality_normal;

        public static final int mbb_color_internet_security_progress = com.huawei.smarthome.hilinkapi.R.color.mbb_color_internet_security_progress;

        public static final int mbb_color_text_score = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_score;

        public static final int mbb_color_main_statistics_over = com.huawei.smarthome.hilinkapi.R.color.mbb_color_main_statistics_over;

        public static final int mbb_color_internet_signal_progress = com.huawei.smarthome.hilinkapi.R.color.mbb_color_internet_signal_progress;

        public static final int green_chanel_add_device = com.huawei.smarthome.hilinkapi.R.color.green_chanel_add_device;

        public static final int gray_line = com.huawei.smarthome.hilinkapi.R.color.gray_line;

        public static final int hint_text_color = com.huawei.smarthome.hilinkapi.R.color.hint_text_color;

        public static final int main_tab_text_color = com.huawei.smarthome.hilinkapi.R.color.main_tab_text_color;

        public static final int gray_9 = com.huawei.smarthome.hilinkapi.R.color.gray_9;

        public static final int mbb_color_text_primary = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_primary;

        public static final int mbb_color_text_secondary = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_secondary;

        public static final int mbb_color_home_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_home_text;

        public static final int home_blue_btn_color = com.huawei.smarthome.hilinkapi.R.color.home_blue_btn_color;

        public static final int home_circle_image_bg_color = com.huawei.smarthome.hilinkapi.R.color.home_circle_image_bg_color;

        public static final int mbb_color_text_secondary_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_secondary_disable;

        public static final int mbb_color_text_primary_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_primary_disable;

        public static final int mbb_color_black_5alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_5alpha;

        public static final int mbb_color_black_0alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_0alpha;

        public static final int mbb_color_guest_network_rest_time = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guest_network_rest_time;

        public static final int mbb_color_guest_title_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guest_title_text;

        public static final int mbb_color_tip_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_tip_text;

        public static final int mbb_color_share_install_frame_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_share_install_frame_text;

        public static final int mbb_color_tip_mask_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_tip_mask_background;

        public static final int mbb_color_black_3alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_3alpha;

        public static final int mbb_color_black_80alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_80alpha;

        public static final int mbb_color_guest_wifi_title_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guest_wifi_title_disable;

        public static final int mbb_color_guest_wifi_right_text_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guest_wifi_right_text_disable;

        public static final int mbb_color_guest_wifi_input_hint_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guest_wifi_input_hint_disable;

        public static final int half_black = com.huawei.smarthome.hilinkapi.R.color.half_black;

        public static final int line = com.huawei.smarthome.hilinkapi.R.color.line;

        public static final int mbb_color_title_text_new = com.huawei.smarthome.hilinkapi.R.color.mbb_color_title_text_new;

        public static final int hand_device_indicator_select = com.huawei.smarthome.hilinkapi.R.color.hand_device_indicator_select;

        public static final int mbb_color_location_recommend = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_recommend;

        public static final int mbb_color_location_recommend_5g_single = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_recommend_5g_single;

        public static final int mbb_color_location_recommend_4g_single = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_recommend_4g_single;

        public static final int mbb_color_location_install_guide = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_install_guide;

        public static final int mbb_color_location_form_start = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_form_start;

        public static final int mbb_color_location_form_end = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_form_end;

        public static final int mbb_color_location_sim_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_sim_background;

        public static final int mbb_color_location_check_button_unusable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_check_button_unusable;

        public static final int mbb_color_common_dialog_backgroud = com.huawei.smarthome.hilinkapi.R.color.mbb_color_common_dialog_backgroud;

        public static final int mbb_color_location_check_single_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_check_single_text;

        public static final int mbb_color_dialog_textcolor = com.huawei.smarthome.hilinkapi.R.color.mbb_color_dialog_textcolor;

        public static final int mbb_color_dialog_textcolor1 = com.huawei.smarthome.hilinkapi.R.color.mbb_color_dialog_textcolor1;

        public static final int mbb_color_button_textcolor_blue_emui10 = com.huawei.smarthome.hilinkapi.R.color.mbb_color_button_textcolor_blue_emui10;

        public static final int mbb_color_button_textcolor_blue_emui10_transparent = com.huawei.smarthome.hilinkapi.R.color.mbb_color_button_textcolor_blue_emui10_transparent;

        public static final int mbb_color_location_check_polyline_chart = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_check_polyline_chart;

        public static final int mbb_color_location_check_polyline_chart_10alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_check_polyline_chart_10alpha;

        public static final int mbb_color_location_check_polyline_chart_30alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_check_polyline_chart_30alpha;

        public static final int mbb_color_speed_limit_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_speed_limit_background;

        public static final int mbb_color_list_item_pressed = com.huawei.smarthome.hilinkapi.R.color.mbb_color_list_item_pressed;

        public static final int mbb_color_double_net_diagnosis_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_double_net_diagnosis_text;

        public static final int mbb_color_double_net_diagnosis_content_line = com.huawei.smarthome.hilinkapi.R.color.mbb_color_double_net_diagnosis_content_line;

        public static final int mbb_color_double_net_diagnosis_discontent_line = com.huawei.smarthome.hilinkapi.R.color.mbb_color_double_net_diagnosis_discontent_line;

        public static final int hunt_coupon_title_bg_color = com.huawei.smarthome.hilinkapi.R.color.hunt_coupon_title_bg_color;

        public static final int hunt_coupon_content_init_color = com.huawei.smarthome.hilinkapi.R.color.hunt_coupon_content_init_color;

        public static final int hunt_coupon_content_disable_color = com.huawei.smarthome.hilinkapi.R.color.hunt_coupon_content_disable_color;

        public static final int hunt_medal_title_bg_color = com.huawei.smarthome.hilinkapi.R.color.hunt_medal_title_bg_color;

        public static final int hunt_coupon_title_text_color = com.huawei.smarthome.hilinkapi.R.color.hunt_coupon_title_text_color;

        public static final int guide_setting_background = com.huawei.smarthome.hilinkapi.R.color.guide_setting_background;

        public static final int guide_text_colors = com.huawei.smarthome.hilinkapi.R.color.guide_text_colors;

        public static final int guide_title_mode = com.huawei.smarthome.hilinkapi.R.color.guide_title_mode;

        public static final int hunt_color_start_bt = com.huawei.smarthome.hilinkapi.R.color.hunt_color_start_bt;

        public static final int hunt_color_time_item = com.huawei.smarthome.hilinkapi.R.color.hunt_color_time_item;

        public static final int hunt_color_time_router_bg = com.huawei.smarthome.hilinkapi.R.color.hunt_color_time_router_bg;

        public static final int hunt_reward_share_background = com.huawei.smarthome.hilinkapi.R.color.hunt_reward_share_background;

        public static final int mbb_color_sub_header_divider = com.huawei.smarthome.hilinkapi.R.color.mbb_color_sub_header_divider;

        public static final int hunt_sure_text = com.huawei.smarthome.hilinkapi.R.color.hunt_sure_text;

        public static final int hunt_my_reward_background = com.huawei.smarthome.hilinkapi.R.color.hunt_my_reward_background;

        public static final int mbb_color_gui_red = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_red;

        public static final int mbb_color_ensure_pin = com.huawei.smarthome.hilinkapi.R.color.mbb_color_ensure_pin;

        public static final int mbb_color_guestnet_work_button_font = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guestnet_work_button_font;

        public static final int mbb_color_gui_blue = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_blue;

        public static final int mbb_color_guestnet_work_ssid = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guestnet_work_ssid;

        public static final int mbb_color_button_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_button_background;

        public static final int mbb_color_text_third = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_third;

        public static final int mbb_color_device_led_deep_black = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_led_deep_black;

        public static final int mbb_color_device_led_deep_enable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_led_deep_enable;

        public static final int mbb_color_device_led_shallow_black = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_led_shallow_black;

        public static final int mbb_color_device_led_shallow_enable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_led_shallow_enable;

        public static final int mbb_color_device_led_line_blackgroud = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_led_line_blackgroud;

        public static final int mbb_color_device_led_view_blackgroud = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_led_view_blackgroud;

        public static final int mbb_color_device_led_layout_blackgroud = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_led_layout_blackgroud;

        public static final int mbb_color_not_login_text_color = com.huawei.smarthome.hilinkapi.R.color.mbb_color_not_login_text_color;

        public static final int mbb_color_double_apn_setting = com.huawei.smarthome.hilinkapi.R.color.mbb_color_double_apn_setting;

        public static final int home_page_network_quality_excellent = com.huawei.smarthome.hilinkapi.R.color.home_page_network_quality_excellent;

        public static final int home_page_network_quality_general = com.huawei.smarthome.hilinkapi.R.color.home_page_network_quality_general;

        public static final int home_page_network_quality_poor = com.huawei.smarthome.hilinkapi.R.color.home_page_network_quality_poor;

        public static final int mbb_color_qos_progress_color = com.huawei.smarthome.hilinkapi.R.color.mbb_color_qos_progress_color;

        public static final int mbb_color_tip_text_color = com.huawei.smarthome.hilinkapi.R.color.mbb_color_tip_text_color;

        public static final int mbb_color_background_blue = com.huawei.smarthome.hilinkapi.R.color.mbb_color_background_blue;

        public static final int mbb_color_background_purple = com.huawei.smarthome.hilinkapi.R.color.mbb_color_background_purple;

        public static final int mbb_color_background_green = com.huawei.smarthome.hilinkapi.R.color.mbb_color_background_green;

        public static final int mbb_color_gui_green = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_green;

        public static final int mbb_color_gray_white = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gray_white;

        public static final int mbb_color_message_new_create_color = com.huawei.smarthome.hilinkapi.R.color.mbb_color_message_new_create_color;

        public static final int mbb_color_device_info_name = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_info_name;

        public static final int mbb_color_device_info_value = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_info_value;

        public static final int mbb_color_qr_code_title = com.huawei.smarthome.hilinkapi.R.color.mbb_color_qr_code_title;

        public static final int mbb_color_qr_code_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_qr_code_background;

        public static final int mbb_color_qr_code_tips = com.huawei.smarthome.hilinkapi.R.color.mbb_color_qr_code_tips;

        public static final int mbb_color_nps_card_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_nps_card_background;

        public static final int mbb_color_progress_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_progress_text;

        public static final int mbb_color_connect_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_connect_text;

        public static final int mbb_color_connect_device_top_line = com.huawei.smarthome.hilinkapi.R.color.mbb_color_connect_device_top_line;

        public static final int mbb_color_connect_device_quality = com.huawei.smarthome.hilinkapi.R.color.mbb_color_connect_device_quality;

        public static final int home_router_tip_bg_80alpha = com.huawei.smarthome.hilinkapi.R.color.home_router_tip_bg_80alpha;

        public static final int home_color_e5ffffff = com.huawei.smarthome.hilinkapi.R.color.home_color_e5ffffff;

        public static final int home_color_fffa2a2d = com.huawei.smarthome.hilinkapi.R.color.home_color_fffa2a2d;

        public static final int home_color_ff47cc47 = com.huawei.smarthome.hilinkapi.R.color.home_color_ff47cc47;

        public static final int home_color_fff4f4 = com.huawei.smarthome.hilinkapi.R.color.home_color_fff4f4;

        public static final int home_game_blue_text = com.huawei.smarthome.hilinkapi.R.color.home_game_blue_text;

        public static final int home_color_ff1a1a1a = com.huawei.smarthome.hilinkapi.R.color.home_color_ff1a1a1a;

        public static final int home_color_0d007dff = com.huawei.smarthome.hilinkapi.R.color.home_color_0d007dff;

        public static final int home_color_007dff = com.huawei.smarthome.hilinkapi.R.color.home_color_007dff;

        public static final int home_color_f2f0f3 = com.huawei.smarthome.hilinkapi.R.color.home_color_f2f0f3;

        public static final int home_color_7f000000 = com.huawei.smarthome.hilinkapi.R.color.home_color_7f000000;

        public static final int green_txt_gray_color = com.huawei.smarthome.hilinkapi.R.color.green_txt_gray_color;

        public static final int home_color_801a1a1a = com.huawei.smarthome.hilinkapi.R.color.home_color_801a1a1a;

        public static final int home_color_99ffffff = com.huawei.smarthome.hilinkapi.R.color.home_color_99ffffff;

        public static final int home_confirm_dialog_bg_color = com.huawei.smarthome.hilinkapi.R.color.home_confirm_dialog_bg_color;

        public static final int home_cross_line_color = com.huawei.smarthome.hilinkapi.R.color.home_cross_line_color;

        public static final int inspection_btn_txt_color = com.huawei.smarthome.hilinkapi.R.color.inspection_btn_txt_color;

        public static final int material_rad_color = com.huawei.smarthome.hilinkapi.R.color.material_rad_color;

        public static final int mbb_color_basic_black = com.huawei.smarthome.hilinkapi.R.color.mbb_color_basic_black;

        public static final int mbb_color_gui_black = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_black;

        public static final int mbb_color_gui_purple = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_purple;

        public static final int mbb_color_message_notice_number = com.huawei.smarthome.hilinkapi.R.color.mbb_color_message_notice_number;

        public static final int mbb_color_unclickable_black_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_unclickable_black_text;

        public static final int mbb_color_unclickable_gray_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_unclickable_gray_text;

        public static final int mbb_color_wifi_optimize_current_excellent = com.huawei.smarthome.hilinkapi.R.color.mbb_color_wifi_optimize_current_excellent;

        public static final int mbb_color_wifi_optimize_current_good = com.huawei.smarthome.hilinkapi.R.color.mbb_color_wifi_optimize_current_good;

        public static final int mbb_color_wifi_optimize_current_poor = com.huawei.smarthome.hilinkapi.R.color.mbb_color_wifi_optimize_current_poor;

        public static final int mbb_color_wlan_qr_activity_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_wlan_qr_activity_background;

        public static final int mbb_color_wlan_qrcode_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_wlan_qrcode_background;

        public static final int mbb_dialog_button = com.huawei.smarthome.hilinkapi.R.color.mbb_dialog_button;

        public static final int mbb_dialog_text_edit = com.huawei.smarthome.hilinkapi.R.color.mbb_dialog_text_edit;

        public static final int mbb_dialog_text_hint = com.huawei.smarthome.hilinkapi.R.color.mbb_dialog_text_hint;

        public static final int mbb_dialog_title = com.huawei.smarthome.hilinkapi.R.color.mbb_dialog_title;

        public static final int mbb_color_wifi_optimize_progress_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_wifi_optimize_progress_background;

        public static final int mbb_color_wifi_optimize_progress_normal_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_wifi_optimize_progress_normal_background;

        public static final int mbb_dialog_btn_vertical_line = com.huawei.smarthome.hilinkapi.R.color.mbb_dialog_btn_vertical_line;

        public static final int mbb_layout_device_list_online_line_view = com.huawei.smarthome.hilinkapi.R.color.mbb_layout_device_list_online_line_view;

        public static final int mbb_layout_device_list_device_number = com.huawei.smarthome.hilinkapi.R.color.mbb_layout_device_list_device_number;

        public static final int mbb_layout_device_list_online_device_number = com.huawei.smarthome.hilinkapi.R.color.mbb_layout_device_list_online_device_number;

        public static final int mbb_main_fragment_bg = com.huawei.smarthome.hilinkapi.R.color.mbb_main_fragment_bg;

        public static final int mbb_selector_color_defense_text = com.huawei.smarthome.hilinkapi.R.color.mbb_selector_color_defense_text;

        public static final int mbb_statistics_status_normal = com.huawei.smarthome.hilinkapi.R.color.mbb_statistics_status_normal;

        public static final int mbb_statistics_status_over_threshold = com.huawei.smarthome.hilinkapi.R.color.mbb_statistics_status_over_threshold;

        public static final int mbb_statistics_status_overrun = com.huawei.smarthome.hilinkapi.R.color.mbb_statistics_status_overrun;

        public static final int menu_endable = com.huawei.smarthome.hilinkapi.R.color.menu_endable;

        public static final int menu_text_color = com.huawei.smarthome.hilinkapi.R.color.menu_text_color;

        public static final int menu_text_dis_color = com.huawei.smarthome.hilinkapi.R.color.menu_text_dis_color;

        public static final int menu_wifi_right_tv_color = com.huawei.smarthome.hilinkapi.R.color.menu_wifi_right_tv_color;

        public static final int mobile_device_update_version_stat = com.huawei.smarthome.hilinkapi.R.color.mobile_device_update_version_stat;

        public static final int navigation_bg = com.huawei.smarthome.hilinkapi.R.color.navigation_bg;

        public static final int normal_backgroud = com.huawei.smarthome.hilinkapi.R.color.normal_backgroud;

        public static final int normal_background_router = com.huawei.smarthome.hilinkapi.R.color.normal_background_router;

        public static final int normal_backgroud_emui = com.huawei.smarthome.hilinkapi.R.color.normal_backgroud_emui;

        public static final int normal_divider_emui = com.huawei.smarthome.hilinkapi.R.color.normal_divider_emui;

        public static final int online_course_accelerate_anim_background = com.huawei.smarthome.hilinkapi.R.color.online_course_accelerate_anim_background;

        public static final int online_course_provider_text_black_66alpha = com.huawei.smarthome.hilinkapi.R.color.online_course_provider_text_black_66alpha;

        public static final int online_course_item_text_black_50alpha = com.huawei.smarthome.hilinkapi.R.color.online_course_item_text_black_50alpha;

        public static final int online_course_router_black_50alpha = com.huawei.smarthome.hilinkapi.R.color.online_course_router_black_50alpha;

        public static final int online_course_router_black_66alpha = com.huawei.smarthome.hilinkapi.R.color.online_course_router_black_66alpha;

        public static final int online_course_accelerate_text_end_color = com.huawei.smarthome.hilinkapi.R.color.online_course_accelerate_text_end_color;

        public static final int online_course_accelerate_text_start_color = com.huawei.smarthome.hilinkapi.R.color.online_course_accelerate_text_start_color;

        public static final int online_course_conhit_item_background_shape = com.huawei.smarthome.hilinkapi.R.color.online_course_conhit_item_background_shape;

        public static final int online_course_card_background = com.huawei.smarthome.hilinkapi.R.color.online_course_card_background;

        public static final int orange_bar_chart = com.huawei.smarthome.hilinkapi.R.color.orange_bar_chart;

        public static final int parent_control_add_bg = com.huawei.smarthome.hilinkapi.R.color.parent_control_add_bg;

        public static final int parent_ctrl_btm_bg = com.huawei.smarthome.hilinkapi.R.color.parent_ctrl_btm_bg;

        public static final int parent_ctrl_model_time_txt_color = com.huawei.smarthome.hilinkapi.R.color.parent_ctrl_model_time_txt_color;

        public static final int parent_ctrl_model_time_txt_sel = com.huawei.smarthome.hilinkapi.R.color.parent_ctrl_model_time_txt_sel;

        public static final int parent_ctrl_model_time_txt_sel2 = com.huawei.smarthome.hilinkapi.R.color.parent_ctrl_model_time_txt_sel2;

        public static final int parent_ctrl_time_pri_txt_color_1 = com.huawei.smarthome.hilinkapi.R.color.parent_ctrl_time_pri_txt_color_1;

        public static final int plugin_manager_uninstall = com.huawei.smarthome.hilinkapi.R.color.plugin_manager_uninstall;

        public static final int plugin_parent_control_del_time = com.huawei.smarthome.hilinkapi.R.color.plugin_parent_control_del_time;

        public static final int plugin_qos_20alpha_handcheck = com.huawei.smarthome.hilinkapi.R.color.plugin_qos_20alpha_handcheck;

        public static final int plugin_upgrade_check_end = com.huawei.smarthome.hilinkapi.R.color.plugin_upgrade_check_end;

        public static final int plugin_upgrade_check_start = com.huawei.smarthome.hilinkapi.R.color.plugin_upgrade_check_start;

        public static final int plugin_upgrade_progress_circle = com.huawei.smarthome.hilinkapi.R.color.plugin_upgrade_progress_circle;

        public static final int poor = com.huawei.smarthome.hilinkapi.R.color.poor;

        public static final int primary_text_default_material_light = com.huawei.smarthome.hilinkapi.R.color.primary_text_default_material_light;

        public static final int product_num_dialog_checked_color = com.huawei.smarthome.hilinkapi.R.color.product_num_dialog_checked_color;

        public static final int progress_bar_background_color = com.huawei.smarthome.hilinkapi.R.color.progress_bar_background_color;

        public static final int push_message_unread_txt_color = com.huawei.smarthome.hilinkapi.R.color.push_message_unread_txt_color;

        public static final int qos_setting_speed_color_10_alpha = com.huawei.smarthome.hilinkapi.R.color.qos_setting_speed_color_10_alpha;

        public static final int qos_setting_speed_color = com.huawei.smarthome.hilinkapi.R.color.qos_setting_speed_color;

        public static final int qrcode_possible_result_points = com.huawei.smarthome.hilinkapi.R.color.qrcode_possible_result_points;

        public static final int qrcode_viewfinder_frame = com.huawei.smarthome.hilinkapi.R.color.qrcode_viewfinder_frame;

        public static final int rate_line_color = com.huawei.smarthome.hilinkapi.R.color.rate_line_color;

        public static final int red_100alpha = com.huawei.smarthome.hilinkapi.R.color.red_100alpha;

        public static final int red_bar_chart = com.huawei.smarthome.hilinkapi.R.color.red_bar_chart;

        public static final int router_activity_card_background = com.huawei.smarthome.hilinkapi.R.color.router_activity_card_background;

        public static final int router_activity_text_color = com.huawei.smarthome.hilinkapi.R.color.router_activity_text_color;

        public static final int router_background = com.huawei.smarthome.hilinkapi.R.color.router_background;

        public static final int router_background_ffffff = com.huawei.smarthome.hilinkapi.R.color.router_background_ffffff;

        public static final int router_basic_text_color = com.huawei.smarthome.hilinkapi.R.color.router_basic_text_color;

        public static final int router_black = com.huawei.smarthome.hilinkapi.R.color.router_black;

        public static final int router_black_100alpha_65alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_100alpha_65alpha;

        public static final int router_black_100alpha_90alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_100alpha_90alpha;

        public static final int router_black_10alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_10alpha;

        public static final int router_black_12sp_85alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_12sp_85alpha;

        public static final int router_black_15alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_15alpha;

        public static final int router_black_20alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_20alpha;

        public static final int router_black_20alpha_dialog = com.huawei.smarthome.hilinkapi.R.color.router_black_20alpha_dialog;

        public static final int router_black_20alpha_100alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_20alpha_100alpha;

        public static final int router_black_30alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_30alpha;

        public static final int router_black_40alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_40alpha;

        public static final int router_black_50alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_50alpha;

        public static final int router_black_50alpha_1 = com.huawei.smarthome.hilinkapi.R.color.router_black_50alpha_1;

        public static final int router_black_50alpha_100alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_50alpha_100alpha;

        public static final int router_black_50alpha_2 = com.huawei.smarthome.hilinkapi.R.color.router_black_50alpha_2;

        public static final int router_black_50alpha_black = com.huawei.smarthome.hilinkapi.R.color.router_black_50alpha_black;

        public static final int router_black_60alpha_3_1a_100alpha_3_85 = com.huawei.smarthome.hilinkapi.R.color.router_black_60alpha_3_1a_100alpha_3_85;

        public static final int router_black_65alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_65alpha;

        public static final int router_black_66alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_66alpha;

        public static final int router_black_70alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_70alpha;

        public static final int router_black_70alpha_50alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_70alpha_50alpha;

        public static final int router_black_75alpha_40alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_75alpha_40alpha;

        public static final int router_black_85alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_85alpha;

        public static final int router_black_90alpha_90alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_90alpha_90alpha;

        public static final int router_btn_color_qos = com.huawei.smarthome.hilinkapi.R.color.router_btn_color_qos;

        public static final int router_button_5alpha_10alpha = com.huawei.smarthome.hilinkapi.R.color.router_button_5alpha_10alpha;

        public static final int router_button_20alpha_30alpha = com.huawei.smarthome.hilinkapi.R.color.router_button_20alpha_30alpha;

        public static final int router_button_background = com.huawei.smarthome.hilinkapi.R.color.router_button_background;

        public static final int router_button_blue_standard_disable_bg = com.huawei.smarthome.hilinkapi.R.color.router_button_blue_standard_disable_bg;

        public static final int router_button_blue_standard_enable_pressed_down_bg = com.huawei.smarthome.hilinkapi.R.color.router_button_blue_standard_enable_pressed_down_bg;

        public static final int router_button_blue_standard_enable_pressed_up_bg = com.huawei.smarthome.hilinkapi.R.color.router_button_blue_standard_enable_pressed_up_bg;

        public static final int router_button_blue_standard_text_color = com.huawei.smarthome.hilinkapi.R.color.router_button_blue_standard_text_color;

        public static final int router_button_color = com.huawei.smarthome.hilinkapi.R.color.router_button_color;

        public static final int router_button_disable = com.huawei.smarthome.hilinkapi.R.color.router_button_disable;

        public static final int router_button_gray_standard_disable_bg = com.huawei.smarthome.hilinkapi.R.color.router_button_gray_standard_disable_bg;

        public static final int router_button_gray_standard_enable_pressed_down_bg = com.huawei.smarthome.hilinkapi.R.color.router_button_gray_standard_enable_pressed_down_bg;

        public static final int router_button_gray_standard_enable_pressed_up_bg = com.huawei.smarthome.hilinkapi.R.color.router_button_gray_standard_enable_pressed_up_bg;

        public static final int router_button_gray_standard_text_color = com.huawei.smarthome.hilinkapi.R.color.router_button_gray_standard_text_color;

        public static final int router_card_shape1 = com.huawei.smarthome.hilinkapi.R.color.router_card_shape1;

        public static final int router_card_shape2 = com.huawei.smarthome.hilinkapi.R.color.router_card_shape2;

        public static final int router_card_shape3 = com.huawei.smarthome.hilinkapi.R.color.router_card_shape3;

        public static final int router_card_shape4 = com.huawei.smarthome.hilinkapi.R.color.router_card_shape4;

        public static final int router_card_shape5 = com.huawei.smarthome.hilinkapi.R.color.router_card_shape5;

        public static final int router_color_3_1a_dark_6_f = com.huawei.smarthome.hilinkapi.R.color.router_color_3_1a_dark_6_f;

        public static final int router_color_3_f0 = com.huawei.smarthome.hilinkapi.R.color.router_color_3_f0;

        public static final int router_color_3_f2 = com.huawei.smarthome.hilinkapi.R.color.router_color_3_f2;

        public static final int router_color_3_f3_black = com.huawei.smarthome.hilinkapi.R.color.router_color_3_f3_black;

        public static final int router_color_3_f5 = com.huawei.smarthome.hilinkapi.R.color.router_color_3_f5;

        public static final int router_color_3_f6 = com.huawei.smarthome.hilinkapi.R.color.router_color_3_f6;

        public static final int router_color_3_f7 = com.huawei.smarthome.hilinkapi.R.color.router_color_3_f7;

        public static final int router_color_3_f9 = com.huawei.smarthome.hilinkapi.R.color.router_color_3_f9;

        public static final int router_color_3_fc = com.huawei.smarthome.hilinkapi.R.color.router_color_3_fc;

        public static final int router_color_45alpha_black = com.huawei.smarthome.hilinkapi.R.color.router_color_45alpha_black;

        public static final int router_color_60alpha_3_1a = com.huawei.smarthome.hilinkapi.R.color.router_color_60alpha_3_1a;

        public static final int router_color_75alpha_black = com.huawei.smarthome.hilinkapi.R.color.router_color_75alpha_black;

        public static final int router_color_air_check_bg_circle = com.huawei.smarthome.hilinkapi.R.color.router_color_air_check_bg_circle;

        public static final int router_color_black_5alpha = com.huawei.smarthome.hilinkapi.R.color.router_color_black_5alpha;

        public static final int router_color_black_60_dark_60 = com.huawei.smarthome.hilinkapi.R.color.router_color_black_60_dark_60;

        public static final int router_color_f2alpha_3_f2 = com.huawei.smarthome.hilinkapi.R.color.router_color_f2alpha_3_f2;

        public static final int router_color_fa2a2d = com.huawei.smarthome.hilinkapi.R.color.router_color_fa2a2d;

        public static final int router_color_fcebe9 = com.huawei.smarthome.hilinkapi.R.color.router_color_fcebe9;

        public static final int router_color_unclickable_black_text = com.huawei.smarthome.hilinkapi.R.color.router_color_unclickable_black_text;

        public static final int router_color_white_100alpha = com.huawei.smarthome.hilinkapi.R.color.router_color_white_100alpha;

        public static final int router_divide_switch = com.huawei.smarthome.hilinkapi.R.color.router_divide_switch;

        public static final int router_gray_100alpha_3_85_50alpha = com.huawei.smarthome.hilinkapi.R.color.router_gray_100alpha_3_85_50alpha;

        public static final int router_hilink_name_color = com.huawei.smarthome.hilinkapi.R.color.router_hilink_name_color;

        public static final int router_hilink_online_title_color = com.huawei.smarthome.hilinkapi.R.color.router_hilink_online_title_color;

        public static final int router_hilink_text_color = com.huawei.smarthome.hilinkapi.R.color.router_hilink_text_color;

        public static final int router_hook_view_bg = com.huawei.smarthome.hilinkapi.R.color.router_hook_view_bg;

        public static final int router_item_noselected_textview_color = com.huawei.smarthome.hilinkapi.R.color.router_item_noselected_textview_color;

        public static final int router_item_selected_textview_color = com.huawei.smarthome.hilinkapi.R.color.router_item_selected_textview_color;

        public static final int router_light_blue = com.huawei.smarthome.hilinkapi.R.color.router_light_blue;

        public static final int router_main_page_background = com.huawei.smarthome.hilinkapi.R.color.router_main_page_background;

        public static final int router_more_application_background = com.huawei.smarthome.hilinkapi.R.color.router_more_application_background;

        public static final int router_more_page_line = com.huawei.smarthome.hilinkapi.R.color.router_more_page_line;

        public static final int router_online_course_waver_bg = com.huawei.smarthome.hilinkapi.R.color.router_online_course_waver_bg;

        public static final int router_optimize_button = com.huawei.smarthome.hilinkapi.R.color.router_optimize_button;

        public static final int router_optimize_item_background = com.huawei.smarthome.hilinkapi.R.color.router_optimize_item_background;

        public static final int router_optimize_item_progress = com.huawei.smarthome.hilinkapi.R.color.router_optimize_item_progress;

        public static final int router_optimize_not_choose_item = com.huawei.smarthome.hilinkapi.R.color.router_optimize_not_choose_item;

        public static final int router_qos_line_background = com.huawei.smarthome.hilinkapi.R.color.router_qos_line_background;

        public static final int router_small_text_color = com.huawei.smarthome.hilinkapi.R.color.router_small_text_color;

        public static final int router_text_100alpha_100alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_100alpha_100alpha;

        public static final int router_text_100alpha_50alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_100alpha_50alpha;

        public static final int router_text_100alpha_66alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_100alpha_66alpha;

        public static final int router_text_100alpha_90alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_100alpha_90alpha;

        public static final int router_text_20alpha_20alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_20alpha_20alpha;

        public static final int router_text_38alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_38alpha;

        public static final int router_text_60alpha_50alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_60alpha_50alpha;

        public static final int router_text_85alpha_85alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_85alpha_85alpha;

        public static final int router_text_96alpha_66alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_96alpha_66alpha;

        public static final int router_text__66alpha = com.huawei.smarthome.hilinkapi.R.color.router_text__66alpha;

        public static final int router_text_color_3_1a = com.huawei.smarthome.hilinkapi.R.color.router_text_color_3_1a;

        public static final int router_text_color_3_1a_50alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_color_3_1a_50alpha;

        public static final int router_text_color_50alpha_3_1a = com.huawei.smarthome.hilinkapi.R.color.router_text_color_50alpha_3_1a;

        public static final int router_text_color_black = com.huawei.smarthome.hilinkapi.R.color.router_text_color_black;

        public static final int router_text_color_black_50alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_color_black_50alpha;

        public static final int router_text_color_green = com.huawei.smarthome.hilinkapi.R.color.router_text_color_green;

        public static final int router_text_hint_color = com.huawei.smarthome.hilinkapi.R.color.router_text_hint_color;

        public static final int router_title_text_color = com.huawei.smarthome.hilinkapi.R.color.router_title_text_color;

        public static final int router_title_text_color_white = com.huawei.smarthome.hilinkapi.R.color.router_title_text_color_white;

        public static final int router_toast_new_bg = com.huawei.smarthome.hilinkapi.R.color.router_toast_new_bg;

        public static final int router_toast_new_color = com.huawei.smarthome.hilinkapi.R.color.router_toast_new_color;

        public static final int router_update_text_color = com.huawei.smarthome.hilinkapi.R.color.router_update_text_color;

        public static final int router_white = com.huawei.smarthome.hilinkapi.R.color.router_white;

        public static final int router_white_100alpha_6f_100alpha_3_26 = com.huawei.smarthome.hilinkapi.R.color.router_white_100alpha_6f_100alpha_3_26;

        public static final int router_white_text = com.huawei.smarthome.hilinkapi.R.color.router_white_text;

        public static final int router_wifi_test_for_guide_background = com.huawei.smarthome.hilinkapi.R.color.router_wifi_test_for_guide_background;

        public static final int router_wifi_test_result_background = com.huawei.smarthome.hilinkapi.R.color.router_wifi_test_result_background;

        public static final int scene_name_hint_color = com.huawei.smarthome.hilinkapi.R.color.scene_name_hint_color;

        public static final int scene_temp_color = com.huawei.smarthome.hilinkapi.R.color.scene_temp_color;

        public static final int smart_qos_background = com.huawei.smarthome.hilinkapi.R.color.smart_qos_background;

        public static final int smart_qos_item_disable_circle_bg_color = com.huawei.smarthome.hilinkapi.R.color.smart_qos_item_disable_circle_bg_color;

        public static final int smart_qos_item_enable_circle_bg_color = com.huawei.smarthome.hilinkapi.R.color.smart_qos_item_enable_circle_bg_color;

        public static final int smart_qos_tab_blue_color = com.huawei.smarthome.hilinkapi.R.color.smart_qos_tab_blue_color;

        public static final int smart_qos_top_area_background = com.huawei.smarthome.hilinkapi.R.color.smart_qos_top_area_background;

        public static final int startup_title_background = com.huawei.smarthome.hilinkapi.R.color.startup_title_background;

        public static final int storage_progress_color = com.huawei.smarthome.hilinkapi.R.color.storage_progress_color;

        public static final int storage_ring_background = com.huawei.smarthome.hilinkapi.R.color.storage_ring_background;

        public static final int storage_text_color = com.huawei.smarthome.hilinkapi.R.color.storage_text_color;

        public static final int ten_percent_opacity_black = com.huawei.smarthome.hilinkapi.R.color.ten_percent_opacity_black;

        public static final int text_black_1A = com.huawei.smarthome.hilinkapi.R.color.text_black_1A;

        public static final int text_color_next_btn = com.huawei.smarthome.hilinkapi.R.color.text_color_next_btn;

        public static final int text_gray_emui = com.huawei.smarthome.hilinkapi.R.color.text_gray_emui;

        public static final int textview_singer = com.huawei.smarthome.hilinkapi.R.color.textview_singer;

        public static final int transparent = com.huawei.smarthome.hilinkapi.R.color.transparent;

        public static final int upgrade_fail_text = com.huawei.smarthome.hilinkapi.R.color.upgrade_fail_text;

        public static final int upsdk_blue_text_007dff = com.huawei.smarthome.hilinkapi.R.color.upsdk_blue_text_007dff;

        public static final int upsdk_category_button_select_pressed = com.huawei.smarthome.hilinkapi.R.color.upsdk_category_button_select_pressed;

        public static final int upsdk_white = com.huawei.smarthome.hilinkapi.R.color.upsdk_white;

        public static final int warning_back_ground_color = com.huawei.smarthome.hilinkapi.R.color.warning_back_ground_color;

        public static final int white = com.huawei.smarthome.hilinkapi.R.color.white;

        public static final int white_100 = com.huawei.smarthome.hilinkapi.R.color.white_100;

        public static final int white_10alpha = com.huawei.smarthome.hilinkapi.R.color.white_10alpha;

        public static final int white_20alpha = com.huawei.smarthome.hilinkapi.R.color.white_20alpha;

        public static final int white_30alpha = com.huawei.smarthome.hilinkapi.R.color.white_30alpha;

        public static final int white_50alpha = com.huawei.smarthome.hilinkapi.R.color.white_50alpha;

        public static final int white_60alpha = com.huawei.smarthome.hilinkapi.R.color.white_60alpha;

        public static final int white_70 = com.huawei.smarthome.hilinkapi.R.color.white_70;

        public static final int white_70alpha = com.huawei.smarthome.hilinkapi.R.color.white_70alpha;

        public static final int white_80alpha = com.huawei.smarthome.hilinkapi.R.color.white_80alpha;

        public static final int white_85alpha = com.huawei.smarthome.hilinkapi.R.color.white_85alpha;

        public static final int white_90alpha = com.huawei.smarthome.hilinkapi.R.color.white_90alpha;

        public static final int wifi_mode_bg_blue = com.huawei.smarthome.hilinkapi.R.color.wifi_mode_bg_blue;

        public static final int wifi_signal_weak_alert = com.huawei.smarthome.hilinkapi.R.color.wifi_signal_weak_alert;

        public static final int wifi_signal_weak_alert_bg = com.huawei.smarthome.hilinkapi.R.color.wifi_signal_weak_alert_bg;

        public static final int wifi_test_dashboard_arc = com.huawei.smarthome.hilinkapi.R.color.wifi_test_dashboard_arc;

        public static final int wifi_test_dashboard_dialog = com.huawei.smarthome.hilinkapi.R.color.wifi_test_dashboard_dialog;

        public static final int wifi_test_dashboard_start_point = com.huawei.smarthome.hilinkapi.R.color.wifi_test_dashboard_start_point;

        public static final int wifi_test_dashboard_text_black = com.huawei.smarthome.hilinkapi.R.color.wifi_test_dashboard_text_black;

        public static final int wifi_test_dashboard_text_gray = com.huawei.smarthome.hilinkapi.R.color.wifi_test_dashboard_text_gray;

        public static final int wifi_test_speed_info_background = com.huawei.smarthome.hilinkapi.R.color.wifi_test_speed_info_background;

        public static final int wifi_test_title_color = com.huawei.smarthome.hilinkapi.R.color.wifi_test_title_color;
    }

    public static final class attr
    {
        public static final int ControlItemValueTwo = com.huawei.smarthome.hilinkapi.R.attr.ControlItemValueTwo;

        public static final int addBackground = com.huawei.smarthome.hilinkapi.R.attr.addBackground;

        public static final int addIcon = com.huawei.smarthome.hilinkapi.R.attr.addIcon;

        public static final int addMethod = com.huawei.smarthome.hilinkapi.R.attr.addMethod;

        public static final int addRightSpace = com.huawei.smarthome.hilinkapi.R.attr.addRightSpace;

        public static final int addText = com.huawei.smarthome.hilinkapi.R.attr.addText;

        public static final int additionalItemHeight = com.huawei.smarthome.hilinkapi.R.attr.additionalItemHeight;

        public static final int animationType = com.huawei.smarthome.hilinkapi.R.attr.animationType;

        public static final int arrowHeight = com.huawei.smarthome.hilinkapi.R.attr.arrowHeight;

        public static final int arrowWidth = com.huawei.smarthome.hilinkapi.R.attr.arrowWidth;

        public static final int auto_play = com.huawei.smarthome.hilinkapi.R.attr.auto_play;

        public static final int axis_color = com.huawei.smarthome.hilinkapi.R.attr.axis_color;

        public static final int axis_width = com.huawei.smarthome.hilinkapi.R.attr.axis_width;

        public static final int backBackground = com.huawei.smarthome.hilinkapi.R.attr.backBackground;

        public static final int backIcon = com.huawei.smarthome.hilinkapi.R.attr.backIcon;

        public static final int backLeftSpace = com.huawei.smarthome.hilinkapi.R.attr.backLeftSpace;

        public static final int backMethod = com.huawei.smarthome.hilinkapi.R.attr.backMethod;

        public static final int backText = com.huawei.smarthome.hilinkapi.R.attr.backText;

        public static final int back_content_descriptor = com.huawei.smarthome.hilinkapi.R.attr.back_content_descriptor;

        public static final int behindOffset = com.huawei.smarthome.hilinkapi.R.attr.behindOffset;

        public static final int behindScrollScale = com.huawei.smarthome.hilinkapi.R.attr.behindScrollScale;

        public static final int behindWidth = com.huawei.smarthome.hilinkapi.R.attr.behindWidth;

        public static final int bg = com.huawei.smarthome.hilinkapi.R.attr.bg;

        public static final int bigValue = com.huawei.smarthome.hilinkapi.R.attr.bigValue;

        public static final int border_color = com.huawei.smarthome.hilinkapi.R.attr.border_color;

        public static final int border_width = com.huawei.smarthome.hilinkapi.R.attr.border_width;

        public static final int bottomLineVisible = com.huawei.smarthome.hilinkapi.R.attr.bottomLineVisible;

        public static final int btnHeight = com.huawei.smarthome.hilinkapi.R.attr.btnHeight;

        public static final int btnmargin = com.huawei.smarthome.hilinkapi.R.attr.btnmargin;

        public static final int btnpading = com.huawei.smarthome.hilinkapi.R.attr.btnpading;

        public static final int buttonText = com.huawei.smarthome.hilinkapi.R.attr.buttonText;

        public static final int buttonTextColor = com.huawei.smarthome.hilinkapi.R.attr.buttonTextColor;

        public static final int buttonTextSize = com.huawei.smarthome.hilinkapi.R.attr.buttonTextSize;

        public static final int center_color = com.huawei.smarthome.hilinkapi.R.attr.center_color;

        public static final int center_radius = com.huawei.smarthome.hilinkapi.R.attr.center_radius;

        public static final int chart_color = com.huawei.smarthome.hilinkapi.R.attr.chart_color;

        public static final int childViewMarginBottom = com.huawei.smarthome.hilinkapi.R.attr.childViewMarginBottom;

        public static final int childViewMarginEachOther = com.huawei.smarthome.hilinkapi.R.attr.childViewMarginEachOther;

        public static final int childViewMarginTop = com.huawei.smarthome.hilinkapi.R.attr.childViewMarginTop;

        public static final int circleBackgroundColor = com.huawei.smarthome.hilinkapi.R.attr.circleBackgroundColor;

        public static final int circleProgressRadus = com.huawei.smarthome.hilinkapi.R.attr.circleProgressRadus;

        public static final int circleWidth = com.huawei.smarthome.hilinkapi.R.attr.circleWidth;

        public static final int circle_radius = com.huawei.smarthome.hilinkapi.R.attr.circle_radius;

        public static final int civ_border_color = com.huawei.smarthome.hilinkapi.R.attr.civ_border_color;

        public static final int civ_border_overlay = com.huawei.smarthome.hilinkapi.R.attr.civ_border_overlay;

        public static final int civ_border_width = com.huawei.smarthome.hilinkapi.R.attr.civ_border_width;

        public static final int civ_fill_color = com.huawei.smarthome.hilinkapi.R.attr.civ_fill_color;

        public static final int colorProgress = com.huawei.smarthome.hilinkapi.R.attr.colorProgress;

        public static final int colorSecondProgress = com.huawei.smarthome.hilinkapi.R.attr.colorSecondProgress;

        public static final int color_center_halo_radius = com.huawei.smarthome.hilinkapi.R.attr.color_center_halo_radius;

        public static final int color_center_radius = com.huawei.smarthome.hilinkapi.R.attr.color_center_radius;

        public static final int color_pointer_halo_radius = com.huawei.smarthome.hilinkapi.R.attr.color_pointer_halo_radius;

        public static final int color_pointer_radius = com.huawei.smarthome.hilinkapi.R.attr.color_pointer_radius;

        public static final int color_wheel_halo_radius = com.huawei.smarthome.hilinkapi.R.attr.color_wheel_halo_radius;

        public static final int color_wheel_halo_thickness = com.huawei.smarthome.hilinkapi.R.attr.color_wheel_halo_thickness;

        public static final int color_wheel_radius = com.huawei.smarthome.hilinkapi.R.attr.color_wheel_radius;

        public static final int color_wheel_thickness = com.huawei.smarthome.hilinkapi.R.attr.color_wheel_thickness;

        public static final int column = com.huawei.smarthome.hilinkapi.R.attr.column;

        public static final int common_ui_SwipeBackLayoutStyle = com.huawei.smarthome.hilinkapi.R.attr.common_ui_SwipeBackLayoutStyle;

        public static final int contentView = com.huawei.smarthome.hilinkapi.R.attr.contentView;

        public static final int corner_radius = com.huawei.smarthome.hilinkapi.R.attr.corner_radius;

        public static final int cumstomBackground = com.huawei.smarthome.hilinkapi.R.attr.cumstomBackground;

        public static final int customBackVisible = com.huawei.smarthome.hilinkapi.R.attr.customBackVisible;

        public static final int customTitleColor = com.huawei.smarthome.hilinkapi.R.attr.customTitleColor;

        public static final int customTitleSize = com.huawei.smarthome.hilinkapi.R.attr.customTitleSize;

        public static final int customTitleText = com.huawei.smarthome.hilinkapi.R.attr.customTitleText;

        public static final int deviceBackground = com.huawei.smarthome.hilinkapi.R.attr.deviceBackground;

        public static final int deviceSupportText = com.huawei.smarthome.hilinkapi.R.attr.deviceSupportText;

        public static final int edge_flag = com.huawei.smarthome.hilinkapi.R.attr.edge_flag;

        public static final int edge_size = com.huawei.smarthome.hilinkapi.R.attr.edge_size;

        public static final int equal = com.huawei.smarthome.hilinkapi.R.attr.equal;

        public static final int fadeDegree = com.huawei.smarthome.hilinkapi.R.attr.fadeDegree;

        public static final int fadeDelay = com.huawei.smarthome.hilinkapi.R.attr.fadeDelay;

        public static final int fadeEnabled = com.huawei.smarthome.hilinkapi.R.attr.fadeEnabled;

        public static final int fadeLength = com.huawei.smarthome.hilinkapi.R.attr.fadeLength;

        public static final int fades = com.huawei.smarthome.hilinkapi.R.attr.fades;

        public static final int fifth_circle_radius = com.huawei.smarthome.hilinkapi.R.attr.fifth_circle_radius;

        public static final int filledColor = com.huawei.smarthome.hilinkapi.R.attr.filledColor;

        public static final int first_circle_radius = com.huawei.smarthome.hilinkapi.R.attr.first_circle_radius;

        public static final int fontSize = com.huawei.smarthome.hilinkapi.R.attr.fontSize;

        public static final int fourth_circle_radius = com.huawei.smarthome.hilinkapi.R.attr.fourth_circle_radius;

        public static final int gallery_padding_bottom = com.huawei.smarthome.hilinkapi.R.attr.gallery_padding_bottom;

        public static final int gallery_padding_left = com.huawei.smarthome.hilinkapi.R.attr.gallery_padding_left;

        public static final int gallery_padding_right = com.huawei.smarthome.hilinkapi.R.attr.gallery_padding_right;

        public static final int gallery_padding_top = com.huawei.smarthome.hilinkapi.R.attr.gallery_padding_top;

        public static final int gallery_scale_rate = com.huawei.smarthome.hilinkapi.R.attr.gallery_scale_rate;

        public static final int gallery_view_pager_margin = com.huawei.smarthome.hilinkapi.R.attr.gallery_view_pager_margin;

        public static final int gloableBackground = com.huawei.smarthome.hilinkapi.R.attr.gloableBackground;

        public static final int hasRule = com.huawei.smarthome.hilinkapi.R.attr.hasRule;

        public static final int hasRuleDec = com.huawei.smarthome.hilinkapi.R.attr.hasRuleDec;

        public static final int hasText = com.huawei.smarthome.hilinkapi.R.attr.hasText;

        public static final int headerView = com.huawei.smarthome.hilinkapi.R.attr.headerView;

        public static final int horizonalProgressHeight = com.huawei.smarthome.hilinkapi.R.attr.horizonalProgressHeight;

        public static final int hwAutoSizeMinTextSize = com.huawei.smarthome.hilinkapi.R.attr.hwAutoSizeMinTextSize;

        public static final int hwAutoSizeStepGranularity = com.huawei.smarthome.hilinkapi.R.attr.hwAutoSizeStepGranularity;

        public static final int hwid_button_theme = com.huawei.smarthome.hilinkapi.R.attr.hwid_button_theme;

        public static final int hwid_color_policy = com.huawei.smarthome.hilinkapi.R.attr.hwid_color_policy;

        public static final int hwid_corner_radius = com.huawei.smarthome.hilinkapi.R.attr.hwid_corner_radius;

        public static final int id = com.huawei.smarthome.hilinkapi.R.attr.id;

        public static final int imageBig = com.huawei.smarthome.hilinkapi.R.attr.imageBig;

        public static final int imageLow = com.huawei.smarthome.hilinkapi.R.attr.imageLow;

        public static final int imageheight = com.huawei.smarthome.hilinkapi.R.attr.imageheight;

        public static final int imagewidth = com.huawei.smarthome.hilinkapi.R.attr.imagewidth;

        public static final int inColor = com.huawei.smarthome.hilinkapi.R.attr.inColor;

        public static final int inflatedId = com.huawei.smarthome.hilinkapi.R.attr.inflatedId;

        public static final int interval = com.huawei.smarthome.hilinkapi.R.attr.interval;

        public static final int isAddTitleRightMargin = com.huawei.smarthome.hilinkapi.R.attr.isAddTitleRightMargin;

        public static final int isHeaderParallax = com.huawei.smarthome.hilinkapi.R.attr.isHeaderParallax;

        public static final int isImageAlone = com.huawei.smarthome.hilinkapi.R.attr.isImageAlone;

        public static final int isNewVersion = com.huawei.smarthome.hilinkapi.R.attr.isNewVersion;

        public static final int isScroll = com.huawei.smarthome.hilinkapi.R.attr.isScroll;

        public static final int itemValueColorTwo = com.huawei.smarthome.hilinkapi.R.attr.itemValueColorTwo;

        public static final int itemValueSizeTwo = com.huawei.smarthome.hilinkapi.R.attr.itemValueSizeTwo;

        public static final int largeRadius = com.huawei.smarthome.hilinkapi.R.attr.largeRadius;

        public static final int linePaintStrokeWidth = com.huawei.smarthome.hilinkapi.R.attr.linePaintStrokeWidth;

        public static final int lineSlideHeight = com.huawei.smarthome.hilinkapi.R.attr.lineSlideHeight;

        public static final int lineThumbDrawable = com.huawei.smarthome.hilinkapi.R.attr.lineThumbDrawable;

        public static final int lineThumbRadius = com.huawei.smarthome.hilinkapi.R.attr.lineThumbRadius;

        public static final int marginLeft = com.huawei.smarthome.hilinkapi.R.attr.marginLeft;

        public static final int marginTopAndBottom = com.huawei.smarthome.hilinkapi.R.attr.marginTopAndBottom;

        public static final int max = com.huawei.smarthome.hilinkapi.R.attr.max;

        public static final int menuBackground = com.huawei.smarthome.hilinkapi.R.attr.menuBackground;

        public static final int menuIcon = com.huawei.smarthome.hilinkapi.R.attr.menuIcon;

        public static final int menuMethod = com.huawei.smarthome.hilinkapi.R.attr.menuMethod;

        public static final int menuRightSpace = com.huawei.smarthome.hilinkapi.R.attr.menuRightSpace;

        public static final int menuText = com.huawei.smarthome.hilinkapi.R.attr.menuText;

        public static final int menuVisible = com.huawei.smarthome.hilinkapi.R.attr.menuVisible;

        public static final int menu_content_descriptor = com.huawei.smarthome.hilinkapi.R.attr.menu_content_descriptor;

        public static final int menutextSize = com.huawei.smarthome.hilinkapi.R.attr.menutextSize;

        public static final int mode = com.huawei.smarthome.hilinkapi.R.attr.mode;

        public static final int module_bg_color = com.huawei.smarthome.hilinkapi.R.attr.module_bg_color;

        public static final int module_icon = com.huawei.smarthome.hilinkapi.R.attr.module_icon;

        public static final int module_installed = com.huawei.smarthome.hilinkapi.R.attr.module_installed;

        public static final int module_name = com.huawei.smarthome.hilinkapi.R.attr.module_name;

        public static final int mutate_background = com.huawei.smarthome.hilinkapi.R.attr.mutate_background;

        public static final int mvAnimDuration = com.huawei.smarthome.hilinkapi.R.attr.mvAnimDuration;

        public static final int mvInterval = com.huawei.smarthome.hilinkapi.R.attr.mvInterval;

        public static final int mvTextColor = com.huawei.smarthome.hilinkapi.R.attr.mvTextColor;

        public static final int mvTextSize = com.huawei.smarthome.hilinkapi.R.attr.mvTextSize;

        public static final int normalItemsTextSize = com.huawei.smarthome.hilinkapi.R.attr.normalItemsTextSize;

        public static final int outColor = com.huawei.smarthome.hilinkapi.R.attr.outColor;

        public static final int oval = com.huawei.smarthome.hilinkapi.R.attr.oval;

        public static final int overrideLayoutParams = com.huawei.smarthome.hilinkapi.R.attr.overrideLayoutParams;

        public static final int polyline_color = com.huawei.smarthome.hilinkapi.R.attr.polyline_color;

        public static final int progressWidth = com.huawei.smarthome.hilinkapi.R.attr.progressWidth;

        public static final int ptrAdapterViewBackground = com.huawei.smarthome.hilinkapi.R.attr.ptrAdapterViewBackground;

        public static final int ptrAnimationStyle = com.huawei.smarthome.hilinkapi.R.attr.ptrAnimationStyle;

        public static final int ptrDrawable = com.huawei.smarthome.hilinkapi.R.attr.ptrDrawable;

        public static final int ptrDrawableBottom = com.huawei.smarthome.hilinkapi.R.attr.ptrDrawableBottom;

        public static final int ptrDrawableEnd = com.huawei.smarthome.hilinkapi.R.attr.ptrDrawableEnd;

        public static final int ptrDrawableStart = com.huawei.smarthome.hilinkapi.R.attr.ptrDrawableStart;

        public static final int ptrDrawableTop = com.huawei.smarthome.hilinkapi.R.attr.ptrDrawableTop;

        public static final int ptrHeaderBackground = com.huawei.smarthome.hilinkapi.R.attr.ptrHeaderBackground;

        public static final int ptrHeaderSubTextColor = com.huawei.smarthome.hilinkapi.R.attr.ptrHeaderSubTextColor;

        public static final int ptrHeaderTextAppearance = com.huawei.smarthome.hilinkapi.R.attr.ptrHeaderTextAppearance;

        public static final int ptrHeaderTextColor = com.huawei.smarthome.hilinkapi.R.attr.ptrHeaderTextColor;
    }

    public static final class bool
    {
        public static final int ga_autoActivityTracking = com.huawei.smarthome.hilinkapi.R.bool.ga_autoActivityTracking;

        public static final int ga_dryRun = com.huawei.smarthome.hilinkapi.R.bool.ga_dryRun;

        public static final int ga_optOut = com.huawei.smarthome.hilinkapi.R.bool.ga_optOut;

        public static final int ga_reportUncaughtExceptions = com.huawei.smarthome.hilinkapi.R.bool.ga_reportUncaughtExceptions;
    }

    public static final class layout
    {
        public static final int activity_battery = com.huawei.smarthome.hilinkapi.R.layout.activity_battery;
    }
}
