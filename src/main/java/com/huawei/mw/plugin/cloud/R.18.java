package com.huawei.mw.plugin.cloud;

/**
 * Resource ids of this plugin. The nested drawable holder's constants point at drawable
 * resources in the hilinkapi R class.
 */
public final class R {
    public static final class drawable {
        public static final int router_honor_ws831 = com.huawei.smarthome.hilinkapi.R.drawable.router_honor_ws831;

        public static final int router_honor_ws851 = com.huawei.smarthome.hilinkapi.R.drawable.router_honor_ws851;

        public static final int router_huawei = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei;

        public static final int router_huawei_a1 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_a1;

        public static final int router_huawei_cd13_10 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_cd13_10;

        public static final int router_huawei_cd35_10 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_cd35_10;

        public static final int router_huawei_ct31 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ct31;

        public static final int router_huawei_cyl = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_cyl;

        public static final int router_huawei_oversea_ws5200 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_oversea_ws5200;

        public static final int router_huawei_oversea_ws7100 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_oversea_ws7100;

        public static final int router_huawei_oversea_ws7100_dark = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_oversea_ws7100_dark;

        public static final int router_huawei_oversea_ws7200 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_oversea_ws7200;

        public static final int router_huawei_oversea_ws7200_dark = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_oversea_ws7200_dark;

        public static final int router_huawei_pt8020 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_pt8020;

        public static final int router_huawei_pt8021_10 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_pt8021_10;

        public static final int router_huawei_q2 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_q2;

        public static final int router_huawei_tc5206_10 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_tc5206_10;

        public static final int router_huawei_ws318n = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws318n;

        public static final int router_huawei_ws331c = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws331c;

        public static final int router_huawei_ws5100 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5100;

        public static final int router_huawei_ws5102 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5102;

        public static final int router_huawei_ws5102_18 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5102_18;

        public static final int router_huawei_ws5200 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5200;

        public static final int router_huawei_ws5200_12 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5200_12;

        public static final int router_huawei_ws5200_zqb = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5200_zqb;

        public static final int router_huawei_ws5281 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5281;

        public static final int router_huawei_ws5800 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5800;

        public static final int router_huawei_ws6500_10 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws6500_10;

        public static final int router_huawei_ws6500_11 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws6500_11;

        public static final int router_huawei_ws6500_18 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws6500_18;

        public static final int router_huawei_ws7100 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws7100;

        public static final int router_huawei_ws7100_dark = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws7100_dark;

        public static final int router_huawei_ws7200 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws7200;

        public static final int router_huawei_ws7200_dark = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws7200_dark;

        public static final int router_huawei_ws832 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws832;

        public static final int network_select_background = com.huawei.smarthome.hilinkapi.R.drawable.network_select_background;

        public static final int networkcamera_common = com.huawei.smarthome.hilinkapi.R.drawable.networkcamera_common;

        public static final int networkcamera_ezviz = com.huawei.smarthome.hilinkapi.R.drawable.networkcamera_ezviz;

        public static final int networkcamera_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.networkcamera_xiaomi;

        public static final int nfc_connect_device = com.huawei.smarthome.hilinkapi.R.drawable.nfc_connect_device;

        public static final int no_download_default = com.huawei.smarthome.hilinkapi.R.drawable.no_download_default;

        public static final int no_file_default = com.huawei.smarthome.hilinkapi.R.drawable.no_file_default;

        public static final int no_game_accelerat_img = com.huawei.smarthome.hilinkapi.R.drawable.no_game_accelerat_img;

        public static final int no_game_accelerat_recode_img = com.huawei.smarthome.hilinkapi.R.drawable.no_game_accelerat_recode_img;

        public static final int no_invalid_card = com.huawei.smarthome.hilinkapi.R.drawable.no_invalid_card;

        public static final int no_music_default = com.huawei.smarthome.hilinkapi.R.drawable.no_music_default;

        public static final int no_photo_default = com.huawei.smarthome.hilinkapi.R.drawable.no_photo_default;

        public static final int no_upload_default = com.huawei.smarthome.hilinkapi.R.drawable.no_upload_default;

        public static final int no_video_default = com.huawei.smarthome.hilinkapi.R.drawable.no_video_default;

        public static final int online_course_dialog_bg = com.huawei.smarthome.hilinkapi.R.drawable.online_course_dialog_bg;

        public static final int online_course_icon_common = com.huawei.smarthome.hilinkapi.R.drawable.online_course_icon_common;

        public static final int online_help = com.huawei.smarthome.hilinkapi.R.drawable.online_help;

