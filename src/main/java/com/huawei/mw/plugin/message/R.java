package com.huawei.mw.plugin.message;

/**
 * Resources;usage of comman resource
 */
public final class R
{
    /**
     * Styleable;styleable resource.
     */
    public static final class styleable
    {

        /**
         * UnderlinePageIndicator;UnderlinePageIndicator resource.
         */
        public static final int[] UnderlinePageIndicator = com.huawei.smarthome.hilinkapi.R.styleable.UnderlinePageIndicator;

        /**
         * UnderlinePageIndicator_fadeDelay;UnderlinePageIndicator_fadeDelay resource.
         */
        public static final int UnderlinePageIndicator_fadeDelay = com.huawei.smarthome.hilinkapi.R.styleable.UnderlinePageIndicator_fadeDelay;

        /**
         * UnderlinePageIndicator_fadeLength;UnderlinePageIndicator_fadeLength resource.
         */
        public static final int UnderlinePageIndicator_fadeLength = com.huawei.smarthome.hilinkapi.R.styleable.UnderlinePageIndicator_fadeLength;

        /**
         * UnderlinePageIndicator_fades;UnderlinePageIndicator_fades resource.
         */
        public static final int UnderlinePageIndicator_fades = com.huawei.smarthome.hilinkapi.R.styleable.UnderlinePageIndicator_fades;

        /**
         * UnderlinePageIndicator_selectedColor;UnderlinePageIndicator_selectedColor resource.
         */
        public static final int UnderlinePageIndicator_selectedColor = com.huawei.smarthome.hilinkapi.R.styleable.UnderlinePageIndicator_selectedColor;

        /**
         * color_picker;color_picker resource.
         */
        public static final int[] color_picker = com.huawei.smarthome.hilinkapi.R.styleable.color_picker;

        /**
         * color_picker_center_color;color_picker_center_color resource.
         */
        public static final int color_picker_center_color = com.huawei.smarthome.hilinkapi.R.styleable.color_picker_center_color;

        /**
         * color_picker_center_radius;color_picker_center_radius resource.
         */
        public static final int color_picker_center_radius = com.huawei.smarthome.hilinkapi.R.styleable.color_picker_center_radius;

        /**
         * color_picker_circle_radius;color_picker_circle_radius resource.
         */
        public static final int color_picker_circle_radius = com.huawei.smarthome.hilinkapi.R.styleable.color_picker_circle_radius;

        /**
         * smallDeviceBottomControlBtn;smallDeviceBottomControlBtn resource.
         */
        public static final int[] smallDeviceBottomControlBtn = com.huawei.smarthome.hilinkapi.R.styleable.smallDeviceBottomControlBtn;

        /**
         * smallDeviceBottomControlBtn_small;smallDeviceBottomControlBtn_small resource.
         */
        public static final int smallDeviceBottomControlBtn_small = com.huawei.smarthome.hilinkapi.R.styleable.smallDeviceBottomControlBtn_small;

        /**
         * custom_progress_view;custom_progress_view resource.
         */
        public static final int[] custom_progress_view = com.huawei.smarthome.hilinkapi.R.styleable.custom_progress_view;

        /**
         * custom_progress_view_animationType;custom_progress_view_animationType resource.
         */
        public static final int custom_progress_view_animationType = com.huawei.smarthome.hilinkapi.R.styleable.custom_progress_view_animationType;

        /**
         * custom_title;custom_title resource.
         */
        public static final int[] custom_title = com.huawei.smarthome.hilinkapi.R.styleable.custom_title;

        /**
         * custom_title_titleWidth;custom_title_titleWidth resource.
         */
        public static final int custom_title_titleWidth = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_titleWidth;

        /**
         * custom_title_titleHeight;custom_title_titleHeight resource.
         */
        public static final int custom_title_titleHeight = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_titleHeight;

        /**
         * custom_title_btnmargin;custom_title_btnmargin resource.
         */
        public static final int custom_title_btnmargin = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_btnmargin;

        /**
         * custom_title_btnpading;custom_title_btnpading resource.
         */
        public static final int custom_title_btnpading = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_btnpading;

        /**
         * custom_title_btnHeight;custom_title_btnHeight resource.
         */
        public static final int custom_title_btnHeight = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_btnHeight;

        /**
         * custom_title_gloableBackground;custom_title_gloableBackground resource.
         */
        public static final int custom_title_gloableBackground = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_gloableBackground;

        /**
         * custom_title_deviceBackground;custom_title_deviceBackground resource.
         */
        public static final int custom_title_deviceBackground = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_deviceBackground;

        /**
         * custom_title_addText;custom_title_addText resource.
         */
        public static final int custom_title_addText = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_addText;

        /**
         * custom_title_addIcon;custom_title_addIcon resource.
         */
        public static final int custom_title_addIcon = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_addIcon;

        /**
         * custom_title_addBackground;custom_title_addBackground resource.
         */
        public static final int custom_title_addBackground = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_addBackground;

        /**
         * custom_title_addMethod;custom_title_addMethod resource.
         */
        public static final int custom_title_addMethod = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_addMethod;

        /**
         * custom_title_addRightSpace;custom_title_addRightSpace resource.
         */
        public static final int custom_title_addRightSpace = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_addRightSpace;

        /**
         * custom_title_back_content_descriptor;custom_title_back_content_descriptor resource.
         */
        public static final int custom_title_back_content_descriptor = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_back_content_descriptor;

        /**
         * custom_title_customBackVisible;custom_title_customBackVisible resource.
         */
        public static final int custom_title_customBackVisible = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_customBackVisible;

        /**
         * custom_title_menu_content_descriptor;custom_title_menu_content_descriptor resource.
         */
        public static final int custom_title_menu_content_descriptor = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_menu_content_descriptor;

        /**
         * custom_title_secmenu_content_descriptor;custom_title_secmenu_content_descriptor resource.
         */
        public static final int custom_title_secmenu_content_descriptor = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_secmenu_content_descriptor;

        /**
         * custom_title_backText;custom_title_backText resource.
         */
        public static final int custom_title_backText = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_backText;

        /**
         * custom_title_backIcon;custom_title_backIcon resource.
         */
        public static final int custom_title_backIcon = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_backIcon;

        /**
         * custom_title_backBackground;custom_title_backBackground resource.
         */
        public static final int custom_title_backBackground = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_backBackground;

        /**
         * custom_title_backMethod;custom_title_backMethod resource.
         */
        public static final int custom_title_backMethod = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_backMethod;

        /**
         * custom_title_backLeftSpace;custom_title_backLeftSpace resource.
         */
        public static final int custom_title_backLeftSpace = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_backLeftSpace;

        /**
         * custom_title_cumstomBackground;custom_title_cumstomBackground resource.
         */
        public static final int custom_title_cumstomBackground = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_cumstomBackground;

        /**
         * custom_title_menuText;custom_title_menuText resource.
         */
        public static final int custom_title_menuText = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_menuText;

        /**
         * custom_title_menuIcon;custom_title_menuIcon resource.
         */
        public static final int custom_title_menuIcon = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_menuIcon;

        /**
         * custom_title_menuBackground;custom_title_menuBackground resource.
         */
        public static final int custom_title_menuBackground = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_menuBackground;

        /**
         * custom_title_menuMethod;custom_title_menuMethod resource.
         */
        public static final int custom_title_menuMethod = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_menuMethod;

        /**
         * custom_title_menutextSize;custom_title_menutextSize resource.
         */
        public static final int custom_title_menutextSize = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_menutextSize;

        /**
         * custom_title_menuRightSpace;custom_title_menuRightSpace resource.
         */
        public static final int custom_title_menuRightSpace = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_menuRightSpace;

        /**
         * custom_title_secMenuIcon;custom_title_secMenuIcon resource.
         */
        public static final int custom_title_secMenuIcon = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_secMenuIcon;

        /**
         * custom_title_secMenuBackground;custom_title_secMenuBackground resource.
         */
        public static final int custom_title_secMenuBackground = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_secMenuBackground;

        /**
         * custom_title_secMenuMethod;custom_title_secMenuMethod resource.
         */
        public static final int custom_title_secMenuMethod = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_secMenuMethod;

        /**
         * custom_title_customTitleText;custom_title_customTitleText resource.
         */
        public static final int custom_title_customTitleText = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_customTitleText;

        /**
         * custom_title_customTitleSize;custom_title_customTitleSize resource.
         */
        public static final int custom_title_customTitleSize = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_customTitleSize;

        /**
         * custom_title_customTitleColor;custom_title_customTitleColor resource.
         */
        public static final int custom_title_customTitleColor = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_customTitleColor;

        /**
         * custom_title_isAddTitleRightMargin;custom_title_isAddTitleRightMargin resource.
         */
        public static final int custom_title_isAddTitleRightMargin = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_isAddTitleRightMargin;

        /**
         * custom_title_bottomLineVisible;custom_title_bottomLineVisible resource.
         */
        public static final int custom_title_bottomLineVisible = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_bottomLineVisible;

        /**
         * custom_title_isNewVersion;custom_title_isNewVersion resource.
         */
        public static final int custom_title_isNewVersion = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_isNewVersion;

        /**
         * custom_title_menuVisible;custom_title_menuVisible resource.
         */
        public static final int custom_title_menuVisible = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_menuVisible;

        /**
         * custom_title_secMenuVisible;custom_title_secMenuVisible resource.
         */
        public static final int custom_title_secMenuVisible = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_secMenuVisible;

        /**
         * myMagicProgress;myMagicProgress resource.
         */
        public static final int[] myMagicProgress = com.huawei.smarthome.hilinkapi.R.styleable.myMagicProgress;

        /**
         * myMagicProgress_circleProgressRadus;myMagicProgress_circleProgressRadus resource.
         */
        public static final int myMagicProgress_circleProgressRadus = com.huawei.smarthome.hilinkapi.R.styleable.myMagicProgress_circleProgressRadus;

        /**
         * myMagicProgress_horizonalProgressHeight;myMagicProgress_horizonalProgressHeight resource.
         */
        public static final int myMagicProgress_horizonalProgressHeight = com.huawei.smarthome.hilinkapi.R.styleable.myMagicProgress_horizonalProgressHeight;

        /**
         * myMagicProgress_colorProgress;myMagicProgress_colorProgress resource.
         */
        public static final int myMagicProgress_colorProgress = com.huawei.smarthome.hilinkapi.R.styleable.myMagicProgress_colorProgress;

        /**
         * myMagicProgress_colorSecondProgress;myMagicProgress_colorSecondProgress resource.
         */
        public static final int myMagicProgress_colorSecondProgress = com.huawei.smarthome.hilinkapi.R.styleable.myMagicProgress_colorSecondProgress;

        /**
         * myMagicProgress_textProgressSize;myMagicProgress_textProgressSize resource.
         */
        public static final int myMagicProgress_textProgressSize = com.huawei.smarthome.hilinkapi.R.styleable.myMagicProgress_textProgressSize;

        /**
         * SwipeBackLayout;SwipeBackLayout resource.
         */
        public static final int[] common_ui_SwipeBackLayout = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_SwipeBackLayout;

        /**
         * SwipeBackLayout_edge_size;SwipeBackLayout_edge_size resource.
         */
        public static final int common_ui_SwipeBackLayout_edge_size = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_SwipeBackLayout_edge_size;

        /**
         * SwipeBackLayout_edge_flag;SwipeBackLayout_edge_flag resource.
         */
        public static final int common_ui_SwipeBackLayout_edge_flag = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_SwipeBackLayout_edge_flag;

        /**
         * SwipeBackLayout_shadow_left;SwipeBackLayout_shadow_left resource.
         */
        public static final int common_ui_SwipeBackLayout_shadow_left = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_SwipeBackLayout_shadow_left;

        /**
         * SwipeBackLayout_shadow_right;SwipeBackLayout_shadow_right resource.
         */
        public static final int common_ui_SwipeBackLayout_shadow_right = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_SwipeBackLayout_shadow_right;

        /**
         * SwipeBackLayout_shadow_bottom;SwipeBackLayout_shadow_bottom resource.
         */
        public static final int common_ui_SwipeBackLayout_shadow_bottom = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_SwipeBackLayout_shadow_bottom;

        /**
         * chartView;chartView resource.
         */
        public static final int[] chartView = com.huawei.smarthome.hilinkapi.R.styleable.chartView;

        /**
         * chartView_chart_color;chartView_chart_color resource.
         */
        public static final int chartView_chart_color = com.huawei.smarthome.hilinkapi.R.styleable.chartView_chart_color;

        /**
         * chartView_polyline_color;chartView_polyline_color resource.
         */
        public static final int chartView_polyline_color = com.huawei.smarthome.hilinkapi.R.styleable.chartView_polyline_color;

        /**
         * chartView_axis_color;chartView_axis_color resource.
         */
        public static final int chartView_axis_color = com.huawei.smarthome.hilinkapi.R.styleable.chartView_axis_color;

        /**
         * chartView_axis_width;chartView_axis_width resource.
         */
        public static final int chartView_axis_width = com.huawei.smarthome.hilinkapi.R.styleable.chartView_axis_width;

        /**
         * chartView_text_size;chartView_text_size resource.
         */
        public static final int chartView_text_size = com.huawei.smarthome.hilinkapi.R.styleable.chartView_text_size;

        /**
         * chartView_isScroll;chartView_isScroll resource.
         */
        public static final int chartView_isScroll = com.huawei.smarthome.hilinkapi.R.styleable.chartView_isScroll;

        /**
         * chartView_text_color;chartView_text_color resource.
         */
        public static final int chartView_text_color = com.huawei.smarthome.hilinkapi.R.styleable.chartView_text_color;

        /**
         * VerticalWheelView;VerticalWheelView resource.
         */
        public static final int[] VerticalWheelView = com.huawei.smarthome.hilinkapi.R.styleable.VerticalWheelView;

        public static final int VerticalWheelView_additionalItemHeight =
            com.huawei.smarthome.hilinkapi.R.styleable.VerticalWheelView_additionalItemHeight;

        public static final int VerticalWheelView_normalItemsTextSize =
            com.huawei.smarthome.hilinkapi.R.styleable.VerticalWheelView_normalItemsTextSize;

        public static final int VerticalWheelView_selectedItemTextSize =
            com.huawei.smarthome.hilinkapi.R.styleable.VerticalWheelView_selectedItemTextSize;

        public static final int VerticalWheelView_unitTextSize =
            com.huawei.smarthome.hilinkapi.R.styleable.VerticalWheelView_unitTextSize;

        /**
         * TwoSlideSeekBar_slideTextSize;TwoSlideSeekBar_slideTextSize resource.
         */
        public static final int TwoSlideSeekBar_slideTextSize = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_slideTextSize;

        /**
         * TwoSlideSeekBar_slideTextColor;TwoSlideSeekBar_slideTextColor resource.
         */
        public static final int TwoSlideSeekBar_slideTextColor = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_slideTextColor;

        /**
         * TwoSlideSeekBar_imageLow;TwoSlideSeekBar_imageLow resource.
         */
        public static final int TwoSlideSeekBar_imageLow = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_imageLow;

        /**
         * TwoSlideSeekBar_imageheight;TwoSlideSeekBar_imageheight resource.
         */
        public static final int TwoSlideSeekBar_imageheight = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_imageheight;

        /**
         * TwoSlideSeekBar_imagewidth;TwoSlideSeekBar_imagewidth resource.
         */
        public static final int TwoSlideSeekBar_imagewidth = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_imagewidth;

        /**
         * TwoSlideSeekBar_outColor;TwoSlideSeekBar_outColor resource.
         */
        public static final int TwoSlideSeekBar_outColor = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_outColor;

        /**
         * TwoSlideSeekBar_inColor;TwoSlideSeekBar_inColor resource.
         */
        public static final int TwoSlideSeekBar_inColor = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_inColor;

        /**
         * TwoSlideSeekBar_unit;TwoSlideSeekBar_unit resource.
         */
        public static final int TwoSlideSeekBar_unit = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_unit;

        /**
         * TwoSlideSeekBar_scaling;TwoSlideSeekBar_scaling resource.
         */
        public static final int TwoSlideSeekBar_scaling = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_scaling;

        /**
         * TwoSlideSeekBar_smallValue;TwoSlideSeekBar_smallValue resource.
         */
        public static final int TwoSlideSeekBar_smallValue = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_smallValue;

        /**
         * TwoSlideSeekBar_isImageAlone;TwoSlideSeekBar_isImageAlone resource.
         */
        public static final int TwoSlideSeekBar_isImageAlone = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_isImageAlone;

        /**
         * TwoSlideSeekBar_lineSlideHeight;TwoSlideSeekBar_lineSlideHeight resource.
         */
        public static final int TwoSlideSeekBar_lineSlideHeight = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_lineSlideHeight;

        /**
         * TwoSlideSeekBar_ruleColor;TwoSlideSeekBar_ruleColor resource.
         */
        public static final int TwoSlideSeekBar_ruleColor = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_ruleColor;

        /**
         * TwoSlideSeekBar_ruleLineHeight;TwoSlideSeekBar_ruleLineHeight resource.
         */
        public static final int TwoSlideSeekBar_ruleLineHeight = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_ruleLineHeight;

        /**
         * TwoSlideSeekBar_ruleTextColor;TwoSlideSeekBar_ruleTextColor resource.
         */
        public static final int TwoSlideSeekBar_ruleTextColor = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_ruleTextColor;

        /**
         * TwoSlideSeekBar_ruleTextSize;TwoSlideSeekBar_ruleTextSize resource.
         */
        public static final int TwoSlideSeekBar_ruleTextSize = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_ruleTextSize;

        /**
         * TwoSlideSeekBar_ruleUnit;TwoSlideSeekBar_ruleUnit resource.
         */
        public static final int TwoSlideSeekBar_ruleUnit = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_ruleUnit;

        /**
         * WaveView;WaveView resource.
         */
        public static final int[] WaveView = com.huawei.smarthome.hilinkapi.R.styleable.WaveView;

        /**
         * WaveView_wave_coreImageRadius;WaveView_wave_coreImageRadius resource.
         */
        public static final int WaveView_wave_coreImageRadius = com.huawei.smarthome.hilinkapi.R.styleable.WaveView_wave_coreImageRadius;

        /**
         * WaveView_wave_color;WaveView_wave_color resource.
         */
        public static final int WaveView_wave_color = com.huawei.smarthome.hilinkapi.R.styleable.WaveView_wave_color;

        /**
         * WaveView_wave_width;WaveView_wave_width resource.
         */
        public static final int WaveView_wave_width = com.huawei.smarthome.hilinkapi.R.styleable.WaveView_wave_width;

        /**
         * module_view;module_view resource.
         */
        public static final int[] module_view = com.huawei.smarthome.hilinkapi.R.styleable.module_view;

        /**
         * module_view_module_name;module_view_module_name resource.
         */
        public static final int module_view_module_name = com.huawei.smarthome.hilinkapi.R.styleable.module_view_module_name;

        /**
         * module_view_module_icon;module_view_module_icon resource.
         */
        public static final int module_view_module_icon = com.huawei.smarthome.hilinkapi.R.styleable.module_view_module_icon;

        /**
         * module_view_module_bg_color;module_view_module_bg_color resource.
         */
        public static final int module_view_module_bg_color = com.huawei.smarthome.hilinkapi.R.styleable.module_view_module_bg_color;

        /**
         * module_view_module_installed;module_view_module_installed resource.
         */
        public static final int module_view_module_installed = com.huawei.smarthome.hilinkapi.R.styleable.module_view_module_installed;

        public static final int[] common_ui_setting_attrs = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_setting_attrs;

        public static final int common_ui_setting_attrs_deviceSupportText = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_setting_attrs_deviceSupportText;
    }

    /**
     * Style;style resource.
     */
    public static final class style
    {
        public static final int sms_read_number = com.huawei.smarthome.hilinkapi.R.style.sms_read_number;

        public static final int sms_unread_number = com.huawei.smarthome.hilinkapi.R.style.sms_unread_number;


        public static final int CustomDialog = com.huawei.smarthome.hilinkapi.R.style.CustomDialog;

        public static final int CustomDialog_button_bone = com.huawei.smarthome.hilinkapi.R.style.CustomDialog_button_bone;

        public static final int Custom_Dialog_Style = com.huawei.smarthome.hilinkapi.R.style.Custom_Dialog_Style;

        public static final int Custom_Guide_Dialog_Style = com.huawei.smarthome.hilinkapi.R.style.Custom_Guide_Dialog_Style;

        public static final int ButtonStyle = com.huawei.smarthome.hilinkapi.R.style.ButtonStyle;

        public static final int black_11sp_65alpha = com.huawei.smarthome.hilinkapi.R.style.black_11sp_65alpha;

        public static final int black_12sp = com.huawei.smarthome.hilinkapi.R.style.black_12sp;

        public static final int black_12sp_38alpha = com.huawei.smarthome.hilinkapi.R.style.black_12sp_38alpha;

        public static final int black_12sp_50alpha_1a1a1a = com.huawei.smarthome.hilinkapi.R.style.black_12sp_50alpha_1a1a1a;

        public static final int black_12sp_50alpha = com.huawei.smarthome.hilinkapi.R.style.black_12sp_50alpha;

        public static final int black_12sp_60alpha = com.huawei.smarthome.hilinkapi.R.style.black_12sp_60alpha;

        public static final int black_12sp_65alpha = com.huawei.smarthome.hilinkapi.R.style.black_12sp_65alpha;

        public static final int black_12sp_75alpha = com.huawei.smarthome.hilinkapi.R.style.black_12sp_75alpha;

        public static final int black_12sp_85alpha = com.huawei.smarthome.hilinkapi.R.style.black_12sp_85alpha;

        public static final int black_13sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.black_13sp_100alpha;

        public static final int black_13sp_50alpha = com.huawei.smarthome.hilinkapi.R.style.black_13sp_50alpha;

        public static final int black_13sp_65alpha = com.huawei.smarthome.hilinkapi.R.style.black_13sp_65alpha;

        public static final int black_13sp_75alpha = com.huawei.smarthome.hilinkapi.R.style.black_13sp_75alpha;

        public static final int black_13sp_80alpha = com.huawei.smarthome.hilinkapi.R.style.black_13sp_80alpha;

        public static final int black_13sp_black = com.huawei.smarthome.hilinkapi.R.style.black_13sp_black;

        public static final int black_14sp = com.huawei.smarthome.hilinkapi.R.style.black_14sp;

        public static final int black_14sp_40alpha = com.huawei.smarthome.hilinkapi.R.style.black_14sp_40alpha;

        public static final int black_14sp_60alpha = com.huawei.smarthome.hilinkapi.R.style.black_14sp_60alpha;

        public static final int black_14sp_65alpha = com.huawei.smarthome.hilinkapi.R.style.black_14sp_65alpha;

        public static final int black_14sp_85alpha = com.huawei.smarthome.hilinkapi.R.style.black_14sp_85alpha;

        public static final int black_15sp = com.huawei.smarthome.hilinkapi.R.style.black_15sp;

        public static final int black_15sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.black_15sp_100alpha;

        public static final int TitleStyle = com.huawei.smarthome.hilinkapi.R.style.TitleStyle;

        public static final int RouterButtonStyleTransparentStandard =
            com.huawei.smarthome.hilinkapi.R.style.RouterButtonStyleTransparentStandard;

        public static final int RouterButtonStyleBlueStandard = com.huawei.smarthome.hilinkapi.R.style.RouterButtonStyleBlueStandard;

        public static final int RouterButtonStyleGreyStandard = com.huawei.smarthome.hilinkapi.R.style.RouterButtonStyleGreyStandard;

        public static final int RouterButtonStyleBlueStandardForGuide =
            com.huawei.smarthome.hilinkapi.R.style.RouterButtonStyleBlueStandardForGuide;

        public static final int RouterButtonStyleGreyStandardForGuide =
            com.huawei.smarthome.hilinkapi.R.style.RouterButtonStyleGreyStandardForGuide;

        public static final int RouterButtonStyleBlueSmall = com.huawei.smarthome.hilinkapi.R.style.RouterButtonStyleBlueSmall;

        public static final int RouterButtonStyleGreySmall = com.huawei.smarthome.hilinkapi.R.style.RouterButtonStyleGreySmall;

        public static final int HomeSplitLineStyle = com.huawei.smarthome.hilinkapi.R.style.HomeSplitLineStyle;

        public static final int CommonLineStyleEmui = com.huawei.smarthome.hilinkapi.R.style.CommonLineStyleEmui;

        public static final int CommonLineEmui5Style = com.huawei.smarthome.hilinkapi.R.style.CommonLineEmui5Style;

        public static final int CommonLineIndialog = com.huawei.smarthome.hilinkapi.R.style.CommonLineIndialog;

        public static final int CommonLineWrapParent = com.huawei.smarthome.hilinkapi.R.style.CommonLineWrapParent;

        public static final int activity_delay_dialog_theme = com.huawei.smarthome.hilinkapi.R.style.activity_delay_dialog_theme;

        public static final int FileTransferMainTheme = com.huawei.smarthome.hilinkapi.R.style.FileTransferMainTheme;

        public static final int ParentControlBottom = com.huawei.smarthome.hilinkapi.R.style.ParentControlBottom;

        public static final int WaitDialogTheme = com.huawei.smarthome.hilinkapi.R.style.WaitDialogTheme;

        public static final int NoTitleDialogTheme = com.huawei.smarthome.hilinkapi.R.style.NoTitleDialogTheme;

        public static final int AlertDialogTheme = com.huawei.smarthome.hilinkapi.R.style.AlertDialogTheme;

        public static final int InputStyle_home = com.huawei.smarthome.hilinkapi.R.style.InputStyle_home;

        public static final int Home_Custom_Dialog_Style = com.huawei.smarthome.hilinkapi.R.style.Home_Custom_Dialog_Style;

        public static final int InputStyle_gray_textcolor = com.huawei.smarthome.hilinkapi.R.style.InputStyle_gray_textcolor;

        public static final int BSP_ModalStyle = com.huawei.smarthome.hilinkapi.R.style.BSP_ModalStyle;

        public static final int BSP_BottomSheetDialogTheme = com.huawei.smarthome.hilinkapi.R.style.BSP_BottomSheetDialogTheme;

        public static final int ButtonStyleBottom = com.huawei.smarthome.hilinkapi.R.style.ButtonStyleBottom;

        public static final int CommonLineViewStyle = com.huawei.smarthome.hilinkapi.R.style.CommonLineViewStyle;

        public static final int BSP_SelectableButton = com.huawei.smarthome.hilinkapi.R.style.BSP_SelectableButton;

        public static final int CommonLineStyle = com.huawei.smarthome.hilinkapi.R.style.CommonLineStyle;

        public static final int CommonWideLineStyle = com.huawei.smarthome.hilinkapi.R.style.CommonWideLineStyle;

        public static final int CommonLineStyle_EMUI5 = com.huawei.smarthome.hilinkapi.R.style.CommonLineStyle_EMUI5;

        public static final int DialogWindowTitle = com.huawei.smarthome.hilinkapi.R.style.DialogWindowTitle;

        public static final int SettingsFont = com.huawei.smarthome.hilinkapi.R.style.SettingsFont;

        public static final int SettingsFontRight = com.huawei.smarthome.hilinkapi.R.style.SettingsFontRight;

        public static final int StroageControlButton = com.huawei.smarthome.hilinkapi.R.style.StroageControlButton;

        public static final int RadioGroupStyle = com.huawei.smarthome.hilinkapi.R.style.RadioGroupStyle;

        public static final int SettingsFontandPadding = com.huawei.smarthome.hilinkapi.R.style.SettingsFontandPadding;

        public static final int OnlineCourseHelpDialog = com.huawei.smarthome.hilinkapi.R.style.OnlineCourseHelpDialog;

        public static final int AbnormalInfoDialog = com.huawei.smarthome.hilinkapi.R.style.AbnormalInfoDialog;
    }

    public static final class string
    {
        public static final int IDS_main_invalid_card = com.huawei.smarthome.hilinkapi.R.string.IDS_main_invalid_card;

        public static final int IDS_main_pin_required = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pin_required;

        public static final int IDS_main_puk_required = com.huawei.smarthome.hilinkapi.R.string.IDS_main_puk_required;

        public static final int IDS_main_simlock_status = com.huawei.smarthome.hilinkapi.R.string.IDS_main_simlock_status;

        public static final int IDS_mbb_plugin_sms_clear_all_warning_new = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_sms_clear_all_warning_new;

        public static final int IDS_mbb_plugin_sms_one_key_clear_all = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_sms_one_key_clear_all;

        public static final int IDS_plugin_message_tip_yesterday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_message_tip_yesterday;

        public static final int IDS_plugin_mms_not_support = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mms_not_support;

        public static final int IDS_plugin_settings_profile_deleting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_deleting;

        public static final int IDS_plugin_skytone_message_not_user_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_message_not_user_message;

        public static final int IDS_plugin_update_prompt_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_prompt_title;

        public static final int IDS_common_check_contain_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_common_check_contain_msg;

        public static final int IDS_common_searching = com.huawei.smarthome.hilinkapi.R.string.IDS_common_searching;

        public static final int IDS_common_all_deselect = com.huawei.smarthome.hilinkapi.R.string.IDS_common_all_deselect;

        public static final int IDS_common_delete_successfull = com.huawei.smarthome.hilinkapi.R.string.IDS_common_delete_successfull;

        public static final int IDS_common_select = com.huawei.smarthome.hilinkapi.R.string.IDS_common_select;

        public static final int IDS_common_deselect = com.huawei.smarthome.hilinkapi.R.string.IDS_common_deselect;

        public static final int IDS_common_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_common_mode;

        public static final int IDS_common_more = com.huawei.smarthome.hilinkapi.R.string.IDS_common_more;

        public static final int IDS_common_system_busy = com.huawei.smarthome.hilinkapi.R.string.IDS_common_system_busy;

        public static final int IDS_common_phone_no_space = com.huawei.smarthome.hilinkapi.R.string.IDS_common_phone_no_space;

        public static final int IDS_common_unknown = com.huawei.smarthome.hilinkapi.R.string.IDS_common_unknown;

        public static final int IDS_common_sd_message_not_find = com.huawei.smarthome.hilinkapi.R.string.IDS_common_sd_message_not_find;

        public static final int IDS_common_sd_message_unavailable = com.huawei.smarthome.hilinkapi.R.string.IDS_common_sd_message_unavailable;

        public static final int IDS_common_settings = com.huawei.smarthome.hilinkapi.R.string.IDS_common_settings;

        public static final int IDS_common_save = com.huawei.smarthome.hilinkapi.R.string.IDS_common_save;

        public static final int IDS_common_not_save = com.huawei.smarthome.hilinkapi.R.string.IDS_common_not_save;

        public static final int IDS_common_cancel = com.huawei.smarthome.hilinkapi.R.string.IDS_common_cancel;

        public static final int IDS_common_cancel_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_cancel_failed;

        public static final int IDS_common_send = com.huawei.smarthome.hilinkapi.R.string.IDS_common_send;

        public static final int IDS_common_synchronize = com.huawei.smarthome.hilinkapi.R.string.IDS_common_synchronize;

