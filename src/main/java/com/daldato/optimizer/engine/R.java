package com.daldato.optimizer.engine;

public final class R {

    public static final class style {
        public static final int image_dark_alpha=com.huawei.smarthome.hilinkapi.R.style.image_dark_alpha;
        public static final int safeBoxDialog_anim_style=com.huawei.smarthome.hilinkapi.R.style.safeBoxDialog_anim_style;
        public static final int firewallAddDeviceTipDialog=com.huawei.smarthome.hilinkapi.R.style.firewallAddDeviceTipDialog;
        public static final int upsdkDlDialog=com.huawei.smarthome.hilinkapi.R.style.upsdkDlDialog;
        public static final int tvDstTimeZoneStyle=com.huawei.smarthome.hilinkapi.R.style.tvDstTimeZoneStyle;
        public static final int wvDstStyle=com.huawei.smarthome.hilinkapi.R.style.wvDstStyle;
        public static final int tvSmartRouterTipsStyle=com.huawei.smarthome.hilinkapi.R.style.tvSmartRouterTipsStyle;
        public static final int popupWindow_anim_style=com.huawei.smarthome.hilinkapi.R.style.popupWindow_anim_style;
        public static final int online_course_accelerate_dark_alpha=com.huawei.smarthome.hilinkapi.R.style.online_course_accelerate_dark_alpha;
        public static final int online_course_no_record_dark_alpha=com.huawei.smarthome.hilinkapi.R.style.online_course_no_record_dark_alpha;
        public static final int wifi_test_result_bottom_bg_alpha=com.huawei.smarthome.hilinkapi.R.style.wifi_test_result_bottom_bg_alpha;
        public static final int wifi_test_image_dark_alpha=com.huawei.smarthome.hilinkapi.R.style.wifi_test_image_dark_alpha;
    }

    public static final class styleable {
        public static final int[] AlertDialog=com.huawei.smarthome.hilinkapi.R.styleable.AlertDialog;
        public static final int AlertDialog_singleChoiceItemLayout=com.huawei.smarthome.hilinkapi.R.styleable.AlertDialog_singleChoiceItemLayout;
        public static final int[] HuaweiIdAuthButton = com.huawei.smarthome.hilinkapi.R.styleable.HuaweiIdAuthButton;
        public static final int HuaweiIdAuthButton_hwid_button_theme = com.huawei.smarthome.hilinkapi.R.styleable.HuaweiIdAuthButton_hwid_button_theme;
        public static final int HuaweiIdAuthButton_hwid_color_policy = com.huawei.smarthome.hilinkapi.R.styleable.HuaweiIdAuthButton_hwid_color_policy;
        public static final int HuaweiIdAuthButton_hwid_corner_radius = com.huawei.smarthome.hilinkapi.R.styleable.HuaweiIdAuthButton_hwid_corner_radius;
        public static final int[] SlidingMenu = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu;
        public static final int SlidingMenu_behindOffset = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_behindOffset;
        public static final int SlidingMenu_behindScrollScale = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_behindScrollScale;
        public static final int SlidingMenu_behindWidth = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_behindWidth;
        public static final int SlidingMenu_fadeDegree = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_fadeDegree;
        public static final int SlidingMenu_fadeEnabled = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_fadeEnabled;
        public static final int SlidingMenu_mode = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_mode;
        public static final int SlidingMenu_selectorDrawable = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_selectorDrawable;
        public static final int SlidingMenu_selectorEnabled = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_selectorEnabled;
        public static final int SlidingMenu_shadowDrawable = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_shadowDrawable;
        public static final int SlidingMenu_shadowWidth = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_shadowWidth;
        public static final int SlidingMenu_touchModeAbove = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_touchModeAbove;
        public static final int SlidingMenu_touchModeBehind = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_touchModeBehind;
        public static final int SlidingMenu_viewAbove = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_viewAbove;
        public static final int SlidingMenu_viewBehind = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_viewBehind;
    }

    public static final class string {
        public static final int IDS_IDS_mbb_plugin_settings_cipher=com.huawei.smarthome.hilinkapi.R.string.IDS_IDS_mbb_plugin_settings_cipher;
        public static final int IDS_account_setting_change_cipher=com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_change_cipher;
        public static final int IDS_account_setting_change_cipher_title=com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_change_cipher_title;
        public static final int IDS_change_cipher_success = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_success;
        public static final int IDS_change_cipher_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_fail;
        public static final int IDS_change_cipher_same = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_same;
        public static final int IDS_change_cipher_old_cipher_title=com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_old_cipher_title;
        public static final int IDS_change_cipher_old_cipher_describe=com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_old_cipher_describe;
        public static final int IDS_change_cipher_new_cipher_other_title=com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_new_cipher_other_title;
        public static final int IDS_change_cipher_new_cipher_describe=com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_new_cipher_describe;
        public static final int IDS_account_setting_logout=com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_logout;
        public static final int IDS_account_setting_logout_content=com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_logout_content;
        public static final int IDS_common_nfc_title=com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_title;
        public static final int IDS_common_nfc_auto_connect_add=com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_auto_connect_add;
        public static final int IDS_common_nfc_connect_device=com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_connect_device;
        public static final int IDS_common_nfc_open_function=com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_open_function;
        public static final int IDS_common_nfc_support_product=com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_support_product;
        public static final int IDS_account_setting_title=com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_title;
        public static final int IDS_account_setting_describe=com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_describe;
        public static final int IDS_Xml_External_DTD=com.huawei.smarthome.hilinkapi.R.string.IDS_Xml_External_DTD;
        public static final int IDS_Xml_External_Schema=com.huawei.smarthome.hilinkapi.R.string.IDS_Xml_External_Schema;
        public static final int IDS_Broadcast_Address=com.huawei.smarthome.hilinkapi.R.string.IDS_Broadcast_Address;
        public static final int IDS_Receive_Address=com.huawei.smarthome.hilinkapi.R.string.IDS_Receive_Address;
        public static final int IDS_Data_Base_Api_Features=com.huawei.smarthome.hilinkapi.R.string.IDS_Data_Base_Api_Features;
        public static final int IDS_Url_Compile=com.huawei.smarthome.hilinkapi.R.string.IDS_Url_Compile;
        public static final int IDS_hunt=com.huawei.smarthome.hilinkapi.R.string.IDS_hunt;
        public static final int Honor_Router_ws831 = com.huawei.smarthome.hilinkapi.R.string.Honor_Router_ws831;
        public static final int Honor_Router_name = com.huawei.smarthome.hilinkapi.R.string.Honor_Router_name;
        public static final int CS_back = com.huawei.smarthome.hilinkapi.R.string.CS_back;
        public static final int IDS_guide_login_too_many_user_error = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_login_too_many_user_error;
        public static final int IDS_device_offline_title = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_title;
        public static final int IDS_device_offline_help_meg2 = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_meg2;
        public static final int IDS_device_offline_help_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_sim;
        public static final int IDS_device_offline_help_one = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_one;
        public static final int IDS_device_offline_help_two = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_two;
        public static final int IDS_device_offline_help_three = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_three;
        public static final int IDS_device_offline_help_four = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_four;
        public static final int IDS_date_time_not_exist = com.huawei.smarthome.hilinkapi.R.string.IDS_date_time_not_exist;
        public static final int IDS_date_time_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_date_time_tip;
        public static final int IDS_common_send = com.huawei.smarthome.hilinkapi.R.string.IDS_common_send;
        public static final int IDS_common_more = com.huawei.smarthome.hilinkapi.R.string.IDS_common_more;
        public static final int IDS_common_storage_no_space = com.huawei.smarthome.hilinkapi.R.string.IDS_common_storage_no_space;
        public static final int IDS_common_success = com.huawei.smarthome.hilinkapi.R.string.IDS_common_success;
        public static final int IDS_common_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_failed;
        public static final int IDS_common_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_common_setting;
        public static final int IDS_common_setting_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_setting_failed;
        public static final int IDS_common_name = com.huawei.smarthome.hilinkapi.R.string.IDS_common_name;
        public static final int IDS_common_select = com.huawei.smarthome.hilinkapi.R.string.IDS_common_select;
        public static final int IDS_common_deselect = com.huawei.smarthome.hilinkapi.R.string.IDS_common_deselect;
        public static final int IDS_common_delete_successfull = com.huawei.smarthome.hilinkapi.R.string.IDS_common_delete_successfull;
        public static final int IDS_common_btn_delete = com.huawei.smarthome.hilinkapi.R.string.IDS_common_btn_delete;
        public static final int IDS_common_cancel = com.huawei.smarthome.hilinkapi.R.string.IDS_common_cancel;
        public static final int IDS_common_cancel_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_cancel_failed;
        public static final int IDS_common_modify_successful = com.huawei.smarthome.hilinkapi.R.string.IDS_common_modify_successful;
        public static final int IDS_common_canceling_label = com.huawei.smarthome.hilinkapi.R.string.IDS_common_canceling_label;
        public static final int IDS_common_disconnected = com.huawei.smarthome.hilinkapi.R.string.IDS_common_disconnected;
        public static final int IDS_common_connlosted = com.huawei.smarthome.hilinkapi.R.string.IDS_common_connlosted;
        public static final int IDS_common_connecting = com.huawei.smarthome.hilinkapi.R.string.IDS_common_connecting;
        public static final int IDS_common_loading_label = com.huawei.smarthome.hilinkapi.R.string.IDS_common_loading_label;
        public static final int IDS_common_system_busy = com.huawei.smarthome.hilinkapi.R.string.IDS_common_system_busy;
        public static final int IDS_home_plugin_time_zone = com.huawei.smarthome.hilinkapi.R.string.IDS_home_plugin_time_zone;
        public static final int IDS_home_plugin_time_zone_page_title = com.huawei.smarthome.hilinkapi.R.string.IDS_home_plugin_time_zone_page_title;
        public static final int IDS_common_modify_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_modify_failed;
        public static final int IDS_common_connlost = com.huawei.smarthome.hilinkapi.R.string.IDS_common_connlost;
        public static final int IDS_common_skytone_network = com.huawei.smarthome.hilinkapi.R.string.IDS_common_skytone_network;
        public static final int IDS_common_skytone_network_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_common_skytone_network_tip;
        public static final int IDS_common_phone_no_space = com.huawei.smarthome.hilinkapi.R.string.IDS_common_phone_no_space;
        public static final int IDS_common_not_open = com.huawei.smarthome.hilinkapi.R.string.IDS_common_not_open;
        public static final int IDS_common_back_to_exit = com.huawei.smarthome.hilinkapi.R.string.IDS_common_back_to_exit;
        public static final int IDS_child_app_control_by_type_game_hot_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_game_hot_app;
        public static final int IDS_child_app_control_by_type_game_other_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_game_other_app;
        public static final int IDS_child_app_control_by_type_video_hot_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_hot_app;
        public static final int IDS_child_app_control_by_type_video_baidu_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_baidu_app;
        public static final int IDS_child_app_control_by_type_video_tengxun_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_tengxun_app;
        public static final int IDS_child_app_control_by_type_video_other_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_other_app;
        public static final int IDS_child_app_control_by_type_video_byte_dance_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_byte_dance_app;
        public static final int IDS_child_guide_start = com.huawei.smarthome.hilinkapi.R.string.IDS_child_guide_start;
        public static final int IDS_device_check_complete_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_device_check_complete_msg;
        public static final int IDS_device_check_complete_tip_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_device_check_complete_tip_msg;
        public static final int IDS_common_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_common_ok;
        public static final int IDS_guide_upgrade_android_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_android_tip;
        public static final int IDS_hilink_wifi_change_tip_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_hilink_wifi_change_tip_msg;
        public static final int IDS_device_control_replugin_install_error = com.huawei.smarthome.hilinkapi.R.string.IDS_device_control_replugin_install_error;
        public static final int IDS_device_control_replugin_download_success = com.huawei.smarthome.hilinkapi.R.string.IDS_device_control_replugin_download_success;
        public static final int IDS_device_control_replugin_is_downloading = com.huawei.smarthome.hilinkapi.R.string.IDS_device_control_replugin_is_downloading;
        public static final int IDS_device_control_device_is_controling_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_device_control_device_is_controling_1;
        public static final int IDS_firstGuide_pppoe_password_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_pppoe_password_empty;
        public static final int IDS_firstGuide_pppoe_broadband_account = com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_pppoe_broadband_account;
        public static final int IDS_firstGuide_pppoe_broadband_password = com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_pppoe_broadband_password;
        public static final int IDS_child_remove_from_list = com.huawei.smarthome.hilinkapi.R.string.IDS_child_remove_from_list;
        public static final int IDS_guide_device_auto_update_agree_open = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_device_auto_update_agree_open;
        public static final int IDS_guide_upgrade_not_open_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_not_open_tips;
        public static final int IDS_automatic_update = com.huawei.smarthome.hilinkapi.R.string.IDS_automatic_update;
        public static final int IDS_browser_select = com.huawei.smarthome.hilinkapi.R.string.IDS_browser_select;
        public static final int IDS_common_router_uri = com.huawei.smarthome.hilinkapi.R.string.IDS_common_router_uri;
        public static final int IDS_common_sd_message_not_find = com.huawei.smarthome.hilinkapi.R.string.IDS_common_sd_message_not_find;
        public static final int IDS_common_sd_message_unavailable = com.huawei.smarthome.hilinkapi.R.string.IDS_common_sd_message_unavailable;
        public static final int IDS_common_password = com.huawei.smarthome.hilinkapi.R.string.IDS_common_password;
        public static final int IDS_common_no_enough_free_space = com.huawei.smarthome.hilinkapi.R.string.IDS_common_no_enough_free_space;
        public static final int IDS_common_settings = com.huawei.smarthome.hilinkapi.R.string.IDS_common_settings;
        public static final int IDS_common_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_common_mode;
        public static final int IDS_common_about = com.huawei.smarthome.hilinkapi.R.string.IDS_common_about;
        public static final int IDS_common_app_name = com.huawei.smarthome.hilinkapi.R.string.IDS_common_app_name;
        public static final int IDS_common_settings_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_common_settings_fail;
        public static final int IDS_guide_upgrade_not_open_tips_one = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_not_open_tips_one;
        public static final int IDS_guide_upgrade_not_open_tips_two = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_not_open_tips_two;
        public static final int IDS_common_all_deselect = com.huawei.smarthome.hilinkapi.R.string.IDS_common_all_deselect;
        public static final int IDS_common_settings_successfull = com.huawei.smarthome.hilinkapi.R.string.IDS_common_settings_successfull;
        public static final int IDS_common_add_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_add_failed;
        public static final int IDS_common_give_up_edit_mode_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_common_give_up_edit_mode_prompt;
        public static final int IDS_common_no_dot_canceled = com.huawei.smarthome.hilinkapi.R.string.IDS_common_no_dot_canceled;
        public static final int IDS_common_no_dot_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_no_dot_failed;
        public static final int IDS_common_unknown = com.huawei.smarthome.hilinkapi.R.string.IDS_common_unknown;
        public static final int IDS_common_not_save = com.huawei.smarthome.hilinkapi.R.string.IDS_common_not_save;
        public static final int IDS_common_save = com.huawei.smarthome.hilinkapi.R.string.IDS_common_save;
        public static final int IDS_common_btn_back = com.huawei.smarthome.hilinkapi.R.string.IDS_common_btn_back;
        public static final int IDS_common_attention = com.huawei.smarthome.hilinkapi.R.string.IDS_common_attention;
        public static final int IDS_common_check_contain_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_common_check_contain_msg;
        public static final int IDS_common_colon = com.huawei.smarthome.hilinkapi.R.string.IDS_common_colon;
        public static final int IDS_common_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_common_continue;
        public static final int IDS_common_device = com.huawei.smarthome.hilinkapi.R.string.IDS_common_device;
        public static final int IDS_common_synchronize = com.huawei.smarthome.hilinkapi.R.string.IDS_common_synchronize;
        public static final int IDS_common_user_experience_program = com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program;
        public static final int IDS_common_user_experience_program_joined = com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program_joined;
        public static final int IDS_common_user_experience_program_not_joined = com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program_not_joined;
        public static final int IDS_common_user_experience_program_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program_tip;
        public static final int IDS_firstGuide_wifiextender_wifi_access = com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_wifiextender_wifi_access;
        public static final int IDS_WiFi_xx_Repeater_Tips_extender_new = com.huawei.smarthome.hilinkapi.R.string.IDS_WiFi_xx_Repeater_Tips_extender_new;
        public static final int IDS_hilink_wifi_guide_change_tip_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_hilink_wifi_guide_change_tip_msg;
        public static final int IDS_common_searching = com.huawei.smarthome.hilinkapi.R.string.IDS_common_searching;


