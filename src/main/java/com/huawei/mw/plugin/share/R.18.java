package com.huawei.mw.plugin.share;

public final class R {

    public static final class dimen {
        /**
         * res id
         */
        public static final int cs_36_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_36_dp;

        /**
         * res id
         */
        public static final int cs_3_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_3_dp;

        /**
         * res id
         */
        public static final int cs_40_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_40_dp;

        /**
         * res id
         */
        public static final int cs_44_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_44_dp;

        /**
         * res id
         */
        public static final int cs_48_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_48_dp;

        /**
         * res id
         */
        public static final int cs_4_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_4_dp;

        /**
         * res id
         */
        public static final int cs_56_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_56_dp;

        /**
         * res id
         */
        public static final int cs_5_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_5_dp;

        /**
         * res id
         */
        public static final int cs_64_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_64_dp;

        /**
         * res id
         */
        public static final int cs_6_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_6_dp;

        /**
         * res id
         */
        public static final int cs_72_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_72_dp;

        /**
         * res id
         */
        public static final int cs_8_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_8_dp;

        /**
         * res id
         */
        public static final int cs_9_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_9_dp;

        /**
         * res id
         */
        public static final int cs_button_size_13sp =
                com.huawei.smarthome.hilinkapi.R.dimen.cs_button_size_13sp;

        /**
         * res id
         */
        public static final int cs_padding_right_8dp =
                com.huawei.smarthome.hilinkapi.R.dimen.cs_padding_right_8dp;

        /**
         * res id
         */
        public static final int cs_release_verify_check_textfirst_size_12sp =
                com.huawei.smarthome.hilinkapi.R.dimen.cs_release_verify_check_textfirst_size_12sp;

        /**
         * res id
         */
        public static final int cs_text_size = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size;

        /**
         * res id
         */
        public static final int cs_text_size_11dp =
                com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_11dp;

        /**
         * res id
         */
        public static final int cs_text_size_11sp =
                com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_11sp;

        /**
         * res id
         */
        public static final int cs_text_size_12sp =
                com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_12sp;

        /**
         * res id
         */
        public static final int cs_text_size_13sp =
                com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_13sp;

        /**
         * res id
         */
        public static final int cs_text_size_14sp =
                com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_14sp;

        /**
         * res id
         */
        public static final int cs_text_size_15sp =
                com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_15sp;

        /**
         * res id
         */
        public static final int cs_text_size_16sp =
                com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_16sp;

        /**
         * res id
         */
        public static final int cs_text_size_18sp =
                com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_18sp;

        /**
         * res id
         */
        public static final int cs_very_email_resend_margingtop_18dp =
                com.huawei.smarthome.hilinkapi.R.dimen.cs_very_email_resend_margingtop_18dp;

        /**
         * res id
         */
        public static final int cs_view_margin_16 =
                com.huawei.smarthome.hilinkapi.R.dimen.cs_view_margin_16;

        /**
         * res id
         */
        public static final int custom_dialog_bone_btn_text_size =
                com.huawei.smarthome.hilinkapi.R.dimen.custom_dialog_bone_btn_text_size;

        /**
         * res id
         */
        public static final int custom_dialog_btn_height =
                com.huawei.smarthome.hilinkapi.R.dimen.custom_dialog_btn_height;

        /**
         * res id
         */
        public static final int custom_dialog_btn_padding_left =
                com.huawei.smarthome.hilinkapi.R.dimen.custom_dialog_btn_padding_left;

        /**
         * res id
         */
        public static final int custom_dialog_btn_padding_right =
                com.huawei.smarthome.hilinkapi.R.dimen.custom_dialog_btn_padding_right;

        /**
         * res id
         */
        public static final int custom_dialog_min_width =
                com.huawei.smarthome.hilinkapi.R.dimen.custom_dialog_min_width;

        /**
         * res id
         */
        public static final int default_checkbox_width_height =
                com.huawei.smarthome.hilinkapi.R.dimen.default_checkbox_width_height;