        public static final int IDS_common_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_common_setting;

        public static final int IDS_common_setting_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_setting_failed;

        public static final int IDS_common_connecting = com.huawei.smarthome.hilinkapi.R.string.IDS_common_connecting;

        public static final int IDS_common_storage_no_space = com.huawei.smarthome.hilinkapi.R.string.IDS_common_storage_no_space;

        public static final int IDS_common_no_enough_free_space = com.huawei.smarthome.hilinkapi.R.string.IDS_common_no_enough_free_space;

        public static final int IDS_common_password = com.huawei.smarthome.hilinkapi.R.string.IDS_common_password;

        public static final int IDS_common_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_common_continue;

        public static final int IDS_common_back_to_exit = com.huawei.smarthome.hilinkapi.R.string.IDS_common_back_to_exit;

        public static final int IDS_common_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_failed;

        public static final int IDS_common_success = com.huawei.smarthome.hilinkapi.R.string.IDS_common_success;

        public static final int IDS_common_settings_successfull = com.huawei.smarthome.hilinkapi.R.string.IDS_common_settings_successfull;

        public static final int IDS_common_canceling_label = com.huawei.smarthome.hilinkapi.R.string.IDS_common_canceling_label;

        public static final int IDS_common_attention = com.huawei.smarthome.hilinkapi.R.string.IDS_common_attention;

        public static final int IDS_common_about = com.huawei.smarthome.hilinkapi.R.string.IDS_common_about;

        public static final int IDS_common_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_common_ok;

        public static final int IDS_common_loading_label = com.huawei.smarthome.hilinkapi.R.string.IDS_common_loading_label;

        public static final int IDS_common_btn_back = com.huawei.smarthome.hilinkapi.R.string.IDS_common_btn_back;

        public static final int IDS_common_btn_delete = com.huawei.smarthome.hilinkapi.R.string.IDS_common_btn_delete;

        public static final int IDS_common_nfc_title = com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_title;

        public static final int IDS_common_nfc_open_function = com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_open_function;

        public static final int IDS_common_nfc_connect_device = com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_connect_device;

        public static final int IDS_common_nfc_support_product = com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_support_product;

        public static final int IDS_common_name = com.huawei.smarthome.hilinkapi.R.string.IDS_common_name;

        public static final int IDS_common_colon = com.huawei.smarthome.hilinkapi.R.string.IDS_common_colon;

        public static final int IDS_common_disconnected = com.huawei.smarthome.hilinkapi.R.string.IDS_common_disconnected;

        public static final int IDS_common_no_dot_canceled = com.huawei.smarthome.hilinkapi.R.string.IDS_common_no_dot_canceled;

        public static final int IDS_common_no_dot_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_no_dot_failed;

        public static final int IDS_common_nfc_auto_connect_add = com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_auto_connect_add;

        public static final int IDS_common_add_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_add_failed;

        public static final int IDS_common_settings_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_common_settings_fail;

        public static final int IDS_common_router_uri = com.huawei.smarthome.hilinkapi.R.string.IDS_common_router_uri;

        public static final int IDS_hilink_wifi_change_tip_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_hilink_wifi_change_tip_msg;

        public static final int IDS_hilink_wifi_guide_change_tip_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_hilink_wifi_guide_change_tip_msg;

        public static final int IDS_common_device = com.huawei.smarthome.hilinkapi.R.string.IDS_common_device;

        public static final int IDS_common_not_open = com.huawei.smarthome.hilinkapi.R.string.IDS_common_not_open;

        public static final int IDS_device_control_device_is_controling_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_device_control_device_is_controling_1;

        public static final int IDS_common_app_name = com.huawei.smarthome.hilinkapi.R.string.IDS_common_app_name;

        public static final int IDS_guide_upgrade_not_open_tips_two = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_not_open_tips_two;

        public static final int IDS_guide_upgrade_not_open_tips_one = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_not_open_tips_one;

        public static final int IDS_common_give_up_edit_mode_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_common_give_up_edit_mode_prompt;

        public static final int IDS_common_modify_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_modify_failed;

        public static final int IDS_common_modify_successful = com.huawei.smarthome.hilinkapi.R.string.IDS_common_modify_successful;

        public static final int IDS_device_control_replugin_is_downloading = com.huawei.smarthome.hilinkapi.R.string.IDS_device_control_replugin_is_downloading;

        public static final int IDS_date_time_not_exist = com.huawei.smarthome.hilinkapi.R.string.IDS_date_time_not_exist;

        public static final int IDS_date_time_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_date_time_tip;

        public static final int IDS_device_control_replugin_download_success = com.huawei.smarthome.hilinkapi.R.string.IDS_device_control_replugin_download_success;

        public static final int IDS_device_control_replugin_install_error = com.huawei.smarthome.hilinkapi.R.string.IDS_device_control_replugin_install_error;

        public static final int IDS_common_user_experience_program = com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program;

        public static final int IDS_common_user_experience_program_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program_tip;

        public static final int IDS_common_user_experience_program_joined = com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program_joined;

        public static final int IDS_common_user_experience_program_not_joined = com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program_not_joined;

        public static final int IDS_common_skytone_network = com.huawei.smarthome.hilinkapi.R.string.IDS_common_skytone_network;

        public static final int IDS_common_skytone_network_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_common_skytone_network_tip;

        public static final int IDS_hunt_quan = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_quan;

        public static final int IDS_hunt_start = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_start;

        public static final int IDS_hunt_end = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_end;

        public static final int IDS_hunt = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt;

        public static final int IDS_hunt_activity_rule = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_activity_rule;

        public static final int IDS_hunt_left_time = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_left_time;

        public static final int IDS_hunt_activity_time = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_activity_time;

        public static final int IDS_hunt_qrcode = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_qrcode;

        public static final int IDS_hunt_goto_now = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_goto_now;

        public static final int IDS_hunt_has_quan_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_quan_unit;

        public static final int IDS_hunt_has_ma_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_ma_unit;

        public static final int IDS_hunt_has_Eka_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_Eka_unit;

        public static final int IDS_hunt_has_get = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_get;

        public static final int IDS_hunt_accelerate_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_accelerate_desc;

        public static final int IDS_hunt_has_copy = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_copy;

        public static final int IDS_hunt_no_winner = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_no_winner;

        public static final int IDS_hunt_dialog_no_price = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_dialog_no_price;

        public static final int IDS_hunt_medal_name = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_name;

        public static final int IDS_hunt_medal_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_unit;

        public static final int IDS_hunt_medal_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_desc;

        public static final int IDS_hunt_reward_exchange_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_exchange_tip;

        public static final int IDS_hunt_reward_exchange_method = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_exchange_method;

        public static final int IDS_hunt_reward_give_to_friend = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_give_to_friend;

        public static final int IDS_hunt_reward_coupon_use_rule = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_coupon_use_rule;

        public static final int IDS_hunt_RMB = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_RMB;

        public static final int IDS_hunt_has_jingdong_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_jingdong_unit;

        public static final int IDS_hunt_jingdong_Eka_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_jingdong_Eka_unit;

        public static final int IDS_hunt_first_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_first_tip;

        public static final int IDS_hunt_first_back_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_first_back_tip;

        public static final int IDS_hunt_reward_exchange = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_exchange;

        public static final int IDS_hunt_stop = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_stop;

        public static final int IDS_hunt_game_gonelve = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_game_gonelve;

        public static final int IDS_hunt_congra = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_congra;

        public static final int IDS_hunt_congralutation = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_congralutation;

        public static final int IDS_hunt_valid_time = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_valid_time;

        public static final int IDS_hunt_medal_item_use = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_item_use;

        public static final int IDS_hunt_use_router = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_use_router;

        public static final int IDS_hunt_yougouma = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_yougouma;

        public static final int IDS_hunt_medal_item_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_item_desc;

        public static final int IDS_hunt_medal_congralution = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_congralution;

        public static final int IDS_hunt_no_aty = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_no_aty;

        public static final int IDS_hunt_no_aty_current = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_no_aty_current;

        public static final int IDS_hunt_application_Implicit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_application_Implicit;

        public static final int IDS_hunt_application_agree = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_application_agree;

        public static final int IDS_hunt_times_new = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_times_new;

        public static final int IDS_hunt_count_new = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_count_new;

        public static final int IDS_hunt_reward_help_step_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_1;

        public static final int IDS_hunt_reward_help_step_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_2;

        public static final int IDS_hunt_reward_help_step_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_3;

        public static final int IDS_hunt_reward_help_step_4 = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_4;

        public static final int IDS_hunt_reward_help_step_5 = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_5;

        public static final int IDS_hunt_my_reward_title = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_my_reward_title;

        public static final int IDS_hunt_no_reward_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_no_reward_remind;

        public static final int IDS_hunt_reward_help = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help;

        public static final int IDS_hunt_share_other = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_share_other;

        public static final int IDS_hunt_out_of_date_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_out_of_date_tip;

        public static final int IDS_hunt_outdate = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_outdate;

        public static final int IDS_device_offline_title = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_title;

        public static final int IDS_device_offline_help_one = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_one;

        public static final int IDS_device_offline_help_two = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_two;

        public static final int IDS_device_offline_help_three = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_three;

        public static final int IDS_device_offline_help_four = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_four;

        public static final int IDS_device_offline_help_meg2 = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_meg2;

        public static final int IDS_device_offline_help_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_sim;

        public static final int IDS_common_connlost = com.huawei.smarthome.hilinkapi.R.string.IDS_common_connlost;

        public static final int IDS_common_connlosted = com.huawei.smarthome.hilinkapi.R.string.IDS_common_connlosted;

        /**
         * 远程唤醒
         */
        public static final int IDS_main_bluetooth_remote_wakeup = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_remote_wakeup;

        public static final int IDS_main_bluetooth_remote_wakeup_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_remote_wakeup_fail;

        public static final int IDS_main_bluetooth_not_support = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_not_support;

        public static final int IDS_main_bluetooth_connect_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_connect_tip;

        public static final int IDS_home_plugin_time_zone_page_title = com.huawei.smarthome.hilinkapi.R.string.IDS_home_plugin_time_zone_page_title;

        public static final int IDS_home_plugin_time_zone = com.huawei.smarthome.hilinkapi.R.string.IDS_home_plugin_time_zone;

        /**
         * wifi扩展器已接入wifi
         *
         * */
        public static final int IDS_firstGuide_wifiextender_wifi_access = com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_wifiextender_wifi_access;

        /**
         * 请输入pppoe密码
         *
         * */
        public static final int IDS_firstGuide_pppoe_password_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_pppoe_password_empty;

        /**
         * 请填写宽带上网密码
         *
         * */
        public static final int IDS_firstGuide_pppoe_broadband_password = com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_pppoe_broadband_password;

        /**
         * 请填写宽带上网账号
         */
        public static final int IDS_firstGuide_pppoe_broadband_account= com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_pppoe_broadband_account;

        public static final int IDS_login_management_optimization_tip =  com.huawei.smarthome.hilinkapi.R.string.IDS_login_management_optimization_tip;

        public static final int IDS_login_management_setting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_login_management_setting_tip;

        public static final int IDS_login_management_upgrade_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_login_management_upgrade_tip;

        public static final int IDS_child_guide_start = com.huawei.smarthome.hilinkapi.R.string.IDS_child_guide_start;

        /**
         * 视频腾讯应用
         * */
        public static final int IDS_child_app_control_by_type_video_tengxun_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_tengxun_app;

        /**
         * 视频热门应用
         * */
        public static final int IDS_child_app_control_by_type_video_hot_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_hot_app;

        /**
         * 游戏其他应用
         * */
        public static final int IDS_child_app_control_by_type_game_other_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_game_other_app;

        /**
         * 视频百度应用
         * */
        public static final int IDS_child_app_control_by_type_video_baidu_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_baidu_app;

        /**
         * 视频字节应用
         * */
        public static final int IDS_child_app_control_by_type_video_byte_dance_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_byte_dance_app;

        /**
         * 视频其他应用
         * */
        public static final int IDS_child_app_control_by_type_video_other_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_other_app;

        /**
         * 从列表移出
         * */
        public static final int IDS_child_remove_from_list = com.huawei.smarthome.hilinkapi.R.string.IDS_child_remove_from_list;

        /**
         *  设备检测完成
         * */
        public static final int IDS_device_check_complete_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_device_check_complete_msg;

        public static final int IDS_device_check_complete_tip_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_device_check_complete_tip_msg;

        public static final int  IDS_guide_device_auto_update_agree_open = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_device_auto_update_agree_open;

        /**
         * 登录用户太多
         * */
        public static final int IDS_guide_login_too_many_user_error = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_login_too_many_user_error;

        public static final int IDS_guide_upgrade_android_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_android_tip;

        public static final int IDS_guide_upgrade_not_open_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_not_open_tips;

        public static final int IDS_mbb_plugin_connect_fail_location = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_connect_fail_location;

        public static final int IDS_mbb_plugin_connect_fail_permission = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_connect_fail_permission;

        public static final int IDS_mbb_plugin_close_wifi_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_close_wifi_alert;

        public static final int IDS_mbb_plugin_close_wifi_hit = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_close_wifi_hit;

        public static final int IDS_mbb_open_mobile_network = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_open_mobile_network;

        public static final int IDS_mbb_plugin_children_protection = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_children_protection;

        public static final int IDS_mbb_plugin_children_change_icon_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_children_change_icon_remind;

        public static final int IDS_mbb_plugin_auto_Login_fail_toast = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_Login_fail_toast;

        public static final int IDS_mbb_plugin_dbho_special_2g_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dbho_special_2g_hint;

        public static final int IDS_mbb_plugin_dbho_special_5g_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dbho_special_5g_hint;

        public static final int IDS_mbb_plugin_double_broadband = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_broadband;

        public static final int IDS_mbb_plugin_double_mobile_and_broadband = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_mobile_and_broadband;

        public static final int IDS_mbb_plugin_double_manu_mode_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_manu_mode_tip;

        public static final int IDS_mbb_plugin_double_manu_mode_default_sim_card_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_manu_mode_default_sim_card_tip;

        public static final int IDS_mbb_plugin_dbho_special_wifi_2g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dbho_special_wifi_2g;

        public static final int IDS_mbb_plugin_dbho_special_wifi_5g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dbho_special_wifi_5g;

        public static final int IDS_mbb_plugin_double_change_package = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_change_package;

        public static final int IDS_mbb_plugin_5g_preferred_open_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_5g_preferred_open_hint;

        public static final int IDS_mbb_plugin_5g_preferred_close_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_5g_preferred_close_hint;

        public static final int IDS_mbb_plugin_auto_mode_setting_base_switch_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_base_switch_alert;

        public static final int IDS_mbb_plugin_auto_mode_setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_title;

        public static final int IDS_mbb_plugin_auto_mode_setting_base_time_change_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_base_time_change_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_statistics_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_statistics_mode;

        public static final int IDS_mbb_plugin_auto_mode_setting_high_speed_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_high_speed_mode;

        public static final int IDS_mbb_plugin_auto_mode_setting_high_speed_wide_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_high_speed_wide_mode;

        public static final int IDS_mbb_plugin_auto_mode_setting_limit_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_limit_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_statistics_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_statistics_switch_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_statistics_over_limit_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_statistics_over_limit_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_max_traffic_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_max_traffic_setting;

        public static final int IDS_mbb_plugin_auto_mode_setting_remind_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_remind_setting;

        public static final int IDS_mbb_plugin_auto_mode_setting_base_time_change = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_base_time_change;

        public static final int IDS_mbb_plugin_auto_mode_setting_current_hsa_used_traffic = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_current_hsa_used_traffic;

        public static final int IDS_mbb_plugin_auto_mode_setting_notify_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_notify_remind;

        public static final int IDS_mbb_plugin_auto_mode_setting_notify_remind_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_notify_remind_tip;

        public static final int IDS_mbb_placement_recommend_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_title;

        public static final int IDS_mbb_placement_recommend_start_check = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_start_check;

        public static final int IDS_mbb_placement_recommend_current = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_current;

        public static final int IDS_mbb_placement_recommend_place = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_place;

        public static final int IDS_mbb_placement_recommend_place1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_place1;

        public static final int IDS_mbb_placement_recommend_history = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_history;

        public static final int IDS_mbb_placement_recommend_cancel_detection = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_cancel_detection;

        public static final int IDS_mbb_placement_recommend_detecting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_detecting_tip;

        public static final int IDS_mbb_placement_recommend_saving = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_saving;

        public static final int IDS_mbb_placement_recommend_clear_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_clear_failed;

        public static final int IDS_mbb_placement_recommend_detecting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_detecting;

        public static final int IDS_mbb_placement_recommend_test_result = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_test_result;

        public static final int IDS_mbb_placement_recommend_no_data = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_no_data;

        public static final int IDS_mbb_placement_recommend_bad_signal_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_bad_signal_tip;

        public static final int IDS_mbb_performance_setting_save_energy_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_performance_setting_save_energy_tips;

        public static final int IDS_mbb_performance_setting_smart_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_performance_setting_smart_tips;

        public static final int IDS_mbb_performance_setting_left_time = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_performance_setting_left_time;

        public static final int IDS_mbb_placement_recommend_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_empty;

        public static final int IDS_mbb_placement_recommend_index = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_index;

        public static final int IDS_mbb_placement_recommend_empty_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_empty_alert;

        public static final int IDS_mbb_placement_recommend_emptying = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_emptying;

        public static final int IDS_mbb_placement_recommend_seconds_ago = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_seconds_ago;

        public static final int IDS_mbb_placement_recommend_new_location = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_new_location;

        public static final int IDS_mbb_placement_recommend_detecting_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_detecting_alert;

        public static final int IDS_mbb_placement_recommend_index_4g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_index_4g;

        public static final int IDS_mbb_placement_recommend_score = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_score;

        public static final int IDS_mbb_placement_recommend_score1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_score1;

        public static final int IDS_mbb_placement_recommend_5g_signal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_5g_signal;

        public static final int IDS_mbb_placement_recommend_4g_signal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_4g_signal;

        public static final int IDS_mbb_placement_recommend_failed_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_failed_tip;

        public static final int IDS_mbb_plugin_bridge_mode_select_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_select_title;

        public static final int IDS_mbb_plugin_bridge_mode_select_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_select_tips;

        public static final int IDS_mbb_plugin_bridge_mode_open_status_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_open_status_tips;

        public static final int IDS_mbb_plugin_bridge_mode_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_tips;

        public static final int IDS_mbb_plugin_bridge_mode_open_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_open_tips;

        public static final int IDS_mbb_plugin_bridge_mode_close_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_close_tips;

        public static final int IDS_mbb_main_device_offline_tip_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_tip_title;

        public static final int IDS_mbb_main_device_offline_help_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_help_two;

        public static final int IDS_mbb_main_device_offline_help_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_help_three;

        public static final int IDS_mbb_main_device_offline_help_four = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_help_four;

        public static final int IDS_mbb_main_device_offline_help_five = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_help_five;

        public static final int IDS_mbb_plugin_check_signal_score_nuit = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_check_signal_score_nuit;

        public static final int IDS_mbb_plugin_AICube_networker = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_networker;

        public static final int IDS_mbb_plugin_AICube_bindBox = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_bindBox;

        public static final int IDS_mbb_plugin_AICube_help = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_help;

        public static final int IDS_mbb_plugin_AICube_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_title;

        public static final int IDS_mbb_plugin_AICube_things_to_try = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_things_to_try;

        public static final int IDS_mbb_plugin_AICube_language_setting_tip_sure = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_language_setting_tip_sure;

        public static final int IDS_mbb_plugin_AICube_language_setting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_language_setting_tip;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_zh_cn = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_zh_cn;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_ru_ru = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_ru_ru;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_pt_pt = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_pt_pt;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_pt_br = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_pt_br;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_pl_pl = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_pl_pl;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_ko_ko = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_ko_ko;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_ja_ja = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_ja_ja;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_it_it = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_it_it;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_hr_hr = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_hr_hr;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_fr_fr = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_fr_fr;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_es_es = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_es_es;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_es_ar = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_es_ar;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_en_uk = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_en_uk;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_en_us = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_en_us;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_de_de = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_de_de;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_cs_ca = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_cs_ca;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_ar_ar = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_ar_ar;

        public static final int IDS_mbb_plugin_AICube_unbind_amazon_account_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_unbind_amazon_account_msg;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_fail;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_fail_tip;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_success = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_success;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_success_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_success_tip;

        public static final int IDS_mbb_plugin_AICube_go_to_add_aicube = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_go_to_add_aicube;

        public static final int IDS_mbb_plugin_AICube_go_to_home = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_go_to_home;

        public static final int IDS_mbb_plugin_AICube_goto_alexa = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_alexa;

        public static final int IDS_mbb_plugin_AICube_goto_amazon = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_please_waiting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_please_waiting;

        public static final int IDS_mbb_plugin_AICube_alexa_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_tip;

        public static final int IDS_mbb_plugin_AICube_alexa_unable_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_unable_connect;

        public static final int IDS_mbb_plugin_AICube_alexa_subTitle = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_subTitle;

        public static final int IDS_mbb_plugin_AICube_alexa_command = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_command;

        public static final int IDS_mbb_plugin_AICube_alexa_amazon_count = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_amazon_count;

        public static final int IDS_mbb_plugin_AICube_alexa_add = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_add;

        public static final int IDS_mbb_plugin_AICube_alexa_add_voice_control_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_add_voice_control_tip;

        public static final int IDS_mbb_plugin_AICube_alexa_bind_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_bind_tip;

        public static final int IDS_mbb_plugin_AICube_alexa_appname = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_appname;

        public static final int IDS_mbb_plugin_AICube_alexa_add_page_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_add_page_title;

        public static final int IDS_mbb_plugin_AICube_alexa_speaker_language_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_speaker_language_setting;

        public static final int IDS_mbb_plugin_AICube_alexa_speaker_all_language = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_speaker_all_language;

        /**
         * IDS_plugin_guide_mbb_auto_cradle
         */
        public static final int IDS_plugin_guide_mbb_auto_cradle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_auto_cradle;

        /**
         * IDS_plugin_guide_mbb_auto_cradle_tip
         */
        public static final int IDS_plugin_guide_mbb_auto_cradle_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_auto_cradle_tip;

        /**
         * IDS_plugin_guide_mbb_best_cradle_tip
         */
        public static final int IDS_plugin_guide_mbb_best_cradle_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_best_cradle_tip;

        /**
         * IDS_plugin_guide_mbb_dynamic_ip_cradle
         */
        public static final int IDS_plugin_guide_mbb_dynamic_ip_cradle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_dynamic_ip_cradle;

        /**
         * IDS_plugin_guide_mbb_input_broadband_ip
         */
        public static final int IDS_plugin_guide_mbb_input_broadband_ip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_input_broadband_ip;

        /**
         * IDS_plugin_guide_mbb_input_default_gateway
         */
        public static final int IDS_plugin_guide_mbb_input_default_gateway = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_input_default_gateway;

        /**
         * IDS_plugin_guide_mbb_input_dns_server
         */
        public static final int IDS_plugin_guide_mbb_input_dns_server = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_input_dns_server;

        /**
         * IDS_plugin_guide_mbb_input_invalid
         */
        public static final int IDS_plugin_guide_mbb_input_invalid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_input_invalid;

        /**
         * IDS_plugin_guide_mbb_input_subnet_mask
         */
        public static final int IDS_plugin_guide_mbb_input_subnet_mask = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_input_subnet_mask;

        /**
         * IDS_plugin_guide_mbb_input_website_address
         */
        public static final int IDS_plugin_guide_mbb_input_website_address = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_input_website_address;

        /**
         * IDS_plugin_guide_mbb_insert_sim_card
         */
        public static final int IDS_plugin_guide_mbb_insert_sim_card = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_insert_sim_card;

        /**
         * IDS_plugin_guide_mbb_insert_sim_or_line
         */
        public static final int IDS_plugin_guide_mbb_insert_sim_or_line = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_insert_sim_or_line;

        /**
         * IDS_plugin_guide_mbb_modify_config
         */
        public static final int IDS_plugin_guide_mbb_modify_config = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_modify_config;

        /**
         * IDS_plugin_guide_mbb_new_config
         */
        public static final int IDS_plugin_guide_mbb_new_config = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_new_config;

        /**
         * IDS_plugin_guide_mbb_no_sim_and_line
         */
        public static final int IDS_plugin_guide_mbb_no_sim_and_line = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_no_sim_and_line;

        /**
         * IDS_plugin_guide_mbb_pppoe_cradle
         */
        public static final int IDS_plugin_guide_mbb_pppoe_cradle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_pppoe_cradle;

        /**
         * IDS_plugin_guide_mbb_pppoe_dynamic_cradle
         */
        public static final int IDS_plugin_guide_mbb_pppoe_dynamic_cradle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_pppoe_dynamic_cradle;

        /**
         * IDS_plugin_guide_mbb_restart_device
         */
        public static final int IDS_plugin_guide_mbb_restart_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_restart_device;

        /**
         * IDS_plugin_guide_mbb_restart_wifi_str
         */
        public static final int IDS_plugin_guide_mbb_restart_wifi_str = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_restart_wifi_str;

        /**
         * IDS_plugin_guide_mbb_same_as_wifi_pwd_tip
         */
        public static final int IDS_plugin_guide_mbb_same_as_wifi_pwd_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_same_as_wifi_pwd_tip;

        /**
         * IDS_plugin_guide_mbb_save_wifi_setting
         */
        public static final int IDS_plugin_guide_mbb_save_wifi_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_save_wifi_setting;

        /**
         * IDS_plugin_guide_mbb_unlock_tip
         */
        public static final int IDS_plugin_guide_mbb_unlock_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_unlock_tip;

        /**
         * IDS_plugin_guide_mbb_website_address
         */
        public static final int IDS_plugin_guide_mbb_website_address = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_website_address;

        /**
         * IDS_plugin_guide_string_tx_3
         */
        public static final int IDS_plugin_guide_string_tx_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_string_tx_3;

        /**
         * IDS_plugin_guide_string_tx_4
         */
        public static final int IDS_plugin_guide_string_tx_4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_string_tx_4;

        /**
         * IDS_plugin_guide_user_privacy_statement_title
         */
        public static final int IDS_plugin_guide_user_privacy_statement_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_user_privacy_statement_title;

        /**
         * IDS_plugin_guide_user_protocal_title
         */
        public static final int IDS_plugin_guide_user_protocal_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_user_protocal_title;

        /**
         * IDS_plugin_guide_user_protocol_agreement_msg
         */
        public static final int IDS_plugin_guide_user_protocol_agreement_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_user_protocol_agreement_msg;

        /**
         * IDS_plugin_harddisk_first_format_tip
         */
        public static final int IDS_plugin_harddisk_first_format_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_first_format_tip;

        /**
         * IDS_plugin_harddisk_format_current_progress
         */
        public static final int IDS_plugin_harddisk_format_current_progress = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_format_current_progress;

        /**
         * IDS_plugin_harddisk_format_fail
         */
        public static final int IDS_plugin_harddisk_format_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_format_fail;

        /**
         * IDS_plugin_harddisk_format_info_new
         */
        public static final int IDS_plugin_harddisk_format_info_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_format_info_new;

        /**
         * IDS_plugin_harddisk_format_tip
         */
        public static final int IDS_plugin_harddisk_format_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_format_tip;

        /**
         * IDS_plugin_harddisk_formatting
         */
        public static final int IDS_plugin_harddisk_formatting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_formatting;

        /**
         * IDS_plugin_harddisk_hard_disk_fail_get
         */
        public static final int IDS_plugin_harddisk_hard_disk_fail_get = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_hard_disk_fail_get;

        /**
         * IDS_plugin_harddisk_hard_disk_not_exit
         */
        public static final int IDS_plugin_harddisk_hard_disk_not_exit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_hard_disk_not_exit;

        /**
         * IDS_plugin_harddisk_storage_format
         */
        public static final int IDS_plugin_harddisk_storage_format = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_storage_format;

        /**
         * IDS_plugin_harddisk_storage_notice
         */
        public static final int IDS_plugin_harddisk_storage_notice = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_storage_notice;

        /**
         * IDS_plugin_harddisk_storage_notice_content
         */
        public static final int IDS_plugin_harddisk_storage_notice_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_storage_notice_content;

        /**
         * IDS_plugin_harddisk_storage_title
         */
        public static final int IDS_plugin_harddisk_storage_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_storage_title;

        /**
         * IDS_plugin_hilink_auto_update_download_success
         */
        public static final int IDS_plugin_hilink_auto_update_download_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_auto_update_download_success;

        /**
         * IDS_plugin_hilink_auto_update_tip
         */
        public static final int IDS_plugin_hilink_auto_update_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_auto_update_tip;

        /**
         * IDS_plugin_hilink_new_device_list
         */
        public static final int IDS_plugin_hilink_new_device_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_new_device_list;

        /**
         * IDS_plugin_hilink_no_hilink_new_device
         */
        public static final int IDS_plugin_hilink_no_hilink_new_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_no_hilink_new_device;

        /**
         * IDS_plugin_hilink_quality_main_normal_tip
         */
        public static final int IDS_plugin_hilink_quality_main_normal_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_main_normal_tip;

        /**
         * IDS_plugin_hilink_quality_main_plcap_tip
         */
        public static final int IDS_plugin_hilink_quality_main_plcap_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_main_plcap_tip;

        /**
         * IDS_plugin_hilink_quality_ok_tip
         */
        public static final int IDS_plugin_hilink_quality_ok_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_ok_tip;

        /**
         * IDS_plugin_hilink_quality_other_normal_tip
         */
        public static final int IDS_plugin_hilink_quality_other_normal_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_other_normal_tip;

        /**
         * IDS_plugin_hilink_quality_other_plcap_tip_new
         */
        public static final int IDS_plugin_hilink_quality_other_plcap_tip_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_other_plcap_tip_new;

        /**
         * IDS_plugin_hilink_quality_position
         */
        public static final int IDS_plugin_hilink_quality_position = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_quality_position;

        /**
         * IDS_plugin_hilink_setting_led_get_fail
         */
        public static final int IDS_plugin_hilink_setting_led_get_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_setting_led_get_fail;

        /**
         * IDS_plugin_hilink_setting_led_msg
         */
        public static final int IDS_plugin_hilink_setting_led_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_setting_led_msg;

        /**
         * IDS_plugin_hilink_setting_led_set
         */
        public static final int IDS_plugin_hilink_setting_led_set = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_setting_led_set;

        /**
         * IDS_plugin_hilink_setting_led_tip
         */
        public static final int IDS_plugin_hilink_setting_led_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_setting_led_tip;

        /**
         * IDS_plugin_hilink_setting_led_tip_new
         */
        public static final int IDS_plugin_hilink_setting_led_tip_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_hilink_setting_led_tip_new;

        /**
         * IDS_plugin_inspection_line_fault
         */
        public static final int IDS_plugin_inspection_line_fault = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_inspection_line_fault;

        /**
         * IDS_plugin_inspection_name_pwd_error
         */
        public static final int IDS_plugin_inspection_name_pwd_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_inspection_name_pwd_error;

