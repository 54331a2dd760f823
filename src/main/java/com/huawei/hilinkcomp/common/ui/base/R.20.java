package com.huawei.hilinkcomp.common.ui.base;

/**
 * Resource holder: a nested drawable holder whose constants
 * point at the resource IDs of the hilink API module.
 */
public final class R {
    public static final class drawable {
        /**
         * down arrow.
         */
        public static final int icon_arrow_to_down = com.huawei.smarthome.hilinkapi.R.drawable.icon_arrow_to_down;

        /**
         * arrow.
         */
        public static final int icon_arrow = com.huawei.smarthome.hilinkapi.R.drawable.icon_arrow;

        /**
         * up arrow.
         */
        public static final int icon_arrow_to_up = com.huawei.smarthome.hilinkapi.R.drawable.icon_arrow_to_up;

        /**
         * abnormal icon.
         */
        public static final int icon_abnormal = com.huawei.smarthome.hilinkapi.R.drawable.icon_abnormal;

        /**
         * time zone icon.
         */
        public static final int icon_time_zone = com.huawei.smarthome.hilinkapi.R.drawable.icon_time_zone;

        /**
         * complete icon.
         */
        public static final int icon_complete = com.huawei.smarthome.hilinkapi.R.drawable.icon_complete;

        /**
         * usb check icon.
         */
        public static final int icon_usb_check = com.huawei.smarthome.hilinkapi.R.drawable.icon_usb_check;

        /**
         * success status icon.
         */
        public static final int icon_success = com.huawei.smarthome.hilinkapi.R.drawable.icon_success;

        /**
         * alert icon.
         */
        public static final int icon_alert = com.huawei.smarthome.hilinkapi.R.drawable.icon_alert;

        /**
         * disconnected icon.
         */
        public static final int icon_disconnected = com.huawei.smarthome.hilinkapi.R.drawable.icon_disconnected;

        /**
         * warn icon.
         */
        public static final int icon_warn = com.huawei.smarthome.hilinkapi.R.drawable.icon_warn;

        /**
         * worning icon.
         */
        public static final int icon_worning = com.huawei.smarthome.hilinkapi.R.drawable.icon_worning;

        /**
         * more icon.
         */
        public static final int icon_more = com.huawei.smarthome.hilinkapi.R.drawable.icon_more;

        /**
         * mobile huawei icon.
         */
        public static final int icon_mobile_huawei = com.huawei.smarthome.hilinkapi.R.drawable.icon_mobile_huawei;

        /**
         * internet icon.
         */
        public static final int icon_internet = com.huawei.smarthome.hilinkapi.R.drawable.icon_internet;

        /**
         * Green channel one picture
         */
        public static final int image_green_channel_01
            = com.huawei.smarthome.hilinkapi.R.drawable.image_green_channel_01;

        /**
         * Background image, big 01
         */
        public static final int image_bg_big01 = com.huawei.smarthome.hilinkapi.R.drawable.image_bg_big01;

        /**
         * Background image, small 01
         */
        public static final int image_bg_small01 = com.huawei.smarthome.hilinkapi.R.drawable.image_bg_small01;

        /**
         * Background image, big 02
         */
        public static final int image_bg_big02 = com.huawei.smarthome.hilinkapi.R.drawable.image_bg_big02;

        /**
         * Background image, small 02
         */
        public static final int image_bg_small02 = com.huawei.smarthome.hilinkapi.R.drawable.image_bg_small02;

        /**
         * Background image, big 03
         */
        public static final int image_bg_big03 = com.huawei.smarthome.hilinkapi.R.drawable.image_bg_big03;

        /**
         * Router picture 01
         */
        public static final int image_hilink_router_01
            = com.huawei.smarthome.hilinkapi.R.drawable.image_hilink_router_01;

        /**
         * Router picture 02
         */
        public static final int image_hilink_router_02
            = com.huawei.smarthome.hilinkapi.R.drawable.image_hilink_router_02;

        /**
         * Router picture 03
         */
        public static final int image_hilink_router_03
            = com.huawei.smarthome.hilinkapi.R.drawable.image_hilink_router_03;

        /**
         * Router picture 05
         */
        public static final int image_hilink_router_05
            = com.huawei.smarthome.hilinkapi.R.drawable.image_hilink_router_05;

        /**
         * Router picture 002
         */
        public static final int image_hilink_router_002
            = com.huawei.smarthome.hilinkapi.R.drawable.image_hilink_router_002;

