package com.huawei.mw.plugin.message;

public final class R {

    public static final class string {

        public static final int IDS_common_check_contain_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_common_check_contain_msg;

        public static final int IDS_common_searching = com.huawei.smarthome.hilinkapi.R.string.IDS_common_searching;

        public static final int IDS_common_all_deselect = com.huawei.smarthome.hilinkapi.R.string.IDS_common_all_deselect;

        public static final int IDS_common_delete_successfull = com.huawei.smarthome.hilinkapi.R.string.IDS_common_delete_successfull;

        public static final int IDS_common_select = com.huawei.smarthome.hilinkapi.R.string.IDS_common_select;

        public static final int IDS_common_deselect = com.huawei.smarthome.hilinkapi.R.string.IDS_common_deselect;

        public static final int IDS_common_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_common_mode;

        public static final int IDS_common_more = com.huawei.smarthome.hilinkapi.R.string.IDS_common_more;

        public static final int IDS_common_system_busy = com.huawei.smarthome.hilinkapi.R.string.IDS_common_system_busy;

        public static final int IDS_common_phone_no_space = com.huawei.smarthome.hilinkapi.R.string.IDS_common_phone_no_space;

        public static final int IDS_common_unknown = com.huawei.smarthome.hilinkapi.R.string.IDS_common_unknown;

        public static final int IDS_common_sd_message_not_find = com.huawei.smarthome.hilinkapi.R.string.IDS_common_sd_message_not_find;

        public static final int IDS_common_sd_message_unavailable = com.huawei.smarthome.hilinkapi.R.string.IDS_common_sd_message_unavailable;

        public static final int IDS_common_settings = com.huawei.smarthome.hilinkapi.R.string.IDS_common_settings;

        public static final int IDS_common_save = com.huawei.smarthome.hilinkapi.R.string.IDS_common_save;

        public static final int IDS_common_not_save = com.huawei.smarthome.hilinkapi.R.string.IDS_common_not_save;

        public static final int IDS_common_cancel = com.huawei.smarthome.hilinkapi.R.string.IDS_common_cancel;

        public static final int IDS_common_cancel_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_cancel_failed;

        public static final int IDS_common_send = com.huawei.smarthome.hilinkapi.R.string.IDS_common_send;

        public static final int IDS_common_synchronize = com.huawei.smarthome.hilinkapi.R.string.IDS_common_synchronize;

        public static final int IDS_common_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_common_setting;

        public static final int IDS_common_setting_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_setting_failed;

        public static final int IDS_common_connecting = com.huawei.smarthome.hilinkapi.R.string.IDS_common_connecting;

        public static final int IDS_common_storage_no_space = com.huawei.smarthome.hilinkapi.R.string.IDS_common_storage_no_space;

        public static final int IDS_common_no_enough_free_space = com.huawei.smarthome.hilinkapi.R.string.IDS_common_no_enough_free_space;

        public static final int IDS_common_password = com.huawei.smarthome.hilinkapi.R.string.IDS_common_password;

        public static final int IDS_common_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_common_continue;

        public static final int IDS_common_back_to_exit = com.huawei.smarthome.hilinkapi.R.string.IDS_common_back_to_exit;

        public static final int IDS_common_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_failed;

        public static final int IDS_common_success = com.huawei.smarthome.hilinkapi.R.string.IDS_common_success;

        public static final int IDS_common_settings_successfull = com.huawei.smarthome.hilinkapi.R.string.IDS_common_settings_successfull;

        public static final int IDS_common_canceling_label = com.huawei.smarthome.hilinkapi.R.string.IDS_common_canceling_label;

        public static final int IDS_common_attention = com.huawei.smarthome.hilinkapi.R.string.IDS_common_attention;

        public static final int IDS_common_about = com.huawei.smarthome.hilinkapi.R.string.IDS_common_about;

        public static final int IDS_common_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_common_ok;

        public static final int IDS_common_loading_label = com.huawei.smarthome.hilinkapi.R.string.IDS_common_loading_label;

        public static final int IDS_common_btn_back = com.huawei.smarthome.hilinkapi.R.string.IDS_common_btn_back;

        public static final int IDS_common_btn_delete = com.huawei.smarthome.hilinkapi.R.string.IDS_common_btn_delete;

        public static final int IDS_common_nfc_title = com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_title;

        public static final int IDS_common_nfc_open_function = com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_open_function;

        public static final int IDS_common_nfc_connect_device = com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_connect_device;

        public static final int IDS_common_nfc_support_product = com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_support_product;

        public static final int IDS_common_name = com.huawei.smarthome.hilinkapi.R.string.IDS_common_name;

        public static final int IDS_common_colon = com.huawei.smarthome.hilinkapi.R.string.IDS_common_colon;

        public static final int IDS_common_disconnected = com.huawei.smarthome.hilinkapi.R.string.IDS_common_disconnected;

        public static final int IDS_common_no_dot_canceled = com.huawei.smarthome.hilinkapi.R.string.IDS_common_no_dot_canceled;

        public static final int IDS_common_no_dot_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_no_dot_failed;

        public static final int IDS_common_nfc_auto_connect_add = com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_auto_connect_add;

