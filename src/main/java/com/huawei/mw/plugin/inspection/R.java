package com.huawei.mw.plugin.inspection;

// Nested holder classes for styleable and style constants, each value taken from the
// matching constant in the hilinkapi resource class.
public final class R {
    
    public static final class styleable {
    
        public static final int[] color_picker = com.huawei.smarthome.hilinkapi.R.styleable.color_picker;
    
        public static final int color_picker_center_color = com.huawei.smarthome.hilinkapi.R.styleable.color_picker_center_color;
    
        public static final int color_picker_center_radius = com.huawei.smarthome.hilinkapi.R.styleable.color_picker_center_radius;
    
        public static final int color_picker_circle_radius = com.huawei.smarthome.hilinkapi.R.styleable.color_picker_circle_radius;
    
        public static final int[] myMagicProgress = com.huawei.smarthome.hilinkapi.R.styleable.myMagicProgress;
    
        public static final int myMagicProgress_circleProgressRadus = com.huawei.smarthome.hilinkapi.R.styleable.myMagicProgress_circleProgressRadus;
    
        public static final int myMagicProgress_colorProgress = com.huawei.smarthome.hilinkapi.R.styleable.myMagicProgress_colorProgress;
    
        public static final int myMagicProgress_colorSecondProgress = com.huawei.smarthome.hilinkapi.R.styleable.myMagicProgress_colorSecondProgress;
    
        public static final int myMagicProgress_horizonalProgressHeight = com.huawei.smarthome.hilinkapi.R.styleable.myMagicProgress_horizonalProgressHeight;
    
        public static final int myMagicProgress_textProgressSize = com.huawei.smarthome.hilinkapi.R.styleable.myMagicProgress_textProgressSize;
    
        public static final int[] smallDeviceBottomControlBtn = com.huawei.smarthome.hilinkapi.R.styleable.smallDeviceBottomControlBtn;
    
        public static final int smallDeviceBottomControlBtn_small = com.huawei.smarthome.hilinkapi.R.styleable.smallDeviceBottomControlBtn_small;
    
        public static final int[] TwoSlideSeekBar = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar;
    
        public static final int TwoSlideSeekBar_bigValue = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_bigValue;
    
        public static final int TwoSlideSeekBar_equal = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_equal;
    
        public static final int TwoSlideSeekBar_hasRule = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_hasRule;
    
        public static final int TwoSlideSeekBar_hasRuleDec = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_hasRuleDec;
    
        public static final int TwoSlideSeekBar_hasText = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_hasText;
    
        public static final int TwoSlideSeekBar_imageBig = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_imageBig;
    
        public static final int TwoSlideSeekBar_imageLow = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_imageLow;
    
        public static final int TwoSlideSeekBar_imageheight = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_imageheight;
    
        public static final int TwoSlideSeekBar_imagewidth = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_imagewidth;
    
        public static final int TwoSlideSeekBar_inColor = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_inColor;
    
        public static final int TwoSlideSeekBar_isImageAlone = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_isImageAlone;
    
        public static final int TwoSlideSeekBar_lineSlideHeight = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_lineSlideHeight;
    
        public static final int TwoSlideSeekBar_outColor = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_outColor;
    
        public static final int TwoSlideSeekBar_ruleColor = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_ruleColor;
    
        public static final int TwoSlideSeekBar_ruleLineHeight = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_ruleLineHeight;
    
        public static final int TwoSlideSeekBar_ruleTextColor = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_ruleTextColor;
    
        public static final int TwoSlideSeekBar_ruleTextSize = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_ruleTextSize;
    
        public static final int TwoSlideSeekBar_ruleUnit = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_ruleUnit;
    
        public static final int TwoSlideSeekBar_scaling = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_scaling;
    
        public static final int TwoSlideSeekBar_slideTextColor = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_slideTextColor;
    
        public static final int TwoSlideSeekBar_slideTextSize = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_slideTextSize;
    
        public static final int TwoSlideSeekBar_smallValue = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_smallValue;
    
        public static final int TwoSlideSeekBar_unit = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_unit;
    
        public static final int[] UnderlinePageIndicator = com.huawei.smarthome.hilinkapi.R.styleable.UnderlinePageIndicator;
    
        public static final int UnderlinePageIndicator_fadeDelay = com.huawei.smarthome.hilinkapi.R.styleable.UnderlinePageIndicator_fadeDelay;
    
        public static final int UnderlinePageIndicator_fadeLength = com.huawei.smarthome.hilinkapi.R.styleable.UnderlinePageIndicator_fadeLength;
    
        public static final int UnderlinePageIndicator_fades = com.huawei.smarthome.hilinkapi.R.styleable.UnderlinePageIndicator_fades;
    
        public static final int UnderlinePageIndicator_selectedColor = com.huawei.smarthome.hilinkapi.R.styleable.UnderlinePageIndicator_selectedColor;
    
        public static final int[] VerticalWheelView = com.huawei.smarthome.hilinkapi.R.styleable.VerticalWheelView;
    
        public static final int VerticalWheelView_additionalItemHeight = com.huawei.smarthome.hilinkapi.R.styleable.VerticalWheelView_additionalItemHeight;
    
        public static final int VerticalWheelView_normalItemsTextSize = com.huawei.smarthome.hilinkapi.R.styleable.VerticalWheelView_normalItemsTextSize;
    
        public static final int VerticalWheelView_selectedItemTextSize = com.huawei.smarthome.hilinkapi.R.styleable.VerticalWheelView_selectedItemTextSize;
    
        public static final int VerticalWheelView_unitTextSize = com.huawei.smarthome.hilinkapi.R.styleable.VerticalWheelView_unitTextSize;
    
        public static final int[] WaveView = com.huawei.smarthome.hilinkapi.R.styleable.WaveView;
    
        public static final int WaveView_wave_color = com.huawei.smarthome.hilinkapi.R.styleable.WaveView_wave_color;
    
        public static final int WaveView_wave_coreImageRadius = com.huawei.smarthome.hilinkapi.R.styleable.WaveView_wave_coreImageRadius;
    
        public static final int WaveView_wave_width = com.huawei.smarthome.hilinkapi.R.styleable.WaveView_wave_width;
    
        public static final int[] chartView = com.huawei.smarthome.hilinkapi.R.styleable.chartView;
    
        public static final int chartView_axis_color = com.huawei.smarthome.hilinkapi.R.styleable.chartView_axis_color;
    
        public static final int chartView_axis_width = com.huawei.smarthome.hilinkapi.R.styleable.chartView_axis_width;
    
        public static final int chartView_chart_color = com.huawei.smarthome.hilinkapi.R.styleable.chartView_chart_color;
    
        public static final int chartView_isScroll = com.huawei.smarthome.hilinkapi.R.styleable.chartView_isScroll;
    
        public static final int chartView_polyline_color = com.huawei.smarthome.hilinkapi.R.styleable.chartView_polyline_color;
    
        public static final int chartView_text_color = com.huawei.smarthome.hilinkapi.R.styleable.chartView_text_color;
    
        public static final int chartView_text_size = com.huawei.smarthome.hilinkapi.R.styleable.chartView_text_size;
    
        public static final int[] common_ui_SwipeBackLayout = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_SwipeBackLayout;
    
        public static final int common_ui_SwipeBackLayout_edge_flag = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_SwipeBackLayout_edge_flag;
    
        public static final int common_ui_SwipeBackLayout_edge_size = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_SwipeBackLayout_edge_size;
    
        public static final int common_ui_SwipeBackLayout_shadow_bottom = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_SwipeBackLayout_shadow_bottom;
    
        public static final int common_ui_SwipeBackLayout_shadow_left = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_SwipeBackLayout_shadow_left;
    
        public static final int common_ui_SwipeBackLayout_shadow_right = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_SwipeBackLayout_shadow_right;
    
        public static final int[] common_ui_setting_attrs = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_setting_attrs;
    
        public static final int common_ui_setting_attrs_deviceSupportText = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_setting_attrs_deviceSupportText;
    
        public static final int[] custom_progress_view = com.huawei.smarthome.hilinkapi.R.styleable.custom_progress_view;
    
        public static final int custom_progress_view_animationType = com.huawei.smarthome.hilinkapi.R.styleable.custom_progress_view_animationType;
    
        public static final int[] custom_title = com.huawei.smarthome.hilinkapi.R.styleable.custom_title;
    
        public static final int custom_title_addBackground = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_addBackground;
    
        public static final int custom_title_addIcon = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_addIcon;
    
        public static final int custom_title_addMethod = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_addMethod;
    
        public static final int custom_title_addRightSpace = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_addRightSpace;
    
        public static final int custom_title_addText = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_addText;
    
        public static final int custom_title_backBackground = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_backBackground;
    
        public static final int custom_title_backIcon = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_backIcon;
    
        public static final int custom_title_backLeftSpace = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_backLeftSpace;
    
        public static final int custom_title_backMethod = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_backMethod;
    
        public static final int custom_title_backText = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_backText;
    
        public static final int custom_title_back_content_descriptor = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_back_content_descriptor;
    
        public static final int custom_title_bottomLineVisible = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_bottomLineVisible;
    
        public static final int custom_title_btnHeight = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_btnHeight;
    
        public static final int custom_title_btnmargin = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_btnmargin;
    
        public static final int custom_title_btnpading = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_btnpading;
    
        public static final int custom_title_cumstomBackground = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_cumstomBackground;
    
        public static final int custom_title_customBackVisible = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_customBackVisible;
    
        public static final int custom_title_customTitleColor = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_customTitleColor;
    
        public static final int custom_title_customTitleSize = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_customTitleSize;
    
        public static final int custom_title_customTitleText = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_customTitleText;
    
        public static final int custom_title_deviceBackground = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_deviceBackground;
    
        public static final int custom_title_gloableBackground = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_gloableBackground;
    
        public static final int custom_title_isAddTitleRightMargin = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_isAddTitleRightMargin;
    
        public static final int custom_title_isNewVersion = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_isNewVersion;
    
        public static final int custom_title_menuBackground = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_menuBackground;
    
        public static final int custom_title_menuIcon = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_menuIcon;
    
        public static final int custom_title_menuMethod = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_menuMethod;
    
        public static final int custom_title_menuRightSpace = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_menuRightSpace;
    
        public static final int custom_title_menuText = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_menuText;
    
        public static final int custom_title_menuVisible = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_menuVisible;
    
        public static final int custom_title_menu_content_descriptor = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_menu_content_descriptor;
    
        public static final int custom_title_menutextSize = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_menutextSize;
    
        public static final int custom_title_secMenuBackground = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_secMenuBackground;
    
        public static final int custom_title_secMenuIcon = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_secMenuIcon;
    
        public static final int custom_title_secMenuMethod = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_secMenuMethod;
    
        public static final int custom_title_secMenuVisible = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_secMenuVisible;
    
        public static final int custom_title_secmenu_content_descriptor = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_secmenu_content_descriptor;
    
        public static final int custom_title_titleHeight = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_titleHeight;
    
        public static final int custom_title_titleWidth = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_titleWidth;
    
        public static final int[] module_view = com.huawei.smarthome.hilinkapi.R.styleable.module_view;
    
        public static final int module_view_module_bg_color = com.huawei.smarthome.hilinkapi.R.styleable.module_view_module_bg_color;
    
        public static final int module_view_module_icon = com.huawei.smarthome.hilinkapi.R.styleable.module_view_module_icon;
    
        public static final int module_view_module_installed = com.huawei.smarthome.hilinkapi.R.styleable.module_view_module_installed;
    
        public static final int module_view_module_name = com.huawei.smarthome.hilinkapi.R.styleable.module_view_module_name;
    }
    
    public static final class style {
    
        public static final int AbnormalInfoDialog = com.huawei.smarthome.hilinkapi.R.style.AbnormalInfoDialog;
    
        public static final int AlertDialogTheme = com.huawei.smarthome.hilinkapi.R.style.AlertDialogTheme;
    
        public static final int AppSelectTabTextStyle = com.huawei.smarthome.hilinkapi.R.style.AppSelectTabTextStyle;
    
        public static final int BSP_BottomSheetDialogTheme = com.huawei.smarthome.hilinkapi.R.style.BSP_BottomSheetDialogTheme;
    
        public static final int BSP_ModalStyle = com.huawei.smarthome.hilinkapi.R.style.BSP_ModalStyle;
    
        public static final int BSP_SelectableButton = com.huawei.smarthome.hilinkapi.R.style.BSP_SelectableButton;
    
        public static final int ButtonStyle = com.huawei.smarthome.hilinkapi.R.style.ButtonStyle;
    
        public static final int ButtonStyleBottom = com.huawei.smarthome.hilinkapi.R.style.ButtonStyleBottom;
    
        public static final int CommonLineEmui5Style = com.huawei.smarthome.hilinkapi.R.style.CommonLineEmui5Style;
    
        public static final int CommonLineIndialog = com.huawei.smarthome.hilinkapi.R.style.CommonLineIndialog;
    
        public static final int CommonLineStyle = com.huawei.smarthome.hilinkapi.R.style.CommonLineStyle;
    
        public static final int CommonLineStyleEmui = com.huawei.smarthome.hilinkapi.R.style.CommonLineStyleEmui;
    
        public static final int CommonLineStyle_EMUI5 = com.huawei.smarthome.hilinkapi.R.style.CommonLineStyle_EMUI5;
    
        public static final int CommonLineViewStyle = com.huawei.smarthome.hilinkapi.R.style.CommonLineViewStyle;
    
        public static final int CommonLineWrapParent = com.huawei.smarthome.hilinkapi.R.style.CommonLineWrapParent;
    
        public static final int CommonWideLineStyle = com.huawei.smarthome.hilinkapi.R.style.CommonWideLineStyle;
    
        public static final int CustomDialog = com.huawei.smarthome.hilinkapi.R.style.CustomDialog;
    
        public static final int CustomDialog_button_bone = com.huawei.smarthome.hilinkapi.R.style.CustomDialog_button_bone;
    
        public static final int Custom_Dialog_Style = com.huawei.smarthome.hilinkapi.R.style.Custom_Dialog_Style;
    
        public static final int Custom_Guide_Dialog_Style = com.huawei.smarthome.hilinkapi.R.style.Custom_Guide_Dialog_Style;
    
        public static final int DialogWindowTitle = com.huawei.smarthome.hilinkapi.R.style.DialogWindowTitle;
    
        public static final int FileTransferMainTheme = com.huawei.smarthome.hilinkapi.R.style.FileTransferMainTheme;
    
        public static final int FileTransferTabTextStyle = com.huawei.smarthome.hilinkapi.R.style.FileTransferTabTextStyle;
    
        public static final int HomeSplitLineStyle = com.huawei.smarthome.hilinkapi.R.style.HomeSplitLineStyle;
    
        public static final int Home_Custom_Dialog_Style = com.huawei.smarthome.hilinkapi.R.style.Home_Custom_Dialog_Style;
    
        public static final int InputStyle_gray_textcolor = com.huawei.smarthome.hilinkapi.R.style.InputStyle_gray_textcolor;
    
        public static final int InputStyle_home = com.huawei.smarthome.hilinkapi.R.style.InputStyle_home;
    
        public static final int NoTitleDialogTheme = com.huawei.smarthome.hilinkapi.R.style.NoTitleDialogTheme;
    
        public static final int OnlineCourseHelpDialog = com.huawei.smarthome.hilinkapi.R.style.OnlineCourseHelpDialog;
    
        public static final int ParentControlBottom = com.huawei.smarthome.hilinkapi.R.style.ParentControlBottom;
    
        public static final int ProgressBar_Custom = com.huawei.smarthome.hilinkapi.R.style.ProgressBar_Custom;
    
        public static final int RadioGroupStyle = com.huawei.smarthome.hilinkapi.R.style.RadioGroupStyle;
    
        public static final int RouterButtonStyleBlueSmall = com.huawei.smarthome.hilinkapi.R.style.RouterButtonStyleBlueSmall;
    
        public static final int RouterButtonStyleBlueStandard = com.huawei.smarthome.hilinkapi.R.style.RouterButtonStyleBlueStandard;
    
        public static final int RouterButtonStyleBlueStandardForGuide = com.huawei.smarthome.hilinkapi.R.style.RouterButtonStyleBlueStandardForGuide;
    
        public static final int RouterButtonStyleGreySmall = com.huawei.smarthome.hilinkapi.R.style.RouterButtonStyleGreySmall;
    
        public static final int RouterButtonStyleGreyStandard = com.huawei.smarthome.hilinkapi.R.style.RouterButtonStyleGreyStandard;
    
        public static final int RouterButtonStyleGreyStandardForGuide = com.huawei.smarthome.hilinkapi.R.style.RouterButtonStyleGreyStandardForGuide;
    
        public static final int RouterButtonStyleTransparentStandard = com.huawei.smarthome.hilinkapi.R.style.RouterButtonStyleTransparentStandard;
    
        public static final int SettingsFont = com.huawei.smarthome.hilinkapi.R.style.SettingsFont;
    
        public static final int SettingsFontRight = com.huawei.smarthome.hilinkapi.R.style.SettingsFontRight;
    
        public static final int SettingsFontandPadding = com.huawei.smarthome.hilinkapi.R.style.SettingsFontandPadding;
    
        public static final int StroageControlButton = com.huawei.smarthome.hilinkapi.R.style.StroageControlButton;
    
        public static final int TabTextSelectedStyle = com.huawei.smarthome.hilinkapi.R.style.TabTextSelectedStyle;
    
        public static final int TitleStyle = com.huawei.smarthome.hilinkapi.R.style.TitleStyle;
    
        public static final int WaitDialogTheme = com.huawei.smarthome.hilinkapi.R.style.WaitDialogTheme;
    
        public static final int activity_delay_dialog_theme = com.huawei.smarthome.hilinkapi.R.style.activity_delay_dialog_theme;
    
        public static final int black_11sp_65alpha = com.huawei.smarthome.hilinkapi.R.style.black_11sp_65alpha;
    
        public static final int black_12sp = com.huawei.smarthome.hilinkapi.R.style.black_12sp;
    
        public static final int black_12sp_38alpha = com.huawei.smarthome.hilinkapi.R.style.black_12sp_38alpha;
    
        public static final int black_12sp_50alpha = com.huawei.smarthome.hilinkapi.R.style.black_12sp_50alpha;
    
        public static final int black_12sp_50alpha_1a1a1a = com.huawei.smarthome.hilinkapi.R.style.black_12sp_50alpha_1a1a1a;
    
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

        public static final int black_15sp_1a1a1a = com.huawei.smarthome.hilinkapi.R.style.black_15sp_1a1a1a;

        public static final int black_15sp_50alpha = com.huawei.smarthome.hilinkapi.R.style.black_15sp_50alpha;

        public static final int black_15sp_emui_red = com.huawei.smarthome.hilinkapi.R.style.black_15sp_emui_red;

        public static final int black_16sp_65alpha = com.huawei.smarthome.hilinkapi.R.style.black_16sp_65alpha;

        public static final int black_16sp_90alpha = com.huawei.smarthome.hilinkapi.R.style.black_16sp_90alpha;

        public static final int black_18sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.black_18sp_100alpha;

        public static final int black_20sp_90alpha = com.huawei.smarthome.hilinkapi.R.style.black_20sp_90alpha;

        public static final int black_default = com.huawei.smarthome.hilinkapi.R.style.black_default;

        public static final int commonErrorTip = com.huawei.smarthome.hilinkapi.R.style.commonErrorTip;

        public static final int commonErrorTipStyle = com.huawei.smarthome.hilinkapi.R.style.commonErrorTipStyle;

        public static final int device_upgrade_textprogress = com.huawei.smarthome.hilinkapi.R.style.device_upgrade_textprogress;

        public static final int edit_inputStyle = com.huawei.smarthome.hilinkapi.R.style.edit_inputStyle;

        public static final int emui5_alertTitle_default = com.huawei.smarthome.hilinkapi.R.style.emui5_alertTitle_default;

        public static final int emui5_blue_12dp_100alpha = com.huawei.smarthome.hilinkapi.R.style.emui5_blue_12dp_100alpha;

        public static final int emui5_blue_13dp_100alpha = com.huawei.smarthome.hilinkapi.R.style.emui5_blue_13dp_100alpha;

        public static final int emui5_btn_can_disable = com.huawei.smarthome.hilinkapi.R.style.emui5_btn_can_disable;

        public static final int emui5_btn_default = com.huawei.smarthome.hilinkapi.R.style.emui5_btn_default;

        public static final int emui5_dialog_btn_up_down_default = com.huawei.smarthome.hilinkapi.R.style.emui5_dialog_btn_up_down_default;

        public static final int emui5_transfer_13dp_100alpha = com.huawei.smarthome.hilinkapi.R.style.emui5_transfer_13dp_100alpha;

        public static final int emui8_alertTitle_default = com.huawei.smarthome.hilinkapi.R.style.emui8_alertTitle_default;

        public static final int exampleDialog = com.huawei.smarthome.hilinkapi.R.style.exampleDialog;

        public static final int firewallAddDeviceTipDialog = com.huawei.smarthome.hilinkapi.R.style.firewallAddDeviceTipDialog;

        public static final int game_item = com.huawei.smarthome.hilinkapi.R.style.game_item;

        public static final int hilink_versioncode_textview_font = com.huawei.smarthome.hilinkapi.R.style.hilink_versioncode_textview_font;

        public static final int home_emui5_dialog_btn_default = com.huawei.smarthome.hilinkapi.R.style.home_emui5_dialog_btn_default;

        public static final int image_dark_alpha = com.huawei.smarthome.hilinkapi.R.style.image_dark_alpha;

        public static final int layout_statistics_linearlayout = com.huawei.smarthome.hilinkapi.R.style.layout_statistics_linearlayout;

        public static final int layout_statistics_scrollbar = com.huawei.smarthome.hilinkapi.R.style.layout_statistics_scrollbar;

        public static final int line_horizontal_gray_8dp_height = com.huawei.smarthome.hilinkapi.R.style.line_horizontal_gray_8dp_height;

        public static final int line_horizontal_middle_gray = com.huawei.smarthome.hilinkapi.R.style.line_horizontal_middle_gray;

        public static final int line_horizontal_middle_gray_new = com.huawei.smarthome.hilinkapi.R.style.line_horizontal_middle_gray_new;

        public static final int linearlayout_device_info_name_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_device_info_name_textview;

        public static final int linearlayout_device_info_value_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_device_info_value_textview;

        public static final int linearlayout_devinfo_left_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_devinfo_left_textview;

        public static final int linearlayout_double_subtitle_list_item = com.huawei.smarthome.hilinkapi.R.style.linearlayout_double_subtitle_list_item;

        public static final int linearlayout_menu_left_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_left_textview;

        public static final int linearlayout_menu_list_item = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_list_item;

        public static final int linearlayout_menu_list_item_emui5 = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_list_item_emui5;

        public static final int linearlayout_menu_list_item_emui5_now = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_list_item_emui5_now;

        public static final int linearlayout_menu_list_sub_item = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_list_sub_item;

        public static final int linearlayout_menu_red = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_red;

        public static final int linearlayout_menu_red_left_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_red_left_textview;

        public static final int linearlayout_menu_red_right_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_red_right_textview;

        public static final int linearlayout_menu_right_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_right_textview;

        public static final int linearlayout_menu_switch_button = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_switch_button;

        public static final int linearlayout_wifi_user_item_emui5 = com.huawei.smarthome.hilinkapi.R.style.linearlayout_wifi_user_item_emui5;

        public static final int linearlayout_wifi_user_item_emui5_draw = com.huawei.smarthome.hilinkapi.R.style.linearlayout_wifi_user_item_emui5_draw;

        public static final int linearlayout_wifi_user_item_emui5_white_background = com.huawei.smarthome.hilinkapi.R.style.linearlayout_wifi_user_item_emui5_white_background;

        public static final int mbb_dialog_one_btn_style_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_dialog_one_btn_style_emui10;

        public static final int mbb_dialog_title_textview_style_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_dialog_title_textview_style_emui10;

        public static final int mbb_dialog_two_btn_style_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_dialog_two_btn_style_emui10;

        public static final int mbb_menu_list_item_one_line_style_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_menu_list_item_one_line_style_emui10;

        public static final int mbb_menu_list_item_right_textview_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_menu_list_item_right_textview_emui10;

        public static final int mbb_radio_button_style_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_radio_button_style_emui10;

        public static final int mbb_style_black_13dp = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_13dp;

        public static final int mbb_style_black_13dp_default = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_13dp_default;

        public static final int mbb_style_black_13sp = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_13sp;

        public static final int mbb_style_black_13sp_50alpha = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_13sp_50alpha;

        public static final int mbb_style_black_13sp_50alpha_ux = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_13sp_50alpha_ux;

        public static final int mbb_style_black_15dp_default = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_15dp_default;

        public static final int mbb_style_black_15sp_25alpha = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_15sp_25alpha;

        public static final int mbb_style_black_18sp_25alpha = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_18sp_25alpha;

        public static final int mbb_style_customRatingBar_dialog = com.huawei.smarthome.hilinkapi.R.style.mbb_style_customRatingBar_dialog;

        public static final int mbb_style_customRatingBar_list = com.huawei.smarthome.hilinkapi.R.style.mbb_style_customRatingBar_list;

        public static final int mbb_style_dividing_line = com.huawei.smarthome.hilinkapi.R.style.mbb_style_dividing_line;

        public static final int mbb_style_emui10_btn = com.huawei.smarthome.hilinkapi.R.style.mbb_style_emui10_btn;

        public static final int mbb_style_emui10_btn_transparent = com.huawei.smarthome.hilinkapi.R.style.mbb_style_emui10_btn_transparent;

        public static final int mbb_style_emui10_list_item_text = com.huawei.smarthome.hilinkapi.R.style.mbb_style_emui10_list_item_text;

        public static final int mbb_style_emui10_list_item_text_right = com.huawei.smarthome.hilinkapi.R.style.mbb_style_emui10_list_item_text_right;

        public static final int mbb_style_emui9_btn = com.huawei.smarthome.hilinkapi.R.style.mbb_style_emui9_btn;

        public static final int mbb_style_input = com.huawei.smarthome.hilinkapi.R.style.mbb_style_input;

        public static final int mbb_style_input_wifi = com.huawei.smarthome.hilinkapi.R.style.mbb_style_input_wifi;

        public static final int mbb_style_internet_security_instruction_content = com.huawei.smarthome.hilinkapi.R.style.mbb_style_internet_security_instruction_content;

        public static final int mbb_style_internet_security_instruction_title = com.huawei.smarthome.hilinkapi.R.style.mbb_style_internet_security_instruction_title;

        public static final int mbb_style_item_right_textview = com.huawei.smarthome.hilinkapi.R.style.mbb_style_item_right_textview;

        public static final int mbb_style_layout_background_blue = com.huawei.smarthome.hilinkapi.R.style.mbb_style_layout_background_blue;

        public static final int mbb_style_layout_background_green = com.huawei.smarthome.hilinkapi.R.style.mbb_style_layout_background_green;

        public static final int mbb_style_layout_background_purple = com.huawei.smarthome.hilinkapi.R.style.mbb_style_layout_background_purple;

        public static final int mbb_style_linearlayout_item_right_textview = com.huawei.smarthome.hilinkapi.R.style.mbb_style_linearlayout_item_right_textview;

        public static final int mbb_style_linearlayout_menu_list_sub_item_2 = com.huawei.smarthome.hilinkapi.R.style.mbb_style_linearlayout_menu_list_sub_item_2;

        public static final int mbb_style_linearlayout_menu_list_sub_item_3 = com.huawei.smarthome.hilinkapi.R.style.mbb_style_linearlayout_menu_list_sub_item_3;

        public static final int mbb_style_list_sub_item = com.huawei.smarthome.hilinkapi.R.style.mbb_style_list_sub_item;

        public static final int mbb_style_list_sub_item_short = com.huawei.smarthome.hilinkapi.R.style.mbb_style_list_sub_item_short;

        public static final int mbb_style_menu_list_sub_item = com.huawei.smarthome.hilinkapi.R.style.mbb_style_menu_list_sub_item;

        public static final int mbb_style_msg_bottom_line = com.huawei.smarthome.hilinkapi.R.style.mbb_style_msg_bottom_line;

        public static final int mbb_style_one_key_diagnose_click_text = com.huawei.smarthome.hilinkapi.R.style.mbb_style_one_key_diagnose_click_text;

        public static final int mbb_style_one_key_diagnose_content = com.huawei.smarthome.hilinkapi.R.style.mbb_style_one_key_diagnose_content;

        public static final int mbb_style_one_key_diagnose_device_info = com.huawei.smarthome.hilinkapi.R.style.mbb_style_one_key_diagnose_device_info;

        public static final int mbb_style_one_key_diagnose_error_text = com.huawei.smarthome.hilinkapi.R.style.mbb_style_one_key_diagnose_error_text;

        public static final int mbb_style_one_key_diagnose_title = com.huawei.smarthome.hilinkapi.R.style.mbb_style_one_key_diagnose_title;

        public static final int mbb_style_radio_button = com.huawei.smarthome.hilinkapi.R.style.mbb_style_radio_button;

        public static final int mbb_style_settingsfont = com.huawei.smarthome.hilinkapi.R.style.mbb_style_settingsfont;

        public static final int mbb_style_single_text = com.huawei.smarthome.hilinkapi.R.style.mbb_style_single_text;

        public static final int mbb_style_statistics_left_text = com.huawei.smarthome.hilinkapi.R.style.mbb_style_statistics_left_text;

        public static final int mbb_style_text_primary = com.huawei.smarthome.hilinkapi.R.style.mbb_style_text_primary;

        public static final int mbb_style_usb_direct_connect_description = com.huawei.smarthome.hilinkapi.R.style.mbb_style_usb_direct_connect_description;

        public static final int mbb_style_wifi_defense_violent_title_alpha = com.huawei.smarthome.hilinkapi.R.style.mbb_style_wifi_defense_violent_title_alpha;

        public static final int menu_left_textview_font = com.huawei.smarthome.hilinkapi.R.style.menu_left_textview_font;

        public static final int menu_right_textview_font = com.huawei.smarthome.hilinkapi.R.style.menu_right_textview_font;

        public static final int new_blue_25sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.new_blue_25sp_100alpha;

        public static final int new_blue_50sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.new_blue_50sp_100alpha;

        public static final int notice_dialog = com.huawei.smarthome.hilinkapi.R.style.notice_dialog;

        public static final int notice_module_dialog = com.huawei.smarthome.hilinkapi.R.style.notice_module_dialog;

        public static final int online_course_accelerate_dark_alpha = com.huawei.smarthome.hilinkapi.R.style.online_course_accelerate_dark_alpha;

        public static final int online_course_no_record_dark_alpha = com.huawei.smarthome.hilinkapi.R.style.online_course_no_record_dark_alpha;

        public static final int pad_theme = com.huawei.smarthome.hilinkapi.R.style.pad_theme;

        public static final int pad_theme_Translucent = com.huawei.smarthome.hilinkapi.R.style.pad_theme_Translucent;

        public static final int pad_theme_Translucent_phone = com.huawei.smarthome.hilinkapi.R.style.pad_theme_Translucent_phone;

        public static final int plugin_default_checkbox_theme = com.huawei.smarthome.hilinkapi.R.style.plugin_default_checkbox_theme;

        public static final int plugin_home_checkbox = com.huawei.smarthome.hilinkapi.R.style.plugin_home_checkbox;

        public static final int plugin_storage_checkbox_theme_white = com.huawei.smarthome.hilinkapi.R.style.plugin_storage_checkbox_theme_white;

        public static final int popupWindow_anim_style = com.huawei.smarthome.hilinkapi.R.style.popupWindow_anim_style;

        public static final int red_14sp_96alpha = com.huawei.smarthome.hilinkapi.R.style.red_14sp_96alpha;

        public static final int router_hand_add_text_style = com.huawei.smarthome.hilinkapi.R.style.router_hand_add_text_style;

        public static final int router_main_activity_pic_style = com.huawei.smarthome.hilinkapi.R.style.router_main_activity_pic_style;

        public static final int router_middle_font = com.huawei.smarthome.hilinkapi.R.style.router_middle_font;

        public static final int router_middle_font_blue = com.huawei.smarthome.hilinkapi.R.style.router_middle_font_blue;

        public static final int router_more_application_pic_style = com.huawei.smarthome.hilinkapi.R.style.router_more_application_pic_style;

        public static final int router_pic_style = com.huawei.smarthome.hilinkapi.R.style.router_pic_style;

        public static final int safeBoxDialog_anim_style = com.huawei.smarthome.hilinkapi.R.style.safeBoxDialog_anim_style;

        public static final int share_dialog_item_text = com.huawei.smarthome.hilinkapi.R.style.share_dialog_item_text;

        public static final int storage_detail_operate_style = com.huawei.smarthome.hilinkapi.R.style.storage_detail_operate_style;

        public static final int storage_more_operate_style = com.huawei.smarthome.hilinkapi.R.style.storage_more_operate_style;

        public static final int subtitle_font = com.huawei.smarthome.hilinkapi.R.style.subtitle_font;

        public static final int text_describe_style = com.huawei.smarthome.hilinkapi.R.style.text_describe_style;

        public static final int text_primary_style = com.huawei.smarthome.hilinkapi.R.style.text_primary_style;

        public static final int text_secondary_style = com.huawei.smarthome.hilinkapi.R.style.text_secondary_style;

        public static final int text_wifi_speed_result_style = com.huawei.smarthome.hilinkapi.R.style.text_wifi_speed_result_style;

        public static final int tvDstTimeZoneStyle = com.huawei.smarthome.hilinkapi.R.style.tvDstTimeZoneStyle;

        public static final int tvSmartRouterTipsStyle = com.huawei.smarthome.hilinkapi.R.style.tvSmartRouterTipsStyle;

