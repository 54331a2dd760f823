package com.huawei.smarthome.communicate;

public final class R {

    public static final class color {

        public static final int upsdk_category_button_select_pressed
                = com.huawei.smarthome.hilinkapi.R.color.upsdk_category_button_select_pressed;

        public static final int startup_title_background
                = com.huawei.smarthome.hilinkapi.R.color.startup_title_background;

        public static final int text_color_next_btn
                = com.huawei.smarthome.hilinkapi.R.color.text_color_next_btn;

        public static final int transparent
                = com.huawei.smarthome.hilinkapi.R.color.transparent;

        public static final int upsdk_white
                = com.huawei.smarthome.hilinkapi.R.color.upsdk_white;

        public static final int wifi_test_dashboard_dialog
                = com.huawei.smarthome.hilinkapi.R.color.wifi_test_dashboard_dialog;

        public static final int router_toast_new_color
                = com.huawei.smarthome.hilinkapi.R.color.router_toast_new_color;

        public static final int router_white_text
                = com.huawei.smarthome.hilinkapi.R.color.router_white_text;

        public static final int text_gray_emui
                = com.huawei.smarthome.hilinkapi.R.color.text_gray_emui;

        public static final int warning_back_ground_color
                = com.huawei.smarthome.hilinkapi.R.color.warning_back_ground_color;

        public static final int router_wifi_test_result_background
                = com.huawei.smarthome.hilinkapi.R.color.router_wifi_test_result_background;

        public static final int ten_percent_opacity_black
                = com.huawei.smarthome.hilinkapi.R.color.ten_percent_opacity_black;

        public static final int white_70alpha
                = com.huawei.smarthome.hilinkapi.R.color.white_70alpha;

        public static final int router_white
                = com.huawei.smarthome.hilinkapi.R.color.router_white;

        public static final int wifi_test_dashboard_start_point
                = com.huawei.smarthome.hilinkapi.R.color.wifi_test_dashboard_start_point;

        public static final int router_white_100alpha_6f_100alpha_3_26
                = com.huawei.smarthome.hilinkapi.R.color.router_white_100alpha_6f_100alpha_3_26;

        public static final int white_50alpha
                = com.huawei.smarthome.hilinkapi.R.color.white_50alpha;

        public static final int wifi_test_speed_info_background
                = com.huawei.smarthome.hilinkapi.R.color.wifi_test_speed_info_background;

        public static final int upsdk_blue_text_007dff
                = com.huawei.smarthome.hilinkapi.R.color.upsdk_blue_text_007dff;

        public static final int router_update_text_color
                = com.huawei.smarthome.hilinkapi.R.color.router_update_text_color;

        public static final int smart_qos_tab_blue_color
                = com.huawei.smarthome.hilinkapi.R.color.smart_qos_tab_blue_color;

        public static final int white_20alpha
                = com.huawei.smarthome.hilinkapi.R.color.white_20alpha;

        public static final int wifi_test_dashboard_text_black
                = com.huawei.smarthome.hilinkapi.R.color.wifi_test_dashboard_text_black;

        public static final int wifi_mode_bg_blue
                = com.huawei.smarthome.hilinkapi.R.color.wifi_mode_bg_blue;

        public static final int wifi_signal_weak_alert_bg
                = com.huawei.smarthome.hilinkapi.R.color.wifi_signal_weak_alert_bg;

        public static final int upgrade_fail_text
                = com.huawei.smarthome.hilinkapi.R.color.upgrade_fail_text;

        public static final int wifi_test_title_color
                = com.huawei.smarthome.hilinkapi.R.color.wifi_test_title_color;

        public static final int white_70
                = com.huawei.smarthome.hilinkapi.R.color.white_70;

        public static final int wifi_test_dashboard_text_gray
                = com.huawei.smarthome.hilinkapi.R.color.wifi_test_dashboard_text_gray;

        public static final int smart_qos_item_disable_circle_bg_color
                = com.huawei.smarthome.hilinkapi.R.color.smart_qos_item_disable_circle_bg_color;

        public static final int storage_text_color
                = com.huawei.smarthome.hilinkapi.R.color.storage_text_color;