        /**
         * Forget password
         */
        public static final int im_forget_password = com.huawei.smarthome.hilinkapi.R.drawable.im_forget_password;

        /**
         * Configuration backup picture
         */
        public static final int image_cfg_backup = com.huawei.smarthome.hilinkapi.R.drawable.image_cfg_backup;

        /**
         * Dual network picture
         */
        public static final int image_dual_network = com.huawei.smarthome.hilinkapi.R.drawable.image_dual_network;

        /**
         * Delete icon
         */
        public static final int ic_toolbar_delete = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_delete;

        /**
         * Pressed delete icon
         */
        public static final int ic_toolbar_delete_pressed
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_delete_pressed;

        /**
         * Unusable select all icon
         */
        public static final int ic_toolbar_all_unusable
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_all_unusable;

        /**
         * Deleting an Unusable Icon
         */
        public static final int ic_toolbar_delete_unusable
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_delete_unusable;

        /**
         * Upload icon
         */
        public static final int ic_toolbar_upload = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_upload;

        /**
         * Pressed icons uploaded
         */
        public static final int ic_toolbar_upload_pressed
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_upload_pressed;

        /**
         * Upload unusable icon
         */
        public static final int ic_toolbar_upload_unusable
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_upload_unusable;

        /**
         * Download icon
         */
        public static final int ic_toolbar_download = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_download;

        /**
         * Select all normal icons
         */
        public static final int ic_toolbar_all = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_all;

        /**
         * Select all checked icons
         */
        public static final int ic_toolbar_all_pressed
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_all_pressed;

        /**
         * Paste Normal Icon
         */
        public static final int ic_toolbar_paste = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_paste;

        /**
         * Pressed paste icon
         */
        public static final int ic_toolbar_paste_pressed
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_paste_pressed;

        /**
         * More normal icons
         */
        public static final int ic_toolbar_more = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_more;

        /**
         * Pressed more icon
         */
        public static final int ic_toolbar_more_pressed
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_more_pressed;

        /**
         * Pressed download icon
         */
        public static final int ic_toolbar_download_pressed
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_download_pressed;

        /**
         * Normal icon in select mode
         */
        public static final int ic_toolbar_select_normal
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_select_normal;

        /**
         * Pressed icon in select mode
         */
        public static final int ic_toolbar_select_press
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_select_press;

        /**
         * Add icon
         */
        public static final int ic_toolsbar_add = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolsbar_add;

        /**
         * Pressed add icon
         */
        public static final int ic_toolsbar_add_pressed
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolsbar_add_pressed;

        /**
         * Cancel select all radio button icon
         */
        public static final int ic_toolbar_all_cancel_normal
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_all_cancel_normal;

        /**
         * Cancel select all check radio button icon
         */
        public static final int ic_toolbar_all_cancel_press
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_all_cancel_press;

        /**
         * Normal delete icon
         */
        public static final int ic_toolbar_delete_normal
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_delete_normal;

        /**
         * Pressed delete icon
         */
        public static final int ic_toolbar_delete_press
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_delete_press;

        /**
         * HiLink main icon
         */
        public static final int icon_hilink_main = com.huawei.smarthome.hilinkapi.R.drawable.icon_hilink_main;

        /**
         * Default 0 network icon
         */
        public static final int ic_wifi_00 = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi_00;

        /**
         * Default icon for 1 bar network
         */
        public static final int ic_wifi_01 = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi_01;

        /**
         * Default 2 network icons
         */
        public static final int ic_wifi_02 = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi_02;

        /**
         * Default 3 network icons
         */
        public static final int ic_wifi_03 = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi_03;

        /**
         * Default 4 network icons
         */
        public static final int ic_wifi_04 = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi_04;

        /**
         * Network icon
         */
        public static final int icon_network = com.huawei.smarthome.hilinkapi.R.drawable.icon_network;

        /**
         * Default computer icon
         */
        public static final int icon_default_computer = com.huawei.smarthome.hilinkapi.R.drawable.icon_default_computer;

        /**
         * Unknown router icon
         */
        public static final int icon_router_unknown = com.huawei.smarthome.hilinkapi.R.drawable.icon_router_unknown;

        /**
         * Router internet icon
         */
        public static final int icon_router_internet = com.huawei.smarthome.hilinkapi.R.drawable.icon_router_internet;

        /**
         * Default host icon
         */
        public static final int icon_defualt_host = com.huawei.smarthome.hilinkapi.R.drawable.icon_defualt_host;