        public static final int upsdkDlDialog = com.huawei.smarthome.hilinkapi.R.style.upsdkDlDialog;

        public static final int white_12sp_65alpha = com.huawei.smarthome.hilinkapi.R.style.white_12sp_65alpha;

        public static final int white_13sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.white_13sp_100alpha;

        public static final int white_13sp_50alpha = com.huawei.smarthome.hilinkapi.R.style.white_13sp_50alpha;

        public static final int white_13sp_65alpha = com.huawei.smarthome.hilinkapi.R.style.white_13sp_65alpha;

        public static final int white_20sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.white_20sp_100alpha;

        public static final int white_42sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.white_42sp_100alpha;

        public static final int white_default = com.huawei.smarthome.hilinkapi.R.style.white_default;

        public static final int wifiErrorTipStyle = com.huawei.smarthome.hilinkapi.R.style.wifiErrorTipStyle;

        public static final int wifiSignalWeakStyle = com.huawei.smarthome.hilinkapi.R.style.wifiSignalWeakStyle;

        public static final int wifi_test_image_dark_alpha = com.huawei.smarthome.hilinkapi.R.style.wifi_test_image_dark_alpha;

        public static final int wifi_test_result_bottom_bg_alpha = com.huawei.smarthome.hilinkapi.R.style.wifi_test_result_bottom_bg_alpha;

        public static final int wvDstStyle = com.huawei.smarthome.hilinkapi.R.style.wvDstStyle;
    }

    public static final class string
    {
        public static final int IDS_common_add_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_add_failed;

        public static final int IDS_common_btn_delete = com.huawei.smarthome.hilinkapi.R.string.IDS_common_btn_delete;

        public static final int IDS_common_settings_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_common_settings_fail;

        public static final int IDS_mbb_plugin_close_wifi_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_close_wifi_alert;

        public static final int IDS_mbb_plugin_close_wifi_hit = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_close_wifi_hit;

        public static final int IDS_mbb_plugin_one_key_check_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_fail;

        public static final int IDS_mbb_plugin_setting_optimize_disturb = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_optimize_disturb;

        public static final int IDS_mbb_plugin_setting_optimize_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_optimize_fail;

        public static final int IDS_mbb_plugin_setting_optimize_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_optimize_failed;

        public static final int IDS_mbb_plugin_setting_optimize_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_optimize_ok;

        public static final int IDS_mbb_plugin_wifi_optimize_2G_closed = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_2G_closed;

        public static final int IDS_mbb_plugin_wifi_optimize_signal_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_signal_excellent;

        public static final int IDS_mbb_plugin_wifi_optimize_signal_good = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_signal_good;

        public static final int IDS_mbb_plugin_wifi_optimize_signal_poor = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_signal_poor;

        public static final int IDS_plugin_appmng_info_erro_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_info_erro_1;

        public static final int IDS_plugin_battery_waln_smartsaving_off = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_waln_smartsaving_off;

        public static final int IDS_plugin_battery_waln_smartsaving_on = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_waln_smartsaving_on;

        public static final int IDS_plugin_devicelist_local_auth_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_local_auth_error;

        public static final int IDS_plugin_examine_inspection_channal_bad1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_channal_bad1;

        public static final int IDS_plugin_examine_inspection_channal_bad2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_channal_bad2;

        public static final int IDS_plugin_examine_inspection_channal_best = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_channal_best;

        public static final int IDS_plugin_examine_inspection_disk = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_disk;

        public static final int IDS_plugin_examine_inspection_optimizingChannal = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimizingChannal;

        public static final int IDS_plugin_examine_inspection_optimizingChannal_bad = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimizingChannal_bad;

        public static final int IDS_plugin_internet_retry = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_retry;

        public static final int IDS_plugin_setting_hilink_add_label = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_add_label;

        public static final int IDS_plugin_setting_my_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_my_device;

        public static final int IDS_plugin_setting_net_optimize_wifi_closed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_net_optimize_wifi_closed;

        public static final int IDS_plugin_setting_net_optimize_wifi_closed_h5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_net_optimize_wifi_closed_h5;

        public static final int IDS_plugin_setting_network_synchronize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_network_synchronize;

        public static final int IDS_plugin_setting_optimize_channel_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_channel_fail;

        public static final int IDS_plugin_setting_optimize_confirm_button_channel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_confirm_button_channel;

        public static final int IDS_plugin_setting_optimize_confirm_switch_channel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_confirm_switch_channel;

        public static final int IDS_plugin_setting_optimize_confirm_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_confirm_tip;

        public static final int IDS_plugin_setting_optimize_disconnected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_disconnected;

        public static final int IDS_plugin_setting_optimize_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_success;

        public static final int IDS_plugin_setting_signal_channel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_signal_channel;

        public static final int IDS_plugin_twlan_loading_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_loading_msg;

        public static final int IDS_plugin_update_prompt_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_prompt_title;

        public static final int IDS_plugin_wifiuser_block = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block;

        public static final int IDS_smart_network_optimize_deleted_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_deleted_failed;

        public static final int access_network_ignore = com.huawei.smarthome.hilinkapi.R.string.access_network_ignore;

        public static final int access_network_success = com.huawei.smarthome.hilinkapi.R.string.access_network_success;

        public static final int already_in_whitelist_tip = com.huawei.smarthome.hilinkapi.R.string.already_in_whitelist_tip;

        public static final int authorization_switching_prompt = com.huawei.smarthome.hilinkapi.R.string.authorization_switching_prompt;

        public static final int check_fail_or_timeout = com.huawei.smarthome.hilinkapi.R.string.check_fail_or_timeout;

        public static final int close_function = com.huawei.smarthome.hilinkapi.R.string.close_function;

        public static final int close_health_function_tip = com.huawei.smarthome.hilinkapi.R.string.close_health_function_tip;

        public static final int close_hijack_function_tip = com.huawei.smarthome.hilinkapi.R.string.close_hijack_function_tip;

        public static final int defense_flood_control_network = com.huawei.smarthome.hilinkapi.R.string.defense_flood_control_network;

        public static final int defense_green_internet = com.huawei.smarthome.hilinkapi.R.string.defense_green_internet;

        public static final int defense_network_anti_hijacking = com.huawei.smarthome.hilinkapi.R.string.defense_network_anti_hijacking;

        public static final int defense_smart_device_safe = com.huawei.smarthome.hilinkapi.R.string.defense_smart_device_safe;

        public static final int defense_successful_interception = com.huawei.smarthome.hilinkapi.R.string.defense_successful_interception;

        public static final int defense_try_cracking = com.huawei.smarthome.hilinkapi.R.string.defense_try_cracking;

        public static final int dialog_ok = com.huawei.smarthome.hilinkapi.R.string.dialog_ok;

        public static final int firewall_current_model = com.huawei.smarthome.hilinkapi.R.string.firewall_current_model;

        public static final int firewall_loading = com.huawei.smarthome.hilinkapi.R.string.firewall_loading;

        public static final int firewall_loading_failed = com.huawei.smarthome.hilinkapi.R.string.firewall_loading_failed;

        public static final int firewall_not_protect = com.huawei.smarthome.hilinkapi.R.string.firewall_not_protect;

        public static final int firewall_protect_content = com.huawei.smarthome.hilinkapi.R.string.firewall_protect_content;

        public static final int firewall_under_protect = com.huawei.smarthome.hilinkapi.R.string.firewall_under_protect;

        public static final int green_internet = com.huawei.smarthome.hilinkapi.R.string.green_internet;

        public static final int green_successful_interception = com.huawei.smarthome.hilinkapi.R.string.green_successful_interception;

        public static final int home_blacklist_full = com.huawei.smarthome.hilinkapi.R.string.home_blacklist_full;

        public static final int home_firewall_whitelist_mac = com.huawei.smarthome.hilinkapi.R.string.home_firewall_whitelist_mac;

        public static final int home_trusted_list_full = com.huawei.smarthome.hilinkapi.R.string.home_trusted_list_full;

        public static final int modify_device_location_room_irregularity_info_allspace = com.huawei.smarthome.hilinkapi.R.string.modify_device_location_room_irregularity_info_allspace;

        public static final int net_control_normal_tip = com.huawei.smarthome.hilinkapi.R.string.net_control_normal_tip;

        public static final int safe_box_abnormal_access = com.huawei.smarthome.hilinkapi.R.string.safe_box_abnormal_access;

        public static final int safe_box_abnormal_prevent = com.huawei.smarthome.hilinkapi.R.string.safe_box_abnormal_prevent;

        public static final int safe_box_abnormal_release = com.huawei.smarthome.hilinkapi.R.string.safe_box_abnormal_release;

        public static final int safe_box_device_no_attack = com.huawei.smarthome.hilinkapi.R.string.safe_box_device_no_attack;

        public static final int safe_box_device_no_unusual = com.huawei.smarthome.hilinkapi.R.string.safe_box_device_no_unusual;

        public static final int safe_successful_prevent = com.huawei.smarthome.hilinkapi.R.string.safe_successful_prevent;

        public static final int smart_device_safe = com.huawei.smarthome.hilinkapi.R.string.smart_device_safe;

        public static final int smarthome_family_add_user_fail = com.huawei.smarthome.hilinkapi.R.string.smarthome_family_add_user_fail;

        public static final int smarthome_family_add_user_success = com.huawei.smarthome.hilinkapi.R.string.smarthome_family_add_user_success;

        public static final int static_ip_clone_mac_input_error = com.huawei.smarthome.hilinkapi.R.string.static_ip_clone_mac_input_error;

        public static final int whitelist_delete_prompt = com.huawei.smarthome.hilinkapi.R.string.whitelist_delete_prompt;

        public static final int whitelist_switching_prompt = com.huawei.smarthome.hilinkapi.R.string.whitelist_switching_prompt;

        public static final int wifi_flood_control_network = com.huawei.smarthome.hilinkapi.R.string.wifi_flood_control_network;

        public static final int CS_back = com.huawei.smarthome.hilinkapi.R.string.CS_back;

        public static final int Honor_Router_name = com.huawei.smarthome.hilinkapi.R.string.Honor_Router_name;

        public static final int Honor_Router_ws831 = com.huawei.smarthome.hilinkapi.R.string.Honor_Router_ws831;

        public static final int IDS_Broadcast_Address = com.huawei.smarthome.hilinkapi.R.string.IDS_Broadcast_Address;

        public static final int IDS_Data_Base_Api_Features = com.huawei.smarthome.hilinkapi.R.string.IDS_Data_Base_Api_Features;

        public static final int IDS_IDS_mbb_plugin_settings_cipher = com.huawei.smarthome.hilinkapi.R.string.IDS_IDS_mbb_plugin_settings_cipher;

        public static final int IDS_Receive_Address = com.huawei.smarthome.hilinkapi.R.string.IDS_Receive_Address;

        public static final int IDS_Url_Compile = com.huawei.smarthome.hilinkapi.R.string.IDS_Url_Compile;

        public static final int IDS_WiFi_xx_Repeater_Tips_extender_new = com.huawei.smarthome.hilinkapi.R.string.IDS_WiFi_xx_Repeater_Tips_extender_new;

        public static final int IDS_Xml_External_DTD = com.huawei.smarthome.hilinkapi.R.string.IDS_Xml_External_DTD;

        public static final int IDS_Xml_External_Schema = com.huawei.smarthome.hilinkapi.R.string.IDS_Xml_External_Schema;

        public static final int IDS_account_setting_change_cipher = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_change_cipher;

        public static final int IDS_account_setting_change_cipher_title = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_change_cipher_title;

        public static final int IDS_account_setting_describe = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_describe;

        public static final int IDS_account_setting_logout = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_logout;

        public static final int IDS_account_setting_logout_content = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_logout_content;

        public static final int IDS_main_tools_menu_title=com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_menu_title;

        public static final int IDS_main_tools_item_wifi_setting=com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_item_wifi_setting;

        public static final int IDS_main_tools_item_access_device=com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_item_access_device;

        public static final int IDS_main_tools_item_apn_settting=com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_item_apn_settting;

        public static final int IDS_main_traffic_set_data=com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_set_data;

        public static final int IDS_main_traffic_used=com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_used;

        public static final int IDS_main_traffic_left=com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_left;

        public static final int IDS_main_lte_label = com.huawei.smarthome.hilinkapi.R.string.IDS_main_lte_label;

        public static final int IDS_main_umts_label = com.huawei.smarthome.hilinkapi.R.string.IDS_main_umts_label;

        public static final int IDS_main_wimax2plus_label = com.huawei.smarthome.hilinkapi.R.string.IDS_main_wimax2plus_label;

        public static final int IDS_main_network_2G =com.huawei.smarthome.hilinkapi.R.string.IDS_main_network_2G;

        public static final int IDS_main_network_4G =com.huawei.smarthome.hilinkapi.R.string.IDS_main_network_4G;

        public static final int IDS_main_network_3G =com.huawei.smarthome.hilinkapi.R.string.IDS_main_network_3G;

        public static final int IDS_main_network_5G =com.huawei.smarthome.hilinkapi.R.string.IDS_main_network_5G;

        public static final int IDS_main_no_service =com.huawei.smarthome.hilinkapi.R.string.IDS_main_no_service;

        public static final int IDS_mbb_common_index = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_common_index;

        public static final int IDS_mbb_common_click = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_common_click;

        public static final int IDS_mbb_double_net_auto_swith_tip=com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_auto_swith_tip;

        public static final int IDS_mbb_double_net_switch_tip=com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_switch_tip;

        public static final int IDS_mbb_double_net_bridge_switch_tip=com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_switch_tip;

        public static final int IDS_mbb_double_net_bridge_switch_tip_four=com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_switch_tip_four;

        public static final int IDS_mbb_double_net_bridge_tip_one=com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_tip_one;

        public static final int IDS_mbb_double_net_bridge_tip_two=com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_tip_two;

        public static final int IDS_mbb_double_net_bridge_tip_three=com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_tip_three;

        public static final int IDS_main_select_device_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_select_device_title;

        public static final int IDS_main_select_device_promote_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_select_device_promote_title;

        public static final int IDS_main_select_device_not_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_main_select_device_not_connect;

        public static final int IDS_main_thunder_down_no_harddisk=com.huawei.smarthome.hilinkapi.R.string.IDS_main_thunder_down_no_harddisk;

        public static final int IDS_main_thunder_down_no_format_harddisk=com.huawei.smarthome.hilinkapi.R.string.IDS_main_thunder_down_no_format_harddisk;

        public static final int IDS_hunt_yougouma = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_yougouma;

        public static final int IDS_hunt_valid_time = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_valid_time;

        public static final int IDS_main_qos_choose_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_choose_priority;

        public static final int IDS_main_qos_limitspeed_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_limitspeed_mode;

        public static final int IDS_main_qos_autocheck = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_autocheck;

        public static final int IDS_main_qos_manualcheck = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_manualcheck;

        public static final int IDS_main_qos_mode_download = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_download;

        public static final int IDS_main_qos_mode_download_description = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_download_description;

        public static final int IDS_main_qos_mode_web = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_web;

        public static final int IDS_main_qos_mode_web_description = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_web_description;

        public static final int IDS_main_qos_mode_game = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_game;

        public static final int IDS_main_qos_mode_game_description = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_game_description;

        public static final int IDS_main_qos_mode_video = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_video;

        public static final int IDS_main_qos_mode_video_description = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_video_description;

        public static final int IDS_main_qos_mode_fair = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_fair;

        public static final int IDS_main_qos_mode_fair_description = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_fair_description;

        public static final int IDS_main_local_loading_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_main_local_loading_tips;

        public static final int IDS_main_invalid_card = com.huawei.smarthome.hilinkapi.R.string.IDS_main_invalid_card;

        public static final int IDS_main_bluetooth_not_support = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_not_support;

        public static final int IDS_main_bluetooth_connect_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_connect_tip;

        public static final int IDS_main_puk_required = com.huawei.smarthome.hilinkapi.R.string.IDS_main_puk_required;

        public static final int IDS_main_pin_required = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pin_required;

        public static final int IDS_main_menu_net = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_net;

        public static final int IDS_main_menu_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_wifi;

        public static final int IDS_main_host_updata_time = com.huawei.smarthome.hilinkapi.R.string.IDS_main_host_updata_time;

        public static final int IDS_main_menu_share_app_to_friend = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_share_app_to_friend;

        public static final int IDS_main_menu_share_app_to_friend_smarthome = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_share_app_to_friend_smarthome;

        public static final int IDS_main_internet_app = com.huawei.smarthome.hilinkapi.R.string.IDS_main_internet_app;

        public static final int IDS_main_disconnect_activity_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_tip;

        public static final int IDS_main_bluetooth_remote_wakeup = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_remote_wakeup;

        public static final int IDS_main_module_one_button_update = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_one_button_update;

        public static final int IDS_main_module_game_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_game_mode;

        public static final int IDS_main_module_internet_wizard = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_internet_wizard;

        public static final int IDS_main_module_inte_band = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_inte_band;

        public static final int IDS_main_module_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_wifi;

        public static final int IDS_main_module_quick_exam = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_quick_exam;

        public static final int IDS_main_module_double_pass = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_double_pass;

        public static final int IDS_main_module_cancle_exam = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_cancle_exam;

        public static final int IDS_main_module_parent_control_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_parent_control_1;

        public static final int IDS_main_disconnect_activity_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_title;

        public static final int IDS_main_disconnect_activity_handconnet = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_handconnet;

        public static final int IDS_main_disconnect_activity_handconnet_new= com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_handconnet_new;

        public static final int IDS_main_disconnect_local_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_local_connect;

        public static final int IDS_main_disconnect_remote_control_device = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_remote_control_device;

        public static final int IDS_main_disconnect_no_device_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_no_device_1;

        public static final int IDS_main_mbb_fragment_package = com.huawei.smarthome.hilinkapi.R.string.IDS_main_mbb_fragment_package;

        public static final int IDS_main_menu_subtitle_account = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_account;

        public static final int IDS_main_menu_subtitle_device = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_device;

        public static final int IDS_main_menu_subtitle_guest = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_guest;

        public static final int IDS_main_menu_subtitle_net = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_net;

        public static final int IDS_main_router_connect_device = com.huawei.smarthome.hilinkapi.R.string.IDS_main_router_connect_device;

        public static final int IDS_main_router_login_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_router_login_title;

        public static final int IDS_main_router_menu_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_router_menu_title;

        public static final int IDS_main_mbb_menu_subtitle_guest = com.huawei.smarthome.hilinkapi.R.string.IDS_main_mbb_menu_subtitle_guest;

        public static final int IDS_main_location_open_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_location_open_tip;

        public static final int IDS_main_bluetooth_remote_wakeup_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_remote_wakeup_fail;

        public static final int IDS_main_device_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_main_device_mbb;

        public static final int IDS_main_device_home = com.huawei.smarthome.hilinkapi.R.string.IDS_main_device_home;

        public static final int IDS_main_bluetooth_waking_up = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_waking_up;

        public static final int IDS_main_delete_device = com.huawei.smarthome.hilinkapi.R.string.IDS_main_delete_device;

        public static final int IDS_main_ignore = com.huawei.smarthome.hilinkapi.R.string.IDS_main_ignore;

        public static final int IDS_main_home_message_pm2p5Level_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_message_pm2p5Level_excellent;

        public static final int IDS_main_home_message_pm2p5Level_poor = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_message_pm2p5Level_poor;

        public static final int IDS_main_disconnect_mbb_open_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_mbb_open_wifi;

        public static final int IDS_main_disconnect_manual_open_wifi_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_manual_open_wifi_tip;

        public static final int IDS_main_hilink_remote_out_login = com.huawei.smarthome.hilinkapi.R.string.IDS_main_hilink_remote_out_login;

        public static final int IDS_main_device_disconnected = com.huawei.smarthome.hilinkapi.R.string.IDS_main_device_disconnected;

        public static final int IDS_main_notify_not_logged_in = com.huawei.smarthome.hilinkapi.R.string.IDS_main_notify_not_logged_in;

        public static final int IDS_main_label_not_logged_in = com.huawei.smarthome.hilinkapi.R.string.IDS_main_label_not_logged_in;

        public static final int IDS_main_disconnect_mbb_qrscan_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_mbb_qrscan_tip;

        public static final int IDS_main_simlock_status = com.huawei.smarthome.hilinkapi.R.string.IDS_main_simlock_status;

        public static final int IDS_main_sim_card_initialization = com.huawei.smarthome.hilinkapi.R.string.IDS_main_sim_card_initialization;

        public static final int IDS_main_shortcut_label_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_main_shortcut_label_1;

        public static final int IDS_main_shortcut_label_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_main_shortcut_label_3;

        public static final int IDS_mbb_device_auto_update_agree_open = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_agree_open;

        public static final int IDS_mbb_device_auto_update_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_title;

        public static final int IDS_mbb_device_auto_update_notice = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_notice;

        public static final int IDS_mbb_device_auto_update_hand_install = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_hand_install;

        public static final int IDS_mbb_device_auto_update_question = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_question;

        public static final int IDS_mbb_device_auto_update_question_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_question_one;

        public static final int IDS_mbb_device_auto_update_question_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_question_two;

        public static final int IDS_main_qos_high = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_high;

        public static final int IDS_main_qos_medium = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_medium;

        public static final int IDS_main_qos_low = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_low;

        public static final int IDS_main_qos_internet_band = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_internet_band;

        public static final int IDS_main_qos_down_band = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_down_band;

        public static final int IDS_main_qos_up_band = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_up_band;

        public static final int IDS_main_qos_down_speed = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_down_speed;

        public static final int IDS_main_qos_up_speed = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_up_speed;

        public static final int IDS_main_qos_games = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_games;

        public static final int IDS_main_qos_web = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_web;

        public static final int IDS_main_qos_manual_setband = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_manual_setband;

        public static final int IDS_main_qos_unavailable = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_unavailable;

        public static final int IDS_main_home_Config_Completed = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_Config_Completed;

        public static final int IDS_main_home_Config_Completed_network = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_Config_Completed_network;

        public static final int IDS_main_home_download = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_download;

        public static final int IDS_main_pull_to_refresh_refreshing = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pull_to_refresh_refreshing;

        public static final int IDS_main_pull_to_refresh_release = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pull_to_refresh_release;

        public static final int IDS_main_pull_to_refresh_nodevice_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pull_to_refresh_nodevice_1;

        public static final int IDS_main_pull_to_refresh_load_more = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pull_to_refresh_load_more;

        public static final int IDS_main_traffic_out_of_range = com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_out_of_range;

        public static final int IDS_main_login_guide_wifi_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_guide_wifi_mode;

        public static final int IDS_main_home_device_isrepeater = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_device_isrepeater;

        public static final int IDS_main_home_device_repeater_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_device_repeater_tips;

        public static final int IDS_login_management_setting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_login_management_setting_tip;

        public static final int IDS_login_management_optimization_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_login_management_optimization_tip;

        public static final int IDS_login_management_upgrade_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_login_management_upgrade_tip;

        public static final int IDS_main_login_page_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_page_title;

        public static final int IDS_main_login_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_title;

        public static final int IDS_main_login_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_tip;

        public static final int IDS_main_login_button_name = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_button_name;

        public static final int IDS_main_login_forgot_password = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_forgot_password;

        public static final int IDS_main_login_hint_no_password = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_hint_no_password;

        public static final int IDS_main_login_forgot_possible_one = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_forgot_possible_one;

        public static final int IDS_main_login_forgot_possible_two = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_forgot_possible_two;

        public static final int IDS_main_login_error_chance = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_chance;

        public static final int IDS_main_login_error_max_many = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_max_many;

        public static final int IDS_main_login_error_max_try_reached = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_max_try_reached;

        public static final int IDS_main_login_error_screen_lock = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_screen_lock;

        public static final int IDS_main_login_error_invalid_password = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_invalid_password;

        public static final int IDS_main_login_error_manyuserlogin = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_manyuserlogin;

        public static final int IDS_main_login_unknown_error = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_unknown_error;

        public static final int IDS_main_login_forgot_login_password = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_forgot_login_password;

        public static final int IDS_mbb_eco_setting_screen_backlight_luminance=com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_backlight_luminance;

        public static final int IDS_mbb_eco_setting_no_sleep=com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_no_sleep;

        public static final int IDS_mbb_eco_setting_auto_sleep_setting_tips=com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_auto_sleep_setting_tips;

        public static final int IDS_mbb_eco_setting_on_off_setting_fast_boot=com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_on_off_setting_fast_boot;

        public static final int IDS_mbb_eco_setting_on_off_setting_fast_boot_tips=com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_on_off_setting_fast_boot_tips;

        public static final int IDS_mbb_eco_setting_on_off_setting_auto_power_off=com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_on_off_setting_auto_power_off;

        public static final int IDS_mbb_plugin_guide_no_insert_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_no_insert_sim;

        public static final int IDS_mbb_plugin_guide_please_insert_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_please_insert_sim;

        public static final int IDS_mbb_plugin_guide_others_detecting_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_others_detecting_alert;

        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_link = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_link;

        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_next = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_next;

        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_tip;

        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_title;

        public static final int IDS_mbb_plugin_guide_oversea_user_agreement_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_user_agreement_tip;

        public static final int IDS_mbb_plugin_guide_oversea_user_agreement_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_user_agreement_title;

        public static final int IDS_mbb_plugin_guide_inserted_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_inserted_sim;

        public static final int IDS_mbb_plugin_guide_pole_mode_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_pole_mode_title;

        public static final int IDS_mbb_plugin_guide_pole_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_pole_mode;

        public static final int IDS_mbb_plugin_guide_wall_hangin_mode_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wall_hangin_mode_title;

        public static final int IDS_mbb_plugin_guide_wall_hangin_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wall_hangin_mode;

        public static final int IDS_mbb_plugin_guide_privacy_notice_agree_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_privacy_notice_agree_tip;

        public static final int IDS_mbb_plugin_guide_privacy_notice_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_privacy_notice_title;

        public static final int IDS_mbb_plugin_guide_outer_cpe_install_instruction = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_install_instruction;

        public static final int IDS_mbb_plugin_guide_outer_cpe_install_step_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_install_step_two;

        public static final int IDS_mbb_plugin_guide_outer_cpe_install_step_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_install_step_one;

        public static final int IDS_mbb_plugin_guide_outer_cpe_insert_sim_card = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_insert_sim_card;

        public static final int IDS_mbb_plugin_guide_select_install_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_select_install_tip;

        public static final int IDS_mbb_plugin_guide_select_install_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_select_install_mode;

        public static final int IDS_mbb_plugin_guide_wifi_band_5G_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_5G_msg;

        public static final int IDS_mbb_plugin_guide_wifi_band_2G_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_2G_msg;

        public static final int IDS_mbb_plugin_guide_wifi_band_5G = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_5G;

        public static final int IDS_mbb_plugin_guide_wifi_band_2G = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_2G;

        public static final int IDS_mbb_plugin_guide_wlan_band_selection = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wlan_band_selection;

        public static final int IDS_mbb_plugin_guide_restart_success_massege = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_restart_success_massege;

        public static final int IDS_mbb_plugin_guide_reconnect_wlan_massege = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_reconnect_wlan_massege;

        public static final int IDS_mbb_plugin_guide_wlan_restarting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wlan_restarting;

        public static final int IDS_mbb_plugin_guide_reconnect_wlan_button = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_reconnect_wlan_button;

        public static final int IDS_mbb_plugin_guide_wlan_not_open = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wlan_not_open;

        public static final int IDS_mbb_plugin_guide_wifi_new_ssid_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_new_ssid_title;

        public static final int IDS_mbb_plugin_guide_route_pole_install_step_two_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_pole_install_step_two_tips;

        public static final int IDS_mbb_plugin_guide_route_pole_step_two_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_pole_step_two_tips;

        public static final int IDS_mbb_plugin_guide_route_install_step_eight = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_eight;

        public static final int IDS_mbb_plugin_guide_route_install_step_seven = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_seven;

        public static final int IDS_mbb_plugin_guide_route_install_step_six = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_six;

        public static final int IDS_mbb_plugin_guide_route_install_step_five = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_five;

        public static final int IDS_mbb_plugin_guide_route_install_step_five_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_five_tips;

        public static final int IDS_mbb_plugin_guide_route_install_step_three_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_three_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_step_five_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_step_five_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_step_three_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_step_three_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_step_one_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_step_one_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_install_step_one_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_install_step_one_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_install_step_two_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_install_step_two_tips;

        public static final int IDS_mbb_plugin_high_complexity_cipher_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_high_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_high_complexity_cipher_exclude_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_high_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_guide_route_pole_install_step_one_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_pole_install_step_one_tip;

        public static final int IDS_mbb_plugin_guide_route_install_step_four_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_four_tips;

        public static final int IDS_mbb_plugin_guide_route_install_step_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_two;

        public static final int IDS_mbb_plugin_guide_route_install_step_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_three;

        public static final int IDS_mbb_plugin_guide_route_install_step_four = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_four;

        public static final int IDS_mbb_plugin_guide_route_install_step_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_one;

        public static final int IDS_mbb_plugin_guide_user_experience = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_user_experience;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_excellent;

        public static final int IDS_mbb_plugin_guide_wifi_setting_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_setting_tips;

        public static final int IDS_mbb_plugin_guide_save_without_change_login_cipher = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_save_without_change_login_cipher;

        public static final int IDS_mbb_plugin_guide_mode_selection_bridge_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_mode_selection_bridge_mode;

        public static final int IDS_mbb_plugin_guide_mode_selection_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_mode_selection_tip;

        public static final int IDS_mbb_plugin_guide_mode_selection = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_mode_selection;

        public static final int IDS_mbb_plugin_guide_signal_detection = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_signal_detection;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_one;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_three;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_two;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_unit;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_current_signal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_current_signal;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_check_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_check_tip;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_electric = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_electric;

        public static final int IDS_mbb_plugin_guide_base_station_continue_check = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_continue_check;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_start_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_start_connect;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_no_sim_card = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_no_sim_card;

        public static final int IDS_mbb_plugin_guide_base_station_connect_error_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_connect_error_tip;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_good = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_good;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_poor = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_poor;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_detect_record = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_detect_record;

        public static final int IDS_mbb_plugin_guide_base_station_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_title;

        public static final int IDS_mbb_plugin_double_manu_mode_default_sim_card_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_manu_mode_default_sim_card_tip;

        public static final int IDS_mbb_plugin_double_manu_mode_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_manu_mode_tip;

        public static final int IDS_mbb_plugin_double_smart_mode_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_smart_mode_tip;

        public static final int IDS_mbb_plugin_double_not_set = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_not_set;

        public static final int IDS_mbb_plugin_double_change_package = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_change_package;

        public static final int IDS_mbb_plugin_double_month_statistics_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_month_statistics_tip;

        public static final int IDS_mbb_plugin_double_set_month_statistics = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_set_month_statistics;

        public static final int IDS_mbb_plugin_double_net_restart_device_reconnect = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_net_restart_device_reconnect;

        public static final int IDS_mbb_plugin_double_net_restart_device = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_net_restart_device;

        public static final int IDS_mbb_plugin_double_net_apn_error = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_net_apn_error;

        public static final int IDS_mbb_plugin_double_wireless_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_wireless_exception;

        public static final int IDS_mbb_plugin_double_wan_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_wan_exception;

        public static final int IDS_mbb_plugin_double_sim_card = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_sim_card;

        public static final int IDS_mbb_plugin_double_broadband = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_broadband;

        public static final int IDS_mbb_plugin_double_mobile_and_broadband = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_mobile_and_broadband;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_wireless = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_wireless;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_restart_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_restart_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_limited_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_limited_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_limited_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_limited_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_used_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_used_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_noanswer_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_noanswer_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_no_cable_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_no_cable_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet;

        public static final int IDS_mbb_plugin_dual_home_wireless_network_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_home_wireless_network_err;

        public static final int IDS_mbb_plugin_dual_home_eth_network_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_home_eth_network_err;

        public static final int IDS_mbb_plugin_dual_home_all_network_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_home_all_network_err;

        public static final int IDS_mbb_plugin_home_speedrate_dual_network_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_dual_network_download;

        public static final int IDS_mbb_plugin_home_speedrate_dual_network_upload = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_dual_network_upload;

        public static final int IDS_mbb_plugin_home_speedrate_mobile_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_mobile_download;

        public static final int IDS_mbb_plugin_home_speedrate_mobile_upload = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_mobile_upload;

        public static final int IDS_mbb_plugin_home_speedrate_broadband_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_broadband_download;

        public static final int IDS_mbb_plugin_home_speedrate_broadband_upload = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_broadband_upload;

        public static final int IDS_mbb_plugin_eco_auto_switch_high_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_eco_auto_switch_high_title;

        public static final int IDS_mbb_plugin_eco_auto_switch_high_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_eco_auto_switch_high_tips;

        public static final int IDS_mbb_plugin_internet_security_block_times = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_block_times;

        public static final int IDS_mbb_plugin_internet_security_blocked_times = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_blocked_times;

        public static final int IDS_mbb_plugin_internet_security_cheat_obtain = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_cheat_obtain;

        public static final int IDS_mbb_plugin_internet_security_fake_busyness = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_fake_busyness;

        public static final int IDS_mbb_plugin_internet_security_fake_site = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_fake_site;

        public static final int IDS_mbb_plugin_internet_security = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security;

        public static final int IDS_plugin_setting_auto_upgrade = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade;

        public static final int IDS_plugin_setting_auto_upgrade_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade_tip;

        public static final int IDS_plugin_setting_auto_upgrade_time_beyond_tip_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade_time_beyond_tip_new;

        public static final int IDS_plugin_setting_auto_upgrade_close_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade_close_tip;

        public static final int IDS_plugin_qos_internet_band_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_internet_band_tip;

        public static final int IDS_plugin_safe_wifi_password_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_tip;

        public static final int IDS_plugin_safe_wifi_password_intercept_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_intercept_time;

