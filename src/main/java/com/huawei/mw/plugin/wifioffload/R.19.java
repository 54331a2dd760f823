package com.huawei.mw.plugin.wifioffload;

/*
 * Resource identifiers of this plugin, forwarded from the hilink API resources.
 */
public final class R {

    public static final class dimen {
        public static final int about_copyright_padding_bottom = com.huawei.smarthome.hilinkapi.R.dimen.about_copyright_padding_bottom;

        public static final int about_experience_margin_lr = com.huawei.smarthome.hilinkapi.R.dimen.about_experience_margin_lr;

        public static final int about_item__devider_height = com.huawei.smarthome.hilinkapi.R.dimen.about_item__devider_height;

        public static final int about_item_padingleftright = com.huawei.smarthome.hilinkapi.R.dimen.about_item_padingleftright;

        public static final int about_item_padingleftright_emui50 = com.huawei.smarthome.hilinkapi.R.dimen.about_item_padingleftright_emui50;

        public static final int about_item_padingleftright_switch = com.huawei.smarthome.hilinkapi.R.dimen.about_item_padingleftright_switch;

    }

    public static final class drawable {
        public static final int tab_main_right_normal = com.huawei.smarthome.hilinkapi.R.drawable.tab_main_right_normal;

        public static final int tab_main_right_press = com.huawei.smarthome.hilinkapi.R.drawable.tab_main_right_press;

        public static final int tablelamp_common = com.huawei.smarthome.hilinkapi.R.drawable.tablelamp_common;

        public static final int tablet_apple = com.huawei.smarthome.hilinkapi.R.drawable.tablet_apple;

        public static final int tablet_asus = com.huawei.smarthome.hilinkapi.R.drawable.tablet_asus;

        public static final int tablet_common = com.huawei.smarthome.hilinkapi.R.drawable.tablet_common;

        public static final int tablet_honor = com.huawei.smarthome.hilinkapi.R.drawable.tablet_honor;

        public static final int tablet_huawei = com.huawei.smarthome.hilinkapi.R.drawable.tablet_huawei;

        public static final int tablet_ipad = com.huawei.smarthome.hilinkapi.R.drawable.tablet_ipad;

        public static final int tablet_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.tablet_lenovo;

        public static final int tablet_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.tablet_microsoft;

        public static final int tablet_samsung = com.huawei.smarthome.hilinkapi.R.drawable.tablet_samsung;

        public static final int tablet_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.tablet_xiaomi;

        public static final int television_common = com.huawei.smarthome.hilinkapi.R.drawable.television_common;

        public static final int television_coocaa = com.huawei.smarthome.hilinkapi.R.drawable.television_coocaa;

        public static final int television_hisense = com.huawei.smarthome.hilinkapi.R.drawable.television_hisense;

        public static final int television_honor = com.huawei.smarthome.hilinkapi.R.drawable.television_honor;

        public static final int television_huawei = com.huawei.smarthome.hilinkapi.R.drawable.television_huawei;

        public static final int television_le = com.huawei.smarthome.hilinkapi.R.drawable.television_le;

        public static final int television_leshi = com.huawei.smarthome.hilinkapi.R.drawable.television_leshi;

        public static final int television_samsung = com.huawei.smarthome.hilinkapi.R.drawable.television_samsung;

        public static final int television_sharp = com.huawei.smarthome.hilinkapi.R.drawable.television_sharp;

        public static final int television_skyworth = com.huawei.smarthome.hilinkapi.R.drawable.television_skyworth;

        public static final int television_sony = com.huawei.smarthome.hilinkapi.R.drawable.television_sony;

        public static final int television_tcl = com.huawei.smarthome.hilinkapi.R.drawable.television_tcl;

        public static final int television_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.television_xiaomi;

        public static final int tgp_logo = com.huawei.smarthome.hilinkapi.R.drawable.tgp_logo;

        public static final int three_router_circle_0 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_0;

        public static final int three_router_circle_1 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_1;

        public static final int three_router_circle_10 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_10;

        public static final int three_router_circle_11 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_11;

        public static final int three_router_circle_12 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_12;

        public static final int three_router_circle_13 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_13;

        public static final int three_router_circle_14 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_14;

        public static final int three_router_circle_15 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_15;

        public static final int three_router_circle_16 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_16;

        public static final int three_router_circle_17 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_17;

        public static final int three_router_circle_18 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_18;

        public static final int three_router_circle_19 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_19;

        public static final int three_router_circle_2 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_2;

        public static final int three_router_circle_3 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_3;

        public static final int three_router_circle_4 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_4;

        public static final int three_router_circle_5 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_5;

        public static final int three_router_circle_6 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_6;