        public static final int orange_point = com.huawei.smarthome.hilinkapi.R.drawable.orange_point;

        public static final int ott_common = com.huawei.smarthome.hilinkapi.R.drawable.ott_common;

        public static final int ott_honor = com.huawei.smarthome.hilinkapi.R.drawable.ott_honor;

        public static final int ott_huawei = com.huawei.smarthome.hilinkapi.R.drawable.ott_huawei;

        public static final int ott_inphic = com.huawei.smarthome.hilinkapi.R.drawable.ott_inphic;

        public static final int ott_le = com.huawei.smarthome.hilinkapi.R.drawable.ott_le;

        public static final int ott_skyworth = com.huawei.smarthome.hilinkapi.R.drawable.ott_skyworth;

        public static final int ott_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.ott_xiaomi;

        public static final int oversea_7100_white_02 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7100_white_02;

        public static final int oversea_7100_white_03 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7100_white_03;

        public static final int oversea_7100_white_wrong = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7100_white_wrong;

        public static final int oversea_7200_black_03 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7200_black_03;

        public static final int oversea_7200_black_wrong = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7200_black_wrong;

        public static final int oversea_7200_blcak_02 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7200_blcak_02;

        public static final int oversea_xd20_white_02 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_xd20_white_02;

        public static final int oversea_xd20_white_03 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_xd20_white_03;

        public static final int oversea_xd20_white_wrong = com.huawei.smarthome.hilinkapi.R.drawable.oversea_xd20_white_wrong;

        public static final int pager_dot_not_selected = com.huawei.smarthome.hilinkapi.R.drawable.pager_dot_not_selected;

        public static final int pager_dot_selected = com.huawei.smarthome.hilinkapi.R.drawable.pager_dot_selected;

        public static final int parent_list_item = com.huawei.smarthome.hilinkapi.R.drawable.parent_list_item;

        public static final int parent_list_item_background = com.huawei.smarthome.hilinkapi.R.drawable.parent_list_item_background;

        public static final int parent_list_item_emui = com.huawei.smarthome.hilinkapi.R.drawable.parent_list_item_emui;

        public static final int password_excellent = com.huawei.smarthome.hilinkapi.R.drawable.password_excellent;

        public static final int password_good = com.huawei.smarthome.hilinkapi.R.drawable.password_good;

        public static final int password_poor = com.huawei.smarthome.hilinkapi.R.drawable.password_poor;

        public static final int passwordcheckbox = com.huawei.smarthome.hilinkapi.R.drawable.passwordcheckbox;

        public static final int passworddisablecheckbox = com.huawei.smarthome.hilinkapi.R.drawable.passworddisablecheckbox;

        public static final int pic_mbb_file_transfer_pc = com.huawei.smarthome.hilinkapi.R.drawable.pic_mbb_file_transfer_pc;

        public static final int picture_qr_router = com.huawei.smarthome.hilinkapi.R.drawable.picture_qr_router;

        public static final int picture_router_intelligence = com.huawei.smarthome.hilinkapi.R.drawable.picture_router_intelligence;

        public static final int plugin_content_empty = com.huawei.smarthome.hilinkapi.R.drawable.plugin_content_empty;

        public static final int plugin_empty_homepage_device = com.huawei.smarthome.hilinkapi.R.drawable.plugin_empty_homepage_device;

        public static final int plugin_icon = com.huawei.smarthome.hilinkapi.R.drawable.plugin_icon;

        public static final int popup_bg = com.huawei.smarthome.hilinkapi.R.drawable.popup_bg;

        public static final int pppoe_pager_image01 = com.huawei.smarthome.hilinkapi.R.drawable.pppoe_pager_image01;

        public static final int pppoe_pager_image01_not_wan_lan = com.huawei.smarthome.hilinkapi.R.drawable.pppoe_pager_image01_not_wan_lan;

        public static final int pppoe_pager_image02 = com.huawei.smarthome.hilinkapi.R.drawable.pppoe_pager_image02;

        public static final int pppoe_pager_image02_not_wan_lan = com.huawei.smarthome.hilinkapi.R.drawable.pppoe_pager_image02_not_wan_lan;

        public static final int pppoe_question_icon = com.huawei.smarthome.hilinkapi.R.drawable.pppoe_question_icon;

        public static final int printer_common = com.huawei.smarthome.hilinkapi.R.drawable.printer_common;

        public static final int printer_epson = com.huawei.smarthome.hilinkapi.R.drawable.printer_epson;

        public static final int printer_hp = com.huawei.smarthome.hilinkapi.R.drawable.printer_hp;

