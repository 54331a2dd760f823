package com.huawei.mw.plugin.wifioffload;

/**
 * 资源引用
 */
public final class R {
    /**
     * 尺寸资源
     */
    public static final class dimen {
        /**
         * 水平边距
         */
        public static final int activity_horizontal_margin = com.huawei.smarthome.hilinkapi.R.dimen.activity_horizontal_margin;

        /**
         * activity内距
         */
        public static final int activity_pading = com.huawei.smarthome.hilinkapi.R.dimen.activity_pading;

        /**
         * 竖直边距
         */
        public static final int activity_vertical_margin = com.huawei.smarthome.hilinkapi.R.dimen.activity_vertical_margin;

        /**
         * 在无设备页面，帮助提示文本的大小
         */
        public static final int add_device_add_device_no_device_help_tip_textSize =
            com.huawei.smarthome.hilinkapi.R.dimen.add_device_add_device_no_device_help_tip_textSize;

        /**
         * 协议btn高度
         */
        public static final int add_device_agreement_btn_height =
            com.huawei.smarthome.hilinkapi.R.dimen.add_device_agreement_btn_height;

        /**
         * 在无设备状态，查看文本的大小
         */
        public static final int add_device_no_device_check_textSize =
            com.huawei.smarthome.hilinkapi.R.dimen.add_device_no_device_check_textSize;

        /**
         * app列表字体大小
         */
        public static final int app_item_size_txt = com.huawei.smarthome.hilinkapi.R.dimen.app_item_size_txt;

        /**
         * APP左右两侧空间边距
         */
        public static final int app_left_or_right_space =
            com.huawei.smarthome.hilinkapi.R.dimen.app_left_or_right_space;

        /**
         * 标题按钮高度
         */
        public static final int app_title_btn_height = com.huawei.smarthome.hilinkapi.R.dimen.app_title_btn_height;

        /**
         * 应用类型选择框下边距
         */
        public static final int app_type_select_btn_bottom =
            com.huawei.smarthome.hilinkapi.R.dimen.app_type_select_btn_bottom;

        /**
         * 应用类型选择字体大小
         */
        public static final int app_type_select_txt = com.huawei.smarthome.hilinkapi.R.dimen.app_type_select_txt;

        /**
         * Back返回按钮离页面左边距大小
         */
        public static final int back_btn_left_space =
            com.huawei.smarthome.hilinkapi.R.dimen.back_btn_left_space;

        /**
         * EMUI5下Back返回按钮离页面左边距大小
         */
        public static final int back_btn_left_space_emui5 =
            com.huawei.smarthome.hilinkapi.R.dimen.back_btn_left_space_emui5;

        /**
         * 条上指针的半径
         */
        public static final int bar_pointer_radius =
            com.huawei.smarthome.hilinkapi.R.dimen.bar_pointer_radius;

        /**
         * 绑定帐号信息的文字大小
         */
        public static final int bind_account_textview_size =
            com.huawei.smarthome.hilinkapi.R.dimen.bind_account_textview_size;

        /**
         * 绑定内容布局高度
         */
        public static final int bind_content_layout_height =
            com.huawei.smarthome.hilinkapi.R.dimen.bind_content_layout_height;

        /**
         * 日期选择器动画视图的高度
         */
        public static final int bsp_date_picker_view_animator_height =
            com.huawei.smarthome.hilinkapi.R.dimen.bsp_date_picker_view_animator_height;

        /**
         * 日数字选中圆半径
         */
        public static final int bsp_day_number_select_circle_radius =
            com.huawei.smarthome.hilinkapi.R.dimen.bsp_day_number_select_circle_radius;

        /**
         * 月份label文字大小
         */
        public static final int bsp_month_label_size =
            com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_label_size;

        /**
         * 月份列表行标题高度
         */
        public static final int bsp_month_list_item_header_height =
            com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_list_item_header_height;

        /**
         * 月份列表行标题不显示title时的高度
         */
        public static final int bsp_month_list_item_header_height_no_title =
            com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_list_item_header_height_no_title;

        /**
         * 月份导航栏高度
         */
        public static final int bsp_month_navigation_bar_height =
            com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_navigation_bar_height;

        /**
         * 选择月份单月份label文字大小
         */
        public static final int bsp_month_picker_month_label_size =
            com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_picker_month_label_size;