        /**
         * res id
         */
        public static final int default_dp_160 =
                com.huawei.smarthome.hilinkapi.R.dimen.default_dp_160;

        /**
         * res id
         */
        public static final int default_dp_16 =
                com.huawei.smarthome.hilinkapi.R.dimen.default_dp_16;

        /**
         * res id
         */
        public static final int default_dp_290 =
                com.huawei.smarthome.hilinkapi.R.dimen.default_dp_290;

        /**
         * res id
         */
        public static final int default_dp_30 = com.huawei.smarthome.hilinkapi.R.dimen.default_dp_30;

        /**
         * res id
         */
        public static final int default_dp_48 = com.huawei.smarthome.hilinkapi.R.dimen.default_dp_48;

        /**
         * res id
         */
        public static final int default_dp_8 = com.huawei.smarthome.hilinkapi.R.dimen.default_dp_8;

        /**
         * res id
         */
        public static final int default_dst_btn_margin =
                com.huawei.smarthome.hilinkapi.R.dimen.default_dst_btn_margin;

        /**
         * res id
         */
        public static final int default_sp_11 = com.huawei.smarthome.hilinkapi.R.dimen.default_sp_11;

        /**
         * res id
         */
        public static final int default_sp_12 = com.huawei.smarthome.hilinkapi.R.dimen.default_sp_12;

        /**
         * res id
         */
        public static final int default_sp_14 = com.huawei.smarthome.hilinkapi.R.dimen.default_sp_14;

        /**
         * res id
         */
        public static final int default_sp_24 = com.huawei.smarthome.hilinkapi.R.dimen.default_sp_24;

        /**
         * res id
         */
        public static final int device_update_list_divider =
                com.huawei.smarthome.hilinkapi.R.dimen.device_update_list_divider;

        /**
         * res id
         */
        public static final int device_update_list_top_bottom =
                com.huawei.smarthome.hilinkapi.R.dimen.device_update_list_top_bottom;

        /**
         * res id
         */
        public static final int dialog_btn_height =
                com.huawei.smarthome.hilinkapi.R.dimen.dialog_btn_height;

        /**
         * res id
         */
        public static final int dialog_btn_horizontal_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.dialog_btn_horizontal_padding;

        /**
         * res id
         */
        public static final int dialog_btn_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.dialog_btn_padding;

        /**
         * res id
         */
        public static final int dialog_btn_padding_top_bottom =
                com.huawei.smarthome.hilinkapi.R.dimen.dialog_btn_padding_top_bottom;

        /**
         * res id
         */
        public static final int dialog_callnum_height =
                com.huawei.smarthome.hilinkapi.R.dimen.dialog_callnum_height;

        /**
         * res id
         */
        public static final int dialog_eidt_text_margin =
                com.huawei.smarthome.hilinkapi.R.dimen.dialog_eidt_text_margin;

        /**
         * res id
         */
        public static final int dialog_left_right_margin =
                com.huawei.smarthome.hilinkapi.R.dimen.dialog_left_right_margin;

        /**
         * res id
         */
        public static final int dialog_left_right_margin_hilink_new =
                com.huawei.smarthome.hilinkapi.R.dimen.dialog_left_right_margin_hilink_new;

        /**
         * res id
         */
        public static final int dialog_padding_left_right =
                com.huawei.smarthome.hilinkapi.R.dimen.dialog_padding_left_right;

        /**
         * res id
         */
        public static final int dialog_spilt_line_height =
                com.huawei.smarthome.hilinkapi.R.dimen.dialog_spilt_line_height;

        /**
         * res id
         */
        public static final int dialog_text_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.dialog_text_padding;

        /**
         * res id
         */
        public static final int dialog_textview_margin_top =
                com.huawei.smarthome.hilinkapi.R.dimen.dialog_textview_margin_top;

        /**
         * res id
         */
        public static final int dialog_textview_margin_top_24 =
                com.huawei.smarthome.hilinkapi.R.dimen.dialog_textview_margin_top_24;

