package com.huawei.mw.plugin.update;

public final class R {

    public static final class style {
        public static final int CommonLineStyle = com.huawei.smarthome.hilinkapi.R.style.CommonLineStyle;
        public static final int HomeSplitLineStyle = com.huawei.smarthome.hilinkapi.R.style.HomeSplitLineStyle;
        public static final int BSP_BottomSheetDialogTheme = com.huawei.smarthome.hilinkapi.R.style.BSP_BottomSheetDialogTheme;
        public static final int BSP_ModalStyle = com.huawei.smarthome.hilinkapi.R.style.BSP_ModalStyle;
        public static final int BSP_SelectableButton = com.huawei.smarthome.hilinkapi.R.style.BSP_SelectableButton;
        public static final int Custom_Guide_Dialog_Style = com.huawei.smarthome.hilinkapi.R.style.Custom_Guide_Dialog_Style;
        public static final int Custom_Dialog_Style = com.huawei.smarthome.hilinkapi.R.style.Custom_Dialog_Style;
        public static final int CommonLineEmui5Style = com.huawei.smarthome.hilinkapi.R.style.CommonLineEmui5Style;
        public static final int TitleStyle = com.huawei.smarthome.hilinkapi.R.style.TitleStyle;
        public static final int ButtonStyle = com.huawei.smarthome.hilinkapi.R.style.ButtonStyle;
        public static final int ButtonStyleBottom = com.huawei.smarthome.hilinkapi.R.style.ButtonStyleBottom;
        public static final int ProgressBar_Custom = com.huawei.smarthome.hilinkapi.R.style.ProgressBar_Custom;
        public static final int CustomDialog = com.huawei.smarthome.hilinkapi.R.style.CustomDialog;
        public static final int CustomDialog_button_bone = com.huawei.smarthome.hilinkapi.R.style.CustomDialog_button_bone;
        public static final int SettingsFont = com.huawei.smarthome.hilinkapi.R.style.SettingsFont;
        public static final int SettingsFontRight = com.huawei.smarthome.hilinkapi.R.style.SettingsFontRight;
        public static final int SettingsFontandPadding = com.huawei.smarthome.hilinkapi.R.style.SettingsFontandPadding;
        public static final int InputStyle_home = com.huawei.smarthome.hilinkapi.R.style.InputStyle_home;
        public static final int InputStyle_gray_textcolor = com.huawei.smarthome.hilinkapi.R.style.InputStyle_gray_textcolor;
        public static final int DialogWindowTitle = com.huawei.smarthome.hilinkapi.R.style.DialogWindowTitle;
        public static final int WaitDialogTheme = com.huawei.smarthome.hilinkapi.R.style.WaitDialogTheme;
        public static final int NoTitleDialogTheme = com.huawei.smarthome.hilinkapi.R.style.NoTitleDialogTheme;
        public static final int AlertDialogTheme = com.huawei.smarthome.hilinkapi.R.style.AlertDialogTheme;
        public static final int activity_delay_dialog_theme = com.huawei.smarthome.hilinkapi.R.style.activity_delay_dialog_theme;
        public static final int CommonWideLineStyle = com.huawei.smarthome.hilinkapi.R.style.CommonWideLineStyle;
        public static final int CommonLineIndialog = com.huawei.smarthome.hilinkapi.R.style.CommonLineIndialog;
        public static final int CommonLineWrapParent = com.huawei.smarthome.hilinkapi.R.style.CommonLineWrapParent;
        public static final int StroageControlButton = com.huawei.smarthome.hilinkapi.R.style.StroageControlButton;
        public static final int RadioGroupStyle = com.huawei.smarthome.hilinkapi.R.style.RadioGroupStyle;
        public static final int Home_Custom_Dialog_Style = com.huawei.smarthome.hilinkapi.R.style.Home_Custom_Dialog_Style;
        public static final int OnlineCourseHelpDialog = com.huawei.smarthome.hilinkapi.R.style.OnlineCourseHelpDialog;
        public static final int AbnormalInfoDialog = com.huawei.smarthome.hilinkapi.R.style.AbnormalInfoDialog;
        public static final int ParentControlBottom = com.huawei.smarthome.hilinkapi.R.style.ParentControlBottom;
        public static final int CommonLineViewStyle = com.huawei.smarthome.hilinkapi.R.style.CommonLineViewStyle;
        public static final int FileTransferMainTheme = com.huawei.smarthome.hilinkapi.R.style.FileTransferMainTheme;
        public static final int CommonLineStyleEmui = com.huawei.smarthome.hilinkapi.R.style.CommonLineStyleEmui;
        public static final int RouterButtonStyleBlueStandard = com.huawei.smarthome.hilinkapi.R.style.RouterButtonStyleBlueStandard;
        public static final int RouterButtonStyleBlueSmall = com.huawei.smarthome.hilinkapi.R.style.RouterButtonStyleBlueSmall;
        public static final int RouterButtonStyleGreyStandard = com.huawei.smarthome.hilinkapi.R.style.RouterButtonStyleGreyStandard;
        public static final int RouterButtonStyleGreySmall = com.huawei.smarthome.hilinkapi.R.style.RouterButtonStyleGreySmall;
        public static final int RouterButtonStyleBlueStandardForGuide = com.huawei.smarthome.hilinkapi.R.style.RouterButtonStyleBlueStandardForGuide;
        public static final int RouterButtonStyleGreyStandardForGuide = com.huawei.smarthome.hilinkapi.R.style.RouterButtonStyleGreyStandardForGuide;
        public static final int RouterButtonStyleTransparentStandard = com.huawei.smarthome.hilinkapi.R.style.RouterButtonStyleTransparentStandard;
        public static final int black_11sp_65alpha = com.huawei.smarthome.hilinkapi.R.style.black_11sp_65alpha;
        public static final int black_12sp = com.huawei.smarthome.hilinkapi.R.style.black_12sp;
        public static final int black_12sp_50alpha = com.huawei.smarthome.hilinkapi.R.style.black_12sp_50alpha;
        public static final int black_12sp_50alpha_1a1a1a = com.huawei.smarthome.hilinkapi.R.style.black_12sp_50alpha_1a1a1a;
        public static final int black_12sp_60alpha = com.huawei.smarthome.hilinkapi.R.style.black_12sp_60alpha;
        public static final int black_12sp_65alpha = com.huawei.smarthome.hilinkapi.R.style.black_12sp_65alpha;
        public static final int black_12sp_85alpha = com.huawei.smarthome.hilinkapi.R.style.black_12sp_85alpha;
        public static final int black_12sp_75alpha = com.huawei.smarthome.hilinkapi.R.style.black_12sp_75alpha;
        public static final int black_12sp_38alpha = com.huawei.smarthome.hilinkapi.R.style.black_12sp_38alpha;
        public static final int black_13sp_50alpha = com.huawei.smarthome.hilinkapi.R.style.black_13sp_50alpha;
        public static final int black_13sp_65alpha = com.huawei.smarthome.hilinkapi.R.style.black_13sp_65alpha;
        public static final int black_13sp_75alpha = com.huawei.smarthome.hilinkapi.R.style.black_13sp_75alpha;
        public static final int black_13sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.black_13sp_100alpha;
        public static final int black_13sp_80alpha = com.huawei.smarthome.hilinkapi.R.style.black_13sp_80alpha;
        public static final int black_13sp_black = com.huawei.smarthome.hilinkapi.R.style.black_13sp_black;
        public static final int black_14sp = com.huawei.smarthome.hilinkapi.R.style.black_14sp;
        public static final int black_14sp_60alpha = com.huawei.smarthome.hilinkapi.R.style.black_14sp_60alpha;
        public static final int black_14sp_40alpha = com.huawei.smarthome.hilinkapi.R.style.black_14sp_40alpha;
        public static final int black_14sp_85alpha = com.huawei.smarthome.hilinkapi.R.style.black_14sp_85alpha;
        public static final int black_14sp_65alpha = com.huawei.smarthome.hilinkapi.R.style.black_14sp_65alpha;
        public static final int black_15sp = com.huawei.smarthome.hilinkapi.R.style.black_15sp;
        public static final int black_15sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.black_15sp_100alpha;
        public static final int black_15sp_1a1a1a = com.huawei.smarthome.hilinkapi.R.style.black_15sp_1a1a1a;
        public static final int black_15sp_50alpha = com.huawei.smarthome.hilinkapi.R.style.black_15sp_50alpha;
        public static final int CommonLineStyle_EMUI5 = com.huawei.smarthome.hilinkapi.R.style.CommonLineStyle_EMUI5;
    }

    public static final class styleable {

        public static final int TwoSlideSeekBar_lineSlideHeight = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_lineSlideHeight;
        public static final int TwoSlideSeekBar_ruleLineHeight = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_ruleLineHeight;
        public static final int TwoSlideSeekBar_ruleTextSize = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_ruleTextSize;
        public static final int TwoSlideSeekBar_slideTextSize = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_slideTextSize;
        public static final int TwoSlideSeekBar_imagewidth = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_imagewidth;
        public static final int TwoSlideSeekBar_imageheight = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_imageheight;
        public static final int TwoSlideSeekBar_inColor = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_inColor;
        public static final int TwoSlideSeekBar_outColor = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_outColor;
        public static final int TwoSlideSeekBar_ruleColor = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_ruleColor;
        public static final int TwoSlideSeekBar_slideTextColor = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_slideTextColor;
        public static final int TwoSlideSeekBar_ruleTextColor = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_ruleTextColor;
        public static final int TwoSlideSeekBar_ruleUnit = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_ruleUnit;
        public static final int TwoSlideSeekBar_unit = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_unit;
        public static final int TwoSlideSeekBar_smallValue = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_smallValue;
        public static final int TwoSlideSeekBar_scaling = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_scaling;
        public static final int TwoSlideSeekBar_isImageAlone = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_isImageAlone;
        public static final int[] module_view = com.huawei.smarthome.hilinkapi.R.styleable.module_view;
        public static final int module_view_module_bg_color = com.huawei.smarthome.hilinkapi.R.styleable.module_view_module_bg_color;
        public static final int module_view_module_icon = com.huawei.smarthome.hilinkapi.R.styleable.module_view_module_icon;
        public static final int module_view_module_name = com.huawei.smarthome.hilinkapi.R.styleable.module_view_module_name;
        public static final int module_view_module_installed = com.huawei.smarthome.hilinkapi.R.styleable.module_view_module_installed;
        public static final int[] common_ui_setting_attrs = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_setting_attrs;
        public static final int common_ui_setting_attrs_deviceSupportText = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_setting_attrs_deviceSupportText;
        public static final int[] myMagicProgress = com.huawei.smarthome.hilinkapi.R.styleable.myMagicProgress;
        public static final int myMagicProgress_circleProgressRadus = com.huawei.smarthome.hilinkapi.R.styleable.myMagicProgress_circleProgressRadus;
        public static final int myMagicProgress_horizonalProgressHeight = com.huawei.smarthome.hilinkapi.R.styleable.myMagicProgress_horizonalProgressHeight;
        public static final int myMagicProgress_textProgressSize = com.huawei.smarthome.hilinkapi.R.styleable.myMagicProgress_textProgressSize;
        public static final int myMagicProgress_colorProgress = com.huawei.smarthome.hilinkapi.R.styleable.myMagicProgress_colorProgress;
        public static final int myMagicProgress_colorSecondProgress = com.huawei.smarthome.hilinkapi.R.styleable.myMagicProgress_colorSecondProgress;
        public static final int[] custom_progress_view = com.huawei.smarthome.hilinkapi.R.styleable.custom_progress_view;
        public static final int custom_progress_view_animationType = com.huawei.smarthome.hilinkapi.R.styleable.custom_progress_view_animationType;
        public static final int[] VerticalWheelView = com.huawei.smarthome.hilinkapi.R.styleable.VerticalWheelView;
        public static final int VerticalWheelView_normalItemsTextSize = com.huawei.smarthome.hilinkapi.R.styleable.VerticalWheelView_normalItemsTextSize;
        public static final int VerticalWheelView_additionalItemHeight = com.huawei.smarthome.hilinkapi.R.styleable.VerticalWheelView_additionalItemHeight;
        public static final int VerticalWheelView_unitTextSize = com.huawei.smarthome.hilinkapi.R.styleable.VerticalWheelView_unitTextSize;
        public static final int VerticalWheelView_selectedItemTextSize = com.huawei.smarthome.hilinkapi.R.styleable.VerticalWheelView_selectedItemTextSize;
        public static final int[] custom_title = com.huawei.smarthome.hilinkapi.R.styleable.custom_title;
        public static final int custom_title_customTitleText = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_customTitleText;
        public static final int custom_title_customTitleColor = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_customTitleColor;
        public static final int custom_title_customTitleSize = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_customTitleSize;
        public static final int custom_title_customBackVisible = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_customBackVisible;
        public static final int custom_title_gloableBackground = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_gloableBackground;
        public static final int custom_title_deviceBackground = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_deviceBackground;
        public static final int custom_title_bottomLineVisible = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_bottomLineVisible;
        public static final int custom_title_cumstomBackground = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_cumstomBackground;
        public static final int custom_title_addMethod = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_addMethod;
        public static final int custom_title_addText = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_addText;
        public static final int custom_title_addRightSpace = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_addRightSpace;
        public static final int custom_title_addIcon = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_addIcon;
        public static final int custom_title_addBackground = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_addBackground;
        public static final int custom_title_backMethod = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_backMethod;
        public static final int custom_title_backText = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_backText;
        public static final int custom_title_backLeftSpace = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_backLeftSpace;
        public static final int custom_title_backIcon = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_backIcon;
        public static final int custom_title_backBackground = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_backBackground;
        public static final int custom_title_menutextSize = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_menutextSize;
        public static final int custom_title_menuMethod = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_menuMethod;
        public static final int custom_title_menuText = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_menuText;
        public static final int custom_title_menuRightSpace = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_menuRightSpace;
        public static final int custom_title_menuIcon = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_menuIcon;
        public static final int custom_title_menuBackground = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_menuBackground;
        public static final int custom_title_menuVisible = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_menuVisible;
        public static final int custom_title_secMenuMethod = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_secMenuMethod;
        public static final int custom_title_secMenuIcon = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_secMenuIcon;
        public static final int custom_title_secMenuVisible = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_secMenuVisible;
        public static final int custom_title_secMenuBackground = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_secMenuBackground;
        public static final int custom_title_btnHeight = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_btnHeight;
        public static final int custom_title_btnmargin = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_btnmargin;
        public static final int custom_title_btnpading = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_btnpading;
        public static final int custom_title_titleHeight = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_titleHeight;
        public static final int custom_title_titleWidth = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_titleWidth;
        public static final int custom_title_isNewVersion = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_isNewVersion;
        public static final int custom_title_isAddTitleRightMargin = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_isAddTitleRightMargin;
        public static final int custom_title_back_content_descriptor = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_back_content_descriptor;
        public static final int custom_title_menu_content_descriptor = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_menu_content_descriptor;
        public static final int custom_title_secmenu_content_descriptor = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_secmenu_content_descriptor;
        public static final int[] smallDeviceBottomControlBtn = com.huawei.smarthome.hilinkapi.R.styleable.smallDeviceBottomControlBtn;
        public static final int smallDeviceBottomControlBtn_small = com.huawei.smarthome.hilinkapi.R.styleable.smallDeviceBottomControlBtn_small;

        public static final int[] chartView = com.huawei.smarthome.hilinkapi.R.styleable.chartView;
        public static final int chartView_axis_width = com.huawei.smarthome.hilinkapi.R.styleable.chartView_axis_width;
        public static final int chartView_axis_color = com.huawei.smarthome.hilinkapi.R.styleable.chartView_axis_color;
        public static final int chartView_polyline_color = com.huawei.smarthome.hilinkapi.R.styleable.chartView_polyline_color;
        public static final int chartView_chart_color = com.huawei.smarthome.hilinkapi.R.styleable.chartView_chart_color;
        public static final int chartView_text_color = com.huawei.smarthome.hilinkapi.R.styleable.chartView_text_color;
        public static final int chartView_text_size = com.huawei.smarthome.hilinkapi.R.styleable.chartView_text_size;
        public static final int chartView_isScroll = com.huawei.smarthome.hilinkapi.R.styleable.chartView_isScroll;
        public static final int[] WaveView = com.huawei.smarthome.hilinkapi.R.styleable.WaveView;
        public static final int WaveView_wave_width = com.huawei.smarthome.hilinkapi.R.styleable.WaveView_wave_width;
        public static final int WaveView_wave_color = com.huawei.smarthome.hilinkapi.R.styleable.WaveView_wave_color;
        public static final int WaveView_wave_coreImageRadius = com.huawei.smarthome.hilinkapi.R.styleable.WaveView_wave_coreImageRadius;
        public static final int[] color_picker = com.huawei.smarthome.hilinkapi.R.styleable.color_picker;
        public static final int color_picker_circle_radius = com.huawei.smarthome.hilinkapi.R.styleable.color_picker_circle_radius;
        public static final int color_picker_center_radius = com.huawei.smarthome.hilinkapi.R.styleable.color_picker_center_radius;
        public static final int color_picker_center_color = com.huawei.smarthome.hilinkapi.R.styleable.color_picker_center_color;
        public static final int[] common_ui_SwipeBackLayout = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_SwipeBackLayout;
        public static final int common_ui_SwipeBackLayout_edge_flag = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_SwipeBackLayout_edge_flag;
        public static final int common_ui_SwipeBackLayout_edge_size = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_SwipeBackLayout_edge_size;
        public static final int common_ui_SwipeBackLayout_shadow_bottom = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_SwipeBackLayout_shadow_bottom;
        public static final int common_ui_SwipeBackLayout_shadow_left = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_SwipeBackLayout_shadow_left;
        public static final int common_ui_SwipeBackLayout_shadow_right = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_SwipeBackLayout_shadow_right;
        public static final int[] UnderlinePageIndicator = com.huawei.smarthome.hilinkapi.R.styleable.UnderlinePageIndicator;
        public static final int UnderlinePageIndicator_fadeDelay = com.huawei.smarthome.hilinkapi.R.styleable.UnderlinePageIndicator_fadeDelay;
        public static final int UnderlinePageIndicator_fadeLength = com.huawei.smarthome.hilinkapi.R.styleable.UnderlinePageIndicator_fadeLength;
        public static final int UnderlinePageIndicator_fades = com.huawei.smarthome.hilinkapi.R.styleable.UnderlinePageIndicator_fades;
        public static final int UnderlinePageIndicator_selectedColor = com.huawei.smarthome.hilinkapi.R.styleable.UnderlinePageIndicator_selectedColor;
    }