        public static final int IDS_plugin_safe_wifi_password_already_block = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_already_block;

        public static final int IDS_plugin_reconnect_wifi_manual_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_reconnect_wifi_manual_tip;

        public static final int IDS_plugin_remote_not_bind_account = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_not_bind_account;

        public static final int IDS_plugin_remote_RmtRegFail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_RmtRegFail;

        public static final int IDS_plugin_remote_Conn_TimeOut = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_Conn_TimeOut;

        public static final int IDS_plugin_remote_current_status_binded = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_current_status_binded;

        public static final int IDS_plugin_remote_auto_login_huawei_id_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_auto_login_huawei_id_tip;

        public static final int IDS_plugin_remote_unbind_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_unbind_fail;

        public static final int IDS_plugin_remote_unbind_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_unbind_success;

        public static final int IDS_plugin_remote_get_restful_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_get_restful_failed;

        public static final int IDS_plugin_remote_remote = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_remote;

        public static final int IDS_plugin_remote_exit_remote_control = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_exit_remote_control;

        public static final int IDS_plugin_router_marketing_manager_not_support = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_router_marketing_manager_not_support;

        public static final int IDS_plugin_safe_intercept_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_intercept_number;

        public static final int IDS_plugin_safe_intercept_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_intercept_record;

        public static final int IDS_plugin_safe_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_title;

        public static final int IDS_plugin_sdcard_uninstall_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_fail;

        public static final int IDS_plugin_setting_add_it_now = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_add_it_now;

        public static final int IDS_plugin_setting_admin_manager = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_admin_manager;

        public static final int IDS_plugin_setting_aphot_wifi_hot_need_to_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_need_to_continue;

        public static final int IDS_plugin_setting_aphot_wifi_hot_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_open;

        public static final int IDS_plugin_setting_aphot_wifi_hot_safty = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_safty;

        public static final int IDS_plugin_setting_aphot_wifi_hot_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_tip;

        public static final int IDS_plugin_setting_aphot_wifi_hot_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_title;

        public static final int IDS_plugin_setting_check_current_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_check_current_password;

        public static final int IDS_plugin_setting_check_current_password_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_check_current_password_hint;

        public static final int IDS_plugin_setting_connected_user_online_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_connected_user_online_device;

        public static final int IDS_plugin_setting_connected_user_offline_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_connected_user_offline_device;

        public static final int IDS_plugin_setting_communication_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_communication_mode;

        public static final int IDS_plugin_setting_current_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_current_version;

        public static final int IDS_plugin_qos_game_update_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_update_list;

        public static final int IDS_plugin_qos_game_package_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_time;

        public static final int IDS_plugin_qos_game_package_space = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_space;

        public static final int IDS_plugin_qos_game_package_download = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_download;

        public static final int IDS_plugin_qos_game_no_usb_retry = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_no_usb_retry;

        public static final int IDS_plugin_qos_game_usb_no_space = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_usb_no_space;

        public static final int IDS_plugin_qos_game_have_new_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_have_new_version;

        public static final int IDS_plugin_qos_game_router_acceleration_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_router_acceleration_tip;

        public static final int IDS_plugin_qos_game_package_delete_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_delete_confirm;

        public static final int IDS_plugin_qos_game_no_update_list1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_no_update_list1;

        public static final int IDS_plugin_qos_game_no_update_list2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_no_update_list2;

        public static final int IDS_plugin_qos_game_package_switch_unable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_switch_unable;

        public static final int IDS_plugin_service_notification = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_service_notification;

        public static final int IDS_plugin_service_recommend = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_service_recommend;

        public static final int IDS_plugin_setting_detail_label = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_detail_label;

        public static final int IDS_plugin_setting_detail_graphy = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_detail_graphy;

        public static final int IDS_plugin_setting_current_signal = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_current_signal;

        public static final int IDS_plugin_setting_device_status = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_device_status;

        public static final int IDS_plugin_setting_device_public_ip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_device_public_ip;

        public static final int IDS_plugin_qos_finish = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_finish;

        public static final int IDS_plugin_qos_retest_bandwidth_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_retest_bandwidth_new;

        public static final int IDS_plugin_qos_retest_bandwidth_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_retest_bandwidth_fail;

        public static final int IDS_plugin_qos_game_wait_download = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_wait_download;

        public static final int IDS_plugin_sdcard_uninstall_force_ux_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_force_ux_alert;

        public static final int IDS_plugin_sdcard_uninstall_ux_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_ux_alert;

        public static final int IDS_plugin_sdcard_uninstall_ux_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_ux_success;

        public static final int IDS_plugin_sdcard_uninstall_ux_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_ux_fail;

        public static final int IDS_plugin_sdcard_uninstall_option = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_option;

        public static final int IDS_plugin_sdcard_uninstall_force_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_force_alert;

        public static final int IDS_plugin_sdcard_uninstall_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_alert;

        public static final int IDS_plugin_sdcard_uninstall_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_success;

        public static final int IDS_plugin_sdcard_check_path_read = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_check_path_read;

        public static final int IDS_plugin_pluginmng_my_plugin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_my_plugin;

        public static final int IDS_plugin_pluginmng_all_plugin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_all_plugin;

        public static final int IDS_plugin_pluginmng_no_plugin_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_no_plugin_tip1;

        public static final int IDS_plugin_pluginmng_install_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_fail;

        public static final int IDS_plugin_pluginmng_update_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_update_fail;

        public static final int IDS_plugin_pluginmng_install_updating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_updating;

        public static final int IDS_plugin_pluginmng_install_uninstall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_uninstall;

        public static final int IDS_plugin_pluginmng_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_fail_tip;

        public static final int IDS_plugin_pluginmng_install_fail_errcode_ram = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_fail_errcode_ram;

        public static final int IDS_plugin_pluginmng_install_fail_errcode_flash = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_fail_errcode_flash;

        public static final int IDS_plugin_pluginhtml_toolbox_updating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_toolbox_updating;

        public static final int IDS_plugin_pluginhtml_toolbox_initializing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_toolbox_initializing;

        public static final int IDS_plugin_pluginhtml_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_fail_tip;

        public static final int IDS_plugin_pluginhtml_usb_fail_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_usb_fail_tip2;

        public static final int IDS_plugin_pluginhtml_usb_fail_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_usb_fail_tip1;

        public static final int IDS_plugin_plugindetail_detail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_detail;

        public static final int IDS_plugin_plugindetail_tariffdesc_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_tariffdesc_tip;

        public static final int IDS_plugin_plugindetail_releaseDate_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_releaseDate_tip;

        public static final int IDS_plugin_plugindetail_introduce_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_introduce_tip;

        public static final int IDS_plugin_plugindetail_developer_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_developer_tip;

        public static final int IDS_plugin_plugindetail_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_fail_tip;

        public static final int IDS_plugin_safe_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_title;

        public static final int IDS_plugin_safe_wifi_password_title1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_title1;

        public static final int IDS_plugin_safe_wifi_password_title2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_title2;

        public static final int IDS_plugin_robot_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_robot_title;

        public static final int IDS_plugin_parent_control_wednesday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_wednesday;

        public static final int IDS_plugin_parent_control_tuesday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_tuesday;

        public static final int IDS_plugin_parent_control_to_next_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_to_next_day;

        public static final int IDS_plugin_qos_game_predownload_question1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question1;

        public static final int IDS_plugin_qos_game_predownload_question2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question2;

        public static final int IDS_plugin_qos_game_predownload_question3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question3;

        public static final int IDS_plugin_qos_game_predownload_question4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question4;

        public static final int IDS_plugin_qos_game_predownload_answer1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer1;

        public static final int IDS_plugin_qos_game_predownload_answer2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer2;

        public static final int IDS_plugin_qos_game_predownload_answer3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer3;

        public static final int IDS_plugin_qos_game_predownload_answer41 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer41;

        public static final int IDS_plugin_qos_game_predownload_answer42 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer42;

        public static final int IDS_plugin_qos_game_predownload_answer43 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer43;

        public static final int IDS_plugin_qos_game_predownload_answer44 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer44;

        public static final int IDS_plugin_safe_defense_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_title;

        public static final int IDS_plugin_safe_defense_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_tip3;

        public static final int IDS_plugin_safe_defense_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_tip4;

        public static final int IDS_plugin_safe_defense_total_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_total_number;

        public static final int IDS_plugin_safe_defense_time_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_time_tip;

        public static final int IDS_plugin_qos_game_pre_download_introduct = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_pre_download_introduct;

        public static final int IDS_plugin_qos_game_download_complete = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_download_complete;

        public static final int IDS_plugin_safe_5G_1_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_1_wifi_title;

        public static final int IDS_plugin_safe_5G_1_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_1_wifi_password_title;

        public static final int IDS_plugin_safe_5G_game_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_game_wifi_title;

        public static final int IDS_plugin_safe_5G_game_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_game_wifi_password_title;

        public static final int IDS_plugin_safe_5G_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_wifi_title;

        public static final int IDS_plugin_safe_5G_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_wifi_password_title;

        public static final int IDS_plugin_safe_5G_2_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_2_wifi_title;

        public static final int IDS_plugin_safe_5G_2_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_2_wifi_password_title;

        public static final int IDS_plugin_safe_24G_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_24G_wifi_title;

        public static final int IDS_plugin_safe_24G_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_24G_wifi_password_title;

        public static final int IDS_plugin_safe_guest_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_guest_wifi_title;

        public static final int IDS_plugin_safe_malicious_url_blocking_title1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_blocking_title1;

        public static final int IDS_plugin_safe_malicious_url_blocking_title2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_blocking_title2;

        public static final int IDS_plugin_safe_malicious_url_net_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type;

        public static final int IDS_plugin_safe_malicious_url_net_type1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type1;

        public static final int IDS_plugin_safe_malicious_url_net_type2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type2;

        public static final int IDS_plugin_safe_malicious_url_net_type3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type3;

        public static final int IDS_plugin_safe_malicious_url_net_type4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type4;

        public static final int IDS_plugin_safe_malicious_url_net_type5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type5;

        public static final int IDS_plugin_safe_notify_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_notify_title;

        public static final int IDS_plugin_safe_notify_content_block = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_notify_content_block;

        public static final int IDS_plugin_setting_wifi_5gunused_guest
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_guest;

        public static final int IDS_plugin_setting_wifi_5gunused_wifiextend
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_wifiextend;

        public static final int IDS_plugin_setting_wifi_5gunused_sim_invalid
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_sim_invalid;

        public static final int IDS_plugin_setting_wifi_5gunused_ssid2
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_ssid2;

        public static final int IDS_plugin_setting_wifi_5gunused_cellroam
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_cellroam;

        public static final int IDS_plugin_setting_wifi_5gunused_no_service
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_no_service;

        public static final int IDS_plugin_setting_wifi_Optimization_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_Optimization_tip;

        /**
         * wifi频率文案
         */
        public static final int IDS_plugin_setting_wifi_frequency
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_frequency;

        public static final int IDS_plugin_setting_wifi_hi_ssid_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_hi_ssid_tip;

        /**
         * ssid设置文案
         */
        public static final int IDS_plugin_setting_wifi_name
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_name;

        /**
         * ssid不支持中文等特殊字符提示
         */
        public static final int IDS_plugin_setting_wifi_name_chinese_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_name_chinese_tip;

        /**
         * ssid错误提示
         */
        public static final int IDS_plugin_setting_wifi_name_invalid
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_name_invalid;

        /**
         * SSID提示
         */
        public static final int IDS_plugin_setting_wifi_name_ssid
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_name_ssid;

        /**
         * 密码文案
         */
        public static final int IDS_plugin_setting_wifi_pwd
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_pwd;

        public static final int IDS_plugin_setting_wifi_ssid_25_same_error
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_ssid_25_same_error;

        /**
         * 提示SSID不能相同
         */
        public static final int IDS_plugin_setting_wifi_ssid_same_error
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_ssid_same_error;

        public static final int IDS_plugin_setting_wifi_unity_title_1
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_1;

        public static final int IDS_plugin_setting_wifi_unity_title_huawei
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_huawei;

        public static final int IDS_plugin_setting_wifi_unity_title_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_tip;

        public static final int IDS_plugin_setting_wifi_unity_title_tip_1
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_tip_1;

        public static final int IDS_plugin_setting_wifi_unity_title_tip_huawei_1
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_tip_huawei_1;

        /**
         * 提示wpakey不能相同
         */
        public static final int IDS_plugin_setting_wifi_wpakey_same_error
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_wpakey_same_error;

        public static final int IDS_plugin_setting_wlan_power_closed_periods
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_closed_periods;

        public static final int IDS_plugin_setting_wlan_power_closed_support_next_time_up
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_closed_support_next_time_up;

        public static final int IDS_plugin_setting_wlan_power_closed_wifi_tips
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_closed_wifi_tips;

        /**
         * wifi定时文案
         */
        public static final int IDS_plugin_setting_wlan_power_save
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_save;

        /**
         * wifi自动时间提示语
         */
        public static final int IDS_plugin_setting_wlan_power_save_auto
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_save_auto;

        /**
         * 时间同步异常
         */
        public static final int IDS_plugin_setting_wlan_sntp_unsynchronized
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_sntp_unsynchronized;

        /**
         * 网络设置2G模式
         */
        public static final int IDS_plugin_settings_2g_only
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_2g_only;

        /**
         * 网络设置2G优先模式
         */
        public static final int IDS_plugin_settings_2g_preferred
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_2g_preferred;

        /**
         * 网络设置3G模式
         */
        public static final int IDS_plugin_settings_3g_only
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_3g_only;

        /**
         * 网络设置3G优先模式
         */
        public static final int IDS_plugin_settings_3g_preferred
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_3g_preferred;

        /**
         * 网络设置4G模式
         */
        public static final int IDS_plugin_settings_4g_only
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_4g_only;

        public static final int IDS_plugin_settings_account_at_least_eight_char
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_at_least_eight_char;

        public static final int IDS_plugin_settings_account_confirm_new_password
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_confirm_new_password;

        public static final int IDS_plugin_settings_account_current_password
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_current_password;

        /**
         * 账户设置当前密码为空
         */
        public static final int IDS_plugin_settings_account_current_password_empty
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_current_password_empty;

        public static final int IDS_plugin_settings_account_input_agin
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_input_agin;

        /**
         * 注销菜单
         */
        public static final int IDS_plugin_settings_account_logout
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_logout;

        /**
         * 账户
         */
        public static final int IDS_plugin_settings_account_message
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_message;

        public static final int IDS_plugin_settings_account_modify_password
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_modify_password;

        /**
         * 新密码
         */
        public static final int IDS_plugin_settings_account_new_password
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_new_password;

        /**
         * 密码包含非法字符
         */
        public static final int IDS_plugin_settings_account_password_invalidate
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_password_invalidate;

        /**
         * 密码强度太低
         */
        public static final int IDS_plugin_settings_account_password_low
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_password_low;

        public static final int IDS_plugin_settings_account_password_low_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_password_low_tip;

        public static final int IDS_plugin_settings_account_password_same_as_oldpwd
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_password_same_as_oldpwd;

        /**
         * 设备登录密码必须与设备登录用户名不同。
         */
        public static final int IDS_plugin_settings_account_password_same_as_username
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_password_same_as_username;

        public static final int IDS_plugin_settings_account_setting
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_setting;

        public static final int IDS_plugin_settings_account_wrong_msg
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_wrong_msg;

        /**
         * 接入点名称
         */
        public static final int IDS_plugin_settings_apn
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_apn;

        /**
         * APN切换UI字符串
         */
        public static final int IDS_plugin_settings_apn_retry_swith_label
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_apn_retry_swith_label;

        public static final int IDS_plugin_settings_apn_retry_swith_prompt
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_apn_retry_swith_prompt;

        public static final int IDS_plugin_settings_auto_poweroff
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_auto_poweroff;

        /**
         * 自动关机时间设置
         */
        public static final int IDS_plugin_settings_auto_poweroff_time_set
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_auto_poweroff_time_set;

        /**
         * 关闭PIN码
         */
        public static final int IDS_plugin_settings_close_pin
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_close_pin;

        /**
         * 关闭PIN码提示语
         */
        public static final int IDS_plugin_settings_close_pin_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_close_pin_tip;

        /**
         * 确认关机
         */
        public static final int IDS_plugin_settings_confirm_power_off
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_confirm_power_off;

        public static final int IDS_plugin_settings_data_connect
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_connect;

        public static final int IDS_plugin_settings_data_flow_switch
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_flow_switch;

        /**
         * 关闭数据连接失败
         */
        public static final int IDS_plugin_settings_data_off_fail
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_off_fail;

        /**
         * 启动数据连接失败
         */
        public static final int IDS_plugin_settings_data_on_fail
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_on_fail;

        public static final int IDS_plugin_settings_data_roaming_off_fail
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_roaming_off_fail;

        /**
         * 开启数据漫游失败
         */
        public static final int IDS_plugin_settings_data_roaming_on_fail
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_roaming_on_fail;

        public static final int IDS_plugin_settings_data_roaming_switch
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_roaming_switch;

        public static final int IDS_plugin_settings_day_numbers
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_day_numbers;

        public static final int IDS_plugin_settings_device_information
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_device_information;

        /**
         * 设备设置
         */
        public static final int IDS_plugin_settings_device_setting
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_device_setting;

        public static final int IDS_plugin_settings_device_wrong_password
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_device_wrong_password;

        /**
         * 设备名称
         */
        public static final int IDS_plugin_settings_devicename
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_devicename;

        public static final int IDS_plugin_settings_dns_server
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_dns_server;

        /**
         * 服务号码ESISDN
         */
        public static final int IDS_plugin_settings_esisdn
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_esisdn;

        /**
         * 电子序列号ESN
         */
        public static final int IDS_plugin_settings_esn
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_esn;

        public static final int IDS_plugin_settings_forbidden
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_forbidden;

        /**
         * 电竞模式
         */
        public static final int IDS_plugin_settings_game_accelerate
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate;

        /**
         * 电竞模式-智能模式
         */
        public static final int IDS_plugin_settings_game_accelerate_auto
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_auto;

        public static final int IDS_plugin_settings_game_accelerate_auto_sa
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_auto_sa;

        public static final int IDS_plugin_settings_game_accelerate_close
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_close;

        /**
         * 电竞模式-关闭电竞模式提示
         */
        public static final int IDS_plugin_settings_game_accelerate_close_tips
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_close_tips;

        public static final int IDS_plugin_settings_game_accelerate_continue
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_continue;

        /**
         * xxx天xx小时
         */
        public static final int IDS_plugin_settings_game_accelerate_days_and_hours
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_days_and_hours;

        /**
         * 电竞模式-xx小时xx分钟
         */
        public static final int IDS_plugin_settings_game_accelerate_hours_and_minutes
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_hours_and_minutes;

        public static final int IDS_plugin_settings_game_accelerate_no_device
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_no_device;

        public static final int IDS_plugin_settings_game_accelerate_no_recode_device
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_no_recode_device;

        /**
         * 电竞模式-开启电竞模式
         */
        public static final int IDS_plugin_settings_game_accelerate_now
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_now;

        public static final int IDS_plugin_settings_game_accelerate_open_tips
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_open_tips;

        public static final int IDS_plugin_settings_game_accelerate_phone_tips
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_phone_tips;

        /**
         * 电竞模式-最近使用记录
         */
        public static final int IDS_plugin_settings_game_accelerate_record
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_record;

        /**
         * 最近使用
         */
        public static final int IDS_plugin_settings_game_accelerate_record_sa
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_record_sa;

        /**
         * 游戏SA加速
         */
        public static final int IDS_plugin_settings_game_accelerate_sa
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_sa;

        /**
         * 电竞模式-支持以下游戏
         */
        public static final int IDS_plugin_settings_game_accelerate_support
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_support;

        public static final int IDS_plugin_settings_game_accelerate_time
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_time;

        /**
         * 开启电竞模式可降低游戏时的延迟和丢包率，优化上网体验
         */
        public static final int IDS_plugin_settings_game_accelerate_tips
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_tips;

        public static final int IDS_plugin_settings_game_reduce_delayed
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_reduce_delayed;

        public static final int IDS_plugin_settings_game_reduce_packet_loss
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_reduce_packet_loss;

        public static final int IDS_plugin_settings_hardware_version
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_hardware_version;

        public static final int IDS_plugin_settings_home_device_off
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_home_device_off;

        public static final int IDS_plugin_settings_home_device_restart
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_home_device_restart;

        public static final int IDS_plugin_settings_home_off_fail
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_home_off_fail;

        public static final int IDS_plugin_settings_hour_numbers
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_hour_numbers;

        /**
         * IMEI号码
         */
        public static final int IDS_plugin_settings_imei
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_imei;

        /**
         * IMSI号码
         */
        public static final int IDS_plugin_settings_imsi
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_imsi;

        public static final int IDS_plugin_settings_information_reboot_fail
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_information_reboot_fail;

        /**
         * 网络类型
         */
        public static final int IDS_plugin_settings_inter_type
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_inter_type;

        /**
         * 互联网
         */
        public static final int IDS_plugin_settings_internet_online
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_internet_online;

        public static final int IDS_plugin_settings_language
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_language;

        public static final int IDS_plugin_settings_lansetting_connect_failed
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed;

        public static final int IDS_plugin_settings_lansetting_connect_failed_authentication_limit
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_authentication_limit;

        public static final int IDS_plugin_settings_lansetting_connect_failed_ip_get_failed
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_ip_get_failed;

        public static final int IDS_plugin_settings_lansetting_connect_failed_no_response
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_no_response;

        public static final int IDS_plugin_settings_lansetting_connect_failed_unknown
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_unknown;

        public static final int IDS_plugin_settings_lansetting_connect_faileds_mac_limit
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_faileds_mac_limit;

        public static final int IDS_plugin_settings_lansetting_connection_auto
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connection_auto;

        public static final int IDS_plugin_settings_lansetting_connection_dhcp
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connection_dhcp;

        public static final int IDS_plugin_settings_lansetting_diagnose_line_donw_tips
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_diagnose_line_donw_tips;

        public static final int IDS_plugin_settings_lansetting_nameorpwd_failed
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_nameorpwd_failed;

        public static final int IDS_plugin_settings_lansetting_no_connect
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_no_connect;

        /**
         * 连接LAN
         */
        public static final int IDS_plugin_settings_lansetting_plugged_cable
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_plugged_cable;

        /**
         * 可能需要较长时间
         */
        public static final int IDS_plugin_settings_lansetting_waiting_moment
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_waiting_moment;

        public static final int IDS_plugin_settings_lansetting_waiting_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_waiting_tip;

        public static final int IDS_plugin_settings_login_password_key_error
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_login_password_key_error;

        public static final int IDS_plugin_settings_manual_add_wifi_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_manual_add_wifi_tip;

        /**
         * MEID号码
         */
        public static final int IDS_plugin_settings_meid
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_meid;

        public static final int IDS_plugin_settings_minute_numbers
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_minute_numbers;

        /**
         * 电话号码
         */
        public static final int IDS_plugin_settings_msisdn
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_msisdn;

        public static final int IDS_plugin_settings_netmode_no_service_subtitle
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_netmode_no_service_subtitle;

        public static final int IDS_plugin_settings_netmode_no_service_title
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_netmode_no_service_title;

        /**
         * 网络运营商
         */
        public static final int IDS_plugin_settings_network_operators
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_network_operators;

        public static final int IDS_plugin_settings_network_operators_remark
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_network_operators_remark;

        /**
         * 网络
         */
        public static final int IDS_plugin_settings_network_setting_new
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_network_setting_new;

        public static final int IDS_plugin_settings_networksettings_search_hint
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_networksettings_search_hint;

        public static final int IDS_plugin_settings_no_network
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_no_network;

        public static final int IDS_plugin_settings_nonsupport_power_off
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_nonsupport_power_off;

        /**
         * 推送
         */
        public static final int IDS_plugin_settings_notification
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_notification;

        public static final int IDS_plugin_settings_online_course
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_course;

        public static final int IDS_plugin_settings_online_course_desc
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_course_desc;

        public static final int IDS_plugin_settings_online_update
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_update;

        public static final int IDS_plugin_settings_operation_restart_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_operation_restart_wifi;

        public static final int IDS_plugin_settings_retain_config_error_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_error_1;

        public static final int IDS_plugin_settings_retain_config_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_open;

        public static final int IDS_plugin_settings_retain_config_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_tip2;

        public static final int IDS_plugin_settings_retain_config_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_close;

        public static final int IDS_plugin_settings_retain_config_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_tip1;

        public static final int IDS_plugin_settings_retain_config_title_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_title_1;

        public static final int IDS_plugin_settings_retain_config_tip1_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_tip1_new;

        public static final int IDS_plugin_settings_profile_setting_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_fail;

        public static final int IDS_plugin_settings_profile_load_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_load_fail;

        public static final int IDS_plugin_settings_profile_delete_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_success;

        public static final int IDS_plugin_settings_profile_delete_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_fail;

        public static final int IDS_plugin_settings_profile_setting_username = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_username;

        public static final int IDS_plugin_settings_profile_apn_name_invalidate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_apn_name_invalidate;

        public static final int IDS_plugin_settings_profile_username_invalidate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_username_invalidate;

        public static final int IDS_plugin_settings_profile_delete_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_confirm;

        public static final int IDS_plugin_settings_profile_profilename_invalidate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_profilename_invalidate;

        public static final int IDS_plugin_settings_profile_setting_profilename_null = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_profilename_null;

        public static final int IDS_plugin_settings_profile_setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_title;

        public static final int IDS_plugin_settings_profile_deleting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_deleting;

        public static final int IDS_plugin_settings_profile_delete_not_date = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_not_date;

        public static final int IDS_plugin_settings_profile_checked_all = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_checked_all;

        public static final int IDS_plugin_settings_profile_name_has_exist = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_name_has_exist;

        public static final int IDS_plugin_settings_profile_manage_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_manage_title;

        public static final int IDS_plugin_settings_profile_name_already_used = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_name_already_used;

        public static final int IDS_plugin_settings_profile_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_new;

        public static final int IDS_plugin_settings_user_name_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_user_name_empty;

        public static final int IDS_plugin_settings_restore_factory_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_success;

        public static final int IDS_plugin_settings_restore_factory_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_fail;

        public static final int IDS_plugin_settings_restore_factory_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_hint;

        public static final int IDS_plugin_settings_restore_factory = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory;

        public static final int IDS_plugin_settings_restore_factory_but = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_but;

        public static final int IDS_plugin_settings_restore_factory_processing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_processing;

        public static final int IDS_plugin_settings_wifi_relogin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_relogin;

        public static final int IDS_plugin_settings_turn_off_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_turn_off_prompt;

        public static final int IDS_plugin_settings_system_hint_reboot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_system_hint_reboot;

        public static final int IDS_plugin_settings_reboot_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_reboot_remind;

        public static final int IDS_plugin_settings_poweroff_settings = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_poweroff_settings;

        public static final int IDS_plugin_settings_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restart;

        public static final int IDS_plugin_settings_unsupport_reboot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_unsupport_reboot;

        public static final int IDS_plugin_settings_power_off = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_power_off;

        public static final int IDS_plugin_settings_turn_off_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_turn_off_wifi;

        public static final int IDS_plugin_settings_wifi_connect_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_connect_failed;

        public static final int IDS_plugin_settings_wifi_login_pwd_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_login_pwd_success;

        public static final int IDS_plugin_settings_wifi_login_pwd_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_login_pwd_fail;

        public static final int IDS_plugin_settings_wifi_confirm_pwd_again = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_confirm_pwd_again;

        public static final int IDS_plugin_settings_wifi_set_pwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_set_pwd;

        public static final int IDS_plugin_settings_wif_begin_with_space = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wif_begin_with_space;

        public static final int IDS_plugin_settings_wifi_same_pwd_label = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_same_pwd_label;

        public static final int IDS_plugin_settings_wifi_confirm_pwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_confirm_pwd;

        public static final int IDS_plugin_settings_wifi_save_configure = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_save_configure;

        public static final int IDS_plugin_settings_wifi_ssid_valid_char_home_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char_home_1;

        public static final int IDS_plugin_settings_wifi_same_pwd_label_firstguide = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_same_pwd_label_firstguide;

        public static final int IDS_plugin_settings_wifi_change_special_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_change_special_tips;

        public static final int IDS_plugin_settings_wifi_reconnect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_reconnect;

        public static final int IDS_plugin_settings_wifi_change_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_change_tips;

        public static final int IDS_plugin_settings_wifi_create_manager_pwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_create_manager_pwd;

        public static final int IDS_plugin_settings_wifi_ssid_valid_char = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char;

        public static final int IDS_plugin_settings_wifi_ssid_valid_char_china = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char_china;

        public static final int IDS_plugin_settings_wifi_ssid_valid_char_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char_new;

        public static final int IDS_plugin_settings_wifi_pwd_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_success;

        public static final int IDS_plugin_settings_wifi_pwd_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_fail;

        public static final int IDS_plugin_settings_wifi_pwd_fail_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_fail_1;

        public static final int IDS_plugin_settings_wifi_pwd_atypism = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_atypism;

        public static final int IDS_plugin_settings_wifi_ssid_ErrorTip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_ErrorTip1;

        public static final int IDS_plugin_settings_wifi_ssid_ErrorTip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_ErrorTip2;

        public static final int IDS_plugin_settings_wifi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_tip;

        public static final int IDS_plugin_settings_wifi_ssid_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_empty;

        public static final int IDS_plugin_settings_wifi_ssid_invalide_factory = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_invalide_factory;

        public static final int IDS_plugin_settings_wifi_ssid_not_repeat = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_not_repeat;

        public static final int IDS_plugin_settings_wifi_ssid_refer_to_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_refer_to_router;

        public static final int IDS_plugin_settings_passwork_space_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_space_error;

        public static final int IDS_plugin_settings_passwork_key_error_home_range = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_key_error_home_range;

        public static final int IDS_plugin_settings_passwork_key_error_home_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_key_error_home_1;

        public static final int IDS_plugin_settings_passwork_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_tip;

        public static final int IDS_plugin_settings_passwork_wpa_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wpa_key_error;

        public static final int IDS_plugin_settings_passwork_wep_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wep_key_error;

        public static final int IDS_plugin_settings_passwork_wep_128_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wep_128_key_error;

        public static final int IDS_plugin_settings_passwork_wep_64_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wep_64_key_error;

        public static final int IDS_plugin_share_app = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_app;

        public static final int IDS_plugin_settings_roaming_chargesprompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_roaming_chargesprompt;

        public static final int IDS_plugin_settings_select_automatically = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_select_automatically;

        public static final int IDS_plugin_settings_select_automatically_remark = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_select_automatically_remark;

        public static final int IDS_plugin_settings_searching_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_searching_network;

        public static final int IDS_plugin_settings_search_networks = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_search_networks;

        public static final int IDS_plugin_settings_search_networks_remark = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_search_networks_remark;

        public static final int IDS_plugin_settings_registering_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_registering_network;

        public static final int IDS_plugin_settings_roaming_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_roaming_connect;

        public static final int IDS_plugin_settings_roaming_disable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_roaming_disable;

        public static final int IDS_plugin_settings_registered = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_registered;

        public static final int IDS_plugin_settings_preferred_networks = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_preferred_networks;

        public static final int IDS_plugin_settings_usable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_usable;

        public static final int IDS_plugin_settings_post_ussd_charge_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_post_ussd_charge_description;

        public static final int IDS_plugin_settings_ussd_charge_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_charge_title;

        public static final int IDS_plugin_settings_ussd_title_genaral_command = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_title_genaral_command;

        public static final int IDS_plugin_settings_ussd_balanceInquiry_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_balanceInquiry_title;

        public static final int IDS_plugin_settings_ussd_balanceInquiry_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_balanceInquiry_description;

        public static final int IDS_plugin_settings_ussd_universal_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_universal_title;

        public static final int IDS_plugin_settings_ussd_activate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_activate;

        public static final int IDS_plugin_settings_ussd_prepaid_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_prepaid_title;

        public static final int IDS_plugin_settings_ussd_postpaid_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_postpaid_title;

        public static final int IDS_plugin_settings_ussd_input_command = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_input_command;

        public static final int IDS_plugin_settings_ussd_not_support_ussd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_not_support_ussd;

        public static final int IDS_plugin_settings_ussd_info_dialog_to_ussd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_info_dialog_to_ussd;

        public static final int IDS_plugin_settings_ussd_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_title;

        public static final int IDS_plugin_settings_online_update_roaming_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_update_roaming_tip;

        public static final int IDS_plugin_settings_wifi_name_game = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_name_game;

        public static final int IDS_plugin_settings_wifi_name_5g = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_name_5g;

        public static final int IDS_plugin_settings_wifi_manual_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_manual_connect;

        public static final int IDS_plugin_settings_wifi_router_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_router_password;

        public static final int IDS_plugin_settings_pinpuk_enter_puk = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pinpuk_enter_puk;

        public static final int IDS_plugin_settings_pinpuk_enter_pin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pinpuk_enter_pin;

        public static final int IDS_plugin_settings_pin_switch_close_dec = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_switch_close_dec;

        public static final int IDS_plugin_settings_pin_switch_open_dec = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_switch_open_dec;

        public static final int IDS_plugin_settings_pin_confirm_and_new_same = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_confirm_and_new_same;

        public static final int IDS_plugin_settings_pin_confirm_pin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_confirm_pin;

        public static final int IDS_plugin_settings_pin_new_pin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_new_pin;

        public static final int IDS_plugin_settings_pin_puk_code = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_puk_code;

        public static final int IDS_plugin_settings_pin_puk_valid_length = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_puk_valid_length;

        public static final int IDS_plugin_settings_pin_pin_code = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_pin_code;

        public static final int IDS_plugin_settings_pin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin;

        public static final int IDS_plugin_settings_pin_pin_code_valid_length = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_pin_code_valid_length;