        /**
         * res id
         */
        public static final int dialog_title_height =
                com.huawei.smarthome.hilinkapi.R.dimen.dialog_title_height;

        /**
         * res id
         */
        public static final int dimen_plugin_storage_toolbar_width =
                com.huawei.smarthome.hilinkapi.R.dimen.dimen_plugin_storage_toolbar_width;

        /**
         * res id
         */
        public static final int dividing_0_5 = com.huawei.smarthome.hilinkapi.R.dimen.dividing_0_5;

        /**
         * res id
         */
        public static final int dividing_10 = com.huawei.smarthome.hilinkapi.R.dimen.dividing_10;

        /**
         * res id
         */
        public static final int dividing_5 = com.huawei.smarthome.hilinkapi.R.dimen.dividing_5;

        /**
         * res id
         */
        public static final int edittext_min_height =
                com.huawei.smarthome.hilinkapi.R.dimen.edittext_min_height;

        /**
         * res id
         */
        public static final int empty_icon_margin_bottom =
                com.huawei.smarthome.hilinkapi.R.dimen.empty_icon_margin_bottom;

        /**
         * res id
         */
        public static final int empty_icon_margin_top =
                com.huawei.smarthome.hilinkapi.R.dimen.empty_icon_margin_top;

        /**
         * res id
         */
        public static final int empty_icon_width =
                com.huawei.smarthome.hilinkapi.R.dimen.empty_icon_width;

        /**
         * res id
         */
        public static final int empty_text_margin_left_right =
                com.huawei.smarthome.hilinkapi.R.dimen.empty_text_margin_left_right;

        /**
         * res id
         */
        public static final int emui_master_body_2 =
                com.huawei.smarthome.hilinkapi.R.dimen.emui_master_body_2;

        /**
         * res id
         */
        public static final int emui_master_subtitle =
                com.huawei.smarthome.hilinkapi.R.dimen.emui_master_subtitle;

        /**
         * res id
         */
        public static final int feedback_input_height =
                com.huawei.smarthome.hilinkapi.R.dimen.feedback_input_height;

        /**
         * res id
         */
        public static final int guestnetwork_time_size =
                com.huawei.smarthome.hilinkapi.R.dimen.guestnetwork_time_size;

        /**
         * res id
         */
        public static final int guide_btn_height =
                com.huawei.smarthome.hilinkapi.R.dimen.guide_btn_height;

        /**
         * res id
         */
        public static final int guide_btn_margin =
                com.huawei.smarthome.hilinkapi.R.dimen.guide_btn_margin;

        /**
         * res id
         */
        public static final int guide_btn_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.guide_btn_padding;

        /**
         * res id
         */
        public static final int guide_btn_tx_size =
                com.huawei.smarthome.hilinkapi.R.dimen.guide_btn_tx_size;

        /**
         * res id
         */
        public static final int guide_btn_width_min =
                com.huawei.smarthome.hilinkapi.R.dimen.guide_btn_width_min;

        /**
         * res id
         */
        public static final int guide_checkbox_margin =
                com.huawei.smarthome.hilinkapi.R.dimen.guide_checkbox_margin;

        /**
         * res id
         */
        public static final int guide_start_btn_height =
                com.huawei.smarthome.hilinkapi.R.dimen.guide_start_btn_height;

        /**
         * res id
         */
        public static final int guide_text_pic_distance =
                com.huawei.smarthome.hilinkapi.R.dimen.guide_text_pic_distance;

        /**
         * res id
         */
        public static final int hard_disk_format_margin_left =
                com.huawei.smarthome.hilinkapi.R.dimen.hard_disk_format_margin_left;

        /**
         * res id
         */
        public static final int hard_disk_format_margin_top =
                com.huawei.smarthome.hilinkapi.R.dimen.hard_disk_format_margin_top;

        /**
         * res id
         */
        public static final int harddisk_margin_animate_top =
                com.huawei.smarthome.hilinkapi.R.dimen.harddisk_margin_animate_top;