    public static final class string
    {
        public static final int IDS_common_cancel = com.huawei.smarthome.hilinkapi.R.string.IDS_common_cancel;

        public static final int IDS_common_connlost = com.huawei.smarthome.hilinkapi.R.string.IDS_common_connlost;

        public static final int IDS_common_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_failed;

        public static final int IDS_common_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_common_ok;

        public static final int IDS_main_notify_not_logged_in = com.huawei.smarthome.hilinkapi.R.string.IDS_main_notify_not_logged_in;

        public static final int IDS_plugin_appmng_info_erro_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_info_erro_1;

        public static final int IDS_plugin_examine_firm_update_dialog_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_firm_update_dialog_title;

        public static final int IDS_plugin_examine_firm_update_downloading_dialog_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_firm_update_downloading_dialog_msg;

        public static final int IDS_plugin_examine_optimizing_router_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_optimizing_router_version;

        public static final int IDS_plugin_setting_device_upgrading = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_device_upgrading;

        public static final int IDS_plugin_settings_wifi_manual_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_manual_connect;

        public static final int IDS_plugin_settings_wifi_reconnect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_reconnect;

        public static final int IDS_plugin_settings_wifi_relogin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_relogin;

        public static final int IDS_plugin_setting_version_code = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_version_code;

        public static final int IDS_plugin_setting_management_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_management_router;

        public static final int IDS_plugin_setting_old_version_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_old_version_tip;

        public static final int IDS_plugin_setting_router_status = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_router_status;

        public static final int IDS_plugin_setting_see_more_informationo = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_see_more_informationo;

        public static final int IDS_plugin_setting_public_ip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_public_ip;

        public static final int IDS_plugin_setting_receive_packages = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_receive_packages;

        public static final int IDS_plugin_setting_send_packages = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_send_packages;

        public static final int IDS_plugin_setting_wan_link_status = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wan_link_status;

        public static final int IDS_plugin_setting_wan_status = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wan_status;

        public static final int IDS_plugin_setting_scan_qrcode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_scan_qrcode;

        public static final int IDS_plugin_setting_one_click_upgrade = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_one_click_upgrade;

        public static final int IDS_plugin_setting_topologoy_internet = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_topologoy_internet;

        public static final int IDS_plugin_setting_upgrade_becareful_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_upgrade_becareful_tip;

        public static final int IDS_plugin_setting_signal_channel_free = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_signal_channel_free;

        public static final int IDS_plugin_setting_signal_channel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_signal_channel;

        public static final int IDS_plugin_setting_optimize_disturb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_disturb;

        public static final int IDS_plugin_setting_optimize_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_success;

        public static final int IDS_plugin_setting_optimize_channel_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_channel_fail;

        public static final int IDS_plugin_setting_optimize_current_channel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_current_channel;

        public static final int IDS_plugin_setting_optimize_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_tip;

        public static final int IDS_plugin_setting_optimize_disconnected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_disconnected;

        public static final int IDS_plugin_setting_optimize_confirm_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_confirm_tip;

        public static final int IDS_plugin_setting_optimize_confirm_switch_channel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_confirm_switch_channel;

        public static final int IDS_plugin_setting_optimize_confirm_button_channel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_confirm_button_channel;

        public static final int IDS_plugin_setting_link_speed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_link_speed;

        public static final int IDS_plugin_setting_support_lte = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_support_lte;

        public static final int IDS_plugin_setting_support_3g = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_support_3g;

        public static final int IDS_plugin_setting_wifi_frequency = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_frequency;

        public static final int IDS_plugin_setting_wifi_2g = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_2g;

        public static final int IDS_plugin_setting_wifi_5g = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5g;

        public static final int IDS_plugin_setting_wifi_5gunused_cellroam = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_cellroam;

        public static final int IDS_plugin_setting_wifi_5gunused_guest = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_guest;

        public static final int IDS_plugin_setting_wifi_5gunused_no_service = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_no_service;

        public static final int IDS_plugin_setting_wifi_5gunused_sim_invalid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_sim_invalid;

        public static final int IDS_plugin_setting_wifi_5gunused_ssid2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_ssid2;

        public static final int IDS_plugin_setting_wifi_5gunused_wifiextend = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_wifiextend;

        public static final int IDS_plugin_setting_wifi_Optimization_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_Optimization_tip;

        public static final int IDS_plugin_setting_wifi_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_name;

        public static final int IDS_plugin_setting_net_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_net_optimize;

        public static final int IDS_plugin_setting_my_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_my_device;

        public static final int IDS_plugin_setting_temporarily_add = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_temporarily_add;

        public static final int IDS_plugin_setting_label_only = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_label_only;

        public static final int IDS_plugin_setting_hilink_label = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_label;

        public static final int IDS_plugin_setting_hilink_add_label = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_add_label;

        public static final int IDS_plugin_setting_hilink_location_poor_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_location_poor_tip;

        public static final int IDS_plugin_setting_hilink_send_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_send_success;

        public static final int IDS_plugin_setting_hilink_upgrade_check_update = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_upgrade_check_update;

        public static final int IDS_plugin_setting_hilink_new_add_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_new_add_device;

        public static final int IDS_plugin_setting_hilink_add_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_add_device;

        public static final int IDS_plugin_setting_hilink_current_disconnect_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_current_disconnect_network;

        public static final int IDS_plugin_setting_remaining_times = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_remaining_times;

        public static final int IDS_plugin_setting_update_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_update_note;

        public static final int IDS_plugin_setting_immediately_login = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_immediately_login;

        public static final int IDS_plugin_setting_update_device_system_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_update_device_system_time;

        public static final int IDS_plugin_setting_update_device_system_time_sync = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_update_device_system_time_sync;

        public static final int IDS_plugin_setting_step = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_step;

        public static final int IDS_plugin_setting_sweep = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_sweep;

        public static final int IDS_plugin_setting_new_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_new_version;

        public static final int IDS_plugin_setting_include_current_time_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_include_current_time_tip;

        public static final int IDS_plugin_setting_privacy_notice_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_notice_tip;

        public static final int IDS_plugin_setting_simlock_locked = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_locked;

        public static final int IDS_plugin_setting_simlock_locked_permanently = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_locked_permanently;

        public static final int IDS_plugin_setting_simlock_code = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_code;

        public static final int IDS_plugin_setting_simlock_discription = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_discription;

        public static final int IDS_plugin_setting_simlock_code_hint_trip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_code_hint_trip;

        public static final int IDS_plugin_setting_simlock_unlocked = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_unlocked;

        public static final int IDS_plugin_setting_simlock_code_valid_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_code_valid_type;

        public static final int IDS_plugin_setting_simlock_code_valid_type_version5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_code_valid_type_version5;

        public static final int IDS_plugin_setting_simlock_validate_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_validate_failed;

        public static final int IDS_plugin_setting_simlock_validate_failed_permanent = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_validate_failed_permanent;

        public static final int IDS_plugin_setting_simlock_unlock_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_unlock_device;

        public static final int IDS_plugin_setting_privacy_update = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_update;

        public static final int IDS_plugin_setting_privacy_notice_update = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_notice_update;

        public static final int IDS_plugin_setting_privacy_guide_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_guide_tip;

        public static final int IDS_plugin_setting_privacy_update_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_update_tips;

        public static final int IDS_plugin_setting_privacy_and_eula_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_and_eula_content;

        public static final int IDS_plugin_setting_privacy_and_eula_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_and_eula_title;

        public static final int IDS_plugin_setting_qrcode_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_qrcode_title;

        public static final int IDS_plugin_setting_qrcode_camera_broken = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_qrcode_camera_broken;

        public static final int IDS_plugin_setting_qrcode_isconnected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_qrcode_isconnected;

        public static final int IDS_plugin_setting_qrcode_connectnetwork = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_qrcode_connectnetwork;

        public static final int IDS_plugin_setting_invite_friends = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_invite_friends;

        public static final int IDS_plugin_setting_shop_assist = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_shop_assist;

        public static final int IDS_plugin_setting_logout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_logout;

        public static final int IDS_plugin_setting_smart_connect_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_smart_connect_message;

        public static final int IDS_plugin_setting_new_version_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_new_version_notify;

        public static final int IDS_plugin_setting_new_device_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_new_device_notify;

        public static final int IDS_plugin_setting_weekly_report_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_weekly_report_notify;

        public static final int IDS_plugin_setting_weekly_report = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_weekly_report;

        public static final int IDS_plugin_setting_new_device_change_signal = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_new_device_change_signal;

        public static final int IDS_plugin_setting_low_disk_capacity_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_low_disk_capacity_notify;

        public static final int IDS_plugin_setting_new_device_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_new_device_msg;

        public static final int IDS_plugin_setting_push_delete_all_notice = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_push_delete_all_notice;

        public static final int IDS_plugin_setting_push_no_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_push_no_message;

        public static final int IDS_plugin_setting_push_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_push_title;

        public static final int IDS_plugin_setting_network_synchronize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_network_synchronize;

        public static final int IDS_plugin_setting_sync_password_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_sync_password_success;

        public static final int IDS_plugin_setting_synchronize_wifi_pwd_dialog_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_synchronize_wifi_pwd_dialog_content;

        public static final int IDS_plugin_setting_synchronize_wifi_pwd_dialog_error_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_synchronize_wifi_pwd_dialog_error_tips;

        public static final int IDS_plugin_setting_pin_validation_success_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_pin_validation_success_tip;

        public static final int IDS_plugin_setting_pin_code_validate_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_pin_code_validate_failed;

        public static final int IDS_plugin_setting_pinsetting_changepin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_pinsetting_changepin;

        public static final int IDS_plugin_setting_pinsetting_locksimcard = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_pinsetting_locksimcard;

        public static final int IDS_plugin_setting_puk_unlock_success_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_puk_unlock_success_tip;

        public static final int IDS_plugin_setting_puk_error_tens_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_puk_error_tens_tip;

        public static final int IDS_plugin_setting_puk_code_validate_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_puk_code_validate_failed;

        public static final int IDS_plugin_setting_wifi_hi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_hi_ssid_tip;

        public static final int IDS_plugin_setting_hide_ssid_connect_guide_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_connect_guide_3;

        public static final int IDS_plugin_setting_hide_ssid_connect_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_connect_tips;

        public static final int IDS_plugin_setting_hide_ssid_page_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_page_title;

        public static final int IDS_plugin_setting_hide_ssid_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_tips;

        public static final int IDS_plugin_setting_hide_ssid_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_title;

        public static final int IDS_plugin_setting_net_optimize_wifi_closed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_net_optimize_wifi_closed;

        public static final int IDS_plugin_setting_net_optimize_wifi_closed_h5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_net_optimize_wifi_closed_h5;

        public static final int IDS_plugin_setting_open_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_open_wifi;

        public static final int IDS_plugin_setting_hilink_add_device_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_add_device_success;

        public static final int IDS_plugin_setting_hilink_offline_info = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_offline_info;

        public static final int IDS_plugin_setting_hsa_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hsa_mode;

        public static final int IDS_plugin_setting_hsa_mode_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hsa_mode_tips;

        public static final int IDS_plugin_setting_hs_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hs_mode;

        public static final int IDS_plugin_setting_led = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_led;

        public static final int IDS_plugin_setting_wifi_unity_title_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_1;

        public static final int IDS_plugin_setting_wifi_unity_title_huawei = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_huawei;

        public static final int IDS_plugin_setting_wifi_unity_title_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_tip;

        public static final int IDS_plugin_setting_wifi_name_ssid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_name_ssid;

        public static final int IDS_plugin_setting_wifi_name_chinese_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_name_chinese_tip;

        public static final int IDS_plugin_setting_wifi_name_invalid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_name_invalid;

        public static final int IDS_plugin_setting_wifi_pwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_pwd;

        public static final int IDS_plugin_setting_wifi_ssid_25_same_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_ssid_25_same_error;

        public static final int IDS_plugin_setting_wifi_ssid_same_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_ssid_same_error;

        public static final int IDS_plugin_setting_ussd_common_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_ussd_common_day;

        public static final int IDS_plugin_setting_ussd_common_week = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_ussd_common_week;

        public static final int IDS_plugin_setting_ussd_info_dialog_to_sms = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_ussd_info_dialog_to_sms;

        public static final int IDS_plugin_setting_update_manager = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_update_manager;

        public static final int IDS_plugin_setting_urgent_upgrade = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_urgent_upgrade;

        public static final int IDS_plugin_setting_urgent_upgrade_explain = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_urgent_upgrade_explain;

        public static final int IDS_plugin_setting_urgent_upgrade_open_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_urgent_upgrade_open_tip;

		public static final int IDS_plugin_setting_wifi_wpakey_same_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_wpakey_same_error;

		public static final int IDS_plugin_settings_2g_only = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_2g_only;

		public static final int IDS_plugin_settings_2g_preferred = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_2g_preferred;

		public static final int IDS_plugin_settings_3g_only = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_3g_only;

		public static final int IDS_plugin_settings_3g_preferred = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_3g_preferred;

		public static final int IDS_plugin_settings_4g_only = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_4g_only;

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

		public static final int IDS_plugin_settings_auto_poweroff = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_auto_poweroff;

		public static final int IDS_plugin_settings_auto_poweroff_time_set = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_auto_poweroff_time_set;

		public static final int IDS_plugin_settings_close_pin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_close_pin;

		public static final int IDS_plugin_settings_close_pin_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_close_pin_tip;

		public static final int IDS_plugin_settings_confirm_power_off = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_confirm_power_off;

		public static final int IDS_plugin_settings_data_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_connect;

		public static final int IDS_plugin_settings_data_flow_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_flow_switch;

		public static final int IDS_plugin_settings_data_off_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_off_fail;

		public static final int IDS_plugin_settings_data_on_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_on_fail;

		public static final int IDS_plugin_settings_data_roaming_off_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_roaming_off_fail;

		public static final int IDS_plugin_settings_data_roaming_on_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_roaming_on_fail;

		public static final int IDS_plugin_settings_data_roaming_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_roaming_switch;

		public static final int IDS_plugin_settings_day_numbers = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_day_numbers;

		public static final int IDS_plugin_settings_device_information = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_device_information;

		public static final int IDS_plugin_settings_device_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_device_setting;

		public static final int IDS_plugin_settings_device_wrong_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_device_wrong_password;

		public static final int IDS_plugin_settings_devicename = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_devicename;

		public static final int IDS_plugin_settings_dns_server = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_dns_server;

		public static final int IDS_plugin_settings_esisdn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_esisdn;

		public static final int IDS_plugin_settings_esn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_esn;

		public static final int IDS_plugin_settings_forbidden = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_forbidden;

		public static final int IDS_plugin_settings_game_accelerate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate;

		public static final int IDS_plugin_settings_game_accelerate_auto = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_auto;

		public static final int IDS_plugin_settings_game_accelerate_auto_sa = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_auto_sa;

		public static final int IDS_plugin_settings_game_accelerate_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_close;

		public static final int IDS_plugin_settings_game_accelerate_close_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_close_tips;

		public static final int IDS_plugin_settings_game_accelerate_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_continue;

		public static final int IDS_plugin_settings_game_accelerate_days_and_hours = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_days_and_hours;

		public static final int IDS_plugin_settings_game_accelerate_hours_and_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_hours_and_minutes;

		public static final int IDS_plugin_settings_game_accelerate_no_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_no_device;

		public static final int IDS_plugin_settings_game_accelerate_no_recode_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_no_recode_device;

		public static final int IDS_plugin_settings_game_accelerate_now = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_now;

		public static final int IDS_plugin_settings_game_accelerate_open_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_open_tips;

		public static final int IDS_plugin_settings_game_accelerate_phone_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_phone_tips;

		public static final int IDS_plugin_settings_game_accelerate_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_record;

		public static final int IDS_plugin_settings_game_accelerate_record_sa = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_record_sa;

		public static final int IDS_plugin_settings_game_accelerate_sa = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_sa;

		public static final int IDS_plugin_settings_game_accelerate_support = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_support;

		public static final int IDS_plugin_settings_game_accelerate_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_time;

		public static final int IDS_plugin_settings_game_accelerate_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_tips;

		public static final int IDS_plugin_settings_game_reduce_delayed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_reduce_delayed;

		public static final int IDS_plugin_settings_game_reduce_packet_loss = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_reduce_packet_loss;

		public static final int IDS_plugin_settings_hardware_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_hardware_version;

		public static final int IDS_plugin_settings_home_device_off = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_home_device_off;

		public static final int IDS_plugin_settings_home_device_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_home_device_restart;

		public static final int IDS_plugin_settings_home_off_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_home_off_fail;

		public static final int IDS_plugin_settings_hour_numbers = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_hour_numbers;

		public static final int IDS_plugin_settings_imei = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_imei;

		public static final int IDS_plugin_settings_imsi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_imsi;

		public static final int IDS_plugin_settings_information_reboot_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_information_reboot_fail;

		public static final int IDS_plugin_settings_inter_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_inter_type;

		public static final int IDS_plugin_settings_internet_online = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_internet_online;

		public static final int IDS_plugin_settings_language = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_language;

		public static final int IDS_plugin_settings_lansetting_connect_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed;

		public static final int IDS_plugin_settings_lansetting_connect_failed_authentication_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_authentication_limit;

		public static final int IDS_plugin_settings_lansetting_connect_failed_ip_get_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_ip_get_failed;

		public static final int IDS_plugin_settings_lansetting_connect_failed_no_response = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_no_response;

		public static final int IDS_plugin_settings_lansetting_connect_failed_unknown = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_unknown;

		public static final int IDS_plugin_settings_lansetting_connect_faileds_mac_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_faileds_mac_limit;

		public static final int IDS_plugin_settings_lansetting_connection_auto = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connection_auto;

		public static final int IDS_plugin_settings_lansetting_connection_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connection_dhcp;

