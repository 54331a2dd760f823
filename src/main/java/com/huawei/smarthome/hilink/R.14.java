package com.huawei.smarthome.hilink;

public final class R {
    /**
     * View ids forwarded to {@link com.huawei.smarthome.hilinkapi.R.id}.
     */
    public static final class id {
        public static final int cfg_icon_status_line = com.huawei.smarthome.hilinkapi.R.id.cfg_icon_status_line;
        public static final int cfg_icon_wan_status = com.huawei.smarthome.hilinkapi.R.id.cfg_icon_wan_status;

        public static final int cfg_wan_static_obtain = com.huawei.smarthome.hilinkapi.R.id.cfg_wan_static_obtain;
        public static final int cfg_wan_next_old_router = com.huawei.smarthome.hilinkapi.R.id.cfg_wan_next_old_router;
        //登录界面
        public static final int cfg_login_value = com.huawei.smarthome.hilinkapi.R.id.cfg_login_value;
        public static final int cfg_btn_other = com.huawei.smarthome.hilinkapi.R.id.cfg_btn_other;

        public static final int cfg_wan_pppoe_account = com.huawei.smarthome.hilinkapi.R.id.cfg_wan_pppoe_account;
        public static final int cfg_wan_pppoe_account_value = com.huawei.smarthome.hilinkapi.R.id.cfg_wan_pppoe_account_value;
        public static final int cfg_wan_pppoe_pwd_value = com.huawei.smarthome.hilinkapi.R.id.cfg_wan_pppoe_pwd_value;
        public static final int cfg_backup_modify_enable_title = com.huawei.smarthome.hilinkapi.R.id.cfg_backup_modify_enable_title;

        public static final int cfg_wifi_ssid_error_tip = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_ssid_error_tip;
        public static final int cfg_wifi_real_content = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_real_content;
        //关联密码
        public static final int cfg_password_5g = com.huawei.smarthome.hilinkapi.R.id.cfg_password_5g;
        //WAN口检测
        public static final int cfg_wan_dhcp_obtain = com.huawei.smarthome.hilinkapi.R.id.cfg_wan_dhcp_obtain;
        public static final int cfg_wan_pppoe_connect = com.huawei.smarthome.hilinkapi.R.id.cfg_wan_pppoe_connect;
        public static final int cfg_wan_error = com.huawei.smarthome.hilinkapi.R.id.cfg_wan_error;
        //密码
        public static final int cfg_pwd_title_tip_5g = com.huawei.smarthome.hilinkapi.R.id.cfg_pwd_title_tip_5g;
        public static final int cfg_pwdtip_5g = com.huawei.smarthome.hilinkapi.R.id.cfg_pwdtip_5g;

        //wifi管理
        //5g
        public static final int cfg_wifi_content_game_5g = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_content_game_5g;
        public static final int cfg_wifi_ssid_game_title_5g = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_ssid_game_title_5g;
        public static final int cfg_wifi_ssid_game_5g_edit = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_ssid_game_5g_edit;
        public static final int cfg_wifi_ssid_game_5g_error = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_ssid_game_5g_error;

        public static final int cfg_wifi_pwd_game_5g = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_pwd_game_5g;
        public static final int cfg_wifi_pwd_game_title_5g = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_pwd_game_title_5g;
        public static final int cfg_wifi_pwd_game_5g_edit = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_pwd_game_5g_edit;
        public static final int cfg_wifi_pwd_game_5g_edit_checkbox = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_pwd_game_5g_edit_checkbox;
        public static final int cfg_wifi_pwd_game_5g_error = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_pwd_game_5g_error;

