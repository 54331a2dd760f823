package com.huawei.hilinkcomp.common.entity;

/**
 * Holds constant aliases for drawable and dimen resources, each pointing at the matching
 * entry in the hilink API resource class.
 */
public final class R {
    public static final class drawable {
        public static final int shape_btn = com.huawei.smarthome.hilinkapi.R.drawable.shape_btn;
        public static final int yougouma = com.huawei.smarthome.hilinkapi.R.drawable.yougouma;
        public static final int youhuiquan = com.huawei.smarthome.hilinkapi.R.drawable.youhuiquan;
        public static final int router_light = com.huawei.smarthome.hilinkapi.R.drawable.router_light;
        public static final int router_timing = com.huawei.smarthome.hilinkapi.R.drawable.router_timing;
        public static final int router_wps_service = com.huawei.smarthome.hilinkapi.R.drawable.router_wps_service;
        public static final int router_network_setting = com.huawei.smarthome.hilinkapi.R.drawable.router_network_setting;
        public static final int router_wifi_setting = com.huawei.smarthome.hilinkapi.R.drawable.router_wifi_setting;
        public static final int router_more_report = com.huawei.smarthome.hilinkapi.R.drawable.router_more_report;
        public static final int router_more_settings = com.huawei.smarthome.hilinkapi.R.drawable.router_more_settings;
        public static final int router_more_netmanage = com.huawei.smarthome.hilinkapi.R.drawable.router_more_netmanage;
        public static final int router_more_wifimanage = com.huawei.smarthome.hilinkapi.R.drawable.router_more_wifimanage;
        public static final int router_intelligent_broadband = com.huawei.smarthome.hilinkapi.R.drawable.router_intelligent_broadband;
        public static final int router_wifirelay = com.huawei.smarthome.hilinkapi.R.drawable.router_wifirelay;
        public static final int router_online_course = com.huawei.smarthome.hilinkapi.R.drawable.router_online_course;
        public static final int router_intelligent_passageway = com.huawei.smarthome.hilinkapi.R.drawable.router_intelligent_passageway;
        public static final int router_security_report = com.huawei.smarthome.hilinkapi.R.drawable.router_security_report;
        public static final int router_wifi_quality = com.huawei.smarthome.hilinkapi.R.drawable.router_wifi_quality;
        public static final int router_upgrade_manage = com.huawei.smarthome.hilinkapi.R.drawable.router_upgrade_manage;
        public static final int router_weekreport = com.huawei.smarthome.hilinkapi.R.drawable.router_weekreport;
        public static final int router_pic_q1 = com.huawei.smarthome.hilinkapi.R.drawable.router_pic_q1;
        public static final int router_huawei_ws5100 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5100;
        public static final int router_huawei_oversea_ws7200 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_oversea_ws7200;
        public static final int router_huawei_ws5800 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5800;
        public static final int router_huawei_oversea_ws5200 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_oversea_ws5200;
        public static final int router_huawei_ws7200_dark = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws7200_dark;
        public static final int router_huawei_oversea_ws7100 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_oversea_ws7100;
        public static final int router_huawei_tc5206_10 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_tc5206_10;
        public static final int router_huawei_pt8020 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_pt8020;
        public static final int router_huawei_ws5200 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5200;
        public static final int router_huawei_ws5102_18 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5102_18;
        public static final int router_huawei_ws7200 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws7200;
        public static final int router_huawei_q2 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_q2;
        public static final int router_huawei_oversea_ws7200_dark = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_oversea_ws7200_dark;
        public static final int router_huawei_oversea_ws7100_dark = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_oversea_ws7100_dark;
        public static final int router_huawei_ws852 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws852;
        public static final int router_huawei_ws318n = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws318n;
        public static final int router_huawei_ws5200_zqb = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5200_zqb;
        public static final int router_huawei_ws331c = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws331c;
        public static final int router_huawei_ws5102 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5102;
        public static final int router_huawei_ws5200_12 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5200_12;
        public static final int router_huawei_ws5281 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5281;
        public static final int router_huawei_pt8021_10 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_pt8021_10;
        public static final int router_huawei_ws7100 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws7100;
        public static final int router_huawei_ct31 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ct31;
        public static final int router_huawei_ws6500_10 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws6500_10;
        public static final int router_huawei_ws6500_18 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws6500_18;
        public static final int router_huawei_ws6500_11 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws6500_11;
        public static final int router_huawei_ws833 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws833;
        public static final int router_huawei_ws832 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws832;
        public static final int router_huawei_ws7100_dark = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws7100_dark;
        public static final int xunbao_back = com.huawei.smarthome.hilinkapi.R.drawable.xunbao_back;
        public static final int white_round_rect = com.huawei.smarthome.hilinkapi.R.drawable.white_round_rect;