		public static final int IDS_plugin_settings_lansetting_diagnose_line_donw_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_diagnose_line_donw_tips;

		public static final int IDS_plugin_settings_lansetting_nameorpwd_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_nameorpwd_failed;

		public static final int IDS_plugin_settings_lansetting_no_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_no_connect;

		public static final int IDS_plugin_settings_lansetting_plugged_cable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_plugged_cable;

		public static final int IDS_plugin_settings_lansetting_waiting_moment = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_waiting_moment;

		public static final int IDS_plugin_settings_lansetting_waiting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_waiting_tip;

		public static final int IDS_plugin_settings_login_password_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_login_password_key_error;

		public static final int IDS_plugin_settings_manual_add_wifi_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_manual_add_wifi_tip;

		public static final int IDS_plugin_settings_meid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_meid;

		public static final int IDS_plugin_settings_minute_numbers = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_minute_numbers;

		public static final int IDS_plugin_settings_msisdn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_msisdn;

		public static final int IDS_plugin_settings_netmode_no_service_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_netmode_no_service_subtitle;

		public static final int IDS_plugin_settings_netmode_no_service_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_netmode_no_service_title;

		public static final int IDS_plugin_settings_network_operators = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_network_operators;

		public static final int IDS_plugin_settings_network_operators_remark = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_network_operators_remark;

		public static final int IDS_plugin_settings_network_setting_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_network_setting_new;

		public static final int IDS_plugin_settings_networksettings_search_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_networksettings_search_hint;

		public static final int IDS_plugin_settings_no_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_no_network;

		public static final int IDS_plugin_settings_nonsupport_power_off = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_nonsupport_power_off;

		public static final int IDS_plugin_settings_notification = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_notification;

		public static final int IDS_plugin_settings_online_course = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_course;

		public static final int IDS_plugin_settings_online_course_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_course_desc;

		public static final int IDS_plugin_settings_online_update = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_update;

		public static final int IDS_plugin_settings_online_update_roaming_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_update_roaming_tip;

		public static final int IDS_plugin_settings_operation_restart_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_operation_restart_wifi;

		public static final int IDS_plugin_settings_passwork_key_error_home_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_key_error_home_1;

		public static final int IDS_plugin_settings_passwork_key_error_home_range = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_key_error_home_range;

		public static final int IDS_plugin_settings_passwork_space_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_space_error;

		public static final int IDS_plugin_settings_passwork_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_tip;

		public static final int IDS_plugin_settings_passwork_wep_128_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wep_128_key_error;

		public static final int IDS_plugin_settings_passwork_wep_64_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wep_64_key_error;

		public static final int IDS_plugin_settings_passwork_wep_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wep_key_error;

		public static final int IDS_plugin_settings_passwork_wpa_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wpa_key_error;

		public static final int IDS_plugin_settings_pin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin;

		public static final int IDS_plugin_settings_pin_confirm_and_new_same = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_confirm_and_new_same;

		public static final int IDS_plugin_settings_pin_confirm_pin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_confirm_pin;

		public static final int IDS_plugin_settings_pin_new_pin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_new_pin;

		public static final int IDS_plugin_settings_pin_pin_code = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_pin_code;

		public static final int IDS_plugin_settings_pin_pin_code_valid_length = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_pin_code_valid_length;

		public static final int IDS_plugin_settings_pin_puk_code = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_puk_code;

		public static final int IDS_plugin_settings_pin_puk_valid_length = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_puk_valid_length;

		public static final int IDS_plugin_settings_pin_switch_close_dec = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_switch_close_dec;

		public static final int IDS_plugin_settings_pin_switch_open_dec = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_switch_open_dec;

		public static final int IDS_plugin_setting_wifi_unity_title_tip_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_tip_1;

		public static final int IDS_plugin_setting_wifi_unity_title_tip_huawei_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_tip_huawei_1;

		public static final int IDS_plugin_setting_wlan_power_closed_periods = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_closed_periods;

		public static final int IDS_plugin_setting_wlan_power_closed_support_next_time_up = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_closed_support_next_time_up;

		public static final int IDS_plugin_setting_wlan_power_closed_wifi_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_closed_wifi_tips;

		public static final int IDS_plugin_setting_wlan_power_save = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_save;

		public static final int IDS_plugin_setting_wlan_power_save_auto = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_save_auto;

		public static final int IDS_plugin_setting_wlan_sntp_unsynchronized = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_sntp_unsynchronized;

		public static final int IDS_plugin_storage_title 						= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_title;

		public static final int IDS_plugin_storage_translist_prompt_message 	= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_translist_prompt_message;

		public static final int IDS_plugin_storage_transfer_deleted 			= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_transfer_deleted;

		public static final int IDS_plugin_storage_storagepath					= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_storagepath;

		public static final int IDS_plugin_storage_upload_norecord				= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_norecord;

		public static final int IDS_plugin_storage_transfer_norecord			= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_transfer_norecord;

		public static final int IDS_plugin_storage_transfer_waitting			= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_transfer_waitting;

		public static final int IDS_plugin_storage_upload_file					= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_file;

		public static final int IDS_plugin_storage_upload_route					= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_route;

		public static final int IDS_plugin_storage_upload_noimage				= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_noimage;

		public static final int IDS_plugin_storage_upload_nomusic				= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_nomusic;

		public static final int IDS_plugin_storage_upload_novideo				= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_novideo;

		public static final int IDS_plugin_storage_wrong_file_category			= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_wrong_file_category;

		public static final int IDS_plugin_storage_usb_tips_msg					= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_tips_msg;

		public static final int IDS_plugin_storage_usb_mode_change_wait			= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_mode_change_wait;

		public static final int IDS_plugin_storage_usb_mode_change_msg			=	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_mode_change_msg;	

		public static final int IDS_plugin_storage_usb_mode_three				=	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_mode_three;

		public static final int IDS_plugin_storage_set_download_path = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_set_download_path;//set download path
		public static final int IDS_plugin_strage_dowload_path = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_dowload_path;//download path
		public static final int IDS_plugin_strage_file_name_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_file_name_error;// file name error please reenter
		public static final int IDS_plugin_stroage_illegal_chars = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_stroage_illegal_chars;// file name error please reenter
		public static final int IDS_plugin_strage_uploading_file_conflict = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_uploading_file_conflict;

		public static final int IDS_plugin_strage_file_name_limit_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_file_name_limit_new;// limit file length
		public static final int IDS_plugin_storage_uninstall_option			=	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_uninstall_option;

		public static final int IDS_plugin_storage_video_play_tip 		= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_video_play_tip;

		public static final int IDS_plugin_storage_space_sdcard 		= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_space_sdcard;

		public static final int IDS_plugin_storage_update_file 			= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_update_file;

		public static final int IDS_plugin_storage_usb                  =   com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb;

		public static final int IDS_plugin_storage_uploader_max_tip 	= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_uploader_max_tip;

		public static final int IDS_plugin_twlan_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_title;

		public static final int IDS_plugin_twlan_disconnect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_disconnect;

		public static final int IDS_plugin_twlan_not_warn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_not_warn;

		public static final int IDS_plugin_tips_first = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_tips_first; //There is a risk of using the unprotected free WiFi.
		public static final int IDS_plugin_tips_second = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_tips_second; //It is recommended that you perform operations requiring a high security such as online banking and shopping using the belt network.
		public static final int IDS_plugin_twlan_faq_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_faq_title; //HuaweiWiFi user guide
		public static final int IDS_plugin_twlan_loading_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_loading_msg;

		public static final int IDS_plugin_twlan_user_agreement = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_user_agreement; //User Agreement

		public static final int IDS_plugin_thunder_box_space_invalid	=	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_thunder_box_space_invalid;

		public static final int IDS_plugin_thunder_copy_button_title	=	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_thunder_copy_button_title;

		public static final int IDS_plugin_thunder_new_selected			=	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_thunder_new_selected;

		public static final int IDS_plugin_websocket_cat_power_hot       =   com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_websocket_cat_power_hot;

		public static final int IDS_plugin_websocket_find_device_speed_low       =   com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_websocket_find_device_speed_low;

		public static final int IDS_plugin_websocket_find_device_state       =   com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_websocket_find_device_state;

		public static final int IDS_plugin_update_connect_with_wifi 	= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_connect_with_wifi;

		public static final int IDS_plugin_wifi_sync_device 			= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_sync_device;

		public static final int IDS_plugin_update_confirm_upgrade 		= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_confirm_upgrade;

		public static final int IDS_plugin_update_exit_app 				= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_exit_app;

		public static final int IDS_plugin_update_content 				= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_content;

		public static final int IDS_plugin_update_confirm 				= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_confirm;

		public static final int IDS_plugin_update_label_failed 			= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_label_failed;

		public static final int IDS_plugin_update_firmwareupdate 		= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_firmwareupdate;

		public static final int IDS_plugin_update_latest_version 		= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_latest_version;

		public static final int IDS_plugin_update_checking_failed 		= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_checking_failed;

		public static final int IDS_plugin_update_checking 				= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_checking;

		public static final int IDS_plugin_update_label_newest_version 	= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_label_newest_version;

		public static final int IDS_plugin_update_updating 				= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_updating;

		public static final int IDS_plugin_update_label_updating 		= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_label_updating;

		public static final int IDS_plugin_update_later 				= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_later;

		public static final int IDS_plugin_update_title 				= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_title;

		public static final int IDS_plugin_update_check_router 			= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_check_router;

		public static final int IDS_plugin_update_battery_low_power_limit_tips 			= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_battery_low_power_limit_tips;

		public static final int IDS_plugin_update_battery_low_power_new 			= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_battery_low_power_new;

		public static final int IDS_plugin_update_fix_fail 				= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_fix_fail;

		public static final int IDS_plugin_update_fix_title 			= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_fix_title;

		public static final int IDS_plugin_update_updateing_cancel 		= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_updateing_cancel;

		public static final int IDS_plugin_update_need_upgrade_tip 		= 	com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_need_upgrade_tip;

		public static final int IDS_plugin_update_wifi_label_no_ap_notice = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_wifi_label_no_ap_notice;

		public static final int IDS_plugin_update_firmware_changelog_notice_new			  = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_firmware_changelog_notice_new;

		public static final int IDS_plugin_update_force_upgrade			  = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_force_upgrade;

		public static final int IDS_plugin_update_prompt_title		  = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_prompt_title;

		public static final int IDS_plugin_update_prompt_ux_title	     = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_prompt_ux_title;

		public static final int IDS_plugin_wifi_close_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_close_time;

		public static final int IDS_plugin_wifi_close_time_model_number_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_close_time_model_number_tip;

		public static final int IDS_plugin_wifi_close_time_login_watting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_close_time_login_watting;

		public static final int IDS_plugin_wifi_mode_5G_note_info         = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_mode_5G_note_info;

		public static final int IDS_plugin_wifi_triple_band_name         = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_name;

		public static final int IDS_plugin_wifi_triple_band_2g           = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_2g;

		public static final int IDS_plugin_wifi_triple_band_5g_1           = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_5g_1;

		public static final int IDS_plugin_wifi_triple_band_5g_2           = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_5g_2;

		public static final int IDS_plugin_wifi_triple_band_tips          = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_tips;

		//5G COMBINE
		public static final int IDS_plugin_wifi_combine_huawei_router_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_combine_huawei_router_name;

		public static final int IDS_plugin_wifi_combine_huawei_router_des = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_combine_huawei_router_des;

		public static final int IDS_plugin_wifi_combine_honor_router_des = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_combine_honor_router_des;

		public static final int IDS_plugin_wifimode_get_mode_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_get_mode_fail;

		public static final int IDS_plugin_wifimode_normal_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_normal_mode;

		public static final int IDS_plugin_wifimode_middle_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_middle_mode;

		public static final int IDS_plugin_wifimode_max_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_max_mode;

		public static final int IDS_plugin_wifimode_none = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_none;

		public static final int IDS_plugin_wifimode_sleep_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_sleep_mode;

		public static final int IDS_plugin_wifimode_passwall_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_passwall_mode;

		public static final int IDS_plugin_wifimode_change_mode_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_change_mode_fail;

		public static final int IDS_plugin_wifimode_normal_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_normal_subtitle;

		public static final int IDS_plugin_wifimode_sleep_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_sleep_subtitle;

		public static final int IDS_plugin_wifimode_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_setting;

		public static final int IDS_plugin_wifimode_not_save_dialog = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_not_save_dialog;

		public static final int IDS_plugin_wifimode_not_save_dialog_android = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_not_save_dialog_android;

		public static final int IDS_plugin_wifimode_passwall_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_passwall_subtitle;

		public static final int IDS_plugin_wifimode_passwall_subtitle_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_passwall_subtitle_1;

		public static final int IDS_plugin_wifimode_energy = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_energy;

		public static final int IDS_plugin_wifimode_choose_alert_guide = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_choose_alert_guide;

		public static final int IDS_plugin_wifimode_stand_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_stand_title;

		public static final int IDS_plugin_wifimode_close_changemode_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_close_changemode_tip;

		public static final int IDS_plugin_wifimode_changemode_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_changemode_close;

		public static final int IDS_plugin_wifimode_select_high_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_select_high_mode;

		public static final int IDS_plugin_wifimode_select_passwall_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_select_passwall_mode;

		public static final int IDS_plugin_wifimode_select_passwall_mode_oversea = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_select_passwall_mode_oversea;

		public static final int IDS_plugin_wifimode_select_passwall_mode1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_select_passwall_mode1;

		public static final int IDS_plugin_wifimode_close_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_close_wifi;

		public static final int IDS_plugin_wifimode_close_wifi_suc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_close_wifi_suc;

		public static final int IDS_plugin_wifimode_close_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_close_subtitle;

		public static final int IDS_plugin_wifimode_chuanqiang_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_chuanqiang_title;

		//wifi user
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

		public static final int IDS_plugin_wifiuser_device_type_10 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_10;

		public static final int IDS_plugin_wifiuser_device_type_11 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_11;

		public static final int IDS_plugin_wifiuser_device_type_12 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_12;

		public static final int IDS_plugin_wifiuser_device_detail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_detail;

		public static final int IDS_plugin_wifiuser_delete_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_delete_device;

		public static final int IDS_plugin_wifiuser_allow_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_allow_connect;

		public static final int IDS_plugin_wifiuser_block = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block;

		public static final int IDS_plugin_wifiuser_block_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_message;

		public static final int IDS_plugin_wifiuser_block_full = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_full;

		public static final int IDS_plugin_wifiuser_add_white_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_add_white_message;

		public static final int IDS_plugin_wifiuser_access_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_access_type;

		public static final int IDS_plugin_wifiuser_block_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_failed;

		public static final int IDS_plugin_wifiuser_add_white_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_add_white_fail;

		public static final int IDS_plugin_wifiuse_block_device_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuse_block_device_title;

		public static final int IDS_plugin_wifiuser_add_white_message_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_add_white_message_mbb;

		public static final int IDS_plugin_wifiuser_block_message_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_message_mbb;

        public static final int IDS_plugin_wifiuser_signal_weak = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_title;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_tip1_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_tip1_new;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_tip2;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_tip3_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_tip3_new;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_content2_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_content2_new;

        public static final int IDS_plugin_ws851_reset_first = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_ws851_reset_first;

        public static final int IDS_plugin_ws851_reset_second = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_ws851_reset_second;

        public static final int IDS_router_siso_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_router_siso_tips;

        public static final int IDS_security_agreement = com.huawei.smarthome.hilinkapi.R.string.IDS_security_agreement;

        public static final int IDS_security_agreement_title = com.huawei.smarthome.hilinkapi.R.string.IDS_security_agreement_title;

        public static final int IDS_security_agreement_content = com.huawei.smarthome.hilinkapi.R.string.IDS_security_agreement_content;

        public static final int IDS_security_agreement_useer = com.huawei.smarthome.hilinkapi.R.string.IDS_security_agreement_useer;

        public static final int IDS_security_policy_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_security_policy_msg;

        public static final int account_cancel = com.huawei.smarthome.hilinkapi.R.string.account_cancel;

        public static final int IDS_plugin_wifiuser_modify_device_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_modify_device_name;

        public static final int IDS_topology_look_router_detail = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_look_router_detail;

        public static final int IDS_topology_network = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_network;

        public static final int IDS_topology_network_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_network_mode;

        public static final int IDS_topology_total_online_device = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_total_online_device;

        public static final int IDS_topology_total_topology_router = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_total_topology_router;

        public static final int IDS_setting_password_fx_title = com.huawei.smarthome.hilinkapi.R.string.IDS_setting_password_fx_title;

        public static final int already_in_whitelist_tip = com.huawei.smarthome.hilinkapi.R.string.already_in_whitelist_tip;

        public static final int IDS_vlan_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_setting;

        public static final int IDS_vlan = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan;

        public static final int IDS_vlan_id = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_id;

        public static final int IDS_vlan_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_mode;

        public static final int IDS_vlan_1p = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_1p;

        public static final int IDS_vlan1p_error_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan1p_error_tip;

        public static final int IDS_vlanid_error_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_vlanid_error_tip;

        public static final int IDS_vlan_describtion = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_describtion;

        public static final int access_network_success = com.huawei.smarthome.hilinkapi.R.string.access_network_success;

        public static final int access_network_ignore = com.huawei.smarthome.hilinkapi.R.string.access_network_ignore;

        public static final int IDS_smart_network_optimize_wall_socket = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_wall_socket;

        public static final int IDS_smart_network_optimize_router_plc_access = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_plc_access;

        public static final int IDS_smart_network_optimize_router_wireless_access = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_wireless_access;

        public static final int IDS_smart_network_optimize_router_hybrid = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_hybrid;

        public static final int IDS_smart_network_optimize_router_not_flash_light = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_not_flash_light;

        public static final int IDS_smart_network_optimize_router_known = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_known;

        public static final int IDS_smart_network_optimize_router_mac = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_mac;

        public static final int IDS_smart_network_optimize_router_guide_complete = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_guide_complete;

        public static final int IDS_smart_network_optimize_router_electric_access = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_electric_access;

        public static final int IDS_smart_network_optimize_router_mac_finding = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_mac_finding;

        public static final int IDS_smart_network_optimize_guide_not_access = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access;

        public static final int IDS_smart_network_optimize_guide_not_access_finish = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_finish;