        public static final int IDS_plugin_settings_second_numbers = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_second_numbers;

        public static final int IDS_plugin_settings_ussd_skytone_function_enable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_skytone_function_enable;

        public static final int IDS_plugin_sh_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sh_close;

        public static final int IDS_plugin_share_arrange = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_arrange;

        public static final int IDS_plugin_sh_update_check_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sh_update_check_failed;

        public static final int IDS_plugin_settings_ussd_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_tip;

        public static final int IDS_plugin_settings_ussd_activateService_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_activateService_description;

        public static final int IDS_plugin_settings_ussd_activateService = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_activateService;

        public static final int IDS_plugin_settings_soft_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_soft_version;

        public static final int IDS_plugin_settings_ussd_charge_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_charge_description;

        public static final int IDS_plugin_settings_ssisdn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ssisdn;

        public static final int IDS_plugin_settings_serialnumber = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_serialnumber;

        public static final int IDS_plugin_settings_wanipaddress = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wanipaddress;

        public static final int IDS_plugin_settings_wanipv6address = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wanipv6address;

        public static final int router_recovery_pwd_error = com.huawei.smarthome.hilinkapi.R.string.router_recovery_pwd_error;

        public static final int parent_control_manager_allow_host_device_and_time = com.huawei.smarthome.hilinkapi.R.string.parent_control_manager_allow_host_device_and_time;

        public static final int parent_control_manager_delete_host_device_fail = com.huawei.smarthome.hilinkapi.R.string.parent_control_manager_delete_host_device_fail;

        public static final int parent_control_manager_dialog_delete = com.huawei.smarthome.hilinkapi.R.string.parent_control_manager_dialog_delete;

        public static final int parent_control_manager_no_host_device = com.huawei.smarthome.hilinkapi.R.string.parent_control_manager_no_host_device;

        public static final int router_intelligent_broadband = com.huawei.smarthome.hilinkapi.R.string.router_intelligent_broadband;

        public static final int router_light_desc = com.huawei.smarthome.hilinkapi.R.string.router_light_desc;;

        public static final int router_offline_step_five = com.huawei.smarthome.hilinkapi.R.string.router_offline_step_five;

        public static final int router_offline_step_four = com.huawei.smarthome.hilinkapi.R.string.router_offline_step_four;

        public static final int router_offline_step_one = com.huawei.smarthome.hilinkapi.R.string.router_offline_step_one;

        public static final int router_offline_step_three = com.huawei.smarthome.hilinkapi.R.string.router_offline_step_three;

        public static final int router_offline_step_two = com.huawei.smarthome.hilinkapi.R.string.router_offline_step_two;

        public static final int router_offline_tip = com.huawei.smarthome.hilinkapi.R.string.router_offline_tip;

        public static final int router_offline_wan_tip = com.huawei.smarthome.hilinkapi.R.string.router_offline_wan_tip;

        public static final int router_security_report_desc = com.huawei.smarthome.hilinkapi.R.string.router_security_report_desc;

        public static final int router_recovery_count_limit = com.huawei.smarthome.hilinkapi.R.string.router_recovery_count_limit;

        public static final int router_wifi_setting_desc = com.huawei.smarthome.hilinkapi.R.string.router_wifi_setting_desc;

        public static final int router_network_setting_desc = com.huawei.smarthome.hilinkapi.R.string.router_network_setting_desc;;

        public static final int router_more_desc_separator = com.huawei.smarthome.hilinkapi.R.string.router_more_desc_separator;

        public static final int router_more_desc_period = com.huawei.smarthome.hilinkapi.R.string.router_more_desc_period;

        public static final int router_timing = com.huawei.smarthome.hilinkapi.R.string.router_timing;

        public static final int router_backup_recovery_pwd = com.huawei.smarthome.hilinkapi.R.string.router_backup_recovery_pwd;

        public static final int router_backup_pwd_modify_pwd_close_btn = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_modify_pwd_close_btn;

        public static final int router_backup_pwd_modify_pwd = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_modify_pwd;

        public static final int router_backup_wifi_modify_ssid_5g_1 = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_ssid_5g_1;

        public static final int router_backup_edit_pwd_hint = com.huawei.smarthome.hilinkapi.R.string.router_backup_edit_pwd_hint;

        public static final int router_backup_wifi_modify_game_ssid_5g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_game_ssid_5g;

        public static final int router_backup_recovery_pwd_title = com.huawei.smarthome.hilinkapi.R.string.router_backup_recovery_pwd_title;

        public static final int router_backup_wifi_modify_pwd_2g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_pwd_2g;

        public static final int pppoe_guide_set_title = com.huawei.smarthome.hilinkapi.R.string.pppoe_guide_set_title;

        public static final int router_intelligent_broadband_desc = com.huawei.smarthome.hilinkapi.R.string.router_intelligent_broadband_desc;

        public static final int router_smart_device = com.huawei.smarthome.hilinkapi.R.string.router_smart_device;

        public static final int router_wifi_setting = com.huawei.smarthome.hilinkapi.R.string.router_wifi_setting;

        public static final int router_light = com.huawei.smarthome.hilinkapi.R.string.router_light;

        public static final int router_network_type_select_title = com.huawei.smarthome.hilinkapi.R.string.router_network_type_select_title;

        public static final int router_wifirelay_desc = com.huawei.smarthome.hilinkapi.R.string.router_wifirelay_desc;

        public static final int router_marketing = com.huawei.smarthome.hilinkapi.R.string.router_marketing;

        public static final int router_network_ipv6_title = com.huawei.smarthome.hilinkapi.R.string.router_network_ipv6_title;

        public static final int router_network_ipv6_desc = com.huawei.smarthome.hilinkapi.R.string.router_network_ipv6_desc;

        public static final int router_check_again = com.huawei.smarthome.hilinkapi.R.string.router_check_again;

        public static final int router_ipv6_title = com.huawei.smarthome.hilinkapi.R.string.router_ipv6_title;

        public static final int pppoe_guide_set_promote_one_new = com.huawei.smarthome.hilinkapi.R.string.pppoe_guide_set_promote_one_new;

        public static final int router_network_ipv6_describe = com.huawei.smarthome.hilinkapi.R.string.router_network_ipv6_describe;

        public static final int router_wifirelay = com.huawei.smarthome.hilinkapi.R.string.router_wifirelay;

        public static final int router_security_report = com.huawei.smarthome.hilinkapi.R.string.router_security_report;

        public static final int router_backup_pwd_modify_close_tip = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_modify_close_tip;

        public static final int router_main_router = com.huawei.smarthome.hilinkapi.R.string.router_main_router;

        public static final int router_backup_wifi_modify_ssid_2g_end = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_ssid_2g_end;

        public static final int router_backup_wifi_modify_ssid_2g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_ssid_2g;

        public static final int router_wifi_quality = com.huawei.smarthome.hilinkapi.R.string.router_wifi_quality;

        public static final int router_fireware = com.huawei.smarthome.hilinkapi.R.string.router_fireware;

        public static final int pppoe_guide_set_promote_two_not_wan_lan_new1 = com.huawei.smarthome.hilinkapi.R.string.pppoe_guide_set_promote_two_not_wan_lan_new1;

        public static final int router_upgrade_manage = com.huawei.smarthome.hilinkapi.R.string.router_upgrade_manage;

        public static final int pppoe_guide_set_promote_two_new = com.huawei.smarthome.hilinkapi.R.string.pppoe_guide_set_promote_two_new;

        public static final int router_backup_wifi_modify_pwd_2g_end = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_pwd_2g_end;

        public static final int router_wps_service = com.huawei.smarthome.hilinkapi.R.string.router_wps_service;

        public static final int router_backup_pwd_modify_pwd_open = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_modify_pwd_open;

        public static final int router_backup_modify_close_local_tip = com.huawei.smarthome.hilinkapi.R.string.router_backup_modify_close_local_tip;

        public static final int router_backup_wifi_modify_game_pwd_5g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_game_pwd_5g;

        public static final int router_backup_wifi_modify_ssid_5g_2 = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_ssid_5g_2;

        public static final int router_backup_wifi_modify_pwd_5g_1 = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_pwd_5g_1;

        public static final int router_backup_wifi_modify_pwd_5g_2 = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_pwd_5g_2;

        public static final int router_wifi_quality_desc = com.huawei.smarthome.hilinkapi.R.string.router_wifi_quality_desc;

        public static final int router_upgrade_manage_desc = com.huawei.smarthome.hilinkapi.R.string.router_upgrade_manage_desc;

        public static final int router_device_is_full = com.huawei.smarthome.hilinkapi.R.string.router_device_is_full;

        public static final int router_basic_info_and_setting = com.huawei.smarthome.hilinkapi.R.string.router_basic_info_and_setting;

        public static final int router_backup_pwd_same_wifi_pwd = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_same_wifi_pwd;

        public static final int router_network_connect = com.huawei.smarthome.hilinkapi.R.string.router_network_connect;

        public static final int router_default_network_speed = com.huawei.smarthome.hilinkapi.R.string.router_default_network_speed;

        public static final int router_is_checking = com.huawei.smarthome.hilinkapi.R.string.router_is_checking;

        public static final int router_intelligent_passageway = com.huawei.smarthome.hilinkapi.R.string.router_intelligent_passageway;

        public static final int not_protected_devices = com.huawei.smarthome.hilinkapi.R.string.not_protected_devices;

        public static final int router_more_application_title = com.huawei.smarthome.hilinkapi.R.string.router_more_application_title;

        public static final int router_network_setting = com.huawei.smarthome.hilinkapi.R.string.router_network_setting;

        public static final int router_more_wifi_management = com.huawei.smarthome.hilinkapi.R.string.router_more_wifi_management;

        public static final int router_more_device_report = com.huawei.smarthome.hilinkapi.R.string.router_more_device_report;

        public static final int router_weekreport_desc = com.huawei.smarthome.hilinkapi.R.string.router_weekreport_desc;

        public static final int router_more_router_settings = com.huawei.smarthome.hilinkapi.R.string.router_more_router_settings;

        public static final int router_device_update_download_detail_info = com.huawei.smarthome.hilinkapi.R.string.router_device_update_download_detail_info;

        public static final int plugin_permission_title = com.huawei.smarthome.hilinkapi.R.string.plugin_permission_title;

        public static final int plugin_permission_content_no_hunt = com.huawei.smarthome.hilinkapi.R.string.plugin_permission_content_no_hunt;

        public static final int plugin_list_uninstall = com.huawei.smarthome.hilinkapi.R.string.plugin_list_uninstall;

        public static final int phone_support_title = com.huawei.smarthome.hilinkapi.R.string.phone_support_title;

        public static final int router_device_update_download_info = com.huawei.smarthome.hilinkapi.R.string.router_device_update_download_info;

        public static final int operator_name_china_tietong_telecom = com.huawei.smarthome.hilinkapi.R.string.operator_name_china_tietong_telecom;

        public static final int router_offline_operator = com.huawei.smarthome.hilinkapi.R.string.router_offline_operator;

        public static final int router_position_net_bad_tips = com.huawei.smarthome.hilinkapi.R.string.router_position_net_bad_tips;

        public static final int other_game_name = com.huawei.smarthome.hilinkapi.R.string.other_game_name;

        public static final int operator_name_broadband_1_new = com.huawei.smarthome.hilinkapi.R.string.operator_name_broadband_1_new;

        public static final int operator_name_broadband_2 = com.huawei.smarthome.hilinkapi.R.string.operator_name_broadband_2;

        public static final int operator_name_other = com.huawei.smarthome.hilinkapi.R.string.operator_name_other;

        public static final int operator_name_unknown = com.huawei.smarthome.hilinkapi.R.string.operator_name_unknown;

        public static final int parent_control_tip = com.huawei.smarthome.hilinkapi.R.string.parent_control_tip;

        public static final int network_mode = com.huawei.smarthome.hilinkapi.R.string.network_mode;

        public static final int open_hijack_net_tips = com.huawei.smarthome.hilinkapi.R.string.open_hijack_net_tips;

        public static final int no_prevent_history = com.huawei.smarthome.hilinkapi.R.string.no_prevent_history;

        public static final int network_environment = com.huawei.smarthome.hilinkapi.R.string.network_environment;

        public static final int parent_control_manager_dialog_delete_sure = com.huawei.smarthome.hilinkapi.R.string.parent_control_manager_dialog_delete_sure;

        public static final int no_password_access_WiFi = com.huawei.smarthome.hilinkapi.R.string.no_password_access_WiFi;

        public static final int net_control_permission_tip = com.huawei.smarthome.hilinkapi.R.string.net_control_permission_tip;

        public static final int net_control_white_tip = com.huawei.smarthome.hilinkapi.R.string.net_control_white_tip;

        public static final int net_port_prefix = com.huawei.smarthome.hilinkapi.R.string.net_port_prefix;

        public static final int net_port_ratio_title = com.huawei.smarthome.hilinkapi.R.string.net_port_ratio_title;

        public static final int net_slow_case = com.huawei.smarthome.hilinkapi.R.string.net_slow_case;

        public static final int operator_name_broadband_1 = com.huawei.smarthome.hilinkapi.R.string.operator_name_broadband_1;;

        public static final int request_list = com.huawei.smarthome.hilinkapi.R.string.request_list;

        public static final int permission_allow = com.huawei.smarthome.hilinkapi.R.string.permission_allow;

        public static final int pack_up = com.huawei.smarthome.hilinkapi.R.string.pack_up;

        public static final int router_auto_upgrade_with_time = com.huawei.smarthome.hilinkapi.R.string.router_auto_upgrade_with_time;

        public static final int router_auto_upgrade_end_time = com.huawei.smarthome.hilinkapi.R.string.router_auto_upgrade_end_time;

        public static final int router_auto_upgrade_start_time = com.huawei.smarthome.hilinkapi.R.string.router_auto_upgrade_start_time;

        public static final int router_auto_upgrade_with_time_new = com.huawei.smarthome.hilinkapi.R.string.router_auto_upgrade_with_time_new;

        public static final int policy_update_content = com.huawei.smarthome.hilinkapi.R.string.policy_update_content;

        public static final int network_anti_hijacking = com.huawei.smarthome.hilinkapi.R.string.network_anti_hijacking;

        public static final int not_allow_in = com.huawei.smarthome.hilinkapi.R.string.not_allow_in;

        public static final int password_switching_prompt = com.huawei.smarthome.hilinkapi.R.string.password_switching_prompt;

        public static final int network_environment_best = com.huawei.smarthome.hilinkapi.R.string.network_environment_best;

        public static final int network_fast = com.huawei.smarthome.hilinkapi.R.string.network_fast;

        public static final int network_ipv4 = com.huawei.smarthome.hilinkapi.R.string.network_ipv4;

        public static final int network_ipv4_content = com.huawei.smarthome.hilinkapi.R.string.network_ipv4_content;

        public static final int network_ipv6_content = com.huawei.smarthome.hilinkapi.R.string.network_ipv6_content;

        public static final int network_slow = com.huawei.smarthome.hilinkapi.R.string.network_slow;

        public static final int network_unusual = com.huawei.smarthome.hilinkapi.R.string.network_unusual;

        public static final int no_application_equipment_tip = com.huawei.smarthome.hilinkapi.R.string.no_application_equipment_tip;

        public static final int no_wechat = com.huawei.smarthome.hilinkapi.R.string.no_wechat;

        public static final int not_remind = com.huawei.smarthome.hilinkapi.R.string.not_remind;

        public static final int not_support_buy_right_now = com.huawei.smarthome.hilinkapi.R.string.not_support_buy_right_now;

        public static final int not_support_warn = com.huawei.smarthome.hilinkapi.R.string.not_support_warn;

        public static final int one_click_detect_router_network = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network;

        public static final int one_click_detect_router_network_all_wan_abnormal = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network_all_wan_abnormal;

        public static final int one_click_detect_router_network_main_wan_normal = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network_main_wan_normal;

        public static final int one_click_detect_router_network_main_wan_normal_new = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network_main_wan_normal_new;

        public static final int one_click_detect_router_network_second_wan_normal = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network_second_wan_normal;

        public static final int online_device_count = com.huawei.smarthome.hilinkapi.R.string.online_device_count;

        public static final int online_device_signal_quality = com.huawei.smarthome.hilinkapi.R.string.online_device_signal_quality;

        public static final int online_devices = com.huawei.smarthome.hilinkapi.R.string.online_devices;

        public static final int open_forbid_warnning = com.huawei.smarthome.hilinkapi.R.string.open_forbid_warnning;

        public static final int open_function = com.huawei.smarthome.hilinkapi.R.string.open_function;

        public static final int open_no_password_mode = com.huawei.smarthome.hilinkapi.R.string.open_no_password_mode;

        public static final int open_wifi_protected_tips = com.huawei.smarthome.hilinkapi.R.string.open_wifi_protected_tips;

        public static final int outdoor_domain_name = com.huawei.smarthome.hilinkapi.R.string.outdoor_domain_name;

        public static final int parent_control_empty_view_tip = com.huawei.smarthome.hilinkapi.R.string.parent_control_empty_view_tip;

        public static final int parent_no_control_manager_text = com.huawei.smarthome.hilinkapi.R.string.parent_no_control_manager_text;

        public static final int permission_not_allow = com.huawei.smarthome.hilinkapi.R.string.permission_not_allow;

        public static final int please_input_pwd = com.huawei.smarthome.hilinkapi.R.string.please_input_pwd;

        public static final int plugin_list_delete_warm_keep_file = com.huawei.smarthome.hilinkapi.R.string.plugin_list_delete_warm_keep_file;

        public static final int plugin_list_delete_warm_text = com.huawei.smarthome.hilinkapi.R.string.plugin_list_delete_warm_text;

        public static final int plugin_list_tip_dialog_content = com.huawei.smarthome.hilinkapi.R.string.plugin_list_tip_dialog_content;

        public static final int plugin_list_tip_last_time_upgrade = com.huawei.smarthome.hilinkapi.R.string.plugin_list_tip_last_time_upgrade;

        public static final int plugin_list_tip_new_version = com.huawei.smarthome.hilinkapi.R.string.plugin_list_tip_new_version;

        public static final int plugin_list_tip_title_time = com.huawei.smarthome.hilinkapi.R.string.plugin_list_tip_title_time;

        public static final int plugin_permission_content_update = com.huawei.smarthome.hilinkapi.R.string.plugin_permission_content_update;

        public static final int policy_elua_dialog_confirm = com.huawei.smarthome.hilinkapi.R.string.policy_elua_dialog_confirm;

        public static final int policy_elua_text = com.huawei.smarthome.hilinkapi.R.string.policy_elua_text;

        public static final int policy_elua_update_content = com.huawei.smarthome.hilinkapi.R.string.policy_elua_update_content;

        public static final int policy_elua_update_content_policy = com.huawei.smarthome.hilinkapi.R.string.policy_elua_update_content_policy;

        public static final int policy_elua_update_title = com.huawei.smarthome.hilinkapi.R.string.policy_elua_update_title;

        public static final int pull_listview_footer_hint_failre = com.huawei.smarthome.hilinkapi.R.string.pull_listview_footer_hint_failre;

        public static final int pull_to_refresh = com.huawei.smarthome.hilinkapi.R.string.pull_to_refresh;

        public static final int pwd_model_level = com.huawei.smarthome.hilinkapi.R.string.pwd_model_level;

        public static final int pwd_permission_level = com.huawei.smarthome.hilinkapi.R.string.pwd_permission_level;

        public static final int pwd_white_list_level = com.huawei.smarthome.hilinkapi.R.string.pwd_white_list_level;

        public static final int qos_finish = com.huawei.smarthome.hilinkapi.R.string.qos_finish;

        public static final int refreshing = com.huawei.smarthome.hilinkapi.R.string.refreshing;

        public static final int release_to_refresh = com.huawei.smarthome.hilinkapi.R.string.release_to_refresh;

        public static final int remove_from_list = com.huawei.smarthome.hilinkapi.R.string.remove_from_list;

        public static final int router_all_application = com.huawei.smarthome.hilinkapi.R.string.router_all_application;

        public static final int router_backup_last_time = com.huawei.smarthome.hilinkapi.R.string.router_backup_last_time;

        public static final int router_backup_modify_close_tip = com.huawei.smarthome.hilinkapi.R.string.router_backup_modify_close_tip;

        public static final int router_backup_modify_local_oped_tip = com.huawei.smarthome.hilinkapi.R.string.router_backup_modify_local_oped_tip;

        public static final int router_backup_modify_oped_tip = com.huawei.smarthome.hilinkapi.R.string.router_backup_modify_oped_tip;

        public static final int router_backup_pwd_modify_pwdenable = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_modify_pwdenable;

        public static final int router_backup_pwd_recovery_guide_new = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_recovery_guide_new;

        public static final int router_backup_pwd_tips = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_tips;

        public static final int router_backup_recovery_pwd_error = com.huawei.smarthome.hilinkapi.R.string.router_backup_recovery_pwd_error;

        public static final int router_backup_wifi_modify_pwd_5g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_pwd_5g;

        public static final int router_backup_wifi_modify_ssid_5g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_ssid_5g;

        public static final int router_default_value = com.huawei.smarthome.hilinkapi.R.string.router_default_value;

        public static final int router_intelligent_passageway_desc = com.huawei.smarthome.hilinkapi.R.string.router_intelligent_passageway_desc;

        public static final int router_ipv6_sub_title_des = com.huawei.smarthome.hilinkapi.R.string.router_ipv6_sub_title_des;

        public static final int router_not_support_weekly = com.huawei.smarthome.hilinkapi.R.string.router_not_support_weekly;

        public static final int router_plc_tip_first = com.huawei.smarthome.hilinkapi.R.string.router_plc_tip_first;

        public static final int router_plc_tip_second = com.huawei.smarthome.hilinkapi.R.string.router_plc_tip_second;

        public static final int router_sub_not_setup_tips = com.huawei.smarthome.hilinkapi.R.string.router_sub_not_setup_tips;

        public static final int router_system_time_sync = com.huawei.smarthome.hilinkapi.R.string.router_system_time_sync;

        public static final int router_system_time_sync_remind = com.huawei.smarthome.hilinkapi.R.string.router_system_time_sync_remind;

        public static final int wifi_test_from_guide_result_test_tip = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_test_tip;

        public static final int wifi_test_from_guide_result_tips = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_tips;

        public static final int wifi_test_from_guide_result_tips_phone_wifi6 = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_tips_phone_wifi6;

        public static final int wifi_test_from_guide_result_tips_speed_too_slow = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_tips_speed_too_slow;

        public static final int wifi_test_from_guide_result_tips_wifi6 = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_tips_wifi6;

        public static final int wifi_test_from_guide_test_dialog_title = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_dialog_title;

        public static final int wifi_test_from_guide_test_result_new_title = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_result_new_title;

        public static final int wifi_test_from_guide_test_result_tip_one = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_result_tip_one;

        public static final int wifi_test_from_guide_test_result_tip_rating = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_result_tip_rating;

        public static final int wifi_test_from_guide_test_result_tip_three = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_result_tip_three;

        public static final int wifi_test_from_guide_test_result_tip_two = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_result_tip_two;

        public static final int wifi_test_from_guide_test_wifi_disconnected = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_wifi_disconnected;

        public static final int wifi_test_from_guide_test_wifi_prepare = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_wifi_prepare;

        public static final int wifi_test_from_guide_title = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_title;

        public static final int wifi_test_from_guide_title_test_result = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_title_test_result;

        public static final int wifi_test_from_guide_wan_downrate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_wan_downrate_testing;

        public static final int wifi_test_from_guide_wan_uprate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_wan_uprate_testing;

        public static final int wifi_test_history = com.huawei.smarthome.hilinkapi.R.string.wifi_test_history;

        public static final int wifi_test_internet_name = com.huawei.smarthome.hilinkapi.R.string.wifi_test_internet_name;

        public static final int wifi_test_jitter = com.huawei.smarthome.hilinkapi.R.string.wifi_test_jitter;

        public static final int wifi_test_lan_downrate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_lan_downrate_testing;

        public static final int wifi_test_lan_uprate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_lan_uprate_testing;

        public static final int wifi_test_more_device_error = com.huawei.smarthome.hilinkapi.R.string.wifi_test_more_device_error;

        public static final int wifi_test_moreapplication_desc = com.huawei.smarthome.hilinkapi.R.string.wifi_test_moreapplication_desc;

        public static final int wifi_test_phone_name = com.huawei.smarthome.hilinkapi.R.string.wifi_test_phone_name;

        public static final int wifi_test_phone_router = com.huawei.smarthome.hilinkapi.R.string.wifi_test_phone_router;

        public static final int wifi_test_result = com.huawei.smarthome.hilinkapi.R.string.wifi_test_result;

        public static final int wifi_test_result_downrate = com.huawei.smarthome.hilinkapi.R.string.wifi_test_result_downrate;

        public static final int wifi_test_result_jitter = com.huawei.smarthome.hilinkapi.R.string.wifi_test_result_jitter;

        public static final int wifi_test_result_uprate = com.huawei.smarthome.hilinkapi.R.string.wifi_test_result_uprate;

        public static final int wifi_test_router_internet = com.huawei.smarthome.hilinkapi.R.string.wifi_test_router_internet;

        public static final int wifi_test_router_name = com.huawei.smarthome.hilinkapi.R.string.wifi_test_router_name;

        public static final int wifi_test_running = com.huawei.smarthome.hilinkapi.R.string.wifi_test_running;

        public static final int wifi_test_server_not_connect = com.huawei.smarthome.hilinkapi.R.string.wifi_test_server_not_connect;

        public static final int wifi_test_start = com.huawei.smarthome.hilinkapi.R.string.wifi_test_start;

        public static final int wifi_test_uprate = com.huawei.smarthome.hilinkapi.R.string.wifi_test_uprate;

        public static final int wifi_test_wan_downrate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_wan_downrate_testing;

        public static final int wifi_test_wan_uprate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_wan_uprate_testing;

        public static final int wifi_violent_cracking = com.huawei.smarthome.hilinkapi.R.string.wifi_violent_cracking;

        public static final int wifimode_sleep_or_standard = com.huawei.smarthome.hilinkapi.R.string.wifimode_sleep_or_standard;

        public static final int wifimode_sleep_or_standard_oversea = com.huawei.smarthome.hilinkapi.R.string.wifimode_sleep_or_standard_oversea;

        public static final int wifimode_throughtwall = com.huawei.smarthome.hilinkapi.R.string.wifimode_throughtwall;

        public static final int wifiuser_current_connected_network = com.huawei.smarthome.hilinkapi.R.string.wifiuser_current_connected_network;

        public static final int wps_title_text = com.huawei.smarthome.hilinkapi.R.string.wps_title_text;

        public static final int wx_account_bind_already = com.huawei.smarthome.hilinkapi.R.string.wx_account_bind_already;

        public static final int wx_app_id = com.huawei.smarthome.hilinkapi.R.string.wx_app_id;

        public static final int wx_authorize_failed = com.huawei.smarthome.hilinkapi.R.string.wx_authorize_failed;

        public static final int wx_getbindlist_err = com.huawei.smarthome.hilinkapi.R.string.wx_getbindlist_err;

        public static final int wx_getunionid_err = com.huawei.smarthome.hilinkapi.R.string.wx_getunionid_err;

        public static final int wx_hw_bind_err = com.huawei.smarthome.hilinkapi.R.string.wx_hw_bind_err;

        public static final int wx_jump_hunt_failed = com.huawei.smarthome.hilinkapi.R.string.wx_jump_hunt_failed;

        public static final int wx_not_install_hint = com.huawei.smarthome.hilinkapi.R.string.wx_not_install_hint;

        public static final int wx_package_name = com.huawei.smarthome.hilinkapi.R.string.wx_package_name;

        public static final int wx_subscribe_msg_title = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_msg_title;

        public static final int wx_subscribe_permission_bind = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_permission_bind;

        public static final int wx_subscribe_permission_content = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_permission_content;

        public static final int wx_subscribe_permission_title = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_permission_title;

        public static final int wx_subscribe_req_again = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_req_again;

        public static final int wx_subscribe_req_failed = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_req_failed;

        public static final int wx_subscribe_template_id = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_template_id;

        public static final int wx_subscribe_unbind = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_unbind;

        public static final int wx_subscribe_unbind_content = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_unbind_content;

        public static final int wx_subscribe_unbind_failed = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_unbind_failed;

        public static final int wx_version_lower = com.huawei.smarthome.hilinkapi.R.string.wx_version_lower;
    }

    public static final class layout
    {
        public static final int fire_wall_item = com.huawei.smarthome.hilinkapi.R.layout.fire_wall_item;

        public static final int fragment_permission_mode = com.huawei.smarthome.hilinkapi.R.layout.fragment_permission_mode;

        public static final int fragment_pwd_level = com.huawei.smarthome.hilinkapi.R.layout.fragment_pwd_level;

        public static final int fragment_white_mode = com.huawei.smarthome.hilinkapi.R.layout.fragment_white_mode;

        public static final int health_history_layout = com.huawei.smarthome.hilinkapi.R.layout.health_history_layout;

        public static final int health_setting_layout = com.huawei.smarthome.hilinkapi.R.layout.health_setting_layout;

        public static final int interference_status_2g = com.huawei.smarthome.hilinkapi.R.layout.interference_status_2g;

        public static final int mbb_layout_defense_history_item = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_defense_history_item;

        public static final int mbb_layout_optimize_channel = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_optimize_channel;

        public static final int mbb_layout_optimize_channel_item = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_optimize_channel_item;

        public static final int mbb_layout_security_firewall_activity = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_security_firewall_activity;

        public static final int optimize_channel = com.huawei.smarthome.hilinkapi.R.layout.optimize_channel;

        public static final int optimize_channel_info_model_item = com.huawei.smarthome.hilinkapi.R.layout.optimize_channel_info_model_item;

        public static final int permission_item = com.huawei.smarthome.hilinkapi.R.layout.permission_item;

        public static final int prevent_history = com.huawei.smarthome.hilinkapi.R.layout.prevent_history;

        public static final int safe_box_manage_item = com.huawei.smarthome.hilinkapi.R.layout.safe_box_manage_item;

        public static final int white_list_item = com.huawei.smarthome.hilinkapi.R.layout.white_list_item;

        public static final int abnormal_info_item = com.huawei.smarthome.hilinkapi.R.layout.abnormal_info_item;

        public static final int about_pushmessage = com.huawei.smarthome.hilinkapi.R.layout.about_pushmessage;

        public static final int account_layout = com.huawei.smarthome.hilinkapi.R.layout.account_layout;

        public static final int activity_add_device = com.huawei.smarthome.hilinkapi.R.layout.activity_add_device;

        public static final int activity_defense_voilent = com.huawei.smarthome.hilinkapi.R.layout.activity_defense_voilent;

        public static final int activity_device_restore_default_tip_hilink= com.huawei.smarthome.hilinkapi.R.layout.activity_device_restore_default_tip_hilink;

        public static final int activity_endisable_service = com.huawei.smarthome.hilinkapi.R.layout.activity_endisable_service;

        public static final int activity_fire_wall = com.huawei.smarthome.hilinkapi.R.layout.activity_fire_wall;

        public static final int activity_green_network = com.huawei.smarthome.hilinkapi.R.layout.activity_green_network;

        public static final int activity_image_scan = com.huawei.smarthome.hilinkapi.R.layout.activity_image_scan;

        public static final int activity_kddi_led_setting = com.huawei.smarthome.hilinkapi.R.layout.activity_kddi_led_setting;

        public static final int activity_mbb_file_transfer = com.huawei.smarthome.hilinkapi.R.layout.activity_mbb_file_transfer;

        public static final int activity_mbb_file_transfer_help= com.huawei.smarthome.hilinkapi.R.layout.activity_mbb_file_transfer_help;

        public static final int activity_mbb_file_transfer_question = com.huawei.smarthome.hilinkapi.R.layout.activity_mbb_file_transfer_question;

        public static final int activity_mbb_weekly_report = com.huawei.smarthome.hilinkapi.R.layout.activity_mbb_weekly_report;

        public static final int activity_net_control = com.huawei.smarthome.hilinkapi.R.layout.activity_net_control;

        public static final int activity_net_hijack = com.huawei.smarthome.hilinkapi.R.layout.activity_net_hijack;

        public static final int activity_net_port_ratio = com.huawei.smarthome.hilinkapi.R.layout.activity_net_port_ratio;

        public static final int activity_router_add_guide = com.huawei.smarthome.hilinkapi.R.layout.activity_router_add_guide;

        public static final int activity_router_info = com.huawei.smarthome.hilinkapi.R.layout.activity_router_info;

        public static final int activity_router_ledcontrol = com.huawei.smarthome.hilinkapi.R.layout.activity_router_ledcontrol;

        public static final int activity_router_plc_switch = com.huawei.smarthome.hilinkapi.R.layout.activity_router_plc_switch;

        public static final int activity_router_restore_default_tip_hilink= com.huawei.smarthome.hilinkapi.R.layout.activity_router_restore_default_tip_hilink;

        public static final int activity_router_wifi5_compatiblilty_setting = com.huawei.smarthome.hilinkapi.R.layout.activity_router_wifi5_compatiblilty_setting;

        public static final int activity_safe_device_manage = com.huawei.smarthome.hilinkapi.R.layout.activity_safe_device_manage;

        public static final int activity_security_agreement_infomation = com.huawei.smarthome.hilinkapi.R.layout.activity_security_agreement_infomation;

        public static final int activity_smart_device_safe = com.huawei.smarthome.hilinkapi.R.layout.activity_smart_device_safe;

        public static final int activity_statistics = com.huawei.smarthome.hilinkapi.R.layout.activity_statistics;

        public static final int activity_statistics_daily_disabled = com.huawei.smarthome.hilinkapi.R.layout.activity_statistics_daily_disabled;

