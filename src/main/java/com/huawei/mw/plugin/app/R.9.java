package com.huawei.mw.plugin.app;

/**
 * Resources from hilinkapi
 */
public final class R {

    /**
     * Resources from hilinkapi drawable.
     */
    public static final class drawable {

        public static final int child_viewpager_ing_bg = com.huawei.smarthome.hilinkapi.R.drawable.child_viewpager_ing_bg;

        public static final int circle_green_point_bg = com.huawei.smarthome.hilinkapi.R.drawable.circle_green_point_bg;

        public static final int circle_gray_point_bg = com.huawei.smarthome.hilinkapi.R.drawable.circle_gray_point_bg;

        public static final int child_safe_limit_control_3 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_3;

        public static final int child_safe_limit_control_4 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_4;

        public static final int child_safe_limit_control_5 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_5;

        public static final int child_safe_limit_control_6 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_6;

        public static final int child_safe_limit_control_7 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_7;

        public static final int child_safe_limit_control_8 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_8;

        public static final int child_safe_limit_control_9 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_9;

        public static final int child_safe_limit_control_26 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_26;

        public static final int child_safe_limit_control_27 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_27;

        public static final int child_safe_limit_control_28 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_28;

        public static final int child_safe_limit_control_29 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_29;

        public static final int connect_progress1 = com.huawei.smarthome.hilinkapi.R.drawable.connect_progress1;

        public static final int connect_progress2 = com.huawei.smarthome.hilinkapi.R.drawable.connect_progress2;

        public static final int connect_progress3 = com.huawei.smarthome.hilinkapi.R.drawable.connect_progress3;

        public static final int connect_progress4 = com.huawei.smarthome.hilinkapi.R.drawable.connect_progress4;

        public static final int cursor_color = com.huawei.smarthome.hilinkapi.R.drawable.cursor_color;

        public static final int color_shape = com.huawei.smarthome.hilinkapi.R.drawable.color_shape;

        public static final int default_game_icon = com.huawei.smarthome.hilinkapi.R.drawable.default_game_icon;

        public static final int data_download = com.huawei.smarthome.hilinkapi.R.drawable.data_download;

        public static final int data_upload = com.huawei.smarthome.hilinkapi.R.drawable.data_upload;

        public static final int data_up_download = com.huawei.smarthome.hilinkapi.R.drawable.data_up_download;

        public static final int data_connect = com.huawei.smarthome.hilinkapi.R.drawable.data_connect;

        public static final int curtain_common = com.huawei.smarthome.hilinkapi.R.drawable.curtain_common;

        public static final int desktop_apple = com.huawei.smarthome.hilinkapi.R.drawable.desktop_apple;

        public static final int desktop_asus = com.huawei.smarthome.hilinkapi.R.drawable.desktop_asus;

        public static final int desktop_common = com.huawei.smarthome.hilinkapi.R.drawable.desktop_common;

        public static final int default_ptr_flip = com.huawei.smarthome.hilinkapi.R.drawable.default_ptr_flip;

        public static final int default_ptr_rotate = com.huawei.smarthome.hilinkapi.R.drawable.default_ptr_rotate;

        public static final int circle_point = com.huawei.smarthome.hilinkapi.R.drawable.circle_point;

        public static final int cleanerrobot_common = com.huawei.smarthome.hilinkapi.R.drawable.cleanerrobot_common;

        public static final int cleanerrobot_ecovacs = com.huawei.smarthome.hilinkapi.R.drawable.cleanerrobot_ecovacs;

        public static final int cleanerrobot_haier = com.huawei.smarthome.hilinkapi.R.drawable.cleanerrobot_haier;

        public static final int cleanerrobot_midea = com.huawei.smarthome.hilinkapi.R.drawable.cleanerrobot_midea;

        public static final int cleanerrobot_philips = com.huawei.smarthome.hilinkapi.R.drawable.cleanerrobot_philips;

        public static final int cleanerrobot_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.cleanerrobot_xiaomi;

        public static final int code_home = com.huawei.smarthome.hilinkapi.R.drawable.code_home;

        public static final int consumer_qrcode = com.huawei.smarthome.hilinkapi.R.drawable.consumer_qrcode;

        public static final int common_1plus = com.huawei.smarthome.hilinkapi.R.drawable.common_1plus;

        public static final int common_360 = com.huawei.smarthome.hilinkapi.R.drawable.common_360;

        public static final int common_720 = com.huawei.smarthome.hilinkapi.R.drawable.common_720;

        public static final int common_acer = com.huawei.smarthome.hilinkapi.R.drawable.common_acer;

