package com.huawei.mw.plugin.message;

public final class R {
  /**
     * Drawable resource identifiers, each of which refers to the matching constant in the
     * hilinkapi resource class.
     */
    public static final class drawable {
		public static final int huawei_ws6500_10_black = com.huawei.smarthome.hilinkapi.R.drawable.huawei_ws6500_10_black;
		public static final int hunt_item_router_bg = com.huawei.smarthome.hilinkapi.R.drawable.hunt_item_router_bg;
		public static final int hunt_click = com.huawei.smarthome.hilinkapi.R.drawable.hunt_click;;
		public static final int hunt_wodejiangping_kong = com.huawei.smarthome.hilinkapi.R.drawable.hunt_wodejiangping_kong;
		public static final int hunt_first_bt_bg_shape = com.huawei.smarthome.hilinkapi.R.drawable.hunt_first_bt_bg_shape;
		public static final int hunt_share_bt = com.huawei.smarthome.hilinkapi.R.drawable.hunt_share_bt;
		public static final int hunt_reward_bg_share = com.huawei.smarthome.hilinkapi.R.drawable.hunt_reward_bg_share;
		public static final int hunt_reward_bg_exchange = com.huawei.smarthome.hilinkapi.R.drawable.hunt_reward_bg_exchange;
		public static final int hunt_sure_btn = com.huawei.smarthome.hilinkapi.R.drawable.hunt_sure_btn;
		
		public static final int hunt_time_shape = com.huawei.smarthome.hilinkapi.R.drawable.hunt_time_shape;
		public static final int hunt_click_shape = com.huawei.smarthome.hilinkapi.R.drawable.hunt_click_shape;
		public static final int hunt_rule_time_shape = com.huawei.smarthome.hilinkapi.R.drawable.hunt_rule_time_shape;

		public static final int hunt_rule_shape = com.huawei.smarthome.hilinkapi.R.drawable.hunt_rule_shape;
		public static final int hunt_rule_konw_bt_shape = com.huawei.smarthome.hilinkapi.R.drawable.hunt_rule_konw_bt_shape;
		public static final int huodongguize = com.huawei.smarthome.hilinkapi.R.drawable.huodongguize;
		public static final int hwid_auth_button_background = com.huawei.smarthome.hilinkapi.R.drawable.hwid_auth_button_background;
		public static final int hwid_auth_button_normal = com.huawei.smarthome.hilinkapi.R.drawable.hwid_auth_button_normal;
		public static final int hwid_auth_button_round_black = com.huawei.smarthome.hilinkapi.R.drawable.hwid_auth_button_round_black;
		public static final int hwid_auth_button_round_normal = com.huawei.smarthome.hilinkapi.R.drawable.hwid_auth_button_round_normal;
		public static final int hwid_auth_button_round_white = com.huawei.smarthome.hilinkapi.R.drawable.hwid_auth_button_round_white;
		public static final int hwid_auth_button_white = com.huawei.smarthome.hilinkapi.R.drawable.hwid_auth_button_white;
		public static final int ic_360 = com.huawei.smarthome.hilinkapi.R.drawable.ic_360;
        public static final int ic_51talk = com.huawei.smarthome.hilinkapi.R.drawable.ic_51talk;
        public static final int ic_account_setting = com.huawei.smarthome.hilinkapi.R.drawable.ic_account_setting;
        public static final int ic_account_setting_72dp = com.huawei.smarthome.hilinkapi.R.drawable.ic_account_setting_72dp;
        public static final int ic_add = com.huawei.smarthome.hilinkapi.R.drawable.ic_add;
        public static final int ic_add_black = com.huawei.smarthome.hilinkapi.R.drawable.ic_add_black;
        public static final int ic_add_router = com.huawei.smarthome.hilinkapi.R.drawable.ic_add_router;
        public static final int ic_add_shebei = com.huawei.smarthome.hilinkapi.R.drawable.ic_add_shebei;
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
        public static final int ic_app_logo_new = com.huawei.smarthome.hilinkapi.R.drawable.ic_app_logo_new;
        public static final int ic_app_red_tip = com.huawei.smarthome.hilinkapi.R.drawable.ic_app_red_tip;
        public static final int ic_apply_fail = com.huawei.smarthome.hilinkapi.R.drawable.ic_apply_fail;
        public static final int ic_appstore = com.huawei.smarthome.hilinkapi.R.drawable.ic_appstore;
        public static final int ic_arrow = com.huawei.smarthome.hilinkapi.R.drawable.ic_arrow;
        public static final int ic_arrow_right12 = com.huawei.smarthome.hilinkapi.R.drawable.ic_arrow_right12;
        public static final int ic_arrow_right_12 = com.huawei.smarthome.hilinkapi.R.drawable.ic_arrow_right_12;
        public static final int ic_back_normal_arr = com.huawei.smarthome.hilinkapi.R.drawable.ic_back_normal_arr;

