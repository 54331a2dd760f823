package com.huawei.mw.plugin.wifioffload;

public final class R {

    /* Drawable ids of this module, each taken from the matching id of the hilinkapi module. */
    public static final class drawable {
        public static final int hilink_suit_big_circle = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_big_circle;

        public static final int hilink_suit_mid_circle = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_mid_circle;

        public static final int hilink_suit_scan_middle_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_scan_middle_router;

        public static final int hilink_suit_scan_router_distance_ok = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_scan_router_distance_ok;

        public static final int hilink_suit_scan_router_distance_ok_checkd = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_scan_router_distance_ok_checkd;

        public static final int hilink_suit_scan_router_distance_far = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_scan_router_distance_far;

        public static final int hilink_suit_small_circle = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_small_circle;

        public static final int hilink_quality_bg = com.huawei.smarthome.hilinkapi.R.drawable.hilink_quality_bg;

        public static final int hilink_quality_cat = com.huawei.smarthome.hilinkapi.R.drawable.hilink_quality_cat;

        public static final int hilink_quality_low_error = com.huawei.smarthome.hilinkapi.R.drawable.hilink_quality_low_error;

        public static final int hilink_quality_ok = com.huawei.smarthome.hilinkapi.R.drawable.hilink_quality_ok;

        public static final int hilink_quality_receptacle_other = com.huawei.smarthome.hilinkapi.R.drawable.hilink_quality_receptacle_other;

        public static final int home_page_shape_card_background = com.huawei.smarthome.hilinkapi.R.drawable.home_page_shape_card_background;

        public static final int hilink_quality_receptacle = com.huawei.smarthome.hilinkapi.R.drawable.hilink_quality_receptacle;

        public static final int home_device = com.huawei.smarthome.hilinkapi.R.drawable.home_device;

        public static final int home_reboot_router = com.huawei.smarthome.hilinkapi.R.drawable.home_reboot_router;

        public static final int huawei_behind = com.huawei.smarthome.hilinkapi.R.drawable.huawei_behind;

        public static final int honor_behind = com.huawei.smarthome.hilinkapi.R.drawable.honor_behind;

        public static final int home_xb_share_reward_top_pic = com.huawei.smarthome.hilinkapi.R.drawable.home_xb_share_reward_top_pic;

        public static final int home_xb_reward_use_help_1 = com.huawei.smarthome.hilinkapi.R.drawable.home_xb_reward_use_help_1;

        public static final int home_xb_reward_use_help_2 = com.huawei.smarthome.hilinkapi.R.drawable.home_xb_reward_use_help_2;

        public static final int home_xb_reward_use_help_3 = com.huawei.smarthome.hilinkapi.R.drawable.home_xb_reward_use_help_3;

        public static final int home_xb_reward_use_help_4 = com.huawei.smarthome.hilinkapi.R.drawable.home_xb_reward_use_help_4;

        public static final int home_ic_share_black = com.huawei.smarthome.hilinkapi.R.drawable.home_ic_share_black;

        public static final int huawei_logo = com.huawei.smarthome.hilinkapi.R.drawable.huawei_logo;

        public static final int honor_logo = com.huawei.smarthome.hilinkapi.R.drawable.honor_logo;

        public static final int hilink_ic_other = com.huawei.smarthome.hilinkapi.R.drawable.hilink_ic_other;

        public static final int home_nfc_firewall = com.huawei.smarthome.hilinkapi.R.drawable.home_nfc_firewall;

        public static final int home_nfc_network_speed = com.huawei.smarthome.hilinkapi.R.drawable.home_nfc_network_speed;

        public static final int home_nfc_optimization = com.huawei.smarthome.hilinkapi.R.drawable.home_nfc_optimization;

        public static final int home_nfc_protection = com.huawei.smarthome.hilinkapi.R.drawable.home_nfc_protection;

        public static final int huawei_router_oversea_7100_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_oversea_7100_02;

        public static final int huawei_router_oversea_7100_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_oversea_7100_wrong;

        public static final int huawei_router_oversea_7100_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_oversea_7100_03;

        public static final int huawei_router_domestic_ws7100_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_domestic_ws7100_wrong;

        public static final int huawei_router_domestic_ws7100_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_domestic_ws7100_02;

        public static final int huawei_router_domestic_ws7100_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_domestic_ws7100_03;

        public static final int huawei_router_ws5200_oversea_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5200_oversea_wrong;

        public static final int huawei_router_ws5200_oversea_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5200_oversea_03;

        public static final int huawei_router_ws5200_oversea_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5200_oversea_02;

        public static final int huawei_router_ws5102_18_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5102_18_02;

        public static final int huawei_router_ws5102_18_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5102_18_wrong;