        public static final int common_airmate = com.huawei.smarthome.hilinkapi.R.drawable.common_airmate;

        public static final int common_airproce = com.huawei.smarthome.hilinkapi.R.drawable.common_airproce;

        public static final int common_alcidae = com.huawei.smarthome.hilinkapi.R.drawable.common_alcidae;

        public static final int common_allegion = com.huawei.smarthome.hilinkapi.R.drawable.common_allegion;

        public static final int common_amazon = com.huawei.smarthome.hilinkapi.R.drawable.common_amazon;

        public static final int common_apple = com.huawei.smarthome.hilinkapi.R.drawable.common_apple;

        public static final int common_asus = com.huawei.smarthome.hilinkapi.R.drawable.common_asus;

        public static final int common_aupu = com.huawei.smarthome.hilinkapi.R.drawable.common_aupu;

        public static final int common_aux = com.huawei.smarthome.hilinkapi.R.drawable.common_aux;

        public static final int common_baidu = com.huawei.smarthome.hilinkapi.R.drawable.common_baidu;

        public static final int common_bbk = com.huawei.smarthome.hilinkapi.R.drawable.common_bbk;

        public static final int common_beesmart = com.huawei.smarthome.hilinkapi.R.drawable.common_beesmart;

        public static final int common_benewtech = com.huawei.smarthome.hilinkapi.R.drawable.common_benewtech;

        public static final int common_blackberry = com.huawei.smarthome.hilinkapi.R.drawable.common_blackberry;

        public static final int common_bose = com.huawei.smarthome.hilinkapi.R.drawable.common_bose;

        public static final int common_broadlink = com.huawei.smarthome.hilinkapi.R.drawable.common_broadlink;

        public static final int common_btn = com.huawei.smarthome.hilinkapi.R.drawable.common_btn;

        public static final int common_btn_blue = com.huawei.smarthome.hilinkapi.R.drawable.common_btn_blue;

        public static final int common_btn_shape_emui = com.huawei.smarthome.hilinkapi.R.drawable.common_btn_shape_emui;

        public static final int common_bull = com.huawei.smarthome.hilinkapi.R.drawable.common_bull;

        public static final int common_buttom_gradient_background = com.huawei.smarthome.hilinkapi.R.drawable.common_buttom_gradient_background;

        public static final int common_caple = com.huawei.smarthome.hilinkapi.R.drawable.common_caple;

        public static final int common_changhong = com.huawei.smarthome.hilinkapi.R.drawable.common_changhong;

        public static final int common_chnt = com.huawei.smarthome.hilinkapi.R.drawable.common_chnt;

        public static final int common_ciline = com.huawei.smarthome.hilinkapi.R.drawable.common_ciline;

        public static final int common_cisco = com.huawei.smarthome.hilinkapi.R.drawable.common_cisco;

        public static final int common_cmcc = com.huawei.smarthome.hilinkapi.R.drawable.common_cmcc;

        public static final int common_coocaa = com.huawei.smarthome.hilinkapi.R.drawable.common_coocaa;

        public static final int common_coolpad = com.huawei.smarthome.hilinkapi.R.drawable.common_coolpad;

        public static final int common_cshia = com.huawei.smarthome.hilinkapi.R.drawable.common_cshia;

        public static final int common_dalitek = com.huawei.smarthome.hilinkapi.R.drawable.common_dalitek;

        public static final int common_default = com.huawei.smarthome.hilinkapi.R.drawable.common_default;

        public static final int common_dell = com.huawei.smarthome.hilinkapi.R.drawable.common_dell;

        public static final int common_dialog_confirm_bg_new = com.huawei.smarthome.hilinkapi.R.drawable.common_dialog_confirm_bg_new;

        public static final int common_dialog_process_gray_lr = com.huawei.smarthome.hilinkapi.R.drawable.common_dialog_process_gray_lr;

        public static final int common_dialog_process_gray_ud = com.huawei.smarthome.hilinkapi.R.drawable.common_dialog_process_gray_ud;

        public static final int common_dialog_user_comfirm_bg_home = com.huawei.smarthome.hilinkapi.R.drawable.common_dialog_user_comfirm_bg_home;

        public static final int common_divider = com.huawei.smarthome.hilinkapi.R.drawable.common_divider;

        public static final int common_divider_white = com.huawei.smarthome.hilinkapi.R.drawable.common_divider_white;

        public static final int common_dlink = com.huawei.smarthome.hilinkapi.R.drawable.common_dlink;

