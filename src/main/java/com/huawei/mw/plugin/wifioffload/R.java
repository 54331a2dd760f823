package com.huawei.mw.plugin.wifioffload;

/**
 * Resource constants forwarded from the matching resource classes of
 * com.huawei.smarthome.hilinkapi.R.
 */
public final class R {
    public static final class styleable {
        /**
         * Two slide seek bar.
         */
        public final static int TwoSlideSeekBar_ruleTextSize = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_ruleTextSize;
        /**
         * Two slide seek bar.
         */
        public final static int TwoSlideSeekBar_ruleTextColor = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_ruleTextColor;
        /**
         * Two slide seek bar.
         */
        public final static int TwoSlideSeekBar_ruleLineHeight = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_ruleLineHeight;
        /**
         * Two slide seek bar.
         */
        public final static int TwoSlideSeekBar_lineSlideHeight = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_lineSlideHeight;
        /**
         * Two slide seek bar.
         */
        public final static int TwoSlideSeekBar_isImageAlone = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_isImageAlone;
        /**
         * Two slide seek bar.
         */
        public final static int TwoSlideSeekBar_scaling = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_scaling;
        /**
         * Two slide seek bar.
         */
        public final static int TwoSlideSeekBar_slideTextSize = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_slideTextSize;
        /**
         * Two slide seek bar.
         */
        public final static int TwoSlideSeekBar_slideTextColor = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_slideTextColor;
        /**
         * Two slide seek bar.
         */
        public final static int TwoSlideSeekBar_unit = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_unit;
        /**
         * Two slide seek bar.
         */
        public final static int TwoSlideSeekBar_smallValue = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_smallValue;
        /**
         * Two slide seek bar.
         */
        public final static int TwoSlideSeekBar_ruleUnit = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_ruleUnit;
        /**
         * Two slide seek bar.
         */
        public final static int TwoSlideSeekBar_ruleColor = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_ruleColor;
        /**
         * Two slide seek bar.
         */
        public final static int TwoSlideSeekBar_imageLow = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_imageLow;
        /**
         * Two slide seek bar.
         */
        public final static int TwoSlideSeekBar_imageheight = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_imageheight;
        /**
         * Two slide seek bar.
         */
        public final static int TwoSlideSeekBar_outColor = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_outColor;
        /**
         * Two slide seek bar.
         */
        public final static int TwoSlideSeekBar_imagewidth = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_imagewidth;
        /**
         * Two slide seek bar.
         */
        public final static int TwoSlideSeekBar_inColor = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_inColor;
        /**
         * Underline page indicator.
         */
        public final static int[] UnderlinePageIndicator = com.huawei.smarthome.hilinkapi.R.styleable.UnderlinePageIndicator;
        /**
         * Underline page indicator.
         */
        public final static int UnderlinePageIndicator_fadeDelay = com.huawei.smarthome.hilinkapi.R.styleable.UnderlinePageIndicator_fadeDelay;
        /**
         * Underline page indicator.
         */
        public final static int UnderlinePageIndicator_fadeLength = com.huawei.smarthome.hilinkapi.R.styleable.UnderlinePageIndicator_fadeLength;
        /**
         * Underline page indicator.
         */
        public final static int UnderlinePageIndicator_selectedColor = com.huawei.smarthome.hilinkapi.R.styleable.UnderlinePageIndicator_selectedColor;
        /**
         * Underline page indicator.
         */
        public final static int UnderlinePageIndicator_fades = com.huawei.smarthome.hilinkapi.R.styleable.UnderlinePageIndicator_fades;
        /**
         * Vertical wheel view.
         *
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#VerticalWheelView_additionalItemHeight
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#VerticalWheelView_normalItemsTextSize
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#VerticalWheelView_selectedItemTextSize
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#VerticalWheelView_unitTextSize
         */
        public final static int[] VerticalWheelView = com.huawei.smarthome.hilinkapi.R.styleable.VerticalWheelView;
        /**
         * Vertical wheel view.
         */
        public final static int VerticalWheelView_additionalItemHeight = com.huawei.smarthome.hilinkapi.R.styleable.VerticalWheelView_additionalItemHeight;
        /**
         * Vertical wheel view.
         */
        public final static int VerticalWheelView_normalItemsTextSize = com.huawei.smarthome.hilinkapi.R.styleable.VerticalWheelView_normalItemsTextSize;
        /**
         * Vertical wheel view.
         */
        public final static int VerticalWheelView_selectedItemTextSize = com.huawei.smarthome.hilinkapi.R.styleable.VerticalWheelView_selectedItemTextSize;
        /**
         * Vertical wheel view.
         */
        public final static int VerticalWheelView_unitTextSize = com.huawei.smarthome.hilinkapi.R.styleable.VerticalWheelView_unitTextSize;
        /**
         * Wave view.
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#WaveView_wave_color
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#WaveView_wave_coreImageRadius
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#WaveView_wave_width
         */
        public final static int[] WaveView = com.huawei.smarthome.hilinkapi.R.styleable.WaveView;
        /**
         * Wave view.
         */
        public final static int WaveView_wave_color = com.huawei.smarthome.hilinkapi.R.styleable.WaveView_wave_color;
        /**
         * Wave view.
         */
        public final static int WaveView_wave_coreImageRadius = com.huawei.smarthome.hilinkapi.R.styleable.WaveView_wave_coreImageRadius;
        /**
         * Wave view.
         */
        public final static int WaveView_wave_width = com.huawei.smarthome.hilinkapi.R.styleable.WaveView_wave_width;
        /**
         * Chart view.
         *
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#chartView_axis_color
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#chartView_axis_width
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#chartView_chart_color
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#chartView_isScroll
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#chartView_polyline_color
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#chartView_text_color
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#chartView_text_size
         */
        public final static int[] chartView = com.huawei.smarthome.hilinkapi.R.styleable.chartView;
        /**
         * Chart view.
         */
        public final static int chartView_axis_color = com.huawei.smarthome.hilinkapi.R.styleable.chartView_axis_color;
        /**
         * Chart view.
         */
        public final static int chartView_axis_width = com.huawei.smarthome.hilinkapi.R.styleable.chartView_axis_width;
        /**
         * Chart view.
         */
        public final static int chartView_chart_color = com.huawei.smarthome.hilinkapi.R.styleable.chartView_chart_color;
        /**
         * Chart view.
         */
        public final static int chartView_isScroll = com.huawei.smarthome.hilinkapi.R.styleable.chartView_isScroll;
        /**
         * Chart view.
         */
        public final static int chartView_polyline_color = com.huawei.smarthome.hilinkapi.R.styleable.chartView_polyline_color;
        /**
         * Chart view.
         */
        public final static int chartView_text_color = com.huawei.smarthome.hilinkapi.R.styleable.chartView_text_color;
        /**
         * Chart view.
         */
        public final static int chartView_text_size = com.huawei.smarthome.hilinkapi.R.styleable.chartView_text_size;
        /**
         * Color picker view.
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#color_picker_center_color
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#color_picker_center_radius
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#color_picker_circle_radius
         */
        public final static int[] color_picker = com.huawei.smarthome.hilinkapi.R.styleable.color_picker;
        /**
         * Color picker view.
         */
        public final static int color_picker_center_color = com.huawei.smarthome.hilinkapi.R.styleable.color_picker_center_color;
        /**
         * Color picker view.
         */
        public final static int color_picker_center_radius = com.huawei.smarthome.hilinkapi.R.styleable.color_picker_center_radius;
        /**
         * Color picker view.
         */
        public final static int color_picker_circle_radius = com.huawei.smarthome.hilinkapi.R.styleable.color_picker_circle_radius;
        /**
         * Swipe back layout.
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#common_ui_SwipeBackLayout_edge_flag
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#common_ui_SwipeBackLayout_edge_size
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#common_ui_SwipeBackLayout_shadow_bottom
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#common_ui_SwipeBackLayout_shadow_left
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#common_ui_SwipeBackLayout_shadow_right
         */
        public final static int[] common_ui_SwipeBackLayout = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_SwipeBackLayout;
        /**
         * Swipe back layout: the edge flag.
         */
        public final static int common_ui_SwipeBackLayout_edge_flag = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_SwipeBackLayout_edge_flag;
        /**
         * Swipe back layout: the edge size.
         */
        public final static int common_ui_SwipeBackLayout_edge_size = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_SwipeBackLayout_edge_size;
        /**
         * Swipe back layout: the bottom shadow.
         */
        public final static int common_ui_SwipeBackLayout_shadow_bottom = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_SwipeBackLayout_shadow_bottom;
        /**
         * Swipe back layout: the left shadow.
         */
        public final static int common_ui_SwipeBackLayout_shadow_left = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_SwipeBackLayout_shadow_left;
        /**
         * Swipe back layout: the right shadow.
         */
        public final static int common_ui_SwipeBackLayout_shadow_right = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_SwipeBackLayout_shadow_right;
        /**
         * Common ui setting attributes.
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#common_ui_setting_attrs_deviceSupportText
         */
        public final static int[] common_ui_setting_attrs = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_setting_attrs;
        /**
         * Common ui setting device support text.
         */
        public final static int common_ui_setting_attrs_deviceSupportText = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_setting_attrs_deviceSupportText;
        /**
         * Custom progress view.
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#custom_progress_view_animationType
         */
        public final static int[] custom_progress_view = com.huawei.smarthome.hilinkapi.R.styleable.custom_progress_view;
        /**
         * Custom progress view animation type.
         */
        public final static int custom_progress_view_animationType = com.huawei.smarthome.hilinkapi.R.styleable.custom_progress_view_animationType;