        public static final int three_router_circle_7 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_7;

        public static final int three_router_circle_8 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_8;

        public static final int three_router_circle_9 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_9;

        public static final int three_router_circle_animation = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_animation;

        public static final int tiantianxunbao_bg = com.huawei.smarthome.hilinkapi.R.drawable.tiantianxunbao_bg;

        public static final int tiantianxunbao_img = com.huawei.smarthome.hilinkapi.R.drawable.tiantianxunbao_img;

        public static final int tiantianxunbao_share = com.huawei.smarthome.hilinkapi.R.drawable.tiantianxunbao_share;

        public static final int tiantianxunbao_start_bt = com.huawei.smarthome.hilinkapi.R.drawable.tiantianxunbao_start_bt;

        public static final int time_btn_color = com.huawei.smarthome.hilinkapi.R.drawable.time_btn_color;

        public static final int time_rule_bg_left = com.huawei.smarthome.hilinkapi.R.drawable.time_rule_bg_left;

        public static final int time_rule_bg_middle = com.huawei.smarthome.hilinkapi.R.drawable.time_rule_bg_middle;

        public static final int time_rule_bg_right = com.huawei.smarthome.hilinkapi.R.drawable.time_rule_bg_right;

        public static final int toolbar_bg = com.huawei.smarthome.hilinkapi.R.drawable.toolbar_bg;

        public static final int toolbar_create_btn = com.huawei.smarthome.hilinkapi.R.drawable.toolbar_create_btn;

        public static final int toolbar_delete_btn = com.huawei.smarthome.hilinkapi.R.drawable.toolbar_delete_btn;

        public static final int toolbar_download_btn = com.huawei.smarthome.hilinkapi.R.drawable.toolbar_download_btn;

        public static final int toolbar_hilink_setting_btn = com.huawei.smarthome.hilinkapi.R.drawable.toolbar_hilink_setting_btn;

        public static final int toolbar_more_btn = com.huawei.smarthome.hilinkapi.R.drawable.toolbar_more_btn;

        public static final int toolbar_paste_btn = com.huawei.smarthome.hilinkapi.R.drawable.toolbar_paste_btn;

        public static final int toolbar_router_update_btn = com.huawei.smarthome.hilinkapi.R.drawable.toolbar_router_update_btn;

        public static final int toolbar_selectall_btn = com.huawei.smarthome.hilinkapi.R.drawable.toolbar_selectall_btn;

        public static final int toolbar_share_btn = com.huawei.smarthome.hilinkapi.R.drawable.toolbar_share_btn;

        public static final int toolbar_upload_btn = com.huawei.smarthome.hilinkapi.R.drawable.toolbar_upload_btn;

        public static final int traffic_setting_item_background = com.huawei.smarthome.hilinkapi.R.drawable.traffic_setting_item_background;

        public static final int transparent_circle_shape = com.huawei.smarthome.hilinkapi.R.drawable.transparent_circle_shape;

        public static final int tutor_bbk = com.huawei.smarthome.hilinkapi.R.drawable.tutor_bbk;

        public static final int tutor_common = com.huawei.smarthome.hilinkapi.R.drawable.tutor_common;

        public static final int twlan_drawable = com.huawei.smarthome.hilinkapi.R.drawable.twlan_drawable;

        public static final int two_router_circle_0 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_0;

        public static final int two_router_circle_1 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_1;

        public static final int two_router_circle_10 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_10;

        public static final int two_router_circle_11 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_11;

        public static final int two_router_circle_12 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_12;

        public static final int two_router_circle_13 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_13;

        public static final int two_router_circle_14 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_14;

        public static final int two_router_circle_15 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_15;

        public static final int two_router_circle_16 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_16;

        public static final int two_router_circle_17 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_17;

        public static final int two_router_circle_18 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_18;

        public static final int two_router_circle_19 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_19;

        public static final int two_router_circle_2 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_2;

        public static final int two_router_circle_20 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_20;

        public static final int two_router_circle_21 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_21;

        public static final int two_router_circle_22 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_22;

        public static final int two_router_circle_3 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_3;

        public static final int two_router_circle_4 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_4;

        public static final int two_router_circle_5 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_5;

        public static final int two_router_circle_6 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_6;

        public static final int two_router_circle_7 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_7;

        public static final int two_router_circle_8 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_8;

        public static final int two_router_circle_9 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_9;

        public static final int two_router_circle_animation = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_animation;

        public static final int unsmart_router_connected = com.huawei.smarthome.hilinkapi.R.drawable.unsmart_router_connected;

        public static final int update_process_drawable = com.huawei.smarthome.hilinkapi.R.drawable.update_process_drawable;

