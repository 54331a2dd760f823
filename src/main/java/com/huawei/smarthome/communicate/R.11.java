package com.huawei.smarthome.communicate;

public final class R {
    public static final class drawable {

        public static final int car_common = com.huawei.smarthome.hilinkapi.R.drawable.car_common;
        public static final int car_tesla = com.huawei.smarthome.hilinkapi.R.drawable.car_tesla;
        public static final int btn_subtab_left_white = com.huawei.smarthome.hilinkapi.R.drawable.btn_subtab_left_white;
        public static final int btn_checkbox_off_normal_share = com.huawei.smarthome.hilinkapi.R.drawable.btn_checkbox_off_normal_share;
        public static final int checkbox_default_style = com.huawei.smarthome.hilinkapi.R.drawable.checkbox_default_style;
        public static final int cfg_icon_back_up_status_line = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_back_up_status_line;
        public static final int btn_check_box_on_share = com.huawei.smarthome.hilinkapi.R.drawable.btn_check_box_on_share;
        public static final int cfg_icon_account = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_account;
        public static final int btn_subtab_right_white = com.huawei.smarthome.hilinkapi.R.drawable.btn_subtab_right_white;
        public static final int cfg_icon_back_up_error = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_back_up_error;
        public static final int cfg_icon_more_setting = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_more_setting;
        public static final int cfg_icon_secure = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_secure;
        public static final int cfg_icon_back_up_right = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_back_up_right;
        public static final int cfg_icon_back_up_status = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_back_up_status;

        public static final int btn_list_right_fold = com.huawei.smarthome.hilinkapi.R.drawable.btn_list_right_fold;
        public static final int btn_list_right_open = com.huawei.smarthome.hilinkapi.R.drawable.btn_list_right_open;
        public static final int button_bg = com.huawei.smarthome.hilinkapi.R.drawable.button_bg;

        public static final int btn_reminder = com.huawei.smarthome.hilinkapi.R.drawable.btn_reminder;
        public static final int btn_subtab_right_blue_selected = com.huawei.smarthome.hilinkapi.R.drawable.btn_subtab_right_blue_selected;
        public static final int btn_subtab_left_blue_selected = com.huawei.smarthome.hilinkapi.R.drawable.btn_subtab_left_blue_selected;
        public static final int cfg_icon_account_default = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_account_default;


        public static final int cfg_icon_wan = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_wan;
        public static final int chatou = com.huawei.smarthome.hilinkapi.R.drawable.chatou;

        public static final int cfg_icon_wan_defalut = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_wan_defalut;
        public static final int cfg_icon_secure_default = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_secure_default;
        public static final int check_box_off = com.huawei.smarthome.hilinkapi.R.drawable.check_box_off;

        public static final int check_box_on_disable = com.huawei.smarthome.hilinkapi.R.drawable.check_box_on_disable;
        public static final int check_box_off_disable = com.huawei.smarthome.hilinkapi.R.drawable.check_box_off_disable;
        public static final int check_box_on = com.huawei.smarthome.hilinkapi.R.drawable.check_box_on;
        public static final int cfg_icon_wifi_default = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_wifi_default;

        public static final int cancle_btn = com.huawei.smarthome.hilinkapi.R.drawable.cancle_btn;

        public static final int cancel_btn = com.huawei.smarthome.hilinkapi.R.drawable.cancel_btn;
        public static final int btn_cancle_drawable = com.huawei.smarthome.hilinkapi.R.drawable.btn_cancle_drawable;
        public static final int btn_toolbar_allcancel_drawable = com.huawei.smarthome.hilinkapi.R.drawable.btn_toolbar_allcancel_drawable;
        public static final int btn_toolbar_delete_drawable = com.huawei.smarthome.hilinkapi.R.drawable.btn_toolbar_delete_drawable;
        public static final int btn_toolbar_select_drawable = com.huawei.smarthome.hilinkapi.R.drawable.btn_toolbar_select_drawable;

        public static final int btn_week_left = com.huawei.smarthome.hilinkapi.R.drawable.btn_week_left;
        public static final int cfg_icon_wifi = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_wifi;

        public static final int btn_app_bar_help_normal = com.huawei.smarthome.hilinkapi.R.drawable.btn_app_bar_help_normal;