        /**
         * IDS_plugin_inspection_normal_disconnect
         */
        public static final int IDS_plugin_inspection_normal_disconnect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_inspection_normal_disconnect;

        /**
         * IDS_plugin_inspection_server_not_respond
         */
        public static final int IDS_plugin_inspection_server_not_respond = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_inspection_server_not_respond;

        /**
         * IDS_plugin_inspection_unknown_ip
         */
        public static final int IDS_plugin_inspection_unknown_ip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_inspection_unknown_ip;

        /**
         * IDS_plugin_internet_config_retry
         */
        public static final int IDS_plugin_internet_config_retry = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_config_retry;

        /**
         * IDS_plugin_internet_config_saved
         */
        public static final int IDS_plugin_internet_config_saved = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_config_saved;

        /**
         * IDS_plugin_internet_conn_failed
         */
        public static final int IDS_plugin_internet_conn_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_conn_failed;

        /**
         * IDS_plugin_internet_dhcp_change_ray
         */
        public static final int IDS_plugin_internet_dhcp_change_ray = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_dhcp_change_ray;

        /**
         * IDS_plugin_internet_dhcp_ray
         */
        public static final int IDS_plugin_internet_dhcp_ray = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_dhcp_ray;

        /**
         * IDS_plugin_internet_dhcp_ray_is_boken
         */
        public static final int IDS_plugin_internet_dhcp_ray_is_boken = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_dhcp_ray_is_boken;

        /**
         * IDS_plugin_internet_diagnose_detect
         */
        public static final int IDS_plugin_internet_diagnose_detect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_diagnose_detect;

        /**
         * IDS_plugin_internet_done
         */
        public static final int IDS_plugin_internet_done = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_done;

        /**
         * IDS_plugin_internet_errauth_maclimit
         */
        public static final int IDS_plugin_internet_errauth_maclimit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_maclimit;

        /**
         * IDS_plugin_internet_errauth_maclimit_wan_learn
         */
        public static final int IDS_plugin_internet_errauth_maclimit_wan_learn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_maclimit_wan_learn;

        /**
         * IDS_plugin_internet_errauth_noanswer
         */
        public static final int IDS_plugin_internet_errauth_noanswer = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_noanswer;

        /**
         * IDS_plugin_internet_errauth_noanswer_wan_lan
         */
        public static final int IDS_plugin_internet_errauth_noanswer_wan_lan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_noanswer_wan_lan;

        /**
         * IDS_plugin_internet_errauth_userlimit
         */
        public static final int IDS_plugin_internet_errauth_userlimit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_userlimit;

        /**
         * IDS_plugin_internet_errauth_wan_lan_failed
         */
        public static final int IDS_plugin_internet_errauth_wan_lan_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_wan_lan_failed;

        /**
         * IDS_plugin_internet_flow_recharge_title
         */
        public static final int IDS_plugin_internet_flow_recharge_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_flow_recharge_title;

        /**
         * IDS_plugin_internet_forget_password_tips_1
         */
        public static final int IDS_plugin_internet_forget_password_tips_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_forget_password_tips_1;

        /**
         * IDS_plugin_internet_get_from_old
         */
        public static final int IDS_plugin_internet_get_from_old = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_get_from_old;

        /**
         * IDS_plugin_internet_get_password_from_old_router
         */
        public static final int IDS_plugin_internet_get_password_from_old_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_get_password_from_old_router;

        /**
         * IDS_plugin_internet_guide_tips
         */
        public static final int IDS_plugin_internet_guide_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_guide_tips;

        /**
         * IDS_plugin_internet_learn_from_old_router_failed_new
         */
        public static final int IDS_plugin_internet_learn_from_old_router_failed_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_learn_from_old_router_failed_new;

        /**
         * IDS_plugin_internet_learn_from_old_router_success_tips_new
         */
        public static final int IDS_plugin_internet_learn_from_old_router_success_tips_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_learn_from_old_router_success_tips_new;

        /**
         * IDS_plugin_internet_learn_net_config_faile_tips
         */
        public static final int IDS_plugin_internet_learn_net_config_faile_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_learn_net_config_faile_tips;

        /**
         * IDS_plugin_internet_learn_succeed
         */
        public static final int IDS_plugin_internet_learn_succeed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_learn_succeed;

        /**
         * IDS_plugin_guide_mbb_start_config_guide
         */
        public static final int IDS_plugin_guide_mbb_start_config_guide = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_start_config_guide;

        /**
         * IDS_plugin_guide_mbb_offline_config_tip
         */
        public static final int IDS_plugin_guide_mbb_offline_config_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_offline_config_tip;

        /**
         * IDS_plugin_guide_mbb_continue_configure
         */
        public static final int IDS_plugin_guide_mbb_continue_configure = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_continue_configure;

        /**
         * IDS_plugin_guide_mbb_default_gateway
         */
        public static final int IDS_plugin_guide_mbb_default_gateway = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_default_gateway;

        /**
         * IDS_plugin_guide_mbb_dns_sever
         */
        public static final int IDS_plugin_guide_mbb_dns_sever = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_dns_sever;

        /**
         * IDS_plugin_guide_mbb_ipgateway_err
         */
        public static final int IDS_plugin_guide_mbb_ipgateway_err = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_ipgateway_err;

        /**
         * IDS_plugin_guide_mbb_config_successful
         */
        public static final int IDS_plugin_guide_mbb_config_successful = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_config_successful;

        /**
         * IDS_plugin_guide_mbb_upgrade_close_tip
         */
        public static final int IDS_plugin_guide_mbb_upgrade_close_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_upgrade_close_tip;

        /**
         * IDS_plugin_guide_mbb_mobile_net_tip
         */
        public static final int IDS_plugin_guide_mbb_mobile_net_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_mobile_net_tip;

        /**
         * IDS_plugin_guide_mbb_lan_only_cradle
         */
        public static final int IDS_plugin_guide_mbb_lan_only_cradle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_lan_only_cradle;

        /**
         * IDS_plugin_guide_mbb_mix_cradle_tip
         */
        public static final int IDS_plugin_guide_mbb_mix_cradle_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_mix_cradle_tip;

        /**
         * IDS_plugin_guide_mbb_auto_upgrade_e5_tip
         */
        public static final int IDS_plugin_guide_mbb_auto_upgrade_e5_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_auto_upgrade_e5_tip;

        /**
         * IDS_plugin_guide_mbb_auto_upgrade_overseas_tip
         */
        public static final int IDS_plugin_guide_mbb_auto_upgrade_overseas_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_auto_upgrade_overseas_tip;

        /**
         * IDS_plugin_guide_mbb_welcome
         */
        public static final int IDS_plugin_guide_mbb_welcome = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_welcome;

        /**
         * IDS_plugin_guide_mbb_connect_cradle_type
         */
        public static final int IDS_plugin_guide_mbb_connect_cradle_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_connect_cradle_type;

        /**
         * IDS_plugin_guide_mbb_connect_wifi_tip
         */
        public static final int IDS_plugin_guide_mbb_connect_wifi_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_connect_wifi_tip;

        /**
         * IDS_plugin_guest_network_multi_ssidStatus_message
         */
        public static final int IDS_plugin_guest_network_multi_ssidStatus_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_multi_ssidStatus_message;

        /**
         * IDS_plugin_guest_network_not_reboot
         */
        public static final int IDS_plugin_guest_network_not_reboot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_not_reboot;

        /**
         * IDS_plugin_guest_network_open_radio
         */
        public static final int IDS_plugin_guest_network_open_radio = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_open_radio;

        /**
         * IDS_plugin_guest_network_speedlimit
         */
        public static final int IDS_plugin_guest_network_speedlimit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_speedlimit;

        /**
         * IDS_plugin_guest_network_speedlimit_down_tips
         */
        public static final int IDS_plugin_guest_network_speedlimit_down_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_speedlimit_down_tips;

        /**
         * IDS_plugin_guest_network_speedlimit_tips
         */
        public static final int IDS_plugin_guest_network_speedlimit_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_speedlimit_tips;

        /**
         * IDS_plugin_guest_network_time_1d_new
         */
        public static final int IDS_plugin_guest_network_time_1d_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_time_1d_new;

        /**
         * IDS_plugin_guest_network_time_4h_new
         */
        public static final int IDS_plugin_guest_network_time_4h_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_time_4h_new;

        /**
         * IDS_plugin_guest_network_time_forever
         */
        public static final int IDS_plugin_guest_network_time_forever = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_time_forever;

        /**
         * IDS_plugin_guest_network_wifi_offload_message
         */
        public static final int IDS_plugin_guest_network_wifi_offload_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_wifi_offload_message;

        /**
         * IDS_plugin_guestnetwork_add_thrity_minutes
         */
        public static final int IDS_plugin_guestnetwork_add_thrity_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_add_thrity_minutes;

        /**
         * IDS_plugin_guestnetwork_add_thrity_minutes_new
         */
        public static final int IDS_plugin_guestnetwork_add_thrity_minutes_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_add_thrity_minutes_new;

        /**
         * IDS_plugin_guestnetwork_rest_time
         */
        public static final int IDS_plugin_guestnetwork_rest_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time;

        /**
         * IDS_plugin_guestnetwork_rest_time_day
         */
        public static final int IDS_plugin_guestnetwork_rest_time_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time_day;

        /**
         * IDS_plugin_guestnetwork_rest_time_day_time
         */
        public static final int IDS_plugin_guestnetwork_rest_time_day_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time_day_time;

        /**
         * IDS_plugin_guestnetwork_rest_time_hour_time
         */
        public static final int IDS_plugin_guestnetwork_rest_time_hour_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time_hour_time;

        /**
         * IDS_plugin_guestnetwork_rest_time_minute_time
         */
        public static final int IDS_plugin_guestnetwork_rest_time_minute_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time_minute_time;

        /**
         * IDS_plugin_guestnetwork_rest_time_second
         */
        public static final int IDS_plugin_guestnetwork_rest_time_second = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_rest_time_second;

        /**
         * IDS_plugin_guestnetwork_user_count
         */
        public static final int IDS_plugin_guestnetwork_user_count = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guestnetwork_user_count;

        /**
         * IDS_plugin_guide_start
         */
        public static final int IDS_plugin_guide_start = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_start;

        /**
         * IDS_plugin_guide_user_experience_project
         */
        public static final int IDS_plugin_guide_user_experience_project = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_user_experience_project;

        /**
         * IDS_plugin_guide_auto_upgrade_tip1
         */
        public static final int IDS_plugin_guide_auto_upgrade_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_auto_upgrade_tip1;

        /**
         * IDS_plugin_guide_auto_upgrade_tip
         */
        public static final int IDS_plugin_guide_auto_upgrade_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_auto_upgrade_tip;

        /**
         * IDS_plugin_guide_settings_mbb_device_pwd
         */
        public static final int IDS_plugin_guide_settings_mbb_device_pwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_settings_mbb_device_pwd;

        /**
         * IDS_plugin_guide_auto_update_router
         */
        public static final int IDS_plugin_guide_auto_update_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_auto_update_router;

        /**
         * IDS_plugin_guide_auto_update_router_new
         */
        public static final int IDS_plugin_guide_auto_update_router_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_auto_update_router_new;

        /**
         * IDS_plugin_guide_no_open_auto_update_tip_new
         */
        public static final int IDS_plugin_guide_no_open_auto_update_tip_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_no_open_auto_update_tip_new;

        /**
         * IDS_plugin_guide_connect_error
         */
        public static final int IDS_plugin_guide_connect_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_connect_error;

        /**
         * IDS_plugin_guide_internet_conn_failed
         */
        public static final int IDS_plugin_guide_internet_conn_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_internet_conn_failed;

        /**
         * IDS_plugin_guide_no_open_auto_update_tip_mbb
         */
        public static final int IDS_plugin_guide_no_open_auto_update_tip_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_no_open_auto_update_tip_mbb;

        /**
         * IDS_plugin_guide_no_open_auto_update_title
         */
        public static final int IDS_plugin_guide_no_open_auto_update_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_no_open_auto_update_title;

        /**
         * IDS_plugin_guide_participate_hint
         */
        public static final int IDS_plugin_guide_participate_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_participate_hint;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_parent_control_time_model_number'的资源
         */
        public final static int IDS_plugin_parent_control_time_model_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_number;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_parent_control_time_model_weekend'的资源
         */
        public final static int IDS_plugin_parent_control_time_model_weekend = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_weekend;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_parent_control_to_next_day'的资源
         */
        public final static int IDS_plugin_parent_control_to_next_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_to_next_day;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_parent_control_tuesday'的资源
         */
        public final static int IDS_plugin_parent_control_tuesday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_tuesday;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_parent_control_wednesday'的资源
         */
        public final static int IDS_plugin_parent_control_wednesday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_wednesday;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_plugindetail_detail'的资源
         */
        public final static int IDS_plugin_plugindetail_detail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_detail;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_plugindetail_developer_tip'的资源
         */
        public final static int IDS_plugin_plugindetail_developer_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_developer_tip;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_plugindetail_fail_tip'的资源
         */
        public final static int IDS_plugin_plugindetail_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_fail_tip;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_plugindetail_introduce_tip'的资源
         */
        public final static int IDS_plugin_plugindetail_introduce_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_introduce_tip;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_plugindetail_releaseDate_tip'的资源
         */
        public final static int IDS_plugin_plugindetail_releaseDate_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_releaseDate_tip;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_plugindetail_tariffdesc_tip'的资源
         */
        public final static int IDS_plugin_plugindetail_tariffdesc_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_tariffdesc_tip;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_pluginhtml_fail_tip'的资源
         */
        public final static int IDS_plugin_pluginhtml_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_fail_tip;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_pluginhtml_toolbox_initializing'的资源
         */
        public final static int IDS_plugin_pluginhtml_toolbox_initializing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_toolbox_initializing;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_pluginhtml_toolbox_updating'的资源
         */
        public final static int IDS_plugin_pluginhtml_toolbox_updating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_toolbox_updating;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_pluginhtml_usb_fail_tip1'的资源
         */
        public final static int IDS_plugin_pluginhtml_usb_fail_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_usb_fail_tip1;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_pluginhtml_usb_fail_tip2'的资源
         */
        public final static int IDS_plugin_pluginhtml_usb_fail_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_usb_fail_tip2;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_pluginmng_all_plugin'的资源
         */
        public final static int IDS_plugin_pluginmng_all_plugin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_all_plugin;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_pluginmng_fail_tip'的资源
         */
        public final static int IDS_plugin_pluginmng_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_fail_tip;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_pluginmng_install_fail'的资源
         */
        public final static int IDS_plugin_pluginmng_install_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_fail;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_pluginmng_install_fail_errcode_flash'的资源
         */
        public final static int IDS_plugin_pluginmng_install_fail_errcode_flash = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_fail_errcode_flash;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_pluginmng_install_fail_errcode_ram'的资源
         */
        public final static int IDS_plugin_pluginmng_install_fail_errcode_ram = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_fail_errcode_ram;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_pluginmng_install_uninstall'的资源
         */
        public final static int IDS_plugin_pluginmng_install_uninstall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_uninstall;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_pluginmng_install_updating'的资源
         */
        public final static int IDS_plugin_pluginmng_install_updating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_updating;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_pluginmng_my_plugin'的资源
         */
        public final static int IDS_plugin_pluginmng_my_plugin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_my_plugin;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_pluginmng_no_plugin_tip1'的资源
         */
        public final static int IDS_plugin_pluginmng_no_plugin_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_no_plugin_tip1;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_pluginmng_update_fail'的资源
         */
        public final static int IDS_plugin_pluginmng_update_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_update_fail;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_finish'的资源
         */
        public final static int IDS_plugin_qos_finish = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_finish;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_download_complete'的资源
         */
        public final static int IDS_plugin_qos_game_download_complete = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_download_complete;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_have_new_version'的资源
         */
        public final static int IDS_plugin_qos_game_have_new_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_have_new_version;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_no_update_list1'的资源
         */
        public final static int IDS_plugin_qos_game_no_update_list1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_no_update_list1;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_no_update_list2'的资源
         */
        public final static int IDS_plugin_qos_game_no_update_list2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_no_update_list2;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_no_usb_retry'的资源
         */
        public final static int IDS_plugin_qos_game_no_usb_retry = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_no_usb_retry;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_package_delete_confirm'的资源
         */
        public final static int IDS_plugin_qos_game_package_delete_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_delete_confirm;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_package_download'的资源
         */
        public final static int IDS_plugin_qos_game_package_download = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_download;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_package_space'的资源
         */
        public final static int IDS_plugin_qos_game_package_space = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_space;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_package_switch_unable'的资源
         */
        public final static int IDS_plugin_qos_game_package_switch_unable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_switch_unable;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_package_time'的资源
         */
        public final static int IDS_plugin_qos_game_package_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_time;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_pre_download_introduct'的资源
         */
        public final static int IDS_plugin_qos_game_pre_download_introduct = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_pre_download_introduct;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_predownload_answer1'的资源
         */
        public final static int IDS_plugin_qos_game_predownload_answer1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer1;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_predownload_answer2'的资源
         */
        public final static int IDS_plugin_qos_game_predownload_answer2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer2;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_predownload_answer3'的资源
         */
        public final static int IDS_plugin_qos_game_predownload_answer3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer3;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_predownload_answer41'的资源
         */
        public final static int IDS_plugin_qos_game_predownload_answer41 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer41;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_predownload_answer42'的资源
         */
        public final static int IDS_plugin_qos_game_predownload_answer42 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer42;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_predownload_answer43'的资源
         */
        public final static int IDS_plugin_qos_game_predownload_answer43 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer43;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_predownload_answer44'的资源
         */
        public final static int IDS_plugin_qos_game_predownload_answer44 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer44;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_predownload_question1'的资源
         */
        public final static int IDS_plugin_qos_game_predownload_question1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question1;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_predownload_question2'的资源
         */
        public final static int IDS_plugin_qos_game_predownload_question2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question2;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_predownload_question3'的资源
         */
        public final static int IDS_plugin_qos_game_predownload_question3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question3;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_predownload_question4'的资源
         */
        public final static int IDS_plugin_qos_game_predownload_question4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question4;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_router_acceleration_tip'的资源
         */
        public final static int IDS_plugin_qos_game_router_acceleration_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_router_acceleration_tip;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_update_list'的资源
         */
        public final static int IDS_plugin_qos_game_update_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_update_list;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_usb_no_space'的资源
         */
        public final static int IDS_plugin_qos_game_usb_no_space = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_usb_no_space;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_game_wait_download'的资源
         */
        public final static int IDS_plugin_qos_game_wait_download = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_wait_download;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_internet_band_tip'的资源
         */
        public final static int IDS_plugin_qos_internet_band_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_internet_band_tip;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_retest_bandwidth_fail'的资源
         */
        public final static int IDS_plugin_qos_retest_bandwidth_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_retest_bandwidth_fail;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_qos_retest_bandwidth_new'的资源
         */
        public final static int IDS_plugin_qos_retest_bandwidth_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_retest_bandwidth_new;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_reconnect_wifi_manual_tip'的资源
         */
        public final static int IDS_plugin_reconnect_wifi_manual_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_reconnect_wifi_manual_tip;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_remote_Conn_TimeOut'的资源
         */
        public final static int IDS_plugin_remote_Conn_TimeOut = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_Conn_TimeOut;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_remote_RmtRegFail'的资源
         */
        public final static int IDS_plugin_remote_RmtRegFail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_RmtRegFail;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_remote_auto_login_huawei_id_tip'的资源
         */
        public final static int IDS_plugin_remote_auto_login_huawei_id_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_auto_login_huawei_id_tip;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_remote_current_status_binded'的资源
         */
        public final static int IDS_plugin_remote_current_status_binded = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_current_status_binded;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_remote_exit_remote_control'的资源
         */
        public final static int IDS_plugin_remote_exit_remote_control = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_exit_remote_control;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_remote_get_restful_failed'的资源
         */
        public final static int IDS_plugin_remote_get_restful_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_get_restful_failed;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_remote_not_bind_account'的资源
         */
        public final static int IDS_plugin_remote_not_bind_account = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_not_bind_account;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_remote_remote'的资源
         */
        public final static int IDS_plugin_remote_remote = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_remote;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_remote_unbind_fail'的资源
         */
        public final static int IDS_plugin_remote_unbind_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_unbind_fail;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_remote_unbind_success'的资源
         */
        public final static int IDS_plugin_remote_unbind_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_unbind_success;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_robot_title'的资源
         */
        public final static int IDS_plugin_robot_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_robot_title;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_router_marketing_manager_not_support'的资源
         */
        public final static int IDS_plugin_router_marketing_manager_not_support = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_router_marketing_manager_not_support;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_24G_wifi_password_title'的资源
         */
        public final static int IDS_plugin_safe_24G_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_24G_wifi_password_title;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_24G_wifi_title'的资源
         */
        public final static int IDS_plugin_safe_24G_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_24G_wifi_title;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_5G_1_wifi_password_title'的资源
         */
        public final static int IDS_plugin_safe_5G_1_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_1_wifi_password_title;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_5G_1_wifi_title'的资源
         */
        public final static int IDS_plugin_safe_5G_1_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_1_wifi_title;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_5G_2_wifi_password_title'的资源
         */
        public final static int IDS_plugin_safe_5G_2_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_2_wifi_password_title;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_5G_2_wifi_title'的资源
         */
        public final static int IDS_plugin_safe_5G_2_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_2_wifi_title;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_5G_game_wifi_password_title'的资源
         */
        public final static int IDS_plugin_safe_5G_game_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_game_wifi_password_title;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_5G_game_wifi_title'的资源
         */
        public final static int IDS_plugin_safe_5G_game_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_game_wifi_title;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_5G_wifi_password_title'的资源
         */
        public final static int IDS_plugin_safe_5G_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_wifi_password_title;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_5G_wifi_title'的资源
         */
        public final static int IDS_plugin_safe_5G_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_wifi_title;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_defense_time_tip'的资源
         */
        public final static int IDS_plugin_safe_defense_time_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_time_tip;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_defense_tip3'的资源
         */
        public final static int IDS_plugin_safe_defense_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_tip3;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_defense_tip4'的资源
         */
        public final static int IDS_plugin_safe_defense_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_tip4;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_defense_title'的资源
         */
        public final static int IDS_plugin_safe_defense_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_title;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_defense_total_number'的资源
         */
        public final static int IDS_plugin_safe_defense_total_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_total_number;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_guest_wifi_title'的资源
         */
        public final static int IDS_plugin_safe_guest_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_guest_wifi_title;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_intercept_number'的资源
         */
        public final static int IDS_plugin_safe_intercept_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_intercept_number;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_intercept_record'的资源
         */
        public final static int IDS_plugin_safe_intercept_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_intercept_record;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_malicious_url_blocking_title1'的资源
         */
        public final static int IDS_plugin_safe_malicious_url_blocking_title1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_blocking_title1;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_malicious_url_blocking_title2'的资源
         */
        public final static int IDS_plugin_safe_malicious_url_blocking_title2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_blocking_title2;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_malicious_url_net_type'的资源
         */
        public final static int IDS_plugin_safe_malicious_url_net_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_malicious_url_net_type1'的资源
         */
        public final static int IDS_plugin_safe_malicious_url_net_type1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type1;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_malicious_url_net_type2'的资源
         */
        public final static int IDS_plugin_safe_malicious_url_net_type2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type2;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_malicious_url_net_type3'的资源
         */
        public final static int IDS_plugin_safe_malicious_url_net_type3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type3;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_malicious_url_net_type4'的资源
         */
        public final static int IDS_plugin_safe_malicious_url_net_type4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type4;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_malicious_url_net_type5'的资源
         */
        public final static int IDS_plugin_safe_malicious_url_net_type5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type5;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_notify_content_block'的资源
         */
        public final static int IDS_plugin_safe_notify_content_block = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_notify_content_block;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_notify_title'的资源
         */
        public final static int IDS_plugin_safe_notify_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_notify_title;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_wifi_password_already_block'的资源
         */
        public final static int IDS_plugin_safe_wifi_password_already_block = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_already_block;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_wifi_password_intercept_time'的资源
         */
        public final static int IDS_plugin_safe_wifi_password_intercept_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_intercept_time;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_wifi_password_tip'的资源
         */
        public final static int IDS_plugin_safe_wifi_password_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_tip;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_wifi_password_title'的资源
         */
        public final static int IDS_plugin_safe_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_title;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_wifi_password_title1'的资源
         */
        public final static int IDS_plugin_safe_wifi_password_title1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_title1;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_wifi_password_title2'的资源
         */
        public final static int IDS_plugin_safe_wifi_password_title2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_title2;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_safe_wifi_title'的资源
         */
        public final static int IDS_plugin_safe_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_title;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_sdcard_check_path_read'的资源
         */
        public final static int IDS_plugin_sdcard_check_path_read = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_check_path_read;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_sdcard_uninstall_alert'的资源
         */
        public final static int IDS_plugin_sdcard_uninstall_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_alert;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_sdcard_uninstall_fail'的资源
         */
        public final static int IDS_plugin_sdcard_uninstall_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_fail;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_sdcard_uninstall_force_alert'的资源
         */
        public final static int IDS_plugin_sdcard_uninstall_force_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_force_alert;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_sdcard_uninstall_force_ux_alert'的资源
         */
        public final static int IDS_plugin_sdcard_uninstall_force_ux_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_force_ux_alert;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_sdcard_uninstall_option'的资源
         */
        public final static int IDS_plugin_sdcard_uninstall_option = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_option;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_sdcard_uninstall_success'的资源
         */
        public final static int IDS_plugin_sdcard_uninstall_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_success;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_sdcard_uninstall_ux_alert'的资源
         */
        public final static int IDS_plugin_sdcard_uninstall_ux_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_ux_alert;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_sdcard_uninstall_ux_fail'的资源
         */
        public final static int IDS_plugin_sdcard_uninstall_ux_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_ux_fail;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_sdcard_uninstall_ux_success'的资源
         */
        public final static int IDS_plugin_sdcard_uninstall_ux_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_ux_success;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_service_notification'的资源
         */
        public final static int IDS_plugin_service_notification = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_service_notification;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_service_recommend'的资源
         */
        public final static int IDS_plugin_service_recommend = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_service_recommend;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_setting_add_it_now'的资源
         */
        public final static int IDS_plugin_setting_add_it_now = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_add_it_now;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_setting_admin_manager'的资源
         */
        public final static int IDS_plugin_setting_admin_manager = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_admin_manager;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_setting_aphot_wifi_hot_need_to_continue'的资源
         */
        public final static int IDS_plugin_setting_aphot_wifi_hot_need_to_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_need_to_continue;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_setting_aphot_wifi_hot_open'的资源
         */
        public final static int IDS_plugin_setting_aphot_wifi_hot_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_open;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_setting_aphot_wifi_hot_safty'的资源
         */
        public final static int IDS_plugin_setting_aphot_wifi_hot_safty = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_safty;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_setting_aphot_wifi_hot_tip'的资源
         */
        public final static int IDS_plugin_setting_aphot_wifi_hot_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_tip;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_setting_aphot_wifi_hot_title'的资源
         */
        public final static int IDS_plugin_setting_aphot_wifi_hot_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_title;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_setting_auto_upgrade'的资源
         */
        public final static int IDS_plugin_setting_auto_upgrade = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_setting_auto_upgrade_close_tip'的资源
         */
        public final static int IDS_plugin_setting_auto_upgrade_close_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade_close_tip;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_setting_auto_upgrade_time_beyond_tip_new'的资源
         */
        public final static int IDS_plugin_setting_auto_upgrade_time_beyond_tip_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade_time_beyond_tip_new;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_setting_auto_upgrade_tip'的资源
         */
        public final static int IDS_plugin_setting_auto_upgrade_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade_tip;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_setting_check_current_password'的资源
         */
        public final static int IDS_plugin_setting_check_current_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_check_current_password;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_setting_check_current_password_hint'的资源
         */
        public final static int IDS_plugin_setting_check_current_password_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_check_current_password_hint;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_setting_communication_mode'的资源
         */
        public final static int IDS_plugin_setting_communication_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_communication_mode;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_setting_connected_user_offline_device'的资源
         */
        public final static int IDS_plugin_setting_connected_user_offline_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_connected_user_offline_device;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_setting_connected_user_online_device'的资源
         */
        public final static int IDS_plugin_setting_connected_user_online_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_connected_user_online_device;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_setting_current_signal'的资源
         */
        public final static int IDS_plugin_setting_current_signal = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_current_signal;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_setting_current_version'的资源
         */
        public final static int IDS_plugin_setting_current_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_current_version;

        /**
         * 该变量的值对应于资源文件中name='IDS_plugin_setting_detail_graphy'的资源
         */
        public final static int IDS_plugin_setting_detail_graphy = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_detail_graphy;

        public static final int IDS_plugin_smart_qos_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_priority;

        public static final int IDS_plugin_sms_currtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_currtitle;

        public static final int IDS_plugin_sms_phone_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_phone_number;

        public static final int IDS_plugin_smart_qos_save_priority_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_save_priority_fail;

        public static final int IDS_plugin_smart_qos_scene_dialog_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_scene_dialog_content;

        public static final int IDS_plugin_smart_qos_scene_disable_dialog_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_scene_disable_dialog_content;

        public static final int IDS_plugin_smart_qos_set_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_set_priority;

        public static final int IDS_plugin_smart_qos_speed_result_not_available = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_speed_result_not_available;

        public static final int IDS_plugin_smart_qos_start_speed_test_dialog_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_start_speed_test_dialog_tips;

        public static final int IDS_plugin_smart_qos_start_speed_test_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_start_speed_test_tips;

        public static final int IDS_plugin_smart_qos_switch_button_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_switch_button_tips;

        public static final int IDS_plugin_smart_qos_test_again = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_test_again;

        public static final int IDS_plugin_smart_qos_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_title;

        public static final int IDS_plugin_smart_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_router;

        public static final int IDS_plugin_sms_char_error_ASCII_596 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_char_error_ASCII_596;

        public static final int IDS_plugin_sms_char_error_ASCII_612 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_char_error_ASCII_612;

        public static final int IDS_plugin_sms_char_error_UCS2_268 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_char_error_UCS2_268;

        public static final int IDS_plugin_sms_char_error_num = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_char_error_num;

        public static final int IDS_plugin_sms_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_content;

        public static final int IDS_plugin_sms_delete_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_delete_confirm;

        public static final int IDS_plugin_sms_input_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_input_notify;

        public static final int IDS_plugin_sms_max_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_max_tips;

        public static final int IDS_plugin_sms_new_message_arrived = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_new_message_arrived;

        public static final int IDS_plugin_sms_no_sms = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_no_sms;

        public static final int IDS_plugin_sms_only_support_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_only_support_text;

        public static final int IDS_plugin_sms_reply_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_reply_message;

        public static final int IDS_plugin_sms_send_result = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_send_result;

        public static final int IDS_plugin_sms_sending = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_sending;

        public static final int IDS_plugin_sms_usesreport = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_usesreport;

        public static final int IDS_plugin_speedlimit_down_old = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_down_old;

