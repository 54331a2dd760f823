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
}