        //WiFi管理二级界面
        public static final int cfg_wifi_modify_sub_title = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_modify_sub_title;
        //上网诊断
        public static final int cfg_diagnose_find_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_ll;
        public static final int cfg_diagnose_find_title = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_title;
        public static final int cfg_diagnose_find_time = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_time;
        public static final int cfg_diagnose_find_wan = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_wan;
        public static final int cfg_diagnose_find_wan_name = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_wan_name;
        public static final int cfg_diagnose_find_wifi_2g_ssid = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_wifi_2g_ssid;
        public static final int cfg_diagnose_find_wifi_2g_pwd = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_wifi_2g_pwd;
        public static final int cfg_diagnose_find_wifi_5g_game_ssid_title = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_wifi_5g_game_ssid_title;
        public static final int cfg_diagnose_find_wifi_5g_game_ssid = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_wifi_5g_game_ssid;
        public static final int cfg_diagnose_find_wifi_5g_game_pwd_title = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_wifi_5g_game_pwd_title;
        public static final int cfg_diagnose_find_wifi_5g_game_pwd = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_wifi_5g_game_pwd;
        public static final int cfg_diagnose_find_wifi_5g_ssid = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_wifi_5g_ssid;
        public static final int cfg_diagnose_find_wifi_5g_ssid_title = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_wifi_5g_ssid_title;
        public static final int cfg_diagnose_find_wifi_5g_pwd = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_wifi_5g_pwd;
        public static final int cfg_diagnose_find_wifi_5g_pwd_title = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_wifi_5g_pwd_title;
        public static final int cfg_diagnose_find_next_new_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_next_new_ll;
        public static final int cfg_diagnose_find_next_new = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_next_new;


        public static final int cfg_diagnose_find_name = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_name;
        public static final int cfg_diagnose_find_account = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_account;
        public static final int cfg_diagnose_find_pwd = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_pwd;
        public static final int cfg_diagnose_find_im = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_im;
        public static final int cfg_diagnose_network_type = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_network_type;
        public static final int cfg_diagnose_network_title = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_network_title;

        //上网诊断
        public static final int cfg_wan_forget_account = com.huawei.smarthome.hilinkapi.R.id.cfg_wan_forget_account;
        public static final int cfg_wan_forget_pwd_tips = com.huawei.smarthome.hilinkapi.R.id.cfg_wan_forget_pwd_tips;
        //账户名
        public static final int cfg_login_real_content = com.huawei.smarthome.hilinkapi.R.id.cfg_login_real_content;
        public static final int cfg_login_value_checkbox = com.huawei.smarthome.hilinkapi.R.id.cfg_login_value_checkbox;

        public static final int cfg_icon_type = com.huawei.smarthome.hilinkapi.R.id.cfg_icon_type;
        public static final int cfg_icon_wan_state = com.huawei.smarthome.hilinkapi.R.id.cfg_icon_wan_state;
        public static final int cfg_icon_rl = com.huawei.smarthome.hilinkapi.R.id.cfg_icon_rl;
        //通道
        public static final int channel_value = com.huawei.smarthome.hilinkapi.R.id.channel_value;
        public static final int channel_strength = com.huawei.smarthome.hilinkapi.R.id.channel_strength;
        public static final int channel_tv = com.huawei.smarthome.hilinkapi.R.id.channel_tv;
        public static final int channel_detail_tv = com.huawei.smarthome.hilinkapi.R.id.channel_detail_tv;
        public static final int channel_num_tv = com.huawei.smarthome.hilinkapi.R.id.channel_num_tv;

        public static final int cfg_text_title = com.huawei.smarthome.hilinkapi.R.id.cfg_text_title;

        //wifi itemView
        public static final int cfg_text_one_des = com.huawei.smarthome.hilinkapi.R.id.cfg_text_one_des;
        public static final int cfg_text_one_des_value = com.huawei.smarthome.hilinkapi.R.id.cfg_text_one_des_value;

        public static final int cfg_text_two_des = com.huawei.smarthome.hilinkapi.R.id.cfg_text_two_des;
        public static final int cfg_text_two_des_value = com.huawei.smarthome.hilinkapi.R.id.cfg_text_two_des_value;
        public static final int cfg_text_two_des_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_text_two_des_ll;

