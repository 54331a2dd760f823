package com.huawei.mw.plugin.statistics;

/*
 * Holds the nested drawable class, whose constants alias drawable resources from the hilinkapi R class.
 */
public final class R {

    public static final class drawable {

        public static final int        mbb_router_fragment_arrow01       = com.huawei.smarthome.hilinkapi.R.drawable.mbb_router_fragment_arrow01;

        public static final int        mbb_router_fragment_arrow02       = com.huawei.smarthome.hilinkapi.R.drawable.mbb_router_fragment_arrow02;

        public static final int        mbb_router_fragment_arrow03       = com.huawei.smarthome.hilinkapi.R.drawable.mbb_router_fragment_arrow03;

        public static final int        mbb_router_fragment_arrow04       = com.huawei.smarthome.hilinkapi.R.drawable.mbb_router_fragment_arrow04;

        public static final int        mbb_router_fragment_arrow05       = com.huawei.smarthome.hilinkapi.R.drawable.mbb_router_fragment_arrow05;

        public static final int        mbb_drawable_menu_scan            = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_scan;

        public static final int        mbb_drawable_menu_share           = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_share;

        public static final int        mbb_drawable_menu_blue_wake       = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_blue_wake;

        public static final int        mbb_drawable_menu_guest_wifi      = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_guest_wifi;

        public static final int        mbb_drawable_menu_best_signal     = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_best_signal;

        public static final int        mbb_drawable_menu_apn_setting     = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_apn_setting;

        public static final int        mbb_drawable_menu_game            = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_game;

        public static final int        mbb_drawable_menu_access_devices  = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_access_devices;

        public static final int        mbb_drawable_menu_battery         = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_battery;

        public static final int        mbb_drawable_menu_message         = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_message;

        public static final int        mbb_drawable_menu_wifi_setting    = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_wifi_setting;

        public static final int        mbb_drawable_menu_more            = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_more;

        public static final int        mbb_drawable_menu_weekly_report   = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_weekly_report;

        public static final int mbb_drawable_edit_cursor = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_edit_cursor;

        public static final int mbb_layer_list_wifi_optimize_progressbar_normal = com.huawei.smarthome.hilinkapi.R.drawable.mbb_layer_list_wifi_optimize_progressbar_normal;

        public static final int mbb_layer_list_wifi_optimize_progressbar_good = com.huawei.smarthome.hilinkapi.R.drawable.mbb_layer_list_wifi_optimize_progressbar_good;

        public static final int mbb_layer_list_wifi_optimize_progressbar_poor = com.huawei.smarthome.hilinkapi.R.drawable.mbb_layer_list_wifi_optimize_progressbar_poor;

        public static final int mbb_layer_list_wifi_optimize_progressbar_excellent = com.huawei.smarthome.hilinkapi.R.drawable.mbb_layer_list_wifi_optimize_progressbar_excellent;

        public static final int mbb_layer_location_list_star = com.huawei.smarthome.hilinkapi.R.drawable.mbb_layer_location_list_star;

        public static final int mbb_shape_bottom_button_normal = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_bottom_button_normal;

        public static final int mbb_shape_bottom_button_pressed = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_bottom_button_pressed;

        public static final int mbb_shape_list_item_button_normal = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_list_item_button_normal;

        public static final int mbb_shape_list_item_button_null = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_list_item_button_null;

        public static final int mbb_inspection_blue_linearlayout_gui = com.huawei.smarthome.hilinkapi.R.drawable.mbb_inspection_blue_linearlayout_gui;

        public static final int mbb_layer_list_net_progressbar = com.huawei.smarthome.hilinkapi.R.drawable.mbb_layer_list_net_progressbar;

        public static final int mbb_layer_location_progress_5g = com.huawei.smarthome.hilinkapi.R.drawable.mbb_layer_location_progress_5g;

        public static final int mbb_selector_bottom_button_bg = com.huawei.smarthome.hilinkapi.R.drawable.mbb_selector_bottom_button_bg;