        public static final int printer_samsung = com.huawei.smarthome.hilinkapi.R.drawable.printer_samsung;

        public static final int progress_bg = com.huawei.smarthome.hilinkapi.R.drawable.progress_bg;

        public static final int pupup_bg = com.huawei.smarthome.hilinkapi.R.drawable.pupup_bg;

        public static final int pwd_excellent = com.huawei.smarthome.hilinkapi.R.drawable.pwd_excellent;

        public static final int pwd_good = com.huawei.smarthome.hilinkapi.R.drawable.pwd_good;

        public static final int pwd_lv_1 = com.huawei.smarthome.hilinkapi.R.drawable.pwd_lv_1;

        public static final int pwd_lv_2 = com.huawei.smarthome.hilinkapi.R.drawable.pwd_lv_2;

        public static final int pwd_lv_3 = com.huawei.smarthome.hilinkapi.R.drawable.pwd_lv_3;

        public static final int pwd_lv_bg = com.huawei.smarthome.hilinkapi.R.drawable.pwd_lv_bg;

        public static final int pwd_poor = com.huawei.smarthome.hilinkapi.R.drawable.pwd_poor;

        public static final int q2s_reset = com.huawei.smarthome.hilinkapi.R.drawable.q2s_reset;

        public static final int qita01 = com.huawei.smarthome.hilinkapi.R.drawable.qita01;

        public static final int qita02 = com.huawei.smarthome.hilinkapi.R.drawable.qita02;

        public static final int qita03 = com.huawei.smarthome.hilinkapi.R.drawable.qita03;

        public static final int qos_mode_background = com.huawei.smarthome.hilinkapi.R.drawable.qos_mode_background;

        public static final int qos_mode_select = com.huawei.smarthome.hilinkapi.R.drawable.qos_mode_select;

        public static final int qos_setting_icon_0 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_0;

        public static final int qos_setting_icon_1 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_1;

        public static final int qos_setting_icon_10 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_10;

        public static final int qos_setting_icon_11 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_11;

        public static final int qos_setting_icon_12 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_12;

        public static final int qos_setting_icon_13 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_13;

        public static final int qos_setting_icon_14 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_14;

        public static final int qos_setting_icon_15 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_15;

        public static final int qos_setting_icon_16 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_16;

        public static final int qos_setting_icon_17 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_17;

        public static final int qos_setting_icon_18 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_18;

        public static final int qos_setting_icon_19 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_19;

        public static final int qos_setting_icon_2 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_2;

        public static final int qos_setting_icon_20 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_20;

        public static final int qos_setting_icon_21 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_21;

        public static final int qos_setting_icon_22 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_22;

        public static final int qos_setting_icon_23 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_23;

        public static final int qos_setting_icon_24 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_24;

        public static final int qos_setting_icon_25 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_25;

        public static final int qos_setting_icon_26 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_26;

        public static final int qos_setting_icon_27 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_27;

        public static final int qos_setting_icon_28 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_28;

        public static final int qos_setting_icon_29 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_29;

        public static final int qos_setting_icon_3 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_3;

        public static final int qos_setting_icon_30 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_30;

        public static final int qos_setting_icon_4 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_4;

        public static final int qos_setting_icon_5 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_5;

        public static final int qos_setting_icon_6 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_6;

        public static final int qos_setting_icon_7 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_7;

        public static final int qos_setting_icon_8 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_8;

        public static final int qos_setting_icon_9 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_9;

        public static final int qr_code_bg = com.huawei.smarthome.hilinkapi.R.drawable.qr_code_bg;

        public static final int radio_btn_choose = com.huawei.smarthome.hilinkapi.R.drawable.radio_btn_choose;

        public static final int radio_btn_location_selector = com.huawei.smarthome.hilinkapi.R.drawable.radio_btn_location_selector;

        public static final int radio_btn_normal = com.huawei.smarthome.hilinkapi.R.drawable.radio_btn_normal;

        public static final int radio_btn_operator_selector = com.huawei.smarthome.hilinkapi.R.drawable.radio_btn_operator_selector;

        public static final int radio_btn_router_check = com.huawei.smarthome.hilinkapi.R.drawable.radio_btn_router_check;

        public static final int radio_button_style = com.huawei.smarthome.hilinkapi.R.drawable.radio_button_style;

        public static final int radio_dot_bg = com.huawei.smarthome.hilinkapi.R.drawable.radio_dot_bg;

        public static final int radio_light = com.huawei.smarthome.hilinkapi.R.drawable.radio_light;