        public static final int common_doov = com.huawei.smarthome.hilinkapi.R.drawable.common_doov;

        public static final int common_dooya = com.huawei.smarthome.hilinkapi.R.drawable.common_dooya;

        public static final int common_eaget = com.huawei.smarthome.hilinkapi.R.drawable.common_eaget;

        public static final int common_ebelong = com.huawei.smarthome.hilinkapi.R.drawable.common_ebelong;

        public static final int common_ecovacs = com.huawei.smarthome.hilinkapi.R.drawable.common_ecovacs;

        public static final int common_epson = com.huawei.smarthome.hilinkapi.R.drawable.common_epson;

        public static final int common_ezviz = com.huawei.smarthome.hilinkapi.R.drawable.common_ezviz;

        public static final int common_fast = com.huawei.smarthome.hilinkapi.R.drawable.common_fast;

        public static final int common_feibit = com.huawei.smarthome.hilinkapi.R.drawable.common_feibit;

        public static final int common_fotile = com.huawei.smarthome.hilinkapi.R.drawable.common_fotile;

        public static final int common_foxconn = com.huawei.smarthome.hilinkapi.R.drawable.common_foxconn;

        public static final int common_funcation_btn = com.huawei.smarthome.hilinkapi.R.drawable.common_funcation_btn;

        public static final int common_galanz = com.huawei.smarthome.hilinkapi.R.drawable.common_galanz;

        public static final int common_gee = com.huawei.smarthome.hilinkapi.R.drawable.common_gee;

        public static final int common_genius = com.huawei.smarthome.hilinkapi.R.drawable.common_genius;

        public static final int common_gionee = com.huawei.smarthome.hilinkapi.R.drawable.common_gionee;

        public static final int common_google = com.huawei.smarthome.hilinkapi.R.drawable.common_google;

        public static final int common_gree = com.huawei.smarthome.hilinkapi.R.drawable.common_gree;

        public static final int common_h3c = com.huawei.smarthome.hilinkapi.R.drawable.common_h3c;

        public static final int common_haier = com.huawei.smarthome.hilinkapi.R.drawable.common_haier;

        public static final int common_handson = com.huawei.smarthome.hilinkapi.R.drawable.common_handson;

        public static final int common_hanfeng = com.huawei.smarthome.hilinkapi.R.drawable.common_hanfeng;

        public static final int common_haoenxiaofang = com.huawei.smarthome.hilinkapi.R.drawable.common_haoenxiaofang;

        public static final int common_hdl = com.huawei.smarthome.hilinkapi.R.drawable.common_hdl;

        public static final int common_heiman = com.huawei.smarthome.hilinkapi.R.drawable.common_heiman;

        public static final int common_hisense = com.huawei.smarthome.hilinkapi.R.drawable.common_hisense;

        public static final int common_honor = com.huawei.smarthome.hilinkapi.R.drawable.common_honor;

        public static final int common_honyar = com.huawei.smarthome.hilinkapi.R.drawable.common_honyar;

        public static final int common_hp = com.huawei.smarthome.hilinkapi.R.drawable.common_hp;

        public static final int common_htc = com.huawei.smarthome.hilinkapi.R.drawable.common_htc;

        public static final int common_huawei = com.huawei.smarthome.hilinkapi.R.drawable.common_huawei;

        public static final int common_hutlon = com.huawei.smarthome.hilinkapi.R.drawable.common_hutlon;

        public static final int common_ifresh = com.huawei.smarthome.hilinkapi.R.drawable.common_ifresh;

        public static final int common_ihonr = com.huawei.smarthome.hilinkapi.R.drawable.common_ihonr;

        public static final int common_innotech = com.huawei.smarthome.hilinkapi.R.drawable.common_innotech;

        public static final int common_jomoo = com.huawei.smarthome.hilinkapi.R.drawable.common_jomoo;

        public static final int common_joyoung = com.huawei.smarthome.hilinkapi.R.drawable.common_joyoung;

        public static final int common_konke = com.huawei.smarthome.hilinkapi.R.drawable.common_konke;

        public static final int common_laboton = com.huawei.smarthome.hilinkapi.R.drawable.common_laboton;

        public static final int common_lbest = com.huawei.smarthome.hilinkapi.R.drawable.common_lbest;

        public static final int common_le = com.huawei.smarthome.hilinkapi.R.drawable.common_le;

        public static final int common_leedarson = com.huawei.smarthome.hilinkapi.R.drawable.common_leedarson;

        public static final int common_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.common_lenovo;