        public static final int mbb_shape_network_diagnosis_norner =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_network_diagnosis_norner;
        public static final int mbb_layer_qos_progress = com.huawei.smarthome.hilinkapi.R.drawable.mbb_layer_qos_progress;

        public static final int oversea_7200_blcak_02 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7200_blcak_02;

        public static final int oversea_7200_black_03 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7200_black_03;

        public static final int oversea_7200_black_wrong = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7200_black_wrong;

        public static final int oversea_7100_white_02 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7100_white_02;

        public static final int oversea_7100_white_03 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7100_white_03;

        public static final int oversea_7100_white_wrong = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7100_white_wrong;

        public static final int oversea_xd20_white_02 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_xd20_white_02;

        public static final int oversea_xd20_white_03 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_xd20_white_03;

        public static final int oversea_xd20_white_wrong = com.huawei.smarthome.hilinkapi.R.drawable.oversea_xd20_white_wrong;

        public static final int mbb_shape_wifi_channel_progressbar_background =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_channel_progressbar_background;

        public static final int mbb_shape_wifi_channel_progressbar =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_channel_progressbar;

        public static final int mbb_shape_wifi_optimize_excellent_background =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_optimize_excellent_background;

        public static final int mbb_shape_wifi_optimize_excellent =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_optimize_excellent;

        public static final int mbb_shape_wifi_optimize_normal =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_optimize_normal;

        public static final int mbb_shape_wifi_optimize_good_background =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_optimize_good_background;

        public static final int mbb_shape_wifi_optimize_good =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_optimize_good;

        public static final int mbb_shape_wifi_optimize_poor_background =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_optimize_poor_background;

        public static final int mbb_shape_wifi_optimize_poor =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_optimize_poor;

        public static final int mbb_layer_location_progress_4g =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_layer_location_progress_4g;

        public static final int                      mobile_devices_update_progress_center_bg
                = com.huawei.smarthome.hilinkapi.R.drawable.mobile_devices_update_progress_center_bg;

        public static final int mbb_shape_4g_signal_progress_bg =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_4g_signal_progress_bg;
        public static final int mbb_shape_5g_signal_progress_bg =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_5g_signal_progress_bg;
        public static final int mbb_shape_4g_signal_score_progress =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_4g_signal_score_progress;
        public static final int mbb_shape_5g_signal_score_progress =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_5g_signal_score_progress;

        public static final int mbb_shape_location_bg_4g =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_location_bg_4g;

        public static final int mbb_shape_location_bg_5g =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_location_bg_5g;

        public static final int mbb_shape_location_bg_form =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_location_bg_form;

        public static final int mbb_shape_location_divide_form =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_location_divide_form;

        public static final int mbb_shape_location_line_form =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_location_line_form;

        public static final int mbb_shape_location_bg_button =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_location_bg_button;

        public static final int                      mbb_drawable_tool_diagnose_drawable
                = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_tool_diagnose_drawable;

        public static final int                      mobile_devices_update_progress_circle                = com.huawei.smarthome.hilinkapi.R.drawable.mobile_devices_update_progress_circle;

        public static final int                      mobile_devices_update_needupdate                     = com.huawei.smarthome.hilinkapi.R.drawable.mobile_devices_update_needupdate;

        public static final int                      mobile_devices_update_progress_checked               = com.huawei.smarthome.hilinkapi.R.drawable.mobile_devices_update_progress_checked;

        public static final int                      mbb_shape_location_bg_dialog                         = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_location_bg_dialog;

        public static final int                      nfc_connect_device = com.huawei.smarthome.hilinkapi.R.drawable.nfc_connect_device;

        public static final int                      mbb_img_no_sim                  = com.huawei.smarthome.hilinkapi.R.drawable.mbb_img_no_sim;

        public static final int mbb_guide_ic_warning = com.huawei.smarthome.hilinkapi.R.drawable.mbb_guide_ic_warning;

        public static final int                      mbb_shape_vertical_dotted_line                       = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_vertical_dotted_line;