        /**
         * Warning icon 2
         */
        public static final int icon_warn2 = com.huawei.smarthome.hilinkapi.R.drawable.icon_warn2;

        /**
         * Horizontal arrow icon
         */
        public static final int icon_arrow_horizontal = com.huawei.smarthome.hilinkapi.R.drawable.icon_arrow_horizontal;

        /**
         * Vertical arrow icon
         */
        public static final int icon_arrow_vertical = com.huawei.smarthome.hilinkapi.R.drawable.icon_arrow_vertical;

        /**
         * Big back icon
         */
        public static final int icon_back_big = com.huawei.smarthome.hilinkapi.R.drawable.icon_back_big;

        /**
         * White back icon
         */
        public static final int icon_back_white = com.huawei.smarthome.hilinkapi.R.drawable.icon_back_white;

        /**
         * Back arrow icon, normal state.
         */
        public static final int icon_back_arrow_nor = com.huawei.smarthome.hilinkapi.R.drawable.icon_back_arrow_nor;

        /**
         * Background image of the color picker.
         */
        public static final int icon_color_picker_bg_1
            = com.huawei.smarthome.hilinkapi.R.drawable.icon_color_picker_bg_1;

        /**
         * Blue more icon
         */
        public static final int icon_more_blue = com.huawei.smarthome.hilinkapi.R.drawable.icon_more_blue;

        /**
         * White more icon
         */
        public static final int icon_more_white = com.huawei.smarthome.hilinkapi.R.drawable.icon_more_white;

        /**
         * Back arrow icon, pressed state
         */
        public static final int icon_back_arrow_pre = com.huawei.smarthome.hilinkapi.R.drawable.icon_back_arrow_pre;

        /**
         * Add icon, normal state
         */
        public static final int icon_add_nor = com.huawei.smarthome.hilinkapi.R.drawable.icon_add_nor;

        /**
         * Add icon, pressed state
         */
        public static final int icon_add_pre = com.huawei.smarthome.hilinkapi.R.drawable.icon_add_pre;

        /**
         * Disabled radio icon
         */
        public static final int icon_radio_dis = com.huawei.smarthome.hilinkapi.R.drawable.icon_radio_dis;

        /**
         * Add icon, disabled state
         */
        public static final int icon_add_dis = com.huawei.smarthome.hilinkapi.R.drawable.icon_add_dis;

        /**
         * Phone router icon
         */
        public static final int icon_phone_router = com.huawei.smarthome.hilinkapi.R.drawable.icon_phone_router;

        /**
         * Fault icon
         */
        public static final int icon_fault = com.huawei.smarthome.hilinkapi.R.drawable.icon_fault;

        /**
         * Modify the disabled icon
         */
        public static final int icon_edit_disable = com.huawei.smarthome.hilinkapi.R.drawable.icon_edit_disable;

        /**
         * Signal icon
         */
        public static final int icon_device_signal = com.huawei.smarthome.hilinkapi.R.drawable.icon_device_signal;

        /**
         * Double pass icon
         */
        public static final int icon_doublepass = com.huawei.smarthome.hilinkapi.R.drawable.icon_doublepass;

        /**
         * Icon in iot bubble
         */
        public static final int icon_iot_tips = com.huawei.smarthome.hilinkapi.R.drawable.icon_iot_tips;

        /**
         * Hacker icon
         */
        public static final int icon_hacker = com.huawei.smarthome.hilinkapi.R.drawable.icon_hacker;

        /**
         * Intelligent speed icon
         */
        public static final int icon_intell_speed = com.huawei.smarthome.hilinkapi.R.drawable.icon_intell_speed;

        /**
         * Signal icon
         */
        public static final int icon_intell_signal = com.huawei.smarthome.hilinkapi.R.drawable.icon_intell_signal;

        /**
         * Intelligent internet icon
         */
        public static final int icon_intell_int = com.huawei.smarthome.hilinkapi.R.drawable.icon_intell_int;

        /**
         * Interference detection
         */
        public static final int icon_intell_interfere =
                com.huawei.smarthome.hilinkapi.R.drawable.icon_intell_interfere;

        /**
         * Firewall
         */
        public static final int icon_intell_firewall =
                com.huawei.smarthome.hilinkapi.R.drawable.icon_intell_firewall;

        /**
         * Wi-Fi icon.
         */
        public static final int ic_wifi = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi;