        public static final int IDS_smart_network_optimize_guide_not_access_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_restart;

        public static final int IDS_smart_network_optimize_guide_not_access_restart_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_restart_tips;

        public static final int IDS_smart_network_optimize_guide_not_access_power = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_power;

        public static final int IDS_smart_network_optimize_guide_not_access_wall_socket = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_wall_socket;

        public static final int IDS_smart_network_optimize_guide_not_access_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_failed;

        public static final int IDS_smart_network_optimize_guide_not_access_success = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_success;

        public static final int IDS_smart_network_optimize_guide_not_access_waited = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_waited;

        public static final int IDS_smart_network_optimize_deleted_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_deleted_failed;

        public static final int IDS_smart_network_optimize_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_restart;

        public static final int IDS_smart_network_optimize_adjust_position = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_adjust_position;

        public static final int IDS_smart_network_optimize_guide_first_step = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_first_step;

        public static final int IDS_smart_network_optimize_guide_second_step_new = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_second_step_new;

        public static final int IDS_smart_network_optimize_avoid_electrical = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_avoid_electrical;

        public static final int IDS_smart_network_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize;

        public static final int IDS_wx_app_id = com.huawei.smarthome.hilinkapi.R.string.IDS_wx_app_id;

        public static final int IDS_plugin_wps_user_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_user_access;

        public static final int IDS_plugin_wps_no_user_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_no_user_access;

        public static final int IDS_plugin_wps_start_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_start_fail;

        public static final int IDS_plugin_wps_not_enable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_not_enable;

        public static final int IDS_plugin_wps_not_enable_wifi_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_not_enable_wifi_open;

        public static final int IDS_plugin_wifiuser_devicename_setting_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_devicename_setting_fail;

        public static final int IDS_plugin_wifiuser_devicename_setting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_devicename_setting_tip;

        public static final int IDS_plugin_wifiuser_input_device_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_input_device_name;

        public static final int IDS_plugin_wifiuser_mac_address = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_mac_address;

        public static final int IDS_plugin_wifiuser_modify_remarks = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_modify_remarks;

        public static final int IDS_plugin_wifiuser_join_ssid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_join_ssid;

        public static final int IDS_plugin_wifiuser_device_type_4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_4;

        public static final int IDS_plugin_wifiuser_device_type_5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_5;

        public static final int IDS_plugin_wifiuser_device_type_7 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_7;

        public static final int IDS_plugin_wifiuser_device_type_8 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_8;

        public static final int IDS_plugin_wifiuser_device_type_9 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_9;

        public static final int IDS_plugin_wifiuser_remove_white_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_remove_white_fail;

        public static final int IDS_plugin_wifiuser_white_full = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_white_full;

        public static final int IDS_plugin_wifiuser_remove_white_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_remove_white_message;

        public static final int IDS_plugin_wifiuser_unblock_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_unblock_failed;

        public static final int IDS_plugin_wifiuser_unblock_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_unblock_message;

        public static final int IDS_plugin_wifiuser_signal_weak_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_tip2;

        public static final int IDS_plugin_wifiuser_signal_weak_ignore = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_ignore;

        public static final int IDS_time_zone_dst_setting_dst_start_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst_start_time;

        public static final int IDS_time_zone_dst_setting_dst_end_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst_end_time;

        public static final int IDS_time_zone_dst_setting_dst_offset_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst_offset_time;

        public static final int IDS_time_zone_dst_offset_hours = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_offset_hours;

        public static final int IDS_time_zone_dst_offset_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_offset_minutes;

        public static final int IDS_time_zone_dst_setting_time_zone_filter = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_filter;

        public static final int IDS_time_zone_dst_setting_time_zone_saving_success = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_saving_success;

        public static final int IDS_time_zone_dst_setting_time_zone_saving_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_saving_failed;

        public static final int IDS_time_zone_dst_setting_date_zone = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_date_zone;

        public static final int IDS_time_zone_dst_setting_date_and_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_date_and_time;

        public static final int IDS_time_zone_dst_setting_time_zone_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_empty;

        public static final int IDS_time_zone_dst_setting_sntp_not_synchronized = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_sntp_not_synchronized;

        public static final int IDS_time_zone_dst_setting_system_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_system_time;

        public static final int IDS_time_zone_dst_setting_sntp_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_sntp_time;

        public static final int IDS_time_zone_dst_setting_time_zone = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone;

        public static final int IDS_time_zone_dst_setting_dst = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst;

        public static final int IDS_time_zone_dst_setting_current_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_current_time;

        public static final int IDS_wifi_setting_wifi6_title = com.huawei.smarthome.hilinkapi.R.string.IDS_wifi_setting_wifi6_title;

        public static final int IDS_wifi_setting_wifi6_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_wifi_setting_wifi6_desc;

        public static final int add_device_connection_dialog_text_tip_7 = com.huawei.smarthome.hilinkapi.R.string.add_device_connection_dialog_text_tip_7;

        public static final int add_device_hand_device_statu_off_1 = com.huawei.smarthome.hilinkapi.R.string.add_device_hand_device_statu_off_1;

        public static final int add_device_choice_add_button_text = com.huawei.smarthome.hilinkapi.R.string.add_device_choice_add_button_text;

        public static final int add_device_scan_no_find_btn_text = com.huawei.smarthome.hilinkapi.R.string.add_device_scan_no_find_btn_text;

        public static final int add_device_location_setting = com.huawei.smarthome.hilinkapi.R.string.add_device_location_setting;

        public static final int add_device_location_config_dialog_msg = com.huawei.smarthome.hilinkapi.R.string.add_device_location_config_dialog_msg;

        public static final int add_router_plc_adapter_mode_subtitle = com.huawei.smarthome.hilinkapi.R.string.add_router_plc_adapter_mode_subtitle;

        public static final int add_router_plc_des_first = com.huawei.smarthome.hilinkapi.R.string.add_router_plc_des_first;

        public static final int add_router_plc_des_second = com.huawei.smarthome.hilinkapi.R.string.add_router_plc_des_second;

        public static final int add_router_plc_des_three = com.huawei.smarthome.hilinkapi.R.string.add_router_plc_des_three;

        public static final int add_router_plc_adapter_activity_des = com.huawei.smarthome.hilinkapi.R.string.add_router_plc_adapter_activity_des;

        public static final int add_router_guide_first_content_two_step = com.huawei.smarthome.hilinkapi.R.string.add_router_guide_first_content_two_step;

        public static final int add_router_guide_sencond_content = com.huawei.smarthome.hilinkapi.R.string.add_router_guide_sencond_content;

        public static final int IDS_router_plugin_backup_more_setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_router_plugin_backup_more_setting_title;

        public static final int IDS_router_plugin_backup_more_setting_next = com.huawei.smarthome.hilinkapi.R.string.IDS_router_plugin_backup_more_setting_next;

        public static final int add_router_plc_adapter_mode = com.huawei.smarthome.hilinkapi.R.string.add_router_plc_adapter_mode;

        public static final int add_router_plc_adapter_activity = com.huawei.smarthome.hilinkapi.R.string.add_router_plc_adapter_activity;

        public static final int IDS_plugin_wifiuser_no_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_no_limit;

        public static final int allow_device_access = com.huawei.smarthome.hilinkapi.R.string.allow_device_access;

        public static final int add_game_text = com.huawei.smarthome.hilinkapi.R.string.add_game_text;

        public static final int accelerate_phone_title = com.huawei.smarthome.hilinkapi.R.string.accelerate_phone_title;

        public static final int accelerate_computer_title = com.huawei.smarthome.hilinkapi.R.string.accelerate_computer_title;

        public static final int add_device_expand_router_reminder_two = com.huawei.smarthome.hilinkapi.R.string.add_device_expand_router_reminder_two;

        public static final int add_device_expand_router_reminder_msg = com.huawei.smarthome.hilinkapi.R.string.add_device_expand_router_reminder_msg;

        public static final int add_device_expand_router_reminder_one = com.huawei.smarthome.hilinkapi.R.string.add_device_expand_router_reminder_one;

        public static final int add_second_router_activity_tip_one = com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_tip_one;

        public static final int add_second_router_activity_tip_two = com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_tip_two;

        public static final int add_second_router_activity_main_tip = com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_main_tip;

        public static final int add_second_router_activity_tip_three = com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_tip_three;

        public static final int add_second_router_activity_tip_four = com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_tip_four;

        public static final int add_router_guide_first = com.huawei.smarthome.hilinkapi.R.string.add_router_guide_first;

        public static final int add_router_guide_second = com.huawei.smarthome.hilinkapi.R.string.add_router_guide_second;

        public static final int add_second_router_first_tip = com.huawei.smarthome.hilinkapi.R.string.add_second_router_first_tip;

        public static final int add_second_router_second_tip = com.huawei.smarthome.hilinkapi.R.string.add_second_router_second_tip;

        public static final int add_router_outh_login_password_err_twice = com.huawei.smarthome.hilinkapi.R.string.add_router_outh_login_password_err_twice;

        public static final int all_device_add_to_safe = com.huawei.smarthome.hilinkapi.R.string.all_device_add_to_safe;

        public static final int add_second_router_activity_tip_warning = com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_tip_warning;

        public static final int allow_connect_device = com.huawei.smarthome.hilinkapi.R.string.allow_connect_device;

        public static final int String_plugin_installed_null = com.huawei.smarthome.hilinkapi.R.string.String_plugin_installed_null;

        public static final int add_device_title = com.huawei.smarthome.hilinkapi.R.string.add_device_title;

        public static final int add_device_wifi_config = com.huawei.smarthome.hilinkapi.R.string.add_device_wifi_config;

        public static final int Smarthome_Overseas_Skytone_OneKeyDiagnose_GoForward = com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_Skytone_OneKeyDiagnose_GoForward;

        public static final int Smarthome_Overseas_Skytone_OneKeyDiagnose_Network_Not_Open = com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_Skytone_OneKeyDiagnose_Network_Not_Open;

        public static final int already_closed = com.huawei.smarthome.hilinkapi.R.string.already_closed;

        public static final int IDS_plugin_wifiuser_remove_white_message_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_remove_white_message_mbb;

        public static final int IDS_plugin_wifiuser_unblock_message_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_unblock_message_mbb;

        public static final int Smarthome_Overseas_Skytone_network_subtitle = com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_Skytone_network_subtitle;

        public static final int Smarthome_Overseas_mbb_firstguide_skip_tip = com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_mbb_firstguide_skip_tip;
    }

    public static final class id
    {
        public static final int cancel_btn = com.huawei.smarthome.hilinkapi.R.id.cancel_btn;

        public static final int cancel_button = com.huawei.smarthome.hilinkapi.R.id.cancel_button;

        public static final int cancel_imageview = com.huawei.smarthome.hilinkapi.R.id.cancel_imageview;

        public static final int checkbox_detail_view = com.huawei.smarthome.hilinkapi.R.id.checkbox_detail_view;

        public static final int clear_data_layout = com.huawei.smarthome.hilinkapi.R.id.clear_data_layout;

        public static final int common_title_back = com.huawei.smarthome.hilinkapi.R.id.common_title_back;

        public static final int common_title_text = com.huawei.smarthome.hilinkapi.R.id.common_title_text;

        public static final int common_ui_name_cancle_btn = com.huawei.smarthome.hilinkapi.R.id.common_ui_name_cancle_btn;

        public static final int common_ui_name_edittext = com.huawei.smarthome.hilinkapi.R.id.common_ui_name_edittext;

        public static final int common_ui_name_edittext_input_bar = com.huawei.smarthome.hilinkapi.R.id.common_ui_name_edittext_input_bar;

        public static final int common_ui_name_ok_btn = com.huawei.smarthome.hilinkapi.R.id.common_ui_name_ok_btn;

        public static final int common_ui_name_title = com.huawei.smarthome.hilinkapi.R.id.common_ui_name_title;

        public static final int common_ui_name_warning_text = com.huawei.smarthome.hilinkapi.R.id.common_ui_name_warning_text;

        public static final int common_ui_name_warning_view = com.huawei.smarthome.hilinkapi.R.id.common_ui_name_warning_view;

        public static final int common_ui_new_title_back = com.huawei.smarthome.hilinkapi.R.id.common_ui_new_title_back;

        public static final int common_ui_new_title_func = com.huawei.smarthome.hilinkapi.R.id.common_ui_new_title_func;

        public static final int common_ui_new_title_name = com.huawei.smarthome.hilinkapi.R.id.common_ui_new_title_name;

        public static final int common_user_confirm_dialog_btn_cancle = com.huawei.smarthome.hilinkapi.R.id.common_user_confirm_dialog_btn_cancle;

        public static final int common_user_confirm_dialog_btn_comfirm = com.huawei.smarthome.hilinkapi.R.id.common_user_confirm_dialog_btn_comfirm;

        public static final int common_user_confirm_dialog_comment = com.huawei.smarthome.hilinkapi.R.id.common_user_confirm_dialog_comment;

        public static final int common_user_confirm_dialog_title = com.huawei.smarthome.hilinkapi.R.id.common_user_confirm_dialog_title;

        public static final int communication_mode_layout = com.huawei.smarthome.hilinkapi.R.id.communication_mode_layout;

        public static final int confirm_suit_router_disconnect_btn = com.huawei.smarthome.hilinkapi.R.id.confirm_suit_router_disconnect_btn;

        public static final int connect_setting_layout = com.huawei.smarthome.hilinkapi.R.id.connect_setting_layout;

        public static final int content = com.huawei.smarthome.hilinkapi.R.id.content;

        public static final int contentPanel = com.huawei.smarthome.hilinkapi.R.id.contentPanel;

        public static final int content_layout = com.huawei.smarthome.hilinkapi.R.id.content_layout;

        public static final int content_textview = com.huawei.smarthome.hilinkapi.R.id.content_textview;

        public static final int custom = com.huawei.smarthome.hilinkapi.R.id.custom;

        public static final int customPanel = com.huawei.smarthome.hilinkapi.R.id.customPanel;

        public static final int custom_title = com.huawei.smarthome.hilinkapi.R.id.custom_title;

        public static final int custom_title_guest_wifi_setting = com.huawei.smarthome.hilinkapi.R.id.custom_title_guest_wifi_setting;

        public static final int custom_title_share_image = com.huawei.smarthome.hilinkapi.R.id.custom_title_share_image;

        public static final int data_roaming_layout = com.huawei.smarthome.hilinkapi.R.id.data_roaming_layout;

        public static final int data_roaming_slip_btn = com.huawei.smarthome.hilinkapi.R.id.data_roaming_slip_btn;

        public static final int data_skytone_switch_layout = com.huawei.smarthome.hilinkapi.R.id.data_skytone_switch_layout;

        public static final int delete = com.huawei.smarthome.hilinkapi.R.id.delete;

        public static final int device_power_off_settings_layout = com.huawei.smarthome.hilinkapi.R.id.device_power_off_settings_layout;

        public static final int device_restore_layout = com.huawei.smarthome.hilinkapi.R.id.device_restore_layout;

        public static final int device_restore_setting_layout = com.huawei.smarthome.hilinkapi.R.id.device_restore_setting_layout;

        public static final int dialog_agreemessage = com.huawei.smarthome.hilinkapi.R.id.dialog_agreemessage;

        public static final int dialog_checkbox = com.huawei.smarthome.hilinkapi.R.id.dialog_checkbox;

        public static final int dialog_checkbox_layout = com.huawei.smarthome.hilinkapi.R.id.dialog_checkbox_layout;

        public static final int dialog_content = com.huawei.smarthome.hilinkapi.R.id.dialog_content;

        public static final int dialog_content_tv = com.huawei.smarthome.hilinkapi.R.id.dialog_content_tv;

        public static final int dialog_device_title = com.huawei.smarthome.hilinkapi.R.id.dialog_device_title;

        public static final int dialog_gap_view = com.huawei.smarthome.hilinkapi.R.id.dialog_gap_view;

        public static final int dialog_list_view = com.huawei.smarthome.hilinkapi.R.id.dialog_list_view;

        public static final int dialog_message = com.huawei.smarthome.hilinkapi.R.id.dialog_message;

        public static final int dialog_message_dual_auth = com.huawei.smarthome.hilinkapi.R.id.dialog_message_dual_auth;

        public static final int dialog_message_key_guard = com.huawei.smarthome.hilinkapi.R.id.dialog_message_key_guard;

        public static final int dialog_message_root = com.huawei.smarthome.hilinkapi.R.id.dialog_message_root;

        public static final int dialog_title = com.huawei.smarthome.hilinkapi.R.id.dialog_title;

        public static final int divider = com.huawei.smarthome.hilinkapi.R.id.divider;

        public static final int divider_line_view = com.huawei.smarthome.hilinkapi.R.id.divider_line_view;

        public static final int divider_wps = com.huawei.smarthome.hilinkapi.R.id.divider_wps;

        public static final int download_info_progress = com.huawei.smarthome.hilinkapi.R.id.download_info_progress;

        public static final int empty_pb = com.huawei.smarthome.hilinkapi.R.id.empty_pb;

        public static final int empty_wait = com.huawei.smarthome.hilinkapi.R.id.empty_wait;

        public static final int enable_service_text = com.huawei.smarthome.hilinkapi.R.id.enable_service_text;

        public static final int error_layout = com.huawei.smarthome.hilinkapi.R.id.error_layout;

        public static final int fl_inner = com.huawei.smarthome.hilinkapi.R.id.fl_inner;

        public static final int float_hint_root_layout = com.huawei.smarthome.hilinkapi.R.id.float_hint_root_layout;

        public static final int fullscreen = com.huawei.smarthome.hilinkapi.R.id.fullscreen;

        public static final int green_channel_dialog_message = com.huawei.smarthome.hilinkapi.R.id.green_channel_dialog_message;

        public static final int green_channel_dialog_message_hint = com.huawei.smarthome.hilinkapi.R.id.green_channel_dialog_message_hint;

        public static final int green_channel_negative_btn = com.huawei.smarthome.hilinkapi.R.id.green_channel_negative_btn;

        public static final int green_channel_positive_btn = com.huawei.smarthome.hilinkapi.R.id.green_channel_positive_btn;

        public static final int hint_image = com.huawei.smarthome.hilinkapi.R.id.hint_image;

        public static final int hint_text = com.huawei.smarthome.hilinkapi.R.id.hint_text;