        public static final int IDS_plugin_speedlimit_invalidstrtip3_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip3_new;

        public static final int IDS_plugin_speedlimit_invalidstrtip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip4;

        public static final int IDS_plugin_speedlimit_invalidstrtip6_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip6_new;

        public static final int IDS_plugin_speedlimit_invalidstrtip7_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip7_new;

        public static final int IDS_plugin_speedlimit_maxbandwidth = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_maxbandwidth;

        public static final int IDS_plugin_speedlimit_maxuploadrate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_maxuploadrate;

        public static final int IDS_plugin_speedlimit_no_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_no_limit;

        public static final int IDS_plugin_speedlimit_no_limit1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_no_limit1;

        public static final int IDS_plugin_speedlimit_no_test_speed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_no_test_speed;

        public static final int IDS_plugin_speedlimit_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_tip2;

        public static final int IDS_plugin_speedlimit_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_tip3;

        public static final int IDS_plugin_speedlimit_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_tip4;

        public static final int IDS_plugin_speedlimit_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_title;

        public static final int IDS_plugin_speedlimit_up_old = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_up_old;

        public static final int IDS_plugin_speedlimit_zero_is_no_limit_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_zero_is_no_limit_new;

        public static final int IDS_plugin_statistics_auto_revise_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_close;

        public static final int IDS_plugin_statistics_auto_revise_frequency = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_frequency;

        public static final int IDS_plugin_statistics_auto_revise_frequency_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_frequency_title;

        public static final int IDS_plugin_statistics_auto_revise_one_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_one_day;

        public static final int IDS_plugin_statistics_auto_revise_one_week = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_one_week;

        public static final int IDS_plugin_statistics_auto_revise_three_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_three_day;

        public static final int IDS_plugin_statistics_auto_turnoff_label = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_turnoff_label;

        public static final int IDS_plugin_statistics_auto_turnoff_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_turnoff_prompt;

        public static final int IDS_plugin_statistics_chose_province = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_chose_province;

        public static final int IDS_plugin_statistics_chose_service = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_chose_service;

        public static final int IDS_plugin_statistics_chose_telecom = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_chose_telecom;

        public static final int IDS_plugin_statistics_cleardata = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_cleardata;

        public static final int IDS_plugin_statistics_cleardata_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_cleardata_content;

        public static final int IDS_plugin_statistics_confirm_and_auto_revise = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_confirm_and_auto_revise;

        public static final int IDS_plugin_statistics_declaration = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_declaration;

        public static final int IDS_plugin_statistics_do_not_switch_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_do_not_switch_mode;

        public static final int IDS_plugin_statistics_exceed_limited_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_exceed_limited_prompt;

        public static final int IDS_plugin_statistics_exceed_threshold_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_exceed_threshold_prompt;

        public static final int IDS_plugin_statistics_exceed_threshold_trunon_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_exceed_threshold_trunon_prompt;

        public static final int IDS_plugin_statistics_flow_chart_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_flow_chart_title;

        public static final int IDS_plugin_statistics_flow_current_use = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_flow_current_use;

        public static final int IDS_plugin_statistics_flow_no_support = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_flow_no_support;

        public static final int IDS_plugin_statistics_hard_revising = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_hard_revising;

        public static final int IDS_plugin_statistics_has_exceeded = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_has_exceeded;

        public static final int IDS_plugin_statistics_has_exceeded_next_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_has_exceeded_next_switch;

        public static final int IDS_plugin_statistics_high_speed_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_high_speed_mode;

        public static final int IDS_plugin_statistics_high_speed_wide_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_high_speed_wide_mode;

        public static final int IDS_plugin_statistics_home_display = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_home_display;

        public static final int IDS_plugin_statistics_input_invalid_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_input_invalid_prompt;

        public static final int IDS_plugin_statistics_input_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_input_remind;

        public static final int IDS_plugin_statistics_last_clear_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_last_clear_time;

        public static final int IDS_plugin_statistics_mobile_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_mobile_title;

        public static final int IDS_plugin_statistics_month_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_month_setting;

        public static final int IDS_plugin_statistics_monthly_plan_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_monthly_plan_prompt;

        public static final int IDS_plugin_statistics_notification_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_notification_tip;

        public static final int IDS_plugin_statistics_notify_to_revise = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_notify_to_revise;

        public static final int IDS_plugin_statistics_out_of_range = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_out_of_range;

        public static final int IDS_plugin_statistics_package_settings = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_package_settings;

        public static final int IDS_plugin_statistics_revise_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_revise_failed;

        public static final int IDS_plugin_statistics_revise_last_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_revise_last_time;

        public static final int IDS_plugin_statistics_revise_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_revise_success;

        public static final int IDS_plugin_statistics_set_data_volume_mobile = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_set_data_volume_mobile;

        public static final int IDS_plugin_statistics_set_start_date = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_set_start_date;

        public static final int IDS_plugin_statistics_setting_by_month = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_setting_by_month;

        public static final int IDS_plugin_statistics_show_month = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_show_month;

        public static final int IDS_plugin_statistics_show_none = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_show_none;

        public static final int IDS_plugin_statistics_show_three_days = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_show_three_days;

        public static final int IDS_plugin_statistics_startday_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_startday_unit;

        public static final int IDS_plugin_statistics_statistical_model = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_statistical_model;

        public static final int IDS_plugin_statistics_switch_mode_to_use = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_switch_mode_to_use;

        public static final int IDS_plugin_statistics_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_switch_tip;

        public static final int IDS_plugin_statistics_telecom_information = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_telecom_information;

        public static final int IDS_plugin_statistics_three_days_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_limit;

        public static final int IDS_plugin_statistics_three_days_packages = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_packages;

        public static final int IDS_plugin_statistics_three_days_remaining = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_remaining;

        public static final int IDS_plugin_statistics_three_days_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_setting;

        public static final int IDS_plugin_statistics_today = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_today;

        public static final int IDS_plugin_statistics_total_and_left = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_total_and_left;

        public static final int IDS_plugin_statistics_total_and_over = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_total_and_over;

        public static final int IDS_plugin_statistics_total_traffic_used_known = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_total_traffic_used_known;

        public static final int IDS_plugin_statistics_traffic_day_threshold = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold;

        public static final int IDS_plugin_statistics_traffic_day_threshold_dialog_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold_dialog_message;

        public static final int IDS_plugin_statistics_traffic_day_threshold_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold_message;

        public static final int IDS_plugin_statistics_traffic_day_threshold_notify_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold_notify_message;

        public static final int IDS_plugin_statistics_traffic_exceeded_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_exceeded_alert;

        public static final int IDS_plugin_statistics_traffic_exceeded_limited = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_exceeded_limited;

        public static final int IDS_plugin_statistics_traffic_left = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_left;

        public static final int IDS_plugin_statistics_traffic_month_threshold = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_month_threshold;

        public static final int IDS_plugin_statistics_traffic_month_threshold_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_month_threshold_message;

        public static final int IDS_plugin_statistics_traffic_no_set_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_no_set_tip;

        public static final int IDS_plugin_statistics_traffic_revise = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_revise;

        public static final int IDS_plugin_statistics_traffic_revise_settings = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_revise_settings;

        public static final int IDS_plugin_statistics_traffic_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_setting;

        public static final int IDS_plugin_statistics_traffic_statistics = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_statistics;

        public static final int IDS_plugin_statistics_traffic_threshold = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_threshold;

        public static final int IDS_plugin_statistics_traffic_used = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_used;

        public static final int IDS_plugin_statistics_traffic_used_today = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_used_today;

        public static final int IDS_plugin_statistics_turn_on_data_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_turn_on_data_switch;

        public static final int IDS_plugin_statistics_turn_on_data_switch_turnoff_auto_cut = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_turn_on_data_switch_turnoff_auto_cut;

        public static final int IDS_plugin_statistics_turnoff_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_turnoff_prompt;

        public static final int IDS_plugin_statistics_used_as_of_today = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_used_as_of_today;

        public static final int IDS_plugin_statistics_used_as_of_yesterday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_used_as_of_yesterday;

        public static final int IDS_plugin_storage_change_sdmodel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_change_sdmodel;

        public static final int IDS_plugin_storage_copy_over_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_copy_over_note;

        public static final int IDS_plugin_storage_copy_start_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_copy_start_note;

        public static final int IDS_plugin_storage_delete_and_cancel_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_delete_and_cancel_title;

        public static final int IDS_plugin_storage_details_created_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_created_time;

        public static final int IDS_plugin_storage_details_include = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_include;

        public static final int IDS_plugin_storage_details_modified_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_modified_time;

        public static final int IDS_plugin_storage_details_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_name;

        public static final int IDS_plugin_storage_details_path = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_path;

        public static final int IDS_plugin_storage_details_size = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_size;

        public static final int IDS_plugin_storage_details_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_type;

public static final int IDS_plugin_wifiuser_modify_remarks = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_modify_remarks;

    public static final int IDS_plugin_wifiuser_modify_device_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_modify_device_name;

    public static final int IDS_plugin_wifiuser_input_device_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_input_device_name;

    public static final int IDS_plugin_wifiuser_allow_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_allow_connect;

    public static final int IDS_plugin_wifiuser_white_full = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_white_full;

    public static final int IDS_plugin_wifiuser_no_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_no_limit;

    public static final int IDS_plugin_wifiuser_mac_address = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_mac_address;

    public static final int IDS_plugin_wifiuser_access_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_access_type;

    public static final int IDS_plugin_wifiuser_join_ssid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_join_ssid;

    public static final int IDS_plugin_wifiuser_block = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block;

    public static final int IDS_plugin_wifiuser_delete_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_delete_device;

    public static final int IDS_plugin_wifiuser_device_detail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_detail;

    public static final int IDS_plugin_wifiuser_signal_weak = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak;

    public static final int IDS_plugin_wifiuser_device_ower_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_1;

    public static final int IDS_plugin_wifiuser_device_ower_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_2;

    public static final int IDS_plugin_wifiuser_device_ower_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_3;

    public static final int IDS_plugin_wifiuser_device_ower_4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_4;

    public static final int IDS_plugin_wifiuser_device_ower_5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_5;

    public static final int IDS_plugin_wifiuser_device_ower_6 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_6;

    public static final int IDS_plugin_wifiuser_device_ower_7 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_7;

    public static final int IDS_plugin_wifiuser_device_ower_8 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_8;

    public static final int IDS_plugin_wifiuser_device_ower_9 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_9;

    public static final int IDS_plugin_wifiuser_device_ower_10 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_10;

    public static final int IDS_plugin_wifiuser_device_ower_11 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_11;

    public static final int IDS_plugin_wifiuser_device_ower_12 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_12;

    public static final int IDS_plugin_wifiuser_device_ower_13 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_13;

    public static final int IDS_plugin_wifiuser_device_type_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_1;

    public static final int IDS_plugin_wifiuser_device_type_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_2;

    public static final int IDS_plugin_wifiuser_device_type_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_3;

    public static final int IDS_plugin_wifiuser_device_type_4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_4;

    public static final int IDS_plugin_wifiuser_device_type_5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_5;

    public static final int IDS_plugin_wifiuser_device_type_7 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_7;

    public static final int IDS_plugin_wifiuser_device_type_8 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_8;

    public static final int IDS_plugin_wifiuser_device_type_9 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_9;

    public static final int IDS_plugin_wifiuser_device_type_10 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_10;

    public static final int IDS_plugin_wifiuser_device_type_11 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_11;

    public static final int IDS_plugin_wifiuser_device_type_12 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_12;

    public static final int IDS_plugin_wps_start_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_start_fail;

    public static final int IDS_plugin_wps_not_enable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_not_enable;

    public static final int IDS_plugin_wps_not_enable_wifi_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_not_enable_wifi_open;

    public static final int IDS_plugin_wps_user_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_user_access;

    public static final int IDS_plugin_wps_no_user_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_no_user_access;

    public static final int IDS_plugin_wifiuser_signal_weak_ignore = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_ignore;

    public static final int IDS_plugin_wifiuser_add_white_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_add_white_message;

    public static final int IDS_plugin_wifiuser_add_white_message_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_add_white_message_mbb;

    public static final int IDS_plugin_wifiuser_remove_white_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_remove_white_message;

    public static final int IDS_plugin_wifiuser_remove_white_message_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_remove_white_message_mbb;

    public static final int IDS_plugin_wifiuser_block_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_message;

    public static final int IDS_plugin_wifiuser_block_message_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_message_mbb;

    public static final int IDS_plugin_wifiuser_unblock_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_unblock_message;

    public static final int IDS_plugin_wifiuser_unblock_message_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_unblock_message_mbb;

    public static final int IDS_plugin_wifiuser_signal_weak_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_tip2;

    public static final int IDS_plugin_wifiuser_signal_weak_suggestion_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_title;

    public static final int IDS_plugin_wifiuser_signal_weak_suggestion_tip1_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_tip1_new;

    public static final int IDS_router_siso_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_router_siso_tips;

    public static final int IDS_plugin_wifiuser_signal_weak_suggestion_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_tip2;

    public static final int IDS_plugin_wifiuser_signal_weak_suggestion_tip3_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_tip3_new;

    public static final int IDS_plugin_wifiuser_signal_weak_suggestion_content2_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_content2_new;

    public static final int IDS_plugin_wifiuser_add_white_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_add_white_fail;

    public static final int IDS_plugin_wifiuser_devicename_setting_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_devicename_setting_fail;

    public static final int IDS_plugin_wifiuser_remove_white_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_remove_white_fail;

    public static final int IDS_plugin_wifiuser_block_full = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_full;

    public static final int IDS_plugin_wifiuser_block_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_failed;

    public static final int IDS_plugin_wifiuser_unblock_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_unblock_failed;

    public static final int IDS_plugin_wifiuser_devicename_setting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_devicename_setting_tip;

    public static final int IDS_plugin_ws851_reset_first = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_ws851_reset_first;

    public static final int IDS_plugin_ws851_reset_second = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_ws851_reset_second;

    public static final int IDS_router_plugin_backup_more_setting_next = com.huawei.smarthome.hilinkapi.R.string.IDS_router_plugin_backup_more_setting_next;

    public static final int IDS_router_plugin_backup_more_setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_router_plugin_backup_more_setting_title;

    public static final int IDS_setting_password_fx_title = com.huawei.smarthome.hilinkapi.R.string.IDS_setting_password_fx_title;

    public static final int IDS_security_agreement_title = com.huawei.smarthome.hilinkapi.R.string.IDS_security_agreement_title;

    public static final int IDS_security_agreement_useer = com.huawei.smarthome.hilinkapi.R.string.IDS_security_agreement_useer;

    public static final int IDS_security_policy_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_security_policy_msg;

    public static final int IDS_security_agreement = com.huawei.smarthome.hilinkapi.R.string.IDS_security_agreement;

    public static final int IDS_security_agreement_content = com.huawei.smarthome.hilinkapi.R.string.IDS_security_agreement_content;

    public static final int IDS_time_zone_dst_offset_hours = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_offset_hours;

    public static final int IDS_time_zone_dst_offset_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_offset_minutes;

    public static final int IDS_time_zone_dst_setting_current_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_current_time;

    public static final int IDS_time_zone_dst_setting_date_and_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_date_and_time;

    public static final int IDS_time_zone_dst_setting_date_zone = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_date_zone;

    public static final int IDS_time_zone_dst_setting_dst = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst;

    public static final int IDS_time_zone_dst_setting_dst_end_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst_end_time;

    public static final int IDS_time_zone_dst_setting_dst_offset_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst_offset_time;

    public static final int IDS_time_zone_dst_setting_dst_start_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst_start_time;

    public static final int IDS_time_zone_dst_setting_sntp_not_synchronized = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_sntp_not_synchronized;

    public static final int IDS_time_zone_dst_setting_sntp_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_sntp_time;

    public static final int IDS_time_zone_dst_setting_system_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_system_time;

    public static final int IDS_time_zone_dst_setting_time_zone = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone;

    public static final int IDS_time_zone_dst_setting_time_zone_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_empty;

    public static final int IDS_time_zone_dst_setting_time_zone_filter = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_filter;

    public static final int IDS_time_zone_dst_setting_time_zone_saving_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_saving_failed;

    public static final int IDS_time_zone_dst_setting_time_zone_saving_success = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_saving_success;

    public static final int IDS_topology_network = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_network;

    public static final int IDS_topology_network_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_network_mode;

    public static final int IDS_topology_total_online_device = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_total_online_device;

    public static final int IDS_topology_total_topology_router = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_total_topology_router;

    public static final int IDS_topology_look_router_detail = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_look_router_detail;

    public static final int IDS_vlan = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan;

    public static final int IDS_vlan_id = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_id;

    public static final int IDS_vlan_describtion = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_describtion;

    public static final int IDS_vlan_1p = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_1p;

    public static final int IDS_vlan_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_mode;

    public static final int IDS_vlanid_error_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_vlanid_error_tip;

    public static final int IDS_vlan1p_error_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan1p_error_tip;

    public static final int IDS_vlan_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_setting;

    public static final int IDS_smart_network_optimize_router_known = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_known;

    public static final int IDS_smart_network_optimize_router_hybrid = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_hybrid;

    public static final int IDS_smart_network_optimize_router_plc_access = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_plc_access;

    public static final int IDS_smart_network_optimize_router_wireless_access = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_wireless_access;

    public static final int IDS_smart_network_optimize_router_not_flash_light = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_not_flash_light;

    public static final int IDS_smart_network_optimize_router_electric_access = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_electric_access;

    public static final int IDS_smart_network_optimize_router_mac = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_mac;

    public static final int IDS_smart_network_optimize_router_mac_finding = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_mac_finding;

    public static final int IDS_smart_network_optimize_router_guide_complete = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_guide_complete;

    public static final int IDS_smart_network_optimize_wall_socket = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_wall_socket;

    public static final int IDS_smart_network_optimize_guide_not_access = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access;

    public static final int IDS_smart_network_optimize_guide_second_step_new = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_second_step_new;

    public static final int IDS_smart_network_optimize_guide_not_access_power = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_power;

    public static final int IDS_smart_network_optimize_guide_not_access_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_restart;

    public static final int IDS_smart_network_optimize_guide_not_access_wall_socket = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_wall_socket;

    public static final int IDS_smart_network_optimize_guide_not_access_waited = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_waited;

    public static final int IDS_smart_network_optimize_guide_not_access_finish = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_finish;

    public static final int IDS_smart_network_optimize_guide_not_access_success = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_success;

    public static final int IDS_smart_network_optimize_guide_not_access_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_failed;

    public static final int IDS_smart_network_optimize_adjust_position = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_adjust_position;

    public static final int IDS_smart_network_optimize_avoid_electrical = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_avoid_electrical;

    public static final int IDS_smart_network_optimize_deleted_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_deleted_failed;

    public static final int IDS_smart_network_optimize_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_restart;

    public static final int IDS_smart_network_optimize_guide_not_access_restart_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_restart_tips;

    public static final int IDS_smart_network_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize;

    public static final int IDS_smart_network_optimize_guide_first_step = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_first_step;

    public static final int IDS_wifi_setting_wifi6_title = com.huawei.smarthome.hilinkapi.R.string.IDS_wifi_setting_wifi6_title;

    public static final int IDS_wifi_setting_wifi6_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_wifi_setting_wifi6_desc;

    public static final int IDS_wx_app_id = com.huawei.smarthome.hilinkapi.R.string.IDS_wx_app_id;

    public static final int Smarthome_Overseas_Skytone_network_subtitle = com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_Skytone_network_subtitle;

    public static final int Smarthome_Overseas_Skytone_OneKeyDiagnose_Network_Not_Open = com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_Skytone_OneKeyDiagnose_Network_Not_Open;

    public static final int Smarthome_Overseas_Skytone_OneKeyDiagnose_GoForward = com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_Skytone_OneKeyDiagnose_GoForward;

    public static final int Smarthome_Overseas_mbb_firstguide_skip_tip = com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_mbb_firstguide_skip_tip;

        public static final int main_router_name_default = com.huawei.smarthome.hilinkapi.R.string.main_router_name_default;

        public static final int message_device_remove = com.huawei.smarthome.hilinkapi.R.string.message_device_remove;

        public static final int mbb_url_ai_start_device = com.huawei.smarthome.hilinkapi.R.string.mbb_url_ai_start_device;

        public static final int loading_please_later = com.huawei.smarthome.hilinkapi.R.string.loading_please_later;

        public static final int loading_reflash = com.huawei.smarthome.hilinkapi.R.string.loading_reflash;

        public static final int ifttt_condition_conflict_cant_change_logic_confirm = com.huawei.smarthome.hilinkapi.R.string.ifttt_condition_conflict_cant_change_logic_confirm;

        public static final int home_not_incloud_time = com.huawei.smarthome.hilinkapi.R.string.home_not_incloud_time;

        public static final int home_device_child_safe_status = com.huawei.smarthome.hilinkapi.R.string.home_device_child_safe_status;

        public static final int home_child_unfreeze_network_remind = com.huawei.smarthome.hilinkapi.R.string.home_child_unfreeze_network_remind;

        public static final int home_forbidden_url_dialog_tips = com.huawei.smarthome.hilinkapi.R.string.home_forbidden_url_dialog_tips;

        // 停止上网
        public static final int home_child_limit_network = com.huawei.smarthome.hilinkapi.R.string.home_child_limit_network;

        //允许上网
        public static final int home_child_has_network = com.huawei.smarthome.hilinkapi.R.string.home_child_has_network;

        public static final int home_child_start_today = com.huawei.smarthome.hilinkapi.R.string.home_child_start_today;

        public static final int home_child_start_last_seven_day = com.huawei.smarthome.hilinkapi.R.string.home_child_start_last_seven_day;

        public static final int home_child_today_daily_title = com.huawei.smarthome.hilinkapi.R.string.home_child_today_daily_title;

        //解除限制
        public static final int home_child_remove_limit = com.huawei.smarthome.hilinkapi.R.string.home_child_remove_limit;

        //未统计今日上网数据
        public static final int home_child_network_today_no_net = com.huawei.smarthome.hilinkapi.R.string.home_child_network_today_no_net;

        public static final int home_child_network_today_no_app = com.huawei.smarthome.hilinkapi.R.string.home_child_network_today_no_app;

        public static final int home_child_network_week_no_net = com.huawei.smarthome.hilinkapi.R.string.home_child_network_week_no_net;

        public static final int home_child_network_yesterday_no_net = com.huawei.smarthome.hilinkapi.R.string.home_child_network_yesterday_no_net;

        public static final int home_child_network_yesterday_no_app = com.huawei.smarthome.hilinkapi.R.string.home_child_network_yesterday_no_app;

        public static final int home_child_network_week_no_app = com.huawei.smarthome.hilinkapi.R.string.home_child_network_week_no_app;

        public static final int home_child_network_yesterday = com.huawei.smarthome.hilinkapi.R.string.home_child_network_yesterday;

        //检测到未保存限制
        public static final int home_child_save_limit_remind = com.huawei.smarthome.hilinkapi.R.string.home_child_save_limit_remind;

        public static final int home_sync_smart_device_wait = com.huawei.smarthome.hilinkapi.R.string.home_sync_smart_device_wait;

        //网络地址的样式错误
        public static final int home_child_url_style_error = com.huawei.smarthome.hilinkapi.R.string.home_child_url_style_error;

        public static final int home_child_url_manager_already_max = com.huawei.smarthome.hilinkapi.R.string.home_child_url_manager_already_max;

        public static final int home_child_pull_remind_msg = com.huawei.smarthome.hilinkapi.R.string.home_child_pull_remind_msg;

        public static final int home_wifi_hide_remind = com.huawei.smarthome.hilinkapi.R.string.home_wifi_hide_remind;

        public static final int home_wifi_close_remind = com.huawei.smarthome.hilinkapi.R.string.home_wifi_close_remind;

        public static final int home_child_guide_plan_online = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_online;

        public static final int home_child_guide_plan_online_tip = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_online_tip;

        public static final int home_child_guide_second_message = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_second_message;

        public static final int home_child_guide_third_message = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_third_message;

        public static final int home_child_max_device_msg = com.huawei.smarthome.hilinkapi.R.string.home_child_max_device_msg;

        public static final int home_child_time_add_mag = com.huawei.smarthome.hilinkapi.R.string.home_child_time_add_mag;

        public static final int home_child_online_time_setting_allow = com.huawei.smarthome.hilinkapi.R.string.home_child_online_time_setting_allow;

        public static final int home_child_max_rule_message = com.huawei.smarthome.hilinkapi.R.string.home_child_max_rule_message;

        public static final int home_child_time_frame_number = com.huawei.smarthome.hilinkapi.R.string.home_child_time_frame_number;

        public static final int home_child_network_time_rule_times = com.huawei.smarthome.hilinkapi.R.string.home_child_network_time_rule_times;

        public static final int home_child_pay_wx_remind = com.huawei.smarthome.hilinkapi.R.string.home_child_pay_wx_remind;

        public static final int home_child_network_date_statistical = com.huawei.smarthome.hilinkapi.R.string.home_child_network_date_statistical;

        public static final int home_child_network_outage_time = com.huawei.smarthome.hilinkapi.R.string.home_child_network_outage_time;

        public static final int home_child_network_outage_ten = com.huawei.smarthome.hilinkapi.R.string.home_child_network_outage_ten;

        public static final int home_child_network_outage_half_hour = com.huawei.smarthome.hilinkapi.R.string.home_child_network_outage_half_hour;

        public static final int home_child_network_outage_one_hour_late = com.huawei.smarthome.hilinkapi.R.string.home_child_network_outage_one_hour_late;

        public static final int home_device_history_statistical = com.huawei.smarthome.hilinkapi.R.string.home_device_history_statistical;

        public static final int home_device_history_statistical_describe = com.huawei.smarthome.hilinkapi.R.string.home_device_history_statistical_describe;

        public static final int home_router_one_and_two_step = com.huawei.smarthome.hilinkapi.R.string.home_router_one_and_two_step;

        public static final int home_router_connect_remote_wifi = com.huawei.smarthome.hilinkapi.R.string.home_router_connect_remote_wifi;

        public static final int home_router_operate_link = com.huawei.smarthome.hilinkapi.R.string.home_router_operate_link;

        public static final int home_clone_to_other = com.huawei.smarthome.hilinkapi.R.string.home_clone_to_other;

        public static final int home_clone_successful = com.huawei.smarthome.hilinkapi.R.string.home_clone_successful;

        public static final int home_router_wan_down = com.huawei.smarthome.hilinkapi.R.string.home_router_wan_down;

        public static final int home_guide_pppoe_mac_hint = com.huawei.smarthome.hilinkapi.R.string.home_guide_pppoe_mac_hint;

        public static final int home_guide_pppoe_mac_error_info = com.huawei.smarthome.hilinkapi.R.string.home_guide_pppoe_mac_error_info;

        public static final int home_device_safe_status = com.huawei.smarthome.hilinkapi.R.string.home_device_safe_status;

        public static final int home_function_shortcut_exit = com.huawei.smarthome.hilinkapi.R.string.home_function_shortcut_exit;

        public static final int home_url_switch_black = com.huawei.smarthome.hilinkapi.R.string.home_url_switch_black;

        public static final int home_url_switch_white = com.huawei.smarthome.hilinkapi.R.string.home_url_switch_white;

        public static final int home_device_no_black_setting = com.huawei.smarthome.hilinkapi.R.string.home_device_no_black_setting;

        public static final int home_device_no_white_setting = com.huawei.smarthome.hilinkapi.R.string.home_device_no_white_setting;

        public static final int home_url_black_add = com.huawei.smarthome.hilinkapi.R.string.home_url_black_add;

        public static final int home_url_black_add_url = com.huawei.smarthome.hilinkapi.R.string.home_url_black_add_url;

        public static final int home_url_white_add = com.huawei.smarthome.hilinkapi.R.string.home_url_white_add;

        public static final int home_url_white_add_url = com.huawei.smarthome.hilinkapi.R.string.home_url_white_add_url;

        public static final int home_url_black_list = com.huawei.smarthome.hilinkapi.R.string.home_url_black_list;

        public static final int home_url_white_list = com.huawei.smarthome.hilinkapi.R.string.home_url_white_list;

        public static final int home_white_url = com.huawei.smarthome.hilinkapi.R.string.home_white_url;

        public static final int home_url_repeat_remind = com.huawei.smarthome.hilinkapi.R.string.home_url_repeat_remind;

        public static final int home_url_add_remind_message = com.huawei.smarthome.hilinkapi.R.string.home_url_add_remind_message;

        public static final int home_url_length_limit = com.huawei.smarthome.hilinkapi.R.string.home_url_length_limit;

        public static final int home_url_shortcut_add_title = com.huawei.smarthome.hilinkapi.R.string.home_url_shortcut_add_title;

        public static final int home_url_black_close_detail = com.huawei.smarthome.hilinkapi.R.string.home_url_black_close_detail;

        public static final int home_url_white_close_detail = com.huawei.smarthome.hilinkapi.R.string.home_url_white_close_detail;

        public static final int home_forbid_status = com.huawei.smarthome.hilinkapi.R.string.home_forbid_status;

        public static final int home_close_status = com.huawei.smarthome.hilinkapi.R.string.home_close_status;

        public static final int home_url_black_detail = com.huawei.smarthome.hilinkapi.R.string.home_url_black_detail;

        public static final int home_open_status = com.huawei.smarthome.hilinkapi.R.string.home_open_status;

        public static final int home_url_white_detail = com.huawei.smarthome.hilinkapi.R.string.home_url_white_detail;

        public static final int home_url_dialog_edit_hint = com.huawei.smarthome.hilinkapi.R.string.home_url_dialog_edit_hint;

        public static final int home_url_dialog_edit_input_describe = com.huawei.smarthome.hilinkapi.R.string.home_url_dialog_edit_input_describe;

        public static final int home_history_data = com.huawei.smarthome.hilinkapi.R.string.home_history_data;

        public static final int home_device_no_url_history = com.huawei.smarthome.hilinkapi.R.string.home_device_no_url_history;

        public static final int home_child_select_device_input = com.huawei.smarthome.hilinkapi.R.string.home_child_select_device_input;

        public static final int home_original_device_name = com.huawei.smarthome.hilinkapi.R.string.home_original_device_name;

        public static final int home_forbid_net_open = com.huawei.smarthome.hilinkapi.R.string.home_forbid_net_open;

        public static final int home_child_select_device_title = com.huawei.smarthome.hilinkapi.R.string.home_child_select_device_title;

        //去选择
        public static final int home_go_to_select = com.huawei.smarthome.hilinkapi.R.string.home_go_to_select;

        public static final int home_network_disconnect_open = com.huawei.smarthome.hilinkapi.R.string.home_network_disconnect_open;

        public static final int home_not_allow_network = com.huawei.smarthome.hilinkapi.R.string.home_not_allow_network;

        public static final int home_network_status_forbid = com.huawei.smarthome.hilinkapi.R.string.home_network_status_forbid;

        public static final int home_network_frame_edit = com.huawei.smarthome.hilinkapi.R.string.home_network_frame_edit;