        public static final int common_lg = com.huawei.smarthome.hilinkapi.R.drawable.common_lg;

        public static final int common_libratone = com.huawei.smarthome.hilinkapi.R.drawable.common_libratone;

        public static final int common_lierda = com.huawei.smarthome.hilinkapi.R.drawable.common_lierda;

        public static final int common_lifesense = com.huawei.smarthome.hilinkapi.R.drawable.common_lifesense;

        public static final int common_lifx = com.huawei.smarthome.hilinkapi.R.drawable.common_lifx;

        public static final int common_lumi = com.huawei.smarthome.hilinkapi.R.drawable.common_lumi;

        public static final int common_maateen = com.huawei.smarthome.hilinkapi.R.drawable.common_maateen;

        public static final int common_medicatech = com.huawei.smarthome.hilinkapi.R.drawable.common_medicatech;

        public static final int common_meitu = com.huawei.smarthome.hilinkapi.R.drawable.common_meitu;

        public static final int common_meizu = com.huawei.smarthome.hilinkapi.R.drawable.common_meizu;

        public static final int common_mercury = com.huawei.smarthome.hilinkapi.R.drawable.common_mercury;

        public static final int common_mfresh = com.huawei.smarthome.hilinkapi.R.drawable.common_mfresh;

        public static final int common_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.common_microsoft;

        public static final int common_midea = com.huawei.smarthome.hilinkapi.R.drawable.common_midea;

        public static final int common_moto = com.huawei.smarthome.hilinkapi.R.drawable.common_moto;

        public static final int common_mxchip = com.huawei.smarthome.hilinkapi.R.drawable.common_mxchip;

        public static final int common_netcore = com.huawei.smarthome.hilinkapi.R.drawable.common_netcore;

        public static final int common_netgear = com.huawei.smarthome.hilinkapi.R.drawable.common_netgear;

        public static final int common_netvox = com.huawei.smarthome.hilinkapi.R.drawable.common_netvox;

        public static final int common_nintendo = com.huawei.smarthome.hilinkapi.R.drawable.common_nintendo;

        public static final int common_nokia = com.huawei.smarthome.hilinkapi.R.drawable.common_nokia;

        public static final int common_nrtvox = com.huawei.smarthome.hilinkapi.R.drawable.common_nrtvox;

        public static final int common_nubia = com.huawei.smarthome.hilinkapi.R.drawable.common_nubia;

        public static final int common_opple = com.huawei.smarthome.hilinkapi.R.drawable.common_opple;

        public static final int common_oppo = com.huawei.smarthome.hilinkapi.R.drawable.common_oppo;

        public static final int common_orvibo = com.huawei.smarthome.hilinkapi.R.drawable.common_orvibo;

        public static final int common_pctrus = com.huawei.smarthome.hilinkapi.R.drawable.common_pctrus;

        public static final int common_petrus = com.huawei.smarthome.hilinkapi.R.drawable.common_petrus;

        public static final int common_phicomm = com.huawei.smarthome.hilinkapi.R.drawable.common_phicomm;

        public static final int common_philips = com.huawei.smarthome.hilinkapi.R.drawable.common_philips;

        public static final int common_pintos = com.huawei.smarthome.hilinkapi.R.drawable.common_pintos;

        public static final int common_radio_button = com.huawei.smarthome.hilinkapi.R.drawable.common_radio_button;

        public static final int common_radio_button_wifi_mode = com.huawei.smarthome.hilinkapi.R.drawable.common_radio_button_wifi_mode;

        public static final int common_raysgem = com.huawei.smarthome.hilinkapi.R.drawable.common_raysgem;

        public static final int common_regin = com.huawei.smarthome.hilinkapi.R.drawable.common_regin;

        public static final int common_robam = com.huawei.smarthome.hilinkapi.R.drawable.common_robam;

        public static final int common_rootsense = com.huawei.smarthome.hilinkapi.R.drawable.common_rootsense;

        public static final int common_router_02 = com.huawei.smarthome.hilinkapi.R.drawable.common_router_02;

        public static final int common_router_03 = com.huawei.smarthome.hilinkapi.R.drawable.common_router_03;

        public static final int common_router_master = com.huawei.smarthome.hilinkapi.R.drawable.common_router_master;

        public static final int common_router_wrong = com.huawei.smarthome.hilinkapi.R.drawable.common_router_wrong;

        public static final int common_ruijing = com.huawei.smarthome.hilinkapi.R.drawable.common_ruijing;

        public static final int common_samsung = com.huawei.smarthome.hilinkapi.R.drawable.common_samsung;

