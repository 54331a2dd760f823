package com.huawei.mw.plugin.battery;

/**
 * Resource constants. The nested drawable constants each refer to a matching drawable
 * in the hilink API resources.
 */
public final class R {
    public static final class drawable {
        public static final int ic_mbb_more_wifikz = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_wifikz;


        public static final int ic_mbb_more_pressed = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_pressed;


        public static final int ic_mbb_more_sbsj = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_sbsj;


        public static final int ic_mbb_more_settings = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_settings;


        public static final int ic_mbb_more_sys = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_sys;


        public static final int ic_mbb_more_tjt = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_tjt;


        public static final int ic_mbb_more_tjtzd = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_tjtzd;


        public static final int ic_mbb_more_weekly_report = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_more_weekly_report;


        public static final int ic_mbb_more_wi_fi = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_wi_fi;


        public static final int ic_mbb_more_wifisetting = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_more_wifisetting;


        public static final int ic_mbb_more_wlzd = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_wlzd;


        public static final int ic_mbb_more_zl = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_zl;


        public static final int ic_mbb_multiplexing_function_closed = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_multiplexing_function_closed;


        public static final int ic_mbb_multiplexing_master_device_not_network = com.huawei.smarthome.hilinkapi.R.
                drawable.ic_mbb_multiplexing_master_device_not_network;


        public static final int ic_mbb_multiplexing_networking_success = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_multiplexing_networking_success;


        public static final int ic_mbb_multiplexing_slave_device_not_network = com.huawei.smarthome.hilinkapi.R.
                drawable.ic_mbb_multiplexing_slave_device_not_network;


        public static final int ic_mbb_multiplexing_tools = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_multiplexing_tools;


        public static final int ic_mbb_net = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_net;


        public static final int ic_mbb_net_abnormal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_net_abnormal;


        public static final int ic_mbb_net_diagnosis = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_net_diagnosis;


        public static final int ic_mbb_net_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_net_normal;


        public static final int ic_mbb_net_op = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_net_op;


        public static final int ic_mbb_net_unknown = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_net_unknown;


        public static final int ic_mbb_network_net_fault = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_network_net_fault;


        public static final int ic_mbb_network_net_operator = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_network_net_operator;


        public static final int ic_mbb_network_net_router = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_network_net_router;


        public static final int ic_mbb_network_net_true = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_network_net_true;


        public static final int ic_mbb_new_event = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_new_event;


        public static final int ic_mbb_nfc = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_nfc;


        public static final int ic_mbb_nfc_normal = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_nfc_normal;


        public static final int ic_mbb_nfc_press = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_nfc_press;


        public static final int ic_mbb_ok = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_ok;


        public static final int ic_mbb_one_click_right = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_one_click_right;


        public static final int ic_mbb_one_key_diag_hit = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_one_key_diag_hit;


        public static final int ic_mbb_one_key_diag_net = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_one_key_diag_net;


        public static final int ic_mbb_one_key_diag_sim = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_one_key_diag_sim;


        public static final int ic_mbb_one_key_diag_unknown = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_one_key_diag_unknown;


        public static final int ic_mbb_one_key_examine = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_one_key_examine;


        public static final int ic_mbb_one_key_examine_icon_normal = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_one_key_examine_icon_normal;


        public static final int ic_mbb_open_wifi = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_open_wifi;


        public static final int ic_mbb_operator = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_operator;


        public static final int ic_mbb_out_cpe_guide_one = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_out_cpe_guide_one;


        public static final int ic_mbb_out_cpe_guide_three = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_out_cpe_guide_three;


        public static final int ic_mbb_out_cpe_guide_two = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_out_cpe_guide_two;


        public static final int ic_mbb_outdoor_install_mode_one = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_outdoor_install_mode_one;


        public static final int ic_mbb_outdoor_install_mode_three = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_outdoor_install_mode_three;


        public static final int ic_mbb_outdoor_install_mode_two = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_outdoor_install_mode_two;


        public static final int ic_mbb_outdoor_pole_install_five = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_outdoor_pole_install_five;


        public static final int ic_mbb_outdoor_pole_install_four = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_outdoor_pole_install_four;


        public static final int ic_mbb_outdoor_pole_install_one = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_outdoor_pole_install_one;