        /**
         * 月选中圆半径
         */
        public static final int bsp_month_select_circle_radius =
            com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_select_circle_radius;

        /**
         * 月份列表每一个月份边距
         */
        public static final int bsp_month_view_edge_padding =
            com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_view_edge_padding;

        /**
         * 月份列表每一个月份顶部边距
         */
        public static final int bsp_month_view_top_padding =
            com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_view_top_padding;

        /**
         * peek高度上限
         */
        public static final int bsp_peek_height_upper_limit =
            com.huawei.smarthome.hilinkapi.R.dimen.bsp_peek_height_upper_limit;

        /**
         * 选中的年份label文字大小
         */
        public static final int bsp_year_label_selected_text_size =
            com.huawei.smarthome.hilinkapi.R.dimen.bsp_year_label_selected_text_size;

        /**
         * CheckBox高度
         */
        public static final int check_box_height =
            com.huawei.smarthome.hilinkapi.R.dimen.check_box_height;

        /**
         * EMUI5左右边距
         */
        public static final int common_activity_margin_lr_emui5 =
            com.huawei.smarthome.hilinkapi.R.dimen.common_activity_margin_lr_emui5;

        /**
         * 公共弹窗宽度
         */
        public static final int common_dialog_width =
            com.huawei.smarthome.hilinkapi.R.dimen.common_dialog_width;

        /**
         * InputBox高度
         */
        public static final int common_input_height =
            com.huawei.smarthome.hilinkapi.R.dimen.common_input_height;

        /**
         * 按钮的高度
         */
        public static final int common_item_button_height =
            com.huawei.smarthome.hilinkapi.R.dimen.common_item_button_height;

        /**
         * 公共行高度
         */
        public static final int common_line_height =
            com.huawei.smarthome.hilinkapi.R.dimen.common_line_height;

        /**
         * EMUI5公共行高度
         */
        public static final int common_line_height_emui5 =
            com.huawei.smarthome.hilinkapi.R.dimen.common_line_height_emui5;

        /**
         * 公共左右内边距
         */
        public static final int common_padding_left_or_right =
            com.huawei.smarthome.hilinkapi.R.dimen.common_padding_left_or_right;

        /**
         * 公共标题下边距
         */
        public static final int common_title_magin_bottom =
            com.huawei.smarthome.hilinkapi.R.dimen.common_title_magin_bottom;

        /**
         * 公共标题上边距
         */
        public static final int common_title_magin_top =
            com.huawei.smarthome.hilinkapi.R.dimen.common_title_magin_top;

        /**
         * 通用尺寸（0.5dp）
         */
        public static final int cs_0_5_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_0_5_dp;

        /**
         * 通用尺寸（104dp）
         */
        public static final int cs_104_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_104_dp;

        /**
         * 通用尺寸（10dp）
         */
        public static final int cs_10_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_10_dp;

        /**
         * 通用尺寸（128dp）
         */
        public static final int cs_128_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_128_dp;

        /**
         * 通用尺寸 12dp
         */
        public static final int cs_12_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_12_dp;

        /**
         * 通用模板尺寸（13dp）
         */
        public static final int cs_13_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_13_dp;

        /**
         * 通用模板尺寸（14dp）
         */
        public static final int cs_14_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_14_dp;

        /**
         * 通用模板尺寸（16dp）
         */
        public static final int cs_16_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_16_dp;

        /**
         * 通用模板尺寸（17dp）
         */
        public static final int cs_17_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_17_dp;

        /**
         * 尺寸（18dp）
         */
        public static final int cs_18_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_18_dp;

        /**
         * 尺寸（20dp）
         */
        public static final int cs_20_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_20_dp;

        /**
         * 通用尺寸（24dp）
         */
        public static final int cs_24_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_24_dp;

        /**
         * 通用尺寸（2dp）
         */
        public static final int cs_2_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_2_dp;

        /**
         * 通用模板尺寸（32dp）
         */
        public static final int cs_32_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_32_dp;

        /**
         * 通用尺寸（36dp）
         */
        public static final int cs_36_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_36_dp;

        /**
         * 通用尺寸（3dp）
         */
        public static final int cs_3_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_3_dp;

        /**
         * 通用尺寸（40dp）
         */
        public static final int cs_40_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_40_dp;