        public static final int hms_message_text = com.huawei.smarthome.hilinkapi.R.id.hms_message_text;

        public static final int hms_progress_bar = com.huawei.smarthome.hilinkapi.R.id.hms_progress_bar;

        public static final int hms_progress_text = com.huawei.smarthome.hilinkapi.R.id.hms_progress_text;

        public static final int holder = com.huawei.smarthome.hilinkapi.R.id.holder;

        public static final int home_confirm_cancel = com.huawei.smarthome.hilinkapi.R.id.home_confirm_cancel;

        public static final int home_confirm_message = com.huawei.smarthome.hilinkapi.R.id.home_confirm_message;

        public static final int home_confirm_ok = com.huawei.smarthome.hilinkapi.R.id.home_confirm_ok;

        public static final int hw_otherdevice_experience = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_experience;

        public static final int hw_otherdevice_title_back = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_back;

        public static final int hw_otherdevice_title_expericence_name = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_expericence_name;

        public static final int hw_otherdevice_title_name = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_name;

        public static final int hw_otherdevice_title_setting = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_setting;

        public static final int hw_otherdevice_title_tip = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_tip;

        public static final int hwid_button_theme_full_title = com.huawei.smarthome.hilinkapi.R.id.hwid_button_theme_full_title;

        public static final int hwid_button_theme_no_title = com.huawei.smarthome.hilinkapi.R.id.hwid_button_theme_no_title;

        public static final int hwid_color_policy_black = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_black;

        public static final int hwid_color_policy_blue = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_blue;

        public static final int hwid_color_policy_gray = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_gray;

        public static final int hwid_color_policy_red = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_red;

        public static final int hwid_color_policy_white = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_white;

        public static final int hwid_color_policy_white_with_border = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_white_with_border;

        public static final int hwid_corner_radius_large = com.huawei.smarthome.hilinkapi.R.id.hwid_corner_radius_large;

        public static final int hwid_corner_radius_medium = com.huawei.smarthome.hilinkapi.R.id.hwid_corner_radius_medium;

        public static final int hwid_corner_radius_small = com.huawei.smarthome.hilinkapi.R.id.hwid_corner_radius_small;

        public static final int icon = com.huawei.smarthome.hilinkapi.R.id.icon;

        public static final int icon_ray_ray = com.huawei.smarthome.hilinkapi.R.id.icon_ray_ray;

        public static final int image = com.huawei.smarthome.hilinkapi.R.id.image;

        public static final int image_account = com.huawei.smarthome.hilinkapi.R.id.image_account;

        public static final int image_arrow = com.huawei.smarthome.hilinkapi.R.id.image_arrow;

        public static final int image_arrow_clean = com.huawei.smarthome.hilinkapi.R.id.image_arrow_clean;

        public static final int image_behavior = com.huawei.smarthome.hilinkapi.R.id.image_behavior;

        public static final int image_clear = com.huawei.smarthome.hilinkapi.R.id.image_clear;

        public static final int image_communication = com.huawei.smarthome.hilinkapi.R.id.image_communication;

        public static final int image_lock_arrow = com.huawei.smarthome.hilinkapi.R.id.image_lock_arrow;

        public static final int image_mac_filter = com.huawei.smarthome.hilinkapi.R.id.image_mac_filter;

        public static final int image_mobile = com.huawei.smarthome.hilinkapi.R.id.image_mobile;

        public static final int image_network_arrow = com.huawei.smarthome.hilinkapi.R.id.image_network_arrow;

        public static final int image_operators = com.huawei.smarthome.hilinkapi.R.id.image_operators;

        public static final int image_pin = com.huawei.smarthome.hilinkapi.R.id.image_pin;

        public static final int image_restore = com.huawei.smarthome.hilinkapi.R.id.image_restore;

        public static final int image_roaming = com.huawei.smarthome.hilinkapi.R.id.image_roaming;

        public static final int image_simlock = com.huawei.smarthome.hilinkapi.R.id.image_simlock;

        public static final int image_skytone = com.huawei.smarthome.hilinkapi.R.id.image_skytone;

        public static final int image_ussd = com.huawei.smarthome.hilinkapi.R.id.image_ussd;

        public static final int img_mac_filter = com.huawei.smarthome.hilinkapi.R.id.img_mac_filter;

        public static final int iv_icon_right = com.huawei.smarthome.hilinkapi.R.id.iv_icon_right;

        public static final int iv_more_point = com.huawei.smarthome.hilinkapi.R.id.iv_more_point;

        public static final int iv_router = com.huawei.smarthome.hilinkapi.R.id.iv_router;

        public static final int iv_router_master = com.huawei.smarthome.hilinkapi.R.id.iv_router_master;

        public static final int iv_router_restart = com.huawei.smarthome.hilinkapi.R.id.iv_router_restart;

        public static final int iv_router_type = com.huawei.smarthome.hilinkapi.R.id.iv_router_type;

        public static final int iv_share_copy_url = com.huawei.smarthome.hilinkapi.R.id.iv_share_copy_url;

        public static final int iv_share_moments = com.huawei.smarthome.hilinkapi.R.id.iv_share_moments;

        public static final int iv_share_weixin = com.huawei.smarthome.hilinkapi.R.id.iv_share_weixin;

        public static final int left = com.huawei.smarthome.hilinkapi.R.id.left;

        public static final int line = com.huawei.smarthome.hilinkapi.R.id.line;

        public static final int line_below_clear_layout = com.huawei.smarthome.hilinkapi.R.id.line_below_clear_layout;

        public static final int line_below_communication_mode = com.huawei.smarthome.hilinkapi.R.id.line_below_communication_mode;

        public static final int line_below_network_operators = com.huawei.smarthome.hilinkapi.R.id.line_below_network_operators;

        public static final int line_below_pin = com.huawei.smarthome.hilinkapi.R.id.line_below_pin;

        public static final int line_below_roaming_layout = com.huawei.smarthome.hilinkapi.R.id.line_below_roaming_layout;

        public static final int line_below_turnoff_wifi = com.huawei.smarthome.hilinkapi.R.id.line_below_turnoff_wifi;

        public static final int line_below_ussd = com.huawei.smarthome.hilinkapi.R.id.line_below_ussd;

        public static final int line_divide = com.huawei.smarthome.hilinkapi.R.id.line_divide;

        public static final int ll_router_info_tips = com.huawei.smarthome.hilinkapi.R.id.ll_router_info_tips;

        public static final int mac_filter_layout = com.huawei.smarthome.hilinkapi.R.id.mac_filter_layout;

        public static final int mac_filter_setting_layout = com.huawei.smarthome.hilinkapi.R.id.mac_filter_setting_layout;

        public static final int mac_filter_tx = com.huawei.smarthome.hilinkapi.R.id.mac_filter_tx;

        public static final int margin = com.huawei.smarthome.hilinkapi.R.id.margin;

        public static final int master_wan_ll = com.huawei.smarthome.hilinkapi.R.id.master_wan_ll;

        public static final int master_wan_name_tv = com.huawei.smarthome.hilinkapi.R.id.master_wan_name_tv;

        public static final int message = com.huawei.smarthome.hilinkapi.R.id.message;

        public static final int mobile_data_layout = com.huawei.smarthome.hilinkapi.R.id.mobile_data_layout;

        public static final int mobile_data_slip_btn = com.huawei.smarthome.hilinkapi.R.id.mobile_data_slip_btn;

        public static final int modify_device_room_name = com.huawei.smarthome.hilinkapi.R.id.modify_device_room_name;

        public static final int name_layout = com.huawei.smarthome.hilinkapi.R.id.name_layout;

        public static final int name_textview = com.huawei.smarthome.hilinkapi.R.id.name_textview;

        public static final int negative_btn = com.huawei.smarthome.hilinkapi.R.id.negative_btn;

        public static final int net_lan_setting = com.huawei.smarthome.hilinkapi.R.id.net_lan_setting;

        public static final int net_lan_setting_layout = com.huawei.smarthome.hilinkapi.R.id.net_lan_setting_layout;

        public static final int net_lan_setting_txt = com.huawei.smarthome.hilinkapi.R.id.net_lan_setting_txt;

        public static final int network_operators_layout = com.huawei.smarthome.hilinkapi.R.id.network_operators_layout;

        public static final int no_icon_line = com.huawei.smarthome.hilinkapi.R.id.no_icon_line;

        public static final int none = com.huawei.smarthome.hilinkapi.R.id.none;

        public static final int ok_btn = com.huawei.smarthome.hilinkapi.R.id.ok_btn;

        public static final int pin_red = com.huawei.smarthome.hilinkapi.R.id.pin_red;

        public static final int pin_setting_layout = com.huawei.smarthome.hilinkapi.R.id.pin_setting_layout;

        public static final int popup_window_iot_layout = com.huawei.smarthome.hilinkapi.R.id.popup_window_iot_layout;

        public static final int positive_btn = com.huawei.smarthome.hilinkapi.R.id.positive_btn;

        public static final int power_off_setting_layout = com.huawei.smarthome.hilinkapi.R.id.power_off_setting_layout;

        public static final int progress = com.huawei.smarthome.hilinkapi.R.id.progress;

        public static final int progress_customProgressView = com.huawei.smarthome.hilinkapi.R.id.progress_customProgressView;

        public static final int progress_dialog_text = com.huawei.smarthome.hilinkapi.R.id.progress_dialog_text;

        public static final int progress_imageView = com.huawei.smarthome.hilinkapi.R.id.progress_imageView;

        public static final int progress_message = com.huawei.smarthome.hilinkapi.R.id.progress_message;

        public static final int progress_textView = com.huawei.smarthome.hilinkapi.R.id.progress_textView;

        public static final int progress_time_down = com.huawei.smarthome.hilinkapi.R.id.progress_time_down;

        public static final int pull_to_refresh_image = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_image;

        public static final int pull_to_refresh_progress = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_progress;

        public static final int pull_to_refresh_sub_text = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_sub_text;

        public static final int pull_to_refresh_text = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_text;

        public static final int rb_selected_location = com.huawei.smarthome.hilinkapi.R.id.rb_selected_location;

        public static final int red_paint = com.huawei.smarthome.hilinkapi.R.id.red_paint;

        public static final int restore_tip = com.huawei.smarthome.hilinkapi.R.id.restore_tip;

        public static final int right = com.huawei.smarthome.hilinkapi.R.id.right;

        public static final int router_app_item = com.huawei.smarthome.hilinkapi.R.id.router_app_item;

        public static final int router_item_status_message = com.huawei.smarthome.hilinkapi.R.id.router_item_status_message;

        public static final int router_status_bg = com.huawei.smarthome.hilinkapi.R.id.router_status_bg;

        public static final int router_status_bg_master = com.huawei.smarthome.hilinkapi.R.id.router_status_bg_master;

        public static final int router_userbehavior_layout = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_layout;

        public static final int router_userbehavior_status = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_status;

        public static final int router_userbehavior_txt = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_txt;

        public static final int scan_image = com.huawei.smarthome.hilinkapi.R.id.scan_image;

        public static final int scrollView = com.huawei.smarthome.hilinkapi.R.id.scrollView;

        public static final int scroll_layout = com.huawei.smarthome.hilinkapi.R.id.scroll_layout;

        public static final int search_desc = com.huawei.smarthome.hilinkapi.R.id.search_desc;

        public static final int search_icon = com.huawei.smarthome.hilinkapi.R.id.search_icon;

        public static final int search_line = com.huawei.smarthome.hilinkapi.R.id.search_line;

        public static final int search_red_point = com.huawei.smarthome.hilinkapi.R.id.search_red_point;

        public static final int search_root_layout = com.huawei.smarthome.hilinkapi.R.id.search_root_layout;

        public static final int search_title = com.huawei.smarthome.hilinkapi.R.id.search_title;

        public static final int seek_bar_relative_layout_seek_bar = com.huawei.smarthome.hilinkapi.R.id.seek_bar_relative_layout_seek_bar;

        public static final int seek_bar_text_view = com.huawei.smarthome.hilinkapi.R.id.seek_bar_text_view;

        public static final int setp2_hint = com.huawei.smarthome.hilinkapi.R.id.setp2_hint;

        public static final int sim_card_setting_layout = com.huawei.smarthome.hilinkapi.R.id.sim_card_setting_layout;

        public static final int sim_lock_red = com.huawei.smarthome.hilinkapi.R.id.sim_lock_red;

        public static final int simlock_setting_layout = com.huawei.smarthome.hilinkapi.R.id.simlock_setting_layout;

        public static final int size_layout = com.huawei.smarthome.hilinkapi.R.id.size_layout;

        public static final int skytone_slip_btn = com.huawei.smarthome.hilinkapi.R.id.skytone_slip_btn;

        public static final int slideView_bottom_line = com.huawei.smarthome.hilinkapi.R.id.slideView_bottom_line;

        public static final int start_hour = com.huawei.smarthome.hilinkapi.R.id.start_hour;

        public static final int start_minutes = com.huawei.smarthome.hilinkapi.R.id.start_minutes;

        public static final int third_app_dl_progress_text = com.huawei.smarthome.hilinkapi.R.id.third_app_dl_progress_text;

        public static final int third_app_dl_progressbar = com.huawei.smarthome.hilinkapi.R.id.third_app_dl_progressbar;

        public static final int third_app_warn_text = com.huawei.smarthome.hilinkapi.R.id.third_app_warn_text;

        public static final int threshold_max = com.huawei.smarthome.hilinkapi.R.id.threshold_max;

        public static final int time = com.huawei.smarthome.hilinkapi.R.id.time;

        public static final int time_pick_title = com.huawei.smarthome.hilinkapi.R.id.time_pick_title;

        public static final int tip_iv = com.huawei.smarthome.hilinkapi.R.id.tip_iv;

        public static final int tip_view = com.huawei.smarthome.hilinkapi.R.id.tip_view;

        public static final int title = com.huawei.smarthome.hilinkapi.R.id.title;

        public static final int title_divider = com.huawei.smarthome.hilinkapi.R.id.title_divider;

        public static final int title_layout = com.huawei.smarthome.hilinkapi.R.id.title_layout;

        public static final int title_template = com.huawei.smarthome.hilinkapi.R.id.title_template;

        public static final int title_tv = com.huawei.smarthome.hilinkapi.R.id.title_tv;

        public static final int toast_message = com.huawei.smarthome.hilinkapi.R.id.toast_message;

        public static final int topPanel = com.huawei.smarthome.hilinkapi.R.id.topPanel;

        public static final int turn_off_wifi = com.huawei.smarthome.hilinkapi.R.id.turn_off_wifi;

        public static final int turn_off_wifi_tx = com.huawei.smarthome.hilinkapi.R.id.turn_off_wifi_tx;

        public static final int tv_admin_password = com.huawei.smarthome.hilinkapi.R.id.tv_admin_password;

        public static final int tv_clear_data = com.huawei.smarthome.hilinkapi.R.id.tv_clear_data;

        public static final int tv_communication_mode = com.huawei.smarthome.hilinkapi.R.id.tv_communication_mode;

        public static final int tv_data_roaming = com.huawei.smarthome.hilinkapi.R.id.tv_data_roaming;

        public static final int tv_device_power_off_settings = com.huawei.smarthome.hilinkapi.R.id.tv_device_power_off_settings;

        public static final int tv_mobile_data = com.huawei.smarthome.hilinkapi.R.id.tv_mobile_data;

        public static final int tv_net_network_operators = com.huawei.smarthome.hilinkapi.R.id.tv_net_network_operators;

        public static final int tv_net_network_plmnName = com.huawei.smarthome.hilinkapi.R.id.tv_net_network_plmnName;

        public static final int tv_pin = com.huawei.smarthome.hilinkapi.R.id.tv_pin;

        public static final int tv_router = com.huawei.smarthome.hilinkapi.R.id.tv_router;

        public static final int tv_router_name = com.huawei.smarthome.hilinkapi.R.id.tv_router_name;

        public static final int tv_router_name_master = com.huawei.smarthome.hilinkapi.R.id.tv_router_name_master;

        public static final int tv_simlock = com.huawei.smarthome.hilinkapi.R.id.tv_simlock;

        public static final int tv_simlock_status = com.huawei.smarthome.hilinkapi.R.id.tv_simlock_status;

        public static final int tv_skytone = com.huawei.smarthome.hilinkapi.R.id.tv_skytone;

        public static final int tv_traffic_last_clear = com.huawei.smarthome.hilinkapi.R.id.tv_traffic_last_clear;

        public static final int tv_ussd = com.huawei.smarthome.hilinkapi.R.id.tv_ussd;

        public static final int tv_wps_connect = com.huawei.smarthome.hilinkapi.R.id.tv_wps_connect;

        public static final int update_progress_percent = com.huawei.smarthome.hilinkapi.R.id.update_progress_percent;

        public static final int update_progress_percent_show = com.huawei.smarthome.hilinkapi.R.id.update_progress_percent_show;

        public static final int update_progress_tip = com.huawei.smarthome.hilinkapi.R.id.update_progress_tip;

        public static final int update_tip = com.huawei.smarthome.hilinkapi.R.id.update_tip;

        public static final int update_tip_message = com.huawei.smarthome.hilinkapi.R.id.update_tip_message;

        public static final int user_behavior_layout = com.huawei.smarthome.hilinkapi.R.id.user_behavior_layout;

        public static final int ussd_layout = com.huawei.smarthome.hilinkapi.R.id.ussd_layout;

        public static final int version_layout = com.huawei.smarthome.hilinkapi.R.id.version_layout;

        public static final int version_textview = com.huawei.smarthome.hilinkapi.R.id.version_textview;

        public static final int view_content = com.huawei.smarthome.hilinkapi.R.id.view_content;

        public static final int vlan_arrow = com.huawei.smarthome.hilinkapi.R.id.vlan_arrow;

        public static final int vlan_item_text = com.huawei.smarthome.hilinkapi.R.id.vlan_item_text;

        public static final int vlan_operator_name = com.huawei.smarthome.hilinkapi.R.id.vlan_operator_name;

        public static final int vlan_operator_select = com.huawei.smarthome.hilinkapi.R.id.vlan_operator_select;

        public static final int vlan_recyclerview = com.huawei.smarthome.hilinkapi.R.id.vlan_recyclerview;