        public static final int ic_back_white = com.huawei.smarthome.hilinkapi.R.drawable.ic_back_white;
        public static final int ic_back_white_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_back_white_normal;
        public static final int ic_back_white_press = com.huawei.smarthome.hilinkapi.R.drawable.ic_back_white_press;

        public static final int ic_baicizhan = com.huawei.smarthome.hilinkapi.R.drawable.ic_baicizhan;
        public static final int ic_baidu = com.huawei.smarthome.hilinkapi.R.drawable.ic_baidu;
        public static final int ic_baidulei_shipin = com.huawei.smarthome.hilinkapi.R.drawable.ic_baidulei_shipin;
        public static final int ic_baohu = com.huawei.smarthome.hilinkapi.R.drawable.ic_baohu;
        public static final int ic_benghuai3 = com.huawei.smarthome.hilinkapi.R.drawable.ic_benghuai3;
        public static final int ic_big01 = com.huawei.smarthome.hilinkapi.R.drawable.ic_big01;
        public static final int ic_big02 = com.huawei.smarthome.hilinkapi.R.drawable.ic_big02;
        public static final int ic_big03 = com.huawei.smarthome.hilinkapi.R.drawable.ic_big03;
        public static final int ic_big04 = com.huawei.smarthome.hilinkapi.R.drawable.ic_big04;
        public static final int ic_big05 = com.huawei.smarthome.hilinkapi.R.drawable.ic_big05;
        public static final int ic_big06 = com.huawei.smarthome.hilinkapi.R.drawable.ic_big06;
        public static final int ic_big07 = com.huawei.smarthome.hilinkapi.R.drawable.ic_big07;
        public static final int ic_big08 = com.huawei.smarthome.hilinkapi.R.drawable.ic_big08;
        public static final int ic_big_unknown = com.huawei.smarthome.hilinkapi.R.drawable.ic_big_unknown;
        public static final int ic_bilanhangxian = com.huawei.smarthome.hilinkapi.R.drawable.ic_bilanhangxian;
        public static final int ic_bilibili = com.huawei.smarthome.hilinkapi.R.drawable.ic_bilibili;
        public static final int ic_biying = com.huawei.smarthome.hilinkapi.R.drawable.ic_biying;
        public static final int ic_blue_down = com.huawei.smarthome.hilinkapi.R.drawable.ic_blue_down;
        public static final int ic_blue_nor = com.huawei.smarthome.hilinkapi.R.drawable.ic_blue_nor;
        public static final int ic_blue_up = com.huawei.smarthome.hilinkapi.R.drawable.ic_blue_up;
        public static final int ic_bobo = com.huawei.smarthome.hilinkapi.R.drawable.ic_bobo;
        public static final int ic_buluochongtu = com.huawei.smarthome.hilinkapi.R.drawable.ic_buluochongtu;
        public static final int ic_camera_head = com.huawei.smarthome.hilinkapi.R.drawable.ic_camera_head;
        public static final int ic_cancel_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_cancel_normal;
        public static final int ic_cancel_pressed = com.huawei.smarthome.hilinkapi.R.drawable.ic_cancel_pressed;
        public static final int ic_cesu_of = com.huawei.smarthome.hilinkapi.R.drawable.ic_cesu_of;

        public static final int ic_cfg_pwd = com.huawei.smarthome.hilinkapi.R.drawable.ic_cfg_pwd;
        public static final int ic_child_save_shortcut = com.huawei.smarthome.hilinkapi.R.drawable.ic_child_save_shortcut;
        public static final int ic_chuangzaoyumofa = com.huawei.smarthome.hilinkapi.R.drawable.ic_chuangzaoyumofa;
        public static final int ic_chuanyuehuoxian = com.huawei.smarthome.hilinkapi.R.drawable.ic_chuanyuehuoxian;
        public static final int ic_chushouzhibo = com.huawei.smarthome.hilinkapi.R.drawable.ic_chushouzhibo;