        public static final int add_bridge_progress_hilink = com.huawei.smarthome.hilinkapi.R.layout.add_bridge_progress_hilink;

        public static final int add_device_info_item = com.huawei.smarthome.hilinkapi.R.layout.add_device_info_item;

        public static final int add_device_mac_popwindow = com.huawei.smarthome.hilinkapi.R.layout.add_device_mac_popwindow;

        public static final int add_device_tip_dialog = com.huawei.smarthome.hilinkapi.R.layout.add_device_tip_dialog;

        public static final int add_router_guide_second_layout = com.huawei.smarthome.hilinkapi.R.layout.add_router_guide_second_layout;

        public static final int alert_dialog_hilink = com.huawei.smarthome.hilinkapi.R.layout.alert_dialog_hilink;

        public static final int alert_dialog_hilink_full_screen = com.huawei.smarthome.hilinkapi.R.layout.alert_dialog_hilink_full_screen;

        public static final int alert_dialog_ray_hilink = com.huawei.smarthome.hilinkapi.R.layout.alert_dialog_ray_hilink;

        public static final int alert_dialog_s_hilink = com.huawei.smarthome.hilinkapi.R.layout.alert_dialog_s_hilink;

        public static final int ap_info_layout = com.huawei.smarthome.hilinkapi.R.layout.ap_info_layout;

        public static final int auto_upgrade_time_setting_layout = com.huawei.smarthome.hilinkapi.R.layout.auto_upgrade_time_setting_layout;

        public static final int base_dialog_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.base_dialog_layout_hilink;

        public static final int box_device_info_dialog_layout = com.huawei.smarthome.hilinkapi.R.layout.box_device_info_dialog_layout;

        public static final int bsp_date_picker_dialog = com.huawei.smarthome.hilinkapi.R.layout.bsp_date_picker_dialog;

        public static final int bsp_date_picker_navigation_bar_hilink = com.huawei.smarthome.hilinkapi.R.layout.bsp_date_picker_navigation_bar_hilink;

        public static final int bsp_date_picker_view_animator_hilink = com.huawei.smarthome.hilinkapi.R.layout.bsp_date_picker_view_animator_hilink;

        public static final int bsp_day_picker_content_hilink = com.huawei.smarthome.hilinkapi.R.layout.bsp_day_picker_content_hilink;

        public static final int child_app_select_by_type_group_item = com.huawei.smarthome.hilinkapi.R.layout.child_app_select_by_type_group_item;

        public static final int child_app_select_by_type_subitem_item = com.huawei.smarthome.hilinkapi.R.layout.child_app_select_by_type_subitem_item;

        public static final int choose_operator_dialog_hilink = com.huawei.smarthome.hilinkapi.R.layout.choose_operator_dialog_hilink;

        public static final int common_dialog_user_confirm_layout_hilink= com.huawei.smarthome.hilinkapi.R.layout.common_dialog_user_confirm_layout_hilink;

        public static final int common_title_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.common_title_layout_hilink;

        public static final int common_ui_custom_dialog_2 = com.huawei.smarthome.hilinkapi.R.layout.common_ui_custom_dialog_2;

        public static final int communication_mode = com.huawei.smarthome.hilinkapi.R.layout.communication_mode;

        public static final int confirm_logout_dialog = com.huawei.smarthome.hilinkapi.R.layout.confirm_logout_dialog;

        public static final int custom_dialog_hilink = com.huawei.smarthome.hilinkapi.R.layout.custom_dialog_hilink;

        public static final int custom_dialog_hilink_new = com.huawei.smarthome.hilinkapi.R.layout.custom_dialog_hilink_new;

        public static final int custom_dialog_item_hilink = com.huawei.smarthome.hilinkapi.R.layout.custom_dialog_item_hilink;

        public static final int deleteandcancel_dialog_layout = com.huawei.smarthome.hilinkapi.R.layout.deleteandcancel_dialog_layout;

        public static final int device_expand_router_message_layout_hilink= com.huawei.smarthome.hilinkapi.R.layout.device_expand_router_message_layout_hilink;

        public static final int device_info_layout = com.huawei.smarthome.hilinkapi.R.layout.device_info_layout;

        public static final int device_layout = com.huawei.smarthome.hilinkapi.R.layout.device_layout;

        public static final int device_list_dialog = com.huawei.smarthome.hilinkapi.R.layout.device_list_dialog;

        public static final int device_list_item = com.huawei.smarthome.hilinkapi.R.layout.device_list_item;

        public static final int device_manage_item = com.huawei.smarthome.hilinkapi.R.layout.device_manage_item;

        public static final int device_restore_home = com.huawei.smarthome.hilinkapi.R.layout.device_restore_home;

        public static final int device_update_layout = com.huawei.smarthome.hilinkapi.R.layout.device_update_layout;

        public static final int device_update_manager_list_view = com.huawei.smarthome.hilinkapi.R.layout.device_update_manager_list_view;

        public static final int device_update_progress_layout = com.huawei.smarthome.hilinkapi.R.layout.device_update_progress_layout;

        public static final int diagnose_line_down = com.huawei.smarthome.hilinkapi.R.layout.diagnose_line_down;

        public static final int dialog_day_select_layout = com.huawei.smarthome.hilinkapi.R.layout.dialog_day_select_layout;

        public static final int dialog_error_remind_ui = com.huawei.smarthome.hilinkapi.R.layout.dialog_error_remind_ui;

        public static final int dialog_find_green_channel_device = com.huawei.smarthome.hilinkapi.R.layout.dialog_find_green_channel_device;

        public static final int dialog_repeat_time_select_layout = com.huawei.smarthome.hilinkapi.R.layout.dialog_repeat_time_select_layout;

        public static final int dialog_text_view_hilink = com.huawei.smarthome.hilinkapi.R.layout.dialog_text_view_hilink;

        public static final int double_pass_activity = com.huawei.smarthome.hilinkapi.R.layout.double_pass_activity;

        public static final int drag_item_device_list_item = com.huawei.smarthome.hilinkapi.R.layout.drag_item_device_list_item;

        public static final int dst_time_zone_pop_layout = com.huawei.smarthome.hilinkapi.R.layout.dst_time_zone_pop_layout;

        public static final int edit_assistantwan_activity = com.huawei.smarthome.hilinkapi.R.layout.edit_assistantwan_activity;
    }

    public static final class mipmap
    {
        public static final int common_ui_input_bar = com.huawei.smarthome.hilinkapi.R.mipmap.common_ui_input_bar;
    }

    public static final class plurals
    {
        public static final int IDS_mbb_message_selected_num = com.huawei.smarthome.hilinkapi.R.plurals.IDS_mbb_message_selected_num;

        public static final int IDS_mbb_plugin_one_key_check_optimize_item = com.huawei.smarthome.hilinkapi.R.plurals.IDS_mbb_plugin_one_key_check_optimize_item;

        public static final int IDS_mbb_plugin_wifi_success_creak_count = com.huawei.smarthome.hilinkapi.R.plurals.IDS_mbb_plugin_wifi_success_creak_count;

        public static final int IDS_plugin_connected_user_time_hour_before = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_connected_user_time_hour_before;

        public static final int IDS_plugin_connected_user_time_min_before = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_connected_user_time_min_before;

        public static final int IDS_plugin_dignose_hilink_scaning_sub_router_1_new = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_dignose_hilink_scaning_sub_router_1_new;

        public static final int IDS_plugin_examine_share_resul_a1 = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_examine_share_resul_a1;

        public static final int IDS_plugin_examine_share_resul_b1 = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_examine_share_resul_b1;

        public static final int IDS_plugin_guestnetwork_rest_time_day = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_guestnetwork_rest_time_day;

        public static final int IDS_plugin_qos_game_package_download_count = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_qos_game_package_download_count;

        public static final int IDS_plugin_safe_malicious_url_times_1 = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_safe_malicious_url_times_1;

        public static final int IDS_plugin_settings_game_accelerate_days = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_settings_game_accelerate_days;

        public static final int IDS_plugin_settings_game_accelerate_hours = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_settings_game_accelerate_hours;

        public static final int IDS_plugin_settings_game_accelerate_minutes = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_settings_game_accelerate_minutes;

        public static final int connect_devices_limit_devices = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_limit_devices;

        public static final int connect_devices_offline_router_num = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_offline_router_num;

        public static final int connect_devices_online_router_num = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_online_router_num;

        public static final int connect_devices_sub_router_num = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_sub_router_num;

        public static final int device_list_num = com.huawei.smarthome.hilinkapi.R.plurals.device_list_num;

        public static final int device_wifi_signal_good = com.huawei.smarthome.hilinkapi.R.plurals.device_wifi_signal_good;

        public static final int device_wifi_signal_weak = com.huawei.smarthome.hilinkapi.R.plurals.device_wifi_signal_weak;

        public static final int home_allow_app_count = com.huawei.smarthome.hilinkapi.R.plurals.home_allow_app_count;

        public static final int home_firewall_crack_count = com.huawei.smarthome.hilinkapi.R.plurals.home_firewall_crack_count;

        public static final int home_firewall_intercept_count = com.huawei.smarthome.hilinkapi.R.plurals.home_firewall_intercept_count;

        public static final int shield_count_tip = com.huawei.smarthome.hilinkapi.R.plurals.shield_count_tip;
    }

    public static final class raw
    {
        public static final int effect_tick = com.huawei.smarthome.hilinkapi.R.raw.effect_tick;

        public static final int gear = com.huawei.smarthome.hilinkapi.R.raw.gear;

        public static final int keep = com.huawei.smarthome.hilinkapi.R.raw.keep;
    }

    public static final class id
    {
        public static final int abnormal_bottom = com.huawei.smarthome.hilinkapi.R.id.abnormal_bottom;

        public static final int abnormal_button = com.huawei.smarthome.hilinkapi.R.id.abnormal_button;

        public static final int abnormal_info = com.huawei.smarthome.hilinkapi.R.id.abnormal_info;

        public static final int abnormal_time = com.huawei.smarthome.hilinkapi.R.id.abnormal_time;

        public static final int add_all = com.huawei.smarthome.hilinkapi.R.id.add_all;

        public static final int add_device = com.huawei.smarthome.hilinkapi.R.id.add_device;

        public static final int add_device_mark = com.huawei.smarthome.hilinkapi.R.id.add_device_mark;

        public static final int add_device_recyclerView = com.huawei.smarthome.hilinkapi.R.id.add_device_recyclerView;

        public static final int add_device_tip_get_it = com.huawei.smarthome.hilinkapi.R.id.add_device_tip_get_it;

        public static final int add_device_tip_layout = com.huawei.smarthome.hilinkapi.R.id.add_device_tip_layout;

        public static final int add_mac_bottom = com.huawei.smarthome.hilinkapi.R.id.add_mac_bottom;

        public static final int add_mac_link = com.huawei.smarthome.hilinkapi.R.id.add_mac_link;

        public static final int add_new_device_tv = com.huawei.smarthome.hilinkapi.R.id.add_new_device_tv;

        public static final int allow_btn = com.huawei.smarthome.hilinkapi.R.id.allow_btn;

        public static final int box_abnormal_button = com.huawei.smarthome.hilinkapi.R.id.box_abnormal_button;

        public static final int box_abnormal_layout = com.huawei.smarthome.hilinkapi.R.id.box_abnormal_layout;

        public static final int box_attack_button = com.huawei.smarthome.hilinkapi.R.id.box_attack_button;

        public static final int box_attack_layout = com.huawei.smarthome.hilinkapi.R.id.box_attack_layout;

        public static final int box_device_recyclerView = com.huawei.smarthome.hilinkapi.R.id.box_device_recyclerView;

        public static final int channel_num_tv = com.huawei.smarthome.hilinkapi.R.id.channel_num_tv;

        public static final int channel_strength = com.huawei.smarthome.hilinkapi.R.id.channel_strength;

        public static final int channel_tv = com.huawei.smarthome.hilinkapi.R.id.channel_tv;

        public static final int connect_net_type_tip_tv = com.huawei.smarthome.hilinkapi.R.id.connect_net_type_tip_tv;

        public static final int connect_time_tv = com.huawei.smarthome.hilinkapi.R.id.connect_time_tv;

        public static final int content_frame_layout = com.huawei.smarthome.hilinkapi.R.id.content_frame_layout;

        public static final int crack_button = com.huawei.smarthome.hilinkapi.R.id.crack_button;

        public static final int crack_message = com.huawei.smarthome.hilinkapi.R.id.crack_message;

        public static final int crack_time = com.huawei.smarthome.hilinkapi.R.id.crack_time;

        public static final int device_image = com.huawei.smarthome.hilinkapi.R.id.device_image;

        public static final int device_mac_editText = com.huawei.smarthome.hilinkapi.R.id.device_mac_editText;

        public static final int device_manage_btn = com.huawei.smarthome.hilinkapi.R.id.device_manage_btn;

        public static final int device_name_editText = com.huawei.smarthome.hilinkapi.R.id.device_name_editText;

        public static final int device_name_tv = com.huawei.smarthome.hilinkapi.R.id.device_name_tv;

        public static final int device_place = com.huawei.smarthome.hilinkapi.R.id.device_place;

        public static final int device_recycler_view = com.huawei.smarthome.hilinkapi.R.id.device_recycler_view;

        public static final int device_safe_status = com.huawei.smarthome.hilinkapi.R.id.device_safe_status;

        public static final int fireWallShield = com.huawei.smarthome.hilinkapi.R.id.fireWallShield;

        public static final int fishing_slip = com.huawei.smarthome.hilinkapi.R.id.fishing_slip;

        public static final int gambling_slip = com.huawei.smarthome.hilinkapi.R.id.gambling_slip;

        public static final int green_caveat = com.huawei.smarthome.hilinkapi.R.id.green_caveat;

        public static final int green_divide_line = com.huawei.smarthome.hilinkapi.R.id.green_divide_line;

        public static final int green_gambling = com.huawei.smarthome.hilinkapi.R.id.green_gambling;

        public static final int green_gambling_impact = com.huawei.smarthome.hilinkapi.R.id.green_gambling_impact;

        public static final int green_message = com.huawei.smarthome.hilinkapi.R.id.green_message;

        public static final int green_no_history = com.huawei.smarthome.hilinkapi.R.id.green_no_history;

        public static final int green_phishing = com.huawei.smarthome.hilinkapi.R.id.green_phishing;

        public static final int green_phishing_impact = com.huawei.smarthome.hilinkapi.R.id.green_phishing_impact;

        public static final int green_pornography = com.huawei.smarthome.hilinkapi.R.id.green_pornography;

        public static final int green_pornography_impact = com.huawei.smarthome.hilinkapi.R.id.green_pornography_impact;

        public static final int green_recyclerView = com.huawei.smarthome.hilinkapi.R.id.green_recyclerView;

        public static final int green_safety_mask = com.huawei.smarthome.hilinkapi.R.id.green_safety_mask;

        public static final int green_setting = com.huawei.smarthome.hilinkapi.R.id.green_setting;

        public static final int green_state_text = com.huawei.smarthome.hilinkapi.R.id.green_state_text;

        public static final int green_status_button = com.huawei.smarthome.hilinkapi.R.id.green_status_button;

        public static final int green_time = com.huawei.smarthome.hilinkapi.R.id.green_time;

        public static final int green_trojan = com.huawei.smarthome.hilinkapi.R.id.green_trojan;

        public static final int green_trojan_impact = com.huawei.smarthome.hilinkapi.R.id.green_trojan_impact;

        public static final int guidelines = com.huawei.smarthome.hilinkapi.R.id.guidelines;

        public static final int handle_result = com.huawei.smarthome.hilinkapi.R.id.handle_result;

        public static final int health_setting_Title = com.huawei.smarthome.hilinkapi.R.id.health_setting_Title;

        public static final int health_setting_fishing = com.huawei.smarthome.hilinkapi.R.id.health_setting_fishing;

        public static final int health_setting_gambling = com.huawei.smarthome.hilinkapi.R.id.health_setting_gambling;

        public static final int health_setting_pornography = com.huawei.smarthome.hilinkapi.R.id.health_setting_pornography;

        public static final int health_setting_trojan = com.huawei.smarthome.hilinkapi.R.id.health_setting_trojan;

        public static final int hijack_account = com.huawei.smarthome.hilinkapi.R.id.hijack_account;

        public static final int hijack_caveat = com.huawei.smarthome.hilinkapi.R.id.hijack_caveat;

        public static final int hijack_empty_record = com.huawei.smarthome.hilinkapi.R.id.hijack_empty_record;

        public static final int hijack_history = com.huawei.smarthome.hilinkapi.R.id.hijack_history;

        public static final int hijack_history_layout = com.huawei.smarthome.hilinkapi.R.id.hijack_history_layout;

        public static final int hijack_pay = com.huawei.smarthome.hilinkapi.R.id.hijack_pay;

        public static final int hijack_privacy = com.huawei.smarthome.hilinkapi.R.id.hijack_privacy;

        public static final int hijack_prompt = com.huawei.smarthome.hilinkapi.R.id.hijack_prompt;

        public static final int hijack_protect = com.huawei.smarthome.hilinkapi.R.id.hijack_protect;

        public static final int hijack_protect_out = com.huawei.smarthome.hilinkapi.R.id.hijack_protect_out;

        public static final int hijack_status = com.huawei.smarthome.hilinkapi.R.id.hijack_status;

        public static final int manage_root_layout = com.huawei.smarthome.hilinkapi.R.id.manage_root_layout;

        public static final int mbb_channel_strength = com.huawei.smarthome.hilinkapi.R.id.mbb_channel_strength;

        public static final int mbb_crack_content_divide = com.huawei.smarthome.hilinkapi.R.id.mbb_crack_content_divide;

        public static final int mbb_firewall_recycler_view = com.huawei.smarthome.hilinkapi.R.id.mbb_firewall_recycler_view;

        public static final int mbb_firewall_scroll_view = com.huawei.smarthome.hilinkapi.R.id.mbb_firewall_scroll_view;

        public static final int mbb_manual_optimize_layout = com.huawei.smarthome.hilinkapi.R.id.mbb_manual_optimize_layout;

        public static final int mbb_night_optimize_button = com.huawei.smarthome.hilinkapi.R.id.mbb_night_optimize_button;

        public static final int mbb_night_optimize_divide = com.huawei.smarthome.hilinkapi.R.id.mbb_night_optimize_divide;

        public static final int mbb_night_optimize_layout = com.huawei.smarthome.hilinkapi.R.id.mbb_night_optimize_layout;

        public static final int mbb_optimize_interference = com.huawei.smarthome.hilinkapi.R.id.mbb_optimize_interference;

        public static final int mbb_optimize_result = com.huawei.smarthome.hilinkapi.R.id.mbb_optimize_result;

        public static final int mbb_optimize_result_lyt = com.huawei.smarthome.hilinkapi.R.id.mbb_optimize_result_lyt;

        public static final int mbb_protect_num = com.huawei.smarthome.hilinkapi.R.id.mbb_protect_num;

        public static final int mbb_shield_view = com.huawei.smarthome.hilinkapi.R.id.mbb_shield_view;

        public static final int mbb_wifi_channel_list = com.huawei.smarthome.hilinkapi.R.id.mbb_wifi_channel_list;

        public static final int mbb_wifi_current_wifi_signal_img = com.huawei.smarthome.hilinkapi.R.id.mbb_wifi_current_wifi_signal_img;

        public static final int mbb_wifi_current_wifi_signal_text = com.huawei.smarthome.hilinkapi.R.id.mbb_wifi_current_wifi_signal_text;

        public static final int netControl_root_layout = com.huawei.smarthome.hilinkapi.R.id.netControl_root_layout;

        public static final int netControl_top_layout = com.huawei.smarthome.hilinkapi.R.id.netControl_top_layout;

        public static final int net_control_flashingShieldView = com.huawei.smarthome.hilinkapi.R.id.net_control_flashingShieldView;

        public static final int no_abnormal_info_layout = com.huawei.smarthome.hilinkapi.R.id.no_abnormal_info_layout;

        public static final int no_device_layout = com.huawei.smarthome.hilinkapi.R.id.no_device_layout;

        public static final int not_allow_btn = com.huawei.smarthome.hilinkapi.R.id.not_allow_btn;

        public static final int not_protected_recycler_view = com.huawei.smarthome.hilinkapi.R.id.not_protected_recycler_view;

        public static final int optimize_interference = com.huawei.smarthome.hilinkapi.R.id.optimize_interference;

        public static final int optimize_layout = com.huawei.smarthome.hilinkapi.R.id.optimize_layout;

        public static final int password_animation_layout = com.huawei.smarthome.hilinkapi.R.id.password_animation_layout;

        public static final int permission_adapter_bottom_line = com.huawei.smarthome.hilinkapi.R.id.permission_adapter_bottom_line;

        public static final int permission_animation_layout = com.huawei.smarthome.hilinkapi.R.id.permission_animation_layout;

        public static final int permission_apply_content = com.huawei.smarthome.hilinkapi.R.id.permission_apply_content;

        public static final int permission_apply_mark = com.huawei.smarthome.hilinkapi.R.id.permission_apply_mark;

        public static final int permission_apply_title = com.huawei.smarthome.hilinkapi.R.id.permission_apply_title;

        public static final int permission_authorize_layout = com.huawei.smarthome.hilinkapi.R.id.permission_authorize_layout;

        public static final int permission_authorize_mark = com.huawei.smarthome.hilinkapi.R.id.permission_authorize_mark;

        public static final int permission_authorize_recycler_view = com.huawei.smarthome.hilinkapi.R.id.permission_authorize_recycler_view;

        public static final int permission_authorize_title = com.huawei.smarthome.hilinkapi.R.id.permission_authorize_title;

        public static final int permission_model_img = com.huawei.smarthome.hilinkapi.R.id.permission_model_img;

        public static final int permission_no_device = com.huawei.smarthome.hilinkapi.R.id.permission_no_device;

        public static final int permission_style_layout = com.huawei.smarthome.hilinkapi.R.id.permission_style_layout;

        public static final int permission_style_txt = com.huawei.smarthome.hilinkapi.R.id.permission_style_txt;

        public static final int right_tv = com.huawei.smarthome.hilinkapi.R.id.right_tv;

        public static final int root_item_layout = com.huawei.smarthome.hilinkapi.R.id.root_item_layout;

        public static final int safe_box_bottom_line = com.huawei.smarthome.hilinkapi.R.id.safe_box_bottom_line;

        public static final int safe_box_device_image = com.huawei.smarthome.hilinkapi.R.id.safe_box_device_image;

        public static final int safe_box_device_name = com.huawei.smarthome.hilinkapi.R.id.safe_box_device_name;

        public static final int safe_box_handle = com.huawei.smarthome.hilinkapi.R.id.safe_box_handle;

        public static final int safe_box_location = com.huawei.smarthome.hilinkapi.R.id.safe_box_location;

        public static final int safe_box_no_device_layout = com.huawei.smarthome.hilinkapi.R.id.safe_box_no_device_layout;

        public static final int safe_box_protect_layout = com.huawei.smarthome.hilinkapi.R.id.safe_box_protect_layout;

        public static final int safe_box_status_text = com.huawei.smarthome.hilinkapi.R.id.safe_box_status_text;

        public static final int safe_layout = com.huawei.smarthome.hilinkapi.R.id.safe_layout;

        public static final int smart_abnormal_info = com.huawei.smarthome.hilinkapi.R.id.smart_abnormal_info;

        public static final int state_btn = com.huawei.smarthome.hilinkapi.R.id.state_btn;

        public static final int switch_button = com.huawei.smarthome.hilinkapi.R.id.switch_button;

        public static final int title = com.huawei.smarthome.hilinkapi.R.id.title;

        public static final int trojan_slip = com.huawei.smarthome.hilinkapi.R.id.trojan_slip;

        public static final int unprotect_no_device_layout = com.huawei.smarthome.hilinkapi.R.id.unprotect_no_device_layout;

        public static final int unusual_layout = com.huawei.smarthome.hilinkapi.R.id.unusual_layout;

        public static final int viewpager = com.huawei.smarthome.hilinkapi.R.id.viewpager;

        public static final int white_connect_time = com.huawei.smarthome.hilinkapi.R.id.white_connect_time;

        public static final int white_device_add_bottom = com.huawei.smarthome.hilinkapi.R.id.white_device_add_bottom;

        public static final int white_device_add_image = com.huawei.smarthome.hilinkapi.R.id.white_device_add_image;

        public static final int white_device_add_layout = com.huawei.smarthome.hilinkapi.R.id.white_device_add_layout;

        public static final int white_device_add_mac = com.huawei.smarthome.hilinkapi.R.id.white_device_add_mac;

        public static final int white_device_add_name = com.huawei.smarthome.hilinkapi.R.id.white_device_add_name;

        public static final int white_device_image = com.huawei.smarthome.hilinkapi.R.id.white_device_image;

        public static final int white_device_mac = com.huawei.smarthome.hilinkapi.R.id.white_device_mac;

        public static final int white_device_name = com.huawei.smarthome.hilinkapi.R.id.white_device_name;

        public static final int white_list_bottom_line = com.huawei.smarthome.hilinkapi.R.id.white_list_bottom_line;

        public static final int white_list_delete = com.huawei.smarthome.hilinkapi.R.id.white_list_delete;

        public static final int whitelist_animation_layout = com.huawei.smarthome.hilinkapi.R.id.whitelist_animation_layout;

        public static final int whitelist_model_img = com.huawei.smarthome.hilinkapi.R.id.whitelist_model_img;

        public static final int whitelist_style_layout = com.huawei.smarthome.hilinkapi.R.id.whitelist_style_layout;

        public static final int whitelist_style_txt = com.huawei.smarthome.hilinkapi.R.id.whitelist_style_txt;

        public static final int wifi_channel_list = com.huawei.smarthome.hilinkapi.R.id.wifi_channel_list;

        public static final int id_pushmessage_tool_bar = com.huawei.smarthome.hilinkapi.R.id.id_pushmessage_tool_bar;

        public static final int id_restore_bt = com.huawei.smarthome.hilinkapi.R.id.id_restore_bt;

        public static final int id_sim_crad_error_prompt_icon = com.huawei.smarthome.hilinkapi.R.id.id_sim_crad_error_prompt_icon;

        public static final int id_topo_bottom_tip = com.huawei.smarthome.hilinkapi.R.id.id_topo_bottom_tip;

        /**
         * wps connection
         */
        public static final int id_wps_img = com.huawei.smarthome.hilinkapi.R.id.id_wps_img;

        public static final int id_wps_status = com.huawei.smarthome.hilinkapi.R.id.id_wps_status;

        public static final int id_wps_tip = com.huawei.smarthome.hilinkapi.R.id.id_wps_tip;

        public static final int id_wps_tip1 = com.huawei.smarthome.hilinkapi.R.id.id_wps_tip1;

        public static final int illustration_iv = com.huawei.smarthome.hilinkapi.R.id.illustration_iv;

        public static final int image = com.huawei.smarthome.hilinkapi.R.id.image;

        public static final int imageView_all_check = com.huawei.smarthome.hilinkapi.R.id.imageView_all_check;

        public static final int image_account = com.huawei.smarthome.hilinkapi.R.id.image_account;

        public static final int image_arrow = com.huawei.smarthome.hilinkapi.R.id.image_arrow;

        public static final int image_arrow_clean = com.huawei.smarthome.hilinkapi.R.id.image_arrow_clean;

        public static final int image_behavior = com.huawei.smarthome.hilinkapi.R.id.image_behavior;

        public static final int image_check_arrow = com.huawei.smarthome.hilinkapi.R.id.image_check_arrow;

        public static final int image_clear = com.huawei.smarthome.hilinkapi.R.id.image_clear;

        public static final int image_communication = com.huawei.smarthome.hilinkapi.R.id.image_communication;

        public static final int image_description_pager = com.huawei.smarthome.hilinkapi.R.id.image_description_pager;

        public static final int image_layout = com.huawei.smarthome.hilinkapi.R.id.image_layout;

        public static final int image_lock_arrow = com.huawei.smarthome.hilinkapi.R.id.image_lock_arrow;

        public static final int image_mac_filter = com.huawei.smarthome.hilinkapi.R.id.image_mac_filter;

        public static final int image_mobile = com.huawei.smarthome.hilinkapi.R.id.image_mobile;

        public static final int image_network_arrow = com.huawei.smarthome.hilinkapi.R.id.image_network_arrow;

        public static final int image_operators = com.huawei.smarthome.hilinkapi.R.id.image_operators;

        public static final int image_pager = com.huawei.smarthome.hilinkapi.R.id.image_pager;

        public static final int image_pin = com.huawei.smarthome.hilinkapi.R.id.image_pin;

        public static final int image_restore = com.huawei.smarthome.hilinkapi.R.id.image_restore;

        public static final int image_roaming = com.huawei.smarthome.hilinkapi.R.id.image_roaming;

        public static final int image_simlock = com.huawei.smarthome.hilinkapi.R.id.image_simlock;

        public static final int image_skytone = com.huawei.smarthome.hilinkapi.R.id.image_skytone;

        public static final int image_ussd = com.huawei.smarthome.hilinkapi.R.id.image_ussd;

        public static final int image_view = com.huawei.smarthome.hilinkapi.R.id.image_view;

        public static final int img_mac_filter = com.huawei.smarthome.hilinkapi.R.id.img_mac_filter;

        public static final int img_networking_status = com.huawei.smarthome.hilinkapi.R.id.img_networking_status;

        public static final int img_slave_device_icon = com.huawei.smarthome.hilinkapi.R.id.img_slave_device_icon;

        public static final int img_wifi_signal_strength = com.huawei.smarthome.hilinkapi.R.id.img_wifi_signal_strength;

        public static final int input_error_tips = com.huawei.smarthome.hilinkapi.R.id.input_error_tips;

        public static final int interference_detail = com.huawei.smarthome.hilinkapi.R.id.interference_detail;

        public static final int interference_status = com.huawei.smarthome.hilinkapi.R.id.interference_status;

        public static final int internet_conneted_internet_time = com.huawei.smarthome.hilinkapi.R.id.internet_conneted_internet_time;

        public static final int internet_conneted_internet_time_value = com.huawei.smarthome.hilinkapi.R.id.internet_conneted_internet_time_value;

        public static final int internet_current_router_state = com.huawei.smarthome.hilinkapi.R.id.internet_current_router_state;

        public static final int internet_dns_server_value = com.huawei.smarthome.hilinkapi.R.id.internet_dns_server_value;

        public static final int internet_layout = com.huawei.smarthome.hilinkapi.R.id.internet_layout;

        public static final int internet_model_layout = com.huawei.smarthome.hilinkapi.R.id.internet_model_layout;

        public static final int internet_router_public_sim_ip_value = com.huawei.smarthome.hilinkapi.R.id.internet_router_public_sim_ip_value;

        public static final int internet_router_public_wan_ip_value = com.huawei.smarthome.hilinkapi.R.id.internet_router_public_wan_ip_value;

        public static final int introduce_double_pass_rl = com.huawei.smarthome.hilinkapi.R.id.introduce_double_pass_rl;

        public static final int item_bottom_line = com.huawei.smarthome.hilinkapi.R.id.item_bottom_line;

        public static final int item_delete = com.huawei.smarthome.hilinkapi.R.id.item_delete;

        public static final int item_function_tv = com.huawei.smarthome.hilinkapi.R.id.item_function_tv;

        public static final int item_iv = com.huawei.smarthome.hilinkapi.R.id.item_iv;

        public static final int item_message_tv = com.huawei.smarthome.hilinkapi.R.id.item_message_tv;

        public static final int item_operator_bottom = com.huawei.smarthome.hilinkapi.R.id.item_operator_bottom;

        public static final int item_operator_name = com.huawei.smarthome.hilinkapi.R.id.item_operator_name;

        public static final int item_operator_phone = com.huawei.smarthome.hilinkapi.R.id.item_operator_phone;

        public static final int item_time = com.huawei.smarthome.hilinkapi.R.id.item_time;

        public static final int item_tx = com.huawei.smarthome.hilinkapi.R.id.item_tx;

        public static final int iv_120 = com.huawei.smarthome.hilinkapi.R.id.iv_120;

        public static final int iv_15 = com.huawei.smarthome.hilinkapi.R.id.iv_15;

        public static final int iv_30 = com.huawei.smarthome.hilinkapi.R.id.iv_30;

        public static final int iv_60 = com.huawei.smarthome.hilinkapi.R.id.iv_60;

        public static final int iv_clear_url = com.huawei.smarthome.hilinkapi.R.id.iv_clear_url;

        public static final int iv_close = com.huawei.smarthome.hilinkapi.R.id.iv_close;

        public static final int iv_icon_right = com.huawei.smarthome.hilinkapi.R.id.iv_icon_right;

        public static final int iv_more_point = com.huawei.smarthome.hilinkapi.R.id.iv_more_point;

        public static final int iv_online_course_back = com.huawei.smarthome.hilinkapi.R.id.iv_online_course_back;

        public static final int iv_online_course_device_icon = com.huawei.smarthome.hilinkapi.R.id.iv_online_course_device_icon;

        public static final int iv_online_course_help = com.huawei.smarthome.hilinkapi.R.id.iv_online_course_help;

        public static final int iv_online_img = com.huawei.smarthome.hilinkapi.R.id.iv_online_img;

        public static final int iv_open = com.huawei.smarthome.hilinkapi.R.id.iv_open;

        public static final int iv_qrcode = com.huawei.smarthome.hilinkapi.R.id.iv_qrcode;

        public static final int iv_router = com.huawei.smarthome.hilinkapi.R.id.iv_router;

        public static final int iv_router_master = com.huawei.smarthome.hilinkapi.R.id.iv_router_master;

        public static final int iv_router_restart = com.huawei.smarthome.hilinkapi.R.id.iv_router_restart;