        public static final int wating_dialog_msg = com.huawei.smarthome.hilinkapi.R.id.wating_dialog_msg;

        public static final int web_view = com.huawei.smarthome.hilinkapi.R.id.web_view;

        public static final int webview_exception_iv = com.huawei.smarthome.hilinkapi.R.id.webview_exception_iv;

        public static final int webview_exception_layout = com.huawei.smarthome.hilinkapi.R.id.webview_exception_layout;

        public static final int webview_exception_tv = com.huawei.smarthome.hilinkapi.R.id.webview_exception_tv;

        public static final int webview_exception_tv1 = com.huawei.smarthome.hilinkapi.R.id.webview_exception_tv1;

        public static final int webview_exception_tv2 = com.huawei.smarthome.hilinkapi.R.id.webview_exception_tv2;

        public static final int wifi6_2g_text = com.huawei.smarthome.hilinkapi.R.id.wifi6_2g_text;

        public static final int wifi6_5g_text = com.huawei.smarthome.hilinkapi.R.id.wifi6_5g_text;

        public static final int wifi6_button_2 = com.huawei.smarthome.hilinkapi.R.id.wifi6_button_2;

        public static final int wifi6_button_5 = com.huawei.smarthome.hilinkapi.R.id.wifi6_button_5;

        public static final int wifi6_layout = com.huawei.smarthome.hilinkapi.R.id.wifi6_layout;

        public static final int wifi6_layout_2 = com.huawei.smarthome.hilinkapi.R.id.wifi6_layout_2;

        public static final int wifi6_layout_5 = com.huawei.smarthome.hilinkapi.R.id.wifi6_layout_5;

        public static final int wlan_setting_layout = com.huawei.smarthome.hilinkapi.R.id.wlan_setting_layout;

        public static final int wps_connect_layout = com.huawei.smarthome.hilinkapi.R.id.wps_connect_layout;

        public static final int wps_connect_setting_layout = com.huawei.smarthome.hilinkapi.R.id.wps_connect_setting_layout;
    }

    public static final class drawable
    {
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

        public static final int common_pctrus = com.huawei.smarthome.hilinkapi.R.drawable.common_pctrus;

        public static final int common_petrus = com.huawei.smarthome.hilinkapi.R.drawable.common_petrus;

        public static final int common_phicomm = com.huawei.smarthome.hilinkapi.R.drawable.common_phicomm;

        public static final int common_philips = com.huawei.smarthome.hilinkapi.R.drawable.common_philips;

        public static final int common_pintos = com.huawei.smarthome.hilinkapi.R.drawable.common_pintos;

        public static final int common_radio_button = com.huawei.smarthome.hilinkapi.R.drawable.common_radio_button;

        public static final int common_radio_button_wifi_mode = com.huawei.smarthome.hilinkapi.R.drawable.common_radio_button_wifi_mode;

        public static final int common_raysgem = com.huawei.smarthome.hilinkapi.R.drawable.common_raysgem;

        public static final int common_regin = com.huawei.smarthome.hilinkapi.R.drawable.common_regin;

        public static final int common_robam = com.huawei.smarthome.hilinkapi.R.drawable.common_robam;

        public static final int common_rootsense = com.huawei.smarthome.hilinkapi.R.drawable.common_rootsense;

        public static final int common_router_02 = com.huawei.smarthome.hilinkapi.R.drawable.common_router_02;

        public static final int common_router_03 = com.huawei.smarthome.hilinkapi.R.drawable.common_router_03;

        public static final int common_router_master = com.huawei.smarthome.hilinkapi.R.drawable.common_router_master;

        public static final int common_router_wrong = com.huawei.smarthome.hilinkapi.R.drawable.common_router_wrong;

        public static final int common_ruijing = com.huawei.smarthome.hilinkapi.R.drawable.common_ruijing;

        public static final int common_samsung = com.huawei.smarthome.hilinkapi.R.drawable.common_samsung;

        public static final int common_sansi = com.huawei.smarthome.hilinkapi.R.drawable.common_sansi;

        public static final int common_sdicio = com.huawei.smarthome.hilinkapi.R.drawable.common_sdicio;

        public static final int common_sdiciot = com.huawei.smarthome.hilinkapi.R.drawable.common_sdiciot;

        public static final int common_sengled = com.huawei.smarthome.hilinkapi.R.drawable.common_sengled;

        public static final int common_shape_round_device_bg = com.huawei.smarthome.hilinkapi.R.drawable.common_shape_round_device_bg;

        public static final int common_sharp = com.huawei.smarthome.hilinkapi.R.drawable.common_sharp;

        public static final int common_shuncom = com.huawei.smarthome.hilinkapi.R.drawable.common_shuncom;

        public static final int common_shunzhoukeji = com.huawei.smarthome.hilinkapi.R.drawable.common_shunzhoukeji;

        public static final int common_skyworth = com.huawei.smarthome.hilinkapi.R.drawable.common_skyworth;

        public static final int common_smartisan = com.huawei.smarthome.hilinkapi.R.drawable.common_smartisan;

        public static final int common_sonos = com.huawei.smarthome.hilinkapi.R.drawable.common_sonos;

        public static final int common_sony = com.huawei.smarthome.hilinkapi.R.drawable.common_sony;

        public static final int common_sonyericsson = com.huawei.smarthome.hilinkapi.R.drawable.common_sonyericsson;

        public static final int common_sund = com.huawei.smarthome.hilinkapi.R.drawable.common_sund;

        public static final int common_supor = com.huawei.smarthome.hilinkapi.R.drawable.common_supor;

        public static final int common_tcl = com.huawei.smarthome.hilinkapi.R.drawable.common_tcl;

        public static final int common_tenda = com.huawei.smarthome.hilinkapi.R.drawable.common_tenda;

        public static final int common_tesla = com.huawei.smarthome.hilinkapi.R.drawable.common_tesla;

        public static final int common_tospolighting = com.huawei.smarthome.hilinkapi.R.drawable.common_tospolighting;

        public static final int common_tplink = com.huawei.smarthome.hilinkapi.R.drawable.common_tplink;

        public static final int common_ui_input_bar = com.huawei.smarthome.hilinkapi.R.drawable.common_ui_input_bar;

        public static final int common_vivo = com.huawei.smarthome.hilinkapi.R.drawable.common_vivo;

        public static final int common_wd = com.huawei.smarthome.hilinkapi.R.drawable.common_wd;

        public static final int common_wewins = com.huawei.smarthome.hilinkapi.R.drawable.common_wewins;

        public static final int common_whaley = com.huawei.smarthome.hilinkapi.R.drawable.common_whaley;

        public static final int common_whirlpool = com.huawei.smarthome.hilinkapi.R.drawable.common_whirlpool;

        public static final int common_wireless = com.huawei.smarthome.hilinkapi.R.drawable.common_wireless;

        public static final int common_wulian = com.huawei.smarthome.hilinkapi.R.drawable.common_wulian;

        public static final int common_wuxilittleswan = com.huawei.smarthome.hilinkapi.R.drawable.common_wuxilittleswan;

        public static final int common_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.common_xiaomi;

        public static final int common_xibushuju = com.huawei.smarthome.hilinkapi.R.drawable.common_xibushuju;

        public static final int common_xm = com.huawei.smarthome.hilinkapi.R.drawable.common_xm;

        public static final int common_yeelight = com.huawei.smarthome.hilinkapi.R.drawable.common_yeelight;

        public static final int common_yidong = com.huawei.smarthome.hilinkapi.R.drawable.common_yidong;

        public static final int common_zte = com.huawei.smarthome.hilinkapi.R.drawable.common_zte;

        public static final int connect_progress1 = com.huawei.smarthome.hilinkapi.R.drawable.connect_progress1;

        public static final int connect_progress2 = com.huawei.smarthome.hilinkapi.R.drawable.connect_progress2;

        public static final int connect_progress3 = com.huawei.smarthome.hilinkapi.R.drawable.connect_progress3;

        public static final int connect_progress4 = com.huawei.smarthome.hilinkapi.R.drawable.connect_progress4;

        public static final int consumer_qrcode = com.huawei.smarthome.hilinkapi.R.drawable.consumer_qrcode;

        public static final int cs_edittext_background = com.huawei.smarthome.hilinkapi.R.drawable.cs_edittext_background;

        public static final int cs_ic_back_black = com.huawei.smarthome.hilinkapi.R.drawable.cs_ic_back_black;

        public static final int cs_ic_back_white = com.huawei.smarthome.hilinkapi.R.drawable.cs_ic_back_white;

        public static final int cs_text_default_emui = com.huawei.smarthome.hilinkapi.R.drawable.cs_text_default_emui;

        public static final int cs_text_disabled_emui = com.huawei.smarthome.hilinkapi.R.drawable.cs_text_disabled_emui;

        public static final int cursor_color = com.huawei.smarthome.hilinkapi.R.drawable.cursor_color;

        public static final int curtain_common = com.huawei.smarthome.hilinkapi.R.drawable.curtain_common;

        public static final int data_connect = com.huawei.smarthome.hilinkapi.R.drawable.data_connect;

        public static final int data_download = com.huawei.smarthome.hilinkapi.R.drawable.data_download;

        public static final int data_up_download = com.huawei.smarthome.hilinkapi.R.drawable.data_up_download;

        public static final int data_upload = com.huawei.smarthome.hilinkapi.R.drawable.data_upload;

        public static final int default_game_icon = com.huawei.smarthome.hilinkapi.R.drawable.default_game_icon;

        public static final int default_ptr_flip = com.huawei.smarthome.hilinkapi.R.drawable.default_ptr_flip;

        public static final int default_ptr_rotate = com.huawei.smarthome.hilinkapi.R.drawable.default_ptr_rotate;

        public static final int desktop_apple = com.huawei.smarthome.hilinkapi.R.drawable.desktop_apple;

        public static final int desktop_asus = com.huawei.smarthome.hilinkapi.R.drawable.desktop_asus;

        public static final int desktop_common = com.huawei.smarthome.hilinkapi.R.drawable.desktop_common;

        public static final int desktop_dell = com.huawei.smarthome.hilinkapi.R.drawable.desktop_dell;

        public static final int desktop_hp = com.huawei.smarthome.hilinkapi.R.drawable.desktop_hp;

        public static final int desktop_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.desktop_lenovo;

        public static final int desktop_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.desktop_microsoft;

        public static final int desktop_samsung = com.huawei.smarthome.hilinkapi.R.drawable.desktop_samsung;

        public static final int desktop_sharp = com.huawei.smarthome.hilinkapi.R.drawable.desktop_sharp;

        public static final int desktop_windows = com.huawei.smarthome.hilinkapi.R.drawable.desktop_windows;

        public static final int device_item_back2 = com.huawei.smarthome.hilinkapi.R.drawable.device_item_back2;

        public static final int device_item_background = com.huawei.smarthome.hilinkapi.R.drawable.device_item_background;

        public static final int device_offline_img = com.huawei.smarthome.hilinkapi.R.drawable.device_offline_img;

        public static final int devices_img_default = com.huawei.smarthome.hilinkapi.R.drawable.devices_img_default;

        public static final int diagnose_earth = com.huawei.smarthome.hilinkapi.R.drawable.diagnose_earth;

        public static final int diagnose_hilink_scan_fail_background = com.huawei.smarthome.hilinkapi.R.drawable.diagnose_hilink_scan_fail_background;

        public static final int diagnose_hilink_scan_loc_tip1 = com.huawei.smarthome.hilinkapi.R.drawable.diagnose_hilink_scan_loc_tip1;

        public static final int dialog_process_adddevices_drawable = com.huawei.smarthome.hilinkapi.R.drawable.dialog_process_adddevices_drawable;

        public static final int dialog_process_drawable = com.huawei.smarthome.hilinkapi.R.drawable.dialog_process_drawable;

        public static final int diot_not_select = com.huawei.smarthome.hilinkapi.R.drawable.diot_not_select;

        public static final int diot_select = com.huawei.smarthome.hilinkapi.R.drawable.diot_select;

        public static final int disconnected_2 = com.huawei.smarthome.hilinkapi.R.drawable.disconnected_2;

        public static final int domestic_7100_black_03 = com.huawei.smarthome.hilinkapi.R.drawable.domestic_7100_black_03;

        public static final int domestic_7100_black_wrong = com.huawei.smarthome.hilinkapi.R.drawable.domestic_7100_black_wrong;

        public static final int domestic_7100_blcak_02 = com.huawei.smarthome.hilinkapi.R.drawable.domestic_7100_blcak_02;

        public static final int download_router_background = com.huawei.smarthome.hilinkapi.R.drawable.download_router_background;

        public static final int draw_dash_bg = com.huawei.smarthome.hilinkapi.R.drawable.draw_dash_bg;

        public static final int drawable_qos = com.huawei.smarthome.hilinkapi.R.drawable.drawable_qos;

        public static final int edit_text_cursor_drawable = com.huawei.smarthome.hilinkapi.R.drawable.edit_text_cursor_drawable;

        public static final int emback = com.huawei.smarthome.hilinkapi.R.drawable.emback;

        public static final int emui_btn_error = com.huawei.smarthome.hilinkapi.R.drawable.emui_btn_error;

        public static final int emui_icon_add_selector = com.huawei.smarthome.hilinkapi.R.drawable.emui_icon_add_selector;

        public static final int fan_common = com.huawei.smarthome.hilinkapi.R.drawable.fan_common;

        public static final int fan_midea = com.huawei.smarthome.hilinkapi.R.drawable.fan_midea;

        public static final int feedback_delete_bule_unavailable = com.huawei.smarthome.hilinkapi.R.drawable.feedback_delete_bule_unavailable;

        public static final int fire_wall_shield = com.huawei.smarthome.hilinkapi.R.drawable.fire_wall_shield;

        public static final int firewall_account = com.huawei.smarthome.hilinkapi.R.drawable.firewall_account;

        public static final int firewall_authorize_no_press = com.huawei.smarthome.hilinkapi.R.drawable.firewall_authorize_no_press;

        public static final int firewall_authorize_press = com.huawei.smarthome.hilinkapi.R.drawable.firewall_authorize_press;

        public static final int firewall_bg = com.huawei.smarthome.hilinkapi.R.drawable.firewall_bg;

        public static final int firewall_button_selector = com.huawei.smarthome.hilinkapi.R.drawable.firewall_button_selector;

        public static final int firewall_entrance = com.huawei.smarthome.hilinkapi.R.drawable.firewall_entrance;

        public static final int firewall_first = com.huawei.smarthome.hilinkapi.R.drawable.firewall_first;

        public static final int firewall_five = com.huawei.smarthome.hilinkapi.R.drawable.firewall_five;

        public static final int firewall_fourth = com.huawei.smarthome.hilinkapi.R.drawable.firewall_fourth;

        public static final int firewall_green_caveat = com.huawei.smarthome.hilinkapi.R.drawable.firewall_green_caveat;

        public static final int firewall_green_computer = com.huawei.smarthome.hilinkapi.R.drawable.firewall_green_computer;

        public static final int firewall_green_gambling = com.huawei.smarthome.hilinkapi.R.drawable.firewall_green_gambling;

        public static final int firewall_green_gambling_impact = com.huawei.smarthome.hilinkapi.R.drawable.firewall_green_gambling_impact;

        public static final int firewall_green_phishing = com.huawei.smarthome.hilinkapi.R.drawable.firewall_green_phishing;

        public static final int firewall_green_phishing_impact = com.huawei.smarthome.hilinkapi.R.drawable.firewall_green_phishing_impact;

        public static final int firewall_green_pornography = com.huawei.smarthome.hilinkapi.R.drawable.firewall_green_pornography;

        public static final int firewall_green_pornography_impact = com.huawei.smarthome.hilinkapi.R.drawable.firewall_green_pornography_impact;

        public static final int firewall_green_safety_mask = com.huawei.smarthome.hilinkapi.R.drawable.firewall_green_safety_mask;

        public static final int firewall_green_trojan = com.huawei.smarthome.hilinkapi.R.drawable.firewall_green_trojan;

        public static final int firewall_green_trojan_impact = com.huawei.smarthome.hilinkapi.R.drawable.firewall_green_trojan_impact;

        public static final int firewall_hijack_computer = com.huawei.smarthome.hilinkapi.R.drawable.firewall_hijack_computer;

        public static final int firewall_hijack_protect = com.huawei.smarthome.hilinkapi.R.drawable.firewall_hijack_protect;

        public static final int firewall_hijack_protect_out = com.huawei.smarthome.hilinkapi.R.drawable.firewall_hijack_protect_out;

        public static final int firewall_mac_address = com.huawei.smarthome.hilinkapi.R.drawable.firewall_mac_address;

        public static final int firewall_no_device = com.huawei.smarthome.hilinkapi.R.drawable.firewall_no_device;

        public static final int firewall_no_record = com.huawei.smarthome.hilinkapi.R.drawable.firewall_no_record;

        public static final int firewall_password_no_press = com.huawei.smarthome.hilinkapi.R.drawable.firewall_password_no_press;

        public static final int firewall_password_press = com.huawei.smarthome.hilinkapi.R.drawable.firewall_password_press;

        public static final int firewall_pay = com.huawei.smarthome.hilinkapi.R.drawable.firewall_pay;

        public static final int firewall_privacy = com.huawei.smarthome.hilinkapi.R.drawable.firewall_privacy;

        public static final int firewall_second = com.huawei.smarthome.hilinkapi.R.drawable.firewall_second;

        public static final int firewall_third = com.huawei.smarthome.hilinkapi.R.drawable.firewall_third;

        public static final int firewall_whitelist_no_press = com.huawei.smarthome.hilinkapi.R.drawable.firewall_whitelist_no_press;

        public static final int firewall_whitelist_press = com.huawei.smarthome.hilinkapi.R.drawable.firewall_whitelist_press;

        public static final int flowrecharge_btn_bg = com.huawei.smarthome.hilinkapi.R.drawable.flowrecharge_btn_bg;

        public static final int fridge_common = com.huawei.smarthome.hilinkapi.R.drawable.fridge_common;

        public static final int fridge_haier = com.huawei.smarthome.hilinkapi.R.drawable.fridge_haier;

        public static final int fridge_midea = com.huawei.smarthome.hilinkapi.R.drawable.fridge_midea;

