package com.huawei.hilinkcomp.homeservice;

public final class R {

    public static final class style {
        public static final int AbnormalInfoDialog = com.huawei.smarthome.hilinkapi.R.style.AbnormalInfoDialog;
        public static final int AlertDialogTheme = com.huawei.smarthome.hilinkapi.R.style.AlertDialogTheme;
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
        public static final int HomeSplitLineStyle = com.huawei.smarthome.hilinkapi.R.style.HomeSplitLineStyle;
        public static final int Home_Custom_Dialog_Style = com.huawei.smarthome.hilinkapi.R.style.Home_Custom_Dialog_Style;
        public static final int InputStyle_gray_textcolor = com.huawei.smarthome.hilinkapi.R.style.InputStyle_gray_textcolor;
        public static final int InputStyle_home = com.huawei.smarthome.hilinkapi.R.style.InputStyle_home;
        public static final int NoTitleDialogTheme = com.huawei.smarthome.hilinkapi.R.style.NoTitleDialogTheme;
        public static final int OnlineCourseHelpDialog = com.huawei.smarthome.hilinkapi.R.style.OnlineCourseHelpDialog;
        public static final int ParentControlBottom = com.huawei.smarthome.hilinkapi.R.style.ParentControlBottom;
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
    }

    public static final class styleable {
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
        public static final int[] color_picker = com.huawei.smarthome.hilinkapi.R.styleable.color_picker;
        public static final int color_picker_center_color = com.huawei.smarthome.hilinkapi.R.styleable.color_picker_center_color;
        public static final int color_picker_center_radius = com.huawei.smarthome.hilinkapi.R.styleable.color_picker_center_radius;
        public static final int color_picker_circle_radius = com.huawei.smarthome.hilinkapi.R.styleable.color_picker_circle_radius;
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
        public static final int[] myMagicProgress = com.huawei.smarthome.hilinkapi.R.styleable.myMagicProgress;
        public static final int myMagicProgress_circleProgressRadus = com.huawei.smarthome.hilinkapi.R.styleable.myMagicProgress_circleProgressRadus;
        public static final int myMagicProgress_colorProgress = com.huawei.smarthome.hilinkapi.R.styleable.myMagicProgress_colorProgress;
        public static final int myMagicProgress_colorSecondProgress = com.huawei.smarthome.hilinkapi.R.styleable.myMagicProgress_colorSecondProgress;
        public static final int myMagicProgress_horizonalProgressHeight = com.huawei.smarthome.hilinkapi.R.styleable.myMagicProgress_horizonalProgressHeight;
        public static final int myMagicProgress_textProgressSize = com.huawei.smarthome.hilinkapi.R.styleable.myMagicProgress_textProgressSize;
        public static final int[] smallDeviceBottomControlBtn = com.huawei.smarthome.hilinkapi.R.styleable.smallDeviceBottomControlBtn;
        public static final int smallDeviceBottomControlBtn_small = com.huawei.smarthome.hilinkapi.R.styleable.smallDeviceBottomControlBtn_small;
    }

    public static final class string
    {
        public static final int IDS_mbb_common_click = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_common_click;

        public static final int IDS_mbb_common_index = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_common_index;

        public static final int IDS_mbb_device_auto_update_agree_open
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_agree_open;

        public static final int IDS_mbb_device_auto_update_hand_install
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_hand_install;

        public static final int IDS_mbb_device_auto_update_notice
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_notice;

        public static final int IDS_mbb_device_auto_update_question
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_question;

        public static final int IDS_mbb_device_auto_update_question_one
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_question_one;

        public static final int IDS_mbb_device_auto_update_question_two
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_question_two;

        public static final int IDS_mbb_device_auto_update_title
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_title;

        public static final int IDS_mbb_double_net_auto_swith_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_auto_swith_tip;

        public static final int IDS_mbb_double_net_bridge_switch_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_switch_tip;

        public static final int IDS_mbb_double_net_bridge_switch_tip_four
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_switch_tip_four;

        public static final int IDS_mbb_double_net_bridge_tip_one
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_tip_one;

        public static final int IDS_mbb_double_net_bridge_tip_three
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_tip_three;

        public static final int IDS_mbb_double_net_bridge_tip_two
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_tip_two;

        public static final int IDS_mbb_double_net_switch_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_switch_tip;

        public static final int IDS_mbb_eco_setting_auto_sleep_setting_tips
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_auto_sleep_setting_tips;

        public static final int IDS_mbb_eco_setting_no_sleep
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_no_sleep;

        public static final int IDS_mbb_eco_setting_on_off_setting_auto_power_off
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_on_off_setting_auto_power_off;

        public static final int IDS_mbb_eco_setting_on_off_setting_fast_boot
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_on_off_setting_fast_boot;

        public static final int IDS_mbb_eco_setting_on_off_setting_fast_boot_tips
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_on_off_setting_fast_boot_tips;

        public static final int IDS_mbb_eco_setting_screen_backlight_luminance
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_backlight_luminance;

        public static final int IDS_mbb_eco_setting_screen_light
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_light;

        public static final int IDS_mbb_eco_setting_screen_lights_on
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_lights_on;

        public static final int IDS_mbb_eco_setting_screen_sleep_time_setting
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_sleep_time_setting;

        public static final int IDS_main_bluetooth_remote_wakeup
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_remote_wakeup;

        public static final int IDS_main_bluetooth_remote_wakeup_fail
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_remote_wakeup_fail;

        public static final int IDS_main_bluetooth_waking_up
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_waking_up;

        public static final int IDS_main_delete_device
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_delete_device;

        public static final int IDS_main_device_disconnected
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_device_disconnected;

        public static final int IDS_main_device_home
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_device_home;

        public static final int IDS_main_device_mbb
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_device_mbb;

        public static final int IDS_main_disconnect_activity_handconnet
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_handconnet;

        public static final int IDS_main_disconnect_activity_handconnet_new
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_handconnet_new;

        public static final int IDS_main_disconnect_activity_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_tip;

        public static final int IDS_main_disconnect_activity_title
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_title;

        public static final int IDS_main_disconnect_local_connect
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_local_connect;

        public static final int IDS_main_disconnect_manual_open_wifi_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_manual_open_wifi_tip;

        public static final int IDS_main_disconnect_mbb_open_wifi
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_mbb_open_wifi;

        public static final int IDS_main_disconnect_mbb_qrscan_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_mbb_qrscan_tip;

        public static final int IDS_main_disconnect_no_device_1
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_no_device_1;

        public static final int IDS_main_disconnect_remote_control_device
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_remote_control_device;

        public static final int IDS_main_hilink_remote_out_login
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_hilink_remote_out_login;

        public static final int IDS_main_home_Config_Completed
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_Config_Completed;

        public static final int IDS_main_home_Config_Completed_network
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_Config_Completed_network;

        public static final int IDS_main_home_device_isrepeater
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_device_isrepeater;

        public static final int IDS_main_home_device_repeater_tips
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_device_repeater_tips;

        public static final int IDS_main_home_download
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_download;

        public static final int IDS_main_home_message_pm2p5Level_excellent
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_message_pm2p5Level_excellent;

        public static final int IDS_main_home_message_pm2p5Level_poor
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_message_pm2p5Level_poor;

        public static final int IDS_main_host_updata_time
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_host_updata_time;

        public static final int IDS_main_ignore
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_ignore;

        public static final int IDS_main_internet_app
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_internet_app;

        public static final int IDS_main_invalid_card
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_invalid_card;

        public static final int IDS_main_label_not_logged_in
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_label_not_logged_in;

        public static final int IDS_main_local_loading_tips
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_local_loading_tips;

        public static final int IDS_main_location_open_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_location_open_tip;

        public static final int IDS_main_login_button_name
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_button_name;

        public static final int IDS_main_login_error_chance
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_chance;

        public static final int IDS_main_login_error_invalid_password
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_invalid_password;

        public static final int IDS_main_login_error_manyuserlogin
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_manyuserlogin;

        public static final int IDS_main_login_error_max_many
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_max_many;

        public static final int IDS_main_login_error_max_try_reached
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_max_try_reached;

        public static final int IDS_main_login_error_screen_lock
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_screen_lock;

        public static final int IDS_main_login_forgot_login_password
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_forgot_login_password;

        public static final int IDS_main_login_forgot_password
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_forgot_password;

        public static final int IDS_main_login_forgot_possible_one
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_forgot_possible_one;

        public static final int IDS_main_login_forgot_possible_two
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_forgot_possible_two;

        public static final int IDS_main_login_guide_wifi_mode
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_guide_wifi_mode;

        public static final int IDS_main_login_hint_no_password
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_hint_no_password;

        public static final int IDS_main_login_page_title
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_page_title;

        public static final int IDS_main_login_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_tip;

        public static final int IDS_main_login_title
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_title;

        public static final int IDS_main_login_unknown_error
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_unknown_error;

        public static final int IDS_main_lte_label
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_lte_label;

        public static final int IDS_main_mbb_fragment_package
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_mbb_fragment_package;

        public static final int IDS_main_mbb_menu_subtitle_guest
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_mbb_menu_subtitle_guest;

        public static final int IDS_main_menu_net
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_net;

        public static final int IDS_main_menu_share_app_to_friend
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_share_app_to_friend;

        public static final int IDS_main_menu_share_app_to_friend_smarthome
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_share_app_to_friend_smarthome;

        public static final int IDS_main_menu_subtitle_account
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_account;

        public static final int IDS_main_menu_subtitle_device
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_device;

        public static final int IDS_main_menu_subtitle_guest
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_guest;

        public static final int IDS_main_menu_subtitle_net
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_net;

        public static final int IDS_main_menu_wifi
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_wifi;

        public static final int IDS_main_module_cancle_exam
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_cancle_exam;

        public static final int IDS_main_module_double_pass
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_double_pass;

        public static final int IDS_main_module_game_mode
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_game_mode;

        public static final int IDS_main_module_inte_band
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_inte_band;

        public static final int IDS_main_module_internet_wizard
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_internet_wizard;

        public static final int IDS_main_module_one_button_update
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_one_button_update;

        public static final int IDS_main_module_parent_control_1
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_parent_control_1;

        public static final int IDS_main_module_quick_exam
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_quick_exam;

        public static final int IDS_main_module_wifi
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_wifi;

        public static final int IDS_main_network_2G
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_network_2G;

        public static final int IDS_main_network_3G
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_network_3G;

        public static final int IDS_main_network_4G
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_network_4G;

        public static final int IDS_main_network_5G
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_network_5G;

        public static final int IDS_main_no_service
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_no_service;

        public static final int IDS_main_notify_not_logged_in
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_notify_not_logged_in;

        public static final int IDS_main_pin_required
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pin_required;

        public static final int IDS_main_puk_required
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_puk_required;

        public static final int IDS_main_pull_to_refresh_load_more
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pull_to_refresh_load_more;

        public static final int IDS_main_pull_to_refresh_nodevice_1
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pull_to_refresh_nodevice_1;

        public static final int IDS_main_pull_to_refresh_refreshing
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pull_to_refresh_refreshing;

        public static final int IDS_main_pull_to_refresh_release
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pull_to_refresh_release;

        public static final int IDS_main_qos_autocheck
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_autocheck;

        public static final int IDS_main_qos_choose_priority
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_choose_priority;

        public static final int IDS_main_qos_down_band
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_down_band;

        public static final int IDS_main_qos_down_speed
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_down_speed;

        public static final int IDS_main_qos_games
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_games;

        public static final int IDS_main_qos_high
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_high;

        public static final int IDS_main_qos_internet_band
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_internet_band;

        public static final int IDS_main_qos_limitspeed_mode
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_limitspeed_mode;

        public static final int IDS_main_qos_low
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_low;

        public static final int IDS_main_qos_manual_setband
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_manual_setband;

        public static final int IDS_main_qos_manualcheck
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_manualcheck;

        public static final int IDS_main_qos_medium
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_medium;

        public static final int IDS_main_qos_mode_download
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_download;

        public static final int IDS_main_qos_mode_download_description
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_download_description;

        public static final int IDS_main_qos_mode_fair
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_fair;

        public static final int IDS_main_qos_mode_fair_description
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_fair_description;

        public static final int IDS_main_qos_mode_game
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_game;

        public static final int IDS_main_qos_mode_game_description
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_game_description;

        public static final int IDS_main_qos_mode_video
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_video;

        public static final int IDS_main_qos_mode_video_description
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_video_description;

        public static final int IDS_main_qos_mode_web
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_web;

        public static final int IDS_main_qos_mode_web_description
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_web_description;

        public static final int IDS_main_qos_unavailable
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_unavailable;

        public static final int IDS_main_qos_up_band
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_up_band;

        public static final int IDS_main_qos_up_speed
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_up_speed;

        public static final int IDS_main_qos_web
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_web;

        public static final int IDS_main_router_connect_device
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_router_connect_device;

        public static final int IDS_main_router_login_title
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_router_login_title;

        public static final int IDS_main_router_menu_title
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_router_menu_title;

        public static final int IDS_main_select_device_not_connect
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_select_device_not_connect;

        public static final int IDS_main_select_device_promote_title
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_select_device_promote_title;

        public static final int IDS_main_select_device_title
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_select_device_title;

        public static final int IDS_main_shortcut_label_1
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_shortcut_label_1;

        public static final int IDS_main_shortcut_label_3
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_shortcut_label_3;

        public static final int IDS_main_sim_card_initialization
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_sim_card_initialization;

        public static final int IDS_main_simlock_status
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_simlock_status;

        public static final int IDS_main_thunder_down_no_format_harddisk
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_thunder_down_no_format_harddisk;

        public static final int IDS_main_thunder_down_no_harddisk
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_thunder_down_no_harddisk;

        public static final int IDS_main_tools_item_access_device
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_item_access_device;

        public static final int IDS_main_tools_item_apn_settting
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_item_apn_settting;

        public static final int IDS_main_tools_item_wifi_setting
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_item_wifi_setting;

        public static final int IDS_main_tools_menu_title
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_menu_title;

        public static final int IDS_main_traffic_left
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_left;

        public static final int IDS_main_traffic_out_of_range
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_out_of_range;

        public static final int IDS_main_traffic_set_data
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_set_data;

        public static final int IDS_main_traffic_used
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_used;

        public static final int IDS_main_umts_label
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_umts_label;

        public static final int IDS_main_wimax2plus_label
                = com.huawei.smarthome.hilinkapi.R.string.IDS_main_wimax2plus_label;

        public static final int IDS_mbb_plugin_double_net_apn_error =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_net_apn_error;

        public static final int IDS_mbb_plugin_double_net_restart_device =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_net_restart_device;

        public static final int IDS_mbb_plugin_double_net_restart_device_reconnect =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_net_restart_device_reconnect;

        public static final int IDS_mbb_plugin_double_not_set =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_not_set;

        public static final int IDS_mbb_plugin_double_set_month_statistics =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_set_month_statistics;

        public static final int IDS_mbb_plugin_double_sim_card =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_sim_card;

        public static final int IDS_mbb_plugin_double_smart_mode_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_smart_mode_tip;

        public static final int IDS_mbb_plugin_double_wan_exception =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_wan_exception;

        public static final int IDS_mbb_plugin_double_wireless_exception =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_wireless_exception;

        public static final int IDS_mbb_plugin_eco_auto_switch_high_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_eco_auto_switch_high_tips;

        public static final int IDS_mbb_plugin_eco_auto_switch_high_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_eco_auto_switch_high_title;

        public static final int IDS_mbb_plugin_guide_base_station_connect_error_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_connect_error_tip;

        public static final int IDS_mbb_plugin_guide_base_station_continue_check =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_continue_check;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_check_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_check_tip;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_current_signal =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_current_signal;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_electric =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_electric;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_no_sim_card =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_no_sim_card;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_detect_record =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_detect_record;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_excellent =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_excellent;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_good =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_good;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_poor =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_poor;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_unit =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_unit;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_start_connect =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_start_connect;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_one =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_one;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_three =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_three;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_two =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_two;

        public static final int IDS_mbb_plugin_guide_base_station_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_title;

        public static final int IDS_mbb_plugin_guide_inserted_sim =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_inserted_sim;

        public static final int IDS_mbb_plugin_guide_mode_selection =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_mode_selection;

        public static final int IDS_mbb_plugin_guide_mode_selection_bridge_mode =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_mode_selection_bridge_mode;

        public static final int IDS_mbb_plugin_guide_mode_selection_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_mode_selection_tip;

        public static final int IDS_mbb_plugin_guide_no_insert_sim =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_no_insert_sim;

        public static final int IDS_mbb_plugin_guide_others_detecting_alert =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_others_detecting_alert;

        public static final int IDS_mbb_plugin_guide_outer_cpe_install_instruction =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_install_instruction;

        public static final int IDS_mbb_plugin_guide_outer_cpe_insert_sim_card =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_insert_sim_card;

        public static final int IDS_mbb_plugin_guide_outer_cpe_install_step_one =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_install_step_one;

        public static final int IDS_mbb_plugin_guide_outer_cpe_install_step_two =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_install_step_two;

        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_link =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_link;

        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_next =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_next;

        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_tip;

        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_title;

        public static final int IDS_mbb_plugin_guide_oversea_user_agreement_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_user_agreement_tip;

        public static final int IDS_mbb_plugin_guide_oversea_user_agreement_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_user_agreement_title;

        public static final int IDS_mbb_plugin_guide_please_insert_sim =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_please_insert_sim;

        public static final int IDS_mbb_plugin_guide_pole_mode =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_pole_mode;

        public static final int IDS_mbb_plugin_guide_pole_mode_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_pole_mode_title;

        public static final int IDS_mbb_plugin_guide_privacy_notice_agree_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_privacy_notice_agree_tip;

        public static final int IDS_mbb_plugin_guide_privacy_notice_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_privacy_notice_title;

        public static final int IDS_mbb_plugin_guide_reconnect_wlan_button =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_reconnect_wlan_button;

        public static final int IDS_mbb_plugin_guide_reconnect_wlan_massege =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_reconnect_wlan_massege;

        public static final int IDS_mbb_plugin_guide_restart_success_massege =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_restart_success_massege;

        public static final int IDS_mbb_plugin_guide_route_install_step_eight =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_eight;

        public static final int IDS_mbb_plugin_guide_route_install_step_five =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_five;

        public static final int IDS_mbb_plugin_guide_route_install_step_five_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_five_tips;

        public static final int IDS_mbb_plugin_guide_route_install_step_four =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_four;

        public static final int IDS_mbb_plugin_guide_route_install_step_four_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_four_tips;

        public static final int IDS_mbb_plugin_guide_route_install_step_one =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_one;

        public static final int IDS_mbb_plugin_guide_route_install_step_seven =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_seven;

        public static final int IDS_mbb_plugin_guide_route_install_step_six =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_six;

        public static final int IDS_mbb_plugin_guide_route_install_step_three =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_three;

        public static final int IDS_mbb_plugin_guide_route_install_step_three_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_three_tips;

        public static final int IDS_mbb_plugin_guide_route_install_step_two =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_two;

        public static final int IDS_mbb_plugin_guide_route_pole_install_step_one_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_pole_install_step_one_tip;

        public static final int IDS_mbb_plugin_guide_route_pole_install_step_two_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_pole_install_step_two_tips;

        public static final int IDS_mbb_plugin_guide_route_pole_step_two_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_pole_step_two_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_install_step_one_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_install_step_one_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_install_step_two_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_install_step_two_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_step_five_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_step_five_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_step_one_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_step_one_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_step_three_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_step_three_tips;

        public static final int IDS_mbb_plugin_guide_save_without_change_login_cipher =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_save_without_change_login_cipher;

        public static final int IDS_mbb_plugin_guide_select_install_mode =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_select_install_mode;

        public static final int IDS_mbb_plugin_guide_select_install_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_select_install_tip;

        public static final int IDS_mbb_plugin_guide_signal_detection =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_signal_detection;

        public static final int IDS_mbb_plugin_guide_user_experience =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_user_experience;

        public static final int IDS_mbb_plugin_guide_wall_hangin_mode =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wall_hangin_mode;

        public static final int IDS_mbb_plugin_guide_wall_hangin_mode_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wall_hangin_mode_title;

        public static final int IDS_mbb_plugin_guide_wifi_band_2G =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_2G;

        public static final int IDS_mbb_plugin_guide_wifi_band_2G_msg =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_2G_msg;

        public static final int IDS_mbb_plugin_guide_wifi_band_5G =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_5G;

        public static final int IDS_mbb_plugin_guide_wifi_band_5G_msg =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_5G_msg;

        public static final int IDS_mbb_plugin_guide_wifi_new_ssid_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_new_ssid_title;

        public static final int IDS_mbb_plugin_guide_wifi_setting_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_setting_tips;

        public static final int IDS_mbb_plugin_guide_wlan_band_selection =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wlan_band_selection;

        public static final int IDS_mbb_plugin_guide_wlan_not_open =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wlan_not_open;

        public static final int IDS_mbb_plugin_guide_wlan_restarting =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wlan_restarting;

        public static final int IDS_mbb_plugin_high_complexity_cipher_exclude_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_high_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_high_complexity_cipher_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_high_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_home_speedrate_broadband_download =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_broadband_download;

        public static final int IDS_mbb_plugin_home_speedrate_broadband_upload =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_broadband_upload;

        public static final int IDS_mbb_plugin_home_speedrate_dual_network_download =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_dual_network_download;

        public static final int IDS_mbb_plugin_home_speedrate_dual_network_upload =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_dual_network_upload;

        public static final int IDS_mbb_plugin_home_speedrate_mobile_download =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_mobile_download;

        public static final int IDS_mbb_plugin_home_speedrate_mobile_upload =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_mobile_upload;

        public static final int IDS_mbb_plugin_internet_security =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security;

        public static final int IDS_mbb_plugin_internet_security_block_times =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_block_times;

        public static final int IDS_mbb_plugin_internet_security_blocked_times =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_blocked_times;

        public static final int IDS_mbb_plugin_internet_security_cheat_obtain =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_cheat_obtain;

        public static final int IDS_mbb_plugin_internet_security_fake_busyness =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_fake_busyness;

        public static final int IDS_mbb_plugin_internet_security_fake_site =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_fake_site;

        public static final int IDS_mbb_plugin_double_month_statistics_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_month_statistics_tip;

        public static final int IDS_mbb_plugin_double_mobile_and_broadband =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_mobile_and_broadband;

        public static final int IDS_mbb_plugin_double_manu_mode_default_sim_card_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_manu_mode_default_sim_card_tip;

