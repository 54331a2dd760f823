package com.huawei.mw.plugin.share;

/**
 * Resource constants, each forwarding to the matching constant in the
 * hilink API resources.
 */
public final class R {
    public static final class drawable {
        public static final int diagnose_earth = com.huawei.smarthome.hilinkapi.R.drawable.diagnose_earth;

        public static final int device_item_back2 = com.huawei.smarthome.hilinkapi.R.drawable.device_item_back2;

        public static final int devices_img_default = com.huawei.smarthome.hilinkapi.R.drawable.devices_img_default;

        public static final int game_device_triangle = com.huawei.smarthome.hilinkapi.R.drawable.game_device_triangle;

        public static final int game_common = com.huawei.smarthome.hilinkapi.R.drawable.game_common;

        public static final int game_taidu = com.huawei.smarthome.hilinkapi.R.drawable.game_taidu;

        public static final int game_xufei = com.huawei.smarthome.hilinkapi.R.drawable.game_xufei;

        public static final int diagnose_hilink_scan_fail_background = com.huawei.smarthome.hilinkapi.R.drawable.diagnose_hilink_scan_fail_background;

        public static final int diagnose_hilink_scan_loc_tip1 = com.huawei.smarthome.hilinkapi.R.drawable.diagnose_hilink_scan_loc_tip1;

        public static final int flowrecharge_btn_bg = com.huawei.smarthome.hilinkapi.R.drawable.flowrecharge_btn_bg;

        public static final int game_delete_btn_arr = com.huawei.smarthome.hilinkapi.R.drawable.game_delete_btn_arr;

        public static final int game_delete_nomal = com.huawei.smarthome.hilinkapi.R.drawable.game_delete_nomal;

        public static final int game_delete_press = com.huawei.smarthome.hilinkapi.R.drawable.game_delete_press;

        public static final int game_detele_disable = com.huawei.smarthome.hilinkapi.R.drawable.game_detele_disable;

        public static final int game_speed = com.huawei.smarthome.hilinkapi.R.drawable.game_speed;

        public static final int game_not_active = com.huawei.smarthome.hilinkapi.R.drawable.game_not_active;

        public static final int game_tip_img1 = com.huawei.smarthome.hilinkapi.R.drawable.game_tip_img1;

        public static final int game_tip_img2 = com.huawei.smarthome.hilinkapi.R.drawable.game_tip_img2;

        public static final int group_5 = com.huawei.smarthome.hilinkapi.R.drawable.group_5;

        public static final int guestnetwork_addtime_btn_shape = com.huawei.smarthome.hilinkapi.R.drawable.guestnetwork_addtime_btn_shape;

        public static final int guestnetwork_resttime_btn_shape = com.huawei.smarthome.hilinkapi.R.drawable.guestnetwork_resttime_btn_shape;

        public static final int hilink_button_bg = com.huawei.smarthome.hilinkapi.R.drawable.hilink_button_bg;

        public static final int hilink_device_block_air_cleaner = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_air_cleaner;

        public static final int hilink_device_offline_air_cleaner = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_air_cleaner;

        public static final int hilink_device_block_air_condition = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_air_condition;

        public static final int hilink_device_offline_air_condition = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_air_condition;

        public static final int hilink_device_block_air_detection = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_air_detection;

        public static final int hilink_device_offline_air_detection = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_air_detection;

        public static final int hilink_device_block_camera = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_camera;

        public static final int hilink_device_offline_camera = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_camera;

        public static final int hilink_device_block_computer = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_computer;

        public static final int hilink_device_offline_computer = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_computer;

        public static final int hilink_device_block_controller = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_controller;

        public static final int hilink_device_offline_controller = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_controller;

        public static final int hilink_device_block_curtain = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_curtain;

        public static final int hilink_device_offline_curtain = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_curtain;

        public static final int hilink_device_block_default_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_default_router;

        public static final int hilink_device_offline_default_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_default_router;

        public static final int hilink_device_block_game_player = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_game_player;

        public static final int hilink_device_offline_game_player = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_game_player;

        public static final int hilink_device_block_honor_cube = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_honor_cube;

        public static final int hilink_device_offline_honor_cube = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_honor_cube;