        public static final int huawei_router_ws5102_18_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5102_18_03;

        public static final int home_checkbox_off = com.huawei.smarthome.hilinkapi.R.drawable.home_checkbox_off;

        public static final int hilink_device_offline_air_cleaner = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_air_cleaner;

        public static final int hilink_device_offline_air_condition = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_air_condition;

        public static final int hilink_device_offline_camera = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_camera;

        public static final int hilink_device_offline_lighting = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_lighting;

        public static final int hilink_device_offline_socket = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_socket;

        public static final int hilink_device_offline_switch = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_switch;

        public static final int hilink_device_offline_curtain = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_curtain;

        public static final int hilink_device_offline_controller = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_controller;

        public static final int hilink_device_offline_air_detection = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_air_detection;

        public static final int hilink_device_offline_mutilsocket = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_mutilsocket;

        public static final int hilink_device_offline_unable_wireless_device = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_unable_wireless_device;

        public static final int hilink_device_offline_phone = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_phone;

        public static final int hilink_device_offline_pad = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_pad;

        public static final int hilink_device_offline_computer = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_computer;

        public static final int hilink_device_offline_notebook = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_notebook;

        public static final int hilink_device_offline_honor_hera = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_honor_hera;

        public static final int hilink_device_offline_default_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_default_router;

        public static final int hilink_device_offline_honor_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_honor_router;

        public static final int hilink_device_offline_huawei_router_two = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_huawei_router_two;

        public static final int hilink_device_offline_huawei_router_one = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_huawei_router_one;

        public static final int hilink_device_offline_honor_cube = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_honor_cube;

        public static final int hilink_device_offline_huawei_router_three = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_huawei_router_three;

        public static final int hilink_device_offline_huawei_router_four = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_huawei_router_four;

        public static final int hilink_device_offline_plc_modem = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_plc_modem;

        public static final int hilink_device_offline_player = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_player;

        public static final int hilink_device_offline_tv = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_tv;

        public static final int hilink_device_offline_tv_box = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_tv_box;

        public static final int hilink_device_offline_game_player = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_game_player;

        public static final int hilink_device_offline_repeater = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_repeater;

        public static final int hilink_device_block_lighting = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_lighting;

        public static final int hilink_device_block_socket = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_socket;

        public static final int hilink_device_block_switch = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_switch;

        public static final int hilink_device_block_curtain = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_curtain;

        public static final int hilink_device_block_controller = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_controller;

        public static final int hilink_device_block_unable_wireless_device = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_unable_wireless_device;

        public static final int hilink_device_block_phone = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_phone;

        public static final int hilink_device_block_pad = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_pad;

        public static final int hilink_device_block_notebook = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_notebook;

        public static final int hilink_device_block_honor_hera = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_honor_hera;

        public static final int hilink_device_block_default_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_default_router;

        public static final int hilink_device_block_honor_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_honor_router;

        public static final int hilink_device_block_huawei_router_two = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_huawei_router_two;

        public static final int hilink_device_block_huawei_router_one = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_huawei_router_one;

        public static final int hilink_device_block_honor_cube = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_honor_cube;

        public static final int hilink_device_block_huawei_router_three = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_huawei_router_three;

        public static final int hilink_device_block_huawei_router_four = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_huawei_router_four;

        public static final int hilink_device_block_plc_modem = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_plc_modem;

        public static final int hilink_device_block_player = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_player;

        public static final int hilink_device_block_tv = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_tv;

        public static final int hilink_device_block_tv_box = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_tv_box;

        public static final int hilink_device_block_game_player = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_game_player;

        public static final int hilink_device_block_repeater = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_repeater;

        public static final int hilink_device_block_mutilsocket = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_mutilsocket;

        public static final int home_checkbox_light = com.huawei.smarthome.hilinkapi.R.drawable.home_checkbox_light;

        public static final int hilink_device_online_air_cleaner = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_air_cleaner;

        public static final int hilink_device_online_air_condition = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_air_condition;

        public static final int hilink_device_online_camera = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_camera;

        public static final int hilink_device_online_lighting = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_lighting;

        public static final int hilink_device_online_socket = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_socket;

        public static final int hilink_device_online_switch = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_switch;

        public static final int hilink_device_online_curtain = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_curtain;

        public static final int hilink_device_online_controller = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_controller;

        public static final int hilink_device_online_air_detection = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_air_detection;

        public static final int hilink_device_online_unable_wireless_device = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_unable_wireless_device;

        public static final int hilink_device_online_phone = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_phone;

        public static final int hilink_device_online_pad = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_pad;

        public static final int hilink_device_online_computer = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_computer;