        public static final int home_no_frame = com.huawei.smarthome.hilinkapi.R.string.home_no_frame;

        public static final int home_weekend = com.huawei.smarthome.hilinkapi.R.string.home_weekend;

        public static final int home_workday = com.huawei.smarthome.hilinkapi.R.string.home_workday;

        public static final int home_start_time_remind = com.huawei.smarthome.hilinkapi.R.string.home_start_time_remind;

        public static final int home_internet_end_time = com.huawei.smarthome.hilinkapi.R.string.home_internet_end_time;

        public static final int home_net_disconct = com.huawei.smarthome.hilinkapi.R.string.home_net_disconct;

        public static final int home_time_frame_remind = com.huawei.smarthome.hilinkapi.R.string.home_time_frame_remind;

        public static final int home_time_same_remind = com.huawei.smarthome.hilinkapi.R.string.home_time_same_remind;

        public static final int home_frame_no_limit = com.huawei.smarthome.hilinkapi.R.string.home_frame_no_limit;

        public static final int home_frame_no_limit_detail = com.huawei.smarthome.hilinkapi.R.string.home_frame_no_limit_detail;

        public static final int home_frame_detail_same_remind = com.huawei.smarthome.hilinkapi.R.string.home_frame_detail_same_remind;

        public static final int home_time_daily_remind = com.huawei.smarthome.hilinkapi.R.string.home_time_daily_remind;

        public static final int home_time_frame_out_describe = com.huawei.smarthome.hilinkapi.R.string.home_time_frame_out_describe;

        public static final int home_time_over_describe = com.huawei.smarthome.hilinkapi.R.string.home_time_over_describe;

        public static final int home_time_hour = com.huawei.smarthome.hilinkapi.R.string.home_time_hour;

        public static final int home_time_minute = com.huawei.smarthome.hilinkapi.R.string.home_time_minute;

        public static final int home_time_surplus_describe = com.huawei.smarthome.hilinkapi.R.string.home_time_surplus_describe;

        public static final int home_today_frame_tilte = com.huawei.smarthome.hilinkapi.R.string.home_today_frame_tilte;

        public static final int home_function_search_title = com.huawei.smarthome.hilinkapi.R.string.home_function_search_title;

        public static final int home_function_search_history = com.huawei.smarthome.hilinkapi.R.string.home_function_search_history;

        public static final int home_function_search_result = com.huawei.smarthome.hilinkapi.R.string.home_function_search_result;

        public static final int home_function_search_common_title = com.huawei.smarthome.hilinkapi.R.string.home_function_search_common_title;

        public static final int home_function_search_no_result = com.huawei.smarthome.hilinkapi.R.string.home_function_search_no_result;

        public static final int home_save_to_other = com.huawei.smarthome.hilinkapi.R.string.home_save_to_other;

        public static final int home_device_delete = com.huawei.smarthome.hilinkapi.R.string.home_device_delete;

        public static final int home_time_total_describe = com.huawei.smarthome.hilinkapi.R.string.home_time_total_describe;

        public static final int home_time_used_describe = com.huawei.smarthome.hilinkapi.R.string.home_time_used_describe;

        public static final int home_speed_test_guide_describe_1 = com.huawei.smarthome.hilinkapi.R.string.home_speed_test_guide_describe_1;

        public static final int home_relieve_limit_closed = com.huawei.smarthome.hilinkapi.R.string.home_relieve_limit_closed;

        public static final int home_relieve_limit_opened = com.huawei.smarthome.hilinkapi.R.string.home_relieve_limit_opened;

        public static final int home_firewall_whitelist_mac = com.huawei.smarthome.hilinkapi.R.string.home_firewall_whitelist_mac;

        public static final int home_firewall_authorize_list = com.huawei.smarthome.hilinkapi.R.string.home_firewall_authorize_list;

        public static final int home_plan_replace_remind = com.huawei.smarthome.hilinkapi.R.string.home_plan_replace_remind;

        public static final int home_daily_time_max_remind = com.huawei.smarthome.hilinkapi.R.string.home_daily_time_max_remind;

        public static final int home_replace = com.huawei.smarthome.hilinkapi.R.string.home_replace;

        public static final int home_custom_device_nickname = com.huawei.smarthome.hilinkapi.R.string.home_custom_device_nickname;

        public static final int home_custom_name_remind = com.huawei.smarthome.hilinkapi.R.string.home_custom_name_remind;

        public static final int home_custom_app_mode_name_hit = com.huawei.smarthome.hilinkapi.R.string.home_custom_app_mode_name_hit;

        public static final int home_daily_time_add = com.huawei.smarthome.hilinkapi.R.string.home_daily_time_add;

        public static final int home_daily_time_surplus_describe = com.huawei.smarthome.hilinkapi.R.string.home_daily_time_surplus_describe;

        public static final int home_time_used_over = com.huawei.smarthome.hilinkapi.R.string.home_time_used_over;

        public static final int home_time_frame_remind_key = com.huawei.smarthome.hilinkapi.R.string.home_time_frame_remind_key;

        public static final int home_trusted_list_full = com.huawei.smarthome.hilinkapi.R.string.home_trusted_list_full;

        public static final int home_one_day_keep_open = com.huawei.smarthome.hilinkapi.R.string.home_one_day_keep_open;

        public static final int home_register_router = com.huawei.smarthome.hilinkapi.R.string.home_register_router;

        public static final int home_has_app_install = com.huawei.smarthome.hilinkapi.R.string.home_has_app_install;

        public static final int home_help_title = com.huawei.smarthome.hilinkapi.R.string.home_help_title;

        public static final int home_help_time_title = com.huawei.smarthome.hilinkapi.R.string.home_help_time_title;

        public static final int home_help_time_describe = com.huawei.smarthome.hilinkapi.R.string.home_help_time_describe;

        public static final int home_help_other_title = com.huawei.smarthome.hilinkapi.R.string.home_help_other_title;

        public static final int home_help_other_describe = com.huawei.smarthome.hilinkapi.R.string.home_help_other_describe;

        public static final int home_help_no_data_title = com.huawei.smarthome.hilinkapi.R.string.home_help_no_data_title;

        public static final int home_help_no_data_describe = com.huawei.smarthome.hilinkapi.R.string.home_help_no_data_describe;

        public static final int home_wifimode_normal_mode = com.huawei.smarthome.hilinkapi.R.string.home_wifimode_normal_mode;

        public static final int home_policy_update_notice_title = com.huawei.smarthome.hilinkapi.R.string.home_policy_update_notice_title;

        public static final int home_update_notice_title = com.huawei.smarthome.hilinkapi.R.string.home_update_notice_title;

        public static final int home_nfc_card_title = com.huawei.smarthome.hilinkapi.R.string.home_nfc_card_title;

        public static final int home_reboot_router = com.huawei.smarthome.hilinkapi.R.string.home_reboot_router;

        public static final int home_reboot_router_desc = com.huawei.smarthome.hilinkapi.R.string.home_reboot_router_desc;

        public static final int home_child_start_set_plan = com.huawei.smarthome.hilinkapi.R.string.home_child_start_set_plan;

        public static final int home_child_pay_type_describe = com.huawei.smarthome.hilinkapi.R.string.home_child_pay_type_describe;

        public static final int home_child_social_type_describe = com.huawei.smarthome.hilinkapi.R.string.home_child_social_type_describe;

        public static final int home_child_video_type_describe = com.huawei.smarthome.hilinkapi.R.string.home_child_video_type_describe;

        public static final int home_child_study_type_describe = com.huawei.smarthome.hilinkapi.R.string.home_child_study_type_describe;

        public static final int home_child_other_type_describe = com.huawei.smarthome.hilinkapi.R.string.home_child_other_type_describe;

        public static final int home_child_network_today_no_web = com.huawei.smarthome.hilinkapi.R.string.home_child_network_today_no_web;

        public static final int home_network_change_ok = com.huawei.smarthome.hilinkapi.R.string.home_network_change_ok;

        public static final int hw_app_name = com.huawei.smarthome.hilinkapi.R.string.hw_app_name;

        public static final int how_to_get_mac = com.huawei.smarthome.hilinkapi.R.string.how_to_get_mac;

        public static final int http_detect_des_one_two = com.huawei.smarthome.hilinkapi.R.string.http_detect_des_one_two;

        public static final int http_detect_des_three = com.huawei.smarthome.hilinkapi.R.string.http_detect_des_three;

        public static final int minute = com.huawei.smarthome.hilinkapi.R.string.minute;

        public static final int hour = com.huawei.smarthome.hilinkapi.R.string.hour;

        public static final int input_device_name = com.huawei.smarthome.hilinkapi.R.string.input_device_name;

        public static final int input_device_mac = com.huawei.smarthome.hilinkapi.R.string.input_device_mac;

        public static final int hwid_huawei_login_button_text = com.huawei.smarthome.hilinkapi.R.string.hwid_huawei_login_button_text;

        public static final int ifttt_request_fail = com.huawei.smarthome.hilinkapi.R.string.ifttt_request_fail;

        public static final int modify_device_location_room_custom_dialog_title =
            com.huawei.smarthome.hilinkapi.R.string.modify_device_location_room_custom_dialog_title;

        public static final int hw_select_time = com.huawei.smarthome.hilinkapi.R.string.hw_select_time;

        public static final int login_pwd_is_same_wifi_pwd_text = com.huawei.smarthome.hilinkapi.R.string.login_pwd_is_same_wifi_pwd_text;

        public static final int login_st_auth_failed_relogin = com.huawei.smarthome.hilinkapi.R.string.login_st_auth_failed_relogin;

        public static final int login_pwd_empty_pwd = com.huawei.smarthome.hilinkapi.R.string.login_pwd_empty_pwd;

        public static final int install_xy_plugin = com.huawei.smarthome.hilinkapi.R.string.install_xy_plugin;

        public static final int ifttt_unknown_device_name = com.huawei.smarthome.hilinkapi.R.string.ifttt_unknown_device_name;

        public static final int hostAddress = com.huawei.smarthome.hilinkapi.R.string.hostAddress;

        public static final int hw_common_device_modify_location_time_out_tip = com.huawei.smarthome.hilinkapi.R.string.hw_common_device_modify_location_time_out_tip;

        public static final int hw_otherdevices_setting_item_device_name = com.huawei.smarthome.hilinkapi.R.string.hw_otherdevices_setting_item_device_name;

        public static final int hw_otherdevices_setting_modify_name_fail = com.huawei.smarthome.hilinkapi.R.string.hw_otherdevices_setting_modify_name_fail;

        public static final int hw_otherdevices_setting_not_choose = com.huawei.smarthome.hilinkapi.R.string.hw_otherdevices_setting_not_choose;

        public static final int hw_otherdevices_setting_modify_name_success = com.huawei.smarthome.hilinkapi.R.string.hw_otherdevices_setting_modify_name_success;

        public static final int hw_common_device_timing_open_timing_text = com.huawei.smarthome.hilinkapi.R.string.hw_common_device_timing_open_timing_text;

        public static final int hw_common_ui_custom_dialog_btn_i_know = com.huawei.smarthome.hilinkapi.R.string.hw_common_ui_custom_dialog_btn_i_know;

        public static final int mbb_url_consumer = com.huawei.smarthome.hilinkapi.R.string.mbb_url_consumer;

        public static final int mbb_url_huawei = com.huawei.smarthome.hilinkapi.R.string.mbb_url_huawei;

        public static final int mbb_url_open_google_play = com.huawei.smarthome.hilinkapi.R.string.mbb_url_open_google_play;
    }

    public static final class layout
    {
		public static final int base_dialog_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.base_dialog_layout_hilink;

		public static final int bsp_date_picker_dialog = com.huawei.smarthome.hilinkapi.R.layout.bsp_date_picker_dialog;

		public static final int bsp_date_picker_navigation_bar_hilink = com.huawei.smarthome.hilinkapi.R.layout.bsp_date_picker_navigation_bar_hilink;

		public static final int bsp_date_picker_view_animator_hilink = com.huawei.smarthome.hilinkapi.R.layout.bsp_date_picker_view_animator_hilink;

		public static final int bsp_day_picker_content_hilink = com.huawei.smarthome.hilinkapi.R.layout.bsp_day_picker_content_hilink;

		public static final int choose_operator_dialog_hilink = com.huawei.smarthome.hilinkapi.R.layout.choose_operator_dialog_hilink;

		public static final int dialog_find_green_channel_device = com.huawei.smarthome.hilinkapi.R.layout.dialog_find_green_channel_device;

		public static final int float_hint_layout_home = com.huawei.smarthome.hilinkapi.R.layout.float_hint_layout_home;

		public static final int hms_download_progress = com.huawei.smarthome.hilinkapi.R.layout.hms_download_progress;

		public static final int home_confirm_dialog = com.huawei.smarthome.hilinkapi.R.layout.home_confirm_dialog;

		public static final int home_router_app_item_icon = com.huawei.smarthome.hilinkapi.R.layout.home_router_app_item_icon;

		public static final int hour_minute_time_picker_layout = com.huawei.smarthome.hilinkapi.R.layout.hour_minute_time_picker_layout;

		public static final int hw_otherdevices_title_view_hilink = com.huawei.smarthome.hilinkapi.R.layout.hw_otherdevices_title_view_hilink;

		public static final int layout_modify_location_room_item_hilink = com.huawei.smarthome.hilinkapi.R.layout.layout_modify_location_room_item_hilink;

		public static final int message_description = com.huawei.smarthome.hilinkapi.R.layout.message_description;

		public static final int message_list = com.huawei.smarthome.hilinkapi.R.layout.message_list;

		public static final int message_send = com.huawei.smarthome.hilinkapi.R.layout.message_send;

		public static final int more_application_activity = com.huawei.smarthome.hilinkapi.R.layout.more_application_activity;

		public static final int popup_layout_iotchannel = com.huawei.smarthome.hilinkapi.R.layout.popup_layout_iotchannel;

		public static final int pull_to_refresh_header_vertical_hilink = com.huawei.smarthome.hilinkapi.R.layout.pull_to_refresh_header_vertical_hilink;

		public static final int router_app_item_icon = com.huawei.smarthome.hilinkapi.R.layout.router_app_item_icon;

		public static final int router_toast_layout = com.huawei.smarthome.hilinkapi.R.layout.router_toast_layout;

		public static final int search_adapter_layout = com.huawei.smarthome.hilinkapi.R.layout.search_adapter_layout;

		public static final int seekbar_progess_title_hilink = com.huawei.smarthome.hilinkapi.R.layout.seekbar_progess_title_hilink;

		public static final int sharewechatdialog = com.huawei.smarthome.hilinkapi.R.layout.sharewechatdialog;

		public static final int sms_item_info = com.huawei.smarthome.hilinkapi.R.layout.sms_item_info;

		public static final int upgrade_style = com.huawei.smarthome.hilinkapi.R.layout.upgrade_style;

		public static final int upsdk_app_dl_progress_dialog = com.huawei.smarthome.hilinkapi.R.layout.upsdk_app_dl_progress_dialog;

		public static final int upsdk_ota_update_view = com.huawei.smarthome.hilinkapi.R.layout.upsdk_ota_update_view;

		public static final int vlan_mode_default = com.huawei.smarthome.hilinkapi.R.layout.vlan_mode_default;

		public static final int vlan_operator_item = com.huawei.smarthome.hilinkapi.R.layout.vlan_operator_item;

		public static final int vlan_operator_popupwindow = com.huawei.smarthome.hilinkapi.R.layout.vlan_operator_popupwindow;

		public static final int activity_image_scan = com.huawei.smarthome.hilinkapi.R.layout.activity_image_scan;

		public static final int activity_device_restore_default_tip_hilink = com.huawei.smarthome.hilinkapi.R.layout.activity_device_restore_default_tip_hilink;

		public static final int activity_router_restore_default_tip_hilink = com.huawei.smarthome.hilinkapi.R.layout.activity_router_restore_default_tip_hilink;

		public static final int activity_endisable_service = com.huawei.smarthome.hilinkapi.R.layout.activity_endisable_service;

		public static final int list_divider_hilink = com.huawei.smarthome.hilinkapi.R.layout.list_divider_hilink;

		public static final int webview_base_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.webview_base_layout_hilink;

		public static final int alert_dialog_hilink_full_screen = com.huawei.smarthome.hilinkapi.R.layout.alert_dialog_hilink_full_screen;

		public static final int alert_dialog_ray_hilink = com.huawei.smarthome.hilinkapi.R.layout.alert_dialog_ray_hilink;

		public static final int alert_dialog_s_hilink = com.huawei.smarthome.hilinkapi.R.layout.alert_dialog_s_hilink;

		public static final int dialog_text_view_hilink = com.huawei.smarthome.hilinkapi.R.layout.dialog_text_view_hilink;

		public static final int wait_dialog_hilink = com.huawei.smarthome.hilinkapi.R.layout.wait_dialog_hilink;

		public static final int wait_dialog_new_hilink = com.huawei.smarthome.hilinkapi.R.layout.wait_dialog_new_hilink;

		public static final int wifi_close_slide_delete_view_hilink = com.huawei.smarthome.hilinkapi.R.layout.wifi_close_slide_delete_view_hilink;

		public static final int custom_dialog_hilink = com.huawei.smarthome.hilinkapi.R.layout.custom_dialog_hilink;

		public static final int custom_dialog_hilink_new = com.huawei.smarthome.hilinkapi.R.layout.custom_dialog_hilink_new;

		public static final int custom_dialog_item_hilink = com.huawei.smarthome.hilinkapi.R.layout.custom_dialog_item_hilink;

		public static final int common_title_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.common_title_layout_hilink;

		public static final int updating_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.updating_layout_hilink;

		public static final int radio_button_hilink = com.huawei.smarthome.hilinkapi.R.layout.radio_button_hilink;

		public static final int progress_dialog_hilink = com.huawei.smarthome.hilinkapi.R.layout.progress_dialog_hilink;

		public static final int common_ui_custom_dialog_2 = com.huawei.smarthome.hilinkapi.R.layout.common_ui_custom_dialog_2;

		public static final int view_new_title_hilink = com.huawei.smarthome.hilinkapi.R.layout.view_new_title_hilink;

		public static final int user_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.user_layout_hilink;

		public static final int user_layout_master_hilink = com.huawei.smarthome.hilinkapi.R.layout.user_layout_master_hilink;

		public static final int alert_dialog_hilink = com.huawei.smarthome.hilinkapi.R.layout.alert_dialog_hilink;

		public static final int mbb_layout_alert_dialog_hilink_only_content = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_alert_dialog_hilink_only_content;

		public static final int wait_dialog_new_hilink_add_content = com.huawei.smarthome.hilinkapi.R.layout.wait_dialog_new_hilink_add_content;

		public static final int wait_dialog_new_hilink_dialog_text = com.huawei.smarthome.hilinkapi.R.layout.wait_dialog_new_hilink_dialog_text;

		public static final int time_down_wait_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.time_down_wait_layout_hilink;

		public static final int float_hint_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.float_hint_layout_hilink;

		public static final int common_dialog_user_confirm_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.common_dialog_user_confirm_layout_hilink;

		public static final int layout_advance_setting_mbb_hilink = com.huawei.smarthome.hilinkapi.R.layout.layout_advance_setting_mbb_hilink;

		public static final int device_expand_router_message_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.device_expand_router_message_layout_hilink;

		public static final int mbb_router_app_item_icon = com.huawei.smarthome.hilinkapi.R.layout.mbb_router_app_item_icon;

		public static final int mbb_layout_dialog_concise_emui9 = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_dialog_concise_emui9;

		public static final int add_bridge_progress_hilink = com.huawei.smarthome.hilinkapi.R.layout.add_bridge_progress_hilink;
    }

    public static final class id
    {
        public static final int id_plugin_meessage_copy_btn_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_meessage_copy_btn_layout;

        public static final int id_plugin_meessage_delete_btn_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_meessage_delete_btn_layout;

        public static final int id_plugin_meessage_reply_btn_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_meessage_reply_btn_layout;

        public static final int id_plugin_message_btn_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_message_btn_layout;

        public static final int id_plugin_message_create_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_message_create_layout;

        public static final int id_plugin_message_delete_btn_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_message_delete_btn_layout;

        public static final int id_plugin_message_empty = com.huawei.smarthome.hilinkapi.R.id.id_plugin_message_empty;

        public static final int id_plugin_message_imageView_all_check = com.huawei.smarthome.hilinkapi.R.id.id_plugin_message_imageView_all_check;

        public static final int id_plugin_message_isshow_unread = com.huawei.smarthome.hilinkapi.R.id.id_plugin_message_isshow_unread;

        public static final int id_plugin_message_select_all_btn_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_message_select_all_btn_layout;

        public static final int id_plugin_message_time = com.huawei.smarthome.hilinkapi.R.id.id_plugin_message_time;

        public static final int id_plugin_message_time_check = com.huawei.smarthome.hilinkapi.R.id.id_plugin_message_time_check;

        public static final int line_view = com.huawei.smarthome.hilinkapi.R.id.line_view;

        public static final int notify_full_box_layout = com.huawei.smarthome.hilinkapi.R.id.notify_full_box_layout;

        public static final int sms_description = com.huawei.smarthome.hilinkapi.R.id.sms_description;

        public static final int sms_description_time = com.huawei.smarthome.hilinkapi.R.id.sms_description_time;

        public static final int sms_list = com.huawei.smarthome.hilinkapi.R.id.sms_list;

        public static final int tv_content = com.huawei.smarthome.hilinkapi.R.id.tv_content;

        public static final int tv_number = com.huawei.smarthome.hilinkapi.R.id.tv_number;

		public static final int account_setting_layout = com.huawei.smarthome.hilinkapi.R.id.account_setting_layout;

		public static final int admin_setting_layout = com.huawei.smarthome.hilinkapi.R.id.admin_setting_layout;

		public static final int addbridge_progress_bar = com.huawei.smarthome.hilinkapi.R.id.addbridge_progress_bar;

		public static final int btn_device_power_off = com.huawei.smarthome.hilinkapi.R.id.btn_device_power_off;

		public static final int btn_device_restart = com.huawei.smarthome.hilinkapi.R.id.btn_device_restart;

		public static final int cancel_button = com.huawei.smarthome.hilinkapi.R.id.cancel_button;

		public static final int cb_Select = com.huawei.smarthome.hilinkapi.R.id.cb_Select;

		public static final int common_title_back = com.huawei.smarthome.hilinkapi.R.id.common_title_back;

		public static final int common_title_text = com.huawei.smarthome.hilinkapi.R.id.common_title_text;

		public static final int confirm_suit_router_disconnect_btn = com.huawei.smarthome.hilinkapi.R.id.confirm_suit_router_disconnect_btn;

		public static final int content_textview = com.huawei.smarthome.hilinkapi.R.id.content_textview;

		public static final int dialog_agreemessage = com.huawei.smarthome.hilinkapi.R.id.dialog_agreemessage;

		public static final int dialog_checkbox_layout = com.huawei.smarthome.hilinkapi.R.id.dialog_checkbox_layout;

		public static final int dialog_checkbox = com.huawei.smarthome.hilinkapi.R.id.dialog_checkbox;

		public static final int dialog_message_dual_auth = com.huawei.smarthome.hilinkapi.R.id.dialog_message_dual_auth;

		public static final int device_power_off_settings_layout = com.huawei.smarthome.hilinkapi.R.id.device_power_off_settings_layout;

		public static final int float_hint_root_layout = com.huawei.smarthome.hilinkapi.R.id.float_hint_root_layout;

		public static final int btn_next = com.huawei.smarthome.hilinkapi.R.id.btn_next;

		public static final int download_info_progress = com.huawei.smarthome.hilinkapi.R.id.download_info_progress;

		public static final int enable_service_text = com.huawei.smarthome.hilinkapi.R.id.enable_service_text;

		public static final int error_layout = com.huawei.smarthome.hilinkapi.R.id.error_layout;

		public static final int hint_text = com.huawei.smarthome.hilinkapi.R.id.hint_text;

		public static final int hms_progress_bar = com.huawei.smarthome.hilinkapi.R.id.hms_progress_bar;

		public static final int content_layout = com.huawei.smarthome.hilinkapi.R.id.content_layout;

		public static final int cancel_btn = com.huawei.smarthome.hilinkapi.R.id.cancel_btn;

		public static final int empty_wait = com.huawei.smarthome.hilinkapi.R.id.empty_wait;

		public static final int common_ui_new_title_back = com.huawei.smarthome.hilinkapi.R.id.common_ui_new_title_back;

		public static final int common_ui_new_title_func = com.huawei.smarthome.hilinkapi.R.id.common_ui_new_title_func;

		public static final int common_ui_new_title_name = com.huawei.smarthome.hilinkapi.R.id.common_ui_new_title_name;

		public static final int common_ui_name_edittext = com.huawei.smarthome.hilinkapi.R.id.common_ui_name_edittext;

		public static final int common_ui_name_cancle_btn = com.huawei.smarthome.hilinkapi.R.id.common_ui_name_cancle_btn;

		public static final int common_ui_name_edittext_input_bar = com.huawei.smarthome.hilinkapi.R.id.common_ui_name_edittext_input_bar;

		public static final int common_ui_name_ok_btn = com.huawei.smarthome.hilinkapi.R.id.common_ui_name_ok_btn;

		public static final int common_ui_name_title = com.huawei.smarthome.hilinkapi.R.id.common_ui_name_title;

		public static final int common_ui_name_warning_view = com.huawei.smarthome.hilinkapi.R.id.common_ui_name_warning_view;

		public static final int common_ui_name_warning_text = com.huawei.smarthome.hilinkapi.R.id.common_ui_name_warning_text;

		public static final int base_dialog_container = com.huawei.smarthome.hilinkapi.R.id.base_dialog_container;

		public static final int device_restore_layout = com.huawei.smarthome.hilinkapi.R.id.device_restore_layout;

		public static final int device_restore_setting_layout = com.huawei.smarthome.hilinkapi.R.id.device_restore_setting_layout;

		public static final int clear_message_box_button = com.huawei.smarthome.hilinkapi.R.id.clear_message_box_button;

		public static final int btn_confirm = com.huawei.smarthome.hilinkapi.R.id.btn_confirm;

		public static final int btn_cancle = com.huawei.smarthome.hilinkapi.R.id.btn_cancle;

		public static final int green_channel_negative_btn = com.huawei.smarthome.hilinkapi.R.id.green_channel_negative_btn;

		public static final int green_channel_positive_btn = com.huawei.smarthome.hilinkapi.R.id.green_channel_positive_btn;

		public static final int green_channel_dialog_message_hint = com.huawei.smarthome.hilinkapi.R.id.green_channel_dialog_message_hint;

		public static final int green_channel_dialog_message = com.huawei.smarthome.hilinkapi.R.id.green_channel_dialog_message;

		public static final int cancel_bg = com.huawei.smarthome.hilinkapi.R.id.cancel_bg;

		public static final int common_user_confirm_dialog_title = com.huawei.smarthome.hilinkapi.R.id.common_user_confirm_dialog_title;

		public static final int common_user_confirm_dialog_btn_comfirm = com.huawei.smarthome.hilinkapi.R.id.common_user_confirm_dialog_btn_comfirm;

		public static final int common_user_confirm_dialog_btn_cancle = com.huawei.smarthome.hilinkapi.R.id.common_user_confirm_dialog_btn_cancle;

		public static final int common_user_confirm_dialog_comment = com.huawei.smarthome.hilinkapi.R.id.common_user_confirm_dialog_comment;

		public static final int clear_data_layout = com.huawei.smarthome.hilinkapi.R.id.clear_data_layout;

		public static final int fl_inner = com.huawei.smarthome.hilinkapi.R.id.fl_inner;

		public static final int app_update_dialog_button_cancle = com.huawei.smarthome.hilinkapi.R.id.app_update_dialog_button_cancle;

		public static final int app_update_dialog_button_ok = com.huawei.smarthome.hilinkapi.R.id.app_update_dialog_button_ok;

		public static final int FILL = com.huawei.smarthome.hilinkapi.R.id.FILL;

		public static final int STROKE = com.huawei.smarthome.hilinkapi.R.id.STROKE;

		public static final int alertTitle = com.huawei.smarthome.hilinkapi.R.id.alertTitle;

		public static final int contentPanel = com.huawei.smarthome.hilinkapi.R.id.contentPanel;

		public static final int customPanel = com.huawei.smarthome.hilinkapi.R.id.customPanel;

		public static final int alertTitle_ray = com.huawei.smarthome.hilinkapi.R.id.alertTitle_ray;

		public static final int button_ok = com.huawei.smarthome.hilinkapi.R.id.button_ok;

		public static final int button_cancle = com.huawei.smarthome.hilinkapi.R.id.button_cancle;

		public static final int button_space = com.huawei.smarthome.hilinkapi.R.id.button_space;

		public static final int button_cancle_ray = com.huawei.smarthome.hilinkapi.R.id.button_cancle_ray;

		public static final int dialog_message_root = com.huawei.smarthome.hilinkapi.R.id.dialog_message_root;

		public static final int dialog_message = com.huawei.smarthome.hilinkapi.R.id.dialog_message;

		public static final int dialog_message_key_guard = com.huawei.smarthome.hilinkapi.R.id.dialog_message_key_guard;

		public static final int dialog_title = com.huawei.smarthome.hilinkapi.R.id.dialog_title;

		public static final int bsp_animator = com.huawei.smarthome.hilinkapi.R.id.bsp_animator;

		public static final int bsp_month_year_title = com.huawei.smarthome.hilinkapi.R.id.bsp_month_year_title;

		public static final int bsp_month_animator = com.huawei.smarthome.hilinkapi.R.id.bsp_month_animator;

		public static final int bsp_prev = com.huawei.smarthome.hilinkapi.R.id.bsp_prev;

		public static final int bsp_next = com.huawei.smarthome.hilinkapi.R.id.bsp_next;

		public static final int bsp_viewpager = com.huawei.smarthome.hilinkapi.R.id.bsp_viewpager;

		public static final int bt_share_cancel = com.huawei.smarthome.hilinkapi.R.id.bt_share_cancel;

		public static final int checkbox_detail_view = com.huawei.smarthome.hilinkapi.R.id.checkbox_detail_view;

		public static final int content_title = com.huawei.smarthome.hilinkapi.R.id.content_title;

		public static final int custom_title_sms_description = com.huawei.smarthome.hilinkapi.R.id.custom_title_sms_description;

		public static final int custom_title_sms_list = com.huawei.smarthome.hilinkapi.R.id.custom_title_sms_list;

		public static final int custom_title_sms_send = com.huawei.smarthome.hilinkapi.R.id.custom_title_sms_send;

		public static final int custom_title_share_image = com.huawei.smarthome.hilinkapi.R.id.custom_title_share_image;

		public static final int custom_title_guest_wifi_setting = com.huawei.smarthome.hilinkapi.R.id.custom_title_guest_wifi_setting;

		public static final int custom_title = com.huawei.smarthome.hilinkapi.R.id.custom_title;

		public static final int hint_image = com.huawei.smarthome.hilinkapi.R.id.hint_image;