        public static final int wifi_signal_standard_4 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_standard_4;
        public static final int wifi_signal_standard_5 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_standard_5;
        public static final int wifi_signal_standard_3 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_standard_3;
        public static final int wifi_signal_standard_1 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_standard_1;
        public static final int wifi_signal_standard_2 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_standard_2;


        public static final int upsdk_cancel_pressed_bg = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_cancel_pressed_bg;
        public static final int upsdk_third_download_bg = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_third_download_bg;
        public static final int upsdk_btn_emphasis_normal_layer = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_btn_emphasis_normal_layer;
        public static final int upsdk_update_all_button = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_update_all_button;
        public static final int upsdk_cancel_normal = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_cancel_normal;
        public static final int upsdk_cancel_bg = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_cancel_bg;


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


        public static final int tiantianxunbao_bg = com.huawei.smarthome.hilinkapi.R.drawable.tiantianxunbao_bg;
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


        public static final int sharp_red_point = com.huawei.smarthome.hilinkapi.R.drawable.sharp_red_point;
        public static final int tiantianxunbao_img = com.huawei.smarthome.hilinkapi.R.drawable.tiantianxunbao_img;
        public static final int tiantianxunbao_share = com.huawei.smarthome.hilinkapi.R.drawable.tiantianxunbao_share;
        public static final int tiantianxunbao_start_bt = com.huawei.smarthome.hilinkapi.R.drawable.tiantianxunbao_start_bt;
        public static final int xunbaoanimotion = com.huawei.smarthome.hilinkapi.R.drawable.xunbaoanimotion;


        public static final int selector_on = com.huawei.smarthome.hilinkapi.R.drawable.selector_on;
        public static final int selector_off = com.huawei.smarthome.hilinkapi.R.drawable.selector_off;

        public static final int shape_button_background = com.huawei.smarthome.hilinkapi.R.drawable.shape_button_background;
        public static final int white_line_transparent_btn = com.huawei.smarthome.hilinkapi.R.drawable.white_line_transparent_btn;
        public static final int shape_editext_input = com.huawei.smarthome.hilinkapi.R.drawable.shape_editext_input;
        public static final int shape_editext_input_no_bg = com.huawei.smarthome.hilinkapi.R.drawable.shape_editext_input_no_bg;
        public static final int shape_editext_input_light = com.huawei.smarthome.hilinkapi.R.drawable.shape_editext_input_light;
        public static final int router_toast_shape = com.huawei.smarthome.hilinkapi.R.drawable.router_toast_shape;
        public static final int shape_gray_point = com.huawei.smarthome.hilinkapi.R.drawable.shape_gray_point;
        public static final int watermark = com.huawei.smarthome.hilinkapi.R.drawable.watermark;
        public static final int transparent_circle_shape = com.huawei.smarthome.hilinkapi.R.drawable.transparent_circle_shape;
        public static final int solid_circle_shape = com.huawei.smarthome.hilinkapi.R.drawable.solid_circle_shape;
    }