        public static final int IDS_mbb_plugin_double_manu_mode_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_manu_mode_tip;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_err =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_used_err =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_used_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_limited_err =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_limited_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_restart_err =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_restart_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_limited_err =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_limited_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_no_cable_err =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_no_cable_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_noanswer_err =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_noanswer_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_wireless =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_wireless;

        public static final int IDS_mbb_plugin_dual_home_all_network_err =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_home_all_network_err;

        public static final int IDS_mbb_plugin_dual_home_eth_network_err =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_home_eth_network_err;

        public static final int IDS_mbb_plugin_dual_home_wireless_network_err =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_home_wireless_network_err;

        public static final int IDS_mbb_plugin_wifi_help_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_help_title;

        public static final int IDS_mbb_plugin_wifi_help_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_help_tips;

        public static final int IDS_mbb_plugin_wifi_timing_title_close_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_timing_title_close_hint;

        public static final int IDS_mbb_plugin_wifimode_select_passwall_mode1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifimode_select_passwall_mode1;

        public static final int IDS_mbb_wifimode_chooseMode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_chooseMode;

        public static final int IDS_mbb_wifimode_weak_subtitle_oversea = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_weak_subtitle_oversea;

        public static final int IDS_mbb_wifimode_passwall_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_passwall_subtitle;

        public static final int IDS_mbb_wifimode_power_model_router = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_power_model_router;

        public static final int IDS_mbb_wifimode_sleep_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_sleep_subtitle;

        public static final int IDS_permission_camera_content = com.huawei.smarthome.hilinkapi.R.string.IDS_permission_camera_content;

        public static final int IDS_permission_location_content = com.huawei.smarthome.hilinkapi.R.string.IDS_permission_location_content;

        public static final int IDS_permission_storage_content = com.huawei.smarthome.hilinkapi.R.string.IDS_permission_storage_content;

        public static final int IDS_permission_goto_setup = com.huawei.smarthome.hilinkapi.R.string.IDS_permission_goto_setup;

        public static final int IDS_mbb_plugin_wifi_night_optimize_switch_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_night_optimize_switch_alert;

        public static final int IDS_plugin_2g_same_as_5g_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_2g_same_as_5g_1;

        public static final int IDS_plugin_2g_same_as_5g_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_2g_same_as_5g_2;

        public static final int IDS_plugin_5g_1_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_5g_1_access;

        public static final int IDS_plugin_5g_1_same_as_5g_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_5g_1_same_as_5g_2;

        public static final int IDS_plugin_5g_2_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_5g_2_access;

        public static final int IDS_plugin_5g_2_same_as_factory = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_5g_2_same_as_factory;

        public static final int IDS_mbb_settings_wifi_passwork_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_settings_wifi_passwork_key_error;

        public static final int IDS_mbb_plugin_wifi_quality_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_quality_excellent;

        public static final int IDS_mbb_plugin_wifi_quality_good = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_quality_good;

        public static final int IDS_mbb_plugin_wifi_quality = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_quality;

        public static final int IDS_mbb_plugin_wifi_optimize_signal_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_signal_excellent;

        public static final int IDS_mbb_plugin_wifi_optimize_signal_good = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_signal_good;

        public static final int IDS_mbb_plugin_wifi_optimize_signal_poor = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_signal_poor;

        public static final int IDS_mbb_plugin_wifi_optimization = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimization;

        public static final int IDS_mbb_plugin_wifi_optimize_2G_closed = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_2G_closed;

        public static final int IDS_mbb_plugin_wifi_success_creak_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_success_creak_hint;

        public static final int IDS_mbb_share_connect_same_network_local = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_share_connect_same_network_local;

        public static final int IDS_mbb_plugin_usb_direct_connect_use_step_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use_step_one;

        public static final int IDS_mbb_plugin_usb_direct_connect_use_step_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use_step_two;

        public static final int IDS_mbb_plugin_usb_direct_connect_use_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use_tip;

        public static final int IDS_mbb_plugin_wifi_timing_title_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_timing_title_hint;

        public static final int IDS_mbb_plugin_wifi6_setting_2g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi6_setting_2g;

        public static final int IDS_mbb_plugin_wifi6_setting_5g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi6_setting_5g;

        public static final int IDS_mbb_plugin_wifi_ssid_illegal_china_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_ssid_illegal_china_tips;

        public static final int IDS_mbb_plugin_wifi_night_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_night_optimize;

        public static final int IDS_mbb_wlan_qr_code_wifi_2G = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wlan_qr_code_wifi_2G;

        public static final int IDS_mbb_wlan_qr_code_wifi_5G = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wlan_qr_code_wifi_5G;

        public static final int IDS_mbb_setting_qr_descripse = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_setting_qr_descripse;

        public static final int IDS_no_login_hw_account_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_no_login_hw_account_tip;

        public static final int IDS_plugin_common_web_login = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_common_web_login;

        public static final int IDS_plugin_dignose_hilink_completed_disconnect_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_disconnect_name;

        public static final int IDS_plugin_dignose_hilink_completed_tip5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_tip5;

        public static final int IDS_plugin_dignose_hilink_completed_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_tip2;

        public static final int IDS_plugin_dignose_hilink_scan_loc_btn_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_btn_continue;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description3;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description2;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description1_recover = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description1_recover;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description1;

        public static final int IDS_plugin_dignose_hilink_scan_loc_btn_back = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_btn_back;

        public static final int IDS_plugin_dignose_hilink_scan_fail_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_fail_tip4;

        public static final int IDS_plugin_dignose_hilink_scan_fail_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_fail_tip3;

        public static final int IDS_plugin_dignose_hilink_scan_fail_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_fail_tip1;

        public static final int IDS_plugin_dignose_hilink_distance_far_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_distance_far_optimize;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router_far_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router_far_ok;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router_fail_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router_fail_1;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router_fail;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description1_recover_leave_factory = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description1_recover_leave_factory;

        public static final int IDS_plugin_dignose_hilink_scan_add_network_timeout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_add_network_timeout;

        public static final int IDS_plugin_dignose_hilink_scan_distance_far_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_distance_far_ok;

        public static final int IDS_plugin_dignose_hilink_master_router_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_master_router_title;

        public static final int IDS_plugin_dignose_hilink_completed_5g_wifi_ssid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_5g_wifi_ssid;

        public static final int IDS_plugin_dignose_hilink_completed_5g_wifi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_5g_wifi_ssid_tip;

        public static final int IDS_plugin_dignose_hilink_completed_5g_1_wifi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_5g_1_wifi_ssid_tip;

        public static final int IDS_plugin_dignose_hilink_completed_5g_2_wifi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_5g_2_wifi_ssid_tip;

        public static final int IDS_plugin_dignose_hilink_scan_end = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_end;

        public static final int IDS_plugin_dignose_hilink_scan_image_layout_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_image_layout_tip;

        public static final int IDS_plugin_dignose_hilink_scan_again = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_again;

        public static final int IDS_plugin_dignose_hilink_scan_again_check_loc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_again_check_loc;

        public static final int IDS_plugin_dignose_hilink_scan_count = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_count;

        public static final int IDS_plugin_diagnose_completed_game_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_diagnose_completed_game_tip3;

        public static final int IDS_plugin_diagnose_completed_game_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_diagnose_completed_game_tip2;

        public static final int IDS_plugin_diagnose_completed_game_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_diagnose_completed_game_tip1;

        public static final int IDS_plugin_diagnose_completed_game_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_diagnose_completed_game_tip;

        public static final int IDS_plugin_devicelist_local_logining = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_local_logining;

        public static final int IDS_plugin_devicelist_psw_login_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_psw_login_remind;

        public static final int IDS_plugin_devicelist_gateway_login_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_gateway_login_password;

        public static final int IDS_plugin_devicelist_local_auth_loginout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_local_auth_loginout;

        public static final int IDS_plugin_devicelist_local_auth_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_local_auth_error;

        public static final int IDS_plugin_devicelist_remote_state_outline = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_remote_state_outline;

        public static final int IDS_plugin_devicelist_my_gateway = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_my_gateway;

        public static final int IDS_plugin_accelerate_finish_notification = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_accelerate_finish_notification;

        public static final int IDS_plugin_battery_manager_intelligent_saving = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_manager_intelligent_saving;

        public static final int IDS_plugin_battery_smart_saving = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_smart_saving;

        public static final int IDS_plugin_battery_waln_smartsaving_off = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_waln_smartsaving_off;

        public static final int IDS_plugin_battery_waln_smartsaving_on = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_waln_smartsaving_on;

        public static final int IDS_plugin_battery_manager_intelligent_saving_lpm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_manager_intelligent_saving_lpm;

        public static final int IDS_plugin_battery_wlan_saving = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_wlan_saving;

        public static final int IDS_plugin_battery_wlan_saving_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_wlan_saving_description;

        public static final int IDS_plugin_battery_nonsupport_saving_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_nonsupport_saving_mode;

        public static final int IDS_plugin_battery_remain_times = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_remain_times;

        public static final int IDS_plugin_battery_power_low = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_power_low;

        public static final int IDS_plugin_battery_power_low_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_power_low_notify;

        public static final int IDS_plugin_battery_charing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_charing;

        public static final int IDS_plugin_battery_power_management = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_power_management;

        public static final int IDS_plugin_cloud_logout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_cloud_logout;

        public static final int IDS_plugin_cloud_remote_login = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_cloud_remote_login;

        public static final int IDS_plugin_connected_user_style_guest_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_guest_wifi;

        public static final int IDS_plugin_connected_user_style_better = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_better;

        public static final int IDS_plugin_connected_user_style_small = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_small;

        public static final int IDS_plugin_connected_user_style_wire = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_wire;

        public static final int IDS_plugin_connected_user_style_plc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_plc;

        public static final int IDS_plugin_connected_multi_link = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_multi_link;

        public static final int IDS_plugin_connected_user_time_just_before = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_time_just_before;

        public static final int IDS_plugin_appmng_processing_wait = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_processing_wait;

        public static final int IDS_plugin_appmng_unsupported_plugin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_unsupported_plugin;

        public static final int IDS_plugin_appmng_installing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_installing;

        public static final int IDS_plugin_appmng_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_version;

        public static final int IDS_plugin_appmng_install = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_install;

        public static final int IDS_plugin_appmng_openning = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_openning;

        public static final int IDS_plugin_appmng_uninstall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_uninstall;

        public static final int IDS_plugin_appmng_uninstall_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_uninstall_failed;

        public static final int IDS_plugin_appmng_get_router_info_erro = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_get_router_info_erro;

        public static final int IDS_plugin_appmng_info_erro = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_info_erro;

        public static final int IDS_plugin_appmng_info_erro_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_info_erro_1;

        public static final int IDS_plugin_appmng_operator_failed_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_operator_failed_1;

        public static final int IDS_plugin_dc_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dc_access;

        public static final int IDS_plugin_about_privacy_for_hihome = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_about_privacy_for_hihome;

        public static final int IDS_plugin_add_device_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_add_device_failed;

        public static final int IDS_mbb_wifimode_normal_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_normal_subtitle;

        public static final int IDS_mbb_wifimode_normal_oversea = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_normal_oversea;

        public static final int IDS_plugin_about_improve_confirm_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_about_improve_confirm_1;

        public static final int IDS_plugin_about_feedback_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_about_feedback_1;

        public static final int IDS_mbb_plugin_wifi_timing_waiting_fail_text = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_timing_waiting_fail_text;

        public static final int IDS_mbb_plugin_wifi_timing_waiting_dialog_text = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_timing_waiting_dialog_text;

        public static final int IDS_plugin_check_more = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_check_more;

        public static final int IDS_plugin_setting_direct_download = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_direct_download;

        public static final int IDS_plugin_setting_direct_download_smarthome = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_direct_download_smarthome;

        public static final int IDS_plugin_setting_logout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_logout;

        public static final int IDS_plugin_setting_detail_graphy = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_detail_graphy;

        public static final int IDS_plugin_setting_detail_label = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_detail_label;

        public static final int IDS_plugin_setting_disturb_graphy = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_disturb_graphy;

        public static final int IDS_plugin_setting_label_only = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_label_only;

        public static final int IDS_plugin_setting_new_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_new_version;

        public static final int IDS_plugin_setting_remaining_times = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_remaining_times;

        public static final int IDS_plugin_setting_see_more_informationo = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_see_more_informationo;

        public static final int IDS_plugin_setting_step = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_step;

        public static final int IDS_plugin_setting_link_speed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_link_speed;

        public static final int IDS_plugin_setting_hilink_current_disconnect_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_current_disconnect_network;

        public static final int IDS_plugin_setting_hilink_label = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_label;

        public static final int IDS_plugin_setting_open_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_open_wifi;

        public static final int IDS_plugin_setting_hilink_add_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_add_device;

        public static final int IDS_plugin_setting_signal_channel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_signal_channel;

        public static final int IDS_plugin_setting_signal_channel_free = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_signal_channel_free;

        public static final int IDS_plugin_setting_hs_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hs_mode;

        public static final int IDS_plugin_setting_hsa_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hsa_mode;

        public static final int IDS_plugin_setting_hsa_mode_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hsa_mode_tips;

        public static final int IDS_plugin_setting_communication_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_communication_mode;

        public static final int IDS_plugin_setting_current_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_current_version;

        public static final int IDS_plugin_setting_disturb_degree = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_disturb_degree;

        public static final int IDS_plugin_setting_eula = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_eula;

        public static final int IDS_plugin_setting_geust_wifi_ssid_same_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_geust_wifi_ssid_same_error;

        public static final int IDS_plugin_setting_geust_wifi_password_same_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_geust_wifi_password_same_error;

        public static final int IDS_plugin_setting_hide_ssid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid;

        public static final int IDS_plugin_setting_hide_ssid_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_tips;

        public static final int IDS_plugin_setting_hilink_add_device_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_add_device_success;

        public static final int IDS_plugin_setting_optimize_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_tip;

        public static final int IDS_plugin_setting_optimize_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_success;

        public static final int IDS_plugin_setting_optimize_current_channel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_current_channel;

        public static final int IDS_plugin_setting_optimize_confirm_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_confirm_tip;

        public static final int IDS_plugin_setting_optimize_disturb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_disturb;

        public static final int IDS_plugin_setting_empty_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_empty_content;

        public static final int IDS_plugin_setting_optimize_disconnected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_disconnected;

        public static final int IDS_plugin_setting_optimize_confirm_button_channel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_confirm_button_channel;

        public static final int IDS_plugin_setting_optimize_confirm_switch_channel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_confirm_switch_channel;

        public static final int IDS_plugin_setting_optimize_channel_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_channel_fail;

        public static final int IDS_plugin_setting_low_disk_capacity_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_low_disk_capacity_notify;

        public static final int IDS_plugin_setting_old_version_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_old_version_tip;

        public static final int IDS_plugin_setting_device_status = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_device_status;

        public static final int IDS_plugin_setting_current_signal = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_current_signal;

        public static final int IDS_plugin_setting_management_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_management_router;

        public static final int IDS_plugin_setting_router_status = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_router_status;

        public static final int IDS_plugin_setting_public_ip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_public_ip;

        public static final int IDS_plugin_setting_device_public_ip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_device_public_ip;

        public static final int IDS_plugin_setting_include_current_time_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_include_current_time_tip;

        public static final int IDS_plugin_setting_simlock_code = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_code;

        public static final int IDS_plugin_setting_simlock_code_valid_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_code_valid_type;

        public static final int IDS_plugin_setting_simlock_code_valid_type_version5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_code_valid_type_version5;

        public static final int IDS_plugin_setting_simlock_validate_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_validate_failed;

        public static final int IDS_plugin_setting_simlock_validate_failed_permanent = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_validate_failed_permanent;

        public static final int IDS_plugin_setting_hilink_location_poor_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_location_poor_tip;

        public static final int IDS_plugin_setting_pin_code_validate_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_pin_code_validate_failed;

        public static final int IDS_plugin_setting_puk_code_validate_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_puk_code_validate_failed;

        public static final int IDS_plugin_setting_simlock_locked = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_locked;

        public static final int IDS_plugin_setting_simlock_locked_permanently = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_locked_permanently;

        public static final int IDS_plugin_setting_simlock_unlock_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_unlock_device;

        public static final int IDS_plugin_setting_hilink_offline_info = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_offline_info;

        public static final int IDS_plugin_setting_hilink_send_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_send_success;

        public static final int IDS_plugin_setting_temporarily_add = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_temporarily_add;

        public static final int IDS_plugin_setting_my_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_my_device;

        public static final int IDS_plugin_setting_shop_assist = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_shop_assist;

        public static final int IDS_plugin_setting_smart_connect_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_smart_connect_message;

        public static final int IDS_plugin_setting_sync_password_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_sync_password_success;

        public static final int IDS_plugin_setting_synchronize_wifi_pwd_dialog_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_synchronize_wifi_pwd_dialog_content;

        public static final int IDS_plugin_setting_synchronize_wifi_pwd_dialog_error_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_synchronize_wifi_pwd_dialog_error_tips;

        public static final int IDS_plugin_setting_support_lte = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_support_lte;

        public static final int IDS_plugin_setting_support_3g = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_support_3g;

        public static final int IDS_plugin_setting_send_packages = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_send_packages;

        public static final int IDS_plugin_setting_receive_packages = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_receive_packages;

        public static final int IDS_plugin_setting_find_new_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_find_new_device;

        public static final int IDS_plugin_setting_find_a_new_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_find_a_new_device;

        public static final int IDS_plugin_setting_invite_friends = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_invite_friends;

        public static final int IDS_plugin_setting_hilink_add_label = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_add_label;

        public static final int IDS_plugin_setting_privacy_and_eula_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_and_eula_title;

        public static final int IDS_plugin_setting_privacy_and_eula_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_and_eula_content;

        public static final int IDS_plugin_setting_hilink_new_add_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_new_add_device;

        public static final int IDS_plugin_setting_qrcode_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_qrcode_title;

        public static final int IDS_plugin_setting_qrcode_camera_broken = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_qrcode_camera_broken;

        public static final int IDS_plugin_setting_qrcode_isconnected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_qrcode_isconnected;

        public static final int IDS_plugin_setting_qrcode_connectnetwork = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_qrcode_connectnetwork;

        public static final int IDS_plugin_setting_new_version_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_new_version_notify;

        public static final int IDS_plugin_setting_hilink_upgrade_check_update = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_upgrade_check_update;

        public static final int IDS_plugin_setting_enable_pin_validation_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_enable_pin_validation_fail_tip;

        public static final int IDS_plugin_setting_pin_validation_success_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_pin_validation_success_tip;

        public static final int IDS_plugin_setting_disable_pin_validation_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_disable_pin_validation_fail_tip;

        public static final int IDS_plugin_setting_pinsetting_changepin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_pinsetting_changepin;

        public static final int IDS_plugin_setting_pinsetting_locksimcard = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_pinsetting_locksimcard;

        public static final int IDS_plugin_setting_puk_unlock_success_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_puk_unlock_success_tip;

        public static final int IDS_plugin_setting_puk_error_tens_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_puk_error_tens_tip;

        public static final int IDS_plugin_setting_privacy_update = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_update;

        public static final int IDS_plugin_setting_topologoy_internet = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_topologoy_internet;

        public static final int IDS_plugin_setting_network_synchronize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_network_synchronize;

        public static final int IDS_plugin_setting_simlock_unlocked = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_unlocked;

        public static final int IDS_plugin_setting_simlock_discription = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_discription;

        public static final int IDS_plugin_setting_sweep = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_sweep;

        public static final int IDS_plugin_setting_net_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_net_optimize;

        public static final int IDS_plugin_setting_privacy_guide_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_guide_tip;

        public static final int IDS_plugin_setting_push_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_push_title;

        public static final int IDS_plugin_setting_push_delete_all_notice = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_push_delete_all_notice;

        public static final int IDS_plugin_setting_push_no_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_push_no_message;

        public static final int IDS_plugin_setting_equipment_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_equipment_list;

        public static final int IDS_plugin_setting_equipment_update = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_equipment_update;

        public static final int IDS_plugin_setting_device_upgrading = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_device_upgrading;

        public static final int IDS_plugin_setting_aphot_wifi_hot_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_title;

        public static final int IDS_plugin_setting_geust_wifi_disable_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_geust_wifi_disable_tip;

        public static final int IDS_plugin_setting_hide_ssid_page_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_page_title;

        public static final int IDS_plugin_setting_hide_ssid_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_title;

        public static final int IDS_plugin_setting_hide_ssid_connect_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_connect_tips;

        public static final int IDS_plugin_setting_hide_ssid_connect_guide_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_connect_guide_1;

        public static final int IDS_plugin_setting_hide_ssid_connect_guide_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_connect_guide_2;

        public static final int IDS_plugin_setting_hide_ssid_connect_guide_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_connect_guide_3;

        public static final int IDS_plugin_setting_new_device_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_new_device_notify;

        public static final int IDS_plugin_setting_new_device_change_signal = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_new_device_change_signal;

        public static final int IDS_plugin_setting_new_device_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_new_device_msg;

        public static final int IDS_plugin_setting_simlock_code_hint_trip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_code_hint_trip;

        public static final int IDS_plugin_setting_check_current_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_check_current_password;

        public static final int IDS_plugin_setting_check_current_password_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_check_current_password_hint;

        public static final int IDS_plugin_setting_connected_user_online_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_connected_user_online_device;

        public static final int IDS_plugin_setting_connected_user_offline_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_connected_user_offline_device;

        public static final int IDS_plugin_setting_auto_upgrade = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade;

        public static final int IDS_plugin_setting_auto_upgrade_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade_tip;

        public static final int IDS_plugin_setting_auto_upgrade_close_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade_close_tip;

        public static final int IDS_plugin_setting_one_click_upgrade = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_one_click_upgrade;

        public static final int IDS_plugin_setting_immediately_login = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_immediately_login;

        public static final int IDS_plugin_setting_auto_upgrade_time_beyond_tip_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade_time_beyond_tip_new;

        public static final int IDS_plugin_setting_net_optimize_wifi_closed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_net_optimize_wifi_closed;

        public static final int IDS_plugin_setting_net_optimize_wifi_closed_h5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_net_optimize_wifi_closed_h5;

        public static final int IDS_plugin_setting_privacy_update_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_update_tips;

        public static final int IDS_plugin_setting_privacy_notice_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_notice_tip;

        public static final int IDS_plugin_setting_privacy_notice_update = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_notice_update;

        public static final int IDS_plugin_setting_scan_qrcode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_scan_qrcode;

        public static final int IDS_plugin_setting_find_new_device_click = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_find_new_device_click;

        public static final int IDS_plugin_setting_led = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_led;

        /**
         * app_name
         */
        public static final int app_name = com.huawei.smarthome.hilinkapi.R.string.app_name;

