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
    }
}