		public static final int empty_pb = com.huawei.smarthome.hilinkapi.R.id.empty_pb;

		public static final int application_icon = com.huawei.smarthome.hilinkapi.R.id.application_icon;

		public static final int application_title = com.huawei.smarthome.hilinkapi.R.id.application_title;

		public static final int application_desc = com.huawei.smarthome.hilinkapi.R.id.application_desc;

		public static final int application_root = com.huawei.smarthome.hilinkapi.R.id.application_root;

		public static final int divider_line_view = com.huawei.smarthome.hilinkapi.R.id.divider_line_view;

		public static final int accessType = com.huawei.smarthome.hilinkapi.R.id.accessType;

		public static final int accessType_master = com.huawei.smarthome.hilinkapi.R.id.accessType_master;

		public static final int dialog_list_view = com.huawei.smarthome.hilinkapi.R.id.dialog_list_view;

		public static final int dialog_device_title = com.huawei.smarthome.hilinkapi.R.id.dialog_device_title;

		public static final int dialog_gap_view = com.huawei.smarthome.hilinkapi.R.id.dialog_gap_view;

		public static final int account_red = com.huawei.smarthome.hilinkapi.R.id.account_red;

		public static final int appsize_textview = com.huawei.smarthome.hilinkapi.R.id.appsize_textview;

		public static final int allsize_textview = com.huawei.smarthome.hilinkapi.R.id.allsize_textview;

		public static final int delete = com.huawei.smarthome.hilinkapi.R.id.delete;

		public static final int divider = com.huawei.smarthome.hilinkapi.R.id.divider;

		public static final int assistant_wan_ll = com.huawei.smarthome.hilinkapi.R.id.assistant_wan_ll;

		public static final int assistant_wan_name_tv = com.huawei.smarthome.hilinkapi.R.id.assistant_wan_name_tv;

		public static final int action = com.huawei.smarthome.hilinkapi.R.id.action;

		public static final int data_roaming_layout = com.huawei.smarthome.hilinkapi.R.id.data_roaming_layout;

		public static final int data_roaming_slip_btn = com.huawei.smarthome.hilinkapi.R.id.data_roaming_slip_btn;

		public static final int btn_layout = com.huawei.smarthome.hilinkapi.R.id.btn_layout;

		public static final int arrow_behavior = com.huawei.smarthome.hilinkapi.R.id.arrow_behavior;

		public static final int cancel_imageview = com.huawei.smarthome.hilinkapi.R.id.cancel_imageview;

		public static final int dialog_content = com.huawei.smarthome.hilinkapi.R.id.dialog_content;

		public static final int dialog_content_tv = com.huawei.smarthome.hilinkapi.R.id.dialog_content_tv;

		public static final int communication_mode_layout = com.huawei.smarthome.hilinkapi.R.id.communication_mode_layout;

		public static final int divider_wps = com.huawei.smarthome.hilinkapi.R.id.divider_wps;

		public static final int all = com.huawei.smarthome.hilinkapi.R.id.all;

		public static final int app_recycle_view1 = com.huawei.smarthome.hilinkapi.R.id.app_recycle_view1;

		public static final int app_recycle_view2 = com.huawei.smarthome.hilinkapi.R.id.app_recycle_view2;

		public static final int app_recycle_view3 = com.huawei.smarthome.hilinkapi.R.id.app_recycle_view3;

		public static final int base_device_layout_title_setting = com.huawei.smarthome.hilinkapi.R.id.base_device_layout_title_setting;

		public static final int bottom = com.huawei.smarthome.hilinkapi.R.id.bottom;

		public static final int bottomPanel = com.huawei.smarthome.hilinkapi.R.id.bottomPanel;

		public static final int bottom_lay = com.huawei.smarthome.hilinkapi.R.id.bottom_lay;

		public static final int connect_setting_layout = com.huawei.smarthome.hilinkapi.R.id.connect_setting_layout;

		public static final int content = com.huawei.smarthome.hilinkapi.R.id.content;

		public static final int custom = com.huawei.smarthome.hilinkapi.R.id.custom;

		public static final int data_skytone_switch_layout = com.huawei.smarthome.hilinkapi.R.id.data_skytone_switch_layout;

		public static final int fullscreen = com.huawei.smarthome.hilinkapi.R.id.fullscreen;

		public static final int hms_message_text = com.huawei.smarthome.hilinkapi.R.id.hms_message_text;

        public static final int wifi6_layout_5 = com.huawei.smarthome.hilinkapi.R.id.wifi6_layout_5;

        public static final int wifi6_5g_text = com.huawei.smarthome.hilinkapi.R.id.wifi6_5g_text;

        public static final int wifi6_button_5 = com.huawei.smarthome.hilinkapi.R.id.wifi6_button_5;

        public static final int wifi6_layout_2 = com.huawei.smarthome.hilinkapi.R.id.wifi6_layout_2;

        public static final int wifi6_2g_text = com.huawei.smarthome.hilinkapi.R.id.wifi6_2g_text;

        public static final int wifi6_button_2 = com.huawei.smarthome.hilinkapi.R.id.wifi6_button_2;

        public static final int wlan_setting_layout = com.huawei.smarthome.hilinkapi.R.id.wlan_setting_layout;

        public static final int wifi6_layout = com.huawei.smarthome.hilinkapi.R.id.wifi6_layout;

        public static final int wps_connect_layout = com.huawei.smarthome.hilinkapi.R.id.wps_connect_layout;

        public static final int wps_connect_setting_layout = com.huawei.smarthome.hilinkapi.R.id.wps_connect_setting_layout;

        public static final int webview_exception_tv = com.huawei.smarthome.hilinkapi.R.id.webview_exception_tv;

        public static final int webview_exception_tv1 = com.huawei.smarthome.hilinkapi.R.id.webview_exception_tv1;

        public static final int webview_exception_tv2 = com.huawei.smarthome.hilinkapi.R.id.webview_exception_tv2;
    }

    public static final class drawable
    {
        public static final int btn_cancle_drawable = com.huawei.smarthome.hilinkapi.R.drawable.btn_cancle_drawable;

        public static final int ic_mbb_selectall = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_selectall;

        public static final int ic_mbb_selectall_disable = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_selectall_disable;

        public static final int air_inner_shader = com.huawei.smarthome.hilinkapi.R.drawable.air_inner_shader;

        public static final int add_game_bg = com.huawei.smarthome.hilinkapi.R.drawable.add_game_bg;

        public static final int add_bridge_circle = com.huawei.smarthome.hilinkapi.R.drawable.add_bridge_circle;

        public static final int add_router_guide_check = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_check;

        public static final int add_router_guide_sencond_router_step_one = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_router_step_one;

        public static final int add_router_guide_sencond_router_step_two = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_router_step_two;

        public static final int add_router_guide_sencond_on = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_on;

        public static final int add_router_guide_sencond_off = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_off;

        public static final int brand_offline_phone_amazon = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_amazon;

        public static final int brand_offline_phone_apple = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_apple;

        public static final int brand_offline_phone_asus = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_asus;

        public static final int brand_offline_phone_blackberry = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_blackberry;

        public static final int brand_offline_phone_coolpad = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_coolpad;

        public static final int brand_offline_phone_dlink = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_dlink;

        public static final int brand_offline_phone_360 = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_360;

        public static final int brand_offline_phone_gee = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_gee;

        public static final int brand_offline_phone_google = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_google;

        public static final int brand_offline_device_amazon = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_amazon;

        public static final int brand_offline_device_apple = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_apple;

        public static final int brand_offline_device_asus = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_asus;

        public static final int brand_offline_device_blackberry = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_blackberry;

        public static final int brand_offline_device_coolpad = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_coolpad;

        public static final int brand_offline_device_dlink = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_dlink;

        public static final int brand_offline_device_360 = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_360;

        public static final int brand_offline_device_gee = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_gee;

        public static final int brand_offline_device_google = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_google;

        public static final int brand_offline_device_honor = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_honor;

        public static final int brand_offline_device_htc = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_htc;

        public static final int brand_offline_device_huawei = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_huawei;

        public static final int brand_offline_device_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_lenovo;

        public static final int brand_offline_device_letv = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_letv;

        public static final int brand_offline_device_lg = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_lg;

        public static final int brand_offline_device_meizu = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_meizu;

        public static final int brand_offline_device_mercury = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_mercury;

        public static final int brand_offline_device_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_microsoft;

        public static final int brand_offline_device_miui = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_miui;

        public static final int brand_offline_device_moto = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_moto;

        public static final int brand_offline_device_netcore = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_netcore;

        public static final int brand_offline_device_netgear = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_netgear;

        public static final int brand_offline_device_nokia = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_nokia;

        public static final int brand_offline_device_nubia = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_nubia;

        public static final int brand_offline_device_oppo = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_oppo;

        public static final int brand_offline_device_samsung = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_samsung;

        public static final int brand_offline_device_sony = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_sony;

        public static final int brand_offline_device_tcl = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_tcl;

        public static final int brand_offline_device_tenda = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_tenda;

        public static final int brand_offline_device_tplink = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_tplink;

        public static final int brand_offline_device_vivo = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_vivo;

        public static final int brand_offline_device_zte = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_zte;

        public static final int brand_offline_device_lan = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_lan;

        public static final int brand_offline_phone_hisense = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_hisense;

        public static final int brand_offline_phone_ericsson = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_ericsson;

        public static final int brand_block_phone_amazon = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_amazon;

        public static final int brand_block_phone_apple = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_apple;

        public static final int brand_block_phone_asus = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_asus;

        public static final int brand_block_phone_blackberry = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_blackberry;

        public static final int brand_block_phone_coolpad = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_coolpad;

        public static final int brand_block_phone_dlink = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_dlink;

        public static final int brand_block_phone_360 = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_360;

        public static final int brand_block_phone_gee = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_gee;

        public static final int brand_block_phone_google = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_google;

        public static final int brand_block_phone_honor = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_honor;

        public static final int brand_block_phone_htc = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_htc;

        public static final int brand_block_phone_huawei = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_huawei;

        public static final int brand_block_phone_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_lenovo;

        public static final int brand_block_phone_letv = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_letv;

        public static final int brand_block_phone_lg = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_lg;

        public static final int brand_block_phone_meizu = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_meizu;

        public static final int brand_block_phone_mercury = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_mercury;

        public static final int brand_block_phone_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_microsoft;

        public static final int brand_block_phone_miui = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_miui;

        public static final int brand_block_phone_moto = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_moto;

        public static final int brand_block_phone_netcore = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_netcore;

        public static final int brand_block_phone_netgear = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_netgear;

        public static final int brand_block_phone_nokia = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_nokia;

        public static final int brand_block_phone_nubia = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_nubia;

        public static final int brand_block_phone_oppo = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_oppo;

        public static final int brand_block_phone_samsung = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_samsung;

        public static final int brand_block_phone_sony = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_sony;

        public static final int brand_block_phone_tcl = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_tcl;

        public static final int brand_block_phone_tenda = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_tenda;

        public static final int brand_block_phone_tplink = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_tplink;

        public static final int brand_block_phone_vivo = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_vivo;

        public static final int brand_block_phone_zte = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_zte;

        public static final int brand_block_device_amazon = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_amazon;

        public static final int brand_block_device_apple = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_apple;

        public static final int brand_block_device_asus = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_asus;

        public static final int brand_block_device_blackberry = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_blackberry;

        public static final int brand_block_device_coolpad = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_coolpad;

        public static final int brand_block_device_dlink = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_dlink;

        public static final int brand_block_device_360 = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_360;

        public static final int brand_block_device_gee = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_gee;

        public static final int brand_block_device_google = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_google;

        public static final int brand_block_device_honor = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_honor;

        public static final int brand_block_device_htc = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_htc;

        public static final int brand_block_device_huawei = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_huawei;

        public static final int brand_block_device_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_lenovo;

        public static final int brand_block_device_letv = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_letv;

        public static final int brand_block_device_lg = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_lg;

        public static final int brand_block_device_meizu = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_meizu;

        public static final int brand_block_device_mercury = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_mercury;

        public static final int brand_block_device_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_microsoft;

        public static final int brand_block_device_miui = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_miui;

        public static final int brand_block_device_moto = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_moto;

        public static final int brand_block_device_netcore = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_netcore;

        public static final int brand_block_device_netgear = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_netgear;

        public static final int brand_block_device_nokia = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_nokia;

        public static final int brand_block_device_nubia = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_nubia;

        public static final int brand_block_device_oppo = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_oppo;

        public static final int brand_block_device_samsung = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_samsung;

        public static final int brand_block_device_sony = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_sony;

        public static final int brand_block_device_tcl = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_tcl;

        public static final int brand_block_device_tenda = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_tenda;

        public static final int brand_block_device_tplink = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_tplink;

        public static final int brand_block_device_vivo = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_vivo;

        public static final int brand_block_device_zte = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_zte;

        public static final int brand_block_device_lan = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_lan;

        public static final int brand_block_phone_skyworth =com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_skyworth;

        public static final int bg_frame = com.huawei.smarthome.hilinkapi.R.drawable.bg_frame;

        public static final int bg_dash_line = com.huawei.smarthome.hilinkapi.R.drawable.bg_dash_line;

        public static final int blue_round_bg = com.huawei.smarthome.hilinkapi.R.drawable.blue_round_bg;

        public static final int aircleaner_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_xiaomi;

        public static final int aircleaner_hp = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_hp;

        public static final int aircleaner_sharp = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_sharp;

        public static final int airconditioner_gree = com.huawei.smarthome.hilinkapi.R.drawable.airconditioner_gree;

        public static final int airconditioner_common = com.huawei.smarthome.hilinkapi.R.drawable.airconditioner_common;

        public static final int add_device_tip_normal = com.huawei.smarthome.hilinkapi.R.drawable.add_device_tip_normal;

        public static final int airconditioner_midea = com.huawei.smarthome.hilinkapi.R.drawable.airconditioner_midea;

        public static final int aircleaner_haier = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_haier;

        public static final int back_btn_arr = com.huawei.smarthome.hilinkapi.R.drawable.back_btn_arr;

        public static final int aircleaner_common = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_common;

        public static final int alert_dialog_bg = com.huawei.smarthome.hilinkapi.R.drawable.alert_dialog_bg;

        public static final int black_circular = com.huawei.smarthome.hilinkapi.R.drawable.black_circular;

        public static final int app_update_loading011 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading011;

        public static final int all_choosed = com.huawei.smarthome.hilinkapi.R.drawable.all_choosed;

        public static final int app_btn_normal = com.huawei.smarthome.hilinkapi.R.drawable.app_btn_normal;

        public static final int add_device_tip_radius_bg = com.huawei.smarthome.hilinkapi.R.drawable.add_device_tip_radius_bg;

        public static final int aircleaner_philips = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_philips;

        public static final int add_button_drawable = com.huawei.smarthome.hilinkapi.R.drawable.add_button_drawable;

        public static final int bg_device_switch_list = com.huawei.smarthome.hilinkapi.R.drawable.bg_device_switch_list;

        public static final int app_update_loading007 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading007;

        public static final int app_update_loading004 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading004;

        public static final int back_btn_blue_arr = com.huawei.smarthome.hilinkapi.R.drawable.back_btn_blue_arr;

        public static final int bg_new = com.huawei.smarthome.hilinkapi.R.drawable.bg_new;

        public static final int bg_online_course_half_circle = com.huawei.smarthome.hilinkapi.R.drawable.bg_online_course_half_circle;

        public static final int airconditioner_haier = com.huawei.smarthome.hilinkapi.R.drawable.airconditioner_haier;

        public static final int arrow_signal = com.huawei.smarthome.hilinkapi.R.drawable.arrow_signal;

        public static final int back_btn_download = com.huawei.smarthome.hilinkapi.R.drawable.back_btn_download;

        public static final int bg_home_off_device = com.huawei.smarthome.hilinkapi.R.drawable.bg_home_off_device;

        public static final int app_update_loading008 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading008;

        public static final int back_router_int = com.huawei.smarthome.hilinkapi.R.drawable.back_router_int;

        public static final int bg_online_course_background = com.huawei.smarthome.hilinkapi.R.drawable.bg_online_course_background;

        public static final int bg_online_course_circle_line = com.huawei.smarthome.hilinkapi.R.drawable.bg_online_course_circle_line;

        public static final int bj_led = com.huawei.smarthome.hilinkapi.R.drawable.bj_led;

        public static final int add_device_mac_item_click_bg = com.huawei.smarthome.hilinkapi.R.drawable.add_device_mac_item_click_bg;

        public static final int app_default_icon = com.huawei.smarthome.hilinkapi.R.drawable.app_default_icon;

        public static final int aircleaner_midea = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_midea;

        public static final int app_update_loading012 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading012;

        public static final int app_update_loading013 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading013;

        public static final int app_update_loading014 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading014;

        public static final int app_update_loading001 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading001;

        public static final int app_update_loading002 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading002;

        public static final int app_update_loading003 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading003;

        public static final int app_update_loading009 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading009;

        public static final int app_update_loading010 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading010;

        public static final int app_update_loading005 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading005;

        public static final int app_update_loading006 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading006;

        public static final int app_icon = com.huawei.smarthome.hilinkapi.R.drawable.app_icon;

        public static final int app_logo = com.huawei.smarthome.hilinkapi.R.drawable.app_logo;

        public static final int app_logo_little = com.huawei.smarthome.hilinkapi.R.drawable.app_logo_little;

		public static final int huawei_ws6500_10_black = com.huawei.smarthome.hilinkapi.R.drawable.huawei_ws6500_10_black;

		public static final int hunt_item_router_bg = com.huawei.smarthome.hilinkapi.R.drawable.hunt_item_router_bg;

		public static final int hunt_click = com.huawei.smarthome.hilinkapi.R.drawable.hunt_click;;

		public static final int hunt_wodejiangping_kong = com.huawei.smarthome.hilinkapi.R.drawable.hunt_wodejiangping_kong;

		public static final int hunt_first_bt_bg_shape = com.huawei.smarthome.hilinkapi.R.drawable.hunt_first_bt_bg_shape;

		public static final int hunt_share_bt = com.huawei.smarthome.hilinkapi.R.drawable.hunt_share_bt;

		public static final int hunt_reward_bg_share = com.huawei.smarthome.hilinkapi.R.drawable.hunt_reward_bg_share;

		public static final int hunt_reward_bg_exchange = com.huawei.smarthome.hilinkapi.R.drawable.hunt_reward_bg_exchange;

		public static final int hunt_sure_btn = com.huawei.smarthome.hilinkapi.R.drawable.hunt_sure_btn;

		public static final int hunt_time_shape = com.huawei.smarthome.hilinkapi.R.drawable.hunt_time_shape;

		public static final int hunt_click_shape = com.huawei.smarthome.hilinkapi.R.drawable.hunt_click_shape;

		public static final int hunt_rule_time_shape = com.huawei.smarthome.hilinkapi.R.drawable.hunt_rule_time_shape;

		public static final int hunt_rule_shape = com.huawei.smarthome.hilinkapi.R.drawable.hunt_rule_shape;

		public static final int hunt_rule_konw_bt_shape = com.huawei.smarthome.hilinkapi.R.drawable.hunt_rule_konw_bt_shape;

		public static final int huodongguize = com.huawei.smarthome.hilinkapi.R.drawable.huodongguize;

		public static final int hwid_auth_button_background = com.huawei.smarthome.hilinkapi.R.drawable.hwid_auth_button_background;

		public static final int hwid_auth_button_normal = com.huawei.smarthome.hilinkapi.R.drawable.hwid_auth_button_normal;

		public static final int hwid_auth_button_round_black = com.huawei.smarthome.hilinkapi.R.drawable.hwid_auth_button_round_black;

		public static final int hwid_auth_button_round_normal = com.huawei.smarthome.hilinkapi.R.drawable.hwid_auth_button_round_normal;

		public static final int hwid_auth_button_round_white = com.huawei.smarthome.hilinkapi.R.drawable.hwid_auth_button_round_white;

		public static final int hwid_auth_button_white = com.huawei.smarthome.hilinkapi.R.drawable.hwid_auth_button_white;

		public static final int ic_360 = com.huawei.smarthome.hilinkapi.R.drawable.ic_360;

        public static final int ic_51talk = com.huawei.smarthome.hilinkapi.R.drawable.ic_51talk;

        public static final int ic_account_setting = com.huawei.smarthome.hilinkapi.R.drawable.ic_account_setting;

        public static final int ic_account_setting_72dp = com.huawei.smarthome.hilinkapi.R.drawable.ic_account_setting_72dp;

        public static final int ic_add = com.huawei.smarthome.hilinkapi.R.drawable.ic_add;

        public static final int ic_add_black = com.huawei.smarthome.hilinkapi.R.drawable.ic_add_black;

        public static final int ic_add_router = com.huawei.smarthome.hilinkapi.R.drawable.ic_add_router;

        public static final int ic_add_shebei = com.huawei.smarthome.hilinkapi.R.drawable.ic_add_shebei;

        public static final int ic_advanced_setting_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_advanced_setting_normal;

        public static final int ic_advanced_setting_pressed = com.huawei.smarthome.hilinkapi.R.drawable.ic_advanced_setting_pressed;

        public static final int ic_aiqiyi = com.huawei.smarthome.hilinkapi.R.drawable.ic_aiqiyi;

        public static final int ic_air = com.huawei.smarthome.hilinkapi.R.drawable.ic_air;

        public static final int ic_aircourse = com.huawei.smarthome.hilinkapi.R.drawable.ic_aircourse;

        public static final int ic_aizuoye = com.huawei.smarthome.hilinkapi.R.drawable.ic_aizuoye;

        public static final int ic_app = com.huawei.smarthome.hilinkapi.R.drawable.ic_app;

        public static final int ic_app_bar_back_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_app_bar_back_normal;

        public static final int ic_app_bar_back_press = com.huawei.smarthome.hilinkapi.R.drawable.ic_app_bar_back_press;

        public static final int ic_app_bar_number = com.huawei.smarthome.hilinkapi.R.drawable.ic_app_bar_number;

        public static final int ic_app_logo_little_new = com.huawei.smarthome.hilinkapi.R.drawable.ic_app_logo_little_new;

        public static final int ic_app_logo_new = com.huawei.smarthome.hilinkapi.R.drawable.ic_app_logo_new;

        public static final int ic_app_red_tip = com.huawei.smarthome.hilinkapi.R.drawable.ic_app_red_tip;

        public static final int ic_apply_fail = com.huawei.smarthome.hilinkapi.R.drawable.ic_apply_fail;

        public static final int ic_appstore = com.huawei.smarthome.hilinkapi.R.drawable.ic_appstore;

        public static final int ic_arrow = com.huawei.smarthome.hilinkapi.R.drawable.ic_arrow;

        public static final int ic_arrow_right12 = com.huawei.smarthome.hilinkapi.R.drawable.ic_arrow_right12;

        public static final int ic_arrow_right_12 = com.huawei.smarthome.hilinkapi.R.drawable.ic_arrow_right_12;

        public static final int ic_back_normal_arr = com.huawei.smarthome.hilinkapi.R.drawable.ic_back_normal_arr;

        public static final int ic_back_white = com.huawei.smarthome.hilinkapi.R.drawable.ic_back_white;

        public static final int ic_back_white_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_back_white_normal;

        public static final int ic_back_white_press = com.huawei.smarthome.hilinkapi.R.drawable.ic_back_white_press;

        public static final int ic_baicizhan = com.huawei.smarthome.hilinkapi.R.drawable.ic_baicizhan;

        public static final int ic_baidu = com.huawei.smarthome.hilinkapi.R.drawable.ic_baidu;

        public static final int ic_baidulei_shipin = com.huawei.smarthome.hilinkapi.R.drawable.ic_baidulei_shipin;

        public static final int ic_baohu = com.huawei.smarthome.hilinkapi.R.drawable.ic_baohu;

        public static final int ic_benghuai3 = com.huawei.smarthome.hilinkapi.R.drawable.ic_benghuai3;

        public static final int ic_big01 = com.huawei.smarthome.hilinkapi.R.drawable.ic_big01;

        public static final int ic_big02 = com.huawei.smarthome.hilinkapi.R.drawable.ic_big02;

        public static final int ic_big03 = com.huawei.smarthome.hilinkapi.R.drawable.ic_big03;

        public static final int ic_big04 = com.huawei.smarthome.hilinkapi.R.drawable.ic_big04;

        public static final int ic_big05 = com.huawei.smarthome.hilinkapi.R.drawable.ic_big05;

        public static final int ic_big06 = com.huawei.smarthome.hilinkapi.R.drawable.ic_big06;

        public static final int ic_big07 = com.huawei.smarthome.hilinkapi.R.drawable.ic_big07;

        public static final int ic_big08 = com.huawei.smarthome.hilinkapi.R.drawable.ic_big08;

        public static final int ic_big_unknown = com.huawei.smarthome.hilinkapi.R.drawable.ic_big_unknown;

        public static final int ic_bilanhangxian = com.huawei.smarthome.hilinkapi.R.drawable.ic_bilanhangxian;

        public static final int ic_bilibili = com.huawei.smarthome.hilinkapi.R.drawable.ic_bilibili;

        public static final int ic_biying = com.huawei.smarthome.hilinkapi.R.drawable.ic_biying;

        public static final int ic_blue_down = com.huawei.smarthome.hilinkapi.R.drawable.ic_blue_down;

        public static final int ic_blue_nor = com.huawei.smarthome.hilinkapi.R.drawable.ic_blue_nor;

        public static final int ic_blue_up = com.huawei.smarthome.hilinkapi.R.drawable.ic_blue_up;

        public static final int ic_bobo = com.huawei.smarthome.hilinkapi.R.drawable.ic_bobo;

        public static final int ic_buluochongtu = com.huawei.smarthome.hilinkapi.R.drawable.ic_buluochongtu;

        public static final int ic_camera_head = com.huawei.smarthome.hilinkapi.R.drawable.ic_camera_head;

        public static final int ic_cancel_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_cancel_normal;

        public static final int ic_cancel_pressed = com.huawei.smarthome.hilinkapi.R.drawable.ic_cancel_pressed;

        public static final int ic_cesu_of = com.huawei.smarthome.hilinkapi.R.drawable.ic_cesu_of;

        public static final int ic_cfg_pwd = com.huawei.smarthome.hilinkapi.R.drawable.ic_cfg_pwd;

        public static final int ic_child_save_shortcut = com.huawei.smarthome.hilinkapi.R.drawable.ic_child_save_shortcut;

        public static final int ic_chuangzaoyumofa = com.huawei.smarthome.hilinkapi.R.drawable.ic_chuangzaoyumofa;

        public static final int ic_chuanyuehuoxian = com.huawei.smarthome.hilinkapi.R.drawable.ic_chuanyuehuoxian;

        public static final int ic_chushouzhibo = com.huawei.smarthome.hilinkapi.R.drawable.ic_chushouzhibo;

        public static final int ic_circle_choose = com.huawei.smarthome.hilinkapi.R.drawable.ic_circle_choose;

        public static final int ic_classify_folder = com.huawei.smarthome.hilinkapi.R.drawable.ic_classify_folder;

        public static final int ic_classify_history = com.huawei.smarthome.hilinkapi.R.drawable.ic_classify_history;

        public static final int ic_classify_sdcard = com.huawei.smarthome.hilinkapi.R.drawable.ic_classify_sdcard;

        public static final int ic_classify_storage = com.huawei.smarthome.hilinkapi.R.drawable.ic_classify_storage;

        public static final int ic_cloud = com.huawei.smarthome.hilinkapi.R.drawable.ic_cloud;

        public static final int ic_collection_castscreen = com.huawei.smarthome.hilinkapi.R.drawable.ic_collection_castscreen;

        public static final int ic_cookie_small = com.huawei.smarthome.hilinkapi.R.drawable.ic_cookie_small;

        public static final int ic_dahuaxiyou = com.huawei.smarthome.hilinkapi.R.drawable.ic_dahuaxiyou;

        public static final int ic_date_arrows_left = com.huawei.smarthome.hilinkapi.R.drawable.ic_date_arrows_left;

        public static final int ic_date_arrows_right = com.huawei.smarthome.hilinkapi.R.drawable.ic_date_arrows_right;

        public static final int ic_delete_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_delete_normal;

        public static final int ic_delete_press = com.huawei.smarthome.hilinkapi.R.drawable.ic_delete_press;

        public static final int ic_delete_x = com.huawei.smarthome.hilinkapi.R.drawable.ic_delete_x;

        public static final int ic_deviceversion_new = com.huawei.smarthome.hilinkapi.R.drawable.ic_deviceversion_new;

        public static final int ic_dingding = com.huawei.smarthome.hilinkapi.R.drawable.ic_dingding;

        public static final int ic_diwurenge = com.huawei.smarthome.hilinkapi.R.drawable.ic_diwurenge;

        public static final int ic_douyin = com.huawei.smarthome.hilinkapi.R.drawable.ic_douyin;

        public static final int ic_douyu = com.huawei.smarthome.hilinkapi.R.drawable.ic_douyu;

        public static final int ic_duoshan = com.huawei.smarthome.hilinkapi.R.drawable.ic_duoshan;

        public static final int ic_eco_setting = com.huawei.smarthome.hilinkapi.R.drawable.ic_eco_setting;

        public static final int ic_eco_setting_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_eco_setting_normal;

        public static final int ic_eco_setting_press = com.huawei.smarthome.hilinkapi.R.drawable.ic_eco_setting_press;

        public static final int ic_edit_black = com.huawei.smarthome.hilinkapi.R.drawable.ic_edit_black;

        public static final int ic_empty = com.huawei.smarthome.hilinkapi.R.drawable.ic_empty;

        public static final int ic_empty_yingyong = com.huawei.smarthome.hilinkapi.R.drawable.ic_empty_yingyong;

        public static final int ic_emui_home_hilink = com.huawei.smarthome.hilinkapi.R.drawable.ic_emui_home_hilink;

        public static final int ic_emui_home_wifi_mode = com.huawei.smarthome.hilinkapi.R.drawable.ic_emui_home_wifi_mode;

        public static final int ic_enter = com.huawei.smarthome.hilinkapi.R.drawable.ic_enter;

        public static final int ic_enter2_dark = com.huawei.smarthome.hilinkapi.R.drawable.ic_enter2_dark;

        public static final int ic_ertongbaohu = com.huawei.smarthome.hilinkapi.R.drawable.ic_ertongbaohu;

        public static final int ic_expection = com.huawei.smarthome.hilinkapi.R.drawable.ic_expection;

        public static final int ic_feishu = com.huawei.smarthome.hilinkapi.R.drawable.ic_feishu;

        public static final int ic_fenghuangzixun = com.huawei.smarthome.hilinkapi.R.drawable.ic_fenghuangzixun;

        public static final int ic_fengyundaoxingdong = com.huawei.smarthome.hilinkapi.R.drawable.ic_fengyundaoxingdong;

        public static final int ic_folder = com.huawei.smarthome.hilinkapi.R.drawable.ic_folder;

        public static final int ic_forbidden = com.huawei.smarthome.hilinkapi.R.drawable.ic_forbidden;

