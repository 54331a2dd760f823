package com.huawei.mw.plugin.message;

/**
 * 消息中心插件资源文件所在R类
 *
 */
public final class R
{
    /**
     * 维度
     */
    public static final class dimen
    {
        public static final int cs_padding_right_8dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_padding_right_8dp;

        public static final int list_view_item_height = com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_height;

        public static final int hard_disk_format_margin_left = com.huawei.smarthome.hilinkapi.R.dimen.hard_disk_format_margin_left;

        public static final int custom_dialog_bone_btn_text_size = com.huawei.smarthome.hilinkapi.R.dimen.custom_dialog_bone_btn_text_size;

        public static final int app_left_or_right_space = com.huawei.smarthome.hilinkapi.R.dimen.app_left_or_right_space;

        public static final int bsp_date_picker_view_animator_height = com.huawei.smarthome.hilinkapi.R.dimen.bsp_date_picker_view_animator_height;

        public static final int cs_view_margin_16 = com.huawei.smarthome.hilinkapi.R.dimen.cs_view_margin_16;

        public static final int interference_button_height = com.huawei.smarthome.hilinkapi.R.dimen.interference_button_height;

        public static final int harddisk_margin_animate_top = com.huawei.smarthome.hilinkapi.R.dimen.harddisk_margin_animate_top;

        public static final int app_item_size_txt = com.huawei.smarthome.hilinkapi.R.dimen.app_item_size_txt;

        public static final int default_sp_24 = com.huawei.smarthome.hilinkapi.R.dimen.default_sp_24;

        public static final int harddisk_margin_button_top = com.huawei.smarthome.hilinkapi.R.dimen.harddisk_margin_button_top;

        public static final int feedback_input_height = com.huawei.smarthome.hilinkapi.R.dimen.feedback_input_height;

        public static final int cs_4_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_4_dp;

        public static final int list_item_height = com.huawei.smarthome.hilinkapi.R.dimen.list_item_height;

        public static final int interference_detail_signal_margin = com.huawei.smarthome.hilinkapi.R.dimen.interference_detail_signal_margin;

        public static final int list_single_tv_margin_top_bottom = com.huawei.smarthome.hilinkapi.R.dimen.list_single_tv_margin_top_bottom;

        public static final int guestnetwork_time_size = com.huawei.smarthome.hilinkapi.R.dimen.guestnetwork_time_size;

        public static final int cs_text_size_11dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_11dp;

        public static final int m_tx_size = com.huawei.smarthome.hilinkapi.R.dimen.m_tx_size;

        public static final int device_update_list_divider = com.huawei.smarthome.hilinkapi.R.dimen.device_update_list_divider;

        public static final int line_space_dp_8 = com.huawei.smarthome.hilinkapi.R.dimen.line_space_dp_8;

        public static final int line_space = com.huawei.smarthome.hilinkapi.R.dimen.line_space;

        public static final int cs_text_size_15sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_15sp;

        public static final int list_view_item_icon_right = com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_icon_right;

        public static final int empty_icon_width = com.huawei.smarthome.hilinkapi.R.dimen.empty_icon_width;

        public static final int cs_128_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_128_dp;

        public static final int host_list_item_height = com.huawei.smarthome.hilinkapi.R.dimen.host_list_item_height;

        public static final int bsp_month_list_item_header_height = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_list_item_header_height;

        public static final int internet_settings_retrymargintop = com.huawei.smarthome.hilinkapi.R.dimen.internet_settings_retrymargintop;

        public static final int common_input_height = com.huawei.smarthome.hilinkapi.R.dimen.common_input_height;

        public static final int cs_24_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_24_dp;

        public static final int empty_text_margin_left_right = com.huawei.smarthome.hilinkapi.R.dimen.empty_text_margin_left_right;

        public static final int interference_detail_separator_width = com.huawei.smarthome.hilinkapi.R.dimen.interference_detail_separator_width;

        public static final int indicator_internal_padding = com.huawei.smarthome.hilinkapi.R.dimen.indicator_internal_padding;