        /**
         * 通用尺寸（44dp）
         */
        public static final int cs_44_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_44_dp;

        /**
         * 通用尺寸（4dp）
         */
        public static final int cs_4_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_4_dp;

        /**
         * 通用尺寸（56dp）
         */
        public static final int cs_56_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_56_dp;

        /**
         * 通用尺寸（5dp）
         */
        public static final int cs_5_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_5_dp;

        /**
         * 通用模板尺寸（64dp）
         */
        public static final int cs_64_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_64_dp;

        /**
         * 通用尺寸（6dp）
         */
        public static final int cs_6_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_6_dp;

        /**
         * 通用尺寸（72dp）
         */
        public static final int cs_72_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_72_dp;

        /**
         * 通用模板尺寸（8dp）
         */
        public static final int cs_8_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_8_dp;

        /**
         * 通用模板尺寸（9dp）
         */
        public static final int cs_9_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_9_dp;

        /**
         * 按钮字体大小（13sp）
         */
        public static final int cs_button_size_13sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_button_size_13sp;

        /**
         * 右内边距（8dp）
         */
        public static final int cs_padding_right_8dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_padding_right_8dp;

        /**
         * textview 的字体大小
         */
        public static final int cs_release_verify_check_textfirst_size_12sp =
            com.huawei.smarthome.hilinkapi.R.dimen.cs_release_verify_check_textfirst_size_12sp;

        /**
         * TextSize
         */
        public static final int cs_text_size = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size;

        /**
         * TextSize_11dp
         */
        public static final int cs_text_size_11dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_11dp;

        /**
         * TextSize_11sp
         */
        public static final int cs_text_size_11sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_11sp;

        /**
         * TextSize_12sp
         */
        public static final int cs_text_size_12sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_12sp;

        /**
         * TextSize_13sp
         */
        public static final int cs_text_size_13sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_13sp;

        /**
         * TextSize_14sp
         */
        public static final int cs_text_size_14sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_14sp;

        /**
         * TextSize_15sp
         */
        public static final int cs_text_size_15sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_15sp;

        /**
         * TextSize_16sp
         */
        public static final int cs_text_size_16sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_16sp;

        /**
         * TextSize_18sp
         */
        public static final int cs_text_size_18sp = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_18sp;

        /**
         * 验证邮件resend按钮的上边距
         */
        public static final int cs_very_email_resend_margingtop_18dp =
            com.huawei.smarthome.hilinkapi.R.dimen.cs_very_email_resend_margingtop_18dp;

        /**
         * 视图边距16
         */
        public static final int cs_view_margin_16 =
            com.huawei.smarthome.hilinkapi.R.dimen.cs_view_margin_16;

        /**
         * 自定义弹框按钮的文本字号
         */
        public static final int custom_dialog_bone_btn_text_size =
            com.huawei.smarthome.hilinkapi.R.dimen.custom_dialog_bone_btn_text_size;

        /**
         * 自定义弹窗按钮的高度
         */
        public static final int custom_dialog_btn_height =
            com.huawei.smarthome.hilinkapi.R.dimen.custom_dialog_btn_height;

        /**
         * 自定义弹框按钮左间隙
         */
        public static final int custom_dialog_btn_padding_left =
            com.huawei.smarthome.hilinkapi.R.dimen.custom_dialog_btn_padding_left;

        /**
         * 自定义弹框按钮右间隙
         */
        public static final int custom_dialog_btn_padding_right =
            com.huawei.smarthome.hilinkapi.R.dimen.custom_dialog_btn_padding_right;

        /**
         * 自定义弹窗的最小宽度
         */
        public static final int custom_dialog_min_width =
            com.huawei.smarthome.hilinkapi.R.dimen.custom_dialog_min_width;

        /**
         * 复选框的宽度和高度
         */
        public static final int default_checkbox_width_height =
            com.huawei.smarthome.hilinkapi.R.dimen.default_checkbox_width_height;

        /**
         * 16dp
         */
        public static final int default_dp_16 =
            com.huawei.smarthome.hilinkapi.R.dimen.default_dp_16;

        /**
         * 160dp
         */
        public static final int default_dp_160 =
            com.huawei.smarthome.hilinkapi.R.dimen.default_dp_160;

        /**
         * 290dp
         */
        public static final int default_dp_290 =
            com.huawei.smarthome.hilinkapi.R.dimen.default_dp_290;

