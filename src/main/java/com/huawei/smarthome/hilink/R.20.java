package com.huawei.smarthome.hilink;

/**
 * Holds the nested dimen resource holder, which maps dimension constants to the matching
 * values in the hilinkapi resources.
 */
public final class R {
    public static final class dimen {
        public static final int mbb_dimen_device_led_pop_title_margin_left = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_pop_title_margin_left;
        public static final int mbb_dimen_device_led_time_drawable_padding = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_time_drawable_padding;
        public static final int mbb_dimen_device_img_40dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_img_40dp;
        public static final int mbb_dimen_s_textsize = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_s_textsize;
        public static final int mbb_dimen_devicelist_title_marginStart =
	    com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_devicelist_title_marginStart;
        public static final int mbb_dimen_devicelist_title_marginBottom =
	    com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_devicelist_title_marginBottom;
        public static final int mbb_dimen_device_led_time_item_height =
	    com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_time_item_height;
        public static final int mbb_dimen_device_led_top_title_height =
	    com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_top_title_height;
        public static final int mbb_dimen_device_led_top_title_big_margin_bottom =
	    com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_top_title_big_margin_bottom;
        public static final int mbb_dimen_device_led_device_item_hieght =
	    com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_device_item_hieght;
        public static final int mbb_dimen_device_led_device_item_margin_top =
	    com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_device_item_margin_top;
        public static final int mbb_dimen_device_led_time_text_size =
	    com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_time_text_size;
        public static final int mbb_dimen_main_weight_0_dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_main_weight_0_dp;
        public static final int mbb_dimen_dialog_concise_emui9_padding_lr
            = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_dialog_concise_emui9_padding_lr;
        public static final int mbb_dimen_one_key_examine_progress_circle_width =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_one_key_examine_progress_circle_width;
        public static final int mbb_dimen_double_net_diagnosis_image_width =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_image_width;
        public static final int mbb_dimen_double_net_diagnosis_other_image_width =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_other_image_width;
        public static final int mbb_dimen_double_net_diagnosis_image_height =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_image_height;
        public static final int mbb_dimen_double_net_diagnosis_content_sign =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_content_sign;
        public static final int mbb_dimen_double_net_diagnosis_line_width =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_line_width;
        public static final int mbb_dimen_double_net_diagnosis_line_height =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_line_height;
        public static final int mbb_dimen_double_net_diagnosis_image_description =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_image_description;
        public static final int mbb_dimen_double_net_diagnosis_image_spacing_text =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_image_spacing_text;
        public static final int mbb_dimen_double_net_diagnosis_paddtop =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_paddtop;
        public static final int mbb_dimen_double_net_diagnosis_prompt_text =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_prompt_text;
        public static final int mbb_dimen_qos_acceleration_progress_width =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_qos_acceleration_progress_width;
        public static final int mbb_dimen_double_net_diagnosis_button_text =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_button_text;
        public static final int mbb_dimen_signal_intensity_title_margin_left_space =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_signal_intensity_title_margin_left_space;
        public static final int mbb_dimen_signal_intensity_title_height =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_signal_intensity_title_height;
        public static final int mbb_dimen_title_margin_left_space =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_margin_left_space;
        public static final int mbb_dimen_title_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_margin;
        public static final int mbb_dimen_title_text_right_space =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_text_right_space;
        public static final int mbb_dimen_title_height_emui10 =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_height_emui10;

        public static final int mbb_dimen_title_textsize_emui10 =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_textsize_emui10;

        public static final int mbb_dimen_width_and_height =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_width_and_height;

        public static final int mbb_dimen_text_line_heigt =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_text_line_heigt;

        public static final int mbb_dimen_text_width =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_text_width;

        public static final int mbb_dimen_margin_64 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_64;

        public static final int mbb_dimen_margin_12 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_12;

        public static final int mbb_dimen_margin_4 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_4;

        public static final int mbb_dimen_margin_5 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_5;

        public static final int mbb_dimen_text_height =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_text_height;