        /**
         * res id
         */
        public static final int harddisk_margin_button_top =
                com.huawei.smarthome.hilinkapi.R.dimen.harddisk_margin_button_top;

        /**
         * res id
         */
        public static final int header_footer_left_right_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.header_footer_left_right_padding;

        /**
         * res id
         */
        public static final int header_footer_top_bottom_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.header_footer_top_bottom_padding;

        /**
         * res id
         */
        public static final int host_device_list_devider_height =
                com.huawei.smarthome.hilinkapi.R.dimen.host_device_list_devider_height;

        /**
         * res id
         */
        public static final int host_list_item_height =
                com.huawei.smarthome.hilinkapi.R.dimen.host_list_item_height;

        /**
         * res id
         */
        public static final int indicator_corner_radius =
                com.huawei.smarthome.hilinkapi.R.dimen.indicator_corner_radius;

        /**
         * res id
         */
        public static final int indicator_internal_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.indicator_internal_padding;

        /**
         * res id
         */
        public static final int indicator_right_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.indicator_right_padding;

        /**
         * res id
         */
        public static final int inspect_animation_scoreunit_size_cs13 =
                com.huawei.smarthome.hilinkapi.R.dimen.inspect_animation_scoreunit_size_cs13;

        /**
         * res id
         */
        public static final int inspect_bt_txt_size =
                com.huawei.smarthome.hilinkapi.R.dimen.inspect_bt_txt_size;

        /**
         * res id
         */
        public static final int inspect_button_margintop =
                com.huawei.smarthome.hilinkapi.R.dimen.inspect_button_margintop;

        /**
         * res id
         */
        public static final int inspect_image_margin_left_right =
                com.huawei.smarthome.hilinkapi.R.dimen.inspect_image_margin_left_right;

        /**
         * res id
         */
        public static final int inspect_image_size =
                com.huawei.smarthome.hilinkapi.R.dimen.inspect_image_size;

        /**
         * res id
         */
        public static final int inspect_item_height =
                com.huawei.smarthome.hilinkapi.R.dimen.inspect_item_height;

        /**
         * res id
         */
        public static final int inspect_optimize_button_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.inspect_optimize_button_padding;

        /**
         * res id
         */
        public static final int inspect_result_up_pading =
                com.huawei.smarthome.hilinkapi.R.dimen.inspect_result_up_pading;

        /**
         * res id
         */
        public static final int inspect_score_margin =
                com.huawei.smarthome.hilinkapi.R.dimen.inspect_score_margin;

        /**
         * res id
         */
        public static final int interference_button_height =
                com.huawei.smarthome.hilinkapi.R.dimen.interference_button_height;

        /**
         * res id
         */
        public static final int interference_button_margin_bottom =
                com.huawei.smarthome.hilinkapi.R.dimen.interference_button_margin_bottom;

        /**
         * res id
         */
        public static final int interference_detail_channel_width =
                com.huawei.smarthome.hilinkapi.R.dimen.interference_detail_channel_width;

        /**
         * res id
         */
        public static final int interference_detail_list_title_margin_bottom =
                com.huawei.smarthome.hilinkapi.R.dimen.interference_detail_list_title_margin_bottom;

        /**
         * res id
         */
        public static final int interference_detail_right_space =
                com.huawei.smarthome.hilinkapi.R.dimen.interference_detail_right_space;

        /**
         * res id
         */
        public static final int interference_detail_separator_width =
                com.huawei.smarthome.hilinkapi.R.dimen.interference_detail_separator_width;

        /**
         * res id
         */
        public static final int interference_detail_signal_margin =
                com.huawei.smarthome.hilinkapi.R.dimen.interference_detail_signal_margin;

        /**
         * res id
         */
        public static final int internet_settings_margin =
                com.huawei.smarthome.hilinkapi.R.dimen.internet_settings_margin;

        /**
         * res id
         */
        public static final int internet_settings_retrymargintop =
                com.huawei.smarthome.hilinkapi.R.dimen.internet_settings_retrymargintop;