        public static final int btn_default_pressed_emui = com.huawei.smarthome.hilinkapi.R.drawable.btn_default_pressed_emui;
        public static final int btn_appbar_no_normal = com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_no_normal;
        public static final int btn_appbar_selected_normal = com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_selected_normal;
        public static final int btn_appbar_deselected_normal = com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_deselected_normal;
        public static final int btn_new2 = com.huawei.smarthome.hilinkapi.R.drawable.btn_new2;

        public static final int btn_appbar_no_selected_normal = com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_no_selected_normal;
        public static final int btn_week_middle = com.huawei.smarthome.hilinkapi.R.drawable.btn_week_middle;

        public static final int btn_week_right = com.huawei.smarthome.hilinkapi.R.drawable.btn_week_right;
        public static final int btn_appbar_save_press = com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_save_press;

        public static final int btn_appbar_no_press = com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_no_press;

        public static final int btn_new = com.huawei.smarthome.hilinkapi.R.drawable.btn_new;
        public static final int btn_01_pressed_big = com.huawei.smarthome.hilinkapi.R.drawable.btn_01_pressed_big;

        public static final int btn_default_normal_emui = com.huawei.smarthome.hilinkapi.R.drawable.btn_default_normal_emui;
        public static final int btn_01_normal_big = com.huawei.smarthome.hilinkapi.R.drawable.btn_01_normal_big;

        public static final int btn_default_disabled_emui = com.huawei.smarthome.hilinkapi.R.drawable.btn_default_disabled_emui;



        public static final int brand_online_phone_nubia  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_nubia;
        public static final int brand_offline_device_huawei  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_huawei;
        public static final int brand_offline_device_vivo  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_vivo;
        public static final int brand_online_phone_mercury  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_mercury;
        public static final int brand_online_device_zte  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_zte;
        public static final int brand_online_device_asus  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_asus;
        public static final int brand_offline_device_nokia  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_nokia;
        public static final int brand_online_device_netgear  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_netgear;
        public static final int brand_offline_phone_sony  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_sony;
        public static final int brand_offline_phone_samsung  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_samsung;
        public static final int brand_offline_phone_dlink  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_dlink;
        public static final int brand_online_device_miui  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_miui;
        public static final int brand_online_phone_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_microsoft;
        public static final int brand_offline_phone_google  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_google;
        public static final int brand_online_phone_vivo  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_vivo;
        public static final int brand_offline_phone_hisense  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_hisense;
        public static final int brand_online_phone_amazon  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_amazon;
        public static final int brand_online_device_meizu  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_meizu;
        public static final int brand_online_phone_moto  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_moto;
        public static final int brand_online_device_tcl  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_tcl;
        public static final int brand_offline_device_samsung  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_samsung;
        public static final int brand_online_phone_zte  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_zte;
        public static final int brand_offline_device_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_microsoft;
        public static final int brand_offline_device_moto  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_moto;
        public static final int brand_offline_phone_mercury  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_mercury;
        public static final int brand_offline_device_lan  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_lan;
        public static final int brand_offline_phone_zte  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_zte;
        public static final int brand_offline_phone_lg  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_lg;
        public static final int brand_offline_phone_coolpad  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_coolpad;
        public static final int brand_offline_device_oppo  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_oppo;
        public static final int brand_online_phone_nokia  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_nokia;
        public static final int brand_offline_device_mercury  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_mercury;
        public static final int brand_online_device_gee  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_gee;
        public static final int brand_offline_device_tenda  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_tenda;
        public static final int brand_offline_phone_amazon = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_amazon;
        public static final int brand_offline_device_zte  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_zte;
        public static final int brand_offline_phone_miui  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_miui;
        public static final int brand_offline_device_meizu  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_meizu;
        public static final int brand_offline_phone_gee  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_gee;
        public static final int brand_offline_phone_moto  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_moto;
        public static final int brand_offline_phone_360  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_360;
        public static final int brand_online_device_netcore  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_netcore;
        public static final int brand_offline_phone_nubia  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_nubia;
        public static final int brand_offline_phone_tplink  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_tplink;
        public static final int brand_offline_phone_huawei  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_huawei;
        public static final int brand_online_phone_miui  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_miui;
        public static final int brand_offline_device_tplink  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_tplink;
        public static final int brand_offline_phone_meizu  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_meizu;