        public static final int hilink_device_block_honor_hera = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_honor_hera;

        public static final int hilink_device_offline_honor_hera = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_honor_hera;

        public static final int hilink_device_block_honor_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_honor_router;

        public static final int hilink_device_offline_honor_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_honor_router;

        public static final int hilink_device_block_huawei_router_one = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_huawei_router_one;

        public static final int hilink_device_offline_huawei_router_one = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_huawei_router_one;

        public static final int hilink_device_block_huawei_router_four = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_huawei_router_four;

        public static final int hilink_device_offline_huawei_router_four = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_huawei_router_four;

        public static final int hilink_device_block_huawei_router_three = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_huawei_router_three;

        public static final int hilink_device_offline_huawei_router_three = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_huawei_router_three;

        public static final int hilink_device_block_huawei_router_two = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_huawei_router_two;

        public static final int hilink_device_offline_huawei_router_two = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_huawei_router_two;

        public static final int hilink_device_block_lighting = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_lighting;

        public static final int hilink_device_offline_lighting = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_lighting;

        public static final int hilink_device_block_mutilsocket = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_mutilsocket;

        public static final int hilink_device_offline_mutilsocket = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_mutilsocket;

        public static final int hilink_device_block_notebook = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_notebook;

        public static final int hilink_device_offline_notebook = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_notebook;

        public static final int hilink_device_block_pad = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_pad;

        public static final int hilink_device_offline_pad = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_pad;

        public static final int hilink_device_block_phone = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_phone;

        public static final int hilink_device_offline_phone = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_phone;

        public static final int hilink_device_block_player = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_player;

        public static final int hilink_device_offline_player = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_player;

        public static final int hilink_device_block_plc_modem = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_plc_modem;

        public static final int hilink_device_offline_plc_modem = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_plc_modem;

        public static final int hilink_device_block_repeater = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_repeater;

        public static final int hilink_device_block_socket = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_socket;

        public static final int hilink_device_block_switch = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_switch;

        public static final int hilink_device_block_tv = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_tv;

        public static final int hilink_device_block_tv_box = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_tv_box;

        public static final int hilink_device_block_unable_wireless_device = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_unable_wireless_device;

        public static final int dialog_process_adddevices_drawable = com.huawei.smarthome.hilinkapi.R.drawable.dialog_process_adddevices_drawable;

        public static final int dialog_process_drawable = com.huawei.smarthome.hilinkapi.R.drawable.dialog_process_drawable;

        public static final int domestic_7100_black_03 = com.huawei.smarthome.hilinkapi.R.drawable.domestic_7100_black_03;

        public static final int domestic_7100_black_wrong = com.huawei.smarthome.hilinkapi.R.drawable.domestic_7100_black_wrong;

        public static final int domestic_7100_blcak_02 = com.huawei.smarthome.hilinkapi.R.drawable.domestic_7100_blcak_02;

        public static final int drawable_qos = com.huawei.smarthome.hilinkapi.R.drawable.drawable_qos;

        public static final int hi_ws851 = com.huawei.smarthome.hilinkapi.R.drawable.hi_ws851;

        public static final int emui_icon_add_selector = com.huawei.smarthome.hilinkapi.R.drawable.emui_icon_add_selector;

        public static final int fire_wall_shield = com.huawei.smarthome.hilinkapi.R.drawable.fire_wall_shield;

        public static final int firewall_account = com.huawei.smarthome.hilinkapi.R.drawable.firewall_account;

        public static final int firewall_bg = com.huawei.smarthome.hilinkapi.R.drawable.firewall_bg;

        public static final int firewall_entrance = com.huawei.smarthome.hilinkapi.R.drawable.firewall_entrance;

        public static final int firewall_first = com.huawei.smarthome.hilinkapi.R.drawable.firewall_first;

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

        public static final int firewall_pay = com.huawei.smarthome.hilinkapi.R.drawable.firewall_pay;

        public static final int firewall_privacy = com.huawei.smarthome.hilinkapi.R.drawable.firewall_privacy;

        public static final int firewall_second = com.huawei.smarthome.hilinkapi.R.drawable.firewall_second;