        /**
         * The struts of the title.
         *
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#custom_title_backIcon
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#custom_title_backText
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#custom_title_customTitleText
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#custom_title_menuIcon
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#custom_title_menuText
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#custom_title_customTitleSize
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#custom_title_customTitleColor
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#custom_title_menuBackground
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#custom_title_backBackground
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#custom_title_isAddTitleRightMargin
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#custom_title_addRightSpace
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#custom_title_backLeftSpace
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#custom_title_menuRightSpace
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#custom_title_customBackVisible
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#custom_title_menuVisible
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#custom_title_addIcon
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#custom_title_addText
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#custom_title_addBackground
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#custom_title_backMethod
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#custom_title_menuMethod
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#custom_title_addMethod
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#custom_title_isNewVersion
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#custom_title_back_content_descriptor
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#custom_title_menu_content_descriptor
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#custom_title_bottomLineVisible
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#custom_title_btnmargin
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#custom_title_btnpading
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#custom_title_titleHeight
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#custom_title_titleWidth
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#custom_title_btnHeight
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#custom_title_secMenuMethod
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#custom_title_secmenu_content_descriptor
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#custom_title_secMenuBackground
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#custom_title_secMenuVisible
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#custom_title_secMenuIcon
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#custom_title_menutextSize
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#custom_title_gloableBackground
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#custom_title_cumstomBackground
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#custom_title_deviceBackground
         *
         */
        public final static int[] custom_title = com.huawei.smarthome.hilinkapi.R.styleable.custom_title;
        /**
         * The cumstomize text of the title.
         */
        public final static int custom_title_customTitleText = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_customTitleText;
        /**
         * The icon of the title left button.
         */
        public final static int custom_title_backIcon = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_backIcon;
        /**
         * The text of the title left button.
         */
        public final static int custom_title_backText = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_backText;
        /**
         * The icon of the title right button.
         */
        public final static int custom_title_menuIcon = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_menuIcon;
        /**
         * The text of the title right button.
         */
        public final static int custom_title_menuText = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_menuText;
        /**
         * The title text size.
         */
        public final static int custom_title_customTitleSize = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_customTitleSize;
        /**
         * The text color of the title.
         */
        public final static int custom_title_customTitleColor = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_customTitleColor;
        /**
         * The background of the title right button.
         */
        public final static int custom_title_menuBackground = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_menuBackground;
        /**
         * The background of the title left button.
         */
        public final static int custom_title_backBackground = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_backBackground;
        /**
         * This attribute is to add the right margin of the title.
         */
        public final static int custom_title_isAddTitleRightMargin = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_isAddTitleRightMargin;
        /**
         * The margin of the right space of the title.
         */
        public final static int custom_title_addRightSpace = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_addRightSpace;
        /**
         * The margin of the title left space.
         */
        public final static int custom_title_backLeftSpace = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_backLeftSpace;
        /**
         * The margin of the title right space.
         */
        public final static int custom_title_menuRightSpace = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_menuRightSpace;
        /**
         * Whether to display the back button on the left.
         */
        public final static int custom_title_customBackVisible = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_customBackVisible;
        /**
         * Whether to display the menu on the right.
         */
        public final static int custom_title_menuVisible = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_menuVisible;
        /**
         * The icon of the title add button.
         */
        public final static int custom_title_addIcon = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_addIcon;
        /**
         * The text of the title add button.
         */
        public final static int custom_title_addText = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_addText;
        /**
         * The background of the title add button.
         */
        public final static int custom_title_addBackground = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_addBackground;
        /**
         * The method of the title back button.
         */
        public final static int custom_title_backMethod = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_backMethod;
        /**
         * The method of the title menu button.
         */
        public final static int custom_title_menuMethod = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_menuMethod;
        /**
         * The method of the titile addition button.
         */
        public final static int custom_title_addMethod = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_addMethod;
        /**
         * Whether the title uses the new version.
         */
        public final static int custom_title_isNewVersion = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_isNewVersion;
        /**
         * The back button item description.
         */
        public final static int custom_title_back_content_descriptor = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_back_content_descriptor;
        /**
         * The menu button item description.
         */
        public final static int custom_title_menu_content_descriptor = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_menu_content_descriptor;
        /**
         * The item indicating whether the title line is displayed.
         */
        public final static int custom_title_bottomLineVisible = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_bottomLineVisible;
        /**
         * The margin of the title button.
         */
        public final static int custom_title_btnmargin = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_btnmargin;
        /**
         * The padding of the title button.
         */
        public final static int custom_title_btnpading = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_btnpading;
        /**
         * The height of the title.
         */
        public final static int custom_title_titleHeight = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_titleHeight;
        /**
         * The width of the title.
         */
        public final static int custom_title_titleWidth = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_titleWidth;
        /**
         * The height of the button in the title bar.
         */
        public final static int custom_title_btnHeight = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_btnHeight;
        /**
         * The method of the title secondary menu button.
         */
        public final static int custom_title_secMenuMethod = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_secMenuMethod;
        /**
         * Configure the content of the title secondary menu.
         */
        public final static int custom_title_secmenu_content_descriptor = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_secmenu_content_descriptor;
        /**
         * Configure title secondary menu background.
         */
        public final static int custom_title_secMenuBackground = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_secMenuBackground;
        /**
         * Configure whether to display the title secondary menu.
         */
        public final static int custom_title_secMenuVisible = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_secMenuVisible;
        /**
         * Configure title sub menu's icon.
         */
        public final static int custom_title_secMenuIcon = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_secMenuIcon;
        /**
         * The size of the menu text.
         */
        public final static int custom_title_menutextSize = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_menutextSize;
        /**
         * Global background of the title.
         */
        public final static int custom_title_gloableBackground = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_gloableBackground;
        /**
         * Custom background of the title.
         */
        public final static int custom_title_cumstomBackground = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_cumstomBackground;
        /**
         * Device background of the title.
         */
        public final static int custom_title_deviceBackground = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_deviceBackground;
        //the custom_title end.
        /**
         * Module view.
         *
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#module_view_module_bg_color
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#module_view_module_icon
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#module_view_module_installed
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#module_view_module_name
         */
        public final static int[] module_view = com.huawei.smarthome.hilinkapi.R.styleable.module_view;
        /**
         * Module view.
         */
        public final static int module_view_module_bg_color = com.huawei.smarthome.hilinkapi.R.styleable.module_view_module_bg_color;
        /**
         * Module view.
         */
        public final static int module_view_module_icon = com.huawei.smarthome.hilinkapi.R.styleable.module_view_module_icon;
        /**
         * Module view.
         */
        public final static int module_view_module_installed = com.huawei.smarthome.hilinkapi.R.styleable.module_view_module_installed;
        /**
         * Module view.
         */
        public final static int module_view_module_name = com.huawei.smarthome.hilinkapi.R.styleable.module_view_module_name;