        public static final int bar_pointer_radius = com.huawei.smarthome.hilinkapi.R.dimen.bar_pointer_radius;

        public static final int list_view_item_icon_left = com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_icon_left;

        public static final int list_item_height_icon_1text = com.huawei.smarthome.hilinkapi.R.dimen.list_item_height_icon_1text;

        public static final int custom_dialog_btn_padding_right = com.huawei.smarthome.hilinkapi.R.dimen.custom_dialog_btn_padding_right;

        public static final int header_footer_top_bottom_padding = com.huawei.smarthome.hilinkapi.R.dimen.header_footer_top_bottom_padding;

        public static final int line_emui_diver = com.huawei.smarthome.hilinkapi.R.dimen.line_emui_diver;

        public static final int cs_10_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_10_dp;

        public static final int bind_account_textview_size = com.huawei.smarthome.hilinkapi.R.dimen.bind_account_textview_size;

        public static final int emui_master_body_2 = com.huawei.smarthome.hilinkapi.R.dimen.emui_master_body_2;

        public static final int cs_text_size_16sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_16sp;

        public static final int host_device_list_devider_height = com.huawei.smarthome.hilinkapi.R.dimen.host_device_list_devider_height;

        public static final int cs_very_email_resend_margingtop_18dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_very_email_resend_margingtop_18dp;

        public static final int dialog_spilt_line_height = com.huawei.smarthome.hilinkapi.R.dimen.dialog_spilt_line_height;

        public static final int cs_36_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_36_dp;

        public static final int cs_48_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_48_dp;

        public static final int check_box_height = com.huawei.smarthome.hilinkapi.R.dimen.check_box_height;

        public static final int list_item_sub_height = com.huawei.smarthome.hilinkapi.R.dimen.list_item_sub_height;

        public static final int guide_text_pic_distance = com.huawei.smarthome.hilinkapi.R.dimen.guide_text_pic_distance;

        public static final int bind_content_layout_height = com.huawei.smarthome.hilinkapi.R.dimen.bind_content_layout_height;

        public static final int dimen_plugin_storage_toolbar_width = com.huawei.smarthome.hilinkapi.R.dimen.dimen_plugin_storage_toolbar_width;

        public static final int interference_detail_right_space = com.huawei.smarthome.hilinkapi.R.dimen.interference_detail_right_space;

        public static final int interference_detail_list_title_margin_bottom = com.huawei.smarthome.hilinkapi.R.dimen.interference_detail_list_title_margin_bottom;

        public static final int hard_disk_format_margin_top = com.huawei.smarthome.hilinkapi.R.dimen.hard_disk_format_margin_top;

        public static final int emui_master_subtitle = com.huawei.smarthome.hilinkapi.R.dimen.emui_master_subtitle;

        public static final int back_btn_left_space = com.huawei.smarthome.hilinkapi.R.dimen.back_btn_left_space;

        public static final int list_item_height_1text = com.huawei.smarthome.hilinkapi.R.dimen.list_item_height_1text;

        public static final int bsp_month_navigation_bar_height = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_navigation_bar_height;

        public static final int cs_6_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_6_dp;

        public static final int default_dst_btn_margin = com.huawei.smarthome.hilinkapi.R.dimen.default_dst_btn_margin;

        public static final int cs_44_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_44_dp;

        public static final int app_title_btn_height = com.huawei.smarthome.hilinkapi.R.dimen.app_title_btn_height;

        public static final int dialog_left_right_margin = com.huawei.smarthome.hilinkapi.R.dimen.dialog_left_right_margin;

        public static final int guide_checkbox_margin = com.huawei.smarthome.hilinkapi.R.dimen.guide_checkbox_margin;

        public static final int bsp_peek_height_upper_limit = com.huawei.smarthome.hilinkapi.R.dimen.bsp_peek_height_upper_limit;

        public static final int bsp_month_list_item_header_height_no_title = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_list_item_header_height_no_title;

        public static final int cs_5_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_5_dp;

