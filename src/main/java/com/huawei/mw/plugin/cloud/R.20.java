package com.huawei.mw.plugin.cloud;

/**
 * Resource holder class. Its nested dimension constants each forward to the matching value
 * in the host library's resource class.
 */
public final class R {
    public static final class dimen {
        public static final int mbb_dimen_device_led_top_title_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_top_title_height;

        public static final int mbb_dimen_device_led_top_title_big_margin_bottom = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_top_title_big_margin_bottom;

        public static final int mbb_dimen_device_led_device_item_margin_top = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_device_item_margin_top;

        public static final int mbb_dimen_device_led_pop_title_margin_left = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_pop_title_margin_left;

        public static final int mbb_dimen_device_led_device_item_hieght = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_device_item_hieght;

        public static final int mbb_dimen_device_led_time_item_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_time_item_height;

        public static final int mbb_dimen_device_led_time_drawable_padding = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_time_drawable_padding;

        public static final int mbb_dimen_device_led_time_text_size = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_time_text_size;

        public static final int mbb_dimen_devicelist_title_marginBottom = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_devicelist_title_marginBottom;

        public static final int mbb_dimen_devicelist_title_marginStart = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_devicelist_title_marginStart;

        public static final int mbb_dimen_line_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_line_height;

        public static final int mbb_dimen_input_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_input_margin;

        public static final int mbb_dimen_marginbottom = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_marginbottom;

        public static final int mbb_dimen_margintop = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margintop;

        public static final int mbb_dimen_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin;

        public static final int mbb_dimen_height_360 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_height_360;

        public static final int mbb_dimen_text_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_text_height;

        public static final int mbb_dimen_text_width = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_text_width;

        public static final int mbb_dimen_width_and_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_width_and_height;

        public static final int mbb_dimen_name_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_name_margin;

        public static final int mbb_dimen_msg_height_84dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_msg_height_84dp;

        public static final int mbb_dimen_b_textsize = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_b_textsize;

        public static final int mbb_dimen_s_textsize = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_s_textsize;

        public static final int mbb_dimen_manage_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_manage_height;

        public static final int mbb_dimen_manage_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_manage_margin;

        public static final int menu_btn_left_space_emui5 = com.huawei.smarthome.hilinkapi.R.dimen.menu_btn_left_space_emui5;

        public static final int mbb_dimen_margin_4 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_4;

        public static final int mbb_dimen_margin_64 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_64;

        public static final int mbb_dimen_margin_152 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_152;

        public static final int mbb_dimen_wifi_setting_tip_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_wifi_setting_tip_height;

        public static final int mbb_dimen_wifi_common_text_padding = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_wifi_common_text_padding;

        public static final int mbb_dimen_wifi_common_input_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_wifi_common_input_height;

        public static final int mbb_dimen_wifi_setting_connection_txt = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_wifi_setting_connection_txt;

        public static final int mbb_dimen_no_login_button_width = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_no_login_button_width;

        public static final int mbb_dimen_main_weight_0_dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_main_weight_0_dp;

        public static final int mbb_dimen_height_400 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_height_400;

        public static final int mbb_dimen_height_30dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_height_30dp;

        public static final int mbb_dimen_height_scan = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_height_scan;

        public static final int mbb_dimen_double_net_diagnosis_paddtop = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_paddtop;

        public static final int mbb_dimen_double_net_diagnosis_image_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_image_height;

        public static final int mbb_dimen_double_net_diagnosis_image_width = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_image_width;

        public static final int mbb_dimen_double_net_diagnosis_line_width = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_line_width;

        public static final int mbb_dimen_double_net_diagnosis_line_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_line_height;

        public static final int mbb_dimen_double_net_diagnosis_other_image_width = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_other_image_width;

        public static final int mbb_dimen_double_net_diagnosis_image_description = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_image_description;

        public static final int mbb_dimen_double_net_diagnosis_button_text = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_button_text;

        public static final int mbb_dimen_double_net_diagnosis_prompt_text = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_prompt_text;

        public static final int mbb_dimen_double_net_diagnosis_content_sign = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_content_sign;

        public static final int mbb_dimen_double_net_diagnosis_image_spacing_text = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_image_spacing_text;