        public static final int IDS_mbb_main_bluetooth_authorize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_bluetooth_authorize;

        public static final int IDS_main_tools_item_access_device = com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_item_access_device;

        public static final int IDS_main_tools_item_wifi_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_item_wifi_setting;

        public static final int IDS_main_qos_web = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_web;

        public static final int IDS_main_qos_up_speed = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_up_speed;

        public static final int IDS_main_qos_up_band = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_up_band;

        public static final int IDS_main_tools_menu_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_menu_title;

        public static final int IDS_main_tools_item_apn_settting = com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_item_apn_settting;

        public static final int IDS_main_router_login_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_router_login_title;

        public static final int IDS_main_router_menu_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_router_menu_title;

        public static final int IDS_main_router_connect_device = com.huawei.smarthome.hilinkapi.R.string.IDS_main_router_connect_device;

        public static final int IDS_main_select_device_promote_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_select_device_promote_title;

        public static final int IDS_main_select_device_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_select_device_title;

        public static final int IDS_main_simlock_status = com.huawei.smarthome.hilinkapi.R.string.IDS_main_simlock_status;

        public static final int IDS_main_sim_card_initialization = com.huawei.smarthome.hilinkapi.R.string.IDS_main_sim_card_initialization;

        public static final int IDS_main_select_device_not_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_main_select_device_not_connect;

        public static final int IDS_main_qos_mode_web_description = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_web_description;

        public static final int IDS_main_qos_mode_web = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_web;

        public static final int IDS_main_qos_mode_video_description = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_video_description;

        public static final int IDS_main_qos_mode_video = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_video;

        public static final int IDS_main_qos_mode_game_description = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_game_description;

        public static final int IDS_main_qos_unavailable = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_unavailable;

        public static final int IDS_main_traffic_used = com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_used;

        public static final int IDS_main_traffic_out_of_range = com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_out_of_range;

        public static final int IDS_main_traffic_set_data = com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_set_data;

        public static final int IDS_main_traffic_left = com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_left;

        public static final int IDS_main_wimax2plus_label = com.huawei.smarthome.hilinkapi.R.string.IDS_main_wimax2plus_label;

        public static final int IDS_main_umts_label = com.huawei.smarthome.hilinkapi.R.string.IDS_main_umts_label;

        public static final int IDS_main_shortcut_label_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_main_shortcut_label_1;

        public static final int IDS_main_shortcut_label_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_main_shortcut_label_3;

        public static final int IDS_main_thunder_down_no_harddisk = com.huawei.smarthome.hilinkapi.R.string.IDS_main_thunder_down_no_harddisk;

        public static final int IDS_main_thunder_down_no_format_harddisk = com.huawei.smarthome.hilinkapi.R.string.IDS_main_thunder_down_no_format_harddisk;

        public static final int IDS_mbb_placement_recommend_score = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_score;

        public static final int IDS_mbb_placement_recommend_score1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_score1;

        public static final int IDS_mbb_placement_recommend_place = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_place;

        public static final int IDS_mbb_placement_recommend_place1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_place1;

        public static final int IDS_mbb_placement_recommend_5g_signal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_5g_signal;

        public static final int IDS_mbb_placement_recommend_4g_signal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_4g_signal;

        public static final int IDS_mbb_placement_recommend_failed_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_failed_tip;

        public static final int IDS_mbb_placement_recommend_bad_signal_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_bad_signal_tip;

        public static final int IDS_mbb_placement_recommend_seconds_ago = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_seconds_ago;

        public static final int IDS_mbb_placement_recommend_history = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_history;

        public static final int IDS_mbb_common_click = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_common_click;

        public static final int IDS_mbb_placement_recommend_new_location = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_new_location;

        public static final int IDS_mbb_placement_recommend_cancel_detection = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_cancel_detection;

        public static final int IDS_mbb_placement_recommend_test_result = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_test_result;

        public static final int IDS_mbb_placement_recommend_current = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_current;

        public static final int IDS_mbb_placement_recommend_index = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_index;

        public static final int IDS_mbb_placement_recommend_index_4g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_index_4g;

        public static final int IDS_mbb_double_net_auto_swith_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_auto_swith_tip;

        public static final int IDS_mbb_double_net_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_switch_tip;

        public static final int IDS_mbb_double_net_bridge_tip_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_tip_one;

        public static final int IDS_mbb_double_net_bridge_tip_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_tip_two;

        public static final int IDS_mbb_double_net_bridge_tip_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_tip_three;

        public static final int IDS_mbb_double_net_bridge_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_switch_tip;

        public static final int IDS_mbb_double_net_bridge_switch_tip_four = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_switch_tip_four;

        public static final int IDS_mbb_placement_recommend_detecting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_detecting_tip;

        public static final int IDS_mbb_placement_recommend_detecting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_detecting;

        public static final int IDS_mbb_placement_recommend_detecting_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_detecting_alert;

        public static final int IDS_mbb_placement_recommend_clear_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_clear_failed;

        public static final int IDS_mbb_eco_setting_shutdown_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_shutdown_setting;

        public static final int IDS_mbb_eco_setting_on_off_setting_fast_boot = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_on_off_setting_fast_boot;

        public static final int IDS_mbb_eco_setting_on_off_setting_auto_power_off = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_on_off_setting_auto_power_off;

        public static final int IDS_mbb_eco_setting_on_off_setting_fast_boot_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_on_off_setting_fast_boot_tips;

        public static final int IDS_mbb_eco_setting_auto_sleep_setting_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_auto_sleep_setting_tips;

        public static final int IDS_mbb_eco_setting_screen_lights_on = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_lights_on;

        public static final int IDS_mbb_eco_setting_screen_sleep_time_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_sleep_time_setting;

        public static final int IDS_mbb_eco_setting_screen_light = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_light;

        public static final int IDS_mbb_eco_setting_screen_backlight_luminance = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_backlight_luminance;

        public static final int IDS_mbb_eco_setting_no_sleep = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_no_sleep;

        public static final int IDS_mbb_performance_setting_save_energy_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_performance_setting_save_energy_tips;

        public static final int IDS_mbb_performance_setting_smart_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_performance_setting_smart_tips;

        public static final int IDS_mbb_performance_setting_left_time = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_performance_setting_left_time;

        public static final int IDS_mbb_plugin_5g_preferred_open_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_5g_preferred_open_hint;

        public static final int IDS_mbb_plugin_5g_preferred_close_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_5g_preferred_close_hint;

        public static final int IDS_mbb_device_auto_update_question_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_question_one;

        public static final int IDS_mbb_device_auto_update_question_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_question_two;

        public static final int IDS_mbb_device_auto_update_question = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_question;

        public static final int IDS_mbb_device_auto_update_agree_open = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_agree_open;

        public static final int IDS_mbb_device_auto_update_notice = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_notice;

        public static final int IDS_mbb_device_auto_update_hand_install = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_hand_install;

        public static final int IDS_mbb_device_auto_update_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_title;

        public static final int IDS_mbb_placement_recommend_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_title;

        public static final int IDS_mbb_placement_recommend_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_empty;

        public static final int IDS_mbb_placement_recommend_empty_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_empty_alert;

        public static final int IDS_mbb_placement_recommend_emptying = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_emptying;

        public static final int IDS_mbb_placement_recommend_no_data = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_no_data;

        public static final int IDS_mbb_placement_recommend_saving = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_saving;

        public static final int IDS_mbb_placement_recommend_start_check = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_start_check;

        public static final int IDS_mbb_file_transfer_refresh_qrcode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_file_transfer_refresh_qrcode;

        public static final int IDS_mbb_main_device_offline_tip_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_tip_title;

        public static final int IDS_mbb_main_device_offline_help_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_help_two;

        public static final int IDS_mbb_main_device_offline_help_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_help_three;

        public static final int IDS_mbb_main_device_offline_help_four = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_help_four;

        public static final int IDS_mbb_main_device_offline_help_five = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_help_five;

        public static final int IDS_mbb_plugin_AICube_bindBox = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_bindBox;

        public static final int IDS_mbb_plugin_AICube_goto_amazon = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_please_waiting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_please_waiting;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_fail;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_success = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_success;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_success_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_success_tip;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_fail_tip;

        public static final int IDS_mbb_open_mobile_network = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_open_mobile_network;

        public static final int IDS_mbb_plugin_AICube_go_to_home = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_go_to_home;

        public static final int IDS_mbb_plugin_AICube_go_to_add_aicube = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_go_to_add_aicube;

        public static final int IDS_mbb_plugin_AICube_networker = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_networker;

        public static final int IDS_mbb_plugin_AICube_help = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_help;

        public static final int IDS_mbb_plugin_AICube_goto_alexa = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_alexa;

        public static final int IDS_mbb_plugin_AICube_alexa_add_page_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_add_page_title;

        public static final int IDS_mbb_plugin_AICube_alexa_bind_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_bind_tip;

        public static final int IDS_mbb_plugin_AICube_alexa_amazon_count =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_amazon_count;

        public static final int IDS_mbb_plugin_AICube_alexa_add = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_add;

        public static final int IDS_mbb_plugin_AICube_alexa_add_voice_control_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_add_voice_control_tip;

        public static final int IDS_mbb_plugin_AICube_alexa_command = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_command;

        public static final int IDS_mbb_plugin_AICube_alexa_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_tip;

        public static final int IDS_mbb_plugin_AICube_alexa_unable_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_unable_connect;

        public static final int IDS_mbb_plugin_AICube_alexa_subTitle = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_subTitle;

        public static final int IDS_mbb_plugin_AICube_alexa_speaker_language_setting =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_speaker_language_setting;

        public static final int IDS_mbb_plugin_AICube_alexa_speaker_all_language =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_speaker_all_language;

        public static final int IDS_mbb_plugin_AICube_alexa_appname = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_appname;

        public static final int IDS_mbb_plugin_AICube_language_setting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_language_setting_tip;

        public static final int IDS_mbb_plugin_AICube_language_setting_tip_sure = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_language_setting_tip_sure;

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

        public static final int IDS_mbb_common_index = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_common_index;

        public static final int IDS_plugin_examine_inspection_2g_noopen = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_2g_noopen;

        public static final int IDS_plugin_examine_inspection_2g_noopen_nooptimize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_2g_noopen_nooptimize;

        public static final int IDS_plugin_disconnect_to_choose_wifi_current_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_disconnect_to_choose_wifi_current_wifi;

        public static final int IDS_plugin_disconnect_to_choose_wifi_error_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_disconnect_to_choose_wifi_error_wifi;

        public static final int IDS_plugin_disconnect_to_choose_wifi_reset_first = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_disconnect_to_choose_wifi_reset_first;

        public static final int IDS_plugin_disconnect_to_choose_wifi_reset_second = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_disconnect_to_choose_wifi_reset_second;

        public static final int IDS_plugin_dignose_hilink_completed_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_tip2;

        public static final int IDS_plugin_devicelist_my_gateway = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_my_gateway;

        public static final int IDS_plugin_devicelist_remote_state_outline = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_remote_state_outline;

        public static final int IDS_plugin_diagnose_completed_game_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_diagnose_completed_game_tip1;

