package com.huawei.mw.plugin.share;

/**
 * Excerpt of the resource reference class for this plugin. This part holds the
 * nested drawable constants, each one pointing at the matching drawable in the
 * hilinkapi resource class. The other members of the class are declared elsewhere.
 */
public final class R {

    public static final class drawable {

        public static final int ic_mbb_internet_security_icon =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_internet_security_icon;
        public static final int ic_mbb_firewall_security_icon = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_firewall_security_icon;
        public static final int ic_mbb_more_zl = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_zl;
        public static final int ic_mbb_more_wlzd = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_wlzd;
        public static final int ic_mbb_more_wifisetting = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_wifisetting;
        public static final int ic_mbb_more_wifikz = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_wifikz;
        public static final int ic_mbb_more_wi_fi = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_wi_fi;
        public static final int ic_mbb_more_weekly_report = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_weekly_report;
        public static final int ic_mbb_more_tjtzd = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_tjtzd;
        public static final int ic_mbb_more_tjt = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_tjt;
        public static final int ic_mbb_more_sys = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_sys;
        public static final int ic_mbb_more_settings = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_settings;
        public static final int ic_mbb_more_sbsj = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_sbsj;
        public static final int ic_mbb_more_pressed = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_pressed;
        public static final int ic_mbb_more_performance = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_performance;
        public static final int ic_mbb_more_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_normal;
        public static final int ic_mbb_more_nfc = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_nfc;
        public static final int ic_mbb_more_message = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_message;
        public static final int ic_mbb_more_llzc = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_llzc;
        public static final int ic_mbb_more_jnsz = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_jnsz;
        public static final int ic_mbb_more_guestwifi = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_guestwifi;
        public static final int ic_mbb_more_fx = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_fx;
        public static final int ic_mbb_more_file_transfer = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_file_transfer;
        public static final int ic_mbb_more_double_net = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_double_net;
        public static final int ic_mbb_more_device = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_device;
        public static final int ic_mbb_more_dcdl = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_dcdl;
        public static final int ic_mbb_more_code = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_code;
        public static final int ic_mbb_more_card = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_card;
        public static final int ic_mbb_more_bestsignal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_bestsignal;
        public static final int ic_mbb_more_auto_mode = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_auto_mode;
        public static final int ic_mbb_more_apn = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_apn;
        public static final int ic_mbb_mobile_network = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_mobile_network;
        public static final int ic_mbb_mobile_data = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_mobile_data;
        public static final int ic_mbb_menu_blue_wake = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_menu_blue_wake;
        public static final int ic_mbb_main_wifi_offload = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_main_wifi_offload;
        public static final int ic_mbb_main_statistics_bg = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_main_statistics_bg;
        public static final int ic_mbb_main_default_device_image = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_main_default_device_image;
        public static final int ic_mbb_main_arrow = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_main_arrow;
        public static final int ic_mbb_loading = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_loading;
        public static final int ic_mbb_list_notification = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_list_notification;
        public static final int ic_mbb_link_new_device = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_link_new_device;
        public static final int ic_mbb_ledsleep = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_ledsleep;
        public static final int ic_mbb_led_light = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_led_light;
        public static final int ic_mbb_led_ctrl = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_led_ctrl;
        public static final int ic_mbb_item_nfc = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_item_nfc;
        public static final int ic_mbb_install_guide_arrow = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_install_guide_arrow;
        public static final int ic_mbb_image_plugin_main_default = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_image_plugin_main_default;
        public static final int ic_mbb_image_plugin_default = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_image_plugin_default;
        public static final int ic_mbb_hilink_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_hilink_normal;
        public static final int ic_mbb_home_more_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_home_more_normal;
        public static final int ic_mbb_hide_wifi2 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_hide_wifi2;
        public static final int ic_mbb_hide_wifi1 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_hide_wifi1;
        public static final int ic_mbb_guestwifi_pressed = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_guestwifi_pressed;
        public static final int ic_mbb_guest_wifi = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_guest_wifi;
        public static final int ic_mbb_guest_button_pressed = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_guest_button_pressed;
        public static final int ic_mbb_guest_button_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_guest_button_normal;
        public static final int ic_mbb_game_accelerate = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_game_accelerate;
        public static final int ic_mbb_fresh = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_fresh;
        public static final int ic_mbb_flow_charge_icon_press = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_flow_charge_icon_press;
        public static final int ic_mbb_flow_charge_icon_normal =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_flow_charge_icon_normal;
        public static final int ic_mbb_firewall_icon_bg = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_firewall_icon_bg;
        public static final int ic_mbb_firewall = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_firewall;
        public static final int ic_mbb_file_transfer_help = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_file_transfer_help;
        public static final int ic_mbb_faq = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_faq;
        public static final int ic_mbb_ertong = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_ertong;
        public static final int ic_mbb_drawable_guide_install_wall_two = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_drawable_guide_install_wall_two;
        public static final int ic_mbb_drawable_guide_install_wall_three = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_drawable_guide_install_wall_three;
        public static final int ic_mbb_drawable_guide_install_wall_six = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_drawable_guide_install_wall_six;
        public static final int ic_mbb_drawable_guide_install_wall_seven = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_drawable_guide_install_wall_seven;
        public static final int ic_mbb_drawable_guide_install_wall_one = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_drawable_guide_install_wall_one;
        public static final int ic_mbb_drawable_guide_install_wall_four = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_drawable_guide_install_wall_four;
        public static final int ic_mbb_drawable_guide_install_wall_five = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_drawable_guide_install_wall_five;
        public static final int ic_mbb_drawable_guide_install_wall_eight = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_drawable_guide_install_wall_eight;
        public static final int ic_mbb_drawable_guide_install_wall = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_drawable_guide_install_wall;
        public static final int ic_mbb_drawable_guide_install_pole_two = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_drawable_guide_install_pole_two;
        public static final int ic_mbb_drawable_guide_install_pole_three = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_drawable_guide_install_pole_three;
        public static final int ic_mbb_drawable_guide_install_pole_one = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_drawable_guide_install_pole_one;
        public static final int ic_mbb_drawable_guide_install_pole_four = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_drawable_guide_install_pole_four;
        public static final int ic_mbb_drawable_guide_install_pole = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_drawable_guide_install_pole;
        public static final int ic_mbb_double_net_wan_type = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_double_net_wan_type;
        public static final int ic_mbb_double_net_tra_apn = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_double_net_tra_apn;
        public static final int ic_mbb_double_net_tra_abn = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_double_net_tra_abn;
        public static final int ic_mbb_double_net_tra = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_double_net_tra;
        public static final int ic_mbb_double_net_net = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_double_net_net;
        public static final int ic_mbb_double_net_img_net_abn =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_double_net_img_net_abn;
        public static final int ic_mbb_double_net_img_bro = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_double_net_img_bro;
        public static final int ic_mbb_dote_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_dote_normal;
        public static final int ic_mbb_dote_choose = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_dote_choose;
        public static final int ic_mbb_diagnose_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_diagnose_normal;
        public static final int ic_mbb_delete_btn = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_delete_btn;
        public static final int ic_mbb_delete = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_delete;
        public static final int ic_mbb_data = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_data;
        public static final int ic_mbb_contacts_scan_press = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_contacts_scan_press;
        public static final int ic_mbb_contacts_scan_flashlight =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_contacts_scan_flashlight;
        public static final int ic_mbb_connect_wlan = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_connect_wlan;
        public static final int ic_mbb_connect_lan = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_connect_lan;
        public static final int ic_mbb_communication_mode = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_communication_mode;
        public static final int ic_mbb_common_funcation_press = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_common_funcation_press;
        public static final int ic_mbb_common_funcation_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_common_funcation_normal;
        public static final int ic_mbb_clean = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_clean;
        public static final int ic_mbb_checkbox_unchecked = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_checkbox_unchecked;
        public static final int ic_mbb_checkbox_disable = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_checkbox_disable;
        public static final int ic_mbb_checkbox_checked = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_checkbox_checked;