        // Magic progress view.
        public final static int[] myMagicProgress = com.huawei.smarthome.hilinkapi.R.styleable.myMagicProgress;

        // Radius of the circular progressbar.
        public final static int myMagicProgress_circleProgressRadus = com.huawei.smarthome.hilinkapi.R.styleable.myMagicProgress_circleProgressRadus;

        // The color of the progressbar.
        public final static int myMagicProgress_colorProgress = com.huawei.smarthome.hilinkapi.R.styleable.myMagicProgress_colorProgress;

        // The color of the secondary progressbar.
        public final static int myMagicProgress_colorSecondProgress = com.huawei.smarthome.hilinkapi.R.styleable.myMagicProgress_colorSecondProgress;

        // The height of horizontal progressbar.
        public final static int myMagicProgress_horizonalProgressHeight = com.huawei.smarthome.hilinkapi.R.styleable.myMagicProgress_horizonalProgressHeight;

        // The size of the progress text.
        public final static int myMagicProgress_textProgressSize = com.huawei.smarthome.hilinkapi.R.styleable.myMagicProgress_textProgressSize;

        /**
         * Small device bottom control button.
         *
         * @attr ref com.huawei.smarthome.hilinkapi.R.styleable#smallDeviceBottomControlBtn_small
         */
        public final static int[] smallDeviceBottomControlBtn = com.huawei.smarthome.hilinkapi.R.styleable.smallDeviceBottomControlBtn;
        /**
         * Small device bottom control button.
         */
        public final static int smallDeviceBottomControlBtn_small = com.huawei.smarthome.hilinkapi.R.styleable.smallDeviceBottomControlBtn_small;
    }