        public static final int IDS_plugin_diagnose_completed_game_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_diagnose_completed_game_tip2;

        public static final int IDS_plugin_diagnose_completed_game_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_diagnose_completed_game_tip3;

        public static final int IDS_plugin_diagnose_completed_game_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_diagnose_completed_game_tip;

        public static final int IDS_plugin_download_download_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_download_download_failed;

        public static final int IDS_plugin_download_wps_waiting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_download_wps_waiting;

        public static final int IDS_plugin_download_wps_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_download_wps_title;

        public static final int IDS_plugin_download_wps_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_download_wps_tip;

        public static final int IDS_plugin_connected_user_style_small = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_small;

        public static final int IDS_plugin_connected_user_style_better = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_better;

        public static final int IDS_plugin_connected_user_style_plc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_plc;

        public static final int IDS_plugin_connected_multi_link = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_multi_link;

        public static final int IDS_plugin_connected_user_style_wire = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_wire;

        public static final int IDS_plugin_connected_user_style_guest_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_guest_wifi;

        public static final int IDS_plugin_connected_user_time_just_before = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_time_just_before;

        public static final int IDS_plugin_dignose_hilink_completed_5g_wifi_ssid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_5g_wifi_ssid;

        public static final int IDS_plugin_dignose_hilink_completed_5g_wifi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_5g_wifi_ssid_tip;

        public static final int IDS_plugin_dignose_hilink_completed_5g_1_wifi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_5g_1_wifi_ssid_tip;

        public static final int IDS_plugin_dignose_hilink_completed_5g_2_wifi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_5g_2_wifi_ssid_tip;

        public static final int IDS_plugin_dignose_hilink_completed_tip5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_tip5;

        public static final int IDS_plugin_dignose_hilink_completed_disconnect_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_disconnect_name;

        public static final int IDS_plugin_dignose_hilink_scaning_sub_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scaning_sub_router;

        public static final int IDS_plugin_dignose_hilink_scaning_sub_router_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scaning_sub_router_1;

        public static final int IDS_plugin_dignose_hilink_scaning_sub_router_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scaning_sub_router_title;

        public static final int IDS_plugin_dignose_hilink_setup_auto_conn_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_auto_conn_tips;

        public static final int IDS_plugin_dignose_hilink_setup_router_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_router_ok;

        public static final int IDS_plugin_dignose_hilink_set_loc_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_set_loc_ok;

        public static final int IDS_plugin_dignose_hilink_setup_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_continue;

        public static final int IDS_plugin_dignose_hilink_setup_router_ok_no_hw_account = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_router_ok_no_hw_account;

        public static final int IDS_plugin_dignose_hilink_setup_continue_sub_router_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_continue_sub_router_new;

        public static final int IDS_plugin_dignose_hilink_setup_finish = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_finish;

        public static final int IDS_plugin_dignose_hilink_setup_sync_wifi_name_pwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_sync_wifi_name_pwd;

        public static final int IDS_plugin_dignose_hilink_scan_again = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_again;

        public static final int IDS_plugin_dignose_hilink_scan_again_check_loc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_again_check_loc;

        public static final int IDS_plugin_dignose_hilink_scan_count = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_count;

        public static final int IDS_plugin_dignose_hilink_master_router_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_master_router_title;

        public static final int IDS_plugin_dignose_hilink_scan_loc_btn_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_btn_continue;

        public static final int IDS_plugin_dignose_hilink_scan_loc_btn_back = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_btn_back;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router_tip_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router_tip_title;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router_far_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router_far_ok;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router_fail;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router_fail_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router_fail_1;

        public static final int IDS_plugin_dignose_hilink_distance_far_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_distance_far_optimize;

        public static final int IDS_plugin_dignose_hilink_scan_loc_tip_sub_router_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_tip_sub_router_title;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description1;

        public static final int IDS_plugin_dignose_hilink_set_loc_sub_router_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_set_loc_sub_router_name;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description1_recover = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description1_recover;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description1_recover_leave_factory = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description1_recover_leave_factory;

        public static final int IDS_plugin_dignose_hilink_scan_fail_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_fail_tip1;

        public static final int IDS_plugin_dignose_hilink_scan_fail_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_fail_tip3;

        public static final int IDS_plugin_dignose_hilink_scan_fail_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_fail_tip4;

        public static final int IDS_plugin_dignose_hilink_scan_over_distance_far = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_over_distance_far;

        public static final int IDS_plugin_dignose_hilink_scan_over_distance_suitable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_over_distance_suitable;

        public static final int IDS_plugin_dignose_hilink_scan_distance_far_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_distance_far_ok;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description2;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description3;

        public static final int IDS_plugin_dignose_hilink_scan_loc_tip_title1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title1;

        public static final int IDS_plugin_dignose_hilink_scan_loc_tip_title2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title2;

        public static final int IDS_plugin_dignose_hilink_scan_loc_tip_title2_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title2_new;

        public static final int IDS_plugin_dignose_hilink_scan_loc_tip_title3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title3;

        public static final int IDS_plugin_dignose_hilink_scan_add_network_timeout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_add_network_timeout;

        public static final int IDS_plugin_dignose_hilink_scan_image_layout_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_image_layout_tip;

        public static final int IDS_plugin_dignose_hilink_scan_end = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_end;

        public static final int IDS_plugin_dignose_hilink_suit_router_exit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_suit_router_exit;

        public static final int IDS_plugin_dignose_hilink_suit_router_exit_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_suit_router_exit_1;

        public static final int IDS_plugin_dignose_hilink_suit_router_exit_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_suit_router_exit_2;

        public static final int IDS_plugin_dignose_hilink_suit_router_exit_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_suit_router_exit_title;

        public static final int IDS_plugin_dc_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dc_access;

        public static final int IDS_plugin_everybody_use = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_everybody_use;

        public static final int IDS_plugin_double_dual_Setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_dual_Setting_title;

        public static final int IDS_plugin_double_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_tip;

        public static final int IDS_plugin_double_manu_setting_apn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_manu_setting_apn;

        public static final int IDS_plugin_double_current_rate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_current_rate;

        public static final int IDS_plugin_double_broad_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_broad_priority;

        public static final int IDS_plugin_double_mobile_priority_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_mobile_priority_setting;

        public static final int IDS_plugin_double_mobile_network_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_mobile_network_setting;

        public static final int IDS_plugin_double_mode_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_mode_setting;

        public static final int IDS_plugin_double_double_mode_smart = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_double_mode_smart;

        public static final int IDS_plugin_double_broad_priority_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_broad_priority_setting;

        public static final int IDS_plugin_double_priority_connection = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_priority_connection;

        public static final int IDS_plugin_double_traffic_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_traffic_priority;

        public static final int IDS_plugin_double_my_apn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_my_apn;

        public static final int IDS_plugin_double_manager_apn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_manager_apn;

        public static final int IDS_plugin_double_apn_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_apn_setting;

        public static final int IDS_plugin_double_bind_count_max = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_bind_count_max;

        public static final int IDS_plugin_double_auto_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_auto_switch;

        public static final int IDS_plugin_double_auto_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_auto_tip;

        public static final int IDS_plugin_double_wired_network_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_wired_network_setting;

        public static final int IDS_plugin_double_mobile_traffic = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_mobile_traffic;

        public static final int IDS_plugin_double_broadband = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_broadband;

        public static final int IDS_plugin_double_single_mode_manu = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_single_mode_manu;

        public static final int IDS_plugin_double_dual_pass = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_dual_pass;

        public static final int IDS_plugin_double_dual_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_dual_error;

        public static final int IDS_plugin_devicelist_gateway_login_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_gateway_login_password;

        public static final int IDS_plugin_devicelist_psw_login_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_psw_login_remind;

        public static final int IDS_plugin_devicelist_local_logining = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_local_logining;

        public static final int IDS_plugin_devicelist_local_auth_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_local_auth_error;

        public static final int IDS_plugin_devicelist_local_auth_loginout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_local_auth_loginout;

        public static final int IDS_plugin_examine_host_rate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_host_rate;

        public static final int IDS_plugin_examine_inspection_2G_wifipwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_2G_wifipwd;

        public static final int IDS_plugin_examine_inspection_5G_wifipwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_5G_wifipwd;

        public static final int IDS_plugin_examine_inspection_changepw = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_changepw;

        public static final int IDS_plugin_examine_inspection_channal_best = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_channal_best;

        public static final int IDS_plugin_examine_inspection_channal_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_channal_ok;

        public static final int IDS_plugin_examine_inspection_channal_bad1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_channal_bad1;

        public static final int IDS_plugin_examine_inspection_channal_bad2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_channal_bad2;

        public static final int IDS_plugin_examine_inspection_connect_internet = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_connect_internet;

        public static final int IDS_plugin_examine_inspection_HTTP = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_HTTP;

        public static final int IDS_plugin_examine_inspection_DNS = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_DNS;

        public static final int IDS_plugin_examine_inspection_PING = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_PING;

        public static final int IDS_plugin_examine_inspection_button_clear = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_button_clear;

        public static final int IDS_plugin_examine_inspection_button_optimze = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_button_optimze;

        public static final int IDS_plugin_examine_about_box_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_about_box_version;

        public static final int IDS_plugin_examine_firm_update_dialog_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_firm_update_dialog_title;

        public static final int IDS_plugin_examine_firm_update_downloading_dialog_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_firm_update_downloading_dialog_msg;

        public static final int IDS_plugin_examine_firm_reboot_dialog_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_firm_reboot_dialog_title;

        public static final int IDS_plugin_examine_login_pasword_this_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_login_pasword_this_router;

        public static final int IDS_plugin_examine_login_pasword = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_login_pasword;

        public static final int IDS_plugin_examine_same_aswifi_pasword = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_same_aswifi_pasword;

        public static final int IDS_plugin_examine_inspection_firmwall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_firmwall;

        public static final int IDS_plugin_examine_inspection_netconnection = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_netconnection;

        public static final int IDS_plugin_examine_remote_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_remote_note;

        public static final int IDS_plugin_examine_inspection_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_fail;

        public static final int IDS_plugin_examine_inspection_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_success;

        public static final int IDS_plugin_examine_password_safe = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_password_safe;

        public static final int IDS_plugin_examine_inspection_disk = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_disk;

        public static final int IDS_plugin_examine_inspection_wifichannal = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_wifichannal;

        public static final int IDS_plugin_examine_inspection_fireware_err = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_fireware_err;

        public static final int IDS_plugin_examine_inspection_fireware_isnew = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_fireware_isnew;

        public static final int IDS_plugin_examine_inspection_pw_0 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_pw_0;

        public static final int IDS_plugin_examine_inspection_pw_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_pw_1;

        public static final int IDS_plugin_examine_inspection_result_score = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_result_score;

        public static final int IDS_plugin_examine_inspection_result_share = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_result_share;

        public static final int IDS_plugin_examine_inspection_result_share_word = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_result_share_word;

        public static final int IDS_plugin_examine_inspection_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimize;

        public static final int IDS_plugin_examine_share_manual_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_share_manual_optimize;

        public static final int IDS_plugin_examine_storage_size_lable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_storage_size_lable;

        public static final int IDS_plugin_examine_internet_connect_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_internet_connect_success;

        public static final int IDS_plugin_examine_internet_connected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_internet_connected;

        public static final int IDS_plugin_examine_inspection_optimizingChannal = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimizingChannal;

        public static final int IDS_plugin_examine_optimizing_router_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_optimizing_router_version;

        public static final int IDS_plugin_examine_optimizing_firewall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_optimizing_firewall;

        public static final int IDS_plugin_examine_share_fail_takescreen_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_share_fail_takescreen_fail;

        public static final int IDS_plugin_examine_share_result_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_share_result_2;

        public static final int IDS_plugin_examine_inspection_optimizingFirewall_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimizingFirewall_ok;

        public static final int IDS_plugin_examine_inspection_optimizingFirewall_bad = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimizingFirewall_bad;

        public static final int IDS_plugin_examine_inspection_optimizingChannal_bad = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimizingChannal_bad;

        public static final int IDS_plugin_firstguide_userexperince = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_firstguide_userexperince;

        public static final int IDS_plugin_first_guide_unknown_mac_wan_lan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_first_guide_unknown_mac_wan_lan;

        public static final int IDS_plugin_first_guide_http_status_error_wan_lan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_first_guide_http_status_error_wan_lan;

        public static final int IDS_plugin_first_guide_unknown_mac = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_first_guide_unknown_mac;

        public static final int IDS_plugin_first_guide_http_status_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_first_guide_http_status_error;

        public static final int IDS_plugin_guide_connect_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_connect_error;

        public static final int IDS_plugin_guide_auto_upgrade_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_auto_upgrade_tip;

        public static final int IDS_plugin_guide_auto_upgrade_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_auto_upgrade_tip1;

        public static final int IDS_plugin_guide_no_open_auto_update_tip_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_no_open_auto_update_tip_new;

        public static final int IDS_plugin_guide_auto_update_router_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_auto_update_router_new;

        public static final int IDS_plugin_guide_auto_update_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_auto_update_router;

        public static final int IDS_plugin_guide_no_open_auto_update_tip_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_no_open_auto_update_tip_mbb;

        public static final int IDS_plugin_guide_internet_conn_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_internet_conn_failed;

        public static final int IDS_plugin_guide_mbb_mix_cradle_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_mix_cradle_tip;

        public static final int IDS_plugin_guide_mbb_lan_only_cradle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_lan_only_cradle;

        public static final int IDS_plugin_guide_mbb_dynamic_ip_cradle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_dynamic_ip_cradle;

        public static final int IDS_plugin_guide_mbb_default_gateway = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_default_gateway;

        public static final int IDS_plugin_guide_mbb_dns_sever = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_dns_sever;

        public static final int IDS_plugin_guide_mbb_input_broadband_ip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_input_broadband_ip;

        public static final int IDS_plugin_guide_mbb_connect_cradle_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_connect_cradle_type;