        public static final int ic_circle_choose = com.huawei.smarthome.hilinkapi.R.drawable.ic_circle_choose;
        public static final int ic_classify_folder = com.huawei.smarthome.hilinkapi.R.drawable.ic_classify_folder;
        public static final int ic_classify_history = com.huawei.smarthome.hilinkapi.R.drawable.ic_classify_history;
        public static final int ic_classify_sdcard = com.huawei.smarthome.hilinkapi.R.drawable.ic_classify_sdcard;
        public static final int ic_classify_storage = com.huawei.smarthome.hilinkapi.R.drawable.ic_classify_storage;
        public static final int ic_cloud = com.huawei.smarthome.hilinkapi.R.drawable.ic_cloud;
        public static final int ic_collection_castscreen = com.huawei.smarthome.hilinkapi.R.drawable.ic_collection_castscreen;
        public static final int ic_cookie_small = com.huawei.smarthome.hilinkapi.R.drawable.ic_cookie_small;

        public static final int ic_dahuaxiyou = com.huawei.smarthome.hilinkapi.R.drawable.ic_dahuaxiyou;
        public static final int ic_date_arrows_left = com.huawei.smarthome.hilinkapi.R.drawable.ic_date_arrows_left;
        public static final int ic_date_arrows_right = com.huawei.smarthome.hilinkapi.R.drawable.ic_date_arrows_right;
        public static final int ic_delete_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_delete_normal;
        public static final int ic_delete_press = com.huawei.smarthome.hilinkapi.R.drawable.ic_delete_press;
        public static final int ic_delete_x = com.huawei.smarthome.hilinkapi.R.drawable.ic_delete_x;

        public static final int ic_deviceversion_new = com.huawei.smarthome.hilinkapi.R.drawable.ic_deviceversion_new;

        public static final int ic_dingding = com.huawei.smarthome.hilinkapi.R.drawable.ic_dingding;
        public static final int ic_diwurenge = com.huawei.smarthome.hilinkapi.R.drawable.ic_diwurenge;
        public static final int ic_douyin = com.huawei.smarthome.hilinkapi.R.drawable.ic_douyin;
        public static final int ic_douyu = com.huawei.smarthome.hilinkapi.R.drawable.ic_douyu;
        public static final int ic_duoshan = com.huawei.smarthome.hilinkapi.R.drawable.ic_duoshan;

        public static final int ic_eco_setting = com.huawei.smarthome.hilinkapi.R.drawable.ic_eco_setting;
        public static final int ic_eco_setting_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_eco_setting_normal;
        public static final int ic_eco_setting_press = com.huawei.smarthome.hilinkapi.R.drawable.ic_eco_setting_press;
        public static final int ic_edit_black = com.huawei.smarthome.hilinkapi.R.drawable.ic_edit_black;
        public static final int ic_empty = com.huawei.smarthome.hilinkapi.R.drawable.ic_empty;
        public static final int ic_empty_yingyong = com.huawei.smarthome.hilinkapi.R.drawable.ic_empty_yingyong;
        public static final int ic_emui_home_hilink = com.huawei.smarthome.hilinkapi.R.drawable.ic_emui_home_hilink;
        public static final int ic_emui_home_wifi_mode = com.huawei.smarthome.hilinkapi.R.drawable.ic_emui_home_wifi_mode;

        public static final int ic_enter = com.huawei.smarthome.hilinkapi.R.drawable.ic_enter;
        public static final int ic_enter2_dark = com.huawei.smarthome.hilinkapi.R.drawable.ic_enter2_dark;
        public static final int ic_ertongbaohu = com.huawei.smarthome.hilinkapi.R.drawable.ic_ertongbaohu;
        public static final int ic_expection = com.huawei.smarthome.hilinkapi.R.drawable.ic_expection;

        public static final int ic_feishu = com.huawei.smarthome.hilinkapi.R.drawable.ic_feishu;
        public static final int ic_fenghuangzixun = com.huawei.smarthome.hilinkapi.R.drawable.ic_fenghuangzixun;
        public static final int ic_fengyundaoxingdong = com.huawei.smarthome.hilinkapi.R.drawable.ic_fengyundaoxingdong;
        public static final int ic_folder = com.huawei.smarthome.hilinkapi.R.drawable.ic_folder;
        public static final int ic_forbidden = com.huawei.smarthome.hilinkapi.R.drawable.ic_forbidden;