        public static final int smart_qos_background
                = com.huawei.smarthome.hilinkapi.R.color.smart_qos_background;

        public static final int wifi_test_dashboard_arc
                = com.huawei.smarthome.hilinkapi.R.color.wifi_test_dashboard_arc;

        public static final int text_black_1A
                = com.huawei.smarthome.hilinkapi.R.color.text_black_1A;

        public static final int smart_qos_item_enable_circle_bg_color
                = com.huawei.smarthome.hilinkapi.R.color.smart_qos_item_enable_circle_bg_color;

        public static final int router_wifi_test_for_guide_background
                = com.huawei.smarthome.hilinkapi.R.color.router_wifi_test_for_guide_background;

        public static final int white_90alpha
                = com.huawei.smarthome.hilinkapi.R.color.white_90alpha;

        public static final int white_60alpha
                = com.huawei.smarthome.hilinkapi.R.color.white_60alpha;

        public static final int storage_ring_background
                = com.huawei.smarthome.hilinkapi.R.color.storage_ring_background;

        public static final int white
                = com.huawei.smarthome.hilinkapi.R.color.white;

        public static final int textview_singer
                = com.huawei.smarthome.hilinkapi.R.color.textview_singer;

        public static final int smart_qos_top_area_background
                = com.huawei.smarthome.hilinkapi.R.color.smart_qos_top_area_background;

        public static final int storage_progress_color
                = com.huawei.smarthome.hilinkapi.R.color.storage_progress_color;

        public static final int white_100
                = com.huawei.smarthome.hilinkapi.R.color.white_100;

        public static final int wifi_signal_weak_alert
                = com.huawei.smarthome.hilinkapi.R.color.wifi_signal_weak_alert;

        public static final int scene_temp_color
                = com.huawei.smarthome.hilinkapi.R.color.scene_temp_color;

        public static final int white_85alpha
                = com.huawei.smarthome.hilinkapi.R.color.white_85alpha;

        public static final int scene_name_hint_color
                = com.huawei.smarthome.hilinkapi.R.color.scene_name_hint_color;

        public static final int white_30alpha
                = com.huawei.smarthome.hilinkapi.R.color.white_30alpha;

        public static final int white_10alpha
                = com.huawei.smarthome.hilinkapi.R.color.white_10alpha;

        public static final int white_80alpha
                = com.huawei.smarthome.hilinkapi.R.color.white_80alpha;
    }

    public static final class bool {

        public static final int ga_dryRun
                = com.huawei.smarthome.hilinkapi.R.bool.ga_dryRun;

        public static final int ga_optOut
                = com.huawei.smarthome.hilinkapi.R.bool.ga_optOut;

        public static final int ga_reportUncaughtExceptions
                = com.huawei.smarthome.hilinkapi.R.bool.ga_reportUncaughtExceptions;

        public static final int ga_autoActivityTracking
                = com.huawei.smarthome.hilinkapi.R.bool.ga_autoActivityTracking;
    }

    public static final class attr {

        public static final int fadeDegree
                = com.huawei.smarthome.hilinkapi.R.attr.fadeDegree;

        public static final int btnHeight
                = com.huawei.smarthome.hilinkapi.R.attr.btnHeight;

        public static final int ControlItemValueTwo
                = com.huawei.smarthome.hilinkapi.R.attr.ControlItemValueTwo;

        public static final int inColor
                = com.huawei.smarthome.hilinkapi.R.attr.inColor;

        public static final int animationType
                = com.huawei.smarthome.hilinkapi.R.attr.animationType;

        public static final int bottomLineVisible
                = com.huawei.smarthome.hilinkapi.R.attr.bottomLineVisible;

        public static final int itemValueColorTwo
                = com.huawei.smarthome.hilinkapi.R.attr.itemValueColorTwo;

        public static final int btnpading
                = com.huawei.smarthome.hilinkapi.R.attr.btnpading;

        public static final int itemValueSizeTwo
                = com.huawei.smarthome.hilinkapi.R.attr.itemValueSizeTwo;

        public static final int bigValue
                = com.huawei.smarthome.hilinkapi.R.attr.bigValue;