        /**
         * Selected star icon
         */
        public static final int ic_xingxing_selected = com.huawei.smarthome.hilinkapi.R.drawable.ic_xingxing_selected;

        /**
         * Un-selected star icon
         */
        public static final int ic_xingxing_default = com.huawei.smarthome.hilinkapi.R.drawable.ic_xingxing_default;

        /**
         * Default mine header icon
         */
        public static final int icon_my_head = com.huawei.smarthome.hilinkapi.R.drawable.icon_my_head;

        /**
         * Wi-Fi 5 icon.
         */
        public static final int ic_wifi5 = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi5;

        /**
         * Wi-Fi 6 icon
         */
        public static final int ic_wifi6 = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi6;

        /**
         * Guide icon 1
         */
        public static final int ic_yindao1 = com.huawei.smarthome.hilinkapi.R.drawable.ic_yindao1;

        /**
         * Two Seekbar Round
         */
        public static final int ic_two_seekbar_yuan
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_two_seekbar_yuan;

        /**
         * Weishi app icon
         */
        public static final int ic_weishi = com.huawei.smarthome.hilinkapi.R.drawable.ic_weishi;

        public static final int ic_you = com.huawei.smarthome.hilinkapi.R.drawable.ic_you;

        /**
         * Exclamation Mark Icon
         */
        public static final int ic_warning = com.huawei.smarthome.hilinkapi.R.drawable.ic_warning;

        /**
         * Exception icon
         */
        public static final int ic_yichang = com.huawei.smarthome.hilinkapi.R.drawable.ic_yichang;

        /**
         * Title icon
         */
        public static final int ic_title = com.huawei.smarthome.hilinkapi.R.drawable.ic_title;

        /**
         * Wi-Fi 6+ icon.
         */
        public static final int ic_wifi6plus = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi6plus;

        /**
         * Icon of selected button.
         */
        public static final int ic_user_press = com.huawei.smarthome.hilinkapi.R.drawable.ic_user_press;

        /**
         * Icon of unselected button.
         */
        public static final int ic_user_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_user_normal;

        /**
         * Topology update icon
         */
        public static final int ic_topo_update = com.huawei.smarthome.hilinkapi.R.drawable.ic_topo_update;

        /**
         * Topology fold button icon
         */
        public static final int ic_topo_foldbutton = com.huawei.smarthome.hilinkapi.R.drawable.ic_topo_foldbutton;

        /**
         * Blue tip icon 2
         */
        public static final int ic_tip_blue_2 = com.huawei.smarthome.hilinkapi.R.drawable.ic_tip_blue_2;