        public static final int inspect_bt_txt_size = com.huawei.smarthome.hilinkapi.R.dimen.inspect_bt_txt_size;

        public static final int dialog_btn_horizontal_padding = com.huawei.smarthome.hilinkapi.R.dimen.dialog_btn_horizontal_padding;

        public static final int dialog_btn_height = com.huawei.smarthome.hilinkapi.R.dimen.dialog_btn_height;

        public static final int bsp_day_number_select_circle_radius = com.huawei.smarthome.hilinkapi.R.dimen.bsp_day_number_select_circle_radius;

        public static final int inspect_optimize_button_padding = com.huawei.smarthome.hilinkapi.R.dimen.inspect_optimize_button_padding;

        public static final int default_checkbox_width_height = com.huawei.smarthome.hilinkapi.R.dimen.default_checkbox_width_height;

        public static final int guide_start_btn_height = com.huawei.smarthome.hilinkapi.R.dimen.guide_start_btn_height;

        public static final int inspect_image_size = com.huawei.smarthome.hilinkapi.R.dimen.inspect_image_size;

        public static final int custom_dialog_min_width = com.huawei.smarthome.hilinkapi.R.dimen.custom_dialog_min_width;

        public static final int cs_13_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_13_dp;

        public static final int common_activity_margin_lr_emui5 = com.huawei.smarthome.hilinkapi.R.dimen.common_activity_margin_lr_emui5;

        public static final int common_dialog_width = com.huawei.smarthome.hilinkapi.R.dimen.common_dialog_width;

        public static final int dialog_callnum_height = com.huawei.smarthome.hilinkapi.R.dimen.dialog_callnum_height;

        public static final int inspect_score_margin = com.huawei.smarthome.hilinkapi.R.dimen.inspect_score_margin;

        public static final int cs_text_size_14sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_14sp;

        public static final int guide_btn_margin = com.huawei.smarthome.hilinkapi.R.dimen.guide_btn_margin;

        public static final int dialog_btn_padding = com.huawei.smarthome.hilinkapi.R.dimen.dialog_btn_padding;

        public static final int list_view_folder_item_icon_left = com.huawei.smarthome.hilinkapi.R.dimen.list_view_folder_item_icon_left;

        public static final int add_device_add_device_no_device_help_tip_textSize = com.huawei.smarthome.hilinkapi.R.dimen.add_device_add_device_no_device_help_tip_textSize;

        public static final int list_divider_height = com.huawei.smarthome.hilinkapi.R.dimen.list_divider_height;

        public static final int cs_8_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_8_dp;

        public static final int common_item_button_height = com.huawei.smarthome.hilinkapi.R.dimen.common_item_button_height;

        public static final int cs_18_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_18_dp;

        public static final int app_type_select_txt = com.huawei.smarthome.hilinkapi.R.dimen.app_type_select_txt;

        public static final int cs_9_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_9_dp;

        public static final int bsp_month_select_circle_radius = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_select_circle_radius;

        public static final int default_dp_160 = com.huawei.smarthome.hilinkapi.R.dimen.default_dp_160;

        public static final int edittext_min_height = com.huawei.smarthome.hilinkapi.R.dimen.edittext_min_height;

        public static final int dialog_left_right_margin_hilink_new = com.huawei.smarthome.hilinkapi.R.dimen.dialog_left_right_margin_hilink_new;

        public static final int list_item_sub_title_height = com.huawei.smarthome.hilinkapi.R.dimen.list_item_sub_title_height;

        public static final int cs_12_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_12_dp;

        public static final int header_footer_left_right_padding = com.huawei.smarthome.hilinkapi.R.dimen.header_footer_left_right_padding;

        public static final int cs_40_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_40_dp;

        public static final int app_type_select_btn_bottom = com.huawei.smarthome.hilinkapi.R.dimen.app_type_select_btn_bottom;

        public static final int custom_dialog_btn_height = com.huawei.smarthome.hilinkapi.R.dimen.custom_dialog_btn_height;