        public static final int ptrHeaderSubTextColor
                = com.huawei.smarthome.hilinkapi.R.attr.ptrHeaderSubTextColor;

        public static final int ptrDrawableStart
                = com.huawei.smarthome.hilinkapi.R.attr.ptrDrawableStart;

        public static final int auto_play
                = com.huawei.smarthome.hilinkapi.R.attr.auto_play;

        public static final int bg
                = com.huawei.smarthome.hilinkapi.R.attr.bg;

        public static final int first_circle_radius
                = com.huawei.smarthome.hilinkapi.R.attr.first_circle_radius;

        public static final int lineThumbDrawable
                = com.huawei.smarthome.hilinkapi.R.attr.lineThumbDrawable;

        public static final int column
                = com.huawei.smarthome.hilinkapi.R.attr.column;

        public static final int cumstomBackground
                = com.huawei.smarthome.hilinkapi.R.attr.cumstomBackground;

        public static final int polyline_color
                = com.huawei.smarthome.hilinkapi.R.attr.polyline_color;

        public static final int menutextSize
                = com.huawei.smarthome.hilinkapi.R.attr.menutextSize;

        public static final int lineThumbRadius
                = com.huawei.smarthome.hilinkapi.R.attr.lineThumbRadius;

        public static final int ptrHeaderBackground
                = com.huawei.smarthome.hilinkapi.R.attr.ptrHeaderBackground;

        public static final int fadeLength
                = com.huawei.smarthome.hilinkapi.R.attr.fadeLength;

        public static final int center_radius
                = com.huawei.smarthome.hilinkapi.R.attr.center_radius;

        public static final int isAddTitleRightMargin
                = com.huawei.smarthome.hilinkapi.R.attr.isAddTitleRightMargin;

        public static final int ptrAdapterViewBackground
                = com.huawei.smarthome.hilinkapi.R.attr.ptrAdapterViewBackground;

        public static final int circle_radius
                = com.huawei.smarthome.hilinkapi.R.attr.circle_radius;

        public static final int mutate_background
                = com.huawei.smarthome.hilinkapi.R.attr.mutate_background;

        public static final int menuText
                = com.huawei.smarthome.hilinkapi.R.attr.menuText;

        public static final int deviceSupportText
                = com.huawei.smarthome.hilinkapi.R.attr.deviceSupportText;

        public static final int addIcon
                = com.huawei.smarthome.hilinkapi.R.attr.addIcon;

        public static final int progressWidth
                = com.huawei.smarthome.hilinkapi.R.attr.progressWidth;

        public static final int edge_flag
                = com.huawei.smarthome.hilinkapi.R.attr.edge_flag;

        public static final int headerView
                = com.huawei.smarthome.hilinkapi.R.attr.headerView;

        public static final int color_center_radius
                = com.huawei.smarthome.hilinkapi.R.attr.color_center_radius;

        public static final int menuRightSpace
                = com.huawei.smarthome.hilinkapi.R.attr.menuRightSpace;

        public static final int axis_color
                = com.huawei.smarthome.hilinkapi.R.attr.axis_color;

        public static final int color_pointer_radius
                = com.huawei.smarthome.hilinkapi.R.attr.color_pointer_radius;

        public static final int hwAutoSizeMinTextSize
                = com.huawei.smarthome.hilinkapi.R.attr.hwAutoSizeMinTextSize;

        public static final int circleBackgroundColor
                = com.huawei.smarthome.hilinkapi.R.attr.circleBackgroundColor;

        public static final int isNewVersion
                = com.huawei.smarthome.hilinkapi.R.attr.isNewVersion;

        public static final int circleWidth
                = com.huawei.smarthome.hilinkapi.R.attr.circleWidth;

        public static final int isHeaderParallax
                = com.huawei.smarthome.hilinkapi.R.attr.isHeaderParallax;

        public static final int childViewMarginBottom
                = com.huawei.smarthome.hilinkapi.R.attr.childViewMarginBottom;

        public static final int fades
                = com.huawei.smarthome.hilinkapi.R.attr.fades;

        public static final int mvInterval
                = com.huawei.smarthome.hilinkapi.R.attr.mvInterval;