        public static final int radio_off = com.huawei.smarthome.hilinkapi.R.drawable.radio_off;

        public static final int radio_off_normal = com.huawei.smarthome.hilinkapi.R.drawable.radio_off_normal;

        public static final int radio_on_new_style = com.huawei.smarthome.hilinkapi.R.drawable.radio_on_new_style;

        public static final int radio_on_normal = com.huawei.smarthome.hilinkapi.R.drawable.radio_on_normal;

        public static final int radio_on_style = com.huawei.smarthome.hilinkapi.R.drawable.radio_on_style;

        public static final int radio_operator_selector = com.huawei.smarthome.hilinkapi.R.drawable.radio_operator_selector;

        public static final int red = com.huawei.smarthome.hilinkapi.R.drawable.red;

        public static final int refresh_button = com.huawei.smarthome.hilinkapi.R.drawable.refresh_button;

        public static final int ricecooker_common = com.huawei.smarthome.hilinkapi.R.drawable.ricecooker_common;

        public static final int ricecooker_joyoung = com.huawei.smarthome.hilinkapi.R.drawable.ricecooker_joyoung;

        public static final int ricecooker_midea = com.huawei.smarthome.hilinkapi.R.drawable.ricecooker_midea;

        public static final int ricecooker_philips = com.huawei.smarthome.hilinkapi.R.drawable.ricecooker_philips;

        public static final int ricecooker_supor = com.huawei.smarthome.hilinkapi.R.drawable.ricecooker_supor;

        public static final int ricecooker_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.ricecooker_xiaomi;

        public static final int right_grey = com.huawei.smarthome.hilinkapi.R.drawable.right_grey;

        public static final int round_corners_bg = com.huawei.smarthome.hilinkapi.R.drawable.round_corners_bg;

        public static final int round_solid_bg = com.huawei.smarthome.hilinkapi.R.drawable.round_solid_bg;

        public static final int router_360 = com.huawei.smarthome.hilinkapi.R.drawable.router_360;

        public static final int router_banner_game = com.huawei.smarthome.hilinkapi.R.drawable.router_banner_game;

        public static final int router_banner_save = com.huawei.smarthome.hilinkapi.R.drawable.router_banner_save;

        public static final int router_button_blue_standard_selector = com.huawei.smarthome.hilinkapi.R.drawable.router_button_blue_standard_selector;

        public static final int router_button_gray_standard_selector = com.huawei.smarthome.hilinkapi.R.drawable.router_button_gray_standard_selector;

        public static final int router_button_transparent_standard_selector = com.huawei.smarthome.hilinkapi.R.drawable.router_button_transparent_standard_selector;

        public static final int router_card_homepage_device = com.huawei.smarthome.hilinkapi.R.drawable.router_card_homepage_device;

        public static final int router_card_homepage_device_drag_bg = com.huawei.smarthome.hilinkapi.R.drawable.router_card_homepage_device_drag_bg;

        public static final int router_common = com.huawei.smarthome.hilinkapi.R.drawable.router_common;

        public static final int router_dlink = com.huawei.smarthome.hilinkapi.R.drawable.router_dlink;

        public static final int router_game_accelerate = com.huawei.smarthome.hilinkapi.R.drawable.router_game_accelerate;

        public static final int router_gee = com.huawei.smarthome.hilinkapi.R.drawable.router_gee;

        public static final int router_home_header_bg = com.huawei.smarthome.hilinkapi.R.drawable.router_home_header_bg;

        public static final int router_honor = com.huawei.smarthome.hilinkapi.R.drawable.router_honor;

        public static final int router_honor_cd20 = com.huawei.smarthome.hilinkapi.R.drawable.router_honor_cd20;

        public static final int router_honor_cd21 = com.huawei.smarthome.hilinkapi.R.drawable.router_honor_cd21;

        public static final int router_honor_cd30 = com.huawei.smarthome.hilinkapi.R.drawable.router_honor_cd30;

        public static final int router_honor_h1 = com.huawei.smarthome.hilinkapi.R.drawable.router_honor_h1;

        public static final int router_honor_oversea_xd20 = com.huawei.smarthome.hilinkapi.R.drawable.router_honor_oversea_xd20;

        public static final int router_honor_s1 = com.huawei.smarthome.hilinkapi.R.drawable.router_honor_s1;

        public static final int router_honor_x2 = com.huawei.smarthome.hilinkapi.R.drawable.router_honor_x2;

        public static final int router_honor_xd20 = com.huawei.smarthome.hilinkapi.R.drawable.router_honor_xd20;
    }
}
