package com.huawei.mw.plugin.message;

public final class R {

    /**
     * message R -dimen所有的数据，全部映射到hilinkapi的R.dimen
     */
    public static final class dimen {
        public static final int textsize_10 =
                com.huawei.smarthome.hilinkapi.R.dimen.textsize_10;
        public static final int textsize_12 =
                com.huawei.smarthome.hilinkapi.R.dimen.textsize_12;
        public static final int textsize_13 =
                com.huawei.smarthome.hilinkapi.R.dimen.textsize_13;
        public static final int textsize_14 =
                com.huawei.smarthome.hilinkapi.R.dimen.textsize_14;
        public static final int textsize_15 =
                com.huawei.smarthome.hilinkapi.R.dimen.textsize_15;
        public static final int textsize_16 =
                com.huawei.smarthome.hilinkapi.R.dimen.textsize_16;
        public static final int textsize_18 =
                com.huawei.smarthome.hilinkapi.R.dimen.textsize_18;
        public static final int textsize_20 =
                com.huawei.smarthome.hilinkapi.R.dimen.textsize_20;
        public static final int textsize_32 =
                com.huawei.smarthome.hilinkapi.R.dimen.textsize_32;
        public static final int setting_margin_left =
                com.huawei.smarthome.hilinkapi.R.dimen.setting_margin_left;
        public static final int setting_divider_margin_left =
                com.huawei.smarthome.hilinkapi.R.dimen.setting_divider_margin_left;
        public static final int textsize16 =
                com.huawei.smarthome.hilinkapi.R.dimen.textsize16;
        public static final int setting_margin_right =
                com.huawei.smarthome.hilinkapi.R.dimen.setting_margin_right;
        public static final int setting_margin_right_led =
                com.huawei.smarthome.hilinkapi.R.dimen.setting_margin_right_led;
        public static final int push_item_top =
                com.huawei.smarthome.hilinkapi.R.dimen.push_item_top;
        public static final int push_item_time_left =
                com.huawei.smarthome.hilinkapi.R.dimen.push_item_time_left;
        public static final int push_time_interval =
                com.huawei.smarthome.hilinkapi.R.dimen.push_time_interval;
        public static final int push_line_height =
                com.huawei.smarthome.hilinkapi.R.dimen.push_line_height;
        public static final int push_bottom_height =
                com.huawei.smarthome.hilinkapi.R.dimen.push_bottom_height;
        public static final int push_margin_right =
                com.huawei.smarthome.hilinkapi.R.dimen.push_margin_right;
        public static final int setting_item_tx_size =
                com.huawei.smarthome.hilinkapi.R.dimen.setting_item_tx_size;

        public static final int rate_chart_height =
                com.huawei.smarthome.hilinkapi.R.dimen.rate_chart_height;
        public static final int rate_chart_padding_top =
                com.huawei.smarthome.hilinkapi.R.dimen.rate_chart_padding_top;

        public static final int user_agreement_title_margin_top =
                com.huawei.smarthome.hilinkapi.R.dimen.user_agreement_title_margin_top;

        public static final int settings_margin =
                com.huawei.smarthome.hilinkapi.R.dimen.settings_margin;
        public static final int settings_head_title_backgroud_height =
                com.huawei.smarthome.hilinkapi.R.dimen.settings_head_title_backgroud_height;

        public static final int up_down_rate_txt_size =
                com.huawei.smarthome.hilinkapi.R.dimen.up_down_rate_txt_size;

        public static final int sms_item_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.sms_item_padding;
        /**
         * 列表 底部的padding
         */
        public static final int sms_item_bottom_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.sms_item_bottom_padding;

        public static final int wifi_signal_weak_height =
                com.huawei.smarthome.hilinkapi.R.dimen.wifi_signal_weak_height;
        public static final int title_btn_height =
                com.huawei.smarthome.hilinkapi.R.dimen.title_btn_height;
        /** 标题的高度 */
        public static final int title_height =
                com.huawei.smarthome.hilinkapi.R.dimen.title_height;
        /** 标题文字的大小 */
        public static final int title_text_size =
                com.huawei.smarthome.hilinkapi.R.dimen.title_text_size;