        public static final int IDS_common_add_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_add_failed;

        public static final int IDS_common_settings_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_common_settings_fail;

        public static final int IDS_common_router_uri = com.huawei.smarthome.hilinkapi.R.string.IDS_common_router_uri;

        public static final int IDS_hilink_wifi_change_tip_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_hilink_wifi_change_tip_msg;

        public static final int IDS_hilink_wifi_guide_change_tip_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_hilink_wifi_guide_change_tip_msg;

        public static final int IDS_common_device = com.huawei.smarthome.hilinkapi.R.string.IDS_common_device;

        public static final int IDS_common_not_open = com.huawei.smarthome.hilinkapi.R.string.IDS_common_not_open;

        public static final int IDS_device_control_device_is_controling_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_device_control_device_is_controling_1;

        public static final int IDS_common_app_name = com.huawei.smarthome.hilinkapi.R.string.IDS_common_app_name;

        public static final int IDS_guide_upgrade_not_open_tips_two = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_not_open_tips_two;

        public static final int IDS_guide_upgrade_not_open_tips_one = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_not_open_tips_one;

        public static final int IDS_common_give_up_edit_mode_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_common_give_up_edit_mode_prompt;

        public static final int IDS_common_modify_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_modify_failed;

        public static final int IDS_common_modify_successful = com.huawei.smarthome.hilinkapi.R.string.IDS_common_modify_successful;

        public static final int IDS_device_control_replugin_is_downloading = com.huawei.smarthome.hilinkapi.R.string.IDS_device_control_replugin_is_downloading;

        public static final int IDS_date_time_not_exist = com.huawei.smarthome.hilinkapi.R.string.IDS_date_time_not_exist;

        public static final int IDS_date_time_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_date_time_tip;

        public static final int IDS_device_control_replugin_download_success = com.huawei.smarthome.hilinkapi.R.string.IDS_device_control_replugin_download_success;

        public static final int IDS_device_control_replugin_install_error = com.huawei.smarthome.hilinkapi.R.string.IDS_device_control_replugin_install_error;

        public static final int IDS_common_user_experience_program = com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program;

        public static final int IDS_common_user_experience_program_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program_tip;

        public static final int IDS_common_user_experience_program_joined = com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program_joined;

        public static final int IDS_common_user_experience_program_not_joined = com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program_not_joined;

        public static final int IDS_common_skytone_network = com.huawei.smarthome.hilinkapi.R.string.IDS_common_skytone_network;

        public static final int IDS_common_skytone_network_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_common_skytone_network_tip;

        public static final int IDS_hunt_quan = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_quan;

        public static final int IDS_hunt_start = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_start;

        public static final int IDS_hunt_end = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_end;

        public static final int IDS_hunt = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt;

        public static final int IDS_hunt_activity_rule = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_activity_rule;

        public static final int IDS_hunt_left_time = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_left_time;

        public static final int IDS_hunt_activity_time = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_activity_time;

        public static final int IDS_hunt_qrcode = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_qrcode;

        public static final int IDS_hunt_goto_now = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_goto_now;

        public static final int IDS_hunt_has_quan_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_quan_unit;

        public static final int IDS_hunt_has_ma_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_ma_unit;

        public static final int IDS_hunt_has_Eka_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_Eka_unit;

        public static final int IDS_hunt_has_get = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_get;

        public static final int IDS_hunt_accelerate_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_accelerate_desc;

        public static final int IDS_hunt_has_copy = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_copy;

        public static final int IDS_hunt_no_winner = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_no_winner;

        public static final int IDS_hunt_dialog_no_price = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_dialog_no_price;

        public static final int IDS_hunt_medal_name = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_name;

        public static final int IDS_hunt_medal_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_unit;

        public static final int IDS_hunt_medal_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_desc;

        public static final int IDS_hunt_reward_exchange_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_exchange_tip;

        public static final int IDS_hunt_reward_exchange_method = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_exchange_method;

        public static final int IDS_hunt_reward_give_to_friend = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_give_to_friend;

        public static final int IDS_hunt_reward_coupon_use_rule = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_coupon_use_rule;

        public static final int IDS_hunt_RMB = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_RMB;

        public static final int IDS_hunt_has_jingdong_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_jingdong_unit;

        public static final int IDS_hunt_jingdong_Eka_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_jingdong_Eka_unit;

        public static final int IDS_hunt_first_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_first_tip;

        public static final int IDS_hunt_first_back_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_first_back_tip;

        public static final int IDS_hunt_reward_exchange = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_exchange;

        public static final int IDS_hunt_stop = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_stop;

        public static final int IDS_hunt_game_gonelve = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_game_gonelve;

        public static final int IDS_hunt_congra = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_congra;

        public static final int IDS_hunt_congralutation = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_congralutation;

        public static final int IDS_hunt_valid_time = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_valid_time;

        public static final int IDS_hunt_medal_item_use = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_item_use;

        public static final int IDS_hunt_use_router = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_use_router;

        public static final int IDS_hunt_yougouma = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_yougouma;

        public static final int IDS_hunt_medal_item_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_item_desc;