        public static final int ic_mbb_outdoor_pole_install_three = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_outdoor_pole_install_three;


        public static final int ic_mbb_outdoor_pole_install_two = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_outdoor_pole_install_two;


        public static final int ic_mbb_outdoor_position_recommend = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_outdoor_position_recommend;


        public static final int ic_mbb_outdoor_wall_install_five = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_outdoor_wall_install_five;


        public static final int ic_mbb_outdoor_wall_install_four = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_outdoor_wall_install_four;


        public static final int ic_mbb_outdoor_wall_install_one = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_outdoor_wall_install_one;


        public static final int ic_mbb_outdoor_wall_install_six = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_outdoor_wall_install_six;


        public static final int ic_mbb_outdoor_wall_install_three = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_outdoor_wall_install_three;


        public static final int ic_mbb_outdoor_wall_install_two = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_outdoor_wall_install_two;


        public static final int ic_mbb_outdoorplane_placement_install_five = com.huawei.smarthome.hilinkapi.R.
                drawable.ic_mbb_outdoorplane_placement_install_five;


        public static final int ic_mbb_outdoorplane_placement_install_four = com.huawei.smarthome.hilinkapi.R.
                drawable.ic_mbb_outdoorplane_placement_install_four;


        public static final int ic_mbb_outdoorplane_placement_install_one = com.huawei.smarthome.hilinkapi.R.
                drawable.ic_mbb_outdoorplane_placement_install_one;


        public static final int ic_mbb_outdoorplane_placement_install_three = com.huawei.smarthome.hilinkapi.R.
                drawable.ic_mbb_outdoorplane_placement_install_three;


        public static final int ic_mbb_outdoorplane_placement_install_two = com.huawei.smarthome.hilinkapi.R.
                drawable.ic_mbb_outdoorplane_placement_install_two;


        public static final int ic_mbb_pin_mismatch_hint = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_pin_mismatch_hint;


        public static final int ic_mbb_placement = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_placement;


        public static final int ic_mbb_point = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_point;


        public static final int ic_mbb_point_blue = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_point_blue;


        public static final int ic_mbb_point_gray = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_point_gray;


        public static final int ic_mbb_poweroff = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_poweroff;


        public static final int ic_mbb_progress = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_progress;


        public static final int ic_mbb_progress_background = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_progress_background;


        public static final int ic_mbb_public_close_normal = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_public_close_normal;


        public static final int ic_mbb_public_ok = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_public_ok;


        public static final int ic_mbb_qos_acceleration = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_qos_acceleration;


        public static final int ic_mbb_qos_acceleration_main = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_qos_acceleration_main;


        public static final int ic_mbb_qos_acceleration_ring = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_qos_acceleration_ring;


        public static final int ic_mbb_qos_more_acceleration = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_qos_more_acceleration;


        public static final int ic_mbb_qr_code = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_qr_code;


        public static final int ic_mbb_qrcode_scan = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_qrcode_scan;


        public static final int ic_mbb_qrcode_scanframe = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_qrcode_scanframe;


        public static final int ic_mbb_radio_button_off = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_radio_button_off;


        public static final int ic_mbb_radio_button_on = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_radio_button_on;


        public static final int ic_mbb_radiobutton_normal = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_radiobutton_normal;


        public static final int ic_mbb_radiobutton_select = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_radiobutton_select;


        public static final int ic_mbb_refresh = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_refresh;


        public static final int ic_mbb_restore = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_restore;


        public static final int ic_mbb_right_arrow = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_right_arrow;


        public static final int ic_mbb_router = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_router;


        public static final int ic_mbb_scan_normal = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_scan_normal;


        public static final int ic_mbb_scan_press = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_scan_press;


        public static final int ic_mbb_sdcard_normal = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_sdcard_normal;


        public static final int ic_mbb_sdcard_press = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_sdcard_press;


        public static final int ic_mbb_security_net_healthy = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_security_net_healthy;


        public static final int ic_mbb_security_wifi_defense = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_security_wifi_defense;


        public static final int ic_mbb_select_btn = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_select_btn;


        public static final int ic_mbb_selectall = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_selectall;


        public static final int ic_mbb_selectall_disable = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_selectall_disable;


        public static final int ic_mbb_set_student_user = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_set_student_user;