        /** 标题图标，还有左右文字的padding */
        public static final int title_btn_pading =
                com.huawei.smarthome.hilinkapi.R.dimen.title_btn_pading;
        public static final int progress_padding_right =
                com.huawei.smarthome.hilinkapi.R.dimen.progress_padding_right;

        public static final int stroage_navbar_icon_left =
                com.huawei.smarthome.hilinkapi.R.dimen.stroage_navbar_icon_left;
        public static final int start_appnamemargintop =
                com.huawei.smarthome.hilinkapi.R.dimen.start_appnamemargintop;
        public static final int round_progress_round_rect_radius =
                com.huawei.smarthome.hilinkapi.R.dimen.round_progress_round_rect_radius;
        public static final int round_progress_rect_witdh =
                com.huawei.smarthome.hilinkapi.R.dimen.round_progress_rect_witdh;
        public static final int qos_space_below_level_tv =
                com.huawei.smarthome.hilinkapi.R.dimen.qos_space_below_level_tv;
        public static final int qos_priority_high_height =
                com.huawei.smarthome.hilinkapi.R.dimen.qos_priority_high_height;
        public static final int qos_priority_medium_height =
                com.huawei.smarthome.hilinkapi.R.dimen.qos_priority_medium_height;
        public static final int qos_priority_low_height =
                com.huawei.smarthome.hilinkapi.R.dimen.qos_priority_low_height;

        public static final int parent_control_model_emui8_label_offset =
                com.huawei.smarthome.hilinkapi.R.
                        dimen.parent_control_model_emui8_label_offset;
        public static final int parent_control_model_label_offset =
                com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_label_offset;
        public static final int parent_control_model_sel_hw =
                com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_sel_hw;
        public static final int parent_control_no_device_txt_size =
                com.huawei.smarthome.hilinkapi.R.dimen.parent_control_no_device_txt_size;
        public static final int parent_control_model_item_tx_size =
                com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_item_tx_size;
        public static final int parent_control_model_date_item_text_size =
                com.huawei.smarthome.hilinkapi.R.
                        dimen.parent_control_model_date_item_text_size;
        public static final int parent_control_model_additional_item_space =
                com.huawei.smarthome.hilinkapi.R.
                        dimen.parent_control_model_additional_item_space;
        public static final int parent_control_model_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_padding;
        public static final int parent_control_time_list_item_height =
                com.huawei.smarthome.hilinkapi.R.dimen.parent_control_time_list_item_height;
        public static final int parent_control_time_list_item_height_emui5 =
                com.huawei.smarthome.hilinkapi.R.dimen.parent_control_time_list_item_height_emui5;
        public static final int parent_control_item_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.parent_control_item_padding;
        public static final int parent_control_normal_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.parent_control_normal_padding;
        public static final int sub_tab_margin_top =
                com.huawei.smarthome.hilinkapi.R.dimen.sub_tab_margin_top;
        public static final int sub_tab_margin_bottom =
                com.huawei.smarthome.hilinkapi.R.dimen.sub_tab_margin_bottom;
        public static final int storage_manager_circle_width_height =
                com.huawei.smarthome.hilinkapi.R.dimen.storage_manager_circle_width_height;
        public static final int size_45 =
                com.huawei.smarthome.hilinkapi.R.dimen.size_45;
        public static final int thunder_tips_w =
                com.huawei.smarthome.hilinkapi.R.dimen.thunder_tips_w;
        public static final int textsize20 =
                com.huawei.smarthome.hilinkapi.R.dimen.textsize20;
        public static final int size_100 =
                com.huawei.smarthome.hilinkapi.R.dimen.size_100;
        public static final int stroage_navbar_icon_right =
                com.huawei.smarthome.hilinkapi.R.dimen.stroage_navbar_icon_right;
        public static final int size_26 =
                com.huawei.smarthome.hilinkapi.R.dimen.size_26;
        public static final int stroage_transfering_progress_width =
                com.huawei.smarthome.hilinkapi.R.dimen.stroage_transfering_progress_width;
        public static final int size_15 =
                com.huawei.smarthome.hilinkapi.R.dimen.size_15;
        public static final int stroage_transfering_progress_height =
                com.huawei.smarthome.hilinkapi.R.dimen.stroage_transfering_progress_height;
        public static final int userwifi_image_padding_left =
                com.huawei.smarthome.hilinkapi.R.dimen.userwifi_image_padding_left;
        public static final int userwifi_block_image_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.userwifi_block_image_padding;
        public static final int userwifi_padding_image_right =
                com.huawei.smarthome.hilinkapi.R.dimen.userwifi_padding_image_right;
        public static final int wifi_user_info_header_height =
                com.huawei.smarthome.hilinkapi.R.dimen.wifi_user_info_header_height;
        public static final int tools_grid_text_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.tools_grid_text_padding;
        public static final int push_bottom_interval_56 =
                com.huawei.smarthome.hilinkapi.R.dimen.push_bottom_interval_56;