        public static final int IDS_plugin_guide_mbb_input_dns_server = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_input_dns_server;

        public static final int IDS_plugin_guide_mbb_input_invalid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_input_invalid;

        public static final int IDS_plugin_guide_mbb_input_subnet_mask = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_input_subnet_mask;

        public static final int IDS_plugin_guide_mbb_input_website_address = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_input_website_address;

        public static final int IDS_plugin_guide_mbb_mobile_net_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_mobile_net_tip;

        public static final int IDS_plugin_guide_mbb_start_config_guide = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_start_config_guide;

        public static final int IDS_plugin_guide_mbb_new_config = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_new_config;

        public static final int IDS_plugin_guide_mbb_modify_config = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_modify_config;

        public static final int IDS_plugin_guide_mbb_insert_sim_card = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_insert_sim_card;

        public static final int IDS_plugin_guide_mbb_restart_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_restart_device;

        public static final int IDS_plugin_guide_mbb_restart_wifi_str = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_restart_wifi_str;

        public static final int IDS_plugin_guide_mbb_upgrade_close_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_upgrade_close_tip;

        public static final int IDS_plugin_guide_mbb_best_cradle_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_best_cradle_tip;

        public static final int IDS_plugin_guide_mbb_insert_sim_or_line = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_insert_sim_or_line;

        public static final int IDS_plugin_guide_mbb_no_sim_and_line = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_no_sim_and_line;

        public static final int IDS_plugin_guide_mbb_continue_configure = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_continue_configure;

        public static final int IDS_plugin_guide_mbb_welcome = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_welcome;

        public static final int IDS_plugin_guide_mbb_input_default_gateway = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_input_default_gateway;

        public static final int IDS_plugin_guide_mbb_website_address = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_website_address;

        public static final int IDS_plugin_guide_mbb_connect_wifi_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_connect_wifi_tip;

        public static final int IDS_plugin_guide_mbb_unlock_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_unlock_tip;

        public static final int IDS_plugin_guide_mbb_ipgateway_err = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_ipgateway_err;

        public static final int IDS_plugin_guide_mbb_config_successful = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_config_successful;

        public static final int IDS_plugin_guide_mbb_save_wifi_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_save_wifi_setting;

        public static final int IDS_plugin_guide_mbb_pppoe_cradle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_pppoe_cradle;

        public static final int IDS_plugin_guide_mbb_pppoe_dynamic_cradle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_pppoe_dynamic_cradle;

        public static final int IDS_plugin_feedback_submit_onprogress = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_feedback_submit_onprogress;

        public static final int IDS_plugin_feedback_net_not_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_feedback_net_not_connect;

        public static final int IDS_plugin_guide_mbb_same_as_wifi_pwd_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_same_as_wifi_pwd_tip;

        public static final int IDS_plugin_guide_mbb_offline_config_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_offline_config_tip;

        public static final int IDS_plugin_guide_mbb_auto_upgrade_e5_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_auto_upgrade_e5_tip;

        public static final int IDS_plugin_guide_mbb_auto_upgrade_overseas_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_auto_upgrade_overseas_tip;

        public static final int IDS_plugin_guide_mbb_auto_cradle_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_auto_cradle_tip;

        public static final int IDS_plugin_guide_mbb_auto_cradle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_auto_cradle;

        public static final int IDS_plugin_guest_network_time_forever = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_time_forever;

        public static final int IDS_plugin_guest_network_time_1d_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_time_1d_new;

        public static final int IDS_plugin_guest_network_time_4h_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_time_4h_new;

        public static final int IDS_plugin_guest_network_open_radio = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_open_radio;

        public static final int IDS_plugin_guest_network_not_reboot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_not_reboot;

        public static final int IDS_plugin_guest_network_multi_ssidStatus_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_multi_ssidStatus_message;

        public static final int IDS_plugin_guest_network_wifi_offload_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_wifi_offload_message;

        public static final int IDS_plugin_guestnetwork_add_thrity_minutes_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_add_thrity_minutes_new;

        public static final int IDS_plugin_guestnetwork_add_thrity_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_add_thrity_minutes;

        public static final int IDS_plugin_guestnetwork_user_count = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_user_count;

        public static final int IDS_plugin_guest_network_duration = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_duration;

        public static final int IDS_plugin_guest_network_speedlimit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_speedlimit;

        public static final int IDS_plugin_guestnetwork_rest_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time;

        public static final int IDS_plugin_guest_network_speedlimit_down_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_speedlimit_down_tips;

        public static final int IDS_plugin_guest_network_speedlimit_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_speedlimit_tips;

        public static final int IDS_plugin_guest_network_5g_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_5g_message;

        public static final int IDS_plugin_guest_network_5G_not_available = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_5G_not_available;

        public static final int IDS_plugin_guest_network_24G_not_available = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_24G_not_available;

        public static final int IDS_plugin_guestnetwork_rest_time_second = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time_second;

        public static final int IDS_plugin_guestnetwork_rest_time_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time_day;

        public static final int IDS_plugin_guestnetwork_rest_time_hour_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time_hour_time;

        public static final int IDS_plugin_guestnetwork_rest_time_minute_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time_minute_time;

        public static final int IDS_plugin_guestnetwork_rest_time_day_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time_day_time;

        public static final int IDS_plugin_extender_roam_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_extender_roam_title;

        public static final int IDS_plugin_extender_roam_detail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_extender_roam_detail;

        public static final int IDS_plugin_green_chanel_no_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_no_device;

        public static final int IDS_plugin_green_chanel_allow_join_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_allow_join_device;

        public static final int IDS_plugin_green_chanel_joined_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_joined_device;

        public static final int IDS_plugin_green_chanel_add_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_add_success;

        public static final int IDS_plugin_green_chanel_add_no = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_add_no;

        public static final int IDS_plugin_green_chanel_improve_stability_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_improve_stability_tips;

        public static final int IDS_plugin_green_chanel_add_all_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_add_all_device;

        public static final int IDS_plugin_green_chanel_close_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_close_device;

        public static final int IDS_plugin_green_chanel_open_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_open_fail;

        public static final int IDS_plugin_green_chanel_close_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_close_fail;

        public static final int IDS_plugin_green_chanel_nonsupport_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_nonsupport_tips;

        public static final int IDS_plugin_green_chanel_close_device_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_close_device_tips;

        public static final int IDS_plugin_green_chanel_quit_device_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_quit_device_tips;

        public static final int IDS_plugin_green_chanel_add_no_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_add_no_device;

        public static final int IDS_plugin_green_chanel_nonsupport_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_nonsupport_device;

        public static final int IDS_plugin_game_accelerate_speed_bad = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_speed_bad;

        public static final int IDS_plugin_game_accelerate_speed_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_speed_excellent;

        public static final int IDS_plugin_game_accelerate_speed_good = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_speed_good;

        public static final int IDS_plugin_game_accelerate_close_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_close_fail;

        public static final int IDS_plugin_game_accelerate_open_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_open_fail;

        public static final int IDS_plugin_settings_network_setting_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_network_setting_new;

        public static final int IDS_plugin_settings_network_operators = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_network_operators;

        public static final int IDS_plugin_settings_post_ussd_charge_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_post_ussd_charge_description;

        public static final int IDS_plugin_settings_no_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_no_network;

        public static final int IDS_plugin_settings_registered = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_registered;

        public static final int IDS_plugin_settings_network_operators_remark = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_network_operators_remark;

        public static final int IDS_plugin_settings_registering_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_registering_network;

        public static final int IDS_plugin_settings_preferred_networks = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_preferred_networks;

        public static final int IDS_plugin_settings_restore_factory = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory;

        public static final int IDS_plugin_settings_restore_factory_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_hint;

        public static final int IDS_plugin_settings_restore_factory_but = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_but;

        public static final int IDS_plugin_settings_restore_factory_processing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_processing;

        public static final int IDS_plugin_settings_restore_factory_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_success;

        public static final int IDS_plugin_settings_restore_factory_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_fail;

        public static final int IDS_plugin_settings_poweroff_settings = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_poweroff_settings;

        public static final int IDS_plugin_settings_internet_online = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_internet_online;

        public static final int IDS_plugin_settings_passwork_key_error_home_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_key_error_home_1;

        public static final int IDS_plugin_settings_passwork_key_error_home_range = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_key_error_home_range;

        public static final int IDS_plugin_settings_passwork_wep_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wep_key_error;

        public static final int IDS_plugin_settings_passwork_wep_64_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wep_64_key_error;

        public static final int IDS_plugin_settings_passwork_wep_128_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wep_128_key_error;

        public static final int IDS_plugin_settings_passwork_wpa_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wpa_key_error;

        public static final int IDS_plugin_settings_passwork_space_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_space_error;

        public static final int IDS_plugin_settings_home_device_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_home_device_restart;

        public static final int IDS_plugin_settings_home_device_off = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_home_device_off;

        public static final int IDS_plugin_settings_lansetting_diagnose_line_donw_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_diagnose_line_donw_tips;

        public static final int IDS_plugin_settings_lansetting_nameorpwd_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_nameorpwd_failed;

        public static final int IDS_plugin_settings_lansetting_connect_failed_authentication_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_authentication_limit;

        public static final int IDS_plugin_settings_lansetting_plugged_cable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_plugged_cable;

        public static final int IDS_plugin_settings_lansetting_waiting_moment = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_waiting_moment;

        public static final int IDS_plugin_settings_lansetting_no_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_no_connect;

        public static final int IDS_plugin_settings_lansetting_connect_failed_unknown = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_unknown;

        public static final int IDS_plugin_settings_lansetting_connect_failed_no_response = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_no_response;

        public static final int IDS_plugin_settings_lansetting_connect_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed;

        public static final int IDS_plugin_settings_lansetting_connect_faileds_mac_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_faileds_mac_limit;

        public static final int IDS_plugin_settings_lansetting_waiting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_waiting_tip;

        public static final int IDS_plugin_settings_lansetting_connection_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connection_dhcp;

        public static final int IDS_plugin_settings_lansetting_connection_auto = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connection_auto;

        public static final int IDS_plugin_settings_information_reboot_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_information_reboot_fail;

        public static final int IDS_plugin_settings_reboot_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_reboot_remind;

        public static final int IDS_plugin_settings_devicename = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_devicename;

        public static final int IDS_plugin_settings_lansetting_connect_failed_ip_get_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_ip_get_failed;

        public static final int IDS_plugin_settings_home_off_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_home_off_fail;

        public static final int IDS_plugin_settings_device_information = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_device_information;

        public static final int IDS_plugin_settings_device_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_device_setting;

        public static final int IDS_plugin_settings_online_update = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_update;

        public static final int IDS_plugin_settings_online_course = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_course;

        public static final int IDS_plugin_settings_online_course_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_course_desc;

        public static final int IDS_plugin_settings_dns_server = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_dns_server;

        public static final int IDS_plugin_settings_game_reduce_delayed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_reduce_delayed;

        public static final int IDS_plugin_settings_game_reduce_packet_loss = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_reduce_packet_loss;

        public static final int IDS_plugin_settings_game_accelerate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate;

        public static final int IDS_plugin_settings_game_accelerate_auto = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_auto;

        public static final int IDS_plugin_settings_game_accelerate_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_close;

        public static final int IDS_plugin_settings_game_accelerate_open_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_open_tips;

        public static final int IDS_plugin_settings_game_accelerate_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_continue;

        public static final int IDS_plugin_settings_game_accelerate_close_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_close_tips;

        public static final int IDS_plugin_settings_game_accelerate_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_tips;

        public static final int IDS_plugin_settings_game_accelerate_no_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_no_device;

        public static final int IDS_plugin_settings_game_accelerate_support = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_support;

        public static final int IDS_plugin_settings_game_accelerate_now = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_now;

        public static final int IDS_plugin_settings_game_accelerate_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_time;

        public static final int IDS_plugin_settings_game_accelerate_phone_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_phone_tips;

        public static final int IDS_plugin_settings_game_accelerate_no_recode_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_no_recode_device;

        public static final int IDS_plugin_settings_game_accelerate_sa = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_sa;

        public static final int IDS_plugin_settings_game_accelerate_auto_sa = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_auto_sa;

        public static final int IDS_plugin_settings_game_accelerate_record_sa = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_record_sa;

        public static final int IDS_plugin_settings_game_accelerate_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_record;

        public static final int IDS_plugin_settings_game_accelerate_days_and_hours = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_days_and_hours;

        public static final int IDS_plugin_settings_game_accelerate_hours_and_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_hours_and_minutes;

        public static final int IDS_plugin_settings_notification = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_notification;

        public static final int IDS_plugin_settings_retain_config_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_open;

        public static final int IDS_plugin_settings_retain_config_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_close;

        public static final int IDS_plugin_settings_retain_config_error_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_error_1;

        public static final int IDS_plugin_settings_language = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_language;

        public static final int IDS_plugin_settings_online_update_roaming_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_update_roaming_tip;

        public static final int IDS_plugin_settings_inter_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_inter_type;

        public static final int IDS_plugin_settings_data_on_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_on_fail;

        public static final int IDS_plugin_settings_data_off_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_off_fail;

        public static final int IDS_plugin_settings_data_roaming_on_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_roaming_on_fail;

        public static final int IDS_plugin_settings_data_roaming_off_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_roaming_off_fail;

        public static final int IDS_plugin_settings_data_flow_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_flow_switch;

        public static final int IDS_plugin_settings_data_roaming_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_roaming_switch;

        public static final int IDS_plugin_settings_passwork_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_tip;

        public static final int IDS_plugin_settings_manual_add_wifi_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_manual_add_wifi_tip;

        public static final int IDS_plugin_settings_networksettings_search_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_networksettings_search_hint;

        public static final int IDS_plugin_settings_netmode_no_service_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_netmode_no_service_title;

        public static final int IDS_plugin_settings_netmode_no_service_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_netmode_no_service_subtitle;