        /**
         * button_ok
         */
        public static final int button_ok = com.huawei.smarthome.hilinkapi.R.string.button_ok;

        /**
         * cancel
         */
        public static final int cancel = com.huawei.smarthome.hilinkapi.R.string.cancel;

        /**
         * account_cancel
         */
        public static final int account_cancel = com.huawei.smarthome.hilinkapi.R.string.account_cancel;

        /**
         * cfg_backup_title
         */
        public static final int cfg_backup_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_title;

        /**
         * cfg_backup_activity_title
         */
        public static final int cfg_backup_activity_title =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_activity_title;

        /**
         * cfg_backup_type_wan
         */
        public static final int cfg_backup_type_wan = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan;

        /**
         * cfg_backup_type_wifi
         */
        public static final int cfg_backup_type_wifi = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wifi;

        /**
         * cfg_backup_type_account
         */
        public static final int cfg_backup_type_account =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_account;

        /**
         * cfg_backup_type_secure
         */
        public static final int cfg_backup_type_secure =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_secure;

        /**
         * cfg_backup_type_more_setting
         */
        public static final int cfg_backup_type_more_setting =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_more_setting;

        /**
         * cfg_backup_login_modify_title
         */
        public static final int cfg_backup_login_modify_title =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_modify_title;

        /**
         * cfg_backup_login_modify_login
         */
        public static final int cfg_backup_login_modify_login =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_modify_login;

        /**
         * cfg_backup_type_wan_title
         */
        public static final int cfg_backup_type_wan_title =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title;

        /**
         * cfg_backup_type_wan_static_ip
         */
        public static final int cfg_backup_type_wan_static_ip =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_static_ip;

        /**
         * cfg_backup_type_wan_dhcp_end_str
         */
        public static final int cfg_backup_type_wan_dhcp_end_str =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_dhcp_end_str;

        /**
         * cfg_backup_type_wan_title_two
         */
        public static final int cfg_backup_type_wan_title_two =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title_two;

        /**
         * cfg_backup_type_wifi_title
         */
        public static final int cfg_backup_type_wifi_title =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wifi_title;

        /**
         * cfg_backup_type_wifi_title_two
         */
        public static final int cfg_backup_type_wifi_title_two =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wifi_title_two;

        /**
         * cfg_backup_type_account_title
         */
        public static final int cfg_backup_type_account_title =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_account_title;

        /**
         * cfg_backup_type_secure_title
         */
        public static final int cfg_backup_type_secure_title =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_secure_title;

        /**
         * cfg_backup_type_secure_title_two
         */
        public static final int cfg_backup_type_secure_title_two =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_secure_title_two;

        /**
         * cfg_backup_login_modify_login_value
         */
        public static final int cfg_backup_login_modify_login_value =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_modify_login_value;

        /**
         * cfg_backup_synchronise_title
         */
        public static final int cfg_backup_synchronise_title =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_synchronise_title;

        /**
         * cfg_backup_sub_title
         */
        public static final int cfg_backup_sub_title =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_sub_title;

        /**
         * cfg_backup_enter_name_huawei
         */
        public static final int cfg_backup_enter_name_huawei =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_name_huawei;

        /**
         * cfg_backup_enter_password_content
         */
        public static final int cfg_backup_enter_password_content =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_password_content;

        /**
         * cfg_backup_enter_telecom_management_address
         */
        public static final int cfg_backup_enter_telecom_management_address =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_management_address;

        /**
         * cfg_backup_enter_telecom_wifi_name
         */
        public static final int cfg_backup_enter_telecom_wifi_name =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_name;

        /**
         * cfg_backup_enter_telecom_wifi_name_5g_1
         */
        public static final int cfg_backup_enter_telecom_wifi_name_5g_1 =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_name_5g_1;

        /**
         * cfg_backup_enter_telecom_wifi_name_5g_2
         */
        public static final int cfg_backup_enter_telecom_wifi_name_5g_2 =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_name_5g_2;

        /**
         * cfg_backup_enter_telecom_wifi_password
         */
        public static final int cfg_backup_enter_telecom_wifi_password =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_password;

        /**
         * cfg_backup_enter_telecom_wifi_password_5g_1
         */
        public static final int cfg_backup_enter_telecom_wifi_password_5g_1 =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_password_5g_1;

        /**
         * cfg_backup_enter_telecom_wifi_password_5g_2
         */
        public static final int cfg_backup_enter_telecom_wifi_password_5g_2 =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_password_5g_2;

        /**
         * cfg_backup_enter_telecom_wifi_5g_game_ssid
         */
        public static final int cfg_backup_enter_telecom_wifi_5g_game_ssid =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_5g_game_ssid;

        /**
         * cfg_backup_enter_telecom_wifi_5g_game_password
         */
        public static final int cfg_backup_enter_telecom_wifi_5g_game_password =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_5g_game_password;

        /**
         * cfg_backup_enter_detect_type
         */
        public static final int cfg_backup_enter_detect_type =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_detect_type;

        /**
         * cfg_backup_set_login_pwd
         */
        public static final int cfg_backup_set_login_pwd =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_set_login_pwd;

        /**
         * cfg_backup_login_modify_sub_title
         */
        public static final int cfg_backup_login_modify_sub_title =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_modify_sub_title;

        /**
         * cfg_backup_find_title
         */
        public static final int cfg_backup_find_title =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_find_title;

        /**
         * cfg_backup_find_sub_title
         */
        public static final int cfg_backup_find_sub_title =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_find_sub_title;

        /**
         * cfg_backup_modify_enable_sub_title
         */
        public static final int cfg_backup_modify_enable_sub_title =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_enable_sub_title;

        /**
         * cfg_backup_modify_enable_sub_title_local
         */
        public static final int cfg_backup_modify_enable_sub_title_local =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_enable_sub_title_local;

        /**
         * cfg_backup_pwd_enable_title
         */
        public static final int cfg_backup_pwd_enable_title =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_pwd_enable_title;

        /**
         * cfg_backup_enable_title
         */
        public static final int cfg_backup_enable_title =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enable_title;

        /**
         * cfg_backup_modify_wifi_name_5g_1
         */
        public static final int cfg_backup_modify_wifi_name_5g_1 =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_wifi_name_5g_1;

        /**
         * cfg_backup_modify_wifi_name_5g_2
         */
        public static final int cfg_backup_modify_wifi_name_5g_2 =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_wifi_name_5g_2;

        /**
         * cfg_backup_modify_wifi_password_5g_1
         */
        public static final int cfg_backup_modify_wifi_password_5g_1 =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_wifi_password_5g_1;

        /**
         * cfg_backup_modify_wifi_password_5g_2
         */
        public static final int cfg_backup_modify_wifi_password_5g_2 =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_wifi_password_5g_2;

        /**
         * cfg_backup_modify_pwd_sub_title
         */
        public static final int cfg_backup_modify_pwd_sub_title =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_pwd_sub_title;

        /**
         * cfg_backup_sync_doing
         */
        public static final int cfg_backup_sync_doing =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_sync_doing;

        /**
         * cfg_backup_sync_success
         */
        public static final int cfg_backup_sync_success =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_sync_success;

        /**
         * cfg_backup_sync_fail
         */
        public static final int cfg_backup_sync_fail =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_sync_fail;

        /**
         * cfg_backup_type_wan_title_value_static
         */
        public static final int cfg_backup_type_wan_title_value_static =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title_value_static;

        /**
         * cfg_backup_type_wan_title_value
         */
        public static final int cfg_backup_type_wan_title_value =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title_value;

        /**
         * cfg_backup_type_wan_title_pppoe
         */
        public static final int cfg_backup_type_wan_title_pppoe =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title_pppoe;

        /**
         * cfg_backup_type_wan_title_value_pppoe
         */
        public static final int cfg_backup_type_wan_title_value_pppoe =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title_value_pppoe;

        /**
         * cfg_backup_empty_clone_pwd
         */
        public static final int cfg_backup_empty_clone_pwd =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_empty_clone_pwd;

        /**
         * cfg_backup_login_pwd_modify_dialog_has_content
         */
        public static final int cfg_backup_login_pwd_modify_dialog_has_content =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_pwd_modify_dialog_has_content;

        /**
         * cfg_backup_login_pwd_modify_dialog_empty_content
         */
        public static final int cfg_backup_login_pwd_modify_dialog_empty_content =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_pwd_modify_dialog_empty_content;

        /**
         * cfg_backup_login_pwd_modify_dialog_keep_edit
         */
        public static final int cfg_backup_login_pwd_modify_dialog_keep_edit =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_pwd_modify_dialog_keep_edit;

        /**
         * cfg_backup_login_pwd_modify_dialog_keep_modify
         */
        public static final int cfg_backup_login_pwd_modify_dialog_keep_modify =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_pwd_modify_dialog_keep_modify;

        /**
         * cfg_backup_login_pwd_modify_dialog_save_and_return
         */
        public static final int cfg_backup_login_pwd_modify_dialog_save_and_return =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_pwd_modify_dialog_save_and_return;

        /**
         * upload
         */
        public static final int backup_upload_tip_reminder =
            com.huawei.smarthome.hilinkapi.R.string.backup_upload_tip_reminder;

        /**
         * backup_upload_confirm
         */
        public static final int backup_upload_confirm =
            com.huawei.smarthome.hilinkapi.R.string.backup_upload_confirm;

        /**
         * backup_upload_cancel
         */
        public static final int backup_upload_cancel =
            com.huawei.smarthome.hilinkapi.R.string.backup_upload_cancel;

        /**
         * backup_2g_ssid
         */
        public static final int backup_2g_ssid =
            com.huawei.smarthome.hilinkapi.R.string.backup_2g_ssid;

        /**
         * backup_2g_pwd
         */
        public static final int backup_2g_pwd =
            com.huawei.smarthome.hilinkapi.R.string.backup_2g_pwd;

        /**
         * backup_empty_pwd
         */
        public static final int backup_empty_pwd =
            com.huawei.smarthome.hilinkapi.R.string.backup_empty_pwd;

        /**
         * backup_empty_pwd_tipe
         */
        public static final int backup_empty_pwd_tipe =
            com.huawei.smarthome.hilinkapi.R.string.backup_empty_pwd_tipe;

        /**
         * cfg_backup_remind_dialog_title
         */
        public static final int cfg_backup_remind_dialog_title =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_remind_dialog_title;

        /**
         * cfg_backup_more_setting_dialog_title_text_both
         */
        public static final int cfg_backup_more_setting_dialog_title_text_both =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_more_setting_dialog_title_text_both;

        /**
         * cfg_backup_more_setting_dialog_title_text_signal
         */
        public static final int cfg_backup_more_setting_dialog_title_text_signal =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_more_setting_dialog_title_text_signal;

        /**
         * cfg_backup_more_setting_dialog_title_text_ipv6
         */
        public static final int cfg_backup_more_setting_dialog_title_text_ipv6 =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_more_setting_dialog_title_text_ipv6;

        /**
         * cfg_backup_more_setting_dialog_recommend_text
         */
        public static final int cfg_backup_more_setting_dialog_recommend_text =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_more_setting_dialog_recommend_text;

        /**
         * cfg_backup_remind_dialog_cancel_btn_text
         */
        public static final int cfg_backup_remind_dialog_cancel_btn_text =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_remind_dialog_cancel_btn_text;

        /**
         * cfg_backup_pppoe_connect_fail
         */
        public static final int cfg_backup_pppoe_connect_fail =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_pppoe_connect_fail;

        /**
         * cfg_backup_pppoe_connect_fail_new
         */
        public static final int cfg_backup_pppoe_connect_fail_new =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_pppoe_connect_fail_new;

        /**
         * cfg_backup_static_ip_connect_fail
         */
        public static final int cfg_backup_static_ip_connect_fail =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_static_ip_connect_fail;

        /**
         * cfg_backup_internet_connect_fail
         */
        public static final int cfg_backup_internet_connect_fail =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_internet_connect_fail;

        /**
         * cfg_backup_internet_connect_fail_new
         */
        public static final int cfg_backup_internet_connect_fail_new =
            com.huawei.smarthome.hilinkapi.R.string.cfg_backup_internet_connect_fail_new;

        /**
         * authorization_switching_prompt
         */
        public static final int authorization_switching_prompt =
            com.huawei.smarthome.hilinkapi.R.string.authorization_switching_prompt;

        /**
         * wx_app_id
         */
        public static final int IDS_wx_app_id =
            com.huawei.smarthome.hilinkapi.R.string.IDS_wx_app_id;

        /**
         * IDS_vlanid_error_tip
         */
        public static final int IDS_vlanid_error_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_vlanid_error_tip;

        /**
         * IDS_vlan1p_error_tip
         */
        public static final int IDS_vlan1p_error_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_vlan1p_error_tip;

        /**
         * IDS_vlan_describtion
         */
        public static final int IDS_vlan_describtion =
            com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_describtion;

        /**
         * IDS_vlan_setting
         */
        public static final int IDS_vlan_setting =
            com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_setting;

        /**
         * IDS_vlan
         */
        public static final int IDS_vlan =
            com.huawei.smarthome.hilinkapi.R.string.IDS_vlan;

        /**
         * IDS_vlan_id
         */
        public static final int IDS_vlan_id =
            com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_id;

        /**
         * IDS_vlan_mode
         */
        public static final int IDS_vlan_mode =
            com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_mode;

        /**
         * IDS_vlan_1p
         */
        public static final int IDS_vlan_1p =
            com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_1p;

        /**
         * IDS_time_zone_dst_setting_time_zone_saving_failed
         */
        public static final int IDS_time_zone_dst_setting_time_zone_saving_failed =
            com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_saving_failed;

        /**
         * IDS_time_zone_dst_setting_time_zone_saving_success
         */
        public static final int IDS_time_zone_dst_setting_time_zone_saving_success =
            com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_saving_success;

        /**
         * Smarthome_Overseas_Skytone_OneKeyDiagnose_Network_Not_Open
         */
        public static final int Smarthome_Overseas_Skytone_OneKeyDiagnose_Network_Not_Open =
            com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_Skytone_OneKeyDiagnose_Network_Not_Open;

        /**
         * Smarthome_Overseas_Skytone_OneKeyDiagnose_GoForward
         */
        public static final int Smarthome_Overseas_Skytone_OneKeyDiagnose_GoForward =
            com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_Skytone_OneKeyDiagnose_GoForward;

        /**
         * Smarthome_Overseas_mbb_firstguide_skip_tip
         */
        public static final int Smarthome_Overseas_mbb_firstguide_skip_tip =
            com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_mbb_firstguide_skip_tip;

        /**
         * Smarthome_Overseas_Skytone_network_subtitle
         */
        public static final int Smarthome_Overseas_Skytone_network_subtitle =
            com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_Skytone_network_subtitle;

        /**
         * IDS_auto_open_wan_adapter
         */
        public static final int auto_open_wan_adapter =
            com.huawei.smarthome.hilinkapi.R.string.auto_open_wan_adapter;

        /**
         * String_plugin_installed_null
         */
        public static final int String_plugin_installed_null =
            com.huawei.smarthome.hilinkapi.R.string.String_plugin_installed_null;

        /**
         * IDS_accelerate_computer_title
         */
        public static final int accelerate_computer_title =
            com.huawei.smarthome.hilinkapi.R.string.accelerate_computer_title;

        /**
         * IDS_accelerate_phone_title
         */
        public static final int accelerate_phone_title =
            com.huawei.smarthome.hilinkapi.R.string.accelerate_phone_title;

        /**
         * IDS_add_device_wifi_config
         */
        public static final int add_device_wifi_config =
            com.huawei.smarthome.hilinkapi.R.string.add_device_wifi_config;

        /**
         * IDS_already_open
         */
        public static final int already_open =
            com.huawei.smarthome.hilinkapi.R.string.already_open;

        /**
         * IDS_already_closed
         */
        public static final int already_closed =
            com.huawei.smarthome.hilinkapi.R.string.already_closed;

        /**
         * IDS_access_network_ignore
         */
        public static final int access_network_ignore =
            com.huawei.smarthome.hilinkapi.R.string.access_network_ignore;

        /**
         * IDS_access_network_success
         */
        public static final int access_network_success =
            com.huawei.smarthome.hilinkapi.R.string.access_network_success;

        /**
         * IDS_ask_for_connect
         */
        public static final int ask_for_connect =
            com.huawei.smarthome.hilinkapi.R.string.ask_for_connect;

        /**
         * IDS_allow_connect_device
         */
        public static final int allow_connect_device =
            com.huawei.smarthome.hilinkapi.R.string.allow_connect_device;

        /**
         * IDS_allow_device_access
         */
        public static final int allow_device_access =
            com.huawei.smarthome.hilinkapi.R.string.allow_device_access;

        /**
         * IDS_better_network_with_main_router
         */
        public static final int better_network_with_main_router =
            com.huawei.smarthome.hilinkapi.R.string.better_network_with_main_router;

        /**
         * IDS_add_router_outh_login_password_err_twice
         */
        public static final int add_router_outh_login_password_err_twice =
            com.huawei.smarthome.hilinkapi.R.string.add_router_outh_login_password_err_twice;

        /**
         * IDS_add_second_router_activity_tip_one
         */
        public static final int add_second_router_activity_tip_one =
            com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_tip_one;

        /**
         * IDS_add_second_router_activity_tip_two
         */
        public static final int add_second_router_activity_tip_two =
            com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_tip_two;

        /**
         * IDS_add_second_router_activity_tip_three
         */
        public static final int add_second_router_activity_tip_three =
            com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_tip_three;

        /**
         * IDS_add_second_router_activity_tip_four
         */
        public static final int add_second_router_activity_tip_four =
            com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_tip_four;

        /**
         * IDS_add_second_router_activity_tip_warning
         */
        public static final int add_second_router_activity_tip_warning =
            com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_tip_warning;

        /**
         * IDS_add_second_router_activity_main_tip
         */
        public static final int add_second_router_activity_main_tip =
            com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_main_tip;

        /**
         * IDS_add_second_router_first_tip
         */
        public static final int add_second_router_first_tip =
            com.huawei.smarthome.hilinkapi.R.string.add_second_router_first_tip;

        /**
         * IDS_add_second_router_second_tip
         */
        public static final int add_second_router_second_tip =
            com.huawei.smarthome.hilinkapi.R.string.add_second_router_second_tip;

        /**
         * IDS_already_in_whitelist_tip
         */
        public static final int already_in_whitelist_tip =
            com.huawei.smarthome.hilinkapi.R.string.already_in_whitelist_tip;

        /**
         * IDS_all_device_add_to_safe
         */
        public static final int all_device_add_to_safe =
            com.huawei.smarthome.hilinkapi.R.string.all_device_add_to_safe;

        /**
         * IDS_add_router_guide_first
         */
        public static final int add_router_guide_first =
            com.huawei.smarthome.hilinkapi.R.string.add_router_guide_first;

        /**
         * IDS_add_game_text
         */
        public static final int add_game_text =
            com.huawei.smarthome.hilinkapi.R.string.add_game_text;

        /**
         * IDS_bridge_sub_bridge_binding
         */
        public static final int bridge_sub_bridge_binding =
            com.huawei.smarthome.hilinkapi.R.string.bridge_sub_bridge_binding;

        /**
         * add_device_hand_device_statu_off_1
         */
        public static final int add_device_hand_device_statu_off_1 =
            com.huawei.smarthome.hilinkapi.R.string.add_device_hand_device_statu_off_1;

        /**
         * IDS_add_router_guide_first_content_two_step
         */
        public static final int add_router_guide_first_content_two_step =
            com.huawei.smarthome.hilinkapi.R.string.add_router_guide_first_content_two_step;

        /**
         * IDS_add_router_guide_second
         */
        public static final int add_router_guide_second =
            com.huawei.smarthome.hilinkapi.R.string.add_router_guide_second;

        /**
         * IDS_add_router_guide_sencond_content
         */
        public static final int add_router_guide_sencond_content =
            com.huawei.smarthome.hilinkapi.R.string.add_router_guide_sencond_content;

        /**
         * IDS_add_router_plc_adapter_mode
         */
        public static final int add_router_plc_adapter_mode =
            com.huawei.smarthome.hilinkapi.R.string.add_router_plc_adapter_mode;

        /**
         * IDS_add_router_plc_adapter_mode_subtitle
         */
        public static final int add_router_plc_adapter_mode_subtitle =
            com.huawei.smarthome.hilinkapi.R.string.add_router_plc_adapter_mode_subtitle;

        /**
         * appitem_weixin_sub_title
         */
        public static final int appitem_weixin_sub_title =
            com.huawei.smarthome.hilinkapi.R.string.appitem_weixin_sub_title;

        /**
         * appitem_weixin_sub_des
         */
        public static final int appitem_weixin_sub_des =
            com.huawei.smarthome.hilinkapi.R.string.appitem_weixin_sub_des;

        /**
         * add_device_expand_router_reminder_two
         */
        public static final int add_device_expand_router_reminder_two =
            com.huawei.smarthome.hilinkapi.R.string.add_device_expand_router_reminder_two;

        /**
         * IDS_add_device_expand_router_reminder_msg
         */
        public static final int add_device_expand_router_reminder_msg =
            com.huawei.smarthome.hilinkapi.R.string.add_device_expand_router_reminder_msg;

        /**
         * IDS_add_device_location_config_dialog_msg
         */
        public static final int add_device_location_config_dialog_msg =
            com.huawei.smarthome.hilinkapi.R.string.add_device_location_config_dialog_msg;

        /**
         * IDS_add_device_location_setting
         */
        public static final int add_device_location_setting =
            com.huawei.smarthome.hilinkapi.R.string.add_device_location_setting;

        /**
         * add_device_expand_router_reminder_one
         */
        public static final int add_device_expand_router_reminder_one =
            com.huawei.smarthome.hilinkapi.R.string.add_device_expand_router_reminder_one;

        /**
         * IDS_topology_look_router_detail
         */
        public static final int IDS_topology_look_router_detail =
            com.huawei.smarthome.hilinkapi.R.string.IDS_topology_look_router_detail;

        /**
         * IDS_topology_network
         */
        public static final int IDS_topology_network =
            com.huawei.smarthome.hilinkapi.R.string.IDS_topology_network;

        /**
         * IDS_topology_total_online_device
         */
        public static final int IDS_topology_total_online_device =
            com.huawei.smarthome.hilinkapi.R.string.IDS_topology_total_online_device;

        /**
         * IDS_topology_total_topology_router
         */
        public static final int IDS_topology_total_topology_router =
            com.huawei.smarthome.hilinkapi.R.string.IDS_topology_total_topology_router;