        public static final int wheelview_text_size_value =
                com.huawei.smarthome.hilinkapi.R.dimen.wheelview_text_size_value;
        public static final int wheelview_text_size_item =
                com.huawei.smarthome.hilinkapi.R.dimen.wheelview_text_size_item;

        public static final int progress_dialog_height =
                com.huawei.smarthome.hilinkapi.R.dimen.progress_dialog_height;

        public static final int shadow_width =
                com.huawei.smarthome.hilinkapi.R.dimen.shadow_width;

        public static final int qos_type_image_size =
                com.huawei.smarthome.hilinkapi.R.dimen.qos_type_image_size;

        public static final int switch_button_margin =
                com.huawei.smarthome.hilinkapi.R.dimen.switch_button_margin;

        public static final int wx_sub_src_margin_top =
                com.huawei.smarthome.hilinkapi.R.dimen.wx_sub_src_margin_top;

        public static final int wx_sub_src_margin_bottom =
                com.huawei.smarthome.hilinkapi.R.dimen.wx_sub_src_margin_bottom;

        /**
         * 两个按钮宽度
         */
        public static final int tool_bar_two_btn_width =
                com.huawei.smarthome.hilinkapi.R.dimen.tool_bar_two_btn_width;
        /**
         * 三个按钮宽度
         */
        public static final int tool_bar_three_btn_width =
                com.huawei.smarthome.hilinkapi.R.dimen.tool_bar_three_btn_width;
        /**
         * 工具栏整体高度
         */
        public static final int tool_bar_height =
                com.huawei.smarthome.hilinkapi.R.dimen.tool_bar_height;
        /**
         * 按钮之间间距
         */
        public static final int tool_bar_btn_spacing =
                com.huawei.smarthome.hilinkapi.R.dimen.tool_bar_btn_spacing;
        public static final int skytone_common_line_height =
                com.huawei.smarthome.hilinkapi.R.dimen.skytone_common_line_height;
        /**
         * 流量包分标题距离底部间距
         */
        public static final  int skytone_order_tab_margin_bottom =
                com.huawei.smarthome.hilinkapi.R.dimen.skytone_order_tab_margin_bottom;
        public static final int skytone_avaiable_order_country_height =
                com.huawei.smarthome.hilinkapi.R.dimen.skytone_avaiable_order_country_height;

        public static final int skytone_avaiable_package_margin_lr =
                com.huawei.smarthome.hilinkapi.R.dimen.skytone_avaiable_package_margin_lr;

        public static final int section_divider_min_height =
                com.huawei.smarthome.hilinkapi.R.dimen.section_divider_min_height;
        public static final int s_tx_size =
                com.huawei.smarthome.hilinkapi.R.dimen.s_tx_size;
    }