        public static final int IDS_plugin_settings_nonsupport_power_off = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_nonsupport_power_off;

        public static final int IDS_plugin_settings_forbidden = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_forbidden;

        public static final int IDS_plugin_settings_operation_restart_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_operation_restart_wifi;

        public static final int IDS_plugin_settings_profile_manage_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_manage_title;

        public static final int IDS_plugin_settings_profile_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_new;

        public static final int IDS_plugin_settings_profile_checked_all = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_checked_all;

        public static final int IDS_plugin_settings_profile_load_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_load_fail;

        public static final int IDS_plugin_settings_profile_delete_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_confirm;

        public static final int IDS_plugin_settings_profile_delete_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_fail;

        public static final int IDS_plugin_settings_profile_delete_not_date = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_not_date;

        public static final int IDS_plugin_settings_profile_delete_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_success;

        public static final int IDS_plugin_settings_profile_deleting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_deleting;

        public static final int IDS_plugin_settings_profile_setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_title;

        public static final int IDS_plugin_settings_profile_setting_username = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_username;

        public static final int IDS_plugin_settings_profile_setting_profilename_null = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_profilename_null;

        public static final int IDS_plugin_settings_profile_setting_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_fail;

        public static final int IDS_plugin_settings_profile_username_invalidate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_username_invalidate;

        public static final int IDS_plugin_settings_profile_profilename_invalidate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_profilename_invalidate;

        public static final int IDS_plugin_settings_profile_apn_name_invalidate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_apn_name_invalidate;

        public static final int IDS_plugin_settings_profile_name_has_exist = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_name_has_exist;

        public static final int IDS_plugin_settings_profile_name_already_used = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_name_already_used;

        public static final int IDS_plugin_settings_imei = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_imei;

        public static final int IDS_plugin_settings_imsi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_imsi;

        public static final int IDS_plugin_settings_msisdn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_msisdn;

        public static final int IDS_plugin_settings_pin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin;

        public static final int IDS_plugin_settings_esn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_esn;

        public static final int IDS_plugin_settings_power_off = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_power_off;

        public static final int IDS_plugin_settings_esisdn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_esisdn;

        public static final int IDS_plugin_settings_meid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_meid;

        public static final int IDS_plugin_settings_hardware_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_hardware_version;

        public static final int IDS_plugin_settings_pin_pin_code = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_pin_code;

        public static final int IDS_plugin_settings_pin_puk_code = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_puk_code;

        public static final int IDS_plugin_settings_pin_new_pin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_new_pin;

        public static final int IDS_plugin_settings_pin_confirm_pin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_confirm_pin;

        public static final int IDS_plugin_settings_pin_pin_code_valid_length = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_pin_code_valid_length;

        public static final int IDS_plugin_settings_pin_puk_valid_length = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_puk_valid_length;

        public static final int IDS_plugin_settings_pin_switch_open_dec = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_switch_open_dec;

        public static final int IDS_plugin_settings_pin_switch_close_dec = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_switch_close_dec;

        public static final int IDS_plugin_settings_pinpuk_enter_pin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pinpuk_enter_pin;

        public static final int IDS_plugin_settings_pinpuk_enter_puk = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pinpuk_enter_puk;

        public static final int IDS_plugin_settings_pin_confirm_and_new_same = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_confirm_and_new_same;

        public static final int IDS_plugin_settings_day_numbers = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_day_numbers;

        public static final int IDS_plugin_settings_hour_numbers = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_hour_numbers;

        public static final int IDS_plugin_settings_minute_numbers = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_minute_numbers;

        public static final int IDS_plugin_settings_login_password_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_login_password_key_error;

        public static final int IDS_plugin_settings_device_wrong_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_device_wrong_password;

        public static final int IDS_plugin_settings_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restart;

        public static final int IDS_plugin_skytone_tip_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_tip_title;

        public static final int IDS_plugin_skytone_not_agree = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_not_agree;

        public static final int IDS_plugin_skytone_vsim_leave_connect_flux = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_vsim_leave_connect_flux;

        public static final int IDS_plugin_skytone_using_vsim_services_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_using_vsim_services_title;

        public static final int IDS_plugin_skytone_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_title;

        public static final int IDS_plugin_skytone_privacy_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_privacy_title;

        public static final int IDS_plugin_skytone_set_up = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_set_up;

        public static final int IDS_plugin_skytone_redetect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_redetect;

        public static final int IDS_plugin_skytone_shut_try_again = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_shut_try_again;

        public static final int IDS_plugin_skytone_network_timeout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_network_timeout;

        public static final int IDS_plugin_skytone_using_vsim_services = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_using_vsim_services;

        public static final int IDS_plugin_skytone_speed_limited = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_speed_limited;

        public static final int IDS_plugin_skytone_message_not_user_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_message_not_user_message;

        public static final int IDS_plugin_smart_hybrid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_hybrid;

        public static final int IDS_plugin_smart_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_router;

        public static final int IDS_plugin_sms_new_message_arrived = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_new_message_arrived;

        public static final int IDS_plugin_sms_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_content;

        public static final int IDS_plugin_sms_send_result = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_send_result;

        public static final int IDS_plugin_sms_phone_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_phone_number;

        public static final int IDS_plugin_sms_reply_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_reply_message;

        public static final int IDS_plugin_sms_currtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_currtitle;

        public static final int IDS_plugin_sms_usesreport = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_usesreport;

        public static final int IDS_plugin_sms_no_sms = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_no_sms;

        public static final int IDS_plugin_sms_delete_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_delete_confirm;

        public static final int IDS_plugin_sms_sending = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_sending;

        public static final int IDS_plugin_sms_max_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_max_tips;

        public static final int IDS_plugin_statistics_cleardata = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_cleardata;

        public static final int IDS_plugin_statistics_cleardata_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_cleardata_content;

        public static final int IDS_plugin_statistics_chose_service = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_chose_service;

        public static final int IDS_plugin_statistics_chose_telecom = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_chose_telecom;

        public static final int IDS_plugin_statistics_auto_revise_frequency_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_frequency_title;

        public static final int IDS_plugin_statistics_chose_province = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_chose_province;

        public static final int IDS_plugin_statistics_confirm_and_auto_revise = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_confirm_and_auto_revise;

        public static final int IDS_plugin_statistics_auto_turnoff_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_turnoff_prompt;

        public static final int IDS_plugin_statistics_auto_revise_frequency = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_frequency;

        public static final int IDS_plugin_statistics_auto_turnoff_label = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_turnoff_label;

        public static final int IDS_plugin_statistics_auto_revise_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_close;

        public static final int IDS_plugin_statistics_auto_revise_one_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_one_day;

        public static final int IDS_plugin_statistics_auto_revise_three_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_three_day;

        public static final int IDS_plugin_statistics_auto_revise_one_week = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_one_week;

        public static final int IDS_plugin_speedlimit_maxuploadrate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_maxuploadrate;

        public static final int IDS_plugin_speedlimit_maxbandwidth = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_maxbandwidth;

        public static final int IDS_plugin_speedlimit_zero_is_no_limit_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_zero_is_no_limit_new;

        public static final int IDS_plugin_speedlimit_invalidstrtip3_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip3_new;

        public static final int IDS_plugin_speedlimit_invalidstrtip7_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip7_new;

        public static final int IDS_plugin_speedlimit_invalidstrtip6_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip6_new;

        public static final int IDS_plugin_speedlimit_invalidstrtip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip4;

        public static final int IDS_plugin_speedlimit_no_limit1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_no_limit1;

        public static final int IDS_plugin_speedlimit_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_tip2;

        public static final int IDS_plugin_speedlimit_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_tip3;

        public static final int IDS_plugin_speedlimit_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_tip4;

        public static final int IDS_plugin_speedlimit_up_old = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_up_old;

        public static final int IDS_plugin_speedlimit_down_old = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_down_old;

        public static final int IDS_plugin_speedlimit_no_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_no_limit;

        public static final int IDS_plugin_speedlimit_no_test_speed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_no_test_speed;

        public static final int IDS_plugin_speedlimit_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_title;

        public static final int IDS_plugin_smart_qos_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_title;

        public static final int IDS_plugin_smart_qos_describe = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_describe;

        public static final int IDS_plugin_smart_qos_item_work_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_work_title;

        public static final int IDS_plugin_smart_qos_current_device_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_current_device_text;

        public static final int IDS_plugin_smart_qos_current_app_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_current_app_text;

        public static final int IDS_plugin_smart_qos_item_work_disable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_work_disable_switch_text;

        public static final int IDS_plugin_smart_qos_scene_dialog_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_scene_dialog_content;

        public static final int IDS_plugin_smart_qos_scene_disable_dialog_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_scene_disable_dialog_content;

        public static final int IDS_plugin_smart_qos_switch_button_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_switch_button_tips;

        public static final int IDS_plugin_smart_qos_start_speed_test_dialog_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_start_speed_test_dialog_tips;

        public static final int IDS_plugin_smart_qos_start_speed_test_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_start_speed_test_tips;

        public static final int IDS_plugin_smart_qos_speed_result_not_available = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_speed_result_not_available;

        public static final int IDS_plugin_smart_qos_test_again = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_test_again;

        public static final int IDS_plugin_smart_qos_item_work_enable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_work_enable_switch_text;

        public static final int IDS_plugin_smart_qos_no_priority_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_no_priority_tips;

        public static final int IDS_plugin_smart_qos_open_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_open_fail;

        public static final int IDS_plugin_smart_qos_close_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_close_fail;

        public static final int IDS_plugin_smart_qos_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_priority;

        public static final int IDS_plugin_smart_qos_device_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_device_priority;

        public static final int IDS_plugin_smart_qos_set_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_set_priority;

        public static final int IDS_plugin_smart_qos_item_live_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_live_title;

        public static final int IDS_plugin_smart_qos_item_live_disable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_live_disable_switch_text;

        public static final int IDS_plugin_smart_qos_item_live_enable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_live_enable_switch_text;

        public static final int IDS_plugin_smart_qos_item_user_define_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_title;

        public static final int IDS_plugin_smart_qos_item_user_define_no_selected_tip_bottom = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_no_selected_tip_bottom;

        public static final int IDS_plugin_smart_qos_item_user_define_disable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_disable_switch_text;

        public static final int IDS_plugin_smart_qos_item_user_define_enable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_enable_switch_text;

        public static final int IDS_plugin_smart_qos_mode_priority_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_mode_priority_mode;

        public static final int IDS_plugin_smart_qos_mode_equal_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_mode_equal_mode;

        public static final int IDS_plugin_smart_qos_item_user_define_enable_no_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_enable_no_record;

        public static final int IDS_plugin_smart_qos_item_user_define_no_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_no_record;

        public static final int IDS_plugin_smart_qos_item_course = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course;

        public static final int IDS_plugin_smart_qos_item_work = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_work;

        public static final int IDS_plugin_smart_qos_item_user_define = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define;

        public static final int IDS_plugin_smart_qos_item_live = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_live;

        public static final int IDS_plugin_smart_qos_item_printer = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_printer;

        public static final int IDS_plugin_smart_qos_mode_equal_mode_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_mode_equal_mode_tips;

        public static final int IDS_plugin_smart_qos_mode_priority_mode_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_mode_priority_mode_tips;

        public static final int IDS_plugin_smart_qos_device_priority_no_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_device_priority_no_tips;

        public static final int IDS_plugin_smart_qos_app_select_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_title;

        public static final int IDS_plugin_smart_qos_application_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_application_type;

        public static final int IDS_plugin_smart_qos_app_select_type_live = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_live;

        public static final int IDS_plugin_smart_qos_app_select_type_video = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_video;

        public static final int IDS_plugin_smart_qos_app_select_type_social = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_social;

        public static final int IDS_plugin_smart_qos_app_select_type_shopping = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_shopping;

        public static final int IDS_plugin_smart_qos_app_select_type_course = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_course;

        public static final int IDS_plugin_smart_qos_app_select_type_work = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_work;

        public static final int IDS_plugin_smart_qos_app_select_type_news = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_news;

        public static final int IDS_plugin_smart_qos_app_select_app_count_small_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_app_count_small_text;

        public static final int IDS_plugin_smart_qos_app_select_not_select_tips_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_not_select_tips_text;

        public static final int IDS_plugin_smart_qos_app_select_app_count_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_app_count_text;

        public static final int IDS_plugin_smart_qos_item_course_disable_no_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course_disable_no_record;

        public static final int IDS_plugin_smart_qos_item_course_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course_title;

        public static final int IDS_plugin_smart_qos_item_course_enable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course_enable_switch_text;

        public static final int IDS_plugin_smart_qos_item_course_disable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course_disable_switch_text;

        public static final int IDS_plugin_smart_qos_item_no_connhit_app_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_no_connhit_app_text;

        public static final int IDS_plugin_smart_qos_item_has_connhit_app_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_has_connhit_app_text;

        public static final int IDS_plugin_smart_qos_item_latest_connhit_app_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_latest_connhit_app_text;

        public static final int IDS_plugin_smart_qos_item_latest_connhit_device_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_latest_connhit_device_text;

        public static final int IDS_plugin_smart_qos_item_has_connhit_device_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_has_connhit_device_text;

        public static final int IDS_plugin_smart_qos_item_no_connhit_device_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_no_connhit_device_text;

        public static final int IDS_plugin_smart_qos_modify_name_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_modify_name_text;

        public static final int IDS_plugin_smart_qos_modify_dialog_title_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_modify_dialog_title_text;

        public static final int IDS_plugin_smart_qos_modify_dialog_hint_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_modify_dialog_hint_text;

        public static final int IDS_plugin_smart_qos_save_priority_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_save_priority_fail;

        public static final int IDS_plugin_smart_qos_open_switch_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_open_switch_fail;

        public static final int IDS_plugin_smart_qos_close_switch_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_close_switch_fail;

        public static final int IDS_plugin_smart_qos_item_user_define_item_total_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_item_total_text;