    public static final class style {
        /**
         * The theme appearance of the abnormal hint pop-up window.
         */
        public static final int AbnormalInfoDialog = com.huawei.smarthome.hilinkapi.R.style.AbnormalInfoDialog;
        /**
         * The appearance of the alert dialog.
         */
        public static final int AlertDialogTheme = com.huawei.smarthome.hilinkapi.R.style.AlertDialogTheme;
        /**
         * The theme of the bottom sheet dialog.
         */
        public static final int BSP_BottomSheetDialogTheme = com.huawei.smarthome.hilinkapi.R.style.BSP_BottomSheetDialogTheme;
        /**
         * The modal style.
         */
        public static final int BSP_ModalStyle = com.huawei.smarthome.hilinkapi.R.style.BSP_ModalStyle;
        /**
         * The appearance of a selectable button.
         */
        public static final int BSP_SelectableButton = com.huawei.smarthome.hilinkapi.R.style.BSP_SelectableButton;
        /**
         * Button base appearance.
         */
        public static final int ButtonStyle = com.huawei.smarthome.hilinkapi.R.style.ButtonStyle;
        /**
         * The buttons at the bottom of the interface.
         */
        public static final int ButtonStyleBottom = com.huawei.smarthome.hilinkapi.R.style.ButtonStyleBottom;
        /**
         * EMUI5可以配置通用的列表条目点击风格.
         */
        public static final int CommonLineEmui5Style = com.huawei.smarthome.hilinkapi.R.style.CommonLineEmui5Style;
        /**
         * 在dialog中,list_line_item需要设置的类型.
         */
        public static final int CommonLineIndialog = com.huawei.smarthome.hilinkapi.R.style.CommonLineIndialog;
        /**
         * The typical lines of the list style.
         */
        public static final int CommonLineStyle = com.huawei.smarthome.hilinkapi.R.style.CommonLineStyle;
        /**
         * 通用的列表条目点击风格.
         */
        public static final int CommonLineStyleEmui = com.huawei.smarthome.hilinkapi.R.style.CommonLineStyleEmui;
        /**
         * The common line style for EMUI5.
         */
        public static final int CommonLineStyle_EMUI5 = com.huawei.smarthome.hilinkapi.R.style.CommonLineStyle_EMUI5;
        /**
         * Configure the style of the common line.
         */
        public static final int CommonLineViewStyle = com.huawei.smarthome.hilinkapi.R.style.CommonLineViewStyle;
        /**
         * Configure the general properties of the common lines.
         */
        public static final int CommonLineWrapParent = com.huawei.smarthome.hilinkapi.R.style.CommonLineWrapParent;
        /**
         * The wide common line style.
         */
        public static final int CommonWideLineStyle = com.huawei.smarthome.hilinkapi.R.style.CommonWideLineStyle;
        /**
         * Custom dialog appearance.
         */
        public static final int CustomDialog = com.huawei.smarthome.hilinkapi.R.style.CustomDialog;
        /**
         * Button display style of the custom dialog.
         */
        public static final int CustomDialog_button_bone = com.huawei.smarthome.hilinkapi.R.style.CustomDialog_button_bone;
        /**
         * Dialog box style definition.
         */
        public static final int Custom_Dialog_Style = com.huawei.smarthome.hilinkapi.R.style.Custom_Dialog_Style;
        /**
         * Guide dialog style.
         */
        public static final int Custom_Guide_Dialog_Style = com.huawei.smarthome.hilinkapi.R.style.Custom_Guide_Dialog_Style;
        public static final int DialogWindowTitle = com.huawei.smarthome.hilinkapi.R.style.DialogWindowTitle;
        /**
         * The FileTransfer of the main interface styles.
         */
        public static final int FileTransferMainTheme = com.huawei.smarthome.hilinkapi.R.style.FileTransferMainTheme;
        /**
         * Split line style of the home page.
         */
        public static final int HomeSplitLineStyle = com.huawei.smarthome.hilinkapi.R.style.HomeSplitLineStyle;
        /**
         * Dialog box style definition.
         */
        public static final int Home_Custom_Dialog_Style = com.huawei.smarthome.hilinkapi.R.style.Home_Custom_Dialog_Style;
        public static final int InputStyle_gray_textcolor = com.huawei.smarthome.hilinkapi.R.style.InputStyle_gray_textcolor;
        /**
         * Home input style.
         */
        public static final int InputStyle_home = com.huawei.smarthome.hilinkapi.R.style.InputStyle_home;
        /**
         * Dialog theme without title bar.
         */
        public static final int NoTitleDialogTheme = com.huawei.smarthome.hilinkapi.R.style.NoTitleDialogTheme;
        /**
         * Specify the style of the online course help dialog.
         */
        public static final int OnlineCourseHelpDialog = com.huawei.smarthome.hilinkapi.R.style.OnlineCourseHelpDialog;
        public static final int ParentControlBottom = com.huawei.smarthome.hilinkapi.R.style.ParentControlBottom;
        public static final int RadioGroupStyle = com.huawei.smarthome.hilinkapi.R.style.RadioGroupStyle;
        /**
         * Small blue button appearance.
         */
        public static final int RouterButtonStyleBlueSmall = com.huawei.smarthome.hilinkapi.R.style.RouterButtonStyleBlueSmall;
        /**
         * The button style.
         */
        public static final int RouterButtonStyleBlueStandard = com.huawei.smarthome.hilinkapi.R.style.RouterButtonStyleBlueStandard;
        /**
         * Standard blue button appearance for the guide.
         */
        public static final int RouterButtonStyleBlueStandardForGuide = com.huawei.smarthome.hilinkapi.R.style.RouterButtonStyleBlueStandardForGuide;
        /**
         * Small grey button appearance.
         */
        public static final int RouterButtonStyleGreySmall = com.huawei.smarthome.hilinkapi.R.style.RouterButtonStyleGreySmall;
        /**
         * The button style.
         */
        public static final int RouterButtonStyleGreyStandard = com.huawei.smarthome.hilinkapi.R.style.RouterButtonStyleGreyStandard;
        /**
         * Standard grey button appearance for the guide.
         */
        public static final int RouterButtonStyleGreyStandardForGuide = com.huawei.smarthome.hilinkapi.R.style.RouterButtonStyleGreyStandardForGuide;
        /**
         * Standard transparent button appearance.
         */
        public static final int RouterButtonStyleTransparentStandard = com.huawei.smarthome.hilinkapi.R.style.RouterButtonStyleTransparentStandard;
        /**
         * Settings module typical text appearance.
         */
        public static final int SettingsFont = com.huawei.smarthome.hilinkapi.R.style.SettingsFont;
        /**
         * Settings module right side text appearance.
         */
        public static final int SettingsFontRight = com.huawei.smarthome.hilinkapi.R.style.SettingsFontRight;
        /**
         * Settings module typical padding and fonts.
         */
        public static final int SettingsFontandPadding = com.huawei.smarthome.hilinkapi.R.style.SettingsFontandPadding;
        /**
         * Storage control button appearance.
         */
        public static final int StroageControlButton = com.huawei.smarthome.hilinkapi.R.style.StroageControlButton;
        /**
         * Title style.
         */
        public static final int TitleStyle = com.huawei.smarthome.hilinkapi.R.style.TitleStyle;
        /**
         * Wait dialog theme.
         */
        public static final int WaitDialogTheme = com.huawei.smarthome.hilinkapi.R.style.WaitDialogTheme;
        /**
         * Theme of the delay dialog activity.
         */
        public static final int activity_delay_dialog_theme = com.huawei.smarthome.hilinkapi.R.style.activity_delay_dialog_theme;
        /**
         * 11sp 透明度65%.
         */
        public static final int black_11sp_65alpha = com.huawei.smarthome.hilinkapi.R.style.black_11sp_65alpha;
        /**
         * 12sp.
         */
        public static final int black_12sp = com.huawei.smarthome.hilinkapi.R.style.black_12sp;
        /**
         * 12sp 透明度38%.
         */
        public static final int black_12sp_38alpha = com.huawei.smarthome.hilinkapi.R.style.black_12sp_38alpha;
        /**
         * 12sp 透明度50%.
         */
        public static final int black_12sp_50alpha = com.huawei.smarthome.hilinkapi.R.style.black_12sp_50alpha;
        /**
         * 12sp 透明度50%. 1a1a1a.
         */
        public static final int black_12sp_50alpha_1a1a1a = com.huawei.smarthome.hilinkapi.R.style.black_12sp_50alpha_1a1a1a;
        /**
         * 12sp 透明度60%.
         */
        public static final int black_12sp_60alpha = com.huawei.smarthome.hilinkapi.R.style.black_12sp_60alpha;
        /**
         * 12sp 透明度65%.
         */
        public static final int black_12sp_65alpha = com.huawei.smarthome.hilinkapi.R.style.black_12sp_65alpha;
        /**
         * 12sp 透明度75%.
         */
        public static final int black_12sp_75alpha = com.huawei.smarthome.hilinkapi.R.style.black_12sp_75alpha;
        /**
         * 12sp 透明度85%.
         */
        public static final int black_12sp_85alpha = com.huawei.smarthome.hilinkapi.R.style.black_12sp_85alpha;
        /**
         * 13sp 透明度100%.
         */
        public static final int black_13sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.black_13sp_100alpha;
        /**
         * 13sp 透明度50%.
         */
        public static final int black_13sp_50alpha = com.huawei.smarthome.hilinkapi.R.style.black_13sp_50alpha;
        /**
         * 13sp 透明度65%.
         */
        public static final int black_13sp_65alpha = com.huawei.smarthome.hilinkapi.R.style.black_13sp_65alpha;
        /**
         * 13sp 透明度75%.
         */
        public static final int black_13sp_75alpha = com.huawei.smarthome.hilinkapi.R.style.black_13sp_75alpha;
        /**
         * 13sp 透明度80%.
         */
        public static final int black_13sp_80alpha = com.huawei.smarthome.hilinkapi.R.style.black_13sp_80alpha;
        /**
         * 13sp black.
         */
        public static final int black_13sp_black = com.huawei.smarthome.hilinkapi.R.style.black_13sp_black;
        /**
         * 14sp.
         */
        public static final int black_14sp = com.huawei.smarthome.hilinkapi.R.style.black_14sp;
        /**
         * 14sp 透明度40%.
         */
        public static final int black_14sp_40alpha = com.huawei.smarthome.hilinkapi.R.style.black_14sp_40alpha;
        /**
         * 14sp 透明度60%.
         */
        public static final int black_14sp_60alpha = com.huawei.smarthome.hilinkapi.R.style.black_14sp_60alpha;
        /**
         * 14sp 透明度65%.
         */
        public static final int black_14sp_65alpha = com.huawei.smarthome.hilinkapi.R.style.black_14sp_65alpha;
        /**
         * 14sp 透明度85%.
         */
        public static final int black_14sp_85alpha = com.huawei.smarthome.hilinkapi.R.style.black_14sp_85alpha;
        /**
         * 15sp.
         */
        public static final int black_15sp = com.huawei.smarthome.hilinkapi.R.style.black_15sp;
        /**
         * 15sp 透明度100%.
         */
        public static final int black_15sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.black_15sp_100alpha;
    }
}