        /**
         * 30dp
         */
        public static final int default_dp_30 =
            com.huawei.smarthome.hilinkapi.R.dimen.default_dp_30;

        /**
         * 48dp
         */
        public static final int default_dp_48 =
            com.huawei.smarthome.hilinkapi.R.dimen.default_dp_48;

        /**
         * 8dp
         */
        public static final int default_dp_8 =
            com.huawei.smarthome.hilinkapi.R.dimen.default_dp_8;

        /**
         * 按钮空隙
         */
        public static final int default_dst_btn_margin =
            com.huawei.smarthome.hilinkapi.R.dimen.default_dst_btn_margin;

        /**
         * 11sp
         */
        public static final int default_sp_11 =
            com.huawei.smarthome.hilinkapi.R.dimen.default_sp_11;

        /**
         * 12sp
         */
        public static final int default_sp_12 =
            com.huawei.smarthome.hilinkapi.R.dimen.default_sp_12;

        /**
         * 14sp
         */
        public static final int default_sp_14 =
            com.huawei.smarthome.hilinkapi.R.dimen.default_sp_14;

        /**
         * 24sp
         */
        public static final int default_sp_24 =
            com.huawei.smarthome.hilinkapi.R.dimen.default_sp_24;

        /**
         * 设备update列表分割线高度
         */
        public static final int device_update_list_divider =
            com.huawei.smarthome.hilinkapi.R.dimen.device_update_list_divider;

        /**
         * 设备update标题列表距离上下的距离
         */
        public static final int device_update_list_top_bottom =
            com.huawei.smarthome.hilinkapi.R.dimen.device_update_list_top_bottom;

        /**
         * 弹框按钮高度
         */
        public static final int dialog_btn_height =
            com.huawei.smarthome.hilinkapi.R.dimen.dialog_btn_height;

        /**
         * 弹框按钮水平内边距
         */
        public static final int dialog_btn_horizontal_padding =
            com.huawei.smarthome.hilinkapi.R.dimen.dialog_btn_horizontal_padding;

        /**
         * 弹框按钮内边距
         */
        public static final int dialog_btn_padding =
            com.huawei.smarthome.hilinkapi.R.dimen.dialog_btn_padding;

        /**
         * 弹框按钮上下内边距
         */
        public static final int dialog_btn_padding_top_bottom =
            com.huawei.smarthome.hilinkapi.R.dimen.dialog_btn_padding_top_bottom;

        /**
         * 弹框号码UI高度
         */
        public static final int dialog_callnum_height =
            com.huawei.smarthome.hilinkapi.R.dimen.dialog_callnum_height;

        /**
         * 编辑框的留白空间
         */
        public static final int dialog_eidt_text_margin =
            com.huawei.smarthome.hilinkapi.R.dimen.dialog_eidt_text_margin;

        /**
         * 弹框左右边距
         */
        public static final int dialog_left_right_margin =
            com.huawei.smarthome.hilinkapi.R.dimen.dialog_left_right_margin;

        /**
         * hilink新样式弹框左右边距
         */
        public static final int dialog_left_right_margin_hilink_new =
            com.huawei.smarthome.hilinkapi.R.dimen.dialog_left_right_margin_hilink_new;

        /**
         * 弹框左右内边距
         */
        public static final int dialog_padding_left_right =
            com.huawei.smarthome.hilinkapi.R.dimen.dialog_padding_left_right;

        /**
         * 弹框分割线的粗细
         */
        public static final int dialog_spilt_line_height =
            com.huawei.smarthome.hilinkapi.R.dimen.dialog_spilt_line_height;

        /**
         * 弹框文本留白的空间
         */
        public static final int dialog_text_padding =
            com.huawei.smarthome.hilinkapi.R.dimen.dialog_text_padding;

        /**
         * 弹框文本上边距
         */
        public static final int dialog_textview_margin_top =
            com.huawei.smarthome.hilinkapi.R.dimen.dialog_textview_margin_top;

        /**
         * 弹框文本上边距（24）
         */
        public static final int dialog_textview_margin_top_24 =
            com.huawei.smarthome.hilinkapi.R.dimen.dialog_textview_margin_top_24;

        /**
         * 弹框标题高度
         */
        public static final int dialog_title_height =
            com.huawei.smarthome.hilinkapi.R.dimen.dialog_title_height;