        public static final int update_progress = com.huawei.smarthome.hilinkapi.R.drawable.update_progress;

        public static final int upgrade_style = com.huawei.smarthome.hilinkapi.R.drawable.upgrade_style;

        public static final int upsdk_btn_emphasis_normal_layer = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_btn_emphasis_normal_layer;

        public static final int upsdk_cancel_bg = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_cancel_bg;

        public static final int upsdk_cancel_normal = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_cancel_normal;

        public static final int upsdk_cancel_pressed_bg = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_cancel_pressed_bg;

        public static final int upsdk_third_download_bg = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_third_download_bg;

        public static final int upsdk_update_all_button = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_update_all_button;

        public static final int vrglasses_common = com.huawei.smarthome.hilinkapi.R.drawable.vrglasses_common;

        public static final int vrglasses_htc = com.huawei.smarthome.hilinkapi.R.drawable.vrglasses_htc;

        public static final int vrglasses_samsung = com.huawei.smarthome.hilinkapi.R.drawable.vrglasses_samsung;

        public static final int vrglasses_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.vrglasses_xiaomi;

        public static final int washingmachine_common = com.huawei.smarthome.hilinkapi.R.drawable.washingmachine_common;

        public static final int washingmachine_gree = com.huawei.smarthome.hilinkapi.R.drawable.washingmachine_gree;

        public static final int washingmachine_haier = com.huawei.smarthome.hilinkapi.R.drawable.washingmachine_haier;

        public static final int washingmachine_midea = com.huawei.smarthome.hilinkapi.R.drawable.washingmachine_midea;

        public static final int washingmachine_samsung = com.huawei.smarthome.hilinkapi.R.drawable.washingmachine_samsung;

        public static final int washingmachine_tcl = com.huawei.smarthome.hilinkapi.R.drawable.washingmachine_tcl;

        public static final int washingmachine_wuxilittleswan = com.huawei.smarthome.hilinkapi.R.drawable.washingmachine_wuxilittleswan;

        public static final int waterheater_common = com.huawei.smarthome.hilinkapi.R.drawable.waterheater_common;

        public static final int waterheater_haier = com.huawei.smarthome.hilinkapi.R.drawable.waterheater_haier;

        public static final int waterheater_midea = com.huawei.smarthome.hilinkapi.R.drawable.waterheater_midea;

        public static final int waterheater_tcl = com.huawei.smarthome.hilinkapi.R.drawable.waterheater_tcl;

        public static final int watermark = com.huawei.smarthome.hilinkapi.R.drawable.watermark;

        public static final int weiruwang = com.huawei.smarthome.hilinkapi.R.drawable.weiruwang;

        public static final int wheel_color_bg = com.huawei.smarthome.hilinkapi.R.drawable.wheel_color_bg;

        public static final int wheel_color_bg_1 = com.huawei.smarthome.hilinkapi.R.drawable.wheel_color_bg_1;

        public static final int wheel_val = com.huawei.smarthome.hilinkapi.R.drawable.wheel_val;

        public static final int wheel_val_1 = com.huawei.smarthome.hilinkapi.R.drawable.wheel_val_1;

        public static final int wheelview_bg_line = com.huawei.smarthome.hilinkapi.R.drawable.wheelview_bg_line;

        public static final int white_line_transparent_btn = com.huawei.smarthome.hilinkapi.R.drawable.white_line_transparent_btn;

        public static final int white_radius_rect_bg = com.huawei.smarthome.hilinkapi.R.drawable.white_radius_rect_bg;

        public static final int white_round_rect = com.huawei.smarthome.hilinkapi.R.drawable.white_round_rect;

        public static final int white_tab_dot = com.huawei.smarthome.hilinkapi.R.drawable.white_tab_dot;

        public static final int wifi_channel_bar = com.huawei.smarthome.hilinkapi.R.drawable.wifi_channel_bar;

        public static final int wifi_channel_bar_choose = com.huawei.smarthome.hilinkapi.R.drawable.wifi_channel_bar_choose;

        public static final int wifi_signal_high_1 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_high_1;

        public static final int wifi_signal_high_2 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_high_2;

        public static final int wifi_signal_high_3 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_high_3;

        public static final int wifi_signal_high_4 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_high_4;

        public static final int wifi_signal_high_5 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_high_5;

        public static final int wifi_signal_low_1 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_low_1;

        public static final int wifi_signal_low_2 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_low_2;

        public static final int wifi_signal_low_3 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_low_3;

        public static final int wifi_signal_low_4 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_low_4;

        public static final int wifi_signal_low_5 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_low_5;

        public static final int wifi_signal_standard_1 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_standard_1;