        /**
         * IDS_topology_network_mode
         */
        public static final int IDS_topology_network_mode =
            com.huawei.smarthome.hilinkapi.R.string.IDS_topology_network_mode;

        /**
         * IDS_wifi_setting_wifi6_desc
         */
        public static final int IDS_wifi_setting_wifi6_desc =
            com.huawei.smarthome.hilinkapi.R.string.IDS_wifi_setting_wifi6_desc;

        /**
         * IDS_wifi_setting_wifi6_title
         */
        public static final int IDS_wifi_setting_wifi6_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_wifi_setting_wifi6_title;

        /**
         * add_router_plc_adapter_activity
         */
        public static final int add_router_plc_adapter_activity =
            com.huawei.smarthome.hilinkapi.R.string.add_router_plc_adapter_activity;

        /**
         * add_router_plc_adapter_activity_des
         */
        public static final int add_router_plc_adapter_activity_des =
            com.huawei.smarthome.hilinkapi.R.string.add_router_plc_adapter_activity_des;

        /**
         * add_device_connection_dialog_text_tip_7
         */
        public static final int add_device_connection_dialog_text_tip_7 =
            com.huawei.smarthome.hilinkapi.R.string.add_device_connection_dialog_text_tip_7;

        /**
         * add_device_choice_add_button_text
         */
        public static final int add_device_choice_add_button_text =
            com.huawei.smarthome.hilinkapi.R.string.add_device_choice_add_button_text;

        /**
         * add_device_scan_no_find_btn_text
         */
        public static final int add_device_scan_no_find_btn_text =
            com.huawei.smarthome.hilinkapi.R.string.add_device_scan_no_find_btn_text;

        /**
         * add_device_title
         */
        public static final int add_device_title =
            com.huawei.smarthome.hilinkapi.R.string.add_device_title;

        /**
         * add_router_plc_des_first
         */
        public static final int add_router_plc_des_first =
            com.huawei.smarthome.hilinkapi.R.string.add_router_plc_des_first;

        /**
         * add_router_plc_des_second
         */
        public static final int add_router_plc_des_second =
            com.huawei.smarthome.hilinkapi.R.string.add_router_plc_des_second;

        /**
         * add_router_plc_des_three
         */
        public static final int add_router_plc_des_three =
            com.huawei.smarthome.hilinkapi.R.string.add_router_plc_des_three;

        /**
         * bsp_day_of_week_label_typeface
         */
        public static final int bsp_day_of_week_label_typeface =
                com.huawei.smarthome.hilinkapi.R.string.bsp_day_of_week_label_typeface;

        /**
         * bsp_day_picker_description
         */
        public static final int bsp_day_picker_description =
                com.huawei.smarthome.hilinkapi.R.string.bsp_day_picker_description;

        /**
         * bsp_item_is_selected
         */
        public static final int bsp_item_is_selected =
                com.huawei.smarthome.hilinkapi.R.string.bsp_item_is_selected;

        /**
         * bsp_sans_serif
         */
        public static final int bsp_sans_serif =
                com.huawei.smarthome.hilinkapi.R.string.bsp_sans_serif;

        /**
         * bsp_select_day
         */
        public static final int bsp_select_day =
                com.huawei.smarthome.hilinkapi.R.string.bsp_select_day;

        /**
         * bsp_select_year
         */
        public static final int bsp_select_year =
                com.huawei.smarthome.hilinkapi.R.string.bsp_select_year;

        /**
         * bsp_year_picker_description
         */
        public static final int bsp_year_picker_description =
                com.huawei.smarthome.hilinkapi.R.string.bsp_year_picker_description;

        public static final int hw_app_name = com.huawei.smarthome.hilinkapi.R.string.hw_app_name;

        public static final int ifttt_request_fail = com.huawei.smarthome.hilinkapi.R.string.ifttt_request_fail;

        public static final int ifttt_condition_conflict_cant_change_logic_confirm = com.huawei.smarthome.hilinkapi.R.string.ifttt_condition_conflict_cant_change_logic_confirm;

        public static final int hw_common_ui_custom_dialog_btn_i_know = com.huawei.smarthome.hilinkapi.R.string.hw_common_ui_custom_dialog_btn_i_know;

        public static final int hw_common_device_modify_location_time_out_tip = com.huawei.smarthome.hilinkapi.R.string.hw_common_device_modify_location_time_out_tip;

        public static final int hw_common_device_timing_open_timing_text = com.huawei.smarthome.hilinkapi.R.string.hw_common_device_timing_open_timing_text;

        public static final int hw_otherdevices_setting_item_device_name = com.huawei.smarthome.hilinkapi.R.string.hw_otherdevices_setting_item_device_name;

        public static final int hw_otherdevices_setting_modify_name_fail = com.huawei.smarthome.hilinkapi.R.string.hw_otherdevices_setting_modify_name_fail;

        public static final int hw_otherdevices_setting_modify_name_success = com.huawei.smarthome.hilinkapi.R.string.hw_otherdevices_setting_modify_name_success;

        public static final int hw_otherdevices_setting_not_choose = com.huawei.smarthome.hilinkapi.R.string.hw_otherdevices_setting_not_choose;

        public static final int hwid_huawei_login_button_text = com.huawei.smarthome.hilinkapi.R.string.hwid_huawei_login_button_text;

        public static final int hw_select_time = com.huawei.smarthome.hilinkapi.R.string.hw_select_time;

        public static final int minute = com.huawei.smarthome.hilinkapi.R.string.minute;

        public static final int pull_to_refresh = com.huawei.smarthome.hilinkapi.R.string.pull_to_refresh;

        public static final int release_to_refresh = com.huawei.smarthome.hilinkapi.R.string.release_to_refresh;

        public static final int refreshing = com.huawei.smarthome.hilinkapi.R.string.refreshing;

        public static final int http_detect_des_one_two = com.huawei.smarthome.hilinkapi.R.string.http_detect_des_one_two;

        public static final int http_detect_des_three = com.huawei.smarthome.hilinkapi.R.string.http_detect_des_three;

        public static final int plugin_list_delete_warm_keep_file = com.huawei.smarthome.hilinkapi.R.string.plugin_list_delete_warm_keep_file;

        public static final int plugin_list_delete_warm_text = com.huawei.smarthome.hilinkapi.R.string.plugin_list_delete_warm_text;

        public static final int plugin_permission_content_update = com.huawei.smarthome.hilinkapi.R.string.plugin_permission_content_update;

        public static final int plugin_permission_content_no_hunt = com.huawei.smarthome.hilinkapi.R.string.plugin_permission_content_no_hunt;

        public static final int pppoe_guide_set_promote_one_new = com.huawei.smarthome.hilinkapi.R.string.pppoe_guide_set_promote_one_new;

        public static final int pppoe_guide_set_promote_two_not_wan_lan_new1 = com.huawei.smarthome.hilinkapi.R.string.pppoe_guide_set_promote_two_not_wan_lan_new1;

        public static final int pppoe_guide_set_promote_two_new = com.huawei.smarthome.hilinkapi.R.string.pppoe_guide_set_promote_two_new;

        public static final int pppoe_guide_set_title = com.huawei.smarthome.hilinkapi.R.string.pppoe_guide_set_title;

        public static final int pull_listview_footer_hint_failre = com.huawei.smarthome.hilinkapi.R.string.pull_listview_footer_hint_failre;

        public static final int qos_finish = com.huawei.smarthome.hilinkapi.R.string.qos_finish;

        public static final int request_list = com.huawei.smarthome.hilinkapi.R.string.request_list;

        public static final int mbb_url_ai_start_device = com.huawei.smarthome.hilinkapi.R.string.mbb_url_ai_start_device;

        public static final int mbb_url_consumer = com.huawei.smarthome.hilinkapi.R.string.mbb_url_consumer;

        public static final int mbb_url_huawei = com.huawei.smarthome.hilinkapi.R.string.mbb_url_huawei;

        public static final int mbb_url_open_google_play = com.huawei.smarthome.hilinkapi.R.string.mbb_url_open_google_play;

        public static final int msg_childprotect_hint_desc = com.huawei.smarthome.hilinkapi.R.string.msg_childprotect_hint_desc;

        public static final int msg_childprotect_hint = com.huawei.smarthome.hilinkapi.R.string.msg_childprotect_hint;

        public static final int msg_childprotect_pay_hint_desc = com.huawei.smarthome.hilinkapi.R.string.msg_childprotect_pay_hint_desc;

        public static final int msg_childprotect_pay_hint = com.huawei.smarthome.hilinkapi.R.string.msg_childprotect_pay_hint;

        public static final int msg_authorized_accept_hint = com.huawei.smarthome.hilinkapi.R.string.msg_authorized_accept_hint;

        public static final int msg_authorized_accept_hint_desc = com.huawei.smarthome.hilinkapi.R.string.msg_authorized_accept_hint_desc;

        public static final int msg_authorized_accept_hint_desc1 = com.huawei.smarthome.hilinkapi.R.string.msg_authorized_accept_hint_desc1;

        public static final int modify_device_location_tip_name = com.huawei.smarthome.hilinkapi.R.string.modify_device_location_tip_name;

        public static final int modify_device_location_room_custom_dialog_title = com.huawei.smarthome.hilinkapi.R.string.modify_device_location_room_custom_dialog_title;

        public static final int modify_device_location_room_irregularity_info_allspace = com.huawei.smarthome.hilinkapi.R.string.modify_device_location_room_irregularity_info_allspace;

        public static final int modify_device_location_room_irregularity_info_1 = com.huawei.smarthome.hilinkapi.R.string.modify_device_location_room_irregularity_info_1;

        public static final int msg_cloud_login_fail = com.huawei.smarthome.hilinkapi.R.string.msg_cloud_login_fail;

        public static final int loading_reflash = com.huawei.smarthome.hilinkapi.R.string.loading_reflash;

        public static final int loading_please_later = com.huawei.smarthome.hilinkapi.R.string.loading_please_later;

        public static final int login_pwd_is_same_wifi_pwd_text = com.huawei.smarthome.hilinkapi.R.string.login_pwd_is_same_wifi_pwd_text;

        public static final int login_st_auth_failed_relogin = com.huawei.smarthome.hilinkapi.R.string.login_st_auth_failed_relogin;

        public static final int not_support_buy_right_now = com.huawei.smarthome.hilinkapi.R.string.not_support_buy_right_now;

        public static final int router_basic_info_and_setting = com.huawei.smarthome.hilinkapi.R.string.router_basic_info_and_setting;

        public static final int router_device_is_full = com.huawei.smarthome.hilinkapi.R.string.router_device_is_full;

        public static final int router_device_update_download_detail_info = com.huawei.smarthome.hilinkapi.R.string.router_device_update_download_detail_info;

        public static final int router_backup_pwd_same_wifi_pwd = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_same_wifi_pwd;

        public static final int router_backup_wifi_modify_game_pwd_5g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_game_pwd_5g;

        public static final int router_backup_wifi_modify_game_ssid_5g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_game_ssid_5g;

        public static final int router_backup_modify_oped_tip = com.huawei.smarthome.hilinkapi.R.string.router_backup_modify_oped_tip;

        public static final int router_backup_modify_local_oped_tip = com.huawei.smarthome.hilinkapi.R.string.router_backup_modify_local_oped_tip;

        public static final int router_backup_modify_close_tip = com.huawei.smarthome.hilinkapi.R.string.router_backup_modify_close_tip;

        public static final int router_backup_pwd_recovery_guide_new = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_recovery_guide_new;

        public static final int router_default_value = com.huawei.smarthome.hilinkapi.R.string.router_default_value;

        public static final int router_default_network_speed = com.huawei.smarthome.hilinkapi.R.string.router_default_network_speed;

        public static final int router_check_again = com.huawei.smarthome.hilinkapi.R.string.router_check_again;

        public static final int router_backup_recovery_pwd_error = com.huawei.smarthome.hilinkapi.R.string.router_backup_recovery_pwd_error;

        public static final int router_backup_recovery_pwd_title = com.huawei.smarthome.hilinkapi.R.string.router_backup_recovery_pwd_title;

        public static final int router_backup_recovery_pwd = com.huawei.smarthome.hilinkapi.R.string.router_backup_recovery_pwd;

        public static final int router_backup_pwd_modify_close_tip = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_modify_close_tip;

        public static final int router_backup_pwd_modify_pwdenable = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_modify_pwdenable;

        public static final int router_backup_pwd_modify_pwd_close_btn = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_modify_pwd_close_btn;

        public static final int router_backup_pwd_modify_pwd = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_modify_pwd;

        public static final int router_backup_edit_pwd_hint = com.huawei.smarthome.hilinkapi.R.string.router_backup_edit_pwd_hint;

        public static final int router_backup_pwd_modify_pwd_open = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_modify_pwd_open;

        public static final int router_backup_modify_close_local_tip = com.huawei.smarthome.hilinkapi.R.string.router_backup_modify_close_local_tip;

        public static final int router_backup_pwd_tips = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_tips;

        public static final int router_backup_last_time = com.huawei.smarthome.hilinkapi.R.string.router_backup_last_time;

        public static final int router_backup_wifi_modify_pwd_5g_2 = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_pwd_5g_2;

        public static final int router_backup_wifi_modify_ssid_5g_2 = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_ssid_5g_2;

        public static final int router_backup_wifi_modify_pwd_5g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_pwd_5g;

        public static final int router_backup_wifi_modify_pwd_5g_1 = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_pwd_5g_1;

        public static final int router_backup_wifi_modify_ssid_5g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_ssid_5g;

        public static final int router_backup_wifi_modify_ssid_5g_1 = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_ssid_5g_1;

        public static final int router_backup_wifi_modify_pwd_2g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_pwd_2g;

        public static final int router_backup_wifi_modify_pwd_2g_end = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_pwd_2g_end;

        public static final int router_backup_wifi_modify_ssid_2g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_ssid_2g;

        public static final int router_backup_wifi_modify_ssid_2g_end = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_ssid_2g_end;

        public static final int router_auto_upgrade_with_time_new = com.huawei.smarthome.hilinkapi.R.string.router_auto_upgrade_with_time_new;

        public static final int router_auto_upgrade_with_time = com.huawei.smarthome.hilinkapi.R.string.router_auto_upgrade_with_time;

        public static final int router_auto_upgrade_start_time = com.huawei.smarthome.hilinkapi.R.string.router_auto_upgrade_start_time;

        public static final int router_auto_upgrade_end_time = com.huawei.smarthome.hilinkapi.R.string.router_auto_upgrade_end_time;

        public static final int operator_name_broadband_2 = com.huawei.smarthome.hilinkapi.R.string.operator_name_broadband_2;

        public static final int operator_name_broadband_1 = com.huawei.smarthome.hilinkapi.R.string.operator_name_broadband_1;

        public static final int operator_name_china_tietong_telecom = com.huawei.smarthome.hilinkapi.R.string.operator_name_china_tietong_telecom;

        public static final int operator_name_broadband_1_new = com.huawei.smarthome.hilinkapi.R.string.operator_name_broadband_1_new;

        public static final int operator_name_other = com.huawei.smarthome.hilinkapi.R.string.operator_name_other;

        public static final int operator_name_unknown = com.huawei.smarthome.hilinkapi.R.string.operator_name_unknown;

        public static final int net_port_prefix = com.huawei.smarthome.hilinkapi.R.string.net_port_prefix;

        public static final int net_port_ratio_title = com.huawei.smarthome.hilinkapi.R.string.net_port_ratio_title;

        public static final int net_control_normal_tip = com.huawei.smarthome.hilinkapi.R.string.net_control_normal_tip;

        public static final int net_control_permission_tip = com.huawei.smarthome.hilinkapi.R.string.net_control_permission_tip;

        public static final int net_control_white_tip = com.huawei.smarthome.hilinkapi.R.string.net_control_white_tip;

        public static final int msg_hunt_pure_hint_desc = com.huawei.smarthome.hilinkapi.R.string.msg_hunt_pure_hint_desc;

        public static final int msg_hunt_pure_hint = com.huawei.smarthome.hilinkapi.R.string.msg_hunt_pure_hint;

        public static final int router_all_application = com.huawei.smarthome.hilinkapi.R.string.router_all_application;

        public static final int no_wechat = com.huawei.smarthome.hilinkapi.R.string.no_wechat;

        public static final int permission_allow = com.huawei.smarthome.hilinkapi.R.string.permission_allow;

        public static final int permission_not_allow = com.huawei.smarthome.hilinkapi.R.string.permission_not_allow;

        public static final int policy_update_content = com.huawei.smarthome.hilinkapi.R.string.policy_update_content;

        public static final int network_environment = com.huawei.smarthome.hilinkapi.R.string.network_environment;

        public static final int network_unusual = com.huawei.smarthome.hilinkapi.R.string.network_unusual;

        public static final int network_environment_best = com.huawei.smarthome.hilinkapi.R.string.network_environment_best;

        public static final int network_anti_hijacking = com.huawei.smarthome.hilinkapi.R.string.network_anti_hijacking;

        public static final int phone_support_title = com.huawei.smarthome.hilinkapi.R.string.phone_support_title;

        public static final int net_slow_case = com.huawei.smarthome.hilinkapi.R.string.net_slow_case;

        public static final int network_slow = com.huawei.smarthome.hilinkapi.R.string.network_slow;

        public static final int network_fast = com.huawei.smarthome.hilinkapi.R.string.network_fast;

        public static final int network_mode = com.huawei.smarthome.hilinkapi.R.string.network_mode;

        public static final int network_ipv4 = com.huawei.smarthome.hilinkapi.R.string.network_ipv4;

        public static final int network_ipv4_content = com.huawei.smarthome.hilinkapi.R.string.network_ipv4_content;

        public static final int no_password_access_WiFi = com.huawei.smarthome.hilinkapi.R.string.no_password_access_WiFi;

        public static final int network_ipv6_content = com.huawei.smarthome.hilinkapi.R.string.network_ipv6_content;

        public static final int open_hijack_net_tips = com.huawei.smarthome.hilinkapi.R.string.open_hijack_net_tips;

        public static final int open_forbid_warnning = com.huawei.smarthome.hilinkapi.R.string.open_forbid_warnning;

        public static final int open_wifi_protected_tips = com.huawei.smarthome.hilinkapi.R.string.open_wifi_protected_tips;

        public static final int not_allow_in = com.huawei.smarthome.hilinkapi.R.string.not_allow_in;

        public static final int online_device_count = com.huawei.smarthome.hilinkapi.R.string.online_device_count;

        public static final int no_application_equipment_tip = com.huawei.smarthome.hilinkapi.R.string.no_application_equipment_tip;

        public static final int parent_control_manager_dialog_delete_sure = com.huawei.smarthome.hilinkapi.R.string.parent_control_manager_dialog_delete_sure;

        public static final int parent_control_manager_dialog_delete = com.huawei.smarthome.hilinkapi.R.string.parent_control_manager_dialog_delete;

        public static final int please_input_pwd = com.huawei.smarthome.hilinkapi.R.string.please_input_pwd;

        public static final int install_xy_plugin = com.huawei.smarthome.hilinkapi.R.string.install_xy_plugin;

        public static final int input_device_mac = com.huawei.smarthome.hilinkapi.R.string.input_device_mac;

        public static final int input_device_name = com.huawei.smarthome.hilinkapi.R.string.input_device_name;

        public static final int login_pwd_empty_pwd = com.huawei.smarthome.hilinkapi.R.string.login_pwd_empty_pwd;

        public static final int parent_control_manager_no_host_device = com.huawei.smarthome.hilinkapi.R.string.parent_control_manager_no_host_device;

        public static final int parent_control_tip = com.huawei.smarthome.hilinkapi.R.string.parent_control_tip;

        public static final int parent_no_control_manager_text = com.huawei.smarthome.hilinkapi.R.string.parent_no_control_manager_text;

        public static final int online_devices = com.huawei.smarthome.hilinkapi.R.string.online_devices;

        public static final int parent_control_empty_view_tip = com.huawei.smarthome.hilinkapi.R.string.parent_control_empty_view_tip;

        public static final int plugin_permission_title = com.huawei.smarthome.hilinkapi.R.string.plugin_permission_title;

        public static final int online_device_signal_quality = com.huawei.smarthome.hilinkapi.R.string.online_device_signal_quality;

        public static final int open_no_password_mode = com.huawei.smarthome.hilinkapi.R.string.open_no_password_mode;

        public static final int open_function = com.huawei.smarthome.hilinkapi.R.string.open_function;

        public static final int one_click_detect_router_network_main_wan_normal_new = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network_main_wan_normal_new;

        public static final int one_click_detect_router_network_main_wan_normal = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network_main_wan_normal;

        public static final int one_click_detect_router_network_all_wan_abnormal = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network_all_wan_abnormal;

        public static final int one_click_detect_router_network = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network;

        public static final int one_click_detect_router_network_second_wan_normal = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network_second_wan_normal;

        public static final int not_support_warn = com.huawei.smarthome.hilinkapi.R.string.not_support_warn;

        public static final int not_remind = com.huawei.smarthome.hilinkapi.R.string.not_remind;

        public static final int password_switching_prompt = com.huawei.smarthome.hilinkapi.R.string.password_switching_prompt;

        public static final int not_protected_devices = com.huawei.smarthome.hilinkapi.R.string.not_protected_devices;

        public static final int no_prevent_history = com.huawei.smarthome.hilinkapi.R.string.no_prevent_history;

        public static final int other_game_name = com.huawei.smarthome.hilinkapi.R.string.other_game_name;

        public static final int ifttt_unknown_device_name = com.huawei.smarthome.hilinkapi.R.string.ifttt_unknown_device_name;

        public static final int pack_up = com.huawei.smarthome.hilinkapi.R.string.pack_up;

        public static final int outdoor_domain_name = com.huawei.smarthome.hilinkapi.R.string.outdoor_domain_name;

        public static final int parent_control_manager_allow_host_device_and_time = com.huawei.smarthome.hilinkapi.R.string.parent_control_manager_allow_host_device_and_time;

        public static final int parent_control_manager_delete_host_device_fail = com.huawei.smarthome.hilinkapi.R.string.parent_control_manager_delete_host_device_fail;

        public static final int pwd_model_level = com.huawei.smarthome.hilinkapi.R.string.pwd_model_level;

        public static final int pwd_permission_level = com.huawei.smarthome.hilinkapi.R.string.pwd_permission_level;

        public static final int pwd_white_list_level = com.huawei.smarthome.hilinkapi.R.string.pwd_white_list_level;

        public static final int remove_from_list = com.huawei.smarthome.hilinkapi.R.string.remove_from_list;