        public static final int mbb_dimen_update_circle_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_update_circle_height;

        public static final int mbb_dimen_qos_acceleration_progress_width = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_qos_acceleration_progress_width;

        public static final int mbb_dimen_device_img_40dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_img_40dp;

        public static final int mbb_dimen_0dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_0dp;

        public static final int mbb_dimen_13dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_13dp;

        public static final int mbb_dimen_15dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_15dp;

        public static final int mbb_dimen_21dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_21dp;

        public static final int mbb_dimen_2dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_2dp;

        public static final int mbb_dimen_guest_network_rest_time_text = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_guest_network_rest_time_text;

        public static final int mbb_dimen_text_line_heigt = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_text_line_heigt;

        public static final int mbb_dimen_linearout_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_linearout_height;

        public static final int mbb_dimen_lineout_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_lineout_height;

        public static final int mbb_dimen_over_17 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_over_17;

        public static final int mbb_dimen_over_20 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_over_20;

        public static final int mbb_dimen_router_tools_top_padding = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_router_tools_top_padding;

        public static final int mbb_dimen_title_height_emui10 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_height_emui10;
        public static final int mbb_dimen_title_textsize_emui10 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_textsize_emui10;
        public static final int mbb_dimen_title_margin_left_space = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_margin_left_space;
        public static final int mbb_dimen_title_text_right_space = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_text_right_space;
        public static final int mbb_dimen_title_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_margin;
        public static final int m_tx_size = com.huawei.smarthome.hilinkapi.R.dimen.m_tx_size;
        public static final int mbb_dimen_padding_top_6 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_padding_top_6;
        public static final int mbb_dimen_padding_bottom = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_padding_bottom;
        public static final int mbb_dimen_padding_top = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_padding_top;
        public static final int mbb_dimen_title_back_padding = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_back_padding;
        public static final int mbb_dimen_button_height_emui10 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_button_height_emui10;
        public static final int mbb_dimen_button_textsize_emui10 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_button_textsize_emui10;
        public static final int mbb_dimen_button_transparent_textsize_emui10 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_button_transparent_textsize_emui10;
        public static final int menu_btn_right_space = com.huawei.smarthome.hilinkapi.R.dimen.menu_btn_right_space;
        public static final int mbb_dimen_back_btn_left_space_emui10 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_back_btn_left_space_emui10;
        public static final int margin_l = com.huawei.smarthome.hilinkapi.R.dimen.margin_l;
        public static final int margin_m = com.huawei.smarthome.hilinkapi.R.dimen.margin_m;
        public static final int margin_xs = com.huawei.smarthome.hilinkapi.R.dimen.margin_xs;
        public static final int mbb_dimen_dialog_concise_emui9_padding_lr = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_dialog_concise_emui9_padding_lr;

        public static final int mbb_dimen_signal_intensity_title_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_signal_intensity_title_height;

        public static final int mbb_dimen_signal_intensity_title_margin_left_space = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_signal_intensity_title_margin_left_space;

        public static final int mbb_dimen_round_progress_view_size = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_round_progress_view_size;
        public static final int mbb_dimen_round_progress_rect_width_emui9 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_round_progress_rect_width_emui9;
        public static final int mbb_dimen_round_progress_rect_height_emui9 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_round_progress_rect_height_emui9;
        public static final int mbb_dimen_guest_network_marginstart_cs_19_dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_guest_network_marginstart_cs_19_dp;
        public static final int mbb_dimen_guest_network_cs_52_dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_guest_network_cs_52_dp;
        public static final int mbb_dimen_guest_network_btn_cs_180_dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_guest_network_btn_cs_180_dp;

        public static final int mbb_dimen_message_list_50dp_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_list_50dp_height;

        public static final int mbb_dimen_message_new_text_cs_10_sp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_new_text_cs_10_sp;

        public static final int mbb_dimen_message_create_layout_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_create_layout_height;

        public static final int mbb_dimen_sms_margin_space_left = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_sms_margin_space_left;

        public static final int mbb_dimen_message_item_show_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_item_show_margin;

        public static final int mbb_dimen_message_btn_layout_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_btn_layout_height;

        public static final int mbb_dimen_message_delete_btn_layout = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_delete_btn_layout;