        public static final int ic_galaxy_store = com.huawei.smarthome.hilinkapi.R.drawable.ic_galaxy_store;
        public static final int ic_game_24dp = com.huawei.smarthome.hilinkapi.R.drawable.ic_game_24dp;
        public static final int ic_game_72dp = com.huawei.smarthome.hilinkapi.R.drawable.ic_game_72dp;
        public static final int ic_game_public_loss = com.huawei.smarthome.hilinkapi.R.drawable.ic_game_public_loss;
        public static final int ic_game_public_speed = com.huawei.smarthome.hilinkapi.R.drawable.ic_game_public_speed;
        public static final int ic_game_public_time = com.huawei.smarthome.hilinkapi.R.drawable.ic_game_public_time;
        public static final int ic_gensheixue = com.huawei.smarthome.hilinkapi.R.drawable.ic_gensheixue;

        public static final int ic_gonglve = com.huawei.smarthome.hilinkapi.R.drawable.ic_gonglve;
        public static final int ic_google = com.huawei.smarthome.hilinkapi.R.drawable.ic_google;
        public static final int ic_great = com.huawei.smarthome.hilinkapi.R.drawable.ic_great;
        public static final int ic_green_nor = com.huawei.smarthome.hilinkapi.R.drawable.ic_green_nor;
        public static final int ic_greenchannel_add = com.huawei.smarthome.hilinkapi.R.drawable.ic_greenchannel_add;

        public static final int ic_greenlight_intelligence = com.huawei.smarthome.hilinkapi.R.drawable.ic_greenlight_intelligence;
        public static final int ic_guangrongshiming = com.huawei.smarthome.hilinkapi.R.drawable.ic_guangrongshiming;
        public static final int ic_guide_finish = com.huawei.smarthome.hilinkapi.R.drawable.ic_guide_finish;
        public static final int ic_guide_offline = com.huawei.smarthome.hilinkapi.R.drawable.ic_guide_offline;
        public static final int ic_guojiazhongxiaoxuewangluoyunketang = com.huawei.smarthome.hilinkapi.R.drawable.ic_guojiazhongxiaoxuewangluoyunketang;

        public static final int ic_haokan = com.huawei.smarthome.hilinkapi.R.drawable.ic_haokan;
        public static final int ic_haoweilaizhiboyun = com.huawei.smarthome.hilinkapi.R.drawable.ic_haoweilaizhiboyun;
        public static final int ic_heimingdan = com.huawei.smarthome.hilinkapi.R.drawable.ic_heimingdan;
        public static final int ic_help = com.huawei.smarthome.hilinkapi.R.drawable.ic_help;
        public static final int ic_hepingjingying = com.huawei.smarthome.hilinkapi.R.drawable.ic_hepingjingying;
        public static final int ic_hilink_device_hi = com.huawei.smarthome.hilinkapi.R.drawable.ic_hilink_device_hi;
        public static final int ic_hilink_device_offline_hi = com.huawei.smarthome.hilinkapi.R.drawable.ic_hilink_device_offline_hi;
        public static final int ic_history = com.huawei.smarthome.hilinkapi.R.drawable.ic_history;
        public static final int ic_home_item_sdcard = com.huawei.smarthome.hilinkapi.R.drawable.ic_home_item_sdcard;
        public static final int ic_home_more_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_home_more_normal;
        public static final int ic_home_refresh = com.huawei.smarthome.hilinkapi.R.drawable.ic_home_refresh;
        public static final int ic_home_warn = com.huawei.smarthome.hilinkapi.R.drawable.ic_home_warn;
        public static final int ic_honor_router = com.huawei.smarthome.hilinkapi.R.drawable.ic_honor_router;
        public static final int ic_huajiao = com.huawei.smarthome.hilinkapi.R.drawable.ic_huajiao;
        public static final int ic_huangshizhanzheng = com.huawei.smarthome.hilinkapi.R.drawable.ic_huangshizhanzheng;
        public static final int ic_huangyexingdong = com.huawei.smarthome.hilinkapi.R.drawable.ic_huangyexingdong;
        public static final int ic_huanledoudizhu = com.huawei.smarthome.hilinkapi.R.drawable.ic_huanledoudizhu;
        public static final int ic_huawei_wifi_extender_reset = com.huawei.smarthome.hilinkapi.R.drawable.ic_huawei_wifi_extender_reset;
        public static final int ic_huawei_yingyong = com.huawei.smarthome.hilinkapi.R.drawable.ic_huawei_yingyong;
        public static final int ic_huaweipay = com.huawei.smarthome.hilinkapi.R.drawable.ic_huaweipay;
        public static final int ic_hujiang = com.huawei.smarthome.hilinkapi.R.drawable.ic_hujiang;
        public static final int ic_huoguo = com.huawei.smarthome.hilinkapi.R.drawable.ic_huoguo;
        public static final int ic_huohuasiwei = com.huawei.smarthome.hilinkapi.R.drawable.ic_huohuasiwei;
        public static final int ic_huoshan = com.huawei.smarthome.hilinkapi.R.drawable.ic_huoshan;
        public static final int ic_huoying = com.huawei.smarthome.hilinkapi.R.drawable.ic_huoying;
        public static final int ic_huyazhibo = com.huawei.smarthome.hilinkapi.R.drawable.ic_huyazhibo;
        public static final int ic_img_list_sd = com.huawei.smarthome.hilinkapi.R.drawable.ic_img_list_sd;