        public static final int cfg_text_three_des = com.huawei.smarthome.hilinkapi.R.id.cfg_text_three_des;
        public static final int cfg_text_three_des_value = com.huawei.smarthome.hilinkapi.R.id.cfg_text_three_des_value;
        public static final int cfg_text_three_des_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_text_three_des_ll;

        public static final int cfg_text_four_des = com.huawei.smarthome.hilinkapi.R.id.cfg_text_four_des;
        public static final int cfg_text_four_des_value = com.huawei.smarthome.hilinkapi.R.id.cfg_text_four_des_value;
        public static final int cfg_text_four_des_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_text_four_des_ll;

        public static final int cfg_text_other_des = com.huawei.smarthome.hilinkapi.R.id.cfg_text_other_des;
        public static final int cfg_text_other_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_text_other_ll;
        //上网方式界面备份同步
        public static final int cfg_backup_pwd_enable_check = com.huawei.smarthome.hilinkapi.R.id.cfg_backup_pwd_enable_check;
        //备份list
        public static final int cfg_backup_wan_type_layout = com.huawei.smarthome.hilinkapi.R.id.cfg_backup_wan_type_layout;
        public static final int cfg_backup_ppoe_layout = com.huawei.smarthome.hilinkapi.R.id.cfg_backup_ppoe_layout;
        public static final int cfg_backup_24wifi_name_layout = com.huawei.smarthome.hilinkapi.R.id.cfg_backup_24wifi_name_layout;
        public static final int cfg_backup_24wifi_pwd_layout = com.huawei.smarthome.hilinkapi.R.id.cfg_backup_24wifi_pwd_layout;
        public static final int cfg_backup_5wifi_pwd_layout = com.huawei.smarthome.hilinkapi.R.id.cfg_backup_5wifi_pwd_layout;
        public static final int cfg_backup_5game_wifi_pwd_layout = com.huawei.smarthome.hilinkapi.R.id.cfg_backup_5game_wifi_pwd_layout;
        public static final int cfg_backup_5game_wifi_name_layout = com.huawei.smarthome.hilinkapi.R.id.cfg_backup_5game_wifi_name_layout;
        public static final int cfg_backup_5wifi_name_layout = com.huawei.smarthome.hilinkapi.R.id.cfg_backup_5wifi_name_layout;

        public static final int cfg_recovery_save_btn = com.huawei.smarthome.hilinkapi.R.id.cfg_recovery_save_btn;
        //备份确认对话框
        public static final int cfg_backup_confirm_dialog_title_ly = com.huawei.smarthome.hilinkapi.R.id.cfg_backup_confirm_dialog_title_ly;
        public static final int cfg_back_up_wifi_text_desc_two_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi_text_desc_two_ll;

        public static final int cfg_back_up_wifi_text_desc_two_title = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi_text_desc_two_title;
        public static final int cfg_back_up_wifi_text_desc_two_describe = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi_text_desc_two_describe;
        public static final int cfg_back_up_wifi_text_desc_three_title = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi_text_desc_three_title;


        public static final int cfg_back_up_wifi_text_title = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi_text_title;

        //登录密码修改页面
        public static final int cfg_login_modify_next = com.huawei.smarthome.hilinkapi.R.id.cfg_login_modify_next;
        public static final int cfg_login_modify_sub_title = com.huawei.smarthome.hilinkapi.R.id.cfg_login_modify_sub_title;
        public static final int cfg_wifi_modify_next_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_modify_next_ll;
        public static final int cfg_wifi_modify_next = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_modify_next;