        public static final int default_sp_12 = com.huawei.smarthome.hilinkapi.R.dimen.default_sp_12;

        public static final int add_device_no_device_check_textSize = com.huawei.smarthome.hilinkapi.R.dimen.add_device_no_device_check_textSize;

        public static final int custom_dialog_btn_padding_left = com.huawei.smarthome.hilinkapi.R.dimen.custom_dialog_btn_padding_left;

        public static final int internet_settings_margin = com.huawei.smarthome.hilinkapi.R.dimen.internet_settings_margin;

        public static final int cs_0_5_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_0_5_dp;

        public static final int default_dp_290 = com.huawei.smarthome.hilinkapi.R.dimen.default_dp_290;

        public static final int list_view_folder_item_icon_right = com.huawei.smarthome.hilinkapi.R.dimen.list_view_folder_item_icon_right;

        public static final int list_view_folder_item_icon_min_width = com.huawei.smarthome.hilinkapi.R.dimen.list_view_folder_item_icon_min_width;

        public static final int dialog_eidt_text_margin = com.huawei.smarthome.hilinkapi.R.dimen.dialog_eidt_text_margin;

        public static final int guide_btn_tx_size = com.huawei.smarthome.hilinkapi.R.dimen.guide_btn_tx_size;

        public static final int cs_104_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_104_dp;

        public static final int bsp_month_picker_month_label_size = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_picker_month_label_size;

        public static final int inspect_item_height = com.huawei.smarthome.hilinkapi.R.dimen.inspect_item_height;

        public static final int default_dp_8 = com.huawei.smarthome.hilinkapi.R.dimen.default_dp_8;

        public static final int indicator_right_padding = com.huawei.smarthome.hilinkapi.R.dimen.indicator_right_padding;

        public static final int inspect_animation_scoreunit_size_cs13 = com.huawei.smarthome.hilinkapi.R.dimen.inspect_animation_scoreunit_size_cs13;

        public static final int dialog_btn_padding_top_bottom = com.huawei.smarthome.hilinkapi.R.dimen.dialog_btn_padding_top_bottom;

        public static final int cs_text_size_11sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_11sp;

        public static final int default_dp_30 = com.huawei.smarthome.hilinkapi.R.dimen.default_dp_30;

        public static final int dialog_textview_margin_top_24 = com.huawei.smarthome.hilinkapi.R.dimen.dialog_textview_margin_top_24;

        public static final int cs_text_size_12sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_12sp;

        public static final int interference_detail_channel_width = com.huawei.smarthome.hilinkapi.R.dimen.interference_detail_channel_width;

        public static final int cs_16_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_16_dp;

        public static final int default_sp_11 = com.huawei.smarthome.hilinkapi.R.dimen.default_sp_11;

        public static final int indicator_corner_radius = com.huawei.smarthome.hilinkapi.R.dimen.indicator_corner_radius;

        public static final int inspect_button_margintop = com.huawei.smarthome.hilinkapi.R.dimen.inspect_button_margintop;

        public static final int empty_icon_margin_bottom = com.huawei.smarthome.hilinkapi.R.dimen.empty_icon_margin_bottom;

        public static final int bsp_month_view_edge_padding = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_view_edge_padding;

        public static final int empty_icon_margin_top = com.huawei.smarthome.hilinkapi.R.dimen.empty_icon_margin_top;

        public static final int dialog_textview_margin_top = com.huawei.smarthome.hilinkapi.R.dimen.dialog_textview_margin_top;

        public static final int bsp_month_label_size = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_label_size;

        public static final int bsp_year_label_selected_text_size = com.huawei.smarthome.hilinkapi.R.dimen.bsp_year_label_selected_text_size;

        public static final int cs_text_size = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size;

        public static final int inspect_image_margin_left_right = com.huawei.smarthome.hilinkapi.R.dimen.inspect_image_margin_left_right;

        public static final int inspect_result_up_pading = com.huawei.smarthome.hilinkapi.R.dimen.inspect_result_up_pading;

        public static final int dividing_10 = com.huawei.smarthome.hilinkapi.R.dimen.dividing_10;