        public static final int brand_online_device_coolpad  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_coolpad;
        public static final int brand_online_device_lenovo  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_lenovo;
        public static final int brand_online_device_tplink  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_tplink;
        public static final int brand_online_device_tenda  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_tenda;
        public static final int brand_offline_device_lenovo  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_lenovo;
        public static final int brand_offline_phone_honor  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_honor;
        public static final int brand_online_phone_google  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_google;
        public static final int brand_online_device_letv  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_letv;
        public static final int brand_offline_phone_skyworth  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_skyworth;
        public static final int brand_online_phone_tenda  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_tenda;
        public static final int brand_offline_device_letv  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_letv;
        public static final int brand_online_device_lg  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_lg;
        public static final int brand_offline_device_sony  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_sony;
        public static final int brand_offline_device_netcore  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_netcore;
        public static final int brand_online_device_mercury  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_mercury;

        public static final int brand_offline_device_lg  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_lg;
        public static final int brand_offline_device_miui  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_miui;
        public static final int brand_offline_device_netgear  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_netgear;
        public static final int brand_offline_device_nubia  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_nubia;
        public static final int brand_offline_device_tcl  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_tcl;


        public static final int brand_offline_phone_ericsson  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_ericsson;
        public static final int brand_offline_phone_asus  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_asus;
        public static final int brand_offline_phone_vivo  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_vivo;
        public static final int brand_offline_phone_blackberry  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_blackberry;
        public static final int brand_offline_phone_apple  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_apple;
        public static final int brand_offline_phone_oppo  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_oppo;
        public static final int brand_offline_phone_htc  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_htc;
        public static final int brand_offline_phone_letv  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_letv;
        public static final int brand_offline_phone_lenovo  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_lenovo;
        public static final int brand_offline_phone_netcore  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_netcore;
        public static final int brand_offline_phone_tenda  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_tenda;
        public static final int brand_offline_phone_tcl  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_tcl;
        public static final int brand_offline_phone_microsoft  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_microsoft;
        public static final int brand_offline_phone_netgear  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_netgear;
        public static final int brand_offline_phone_nokia  = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_nokia;

        public static final int brand_online_device_360  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_360;
        public static final int brand_online_device_amazon  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_amazon;
        public static final int brand_online_device_apple  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_apple;
        public static final int brand_online_device_blackberry  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_blackberry;
        public static final int brand_online_device_dlink  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_dlink;
        public static final int brand_online_device_google  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_google;
        public static final int brand_online_device_honor  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_honor;
        public static final int brand_online_device_htc  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_htc;
        public static final int brand_online_device_huawei  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_huawei;
        public static final int brand_online_device_lan  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_lan;
        public static final int brand_online_device_microsoft  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_microsoft;
        public static final int brand_online_device_moto  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_moto;
        public static final int brand_online_device_nokia  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_nokia;
        public static final int brand_online_device_nubia  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_nubia;
        public static final int brand_online_device_oppo  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_oppo;
        public static final int brand_online_device_samsung  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_samsung;
        public static final int brand_online_device_sony  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_sony;
        public static final int brand_online_device_vivo  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_vivo;

        public static final int brand_online_phone_360  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_360;
        public static final int brand_online_phone_apple  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_apple;
        public static final int brand_online_phone_asus  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_asus;
        public static final int brand_online_phone_blackberry  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_blackberry;
        public static final int brand_online_phone_coolpad  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_coolpad;
        public static final int brand_online_phone_dlink  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_dlink;
        public static final int brand_online_phone_ericsson  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_ericsson;
        public static final int brand_online_phone_gee  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_gee;
        public static final int brand_online_phone_hisense  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_hisense;
        public static final int brand_online_phone_honor  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_honor;
        public static final int brand_online_phone_htc  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_htc;
        public static final int brand_online_phone_huawei  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_huawei;
        public static final int brand_online_phone_lenovo  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_lenovo;
        public static final int brand_online_phone_letv  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_letv;
        public static final int brand_online_phone_lg  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_lg;
        public static final int brand_online_phone_meizu  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_meizu;
        public static final int brand_online_phone_netcore  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_netcore;
        public static final int brand_online_phone_netgear  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_netgear;
        public static final int brand_online_phone_oppo  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_oppo;
        public static final int brand_online_phone_samsung  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_samsung;
        public static final int brand_online_phone_skyworth  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_skyworth;
        public static final int brand_online_phone_sony  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_sony;
        public static final int brand_online_phone_tcl  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_tcl;
        public static final int brand_online_phone_tplink  = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_tplink;
    }
}