        /**
         * 存储插件工具栏宽度
         */
        public static final int dimen_plugin_storage_toolbar_width =
            com.huawei.smarthome.hilinkapi.R.dimen.dimen_plugin_storage_toolbar_width;

        /**
         * 分割间距0.5
         */
        public static final int dividing_0_5 =
            com.huawei.smarthome.hilinkapi.R.dimen.dividing_0_5;

        /**
         * 分割间距10
         */
        public static final int dividing_10 =
            com.huawei.smarthome.hilinkapi.R.dimen.dividing_10;

        /**
         * 分割间距5
         */
        public static final int dividing_5 =
            com.huawei.smarthome.hilinkapi.R.dimen.dividing_5;

        /**
         * 输入框最小高度
         */
        public static final int edittext_min_height =
            com.huawei.smarthome.hilinkapi.R.dimen.edittext_min_height;

        /**
         * EmptyLayout图标距离底部距离
         */
        public static final int empty_icon_margin_bottom =
            com.huawei.smarthome.hilinkapi.R.dimen.empty_icon_margin_bottom;

        /**
         * EmptyLayout图标距离顶部距离
         */
        public static final int empty_icon_margin_top =
            com.huawei.smarthome.hilinkapi.R.dimen.empty_icon_margin_top;

        /**
         * EmptyLayout图标宽度
         */
        public static final int empty_icon_width =
            com.huawei.smarthome.hilinkapi.R.dimen.empty_icon_width;

        /**
         * EmptyLayout文字左右边距
         */
        public static final int empty_text_margin_left_right =
            com.huawei.smarthome.hilinkapi.R.dimen.empty_text_margin_left_right;

        /**
         * emui body2字体大小
         */
        public static final int emui_master_body_2 =
            com.huawei.smarthome.hilinkapi.R.dimen.emui_master_body_2;

        /**
         * emui副标题字体大小
         */
        public static final int emui_master_subtitle =
            com.huawei.smarthome.hilinkapi.R.dimen.emui_master_subtitle;

        /**
         * 反馈页面输入框的高度
         */
        public static final int feedback_input_height =
            com.huawei.smarthome.hilinkapi.R.dimen.feedback_input_height;

        /**
         * guestnetworktime字体的大小
         */
        public static final int guestnetwork_time_size =
            com.huawei.smarthome.hilinkapi.R.dimen.guestnetwork_time_size;

        /**
         * 引导页按钮 height
         */
        public static final int guide_btn_height =
            com.huawei.smarthome.hilinkapi.R.dimen.guide_btn_height;

        /**
         * 引导页按钮 margin
         */
        public static final int guide_btn_margin =
            com.huawei.smarthome.hilinkapi.R.dimen.guide_btn_margin;

        /**
         * 引导页按钮 padding
         */
        public static final int guide_btn_padding =
            com.huawei.smarthome.hilinkapi.R.dimen.guide_btn_padding;

        /**
         * 引导页按钮 textsize
         */
        public static final int guide_btn_tx_size =
            com.huawei.smarthome.hilinkapi.R.dimen.guide_btn_tx_size;

        /**
         * 引导页按钮 widthmin
         */
        public static final int guide_btn_width_min =
            com.huawei.smarthome.hilinkapi.R.dimen.guide_btn_width_min;

        /**
         * 引导页勾选框的外边距
         */
        public static final int guide_checkbox_margin =
            com.huawei.smarthome.hilinkapi.R.dimen.guide_checkbox_margin;

        /**
         * 引导页开始按钮的高度
         */
        public static final int guide_start_btn_height =
            com.huawei.smarthome.hilinkapi.R.dimen.guide_start_btn_height;

        /**
         * 文字与图片的距离
         */
        public static final int guide_text_pic_distance =
            com.huawei.smarthome.hilinkapi.R.dimen.guide_text_pic_distance;

        /**
         * 硬盘格式化页面左边距
         */
        public static final int hard_disk_format_margin_left =
            com.huawei.smarthome.hilinkapi.R.dimen.hard_disk_format_margin_left;

        /**
         * 硬盘格式化页面上边距
         */
        public static final int hard_disk_format_margin_top =
            com.huawei.smarthome.hilinkapi.R.dimen.hard_disk_format_margin_top;