        public static final int hilink_device_online_notebook = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_notebook;

        public static final int hilink_device_online_honor_hera = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_honor_hera;

        public static final int hilink_device_online_default_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_default_router;

        public static final int hilink_device_online_honor_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_honor_router;

        public static final int hilink_device_online_huawei_router_two = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_huawei_router_two;

        public static final int hilink_device_online_huawei_router_one = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_huawei_router_one;

        public static final int hilink_device_online_honor_cube = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_honor_cube;

        public static final int hilink_device_online_huawei_router_three = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_huawei_router_three;

        public static final int hilink_device_online_huawei_router_four = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_huawei_router_four;

        public static final int hilink_device_online_plc_modem = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_plc_modem;

        public static final int hilink_device_online_player = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_player;

        public static final int hilink_device_online_tv = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_tv;

        public static final int hilink_device_online_tv_box = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_tv_box;

        public static final int hilink_device_online_game_player = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_game_player;

        public static final int hilink_device_online_repeater = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_repeater;

        public static final int hilink_device_online_e5 = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_e5;

        public static final int hilink_device_online_cpe = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_cpe;

        public static final int hilink_device_online_mutilsocket = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_mutilsocket;

        public static final int home_confirm_dialog_button_selector = com.huawei.smarthome.hilinkapi.R.drawable.home_confirm_dialog_button_selector;

        public static final int home_date_alter_dialog = com.huawei.smarthome.hilinkapi.R.drawable.home_date_alter_dialog;

        public static final int huawei_router_outline = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_outline;

        public static final int huawei_router_reset_common = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_reset_common;

        public static final int huawei_router_ws318_plus = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws318_plus;

        public static final int hilink_ic_wifisound = com.huawei.smarthome.hilinkapi.R.drawable.hilink_ic_wifisound;

        public static final int honor_router_cd13_10_slave = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_cd13_10_slave;

        public static final int huawei_router_tc5205_10_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_tc5205_10_03;

        public static final int huawei_router_tc5205_10_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_tc5205_10_02;

        public static final int huawei_router_tc5205_10_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_tc5205_10_wrong;

        public static final int home_safe_box_icon = com.huawei.smarthome.hilinkapi.R.drawable.home_safe_box_icon;

        public static final int home_search = com.huawei.smarthome.hilinkapi.R.drawable.home_search;

        public static final int home_search_delete = com.huawei.smarthome.hilinkapi.R.drawable.home_search_delete;

        public static final int home_search_result = com.huawei.smarthome.hilinkapi.R.drawable.home_search_result;

        public static final int home_search_small = com.huawei.smarthome.hilinkapi.R.drawable.home_search_small;

        public static final int honor_router_x1_s1 = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_x1_s1;

        public static final int honor_2s_cd28 = com.huawei.smarthome.hilinkapi.R.drawable.honor_2s_cd28;

        public static final int honor_router_x1_plus = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_x1_plus;

        public static final int honor_x2_cd15 = com.huawei.smarthome.hilinkapi.R.drawable.honor_x2_cd15;

        public static final int honor_router_pro_ws831 = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_pro_ws831;

        public static final int honor_router_cd35_10_wrong = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_cd35_10_wrong;

        public static final int honor_router_cd35_10_03 = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_cd35_10_03;

        public static final int honor_router_cd35_10_02 = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_cd35_10_02;

        public static final int honor_router_hunter_game = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_hunter_game;

        public static final int honor_router_pro_ws851_game = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_pro_ws851_game;

        public static final int honor_router_xd20_10_wrong = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_xd20_10_wrong;

        public static final int honor_router_xd20_10_03 = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_xd20_10_03;

        public static final int honor_router_xd20_10_02 = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_xd20_10_02;

        public static final int huawei_router_q1_ws833 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q1_ws833;

        public static final int huawei_q1_router_son = com.huawei.smarthome.hilinkapi.R.drawable.huawei_q1_router_son;

        public static final int huawei_repeater_ws331c_80_zqb_suite = com.huawei.smarthome.hilinkapi.R.drawable.huawei_repeater_ws331c_80_zqb_suite;

        public static final int huawei_router_a1_enjoy = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_a1_enjoy;

        public static final int huawei_router_ws5281_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5281_02;

        public static final int huawei_router_q2_and_pro_son = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q2_and_pro_son;

        public static final int huawei_router_q2_pro_ws5280_11 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q2_pro_ws5280_11;

        public static final int huawei_router_q2_ws5280_10 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q2_ws5280_10;

        public static final int huawei_router_q2_ws5280_11_2 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q2_ws5280_11_2;

        public static final int huawei_router_q2_ws5280_11_3 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q2_ws5280_11_3;

    }
}