        public static final int main_router_name_default = com.huawei.smarthome.hilinkapi.R.string.main_router_name_default;

        public static final int modify_failed = com.huawei.smarthome.hilinkapi.R.string.modify_failed;

        public static final int modify_successfully = com.huawei.smarthome.hilinkapi.R.string.modify_successfully;

        public static final int message_device_remove = com.huawei.smarthome.hilinkapi.R.string.message_device_remove;

        public static final int plugin_list_uninstall = com.huawei.smarthome.hilinkapi.R.string.plugin_list_uninstall;

        public static final int plugin_list_tip_last_time_upgrade = com.huawei.smarthome.hilinkapi.R.string.plugin_list_tip_last_time_upgrade;

        public static final int plugin_list_tip_title_time = com.huawei.smarthome.hilinkapi.R.string.plugin_list_tip_title_time;

        public static final int plugin_list_tip_new_version = com.huawei.smarthome.hilinkapi.R.string.plugin_list_tip_new_version;

        public static final int plugin_list_tip_dialog_content = com.huawei.smarthome.hilinkapi.R.string.plugin_list_tip_dialog_content;

        public static final int policy_elua_update_title = com.huawei.smarthome.hilinkapi.R.string.policy_elua_update_title;

        public static final int policy_elua_dialog_confirm = com.huawei.smarthome.hilinkapi.R.string.policy_elua_dialog_confirm;

        public static final int policy_elua_update_content = com.huawei.smarthome.hilinkapi.R.string.policy_elua_update_content;

        public static final int policy_elua_update_content_policy = com.huawei.smarthome.hilinkapi.R.string.policy_elua_update_content_policy;

        public static final int policy_elua_text = com.huawei.smarthome.hilinkapi.R.string.policy_elua_text;
    }

    public static final class id
    {
        public static final int search_icon = com.huawei.smarthome.hilinkapi.R.id.search_icon;

        public static final int search_red_point = com.huawei.smarthome.hilinkapi.R.id.search_red_point;

        public static final int search_title = com.huawei.smarthome.hilinkapi.R.id.search_title;

        public static final int search_desc = com.huawei.smarthome.hilinkapi.R.id.search_desc;

        public static final int search_root_layout = com.huawei.smarthome.hilinkapi.R.id.search_root_layout;

        public static final int search_line = com.huawei.smarthome.hilinkapi.R.id.search_line;

        public static final int wifi6_layout = com.huawei.smarthome.hilinkapi.R.id.wifi6_layout;

        public static final int wifi6_button_2 = com.huawei.smarthome.hilinkapi.R.id.wifi6_button_2;

        public static final int wifi6_button_5 = com.huawei.smarthome.hilinkapi.R.id.wifi6_button_5;

        public static final int wifi6_2g_text = com.huawei.smarthome.hilinkapi.R.id.wifi6_2g_text;

        public static final int wifi6_5g_text = com.huawei.smarthome.hilinkapi.R.id.wifi6_5g_text;

        public static final int wifi6_layout_2 = com.huawei.smarthome.hilinkapi.R.id.wifi6_layout_2;

        public static final int wifi6_layout_5 = com.huawei.smarthome.hilinkapi.R.id.wifi6_layout_5;

        public static final int icon = com.huawei.smarthome.hilinkapi.R.id.icon;

        public static final int title_tv = com.huawei.smarthome.hilinkapi.R.id.title_tv;

        public static final int user_behavior_layout = com.huawei.smarthome.hilinkapi.R.id.user_behavior_layout;

        public static final int image_behavior = com.huawei.smarthome.hilinkapi.R.id.image_behavior;

        public static final int image_arrow = com.huawei.smarthome.hilinkapi.R.id.image_arrow;

        public static final int router_userbehavior_layout = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_layout;

        public static final int router_userbehavior_txt = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_txt;

        public static final int router_userbehavior_status = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_status;

        public static final int image_arrow_clean = com.huawei.smarthome.hilinkapi.R.id.image_arrow_clean;

        public static final int tv_traffic_last_clear = com.huawei.smarthome.hilinkapi.R.id.tv_traffic_last_clear;

        public static final int tv_clear_data = com.huawei.smarthome.hilinkapi.R.id.tv_clear_data;

        public static final int image_clear = com.huawei.smarthome.hilinkapi.R.id.image_clear;

        public static final int mac_filter_layout = com.huawei.smarthome.hilinkapi.R.id.mac_filter_layout;

        public static final int image_mac_filter = com.huawei.smarthome.hilinkapi.R.id.image_mac_filter;

        public static final int router_status_bg = com.huawei.smarthome.hilinkapi.R.id.router_status_bg;

        public static final int router_status_bg_master = com.huawei.smarthome.hilinkapi.R.id.router_status_bg_master;

        public static final int line_below_pin = com.huawei.smarthome.hilinkapi.R.id.line_below_pin;

        public static final int ll_router_info_tips = com.huawei.smarthome.hilinkapi.R.id.ll_router_info_tips;

        public static final int iv_router = com.huawei.smarthome.hilinkapi.R.id.iv_router;

        public static final int tv_router = com.huawei.smarthome.hilinkapi.R.id.tv_router;

        public static final int iv_router_type = com.huawei.smarthome.hilinkapi.R.id.iv_router_type;

        public static final int tv_router_name = com.huawei.smarthome.hilinkapi.R.id.tv_router_name;

        public static final int iv_router_master = com.huawei.smarthome.hilinkapi.R.id.iv_router_master;

        public static final int tv_router_name_master = com.huawei.smarthome.hilinkapi.R.id.tv_router_name_master;

        public static final int master_wan_ll = com.huawei.smarthome.hilinkapi.R.id.master_wan_ll;

        public static final int master_wan_name_tv = com.huawei.smarthome.hilinkapi.R.id.master_wan_name_tv;

        public static final int iv_router_restart = com.huawei.smarthome.hilinkapi.R.id.iv_router_restart;

        public static final int iv_more_point = com.huawei.smarthome.hilinkapi.R.id.iv_more_point;

        public static final int iv_share_moments = com.huawei.smarthome.hilinkapi.R.id.iv_share_moments;

        public static final int iv_share_weixin = com.huawei.smarthome.hilinkapi.R.id.iv_share_weixin;

        public static final int iv_share_copy_url = com.huawei.smarthome.hilinkapi.R.id.iv_share_copy_url;

        public static final int mobile_data_layout = com.huawei.smarthome.hilinkapi.R.id.mobile_data_layout;

        public static final int image_mobile = com.huawei.smarthome.hilinkapi.R.id.image_mobile;

        public static final int tv_mobile_data = com.huawei.smarthome.hilinkapi.R.id.tv_mobile_data;

        public static final int mobile_data_slip_btn = com.huawei.smarthome.hilinkapi.R.id.mobile_data_slip_btn;

        public static final int line_below_turnoff_wifi = com.huawei.smarthome.hilinkapi.R.id.line_below_turnoff_wifi;

        public static final int turn_off_wifi_tx = com.huawei.smarthome.hilinkapi.R.id.turn_off_wifi_tx;

        public static final int turn_off_wifi = com.huawei.smarthome.hilinkapi.R.id.turn_off_wifi;

        public static final int img_mac_filter = com.huawei.smarthome.hilinkapi.R.id.img_mac_filter;

        public static final int tv_admin_password = com.huawei.smarthome.hilinkapi.R.id.tv_admin_password;

        public static final int image_account = com.huawei.smarthome.hilinkapi.R.id.image_account;

        public static final int mac_filter_setting_layout = com.huawei.smarthome.hilinkapi.R.id.mac_filter_setting_layout;

        public static final int mac_filter_tx = com.huawei.smarthome.hilinkapi.R.id.mac_filter_tx;

        public static final int red_paint = com.huawei.smarthome.hilinkapi.R.id.red_paint;

        public static final int sim_lock_red = com.huawei.smarthome.hilinkapi.R.id.sim_lock_red;

        public static final int scrollView = com.huawei.smarthome.hilinkapi.R.id.scrollView;

        public static final int iv_icon_right = com.huawei.smarthome.hilinkapi.R.id.iv_icon_right;

        public static final int popup_window_iot_layout = com.huawei.smarthome.hilinkapi.R.id.popup_window_iot_layout;

        public static final int tv_data_roaming = com.huawei.smarthome.hilinkapi.R.id.tv_data_roaming;

        public static final int image_roaming = com.huawei.smarthome.hilinkapi.R.id.image_roaming;

        public static final int line_below_roaming_layout = com.huawei.smarthome.hilinkapi.R.id.line_below_roaming_layout;

        public static final int tv_communication_mode = com.huawei.smarthome.hilinkapi.R.id.tv_communication_mode;

        public static final int line_below_communication_mode = com.huawei.smarthome.hilinkapi.R.id.line_below_communication_mode;

        public static final int image_communication = com.huawei.smarthome.hilinkapi.R.id.image_communication;

        public static final int line_below_network_operators = com.huawei.smarthome.hilinkapi.R.id.line_below_network_operators;

        public static final int tv_net_network_operators = com.huawei.smarthome.hilinkapi.R.id.tv_net_network_operators;

        public static final int tv_net_network_plmnName = com.huawei.smarthome.hilinkapi.R.id.tv_net_network_plmnName;

        public static final int image_operators = com.huawei.smarthome.hilinkapi.R.id.image_operators;

        public static final int image_network_arrow = com.huawei.smarthome.hilinkapi.R.id.image_network_arrow;

        public static final int network_operators_layout = com.huawei.smarthome.hilinkapi.R.id.network_operators_layout;

        public static final int net_lan_setting = com.huawei.smarthome.hilinkapi.R.id.net_lan_setting;

        public static final int net_lan_setting_layout = com.huawei.smarthome.hilinkapi.R.id.net_lan_setting_layout;

        public static final int net_lan_setting_txt = com.huawei.smarthome.hilinkapi.R.id.net_lan_setting_txt;

        public static final int line_below_ussd = com.huawei.smarthome.hilinkapi.R.id.line_below_ussd;

        public static final int image_ussd = com.huawei.smarthome.hilinkapi.R.id.image_ussd;

        public static final int ussd_layout = com.huawei.smarthome.hilinkapi.R.id.ussd_layout;

        public static final int tv_simlock_status = com.huawei.smarthome.hilinkapi.R.id.tv_simlock_status;

        public static final int image_simlock = com.huawei.smarthome.hilinkapi.R.id.image_simlock;

        public static final int image_lock_arrow = com.huawei.smarthome.hilinkapi.R.id.image_lock_arrow;

        public static final int simlock_setting_layout = com.huawei.smarthome.hilinkapi.R.id.simlock_setting_layout;

        public static final int sim_card_setting_layout = com.huawei.smarthome.hilinkapi.R.id.sim_card_setting_layout;

        public static final int power_off_setting_layout = com.huawei.smarthome.hilinkapi.R.id.power_off_setting_layout;

        public static final int wps_connect_layout = com.huawei.smarthome.hilinkapi.R.id.wps_connect_layout;

        public static final int restore_tip = com.huawei.smarthome.hilinkapi.R.id.restore_tip;

        public static final int image_restore = com.huawei.smarthome.hilinkapi.R.id.image_restore;

        public static final int wlan_setting_layout = com.huawei.smarthome.hilinkapi.R.id.wlan_setting_layout;

        public static final int router_app_item = com.huawei.smarthome.hilinkapi.R.id.router_app_item;

        public static final int line_divide = com.huawei.smarthome.hilinkapi.R.id.line_divide;

        public static final int line = com.huawei.smarthome.hilinkapi.R.id.line;

        public static final int router_item_status_message = com.huawei.smarthome.hilinkapi.R.id.router_item_status_message;

        public static final int scroll_layout = com.huawei.smarthome.hilinkapi.R.id.scroll_layout;

        public static final int seek_bar_relative_layout_seek_bar = com.huawei.smarthome.hilinkapi.R.id.seek_bar_relative_layout_seek_bar;

        public static final int seek_bar_text_view = com.huawei.smarthome.hilinkapi.R.id.seek_bar_text_view;

        public static final int size_layout = com.huawei.smarthome.hilinkapi.R.id.size_layout;

        public static final int margin = com.huawei.smarthome.hilinkapi.R.id.margin;

        public static final int threshold_max = com.huawei.smarthome.hilinkapi.R.id.threshold_max;

        public static final int none = com.huawei.smarthome.hilinkapi.R.id.none;

        public static final int view_content = com.huawei.smarthome.hilinkapi.R.id.view_content;

        public static final int title_layout = com.huawei.smarthome.hilinkapi.R.id.title_layout;

        public static final int message = com.huawei.smarthome.hilinkapi.R.id.message;

        public static final int positive_btn = com.huawei.smarthome.hilinkapi.R.id.positive_btn;

        public static final int negative_btn = com.huawei.smarthome.hilinkapi.R.id.negative_btn;

        public static final int ok_btn = com.huawei.smarthome.hilinkapi.R.id.ok_btn;

        public static final int title = com.huawei.smarthome.hilinkapi.R.id.title;

        public static final int progress = com.huawei.smarthome.hilinkapi.R.id.progress;

        public static final int time = com.huawei.smarthome.hilinkapi.R.id.time;

        public static final int rb_selected_location = com.huawei.smarthome.hilinkapi.R.id.rb_selected_location;

        public static final int start_hour = com.huawei.smarthome.hilinkapi.R.id.start_hour;

        public static final int start_minutes = com.huawei.smarthome.hilinkapi.R.id.start_minutes;

        public static final int wps_connect_setting_layout = com.huawei.smarthome.hilinkapi.R.id.wps_connect_setting_layout;

        public static final int tv_wps_connect = com.huawei.smarthome.hilinkapi.R.id.tv_wps_connect;

        public static final int tv_device_power_off_settings = com.huawei.smarthome.hilinkapi.R.id.tv_device_power_off_settings;

        public static final int tv_simlock = com.huawei.smarthome.hilinkapi.R.id.tv_simlock;

        public static final int line_below_clear_layout = com.huawei.smarthome.hilinkapi.R.id.line_below_clear_layout;

        public static final int web_view = com.huawei.smarthome.hilinkapi.R.id.web_view;

        public static final int title_divider = com.huawei.smarthome.hilinkapi.R.id.title_divider;

        public static final int title_template = com.huawei.smarthome.hilinkapi.R.id.title_template;

        public static final int topPanel = com.huawei.smarthome.hilinkapi.R.id.topPanel;

        public static final int webview_exception_layout = com.huawei.smarthome.hilinkapi.R.id.webview_exception_layout;

        public static final int webview_exception_iv = com.huawei.smarthome.hilinkapi.R.id.webview_exception_iv;

        public static final int webview_exception_tv = com.huawei.smarthome.hilinkapi.R.id.webview_exception_tv;

        public static final int webview_exception_tv1 = com.huawei.smarthome.hilinkapi.R.id.webview_exception_tv1;

        public static final int webview_exception_tv2 = com.huawei.smarthome.hilinkapi.R.id.webview_exception_tv2;

        public static final int no_icon_line = com.huawei.smarthome.hilinkapi.R.id.no_icon_line;

        public static final int slideView_bottom_line = com.huawei.smarthome.hilinkapi.R.id.slideView_bottom_line;

        public static final int pin_setting_layout = com.huawei.smarthome.hilinkapi.R.id.pin_setting_layout;

        public static final int tv_pin = com.huawei.smarthome.hilinkapi.R.id.tv_pin;

        public static final int pin_red = com.huawei.smarthome.hilinkapi.R.id.pin_red;

        public static final int image_pin = com.huawei.smarthome.hilinkapi.R.id.image_pin;

        public static final int hw_otherdevice_title_name = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_name;

        public static final int hw_otherdevice_title_setting = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_setting;

        public static final int hw_otherdevice_title_expericence_name = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_expericence_name;

        public static final int hw_otherdevice_title_tip = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_tip;

        public static final int name_textview = com.huawei.smarthome.hilinkapi.R.id.name_textview;

        public static final int version_layout = com.huawei.smarthome.hilinkapi.R.id.version_layout;

        public static final int image = com.huawei.smarthome.hilinkapi.R.id.image;

        public static final int version_textview = com.huawei.smarthome.hilinkapi.R.id.version_textview;

        public static final int modify_device_room_name = com.huawei.smarthome.hilinkapi.R.id.modify_device_room_name;

        public static final int update_tip = com.huawei.smarthome.hilinkapi.R.id.update_tip;

        public static final int name_layout = com.huawei.smarthome.hilinkapi.R.id.name_layout;

        public static final int right = com.huawei.smarthome.hilinkapi.R.id.right;

        public static final int left = com.huawei.smarthome.hilinkapi.R.id.left;

        public static final int scan_image = com.huawei.smarthome.hilinkapi.R.id.scan_image;

        public static final int vlan_recyclerview = com.huawei.smarthome.hilinkapi.R.id.vlan_recyclerview;

        public static final int vlan_item_text = com.huawei.smarthome.hilinkapi.R.id.vlan_item_text;

        public static final int vlan_operator_select = com.huawei.smarthome.hilinkapi.R.id.vlan_operator_select;

        public static final int vlan_operator_name = com.huawei.smarthome.hilinkapi.R.id.vlan_operator_name;

        public static final int vlan_arrow = com.huawei.smarthome.hilinkapi.R.id.vlan_arrow;

        public static final int icon_ray_ray = com.huawei.smarthome.hilinkapi.R.id.icon_ray_ray;

        public static final int third_app_dl_progress_text = com.huawei.smarthome.hilinkapi.R.id.third_app_dl_progress_text;

        public static final int third_app_warn_text = com.huawei.smarthome.hilinkapi.R.id.third_app_warn_text;

        public static final int third_app_dl_progressbar = com.huawei.smarthome.hilinkapi.R.id.third_app_dl_progressbar;

        public static final int progress_textView = com.huawei.smarthome.hilinkapi.R.id.progress_textView;

        public static final int progress_message = com.huawei.smarthome.hilinkapi.R.id.progress_message;

        public static final int progress_imageView = com.huawei.smarthome.hilinkapi.R.id.progress_imageView;

        public static final int tip_iv = com.huawei.smarthome.hilinkapi.R.id.tip_iv;

        public static final int tip_view = com.huawei.smarthome.hilinkapi.R.id.tip_view;

        public static final int progress_customProgressView = com.huawei.smarthome.hilinkapi.R.id.progress_customProgressView;

        public static final int progress_time_down = com.huawei.smarthome.hilinkapi.R.id.progress_time_down;

        public static final int progress_dialog_text = com.huawei.smarthome.hilinkapi.R.id.progress_dialog_text;

        public static final int toast_message = com.huawei.smarthome.hilinkapi.R.id.toast_message;

        public static final int wating_dialog_msg = com.huawei.smarthome.hilinkapi.R.id.wating_dialog_msg;

        public static final int pull_to_refresh_image = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_image;

        public static final int pull_to_refresh_progress = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_progress;

        public static final int pull_to_refresh_sub_text = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_sub_text;

        public static final int pull_to_refresh_text = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_text;

        public static final int setp2_hint = com.huawei.smarthome.hilinkapi.R.id.setp2_hint;

        public static final int time_pick_title = com.huawei.smarthome.hilinkapi.R.id.time_pick_title;

        public static final int skytone_slip_btn = com.huawei.smarthome.hilinkapi.R.id.skytone_slip_btn;

        public static final int tv_skytone = com.huawei.smarthome.hilinkapi.R.id.tv_skytone;

        public static final int image_skytone = com.huawei.smarthome.hilinkapi.R.id.image_skytone;

        public static final int tv_ussd = com.huawei.smarthome.hilinkapi.R.id.tv_ussd;

        public static final int hwid_corner_radius_large = com.huawei.smarthome.hilinkapi.R.id.hwid_corner_radius_large;

        public static final int hwid_corner_radius_medium = com.huawei.smarthome.hilinkapi.R.id.hwid_corner_radius_medium;

        public static final int hwid_corner_radius_small = com.huawei.smarthome.hilinkapi.R.id.hwid_corner_radius_small;

        public static final int hwid_color_policy_white_with_border = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_white_with_border;

        public static final int hwid_color_policy_white = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_white;

        public static final int hwid_color_policy_blue = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_blue;

        public static final int hwid_color_policy_red = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_red;

        public static final int hwid_color_policy_gray = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_gray;

        public static final int hwid_color_policy_black = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_black;

        public static final int hwid_button_theme_full_title = com.huawei.smarthome.hilinkapi.R.id.hwid_button_theme_full_title;

        public static final int hwid_button_theme_no_title = com.huawei.smarthome.hilinkapi.R.id.hwid_button_theme_no_title;
    }

    public static final class drawable
    {
        public static final int airconditioner_common = com.huawei.smarthome.hilinkapi.R.drawable.airconditioner_common;

        public static final int aircleaner_common = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_common;

        public static final int add_button_drawable = com.huawei.smarthome.hilinkapi.R.drawable.add_button_drawable;

        public static final int add_router_guide_sencond_on = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_on;

        public static final int add_router_guide_sencond_off = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_off;

        public static final int add_router_guide_check = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_check;

        public static final int add_router_guide_sencond_router_step_one = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_router_step_one;

        public static final int add_router_guide_sencond_router_step_two = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_router_step_two;

        public static final int add_game_bg = com.huawei.smarthome.hilinkapi.R.drawable.add_game_bg;

        public static final int add_bridge_circle = com.huawei.smarthome.hilinkapi.R.drawable.add_bridge_circle;

        public static final int add_device_mac_item_click_bg = com.huawei.smarthome.hilinkapi.R.drawable.add_device_mac_item_click_bg;

        public static final int add_device_tip_normal = com.huawei.smarthome.hilinkapi.R.drawable.add_device_tip_normal;

        public static final int add_device_tip_radius_bg = com.huawei.smarthome.hilinkapi.R.drawable.add_device_tip_radius_bg;

        public static final int air_inner_shader = com.huawei.smarthome.hilinkapi.R.drawable.air_inner_shader;

        public static final int aircleaner_hp = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_hp;

        public static final int aircleaner_haier = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_haier;

        public static final int aircleaner_midea = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_midea;

        public static final int aircleaner_philips = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_philips;

        public static final int aircleaner_sharp = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_sharp;

        public static final int aircleaner_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_xiaomi;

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

        public static final int common_wuxilittleswan= com.huawei.smarthome.hilinkapi.R.drawable.common_wuxilittleswan;

        public static final int common_wireless= com.huawei.smarthome.hilinkapi.R.drawable.common_wireless;

        public static final int common_wulian= com.huawei.smarthome.hilinkapi.R.drawable.common_wulian;

        public static final int common_xiaomi= com.huawei.smarthome.hilinkapi.R.drawable.common_xiaomi;