        public static final int check_devics = com.huawei.smarthome.hilinkapi.R.id.check_devics;
        public static final int checkbox_detail_view = com.huawei.smarthome.hilinkapi.R.id.checkbox_detail_view;
        public static final int change_cipher_title = com.huawei.smarthome.hilinkapi.R.id.change_cipher_title;
        public static final int change_head_layout = com.huawei.smarthome.hilinkapi.R.id.change_head_layout;
        public static final int change_cipher_icon = com.huawei.smarthome.hilinkapi.R.id.change_cipher_icon;
        public static final int change_cipher_layout = com.huawei.smarthome.hilinkapi.R.id.change_cipher_layout;
        public static final int change_custom_name_layout = com.huawei.smarthome.hilinkapi.R.id.change_custom_name_layout;
        public static final int change_cipher_all_layout = com.huawei.smarthome.hilinkapi.R.id.change_cipher_all_layout;
        public static final int change_cipher_current_title = com.huawei.smarthome.hilinkapi.R.id.change_cipher_current_title;
        public static final int change_cipher_switch = com.huawei.smarthome.hilinkapi.R.id.change_cipher_switch;
        public static final int change_cipher_switch_layout = com.huawei.smarthome.hilinkapi.R.id.change_cipher_switch_layout;
        public static final int change_cipher_show_tip = com.huawei.smarthome.hilinkapi.R.id.change_cipher_show_tip;
        public static final int change_cipher_current_edit = com.huawei.smarthome.hilinkapi.R.id.change_cipher_current_edit;
        public static final int change_cipher_new_edit = com.huawei.smarthome.hilinkapi.R.id.change_cipher_new_edit;
        public static final int change_cipher_new_level = com.huawei.smarthome.hilinkapi.R.id.change_cipher_new_level;
        public static final int change_cipher_new_show_error = com.huawei.smarthome.hilinkapi.R.id.change_cipher_new_show_error;
        public static final int change_cipher_new_show_tip = com.huawei.smarthome.hilinkapi.R.id.change_cipher_new_show_tip;
        public static final int change_cipher_new_eye = com.huawei.smarthome.hilinkapi.R.id.change_cipher_new_eye;
        public static final int charBar_circle = com.huawei.smarthome.hilinkapi.R.id.charBar_circle;
        public static final int check_password_synchronize_layout = com.huawei.smarthome.hilinkapi.R.id.check_password_synchronize_layout;
        public static final int chart = com.huawei.smarthome.hilinkapi.R.id.chart;
        public static final int chart_title = com.huawei.smarthome.hilinkapi.R.id.chart_title;
        public static final int chart_view_child_safe = com.huawei.smarthome.hilinkapi.R.id.chart_view_child_safe;
        public static final int checkNet_tip = com.huawei.smarthome.hilinkapi.R.id.checkNet_tip;
        public static final int check_network_assistant_tv = com.huawei.smarthome.hilinkapi.R.id.check_network_assistant_tv;
        public static final int check_network_master_tv = com.huawei.smarthome.hilinkapi.R.id.check_network_master_tv;
        public static final int check_password_synchronize_edit_text = com.huawei.smarthome.hilinkapi.R.id.check_password_synchronize_edit_text;
        public static final int check_password_synchronize_pwd_error_tips = com.huawei.smarthome.hilinkapi.R.id.check_password_synchronize_pwd_error_tips;
        public static final int check_password_synchronize_show_pw_checkbox = com.huawei.smarthome.hilinkapi.R.id.check_password_synchronize_show_pw_checkbox;
        public static final int check_password_synchronize_title = com.huawei.smarthome.hilinkapi.R.id.check_password_synchronize_title;
        public static final int check_network_again_rl = com.huawei.smarthome.hilinkapi.R.id.check_network_again_rl;
        public static final int check_box_show_cipher = com.huawei.smarthome.hilinkapi.R.id.check_box_show_cipher;
        public static final int check_button = com.huawei.smarthome.hilinkapi.R.id.check_button;
        public static final int check_failed_hint = com.huawei.smarthome.hilinkapi.R.id.check_failed_hint;
        public static final int check_layout = com.huawei.smarthome.hilinkapi.R.id.check_layout;
        public static final int check_again = com.huawei.smarthome.hilinkapi.R.id.check_again;
        public static final int check_start = com.huawei.smarthome.hilinkapi.R.id.check_start;
        public static final int check_record = com.huawei.smarthome.hilinkapi.R.id.check_record;