    public static final class color {
        public static final int CS_white_50_percent =
                com.huawei.smarthome.hilinkapi.R.color.CS_white_50_percent;
        public static final int CS_red_color =
                com.huawei.smarthome.hilinkapi.R.color.CS_red_color;
        public static final int cfg_backup_button_background_color =
                com.huawei.smarthome.hilinkapi.R.color.cfg_backup_button_background_color;
        public static final int cfg_backup_blue_text_color =
                com.huawei.smarthome.hilinkapi.R.color.cfg_backup_blue_text_color;
        public static final int color_60alpha_3_1a =
                com.huawei.smarthome.hilinkapi.R.color.color_60alpha_3_1a;
        public static final int color_3_1a =
                com.huawei.smarthome.hilinkapi.R.color.color_3_1a;
        public static final int color_007dff =
                com.huawei.smarthome.hilinkapi.R.color.color_007dff;
        public static final int bsp_text_color_primary_light =
                com.huawei.smarthome.hilinkapi.R.color.bsp_text_color_primary_light;
        public static final int bsp_text_color_disabled_light =
                com.huawei.smarthome.hilinkapi.R.color.bsp_text_color_disabled_light;
        public static final int dialog_btn_text_blue =
                com.huawei.smarthome.hilinkapi.R.color.dialog_btn_text_blue;
        public static final int black =
                com.huawei.smarthome.hilinkapi.R.color.black;
        public static final int emui_color_gray_7 =
                com.huawei.smarthome.hilinkapi.R.color.emui_color_gray_7;
        public static final int black_90alpha =
                com.huawei.smarthome.hilinkapi.R.color.black_90alpha;
        public static final int blue_bar_chart =
                com.huawei.smarthome.hilinkapi.R.color.blue_bar_chart;
        public static final int circle_worning =
                com.huawei.smarthome.hilinkapi.R.color.circle_worning;
        public static final int bar_download_progress_color =
                com.huawei.smarthome.hilinkapi.R.color.bar_download_progress_color;
        public static final int download_wrong_color =
                com.huawei.smarthome.hilinkapi.R.color.download_wrong_color;
        public static final int activity_dialog_bg =
                com.huawei.smarthome.hilinkapi.R.color.activity_dialog_bg;
        public static final int full_transparent =
                com.huawei.smarthome.hilinkapi.R.color.full_transparent;
        public static final int black_40alpha =
                com.huawei.smarthome.hilinkapi.R.color.black_40alpha;
        public static final int full_screen_button_warning =
                com.huawei.smarthome.hilinkapi.R.color.full_screen_button_warning;
        public static final int black_header_child =
                com.huawei.smarthome.hilinkapi.R.color.black_header_child;
        public static final int black_10alpha =
                com.huawei.smarthome.hilinkapi.R.color.black_10alpha;
        public static final int blue_100alpha =
                com.huawei.smarthome.hilinkapi.R.color.blue_100alpha;
        public static final int blue_20alpha =
                com.huawei.smarthome.hilinkapi.R.color.blue_20alpha;
        public static final int alphawhite80 =
                com.huawei.smarthome.hilinkapi.R.color.alphawhite80;
        public static final int black_50alpha =
                com.huawei.smarthome.hilinkapi.R.color.black_50alpha;
        public static final int black_65alpha =
                com.huawei.smarthome.hilinkapi.R.color.black_65alpha;
        public static final int btn_normal_blue =
                com.huawei.smarthome.hilinkapi.R.color.btn_normal_blue;
        public static final int color_warning_text =
                com.huawei.smarthome.hilinkapi.R.color.color_warning_text;
        public static final int black_85alpha =
                com.huawei.smarthome.hilinkapi.R.color.black_85alpha;
        public static final int black_100 =
                com.huawei.smarthome.hilinkapi.R.color.black_100;
        public static final int color_1affffff =
                com.huawei.smarthome.hilinkapi.R.color.color_1affffff;
        public static final int btn_text_color_selector =
                com.huawei.smarthome.hilinkapi.R.color.btn_text_color_selector;
        public static final int aircheck_quilaty_medium =
                com.huawei.smarthome.hilinkapi.R.color.aircheck_quilaty_medium;
        public static final int exit_normal =
                com.huawei.smarthome.hilinkapi.R.color.exit_normal;
        public static final int bar_download_shape_stroke_color =
                com.huawei.smarthome.hilinkapi.R.color.bar_download_shape_stroke_color;
        public static final int add_device_scan_enabled_f =
                com.huawei.smarthome.hilinkapi.R.color.add_device_scan_enabled_f;
        public static final int add_device_scan_pressed =
                com.huawei.smarthome.hilinkapi.R.color.add_device_scan_pressed;
        public static final int add_device_scan_enabled =
                com.huawei.smarthome.hilinkapi.R.color.add_device_scan_enabled;
        public static final int add_device_scan_normal =
                com.huawei.smarthome.hilinkapi.R.color.add_device_scan_normal;
        public static final int blue_can_disable =
                com.huawei.smarthome.hilinkapi.R.color.blue_can_disable;
        public static final int add_device_scan_btn =
                com.huawei.smarthome.hilinkapi.R.color.add_device_scan_btn;
        public static final int auth_devices_bg =
                com.huawei.smarthome.hilinkapi.R.color.auth_devices_bg;
        public static final int device_detail_color_grey =
                com.huawei.smarthome.hilinkapi.R.color.device_detail_color_grey;
        public static final int fire_wall_theme_color =
                com.huawei.smarthome.hilinkapi.R.color.fire_wall_theme_color;
        public static final int black_3alpha =
                com.huawei.smarthome.hilinkapi.R.color.black_3alpha;
        public static final int fire_wall_black_3alpha =
                com.huawei.smarthome.hilinkapi.R.color.fire_wall_black_3alpha;
        public static final int black_60alpha =
                com.huawei.smarthome.hilinkapi.R.color.black_60alpha;
        public static final int black_50 =
                com.huawei.smarthome.hilinkapi.R.color.black_50;
        public static final int fire_wall_white_60alpha =
                com.huawei.smarthome.hilinkapi.R.color.fire_wall_white_60alpha;
        public static final int black_5alpha =
                com.huawei.smarthome.hilinkapi.R.color.black_5alpha;
        public static final int fire_wall_black_5alpha =
                com.huawei.smarthome.hilinkapi.R.color.fire_wall_black_5alpha;
        public static final int fire_wall_password_end_color =
                com.huawei.smarthome.hilinkapi.R.color.fire_wall_password_end_color;
        public static final int fire_wall_password_start_color =
                com.huawei.smarthome.hilinkapi.R.color.fire_wall_password_start_color;
        public static final int black_30alpha =
                com.huawei.smarthome.hilinkapi.R.color.black_30alpha;
        public static final int fire_wall_password_view_color =
                com.huawei.smarthome.hilinkapi.R.color.fire_wall_password_view_color;
        public static final int fire_wall_unprotect_color =
                com.huawei.smarthome.hilinkapi.R.color.fire_wall_unprotect_color;
        public static final int fire_wall_whitelist_end_color =
                com.huawei.smarthome.hilinkapi.R.color.fire_wall_whitelist_end_color;
        public static final int fire_wall_authorize_end_color =
                com.huawei.smarthome.hilinkapi.R.color.fire_wall_authorize_end_color;
        public static final int fire_wall_authorize_start_color =
                com.huawei.smarthome.hilinkapi.R.color.fire_wall_authorize_start_color;
        public static final int emui_color_gray_10 =
                com.huawei.smarthome.hilinkapi.R.color.emui_color_gray_10;
        public static final int fire_wall_text_white_color =
                com.huawei.smarthome.hilinkapi.R.color.fire_wall_text_white_color;
        public static final int fire_wall_whitelist_start_color =
                com.huawei.smarthome.hilinkapi.R.color.fire_wall_whitelist_start_color;
        public static final int dialog_background_color =
                com.huawei.smarthome.hilinkapi.R.color.dialog_background_color;
        public static final int custom_shining_layout_main_color =
                com.huawei.smarthome.hilinkapi.R.color.custom_shining_layout_main_color;
        public static final int custom_shining_layout_first_edge =
                com.huawei.smarthome.hilinkapi.R.color.custom_shining_layout_first_edge;
        public static final int custom_shining_layout_second_edge =
                com.huawei.smarthome.hilinkapi.R.color.custom_shining_layout_second_edge;
        public static final int custom_shining_layout_third_edge =
                com.huawei.smarthome.hilinkapi.R.color.custom_shining_layout_third_edge;
        public static final int fire_wall_dialog_color =
                com.huawei.smarthome.hilinkapi.R.color.fire_wall_dialog_color;
        public static final int fire_wall_protect_color =
                com.huawei.smarthome.hilinkapi.R.color.fire_wall_protect_color;
        public static final int color_005bba =
                com.huawei.smarthome.hilinkapi.R.color.color_005bba;
        public static final int emui_color_gray_1 =
                com.huawei.smarthome.hilinkapi.R.color.emui_color_gray_1;
        public static final int auth_devices_text_color =
                com.huawei.smarthome.hilinkapi.R.color.auth_devices_text_color;
        public static final int button_text_disable_color =
                com.huawei.smarthome.hilinkapi.R.color.button_text_disable_color;
        public static final int game_button_text_color =
                com.huawei.smarthome.hilinkapi.R.color.game_button_text_color;
        public static final int game_60alpha =
                com.huawei.smarthome.hilinkapi.R.color.game_60alpha;
        public static final int game_60_percent_white =
                com.huawei.smarthome.hilinkapi.R.color.game_60_percent_white;
        public static final int child_router_tip_bg =
                com.huawei.smarthome.hilinkapi.R.color.child_router_tip_bg;
        public static final int comm_base_dialog_divider_color =
                com.huawei.smarthome.hilinkapi.R.color.comm_base_dialog_divider_color;