        public static final int                      mbb_slave_router_icon           = com.huawei.smarthome.hilinkapi.R.drawable.mbb_slave_router_icon;

        public static final int                      mbb_img_insert_sim              = com.huawei.smarthome.hilinkapi.R.drawable.mbb_img_insert_sim;

        public static final int                      mbb_shape_agree_update_button_bg                     = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_agree_update_button_bg;

        public static final int                      mbb_shape_qos_bg_button                              = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_qos_bg_button;

        public static final int                      mbb_layer_location_dialog_star                       = com.huawei.smarthome.hilinkapi.R.drawable.mbb_layer_location_dialog_star;

        public static final int orange_point = com.huawei.smarthome.hilinkapi.R.drawable.orange_point;
        public static final int mbb_shape_msg_notice_baground = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_msg_notice_baground;
        public static final int mbb_shape_popup_emui9 = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_popup_emui9;
        public static final int menu_btn                                             = com.huawei.smarthome.hilinkapi.R.drawable.menu_btn;
        public static final int                      mbb_shape_receive_msg_bg                             = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_receive_msg_bg;
        public static final int                      mbb_shape_send_msg_bg                                = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_send_msg_bg;
        public static final int                      mbb_style_radio_button                               = com.huawei.smarthome.hilinkapi.R.drawable.mbb_style_radio_button;
        public static final int                      mobile_devices_update_bg                             = com.huawei.smarthome.hilinkapi.R.drawable.mobile_devices_update_bg;
        public static final int                      msg_state_failed               = com.huawei.smarthome.hilinkapi.R.drawable.msg_state_failed;
        public static final int                         my_bar                            = com.huawei.smarthome.hilinkapi.R.drawable.my_bar;
        public static final int                        my_bar_downloading                 = com.huawei.smarthome.hilinkapi.R.drawable.my_bar_downloading;
        public static final int                        my_bar_waitting                  = com.huawei.smarthome.hilinkapi.R.drawable.my_bar_waitting;
        public static final int mbb_ic_mac_filter = com.huawei.smarthome.hilinkapi.R.drawable.mbb_ic_mac_filter;
        public static final int mbb_selector_save_btn = com.huawei.smarthome.hilinkapi.R.drawable.mbb_selector_save_btn;
        public static final int mbb_shape_button_bg_emui10 = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_button_bg_emui10;
        public static final int                      mobile_common                                        = com.huawei.smarthome.hilinkapi.R.drawable.mobile_common;

        public static final int                      mobile_mazon                                         = com.huawei.smarthome.hilinkapi.R.drawable.mobile_mazon;

        public static final int                      mobile_meitu                                         = com.huawei.smarthome.hilinkapi.R.drawable.mobile_meitu;

        public static final int                      mobile_asus                                          = com.huawei.smarthome.hilinkapi.R.drawable.mobile_asus;

        public static final int                      mobile_doov                                          = com.huawei.smarthome.hilinkapi.R.drawable.mobile_doov;

        public static final int                      mobile_nubia                                         = com.huawei.smarthome.hilinkapi.R.drawable.mobile_nubia;

        public static final int                      mobile_smartisan                                     = com.huawei.smarthome.hilinkapi.R.drawable.mobile_smartisan;