        public static final int firewall_third = com.huawei.smarthome.hilinkapi.R.drawable.firewall_third;

        public static final int firewall_fourth = com.huawei.smarthome.hilinkapi.R.drawable.firewall_fourth;

        public static final int firewall_five = com.huawei.smarthome.hilinkapi.R.drawable.firewall_five;

        public static final int diot_not_select = com.huawei.smarthome.hilinkapi.R.drawable.diot_not_select;

        public static final int diot_select = com.huawei.smarthome.hilinkapi.R.drawable.diot_select;

        public static final int firewall_button_selector = com.huawei.smarthome.hilinkapi.R.drawable.firewall_button_selector;

        public static final int firewall_whitelist_press = com.huawei.smarthome.hilinkapi.R.drawable.firewall_whitelist_press;

        public static final int firewall_whitelist_no_press = com.huawei.smarthome.hilinkapi.R.drawable.firewall_whitelist_no_press;

        public static final int firewall_password_press = com.huawei.smarthome.hilinkapi.R.drawable.firewall_password_press;

        public static final int firewall_password_no_press = com.huawei.smarthome.hilinkapi.R.drawable.firewall_password_no_press;

        public static final int firewall_authorize_press = com.huawei.smarthome.hilinkapi.R.drawable.firewall_authorize_press;

        public static final int firewall_authorize_no_press = com.huawei.smarthome.hilinkapi.R.drawable.firewall_authorize_no_press;

        public static final int fridge_common = com.huawei.smarthome.hilinkapi.R.drawable.fridge_common;

        public static final int fridge_haier = com.huawei.smarthome.hilinkapi.R.drawable.fridge_haier;

        public static final int fridge_midea = com.huawei.smarthome.hilinkapi.R.drawable.fridge_midea;

        public static final int fridge_samsung = com.huawei.smarthome.hilinkapi.R.drawable.fridge_samsung;

        public static final int fan_common = com.huawei.smarthome.hilinkapi.R.drawable.fan_common;

        public static final int fan_midea = com.huawei.smarthome.hilinkapi.R.drawable.fan_midea;

        public static final int curtain_common = com.huawei.smarthome.hilinkapi.R.drawable.curtain_common;

        public static final int gateway_common = com.huawei.smarthome.hilinkapi.R.drawable.gateway_common;

        public static final int gateway_huawei = com.huawei.smarthome.hilinkapi.R.drawable.gateway_huawei;

        public static final int gateway_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.gateway_xiaomi;

        public static final int get_data_fail = com.huawei.smarthome.hilinkapi.R.drawable.get_data_fail;

        public static final int green_point = com.huawei.smarthome.hilinkapi.R.drawable.green_point;

        public static final int green_success_small = com.huawei.smarthome.hilinkapi.R.drawable.green_success_small;

        public static final int guest_wifi_0 = com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_0;

        public static final int guest_wifi_1 = com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_1;

        public static final int guest_wifi_2 = com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_2;

        public static final int guest_wifi_3 = com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_3;

        public static final int guest_wifi_4 = com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_4;

        public static final int guest_wifi_5 = com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_5;

        public static final int guest_wifi_6 = com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_6;

        public static final int guest_wifi_7 = com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_7;

        public static final int guest_wifi_8 = com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_8;

        public static final int game_accelerate = com.huawei.smarthome.hilinkapi.R.drawable.game_accelerate;

        public static final int game_add_icon = com.huawei.smarthome.hilinkapi.R.drawable.game_add_icon;

        public static final int game_bg = com.huawei.smarthome.hilinkapi.R.drawable.game_bg;

        public static final int game_close_arrow = com.huawei.smarthome.hilinkapi.R.drawable.game_close_arrow;

        public static final int game_white_arrow = com.huawei.smarthome.hilinkapi.R.drawable.game_white_arrow;

        public static final int game_hp = com.huawei.smarthome.hilinkapi.R.drawable.game_hp;

        public static final int game_img = com.huawei.smarthome.hilinkapi.R.drawable.game_img;

        public static final int game_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.game_lenovo;

        public static final int game_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.game_microsoft;

        public static final int game_nintendo = com.huawei.smarthome.hilinkapi.R.drawable.game_nintendo;