        public static final int mbb_dimen_height_400 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_height_400;

        public static final int mbb_dimen_over_17 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_over_17;

        public static final int mbb_dimen_margin_152 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_152;

        public static final int mbb_dimen_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin;

        public static final int padding_left_new =
                com.huawei.smarthome.hilinkapi.R.dimen.padding_left_new;

        public static final int padding_15 = com.huawei.smarthome.hilinkapi.R.dimen.padding_15;

        public static final int padding_5 = com.huawei.smarthome.hilinkapi.R.dimen.padding_5;

        public static final int mbb_dimen_input_margin =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_input_margin;

        public static final int mbb_dimen_lineout_height =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_lineout_height;

        public static final int mbb_dimen_linearout_height =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_linearout_height;

        public static final int mbb_dimen_line_height =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_line_height;

        public static final int mbb_dimen_height_360 =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_height_360;
        public static final int mbb_dimen_height_scan =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_height_scan;

        public static final int mbb_dimen_padding_top_6 =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_padding_top_6;

        public static final int mbb_dimen_padding_top = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_padding_top;
        public static final int mbb_dimen_padding_bottom =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_padding_bottom;

        public static final int mbb_dimen_over_20 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_over_20;

        public static final int mbb_dimen_margin_10 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_10;
        public static final int mbb_dimen_margin_11 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_11;
        public static final int mbb_dimen_margin_20 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_20;
        public static final int mbb_dimen_margin_320 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_320;

        public static final int mbb_dimen_manage_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_manage_height;

        public static final int mbb_dimen_manage_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_manage_margin;

        public static final int mbb_dimen_name_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_name_margin;

        public static final int mbb_dimen_margintop = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margintop;

        public static final int mbb_dimen_marginbottom = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_marginbottom;

        public static final int mbb_dimen_height_30dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_height_30dp;

        public static final int mbb_dimen_msg_height_84dp =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_msg_height_84dp;
        public static final int mbb_dimen_msg_number_size =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_msg_number_size;

        public static final int mbb_dimen_message_btn_layout_height =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_btn_layout_height;

        public static final int mbb_dimen_message_create_layout_height =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_create_layout_height;

        public static final int mbb_dimen_message_new_text_cs_10_sp =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_new_text_cs_10_sp;

        public static final int mbb_dimen_message_item_show_margin =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_item_show_margin;

        public static final int mbb_dimen_message_list_50dp_height =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_list_50dp_height;
        public static final int mbb_dimen_message_delete_btn_layout =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_delete_btn_layout;

        public static final int mbb_dimen_no_login_button_width =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_no_login_button_width;

        public static final int mbb_dimen_guest_network_cs_52_dp =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_guest_network_cs_52_dp;

        public static final int mbb_dimen_guest_network_btn_cs_180_dp =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_guest_network_btn_cs_180_dp;

        public static final int mbb_dimen_title_back_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_back_padding;

        public static final int mbb_dimen_round_progress_rect_width_emui9 =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_round_progress_rect_width_emui9;
        public static final int mbb_dimen_round_progress_rect_height_emui9 =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_round_progress_rect_height_emui9;

        public static final int mbb_dimen_round_progress_view_size =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_round_progress_view_size;