        public static final int                      mobile_le                                            = com.huawei.smarthome.hilinkapi.R.drawable.mobile_le;
        public static final int                      mobile_huawei                                        = com.huawei.smarthome.hilinkapi.R.drawable.mobile_huawei;
        public static final int                      mobile_apple                                         = com.huawei.smarthome.hilinkapi.R.drawable.mobile_apple;
        public static final int                      mobile_samsung                                       = com.huawei.smarthome.hilinkapi.R.drawable.mobile_samsung;
        public static final int                      mobile_xiaomi                                        = com.huawei.smarthome.hilinkapi.R.drawable.mobile_xiaomi;
        public static final int                      mobile_oppo                                          = com.huawei.smarthome.hilinkapi.R.drawable.mobile_oppo;
        public static final int                      mobile_meizu                                         = com.huawei.smarthome.hilinkapi.R.drawable.mobile_meizu;
        public static final int                      mobile_nokia                                         = com.huawei.smarthome.hilinkapi.R.drawable.mobile_nokia;
        public static final int                      mobile_zte                                           = com.huawei.smarthome.hilinkapi.R.drawable.mobile_zte;
        public static final int                      mobile_lg                                            = com.huawei.smarthome.hilinkapi.R.drawable.mobile_lg;
        public static final int                      mobile_bbk                                           = com.huawei.smarthome.hilinkapi.R.drawable.mobile_bbk;
        public static final int                      mobile_google                                        = com.huawei.smarthome.hilinkapi.R.drawable.mobile_google;
        public static final int                      mobile_htc                                           = com.huawei.smarthome.hilinkapi.R.drawable.mobile_htc;
        public static final int                      mobile_lenovo                                        = com.huawei.smarthome.hilinkapi.R.drawable.mobile_lenovo;
        public static final int                      mobile_gionee                                        = com.huawei.smarthome.hilinkapi.R.drawable.mobile_gionee;
        public static final int                      mobile_moto                                          = com.huawei.smarthome.hilinkapi.R.drawable.mobile_moto;
        public static final int                      mobile_microsoft                                     = com.huawei.smarthome.hilinkapi.R.drawable.mobile_microsoft;
        public static final int                      mobile_sony                                          = com.huawei.smarthome.hilinkapi.R.drawable.mobile_sony;
        public static final int                      mobile_vivo                                          = com.huawei.smarthome.hilinkapi.R.drawable.mobile_vivo;
        public static final int                      mobile_360                                           = com.huawei.smarthome.hilinkapi.R.drawable.mobile_360;
        public static final int                      mobile_honor                                         = com.huawei.smarthome.hilinkapi.R.drawable.mobile_honor;
        public static final int                      mobile_coolpad                                       = com.huawei.smarthome.hilinkapi.R.drawable.mobile_coolpad;
        public static final int                      mobile_1plus                                         = com.huawei.smarthome.hilinkapi.R.drawable.mobile_1plus;
        public static final int                      mobile_blackberry                                    = com.huawei.smarthome.hilinkapi.R.drawable.mobile_blackberry;
        public static final int                      more_application_item                                = com.huawei.smarthome.hilinkapi.R.drawable.more_application_item;
        public static final int                      mbb_shape_background_blue                            = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_background_blue;

        public static final int                      mbb_shape_background_green                           = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_background_green;

        public static final int                      mbb_shape_background_purple                          = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_background_purple;

        public static final int                      mbb_shape_list_item_button_pressed                   = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_list_item_button_pressed;

        public static final int                      net_node_bg                                          = com.huawei.smarthome.hilinkapi.R.drawable.net_node_bg;
        public static final int                      network_select_arror                                 = com.huawei.smarthome.hilinkapi.R.drawable.network_select_arror;
        public static final int                      network_select_background                            = com.huawei.smarthome.hilinkapi.R.drawable.network_select_background;
        public static final int                      networkcamera_common                                 = com.huawei.smarthome.hilinkapi.R.drawable.networkcamera_common;
        public static final int                      networkcamera_xiaomi                                 = com.huawei.smarthome.hilinkapi.R.drawable.networkcamera_xiaomi;
        public static final int                      networkcamera_ezviz                                  = com.huawei.smarthome.hilinkapi.R.drawable.networkcamera_ezviz;
        public static final int                      no_download_default                                  = com.huawei.smarthome.hilinkapi.R.drawable.no_download_default;