        public static final int IDS_plugin_smart_qos_item_user_define_no_selected_tips_top = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_no_selected_tips_top;

        public static final int IDS_plugin_sms_input_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_input_notify;

        public static final int IDS_plugin_sms_char_error_num = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_char_error_num;

        public static final int IDS_plugin_sms_char_error_UCS2_268 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_char_error_UCS2_268;

        public static final int IDS_plugin_sms_char_error_ASCII_596 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_char_error_ASCII_596;

        public static final int IDS_plugin_sms_char_error_ASCII_612 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_char_error_ASCII_612;

        public static final int IDS_plugin_sms_only_support_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_only_support_text;

        public static final int IDS_plugin_websocket_cat_power_hot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_websocket_cat_power_hot;

        public static final int IDS_plugin_wifi_close_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_close_time;

        public static final int IDS_plugin_wifi_close_time_login_watting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_close_time_login_watting;

        public static final int IDS_plugin_wifi_close_time_model_number_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_close_time_model_number_tip;

        public static final int IDS_plugin_wifi_combine_honor_router_des = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_combine_honor_router_des;

        public static final int IDS_plugin_wifi_combine_huawei_router_des = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_combine_huawei_router_des;

        public static final int IDS_plugin_wifi_combine_huawei_router_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_combine_huawei_router_name;

        public static final int IDS_plugin_wifi_mode_5G_note_info = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_mode_5G_note_info;

        public static final int IDS_plugin_wifi_sync_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_sync_device;

        public static final int IDS_plugin_wifi_triple_band_2g = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_2g;

        public static final int IDS_plugin_wifi_triple_band_5g_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_5g_1;

        public static final int IDS_plugin_wifi_triple_band_5g_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_5g_2;

        public static final int IDS_plugin_wifi_triple_band_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_name;

        public static final int IDS_plugin_wifi_triple_band_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_tips;

        public static final int IDS_plugin_wifimode_passwall_subtitle_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_passwall_subtitle_1;

        public static final int IDS_plugin_wifiuser_add_white_message_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_add_white_message_mbb;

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

        public static final int IDS_plugin_wifiuser_signal_weak_ignore = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_ignore;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_content2_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_content2_new;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_tip1_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_tip1_new;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_tip2;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_tip3_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_tip3_new;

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

        public static final int IDS_plugin_websocket_find_device_speed_low = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_websocket_find_device_speed_low;

        public static final int IDS_plugin_websocket_find_device_state = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_websocket_find_device_state;

        public static final int IDS_plugin_wifimode_change_mode_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_change_mode_fail;

        public static final int IDS_plugin_wifimode_changemode_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_changemode_close;

        public static final int IDS_plugin_wifimode_choose_alert_guide = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_choose_alert_guide;

        public static final int IDS_plugin_wifimode_chuanqiang_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_chuanqiang_title;

        public static final int IDS_plugin_wifimode_close_changemode_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_close_changemode_tip;

        public static final int IDS_plugin_wifimode_close_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_close_subtitle;

        public static final int IDS_plugin_wifimode_close_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_close_wifi;

        public static final int IDS_plugin_wifimode_close_wifi_suc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_close_wifi_suc;

        public static final int IDS_plugin_wifimode_energy = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_energy;

        public static final int IDS_plugin_wifimode_get_mode_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_get_mode_fail;

        public static final int IDS_plugin_wifimode_max_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_max_mode;

        public static final int IDS_plugin_wifimode_middle_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_middle_mode;

        public static final int IDS_plugin_wifimode_none = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_none;

        public static final int IDS_plugin_wifimode_normal_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_normal_mode;

        public static final int IDS_plugin_wifimode_normal_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_normal_subtitle;

        public static final int IDS_plugin_wifimode_not_save_dialog = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_not_save_dialog;

        public static final int IDS_plugin_wifimode_not_save_dialog_android = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_not_save_dialog_android;

        public static final int IDS_plugin_wifimode_passwall_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_passwall_mode;

        public static final int IDS_plugin_wifimode_passwall_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_passwall_subtitle;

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

        public static final int IDS_plugin_wifiuser_allow_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_allow_connect;

        public static final int IDS_plugin_wifiuser_block = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block;

        public static final int IDS_plugin_wifiuser_block_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_failed;

        public static final int IDS_plugin_wifiuser_block_full = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_full;

        public static final int IDS_plugin_wifiuser_block_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_message;

        public static final int IDS_plugin_wifiuser_delete_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_delete_device;

        public static final int IDS_plugin_wifiuser_device_detail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_detail;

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

        public static final int wifi_test_running = com.huawei.smarthome.hilinkapi.R.string.wifi_test_running;

        public static final int wifi_test_server_not_connect = com.huawei.smarthome.hilinkapi.R.string.wifi_test_server_not_connect;

        public static final int wifi_test_start = com.huawei.smarthome.hilinkapi.R.string.wifi_test_start;

        public static final int wifi_test_uprate = com.huawei.smarthome.hilinkapi.R.string.wifi_test_uprate;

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

        public static final int wifi_test_router_name = com.huawei.smarthome.hilinkapi.R.string.wifi_test_router_name;

        public static final int wifi_test_wan_downrate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_wan_downrate_testing;

        public static final int wifi_test_wan_uprate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_wan_uprate_testing;
    }


    public static final class raw
    {
        public static final int effect_tick = com.huawei.smarthome.hilinkapi.R.raw.effect_tick;

        public static final int gear = com.huawei.smarthome.hilinkapi.R.raw.gear;

        public static final int keep = com.huawei.smarthome.hilinkapi.R.raw.keep;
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

    public static final class layout
    {
        public static final int activity_endisable_service = com.huawei.smarthome.hilinkapi.R.layout.activity_endisable_service;

        public static final int hms_download_progress = com.huawei.smarthome.hilinkapi.R.layout.hms_download_progress;

        public static final int router_toast_layout = com.huawei.smarthome.hilinkapi.R.layout.router_toast_layout;

        public static final int upsdk_app_dl_progress_dialog = com.huawei.smarthome.hilinkapi.R.layout.upsdk_app_dl_progress_dialog;

        public static final int upsdk_ota_update_view = com.huawei.smarthome.hilinkapi.R.layout.upsdk_ota_update_view;
    }

    public static final class id
    {
        public static final int action = com.huawei.smarthome.hilinkapi.R.id.action;

        public static final int alertTitle = com.huawei.smarthome.hilinkapi.R.id.alertTitle;

        public static final int allsize_textview = com.huawei.smarthome.hilinkapi.R.id.allsize_textview;

        public static final int appsize_textview = com.huawei.smarthome.hilinkapi.R.id.appsize_textview;

        public static final int bottom = com.huawei.smarthome.hilinkapi.R.id.bottom;

        public static final int cancel_bg = com.huawei.smarthome.hilinkapi.R.id.cancel_bg;

        public static final int cancel_button = com.huawei.smarthome.hilinkapi.R.id.cancel_button;

        public static final int cancel_imageview = com.huawei.smarthome.hilinkapi.R.id.cancel_imageview;

        public static final int content = com.huawei.smarthome.hilinkapi.R.id.content;

        public static final int contentPanel = com.huawei.smarthome.hilinkapi.R.id.contentPanel;

        public static final int content_layout = com.huawei.smarthome.hilinkapi.R.id.content_layout;

        public static final int content_textview = com.huawei.smarthome.hilinkapi.R.id.content_textview;

        public static final int custom = com.huawei.smarthome.hilinkapi.R.id.custom;

        public static final int customPanel = com.huawei.smarthome.hilinkapi.R.id.customPanel;

        public static final int divider = com.huawei.smarthome.hilinkapi.R.id.divider;

        public static final int download_info_progress = com.huawei.smarthome.hilinkapi.R.id.download_info_progress;

        public static final int enable_service_text = com.huawei.smarthome.hilinkapi.R.id.enable_service_text;

        public static final int fullscreen = com.huawei.smarthome.hilinkapi.R.id.fullscreen;

        public static final int hms_message_text = com.huawei.smarthome.hilinkapi.R.id.hms_message_text;

        public static final int hms_progress_bar = com.huawei.smarthome.hilinkapi.R.id.hms_progress_bar;

        public static final int hms_progress_text = com.huawei.smarthome.hilinkapi.R.id.hms_progress_text;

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

        public static final int image = com.huawei.smarthome.hilinkapi.R.id.image;

        public static final int left = com.huawei.smarthome.hilinkapi.R.id.left;

        public static final int margin = com.huawei.smarthome.hilinkapi.R.id.margin;

        public static final int message = com.huawei.smarthome.hilinkapi.R.id.message;

        public static final int name_layout = com.huawei.smarthome.hilinkapi.R.id.name_layout;

        public static final int name_textview = com.huawei.smarthome.hilinkapi.R.id.name_textview;

        public static final int none = com.huawei.smarthome.hilinkapi.R.id.none;

        public static final int right = com.huawei.smarthome.hilinkapi.R.id.right;

        public static final int scrollView = com.huawei.smarthome.hilinkapi.R.id.scrollView;

        public static final int scroll_layout = com.huawei.smarthome.hilinkapi.R.id.scroll_layout;

        public static final int size_layout = com.huawei.smarthome.hilinkapi.R.id.size_layout;

        public static final int third_app_dl_progress_text = com.huawei.smarthome.hilinkapi.R.id.third_app_dl_progress_text;

        public static final int third_app_dl_progressbar = com.huawei.smarthome.hilinkapi.R.id.third_app_dl_progressbar;

        public static final int third_app_warn_text = com.huawei.smarthome.hilinkapi.R.id.third_app_warn_text;

        public static final int time = com.huawei.smarthome.hilinkapi.R.id.time;

        public static final int title = com.huawei.smarthome.hilinkapi.R.id.title;

        public static final int title_template = com.huawei.smarthome.hilinkapi.R.id.title_template;

        public static final int toast_message = com.huawei.smarthome.hilinkapi.R.id.toast_message;

        public static final int topPanel = com.huawei.smarthome.hilinkapi.R.id.topPanel;

        public static final int version_layout = com.huawei.smarthome.hilinkapi.R.id.version_layout;

        public static final int version_textview = com.huawei.smarthome.hilinkapi.R.id.version_textview;
    }

    public static final class drawable
    {
        public static final int app_logo = com.huawei.smarthome.hilinkapi.R.drawable.app_logo;

        public static final int app_logo_little = com.huawei.smarthome.hilinkapi.R.drawable.app_logo_little;

        public static final int arrow_signal = com.huawei.smarthome.hilinkapi.R.drawable.arrow_signal;

        public static final int bj_led = com.huawei.smarthome.hilinkapi.R.drawable.bj_led;

        public static final int cfg_icon_back_up_status = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_back_up_status;

        public static final int check_box_off = com.huawei.smarthome.hilinkapi.R.drawable.check_box_off;

        public static final int child_network_connect_0 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_0;

        public static final int child_network_connect_1 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_1;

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

        public static final int child_network_connect_2 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_2;

        public static final int child_network_connect_20 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_20;

        public static final int child_network_connect_21 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_21;

        public static final int child_network_connect_22 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_22;

        public static final int child_network_connect_23 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_23;

        public static final int child_network_connect_24 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_24;

        public static final int child_network_connect_25 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_25;

        public static final int child_network_connect_26 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_26;

        public static final int child_network_connect_27 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_27;

        public static final int child_network_connect_28 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_28;

        public static final int child_network_connect_3 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_3;

        public static final int child_network_connect_4 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_4;

        public static final int child_network_connect_5 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_5;

        public static final int child_network_connect_6 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_6;

        public static final int child_network_connect_7 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_7;

        public static final int child_network_connect_8 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_8;

        public static final int child_network_connect_9 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_9;

        public static final int child_safe_custom_control_0 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_0;

        public static final int child_safe_custom_control_1 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_1;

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

        public static final int child_safe_custom_control_2 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_2;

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

        public static final int child_safe_custom_control_3 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_3;

        public static final int child_safe_custom_control_30 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_30;

        public static final int child_safe_custom_control_4 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_4;

        public static final int child_safe_custom_control_5 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_5;

        public static final int child_safe_custom_control_6 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_6;

        public static final int child_safe_custom_control_7 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_7;

        public static final int selector_on = com.huawei.smarthome.hilinkapi.R.drawable.selector_on;

        public static final int selector_off = com.huawei.smarthome.hilinkapi.R.drawable.selector_off;

        public static final int shape_gray_point = com.huawei.smarthome.hilinkapi.R.drawable.shape_gray_point;

        public static final int sharp_red_point = com.huawei.smarthome.hilinkapi.R.drawable.sharp_red_point;

        public static final int solid_circle_shape = com.huawei.smarthome.hilinkapi.R.drawable.solid_circle_shape;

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

        public static final int xb_0 = com.huawei.smarthome.hilinkapi.R.drawable.xb_0;

        public static final int xb_1 = com.huawei.smarthome.hilinkapi.R.drawable.xb_1;

        public static final int xb_2 = com.huawei.smarthome.hilinkapi.R.drawable.xb_2;

        public static final int xb_3 = com.huawei.smarthome.hilinkapi.R.drawable.xb_3;

        public static final int xb_4 = com.huawei.smarthome.hilinkapi.R.drawable.xb_4;

        public static final int xb_5 = com.huawei.smarthome.hilinkapi.R.drawable.xb_5;

        public static final int xb_6 = com.huawei.smarthome.hilinkapi.R.drawable.xb_6;

        public static final int xb_7 = com.huawei.smarthome.hilinkapi.R.drawable.xb_7;

        public static final int xb_8 = com.huawei.smarthome.hilinkapi.R.drawable.xb_8;

        public static final int xb_9 = com.huawei.smarthome.hilinkapi.R.drawable.xb_9;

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

        public static final int xb_20 = com.huawei.smarthome.hilinkapi.R.drawable.xb_20;

        public static final int xb_21 = com.huawei.smarthome.hilinkapi.R.drawable.xb_21;