    public static final class dimen {
        public static final int cs_button_size_13sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_button_size_13sp;
        public static final int cs_padding_right_8dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_padding_right_8dp;
        public static final int cs_release_verify_check_textfirst_size_12sp =
                com.huawei.smarthome.hilinkapi.R.dimen.cs_release_verify_check_textfirst_size_12sp;
        public static final int dialog_btn_padding = com.huawei.smarthome.hilinkapi.R.dimen.dialog_btn_padding;
        public static final int cs_very_email_resend_margingtop_18dp =
                com.huawei.smarthome.hilinkapi.R.dimen.cs_very_email_resend_margingtop_18dp;
        public static final int cs_48_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_48_dp;
        public static final int cs_40_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_40_dp;
        public static final int cs_12_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_12_dp;
        public static final int cs_104_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_104_dp;
        public static final int cs_20_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_20_dp;
        public static final int cs_56_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_56_dp;
        public static final int cs_16_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_16_dp;
        public static final int cs_44_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_44_dp;
        public static final int cs_2_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_2_dp;
        public static final int cs_24_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_24_dp;
        public static final int cs_text_size = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size;
        public static final int cs_0_5_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_0_5_dp;
        public static final int cs_64_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_64_dp;
        public static final int cs_10_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_10_dp;
        public static final int cs_36_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_36_dp;
        public static final int cs_13_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_13_dp;
        public static final int cs_72_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_72_dp;
        public static final int cs_6_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_6_dp;
        public static final int cs_8_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_8_dp;
        public static final int cs_9_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_9_dp;
        public static final int cs_18_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_18_dp;
        public static final int cs_32_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_32_dp;
        public static final int cs_128_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_128_dp;
        public static final int cs_3_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_3_dp;
        public static final int cs_4_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_4_dp;
        public static final int cs_5_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_5_dp;
        public static final int cs_text_size_11dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_11dp;
        public static final int cs_17_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_17_dp;
        public static final int cs_14_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_14_dp;
        public static final int cs_text_size_11sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_11sp;
        public static final int cs_text_size_12sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_12sp;
        public static final int cs_text_size_13sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_13sp;
        public static final int cs_text_size_14sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_14sp;
        public static final int cs_text_size_15sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_15sp;
        public static final int cs_text_size_16sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_16sp;
        public static final int cs_text_size_18sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_18sp;
        public static final int cs_view_margin_16 = com.huawei.smarthome.hilinkapi.R.dimen.cs_view_margin_16;
        public static final int dividing_0_5 = com.huawei.smarthome.hilinkapi.R.dimen.dividing_0_5;
        public static final int dividing_5 = com.huawei.smarthome.hilinkapi.R.dimen.dividing_5;
        public static final int dividing_10 = com.huawei.smarthome.hilinkapi.R.dimen.dividing_10;
        public static final int size_100 = com.huawei.smarthome.hilinkapi.R.dimen.size_100;
        public static final int size_15 = com.huawei.smarthome.hilinkapi.R.dimen.size_15;
        public static final int size_26 = com.huawei.smarthome.hilinkapi.R.dimen.size_26;
        public static final int size_45 = com.huawei.smarthome.hilinkapi.R.dimen.size_45;
        public static final int textsize_16 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_16;
        public static final int textsize_14 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_14;
        public static final int textsize_10 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_10;
        public static final int textsize_12 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_12;
        public static final int textsize_13 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_13;
        public static final int textsize_18 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_18;
        public static final int textsize_20 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_20;
        public static final int textsize_15 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_15;
        public static final int textsize_32 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_32;

        public static final int margin_xs = com.huawei.smarthome.hilinkapi.R.dimen.margin_xs;
        public static final int margin_m = com.huawei.smarthome.hilinkapi.R.dimen.margin_m;
        public static final int margin_25 = com.huawei.smarthome.hilinkapi.R.dimen.margin_25;
        public static final int margin_29 = com.huawei.smarthome.hilinkapi.R.dimen.margin_29;
        public static final int margin_33 = com.huawei.smarthome.hilinkapi.R.dimen.margin_33;
        public static final int margin_l = com.huawei.smarthome.hilinkapi.R.dimen.margin_l;
        public static final int margin_4 = com.huawei.smarthome.hilinkapi.R.dimen.margin_4;

        public static final int padding_2 = com.huawei.smarthome.hilinkapi.R.dimen.padding_2;
        public static final int padding_20 = com.huawei.smarthome.hilinkapi.R.dimen.padding_20;
        public static final int padding_3 = com.huawei.smarthome.hilinkapi.R.dimen.padding_3;
        public static final int padding_5 = com.huawei.smarthome.hilinkapi.R.dimen.padding_5;
        public static final int padding_10 = com.huawei.smarthome.hilinkapi.R.dimen.padding_10;
        public static final int padding_15 = com.huawei.smarthome.hilinkapi.R.dimen.padding_15;

        public static final int emui_master_body_2 = com.huawei.smarthome.hilinkapi.R.dimen.emui_master_body_2;
        public static final int emui_master_subtitle = com.huawei.smarthome.hilinkapi.R.dimen.emui_master_subtitle;
    }

}