        public static final int game_question = com.huawei.smarthome.hilinkapi.R.drawable.game_question;

        public static final int game_round_back = com.huawei.smarthome.hilinkapi.R.drawable.game_round_back;

        public static final int game_sony = com.huawei.smarthome.hilinkapi.R.drawable.game_sony;

        public static final int gary_editext_input = com.huawei.smarthome.hilinkapi.R.drawable.gary_editext_input;

        public static final int cs_ic_back_black = com.huawei.smarthome.hilinkapi.R.drawable.cs_ic_back_black;

        public static final int cs_ic_back_white = com.huawei.smarthome.hilinkapi.R.drawable.cs_ic_back_white;

        public static final int cs_text_default_emui = com.huawei.smarthome.hilinkapi.R.drawable.cs_text_default_emui;

        public static final int cs_text_disabled_emui = com.huawei.smarthome.hilinkapi.R.drawable.cs_text_disabled_emui;

        public static final int cursor_color = com.huawei.smarthome.hilinkapi.R.drawable.cursor_color;

        public static final int device_item_background = com.huawei.smarthome.hilinkapi.R.drawable.device_item_background;

        public static final int device_offline_img = com.huawei.smarthome.hilinkapi.R.drawable.device_offline_img;

        public static final int emui_btn_error = com.huawei.smarthome.hilinkapi.R.drawable.emui_btn_error;

        public static final int edit_text_cursor_drawable = com.huawei.smarthome.hilinkapi.R.drawable.edit_text_cursor_drawable;

        public static final int emback = com.huawei.smarthome.hilinkapi.R.drawable.emback;

        public static final int feedback_delete_bule_unavailable = com.huawei.smarthome.hilinkapi.R.drawable.feedback_delete_bule_unavailable;

        public static final int draw_dash_bg = com.huawei.smarthome.hilinkapi.R.drawable.draw_dash_bg;

        public static final int data_connect = com.huawei.smarthome.hilinkapi.R.drawable.data_connect;

        public static final int data_download = com.huawei.smarthome.hilinkapi.R.drawable.data_download;

        public static final int data_up_download = com.huawei.smarthome.hilinkapi.R.drawable.data_up_download;

        public static final int data_upload = com.huawei.smarthome.hilinkapi.R.drawable.data_upload;

        public static final int download_router_background = com.huawei.smarthome.hilinkapi.R.drawable.download_router_background;

        public static final int default_game_icon = com.huawei.smarthome.hilinkapi.R.drawable.default_game_icon;

        public static final int desktop_common = com.huawei.smarthome.hilinkapi.R.drawable.desktop_common;

        public static final int desktop_apple = com.huawei.smarthome.hilinkapi.R.drawable.desktop_apple;

        public static final int desktop_asus = com.huawei.smarthome.hilinkapi.R.drawable.desktop_asus;

        public static final int desktop_dell = com.huawei.smarthome.hilinkapi.R.drawable.desktop_dell;

        public static final int desktop_windows = com.huawei.smarthome.hilinkapi.R.drawable.desktop_windows;

        public static final int desktop_hp = com.huawei.smarthome.hilinkapi.R.drawable.desktop_hp;

        public static final int desktop_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.desktop_lenovo;

        public static final int desktop_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.desktop_microsoft;

        public static final int desktop_sharp = com.huawei.smarthome.hilinkapi.R.drawable.desktop_sharp;

        public static final int desktop_samsung = com.huawei.smarthome.hilinkapi.R.drawable.desktop_samsung;

        public static final int disconnected_2 = com.huawei.smarthome.hilinkapi.R.drawable.disconnected_2;

        public static final int default_ptr_flip = com.huawei.smarthome.hilinkapi.R.drawable.default_ptr_flip;

        public static final int default_ptr_rotate = com.huawei.smarthome.hilinkapi.R.drawable.default_ptr_rotate;

        public static final int guide_checkbox_style = com.huawei.smarthome.hilinkapi.R.drawable.guide_checkbox_style;

        public static final int guide_config_ok = com.huawei.smarthome.hilinkapi.R.drawable.guide_config_ok;
    }
}