        public static final int module_icon
                = com.huawei.smarthome.hilinkapi.R.attr.module_icon;

        public static final int color_wheel_halo_radius
                = com.huawei.smarthome.hilinkapi.R.attr.color_wheel_halo_radius;

        public static final int linePaintStrokeWidth
                = com.huawei.smarthome.hilinkapi.R.attr.linePaintStrokeWidth;

        public static final int fadeDelay
                = com.huawei.smarthome.hilinkapi.R.attr.fadeDelay;

        public static final int max
                = com.huawei.smarthome.hilinkapi.R.attr.max;

        public static final int colorSecondProgress
                = com.huawei.smarthome.hilinkapi.R.attr.colorSecondProgress;

        public static final int module_name
                = com.huawei.smarthome.hilinkapi.R.attr.module_name;

        public static final int hwid_button_theme
                = com.huawei.smarthome.hilinkapi.R.attr.hwid_button_theme;

        public static final int childViewMarginEachOther
                = com.huawei.smarthome.hilinkapi.R.attr.childViewMarginEachOther;

        public static final int gallery_padding_right
                = com.huawei.smarthome.hilinkapi.R.attr.gallery_padding_right;

        public static final int btnmargin
                = com.huawei.smarthome.hilinkapi.R.attr.btnmargin;

        public static final int edge_size
                = com.huawei.smarthome.hilinkapi.R.attr.edge_size;

        public static final int buttonText
                = com.huawei.smarthome.hilinkapi.R.attr.buttonText;

        public static final int oval
                = com.huawei.smarthome.hilinkapi.R.attr.oval;

        public static final int fadeEnabled
                = com.huawei.smarthome.hilinkapi.R.attr.fadeEnabled;

        public static final int imagewidth
                = com.huawei.smarthome.hilinkapi.R.attr.imagewidth;

        public static final int hwAutoSizeStepGranularity
                = com.huawei.smarthome.hilinkapi.R.attr.hwAutoSizeStepGranularity;

        public static final int deviceBackground
                = com.huawei.smarthome.hilinkapi.R.attr.deviceBackground;

        public static final int module_installed
                = com.huawei.smarthome.hilinkapi.R.attr.module_installed;

        public static final int mvTextSize
                = com.huawei.smarthome.hilinkapi.R.attr.mvTextSize;

        public static final int inflatedId
                = com.huawei.smarthome.hilinkapi.R.attr.inflatedId;

        public static final int gallery_scale_rate
                = com.huawei.smarthome.hilinkapi.R.attr.gallery_scale_rate;

        public static final int addText
                = com.huawei.smarthome.hilinkapi.R.attr.addText;

        public static final int ptrDrawableEnd
                = com.huawei.smarthome.hilinkapi.R.attr.ptrDrawableEnd;

        public static final int color_center_halo_radius
                = com.huawei.smarthome.hilinkapi.R.attr.color_center_halo_radius;

        public static final int mvTextColor
                = com.huawei.smarthome.hilinkapi.R.attr.mvTextColor;

        public static final int fontSize
                = com.huawei.smarthome.hilinkapi.R.attr.fontSize;

        public static final int chart_color
                = com.huawei.smarthome.hilinkapi.R.attr.chart_color;

        public static final int ptrDrawable
                = com.huawei.smarthome.hilinkapi.R.attr.ptrDrawable;

        public static final int overrideLayoutParams
                = com.huawei.smarthome.hilinkapi.R.attr.overrideLayoutParams;

        public static final int corner_radius
                = com.huawei.smarthome.hilinkapi.R.attr.corner_radius;

        public static final int lineSlideHeight
                = com.huawei.smarthome.hilinkapi.R.attr.lineSlideHeight;

        public static final int gallery_padding_bottom
                = com.huawei.smarthome.hilinkapi.R.attr.gallery_padding_bottom;

        public static final int colorProgress
                = com.huawei.smarthome.hilinkapi.R.attr.colorProgress;

        public static final int center_color
                = com.huawei.smarthome.hilinkapi.R.attr.center_color;

        public static final int normalItemsTextSize
                = com.huawei.smarthome.hilinkapi.R.attr.normalItemsTextSize;