        public static final int IDS_hunt_medal_congralution = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_congralution;

        public static final int IDS_hunt_no_aty = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_no_aty;

        public static final int IDS_hunt_no_aty_current = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_no_aty_current;

        public static final int IDS_hunt_application_Implicit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_application_Implicit;

        public static final int IDS_hunt_application_agree = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_application_agree;

        public static final int IDS_hunt_times_new = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_times_new;

        public static final int IDS_hunt_count_new = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_count_new;

        public static final int IDS_hunt_reward_help_step_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_1;

        public static final int IDS_hunt_reward_help_step_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_2;

        public static final int IDS_hunt_reward_help_step_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_3;

        public static final int IDS_hunt_reward_help_step_4 = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_4;

        public static final int IDS_hunt_reward_help_step_5 = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_5;

        public static final int IDS_hunt_my_reward_title = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_my_reward_title;

        public static final int IDS_hunt_no_reward_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_no_reward_remind;

        public static final int IDS_hunt_reward_help = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help;

        public static final int IDS_hunt_share_other = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_share_other;

        public static final int IDS_hunt_out_of_date_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_out_of_date_tip;

        public static final int IDS_hunt_outdate = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_outdate;

        public static final int IDS_device_offline_title = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_title;

        public static final int IDS_device_offline_help_one = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_one;

        public static final int IDS_device_offline_help_two = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_two;

        public static final int IDS_device_offline_help_three = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_three;

        public static final int IDS_device_offline_help_four = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_four;

        public static final int IDS_device_offline_help_meg2 = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_meg2;

        public static final int IDS_device_offline_help_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_sim;

        public static final int IDS_common_connlost = com.huawei.smarthome.hilinkapi.R.string.IDS_common_connlost;

        public static final int IDS_common_connlosted = com.huawei.smarthome.hilinkapi.R.string.IDS_common_connlosted;


        /**
         * 远程唤醒
         */
        public static final int IDS_main_bluetooth_remote_wakeup = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_remote_wakeup;

        public static final int IDS_main_bluetooth_remote_wakeup_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_remote_wakeup_fail;

        public static final int IDS_main_bluetooth_not_support = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_not_support;

        public static final int IDS_main_bluetooth_connect_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_connect_tip;

        public static final int IDS_home_plugin_time_zone_page_title = com.huawei.smarthome.hilinkapi.R.string.IDS_home_plugin_time_zone_page_title;

        public static final int IDS_home_plugin_time_zone = com.huawei.smarthome.hilinkapi.R.string.IDS_home_plugin_time_zone;

        /**
         * wifi扩展器已接入wifi
         *
         * */
        public static final int IDS_firstGuide_wifiextender_wifi_access = com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_wifiextender_wifi_access;

        /**
         * 请输入pppoe密码
         *
         * */
        public static final int IDS_firstGuide_pppoe_password_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_pppoe_password_empty;

        /**
         * 请填写宽带上网密码
         *
         * */
        public static final int IDS_firstGuide_pppoe_broadband_password = com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_pppoe_broadband_password;

        /**
         * 请填写宽带上网账号
         */

        public static final int IDS_firstGuide_pppoe_broadband_account= com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_pppoe_broadband_account;



        public static final int IDS_login_management_optimization_tip =  com.huawei.smarthome.hilinkapi.R.string.IDS_login_management_optimization_tip;

        public static final int IDS_login_management_setting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_login_management_setting_tip;

        public static final int IDS_login_management_upgrade_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_login_management_upgrade_tip;

        public static final int IDS_child_guide_start = com.huawei.smarthome.hilinkapi.R.string.IDS_child_guide_start;

        /**
         * 视频腾讯应用
         * */
        public static final int IDS_child_app_control_by_type_video_tengxun_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_tengxun_app;

        /**
         * 视频热门应用
         * */
        public static final int IDS_child_app_control_by_type_video_hot_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_hot_app;

        /**
         * 游戏其他应用
         * */
        public static final int IDS_child_app_control_by_type_game_other_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_game_other_app;

        /**
         * 视频百度应用
         * */
        public static final int IDS_child_app_control_by_type_video_baidu_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_baidu_app;

        /**
         * 视频字节应用
         * */
        public static final int IDS_child_app_control_by_type_video_byte_dance_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_byte_dance_app;

        /**
         * 视频其他应用
         * */
        public static final int IDS_child_app_control_by_type_video_other_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_other_app;

        /**
         * 从列表移出
         * */
        public static final int IDS_child_remove_from_list = com.huawei.smarthome.hilinkapi.R.string.IDS_child_remove_from_list;

        /**
         *  设备检测完成
         * */
        public static final int IDS_device_check_complete_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_device_check_complete_msg;

        public static final int IDS_device_check_complete_tip_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_device_check_complete_tip_msg;

        public static final int  IDS_guide_device_auto_update_agree_open = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_device_auto_update_agree_open;

        /**
         * 登录用户太多
         * */
        public static final int IDS_guide_login_too_many_user_error = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_login_too_many_user_error;

        public static final int IDS_guide_upgrade_android_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_android_tip;

        public static final int IDS_guide_upgrade_not_open_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_not_open_tips;

    }

}