        public static final int ic_mbb_setting_lock = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_setting_lock;


        public static final int ic_mbb_share_pressed = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_share_pressed;


        public static final int ic_mbb_sim = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_sim;


        public static final int ic_mbb_sim_abnormal = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_sim_abnormal;


        public static final int ic_mbb_sim_error = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_sim_error;


        public static final int ic_mbb_sim_normal = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_sim_normal;


        public static final int ic_mbb_sim_unknown = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_sim_unknown;


        public static final int ic_mbb_single_check_chart_vertical_line = com.huawei.smarthome.hilinkapi.R.
                drawable.ic_mbb_single_check_chart_vertical_line;


        public static final int ic_mbb_single_wlan_normal = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_single_wlan_normal;


        public static final int ic_mbb_single_wlan_press = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_single_wlan_press;


        public static final int ic_mbb_skyline = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_skyline;


        public static final int ic_mbb_skytone_normal = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_skytone_normal;


        public static final int ic_mbb_skytone_press = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_skytone_press;


        public static final int ic_mbb_sm = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_sm;


        public static final int ic_mbb_tip_icon = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_tip_icon;


        public static final int ic_mbb_tool_game_pressed = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_tool_game_pressed;


        public static final int ic_mbb_tool_scan_pressed = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_tool_scan_pressed;


        public static final int ic_mbb_tools_double_net_press = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_tools_double_net_press;


        public static final int ic_mbb_type_online_device_24g_and_5g = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_type_online_device_24g_and_5g;


        public static final int ic_mbb_type_online_device_5g = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_type_online_device_5g;


        public static final int ic_mbb_type_online_device_lan = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_type_online_device_lan;


        public static final int ic_mbb_type_online_device_usb = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_type_online_device_usb;


        public static final int ic_mbb_type_online_device_wifi = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_type_online_device_wifi;


        public static final int ic_mbb_update_normal = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_update_normal;


        public static final int ic_mbb_upgrade = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_upgrade;


        public static final int ic_mbb_usb = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_usb;


        public static final int ic_mbb_usb_direct_connect_android = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_usb_direct_connect_android;


        public static final int ic_mbb_user_behavior = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_user_behavior;


        public static final int ic_mbb_user_experience = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_user_experience;


        public static final int ic_mbb_ussd = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_ussd;


        public static final int ic_mbb_wander = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wander;


        public static final int ic_mbb_welcome = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_welcome;


        public static final int ic_mbb_wifi6 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_wifi6;


        public static final int ic_mbb_wifi_close = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_close;


        public static final int ic_mbb_wifi_defense_violent_icon = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_defense_violent_icon;


        public static final int ic_mbb_wifi_expand_normal = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_expand_normal;


        public static final int ic_mbb_wifi_expand_press = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_expand_press;


        public static final int ic_mbb_wifi_look_signal_0 = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_look_signal_0;


        public static final int ic_mbb_wifi_look_signal_1 = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_look_signal_1;


        public static final int ic_mbb_wifi_look_signal_2 = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_look_signal_2;


        public static final int ic_mbb_wifi_look_signal_3 = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_look_signal_3;


        public static final int ic_mbb_wifi_look_signal_4 = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_look_signal_4;


        public static final int ic_mbb_wifi_mode = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_mode;


        public static final int ic_mbb_wifi_mode_pressed = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_mode_pressed;


        public static final int ic_mbb_wifi_network_op = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_network_op;


        public static final int ic_mbb_wifi_nomal = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_nomal;


        public static final int ic_mbb_wifi_offload_abnormal = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_offload_abnormal;


        public static final int ic_mbb_wifi_offload_normal = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_offload_normal;


        public static final int ic_mbb_wifi_quality = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_quality;


        public static final int ic_mbb_wifi_setting_pressed = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_setting_pressed;


        public static final int ic_mbb_wifi_signal_0 = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_signal_0;


        public static final int ic_mbb_wifi_signal_1 = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_signal_1;


        public static final int ic_mbb_wifi_signal_2 = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_signal_2;


        public static final int ic_mbb_wifi_signal_3 = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_signal_3;


        public static final int ic_mbb_wifi_signal_4 = com.huawei.smarthome.hilinkapi.R.drawable.
                ic_mbb_wifi_signal_4;
    }
}