        public static final int ic_img_list_usb = com.huawei.smarthome.hilinkapi.R.drawable.ic_img_list_usb;
        public static final int ic_infer = com.huawei.smarthome.hilinkapi.R.drawable.ic_infer;
        public static final int ic_input_close = com.huawei.smarthome.hilinkapi.R.drawable.ic_input_close;
        public static final int ic_input_close_disable = com.huawei.smarthome.hilinkapi.R.drawable.ic_input_close_disable;
        public static final int ic_input_display = com.huawei.smarthome.hilinkapi.R.drawable.ic_input_display;
        public static final int ic_input_display_disable = com.huawei.smarthome.hilinkapi.R.drawable.ic_input_display_disable;
        public static final int ic_insepction_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_insepction_normal;
        public static final int ic_insert_network_00 = com.huawei.smarthome.hilinkapi.R.drawable.ic_insert_network_00;

        public static final int ic_jingdong = com.huawei.smarthome.hilinkapi.R.drawable.ic_jingdong;
        public static final int ic_jinggao = com.huawei.smarthome.hilinkapi.R.drawable.ic_jinggao;
        public static final int ic_jinglingshengdian = com.huawei.smarthome.hilinkapi.R.drawable.ic_jinglingshengdian;
        public static final int ic_jinritoutiao = com.huawei.smarthome.hilinkapi.R.drawable.ic_jinritoutiao;

        public static final int ic_kaixinxiaoxiaole = com.huawei.smarthome.hilinkapi.R.drawable.ic_kaixinxiaoxiaole;
        public static final int ic_kandiankuaibao = com.huawei.smarthome.hilinkapi.R.drawable.ic_kandiankuaibao;
        public static final int ic_kuaishou = com.huawei.smarthome.hilinkapi.R.drawable.ic_kuaishou;
        public static final int ic_kugouzhibo = com.huawei.smarthome.hilinkapi.R.drawable.ic_kugouzhibo;

        public static final int ic_laifeng = com.huawei.smarthome.hilinkapi.R.drawable.ic_laifeng;
        public static final int ic_lan = com.huawei.smarthome.hilinkapi.R.drawable.ic_lan;
        public static final int ic_lately_apps = com.huawei.smarthome.hilinkapi.R.drawable.ic_lately_apps;
        public static final int ic_lately_archives = com.huawei.smarthome.hilinkapi.R.drawable.ic_lately_archives;
        public static final int ic_lately_audio = com.huawei.smarthome.hilinkapi.R.drawable.ic_lately_audio;
        public static final int ic_lately_picture = com.huawei.smarthome.hilinkapi.R.drawable.ic_lately_picture;
        public static final int ic_lately_txt = com.huawei.smarthome.hilinkapi.R.drawable.ic_lately_txt;
        public static final int ic_lately_unknown = com.huawei.smarthome.hilinkapi.R.drawable.ic_lately_unknown;
        public static final int ic_lately_videos = com.huawei.smarthome.hilinkapi.R.drawable.ic_lately_videos;
        public static final int ic_left = com.huawei.smarthome.hilinkapi.R.drawable.ic_left;
        public static final int ic_letao = com.huawei.smarthome.hilinkapi.R.drawable.ic_letao;
    }
}
