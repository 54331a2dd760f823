package com.huawei.mw.plugin.wifiuser;

// Resource holder class. Its nested drawable class takes its constant values from the hilinkapi
// resource class.
public final class R {

    public final static class drawable {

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

    }
}