        public static final int check_award_view = com.huawei.smarthome.hilinkapi.R.id.check_award_view;
        public static final int channel = com.huawei.smarthome.hilinkapi.R.id.channel;

        //wifi更名页面
        public static final int cfg_wifi_real_content_5g = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_real_content_5g;
        public static final int cfg_wifi_name = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_name;
        public static final int cfg_wifi_ssid_game_5g = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_ssid_game_5g;
        public static final int cfg_wifi_name_5g = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_name_5g;

        public static final int cfg_wifi_name_title_tx = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_name_title_tx;
        public static final int cfg_wifi_name_title_tx_5g = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_name_title_tx_5g;

        public static final int cfg_wifi_pwd_5g_game_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_pwd_5g_game_ll;
        public static final int cfg_wifi_pwd_5g_game_des = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_pwd_5g_game_des;
        public static final int cfg_wifi_pwd_5g_game_value = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_pwd_5g_game_value;

        //WiFi管理二级界面
        public static final int cfg_wifi_pwd_level = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_pwd_level;
        public static final int cfg_wifi_pwd_title = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_pwd_title;
        public static final int cfg_wifi_password_error_tip = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_password_error_tip;
        public static final int cfg_wifi_loginPwd_error = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_loginPwd_error;
        public static final int cfg_showPw = com.huawei.smarthome.hilinkapi.R.id.cfg_showPw;
        public static final int cfg_password = com.huawei.smarthome.hilinkapi.R.id.cfg_password;
        public static final int cfg_pwdtip = com.huawei.smarthome.hilinkapi.R.id.cfg_pwdtip;

        public static final int cfg_wifi_ssid_5g_game_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_ssid_5g_game_ll;
        public static final int cfg_wifi_ssid_5g_game_des = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_ssid_5g_game_des;
        public static final int cfg_wifi_ssid_5g_game_value = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_ssid_5g_game_value;

        public static final int cfg_wifi_ssid_error_tip_5g = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_ssid_error_tip_5g;
        public static final int cfg_wifi_password5g_error_tip = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_password5g_error_tip;
        public static final int cfg_login_modify_title = com.huawei.smarthome.hilinkapi.R.id.cfg_login_modify_title;
        public static final int cfg_login_modify_dialog_title = com.huawei.smarthome.hilinkapi.R.id.cfg_login_modify_dialog_title;

        public static final int cfg_login_modify_dialog_password_edit_text = com.huawei.smarthome.hilinkapi.R.id.cfg_login_modify_dialog_password_edit_text;
        public static final int cfg_login_modify_dialog_showPw = com.huawei.smarthome.hilinkapi.R.id.cfg_login_modify_dialog_showPw;
        public static final int cfg_login_modify_dialog_password_error_tip = com.huawei.smarthome.hilinkapi.R.id.cfg_login_modify_dialog_password_error_tip;
        public static final int cfg_login_modify_dialog_pwd_level = com.huawei.smarthome.hilinkapi.R.id.cfg_login_modify_dialog_pwd_level;

        public static final int cfg_login_modify_dialog_confirm_btn = com.huawei.smarthome.hilinkapi.R.id.cfg_login_modify_dialog_confirm_btn;
        public static final int cfg_login_modify_dialog_cancel_btn = com.huawei.smarthome.hilinkapi.R.id.cfg_login_modify_dialog_cancel_btn;

        public static final int cfg_showPw_5g = com.huawei.smarthome.hilinkapi.R.id.cfg_showPw_5g;

        //广域网接入方式
        public static final int cfg_wan_pppoe_account_que = com.huawei.smarthome.hilinkapi.R.id.cfg_wan_pppoe_account_que;
        public static final int cfg_wan_pppoe_pwd_value_checkbox = com.huawei.smarthome.hilinkapi.R.id.cfg_wan_pppoe_pwd_value_checkbox;

    }

}