        public static final int mbb_dimen_update_circle_height =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_update_circle_height;
        public static final int menu_btn_left_space_emui5 =
                com.huawei.smarthome.hilinkapi.R.dimen.menu_btn_left_space_emui5;
        public static final int menu_btn_right_space = com.huawei.smarthome.hilinkapi.R.dimen.menu_btn_right_space;
        public static final int menu_layout_tv_drawable_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.menu_layout_tv_drawable_padding;
        public static final int middle_item_bottom_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.middle_item_bottom_padding;
        public static final int middle_item_top_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.middle_item_top_padding;
        public static final int middle_menu_module_space =
                com.huawei.smarthome.hilinkapi.R.dimen.middle_menu_module_space;
        public static final int middle_menu_padding = com.huawei.smarthome.hilinkapi.R.dimen.middle_menu_padding;
        public static final int net_node_padding = com.huawei.smarthome.hilinkapi.R.dimen.net_node_padding;
        public static final int module_install_tx_size =
                com.huawei.smarthome.hilinkapi.R.dimen.module_install_tx_size;
        public static final int padding_2 = com.huawei.smarthome.hilinkapi.R.dimen.padding_2;
        public static final int parent_control_footer_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.parent_control_footer_padding;
        public static final int parent_control_item_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.parent_control_item_padding;
        public static final int parent_control_model_additional_item_space =
                com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_additional_item_space;
        public static final int parent_control_model_date_item_text_size =
                com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_date_item_text_size;
        public static final int parent_control_model_emui8_label_offset =
                com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_emui8_label_offset;
        public static final int parent_control_model_item_tx_size =
                com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_item_tx_size;
        public static final int parent_control_model_label_offset =
                com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_label_offset;
        public static final int parent_control_model_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_padding;
        public static final int parent_control_model_sel_hw =
                com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_sel_hw;
        public static final int s_tx_size = com.huawei.smarthome.hilinkapi.R.dimen.s_tx_size;
        public static final int parent_control_no_device_txt_size =
                com.huawei.smarthome.hilinkapi.R.dimen.parent_control_no_device_txt_size;
        public static final int padding_3 = com.huawei.smarthome.hilinkapi.R.dimen.padding_3;
        public static final int padding_10 = com.huawei.smarthome.hilinkapi.R.dimen.padding_10;
        public static final int parent_control_normal_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.parent_control_normal_padding;
        public static final int parent_control_time_list_item_height =
                com.huawei.smarthome.hilinkapi.R.dimen.parent_control_time_list_item_height;
        public static final int parent_control_time_list_item_height_emui5 =
                com.huawei.smarthome.hilinkapi.R.dimen.parent_control_time_list_item_height_emui5;
        public static final int progress_dialog_height =
                com.huawei.smarthome.hilinkapi.R.dimen.progress_dialog_height;
        public static final int progress_padding_right =
                com.huawei.smarthome.hilinkapi.R.dimen.progress_padding_right;
        public static final int push_bottom_height = com.huawei.smarthome.hilinkapi.R.dimen.push_bottom_height;
        public static final int push_item_time_left = com.huawei.smarthome.hilinkapi.R.dimen.push_item_time_left;
        public static final int push_item_top = com.huawei.smarthome.hilinkapi.R.dimen.push_item_top;
        public static final int push_line_height = com.huawei.smarthome.hilinkapi.R.dimen.push_line_height;
        public static final int push_margin_right = com.huawei.smarthome.hilinkapi.R.dimen.push_margin_right;
        public static final int start_appnamemargintop =
                com.huawei.smarthome.hilinkapi.R.dimen.start_appnamemargintop;
        public static final int push_time_interval = com.huawei.smarthome.hilinkapi.R.dimen.push_time_interval;
        public static final int qos_priority_high_height =
                com.huawei.smarthome.hilinkapi.R.dimen.qos_priority_high_height;
        public static final int qos_priority_low_height =
                com.huawei.smarthome.hilinkapi.R.dimen.qos_priority_low_height;
        public static final int qos_priority_medium_height =
                com.huawei.smarthome.hilinkapi.R.dimen.qos_priority_medium_height;
        public static final int qos_space_below_level_tv =
                com.huawei.smarthome.hilinkapi.R.dimen.qos_space_below_level_tv;
        public static final int qos_type_image_size = com.huawei.smarthome.hilinkapi.R.dimen.qos_type_image_size;
        public static final int rate_chart_height = com.huawei.smarthome.hilinkapi.R.dimen.rate_chart_height;
        public static final int rate_chart_padding_top = com.huawei.smarthome.hilinkapi.R.dimen.rate_chart_padding_top;
        public static final int mbb_dimen_router_rate_bottom_margin =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_router_rate_bottom_margin;
        public static final int mbb_dimen_router_tools_top_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_router_tools_top_padding;
        public static final int round_progress_rect_witdh =
                com.huawei.smarthome.hilinkapi.R.dimen.round_progress_rect_witdh;
        public static final int round_progress_round_rect_radius =
                com.huawei.smarthome.hilinkapi.R.dimen.round_progress_round_rect_radius;
        public static final int section_divider_min_height =
                com.huawei.smarthome.hilinkapi.R.dimen.section_divider_min_height;
        public static final int setting_divider_margin_left =
                com.huawei.smarthome.hilinkapi.R.dimen.setting_divider_margin_left;
        public static final int setting_item_tx_size = com.huawei.smarthome.hilinkapi.R.dimen.setting_item_tx_size;
        public static final int setting_margin_left = com.huawei.smarthome.hilinkapi.R.dimen.setting_margin_left;
        public static final int setting_margin_right_led =
                com.huawei.smarthome.hilinkapi.R.dimen.setting_margin_right_led;
        public static final int setting_margin_right = com.huawei.smarthome.hilinkapi.R.dimen.setting_margin_right;
        public static final int settings_head_title_backgroud_height =
                com.huawei.smarthome.hilinkapi.R.dimen.settings_head_title_backgroud_height;
        public static final int settings_margin = com.huawei.smarthome.hilinkapi.R.dimen.settings_margin;
        public static final int shadow_width = com.huawei.smarthome.hilinkapi.R.dimen.shadow_width;
        public static final int size_15 = com.huawei.smarthome.hilinkapi.R.dimen.size_15;
        public static final int size_45 = com.huawei.smarthome.hilinkapi.R.dimen.size_45;
        public static final int size_26 = com.huawei.smarthome.hilinkapi.R.dimen.size_26;
        public static final int size_100 = com.huawei.smarthome.hilinkapi.R.dimen.size_100;
        public static final int skytone_avaiable_order_country_height =
                com.huawei.smarthome.hilinkapi.R.dimen.skytone_avaiable_order_country_height;
        public static final int skytone_avaiable_package_margin_lr =
                com.huawei.smarthome.hilinkapi.R.dimen.skytone_avaiable_package_margin_lr;
        public static final int skytone_common_line_height =
                com.huawei.smarthome.hilinkapi.R.dimen.skytone_common_line_height;
        public static final int skytone_order_tab_margin_bottom =
                com.huawei.smarthome.hilinkapi.R.dimen.skytone_order_tab_margin_bottom;
        public static final int sms_item_bottom_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.sms_item_bottom_padding;
        public static final int sms_item_padding = com.huawei.smarthome.hilinkapi.R.dimen.sms_item_padding;
        public static final int mbb_dimen_sms_margin_space_left =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_sms_margin_space_left;
        public static final int mbb_dimen_guest_network_marginstart_cs_19_dp =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_guest_network_marginstart_cs_19_dp;
        public static final int mbb_dimen_guest_network_rest_time_text =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_guest_network_rest_time_text;
        public static final int mywifi_item_pading = com.huawei.smarthome.hilinkapi.R.dimen.mywifi_item_pading;
        public static final int mywifi_item_pw_height = com.huawei.smarthome.hilinkapi.R.dimen.mywifi_item_pw_height;
        public static final int mbb_dimen_wifi_common_input_height =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_wifi_common_input_height;
        public static final int mbb_dimen_wifi_common_text_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_wifi_common_text_padding;
        public static final int mbb_dimen_wifi_setting_connection_txt =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_wifi_setting_connection_txt;
        public static final int padding_20 = com.huawei.smarthome.hilinkapi.R.dimen.padding_20;
        public static final int mbb_dimen_wifi_setting_tip_height =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_wifi_setting_tip_height;
        public static final int push_bottom_interval_56 =
                com.huawei.smarthome.hilinkapi.R.dimen.push_bottom_interval_56;
    }

}