        public static final int ic_galaxy_store = com.huawei.smarthome.hilinkapi.R.drawable.ic_galaxy_store;

        public static final int ic_game_24dp = com.huawei.smarthome.hilinkapi.R.drawable.ic_game_24dp;

        public static final int ic_game_72dp = com.huawei.smarthome.hilinkapi.R.drawable.ic_game_72dp;

        public static final int ic_game_public_loss = com.huawei.smarthome.hilinkapi.R.drawable.ic_game_public_loss;

        public static final int ic_game_public_speed = com.huawei.smarthome.hilinkapi.R.drawable.ic_game_public_speed;

        public static final int ic_game_public_time = com.huawei.smarthome.hilinkapi.R.drawable.ic_game_public_time;

        public static final int ic_gensheixue = com.huawei.smarthome.hilinkapi.R.drawable.ic_gensheixue;

        public static final int ic_gonglve = com.huawei.smarthome.hilinkapi.R.drawable.ic_gonglve;

        public static final int ic_google = com.huawei.smarthome.hilinkapi.R.drawable.ic_google;

        public static final int ic_great = com.huawei.smarthome.hilinkapi.R.drawable.ic_great;

        public static final int ic_green_nor = com.huawei.smarthome.hilinkapi.R.drawable.ic_green_nor;

        public static final int ic_greenchannel_add = com.huawei.smarthome.hilinkapi.R.drawable.ic_greenchannel_add;

        public static final int ic_greenlight_intelligence = com.huawei.smarthome.hilinkapi.R.drawable.ic_greenlight_intelligence;

        public static final int ic_guangrongshiming = com.huawei.smarthome.hilinkapi.R.drawable.ic_guangrongshiming;

        public static final int ic_guide_finish = com.huawei.smarthome.hilinkapi.R.drawable.ic_guide_finish;

        public static final int ic_guide_offline = com.huawei.smarthome.hilinkapi.R.drawable.ic_guide_offline;

        public static final int ic_guojiazhongxiaoxuewangluoyunketang = com.huawei.smarthome.hilinkapi.R.drawable.ic_guojiazhongxiaoxuewangluoyunketang;

        public static final int ic_haokan = com.huawei.smarthome.hilinkapi.R.drawable.ic_haokan;

        public static final int ic_haoweilaizhiboyun = com.huawei.smarthome.hilinkapi.R.drawable.ic_haoweilaizhiboyun;

        public static final int ic_heimingdan = com.huawei.smarthome.hilinkapi.R.drawable.ic_heimingdan;

        public static final int ic_help = com.huawei.smarthome.hilinkapi.R.drawable.ic_help;

        public static final int ic_hepingjingying = com.huawei.smarthome.hilinkapi.R.drawable.ic_hepingjingying;

        public static final int ic_hilink_device_hi = com.huawei.smarthome.hilinkapi.R.drawable.ic_hilink_device_hi;

        public static final int ic_hilink_device_offline_hi = com.huawei.smarthome.hilinkapi.R.drawable.ic_hilink_device_offline_hi;

        public static final int ic_history = com.huawei.smarthome.hilinkapi.R.drawable.ic_history;

        public static final int ic_home_item_sdcard = com.huawei.smarthome.hilinkapi.R.drawable.ic_home_item_sdcard;

        public static final int ic_home_more_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_home_more_normal;

        public static final int ic_home_refresh = com.huawei.smarthome.hilinkapi.R.drawable.ic_home_refresh;

        public static final int ic_home_warn = com.huawei.smarthome.hilinkapi.R.drawable.ic_home_warn;

        public static final int ic_honor_router = com.huawei.smarthome.hilinkapi.R.drawable.ic_honor_router;

        public static final int ic_huajiao = com.huawei.smarthome.hilinkapi.R.drawable.ic_huajiao;

        public static final int ic_huangshizhanzheng = com.huawei.smarthome.hilinkapi.R.drawable.ic_huangshizhanzheng;

        public static final int ic_huangyexingdong = com.huawei.smarthome.hilinkapi.R.drawable.ic_huangyexingdong;

        public static final int ic_huanledoudizhu = com.huawei.smarthome.hilinkapi.R.drawable.ic_huanledoudizhu;

        public static final int ic_huawei_wifi_extender_reset = com.huawei.smarthome.hilinkapi.R.drawable.ic_huawei_wifi_extender_reset;

        public static final int ic_huawei_yingyong = com.huawei.smarthome.hilinkapi.R.drawable.ic_huawei_yingyong;

        public static final int ic_huaweipay = com.huawei.smarthome.hilinkapi.R.drawable.ic_huaweipay;

        public static final int ic_hujiang = com.huawei.smarthome.hilinkapi.R.drawable.ic_hujiang;

        public static final int ic_huoguo = com.huawei.smarthome.hilinkapi.R.drawable.ic_huoguo;

        public static final int ic_huohuasiwei = com.huawei.smarthome.hilinkapi.R.drawable.ic_huohuasiwei;

        public static final int ic_huoshan = com.huawei.smarthome.hilinkapi.R.drawable.ic_huoshan;

        public static final int ic_huoying = com.huawei.smarthome.hilinkapi.R.drawable.ic_huoying;

        public static final int ic_huyazhibo = com.huawei.smarthome.hilinkapi.R.drawable.ic_huyazhibo;

        public static final int ic_img_list_sd = com.huawei.smarthome.hilinkapi.R.drawable.ic_img_list_sd;

        public static final int ic_img_list_usb = com.huawei.smarthome.hilinkapi.R.drawable.ic_img_list_usb;

        public static final int ic_infer = com.huawei.smarthome.hilinkapi.R.drawable.ic_infer;

        public static final int ic_input_close = com.huawei.smarthome.hilinkapi.R.drawable.ic_input_close;

        public static final int ic_input_close_disable = com.huawei.smarthome.hilinkapi.R.drawable.ic_input_close_disable;

        public static final int ic_input_display = com.huawei.smarthome.hilinkapi.R.drawable.ic_input_display;

        public static final int ic_input_display_disable = com.huawei.smarthome.hilinkapi.R.drawable.ic_input_display_disable;

        public static final int ic_insepction_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_insepction_normal;

        public static final int ic_insert_network_00 = com.huawei.smarthome.hilinkapi.R.drawable.ic_insert_network_00;

        public static final int ic_jingdong = com.huawei.smarthome.hilinkapi.R.drawable.ic_jingdong;

        public static final int ic_jinggao = com.huawei.smarthome.hilinkapi.R.drawable.ic_jinggao;

        public static final int ic_jinglingshengdian = com.huawei.smarthome.hilinkapi.R.drawable.ic_jinglingshengdian;

        public static final int ic_jinritoutiao = com.huawei.smarthome.hilinkapi.R.drawable.ic_jinritoutiao;

        public static final int ic_kaixinxiaoxiaole = com.huawei.smarthome.hilinkapi.R.drawable.ic_kaixinxiaoxiaole;

        public static final int ic_kandiankuaibao = com.huawei.smarthome.hilinkapi.R.drawable.ic_kandiankuaibao;

        public static final int ic_kuaishou = com.huawei.smarthome.hilinkapi.R.drawable.ic_kuaishou;

        public static final int ic_kugouzhibo = com.huawei.smarthome.hilinkapi.R.drawable.ic_kugouzhibo;

        public static final int ic_laifeng = com.huawei.smarthome.hilinkapi.R.drawable.ic_laifeng;

        public static final int ic_lan = com.huawei.smarthome.hilinkapi.R.drawable.ic_lan;

        public static final int ic_lately_apps = com.huawei.smarthome.hilinkapi.R.drawable.ic_lately_apps;

        public static final int ic_lately_archives = com.huawei.smarthome.hilinkapi.R.drawable.ic_lately_archives;

        public static final int ic_lately_audio = com.huawei.smarthome.hilinkapi.R.drawable.ic_lately_audio;

        public static final int ic_lately_picture = com.huawei.smarthome.hilinkapi.R.drawable.ic_lately_picture;

        public static final int ic_lately_txt = com.huawei.smarthome.hilinkapi.R.drawable.ic_lately_txt;

        public static final int ic_lately_unknown = com.huawei.smarthome.hilinkapi.R.drawable.ic_lately_unknown;

        public static final int ic_lately_videos = com.huawei.smarthome.hilinkapi.R.drawable.ic_lately_videos;

        public static final int ic_left = com.huawei.smarthome.hilinkapi.R.drawable.ic_left;

        public static final int ic_letao = com.huawei.smarthome.hilinkapi.R.drawable.ic_letao;
    }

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

        public static final int margin_4 = com.huawei.smarthome.hilinkapi.R.dimen.margin_4;

        public static final int margin_m = com.huawei.smarthome.hilinkapi.R.dimen.margin_m;

        public static final int margin_l = com.huawei.smarthome.hilinkapi.R.dimen.margin_l;

        public static final int mbb_dimen_0dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_0dp;

        public static final int margin_xs = com.huawei.smarthome.hilinkapi.R.dimen.margin_xs;

        public static final int padding_left_new = com.huawei.smarthome.hilinkapi.R.dimen.padding_left_new;

        public static final int padding_5 = com.huawei.smarthome.hilinkapi.R.dimen.padding_5;

        public static final int padding_10 = com.huawei.smarthome.hilinkapi.R.dimen.padding_10;

        public static final int padding_20 = com.huawei.smarthome.hilinkapi.R.dimen.padding_20;

        public static final int module_install_tx_size = com.huawei.smarthome.hilinkapi.R.dimen.module_install_tx_size;

        public static final int padding_3 = com.huawei.smarthome.hilinkapi.R.dimen.padding_3;

        public static final int padding_2 = com.huawei.smarthome.hilinkapi.R.dimen.padding_2;

        public static final int padding_15 = com.huawei.smarthome.hilinkapi.R.dimen.padding_15;

        public static final int menu_btn_left_space_emui5 =
            com.huawei.smarthome.hilinkapi.R.dimen.menu_btn_left_space_emui5;

        public static final int menu_layout_tv_drawable_padding =
            com.huawei.smarthome.hilinkapi.R.dimen.menu_layout_tv_drawable_padding;

        public static final int menu_btn_right_space = com.huawei.smarthome.hilinkapi.R.dimen.menu_btn_right_space;

        public static final int parent_control_footer_padding =
            com.huawei.smarthome.hilinkapi.R.dimen.parent_control_footer_padding;

        public static final int middle_menu_padding = com.huawei.smarthome.hilinkapi.R.dimen.middle_menu_padding;

        public static final int middle_item_top_padding =
            com.huawei.smarthome.hilinkapi.R.dimen.middle_item_top_padding;

        public static final int middle_menu_module_space =
            com.huawei.smarthome.hilinkapi.R.dimen.middle_menu_module_space;

        public static final int middle_item_bottom_padding =
            com.huawei.smarthome.hilinkapi.R.dimen.middle_item_bottom_padding;

        public static final int net_node_padding = com.huawei.smarthome.hilinkapi.R.dimen.net_node_padding;

        public static final int mbb_dimen_dialog_concise_emui9_padding_lr =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_dialog_concise_emui9_padding_lr;

        public static final int mbb_dimen_input_margin =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_input_margin;

        public static final int mbb_dimen_width_and_height =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_width_and_height;

        public static final int mbb_dimen_1 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_1;

        public static final int mbb_dimen_2 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_2;

        public static final int mbb_dimen_3 =com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_3;

        public static final int mbb_dimen_6 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_6;

        public static final int mbb_dimen_7 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_7;

        public static final int mbb_dimen_8 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_8;

        public static final int mbb_dimen_9 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_9;

        public static final int mbb_dimen_13 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_13;

        public static final int mbb_dimen_14 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_14;

        public static final int mbb_dimen_15 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_15;

        public static final int mbb_dimen_16 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_16;

        public static final int mbb_dimen_18 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_18;

        public static final int mbb_dimen_24 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_24;

        public static final int mbb_dimen_22 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_22;

        public static final int mbb_dimen_15dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_15dp;

        public static final int mbb_dimen_13dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_13dp;

        public static final int mbb_dimen_margin_10 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_10;

        public static final int mbb_dimen_margin_11 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_11;

        public static final int mbb_dimen_margin_12 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_12;

        public static final int mbb_dimen_margin_320 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_320;

        public static final int mbb_dimen_margin_20 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_20;

        public static final int mbb_dimen_margin_152 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_152;

        public static final int mbb_dimen_margin_64 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_64;

        public static final int mbb_dimen_margin_5 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_5;

        public static final int mbb_dimen_linearout_height =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_linearout_height;

        public static final int mbb_dimen_lineout_height =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_lineout_height;

        public static final int mbb_dimen_text_width =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_text_width;

        public static final int mbb_dimen_text_height =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_text_height;

        public static final int mbb_dimen_padding_bottom =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_padding_bottom;

        public static final int mbb_dimen_padding_top =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_padding_top;

        public static final int mbb_dimen_text_line_heigt =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_text_line_heigt;

        public static final int mbb_dimen_margintop =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margintop;

        public static final int mbb_dimen_marginbottom =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_marginbottom;

        public static final int mbb_dimen_line_height =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_line_height;

        public static final int mbb_dimen_height_30dp =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_height_30dp;

        public static final int mbb_dimen_over_17 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_over_17;

        public static final int mbb_dimen_message_list_50dp_height =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_list_50dp_height;

        public static final int mbb_dimen_msg_height_84dp =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_msg_height_84dp;

        public static final int mbb_dimen_height_scan =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_height_scan;

        public static final int mbb_dimen_sms_margin_space_left =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_sms_margin_space_left;

        public static final int mywifi_item_pw_height = 
        		com.huawei.smarthome.hilinkapi.R.dimen.mywifi_item_pw_height;

        public static final int mbb_dimen_message_item_show_margin = 
        		com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_item_show_margin;

        public static final int mbb_dimen_back_btn_left_space_emui10 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_back_btn_left_space_emui10;

        public static final int mbb_dimen_title_margin_left_space =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_margin_left_space;

        public static final int mbb_dimen_title_height_emui10 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_height_emui10;

        public static final int mbb_dimen_title_textsize_emui10 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_textsize_emui10;

        public static final int mbb_dimen_title_text_right_space =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_text_right_space;

        public static final int mbb_dimen_title_back_padding = 
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_back_padding;

        public static final int mbb_dimen_button_transparent_textsize_emui10 = 
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_button_transparent_textsize_emui10;

        public static final int mbb_dimen_message_delete_btn_layout = 
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_delete_btn_layout;

        public static final int mbb_dimen_message_btn_layout_height = 
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_btn_layout_height;

        public static final int mbb_dimen_padding_top_6 = 
        		com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_padding_top_6;

        public static final int mbb_dimen_s_textsize = 
        		com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_s_textsize;

        public static final int mbb_dimen_margin = 
        		com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin;

        public static final int mbb_dimen_message_new_text_cs_10_sp = 
        		com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_new_text_cs_10_sp;

        public static final int mbb_dimen_msg_number_size = 
        		com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_msg_number_size;

        public static final int mbb_dimen_over_20 = 
        		com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_over_20;

        public static final int mbb_dimen_message_create_layout_height = 
        		com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_create_layout_height;

        public static final int mbb_dimen_margin_4 =
        		com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_4;

        public static final int mbb_dimen_200 = 
        		com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_200;

        public static final int mbb_dimen_height_400 = 
        		com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_height_400;

        public static final int mbb_dimen_guest_network_cs_52_dp =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_guest_network_cs_52_dp;

        public static final int mbb_dimen_guest_network_btn_cs_180_dp = 
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_guest_network_btn_cs_180_dp;

        public static final int mbb_dimen_guest_network_marginstart_cs_19_dp = 
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_guest_network_marginstart_cs_19_dp;

        public static final int mbb_dimen_guest_network_rest_time_text =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_guest_network_rest_time_text;

        public static final int mbb_dimen_name_margin = 
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_name_margin;

        public static final int mbb_dimen_56 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_56;

        public static final int mbb_dimen_36 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_36;

        public static final int mbb_dimen_76 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_76;

        public static final int mbb_dimen_130 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_130;

        public static final int mbb_dimen_96 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_96;

        public static final int mbb_dimen_button_height_emui10 =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_button_height_emui10;

        public static final int mbb_dimen_27 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_27;

        public static final int mbb_dimen_manage_margin = 
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_manage_margin;

        public static final int mbb_dimen_manage_height = 
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_manage_height;

        public static final int mbb_dimen_signal_intensity_title_margin_left_space = 
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_signal_intensity_title_margin_left_space;

        public static final int mbb_dimen_signal_intensity_title_height =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_signal_intensity_title_height;

        public static final int mbb_dimen_64 = 
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_64;

        public static final int mbb_dimen_144 =
        		com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_144;

        public static final int mbb_dimen_main_weight_0_dp = 
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_main_weight_0_dp;

        public static final int mbb_dimen_34 = 
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_34;

        public static final int mbb_dimen_wifi_common_text_padding = 
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_wifi_common_text_padding;

        public static final int mbb_dimen_wifi_common_input_height = 
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_wifi_common_input_height;

        public static final int mbb_dimen_wifi_setting_tip_height = 
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_wifi_setting_tip_height;

        public static final int mbb_dimen_72 =
               com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_72;

        public static final int mbb_dimen_wifi_setting_connection_txt =
               com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_wifi_setting_connection_txt;

        public static final int mbb_dimen_2dp = 
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_2dp;

        public static final int mbb_dimen_qos_acceleration_progress_width = 
        		com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_qos_acceleration_progress_width;

        public static final int mbb_dimen_one_key_examine_progress_circle_width = 
        		com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_one_key_examine_progress_circle_width;

        public static final int mbb_dimen_double_net_diagnosis_other_image_width = 
        		com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_other_image_width;

        public static final int mbb_dimen_double_net_diagnosis_image_spacing_text = 
        		com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_image_spacing_text;

        public static final int mbb_dimen_double_net_diagnosis_image_description = 
        		com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_image_description;

        public static final int mbb_dimen_double_net_diagnosis_line_width = 
        		com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_line_width;

        public static final int mbb_dimen_double_net_diagnosis_line_height = 
        		com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_line_height;

        public static final int mbb_dimen_28 =
        		com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_28;

        public static final int mbb_dimen_height_360 = 
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_height_360;

        public static final int mbb_dimen_90 = 
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_90;

        public static final int mbb_dimen_devicelist_title_marginBottom = 
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_devicelist_title_marginBottom;

        public static final int mbb_dimen_devicelist_title_marginStart = 
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_devicelist_title_marginStart;

        public static final int mbb_dimen_router_rate_bottom_margin = 
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_router_rate_bottom_margin;

        public static final int mbb_dimen_router_tools_top_padding = 
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_router_tools_top_padding;

        public static final int mbb_dimen_double_net_diagnosis_button_text = 
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_button_text;

        public static final int mbb_dimen_double_net_diagnosis_prompt_text = 
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_prompt_text;

        public static final int mbb_dimen_double_net_diagnosis_paddtop = 
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_paddtop;

        public static final int mbb_dimen_double_net_diagnosis_image_height = 
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_image_height;

        public static final int mbb_dimen_double_net_diagnosis_image_width = 
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_image_width;

        public static final int mbb_dimen_double_net_diagnosis_content_sign = 
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_content_sign;

        public static final int mbb_dimen_round_progress_view_size =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_round_progress_view_size;

        public static final int mbb_dimen_round_progress_rect_width_emui9 = 
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_round_progress_rect_width_emui9;

        public static final int mbb_dimen_round_progress_rect_height_emui9 = 
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_round_progress_rect_height_emui9;

        public static final int mbb_dimen_40 =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_40;

        public static final int mbb_dimen_device_img_40dp =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_img_40dp;

        public static final int mbb_dimen_48 =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_48;

        public static final int mbb_dimen_21dp =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_21dp;

        public static final int mbb_dimen_device_led_top_title_big_margin_bottom =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_top_title_big_margin_bottom;

        public static final int mbb_dimen_device_led_pop_title_margin_left =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_pop_title_margin_left;

        public static final int mbb_dimen_device_led_top_title_height =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_top_title_height;

        public static final int mbb_dimen_device_led_time_item_height =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_time_item_height;

        public static final int mbb_dimen_device_led_time_drawable_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_time_drawable_padding;

        public static final int mbb_dimen_device_led_time_text_size =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_time_text_size;

        public static final int mbb_dimen_device_led_device_item_margin_top =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_device_item_margin_top;

        public static final int mbb_dimen_device_led_device_item_hieght =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_device_item_hieght;

        public static final int mbb_dimen_17 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_17;

        public static final int mbb_dimen_21 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_21;

        public static final int mbb_dimen_52 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_52;

        public static final int mbb_dimen_78 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_78;

        public static final int mbb_dimen_81 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_81;

        public static final int mbb_dimen_b_textsize =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_b_textsize;

        public static final int mbb_dimen_button_textsize_emui10 =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_button_textsize_emui10;

        public static final int mbb_dimen_no_login_button_width =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_no_login_button_width;

        public static final int mbb_dimen_title_margin =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_margin;

        public static final int mbb_dimen_update_circle_height =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_update_circle_height;

        public static final int mywifi_item_pading = com.huawei.smarthome.hilinkapi.R.dimen.mywifi_item_pading;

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

    public static final class color
    {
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

        public final static int mbb_color_tip_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_tip_text;

        public final static int mbb_color_tip_text_color = com.huawei.smarthome.hilinkapi.R.color.mbb_color_tip_text_color;

        public final static int mbb_color_title_text_new = com.huawei.smarthome.hilinkapi.R
                .color.mbb_color_title_text_new;

        public final static int mbb_color_unclickable_black_text = com.huawei.smarthome.hilinkapi.R
                .color.mbb_color_unclickable_black_text;

        public final static int mbb_color_unclickable_gray_text = com.huawei.smarthome.hilinkapi.R
                .color.mbb_color_unclickable_gray_text;

        public final static int mbb_color_wifi_optimize_current_excellent = com.huawei.smarthome.hilinkapi.R
                .color.mbb_color_wifi_optimize_current_excellent;

        public final static int mbb_color_wifi_optimize_current_good = com.huawei.smarthome.hilinkapi.R
                .color.mbb_color_wifi_optimize_current_good;

        public final static int mbb_color_wifi_optimize_current_poor = com.huawei.smarthome.hilinkapi.R
                .color.mbb_color_wifi_optimize_current_poor;

        public final static int mbb_color_wifi_optimize_progress_background = com.huawei.smarthome.hilinkapi.R
                .color.mbb_color_wifi_optimize_progress_background;

        public final static int mbb_color_wifi_optimize_progress_normal_background = com.huawei.smarthome.hilinkapi.R
                .color.mbb_color_wifi_optimize_progress_normal_background;

        public final static int mbb_color_wlan_qr_activity_background = com.huawei.smarthome.hilinkapi.R
                .color.mbb_color_wlan_qr_activity_background;

        public final static int mbb_color_wlan_qrcode_background = com.huawei.smarthome.hilinkapi.R
                .color.mbb_color_wlan_qrcode_background;

        public final static int mbb_dialog_btn_vertical_line = com.huawei.smarthome.hilinkapi.R
                .color.mbb_dialog_btn_vertical_line;

        public final static int mbb_dialog_button = com.huawei.smarthome.hilinkapi.R.color.mbb_dialog_button;

        public final static int mbb_dialog_text_edit = com.huawei.smarthome.hilinkapi.R.color.mbb_dialog_text_edit;

        public final static int mbb_dialog_text_hint = com.huawei.smarthome.hilinkapi.R.color.mbb_dialog_text_hint;

        public final static int mbb_dialog_title = com.huawei.smarthome.hilinkapi.R.color.mbb_dialog_title;

        public final static int mbb_layout_device_list_device_number = com.huawei.smarthome.hilinkapi.R
                .color.mbb_layout_device_list_device_number;

        public final static int mbb_layout_device_list_online_device_number = com.huawei.smarthome.hilinkapi.R
                .color.mbb_layout_device_list_online_device_number;

        public final static int mbb_layout_device_list_online_line_view = com.huawei.smarthome.hilinkapi.R
                .color.mbb_layout_device_list_online_line_view;

        public final static int mbb_main_fragment_bg = com.huawei.smarthome.hilinkapi.R.color.mbb_main_fragment_bg;

        public final static int mbb_selector_color_defense_text = com.huawei.smarthome.hilinkapi.R
                .color.mbb_selector_color_defense_text;

        public final static int mbb_statistics_status_normal = com.huawei.smarthome.hilinkapi.R
                .color.mbb_statistics_status_normal;

        public final static int mbb_statistics_status_over_threshold = com.huawei.smarthome.hilinkapi.R
                .color.mbb_statistics_status_over_threshold;

        public final static int mbb_statistics_status_overrun = com.huawei.smarthome.hilinkapi.R
                .color.mbb_statistics_status_overrun;

        public final static int menu_endable = com.huawei.smarthome.hilinkapi.R.color.menu_endable;

        public final static int menu_text_color = com.huawei.smarthome.hilinkapi.R.color.menu_text_color;

        public final static int menu_text_dis_color = com.huawei.smarthome.hilinkapi.R.color.menu_text_dis_color;

        public final static int menu_wifi_right_tv_color = com.huawei.smarthome.hilinkapi.R.color.menu_wifi_right_tv_color;

        public final static int mobile_device_update_version_stat = com.huawei.smarthome.hilinkapi.R
                .color.mobile_device_update_version_stat;

        public final static int navigation_bg = com.huawei.smarthome.hilinkapi.R.color.navigation_bg;

        public final static int normal_backgroud = com.huawei.smarthome.hilinkapi.R.color.normal_backgroud;

        public final static int normal_backgroud_emui = com.huawei.smarthome.hilinkapi.R.color.normal_backgroud_emui;

        public final static int normal_background_router = com.huawei.smarthome.hilinkapi.R.color.normal_background_router;

        public final static int normal_divider_emui = com.huawei.smarthome.hilinkapi.R.color.normal_divider_emui;

        public final static int online_course_accelerate_anim_background = com.huawei.smarthome.hilinkapi.R
                .color.online_course_accelerate_anim_background;

        public final static int online_course_accelerate_text_end_color = com.huawei.smarthome.hilinkapi.R
                .color.online_course_accelerate_text_end_color;

        public final static int online_course_accelerate_text_start_color = com.huawei.smarthome.hilinkapi.R
                .color.online_course_accelerate_text_start_color;

        public final static int online_course_card_background = com.huawei.smarthome.hilinkapi.R
                .color.online_course_card_background;

        public final static int online_course_conhit_item_background_shape = com.huawei.smarthome.hilinkapi.R
                .color.online_course_conhit_item_background_shape;

        public final static int online_course_item_text_black_50alpha = com.huawei.smarthome.hilinkapi.R
                .color.online_course_item_text_black_50alpha;

        public final static int online_course_provider_text_black_66alpha = com.huawei.smarthome.hilinkapi.R
                .color.online_course_provider_text_black_66alpha;

        public final static int online_course_router_black_50alpha = com.huawei.smarthome.hilinkapi.R
                .color.online_course_router_black_50alpha;

        public final static int online_course_router_black_66alpha = com.huawei.smarthome.hilinkapi.R
                .color.online_course_router_black_66alpha;

        public final static int orange_bar_chart = com.huawei.smarthome.hilinkapi.R.color.orange_bar_chart;

        public final static int parent_control_add_bg = com.huawei.smarthome.hilinkapi.R.color.parent_control_add_bg;

        public final static int parent_ctrl_btm_bg = com.huawei.smarthome.hilinkapi.R.color.parent_ctrl_btm_bg;

        public final static int parent_ctrl_model_time_txt_color = com.huawei.smarthome.hilinkapi.R
                .color.parent_ctrl_model_time_txt_color;

        public final static int parent_ctrl_model_time_txt_sel = com.huawei.smarthome.hilinkapi.R
                .color.parent_ctrl_model_time_txt_sel;

        public final static int parent_ctrl_model_time_txt_sel2 = com.huawei.smarthome.hilinkapi.R
                .color.parent_ctrl_model_time_txt_sel2;

        public final static int parent_ctrl_time_pri_txt_color_1 = com.huawei.smarthome.hilinkapi.R
                .color.parent_ctrl_time_pri_txt_color_1;

        public final static int plugin_manager_uninstall = com.huawei.smarthome.hilinkapi.R
                .color.plugin_manager_uninstall;

        public final static int plugin_parent_control_del_time = com.huawei.smarthome.hilinkapi.R
                .color.plugin_parent_control_del_time;

        public final static int plugin_qos_20alpha_handcheck = com.huawei.smarthome.hilinkapi.R
                .color.plugin_qos_20alpha_handcheck;

        public final static int plugin_upgrade_check_end = com.huawei.smarthome.hilinkapi.R
                .color.plugin_upgrade_check_end;

        public final static int plugin_upgrade_check_start = com.huawei.smarthome.hilinkapi.R
                .color.plugin_upgrade_check_start;

        public final static int plugin_upgrade_progress_circle = com.huawei.smarthome.hilinkapi.R
                .color.plugin_upgrade_progress_circle;

        public final static int poor = com.huawei.smarthome.hilinkapi.R.color.poor;

        public final static int primary_text_default_material_light = com.huawei.smarthome.hilinkapi.R
                .color.primary_text_default_material_light;

        public final static int product_num_dialog_checked_color = com.huawei.smarthome.hilinkapi.R
                .color.product_num_dialog_checked_color;

        public final static int progress_bar_background_color = com.huawei.smarthome.hilinkapi.R
                .color.progress_bar_background_color;

        public final static int push_message_unread_txt_color = com.huawei.smarthome.hilinkapi.R
                .color.push_message_unread_txt_color;

        public final static int qos_setting_speed_color = com.huawei.smarthome.hilinkapi.R
                .color.qos_setting_speed_color;

        public final static int qos_setting_speed_color_10_alpha = com.huawei.smarthome.hilinkapi.R
                .color.qos_setting_speed_color_10_alpha;

        public final static int qrcode_possible_result_points = com.huawei.smarthome.hilinkapi.R
                .color.qrcode_possible_result_points;

        public final static int qrcode_viewfinder_frame = com.huawei.smarthome.hilinkapi.R
                .color.qrcode_viewfinder_frame;

        public final static int rate_line_color = com.huawei.smarthome.hilinkapi.R.color.rate_line_color;

        public final static int red_100alpha = com.huawei.smarthome.hilinkapi.R.color.red_100alpha;

        public final static int red_bar_chart = com.huawei.smarthome.hilinkapi.R.color.red_bar_chart;

        public final static int router_activity_card_background = com.huawei.smarthome.hilinkapi.R
                .color.router_activity_card_background;

        public final static int router_activity_text_color = com.huawei.smarthome.hilinkapi.R
                .color.router_activity_text_color;

        public final static int router_background = com.huawei.smarthome.hilinkapi.R.color.router_background;

        public final static int router_background_ffffff = com.huawei.smarthome.hilinkapi.R
                .color.router_background_ffffff;

        public final static int router_basic_text_color = com.huawei.smarthome.hilinkapi.R
                .color.router_basic_text_color;

        public final static int router_black = com.huawei.smarthome.hilinkapi.R.color.router_black;