        public static final int xb_22 = com.huawei.smarthome.hilinkapi.R.drawable.xb_22;

        public static final int xb_23 = com.huawei.smarthome.hilinkapi.R.drawable.xb_23;

        public static final int xb_24 = com.huawei.smarthome.hilinkapi.R.drawable.xb_24;

        public static final int xunbao_back = com.huawei.smarthome.hilinkapi.R.drawable.xunbao_back;

        public static final int tiantianxunbao_bg = com.huawei.smarthome.hilinkapi.R.drawable.tiantianxunbao_bg;

        public static final int tiantianxunbao_img = com.huawei.smarthome.hilinkapi.R.drawable.tiantianxunbao_img;

        public static final int router_weekreport = com.huawei.smarthome.hilinkapi.R.drawable.router_weekreport;

        public static final int white_line_transparent_btn = com.huawei.smarthome.hilinkapi.R.drawable.white_line_transparent_btn;

        public static final int shape_btn = com.huawei.smarthome.hilinkapi.R.drawable.shape_btn;

        public static final int white_round_rect = com.huawei.smarthome.hilinkapi.R.drawable.white_round_rect;

        public static final int shape_button_background = com.huawei.smarthome.hilinkapi.R.drawable.shape_button_background;

        public static final int shape_editext_input = com.huawei.smarthome.hilinkapi.R.drawable.shape_editext_input;

        public static final int shape_editext_input_light = com.huawei.smarthome.hilinkapi.R.drawable.shape_editext_input_light;

        public static final int shape_editext_input_no_bg = com.huawei.smarthome.hilinkapi.R.drawable.shape_editext_input_no_bg;

        public static final int transparent_circle_shape = com.huawei.smarthome.hilinkapi.R.drawable.transparent_circle_shape;

        public static final int upsdk_cancel_normal = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_cancel_normal;

        public static final int tiantianxunbao_start_bt = com.huawei.smarthome.hilinkapi.R.drawable.tiantianxunbao_start_bt;

        public static final int upsdk_btn_emphasis_normal_layer = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_btn_emphasis_normal_layer;

        public static final int upsdk_cancel_bg = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_cancel_bg;

        public static final int upsdk_cancel_pressed_bg = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_cancel_pressed_bg;

        public static final int upsdk_third_download_bg = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_third_download_bg;

        public static final int upsdk_update_all_button = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_update_all_button;

        public static final int xunbaoanimotion = com.huawei.smarthome.hilinkapi.R.drawable.xunbaoanimotion;

        public static final int yougouma = com.huawei.smarthome.hilinkapi.R.drawable.yougouma;

        public static final int youhuiquan = com.huawei.smarthome.hilinkapi.R.drawable.youhuiquan;

        public static final int router_toast_shape = com.huawei.smarthome.hilinkapi.R.drawable.router_toast_shape;

        public static final int router_pic_q1 = com.huawei.smarthome.hilinkapi.R.drawable.router_pic_q1;

        public static final int watermark = com.huawei.smarthome.hilinkapi.R.drawable.watermark;

        public static final int tiantianxunbao_share = com.huawei.smarthome.hilinkapi.R.drawable.tiantianxunbao_share;

        public static final int router_huawei_oversea_ws7100_dark = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_oversea_ws7100_dark;

        public static final int router_huawei_oversea_ws7200_dark = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_oversea_ws7200_dark;

        public static final int router_huawei_oversea_ws7100 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_oversea_ws7100;

        public static final int router_huawei_oversea_ws7200 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_oversea_ws7200;

        public static final int router_huawei_oversea_ws5200 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_oversea_ws5200;

        public static final int router_huawei_pt8020 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_pt8020;

        public static final int router_huawei_tc5206_10 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_tc5206_10;

        public static final int router_huawei_pt8021_10 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_pt8021_10;

        public static final int router_huawei_ws5281 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5281;

        public static final int router_huawei_ws318n = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws318n;

        public static final int router_huawei_ws331c = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws331c;

        public static final int router_huawei_ws6500_11 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws6500_11;

        public static final int router_huawei_ws6500_10 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws6500_10;

        public static final int router_huawei_ws5200_zqb = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5200_zqb;

        public static final int router_huawei_ws7100_dark = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws7100_dark;

        public static final int router_huawei_ws5800 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5800;

        public static final int router_huawei_ws6500_18 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws6500_18;

        public static final int router_huawei_ws5200 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5200;

        public static final int router_huawei_ws5100 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5100;

        public static final int router_huawei_ws5102 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5102;

        public static final int router_huawei_ws7100 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws7100;

        public static final int router_huawei_ws7200_dark = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws7200_dark;

        public static final int router_huawei_ws5102_18 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5102_18;

        public static final int router_huawei_ws5200_12 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5200_12;

        public static final int router_huawei_ws7200 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws7200;

        public static final int router_huawei_ws832 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws832;

        public static final int router_huawei_ws833 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws833;

        public static final int router_huawei_ws852 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws852;

        public static final int router_huawei_q2 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_q2;

        public static final int router_huawei_ct31 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ct31;

        public static final int router_intelligent_broadband = com.huawei.smarthome.hilinkapi.R.drawable.router_intelligent_broadband;

        public static final int router_intelligent_passageway = com.huawei.smarthome.hilinkapi.R.drawable.router_intelligent_passageway;

        public static final int router_light = com.huawei.smarthome.hilinkapi.R.drawable.router_light;

        public static final int router_more_netmanage = com.huawei.smarthome.hilinkapi.R.drawable.router_more_netmanage;

        public static final int router_more_report = com.huawei.smarthome.hilinkapi.R.drawable.router_more_report;

        public static final int router_more_settings = com.huawei.smarthome.hilinkapi.R.drawable.router_more_settings;

        public static final int router_more_wifimanage = com.huawei.smarthome.hilinkapi.R.drawable.router_more_wifimanage;

        public static final int router_network_setting = com.huawei.smarthome.hilinkapi.R.drawable.router_network_setting;

        public static final int router_online_course = com.huawei.smarthome.hilinkapi.R.drawable.router_online_course;

        public static final int router_security_report = com.huawei.smarthome.hilinkapi.R.drawable.router_security_report;

        public static final int router_timing = com.huawei.smarthome.hilinkapi.R.drawable.router_timing;

        public static final int router_upgrade_manage = com.huawei.smarthome.hilinkapi.R.drawable.router_upgrade_manage;

        public static final int router_wifirelay = com.huawei.smarthome.hilinkapi.R.drawable.router_wifirelay;

        public static final int router_wps_service = com.huawei.smarthome.hilinkapi.R.drawable.router_wps_service;

        public static final int router_wifi_quality = com.huawei.smarthome.hilinkapi.R.drawable.router_wifi_quality;

        public static final int router_wifi_setting = com.huawei.smarthome.hilinkapi.R.drawable.router_wifi_setting;
    }

    public static final class dimen
    {
        public static final int cs_button_size_13sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_button_size_13sp;

        public static final int cs_text_size_18sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_18sp;

        public static final int cs_text_size = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size;

        public static final int cs_text_size_11sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_11sp;

        public static final int cs_text_size_12sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_12sp;

        public static final int cs_text_size_13sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_13sp;

        public static final int cs_text_size_14sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_14sp;

        public static final int cs_text_size_15sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_15sp;

        public static final int cs_text_size_16sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_16sp;

        public static final int cs_release_verify_check_textfirst_size_12sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_release_verify_check_textfirst_size_12sp;

        public static final int cs_very_email_resend_margingtop_18dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_very_email_resend_margingtop_18dp;

        public static final int cs_padding_right_8dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_padding_right_8dp;

        public static final int cs_text_size_11dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_11dp;

        public static final int margin_l = com.huawei.smarthome.hilinkapi.R.dimen.margin_l;

        public static final int margin_m = com.huawei.smarthome.hilinkapi.R.dimen.margin_m;

        public static final int margin_xs = com.huawei.smarthome.hilinkapi.R.dimen.margin_xs;

        public static final int cs_view_margin_16 = com.huawei.smarthome.hilinkapi.R.dimen.cs_view_margin_16;

        public static final int margin_4 = com.huawei.smarthome.hilinkapi.R.dimen.margin_4;

        public static final int cs_0_5_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_0_5_dp;

        public static final int cs_2_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_2_dp;

        public static final int cs_3_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_3_dp;

        public static final int cs_4_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_4_dp;

        public static final int cs_5_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_5_dp;

        public static final int cs_10_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_10_dp;

        public static final int cs_12_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_12_dp;

        public static final int cs_14_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_14_dp;

        public static final int cs_104_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_104_dp;

        public static final int cs_6_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_6_dp;

        public static final int cs_8_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_8_dp;

        public static final int cs_9_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_9_dp;

        public static final int textsize_10 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_10;

        public static final int textsize_12 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_12;

        public static final int textsize_13 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_13;

        public static final int textsize_14 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_14;

        public static final int textsize_18 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_18;

        public static final int textsize_20 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_20;

        public static final int textsize_32 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_32;

        public static final int textsize_15 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_15;

        public static final int textsize_16 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_16;

        public static final int padding_15 = com.huawei.smarthome.hilinkapi.R.dimen.padding_15;

        public static final int padding_20 = com.huawei.smarthome.hilinkapi.R.dimen.padding_20;

        public static final int size_100 = com.huawei.smarthome.hilinkapi.R.dimen.size_100;

        public static final int size_45 = com.huawei.smarthome.hilinkapi.R.dimen.size_45;

        public static final int margin_25 = com.huawei.smarthome.hilinkapi.R.dimen.margin_25;

        public static final int margin_33 = com.huawei.smarthome.hilinkapi.R.dimen.margin_33;

        public static final int margin_29 = com.huawei.smarthome.hilinkapi.R.dimen.margin_29;

        public static final int cs_13_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_13_dp;

        public static final int cs_128_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_128_dp;

        public static final int dividing_0_5 = com.huawei.smarthome.hilinkapi.R.dimen.dividing_0_5;

        public static final int cs_16_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_16_dp;

        public static final int cs_17_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_17_dp;

        public static final int cs_18_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_18_dp;

        public static final int cs_20_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_20_dp;

        public static final int cs_24_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_24_dp;

        public static final int cs_32_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_32_dp;

        public static final int cs_36_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_36_dp;

        public static final int cs_40_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_40_dp;

        public static final int cs_44_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_44_dp;

        public static final int cs_48_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_48_dp;

        public static final int cs_56_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_56_dp;

        public static final int cs_64_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_64_dp;

        public static final int cs_72_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_72_dp;

        public static final int padding_10 = com.huawei.smarthome.hilinkapi.R.dimen.padding_10;

        public static final int dividing_5 = com.huawei.smarthome.hilinkapi.R.dimen.dividing_5;

        public static final int dividing_10 = com.huawei.smarthome.hilinkapi.R.dimen.dividing_10;

        public static final int dialog_btn_padding = com.huawei.smarthome.hilinkapi.R.dimen.dialog_btn_padding;

        public static final int padding_2 = com.huawei.smarthome.hilinkapi.R.dimen.padding_2;

        public static final int padding_5 = com.huawei.smarthome.hilinkapi.R.dimen.padding_5;

        public static final int padding_3 = com.huawei.smarthome.hilinkapi.R.dimen.padding_3;

        public static final int size_15 = com.huawei.smarthome.hilinkapi.R.dimen.size_15;

        public static final int size_26 = com.huawei.smarthome.hilinkapi.R.dimen.size_26;

        public static final int emui_master_body_2 = com.huawei.smarthome.hilinkapi.R.dimen.emui_master_body_2;

        public static final int emui_master_subtitle = com.huawei.smarthome.hilinkapi.R.dimen.emui_master_subtitle;
    }

    public static final class color
    {
        public static final int white = com.huawei.smarthome.hilinkapi.R.color.white;

        public static final int full_transparent = com.huawei.smarthome.hilinkapi.R.color.full_transparent;

        public static final int dialog_background_color = com.huawei.smarthome.hilinkapi.R.color.dialog_background_color;

        public static final int red_bar_chart = com.huawei.smarthome.hilinkapi.R.color.red_bar_chart;

        public static final int orange_bar_chart = com.huawei.smarthome.hilinkapi.R.color.orange_bar_chart;

        public static final int blue_bar_chart = com.huawei.smarthome.hilinkapi.R.color.blue_bar_chart;

        public static final int green_bar_chart = com.huawei.smarthome.hilinkapi.R.color.green_bar_chart;

        public static final int grey_bar_chart = com.huawei.smarthome.hilinkapi.R.color.grey_bar_chart;

        public static final int auth_devices_bg = com.huawei.smarthome.hilinkapi.R.color.auth_devices_bg;

        public static final int auth_devices_text_color = com.huawei.smarthome.hilinkapi.R.color.auth_devices_text_color;

        public static final int hand_device_indicator_select = com.huawei.smarthome.hilinkapi.R.color.hand_device_indicator_select;

        public static final int hwid_auth_button_color_blue = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_blue;

        public static final int hwid_auth_button_color_red = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_red;

        public static final int hwid_auth_button_color_white = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_white;

        public static final int hwid_auth_button_color_gray = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_gray;

        public static final int hwid_auth_button_color_black = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_black;

        public static final int hwid_auth_button_color_text_white = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_text_white;

        public static final int hwid_auth_button_color_text_black = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_text_black;

        public static final int hwid_auth_button_color_border = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_border;

        public static final int gray_9 = com.huawei.smarthome.hilinkapi.R.color.gray_9;

        public static final int router_black_66alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_66alpha;

        public static final int emui_color_gray_1 = com.huawei.smarthome.hilinkapi.R.color.emui_color_gray_1;

        public static final int emui_color_gray_7 = com.huawei.smarthome.hilinkapi.R.color.emui_color_gray_7;

        public static final int emui_color_gray_10 = com.huawei.smarthome.hilinkapi.R.color.emui_color_gray_10;