        public static final int wifi_signal_standard_2 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_standard_2;

        public static final int wifi_signal_standard_3 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_standard_3;

        public static final int wifi_signal_standard_4 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_standard_4;

        public static final int wifi_signal_standard_5 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_standard_5;

        public static final int wifiloudspeakerbox_bose = com.huawei.smarthome.hilinkapi.R.drawable.wifiloudspeakerbox_bose;

        public static final int wifiloudspeakerbox_common = com.huawei.smarthome.hilinkapi.R.drawable.wifiloudspeakerbox_common;

        public static final int wifiloudspeakerbox_honor = com.huawei.smarthome.hilinkapi.R.drawable.wifiloudspeakerbox_honor;

        public static final int wifiloudspeakerbox_huawei = com.huawei.smarthome.hilinkapi.R.drawable.wifiloudspeakerbox_huawei;

        public static final int wifiloudspeakerbox_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.wifiloudspeakerbox_xiaomi;

        public static final int wifiuser = com.huawei.smarthome.hilinkapi.R.drawable.wifiuser;

        public static final int wifiuser_user_pic_normal = com.huawei.smarthome.hilinkapi.R.drawable.wifiuser_user_pic_normal;

        public static final int wifiuser_user_pic_press = com.huawei.smarthome.hilinkapi.R.drawable.wifiuser_user_pic_press;

        public static final int wireless_common = com.huawei.smarthome.hilinkapi.R.drawable.wireless_common;

        public static final int wlan_extend_drawable = com.huawei.smarthome.hilinkapi.R.drawable.wlan_extend_drawable;

        public static final int xb_0 = com.huawei.smarthome.hilinkapi.R.drawable.xb_0;

        public static final int xb_1 = com.huawei.smarthome.hilinkapi.R.drawable.xb_1;

        public static final int xb_10 = com.huawei.smarthome.hilinkapi.R.drawable.xb_10;

        public static final int xb_11 = com.huawei.smarthome.hilinkapi.R.drawable.xb_11;

        public static final int xb_12 = com.huawei.smarthome.hilinkapi.R.drawable.xb_12;

        public static final int xb_13 = com.huawei.smarthome.hilinkapi.R.drawable.xb_13;

        public static final int xb_14 = com.huawei.smarthome.hilinkapi.R.drawable.xb_14;

        public static final int xb_15 = com.huawei.smarthome.hilinkapi.R.drawable.xb_15;

        public static final int xb_16 = com.huawei.smarthome.hilinkapi.R.drawable.xb_16;

        public static final int xb_17 = com.huawei.smarthome.hilinkapi.R.drawable.xb_17;

        public static final int xb_18 = com.huawei.smarthome.hilinkapi.R.drawable.xb_18;

        public static final int xb_19 = com.huawei.smarthome.hilinkapi.R.drawable.xb_19;

        public static final int xb_2 = com.huawei.smarthome.hilinkapi.R.drawable.xb_2;

        public static final int xb_20 = com.huawei.smarthome.hilinkapi.R.drawable.xb_20;

        public static final int xb_21 = com.huawei.smarthome.hilinkapi.R.drawable.xb_21;

        public static final int xb_22 = com.huawei.smarthome.hilinkapi.R.drawable.xb_22;

        public static final int xb_23 = com.huawei.smarthome.hilinkapi.R.drawable.xb_23;

        public static final int xb_24 = com.huawei.smarthome.hilinkapi.R.drawable.xb_24;

        public static final int xb_3 = com.huawei.smarthome.hilinkapi.R.drawable.xb_3;

        public static final int xb_4 = com.huawei.smarthome.hilinkapi.R.drawable.xb_4;

        public static final int xb_5 = com.huawei.smarthome.hilinkapi.R.drawable.xb_5;

        public static final int xb_6 = com.huawei.smarthome.hilinkapi.R.drawable.xb_6;

        public static final int xb_7 = com.huawei.smarthome.hilinkapi.R.drawable.xb_7;

        public static final int xb_8 = com.huawei.smarthome.hilinkapi.R.drawable.xb_8;

        public static final int xb_9 = com.huawei.smarthome.hilinkapi.R.drawable.xb_9;

        public static final int xunbao_back = com.huawei.smarthome.hilinkapi.R.drawable.xunbao_back;

        public static final int xunbaoanimotion = com.huawei.smarthome.hilinkapi.R.drawable.xunbaoanimotion;

        public static final int yougouma = com.huawei.smarthome.hilinkapi.R.drawable.yougouma;

        public static final int youhuiquan = com.huawei.smarthome.hilinkapi.R.drawable.youhuiquan;
    }

}