        public static final int ic_mbb_net =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_net;

        public static final int ic_mbb_net_abnormal =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_net_abnormal;

        public static final int ic_mbb_net_diagnosis =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_net_diagnosis;

        public static final int ic_mbb_net_normal =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_net_normal;

        public static final int ic_mbb_net_unknown =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_net_unknown;

        public static final int ic_mbb_net_op =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_net_op;

        public static final int ic_mbb_multiplexing_networking_success =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_multiplexing_networking_success;

        public static final int ic_mbb_multiplexing_function_closed =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_multiplexing_function_closed;

        public static final int ic_mbb_multiplexing_tools =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_multiplexing_tools;

        public static final int ic_mbb_multiplexing_master_device_not_network =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_multiplexing_master_device_not_network;

        public static final int ic_mbb_multiplexing_slave_device_not_network =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_multiplexing_slave_device_not_network;

        public static final int ic_mbb_network_net_operator =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_network_net_operator;

        public static final int ic_mbb_network_net_fault =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_network_net_fault;

        public static final int ic_mbb_close_warning = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_close_warning;
        public static final int ic_mbb_message_pressed = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_message_pressed;
        public static final int ic_mbb_message_no_message = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_message_no_message;
        public static final int ic_mbb_message_send_disable = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_message_send_disable;
        public static final int ic_mbb_message_copy_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_message_copy_normal;
        public static final int ic_mbb_message_reply_normal =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_message_reply_normal;
        public static final int ic_mbb_message_send_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_message_send_normal;
        public static final int ic_mbb_location_star_on = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_location_star_on;
        public static final int ic_mbb_location_star_off = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_location_star_off;
        public static final int ic_mbb_location_star_on_big = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_location_star_on_big;
        public static final int ic_mbb_location_star_off_big = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_location_star_off_big;