        public static final int interference_button_margin_bottom = com.huawei.smarthome.hilinkapi.R.dimen.interference_button_margin_bottom;

        public static final int bsp_month_view_top_padding = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_view_top_padding;

        public static final int list_view_folder_item_height = com.huawei.smarthome.hilinkapi.R.dimen.list_view_folder_item_height;

        public static final int list_view_folder_item_icon_width = com.huawei.smarthome.hilinkapi.R.dimen.list_view_folder_item_icon_width;

        public static final int guide_btn_height = com.huawei.smarthome.hilinkapi.R.dimen.guide_btn_height;

        public static final int dialog_padding_left_right = com.huawei.smarthome.hilinkapi.R.dimen.dialog_padding_left_right;

        public static final int default_sp_14 = com.huawei.smarthome.hilinkapi.R.dimen.default_sp_14;

        public static final int dialog_text_padding = com.huawei.smarthome.hilinkapi.R.dimen.dialog_text_padding;

        public static final int dialog_title_height = com.huawei.smarthome.hilinkapi.R.dimen.dialog_title_height;

        public static final int default_dp_16 = com.huawei.smarthome.hilinkapi.R.dimen.default_dp_16;

        public static final int common_line_height = com.huawei.smarthome.hilinkapi.R.dimen.common_line_height;

        public static final int common_line_height_emui5 = com.huawei.smarthome.hilinkapi.R.dimen.common_line_height_emui5;

        public static final int guide_btn_width_min = com.huawei.smarthome.hilinkapi.R.dimen.guide_btn_width_min;

        public static final int guide_btn_padding = com.huawei.smarthome.hilinkapi.R.dimen.guide_btn_padding;

        public static final int cs_3_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_3_dp;

        public static final int cs_64_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_64_dp;

        public static final int cs_14_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_14_dp;

        public static final int default_dp_48 = com.huawei.smarthome.hilinkapi.R.dimen.default_dp_48;

        public static final int back_btn_left_space_emui5 = com.huawei.smarthome.hilinkapi.R.dimen.back_btn_left_space_emui5;

        public static final int cs_2_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_2_dp;

        public static final int add_device_agreement_btn_height = com.huawei.smarthome.hilinkapi.R.dimen.add_device_agreement_btn_height;

        public static final int cs_text_size_13sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_13sp;

        public static final int cs_button_size_13sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_button_size_13sp;

        public static final int cs_17_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_17_dp;

        public static final int cs_56_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_56_dp;

        public static final int cs_72_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_72_dp;

        public static final int cs_20_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_20_dp;

        public static final int cs_32_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_32_dp;

        public static final int device_update_list_top_bottom = com.huawei.smarthome.hilinkapi.R.dimen.device_update_list_top_bottom;

        public static final int common_title_magin_top = com.huawei.smarthome.hilinkapi.R.dimen.common_title_magin_top;

        public static final int cs_text_size_18sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_18sp;

        public static final int dividing_0_5 = com.huawei.smarthome.hilinkapi.R.dimen.dividing_0_5;

        public static final int dividing_5 = com.huawei.smarthome.hilinkapi.R.dimen.dividing_5;

        public static final int common_padding_left_or_right = com.huawei.smarthome.hilinkapi.R.dimen.common_padding_left_or_right;

        public static final int cs_release_verify_check_textfirst_size_12sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_release_verify_check_textfirst_size_12sp;

        public static final int common_title_magin_bottom = com.huawei.smarthome.hilinkapi.R.dimen.common_title_magin_bottom;

        public static final int list_view_item_enter_left = com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_enter_left;

        public static final int list_view_item_enter_right = com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_enter_right;

        public static final int margin_25 = com.huawei.smarthome.hilinkapi.R.dimen.margin_25;

        public static final int margin_29 = com.huawei.smarthome.hilinkapi.R.dimen.margin_29;

        public static final int margin_33 = com.huawei.smarthome.hilinkapi.R.dimen.margin_33;
    }
}