        public static final int iv_router_type = com.huawei.smarthome.hilinkapi.R.id.iv_router_type;

        public static final int iv_share_copy_url = com.huawei.smarthome.hilinkapi.R.id.iv_share_copy_url;

        public static final int iv_share_moments = com.huawei.smarthome.hilinkapi.R.id.iv_share_moments;

        public static final int iv_share_weixin = com.huawei.smarthome.hilinkapi.R.id.iv_share_weixin;

        public static final int iv_smart_qos_device_icon = com.huawei.smarthome.hilinkapi.R.id.iv_smart_qos_device_icon;

        public static final int iv_status = com.huawei.smarthome.hilinkapi.R.id.iv_status;

        public static final int joined_device_gridview = com.huawei.smarthome.hilinkapi.R.id.joined_device_gridview;

        public static final int joined_device_layout = com.huawei.smarthome.hilinkapi.R.id.joined_device_layout;

        public static final int joined_device_title_textview = com.huawei.smarthome.hilinkapi.R.id.joined_device_title_textview;

        public static final int lan_setting_activity_vlan_mode = com.huawei.smarthome.hilinkapi.R.id.lan_setting_activity_vlan_mode;

        public static final int lan_setting_error_tip = com.huawei.smarthome.hilinkapi.R.id.lan_setting_error_tip;

        public static final int lan_setting_scroll = com.huawei.smarthome.hilinkapi.R.id.lan_setting_scroll;

        public static final int lan_setting_vlan_layout = com.huawei.smarthome.hilinkapi.R.id.lan_setting_vlan_layout;

        public static final int language_radio_group = com.huawei.smarthome.hilinkapi.R.id.language_radio_group;

        public static final int last_gray_line = com.huawei.smarthome.hilinkapi.R.id.last_gray_line;

        public static final int layout_channel = com.huawei.smarthome.hilinkapi.R.id.layout_channel;

        public static final int layout_link_speed = com.huawei.smarthome.hilinkapi.R.id.layout_link_speed;

        public static final int layout_receive_packages = com.huawei.smarthome.hilinkapi.R.id.layout_receive_packages;

        public static final int layout_rssi = com.huawei.smarthome.hilinkapi.R.id.layout_rssi;

        public static final int layout_send_packages = com.huawei.smarthome.hilinkapi.R.id.layout_send_packages;

        public static final int layout_snr = com.huawei.smarthome.hilinkapi.R.id.layout_snr;

        public static final int layout_wifi_mode = com.huawei.smarthome.hilinkapi.R.id.layout_wifi_mode;

        public static final int id_mac_filter_bottom_line = com.huawei.smarthome.hilinkapi.R.id.id_mac_filter_bottom_line;

        public static final int id_plugin_update_device_update_switch = com.huawei.smarthome.hilinkapi.R.id.id_plugin_update_device_update_switch;

        public static final int id_plugin_urgent_update_layout_right = com.huawei.smarthome.hilinkapi.R.id.id_plugin_urgent_update_layout_right;

        public static final int id_plugin_urgent_update_layout_relative = com.huawei.smarthome.hilinkapi.R.id.id_plugin_urgent_update_layout_relative;

        public static final int id_plugin_urgent_update_switch = com.huawei.smarthome.hilinkapi.R.id.id_plugin_urgent_update_switch;

        public static final int id_plugin_upgate_device_system_starttime_relative = com.huawei.smarthome.hilinkapi.R.id.id_plugin_upgate_device_system_starttime_relative;

        public static final int id_plugin_upgate_device_system_endtime_relative = com.huawei.smarthome.hilinkapi.R.id.id_plugin_upgate_device_system_endtime_relative;

        public static final int id_plugin_setting_deviceupgrade_checkbox = com.huawei.smarthome.hilinkapi.R.id.id_plugin_setting_deviceupgrade_checkbox;

        public static final int id_plugin_setting_device_change_log_scroll = com.huawei.smarthome.hilinkapi.R.id.id_plugin_setting_device_change_log_scroll;

        public static final int id_plugin_upgate_device_system_time_relative = com.huawei.smarthome.hilinkapi.R.id.id_plugin_upgate_device_system_time_relative;

        public static final int id_plugin_settings_changelog_textview = com.huawei.smarthome.hilinkapi.R.id.id_plugin_settings_changelog_textview;

        public static final int id_plugin_update_deviceupdate_layout_right = com.huawei.smarthome.hilinkapi.R.id.id_plugin_update_deviceupdate_layout_right;

        public static final int id_plugin_settings_icon_new = com.huawei.smarthome.hilinkapi.R.id.id_plugin_settings_icon_new;

        public static final int id_plugin_settings_current_deviceversion = com.huawei.smarthome.hilinkapi.R.id.id_plugin_settings_current_deviceversion;

        public static final int id_plugin_update_managerlayout_relative = com.huawei.smarthome.hilinkapi.R.id.id_plugin_update_managerlayout_relative;

        public static final int id_plugin_update_setting_time_tip = com.huawei.smarthome.hilinkapi.R.id.id_plugin_update_setting_time_tip;

        public static final int id_plugin_device_updatemanager_devicelayout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_device_updatemanager_devicelayout;

        public static final int id_plugin_device_updatemanager_devicelist = com.huawei.smarthome.hilinkapi.R.id.id_plugin_device_updatemanager_devicelist;

        public static final int id_plugin_setting_qrcode_result_textview = com.huawei.smarthome.hilinkapi.R.id.id_plugin_setting_qrcode_result_textview;

        public static final int id_plugin_setting_qrcode_result_isconnect = com.huawei.smarthome.hilinkapi.R.id.id_plugin_setting_qrcode_result_isconnect;

        public static final int id_plugin_storage_settings_storage = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_settings_storage;

        public static final int id_plugin_storage_settings_title = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_settings_title;

        public static final int id_plugin_storage_usb_mode_settings = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_usb_mode_settings;

        public static final int id_plugin_storage_max_upload_tip = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_max_upload_tip;

        public static final int id_plugin_storage_transfer_tip = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_transfer_tip;

        public static final int id_plugin_storage_transfer_file = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_transfer_file;

        public static final int id_plugin_storage_transfer_item_badgeview = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_transfer_item_badgeview;

        public static final int id_plugin_storage_title = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_title;

        public static final int id_plugin_storage_circleprogress = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_circleprogress;

        public static final int id_plugin_storage_file_navbar = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_file_navbar;

        public static final int id_plugin_storage_list = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_list;

        public static final int id_plugin_storage_option_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_option_layout;

        public static final int id_plugin_storage_option_divider = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_option_divider;

        public static final int id_plugin_storage_option_noedit_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_option_noedit_layout;

        public static final int id_plugin_storage_upload_file = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_upload_file;

        public static final int id_plugin_storage_create_file = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_create_file;

        public static final int id_plugin_storage_download_file_for_home = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_download_file_for_home;

        public static final int id_plugin_storage_history_upload = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_history_upload;

        public static final int id_plugin_storage_option_iseditforhome_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_option_iseditforhome_layout;

        public static final int id_plugin_storage_more_file_for_home = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_more_file_for_home;

        public static final int id_plugin_storage_selectall_file_for_home = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_selectall_file_for_home;

        public static final int id_plugin_storage_copy_file_for_home = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_copy_file_for_home;

        public static final int id_plugin_storage_copy_file_for_home_spacing = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_copy_file_for_home_spacing;

        public static final int id_plugin_storage_create_file_for_home = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_create_file_for_home;

        public static final int id_plugin_storage_delete_file_for_home = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_delete_file_for_home;

        public static final int id_plugin_storage_option_ispasteforhome_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_option_ispasteforhome_layout;

        public static final int id_plugin_storage_paste_file_for_home = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_paste_file_for_home;

        public static final int id_plugin_storage_cancel = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_cancel;

        public static final int id_plugin_storage_delete = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_delete;

        public static final int id_plugin_storage_loacl_custom_title = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_loacl_custom_title;

        public static final int id_plugin_storage_loacl_file_navbar = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_loacl_file_navbar;

        public static final int id_plugin_storage_loacl_file_list = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_loacl_file_list;

        public static final int id_plugin_storage_loacl_file_grid = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_loacl_file_grid;

        public static final int id_plugin_storage_loacl_option_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_loacl_option_layout;

        public static final int id_plugin_storage_history_download = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_history_download;

        public static final int id_plugin_storage_option_iseditformbb_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_option_iseditformbb_layout;

        public static final int id_plugin_storage_download_file_for_mbb = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_download_file_for_mbb;

        public static final int id_plugin_storage_selectall_file_for_mbb = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_selectall_file_for_mbb;

        public static final int id_plugin_storage_delete_file_for_mbb = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_delete_file_for_mbb;

        public static final int id_plugin_storage_empty_tv = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_empty_tv;

        public static final int id_plugin_storage_empty_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_empty_layout;

        public static final int id_plugin_storage_loacl_empty_img = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_loacl_empty_img;

        public static final int id_plugin_storage_loacl_empty_txt = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_loacl_empty_txt;

        public static final int id_plugin_storage_loacl_empty_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_loacl_empty_layout;

        public static final int id_plugin_storage_history_title = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_history_title;

        public static final int id_plugin_storage_history_viewpager = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_history_viewpager;

        public static final int id_plugin_storage_history_op_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_history_op_layout;

        public static final int id_plugin_storage_history_title_bar = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_history_title_bar;

        public static final int id_plugin_storage_line = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_line;

        public static final int id_plugin_storage_choose_image = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_choose_image;

        public static final int id_plugin_storage_choose_video = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_choose_video;

        public static final int id_plugin_storage_choose_video_icon = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_choose_video_icon;

        public static final int id_plugin_storage_choose_audio = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_choose_audio;

        public static final int id_plugin_storage_choose_audio_icon = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_choose_audio_icon;

        public static final int id_plugin_storage_choose_other = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_choose_other;

        public static final int id_plugin_storage_choose_other_icon = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_choose_other_icon;

        public static final int id_plugin_hilink_setting_rv_led = com.huawei.smarthome.hilinkapi.R.id.id_plugin_hilink_setting_rv_led;

        public static final int id_plugin_hilink_setting_iv_router = com.huawei.smarthome.hilinkapi.R.id.id_plugin_hilink_setting_iv_router;

        public static final int id_profile_custom_title = com.huawei.smarthome.hilinkapi.R.id.id_profile_custom_title;

        public static final int id_double_select_smart_mode_title = com.huawei.smarthome.hilinkapi.R.id.id_double_select_smart_mode_title;

        public static final int id_main_left_router = com.huawei.smarthome.hilinkapi.R.id.id_main_left_router;

        public static final int id_no_device_view_linear_layout = com.huawei.smarthome.hilinkapi.R.id.id_no_device_view_linear_layout;

        public static final int id_open_wps_status = com.huawei.smarthome.hilinkapi.R.id.id_open_wps_status;

        public static final int id_disconnect_scan_or_cloud_imageview = com.huawei.smarthome.hilinkapi.R.id.id_disconnect_scan_or_cloud_imageview;

        public static final int plugin_storage_file_layout_left = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_file_layout_left;

        public static final int plugin_storage_file_layout_right = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_file_layout_right;

        public static final int plugin_storage_file_name = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_file_name;

        public static final int plugin_storage_file_navbar_layout = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_file_navbar_layout;

        public static final int plugin_storage_file_navbar_root = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_file_navbar_root;

        public static final int plugin_storage_file_navbar_scroll = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_file_navbar_scroll;

        public static final int plugin_storage_file_pictrue = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_file_pictrue;

        public static final int plugin_storage_file_size = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_file_size;

        public static final int plugin_storage_history_empty = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_history_empty;

        public static final int plugin_storage_history_empty_img = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_history_empty_img;

        public static final int plugin_storage_history_empty_txt = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_history_empty_txt;

        public static final int plugin_storage_history_item_checkbox = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_history_item_checkbox;

        public static final int plugin_storage_history_item_fileDownloadSpeed = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_history_item_fileDownloadSpeed;

        public static final int plugin_storage_history_item_filename = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_history_item_filename;

        public static final int plugin_storage_history_item_filesize = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_history_item_filesize;

        public static final int plugin_storage_history_item_layout = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_history_item_layout;

        public static final int plugin_storage_history_item_pictrue = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_history_item_pictrue;

        public static final int plugin_storage_history_item_progress_bar = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_history_item_progress_bar;

        public static final int plugin_storage_history_item_progress_text = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_history_item_progress_text;

        public static final int plugin_storage_history_item_progressbar = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_history_item_progressbar;

        public static final int plugin_storage_history_layout_left = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_history_layout_left;

        public static final int plugin_storage_history_layout_right = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_history_layout_right;

        public static final int plugin_storage_history_list = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_history_list;

        public static final int plugin_storage_history_op_delete = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_history_op_delete;

        public static final int plugin_storage_history_op_selectall = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_history_op_selectall;

        public static final int plugin_storage_item_checkbox = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_item_checkbox;

        public static final int plugin_storage_item_folder = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_item_folder;

        public static final int plugin_storage_item_image = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_item_image;

        public static final int plugin_storage_loacl_file_navbar_layout = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_loacl_file_navbar_layout;

        public static final int plugin_storage_loacl_file_navbar_root = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_loacl_file_navbar_root;

        public static final int plugin_storage_loacl_file_navbar_scroll = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_loacl_file_navbar_scroll;

        public static final int plugin_storage_loacl_selectall_file = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_loacl_selectall_file;

        public static final int plugin_storage_loacl_upload_file = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_loacl_upload_file;

        public static final int plugin_storage_navbar_txt = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_navbar_txt;

        public static final int plugin_storage_new_floder_tips = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_new_floder_tips;

        public static final int plugin_storage_new_folder_name = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_new_folder_name;

        public static final int plugin_storage_picture_folder_left = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_picture_folder_left;

        public static final int plugin_storage_picture_folder_right = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_picture_folder_right;

        public static final int plugin_tariffDesc_tip1 = com.huawei.smarthome.hilinkapi.R.id.plugin_tariffDesc_tip1;

        public static final int plugin_tip_tv = com.huawei.smarthome.hilinkapi.R.id.plugin_tip_tv;

        public static final int plugin_type_layout = com.huawei.smarthome.hilinkapi.R.id.plugin_type_layout;

        public static final int plugin_update_deivceupdate_item_devicename = com.huawei.smarthome.hilinkapi.R.id.plugin_update_deivceupdate_item_devicename;

        public static final int plugin_update_deivceupdate_item_deviceversion = com.huawei.smarthome.hilinkapi.R.id.plugin_update_deivceupdate_item_deviceversion;

        public static final int plugin_update_device_system_endtime_tip = com.huawei.smarthome.hilinkapi.R.id.plugin_update_device_system_endtime_tip;

        public static final int plugin_update_device_system_starttime_tip = com.huawei.smarthome.hilinkapi.R.id.plugin_update_device_system_starttime_tip;

        public static final int plugin_update_device_system_time_devicename = com.huawei.smarthome.hilinkapi.R.id.plugin_update_device_system_time_devicename;

        public static final int plugin_update_device_system_time_tip = com.huawei.smarthome.hilinkapi.R.id.plugin_update_device_system_time_tip;

        public static final int plugin_upgrade_manager_layout_right = com.huawei.smarthome.hilinkapi.R.id.plugin_upgrade_manager_layout_right;

        public static final int plugin_upgrade_manager_switch = com.huawei.smarthome.hilinkapi.R.id.plugin_upgrade_manager_switch;

        public static final int plugin_upgrade_manager_switch_time_text = com.huawei.smarthome.hilinkapi.R.id.plugin_upgrade_manager_switch_time_text;

        public static final int plugin_urgent_update = com.huawei.smarthome.hilinkapi.R.id.plugin_urgent_update;

        public static final int plugin_version_tip2 = com.huawei.smarthome.hilinkapi.R.id.plugin_version_tip2;

        public static final int plugin_viewpager_layout = com.huawei.smarthome.hilinkapi.R.id.plugin_viewpager_layout;

        public static final int popup_window_iot_layout = com.huawei.smarthome.hilinkapi.R.id.popup_window_iot_layout;

        public static final int pornography_slip = com.huawei.smarthome.hilinkapi.R.id.pornography_slip;

        public static final int port_name_tv = com.huawei.smarthome.hilinkapi.R.id.port_name_tv;

        public static final int port_value_tv = com.huawei.smarthome.hilinkapi.R.id.port_value_tv;

        public static final int positive_btn = com.huawei.smarthome.hilinkapi.R.id.positive_btn;

        public static final int power_off_setting_layout = com.huawei.smarthome.hilinkapi.R.id.power_off_setting_layout;

        public static final int power_off_settings = com.huawei.smarthome.hilinkapi.R.id.power_off_settings;

        public static final int power_off_settings_btn = com.huawei.smarthome.hilinkapi.R.id.power_off_settings_btn;

        public static final int power_off_settings_tx = com.huawei.smarthome.hilinkapi.R.id.power_off_settings_tx;

        public static final int pppoe_layout_ll = com.huawei.smarthome.hilinkapi.R.id.pppoe_layout_ll;

        public static final int pppoe_tv = com.huawei.smarthome.hilinkapi.R.id.pppoe_tv;

        public static final int prevent_block = com.huawei.smarthome.hilinkapi.R.id.prevent_block;

        public static final int prevent_message = com.huawei.smarthome.hilinkapi.R.id.prevent_message;

        public static final int prevent_time = com.huawei.smarthome.hilinkapi.R.id.prevent_time;

        public static final int preview_view = com.huawei.smarthome.hilinkapi.R.id.preview_view;

        public static final int profile_add_btn = com.huawei.smarthome.hilinkapi.R.id.profile_add_btn;

        public static final int profile_add_image = com.huawei.smarthome.hilinkapi.R.id.profile_add_image;

        public static final int profile_add_text = com.huawei.smarthome.hilinkapi.R.id.profile_add_text;

        public static final int profile_checkbox = com.huawei.smarthome.hilinkapi.R.id.profile_checkbox;

        public static final int profile_item = com.huawei.smarthome.hilinkapi.R.id.profile_item;

        public static final int profile_item_name = com.huawei.smarthome.hilinkapi.R.id.profile_item_name;

        public static final int profile_manage_list = com.huawei.smarthome.hilinkapi.R.id.profile_manage_list;

        public static final int profile_name_repeat = com.huawei.smarthome.hilinkapi.R.id.profile_name_repeat;

        public static final int profile_setting_apn = com.huawei.smarthome.hilinkapi.R.id.profile_setting_apn;

        public static final int profile_setting_apn_tx = com.huawei.smarthome.hilinkapi.R.id.profile_setting_apn_tx;

        public static final int profile_setting_name = com.huawei.smarthome.hilinkapi.R.id.profile_setting_name;

        public static final int profile_setting_password = com.huawei.smarthome.hilinkapi.R.id.profile_setting_password;

        public static final int profile_setting_username = com.huawei.smarthome.hilinkapi.R.id.profile_setting_username;

        public static final int profile_usering = com.huawei.smarthome.hilinkapi.R.id.profile_usering;

        public static final int progress = com.huawei.smarthome.hilinkapi.R.id.progress;

        public static final int progress_all = com.huawei.smarthome.hilinkapi.R.id.progress_all;

        public static final int progress_all_layout = com.huawei.smarthome.hilinkapi.R.id.progress_all_layout;

        public static final int progress_all_text = com.huawei.smarthome.hilinkapi.R.id.progress_all_text;

        public static final int progress_bar_layout = com.huawei.smarthome.hilinkapi.R.id.progress_bar_layout;

        public static final int progress_customProgressView = com.huawei.smarthome.hilinkapi.R.id.progress_customProgressView;

        public static final int progress_dialog_text = com.huawei.smarthome.hilinkapi.R.id.progress_dialog_text;

        public static final int progress_imageView = com.huawei.smarthome.hilinkapi.R.id.progress_imageView;

        public static final int progress_iv = com.huawei.smarthome.hilinkapi.R.id.progress_iv;

        public static final int progress_layout = com.huawei.smarthome.hilinkapi.R.id.progress_layout;

        public static final int progress_message = com.huawei.smarthome.hilinkapi.R.id.progress_message;

        public static final int progress_text = com.huawei.smarthome.hilinkapi.R.id.progress_text;

        public static final int progress_textView = com.huawei.smarthome.hilinkapi.R.id.progress_textView;

        public static final int progress_time_down = com.huawei.smarthome.hilinkapi.R.id.progress_time_down;

        public static final int progress_tv = com.huawei.smarthome.hilinkapi.R.id.progress_tv;

        public static final int protect_device_layout = com.huawei.smarthome.hilinkapi.R.id.protect_device_layout;

        public static final int protect_layout = com.huawei.smarthome.hilinkapi.R.id.protect_layout;

        public static final int protect_mark = com.huawei.smarthome.hilinkapi.R.id.protect_mark;

        public static final int protect_num_tv = com.huawei.smarthome.hilinkapi.R.id.protect_num_tv;

        public static final int protect_state_iv = com.huawei.smarthome.hilinkapi.R.id.protect_state_iv;

        public static final int protected_recycler_view = com.huawei.smarthome.hilinkapi.R.id.protected_recycler_view;

        public static final int protected_tv = com.huawei.smarthome.hilinkapi.R.id.protected_tv;

        public static final int province_linearlayout = com.huawei.smarthome.hilinkapi.R.id.province_linearlayout;

        public static final int puk_code_edit = com.huawei.smarthome.hilinkapi.R.id.puk_code_edit;

        public static final int puk_layout = com.huawei.smarthome.hilinkapi.R.id.puk_layout;

        public static final int pull_to_refresh_image = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_image;

        public static final int pull_to_refresh_progress = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_progress;

        public static final int pull_to_refresh_sub_text = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_sub_text;

        public static final int pull_to_refresh_text = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_text;

        public static final int push_message_custom_title = com.huawei.smarthome.hilinkapi.R.id.push_message_custom_title;

        public static final int pushmessage_all_select = com.huawei.smarthome.hilinkapi.R.id.pushmessage_all_select;

        public static final int pushmessage_delete_ok = com.huawei.smarthome.hilinkapi.R.id.pushmessage_delete_ok;

        public static final int pv_topology_circle = com.huawei.smarthome.hilinkapi.R.id.pv_topology_circle;

        public static final int pwd_error_tips = com.huawei.smarthome.hilinkapi.R.id.pwd_error_tips;

        public static final int pwd_error_tips_5g = com.huawei.smarthome.hilinkapi.R.id.pwd_error_tips_5g;

        public static final int pwd_error_tips_5g_game = com.huawei.smarthome.hilinkapi.R.id.pwd_error_tips_5g_game;

        public static final int pwd_format_error = com.huawei.smarthome.hilinkapi.R.id.pwd_format_error;

        public static final int pwd_issame_onoroff = com.huawei.smarthome.hilinkapi.R.id.pwd_issame_onoroff;

        public static final int pwd_issame_onoroff_slipbt = com.huawei.smarthome.hilinkapi.R.id.pwd_issame_onoroff_slipbt;

        public static final int pwd_level_tip = com.huawei.smarthome.hilinkapi.R.id.pwd_level_tip;

        public static final int pwd_level_tip_5g = com.huawei.smarthome.hilinkapi.R.id.pwd_level_tip_5g;

        public static final int pwd_level_tip_5g_game = com.huawei.smarthome.hilinkapi.R.id.pwd_level_tip_5g_game;

        public static final int pwd_line = com.huawei.smarthome.hilinkapi.R.id.pwd_line;

        public static final int pwd_model_img = com.huawei.smarthome.hilinkapi.R.id.pwd_model_img;

        public static final int pwd_num_tip = com.huawei.smarthome.hilinkapi.R.id.pwd_num_tip;

        public static final int pwd_num_tip_login = com.huawei.smarthome.hilinkapi.R.id.pwd_num_tip_login;

        public static final int pwd_style_layout = com.huawei.smarthome.hilinkapi.R.id.pwd_style_layout;

        public static final int pwd_style_txt = com.huawei.smarthome.hilinkapi.R.id.pwd_style_txt;

        public static final int pwd_tip = com.huawei.smarthome.hilinkapi.R.id.pwd_tip;

        public static final int pwd_tip_login = com.huawei.smarthome.hilinkapi.R.id.pwd_tip_login;

        public static final int pwdtip = com.huawei.smarthome.hilinkapi.R.id.pwdtip;

        public static final int pwdtip_5g = com.huawei.smarthome.hilinkapi.R.id.pwdtip_5g;

        public static final int pwdtip_5g_game = com.huawei.smarthome.hilinkapi.R.id.pwdtip_5g_game;

        public static final int pwdtip_login = com.huawei.smarthome.hilinkapi.R.id.pwdtip_login;

        public static final int qos_bottom_order_layout = com.huawei.smarthome.hilinkapi.R.id.qos_bottom_order_layout;

        public static final int qos_down_error_tip = com.huawei.smarthome.hilinkapi.R.id.qos_down_error_tip;

        public static final int qos_down_mode_level_text = com.huawei.smarthome.hilinkapi.R.id.qos_down_mode_level_text;

        public static final int qos_download_mode = com.huawei.smarthome.hilinkapi.R.id.qos_download_mode;

        public static final int qos_equal_mode = com.huawei.smarthome.hilinkapi.R.id.qos_equal_mode;

        public static final int qos_finish_btn = com.huawei.smarthome.hilinkapi.R.id.qos_finish_btn;

        public static final int qos_finish_rl = com.huawei.smarthome.hilinkapi.R.id.qos_finish_rl;

        public static final int qos_finish_tip = com.huawei.smarthome.hilinkapi.R.id.qos_finish_tip;

        public static final int qos_game_mode = com.huawei.smarthome.hilinkapi.R.id.qos_game_mode;

        public static final int qos_game_mode_level_text = com.huawei.smarthome.hilinkapi.R.id.qos_game_mode_level_text;

        public static final int qos_hand_check = com.huawei.smarthome.hilinkapi.R.id.qos_hand_check;

        public static final int qos_icon_image_view = com.huawei.smarthome.hilinkapi.R.id.qos_icon_image_view;

        public static final int qos_internet_mode = com.huawei.smarthome.hilinkapi.R.id.qos_internet_mode;

        public static final int qos_item_current_hit_device_count_text = com.huawei.smarthome.hilinkapi.R.id.qos_item_current_hit_device_count_text;

        public static final int qos_item_drag_icon = com.huawei.smarthome.hilinkapi.R.id.qos_item_drag_icon;

        public static final int qos_item_priority_icon_image_view = com.huawei.smarthome.hilinkapi.R.id.qos_item_priority_icon_image_view;

        public static final int qos_item_priority_margin_help_view = com.huawei.smarthome.hilinkapi.R.id.qos_item_priority_margin_help_view;

        public static final int qos_item_root_layout = com.huawei.smarthome.hilinkapi.R.id.qos_item_root_layout;

        public static final int qos_item_scene_icon_image = com.huawei.smarthome.hilinkapi.R.id.qos_item_scene_icon_image;

        public static final int qos_item_scene_name = com.huawei.smarthome.hilinkapi.R.id.qos_item_scene_name;

        public static final int qos_item_scene_switch_status_image_view = com.huawei.smarthome.hilinkapi.R.id.qos_item_scene_switch_status_image_view;

        public static final int qos_item_scene_switch_text = com.huawei.smarthome.hilinkapi.R.id.qos_item_scene_switch_text;

        public static final int qos_mode_level_line = com.huawei.smarthome.hilinkapi.R.id.qos_mode_level_line;

        public static final int qos_mode_tip_tv = com.huawei.smarthome.hilinkapi.R.id.qos_mode_tip_tv;

        public static final int qos_recycler_view = com.huawei.smarthome.hilinkapi.R.id.qos_recycler_view;

        public static final int qos_scrollview = com.huawei.smarthome.hilinkapi.R.id.qos_scrollview;

        public static final int qos_setting_tip = com.huawei.smarthome.hilinkapi.R.id.qos_setting_tip;

        public static final int qos_setting_title = com.huawei.smarthome.hilinkapi.R.id.qos_setting_title;

        public static final int qos_start_speed_test_layout = com.huawei.smarthome.hilinkapi.R.id.qos_start_speed_test_layout;

        public static final int qos_test_again_layout = com.huawei.smarthome.hilinkapi.R.id.qos_test_again_layout;

        public static final int qos_title_hint = com.huawei.smarthome.hilinkapi.R.id.qos_title_hint;

        public static final int qos_title_image = com.huawei.smarthome.hilinkapi.R.id.qos_title_image;

        public static final int qos_title_ring_progress = com.huawei.smarthome.hilinkapi.R.id.qos_title_ring_progress;

        public static final int qos_up_error_tip = com.huawei.smarthome.hilinkapi.R.id.qos_up_error_tip;

        public static final int qos_used_progress = com.huawei.smarthome.hilinkapi.R.id.qos_used_progress;

        public static final int qos_video_mode = com.huawei.smarthome.hilinkapi.R.id.qos_video_mode;

        public static final int qos_video_mode_level_text = com.huawei.smarthome.hilinkapi.R.id.qos_video_mode_level_text;

        public static final int qos_web_mode_level_text = com.huawei.smarthome.hilinkapi.R.id.qos_web_mode_level_text;

        public static final int qrcode_layout = com.huawei.smarthome.hilinkapi.R.id.qrcode_layout;

        public static final int questionListView = com.huawei.smarthome.hilinkapi.R.id.questionListView;

        public static final int questionTextView = com.huawei.smarthome.hilinkapi.R.id.questionTextView;

        public static final int quit = com.huawei.smarthome.hilinkapi.R.id.quit;

        public static final int radio_define = com.huawei.smarthome.hilinkapi.R.id.radio_define;

        public static final int radio_everyday = com.huawei.smarthome.hilinkapi.R.id.radio_everyday;

        public static final int radio_weekend = com.huawei.smarthome.hilinkapi.R.id.radio_weekend;

        public static final int radio_weekly = com.huawei.smarthome.hilinkapi.R.id.radio_weekly;

        public static final int rating_text = com.huawei.smarthome.hilinkapi.R.id.rating_text;

        public static final int rating_text_list = com.huawei.smarthome.hilinkapi.R.id.rating_text_list;

        public static final int rb_selected_location = com.huawei.smarthome.hilinkapi.R.id.rb_selected_location;

        public static final int receive_packages = com.huawei.smarthome.hilinkapi.R.id.receive_packages;

        public static final int record_gridview = com.huawei.smarthome.hilinkapi.R.id.record_gridview;

        public static final int recycler_view = com.huawei.smarthome.hilinkapi.R.id.recycler_view;

        public static final int red = com.huawei.smarthome.hilinkapi.R.id.red;

        public static final int red_paint = com.huawei.smarthome.hilinkapi.R.id.red_paint;

        public static final int rel_img1 = com.huawei.smarthome.hilinkapi.R.id.rel_img1;

        public static final int rel_img2 = com.huawei.smarthome.hilinkapi.R.id.rel_img2;

        public static final int rel_img3 = com.huawei.smarthome.hilinkapi.R.id.rel_img3;

        public static final int wifiuser_led_line = com.huawei.smarthome.hilinkapi.R.id.wifiuser_led_line;

        public static final int wifiuser_parentcontrol_line = com.huawei.smarthome.hilinkapi.R.id.wifiuser_parentcontrol_line;

        public static final int wifiuser_restart_factory_line = com.huawei.smarthome.hilinkapi.R.id.wifiuser_restart_factory_line;

        public static final int wifiuser_restore_factory_layout = com.huawei.smarthome.hilinkapi.R.id.wifiuser_restore_factory_layout;

        public static final int wifiuser_restore_factory_line = com.huawei.smarthome.hilinkapi.R.id.wifiuser_restore_factory_line;

        public static final int wifiuser_settings_restart_layout = com.huawei.smarthome.hilinkapi.R.id.wifiuser_settings_restart_layout;

        public static final int wifiuser_speedlimit_line = com.huawei.smarthome.hilinkapi.R.id.wifiuser_speedlimit_line;

        public static final int wifiuser_upload_rate = com.huawei.smarthome.hilinkapi.R.id.wifiuser_upload_rate;

        public static final int wifiuser_user_iv = com.huawei.smarthome.hilinkapi.R.id.wifiuser_user_iv;

        public static final int wlan_power_save_tv = com.huawei.smarthome.hilinkapi.R.id.wlan_power_save_tv;

        public static final int wlan_power_switch = com.huawei.smarthome.hilinkapi.R.id.wlan_power_switch;

        public static final int wlan_power_switch_layout = com.huawei.smarthome.hilinkapi.R.id.wlan_power_switch_layout;

        public static final int wlan_setting_layout = com.huawei.smarthome.hilinkapi.R.id.wlan_setting_layout;

        public static final int world_image = com.huawei.smarthome.hilinkapi.R.id.world_image;

        public static final int wps_animation = com.huawei.smarthome.hilinkapi.R.id.wps_animation;

        public static final int wps_connect_layout = com.huawei.smarthome.hilinkapi.R.id.wps_connect_layout;

        public static final int wps_connect_setting_layout = com.huawei.smarthome.hilinkapi.R.id.wps_connect_setting_layout;

        public static final int wps_funtion_tip = com.huawei.smarthome.hilinkapi.R.id.wps_funtion_tip;

        public static final int wps_layout = com.huawei.smarthome.hilinkapi.R.id.wps_layout;

        public static final int wps_process_frame = com.huawei.smarthome.hilinkapi.R.id.wps_process_frame;

        public static final int wps_process_frame_mbb = com.huawei.smarthome.hilinkapi.R.id.wps_process_frame_mbb;

        public static final int wv_dst_days = com.huawei.smarthome.hilinkapi.R.id.wv_dst_days;

        public static final int wv_dst_hours = com.huawei.smarthome.hilinkapi.R.id.wv_dst_hours;

        public static final int wv_dst_month = com.huawei.smarthome.hilinkapi.R.id.wv_dst_month;