        public static final int backIcon
                = com.huawei.smarthome.hilinkapi.R.attr.backIcon;

        public static final int equal
                = com.huawei.smarthome.hilinkapi.R.attr.equal;

        public static final int gloableBackground
                = com.huawei.smarthome.hilinkapi.R.attr.gloableBackground;

        public static final int fifth_circle_radius
                = com.huawei.smarthome.hilinkapi.R.attr.fifth_circle_radius;

        public static final int id
                = com.huawei.smarthome.hilinkapi.R.attr.id;

        public static final int hasText
                = com.huawei.smarthome.hilinkapi.R.attr.hasText;

        public static final int mvAnimDuration
                = com.huawei.smarthome.hilinkapi.R.attr.mvAnimDuration;

        public static final int menuBackground
                = com.huawei.smarthome.hilinkapi.R.attr.menuBackground;

        public static final int gallery_padding_top
                = com.huawei.smarthome.hilinkapi.R.attr.gallery_padding_top;

        public static final int marginLeft
                = com.huawei.smarthome.hilinkapi.R.attr.marginLeft;

        public static final int hwid_color_policy
                = com.huawei.smarthome.hilinkapi.R.attr.hwid_color_policy;

        public static final int axis_width
                = com.huawei.smarthome.hilinkapi.R.attr.axis_width;

        public static final int menuIcon
                = com.huawei.smarthome.hilinkapi.R.attr.menuIcon;

        public static final int circleProgressRadus
                = com.huawei.smarthome.hilinkapi.R.attr.circleProgressRadus;

        public static final int behindScrollScale
                = com.huawei.smarthome.hilinkapi.R.attr.behindScrollScale;

        public static final int civ_border_color
                = com.huawei.smarthome.hilinkapi.R.attr.civ_border_color;

        public static final int backBackground
                = com.huawei.smarthome.hilinkapi.R.attr.backBackground;

        public static final int addMethod
                = com.huawei.smarthome.hilinkapi.R.attr.addMethod;

        public static final int buttonTextColor
                = com.huawei.smarthome.hilinkapi.R.attr.buttonTextColor;

        public static final int color_wheel_halo_thickness
                = com.huawei.smarthome.hilinkapi.R.attr.color_wheel_halo_thickness;

        public static final int interval
                = com.huawei.smarthome.hilinkapi.R.attr.interval;

        public static final int color_pointer_halo_radius
                = com.huawei.smarthome.hilinkapi.R.attr.color_pointer_halo_radius;

        public static final int addBackground
                = com.huawei.smarthome.hilinkapi.R.attr.addBackground;

        public static final int horizonalProgressHeight
                = com.huawei.smarthome.hilinkapi.R.attr.horizonalProgressHeight;

        public static final int buttonTextSize
                = com.huawei.smarthome.hilinkapi.R.attr.buttonTextSize;

        public static final int menuMethod
                = com.huawei.smarthome.hilinkapi.R.attr.menuMethod;

        public static final int imageheight
                = com.huawei.smarthome.hilinkapi.R.attr.imageheight;

        public static final int hasRuleDec
                = com.huawei.smarthome.hilinkapi.R.attr.hasRuleDec;

        public static final int customTitleText
                = com.huawei.smarthome.hilinkapi.R.attr.customTitleText;

        public static final int addRightSpace
                = com.huawei.smarthome.hilinkapi.R.attr.addRightSpace;

        public static final int ptrDrawableTop
                = com.huawei.smarthome.hilinkapi.R.attr.ptrDrawableTop;

        public static final int common_ui_SwipeBackLayoutStyle
                = com.huawei.smarthome.hilinkapi.R.attr.common_ui_SwipeBackLayoutStyle;

        public static final int filledColor
                = com.huawei.smarthome.hilinkapi.R.attr.filledColor;

        public static final int behindWidth
                = com.huawei.smarthome.hilinkapi.R.attr.behindWidth;

        public static final int marginTopAndBottom
                = com.huawei.smarthome.hilinkapi.R.attr.marginTopAndBottom;

        public static final int menu_content_descriptor
                = com.huawei.smarthome.hilinkapi.R.attr.menu_content_descriptor;