        public static final int no_file_default = com.huawei.smarthome.hilinkapi.R.drawable.no_file_default;
        public static final int                      online_help                                          = com.huawei.smarthome.hilinkapi.R.drawable.online_help;
        public static final int                      no_game_accelerat_img                                = com.huawei.smarthome.hilinkapi.R.drawable.no_game_accelerat_img;
        public static final int                      no_game_accelerat_recode_img                         = com.huawei.smarthome.hilinkapi.R.drawable.no_game_accelerat_recode_img;
        public static final int                      no_invalid_card                                      = com.huawei.smarthome.hilinkapi.R.drawable.no_invalid_card;
        public static final int                      no_music_default                                     = com.huawei.smarthome.hilinkapi.R.drawable.no_music_default;
        public static final int                      no_photo_default                                     = com.huawei.smarthome.hilinkapi.R.drawable.no_photo_default;
        public static final int                      no_upload_default                                    = com.huawei.smarthome.hilinkapi.R.drawable.no_upload_default;
        public static final int                      no_video_default                                     = com.huawei.smarthome.hilinkapi.R.drawable.no_video_default;
        public static final int                      online_course_dialog_bg                              = com.huawei.smarthome.hilinkapi.R.drawable.online_course_dialog_bg;
        public static final int                      online_course_icon_common                            = com.huawei.smarthome.hilinkapi.R.drawable.online_course_icon_common;
        public static final int                      ott_common                                           = com.huawei.smarthome.hilinkapi.R.drawable.ott_common;
        public static final int                      ott_xiaomi                                           = com.huawei.smarthome.hilinkapi.R.drawable.ott_xiaomi;
        public static final int                      ott_skyworth                                         = com.huawei.smarthome.hilinkapi.R.drawable.ott_skyworth;
        public static final int                      ott_huawei                                           = com.huawei.smarthome.hilinkapi.R.drawable.ott_huawei;
        public static final int                      ott_le                                               = com.huawei.smarthome.hilinkapi.R.drawable.ott_le;
        public static final int                      ott_honor                                            = com.huawei.smarthome.hilinkapi.R.drawable.ott_honor;
        public static final int                      ott_inphic                                           = com.huawei.smarthome.hilinkapi.R.drawable.ott_inphic;
        public static final int mbb_shape_one_check_result = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_one_check_result;

        public static final int mbb_selector_list_item_button_bg =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_selector_list_item_button_bg;

        public static final int mbb_shape_internet_security_progressbar_bg =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_internet_security_progressbar_bg;
        public static final int mbb_selector_one_key_examine_icon = com.huawei.smarthome.hilinkapi.R.drawable.mbb_selector_one_key_examine_icon;

        public static final int mbb_shape_repeate_bg = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_repeate_bg;
        public static final int mbb_selector_menu_aicube = com.huawei.smarthome.hilinkapi.R.drawable.mbb_selector_menu_aicube;

        public static final int mbb_shape_firewall_item_bg = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_firewall_item_bg;
        public static final int mbb_shape_wifi_timing_button_bg = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_timing_button_bg;

        public static final int mbb_selector_guest_button = com.huawei.smarthome.hilinkapi.R.drawable.mbb_selector_guest_button;

        public static final int menu_layout_event = com.huawei.smarthome.hilinkapi.R.drawable.menu_layout_event;

        public static final int microwaveoven_common = com.huawei.smarthome.hilinkapi.R.drawable.microwaveoven_common;

        public static final int microwaveoven_galanz = com.huawei.smarthome.hilinkapi.R.drawable.microwaveoven_galanz;

        public static final int microwaveoven_haier = com.huawei.smarthome.hilinkapi.R.drawable.microwaveoven_haier;

        public static final int microwaveoven_fotile = com.huawei.smarthome.hilinkapi.R.drawable.microwaveoven_fotile;

        public static final int microwaveoven_midea = com.huawei.smarthome.hilinkapi.R.drawable.microwaveoven_midea;

        public static final int mbb_router_fragment_arrow_anim = com.huawei.smarthome.hilinkapi.R.drawable.mbb_router_fragment_arrow_anim;

        public static final int                      mbb_selector_device_led_item                         = com.huawei.smarthome.hilinkapi.R.drawable.mbb_selector_device_led_item;
    }
}