        public final static int router_black_100alpha_65alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_black_100alpha_65alpha;

        public final static int router_black_100alpha_90alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_black_100alpha_90alpha;

        public final static int router_black_10alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_10alpha;

        public final static int router_black_12sp_85alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_black_12sp_85alpha;

        public final static int router_black_15alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_15alpha;

        public final static int router_black_20alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_20alpha;

        public final static int router_black_20alpha_100alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_black_20alpha_100alpha;

        public final static int router_black_20alpha_dialog = com.huawei.smarthome.hilinkapi.R
                .color.router_black_20alpha_dialog;

        public final static int router_black_30alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_30alpha;

        public final static int router_black_40alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_40alpha;

        public final static int router_black_50alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_50alpha;

        public final static int router_black_50alpha_1 = com.huawei.smarthome.hilinkapi.R
                .color.router_black_50alpha_1;

        public final static int router_black_50alpha_100alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_black_50alpha_100alpha;

        public final static int router_black_50alpha_2 = com.huawei.smarthome.hilinkapi.R
                .color.router_black_50alpha_2;

        public final static int router_black_50alpha_black = com.huawei.smarthome.hilinkapi.R
                .color.router_black_50alpha_black;

        public final static int router_black_60alpha_3_1a_100alpha_3_85 = com.huawei.smarthome.hilinkapi.R
                .color.router_black_60alpha_3_1a_100alpha_3_85;

        public final static int router_black_65alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_black_65alpha;

        public final static int router_black_66alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_black_66alpha;

        public final static int router_black_70alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_black_70alpha;

        public final static int router_black_70alpha_50alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_black_70alpha_50alpha;

        public final static int router_black_75alpha_40alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_black_75alpha_40alpha;

        public final static int router_black_85alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_85alpha;

        public final static int router_black_90alpha_90alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_black_90alpha_90alpha;

        public final static int router_btn_color_qos = com.huawei.smarthome.hilinkapi.R.color.router_btn_color_qos;

        public final static int router_button_20alpha_30alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_button_20alpha_30alpha;

        public final static int router_button_5alpha_10alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_button_5alpha_10alpha;

        public final static int router_button_background = com.huawei.smarthome.hilinkapi.R.color.router_button_background;

        public final static int router_button_blue_standard_disable_bg = com.huawei.smarthome.hilinkapi.R
                .color.router_button_blue_standard_disable_bg;

        public final static int router_button_blue_standard_enable_pressed_down_bg = com.huawei.smarthome.hilinkapi.R
                .color.router_button_blue_standard_enable_pressed_down_bg;

        public final static int router_button_blue_standard_enable_pressed_up_bg = com.huawei.smarthome.hilinkapi.R
                .color.router_button_blue_standard_enable_pressed_up_bg;

        public final static int router_button_blue_standard_text_color = com.huawei.smarthome.hilinkapi.R
                .color.router_button_blue_standard_text_color;

        public final static int router_button_color = com.huawei.smarthome.hilinkapi.R.color.router_button_color;

        public final static int router_button_disable = com.huawei.smarthome.hilinkapi.R.color.router_button_disable;

        public final static int router_button_gray_standard_disable_bg = com.huawei.smarthome.hilinkapi.R
                .color.router_button_gray_standard_disable_bg;

        public final static int router_button_gray_standard_enable_pressed_down_bg = com.huawei.smarthome.hilinkapi.R
                .color.router_button_gray_standard_enable_pressed_down_bg;

        public final static int router_button_gray_standard_enable_pressed_up_bg = com.huawei.smarthome.hilinkapi.R
                .color.router_button_gray_standard_enable_pressed_up_bg;

        public final static int router_button_gray_standard_text_color = com.huawei.smarthome.hilinkapi.R
                .color.router_button_gray_standard_text_color;

        public final static int router_card_shape1 = com.huawei.smarthome.hilinkapi.R.color.router_card_shape1;

        public final static int router_card_shape2 = com.huawei.smarthome.hilinkapi.R.color.router_card_shape2;

        public final static int router_card_shape3 = com.huawei.smarthome.hilinkapi.R.color.router_card_shape3;

        public final static int router_card_shape4 = com.huawei.smarthome.hilinkapi.R.color.router_card_shape4;

        public final static int router_card_shape5 = com.huawei.smarthome.hilinkapi.R.color.router_card_shape5;

        public final static int router_color_3_1a_dark_6_f = com.huawei.smarthome.hilinkapi.R
                .color.router_color_3_1a_dark_6_f;

        public final static int router_color_3_f0 = com.huawei.smarthome.hilinkapi.R.color.router_color_3_f0;

        public final static int router_color_3_f2 = com.huawei.smarthome.hilinkapi.R.color.router_color_3_f2;

        public final static int router_color_3_f3_black = com.huawei.smarthome.hilinkapi.R
                .color.router_color_3_f3_black;

        public final static int router_color_3_f5 = com.huawei.smarthome.hilinkapi.R.color.router_color_3_f5;

        public final static int router_color_3_f6 = com.huawei.smarthome.hilinkapi.R.color.router_color_3_f6;

        public final static int router_color_3_f7 = com.huawei.smarthome.hilinkapi.R.color.router_color_3_f7;

        public final static int router_color_3_f9 = com.huawei.smarthome.hilinkapi.R.color.router_color_3_f9;

        public final static int router_color_3_fc = com.huawei.smarthome.hilinkapi.R.color.router_color_3_fc;

        public final static int router_color_45alpha_black = com.huawei.smarthome.hilinkapi.R
                .color.router_color_45alpha_black;

        public final static int router_color_60alpha_3_1a = com.huawei.smarthome.hilinkapi.R
                .color.router_color_60alpha_3_1a;

        public final static int router_color_75alpha_black = com.huawei.smarthome.hilinkapi.R
                .color.router_color_75alpha_black;

        public final static int router_color_air_check_bg_circle = com.huawei.smarthome.hilinkapi.R
                .color.router_color_air_check_bg_circle;

        public final static int router_color_black_5alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_color_black_5alpha;

        public final static int router_color_black_60_dark_60 = com.huawei.smarthome.hilinkapi.R
                .color.router_color_black_60_dark_60;

        public final static int router_color_f2alpha_3_f2 = com.huawei.smarthome.hilinkapi.R
                .color.router_color_f2alpha_3_f2;

        public final static int router_color_fa2a2d = com.huawei.smarthome.hilinkapi.R.color.router_color_fa2a2d;

        public final static int router_color_fcebe9 = com.huawei.smarthome.hilinkapi.R.color.router_color_fcebe9;

        public final static int router_color_unclickable_black_text = com.huawei.smarthome.hilinkapi.R
                .color.router_color_unclickable_black_text;

        public final static int router_color_white_100alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_color_white_100alpha;

        public final static int router_divide_switch = com.huawei.smarthome.hilinkapi.R.color.router_divide_switch;

        public final static int router_gray_100alpha_3_85_50alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_gray_100alpha_3_85_50alpha;

        public final static int router_hilink_name_color = com.huawei.smarthome.hilinkapi.R
                .color.router_hilink_name_color;

        public final static int router_hilink_online_title_color = com.huawei.smarthome.hilinkapi.R
                .color.router_hilink_online_title_color;

        public final static int router_hilink_text_color = com.huawei.smarthome.hilinkapi.R
                .color.router_hilink_text_color;

        public final static int router_hook_view_bg = com.huawei.smarthome.hilinkapi.R.color.router_hook_view_bg;

        public final static int router_item_noselected_textview_color = com.huawei.smarthome.hilinkapi.R
                .color.router_item_noselected_textview_color;

        public final static int router_item_selected_textview_color = com.huawei.smarthome.hilinkapi.R
                .color.router_item_selected_textview_color;

        public final static int router_light_blue = com.huawei.smarthome.hilinkapi.R.color.router_light_blue;

        public final static int router_main_page_background = com.huawei.smarthome.hilinkapi.R
                .color.router_main_page_background;

        public final static int router_more_application_background = com.huawei.smarthome.hilinkapi.R
                .color.router_more_application_background;

        public final static int router_more_page_line = com.huawei.smarthome.hilinkapi.R.color.router_more_page_line;

        public final static int router_online_course_waver_bg = com.huawei.smarthome.hilinkapi.R
                .color.router_online_course_waver_bg;

        public final static int router_optimize_button = com.huawei.smarthome.hilinkapi.R
                .color.router_optimize_button;

        public final static int router_optimize_item_background = com.huawei.smarthome.hilinkapi.R
                .color.router_optimize_item_background;

        public final static int router_optimize_item_progress = com.huawei.smarthome.hilinkapi.R
                .color.router_optimize_item_progress;

        public final static int router_optimize_not_choose_item = com.huawei.smarthome.hilinkapi.R
                .color.router_optimize_not_choose_item;

        public final static int router_qos_line_background = com.huawei.smarthome.hilinkapi.R
                .color.router_qos_line_background;

        public final static int router_small_text_color = com.huawei.smarthome.hilinkapi.R
                .color.router_small_text_color;

        public final static int router_text_100alpha_100alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_text_100alpha_100alpha;

        public final static int router_text_100alpha_50alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_text_100alpha_50alpha;

        public final static int router_text_100alpha_66alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_text_100alpha_66alpha;

        public final static int router_text_100alpha_90alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_text_100alpha_90alpha;

        public final static int router_text_20alpha_20alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_text_20alpha_20alpha;

        public final static int router_text_38alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_38alpha;

        public final static int router_text_60alpha_50alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_text_60alpha_50alpha;

        public final static int router_text_85alpha_85alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_text_85alpha_85alpha;

        public final static int router_text_96alpha_66alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_text_96alpha_66alpha;

        public final static int router_text__66alpha = com.huawei.smarthome.hilinkapi.R.color.router_text__66alpha;

        public final static int router_text_color_3_1a = com.huawei.smarthome.hilinkapi.R
                .color.router_text_color_3_1a;

        public final static int router_text_color_3_1a_50alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_text_color_3_1a_50alpha;

        public final static int router_text_color_50alpha_3_1a = com.huawei.smarthome.hilinkapi.R
                .color.router_text_color_50alpha_3_1a;

        public final static int router_text_color_black = com.huawei.smarthome.hilinkapi.R
                .color.router_text_color_black;

        public final static int router_text_color_black_50alpha = com.huawei.smarthome.hilinkapi.R
                .color.router_text_color_black_50alpha;

        public final static int router_text_color_green = com.huawei.smarthome.hilinkapi.R
                .color.router_text_color_green;

        public final static int router_text_hint_color = com.huawei.smarthome.hilinkapi.R
                .color.router_text_hint_color;

        public final static int router_title_text_color = com.huawei.smarthome.hilinkapi.R
                .color.router_title_text_color;

        public final static int router_title_text_color_white = com.huawei.smarthome.hilinkapi.R
                .color.router_title_text_color_white;

        public final static int router_toast_new_bg = com.huawei.smarthome.hilinkapi.R.color.router_toast_new_bg;

        public final static int router_toast_new_color = com.huawei.smarthome.hilinkapi.R.color.router_toast_new_color;

        public final static int router_update_text_color = com.huawei.smarthome.hilinkapi.R
                .color.router_update_text_color;

        public final static int router_white = com.huawei.smarthome.hilinkapi.R.color.router_white;
    }

    public static final class anim
    {
        public static final int act_anim_close_exit = com.huawei.smarthome.hilinkapi.R.anim.act_anim_close_exit;

        public static final int act_anim_open_enter = com.huawei.smarthome.hilinkapi.R.anim.act_anim_open_enter;

        public static final int anim_marquee_in = com.huawei.smarthome.hilinkapi.R.anim.anim_marquee_in;

        public static final int anim_marquee_out = com.huawei.smarthome.hilinkapi.R.anim.anim_marquee_out;

        public static final int bottom_to_top_hide = com.huawei.smarthome.hilinkapi.R.anim.bottom_to_top_hide;

        public static final int bottom_to_top_show = com.huawei.smarthome.hilinkapi.R.anim.bottom_to_top_show;

        public static final int bsp_day_picker_slide_down = com.huawei.smarthome.hilinkapi.R.anim.bsp_day_picker_slide_down;

        public static final int bsp_day_picker_slide_up = com.huawei.smarthome.hilinkapi.R.anim.bsp_day_picker_slide_up;

        public static final int bsp_month_picker_slide_down = com.huawei.smarthome.hilinkapi.R.anim.bsp_month_picker_slide_down;

        public static final int bsp_month_picker_slide_up = com.huawei.smarthome.hilinkapi.R.anim.bsp_month_picker_slide_up;

        public static final int close_exit = com.huawei.smarthome.hilinkapi.R.anim.close_exit;

        public static final int cycle_7 = com.huawei.smarthome.hilinkapi.R.anim.cycle_7;

        public static final int identify_tips_fade_in = com.huawei.smarthome.hilinkapi.R.anim.identify_tips_fade_in;

        public static final int list_view_animation_set = com.huawei.smarthome.hilinkapi.R.anim.list_view_animation_set;

        public static final int list_view_layout_animation = com.huawei.smarthome.hilinkapi.R.anim.list_view_layout_animation;

        public static final int mbb_anim_progress = com.huawei.smarthome.hilinkapi.R.anim.mbb_anim_progress;

        public static final int push_left_in = com.huawei.smarthome.hilinkapi.R.anim.push_left_in;

        public static final int push_left_out = com.huawei.smarthome.hilinkapi.R.anim.push_left_out;

        public static final int push_right_in = com.huawei.smarthome.hilinkapi.R.anim.push_right_in;

        public static final int push_right_out = com.huawei.smarthome.hilinkapi.R.anim.push_right_out;

        public static final int scan_hilink_device = com.huawei.smarthome.hilinkapi.R.anim.scan_hilink_device;

        public static final int scan_hilink_device_small = com.huawei.smarthome.hilinkapi.R.anim.scan_hilink_device_small;

        public static final int scanning = com.huawei.smarthome.hilinkapi.R.anim.scanning;

        public static final int shake = com.huawei.smarthome.hilinkapi.R.anim.shake;

        public static final int slide_in_from_bottom = com.huawei.smarthome.hilinkapi.R.anim.slide_in_from_bottom;

        public static final int slide_in_from_top = com.huawei.smarthome.hilinkapi.R.anim.slide_in_from_top;

        public static final int slide_out_to_bottom = com.huawei.smarthome.hilinkapi.R.anim.slide_out_to_bottom;

        public static final int slide_out_to_top = com.huawei.smarthome.hilinkapi.R.anim.slide_out_to_top;

        public static final int smart_qos_anim_circle = com.huawei.smarthome.hilinkapi.R.anim.smart_qos_anim_circle;

        public static final int tips_hide = com.huawei.smarthome.hilinkapi.R.anim.tips_hide;

        public static final int tips_show = com.huawei.smarthome.hilinkapi.R.anim.tips_show;

        public static final int upgrade_progress_anim = com.huawei.smarthome.hilinkapi.R.anim.upgrade_progress_anim;

        public static final int zoom_in = com.huawei.smarthome.hilinkapi.R.anim.zoom_in;

        public static final int zoom_out = com.huawei.smarthome.hilinkapi.R.anim.zoom_out;
    }

    public static final class array
    {
        public static final int IDS_mbb_file_transfer_answer0_content_list = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_answer0_content_list;

        public static final int IDS_mbb_file_transfer_answer0_titles = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_answer0_titles;

        public static final int IDS_mbb_file_transfer_answers = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_answers;

        public static final int IDS_mbb_file_transfer_first_answer_item_count = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_first_answer_item_count;

        public static final int IDS_mbb_file_transfer_questions = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_questions;

        public static final int child_game_hot_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_hot_app_id_list;

        public static final int child_game_hot_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_hot_app_list;

        public static final int child_game_other_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_other_app_id_list;

        public static final int child_game_other_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_other_app_list;

        public static final int child_game_tengxun_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_tengxun_app_id_list;

        public static final int child_game_tengxun_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_tengxun_app_list;

        public static final int child_game_wangyi_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_wangyi_app_id_list;

        public static final int child_game_wangyi_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_wangyi_app_list;

        public static final int child_install_id_list = com.huawei.smarthome.hilinkapi.R.array.child_install_id_list;

        public static final int child_install_list = com.huawei.smarthome.hilinkapi.R.array.child_install_list;

        public static final int child_news_id_list = com.huawei.smarthome.hilinkapi.R.array.child_news_id_list;

        public static final int child_news_list = com.huawei.smarthome.hilinkapi.R.array.child_news_list;

        public static final int child_other_id_list = com.huawei.smarthome.hilinkapi.R.array.child_other_id_list;

        public static final int child_other_list = com.huawei.smarthome.hilinkapi.R.array.child_other_list;

        public static final int child_pay_id_list = com.huawei.smarthome.hilinkapi.R.array.child_pay_id_list;

        public static final int child_pay_list = com.huawei.smarthome.hilinkapi.R.array.child_pay_list;

        public static final int child_shopping_id_list = com.huawei.smarthome.hilinkapi.R.array.child_shopping_id_list;

        public static final int child_shopping_list = com.huawei.smarthome.hilinkapi.R.array.child_shopping_list;

        public static final int child_social_id_list = com.huawei.smarthome.hilinkapi.R.array.child_social_id_list;

        public static final int child_social_list = com.huawei.smarthome.hilinkapi.R.array.child_social_list;

        public static final int child_study_id_list = com.huawei.smarthome.hilinkapi.R.array.child_study_id_list;

        public static final int child_study_list = com.huawei.smarthome.hilinkapi.R.array.child_study_list;

        public static final int child_video_baidu_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_baidu_app_id_list;

        public static final int child_video_baidu_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_baidu_app_list;

        public static final int child_video_byte_dance_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_byte_dance_app_id_list;

        public static final int child_video_byte_dance_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_byte_dance_app_list;

        public static final int child_video_hot_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_hot_app_id_list;

        public static final int child_video_hot_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_hot_app_list;

        public static final int child_video_only_discern_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_only_discern_app_id_list;

        public static final int child_video_only_discern_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_only_discern_app_list;

        public static final int child_video_other_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_other_app_id_list;

        public static final int child_video_other_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_other_app_list;

        public static final int child_video_tengxun_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_tengxun_app_id_list;

        public static final int child_video_tengxun_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_tengxun_app_list;

        public static final int clockadd_hour_array = com.huawei.smarthome.hilinkapi.R.array.clockadd_hour_array;

        public static final int clockadd_mins_array = com.huawei.smarthome.hilinkapi.R.array.clockadd_mins_array;

        public static final int device_brands_interface = com.huawei.smarthome.hilinkapi.R.array.device_brands_interface;

        public static final int device_change_info_manu = com.huawei.smarthome.hilinkapi.R.array.device_change_info_manu;

        public static final int device_change_info_tyep = com.huawei.smarthome.hilinkapi.R.array.device_change_info_tyep;

        public static final int device_change_info_tyep_en = com.huawei.smarthome.hilinkapi.R.array.device_change_info_tyep_en;

        public static final int device_identify_brands_all = com.huawei.smarthome.hilinkapi.R.array.device_identify_brands_all;

        public static final int device_identify_type = com.huawei.smarthome.hilinkapi.R.array.device_identify_type;

        public static final int device_type_interface = com.huawei.smarthome.hilinkapi.R.array.device_type_interface;

        public static final int dst_24hours_array = com.huawei.smarthome.hilinkapi.R.array.dst_24hours_array;

        public static final int dst_5weeks_array = com.huawei.smarthome.hilinkapi.R.array.dst_5weeks_array;

        public static final int dst_7days_array = com.huawei.smarthome.hilinkapi.R.array.dst_7days_array;

        public static final int dst_months = com.huawei.smarthome.hilinkapi.R.array.dst_months;

        public static final int dst_offset_hour_array = com.huawei.smarthome.hilinkapi.R.array.dst_offset_hour_array;

        public static final int dst_offset_min_array = com.huawei.smarthome.hilinkapi.R.array.dst_offset_min_array;

        public static final int dst_time_zone_array = com.huawei.smarthome.hilinkapi.R.array.dst_time_zone_array;

        public static final int fileEndingAudio = com.huawei.smarthome.hilinkapi.R.array.fileEndingAudio;

        public static final int fileEndingExcel = com.huawei.smarthome.hilinkapi.R.array.fileEndingExcel;

        public static final int fileEndingImage = com.huawei.smarthome.hilinkapi.R.array.fileEndingImage;

        public static final int fileEndingPPT = com.huawei.smarthome.hilinkapi.R.array.fileEndingPPT;

        public static final int fileEndingPackage = com.huawei.smarthome.hilinkapi.R.array.fileEndingPackage;

        public static final int fileEndingPdf = com.huawei.smarthome.hilinkapi.R.array.fileEndingPdf;

        public static final int fileEndingText = com.huawei.smarthome.hilinkapi.R.array.fileEndingText;

        public static final int fileEndingVideo = com.huawei.smarthome.hilinkapi.R.array.fileEndingVideo;

        public static final int fileEndingWebText = com.huawei.smarthome.hilinkapi.R.array.fileEndingWebText;

        public static final int fileEndingWord = com.huawei.smarthome.hilinkapi.R.array.fileEndingWord;

        public static final int hilink_device_room_array = com.huawei.smarthome.hilinkapi.R.array.hilink_device_room_array;

        public static final int introduce_page_description_1 = com.huawei.smarthome.hilinkapi.R.array.introduce_page_description_1;

        public static final int main_game_list = com.huawei.smarthome.hilinkapi.R.array.main_game_list;

        public static final int mbb_child_game_other_app_id_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_game_other_app_id_list;

        public static final int mbb_child_game_other_app_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_game_other_app_list;

        public static final int mbb_child_install_id_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_install_id_list;

        public static final int mbb_child_install_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_install_list;

        public static final int net_modes = com.huawei.smarthome.hilinkapi.R.array.net_modes;

        public static final int net_works = com.huawei.smarthome.hilinkapi.R.array.net_works;

        public static final int network_ipv4_ipv6 = com.huawei.smarthome.hilinkapi.R.array.network_ipv4_ipv6;

        public static final int online_course_id_list = com.huawei.smarthome.hilinkapi.R.array.online_course_id_list;

        public static final int online_course_list = com.huawei.smarthome.hilinkapi.R.array.online_course_list;

        public static final int online_course_provider_list = com.huawei.smarthome.hilinkapi.R.array.online_course_provider_list;

        public static final int online_course_real_provider_name_list = com.huawei.smarthome.hilinkapi.R.array.online_course_real_provider_name_list;

        public static final int other_game_list = com.huawei.smarthome.hilinkapi.R.array.other_game_list;

        public static final int smart_qos_live_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_live_app_id_list;

        public static final int smart_qos_live_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_live_app_name_list;

        public static final int smart_qos_news_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_news_id_list;

        public static final int smart_qos_news_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_news_name_list;

        public static final int smart_qos_shopping_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_shopping_app_id_list;

        public static final int smart_qos_shopping_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_shopping_app_name_list;

        public static final int smart_qos_social_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_social_app_id_list;

        public static final int smart_qos_social_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_social_app_name_list;

        public static final int smart_qos_video_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_video_app_id_list;

        public static final int smart_qos_video_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_video_app_name_list;

        public static final int smart_qos_work_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_work_app_id_list;

        public static final int smart_qos_work_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_work_app_name_list;

        public static final int statistics_traffic_count_revolution = com.huawei.smarthome.hilinkapi.R.array.statistics_traffic_count_revolution;

        public static final int wifiuser_device_type_array = com.huawei.smarthome.hilinkapi.R.array.wifiuser_device_type_array;

        public static final int wifiuser_name_array = com.huawei.smarthome.hilinkapi.R.array.wifiuser_name_array;
    }

    public static final class attr
    {
        public static final int ptrHeaderTextColor = com.huawei.smarthome.hilinkapi.R.attr.ptrHeaderTextColor;

        public static final int ptrListViewExtrasEnabled = com.huawei.smarthome.hilinkapi.R.attr.ptrListViewExtrasEnabled;

        public static final int ptrMode = com.huawei.smarthome.hilinkapi.R.attr.ptrMode;

        public static final int ptrOverScroll = com.huawei.smarthome.hilinkapi.R.attr.ptrOverScroll;

        public static final int ptrRefreshableViewBackground = com.huawei.smarthome.hilinkapi.R.attr.ptrRefreshableViewBackground;

        public static final int ptrRotateDrawableWhilePulling = com.huawei.smarthome.hilinkapi.R.attr.ptrRotateDrawableWhilePulling;

        public static final int ptrScrollingWhileRefreshingEnabled = com.huawei.smarthome.hilinkapi.R.attr.ptrScrollingWhileRefreshingEnabled;

        public static final int ptrShowIndicator = com.huawei.smarthome.hilinkapi.R.attr.ptrShowIndicator;

        public static final int ptrSubHeaderTextAppearance = com.huawei.smarthome.hilinkapi.R.attr.ptrSubHeaderTextAppearance;

        public static final int radius = com.huawei.smarthome.hilinkapi.R.attr.radius;

        public static final int roundAreaCircleRadius = com.huawei.smarthome.hilinkapi.R.attr.roundAreaCircleRadius;

        public static final int roundAreaTextColor = com.huawei.smarthome.hilinkapi.R.attr.roundAreaTextColor;

        public static final int roundAreaTextSize = com.huawei.smarthome.hilinkapi.R.attr.roundAreaTextSize;

        public static final int roundColor = com.huawei.smarthome.hilinkapi.R.attr.roundColor;

        public static final int roundProgressColor = com.huawei.smarthome.hilinkapi.R.attr.roundProgressColor;

        public static final int roundWidth = com.huawei.smarthome.hilinkapi.R.attr.roundWidth;

        public static final int ruleColor = com.huawei.smarthome.hilinkapi.R.attr.ruleColor;

        public static final int ruleLineHeight = com.huawei.smarthome.hilinkapi.R.attr.ruleLineHeight;

        public static final int ruleTextColor = com.huawei.smarthome.hilinkapi.R.attr.ruleTextColor;

        public static final int ruleTextSize = com.huawei.smarthome.hilinkapi.R.attr.ruleTextSize;

        public static final int ruleUnit = com.huawei.smarthome.hilinkapi.R.attr.ruleUnit;

        public static final int scaling = com.huawei.smarthome.hilinkapi.R.attr.scaling;

        public static final int secMenuBackground = com.huawei.smarthome.hilinkapi.R.attr.secMenuBackground;

        public static final int secMenuIcon = com.huawei.smarthome.hilinkapi.R.attr.secMenuIcon;

        public static final int secMenuMethod = com.huawei.smarthome.hilinkapi.R.attr.secMenuMethod;

        public static final int secMenuVisible = com.huawei.smarthome.hilinkapi.R.attr.secMenuVisible;

        public static final int secmenu_content_descriptor = com.huawei.smarthome.hilinkapi.R.attr.secmenu_content_descriptor;

        public static final int second_circle_radius = com.huawei.smarthome.hilinkapi.R.attr.second_circle_radius;

        public static final int selectEnable = com.huawei.smarthome.hilinkapi.R.attr.selectEnable;

        public static final int selectedColor = com.huawei.smarthome.hilinkapi.R.attr.selectedColor;

        public static final int selectedItemTextSize = com.huawei.smarthome.hilinkapi.R.attr.selectedItemTextSize;

        public static final int selectorDrawable = com.huawei.smarthome.hilinkapi.R.attr.selectorDrawable;

        public static final int selectorEnabled = com.huawei.smarthome.hilinkapi.R.attr.selectorEnabled;

        public static final int shadowDrawable = com.huawei.smarthome.hilinkapi.R.attr.shadowDrawable;

        public static final int shadowWidth = com.huawei.smarthome.hilinkapi.R.attr.shadowWidth;

        public static final int shadow_bottom = com.huawei.smarthome.hilinkapi.R.attr.shadow_bottom;

        public static final int shadow_left = com.huawei.smarthome.hilinkapi.R.attr.shadow_left;

        public static final int shadow_right = com.huawei.smarthome.hilinkapi.R.attr.shadow_right;

        public static final int showText = com.huawei.smarthome.hilinkapi.R.attr.showText;

        public static final int singleChoiceItemLayout = com.huawei.smarthome.hilinkapi.R.attr.singleChoiceItemLayout;

        public static final int slideTextColor = com.huawei.smarthome.hilinkapi.R.attr.slideTextColor;

        public static final int slideTextSize = com.huawei.smarthome.hilinkapi.R.attr.slideTextSize;

        public static final int small = com.huawei.smarthome.hilinkapi.R.attr.small;

        public static final int smallRadius = com.huawei.smarthome.hilinkapi.R.attr.smallRadius;

        public static final int smallValue = com.huawei.smarthome.hilinkapi.R.attr.smallValue;

        public static final int style = com.huawei.smarthome.hilinkapi.R.attr.style;

        public static final int textColor = com.huawei.smarthome.hilinkapi.R.attr.textColor;

        public static final int textIsDisplayable = com.huawei.smarthome.hilinkapi.R.attr.textIsDisplayable;

        public static final int textProgressSize = com.huawei.smarthome.hilinkapi.R.attr.textProgressSize;

        public static final int textSize = com.huawei.smarthome.hilinkapi.R.attr.textSize;

        public static final int text_color = com.huawei.smarthome.hilinkapi.R.attr.text_color;

        public static final int text_size = com.huawei.smarthome.hilinkapi.R.attr.text_size;

        public static final int third_circle_radius = com.huawei.smarthome.hilinkapi.R.attr.third_circle_radius;

        public static final int titleHeight = com.huawei.smarthome.hilinkapi.R.attr.titleHeight;

        public static final int titleWidth = com.huawei.smarthome.hilinkapi.R.attr.titleWidth;

        public static final int topDrawable = com.huawei.smarthome.hilinkapi.R.attr.topDrawable;

        public static final int touchModeAbove = com.huawei.smarthome.hilinkapi.R.attr.touchModeAbove;

        public static final int touchModeBehind = com.huawei.smarthome.hilinkapi.R.attr.touchModeBehind;

        public static final int ttf_name = com.huawei.smarthome.hilinkapi.R.attr.ttf_name;

        public static final int unit = com.huawei.smarthome.hilinkapi.R.attr.unit;

        public static final int unitTextSize = com.huawei.smarthome.hilinkapi.R.attr.unitTextSize;

        public static final int viewAbove = com.huawei.smarthome.hilinkapi.R.attr.viewAbove;

        public static final int viewBehind = com.huawei.smarthome.hilinkapi.R.attr.viewBehind;

        public static final int wave_color = com.huawei.smarthome.hilinkapi.R.attr.wave_color;

        public static final int wave_coreImageRadius = com.huawei.smarthome.hilinkapi.R.attr.wave_coreImageRadius;

        public static final int wave_width = com.huawei.smarthome.hilinkapi.R.attr.wave_width;

        public static final int zoomView = com.huawei.smarthome.hilinkapi.R.attr.zoomView;
    }

    public static final class plurals
    {
        public static final int IDS_mbb_message_selected_num = com.huawei.smarthome.hilinkapi.R.plurals.IDS_mbb_message_selected_num;
    }
}