        public static final int common_xibushuju= com.huawei.smarthome.hilinkapi.R.drawable.common_xibushuju;

        public static final int common_xm= com.huawei.smarthome.hilinkapi.R.drawable.common_xm;

        public static final int common_yeelight= com.huawei.smarthome.hilinkapi.R.drawable.common_yeelight;

        public static final int common_yidong= com.huawei.smarthome.hilinkapi.R.drawable.common_yidong;

        public static final int common_zte= com.huawei.smarthome.hilinkapi.R.drawable.common_zte;

        public static final int connect_progress1= com.huawei.smarthome.hilinkapi.R.drawable.connect_progress1;

        public static final int connect_progress2= com.huawei.smarthome.hilinkapi.R.drawable.connect_progress2;

        public static final int connect_progress3= com.huawei.smarthome.hilinkapi.R.drawable.connect_progress3;

        public static final int connect_progress4= com.huawei.smarthome.hilinkapi.R.drawable.connect_progress4;

        public static final int consumer_qrcode= com.huawei.smarthome.hilinkapi.R.drawable.consumer_qrcode;

        public static final int cs_edittext_background= com.huawei.smarthome.hilinkapi.R.drawable.cs_edittext_background;

        public static final int cs_ic_back_black= com.huawei.smarthome.hilinkapi.R.drawable.cs_ic_back_black;

        public static final int cs_ic_back_white= com.huawei.smarthome.hilinkapi.R.drawable.cs_ic_back_white;

        public static final int cs_text_default_emui= com.huawei.smarthome.hilinkapi.R.drawable.cs_text_default_emui;

        public static final int cs_text_disabled_emui= com.huawei.smarthome.hilinkapi.R.drawable.cs_text_disabled_emui;

        public static final int cursor_color= com.huawei.smarthome.hilinkapi.R.drawable.cursor_color;

        public static final int curtain_common= com.huawei.smarthome.hilinkapi.R.drawable.curtain_common;

        public static final int data_connect= com.huawei.smarthome.hilinkapi.R.drawable.data_connect;

        public static final int data_download= com.huawei.smarthome.hilinkapi.R.drawable.data_download;

        public static final int data_up_download= com.huawei.smarthome.hilinkapi.R.drawable.data_up_download;

        public static final int data_upload= com.huawei.smarthome.hilinkapi.R.drawable.data_upload;

        public static final int default_game_icon= com.huawei.smarthome.hilinkapi.R.drawable.default_game_icon;

        public static final int default_ptr_flip= com.huawei.smarthome.hilinkapi.R.drawable.default_ptr_flip;

        public static final int default_ptr_rotate= com.huawei.smarthome.hilinkapi.R.drawable.default_ptr_rotate;

        public static final int desktop_apple= com.huawei.smarthome.hilinkapi.R.drawable.desktop_apple;

        public static final int desktop_asus = com.huawei.smarthome.hilinkapi.R.drawable.desktop_asus;

        public static final int desktop_common = com.huawei.smarthome.hilinkapi.R.drawable.desktop_common;

        public static final int desktop_dell = com.huawei.smarthome.hilinkapi.R.drawable.desktop_dell;

        public static final int desktop_hp = com.huawei.smarthome.hilinkapi.R.drawable.desktop_hp;

        public static final int desktop_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.desktop_lenovo;

        public static final int desktop_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.desktop_microsoft;

        public static final int desktop_samsung = com.huawei.smarthome.hilinkapi.R.drawable.desktop_samsung;

        public static final int desktop_sharp = com.huawei.smarthome.hilinkapi.R.drawable.desktop_sharp;

        public static final int desktop_windows = com.huawei.smarthome.hilinkapi.R.drawable.desktop_windows;

        public static final int device_item_back2= com.huawei.smarthome.hilinkapi.R.drawable.device_item_back2;

        public static final int device_item_background= com.huawei.smarthome.hilinkapi.R.drawable.device_item_background;

        public static final int device_offline_img= com.huawei.smarthome.hilinkapi.R.drawable.device_offline_img;

        public static final int devices_img_default= com.huawei.smarthome.hilinkapi.R.drawable.devices_img_default;

        public static final int diagnose_earth= com.huawei.smarthome.hilinkapi.R.drawable.diagnose_earth;

        public static final int diagnose_hilink_scan_fail_background= com.huawei.smarthome.hilinkapi.R.drawable.diagnose_hilink_scan_fail_background;

        public static final int diagnose_hilink_scan_loc_tip1= com.huawei.smarthome.hilinkapi.R.drawable.diagnose_hilink_scan_loc_tip1;

        public static final int dialog_process_adddevices_drawable= com.huawei.smarthome.hilinkapi.R.drawable.dialog_process_adddevices_drawable;

        public static final int dialog_process_drawable= com.huawei.smarthome.hilinkapi.R.drawable.dialog_process_drawable;

        public static final int diot_not_select= com.huawei.smarthome.hilinkapi.R.drawable.diot_not_select;

        public static final int diot_select= com.huawei.smarthome.hilinkapi.R.drawable.diot_select;

        public static final int disconnected_2= com.huawei.smarthome.hilinkapi.R.drawable.disconnected_2;

        public static final int domestic_7100_black_03= com.huawei.smarthome.hilinkapi.R.drawable.domestic_7100_black_03;

        public static final int domestic_7100_black_wrong= com.huawei.smarthome.hilinkapi.R.drawable.domestic_7100_black_wrong;

        public static final int domestic_7100_blcak_02= com.huawei.smarthome.hilinkapi.R.drawable.domestic_7100_blcak_02;

        public static final int download_router_background= com.huawei.smarthome.hilinkapi.R.drawable.download_router_background;

        public static final int draw_dash_bg= com.huawei.smarthome.hilinkapi.R.drawable.draw_dash_bg;

        public static final int drawable_qos= com.huawei.smarthome.hilinkapi.R.drawable.drawable_qos;

        public static final int edit_text_cursor_drawable= com.huawei.smarthome.hilinkapi.R.drawable.edit_text_cursor_drawable;

        public static final int emback= com.huawei.smarthome.hilinkapi.R.drawable.emback;

        public static final int emui_btn_error= com.huawei.smarthome.hilinkapi.R.drawable.emui_btn_error;

        public static final int emui_icon_add_selector= com.huawei.smarthome.hilinkapi.R.drawable.emui_icon_add_selector;

        public static final int fan_common= com.huawei.smarthome.hilinkapi.R.drawable.fan_common;

        public static final int fan_midea= com.huawei.smarthome.hilinkapi.R.drawable.fan_midea;

        public static final int feedback_delete_bule_unavailable= com.huawei.smarthome.hilinkapi.R.drawable.feedback_delete_bule_unavailable;

        public static final int fire_wall_shield= com.huawei.smarthome.hilinkapi.R.drawable.fire_wall_shield;

        public static final int firewall_account= com.huawei.smarthome.hilinkapi.R.drawable.firewall_account;

        public static final int firewall_authorize_no_press= com.huawei.smarthome.hilinkapi.R.drawable.firewall_authorize_no_press;

        public static final int firewall_authorize_press= com.huawei.smarthome.hilinkapi.R.drawable.firewall_authorize_press;

        public static final int firewall_bg= com.huawei.smarthome.hilinkapi.R.drawable.firewall_bg;

        public static final int firewall_button_selector= com.huawei.smarthome.hilinkapi.R.drawable.firewall_button_selector;

        public static final int firewall_entrance= com.huawei.smarthome.hilinkapi.R.drawable.firewall_entrance;

        public static final int firewall_first= com.huawei.smarthome.hilinkapi.R.drawable.firewall_first;

        public static final int firewall_five= com.huawei.smarthome.hilinkapi.R.drawable.firewall_five;

        public static final int firewall_fourth= com.huawei.smarthome.hilinkapi.R.drawable.firewall_fourth;

        public static final int firewall_green_caveat= com.huawei.smarthome.hilinkapi.R.drawable.firewall_green_caveat;

        public static final int firewall_green_computer= com.huawei.smarthome.hilinkapi.R.drawable.firewall_green_computer;

        public static final int firewall_green_gambling_impact= com.huawei.smarthome.hilinkapi.R.drawable.firewall_green_gambling_impact;

        public static final int firewall_green_gambling= com.huawei.smarthome.hilinkapi.R.drawable.firewall_green_gambling;

        public static final int firewall_green_phishing_impact= com.huawei.smarthome.hilinkapi.R.drawable.firewall_green_phishing_impact;

        public static final int firewall_green_phishing= com.huawei.smarthome.hilinkapi.R.drawable.firewall_green_phishing;

        public static final int firewall_green_pornography_impact= com.huawei.smarthome.hilinkapi.R.drawable.firewall_green_pornography_impact;

        public static final int firewall_green_pornography= com.huawei.smarthome.hilinkapi.R.drawable.firewall_green_pornography;

        public static final int firewall_green_safety_mask= com.huawei.smarthome.hilinkapi.R.drawable.firewall_green_safety_mask;

        public static final int firewall_green_trojan_impact= com.huawei.smarthome.hilinkapi.R.drawable.firewall_green_trojan_impact;

        public static final int firewall_green_trojan= com.huawei.smarthome.hilinkapi.R.drawable.firewall_green_trojan;

        public static final int firewall_hijack_computer= com.huawei.smarthome.hilinkapi.R.drawable.firewall_hijack_computer;

        public static final int firewall_hijack_protect= com.huawei.smarthome.hilinkapi.R.drawable.firewall_hijack_protect;

        public static final int firewall_hijack_protect_out= com.huawei.smarthome.hilinkapi.R.drawable.firewall_hijack_protect_out;

        public static final int firewall_mac_address= com.huawei.smarthome.hilinkapi.R.drawable.firewall_mac_address;

        public static final int firewall_no_device= com.huawei.smarthome.hilinkapi.R.drawable.firewall_no_device;

        public static final int firewall_no_record= com.huawei.smarthome.hilinkapi.R.drawable.firewall_no_record;

        public static final int firewall_password_no_press= com.huawei.smarthome.hilinkapi.R.drawable.firewall_password_no_press;

        public static final int firewall_password_press= com.huawei.smarthome.hilinkapi.R.drawable.firewall_password_press;

        public static final int firewall_pay= com.huawei.smarthome.hilinkapi.R.drawable.firewall_pay;

        public static final int firewall_privacy= com.huawei.smarthome.hilinkapi.R.drawable.firewall_privacy;

        public static final int firewall_second= com.huawei.smarthome.hilinkapi.R.drawable.firewall_second;

        public static final int firewall_third= com.huawei.smarthome.hilinkapi.R.drawable.firewall_third;

        public static final int firewall_whitelist_no_press= com.huawei.smarthome.hilinkapi.R.drawable.firewall_whitelist_no_press;

        public static final int firewall_whitelist_press= com.huawei.smarthome.hilinkapi.R.drawable.firewall_whitelist_press;

        public static final int flowrecharge_btn_bg= com.huawei.smarthome.hilinkapi.R.drawable.flowrecharge_btn_bg;

        public static final int fridge_common= com.huawei.smarthome.hilinkapi.R.drawable.fridge_common;

        public static final int fridge_haier= com.huawei.smarthome.hilinkapi.R.drawable.fridge_haier;

        public static final int fridge_midea= com.huawei.smarthome.hilinkapi.R.drawable.fridge_midea;

        public static final int fridge_samsung= com.huawei.smarthome.hilinkapi.R.drawable.fridge_samsung;

        public static final int game_accelerate = com.huawei.smarthome.hilinkapi.R.drawable.game_accelerate;

        public static final int game_add_icon= com.huawei.smarthome.hilinkapi.R.drawable.game_add_icon;

        public static final int game_bg= com.huawei.smarthome.hilinkapi.R.drawable.game_bg;

        public static final int game_close_arrow= com.huawei.smarthome.hilinkapi.R.drawable.game_close_arrow;

        public static final int game_common= com.huawei.smarthome.hilinkapi.R.drawable.game_common;

        public static final int game_delete_btn_arr= com.huawei.smarthome.hilinkapi.R.drawable.game_delete_btn_arr;

        public static final int game_delete_nomal= com.huawei.smarthome.hilinkapi.R.drawable.game_delete_nomal;

        public static final int game_delete_press= com.huawei.smarthome.hilinkapi.R.drawable.game_delete_press;

        public static final int game_detele_disable= com.huawei.smarthome.hilinkapi.R.drawable.game_detele_disable;

        public static final int game_device_triangle = com.huawei.smarthome.hilinkapi.R.drawable.game_device_triangle;

        public static final int game_hp = com.huawei.smarthome.hilinkapi.R.drawable.game_hp;

        public static final int game_img = com.huawei.smarthome.hilinkapi.R.drawable.game_img;

        public static final int game_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.game_lenovo;

        public static final int game_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.game_microsoft;

        public static final int game_nintendo = com.huawei.smarthome.hilinkapi.R.drawable.game_nintendo;

        public static final int game_not_active= com.huawei.smarthome.hilinkapi.R.drawable.game_not_active;

        public static final int game_question= com.huawei.smarthome.hilinkapi.R.drawable.game_question;

        public static final int game_round_back= com.huawei.smarthome.hilinkapi.R.drawable.game_round_back;

        public static final int game_sony= com.huawei.smarthome.hilinkapi.R.drawable.game_sony;

        public static final int game_speed= com.huawei.smarthome.hilinkapi.R.drawable.game_speed;

        public static final int game_taidu= com.huawei.smarthome.hilinkapi.R.drawable.game_taidu;

        public static final int game_tip_img1= com.huawei.smarthome.hilinkapi.R.drawable.game_tip_img1;

        public static final int game_tip_img2= com.huawei.smarthome.hilinkapi.R.drawable.game_tip_img2;

        public static final int game_white_arrow= com.huawei.smarthome.hilinkapi.R.drawable.game_white_arrow;

        public static final int game_xufei= com.huawei.smarthome.hilinkapi.R.drawable.game_xufei;

        public static final int gary_editext_input= com.huawei.smarthome.hilinkapi.R.drawable.gary_editext_input;

        public static final int gateway_common= com.huawei.smarthome.hilinkapi.R.drawable.gateway_common;

        public static final int gateway_huawei= com.huawei.smarthome.hilinkapi.R.drawable.gateway_huawei;

        public static final int gateway_xiaomi= com.huawei.smarthome.hilinkapi.R.drawable.gateway_xiaomi;

        public static final int get_data_fail= com.huawei.smarthome.hilinkapi.R.drawable.get_data_fail;

        public static final int green_point= com.huawei.smarthome.hilinkapi.R.drawable.green_point;

        public static final int green_success_small= com.huawei.smarthome.hilinkapi.R.drawable.green_success_small;

        public static final int group_5 = com.huawei.smarthome.hilinkapi.R.drawable.group_5;

        public static final int guest_wifi_0= com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_0;

        public static final int guest_wifi_1= com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_1;

        public static final int guest_wifi_2= com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_2;

        public static final int guest_wifi_3= com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_3;

        public static final int guest_wifi_4= com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_4;

        public static final int guest_wifi_5= com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_5;

        public static final int guest_wifi_6= com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_6;

        public static final int guest_wifi_7= com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_7;

        public static final int guest_wifi_8= com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_8;

        public static final int guestnetwork_addtime_btn_shape= com.huawei.smarthome.hilinkapi.R.drawable.guestnetwork_addtime_btn_shape;

        public static final int guestnetwork_resttime_btn_shape= com.huawei.smarthome.hilinkapi.R.drawable.guestnetwork_resttime_btn_shape;

        public static final int guide_checkbox_style= com.huawei.smarthome.hilinkapi.R.drawable.guide_checkbox_style;

        public static final int guide_config_ok= com.huawei.smarthome.hilinkapi.R.drawable.guide_config_ok;

        public static final int hi_ws851= com.huawei.smarthome.hilinkapi.R.drawable.hi_ws851;

        public static final int hilink_button_bg= com.huawei.smarthome.hilinkapi.R.drawable.hilink_button_bg;

        public static final int hilink_device_block_air_cleaner= com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_air_cleaner;

        public static final int hilink_device_block_air_condition= com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_air_condition;

        public static final int hilink_device_block_air_detection= com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_air_detection;

        public static final int hilink_device_block_camera= com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_camera;

        public static final int hilink_device_block_computer= com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_computer;

        public static final int hilink_device_block_controller= com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_controller;

        public static final int hilink_device_block_curtain = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_curtain;

        public static final int hilink_device_block_default_router= com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_default_router;

        public static final int hilink_device_block_game_player= com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_game_player;

        public static final int hilink_device_block_honor_cube= com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_honor_cube;

        public static final int hilink_device_block_honor_hera= com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_honor_hera;

        public static final int hilink_device_block_honor_router= com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_honor_router;

        public static final int hilink_device_block_huawei_router_four= com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_huawei_router_four;

        public static final int hilink_device_block_huawei_router_one= com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_huawei_router_one;

        public static final int hilink_device_block_huawei_router_three= com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_huawei_router_three;

        public static final int hilink_device_block_huawei_router_two= com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_huawei_router_two;

        public static final int hilink_device_block_lighting = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_lighting;

        public static final int hilink_device_block_mutilsocket = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_mutilsocket;

        public static final int hilink_device_block_notebook= com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_notebook;

        public static final int hilink_device_block_pad= com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_pad;

        public static final int hilink_device_block_phone= com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_phone;

        public static final int hilink_device_block_player= com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_player;

        public static final int hilink_device_block_plc_modem= com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_plc_modem;

        public static final int hilink_device_block_repeater= com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_repeater;

        public static final int hilink_device_block_socket = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_socket;

        public static final int hilink_device_block_switch = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_switch;

        public static final int hilink_device_block_tv= com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_tv;

        public static final int hilink_device_block_tv_box= com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_tv_box;

        public static final int hilink_device_block_unable_wireless_device= com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_unable_wireless_device;

        public static final int hilink_device_offline_air_cleaner= com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_air_cleaner;

        public static final int hilink_device_offline_air_condition= com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_air_condition;

        public static final int hilink_device_offline_air_detection= com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_air_detection;

        public static final int hilink_device_offline_camera= com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_camera;

        public static final int hilink_device_offline_computer= com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_computer;

        public static final int hilink_device_offline_controller= com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_controller;

        public static final int hilink_device_offline_curtain = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_curtain;

        public static final int hilink_device_offline_default_router= com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_default_router;

        public static final int hilink_device_offline_game_player= com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_game_player;

        public static final int hilink_device_offline_honor_cube= com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_honor_cube;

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
    }

    public static final class dimen
    {
        public static final int menu_btn_right_space = com.huawei.smarthome.hilinkapi.R.dimen.menu_btn_right_space;

        public static final int menu_btn_left_space_emui5 = com.huawei.smarthome.hilinkapi.R.dimen.menu_btn_left_space_emui5;

        public static final int menu_layout_tv_drawable_padding = com.huawei.smarthome.hilinkapi.R.dimen.menu_layout_tv_drawable_padding;

        public static final int mbb_dimen_title_back_padding = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_back_padding;

        public static final int mbb_dimen_title_height_emui10 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_height_emui10;

        public static final int mbb_dimen_title_margin_left_space = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_margin_left_space;

        public static final int mbb_dimen_back_btn_left_space_emui10 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_back_btn_left_space_emui10;

        public static final int mbb_dimen_dialog_concise_emui9_padding_lr = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_dialog_concise_emui9_padding_lr;

        public static final int mbb_dimen_title_text_right_space = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_text_right_space;

        public static final int mbb_dimen_main_weight_0_dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_main_weight_0_dp;

        public static final int mbb_dimen_linearout_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_linearout_height;

        public static final int mbb_dimen_title_textsize_emui10 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_textsize_emui10;

        public static final int mbb_dimen_button_height_emui10 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_button_height_emui10;

        public static final int mbb_dimen_button_textsize_emui10 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_button_textsize_emui10;

        public static final int mbb_dimen_button_transparent_textsize_emui10 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_button_transparent_textsize_emui10;

        public static final int mbb_dimen_width_and_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_width_and_height;

        public static final int mbb_dimen_lineout_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_lineout_height;

        public static final int mbb_dimen_line_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_line_height;

        public static final int mbb_dimen_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin;

        public static final int mbb_dimen_msg_number_size = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_msg_number_size;

        public static final int mbb_dimen_s_textsize = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_s_textsize;

        public static final int mbb_dimen_b_textsize = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_b_textsize;

        public static final int mbb_dimen_manage_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_manage_margin;

        public static final int mbb_dimen_marginbottom = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_marginbottom;

        public static final int mbb_dimen_margintop = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margintop;

        public static final int mbb_dimen_2 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_2;

        public static final int mbb_dimen_padding_bottom = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_padding_bottom;

        public static final int mbb_dimen_margin_64 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_64;

        public static final int mbb_dimen_text_line_heigt = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_text_line_heigt;

        public static final int mbb_dimen_height_scan = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_height_scan;

        public static final int mbb_dimen_height_360 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_height_360;

        public static final int mbb_dimen_height_400 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_height_400;

        public static final int mbb_dimen_2dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_2dp;

        public static final int mbb_dimen_21dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_21dp;

        public static final int mbb_dimen_text_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_text_height;

        public static final int mbb_dimen_margin_320 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_320;

        public static final int mbb_dimen_margin_152 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_152;

        public static final int mbb_dimen_text_width = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_text_width;

        public static final int mbb_dimen_title_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_margin;

        public static final int mbb_dimen_15dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_15dp;

        public static final int mbb_dimen_24 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_24;

        public static final int mbb_dimen_7 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_7;

        public static final int mbb_dimen_15 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_15;

        public static final int mbb_dimen_21 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_21;

        public static final int mbb_dimen_3 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_3;

        public static final int mbb_dimen_34 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_34;

        public static final int mbb_dimen_90 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_90;

        public static final int mbb_dimen_144 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_144;

        public static final int mbb_dimen_27 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_27;

        public static final int mbb_dimen_48 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_48;

        public static final int mbb_dimen_over_17 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_over_17;

        public static final int mbb_dimen_over_20 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_over_20;

        public static final int mbb_dimen_signal_intensity_title_margin_left_space = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_signal_intensity_title_margin_left_space;

        public static final int mbb_dimen_wifi_setting_connection_txt = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_wifi_setting_connection_txt;

        public static final int mbb_dimen_wifi_common_input_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_wifi_common_input_height;

        public static final int mbb_dimen_wifi_common_text_padding = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_wifi_common_text_padding;

        public static final int mbb_dimen_device_led_pop_title_margin_left = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_pop_title_margin_left;

        public static final int mbb_dimen_device_led_device_item_margin_top = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_device_item_margin_top;