        // Application and feature icons.
        public static final int ic_tengxunketang = com.huawei.smarthome.hilinkapi.R.drawable.ic_tengxunketang;
        public static final int ic_tengxunlei_shipin = com.huawei.smarthome.hilinkapi.R.drawable.ic_tengxunlei_shipin;
        public static final int ic_tengxunlei_youxi = com.huawei.smarthome.hilinkapi.R.drawable.ic_tengxunlei_youxi;
        public static final int ic_tengxunweiyun = com.huawei.smarthome.hilinkapi.R.drawable.ic_tengxunweiyun;
        public static final int ic_tengxunxinwen = com.huawei.smarthome.hilinkapi.R.drawable.ic_tengxunxinwen;
        public static final int ic_tianlongbabu = com.huawei.smarthome.hilinkapi.R.drawable.ic_tianlongbabu;
        public static final int ic_tianmao = com.huawei.smarthome.hilinkapi.R.drawable.ic_tianmao;
        public static final int ic_tiantiandoudizhu = com.huawei.smarthome.hilinkapi.R.drawable.ic_tiantiandoudizhu;
        public static final int ic_tianyiyunhuiyi = com.huawei.smarthome.hilinkapi.R.drawable.ic_tianyiyunhuiyi;
        public static final int ic_tutorabc = com.huawei.smarthome.hilinkapi.R.drawable.ic_tutorabc;
        public static final int ic_tv = com.huawei.smarthome.hilinkapi.R.drawable.ic_tv;
        public static final int ic_vipkid = com.huawei.smarthome.hilinkapi.R.drawable.ic_vipkid;
        public static final int ic_vivo_yingyongshangdian
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_vivo_yingyongshangdian;
        public static final int ic_wangyi = com.huawei.smarthome.hilinkapi.R.drawable.ic_wangyi;
        public static final int ic_wangyixinwen = com.huawei.smarthome.hilinkapi.R.drawable.ic_wangyixinwen;
        public static final int ic_wangzherongyao = com.huawei.smarthome.hilinkapi.R.drawable.ic_wangzherongyao;
        public static final int ic_wangzhiheimingdan = com.huawei.smarthome.hilinkapi.R.drawable.ic_wangzhiheimingdan;
        public static final int ic_wanmeishijie = com.huawei.smarthome.hilinkapi.R.drawable.ic_wanmeishijie;
        public static final int ic_web = com.huawei.smarthome.hilinkapi.R.drawable.ic_web;
        public static final int ic_week1 = com.huawei.smarthome.hilinkapi.R.drawable.ic_week1;
        public static final int ic_week2 = com.huawei.smarthome.hilinkapi.R.drawable.ic_week2;
        public static final int ic_week3 = com.huawei.smarthome.hilinkapi.R.drawable.ic_week3;
        public static final int ic_weipan = com.huawei.smarthome.hilinkapi.R.drawable.ic_weipan;
        public static final int ic_weipinhui = com.huawei.smarthome.hilinkapi.R.drawable.ic_weipinhui;
        public static final int ic_weixin = com.huawei.smarthome.hilinkapi.R.drawable.ic_weixin;
        public static final int ic_weixin_gongzhonghao
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_weixin_gongzhonghao;
        public static final int ic_welink = com.huawei.smarthome.hilinkapi.R.drawable.ic_welink;
        public static final int ic_wifi_test_ax3_luyouqi
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi_test_ax3_luyouqi;
        public static final int ic_wodeshijie = com.huawei.smarthome.hilinkapi.R.drawable.ic_wodeshijie;
        public static final int ic_wuhanjiaoyuyunpingtai
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_wuhanjiaoyuyunpingtai;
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
        public static final int ic_xindongfangzaixian
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_xindongfangzaixian;
        public static final int ic_xinghuoyingyu = com.huawei.smarthome.hilinkapi.R.drawable.ic_xinghuoyingyu;
        public static final int ic_xinjianxiaqingyuan
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_xinjianxiaqingyuan;
        public static final int ic_xinlang = com.huawei.smarthome.hilinkapi.R.drawable.ic_xinlang;
        public static final int ic_xinlangxinwen = com.huawei.smarthome.hilinkapi.R.drawable.ic_xinlangxinwen;
        public static final int ic_xueersi = com.huawei.smarthome.hilinkapi.R.drawable.ic_xueersi;
        public static final int ic_xuexiqiangguo = com.huawei.smarthome.hilinkapi.R.drawable.ic_xuexiqiangguo;
        public static final int ic_xuexitong = com.huawei.smarthome.hilinkapi.R.drawable.ic_xuexitong;
        public static final int ic_xunleixiazai = com.huawei.smarthome.hilinkapi.R.drawable.ic_xunleixiazai;
        public static final int ic_yijianduanwang3 = com.huawei.smarthome.hilinkapi.R.drawable.ic_yijianduanwang3;
        public static final int ic_yimengjianghu = com.huawei.smarthome.hilinkapi.R.drawable.ic_yimengjianghu;
        public static final int ic_yingke = com.huawei.smarthome.hilinkapi.R.drawable.ic_yingke;
        public static final int ic_yingxionglianmeng = com.huawei.smarthome.hilinkapi.R.drawable.ic_yingxionglianmeng;
        public static final int ic_yingyong = com.huawei.smarthome.hilinkapi.R.drawable.ic_yingyong;
        public static final int ic_yingyongbao = com.huawei.smarthome.hilinkapi.R.drawable.ic_yingyongbao;
        public static final int ic_yinyangshi = com.huawei.smarthome.hilinkapi.R.drawable.ic_yinyangshi;
        public static final int ic_yiqiangguang = com.huawei.smarthome.hilinkapi.R.drawable.ic_yiqiangguang;
        public static final int ic_yiqizuoye = com.huawei.smarthome.hilinkapi.R.drawable.ic_yiqizuoye;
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
        public static final int ic_zijietiaodonglei_shipin
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_zijietiaodonglei_shipin;
        public static final int ic_zuoyebang = com.huawei.smarthome.hilinkapi.R.drawable.ic_zuoyebang;
        public static final int icon_more01 = com.huawei.smarthome.hilinkapi.R.drawable.icon_more01;
        public static final int icon_wifi_test = com.huawei.smarthome.hilinkapi.R.drawable.icon_wifi_test;

    }
}