        public static final int mbb_dimen_router_rate_bottom_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_router_rate_bottom_margin;

        public static final int menu_layout_tv_drawable_padding = com.huawei.smarthome.hilinkapi.R.dimen.menu_layout_tv_drawable_padding;

        public static final int mbb_dimen_msg_number_size = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_msg_number_size;

        public static final int mbb_dimen_margin_10 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_10;

        public static final int mbb_dimen_margin_11 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_11;

        public static final int mbb_dimen_margin_20 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_20;

        public static final int mbb_dimen_margin_5 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_5;

        public static final int mbb_dimen_margin_12 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_12;

        public static final int mbb_dimen_margin_320 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_320;

        public static final int mbb_dimen_one_key_examine_progress_circle_width = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_one_key_examine_progress_circle_width;

        public static final int margin_4 = com.huawei.smarthome.hilinkapi.R.dimen.margin_4;
        public static final int margin_25 = com.huawei.smarthome.hilinkapi.R.dimen.margin_25;
        public static final int margin_29 = com.huawei.smarthome.hilinkapi.R.dimen.margin_29;
        public static final int margin_33 = com.huawei.smarthome.hilinkapi.R.dimen.margin_33;

        public static final int list_view_item_icon_left = com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_icon_left;
        public static final int list_view_folder_item_icon_right = com.huawei.smarthome.hilinkapi.R.dimen.list_view_folder_item_icon_right;
        public static final int list_view_item_icon_right = com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_icon_right;
        public static final int list_view_folder_item_icon_width = com.huawei.smarthome.hilinkapi.R.dimen.list_view_folder_item_icon_width;
        public static final int list_view_item_height = com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_height;
        public static final int list_view_item_enter_right = com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_enter_right;
        public static final int list_view_item_enter_left = com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_enter_left;

        public static final int mbb_dimen_24 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_24;
        public static final int mbb_dimen_27 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_27;
        public static final int mbb_dimen_28 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_28;
        public static final int mbb_dimen_40 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_40;
        public static final int mbb_dimen_48 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_48;
        public static final int mbb_dimen_72 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_72;

        public static final int module_install_tx_size = com.huawei.smarthome.hilinkapi.R.dimen.module_install_tx_size;

        public static final int middle_item_top_padding = com.huawei.smarthome.hilinkapi.R.dimen.middle_item_top_padding;

        public static final int middle_item_bottom_padding = com.huawei.smarthome.hilinkapi.R.dimen.middle_item_bottom_padding;

        public static final int middle_menu_padding = com.huawei.smarthome.hilinkapi.R.dimen.middle_menu_padding;

        public static final int middle_menu_module_space = com.huawei.smarthome.hilinkapi.R.dimen.middle_menu_module_space;

        public static final int mywifi_item_pading = com.huawei.smarthome.hilinkapi.R.dimen.mywifi_item_pading;

        public static final int mbb_dimen_1 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_1;
        public static final int mbb_dimen_2 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_2;
        public static final int mbb_dimen_3 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_3;
        public static final int mbb_dimen_6 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_6;
        public static final int mbb_dimen_7 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_7;
        public static final int mbb_dimen_8 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_8;
        public static final int mbb_dimen_9 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_9;
        public static final int mbb_dimen_13 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_13;
        public static final int mbb_dimen_14 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_14;
        public static final int mbb_dimen_15 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_15;
        public static final int mbb_dimen_16 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_16;
        public static final int mbb_dimen_17 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_17;
        public static final int mbb_dimen_18 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_18;
        public static final int mbb_dimen_21 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_21;
        public static final int mbb_dimen_22 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_22;
        public static final int mbb_dimen_34 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_34;
        public static final int mbb_dimen_36 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_36;
        public static final int mbb_dimen_52 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_52;
        public static final int mbb_dimen_56 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_56;
        public static final int mbb_dimen_64 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_64;
        public static final int mbb_dimen_76 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_76;
        public static final int mbb_dimen_78 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_78;
        public static final int mbb_dimen_81 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_81;
        public static final int mbb_dimen_90 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_90;
        public static final int mbb_dimen_96 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_96;
        public static final int mbb_dimen_130 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_130;
        public static final int mbb_dimen_144 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_144;
        public static final int mbb_dimen_200 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_200;

    }
}