        public static final int mode
                = com.huawei.smarthome.hilinkapi.R.attr.mode;

        public static final int backText
                = com.huawei.smarthome.hilinkapi.R.attr.backText;

        public static final int additionalItemHeight
                = com.huawei.smarthome.hilinkapi.R.attr.additionalItemHeight;

        public static final int arrowWidth
                = com.huawei.smarthome.hilinkapi.R.attr.arrowWidth;

        public static final int outColor
                = com.huawei.smarthome.hilinkapi.R.attr.outColor;

        public static final int behindOffset
                = com.huawei.smarthome.hilinkapi.R.attr.behindOffset;

        public static final int hasRule
                = com.huawei.smarthome.hilinkapi.R.attr.hasRule;

        public static final int ptrAnimationStyle
                = com.huawei.smarthome.hilinkapi.R.attr.ptrAnimationStyle;

        public static final int contentView
                = com.huawei.smarthome.hilinkapi.R.attr.contentView;

        public static final int gallery_view_pager_margin
                = com.huawei.smarthome.hilinkapi.R.attr.gallery_view_pager_margin;

        public static final int isScroll
                = com.huawei.smarthome.hilinkapi.R.attr.isScroll;

        public static final int imageLow
                = com.huawei.smarthome.hilinkapi.R.attr.imageLow;

        public static final int customBackVisible
                = com.huawei.smarthome.hilinkapi.R.attr.customBackVisible;

        public static final int customTitleColor
                = com.huawei.smarthome.hilinkapi.R.attr.customTitleColor;

        public static final int arrowHeight
                = com.huawei.smarthome.hilinkapi.R.attr.arrowHeight;

        public static final int imageBig
                = com.huawei.smarthome.hilinkapi.R.attr.imageBig;

        public static final int isImageAlone
                = com.huawei.smarthome.hilinkapi.R.attr.isImageAlone;

        public static final int civ_border_width
                = com.huawei.smarthome.hilinkapi.R.attr.civ_border_width;

        public static final int customTitleSize
                = com.huawei.smarthome.hilinkapi.R.attr.customTitleSize;

        public static final int backLeftSpace
                = com.huawei.smarthome.hilinkapi.R.attr.backLeftSpace;

        public static final int backMethod
                = com.huawei.smarthome.hilinkapi.R.attr.backMethod;

        public static final int fourth_circle_radius
                = com.huawei.smarthome.hilinkapi.R.attr.fourth_circle_radius;

        public static final int color_wheel_radius
                = com.huawei.smarthome.hilinkapi.R.attr.color_wheel_radius;

        public static final int largeRadius
                = com.huawei.smarthome.hilinkapi.R.attr.largeRadius;

        public static final int border_color
                = com.huawei.smarthome.hilinkapi.R.attr.border_color;

        public static final int border_width
                = com.huawei.smarthome.hilinkapi.R.attr.border_width;

        public static final int gallery_padding_left
                = com.huawei.smarthome.hilinkapi.R.attr.gallery_padding_left;

        public static final int menuVisible
                = com.huawei.smarthome.hilinkapi.R.attr.menuVisible;

        public static final int back_content_descriptor
                = com.huawei.smarthome.hilinkapi.R.attr.back_content_descriptor;

        public static final int childViewMarginTop
                = com.huawei.smarthome.hilinkapi.R.attr.childViewMarginTop;

        public static final int civ_border_overlay
                = com.huawei.smarthome.hilinkapi.R.attr.civ_border_overlay;

        public static final int civ_fill_color
                = com.huawei.smarthome.hilinkapi.R.attr.civ_fill_color;

        public static final int color_wheel_thickness
                = com.huawei.smarthome.hilinkapi.R.attr.color_wheel_thickness;

        public static final int hwid_corner_radius
                = com.huawei.smarthome.hilinkapi.R.attr.hwid_corner_radius;

        public static final int module_bg_color
                = com.huawei.smarthome.hilinkapi.R.attr.module_bg_color;

        public static final int ptrDrawableBottom
                = com.huawei.smarthome.hilinkapi.R.attr.ptrDrawableBottom;
    }
}