        /**
         * 硬盘页，动画距离顶部距离
         */
        public static final int harddisk_margin_animate_top =
            com.huawei.smarthome.hilinkapi.R.dimen.harddisk_margin_animate_top;

        /**
         * 硬盘页，按钮距离顶部距离
         */
        public static final int harddisk_margin_button_top =
            com.huawei.smarthome.hilinkapi.R.dimen.harddisk_margin_button_top;

        /**
         * header和footer与左右间距
         */
        public static final int header_footer_left_right_padding =
            com.huawei.smarthome.hilinkapi.R.dimen.header_footer_left_right_padding;

        /**
         * header和footer与上下间距
         */
        public static final int header_footer_top_bottom_padding =
            com.huawei.smarthome.hilinkapi.R.dimen.header_footer_top_bottom_padding;

        /**
         * 主机设备列表分割线高度
         */
        public static final int host_device_list_devider_height =
            com.huawei.smarthome.hilinkapi.R.dimen.host_device_list_devider_height;

        /**
         * 列表项高度
         */
        public static final int host_list_item_height =
            com.huawei.smarthome.hilinkapi.R.dimen.host_list_item_height;

        /**
         * 指示器圆角半径
         */
        public static final int indicator_corner_radius =
            com.huawei.smarthome.hilinkapi.R.dimen.indicator_corner_radius;

        /**
         * 指示器内部Padding
         */
        public static final int indicator_internal_padding =
            com.huawei.smarthome.hilinkapi.R.dimen.indicator_internal_padding;

        /**
         * 指示器右侧Padding
         */
        public static final int indicator_right_padding =
            com.huawei.smarthome.hilinkapi.R.dimen.indicator_right_padding;

        /**
         * 检测分数单位字体大小
         */
        public static final int inspect_animation_scoreunit_size_cs13 =
            com.huawei.smarthome.hilinkapi.R.dimen.inspect_animation_scoreunit_size_cs13;

        /**
         * 检测按钮字体大小
         */
        public static final int inspect_bt_txt_size =
            com.huawei.smarthome.hilinkapi.R.dimen.inspect_bt_txt_size;

        /**
         * 检测按钮距离上方
         */
        public static final int inspect_button_margintop =
            com.huawei.smarthome.hilinkapi.R.dimen.inspect_button_margintop;

        /**
         * 检测图片距离左右
         */
        public static final int inspect_image_margin_left_right =
            com.huawei.smarthome.hilinkapi.R.dimen.inspect_image_margin_left_right;

        /**
         * 检测图标尺寸
         */
        public static final int inspect_image_size =
            com.huawei.smarthome.hilinkapi.R.dimen.inspect_image_size;

        /**
         * 检测列表项的高度
         */
        public static final int inspect_item_height =
            com.huawei.smarthome.hilinkapi.R.dimen.inspect_item_height;

        /**
         * 优化按钮Padding
         */
        public static final int inspect_optimize_button_padding =
            com.huawei.smarthome.hilinkapi.R.dimen.inspect_optimize_button_padding;

        /**
         * 检测结果上方留白
         */
        public static final int inspect_result_up_pading =
            com.huawei.smarthome.hilinkapi.R.dimen.inspect_result_up_pading;

        /**
         * 检测分数边距
         */
        public static final int inspect_score_margin =
            com.huawei.smarthome.hilinkapi.R.dimen.inspect_score_margin;

        /**
         * 干扰检测按钮高度
         */
        public static final int interference_button_height =
            com.huawei.smarthome.hilinkapi.R.dimen.interference_button_height;

        /**
         * 干扰检测按钮距离底部距离
         */
        public static final int interference_button_margin_bottom =
            com.huawei.smarthome.hilinkapi.R.dimen.interference_button_margin_bottom;

        /**
         * detail界面，信道信息的宽度
         */
        public static final int interference_detail_channel_width =
            com.huawei.smarthome.hilinkapi.R.dimen.interference_detail_channel_width;

        /**
         * detail界面，列表标题下边距
         */
        public static final int interference_detail_list_title_margin_bottom =
            com.huawei.smarthome.hilinkapi.R.dimen.interference_detail_list_title_margin_bottom;

        /**
         * detail界面的右侧空余宽度
         */
        public static final int interference_detail_right_space =
            com.huawei.smarthome.hilinkapi.R.dimen.interference_detail_right_space;

