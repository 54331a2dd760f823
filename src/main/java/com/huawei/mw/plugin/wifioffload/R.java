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

    public static final class string
    {
        public static final int IDS_common_connecting = com.huawei.smarthome.hilinkapi.R.string.IDS_common_connecting;

        public static final int IDS_common_settings = com.huawei.smarthome.hilinkapi.R.string.IDS_common_settings;

        public static final int IDS_common_settings_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_common_settings_fail;

        public static final int IDS_common_settings_successfull = com.huawei.smarthome.hilinkapi.R.string.IDS_common_settings_successfull;

        public static final int IDS_common_system_busy = com.huawei.smarthome.hilinkapi.R.string.IDS_common_system_busy;

        public static final int IDS_main_invalid_card = com.huawei.smarthome.hilinkapi.R.string.IDS_main_invalid_card;

        public static final int IDS_main_login_error_invalid_password = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_invalid_password;

        public static final int IDS_main_login_hint_no_password = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_hint_no_password;

        public static final int IDS_main_pin_required = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pin_required;

        public static final int IDS_main_puk_required = com.huawei.smarthome.hilinkapi.R.string.IDS_main_puk_required;

        public static final int IDS_main_simlock_status = com.huawei.smarthome.hilinkapi.R.string.IDS_main_simlock_status;

        public static final int IDS_plugin_appmng_info_erro_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_info_erro_1;

        public static final int IDS_plugin_internet_wizard_wifi_signal_middle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_middle;

        public static final int IDS_plugin_internet_wizard_wifi_signal_strong = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_strong;

        public static final int IDS_plugin_internet_wizard_wifi_signal_weaker = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_weaker;

        public static final int IDS_plugin_offload_5gwifi_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_5gwifi_message;

        public static final int IDS_plugin_offload_available_networks = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_available_networks;

        public static final int IDS_plugin_offload_connected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_connected;

        public static final int IDS_plugin_offload_get_list_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_get_list_empty;

        public static final int IDS_plugin_offload_get_list_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_get_list_fail;

        public static final int IDS_plugin_offload_label_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_open;

        public static final int IDS_plugin_offload_label_scaning = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_scaning;

        public static final int IDS_plugin_offload_label_secure_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_secure_mode;

        public static final int IDS_plugin_offload_label_security = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_security;

        public static final int IDS_plugin_offload_label_wep = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_wep;

        public static final int IDS_mbb_open_mobile_network =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_open_mobile_network;

        public static final int IDS_mbb_performance_setting_left_time =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_performance_setting_left_time;

        public static final int IDS_mbb_performance_setting_save_energy_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_performance_setting_save_energy_tips;

        public static final int IDS_mbb_performance_setting_smart_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_performance_setting_smart_tips;

        public static final int IDS_mbb_placement_recommend_4g_signal =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_4g_signal;

        public static final int IDS_mbb_placement_recommend_5g_signal =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_5g_signal;

        public static final int IDS_mbb_placement_recommend_bad_signal_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_bad_signal_tip;

        public static final int IDS_mbb_placement_recommend_cancel_detection =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_cancel_detection;

        public static final int IDS_mbb_placement_recommend_clear_failed =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_clear_failed;

        public static final int IDS_mbb_placement_recommend_current =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_current;

        public static final int IDS_mbb_placement_recommend_detecting =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_detecting;

        public static final int IDS_mbb_placement_recommend_detecting_alert =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_detecting_alert;

        public static final int IDS_mbb_placement_recommend_detecting_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_detecting_tip;

        public static final int IDS_mbb_placement_recommend_empty =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_empty;

        public static final int IDS_mbb_placement_recommend_empty_alert =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_empty_alert;

        public static final int IDS_mbb_placement_recommend_emptying =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_emptying;

        public static final int IDS_mbb_placement_recommend_failed_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_failed_tip;

        public static final int IDS_mbb_placement_recommend_history =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_history;

        public static final int IDS_mbb_placement_recommend_index =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_index;

        public static final int IDS_mbb_placement_recommend_index_4g =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_index_4g;

        public static final int IDS_mbb_placement_recommend_new_location =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_new_location;

        public static final int IDS_mbb_placement_recommend_no_data =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_no_data;

        public static final int IDS_mbb_placement_recommend_place =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_place;

        public static final int IDS_mbb_placement_recommend_place1 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_place1;

        public static final int IDS_mbb_placement_recommend_saving =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_saving;

        public static final int IDS_mbb_placement_recommend_score =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_score;

        public static final int IDS_mbb_placement_recommend_score1 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_score1;

        public static final int IDS_mbb_placement_recommend_seconds_ago =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_seconds_ago;

        public static final int IDS_mbb_placement_recommend_start_check =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_start_check;

        public static final int IDS_mbb_placement_recommend_test_result =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_test_result;

        public static final int IDS_mbb_placement_recommend_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_title;

        public static final int IDS_mbb_plugin_5g_preferred_close_hint =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_5g_preferred_close_hint;

        public static final int IDS_mbb_plugin_5g_preferred_open_hint =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_5g_preferred_open_hint;

        public static final int IDS_mbb_plugin_AICube_alexa_add =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_add;

        public static final int IDS_mbb_plugin_AICube_alexa_add_page_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_add_page_title;

        public static final int IDS_mbb_plugin_AICube_alexa_add_voice_control_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_add_voice_control_tip;

        public static final int IDS_mbb_plugin_AICube_alexa_amazon_count =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_amazon_count;

        public static final int IDS_mbb_plugin_AICube_alexa_appname =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_appname;

        public static final int IDS_mbb_plugin_AICube_alexa_bind_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_bind_tip;

        public static final int IDS_mbb_plugin_AICube_alexa_command =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_command;

        public static final int IDS_mbb_plugin_AICube_alexa_speaker_all_language =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_speaker_all_language;

        public static final int IDS_mbb_plugin_AICube_alexa_speaker_language_setting =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_speaker_language_setting;

        public static final int IDS_mbb_plugin_AICube_alexa_subTitle =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_subTitle;

        public static final int IDS_mbb_plugin_AICube_alexa_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_tip;

        public static final int IDS_mbb_plugin_AICube_alexa_unable_connect =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_unable_connect;

        public static final int IDS_mbb_plugin_AICube_bindBox =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_bindBox;

        public static final int IDS_mbb_plugin_AICube_go_to_add_aicube =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_go_to_add_aicube;

        public static final int IDS_mbb_plugin_AICube_go_to_home =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_go_to_home;

        public static final int IDS_mbb_plugin_AICube_goto_alexa =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_alexa;

        public static final int IDS_mbb_plugin_AICube_goto_amazon =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_fail =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_fail;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_fail_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_fail_tip;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_please_waiting =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_please_waiting;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_success =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_success;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_success_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_success_tip;

        public static final int IDS_mbb_plugin_AICube_help =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_help;

        public static final int IDS_mbb_plugin_AICube_language_setting_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_language_setting_tip;

        public static final int IDS_mbb_plugin_AICube_language_setting_tip_sure =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_language_setting_tip_sure;

        public static final int IDS_mbb_plugin_AICube_networker =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_networker;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_ar_ar =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_ar_ar;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_cs_ca =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_cs_ca;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_de_de =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_de_de;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_en_uk =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_en_uk;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_en_us =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_en_us;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_es_ar =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_es_ar;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_es_es =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_es_es;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_fr_fr =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_fr_fr;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_hr_hr =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_hr_hr;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_it_it =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_it_it;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_ja_ja =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_ja_ja;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_ko_ko =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_ko_ko;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_pl_pl =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_pl_pl;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_pt_br =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_pt_br;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_pt_pt =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_pt_pt;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_ru_ru =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_ru_ru;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_zh_cn =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_zh_cn;

        public static final int IDS_mbb_plugin_AICube_things_to_try =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_things_to_try;

        public static final int IDS_mbb_plugin_AICube_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_title;

        public static final int IDS_mbb_plugin_AICube_unbind_amazon_account_msg =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_unbind_amazon_account_msg;

        public static final int IDS_mbb_plugin_auto_Login_fail_toast =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_Login_fail_toast;

        public static final int IDS_mbb_plugin_auto_mode_setting_base_switch_alert =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_base_switch_alert;

        public static final int IDS_mbb_plugin_auto_mode_setting_base_time_change =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_base_time_change;

        public static final int IDS_mbb_plugin_auto_mode_setting_base_time_change_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_base_time_change_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_current_hsa_used_traffic =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_current_hsa_used_traffic;

        public static final int IDS_mbb_plugin_auto_mode_setting_high_speed_mode =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_high_speed_mode;

        public static final int IDS_mbb_plugin_auto_mode_setting_high_speed_wide_mode =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_high_speed_wide_mode;

        public static final int IDS_mbb_plugin_auto_mode_setting_limit_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_limit_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_max_traffic_setting =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_max_traffic_setting;

        public static final int IDS_mbb_plugin_auto_mode_setting_notify_remind =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_notify_remind;

        public static final int IDS_mbb_plugin_auto_mode_setting_notify_remind_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_notify_remind_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_remind_setting =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_remind_setting;

        public static final int IDS_mbb_plugin_auto_mode_setting_statistics_mode =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_statistics_mode;

        public static final int IDS_mbb_plugin_auto_mode_setting_statistics_over_limit_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_statistics_over_limit_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_statistics_switch_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_statistics_switch_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_title;

        public static final int IDS_mbb_plugin_bridge_mode_close_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_close_tips;

        public static final int IDS_mbb_plugin_bridge_mode_open_status_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_open_status_tips;

        public static final int IDS_mbb_plugin_bridge_mode_open_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_open_tips;

        public static final int IDS_mbb_plugin_bridge_mode_select_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_select_tips;

        public static final int IDS_mbb_plugin_bridge_mode_select_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_select_title;

        public static final int IDS_mbb_plugin_bridge_mode_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_tips;

        public static final int IDS_mbb_plugin_check_signal_score_nuit =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_check_signal_score_nuit;

        public static final int IDS_mbb_plugin_children_change_icon_remind =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_children_change_icon_remind;

        public static final int IDS_mbb_plugin_children_protection =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_children_protection;

        public static final int IDS_mbb_plugin_close_wifi_alert =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_close_wifi_alert;

        public static final int IDS_mbb_plugin_close_wifi_hit =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_close_wifi_hit;

        public static final int IDS_mbb_plugin_connect_fail_location =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_connect_fail_location;

        public static final int IDS_mbb_plugin_connect_fail_permission =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_connect_fail_permission;

        public static final int IDS_mbb_plugin_dbho_special_2g_hint =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dbho_special_2g_hint;

        public static final int IDS_mbb_plugin_dbho_special_5g_hint =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dbho_special_5g_hint;

        public static final int IDS_mbb_plugin_dbho_special_wifi_2g =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dbho_special_wifi_2g;

        public static final int IDS_mbb_plugin_dbho_special_wifi_5g =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dbho_special_wifi_5g;

        public static final int IDS_mbb_plugin_double_broadband =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_broadband;

        public static final int IDS_mbb_plugin_double_change_package =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_change_package;

        public static final int IDS_mbb_plugin_double_manu_mode_default_sim_card_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_manu_mode_default_sim_card_tip;

        public static final int IDS_mbb_plugin_double_manu_mode_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_manu_mode_tip;

        public static final int IDS_mbb_plugin_double_mobile_and_broadband =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_mobile_and_broadband;

        public static final int IDS_mbb_plugin_double_month_statistics_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_month_statistics_tip;

        public static final int IDS_mbb_plugin_double_net_apn_error =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_net_apn_error;

        public static final int IDS_mbb_plugin_double_net_restart_device =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_net_restart_device;

        public static final int IDS_mbb_main_device_offline_help_two = com.huawei.smarthome.hilinkapi.R.string
                .IDS_mbb_main_device_offline_help_two;

        public static final int IDS_mbb_main_device_offline_tip_title = com.huawei.smarthome.hilinkapi.R.string
                .IDS_mbb_main_device_offline_tip_title;

        public static final int IDS_mbb_plugin_dual_home_all_network_err 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_home_all_network_err;

        public static final int IDS_mbb_plugin_dual_home_eth_network_err 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_home_eth_network_err;

        public static final int IDS_mbb_plugin_dual_home_wireless_network_err 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_home_wireless_network_err;

        public static final int IDS_mbb_plugin_double_smart_mode_tip 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_smart_mode_tip;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_wireless 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_wireless;

        public static final int IDS_mbb_plugin_double_sim_card 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_sim_card;

        public static final int IDS_mbb_plugin_double_not_set 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_not_set;

        public static final int IDS_mbb_plugin_double_set_month_statistics 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_set_month_statistics;

        public static final int IDS_mbb_plugin_double_wan_exception 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_wan_exception;

        public static final int IDS_mbb_plugin_double_wireless_exception 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_wireless_exception;

        public static final int IDS_mbb_plugin_double_net_restart_device_reconnect 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_net_restart_device_reconnect;

        public static final int IDS_mbb_plugin_eco_auto_switch_high_title 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_eco_auto_switch_high_title;

        public static final int IDS_mbb_plugin_eco_auto_switch_high_tips 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_eco_auto_switch_high_tips;

        public static final int IDS_mbb_plugin_guide_base_station_title 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_title;

        public static final int IDS_mbb_plugin_guide_base_station_connect_error_tip 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_connect_error_tip;

        public static final int IDS_mbb_plugin_guide_select_install_mode 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_select_install_mode;

        public static final int IDS_mbb_plugin_guide_select_install_tip 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_select_install_tip;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_check_tip 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_check_tip;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_one 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_one;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_two 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_two;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_three 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_three;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_no_sim_card 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_no_sim_card;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_start_connect 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_start_connect;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_electric 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_electric;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_detect_record 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_detect_record;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_poor 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_poor;

        public static final int IDS_mbb_plugin_guide_wifi_band_5G 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_5G;

        public static final int IDS_mbb_plugin_guide_wifi_band_5G_msg 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_5G_msg;

        public static final int IDS_mbb_plugin_guide_wifi_band_2G_msg 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_2G_msg;

        public static final int IDS_mbb_plugin_guide_wlan_band_selection 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wlan_band_selection;

        public static final int IDS_mbb_plugin_guide_reconnect_wlan_massege 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_reconnect_wlan_massege;

        public static final int IDS_mbb_plugin_guide_reconnect_wlan_button 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_reconnect_wlan_button;

        public static final int IDS_mbb_plugin_guide_user_experience 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_user_experience;

        public static final int IDS_mbb_plugin_guide_inserted_sim 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_inserted_sim;

        public static final int IDS_mbb_plugin_guide_no_insert_sim 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_no_insert_sim;

        public static final int IDS_mbb_plugin_guide_mode_selection 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_mode_selection;

        public static final int IDS_mbb_plugin_guide_mode_selection_bridge_mode 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_mode_selection_bridge_mode;

        public static final int IDS_mbb_plugin_guide_mode_selection_tip 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_mode_selection_tip;

        public static final int IDS_mbb_plugin_guide_others_detecting_alert 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_others_detecting_alert;

        public static final int IDS_mbb_plugin_guide_signal_detection 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_signal_detection;

        public static final int IDS_mbb_plugin_guide_base_station_continue_check 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_continue_check;

        public static final int IDS_mbb_plugin_guide_oversea_user_agreement_title 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_user_agreement_title;

        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_title 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_title;

        public static final int IDS_mbb_plugin_guide_oversea_user_agreement_tip 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_user_agreement_tip;

        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_tip 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_tip;

        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_link 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_link;

        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_next 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_next;

        public static final int IDS_mbb_plugin_guide_privacy_notice_agree_tip 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_privacy_notice_agree_tip;

        public static final int IDS_mbb_plugin_guide_privacy_notice_title 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_privacy_notice_title;

        public static final int IDS_mbb_plugin_guide_wlan_restarting 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wlan_restarting;

        public static final int IDS_mbb_plugin_guide_wlan_not_open 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wlan_not_open;

        public static final int IDS_mbb_plugin_guide_restart_success_massege 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_restart_success_massege;

        public static final int IDS_mbb_plugin_guide_please_insert_sim 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_please_insert_sim;

        public static final int IDS_mbb_plugin_guide_wifi_setting_tips 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_setting_tips;

        public static final int IDS_mbb_plugin_guide_wifi_new_ssid_title 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_new_ssid_title;

        public static final int IDS_mbb_plugin_guide_wifi_band_2G 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_2G;

        public static final int IDS_mbb_plugin_guide_wall_hangin_mode_title 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wall_hangin_mode_title;

        public static final int IDS_mbb_plugin_guide_wall_hangin_mode 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wall_hangin_mode;

        public static final int IDS_mbb_plugin_guide_pole_mode_title 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_pole_mode_title;

        public static final int IDS_mbb_plugin_guide_pole_mode 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_pole_mode;

        public static final int IDS_mbb_plugin_guide_route_pole_install_step_two_tips 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_pole_install_step_two_tips;

        public static final int IDS_mbb_plugin_guide_route_pole_step_two_tips 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_pole_step_two_tips;

        public static final int IDS_mbb_plugin_guide_outer_cpe_install_instruction 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_install_instruction;

        public static final int IDS_mbb_plugin_guide_outer_cpe_install_step_one 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_install_step_one;

        public static final int IDS_mbb_plugin_guide_outer_cpe_install_step_two 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_install_step_two;

        public static final int IDS_mbb_plugin_guide_outer_cpe_insert_sim_card 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_insert_sim_card;

        public static final int IDS_mbb_plugin_guide_route_install_step_one 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_one;

        public static final int IDS_mbb_plugin_guide_route_install_step_two 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_two;

        public static final int IDS_mbb_plugin_guide_route_install_step_three 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_three;

        public static final int IDS_mbb_plugin_guide_route_install_step_four 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_four;

        public static final int IDS_mbb_plugin_guide_route_install_step_five 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_five;

        public static final int IDS_mbb_plugin_guide_route_install_step_six 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_six;

        public static final int IDS_mbb_plugin_guide_route_install_step_seven 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_seven;

        public static final int IDS_mbb_plugin_guide_route_install_step_eight 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_eight;

        public static final int IDS_mbb_plugin_guide_route_install_step_three_tips 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_three_tips;

        public static final int IDS_mbb_plugin_guide_route_install_step_four_tips 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_four_tips;

        public static final int IDS_mbb_plugin_guide_route_install_step_five_tips 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_five_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_step_one_tips 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_step_one_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_step_three_tips 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_step_three_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_install_step_two_tips 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_install_step_two_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_install_step_one_tips 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_install_step_one_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_step_five_tips 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_step_five_tips;

        public static final int IDS_mbb_plugin_guide_route_pole_install_step_one_tip 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_pole_install_step_one_tip;

        public static final int IDS_mbb_plugin_high_complexity_cipher_tips 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_high_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_high_complexity_cipher_exclude_tips 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_high_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_guide_save_without_change_login_cipher 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_save_without_change_login_cipher;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_used_err 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_used_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_err 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_limited_err 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_limited_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_limited_err 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_limited_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_restart_err 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_restart_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_no_cable_err 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_no_cable_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_noanswer_err 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_noanswer_err;

        public static final int IDS_mbb_plugin_home_speedrate_broadband_download 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_broadband_download;

        public static final int IDS_mbb_plugin_home_speedrate_broadband_upload 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_broadband_upload;

        public static final int IDS_mbb_plugin_home_speedrate_mobile_download 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_mobile_download;

        public static final int IDS_mbb_plugin_home_speedrate_mobile_upload 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_mobile_upload;

        public static final int IDS_mbb_plugin_home_speedrate_dual_network_download 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_dual_network_download;

        public static final int IDS_mbb_plugin_home_speedrate_dual_network_upload 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_dual_network_upload;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_current_signal 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_current_signal;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_good 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_good;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_excellent 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_excellent;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_unit 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_unit;

        public static final int IDS_mbb_plugin_internet_security_instruction_content5 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content5;

        public static final int IDS_mbb_plugin_internet_security_instruction_content4 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content4;

        public static final int IDS_mbb_plugin_internet_security_instruction_next 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_next;

        public static final int IDS_mbb_plugin_internet_security_instruction_content3 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content3;

        public static final int IDS_mbb_plugin_internet_security_instruction_content1 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content1;

        public static final int IDS_mbb_plugin_internet_security_instruction_content2 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content2;

        public static final int IDS_mbb_plugin_internet_security_illegal 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_illegal;

        public static final int IDS_mbb_plugin_internet_security_blocked_times 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_blocked_times;

        public static final int IDS_mbb_plugin_internet_security_block_times 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_block_times;

        public static final int IDS_mbb_plugin_internet_security_fake_site 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_fake_site;

        public static final int IDS_mbb_plugin_internet_security_fake_busyness 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_fake_busyness;

        public static final int IDS_mbb_plugin_internet_security_cheat_obtain 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_cheat_obtain;

        public static final int IDS_mbb_plugin_internet_security 
            = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security;

        public static final int IDS_mbb_plugin_internet_security_instruction_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_title;

        public static final int IDS_mbb_plugin_internet_security_item_times =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_item_times;

        public static final int IDS_mbb_plugin_internet_security_malicious_interception =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_malicious_interception;

        public static final int IDS_mbb_plugin_internet_security_power_on =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_power_on;

        public static final int IDS_mbb_plugin_internet_security_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_tip;

        public static final int IDS_mbb_plugin_internet_security_tip_click =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_tip_click;

        public static final int IDS_mbb_plugin_internet_security_virus_download =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_virus_download;

        public static final int IDS_mbb_plugin_mac_filter_filter_method =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_filter_method;

        public static final int IDS_mbb_plugin_mac_filter_filter_list =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_filter_list;

        public static final int IDS_mbb_plugin_mac_filter_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_title;

        public static final int IDS_mbb_plugin_mac_filter_method_allow =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_method_allow;

        public static final int IDS_mbb_plugin_main_accelerate_play_now =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_main_accelerate_play_now;

        public static final int IDS_mbb_plugin_main_clear_flow =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_main_clear_flow;

        public static final int IDS_mbb_plugin_more_apps_unstable_function =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_more_apps_unstable_function;

        public static final int IDS_mbb_plugin_more_apps_router_more_application =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_more_apps_router_more_application;

        public static final int IDS_mbb_plugin_multiplexing_connecting_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_connecting_tip;

        public static final int IDS_mbb_plugin_multiplexing_connect_time_out_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_connect_time_out_tip;

        public static final int IDS_mbb_plugin_multiplexing_function_switch =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_function_switch;

        public static final int IDS_mbb_plugin_multiplexing_function_switch_close_description =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_function_switch_close_description;

        public static final int IDS_mbb_plugin_multiplexing_function_switch_lable =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_function_switch_lable;

        public static final int IDS_mbb_plugin_multiplexing_list_of_available_masters =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_list_of_available_masters;

        public static final int IDS_mbb_plugin_multiplexing_list_of_slave_device =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_list_of_slave_device;

        public static final int IDS_mbb_plugin_multiplexing_master_device_networking_success =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_networking_success;

        public static final int IDS_mbb_plugin_multiplexing_master_device_switch =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_switch;

        public static final int IDS_mbb_plugin_multiplexing_net_error_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_net_error_tip;

        public static final int IDS_mbb_plugin_multiplexing_slave_device_not_network =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_not_network;

        public static final int IDS_mbb_plugin_multiplexing_slave_device_networking_success =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_networking_success;

        public static final int IDS_mbb_plugin_multiplexing_slave_device_switch =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_switch;

        public static final int IDS_mbb_plugin_multiplexing_slave_device_switch_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_switch_tip;

        public static final int IDS_mbb_plugin_multiplexing_slave_device_switch_open_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_switch_open_tips;

        public static final int IDS_mbb_plugin_multiplexing_steps_for_usage =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_steps_for_usage;

        public static final int IDS_mbb_plugin_multiplexing_steps_for_usage_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_steps_for_usage_title;

        public static final int IDS_mbb_plugin_multiplexing_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_title;

        public static final int IDS_mbb_plugin_multiplexing_master_device_switch_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_switch_tip;

        public static final int IDS_mbb_plugin_multiplexing_master_device_not_network =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_not_network;

        public static final int IDS_mbb_plugin_multiplexing_speedrate_dual_network_upload =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_speedrate_dual_network_upload;

        public static final int IDS_mbb_plugin_multiplexing_speedrate_dual_network_download =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_speedrate_dual_network_download;

        public static final int IDS_mbb_plugin_multiplexing_terminal_equipment =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_terminal_equipment;

        public static final int IDS_mbb_plugin_multiplexing_connect_master_device_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_connect_master_device_tip;

        public static final int IDS_mbb_plugin_multiplexing_mobile_wifi =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_mobile_wifi;

        public static final int IDS_mbb_plugin_multiplexing_e5_equipment =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_e5_equipment;

        public static final int IDS_mbb_plugin_multiplexing_wifi_restart_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_wifi_restart_tips;

        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode;

        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode_error =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode_error;

        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode_tip;

        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode_wechat_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode_wechat_tip;

        public static final int IDS_mbb_plugin_one_key_check_fail =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_fail;

        public static final int IDS_mbb_plugin_one_key_check_manual_optimize =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_manual_optimize;

        public static final int IDS_mbb_plugin_one_key_check_optimize =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimize;

        public static final int IDS_mbb_plugin_one_key_check_optimize_success =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimize_success;

        public static final int IDS_mbb_plugin_one_key_check_optimizing =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimizing;

        public static final int IDS_mbb_plugin_one_key_check_result_abnormal =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_abnormal;

        public static final int IDS_mbb_plugin_one_key_check_result_open_firewall =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_open_firewall;

        public static final int IDS_mbb_plugin_one_key_check_result_user =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_user;

        public static final int IDS_mbb_plugin_one_key_check_update =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_update;

        public static final int IDS_mbb_plugin_one_key_check_firewall =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_firewall;

        public static final int IDS_mbb_plugin_one_key_check_wifi_quality =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_wifi_quality;

        public static final int IDS_mbb_plugin_one_key_check_result_wifi_close =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wifi_close;

        public static final int IDS_mbb_plugin_one_key_check_result_wlan_mode_excellent =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wlan_mode_excellent;

        public static final int IDS_mbb_plugin_one_key_check_result_wlan_mode_poor =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wlan_mode_poor;

        public static final int IDS_mbb_plugin_one_key_check_wifi_stretch =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_wifi_stretch;

        public static final int IDS_mbb_plugin_onekey_diagnose_ethernet_abnormal =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_ethernet_abnormal;

        public static final int IDS_mbb_plugin_onekey_diagnose_ethernet_exception =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_ethernet_exception;

        public static final int IDS_mbb_plugin_onekey_diagnose_ethernet_normal =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_ethernet_normal;

        public static final int IDS_mbb_plugin_onekey_diagnose_network_restricted_status_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_network_restricted_status_tip;

        public static final int IDS_mbb_plugin_onekey_diagnose_operator =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_operator;

        public static final int IDS_mbb_plugin_onekey_diagnose_sim_operator =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_sim_operator;

        public static final int IDS_mbb_plugin_onekey_diagnose_speed_limit_status_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_speed_limit_status_tip;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_apn_null =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_apn_null;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_apn_parameter =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_apn_parameter;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_arrears =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_arrears;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_change_location =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_change_location;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_manual_dial =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_manual_dial;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_restart =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_restart;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_roaming =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_roaming;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_set_auto =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_set_auto;

        public static final int IDS_mbb_plugin_onekey_diagnose_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tips;

        public static final int IDS_mbb_plugin_onekey_diagnose_unknown_info =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_unknown_info;

        public static final int IDS_mbb_plugin_one_key_check_result_update =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_update;

        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_one =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_one;

        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_two =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_two;

        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_three =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_three;

        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_four =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_four;

        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_five =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_five;

        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_six =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_six;

        public static final int IDS_mbb_plugin_outdoor_antenna_plane_placement_mode_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_plane_placement_mode_title;

        public static final int IDS_mbb_plugin_outdoor_antenna_plane_placement_install_tip_four =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_plane_placement_install_tip_four;

        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_one =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_one;

        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_two =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_two;

        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_three =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_three;

        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_four =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_four;

        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_five =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_five;

        public static final int IDS_mbb_plugin_outdoor_antenna_install_plane_placement_mode =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_install_plane_placement_mode;

        public static final int IDS_mbb_plugin_outdoor_antenna_install_pole_mode =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_install_pole_mode;

        public static final int IDS_mbb_plugin_outdoor_antenna_error_notice =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_error_notice;

        public static final int IDS_mbb_plugin_outdoor_antenna_error_negative_message =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_error_negative_message;

        public static final int IDS_mbb_plugin_performance_setting_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_performance_setting_title;

        public static final int IDS_mbb_plugin_performance_smart_mode =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_performance_smart_mode;

        public static final int IDS_mbb_plugin_placement_recommend_excellent_signal_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_excellent_signal_tip;

        public static final int IDS_mbb_plugin_placement_recommend_best_signal_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_best_signal_tip;

        public static final int IDS_mbb_plugin_placement_recommend_good_signal_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_good_signal_tip;

        public static final int IDS_mbb_plugin_placement_recommend_history_recommend =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_history_recommend;

        public static final int IDS_mbb_plugin_placement_recommend_hint =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_hint;

        public static final int IDS_mbb_plugin_placement_recommend_input_error_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_input_error_tips;

        public static final int IDS_mbb_plugin_performance_high_mode_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_performance_high_mode_tips;

        public static final int IDS_mbb_plugin_performance_mimo_setting_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_performance_mimo_setting_tips;

        public static final int IDS_mbb_plugin_performance_mimo_setting_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_performance_mimo_setting_title;

        public static final int IDS_mbb_plugin_pin_mismatch_hint =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_pin_mismatch_hint;

        public static final int IDS_mbb_plugin_login_complexity_cipher_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_login_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_middle_complexity_cipher_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_middle_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_no_complexity_cipher_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_no_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_login_complexity_cipher_exclude_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_login_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_middle_complexity_cipher_exclude_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_middle_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_no_complexity_cipher_exclude_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_no_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_settings_nps_card_content = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_nps_card_content;

        public static final int IDS_mbb_plugin_settings_nps_card_join_now = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_nps_card_join_now;

        public static final int IDS_mbb_plugin_settings_nps_card_not_join = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_nps_card_not_join;

        public static final int IDS_mbb_plugin_settings_nps_card_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_nps_card_title;

        public static final int IDS_mbb_plugin_qos_accelerate_return_all_finish = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_return_all_finish;

        public static final int IDS_mbb_plugin_qos_accelerate_return_month_finish = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_return_month_finish;

        public static final int IDS_mbb_plugin_qos_accelerate_return_accelerating = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_return_accelerating;

        public static final int IDS_mbb_plugin_qos_accelerate_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_hint;

        public static final int IDS_mbb_plugin_qos_accelerate_fail_not_4g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_fail_not_4g;

        public static final int IDS_mbb_plugin_qos_accelerate_fail_signal_strength = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_fail_signal_strength;

        public static final int IDS_mbb_plugin_qos_accelerate_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_fail;

        public static final int IDS_mbb_plugin_qos_load_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_load_fail;

        public static final int IDS_mbb_plugin_qos_report = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_report;

        public static final int IDS_mbb_plugin_qos_report_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_report_hint;

        public static final int IDS_mbb_plugin_qos_hint_accelerating = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_hint_accelerating;

        public static final int IDS_mbb_plugin_placement_recommend_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_tips;

        public static final int IDS_mbb_plugin_placement_recommend_sim_no_service = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_sim_no_service;

        public static final int IDS_mbb_plugin_settings_profile_get_apn_fail_by_no_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_profile_get_apn_fail_by_no_sim;

        public static final int IDS_mbb_plugin_statistics_none_change_to_daily = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_none_change_to_daily;

        public static final int IDS_mbb_plugin_statistics_none_change_to_month = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_none_change_to_month;

        public static final int IDS_mbb_plugin_statistics_total_and_daily_over = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_total_and_daily_over;

        public static final int IDS_mbb_plugin_settings_ledctrl_close_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_ledctrl_close_setting;

        public static final int IDS_mbb_plugin_settings_ledctrl_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_ledctrl_setting;

        public static final int IDS_mbb_plugin_settings_ledctrl_led_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_ledctrl_led_switch_tip;

        public static final int IDS_mbb_plugin_settings_ledctrl_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_ledctrl_tips;

        public static final int IDS_mbb_plugin_qos_hint_error = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_hint_error;

        public static final int IDS_mbb_plugin_update_device_upgrading_prompt_wifi_disconnect = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_update_device_upgrading_prompt_wifi_disconnect;

        public static final int IDS_mbb_plugin_setting_file_transfer = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer;

        public static final int IDS_mbb_plugin_setting_file_transfer_introduction = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_introduction;

        public static final int IDS_mbb_plugin_setting_file_transfer_auth_code = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_auth_code;

        public static final int IDS_mbb_plugin_setting_file_transfer_device_not_connected = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_device_not_connected;

        public static final int IDS_mbb_plugin_setting_wifi_title_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_wifi_title_tip;

        public static final int IDS_mbb_plugin_wifi_help_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_help_tips;

        public static final int IDS_mbb_plugin_wifi_help_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_help_title;

        public static final int IDS_mbb_plugin_setting_file_transfer_more_info_pc_new = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_more_info_pc_new;

        public static final int IDS_mbb_plugin_setting_file_transfer_more_info_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_more_info_phone;

        public static final int IDS_mbb_plugin_share_open_wifi_hot_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_share_open_wifi_hot_tip;

        public static final int IDS_mbb_plugin_share_close_wifi_hot_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_share_close_wifi_hot_tip;

        public static final int IDS_mbb_plugin_setting_file_transfer_more_info_phone_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_more_info_phone_tip;

        public static final int IDS_mbb_plugin_usb_direct_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect;

        public static final int IDS_mbb_plugin_usb_direct_connect_icon = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_icon;

        public static final int IDS_mbb_plugin_usb_direct_connect_use = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use;

        public static final int IDS_mbb_plugin_usb_direct_connect_use_step_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use_step_one;

        public static final int IDS_mbb_plugin_usb_direct_connect_use_step_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use_step_two;

        public static final int IDS_mbb_plugin_usb_direct_connect_use_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use_tip;

        public static final int IDS_mbb_plugin_usb_direct_connect_exit_step_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_exit_step_one;

        public static final int IDS_mbb_plugin_usb_direct_connect_exit_step_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_exit_step_two;

        public static final int IDS_mbb_plugin_usb_direct_connect_exit_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_exit_tip;

        public static final int IDS_mbb_plugin_usb_direct_connect_attention = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_attention;

        public static final int IDS_mbb_plugin_setting_privacy_statement_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_privacy_statement_title;

        public static final int IDS_mbb_plugin_setting_privacy_statement = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_privacy_statement;

        public static final int IDS_mbb_plugin_setting_privacy_notice = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_privacy_notice;

        public static final int IDS_mbb_plugin_setting_user_agreement_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_user_agreement_title;

        public static final int IDS_mbb_plugin_statistics_month_package = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_month_package;

        public static final int IDS_mbb_plugin_statistics_day_package = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_day_package;

        public static final int IDS_mbb_plugin_statistics_month_change_to_daily = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_month_change_to_daily;

        public static final int IDS_mbb_plugin_statistics_set_telecom_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_set_telecom_tip;

        public static final int IDS_mbb_plugin_statistics_daily_traffic_reminder = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_traffic_reminder;

        public static final int IDS_mbb_plugin_statistics_daily_package_settings = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_package_settings;

        public static final int IDS_mbb_plugin_statistics_daily_plan_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_plan_prompt;

        public static final int IDS_mbb_plugin_statistics_daily_auto_turnoff_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_auto_turnoff_prompt;

        public static final int IDS_mbb_plugin_statistics_daily_turnoff_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_turnoff_prompt;

        public static final int IDS_mbb_plugin_statistics_daily_remain = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_remain;

        public static final int IDS_mbb_plugin_statistics_daily_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_setting;

        public static final int IDS_mbb_plugin_statistics_exceed_daily_limited_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_exceed_daily_limited_prompt;

        public static final int IDS_mbb_plugin_statistics_overrun_today = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_overrun_today;

        public static final int IDS_mbb_plugin_statistics_daily_traffic_plan = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_traffic_plan;

        public static final int IDS_mbb_plugin_statistics_daily_change_to_month = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_change_to_month;

        public static final int IDS_mbb_plugin_qos_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_title;

        public static final int IDS_mbb_plugin_qos_hint_remainder = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_hint_remainder;

        public static final int IDS_mbb_plugin_qos_time_this_month = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_this_month;

        public static final int IDS_mbb_plugin_qos_time_january = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_january;

        public static final int IDS_mbb_plugin_qos_time_march = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_march;

        public static final int IDS_mbb_plugin_qos_time_april = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_april;

        public static final int IDS_mbb_plugin_qos_time_may = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_may;

        public static final int IDS_mbb_plugin_qos_time_june = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_june;

        public static final int IDS_mbb_plugin_qos_time_july = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_july;

        public static final int IDS_mbb_plugin_qos_time_august = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_august;

        public static final int IDS_mbb_plugin_qos_time_september = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_september;

        public static final int IDS_mbb_plugin_qos_time_october = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_october;

        public static final int IDS_mbb_plugin_qos_time_november = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_november;

        public static final int IDS_mbb_plugin_qos_time_december = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_december;

        public static final int IDS_mbb_plugin_qos_form_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_form_unit;

        public static final int IDS_mbb_plugin_wifi_night_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_night_optimize;

        public static final int IDS_mbb_plugin_settings_info_wanipaddress = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_info_wanipaddress;

        public static final int IDS_mbb_plugin_settings_info_wanipaddress_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_info_wanipaddress_sim;

        public static final int IDS_mbb_plugin_settings_device_tip_wlan_mode_good = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_device_tip_wlan_mode_good;

        public static final int IDS_mbb_plugin_settings_title_file_transfer_faq = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_title_file_transfer_faq;

        public static final int IDS_mbb_plugin_setting_file_transfer_more_info_phone_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_more_info_phone_tip1;

        public static final int IDS_mbb_plugin_settings_file_transfer_pc = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_file_transfer_pc;

        public static final int IDS_mbb_plugin_settings_file_transfer_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_file_transfer_phone;

        public static final int IDS_mbb_plugin_settings_file_transfer_local_user = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_file_transfer_local_user;

        public static final int IDS_mbb_plugin_settings_file_transfer_other_phone_user = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_file_transfer_other_phone_user;

        public static final int IDS_mbb_plugin_settings_file_transfer_scan_note = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_file_transfer_scan_note;

        public static final int IDS_mbb_plugin_setting_format_number = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_format_number;

        public static final int IDS_mbb_plugin_setting_nfc_authorize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_nfc_authorize;

        public static final int IDS_mbb_plugin_setting_led_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_setting;

        public static final int IDS_mbb_plugin_setting_led_light_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_light_title;

        public static final int IDS_mbb_plugin_setting_led_light_time = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_light_time;

        public static final int IDS_mbb_plugin_setting_led_light_lamp_open = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_light_lamp_open;

        public static final int IDS_mbb_plugin_setting_led_light_open = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_light_open;

        public static final int IDS_mbb_plugin_setting_led_light_close = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_light_close;

        public static final int IDS_mbb_plugin_wifi6_setting_2g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi6_setting_2g;

        public static final int IDS_mbb_plugin_wifi6_setting_5g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi6_setting_5g;

        public static final int IDS_mbb_plugin_wifi_night_optimize_switch_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_night_optimize_switch_alert;

        public static final int IDS_mbb_plugin_setting_optimize_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_optimize_failed;

        public static final int IDS_mbb_plugin_wifi_optimization = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimization;

        public static final int IDS_mbb_plugin_setting_optimize_disturb = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_optimize_disturb;

        public static final int IDS_mbb_plugin_setting_installation_location_recommendation = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_installation_location_recommendation;

        public static final int IDS_mbb_plugin_placement_recommend_not_best_signal_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_not_best_signal_tip;

        public static final int IDS_mbb_plugin_setting_weekly_report_no_data = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_weekly_report_no_data;

        public static final int IDS_mbb_plugin_setting_support_5g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_support_5g;

        public static final int IDS_mbb_plugin_sms_one_key_clear_all = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_sms_one_key_clear_all;

        public static final int IDS_mbb_plugin_sms_clear_all_warning_new = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_sms_clear_all_warning_new;

        public static final int IDS_mbb_plugin_sms_max_tips1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_sms_max_tips1;

        public static final int IDS_mbb_plugin_sms_max_length_error = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_sms_max_length_error;

        public static final int IDS_mbb_plugin_settings_ledctrl_led_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_ledctrl_led_switch;

        public static final int IDS_mbb_plugin_setting_optimize_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_optimize_fail;

        public static final int IDS_mbb_plugin_setting_optimize_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_optimize_ok;

        public static final int IDS_mbb_plugin_setting_outdoor_antenna_installation_guide_step_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_outdoor_antenna_installation_guide_step_one;

        public static final int IDS_mbb_plugin_setting_outdoor_antenna_installation_guide_step_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_outdoor_antenna_installation_guide_step_two;

        public static final int IDS_mbb_plugin_setting_outdoor_antenna_installation_guide_step_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_outdoor_antenna_installation_guide_step_three;

        public static final int IDS_mbb_plugin_setting_outdoor_antenna_installation_guide = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_outdoor_antenna_installation_guide;

        /**
         * Wifi Offload
         */
        public static final int IDS_plugin_offload_offload_disenable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_offload_disenable;

        public static final int IDS_plugin_offload_offload_disenable_home = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_offload_disenable_home;

        public static final int IDS_plugin_offload_wifi_single_middle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_wifi_single_middle;

        public static final int IDS_plugin_offload_multip_ssid_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_multip_ssid_message;

        public static final int IDS_plugin_offload_repeater_new2_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_new2_new;

        public static final int IDS_plugin_offload_other_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_other_network;

        public static final int IDS_plugin_offload_repeater_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_new;

        public static final int IDS_plugin_offload_repeater_orange = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_orange;

        public static final int IDS_plugin_offload_repeater_red = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_red;

        public static final int IDS_plugin_offload_repeater_blue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_blue;

        public static final int IDS_plugin_offload_repeater_yellow = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_yellow;

        public static final int IDS_plugin_offload_repeater_green = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_green;

        public static final int IDS_plugin_offload_repeater_purple = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_purple;

        public static final int IDS_plugin_offload_repeater_cyan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_cyan;

        public static final int IDS_plugin_offload_repeater_white = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_white;

        public static final int IDS_plugin_offload_repeater_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_tip1;

        public static final int IDS_plugin_offload_network_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_network_list;

        public static final int IDS_plugin_offload_lable_interntet_wlan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_lable_interntet_wlan;

        public static final int IDS_plugin_offload_lable_interntet_wlan_home = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_lable_interntet_wlan_home;

        public static final int IDS_plugin_offload_switch_on_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_switch_on_description;

        public static final int IDS_plugin_offload_switch_off_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_switch_off_description;

        public static final int IDS_plugin_offload_wifi_single = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_wifi_single;

        public static final int IDS_plugin_offload_wifi_single_weak = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_wifi_single_weak;

        public static final int IDS_plugin_offload_wifi_single_strong = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_wifi_single_strong;

        public static final int IDS_plugin_offload_wifi_encryp_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_wifi_encryp_type;

        public static final int IDS_plugin_offload_label_wpa_wpa2_psk = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_wpa_wpa2_psk;

        /**
         * One key diag.
         */
        public static final int IDS_plugin_onekey_diagnose_main_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_main_title;

        public static final int IDS_plugin_onekey_diagnose_Ethernet_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_Ethernet_ok;

        public static final int IDS_plugin_onekey_diagnose_ethernet_in_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_ethernet_in_connect;

        public static final int IDS_plugin_onekey_diagnose_ethernet_connect_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_ethernet_connect_tip;

        public static final int IDS_plugin_onekey_diagnose_ethernet_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_ethernet_exception;

        public static final int IDS_plugin_onekey_diagnose_tip_dns = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_tip_dns;

        public static final int IDS_plugin_onekey_diagnose_tip_apn_parameter = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_tip_apn_parameter;

        public static final int IDS_plugin_onekey_diagnose_signal_poor = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_signal_poor;

        public static final int IDS_plugin_onekey_diagnose_dial_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_dial_fail;

        public static final int IDS_plugin_onekey_diagnose_tip_apn_null = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_tip_apn_null;

        public static final int IDS_plugin_onekey_diagnose_tip_arrears = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_tip_arrears;

        public static final int IDS_plugin_onekey_diagnose_not_inserted = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_not_inserted;

        public static final int IDS_plugin_onekey_diagnose_not_inserted_card = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_not_inserted_card;

        public static final int IDS_plugin_onekey_diagnose_sim_card = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_sim_card;

        public static final int IDS_plugin_onekey_diagnose_pin_puk_lock = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_pin_puk_lock;

        public static final int IDS_plugin_onekey_diagnose_simlock_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_simlock_tip;

        public static final int IDS_plugin_onekey_diagnose_access_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_access_fail;

        public static final int IDS_plugin_onekey_diagnose_mobile_network_in_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_mobile_network_in_connect;

        public static final int IDS_plugin_onekey_diagnose_operator = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_operator;

        public static final int IDS_plugin_onekey_diagnose_mobile_network_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_mobile_network_ok;

        public static final int IDS_plugin_onekey_diagnose_mobile_network_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_mobile_network_fail;

        public static final int IDS_plugin_onekey_diagnose_connect_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_connect_exception;

        public static final int IDS_plugin_onekey_diagnose_re_diagnose = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_re_diagnose;

        public static final int IDS_plugin_onekey_diagnose_to_set_up = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_to_set_up;

        public static final int IDS_plugin_onekey_diagnose_wifi_extender_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_wifi_extender_ok;

        public static final int IDS_plugin_onekey_diagnose_wifi_extender_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_wifi_extender_exception;

        public static final int IDS_plugin_onekey_diagnose_finish = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_finish;

        public static final int IDS_plugin_onekey_diagnose_not_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_not_open;

        public static final int IDS_plugin_onekey_diagnose_home_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_home_tip;

        public static final int IDS_plugin_onekey_diagnose_unlock = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_unlock;

        public static final int IDS_plugin_onekey_diagnose_mobile_network_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_mobile_network_exception;

        /**
         * 网络智能优化
         */
        public static final int IDS_plugin_optimize_ntwk_upload_txt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_upload_txt;

        public static final int IDS_plugin_optimize_ntwk_download_txt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_download_txt;

        public static final int IDS_plugin_optimize_ntwk_immediately_get = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_immediately_get;

        public static final int IDS_plugin_optimize_ntwk_no_conn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_no_conn;

        public static final int IDS_plugin_optimize_ntwk_get_data_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_get_data_fail;

        public static final int IDS_plugin_optimize_ntwk_router_loc_far = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_loc_far;

        public static final int IDS_plugin_optimize_ntwk_router_name_no_conn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_name_no_conn;

        public static final int IDS_plugin_optimize_ntwk_router_next_btn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_next_btn;

        public static final int IDS_plugin_optimize_ntwk_other_routers = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_other_routers;

        public static final int IDS_plugin_optimize_ntwk_btn_ignore = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_btn_ignore;

        public static final int IDS_plugin_optimize_ntwk_router_first_step = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_first_step;

        public static final int IDS_plugin_optimize_ntwk_tip_cable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_tip_cable;

        public static final int IDS_plugin_optimize_ntwk_router_first_step_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_first_step_desc;

        public static final int IDS_plugin_optimize_ntwk_router_second = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_second;

        public static final int IDS_plugin_optimize_ntwk_tip_power = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_tip_power;

        public static final int IDS_plugin_optimize_ntwk_router_second_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_second_desc;

        public static final int IDS_plugin_optimize_ntwk_router_second_desc_q2s = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_second_desc_q2s;

        /**
         * Parent control.
         */
        public static final int IDS_plugin_parent_control_allow_access_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_allow_access_time;

        public static final int IDS_plugin_parent_control_time_invalid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_invalid;

        public static final int IDS_plugin_parent_control_sunday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_sunday;

        public static final int IDS_plugin_parent_control_start_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_start_time;

        public static final int IDS_plugin_parent_control_end_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_end_time;

        public static final int IDS_plugin_parent_control_protect_devices = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_protect_devices;

        public static final int IDS_plugin_parent_control_online_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_online_time;

        public static final int IDS_plugin_parent_control_offline_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_offline_time;

        public static final int IDS_plugin_parent_control_new_time_model = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_new_time_model;

        public static final int IDS_plugin_parent_control_edit_time_model = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_edit_time_model;

        public static final int IDS_plugin_parent_control_del_time_model = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_del_time_model;

        public static final int IDS_plugin_parent_control_time_model_everyday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_everyday;

        public static final int IDS_plugin_parent_control_start_time_rule_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_start_time_rule_new;

        public static final int IDS_plugin_parent_control_no_add_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_no_add_time;

        public static final int IDS_plugin_parent_control_no_add_host_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_no_add_host_device;

        public static final int IDS_plugin_parent_control_no_choose_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_no_choose_device;

        public static final int IDS_plugin_parent_control_over_max_count_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_over_max_count_1;

        public static final int IDS_plugin_parent_control_monday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_monday;

        public static final int IDS_plugin_parent_control_tuesday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_tuesday;

        public static final int IDS_plugin_parent_control_wednesday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_wednesday;

        public static final int IDS_plugin_parent_control_thuesday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_thuesday;

        public static final int IDS_plugin_parent_control_friday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_friday;

        public static final int IDS_plugin_parent_control_saturday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_saturday;

        public static final int IDS_plugin_parent_control_repeat = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_repeat;

        public static final int IDS_plugin_parent_control_time_model_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_number;

        public static final int IDS_plugin_parent_control_time_model_mon_to_fri = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_mon_to_fri;

        public static final int IDS_plugin_parent_control_time_model_weekend = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_weekend;

        public static final int IDS_plugin_parent_control_time_invalid_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_invalid_tips;

        public static final int IDS_plugin_parent_control_time_model_define = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_define;

        public static final int IDS_plugin_parent_control_over_max_count_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_over_max_count_new;

        public static final int IDS_plugin_parent_control_protect_devices_Company = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_protect_devices_Company;

        public static final int IDS_plugin_parent_control_multi_delete_model_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_multi_delete_model_error;

        public static final int IDS_plugin_parent_control_start_time_invalid_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_start_time_invalid_tips;

        public static final int IDS_plugin_parent_control_get_wlan_device_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_get_wlan_device_failed;

        public static final int IDS_plugin_parent_control_end_time_rule = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_end_time_rule;

        public static final int IDS_plugin_parent_control_get_macfilter_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_get_macfilter_failed;

        public static final int IDS_plugin_parent_control_get_router_system_time_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_get_router_system_time_failed;

        public static final int IDS_plugin_parent_control_select_day_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_select_day_tips;

        public static final int IDS_plugin_parent_control_time_can_not_same = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_can_not_same;

        public static final int IDS_plugin_parent_control_to_next_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_to_next_day;

        /**
         * 在线课程
         */
        public static final int IDS_plugin_online_course_accelerate_enabled = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_enabled;

        public static final int IDS_plugin_online_course_accelerate_disabled = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_disabled;

        public static final int IDS_plugin_online_course_accelerate_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_minutes;

        public static final int IDS_plugin_online_course_total_accelerate_time_str = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_total_accelerate_time_str;

        public static final int IDS_plugin_online_course_first_in_dialog_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_first_in_dialog_tips;

        public static final int IDS_plugin_online_course_first_in_dialog_small_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_first_in_dialog_small_tips;

        public static final int IDS_plugin_online_course_accelerate_close_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_close_tips;

        public static final int IDS_plugin_online_course_accelerate_hours_and_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_hours_and_minutes;

        public static final int IDS_plugin_online_course_accelerate_open_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_open_fail;

        public static final int IDS_plugin_online_course_accelerate_close_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_close_fail;

        public static final int IDS_plugin_online_course_default_course_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_default_course_name;

        public static final int IDS_plugin_online_course_is_accelerating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_is_accelerating;

        public static final int IDS_plugin_online_course_accelerating_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerating_record;

        public static final int IDS_plugin_online_course_accelerate_no_hit_item_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_no_hit_item_text;

        public static final int IDS_plugin_online_course_help_dialog_button_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_help_dialog_button_text;

        public static final int IDS_plugin_online_course_help_dialog_introduce = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_help_dialog_introduce;

        /**
         * Plugin detail
         */
        public static final int IDS_plugin_plugindetail_detail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_detail;

        public static final int IDS_plugin_plugindetail_developer_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_developer_tip;

        public final static int IDS_plugin_plugindetail_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_fail_tip;

        public final static int IDS_plugin_plugindetail_introduce_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_introduce_tip;

        public final static int IDS_plugin_plugindetail_releaseDate_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_releaseDate_tip;

        public final static int IDS_plugin_plugindetail_tariffdesc_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_tariffdesc_tip;

        public final static int IDS_plugin_pluginhtml_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_fail_tip;

        public final static int IDS_plugin_pluginhtml_usb_fail_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_usb_fail_tip1;

        public final static int IDS_plugin_pluginhtml_usb_fail_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_usb_fail_tip2;

        public final static int IDS_plugin_pluginmng_all_plugin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_all_plugin;

        public final static int IDS_plugin_pluginmng_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_fail_tip;

        public final static int IDS_plugin_pluginmng_install_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_fail;

        public final static int IDS_plugin_pluginmng_install_fail_errcode_flash = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_fail_errcode_flash;

        public final static int IDS_plugin_pluginmng_install_fail_errcode_ram = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_fail_errcode_ram;

        public final static int IDS_plugin_pluginmng_install_updating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_updating;

        public final static int IDS_plugin_pluginmng_install_uninstall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_uninstall;

        public final static int IDS_plugin_pluginmng_my_plugin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_my_plugin;

        public final static int IDS_plugin_pluginmng_no_plugin_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_no_plugin_tip1;

        public final static int IDS_plugin_pluginmng_update_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_update_fail;

        public final static int IDS_plugin_pluginhtml_toolbox_initializing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_toolbox_initializing;

        public final static int IDS_plugin_pluginhtml_toolbox_updating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_toolbox_updating;

        public final static int IDS_plugin_qos_finish = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_finish;

        public final static int IDS_plugin_qos_game_download_complete = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_download_complete;

        public final static int IDS_plugin_qos_game_have_new_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_have_new_version;

        public final static int IDS_plugin_qos_game_no_update_list1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_no_update_list1;

        public final static int IDS_plugin_qos_game_no_update_list2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_no_update_list2;

        public final static int IDS_plugin_qos_game_no_usb_retry = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_no_usb_retry;

        public final static int IDS_plugin_qos_game_package_delete_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_delete_confirm;

        public final static int IDS_plugin_qos_game_package_download = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_download;

        public final static int IDS_plugin_qos_game_package_space = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_space;

        public final static int IDS_plugin_qos_game_package_switch_unable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_switch_unable;

        public final static int IDS_plugin_qos_game_package_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_time;

        public final static int IDS_plugin_qos_game_pre_download_introduct = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_pre_download_introduct;

        public final static int IDS_plugin_qos_game_predownload_answer1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer1;

        public final static int IDS_plugin_qos_game_predownload_answer2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer2;

        public final static int IDS_plugin_qos_game_predownload_answer3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer3;

        public final static int IDS_plugin_qos_game_predownload_answer41 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer41;

        public final static int IDS_plugin_qos_game_predownload_answer42 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer42;

        public final static int IDS_plugin_qos_game_predownload_answer43 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer43;

        public final static int IDS_plugin_qos_game_predownload_answer44 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer44;

        public final static int IDS_plugin_qos_game_predownload_question1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question1;

        public final static int IDS_plugin_qos_game_predownload_question2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question2;

        public final static int IDS_plugin_qos_game_predownload_question3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question3;

        public final static int IDS_plugin_qos_game_predownload_question4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question4;

        public final static int IDS_plugin_qos_game_router_acceleration_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_router_acceleration_tip;

        public final static int IDS_plugin_qos_game_update_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_update_list;

        public final static int IDS_plugin_qos_game_usb_no_space = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_usb_no_space;

        public final static int IDS_plugin_qos_game_wait_download = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_wait_download;

        public final static int IDS_plugin_qos_internet_band_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_internet_band_tip;

        public final static int IDS_plugin_qos_retest_bandwidth_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_retest_bandwidth_fail;

        public final static int IDS_plugin_qos_retest_bandwidth_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_retest_bandwidth_new;

        public final static int IDS_plugin_reconnect_wifi_manual_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_reconnect_wifi_manual_tip;

        public final static int IDS_plugin_remote_Conn_TimeOut = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_Conn_TimeOut;

        public final static int IDS_plugin_remote_RmtRegFail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_RmtRegFail;

        public final static int IDS_plugin_remote_auto_login_huawei_id_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_auto_login_huawei_id_tip;

        public final static int IDS_plugin_remote_current_status_binded = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_current_status_binded;

        public final static int IDS_plugin_remote_exit_remote_control = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_exit_remote_control;

        public final static int IDS_plugin_remote_get_restful_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_get_restful_failed;

        public final static int IDS_plugin_remote_not_bind_account = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_not_bind_account;

        public final static int IDS_plugin_remote_remote = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_remote;

        public final static int IDS_plugin_remote_unbind_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_unbind_fail;

        public final static int IDS_plugin_remote_unbind_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_unbind_success;

        public final static int IDS_plugin_robot_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_robot_title;

        public final static int IDS_plugin_router_marketing_manager_not_support = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_router_marketing_manager_not_support;

        public final static int IDS_plugin_safe_24G_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_24G_wifi_password_title;

        public final static int IDS_plugin_safe_24G_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_24G_wifi_title;

        public final static int IDS_plugin_safe_5G_1_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_1_wifi_password_title;

        public final static int IDS_plugin_safe_5G_1_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_1_wifi_title;

        public final static int IDS_plugin_safe_5G_2_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_2_wifi_password_title;

        public final static int IDS_plugin_safe_5G_2_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_2_wifi_title;

        public final static int IDS_plugin_safe_5G_game_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_game_wifi_password_title;

        public final static int IDS_plugin_safe_5G_game_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_game_wifi_title;

        public final static int IDS_plugin_safe_5G_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_wifi_password_title;

        public final static int IDS_plugin_safe_5G_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_wifi_title;

        public final static int IDS_plugin_safe_defense_time_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_time_tip;

        public final static int IDS_plugin_safe_defense_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_tip3;

        public final static int IDS_plugin_safe_defense_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_tip4;

        public final static int IDS_plugin_safe_defense_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_title;

        public final static int IDS_plugin_safe_defense_total_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_total_number;

        public final static int IDS_plugin_safe_guest_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_guest_wifi_title;

        public final static int IDS_plugin_safe_intercept_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_intercept_number;

        public final static int IDS_plugin_safe_intercept_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_intercept_record;

        public final static int IDS_plugin_safe_malicious_url_blocking_title1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_blocking_title1;

        public final static int IDS_plugin_safe_malicious_url_blocking_title2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_blocking_title2;

        public final static int IDS_plugin_safe_malicious_url_net_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type;

        public final static int IDS_plugin_safe_malicious_url_net_type1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type1;

        public final static int IDS_plugin_safe_malicious_url_net_type2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type2;

        public final static int IDS_plugin_safe_malicious_url_net_type3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type3;

        public final static int IDS_plugin_safe_malicious_url_net_type4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type4;

        public final static int IDS_plugin_safe_malicious_url_net_type5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type5;

        public final static int IDS_plugin_safe_notify_content_block = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_notify_content_block;

        public final static int IDS_plugin_safe_notify_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_notify_title;

        public final static int IDS_plugin_safe_wifi_password_already_block = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_already_block;

        public final static int IDS_plugin_safe_wifi_password_intercept_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_intercept_time;

        public final static int IDS_plugin_safe_wifi_password_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_tip;

        public final static int IDS_plugin_safe_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_title;

        public final static int IDS_plugin_safe_wifi_password_title1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_title1;

        public final static int IDS_plugin_safe_wifi_password_title2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_title2;

        public final static int IDS_plugin_safe_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_title;

        public final static int IDS_plugin_sdcard_check_path_read = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_check_path_read;

        public final static int IDS_plugin_sdcard_uninstall_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_alert;

        public final static int IDS_plugin_sdcard_uninstall_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_fail;

        public final static int IDS_plugin_sdcard_uninstall_force_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_force_alert;

        public final static int IDS_plugin_sdcard_uninstall_force_ux_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_force_ux_alert;

        public final static int IDS_plugin_sdcard_uninstall_option = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_option;

        public final static int IDS_plugin_sdcard_uninstall_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_success;

        public final static int IDS_plugin_sdcard_uninstall_ux_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_ux_alert;

        public final static int IDS_plugin_sdcard_uninstall_ux_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_ux_fail;

        public final static int IDS_plugin_sdcard_uninstall_ux_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_ux_success;

        public final static int IDS_plugin_service_notification = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_service_notification;

        public final static int IDS_plugin_service_recommend = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_service_recommend;

        public final static int IDS_plugin_setting_add_it_now = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_add_it_now;

        public final static int IDS_plugin_setting_admin_manager = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_admin_manager;

        public final static int IDS_plugin_setting_aphot_wifi_hot_need_to_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_need_to_continue;

        public final static int IDS_plugin_setting_aphot_wifi_hot_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_open;

        public final static int IDS_plugin_setting_aphot_wifi_hot_safty = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_safty;

        public final static int IDS_plugin_setting_aphot_wifi_hot_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_tip;

        public final static int IDS_plugin_setting_aphot_wifi_hot_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_title;

        public final static int IDS_plugin_setting_auto_upgrade = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade;

        public final static int IDS_plugin_setting_auto_upgrade_close_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade_close_tip;

        public final static int IDS_plugin_setting_auto_upgrade_time_beyond_tip_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade_time_beyond_tip_new;

        public final static int IDS_plugin_setting_auto_upgrade_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade_tip;

        public final static int IDS_plugin_setting_check_current_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_check_current_password;

        public final static int IDS_plugin_setting_check_current_password_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_check_current_password_hint;

        public final static int IDS_plugin_setting_communication_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_communication_mode;

        public final static int IDS_plugin_setting_connected_user_offline_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_connected_user_offline_device;

        public final static int IDS_plugin_setting_connected_user_online_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_connected_user_online_device;

        public final static int IDS_plugin_setting_current_signal = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_current_signal;

        public final static int IDS_plugin_setting_current_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_current_version;

        public final static int IDS_plugin_setting_detail_graphy = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_detail_graphy;

        public final static int IDS_plugin_setting_detail_label = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_detail_label;

        public final static int IDS_plugin_setting_device_public_ip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_device_public_ip;

        public final static int IDS_plugin_setting_device_status = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_device_status;

        public final static int IDS_plugin_setting_device_upgrading = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_device_upgrading;

        public final static int IDS_plugin_setting_direct_download = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_direct_download;

        public final static int IDS_plugin_setting_direct_download_smarthome = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_direct_download_smarthome;

        public final static int IDS_plugin_setting_disable_pin_validation_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_disable_pin_validation_fail_tip;

        public final static int IDS_plugin_setting_disturb_degree = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_disturb_degree;

        public static final int IDS_plugin_setting_disturb_graphy = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_disturb_graphy;

        public static final int IDS_plugin_setting_empty_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_empty_content;

        public static final int IDS_plugin_setting_enable_pin_validation_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_enable_pin_validation_fail_tip;

        public static final int IDS_plugin_setting_equipment_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_equipment_list;

        public static final int IDS_plugin_setting_equipment_update = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_equipment_update;

        public static final int IDS_plugin_setting_eula = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_eula;

        public static final int IDS_plugin_setting_find_a_new_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_find_a_new_device;

        public static final int IDS_plugin_setting_find_new_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_find_new_device;

        public static final int IDS_plugin_setting_find_new_device_click = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_find_new_device_click;

        public static final int IDS_plugin_setting_geust_wifi_disable_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_geust_wifi_disable_tip;

        public static final int IDS_plugin_setting_geust_wifi_password_same_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_geust_wifi_password_same_error;

        public static final int IDS_plugin_setting_geust_wifi_ssid_same_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_geust_wifi_ssid_same_error;

        public static final int IDS_plugin_setting_hide_ssid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid;

        public static final int IDS_plugin_setting_hide_ssid_connect_guide_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_connect_guide_1;

        public static final int IDS_plugin_setting_hide_ssid_connect_guide_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_connect_guide_2;

        public static final int IDS_plugin_setting_hide_ssid_connect_guide_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_connect_guide_3;

        public static final int IDS_plugin_setting_hide_ssid_connect_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_connect_tips;

        public static final int IDS_plugin_setting_hide_ssid_page_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_page_title;

        public static final int IDS_plugin_setting_hide_ssid_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_tips;

        public static final int IDS_plugin_setting_hide_ssid_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_title;

        public static final int IDS_plugin_setting_hilink_add_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_add_device;

        public static final int IDS_plugin_setting_hilink_add_device_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_add_device_success;

        public static final int IDS_plugin_setting_hilink_add_label = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_add_label;

        public static final int IDS_plugin_setting_hilink_current_disconnect_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_current_disconnect_network;

        public static final int IDS_plugin_setting_hilink_label = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_label;

        public static final int IDS_plugin_setting_hilink_location_poor_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_location_poor_tip;

        public static final int IDS_plugin_setting_hilink_new_add_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_new_add_device;

        public static final int IDS_plugin_setting_hilink_offline_info = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_offline_info;

        public static final int IDS_plugin_setting_hilink_send_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_send_success;

        public static final int IDS_plugin_setting_hilink_upgrade_check_update = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_upgrade_check_update;

        public static final int IDS_plugin_setting_hs_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hs_mode;

        public static final int IDS_plugin_setting_hsa_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hsa_mode;

        public static final int IDS_plugin_setting_hsa_mode_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hsa_mode_tips;

        public static final int IDS_plugin_setting_immediately_login = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_immediately_login;

        public static final int IDS_plugin_setting_include_current_time_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_include_current_time_tip;

        public static final int IDS_plugin_setting_invite_friends = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_invite_friends;

        public static final int IDS_plugin_setting_label_only = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_label_only;

        public static final int IDS_plugin_setting_led = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_led;

        public static final int IDS_plugin_setting_link_speed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_link_speed;

        public static final int IDS_plugin_setting_logout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_logout;

        public static final int IDS_plugin_setting_low_disk_capacity_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_low_disk_capacity_notify;

        public static final int IDS_plugin_setting_management_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_management_router;

        public static final int IDS_plugin_setting_my_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_my_device;

        public static final int IDS_plugin_setting_net_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_net_optimize;

        public static final int IDS_plugin_setting_net_optimize_wifi_closed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_net_optimize_wifi_closed;

        public static final int IDS_plugin_setting_net_optimize_wifi_closed_h5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_net_optimize_wifi_closed_h5;

        public static final int IDS_plugin_setting_network_synchronize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_network_synchronize;

        public static final int IDS_plugin_setting_new_device_change_signal = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_new_device_change_signal;

        public static final int IDS_plugin_setting_new_device_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_new_device_msg;

        public static final int IDS_plugin_setting_new_device_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_new_device_notify;

        public static final int IDS_plugin_setting_new_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_new_version;

        public static final int IDS_plugin_setting_new_version_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_new_version_notify;

        public static final int IDS_plugin_setting_old_version_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_old_version_tip;

        public static final int IDS_plugin_setting_one_click_upgrade = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_one_click_upgrade;

        public static final int IDS_plugin_setting_open_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_open_wifi;

        public static final int IDS_plugin_setting_optimize_channel_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_channel_fail;

        public static final int IDS_plugin_setting_optimize_confirm_button_channel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_confirm_button_channel;

        public static final int IDS_plugin_setting_optimize_confirm_switch_channel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_confirm_switch_channel;

        public static final int IDS_plugin_setting_optimize_confirm_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_confirm_tip;

        public static final int IDS_plugin_setting_optimize_current_channel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_current_channel;

        public static final int IDS_plugin_setting_optimize_disconnected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_disconnected;

        public static final int IDS_plugin_setting_optimize_disturb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_disturb;

        public static final int IDS_plugin_setting_optimize_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_success;

        public static final int IDS_plugin_setting_optimize_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_tip;

        public static final int IDS_plugin_setting_pin_code_validate_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_pin_code_validate_failed;

        public static final int IDS_plugin_setting_pin_validation_success_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_pin_validation_success_tip;

        public static final int IDS_plugin_setting_pinsetting_changepin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_pinsetting_changepin;

        public static final int IDS_plugin_setting_pinsetting_locksimcard = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_pinsetting_locksimcard;

        public static final int IDS_plugin_setting_privacy_and_eula_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_and_eula_content;

        public static final int IDS_plugin_setting_privacy_and_eula_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_and_eula_title;

        public static final int IDS_plugin_setting_privacy_guide_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_guide_tip;

        public static final int IDS_plugin_setting_privacy_notice_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_notice_tip;

        public static final int IDS_plugin_setting_privacy_notice_update = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_notice_update;

        public static final int IDS_plugin_setting_privacy_update = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_update;

        public static final int IDS_plugin_setting_privacy_update_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_update_tips;

        public static final int IDS_plugin_setting_public_ip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_public_ip;

        public static final int IDS_plugin_setting_puk_code_validate_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_puk_code_validate_failed;

        public static final int IDS_plugin_setting_puk_error_tens_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_puk_error_tens_tip;

        public static final int IDS_plugin_setting_puk_unlock_success_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_puk_unlock_success_tip;

        public static final int IDS_plugin_setting_push_delete_all_notice = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_push_delete_all_notice;

        public static final int IDS_plugin_setting_push_no_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_push_no_message;

        public static final int IDS_plugin_setting_push_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_push_title;

        public static final int IDS_plugin_setting_qrcode_camera_broken = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_qrcode_camera_broken;

        public static final int IDS_plugin_setting_qrcode_connectnetwork = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_qrcode_connectnetwork;

        public static final int IDS_plugin_setting_qrcode_isconnected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_qrcode_isconnected;

        public static final int IDS_plugin_setting_qrcode_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_qrcode_title;

        public static final int IDS_plugin_setting_receive_packages = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_receive_packages;

        public static final int IDS_plugin_setting_remaining_times = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_remaining_times;

        public static final int IDS_plugin_setting_router_status = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_router_status;

        public static final int IDS_plugin_setting_scan_qrcode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_scan_qrcode;

        public static final int IDS_plugin_setting_see_more_informationo = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_see_more_informationo;

        public static final int IDS_plugin_setting_send_packages = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_send_packages;

        public static final int IDS_plugin_setting_shop_assist = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_shop_assist;

        public static final int IDS_plugin_setting_signal_channel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_signal_channel;

        public static final int IDS_plugin_setting_signal_channel_free = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_signal_channel_free;

        public static final int IDS_plugin_setting_simlock_code = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_code;

        public static final int IDS_plugin_setting_simlock_code_hint_trip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_code_hint_trip;

        public static final int IDS_plugin_setting_simlock_code_valid_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_code_valid_type;

        public static final int IDS_plugin_setting_simlock_code_valid_type_version5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_code_valid_type_version5;

        public static final int IDS_plugin_setting_simlock_discription = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_discription;

        public static final int IDS_plugin_setting_simlock_locked = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_locked;

        public static final int IDS_plugin_setting_simlock_locked_permanently = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_locked_permanently;

        public static final int IDS_plugin_setting_simlock_unlock_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_unlock_device;

        public static final int IDS_plugin_setting_simlock_unlocked = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_unlocked;

        public static final int IDS_plugin_setting_simlock_validate_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_validate_failed;

        public static final int IDS_plugin_setting_simlock_validate_failed_permanent = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_validate_failed_permanent;

        public static final int IDS_plugin_setting_smart_connect_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_smart_connect_message;

        public static final int IDS_plugin_setting_step = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_step;

        public static final int IDS_plugin_setting_support_3g = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_support_3g;

        public static final int IDS_plugin_setting_support_lte = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_support_lte;

        public static final int IDS_plugin_setting_sweep = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_sweep;

        public static final int IDS_plugin_setting_sync_password_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_sync_password_success;

        public static final int IDS_plugin_setting_synchronize_wifi_pwd_dialog_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_synchronize_wifi_pwd_dialog_content;

        public static final int IDS_plugin_setting_synchronize_wifi_pwd_dialog_error_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_synchronize_wifi_pwd_dialog_error_tips;

        public static final int IDS_plugin_setting_temporarily_add = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_temporarily_add;

        public static final int IDS_plugin_setting_topologoy_internet = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_topologoy_internet;

        public static final int IDS_plugin_setting_update_device_system_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_update_device_system_time;

        public static final int IDS_plugin_setting_update_device_system_time_sync = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_update_device_system_time_sync;

        public static final int IDS_plugin_setting_update_manager = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_update_manager;

        public static final int IDS_plugin_setting_update_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_update_note;

        public static final int IDS_plugin_setting_upgrade_becareful_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_upgrade_becareful_tip;

        public static final int IDS_plugin_setting_urgent_upgrade = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_urgent_upgrade;

        public static final int IDS_plugin_setting_urgent_upgrade_explain = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_urgent_upgrade_explain;

        public static final int IDS_plugin_setting_urgent_upgrade_open_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_urgent_upgrade_open_tip;

        public static final int IDS_plugin_setting_ussd_common_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_ussd_common_day;

        public static final int IDS_plugin_setting_ussd_common_week = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_ussd_common_week;

        public static final int IDS_plugin_setting_ussd_info_dialog_to_sms = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_ussd_info_dialog_to_sms;

        public static final int IDS_plugin_setting_version_code = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_version_code;

        public static final int IDS_plugin_setting_wan_link_status = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wan_link_status;

        public static final int IDS_plugin_setting_wan_status = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wan_status;

        public static final int IDS_plugin_setting_weekly_report = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_weekly_report;

        public static final int IDS_plugin_setting_weekly_report_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_weekly_report_notify;

        public static final int IDS_plugin_setting_wifi_2g = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_2g;

        public static final int IDS_plugin_setting_wifi_5g = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5g;

        public static final int IDS_plugin_setting_wifi_5gunused_cellroam = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_cellroam;

        public static final int IDS_plugin_setting_wifi_5gunused_guest = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_guest;

        public static final int IDS_plugin_setting_wifi_5gunused_no_service = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_no_service;

        public static final int IDS_plugin_setting_wifi_5gunused_sim_invalid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_sim_invalid;

        public static final int IDS_plugin_settings_2g_preferred = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_2g_preferred;

        public static final int IDS_plugin_settings_devicename = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_devicename;

        public static final int IDS_plugin_settings_device_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_device_setting;

        public static final int IDS_plugin_settings_game_accelerate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate;

        public static final int IDS_plugin_settings_game_accelerate_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_record;

        public static final int IDS_plugin_settings_game_accelerate_sa = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_sa;

        public static final int IDS_plugin_settings_game_reduce_packet_loss = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_reduce_packet_loss;

        public static final int IDS_plugin_settings_language = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_language;

        public static final int IDS_plugin_settings_lansetting_nameorpwd_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_nameorpwd_failed;

        public static final int IDS_plugin_settings_lansetting_plugged_cable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_plugged_cable;

        public static final int IDS_plugin_settings_lansetting_waiting_moment = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_waiting_moment;

        public static final int IDS_plugin_settings_manual_add_wifi_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_manual_add_wifi_tip;

        public static final int IDS_plugin_settings_meid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_meid;

        public static final int IDS_plugin_settings_no_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_no_network;

        public static final int IDS_plugin_settings_online_course = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_course;

        public static final int IDS_plugin_settings_online_course_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_course_desc;

        public static final int IDS_plugin_settings_passwork_key_error_home_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_key_error_home_1;

        public static final int IDS_plugin_settings_passwork_key_error_home_range = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_key_error_home_range;

        public static final int IDS_plugin_setting_wifi_wpakey_same_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_wpakey_same_error;

        public static final int IDS_plugin_setting_wifi_name_chinese_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_name_chinese_tip;

        public static final int IDS_plugin_setting_wifi_name_invalid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_name_invalid;

        public static final int IDS_plugin_settings_notification = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_notification;

        public static final int IDS_plugin_setting_wifi_ssid_25_same_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_ssid_25_same_error;

        public static final int IDS_plugin_setting_wifi_ssid_same_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_ssid_same_error;

        public static final int IDS_plugin_setting_wifi_5gunused_ssid2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_ssid2;

        public static final int IDS_plugin_setting_wifi_5gunused_wifiextend = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_wifiextend;

        public static final int IDS_plugin_setting_wifi_frequency = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_frequency;

        public static final int IDS_plugin_setting_wifi_hi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_hi_ssid_tip;

        public static final int IDS_plugin_setting_wlan_power_closed_periods = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_closed_periods;

        public static final int IDS_plugin_setting_wlan_power_closed_support_next_time_up = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_closed_support_next_time_up;

        public static final int IDS_plugin_setting_wlan_power_closed_wifi_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_closed_wifi_tips;

        public static final int IDS_plugin_setting_wlan_power_save = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_save;

        public static final int IDS_plugin_setting_wlan_power_save_auto = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_save_auto;

        public static final int IDS_plugin_setting_wlan_sntp_unsynchronized = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_sntp_unsynchronized;

        public static final int IDS_plugin_setting_wifi_unity_title_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_1;

        public static final int IDS_plugin_setting_wifi_unity_title_huawei = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_huawei;

        public static final int IDS_plugin_setting_wifi_unity_title_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_tip;

        public static final int IDS_plugin_setting_wifi_unity_title_tip_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_tip_1;

        public static final int IDS_plugin_setting_wifi_unity_title_tip_huawei_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_tip_huawei_1;

        public static final int IDS_plugin_setting_wifi_Optimization_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_Optimization_tip;

        public static final int IDS_plugin_setting_wifi_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_name;

        public static final int IDS_plugin_setting_wifi_name_ssid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_name_ssid;

        public static final int IDS_plugin_setting_wifi_pwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_pwd;

        public static final int IDS_plugin_settings_3g_preferred = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_3g_preferred;

        public static final int IDS_plugin_settings_4g_only = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_4g_only;

        public static final int IDS_plugin_settings_auto_poweroff = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_auto_poweroff;

        public static final int IDS_plugin_settings_auto_poweroff_time_set = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_auto_poweroff_time_set;

        public static final int IDS_plugin_settings_confirm_power_off = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_confirm_power_off;

        public static final int IDS_plugin_settings_dns_server = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_dns_server;

        public static final int IDS_plugin_settings_esisdn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_esisdn;

        public static final int IDS_plugin_settings_esn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_esn;

        public static final int IDS_plugin_settings_forbidden = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_forbidden;

        public static final int IDS_plugin_settings_game_accelerate_auto = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_auto;

        public static final int IDS_plugin_settings_game_accelerate_auto_sa = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_auto_sa;

        public static final int IDS_plugin_settings_game_accelerate_close_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_close_tips;

        public static final int IDS_plugin_settings_game_accelerate_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_continue;

        public static final int IDS_plugin_settings_game_accelerate_days_and_hours = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_days_and_hours;

        public static final int IDS_plugin_settings_game_accelerate_hours_and_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_hours_and_minutes;

        public static final int IDS_plugin_settings_game_accelerate_open_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_open_tips;

        public static final int IDS_plugin_settings_game_accelerate_phone_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_phone_tips;

        public static final int IDS_plugin_settings_game_reduce_delayed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_reduce_delayed;

        public static final int IDS_plugin_settings_imei = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_imei;

        public static final int IDS_plugin_settings_imsi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_imsi;

        public static final int IDS_plugin_settings_msisdn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_msisdn;

        public static final int IDS_plugin_settings_network_operators = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_network_operators;

        public static final int IDS_plugin_settings_online_update = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_update;

        public static final int IDS_plugin_settings_operation_restart_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_operation_restart_wifi;

        public static final int IDS_plugin_settings_2g_only = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_2g_only;

        public static final int IDS_plugin_settings_3g_only = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_3g_only;

        public static final int IDS_plugin_settings_account_at_least_eight_char = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_at_least_eight_char;

        public static final int IDS_plugin_settings_account_confirm_new_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_confirm_new_password;

        public static final int IDS_plugin_settings_account_current_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_current_password;

        public static final int IDS_plugin_settings_account_current_password_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_current_password_empty;

        public static final int IDS_plugin_settings_account_input_agin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_input_agin;

        public static final int IDS_plugin_settings_account_logout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_logout;

        public static final int IDS_plugin_settings_account_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_message;

        public static final int IDS_plugin_settings_account_modify_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_modify_password;

        public static final int IDS_plugin_settings_account_new_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_new_password;

        public static final int IDS_plugin_settings_account_password_invalidate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_password_invalidate;

        public static final int IDS_plugin_settings_account_password_low = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_password_low;

        public static final int IDS_plugin_settings_account_password_low_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_password_low_tip;

        public static final int IDS_plugin_settings_account_password_same_as_oldpwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_password_same_as_oldpwd;

        public static final int IDS_plugin_settings_account_password_same_as_username = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_password_same_as_username;

        public static final int IDS_plugin_settings_account_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_setting;

        public static final int IDS_plugin_settings_account_wrong_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_wrong_msg;

        public static final int IDS_plugin_settings_apn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_apn;

        public static final int IDS_plugin_settings_apn_retry_swith_label = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_apn_retry_swith_label;

        public static final int IDS_plugin_settings_apn_retry_swith_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_apn_retry_swith_prompt;

        public static final int IDS_plugin_settings_close_pin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_close_pin;

        public static final int IDS_plugin_settings_close_pin_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_close_pin_tip;

        public static final int IDS_plugin_settings_data_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_connect;

        public static final int IDS_plugin_settings_data_flow_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_flow_switch;

        public static final int IDS_plugin_settings_data_off_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_off_fail;

        public static final int IDS_plugin_settings_data_on_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_on_fail;

        public static final int IDS_plugin_settings_data_roaming_off_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_roaming_off_fail;

        public static final int IDS_plugin_settings_data_roaming_on_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_roaming_on_fail;

        public static final int IDS_plugin_settings_data_roaming_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_roaming_switch;

        public static final int IDS_plugin_settings_day_numbers = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_day_numbers;

        public static final int IDS_plugin_settings_device_information = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_device_information;

        public static final int IDS_plugin_settings_device_wrong_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_device_wrong_password;

        public static final int IDS_plugin_settings_game_accelerate_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_close;

        public static final int IDS_plugin_settings_game_accelerate_no_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_no_device;

        public static final int IDS_plugin_settings_game_accelerate_no_recode_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_no_recode_device;

        public static final int IDS_plugin_settings_game_accelerate_now = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_now;

        public static final int IDS_plugin_settings_game_accelerate_record_sa = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_record_sa;

        public static final int IDS_plugin_settings_game_accelerate_support = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_support;

        public static final int IDS_plugin_settings_game_accelerate_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_time;

        public static final int IDS_plugin_settings_game_accelerate_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_tips;

        public static final int IDS_plugin_settings_hardware_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_hardware_version;

        public static final int IDS_plugin_settings_home_device_off = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_home_device_off;

        public static final int IDS_plugin_settings_home_device_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_home_device_restart;

        public static final int IDS_plugin_settings_home_off_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_home_off_fail;

        public static final int IDS_plugin_settings_hour_numbers = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_hour_numbers;

        public static final int IDS_plugin_settings_information_reboot_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_information_reboot_fail;

        public static final int IDS_plugin_settings_inter_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_inter_type;

        public static final int IDS_plugin_settings_internet_online = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_internet_online;

        public static final int IDS_plugin_settings_lansetting_connect_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed;

        public static final int IDS_plugin_settings_lansetting_connect_failed_authentication_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_authentication_limit;

        public static final int IDS_plugin_settings_lansetting_connect_failed_ip_get_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_ip_get_failed;

        public static final int IDS_plugin_settings_lansetting_connect_failed_no_response = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_no_response;

        public static final int IDS_plugin_settings_lansetting_connect_failed_unknown = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_unknown;

        public static final int IDS_plugin_settings_lansetting_connect_faileds_mac_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_faileds_mac_limit;

        public static final int IDS_plugin_settings_lansetting_connection_auto = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connection_auto;

        public static final int IDS_plugin_settings_lansetting_connection_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connection_dhcp;

        public static final int IDS_plugin_settings_lansetting_diagnose_line_donw_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_diagnose_line_donw_tips;

        public static final int IDS_plugin_settings_lansetting_no_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_no_connect;

        public static final int IDS_plugin_settings_lansetting_waiting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_waiting_tip;

        public static final int IDS_plugin_settings_login_password_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_login_password_key_error;

        public static final int IDS_plugin_settings_minute_numbers = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_minute_numbers;

        public static final int IDS_plugin_settings_netmode_no_service_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_netmode_no_service_subtitle;

        public static final int IDS_plugin_settings_netmode_no_service_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_netmode_no_service_title;

        public static final int IDS_plugin_settings_network_operators_remark = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_network_operators_remark;

        public static final int IDS_plugin_settings_network_setting_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_network_setting_new;

        public static final int IDS_plugin_settings_networksettings_search_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_networksettings_search_hint;

        public static final int IDS_plugin_settings_nonsupport_power_off = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_nonsupport_power_off;

        public static final int IDS_plugin_settings_online_update_roaming_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_update_roaming_tip;

    public static final int IDS_plugin_settings_ussd_charge_title=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_charge_title;

    public static final int IDS_plugin_settings_ussd_charge_description=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_charge_description;

    public static final int IDS_plugin_settings_ussd_balanceInquiry_title=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_balanceInquiry_title;

    public static final int IDS_plugin_settings_ussd_balanceInquiry_description=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_balanceInquiry_description;

    public static final int IDS_plugin_settings_ussd_activateService_description=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_activateService_description;

    public static final int IDS_plugin_settings_ussd_activateService=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_activateService;

    public static final int IDS_plugin_settings_soft_version=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_soft_version;

    public static final int IDS_plugin_settings_serialnumber=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_serialnumber;

    public static final int IDS_plugin_settings_ssisdn=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ssisdn;

    public static final int IDS_plugin_settings_second_numbers=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_second_numbers;

    public static final int IDS_plugin_settings_ussd_title_genaral_command=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_title_genaral_command;

    public static final int IDS_plugin_settings_ussd_input_command=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_input_command;

    public static final int IDS_plugin_settings_ussd_tip=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_tip;

    public static final int IDS_plugin_settings_ussd_prepaid_title=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_prepaid_title;

    public static final int IDS_plugin_settings_ussd_skytone_function_enable=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_skytone_function_enable;

    public static final int IDS_plugin_settings_ussd_postpaid_title=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_postpaid_title;

    public static final int IDS_plugin_settings_ussd_universal_title=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_universal_title;

    public static final int IDS_plugin_settings_ussd_title=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_title;

    public static final int IDS_plugin_settings_ussd_activate=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_activate;

    public static final int IDS_plugin_settings_post_ussd_charge_description=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_post_ussd_charge_description;

    public static final int IDS_plugin_settings_ussd_info_dialog_to_ussd=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_info_dialog_to_ussd;

    public static final int IDS_plugin_settings_ussd_not_support_ussd=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_not_support_ussd;

    public static final int IDS_plugin_settings_wanipaddress=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wanipaddress;

    public static final int IDS_plugin_settings_wanipv6address=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wanipv6address;

    public static final int IDS_plugin_settings_poweroff_settings=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_poweroff_settings;

    public static final int IDS_plugin_settings_wif_begin_with_space=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wif_begin_with_space;

    public static final int IDS_plugin_settings_wifi_ssid_valid_char_new=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char_new;

    public static final int IDS_plugin_settings_wifi_ssid_valid_char_china=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char_china;

    public static final int IDS_plugin_settings_wifi_ssid_valid_char_home_1=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char_home_1;

    public static final int IDS_plugin_settings_wifi_ssid_valid_char=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char;

    public static final int IDS_plugin_settings_wifi_ssid_not_repeat=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_not_repeat;

    public static final int IDS_plugin_settings_wifi_ssid_ErrorTip2=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_ErrorTip2;

    public static final int IDS_plugin_settings_wifi_ssid_ErrorTip1=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_ErrorTip1;

    public static final int IDS_plugin_settings_wifi_name_5g=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_name_5g;

    public static final int IDS_plugin_settings_wifi_name_game=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_name_game;

    public static final int IDS_plugin_settings_wifi_ssid_refer_to_router=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_refer_to_router;

    public static final int IDS_plugin_settings_wifi_ssid_tip=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_tip;

    public static final int IDS_plugin_settings_wifi_ssid_invalide_factory=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_invalide_factory;

    public static final int IDS_plugin_settings_wifi_pwd_atypism=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_atypism;

    public static final int IDS_plugin_settings_wifi_confirm_pwd_again=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_confirm_pwd_again;

    public static final int IDS_plugin_settings_wifi_same_pwd_label_firstguide=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_same_pwd_label_firstguide;

    public static final int IDS_plugin_settings_wifi_same_pwd_label=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_same_pwd_label;

    public static final int IDS_plugin_settings_wifi_pwd_success=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_success;

    public static final int IDS_plugin_settings_wifi_pwd_fail_1=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_fail_1;

    public static final int IDS_plugin_settings_wifi_login_pwd_success=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_login_pwd_success;

    public static final int IDS_plugin_settings_wifi_login_pwd_fail=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_login_pwd_fail;

    public static final int IDS_plugin_settings_wifi_pwd_fail=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_fail;

    public static final int IDS_plugin_settings_wifi_change_tips=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_change_tips;

    public static final int IDS_plugin_settings_wifi_change_special_tips=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_change_special_tips;

    public static final int IDS_plugin_settings_wifi_ssid_empty=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_empty;

    public static final int IDS_plugin_settings_wifi_relogin=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_relogin;

    public static final int IDS_plugin_settings_wifi_save_configure=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_save_configure;

    public static final int IDS_plugin_settings_wifi_set_pwd=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_set_pwd;

    public static final int IDS_plugin_settings_wifi_confirm_pwd=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_confirm_pwd;

    public static final int IDS_plugin_settings_wifi_create_manager_pwd=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_create_manager_pwd;

    public static final int IDS_plugin_settings_wifi_router_password=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_router_password;

    public static final int IDS_plugin_settings_wifi_manual_connect=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_manual_connect;

    public static final int IDS_plugin_settings_wifi_connect_failed=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_connect_failed;

    public static final int IDS_plugin_sh_close=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sh_close;

    public static final int IDS_plugin_sh_update_check_failed=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sh_update_check_failed;

    public static final int IDS_plugin_share_app=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_app;

    public static final int IDS_plugin_share_arrange=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_arrange;

    public static final int IDS_plugin_share_file_notify=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_file_notify;

    public static final int IDS_plugin_share_file_notify_confirm=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_file_notify_confirm;

    public static final int IDS_plugin_share_cannot_find_device=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_cannot_find_device;

    public static final int IDS_plugin_share_connect_same_network=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_connect_same_network;

    public static final int IDS_plugin_settings_restore_factory=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory;

    public static final int IDS_plugin_settings_turn_off_prompt=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_turn_off_prompt;

    public static final int IDS_plugin_settings_turn_off_wifi=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_turn_off_wifi;

    public static final int IDS_plugin_settings_reboot_remind=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_reboot_remind;

    public static final int IDS_plugin_settings_unsupport_reboot=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_unsupport_reboot;

    public static final int IDS_plugin_settings_system_hint_reboot=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_system_hint_reboot;

    public static final int IDS_plugin_settings_restore_factory_hint=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_hint;

    public static final int IDS_plugin_settings_restore_factory_processing=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_processing;

    public static final int IDS_plugin_settings_restore_factory_fail=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_fail;

    public static final int IDS_plugin_settings_restore_factory_but=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_but;

    public static final int IDS_plugin_settings_restart=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restart;

    public static final int IDS_plugin_settings_power_off=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_power_off;

    public static final int IDS_plugin_settings_restore_factory_success=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_success;

    public static final int IDS_plugin_settings_search_networks=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_search_networks;

    public static final int IDS_plugin_settings_search_networks_remark=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_search_networks_remark;

    public static final int IDS_plugin_settings_select_automatically=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_select_automatically;

    public static final int IDS_plugin_settings_select_automatically_remark=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_select_automatically_remark;

    public static final int IDS_plugin_settings_preferred_networks=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_preferred_networks;

    public static final int IDS_plugin_settings_searching_network=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_searching_network;

    public static final int IDS_plugin_settings_registered=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_registered;

    public static final int IDS_plugin_settings_usable=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_usable;

    public static final int IDS_plugin_settings_registering_network=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_registering_network;

    public static final int IDS_plugin_settings_pinpuk_enter_pin=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pinpuk_enter_pin;

    public static final int IDS_plugin_settings_pinpuk_enter_puk=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pinpuk_enter_puk;

    public static final int IDS_plugin_settings_pin=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin;

    public static final int IDS_plugin_settings_pin_switch_open_dec=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_switch_open_dec;

    public static final int IDS_plugin_settings_pin_switch_close_dec=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_switch_close_dec;

    public static final int IDS_plugin_settings_pin_pin_code=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_pin_code;

    public static final int IDS_plugin_settings_pin_new_pin=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_new_pin;

    public static final int IDS_plugin_settings_pin_confirm_pin=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_confirm_pin;

    public static final int IDS_plugin_settings_pin_puk_code=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_puk_code;

    public static final int IDS_plugin_settings_pin_pin_code_valid_length=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_pin_code_valid_length;

    public static final int IDS_plugin_settings_pin_puk_valid_length=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_puk_valid_length;

    public static final int IDS_plugin_settings_pin_confirm_and_new_same=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_confirm_and_new_same;

    public static final int IDS_plugin_settings_passwork_tip=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_tip;

    public static final int IDS_plugin_settings_passwork_wep_key_error=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wep_key_error;

    public static final int IDS_plugin_settings_passwork_space_error=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_space_error;

    public static final int IDS_plugin_settings_passwork_wep_128_key_error=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wep_128_key_error;

    public static final int IDS_plugin_settings_passwork_wep_64_key_error=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wep_64_key_error;

    public static final int IDS_plugin_settings_passwork_wpa_key_error=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wpa_key_error;

    public static final int IDS_plugin_settings_roaming_chargesprompt=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_roaming_chargesprompt;

    public static final int IDS_plugin_settings_roaming_connect=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_roaming_connect;

    public static final int IDS_plugin_settings_roaming_disable=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_roaming_disable;

    public static final int IDS_plugin_settings_wifi_reconnect=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_reconnect;

    public static final int IDS_plugin_settings_retain_config_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_open;

    public static final int IDS_plugin_settings_retain_config_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_close;

    public static final int IDS_plugin_settings_retain_config_title_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_title_1;

    public static final int IDS_plugin_settings_retain_config_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_tip1;

    public static final int IDS_plugin_settings_retain_config_tip1_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_tip1_new;

    public static final int IDS_plugin_settings_retain_config_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_tip2;

    public static final int IDS_plugin_settings_retain_config_error_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_error_1;

    public static final int IDS_plugin_settings_user_name_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_user_name_empty;

    public static final int IDS_plugin_settings_profile_setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_title;

    public static final int IDS_plugin_settings_profile_setting_username = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_username;

    public static final int IDS_plugin_settings_profile_setting_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_fail;

    public static final int IDS_plugin_settings_profile_apn_name_invalidate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_apn_name_invalidate;

    public static final int IDS_plugin_settings_profile_username_invalidate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_username_invalidate;

    public static final int IDS_plugin_settings_profile_profilename_invalidate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_profilename_invalidate;

    public static final int IDS_plugin_settings_profile_setting_profilename_null = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_profilename_null;

    public static final int IDS_plugin_settings_profile_manage_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_manage_title;

    public static final int IDS_plugin_settings_profile_load_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_load_fail;

    public static final int IDS_plugin_settings_profile_delete_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_confirm;

    public static final int IDS_plugin_settings_profile_delete_not_date = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_not_date;

    public static final int IDS_plugin_settings_profile_delete_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_fail;

    public static final int IDS_plugin_settings_profile_checked_all = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_checked_all;

    public static final int IDS_plugin_settings_profile_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_new;

    public static final int IDS_plugin_settings_profile_deleting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_deleting;

    public static final int IDS_plugin_settings_profile_delete_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_success;

    public static final int IDS_plugin_settings_profile_name_has_exist = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_name_has_exist;

    public static final int IDS_plugin_settings_profile_name_already_used = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_name_already_used;

        public static final int IDS_plugin_share_file_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_file_tips;

        public static final int IDS_plugin_share_no_user_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_no_user_tips;

        public static final int IDS_plugin_share_useless_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_useless_prompt;

        public static final int IDS_plugin_share_local_app = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_local_app;

        public static final int IDS_plugin_share_local_image = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_local_image;

        public static final int IDS_plugin_share_selete_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_selete_device;

        public static final int IDS_plugin_share_history = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_history;

        public static final int IDS_plugin_share_to = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_to;

        public static final int IDS_plugin_share_share_failure = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_share_failure;

        public static final int IDS_plugin_share_receive = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_receive;

        public static final int IDS_plugin_share_refuse_to_accept = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_refuse_to_accept;

        public static final int IDS_plugin_share_how_to_send = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_how_to_send;

        public static final int IDS_plugin_share_how = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_how;

        public static final int IDS_plugin_share_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_title;

        public static final int IDS_plugin_share_image = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_image;

        public static final int IDS_plugin_share_vedio = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_vedio;

        public static final int IDS_plugin_share_music = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_music;

        public static final int IDS_plugin_share_from = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_from;

        public static final int IDS_plugin_share_quick_guide = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_quick_guide;

        public static final int IDS_plugin_share_how_connect_same_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_how_connect_same_network;

        public static final int IDS_plugin_shopassit_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_shopassit_tip;

        public static final int IDS_plugin_signal_intensity_detection = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection;

        public static final int IDS_plugin_signal_intensity_detection_now = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_now;

        public static final int IDS_plugin_signal_intensity_detection_ten_seconds_ago = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_ten_seconds_ago;

        public static final int IDS_plugin_signal_intensity_detection_twenty_seconds_ago = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_twenty_seconds_ago;

        public static final int IDS_plugin_signal_intensity_detection_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_tip;

        public static final int IDS_plugin_signal_intensity_detection_no_simcard = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_no_simcard;

        public static final int IDS_plugin_signal_intensity_detection_pin_lock = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_pin_lock;

        public static final int IDS_plugin_signal_intensity_detection_simlock = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_simlock;

        public static final int IDS_plugin_signal_intensity_detection_unlock = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_unlock;

        public static final int IDS_plugin_smart_qos_describe = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_describe;

        public static final int IDS_plugin_smart_qos_device_priority_no_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_device_priority_no_tips;

        public static final int IDS_plugin_smart_qos_application_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_application_type;

        public static final int IDS_plugin_smart_qos_item_course = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course;

        public static final int IDS_plugin_smart_qos_item_live = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_live;

        public static final int IDS_plugin_smart_qos_item_work = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_work;

        public static final int IDS_plugin_smart_qos_item_printer = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_printer;

        public static final int IDS_plugin_smart_qos_item_user_define = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define;

        public static final int IDS_plugin_smart_qos_item_course_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course_title;

        public static final int IDS_plugin_smart_qos_item_live_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_live_title;

        public static final int IDS_plugin_smart_qos_item_work_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_work_title;

        public static final int IDS_plugin_smart_qos_item_course_enable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course_enable_switch_text;

        public static final int IDS_plugin_smart_qos_item_course_disable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course_disable_switch_text;

        public static final int IDS_plugin_smart_qos_item_course_disable_no_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course_disable_no_record;

        public static final int IDS_plugin_smart_qos_item_live_enable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_live_enable_switch_text;

        public static final int IDS_plugin_smart_qos_item_live_disable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_live_disable_switch_text;

        public static final int IDS_plugin_smart_qos_item_work_enable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_work_enable_switch_text;

        public static final int IDS_plugin_smart_qos_item_work_disable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_work_disable_switch_text;

        public static final int IDS_plugin_smart_qos_item_user_define_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_title;

        public static final int IDS_plugin_smart_qos_item_user_define_enable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_enable_switch_text;

        public static final int IDS_plugin_smart_qos_item_user_define_enable_no_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_enable_no_record;

        public static final int IDS_plugin_smart_qos_item_user_define_no_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_no_record;

        public static final int IDS_plugin_smart_qos_item_user_define_disable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_disable_switch_text;

        public static final int IDS_plugin_smart_qos_device_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_device_priority;

        public static final int IDS_plugin_smart_qos_item_latest_connhit_device_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_latest_connhit_device_text;

        public static final int IDS_plugin_smart_qos_item_has_connhit_device_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_has_connhit_device_text;

        public static final int IDS_plugin_smart_qos_item_no_connhit_device_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_no_connhit_device_text;

        public static final int IDS_plugin_smart_qos_close_switch_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_close_switch_fail;

        public static final int IDS_plugin_smart_qos_open_switch_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_open_switch_fail;

        public static final int IDS_plugin_smart_qos_close_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_close_fail;

        public static final int IDS_plugin_smart_qos_open_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_open_fail;

        public static final int IDS_plugin_smart_qos_start_speed_test_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_start_speed_test_tips;

        public static final int IDS_plugin_smart_qos_modify_name_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_modify_name_text;

        public static final int IDS_plugin_smart_qos_speed_result_not_available = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_speed_result_not_available;

        public static final int IDS_plugin_smart_qos_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_priority;

        public static final int IDS_plugin_smart_qos_save_priority_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_save_priority_fail;

        public static final int IDS_plugin_smart_qos_set_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_set_priority;

        public static final int IDS_plugin_smart_qos_current_device_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_current_device_text;

        public static final int IDS_plugin_smart_qos_current_app_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_current_app_text;

        public static final int IDS_plugin_smart_qos_item_latest_connhit_app_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_latest_connhit_app_text;

        public static final int IDS_plugin_smart_qos_item_has_connhit_app_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_has_connhit_app_text;

        public static final int IDS_plugin_smart_qos_item_no_connhit_app_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_no_connhit_app_text;

        public static final int IDS_plugin_smart_qos_start_speed_test_dialog_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_start_speed_test_dialog_tips;

        public static final int IDS_plugin_smart_qos_switch_button_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_switch_button_tips;

        public static final int IDS_plugin_smart_qos_scene_disable_dialog_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_scene_disable_dialog_content;

        public static final int IDS_plugin_smart_qos_scene_dialog_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_scene_dialog_content;

        public static final int IDS_plugin_smart_qos_item_user_define_item_total_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_item_total_text;

        public static final int IDS_plugin_smart_qos_item_user_define_no_selected_tips_top = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_no_selected_tips_top;

        public static final int IDS_plugin_smart_qos_item_user_define_no_selected_tip_bottom = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_no_selected_tip_bottom;

        public static final int IDS_plugin_smart_qos_app_select_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_title;

        public static final int IDS_plugin_smart_qos_app_select_type_course = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_course;

        public static final int IDS_plugin_smart_qos_app_select_type_news = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_news;

        public static final int IDS_plugin_smart_qos_app_select_type_live = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_live;

        public static final int IDS_plugin_smart_qos_app_select_type_shopping = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_shopping;

        public static final int IDS_plugin_smart_qos_app_select_type_video = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_video;

        public static final int IDS_plugin_smart_qos_app_select_type_social = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_social;

        public static final int IDS_plugin_smart_qos_app_select_type_work = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_work;

        public static final int IDS_plugin_smart_qos_app_select_not_select_tips_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_not_select_tips_text;

        public static final int IDS_plugin_smart_qos_app_select_app_count_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_app_count_text;

        public static final int IDS_plugin_smart_qos_app_select_app_count_small_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_app_count_small_text;

        public static final int IDS_plugin_smart_qos_no_priority_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_no_priority_tips;

        public static final int IDS_plugin_smart_qos_modify_dialog_title_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_modify_dialog_title_text;

        public static final int IDS_plugin_smart_qos_modify_dialog_hint_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_modify_dialog_hint_text;

        public static final int IDS_plugin_smart_qos_mode_equal_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_mode_equal_mode;

        public static final int IDS_plugin_smart_qos_mode_priority_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_mode_priority_mode;

        public static final int IDS_plugin_smart_qos_mode_equal_mode_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_mode_equal_mode_tips;

        public static final int IDS_plugin_smart_qos_mode_priority_mode_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_mode_priority_mode_tips;

        public static final int IDS_plugin_skytone_agree_and_accept_format_one = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_agree_and_accept_format_one;

        public static final int IDS_plugin_skytone_agree_and_accept_format_two = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_agree_and_accept_format_two;

        public static final int IDS_plugin_skytone_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_title;

        public static final int IDS_plugin_skytone_tip_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_tip_title;

        public static final int IDS_plugin_skytone_vsim_leave_connect_flux = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_vsim_leave_connect_flux;

        public static final int IDS_plugin_skytone_using_vsim_services = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_using_vsim_services;

        public static final int IDS_plugin_skytone_privacy_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_privacy_title;

        public static final int IDS_plugin_skytone_speed_limited = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_speed_limited;

        public static final int IDS_plugin_skytone_using_vsim_services_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_using_vsim_services_title;

        public static final int IDS_plugin_skytone_redetect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_redetect;

        public static final int IDS_plugin_skytone_click_view = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_click_view;

        public static final int IDS_plugin_skytone_feedback_overrun = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_feedback_overrun;

        public static final int IDS_plugin_skytone_diagnosis = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis;

        public static final int IDS_plugin_skytone_diagnosis_rediagnosis_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_rediagnosis_tip;

        public static final int IDS_plugin_skytone_diagnosis_no_package_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_no_package_tip;

        public static final int IDS_plugin_skytone_diagnosis_success_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_success_tip;

        public static final int IDS_plugin_skytone_diagnosis_mastercard_checking = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_mastercard_checking;

        public static final int IDS_plugin_skytone_diagnosis_subcard_checking = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_subcard_checking;

        public static final int IDS_plugin_skytone_diagnosis_business_checking = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_business_checking;

        public static final int IDS_plugin_skytone_diagnosis_remove_simcard_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_remove_simcard_tip;

        public static final int IDS_plugin_skytone_diagnosis_network_checking = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_network_checking;

        public static final int IDS_plugin_skytone_being_initialized = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_being_initialized;

        public static final int IDS_plugin_skytone_initialization = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_initialization;

        public static final int IDS_plugin_skytone_initialize_mobile_data = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_initialize_mobile_data;

        public static final int IDS_plugin_skytone_loading_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_loading_failed;

        public static final int IDS_plugin_skytone_failed_try_again = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_failed_try_again;

        public static final int IDS_plugin_skytone_initialize_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_initialize_failed;

        public static final int IDS_plugin_skytone_message_not_user_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_message_not_user_message;

        public static final int IDS_plugin_skytone_shut_try_again = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_shut_try_again;

        public static final int IDS_plugin_skytone_network_timeout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_network_timeout;

        public static final int IDS_plugin_skytone_diagnosis_initial_global_data = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_initial_global_data;

        public static final int IDS_plugin_skytone_set_up = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_set_up;

        public static final int IDS_plugin_skytone_not_agree = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_not_agree;

        public static final int IDS_plugin_skytone_electronic_invoice_save_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_electronic_invoice_save_failed;

        public static final int IDS_plugin_skytone_initial_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_initial_success;

        public static final int IDS_plugin_smart_hybrid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_hybrid;

        public static final int IDS_plugin_thunder_new_selected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_thunder_new_selected;

        public static final int IDS_plugin_strage_dowload_path = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_dowload_path;

        public static final int IDS_plugin_strage_uploading_file_conflict = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_uploading_file_conflict;

        public static final int IDS_plugin_tips_first = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_tips_first;

        public static final int IDS_plugin_tips_second = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_tips_second;

        public static final int IDS_plugin_twlan_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_title;

        public static final int IDS_plugin_twlan_not_warn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_not_warn;

        public static final int IDS_plugin_twlan_loading_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_loading_msg;

        public static final int IDS_plugin_twlan_disconnect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_disconnect;

        public static final int IDS_plugin_twlan_user_agreement = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_user_agreement;

        public static final int IDS_plugin_twlan_faq_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_faq_title;

        public static final int IDS_plugin_wifiuser_block = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block;

        public static final int IDS_plugin_wifiuser_allow_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_allow_connect;

        public static final int IDS_plugin_wifiuser_block_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_message;

        public static final int IDS_plugin_wifiuser_block_message_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_message_mbb;

        public static final int IDS_plugin_wifiuser_add_white_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_add_white_message;

        public static final int IDS_plugin_wifiuser_add_white_message_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_add_white_message_mbb;

        public static final int IDS_plugin_wifiuser_block_full = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_full;

        public static final int IDS_plugin_wifiuser_block_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_failed;

        public static final int IDS_plugin_wifiuser_add_white_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_add_white_fail;

        public static final int IDS_plugin_wifiuse_block_device_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuse_block_device_title;

        public static final int IDS_plugin_wifiuser_access_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_access_type;

        public static final int IDS_plugin_stroage_illegal_chars = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_stroage_illegal_chars;

        public static final int IDS_plugin_wifimode_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_setting;

        public static final int IDS_plugin_wifimode_not_save_dialog = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_not_save_dialog;

        public static final int IDS_plugin_wifimode_not_save_dialog_android = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_not_save_dialog_android;

        public static final int IDS_plugin_wifimode_choose_alert_guide = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_choose_alert_guide;

        public static final int IDS_plugin_wifimode_energy = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_energy;

        public static final int IDS_plugin_wifimode_passwall_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_passwall_mode;

        public static final int IDS_plugin_wifimode_middle_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_middle_mode;

        public static final int IDS_plugin_wifimode_normal_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_normal_mode;

        public static final int IDS_plugin_wifimode_get_mode_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_get_mode_fail;

        public static final int IDS_plugin_wifimode_max_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_max_mode;

        public static final int IDS_plugin_wifimode_sleep_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_sleep_mode;

        public static final int IDS_plugin_wifimode_stand_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_stand_title;

        public static final int IDS_plugin_wifimode_chuanqiang_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_chuanqiang_title;

        public static final int IDS_plugin_wifimode_passwall_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_passwall_subtitle;

        public static final int IDS_plugin_wifimode_passwall_subtitle_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_passwall_subtitle_1;

        public static final int IDS_plugin_wifimode_normal_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_normal_subtitle;

        public static final int IDS_plugin_wifimode_sleep_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_sleep_subtitle;

        public static final int IDS_plugin_wifimode_close_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_close_subtitle;

        public static final int IDS_plugin_wifimode_select_passwall_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_select_passwall_mode;

        public static final int IDS_plugin_wifimode_select_passwall_mode1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_select_passwall_mode1;

        public static final int IDS_plugin_wifimode_select_passwall_mode_oversea = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_select_passwall_mode_oversea;

        public static final int IDS_plugin_wifimode_close_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_close_wifi;

        public static final int IDS_plugin_wifimode_close_wifi_suc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_close_wifi_suc;

        public static final int IDS_plugin_wifimode_none = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_none;

        public static final int IDS_plugin_wifimode_select_high_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_select_high_mode;

        public static final int IDS_plugin_wifimode_change_mode_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_change_mode_fail;

        public static final int IDS_plugin_wifimode_close_changemode_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_close_changemode_tip;

        public static final int IDS_plugin_wifimode_changemode_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_changemode_close;

        public static final int IDS_plugin_update_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_title;

        public static final int IDS_plugin_update_firmwareupdate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_firmwareupdate;

        public static final int IDS_plugin_update_check_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_check_router;

        public static final int IDS_plugin_update_updating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_updating;

        public static final int IDS_plugin_update_label_updating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_label_updating;

        public static final int IDS_plugin_update_label_newest_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_label_newest_version;

        public static final int IDS_plugin_update_label_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_label_failed;

        public static final int IDS_plugin_update_latest_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_latest_version;

        public static final int IDS_plugin_update_confirm_upgrade = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_confirm_upgrade;

        public static final int IDS_plugin_update_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_content;

        public static final int IDS_plugin_update_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_confirm;

        public static final int IDS_plugin_update_later = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_later;

        public static final int IDS_plugin_update_checking = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_checking;

        public static final int IDS_plugin_update_checking_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_checking_failed;

        public static final int IDS_plugin_update_connect_with_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_connect_with_wifi;

        public static final int IDS_plugin_update_wifi_label_no_ap_notice = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_wifi_label_no_ap_notice;

        public static final int IDS_plugin_update_fix_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_fix_fail;

        public static final int IDS_plugin_update_fix_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_fix_title;

        public static final int IDS_plugin_update_force_upgrade = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_force_upgrade;

        public static final int IDS_plugin_update_exit_app = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_exit_app;

        public static final int IDS_plugin_update_updateing_cancel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_updateing_cancel;

        public static final int IDS_plugin_update_need_upgrade_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_need_upgrade_tip;

        public static final int IDS_plugin_update_firmware_changelog_notice_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_firmware_changelog_notice_new;

        public static final int IDS_plugin_update_battery_low_power_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_battery_low_power_new;

        public static final int IDS_plugin_update_battery_low_power_limit_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_battery_low_power_limit_tips;

        public static final int IDS_plugin_update_prompt_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_prompt_title;

        public static final int IDS_plugin_update_prompt_ux_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_prompt_ux_title;

        public static final int IDS_plugin_websocket_find_device_state = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_websocket_find_device_state;

        public static final int IDS_plugin_websocket_find_device_speed_low = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_websocket_find_device_speed_low;

        public static final int IDS_plugin_websocket_cat_power_hot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_websocket_cat_power_hot;

        public static final int IDS_plugin_wifi_mode_5G_note_info = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_mode_5G_note_info;

        /***************************** plugin_storage *****************************************/
        public static final int IDS_plugin_storage_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_title;

        public static final int IDS_plugin_storage_upload_file = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_file;

        public static final int IDS_plugin_storage_update_file = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_update_file;

        public static final int IDS_plugin_storage_new_folder = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_new_folder;

        public static final int IDS_plugin_storage_upload_route = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_route;

        public static final int IDS_plugin_storage_input_new_folder_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_input_new_folder_name;

        public static final int IDS_plugin_storage_space_sdcard = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_space_sdcard;

        public static final int IDS_plugin_storage_sdcard = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_sdcard;

        public static final int IDS_plugin_storage_uninstall_option = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_uninstall_option;

        public static final int IDS_plugin_storage_translist_prompt_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_translist_prompt_message;

        public static final int IDS_plugin_storage_nofiles = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_nofiles;

        public static final int IDS_plugin_storage_usb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb;

        public static final int IDS_plugin_storage_localImage = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_localImage;

        public static final int IDS_plugin_storage_local = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_local;

        public static final int IDS_plugin_storage_others = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_others;

        public static final int IDS_plugin_storage_isuploading = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_isuploading;

        public static final int IDS_plugin_storage_move = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_move;

        public static final int IDS_plugin_storage_paste = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_paste;

        public static final int IDS_plugin_storage_homespace = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_homespace;

        public static final int IDS_plugin_storage_internal = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_internal;

        public static final int IDS_plugin_storage_storagepath = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_storagepath;

        public static final int IDS_plugin_storage_set_download_path = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_set_download_path;

        public static final int IDS_plugin_storage_rootpath = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_rootpath;

        public static final int IDS_plugin_storage_routing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_routing;

        public static final int IDS_plugin_storage_rename = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_rename;

        public static final int IDS_plugin_storage_folder = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_folder;

        public static final int IDS_plugin_storage_file_opending = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_file_opending;

        public static final int IDS_plugin_storage_wrong_file_category = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_wrong_file_category;

        public static final int IDS_plugin_storage_file_open_error_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_file_open_error_msg;

        public static final int IDS_plugin_storage_footer_string = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_footer_string;

        public static final int IDS_plugin_storage_file_name_longer = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_file_name_longer;

        public static final int IDS_plugin_storage_transfer_waitting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_transfer_waitting;

        public static final int IDS_plugin_storage_transfer_deleted = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_transfer_deleted;

        public static final int IDS_plugin_storage_transfer_norecord = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_transfer_norecord;

        public static final int IDS_plugin_storage_upload_nomusic = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_nomusic;

        public static final int IDS_plugin_storage_upload_noimage = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_noimage;

        public static final int IDS_plugin_storage_upload_novideo = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_novideo;

        public static final int IDS_plugin_storage_upload_norecord = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_norecord;

        public static final int IDS_plugin_storage_download_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_download_phone;

        public static final int IDS_plugin_storage_paste_curpath_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_paste_curpath_note;

        public static final int IDS_plugin_storage_uploader_max_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_uploader_max_tip;

        public static final int IDS_plugin_storage_usb_mode_three = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_mode_three;

        public static final int IDS_plugin_storage_usb_mode_change_wait = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_mode_change_wait;

        public static final int IDS_plugin_storage_usb_mode_change_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_mode_change_msg;

        public static final int IDS_plugin_thunder_copy_button_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_thunder_copy_button_title;

        public static final int IDS_plugin_storage_usb_tips_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_tips_msg;

        public static final int IDS_plugin_storage_video_play_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_video_play_tip;

        public static final int IDS_plugin_storage_max_download_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_max_download_number;

        public static final int IDS_plugin_strage_file_name_limit_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_file_name_limit_new;

        public static final int IDS_plugin_thunder_box_space_invalid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_thunder_box_space_invalid;

        public static final int IDS_plugin_strage_file_name_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_file_name_error;

        public static final int IDS_plugin_wifi_triple_band_2g = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_2g;

        public static final int IDS_plugin_wifi_triple_band_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_name;

        public static final int IDS_plugin_wifi_triple_band_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_tips;

        public static final int IDS_plugin_wifi_triple_band_5g_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_5g_1;

        public static final int IDS_plugin_wifi_triple_band_5g_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_5g_2;

        public static final int IDS_plugin_wifi_close_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_close_time;

        public static final int IDS_plugin_wifi_close_time_login_watting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_close_time_login_watting;

        public static final int IDS_plugin_wifi_close_time_model_number_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_close_time_model_number_tip;

        public static final int IDS_plugin_wifi_combine_huawei_router_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_combine_huawei_router_name;

        public static final int IDS_plugin_wifi_combine_huawei_router_des = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_combine_huawei_router_des;

        public static final int IDS_plugin_wifi_combine_honor_router_des = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_combine_honor_router_des;

        public static final int IDS_plugin_wifi_sync_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_sync_device;

        public static final int get_mac_from_settings = com.huawei.smarthome.hilinkapi.R.string.get_mac_from_settings;

        public static final int global_str_loading = com.huawei.smarthome.hilinkapi.R.string.global_str_loading;

        public static final int green_gambling = com.huawei.smarthome.hilinkapi.R.string.green_gambling;

        public static final int green_internet = com.huawei.smarthome.hilinkapi.R.string.green_internet;

        public static final int green_internet_history = com.huawei.smarthome.hilinkapi.R.string.green_internet_history;

        public static final int green_internet_setting = com.huawei.smarthome.hilinkapi.R.string.green_internet_setting;

        public static final int green_phishing = com.huawei.smarthome.hilinkapi.R.string.green_phishing;

        public static final int green_pornography = com.huawei.smarthome.hilinkapi.R.string.green_pornography;

        public static final int green_successful_interception = com.huawei.smarthome.hilinkapi.R.string.green_successful_interception;

        public static final int green_trojan = com.huawei.smarthome.hilinkapi.R.string.green_trojan;

        public static final int green_trojan_website = com.huawei.smarthome.hilinkapi.R.string.green_trojan_website;

        public static final int guestnetwork_title_tip = com.huawei.smarthome.hilinkapi.R.string.guestnetwork_title_tip;

        public static final int guide_radar_scan_dialog_can_normal_use_the_wifi_tip = com.huawei.smarthome.hilinkapi.R.string.guide_radar_scan_dialog_can_normal_use_the_wifi_tip;

        public static final int guide_radar_scan_dialog_tip = com.huawei.smarthome.hilinkapi.R.string.guide_radar_scan_dialog_tip;

        public static final int guide_radar_scan_dialog_title = com.huawei.smarthome.hilinkapi.R.string.guide_radar_scan_dialog_title;

        public static final int h5_network_error = com.huawei.smarthome.hilinkapi.R.string.h5_network_error;

        public static final int has_no_disk_current = com.huawei.smarthome.hilinkapi.R.string.has_no_disk_current;

        public static final int has_no_select = com.huawei.smarthome.hilinkapi.R.string.has_no_select;

        public static final int has_select = com.huawei.smarthome.hilinkapi.R.string.has_select;

        public static final int hide_pwd = com.huawei.smarthome.hilinkapi.R.string.hide_pwd;

        public static final int hijack_account_security = com.huawei.smarthome.hilinkapi.R.string.hijack_account_security;

        public static final int hijack_payment_security = com.huawei.smarthome.hilinkapi.R.string.hijack_payment_security;

        public static final int hijack_privacy_protection = com.huawei.smarthome.hilinkapi.R.string.hijack_privacy_protection;

        public static final int hilink_IDS_mbb_double_destination_ip = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_destination_ip;

        public static final int hilink_IDS_mbb_double_destination_ip_routing = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_destination_ip_routing;

        public static final int hilink_IDS_mbb_double_destination_ip_routing_tip = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_destination_ip_routing_tip;

        public static final int hilink_IDS_mbb_double_equipment_routing = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_equipment_routing;

        public static final int hilink_IDS_mbb_double_prefix_length = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_prefix_length;

        public static final int hilink_IDS_mbb_double_route_selection_method = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_route_selection_method;

        public static final int hilink_IDS_mbb_double_static_routing = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_static_routing;

        public static final int hilink_IDS_mbb_double_subnet_mask = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_subnet_mask;

        public static final int hilink_IDS_mbb_ipv4 = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_ipv4;

        public static final int hilink_cap_score_tesx = com.huawei.smarthome.hilinkapi.R.string.hilink_cap_score_tesx;

        public static final int hilink_cap_score_tesx02_new = com.huawei.smarthome.hilinkapi.R.string.hilink_cap_score_tesx02_new;

        public static final int hilink_intellgent_connect = com.huawei.smarthome.hilinkapi.R.string.hilink_intellgent_connect;

        public static final int hilink_intellgent_connect_desc = com.huawei.smarthome.hilinkapi.R.string.hilink_intellgent_connect_desc;

        public static final int hilink_master_suit_router_complete = com.huawei.smarthome.hilinkapi.R.string.hilink_master_suit_router_complete;

        public static final int hilink_salve_set_up_button = com.huawei.smarthome.hilinkapi.R.string.hilink_salve_set_up_button;

        public static final int hilink_salve_set_up_ing = com.huawei.smarthome.hilinkapi.R.string.hilink_salve_set_up_ing;

        public static final int hilink_salve_text = com.huawei.smarthome.hilinkapi.R.string.hilink_salve_text;

        public static final int hilink_salve_text01 = com.huawei.smarthome.hilinkapi.R.string.hilink_salve_text01;

        public static final int hilink_salve_text_promt = com.huawei.smarthome.hilinkapi.R.string.hilink_salve_text_promt;

        public static final int hilink_salve_text_promt_new = com.huawei.smarthome.hilinkapi.R.string.hilink_salve_text_promt_new;

        public static final int hilink_salve_text_title = com.huawei.smarthome.hilinkapi.R.string.hilink_salve_text_title;

        public static final int hms_abort = com.huawei.smarthome.hilinkapi.R.string.hms_abort;

        public static final int hms_abort_message = com.huawei.smarthome.hilinkapi.R.string.hms_abort_message;

        public static final int hms_base_google = com.huawei.smarthome.hilinkapi.R.string.hms_base_google;

        public static final int hms_base_vmall = com.huawei.smarthome.hilinkapi.R.string.hms_base_vmall;

        public static final int hms_bindfaildlg_message = com.huawei.smarthome.hilinkapi.R.string.hms_bindfaildlg_message;

        public static final int hms_bindfaildlg_title = com.huawei.smarthome.hilinkapi.R.string.hms_bindfaildlg_title;

        public static final int hms_cancel = com.huawei.smarthome.hilinkapi.R.string.hms_cancel;

        public static final int hms_check_failure = com.huawei.smarthome.hilinkapi.R.string.hms_check_failure;

        public static final int hms_check_no_update = com.huawei.smarthome.hilinkapi.R.string.hms_check_no_update;

        public static final int hms_checking = com.huawei.smarthome.hilinkapi.R.string.hms_checking;

        public static final int hms_confirm = com.huawei.smarthome.hilinkapi.R.string.hms_confirm;

        public static final int hms_download_failure = com.huawei.smarthome.hilinkapi.R.string.hms_download_failure;

        public static final int hms_download_no_space = com.huawei.smarthome.hilinkapi.R.string.hms_download_no_space;

        public static final int hms_download_retry = com.huawei.smarthome.hilinkapi.R.string.hms_download_retry;

        public static final int hms_downloading = com.huawei.smarthome.hilinkapi.R.string.hms_downloading;

        public static final int hms_downloading_loading = com.huawei.smarthome.hilinkapi.R.string.hms_downloading_loading;

        public static final int hms_downloading_new = com.huawei.smarthome.hilinkapi.R.string.hms_downloading_new;

        public static final int hms_gamebox_name = com.huawei.smarthome.hilinkapi.R.string.hms_gamebox_name;

        public static final int hms_install = com.huawei.smarthome.hilinkapi.R.string.hms_install;

        public static final int hms_install_message = com.huawei.smarthome.hilinkapi.R.string.hms_install_message;

        public static final int hms_retry = com.huawei.smarthome.hilinkapi.R.string.hms_retry;

        public static final int hms_update = com.huawei.smarthome.hilinkapi.R.string.hms_update;

        public static final int hms_update_continue = com.huawei.smarthome.hilinkapi.R.string.hms_update_continue;

        public static final int hms_update_message = com.huawei.smarthome.hilinkapi.R.string.hms_update_message;

        public static final int hms_update_message_new = com.huawei.smarthome.hilinkapi.R.string.hms_update_message_new;

        public static final int hms_update_nettype = com.huawei.smarthome.hilinkapi.R.string.hms_update_nettype;

        public static final int hms_update_title = com.huawei.smarthome.hilinkapi.R.string.hms_update_title;

        public static final int home_add_to_child_save_remind = com.huawei.smarthome.hilinkapi.R.string.home_add_to_child_save_remind;

        public static final int home_add_to_desktop = com.huawei.smarthome.hilinkapi.R.string.home_add_to_desktop;

        public static final int home_agreement_update_notice_title = com.huawei.smarthome.hilinkapi.R.string.home_agreement_update_notice_title;

        public static final int home_allow_app = com.huawei.smarthome.hilinkapi.R.string.home_allow_app;

        public static final int home_allow_status = com.huawei.smarthome.hilinkapi.R.string.home_allow_status;

        public static final int home_app_control_detail = com.huawei.smarthome.hilinkapi.R.string.home_app_control_detail;

        public static final int home_app_control_limit = com.huawei.smarthome.hilinkapi.R.string.home_app_control_limit;

        public static final int home_app_control_limit_allow = com.huawei.smarthome.hilinkapi.R.string.home_app_control_limit_allow;

        public static final int home_app_feedback_describe = com.huawei.smarthome.hilinkapi.R.string.home_app_feedback_describe;

        public static final int home_app_feedback_key = com.huawei.smarthome.hilinkapi.R.string.home_app_feedback_key;

        public static final int home_app_feedback_name_hit = com.huawei.smarthome.hilinkapi.R.string.home_app_feedback_name_hit;

        public static final int home_app_model_remind = com.huawei.smarthome.hilinkapi.R.string.home_app_model_remind;

        public static final int home_app_model_select_network_close_remind = com.huawei.smarthome.hilinkapi.R.string.home_app_model_select_network_close_remind;

        public static final int home_app_model_select_network_remind = com.huawei.smarthome.hilinkapi.R.string.home_app_model_select_network_remind;

        public static final int home_app_model_select_network_remind_new = com.huawei.smarthome.hilinkapi.R.string.home_app_model_select_network_remind_new;

        public static final int home_app_model_select_remind = com.huawei.smarthome.hilinkapi.R.string.home_app_model_select_remind;

        public static final int home_application_discern_introduce = com.huawei.smarthome.hilinkapi.R.string.home_application_discern_introduce;

        public static final int home_award_ten_minute = com.huawei.smarthome.hilinkapi.R.string.home_award_ten_minute;

        public static final int home_award_ten_minutes = com.huawei.smarthome.hilinkapi.R.string.home_award_ten_minutes;

        public static final int home_black_url = com.huawei.smarthome.hilinkapi.R.string.home_black_url;

        public static final int home_blacklist_full = com.huawei.smarthome.hilinkapi.R.string.home_blacklist_full;

        public static final int home_child_add_url = com.huawei.smarthome.hilinkapi.R.string.home_child_add_url;

        public static final int home_child_add_url_error = com.huawei.smarthome.hilinkapi.R.string.home_child_add_url_error;

        public static final int home_child_bridged_remind = com.huawei.smarthome.hilinkapi.R.string.home_child_bridged_remind;

        public static final int home_child_broken_network = com.huawei.smarthome.hilinkapi.R.string.home_child_broken_network;

        public static final int home_child_cancel_time_setting = com.huawei.smarthome.hilinkapi.R.string.home_child_cancel_time_setting;

        public static final int home_child_change_url = com.huawei.smarthome.hilinkapi.R.string.home_child_change_url;

        public static final int home_child_clone_device_describe = com.huawei.smarthome.hilinkapi.R.string.home_child_clone_device_describe;

        public static final int home_child_clone_device_title = com.huawei.smarthome.hilinkapi.R.string.home_child_clone_device_title;

        public static final int home_child_close_limit_network = com.huawei.smarthome.hilinkapi.R.string.home_child_close_limit_network;

        public static final int home_child_common_app_statistical = com.huawei.smarthome.hilinkapi.R.string.home_child_common_app_statistical;

        public static final int home_child_common_url_statistical = com.huawei.smarthome.hilinkapi.R.string.home_child_common_url_statistical;

        public static final int home_child_daily_net_time_setting_title = com.huawei.smarthome.hilinkapi.R.string.home_child_daily_net_time_setting_title;

        public static final int home_child_daily_setting = com.huawei.smarthome.hilinkapi.R.string.home_child_daily_setting;

        public static final int home_child_daily_setting_remind = com.huawei.smarthome.hilinkapi.R.string.home_child_daily_setting_remind;

        public static final int home_child_delay_network = com.huawei.smarthome.hilinkapi.R.string.home_child_delay_network;

        public static final int home_child_device_delete_confirm = com.huawei.smarthome.hilinkapi.R.string.home_child_device_delete_confirm;

        public static final int home_child_device_delete_tip = com.huawei.smarthome.hilinkapi.R.string.home_child_device_delete_tip;

        public static final int home_child_device_repeat_limit_msg = com.huawei.smarthome.hilinkapi.R.string.home_child_device_repeat_limit_msg;

        public static final int home_child_device_rules_limit_msg = com.huawei.smarthome.hilinkapi.R.string.home_child_device_rules_limit_msg;

        public static final int home_child_disconnect_network_remind = com.huawei.smarthome.hilinkapi.R.string.home_child_disconnect_network_remind;

        public static final int home_child_frame_enable_describe = com.huawei.smarthome.hilinkapi.R.string.home_child_frame_enable_describe;

        public static final int home_child_frame_setting = com.huawei.smarthome.hilinkapi.R.string.home_child_frame_setting;

        public static final int home_child_game_type_describe = com.huawei.smarthome.hilinkapi.R.string.home_child_game_type_describe;

        public static final int home_child_grown_plan_change_child_msg = com.huawei.smarthome.hilinkapi.R.string.home_child_grown_plan_change_child_msg;

        public static final int home_child_grown_plan_photo = com.huawei.smarthome.hilinkapi.R.string.home_child_grown_plan_photo;

        public static final int home_child_grown_plan_share_save = com.huawei.smarthome.hilinkapi.R.string.home_child_grown_plan_share_save;

        public static final int home_child_grown_plan_share_save_local = com.huawei.smarthome.hilinkapi.R.string.home_child_grown_plan_share_save_local;

        public static final int home_child_guide_delete_clone = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_delete_clone;

        public static final int home_child_guide_first_message = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_first_message;

        public static final int home_child_guide_first_new_message = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_first_new_message;

        public static final int home_child_guide_fourth_message = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_fourth_message;

        public static final int home_child_guide_more_remind = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_more_remind;

        public static final int home_child_guide_plan_choose = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_choose;

        public static final int home_child_guide_plan_choose_tip = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_choose_tip;

        public static final int home_child_guide_plan_limit = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_limit;

        public static final int home_child_guide_plan_limit_tip = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_limit_tip;

        public static final int home_child_guide_plan_online = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_online;

        public static final int home_child_guide_plan_online_tip = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_online_tip;

        public static final int home_child_guide_second_message = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_second_message;

        public static final int home_child_guide_third_message = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_third_message;

        public static final int home_child_has_network = com.huawei.smarthome.hilinkapi.R.string.home_child_has_network;

        public static final int home_child_limit_network = com.huawei.smarthome.hilinkapi.R.string.home_child_limit_network;

        public static final int home_child_max_device_msg = com.huawei.smarthome.hilinkapi.R.string.home_child_max_device_msg;

        public static final int home_child_max_rule_message = com.huawei.smarthome.hilinkapi.R.string.home_child_max_rule_message;

        public static final int home_child_network_date_statistical = com.huawei.smarthome.hilinkapi.R.string.home_child_network_date_statistical;

        public static final int home_child_network_outage_half_hour = com.huawei.smarthome.hilinkapi.R.string.home_child_network_outage_half_hour;

        public static final int home_child_network_outage_one_hour_late = com.huawei.smarthome.hilinkapi.R.string.home_child_network_outage_one_hour_late;

        public static final int home_child_network_outage_ten = com.huawei.smarthome.hilinkapi.R.string.home_child_network_outage_ten;

        public static final int home_child_network_outage_time = com.huawei.smarthome.hilinkapi.R.string.home_child_network_outage_time;

        public static final int home_child_network_time_rule_times = com.huawei.smarthome.hilinkapi.R.string.home_child_network_time_rule_times;

        public static final int game_delete_the_game = com.huawei.smarthome.hilinkapi.R.string.game_delete_the_game;

        public static final int game_device_offline = com.huawei.smarthome.hilinkapi.R.string.game_device_offline;

        public static final int game_device_other_type = com.huawei.smarthome.hilinkapi.R.string.game_device_other_type;

        public static final int game_got_it = com.huawei.smarthome.hilinkapi.R.string.game_got_it;

        public static final int game_has_active_memeber = com.huawei.smarthome.hilinkapi.R.string.game_has_active_memeber;

        public static final int game_history_record = com.huawei.smarthome.hilinkapi.R.string.game_history_record;

        public static final int game_hot_search = com.huawei.smarthome.hilinkapi.R.string.game_hot_search;

        public static final int game_introduce_link = com.huawei.smarthome.hilinkapi.R.string.game_introduce_link;

        public static final int game_load_data_tips = com.huawei.smarthome.hilinkapi.R.string.game_load_data_tips;

        public static final int game_loss_package = com.huawei.smarthome.hilinkapi.R.string.game_loss_package;

        public static final int game_manager = com.huawei.smarthome.hilinkapi.R.string.game_manager;

        public static final int game_need_bind_router = com.huawei.smarthome.hilinkapi.R.string.game_need_bind_router;

        public static final int game_need_login_hw_account = com.huawei.smarthome.hilinkapi.R.string.game_need_login_hw_account;

        public static final int game_not_found = com.huawei.smarthome.hilinkapi.R.string.game_not_found;

        public static final int game_not_found_search = com.huawei.smarthome.hilinkapi.R.string.game_not_found_search;

        public static final int game_one_device_least = com.huawei.smarthome.hilinkapi.R.string.game_one_device_least;

        public static final int game_phone_content = com.huawei.smarthome.hilinkapi.R.string.game_phone_content;

        public static final int game_phone_title = com.huawei.smarthome.hilinkapi.R.string.game_phone_title;

        public static final int game_rechage_button = com.huawei.smarthome.hilinkapi.R.string.game_rechage_button;

        public static final int game_reduce_carton_times = com.huawei.smarthome.hilinkapi.R.string.game_reduce_carton_times;

        public static final int game_reduce_delay = com.huawei.smarthome.hilinkapi.R.string.game_reduce_delay;

        public static final int game_reduce_delay_tips = com.huawei.smarthome.hilinkapi.R.string.game_reduce_delay_tips;

        public static final int game_remove_the_game = com.huawei.smarthome.hilinkapi.R.string.game_remove_the_game;

        public static final int game_remove_the_game_success = com.huawei.smarthome.hilinkapi.R.string.game_remove_the_game_success;

        public static final int game_splash_title = com.huawei.smarthome.hilinkapi.R.string.game_splash_title;

        public static final int game_start_accelerate = com.huawei.smarthome.hilinkapi.R.string.game_start_accelerate;

        public static final int game_stop_accelerate = com.huawei.smarthome.hilinkapi.R.string.game_stop_accelerate;

        public static final int game_stop_failed = com.huawei.smarthome.hilinkapi.R.string.game_stop_failed;

        public static final int game_support_type = com.huawei.smarthome.hilinkapi.R.string.game_support_type;

        public static final int game_time_end = com.huawei.smarthome.hilinkapi.R.string.game_time_end;

        public static final int game_two_device_most = com.huawei.smarthome.hilinkapi.R.string.game_two_device_most;

        public static final int game_type_host = com.huawei.smarthome.hilinkapi.R.string.game_type_host;

        public static final int game_type_hot = com.huawei.smarthome.hilinkapi.R.string.game_type_hot;

        public static final int game_update_function_tips = com.huawei.smarthome.hilinkapi.R.string.game_update_function_tips;

        public static final int game_update_phone_function_tips = com.huawei.smarthome.hilinkapi.R.string.game_update_phone_function_tips;

        public static final int game_use_now = com.huawei.smarthome.hilinkapi.R.string.game_use_now;

        public static final int game_wifi_average_stable = com.huawei.smarthome.hilinkapi.R.string.game_wifi_average_stable;

        public static final int game_wifi_bad_quality_tips1 = com.huawei.smarthome.hilinkapi.R.string.game_wifi_bad_quality_tips1;

        public static final int game_wifi_bad_quality_tips2 = com.huawei.smarthome.hilinkapi.R.string.game_wifi_bad_quality_tips2;

        public static final int game_wifi_delay_tips = com.huawei.smarthome.hilinkapi.R.string.game_wifi_delay_tips;

        public static final int game_wifi_not_good = com.huawei.smarthome.hilinkapi.R.string.game_wifi_not_good;

        public static final int game_wifi_stable = com.huawei.smarthome.hilinkapi.R.string.game_wifi_stable;

        public static final int game_wlan_average_delay = com.huawei.smarthome.hilinkapi.R.string.game_wlan_average_delay;

        public static final int game_wlan_delay = com.huawei.smarthome.hilinkapi.R.string.game_wlan_delay;

        public static final int game_xy_choose_protocol = com.huawei.smarthome.hilinkapi.R.string.game_xy_choose_protocol;

        public static final int game_xy_protocol = com.huawei.smarthome.hilinkapi.R.string.game_xy_protocol;

        public static final int game_xy_protocol_message = com.huawei.smarthome.hilinkapi.R.string.game_xy_protocol_message;

        public static final int wifi_test_from_guide_lan_downrate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_lan_downrate_testing;

        public static final int wifi_test_from_guide_connect_wifi_first = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_connect_wifi_first;

        public static final int wifi_test_from_guide_exit = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_exit;

        public static final int weak_network_with_main_router = com.huawei.smarthome.hilinkapi.R.string.weak_network_with_main_router;

        public static final int speed_test_wifi6_hint = com.huawei.smarthome.hilinkapi.R.string.speed_test_wifi6_hint;

        public static final int speed_test_wifi6_wifi5 = com.huawei.smarthome.hilinkapi.R.string.speed_test_wifi6_wifi5;

        public static final int smooth_network = com.huawei.smarthome.hilinkapi.R.string.smooth_network;

        public static final int switch_button = com.huawei.smarthome.hilinkapi.R.string.switch_button;

        public static final int wifi_off_load_diagnose_back = com.huawei.smarthome.hilinkapi.R.string.wifi_off_load_diagnose_back;

        public static final int wifi_off_load_diagnose_scanning = com.huawei.smarthome.hilinkapi.R.string.wifi_off_load_diagnose_scanning;

        public static final int wifi_signal_strength = com.huawei.smarthome.hilinkapi.R.string.wifi_signal_strength;

        public static final int wifi_off_load_diagnose_text2_string = com.huawei.smarthome.hilinkapi.R.string.wifi_off_load_diagnose_text2_string;

        public static final int wifi_off_load_diagnose_text_string = com.huawei.smarthome.hilinkapi.R.string.wifi_off_load_diagnose_text_string;

        public static final int wifi_closetime_title_tip = com.huawei.smarthome.hilinkapi.R.string.wifi_closetime_title_tip;

        public static final int storage_title_tip = com.huawei.smarthome.hilinkapi.R.string.storage_title_tip;

        public static final int smart_sub_router_distance = com.huawei.smarthome.hilinkapi.R.string.smart_sub_router_distance;

        public static final int slave_router_in_black_list = com.huawei.smarthome.hilinkapi.R.string.slave_router_in_black_list;

        public static final int speed_test_bridged_remind = com.huawei.smarthome.hilinkapi.R.string.speed_test_bridged_remind;

        public static final int set_backup_pwd_tip = com.huawei.smarthome.hilinkapi.R.string.set_backup_pwd_tip;

        public static final int unstable_connection_title_content_five = com.huawei.smarthome.hilinkapi.R.string.unstable_connection_title_content_five;

        public static final int unstable_connection_title_content_four = com.huawei.smarthome.hilinkapi.R.string.unstable_connection_title_content_four;

        public static final int unstable_connection_title_content_three = com.huawei.smarthome.hilinkapi.R.string.unstable_connection_title_content_three;

        public static final int unstable_connection_title_content_two = com.huawei.smarthome.hilinkapi.R.string.unstable_connection_title_content_two;

        public static final int shield_protection_level = com.huawei.smarthome.hilinkapi.R.string.shield_protection_level;

        public static final int update_network_error = com.huawei.smarthome.hilinkapi.R.string.update_network_error;

        public static final int under_protected_devices = com.huawei.smarthome.hilinkapi.R.string.under_protected_devices;

        public static final int shield_high = com.huawei.smarthome.hilinkapi.R.string.shield_high;

        public static final int shield_extremely_high = com.huawei.smarthome.hilinkapi.R.string.shield_extremely_high;

        public static final int shield_general = com.huawei.smarthome.hilinkapi.R.string.shield_general;

        public static final int unstable_connection_equipment_title = com.huawei.smarthome.hilinkapi.R.string.unstable_connection_equipment_title;

        public static final int unstable_connection_equipment_name = com.huawei.smarthome.hilinkapi.R.string.unstable_connection_equipment_name;

        public static final int tv_delete = com.huawei.smarthome.hilinkapi.R.string.tv_delete;

        public static final int wifi5_name_title_5g = com.huawei.smarthome.hilinkapi.R.string.wifi5_name_title_5g;

        public static final int wifi5_name_title_2g = com.huawei.smarthome.hilinkapi.R.string.wifi5_name_title_2g;

        public static final int wifi_test_from_guide_closing_to_router_distance = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_closing_to_router_distance;

        public static final int wifi_test_from_guide_closing_to_router = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_closing_to_router;

        public static final int unstable_connection_title_content = com.huawei.smarthome.hilinkapi.R.string.unstable_connection_title_content;

        public static final int smart_device_safe = com.huawei.smarthome.hilinkapi.R.string.smart_device_safe;

        public static final int smart_device_tips = com.huawei.smarthome.hilinkapi.R.string.smart_device_tips;

        public static final int unstable_connection = com.huawei.smarthome.hilinkapi.R.string.unstable_connection;

        public static final int usb_sd_storage = com.huawei.smarthome.hilinkapi.R.string.usb_sd_storage;

        public static final int wifi5_compatibility_pwd_describe = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_pwd_describe;

        public static final int wifi5_compatibility_name_describe_5g = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_describe_5g;

        public static final int wifi5_compatibility_name_describe_2g = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_describe_2g;

        public static final int start_game_dialog_tips = com.huawei.smarthome.hilinkapi.R.string.start_game_dialog_tips;

        public static final int static_ip_diagnose_global = com.huawei.smarthome.hilinkapi.R.string.static_ip_diagnose_global;

        public static final int static_ip_diagnose_global_http_fail_one_new = com.huawei.smarthome.hilinkapi.R.string.static_ip_diagnose_global_http_fail_one_new;

        public static final int static_ip_diagnose_global_http_fail_two_new = com.huawei.smarthome.hilinkapi.R.string.static_ip_diagnose_global_http_fail_two_new;

        public static final int static_ip_diagnose_global_promte = com.huawei.smarthome.hilinkapi.R.string.static_ip_diagnose_global_promte;

        public static final int static_ip_diagnose_global_promte_new = com.huawei.smarthome.hilinkapi.R.string.static_ip_diagnose_global_promte_new;

        public static final int routre_wait_to_check = com.huawei.smarthome.hilinkapi.R.string.routre_wait_to_check;

        public static final int waninfoview_active_bandwidth = com.huawei.smarthome.hilinkapi.R.string.waninfoview_active_bandwidth;

        public static final int wan_type_static_default_gateway = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_default_gateway;

        public static final int wan_type_static_ip_address = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_ip_address;

        public static final int wifi5_compatibility_wifi_close_remind = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_wifi_close_remind;

        public static final int wan_type_static_mac_clone = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_mac_clone;

        public static final int wan_type_static_standby_dns = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_standby_dns;

        public static final int wan_type_static_main_dns = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_main_dns;

        public static final int wan_type_static_dial_success = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_dial_success;

        public static final int wan_type_static_dial_fail = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_dial_fail;

        public static final int unplugged_connect_network_failed = com.huawei.smarthome.hilinkapi.R.string.unplugged_connect_network_failed;

        public static final int unplugged_cable_checked_error = com.huawei.smarthome.hilinkapi.R.string.unplugged_cable_checked_error;

        public static final int unplugged_cable_error_tip3 = com.huawei.smarthome.hilinkapi.R.string.unplugged_cable_error_tip3;

        public static final int unplugged_cable_error_tip2 = com.huawei.smarthome.hilinkapi.R.string.unplugged_cable_error_tip2;

        public static final int unplugged_cable_error_tip1 = com.huawei.smarthome.hilinkapi.R.string.unplugged_cable_error_tip1;

        public static final int wifi5_compatibility_name_describe = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_describe;

        public static final int wan_type_static_sub_mask = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_sub_mask;

        public static final int wan_type_static_dial_http_fail = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_dial_http_fail;

        public static final int wifi5_compatibility_name_pre_5g = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_pre_5g;

        public static final int wifi5_compatibility_name_pre_2g = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_pre_2g;

        public static final int wifi5_compatibility_name_pre = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_pre;

        public static final int stop_game_dialog_tips = com.huawei.smarthome.hilinkapi.R.string.stop_game_dialog_tips;

        public static final int wifi_game_ssid_same_to_2g = com.huawei.smarthome.hilinkapi.R.string.wifi_game_ssid_same_to_2g;

        public static final int wifi_game_ssid_same_to_5g = com.huawei.smarthome.hilinkapi.R.string.wifi_game_ssid_same_to_5g;

        public static final int wifi_game_ssid_same_to_system = com.huawei.smarthome.hilinkapi.R.string.wifi_game_ssid_same_to_system;

        public static final int settings_wifi_name_5g_game = com.huawei.smarthome.hilinkapi.R.string.settings_wifi_name_5g_game;

        public static final int switch_wlan_failure_tiile = com.huawei.smarthome.hilinkapi.R.string.switch_wlan_failure_tiile;

        public static final int switch_wlan_failure_qr_tip = com.huawei.smarthome.hilinkapi.R.string.switch_wlan_failure_qr_tip;

        public static final int update_router_new_version_now = com.huawei.smarthome.hilinkapi.R.string.update_router_new_version_now;

        public static final int update_router_new_version_title = com.huawei.smarthome.hilinkapi.R.string.update_router_new_version_title;

        public static final int upsdk_ota_cancel = com.huawei.smarthome.hilinkapi.R.string.upsdk_ota_cancel;

        public static final int upsdk_ota_notify_updatebtn = com.huawei.smarthome.hilinkapi.R.string.upsdk_ota_notify_updatebtn;

        public static final int wifi5_compatibility_mode_title_message = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_mode_title_message;

        public static final int wifi5_compatibility_mode_title = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_mode_title;

        public static final int wifi5_compatibility_mode_describe = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_mode_describe;

        public static final int wifi_setting_router_login_des = com.huawei.smarthome.hilinkapi.R.string.wifi_setting_router_login_des;

        public static final int set_device_name_and_location = com.huawei.smarthome.hilinkapi.R.string.set_device_name_and_location;

        public static final int shortcut_add_to_screen = com.huawei.smarthome.hilinkapi.R.string.shortcut_add_to_screen;

        public static final int social_getconfig_err = com.huawei.smarthome.hilinkapi.R.string.social_getconfig_err;

        public static final int share_copy_url = com.huawei.smarthome.hilinkapi.R.string.share_copy_url;

        public static final int share_moments = com.huawei.smarthome.hilinkapi.R.string.share_moments;

        public static final int share_weixin = com.huawei.smarthome.hilinkapi.R.string.share_weixin;

        public static final int share_title = com.huawei.smarthome.hilinkapi.R.string.share_title;

        public static final int upsdk_third_app_dl_install_failed = com.huawei.smarthome.hilinkapi.R.string.upsdk_third_app_dl_install_failed;

        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = com.huawei.smarthome.hilinkapi.R.string.upsdk_third_app_dl_cancel_download_prompt_ex;

        public static final int upsdk_third_app_dl_sure_cancel_download = com.huawei.smarthome.hilinkapi.R.string.upsdk_third_app_dl_sure_cancel_download;

        public static final int upsdk_app_dl_installing = com.huawei.smarthome.hilinkapi.R.string.upsdk_app_dl_installing;

        public static final int upsdk_ota_app_name = com.huawei.smarthome.hilinkapi.R.string.upsdk_ota_app_name;

        public static final int shortcut_no_right = com.huawei.smarthome.hilinkapi.R.string.shortcut_no_right;

        public static final int upsdk_getting_message_fail_prompt_toast = com.huawei.smarthome.hilinkapi.R.string.upsdk_getting_message_fail_prompt_toast;

        public static final int upsdk_no_available_network_prompt_toast = com.huawei.smarthome.hilinkapi.R.string.upsdk_no_available_network_prompt_toast;

        public static final int upsdk_choice_update = com.huawei.smarthome.hilinkapi.R.string.upsdk_choice_update;

        public static final int upsdk_cancel = com.huawei.smarthome.hilinkapi.R.string.upsdk_cancel;

        public static final int upsdk_ota_force_cancel_new = com.huawei.smarthome.hilinkapi.R.string.upsdk_ota_force_cancel_new;

        public static final int upsdk_checking_update_prompt = com.huawei.smarthome.hilinkapi.R.string.upsdk_checking_update_prompt;

        public static final int wifi_test_finish_desc = com.huawei.smarthome.hilinkapi.R.string.wifi_test_finish_desc;

        public static final int upsdk_update_check_no_new_version = com.huawei.smarthome.hilinkapi.R.string.upsdk_update_check_no_new_version;

        public static final int upsdk_connect_server_fail_prompt_toast = com.huawei.smarthome.hilinkapi.R.string.upsdk_connect_server_fail_prompt_toast;

        public static final int upsdk_app_download_info_new = com.huawei.smarthome.hilinkapi.R.string.upsdk_app_download_info_new;

        public static final int upsdk_install = com.huawei.smarthome.hilinkapi.R.string.upsdk_install;

        public static final int upsdk_detail = com.huawei.smarthome.hilinkapi.R.string.upsdk_detail;

        public static final int shortcut_exit = com.huawei.smarthome.hilinkapi.R.string.shortcut_exit;

        public static final int shortcut_no_network = com.huawei.smarthome.hilinkapi.R.string.shortcut_no_network;

        public static final int shortcut_plugin_name_default = com.huawei.smarthome.hilinkapi.R.string.shortcut_plugin_name_default;

        public static final int shortcut_permission_open_remind = com.huawei.smarthome.hilinkapi.R.string.shortcut_permission_open_remind;

        public static final int shortcut_add_to_main_screen_title = com.huawei.smarthome.hilinkapi.R.string.shortcut_add_to_main_screen_title;

        public static final int show_pwd = com.huawei.smarthome.hilinkapi.R.string.show_pwd;

        public static final int smarthome_family_add_user_fail = com.huawei.smarthome.hilinkapi.R.string.smarthome_family_add_user_fail;

        public static final int smarthome_privacy_statement = com.huawei.smarthome.hilinkapi.R.string.smarthome_privacy_statement;

        public static final int user_permission_know = com.huawei.smarthome.hilinkapi.R.string.user_permission_know;

        public static final int unstable_connection_equipment = com.huawei.smarthome.hilinkapi.R.string.unstable_connection_equipment;

        public static final int settings_Check_Update_1 = com.huawei.smarthome.hilinkapi.R.string.settings_Check_Update_1;

        public static final int secret_key_part_client = com.huawei.smarthome.hilinkapi.R.string.secret_key_part_client;

        public static final int secret_key_part_server = com.huawei.smarthome.hilinkapi.R.string.secret_key_part_server;

        public static final int safe_successful_prevent = com.huawei.smarthome.hilinkapi.R.string.safe_successful_prevent;

        public static final int safe_device_manage = com.huawei.smarthome.hilinkapi.R.string.safe_device_manage;

        public static final int safe_box_device_no_unusual = com.huawei.smarthome.hilinkapi.R.string.safe_box_device_no_unusual;

        public static final int safe_box_no_device = com.huawei.smarthome.hilinkapi.R.string.safe_box_no_device;

        public static final int safe_box_device_no_attack = com.huawei.smarthome.hilinkapi.R.string.safe_box_device_no_attack;

        public static final int safe_box_abnormal_prevent = com.huawei.smarthome.hilinkapi.R.string.safe_box_abnormal_prevent;

        public static final int safe_box_abnormal_release = com.huawei.smarthome.hilinkapi.R.string.safe_box_abnormal_release;

        public static final int safe_box_abnormal_access = com.huawei.smarthome.hilinkapi.R.string.safe_box_abnormal_access;

        public static final int safe_box_abnormal = com.huawei.smarthome.hilinkapi.R.string.safe_box_abnormal;

        public static final int safe_box_attack = com.huawei.smarthome.hilinkapi.R.string.safe_box_attack;

        public static final int router_wifirelay_desc = com.huawei.smarthome.hilinkapi.R.string.router_wifirelay_desc;

        public static final int router_wifirelay = com.huawei.smarthome.hilinkapi.R.string.router_wifirelay;

        public static final int router_wps_service_desc = com.huawei.smarthome.hilinkapi.R.string.router_wps_service_desc;

        public static final int router_wps_service = com.huawei.smarthome.hilinkapi.R.string.router_wps_service;

        public static final int router_wifi_setting_desc = com.huawei.smarthome.hilinkapi.R.string.router_wifi_setting_desc;

        public static final int whitelist_switching_prompt = com.huawei.smarthome.hilinkapi.R.string.whitelist_switching_prompt;

        public static final int whitelist_delete_prompt = com.huawei.smarthome.hilinkapi.R.string.whitelist_delete_prompt;

        public static final int update_not_find_new_version = com.huawei.smarthome.hilinkapi.R.string.update_not_find_new_version;

        public static final int wifi_mode_wall = com.huawei.smarthome.hilinkapi.R.string.wifi_mode_wall;

        public static final int wifi_mode_standard = com.huawei.smarthome.hilinkapi.R.string.wifi_mode_standard;

        public static final int wifi_mode_sleep = com.huawei.smarthome.hilinkapi.R.string.wifi_mode_sleep;

        public static final int update_device_now = com.huawei.smarthome.hilinkapi.R.string.update_device_now;

        public static final int scene_button_know_more = com.huawei.smarthome.hilinkapi.R.string.scene_button_know_more;

        public static final int update_device_later = com.huawei.smarthome.hilinkapi.R.string.update_device_later;

        public static final int update_new_version_ok = com.huawei.smarthome.hilinkapi.R.string.update_new_version_ok;

        public static final int smarthome_family_add_user_success = com.huawei.smarthome.hilinkapi.R.string.smarthome_family_add_user_success;

        public static final int static_ip_clone_mac_checkbox_tip = com.huawei.smarthome.hilinkapi.R.string.static_ip_clone_mac_checkbox_tip;

        public static final int static_ip_clone_mac_edt_hint = com.huawei.smarthome.hilinkapi.R.string.static_ip_clone_mac_edt_hint;

        public static final int static_ip_clone_mac_input_error = com.huawei.smarthome.hilinkapi.R.string.static_ip_clone_mac_input_error;

        public static final int wifi_test_again = com.huawei.smarthome.hilinkapi.R.string.wifi_test_again;

        public static final int wifi_test_desc = com.huawei.smarthome.hilinkapi.R.string.wifi_test_desc;

        public static final int wifi_guide_settings_complete = com.huawei.smarthome.hilinkapi.R.string.wifi_guide_settings_complete;

        public static final int wifi_guide_settings_complete_wifi_connected = com.huawei.smarthome.hilinkapi.R.string.wifi_guide_settings_complete_wifi_connected;

        public static final int wifi_test_downrate = com.huawei.smarthome.hilinkapi.R.string.wifi_test_downrate;

        public static final int wifi_2_point_4_G = com.huawei.smarthome.hilinkapi.R.string.wifi_2_point_4_G;

        public static final int wifi_5_G = com.huawei.smarthome.hilinkapi.R.string.wifi_5_G;

        public static final int vpn_accelerating = com.huawei.smarthome.hilinkapi.R.string.vpn_accelerating;

        public static final int vpn_account_outtime = com.huawei.smarthome.hilinkapi.R.string.vpn_account_outtime;

        public static final int vpn_account_not_exist = com.huawei.smarthome.hilinkapi.R.string.vpn_account_not_exist;

        public static final int vip_tips = com.huawei.smarthome.hilinkapi.R.string.vip_tips;

        public static final int white_policy_warnning = com.huawei.smarthome.hilinkapi.R.string.white_policy_warnning;

        public static final int wifi_interference_detection = com.huawei.smarthome.hilinkapi.R.string.wifi_interference_detection;

        public static final int setting = com.huawei.smarthome.hilinkapi.R.string.setting;

        public static final int switch_wlan_failure_err_button_text = com.huawei.smarthome.hilinkapi.R.string.switch_wlan_failure_err_button_text;

        public static final int switch_wlan_failure_err_reset_tip = com.huawei.smarthome.hilinkapi.R.string.switch_wlan_failure_err_reset_tip;

        public static final int switch_wlan_failure_err_reset_tip_new = com.huawei.smarthome.hilinkapi.R.string.switch_wlan_failure_err_reset_tip_new;

        public static final int switch_wlan_reset_step_first_tip = com.huawei.smarthome.hilinkapi.R.string.switch_wlan_reset_step_first_tip;

        public static final int upsdk_storage_utils = com.huawei.smarthome.hilinkapi.R.string.upsdk_storage_utils;

        public static final int upsdk_app_version = com.huawei.smarthome.hilinkapi.R.string.upsdk_app_version;

        public static final int upsdk_app_size = com.huawei.smarthome.hilinkapi.R.string.upsdk_app_size;

        public static final int upsdk_ota_title = com.huawei.smarthome.hilinkapi.R.string.upsdk_ota_title;

        public static final int upsdk_updating = com.huawei.smarthome.hilinkapi.R.string.upsdk_updating;

        public static final int upsdk_store_url = com.huawei.smarthome.hilinkapi.R.string.upsdk_store_url;

        public static final int wifi_flood_control_network = com.huawei.smarthome.hilinkapi.R.string.wifi_flood_control_network;
    }

    public static final class id
    {
        public static final int above_list_view_line = com.huawei.smarthome.hilinkapi.R.id.above_list_view_line;

        public static final int alertTitle = com.huawei.smarthome.hilinkapi.R.id.alertTitle;

        public static final int below_slipbutton_line = com.huawei.smarthome.hilinkapi.R.id.below_slipbutton_line;

        public static final int button_cancle = com.huawei.smarthome.hilinkapi.R.id.button_cancle;

        public static final int button_ok = com.huawei.smarthome.hilinkapi.R.id.button_ok;

        public static final int button_remove = com.huawei.smarthome.hilinkapi.R.id.button_remove;

        public static final int icon = com.huawei.smarthome.hilinkapi.R.id.icon;

        public static final int message = com.huawei.smarthome.hilinkapi.R.id.message;

        public static final int hw_otherdevice_title_name = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_name;

        public static final int hw_otherdevice_title_expericence_name = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_expericence_name;

        public static final int hw_otherdevice_title_back = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_back;

        public static final int hw_otherdevice_title_setting = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_setting;

        public static final int hw_otherdevice_experience = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_experience;

        public static final int hw_otherdevice_title_tip = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_tip;

        public static final int left = com.huawei.smarthome.hilinkapi.R.id.left;

        public static final int right = com.huawei.smarthome.hilinkapi.R.id.right;

        public static final int line = com.huawei.smarthome.hilinkapi.R.id.line;

        public static final int holder = com.huawei.smarthome.hilinkapi.R.id.holder;

        public static final int tv_pin = com.huawei.smarthome.hilinkapi.R.id.tv_pin;

        public static final int tv_simlock = com.huawei.smarthome.hilinkapi.R.id.tv_simlock;

        public static final int tv_router = com.huawei.smarthome.hilinkapi.R.id.tv_router;

        public static final int tv_clear_data = com.huawei.smarthome.hilinkapi.R.id.tv_clear_data;

        public static final int tv_mobile_data = com.huawei.smarthome.hilinkapi.R.id.tv_mobile_data;

        public static final int tv_skytone = com.huawei.smarthome.hilinkapi.R.id.tv_skytone;

        public static final int tv_simlock_status = com.huawei.smarthome.hilinkapi.R.id.tv_simlock_status;

        public static final int image_simlock = com.huawei.smarthome.hilinkapi.R.id.image_simlock;

        public static final int tv_admin_password = com.huawei.smarthome.hilinkapi.R.id.tv_admin_password;

        public static final int tv_communication_mode = com.huawei.smarthome.hilinkapi.R.id.tv_communication_mode;

        public static final int tv_data_roaming = com.huawei.smarthome.hilinkapi.R.id.tv_data_roaming;

        public static final int tv_wps_connect = com.huawei.smarthome.hilinkapi.R.id.tv_wps_connect;

        public static final int image_mobile = com.huawei.smarthome.hilinkapi.R.id.image_mobile;

        public static final int image_pin = com.huawei.smarthome.hilinkapi.R.id.image_pin;

        public static final int image_ussd = com.huawei.smarthome.hilinkapi.R.id.image_ussd;

        public static final int image_network_arrow = com.huawei.smarthome.hilinkapi.R.id.image_network_arrow;

        public static final int image_clear = com.huawei.smarthome.hilinkapi.R.id.image_clear;

        public static final int image_arrow = com.huawei.smarthome.hilinkapi.R.id.image_arrow;

        public static final int image_lock_arrow = com.huawei.smarthome.hilinkapi.R.id.image_lock_arrow;

        public static final int image_roaming = com.huawei.smarthome.hilinkapi.R.id.image_roaming;

        public static final int image_skytone = com.huawei.smarthome.hilinkapi.R.id.image_skytone;

        public static final int image_operators = com.huawei.smarthome.hilinkapi.R.id.image_operators;

        public static final int image_restore = com.huawei.smarthome.hilinkapi.R.id.image_restore;

        public static final int image_behavior = com.huawei.smarthome.hilinkapi.R.id.image_behavior;

        public static final int image_mac_filter = com.huawei.smarthome.hilinkapi.R.id.image_mac_filter;

        public static final int image_arrow_clean = com.huawei.smarthome.hilinkapi.R.id.image_arrow_clean;

        public static final int image_communication = com.huawei.smarthome.hilinkapi.R.id.image_communication;

        public static final int image_account = com.huawei.smarthome.hilinkapi.R.id.image_account;

        public static final int item_bottom_line = com.huawei.smarthome.hilinkapi.R.id.item_bottom_line;

        public static final int time = com.huawei.smarthome.hilinkapi.R.id.time;

        public static final int title_tv = com.huawei.smarthome.hilinkapi.R.id.title_tv;

        public static final int iv_icon_right = com.huawei.smarthome.hilinkapi.R.id.iv_icon_right;

        public static final int scrollView = com.huawei.smarthome.hilinkapi.R.id.scrollView;

        public static final int no_icon_line = com.huawei.smarthome.hilinkapi.R.id.no_icon_line;

        public static final int tv_traffic_last_clear = com.huawei.smarthome.hilinkapi.R.id.tv_traffic_last_clear;

        public static final int password = com.huawei.smarthome.hilinkapi.R.id.password;

        public static final int line_below_pin = com.huawei.smarthome.hilinkapi.R.id.line_below_pin;

        public static final int line_below_ussd = com.huawei.smarthome.hilinkapi.R.id.line_below_ussd;

        public static final int line_below_network_operators = com.huawei.smarthome.hilinkapi.R.id.line_below_network_operators;

        public static final int security_radio_group = com.huawei.smarthome.hilinkapi.R.id.security_radio_group;

        public static final int progress_message = com.huawei.smarthome.hilinkapi.R.id.progress_message;

        public static final int progress_dialog_text = com.huawei.smarthome.hilinkapi.R.id.progress_dialog_text;

        public static final int wating_dialog_msg = com.huawei.smarthome.hilinkapi.R.id.wating_dialog_msg;

        public static final int progress_time_down = com.huawei.smarthome.hilinkapi.R.id.progress_time_down;

        public static final int red_paint = com.huawei.smarthome.hilinkapi.R.id.red_paint;

        public static final int ok_btn = com.huawei.smarthome.hilinkapi.R.id.ok_btn;

        public static final int pwd_err_tips = com.huawei.smarthome.hilinkapi.R.id.pwd_err_tips;

        public static final int pin_red = com.huawei.smarthome.hilinkapi.R.id.pin_red;

        public static final int iv_router = com.huawei.smarthome.hilinkapi.R.id.iv_router;

        public static final int line_below_communication_mode = com.huawei.smarthome.hilinkapi.R.id.line_below_communication_mode;

        public static final int tv_ussd = com.huawei.smarthome.hilinkapi.R.id.tv_ussd;

        public static final int tv_net_network_operators = com.huawei.smarthome.hilinkapi.R.id.tv_net_network_operators;

        public static final int restore_tip = com.huawei.smarthome.hilinkapi.R.id.restore_tip;

        public static final int positive_btn = com.huawei.smarthome.hilinkapi.R.id.positive_btn;

        public static final int negative_btn = com.huawei.smarthome.hilinkapi.R.id.negative_btn;

        public static final int progress_imageView = com.huawei.smarthome.hilinkapi.R.id.progress_imageView;

        public static final int progress_textView = com.huawei.smarthome.hilinkapi.R.id.progress_textView;

        public static final int pass_word_err_tips = com.huawei.smarthome.hilinkapi.R.id.pass_word_err_tips;

        public static final int turn_off_wifi_tx = com.huawei.smarthome.hilinkapi.R.id.turn_off_wifi_tx;

        public static final int mac_filter_tx = com.huawei.smarthome.hilinkapi.R.id.mac_filter_tx;

        public static final int turn_off_wifi = com.huawei.smarthome.hilinkapi.R.id.turn_off_wifi;

        public static final int mac_filter_setting_layout = com.huawei.smarthome.hilinkapi.R.id.mac_filter_setting_layout;

        public static final int sim_lock_red = com.huawei.smarthome.hilinkapi.R.id.sim_lock_red;

        public static final int scroll_layout = com.huawei.smarthome.hilinkapi.R.id.scroll_layout;

        public static final int wifi6_2g_text = com.huawei.smarthome.hilinkapi.R.id.wifi6_2g_text;

        public static final int wifi6_5g_text = com.huawei.smarthome.hilinkapi.R.id.wifi6_5g_text;

        public static final int topPanel = com.huawei.smarthome.hilinkapi.R.id.topPanel;

        public static final int title_divider = com.huawei.smarthome.hilinkapi.R.id.title_divider;

        public static final int progress = com.huawei.smarthome.hilinkapi.R.id.progress;

        public static final int lv1_login = com.huawei.smarthome.hilinkapi.R.id.lv1_login;

        public static final int lv2_login = com.huawei.smarthome.hilinkapi.R.id.lv2_login;

        public static final int lv3_login = com.huawei.smarthome.hilinkapi.R.id.lv3_login;

        public static final int seek_bar_relative_layout_seek_bar = com.huawei.smarthome.hilinkapi.R.id.seek_bar_relative_layout_seek_bar;

        public static final int progress_customProgressView = com.huawei.smarthome.hilinkapi.R.id.progress_customProgressView;

        public static final int pwdtip_login = com.huawei.smarthome.hilinkapi.R.id.pwdtip_login;

        public static final int pwd_tip_login = com.huawei.smarthome.hilinkapi.R.id.pwd_tip_login;

        public static final int setting_pwd_lv_login = com.huawei.smarthome.hilinkapi.R.id.setting_pwd_lv_login;

        public static final int login_pass_word_err_tips = com.huawei.smarthome.hilinkapi.R.id.login_pass_word_err_tips;

        public static final int passwordlayout = com.huawei.smarthome.hilinkapi.R.id.passwordlayout;

        public static final int login_pwd_layout = com.huawei.smarthome.hilinkapi.R.id.login_pwd_layout;

        public static final int showLoginPw = com.huawei.smarthome.hilinkapi.R.id.showLoginPw;

        public static final int threshold_max = com.huawei.smarthome.hilinkapi.R.id.threshold_max;

        public static final int tip_view = com.huawei.smarthome.hilinkapi.R.id.tip_view;

        public static final int pull_to_refresh_progress = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_progress;

        public static final int pull_to_refresh_image = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_image;

        public static final int pull_to_refresh_text = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_text;

        public static final int pull_to_refresh_sub_text = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_sub_text;

        public static final int search_root_layout = com.huawei.smarthome.hilinkapi.R.id.search_root_layout;

        public static final int search_icon = com.huawei.smarthome.hilinkapi.R.id.search_icon;

        public static final int search_title = com.huawei.smarthome.hilinkapi.R.id.search_title;

        public static final int search_red_point = com.huawei.smarthome.hilinkapi.R.id.search_red_point;

        public static final int search_desc = com.huawei.smarthome.hilinkapi.R.id.search_desc;

        public static final int search_line = com.huawei.smarthome.hilinkapi.R.id.search_line;

        public static final int tip_iv = com.huawei.smarthome.hilinkapi.R.id.tip_iv;

        // Hwid 资源
        public static final int hwid_color_policy_blue = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_blue;

        public static final int hwid_color_policy_red = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_red;

        public static final int hwid_color_policy_gray = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_gray;

        public static final int hwid_color_policy_black = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_black;

        public static final int hwid_color_policy_white = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_white;

        public static final int hwid_color_policy_white_with_border = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_white_with_border;

        public static final int hwid_corner_radius_small = com.huawei.smarthome.hilinkapi.R.id.hwid_corner_radius_small;

        public static final int hwid_corner_radius_medium = com.huawei.smarthome.hilinkapi.R.id.hwid_corner_radius_medium;

        public static final int hwid_corner_radius_large = com.huawei.smarthome.hilinkapi.R.id.hwid_corner_radius_large;

        public static final int hwid_button_theme_full_title = com.huawei.smarthome.hilinkapi.R.id.hwid_button_theme_full_title;

        public static final int hwid_button_theme_no_title = com.huawei.smarthome.hilinkapi.R.id.hwid_button_theme_no_title;

        public static final int image = com.huawei.smarthome.hilinkapi.R.id.image;

        public static final int setp2_hint = com.huawei.smarthome.hilinkapi.R.id.setp2_hint;

        public static final int update_tip = com.huawei.smarthome.hilinkapi.R.id.update_tip;

        public static final int scan_image = com.huawei.smarthome.hilinkapi.R.id.scan_image;

        public static final int scan_layout = com.huawei.smarthome.hilinkapi.R.id.scan_layout;

        public static final int vlan_recyclerview = com.huawei.smarthome.hilinkapi.R.id.vlan_recyclerview;

        public static final int simlock_setting_layout = com.huawei.smarthome.hilinkapi.R.id.simlock_setting_layout;

        public static final int mobile_data_layout = com.huawei.smarthome.hilinkapi.R.id.mobile_data_layout;

        public static final int net_lan_setting_txt = com.huawei.smarthome.hilinkapi.R.id.net_lan_setting_txt;

        public static final int net_lan_setting_layout = com.huawei.smarthome.hilinkapi.R.id.net_lan_setting_layout;

        public static final int mobile_data_slip_btn = com.huawei.smarthome.hilinkapi.R.id.mobile_data_slip_btn;

        public static final int skytone_slip_btn = com.huawei.smarthome.hilinkapi.R.id.skytone_slip_btn;

        public static final int line_below_clear_layout = com.huawei.smarthome.hilinkapi.R.id.line_below_clear_layout;

        public static final int none = com.huawei.smarthome.hilinkapi.R.id.none;

        public static final int sim_card_setting_layout = com.huawei.smarthome.hilinkapi.R.id.sim_card_setting_layout;

        public static final int line_below_roaming_layout = com.huawei.smarthome.hilinkapi.R.id.line_below_roaming_layout;

        public static final int network_operators_layout = com.huawei.smarthome.hilinkapi.R.id.network_operators_layout;

        public static final int net_lan_setting = com.huawei.smarthome.hilinkapi.R.id.net_lan_setting;

        public static final int line_below_turnoff_wifi = com.huawei.smarthome.hilinkapi.R.id.line_below_turnoff_wifi;

        public static final int title_layout = com.huawei.smarthome.hilinkapi.R.id.title_layout;

        public static final int vlan_operator_name = com.huawei.smarthome.hilinkapi.R.id.vlan_operator_name;

        public static final int vlan_operator_select = com.huawei.smarthome.hilinkapi.R.id.vlan_operator_select;

        public static final int mac_filter_layout = com.huawei.smarthome.hilinkapi.R.id.mac_filter_layout;

        public static final int vlan_arrow = com.huawei.smarthome.hilinkapi.R.id.vlan_arrow;

        public static final int webview_exception_tv2 = com.huawei.smarthome.hilinkapi.R.id.webview_exception_tv2;

        public static final int vlan_item_text = com.huawei.smarthome.hilinkapi.R.id.vlan_item_text;

        public static final int router_app_item = com.huawei.smarthome.hilinkapi.R.id.router_app_item;

        public static final int offload_add_ssid = com.huawei.smarthome.hilinkapi.R.id.offload_add_ssid;

        public static final int offload_add_secu_title = com.huawei.smarthome.hilinkapi.R.id.offload_add_secu_title;

        public static final int offload_add_secu = com.huawei.smarthome.hilinkapi.R.id.offload_add_secu;

        public static final int offload_add_secu_layout = com.huawei.smarthome.hilinkapi.R.id.offload_add_secu_layout;

        public static final int offload_add_password_title = com.huawei.smarthome.hilinkapi.R.id.offload_add_password_title;

        public static final int offload_add_password = com.huawei.smarthome.hilinkapi.R.id.offload_add_password;

        public static final int offload_add_show_password = com.huawei.smarthome.hilinkapi.R.id.offload_add_show_password;

        public static final int offload_add_password_layout = com.huawei.smarthome.hilinkapi.R.id.offload_add_password_layout;

        public static final int line_divide = com.huawei.smarthome.hilinkapi.R.id.line_divide;

        public static final int seek_bar_text_view = com.huawei.smarthome.hilinkapi.R.id.seek_bar_text_view;

        public static final int toast_message = com.huawei.smarthome.hilinkapi.R.id.toast_message;

        public static final int ll_router_info_tips = com.huawei.smarthome.hilinkapi.R.id.ll_router_info_tips;

        public static final int router_userbehavior_layout = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_layout;

        public static final int router_userbehavior_txt = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_txt;

        public static final int router_userbehavior_status = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_status;

        public static final int user_behavior_layout = com.huawei.smarthome.hilinkapi.R.id.user_behavior_layout;

        public static final int view_content = com.huawei.smarthome.hilinkapi.R.id.view_content;

        public static final int slideView_bottom_line = com.huawei.smarthome.hilinkapi.R.id.slideView_bottom_line;

        public static final int time_pick_title = com.huawei.smarthome.hilinkapi.R.id.time_pick_title;

        public static final int start_hour = com.huawei.smarthome.hilinkapi.R.id.start_hour;

        public static final int start_minutes = com.huawei.smarthome.hilinkapi.R.id.start_minutes;

        public static final int power_off_setting_layout = com.huawei.smarthome.hilinkapi.R.id.power_off_setting_layout;

        public static final int name_layout = com.huawei.smarthome.hilinkapi.R.id.name_layout;

        public static final int pin_setting_layout = com.huawei.smarthome.hilinkapi.R.id.pin_setting_layout;

        public static final int iv_router_restart = com.huawei.smarthome.hilinkapi.R.id.iv_router_restart;

        public static final int iv_share_moments = com.huawei.smarthome.hilinkapi.R.id.iv_share_moments;

        public static final int iv_more_point = com.huawei.smarthome.hilinkapi.R.id.iv_more_point;

        public static final int webview_exception_tv1 = com.huawei.smarthome.hilinkapi.R.id.webview_exception_tv1;

        public static final int modify_device_room_name = com.huawei.smarthome.hilinkapi.R.id.modify_device_room_name;

        public static final int pwd_issame_onoroff = com.huawei.smarthome.hilinkapi.R.id.pwd_issame_onoroff;

        public static final int rb_selected_location = com.huawei.smarthome.hilinkapi.R.id.rb_selected_location;

        public static final int security_title = com.huawei.smarthome.hilinkapi.R.id.security_title;

        public static final int popup_window_iot_layout = com.huawei.smarthome.hilinkapi.R.id.popup_window_iot_layout;

        public static final int iv_share_weixin = com.huawei.smarthome.hilinkapi.R.id.iv_share_weixin;

        public static final int home_confirm_cancel = com.huawei.smarthome.hilinkapi.R.id.home_confirm_cancel;

        public static final int home_confirm_message = com.huawei.smarthome.hilinkapi.R.id.home_confirm_message;

        public static final int home_confirm_ok = com.huawei.smarthome.hilinkapi.R.id.home_confirm_ok;

        public static final int icon_ray_ray = com.huawei.smarthome.hilinkapi.R.id.icon_ray_ray;

        public static final int img_mac_filter = com.huawei.smarthome.hilinkapi.R.id.img_mac_filter;

        public static final int iv_router_master = com.huawei.smarthome.hilinkapi.R.id.iv_router_master;

        public static final int iv_router_type = com.huawei.smarthome.hilinkapi.R.id.iv_router_type;

        public static final int iv_share_copy_url = com.huawei.smarthome.hilinkapi.R.id.iv_share_copy_url;

        public static final int margin = com.huawei.smarthome.hilinkapi.R.id.margin;

        public static final int master_wan_ll = com.huawei.smarthome.hilinkapi.R.id.master_wan_ll;

        public static final int master_wan_name_tv = com.huawei.smarthome.hilinkapi.R.id.master_wan_name_tv;

        public static final int name_textview = com.huawei.smarthome.hilinkapi.R.id.name_textview;

        public static final int password_login = com.huawei.smarthome.hilinkapi.R.id.password_login;

        public static final int router_item_status_message = com.huawei.smarthome.hilinkapi.R.id.router_item_status_message;

        public static final int router_status_bg = com.huawei.smarthome.hilinkapi.R.id.router_status_bg;

        public static final int router_status_bg_master = com.huawei.smarthome.hilinkapi.R.id.router_status_bg_master;

        public static final int same_password_checkbox = com.huawei.smarthome.hilinkapi.R.id.same_password_checkbox;

        public static final int showPw = com.huawei.smarthome.hilinkapi.R.id.showPw;

        public static final int size_layout = com.huawei.smarthome.hilinkapi.R.id.size_layout;

        public static final int third_app_dl_progress_text = com.huawei.smarthome.hilinkapi.R.id.third_app_dl_progress_text;

        public static final int third_app_dl_progressbar = com.huawei.smarthome.hilinkapi.R.id.third_app_dl_progressbar;

        public static final int third_app_warn_text = com.huawei.smarthome.hilinkapi.R.id.third_app_warn_text;

        public static final int title = com.huawei.smarthome.hilinkapi.R.id.title;

        public static final int title_template = com.huawei.smarthome.hilinkapi.R.id.title_template;

        public static final int tv_device_power_off_settings = com.huawei.smarthome.hilinkapi.R.id.tv_device_power_off_settings;

        public static final int tv_net_network_plmnName = com.huawei.smarthome.hilinkapi.R.id.tv_net_network_plmnName;

        public static final int tv_router_name = com.huawei.smarthome.hilinkapi.R.id.tv_router_name;

        public static final int tv_router_name_master = com.huawei.smarthome.hilinkapi.R.id.tv_router_name_master;

        public static final int ussd_layout = com.huawei.smarthome.hilinkapi.R.id.ussd_layout;

        public static final int version_layout = com.huawei.smarthome.hilinkapi.R.id.version_layout;

        public static final int version_textview = com.huawei.smarthome.hilinkapi.R.id.version_textview;

        public static final int web_view = com.huawei.smarthome.hilinkapi.R.id.web_view;

        public static final int webview_exception_iv = com.huawei.smarthome.hilinkapi.R.id.webview_exception_iv;

        public static final int webview_exception_layout = com.huawei.smarthome.hilinkapi.R.id.webview_exception_layout;

        public static final int webview_exception_tv = com.huawei.smarthome.hilinkapi.R.id.webview_exception_tv;

        public static final int wifi6_button_2 = com.huawei.smarthome.hilinkapi.R.id.wifi6_button_2;

        public static final int wifi6_button_5 = com.huawei.smarthome.hilinkapi.R.id.wifi6_button_5;

        public static final int wifi6_layout = com.huawei.smarthome.hilinkapi.R.id.wifi6_layout;

        public static final int wifi6_layout_2 = com.huawei.smarthome.hilinkapi.R.id.wifi6_layout_2;

        public static final int wifi6_layout_5 = com.huawei.smarthome.hilinkapi.R.id.wifi6_layout_5;

        public static final int wifi_add_item_title = com.huawei.smarthome.hilinkapi.R.id.wifi_add_item_title;

        public static final int wifi_auth_type = com.huawei.smarthome.hilinkapi.R.id.wifi_auth_type;

        public static final int wifi_connect_title = com.huawei.smarthome.hilinkapi.R.id.wifi_connect_title;

        public static final int wifi_netlist_title = com.huawei.smarthome.hilinkapi.R.id.wifi_netlist_title;

        public static final int wifi_offload_exception_layout = com.huawei.smarthome.hilinkapi.R.id.wifi_offload_exception_layout;

        public static final int wifi_offload_exception_tip = com.huawei.smarthome.hilinkapi.R.id.wifi_offload_exception_tip;

        public static final int wifi_offload_exceptionimg = com.huawei.smarthome.hilinkapi.R.id.wifi_offload_exceptionimg;

        public static final int wifi_offload_switch = com.huawei.smarthome.hilinkapi.R.id.wifi_offload_switch;

        public static final int wifi_offload_switch_layout = com.huawei.smarthome.hilinkapi.R.id.wifi_offload_switch_layout;

        public static final int wifi_offload_switch_prompt_tx = com.huawei.smarthome.hilinkapi.R.id.wifi_offload_switch_prompt_tx;

        public static final int wifi_offload_switch_tx = com.huawei.smarthome.hilinkapi.R.id.wifi_offload_switch_tx;

        public static final int wifi_offload_title = com.huawei.smarthome.hilinkapi.R.id.wifi_offload_title;

        public static final int wifi_pwd_note_info = com.huawei.smarthome.hilinkapi.R.id.wifi_pwd_note_info;

        public static final int wifi_scrollview = com.huawei.smarthome.hilinkapi.R.id.wifi_scrollview;

        public static final int wifi_signal_icon = com.huawei.smarthome.hilinkapi.R.id.wifi_signal_icon;

        public static final int wifi_ssid_name = com.huawei.smarthome.hilinkapi.R.id.wifi_ssid_name;

        public static final int wlan_detail_degree_con = com.huawei.smarthome.hilinkapi.R.id.wlan_detail_degree_con;

        public static final int wlan_encryption_type_text = com.huawei.smarthome.hilinkapi.R.id.wlan_encryption_type_text;

        public static final int wlan_list = com.huawei.smarthome.hilinkapi.R.id.wlan_list;

        public static final int wlan_setting_layout = com.huawei.smarthome.hilinkapi.R.id.wlan_setting_layout;

        public static final int wps_connect_layout = com.huawei.smarthome.hilinkapi.R.id.wps_connect_layout;

        public static final int wps_connect_setting_layout = com.huawei.smarthome.hilinkapi.R.id.wps_connect_setting_layout;
    }

    public static final class drawable
    {
        public static final int ic_enter = com.huawei.smarthome.hilinkapi.R.drawable.ic_enter;

        public static final int ic_mbb_wifi_look_signal_0 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_wifi_look_signal_0;

        public static final int ic_mbb_wifi_look_signal_1 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_wifi_look_signal_1;

        public static final int ic_mbb_wifi_look_signal_2 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_wifi_look_signal_2;

        public static final int ic_mbb_wifi_look_signal_3 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_wifi_look_signal_3;

        public static final int ic_mbb_wifi_look_signal_4 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_wifi_look_signal_4;

        public static final int ic_mbb_wifi_signal_0 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_wifi_signal_0;

        public static final int ic_mbb_wifi_signal_1 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_wifi_signal_1;

        public static final int ic_mbb_wifi_signal_2 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_wifi_signal_2;

        public static final int ic_mbb_wifi_signal_3 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_wifi_signal_3;

        public static final int ic_mbb_wifi_signal_4 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_wifi_signal_4;

        public static final int add_bridge_circle = com.huawei.smarthome.hilinkapi.R.drawable.add_bridge_circle;

        public static final int add_button_drawable = com.huawei.smarthome.hilinkapi.R.drawable.add_button_drawable;

        public static final int add_device_mac_item_click_bg = com.huawei.smarthome.hilinkapi.R.drawable.add_device_mac_item_click_bg;

        public static final int add_device_tip_normal = com.huawei.smarthome.hilinkapi.R.drawable.add_device_tip_normal;

        public static final int add_device_tip_radius_bg = com.huawei.smarthome.hilinkapi.R.drawable.add_device_tip_radius_bg;

        public static final int add_game_bg = com.huawei.smarthome.hilinkapi.R.drawable.add_game_bg;

        public static final int add_router_guide_check = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_check;

        public static final int add_router_guide_sencond_off = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_off;

        public static final int add_router_guide_sencond_on = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_on;

        public static final int add_router_guide_sencond_router_step_one = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_router_step_one;

        public static final int add_router_guide_sencond_router_step_two = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_router_step_two;

        public static final int air_inner_shader = com.huawei.smarthome.hilinkapi.R.drawable.air_inner_shader;

        public static final int aircleaner_common = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_common;

        public static final int aircleaner_haier = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_haier;

        public static final int aircleaner_hp = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_hp;

        public static final int aircleaner_midea = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_midea;

        public static final int aircleaner_philips = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_philips;

        public static final int aircleaner_sharp = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_sharp;

        public static final int aircleaner_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_xiaomi;

        public static final int airconditioner_common = com.huawei.smarthome.hilinkapi.R.drawable.airconditioner_common;

        public static final int airconditioner_gree = com.huawei.smarthome.hilinkapi.R.drawable.airconditioner_gree;

        public static final int airconditioner_haier = com.huawei.smarthome.hilinkapi.R.drawable.airconditioner_haier;

        public static final int airconditioner_midea = com.huawei.smarthome.hilinkapi.R.drawable.airconditioner_midea;

        public static final int alert_dialog_bg = com.huawei.smarthome.hilinkapi.R.drawable.alert_dialog_bg;

        public static final int all_choosed = com.huawei.smarthome.hilinkapi.R.drawable.all_choosed;

        public static final int app_btn_normal = com.huawei.smarthome.hilinkapi.R.drawable.app_btn_normal;

        public static final int app_default_icon = com.huawei.smarthome.hilinkapi.R.drawable.app_default_icon;

        public static final int app_icon = com.huawei.smarthome.hilinkapi.R.drawable.app_icon;

        public static final int app_logo = com.huawei.smarthome.hilinkapi.R.drawable.app_logo;

        public static final int app_logo_little = com.huawei.smarthome.hilinkapi.R.drawable.app_logo_little;

        public static final int app_update_loading001 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading001;

        public static final int app_update_loading002 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading002;

        public static final int app_update_loading003 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading003;

        public static final int app_update_loading004 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading004;

        public static final int app_update_loading005 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading005;

        public static final int app_update_loading006 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading006;

        public static final int app_update_loading007 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading007;

        public static final int app_update_loading008 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading008;

        public static final int app_update_loading009 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading009;

        public static final int app_update_loading010 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading010;

        public static final int app_update_loading011 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading011;

        public static final int app_update_loading012 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading012;

        public static final int app_update_loading013 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading013;

        public static final int app_update_loading014 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading014;

        public static final int arrow_signal = com.huawei.smarthome.hilinkapi.R.drawable.arrow_signal;

        public static final int back_btn_arr = com.huawei.smarthome.hilinkapi.R.drawable.back_btn_arr;

        public static final int back_btn_blue_arr = com.huawei.smarthome.hilinkapi.R.drawable.back_btn_blue_arr;

        public static final int back_btn_download = com.huawei.smarthome.hilinkapi.R.drawable.back_btn_download;

        public static final int back_router_int = com.huawei.smarthome.hilinkapi.R.drawable.back_router_int;

        public static final int bg_dash_line = com.huawei.smarthome.hilinkapi.R.drawable.bg_dash_line;

        public static final int bg_device_switch_list = com.huawei.smarthome.hilinkapi.R.drawable.bg_device_switch_list;

        public static final int bg_frame = com.huawei.smarthome.hilinkapi.R.drawable.bg_frame;

        public static final int bg_home_off_device = com.huawei.smarthome.hilinkapi.R.drawable.bg_home_off_device;

        public static final int bg_new = com.huawei.smarthome.hilinkapi.R.drawable.bg_new;

        public static final int bg_online_course_background = com.huawei.smarthome.hilinkapi.R.drawable.bg_online_course_background;

        public static final int bg_online_course_circle_line = com.huawei.smarthome.hilinkapi.R.drawable.bg_online_course_circle_line;

        public static final int bg_online_course_half_circle = com.huawei.smarthome.hilinkapi.R.drawable.bg_online_course_half_circle;

        public static final int bj_led = com.huawei.smarthome.hilinkapi.R.drawable.bj_led;

        public static final int black_circular = com.huawei.smarthome.hilinkapi.R.drawable.black_circular;

        public static final int blue_round_bg = com.huawei.smarthome.hilinkapi.R.drawable.blue_round_bg;

        public static final int brand_block_device_360 = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_360;

        public static final int brand_block_device_amazon = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_amazon;

        public static final int brand_block_device_apple = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_apple;

        public static final int brand_block_device_asus = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_asus;

        public static final int brand_block_device_blackberry = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_blackberry;

        public static final int brand_block_device_coolpad = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_coolpad;

        public static final int brand_block_device_dlink = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_dlink;

        public static final int brand_block_device_gee = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_gee;

        public static final int brand_block_device_google = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_google;

        public static final int brand_block_device_honor = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_honor;

        public static final int brand_block_device_htc = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_htc;

        public static final int brand_block_device_huawei = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_huawei;

        public static final int brand_block_device_lan = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_lan;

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

        public static final int brand_block_phone_360 = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_360;

        public static final int brand_block_phone_amazon = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_amazon;

        public static final int brand_block_phone_apple = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_apple;

        public static final int brand_block_phone_asus = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_asus;

        public static final int brand_block_phone_blackberry = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_blackberry;

        public static final int brand_block_phone_coolpad = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_coolpad;

        public static final int brand_block_phone_dlink = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_dlink;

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

        public static final int brand_block_phone_skyworth = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_skyworth;

        public static final int brand_block_phone_sony = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_sony;

        public static final int brand_block_phone_tcl = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_tcl;

        public static final int brand_block_phone_tenda = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_tenda;

        public static final int brand_block_phone_tplink = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_tplink;

        public static final int brand_block_phone_vivo = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_vivo;

        public static final int brand_block_phone_zte = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_zte;

        public static final int brand_offline_device_360 = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_360;

        public static final int brand_offline_device_amazon = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_amazon;

        public static final int brand_offline_device_apple = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_apple;

        public static final int brand_offline_device_asus = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_asus;

        public static final int brand_offline_device_blackberry = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_blackberry;

        public static final int brand_offline_device_coolpad = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_coolpad;

        public static final int brand_offline_device_dlink = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_dlink;

        public static final int brand_offline_device_gee = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_gee;

        public static final int brand_offline_device_google = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_google;

        public static final int brand_offline_device_honor = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_honor;

        public static final int brand_offline_device_htc = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_htc;

        public static final int brand_offline_device_huawei = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_huawei;

        public static final int brand_offline_device_lan = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_lan;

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

        public static final int hilink_suit_big_circle = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_big_circle;

        public static final int hilink_suit_mid_circle = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_mid_circle;

        public static final int hilink_suit_scan_middle_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_scan_middle_router;

        public static final int hilink_suit_scan_router_distance_ok = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_scan_router_distance_ok;

        public static final int hilink_suit_scan_router_distance_ok_checkd = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_scan_router_distance_ok_checkd;

        public static final int hilink_suit_scan_router_distance_far = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_scan_router_distance_far;

        public static final int hilink_suit_small_circle = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_small_circle;

        public static final int hilink_quality_bg = com.huawei.smarthome.hilinkapi.R.drawable.hilink_quality_bg;

        public static final int hilink_quality_cat = com.huawei.smarthome.hilinkapi.R.drawable.hilink_quality_cat;

        public static final int hilink_quality_low_error = com.huawei.smarthome.hilinkapi.R.drawable.hilink_quality_low_error;

        public static final int hilink_quality_ok = com.huawei.smarthome.hilinkapi.R.drawable.hilink_quality_ok;

        public static final int hilink_quality_receptacle_other = com.huawei.smarthome.hilinkapi.R.drawable.hilink_quality_receptacle_other;

        public static final int home_page_shape_card_background = com.huawei.smarthome.hilinkapi.R.drawable.home_page_shape_card_background;

        public static final int hilink_quality_receptacle = com.huawei.smarthome.hilinkapi.R.drawable.hilink_quality_receptacle;

        public static final int home_device = com.huawei.smarthome.hilinkapi.R.drawable.home_device;

        public static final int home_reboot_router = com.huawei.smarthome.hilinkapi.R.drawable.home_reboot_router;

        public static final int huawei_behind = com.huawei.smarthome.hilinkapi.R.drawable.huawei_behind;

        public static final int honor_behind = com.huawei.smarthome.hilinkapi.R.drawable.honor_behind;

        public static final int home_xb_share_reward_top_pic = com.huawei.smarthome.hilinkapi.R.drawable.home_xb_share_reward_top_pic;

        public static final int home_xb_reward_use_help_1 = com.huawei.smarthome.hilinkapi.R.drawable.home_xb_reward_use_help_1;

        public static final int home_xb_reward_use_help_2 = com.huawei.smarthome.hilinkapi.R.drawable.home_xb_reward_use_help_2;

        public static final int home_xb_reward_use_help_3 = com.huawei.smarthome.hilinkapi.R.drawable.home_xb_reward_use_help_3;

        public static final int home_xb_reward_use_help_4 = com.huawei.smarthome.hilinkapi.R.drawable.home_xb_reward_use_help_4;

        public static final int home_ic_share_black = com.huawei.smarthome.hilinkapi.R.drawable.home_ic_share_black;

        public static final int huawei_logo = com.huawei.smarthome.hilinkapi.R.drawable.huawei_logo;

        public static final int honor_logo = com.huawei.smarthome.hilinkapi.R.drawable.honor_logo;

        public static final int hilink_ic_other = com.huawei.smarthome.hilinkapi.R.drawable.hilink_ic_other;

        public static final int home_nfc_firewall = com.huawei.smarthome.hilinkapi.R.drawable.home_nfc_firewall;

        public static final int home_nfc_network_speed = com.huawei.smarthome.hilinkapi.R.drawable.home_nfc_network_speed;

        public static final int home_nfc_optimization = com.huawei.smarthome.hilinkapi.R.drawable.home_nfc_optimization;

        public static final int home_nfc_protection = com.huawei.smarthome.hilinkapi.R.drawable.home_nfc_protection;

        public static final int huawei_router_oversea_7100_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_oversea_7100_02;

        public static final int huawei_router_oversea_7100_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_oversea_7100_wrong;

        public static final int huawei_router_oversea_7100_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_oversea_7100_03;

        public static final int huawei_router_domestic_ws7100_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_domestic_ws7100_wrong;

        public static final int huawei_router_domestic_ws7100_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_domestic_ws7100_02;

        public static final int huawei_router_domestic_ws7100_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_domestic_ws7100_03;

        public static final int huawei_router_ws5200_oversea_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5200_oversea_wrong;

        public static final int huawei_router_ws5200_oversea_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5200_oversea_03;

        public static final int huawei_router_ws5200_oversea_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5200_oversea_02;

        public static final int huawei_router_ws5102_18_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5102_18_02;

        public static final int huawei_router_ws5102_18_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5102_18_wrong;

        public static final int huawei_router_ws5102_18_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5102_18_03;

        public static final int home_checkbox_off = com.huawei.smarthome.hilinkapi.R.drawable.home_checkbox_off;

        public static final int hilink_device_offline_air_cleaner = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_air_cleaner;

        public static final int hilink_device_offline_air_condition = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_air_condition;

        public static final int hilink_device_offline_camera = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_camera;

        public static final int hilink_device_offline_lighting = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_lighting;

        public static final int hilink_device_offline_socket = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_socket;

        public static final int hilink_device_offline_switch = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_switch;

        public static final int hilink_device_offline_curtain = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_curtain;

        public static final int hilink_device_offline_controller = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_controller;

        public static final int hilink_device_offline_air_detection = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_air_detection;

        public static final int hilink_device_offline_mutilsocket = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_mutilsocket;

        public static final int hilink_device_offline_unable_wireless_device = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_unable_wireless_device;

        public static final int hilink_device_offline_phone = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_phone;

        public static final int hilink_device_offline_pad = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_pad;

        public static final int hilink_device_offline_computer = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_computer;

        public static final int hilink_device_offline_notebook = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_notebook;

        public static final int hilink_device_offline_honor_hera = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_honor_hera;

        public static final int hilink_device_offline_default_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_default_router;

        public static final int hilink_device_offline_honor_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_honor_router;

        public static final int hilink_device_offline_huawei_router_two = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_huawei_router_two;

        public static final int hilink_device_offline_huawei_router_one = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_huawei_router_one;

        public static final int hilink_device_offline_honor_cube = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_honor_cube;

        public static final int hilink_device_offline_huawei_router_three = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_huawei_router_three;

        public static final int hilink_device_offline_huawei_router_four = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_huawei_router_four;

        public static final int hilink_device_offline_plc_modem = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_plc_modem;

        public static final int hilink_device_offline_player = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_player;

        public static final int hilink_device_offline_tv = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_tv;

        public static final int hilink_device_offline_tv_box = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_tv_box;

        public static final int hilink_device_offline_game_player = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_game_player;

        public static final int hilink_device_offline_repeater = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_repeater;

        public static final int hilink_device_block_lighting = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_lighting;

        public static final int hilink_device_block_socket = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_socket;

        public static final int hilink_device_block_switch = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_switch;

        public static final int hilink_device_block_curtain = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_curtain;

        public static final int hilink_device_block_controller = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_controller;

        public static final int hilink_device_block_unable_wireless_device = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_unable_wireless_device;

        public static final int hilink_device_block_phone = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_phone;

        public static final int hilink_device_block_pad = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_pad;

        public static final int hilink_device_block_notebook = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_notebook;

        public static final int hilink_device_block_honor_hera = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_honor_hera;

        public static final int hilink_device_block_default_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_default_router;

        public static final int hilink_device_block_honor_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_honor_router;

        public static final int hilink_device_block_huawei_router_two = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_huawei_router_two;

        public static final int hilink_device_block_huawei_router_one = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_huawei_router_one;

        public static final int hilink_device_block_honor_cube = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_honor_cube;

        public static final int hilink_device_block_huawei_router_three = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_huawei_router_three;

        public static final int hilink_device_block_huawei_router_four = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_huawei_router_four;

        public static final int hilink_device_block_plc_modem = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_plc_modem;

        public static final int hilink_device_block_player = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_player;

        public static final int hilink_device_block_tv = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_tv;

        public static final int hilink_device_block_tv_box = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_tv_box;

        public static final int hilink_device_block_game_player = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_game_player;

        public static final int hilink_device_block_repeater = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_repeater;

        public static final int hilink_device_block_mutilsocket = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_mutilsocket;

        public static final int home_checkbox_light = com.huawei.smarthome.hilinkapi.R.drawable.home_checkbox_light;

        public static final int hilink_device_online_air_cleaner = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_air_cleaner;

        public static final int hilink_device_online_air_condition = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_air_condition;

        public static final int hilink_device_online_camera = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_camera;

        public static final int hilink_device_online_lighting = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_lighting;

        public static final int hilink_device_online_socket = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_socket;

        public static final int hilink_device_online_switch = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_switch;

        public static final int hilink_device_online_curtain = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_curtain;

        public static final int hilink_device_online_controller = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_controller;

        public static final int hilink_device_online_air_detection = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_air_detection;

        public static final int hilink_device_online_unable_wireless_device = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_unable_wireless_device;

        public static final int hilink_device_online_phone = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_phone;

        public static final int hilink_device_online_pad = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_pad;

        public static final int hilink_device_online_computer = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_computer;

        public static final int hilink_device_online_notebook = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_notebook;

        public static final int hilink_device_online_honor_hera = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_honor_hera;

        public static final int hilink_device_online_default_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_default_router;

        public static final int hilink_device_online_honor_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_honor_router;

        public static final int hilink_device_online_huawei_router_two = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_huawei_router_two;

        public static final int hilink_device_online_huawei_router_one = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_huawei_router_one;

        public static final int hilink_device_online_honor_cube = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_honor_cube;

        public static final int hilink_device_online_huawei_router_three = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_huawei_router_three;

        public static final int hilink_device_online_huawei_router_four = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_huawei_router_four;

        public static final int hilink_device_online_plc_modem = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_plc_modem;

        public static final int hilink_device_online_player = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_player;

        public static final int hilink_device_online_tv = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_tv;

        public static final int hilink_device_online_tv_box = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_tv_box;

        public static final int hilink_device_online_game_player = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_game_player;

        public static final int hilink_device_online_repeater = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_repeater;

        public static final int hilink_device_online_e5 = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_e5;

        public static final int hilink_device_online_cpe = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_cpe;

        public static final int hilink_device_online_mutilsocket = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_mutilsocket;

        public static final int home_confirm_dialog_button_selector = com.huawei.smarthome.hilinkapi.R.drawable.home_confirm_dialog_button_selector;

        public static final int home_date_alter_dialog = com.huawei.smarthome.hilinkapi.R.drawable.home_date_alter_dialog;

        public static final int huawei_router_outline = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_outline;

        public static final int huawei_router_reset_common = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_reset_common;

        public static final int huawei_router_ws318_plus = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws318_plus;

        public static final int hilink_ic_wifisound = com.huawei.smarthome.hilinkapi.R.drawable.hilink_ic_wifisound;

        public static final int honor_router_cd13_10_slave = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_cd13_10_slave;

        public static final int huawei_router_tc5205_10_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_tc5205_10_03;

        public static final int huawei_router_tc5205_10_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_tc5205_10_02;

        public static final int huawei_router_tc5205_10_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_tc5205_10_wrong;

        public static final int home_safe_box_icon = com.huawei.smarthome.hilinkapi.R.drawable.home_safe_box_icon;

        public static final int home_search = com.huawei.smarthome.hilinkapi.R.drawable.home_search;

        public static final int home_search_delete = com.huawei.smarthome.hilinkapi.R.drawable.home_search_delete;

        public static final int home_search_result = com.huawei.smarthome.hilinkapi.R.drawable.home_search_result;

        public static final int home_search_small = com.huawei.smarthome.hilinkapi.R.drawable.home_search_small;

        public static final int honor_router_x1_s1 = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_x1_s1;

        public static final int honor_2s_cd28 = com.huawei.smarthome.hilinkapi.R.drawable.honor_2s_cd28;

        public static final int honor_router_x1_plus = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_x1_plus;

        public static final int honor_x2_cd15 = com.huawei.smarthome.hilinkapi.R.drawable.honor_x2_cd15;

        public static final int honor_router_pro_ws831 = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_pro_ws831;

        public static final int honor_router_cd35_10_wrong = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_cd35_10_wrong;

        public static final int honor_router_cd35_10_03 = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_cd35_10_03;

        public static final int honor_router_cd35_10_02 = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_cd35_10_02;

        public static final int honor_router_hunter_game = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_hunter_game;

        public static final int honor_router_pro_ws851_game = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_pro_ws851_game;

        public static final int honor_router_xd20_10_wrong = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_xd20_10_wrong;

        public static final int honor_router_xd20_10_03 = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_xd20_10_03;

        public static final int honor_router_xd20_10_02 = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_xd20_10_02;

        public static final int huawei_router_q1_ws833 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q1_ws833;

        public static final int huawei_q1_router_son = com.huawei.smarthome.hilinkapi.R.drawable.huawei_q1_router_son;

        public static final int huawei_repeater_ws331c_80_zqb_suite = com.huawei.smarthome.hilinkapi.R.drawable.huawei_repeater_ws331c_80_zqb_suite;

        public static final int huawei_router_a1_enjoy = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_a1_enjoy;

        public static final int huawei_router_ws5281_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5281_02;

        public static final int huawei_router_q2_and_pro_son = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q2_and_pro_son;

        public static final int huawei_router_q2_pro_ws5280_11 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q2_pro_ws5280_11;

        public static final int huawei_router_q2_ws5280_10 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q2_ws5280_10;

        public static final int huawei_router_q2_ws5280_11_2 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q2_ws5280_11_2;

        public static final int huawei_router_q2_ws5280_11_3 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q2_ws5280_11_3;

        public static final int router_noselected = com.huawei.smarthome.hilinkapi.R.drawable.router_noselected;

        public static final int router_offline_prompt = com.huawei.smarthome.hilinkapi.R.drawable.router_offline_prompt;

        public static final int router_online_course = com.huawei.smarthome.hilinkapi.R.drawable.router_online_course;

        public static final int router_pic_q1 = com.huawei.smarthome.hilinkapi.R.drawable.router_pic_q1;

        public static final int router_rod = com.huawei.smarthome.hilinkapi.R.drawable.router_rod;

        public static final int router_security_report = com.huawei.smarthome.hilinkapi.R.drawable.router_security_report;

        public static final int router_selected = com.huawei.smarthome.hilinkapi.R.drawable.router_selected;

        public static final int router_tenda = com.huawei.smarthome.hilinkapi.R.drawable.router_tenda;

        public static final int router_timing = com.huawei.smarthome.hilinkapi.R.drawable.router_timing;

        public static final int router_toast_shape = com.huawei.smarthome.hilinkapi.R.drawable.router_toast_shape;

        public static final int router_upgrade_manage = com.huawei.smarthome.hilinkapi.R.drawable.router_upgrade_manage;

        public static final int router_weekreport = com.huawei.smarthome.hilinkapi.R.drawable.router_weekreport;

        public static final int router_wifi_quality = com.huawei.smarthome.hilinkapi.R.drawable.router_wifi_quality;

        public static final int router_wifi_setting = com.huawei.smarthome.hilinkapi.R.drawable.router_wifi_setting;

        public static final int router_wifirelay = com.huawei.smarthome.hilinkapi.R.drawable.router_wifirelay;

        public static final int router_wps_service = com.huawei.smarthome.hilinkapi.R.drawable.router_wps_service;

        public static final int router_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.router_xiaomi;

        public static final int router_tplink = com.huawei.smarthome.hilinkapi.R.drawable.router_tplink;

        public static final int save_btn = com.huawei.smarthome.hilinkapi.R.drawable.save_btn;

        public static final int save_normal = com.huawei.smarthome.hilinkapi.R.drawable.save_normal;

        public static final int scene_app_select_item_bg = com.huawei.smarthome.hilinkapi.R.drawable.scene_app_select_item_bg;

        public static final int search_bar_error = com.huawei.smarthome.hilinkapi.R.drawable.search_bar_error;

        public static final int sector_bg_03 = com.huawei.smarthome.hilinkapi.R.drawable.sector_bg_03;

        public static final int sector_bg_04 = com.huawei.smarthome.hilinkapi.R.drawable.sector_bg_04;

        public static final int sector_bg_05 = com.huawei.smarthome.hilinkapi.R.drawable.sector_bg_05;

        public static final int sector_bg_06 = com.huawei.smarthome.hilinkapi.R.drawable.sector_bg_06;

        public static final int seekbar_limit_progress_drawable = com.huawei.smarthome.hilinkapi.R.drawable.seekbar_limit_progress_drawable;

        public static final int seekbar_progress_drawable = com.huawei.smarthome.hilinkapi.R.drawable.seekbar_progress_drawable;

        public static final int seekbar_threshold_progress_drawable = com.huawei.smarthome.hilinkapi.R.drawable.seekbar_threshold_progress_drawable;

        public static final int selecter_icon_edit_bg = com.huawei.smarthome.hilinkapi.R.drawable.selecter_icon_edit_bg;

        public static final int selector_add_device_scan_btn_new = com.huawei.smarthome.hilinkapi.R.drawable.selector_add_device_scan_btn_new;

        public static final int selector_btn_big_bg_home = com.huawei.smarthome.hilinkapi.R.drawable.selector_btn_big_bg_home;

        public static final int selector_btn_device_location_cancel_bg = com.huawei.smarthome.hilinkapi.R.drawable.selector_btn_device_location_cancel_bg;

        public static final int selector_dot_6 = com.huawei.smarthome.hilinkapi.R.drawable.selector_dot_6;

        public static final int selector_gray_btn_bg = com.huawei.smarthome.hilinkapi.R.drawable.selector_gray_btn_bg;

        public static final int selector_ic_cancel = com.huawei.smarthome.hilinkapi.R.drawable.selector_ic_cancel;

        public static final int selector_icon_setting = com.huawei.smarthome.hilinkapi.R.drawable.selector_icon_setting;

        public static final int selector_image_click_bg = com.huawei.smarthome.hilinkapi.R.drawable.selector_image_click_bg;

        public static final int selector_list_check = com.huawei.smarthome.hilinkapi.R.drawable.selector_list_check;

        public static final int selector_off = com.huawei.smarthome.hilinkapi.R.drawable.selector_off;

        public static final int selector_on = com.huawei.smarthome.hilinkapi.R.drawable.selector_on;

        public static final int selector_pop_down_btn_bg = com.huawei.smarthome.hilinkapi.R.drawable.selector_pop_down_btn_bg;

        public static final int selector_pop_middle_btn_bg = com.huawei.smarthome.hilinkapi.R.drawable.selector_pop_middle_btn_bg;

        public static final int selector_pop_up_btn_bg = com.huawei.smarthome.hilinkapi.R.drawable.selector_pop_up_btn_bg;

        public static final int selector_title_back = com.huawei.smarthome.hilinkapi.R.drawable.selector_title_back;

        public static final int selector_title_blue_back = com.huawei.smarthome.hilinkapi.R.drawable.selector_title_blue_back;

        public static final int selector_view_bg = com.huawei.smarthome.hilinkapi.R.drawable.selector_view_bg;

        public static final int setting_bg = com.huawei.smarthome.hilinkapi.R.drawable.setting_bg;

        public static final int shape_blue_background_btn = com.huawei.smarthome.hilinkapi.R.drawable.shape_blue_background_btn;

        public static final int shape_btn = com.huawei.smarthome.hilinkapi.R.drawable.shape_btn;

        public static final int shape_button_background = com.huawei.smarthome.hilinkapi.R.drawable.shape_button_background;

        public static final int shape_button_background_emui10 = com.huawei.smarthome.hilinkapi.R.drawable.shape_button_background_emui10;

        public static final int shape_button_background_round = com.huawei.smarthome.hilinkapi.R.drawable.shape_button_background_round;

        public static final int shape_card_background = com.huawei.smarthome.hilinkapi.R.drawable.shape_card_background;

        public static final int shape_dot_6_activated_false = com.huawei.smarthome.hilinkapi.R.drawable.shape_dot_6_activated_false;

        public static final int shape_dot_6_activated_true = com.huawei.smarthome.hilinkapi.R.drawable.shape_dot_6_activated_true;

        public static final int shape_editext_input = com.huawei.smarthome.hilinkapi.R.drawable.shape_editext_input;

        public static final int shape_editext_input_light = com.huawei.smarthome.hilinkapi.R.drawable.shape_editext_input_light;

        public static final int shape_editext_input_no_bg = com.huawei.smarthome.hilinkapi.R.drawable.shape_editext_input_no_bg;

        public static final int shape_gradient_fire_wall_authorize_mode = com.huawei.smarthome.hilinkapi.R.drawable.shape_gradient_fire_wall_authorize_mode;

        public static final int shape_gradient_fire_wall_password_mode = com.huawei.smarthome.hilinkapi.R.drawable.shape_gradient_fire_wall_password_mode;

        public static final int shape_gradient_fire_wall_whitelist_mode = com.huawei.smarthome.hilinkapi.R.drawable.shape_gradient_fire_wall_whitelist_mode;

        public static final int shape_gray_button_background = com.huawei.smarthome.hilinkapi.R.drawable.shape_gray_button_background;

        public static final int shape_gray_button_light_background = com.huawei.smarthome.hilinkapi.R.drawable.shape_gray_button_light_background;

        public static final int shape_gray_image_circle_bg = com.huawei.smarthome.hilinkapi.R.drawable.shape_gray_image_circle_bg;

        public static final int shape_gray_no_select_btn_bg = com.huawei.smarthome.hilinkapi.R.drawable.shape_gray_no_select_btn_bg;

        public static final int shape_gray_point = com.huawei.smarthome.hilinkapi.R.drawable.shape_gray_point;

        public static final int shape_hunt_dialog = com.huawei.smarthome.hilinkapi.R.drawable.shape_hunt_dialog;

        public static final int shape_light_down_corner_bg_btn = com.huawei.smarthome.hilinkapi.R.drawable.shape_light_down_corner_bg_btn;

        public static final int shape_light_up_corner_bg_btn = com.huawei.smarthome.hilinkapi.R.drawable.shape_light_up_corner_bg_btn;

        public static final int shape_main_rocket_bg_circle = com.huawei.smarthome.hilinkapi.R.drawable.shape_main_rocket_bg_circle;

        public static final int shape_online_course_circle = com.huawei.smarthome.hilinkapi.R.drawable.shape_online_course_circle;

        public static final int shape_popup_circle = com.huawei.smarthome.hilinkapi.R.drawable.shape_popup_circle;

        public static final int shape_popup_circle_router = com.huawei.smarthome.hilinkapi.R.drawable.shape_popup_circle_router;

        public static final int shape_progress_background = com.huawei.smarthome.hilinkapi.R.drawable.shape_progress_background;

        public static final int shape_progress_bar_background = com.huawei.smarthome.hilinkapi.R.drawable.shape_progress_bar_background;

        public static final int shape_progress_bar_background_choosed = com.huawei.smarthome.hilinkapi.R.drawable.shape_progress_bar_background_choosed;

        public static final int shape_protocol_plugin_dialog_background = com.huawei.smarthome.hilinkapi.R.drawable.shape_protocol_plugin_dialog_background;

        public static final int shape_qos_scene_circle = com.huawei.smarthome.hilinkapi.R.drawable.shape_qos_scene_circle;

        public static final int shape_router_button_blue_standard_enable_no_pressed = com.huawei.smarthome.hilinkapi.R.drawable.shape_router_button_blue_standard_enable_no_pressed;

        public static final int shape_router_button_blue_standard_enable_pressed = com.huawei.smarthome.hilinkapi.R.drawable.shape_router_button_blue_standard_enable_pressed;

        public static final int shape_router_button_blue_standard_no_enable = com.huawei.smarthome.hilinkapi.R.drawable.shape_router_button_blue_standard_no_enable;

        public static final int shape_router_button_gray_standard_enable_no_pressed = com.huawei.smarthome.hilinkapi.R.drawable.shape_router_button_gray_standard_enable_no_pressed;

        public static final int shape_router_button_gray_standard_enable_pressed = com.huawei.smarthome.hilinkapi.R.drawable.shape_router_button_gray_standard_enable_pressed;

        public static final int shape_router_button_gray_standard_no_enable = com.huawei.smarthome.hilinkapi.R.drawable.shape_router_button_gray_standard_no_enable;

        public static final int shape_router_button_transparent_standard_enable_pressed = com.huawei.smarthome.hilinkapi.R.drawable.shape_router_button_transparent_standard_enable_pressed;

        public static final int shape_router_button_transparent_standard_no_enable = com.huawei.smarthome.hilinkapi.R.drawable.shape_router_button_transparent_standard_no_enable;

        public static final int shape_shade_background_circle_btn = com.huawei.smarthome.hilinkapi.R.drawable.shape_shade_background_circle_btn;

        public static final int shape_with_bottom_line_btn = com.huawei.smarthome.hilinkapi.R.drawable.shape_with_bottom_line_btn;

        public static final int share_button_bg = com.huawei.smarthome.hilinkapi.R.drawable.share_button_bg;

        public static final int share_ic_scan = com.huawei.smarthome.hilinkapi.R.drawable.share_ic_scan;

        public static final int share_ic_share = com.huawei.smarthome.hilinkapi.R.drawable.share_ic_share;

        public static final int share_search_frends_online = com.huawei.smarthome.hilinkapi.R.drawable.share_search_frends_online;

        public static final int share_send_file_bg = com.huawei.smarthome.hilinkapi.R.drawable.share_send_file_bg;

        public static final int share_user_choose_rb = com.huawei.smarthome.hilinkapi.R.drawable.share_user_choose_rb;

        public static final int sharp_red_point = com.huawei.smarthome.hilinkapi.R.drawable.sharp_red_point;

        public static final int signal_3_0 = com.huawei.smarthome.hilinkapi.R.drawable.signal_3_0;

        public static final int signal_3_1 = com.huawei.smarthome.hilinkapi.R.drawable.signal_3_1;

        public static final int signal_3_2 = com.huawei.smarthome.hilinkapi.R.drawable.signal_3_2;

        public static final int signal_3_3 = com.huawei.smarthome.hilinkapi.R.drawable.signal_3_3;

        public static final int signal_4_0 = com.huawei.smarthome.hilinkapi.R.drawable.signal_4_0;

        public static final int signal_4_1 = com.huawei.smarthome.hilinkapi.R.drawable.signal_4_1;

        public static final int signal_4_2 = com.huawei.smarthome.hilinkapi.R.drawable.signal_4_2;

        public static final int signal_4_3 = com.huawei.smarthome.hilinkapi.R.drawable.signal_4_3;

        public static final int signal_4_4 = com.huawei.smarthome.hilinkapi.R.drawable.signal_4_4;

        public static final int signal_5_0 = com.huawei.smarthome.hilinkapi.R.drawable.signal_5_0;

        public static final int signal_5_1 = com.huawei.smarthome.hilinkapi.R.drawable.signal_5_1;

        public static final int signal_5_2 = com.huawei.smarthome.hilinkapi.R.drawable.signal_5_2;

        public static final int signal_5_3 = com.huawei.smarthome.hilinkapi.R.drawable.signal_5_3;

        public static final int signal_5_4 = com.huawei.smarthome.hilinkapi.R.drawable.signal_5_4;

        public static final int signal_5_5 = com.huawei.smarthome.hilinkapi.R.drawable.signal_5_5;

        public static final int signal_no_service_3 = com.huawei.smarthome.hilinkapi.R.drawable.signal_no_service_3;

        public static final int signal_no_service_4 = com.huawei.smarthome.hilinkapi.R.drawable.signal_no_service_4;

        public static final int signal_no_service_5 = com.huawei.smarthome.hilinkapi.R.drawable.signal_no_service_5;

        public static final int skytone_btn_bg = com.huawei.smarthome.hilinkapi.R.drawable.skytone_btn_bg;

        public static final int skytone_btn_default_blue = com.huawei.smarthome.hilinkapi.R.drawable.skytone_btn_default_blue;

        public static final int skytone_btn_default_blue_disable = com.huawei.smarthome.hilinkapi.R.drawable.skytone_btn_default_blue_disable;

        public static final int skytone_btn_default_blue_normal = com.huawei.smarthome.hilinkapi.R.drawable.skytone_btn_default_blue_normal;

        public static final int skytone_btn_default_blue_pressed = com.huawei.smarthome.hilinkapi.R.drawable.skytone_btn_default_blue_pressed;

        public static final int skytone_ic_enter = com.huawei.smarthome.hilinkapi.R.drawable.skytone_ic_enter;

        public static final int slide_delete = com.huawei.smarthome.hilinkapi.R.drawable.slide_delete;

        public static final int slide_delete_button_drawable = com.huawei.smarthome.hilinkapi.R.drawable.slide_delete_button_drawable;

        public static final int slide_delete_normal = com.huawei.smarthome.hilinkapi.R.drawable.slide_delete_normal;

        public static final int slide_delete_press = com.huawei.smarthome.hilinkapi.R.drawable.slide_delete_press;

        public static final int smart_box_abnormal_point = com.huawei.smarthome.hilinkapi.R.drawable.smart_box_abnormal_point;

        public static final int smart_box_normal_point = com.huawei.smarthome.hilinkapi.R.drawable.smart_box_normal_point;

        public static final int smart_qos_number_1 = com.huawei.smarthome.hilinkapi.R.drawable.smart_qos_number_1;

        public static final int smart_qos_number_2 = com.huawei.smarthome.hilinkapi.R.drawable.smart_qos_number_2;

        public static final int smart_qos_number_3 = com.huawei.smarthome.hilinkapi.R.drawable.smart_qos_number_3;

        public static final int smart_qos_number_4 = com.huawei.smarthome.hilinkapi.R.drawable.smart_qos_number_4;

        public static final int smart_qos_number_5 = com.huawei.smarthome.hilinkapi.R.drawable.smart_qos_number_5;

        public static final int smart_qos_priority_disable_circle_bg = com.huawei.smarthome.hilinkapi.R.drawable.smart_qos_priority_disable_circle_bg;

        public static final int smart_qos_priority_enable_circle_bg = com.huawei.smarthome.hilinkapi.R.drawable.smart_qos_priority_enable_circle_bg;

        public static final int smart_qos_scene_item_device_circle_line = com.huawei.smarthome.hilinkapi.R.drawable.smart_qos_scene_item_device_circle_line;

        public static final int smartband_common = com.huawei.smarthome.hilinkapi.R.drawable.smartband_common;

        public static final int smartband_honor = com.huawei.smarthome.hilinkapi.R.drawable.smartband_honor;

        public static final int smartband_huawei = com.huawei.smarthome.hilinkapi.R.drawable.smartband_huawei;

        public static final int smartband_meizu = com.huawei.smarthome.hilinkapi.R.drawable.smartband_meizu;

        public static final int smartband_samsung = com.huawei.smarthome.hilinkapi.R.drawable.smartband_samsung;

        public static final int smartband_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.smartband_xiaomi;

        public static final int smartwatch_apple = com.huawei.smarthome.hilinkapi.R.drawable.smartwatch_apple;

        public static final int smartwatch_common = com.huawei.smarthome.hilinkapi.R.drawable.smartwatch_common;

        public static final int smartwatch_honor = com.huawei.smarthome.hilinkapi.R.drawable.smartwatch_honor;

        public static final int smartwatch_huawei = com.huawei.smarthome.hilinkapi.R.drawable.smartwatch_huawei;

        public static final int smartwatch_samsung = com.huawei.smarthome.hilinkapi.R.drawable.smartwatch_samsung;

        public static final int smartwatch_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.smartwatch_xiaomi;

        public static final int socket_bull = com.huawei.smarthome.hilinkapi.R.drawable.socket_bull;

        public static final int socket_common = com.huawei.smarthome.hilinkapi.R.drawable.socket_common;

        public static final int socket_philips = com.huawei.smarthome.hilinkapi.R.drawable.socket_philips;

        public static final int socket_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.socket_xiaomi;

        public static final int solid_circle_shape = com.huawei.smarthome.hilinkapi.R.drawable.solid_circle_shape;

        public static final int soymilkmachine_common = com.huawei.smarthome.hilinkapi.R.drawable.soymilkmachine_common;

        public static final int soymilkmachine_joyoung = com.huawei.smarthome.hilinkapi.R.drawable.soymilkmachine_joyoung;

        public static final int soymilkmachine_midea = com.huawei.smarthome.hilinkapi.R.drawable.soymilkmachine_midea;

        public static final int soymilkmachine_supor = com.huawei.smarthome.hilinkapi.R.drawable.soymilkmachine_supor;

        public static final int spot_empty = com.huawei.smarthome.hilinkapi.R.drawable.spot_empty;

        public static final int state_normal = com.huawei.smarthome.hilinkapi.R.drawable.state_normal;

        public static final int state_warn = com.huawei.smarthome.hilinkapi.R.drawable.state_warn;

        public static final int statistic_used = com.huawei.smarthome.hilinkapi.R.drawable.statistic_used;

        public static final int statistic_used_out_of_limit = com.huawei.smarthome.hilinkapi.R.drawable.statistic_used_out_of_limit;

        public static final int storage_dialog_bg = com.huawei.smarthome.hilinkapi.R.drawable.storage_dialog_bg;

        public static final int storage_setting_icon_1 = com.huawei.smarthome.hilinkapi.R.drawable.storage_setting_icon_1;

        public static final int storage_setting_icon_10 = com.huawei.smarthome.hilinkapi.R.drawable.storage_setting_icon_10;

        public static final int storage_setting_icon_11 = com.huawei.smarthome.hilinkapi.R.drawable.storage_setting_icon_11;

        public static final int storage_setting_icon_2 = com.huawei.smarthome.hilinkapi.R.drawable.storage_setting_icon_2;

        public static final int storage_setting_icon_3 = com.huawei.smarthome.hilinkapi.R.drawable.storage_setting_icon_3;

        public static final int storage_setting_icon_4 = com.huawei.smarthome.hilinkapi.R.drawable.storage_setting_icon_4;

        public static final int storage_setting_icon_5 = com.huawei.smarthome.hilinkapi.R.drawable.storage_setting_icon_5;

        public static final int storage_setting_icon_6 = com.huawei.smarthome.hilinkapi.R.drawable.storage_setting_icon_6;

        public static final int storage_setting_icon_7 = com.huawei.smarthome.hilinkapi.R.drawable.storage_setting_icon_7;

        public static final int storage_setting_icon_8 = com.huawei.smarthome.hilinkapi.R.drawable.storage_setting_icon_8;

        public static final int storage_setting_icon_9 = com.huawei.smarthome.hilinkapi.R.drawable.storage_setting_icon_9;

        public static final int sweep_btn = com.huawei.smarthome.hilinkapi.R.drawable.sweep_btn;

        public static final int switch_bg_off_disable = com.huawei.smarthome.hilinkapi.R.drawable.switch_bg_off_disable;

        public static final int switch_bg_on_disable = com.huawei.smarthome.hilinkapi.R.drawable.switch_bg_on_disable;

        public static final int switch_bg_on_nomal_emui = com.huawei.smarthome.hilinkapi.R.drawable.switch_bg_on_nomal_emui;

        public static final int switch_nomal_bg_off = com.huawei.smarthome.hilinkapi.R.drawable.switch_nomal_bg_off;

        public static final int switch_nomal_bg_on = com.huawei.smarthome.hilinkapi.R.drawable.switch_nomal_bg_on;

        public static final int switch_thumb_disable = com.huawei.smarthome.hilinkapi.R.drawable.switch_thumb_disable;

        public static final int switch_thumb_nomal = com.huawei.smarthome.hilinkapi.R.drawable.switch_thumb_nomal;

        public static final int tab_main_left_header = com.huawei.smarthome.hilinkapi.R.drawable.tab_main_left_header;

        public static final int tab_main_left_normal = com.huawei.smarthome.hilinkapi.R.drawable.tab_main_left_normal;

        public static final int tab_main_left_press = com.huawei.smarthome.hilinkapi.R.drawable.tab_main_left_press;

        public static final int tab_main_right_header = com.huawei.smarthome.hilinkapi.R.drawable.tab_main_right_header;

        public static final int tab_main_right_normal = com.huawei.smarthome.hilinkapi.R.drawable.tab_main_right_normal;

        public static final int tab_main_right_press = com.huawei.smarthome.hilinkapi.R.drawable.tab_main_right_press;

        public static final int tablelamp_common = com.huawei.smarthome.hilinkapi.R.drawable.tablelamp_common;

        public static final int tablet_apple = com.huawei.smarthome.hilinkapi.R.drawable.tablet_apple;

        public static final int tablet_asus = com.huawei.smarthome.hilinkapi.R.drawable.tablet_asus;

        public static final int tablet_common = com.huawei.smarthome.hilinkapi.R.drawable.tablet_common;

        public static final int tablet_honor = com.huawei.smarthome.hilinkapi.R.drawable.tablet_honor;

        public static final int tablet_huawei = com.huawei.smarthome.hilinkapi.R.drawable.tablet_huawei;

        public static final int tablet_ipad = com.huawei.smarthome.hilinkapi.R.drawable.tablet_ipad;

        public static final int tablet_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.tablet_lenovo;

        public static final int tablet_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.tablet_microsoft;

        public static final int tablet_samsung = com.huawei.smarthome.hilinkapi.R.drawable.tablet_samsung;

        public static final int tablet_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.tablet_xiaomi;

        public static final int television_common = com.huawei.smarthome.hilinkapi.R.drawable.television_common;

        public static final int television_coocaa = com.huawei.smarthome.hilinkapi.R.drawable.television_coocaa;

        public static final int television_hisense = com.huawei.smarthome.hilinkapi.R.drawable.television_hisense;

        public static final int television_honor = com.huawei.smarthome.hilinkapi.R.drawable.television_honor;

        public static final int television_huawei = com.huawei.smarthome.hilinkapi.R.drawable.television_huawei;

        public static final int television_le = com.huawei.smarthome.hilinkapi.R.drawable.television_le;

        public static final int television_leshi = com.huawei.smarthome.hilinkapi.R.drawable.television_leshi;

        public static final int television_samsung = com.huawei.smarthome.hilinkapi.R.drawable.television_samsung;

        public static final int television_sharp = com.huawei.smarthome.hilinkapi.R.drawable.television_sharp;

        public static final int television_skyworth = com.huawei.smarthome.hilinkapi.R.drawable.television_skyworth;

        public static final int television_sony = com.huawei.smarthome.hilinkapi.R.drawable.television_sony;

        public static final int television_tcl = com.huawei.smarthome.hilinkapi.R.drawable.television_tcl;

        public static final int television_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.television_xiaomi;

        public static final int tgp_logo = com.huawei.smarthome.hilinkapi.R.drawable.tgp_logo;

        public static final int three_router_circle_0 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_0;

        public static final int three_router_circle_1 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_1;

        public static final int three_router_circle_10 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_10;

        public static final int three_router_circle_11 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_11;

        public static final int three_router_circle_12 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_12;

        public static final int three_router_circle_13 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_13;

        public static final int three_router_circle_14 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_14;

        public static final int three_router_circle_15 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_15;

        public static final int three_router_circle_16 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_16;

        public static final int three_router_circle_17 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_17;

        public static final int three_router_circle_18 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_18;

        public static final int three_router_circle_19 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_19;

        public static final int three_router_circle_2 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_2;

        public static final int three_router_circle_3 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_3;

        public static final int three_router_circle_4 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_4;

        public static final int three_router_circle_5 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_5;

        public static final int three_router_circle_6 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_6;

        public static final int three_router_circle_7 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_7;

        public static final int three_router_circle_8 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_8;

        public static final int three_router_circle_9 = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_9;

        public static final int three_router_circle_animation = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_animation;

        public static final int tiantianxunbao_bg = com.huawei.smarthome.hilinkapi.R.drawable.tiantianxunbao_bg;

        public static final int tiantianxunbao_img = com.huawei.smarthome.hilinkapi.R.drawable.tiantianxunbao_img;

        public static final int tiantianxunbao_share = com.huawei.smarthome.hilinkapi.R.drawable.tiantianxunbao_share;

        public static final int tiantianxunbao_start_bt = com.huawei.smarthome.hilinkapi.R.drawable.tiantianxunbao_start_bt;

        public static final int time_btn_color = com.huawei.smarthome.hilinkapi.R.drawable.time_btn_color;

        public static final int time_rule_bg_left = com.huawei.smarthome.hilinkapi.R.drawable.time_rule_bg_left;

        public static final int time_rule_bg_middle = com.huawei.smarthome.hilinkapi.R.drawable.time_rule_bg_middle;

        public static final int time_rule_bg_right = com.huawei.smarthome.hilinkapi.R.drawable.time_rule_bg_right;

        public static final int toolbar_bg = com.huawei.smarthome.hilinkapi.R.drawable.toolbar_bg;

        public static final int toolbar_create_btn = com.huawei.smarthome.hilinkapi.R.drawable.toolbar_create_btn;

        public static final int toolbar_delete_btn = com.huawei.smarthome.hilinkapi.R.drawable.toolbar_delete_btn;

        public static final int toolbar_download_btn = com.huawei.smarthome.hilinkapi.R.drawable.toolbar_download_btn;

        public static final int toolbar_hilink_setting_btn = com.huawei.smarthome.hilinkapi.R.drawable.toolbar_hilink_setting_btn;

        public static final int toolbar_more_btn = com.huawei.smarthome.hilinkapi.R.drawable.toolbar_more_btn;

        public static final int toolbar_paste_btn = com.huawei.smarthome.hilinkapi.R.drawable.toolbar_paste_btn;

        public static final int toolbar_router_update_btn = com.huawei.smarthome.hilinkapi.R.drawable.toolbar_router_update_btn;

        public static final int toolbar_selectall_btn = com.huawei.smarthome.hilinkapi.R.drawable.toolbar_selectall_btn;

        public static final int toolbar_share_btn = com.huawei.smarthome.hilinkapi.R.drawable.toolbar_share_btn;

        public static final int toolbar_upload_btn = com.huawei.smarthome.hilinkapi.R.drawable.toolbar_upload_btn;

        public static final int traffic_setting_item_background = com.huawei.smarthome.hilinkapi.R.drawable.traffic_setting_item_background;

        public static final int transparent_circle_shape = com.huawei.smarthome.hilinkapi.R.drawable.transparent_circle_shape;

        public static final int tutor_bbk = com.huawei.smarthome.hilinkapi.R.drawable.tutor_bbk;

        public static final int tutor_common = com.huawei.smarthome.hilinkapi.R.drawable.tutor_common;

        public static final int twlan_drawable = com.huawei.smarthome.hilinkapi.R.drawable.twlan_drawable;

        public static final int two_router_circle_0 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_0;

        public static final int two_router_circle_1 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_1;

        public static final int two_router_circle_10 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_10;

        public static final int two_router_circle_11 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_11;

        public static final int two_router_circle_12 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_12;

        public static final int two_router_circle_13 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_13;

        public static final int two_router_circle_14 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_14;

        public static final int two_router_circle_15 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_15;

        public static final int two_router_circle_16 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_16;

        public static final int two_router_circle_17 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_17;

        public static final int two_router_circle_18 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_18;

        public static final int two_router_circle_19 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_19;

        public static final int two_router_circle_2 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_2;

        public static final int two_router_circle_20 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_20;

        public static final int two_router_circle_21 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_21;

        public static final int two_router_circle_22 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_22;

        public static final int two_router_circle_3 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_3;

        public static final int two_router_circle_4 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_4;

        public static final int two_router_circle_5 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_5;

        public static final int two_router_circle_6 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_6;

        public static final int two_router_circle_7 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_7;

        public static final int two_router_circle_8 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_8;

        public static final int two_router_circle_9 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_9;

        public static final int two_router_circle_animation = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_animation;

        public static final int unsmart_router_connected = com.huawei.smarthome.hilinkapi.R.drawable.unsmart_router_connected;

        public static final int update_process_drawable = com.huawei.smarthome.hilinkapi.R.drawable.update_process_drawable;

        public static final int update_progress = com.huawei.smarthome.hilinkapi.R.drawable.update_progress;

        public static final int upgrade_style = com.huawei.smarthome.hilinkapi.R.drawable.upgrade_style;

        public static final int upsdk_btn_emphasis_normal_layer = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_btn_emphasis_normal_layer;

        public static final int upsdk_cancel_bg = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_cancel_bg;

        public static final int upsdk_cancel_normal = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_cancel_normal;

        public static final int upsdk_cancel_pressed_bg = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_cancel_pressed_bg;

        public static final int upsdk_third_download_bg = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_third_download_bg;

        public static final int upsdk_update_all_button = com.huawei.smarthome.hilinkapi.R.drawable.upsdk_update_all_button;

        public static final int vrglasses_common = com.huawei.smarthome.hilinkapi.R.drawable.vrglasses_common;

        public static final int vrglasses_htc = com.huawei.smarthome.hilinkapi.R.drawable.vrglasses_htc;

        public static final int vrglasses_samsung = com.huawei.smarthome.hilinkapi.R.drawable.vrglasses_samsung;

        public static final int vrglasses_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.vrglasses_xiaomi;

        public static final int washingmachine_common = com.huawei.smarthome.hilinkapi.R.drawable.washingmachine_common;

        public static final int washingmachine_gree = com.huawei.smarthome.hilinkapi.R.drawable.washingmachine_gree;

        public static final int washingmachine_haier = com.huawei.smarthome.hilinkapi.R.drawable.washingmachine_haier;

        public static final int washingmachine_midea = com.huawei.smarthome.hilinkapi.R.drawable.washingmachine_midea;

        public static final int washingmachine_samsung = com.huawei.smarthome.hilinkapi.R.drawable.washingmachine_samsung;

        public static final int washingmachine_tcl = com.huawei.smarthome.hilinkapi.R.drawable.washingmachine_tcl;

        public static final int washingmachine_wuxilittleswan = com.huawei.smarthome.hilinkapi.R.drawable.washingmachine_wuxilittleswan;

        public static final int waterheater_common = com.huawei.smarthome.hilinkapi.R.drawable.waterheater_common;

        public static final int waterheater_haier = com.huawei.smarthome.hilinkapi.R.drawable.waterheater_haier;

        public static final int waterheater_midea = com.huawei.smarthome.hilinkapi.R.drawable.waterheater_midea;

        public static final int waterheater_tcl = com.huawei.smarthome.hilinkapi.R.drawable.waterheater_tcl;

        public static final int watermark = com.huawei.smarthome.hilinkapi.R.drawable.watermark;

        public static final int weiruwang = com.huawei.smarthome.hilinkapi.R.drawable.weiruwang;

        public static final int wheel_color_bg = com.huawei.smarthome.hilinkapi.R.drawable.wheel_color_bg;

        public static final int wheel_color_bg_1 = com.huawei.smarthome.hilinkapi.R.drawable.wheel_color_bg_1;

        public static final int wheel_val = com.huawei.smarthome.hilinkapi.R.drawable.wheel_val;

        public static final int wheel_val_1 = com.huawei.smarthome.hilinkapi.R.drawable.wheel_val_1;

        public static final int wheelview_bg_line = com.huawei.smarthome.hilinkapi.R.drawable.wheelview_bg_line;

        public static final int white_line_transparent_btn = com.huawei.smarthome.hilinkapi.R.drawable.white_line_transparent_btn;

        public static final int white_radius_rect_bg = com.huawei.smarthome.hilinkapi.R.drawable.white_radius_rect_bg;

        public static final int white_round_rect = com.huawei.smarthome.hilinkapi.R.drawable.white_round_rect;

        public static final int white_tab_dot = com.huawei.smarthome.hilinkapi.R.drawable.white_tab_dot;

        public static final int wifi_channel_bar = com.huawei.smarthome.hilinkapi.R.drawable.wifi_channel_bar;

        public static final int wifi_channel_bar_choose = com.huawei.smarthome.hilinkapi.R.drawable.wifi_channel_bar_choose;

        public static final int wifi_signal_high_1 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_high_1;

        public static final int wifi_signal_high_2 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_high_2;

        public static final int wifi_signal_high_3 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_high_3;

        public static final int wifi_signal_high_4 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_high_4;

        public static final int wifi_signal_high_5 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_high_5;

        public static final int wifi_signal_low_1 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_low_1;

        public static final int wifi_signal_low_2 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_low_2;

        public static final int wifi_signal_low_3 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_low_3;

        public static final int wifi_signal_low_4 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_low_4;

        public static final int wifi_signal_low_5 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_low_5;

        public static final int wifi_signal_standard_1 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_standard_1;

        public static final int wifi_signal_standard_2 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_standard_2;

        public static final int wifi_signal_standard_3 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_standard_3;

        public static final int wifi_signal_standard_4 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_standard_4;

        public static final int wifi_signal_standard_5 = com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_standard_5;

        public static final int wifiloudspeakerbox_bose = com.huawei.smarthome.hilinkapi.R.drawable.wifiloudspeakerbox_bose;

        public static final int wifiloudspeakerbox_common = com.huawei.smarthome.hilinkapi.R.drawable.wifiloudspeakerbox_common;

        public static final int wifiloudspeakerbox_honor = com.huawei.smarthome.hilinkapi.R.drawable.wifiloudspeakerbox_honor;

        public static final int wifiloudspeakerbox_huawei = com.huawei.smarthome.hilinkapi.R.drawable.wifiloudspeakerbox_huawei;

        public static final int wifiloudspeakerbox_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.wifiloudspeakerbox_xiaomi;

        public static final int wifiuser = com.huawei.smarthome.hilinkapi.R.drawable.wifiuser;

        public static final int wifiuser_user_pic_normal = com.huawei.smarthome.hilinkapi.R.drawable.wifiuser_user_pic_normal;

        public static final int wifiuser_user_pic_press = com.huawei.smarthome.hilinkapi.R.drawable.wifiuser_user_pic_press;

        public static final int wireless_common = com.huawei.smarthome.hilinkapi.R.drawable.wireless_common;

        public static final int wlan_extend_drawable = com.huawei.smarthome.hilinkapi.R.drawable.wlan_extend_drawable;

        public static final int xb_0 = com.huawei.smarthome.hilinkapi.R.drawable.xb_0;

        public static final int xb_1 = com.huawei.smarthome.hilinkapi.R.drawable.xb_1;

        public static final int xb_10 = com.huawei.smarthome.hilinkapi.R.drawable.xb_10;

        public static final int xb_11 = com.huawei.smarthome.hilinkapi.R.drawable.xb_11;

        public static final int xb_12 = com.huawei.smarthome.hilinkapi.R.drawable.xb_12;

        public static final int xb_13 = com.huawei.smarthome.hilinkapi.R.drawable.xb_13;

        public static final int xb_14 = com.huawei.smarthome.hilinkapi.R.drawable.xb_14;

        public static final int xb_15 = com.huawei.smarthome.hilinkapi.R.drawable.xb_15;

        public static final int xb_16 = com.huawei.smarthome.hilinkapi.R.drawable.xb_16;

        public static final int xb_17 = com.huawei.smarthome.hilinkapi.R.drawable.xb_17;

        public static final int xb_18 = com.huawei.smarthome.hilinkapi.R.drawable.xb_18;

        public static final int xb_19 = com.huawei.smarthome.hilinkapi.R.drawable.xb_19;

        public static final int xb_2 = com.huawei.smarthome.hilinkapi.R.drawable.xb_2;

        public static final int xb_20 = com.huawei.smarthome.hilinkapi.R.drawable.xb_20;

        public static final int xb_21 = com.huawei.smarthome.hilinkapi.R.drawable.xb_21;

        public static final int xb_22 = com.huawei.smarthome.hilinkapi.R.drawable.xb_22;

        public static final int xb_23 = com.huawei.smarthome.hilinkapi.R.drawable.xb_23;

        public static final int xb_24 = com.huawei.smarthome.hilinkapi.R.drawable.xb_24;

        public static final int xb_3 = com.huawei.smarthome.hilinkapi.R.drawable.xb_3;

        public static final int xb_4 = com.huawei.smarthome.hilinkapi.R.drawable.xb_4;

        public static final int xb_5 = com.huawei.smarthome.hilinkapi.R.drawable.xb_5;

        public static final int xb_6 = com.huawei.smarthome.hilinkapi.R.drawable.xb_6;

        public static final int xb_7 = com.huawei.smarthome.hilinkapi.R.drawable.xb_7;

        public static final int xb_8 = com.huawei.smarthome.hilinkapi.R.drawable.xb_8;

        public static final int xb_9 = com.huawei.smarthome.hilinkapi.R.drawable.xb_9;

        public static final int xunbao_back = com.huawei.smarthome.hilinkapi.R.drawable.xunbao_back;

        public static final int xunbaoanimotion = com.huawei.smarthome.hilinkapi.R.drawable.xunbaoanimotion;

        public static final int yougouma = com.huawei.smarthome.hilinkapi.R.drawable.yougouma;

        public static final int youhuiquan = com.huawei.smarthome.hilinkapi.R.drawable.youhuiquan;
    }

    public static final class dimen
    {
        public static final int about_copyright_padding_bottom = com.huawei.smarthome.hilinkapi.R.dimen.about_copyright_padding_bottom;

        public static final int about_experience_margin_lr = com.huawei.smarthome.hilinkapi.R.dimen.about_experience_margin_lr;

        public static final int about_item__devider_height = com.huawei.smarthome.hilinkapi.R.dimen.about_item__devider_height;

        public static final int about_item_padingleftright = com.huawei.smarthome.hilinkapi.R.dimen.about_item_padingleftright;

        public static final int about_item_padingleftright_emui50 = com.huawei.smarthome.hilinkapi.R.dimen.about_item_padingleftright_emui50;

        public static final int about_item_padingleftright_switch = com.huawei.smarthome.hilinkapi.R.dimen.about_item_padingleftright_switch;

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

    public static final class color
    {
        public static final int black_15alpha = com.huawei.smarthome.hilinkapi.R.color.black_15alpha;

        public static final int black_40alpha = com.huawei.smarthome.hilinkapi.R.color.black_40alpha;

        public static final int black_60alpha = com.huawei.smarthome.hilinkapi.R.color.black_60alpha;

        public static final int black_65alpha = com.huawei.smarthome.hilinkapi.R.color.black_65alpha;

        public static final int blue_100alpha = com.huawei.smarthome.hilinkapi.R.color.blue_100alpha;

        public static final int mbb_color_black_50alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_50alpha;

        public static final int mbb_color_black_80alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_80alpha;

        public static final int mbb_color_gray_white = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gray_white;

        /** @color/mbb_main_fragment_bg Corresponds to hilinkapi mbb_main_fragment_bg */
        public static final int mbb_main_fragment_bg = com.huawei.smarthome.hilinkapi.R.color.mbb_main_fragment_bg;

        /** @color/mbb_color_tip_text Corresponds to hilinkapi mbb_color_tip_text */
        public static final int mbb_color_tip_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_tip_text;

        /** @color/mbb_color_tip_text_color Corresponds to hilinkapi mbb_color_tip_text_color */
        public static final int mbb_color_tip_text_color = com.huawei.smarthome.hilinkapi.R.color.mbb_color_tip_text_color;

        /** @color/mbb_color_title_text_new Corresponds to hilinkapi mbb_color_title_text_new */
        public static final int mbb_color_title_text_new = com.huawei.smarthome.hilinkapi.R.color.mbb_color_title_text_new;

        /** @color/mbb_color_unclickable_black_text Corresponds to hilinkapi mbb_color_unclickable_black_text */
        public static final int mbb_color_unclickable_black_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_unclickable_black_text;

        /** @color/mbb_color_unclickable_gray_text Corresponds to hilinkapi mbb_color_unclickable_gray_text */
        public static final int mbb_color_unclickable_gray_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_unclickable_gray_text;

        /** @color/mbb_color_wifi_optimize_current_excellent Corresponds to hilinkapi mbb_color_wifi_optimize_current_excellent */
        public static final int mbb_color_wifi_optimize_current_excellent = com.huawei.smarthome.hilinkapi.R.color.mbb_color_wifi_optimize_current_excellent;

        /** @color/mbb_color_wifi_optimize_current_good Corresponds to hilinkapi mbb_color_wifi_optimize_current_good */
        public static final int mbb_color_wifi_optimize_current_good = com.huawei.smarthome.hilinkapi.R.color.mbb_color_wifi_optimize_current_good;

        /** @color/mbb_color_wifi_optimize_current_poor Corresponds to hilinkapi mbb_color_wifi_optimize_current_poor */
        public static final int mbb_color_wifi_optimize_current_poor = com.huawei.smarthome.hilinkapi.R.color.mbb_color_wifi_optimize_current_poor;

        /** @color/mbb_color_wifi_optimize_progress_background Corresponds to hilinkapi mbb_color_wifi_optimize_progress_background */
        public static final int mbb_color_wifi_optimize_progress_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_wifi_optimize_progress_background;

        /** @color/mbb_color_wifi_optimize_progress_normal_background Corresponds to hilinkapi mbb_color_wifi_optimize_progress_normal_background */
        public static final int mbb_color_wifi_optimize_progress_normal_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_wifi_optimize_progress_normal_background;

        /** @color/mbb_color_wlan_qr_activity_background Corresponds to hilinkapi mbb_color_wlan_qr_activity_background */
        public static final int mbb_color_wlan_qr_activity_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_wlan_qr_activity_background;

        /** @color/mbb_color_wlan_qrcode_background Corresponds to hilinkapi mbb_color_wlan_qrcode_background */
        public static final int mbb_color_wlan_qrcode_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_wlan_qrcode_background;

        /** @color/mbb_dialog_text_edit Corresponds to hilinkapi mbb_dialog_text_edit */
        public static final int mbb_dialog_text_edit = com.huawei.smarthome.hilinkapi.R.color.mbb_dialog_text_edit;

        /** @color/mbb_dialog_text_hint Corresponds to hilinkapi mbb_dialog_text_hint */
        public static final int mbb_dialog_text_hint = com.huawei.smarthome.hilinkapi.R.color.mbb_dialog_text_hint;

        /** @color/mbb_dialog_title Corresponds to hilinkapi mbb_dialog_title */
        public static final int mbb_dialog_title = com.huawei.smarthome.hilinkapi.R.color.mbb_dialog_title;

        /** @color/mbb_layout_device_list_device_number Corresponds to hilinkapi mbb_layout_device_list_device_number */
        public static final int mbb_layout_device_list_device_number = com.huawei.smarthome.hilinkapi.R.color.mbb_layout_device_list_device_number;

        /** @color/mbb_layout_device_list_online_device_number Corresponds to hilinkapi mbb_layout_device_list_online_device_number */
        public static final int mbb_layout_device_list_online_device_number = com.huawei.smarthome.hilinkapi.R.color.mbb_layout_device_list_online_device_number;

        /** @color/mbb_layout_device_list_online_line_view Corresponds to hilinkapi mbb_layout_device_list_online_line_view */
        public static final int mbb_layout_device_list_online_line_view = com.huawei.smarthome.hilinkapi.R.color.mbb_layout_device_list_online_line_view;

        /** @color/mbb_statistics_status_normal Corresponds to hilinkapi mbb_statistics_status_normal */
        public static final int mbb_statistics_status_normal = com.huawei.smarthome.hilinkapi.R.color.mbb_statistics_status_normal;

        /** @color/mbb_statistics_status_over_threshold Corresponds to hilinkapi mbb_statistics_status_over_threshold */
        public static final int mbb_statistics_status_over_threshold = com.huawei.smarthome.hilinkapi.R.color.mbb_statistics_status_over_threshold;

        /** @color/mbb_statistics_status_overrun Corresponds to hilinkapi mbb_statistics_status_overrun */
        public static final int mbb_statistics_status_overrun = com.huawei.smarthome.hilinkapi.R.color.mbb_statistics_status_overrun;

        /** @color/mbb_dialog_button Corresponds to hilinkapi mbb_dialog_button */
        public static final int mbb_dialog_button = com.huawei.smarthome.hilinkapi.R.color.mbb_dialog_button;

        /** @color/mbb_dialog_btn_vertical_line Corresponds to hilinkapi mbb_dialog_btn_vertical_line */
        public static final int mbb_dialog_btn_vertical_line = com.huawei.smarthome.hilinkapi.R.color.mbb_dialog_btn_vertical_line;

        /** @color/mbb_selector_color_defense_text Corresponds to hilinkapi mbb_selector_color_defense_text */
        public static final int mbb_selector_color_defense_text = com.huawei.smarthome.hilinkapi.R.color.mbb_selector_color_defense_text;

        /** @color/mobile_device_update_version_stat Corresponds to hilinkapi mobile_device_update_version_stat */
        public static final int mobile_device_update_version_stat = com.huawei.smarthome.hilinkapi.R.color.mobile_device_update_version_stat;

        /** @color/plugin_manager_uninstall Corresponds to hilinkapi plugin_manager_uninstall */
        public static final int plugin_manager_uninstall = com.huawei.smarthome.hilinkapi.R.color.plugin_manager_uninstall;

        /** @color/plugin_parent_control_del_time Corresponds to hilinkapi plugin_parent_control_del_time */
        public static final int plugin_parent_control_del_time = com.huawei.smarthome.hilinkapi.R.color.plugin_parent_control_del_time;

        /** @color/plugin_upgrade_check_end Corresponds to hilinkapi plugin_upgrade_check_end */
        public static final int plugin_upgrade_check_end = com.huawei.smarthome.hilinkapi.R.color.plugin_upgrade_check_end;

        /** @color/plugin_upgrade_check_start Corresponds to hilinkapi plugin_upgrade_check_start */
        public static final int plugin_upgrade_check_start = com.huawei.smarthome.hilinkapi.R.color.plugin_upgrade_check_start;

        /** @color/plugin_upgrade_progress_circle Corresponds to hilinkapi plugin_upgrade_progress_circle */
        public static final int plugin_upgrade_progress_circle = com.huawei.smarthome.hilinkapi.R.color.plugin_upgrade_progress_circle;

        /** @color/product_num_dialog_checked_color Corresponds to hilinkapi product_num_dialog_checked_color */
        public static final int product_num_dialog_checked_color = com.huawei.smarthome.hilinkapi.R.color.product_num_dialog_checked_color;

        /** @color/progress_bar_background_color Corresponds to hilinkapi progress_bar_background_color */
        public static final int progress_bar_background_color = com.huawei.smarthome.hilinkapi.R.color.progress_bar_background_color;

        /** @color/push_message_unread_txt_color Corresponds to hilinkapi push_message_unread_txt_color */
        public static final int push_message_unread_txt_color = com.huawei.smarthome.hilinkapi.R.color.push_message_unread_txt_color;

        /** @color/qos_setting_speed_color_10_alpha Corresponds to hilinkapi qos_setting_speed_color_10_alpha */
        public static final int qos_setting_speed_color_10_alpha = com.huawei.smarthome.hilinkapi.R.color.qos_setting_speed_color_10_alpha;

        /** @color/qrcode_possible_result_points Corresponds to hilinkapi qrcode_possible_result_points */
        public static final int qrcode_possible_result_points = com.huawei.smarthome.hilinkapi.R.color.qrcode_possible_result_points;

        /** @color/qrcode_viewfinder_frame Corresponds to hilinkapi qrcode_viewfinder_frame */
        public static final int qrcode_viewfinder_frame = com.huawei.smarthome.hilinkapi.R.color.qrcode_viewfinder_frame;

        /** @color/rate_line_color Corresponds to hilinkapi rate_line_color */
        public static final int rate_line_color = com.huawei.smarthome.hilinkapi.R.color.rate_line_color;

        /** @color/router_activity_text_color Corresponds to hilinkapi router_activity_text_color */
        public static final int router_activity_text_color = com.huawei.smarthome.hilinkapi.R.color.router_activity_text_color;

        /** @color/router_background Corresponds to hilinkapi router_background */
        public static final int router_background = com.huawei.smarthome.hilinkapi.R.color.router_background;

        /** @color/router_basic_text_color Corresponds to hilinkapi router_basic_text_color */
        public static final int router_basic_text_color = com.huawei.smarthome.hilinkapi.R.color.router_basic_text_color;

        /** @color/router_black Corresponds to hilinkapi router_black */
        public static final int router_black = com.huawei.smarthome.hilinkapi.R.color.router_black;

        /** @color/router_black_10alpha Corresponds to hilinkapi router_black_10alpha */
        public static final int router_black_10alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_10alpha;

        /** @color/router_black_20alpha Corresponds to hilinkapi router_black_20alpha */
        public static final int router_black_20alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_20alpha;

        /** @color/router_black_20alpha_dialog Corresponds to hilinkapi router_black_20alpha_dialog */
        public static final int router_black_20alpha_dialog = com.huawei.smarthome.hilinkapi.R.color.router_black_20alpha_dialog;

        /** @color/router_black_30alpha Corresponds to hilinkapi router_black_30alpha */
        public static final int router_black_30alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_30alpha;

        /** @color/router_black_40alpha Corresponds to hilinkapi router_black_40alpha */
        public static final int router_black_40alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_40alpha;

        /** @color/router_black_50alpha Corresponds to hilinkapi router_black_50alpha */
        public static final int router_black_50alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_50alpha;

        /** @color/router_black_50alpha_1 Corresponds to hilinkapi router_black_50alpha_1 */
        public static final int router_black_50alpha_1 = com.huawei.smarthome.hilinkapi.R.color.router_black_50alpha_1;

        /** @color/router_black_50alpha_2 Corresponds to hilinkapi router_black_50alpha_2 */
        public static final int router_black_50alpha_2 = com.huawei.smarthome.hilinkapi.R.color.router_black_50alpha_2;

        /** @color/router_black_50alpha_black Corresponds to hilinkapi router_black_50alpha_black */
        public static final int router_black_50alpha_black = com.huawei.smarthome.hilinkapi.R.color.router_black_50alpha_black;

        /** @color/router_black_65alpha Corresponds to hilinkapi router_black_65alpha */
        public static final int router_black_65alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_65alpha;

        /** @color/router_black_66alpha Corresponds to hilinkapi router_black_66alpha */
        public static final int router_black_66alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_66alpha;

        /** @color/router_black_85alpha Corresponds to hilinkapi router_black_85alpha */
        public static final int router_black_85alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_85alpha;

        /** @color/router_black_90alpha_90alpha Corresponds to hilinkapi router_black_90alpha_90alpha */
        public static final int router_black_90alpha_90alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_90alpha_90alpha;

        /** @color/router_btn_color_qos Corresponds to hilinkapi router_btn_color_qos */
        public static final int router_btn_color_qos = com.huawei.smarthome.hilinkapi.R.color.router_btn_color_qos;

        /** @color/router_button_5alpha_10alpha Corresponds to hilinkapi router_button_5alpha_10alpha */
        public static final int router_button_5alpha_10alpha = com.huawei.smarthome.hilinkapi.R.color.router_button_5alpha_10alpha;

        /** @color/router_button_background Corresponds to hilinkapi router_button_background */
        public static final int router_button_background = com.huawei.smarthome.hilinkapi.R.color.router_button_background;

        /** @color/router_button_blue_standard_disable_bg Corresponds to hilinkapi router_button_blue_standard_disable_bg */
        public static final int router_button_blue_standard_disable_bg = com.huawei.smarthome.hilinkapi.R.color.router_button_blue_standard_disable_bg;

        /** @color/router_button_blue_standard_enable_pressed_down_bg Corresponds to hilinkapi router_button_blue_standard_enable_pressed_down_bg */
        public static final int router_button_blue_standard_enable_pressed_down_bg = com.huawei.smarthome.hilinkapi.R.color.router_button_blue_standard_enable_pressed_down_bg;

        /** @color/router_button_blue_standard_enable_pressed_up_bg Corresponds to hilinkapi router_button_blue_standard_enable_pressed_up_bg */
        public static final int router_button_blue_standard_enable_pressed_up_bg = com.huawei.smarthome.hilinkapi.R.color.router_button_blue_standard_enable_pressed_up_bg;

        /** @color/router_button_blue_standard_text_color Corresponds to hilinkapi router_button_blue_standard_text_color */
        public static final int router_button_blue_standard_text_color = com.huawei.smarthome.hilinkapi.R.color.router_button_blue_standard_text_color;

        /** @color/router_button_color Corresponds to hilinkapi router_button_color */
        public static final int router_button_color = com.huawei.smarthome.hilinkapi.R.color.router_button_color;

        /** @color/router_button_disable Corresponds to hilinkapi router_button_disable */
        public static final int router_button_disable = com.huawei.smarthome.hilinkapi.R.color.router_button_disable;

        /** @color/router_button_gray_standard_disable_bg Corresponds to hilinkapi router_button_gray_standard_disable_bg */
        public static final int router_button_gray_standard_disable_bg = com.huawei.smarthome.hilinkapi.R.color.router_button_gray_standard_disable_bg;

        /** @color/router_button_gray_standard_enable_pressed_down_bg Corresponds to hilinkapi router_button_gray_standard_enable_pressed_down_bg */
        public static final int router_button_gray_standard_enable_pressed_down_bg = com.huawei.smarthome.hilinkapi.R.color.router_button_gray_standard_enable_pressed_down_bg;

        /** @color/router_button_gray_standard_enable_pressed_up_bg Corresponds to hilinkapi router_button_gray_standard_enable_pressed_up_bg */
        public static final int router_button_gray_standard_enable_pressed_up_bg = com.huawei.smarthome.hilinkapi.R.color.router_button_gray_standard_enable_pressed_up_bg;

        /** @color/router_button_gray_standard_text_color Corresponds to hilinkapi router_button_gray_standard_text_color */
        public static final int router_button_gray_standard_text_color = com.huawei.smarthome.hilinkapi.R.color.router_button_gray_standard_text_color;

        /** @color/router_card_shape1 Corresponds to hilinkapi router_card_shape1 */
        public static final int router_card_shape1 = com.huawei.smarthome.hilinkapi.R.color.router_card_shape1;

        /** @color/router_card_shape2 Corresponds to hilinkapi router_card_shape2 */
        public static final int router_card_shape2 = com.huawei.smarthome.hilinkapi.R.color.router_card_shape2;

        /** @color/router_card_shape3 Corresponds to hilinkapi router_card_shape3 */
        public static final int router_card_shape3 = com.huawei.smarthome.hilinkapi.R.color.router_card_shape3;

        /** @color/router_card_shape4 Corresponds to hilinkapi router_card_shape4 */
        public static final int router_card_shape4 = com.huawei.smarthome.hilinkapi.R.color.router_card_shape4;

        /** @color/router_card_shape5 Corresponds to hilinkapi router_card_shape5 */
        public static final int router_card_shape5 = com.huawei.smarthome.hilinkapi.R.color.router_card_shape5;

        /** @color/router_color_3_f3_black Corresponds to hilinkapi router_color_3_f3_black */
        public static final int router_color_3_f3_black = com.huawei.smarthome.hilinkapi.R.color.router_color_3_f3_black;

        /** @color/router_color_3_f7 Corresponds to hilinkapi router_color_3_f7 */
        public static final int router_color_3_f7 = com.huawei.smarthome.hilinkapi.R.color.router_color_3_f7;

        /** @color/router_color_black_5alpha Corresponds to hilinkapi router_color_black_5alpha */
        public static final int router_color_black_5alpha = com.huawei.smarthome.hilinkapi.R.color.router_color_black_5alpha;

        /** @color/router_color_fa2a2d Corresponds to hilinkapi router_color_fa2a2d */
        public static final int router_color_fa2a2d = com.huawei.smarthome.hilinkapi.R.color.router_color_fa2a2d;

        /** @color/router_color_white_100alpha Corresponds to hilinkapi router_color_white_100alpha */
        public static final int router_color_white_100alpha = com.huawei.smarthome.hilinkapi.R.color.router_color_white_100alpha;

        /** @color/router_divide_switch Corresponds to hilinkapi router_divide_switch */
        public static final int router_divide_switch = com.huawei.smarthome.hilinkapi.R.color.router_divide_switch;

        /** @color/router_hilink_name_color Corresponds to hilinkapi router_hilink_name_color */
        public static final int router_hilink_name_color = com.huawei.smarthome.hilinkapi.R.color.router_hilink_name_color;

        /** @color/router_hilink_online_title_color Corresponds to hilinkapi router_hilink_online_title_color */
        public static final int router_hilink_online_title_color = com.huawei.smarthome.hilinkapi.R.color.router_hilink_online_title_color;

        /** @color/router_hilink_text_color Corresponds to hilinkapi router_hilink_text_color */
        public static final int router_hilink_text_color = com.huawei.smarthome.hilinkapi.R.color.router_hilink_text_color;

        /** @color/router_hook_view_bg Corresponds to hilinkapi router_hook_view_bg */
        public static final int router_hook_view_bg = com.huawei.smarthome.hilinkapi.R.color.router_hook_view_bg;

        /** @color/router_item_noselected_textview_color Corresponds to hilinkapi router_item_noselected_textview_color */
        public static final int router_item_noselected_textview_color = com.huawei.smarthome.hilinkapi.R.color.router_item_noselected_textview_color;

        /** @color/router_item_selected_textview_color Corresponds to hilinkapi router_item_selected_textview_color */
        public static final int router_item_selected_textview_color = com.huawei.smarthome.hilinkapi.R.color.router_item_selected_textview_color;

        /** @color/router_light_blue Corresponds to hilinkapi router_light_blue */
        public static final int router_light_blue = com.huawei.smarthome.hilinkapi.R.color.router_light_blue;

        /** @color/router_main_page_background Corresponds to hilinkapi router_main_page_background */
        public static final int router_main_page_background = com.huawei.smarthome.hilinkapi.R.color.router_main_page_background;

        /** @color/router_more_application_background Corresponds to hilinkapi router_more_application_background */
        public static final int router_more_application_background = com.huawei.smarthome.hilinkapi.R.color.router_more_application_background;

        /** @color/router_more_page_line Corresponds to hilinkapi router_more_page_line */
        public static final int router_more_page_line = com.huawei.smarthome.hilinkapi.R.color.router_more_page_line;

        /** @color/router_online_course_waver_bg Corresponds to hilinkapi router_online_course_waver_bg */
        public static final int router_online_course_waver_bg = com.huawei.smarthome.hilinkapi.R.color.router_online_course_waver_bg;

        /** @color/router_optimize_button Corresponds to hilinkapi router_optimize_button */
        public static final int router_optimize_button = com.huawei.smarthome.hilinkapi.R.color.router_optimize_button;

        /** @color/router_optimize_item_background Corresponds to hilinkapi router_optimize_item_background */
        public static final int router_optimize_item_background = com.huawei.smarthome.hilinkapi.R.color.router_optimize_item_background;

        /** @color/router_optimize_item_progress Corresponds to hilinkapi router_optimize_item_progress */
        public static final int router_optimize_item_progress = com.huawei.smarthome.hilinkapi.R.color.router_optimize_item_progress;

        /** @color/router_optimize_not_choose_item Corresponds to hilinkapi router_optimize_not_choose_item */
        public static final int router_optimize_not_choose_item = com.huawei.smarthome.hilinkapi.R.color.router_optimize_not_choose_item;

        /** @color/router_qos_line_background Corresponds to hilinkapi router_qos_line_background */
        public static final int router_qos_line_background = com.huawei.smarthome.hilinkapi.R.color.router_qos_line_background;

        /** @color/router_small_text_color Corresponds to hilinkapi router_small_text_color */
        public static final int router_small_text_color = com.huawei.smarthome.hilinkapi.R.color.router_small_text_color;

        /** @color/router_text_100alpha_50alpha Corresponds to hilinkapi router_text_100alpha_50alpha */
        public static final int router_text_100alpha_50alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_100alpha_50alpha;

        /** @color/router_text_100alpha_66alpha Corresponds to hilinkapi router_text_100alpha_66alpha */
        public static final int router_text_100alpha_66alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_100alpha_66alpha;

        /** @color/router_text_20alpha_20alpha Corresponds to hilinkapi router_text_20alpha_20alpha */
        public static final int router_text_20alpha_20alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_20alpha_20alpha;

        /** @color/router_text_38alpha Corresponds to hilinkapi router_text_38alpha */
        public static final int router_text_38alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_38alpha;

        /** @color/router_text_96alpha_66alpha Corresponds to hilinkapi router_text_96alpha_66alpha */
        public static final int router_text_96alpha_66alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_96alpha_66alpha;

        /** @color/router_text__66alpha Corresponds to hilinkapi router_text__66alpha */
        public static final int router_text__66alpha = com.huawei.smarthome.hilinkapi.R.color.router_text__66alpha;

        /** @color/router_text_color_3_1a Corresponds to hilinkapi router_text_color_3_1a */
        public static final int router_text_color_3_1a = com.huawei.smarthome.hilinkapi.R.color.router_text_color_3_1a;

        /** @color/router_text_color_black Corresponds to hilinkapi router_text_color_black */
        public static final int router_text_color_black = com.huawei.smarthome.hilinkapi.R.color.router_text_color_black;

        /** @color/router_title_text_color Corresponds to hilinkapi router_title_text_color */
        public static final int router_title_text_color = com.huawei.smarthome.hilinkapi.R.color.router_title_text_color;

        /** @color/router_update_text_color Corresponds to hilinkapi router_update_text_color */
        public static final int router_update_text_color = com.huawei.smarthome.hilinkapi.R.color.router_update_text_color;

        /** @color/router_white Corresponds to hilinkapi router_white */
        public static final int router_white = com.huawei.smarthome.hilinkapi.R.color.router_white;

        public static final int menu_endable = com.huawei.smarthome.hilinkapi.R.color.menu_endable;

        public static final int menu_text_color = com.huawei.smarthome.hilinkapi.R.color.menu_text_color;

        public static final int menu_text_dis_color = com.huawei.smarthome.hilinkapi.R.color.menu_text_dis_color;

        public static final int menu_wifi_right_tv_color = com.huawei.smarthome.hilinkapi.R.color.menu_wifi_right_tv_color;

        public static final int navigation_bg = com.huawei.smarthome.hilinkapi.R.color.navigation_bg;

        public static final int normal_backgroud = com.huawei.smarthome.hilinkapi.R.color.normal_backgroud;

        public static final int normal_backgroud_emui = com.huawei.smarthome.hilinkapi.R.color.normal_backgroud_emui;

        public static final int normal_background_router = com.huawei.smarthome.hilinkapi.R.color.normal_background_router;

        public static final int normal_divider_emui = com.huawei.smarthome.hilinkapi.R.color.normal_divider_emui;

        public static final int online_course_accelerate_anim_background = com.huawei.smarthome.hilinkapi.R.color.online_course_accelerate_anim_background;

        public static final int online_course_accelerate_text_end_color = com.huawei.smarthome.hilinkapi.R.color.online_course_accelerate_text_end_color;

        public static final int online_course_accelerate_text_start_color = com.huawei.smarthome.hilinkapi.R.color.online_course_accelerate_text_start_color;

        public static final int online_course_card_background = com.huawei.smarthome.hilinkapi.R.color.online_course_card_background;

        public static final int online_course_conhit_item_background_shape = com.huawei.smarthome.hilinkapi.R.color.online_course_conhit_item_background_shape;

        public static final int online_course_item_text_black_50alpha = com.huawei.smarthome.hilinkapi.R.color.online_course_item_text_black_50alpha;

        public static final int online_course_provider_text_black_66alpha = com.huawei.smarthome.hilinkapi.R.color.online_course_provider_text_black_66alpha;

        public static final int online_course_router_black_50alpha = com.huawei.smarthome.hilinkapi.R.color.online_course_router_black_50alpha;

        public static final int online_course_router_black_66alpha = com.huawei.smarthome.hilinkapi.R.color.online_course_router_black_66alpha;

        public static final int orange_bar_chart = com.huawei.smarthome.hilinkapi.R.color.orange_bar_chart;

        public static final int parent_control_add_bg = com.huawei.smarthome.hilinkapi.R.color.parent_control_add_bg;

        public static final int parent_ctrl_btm_bg = com.huawei.smarthome.hilinkapi.R.color.parent_ctrl_btm_bg;

        public static final int parent_ctrl_model_time_txt_color = com.huawei.smarthome.hilinkapi.R.color.parent_ctrl_model_time_txt_color;

        public static final int parent_ctrl_model_time_txt_sel = com.huawei.smarthome.hilinkapi.R.color.parent_ctrl_model_time_txt_sel;

        public static final int parent_ctrl_model_time_txt_sel2 = com.huawei.smarthome.hilinkapi.R.color.parent_ctrl_model_time_txt_sel2;

        public static final int parent_ctrl_time_pri_txt_color_1 = com.huawei.smarthome.hilinkapi.R.color.parent_ctrl_time_pri_txt_color_1;

        public static final int plugin_qos_20alpha_handcheck = com.huawei.smarthome.hilinkapi.R.color.plugin_qos_20alpha_handcheck;

        public static final int router_color_air_check_bg_circle = com.huawei.smarthome.hilinkapi.R.color.router_color_air_check_bg_circle;

        public static final int router_color_unclickable_black_text = com.huawei.smarthome.hilinkapi.R.color.router_color_unclickable_black_text;

        public static final int router_text_100alpha_100alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_100alpha_100alpha;

        public static final int router_text_60alpha_50alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_60alpha_50alpha;

        public static final int router_text_color_50alpha_3_1a = com.huawei.smarthome.hilinkapi.R.color.router_text_color_50alpha_3_1a;

        public static final int router_black_100alpha_90alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_100alpha_90alpha;

        public static final int router_black_70alpha_50alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_70alpha_50alpha;

        public static final int router_black_75alpha_40alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_75alpha_40alpha;

        public static final int router_text_85alpha_85alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_85alpha_85alpha;

        public static final int router_gray_100alpha_3_85_50alpha = com.huawei.smarthome.hilinkapi.R.color.router_gray_100alpha_3_85_50alpha;

        public static final int router_color_3_1a_dark_6_f = com.huawei.smarthome.hilinkapi.R.color.router_color_3_1a_dark_6_f;

        public static final int qos_setting_speed_color = com.huawei.smarthome.hilinkapi.R.color.qos_setting_speed_color;

        public static final int router_background_ffffff = com.huawei.smarthome.hilinkapi.R.color.router_background_ffffff;

        public static final int router_color_black_60_dark_60 = com.huawei.smarthome.hilinkapi.R.color.router_color_black_60_dark_60;

        public static final int router_black_20alpha_100alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_20alpha_100alpha;

        public static final int router_color_f2alpha_3_f2 = com.huawei.smarthome.hilinkapi.R.color.router_color_f2alpha_3_f2;

        public static final int router_black_70alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_70alpha;

        public static final int router_black_15alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_15alpha;

        public static final int router_text_color_3_1a_50alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_color_3_1a_50alpha;

        public static final int router_toast_new_bg = com.huawei.smarthome.hilinkapi.R.color.router_toast_new_bg;

        public static final int red_100alpha = com.huawei.smarthome.hilinkapi.R.color.red_100alpha;

        public static final int router_color_3_f0 = com.huawei.smarthome.hilinkapi.R.color.router_color_3_f0;

        public static final int router_black_100alpha_65alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_100alpha_65alpha;

        public static final int router_color_45alpha_black = com.huawei.smarthome.hilinkapi.R.color.router_color_45alpha_black;

        public static final int router_color_75alpha_black = com.huawei.smarthome.hilinkapi.R.color.router_color_75alpha_black;

        public static final int primary_text_default_material_light = com.huawei.smarthome.hilinkapi.R.color.primary_text_default_material_light;

        public static final int router_color_3_fc = com.huawei.smarthome.hilinkapi.R.color.router_color_3_fc;

        public static final int router_color_3_f5 = com.huawei.smarthome.hilinkapi.R.color.router_color_3_f5;

        public static final int router_color_3_f6 = com.huawei.smarthome.hilinkapi.R.color.router_color_3_f6;

        public static final int router_color_60alpha_3_1a = com.huawei.smarthome.hilinkapi.R.color.router_color_60alpha_3_1a;

        public static final int router_color_fcebe9 = com.huawei.smarthome.hilinkapi.R.color.router_color_fcebe9;

        public static final int router_black_60alpha_3_1a_100alpha_3_85 = com.huawei.smarthome.hilinkapi.R.color.router_black_60alpha_3_1a_100alpha_3_85;

        public static final int red_bar_chart = com.huawei.smarthome.hilinkapi.R.color.red_bar_chart;

        public static final int router_color_3_f2 = com.huawei.smarthome.hilinkapi.R.color.router_color_3_f2;

        public static final int router_button_20alpha_30alpha = com.huawei.smarthome.hilinkapi.R.color.router_button_20alpha_30alpha;

        public static final int router_text_color_green = com.huawei.smarthome.hilinkapi.R.color.router_text_color_green;

        public static final int router_text_100alpha_90alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_100alpha_90alpha;

        public static final int router_toast_new_color = com.huawei.smarthome.hilinkapi.R.color.router_toast_new_color;

        public static final int poor = com.huawei.smarthome.hilinkapi.R.color.poor;

        public static final int router_activity_card_background = com.huawei.smarthome.hilinkapi.R.color.router_activity_card_background;

        public static final int router_black_12sp_85alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_12sp_85alpha;

        public static final int router_black_50alpha_100alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_50alpha_100alpha;

        public static final int router_color_3_f9 = com.huawei.smarthome.hilinkapi.R.color.router_color_3_f9;

        public static final int router_text_color_black_50alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_color_black_50alpha;

        public static final int router_text_hint_color = com.huawei.smarthome.hilinkapi.R.color.router_text_hint_color;

        public static final int router_title_text_color_white = com.huawei.smarthome.hilinkapi.R.color.router_title_text_color_white;

        public static final int router_white_100alpha_6f_100alpha_3_26 = com.huawei.smarthome.hilinkapi.R.color.router_white_100alpha_6f_100alpha_3_26;

        public static final int router_white_text = com.huawei.smarthome.hilinkapi.R.color.router_white_text;

        public static final int router_wifi_test_for_guide_background = com.huawei.smarthome.hilinkapi.R.color.router_wifi_test_for_guide_background;

        public static final int router_wifi_test_result_background = com.huawei.smarthome.hilinkapi.R.color.router_wifi_test_result_background;

        public static final int scene_name_hint_color = com.huawei.smarthome.hilinkapi.R.color.scene_name_hint_color;

        public static final int scene_temp_color = com.huawei.smarthome.hilinkapi.R.color.scene_temp_color;

        public static final int smart_qos_background = com.huawei.smarthome.hilinkapi.R.color.smart_qos_background;

        public static final int smart_qos_item_disable_circle_bg_color = com.huawei.smarthome.hilinkapi.R.color.smart_qos_item_disable_circle_bg_color;

        public static final int smart_qos_item_enable_circle_bg_color = com.huawei.smarthome.hilinkapi.R.color.smart_qos_item_enable_circle_bg_color;

        public static final int smart_qos_tab_blue_color = com.huawei.smarthome.hilinkapi.R.color.smart_qos_tab_blue_color;

        public static final int smart_qos_top_area_background = com.huawei.smarthome.hilinkapi.R.color.smart_qos_top_area_background;

        public static final int startup_title_background = com.huawei.smarthome.hilinkapi.R.color.startup_title_background;

        public static final int storage_progress_color = com.huawei.smarthome.hilinkapi.R.color.storage_progress_color;

        public static final int storage_ring_background = com.huawei.smarthome.hilinkapi.R.color.storage_ring_background;

        public static final int storage_text_color = com.huawei.smarthome.hilinkapi.R.color.storage_text_color;

        public static final int ten_percent_opacity_black = com.huawei.smarthome.hilinkapi.R.color.ten_percent_opacity_black;

        public static final int text_black_1A = com.huawei.smarthome.hilinkapi.R.color.text_black_1A;

        public static final int text_color_next_btn = com.huawei.smarthome.hilinkapi.R.color.text_color_next_btn;

        public static final int text_gray_emui = com.huawei.smarthome.hilinkapi.R.color.text_gray_emui;

        public static final int textview_singer = com.huawei.smarthome.hilinkapi.R.color.textview_singer;

        public static final int transparent = com.huawei.smarthome.hilinkapi.R.color.transparent;

        public static final int upgrade_fail_text = com.huawei.smarthome.hilinkapi.R.color.upgrade_fail_text;

        public static final int upsdk_blue_text_007dff = com.huawei.smarthome.hilinkapi.R.color.upsdk_blue_text_007dff;

        public static final int upsdk_category_button_select_pressed = com.huawei.smarthome.hilinkapi.R.color.upsdk_category_button_select_pressed;

        public static final int upsdk_white = com.huawei.smarthome.hilinkapi.R.color.upsdk_white;

        public static final int warning_back_ground_color = com.huawei.smarthome.hilinkapi.R.color.warning_back_ground_color;

        public static final int white = com.huawei.smarthome.hilinkapi.R.color.white;

        public static final int white_100 = com.huawei.smarthome.hilinkapi.R.color.white_100;

        public static final int white_10alpha = com.huawei.smarthome.hilinkapi.R.color.white_10alpha;

        public static final int white_20alpha = com.huawei.smarthome.hilinkapi.R.color.white_20alpha;

        public static final int white_30alpha = com.huawei.smarthome.hilinkapi.R.color.white_30alpha;

        public static final int white_50alpha = com.huawei.smarthome.hilinkapi.R.color.white_50alpha;

        public static final int white_60alpha = com.huawei.smarthome.hilinkapi.R.color.white_60alpha;

        public static final int white_70 = com.huawei.smarthome.hilinkapi.R.color.white_70;

        public static final int white_70alpha = com.huawei.smarthome.hilinkapi.R.color.white_70alpha;

        public static final int white_80alpha = com.huawei.smarthome.hilinkapi.R.color.white_80alpha;

        public static final int white_85alpha = com.huawei.smarthome.hilinkapi.R.color.white_85alpha;

        public static final int white_90alpha = com.huawei.smarthome.hilinkapi.R.color.white_90alpha;

        public static final int wifi_mode_bg_blue = com.huawei.smarthome.hilinkapi.R.color.wifi_mode_bg_blue;

        public static final int wifi_signal_weak_alert = com.huawei.smarthome.hilinkapi.R.color.wifi_signal_weak_alert;

        public static final int wifi_signal_weak_alert_bg = com.huawei.smarthome.hilinkapi.R.color.wifi_signal_weak_alert_bg;

        public static final int wifi_test_dashboard_arc = com.huawei.smarthome.hilinkapi.R.color.wifi_test_dashboard_arc;

        public static final int wifi_test_dashboard_dialog = com.huawei.smarthome.hilinkapi.R.color.wifi_test_dashboard_dialog;

        public static final int wifi_test_dashboard_start_point = com.huawei.smarthome.hilinkapi.R.color.wifi_test_dashboard_start_point;

        public static final int wifi_test_dashboard_text_black = com.huawei.smarthome.hilinkapi.R.color.wifi_test_dashboard_text_black;

        public static final int wifi_test_dashboard_text_gray = com.huawei.smarthome.hilinkapi.R.color.wifi_test_dashboard_text_gray;

        public static final int wifi_test_speed_info_background = com.huawei.smarthome.hilinkapi.R.color.wifi_test_speed_info_background;

        public static final int wifi_test_title_color = com.huawei.smarthome.hilinkapi.R.color.wifi_test_title_color;
    }

    public static final class attr
    {
        public static final int ControlItemValueTwo = com.huawei.smarthome.hilinkapi.R.attr.ControlItemValueTwo;

        public static final int addBackground = com.huawei.smarthome.hilinkapi.R.attr.addBackground;

        public static final int addIcon = com.huawei.smarthome.hilinkapi.R.attr.addIcon;

        public static final int addMethod = com.huawei.smarthome.hilinkapi.R.attr.addMethod;

        public static final int addRightSpace = com.huawei.smarthome.hilinkapi.R.attr.addRightSpace;

        public static final int addText = com.huawei.smarthome.hilinkapi.R.attr.addText;

        public static final int additionalItemHeight = com.huawei.smarthome.hilinkapi.R.attr.additionalItemHeight;

        public static final int animationType = com.huawei.smarthome.hilinkapi.R.attr.animationType;

        public static final int arrowHeight = com.huawei.smarthome.hilinkapi.R.attr.arrowHeight;

        public static final int arrowWidth = com.huawei.smarthome.hilinkapi.R.attr.arrowWidth;

        public static final int auto_play = com.huawei.smarthome.hilinkapi.R.attr.auto_play;

        public static final int axis_color = com.huawei.smarthome.hilinkapi.R.attr.axis_color;

        public static final int axis_width = com.huawei.smarthome.hilinkapi.R.attr.axis_width;

        public static final int backBackground = com.huawei.smarthome.hilinkapi.R.attr.backBackground;

        public static final int backIcon = com.huawei.smarthome.hilinkapi.R.attr.backIcon;

        public static final int backLeftSpace = com.huawei.smarthome.hilinkapi.R.attr.backLeftSpace;

        public static final int backMethod = com.huawei.smarthome.hilinkapi.R.attr.backMethod;

        public static final int backText = com.huawei.smarthome.hilinkapi.R.attr.backText;

        public static final int back_content_descriptor = com.huawei.smarthome.hilinkapi.R.attr.back_content_descriptor;

        public static final int behindOffset = com.huawei.smarthome.hilinkapi.R.attr.behindOffset;

        public static final int behindScrollScale = com.huawei.smarthome.hilinkapi.R.attr.behindScrollScale;

        public static final int behindWidth = com.huawei.smarthome.hilinkapi.R.attr.behindWidth;

        public static final int bg = com.huawei.smarthome.hilinkapi.R.attr.bg;

        public static final int bigValue = com.huawei.smarthome.hilinkapi.R.attr.bigValue;

        public static final int border_color = com.huawei.smarthome.hilinkapi.R.attr.border_color;

        public static final int border_width = com.huawei.smarthome.hilinkapi.R.attr.border_width;

        public static final int bottomLineVisible = com.huawei.smarthome.hilinkapi.R.attr.bottomLineVisible;

        public static final int btnHeight = com.huawei.smarthome.hilinkapi.R.attr.btnHeight;

        public static final int btnmargin = com.huawei.smarthome.hilinkapi.R.attr.btnmargin;

        public static final int btnpading = com.huawei.smarthome.hilinkapi.R.attr.btnpading;

        public static final int buttonText = com.huawei.smarthome.hilinkapi.R.attr.buttonText;

        public static final int buttonTextColor = com.huawei.smarthome.hilinkapi.R.attr.buttonTextColor;

        public static final int buttonTextSize = com.huawei.smarthome.hilinkapi.R.attr.buttonTextSize;

        public static final int center_color = com.huawei.smarthome.hilinkapi.R.attr.center_color;

        public static final int center_radius = com.huawei.smarthome.hilinkapi.R.attr.center_radius;

        public static final int chart_color = com.huawei.smarthome.hilinkapi.R.attr.chart_color;

        public static final int childViewMarginBottom = com.huawei.smarthome.hilinkapi.R.attr.childViewMarginBottom;

        public static final int childViewMarginEachOther = com.huawei.smarthome.hilinkapi.R.attr.childViewMarginEachOther;

        public static final int childViewMarginTop = com.huawei.smarthome.hilinkapi.R.attr.childViewMarginTop;

        public static final int circleBackgroundColor = com.huawei.smarthome.hilinkapi.R.attr.circleBackgroundColor;

        public static final int circleProgressRadus = com.huawei.smarthome.hilinkapi.R.attr.circleProgressRadus;

        public static final int circleWidth = com.huawei.smarthome.hilinkapi.R.attr.circleWidth;

        public static final int circle_radius = com.huawei.smarthome.hilinkapi.R.attr.circle_radius;

        public static final int civ_border_color = com.huawei.smarthome.hilinkapi.R.attr.civ_border_color;

        public static final int civ_border_overlay = com.huawei.smarthome.hilinkapi.R.attr.civ_border_overlay;

        public static final int civ_border_width = com.huawei.smarthome.hilinkapi.R.attr.civ_border_width;

        public static final int civ_fill_color = com.huawei.smarthome.hilinkapi.R.attr.civ_fill_color;

        public static final int colorProgress = com.huawei.smarthome.hilinkapi.R.attr.colorProgress;

        public static final int colorSecondProgress = com.huawei.smarthome.hilinkapi.R.attr.colorSecondProgress;

        public static final int color_center_halo_radius = com.huawei.smarthome.hilinkapi.R.attr.color_center_halo_radius;

        public static final int color_center_radius = com.huawei.smarthome.hilinkapi.R.attr.color_center_radius;

        public static final int color_pointer_halo_radius = com.huawei.smarthome.hilinkapi.R.attr.color_pointer_halo_radius;

        public static final int color_pointer_radius = com.huawei.smarthome.hilinkapi.R.attr.color_pointer_radius;

        public static final int color_wheel_halo_radius = com.huawei.smarthome.hilinkapi.R.attr.color_wheel_halo_radius;

        public static final int color_wheel_halo_thickness = com.huawei.smarthome.hilinkapi.R.attr.color_wheel_halo_thickness;

        public static final int color_wheel_radius = com.huawei.smarthome.hilinkapi.R.attr.color_wheel_radius;

        public static final int color_wheel_thickness = com.huawei.smarthome.hilinkapi.R.attr.color_wheel_thickness;

        public static final int column = com.huawei.smarthome.hilinkapi.R.attr.column;

        public static final int common_ui_SwipeBackLayoutStyle = com.huawei.smarthome.hilinkapi.R.attr.common_ui_SwipeBackLayoutStyle;

        public static final int contentView = com.huawei.smarthome.hilinkapi.R.attr.contentView;

        public static final int corner_radius = com.huawei.smarthome.hilinkapi.R.attr.corner_radius;

        public static final int cumstomBackground = com.huawei.smarthome.hilinkapi.R.attr.cumstomBackground;

        public static final int customBackVisible = com.huawei.smarthome.hilinkapi.R.attr.customBackVisible;

        public static final int customTitleColor = com.huawei.smarthome.hilinkapi.R.attr.customTitleColor;

        public static final int customTitleSize = com.huawei.smarthome.hilinkapi.R.attr.customTitleSize;

        public static final int customTitleText = com.huawei.smarthome.hilinkapi.R.attr.customTitleText;

        public static final int deviceBackground = com.huawei.smarthome.hilinkapi.R.attr.deviceBackground;

        public static final int deviceSupportText = com.huawei.smarthome.hilinkapi.R.attr.deviceSupportText;

        public static final int edge_flag = com.huawei.smarthome.hilinkapi.R.attr.edge_flag;

        public static final int edge_size = com.huawei.smarthome.hilinkapi.R.attr.edge_size;

        public static final int equal = com.huawei.smarthome.hilinkapi.R.attr.equal;

        public static final int fadeDegree = com.huawei.smarthome.hilinkapi.R.attr.fadeDegree;

        public static final int fadeDelay = com.huawei.smarthome.hilinkapi.R.attr.fadeDelay;

        public static final int fadeEnabled = com.huawei.smarthome.hilinkapi.R.attr.fadeEnabled;

        public static final int fadeLength = com.huawei.smarthome.hilinkapi.R.attr.fadeLength;

        public static final int fades = com.huawei.smarthome.hilinkapi.R.attr.fades;

        public static final int fifth_circle_radius = com.huawei.smarthome.hilinkapi.R.attr.fifth_circle_radius;

        public static final int filledColor = com.huawei.smarthome.hilinkapi.R.attr.filledColor;

        public static final int first_circle_radius = com.huawei.smarthome.hilinkapi.R.attr.first_circle_radius;

        public static final int fontSize = com.huawei.smarthome.hilinkapi.R.attr.fontSize;

        public static final int fourth_circle_radius = com.huawei.smarthome.hilinkapi.R.attr.fourth_circle_radius;

        public static final int gallery_padding_bottom = com.huawei.smarthome.hilinkapi.R.attr.gallery_padding_bottom;

        public static final int gallery_padding_left = com.huawei.smarthome.hilinkapi.R.attr.gallery_padding_left;

        public static final int gallery_padding_right = com.huawei.smarthome.hilinkapi.R.attr.gallery_padding_right;

        public static final int gallery_padding_top = com.huawei.smarthome.hilinkapi.R.attr.gallery_padding_top;

        public static final int gallery_scale_rate = com.huawei.smarthome.hilinkapi.R.attr.gallery_scale_rate;

        public static final int gallery_view_pager_margin = com.huawei.smarthome.hilinkapi.R.attr.gallery_view_pager_margin;

        public static final int gloableBackground = com.huawei.smarthome.hilinkapi.R.attr.gloableBackground;

        public static final int hasRule = com.huawei.smarthome.hilinkapi.R.attr.hasRule;

        public static final int hasRuleDec = com.huawei.smarthome.hilinkapi.R.attr.hasRuleDec;

        public static final int hasText = com.huawei.smarthome.hilinkapi.R.attr.hasText;

        public static final int headerView = com.huawei.smarthome.hilinkapi.R.attr.headerView;

        public static final int horizonalProgressHeight = com.huawei.smarthome.hilinkapi.R.attr.horizonalProgressHeight;

        public static final int hwAutoSizeMinTextSize = com.huawei.smarthome.hilinkapi.R.attr.hwAutoSizeMinTextSize;

        public static final int hwAutoSizeStepGranularity = com.huawei.smarthome.hilinkapi.R.attr.hwAutoSizeStepGranularity;

        public static final int hwid_button_theme = com.huawei.smarthome.hilinkapi.R.attr.hwid_button_theme;

        public static final int hwid_color_policy = com.huawei.smarthome.hilinkapi.R.attr.hwid_color_policy;

        public static final int hwid_corner_radius = com.huawei.smarthome.hilinkapi.R.attr.hwid_corner_radius;

        public static final int id = com.huawei.smarthome.hilinkapi.R.attr.id;

        public static final int imageBig = com.huawei.smarthome.hilinkapi.R.attr.imageBig;

        public static final int imageLow = com.huawei.smarthome.hilinkapi.R.attr.imageLow;

        public static final int imageheight = com.huawei.smarthome.hilinkapi.R.attr.imageheight;

        public static final int imagewidth = com.huawei.smarthome.hilinkapi.R.attr.imagewidth;

        public static final int inColor = com.huawei.smarthome.hilinkapi.R.attr.inColor;

        public static final int inflatedId = com.huawei.smarthome.hilinkapi.R.attr.inflatedId;

        public static final int interval = com.huawei.smarthome.hilinkapi.R.attr.interval;

        public static final int isAddTitleRightMargin = com.huawei.smarthome.hilinkapi.R.attr.isAddTitleRightMargin;

        public static final int isHeaderParallax = com.huawei.smarthome.hilinkapi.R.attr.isHeaderParallax;

        public static final int isImageAlone = com.huawei.smarthome.hilinkapi.R.attr.isImageAlone;

        public static final int isNewVersion = com.huawei.smarthome.hilinkapi.R.attr.isNewVersion;

        public static final int isScroll = com.huawei.smarthome.hilinkapi.R.attr.isScroll;

        public static final int itemValueColorTwo = com.huawei.smarthome.hilinkapi.R.attr.itemValueColorTwo;

        public static final int itemValueSizeTwo = com.huawei.smarthome.hilinkapi.R.attr.itemValueSizeTwo;

        public static final int largeRadius = com.huawei.smarthome.hilinkapi.R.attr.largeRadius;

        public static final int linePaintStrokeWidth = com.huawei.smarthome.hilinkapi.R.attr.linePaintStrokeWidth;

        public static final int lineSlideHeight = com.huawei.smarthome.hilinkapi.R.attr.lineSlideHeight;

        public static final int lineThumbDrawable = com.huawei.smarthome.hilinkapi.R.attr.lineThumbDrawable;

        public static final int lineThumbRadius = com.huawei.smarthome.hilinkapi.R.attr.lineThumbRadius;

        public static final int marginLeft = com.huawei.smarthome.hilinkapi.R.attr.marginLeft;

        public static final int marginTopAndBottom = com.huawei.smarthome.hilinkapi.R.attr.marginTopAndBottom;

        public static final int max = com.huawei.smarthome.hilinkapi.R.attr.max;

        public static final int menuBackground = com.huawei.smarthome.hilinkapi.R.attr.menuBackground;

        public static final int menuIcon = com.huawei.smarthome.hilinkapi.R.attr.menuIcon;

        public static final int menuMethod = com.huawei.smarthome.hilinkapi.R.attr.menuMethod;

        public static final int menuRightSpace = com.huawei.smarthome.hilinkapi.R.attr.menuRightSpace;

        public static final int menuText = com.huawei.smarthome.hilinkapi.R.attr.menuText;

        public static final int menuVisible = com.huawei.smarthome.hilinkapi.R.attr.menuVisible;

        public static final int menu_content_descriptor = com.huawei.smarthome.hilinkapi.R.attr.menu_content_descriptor;

        public static final int menutextSize = com.huawei.smarthome.hilinkapi.R.attr.menutextSize;

        public static final int mode = com.huawei.smarthome.hilinkapi.R.attr.mode;

        public static final int module_bg_color = com.huawei.smarthome.hilinkapi.R.attr.module_bg_color;

        public static final int module_icon = com.huawei.smarthome.hilinkapi.R.attr.module_icon;

        public static final int module_installed = com.huawei.smarthome.hilinkapi.R.attr.module_installed;

        public static final int module_name = com.huawei.smarthome.hilinkapi.R.attr.module_name;

        public static final int mutate_background = com.huawei.smarthome.hilinkapi.R.attr.mutate_background;

        public static final int mvAnimDuration = com.huawei.smarthome.hilinkapi.R.attr.mvAnimDuration;

        public static final int mvInterval = com.huawei.smarthome.hilinkapi.R.attr.mvInterval;

        public static final int mvTextColor = com.huawei.smarthome.hilinkapi.R.attr.mvTextColor;

        public static final int mvTextSize = com.huawei.smarthome.hilinkapi.R.attr.mvTextSize;

        public static final int normalItemsTextSize = com.huawei.smarthome.hilinkapi.R.attr.normalItemsTextSize;

        public static final int outColor = com.huawei.smarthome.hilinkapi.R.attr.outColor;

        public static final int oval = com.huawei.smarthome.hilinkapi.R.attr.oval;

        public static final int overrideLayoutParams = com.huawei.smarthome.hilinkapi.R.attr.overrideLayoutParams;

        public static final int polyline_color = com.huawei.smarthome.hilinkapi.R.attr.polyline_color;

        public static final int progressWidth = com.huawei.smarthome.hilinkapi.R.attr.progressWidth;

        public static final int ptrAdapterViewBackground = com.huawei.smarthome.hilinkapi.R.attr.ptrAdapterViewBackground;

        public static final int ptrAnimationStyle = com.huawei.smarthome.hilinkapi.R.attr.ptrAnimationStyle;

        public static final int ptrDrawable = com.huawei.smarthome.hilinkapi.R.attr.ptrDrawable;

        public static final int ptrDrawableBottom = com.huawei.smarthome.hilinkapi.R.attr.ptrDrawableBottom;

        public static final int ptrDrawableEnd = com.huawei.smarthome.hilinkapi.R.attr.ptrDrawableEnd;

        public static final int ptrDrawableStart = com.huawei.smarthome.hilinkapi.R.attr.ptrDrawableStart;

        public static final int ptrDrawableTop = com.huawei.smarthome.hilinkapi.R.attr.ptrDrawableTop;

        public static final int ptrHeaderBackground = com.huawei.smarthome.hilinkapi.R.attr.ptrHeaderBackground;

        public static final int ptrHeaderSubTextColor = com.huawei.smarthome.hilinkapi.R.attr.ptrHeaderSubTextColor;

        public static final int ptrHeaderTextAppearance = com.huawei.smarthome.hilinkapi.R.attr.ptrHeaderTextAppearance;

        public static final int ptrHeaderTextColor = com.huawei.smarthome.hilinkapi.R.attr.ptrHeaderTextColor;

        public static final int topDrawable = com.huawei.smarthome.hilinkapi.R.attr.topDrawable;

        public static final int shadowDrawable = com.huawei.smarthome.hilinkapi.R.attr.shadowDrawable;

        public static final int shadowWidth = com.huawei.smarthome.hilinkapi.R.attr.shadowWidth;

        public static final int selectorDrawable = com.huawei.smarthome.hilinkapi.R.attr.selectorDrawable;

        public static final int selectorEnabled = com.huawei.smarthome.hilinkapi.R.attr.selectorEnabled;

        public static final int style = com.huawei.smarthome.hilinkapi.R.attr.style;

        public static final int second_circle_radius = com.huawei.smarthome.hilinkapi.R.attr.second_circle_radius;

        public static final int third_circle_radius = com.huawei.smarthome.hilinkapi.R.attr.third_circle_radius;

        public static final int wave_color = com.huawei.smarthome.hilinkapi.R.attr.wave_color;

        public static final int wave_coreImageRadius = com.huawei.smarthome.hilinkapi.R.attr.wave_coreImageRadius;

        public static final int wave_width = com.huawei.smarthome.hilinkapi.R.attr.wave_width;

        public static final int roundColor = com.huawei.smarthome.hilinkapi.R.attr.roundColor;

        public static final int roundProgressColor = com.huawei.smarthome.hilinkapi.R.attr.roundProgressColor;

        public static final int roundAreaTextColor = com.huawei.smarthome.hilinkapi.R.attr.roundAreaTextColor;

        public static final int roundAreaTextSize = com.huawei.smarthome.hilinkapi.R.attr.roundAreaTextSize;

        public static final int textSize = com.huawei.smarthome.hilinkapi.R.attr.textSize;

        public static final int roundWidth = com.huawei.smarthome.hilinkapi.R.attr.roundWidth;

        public static final int roundAreaCircleRadius = com.huawei.smarthome.hilinkapi.R.attr.roundAreaCircleRadius;

        public static final int textIsDisplayable = com.huawei.smarthome.hilinkapi.R.attr.textIsDisplayable;

        public static final int textProgressSize = com.huawei.smarthome.hilinkapi.R.attr.textProgressSize;

        public static final int slideTextSize = com.huawei.smarthome.hilinkapi.R.attr.slideTextSize;

        public static final int selectedItemTextSize = com.huawei.smarthome.hilinkapi.R.attr.selectedItemTextSize;

        public static final int selectedColor = com.huawei.smarthome.hilinkapi.R.attr.selectedColor;

        public static final int slideTextColor = com.huawei.smarthome.hilinkapi.R.attr.slideTextColor;

        public static final int radius = com.huawei.smarthome.hilinkapi.R.attr.radius;

        public static final int smallRadius = com.huawei.smarthome.hilinkapi.R.attr.smallRadius;

        public static final int smallValue = com.huawei.smarthome.hilinkapi.R.attr.smallValue;

        public static final int unit = com.huawei.smarthome.hilinkapi.R.attr.unit;

        public static final int textColor = com.huawei.smarthome.hilinkapi.R.attr.textColor;

        public static final int unitTextSize = com.huawei.smarthome.hilinkapi.R.attr.unitTextSize;

        public static final int viewBehind = com.huawei.smarthome.hilinkapi.R.attr.viewBehind;

        public static final int viewAbove = com.huawei.smarthome.hilinkapi.R.attr.viewAbove;

        public static final int touchModeAbove = com.huawei.smarthome.hilinkapi.R.attr.touchModeAbove;

        public static final int touchModeBehind = com.huawei.smarthome.hilinkapi.R.attr.touchModeBehind;

        public static final int ruleTextSize = com.huawei.smarthome.hilinkapi.R.attr.ruleTextSize;

        public static final int ruleLineHeight = com.huawei.smarthome.hilinkapi.R.attr.ruleLineHeight;

        public static final int titleWidth = com.huawei.smarthome.hilinkapi.R.attr.titleWidth;

        public static final int titleHeight = com.huawei.smarthome.hilinkapi.R.attr.titleHeight;

        public static final int ruleColor = com.huawei.smarthome.hilinkapi.R.attr.ruleColor;

        public static final int ruleTextColor = com.huawei.smarthome.hilinkapi.R.attr.ruleTextColor;

        public static final int ruleUnit = com.huawei.smarthome.hilinkapi.R.attr.ruleUnit;

        public static final int selectEnable = com.huawei.smarthome.hilinkapi.R.attr.selectEnable;

        public static final int shadow_left = com.huawei.smarthome.hilinkapi.R.attr.shadow_left;

        public static final int shadow_right = com.huawei.smarthome.hilinkapi.R.attr.shadow_right;

        public static final int shadow_bottom = com.huawei.smarthome.hilinkapi.R.attr.shadow_bottom;

        public static final int showText = com.huawei.smarthome.hilinkapi.R.attr.showText;

        public static final int singleChoiceItemLayout = com.huawei.smarthome.hilinkapi.R.attr.singleChoiceItemLayout;

        public static final int ptrRefreshableViewBackground = com.huawei.smarthome.hilinkapi.R.attr.ptrRefreshableViewBackground;

        public static final int ptrMode = com.huawei.smarthome.hilinkapi.R.attr.ptrMode;

        public static final int ptrShowIndicator = com.huawei.smarthome.hilinkapi.R.attr.ptrShowIndicator;

        public static final int ptrOverScroll = com.huawei.smarthome.hilinkapi.R.attr.ptrOverScroll;

        public static final int ptrSubHeaderTextAppearance = com.huawei.smarthome.hilinkapi.R.attr.ptrSubHeaderTextAppearance;

        public static final int ptrScrollingWhileRefreshingEnabled = com.huawei.smarthome.hilinkapi.R.attr.ptrScrollingWhileRefreshingEnabled;

        public static final int ptrListViewExtrasEnabled = com.huawei.smarthome.hilinkapi.R.attr.ptrListViewExtrasEnabled;

        public static final int ptrRotateDrawableWhilePulling = com.huawei.smarthome.hilinkapi.R.attr.ptrRotateDrawableWhilePulling;

        public static final int zoomView = com.huawei.smarthome.hilinkapi.R.attr.zoomView;

        public static final int scaling = com.huawei.smarthome.hilinkapi.R.attr.scaling;

        public static final int small = com.huawei.smarthome.hilinkapi.R.attr.small;

        public static final int text_color = com.huawei.smarthome.hilinkapi.R.attr.text_color;

        public static final int text_size = com.huawei.smarthome.hilinkapi.R.attr.text_size;

        public static final int ttf_name = com.huawei.smarthome.hilinkapi.R.attr.ttf_name;

        public static final int secMenuIcon = com.huawei.smarthome.hilinkapi.R.attr.secMenuIcon;

        public static final int secMenuBackground = com.huawei.smarthome.hilinkapi.R.attr.secMenuBackground;

        public static final int secMenuVisible = com.huawei.smarthome.hilinkapi.R.attr.secMenuVisible;

        public static final int secMenuMethod = com.huawei.smarthome.hilinkapi.R.attr.secMenuMethod;

        public static final int secmenu_content_descriptor = com.huawei.smarthome.hilinkapi.R.attr.secmenu_content_descriptor;
    }

    public static final class bool
    {
        public static final int ga_autoActivityTracking = com.huawei.smarthome.hilinkapi.R.bool.ga_autoActivityTracking;

        public static final int ga_dryRun = com.huawei.smarthome.hilinkapi.R.bool.ga_dryRun;

        public static final int ga_optOut = com.huawei.smarthome.hilinkapi.R.bool.ga_optOut;

        public static final int ga_reportUncaughtExceptions = com.huawei.smarthome.hilinkapi.R.bool.ga_reportUncaughtExceptions;
    }

    public static final class array
    {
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

        public static final int net_modes = com.huawei.smarthome.hilinkapi.R.array.net_modes;

        public static final int net_works = com.huawei.smarthome.hilinkapi.R.array.net_works;

        public static final int network_ipv4_ipv6 = com.huawei.smarthome.hilinkapi.R.array.network_ipv4_ipv6;

        public static final int security_array = com.huawei.smarthome.hilinkapi.R.array.security_array;

        public static final int statistics_traffic_count_revolution = com.huawei.smarthome.hilinkapi.R.array.statistics_traffic_count_revolution;

        public static final int wifiuser_device_type_array = com.huawei.smarthome.hilinkapi.R.array.wifiuser_device_type_array;

        public static final int wifiuser_name_array = com.huawei.smarthome.hilinkapi.R.array.wifiuser_name_array;

        public static final int IDS_mbb_file_transfer_first_answer_item_count = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_first_answer_item_count;

        public static final int IDS_mbb_file_transfer_questions = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_questions;

        public static final int IDS_mbb_file_transfer_answers = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_answers;

        public static final int IDS_mbb_file_transfer_answer0_titles = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_answer0_titles;

        public static final int IDS_mbb_file_transfer_answer0_content_list = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_answer0_content_list;

        public static final int smart_qos_social_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_social_app_name_list;

        public static final int smart_qos_video_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_video_app_name_list;

        public static final int smart_qos_shopping_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_shopping_app_name_list;

        public static final int smart_qos_news_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_news_name_list;

        public static final int smart_qos_live_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_live_app_name_list;

        public static final int smart_qos_work_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_work_app_name_list;

        public static final int smart_qos_social_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_social_app_id_list;

        public static final int smart_qos_video_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_video_app_id_list;

        public static final int smart_qos_shopping_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_shopping_app_id_list;

        public static final int smart_qos_news_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_news_id_list;

        public static final int smart_qos_live_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_live_app_id_list;

        public static final int smart_qos_work_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_work_app_id_list;

        public static final int online_course_list = com.huawei.smarthome.hilinkapi.R.array.online_course_list;

        public static final int online_course_id_list = com.huawei.smarthome.hilinkapi.R.array.online_course_id_list;

        public static final int online_course_real_provider_name_list = com.huawei.smarthome.hilinkapi.R.array.online_course_real_provider_name_list;

        public static final int online_course_provider_list = com.huawei.smarthome.hilinkapi.R.array.online_course_provider_list;

        public static final int other_game_list = com.huawei.smarthome.hilinkapi.R.array.other_game_list;

        public static final int main_game_list = com.huawei.smarthome.hilinkapi.R.array.main_game_list;

        public static final int child_install_list = com.huawei.smarthome.hilinkapi.R.array.child_install_list;

        public static final int child_install_id_list = com.huawei.smarthome.hilinkapi.R.array.child_install_id_list;

        public static final int child_social_list = com.huawei.smarthome.hilinkapi.R.array.child_social_list;

        public static final int child_social_id_list = com.huawei.smarthome.hilinkapi.R.array.child_social_id_list;

        public static final int child_video_hot_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_hot_app_list;

        public static final int child_video_hot_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_hot_app_id_list;

        public static final int child_video_byte_dance_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_byte_dance_app_list;

        public static final int child_video_byte_dance_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_byte_dance_app_id_list;

        public static final int child_video_tengxun_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_tengxun_app_list;

        public static final int child_video_tengxun_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_tengxun_app_id_list;

        public static final int child_video_baidu_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_baidu_app_list;

        public static final int child_video_baidu_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_baidu_app_id_list;

        public static final int child_video_other_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_other_app_list;

        public static final int child_video_other_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_other_app_id_list;

        public static final int child_video_only_discern_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_only_discern_app_list;

        public static final int child_video_only_discern_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_only_discern_app_id_list;

        public static final int child_game_hot_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_hot_app_list;

        public static final int child_game_hot_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_hot_app_id_list;

        public static final int child_game_wangyi_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_wangyi_app_list;

        public static final int child_game_wangyi_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_wangyi_app_id_list;

        public static final int child_game_tengxun_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_tengxun_app_list;

        public static final int child_game_tengxun_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_tengxun_app_id_list;

        public static final int child_game_other_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_other_app_list;

        public static final int child_game_other_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_other_app_id_list;

        public static final int child_pay_list = com.huawei.smarthome.hilinkapi.R.array.child_pay_list;

        public static final int child_pay_id_list = com.huawei.smarthome.hilinkapi.R.array.child_pay_id_list;

        public static final int child_shopping_list = com.huawei.smarthome.hilinkapi.R.array.child_shopping_list;

        public static final int child_shopping_id_list = com.huawei.smarthome.hilinkapi.R.array.child_shopping_id_list;

        public static final int child_news_list = com.huawei.smarthome.hilinkapi.R.array.child_news_list;

        public static final int child_news_id_list = com.huawei.smarthome.hilinkapi.R.array.child_news_id_list;

        public static final int child_study_list = com.huawei.smarthome.hilinkapi.R.array.child_study_list;

        public static final int child_study_id_list = com.huawei.smarthome.hilinkapi.R.array.child_study_id_list;

        public static final int child_other_list = com.huawei.smarthome.hilinkapi.R.array.child_other_list;

        public static final int child_other_id_list = com.huawei.smarthome.hilinkapi.R.array.child_other_id_list;

        public static final int mbb_child_install_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_install_list;

        public static final int mbb_child_install_id_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_install_id_list;

        public static final int mbb_child_game_other_app_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_game_other_app_list;

        public static final int mbb_child_game_other_app_id_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_game_other_app_id_list;
    }

    public static final class anim
    {
        public static final int close_exit = com.huawei.smarthome.hilinkapi.R.anim.close_exit;

        public static final int cycle_7 = com.huawei.smarthome.hilinkapi.R.anim.cycle_7;

        public static final int zoom_in = com.huawei.smarthome.hilinkapi.R.anim.zoom_in;

        public static final int zoom_out = com.huawei.smarthome.hilinkapi.R.anim.zoom_out;

        public static final int push_left_in = com.huawei.smarthome.hilinkapi.R.anim.push_left_in;

        public static final int push_right_out = com.huawei.smarthome.hilinkapi.R.anim.push_right_out;

        public static final int identify_tips_fade_in = com.huawei.smarthome.hilinkapi.R.anim.identify_tips_fade_in;

        public static final int slide_in_from_bottom = com.huawei.smarthome.hilinkapi.R.anim.slide_in_from_bottom;

        public static final int slide_out_to_bottom = com.huawei.smarthome.hilinkapi.R.anim.slide_out_to_bottom;

        public static final int act_anim_open_enter = com.huawei.smarthome.hilinkapi.R.anim.act_anim_open_enter;

        public static final int act_anim_close_exit = com.huawei.smarthome.hilinkapi.R.anim.act_anim_close_exit;

        public static final int shake = com.huawei.smarthome.hilinkapi.R.anim.shake;

        public static final int slide_in_from_top = com.huawei.smarthome.hilinkapi.R.anim.slide_in_from_top;

        public static final int slide_out_to_top = com.huawei.smarthome.hilinkapi.R.anim.slide_out_to_top;

        public static final int anim_marquee_in = com.huawei.smarthome.hilinkapi.R.anim.anim_marquee_in;

        public static final int anim_marquee_out = com.huawei.smarthome.hilinkapi.R.anim.anim_marquee_out;

        public static final int bottom_to_top_show = com.huawei.smarthome.hilinkapi.R.anim.bottom_to_top_show;

        public static final int bottom_to_top_hide = com.huawei.smarthome.hilinkapi.R.anim.bottom_to_top_hide;

        public static final int push_left_out = com.huawei.smarthome.hilinkapi.R.anim.push_left_out;

        public static final int push_right_in = com.huawei.smarthome.hilinkapi.R.anim.push_right_in;

        public static final int bsp_day_picker_slide_down = com.huawei.smarthome.hilinkapi.R.anim.bsp_day_picker_slide_down;

        public static final int bsp_day_picker_slide_up = com.huawei.smarthome.hilinkapi.R.anim.bsp_day_picker_slide_up;

        public static final int bsp_month_picker_slide_down = com.huawei.smarthome.hilinkapi.R.anim.bsp_month_picker_slide_down;

        public static final int bsp_month_picker_slide_up = com.huawei.smarthome.hilinkapi.R.anim.bsp_month_picker_slide_up;

        public static final int list_view_animation_set = com.huawei.smarthome.hilinkapi.R.anim.list_view_animation_set;

        public static final int list_view_layout_animation = com.huawei.smarthome.hilinkapi.R.anim.list_view_layout_animation;

        public static final int tips_show = com.huawei.smarthome.hilinkapi.R.anim.tips_show;

        public static final int tips_hide = com.huawei.smarthome.hilinkapi.R.anim.tips_hide;

        public static final int scan_hilink_device = com.huawei.smarthome.hilinkapi.R.anim.scan_hilink_device;

        public static final int scan_hilink_device_small = com.huawei.smarthome.hilinkapi.R.anim.scan_hilink_device_small;

        public static final int scanning = com.huawei.smarthome.hilinkapi.R.anim.scanning;

        public static final int smart_qos_anim_circle = com.huawei.smarthome.hilinkapi.R.anim.smart_qos_anim_circle;

        public static final int mbb_anim_progress = com.huawei.smarthome.hilinkapi.R.anim.mbb_anim_progress;

        public static final int upgrade_progress_anim = com.huawei.smarthome.hilinkapi.R.anim.upgrade_progress_anim;
    }

    public static final class layout
    {
        public static final int progress_dialog_hilink = com.huawei.smarthome.hilinkapi.R.layout.progress_dialog_hilink;

        public static final int select_security_layout = com.huawei.smarthome.hilinkapi.R.layout.select_security_layout;

        public static final int wifi_add_item = com.huawei.smarthome.hilinkapi.R.layout.wifi_add_item;

        public static final int wifi_connect = com.huawei.smarthome.hilinkapi.R.layout.wifi_connect;

        public static final int wifi_connect_dialog_layout = com.huawei.smarthome.hilinkapi.R.layout.wifi_connect_dialog_layout;

        public static final int wifi_list_item = com.huawei.smarthome.hilinkapi.R.layout.wifi_list_item;

        public static final int wifi_list_layout = com.huawei.smarthome.hilinkapi.R.layout.wifi_list_layout;
    }
}