        public static final int router_black = com.huawei.smarthome.hilinkapi.R.color.router_black;

        public static final int router_background = com.huawei.smarthome.hilinkapi.R.color.router_background;

        public static final int router_text_20alpha_20alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_20alpha_20alpha;

        public static final int router_text_85alpha_85alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_85alpha_85alpha;

        public static final int router_button_5alpha_10alpha = com.huawei.smarthome.hilinkapi.R.color.router_button_5alpha_10alpha;

        public static final int router_button_20alpha_30alpha = com.huawei.smarthome.hilinkapi.R.color.router_button_20alpha_30alpha;

        public static final int router_button_background = com.huawei.smarthome.hilinkapi.R.color.router_button_background;

        public static final int navigation_bg = com.huawei.smarthome.hilinkapi.R.color.navigation_bg;

        public static final int router_btn_color_qos = com.huawei.smarthome.hilinkapi.R.color.router_btn_color_qos;

        public static final int primary_text_default_material_light = com.huawei.smarthome.hilinkapi.R.color.primary_text_default_material_light;

        public static final int color_1affffff = com.huawei.smarthome.hilinkapi.R.color.color_1affffff;

        public static final int router_toast_new_bg = com.huawei.smarthome.hilinkapi.R.color.router_toast_new_bg;

        public static final int router_toast_new_color = com.huawei.smarthome.hilinkapi.R.color.router_toast_new_color;

        public static final int mbb_color_title_text_new = com.huawei.smarthome.hilinkapi.R.color.mbb_color_title_text_new;

        public static final int mbb_color_tip_text_color = com.huawei.smarthome.hilinkapi.R.color.mbb_color_tip_text_color;

        public static final int upsdk_white = com.huawei.smarthome.hilinkapi.R.color.upsdk_white;

        public static final int upgrade_fail_text = com.huawei.smarthome.hilinkapi.R.color.upgrade_fail_text;

        public static final int activity_dialog_bg = com.huawei.smarthome.hilinkapi.R.color.activity_dialog_bg;

        public static final int hilink_theme_brand_color2 = com.huawei.smarthome.hilinkapi.R.color.hilink_theme_brand_color2;

        public static final int upsdk_category_button_select_pressed = com.huawei.smarthome.hilinkapi.R.color.upsdk_category_button_select_pressed;

        public static final int mbb_color_connect_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_connect_text;

        public static final int upsdk_blue_text_007dff = com.huawei.smarthome.hilinkapi.R.color.upsdk_blue_text_007dff;

        public static final int CS_white_50_percent = com.huawei.smarthome.hilinkapi.R.color.CS_white_50_percent;

        public static final int CS_black_50_percent = com.huawei.smarthome.hilinkapi.R.color.CS_black_50_percent;

        public static final int CS_red_color = com.huawei.smarthome.hilinkapi.R.color.CS_red_color;

        public static final int half_black = com.huawei.smarthome.hilinkapi.R.color.half_black;
    }

    public static final class bool
    {
        public static final int ga_autoActivityTracking = com.huawei.smarthome.hilinkapi.R.bool.ga_autoActivityTracking;

        public static final int ga_dryRun = com.huawei.smarthome.hilinkapi.R.bool.ga_dryRun;

        public static final int ga_optOut = com.huawei.smarthome.hilinkapi.R.bool.ga_optOut;

        public static final int ga_reportUncaughtExceptions = com.huawei.smarthome.hilinkapi.R.bool.ga_reportUncaughtExceptions;
    }

    public static final class attr
    {
        public static final int mode = com.huawei.smarthome.hilinkapi.R.attr.mode;

        public static final int viewAbove = com.huawei.smarthome.hilinkapi.R.attr.viewAbove;

        public static final int viewBehind = com.huawei.smarthome.hilinkapi.R.attr.viewBehind;

        public static final int behindOffset = com.huawei.smarthome.hilinkapi.R.attr.behindOffset;

        public static final int behindWidth = com.huawei.smarthome.hilinkapi.R.attr.behindWidth;

        public static final int behindScrollScale = com.huawei.smarthome.hilinkapi.R.attr.behindScrollScale;

        public static final int touchModeAbove = com.huawei.smarthome.hilinkapi.R.attr.touchModeAbove;

        public static final int touchModeBehind = com.huawei.smarthome.hilinkapi.R.attr.touchModeBehind;

        public static final int shadowDrawable = com.huawei.smarthome.hilinkapi.R.attr.shadowDrawable;

        public static final int shadowWidth = com.huawei.smarthome.hilinkapi.R.attr.shadowWidth;

        public static final int fadeEnabled = com.huawei.smarthome.hilinkapi.R.attr.fadeEnabled;

        public static final int fadeDegree = com.huawei.smarthome.hilinkapi.R.attr.fadeDegree;

        public static final int selectorEnabled = com.huawei.smarthome.hilinkapi.R.attr.selectorEnabled;

        public static final int selectorDrawable = com.huawei.smarthome.hilinkapi.R.attr.selectorDrawable;

        public static final int showText = com.huawei.smarthome.hilinkapi.R.attr.showText;

        public static final int singleChoiceItemLayout = com.huawei.smarthome.hilinkapi.R.attr.singleChoiceItemLayout;

        public static final int hwid_color_policy = com.huawei.smarthome.hilinkapi.R.attr.hwid_color_policy;

        public static final int hwid_corner_radius = com.huawei.smarthome.hilinkapi.R.attr.hwid_corner_radius;

        public static final int hwid_button_theme = com.huawei.smarthome.hilinkapi.R.attr.hwid_button_theme;
    }

    public static final class array
    {
        public static final int IDS_mbb_file_transfer_questions = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_questions;

        public static final int IDS_mbb_file_transfer_answers = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_answers;

        public static final int IDS_mbb_file_transfer_answer0_content_list = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_answer0_content_list;

        public static final int IDS_mbb_file_transfer_answer0_titles = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_answer0_titles;

        public static final int IDS_mbb_file_transfer_first_answer_item_count = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_first_answer_item_count;

        public static final int device_brands_interface = com.huawei.smarthome.hilinkapi.R.array.device_brands_interface;

        public static final int device_type_interface = com.huawei.smarthome.hilinkapi.R.array.device_type_interface;

        public static final int device_change_info_manu = com.huawei.smarthome.hilinkapi.R.array.device_change_info_manu;

        public static final int device_change_info_tyep = com.huawei.smarthome.hilinkapi.R.array.device_change_info_tyep;

        public static final int device_change_info_tyep_en = com.huawei.smarthome.hilinkapi.R.array.device_change_info_tyep_en;

        public static final int device_identify_type = com.huawei.smarthome.hilinkapi.R.array.device_identify_type;

        public static final int device_identify_brands_all = com.huawei.smarthome.hilinkapi.R.array.device_identify_brands_all;

        public static final int wifiuser_device_type_array = com.huawei.smarthome.hilinkapi.R.array.wifiuser_device_type_array;

        public static final int wifiuser_name_array = com.huawei.smarthome.hilinkapi.R.array.wifiuser_name_array;

        public static final int hilink_device_room_array = com.huawei.smarthome.hilinkapi.R.array.hilink_device_room_array;

        public static final int introduce_page_description_1 = com.huawei.smarthome.hilinkapi.R.array.introduce_page_description_1;

        public static final int clockadd_hour_array = com.huawei.smarthome.hilinkapi.R.array.clockadd_hour_array;

        public static final int clockadd_mins_array = com.huawei.smarthome.hilinkapi.R.array.clockadd_mins_array;

        public static final int dst_time_zone_array = com.huawei.smarthome.hilinkapi.R.array.dst_time_zone_array;

        public static final int dst_24hours_array = com.huawei.smarthome.hilinkapi.R.array.dst_24hours_array;

        public static final int dst_5weeks_array = com.huawei.smarthome.hilinkapi.R.array.dst_5weeks_array;

        public static final int dst_7days_array = com.huawei.smarthome.hilinkapi.R.array.dst_7days_array;

        public static final int dst_months = com.huawei.smarthome.hilinkapi.R.array.dst_months;

        public static final int dst_offset_hour_array = com.huawei.smarthome.hilinkapi.R.array.dst_offset_hour_array;

        public static final int dst_offset_min_array = com.huawei.smarthome.hilinkapi.R.array.dst_offset_min_array;

        public static final int network_ipv4_ipv6 = com.huawei.smarthome.hilinkapi.R.array.network_ipv4_ipv6;

        public static final int net_modes = com.huawei.smarthome.hilinkapi.R.array.net_modes;

        public static final int statistics_traffic_count_revolution = com.huawei.smarthome.hilinkapi.R.array.statistics_traffic_count_revolution;

        public static final int net_works = com.huawei.smarthome.hilinkapi.R.array.net_works;

        public static final int child_study_list = com.huawei.smarthome.hilinkapi.R.array.child_study_list;

        public static final int child_study_id_list = com.huawei.smarthome.hilinkapi.R.array.child_study_id_list;

        public static final int main_game_list = com.huawei.smarthome.hilinkapi.R.array.main_game_list;

        public static final int other_game_list = com.huawei.smarthome.hilinkapi.R.array.other_game_list;

        public static final int child_video_baidu_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_baidu_app_list;

        public static final int child_video_tengxun_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_tengxun_app_list;

        public static final int child_video_byte_dance_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_byte_dance_app_list;

        public static final int child_video_other_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_other_app_list;

        public static final int child_video_hot_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_hot_app_list;

        public static final int child_video_only_discern_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_only_discern_app_list;

        public static final int child_game_tengxun_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_tengxun_app_list;

        public static final int child_game_wangyi_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_wangyi_app_list;

        public static final int child_game_hot_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_hot_app_list;

        public static final int child_game_other_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_other_app_list;

        public static final int child_social_list = com.huawei.smarthome.hilinkapi.R.array.child_social_list;

        public static final int child_video_baidu_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_baidu_app_id_list;

        public static final int child_video_tengxun_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_tengxun_app_id_list;

        public static final int child_video_byte_dance_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_byte_dance_app_id_list;

        public static final int child_video_only_discern_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_only_discern_app_id_list;

        public static final int child_video_other_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_other_app_id_list;

        public static final int child_video_hot_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_hot_app_id_list;

        public static final int child_game_hot_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_hot_app_id_list;

        public static final int child_game_wangyi_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_wangyi_app_id_list;

        public static final int child_game_other_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_other_app_id_list;

        public static final int child_game_tengxun_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_tengxun_app_id_list;

        public static final int child_install_list = com.huawei.smarthome.hilinkapi.R.array.child_install_list;

        public static final int child_install_id_list = com.huawei.smarthome.hilinkapi.R.array.child_install_id_list;

        public static final int child_social_id_list = com.huawei.smarthome.hilinkapi.R.array.child_social_id_list;

        public static final int child_news_list = com.huawei.smarthome.hilinkapi.R.array.child_news_list;

        public static final int child_news_id_list = com.huawei.smarthome.hilinkapi.R.array.child_news_id_list;

        public static final int child_shopping_list = com.huawei.smarthome.hilinkapi.R.array.child_shopping_list;

        public static final int child_shopping_id_list = com.huawei.smarthome.hilinkapi.R.array.child_shopping_id_list;

        public static final int child_other_list = com.huawei.smarthome.hilinkapi.R.array.child_other_list;

        public static final int child_other_id_list = com.huawei.smarthome.hilinkapi.R.array.child_other_id_list;

        public static final int mbb_child_game_other_app_id_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_game_other_app_id_list;

        public static final int mbb_child_game_other_app_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_game_other_app_list;

        public static final int mbb_child_install_id_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_install_id_list;

        public static final int mbb_child_install_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_install_list;

        public static final int child_pay_id_list = com.huawei.smarthome.hilinkapi.R.array.child_pay_id_list;

        public static final int child_pay_list = com.huawei.smarthome.hilinkapi.R.array.child_pay_list;

        public static final int smart_qos_video_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_video_app_name_list;

        public static final int smart_qos_video_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_video_app_id_list;

        public static final int smart_qos_live_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_live_app_name_list;

        public static final int smart_qos_live_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_live_app_id_list;

        public static final int smart_qos_social_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_social_app_name_list;

        public static final int smart_qos_social_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_social_app_id_list;

        public static final int smart_qos_news_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_news_name_list;

        public static final int smart_qos_news_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_news_id_list;

        public static final int smart_qos_shopping_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_shopping_app_name_list;

        public static final int smart_qos_shopping_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_shopping_app_id_list;

        public static final int smart_qos_work_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_work_app_name_list;

        public static final int smart_qos_work_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_work_app_id_list;

        public static final int online_course_list = com.huawei.smarthome.hilinkapi.R.array.online_course_list;

        public static final int online_course_id_list = com.huawei.smarthome.hilinkapi.R.array.online_course_id_list;

        public static final int online_course_provider_list = com.huawei.smarthome.hilinkapi.R.array.online_course_provider_list;

        public static final int online_course_real_provider_name_list = com.huawei.smarthome.hilinkapi.R.array.online_course_real_provider_name_list;
    }

    public static final class anim
    {
        public static final int bottom_to_top_show = com.huawei.smarthome.hilinkapi.R.anim.bottom_to_top_show;

        public static final int bottom_to_top_hide = com.huawei.smarthome.hilinkapi.R.anim.bottom_to_top_hide;

        public static final int tips_show = com.huawei.smarthome.hilinkapi.R.anim.tips_show;

        public static final int tips_hide = com.huawei.smarthome.hilinkapi.R.anim.tips_hide;

        public static final int push_left_in = com.huawei.smarthome.hilinkapi.R.anim.push_left_in;

        public static final int push_left_out = com.huawei.smarthome.hilinkapi.R.anim.push_left_out;

        public static final int push_right_in = com.huawei.smarthome.hilinkapi.R.anim.push_right_in;

        public static final int push_right_out = com.huawei.smarthome.hilinkapi.R.anim.push_right_out;
    }
}