        public static final int common_sansi = com.huawei.smarthome.hilinkapi.R.drawable.common_sansi;

        public static final int common_sdicio = com.huawei.smarthome.hilinkapi.R.drawable.common_sdicio;

        public static final int common_sdiciot = com.huawei.smarthome.hilinkapi.R.drawable.common_sdiciot;

        public static final int common_sengled = com.huawei.smarthome.hilinkapi.R.drawable.common_sengled;

        public static final int common_shape_round_device_bg = com.huawei.smarthome.hilinkapi.R.drawable.common_shape_round_device_bg;

        public static final int common_sharp = com.huawei.smarthome.hilinkapi.R.drawable.common_sharp;

        public static final int common_shuncom = com.huawei.smarthome.hilinkapi.R.drawable.common_shuncom;

        public static final int common_shunzhoukeji = com.huawei.smarthome.hilinkapi.R.drawable.common_shunzhoukeji;

        public static final int common_skyworth = com.huawei.smarthome.hilinkapi.R.drawable.common_skyworth;

        public static final int common_smartisan = com.huawei.smarthome.hilinkapi.R.drawable.common_smartisan;

        public static final int common_sonos = com.huawei.smarthome.hilinkapi.R.drawable.common_sonos;

        public static final int common_sony = com.huawei.smarthome.hilinkapi.R.drawable.common_sony;

        public static final int common_sonyericsson = com.huawei.smarthome.hilinkapi.R.drawable.common_sonyericsson;

        public static final int common_sund = com.huawei.smarthome.hilinkapi.R.drawable.common_sund;

        public static final int common_supor = com.huawei.smarthome.hilinkapi.R.drawable.common_supor;

        public static final int common_tcl = com.huawei.smarthome.hilinkapi.R.drawable.common_tcl;

        public static final int common_tenda = com.huawei.smarthome.hilinkapi.R.drawable.common_tenda;

        public static final int common_tesla = com.huawei.smarthome.hilinkapi.R.drawable.common_tesla;

        public static final int common_tospolighting = com.huawei.smarthome.hilinkapi.R.drawable.common_tospolighting;

        public static final int common_tplink = com.huawei.smarthome.hilinkapi.R.drawable.common_tplink;

        public static final int common_ui_input_bar = com.huawei.smarthome.hilinkapi.R.drawable.common_ui_input_bar;

        public static final int common_vivo = com.huawei.smarthome.hilinkapi.R.drawable.common_vivo;

        public static final int common_wd = com.huawei.smarthome.hilinkapi.R.drawable.common_wd;

        public static final int common_wewins = com.huawei.smarthome.hilinkapi.R.drawable.common_wewins;

        public static final int common_whaley = com.huawei.smarthome.hilinkapi.R.drawable.common_whaley;

        public static final int common_whirlpool = com.huawei.smarthome.hilinkapi.R.drawable.common_whirlpool;

        public static final int common_wireless = com.huawei.smarthome.hilinkapi.R.drawable.common_wireless;

        public static final int common_wulian = com.huawei.smarthome.hilinkapi.R.drawable.common_wulian;

        public static final int common_wuxilittleswan = com.huawei.smarthome.hilinkapi.R.drawable.common_wuxilittleswan;

        public static final int common_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.common_xiaomi;

        public static final int common_xibushuju = com.huawei.smarthome.hilinkapi.R.drawable.common_xibushuju;

        public static final int common_xm = com.huawei.smarthome.hilinkapi.R.drawable.common_xm;

        public static final int common_yeelight = com.huawei.smarthome.hilinkapi.R.drawable.common_yeelight;

        public static final int common_yidong = com.huawei.smarthome.hilinkapi.R.drawable.common_yidong;

        public static final int common_zte = com.huawei.smarthome.hilinkapi.R.drawable.common_zte;

        public static final int cs_ic_back_black = com.huawei.smarthome.hilinkapi.R.drawable.cs_ic_back_black;

        public static final int cs_ic_back_white = com.huawei.smarthome.hilinkapi.R.drawable.cs_ic_back_white;

        public static final int cs_edittext_background = com.huawei.smarthome.hilinkapi.R.drawable.cs_edittext_background;

        public static final int cs_text_disabled_emui = com.huawei.smarthome.hilinkapi.R.drawable.cs_text_disabled_emui;

        public static final int cs_text_default_emui = com.huawei.smarthome.hilinkapi.R.drawable.cs_text_default_emui;

        public static final int circle_bg = com.huawei.smarthome.hilinkapi.R.drawable.circle_bg;
    }
}