        /**
         * detail界面中，分割线的宽度
         */
        public static final int interference_detail_separator_width =
            com.huawei.smarthome.hilinkapi.R.dimen.interference_detail_separator_width;

        /**
         * detail界面信号边距
         */
        public static final int interference_detail_signal_margin =
            com.huawei.smarthome.hilinkapi.R.dimen.interference_detail_signal_margin;

        /**
         * 上网设置界面间距
         */
        public static final int internet_settings_margin =
            com.huawei.smarthome.hilinkapi.R.dimen.internet_settings_margin;

        /**
         * internetsettings->retrymarginTop
         */
        public static final int internet_settings_retrymargintop =
            com.huawei.smarthome.hilinkapi.R.dimen.internet_settings_retrymargintop;

        /**
         * EMUI分割线
         */
        public static final int line_emui_diver =
            com.huawei.smarthome.hilinkapi.R.dimen.line_emui_diver;

        /**
         * 间距
         */
        public static final int line_space = com.huawei.smarthome.hilinkapi.R.dimen.line_space;

        /**
         * 8dp
         */
        public static final int line_space_dp_8 =
            com.huawei.smarthome.hilinkapi.R.dimen.line_space_dp_8;

        /**
         * 列表分割线高度
         */
        public static final int list_divider_height =
            com.huawei.smarthome.hilinkapi.R.dimen.list_divider_height;

        /**
         * List item高度
         */
        public static final int list_item_height = com.huawei.smarthome.hilinkapi.R.dimen.list_item_height;

        /**
         * 单行文字的List item高度
         */
        public static final int list_item_height_1text =
            com.huawei.smarthome.hilinkapi.R.dimen.list_item_height_1text;

        /**
         * 单行文字且带图标的List item高度
         */
        public static final int list_item_height_icon_1text =
            com.huawei.smarthome.hilinkapi.R.dimen.list_item_height_icon_1text;

        /**
         * List item子项高度
         */
        public static final int list_item_sub_height =
            com.huawei.smarthome.hilinkapi.R.dimen.list_item_sub_height;

        /**
         * 列表项子标题项高度
         */
        public static final int list_item_sub_title_height =
            com.huawei.smarthome.hilinkapi.R.dimen.list_item_sub_title_height;

        /**
         * 单文字列表项顶部和底部的距离
         */
        public static final int list_single_tv_margin_top_bottom =
            com.huawei.smarthome.hilinkapi.R.dimen.list_single_tv_margin_top_bottom;

        /**
         * 列表目录项高度
         */
        public static final int list_view_folder_item_height =
            com.huawei.smarthome.hilinkapi.R.dimen.list_view_folder_item_height;

        /**
         * 列表目录项图标左留白宽度
         */
        public static final int list_view_folder_item_icon_left =
            com.huawei.smarthome.hilinkapi.R.dimen.list_view_folder_item_icon_left;

        /**
         * 列表目录项目录图标最小宽度
         */
        public static final int list_view_folder_item_icon_min_width =
            com.huawei.smarthome.hilinkapi.R.dimen.list_view_folder_item_icon_min_width;

        /**
         * 列表目录项图标右留白宽度
         */
        public static final int list_view_folder_item_icon_right =
            com.huawei.smarthome.hilinkapi.R.dimen.list_view_folder_item_icon_right;

        /**
         * 目录图标宽度
         */
        public static final int list_view_folder_item_icon_width =
            com.huawei.smarthome.hilinkapi.R.dimen.list_view_folder_item_icon_width;

        /**
         * ListViewItem进入图标 “>” 左侧的留白
         */
        public static final int list_view_item_enter_left =
            com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_enter_left;

        /**
         * ListViewItem进入图标 “>” 右侧的留白
         */
        public static final int list_view_item_enter_right =
            com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_enter_right;

        /**
         * 列表项高度
         */
        public static final int list_view_item_height =
            com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_height;

        /**
         * 列表项图标左留白宽度
         */
        public static final int list_view_item_icon_left =
            com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_icon_left;

        /**
         * 列表项图标右留白宽度
         */
        public static final int list_view_item_icon_right =
            com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_icon_right;

        /**
         * 字号
         */
        public static final int m_tx_size = com.huawei.smarthome.hilinkapi.R.dimen.m_tx_size;
    }
}