        /**
         * res id
         */
        public static final int line_emui_diver =
                com.huawei.smarthome.hilinkapi.R.dimen.line_emui_diver;

        /**
         * res id
         */
        public static final int line_space = com.huawei.smarthome.hilinkapi.R.dimen.line_space;

        /**
         * res id
         */
        public static final int line_space_dp_8 =
                com.huawei.smarthome.hilinkapi.R.dimen.line_space_dp_8;

        /**
         * res id
         */
        public static final int list_divider_height =
                com.huawei.smarthome.hilinkapi.R.dimen.list_divider_height;

        /**
         * res id
         */
        public static final int list_item_height =
                com.huawei.smarthome.hilinkapi.R.dimen.list_item_height;

        /**
         * res id
         */
        public static final int list_item_height_1text =
                com.huawei.smarthome.hilinkapi.R.dimen.list_item_height_1text;

        /**
         * res id
         */
        public static final int list_item_height_icon_1text =
                com.huawei.smarthome.hilinkapi.R.dimen.list_item_height_icon_1text;

        /**
         * res id
         */
        public static final int list_item_sub_height =
                com.huawei.smarthome.hilinkapi.R.dimen.list_item_sub_height;

        /**
         * res id
         */
        public static final int list_item_sub_title_height =
                com.huawei.smarthome.hilinkapi.R.dimen.list_item_sub_title_height;

        /**
         * res id
         */
        public static final int list_single_tv_margin_top_bottom =
                com.huawei.smarthome.hilinkapi.R.dimen.list_single_tv_margin_top_bottom;

        /**
         * res id
         */
        public static final int list_view_folder_item_height =
                com.huawei.smarthome.hilinkapi.R.dimen.list_view_folder_item_height;

        /**
         * res id
         */
        public static final int list_view_folder_item_icon_left =
                com.huawei.smarthome.hilinkapi.R.dimen.list_view_folder_item_icon_left;

        /**
         * res id
         */
        public static final int list_view_folder_item_icon_min_width =
                com.huawei.smarthome.hilinkapi.R.dimen.list_view_folder_item_icon_min_width;

        /**
         * res id
         */
        public static final int list_view_folder_item_icon_right =
                com.huawei.smarthome.hilinkapi.R.dimen.list_view_folder_item_icon_right;

        /**
         * res id
         */
        public static final int list_view_folder_item_icon_width =
                com.huawei.smarthome.hilinkapi.R.dimen.list_view_folder_item_icon_width;

        /**
         * res id
         */
        public static final int list_view_item_enter_left =
                com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_enter_left;

        /**
         * res id
         */
        public static final int list_view_item_enter_right =
                com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_enter_right;

        /**
         * res id
         */
        public static final int list_view_item_height =
                com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_height;

        /**
         * res id
         */
        public static final int list_view_item_icon_left =
                com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_icon_left;

        /**
         * res id
         */
        public static final int list_view_item_icon_right =
                com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_icon_right;

        /**
         * res id
         */
        public static final int m_tx_size = com.huawei.smarthome.hilinkapi.R.dimen.m_tx_size;

        /**
         * res id
         */
        public static final int margin_25 = com.huawei.smarthome.hilinkapi.R.dimen.margin_25;

        /**
         * res id
         */
        public static final int margin_29 = com.huawei.smarthome.hilinkapi.R.dimen.margin_29;

        /**
         * res id
         */
        public static final int margin_33 = com.huawei.smarthome.hilinkapi.R.dimen.margin_33;

        /**
         * res id
         */
        public static final int margin_4 = com.huawei.smarthome.hilinkapi.R.dimen.margin_4;

        /**
         * res id
         */
        public static final int margin_l = com.huawei.smarthome.hilinkapi.R.dimen.margin_l;

        /**
         * res id
         */
        public static final int margin_m = com.huawei.smarthome.hilinkapi.R.dimen.margin_m;

        /**
         * res id
         */
        public static final int margin_xs = com.huawei.smarthome.hilinkapi.R.dimen.margin_xs;