        public static final int fridge_samsung = com.huawei.smarthome.hilinkapi.R.drawable.fridge_samsung;

        public static final int game_accelerate = com.huawei.smarthome.hilinkapi.R.drawable.game_accelerate;

        public static final int game_add_icon = com.huawei.smarthome.hilinkapi.R.drawable.game_add_icon;

        public static final int game_bg = com.huawei.smarthome.hilinkapi.R.drawable.game_bg;

        public static final int game_close_arrow = com.huawei.smarthome.hilinkapi.R.drawable.game_close_arrow;

        public static final int game_common = com.huawei.smarthome.hilinkapi.R.drawable.game_common;

        public static final int game_delete_btn_arr = com.huawei.smarthome.hilinkapi.R.drawable.game_delete_btn_arr;

        public static final int game_delete_nomal = com.huawei.smarthome.hilinkapi.R.drawable.game_delete_nomal;

        public static final int game_delete_press = com.huawei.smarthome.hilinkapi.R.drawable.game_delete_press;

        public static final int game_detele_disable = com.huawei.smarthome.hilinkapi.R.drawable.game_detele_disable;

        public static final int game_device_triangle = com.huawei.smarthome.hilinkapi.R.drawable.game_device_triangle;

        public static final int game_hp = com.huawei.smarthome.hilinkapi.R.drawable.game_hp;

        public static final int game_img = com.huawei.smarthome.hilinkapi.R.drawable.game_img;

        public static final int game_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.game_lenovo;

        public static final int game_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.game_microsoft;

        public static final int game_nintendo = com.huawei.smarthome.hilinkapi.R.drawable.game_nintendo;

        public static final int game_not_active = com.huawei.smarthome.hilinkapi.R.drawable.game_not_active;

        public static final int game_question = com.huawei.smarthome.hilinkapi.R.drawable.game_question;

        public static final int game_round_back = com.huawei.smarthome.hilinkapi.R.drawable.game_round_back;

        public static final int game_sony = com.huawei.smarthome.hilinkapi.R.drawable.game_sony;

        public static final int game_speed = com.huawei.smarthome.hilinkapi.R.drawable.game_speed;

        public static final int game_taidu = com.huawei.smarthome.hilinkapi.R.drawable.game_taidu;

        public static final int game_tip_img1 = com.huawei.smarthome.hilinkapi.R.drawable.game_tip_img1;

        public static final int game_tip_img2 = com.huawei.smarthome.hilinkapi.R.drawable.game_tip_img2;

        public static final int game_white_arrow = com.huawei.smarthome.hilinkapi.R.drawable.game_white_arrow;

        public static final int game_xufei = com.huawei.smarthome.hilinkapi.R.drawable.game_xufei;

        public static final int gary_editext_input = com.huawei.smarthome.hilinkapi.R.drawable.gary_editext_input;

        public static final int gateway_common = com.huawei.smarthome.hilinkapi.R.drawable.gateway_common;

        public static final int gateway_huawei = com.huawei.smarthome.hilinkapi.R.drawable.gateway_huawei;

        public static final int gateway_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.gateway_xiaomi;

        public static final int get_data_fail = com.huawei.smarthome.hilinkapi.R.drawable.get_data_fail;

        public static final int green_point = com.huawei.smarthome.hilinkapi.R.drawable.green_point;

        public static final int green_success_small = com.huawei.smarthome.hilinkapi.R.drawable.green_success_small;

        public static final int group_5 = com.huawei.smarthome.hilinkapi.R.drawable.group_5;

        public static final int guest_wifi_0 = com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_0;
    }

    public static final class color
    {
        public static final int menu_text_dis_color = com.huawei.smarthome.hilinkapi.R.color.menu_text_dis_color;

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

        public static final int green_bar_chart = com.huawei.smarthome.hilinkapi.R.color.green_bar_chart;

        public static final int grey_bar_chart = com.huawei.smarthome.hilinkapi.R.color.grey_bar_chart;

        public static final int green_txt_color = com.huawei.smarthome.hilinkapi.R.color.green_txt_color;

        public static final int green_txt_gray_color = com.huawei.smarthome.hilinkapi.R.color.green_txt_gray_color;

        public static final int gray_9 = com.huawei.smarthome.hilinkapi.R.color.gray_9;

        public static final int gray_line = com.huawei.smarthome.hilinkapi.R.color.gray_line;

        public static final int fire_wall_whitelist_start_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_whitelist_start_color;

        public static final int hwid_auth_button_color_white = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_white;

        public static final int hwid_auth_button_color_blue = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_blue;

        public static final int hwid_auth_button_color_red = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_red;

        public static final int hwid_auth_button_color_black = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_black;

        public static final int hwid_auth_button_color_gray = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_gray;

        public static final int hwid_auth_button_color_border = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_border;

        public static final int hwid_auth_button_color_text_white = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_text_white;

        public static final int hwid_auth_button_color_text_black = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_text_black;

        public static final int game_history_bg = com.huawei.smarthome.hilinkapi.R.color.game_history_bg;

        public static final int game_pop_bg = com.huawei.smarthome.hilinkapi.R.color.game_pop_bg;

        public static final int game_button_text_color = com.huawei.smarthome.hilinkapi.R.color.game_button_text_color;

        public static final int game_common_white_color = com.huawei.smarthome.hilinkapi.R.color.game_common_white_color;

        public static final int game_other_page_bg = com.huawei.smarthome.hilinkapi.R.color.game_other_page_bg;

        public static final int game_60alpha = com.huawei.smarthome.hilinkapi.R.color.game_60alpha;

        public static final int game_60_percent_white = com.huawei.smarthome.hilinkapi.R.color.game_60_percent_white;

        public static final int material_rad_color = com.huawei.smarthome.hilinkapi.R.color.material_rad_color;

        public static final int line = com.huawei.smarthome.hilinkapi.R.color.line;

        public static final int half_black = com.huawei.smarthome.hilinkapi.R.color.half_black;

        public static final int main_tab_text_color = com.huawei.smarthome.hilinkapi.R.color.main_tab_text_color;

        public static final int guide_title_mode = com.huawei.smarthome.hilinkapi.R.color.guide_title_mode;

        public static final int guide_text_colors = com.huawei.smarthome.hilinkapi.R.color.guide_text_colors;

        public static final int hilink_theme_brand_color = com.huawei.smarthome.hilinkapi.R.color.hilink_theme_brand_color;

        public static final int hilink_theme_brand_color2 = com.huawei.smarthome.hilinkapi.R.color.hilink_theme_brand_color2;

        public static final int green_chanel_add_device = com.huawei.smarthome.hilinkapi.R.color.green_chanel_add_device;

        public static final int green_chanel_add_device_20alpha = com.huawei.smarthome.hilinkapi.R.color.green_chanel_add_device_20alpha;

        public static final int home_cross_line_color = com.huawei.smarthome.hilinkapi.R.color.home_cross_line_color;

        public static final int home_blue_btn_color = com.huawei.smarthome.hilinkapi.R.color.home_blue_btn_color;

        public static final int home_confirm_dialog_bg_color = com.huawei.smarthome.hilinkapi.R.color.home_confirm_dialog_bg_color;

        public static final int inspection_btn_txt_color = com.huawei.smarthome.hilinkapi.R.color.inspection_btn_txt_color;

        public static final int hint_text_color = com.huawei.smarthome.hilinkapi.R.color.hint_text_color;

        public static final int home_circle_image_bg_color = com.huawei.smarthome.hilinkapi.R.color.home_circle_image_bg_color;

        public static final int hand_device_indicator_select = com.huawei.smarthome.hilinkapi.R.color.hand_device_indicator_select;

        public static final int hunt_reward_share_background = com.huawei.smarthome.hilinkapi.R.color.hunt_reward_share_background;

        public static final int hunt_color_time_item = com.huawei.smarthome.hilinkapi.R.color.hunt_color_time_item;

        public static final int hunt_color_start_bt = com.huawei.smarthome.hilinkapi.R.color.hunt_color_start_bt;

        public static final int hunt_color_time_router_bg = com.huawei.smarthome.hilinkapi.R.color.hunt_color_time_router_bg;

        public static final int hunt_coupon_title_bg_color = com.huawei.smarthome.hilinkapi.R.color.hunt_coupon_title_bg_color;

        public static final int hunt_coupon_content_disable_color = com.huawei.smarthome.hilinkapi.R.color.hunt_coupon_content_disable_color;

        public static final int hunt_coupon_content_init_color = com.huawei.smarthome.hilinkapi.R.color.hunt_coupon_content_init_color;

        public static final int hunt_sure_text = com.huawei.smarthome.hilinkapi.R.color.hunt_sure_text;

        public static final int hunt_coupon_title_text_color = com.huawei.smarthome.hilinkapi.R.color.hunt_coupon_title_text_color;

        public static final int hunt_medal_title_bg_color = com.huawei.smarthome.hilinkapi.R.color.hunt_medal_title_bg_color;

        public static final int hunt_my_reward_background = com.huawei.smarthome.hilinkapi.R.color.hunt_my_reward_background;

        public static final int home_page_network_quality_excellent = com.huawei.smarthome.hilinkapi.R.color.home_page_network_quality_excellent;

        public static final int home_page_network_quality_general = com.huawei.smarthome.hilinkapi.R.color.home_page_network_quality_general;

        public static final int home_page_network_quality_poor = com.huawei.smarthome.hilinkapi.R.color.home_page_network_quality_poor;

        public static final int guide_setting_background = com.huawei.smarthome.hilinkapi.R.color.guide_setting_background;

        public static final int full_screen_button_warning = com.huawei.smarthome.hilinkapi.R.color.full_screen_button_warning;

        public static final int home_router_tip_bg_80alpha = com.huawei.smarthome.hilinkapi.R.color.home_router_tip_bg_80alpha;

        public static final int full_transparent = com.huawei.smarthome.hilinkapi.R.color.full_transparent;

        public static final int home_color_ff1a1a1a = com.huawei.smarthome.hilinkapi.R.color.home_color_ff1a1a1a;

        public static final int home_color_801a1a1a = com.huawei.smarthome.hilinkapi.R.color.home_color_801a1a1a;

        public static final int home_color_f2f0f3 = com.huawei.smarthome.hilinkapi.R.color.home_color_f2f0f3;

        public static final int home_color_007dff = com.huawei.smarthome.hilinkapi.R.color.home_color_007dff;

        public static final int home_color_ff47cc47 = com.huawei.smarthome.hilinkapi.R.color.home_color_ff47cc47;

        public static final int home_color_e5ffffff = com.huawei.smarthome.hilinkapi.R.color.home_color_e5ffffff;

        public static final int home_color_fff4f4 = com.huawei.smarthome.hilinkapi.R.color.home_color_fff4f4;

        public static final int home_color_fffa2a2d = com.huawei.smarthome.hilinkapi.R.color.home_color_fffa2a2d;

        public static final int home_color_99ffffff = com.huawei.smarthome.hilinkapi.R.color.home_color_99ffffff;

        public static final int home_color_0d007dff = com.huawei.smarthome.hilinkapi.R.color.home_color_0d007dff;

        public static final int home_game_blue_text = com.huawei.smarthome.hilinkapi.R.color.home_game_blue_text;

        public static final int home_color_7f000000 = com.huawei.smarthome.hilinkapi.R.color.home_color_7f000000;

        public static final int mbb_color_basic_blue_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_basic_blue_disable;

        public static final int mbb_color_basic_red = com.huawei.smarthome.hilinkapi.R.color.mbb_color_basic_red;

        public static final int mbb_color_basic_blue = com.huawei.smarthome.hilinkapi.R.color.mbb_color_basic_blue;

        public static final int mbb_color_basic_black = com.huawei.smarthome.hilinkapi.R.color.mbb_color_basic_black;

        public static final int mbb_color_black_0alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_0alpha;

        public static final int mbb_color_black_3alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_3alpha;

        public static final int mbb_color_black_5alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_5alpha;

        public static final int mbb_color_black_20alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_20alpha;

        public static final int mbb_color_20alpha_black = com.huawei.smarthome.hilinkapi.R.color.mbb_color_20alpha_black;

        public static final int mbb_color_black_50alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_50alpha;

        public static final int mbb_color_black_60alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_60alpha;

        public static final int mbb_color_black_80alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_80alpha;

        public static final int mbb_color_black_90alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_90alpha;

        public static final int mbb_color_gui_black = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_black;

        public static final int mbb_color_text_font = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_font;

        public static final int mbb_color_text_score = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_score;

        public static final int mbb_color_text_primary = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_primary;

        public static final int mbb_color_text_secondary = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_secondary;

        public static final int mbb_color_text_primary_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_primary_disable;

        public static final int mbb_color_text_secondary_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_secondary_disable;

        public static final int mbb_color_guest_wifi_right_text_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guest_wifi_right_text_disable;

        public static final int mbb_color_guest_wifi_input_hint_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guest_wifi_input_hint_disable;

        public static final int mbb_color_guest_wifi_title_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guest_wifi_title_disable;

        public static final int mbb_color_gray_white = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gray_white;

        public static final int mbb_color_location_recommend_5g_single = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_recommend_5g_single;

        public static final int mbb_color_location_recommend_4g_single = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_recommend_4g_single;

        public static final int mbb_color_location_sim_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_sim_background;

        public static final int mbb_color_location_install_guide = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_install_guide;

        public static final int mbb_color_location_check_button_unusable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_check_button_unusable;

        public static final int mbb_color_location_check_single_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_check_single_text;

        public static final int mbb_color_location_recommend = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_recommend;

        public static final int mbb_color_location_form_start = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_form_start;

        public static final int mbb_color_location_form_end = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_form_end;

        public static final int mbb_color_location_check_polyline_chart = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_check_polyline_chart;

        public static final int mbb_color_location_check_polyline_chart_10alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_check_polyline_chart_10alpha;

        public static final int mbb_color_location_check_polyline_chart_30alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_check_polyline_chart_30alpha;

        public static final int mbb_color_background_green = com.huawei.smarthome.hilinkapi.R.color.mbb_color_background_green;

        public static final int mbb_color_background_blue = com.huawei.smarthome.hilinkapi.R.color.mbb_color_background_blue;

        public static final int mbb_color_background_purple = com.huawei.smarthome.hilinkapi.R.color.mbb_color_background_purple;

        public static final int mbb_color_qos_progress_color = com.huawei.smarthome.hilinkapi.R.color.mbb_color_qos_progress_color;

        public static final int mbb_color_battery_warning_red = com.huawei.smarthome.hilinkapi.R.color.mbb_color_battery_warning_red;

        public static final int mbb_color_battery_warning_yellow = com.huawei.smarthome.hilinkapi.R.color.mbb_color_battery_warning_yellow;

        public static final int mbb_color_battery_charge = com.huawei.smarthome.hilinkapi.R.color.mbb_color_battery_charge;

        public static final int mbb_color_connect_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_connect_text;

        public static final int mbb_color_connect_device_top_line = com.huawei.smarthome.hilinkapi.R.color.mbb_color_connect_device_top_line;

        public static final int mbb_color_connect_device_quality = com.huawei.smarthome.hilinkapi.R.color.mbb_color_connect_device_quality;

        public static final int mbb_color_main_quality_good = com.huawei.smarthome.hilinkapi.R.color.mbb_color_main_quality_good;

        public static final int mbb_color_main_quality_normal = com.huawei.smarthome.hilinkapi.R.color.mbb_color_main_quality_normal;

        public static final int mbb_color_main_quality_bed = com.huawei.smarthome.hilinkapi.R.color.mbb_color_main_quality_bed;

        public static final int mbb_color_main_statistics_over = com.huawei.smarthome.hilinkapi.R.color.mbb_color_main_statistics_over;

        public static final int mbb_color_sub_header_divider = com.huawei.smarthome.hilinkapi.R.color.mbb_color_sub_header_divider;

        public static final int mbb_color_guest_title_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guest_title_text;

        public static final int mbb_color_guestnet_work_button_font = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guestnet_work_button_font;

        public static final int mbb_color_guest_network_rest_time = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guest_network_rest_time;

        public static final int mbb_color_guestnet_work_ssid = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guestnet_work_ssid;

        public static final int mbb_color_gui_blue = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_blue;

        public static final int mbb_color_gui_red = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_red;

        public static final int mbb_color_gui_green = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_green;

        public static final int mbb_color_gui_gray = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_gray;

        public static final int mbb_color_gui_orange = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_orange;

        public static final int mbb_color_gui_purple = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_purple;

        public static final int mbb_color_gui_writhe_text_color = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_writhe_text_color;

        public static final int mbb_color_device_led_line_blackgroud = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_led_line_blackgroud;

        public static final int mbb_color_device_led_layout_blackgroud = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_led_layout_blackgroud;

        public static final int mbb_color_device_led_view_blackgroud = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_led_view_blackgroud;

        public static final int mbb_color_device_led_deep_black = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_led_deep_black;

        public static final int mbb_color_device_led_shallow_black = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_led_shallow_black;

        public static final int mbb_color_device_led_shallow_enable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_led_shallow_enable;

        public static final int mbb_color_device_led_deep_enable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_led_deep_enable;

        public static final int mbb_color_list_divider = com.huawei.smarthome.hilinkapi.R.color.mbb_color_list_divider;

        public static final int mbb_color_button_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_button_background;

        public static final int mbb_color_disable_red_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_disable_red_background;

        public static final int mbb_color_disable_red_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_disable_red_text;

        public static final int mbb_color_dialog_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_dialog_background;

        public static final int mbb_color_dialog_textcolor = com.huawei.smarthome.hilinkapi.R.color.mbb_color_dialog_textcolor;

        public static final int mbb_color_dialog_textcolor1 = com.huawei.smarthome.hilinkapi.R.color.mbb_color_dialog_textcolor1;

        public static final int mbb_color_blue_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_blue_text;

        public static final int mbb_color_qr_code_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_qr_code_background;

        public static final int mbb_color_qr_code_title = com.huawei.smarthome.hilinkapi.R.color.mbb_color_qr_code_title;

        public static final int mbb_color_qr_code_tips = com.huawei.smarthome.hilinkapi.R.color.mbb_color_qr_code_tips;

        public static final int mbb_color_double_net_diagnosis_content_line = com.huawei.smarthome.hilinkapi.R.color.mbb_color_double_net_diagnosis_content_line;