        public static final int mbb_dimen_device_led_device_item_hieght = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_device_item_hieght;

        public static final int mbb_dimen_device_led_time_text_size = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_time_text_size;

        public static final int mbb_dimen_device_led_time_drawable_padding = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_time_drawable_padding;

        public static final int mbb_dimen_device_led_time_item_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_time_item_height;

        public static final int mbb_dimen_device_led_top_title_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_top_title_height;

        public static final int mbb_dimen_device_led_top_title_big_margin_bottom = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_top_title_big_margin_bottom;

        public static final int mbb_dimen_device_img_40dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_img_40dp;

        public static final int mbb_dimen_height_30dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_height_30dp;

        public static final int mbb_dimen_name_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_name_margin;

        public static final int mbb_dimen_manage_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_manage_height;

        public static final int mbb_dimen_input_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_input_margin;

        public static final int mbb_dimen_64 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_64;

        public static final int mbb_dimen_margin_5 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_5;

        public static final int mbb_dimen_margin_20 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_20;

        public static final int mbb_dimen_margin_4 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_4;

        public static final int net_node_padding = com.huawei.smarthome.hilinkapi.R.dimen.net_node_padding;

        public static final int mbb_dimen_6 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_6;

        public static final int mbb_dimen_8 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_8;

        public static final int mbb_dimen_margin_10 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_10;

        public static final int mbb_dimen_margin_11 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_11;

        public static final int mbb_dimen_margin_12 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_12;

        public static final int mbb_dimen_devicelist_title_marginStart = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_devicelist_title_marginStart;

        public static final int mbb_dimen_devicelist_title_marginBottom = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_devicelist_title_marginBottom;

        public static final int mbb_dimen_padding_top = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_padding_top;

        public static final int mbb_dimen_padding_top_6 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_padding_top_6;

        public static final int mbb_dimen_double_net_diagnosis_paddtop = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_paddtop;

        public static final int mbb_dimen_double_net_diagnosis_image_width = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_image_width;

        public static final int mbb_dimen_double_net_diagnosis_other_image_width = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_other_image_width;

        public static final int mbb_dimen_double_net_diagnosis_image_spacing_text = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_image_spacing_text;

        public static final int mbb_dimen_double_net_diagnosis_line_width = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_line_width;

        public static final int mbb_dimen_double_net_diagnosis_line_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_line_height;

        public static final int mbb_dimen_double_net_diagnosis_prompt_text = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_prompt_text;

        public static final int mbb_dimen_double_net_diagnosis_button_text = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_button_text;

        public static final int mbb_dimen_double_net_diagnosis_content_sign = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_content_sign;

        public static final int mbb_dimen_double_net_diagnosis_image_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_image_height;

        public static final int mbb_dimen_one_key_examine_progress_circle_width = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_one_key_examine_progress_circle_width;

        public static final int mbb_dimen_double_net_diagnosis_image_description = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_image_description;

        public static final int mbb_dimen_update_circle_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_update_circle_height;

        public static final int module_install_tx_size = com.huawei.smarthome.hilinkapi.R.dimen.module_install_tx_size;

        public static final int mbb_dimen_signal_intensity_title_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_signal_intensity_title_height;

        public static final int mbb_dimen_msg_height_84dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_msg_height_84dp;

        public static final int mbb_dimen_qos_acceleration_progress_width = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_qos_acceleration_progress_width;

        public static final int mbb_dimen_router_tools_top_padding = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_router_tools_top_padding;

        public static final int mbb_dimen_router_rate_bottom_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_router_rate_bottom_margin;

        public static final int mbb_dimen_no_login_button_width = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_no_login_button_width;

        public static final int padding_left_new = com.huawei.smarthome.hilinkapi.R.dimen.padding_left_new;

        public static final int mbb_dimen_round_progress_view_size = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_round_progress_view_size;

        public static final int mbb_dimen_round_progress_rect_height_emui9 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_round_progress_rect_height_emui9;

        public static final int mbb_dimen_round_progress_rect_width_emui9 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_round_progress_rect_width_emui9;

        public static final int mbb_dimen_sms_margin_space_left = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_sms_margin_space_left;

        public static final int mywifi_item_pw_height = com.huawei.smarthome.hilinkapi.R.dimen.mywifi_item_pw_height;

        public static final int mywifi_item_pading = com.huawei.smarthome.hilinkapi.R.dimen.mywifi_item_pading;

        public static final int middle_menu_padding = com.huawei.smarthome.hilinkapi.R.dimen.middle_menu_padding;

        public static final int middle_item_top_padding = com.huawei.smarthome.hilinkapi.R.dimen.middle_item_top_padding;

        public static final int middle_item_bottom_padding = com.huawei.smarthome.hilinkapi.R.dimen.middle_item_bottom_padding;

        public static final int middle_menu_module_space = com.huawei.smarthome.hilinkapi.R.dimen.middle_menu_module_space;

        public static final int padding_20 = com.huawei.smarthome.hilinkapi.R.dimen.padding_20;

        public static final int padding_5 = com.huawei.smarthome.hilinkapi.R.dimen.padding_5;

        public static final int padding_3 = com.huawei.smarthome.hilinkapi.R.dimen.padding_3;

        public static final int padding_2 = com.huawei.smarthome.hilinkapi.R.dimen.padding_2;

        public static final int padding_10 = com.huawei.smarthome.hilinkapi.R.dimen.padding_10;

        public static final int padding_15 = com.huawei.smarthome.hilinkapi.R.dimen.padding_15;

        public static final int parent_control_model_padding = com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_padding;

        public static final int mbb_dimen_96 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_96;

        public static final int parent_control_model_additional_item_space = com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_additional_item_space;

        public static final int parent_control_model_item_tx_size = com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_item_tx_size;

        public static final int parent_control_model_date_item_text_size = com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_date_item_text_size;

        public static final int parent_control_model_label_offset = com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_label_offset;

        public static final int parent_control_model_emui8_label_offset = com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_emui8_label_offset;

        public static final int parent_control_item_padding = com.huawei.smarthome.hilinkapi.R.dimen.parent_control_item_padding;

        public static final int parent_control_footer_padding = com.huawei.smarthome.hilinkapi.R.dimen.parent_control_footer_padding;

        public static final int mbb_dimen_72 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_72;

        public static final int mbb_dimen_wifi_setting_tip_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_wifi_setting_tip_height;

        public static final int mbb_dimen_40 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_40;

        public static final int mbb_dimen_16 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_16;

        public static final int mbb_dimen_17 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_17;

        public static final int mbb_dimen_18 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_18;

        public static final int mbb_dimen_200 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_200;

        public static final int mbb_dimen_22 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_22;

        public static final int mbb_dimen_28 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_28;

        public static final int mbb_dimen_36 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_36;

        public static final int mbb_dimen_52 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_52;

        public static final int mbb_dimen_76 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_76;

        public static final int mbb_dimen_81 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_81;

        public static final int mbb_dimen_9 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_9;

        public static final int mbb_dimen_78 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_78;

        public static final int mbb_dimen_56 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_56;

        public static final int mbb_dimen_guest_network_btn_cs_180_dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_guest_network_btn_cs_180_dp;

        public static final int mbb_dimen_guest_network_cs_52_dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_guest_network_cs_52_dp;

        public static final int mbb_dimen_guest_network_marginstart_cs_19_dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_guest_network_marginstart_cs_19_dp;

        public static final int mbb_dimen_guest_network_rest_time_text = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_guest_network_rest_time_text;

        public static final int mbb_dimen_message_btn_layout_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_btn_layout_height;

        public static final int mbb_dimen_message_create_layout_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_create_layout_height;

        public static final int mbb_dimen_message_delete_btn_layout = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_delete_btn_layout;

        public static final int mbb_dimen_message_item_show_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_item_show_margin;

        public static final int mbb_dimen_message_new_text_cs_10_sp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_new_text_cs_10_sp;

        public static final int mbb_dimen_message_list_50dp_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_list_50dp_height;

        public static final int parent_control_model_sel_hw = com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_sel_hw;

        public static final int parent_control_no_device_txt_size = com.huawei.smarthome.hilinkapi.R.dimen.parent_control_no_device_txt_size;

        public static final int parent_control_normal_padding = com.huawei.smarthome.hilinkapi.R.dimen.parent_control_normal_padding;

        public static final int parent_control_time_list_item_height = com.huawei.smarthome.hilinkapi.R.dimen.parent_control_time_list_item_height;

        public static final int parent_control_time_list_item_height_emui5 = com.huawei.smarthome.hilinkapi.R.dimen.parent_control_time_list_item_height_emui5;

        public static final int progress_dialog_height = com.huawei.smarthome.hilinkapi.R.dimen.progress_dialog_height;

        public static final int progress_padding_right = com.huawei.smarthome.hilinkapi.R.dimen.progress_padding_right;

        public static final int push_bottom_height = com.huawei.smarthome.hilinkapi.R.dimen.push_bottom_height;

        public static final int push_bottom_interval_56 = com.huawei.smarthome.hilinkapi.R.dimen.push_bottom_interval_56;

        public static final int push_item_time_left = com.huawei.smarthome.hilinkapi.R.dimen.push_item_time_left;

        public static final int push_item_top = com.huawei.smarthome.hilinkapi.R.dimen.push_item_top;

        public static final int push_line_height = com.huawei.smarthome.hilinkapi.R.dimen.push_line_height;

        public static final int push_margin_right = com.huawei.smarthome.hilinkapi.R.dimen.push_margin_right;

        public static final int push_time_interval = com.huawei.smarthome.hilinkapi.R.dimen.push_time_interval;

        public static final int qos_priority_high_height = com.huawei.smarthome.hilinkapi.R.dimen.qos_priority_high_height;

        public static final int qos_priority_low_height = com.huawei.smarthome.hilinkapi.R.dimen.qos_priority_low_height;

        public static final int qos_priority_medium_height = com.huawei.smarthome.hilinkapi.R.dimen.qos_priority_medium_height;

        public static final int qos_space_below_level_tv = com.huawei.smarthome.hilinkapi.R.dimen.qos_space_below_level_tv;

        public static final int qos_type_image_size = com.huawei.smarthome.hilinkapi.R.dimen.qos_type_image_size;

        public static final int rate_chart_height = com.huawei.smarthome.hilinkapi.R.dimen.rate_chart_height;

        public static final int rate_chart_padding_top = com.huawei.smarthome.hilinkapi.R.dimen.rate_chart_padding_top;

        public static final int round_progress_rect_witdh = com.huawei.smarthome.hilinkapi.R.dimen.round_progress_rect_witdh;

        public static final int round_progress_round_rect_radius = com.huawei.smarthome.hilinkapi.R.dimen.round_progress_round_rect_radius;

        public static final int s_tx_size = com.huawei.smarthome.hilinkapi.R.dimen.s_tx_size;

        public static final int section_divider_min_height = com.huawei.smarthome.hilinkapi.R.dimen.section_divider_min_height;

        public static final int setting_divider_margin_left = com.huawei.smarthome.hilinkapi.R.dimen.setting_divider_margin_left;

        public static final int setting_item_tx_size = com.huawei.smarthome.hilinkapi.R.dimen.setting_item_tx_size;

        public static final int setting_margin_left = com.huawei.smarthome.hilinkapi.R.dimen.setting_margin_left;

        public static final int setting_margin_right = com.huawei.smarthome.hilinkapi.R.dimen.setting_margin_right;

        public static final int setting_margin_right_led = com.huawei.smarthome.hilinkapi.R.dimen.setting_margin_right_led;

        public static final int settings_head_title_backgroud_height = com.huawei.smarthome.hilinkapi.R.dimen.settings_head_title_backgroud_height;

        public static final int settings_margin = com.huawei.smarthome.hilinkapi.R.dimen.settings_margin;

        public static final int shadow_width = com.huawei.smarthome.hilinkapi.R.dimen.shadow_width;

        public static final int size_100 = com.huawei.smarthome.hilinkapi.R.dimen.size_100;

        public static final int size_15 = com.huawei.smarthome.hilinkapi.R.dimen.size_15;

        public static final int size_26 = com.huawei.smarthome.hilinkapi.R.dimen.size_26;

        public static final int size_45 = com.huawei.smarthome.hilinkapi.R.dimen.size_45;

        public static final int skytone_avaiable_order_country_height = com.huawei.smarthome.hilinkapi.R.dimen.skytone_avaiable_order_country_height;

        public static final int skytone_avaiable_package_margin_lr = com.huawei.smarthome.hilinkapi.R.dimen.skytone_avaiable_package_margin_lr;

        public static final int skytone_common_line_height = com.huawei.smarthome.hilinkapi.R.dimen.skytone_common_line_height;

        public static final int skytone_order_tab_margin_bottom = com.huawei.smarthome.hilinkapi.R.dimen.skytone_order_tab_margin_bottom;

        public static final int sms_item_bottom_padding = com.huawei.smarthome.hilinkapi.R.dimen.sms_item_bottom_padding;

        public static final int sms_item_padding = com.huawei.smarthome.hilinkapi.R.dimen.sms_item_padding;

        public static final int start_appnamemargintop = com.huawei.smarthome.hilinkapi.R.dimen.start_appnamemargintop;

        public static final int storage_manager_circle_width_height = com.huawei.smarthome.hilinkapi.R.dimen.storage_manager_circle_width_height;

        public static final int stroage_navbar_icon_left = com.huawei.smarthome.hilinkapi.R.dimen.stroage_navbar_icon_left;

        public static final int stroage_navbar_icon_right = com.huawei.smarthome.hilinkapi.R.dimen.stroage_navbar_icon_right;

        public static final int stroage_transfering_progress_height = com.huawei.smarthome.hilinkapi.R.dimen.stroage_transfering_progress_height;

        public static final int stroage_transfering_progress_width = com.huawei.smarthome.hilinkapi.R.dimen.stroage_transfering_progress_width;

        public static final int sub_tab_margin_bottom = com.huawei.smarthome.hilinkapi.R.dimen.sub_tab_margin_bottom;

        public static final int sub_tab_margin_top = com.huawei.smarthome.hilinkapi.R.dimen.sub_tab_margin_top;

        public static final int switch_button_margin = com.huawei.smarthome.hilinkapi.R.dimen.switch_button_margin;

        public static final int textsize16 = com.huawei.smarthome.hilinkapi.R.dimen.textsize16;

        public static final int textsize20 = com.huawei.smarthome.hilinkapi.R.dimen.textsize20;

        public static final int textsize_10 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_10;

        public static final int textsize_12 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_12;

        public static final int textsize_13 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_13;

        public static final int textsize_14 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_14;

        public static final int textsize_15 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_15;

        public static final int textsize_16 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_16;

        public static final int textsize_18 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_18;

        public static final int textsize_20 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_20;

        public static final int textsize_32 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_32;

        public static final int thunder_tips_w = com.huawei.smarthome.hilinkapi.R.dimen.thunder_tips_w;

        public static final int title_btn_height = com.huawei.smarthome.hilinkapi.R.dimen.title_btn_height;

        public static final int title_btn_pading = com.huawei.smarthome.hilinkapi.R.dimen.title_btn_pading;

        public static final int title_height = com.huawei.smarthome.hilinkapi.R.dimen.title_height;

        public static final int title_text_size = com.huawei.smarthome.hilinkapi.R.dimen.title_text_size;

        public static final int tool_bar_btn_spacing = com.huawei.smarthome.hilinkapi.R.dimen.tool_bar_btn_spacing;

        public static final int tool_bar_height = com.huawei.smarthome.hilinkapi.R.dimen.tool_bar_height;

        public static final int tool_bar_three_btn_width = com.huawei.smarthome.hilinkapi.R.dimen.tool_bar_three_btn_width;

        public static final int tool_bar_two_btn_width = com.huawei.smarthome.hilinkapi.R.dimen.tool_bar_two_btn_width;

        public static final int tools_grid_text_padding = com.huawei.smarthome.hilinkapi.R.dimen.tools_grid_text_padding;

        public static final int up_down_rate_txt_size = com.huawei.smarthome.hilinkapi.R.dimen.up_down_rate_txt_size;

        public static final int user_agreement_title_margin_top = com.huawei.smarthome.hilinkapi.R.dimen.user_agreement_title_margin_top;

        public static final int userwifi_block_image_padding = com.huawei.smarthome.hilinkapi.R.dimen.userwifi_block_image_padding;

        public static final int userwifi_image_padding_left = com.huawei.smarthome.hilinkapi.R.dimen.userwifi_image_padding_left;

        public static final int userwifi_padding_image_right = com.huawei.smarthome.hilinkapi.R.dimen.userwifi_padding_image_right;

        public static final int wheelview_text_size_item = com.huawei.smarthome.hilinkapi.R.dimen.wheelview_text_size_item;

        public static final int wheelview_text_size_value = com.huawei.smarthome.hilinkapi.R.dimen.wheelview_text_size_value;

        public static final int wifi_signal_weak_height = com.huawei.smarthome.hilinkapi.R.dimen.wifi_signal_weak_height;

        public static final int wifi_user_info_header_height = com.huawei.smarthome.hilinkapi.R.dimen.wifi_user_info_header_height;

        public static final int wx_sub_src_margin_bottom = com.huawei.smarthome.hilinkapi.R.dimen.wx_sub_src_margin_bottom;

        public static final int wx_sub_src_margin_top = com.huawei.smarthome.hilinkapi.R.dimen.wx_sub_src_margin_top;
    }

    public static final class color
    {
        public static final int CS_black_50_percent = com.huawei.smarthome.hilinkapi.R.color.CS_black_50_percent;

        public static final int CS_red_color = com.huawei.smarthome.hilinkapi.R.color.CS_red_color;

        public static final int CS_white_50_percent = com.huawei.smarthome.hilinkapi.R.color.CS_white_50_percent;

        public static final int activity_dialog_bg = com.huawei.smarthome.hilinkapi.R.color.activity_dialog_bg;

        public static final int add_device_scan_btn = com.huawei.smarthome.hilinkapi.R.color.add_device_scan_btn;

        public static final int add_device_scan_enabled = com.huawei.smarthome.hilinkapi.R.color.add_device_scan_enabled;

        public static final int add_device_scan_enabled_f = com.huawei.smarthome.hilinkapi.R.color.add_device_scan_enabled_f;

        public static final int add_device_scan_normal = com.huawei.smarthome.hilinkapi.R.color.add_device_scan_normal;

        public static final int add_device_scan_pressed = com.huawei.smarthome.hilinkapi.R.color.add_device_scan_pressed;

        public static final int air_check_bg_circle = com.huawei.smarthome.hilinkapi.R.color.air_check_bg_circle;

        public static final int aircheck_quilaty_medium = com.huawei.smarthome.hilinkapi.R.color.aircheck_quilaty_medium;

        public static final int alphawhite80 = com.huawei.smarthome.hilinkapi.R.color.alphawhite80;

        public static final int auth_devices_bg = com.huawei.smarthome.hilinkapi.R.color.auth_devices_bg;

        public static final int auth_devices_text_color = com.huawei.smarthome.hilinkapi.R.color.auth_devices_text_color;

        public static final int bar_download_progress_color = com.huawei.smarthome.hilinkapi.R.color.bar_download_progress_color;

        public static final int bar_download_shape_stroke_color = com.huawei.smarthome.hilinkapi.R.color.bar_download_shape_stroke_color;

        public static final int black = com.huawei.smarthome.hilinkapi.R.color.black;

        public static final int black_10 = com.huawei.smarthome.hilinkapi.R.color.black_10;

        public static final int black_100 = com.huawei.smarthome.hilinkapi.R.color.black_100;

        public static final int black_10alpha = com.huawei.smarthome.hilinkapi.R.color.black_10alpha;

        public static final int black_15alpha = com.huawei.smarthome.hilinkapi.R.color.black_15alpha;

        public static final int black_20alpha = com.huawei.smarthome.hilinkapi.R.color.black_20alpha;

        public static final int black_30alpha = com.huawei.smarthome.hilinkapi.R.color.black_30alpha;

        public static final int black_38alpha = com.huawei.smarthome.hilinkapi.R.color.black_38alpha;

        public static final int black_3alpha = com.huawei.smarthome.hilinkapi.R.color.black_3alpha;

        public static final int black_40alpha = com.huawei.smarthome.hilinkapi.R.color.black_40alpha;

        public static final int black_50 = com.huawei.smarthome.hilinkapi.R.color.black_50;

        public static final int black_50alpha = com.huawei.smarthome.hilinkapi.R.color.black_50alpha;

        public static final int black_5alpha = com.huawei.smarthome.hilinkapi.R.color.black_5alpha;

        public static final int black_60alpha = com.huawei.smarthome.hilinkapi.R.color.black_60alpha;

        public static final int black_65alpha = com.huawei.smarthome.hilinkapi.R.color.black_65alpha;

        public static final int black_70alpha = com.huawei.smarthome.hilinkapi.R.color.black_70alpha;

        public static final int black_75alpha = com.huawei.smarthome.hilinkapi.R.color.black_75alpha;

        public static final int black_85alpha = com.huawei.smarthome.hilinkapi.R.color.black_85alpha;

        public static final int black_90alpha = com.huawei.smarthome.hilinkapi.R.color.black_90alpha;

        public static final int black_header_child = com.huawei.smarthome.hilinkapi.R.color.black_header_child;

        public static final int black_normal = com.huawei.smarthome.hilinkapi.R.color.black_normal;

        public static final int black_normal_half_aplah = com.huawei.smarthome.hilinkapi.R.color.black_normal_half_aplah;

        public static final int blue_100alpha = com.huawei.smarthome.hilinkapi.R.color.blue_100alpha;

        public static final int blue_20alpha = com.huawei.smarthome.hilinkapi.R.color.blue_20alpha;

        public static final int blue_bar_chart = com.huawei.smarthome.hilinkapi.R.color.blue_bar_chart;

        public static final int blue_can_disable = com.huawei.smarthome.hilinkapi.R.color.blue_can_disable;

        public static final int bsp_circle_background = com.huawei.smarthome.hilinkapi.R.color.bsp_circle_background;

        public static final int bsp_date_picker_view_animator = com.huawei.smarthome.hilinkapi.R.color.bsp_date_picker_view_animator;

        public static final int bsp_text_color_disabled_dark = com.huawei.smarthome.hilinkapi.R.color.bsp_text_color_disabled_dark;

        public static final int bsp_text_color_disabled_light = com.huawei.smarthome.hilinkapi.R.color.bsp_text_color_disabled_light;

        public static final int bsp_text_color_primary_light = com.huawei.smarthome.hilinkapi.R.color.bsp_text_color_primary_light;