        /**
         * res id
         */
        public static final int mbb_dimen_0dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_0dp;

        /**
         * res id
         */
        public static final int mbb_dimen_1 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_1;

        /**
         * res id
         */
        public static final int mbb_dimen_13 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_13;

        /**
         * res id
         */
        public static final int mbb_dimen_130 =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_130;

        /**
         * res id
         */
        public static final int mbb_dimen_13dp =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_13dp;

        /**
         * res id
         */
        public static final int mbb_dimen_14 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_14;

        /**
         * res id
         */
        public static final int mbb_dimen_144 =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_144;

        /**
         * res id
         */
        public static final int mbb_dimen_15 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_15;

        /**
         * res id
         */
        public static final int mbb_dimen_15dp =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_15dp;

        /**
         * res id
         */
        public static final int mbb_dimen_16 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_16;

        /**
         * res id
         */
        public static final int mbb_dimen_17 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_17;

        /**
         * res id
         */
        public static final int mbb_dimen_18 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_18;

        /**
         * res id
         */
        public static final int mbb_dimen_2 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_2;

        /**
         * res id
         */
        public static final int mbb_dimen_200 =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_200;

        /**
         * res id
         */
        public static final int mbb_dimen_21 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_21;

        /**
         * res id
         */
        public static final int mbb_dimen_21dp =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_21dp;

        /**
         * res id
         */
        public static final int mbb_dimen_22 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_22;

        /**
         * res id
         */
        public static final int mbb_dimen_24 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_24;

        /**
         * res id
         */
        public static final int mbb_dimen_27 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_27;

        /**
         * res id
         */
        public static final int mbb_dimen_28 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_28;

        /**
         * res id
         */
        public static final int mbb_dimen_2dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_2dp;

        /**
         * res id
         */
        public static final int mbb_dimen_3 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_3;

        /**
         * res id
         */
        public static final int mbb_dimen_34 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_34;

        /**
         * res id
         */
        public static final int mbb_dimen_36 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_36;

        /**
         * res id
         */
        public static final int mbb_dimen_40 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_40;

        /**
         * res id
         */
        public static final int mbb_dimen_48 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_48;

        /**
         * res id
         */
        public static final int mbb_dimen_52 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_52;

        /**
         * res id
         */
        public static final int mbb_dimen_56 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_56;

        /**
         * res id
         */
        public static final int mbb_dimen_6 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_6;

        /**
         * res id
         */
        public static final int mbb_dimen_64 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_64;

        /**
         * res id
         */
        public static final int mbb_dimen_7 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_7;

        /**
         * res id
         */
        public static final int mbb_dimen_72 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_72;

        /**
         * res id
         */
        public static final int mbb_dimen_76 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_76;

        /**
         * res id
         */
        public static final int mbb_dimen_78 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_78;

        /**
         * res id
         */
        public static final int mbb_dimen_8 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_8;

        /**
         * res id
         */
        public static final int mbb_dimen_81 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_81;

        /**
         * res id
         */
        public static final int mbb_dimen_9 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_9;

        /**
         * res id
         */
        public static final int mbb_dimen_90 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_90;

        /**
         * res id
         */
        public static final int mbb_dimen_96 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_96;

        /**
         * res id
         */
        public static final int mbb_dimen_b_textsize =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_b_textsize;

        /**
         * res id
         */
        public static final int mbb_dimen_back_btn_left_space_emui10 =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_back_btn_left_space_emui10;

        /**
         * res id
         */
        public static final int mbb_dimen_button_height_emui10 =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_button_height_emui10;

        /**
         * res id
         */
        public static final int mbb_dimen_button_textsize_emui10 =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_button_textsize_emui10;

        /**
         * res id
         */
        public static final int mbb_dimen_button_transparent_textsize_emui10 =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_button_transparent_textsize_emui10;

        /**
         * res id
         */
        public static final int mbb_dimen_device_img_40dp =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_img_40dp;
    }
}