        public static final int mbb_color_double_net_diagnosis_discontent_line = com.huawei.smarthome.hilinkapi.R.color.mbb_color_double_net_diagnosis_discontent_line;

        public static final int mbb_color_double_net_diagnosis_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_double_net_diagnosis_text;

        public static final int mbb_color_home_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_home_text;

        public static final int mbb_color_progress_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_progress_text;

        public static final int mbb_color_progress_bar = com.huawei.smarthome.hilinkapi.R.color.mbb_color_progress_bar;

        public static final int mbb_color_device_info_value = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_info_value;

        public static final int mbb_color_device_info_name = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_info_name;

        public static final int mbb_color_share_install_frame_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_share_install_frame_text;

        public static final int mbb_color_normal_blue = com.huawei.smarthome.hilinkapi.R.color.mbb_color_normal_blue;

        public static final int mbb_color_internet_security_progress = com.huawei.smarthome.hilinkapi.R.color.mbb_color_internet_security_progress;

        public static final int mbb_color_internet_signal_progress = com.huawei.smarthome.hilinkapi.R.color.mbb_color_internet_signal_progress;

        public static final int mbb_color_ensure_pin = com.huawei.smarthome.hilinkapi.R.color.mbb_color_ensure_pin;

        public static final int mbb_color_speed_limit_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_speed_limit_background;

        public static final int mbb_color_message_notice_number = com.huawei.smarthome.hilinkapi.R.color.mbb_color_message_notice_number;

        public static final int mbb_color_message_new_create_color = com.huawei.smarthome.hilinkapi.R.color.mbb_color_message_new_create_color;

        public static final int mbb_color_common_dialog_backgroud = com.huawei.smarthome.hilinkapi.R.color.mbb_color_common_dialog_backgroud;

        public static final int mbb_color_list_item_pressed = com.huawei.smarthome.hilinkapi.R.color.mbb_color_list_item_pressed;

        public static final int mbb_color_list_item_normal = com.huawei.smarthome.hilinkapi.R.color.mbb_color_list_item_normal;

        public static final int mbb_color_button_textcolor_blue_emui10 = com.huawei.smarthome.hilinkapi.R.color.mbb_color_button_textcolor_blue_emui10;

        public static final int mbb_color_list_item_textcolor_title_emui10 = com.huawei.smarthome.hilinkapi.R.color.mbb_color_list_item_textcolor_title_emui10;

        public static final int mbb_color_list_item_textcolor_content_emui10 = com.huawei.smarthome.hilinkapi.R.color.mbb_color_list_item_textcolor_content_emui10;

        public static final int mbb_color_normal_backgroud_emui = com.huawei.smarthome.hilinkapi.R.color.mbb_color_normal_backgroud_emui;

        public static final int mbb_color_button_textcolor_blue_emui10_transparent = com.huawei.smarthome.hilinkapi.R.color.mbb_color_button_textcolor_blue_emui10_transparent;

        public static final int mbb_color_not_login_text_color = com.huawei.smarthome.hilinkapi.R.color.mbb_color_not_login_text_color;

        public static final int mbb_color_nps_card_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_nps_card_background;

        public static final int mbb_color_double_apn_setting = com.huawei.smarthome.hilinkapi.R.color.mbb_color_double_apn_setting;
    }

    public static final class dimen
    {
        public static final int net_node_padding = com.huawei.smarthome.hilinkapi.R.dimen.net_node_padding;

        public static final int padding_10 = com.huawei.smarthome.hilinkapi.R.dimen.padding_10;

        public static final int padding_15 = com.huawei.smarthome.hilinkapi.R.dimen.padding_15;

        public static final int padding_2 = com.huawei.smarthome.hilinkapi.R.dimen.padding_2;

        public static final int padding_20 = com.huawei.smarthome.hilinkapi.R.dimen.padding_20;

        public static final int padding_3 = com.huawei.smarthome.hilinkapi.R.dimen.padding_3;

        public static final int padding_5 = com.huawei.smarthome.hilinkapi.R.dimen.padding_5;

        public static final int padding_left_new = com.huawei.smarthome.hilinkapi.R.dimen.padding_left_new;

        public static final int parent_control_footer_padding = com.huawei.smarthome.hilinkapi.R.dimen.parent_control_footer_padding;

        public static final int parent_control_item_padding = com.huawei.smarthome.hilinkapi.R.dimen.parent_control_item_padding;

        public static final int parent_control_model_additional_item_space = com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_additional_item_space;

        public static final int parent_control_model_date_item_text_size = com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_date_item_text_size;

        public static final int parent_control_model_emui8_label_offset = com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_emui8_label_offset;

        public static final int parent_control_model_item_tx_size = com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_item_tx_size;

        public static final int parent_control_model_label_offset = com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_label_offset;

        public static final int parent_control_model_padding = com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_padding;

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

    public static final class array
    {
        public static final int hilink_device_room_array = com.huawei.smarthome.hilinkapi.R.array.hilink_device_room_array;

        public static final int wifiuser_device_type_array = com.huawei.smarthome.hilinkapi.R.array.wifiuser_device_type_array;

        public static final int wifiuser_name_array = com.huawei.smarthome.hilinkapi.R.array.wifiuser_name_array;

        public static final int introduce_page_description_1 = com.huawei.smarthome.hilinkapi.R.array.introduce_page_description_1;

        public static final int device_brands_interface = com.huawei.smarthome.hilinkapi.R.array.device_brands_interface;

        public static final int device_type_interface = com.huawei.smarthome.hilinkapi.R.array.device_type_interface;

        public static final int device_identify_brands_all = com.huawei.smarthome.hilinkapi.R.array.device_identify_brands_all;

        public static final int device_identify_type = com.huawei.smarthome.hilinkapi.R.array.device_identify_type;

        public static final int device_change_info_manu = com.huawei.smarthome.hilinkapi.R.array.device_change_info_manu;

        public static final int device_change_info_tyep = com.huawei.smarthome.hilinkapi.R.array.device_change_info_tyep;

        public static final int device_change_info_tyep_en = com.huawei.smarthome.hilinkapi.R.array.device_change_info_tyep_en;

        public static final int main_game_list = com.huawei.smarthome.hilinkapi.R.array.main_game_list;

        public static final int other_game_list = com.huawei.smarthome.hilinkapi.R.array.other_game_list;

        public static final int child_game_hot_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_hot_app_list;

        public static final int child_game_hot_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_hot_app_id_list;

        // 腾讯系
        public static final int child_game_tengxun_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_tengxun_app_list;

        public static final int child_game_tengxun_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_tengxun_app_id_list;

        // 网易游戏
        public static final int child_game_wangyi_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_wangyi_app_list;

        public static final int child_game_wangyi_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_wangyi_app_id_list;

        // 其它游戏
        public static final int child_game_other_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_other_app_list;

        public static final int child_game_other_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_other_app_id_list;

        // 购物
        public static final int child_shopping_list = com.huawei.smarthome.hilinkapi.R.array.child_shopping_list;

        public static final int child_shopping_id_list = com.huawei.smarthome.hilinkapi.R.array.child_shopping_id_list;

        // 视频
        public static final int child_video_byte_dance_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_byte_dance_app_list;

        public static final int child_video_byte_dance_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_byte_dance_app_id_list;

        public static final int child_video_tengxun_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_tengxun_app_list;

        public static final int child_video_tengxun_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_tengxun_app_id_list;

        public static final int child_video_baidu_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_baidu_app_list;

        public static final int child_video_baidu_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_baidu_app_id_list;

        public static final int child_video_other_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_other_app_list;

        public static final int child_video_other_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_other_app_id_list;

        public static final int child_video_hot_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_hot_app_list;

        public static final int child_video_hot_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_hot_app_id_list;

        public static final int child_video_only_discern_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_only_discern_app_list;

        public static final int child_video_only_discern_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_only_discern_app_id_list;

        // 社交
        public static final int child_social_list = com.huawei.smarthome.hilinkapi.R.array.child_social_list;

        public static final int child_social_id_list = com.huawei.smarthome.hilinkapi.R.array.child_social_id_list;

        // 网络学习
        public static final int child_study_list = com.huawei.smarthome.hilinkapi.R.array.child_study_list;

        public static final int child_study_id_list = com.huawei.smarthome.hilinkapi.R.array.child_study_id_list;

        // 新闻
        public static final int child_news_list = com.huawei.smarthome.hilinkapi.R.array.child_news_list;

        public static final int child_news_id_list = com.huawei.smarthome.hilinkapi.R.array.child_news_id_list;

        // 软件安装
        public static final int child_install_list = com.huawei.smarthome.hilinkapi.R.array.child_install_list;

        public static final int child_install_id_list = com.huawei.smarthome.hilinkapi.R.array.child_install_id_list;

        // 支付
        public static final int child_pay_list = com.huawei.smarthome.hilinkapi.R.array.child_pay_list;

        public static final int child_pay_id_list = com.huawei.smarthome.hilinkapi.R.array.child_pay_id_list;

        // 其它
        public static final int child_other_list = com.huawei.smarthome.hilinkapi.R.array.child_other_list;

        public static final int child_other_id_list = com.huawei.smarthome.hilinkapi.R.array.child_other_id_list;

        // 视频
        public static final int smart_qos_video_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_video_app_name_list;

        public static final int smart_qos_video_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_video_app_id_list;

        // 社交
        public static final int smart_qos_social_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_social_app_name_list;

        public static final int smart_qos_social_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_social_app_id_list;

        // 新闻
        public static final int smart_qos_news_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_news_name_list;

        public static final int smart_qos_news_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_news_id_list;

        // 视频直播
        public static final int smart_qos_live_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_live_app_name_list;

        public static final int smart_qos_live_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_live_app_id_list;

        // 办公
        public static final int smart_qos_work_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_work_app_name_list;

        public static final int smart_qos_work_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_work_app_id_list;

        // 购物
        public static final int smart_qos_shopping_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_shopping_app_name_list;

        public static final int smart_qos_shopping_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_shopping_app_id_list;

        public static final int fileEndingImage = com.huawei.smarthome.hilinkapi.R.array.fileEndingImage;

        public static final int fileEndingPackage = com.huawei.smarthome.hilinkapi.R.array.fileEndingPackage;

        public static final int fileEndingAudio = com.huawei.smarthome.hilinkapi.R.array.fileEndingAudio;

        public static final int fileEndingVideo = com.huawei.smarthome.hilinkapi.R.array.fileEndingVideo;

        public static final int fileEndingWebText = com.huawei.smarthome.hilinkapi.R.array.fileEndingWebText;

        public static final int fileEndingText = com.huawei.smarthome.hilinkapi.R.array.fileEndingText;

        public static final int fileEndingPdf = com.huawei.smarthome.hilinkapi.R.array.fileEndingPdf;

        public static final int fileEndingWord = com.huawei.smarthome.hilinkapi.R.array.fileEndingWord;

        public static final int fileEndingExcel = com.huawei.smarthome.hilinkapi.R.array.fileEndingExcel;

        public static final int fileEndingPPT = com.huawei.smarthome.hilinkapi.R.array.fileEndingPPT;

        public static final int dst_time_zone_array = com.huawei.smarthome.hilinkapi.R.array.dst_time_zone_array;

        public static final int dst_24hours_array = com.huawei.smarthome.hilinkapi.R.array.dst_24hours_array;

        public static final int dst_7days_array = com.huawei.smarthome.hilinkapi.R.array.dst_7days_array;

        public static final int dst_offset_min_array = com.huawei.smarthome.hilinkapi.R.array.dst_offset_min_array;

        public static final int dst_offset_hour_array = com.huawei.smarthome.hilinkapi.R.array.dst_offset_hour_array;

        public static final int dst_months = com.huawei.smarthome.hilinkapi.R.array.dst_months;

        public static final int dst_5weeks_array = com.huawei.smarthome.hilinkapi.R.array.dst_5weeks_array;

        public static final int online_course_list = com.huawei.smarthome.hilinkapi.R.array.online_course_list;

        public static final int online_course_id_list = com.huawei.smarthome.hilinkapi.R.array.online_course_id_list;

        public static final int online_course_provider_list = com.huawei.smarthome.hilinkapi.R.array.online_course_provider_list;

        public static final int online_course_real_provider_name_list = com.huawei.smarthome.hilinkapi.R.array.online_course_real_provider_name_list;

        public static final int clockadd_hour_array = com.huawei.smarthome.hilinkapi.R.array.clockadd_hour_array;

        public static final int net_modes = com.huawei.smarthome.hilinkapi.R.array.net_modes;

        public static final int net_works = com.huawei.smarthome.hilinkapi.R.array.net_works;

        public static final int clockadd_mins_array = com.huawei.smarthome.hilinkapi.R.array.clockadd_mins_array;

        public static final int mbb_child_game_other_app_id_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_game_other_app_id_list;

        public static final int mbb_child_game_other_app_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_game_other_app_list;

        public static final int mbb_child_install_id_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_install_id_list;

        public static final int mbb_child_install_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_install_list;

        public static final int network_ipv4_ipv6 = com.huawei.smarthome.hilinkapi.R.array.network_ipv4_ipv6;

        public static final int statistics_traffic_count_revolution = com.huawei.smarthome.hilinkapi.R.array.statistics_traffic_count_revolution;

        public static final int IDS_mbb_file_transfer_answer0_content_list = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_answer0_content_list;

        public static final int IDS_mbb_file_transfer_answer0_titles = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_answer0_titles;

        public static final int IDS_mbb_file_transfer_answers = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_answers;

        public static final int IDS_mbb_file_transfer_first_answer_item_count = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_first_answer_item_count;

        public static final int IDS_mbb_file_transfer_questions = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_questions;
    }

    public static final class anim
    {
        public static final int smart_qos_anim_circle = com.huawei.smarthome.hilinkapi.R.anim.smart_qos_anim_circle;

        public static final int bottom_to_top_show = com.huawei.smarthome.hilinkapi.R.anim.bottom_to_top_show;

        public static final int bottom_to_top_hide = com.huawei.smarthome.hilinkapi.R.anim.bottom_to_top_hide;

        public static final int shake = com.huawei.smarthome.hilinkapi.R.anim.shake;

        public static final int upgrade_progress_anim = com.huawei.smarthome.hilinkapi.R.anim.upgrade_progress_anim;

        public static final int push_left_in = com.huawei.smarthome.hilinkapi.R.anim.push_left_in;

        public static final int push_left_out = com.huawei.smarthome.hilinkapi.R.anim.push_left_out;

        public static final int push_right_in = com.huawei.smarthome.hilinkapi.R.anim.push_right_in;

        public static final int push_right_out = com.huawei.smarthome.hilinkapi.R.anim.push_right_out;

        public static final int close_exit = com.huawei.smarthome.hilinkapi.R.anim.close_exit;

        public static final int zoom_in = com.huawei.smarthome.hilinkapi.R.anim.zoom_in;

        public static final int zoom_out = com.huawei.smarthome.hilinkapi.R.anim.zoom_out;

        public static final int tips_show = com.huawei.smarthome.hilinkapi.R.anim.tips_show;

        public static final int tips_hide = com.huawei.smarthome.hilinkapi.R.anim.tips_hide;

        public static final int anim_marquee_out = com.huawei.smarthome.hilinkapi.R.anim.anim_marquee_out;

        public static final int anim_marquee_in = com.huawei.smarthome.hilinkapi.R.anim.anim_marquee_in;

        public static final int list_view_animation_set = com.huawei.smarthome.hilinkapi.R.anim.list_view_animation_set;

        public static final int list_view_layout_animation = com.huawei.smarthome.hilinkapi.R.anim.list_view_layout_animation;

        public static final int slide_out_to_bottom = com.huawei.smarthome.hilinkapi.R.anim.slide_out_to_bottom;

        public static final int identify_tips_fade_in = com.huawei.smarthome.hilinkapi.R.anim.identify_tips_fade_in;

        public static final int bsp_day_picker_slide_down = com.huawei.smarthome.hilinkapi.R.anim.bsp_day_picker_slide_down;

        public static final int bsp_day_picker_slide_up = com.huawei.smarthome.hilinkapi.R.anim.bsp_day_picker_slide_up;

        public static final int slide_in_from_top = com.huawei.smarthome.hilinkapi.R.anim.slide_in_from_top;

        public static final int slide_out_to_top = com.huawei.smarthome.hilinkapi.R.anim.slide_out_to_top;

        public static final int cycle_7 = com.huawei.smarthome.hilinkapi.R.anim.cycle_7;

        public static final int scan_hilink_device = com.huawei.smarthome.hilinkapi.R.anim.scan_hilink_device;

        public static final int scan_hilink_device_small = com.huawei.smarthome.hilinkapi.R.anim.scan_hilink_device_small;

        public static final int scanning = com.huawei.smarthome.hilinkapi.R.anim.scanning;

        public static final int slide_in_from_bottom = com.huawei.smarthome.hilinkapi.R.anim.slide_in_from_bottom;

        public static final int bsp_month_picker_slide_up = com.huawei.smarthome.hilinkapi.R.anim.bsp_month_picker_slide_up;

        public static final int bsp_month_picker_slide_down = com.huawei.smarthome.hilinkapi.R.anim.bsp_month_picker_slide_down;

        public static final int act_anim_close_exit = com.huawei.smarthome.hilinkapi.R.anim.act_anim_close_exit;

        public static final int act_anim_open_enter = com.huawei.smarthome.hilinkapi.R.anim.act_anim_open_enter;

        public static final int mbb_anim_progress = com.huawei.smarthome.hilinkapi.R.anim.mbb_anim_progress;
    }

    public static final class layout
    {
        public static final int device_update_progress_layout = com.huawei.smarthome.hilinkapi.R.layout.device_update_progress_layout;

        public static final int listview_adapter = com.huawei.smarthome.hilinkapi.R.layout.listview_adapter;

        public static final int progress_dialog_hilink = com.huawei.smarthome.hilinkapi.R.layout.progress_dialog_hilink;

        public static final int update_progress_dialog = com.huawei.smarthome.hilinkapi.R.layout.update_progress_dialog;

        public static final int update_tip_dialog = com.huawei.smarthome.hilinkapi.R.layout.update_tip_dialog;
    }
}
