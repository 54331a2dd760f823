package com.huawei.mw.plugin.battery;

/**
 * Holds the nested drawable resource constants, each one copied from the matching
 * entry in the hilink API resource class.
 */
public final class R {
    public static final class drawable {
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
}