        public static final int delete_click =
                com.huawei.smarthome.hilinkapi.R.color.delete_click;
        public static final int CS_black_50_percent =
                com.huawei.smarthome.hilinkapi.R.color.CS_black_50_percent;
        public static final int common_ui_button_normal_text =
                com.huawei.smarthome.hilinkapi.R.color.common_ui_button_normal_text;
        public static final int common_ui_custom_dialog_transparent_bg =
                com.huawei.smarthome.hilinkapi.R.color.common_ui_custom_dialog_transparent_bg;
        public static final int custom_dialog_ok_text =
                com.huawei.smarthome.hilinkapi.R.color.custom_dialog_ok_text;
        public static final int black_70alpha =
                com.huawei.smarthome.hilinkapi.R.color.black_70alpha;
        public static final int black_75alpha =
                com.huawei.smarthome.hilinkapi.R.color.black_75alpha;
        public static final int black_normal =
                com.huawei.smarthome.hilinkapi.R.color.black_normal;
        public static final int black_normal_half_aplah =
                com.huawei.smarthome.hilinkapi.R.color.black_normal_half_aplah;
        public static final int bsp_circle_background =
                com.huawei.smarthome.hilinkapi.R.color.bsp_circle_background;
        public static final int bsp_text_color_disabled_dark =
                com.huawei.smarthome.hilinkapi.R.color.bsp_text_color_disabled_dark;
        public static final int bsp_date_picker_view_animator =
                com.huawei.smarthome.hilinkapi.R.color.bsp_date_picker_view_animator;
        public static final int black_38alpha =
                com.huawei.smarthome.hilinkapi.R.color.black_38alpha;
        public static final int black_20alpha =
                com.huawei.smarthome.hilinkapi.R.color.black_20alpha;
        public static final int device_update_no_support_hint =
                com.huawei.smarthome.hilinkapi.R.color.device_update_no_support_hint;
        public static final int fire_wall_black_60alpha =
                com.huawei.smarthome.hilinkapi.R.color.fire_wall_black_60alpha;
        public static final int black_15alpha =
                com.huawei.smarthome.hilinkapi.R.color.black_15alpha;
        public static final int device_bg_emui =
                com.huawei.smarthome.hilinkapi.R.color.device_bg_emui;
        public static final int air_check_bg_circle =
                com.huawei.smarthome.hilinkapi.R.color.air_check_bg_circle;

        public static final int black_10 =
                com.huawei.smarthome.hilinkapi.R.color.black_10;
    }

}