        public static final int wv_dst_weekly = com.huawei.smarthome.hilinkapi.R.id.wv_dst_weekly;
    }

    public static final class drawable
    {
        public static final int firewall_authorize_no_press = com.huawei.smarthome.hilinkapi.R.drawable.firewall_authorize_no_press;

        public static final int firewall_authorize_press = com.huawei.smarthome.hilinkapi.R.drawable.firewall_authorize_press;

        public static final int firewall_button_selector = com.huawei.smarthome.hilinkapi.R.drawable.firewall_button_selector;

        public static final int firewall_first = com.huawei.smarthome.hilinkapi.R.drawable.firewall_first;

        public static final int firewall_five = com.huawei.smarthome.hilinkapi.R.drawable.firewall_five;

        public static final int firewall_fourth = com.huawei.smarthome.hilinkapi.R.drawable.firewall_fourth;

        public static final int firewall_password_no_press = com.huawei.smarthome.hilinkapi.R.drawable.firewall_password_no_press;

        public static final int firewall_password_press = com.huawei.smarthome.hilinkapi.R.drawable.firewall_password_press;

        public static final int firewall_second = com.huawei.smarthome.hilinkapi.R.drawable.firewall_second;

        public static final int firewall_third = com.huawei.smarthome.hilinkapi.R.drawable.firewall_third;

        public static final int firewall_whitelist_no_press = com.huawei.smarthome.hilinkapi.R.drawable.firewall_whitelist_no_press;

        public static final int firewall_whitelist_press = com.huawei.smarthome.hilinkapi.R.drawable.firewall_whitelist_press;

        public static final int green_point = com.huawei.smarthome.hilinkapi.R.drawable.green_point;

        public static final int ic_left = com.huawei.smarthome.hilinkapi.R.drawable.ic_left;

        public static final int ic_public_down = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_down;

        public static final int ic_public_up = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_up;

        public static final int ic_right = com.huawei.smarthome.hilinkapi.R.drawable.ic_right;

        public static final int loading_point = com.huawei.smarthome.hilinkapi.R.drawable.loading_point;

        public static final int mbb_layer_list_wifi_optimize_progressbar_excellent = com.huawei.smarthome.hilinkapi.R.drawable.mbb_layer_list_wifi_optimize_progressbar_excellent;

        public static final int mbb_layer_list_wifi_optimize_progressbar_good = com.huawei.smarthome.hilinkapi.R.drawable.mbb_layer_list_wifi_optimize_progressbar_good;

        public static final int mbb_layer_list_wifi_optimize_progressbar_normal = com.huawei.smarthome.hilinkapi.R.drawable.mbb_layer_list_wifi_optimize_progressbar_normal;

        public static final int mbb_layer_list_wifi_optimize_progressbar_poor = com.huawei.smarthome.hilinkapi.R.drawable.mbb_layer_list_wifi_optimize_progressbar_poor;

        public static final int mbb_selector_list_item_button_bg = com.huawei.smarthome.hilinkapi.R.drawable.mbb_selector_list_item_button_bg;

        public static final int mbb_shape_list_item_button_null = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_list_item_button_null;

        public static final int mbb_shape_wifi_optimize_excellent_background = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_optimize_excellent_background;

        public static final int mbb_shape_wifi_optimize_good_background = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_optimize_good_background;

        public static final int mbb_shape_wifi_optimize_poor_background = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_optimize_poor_background;

        public static final int orange_point = com.huawei.smarthome.hilinkapi.R.drawable.orange_point;

        public static final int shape_gradient_fire_wall_authorize_mode = com.huawei.smarthome.hilinkapi.R.drawable.shape_gradient_fire_wall_authorize_mode;

        public static final int shape_gradient_fire_wall_password_mode = com.huawei.smarthome.hilinkapi.R.drawable.shape_gradient_fire_wall_password_mode;

        public static final int shape_gradient_fire_wall_whitelist_mode = com.huawei.smarthome.hilinkapi.R.drawable.shape_gradient_fire_wall_whitelist_mode;

        public static final int smart_box_abnormal_point = com.huawei.smarthome.hilinkapi.R.drawable.smart_box_abnormal_point;

        public static final int smart_box_normal_point = com.huawei.smarthome.hilinkapi.R.drawable.smart_box_normal_point;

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

        public static final int brand_offline_device_zte = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_zte;

        public static final int brand_offline_phone_360 = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_360;

		public static final int child_network_connect_0 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_0;

		public static final int child_network_connect_1 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_1;

		public static final int child_network_connect_10 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_10;

		public static final int child_network_connect_11 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_11;

		public static final int child_network_connect_12 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_12;

		public static final int child_network_connect_13 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_13;

		public static final int child_network_connect_14 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_14;

		public static final int child_network_connect_15 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_15;

		public static final int child_network_connect_16 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_16;

		public static final int child_network_connect_17 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_17;

		public static final int child_network_connect_18 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_18;

		public static final int child_network_connect_19 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_19;

		public static final int child_network_connect_2 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_2;

		public static final int child_network_connect_20 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_20;

		public static final int child_network_connect_21 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_21;

		public static final int child_network_connect_22 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_22;

		public static final int child_network_connect_23 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_23;

		public static final int child_network_connect_24 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_24;

		public static final int car_common = com.huawei.smarthome.hilinkapi.R.drawable.car_common;

		public static final int car_tesla = com.huawei.smarthome.hilinkapi.R.drawable.car_tesla;

		public static final int brand_offline_phone_amazon = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_amazon;

		public static final int brand_offline_phone_apple = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_apple;

		public static final int brand_offline_phone_asus = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_asus;

		public static final int brand_offline_phone_blackberry = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_blackberry;

		public static final int brand_offline_phone_coolpad = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_coolpad;

		public static final int brand_offline_phone_dlink = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_dlink;

		public static final int brand_offline_phone_ericsson = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_ericsson;

		public static final int brand_offline_phone_gee = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_gee;

		public static final int brand_offline_phone_google = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_google;

		public static final int brand_offline_phone_hisense = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_hisense;

		public static final int brand_offline_phone_honor = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_honor;

		public static final int brand_offline_phone_htc = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_htc;

		public static final int brand_offline_phone_huawei = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_huawei;

		public static final int brand_offline_phone_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_lenovo;

		public static final int brand_offline_phone_letv = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_letv;

		public static final int brand_offline_phone_lg = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_lg;

		public static final int brand_offline_phone_meizu = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_meizu;

		public static final int brand_offline_phone_mercury = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_mercury;

		public static final int brand_offline_phone_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_microsoft;

		public static final int brand_offline_phone_miui = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_miui;

		public static final int brand_offline_phone_moto = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_moto;

		public static final int brand_offline_phone_netcore = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_netcore;

		public static final int brand_offline_phone_netgear = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_netgear;

		public static final int brand_offline_phone_nokia = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_nokia;

		public static final int brand_offline_phone_nubia = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_nubia;

		public static final int brand_offline_phone_oppo = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_oppo;

		public static final int brand_offline_phone_samsung = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_samsung;

		public static final int brand_offline_phone_skyworth = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_skyworth;

		public static final int brand_offline_phone_sony = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_sony;

		public static final int brand_offline_phone_tcl = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_tcl;

		public static final int brand_offline_phone_tenda = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_tenda;

		public static final int brand_offline_phone_tplink = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_tplink;

		public static final int brand_offline_phone_vivo = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_vivo;

		public static final int brand_offline_phone_zte = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_zte;

		public static final int brand_online_device_360 = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_360;

		public static final int brand_online_device_amazon = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_amazon;

		public static final int brand_online_device_apple = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_apple;

		public static final int brand_online_device_asus = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_asus;

		public static final int brand_online_device_blackberry = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_blackberry;

		public static final int brand_online_device_coolpad = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_coolpad;

		public static final int brand_online_device_dlink = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_dlink;

		public static final int brand_online_device_gee = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_gee;

		public static final int brand_online_device_google = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_google;

		public static final int brand_online_device_honor = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_honor;

		public static final int brand_online_device_htc = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_htc;

		public static final int brand_online_device_huawei = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_huawei;

		public static final int brand_online_device_lan = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_lan;

		public static final int brand_online_device_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_lenovo;

		public static final int brand_online_device_letv = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_letv;

		public static final int brand_online_device_lg = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_lg;

		public static final int brand_online_device_meizu = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_meizu;

		public static final int brand_online_device_mercury = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_mercury;

		public static final int brand_online_device_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_microsoft;

		public static final int brand_online_device_miui = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_miui;

		public static final int brand_online_device_moto = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_moto;

		public static final int brand_online_device_netcore = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_netcore;

		public static final int brand_online_device_netgear = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_netgear;

		public static final int brand_online_device_nokia = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_nokia;

		public static final int brand_online_device_nubia = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_nubia;

		public static final int brand_online_device_oppo = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_oppo;

		public static final int brand_online_device_samsung = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_samsung;

		public static final int brand_online_device_sony = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_sony;

		public static final int brand_online_device_tcl = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_tcl;

		public static final int brand_online_device_tenda = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_tenda;

		public static final int brand_online_device_tplink = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_tplink;

		public static final int brand_online_device_vivo = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_vivo;

		public static final int brand_online_device_zte = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_zte;

		public static final int brand_online_phone_360 = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_360;

		public static final int brand_online_phone_amazon = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_amazon;

		public static final int brand_online_phone_apple = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_apple;

		public static final int brand_online_phone_asus = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_asus;

		public static final int brand_online_phone_blackberry = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_blackberry;

		public static final int brand_online_phone_coolpad = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_coolpad;

		public static final int brand_online_phone_dlink = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_dlink;

		public static final int brand_online_phone_ericsson = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_ericsson;

		public static final int brand_online_phone_gee = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_gee;

		public static final int brand_online_phone_google = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_google;

		public static final int brand_online_phone_hisense = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_hisense;

		public static final int brand_online_phone_honor = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_honor;

		public static final int brand_online_phone_htc = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_htc;

		public static final int brand_online_phone_huawei = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_huawei;

		public static final int brand_online_phone_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_lenovo;

		public static final int brand_online_phone_letv = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_letv;

		public static final int brand_online_phone_lg = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_lg;

		public static final int brand_online_phone_meizu = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_meizu;

		public static final int brand_online_phone_mercury = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_mercury;

		public static final int brand_online_phone_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_microsoft;

		public static final int brand_online_phone_miui = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_miui;

		public static final int brand_online_phone_moto = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_moto;

		public static final int brand_online_phone_netcore = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_netcore;

		public static final int brand_online_phone_netgear = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_netgear;

		public static final int brand_online_phone_nokia = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_nokia;

		public static final int brand_online_phone_nubia = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_nubia;

		public static final int brand_online_phone_oppo = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_oppo;

		public static final int brand_online_phone_samsung = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_samsung;

		public static final int brand_online_phone_skyworth = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_skyworth;

		public static final int brand_online_phone_sony = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_sony;

		public static final int brand_online_phone_tcl = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_tcl;

		public static final int brand_online_phone_tenda = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_tenda;

		public static final int brand_online_phone_tplink = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_tplink;

		public static final int brand_online_phone_vivo = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_vivo;

		public static final int brand_online_phone_zte = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_zte;

		public static final int btn_01_normal_big = com.huawei.smarthome.hilinkapi.R.drawable.btn_01_normal_big;

		public static final int btn_01_pressed_big = com.huawei.smarthome.hilinkapi.R.drawable.btn_01_pressed_big;

		public static final int btn_app_bar_help_normal = com.huawei.smarthome.hilinkapi.R.drawable.btn_app_bar_help_normal;

		public static final int btn_appbar_deselected_normal = com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_deselected_normal;

		public static final int btn_appbar_no_normal = com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_no_normal;

		public static final int btn_appbar_no_press = com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_no_press;

		public static final int btn_appbar_no_selected_normal = com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_no_selected_normal;

		public static final int btn_appbar_save_press = com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_save_press;

		public static final int btn_appbar_selected_normal = com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_selected_normal;

		public static final int btn_cancle_drawable = com.huawei.smarthome.hilinkapi.R.drawable.btn_cancle_drawable;

		public static final int btn_check_box_on_share = com.huawei.smarthome.hilinkapi.R.drawable.btn_check_box_on_share;

		public static final int btn_checkbox_off_normal_share = com.huawei.smarthome.hilinkapi.R.drawable.btn_checkbox_off_normal_share;

		public static final int btn_default_disabled_emui = com.huawei.smarthome.hilinkapi.R.drawable.btn_default_disabled_emui;

		public static final int btn_default_normal_emui = com.huawei.smarthome.hilinkapi.R.drawable.btn_default_normal_emui;

		public static final int btn_default_pressed_emui = com.huawei.smarthome.hilinkapi.R.drawable.btn_default_pressed_emui;

		public static final int btn_list_right_fold = com.huawei.smarthome.hilinkapi.R.drawable.btn_list_right_fold;

		public static final int btn_list_right_open = com.huawei.smarthome.hilinkapi.R.drawable.btn_list_right_open;

		public static final int btn_new = com.huawei.smarthome.hilinkapi.R.drawable.btn_new;

		public static final int btn_new2 = com.huawei.smarthome.hilinkapi.R.drawable.btn_new2;

		public static final int btn_reminder = com.huawei.smarthome.hilinkapi.R.drawable.btn_reminder;

		public static final int btn_subtab_left_blue_selected = com.huawei.smarthome.hilinkapi.R.drawable.btn_subtab_left_blue_selected;

		public static final int btn_subtab_left_white = com.huawei.smarthome.hilinkapi.R.drawable.btn_subtab_left_white;

		public static final int btn_subtab_right_blue_selected = com.huawei.smarthome.hilinkapi.R.drawable.btn_subtab_right_blue_selected;

		public static final int btn_subtab_right_white = com.huawei.smarthome.hilinkapi.R.drawable.btn_subtab_right_white;

		public static final int btn_toolbar_allcancel_drawable = com.huawei.smarthome.hilinkapi.R.drawable.btn_toolbar_allcancel_drawable;

		public static final int btn_toolbar_delete_drawable = com.huawei.smarthome.hilinkapi.R.drawable.btn_toolbar_delete_drawable;

		public static final int btn_toolbar_select_drawable = com.huawei.smarthome.hilinkapi.R.drawable.btn_toolbar_select_drawable;

		public static final int btn_week_left = com.huawei.smarthome.hilinkapi.R.drawable.btn_week_left;

		public static final int btn_week_middle = com.huawei.smarthome.hilinkapi.R.drawable.btn_week_middle;

		public static final int btn_week_right = com.huawei.smarthome.hilinkapi.R.drawable.btn_week_right;

		public static final int button_bg = com.huawei.smarthome.hilinkapi.R.drawable.button_bg;

		public static final int cancel_btn = com.huawei.smarthome.hilinkapi.R.drawable.cancel_btn;

		public static final int cancle_btn = com.huawei.smarthome.hilinkapi.R.drawable.cancle_btn;

		public static final int cfg_icon_account = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_account;

		public static final int cfg_icon_account_default = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_account_default;

		public static final int cfg_icon_back_up_error = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_back_up_error;

		public static final int cfg_icon_back_up_right = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_back_up_right;

		public static final int cfg_icon_back_up_status = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_back_up_status;

		public static final int cfg_icon_back_up_status_line = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_back_up_status_line;

		public static final int cfg_icon_more_setting = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_more_setting;

		public static final int cfg_icon_secure = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_secure;

		public static final int cfg_icon_secure_default = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_secure_default;

		public static final int cfg_icon_wan = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_wan;

		public static final int cfg_icon_wan_defalut = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_wan_defalut;

		public static final int cfg_icon_wifi = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_wifi;

		public static final int cfg_icon_wifi_default = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_wifi_default;

		public static final int chatou = com.huawei.smarthome.hilinkapi.R.drawable.chatou;

		public static final int check_box_off = com.huawei.smarthome.hilinkapi.R.drawable.check_box_off;

		public static final int check_box_off_disable = com.huawei.smarthome.hilinkapi.R.drawable.check_box_off_disable;

		public static final int check_box_on = com.huawei.smarthome.hilinkapi.R.drawable.check_box_on;

		public static final int check_box_on_disable = com.huawei.smarthome.hilinkapi.R.drawable.check_box_on_disable;

		public static final int checkbox_default_style = com.huawei.smarthome.hilinkapi.R.drawable.checkbox_default_style;

		public static final int checkbox_double_net_style = com.huawei.smarthome.hilinkapi.R.drawable.checkbox_double_net_style;

		public static final int checkbox_download = com.huawei.smarthome.hilinkapi.R.drawable.checkbox_download;

		public static final int checkbox_gray_style = com.huawei.smarthome.hilinkapi.R.drawable.checkbox_gray_style;

		public static final int checkbox_home_style = com.huawei.smarthome.hilinkapi.R.drawable.checkbox_home_style;

		public static final int checkbox_null_style = com.huawei.smarthome.hilinkapi.R.drawable.checkbox_null_style;

		public static final int checkbox_share = com.huawei.smarthome.hilinkapi.R.drawable.checkbox_share;

        public static final int common_1plus = com.huawei.smarthome.hilinkapi.R.drawable.common_1plus;

        public static final int common_360 = com.huawei.smarthome.hilinkapi.R.drawable.common_360;

        public static final int common_720 = com.huawei.smarthome.hilinkapi.R.drawable.common_720;

        public static final int common_acer = com.huawei.smarthome.hilinkapi.R.drawable.common_acer;

        public static final int common_airmate = com.huawei.smarthome.hilinkapi.R.drawable.common_airmate;

        public static final int common_airproce = com.huawei.smarthome.hilinkapi.R.drawable.common_airproce;

        public static final int common_alcidae = com.huawei.smarthome.hilinkapi.R.drawable.common_alcidae;

        public static final int common_allegion = com.huawei.smarthome.hilinkapi.R.drawable.common_allegion;

        public static final int common_amazon = com.huawei.smarthome.hilinkapi.R.drawable.common_amazon;

        public static final int common_apple = com.huawei.smarthome.hilinkapi.R.drawable.common_apple;

        public static final int common_asus = com.huawei.smarthome.hilinkapi.R.drawable.common_asus;

        public static final int common_aupu = com.huawei.smarthome.hilinkapi.R.drawable.common_aupu;

        public static final int common_aux = com.huawei.smarthome.hilinkapi.R.drawable.common_aux;

        public static final int common_baidu = com.huawei.smarthome.hilinkapi.R.drawable.common_baidu;

        public static final int common_bbk = com.huawei.smarthome.hilinkapi.R.drawable.common_bbk;

        public static final int common_beesmart = com.huawei.smarthome.hilinkapi.R.drawable.common_beesmart;

        public static final int common_benewtech = com.huawei.smarthome.hilinkapi.R.drawable.common_benewtech;

        public static final int common_blackberry = com.huawei.smarthome.hilinkapi.R.drawable.common_blackberry;

        public static final int common_bose = com.huawei.smarthome.hilinkapi.R.drawable.common_bose;

        public static final int common_broadlink = com.huawei.smarthome.hilinkapi.R.drawable.common_broadlink;

        public static final int common_btn = com.huawei.smarthome.hilinkapi.R.drawable.common_btn;

        public static final int common_btn_blue = com.huawei.smarthome.hilinkapi.R.drawable.common_btn_blue;

        public static final int common_btn_shape_emui = com.huawei.smarthome.hilinkapi.R.drawable.common_btn_shape_emui;

        public static final int common_bull = com.huawei.smarthome.hilinkapi.R.drawable.common_bull;

        public static final int common_buttom_gradient_background = com.huawei.smarthome.hilinkapi.R.drawable.common_buttom_gradient_background;

        public static final int common_caple = com.huawei.smarthome.hilinkapi.R.drawable.common_caple;

        public static final int common_changhong = com.huawei.smarthome.hilinkapi.R.drawable.common_changhong;

        public static final int common_chnt = com.huawei.smarthome.hilinkapi.R.drawable.common_chnt;

        public static final int common_ciline = com.huawei.smarthome.hilinkapi.R.drawable.common_ciline;

        public static final int common_cisco = com.huawei.smarthome.hilinkapi.R.drawable.common_cisco;

        public static final int common_cmcc = com.huawei.smarthome.hilinkapi.R.drawable.common_cmcc;

        public static final int common_coocaa = com.huawei.smarthome.hilinkapi.R.drawable.common_coocaa;

        public static final int common_coolpad = com.huawei.smarthome.hilinkapi.R.drawable.common_coolpad;

        public static final int common_cshia = com.huawei.smarthome.hilinkapi.R.drawable.common_cshia;

        public static final int common_dalitek = com.huawei.smarthome.hilinkapi.R.drawable.common_dalitek;

        public static final int common_default = com.huawei.smarthome.hilinkapi.R.drawable.common_default;

        public static final int common_dell = com.huawei.smarthome.hilinkapi.R.drawable.common_dell;

        public static final int common_dialog_confirm_bg_new = com.huawei.smarthome.hilinkapi.R.drawable.common_dialog_confirm_bg_new;

        public static final int common_dialog_process_gray_lr = com.huawei.smarthome.hilinkapi.R.drawable.common_dialog_process_gray_lr;

        public static final int common_dialog_process_gray_ud = com.huawei.smarthome.hilinkapi.R.drawable.common_dialog_process_gray_ud;

        public static final int common_dialog_user_comfirm_bg_home = com.huawei.smarthome.hilinkapi.R.drawable.common_dialog_user_comfirm_bg_home;

        public static final int common_divider = com.huawei.smarthome.hilinkapi.R.drawable.common_divider;

        public static final int common_divider_white = com.huawei.smarthome.hilinkapi.R.drawable.common_divider_white;

        public static final int common_dlink = com.huawei.smarthome.hilinkapi.R.drawable.common_dlink;

        public static final int common_doov = com.huawei.smarthome.hilinkapi.R.drawable.common_doov;

        public static final int common_dooya = com.huawei.smarthome.hilinkapi.R.drawable.common_dooya;

        public static final int common_eaget = com.huawei.smarthome.hilinkapi.R.drawable.common_eaget;

        public static final int common_ebelong = com.huawei.smarthome.hilinkapi.R.drawable.common_ebelong;

        public static final int common_ecovacs = com.huawei.smarthome.hilinkapi.R.drawable.common_ecovacs;

        public static final int common_epson = com.huawei.smarthome.hilinkapi.R.drawable.common_epson;

        public static final int common_ezviz = com.huawei.smarthome.hilinkapi.R.drawable.common_ezviz;

        public static final int common_fast = com.huawei.smarthome.hilinkapi.R.drawable.common_fast;

        public static final int common_feibit = com.huawei.smarthome.hilinkapi.R.drawable.common_feibit;

        public static final int common_fotile = com.huawei.smarthome.hilinkapi.R.drawable.common_fotile;

        public static final int common_foxconn = com.huawei.smarthome.hilinkapi.R.drawable.common_foxconn;

        public static final int common_funcation_btn = com.huawei.smarthome.hilinkapi.R.drawable.common_funcation_btn;

        public static final int common_galanz = com.huawei.smarthome.hilinkapi.R.drawable.common_galanz;

        public static final int common_gee = com.huawei.smarthome.hilinkapi.R.drawable.common_gee;

        public static final int common_genius = com.huawei.smarthome.hilinkapi.R.drawable.common_genius;

        public static final int common_gionee = com.huawei.smarthome.hilinkapi.R.drawable.common_gionee;

        public static final int common_google = com.huawei.smarthome.hilinkapi.R.drawable.common_google;

        public static final int common_gree = com.huawei.smarthome.hilinkapi.R.drawable.common_gree;

        public static final int common_h3c = com.huawei.smarthome.hilinkapi.R.drawable.common_h3c;

        public static final int common_haier = com.huawei.smarthome.hilinkapi.R.drawable.common_haier;

        public static final int common_handson = com.huawei.smarthome.hilinkapi.R.drawable.common_handson;

        public static final int common_hanfeng = com.huawei.smarthome.hilinkapi.R.drawable.common_hanfeng;

        public static final int common_haoenxiaofang = com.huawei.smarthome.hilinkapi.R.drawable.common_haoenxiaofang;

        public static final int common_hdl = com.huawei.smarthome.hilinkapi.R.drawable.common_hdl;

        public static final int common_heiman = com.huawei.smarthome.hilinkapi.R.drawable.common_heiman;

        public static final int common_hisense = com.huawei.smarthome.hilinkapi.R.drawable.common_hisense;

        public static final int common_honor = com.huawei.smarthome.hilinkapi.R.drawable.common_honor;

        public static final int common_honyar = com.huawei.smarthome.hilinkapi.R.drawable.common_honyar;

        public static final int common_hp = com.huawei.smarthome.hilinkapi.R.drawable.common_hp;

        public static final int common_htc = com.huawei.smarthome.hilinkapi.R.drawable.common_htc;

        public static final int common_huawei = com.huawei.smarthome.hilinkapi.R.drawable.common_huawei;

        public static final int common_hutlon = com.huawei.smarthome.hilinkapi.R.drawable.common_hutlon;

        public static final int common_ifresh = com.huawei.smarthome.hilinkapi.R.drawable.common_ifresh;

        public static final int common_ihonr = com.huawei.smarthome.hilinkapi.R.drawable.common_ihonr;

        public static final int common_innotech = com.huawei.smarthome.hilinkapi.R.drawable.common_innotech;

        public static final int common_jomoo = com.huawei.smarthome.hilinkapi.R.drawable.common_jomoo;

        public static final int common_joyoung = com.huawei.smarthome.hilinkapi.R.drawable.common_joyoung;

        public static final int common_konke = com.huawei.smarthome.hilinkapi.R.drawable.common_konke;

        public static final int common_laboton = com.huawei.smarthome.hilinkapi.R.drawable.common_laboton;

        public static final int common_lbest = com.huawei.smarthome.hilinkapi.R.drawable.common_lbest;

        public static final int common_le = com.huawei.smarthome.hilinkapi.R.drawable.common_le;

        public static final int common_leedarson = com.huawei.smarthome.hilinkapi.R.drawable.common_leedarson;

        public static final int common_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.common_lenovo;

        public static final int common_lg = com.huawei.smarthome.hilinkapi.R.drawable.common_lg;

        public static final int common_libratone = com.huawei.smarthome.hilinkapi.R.drawable.common_libratone;

        public static final int common_lierda = com.huawei.smarthome.hilinkapi.R.drawable.common_lierda;

        public static final int common_lifesense = com.huawei.smarthome.hilinkapi.R.drawable.common_lifesense;

        public static final int common_lifx = com.huawei.smarthome.hilinkapi.R.drawable.common_lifx;

        public static final int common_lumi = com.huawei.smarthome.hilinkapi.R.drawable.common_lumi;

        public static final int common_maateen = com.huawei.smarthome.hilinkapi.R.drawable.common_maateen;

        public static final int common_medicatech = com.huawei.smarthome.hilinkapi.R.drawable.common_medicatech;

        public static final int common_meitu = com.huawei.smarthome.hilinkapi.R.drawable.common_meitu;

        public static final int common_meizu = com.huawei.smarthome.hilinkapi.R.drawable.common_meizu;

        public static final int common_mercury = com.huawei.smarthome.hilinkapi.R.drawable.common_mercury;

        public static final int common_mfresh = com.huawei.smarthome.hilinkapi.R.drawable.common_mfresh;

        public static final int common_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.common_microsoft;

        public static final int common_midea = com.huawei.smarthome.hilinkapi.R.drawable.common_midea;

        public static final int common_moto = com.huawei.smarthome.hilinkapi.R.drawable.common_moto;

        public static final int common_mxchip = com.huawei.smarthome.hilinkapi.R.drawable.common_mxchip;

        public static final int common_netcore = com.huawei.smarthome.hilinkapi.R.drawable.common_netcore;

        public static final int common_netgear = com.huawei.smarthome.hilinkapi.R.drawable.common_netgear;

        public static final int common_netvox = com.huawei.smarthome.hilinkapi.R.drawable.common_netvox;

        public static final int common_nintendo = com.huawei.smarthome.hilinkapi.R.drawable.common_nintendo;

        public static final int common_nokia = com.huawei.smarthome.hilinkapi.R.drawable.common_nokia;

        public static final int common_nrtvox = com.huawei.smarthome.hilinkapi.R.drawable.common_nrtvox;

        public static final int common_nubia = com.huawei.smarthome.hilinkapi.R.drawable.common_nubia;

        public static final int common_opple = com.huawei.smarthome.hilinkapi.R.drawable.common_opple;

        public static final int common_oppo = com.huawei.smarthome.hilinkapi.R.drawable.common_oppo;

        public static final int common_orvibo = com.huawei.smarthome.hilinkapi.R.drawable.common_orvibo;

        public static final int child_network_connect_25 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_25;

        public static final int child_network_connect_26 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_26;

        public static final int child_network_connect_27 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_27;

        public static final int child_network_connect_28 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_28;

        public static final int child_network_connect_3 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_3;

        public static final int child_network_connect_4 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_4;

        public static final int child_network_connect_5 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_5;

        public static final int child_network_connect_6 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_6;

        public static final int child_network_connect_7 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_7;

        public static final int child_network_connect_8 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_8;

        public static final int child_network_connect_9 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_9;

        public static final int child_safe_custom_control_0 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_0;

        public static final int child_safe_custom_control_1 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_1;

        public static final int child_safe_custom_control_10 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_10;

        public static final int child_safe_custom_control_11 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_11;

        public static final int child_safe_custom_control_12 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_12;

        public static final int child_safe_custom_control_13 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_13;

        public static final int child_safe_custom_control_14 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_14;

        public static final int child_safe_custom_control_15 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_15;

        public static final int child_safe_custom_control_16 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_16;

        public static final int child_safe_custom_control_17 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_17;

        public static final int child_safe_custom_control_18 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_18;

        public static final int child_safe_custom_control_19 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_19;

        public static final int child_safe_custom_control_2 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_2;

        public static final int child_safe_custom_control_20 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_20;

        public static final int child_safe_custom_control_21 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_21;

        public static final int child_safe_custom_control_22 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_22;

        public static final int child_safe_custom_control_23 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_23;

        public static final int child_safe_custom_control_24 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_24;

        public static final int child_safe_custom_control_25 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_25;

        public static final int child_safe_custom_control_26 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_26;

        public static final int child_safe_custom_control_27 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_27;

        public static final int child_safe_custom_control_28 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_28;

        public static final int child_safe_custom_control_29 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_29;

        public static final int child_safe_custom_control_3 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_3;

        public static final int child_safe_custom_control_30 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_30;

        public static final int child_safe_custom_control_4 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_4;

        public static final int child_safe_custom_control_5 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_5;

        public static final int child_safe_custom_control_6 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_6;

        public static final int child_safe_custom_control_7 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_7;

        public static final int child_safe_custom_control_8 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_8;

        public static final int child_safe_custom_control_9 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_9;

        public static final int child_safe_limit_control_0 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_0;

        public static final int child_safe_limit_control_1 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_1;

        public static final int child_safe_limit_control_10 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_10;

        public static final int child_safe_limit_control_11 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_11;

        public static final int child_safe_limit_control_12 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_12;

        public static final int child_safe_limit_control_13 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_13;

        public static final int child_safe_limit_control_14 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_14;

        public static final int child_safe_limit_control_15 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_15;

        public static final int child_safe_limit_control_16 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_16;

        public static final int child_safe_limit_control_17 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_17;

        public static final int child_safe_limit_control_18 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_18;

        public static final int child_safe_limit_control_19 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_19;

        public static final int child_safe_limit_control_2 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_2;

        public static final int child_safe_limit_control_20 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_20;

        public static final int child_safe_limit_control_21 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_21;

        public static final int child_safe_limit_control_22 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_22;

        public static final int child_safe_limit_control_23 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_23;

        public static final int child_safe_limit_control_24 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_24;

        public static final int child_safe_limit_control_25 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_25;

        public static final int child_safe_limit_control_26 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_26;

        public static final int child_safe_limit_control_27 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_27;

        public static final int child_safe_limit_control_28 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_28;

        public static final int child_safe_limit_control_29 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_29;

        public static final int child_safe_limit_control_3 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_3;

        public static final int child_safe_limit_control_4 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_4;

        public static final int child_safe_limit_control_5 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_5;

        public static final int child_safe_limit_control_6 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_6;

        public static final int child_safe_limit_control_7 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_7;

        public static final int child_safe_limit_control_8 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_8;

        public static final int child_safe_limit_control_9 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_9;

        public static final int child_viewpager_ing_bg = com.huawei.smarthome.hilinkapi.R.drawable.child_viewpager_ing_bg;

        public static final int circle_bg = com.huawei.smarthome.hilinkapi.R.drawable.circle_bg;

        public static final int circle_gray_point_bg = com.huawei.smarthome.hilinkapi.R.drawable.circle_gray_point_bg;

        public static final int circle_green_point_bg = com.huawei.smarthome.hilinkapi.R.drawable.circle_green_point_bg;

        public static final int circle_point = com.huawei.smarthome.hilinkapi.R.drawable.circle_point;

        public static final int cleanerrobot_common = com.huawei.smarthome.hilinkapi.R.drawable.cleanerrobot_common;

        public static final int cleanerrobot_ecovacs = com.huawei.smarthome.hilinkapi.R.drawable.cleanerrobot_ecovacs;

        public static final int cleanerrobot_haier = com.huawei.smarthome.hilinkapi.R.drawable.cleanerrobot_haier;

        public static final int cleanerrobot_midea = com.huawei.smarthome.hilinkapi.R.drawable.cleanerrobot_midea;

        public static final int cleanerrobot_philips = com.huawei.smarthome.hilinkapi.R.drawable.cleanerrobot_philips;

        public static final int cleanerrobot_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.cleanerrobot_xiaomi;

        public static final int code_home = com.huawei.smarthome.hilinkapi.R.drawable.code_home;

        public static final int color_shape = com.huawei.smarthome.hilinkapi.R.drawable.color_shape;