        public static final int btn_normal_blue = com.huawei.smarthome.hilinkapi.R.color.btn_normal_blue;

        public static final int btn_text_color_selector = com.huawei.smarthome.hilinkapi.R.color.btn_text_color_selector;

        public static final int button_text_disable_color = com.huawei.smarthome.hilinkapi.R.color.button_text_disable_color;

        public static final int cfg_backup_blue_text_color = com.huawei.smarthome.hilinkapi.R.color.cfg_backup_blue_text_color;

        public static final int cfg_backup_button_background_color = com.huawei.smarthome.hilinkapi.R.color.cfg_backup_button_background_color;

        public static final int child_router_tip_bg = com.huawei.smarthome.hilinkapi.R.color.child_router_tip_bg;

        public static final int circle_worning = com.huawei.smarthome.hilinkapi.R.color.circle_worning;

        public static final int color_005bba = com.huawei.smarthome.hilinkapi.R.color.color_005bba;

        public static final int color_007dff = com.huawei.smarthome.hilinkapi.R.color.color_007dff;

        public static final int color_1affffff = com.huawei.smarthome.hilinkapi.R.color.color_1affffff;

        public static final int color_3_1a = com.huawei.smarthome.hilinkapi.R.color.color_3_1a;

        public static final int color_60alpha_3_1a = com.huawei.smarthome.hilinkapi.R.color.color_60alpha_3_1a;

        public static final int color_warning_text = com.huawei.smarthome.hilinkapi.R.color.color_warning_text;

        public static final int comm_base_dialog_divider_color = com.huawei.smarthome.hilinkapi.R.color.comm_base_dialog_divider_color;

        public static final int common_ui_button_normal_text = com.huawei.smarthome.hilinkapi.R.color.common_ui_button_normal_text;

        public static final int common_ui_custom_dialog_transparent_bg = com.huawei.smarthome.hilinkapi.R.color.common_ui_custom_dialog_transparent_bg;

        public static final int custom_dialog_ok_text = com.huawei.smarthome.hilinkapi.R.color.custom_dialog_ok_text;

        public static final int custom_shining_layout_first_edge = com.huawei.smarthome.hilinkapi.R.color.custom_shining_layout_first_edge;

        public static final int custom_shining_layout_main_color = com.huawei.smarthome.hilinkapi.R.color.custom_shining_layout_main_color;

        public static final int custom_shining_layout_second_edge = com.huawei.smarthome.hilinkapi.R.color.custom_shining_layout_second_edge;

        public static final int custom_shining_layout_third_edge = com.huawei.smarthome.hilinkapi.R.color.custom_shining_layout_third_edge;

        public static final int delete_click = com.huawei.smarthome.hilinkapi.R.color.delete_click;

        public static final int device_bg_emui = com.huawei.smarthome.hilinkapi.R.color.device_bg_emui;

        public static final int device_detail_color_grey = com.huawei.smarthome.hilinkapi.R.color.device_detail_color_grey;

        public static final int device_update_no_support_hint = com.huawei.smarthome.hilinkapi.R.color.device_update_no_support_hint;

        public static final int dialog_background_color = com.huawei.smarthome.hilinkapi.R.color.dialog_background_color;

        public static final int dialog_btn_text_blue = com.huawei.smarthome.hilinkapi.R.color.dialog_btn_text_blue;

        public static final int download_wrong_color = com.huawei.smarthome.hilinkapi.R.color.download_wrong_color;

        public static final int emui_color_gray_1 = com.huawei.smarthome.hilinkapi.R.color.emui_color_gray_1;

        public static final int emui_color_gray_10 = com.huawei.smarthome.hilinkapi.R.color.emui_color_gray_10;

        public static final int emui_color_gray_7 = com.huawei.smarthome.hilinkapi.R.color.emui_color_gray_7;

        public static final int exit_normal = com.huawei.smarthome.hilinkapi.R.color.exit_normal;

        public static final int fire_wall_authorize_end_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_authorize_end_color;

        public static final int fire_wall_authorize_start_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_authorize_start_color;

        public static final int fire_wall_black_3alpha = com.huawei.smarthome.hilinkapi.R.color.fire_wall_black_3alpha;

        public static final int fire_wall_black_5alpha = com.huawei.smarthome.hilinkapi.R.color.fire_wall_black_5alpha;

        public static final int fire_wall_black_60alpha = com.huawei.smarthome.hilinkapi.R.color.fire_wall_black_60alpha;

        public static final int fire_wall_dialog_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_dialog_color;

        public static final int fire_wall_password_end_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_password_end_color;

        public static final int fire_wall_password_start_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_password_start_color;

        public static final int fire_wall_password_view_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_password_view_color;

        public static final int fire_wall_protect_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_protect_color;

        public static final int fire_wall_text_white_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_text_white_color;

        public static final int fire_wall_theme_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_theme_color;

        public static final int fire_wall_unprotect_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_unprotect_color;

        public static final int fire_wall_white_60alpha = com.huawei.smarthome.hilinkapi.R.color.fire_wall_white_60alpha;

        public static final int fire_wall_whitelist_end_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_whitelist_end_color;

        public static final int fire_wall_whitelist_start_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_whitelist_start_color;

        public static final int full_screen_button_warning = com.huawei.smarthome.hilinkapi.R.color.full_screen_button_warning;

        public static final int full_transparent = com.huawei.smarthome.hilinkapi.R.color.full_transparent;

        public static final int game_60_percent_white = com.huawei.smarthome.hilinkapi.R.color.game_60_percent_white;

        public static final int game_60alpha = com.huawei.smarthome.hilinkapi.R.color.game_60alpha;

        public static final int game_button_text_color = com.huawei.smarthome.hilinkapi.R.color.game_button_text_color;

        public static final int game_common_white_color = com.huawei.smarthome.hilinkapi.R.color.game_common_white_color;

        public static final int game_history_bg = com.huawei.smarthome.hilinkapi.R.color.game_history_bg;

        public static final int game_other_page_bg = com.huawei.smarthome.hilinkapi.R.color.game_other_page_bg;

        public static final int game_pop_bg = com.huawei.smarthome.hilinkapi.R.color.game_pop_bg;

        public static final int gray_9 = com.huawei.smarthome.hilinkapi.R.color.gray_9;

        public static final int gray_line = com.huawei.smarthome.hilinkapi.R.color.gray_line;

        public static final int green_bar_chart = com.huawei.smarthome.hilinkapi.R.color.green_bar_chart;

        public static final int green_chanel_add_device = com.huawei.smarthome.hilinkapi.R.color.green_chanel_add_device;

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

        public static final int ptrListViewExtrasEnabled = com.huawei.smarthome.hilinkapi.R.attr.ptrListViewExtrasEnabled;

        public static final int ptrMode = com.huawei.smarthome.hilinkapi.R.attr.ptrMode;

        public static final int ptrOverScroll = com.huawei.smarthome.hilinkapi.R.attr.ptrOverScroll;

        public static final int style = com.huawei.smarthome.hilinkapi.R.attr.style;

        public static final int radius = com.huawei.smarthome.hilinkapi.R.attr.radius;

        public static final int smallValue = com.huawei.smarthome.hilinkapi.R.attr.smallValue;

        public static final int smallRadius = com.huawei.smarthome.hilinkapi.R.attr.smallRadius;

        public static final int textSize = com.huawei.smarthome.hilinkapi.R.attr.textSize;

        public static final int textColor = com.huawei.smarthome.hilinkapi.R.attr.textColor;

        public static final int ptrShowIndicator = com.huawei.smarthome.hilinkapi.R.attr.ptrShowIndicator;

        public static final int third_circle_radius = com.huawei.smarthome.hilinkapi.R.attr.third_circle_radius;

        public static final int ruleUnit = com.huawei.smarthome.hilinkapi.R.attr.ruleUnit;

        public static final int second_circle_radius = com.huawei.smarthome.hilinkapi.R.attr.second_circle_radius;

        public static final int textIsDisplayable = com.huawei.smarthome.hilinkapi.R.attr.textIsDisplayable;

        public static final int ptrRotateDrawableWhilePulling = com.huawei.smarthome.hilinkapi.R.attr.ptrRotateDrawableWhilePulling;

        public static final int slideTextSize = com.huawei.smarthome.hilinkapi.R.attr.slideTextSize;

        public static final int shadowDrawable = com.huawei.smarthome.hilinkapi.R.attr.shadowDrawable;

        public static final int selectedItemTextSize = com.huawei.smarthome.hilinkapi.R.attr.selectedItemTextSize;

        public static final int roundAreaTextSize = com.huawei.smarthome.hilinkapi.R.attr.roundAreaTextSize;

        public static final int wave_color = com.huawei.smarthome.hilinkapi.R.attr.wave_color;

        public static final int text_size = com.huawei.smarthome.hilinkapi.R.attr.text_size;

        public static final int zoomView = com.huawei.smarthome.hilinkapi.R.attr.zoomView;

        public static final int secmenu_content_descriptor = com.huawei.smarthome.hilinkapi.R.attr.secmenu_content_descriptor;

        public static final int topDrawable = com.huawei.smarthome.hilinkapi.R.attr.topDrawable;

        public static final int singleChoiceItemLayout = com.huawei.smarthome.hilinkapi.R.attr.singleChoiceItemLayout;

        public static final int selectEnable = com.huawei.smarthome.hilinkapi.R.attr.selectEnable;

        public static final int ruleLineHeight = com.huawei.smarthome.hilinkapi.R.attr.ruleLineHeight;

        public static final int ptrSubHeaderTextAppearance = com.huawei.smarthome.hilinkapi.R.attr.ptrSubHeaderTextAppearance;

        public static final int secMenuIcon = com.huawei.smarthome.hilinkapi.R.attr.secMenuIcon;

        public static final int text_color = com.huawei.smarthome.hilinkapi.R.attr.text_color;

        public static final int ptrScrollingWhileRefreshingEnabled = com.huawei.smarthome.hilinkapi.R.attr.ptrScrollingWhileRefreshingEnabled;

        public static final int ruleTextColor = com.huawei.smarthome.hilinkapi.R.attr.ruleTextColor;

        public static final int ruleTextSize = com.huawei.smarthome.hilinkapi.R.attr.ruleTextSize;

        public static final int slideTextColor = com.huawei.smarthome.hilinkapi.R.attr.slideTextColor;

        public static final int shadowWidth = com.huawei.smarthome.hilinkapi.R.attr.shadowWidth;

        public static final int secMenuMethod = com.huawei.smarthome.hilinkapi.R.attr.secMenuMethod;

        public static final int scaling = com.huawei.smarthome.hilinkapi.R.attr.scaling;

        public static final int wave_width = com.huawei.smarthome.hilinkapi.R.attr.wave_width;

        public static final int textProgressSize = com.huawei.smarthome.hilinkapi.R.attr.textProgressSize;

        public static final int selectedColor = com.huawei.smarthome.hilinkapi.R.attr.selectedColor;

        public static final int roundWidth = com.huawei.smarthome.hilinkapi.R.attr.roundWidth;

        public static final int roundProgressColor = com.huawei.smarthome.hilinkapi.R.attr.roundProgressColor;

        public static final int roundColor = com.huawei.smarthome.hilinkapi.R.attr.roundColor;

        public static final int ptrRefreshableViewBackground = com.huawei.smarthome.hilinkapi.R.attr.ptrRefreshableViewBackground;

        public static final int selectorEnabled = com.huawei.smarthome.hilinkapi.R.attr.selectorEnabled;

        public static final int secMenuBackground = com.huawei.smarthome.hilinkapi.R.attr.secMenuBackground;

        public static final int secMenuVisible = com.huawei.smarthome.hilinkapi.R.attr.secMenuVisible;

        public static final int ruleColor = com.huawei.smarthome.hilinkapi.R.attr.ruleColor;

        public static final int roundAreaTextColor = com.huawei.smarthome.hilinkapi.R.attr.roundAreaTextColor;

        public static final int unit = com.huawei.smarthome.hilinkapi.R.attr.unit;

        public static final int roundAreaCircleRadius = com.huawei.smarthome.hilinkapi.R.attr.roundAreaCircleRadius;

        public static final int titleHeight = com.huawei.smarthome.hilinkapi.R.attr.titleHeight;

        public static final int shadow_right = com.huawei.smarthome.hilinkapi.R.attr.shadow_right;

        public static final int selectorDrawable = com.huawei.smarthome.hilinkapi.R.attr.selectorDrawable;

        public static final int touchModeBehind = com.huawei.smarthome.hilinkapi.R.attr.touchModeBehind;

        public static final int ttf_name = com.huawei.smarthome.hilinkapi.R.attr.ttf_name;

        public static final int wave_coreImageRadius = com.huawei.smarthome.hilinkapi.R.attr.wave_coreImageRadius;

        public static final int viewAbove = com.huawei.smarthome.hilinkapi.R.attr.viewAbove;

        public static final int touchModeAbove = com.huawei.smarthome.hilinkapi.R.attr.touchModeAbove;

        public static final int titleWidth = com.huawei.smarthome.hilinkapi.R.attr.titleWidth;

        public static final int shadow_bottom = com.huawei.smarthome.hilinkapi.R.attr.shadow_bottom;

        public static final int shadow_left = com.huawei.smarthome.hilinkapi.R.attr.shadow_left;

        public static final int showText = com.huawei.smarthome.hilinkapi.R.attr.showText;

        public static final int small = com.huawei.smarthome.hilinkapi.R.attr.small;

        public static final int unitTextSize = com.huawei.smarthome.hilinkapi.R.attr.unitTextSize;

        public static final int viewBehind = com.huawei.smarthome.hilinkapi.R.attr.viewBehind;
    }

    public static final class bool
    {
        public static final int ga_autoActivityTracking = com.huawei.smarthome.hilinkapi.R.bool.ga_autoActivityTracking;

        public static final int ga_dryRun = com.huawei.smarthome.hilinkapi.R.bool.ga_dryRun;

        public static final int ga_optOut = com.huawei.smarthome.hilinkapi.R.bool.ga_optOut;

        public static final int ga_reportUncaughtExceptions = com.huawei.smarthome.hilinkapi.R.bool.ga_reportUncaughtExceptions;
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
        public static final int child_game_tengxun_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_tengxun_app_id_list;

        public static final int child_game_wangyi_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_wangyi_app_id_list;

        public static final int child_game_wangyi_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_wangyi_app_list;

        public static final int child_install_id_list =com.huawei.smarthome.hilinkapi.R.array.child_install_id_list;

        public static final int child_install_list = com.huawei.smarthome.hilinkapi.R.array.child_install_list;

        public static final int child_news_id_list = com.huawei.smarthome.hilinkapi.R.array.child_news_id_list;

        public static final int child_pay_id_list = com.huawei.smarthome.hilinkapi.R.array.child_pay_id_list;

        public static final int child_pay_list = com.huawei.smarthome.hilinkapi.R.array.child_pay_list;

        public static final int child_shopping_id_list = com.huawei.smarthome.hilinkapi.R.array.child_shopping_id_list;

        public static final int child_social_id_list = com.huawei.smarthome.hilinkapi.R.array.child_social_id_list;

        public static final int child_video_only_discern_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_only_discern_app_id_list;

        public static final int child_video_tengxun_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_tengxun_app_id_list;

        public static final int child_video_tengxun_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_tengxun_app_list;

        public static final int child_game_hot_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_hot_app_id_list;

        public static final int child_game_hot_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_hot_app_list;

        public static final int child_game_other_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_other_app_id_list;

        public static final int child_game_other_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_other_app_list;

        public static final int child_video_baidu_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_baidu_app_id_list;

        public static final int child_video_byte_dance_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_byte_dance_app_id_list;

        public static final int child_video_hot_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_hot_app_id_list;

        public static final int child_video_hot_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_hot_app_list;

        public static final int child_video_other_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_other_app_id_list;

        public static final int child_video_baidu_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_baidu_app_list;

        public static final int child_other_id_list = com.huawei.smarthome.hilinkapi.R.array.child_other_id_list;

        public static final int child_other_list = com.huawei.smarthome.hilinkapi.R.array.child_other_list;

        public static final int other_game_list = com.huawei.smarthome.hilinkapi.R.array.other_game_list;

        public static final int main_game_list = com.huawei.smarthome.hilinkapi.R.array.main_game_list;

        public static final int child_game_tengxun_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_tengxun_app_list;

        public static final int child_study_id_list = com.huawei.smarthome.hilinkapi.R.array.child_study_id_list;

        public static final int mbb_child_game_other_app_id_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_game_other_app_id_list;

        public static final int IDS_mbb_file_transfer_answer0_content_list = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_answer0_content_list;

        public static final int device_identify_brands_all = com.huawei.smarthome.hilinkapi.R.array.device_identify_brands_all;

        public static final int child_video_byte_dance_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_byte_dance_app_list;

        public static final int dst_time_zone_array = com.huawei.smarthome.hilinkapi.R.array.dst_time_zone_array;

        public static final int online_course_list = com.huawei.smarthome.hilinkapi.R.array.online_course_list;

        public static final int statistics_traffic_count_revolution = com.huawei.smarthome.hilinkapi.R.array.statistics_traffic_count_revolution;

        public static final int online_course_real_provider_name_list = com.huawei.smarthome.hilinkapi.R.array.online_course_real_provider_name_list;

        public static final int IDS_mbb_file_transfer_questions = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_questions;

        public static final int IDS_mbb_file_transfer_answer0_titles = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_answer0_titles;

        public static final int device_change_info_tyep_en = com.huawei.smarthome.hilinkapi.R.array.device_change_info_tyep_en;

        public static final int mbb_child_install_id_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_install_id_list;

        public static final int net_modes = com.huawei.smarthome.hilinkapi.R.array.net_modes;

        public static final int hilink_device_room_array = com.huawei.smarthome.hilinkapi.R.array.hilink_device_room_array;

        public static final int fileEndingImage = com.huawei.smarthome.hilinkapi.R.array.fileEndingImage;

        public static final int device_type_interface = com.huawei.smarthome.hilinkapi.R.array.device_type_interface;

        public static final int child_video_only_discern_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_only_discern_app_list;

        public static final int device_brands_interface = com.huawei.smarthome.hilinkapi.R.array.device_brands_interface;

        public static final int fileEndingExcel = com.huawei.smarthome.hilinkapi.R.array.fileEndingExcel;

        public static final int fileEndingPPT = com.huawei.smarthome.hilinkapi.R.array.fileEndingPPT;

        public static final int network_ipv4_ipv6 = com.huawei.smarthome.hilinkapi.R.array.network_ipv4_ipv6;

        public static final int fileEndingWord = com.huawei.smarthome.hilinkapi.R.array.fileEndingWord;

        public static final int mbb_child_install_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_install_list;

        public static final int smart_qos_video_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_video_app_id_list;

        public static final int child_news_list = com.huawei.smarthome.hilinkapi.R.array.child_news_list;

        public static final int dst_offset_hour_array = com.huawei.smarthome.hilinkapi.R.array.dst_offset_hour_array;

        public static final int child_social_list = com.huawei.smarthome.hilinkapi.R.array.child_social_list;

        public static final int smart_qos_work_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_work_app_id_list;

        public static final int device_identify_type = com.huawei.smarthome.hilinkapi.R.array.device_identify_type;

        public static final int smart_qos_work_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_work_app_name_list;

        public static final int smart_qos_news_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_news_id_list;

        public static final int smart_qos_live_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_live_app_id_list;

        public static final int smart_qos_shopping_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_shopping_app_id_list;

        public static final int smart_qos_social_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_social_app_id_list;

        public static final int smart_qos_video_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_video_app_name_list;

        public static final int smart_qos_social_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_social_app_name_list;

        public static final int smart_qos_shopping_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_shopping_app_name_list;

        public static final int smart_qos_live_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_live_app_name_list;

        public static final int smart_qos_news_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_news_name_list;

        public static final int IDS_mbb_file_transfer_answers = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_answers;

        public static final int fileEndingText = com.huawei.smarthome.hilinkapi.R.array.fileEndingText;

        public static final int dst_offset_min_array = com.huawei.smarthome.hilinkapi.R.array.dst_offset_min_array;

        public static final int clockadd_mins_array = com.huawei.smarthome.hilinkapi.R.array.clockadd_mins_array;

        public static final int child_study_list = com.huawei.smarthome.hilinkapi.R.array.child_study_list;

        public static final int fileEndingPdf = com.huawei.smarthome.hilinkapi.R.array.fileEndingPdf;

        public static final int introduce_page_description_1 = com.huawei.smarthome.hilinkapi.R.array.introduce_page_description_1;

        public static final int fileEndingAudio = com.huawei.smarthome.hilinkapi.R.array.fileEndingAudio;

        public static final int wifiuser_device_type_array = com.huawei.smarthome.hilinkapi.R.array.wifiuser_device_type_array;

        public static final int clockadd_hour_array = com.huawei.smarthome.hilinkapi.R.array.clockadd_hour_array;

        public static final int fileEndingWebText = com.huawei.smarthome.hilinkapi.R.array.fileEndingWebText;

        public static final int IDS_mbb_file_transfer_first_answer_item_count = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_first_answer_item_count;

        public static final int dst_24hours_array = com.huawei.smarthome.hilinkapi.R.array.dst_24hours_array;

        public static final int dst_months = com.huawei.smarthome.hilinkapi.R.array.dst_months;

        public static final int net_works = com.huawei.smarthome.hilinkapi.R.array.net_works;

        public static final int fileEndingVideo = com.huawei.smarthome.hilinkapi.R.array.fileEndingVideo;

        public static final int dst_5weeks_array = com.huawei.smarthome.hilinkapi.R.array.dst_5weeks_array;

        public static final int wifiuser_name_array = com.huawei.smarthome.hilinkapi.R.array.wifiuser_name_array;

        public static final int fileEndingPackage = com.huawei.smarthome.hilinkapi.R.array.fileEndingPackage;

        public static final int dst_7days_array = com.huawei.smarthome.hilinkapi.R.array.dst_7days_array;

        public static final int mbb_child_game_other_app_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_game_other_app_list;

        public static final int child_video_other_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_other_app_list;

        public static final int child_shopping_list = com.huawei.smarthome.hilinkapi.R.array.child_shopping_list;

        public static final int device_change_info_manu = com.huawei.smarthome.hilinkapi.R.array.device_change_info_manu;

        public static final int online_course_id_list = com.huawei.smarthome.hilinkapi.R.array.online_course_id_list;

        public static final int device_change_info_tyep = com.huawei.smarthome.hilinkapi.R.array.device_change_info_tyep;

        public static final int online_course_provider_list = com.huawei.smarthome.hilinkapi.R.array.online_course_provider_list;
    }
}