        public static final int ic_mbb_little_5g_signal_4_0 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_4_0;
        public static final int ic_mbb_little_5g_signal_4_1 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_4_1;
        public static final int ic_mbb_little_5g_signal_4_2 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_4_2;
        public static final int ic_mbb_little_5g_signal_4_3 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_4_3;
        public static final int ic_mbb_little_5g_signal_4_4 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_4_4;
        public static final int ic_mbb_little_5g_signal_4_noservice =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_4_noservice;
        public static final int ic_mbb_little_5g_signal_5_0 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_5_0;
        public static final int ic_mbb_little_5g_signal_5_1 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_5_1;
        public static final int ic_mbb_little_5g_signal_5_2 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_5_2;
        public static final int ic_mbb_little_5g_signal_5_3 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_5_3;
        public static final int ic_mbb_little_5g_signal_5_4 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_5_4;
        public static final int ic_mbb_little_5g_signal_5_5 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_5_5;
        public static final int ic_mbb_little_5g_signal_5_noservice =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_5_noservice;
        public static final int ic_mbb_little_5g_signal_plus = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_plus;
        public static final int ic_mbb_little_5g_signal_roming =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_roming;
        public static final int ic_mbb_little_5g_signal_3_0 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_3_0;
        public static final int ic_mbb_little_5g_signal_3_1 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_3_1;
        public static final int ic_mbb_little_5g_signal_3_2 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_3_2;
        public static final int ic_mbb_little_5g_signal_3_3 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_3_3;
        public static final int ic_mbb_little_5g_signal_3_noservice =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_3_noservice;
        public static final int ic_mbb_little_5g_data_up_download =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_data_up_download;
        public static final int ic_mbb_little_5g_data_connect = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_data_connect;
        public static final int ic_mbb_little_5g_data_download =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_data_download;
        public static final int ic_mbb_little_5g_data_upload = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_data_upload;
        public static final int ic_mbb_little_5g_signal5g = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal5g;
        public static final int ic_mbb_little_5g_signal4g = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal4g;
    }
}