        public static final int ic_mbb_net = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_net;

        public static final int ic_mbb_net_abnormal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_net_abnormal;

        public static final int ic_mbb_net_diagnosis = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_net_diagnosis;

        public static final int ic_mbb_net_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_net_normal;

        public static final int ic_mbb_net_op = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_net_op;

        public static final int ic_mbb_net_unknown = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_net_unknown;

        public static final int ic_mbb_network_net_fault = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_network_net_fault;

        public static final int ic_mbb_network_net_operator = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_network_net_operator;

        public static final int ic_mbb_network_net_router = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_network_net_router;

        public static final int ic_mbb_network_net_true = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_network_net_true;

        public static final int ic_mbb_new_event = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_new_event;

        public static final int ic_mbb_nfc = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_nfc;

        public static final int ic_mbb_nfc_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_nfc_normal;

        public static final int ic_mbb_nfc_press = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_nfc_press;

        public static final int ic_mbb_ok = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_ok;

        public static final int ic_mbb_one_click_right = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_one_click_right;

        public static final int ic_mbb_one_key_diag_hit = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_one_key_diag_hit;

        public static final int ic_mbb_one_key_diag_net = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_one_key_diag_net;

        public static final int ic_mbb_one_key_diag_sim = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_one_key_diag_sim;

        public static final int ic_mbb_one_key_diag_unknown = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_one_key_diag_unknown;

        public static final int ic_mbb_one_key_examine = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_one_key_examine;

        public static final int ic_mbb_one_key_examine_icon_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_one_key_examine_icon_normal;

        public static final int ic_mbb_open_wifi = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_open_wifi;

        public static final int ic_mbb_operator = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_operator;

        public static final int ic_mbb_out_cpe_guide_one = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_out_cpe_guide_one;

        public static final int ic_mbb_out_cpe_guide_three = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_out_cpe_guide_three;

        public static final int ic_mbb_out_cpe_guide_two = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_out_cpe_guide_two;

        public static final int ic_mbb_outdoor_install_mode_one = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_outdoor_install_mode_one;

        public static final int ic_mbb_outdoor_install_mode_three = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_outdoor_install_mode_three;

        public static final int ic_mbb_outdoor_install_mode_two = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_outdoor_install_mode_two;

        public static final int ic_mbb_outdoor_pole_install_five = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_outdoor_pole_install_five;

        public static final int ic_mbb_outdoor_pole_install_four = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_outdoor_pole_install_four;

        public static final int ic_mbb_outdoor_pole_install_one = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_outdoor_pole_install_one;

        public static final int ic_mbb_outdoor_pole_install_three = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_outdoor_pole_install_three;

        public static final int ic_mbb_outdoor_pole_install_two = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_outdoor_pole_install_two;

        public static final int ic_mbb_outdoor_position_recommend = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_outdoor_position_recommend;

        public static final int ic_mbb_outdoor_wall_install_five = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_outdoor_wall_install_five;

        public static final int ic_mbb_outdoor_wall_install_four = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_outdoor_wall_install_four;

        public static final int ic_mbb_outdoor_wall_install_one = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_outdoor_wall_install_one;

        public static final int ic_mbb_outdoor_wall_install_six = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_outdoor_wall_install_six;

        public static final int ic_mbb_outdoor_wall_install_three = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_outdoor_wall_install_three;

        public static final int ic_mbb_outdoor_wall_install_two = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_outdoor_wall_install_two;

        public static final int ic_mbb_outdoorplane_placement_install_five = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_outdoorplane_placement_install_five;

        public static final int ic_mbb_outdoorplane_placement_install_four = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_outdoorplane_placement_install_four;

        public static final int ic_mbb_outdoorplane_placement_install_one = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_outdoorplane_placement_install_one;

        public static final int ic_mbb_outdoorplane_placement_install_three = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_outdoorplane_placement_install_three;

        public static final int ic_mbb_outdoorplane_placement_install_two = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_outdoorplane_placement_install_two;

        public static final int ic_mbb_pin_mismatch_hint = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_pin_mismatch_hint;

        public static final int ic_mbb_placement = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_placement;

        public static final int ic_mbb_point = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_point;

        public static final int ic_mbb_point_blue = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_point_blue;

        public static final int ic_mbb_point_gray = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_point_gray;

        public static final int ic_mbb_poweroff = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_poweroff;

        public static final int ic_mbb_progress = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_progress;

        public static final int ic_mbb_progress_background = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_progress_background;

        public static final int ic_mbb_public_close_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_public_close_normal;

        public static final int ic_mbb_public_ok = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_public_ok;

        public static final int ic_mbb_qos_acceleration = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_qos_acceleration;

        public static final int ic_mbb_qos_acceleration_main = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_qos_acceleration_main;

        public static final int ic_mbb_qos_acceleration_ring = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_qos_acceleration_ring;

        public static final int ic_mbb_qos_more_acceleration = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_qos_more_acceleration;

        public static final int ic_mbb_qr_code = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_qr_code;

        public static final int ic_mbb_qrcode_scan = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_qrcode_scan;

        public static final int ic_mbb_qrcode_scanframe = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_qrcode_scanframe;

        public static final int ic_mbb_radio_button_off = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_radio_button_off;

        public static final int ic_mbb_radio_button_on = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_radio_button_on;

        public static final int ic_mbb_radiobutton_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_radiobutton_normal;

        public static final int ic_mbb_radiobutton_select = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_radiobutton_select;

        public static final int ic_mbb_refresh = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_refresh;

        public static final int ic_mbb_restore = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_restore;

        public static final int ic_mbb_right_arrow = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_right_arrow;

        public static final int ic_mbb_router = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_router;

        public static final int ic_mbb_scan_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_scan_normal;

        public static final int ic_mbb_scan_press = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_scan_press;

        public static final int ic_mbb_sdcard_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_sdcard_normal;

        public static final int ic_mbb_sdcard_press = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_sdcard_press;

        public static final int ic_mbb_security_net_healthy = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_security_net_healthy;

        public static final int ic_mbb_security_wifi_defense = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_security_wifi_defense;

        public static final int ic_mbb_select_btn = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_select_btn;

        public static final int ic_mbb_selectall = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_selectall;

        public static final int ic_mbb_selectall_disable = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_selectall_disable;

        public static final int ic_mbb_set_student_user = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_set_student_user;

        public static final int ic_mbb_setting_lock = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_setting_lock;

        public static final int ic_mbb_share_pressed = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_share_pressed;

        public static final int ic_mbb_sim = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_sim;

        public static final int ic_mbb_sim_abnormal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_sim_abnormal;

        public static final int ic_mbb_sim_error = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_sim_error;

        public static final int ic_mbb_sim_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_sim_normal;

        public static final int ic_mbb_sim_unknown = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_sim_unknown;

        public static final int ic_mbb_single_check_chart_vertical_line = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_single_check_chart_vertical_line;

        public static final int ic_mbb_single_wlan_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_single_wlan_normal;

        public static final int ic_mbb_single_wlan_press = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_single_wlan_press;

        public static final int ic_mbb_skyline = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_skyline;

        public static final int ic_mbb_skytone_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_skytone_normal;

        public static final int ic_mbb_skytone_press = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_skytone_press;

        public static final int ic_mbb_sm = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_sm;

        public static final int ic_mbb_tip_icon = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_tip_icon;

        public static final int ic_mbb_tool_game_pressed = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_tool_game_pressed;

        public static final int ic_mbb_tool_scan_pressed = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_tool_scan_pressed;

        public static final int ic_mbb_tools_double_net_press = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_tools_double_net_press;

        public static final int ic_mbb_type_online_device_24g_and_5g = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_type_online_device_24g_and_5g;

        public static final int ic_mbb_type_online_device_5g = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_type_online_device_5g;

        public static final int ic_mbb_type_online_device_lan = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_type_online_device_lan;

        public static final int ic_mbb_type_online_device_usb = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_type_online_device_usb;

        public static final int ic_mbb_type_online_device_wifi = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_type_online_device_wifi;

        public static final int ic_mbb_update_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_update_normal;

        public static final int ic_mbb_upgrade = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_upgrade;

        public static final int ic_mbb_usb = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_usb;

        public static final int ic_mbb_usb_direct_connect_android = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_usb_direct_connect_android;

        public static final int ic_mbb_user_behavior = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_user_behavior;

        public static final int ic_mbb_user_experience = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_user_experience;

        public static final int ic_mbb_ussd = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_ussd;

        public static final int ic_mbb_wander = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_wander;

        public static final int ic_mbb_welcome = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_welcome;

        public static final int ic_mbb_wifi6 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_wifi6;

        public static final int ic_mbb_wifi_close = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_wifi_close;

        public static final int ic_mbb_wifi_defense_violent_icon = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_wifi_defense_violent_icon;

        public static final int ic_mbb_wifi_expand_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_wifi_expand_normal;

        public static final int ic_mbb_wifi_expand_press = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_wifi_expand_press;

        public static final int ic_mbb_wifi_look_signal_0 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_wifi_look_signal_0;

        public static final int ic_mbb_wifi_look_signal_1 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_wifi_look_signal_1;

        public static final int ic_mbb_wifi_look_signal_2 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_wifi_look_signal_2;

        public static final int ic_mbb_wifi_look_signal_3 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_wifi_look_signal_3;

        public static final int ic_mbb_wifi_look_signal_4 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_wifi_look_signal_4;

        public static final int ic_mbb_more_wlzd = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_wlzd;

        public static final int ic_mbb_more_fx = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_fx;

        public static final int ic_mbb_more_code = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_code;

        public static final int ic_mbb_more_performance = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_performance;

        public static final int ic_mbb_more_wi_fi = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_wi_fi;

        public static final int ic_mbb_more_card = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_card;

        public static final int ic_mbb_more_apn = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_apn;

        public static final int ic_mbb_more_sys = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_sys;

        public static final int ic_mbb_more_settings = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_settings;

        public static final int ic_mbb_more_pressed = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_pressed;

        public static final int ic_mbb_more_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_normal;

        public static final int ic_mbb_more_device = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_device;

        public static final int ic_mbb_more_file_transfer = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_file_transfer;

        public static final int ic_mbb_more_llzc = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_llzc;

        public static final int ic_mbb_more_guestwifi = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_guestwifi;

        public static final int ic_mbb_more_message = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_message;

        public static final int ic_mbb_more_sbsj = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_sbsj;

        public static final int ic_mbb_more_double_net = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_double_net;

        public static final int ic_mbb_more_wifikz = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_wifikz;

        public static final int ic_mbb_more_wifisetting = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_wifisetting;

        public static final int ic_mbb_more_dcdl = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_dcdl;

        public static final int ic_mbb_more_zl = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_zl;

        public static final int ic_mbb_more_jnsz = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_jnsz;

        public static final int ic_mbb_more_weekly_report = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_weekly_report;

        public static final int ic_mbb_more_nfc = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_nfc;

        public static final int ic_mbb_more_auto_mode = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_auto_mode;

        public static final int ic_mbb_multiplexing_function_closed = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_multiplexing_function_closed;

        public static final int ic_mbb_multiplexing_master_device_not_network = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_multiplexing_master_device_not_network;

        public static final int ic_mbb_multiplexing_networking_success = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_multiplexing_networking_success;

        public static final int ic_mbb_multiplexing_slave_device_not_network = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_multiplexing_slave_device_not_network;

        public static final int ic_mbb_multiplexing_tools = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_multiplexing_tools;

        public static final int ic_mbb_more_bestsignal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_bestsignal;

        public static final int ic_mbb_more_tjt = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_tjt;

        public static final int ic_mbb_more_tjtzd = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_tjtzd;

        public static final int tablet_microsoft=com.huawei.smarthome.hilinkapi.R.drawable.tablet_microsoft;

        public static final int tablet_samsung=com.huawei.smarthome.hilinkapi.R.drawable.tablet_samsung;

        public static final int tablet_xiaomi=com.huawei.smarthome.hilinkapi.R.drawable.tablet_xiaomi;

        public static final int television_common=com.huawei.smarthome.hilinkapi.R.drawable.television_common;

        public static final int television_coocaa=com.huawei.smarthome.hilinkapi.R.drawable.television_coocaa;

        public static final int television_hisense=com.huawei.smarthome.hilinkapi.R.drawable.television_hisense;

        public static final int television_honor=com.huawei.smarthome.hilinkapi.R.drawable.television_honor;

        public static final int television_huawei=com.huawei.smarthome.hilinkapi.R.drawable.television_huawei;

        public static final int television_le=com.huawei.smarthome.hilinkapi.R.drawable.television_le;

        public static final int television_leshi=com.huawei.smarthome.hilinkapi.R.drawable.television_leshi;

        public static final int television_samsung=com.huawei.smarthome.hilinkapi.R.drawable.television_samsung;

        public static final int television_sharp=com.huawei.smarthome.hilinkapi.R.drawable.television_sharp;

        public static final int television_skyworth=com.huawei.smarthome.hilinkapi.R.drawable.television_skyworth;

        public static final int television_sony=com.huawei.smarthome.hilinkapi.R.drawable.television_sony;

        public static final int television_tcl=com.huawei.smarthome.hilinkapi.R.drawable.television_tcl;

        public static final int television_xiaomi=com.huawei.smarthome.hilinkapi.R.drawable.television_xiaomi;

        public static final int tgp_logo=com.huawei.smarthome.hilinkapi.R.drawable.tgp_logo;

        public static final int three_router_circle_0=com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_0;

        public static final int three_router_circle_1=com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_1;

        public static final int three_router_circle_10=com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_10;

        public static final int three_router_circle_11=com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_11;

        public static final int three_router_circle_12=com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_12;

        public static final int three_router_circle_13=com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_13;

        public static final int three_router_circle_14=com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_14;

        public static final int three_router_circle_15=com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_15;

        public static final int three_router_circle_16=com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_16;

        public static final int three_router_circle_17=com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_17;

        public static final int three_router_circle_18=com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_18;

        public static final int three_router_circle_19=com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_19;

        public static final int three_router_circle_2=com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_2;

        public static final int three_router_circle_3=com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_3;

        public static final int three_router_circle_4=com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_4;

        public static final int three_router_circle_5=com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_5;

        public static final int three_router_circle_6=com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_6;

        public static final int three_router_circle_7=com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_7;

        public static final int three_router_circle_8=com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_8;

        public static final int three_router_circle_9=com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_9;

        public static final int three_router_circle_animation=com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_animation;

        public static final int tiantianxunbao_bg=com.huawei.smarthome.hilinkapi.R.drawable.tiantianxunbao_bg;

        public static final int tiantianxunbao_img=com.huawei.smarthome.hilinkapi.R.drawable.tiantianxunbao_img;

        public static final int tiantianxunbao_share=com.huawei.smarthome.hilinkapi.R.drawable.tiantianxunbao_share;

        public static final int tiantianxunbao_start_bt=com.huawei.smarthome.hilinkapi.R.drawable.tiantianxunbao_start_bt;

        public static final int time_btn_color=com.huawei.smarthome.hilinkapi.R.drawable.time_btn_color;

        public static final int time_rule_bg_left=com.huawei.smarthome.hilinkapi.R.drawable.time_rule_bg_left;

        public static final int time_rule_bg_middle=com.huawei.smarthome.hilinkapi.R.drawable.time_rule_bg_middle;

        public static final int time_rule_bg_right=com.huawei.smarthome.hilinkapi.R.drawable.time_rule_bg_right;

        public static final int toolbar_bg=com.huawei.smarthome.hilinkapi.R.drawable.toolbar_bg;

        public static final int toolbar_create_btn=com.huawei.smarthome.hilinkapi.R.drawable.toolbar_create_btn;

        public static final int toolbar_delete_btn=com.huawei.smarthome.hilinkapi.R.drawable.toolbar_delete_btn;

        public static final int toolbar_download_btn=com.huawei.smarthome.hilinkapi.R.drawable.toolbar_download_btn;

        public static final int toolbar_hilink_setting_btn=com.huawei.smarthome.hilinkapi.R.drawable.toolbar_hilink_setting_btn;

        public static final int toolbar_more_btn=com.huawei.smarthome.hilinkapi.R.drawable.toolbar_more_btn;

        public static final int toolbar_paste_btn=com.huawei.smarthome.hilinkapi.R.drawable.toolbar_paste_btn;

        public static final int toolbar_router_update_btn=com.huawei.smarthome.hilinkapi.R.drawable.toolbar_router_update_btn;

        public static final int toolbar_selectall_btn=com.huawei.smarthome.hilinkapi.R.drawable.toolbar_selectall_btn;

        public static final int toolbar_share_btn=com.huawei.smarthome.hilinkapi.R.drawable.toolbar_share_btn;

        public static final int toolbar_upload_btn=com.huawei.smarthome.hilinkapi.R.drawable.toolbar_upload_btn;

        public static final int traffic_setting_item_background=com.huawei.smarthome.hilinkapi.R.drawable.traffic_setting_item_background;

        public static final int transparent_circle_shape=com.huawei.smarthome.hilinkapi.R.drawable.transparent_circle_shape;

        public static final int tutor_bbk=com.huawei.smarthome.hilinkapi.R.drawable.tutor_bbk;

        public static final int tutor_common=com.huawei.smarthome.hilinkapi.R.drawable.tutor_common;

        public static final int twlan_drawable=com.huawei.smarthome.hilinkapi.R.drawable.twlan_drawable;

        public static final int two_router_circle_0=com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_0;

        public static final int two_router_circle_1=com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_1;

        public static final int two_router_circle_10=com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_10;

        public static final int two_router_circle_11=com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_11;

        public static final int two_router_circle_12=com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_12;

        public static final int two_router_circle_13=com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_13;

        public static final int two_router_circle_14=com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_14;

        public static final int two_router_circle_15=com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_15;

        public static final int two_router_circle_16=com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_16;

        public static final int two_router_circle_17=com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_17;

        public static final int two_router_circle_18=com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_18;

        public static final int two_router_circle_19=com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_19;

        public static final int two_router_circle_2=com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_2;

        public static final int two_router_circle_20=com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_20;

        public static final int two_router_circle_21=com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_21;

        public static final int two_router_circle_22=com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_22;

        public static final int two_router_circle_3=com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_3;

        public static final int two_router_circle_4=com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_4;

        public static final int two_router_circle_5=com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_5;

        public static final int two_router_circle_6=com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_6;

        public static final int two_router_circle_7=com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_7;

        public static final int two_router_circle_8=com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_8;

        public static final int two_router_circle_9=com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_9;

        public static final int two_router_circle_animation=com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_animation;

        public static final int unsmart_router_connected=com.huawei.smarthome.hilinkapi.R.drawable.unsmart_router_connected;

        public static final int update_process_drawable=com.huawei.smarthome.hilinkapi.R.drawable.update_process_drawable;

        public static final int update_progress=com.huawei.smarthome.hilinkapi.R.drawable.update_progress;

        public static final int upgrade_style=com.huawei.smarthome.hilinkapi.R.drawable.upgrade_style;

        public static final int upsdk_btn_emphasis_normal_layer=com.huawei.smarthome.hilinkapi.R.drawable.upsdk_btn_emphasis_normal_layer;

        public static final int upsdk_cancel_bg=com.huawei.smarthome.hilinkapi.R.drawable.upsdk_cancel_bg;

        public static final int upsdk_cancel_normal=com.huawei.smarthome.hilinkapi.R.drawable.upsdk_cancel_normal;

        public static final int upsdk_cancel_pressed_bg=com.huawei.smarthome.hilinkapi.R.drawable.upsdk_cancel_pressed_bg;

        public static final int upsdk_third_download_bg=com.huawei.smarthome.hilinkapi.R.drawable.upsdk_third_download_bg;

        public static final int upsdk_update_all_button=com.huawei.smarthome.hilinkapi.R.drawable.upsdk_update_all_button;

        public static final int vrglasses_common=com.huawei.smarthome.hilinkapi.R.drawable.vrglasses_common;

        public static final int vrglasses_htc=com.huawei.smarthome.hilinkapi.R.drawable.vrglasses_htc;

        public static final int vrglasses_samsung=com.huawei.smarthome.hilinkapi.R.drawable.vrglasses_samsung;

        public static final int vrglasses_xiaomi=com.huawei.smarthome.hilinkapi.R.drawable.vrglasses_xiaomi;

        public static final int washingmachine_common=com.huawei.smarthome.hilinkapi.R.drawable.washingmachine_common;

        public static final int washingmachine_gree=com.huawei.smarthome.hilinkapi.R.drawable.washingmachine_gree;

        public static final int washingmachine_haier=com.huawei.smarthome.hilinkapi.R.drawable.washingmachine_haier;

        public static final int washingmachine_midea=com.huawei.smarthome.hilinkapi.R.drawable.washingmachine_midea;

        public static final int washingmachine_samsung=com.huawei.smarthome.hilinkapi.R.drawable.washingmachine_samsung;

        public static final int washingmachine_tcl=com.huawei.smarthome.hilinkapi.R.drawable.washingmachine_tcl;

        public static final int washingmachine_wuxilittleswan=com.huawei.smarthome.hilinkapi.R.drawable.washingmachine_wuxilittleswan;

        public static final int waterheater_common=com.huawei.smarthome.hilinkapi.R.drawable.waterheater_common;

        public static final int waterheater_haier=com.huawei.smarthome.hilinkapi.R.drawable.waterheater_haier;

        public static final int waterheater_midea=com.huawei.smarthome.hilinkapi.R.drawable.waterheater_midea;

        public static final int waterheater_tcl=com.huawei.smarthome.hilinkapi.R.drawable.waterheater_tcl;

        public static final int watermark=com.huawei.smarthome.hilinkapi.R.drawable.watermark;

        public static final int weiruwang=com.huawei.smarthome.hilinkapi.R.drawable.weiruwang;

        public static final int wheel_color_bg=com.huawei.smarthome.hilinkapi.R.drawable.wheel_color_bg;

        public static final int wheel_color_bg_1=com.huawei.smarthome.hilinkapi.R.drawable.wheel_color_bg_1;

        public static final int wheel_val=com.huawei.smarthome.hilinkapi.R.drawable.wheel_val;

        public static final int wheel_val_1=com.huawei.smarthome.hilinkapi.R.drawable.wheel_val_1;

        public static final int wheelview_bg_line=com.huawei.smarthome.hilinkapi.R.drawable.wheelview_bg_line;

        public static final int white_line_transparent_btn=com.huawei.smarthome.hilinkapi.R.drawable.white_line_transparent_btn;

        public static final int white_radius_rect_bg=com.huawei.smarthome.hilinkapi.R.drawable.white_radius_rect_bg;

        public static final int white_round_rect=com.huawei.smarthome.hilinkapi.R.drawable.white_round_rect;

        public static final int white_tab_dot=com.huawei.smarthome.hilinkapi.R.drawable.white_tab_dot;

        public static final int wifi_channel_bar=com.huawei.smarthome.hilinkapi.R.drawable.wifi_channel_bar;

        public static final int wifi_channel_bar_choose=com.huawei.smarthome.hilinkapi.R.drawable.wifi_channel_bar_choose;

        public static final int wifi_signal_high_1=com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_high_1;

        public static final int wifi_signal_high_2=com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_high_2;

        public static final int wifi_signal_high_3=com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_high_3;

        public static final int wifi_signal_high_4=com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_high_4;

        public static final int wifi_signal_high_5=com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_high_5;

        public static final int wifi_signal_low_1=com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_low_1;

        public static final int wifi_signal_low_2=com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_low_2;

        public static final int wifi_signal_low_3=com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_low_3;

        public static final int wifi_signal_low_4=com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_low_4;

        public static final int wifi_signal_low_5=com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_low_5;

        public static final int wifi_signal_standard_1=com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_standard_1;

        public static final int wifi_signal_standard_2=com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_standard_2;

        public static final int wifi_signal_standard_3=com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_standard_3;

        public static final int wifi_signal_standard_4=com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_standard_4;

        public static final int wifi_signal_standard_5=com.huawei.smarthome.hilinkapi.R.drawable.wifi_signal_standard_5;

        public static final int wifiloudspeakerbox_bose=com.huawei.smarthome.hilinkapi.R.drawable.wifiloudspeakerbox_bose;

        public static final int wifiloudspeakerbox_common=com.huawei.smarthome.hilinkapi.R.drawable.wifiloudspeakerbox_common;

        public static final int wifiloudspeakerbox_honor=com.huawei.smarthome.hilinkapi.R.drawable.wifiloudspeakerbox_honor;

        public static final int wifiloudspeakerbox_huawei=com.huawei.smarthome.hilinkapi.R.drawable.wifiloudspeakerbox_huawei;

        public static final int wifiloudspeakerbox_xiaomi=com.huawei.smarthome.hilinkapi.R.drawable.wifiloudspeakerbox_xiaomi;

        public static final int wifiuser=com.huawei.smarthome.hilinkapi.R.drawable.wifiuser;

        public static final int wifiuser_user_pic_normal=com.huawei.smarthome.hilinkapi.R.drawable.wifiuser_user_pic_normal;

        public static final int wifiuser_user_pic_press=com.huawei.smarthome.hilinkapi.R.drawable.wifiuser_user_pic_press;

        public static final int wireless_common=com.huawei.smarthome.hilinkapi.R.drawable.wireless_common;

        public static final int wlan_extend_drawable=com.huawei.smarthome.hilinkapi.R.drawable.wlan_extend_drawable;

        public static final int xb_0=com.huawei.smarthome.hilinkapi.R.drawable.xb_0;

        public static final int xb_1=com.huawei.smarthome.hilinkapi.R.drawable.xb_1;

        public static final int xb_10=com.huawei.smarthome.hilinkapi.R.drawable.xb_10;

        public static final int xb_11=com.huawei.smarthome.hilinkapi.R.drawable.xb_11;

        public static final int xb_12=com.huawei.smarthome.hilinkapi.R.drawable.xb_12;

        public static final int xb_13=com.huawei.smarthome.hilinkapi.R.drawable.xb_13;

        public static final int xb_14=com.huawei.smarthome.hilinkapi.R.drawable.xb_14;

        public static final int xb_15=com.huawei.smarthome.hilinkapi.R.drawable.xb_15;

        public static final int xb_16=com.huawei.smarthome.hilinkapi.R.drawable.xb_16;

        public static final int xb_17=com.huawei.smarthome.hilinkapi.R.drawable.xb_17;

        public static final int xb_18=com.huawei.smarthome.hilinkapi.R.drawable.xb_18;

        public static final int xb_19=com.huawei.smarthome.hilinkapi.R.drawable.xb_19;

        public static final int xb_2=com.huawei.smarthome.hilinkapi.R.drawable.xb_2;

        public static final int xb_20=com.huawei.smarthome.hilinkapi.R.drawable.xb_20;

        public static final int xb_21=com.huawei.smarthome.hilinkapi.R.drawable.xb_21;

        public static final int xb_22=com.huawei.smarthome.hilinkapi.R.drawable.xb_22;

        public static final int xb_23=com.huawei.smarthome.hilinkapi.R.drawable.xb_23;

        public static final int xb_24=com.huawei.smarthome.hilinkapi.R.drawable.xb_24;

        public static final int xb_3=com.huawei.smarthome.hilinkapi.R.drawable.xb_3;

        public static final int xb_4=com.huawei.smarthome.hilinkapi.R.drawable.xb_4;

        public static final int xb_5=com.huawei.smarthome.hilinkapi.R.drawable.xb_5;

        public static final int xb_6=com.huawei.smarthome.hilinkapi.R.drawable.xb_6;

        public static final int xb_7=com.huawei.smarthome.hilinkapi.R.drawable.xb_7;

        public static final int xb_8=com.huawei.smarthome.hilinkapi.R.drawable.xb_8;

        public static final int xb_9=com.huawei.smarthome.hilinkapi.R.drawable.xb_9;

        public static final int xunbao_back=com.huawei.smarthome.hilinkapi.R.drawable.xunbao_back;

        public static final int xunbaoanimotion=com.huawei.smarthome.hilinkapi.R.drawable.xunbaoanimotion;

        public static final int yougouma=com.huawei.smarthome.hilinkapi.R.drawable.yougouma;

        public static final int youhuiquan=com.huawei.smarthome.hilinkapi.R.drawable.youhuiquan;
    }

    public static final class dimen
    {
        public static final int about_copyright_padding_bottom=com.huawei.smarthome.hilinkapi.R.dimen.about_copyright_padding_bottom;

        public static final int about_experience_margin_lr=com.huawei.smarthome.hilinkapi.R.dimen.about_experience_margin_lr;

        public static final int about_item__devider_height=com.huawei.smarthome.hilinkapi.R.dimen.about_item__devider_height;

        public static final int about_item_padingleftright=com.huawei.smarthome.hilinkapi.R.dimen.about_item_padingleftright;

        public static final int about_item_padingleftright_emui50=com.huawei.smarthome.hilinkapi.R.dimen.about_item_padingleftright_emui50;

        public static final int about_item_padingleftright_switch=com.huawei.smarthome.hilinkapi.R.dimen.about_item_padingleftright_switch;

        public static final int activity_horizontal_margin=com.huawei.smarthome.hilinkapi.R.dimen.activity_horizontal_margin;

        public static final int activity_pading=com.huawei.smarthome.hilinkapi.R.dimen.activity_pading;

        public static final int activity_vertical_margin=com.huawei.smarthome.hilinkapi.R.dimen.activity_vertical_margin;

        public static final int add_device_add_device_no_device_help_tip_textSize=com.huawei.smarthome.hilinkapi.R.dimen.add_device_add_device_no_device_help_tip_textSize;

        public static final int add_device_agreement_btn_height=com.huawei.smarthome.hilinkapi.R.dimen.add_device_agreement_btn_height;

        public static final int add_device_no_device_check_textSize=com.huawei.smarthome.hilinkapi.R.dimen.add_device_no_device_check_textSize;

        public static final int app_item_size_txt=com.huawei.smarthome.hilinkapi.R.dimen.app_item_size_txt;

        public static final int app_left_or_right_space=com.huawei.smarthome.hilinkapi.R.dimen.app_left_or_right_space;

        public static final int app_title_btn_height=com.huawei.smarthome.hilinkapi.R.dimen.app_title_btn_height;
    }

    public static final class attr
    {
        public static final int ControlItemValueTwo = com.huawei.smarthome.hilinkapi.R.attr.ControlItemValueTwo;

        public static final int SmartQosFlowLayout_item_Width = com.huawei.smarthome.hilinkapi.R.attr.SmartQosFlowLayout_item_Width;

        public static final int SmartQosFlowLayout_max_line = com.huawei.smarthome.hilinkapi.R.attr.SmartQosFlowLayout_max_line;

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

        public static final int image_border_color = com.huawei.smarthome.hilinkapi.R.attr.image_border_color;

        public static final int image_border_overlay = com.huawei.smarthome.hilinkapi.R.attr.image_border_overlay;

        public static final int image_border_width = com.huawei.smarthome.hilinkapi.R.attr.image_border_width;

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

    public static final class bool
    {
        public static final int ga_autoActivityTracking = com.huawei.smarthome.hilinkapi.R.bool.ga_autoActivityTracking;

        public static final int ga_dryRun = com.huawei.smarthome.hilinkapi.R.bool.ga_dryRun;

        public static final int ga_optOut = com.huawei.smarthome.hilinkapi.R.bool.ga_optOut;

        public static final int ga_reportUncaughtExceptions = com.huawei.smarthome.hilinkapi.R.bool.ga_reportUncaughtExceptions;
    }

    public static final class color
    {
        public static final int black = com.huawei.smarthome.hilinkapi.R.color.black;

        public static final int black_30alpha = com.huawei.smarthome.hilinkapi.R.color.black_30alpha;

        public static final int black_40alpha = com.huawei.smarthome.hilinkapi.R.color.black_40alpha;

        public static final int black_60alpha = com.huawei.smarthome.hilinkapi.R.color.black_60alpha;

        public static final int blue_100alpha = com.huawei.smarthome.hilinkapi.R.color.blue_100alpha;

        public static final int fire_wall_text_white_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_text_white_color;

        public static final int fire_wall_theme_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_theme_color;

        public static final int fire_wall_white_60alpha = com.huawei.smarthome.hilinkapi.R.color.fire_wall_white_60alpha;

        public static final int full_screen_button_warning = com.huawei.smarthome.hilinkapi.R.color.full_screen_button_warning;

        public static final int mbb_color_basic_blue = com.huawei.smarthome.hilinkapi.R.color.mbb_color_basic_blue;

        public static final int mbb_color_normal_blue = com.huawei.smarthome.hilinkapi.R.color.mbb_color_normal_blue;

        public static final int router_button_color = com.huawei.smarthome.hilinkapi.R.color.router_button_color;

        public static final int router_button_disable = com.huawei.smarthome.hilinkapi.R.color.router_button_disable;

        public static final int router_optimize_button = com.huawei.smarthome.hilinkapi.R.color.router_optimize_button;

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

        public static final int statistics_chinamobile = com.huawei.smarthome.hilinkapi.R.array.statistics_chinamobile;

        public static final int statistics_chinatelecom = com.huawei.smarthome.hilinkapi.R.array.statistics_chinatelecom;

        public static final int statistics_chinaunion = com.huawei.smarthome.hilinkapi.R.array.statistics_chinaunion;

        public static final int statistics_province = com.huawei.smarthome.hilinkapi.R.array.statistics_province;

        public static final int statistics_telecom = com.huawei.smarthome.hilinkapi.R.array.statistics_telecom;

        public static final int statistics_traffic_count_revolution = com.huawei.smarthome.hilinkapi.R.array.statistics_traffic_count_revolution;

        public static final int wifiuser_device_type_array = com.huawei.smarthome.hilinkapi.R.array.wifiuser_device_type_array;

        public static final int wifiuser_name_array = com.huawei.smarthome.hilinkapi.R.array.wifiuser_name_array;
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
}
