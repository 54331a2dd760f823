package com.huawei.hilinkcomp.common.ui.base;

/**
 * Resource constants that mirror the attribute arrays and indices of the hilink API resources.
 */
public final class R
{
    public static final class styleable
    {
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

        public static final int[] VerticalWheelView = com.huawei.smarthome.hilinkapi.R.styleable.VerticalWheelView;

        public static final int VerticalWheelView_additionalItemHeight = com.huawei.smarthome.hilinkapi.R.styleable.VerticalWheelView_additionalItemHeight;

        public static final int VerticalWheelView_normalItemsTextSize = com.huawei.smarthome.hilinkapi.R.styleable.VerticalWheelView_normalItemsTextSize;

        public static final int VerticalWheelView_selectedItemTextSize = com.huawei.smarthome.hilinkapi.R.styleable.VerticalWheelView_selectedItemTextSize;

        public static final int[] chartView = com.huawei.smarthome.hilinkapi.R.styleable.chartView;

        public static final int chartView_axis_color = com.huawei.smarthome.hilinkapi.R.styleable.chartView_axis_color;

        public static final int chartView_axis_width = com.huawei.smarthome.hilinkapi.R.styleable.chartView_axis_width;

        public static final int chartView_chart_color = com.huawei.smarthome.hilinkapi.R.styleable.chartView_chart_color;

        public static final int chartView_isScroll = com.huawei.smarthome.hilinkapi.R.styleable.chartView_isScroll;

        public static final int chartView_polyline_color = com.huawei.smarthome.hilinkapi.R.styleable.chartView_polyline_color;

        public static final int chartView_text_color = com.huawei.smarthome.hilinkapi.R.styleable.chartView_text_color;

        public static final int chartView_text_size = com.huawei.smarthome.hilinkapi.R.styleable.chartView_text_size;

        public static final int[] common_ui_setting_attrs = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_setting_attrs;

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

        public static final int custom_title_btnpading = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_btnpading;

        public static final int custom_title_customBackVisible = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_customBackVisible;

        public static final int custom_title_customTitleColor = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_customTitleColor;

        public static final int custom_title_customTitleSize = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_customTitleSize;

        public static final int custom_title_customTitleText = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_customTitleText;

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

        public static final int custom_title_secMenuBackground = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_secMenuBackground;

        public static final int custom_title_secMenuIcon = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_secMenuIcon;

        public static final int custom_title_secMenuMethod = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_secMenuMethod;

        public static final int custom_title_secMenuVisible = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_secMenuVisible;

        public static final int custom_title_secmenu_content_descriptor = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_secmenu_content_descriptor;

        public static final int AlertDialog[] = com.huawei.smarthome.hilinkapi.R.styleable.AlertDialog;
        public static final int AlertDialog_singleChoiceItemLayout = com.huawei.smarthome.hilinkapi.R.styleable.AlertDialog_singleChoiceItemLayout;
        public static final int ArrowTextView[] = com.huawei.smarthome.hilinkapi.R.styleable.ArrowTextView;
        public static final int ArrowTextView_arrowHeight = com.huawei.smarthome.hilinkapi.R.styleable.ArrowTextView_arrowHeight;
        public static final int ArrowTextView_arrowWidth = com.huawei.smarthome.hilinkapi.R.styleable.ArrowTextView_arrowWidth;
        public static final int ArrowTextView_bg = com.huawei.smarthome.hilinkapi.R.styleable.ArrowTextView_bg;
        public static final int ArrowTextView_radius = com.huawei.smarthome.hilinkapi.R.styleable.ArrowTextView_radius;
        public static final int AutoTextView[] = com.huawei.smarthome.hilinkapi.R.styleable.AutoTextView;
        public static final int AutoTextView_hwAutoSizeMinTextSize = com.huawei.smarthome.hilinkapi.R.styleable.AutoTextView_hwAutoSizeMinTextSize;
        public static final int AutoTextView_hwAutoSizeStepGranularity = com.huawei.smarthome.hilinkapi.R.styleable.AutoTextView_hwAutoSizeStepGranularity;
        public static final int BrightnessRegulate[] = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate;
        public static final int BrightnessRegulate_fifth_circle_radius = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate_fifth_circle_radius;
        public static final int BrightnessRegulate_first_circle_radius = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate_first_circle_radius;
        public static final int BrightnessRegulate_fourth_circle_radius = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate_fourth_circle_radius;
        public static final int BrightnessRegulate_interval = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate_interval;
        public static final int BrightnessRegulate_second_circle_radius = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate_second_circle_radius;
        public static final int BrightnessRegulate_third_circle_radius = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate_third_circle_radius;
        public static final int CircleImageView[] = com.huawei.smarthome.hilinkapi.R.styleable.CircleImageView;
        public static final int CircleImageView_civ_border_color = com.huawei.smarthome.hilinkapi.R.styleable.CircleImageView_civ_border_color;
        public static final int CircleImageView_civ_border_overlay = com.huawei.smarthome.hilinkapi.R.styleable.CircleImageView_civ_border_overlay;
        public static final int CircleImageView_civ_border_width = com.huawei.smarthome.hilinkapi.R.styleable.CircleImageView_civ_border_width;
        public static final int CircleImageView_civ_fill_color = com.huawei.smarthome.hilinkapi.R.styleable.CircleImageView_civ_fill_color;
        public static final int ColorPicker[] = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker;
        public static final int ColorPicker_color_center_halo_radius = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_center_halo_radius;
        public static final int ColorPicker_color_center_radius = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_center_radius;
        public static final int ColorPicker_color_pointer_halo_radius = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_pointer_halo_radius;
        public static final int ColorPicker_color_pointer_radius = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_pointer_radius;
        public static final int ColorPicker_color_wheel_halo_radius = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_wheel_halo_radius;
        public static final int ColorPicker_color_wheel_halo_thickness = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_wheel_halo_thickness;
        public static final int ColorPicker_color_wheel_radius = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_wheel_radius;
        public static final int ColorPicker_color_wheel_thickness = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_wheel_thickness;
        public static final int ControlItemViewTwo[] = com.huawei.smarthome.hilinkapi.R.styleable.ControlItemViewTwo;
        public static final int ControlItemViewTwo_ControlItemValueTwo = com.huawei.smarthome.hilinkapi.R.styleable.ControlItemViewTwo_ControlItemValueTwo;
        public static final int ControlItemViewTwo_itemValueColorTwo = com.huawei.smarthome.hilinkapi.R.styleable.ControlItemViewTwo_itemValueColorTwo;
        public static final int ControlItemViewTwo_itemValueSizeTwo = com.huawei.smarthome.hilinkapi.R.styleable.ControlItemViewTwo_itemValueSizeTwo;
        public static final int ControlItemViewTwo_selectEnable = com.huawei.smarthome.hilinkapi.R.styleable.ControlItemViewTwo_selectEnable;
        public static final int CustomGallery[] = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery;
        public static final int CustomGallery_gallery_padding_bottom = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery_gallery_padding_bottom;
        public static final int CustomGallery_gallery_padding_left = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery_gallery_padding_left;
        public static final int CustomGallery_gallery_padding_right = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery_gallery_padding_right;
        public static final int CustomGallery_gallery_padding_top = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery_gallery_padding_top;
        public static final int CustomGallery_gallery_scale_rate = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery_gallery_scale_rate;
        public static final int CustomGallery_gallery_view_pager_margin = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery_gallery_view_pager_margin;
        public static final int CustomTextView[] = com.huawei.smarthome.hilinkapi.R.styleable.CustomTextView;
        public static final int CustomTextView_ttf_name = com.huawei.smarthome.hilinkapi.R.styleable.CustomTextView_ttf_name;
        public static final int CustomViewGroup[] = com.huawei.smarthome.hilinkapi.R.styleable.CustomViewGroup;
        public static final int CustomViewGroup_childViewMarginBottom = com.huawei.smarthome.hilinkapi.R.styleable.CustomViewGroup_childViewMarginBottom;
        public static final int CustomViewGroup_childViewMarginEachOther = com.huawei.smarthome.hilinkapi.R.styleable.CustomViewGroup_childViewMarginEachOther;
        public static final int CustomViewGroup_childViewMarginTop = com.huawei.smarthome.hilinkapi.R.styleable.CustomViewGroup_childViewMarginTop;
        public static final int CustomViewGroup_column = com.huawei.smarthome.hilinkapi.R.styleable.CustomViewGroup_column;
        public static final int CustomViewGroup_linePaintStrokeWidth = com.huawei.smarthome.hilinkapi.R.styleable.CustomViewGroup_linePaintStrokeWidth;
        public static final int DoorDetectorLineView[] = com.huawei.smarthome.hilinkapi.R.styleable.DoorDetectorLineView;
        public static final int DoorDetectorLineView_lineThumbDrawable = com.huawei.smarthome.hilinkapi.R.styleable.DoorDetectorLineView_lineThumbDrawable;
        public static final int DoorDetectorLineView_lineThumbRadius = com.huawei.smarthome.hilinkapi.R.styleable.DoorDetectorLineView_lineThumbRadius;
        public static final int DoorDetectorLineView_marginLeft = com.huawei.smarthome.hilinkapi.R.styleable.DoorDetectorLineView_marginLeft;
        public static final int DoorDetectorLineView_marginTopAndBottom = com.huawei.smarthome.hilinkapi.R.styleable.DoorDetectorLineView_marginTopAndBottom;
        public static final int DrawButton[] = com.huawei.smarthome.hilinkapi.R.styleable.DrawButton;
        public static final int DrawButton_buttonText = com.huawei.smarthome.hilinkapi.R.styleable.DrawButton_buttonText;
        public static final int DrawButton_buttonTextColor = com.huawei.smarthome.hilinkapi.R.styleable.DrawButton_buttonTextColor;
        public static final int DrawButton_buttonTextSize = com.huawei.smarthome.hilinkapi.R.styleable.DrawButton_buttonTextSize;
        public static final int DrawButton_topDrawable = com.huawei.smarthome.hilinkapi.R.styleable.DrawButton_topDrawable;
        public static final int DynamicViewStub[] = com.huawei.smarthome.hilinkapi.R.styleable.DynamicViewStub;
        public static final int DynamicViewStub_id = com.huawei.smarthome.hilinkapi.R.styleable.DynamicViewStub_id;
        public static final int DynamicViewStub_inflatedId = com.huawei.smarthome.hilinkapi.R.styleable.DynamicViewStub_inflatedId;
        public static final int DynamicViewStub_overrideLayoutParams = com.huawei.smarthome.hilinkapi.R.styleable.DynamicViewStub_overrideLayoutParams;
        public static final int HuaweiIdAuthButton[] = com.huawei.smarthome.hilinkapi.R.styleable.HuaweiIdAuthButton;
        public static final int HuaweiIdAuthButton_hwid_button_theme = com.huawei.smarthome.hilinkapi.R.styleable.HuaweiIdAuthButton_hwid_button_theme;
        public static final int HuaweiIdAuthButton_hwid_color_policy = com.huawei.smarthome.hilinkapi.R.styleable.HuaweiIdAuthButton_hwid_color_policy;
        public static final int HuaweiIdAuthButton_hwid_corner_radius = com.huawei.smarthome.hilinkapi.R.styleable.HuaweiIdAuthButton_hwid_corner_radius;
        public static final int MarqueeViewStyle[] = com.huawei.smarthome.hilinkapi.R.styleable.MarqueeViewStyle;
        public static final int MarqueeViewStyle_mvAnimDuration = com.huawei.smarthome.hilinkapi.R.styleable.MarqueeViewStyle_mvAnimDuration;
        public static final int MarqueeViewStyle_mvInterval = com.huawei.smarthome.hilinkapi.R.styleable.MarqueeViewStyle_mvInterval;
        public static final int MarqueeViewStyle_mvTextColor = com.huawei.smarthome.hilinkapi.R.styleable.MarqueeViewStyle_mvTextColor;
        public static final int MarqueeViewStyle_mvTextSize = com.huawei.smarthome.hilinkapi.R.styleable.MarqueeViewStyle_mvTextSize;
        public static final int PullToRefresh[] = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh;
        public static final int PullToRefresh_ptrAdapterViewBackground = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrAdapterViewBackground;
        public static final int PullToRefresh_ptrAnimationStyle = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrAnimationStyle;
        public static final int PullToRefresh_ptrDrawable = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrDrawable;
        public static final int PullToRefresh_ptrDrawableBottom = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrDrawableBottom;
        public static final int PullToRefresh_ptrDrawableEnd = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrDrawableEnd;
        public static final int PullToRefresh_ptrDrawableStart = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrDrawableStart;
        public static final int PullToRefresh_ptrDrawableTop = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrDrawableTop;
        public static final int PullToRefresh_ptrHeaderBackground = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrHeaderBackground;
        public static final int PullToRefresh_ptrHeaderSubTextColor = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrHeaderSubTextColor;
        public static final int PullToRefresh_ptrHeaderTextAppearance = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrHeaderTextAppearance;
        public static final int PullToRefresh_ptrHeaderTextColor = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrHeaderTextColor;
        public static final int PullToRefresh_ptrListViewExtrasEnabled = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrListViewExtrasEnabled;
        public static final int PullToRefresh_ptrMode = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrMode;
        public static final int PullToRefresh_ptrOverScroll = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrOverScroll;
        public static final int PullToRefresh_ptrRefreshableViewBackground = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrRefreshableViewBackground;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrRotateDrawableWhilePulling;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrScrollingWhileRefreshingEnabled;
        public static final int PullToRefresh_ptrShowIndicator = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrShowIndicator;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrSubHeaderTextAppearance;
        public static final int PullToZoomView[] = com.huawei.smarthome.hilinkapi.R.styleable.PullToZoomView;
        public static final int PullToZoomView_contentView = com.huawei.smarthome.hilinkapi.R.styleable.PullToZoomView_contentView;
        public static final int PullToZoomView_headerView = com.huawei.smarthome.hilinkapi.R.styleable.PullToZoomView_headerView;
        public static final int PullToZoomView_isHeaderParallax = com.huawei.smarthome.hilinkapi.R.styleable.PullToZoomView_isHeaderParallax;
        public static final int PullToZoomView_zoomView = com.huawei.smarthome.hilinkapi.R.styleable.PullToZoomView_zoomView;
        public static final int RoundAreaProgressBar[] = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar;
        public static final int RoundAreaProgressBar_circleBackgroundColor = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_circleBackgroundColor;
        public static final int RoundAreaProgressBar_circleWidth = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_circleWidth;
        public static final int RoundAreaProgressBar_filledColor = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_filledColor;
        public static final int RoundAreaProgressBar_roundAreaCircleRadius = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_roundAreaCircleRadius;
        public static final int RoundAreaProgressBar_roundAreaTextColor = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_roundAreaTextColor;
        public static final int RoundAreaProgressBar_roundAreaTextSize = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_roundAreaTextSize;
        public static final int RoundAreaProgressBar_showText = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_showText;
        public static final int RoundProgressBar[] = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar;
        public static final int RoundProgressBar_max = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_max;
        public static final int RoundProgressBar_progressWidth = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_progressWidth;
        public static final int RoundProgressBar_roundColor = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_roundColor;
        public static final int RoundProgressBar_roundProgressColor = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_roundProgressColor;
        public static final int RoundProgressBar_roundWidth = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_roundWidth;
        public static final int RoundProgressBar_style = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_style;
        public static final int RoundProgressBar_textColor = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_textColor;
        public static final int RoundProgressBar_textIsDisplayable = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_textIsDisplayable;
        public static final int RoundProgressBar_textSize = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_textSize;
        public static final int RoundedImageView[] = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView;
        public static final int RoundedImageView_android_scaleType = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView_android_scaleType;
        public static final int RoundedImageView_border_color = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView_border_color;
        public static final int RoundedImageView_border_width = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView_border_width;
        public static final int RoundedImageView_corner_radius = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView_corner_radius;
        public static final int RoundedImageView_mutate_background = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView_mutate_background;
        public static final int RoundedImageView_oval = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView_oval;
        public static final int SceneGifView[] = com.huawei.smarthome.hilinkapi.R.styleable.SceneGifView;
        public static final int SceneGifView_auto_play = com.huawei.smarthome.hilinkapi.R.styleable.SceneGifView_auto_play;
        public static final int SlidingMenu[] = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu;
        public static final int SlidingMenu_behindOffset = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_behindOffset;
        public static final int SlidingMenu_behindScrollScale = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_behindScrollScale;
        public static final int SlidingMenu_behindWidth = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_behindWidth;
        public static final int SlidingMenu_fadeDegree = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_fadeDegree;
        public static final int SlidingMenu_fadeEnabled = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_fadeEnabled;
        public static final int SlidingMenu_mode = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_mode;
        public static final int SlidingMenu_selectorDrawable = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_selectorDrawable;
        public static final int SlidingMenu_selectorEnabled = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_selectorEnabled;
        public static final int SlidingMenu_shadowDrawable = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_shadowDrawable;
        public static final int SlidingMenu_shadowWidth = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_shadowWidth;
        public static final int SlidingMenu_touchModeAbove = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_touchModeAbove;
        public static final int SlidingMenu_touchModeBehind = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_touchModeBehind;
        public static final int SlidingMenu_viewAbove = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_viewAbove;
        public static final int SlidingMenu_viewBehind = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_viewBehind;
        public static final int Trafficview[] = com.huawei.smarthome.hilinkapi.R.styleable.Trafficview;
        public static final int Trafficview_fontSize = com.huawei.smarthome.hilinkapi.R.styleable.Trafficview_fontSize;
        public static final int Trafficview_largeRadius = com.huawei.smarthome.hilinkapi.R.styleable.Trafficview_largeRadius;
        public static final int Trafficview_smallRadius = com.huawei.smarthome.hilinkapi.R.styleable.Trafficview_smallRadius;
        public static final int TwoSlideSeekBar[] = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar;
        public static final int TwoSlideSeekBar_bigValue = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_bigValue;
        public static final int TwoSlideSeekBar_equal = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_equal;
        public static final int TwoSlideSeekBar_hasRule = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_hasRule;
        public static final int TwoSlideSeekBar_hasRuleDec = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_hasRuleDec;
        public static final int TwoSlideSeekBar_hasText = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_hasText;
    }

    public static final class string
    {
        public static final int CS_back = com.huawei.smarthome.hilinkapi.R.string.CS_back;

        public static final int Honor_Router_name = com.huawei.smarthome.hilinkapi.R.string.Honor_Router_name;

        public static final int IDS_browser_select = com.huawei.smarthome.hilinkapi.R.string.IDS_browser_select;

        public static final int IDS_mbb_plugin_connect_fail_location = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_connect_fail_location;

        public static final int IDS_mbb_plugin_connect_fail_permission = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_connect_fail_permission;

        public static final int IDS_mbb_plugin_setting_format_number = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_format_number;

        public static final int IDS_mbb_plugin_wifi_quality_good = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_quality_good;

        public static final int IDS_plugin_appmng_info_erro_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_info_erro_1;

        public static final int IDS_plugin_battery_charing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_charing;

        public static final int IDS_plugin_battery_waln_smartsaving_on = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_waln_smartsaving_on;

        public static final int IDS_plugin_devicelist_local_auth_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_local_auth_error;

        public static final int IDS_plugin_guide_internet_conn_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_internet_conn_failed;

        public static final int IDS_plugin_guide_user_privacy_statement_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_user_privacy_statement_title;

        public static final int IDS_plugin_internet_conn_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_conn_failed;

        public static final int IDS_plugin_share_share_failure = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_share_failure;

        public static final int copy_link_success = com.huawei.smarthome.hilinkapi.R.string.copy_link_success;

        public static final int dialog_ok = com.huawei.smarthome.hilinkapi.R.string.dialog_ok;

        public static final int firewall_loading = com.huawei.smarthome.hilinkapi.R.string.firewall_loading;

        public static final int firewall_not_protect = com.huawei.smarthome.hilinkapi.R.string.firewall_not_protect;

        public static final int firewall_under_protect = com.huawei.smarthome.hilinkapi.R.string.firewall_under_protect;

        public static final int has_no_select = com.huawei.smarthome.hilinkapi.R.string.has_no_select;

        public static final int has_select = com.huawei.smarthome.hilinkapi.R.string.has_select;

        public static final int home_child_grown_plan_share_save_local = com.huawei.smarthome.hilinkapi.R.string.home_child_grown_plan_share_save_local;

        public static final int home_router_connect_remote_wifi = com.huawei.smarthome.hilinkapi.R.string.home_router_connect_remote_wifi;

        public static final int router_more_router_settings = com.huawei.smarthome.hilinkapi.R.string.router_more_router_settings;

        public static final int router_upgrade_manage = com.huawei.smarthome.hilinkapi.R.string.router_upgrade_manage;

        public static final int shield_extremely_high = com.huawei.smarthome.hilinkapi.R.string.shield_extremely_high;

        public static final int shield_general = com.huawei.smarthome.hilinkapi.R.string.shield_general;

        public static final int shield_high = com.huawei.smarthome.hilinkapi.R.string.shield_high;

        public static final int shield_protection_level = com.huawei.smarthome.hilinkapi.R.string.shield_protection_level;

        public static final int switch_button = com.huawei.smarthome.hilinkapi.R.string.switch_button;

        public static final int IDS_common_loading_label =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_loading_label;

        public static final int IDS_common_setting =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_setting;

        public static final int IDS_common_success =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_success;

        public static final int IDS_common_failed =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_failed;

        public static final int IDS_common_cancel =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_cancel;

        public static final int IDS_common_cancel_failed =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_cancel_failed;

        public static final int IDS_common_unknown =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_unknown;

        public static final int IDS_common_connecting =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_connecting;

        public static final int IDS_common_send =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_send;

        public static final int IDS_common_name =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_name;

        public static final int IDS_common_colon =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_colon;

        public static final int IDS_common_router_uri =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_router_uri;

        public static final int IDS_common_searching =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_searching;

        public static final int IDS_common_password =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_password;

        public static final int IDS_common_app_name =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_app_name;

        public static final int IDS_common_connlosted =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_connlosted;

        public static final int IDS_common_connlost =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_connlost;

        public static final int IDS_common_continue =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_continue;

        public static final int IDS_common_btn_back =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_btn_back;

        public static final int IDS_common_settings_successfull =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_settings_successfull;

        public static final int IDS_common_settings_fail =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_settings_fail;

        public static final int IDS_common_device =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_device;

        public static final int IDS_common_mode =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_mode;

        public static final int IDS_common_btn_delete =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_btn_delete;

        public static final int IDS_common_modify_failed =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_modify_failed;

        public static final int IDS_common_modify_successful =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_modify_successful;

        public static final int IDS_common_setting_failed =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_setting_failed;

        public static final int IDS_common_user_experience_program =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program;

        public static final int IDS_common_user_experience_program_joined =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program_joined;

        public static final int IDS_common_not_open =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_not_open;

        public static final int IDS_common_select =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_select;

        public static final int IDS_common_synchronize =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_synchronize;

        public static final int IDS_common_give_up_edit_mode_prompt =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_give_up_edit_mode_prompt;

        public static final int IDS_common_not_save =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_not_save;

        public static final int IDS_common_save =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_save;

        public static final int IDS_common_check_contain_msg =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_check_contain_msg;

        public static final int IDS_common_storage_no_space =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_storage_no_space;

        public static final int IDS_common_phone_no_space =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_phone_no_space;

        public static final int IDS_common_more =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_more;

        public static final int IDS_common_all_deselect =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_all_deselect;

        public static final int IDS_common_deselect =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_deselect;

        public static final int IDS_common_system_busy =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_system_busy;

        public static final int IDS_common_user_experience_program_not_joined =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program_not_joined;

        public static final int IDS_common_user_experience_program_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program_tip;

        public static final int IDS_common_settings =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_settings;

        public static final int IDS_common_attention =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_attention;

        public static final int IDS_common_disconnected =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_disconnected;

        public static final int IDS_device_check_complete_tip_msg =
                com.huawei.smarthome.hilinkapi.R.string.IDS_device_check_complete_tip_msg;

        public static final int IDS_common_no_enough_free_space =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_no_enough_free_space;

        public static final int IDS_device_check_complete_msg =
                com.huawei.smarthome.hilinkapi.R.string.IDS_device_check_complete_msg;

        public static final int IDS_hilink_wifi_guide_change_tip_msg =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hilink_wifi_guide_change_tip_msg;

        public static final int IDS_hilink_wifi_change_tip_msg =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hilink_wifi_change_tip_msg;

        public static final int IDS_common_canceling_label =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_canceling_label;

        public static final int IDS_common_back_to_exit =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_back_to_exit;

        public static final int IDS_common_sd_message_not_find =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_sd_message_not_find;

        public static final int IDS_common_sd_message_unavailable =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_sd_message_unavailable;

        public static final int IDS_common_no_dot_canceled =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_no_dot_canceled;

        public static final int IDS_common_no_dot_failed =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_no_dot_failed;

        public static final int IDS_common_add_failed =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_add_failed;

        public static final int IDS_common_delete_successfull =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_delete_successfull;

        public static final int IDS_common_ok =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_ok;

        public static final int IDS_date_time_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_date_time_tip;

        public static final int IDS_date_time_not_exist =
                com.huawei.smarthome.hilinkapi.R.string.IDS_date_time_not_exist;

        public static final int IDS_main_bluetooth_connect_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_connect_tip;

        public static final int IDS_main_bluetooth_not_support =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_not_support;

        public static final int IDS_common_nfc_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_title;

        public static final int IDS_common_nfc_connect_device =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_connect_device;

        public static final int IDS_common_nfc_open_function =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_open_function;

        public static final int IDS_common_nfc_auto_connect_add =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_auto_connect_add;

        public static final int IDS_common_nfc_support_product =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_support_product;

        public static final int IDS_common_about =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_about;

        public static final int IDS_common_skytone_network_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_skytone_network_tip;

        public static final int IDS_common_skytone_network =
                com.huawei.smarthome.hilinkapi.R.string.IDS_common_skytone_network;

        public static final int IDS_hunt =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt;

        public static final int IDS_hunt_yougouma =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_yougouma;

        public static final int IDS_hunt_stop =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_stop;

        public static final int IDS_hunt_end =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_end;

        public static final int IDS_hunt_congra =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_congra;

        public static final int IDS_hunt_no_winner =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_no_winner;

        public static final int IDS_hunt_no_reward_remind =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_no_reward_remind;

        public static final int IDS_hunt_start =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_start;

        public static final int IDS_hunt_times_new =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_times_new;

        public static final int IDS_hunt_quan =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_quan;

        public static final int IDS_login_management_setting_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_login_management_setting_tip;

        public static final int IDS_login_management_upgrade_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_login_management_upgrade_tip;

        public static final int IDS_firstGuide_wifiextender_wifi_access =
                com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_wifiextender_wifi_access;

        public static final int IDS_login_management_optimization_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_login_management_optimization_tip;

        public static final int IDS_hunt_no_aty_current =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_no_aty_current;

        public static final int IDS_hunt_left_time =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_left_time;

        public static final int IDS_hunt_has_copy =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_copy;

        public static final int IDS_hunt_has_get =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_get;

        public static final int IDS_hunt_reward_exchange_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_exchange_tip;

        public static final int IDS_hunt_has_ma_unit =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_ma_unit;

        public static final int IDS_hunt_has_Eka_unit =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_Eka_unit;

        public static final int IDS_hunt_has_jingdong_unit =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_jingdong_unit;

        public static final int IDS_hunt_has_quan_unit =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_quan_unit;

        public static final int IDS_hunt_first_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_first_tip;

        public static final int IDS_hunt_first_back_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_first_back_tip;

        public static final int IDS_hunt_out_of_date_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_out_of_date_tip;

        public static final int IDS_hunt_medal_desc =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_desc;

        public static final int IDS_hunt_medal_name =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_name;

        public static final int IDS_hunt_medal_item_use =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_item_use;

        public static final int IDS_hunt_medal_item_desc =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_item_desc;

        public static final int IDS_hunt_medal_unit =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_unit;

        public static final int IDS_hunt_medal_congralution =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_congralution;

        public static final int IDS_hunt_congralutation =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_congralutation;

        public static final int IDS_hunt_outdate =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_outdate;

        public static final int IDS_hunt_valid_time =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_valid_time;

        public static final int IDS_hunt_reward_give_to_friend  =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_give_to_friend;

        public static final int IDS_hunt_reward_exchange =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_exchange;

        public static final int IDS_hunt_RMB =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_RMB;

        public static final int IDS_hunt_count_new =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_count_new;

        public static final int IDS_hunt_dialog_no_price =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_dialog_no_price;

        public static final int IDS_hunt_goto_now =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_goto_now;

        public static final int IDS_hunt_accelerate_desc =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_accelerate_desc;

        public static final int IDS_hunt_game_gonelve =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_game_gonelve;

        public static final int IDS_hunt_reward_exchange_method =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_exchange_method;

        public static final int IDS_hunt_use_router =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_use_router;

        public static final int IDS_hunt_jingdong_Eka_unit =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_jingdong_Eka_unit;

        public static final int IDS_hunt_activity_time =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_activity_time;

        public static final int IDS_hunt_share_other =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_share_other;

        public static final int IDS_hunt_activity_rule =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_activity_rule;

        public static final int IDS_hunt_reward_help =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help;

        public static final int IDS_hunt_application_Implicit =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_application_Implicit;

        public static final int IDS_hunt_application_agree =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_application_agree;

        public static final int IDS_hunt_reward_help_step_1 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_1;

        public static final int IDS_hunt_reward_help_step_2 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_2;

        public static final int IDS_hunt_reward_help_step_3 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_3;

        public static final int IDS_hunt_reward_help_step_4 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_4;

        public static final int IDS_hunt_reward_help_step_5 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_5;

        public static final int IDS_hunt_reward_coupon_use_rule =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_coupon_use_rule;

        public static final int IDS_hunt_my_reward_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_my_reward_title;

        public static final int IDS_hunt_no_aty =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_no_aty;

        public static final int IDS_hunt_qrcode =
                com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_qrcode;

        public static final int IDS_guide_upgrade_android_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_android_tip;

        public static final int IDS_guide_login_too_many_user_error =
                com.huawei.smarthome.hilinkapi.R.string.IDS_guide_login_too_many_user_error;

        public static final int IDS_guide_device_auto_update_agree_open =
                com.huawei.smarthome.hilinkapi.R.string.IDS_guide_device_auto_update_agree_open;

        public static final int IDS_guide_upgrade_not_open_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_not_open_tips;

        public static final int IDS_guide_upgrade_not_open_tips_one =
                com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_not_open_tips_one;

        public static final int IDS_guide_upgrade_not_open_tips_two =
                com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_not_open_tips_two;

        public static final int IDS_firstGuide_pppoe_password_empty =
                com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_pppoe_password_empty;

        public static final int IDS_firstGuide_pppoe_broadband_account =
                com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_pppoe_broadband_account;

        public static final int IDS_firstGuide_pppoe_broadband_password =
                com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_pppoe_broadband_password;

        public static final int IDS_child_remove_from_list =
                com.huawei.smarthome.hilinkapi.R.string.IDS_child_remove_from_list;

        public static final int IDS_child_app_control_by_type_game_hot_app =
                com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_game_hot_app;

        public static final int IDS_child_app_control_by_type_game_other_app =
                com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_game_other_app;

        public static final int IDS_child_app_control_by_type_video_byte_dance_app =
                com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_byte_dance_app;

        public static final int IDS_child_app_control_by_type_video_tengxun_app =
                com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_tengxun_app;

        public static final int IDS_child_app_control_by_type_video_baidu_app =
                com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_baidu_app;

        public static final int IDS_child_app_control_by_type_video_hot_app =
                com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_hot_app;

        public static final int IDS_child_app_control_by_type_video_other_app =
                com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_other_app;

        public static final int IDS_child_guide_start =
                com.huawei.smarthome.hilinkapi.R.string.IDS_child_guide_start;

        public static final int IDS_home_plugin_time_zone_page_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_home_plugin_time_zone_page_title;

        public static final int IDS_home_plugin_time_zone =
                com.huawei.smarthome.hilinkapi.R.string.IDS_home_plugin_time_zone;

        public static final int IDS_device_offline_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_title;

        public static final int IDS_device_offline_help_meg2 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_meg2;

        public static final int IDS_device_offline_help_sim =
                com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_sim;

        public static final int IDS_device_offline_help_one =
                com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_one;

        public static final int IDS_device_offline_help_two =
                com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_two;

        public static final int IDS_device_offline_help_three =
                com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_three;

        public static final int IDS_device_offline_help_four =
                com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_four;

        public static final int IDS_device_control_device_is_controling_1 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_device_control_device_is_controling_1;

        public static final int IDS_device_control_replugin_is_downloading =
                com.huawei.smarthome.hilinkapi.R.string.IDS_device_control_replugin_is_downloading;

        public static final int IDS_device_control_replugin_download_success =
                com.huawei.smarthome.hilinkapi.R.string.IDS_device_control_replugin_download_success;

        public static final int IDS_device_control_replugin_install_error =
                com.huawei.smarthome.hilinkapi.R.string.IDS_device_control_replugin_install_error;

        public static final int IDS_main_pull_to_refresh_load_more =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_pull_to_refresh_load_more;

        public static final int IDS_main_pull_to_refresh_refreshing =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_pull_to_refresh_refreshing;

        public static final int IDS_main_pull_to_refresh_release =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_pull_to_refresh_release;

        public static final int IDS_main_pull_to_refresh_nodevice_1 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_pull_to_refresh_nodevice_1;

        public static final int IDS_main_router_connect_device =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_router_connect_device;

        public static final int IDS_main_router_menu_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_router_menu_title;

        public static final int IDS_main_mbb_fragment_package =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_mbb_fragment_package;

        public static final int IDS_main_menu_share_app_to_friend =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_share_app_to_friend;

        public static final int IDS_main_menu_wifi =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_wifi;

        public static final int IDS_main_menu_net =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_net;

        public static final int IDS_main_menu_subtitle_device =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_device;

        public static final int IDS_main_menu_subtitle_guest =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_guest;

        public static final int IDS_main_menu_subtitle_account =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_account;

        public static final int IDS_main_menu_subtitle_net =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_net;

        public static final int IDS_main_label_not_logged_in =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_label_not_logged_in;

        public static final int IDS_main_simlock_status =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_simlock_status;

        public static final int IDS_main_invalid_card =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_invalid_card;

        public static final int IDS_main_sim_card_initialization =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_sim_card_initialization;

        public static final int IDS_main_puk_required =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_puk_required;

        public static final int IDS_main_pin_required =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_pin_required;

        public static final int IDS_mbb_common_click =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_common_click;

        public static final int IDS_mbb_eco_setting_auto_sleep_setting_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_auto_sleep_setting_tips;

        public static final int IDS_mbb_eco_setting_no_sleep =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_no_sleep;

        public static final int IDS_main_select_device_promote_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_select_device_promote_title;

        public static final int IDS_main_select_device_not_connect =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_select_device_not_connect;

        public static final int IDS_main_select_device_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_select_device_title;

        public static final int IDS_main_disconnect_no_device_1 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_no_device_1;

        public static final int IDS_main_disconnect_local_connect =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_local_connect;

        public static final int IDS_main_disconnect_remote_control_device =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_remote_control_device;

        public static final int IDS_main_disconnect_mbb_open_wifi =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_mbb_open_wifi;

        public static final int IDS_main_disconnect_manual_open_wifi_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_manual_open_wifi_tip;

        public static final int IDS_main_disconnect_mbb_qrscan_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_mbb_qrscan_tip;

        public static final int IDS_main_disconnect_activity_handconnet =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_handconnet;

        public static final int IDS_main_disconnect_activity_handconnet_new =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_handconnet_new;

        public static final int IDS_main_disconnect_activity_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_tip;

        public static final int IDS_main_disconnect_activity_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_title;

        public static final int IDS_main_router_login_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_router_login_title;

        public static final int IDS_main_network_5G =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_network_5G;

        public static final int IDS_main_network_4G =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_network_4G;

        public static final int IDS_main_wimax2plus_label =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_wimax2plus_label;

        public static final int IDS_main_lte_label =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_lte_label;

        public static final int IDS_main_network_3G =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_network_3G;

        public static final int IDS_main_umts_label =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_umts_label;

        public static final int IDS_main_network_2G =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_network_2G;

        public static final int IDS_main_no_service =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_no_service;

        public static final int IDS_main_qos_limitspeed_mode =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_limitspeed_mode;

        public static final int IDS_main_qos_manual_setband =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_manual_setband;

        public static final int IDS_main_qos_games =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_games;

        public static final int IDS_main_qos_web =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_web;

        public static final int IDS_main_qos_unavailable =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_unavailable;

        public static final int IDS_main_qos_autocheck =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_autocheck;

        public static final int IDS_main_qos_manualcheck =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_manualcheck;

        public static final int IDS_main_qos_choose_priority =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_choose_priority;

        public static final int IDS_main_qos_high =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_high;

        public static final int IDS_main_qos_medium =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_medium;

        public static final int IDS_main_qos_low =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_low;

        public static final int IDS_main_qos_up_band =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_up_band;

        public static final int IDS_main_qos_down_band =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_down_band;

        public static final int IDS_main_qos_up_speed =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_up_speed;

        public static final int IDS_main_qos_down_speed =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_down_speed;

        public static final int IDS_main_qos_internet_band =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_internet_band;

        public static final int IDS_main_qos_mode_download =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_download;

        public static final int IDS_main_qos_mode_download_description =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_download_description;

        public static final int IDS_main_qos_mode_game =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_game;

        public static final int IDS_main_qos_mode_game_description =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_game_description;

        public static final int IDS_main_qos_mode_fair =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_fair;

        public static final int IDS_main_qos_mode_fair_description =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_fair_description;

        public static final int IDS_main_qos_mode_video =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_video;

        public static final int IDS_main_qos_mode_video_description =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_video_description;

        public static final int IDS_main_qos_mode_web =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_web;

        public static final int IDS_main_qos_mode_web_description =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_web_description;

        public static final int IDS_mbb_common_index =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_common_index;

        public static final int IDS_mbb_device_auto_update_question_one =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_question_one;

        public static final int IDS_mbb_device_auto_update_question_two =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_question_two;

        public static final int IDS_mbb_device_auto_update_question =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_question;

        public static final int IDS_mbb_device_auto_update_notice =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_notice;

        public static final int IDS_mbb_device_auto_update_agree_open =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_agree_open;

        public static final int IDS_mbb_device_auto_update_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_title;

        public static final int IDS_mbb_device_auto_update_hand_install =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_hand_install;

        public static final int IDS_main_traffic_out_of_range =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_out_of_range;

        public static final int IDS_main_traffic_left =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_left;

        public static final int IDS_main_traffic_used =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_used;

        public static final int IDS_main_traffic_set_data =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_set_data;

        public static final int IDS_mbb_double_net_bridge_switch_tip_four =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_switch_tip_four;

        public static final int IDS_mbb_double_net_bridge_tip_three =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_tip_three;

        public static final int IDS_mbb_double_net_bridge_tip_two =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_tip_two;

        public static final int IDS_mbb_double_net_bridge_tip_one =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_tip_one;

        public static final int IDS_mbb_double_net_bridge_switch_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_switch_tip;

        public static final int IDS_mbb_double_net_auto_swith_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_auto_swith_tip;

        public static final int IDS_mbb_double_net_switch_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_switch_tip;

        public static final int IDS_main_home_device_repeater_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_device_repeater_tips;

        public static final int IDS_main_home_device_isrepeater =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_device_isrepeater;

        public static final int IDS_main_host_updata_time =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_host_updata_time;

        public static final int IDS_main_device_disconnected =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_device_disconnected;

        public static final int IDS_main_delete_device =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_delete_device;

        public static final int IDS_main_ignore =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_ignore;

        public static final int IDS_main_device_mbb =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_device_mbb;

        public static final int IDS_main_device_home =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_device_home;

        public static final int IDS_main_home_Config_Completed =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_Config_Completed;

        public static final int IDS_main_home_Config_Completed_network =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_Config_Completed_network;

        public static final int IDS_mbb_eco_setting_on_off_setting_auto_power_off =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_on_off_setting_auto_power_off;

        public static final int IDS_mbb_eco_setting_on_off_setting_fast_boot =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_on_off_setting_fast_boot;

        public static final int IDS_mbb_eco_setting_on_off_setting_fast_boot_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_on_off_setting_fast_boot_tips;

        public static final int IDS_mbb_eco_setting_screen_light =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_light;

        public static final int IDS_mbb_eco_setting_screen_lights_on =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_lights_on;

        public static final int IDS_mbb_eco_setting_screen_sleep_time_setting =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_sleep_time_setting;

        public static final int IDS_mbb_eco_setting_screen_backlight_luminance =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_backlight_luminance;

        public static final int IDS_main_mbb_menu_subtitle_guest =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_mbb_menu_subtitle_guest;

        public static final int IDS_main_local_loading_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_local_loading_tips;

        public static final int IDS_main_module_wifi =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_wifi;

        public static final int IDS_main_module_parent_control_1 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_parent_control_1;

        public static final int IDS_main_module_inte_band =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_inte_band;

        public static final int IDS_main_module_one_button_update =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_one_button_update;

        public static final int IDS_main_module_double_pass =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_double_pass;

        public static final int IDS_main_module_game_mode =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_game_mode;

        public static final int IDS_main_internet_app =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_internet_app;

        public static final int IDS_main_module_quick_exam =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_quick_exam;

        public static final int IDS_main_module_cancle_exam =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_cancle_exam;

        public static final int IDS_main_thunder_down_no_harddisk =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_thunder_down_no_harddisk;

        public static final int IDS_main_hilink_remote_out_login =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_hilink_remote_out_login;

        public static final int IDS_main_module_internet_wizard =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_internet_wizard;

        public static final int IDS_main_location_open_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_location_open_tip;

        public static final int IDS_main_thunder_down_no_format_harddisk =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_thunder_down_no_format_harddisk;

        public static final int IDS_main_bluetooth_waking_up =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_waking_up;

        public static final int IDS_main_bluetooth_remote_wakeup_fail =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_remote_wakeup_fail;

        public static final int IDS_main_bluetooth_remote_wakeup =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_remote_wakeup;

        public static final int IDS_main_login_forgot_login_password =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_forgot_login_password;

        public static final int IDS_main_login_forgot_password =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_forgot_password;

        public static final int IDS_main_login_forgot_possible_two =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_forgot_possible_two;

        public static final int IDS_main_tools_item_access_device =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_item_access_device;

        public static final int IDS_main_tools_item_apn_settting =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_item_apn_settting;

        public static final int IDS_main_tools_item_wifi_setting =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_item_wifi_setting;

        public static final int IDS_main_tools_menu_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_menu_title;

        public static final int IDS_main_shortcut_label_1 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_shortcut_label_1;

        public static final int IDS_main_shortcut_label_3 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_shortcut_label_3;

        public static final int IDS_main_home_message_pm2p5Level_excellent =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_message_pm2p5Level_excellent;

        public static final int IDS_main_home_message_pm2p5Level_poor =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_message_pm2p5Level_poor;

        public static final int IDS_main_menu_share_app_to_friend_smarthome =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_share_app_to_friend_smarthome;

        public static final int IDS_main_home_download =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_download;

        public static final int IDS_main_login_guide_wifi_mode =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_guide_wifi_mode;

        public static final int IDS_main_login_forgot_possible_one =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_forgot_possible_one;

        public static final int IDS_main_notify_not_logged_in =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_notify_not_logged_in;

        public static final int IDS_main_login_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_tip;

        public static final int IDS_main_login_page_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_page_title;

        public static final int IDS_main_login_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_title;

        public static final int IDS_main_login_button_name =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_button_name;

        public static final int IDS_main_login_error_chance =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_chance;

        public static final int IDS_main_login_error_invalid_password =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_invalid_password;

        public static final int IDS_main_login_error_manyuserlogin =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_manyuserlogin;

        public static final int IDS_main_login_error_max_many =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_max_many;

        public static final int IDS_main_login_error_max_try_reached =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_max_try_reached;

        public static final int IDS_main_login_error_screen_lock =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_screen_lock;

        public static final int IDS_main_login_hint_no_password =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_hint_no_password;

        public static final int IDS_main_login_unknown_error =
                com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_unknown_error;

        public static final int IDS_mbb_plugin_guide_select_install_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_select_install_tip;

        public static final int IDS_mbb_plugin_guide_user_experience =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_user_experience;

        public static final int IDS_mbb_plugin_guide_save_without_change_login_cipher =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_save_without_change_login_cipher;

        public static final int IDS_mbb_plugin_guide_wifi_new_ssid_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_new_ssid_title;

        public static final int IDS_mbb_plugin_guide_wifi_setting_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_setting_tips;

        public static final int IDS_mbb_plugin_guide_route_install_step_one =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_one;

        public static final int IDS_mbb_plugin_guide_route_install_step_two =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_two;

        public static final int IDS_mbb_plugin_guide_route_install_step_three =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_three;

        public static final int IDS_mbb_plugin_guide_route_install_step_four =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_four;

        public static final int IDS_mbb_plugin_guide_route_install_step_five =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_five;

        public static final int IDS_mbb_plugin_guide_route_install_step_six =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_six;

        public static final int IDS_mbb_plugin_guide_route_install_step_seven =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_seven;

        public static final int IDS_mbb_plugin_guide_route_install_step_eight =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_eight;

        public static final int IDS_mbb_plugin_guide_route_install_step_three_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_three_tips;

        public static final int IDS_mbb_plugin_guide_route_install_step_four_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_four_tips;

        public static final int IDS_mbb_plugin_guide_route_install_step_five_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_five_tips;

        public static final int IDS_mbb_plugin_home_speedrate_mobile_upload =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_mobile_upload;

        public static final int IDS_mbb_plugin_home_speedrate_mobile_download =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_mobile_download;

        public static final int IDS_mbb_plugin_home_speedrate_dual_network_download =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_dual_network_download;

        public static final int IDS_mbb_plugin_home_speedrate_dual_network_upload =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_dual_network_upload;

        public static final int IDS_mbb_plugin_home_speedrate_broadband_upload =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_broadband_upload;

        public static final int IDS_mbb_plugin_home_speedrate_broadband_download =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_broadband_download;

        public static final int IDS_mbb_plugin_internet_security_fake_busyness =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_fake_busyness;

        public static final int IDS_mbb_plugin_internet_security_fake_site =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_fake_site;

        public static final int IDS_mbb_plugin_internet_security =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security;

        public static final int IDS_mbb_plugin_internet_security_blocked_times =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_blocked_times;

        public static final int IDS_mbb_plugin_internet_security_block_times =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_block_times;

        public static final int IDS_mbb_plugin_internet_security_cheat_obtain =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_cheat_obtain;

        public static final int IDS_mbb_plugin_guide_outer_cpe_install_instruction =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_install_instruction;

        public static final int IDS_mbb_plugin_guide_outer_cpe_install_step_one =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_install_step_one;

        public static final int IDS_mbb_plugin_guide_outer_cpe_install_step_two =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_install_step_two;

        public static final int IDS_mbb_plugin_guide_outer_cpe_insert_sim_card =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_insert_sim_card;

        public static final int IDS_mbb_plugin_eco_auto_switch_high_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_eco_auto_switch_high_title;

        public static final int IDS_mbb_plugin_eco_auto_switch_high_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_eco_auto_switch_high_tips;

        public static final int IDS_mbb_plugin_high_complexity_cipher_exclude_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_high_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_double_sim_card =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_sim_card;

        public static final int IDS_mbb_plugin_double_month_statistics_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_month_statistics_tip;

        public static final int IDS_mbb_plugin_double_not_set =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_not_set;

        public static final int IDS_mbb_plugin_double_set_month_statistics =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_set_month_statistics;

        public static final int IDS_mbb_plugin_double_smart_mode_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_smart_mode_tip;

        public static final int IDS_mbb_plugin_double_manu_mode_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_manu_mode_tip;

        public static final int IDS_mbb_plugin_double_manu_mode_default_sim_card_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_manu_mode_default_sim_card_tip;

        public static final int IDS_mbb_plugin_double_mobile_and_broadband =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_mobile_and_broadband;

        public static final int IDS_mbb_plugin_double_net_apn_error =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_net_apn_error;

        public static final int IDS_mbb_plugin_double_net_restart_device =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_net_restart_device;

        public static final int IDS_mbb_plugin_double_net_restart_device_reconnect =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_net_restart_device_reconnect;

        public static final int IDS_mbb_plugin_double_wan_exception =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_wan_exception;

        public static final int IDS_mbb_plugin_double_wireless_exception =
            com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_wireless_exception;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_noanswer_err =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_noanswer_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_no_cable_err =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_no_cable_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_err =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_limited_err =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_limited_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_used_err =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_used_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_restart_err =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_restart_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_limited_err =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_limited_err;

        public static final int IDS_mbb_plugin_dual_home_eth_network_err =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_home_eth_network_err;

        public static final int IDS_mbb_plugin_dual_home_all_network_err =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_home_all_network_err;

        public static final int IDS_mbb_plugin_dual_home_wireless_network_err =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_home_wireless_network_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_wireless =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_wireless;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet;

        public static final int IDS_mbb_plugin_high_complexity_cipher_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_high_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_guide_wlan_restarting =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wlan_restarting;

        public static final int IDS_mbb_plugin_guide_wlan_not_open =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wlan_not_open;

        public static final int IDS_mbb_plugin_guide_signal_detection =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_signal_detection;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_detect_record =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_detect_record;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_no_sim_card =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_no_sim_card;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_three =
                 com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_three;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_two =
                 com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_two;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_one =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_one;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_unit =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_unit;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_poor =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_poor;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_good =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_good;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_excellent =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_excellent;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_current_signal =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_current_signal;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_electric =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_electric;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_start_connect =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_start_connect;

        public static final int IDS_mbb_plugin_guide_base_station_continue_check =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_continue_check;

        public static final int IDS_mbb_plugin_guide_base_station_connect_error_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_connect_error_tip;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_check_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_check_tip;

        public static final int IDS_mbb_plugin_guide_base_station_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_title;

        public static final int IDS_mbb_plugin_guide_select_install_mode =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_select_install_mode;

        public static final int IDS_mbb_plugin_guide_others_detecting_alert =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_others_detecting_alert;

        public static final int IDS_mbb_plugin_guide_wall_hangin_mode =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wall_hangin_mode;

        public static final int IDS_mbb_plugin_guide_wall_hangin_mode_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wall_hangin_mode_title;

        public static final int IDS_mbb_plugin_guide_pole_mode =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_pole_mode;

        public static final int IDS_mbb_plugin_guide_pole_mode_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_pole_mode_title;

        public static final int IDS_mbb_plugin_guide_inserted_sim =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_inserted_sim;

        public static final int IDS_mbb_plugin_guide_please_insert_sim =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_please_insert_sim;

        public static final int IDS_mbb_plugin_guide_no_insert_sim =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_no_insert_sim;

        public static final int IDS_mbb_plugin_guide_reconnect_wlan_massege =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_reconnect_wlan_massege;

        public static final int IDS_mbb_plugin_guide_restart_success_massege =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_restart_success_massege;

        public static final int IDS_mbb_plugin_guide_reconnect_wlan_button =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_reconnect_wlan_button;

        public static final int IDS_mbb_plugin_guide_wlan_band_selection =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wlan_band_selection;

        public static final int IDS_mbb_plugin_guide_wifi_band_2G_msg =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_2G_msg;

        public static final int IDS_mbb_plugin_guide_wifi_band_2G =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_2G;

        public static final int IDS_mbb_plugin_guide_wifi_band_5G_msg =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_5G_msg;

        public static final int IDS_mbb_plugin_guide_wifi_band_5G =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_5G;

        public static final int IDS_mbb_plugin_guide_mode_selection_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_mode_selection_tip;

        public static final int IDS_mbb_plugin_guide_mode_selection_bridge_mode =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_mode_selection_bridge_mode;

        public static final int IDS_mbb_plugin_guide_mode_selection =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_mode_selection;

        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_tip;

        public static final int IDS_mbb_plugin_guide_oversea_user_agreement_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_user_agreement_title;

        public static final int IDS_mbb_plugin_guide_oversea_user_agreement_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_user_agreement_tip;

        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_title;

        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_link =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_link;

        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_next =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_next;

        public static final int IDS_mbb_plugin_guide_privacy_notice_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_privacy_notice_title;

        public static final int IDS_mbb_plugin_guide_privacy_notice_agree_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_privacy_notice_agree_tip;

        public static final int IDS_mbb_plugin_guide_route_pole_step_two_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_pole_step_two_tips;

        public static final int IDS_mbb_plugin_guide_route_pole_install_step_one_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_pole_install_step_one_tip;

        public static final int IDS_mbb_plugin_guide_route_pole_install_step_two_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_pole_install_step_two_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_step_one_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_step_one_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_step_three_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_step_three_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_step_five_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_step_five_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_install_step_one_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_install_step_one_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_install_step_two_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_install_step_two_tips;

        public static final int IDS_mbb_plugin_mac_filter_filter_list = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_filter_list;

        public static final int IDS_mbb_plugin_mac_filter_filter_method = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_filter_method;

        public static final int IDS_mbb_plugin_main_clear_flow = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_main_clear_flow;

        public static final int IDS_mbb_plugin_multiplexing_function_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_function_switch;

        public static final int IDS_mbb_plugin_multiplexing_function_switch_lable = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_function_switch_lable;

        public static final int IDS_mbb_plugin_multiplexing_steps_for_usage = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_steps_for_usage;

        public static final int IDS_mbb_plugin_multiplexing_steps_for_usage_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_steps_for_usage_title;

        public static final int IDS_mbb_plugin_multiplexing_list_of_available_masters = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_list_of_available_masters;

        public static final int IDS_mbb_plugin_multiplexing_master_device_not_network = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_not_network;

        public static final int IDS_mbb_plugin_multiplexing_mobile_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_mobile_wifi;

        public static final int IDS_mbb_plugin_multiplexing_e5_equipment = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_e5_equipment;

        public static final int IDS_mbb_plugin_multiplexing_terminal_equipment = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_terminal_equipment;

        public static final int IDS_mbb_plugin_multiplexing_connecting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_connecting_tip;

        public static final int IDS_mbb_plugin_multiplexing_master_device_networking_success = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_networking_success;

        public static final int IDS_mbb_plugin_multiplexing_master_device_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_switch;

        public static final int IDS_mbb_plugin_multiplexing_master_device_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_switch_tip;

        public static final int IDS_mbb_plugin_multiplexing_slave_device_switch_open_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_switch_open_tips;

        public static final int IDS_mbb_plugin_multiplexing_slave_device_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_switch_tip;

        public static final int IDS_mbb_plugin_multiplexing_speedrate_dual_network_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_speedrate_dual_network_download;

        public static final int IDS_mbb_plugin_multiplexing_speedrate_dual_network_upload = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_speedrate_dual_network_upload;

        public static final int IDS_mbb_plugin_multiplexing_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_title;

        public static final int IDS_mbb_plugin_multiplexing_slave_device_networking_success = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_networking_success;

        public static final int IDS_mbb_plugin_multiplexing_slave_device_not_network = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_not_network;

        public static final int IDS_mbb_plugin_multiplexing_slave_device_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_switch;

        public static final int IDS_mbb_plugin_multiplexing_list_of_slave_device = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_list_of_slave_device;

        public static final int IDS_mbb_plugin_multiplexing_connect_master_device_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_connect_master_device_tip;

        public static final int IDS_mbb_plugin_multiplexing_connect_time_out_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_connect_time_out_tip;

        public static final int IDS_mbb_plugin_multiplexing_function_switch_close_description = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_function_switch_close_description;

        public static final int IDS_mbb_plugin_multiplexing_wifi_restart_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_wifi_restart_tips;

        public static final int IDS_mbb_plugin_multiplexing_net_error_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_net_error_tip;

        public static final int IDS_mbb_plugin_one_key_check_firewall = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_firewall;

        public static final int IDS_mbb_plugin_one_key_check_update = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_update;

        public static final int IDS_mbb_plugin_one_key_check_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimize;

        public static final int IDS_mbb_plugin_one_key_check_result_open_firewall = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_open_firewall;

        public static final int IDS_mbb_plugin_one_key_check_result_update = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_update;

        public static final int IDS_mbb_plugin_one_key_check_result_wlan_mode_poor = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wlan_mode_poor;

        public static final int IDS_mbb_plugin_one_key_check_result_wlan_mode_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wlan_mode_excellent;

        public static final int IDS_mbb_plugin_one_key_check_result_user = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_user;

        public static final int IDS_mbb_plugin_one_key_check_result_wifi_close = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wifi_close;

        public static final int IDS_mbb_plugin_one_key_check_result_abnormal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_abnormal;

        public static final int IDS_mbb_plugin_one_key_check_optimizing = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimizing;

        public static final int IDS_mbb_plugin_one_key_check_optimize_success = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimize_success;

        public static final int IDS_mbb_plugin_one_key_check_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_fail;

        public static final int IDS_mbb_plugin_more_apps_router_more_application = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_more_apps_router_more_application;

        public static final int IDS_mbb_plugin_more_apps_unstable_function = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_more_apps_unstable_function;

        public static final int IDS_mbb_plugin_one_key_check_manual_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_manual_optimize;

        public static final int IDS_mbb_plugin_one_key_check_wifi_quality = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_wifi_quality;

        public static final int IDS_mbb_plugin_one_key_check_wifi_stretch = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_wifi_stretch;

        public static final int IDS_mbb_plugin_performance_mimo_setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_performance_mimo_setting_title;

        public static final int IDS_mbb_plugin_performance_mimo_setting_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_performance_mimo_setting_tips;

        public static final int IDS_mbb_plugin_performance_high_mode_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_performance_high_mode_tips;

        public static final int IDS_mbb_plugin_performance_setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_performance_setting_title;

        public static final int IDS_mbb_plugin_main_accelerate_play_now = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_main_accelerate_play_now;

        public static final int IDS_mbb_plugin_onekey_diagnose_network_restricted_status_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_network_restricted_status_tip;

        public static final int IDS_mbb_plugin_onekey_diagnose_speed_limit_status_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_speed_limit_status_tip;

        public static final int IDS_mbb_plugin_onekey_diagnose_ethernet_abnormal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_ethernet_abnormal;

        public static final int IDS_mbb_plugin_onekey_diagnose_ethernet_normal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_ethernet_normal;

        public static final int IDS_mbb_plugin_onekey_diagnose_ethernet_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_ethernet_exception;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_arrears = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_arrears;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_restart;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_apn_parameter = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_apn_parameter;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_apn_null = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_apn_null;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_change_location = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_change_location;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_manual_dial = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_manual_dial;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_roaming = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_roaming;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_set_auto = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_set_auto;

        public static final int IDS_mbb_plugin_onekey_diagnose_operator = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_operator;

        public static final int IDS_mbb_plugin_onekey_diagnose_sim_operator = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_sim_operator;

        public static final int IDS_mbb_plugin_onekey_diagnose_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tips;

        public static final int IDS_mbb_plugin_onekey_diagnose_unknown_info = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_unknown_info;

        public static final int IDS_mbb_plugin_outdoor_antenna_install_pole_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_install_pole_mode;

        public static final int IDS_mbb_plugin_outdoor_antenna_install_plane_placement_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_install_plane_placement_mode;

        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_one;

        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_two;

        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_three;

        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_four = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_four;

        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_five = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_five;

        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_six = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_six;

        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_one;

        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_two;

        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_three;

        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_four = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_four;

        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_five = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_five;

        public static final int IDS_mbb_plugin_outdoor_antenna_plane_placement_install_tip_four = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_plane_placement_install_tip_four;

        public static final int IDS_mbb_plugin_outdoor_antenna_plane_placement_mode_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_plane_placement_mode_title;

        public static final int IDS_mbb_plugin_outdoor_antenna_error_negative_message = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_error_negative_message;

        public static final int IDS_mbb_plugin_outdoor_antenna_error_notice = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_error_notice;

        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode;

        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode_error = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode_error;

        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode_wechat_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode_wechat_tip;

        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode_tip;

        public static final int IDS_mbb_plugin_internet_security_item_times = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_item_times;

        public static final int IDS_mbb_plugin_internet_security_malicious_interception = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_malicious_interception;

        public static final int IDS_mbb_plugin_internet_security_power_on = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_power_on;

        public static final int IDS_mbb_plugin_internet_security_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_tip;

        public static final int IDS_mbb_plugin_internet_security_tip_click = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_tip_click;

        public static final int IDS_mbb_plugin_internet_security_instruction_next = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_next;

        public static final int IDS_mbb_plugin_internet_security_instruction_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_title;

        public static final int IDS_mbb_plugin_internet_security_instruction_content1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content1;

        public static final int IDS_mbb_plugin_internet_security_instruction_content2 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content2;

        public static final int IDS_mbb_plugin_internet_security_instruction_content3 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content3;

        public static final int IDS_mbb_plugin_internet_security_instruction_content4 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content4;

        public static final int IDS_mbb_plugin_internet_security_instruction_content5 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content5;

        public static final int IDS_mbb_plugin_internet_security_illegal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_illegal;

        public static final int IDS_mbb_plugin_internet_security_virus_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_virus_download;

        public static final int IDS_mbb_plugin_mac_filter_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_title;

        public static final int IDS_mbb_plugin_mac_filter_method_allow = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_mac_filter_method_allow;

        public static final int IDS_mbb_plugin_middle_complexity_cipher_exclude_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_middle_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_middle_complexity_cipher_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_middle_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_login_complexity_cipher_exclude_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_login_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_login_complexity_cipher_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_login_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_no_complexity_cipher_exclude_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_no_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_no_complexity_cipher_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_no_complexity_cipher_tips;

        public static final int IDS_plugin_dignose_hilink_set_loc_sub_router_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_set_loc_sub_router_name;

        public static final int IDS_plugin_dignose_hilink_set_loc_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_set_loc_ok;

        public static final int IDS_plugin_dignose_hilink_scaning_sub_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scaning_sub_router;

        public static final int IDS_plugin_dignose_hilink_scaning_sub_router_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scaning_sub_router_1;

        public static final int IDS_plugin_dignose_hilink_setup_sync_wifi_name_pwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_sync_wifi_name_pwd;

        public static final int IDS_plugin_dignose_hilink_setup_router_ok_no_hw_account = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_router_ok_no_hw_account;

        public static final int IDS_plugin_dignose_hilink_setup_auto_conn_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_auto_conn_tips;

        public static final int IDS_plugin_dignose_hilink_setup_router_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_router_ok;

        public static final int IDS_plugin_dignose_hilink_setup_finish = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_finish;

        public static final int IDS_plugin_dignose_hilink_setup_continue_sub_router_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_continue_sub_router_new;

        public static final int IDS_plugin_dignose_hilink_setup_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_continue;

        public static final int IDS_plugin_dignose_hilink_scaning_sub_router_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scaning_sub_router_title;

        public static final int IDS_plugin_dignose_hilink_scan_over_distance_suitable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_over_distance_suitable;

        public static final int IDS_plugin_dignose_hilink_suit_router_exit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_suit_router_exit;

        public static final int IDS_plugin_dignose_hilink_suit_router_exit_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_suit_router_exit_title;

        public static final int IDS_plugin_dignose_hilink_suit_router_exit_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_suit_router_exit_1;

        public static final int IDS_plugin_dignose_hilink_suit_router_exit_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_suit_router_exit_2;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router_tip_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router_tip_title;

        public static final int IDS_plugin_dignose_hilink_scan_loc_tip_sub_router_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_tip_sub_router_title;

        public static final int IDS_plugin_dignose_hilink_scan_loc_tip_title1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title1;

        public static final int IDS_plugin_dignose_hilink_scan_loc_tip_title2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title2;

        public static final int IDS_plugin_dignose_hilink_scan_loc_tip_title2_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title2_new;

        public static final int IDS_plugin_dignose_hilink_scan_loc_tip_title3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title3;

        public static final int IDS_plugin_dignose_hilink_scan_over_distance_far = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_over_distance_far;

        public static final int IDS_plugin_double_dual_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_dual_error;

        public static final int IDS_plugin_double_dual_pass = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_dual_pass;

        public static final int IDS_plugin_double_dual_Setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_dual_Setting_title;

        public static final int IDS_plugin_double_auto_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_auto_tip;

        public static final int IDS_plugin_double_mobile_network_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_mobile_network_setting;

        public static final int IDS_plugin_double_mobile_priority_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_mobile_priority_setting;

        public static final int IDS_plugin_double_mobile_traffic = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_mobile_traffic;

        public static final int IDS_plugin_double_broadband = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_broadband;

        public static final int IDS_plugin_double_wired_network_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_wired_network_setting;

        public static final int IDS_plugin_double_broad_priority_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_broad_priority_setting;

        public static final int IDS_plugin_double_mode_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_mode_setting;

        public static final int IDS_plugin_double_single_mode_manu = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_single_mode_manu;

        public static final int IDS_plugin_double_auto_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_auto_switch;

        public static final int IDS_plugin_double_priority_connection = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_priority_connection;

        public static final int IDS_plugin_double_broad_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_broad_priority;

        public static final int IDS_plugin_double_traffic_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_traffic_priority;

        public static final int IDS_plugin_double_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_tip;

        public static final int IDS_plugin_double_my_apn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_my_apn;

        public static final int IDS_plugin_double_manu_setting_apn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_manu_setting_apn;

        public static final int IDS_plugin_double_bind_count_max = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_bind_count_max;

        public static final int IDS_plugin_double_current_rate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_current_rate;

        public static final int IDS_plugin_double_double_mode_smart = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_double_mode_smart;

        public static final int IDS_plugin_double_apn_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_apn_setting;

        public static final int IDS_plugin_double_manager_apn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_manager_apn;

        public static final int IDS_plugin_download_download_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_download_download_failed;

        public static final int IDS_plugin_download_wps_waiting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_download_wps_waiting;

        public static final int IDS_plugin_download_wps_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_download_wps_title;

        public static final int IDS_plugin_download_wps_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_download_wps_tip;

        public static final int IDS_plugin_first_guide_unknown_mac = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_first_guide_unknown_mac;

        public static final int IDS_plugin_first_guide_http_status_error_wan_lan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_first_guide_http_status_error_wan_lan;

        public static final int IDS_plugin_first_guide_unknown_mac_wan_lan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_first_guide_unknown_mac_wan_lan;

        public static final int IDS_plugin_first_guide_http_status_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_first_guide_http_status_error;

        public static final int IDS_plugin_feedback_submit_onprogress = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_feedback_submit_onprogress;

        public static final int IDS_plugin_feedback_net_not_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_feedback_net_not_connect;

        public static final int IDS_plugin_firstguide_userexperince = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_firstguide_userexperince;

        public static final int IDS_plugin_examine_password_safe = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_password_safe;

        public static final int IDS_plugin_examine_internet_connect_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_internet_connect_success;

        public static final int IDS_plugin_examine_inspection_disk = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_disk;

        public static final int IDS_plugin_examine_inspection_PING = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_PING;

        public static final int IDS_plugin_examine_inspection_DNS = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_DNS;

        public static final int IDS_plugin_examine_inspection_HTTP = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_HTTP;

        public static final int IDS_plugin_examine_inspection_firmwall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_firmwall;

        public static final int IDS_plugin_examine_inspection_channal_best = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_channal_best;

        public static final int IDS_plugin_examine_inspection_channal_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_channal_ok;

        public static final int IDS_plugin_examine_inspection_channal_bad1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_channal_bad1;

        public static final int IDS_plugin_examine_inspection_channal_bad2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_channal_bad2;

        public static final int IDS_plugin_examine_inspection_optimizingFirewall_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimizingFirewall_ok;

        public static final int IDS_plugin_examine_inspection_optimizingFirewall_bad = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimizingFirewall_bad;

        public static final int IDS_plugin_examine_inspection_optimizingChannal_bad = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimizingChannal_bad;

        public static final int IDS_plugin_examine_inspection_optimizingChannal = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimizingChannal;

        public static final int IDS_plugin_examine_inspection_pw_0 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_pw_0;

        public static final int IDS_plugin_examine_inspection_pw_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_pw_1;

        public static final int IDS_plugin_examine_inspection_wifichannal = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_wifichannal;

        public static final int IDS_plugin_examine_inspection_netconnection = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_netconnection;

        public static final int IDS_plugin_examine_inspection_2g_noopen = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_2g_noopen;

        public static final int IDS_plugin_examine_inspection_2g_noopen_nooptimize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_2g_noopen_nooptimize;

        public static final int IDS_plugin_examine_inspection_2G_wifipwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_2G_wifipwd;

        public static final int IDS_plugin_examine_inspection_5G_wifipwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_5G_wifipwd;

        public static final int IDS_plugin_examine_inspection_fireware_isnew = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_fireware_isnew;

        public static final int IDS_plugin_examine_inspection_fireware_err = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_fireware_err;

        public static final int IDS_plugin_examine_inspection_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_success;

        public static final int IDS_plugin_examine_inspection_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_fail;

        public static final int IDS_plugin_examine_inspection_button_clear = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_button_clear;

        public static final int IDS_plugin_examine_inspection_connect_internet = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_connect_internet;

        public static final int IDS_plugin_examine_inspection_changepw = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_changepw;

        public static final int IDS_plugin_examine_inspection_button_optimze = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_button_optimze;

        public static final int IDS_plugin_examine_internet_connected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_internet_connected;

        public static final int IDS_plugin_examine_firm_reboot_dialog_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_firm_reboot_dialog_title;

        public static final int IDS_plugin_examine_firm_update_dialog_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_firm_update_dialog_title;

        public static final int IDS_plugin_examine_firm_update_downloading_dialog_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_firm_update_downloading_dialog_msg;

        public static final int IDS_plugin_game_accelerate_speed_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_speed_excellent;

        public static final int IDS_plugin_game_accelerate_speed_good = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_speed_good;

        public static final int IDS_plugin_game_accelerate_speed_bad = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_speed_bad;

        public static final int IDS_plugin_game_accelerate_close_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_close_fail;

        public static final int IDS_plugin_game_accelerate_open_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_open_fail;

        public static final int IDS_plugin_extender_roam_detail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_extender_roam_detail;

        public static final int IDS_plugin_extender_roam_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_extender_roam_title;

        public static final int IDS_plugin_everybody_use = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_everybody_use;

        public static final int IDS_plugin_examine_optimizing_router_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_optimizing_router_version;

        public static final int IDS_plugin_examine_storage_size_lable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_storage_size_lable;

        public static final int IDS_plugin_examine_inspection_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimize;

        public static final int IDS_plugin_examine_remote_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_remote_note;

        public static final int IDS_plugin_examine_host_rate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_host_rate;

        public static final int IDS_plugin_examine_login_pasword = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_login_pasword;

        public static final int IDS_plugin_examine_same_aswifi_pasword = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_same_aswifi_pasword;

        public static final int IDS_plugin_examine_optimizing_firewall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_optimizing_firewall;

        public static final int IDS_plugin_examine_about_box_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_about_box_version;

        public static final int IDS_plugin_examine_login_pasword_this_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_login_pasword_this_router;

        public static final int IDS_plugin_examine_share_fail_takescreen_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_share_fail_takescreen_fail;

        public static final int IDS_plugin_examine_share_manual_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_share_manual_optimize;

        public static final int IDS_plugin_examine_share_result_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_share_result_2;

        public static final int IDS_plugin_examine_inspection_result_share_word = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_result_share_word;

        public static final int IDS_plugin_examine_inspection_result_share = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_result_share;

        public static final int IDS_plugin_examine_inspection_result_score = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_result_score;

        public static final int IDS_plugin_disconnect_to_choose_wifi_error_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_disconnect_to_choose_wifi_error_wifi;

        public static final int IDS_plugin_disconnect_to_choose_wifi_reset_first = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_disconnect_to_choose_wifi_reset_first;

        public static final int IDS_plugin_disconnect_to_choose_wifi_reset_second = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_disconnect_to_choose_wifi_reset_second;

        public static final int IDS_plugin_disconnect_to_choose_wifi_current_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_disconnect_to_choose_wifi_current_wifi;

        public static final int IDS_plugin_green_chanel_allow_join_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_allow_join_device;

        public static final int IDS_plugin_green_chanel_close_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_close_device;

        public static final int IDS_plugin_green_chanel_close_device_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_close_device_tips;

        public static final int IDS_plugin_green_chanel_joined_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_joined_device;

        public static final int IDS_plugin_green_chanel_improve_stability_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_improve_stability_tips;

        public static final int IDS_plugin_green_chanel_add_all_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_add_all_device;

        public static final int IDS_plugin_green_chanel_add_no_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_add_no_device;

        public static final int IDS_plugin_green_chanel_add_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_add_success;

        public static final int IDS_plugin_green_chanel_close_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_close_fail;

        public static final int IDS_plugin_green_chanel_add_no = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_add_no;

        public static final int IDS_plugin_internet_line_error_tip_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_line_error_tip_1;

        public static final int IDS_plugin_internet_line_error_tip_1_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_line_error_tip_1_new;

        public static final int IDS_plugin_internet_one_prompt_dhcpv = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_one_prompt_dhcpv;

        public static final int IDS_plugin_internet_three_other_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_other_prompt_dhcp;

        public static final int IDS_plugin_internet_three_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_prompt_dhcp;

        public static final int IDS_plugin_internet_three_prompt_dhcp_in_china = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_prompt_dhcp_in_china;

        public static final int IDS_plugin_internet_three_prompt_dhcp_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_prompt_dhcp_new;

        public static final int IDS_plugin_internet_three_prompt_mac_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_prompt_mac_limit;

        public static final int IDS_plugin_internet_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_tips;

        public static final int IDS_plugin_internet_title_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_title_prompt_dhcp;

        public static final int IDS_plugin_internet_two_other_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_two_other_prompt_dhcp;

        public static final int IDS_plugin_internet_two_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_two_prompt_dhcp;

        public static final int IDS_plugin_internet_two_prompt_ray = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_two_prompt_ray;

        public static final int IDS_plugin_internet_offline_config_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_offline_config_new;

        public static final int IDS_plugin_internet_forget_password_tips_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_forget_password_tips_1;

        public static final int IDS_plugin_internet_welcome_huawei_extender = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_welcome_huawei_extender;

        public static final int IDS_plugin_internet_welcome_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_welcome_tip;

        public static final int IDS_plugin_internet_welcome_tip_honor = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_welcome_tip_honor;

        public static final int IDS_plugin_internet_offline_config_skip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_offline_config_skip;

        public static final int IDS_plugin_largefile_warning = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_largefile_warning;

        public static final int IDS_plugin_internet_wizard_wifi_signal_strong = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_strong;

        public static final int IDS_plugin_internet_wizard_wifi_signal_middle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_middle;

        public static final int IDS_plugin_internet_wizard_wifi_signal_weak = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_weak;

        public static final int IDS_plugin_internet_wizard_wifi_signal_weaker = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_weaker;

        public static final int IDS_plugin_mms_not_support = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mms_not_support;

        public static final int IDS_plugin_internet_next = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_next;

        public static final int IDS_plugin_internet_speed_test_autoTest_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speed_test_autoTest_tip;

        public static final int IDS_plugin_internet_speedTest = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest;

        public static final int IDS_plugin_internet_speedTest_autoTest = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_autoTest;

        public static final int IDS_plugin_internet_speedTest_autoTest_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_autoTest_fail;

        public static final int IDS_plugin_internet_speedTest_autoTest_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_autoTest_success;

        public static final int IDS_plugin_internet_speedTest_autoTest_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_autoTest_tip;

        public static final int IDS_plugin_internet_speedTest_mode1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode1;

        public static final int IDS_plugin_internet_speedTest_mode1_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode1_tip;

        public static final int IDS_plugin_internet_speedTest_mode1_way = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode1_way;

        public static final int IDS_plugin_internet_speedTest_mode2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode2;

        public static final int IDS_plugin_internet_speedTest_mode2_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode2_tip;

        public static final int IDS_plugin_internet_speedTest_mode2_way = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode2_way;

        public static final int IDS_plugin_internet_speedTest_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip1;

        public static final int IDS_plugin_internet_speedTest_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip2;

        public static final int IDS_plugin_internet_speedTest_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip3;

        public static final int IDS_plugin_internet_speedTest_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip4;

        public static final int IDS_plugin_internet_speedTest_tip5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip5;

        public static final int IDS_plugin_internet_flow_recharge_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_flow_recharge_title;

        public static final int IDS_plugin_internet_mac_limit_dialog = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_mac_limit_dialog;

        public static final int IDS_plugin_internet_no_dial = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_no_dial;

        public static final int IDS_plugin_internet_not_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_not_connect;

        public static final int IDS_plugin_internet_ppp_auth_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_auth_failed;

        public static final int IDS_plugin_internet_ppp_auth_failed_wan_learn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_auth_failed_wan_learn;

        public static final int IDS_plugin_internet_ppp_auth_unknown = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_auth_unknown;

        public static final int IDS_plugin_internet_ppp_dial = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_dial;

        public static final int IDS_plugin_internet_return_to_home = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_return_to_home;

        public static final int IDS_plugin_internet_retry = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_retry;

        public static final int IDS_plugin_internet_sohu_video_account = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_sohu_video_account;

        public static final int IDS_plugin_internet_wizard_connect_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_connect_success;

        public static final int IDS_plugin_internet_wizard_pppoe_connection = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_pppoe_connection;

        public static final int IDS_plugin_internet_wizard_pppoe_username_input_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_pppoe_username_input_tips;

        public static final int IDS_plugin_isp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp;

        public static final int IDS_plugin_isp_count_passworld_sub_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_count_passworld_sub_title;

        public static final int IDS_plugin_isp_count_passworld = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_count_passworld;

        public static final int IDS_plugin_isp_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_list;

        public static final int IDS_plugin_isp_sub_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_sub_list;

        public static final int IDS_plugin_isp_china_cra = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_cra;

        public static final int IDS_plugin_isp_china_cra_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_cra_phone;

        public static final int IDS_plugin_isp_china_gehua = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_gehua;

        public static final int IDS_plugin_isp_china_gehua_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_gehua_phone;

        public static final int IDS_plugin_isp_china_great_wall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_great_wall;

        public static final int IDS_plugin_isp_china_great_wall_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_great_wall_phone;

        public static final int IDS_plugin_isp_china_huashu_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_huashu_phone;

        public static final int IDS_plugin_isp_china_huashu = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_huashu;

        public static final int IDS_plugin_isp_china_broad_band = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_broad_band;

        public static final int IDS_plugin_isp_china_broad_band_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_broad_band_phone;

        public static final int IDS_plugin_isp_china_east_line_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_east_line_phone;

        public static final int IDS_plugin_isp_china_telecommunications_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_telecommunications_phone;

        public static final int IDS_plugin_isp_china_telecommunications = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_telecommunications;

        public static final int IDS_plugin_isp_china_east_line = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_east_line;

        public static final int IDS_plugin_isp_china_mobile = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_mobile;

        public static final int IDS_plugin_isp_china_mobile_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_mobile_phone;

        public static final int IDS_plugin_isp_china_unicom = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_unicom;

        public static final int IDS_plugin_isp_china_unicom_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_unicom_phone;

        public static final int IDS_plugin_login_is_error_watting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_login_is_error_watting;

        public static final int IDS_plugin_login_main_activity_watting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_login_main_activity_watting;

        public static final int IDS_plugin_login_router_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_login_router_fail;

        public static final int IDS_plugin_login_too_many_user = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_login_too_many_user;

        public static final int IDS_plugin_manual_router_back_to_main_activity = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_manual_router_back_to_main_activity;

        public static final int IDS_plugin_mbb_eco_auto_switch_high = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_auto_switch_high;

        public static final int IDS_plugin_mbb_eco_auto_switch_high_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_auto_switch_high_subtitle;

        public static final int IDS_plugin_mbb_eco_battery_mode_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_battery_mode_subtitle;

        public static final int IDS_plugin_mbb_eco_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_mode;

        public static final int IDS_plugin_mbb_eco_normal_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_normal_mode;

        public static final int IDS_plugin_mbb_eco_high_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_high_mode;

        public static final int IDS_plugin_mbb_eco_normal_mode_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_normal_mode_subtitle;

        public static final int IDS_plugin_mbb_eco_high_mode_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_high_mode_subtitle;

        public static final int IDS_plugin_mbb_eco_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_setting;

        public static final int IDS_plugin_mbb_eco_wifi_sleep_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_wifi_sleep_time;

        public static final int IDS_plugin_mbb_help_and_feedback = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_help_and_feedback;

        public static final int IDS_plugin_mbb_wps_description_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_description_title;

        public static final int IDS_plugin_mbb_wps_description_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_description_content;

        public static final int IDS_plugin_mbb_wps_description_content_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_description_content_new;

        public static final int IDS_plugin_mbb_wps_found_new_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_found_new_device;

        public static final int IDS_plugin_mbb_wps_more_device_access_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_more_device_access_new;

        public static final int IDS_plugin_mbb_wps_ssid_hidden = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_ssid_hidden;

        public static final int IDS_plugin_mbb_wps_start_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_start_fail;

        public static final int IDS_plugin_mbb_wps_starting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_starting;

        public static final int IDS_plugin_mbb_wps_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_title;

        public static final int IDS_plugin_mbb_wps_user_access_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_user_access_fail;

        public static final int IDS_plugin_mbb_wps_user_success_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_user_success_access;

        public static final int IDS_plugin_mbb_wps_5G_and_24G_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_5G_and_24G_wifi;

        public static final int IDS_plugin_mbb_wps_webui_not_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_webui_not_open;

        public static final int IDS_plugin_mbbhome_speedrate_download = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbbhome_speedrate_download;

        public static final int IDS_plugin_mbbhome_speedrate_upload = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbbhome_speedrate_upload;

        public static final int IDS_plugin_message_tip_yesterday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_message_tip_yesterday;

        public static final int IDS_plugin_internet_guide_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_guide_tips;

        public static final int IDS_plugin_internet_get_from_old = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_get_from_old;

        public static final int IDS_plugin_internet_get_password_from_old_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_get_password_from_old_router;

        public static final int IDS_plugin_internet_learn_from_old_router_failed_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_learn_from_old_router_failed_new;

        public static final int IDS_plugin_internet_learn_from_old_router_success_tips_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_learn_from_old_router_success_tips_new;

        public static final int IDS_plugin_internet_learn_net_config_faile_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_learn_net_config_faile_tips;

        public static final int IDS_plugin_internet_learn_succeed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_learn_succeed;

        public static final int IDS_plugin_internet_learning_from_old_router_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_learning_from_old_router_1;

        public static final int IDS_plugin_learn_network_config_firt_step_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_firt_step_new;

        public static final int IDS_plugin_learn_network_config_second_step_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_second_step_new;

        public static final int IDS_plugin_learn_network_config_third_step_not_one_lan_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_third_step_not_one_lan_new;

        public static final int IDS_plugin_learn_network_config_third_step_not_wan_lan_not_one_learn_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_third_step_not_wan_lan_not_one_learn_new;

        public static final int IDS_plugin_learn_network_config_third_step = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_third_step;

        public static final int IDS_plugin_learn_network_config_third_step_default = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_third_step_default;

        public static final int IDS_plugin_learn_network_config_third_step_not_wan_lan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_third_step_not_wan_lan;

        public static final int IDS_plugin_learn_network_config_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_title;

        public static final int IDS_plugin_network_down_text_one_other = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_one_other;

        public static final int IDS_plugin_network_down_text_two = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_two;

        public static final int IDS_plugin_network_down_text_two_new_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_two_new_new;

        public static final int IDS_plugin_network_down_text_two_not_wan_lan_newest = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_two_not_wan_lan_newest;

        public static final int IDS_plugin_network_down_text_two_not_wan_lan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_two_not_wan_lan;

        /** Select day tips string id. */
        public final static int IDS_plugin_parent_control_select_day_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_select_day_tips;

        /** Start time string id. */
        public final static int IDS_plugin_parent_control_start_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_start_time;

        /** Start time invalid tips string id. */
        public final static int IDS_plugin_parent_control_start_time_invalid_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_start_time_invalid_tips;

        /** Start time rule new string id. */
        public final static int IDS_plugin_parent_control_start_time_rule_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_start_time_rule_new;

        /** Sunday string id. */
        public final static int IDS_plugin_parent_control_sunday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_sunday;

        /** Thuesday string id. */
        public final static int IDS_plugin_parent_control_thuesday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_thuesday;

        /** Time can not be same tips string id. */
        public final static int IDS_plugin_parent_control_time_can_not_same = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_can_not_same;

        /** Time is invalid string id. */
        public final static int IDS_plugin_parent_control_time_invalid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_invalid;

        /** Time invalid tips string id. */
        public final static int IDS_plugin_parent_control_time_invalid_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_invalid_tips;

        /** Time model define string id. */
        public final static int IDS_plugin_parent_control_time_model_define = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_define;

        /** Time model everyday string id. */
        public final static int IDS_plugin_parent_control_time_model_everyday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_everyday;

        /** Time model mon to fri string id. */
        public final static int IDS_plugin_parent_control_time_model_mon_to_fri = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_mon_to_fri;

        /** Time model number string id. */
        public final static int IDS_plugin_parent_control_time_model_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_number;

        /** Time model weekend string id. */
        public final static int IDS_plugin_parent_control_time_model_weekend = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_weekend;

        /** To next day string id. */
        public final static int IDS_plugin_parent_control_to_next_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_to_next_day;

        /** Tuesday string id. */
        public final static int IDS_plugin_parent_control_tuesday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_tuesday;

        /** Wednesday string id. */
        public final static int IDS_plugin_parent_control_wednesday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_wednesday;

        /** Detail string id. */
        public final static int IDS_plugin_plugindetail_detail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_detail;

        /** Developer tip string id. */
        public final static int IDS_plugin_plugindetail_developer_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_developer_tip;

        /** Fail tip string id. */
        public final static int IDS_plugin_plugindetail_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_fail_tip;

        /** Introduce tip string id. */
        public final static int IDS_plugin_plugindetail_introduce_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_introduce_tip;

        /** Release date tip string id. */
        public final static int IDS_plugin_plugindetail_releaseDate_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_releaseDate_tip;

        /** Tariffdesc tip string id. */
        public final static int IDS_plugin_plugindetail_tariffdesc_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_tariffdesc_tip;

        /** Fail tip string id. */
        public final static int IDS_plugin_pluginhtml_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_fail_tip;

        /** Toolbox initializing string id. */
        public final static int IDS_plugin_pluginhtml_toolbox_initializing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_toolbox_initializing;

        /** Toolbox updating string id. */
        public final static int IDS_plugin_pluginhtml_toolbox_updating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_toolbox_updating;

        /** Usb fail tip1 string id. */
        public final static int IDS_plugin_pluginhtml_usb_fail_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_usb_fail_tip1;

        /** Usb fail tip2 string id. */
        public final static int IDS_plugin_pluginhtml_usb_fail_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_usb_fail_tip2;

        /** All plugin string id. */
        public final static int IDS_plugin_pluginmng_all_plugin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_all_plugin;

        /** Fail tip string id. */
        public final static int IDS_plugin_pluginmng_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_fail_tip;

        /** Install fail string id. */
        public final static int IDS_plugin_pluginmng_install_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_fail;

        /** Install fail errcode flash string id. */
        public final static int IDS_plugin_pluginmng_install_fail_errcode_flash = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_fail_errcode_flash;

        /** Install fail errcode ram string id. */
        public final static int IDS_plugin_pluginmng_install_fail_errcode_ram = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_fail_errcode_ram;

        /** Install uninstall string id. */
        public final static int IDS_plugin_pluginmng_install_uninstall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_uninstall;

        /** Install updating string id. */
        public final static int IDS_plugin_pluginmng_install_updating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_updating;

        /** My plugin string id. */
        public final static int IDS_plugin_pluginmng_my_plugin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_my_plugin;

        /** No plugin tip1 string id. */
        public final static int IDS_plugin_pluginmng_no_plugin_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_no_plugin_tip1;

        /** Update fail string id. */
        public final static int IDS_plugin_pluginmng_update_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_update_fail;

        /** Finish string id. */
        public final static int IDS_plugin_qos_finish = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_finish;

        /** Game download complete string id. */
        public final static int IDS_plugin_qos_game_download_complete = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_download_complete;

        /** Game have new version string id. */
        public final static int IDS_plugin_qos_game_have_new_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_have_new_version;

        /** No update list1 string id. */
        public final static int IDS_plugin_qos_game_no_update_list1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_no_update_list1;

        /** No update list2 string id. */
        public final static int IDS_plugin_qos_game_no_update_list2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_no_update_list2;

        /** No usb retry string id. */
        public final static int IDS_plugin_qos_game_no_usb_retry = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_no_usb_retry;

        /** Delete confirm string id. */
        public final static int IDS_plugin_qos_game_package_delete_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_delete_confirm;

        /** Package download string id. */
        public final static int IDS_plugin_qos_game_package_download = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_download;

        /** Package space string id. */
        public final static int IDS_plugin_qos_game_package_space = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_space;

        /** Switch unable string id. */
        public final static int IDS_plugin_qos_game_package_switch_unable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_switch_unable;

        /** Package time string id. */
        public final static int IDS_plugin_qos_game_package_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_time;

        /** Pre download introduct string id. */
        public final static int IDS_plugin_qos_game_pre_download_introduct = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_pre_download_introduct;

        /** Pre download answer1 string id. */
        public final static int IDS_plugin_qos_game_predownload_answer1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer1;

        /** Pre download answer2 string id. */
        public final static int IDS_plugin_qos_game_predownload_answer2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer2;

        /** Pre download answer3 string id. */
        public final static int IDS_plugin_qos_game_predownload_answer3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer3;

        /** Pre download answer41 string id. */
        public final static int IDS_plugin_qos_game_predownload_answer41 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer41;

        /** Pre download answer42 string id. */
        public final static int IDS_plugin_qos_game_predownload_answer42 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer42;

        /** Pre download answer43 string id. */
        public final static int IDS_plugin_qos_game_predownload_answer43 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer43;

        /** Pre download answer44 string id. */
        public final static int IDS_plugin_qos_game_predownload_answer44 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer44;

        /** Pre download question1 string id. */
        public final static int IDS_plugin_qos_game_predownload_question1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question1;

        /** Pre download question2 string id. */
        public final static int IDS_plugin_qos_game_predownload_question2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question2;

        /** Pre download question3 string id. */
        public final static int IDS_plugin_qos_game_predownload_question3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question3;

        /** Pre download question4 string id. */
        public final static int IDS_plugin_qos_game_predownload_question4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question4;

        /** Router acceleration tip string id. */
        public final static int IDS_plugin_qos_game_router_acceleration_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_router_acceleration_tip;

        /** Update list string id. */
        public final static int IDS_plugin_qos_game_update_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_update_list;

        /** Usb no space string id. */
        public final static int IDS_plugin_qos_game_usb_no_space = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_usb_no_space;

        /** Wait download string id. */
        public final static int IDS_plugin_qos_game_wait_download = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_wait_download;

        /** Internet band tip string id. */
        public final static int IDS_plugin_qos_internet_band_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_internet_band_tip;

        /** Retest bandwidth fail string id. */
        public final static int IDS_plugin_qos_retest_bandwidth_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_retest_bandwidth_fail;

        /** Retest bandwidth new string id. */
        public final static int IDS_plugin_qos_retest_bandwidth_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_retest_bandwidth_new;

        /** Reconnect wifi manual tip string id. */
        public final static int IDS_plugin_reconnect_wifi_manual_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_reconnect_wifi_manual_tip;

        /** Remote conn timeout string id. */
        public final static int IDS_plugin_remote_Conn_TimeOut = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_Conn_TimeOut;

        /** Remote RmtRegFail string id. */
        public final static int IDS_plugin_remote_RmtRegFail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_RmtRegFail;

        /** Auto login huawei id tip string id. */
        public final static int IDS_plugin_remote_auto_login_huawei_id_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_auto_login_huawei_id_tip;

        /** Current status binded string id. */
        public final static int IDS_plugin_remote_current_status_binded = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_current_status_binded;

        /** Exit remote control string id. */
        public final static int IDS_plugin_remote_exit_remote_control = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_exit_remote_control;

        /** Get restful failed string id. */
        public final static int IDS_plugin_remote_get_restful_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_get_restful_failed;

        /** Not bind account string id. */
        public final static int IDS_plugin_remote_not_bind_account = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_not_bind_account;

        /** Remote string id. */
        public final static int IDS_plugin_remote_remote = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_remote;

        /** Unbind fail string id. */
        public final static int IDS_plugin_remote_unbind_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_unbind_fail;

        /** Unbind success string id. */
        public final static int IDS_plugin_remote_unbind_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_unbind_success;

        /** Robot title string id. */
        public final static int IDS_plugin_robot_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_robot_title;

        /** Marketing manager not support string id. */
        public final static int IDS_plugin_router_marketing_manager_not_support = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_router_marketing_manager_not_support;

        /** 24G wifi password title string id. */
        public final static int IDS_plugin_safe_24G_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_24G_wifi_password_title;

        /** 24G wifi title string id. */
        public final static int IDS_plugin_safe_24G_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_24G_wifi_title;

        /** 5G 1 wifi password title string id. */
        public final static int IDS_plugin_safe_5G_1_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_1_wifi_password_title;

        /** 5G 1 wifi title string id. */
        public final static int IDS_plugin_safe_5G_1_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_1_wifi_title;

        /** 5G 2 wifi password title  string id. */
        public final static int IDS_plugin_safe_5G_2_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_2_wifi_password_title;

        /** 5G 2 wifi title string id. */
        public final static int IDS_plugin_safe_5G_2_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_2_wifi_title;

        /** 5G game wifi password title string id. */
        public final static int IDS_plugin_safe_5G_game_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_game_wifi_password_title;

        /** 5G game wifi title string id. */
        public final static int IDS_plugin_safe_5G_game_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_game_wifi_title;

        /** 5G wifi password title string id. */
        public final static int IDS_plugin_safe_5G_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_wifi_password_title;

        /** 5G wifi title string id. */
        public final static int IDS_plugin_safe_5G_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_wifi_title;

        /** Defense time tip string id. */
        public final static int IDS_plugin_safe_defense_time_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_time_tip;

        /** Defense tip3 string id. */
        public final static int IDS_plugin_safe_defense_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_tip3;

        /** Defense tip4 string id. */
        public final static int IDS_plugin_safe_defense_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_tip4;

        /** Defense title string id. */
        public final static int IDS_plugin_safe_defense_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_title;

        /** Defense total number string id. */
        public final static int IDS_plugin_safe_defense_total_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_total_number;

        /** Guest wifi title string id. */
        public final static int IDS_plugin_safe_guest_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_guest_wifi_title;

        /** Intercept number string id. */
        public final static int IDS_plugin_safe_intercept_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_intercept_number;

        /** Intercept record string id. */
        public final static int IDS_plugin_safe_intercept_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_intercept_record;

        /** Malicious url blocking title1 string id. */
        public final static int IDS_plugin_safe_malicious_url_blocking_title1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_blocking_title1;

        /** Malicious url blocking title2 string id. */
        public final static int IDS_plugin_safe_malicious_url_blocking_title2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_blocking_title2;

        /** Malicious url net type string id. */
        public final static int IDS_plugin_safe_malicious_url_net_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type;

        /** Malicious url net type1 string id. */
        public final static int IDS_plugin_safe_malicious_url_net_type1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type1;

        /** Malicious url net type2 string id. */
        public final static int IDS_plugin_safe_malicious_url_net_type2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type2;

        /** Malicious url net type3 string id. */
        public final static int IDS_plugin_safe_malicious_url_net_type3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type3;

        /** Malicious url net type4 string id. */
        public final static int IDS_plugin_safe_malicious_url_net_type4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type4;

        /** Malicious url net type5 string id. */
        public final static int IDS_plugin_safe_malicious_url_net_type5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type5;

        /** Notify content block string id. */
        public final static int IDS_plugin_safe_notify_content_block = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_notify_content_block;

        /** Notify title string id. */
        public final static int IDS_plugin_safe_notify_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_notify_title;

        /** Wifi password already block string id. */
        public final static int IDS_plugin_safe_wifi_password_already_block = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_already_block;

        /** Wifi password intercept time string id. */
        public final static int IDS_plugin_safe_wifi_password_intercept_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_intercept_time;

        /** Wifi password tip string id. */
        public final static int IDS_plugin_safe_wifi_password_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_tip;

        /** Wifi password title string id. */
        public final static int IDS_plugin_safe_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_title;

        /** Wifi password title1 string id. */
        public final static int IDS_plugin_safe_wifi_password_title1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_title1;

        /** Wifi password title2 string id. */
        public final static int IDS_plugin_safe_wifi_password_title2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_title2;

        /** Wifi title string id. */
        public final static int IDS_plugin_safe_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_title;

        /** Check path read string id. */
        public final static int IDS_plugin_sdcard_check_path_read = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_check_path_read;

        /** Uninstall alert string id. */
        public final static int IDS_plugin_sdcard_uninstall_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_alert;

        /** Uninstall fail string id. */
        public final static int IDS_plugin_sdcard_uninstall_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_fail;

        /** Uninstall force alert string id. */
        public final static int IDS_plugin_sdcard_uninstall_force_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_force_alert;

        /** Uninstall force ux alert string id. */
        public final static int IDS_plugin_sdcard_uninstall_force_ux_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_force_ux_alert;

        /** Uninstall option string id. */
        public final static int IDS_plugin_sdcard_uninstall_option = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_option;

        /** Uninstall success string id. */
        public final static int IDS_plugin_sdcard_uninstall_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_success;

        /** Uninstall ux alert string id. */
        public final static int IDS_plugin_sdcard_uninstall_ux_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_ux_alert;

        /** Uninstall ux fail string id. */
        public final static int IDS_plugin_sdcard_uninstall_ux_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_ux_fail;

        /** Uninstall ux success string id. */
        public final static int IDS_plugin_sdcard_uninstall_ux_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_ux_success;

        /** Service notification string id. */
        public final static int IDS_plugin_service_notification = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_service_notification;

        /** Service recommend string id. */
        public final static int IDS_plugin_service_recommend = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_service_recommend;

        /** Setting add it now string id. */
        public final static int IDS_plugin_setting_add_it_now = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_add_it_now;

        /** Setting admin manager string id. */
        public final static int IDS_plugin_setting_admin_manager = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_admin_manager;

        /** Wifi hot need to continue string id. */
        public final static int IDS_plugin_setting_aphot_wifi_hot_need_to_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_need_to_continue;

        /** Wifi hot open string id. */
        public final static int IDS_plugin_setting_aphot_wifi_hot_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_open;

        /** Wifi hot safty string id. */
        public final static int IDS_plugin_setting_aphot_wifi_hot_safty = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_safty;

        /** Wifi hot tip string id. */
        public final static int IDS_plugin_setting_aphot_wifi_hot_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_tip;

        public static final int IDS_plugin_setting_auto_upgrade
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade;

        public static final int IDS_plugin_setting_direct_download
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_direct_download;

        public static final int IDS_plugin_setting_direct_download_smarthome
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_direct_download_smarthome;

        public static final int IDS_plugin_setting_old_version_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_old_version_tip;

        public static final int IDS_plugin_setting_current_version
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_current_version;

        public static final int IDS_plugin_setting_new_version
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_new_version;

        public static final int IDS_plugin_setting_find_a_new_device
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_find_a_new_device;

        public static final int IDS_plugin_setting_open_wifi
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_open_wifi;

        public static final int IDS_plugin_setting_equipment_update
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_equipment_update;

        public static final int IDS_plugin_setting_simlock_discription
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_discription;

        public static final int IDS_plugin_setting_hs_mode
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hs_mode;

        public static final int IDS_plugin_setting_remaining_times
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_remaining_times;

        public static final int IDS_plugin_setting_step
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_step;

        public static final int IDS_plugin_setting_hsa_mode_tips
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hsa_mode_tips;

        public static final int IDS_plugin_setting_low_disk_capacity_notify
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_low_disk_capacity_notify;

        public static final int IDS_plugin_setting_new_device_notify
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_new_device_notify;

        public static final int IDS_plugin_setting_new_device_change_signal
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_new_device_change_signal;

        public static final int IDS_plugin_setting_privacy_guide_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_guide_tip;

        public static final int IDS_plugin_setting_privacy_notice_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_notice_tip;

        public static final int IDS_plugin_setting_privacy_notice_update
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_notice_update;

        public static final int IDS_plugin_setting_new_version_notify
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_new_version_notify;

        public static final int IDS_plugin_setting_auto_upgrade_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade_tip;

        public static final int IDS_plugin_setting_include_current_time_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_include_current_time_tip;

        public static final int IDS_plugin_setting_auto_upgrade_time_beyond_tip_new
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade_time_beyond_tip_new;

        public static final int IDS_plugin_setting_new_device_msg
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_new_device_msg;

        public static final int IDS_plugin_setting_privacy_and_eula_title
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_and_eula_title;

        public static final int IDS_plugin_setting_privacy_and_eula_content
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_and_eula_content;

        public static final int IDS_plugin_setting_auto_upgrade_close_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade_close_tip;

        public static final int IDS_plugin_setting_simlock_code_valid_type
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_code_valid_type;

        public static final int IDS_plugin_setting_disable_pin_validation_fail_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_disable_pin_validation_fail_tip;

        public static final int IDS_plugin_setting_enable_pin_validation_fail_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_enable_pin_validation_fail_tip;

        public static final int IDS_plugin_setting_puk_unlock_success_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_puk_unlock_success_tip;

        public static final int IDS_plugin_setting_pin_validation_success_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_pin_validation_success_tip;

        public static final int IDS_plugin_setting_simlock_validate_failed
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_validate_failed;

        public static final int IDS_plugin_setting_simlock_validate_failed_permanent
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_validate_failed_permanent;

        public static final int IDS_plugin_setting_simlock_locked
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_locked;

        public static final int IDS_plugin_setting_simlock_locked_permanently
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_locked_permanently;

        public static final int IDS_plugin_setting_pinsetting_locksimcard
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_pinsetting_locksimcard;

        public static final int IDS_plugin_setting_pinsetting_changepin
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_pinsetting_changepin;

        public static final int IDS_plugin_setting_simlock_code_hint_trip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_code_hint_trip;

        public static final int IDS_plugin_setting_puk_code_validate_failed
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_puk_code_validate_failed;

        public static final int IDS_plugin_setting_pin_code_validate_failed
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_pin_code_validate_failed;

        public static final int IDS_plugin_setting_puk_error_tens_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_puk_error_tens_tip;

        public static final int IDS_plugin_setting_immediately_login
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_immediately_login;

        public static final int IDS_plugin_setting_geust_wifi_disable_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_geust_wifi_disable_tip;

        public static final int IDS_plugin_setting_simlock_code
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_code;

        public static final int IDS_plugin_setting_simlock_unlocked
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_unlocked;

        public static final int IDS_plugin_setting_geust_wifi_password_same_error
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_geust_wifi_password_same_error;

        public static final int IDS_plugin_setting_geust_wifi_ssid_same_error
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_geust_wifi_ssid_same_error;

        public static final int IDS_plugin_setting_simlock_code_valid_type_version5
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_code_valid_type_version5;

        public static final int IDS_plugin_setting_simlock_unlock_device
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_unlock_device;

        public static final int IDS_plugin_setting_check_current_password_hint
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_check_current_password_hint;

        public static final int IDS_plugin_setting_check_current_password
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_check_current_password;

        public static final int IDS_plugin_setting_sync_password_success
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_sync_password_success;

        public static final int IDS_plugin_setting_find_new_device
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_find_new_device;

        public static final int IDS_plugin_setting_find_new_device_click
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_find_new_device_click;

        public static final int IDS_plugin_setting_hilink_add_device
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_add_device;

        public static final int IDS_plugin_setting_device_upgrading
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_device_upgrading;

        public static final int IDS_plugin_setting_one_click_upgrade
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_one_click_upgrade;

        public static final int IDS_plugin_setting_eula
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_eula;

        public static final int IDS_plugin_setting_privacy_update
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_update;

        public static final int IDS_plugin_setting_privacy_update_tips
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_update_tips;

        public static final int IDS_plugin_setting_logout
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_logout;

        public static final int IDS_plugin_setting_net_optimize
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_net_optimize;

        public static final int IDS_plugin_setting_net_optimize_wifi_closed
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_net_optimize_wifi_closed;

        public static final int IDS_plugin_setting_net_optimize_wifi_closed_h5
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_net_optimize_wifi_closed_h5;

        public static final int IDS_plugin_setting_equipment_list
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_equipment_list;

        public static final int IDS_plugin_setting_optimize_confirm_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_confirm_tip;

        public static final int IDS_plugin_setting_optimize_confirm_switch_channel
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_confirm_switch_channel;

        public static final int IDS_plugin_setting_optimize_success
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_success;

        public static final int IDS_plugin_setting_optimize_disconnected
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_disconnected;

        public static final int IDS_plugin_setting_optimize_confirm_button_channel
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_confirm_button_channel;

        public static final int IDS_plugin_setting_optimize_disturb
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_disturb;

        public static final int IDS_plugin_setting_optimize_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_tip;

        public static final int IDS_plugin_setting_detail_label
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_detail_label;

        public static final int IDS_plugin_setting_detail_graphy
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_detail_graphy;

        public static final int IDS_plugin_setting_signal_channel
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_signal_channel;

        public static final int IDS_plugin_setting_optimize_current_channel
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_current_channel;

        public static final int IDS_plugin_setting_signal_channel_free
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_signal_channel_free;

        public static final int IDS_plugin_setting_optimize_channel_fail
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_channel_fail;

        public static final int IDS_plugin_setting_communication_mode
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_communication_mode;

        public static final int IDS_plugin_setting_link_speed
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_link_speed;

        public static final int IDS_plugin_setting_management_router
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_management_router;

        public static final int IDS_plugin_setting_temporarily_add
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_temporarily_add;

        public static final int IDS_plugin_setting_scan_qrcode
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_scan_qrcode;

        public static final int IDS_plugin_setting_sweep
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_sweep;

        public static final int IDS_plugin_setting_invite_friends
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_invite_friends;

        public static final int IDS_plugin_setting_empty_content
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_empty_content;

        public static final int IDS_plugin_setting_topologoy_internet
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_topologoy_internet;

        public static final int IDS_plugin_setting_hilink_add_device_success
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_add_device_success;

        public static final int IDS_plugin_setting_see_more_informationo
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_see_more_informationo;

        public static final int IDS_plugin_setting_hilink_new_add_device
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_new_add_device;

        public static final int IDS_plugin_setting_hilink_current_disconnect_network
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_current_disconnect_network;

        public static final int IDS_plugin_setting_shop_assist
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_shop_assist;

        public static final int IDS_plugin_setting_network_synchronize
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_network_synchronize;

        public static final int IDS_plugin_setting_receive_packages
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_receive_packages;

        public static final int IDS_plugin_setting_public_ip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_public_ip;

        public static final int IDS_plugin_setting_send_packages
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_send_packages;

        public static final int IDS_plugin_setting_hilink_label
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_label;

        public static final int IDS_plugin_setting_qrcode_isconnected
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_qrcode_isconnected;

        public static final int IDS_plugin_setting_qrcode_title
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_qrcode_title;

        public static final int IDS_plugin_setting_device_status
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_device_status;

        public static final int IDS_plugin_setting_support_3g
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_support_3g;

        public static final int IDS_plugin_setting_label_only
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_label_only;

        public static final int IDS_plugin_setting_support_lte
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_support_lte;

        public static final int IDS_plugin_setting_connected_user_online_device
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_connected_user_online_device;

        public static final int IDS_plugin_setting_disturb_degree
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_disturb_degree;

        public static final int IDS_plugin_setting_connected_user_offline_device
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_connected_user_offline_device;

        public static final int IDS_plugin_setting_router_status
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_router_status;

        public static final int IDS_plugin_setting_led
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_led;

        public static final int IDS_plugin_setting_aphot_wifi_hot_title
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_title;

        public static final int IDS_plugin_setting_hilink_upgrade_check_update
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_upgrade_check_update;

        public static final int IDS_plugin_setting_smart_connect_message
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_smart_connect_message;

        public static final int IDS_plugin_setting_current_signal
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_current_signal;

        public static final int IDS_plugin_setting_disturb_graphy
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_disturb_graphy;

        public static final int IDS_plugin_setting_hide_ssid
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid;

        public static final int IDS_plugin_setting_hide_ssid_title
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_title;

        public static final int IDS_plugin_setting_hide_ssid_connect_tips
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_connect_tips;

        public static final int IDS_plugin_setting_hide_ssid_connect_guide_1
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_connect_guide_1;

        public static final int IDS_plugin_setting_hide_ssid_connect_guide_2
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_connect_guide_2;

        public static final int IDS_plugin_setting_hide_ssid_connect_guide_3
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_connect_guide_3;

        public static final int IDS_plugin_setting_qrcode_connectnetwork
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_qrcode_connectnetwork;

        public static final int IDS_plugin_setting_hide_ssid_tips
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_tips;

        public static final int IDS_plugin_setting_hide_ssid_page_title
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_page_title;

        public static final int IDS_plugin_setting_qrcode_camera_broken
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_qrcode_camera_broken;

        public static final int IDS_plugin_setting_synchronize_wifi_pwd_dialog_content
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_synchronize_wifi_pwd_dialog_content;

        public static final int IDS_plugin_setting_synchronize_wifi_pwd_dialog_error_tips
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_synchronize_wifi_pwd_dialog_error_tips;

        public static final int IDS_plugin_setting_device_public_ip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_device_public_ip;

        public static final int IDS_plugin_setting_my_device
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_my_device;

        public static final int IDS_plugin_setting_hilink_location_poor_tip
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_location_poor_tip;

        public static final int IDS_plugin_setting_hilink_send_success
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_send_success;

        public static final int IDS_plugin_setting_hilink_offline_info
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_offline_info;

        public static final int IDS_plugin_setting_hilink_add_label
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_add_label;

        public static final int IDS_plugin_setting_push_title
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_push_title;

        public static final int IDS_plugin_setting_push_no_message
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_push_no_message;

        public static final int IDS_plugin_setting_push_delete_all_notice
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_push_delete_all_notice;

        public static final int IDS_plugin_setting_hsa_mode
                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hsa_mode;

        public final static int IDS_plugin_setting_update_device_system_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_update_device_system_time;

        public final static int IDS_plugin_setting_update_device_system_time_sync = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_update_device_system_time_sync;

        public final static int IDS_plugin_setting_update_manager = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_update_manager;

        public final static int IDS_plugin_setting_update_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_update_note;

        public final static int IDS_plugin_setting_upgrade_becareful_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_upgrade_becareful_tip;

        public final static int IDS_plugin_setting_urgent_upgrade = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_urgent_upgrade;

        public final static int IDS_plugin_setting_urgent_upgrade_explain = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_urgent_upgrade_explain;

        public final static int IDS_plugin_setting_urgent_upgrade_open_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_urgent_upgrade_open_tip;

        public final static int IDS_plugin_setting_ussd_common_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_ussd_common_day;

        public final static int IDS_plugin_setting_ussd_common_week = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_ussd_common_week;

        public final static int IDS_plugin_setting_ussd_info_dialog_to_sms = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_ussd_info_dialog_to_sms;

        public final static int IDS_plugin_setting_version_code = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_version_code;

        public final static int IDS_plugin_setting_wan_link_status = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wan_link_status;

        public final static int IDS_plugin_setting_wan_status = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wan_status;

        public final static int IDS_plugin_setting_weekly_report = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_weekly_report;

        public final static int IDS_plugin_setting_weekly_report_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_weekly_report_notify;

        public final static int IDS_plugin_setting_wifi_2g = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_2g;

        public final static int IDS_plugin_setting_wifi_5g = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5g;

        public final static int IDS_plugin_setting_wifi_5gunused_cellroam = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_cellroam;

        public final static int IDS_plugin_setting_wifi_5gunused_guest = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_guest;

        public final static int IDS_plugin_setting_wifi_5gunused_no_service = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_no_service;

        public final static int IDS_plugin_setting_wifi_5gunused_sim_invalid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_sim_invalid;

        public final static int IDS_plugin_setting_wifi_5gunused_ssid2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_ssid2;

        public final static int IDS_plugin_setting_wifi_5gunused_wifiextend = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_wifiextend;

        public final static int IDS_plugin_setting_wifi_Optimization_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_Optimization_tip;

        public final static int IDS_plugin_setting_wifi_frequency = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_frequency;

        public final static int IDS_plugin_setting_wifi_hi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_hi_ssid_tip;

        public final static int IDS_plugin_setting_wifi_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_name;

        public final static int IDS_plugin_setting_wifi_name_chinese_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_name_chinese_tip;

        public final static int IDS_plugin_setting_wifi_name_invalid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_name_invalid;

        public final static int IDS_plugin_setting_wifi_name_ssid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_name_ssid;

        public final static int IDS_plugin_setting_wifi_pwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_pwd;

        public final static int IDS_plugin_setting_wifi_ssid_25_same_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_ssid_25_same_error;

        public final static int IDS_plugin_setting_wifi_ssid_same_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_ssid_same_error;

        public final static int IDS_plugin_setting_wifi_unity_title_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_1;

        public final static int IDS_plugin_setting_wifi_unity_title_huawei = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_huawei;

        public final static int IDS_plugin_setting_wifi_unity_title_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_tip;

        public final static int IDS_plugin_setting_wifi_unity_title_tip_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_tip_1;

        public final static int IDS_plugin_setting_wifi_unity_title_tip_huawei_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_tip_huawei_1;

        public final static int IDS_plugin_setting_wifi_wpakey_same_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_wpakey_same_error;

        public final static int IDS_plugin_setting_wlan_power_closed_periods = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_closed_periods;

        public final static int IDS_plugin_setting_wlan_power_closed_support_next_time_up = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_closed_support_next_time_up;

        public final static int IDS_plugin_setting_wlan_power_closed_wifi_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_closed_wifi_tips;

        public final static int IDS_plugin_setting_wlan_power_save = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_save;

        public final static int IDS_plugin_setting_wlan_power_save_auto = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_save_auto;

        public final static int IDS_plugin_setting_wlan_sntp_unsynchronized = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_sntp_unsynchronized;

        public final static int IDS_plugin_settings_2g_only = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_2g_only;

        public final static int IDS_plugin_settings_2g_preferred = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_2g_preferred;

        public final static int IDS_plugin_settings_3g_only = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_3g_only;

        public final static int IDS_plugin_settings_3g_preferred = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_3g_preferred;

        public final static int IDS_plugin_settings_4g_only = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_4g_only;

        public final static int IDS_plugin_settings_account_at_least_eight_char = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_at_least_eight_char;

        public final static int IDS_plugin_settings_account_confirm_new_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_confirm_new_password;

        public final static int IDS_plugin_settings_account_current_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_current_password;

        public final static int IDS_plugin_settings_account_current_password_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_current_password_empty;

        public final static int IDS_plugin_settings_account_input_agin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_input_agin;

        public final static int IDS_plugin_settings_account_logout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_logout;

        public final static int IDS_plugin_settings_account_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_message;

        public final static int IDS_plugin_settings_account_modify_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_modify_password;

        public final static int IDS_plugin_settings_account_new_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_new_password;

        public final static int IDS_plugin_settings_account_password_invalidate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_password_invalidate;

        public final static int IDS_plugin_settings_account_password_low = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_password_low;

        public final static int IDS_plugin_settings_account_password_low_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_password_low_tip;

        public final static int IDS_plugin_settings_account_password_same_as_oldpwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_password_same_as_oldpwd;

        public final static int IDS_plugin_settings_account_password_same_as_username = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_password_same_as_username;

        public final static int IDS_plugin_settings_account_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_setting;

        public final static int IDS_plugin_settings_account_wrong_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_wrong_msg;

        public final static int IDS_plugin_settings_apn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_apn;

        public final static int IDS_plugin_settings_apn_retry_swith_label = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_apn_retry_swith_label;

        public final static int IDS_plugin_settings_apn_retry_swith_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_apn_retry_swith_prompt;

        public final static int IDS_plugin_settings_auto_poweroff = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_auto_poweroff;

        public final static int IDS_plugin_settings_auto_poweroff_time_set = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_auto_poweroff_time_set;

        public final static int IDS_plugin_settings_close_pin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_close_pin;

        public final static int IDS_plugin_settings_close_pin_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_close_pin_tip;

        public final static int IDS_plugin_settings_confirm_power_off = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_confirm_power_off;

        public final static int IDS_plugin_settings_data_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_connect;

        public final static int IDS_plugin_settings_data_flow_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_flow_switch;

        public final static int IDS_plugin_settings_data_off_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_off_fail;

        public final static int IDS_plugin_settings_data_on_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_on_fail;

        public final static int IDS_plugin_settings_data_roaming_off_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_roaming_off_fail;

        public final static int IDS_plugin_settings_data_roaming_on_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_roaming_on_fail;

        public final static int IDS_plugin_settings_data_roaming_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_roaming_switch;

        public final static int IDS_plugin_settings_day_numbers = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_day_numbers;

        public final static int IDS_plugin_settings_device_information = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_device_information;

        public final static int IDS_plugin_settings_device_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_device_setting;

        public final static int IDS_plugin_settings_device_wrong_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_device_wrong_password;

        public final static int IDS_plugin_settings_devicename = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_devicename;

        public final static int IDS_plugin_settings_dns_server = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_dns_server;

        public final static int IDS_plugin_settings_esisdn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_esisdn;

        public final static int IDS_plugin_settings_esn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_esn;

        public final static int IDS_plugin_settings_forbidden = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_forbidden;

        public final static int IDS_plugin_settings_game_accelerate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate;

        public final static int IDS_plugin_settings_game_accelerate_auto = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_auto;

        public final static int IDS_plugin_settings_game_accelerate_auto_sa = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_auto_sa;

        public final static int IDS_plugin_settings_game_accelerate_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_close;

        public final static int IDS_plugin_settings_game_accelerate_close_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_close_tips;

        public final static int IDS_plugin_settings_game_accelerate_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_continue;

        public final static int IDS_plugin_settings_game_accelerate_days_and_hours = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_days_and_hours;

        public final static int IDS_plugin_settings_game_accelerate_hours_and_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_hours_and_minutes;

        public final static int IDS_plugin_settings_game_accelerate_no_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_no_device;

        public final static int IDS_plugin_settings_game_accelerate_no_recode_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_no_recode_device;

        public final static int IDS_plugin_settings_game_accelerate_now = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_now;

        public final static int IDS_plugin_settings_game_accelerate_open_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_open_tips;

        public final static int IDS_plugin_settings_game_accelerate_phone_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_phone_tips;

        public final static int IDS_plugin_settings_game_accelerate_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_record;

        public final static int IDS_plugin_settings_game_accelerate_record_sa = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_record_sa;

        public final static int IDS_plugin_settings_game_accelerate_sa = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_sa;

        public final static int IDS_plugin_settings_game_accelerate_support = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_support;

        public final static int IDS_plugin_settings_game_accelerate_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_time;

        public final static int IDS_plugin_settings_game_accelerate_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_tips;

        public final static int IDS_plugin_settings_game_reduce_delayed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_reduce_delayed;

        public final static int IDS_plugin_settings_game_reduce_packet_loss = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_reduce_packet_loss;

        public final static int IDS_plugin_settings_hardware_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_hardware_version;

        public final static int IDS_plugin_settings_home_device_off = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_home_device_off;

        public final static int IDS_plugin_settings_home_device_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_home_device_restart;

        public final static int IDS_plugin_settings_home_off_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_home_off_fail;

        public final static int IDS_plugin_settings_hour_numbers = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_hour_numbers;

        public final static int IDS_plugin_settings_imei = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_imei;

        public final static int IDS_plugin_settings_imsi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_imsi;

        public final static int IDS_plugin_settings_information_reboot_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_information_reboot_fail;

        public final static int IDS_plugin_settings_inter_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_inter_type;

        public final static int IDS_plugin_settings_internet_online = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_internet_online;

        public final static int IDS_plugin_settings_language = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_language;

        public final static int IDS_plugin_settings_lansetting_connect_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed;

        public final static int IDS_plugin_settings_lansetting_connect_failed_authentication_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_authentication_limit;

        public final static int IDS_plugin_settings_lansetting_connect_failed_ip_get_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_ip_get_failed;

        public final static int IDS_plugin_settings_lansetting_connect_failed_no_response = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_no_response;

        public final static int IDS_plugin_settings_lansetting_connect_failed_unknown = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_unknown;

        public final static int IDS_plugin_settings_lansetting_connect_faileds_mac_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_faileds_mac_limit;

        public final static int IDS_plugin_settings_lansetting_connection_auto = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connection_auto;

        public final static int IDS_plugin_settings_lansetting_connection_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connection_dhcp;

        public final static int IDS_plugin_settings_lansetting_diagnose_line_donw_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_diagnose_line_donw_tips;

        public final static int IDS_plugin_settings_lansetting_nameorpwd_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_nameorpwd_failed;

        public final static int IDS_plugin_settings_lansetting_no_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_no_connect;

        /**
         * plugin_settings_manual_add_wifi_tip
         */
        public static final int IDS_plugin_settings_manual_add_wifi_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_manual_add_wifi_tip;

        /**
         * plugin_settings_lansetting_plugged_cable
         */
        public static final int IDS_plugin_settings_lansetting_plugged_cable =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_plugged_cable;

        /**
         * plugin_settings_lansetting_waiting_tip
         */
        public static final int IDS_plugin_settings_lansetting_waiting_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_waiting_tip;

        /**
         * plugin_settings_lansetting_waiting_moment
         */
        public static final int IDS_plugin_settings_lansetting_waiting_moment =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_waiting_moment;

        /**
         * IDS_plugin_settings_operation_restart_wifi
         */
        public static final int IDS_plugin_settings_operation_restart_wifi =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_operation_restart_wifi;

        /**
         * IDS_plugin_settings_system_hint_reboot
         */
        public static final int IDS_plugin_settings_system_hint_reboot =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_system_hint_reboot;

        /**
         * IDS_plugin_settings_second_numbers
         */
        public static final int IDS_plugin_settings_second_numbers =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_second_numbers;

        /**
         * IDS_plugin_settings_minute_numbers
         */
        public static final int IDS_plugin_settings_minute_numbers =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_minute_numbers;

        /**
         * plugin_settings_restore_factory
         */
        public static final int IDS_plugin_settings_restore_factory =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory;

        /**
         * plugin_settings_restore_factory_hint
         */
        public static final int IDS_plugin_settings_restore_factory_hint =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_hint;

        /**
         * plugin_settings_restore_factory_but
         */
        public static final int IDS_plugin_settings_restore_factory_but =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_but;

        /**
         * plugin_settings_restore_factory_processing
         */
        public static final int IDS_plugin_settings_restore_factory_processing =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_processing;

        /**
         * plugin_settings_restart
         */
        public static final int IDS_plugin_settings_restart =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restart;

        /**
         * plugin_settings_restore_factory_fail
         */
        public static final int IDS_plugin_settings_restore_factory_fail =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_fail;

        /**
         * plugin_settings_restore_factory_success
         */
        public static final int IDS_plugin_settings_restore_factory_success =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_success;

        /**
         * IDS_plugin_settings_reboot_remind
         */
        public static final int IDS_plugin_settings_reboot_remind =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_reboot_remind;

        /**
         * IDS_plugin_settings_notification
         */
        public static final int IDS_plugin_settings_notification =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_notification;

        /**
         * IDS_plugin_settings_wanipaddress
         */
        public static final int IDS_plugin_settings_wanipaddress =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wanipaddress;

        /**
         * IDS_plugin_settings_wanipv6address
         */
        public static final int IDS_plugin_settings_wanipv6address =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wanipv6address;

        /**
         * plugin_settings_serialnumber
         */
        public static final int IDS_plugin_settings_serialnumber =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_serialnumber;

        /**
         * plugin_settings_meid
         */
        public static final int IDS_plugin_settings_meid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_meid;

        /**
         * plugin_settings_ssisdn
         */
        public static final int IDS_plugin_settings_ssisdn =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ssisdn;

        /**
         * plugin_settings_msisdn
         */
        public static final int IDS_plugin_settings_msisdn =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_msisdn;

        /**
         * plugin_settings_soft_version
         */
        public static final int IDS_plugin_settings_soft_version =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_soft_version;

        /**
         * plugin_settings_power_off
         */
        public static final int IDS_plugin_settings_power_off =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_power_off;

        /**
         * plugin_settings_registered
         */
        public static final int IDS_plugin_settings_registered =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_registered;

        /**
         * plugin_settings_usable
         */
        public static final int IDS_plugin_settings_usable =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_usable;

        /**
         * plugin_settings_preferred_networks
         */
        public static final int IDS_plugin_settings_preferred_networks =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_preferred_networks;

        /**
         * plugin_settings_turn_off_prompt
         */
        public static final int IDS_plugin_settings_turn_off_prompt =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_turn_off_prompt;

        /**
         * plugin_settings_roaming_chargesprompt
         */
        public static final int IDS_plugin_settings_roaming_chargesprompt =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_roaming_chargesprompt;

        /**
         * plugin_settings_online_update_roaming_tip
         */
        public static final int IDS_plugin_settings_online_update_roaming_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_update_roaming_tip;

        /**
         * plugin_settings_select_automatically_remark
         */
        public static final int IDS_plugin_settings_select_automatically_remark =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_select_automatically_remark;

        /**
         * plugin_settings_nonsupport_power_off
         */
        public static final int IDS_plugin_settings_nonsupport_power_off =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_nonsupport_power_off;

        /**
         * plugin_settings_no_network
         */
        public static final int IDS_plugin_settings_no_network =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_no_network;

        /**
         * plugin_settings_netmode_no_service_subtitle
         */
        public static final int IDS_plugin_settings_netmode_no_service_subtitle =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_netmode_no_service_subtitle;

        /**
         * plugin_settings_netmode_no_service_title
         */
        public static final int IDS_plugin_settings_netmode_no_service_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_netmode_no_service_title;

        /**
         * plugin_settings_search_networks_remark
         */
        public static final int IDS_plugin_settings_search_networks_remark =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_search_networks_remark;

        /**
         * plugin_settings_searching_network
         */
        public static final int IDS_plugin_settings_searching_network =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_searching_network;

        /**
         * plugin_settings_registering_network
         */
        public static final int IDS_plugin_settings_registering_network =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_registering_network;

        /**
         * plugin_settings_network_operators_remark
         */
        public static final int IDS_plugin_settings_network_operators_remark =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_network_operators_remark;

        /**
         * plugin_settings_wif_begin_with_space
         */
        public static final int IDS_plugin_settings_wif_begin_with_space =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wif_begin_with_space;

        /**
         * plugin_settings_passwork_space_error
         */
        public static final int IDS_plugin_settings_passwork_space_error =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_space_error;

        /**
         * plugin_settings_passwork_wpa_key_error
         */
        public static final int IDS_plugin_settings_passwork_wpa_key_error =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wpa_key_error;

        /**
         * plugin_settings_passwork_wep_key_error
         */
        public static final int IDS_plugin_settings_passwork_wep_key_error =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wep_key_error;

        /**
         * plugin_settings_passwork_wep_64_key_error
         */
        public static final int IDS_plugin_settings_passwork_wep_64_key_error =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wep_64_key_error;

        /**
         * plugin_settings_passwork_wep_128_key_error
         */
        public static final int IDS_plugin_settings_passwork_wep_128_key_error =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wep_128_key_error;

        /**
         * plugin_settings_passwork_tip
         */
        public static final int IDS_plugin_settings_passwork_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_tip;

        /**
         * plugin_settings_passwork_key_error_home_1
         */
        public static final int IDS_plugin_settings_passwork_key_error_home_1 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_key_error_home_1;

        /**
         * plugin_settings_passwork_key_error_home_range
         */
        public static final int IDS_plugin_settings_passwork_key_error_home_range =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_key_error_home_range;

        /**
         * plugin_settings_search_networks
         */
        public static final int IDS_plugin_settings_search_networks =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_search_networks;

        /**
         * plugin_settings_select_automatically
         */
        public static final int IDS_plugin_settings_select_automatically =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_select_automatically;

        /**
         * plugin_settings_network_operators
         */
        public static final int IDS_plugin_settings_network_operators =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_network_operators;

        /**
         * plugin_settings_unsupport_reboot
         */
        public static final int IDS_plugin_settings_unsupport_reboot =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_unsupport_reboot;

        /**
         * IDS_plugin_settings_poweroff_settings
         */
        public static final int IDS_plugin_settings_poweroff_settings =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_poweroff_settings;

        /**
         * IDS_plugin_settings_online_update
         */
        public static final int IDS_plugin_settings_online_update =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_update;

        /**
         * IDS_plugin_settings_online_course
         */
        public static final int IDS_plugin_settings_online_course =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_course;

        /**
         * IDS_plugin_settings_online_course_desc
         */
        public static final int IDS_plugin_settings_online_course_desc =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_course_desc;

        /**
         * plugin_settings_pin
         */
        public static final int IDS_plugin_settings_pin =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin;

        /**
         * plugin_settings_pin_pin_code
         */
        public static final int IDS_plugin_settings_pin_pin_code =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_pin_code;

        /**
         * plugin_settings_pin_puk_code
         */
        public static final int IDS_plugin_settings_pin_puk_code =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_puk_code;

        /**
         * plugin_settings_pin_new_pin
         */
        public static final int IDS_plugin_settings_pin_new_pin =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_new_pin;

        /**
         * plugin_settings_pin_confirm_pin
         */
        public static final int IDS_plugin_settings_pin_confirm_pin =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_confirm_pin;

        /**
         * plugin_settings_pin_switch_close_dec
         */
        public static final int IDS_plugin_settings_pin_switch_close_dec =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_switch_close_dec;

        /**
         * plugin_settings_pin_switch_open_dec
         */
        public static final int IDS_plugin_settings_pin_switch_open_dec =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_switch_open_dec;

        /**
         * plugin_settings_pin_pin_code_valid_length
         */
        public static final int IDS_plugin_settings_pin_pin_code_valid_length =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_pin_code_valid_length;

        /**
         * plugin_settings_pin_puk_valid_length
         */
        public static final int IDS_plugin_settings_pin_puk_valid_length =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_puk_valid_length;

        /**
         * plugin_settings_pin_confirm_and_new_same
         */
        public static final int IDS_plugin_settings_pin_confirm_and_new_same =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_confirm_and_new_same;

        /**
         * plugin_settings_networksettings_search_hint
         */
        public static final int IDS_plugin_settings_networksettings_search_hint =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_networksettings_search_hint;

        /**
         * plugin_settings_turn_off_wifi
         */
        public static final int IDS_plugin_settings_turn_off_wifi =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_turn_off_wifi;

        /**
         * plugin_settings_profile_manage_title
         */
        public static final int IDS_plugin_settings_profile_manage_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_manage_title;

        /**
         * plugin_settings_profile_new
         */
        public static final int IDS_plugin_settings_profile_new =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_new;

        /**
         * plugin_settings_profile_setting_title
         */
        public static final int IDS_plugin_settings_profile_setting_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_title;

        /**
         * plugin_settings_profile_delete_confirm
         */
        public static final int IDS_plugin_settings_profile_delete_confirm =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_confirm;

        /**
         * plugin_settings_profile_deleting
         */
        public static final int IDS_plugin_settings_profile_deleting =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_deleting;

        /**
         * plugin_settings_profile_delete_success
         */
        public static final int IDS_plugin_settings_profile_delete_success =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_success;

        /**
         * plugin_settings_profile_delete_fail
         */
        public static final int IDS_plugin_settings_profile_delete_fail =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_fail;

        /**
         * plugin_settings_profile_delete_not_date
         */
        public static final int IDS_plugin_settings_profile_delete_not_date =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_not_date;

        /**
         * plugin_settings_profile_setting_fail
         */
        public static final int IDS_plugin_settings_profile_setting_fail =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_fail;

        /**
         * plugin_settings_profile_setting_profilename_null
         */
        public static final int IDS_plugin_settings_profile_setting_profilename_null =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_profilename_null;

        /**
         * plugin_settings_profile_name_has_exist
         */
        public static final int IDS_plugin_settings_profile_name_has_exist =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_name_has_exist;

        /**
         * plugin_settings_profile_profilename_invalidate
         */
        public static final int IDS_plugin_settings_profile_profilename_invalidate =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_profilename_invalidate;

        /**
         * plugin_settings_profile_load_fail
         */
        public static final int IDS_plugin_settings_profile_load_fail =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_load_fail;

        /**
         * plugin_settings_profile_apn_name_invalidate
         */
        public static final int IDS_plugin_settings_profile_apn_name_invalidate =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_apn_name_invalidate;

        /**
         * plugin_settings_profile_checked_all
         */
        public static final int IDS_plugin_settings_profile_checked_all =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_checked_all;

        /**
         * plugin_settings_profile_setting_username
         */
        public static final int IDS_plugin_settings_profile_setting_username =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_username;

        /**
         * plugin_settings_profile_username_invalidate
         */
        public static final int IDS_plugin_settings_profile_username_invalidate =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_username_invalidate;

        /**
         * plugin_settings_profile_name_already_used
         */
        public static final int IDS_plugin_settings_profile_name_already_used =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_name_already_used;

        /**
         * plugin_settings_retain_config_open
         */
        public static final int IDS_plugin_settings_retain_config_open =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_open;

        /**
         * plugin_settings_retain_config_close
         */
        public static final int IDS_plugin_settings_retain_config_close =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_close;

        /**
         * plugin_settings_retain_config_title_1
         */
        public static final int IDS_plugin_settings_retain_config_title_1 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_title_1;

        /**
         * plugin_settings_retain_config_tip1_new
         */
        public static final int IDS_plugin_settings_retain_config_tip1_new =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_tip1_new;

        /**
         * plugin_settings_retain_config_tip1
         */
        public static final int IDS_plugin_settings_retain_config_tip1 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_tip1;

        /**
         * plugin_settings_retain_config_tip2
         */
        public static final int IDS_plugin_settings_retain_config_tip2 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_tip2;

        /**
         * plugin_settings_retain_config_error_1
         */
        public static final int IDS_plugin_settings_retain_config_error_1 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_error_1;

        /**
         * plugin_settings_network_setting_new
         */
        public static final int IDS_plugin_settings_network_setting_new =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_network_setting_new;

        /**
         * plugin_settings_user_name_empty
         */
        public static final int IDS_plugin_settings_user_name_empty =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_user_name_empty;

        /**
         * IDS_plugin_settings_login_password_key_error
         */
        public static final int IDS_plugin_settings_login_password_key_error =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_login_password_key_error;

        /**
         * IDS_plugin_settings_wifi_pwd_atypism
         */
        public static final int IDS_plugin_settings_wifi_pwd_atypism =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_atypism;

        /**
         * IDS_plugin_settings_wifi_confirm_pwd
         */
        public static final int IDS_plugin_settings_wifi_confirm_pwd =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_confirm_pwd;

        /**
         * IDS_plugin_settings_wifi_confirm_pwd_again
         */
        public static final int IDS_plugin_settings_wifi_confirm_pwd_again =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_confirm_pwd_again;

        /**
         * IDS_plugin_settings_wifi_pwd_success
         */
        public static final int IDS_plugin_settings_wifi_pwd_success =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_success;

        /**
         * IDS_plugin_settings_wifi_pwd_fail
         */
        public static final int IDS_plugin_settings_wifi_pwd_fail =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_fail;

        /**
         * IDS_plugin_settings_wifi_pwd_fail_1
         */
        public static final int IDS_plugin_settings_wifi_pwd_fail_1 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_fail_1;

        /**
         * IDS_plugin_settings_wifi_connect_failed
         */
        public static final int IDS_plugin_settings_wifi_connect_failed =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_connect_failed;

        /**
         * IDS_plugin_settings_wifi_change_tips
         */
        public static final int IDS_plugin_settings_wifi_change_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_change_tips;

        /**
         * IDS_plugin_settings_wifi_change_special_tips
         */
        public static final int IDS_plugin_settings_wifi_change_special_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_change_special_tips;

        /**
         * IDS_plugin_settings_wifi_create_manager_pwd
         */
        public static final int IDS_plugin_settings_wifi_create_manager_pwd =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_create_manager_pwd;

        /**
         * IDS_plugin_settings_wifi_login_pwd_fail
         */
        public static final int IDS_plugin_settings_wifi_login_pwd_fail =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_login_pwd_fail;

        /**
         * IDS_plugin_settings_wifi_login_pwd_success
         */
        public static final int IDS_plugin_settings_wifi_login_pwd_success =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_login_pwd_success;

        /**
         * IDS_plugin_settings_wifi_manual_connect
         */
        public static final int IDS_plugin_settings_wifi_manual_connect =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_manual_connect;

        /**
         * IDS_plugin_settings_wifi_relogin
         */
        public static final int IDS_plugin_settings_wifi_relogin =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_relogin;

        /**
         * IDS_plugin_settings_wifi_reconnect
         */
        public static final int IDS_plugin_settings_wifi_reconnect =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_reconnect;

        /**
         * IDS_plugin_settings_wifi_name_5g
         */
        public static final int IDS_plugin_settings_wifi_name_5g =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_name_5g;

        /**
         * IDS_plugin_settings_wifi_name_game
         */
        public static final int IDS_plugin_settings_wifi_name_game =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_name_game;

        /**
         * EnterPin
         */
        public static final int IDS_plugin_settings_pinpuk_enter_pin =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pinpuk_enter_pin;

        /**
         * IDS_plugin_settings_pinpuk_enter_puk
         */
        public static final int IDS_plugin_settings_pinpuk_enter_puk =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pinpuk_enter_puk;

        /**
         * IDS_plugin_settings_ussd_activate
         */
        public static final int IDS_plugin_settings_ussd_activate =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_activate;

        /**
         * IDS_plugin_settings_roaming_disable
         */
        public static final int IDS_plugin_settings_roaming_disable =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_roaming_disable;

        /**
         * IDS_plugin_settings_roaming_connect
         */
        public static final int IDS_plugin_settings_roaming_connect =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_roaming_connect;

        /**
         * IDS_plugin_settings_ussd_title_genaral_command
         */
        public static final int IDS_plugin_settings_ussd_title_genaral_command =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_title_genaral_command;

        /**
         * IDS_plugin_settings_ussd_input_command
         */
        public static final int IDS_plugin_settings_ussd_input_command =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_input_command;

        /**
         * IDS_plugin_settings_ussd_activateService
         */
        public static final int IDS_plugin_settings_ussd_activateService =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_activateService;

        /**
         * IDS_plugin_settings_ussd_charge_title
         */
        public static final int IDS_plugin_settings_ussd_charge_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_charge_title;

        /**
         * IDS_plugin_settings_ussd_balanceInquiry_title
         */
        public static final int IDS_plugin_settings_ussd_balanceInquiry_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_balanceInquiry_title;

        /**
         * IDS_plugin_settings_ussd_title
         */
        public static final int IDS_plugin_settings_ussd_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_title;

        /**
         * IDS_plugin_settings_ussd_charge_description
         */
        public static final int IDS_plugin_settings_ussd_charge_description =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_charge_description;

        /**
         * IDS_plugin_settings_ussd_balanceInquiry_description
         */
        public static final int IDS_plugin_settings_ussd_balanceInquiry_description =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_balanceInquiry_description;

        /**
         * IDS_plugin_settings_ussd_activateService_description
         */
        public static final int IDS_plugin_settings_ussd_activateService_description =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_activateService_description;

        /**
         * IDS_plugin_settings_post_ussd_charge_description
         */
        public static final int IDS_plugin_settings_post_ussd_charge_description =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_post_ussd_charge_description;

        /**
         * IDS_plugin_settings_ussd_info_dialog_to_ussd
         */
        public static final int IDS_plugin_settings_ussd_info_dialog_to_ussd =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_info_dialog_to_ussd;

        /**
         * IDS_plugin_settings_ussd_prepaid_title
         */
        public static final int IDS_plugin_settings_ussd_prepaid_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_prepaid_title;

        /**
         * IDS_plugin_settings_ussd_postpaid_title
         */
        public static final int IDS_plugin_settings_ussd_postpaid_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_postpaid_title;

        /**
         * IDS_plugin_settings_ussd_universal_title
         */
        public static final int IDS_plugin_settings_ussd_universal_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_universal_title;

        /**
         * IDS_plugin_settings_ussd_skytone_function_enable
         */
        public static final int IDS_plugin_settings_ussd_skytone_function_enable =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_skytone_function_enable;

        /**
         * IDS_plugin_settings_ussd_tip
         */
        public static final int IDS_plugin_settings_ussd_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_tip;

        /**
         * IDS_plugin_settings_ussd_not_support_ussd
         */
        public static final int IDS_plugin_settings_ussd_not_support_ussd =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_not_support_ussd;

        public static final int IDS_plugin_smart_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_router;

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

        public static final int IDS_plugin_sms_char_error_ASCII_596 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_char_error_ASCII_596;

        public static final int IDS_plugin_sms_char_error_ASCII_612 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_char_error_ASCII_612;

        public static final int IDS_plugin_sms_char_error_UCS2_268 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_char_error_UCS2_268;

        public static final int IDS_plugin_sms_char_error_num = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_char_error_num;

        public static final int IDS_plugin_sms_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_content;

        public static final int IDS_plugin_sms_currtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_currtitle;

        public static final int IDS_plugin_sms_delete_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_delete_confirm;

        public static final int IDS_plugin_sms_input_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_input_notify;

        public static final int IDS_plugin_sms_max_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_max_tips;

        public static final int IDS_plugin_sms_new_message_arrived = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_new_message_arrived;

        public static final int IDS_plugin_sms_no_sms = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_no_sms;

        public static final int IDS_plugin_sms_only_support_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_only_support_text;

        public static final int IDS_plugin_sms_phone_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_phone_number;

        public static final int IDS_plugin_sms_reply_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_reply_message;

        public static final int IDS_plugin_sms_send_result = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_send_result;

        public static final int IDS_plugin_sms_sending = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_sending;

        public static final int IDS_plugin_sms_usesreport = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_usesreport;

        public static final int IDS_plugin_smart_qos_item_user_define_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_title;

        public static final int IDS_plugin_smart_qos_item_work = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_work;

        public static final int IDS_plugin_smart_qos_item_work_disable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_work_disable_switch_text;

        public static final int IDS_plugin_smart_qos_item_work_enable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_work_enable_switch_text;

        public static final int IDS_plugin_smart_qos_item_work_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_work_title;

        public static final int IDS_plugin_smart_qos_mode_priority_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_mode_priority_mode;

        public static final int IDS_plugin_smart_qos_mode_priority_mode_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_mode_priority_mode_tips;

        public static final int IDS_plugin_smart_qos_mode_equal_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_mode_equal_mode;

        public static final int IDS_plugin_smart_qos_mode_equal_mode_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_mode_equal_mode_tips;

        public static final int IDS_plugin_smart_qos_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_priority;

        public static final int IDS_plugin_smart_qos_speed_result_not_available = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_speed_result_not_available;

        public static final int IDS_plugin_smart_qos_save_priority_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_save_priority_fail;

        public static final int IDS_plugin_smart_qos_no_priority_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_no_priority_tips;

        public static final int IDS_plugin_smart_qos_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_title;

        public static final int IDS_plugin_smart_qos_switch_button_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_switch_button_tips;

        public static final int IDS_plugin_smart_qos_open_switch_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_open_switch_fail;

        public static final int IDS_plugin_smart_qos_start_speed_test_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_start_speed_test_tips;

        public static final int IDS_plugin_smart_qos_open_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_open_fail;

        public static final int IDS_plugin_smart_qos_set_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_set_priority;

        public static final int IDS_plugin_smart_qos_test_again = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_test_again;

        public static final int IDS_plugin_smart_qos_scene_disable_dialog_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_scene_disable_dialog_content;

        public static final int IDS_plugin_smart_qos_modify_dialog_hint_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_modify_dialog_hint_text;

        public static final int IDS_plugin_smart_qos_modify_dialog_title_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_modify_dialog_title_text;

        public static final int IDS_plugin_smart_qos_modify_name_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_modify_name_text;

        public static final int IDS_plugin_smart_qos_start_speed_test_dialog_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_start_speed_test_dialog_tips;

        public static final int IDS_plugin_smart_qos_scene_dialog_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_scene_dialog_content;

        public static final int IDS_plugin_twlan_faq_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_faq_title;

        public static final int IDS_plugin_twlan_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_title;

        public static final int IDS_plugin_twlan_loading_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_loading_msg;

        public static final int IDS_plugin_twlan_user_agreement = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_user_agreement;

        public static final int IDS_plugin_twlan_not_warn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_not_warn;

        public static final int IDS_plugin_twlan_disconnect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_disconnect;

        // Traffic statistics
        public static final int IDS_plugin_statistics_traffic_used = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_used;

        public static final int IDS_plugin_statistics_used_as_of_today = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_used_as_of_today;

        public static final int IDS_plugin_statistics_used_as_of_yesterday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_used_as_of_yesterday;

        public static final int IDS_plugin_statistics_traffic_used_today = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_used_today;

        public static final int IDS_plugin_statistics_turn_on_data_switch_turnoff_auto_cut = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_turn_on_data_switch_turnoff_auto_cut;

        public static final int IDS_plugin_statistics_turn_on_data_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_turn_on_data_switch;

        public static final int IDS_plugin_statistics_turnoff_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_turnoff_prompt;

        // Storage module
        public static final int IDS_plugin_storage_update_file = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_update_file;

        public static final int IDS_plugin_storage_usb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb;

        public static final int IDS_plugin_storage_diskpart = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_diskpart;

        public static final int IDS_plugin_storage_sdcard = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_sdcard;

        public static final int IDS_plugin_storage_nofiles = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_nofiles;

        public static final int IDS_plugin_storage_routing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_routing;

        public static final int IDS_plugin_storage_local = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_local;

        public static final int IDS_plugin_storage_set_download_path = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_set_download_path;

        public static final int IDS_plugin_storage_dowload_error_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip3;

        public static final int IDS_plugin_storage_dowload_error_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip1;

        public static final int IDS_plugin_storage_dowload_error_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip2;

        public static final int IDS_plugin_storage_dowload_error_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip4;

        public static final int IDS_plugin_storage_delete_and_cancel_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_delete_and_cancel_title;

        public static final int IDS_plugin_storage_file_name_longer = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_file_name_longer;

        public static final int IDS_plugin_strage_file_name_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_file_name_error;

        public static final int IDS_plugin_storage_translist_prompt_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_translist_prompt_message;

        public static final int IDS_plugin_storage_wrong_file_category = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_wrong_file_category;

        public static final int IDS_plugin_storage_upload_novideo = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_novideo;

        public static final int IDS_plugin_storage_upload_nomusic = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_nomusic;

        public static final int IDS_plugin_storage_upload_noimage = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_noimage;

        public static final int IDS_plugin_storage_upload_norecord = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_norecord;

        public static final int IDS_plugin_storage_others = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_others;

        public static final int IDS_plugin_storage_new_folder = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_new_folder;

        public static final int IDS_plugin_storage_folder = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_folder;

        public static final int IDS_plugin_storage_input_new_folder_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_input_new_folder_name;

        public static final int IDS_plugin_storage_space_sdcard = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_space_sdcard;

        public static final int IDS_plugin_storage_usb_mode_change_wait = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_mode_change_wait;

        public static final int IDS_plugin_storage_usb_mode_change_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_mode_change_msg;

        public static final int IDS_plugin_stroage_illegal_chars = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_stroage_illegal_chars;

        public static final int IDS_plugin_storage_copy_over_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_copy_over_note;

        public static final int IDS_plugin_storage_rename = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_rename;

        public static final int IDS_plugin_storage_paste_curpath_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_paste_curpath_note;

        public static final int IDS_plugin_storage_localImage = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_localImage;

        public static final int IDS_plugin_storage_homespace = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_homespace;

        public static final int IDS_plugin_storage_upload_file = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_file;

        public static final int IDS_plugin_storage_paste = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_paste;

        public static final int IDS_plugin_storage_storagepath = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_storagepath;

        public static final int IDS_plugin_storage_change_sdmodel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_change_sdmodel;

        public static final int IDS_plugin_storage_uninstall_option = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_uninstall_option;

        public static final int IDS_plugin_storage_move = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_move;

        public static final int IDS_plugin_storage_footer_string = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_footer_string;

        public static final int IDS_plugin_storage_file_open_error_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_file_open_error_msg;

        public static final int IDS_plugin_strage_uploading_file_conflict = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_uploading_file_conflict;

        public static final int IDS_plugin_storage_download_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_download_phone;

        public static final int IDS_plugin_storage_max_download_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_max_download_number;

        public static final int IDS_plugin_storage_upload_route = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_route;

        public static final int IDS_plugin_storage_uploader_max_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_uploader_max_tip;

        public static final int IDS_plugin_storage_usb_mode_three = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_mode_three;

        public static final int IDS_plugin_storage_usb_tips_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_tips_msg;

        public static final int IDS_plugin_storage_isuploading = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_isuploading;

        public static final int IDS_plugin_storage_down_norecord = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_down_norecord;

        public static final int IDS_plugin_storage_transfer_norecord = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_transfer_norecord;

        public static final int IDS_plugin_storage_down_label_downloading = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_down_label_downloading;

        public static final int IDS_plugin_storage_transfer_deleted = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_transfer_deleted;

        public static final int IDS_plugin_storage_transfer_waitting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_transfer_waitting;

        public static final int IDS_plugin_storage_video_play_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_video_play_tip;

        public static final int IDS_plugin_storage_file_opending = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_file_opending;

        public static final int IDS_plugin_storage_internal = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_internal;

        public static final int IDS_plugin_storage_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_title;

        public static final int IDS_plugin_strage_dowload_path = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_dowload_path;

        public static final int IDS_plugin_storage_rootpath = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_rootpath;

        public static final int IDS_plugin_strage_file_name_limit_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_file_name_limit_new;

        public static final int IDS_plugin_storage_copy_start_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_copy_start_note;

        public static final int IDS_plugin_storage_download_cannot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_download_cannot;

        /**
         * File details.
         */
        public static final int IDS_plugin_storage_details_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_name;

        public static final int IDS_plugin_storage_details_path = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_path;

        public static final int IDS_plugin_storage_details_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_type;

        public static final int IDS_plugin_storage_details_size = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_size;

        public static final int IDS_plugin_storage_details_created_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_created_time;

        public static final int IDS_plugin_storage_details_modified_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_modified_time;

        public static final int IDS_plugin_storage_details_include = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_include;

        public static final int IDS_plugin_storage_details_type_zip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_type_zip;

        public static final int IDS_plugin_storage_details_type_default = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_type_default;

        // TIPS
        public static final int IDS_plugin_tips_first = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_tips_first;

        public static final int IDS_plugin_tips_second = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_tips_second;

        public static final int IDS_plugin_thunder_new_selected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_thunder_new_selected;

        public static final int IDS_plugin_thunder_box_space_invalid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_thunder_box_space_invalid;

        public static final int IDS_plugin_thunder_copy_button_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_thunder_copy_button_title;

        // Upgrade module
        public static final int IDS_plugin_update_prompt_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_prompt_title;

        public static final int IDS_plugin_update_prompt_ux_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_prompt_ux_title;

        public static final int IDS_plugin_update_checking = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_checking;

        public static final int IDS_plugin_update_need_upgrade_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_need_upgrade_tip;

        public static final int IDS_plugin_update_force_upgrade = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_force_upgrade;

        public static final int IDS_plugin_update_confirm_upgrade = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_confirm_upgrade;

        public static final int IDS_plugin_update_firmwareupdate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_firmwareupdate;

        public static final int IDS_plugin_update_battery_low_power_limit_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_battery_low_power_limit_tips;

        public static final int IDS_plugin_update_wifi_label_no_ap_notice = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_wifi_label_no_ap_notice;

        public static final int IDS_plugin_update_check_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_check_router;

        public static final int IDS_plugin_update_connect_with_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_connect_with_wifi;

        public static final int IDS_plugin_update_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_content;

        public static final int IDS_plugin_update_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_confirm;

        public static final int IDS_plugin_update_updating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_updating;

        public static final int IDS_plugin_update_battery_low_power_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_battery_low_power_new;

        public static final int IDS_plugin_update_fix_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_fix_title;

        public static final int IDS_plugin_update_updateing_cancel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_updateing_cancel;

        public static final int IDS_plugin_update_latest_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_latest_version;

        public static final int IDS_plugin_update_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_title;

        public static final int IDS_plugin_update_checking_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_checking_failed;

        public static final int IDS_plugin_update_exit_app = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_exit_app;

        public static final int IDS_plugin_update_label_updating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_label_updating;

        public static final int IDS_plugin_update_fix_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_fix_fail;

        public static final int IDS_plugin_update_firmware_changelog_notice_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_firmware_changelog_notice_new;

        public static final int IDS_plugin_update_label_newest_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_label_newest_version;

        public static final int IDS_plugin_update_label_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_label_failed;

        public static final int IDS_plugin_update_later = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_later;

        public static final int IDS_plugin_wifi_combine_huawei_router_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_combine_huawei_router_name;

        public static final int IDS_plugin_wifi_sync_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_sync_device;

        public static final int IDS_plugin_wifi_combine_honor_router_des = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_combine_honor_router_des;

        public static final int IDS_plugin_wifi_combine_huawei_router_des = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_combine_huawei_router_des;

        public static final int IDS_plugin_wifi_close_time_model_number_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_close_time_model_number_tip;

        public static final int IDS_plugin_wifi_close_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_close_time;

        public static final int IDS_plugin_wifi_mode_5G_note_info = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_mode_5G_note_info;

        public static final int IDS_plugin_wifi_close_time_login_watting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_close_time_login_watting;

        public static final int IDS_plugin_wifimode_close_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_close_subtitle;

        public static final int IDS_plugin_wifimode_close_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_close_wifi;

        public static final int IDS_plugin_wifimode_close_wifi_suc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_close_wifi_suc;

        public static final int IDS_plugin_wifimode_get_mode_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_get_mode_fail;

        public static final int IDS_plugin_wifimode_change_mode_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_change_mode_fail;

        public static final int IDS_plugin_wifimode_close_changemode_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_close_changemode_tip;

        public static final int IDS_plugin_wifimode_changemode_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_changemode_close;

        public static final int IDS_plugin_wifimode_energy = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_energy;

        public static final int IDS_plugin_wifimode_max_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_max_mode;

        public static final int IDS_plugin_wifimode_choose_alert_guide = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_choose_alert_guide;

        public static final int IDS_plugin_wifimode_chuanqiang_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_chuanqiang_title;

        // wifi triple band combine
        public static final int IDS_plugin_wifi_triple_band_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_name;

        public static final int IDS_plugin_wifi_triple_band_2g = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_2g;

        public static final int IDS_plugin_wifi_triple_band_5g_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_5g_1;

        public static final int IDS_plugin_wifi_triple_band_5g_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_5g_2;

        public static final int IDS_plugin_wifi_triple_band_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_tips;

        // websocket
        public static final int IDS_plugin_websocket_cat_power_hot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_websocket_cat_power_hot;

        public static final int IDS_plugin_websocket_find_device_speed_low = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_websocket_find_device_speed_low;

        public static final int IDS_plugin_websocket_find_device_state = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_websocket_find_device_state;

        public static final int IDS_router_plugin_backup_more_setting_next =
            com.huawei.smarthome.hilinkapi.R.string.IDS_router_plugin_backup_more_setting_next;

        public static final int IDS_router_plugin_backup_more_setting_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_router_plugin_backup_more_setting_title;

        public static final int IDS_setting_password_fx_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_setting_password_fx_title;

        public static final int IDS_time_zone_dst_offset_hours =
            com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_offset_hours;

        public static final int IDS_time_zone_dst_offset_minutes =
            com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_offset_minutes;

        public static final int IDS_time_zone_dst_setting_current_time =
            com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_current_time;

        public static final int IDS_time_zone_dst_setting_date_and_time =
            com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_date_and_time;

        public static final int IDS_time_zone_dst_setting_date_zone =
            com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_date_zone;

        public static final int IDS_time_zone_dst_setting_dst =
            com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst;

        public static final int IDS_time_zone_dst_setting_dst_end_time =
            com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst_end_time;

        public static final int IDS_time_zone_dst_setting_dst_offset_time =
            com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst_offset_time;

        public static final int IDS_time_zone_dst_setting_dst_start_time =
            com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst_start_time;

        public static final int IDS_time_zone_dst_setting_sntp_not_synchronized =
            com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_sntp_not_synchronized;

        public static final int IDS_time_zone_dst_setting_sntp_time =
            com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_sntp_time;

        public static final int IDS_time_zone_dst_setting_system_time =
            com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_system_time;

        public static final int IDS_time_zone_dst_setting_time_zone =
            com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone;

        public static final int IDS_time_zone_dst_setting_time_zone_empty =
            com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_empty;

        public static final int IDS_time_zone_dst_setting_time_zone_filter =
            com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_filter;

        public static final int IDS_plugin_wifimode_normal_mode =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_normal_mode;

        public static final int IDS_plugin_wifimode_normal_subtitle =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_normal_subtitle;

        public static final int IDS_plugin_wifimode_middle_mode =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_middle_mode;

        public static final int IDS_plugin_wifimode_sleep_mode =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_sleep_mode;

        public static final int IDS_plugin_wifimode_sleep_subtitle =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_sleep_subtitle;

        public static final int IDS_plugin_wifimode_setting =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_setting;

        public static final int IDS_plugin_wifimode_passwall_mode =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_passwall_mode;

        public static final int IDS_plugin_wifimode_not_save_dialog =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_not_save_dialog;

        public static final int IDS_plugin_wifimode_not_save_dialog_android =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_not_save_dialog_android;

        public static final int IDS_plugin_wifimode_select_passwall_mode =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_select_passwall_mode;

        public static final int IDS_plugin_wifimode_passwall_subtitle =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_passwall_subtitle;

        public static final int IDS_plugin_wifimode_select_passwall_mode_oversea =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_select_passwall_mode_oversea;

        public static final int IDS_plugin_ws851_reset_first =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_ws851_reset_first;

        public static final int IDS_plugin_ws851_reset_second =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_ws851_reset_second;

        public static final int IDS_plugin_wifimode_stand_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_stand_title;

        public static final int IDS_plugin_wifimode_none =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_none;

        public static final int IDS_plugin_wifimode_select_high_mode =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_select_high_mode;

        public static final int IDS_plugin_wifimode_select_passwall_mode1 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_select_passwall_mode1;

        public static final int IDS_plugin_wifimode_passwall_subtitle_1 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_passwall_subtitle_1;

        public static final int IDS_plugin_wifiuse_block_device_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuse_block_device_title;

        public static final int IDS_plugin_wifiuser_allow_connect =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_allow_connect;

        public static final int IDS_plugin_wifiuser_access_type =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_access_type;

        public static final int IDS_plugin_wifiuser_block_full =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_full;

        public static final int IDS_plugin_wifiuser_white_full =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_white_full;

        public static final int IDS_plugin_wifiuser_add_white_message =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_add_white_message;

        public static final int IDS_plugin_wifiuser_delete_device =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_delete_device;

        public static final int IDS_plugin_wifiuser_block =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block;

        public static final int IDS_plugin_wifiuser_remove_white_message =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_remove_white_message;

        public static final int IDS_plugin_wifiuser_block_message =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_message;

        public static final int IDS_plugin_wifiuser_device_ower_1 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_1;

        public static final int IDS_plugin_wifiuser_device_ower_2 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_2;

        public static final int IDS_plugin_wifiuser_device_ower_3 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_3;

        public static final int IDS_plugin_wifiuser_device_ower_4 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_4;

        public static final int IDS_plugin_wifiuser_device_ower_5 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_5;

        public static final int IDS_plugin_wifiuser_device_ower_6 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_6;

        public static final int IDS_plugin_wifiuser_device_ower_7 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_7;

        public static final int IDS_plugin_wifiuser_device_ower_8 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_8;

        public static final int IDS_plugin_wifiuser_device_ower_9 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_9;

        public static final int IDS_plugin_wifiuser_device_ower_10 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_10;

        public static final int IDS_plugin_wifiuser_device_ower_11 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_11;

        public static final int IDS_plugin_wifiuser_device_ower_12 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_12;

        public static final int IDS_plugin_wifiuser_device_ower_13 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_13;

        public static final int IDS_plugin_wifiuser_device_type_1 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_1;

        public static final int IDS_plugin_wifiuser_device_type_2 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_2;

        public static final int IDS_plugin_wifiuser_device_type_3 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_3;

        public static final int IDS_plugin_wifiuser_device_type_4 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_4;

        public static final int IDS_plugin_wifiuser_device_type_5 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_5;

        public static final int IDS_plugin_wifiuser_device_type_7 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_7;

        public static final int IDS_plugin_wifiuser_device_type_8 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_8;

        public static final int IDS_plugin_wifiuser_device_type_9 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_9;

        public static final int IDS_plugin_wifiuser_device_type_10 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_10;

        public static final int IDS_plugin_wifiuser_no_limit =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_no_limit;

        public static final int IDS_plugin_wifiuser_device_detail =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_detail;

        public static final int IDS_plugin_wifiuser_device_type_11 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_11;

        public static final int IDS_plugin_wifiuser_device_type_12 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_12;

        public static final int IDS_plugin_wifiuser_signal_weak =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak;

        public static final int IDS_plugin_wifiuser_join_ssid =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_join_ssid;

        public static final int IDS_plugin_wifiuser_signal_weak_tip2 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_tip2;

        public static final int IDS_plugin_wifiuser_signal_weak_ignore =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_ignore;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_title;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_tip1_new =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_tip1_new;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_content2_new =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_content2_new;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_tip3_new =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_tip3_new;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_tip2 =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_tip2;

        public static final int IDS_plugin_wifiuser_block_failed =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_failed;

        public static final int IDS_plugin_wifiuser_unblock_failed =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_unblock_failed;

        public static final int IDS_plugin_wifiuser_add_white_fail =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_add_white_fail;

        public static final int IDS_plugin_wifiuser_remove_white_fail =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_remove_white_fail;

        public static final int IDS_plugin_wifiuser_add_white_message_mbb =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_add_white_message_mbb;

        public static final int IDS_plugin_wifiuser_remove_white_message_mbb =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_remove_white_message_mbb;

        public static final int IDS_plugin_wifiuser_block_message_mbb =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_message_mbb;

        public static final int IDS_plugin_wifiuser_unblock_message_mbb =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_unblock_message_mbb;

        public static final int IDS_plugin_wifiuser_unblock_message =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_unblock_message;

        public static final int IDS_plugin_wifiuser_input_device_name =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_input_device_name;

        public static final int IDS_plugin_wifiuser_modify_remarks =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_modify_remarks;

        public static final int IDS_plugin_wifiuser_devicename_setting_tip =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_devicename_setting_tip;

        public static final int IDS_plugin_wifiuser_devicename_setting_fail =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_devicename_setting_fail;

        public static final int IDS_plugin_wifiuser_mac_address =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_mac_address;

        public static final int IDS_plugin_wifiuser_modify_device_name =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_modify_device_name;

        public static final int IDS_router_siso_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_router_siso_tips;

        public static final int IDS_smart_network_optimize =
            com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize;

        public static final int IDS_smart_network_optimize_avoid_electrical =
            com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_avoid_electrical;

        public static final int IDS_smart_network_optimize_adjust_position =
            com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_adjust_position;

        public static final int IDS_smart_network_optimize_guide_not_access =
            com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access;

        public static final int IDS_smart_network_optimize_guide_not_access_wall_socket =
            com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_wall_socket;

        public static final int IDS_smart_network_optimize_guide_not_access_power =
            com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_power;

        public static final int IDS_smart_network_optimize_guide_not_access_restart =
            com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_restart;

        public static final int IDS_smart_network_optimize_guide_not_access_restart_tips =
            com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_restart_tips;

        public static final int IDS_smart_network_optimize_guide_not_access_waited =
            com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_waited;

        public static final int IDS_smart_network_optimize_guide_not_access_success =
            com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_success;

        public static final int IDS_smart_network_optimize_guide_not_access_failed =
            com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_failed;

        public static final int IDS_smart_network_optimize_restart =
            com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_restart;

        public static final int IDS_smart_network_optimize_deleted_failed =
            com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_deleted_failed;

        public static final int IDS_smart_network_optimize_router_hybrid =
            com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_hybrid;

        public static final int IDS_smart_network_optimize_router_mac =
            com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_mac;

        public static final int IDS_smart_network_optimize_router_mac_finding =
            com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_mac_finding;

        public static final int IDS_smart_network_optimize_router_known =
            com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_known;

        public static final int IDS_smart_network_optimize_router_not_flash_light =
            com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_not_flash_light;

        public static final int IDS_smart_network_optimize_router_wireless_access =
            com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_wireless_access;

        public static final int IDS_smart_network_optimize_router_plc_access =
            com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_plc_access;

        public static final int IDS_smart_network_optimize_router_electric_access =
            com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_electric_access;

        public static final int IDS_smart_network_optimize_router_guide_complete =
            com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_guide_complete;

        public static final int IDS_smart_network_optimize_wall_socket =
            com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_wall_socket;

        public static final int IDS_smart_network_optimize_guide_first_step =
            com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_first_step;

        public static final int IDS_smart_network_optimize_guide_second_step_new =
            com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_second_step_new;

        public static final int IDS_smart_network_optimize_guide_not_access_finish =
            com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_finish;

        public static final int IDS_plugin_wps_start_fail =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_start_fail;

        public static final int IDS_plugin_wps_user_access =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_user_access;

        public static final int IDS_plugin_wps_not_enable =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_not_enable;

        public static final int IDS_plugin_wps_not_enable_wifi_open =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_not_enable_wifi_open;

        public static final int IDS_plugin_wps_no_user_access =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_no_user_access;

        public static final int IDS_security_policy_msg =
            com.huawei.smarthome.hilinkapi.R.string.IDS_security_policy_msg;

        public static final int IDS_security_agreement =
            com.huawei.smarthome.hilinkapi.R.string.IDS_security_agreement;

        public static final int IDS_security_agreement_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_security_agreement_title;

        public static final int IDS_security_agreement_content =
            com.huawei.smarthome.hilinkapi.R.string.IDS_security_agreement_content;

        public static final int IDS_security_agreement_useer =
            com.huawei.smarthome.hilinkapi.R.string.IDS_security_agreement_useer;

        public static final int IDS_time_zone_dst_setting_time_zone_saving_failed =
                com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_saving_failed;

        public static final int IDS_time_zone_dst_setting_time_zone_saving_success =
                com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_saving_success;

        public static final int IDS_topology_look_router_detail =
                com.huawei.smarthome.hilinkapi.R.string.IDS_topology_look_router_detail;

        public static final int IDS_topology_network =
                com.huawei.smarthome.hilinkapi.R.string.IDS_topology_network;

        public static final int IDS_topology_network_mode =
                com.huawei.smarthome.hilinkapi.R.string.IDS_topology_network_mode;

        public static final int IDS_topology_total_online_device =
                com.huawei.smarthome.hilinkapi.R.string.IDS_topology_total_online_device;

        public static final int IDS_topology_total_topology_router =
                com.huawei.smarthome.hilinkapi.R.string.IDS_topology_total_topology_router;

        public static final int IDS_vlan =
                com.huawei.smarthome.hilinkapi.R.string.IDS_vlan;

        public static final int IDS_vlan1p_error_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_vlan1p_error_tip;

        public static final int IDS_vlan_1p =
                com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_1p;

        public static final int IDS_vlan_describtion =
                com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_describtion;

        public static final int IDS_vlan_id =
                com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_id;

        public static final int IDS_vlan_mode =
                com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_mode;

        public static final int IDS_vlan_setting =
                com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_setting;

        public static final int IDS_vlanid_error_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_vlanid_error_tip;

        public static final int IDS_wifi_setting_wifi6_desc =
                com.huawei.smarthome.hilinkapi.R.string.IDS_wifi_setting_wifi6_desc;

        public static final int IDS_wifi_setting_wifi6_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_wifi_setting_wifi6_title;

        public static final int IDS_wx_app_id =
                com.huawei.smarthome.hilinkapi.R.string.IDS_wx_app_id;

        public static final int Smarthome_Overseas_Skytone_OneKeyDiagnose_GoForward =
                com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_Skytone_OneKeyDiagnose_GoForward;

        public static final int Smarthome_Overseas_Skytone_OneKeyDiagnose_Network_Not_Open =
                com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_Skytone_OneKeyDiagnose_Network_Not_Open;

        public static final int Smarthome_Overseas_Skytone_network_subtitle =
                com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_Skytone_network_subtitle;

        public static final int Smarthome_Overseas_mbb_firstguide_skip_tip =
                com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_mbb_firstguide_skip_tip;

        public static final int String_plugin_installed_null =
                com.huawei.smarthome.hilinkapi.R.string.String_plugin_installed_null;

        public static final int accelerate_computer_title =
                com.huawei.smarthome.hilinkapi.R.string.accelerate_computer_title;

        public static final int accelerate_phone_title =
                com.huawei.smarthome.hilinkapi.R.string.accelerate_phone_title;

        public static final int access_network_ignore =
                com.huawei.smarthome.hilinkapi.R.string.access_network_ignore;

        public static final int access_network_success =
                com.huawei.smarthome.hilinkapi.R.string.access_network_success;

        public static final int account_cancel =
                com.huawei.smarthome.hilinkapi.R.string.account_cancel;

        public static final int add_device_choice_add_button_text =
                com.huawei.smarthome.hilinkapi.R.string.add_device_choice_add_button_text;

        public final static int add_device_connection_dialog_text_tip_7 =
                com.huawei.smarthome.hilinkapi.R.string.add_device_connection_dialog_text_tip_7;

        public static final int add_device_expand_router_reminder_msg =
                com.huawei.smarthome.hilinkapi.R.string.add_device_expand_router_reminder_msg;

        public static final int add_device_expand_router_reminder_one =
                com.huawei.smarthome.hilinkapi.R.string.add_device_expand_router_reminder_one;

        public static final int add_device_expand_router_reminder_two =
                com.huawei.smarthome.hilinkapi.R.string.add_device_expand_router_reminder_two;

        public final static int add_device_hand_device_statu_off_1 =
                com.huawei.smarthome.hilinkapi.R.string.add_device_hand_device_statu_off_1;

        public final static int add_device_location_config_dialog_msg =
                com.huawei.smarthome.hilinkapi.R.string.add_device_location_config_dialog_msg;

        public final static int add_device_location_setting =
                com.huawei.smarthome.hilinkapi.R.string.add_device_location_setting;

        public final static int add_device_scan_no_find_btn_text =
                com.huawei.smarthome.hilinkapi.R.string.add_device_scan_no_find_btn_text;

        public final static int add_device_title =
                com.huawei.smarthome.hilinkapi.R.string.add_device_title;

        public final static int add_device_wifi_config =
                com.huawei.smarthome.hilinkapi.R.string.add_device_wifi_config;

        public final static int add_game_text =
                com.huawei.smarthome.hilinkapi.R.string.add_game_text;

        public final static int add_router_guide_first = com.huawei.smarthome.hilinkapi.R.string.add_router_guide_first;

        public final static int add_router_guide_first_content_two_step =
                com.huawei.smarthome.hilinkapi.R.string.add_router_guide_first_content_two_step;

        public final static int add_router_guide_second =
                com.huawei.smarthome.hilinkapi.R.string.add_router_guide_second;

        public final static int add_router_guide_sencond_content =
                com.huawei.smarthome.hilinkapi.R.string.add_router_guide_sencond_content;

        public static final int add_router_outh_login_password_err_twice =
                com.huawei.smarthome.hilinkapi.R.string.add_router_outh_login_password_err_twice;

        public static final int add_router_plc_adapter_activity =
                com.huawei.smarthome.hilinkapi.R.string.add_router_plc_adapter_activity;

        public static final int add_router_plc_adapter_activity_des =
                com.huawei.smarthome.hilinkapi.R.string.add_router_plc_adapter_activity_des;

        public static final int add_router_plc_adapter_mode =
                com.huawei.smarthome.hilinkapi.R.string.add_router_plc_adapter_mode;

        public static final int add_router_plc_adapter_mode_subtitle =
                com.huawei.smarthome.hilinkapi.R.string.add_router_plc_adapter_mode_subtitle;

        public static final int add_router_plc_des_first =
                com.huawei.smarthome.hilinkapi.R.string.add_router_plc_des_first;

        public static final int add_router_plc_des_second =
                com.huawei.smarthome.hilinkapi.R.string.add_router_plc_des_second;

        public static final int add_router_plc_des_three =
                com.huawei.smarthome.hilinkapi.R.string.add_router_plc_des_three;

        public final static int add_second_router_activity_main_tip = com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_main_tip;

        public final static int add_second_router_activity_tip_four = com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_tip_four;

        public final static int add_second_router_activity_tip_one = com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_tip_one;

        public final static int add_second_router_activity_tip_three = com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_tip_three;

        public final static int add_second_router_activity_tip_two = com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_tip_two;

        public final static int add_second_router_activity_tip_warning = com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_tip_warning;

        public final static int add_second_router_first_tip = com.huawei.smarthome.hilinkapi.R.string.add_second_router_first_tip;

        public final static int add_second_router_second_tip = com.huawei.smarthome.hilinkapi.R.string.add_second_router_second_tip;

        public final static int all_device_add_to_safe = com.huawei.smarthome.hilinkapi.R.string.all_device_add_to_safe;

        public final static int allow_connect_device = com.huawei.smarthome.hilinkapi.R.string.allow_connect_device;

        public final static int allow_device_access = com.huawei.smarthome.hilinkapi.R.string.allow_device_access;

        public final static int already_closed = com.huawei.smarthome.hilinkapi.R.string.already_closed;

        public final static int already_in_whitelist_tip = com.huawei.smarthome.hilinkapi.R.string.already_in_whitelist_tip;

        public final static int already_open = com.huawei.smarthome.hilinkapi.R.string.already_open;

        public final static int app_name = com.huawei.smarthome.hilinkapi.R.string.app_name;

        public final static int appitem_weixin_sub_des = com.huawei.smarthome.hilinkapi.R.string.appitem_weixin_sub_des;

        public final static int appitem_weixin_sub_title = com.huawei.smarthome.hilinkapi.R.string.appitem_weixin_sub_title;

        public final static int ask_for_connect = com.huawei.smarthome.hilinkapi.R.string.ask_for_connect;

        public static final int authorization_switching_prompt =
                com.huawei.smarthome.hilinkapi.R.string.authorization_switching_prompt;

        public static final int auto_open_wan_adapter =
                com.huawei.smarthome.hilinkapi.R.string.auto_open_wan_adapter;

        public static final int backup_2g_pwd =
                com.huawei.smarthome.hilinkapi.R.string.backup_2g_pwd;

        public static final int backup_2g_ssid =
                com.huawei.smarthome.hilinkapi.R.string.backup_2g_ssid;

        public static final int backup_empty_pwd =
                com.huawei.smarthome.hilinkapi.R.string.backup_empty_pwd;

        public static final int backup_empty_pwd_tipe =
                com.huawei.smarthome.hilinkapi.R.string.backup_empty_pwd_tipe;

        public static final int backup_upload_cancel =
                com.huawei.smarthome.hilinkapi.R.string.backup_upload_cancel;

        public static final int backup_upload_confirm =
                com.huawei.smarthome.hilinkapi.R.string.backup_upload_confirm;

        public static final int backup_upload_tip_reminder =
                com.huawei.smarthome.hilinkapi.R.string.backup_upload_tip_reminder;

        public static final int better_network_with_main_router =
                com.huawei.smarthome.hilinkapi.R.string.better_network_with_main_router;

        public static final int bridge_sub_bridge_binding =
                com.huawei.smarthome.hilinkapi.R.string.bridge_sub_bridge_binding;

        public static final int bsp_day_of_week_label_typeface =
                com.huawei.smarthome.hilinkapi.R.string.bsp_day_of_week_label_typeface;

        public static final int bsp_day_picker_description =
                com.huawei.smarthome.hilinkapi.R.string.bsp_day_picker_description;

        public static final int bsp_item_is_selected =
                com.huawei.smarthome.hilinkapi.R.string.bsp_item_is_selected;

        public static final int bsp_sans_serif =
                com.huawei.smarthome.hilinkapi.R.string.bsp_sans_serif;

        public static final int bsp_select_day =
                com.huawei.smarthome.hilinkapi.R.string.bsp_select_day;

        public static final int bsp_select_year =
                com.huawei.smarthome.hilinkapi.R.string.bsp_select_year;

        public static final int bsp_year_picker_description =
                com.huawei.smarthome.hilinkapi.R.string.bsp_year_picker_description;

        public final static int button_ok = com.huawei.smarthome.hilinkapi.R.string.button_ok;

        public final static int cancel = com.huawei.smarthome.hilinkapi.R.string.cancel;

        public final static int cfg_backup_activity_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_activity_title;

        public final static int cfg_backup_empty_clone_pwd = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_empty_clone_pwd;

        public final static int cfg_backup_enable_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enable_title;

        public final static int cfg_backup_enter_detect_type = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_detect_type;

        public final static int cfg_backup_enter_name_huawei = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_name_huawei;

        public final static int cfg_backup_enter_password_content = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_password_content;

        public final static int cfg_backup_enter_telecom_management_address = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_management_address;

        public final static int cfg_backup_enter_telecom_wifi_5g_game_password = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_5g_game_password;

        public final static int cfg_backup_enter_telecom_wifi_5g_game_ssid = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_5g_game_ssid;

        public final static int cfg_backup_enter_telecom_wifi_name = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_name;

        public final static int cfg_backup_enter_telecom_wifi_name_5g_1 = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_name_5g_1;

        public final static int cfg_backup_enter_telecom_wifi_name_5g_2 = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_name_5g_2;

        public final static int cfg_backup_enter_telecom_wifi_password = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_password;

        public final static int cfg_backup_enter_telecom_wifi_password_5g_1 = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_password_5g_1;

        public final static int cfg_backup_enter_telecom_wifi_password_5g_2 = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_password_5g_2;

        public final static int cfg_backup_find_sub_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_find_sub_title;

        public final static int cfg_backup_find_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_find_title;

        public final static int cfg_backup_internet_connect_fail = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_internet_connect_fail;

        public final static int cfg_backup_internet_connect_fail_new = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_internet_connect_fail_new;

        public final static int cfg_backup_login_modify_login = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_modify_login;

        public final static int cfg_backup_login_modify_login_value = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_modify_login_value;

        public final static int cfg_backup_login_modify_sub_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_modify_sub_title;

        public final static int cfg_backup_login_modify_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_modify_title;

        public final static int cfg_backup_login_pwd_modify_dialog_empty_content = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_pwd_modify_dialog_empty_content;

        public final static int cfg_backup_login_pwd_modify_dialog_has_content = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_pwd_modify_dialog_has_content;

        public final static int cfg_backup_login_pwd_modify_dialog_keep_edit = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_pwd_modify_dialog_keep_edit;

        public final static int cfg_backup_login_pwd_modify_dialog_keep_modify = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_pwd_modify_dialog_keep_modify;

        public final static int cfg_backup_login_pwd_modify_dialog_save_and_return = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_pwd_modify_dialog_save_and_return;

        public final static int cfg_backup_modify_enable_sub_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_enable_sub_title;

        public final static int cfg_backup_modify_enable_sub_title_local = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_enable_sub_title_local;

        public final static int cfg_backup_modify_pwd_sub_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_pwd_sub_title;

        public final static int cfg_backup_modify_wifi_name_5g_1 = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_wifi_name_5g_1;

        public final static int cfg_backup_modify_wifi_name_5g_2 = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_wifi_name_5g_2;

        public final static int cfg_backup_modify_wifi_password_5g_1 = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_wifi_password_5g_1;

        public final static int cfg_backup_modify_wifi_password_5g_2 = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_wifi_password_5g_2;

        public final static int cfg_backup_more_setting_dialog_recommend_text = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_more_setting_dialog_recommend_text;

        public final static int cfg_backup_more_setting_dialog_title_text_both = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_more_setting_dialog_title_text_both;

        public final static int cfg_backup_more_setting_dialog_title_text_ipv6 = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_more_setting_dialog_title_text_ipv6;

        public final static int cfg_backup_more_setting_dialog_title_text_signal = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_more_setting_dialog_title_text_signal;

        public final static int cfg_backup_pppoe_connect_fail = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_pppoe_connect_fail;

        public final static int cfg_backup_pppoe_connect_fail_new = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_pppoe_connect_fail_new;

        public final static int cfg_backup_pwd_enable_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_pwd_enable_title;

        public final static int cfg_backup_remind_dialog_cancel_btn_text = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_remind_dialog_cancel_btn_text;

        public final static int cfg_backup_remind_dialog_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_remind_dialog_title;

        public final static int cfg_backup_set_login_pwd = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_set_login_pwd;

        public final static int cfg_backup_static_ip_connect_fail = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_static_ip_connect_fail;

        public final static int cfg_backup_sub_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_sub_title;

        public final static int cfg_backup_sync_doing = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_sync_doing;

        public final static int cfg_backup_sync_fail = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_sync_fail;

        public final static int cfg_backup_sync_success = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_sync_success;

        public final static int cfg_backup_synchronise_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_synchronise_title;

        public final static int cfg_backup_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_title;

        public final static int cfg_backup_type_account = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_account;

        public final static int cfg_backup_type_account_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_account_title;

        public final static int cfg_backup_type_more_setting = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_more_setting;

        public final static int cfg_backup_type_secure = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_secure;

        public final static int cfg_backup_type_secure_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_secure_title;

        public final static int cfg_backup_type_secure_title_two = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_secure_title_two;

        public final static int cfg_backup_type_wan = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan;

        public final static int cfg_backup_type_wan_dhcp_end_str = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_dhcp_end_str;

        public final static int cfg_backup_type_wan_static_ip = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_static_ip;

        public final static int cfg_backup_type_wan_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title;

        public final static int cfg_backup_type_wan_title_pppoe = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title_pppoe;

        public final static int cfg_backup_type_wan_title_two = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title_two;

        public final static int cfg_backup_type_wan_title_value = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title_value;

        public final static int cfg_backup_type_wan_title_value_pppoe = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title_value_pppoe;

        public final static int cfg_backup_type_wan_title_value_static = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title_value_static;

        public final static int cfg_backup_type_wifi = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wifi;

        public final static int cfg_backup_type_wifi_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wifi_title;

        public final static int cfg_backup_type_wifi_title_two = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wifi_title_two;

        /** This ID is for main router */
        public static final int main_router_name_default = com.huawei.smarthome.hilinkapi.R.string.main_router_name_default;

        /** This ID is for wechat */
        public static final int no_wechat = com.huawei.smarthome.hilinkapi.R.string.no_wechat;

        /** This ID is for phone support title */
        public static final int phone_support_title = com.huawei.smarthome.hilinkapi.R.string.phone_support_title;

        /** This ID is for network port ratio */
        public static final int net_port_ratio_title = com.huawei.smarthome.hilinkapi.R.string.net_port_ratio_title;

        /** This ID is for request list */
        public static final int request_list = com.huawei.smarthome.hilinkapi.R.string.request_list;

        /** This ID is for online device Prompt */
        public static final int online_devices = com.huawei.smarthome.hilinkapi.R.string.online_devices;

        /** This ID is for not support warn */
        public static final int not_support_warn = com.huawei.smarthome.hilinkapi.R.string.not_support_warn;

        /** This ID is for remove from list */
        public static final int remove_from_list = com.huawei.smarthome.hilinkapi.R.string.remove_from_list;

        /** This ID is for modify successfully */
        public static final int modify_successfully = com.huawei.smarthome.hilinkapi.R.string.modify_successfully;

        /** This ID is for modify failed */
        public static final int modify_failed = com.huawei.smarthome.hilinkapi.R.string.modify_failed;

        /** This ID is for unknown device */
        public static final int ifttt_unknown_device_name = com.huawei.smarthome.hilinkapi.R.string.ifttt_unknown_device_name;

        /** This ID is for not support */
        public static final int not_support_buy_right_now = com.huawei.smarthome.hilinkapi.R.string.not_support_buy_right_now;

        /** This ID is for no prevent history */
        public static final int no_prevent_history = com.huawei.smarthome.hilinkapi.R.string.no_prevent_history;

        /** This ID is for plugin install prompt */
        public static final int install_xy_plugin = com.huawei.smarthome.hilinkapi.R.string.install_xy_plugin;

        /** This ID is for network mode */
        public static final int network_mode = com.huawei.smarthome.hilinkapi.R.string.network_mode;

        /** This ID is for network environment best */
        public static final int network_environment_best = com.huawei.smarthome.hilinkapi.R.string.network_environment_best;

        /** This ID is for network unusual */
        public static final int network_unusual = com.huawei.smarthome.hilinkapi.R.string.network_unusual;

        /** This ID is for network environment */
        public static final int network_environment = com.huawei.smarthome.hilinkapi.R.string.network_environment;

        /** This ID is for network fast */
        public static final int network_fast = com.huawei.smarthome.hilinkapi.R.string.network_fast;

        /** This ID is for network slow */
        public static final int network_slow = com.huawei.smarthome.hilinkapi.R.string.network_slow;

        /** This ID is for net slow case */
        public static final int net_slow_case = com.huawei.smarthome.hilinkapi.R.string.net_slow_case;

        /** This ID is for network ipv4 */
        public static final int network_ipv4 = com.huawei.smarthome.hilinkapi.R.string.network_ipv4;

        /** This ID is for network ipv4 content */
        public static final int network_ipv4_content = com.huawei.smarthome.hilinkapi.R.string.network_ipv4_content;

        /** This ID is for network ipv6 content */
        public static final int network_ipv6_content = com.huawei.smarthome.hilinkapi.R.string.network_ipv6_content;

        /** This ID is for modify device location room dialog title */
        public static final int modify_device_location_room_custom_dialog_title = com.huawei.smarthome.hilinkapi.R.string.modify_device_location_room_custom_dialog_title;

        /** This ID is for Modify devLocation room name All space */
        public static final int modify_device_location_room_irregularity_info_allspace = com.huawei.smarthome.hilinkapi.R.string.modify_device_location_room_irregularity_info_allspace;

        /** This ID is for Modify devLocation room name tip */
        public static final int modify_device_location_room_irregularity_info_1 = com.huawei.smarthome.hilinkapi.R.string.modify_device_location_room_irregularity_info_1;

        /** This ID is for anti hijacking */
        public static final int network_anti_hijacking = com.huawei.smarthome.hilinkapi.R.string.network_anti_hijacking;

        /** This ID is for open function */
        public static final int open_function = com.huawei.smarthome.hilinkapi.R.string.open_function;

        /** This ID is for open anti hijack tips */
        public static final int open_hijack_net_tips = com.huawei.smarthome.hilinkapi.R.string.open_hijack_net_tips;

        /** This ID is for not allow in */
        public static final int not_allow_in = com.huawei.smarthome.hilinkapi.R.string.not_allow_in;

        /** This ID is for detect des one two */
        public static final int http_detect_des_one_two = com.huawei.smarthome.hilinkapi.R.string.http_detect_des_one_two;

        /** This ID is for detect des three */
        public static final int http_detect_des_three = com.huawei.smarthome.hilinkapi.R.string.http_detect_des_three;

        /** This ID is for plugin permission title */
        public static final int plugin_permission_title = com.huawei.smarthome.hilinkapi.R.string.plugin_permission_title;

        /** This ID is for plugin permission content update */
        public static final int plugin_permission_content_update = com.huawei.smarthome.hilinkapi.R.string.plugin_permission_content_update;

        /** This ID is for plugin permission content no hunt */
        public static final int plugin_permission_content_no_hunt = com.huawei.smarthome.hilinkapi.R.string.plugin_permission_content_no_hunt;

        /** This ID is for pwd model level */
        public static final int pwd_model_level = com.huawei.smarthome.hilinkapi.R.string.pwd_model_level;

        /** This ID is for permission Settings */
        public static final int pwd_permission_level = com.huawei.smarthome.hilinkapi.R.string.pwd_permission_level;

        /** This ID is for white list */
        public static final int pwd_white_list_level = com.huawei.smarthome.hilinkapi.R.string.pwd_white_list_level;

        /** This ID is for loading reflash */
        public static final int loading_reflash = com.huawei.smarthome.hilinkapi.R.string.loading_reflash;

        /** This ID is for loading please later */
        public static final int loading_please_later = com.huawei.smarthome.hilinkapi.R.string.loading_please_later;

        /** This ID is for pull to refresh */
        public static final int pull_to_refresh = com.huawei.smarthome.hilinkapi.R.string.pull_to_refresh;

        /** This ID is for release to refresh */
        public static final int release_to_refresh = com.huawei.smarthome.hilinkapi.R.string.release_to_refresh;

        /** This ID is for refreshing */
        public static final int refreshing = com.huawei.smarthome.hilinkapi.R.string.refreshing;

        /** This ID is for outdoor domain name */
        public static final int outdoor_domain_name = com.huawei.smarthome.hilinkapi.R.string.outdoor_domain_name;

        /** This ID is for not protected devices */
        public static final int not_protected_devices = com.huawei.smarthome.hilinkapi.R.string.not_protected_devices;

        /** This ID is for not remind */
        public static final int not_remind = com.huawei.smarthome.hilinkapi.R.string.not_remind;

        /** This ID is for one click detect router network... */
        public static final int one_click_detect_router_network = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network;

        /** This ID is for one click detect router network main wan normal */
        public static final int one_click_detect_router_network_main_wan_normal = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network_main_wan_normal;

        /** This ID is for one click detect router network main wan normal new */
        public static final int one_click_detect_router_network_main_wan_normal_new = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network_main_wan_normal_new;

        /** This ID is for one click detect router network second wan normal */
        public static final int one_click_detect_router_network_second_wan_normal = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network_second_wan_normal;

        /** This ID is for one click detect router network all wan abnormal */
        public static final int one_click_detect_router_network_all_wan_abnormal = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network_all_wan_abnormal;

        /** This ID is for parent control manager tips */
        public static final int parent_control_tip = com.huawei.smarthome.hilinkapi.R.string.parent_control_tip;

        /** This ID is for parent control empty view tip */
        public static final int parent_control_empty_view_tip = com.huawei.smarthome.hilinkapi.R.string.parent_control_empty_view_tip;

        /** This ID is for parent control manager no host device */
        public static final int parent_control_manager_no_host_device = com.huawei.smarthome.hilinkapi.R.string.parent_control_manager_no_host_device;

        /** This ID is for parent no control manager text */
        public static final int parent_no_control_manager_text = com.huawei.smarthome.hilinkapi.R.string.parent_no_control_manager_text;

        /** This ID is for parent control manager allow host device and time*/
        public static final int parent_control_manager_allow_host_device_and_time = com.huawei.smarthome.hilinkapi.R.string.parent_control_manager_allow_host_device_and_time;

        /** This ID is for parent control manager delete host device fail */
        public static final int parent_control_manager_delete_host_device_fail = com.huawei.smarthome.hilinkapi.R.string.parent_control_manager_delete_host_device_fail;

        /** This ID is for no application equipment tip */
        public static final int no_application_equipment_tip = com.huawei.smarthome.hilinkapi.R.string.no_application_equipment_tip;

        /** This ID is for pull listview footer hint failre */
        public static final int pull_listview_footer_hint_failre = com.huawei.smarthome.hilinkapi.R.string.pull_listview_footer_hint_failre;

        /** This ID is for login pwd is same with Wifi pwd */
        public static final int login_pwd_is_same_wifi_pwd_text = com.huawei.smarthome.hilinkapi.R.string.login_pwd_is_same_wifi_pwd_text;

        /** This ID is for empty pwd tips */
        public static final int login_pwd_empty_pwd = com.huawei.smarthome.hilinkapi.R.string.login_pwd_empty_pwd;

        /** This ID is for login st auth failed relogin */
        public static final int login_st_auth_failed_relogin = com.huawei.smarthome.hilinkapi.R.string.login_st_auth_failed_relogin;

        /** This ID is for input device name */
        public static final int input_device_name = com.huawei.smarthome.hilinkapi.R.string.input_device_name;

        /** This ID is for input device mac */
        public static final int input_device_mac = com.huawei.smarthome.hilinkapi.R.string.input_device_mac;

        /** This ID is for parent control manager dialog delete sure */
        public static final int parent_control_manager_dialog_delete_sure = com.huawei.smarthome.hilinkapi.R.string.parent_control_manager_dialog_delete_sure;

        /** This ID is for parent control manager dialog delete */
        public static final int parent_control_manager_dialog_delete = com.huawei.smarthome.hilinkapi.R.string.parent_control_manager_dialog_delete;

        /** This ID is for select time */
        public static final int hw_select_time = com.huawei.smarthome.hilinkapi.R.string.hw_select_time;

        /** This ID is for minute */
        public static final int minute = com.huawei.smarthome.hilinkapi.R.string.minute;

        /** This ID is for pack up */
        public static final int pack_up = com.huawei.smarthome.hilinkapi.R.string.pack_up;

        /** This ID is for no password access WiFi */
        public static final int no_password_access_WiFi = com.huawei.smarthome.hilinkapi.R.string.no_password_access_WiFi;

        /** This ID is for other game name */
        public static final int other_game_name = com.huawei.smarthome.hilinkapi.R.string.other_game_name;

        /** This ID is for operator name broadband1 */
        public static final int operator_name_broadband_1 = com.huawei.smarthome.hilinkapi.R.string.operator_name_broadband_1;

        /** This ID is for operator name broadband1 new */
        public static final int operator_name_broadband_1_new = com.huawei.smarthome.hilinkapi.R.string.operator_name_broadband_1_new;

        /** This ID is for operator name broadband2 */
        public static final int operator_name_broadband_2 = com.huawei.smarthome.hilinkapi.R.string.operator_name_broadband_2;

        /** This ID is for operator name china tietong telecom */
        public static final int operator_name_china_tietong_telecom = com.huawei.smarthome.hilinkapi.R.string.operator_name_china_tietong_telecom;

        /** This ID is for operator name other */
        public static final int operator_name_other = com.huawei.smarthome.hilinkapi.R.string.operator_name_other;

        /** This ID is for open no password mode */
        public static final int open_no_password_mode = com.huawei.smarthome.hilinkapi.R.string.open_no_password_mode;

        /** This ID is for password switching prompt */
        public static final int password_switching_prompt = com.huawei.smarthome.hilinkapi.R.string.password_switching_prompt;

        /** This ID is for operator name unknown */
        public static final int operator_name_unknown = com.huawei.smarthome.hilinkapi.R.string.operator_name_unknown;

        /** This ID is for ifttt request fail */
        public static final int ifttt_request_fail = com.huawei.smarthome.hilinkapi.R.string.ifttt_request_fail;

        /** This ID is for plugin list tip title time */
        public static final int plugin_list_tip_title_time = com.huawei.smarthome.hilinkapi.R.string.plugin_list_tip_title_time;

        /** This ID is for open warnning */
        public static final int open_forbid_warnning = com.huawei.smarthome.hilinkapi.R.string.open_forbid_warnning;

        /** This ID is for open wifi protected tips */
        public static final int open_wifi_protected_tips = com.huawei.smarthome.hilinkapi.R.string.open_wifi_protected_tips;

        /** This ID is for please input pwd */
        public static final int please_input_pwd = com.huawei.smarthome.hilinkapi.R.string.please_input_pwd;

        /** This ID is for permission allow */
        public static final int permission_allow = com.huawei.smarthome.hilinkapi.R.string.permission_allow;

        /** This ID is for permission not allow */
        public static final int permission_not_allow = com.huawei.smarthome.hilinkapi.R.string.permission_not_allow;

        /** This ID is for online device count */
        public static final int online_device_count = com.huawei.smarthome.hilinkapi.R.string.online_device_count;

        /** This ID is for online device signal quality */
        public static final int online_device_signal_quality = com.huawei.smarthome.hilinkapi.R.string.online_device_signal_quality;

        /** This ID is for router device is full */
        public static final int router_device_is_full = com.huawei.smarthome.hilinkapi.R.string.router_device_is_full;

        /** This ID is for network port ratio prefix */
        public static final int net_port_prefix = com.huawei.smarthome.hilinkapi.R.string.net_port_prefix;

        /** This ID is for qos finish */
        public static final int qos_finish = com.huawei.smarthome.hilinkapi.R.string.qos_finish;

        /** This ID is for app name */
        public static final int hw_app_name = com.huawei.smarthome.hilinkapi.R.string.hw_app_name;

        /** This ID is for plugin list uninstall */
        public static final int plugin_list_uninstall = com.huawei.smarthome.hilinkapi.R.string.plugin_list_uninstall;

        /** This ID is for plugin list delete warm text */
        public static final int plugin_list_delete_warm_text = com.huawei.smarthome.hilinkapi.R.string.plugin_list_delete_warm_text;

        /** This ID is for plugin list delete warm keep file */
        public static final int plugin_list_delete_warm_keep_file = com.huawei.smarthome.hilinkapi.R.string.plugin_list_delete_warm_keep_file;

        /** This ID is for plugin list tip last time upgrade */
        public static final int plugin_list_tip_last_time_upgrade = com.huawei.smarthome.hilinkapi.R.string.plugin_list_tip_last_time_upgrade;

        /** This ID is for plugin list tip new version */
        public static final int plugin_list_tip_new_version = com.huawei.smarthome.hilinkapi.R.string.plugin_list_tip_new_version;

        /** This ID is for plugin list tip dialog content */
        public static final int plugin_list_tip_dialog_content = com.huawei.smarthome.hilinkapi.R.string.plugin_list_tip_dialog_content;

        /** This ID is for policy elua dialog confirm */
        public static final int policy_elua_dialog_confirm = com.huawei.smarthome.hilinkapi.R.string.policy_elua_dialog_confirm;

        /** This ID is for policy elua text */
        public static final int policy_elua_text = com.huawei.smarthome.hilinkapi.R.string.policy_elua_text;

        /** This ID is for policy elua update content */
        public static final int policy_elua_update_content = com.huawei.smarthome.hilinkapi.R.string.policy_elua_update_content;

        /** This ID is for policy elua update content policy */
        public static final int policy_elua_update_content_policy = com.huawei.smarthome.hilinkapi.R.string.policy_elua_update_content_policy;

        /** This ID is for policy elua update title */
        public static final int policy_elua_update_title = com.huawei.smarthome.hilinkapi.R.string.policy_elua_update_title;

        /** This ID is for policy update content */
        public static final int policy_update_content = com.huawei.smarthome.hilinkapi.R.string.policy_update_content;

        /** This ID is for other devices setting item device name */
        public static final int hw_otherdevices_setting_item_device_name= com.huawei.smarthome.hilinkapi.R.string.hw_otherdevices_setting_item_device_name;

        /** This ID is for modify device name tip */
        public static final int modify_device_location_tip_name = com.huawei.smarthome.hilinkapi.R.string.modify_device_location_tip_name;

        /** This ID is for modify location time out tip */
        public static final int hw_common_device_modify_location_time_out_tip = com.huawei.smarthome.hilinkapi.R.string.hw_common_device_modify_location_time_out_tip;

        /** This ID is for timing open timing text */
        public static final int hw_common_device_timing_open_timing_text = com.huawei.smarthome.hilinkapi.R.string.hw_common_device_timing_open_timing_text;

        /** This ID is for other devices setting modify device name fail */
        public static final int hw_otherdevices_setting_modify_name_fail= com.huawei.smarthome.hilinkapi.R.string.hw_otherdevices_setting_modify_name_fail;

        /** This ID is for other devices setting modify device name success */
        public static final int hw_otherdevices_setting_modify_name_success= com.huawei.smarthome.hilinkapi.R.string.hw_otherdevices_setting_modify_name_success;

        /** This ID is for other devices setting not chosen */
        public static final int hw_otherdevices_setting_not_choose= com.huawei.smarthome.hilinkapi.R.string.hw_otherdevices_setting_not_choose;

        /** This ID is for dialog button I know */
        public static final int hw_common_ui_custom_dialog_btn_i_know = com.huawei.smarthome.hilinkapi.R.string.hw_common_ui_custom_dialog_btn_i_know;

        /** This ID is for msg childprotect pay hint desc */
        public static final int msg_childprotect_pay_hint_desc = com.huawei.smarthome.hilinkapi.R.string.msg_childprotect_pay_hint_desc;

        /** This ID is for msg childprotect pay hint */
        public static final int msg_childprotect_pay_hint = com.huawei.smarthome.hilinkapi.R.string.msg_childprotect_pay_hint;

        /** This ID is for msg childprotect hint desc */
        public static final int msg_childprotect_hint_desc = com.huawei.smarthome.hilinkapi.R.string.msg_childprotect_hint_desc;

        /** This ID is for msg childprotect hint */
        public static final int msg_childprotect_hint = com.huawei.smarthome.hilinkapi.R.string.msg_childprotect_hint;

        /** This ID is for msg hunt pure hint desc */
        public static final int msg_hunt_pure_hint_desc = com.huawei.smarthome.hilinkapi.R.string.msg_hunt_pure_hint_desc;

        /** This ID is for msg hunt pure hint */
        public static final int msg_hunt_pure_hint = com.huawei.smarthome.hilinkapi.R.string.msg_hunt_pure_hint;

        /** This ID is for msg authorized accept hint desc */
        public static final int msg_authorized_accept_hint_desc = com.huawei.smarthome.hilinkapi.R.string.msg_authorized_accept_hint_desc;

        /** This ID is for msg authorized accept hint desc 1*/
        public static final int msg_authorized_accept_hint_desc1 = com.huawei.smarthome.hilinkapi.R.string.msg_authorized_accept_hint_desc1;

        /** This ID is for msg authorized accept hint */
        public static final int msg_authorized_accept_hint = com.huawei.smarthome.hilinkapi.R.string.msg_authorized_accept_hint;

        /** This ID is for msg cloud login fail */
        public static final int msg_cloud_login_fail = com.huawei.smarthome.hilinkapi.R.string.msg_cloud_login_fail;

        /** This ID is for login huawei button text*/
        public static final int hwid_huawei_login_button_text = com.huawei.smarthome.hilinkapi.R.string.hwid_huawei_login_button_text;

        /** This ID is for net control white tip */
        public static final int net_control_white_tip = com.huawei.smarthome.hilinkapi.R.string.net_control_white_tip;

        /** This ID is for net control normal tip */
        public static final int net_control_normal_tip = com.huawei.smarthome.hilinkapi.R.string.net_control_normal_tip;

        /** This ID is for net control permission tip */
        public static final int net_control_permission_tip = com.huawei.smarthome.hilinkapi.R.string.net_control_permission_tip;

        /** This ID is for message device remove */
        public static final int message_device_remove = com.huawei.smarthome.hilinkapi.R.string.message_device_remove;

        /** This ID is for ifttt condition conflict confirm */
        public static final int ifttt_condition_conflict_cant_change_logic_confirm = com.huawei.smarthome.hilinkapi.R.string.ifttt_condition_conflict_cant_change_logic_confirm;

        /** This ID is for router all application */
        public static final int router_all_application = com.huawei.smarthome.hilinkapi.R.string.router_all_application;

        /** This ID is for router default network speed */
        public static final int router_default_network_speed = com.huawei.smarthome.hilinkapi.R.string.router_default_network_speed;

        /** This ID is for router basic setting */
        public static final int router_basic_info_and_setting = com.huawei.smarthome.hilinkapi.R.string.router_basic_info_and_setting;

        /** This ID is for checking again */
        public static final int router_check_again = com.huawei.smarthome.hilinkapi.R.string.router_check_again;

        /** This ID is for consumer url */
        public static final int mbb_url_consumer = com.huawei.smarthome.hilinkapi.R.string.mbb_url_consumer;

        /** This ID is for huawei url */
        public static final int mbb_url_huawei = com.huawei.smarthome.hilinkapi.R.string.mbb_url_huawei;

        /** This ID is for open google play */
        public static final int mbb_url_open_google_play = com.huawei.smarthome.hilinkapi.R.string.mbb_url_open_google_play;

        /** This ID is for AI start device */
        public static final int mbb_url_ai_start_device = com.huawei.smarthome.hilinkapi.R.string.mbb_url_ai_start_device;

        /** This ID is for pppoe guide set title */
        public static final int pppoe_guide_set_title = com.huawei.smarthome.hilinkapi.R.string.pppoe_guide_set_title;

        /** This ID is for pppoe guide set promote one */
        public static final int pppoe_guide_set_promote_one_new = com.huawei.smarthome.hilinkapi.R.string.pppoe_guide_set_promote_one_new;

        /** This ID is for pppoe guide set promote two */
        public static final int pppoe_guide_set_promote_two_new = com.huawei.smarthome.hilinkapi.R.string.pppoe_guide_set_promote_two_new;

        /** This ID is for pppoe guide set promote two not wan lan */
        public static final int pppoe_guide_set_promote_two_not_wan_lan_new1 = com.huawei.smarthome.hilinkapi.R.string.pppoe_guide_set_promote_two_not_wan_lan_new1;

        /** This ID is for router auto upgrade with time*/
        public static final int router_auto_upgrade_with_time = com.huawei.smarthome.hilinkapi.R.string.router_auto_upgrade_with_time;

        /** This ID is for router auto upgrade with time new*/
        public static final int router_auto_upgrade_with_time_new = com.huawei.smarthome.hilinkapi.R.string.router_auto_upgrade_with_time_new;

        /** This ID is for router auto upgrade end time*/
        public static final int router_auto_upgrade_end_time = com.huawei.smarthome.hilinkapi.R.string.router_auto_upgrade_end_time;

        /** This ID is for router auto upgrade start time*/
        public static final int router_auto_upgrade_start_time = com.huawei.smarthome.hilinkapi.R.string.router_auto_upgrade_start_time;

        /** This ID is for router device update download detail info*/
        public static final int router_device_update_download_detail_info = com.huawei.smarthome.hilinkapi.R.string.router_device_update_download_detail_info;

        /** This ID is for router backup last time */
        public static final int router_backup_last_time = com.huawei.smarthome.hilinkapi.R.string.router_backup_last_time;

        /** This ID is for router backup password is same with Wifi*/
        public static final int router_backup_pwd_same_wifi_pwd = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_same_wifi_pwd;

        /** This ID is for router backup modify pwd*/
        public static final int router_backup_pwd_modify_pwd = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_modify_pwd;

        /** This ID is for router backup modify close tip*/
        public static final int router_backup_modify_close_tip= com.huawei.smarthome.hilinkapi.R.string.router_backup_modify_close_tip;

        /** This ID is for router backup modify close local tip*/
        public static final int router_backup_modify_close_local_tip = com.huawei.smarthome.hilinkapi.R.string.router_backup_modify_close_local_tip;

        /** This ID is for router backup modify pwd enable*/
        public static final int router_backup_pwd_modify_pwdenable = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_modify_pwdenable;

        /** This ID is for router backup modify pwd open */
        public static final int router_backup_pwd_modify_pwd_open = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_modify_pwd_open;

        /** This ID is for router backup modify pwd close button */
        public static final int router_backup_pwd_modify_pwd_close_btn = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_modify_pwd_close_btn;

        /** This ID is for router backup modify pwd close*/
        public static final int router_backup_pwd_modify_close_tip = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_modify_close_tip;

        /** This ID is for router backup modify oped tip */
        public static final int router_backup_modify_oped_tip = com.huawei.smarthome.hilinkapi.R.string.router_backup_modify_oped_tip;

        /** This ID is for router backup modify local oped tip */
        public static final int router_backup_modify_local_oped_tip = com.huawei.smarthome.hilinkapi.R.string.router_backup_modify_local_oped_tip;

        /** This ID is for router backup recovery */
        public static final int router_backup_recovery_pwd = com.huawei.smarthome.hilinkapi.R.string.router_backup_recovery_pwd;

        /** This ID is for router backup recovery pwd title*/
        public static final int router_backup_recovery_pwd_title = com.huawei.smarthome.hilinkapi.R.string.router_backup_recovery_pwd_title;

        /** This ID is for router backup pwd tips */
        public static final int router_backup_pwd_tips = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_tips;

        /** This ID is for router backup pwd edit pwd hint */
        public static final int router_backup_edit_pwd_hint = com.huawei.smarthome.hilinkapi.R.string.router_backup_edit_pwd_hint;

        /** This ID is for router backup pwd recovery guide new */
        public static final int router_backup_pwd_recovery_guide_new = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_recovery_guide_new;

        /** This ID is for router backup pwd pwd error tips */
        public static final int router_backup_recovery_pwd_error = com.huawei.smarthome.hilinkapi.R.string.router_backup_recovery_pwd_error;

        /** This ID is for router backup wifi modify ssid 2g */
        public static final int router_backup_wifi_modify_ssid_2g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_ssid_2g;

        /** This ID is for router backup wifi modify ssid 2g end */
        public static final int router_backup_wifi_modify_ssid_2g_end = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_ssid_2g_end;

        /** This ID is for router backup wifi modify ssid 5g */
        public static final int router_backup_wifi_modify_ssid_5g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_ssid_5g;

        /** This ID is for router backup wifi modify ssid 5g 1 */
        public static final int router_backup_wifi_modify_ssid_5g_1 = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_ssid_5g_1;

        /** This ID is for router backup wifi modify ssid 5g 2 */
        public static final int router_backup_wifi_modify_ssid_5g_2 = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_ssid_5g_2;

        /** This ID is for router backup wifi modify pwd 2g */
        public static final int router_backup_wifi_modify_pwd_2g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_pwd_2g;

        /** This ID is for router backup wifi modify pwd 2g end */
        public static final int router_backup_wifi_modify_pwd_2g_end = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_pwd_2g_end;

        /** This ID is for router backup wifi modify pwd 5g */
        public static final int router_backup_wifi_modify_pwd_5g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_pwd_5g;

        /** This ID is for router backup wifi modify pwd 5g 1 */
        public static final int router_backup_wifi_modify_pwd_5g_1 = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_pwd_5g_1;

        /** This ID is for router backup wifi modify pwd 5g 2 */
        public static final int router_backup_wifi_modify_pwd_5g_2 = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_pwd_5g_2;

        /** This ID is for router backup wifi modify game ssid 5g */
        public static final int router_backup_wifi_modify_game_ssid_5g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_game_ssid_5g;

        /** This ID is for router backup wifi modify game pwd 5g */
        public static final int router_backup_wifi_modify_game_pwd_5g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_game_pwd_5g;

        public static final int router_default_value = com.huawei.smarthome.hilinkapi.R.string.router_default_value;
    }

    public static final class id
    {
        public static final int alertTitle = com.huawei.smarthome.hilinkapi.R.id.alertTitle;

        public static final int alertTitle_ray = com.huawei.smarthome.hilinkapi.R.id.alertTitle_ray;

        public static final int application_desc = com.huawei.smarthome.hilinkapi.R.id.application_desc;

        public static final int application_icon = com.huawei.smarthome.hilinkapi.R.id.application_icon;

        public static final int application_root = com.huawei.smarthome.hilinkapi.R.id.application_root;

        public static final int application_title = com.huawei.smarthome.hilinkapi.R.id.application_title;

        public static final int base_dialog_container = com.huawei.smarthome.hilinkapi.R.id.base_dialog_container;

        public static final int bottomPanel = com.huawei.smarthome.hilinkapi.R.id.bottomPanel;

        public static final int bt_share_cancel = com.huawei.smarthome.hilinkapi.R.id.bt_share_cancel;

        public static final int btn_cancle = com.huawei.smarthome.hilinkapi.R.id.btn_cancle;

        public static final int btn_confirm = com.huawei.smarthome.hilinkapi.R.id.btn_confirm;

        public static final int button_cancle = com.huawei.smarthome.hilinkapi.R.id.button_cancle;

        public static final int button_cancle_ray = com.huawei.smarthome.hilinkapi.R.id.button_cancle_ray;

        public static final int button_ok = com.huawei.smarthome.hilinkapi.R.id.button_ok;

        public static final int button_space = com.huawei.smarthome.hilinkapi.R.id.button_space;

        public static final int cancel_btn = com.huawei.smarthome.hilinkapi.R.id.cancel_btn;

        public static final int checkbox_detail_view = com.huawei.smarthome.hilinkapi.R.id.checkbox_detail_view;

        public static final int common_ui_name_cancle_btn = com.huawei.smarthome.hilinkapi.R.id.common_ui_name_cancle_btn;

        public static final int common_ui_name_edittext = com.huawei.smarthome.hilinkapi.R.id.common_ui_name_edittext;

        public static final int common_ui_name_ok_btn = com.huawei.smarthome.hilinkapi.R.id.common_ui_name_ok_btn;

        public static final int common_ui_name_title = com.huawei.smarthome.hilinkapi.R.id.common_ui_name_title;

        public static final int common_ui_name_warning_text = com.huawei.smarthome.hilinkapi.R.id.common_ui_name_warning_text;

        public static final int common_ui_name_warning_view = com.huawei.smarthome.hilinkapi.R.id.common_ui_name_warning_view;

        public static final int common_user_confirm_dialog_btn_cancle = com.huawei.smarthome.hilinkapi.R.id.common_user_confirm_dialog_btn_cancle;

        public static final int common_user_confirm_dialog_btn_comfirm = com.huawei.smarthome.hilinkapi.R.id.common_user_confirm_dialog_btn_comfirm;

        public static final int common_user_confirm_dialog_comment = com.huawei.smarthome.hilinkapi.R.id.common_user_confirm_dialog_comment;

        public static final int common_user_confirm_dialog_title = com.huawei.smarthome.hilinkapi.R.id.common_user_confirm_dialog_title;

        public static final int confirm_suit_router_disconnect_btn = com.huawei.smarthome.hilinkapi.R.id.confirm_suit_router_disconnect_btn;

        public static final int contentPanel = com.huawei.smarthome.hilinkapi.R.id.contentPanel;

        public static final int custom = com.huawei.smarthome.hilinkapi.R.id.custom;

        public static final int customPanel = com.huawei.smarthome.hilinkapi.R.id.customPanel;

        public static final int custom_title = com.huawei.smarthome.hilinkapi.R.id.custom_title;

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

        public static final int divider_line_view = com.huawei.smarthome.hilinkapi.R.id.divider_line_view;

        public static final int float_hint_root_layout = com.huawei.smarthome.hilinkapi.R.id.float_hint_root_layout;

        public static final int green_channel_dialog_message = com.huawei.smarthome.hilinkapi.R.id.green_channel_dialog_message;

        public static final int green_channel_dialog_message_hint = com.huawei.smarthome.hilinkapi.R.id.green_channel_dialog_message_hint;

        public static final int green_channel_negative_btn = com.huawei.smarthome.hilinkapi.R.id.green_channel_negative_btn;

        public static final int green_channel_positive_btn = com.huawei.smarthome.hilinkapi.R.id.green_channel_positive_btn;

        public static final int hint_text = com.huawei.smarthome.hilinkapi.R.id.hint_text;

        public static final int home_confirm_cancel = com.huawei.smarthome.hilinkapi.R.id.home_confirm_cancel;

        public static final int home_confirm_message = com.huawei.smarthome.hilinkapi.R.id.home_confirm_message;

        public static final int home_confirm_ok = com.huawei.smarthome.hilinkapi.R.id.home_confirm_ok;

        public static final int hwid_color_policy_red = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_red;

        public static final int hwid_color_policy_blue = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_blue;

        public static final int hwid_color_policy_black =com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_black;

        public static final int hwid_color_policy_gray = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_gray;

        public static final int hwid_color_policy_white = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_white;

        public static final int hwid_color_policy_white_with_border = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_white_with_border;

        public static final int hwid_button_theme_full_title = com.huawei.smarthome.hilinkapi.R.id.hwid_button_theme_full_title;

        public static final int hwid_button_theme_no_title = com.huawei.smarthome.hilinkapi.R.id.hwid_button_theme_no_title;

        public static final int hwid_corner_radius_large = com.huawei.smarthome.hilinkapi.R.id.hwid_corner_radius_large;

        public static final int hwid_corner_radius_medium = com.huawei.smarthome.hilinkapi.R.id.hwid_corner_radius_medium;

        public static final int hwid_corner_radius_small = com.huawei.smarthome.hilinkapi.R.id.hwid_corner_radius_small;

        public static final int image = com.huawei.smarthome.hilinkapi.R.id.image;

        public static final int image_account = com.huawei.smarthome.hilinkapi.R.id.image_account;

        public static final int image_arrow = com.huawei.smarthome.hilinkapi.R.id.image_arrow;

        public static final int mobile_data_slip_btn = com.huawei.smarthome.hilinkapi.R.id.mobile_data_slip_btn;

        public static final int tv_mobile_data = com.huawei.smarthome.hilinkapi.R.id.tv_mobile_data;

        public static final int simlock_setting_layout = com.huawei.smarthome.hilinkapi.R.id.simlock_setting_layout;

        public static final int image_simlock = com.huawei.smarthome.hilinkapi.R.id.image_simlock;

        public static final int image_arrow_clean = com.huawei.smarthome.hilinkapi.R.id.image_arrow_clean;

        public static final int tv_simlock = com.huawei.smarthome.hilinkapi.R.id.tv_simlock;

        public static final int sim_lock_red = com.huawei.smarthome.hilinkapi.R.id.sim_lock_red;

        public static final int tv_simlock_status = com.huawei.smarthome.hilinkapi.R.id.tv_simlock_status;

        public static final int mobile_data_layout = com.huawei.smarthome.hilinkapi.R.id.mobile_data_layout;

        public static final int line_below_turnoff_wifi = com.huawei.smarthome.hilinkapi.R.id.line_below_turnoff_wifi;

        public static final int tv_pin = com.huawei.smarthome.hilinkapi.R.id.tv_pin;

        public static final int line_below_pin = com.huawei.smarthome.hilinkapi.R.id.line_below_pin;

        public static final int pin_red = com.huawei.smarthome.hilinkapi.R.id.pin_red;

        public static final int image_pin = com.huawei.smarthome.hilinkapi.R.id.image_pin;

        public static final int image_ussd = com.huawei.smarthome.hilinkapi.R.id.image_ussd;

        public static final int line_below_ussd = com.huawei.smarthome.hilinkapi.R.id.line_below_ussd;

        public static final int line_below_clear_layout = com.huawei.smarthome.hilinkapi.R.id.line_below_clear_layout;

        public static final int line_below_roaming_layout = com.huawei.smarthome.hilinkapi.R.id.line_below_roaming_layout;

        public static final int tv_communication_mode = com.huawei.smarthome.hilinkapi.R.id.tv_communication_mode;

        public static final int line_below_communication_mode= com.huawei.smarthome.hilinkapi.R.id.line_below_communication_mode;

        public static final int network_operators_layout = com.huawei.smarthome.hilinkapi.R.id.network_operators_layout;

        public static final int image_network_arrow = com.huawei.smarthome.hilinkapi.R.id.image_network_arrow;

        public static final int line_below_network_operators = com.huawei.smarthome.hilinkapi.R.id.line_below_network_operators;

        public static final int image_skytone = com.huawei.smarthome.hilinkapi.R.id.image_skytone;

        public static final int skytone_slip_btn = com.huawei.smarthome.hilinkapi.R.id.skytone_slip_btn;

        public static final int image_roaming = com.huawei.smarthome.hilinkapi.R.id.image_roaming;

        public static final int tv_data_roaming = com.huawei.smarthome.hilinkapi.R.id.tv_data_roaming;

        public static final int tv_skytone = com.huawei.smarthome.hilinkapi.R.id.tv_skytone;

        public static final int image_clear = com.huawei.smarthome.hilinkapi.R.id.image_clear;

        public static final int tv_clear_data = com.huawei.smarthome.hilinkapi.R.id.tv_clear_data;

        public static final int tv_traffic_last_clear = com.huawei.smarthome.hilinkapi.R.id.tv_traffic_last_clear;

        public static final int user_behavior_layout = com.huawei.smarthome.hilinkapi.R.id.user_behavior_layout;

        public static final int image_behavior = com.huawei.smarthome.hilinkapi.R.id.image_behavior;

        public static final int router_userbehavior_layout = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_layout;

        public static final int router_userbehavior_txt = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_txt;

        public static final int router_userbehavior_status = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_status;

        public static final int sim_card_setting_layout = com.huawei.smarthome.hilinkapi.R.id.sim_card_setting_layout;

        public static final int pin_setting_layout = com.huawei.smarthome.hilinkapi.R.id.pin_setting_layout;

        public static final int power_off_setting_layout = com.huawei.smarthome.hilinkapi.R.id.power_off_setting_layout;

        public static final int tv_device_power_off_settings = com.huawei.smarthome.hilinkapi.R.id.tv_device_power_off_settings;

        public static final int ussd_layout = com.huawei.smarthome.hilinkapi.R.id.ussd_layout;

        public static final int wlan_setting_layout = com.huawei.smarthome.hilinkapi.R.id.wlan_setting_layout;

        public static final int wps_connect_layout = com.huawei.smarthome.hilinkapi.R.id.wps_connect_layout;

        public static final int wps_connect_setting_layout = com.huawei.smarthome.hilinkapi.R.id.wps_connect_setting_layout;

        public static final int turn_off_wifi_tx = com.huawei.smarthome.hilinkapi.R.id.turn_off_wifi_tx;

        public static final int turn_off_wifi = com.huawei.smarthome.hilinkapi.R.id.turn_off_wifi;

        public static final int mac_filter_layout = com.huawei.smarthome.hilinkapi.R.id.mac_filter_layout;

        public static final int img_mac_filter = com.huawei.smarthome.hilinkapi.R.id.img_mac_filter;

        public static final int image_mac_filter = com.huawei.smarthome.hilinkapi.R.id.image_mac_filter;

        public static final int mac_filter_tx = com.huawei.smarthome.hilinkapi.R.id.mac_filter_tx;

        public static final int mac_filter_setting_layout = com.huawei.smarthome.hilinkapi.R.id.mac_filter_setting_layout;

        public static final int net_lan_setting = com.huawei.smarthome.hilinkapi.R.id.net_lan_setting;

        public static final int net_lan_setting_txt = com.huawei.smarthome.hilinkapi.R.id.net_lan_setting_txt;

        public static final int net_lan_setting_layout = com.huawei.smarthome.hilinkapi.R.id.net_lan_setting_layout;

        public static final int image_lock_arrow = com.huawei.smarthome.hilinkapi.R.id.image_lock_arrow;

        public static final int image_restore = com.huawei.smarthome.hilinkapi.R.id.image_restore;

        public static final int ok_btn = com.huawei.smarthome.hilinkapi.R.id.ok_btn;

        public static final int none = com.huawei.smarthome.hilinkapi.R.id.none;

        public static final int negative_btn = com.huawei.smarthome.hilinkapi.R.id.negative_btn;

        public static final int positive_btn = com.huawei.smarthome.hilinkapi.R.id.positive_btn;

        public static final int progress = com.huawei.smarthome.hilinkapi.R.id.progress;

        public static final int tip_view = com.huawei.smarthome.hilinkapi.R.id.tip_view;

        public static final int line = com.huawei.smarthome.hilinkapi.R.id.line;

        public static final int name_layout = com.huawei.smarthome.hilinkapi.R.id.name_layout;

        public static final int version_layout = com.huawei.smarthome.hilinkapi.R.id.version_layout;

        public static final int scan_image = com.huawei.smarthome.hilinkapi.R.id.scan_image;

        public static final int no_icon_line = com.huawei.smarthome.hilinkapi.R.id.no_icon_line;

        public static final int size_layout = com.huawei.smarthome.hilinkapi.R.id.size_layout;

        public static final int time_pick_title = com.huawei.smarthome.hilinkapi.R.id.time_pick_title;

        public static final int modify_device_room_name = com.huawei.smarthome.hilinkapi.R.id.modify_device_room_name;

        public static final int tv_router = com.huawei.smarthome.hilinkapi.R.id.tv_router;

        public static final int tv_router_name = com.huawei.smarthome.hilinkapi.R.id.tv_router_name;

        public static final int tv_router_name_master = com.huawei.smarthome.hilinkapi.R.id.tv_router_name_master;

        public static final int image_operators = com.huawei.smarthome.hilinkapi.R.id.image_operators;

        public static final int image_mobile = com.huawei.smarthome.hilinkapi.R.id.image_mobile;

        public static final int image_communication = com.huawei.smarthome.hilinkapi.R.id.image_communication;

        public static final int iv_router_restart = com.huawei.smarthome.hilinkapi.R.id.iv_router_restart;

        public static final int seek_bar_relative_layout_seek_bar = com.huawei.smarthome.hilinkapi.R.id.seek_bar_relative_layout_seek_bar;

        public static final int threshold_max = com.huawei.smarthome.hilinkapi.R.id.threshold_max;

        public static final int seek_bar_text_view = com.huawei.smarthome.hilinkapi.R.id.seek_bar_text_view;

        public static final int progress_message = com.huawei.smarthome.hilinkapi.R.id.progress_message;

        public static final int progress_time_down = com.huawei.smarthome.hilinkapi.R.id.progress_time_down;

        public static final int progress_textView = com.huawei.smarthome.hilinkapi.R.id.progress_textView;

        public static final int progress_imageView = com.huawei.smarthome.hilinkapi.R.id.progress_imageView;

        public static final int progress_customProgressView = com.huawei.smarthome.hilinkapi.R.id.progress_customProgressView;

        public static final int ll_router_info_tips = com.huawei.smarthome.hilinkapi.R.id.ll_router_info_tips;

        public static final int rb_selected_location = com.huawei.smarthome.hilinkapi.R.id.rb_selected_location;

        public static final int start_hour = com.huawei.smarthome.hilinkapi.R.id.start_hour;

        public static final int start_minutes = com.huawei.smarthome.hilinkapi.R.id.start_minutes;

        public static final int hw_otherdevice_title_expericence_name = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_expericence_name;

        public static final int hw_otherdevice_title_name = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_name;

        public static final int hw_otherdevice_title_tip = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_tip;

        public static final int hw_otherdevice_title_setting = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_setting;

        public static final int right = com.huawei.smarthome.hilinkapi.R.id.right;

        public static final int icon = com.huawei.smarthome.hilinkapi.R.id.icon;

        public static final int icon_ray_ray = com.huawei.smarthome.hilinkapi.R.id.icon_ray_ray;

        public static final int webview_exception_layout = com.huawei.smarthome.hilinkapi.R.id.webview_exception_layout;

        public static final int webview_exception_iv = com.huawei.smarthome.hilinkapi.R.id.webview_exception_iv;

        public static final int webview_exception_tv = com.huawei.smarthome.hilinkapi.R.id.webview_exception_tv;

        public static final int webview_exception_tv1 = com.huawei.smarthome.hilinkapi.R.id.webview_exception_tv1;

        public static final int webview_exception_tv2 = com.huawei.smarthome.hilinkapi.R.id.webview_exception_tv2;

        public static final int web_view = com.huawei.smarthome.hilinkapi.R.id.web_view;

        public static final int iv_icon_right = com.huawei.smarthome.hilinkapi.R.id.iv_icon_right;

        public static final int tv_wps_connect = com.huawei.smarthome.hilinkapi.R.id.tv_wps_connect;

        public static final int red_paint = com.huawei.smarthome.hilinkapi.R.id.red_paint;

        public static final int vlan_operator_name = com.huawei.smarthome.hilinkapi.R.id.vlan_operator_name;

        public static final int iv_router = com.huawei.smarthome.hilinkapi.R.id.iv_router;

        public static final int iv_router_type = com.huawei.smarthome.hilinkapi.R.id.iv_router_type;

        public static final int wating_dialog_msg = com.huawei.smarthome.hilinkapi.R.id.wating_dialog_msg;

        public static final int pull_to_refresh_image = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_image;

        public static final int pull_to_refresh_text = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_text;

        public static final int pull_to_refresh_sub_text = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_sub_text;

        public static final int pull_to_refresh_progress = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_progress;

        public static final int progress_dialog_text = com.huawei.smarthome.hilinkapi.R.id.progress_dialog_text;

        public static final int toast_message = com.huawei.smarthome.hilinkapi.R.id.toast_message;

        public static final int margin = com.huawei.smarthome.hilinkapi.R.id.margin;

        public static final int time = com.huawei.smarthome.hilinkapi.R.id.time;

        public static final int vlan_operator_select = com.huawei.smarthome.hilinkapi.R.id.vlan_operator_select;

        public static final int router_app_item = com.huawei.smarthome.hilinkapi.R.id.router_app_item;

        public static final int scroll_layout = com.huawei.smarthome.hilinkapi.R.id.scroll_layout;

        public static final int vlan_arrow = com.huawei.smarthome.hilinkapi.R.id.vlan_arrow;

        public static final int vlan_item_text = com.huawei.smarthome.hilinkapi.R.id.vlan_item_text;

        public static final int vlan_recyclerview = com.huawei.smarthome.hilinkapi.R.id.vlan_recyclerview;

        public static final int setp2_hint = com.huawei.smarthome.hilinkapi.R.id.setp2_hint;

        public static final int tv_admin_password = com.huawei.smarthome.hilinkapi.R.id.tv_admin_password;

        public static final int router_status_bg = com.huawei.smarthome.hilinkapi.R.id.router_status_bg;

        public static final int popup_window_iot_layout = com.huawei.smarthome.hilinkapi.R.id.popup_window_iot_layout;

        public static final int wifi6_layout = com.huawei.smarthome.hilinkapi.R.id.wifi6_layout;

        public static final int tv_ussd = com.huawei.smarthome.hilinkapi.R.id.tv_ussd;

        public static final int wifi6_layout_2 = com.huawei.smarthome.hilinkapi.R.id.wifi6_layout_2;

        public static final int wifi6_button_5 = com.huawei.smarthome.hilinkapi.R.id.wifi6_button_5;

        public static final int wifi6_layout_5 = com.huawei.smarthome.hilinkapi.R.id.wifi6_layout_5;

        public static final int wifi6_2g_text = com.huawei.smarthome.hilinkapi.R.id.wifi6_2g_text;

        public static final int wifi6_button_2 = com.huawei.smarthome.hilinkapi.R.id.wifi6_button_2;

        public static final int wifi6_5g_text = com.huawei.smarthome.hilinkapi.R.id.wifi6_5g_text;

        public static final int scrollView = com.huawei.smarthome.hilinkapi.R.id.scrollView;

        public static final int message = com.huawei.smarthome.hilinkapi.R.id.message;

        public static final int topPanel = com.huawei.smarthome.hilinkapi.R.id.topPanel;

        public static final int title = com.huawei.smarthome.hilinkapi.R.id.title;

        public static final int view_content = com.huawei.smarthome.hilinkapi.R.id.view_content;

        public static final int tip_iv = com.huawei.smarthome.hilinkapi.R.id.tip_iv;

        public static final int title_divider = com.huawei.smarthome.hilinkapi.R.id.title_divider;

        public static final int title_layout = com.huawei.smarthome.hilinkapi.R.id.title_layout;

        public static final int title_template = com.huawei.smarthome.hilinkapi.R.id.title_template;

        public static final int title_tv = com.huawei.smarthome.hilinkapi.R.id.title_tv;

        public static final int name_textview = com.huawei.smarthome.hilinkapi.R.id.name_textview;

        public static final int version_textview = com.huawei.smarthome.hilinkapi.R.id.version_textview;

        public static final int master_wan_ll = com.huawei.smarthome.hilinkapi.R.id.master_wan_ll;

        public static final int master_wan_name_tv = com.huawei.smarthome.hilinkapi.R.id.master_wan_name_tv;

        public static final int restore_tip = com.huawei.smarthome.hilinkapi.R.id.restore_tip;

        public static final int iv_router_master = com.huawei.smarthome.hilinkapi.R.id.iv_router_master;

        public static final int tv_net_network_plmnName = com.huawei.smarthome.hilinkapi.R.id.tv_net_network_plmnName;

        public static final int tv_net_network_operators = com.huawei.smarthome.hilinkapi.R.id.tv_net_network_operators;

        public static final int line_divide = com.huawei.smarthome.hilinkapi.R.id.line_divide;

        public static final int update_tip = com.huawei.smarthome.hilinkapi.R.id.update_tip;

        public static final int router_status_bg_master = com.huawei.smarthome.hilinkapi.R.id.router_status_bg_master;

        public static final int router_item_status_message = com.huawei.smarthome.hilinkapi.R.id.router_item_status_message;

        public static final int third_app_dl_progressbar = com.huawei.smarthome.hilinkapi.R.id.third_app_dl_progressbar;

        public static final int slideView_bottom_line = com.huawei.smarthome.hilinkapi.R.id.slideView_bottom_line;

        public static final int third_app_dl_progress_text = com.huawei.smarthome.hilinkapi.R.id.third_app_dl_progress_text;

        public static final int third_app_warn_text = com.huawei.smarthome.hilinkapi.R.id.third_app_warn_text;

        public static final int search_root_layout = com.huawei.smarthome.hilinkapi.R.id.search_root_layout;

        public static final int search_line = com.huawei.smarthome.hilinkapi.R.id.search_line;

        public static final int search_icon = com.huawei.smarthome.hilinkapi.R.id.search_icon;

        public static final int search_title = com.huawei.smarthome.hilinkapi.R.id.search_title;

        public static final int search_desc = com.huawei.smarthome.hilinkapi.R.id.search_desc;

        public static final int search_red_point = com.huawei.smarthome.hilinkapi.R.id.search_red_point;

        public static final int iv_more_point = com.huawei.smarthome.hilinkapi.R.id.iv_more_point;

        public static final int left = com.huawei.smarthome.hilinkapi.R.id.left;

        public static final int iv_share_weixin = com.huawei.smarthome.hilinkapi.R.id.iv_share_weixin;

        public static final int iv_share_moments = com.huawei.smarthome.hilinkapi.R.id.iv_share_moments;

        public static final int iv_share_copy_url = com.huawei.smarthome.hilinkapi.R.id.iv_share_copy_url;
    }

    public static final class drawable
    {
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

        public static final int common_default = com.huawei.smarthome.hilinkapi.R.drawable.common_default;

        public static final int common_dialog_process_gray_lr = com.huawei.smarthome.hilinkapi.R.drawable.common_dialog_process_gray_lr;

        public static final int common_dialog_process_gray_ud = com.huawei.smarthome.hilinkapi.R.drawable.common_dialog_process_gray_ud;

        public static final int common_router_02 = com.huawei.smarthome.hilinkapi.R.drawable.common_router_02;

        public static final int common_router_03 = com.huawei.smarthome.hilinkapi.R.drawable.common_router_03;

        public static final int common_router_master = com.huawei.smarthome.hilinkapi.R.drawable.common_router_master;

        public static final int common_router_wrong = com.huawei.smarthome.hilinkapi.R.drawable.common_router_wrong;

        public static final int domestic_7100_black_03 = com.huawei.smarthome.hilinkapi.R.drawable.domestic_7100_black_03;

        public static final int domestic_7100_black_wrong = com.huawei.smarthome.hilinkapi.R.drawable.domestic_7100_black_wrong;

        public static final int domestic_7100_blcak_02 = com.huawei.smarthome.hilinkapi.R.drawable.domestic_7100_blcak_02;

        public static final int get_data_fail = com.huawei.smarthome.hilinkapi.R.drawable.get_data_fail;

        public static final int hilink_device_block_air_cleaner = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_air_cleaner;

        public static final int hilink_device_block_air_condition = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_air_condition;

        public static final int hilink_device_block_air_detection = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_air_detection;

        public static final int hilink_device_block_camera = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_camera;

        public static final int hilink_device_block_computer = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_computer;

        public static final int hilink_device_block_controller = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_controller;

        public static final int hilink_device_block_curtain = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_curtain;

        public static final int hilink_device_block_default_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_default_router;

        public static final int hilink_device_block_game_player = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_game_player;

        public static final int hilink_device_block_honor_cube = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_honor_cube;

        public static final int hilink_device_block_honor_hera = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_honor_hera;

        public static final int hilink_device_block_honor_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_honor_router;

        public static final int hilink_device_block_huawei_router_four = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_huawei_router_four;

        public static final int hilink_device_block_huawei_router_one = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_huawei_router_one;

        public static final int hilink_device_block_huawei_router_three = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_huawei_router_three;

        public static final int hilink_device_block_huawei_router_two = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_huawei_router_two;

        public static final int hilink_device_block_lighting = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_lighting;

        public static final int hilink_device_block_mutilsocket = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_mutilsocket;

        public static final int hilink_device_block_notebook = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_notebook;

        public static final int hilink_device_block_pad = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_pad;

        public static final int hilink_device_block_phone = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_phone;

        public static final int hilink_device_block_player = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_player;

        public static final int hilink_device_block_plc_modem = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_plc_modem;

        public static final int hilink_device_block_repeater = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_repeater;

        public static final int hilink_device_block_socket = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_socket;

        public static final int hilink_device_block_switch = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_switch;

        public static final int hilink_device_block_tv = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_tv;

        public static final int hilink_device_block_tv_box = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_tv_box;

        public static final int hilink_device_block_unable_wireless_device = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_unable_wireless_device;

        public static final int hilink_device_offline_air_cleaner = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_air_cleaner;

        public static final int hilink_device_offline_air_condition = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_air_condition;

        public static final int hilink_device_offline_air_detection = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_air_detection;

        public static final int hilink_device_offline_camera = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_camera;

        public static final int hilink_device_offline_computer = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_computer;

        public static final int hilink_device_offline_controller = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_controller;

        public static final int hilink_device_offline_curtain = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_curtain;

        public static final int hilink_device_offline_default_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_default_router;

        public static final int hilink_device_offline_game_player = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_game_player;

        public static final int hilink_device_offline_honor_cube = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_honor_cube;

        public static final int ic_app_bar_number = com.huawei.smarthome.hilinkapi.R.drawable.ic_app_bar_number;

        public static final int ic_big01 = com.huawei.smarthome.hilinkapi.R.drawable.ic_big01;

        public static final int ic_big02 = com.huawei.smarthome.hilinkapi.R.drawable.ic_big02;

        public static final int ic_big03 = com.huawei.smarthome.hilinkapi.R.drawable.ic_big03;

        public static final int ic_big04 = com.huawei.smarthome.hilinkapi.R.drawable.ic_big04;

        public static final int ic_big05 = com.huawei.smarthome.hilinkapi.R.drawable.ic_big05;

        public static final int ic_big06 = com.huawei.smarthome.hilinkapi.R.drawable.ic_big06;

        public static final int ic_big07 = com.huawei.smarthome.hilinkapi.R.drawable.ic_big07;

        public static final int ic_big08 = com.huawei.smarthome.hilinkapi.R.drawable.ic_big08;

        public static final int ic_big_unknown = com.huawei.smarthome.hilinkapi.R.drawable.ic_big_unknown;

        public static final int ic_hilink_device_hi = com.huawei.smarthome.hilinkapi.R.drawable.ic_hilink_device_hi;

        public static final int ic_hilink_device_offline_hi = com.huawei.smarthome.hilinkapi.R.drawable.ic_hilink_device_offline_hi;

        public static final int ic_linkquality_low = com.huawei.smarthome.hilinkapi.R.drawable.ic_linkquality_low;

        public static final int ic_mbb_battery_charging = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_battery_charging;

        public static final int ic_mbb_battery_charging_quick = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_battery_charging_quick;

        public static final int ic_mbb_battery_normal_bg = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_battery_normal_bg;

        public static final int ic_mbb_best_signal_pressed = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_best_signal_pressed;

        public static final int ic_mbb_brand_block_device_usb = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_brand_block_device_usb;

        public static final int ic_mbb_brand_offline_device_usb = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_brand_offline_device_usb;

        public static final int ic_mbb_brand_online_device_usb = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_brand_online_device_usb;

        public static final int ic_mbb_connect_lan = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_connect_lan;

        public static final int ic_mbb_connect_wlan = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_connect_wlan;

        public static final int ic_mbb_message_pressed = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_message_pressed;

        public static final int ic_mbb_single_check_chart_vertical_line = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_single_check_chart_vertical_line;

        public static final int ic_picture_default = com.huawei.smarthome.hilinkapi.R.drawable.ic_picture_default;

        public static final int ic_plugin_usb = com.huawei.smarthome.hilinkapi.R.drawable.ic_plugin_usb;

        public static final int ic_product_default = com.huawei.smarthome.hilinkapi.R.drawable.ic_product_default;

        public static final int ic_public_back = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_back;

        public static final int ic_public_cancel = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_cancel;

        public static final int ic_red_point = com.huawei.smarthome.hilinkapi.R.drawable.ic_red_point;

        public static final int ic_small01 = com.huawei.smarthome.hilinkapi.R.drawable.ic_small01;

        public static final int ic_small02 = com.huawei.smarthome.hilinkapi.R.drawable.ic_small02;

        public static final int ic_small03 = com.huawei.smarthome.hilinkapi.R.drawable.ic_small03;

        public static final int ic_small04 = com.huawei.smarthome.hilinkapi.R.drawable.ic_small04;

        public static final int ic_small05 = com.huawei.smarthome.hilinkapi.R.drawable.ic_small05;

        public static final int ic_small06 = com.huawei.smarthome.hilinkapi.R.drawable.ic_small06;

        public static final int ic_small07 = com.huawei.smarthome.hilinkapi.R.drawable.ic_small07;

        public static final int ic_small08 = com.huawei.smarthome.hilinkapi.R.drawable.ic_small08;

        public static final int ic_small_unknown = com.huawei.smarthome.hilinkapi.R.drawable.ic_small_unknown;

        public static final int ic_spinner01 = com.huawei.smarthome.hilinkapi.R.drawable.ic_spinner01;

        public static final int ic_spinner02 = com.huawei.smarthome.hilinkapi.R.drawable.ic_spinner02;

        public static final int ic_spinner03 = com.huawei.smarthome.hilinkapi.R.drawable.ic_spinner03;

        public static final int ic_spinner04 = com.huawei.smarthome.hilinkapi.R.drawable.ic_spinner04;

        public static final int ic_spinner05 = com.huawei.smarthome.hilinkapi.R.drawable.ic_spinner05;

        public static final int ic_spinner06 = com.huawei.smarthome.hilinkapi.R.drawable.ic_spinner06;

        public static final int ic_spinner07 = com.huawei.smarthome.hilinkapi.R.drawable.ic_spinner07;

        public static final int ic_spinner08 = com.huawei.smarthome.hilinkapi.R.drawable.ic_spinner08;

        public static final int ic_spinner2 = com.huawei.smarthome.hilinkapi.R.drawable.ic_spinner2;

        public static final int ic_spinner_unknown = com.huawei.smarthome.hilinkapi.R.drawable.ic_spinner_unknown;

        public static final int img_ari2 = com.huawei.smarthome.hilinkapi.R.drawable.img_ari2;

        public static final int img_replace_318n_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_318n_02;

        public static final int img_replace_318n_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_318n_03;

        public static final int img_replace_318n__wrong00 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_318n__wrong00;

        public static final int img_replace_5200_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_5200_02;

        public static final int img_replace_5200_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_5200_03;

        public static final int img_replace_5200_12_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_5200_12_02;

        public static final int img_replace_5200_12_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_5200_12_03;

        public static final int img_replace_5200__wrong00 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_5200__wrong00;

        public static final int img_replace__pro2_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace__pro2_02;

        public static final int img_replace__pro2_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace__pro2_03;

        public static final int img_replace__pro2_04 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace__pro2_04;

        public static final int img_replace_basics_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_basics_02;

        public static final int img_replace_basics_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_basics_03;

        public static final int img_replace_basics__wrong = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_basics__wrong;

        public static final int img_replace_ct31_10_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ct31_10_02;

        public static final int img_replace_ct31_10_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ct31_10_03;

        public static final int img_replace_ct31_10_wrong = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ct31_10_wrong;

        public static final int img_replace_honor_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_honor_02;

        public static final int img_replace_honor_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_honor_03;

        public static final int img_replace_honor_wrong = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_honor_wrong;

        public static final int img_replace_q1_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_q1_02;

        public static final int img_replace_q1_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_q1_03;

        public static final int img_replace_q1_wrong = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_q1_wrong;

        public static final int img_replace_q2_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_q2_02;

        public static final int img_replace_q2_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_q2_03;

        public static final int img_replace_q2__wrong = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_q2__wrong;

        public static final int img_replace_q2pro_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_q2pro_02;

        public static final int img_replace_q2pro_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_q2pro_03;

        public static final int img_replace_q2pro_wrong = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_q2pro_wrong;

        public static final int img_replace_ws5200_11_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ws5200_11_02;

        public static final int img_replace_ws5200_11_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ws5200_11_03;

        public static final int img_replace_ws5200_11_wrong = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ws5200_11_wrong;

        public static final int img_replace_ws5200_12_wrong = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ws5200_12_wrong;

        public static final int img_replace_ws6500_10_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ws6500_10_02;

        public static final int img_replace_ws6500_10_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ws6500_10_03;

        public static final int img_replace_ws6500_10_wrong = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ws6500_10_wrong;

        public static final int img_replace_ws6500_11_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ws6500_11_02;

        public static final int img_replace_ws6500_11_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ws6500_11_03;

        public static final int img_replace_ws6500_11_wrong = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ws6500_11_wrong;

        public static final int img_replace_x2_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_x2_02;

        public static final int img_replace_x2_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_x2_03;

        public static final int img_replace_x2_04 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_x2_04;

        public static final int mbb_drawable_menu_best_signal = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_best_signal;

        public static final int mbb_shape_msg_notice_baground = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_msg_notice_baground;

        public static final int net_node_bg = com.huawei.smarthome.hilinkapi.R.drawable.net_node_bg;

        public static final int oversea_7100_white_02 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7100_white_02;

        public static final int oversea_7100_white_03 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7100_white_03;

        public static final int oversea_7100_white_wrong = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7100_white_wrong;

        public static final int oversea_7200_black_03 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7200_black_03;

        public static final int oversea_7200_black_wrong = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7200_black_wrong;

        public static final int oversea_7200_blcak_02 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7200_blcak_02;

        public static final int oversea_xd20_white_02 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_xd20_white_02;

        public static final int oversea_xd20_white_03 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_xd20_white_03;

        public static final int oversea_xd20_white_wrong = com.huawei.smarthome.hilinkapi.R.drawable.oversea_xd20_white_wrong;

        public static final int plugin_icon = com.huawei.smarthome.hilinkapi.R.drawable.plugin_icon;

        public static final int qita01 = com.huawei.smarthome.hilinkapi.R.drawable.qita01;

        public static final int qita02 = com.huawei.smarthome.hilinkapi.R.drawable.qita02;

        public static final int qita03 = com.huawei.smarthome.hilinkapi.R.drawable.qita03;

        public static final int router_honor_cd20 = com.huawei.smarthome.hilinkapi.R.drawable.router_honor_cd20;

        public static final int router_honor_cd21 = com.huawei.smarthome.hilinkapi.R.drawable.router_honor_cd21;

        public static final int router_honor_cd30 = com.huawei.smarthome.hilinkapi.R.drawable.router_honor_cd30;

        public static final int router_honor_h1 = com.huawei.smarthome.hilinkapi.R.drawable.router_honor_h1;

        public static final int router_honor_oversea_xd20 = com.huawei.smarthome.hilinkapi.R.drawable.router_honor_oversea_xd20;

        public static final int router_honor_s1 = com.huawei.smarthome.hilinkapi.R.drawable.router_honor_s1;

        public static final int router_honor_ws831 = com.huawei.smarthome.hilinkapi.R.drawable.router_honor_ws831;

        public static final int router_honor_ws851 = com.huawei.smarthome.hilinkapi.R.drawable.router_honor_ws851;

        public static final int router_honor_x2 = com.huawei.smarthome.hilinkapi.R.drawable.router_honor_x2;

        public static final int router_honor_xd20 = com.huawei.smarthome.hilinkapi.R.drawable.router_honor_xd20;

        public static final int router_huawei_cd13_10 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_cd13_10;

        public static final int router_huawei_cd35_10 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_cd35_10;

        public static final int router_huawei_ct31 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ct31;

        public static final int router_huawei_oversea_ws5200 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_oversea_ws5200;

        public static final int router_huawei_oversea_ws7100 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_oversea_ws7100;

        public static final int router_huawei_oversea_ws7100_dark = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_oversea_ws7100_dark;

        public static final int router_huawei_oversea_ws7200 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_oversea_ws7200;

        public static final int router_huawei_oversea_ws7200_dark = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_oversea_ws7200_dark;

        public static final int router_huawei_pt8020 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_pt8020;

        public static final int router_huawei_pt8021_10 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_pt8021_10;

        public static final int router_huawei_q2 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_q2;

        public static final int router_huawei_tc5206_10 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_tc5206_10;

        public static final int router_huawei_ws318n = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws318n;

        public static final int router_huawei_ws331c = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws331c;

        public static final int router_huawei_ws5100 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5100;

        public static final int router_huawei_ws5102 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5102;

        public static final int router_huawei_ws5102_18 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5102_18;

        public static final int router_huawei_ws5200 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5200;

        public static final int router_huawei_ws5200_12 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5200_12;

        public static final int router_huawei_ws5200_zqb = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5200_zqb;

        public static final int router_huawei_ws5281 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5281;

        public static final int router_huawei_ws5800 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5800;

        public static final int router_huawei_ws6500_10 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws6500_10;

        public static final int router_huawei_ws6500_11 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws6500_11;

        public static final int router_huawei_ws6500_18 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws6500_18;

        public static final int router_huawei_ws7100 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws7100;

        public static final int router_huawei_ws7100_dark = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws7100_dark;

        public static final int router_huawei_ws7200 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws7200;

        public static final int router_huawei_ws7200_dark = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws7200_dark;

        public static final int router_huawei_ws832 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws832;

        public static final int router_huawei_ws833 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws833;

        public static final int router_huawei_ws852 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws852;

        public static final int save_btn = com.huawei.smarthome.hilinkapi.R.drawable.save_btn;

        public static final int airconditioner_common = com.huawei.smarthome.hilinkapi.R.drawable.airconditioner_common;

        public static final int aircleaner_common = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_common;

        public static final int aircleaner_haier = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_haier;

        public static final int aircleaner_hp = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_hp;

        public static final int aircleaner_midea = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_midea;

        public static final int aircleaner_philips = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_philips;

        public static final int aircleaner_sharp = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_sharp;

        public static final int aircleaner_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_xiaomi;

        public static final int add_button_drawable = com.huawei.smarthome.hilinkapi.R.drawable.add_button_drawable;

        public static final int add_game_bg = com.huawei.smarthome.hilinkapi.R.drawable.add_game_bg;

        public static final int add_device_mac_item_click_bg = com.huawei.smarthome.hilinkapi.R.drawable.add_device_mac_item_click_bg;

        public static final int add_router_guide_check = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_check;

        public static final int add_bridge_circle = com.huawei.smarthome.hilinkapi.R.drawable.add_bridge_circle;

        public static final int add_router_guide_sencond_off = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_off;

        public static final int add_router_guide_sencond_on = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_on;

        public static final int add_router_guide_sencond_router_step_two = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_router_step_two;

        public static final int add_router_guide_sencond_router_step_one = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_router_step_one;

        public static final int add_device_tip_radius_bg = com.huawei.smarthome.hilinkapi.R.drawable.add_device_tip_radius_bg;

        public static final int add_device_tip_normal = com.huawei.smarthome.hilinkapi.R.drawable.add_device_tip_normal;

        public static final int air_inner_shader = com.huawei.smarthome.hilinkapi.R.drawable.air_inner_shader;

        public static final int btn_appbar_selected_normal = com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_selected_normal;

        public static final int btn_appbar_no_selected_normal = com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_no_selected_normal;

        public static final int btn_subtab_left_blue_selected = com.huawei.smarthome.hilinkapi.R.drawable.btn_subtab_left_blue_selected;

        public static final int btn_subtab_left_white = com.huawei.smarthome.hilinkapi.R.drawable.btn_subtab_left_white;

        public static final int btn_subtab_right_blue_selected = com.huawei.smarthome.hilinkapi.R.drawable.btn_subtab_right_blue_selected;

        public static final int btn_subtab_right_white = com.huawei.smarthome.hilinkapi.R.drawable.btn_subtab_right_white;

        public static final int btn_cancle_drawable = com.huawei.smarthome.hilinkapi.R.drawable.btn_cancle_drawable;

        public static final int btn_toolbar_select_drawable = com.huawei.smarthome.hilinkapi.R.drawable.btn_toolbar_select_drawable;

        public static final int btn_toolbar_allcancel_drawable = com.huawei.smarthome.hilinkapi.R.drawable.btn_toolbar_allcancel_drawable;

        public static final int btn_toolbar_delete_drawable = com.huawei.smarthome.hilinkapi.R.drawable.btn_toolbar_delete_drawable;

        public static final int btn_list_right_open = com.huawei.smarthome.hilinkapi.R.drawable.btn_list_right_open;

        public static final int btn_list_right_fold = com.huawei.smarthome.hilinkapi.R.drawable.btn_list_right_fold;

        public static final int btn_01_pressed_big = com.huawei.smarthome.hilinkapi.R.drawable.btn_01_pressed_big;

        public static final int btn_01_normal_big = com.huawei.smarthome.hilinkapi.R.drawable.btn_01_normal_big;

        public static final int btn_week_right = com.huawei.smarthome.hilinkapi.R.drawable.btn_week_right;

        public static final int btn_week_middle = com.huawei.smarthome.hilinkapi.R.drawable.btn_week_middle;

        public static final int btn_week_left = com.huawei.smarthome.hilinkapi.R.drawable.btn_week_left;

        public static final int button_bg = com.huawei.smarthome.hilinkapi.R.drawable.button_bg;

        public static final int btn_new = com.huawei.smarthome.hilinkapi.R.drawable.btn_new;

        public static final int btn_reminder = com.huawei.smarthome.hilinkapi.R.drawable.btn_reminder;

        public static final int btn_appbar_save_press = com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_save_press;

        public static final int btn_appbar_no_normal = com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_no_normal;

        public static final int btn_appbar_no_press = com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_no_press;

        public static final int btn_default_normal_emui = com.huawei.smarthome.hilinkapi.R.drawable.btn_default_normal_emui;

        public static final int btn_default_disabled_emui = com.huawei.smarthome.hilinkapi.R.drawable.btn_default_disabled_emui;

        public static final int btn_default_pressed_emui = com.huawei.smarthome.hilinkapi.R.drawable.btn_default_pressed_emui;

        public static final int btn_new2 = com.huawei.smarthome.hilinkapi.R.drawable.btn_new2;

        public static final int btn_app_bar_help_normal = com.huawei.smarthome.hilinkapi.R.drawable.btn_app_bar_help_normal;

        public static final int btn_appbar_deselected_normal = com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_deselected_normal;

        public static final int cancle_btn = com.huawei.smarthome.hilinkapi.R.drawable.cancle_btn;

        public static final int cancel_btn = com.huawei.smarthome.hilinkapi.R.drawable.cancel_btn;

        public static final int btn_check_box_on_share = com.huawei.smarthome.hilinkapi.R.drawable.btn_check_box_on_share;

        public static final int btn_checkbox_off_normal_share = com.huawei.smarthome.hilinkapi.R.drawable.btn_checkbox_off_normal_share;

        public static final int chatou = com.huawei.smarthome.hilinkapi.R.drawable.chatou;

        public static final int car_common = com.huawei.smarthome.hilinkapi.R.drawable.car_common;

        public static final int car_tesla = com.huawei.smarthome.hilinkapi.R.drawable.car_tesla;

        public static final int brand_online_device_coolpad = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_coolpad;

        public static final int brand_online_device_dlink = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_dlink;

        public static final int brand_online_device_gee = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_gee;

        public static final int brand_online_device_google = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_google;

        public static final int brand_online_device_lan = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_lan;

        public static final int brand_online_device_honor = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_honor;

        public static final int brand_online_device_htc = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_htc;

        public static final int brand_online_device_huawei = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_huawei;

        public static final int brand_online_device_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_lenovo;

        public static final int brand_online_device_letv = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_letv;

        public static final int brand_online_device_lg = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_lg;

        public static final int brand_online_device_meizu = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_meizu;

        public static final int brand_online_device_mercury = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_mercury;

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

        public static final int brand_online_device_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_microsoft;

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

        public static final int cfg_icon_account = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_account;

        public static final int cfg_icon_wifi = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_wifi;

        public static final int cfg_icon_secure = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_secure;

        public static final int cfg_icon_wan = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_wan;

        public static final int cfg_icon_back_up_status = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_back_up_status;

        public static final int cfg_icon_back_up_status_line = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_back_up_status_line;

        public static final int cfg_icon_back_up_right = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_back_up_right;

        public static final int cfg_icon_back_up_error = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_back_up_error;

        public static final int cfg_icon_more_setting = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_more_setting;

        public static final int cfg_icon_account_default = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_account_default;

        public static final int cfg_icon_wifi_default = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_wifi_default;

        public static final int cfg_icon_secure_default = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_secure_default;

        public static final int cfg_icon_wan_defalut = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_wan_defalut;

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

        public static final int child_network_connect_0 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_0;

        public static final int child_network_connect_1 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_1;

        public static final int child_network_connect_2 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_2;

        public static final int child_network_connect_3 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_3;

        public static final int child_network_connect_4 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_4;

        public static final int child_network_connect_5 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_5;

        public static final int child_network_connect_6 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_6;

        public static final int child_network_connect_7 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_7;

        public static final int child_network_connect_8 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_8;

        public static final int child_network_connect_9 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_9;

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

        public static final int child_network_connect_20 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_20;

        public static final int child_network_connect_21 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_21;

        public static final int child_network_connect_22 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_22;

        public static final int child_network_connect_23 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_23;

        public static final int child_network_connect_24 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_24;

        public static final int child_network_connect_25 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_25;

        public static final int child_network_connect_26 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_26;

        public static final int child_network_connect_27 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_27;

        public static final int child_network_connect_28 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_28;

        public static final int child_safe_custom_control_0 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_0;

        public static final int child_safe_custom_control_1 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_1;

        public static final int child_safe_custom_control_2 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_2;

        public static final int child_safe_custom_control_3 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_3;

        public static final int child_safe_custom_control_4 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_4;

        public static final int child_safe_custom_control_5 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_5;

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

        public static final int child_safe_custom_control_30 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_30;

        public static final int home_ic_share_black = com.huawei.smarthome.hilinkapi.R.drawable.home_ic_share_black;

        public static final int honor_2s_cd28 = com.huawei.smarthome.hilinkapi.R.drawable.honor_2s_cd28;

        public static final int honor_behind = com.huawei.smarthome.hilinkapi.R.drawable.honor_behind;

        public static final int honor_logo = com.huawei.smarthome.hilinkapi.R.drawable.honor_logo;

        public static final int honor_router_cd13_10_slave = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_cd13_10_slave;

        public static final int honor_router_cd35_10_02 = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_cd35_10_02;

        public static final int honor_router_cd35_10_03 = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_cd35_10_03;

        public static final int honor_router_cd35_10_wrong = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_cd35_10_wrong;

        public static final int honor_router_hunter_game = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_hunter_game;

        public static final int honor_router_pro_ws831 = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_pro_ws831;

        public static final int honor_router_pro_ws851_game = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_pro_ws851_game;

        public static final int honor_router_x1_plus = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_x1_plus;

        public static final int honor_router_x1_s1 = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_x1_s1;

        public static final int honor_router_xd20_10_02 = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_xd20_10_02;

        public static final int honor_router_xd20_10_03 = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_xd20_10_03;

        public static final int honor_router_xd20_10_wrong = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_xd20_10_wrong;

        public static final int honor_x2_cd15 = com.huawei.smarthome.hilinkapi.R.drawable.honor_x2_cd15;

        public static final int huawei_behind = com.huawei.smarthome.hilinkapi.R.drawable.huawei_behind;

        public static final int huawei_logo = com.huawei.smarthome.hilinkapi.R.drawable.huawei_logo;

        public static final int huawei_q1_router_son = com.huawei.smarthome.hilinkapi.R.drawable.huawei_q1_router_son;

        public static final int huawei_repeater_ws331c_80_zqb_suite = com.huawei.smarthome.hilinkapi.R.drawable.huawei_repeater_ws331c_80_zqb_suite;

        public static final int huawei_router_a1_enjoy = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_a1_enjoy;

        public static final int huawei_router_domestic_ws7100_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_domestic_ws7100_02;

        public static final int huawei_router_domestic_ws7100_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_domestic_ws7100_03;

        public static final int huawei_router_domestic_ws7100_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_domestic_ws7100_wrong;

        public static final int huawei_router_outline = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_outline;

        public static final int huawei_router_oversea_7100_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_oversea_7100_02;

        public static final int huawei_router_oversea_7100_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_oversea_7100_03;

        public static final int huawei_router_oversea_7100_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_oversea_7100_wrong;

        public static final int huawei_router_q1_ws833 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q1_ws833;

        public static final int huawei_router_q2_and_pro_son = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q2_and_pro_son;

        public static final int huawei_router_q2_pro_ws5280_11 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q2_pro_ws5280_11;

        public static final int huawei_router_q2_ws5280_10 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q2_ws5280_10;

        public static final int huawei_router_q2_ws5280_11_2 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q2_ws5280_11_2;

        public static final int huawei_router_q2_ws5280_11_3 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q2_ws5280_11_3;

        public static final int huawei_router_reset_common = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_reset_common;

        public static final int huawei_router_tc5205_10_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_tc5205_10_02;

        public static final int huawei_router_tc5205_10_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_tc5205_10_03;

        public static final int huawei_router_tc5205_10_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_tc5205_10_wrong;

        public static final int huawei_router_ws318_plus = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws318_plus;

        public static final int huawei_router_ws5102_18_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5102_18_02;

        public static final int huawei_router_ws5102_18_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5102_18_03;

        public static final int huawei_router_ws5102_18_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5102_18_wrong;

        public static final int huawei_router_ws5200_oversea_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5200_oversea_02;

        public static final int huawei_router_ws5200_oversea_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5200_oversea_03;

        public static final int huawei_router_ws5200_oversea_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5200_oversea_wrong;

        public static final int huawei_router_ws5281_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5281_02;

        public static final int huawei_router_ws5281_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5281_03;

        public static final int huawei_router_ws5281_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5281_wrong;

        public static final int huawei_router_ws5800_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5800_02;

        public static final int huawei_router_ws5800_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5800_03;

        public static final int huawei_router_ws5800_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws5800_wrong;

        public static final int huawei_router_ws6500_18_02 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws6500_18_02;

        public static final int huawei_router_ws6500_18_03 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws6500_18_03;

        public static final int huawei_router_ws6500_18_wrong = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws6500_18_wrong;

        public static final int huawei_ws6500_10_black = com.huawei.smarthome.hilinkapi.R.drawable.huawei_ws6500_10_black;

        public static final int hunt_click = com.huawei.smarthome.hilinkapi.R.drawable.hunt_click;

        public static final int hunt_click_shape = com.huawei.smarthome.hilinkapi.R.drawable.hunt_click_shape;

        public static final int hunt_first_bt_bg_shape = com.huawei.smarthome.hilinkapi.R.drawable.hunt_first_bt_bg_shape;

        public static final int hunt_item_router_bg = com.huawei.smarthome.hilinkapi.R.drawable.hunt_item_router_bg;

        public static final int hunt_reward_bg_exchange = com.huawei.smarthome.hilinkapi.R.drawable.hunt_reward_bg_exchange;

        public static final int hunt_reward_bg_share = com.huawei.smarthome.hilinkapi.R.drawable.hunt_reward_bg_share;

        public static final int hunt_rule_konw_bt_shape = com.huawei.smarthome.hilinkapi.R.drawable.hunt_rule_konw_bt_shape;

        public static final int hunt_rule_shape = com.huawei.smarthome.hilinkapi.R.drawable.hunt_rule_shape;

        public static final int hunt_rule_time_shape = com.huawei.smarthome.hilinkapi.R.drawable.hunt_rule_time_shape;

        public static final int hunt_share_bt = com.huawei.smarthome.hilinkapi.R.drawable.hunt_share_bt;

        public static final int hunt_sure_btn = com.huawei.smarthome.hilinkapi.R.drawable.hunt_sure_btn;

        public static final int hunt_time_shape = com.huawei.smarthome.hilinkapi.R.drawable.hunt_time_shape;

        public static final int hunt_wodejiangping_kong = com.huawei.smarthome.hilinkapi.R.drawable.hunt_wodejiangping_kong;

        public static final int huodongguize = com.huawei.smarthome.hilinkapi.R.drawable.huodongguize;

        public static final int hwid_auth_button_background = com.huawei.smarthome.hilinkapi.R.drawable.hwid_auth_button_background;

        public static final int hwid_auth_button_normal = com.huawei.smarthome.hilinkapi.R.drawable.hwid_auth_button_normal;

        public static final int hwid_auth_button_round_black = com.huawei.smarthome.hilinkapi.R.drawable.hwid_auth_button_round_black;

        public static final int hwid_auth_button_round_normal = com.huawei.smarthome.hilinkapi.R.drawable.hwid_auth_button_round_normal;

        public static final int hwid_auth_button_round_white = com.huawei.smarthome.hilinkapi.R.drawable.hwid_auth_button_round_white;

        public static final int hwid_auth_button_white = com.huawei.smarthome.hilinkapi.R.drawable.hwid_auth_button_white;

        public static final int hilink_device_offline_honor_hera = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_honor_hera;

        public static final int hilink_device_offline_honor_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_honor_router;

        public static final int hilink_device_offline_huawei_router_four = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_huawei_router_four;

        public static final int hilink_device_offline_huawei_router_one = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_huawei_router_one;

        public static final int hilink_device_offline_huawei_router_three = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_huawei_router_three;

        public static final int hilink_device_offline_huawei_router_two = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_huawei_router_two;

        public static final int hilink_device_offline_lighting = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_lighting;

        public static final int hilink_device_offline_mutilsocket = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_mutilsocket;

        public static final int hilink_device_offline_notebook = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_notebook;

        public static final int hilink_device_offline_pad = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_pad;

        public static final int hilink_device_offline_phone = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_phone;

        public static final int hilink_device_offline_player = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_player;

        public static final int hilink_device_offline_plc_modem = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_plc_modem;

        public static final int hilink_device_offline_repeater = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_repeater;

        public static final int hilink_device_offline_socket = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_socket;

        public static final int hilink_device_offline_switch = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_switch;

        public static final int hilink_device_offline_tv = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_tv;

        public static final int hilink_device_offline_tv_box = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_tv_box;

        public static final int hilink_device_offline_unable_wireless_device = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_unable_wireless_device;

        public static final int hilink_device_online_air_cleaner = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_air_cleaner;

        public static final int hilink_device_online_air_condition = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_air_condition;

        public static final int hilink_device_online_air_detection = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_air_detection;

        public static final int hilink_device_online_camera = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_camera;

        public static final int hilink_device_online_computer = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_computer;

        public static final int hilink_device_online_controller = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_controller;

        public static final int hilink_device_online_cpe = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_cpe;

        public static final int hilink_device_online_curtain = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_curtain;

        public static final int hilink_device_online_default_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_default_router;

        public static final int hilink_device_online_e5 = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_e5;

        public static final int hilink_device_online_game_player = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_game_player;

        public static final int hilink_device_online_honor_cube = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_honor_cube;

        public static final int hilink_device_online_honor_hera = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_honor_hera;

        public static final int hilink_device_online_honor_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_honor_router;

        public static final int hilink_device_online_huawei_router_four = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_huawei_router_four;

        public static final int hilink_device_online_huawei_router_one = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_huawei_router_one;

        public static final int hilink_device_online_huawei_router_three = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_huawei_router_three;

        public static final int hilink_device_online_huawei_router_two = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_huawei_router_two;

        public static final int hilink_device_online_lighting = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_lighting;

        public static final int hilink_device_online_mutilsocket = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_mutilsocket;

        public static final int hilink_device_online_notebook = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_notebook;

        public static final int hilink_device_online_pad = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_pad;

        public static final int hilink_device_online_phone = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_phone;

        public static final int hilink_device_online_player = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_player;

        public static final int hilink_device_online_plc_modem = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_plc_modem;

        public static final int hilink_device_online_repeater = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_repeater;

        public static final int hilink_device_online_socket = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_socket;

        public static final int hilink_device_online_switch = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_switch;

        public static final int hilink_device_online_tv = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_tv;

        public static final int hilink_device_online_tv_box = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_tv_box;

        public static final int hilink_device_online_unable_wireless_device = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_online_unable_wireless_device;

        public static final int hilink_ic_other = com.huawei.smarthome.hilinkapi.R.drawable.hilink_ic_other;

        public static final int hilink_ic_wifisound = com.huawei.smarthome.hilinkapi.R.drawable.hilink_ic_wifisound;

        public static final int hilink_quality_bg = com.huawei.smarthome.hilinkapi.R.drawable.hilink_quality_bg;

        public static final int hilink_quality_cat = com.huawei.smarthome.hilinkapi.R.drawable.hilink_quality_cat;

        public static final int hilink_quality_low_error = com.huawei.smarthome.hilinkapi.R.drawable.hilink_quality_low_error;

        public static final int hilink_quality_ok = com.huawei.smarthome.hilinkapi.R.drawable.hilink_quality_ok;

        public static final int hilink_quality_receptacle = com.huawei.smarthome.hilinkapi.R.drawable.hilink_quality_receptacle;

        public static final int hilink_quality_receptacle_other = com.huawei.smarthome.hilinkapi.R.drawable.hilink_quality_receptacle_other;

        public static final int hilink_suit_big_circle = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_big_circle;

        public static final int hilink_suit_mid_circle = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_mid_circle;

        public static final int hilink_suit_scan_middle_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_scan_middle_router;

        public static final int hilink_suit_scan_router_distance_far = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_scan_router_distance_far;

        public static final int hilink_suit_scan_router_distance_ok = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_scan_router_distance_ok;

        public static final int hilink_suit_scan_router_distance_ok_checkd = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_scan_router_distance_ok_checkd;

        public static final int hilink_suit_small_circle = com.huawei.smarthome.hilinkapi.R.drawable.hilink_suit_small_circle;

        public static final int home_checkbox_light = com.huawei.smarthome.hilinkapi.R.drawable.home_checkbox_light;

        public static final int home_checkbox_off = com.huawei.smarthome.hilinkapi.R.drawable.home_checkbox_off;

        public static final int home_confirm_dialog_button_selector = com.huawei.smarthome.hilinkapi.R.drawable.home_confirm_dialog_button_selector;

        public static final int home_date_alter_dialog = com.huawei.smarthome.hilinkapi.R.drawable.home_date_alter_dialog;

        public static final int home_device = com.huawei.smarthome.hilinkapi.R.drawable.home_device;

        public static final int home_nfc_firewall = com.huawei.smarthome.hilinkapi.R.drawable.home_nfc_firewall;

        public static final int home_nfc_network_speed = com.huawei.smarthome.hilinkapi.R.drawable.home_nfc_network_speed;

        public static final int home_nfc_optimization = com.huawei.smarthome.hilinkapi.R.drawable.home_nfc_optimization;

        public static final int home_nfc_protection = com.huawei.smarthome.hilinkapi.R.drawable.home_nfc_protection;

        public static final int home_page_shape_card_background = com.huawei.smarthome.hilinkapi.R.drawable.home_page_shape_card_background;

        public static final int home_reboot_router = com.huawei.smarthome.hilinkapi.R.drawable.home_reboot_router;

        public static final int home_safe_box_icon = com.huawei.smarthome.hilinkapi.R.drawable.home_safe_box_icon;

        public static final int home_search = com.huawei.smarthome.hilinkapi.R.drawable.home_search;

        public static final int home_search_delete = com.huawei.smarthome.hilinkapi.R.drawable.home_search_delete;

        public static final int home_search_result = com.huawei.smarthome.hilinkapi.R.drawable.home_search_result;

        public static final int home_search_small = com.huawei.smarthome.hilinkapi.R.drawable.home_search_small;

        public static final int home_xb_reward_use_help_1 = com.huawei.smarthome.hilinkapi.R.drawable.home_xb_reward_use_help_1;

        public static final int home_xb_reward_use_help_2 = com.huawei.smarthome.hilinkapi.R.drawable.home_xb_reward_use_help_2;

        public static final int home_xb_reward_use_help_3 = com.huawei.smarthome.hilinkapi.R.drawable.home_xb_reward_use_help_3;

        public static final int home_xb_reward_use_help_4 = com.huawei.smarthome.hilinkapi.R.drawable.home_xb_reward_use_help_4;

        public static final int home_xb_share_reward_top_pic = com.huawei.smarthome.hilinkapi.R.drawable.home_xb_share_reward_top_pic;

        public static final int ic_360 = com.huawei.smarthome.hilinkapi.R.drawable.ic_360;

        public static final int ic_51talk = com.huawei.smarthome.hilinkapi.R.drawable.ic_51talk;

        public static final int ic_account_setting = com.huawei.smarthome.hilinkapi.R.drawable.ic_account_setting;

        public static final int ic_account_setting_72dp = com.huawei.smarthome.hilinkapi.R.drawable.ic_account_setting_72dp;

        public static final int ic_add = com.huawei.smarthome.hilinkapi.R.drawable.ic_add;

        /**
         * down arrow.
         */
        public static final int icon_arrow_to_down = com.huawei.smarthome.hilinkapi.R.drawable.icon_arrow_to_down;

        /**
         * arrow.
         */
        public static final int icon_arrow = com.huawei.smarthome.hilinkapi.R.drawable.icon_arrow;

        /**
         * up arrow.
         */
        public static final int icon_arrow_to_up = com.huawei.smarthome.hilinkapi.R.drawable.icon_arrow_to_up;

        /**
         * abnormal icon.
         */
        public static final int icon_abnormal = com.huawei.smarthome.hilinkapi.R.drawable.icon_abnormal;

        /**
         * time zone icon.
         */
        public static final int icon_time_zone = com.huawei.smarthome.hilinkapi.R.drawable.icon_time_zone;

        /**
         * complete icon.
         */
        public static final int icon_complete = com.huawei.smarthome.hilinkapi.R.drawable.icon_complete;

        /**
         * usb check icon.
         */
        public static final int icon_usb_check = com.huawei.smarthome.hilinkapi.R.drawable.icon_usb_check;

        /**
         * success status icon.
         */
        public static final int icon_success = com.huawei.smarthome.hilinkapi.R.drawable.icon_success;

        /**
         * alert icon.
         */
        public static final int icon_alert = com.huawei.smarthome.hilinkapi.R.drawable.icon_alert;

        /**
         * disconnected icon.
         */
        public static final int icon_disconnected = com.huawei.smarthome.hilinkapi.R.drawable.icon_disconnected;

        /**
         * warn icon.
         */
        public static final int icon_warn = com.huawei.smarthome.hilinkapi.R.drawable.icon_warn;

        /**
         * worning icon.
         */
        public static final int icon_worning = com.huawei.smarthome.hilinkapi.R.drawable.icon_worning;

        /**
         * more icon.
         */
        public static final int icon_more = com.huawei.smarthome.hilinkapi.R.drawable.icon_more;

        /**
         * mobile huawei icon.
         */
        public static final int icon_mobile_huawei = com.huawei.smarthome.hilinkapi.R.drawable.icon_mobile_huawei;

        /**
         * internet icon.
         */
        public static final int icon_internet = com.huawei.smarthome.hilinkapi.R.drawable.icon_internet;

        /**
         * Green channel one picture
         */
        public static final int image_green_channel_01
            = com.huawei.smarthome.hilinkapi.R.drawable.image_green_channel_01;

        /**
         * Background image, big 01
         */
        public static final int image_bg_big01 = com.huawei.smarthome.hilinkapi.R.drawable.image_bg_big01;

        /**
         * Background image, small 01
         */
        public static final int image_bg_small01 = com.huawei.smarthome.hilinkapi.R.drawable.image_bg_small01;

        /**
         * Background image, big 02
         */
        public static final int image_bg_big02 = com.huawei.smarthome.hilinkapi.R.drawable.image_bg_big02;

        /**
         * Background image, small 02
         */
        public static final int image_bg_small02 = com.huawei.smarthome.hilinkapi.R.drawable.image_bg_small02;

        /**
         * Background image, big 03
         */
        public static final int image_bg_big03 = com.huawei.smarthome.hilinkapi.R.drawable.image_bg_big03;

        /**
         * Router picture 01
         */
        public static final int image_hilink_router_01
            = com.huawei.smarthome.hilinkapi.R.drawable.image_hilink_router_01;

        /**
         * Router picture 02
         */
        public static final int image_hilink_router_02
            = com.huawei.smarthome.hilinkapi.R.drawable.image_hilink_router_02;

        /**
         * Router picture 03
         */
        public static final int image_hilink_router_03
            = com.huawei.smarthome.hilinkapi.R.drawable.image_hilink_router_03;

        /**
         * Router picture 05
         */
        public static final int image_hilink_router_05
            = com.huawei.smarthome.hilinkapi.R.drawable.image_hilink_router_05;

        /**
         * Router picture 002
         */
        public static final int image_hilink_router_002
            = com.huawei.smarthome.hilinkapi.R.drawable.image_hilink_router_002;

        /**
         * Forget password
         */
        public static final int im_forget_password = com.huawei.smarthome.hilinkapi.R.drawable.im_forget_password;

        /**
         * Configuration backup picture
         */
        public static final int image_cfg_backup = com.huawei.smarthome.hilinkapi.R.drawable.image_cfg_backup;

        /**
         * Dual network picture
         */
        public static final int image_dual_network = com.huawei.smarthome.hilinkapi.R.drawable.image_dual_network;

        /**
         * Delete icon
         */
        public static final int ic_toolbar_delete = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_delete;

        /**
         * Pressed delete icon
         */
        public static final int ic_toolbar_delete_pressed
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_delete_pressed;

        /**
         * Unusable select all icon
         */
        public static final int ic_toolbar_all_unusable
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_all_unusable;

        /**
         * Deleting an Unusable Icon
         */
        public static final int ic_toolbar_delete_unusable
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_delete_unusable;

        /**
         * Upload icon
         */
        public static final int ic_toolbar_upload = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_upload;

        /**
         * Pressed icons uploaded
         */
        public static final int ic_toolbar_upload_pressed
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_upload_pressed;

        /**
         * Upload unusable icon
         */
        public static final int ic_toolbar_upload_unusable
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_upload_unusable;

        /**
         * Download icon
         */
        public static final int ic_toolbar_download = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_download;

        /**
         * Select all normal icons
         */
        public static final int ic_toolbar_all = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_all;

        /**
         * Select all checked icons
         */
        public static final int ic_toolbar_all_pressed
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_all_pressed;

        /**
         * Paste Normal Icon
         */
        public static final int ic_toolbar_paste = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_paste;

        /**
         * Pressed paste icon
         */
        public static final int ic_toolbar_paste_pressed
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_paste_pressed;

        /**
         * More normal icons
         */
        public static final int ic_toolbar_more = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_more;

        /**
         * Pressed more icon
         */
        public static final int ic_toolbar_more_pressed
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_more_pressed;

        /**
         * Pressed download icon
         */
        public static final int ic_toolbar_download_pressed
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_download_pressed;

        /**
         * Normal icon in select mode
         */
        public static final int ic_toolbar_select_normal
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_select_normal;

        /**
         * Pressed icon in select mode
         */
        public static final int ic_toolbar_select_press
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_select_press;

        /**
         * Add icon
         */
        public static final int ic_toolsbar_add = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolsbar_add;

        /**
         * Pressed add icon
         */
        public static final int ic_toolsbar_add_pressed
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolsbar_add_pressed;

        /**
         * Cancel select all radio button icon
         */
        public static final int ic_toolbar_all_cancel_normal
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_all_cancel_normal;

        /**
         * Cancel select all check radio button icon
         */
        public static final int ic_toolbar_all_cancel_press
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_all_cancel_press;

        /**
         * Normal delete icon
         */
        public static final int ic_toolbar_delete_normal
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_delete_normal;

        /**
         * Pressed delete icon
         */
        public static final int ic_toolbar_delete_press
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_delete_press;

        /**
         * HiLink main icon
         */
        public static final int icon_hilink_main = com.huawei.smarthome.hilinkapi.R.drawable.icon_hilink_main;

        /**
         * Default 0 network icon
         */
        public static final int ic_wifi_00 = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi_00;

        /**
         * Default icon for 1 bar network
         */
        public static final int ic_wifi_01 = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi_01;

        /**
         * Default 2 network icons
         */
        public static final int ic_wifi_02 = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi_02;

        /**
         * Default 3 network icons
         */
        public static final int ic_wifi_03 = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi_03;

        /**
         * Default 4 network icons
         */
        public static final int ic_wifi_04 = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi_04;

        /**
         * Network icon
         */
        public static final int icon_network = com.huawei.smarthome.hilinkapi.R.drawable.icon_network;

        /**
         * Default computer icon
         */
        public static final int icon_default_computer = com.huawei.smarthome.hilinkapi.R.drawable.icon_default_computer;

        /**
         * Unknown router icon
         */
        public static final int icon_router_unknown = com.huawei.smarthome.hilinkapi.R.drawable.icon_router_unknown;

        /**
         * Router internet icon
         */
        public static final int icon_router_internet = com.huawei.smarthome.hilinkapi.R.drawable.icon_router_internet;

        /**
         * Default host icon
         */
        public static final int icon_defualt_host = com.huawei.smarthome.hilinkapi.R.drawable.icon_defualt_host;

        /**
         * Warning icon 2
         */
        public static final int icon_warn2 = com.huawei.smarthome.hilinkapi.R.drawable.icon_warn2;

        /**
         * Horizontal arrow icon
         */
        public static final int icon_arrow_horizontal = com.huawei.smarthome.hilinkapi.R.drawable.icon_arrow_horizontal;

        /**
         * Vertical arrow icon
         */
        public static final int icon_arrow_vertical = com.huawei.smarthome.hilinkapi.R.drawable.icon_arrow_vertical;

        /**
         * Big back icon
         */
        public static final int icon_back_big = com.huawei.smarthome.hilinkapi.R.drawable.icon_back_big;

        /**
         * White back icon
         */
        public static final int icon_back_white = com.huawei.smarthome.hilinkapi.R.drawable.icon_back_white;

        /**
         * Back arrow icon, normal state.
         */
        public static final int icon_back_arrow_nor = com.huawei.smarthome.hilinkapi.R.drawable.icon_back_arrow_nor;

        /**
         * Background image of the color picker.
         */
        public static final int icon_color_picker_bg_1
            = com.huawei.smarthome.hilinkapi.R.drawable.icon_color_picker_bg_1;

        /**
         * Blue more icon
         */
        public static final int icon_more_blue = com.huawei.smarthome.hilinkapi.R.drawable.icon_more_blue;

        /**
         * White more icon
         */
        public static final int icon_more_white = com.huawei.smarthome.hilinkapi.R.drawable.icon_more_white;

        /**
         * Back arrow icon, pressed state
         */
        public static final int icon_back_arrow_pre = com.huawei.smarthome.hilinkapi.R.drawable.icon_back_arrow_pre;

        /**
         * Add icon, normal state
         */
        public static final int icon_add_nor = com.huawei.smarthome.hilinkapi.R.drawable.icon_add_nor;

        /**
         * Add icon, pressed state
         */
        public static final int icon_add_pre = com.huawei.smarthome.hilinkapi.R.drawable.icon_add_pre;

        /**
         * Disabled radio icon
         */
        public static final int icon_radio_dis = com.huawei.smarthome.hilinkapi.R.drawable.icon_radio_dis;

        /**
         * Add icon, disabled state
         */
        public static final int icon_add_dis = com.huawei.smarthome.hilinkapi.R.drawable.icon_add_dis;

        /**
         * Phone router icon
         */
        public static final int icon_phone_router = com.huawei.smarthome.hilinkapi.R.drawable.icon_phone_router;

        /**
         * Fault icon
         */
        public static final int icon_fault = com.huawei.smarthome.hilinkapi.R.drawable.icon_fault;

        /**
         * Modify the disabled icon
         */
        public static final int icon_edit_disable = com.huawei.smarthome.hilinkapi.R.drawable.icon_edit_disable;

        /**
         * Signal icon
         */
        public static final int icon_device_signal = com.huawei.smarthome.hilinkapi.R.drawable.icon_device_signal;

        /**
         * Double pass icon
         */
        public static final int icon_doublepass = com.huawei.smarthome.hilinkapi.R.drawable.icon_doublepass;

        /**
         * Icon in iot bubble
         */
        public static final int icon_iot_tips = com.huawei.smarthome.hilinkapi.R.drawable.icon_iot_tips;

        /**
         * Hacker icon
         */
        public static final int icon_hacker = com.huawei.smarthome.hilinkapi.R.drawable.icon_hacker;

        /**
         * Intelligent speed icon
         */
        public static final int icon_intell_speed = com.huawei.smarthome.hilinkapi.R.drawable.icon_intell_speed;

        /**
         * Signal icon
         */
        public static final int icon_intell_signal = com.huawei.smarthome.hilinkapi.R.drawable.icon_intell_signal;

        /**
         * Intelligent internet icon
         */
        public static final int icon_intell_int = com.huawei.smarthome.hilinkapi.R.drawable.icon_intell_int;

        /**
         * Interference detection
         */
        public static final int icon_intell_interfere =
                com.huawei.smarthome.hilinkapi.R.drawable.icon_intell_interfere;

        /**
         * Firewall
         */
        public static final int icon_intell_firewall =
                com.huawei.smarthome.hilinkapi.R.drawable.icon_intell_firewall;

        /**
         * Wi-Fi icon.
         */
        public static final int ic_wifi = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi;

        /**
         * Selected star icon
         */
        public static final int ic_xingxing_selected = com.huawei.smarthome.hilinkapi.R.drawable.ic_xingxing_selected;

        /**
         * Un-selected star icon
         */
        public static final int ic_xingxing_default = com.huawei.smarthome.hilinkapi.R.drawable.ic_xingxing_default;

        /**
         * Default mine header icon
         */
        public static final int icon_my_head = com.huawei.smarthome.hilinkapi.R.drawable.icon_my_head;

        /**
         * Wi-Fi 5 icon.
         */
        public static final int ic_wifi5 = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi5;

        /**
         * Wi-Fi 6 icon
         */
        public static final int ic_wifi6 = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi6;

        /**
         * Guide icon 1
         */
        public static final int ic_yindao1 = com.huawei.smarthome.hilinkapi.R.drawable.ic_yindao1;

        /**
         * Two Seekbar Round
         */
        public static final int ic_two_seekbar_yuan
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_two_seekbar_yuan;

        /**
         * Weishi app icon
         */
        public static final int ic_weishi = com.huawei.smarthome.hilinkapi.R.drawable.ic_weishi;

        public static final int ic_you = com.huawei.smarthome.hilinkapi.R.drawable.ic_you;

        /**
         * Exclamation Mark Icon
         */
        public static final int ic_warning = com.huawei.smarthome.hilinkapi.R.drawable.ic_warning;

        /**
         * Exception icon
         */
        public static final int ic_yichang = com.huawei.smarthome.hilinkapi.R.drawable.ic_yichang;

        /**
         * Title icon
         */
        public static final int ic_title = com.huawei.smarthome.hilinkapi.R.drawable.ic_title;

        /**
         * Wi-Fi 6+ icon.
         */
        public static final int ic_wifi6plus = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi6plus;

        /**
         * Icon of selected button.
         */
        public static final int ic_user_press = com.huawei.smarthome.hilinkapi.R.drawable.ic_user_press;

        /**
         * Icon of unselected button.
         */
        public static final int ic_user_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_user_normal;

        /**
         * Topology update icon
         */
        public static final int ic_topo_update = com.huawei.smarthome.hilinkapi.R.drawable.ic_topo_update;

        /**
         * Topology fold button icon
         */
        public static final int ic_topo_foldbutton = com.huawei.smarthome.hilinkapi.R.drawable.ic_topo_foldbutton;

        /**
         * Blue tip icon 2
         */
        public static final int ic_tip_blue_2 = com.huawei.smarthome.hilinkapi.R.drawable.ic_tip_blue_2;

        // Application and feature icons.
        public static final int ic_tengxunketang = com.huawei.smarthome.hilinkapi.R.drawable.ic_tengxunketang;

        public static final int ic_tengxunlei_shipin = com.huawei.smarthome.hilinkapi.R.drawable.ic_tengxunlei_shipin;

        public static final int ic_tengxunlei_youxi = com.huawei.smarthome.hilinkapi.R.drawable.ic_tengxunlei_youxi;

        public static final int ic_tengxunweiyun = com.huawei.smarthome.hilinkapi.R.drawable.ic_tengxunweiyun;

        public static final int ic_tengxunxinwen = com.huawei.smarthome.hilinkapi.R.drawable.ic_tengxunxinwen;

        public static final int ic_tianlongbabu = com.huawei.smarthome.hilinkapi.R.drawable.ic_tianlongbabu;

        public static final int ic_tianmao = com.huawei.smarthome.hilinkapi.R.drawable.ic_tianmao;

        public static final int ic_tiantiandoudizhu = com.huawei.smarthome.hilinkapi.R.drawable.ic_tiantiandoudizhu;

        public static final int ic_tianyiyunhuiyi = com.huawei.smarthome.hilinkapi.R.drawable.ic_tianyiyunhuiyi;

        public static final int ic_tutorabc = com.huawei.smarthome.hilinkapi.R.drawable.ic_tutorabc;

        public static final int ic_tv = com.huawei.smarthome.hilinkapi.R.drawable.ic_tv;

        public static final int ic_vipkid = com.huawei.smarthome.hilinkapi.R.drawable.ic_vipkid;

        public static final int ic_vivo_yingyongshangdian
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_vivo_yingyongshangdian;

        public static final int ic_wangyi = com.huawei.smarthome.hilinkapi.R.drawable.ic_wangyi;

        public static final int ic_wangyixinwen = com.huawei.smarthome.hilinkapi.R.drawable.ic_wangyixinwen;

        public static final int ic_wangzherongyao = com.huawei.smarthome.hilinkapi.R.drawable.ic_wangzherongyao;

        public static final int ic_wangzhiheimingdan = com.huawei.smarthome.hilinkapi.R.drawable.ic_wangzhiheimingdan;

        public static final int ic_wanmeishijie = com.huawei.smarthome.hilinkapi.R.drawable.ic_wanmeishijie;

        public static final int ic_web = com.huawei.smarthome.hilinkapi.R.drawable.ic_web;

        public static final int ic_week1 = com.huawei.smarthome.hilinkapi.R.drawable.ic_week1;

        public static final int ic_week2 = com.huawei.smarthome.hilinkapi.R.drawable.ic_week2;

        public static final int ic_week3 = com.huawei.smarthome.hilinkapi.R.drawable.ic_week3;

        public static final int ic_weipan = com.huawei.smarthome.hilinkapi.R.drawable.ic_weipan;

        public static final int ic_weipinhui = com.huawei.smarthome.hilinkapi.R.drawable.ic_weipinhui;

        public static final int ic_weixin = com.huawei.smarthome.hilinkapi.R.drawable.ic_weixin;

        public static final int ic_weixin_gongzhonghao
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_weixin_gongzhonghao;

        public static final int ic_welink = com.huawei.smarthome.hilinkapi.R.drawable.ic_welink;

        public static final int ic_wifi_test_ax3_luyouqi
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi_test_ax3_luyouqi;

        public static final int ic_wodeshijie = com.huawei.smarthome.hilinkapi.R.drawable.ic_wodeshijie;

        public static final int ic_wuhanjiaoyuyunpingtai
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_wuhanjiaoyuyunpingtai;

        public static final int ic_wukongxilie = com.huawei.smarthome.hilinkapi.R.drawable.ic_wukongxilie;

        public static final int ic_wuxian_tongyong = com.huawei.smarthome.hilinkapi.R.drawable.ic_wuxian_tongyong;

        public static final int ic_wuyouyingyu = com.huawei.smarthome.hilinkapi.R.drawable.ic_wuyouyingyu;

        public static final int ic_xbox = com.huawei.smarthome.hilinkapi.R.drawable.ic_xbox;

        public static final int ic_xiangchangpaidui = com.huawei.smarthome.hilinkapi.R.drawable.ic_xiangchangpaidui;

        public static final int ic_xiansu = com.huawei.smarthome.hilinkapi.R.drawable.ic_xiansu;

        public static final int ic_xianyu = com.huawei.smarthome.hilinkapi.R.drawable.ic_xianyu;

        public static final int ic_xiaohongshu = com.huawei.smarthome.hilinkapi.R.drawable.ic_xiaohongshu;

        public static final int ic_xiaomiqiangzhan = com.huawei.smarthome.hilinkapi.R.drawable.ic_xiaomiqiangzhan;

        public static final int ic_xigua = com.huawei.smarthome.hilinkapi.R.drawable.ic_xigua;

        public static final int ic_xindongfangzaixian
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_xindongfangzaixian;

        public static final int ic_xinghuoyingyu = com.huawei.smarthome.hilinkapi.R.drawable.ic_xinghuoyingyu;

        public static final int ic_xinjianxiaqingyuan
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_xinjianxiaqingyuan;

        public static final int ic_xinlang = com.huawei.smarthome.hilinkapi.R.drawable.ic_xinlang;

        public static final int ic_xinlangxinwen = com.huawei.smarthome.hilinkapi.R.drawable.ic_xinlangxinwen;

        public static final int ic_xueersi = com.huawei.smarthome.hilinkapi.R.drawable.ic_xueersi;

        public static final int ic_xuexiqiangguo = com.huawei.smarthome.hilinkapi.R.drawable.ic_xuexiqiangguo;

        public static final int ic_xuexitong = com.huawei.smarthome.hilinkapi.R.drawable.ic_xuexitong;

        public static final int ic_xunleixiazai = com.huawei.smarthome.hilinkapi.R.drawable.ic_xunleixiazai;

        public static final int ic_yijianduanwang3 = com.huawei.smarthome.hilinkapi.R.drawable.ic_yijianduanwang3;

        public static final int ic_yimengjianghu = com.huawei.smarthome.hilinkapi.R.drawable.ic_yimengjianghu;

        public static final int ic_yingke = com.huawei.smarthome.hilinkapi.R.drawable.ic_yingke;

        public static final int ic_yingxionglianmeng = com.huawei.smarthome.hilinkapi.R.drawable.ic_yingxionglianmeng;

        public static final int ic_yingyong = com.huawei.smarthome.hilinkapi.R.drawable.ic_yingyong;

        public static final int ic_yingyongbao = com.huawei.smarthome.hilinkapi.R.drawable.ic_yingyongbao;

        public static final int ic_yinyangshi = com.huawei.smarthome.hilinkapi.R.drawable.ic_yinyangshi;

        public static final int ic_yiqiangguang = com.huawei.smarthome.hilinkapi.R.drawable.ic_yiqiangguang;

        public static final int ic_yiqizuoye = com.huawei.smarthome.hilinkapi.R.drawable.ic_yiqizuoye;

        public static final int ic_youku = com.huawei.smarthome.hilinkapi.R.drawable.ic_youku;

        public static final int ic_youxi = com.huawei.smarthome.hilinkapi.R.drawable.ic_youxi;

        public static final int ic_youxian_tongyong = com.huawei.smarthome.hilinkapi.R.drawable.ic_youxian_tongyong;

        public static final int ic_yuanfudao = com.huawei.smarthome.hilinkapi.R.drawable.ic_yuanfudao;

        public static final int ic_yuantiku = com.huawei.smarthome.hilinkapi.R.drawable.ic_yuantiku;

        public static final int ic_yunshixun = com.huawei.smarthome.hilinkapi.R.drawable.ic_yunshixun;

        public static final int ic_yunzhijia = com.huawei.smarthome.hilinkapi.R.drawable.ic_yunzhijia;

        public static final int ic_zhanqizhibo = com.huawei.smarthome.hilinkapi.R.drawable.ic_zhanqizhibo;

        public static final int ic_zhifu = com.huawei.smarthome.hilinkapi.R.drawable.ic_zhifu;

        public static final int ic_zhifubao = com.huawei.smarthome.hilinkapi.R.drawable.ic_zhifubao;

        public static final int ic_zhihuiliu = com.huawei.smarthome.hilinkapi.R.drawable.ic_zhihuiliu;

        public static final int ic_zhinengshebei = com.huawei.smarthome.hilinkapi.R.drawable.ic_zhinengshebei;

        public static final int ic_zhiwujiangshi2 = com.huawei.smarthome.hilinkapi.R.drawable.ic_zhiwujiangshi2;

        public static final int ic_zhongguosousuo = com.huawei.smarthome.hilinkapi.R.drawable.ic_zhongguosousuo;

        public static final int ic_zhongjiezhe2 = com.huawei.smarthome.hilinkapi.R.drawable.ic_zhongjiezhe2;

        public static final int ic_zijietiaodonglei_shipin
            = com.huawei.smarthome.hilinkapi.R.drawable.ic_zijietiaodonglei_shipin;

        public static final int ic_zuoyebang = com.huawei.smarthome.hilinkapi.R.drawable.ic_zuoyebang;

        public static final int icon_more01 = com.huawei.smarthome.hilinkapi.R.drawable.icon_more01;

        public static final int icon_wifi_test = com.huawei.smarthome.hilinkapi.R.drawable.icon_wifi_test;

        public static final int setting_bg = com.huawei.smarthome.hilinkapi.R.drawable.setting_bg;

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
        public static final int custom_dialog_min_width = com.huawei.smarthome.hilinkapi.R.dimen.custom_dialog_min_width;

        public static final int inspect_score_margin = com.huawei.smarthome.hilinkapi.R.dimen.inspect_score_margin;

        public static final int list_divider_height = com.huawei.smarthome.hilinkapi.R.dimen.list_divider_height;

        public static final int title_btn_height = com.huawei.smarthome.hilinkapi.R.dimen.title_btn_height;

        public static final int title_height = com.huawei.smarthome.hilinkapi.R.dimen.title_height;

        public static final int about_copyright_padding_bottom = com.huawei.smarthome.hilinkapi.R.dimen.about_copyright_padding_bottom;

        public static final int about_experience_margin_lr = com.huawei.smarthome.hilinkapi.R.dimen.about_experience_margin_lr;

        public static final int about_item__devider_height = com.huawei.smarthome.hilinkapi.R.dimen.about_item__devider_height;

        public static final int about_item_padingleftright = com.huawei.smarthome.hilinkapi.R.dimen.about_item_padingleftright;

        public static final int about_item_padingleftright_emui50 = com.huawei.smarthome.hilinkapi.R.dimen.about_item_padingleftright_emui50;

        public static final int about_item_padingleftright_switch = com.huawei.smarthome.hilinkapi.R.dimen.about_item_padingleftright_switch;

        public static final int activity_horizontal_margin = com.huawei.smarthome.hilinkapi.R.dimen.activity_horizontal_margin;

        public static final int activity_pading = com.huawei.smarthome.hilinkapi.R.dimen.activity_pading;

        public static final int activity_vertical_margin = com.huawei.smarthome.hilinkapi.R.dimen.activity_vertical_margin;

        public static final int add_device_add_device_no_device_help_tip_textSize = com.huawei.smarthome.hilinkapi.R.dimen.add_device_add_device_no_device_help_tip_textSize;

        public static final int add_device_agreement_btn_height = com.huawei.smarthome.hilinkapi.R.dimen.add_device_agreement_btn_height;

        public static final int add_device_no_device_check_textSize = com.huawei.smarthome.hilinkapi.R.dimen.add_device_no_device_check_textSize;

        public static final int app_item_size_txt = com.huawei.smarthome.hilinkapi.R.dimen.app_item_size_txt;

        public static final int app_left_or_right_space = com.huawei.smarthome.hilinkapi.R.dimen.app_left_or_right_space;

        public static final int app_title_btn_height = com.huawei.smarthome.hilinkapi.R.dimen.app_title_btn_height;

        public static final int app_type_select_btn_bottom = com.huawei.smarthome.hilinkapi.R.dimen.app_type_select_btn_bottom;

        public static final int app_type_select_txt = com.huawei.smarthome.hilinkapi.R.dimen.app_type_select_txt;

        public static final int back_btn_left_space = com.huawei.smarthome.hilinkapi.R.dimen.back_btn_left_space;

        public static final int back_btn_left_space_emui5 = com.huawei.smarthome.hilinkapi.R.dimen.back_btn_left_space_emui5;

        public static final int bar_pointer_radius = com.huawei.smarthome.hilinkapi.R.dimen.bar_pointer_radius;

        public static final int mbb_dimen_button_height_emui10 = 
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_button_height_emui10;

        public static final int mbb_dimen_button_textsize_emui10 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_button_textsize_emui10;

        public static final int mbb_dimen_button_transparent_textsize_emui10 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_button_transparent_textsize_emui10;

        public static final int mbb_dimen_guest_network_cs_52_dp =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_guest_network_cs_52_dp;

        public static final int mbb_dimen_wifi_common_text_padding =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_wifi_common_text_padding;

        public static final int mbb_dimen_wifi_common_input_height =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_wifi_common_input_height;

        public static final int mbb_dimen_wifi_setting_tip_height =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_wifi_setting_tip_height;

        public static final int mbb_dimen_dialog_concise_emui9_padding_lr =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_dialog_concise_emui9_padding_lr;

        public static final int mbb_dimen_wifi_setting_connection_txt =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_wifi_setting_connection_txt;

        public static final int mbb_dimen_s_textsize =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_s_textsize;

        public static final int mbb_dimen_b_textsize =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_b_textsize;

        public static final int menu_btn_right_space =
            com.huawei.smarthome.hilinkapi.R.dimen.menu_btn_right_space;

        public static final int mbb_dimen_back_btn_left_space_emui10 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_back_btn_left_space_emui10;

        public static final int mbb_dimen_title_height_emui10 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_height_emui10;

        public static final int mbb_dimen_title_textsize_emui10 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_textsize_emui10;

        public static final int mbb_dimen_title_text_right_space =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_text_right_space;

        public static final int mbb_dimen_18 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_18;

        public static final int mbb_dimen_17 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_17;

        public static final int mbb_dimen_16 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_16;

        public static final int mbb_dimen_15 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_15;

        public static final int mbb_dimen_margin_10 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_10;

        public static final int mbb_dimen_margin =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin;

        public static final int mbb_dimen_margin_4 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_4;

        public static final int mbb_dimen_margin_5 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_5;

        public static final int mbb_dimen_margin_12 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_12;

        public static final int mbb_dimen_margin_20 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_20;

        public static final int mbb_dimen_padding_top =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_padding_top;

        public static final int mbb_dimen_padding_top_6 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_padding_top_6;

        public static final int mbb_dimen_padding_bottom =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_padding_bottom;

        public static final int menu_btn_left_space_emui5 =
            com.huawei.smarthome.hilinkapi.R.dimen.menu_btn_left_space_emui5;

        public static final int mbb_dimen_line_height =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_line_height;

        public static final int mbb_dimen_margin_64 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_64;

        public static final int mbb_dimen_marginbottom =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_marginbottom;

        public static final int mbb_dimen_input_margin =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_input_margin;

        public static final int mbb_dimen_text_height =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_text_height;

        public static final int mbb_dimen_width_and_height =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_width_and_height;

        public static final int mbb_dimen_margin_152 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_152;

        public static final int mbb_dimen_margin_320 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_320;

        public static final int mbb_dimen_height_400 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_height_400;

        public static final int mbb_dimen_height_scan =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_height_scan;

        public static final int mbb_dimen_text_line_heigt =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_text_line_heigt;

        public static final int mbb_dimen_text_width =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_text_width;

        public static final int mbb_dimen_24 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_24;

        public static final int mbb_dimen_name_margin =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_name_margin;

        public static final int mbb_dimen_lineout_height =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_lineout_height;

        public static final int mbb_dimen_linearout_height =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_linearout_height;

        public static final int mbb_dimen_margintop =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margintop;

        public static final int mbb_dimen_height_30dp =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_height_30dp;

        public static final int mbb_dimen_height_360 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_height_360;

        public static final int mbb_dimen_title_margin =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_margin;

        public static final int mbb_dimen_title_margin_left_space =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_margin_left_space;

        public static final int mbb_dimen_manage_height =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_manage_height;

        public static final int mbb_dimen_manage_margin =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_manage_margin;

        public static final int mbb_dimen_56 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_56;

        public static final int mbb_dimen_margin_11 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_11;

        public static final int mbb_dimen_main_weight_0_dp =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_main_weight_0_dp;

        public static final int mbb_dimen_signal_intensity_title_height =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_signal_intensity_title_height;

        public static final int mbb_dimen_signal_intensity_title_margin_left_space =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_signal_intensity_title_margin_left_space;

        public static final int mbb_dimen_qos_acceleration_progress_width =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_qos_acceleration_progress_width;

        public static final int mbb_dimen_one_key_examine_progress_circle_width =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_one_key_examine_progress_circle_width;

        public static final int mbb_dimen_router_rate_bottom_margin =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_router_rate_bottom_margin;

        public static final int mbb_dimen_double_net_diagnosis_image_spacing_text =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_image_spacing_text;

        public static final int mbb_dimen_double_net_diagnosis_line_height =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_line_height;

        public static final int mbb_dimen_double_net_diagnosis_line_width =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_line_width;

        public static final int mbb_dimen_double_net_diagnosis_image_width =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_image_width;

        public static final int mbb_dimen_double_net_diagnosis_other_image_width =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_other_image_width;

        public static final int mbb_dimen_double_net_diagnosis_paddtop =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_paddtop;

        public static final int mbb_dimen_double_net_diagnosis_image_height =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_image_height;

        public static final int mbb_dimen_double_net_diagnosis_image_description =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_image_description;

        public static final int mbb_dimen_double_net_diagnosis_content_sign =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_content_sign;

        public static final int mbb_dimen_double_net_diagnosis_prompt_text =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_prompt_text;

        public static final int mbb_dimen_double_net_diagnosis_button_text =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_button_text;

        public static final int mbb_dimen_round_progress_view_size =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_round_progress_view_size;

        public static final int mbb_dimen_2dp =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_2dp;

        public static final int mbb_dimen_15dp =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_15dp;

        public static final int mbb_dimen_36 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_36;

        public static final int mbb_dimen_48 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_48;

        public static final int mbb_dimen_76 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_76;

        public static final int mbb_dimen_72 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_72;

        public static final int mbb_dimen_64 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_64;

        public static final int mbb_dimen_96 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_96;

        public static final int mbb_dimen_90 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_90;

        public static final int mbb_dimen_81 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_81;

        public static final int mbb_dimen_200 =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_200;

        public static final int mbb_dimen_144 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_144;

        public static final int mbb_dimen_78 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_78;

        public static final int mbb_dimen_over_17 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_over_17;

        public static final int mbb_dimen_over_20 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_over_20;

        public static final int mbb_dimen_8 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_8;

        public static final int mbb_dimen_6 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_6;

        public static final int mbb_dimen_21 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_21;

        public static final int mbb_dimen_21dp =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_21dp;

        public static final int mbb_dimen_28 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_28;

        public static final int mbb_dimen_27 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_27;

        public static final int mbb_dimen_22 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_22;

        public static final int mbb_dimen_34 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_34;

        public static final int mbb_dimen_9 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_9;

        public static final int mbb_dimen_52 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_52;

        public static final int mbb_dimen_40 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_40;

        public static final int mbb_dimen_3 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_3;

        public static final int mbb_dimen_7 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_7;

        public static final int mbb_dimen_2 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_2;

        public static final int middle_item_top_padding =
            com.huawei.smarthome.hilinkapi.R.dimen.middle_item_top_padding;

        public static final int middle_item_bottom_padding =
            com.huawei.smarthome.hilinkapi.R.dimen.middle_item_bottom_padding;

        public static final int middle_menu_padding =
            com.huawei.smarthome.hilinkapi.R.dimen.middle_menu_padding;

        public static final int module_install_tx_size =
            com.huawei.smarthome.hilinkapi.R.dimen.module_install_tx_size;

        public static final int middle_menu_module_space =
            com.huawei.smarthome.hilinkapi.R.dimen.middle_menu_module_space;

        public static final int mbb_dimen_devicelist_title_marginStart =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_devicelist_title_marginStart;

        public static final int mbb_dimen_devicelist_title_marginBottom =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_devicelist_title_marginBottom;

        public static final int menu_layout_tv_drawable_padding =
            com.huawei.smarthome.hilinkapi.R.dimen.menu_layout_tv_drawable_padding;

        public static final int net_node_padding =
            com.huawei.smarthome.hilinkapi.R.dimen.net_node_padding;

        public static final int padding_5 =
            com.huawei.smarthome.hilinkapi.R.dimen.padding_5;

        public static final int padding_10 =
            com.huawei.smarthome.hilinkapi.R.dimen.padding_10;

        public static final int padding_20 =
            com.huawei.smarthome.hilinkapi.R.dimen.padding_20;

        public static final int parent_control_item_padding =
            com.huawei.smarthome.hilinkapi.R.dimen.parent_control_item_padding;

        public static final int padding_2 =
            com.huawei.smarthome.hilinkapi.R.dimen.padding_2;

        public static final int padding_3 =
            com.huawei.smarthome.hilinkapi.R.dimen.padding_3;

        public static final int padding_15 =
            com.huawei.smarthome.hilinkapi.R.dimen.padding_15;

        public static final int padding_left_new =
            com.huawei.smarthome.hilinkapi.R.dimen.padding_left_new;

        public static final int parent_control_model_item_tx_size =
            com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_item_tx_size;

        public static final int parent_control_model_date_item_text_size =
            com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_date_item_text_size;

        public static final int parent_control_model_label_offset =
            com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_label_offset;

        public static final int parent_control_model_emui8_label_offset =
            com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_emui8_label_offset;

        public static final int parent_control_footer_padding =
            com.huawei.smarthome.hilinkapi.R.dimen.parent_control_footer_padding;

        public static final int parent_control_model_padding =
            com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_padding;

        public static final int parent_control_model_additional_item_space =
            com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_additional_item_space;

        public static final int mywifi_item_pw_height =
            com.huawei.smarthome.hilinkapi.R.dimen.mywifi_item_pw_height;

        public static final int mywifi_item_pading =
            com.huawei.smarthome.hilinkapi.R.dimen.mywifi_item_pading;

        public static final int mbb_dimen_msg_height_84dp =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_msg_height_84dp;

        public static final int mbb_dimen_msg_number_size =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_msg_number_size;

        public static final int mbb_dimen_message_list_50dp_height =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_list_50dp_height;

        public static final int mbb_dimen_message_new_text_cs_10_sp =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_new_text_cs_10_sp;

        public static final int mbb_dimen_sms_margin_space_left = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_sms_margin_space_left;

        public static final int mbb_dimen_message_item_show_margin =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_item_show_margin;

        public static final int mbb_dimen_no_login_button_width =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_no_login_button_width;

        public static final int mbb_dimen_round_progress_rect_height_emui9 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_round_progress_rect_height_emui9;

        public static final int mbb_dimen_round_progress_rect_width_emui9 =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_round_progress_rect_width_emui9;

        public static final int mbb_dimen_title_back_padding =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_back_padding;

        public static final int mbb_dimen_router_tools_top_padding =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_router_tools_top_padding;

        public static final int mbb_dimen_update_circle_height =
            com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_update_circle_height;

        public static final int mbb_dimen_device_led_top_title_big_margin_bottom =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_top_title_big_margin_bottom;

        public static final int mbb_dimen_device_led_top_title_height =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_top_title_height;

        public static final int mbb_dimen_device_led_device_item_margin_top =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_device_item_margin_top;

        public static final int mbb_dimen_device_led_device_item_hieght =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_device_item_hieght;

        public static final int mbb_dimen_device_led_pop_title_margin_left =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_pop_title_margin_left;

        public static final int mbb_dimen_device_led_time_item_height =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_time_item_height;

        public static final int mbb_dimen_device_led_time_text_size =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_time_text_size;

        public static final int mbb_dimen_device_led_time_drawable_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_time_drawable_padding;

        public static final int mbb_dimen_guest_network_marginstart_cs_19_dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_guest_network_marginstart_cs_19_dp;

        public static final int mbb_dimen_device_img_40dp =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_img_40dp;

        public static final int mbb_dimen_guest_network_rest_time_text =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_guest_network_rest_time_text;

        public static final int mbb_dimen_guest_network_btn_cs_180_dp =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_guest_network_btn_cs_180_dp;

        public static final int mbb_dimen_message_delete_btn_layout =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_delete_btn_layout;

        public static final int mbb_dimen_message_create_layout_height =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_create_layout_height;

        public static final int mbb_dimen_message_btn_layout_height =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_btn_layout_height;
    }

    public static final class color
    {
        public static final int black = com.huawei.smarthome.hilinkapi.R.color.black;

        public static final int black_10alpha = com.huawei.smarthome.hilinkapi.R.color.black_10alpha;

        public static final int black_20alpha = com.huawei.smarthome.hilinkapi.R.color.black_20alpha;

        public static final int black_50alpha = com.huawei.smarthome.hilinkapi.R.color.black_50alpha;

        public static final int black_60alpha = com.huawei.smarthome.hilinkapi.R.color.black_60alpha;

        public static final int black_85alpha = com.huawei.smarthome.hilinkapi.R.color.black_85alpha;

        public static final int fire_wall_authorize_end_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_authorize_end_color;

        public static final int fire_wall_authorize_start_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_authorize_start_color;

        public static final int fire_wall_password_end_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_password_end_color;

        public static final int fire_wall_password_start_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_password_start_color;

        public static final int fire_wall_password_view_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_password_view_color;

        public static final int fire_wall_text_white_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_text_white_color;

        public static final int fire_wall_theme_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_theme_color;

        public static final int fire_wall_whitelist_end_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_whitelist_end_color;

        public static final int fire_wall_whitelist_start_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_whitelist_start_color;

        public static final int full_screen_button_warning = com.huawei.smarthome.hilinkapi.R.color.full_screen_button_warning;

        public static final int home_blue_btn_color = com.huawei.smarthome.hilinkapi.R.color.home_blue_btn_color;

        public static final int home_color_007dff = com.huawei.smarthome.hilinkapi.R.color.home_color_007dff;

        public static final int mbb_color_basic_blue = com.huawei.smarthome.hilinkapi.R.color.mbb_color_basic_blue;

        public static final int mbb_color_battery_charge = com.huawei.smarthome.hilinkapi.R.color.mbb_color_battery_charge;

        public static final int mbb_color_battery_warning_red = com.huawei.smarthome.hilinkapi.R.color.mbb_color_battery_warning_red;

        public static final int mbb_color_battery_warning_yellow = com.huawei.smarthome.hilinkapi.R.color.mbb_color_battery_warning_yellow;

        public static final int mbb_color_connect_device_quality = com.huawei.smarthome.hilinkapi.R.color.mbb_color_connect_device_quality;

        public static final int mbb_color_location_check_polyline_chart_10alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_check_polyline_chart_10alpha;

        public static final int mbb_color_location_check_polyline_chart_30alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_check_polyline_chart_30alpha;

        public static final int mbb_color_text_font = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_font;

        public static final int mbb_color_text_primary = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_primary;

        public static final int router_color_black_5alpha = com.huawei.smarthome.hilinkapi.R.color.router_color_black_5alpha;

        public static final int router_color_black_60_dark_60 = com.huawei.smarthome.hilinkapi.R.color.router_color_black_60_dark_60;

        public static final int router_color_60alpha_3_1a = com.huawei.smarthome.hilinkapi.R.color.router_color_60alpha_3_1a;

        public static final int router_color_75alpha_black = com.huawei.smarthome.hilinkapi.R.color.router_color_75alpha_black;

        public static final int router_text_color_black = com.huawei.smarthome.hilinkapi.R.color.router_text_color_black;

        public static final int router_text_color_3_1a = com.huawei.smarthome.hilinkapi.R.color.router_text_color_3_1a;

        public static final int router_color_fcebe9 = com.huawei.smarthome.hilinkapi.R.color.router_color_fcebe9;

        public static final int router_white = com.huawei.smarthome.hilinkapi.R.color.router_white;

        public static final int router_color_fa2a2d = com.huawei.smarthome.hilinkapi.R.color.router_color_fa2a2d;

        public static final int router_color_white_100alpha = com.huawei.smarthome.hilinkapi.R.color.router_color_white_100alpha;

        public static final int router_black = com.huawei.smarthome.hilinkapi.R.color.router_black;

        public static final int router_text_color_green = com.huawei.smarthome.hilinkapi.R.color.router_text_color_green;

        public static final int router_color_3_f7 = com.huawei.smarthome.hilinkapi.R.color.router_color_3_f7;

        public static final int router_text_100alpha_90alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_100alpha_90alpha;

        public static final int router_white_text = com.huawei.smarthome.hilinkapi.R.color.router_white_text;

        public static final int normal_backgroud_emui = com.huawei.smarthome.hilinkapi.R.color.normal_backgroud_emui;

        public static final int normal_divider_emui = com.huawei.smarthome.hilinkapi.R.color.normal_divider_emui;

        public static final int router_white_100alpha_6f_100alpha_3_26 = com.huawei.smarthome.hilinkapi.R.color.router_white_100alpha_6f_100alpha_3_26;

        public static final int router_btn_color_qos = com.huawei.smarthome.hilinkapi.R.color.router_btn_color_qos;

        public static final int router_text_100alpha_100alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_100alpha_100alpha;

        public static final int router_text_100alpha_66alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_100alpha_66alpha;

        public static final int router_text__66alpha = com.huawei.smarthome.hilinkapi.R.color.router_text__66alpha;

        public static final int router_hilink_text_color = com.huawei.smarthome.hilinkapi.R.color.router_hilink_text_color;

        public static final int router_hilink_name_color = com.huawei.smarthome.hilinkapi.R.color.router_hilink_name_color;

        public static final int plugin_parent_control_del_time = com.huawei.smarthome.hilinkapi.R.color.plugin_parent_control_del_time;

        public static final int router_gray_100alpha_3_85_50alpha = com.huawei.smarthome.hilinkapi.R.color.router_gray_100alpha_3_85_50alpha;

        public static final int router_button_5alpha_10alpha = com.huawei.smarthome.hilinkapi.R.color.router_button_5alpha_10alpha;

        public static final int router_button_color = com.huawei.smarthome.hilinkapi.R.color.router_button_color;

        public static final int router_button_disable = com.huawei.smarthome.hilinkapi.R.color.router_button_disable;

        public static final int router_button_background = com.huawei.smarthome.hilinkapi.R.color.router_button_background;

        public static final int router_button_20alpha_30alpha = com.huawei.smarthome.hilinkapi.R.color.router_button_20alpha_30alpha;

        public static final int router_text_color_black_50alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_color_black_50alpha;

        public static final int router_color_45alpha_black = com.huawei.smarthome.hilinkapi.R.color.router_color_45alpha_black;

        public static final int router_color_f2alpha_3_f2 = com.huawei.smarthome.hilinkapi.R.color.router_color_f2alpha_3_f2;

        public static final int router_text_color_50alpha_3_1a = com.huawei.smarthome.hilinkapi.R.color.router_text_color_50alpha_3_1a;

        public static final int router_text_20alpha_20alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_20alpha_20alpha;

        public static final int router_text_38alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_38alpha;

        public static final int router_color_3_f5 = com.huawei.smarthome.hilinkapi.R.color.router_color_3_f5;

        public static final int router_color_3_fc = com.huawei.smarthome.hilinkapi.R.color.router_color_3_fc;

        public static final int router_black_70alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_70alpha;

        public static final int router_black_70alpha_50alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_70alpha_50alpha;

        public static final int router_item_selected_textview_color = com.huawei.smarthome.hilinkapi.R.color.router_item_selected_textview_color;

        public static final int router_item_noselected_textview_color = com.huawei.smarthome.hilinkapi.R.color.router_item_noselected_textview_color;

        public static final int router_small_text_color = com.huawei.smarthome.hilinkapi.R.color.router_small_text_color;

        public static final int router_qos_line_background = com.huawei.smarthome.hilinkapi.R.color.router_qos_line_background;

        public static final int router_background = com.huawei.smarthome.hilinkapi.R.color.router_background;

        public static final int router_title_text_color = com.huawei.smarthome.hilinkapi.R.color.router_title_text_color;

        public static final int router_basic_text_color = com.huawei.smarthome.hilinkapi.R.color.router_basic_text_color;

        public static final int router_more_page_line = com.huawei.smarthome.hilinkapi.R.color.router_more_page_line;

        public static final int router_divide_switch = com.huawei.smarthome.hilinkapi.R.color.router_divide_switch;

        public static final int router_black_10alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_10alpha;

        public static final int router_black_15alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_15alpha;

        public static final int router_light_blue = com.huawei.smarthome.hilinkapi.R.color.router_light_blue;

        public static final int router_black_30alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_30alpha;

        public static final int router_hilink_online_title_color = com.huawei.smarthome.hilinkapi.R.color.router_hilink_online_title_color;

        public static final int router_update_text_color = com.huawei.smarthome.hilinkapi.R.color.router_update_text_color;

        public static final int router_text_color_3_1a_50alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_color_3_1a_50alpha;

        public static final int router_color_3_f9 = com.huawei.smarthome.hilinkapi.R.color.router_color_3_f9;

        public static final int router_color_3_f6 = com.huawei.smarthome.hilinkapi.R.color.router_color_3_f6;

        public static final int router_color_3_f0 = com.huawei.smarthome.hilinkapi.R.color.router_color_3_f0;

        public static final int router_text_85alpha_85alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_85alpha_85alpha;

        public static final int router_color_3_f2 = com.huawei.smarthome.hilinkapi.R.color.router_color_3_f2;

        public static final int router_text_100alpha_50alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_100alpha_50alpha;

        public static final int router_text_60alpha_50alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_60alpha_50alpha;

        public static final int router_color_3_f3_black = com.huawei.smarthome.hilinkapi.R.color.router_color_3_f3_black;

        public static final int router_button_blue_standard_text_color = com.huawei.smarthome.hilinkapi.R.color.router_button_blue_standard_text_color;

        public static final int router_button_blue_standard_disable_bg = com.huawei.smarthome.hilinkapi.R.color.router_button_blue_standard_disable_bg;

        public static final int router_button_blue_standard_enable_pressed_up_bg = com.huawei.smarthome.hilinkapi.R.color.router_button_blue_standard_enable_pressed_up_bg;

        public static final int router_button_blue_standard_enable_pressed_down_bg = com.huawei.smarthome.hilinkapi.R.color.router_button_blue_standard_enable_pressed_down_bg;

        public static final int router_button_gray_standard_text_color = com.huawei.smarthome.hilinkapi.R.color.router_button_gray_standard_text_color;

        public static final int router_button_gray_standard_disable_bg = com.huawei.smarthome.hilinkapi.R.color.router_button_gray_standard_disable_bg;

        public static final int router_button_gray_standard_enable_pressed_up_bg = com.huawei.smarthome.hilinkapi.R.color.router_button_gray_standard_enable_pressed_up_bg;

        public static final int router_button_gray_standard_enable_pressed_down_bg = com.huawei.smarthome.hilinkapi.R.color.router_button_gray_standard_enable_pressed_down_bg;

        public static final int router_background_ffffff = com.huawei.smarthome.hilinkapi.R.color.router_background_ffffff;

        public static final int poor = com.huawei.smarthome.hilinkapi.R.color.poor;

        public static final int normal_backgroud = com.huawei.smarthome.hilinkapi.R.color.normal_backgroud;

        public static final int normal_background_router = com.huawei.smarthome.hilinkapi.R.color.normal_background_router;

        public static final int plugin_manager_uninstall = com.huawei.smarthome.hilinkapi.R.color.plugin_manager_uninstall;

        public static final int plugin_qos_20alpha_handcheck = com.huawei.smarthome.hilinkapi.R.color.plugin_qos_20alpha_handcheck;

        public static final int navigation_bg = com.huawei.smarthome.hilinkapi.R.color.navigation_bg;

        public static final int orange_bar_chart = com.huawei.smarthome.hilinkapi.R.color.orange_bar_chart;

        public static final int product_num_dialog_checked_color = com.huawei.smarthome.hilinkapi.R.color.product_num_dialog_checked_color;

        public static final int red_bar_chart = com.huawei.smarthome.hilinkapi.R.color.red_bar_chart;

        public static final int red_100alpha = com.huawei.smarthome.hilinkapi.R.color.red_100alpha;

        public static final int rate_line_color = com.huawei.smarthome.hilinkapi.R.color.rate_line_color;

        public static final int plugin_upgrade_progress_circle = com.huawei.smarthome.hilinkapi.R.color.plugin_upgrade_progress_circle;

        public static final int plugin_upgrade_check_end = com.huawei.smarthome.hilinkapi.R.color.plugin_upgrade_check_end;

        public static final int plugin_upgrade_check_start = com.huawei.smarthome.hilinkapi.R.color.plugin_upgrade_check_start;

        public static final int progress_bar_background_color = com.huawei.smarthome.hilinkapi.R.color.progress_bar_background_color;

        public static final int mobile_device_update_version_stat = com.huawei.smarthome.hilinkapi.R.color.mobile_device_update_version_stat;

        public static final int menu_text_dis_color = com.huawei.smarthome.hilinkapi.R.color.menu_text_dis_color;

        public static final int menu_endable = com.huawei.smarthome.hilinkapi.R.color.menu_endable;

        public static final int menu_text_color = com.huawei.smarthome.hilinkapi.R.color.menu_text_color;

        public static final int parent_ctrl_btm_bg = com.huawei.smarthome.hilinkapi.R.color.parent_ctrl_btm_bg;

        public static final int parent_ctrl_time_pri_txt_color_1 = com.huawei.smarthome.hilinkapi.R.color.parent_ctrl_time_pri_txt_color_1;

        public static final int parent_ctrl_model_time_txt_sel = com.huawei.smarthome.hilinkapi.R.color.parent_ctrl_model_time_txt_sel;

        public static final int parent_ctrl_model_time_txt_sel2 = com.huawei.smarthome.hilinkapi.R.color.parent_ctrl_model_time_txt_sel2;

        public static final int parent_ctrl_model_time_txt_color = com.huawei.smarthome.hilinkapi.R.color.parent_ctrl_model_time_txt_color;

        public static final int parent_control_add_bg = com.huawei.smarthome.hilinkapi.R.color.parent_control_add_bg;

        public static final int online_course_card_background = com.huawei.smarthome.hilinkapi.R.color.online_course_card_background;

        public static final int online_course_router_black_50alpha = com.huawei.smarthome.hilinkapi.R.color.online_course_router_black_50alpha;

        public static final int online_course_router_black_66alpha = com.huawei.smarthome.hilinkapi.R.color.online_course_router_black_66alpha;

        public static final int router_main_page_background = com.huawei.smarthome.hilinkapi.R.color.router_main_page_background;

        public static final int online_course_item_text_black_50alpha = com.huawei.smarthome.hilinkapi.R.color.online_course_item_text_black_50alpha;

        public static final int online_course_provider_text_black_66alpha = com.huawei.smarthome.hilinkapi.R.color.online_course_provider_text_black_66alpha;

        public static final int online_course_conhit_item_background_shape = com.huawei.smarthome.hilinkapi.R.color.online_course_conhit_item_background_shape;

        public static final int online_course_accelerate_anim_background = com.huawei.smarthome.hilinkapi.R.color.online_course_accelerate_anim_background;

        public static final int online_course_accelerate_text_start_color = com.huawei.smarthome.hilinkapi.R.color.online_course_accelerate_text_start_color;

        public static final int online_course_accelerate_text_end_color = com.huawei.smarthome.hilinkapi.R.color.online_course_accelerate_text_end_color;

        public static final int router_online_course_waver_bg = com.huawei.smarthome.hilinkapi.R.color.router_online_course_waver_bg;

        public static final int router_toast_new_bg = com.huawei.smarthome.hilinkapi.R.color.router_toast_new_bg;

        public static final int router_toast_new_color = com.huawei.smarthome.hilinkapi.R.color.router_toast_new_color;

        public static final int router_more_application_background = com.huawei.smarthome.hilinkapi.R.color.router_more_application_background;

        public static final int push_message_unread_txt_color = com.huawei.smarthome.hilinkapi.R.color.push_message_unread_txt_color;

        public static final int router_card_shape1 = com.huawei.smarthome.hilinkapi.R.color.router_card_shape1;

        public static final int router_card_shape2 = com.huawei.smarthome.hilinkapi.R.color.router_card_shape2;

        public static final int router_card_shape3 = com.huawei.smarthome.hilinkapi.R.color.router_card_shape3;

        public static final int router_card_shape4 = com.huawei.smarthome.hilinkapi.R.color.router_card_shape4;

        public static final int router_card_shape5 = com.huawei.smarthome.hilinkapi.R.color.router_card_shape5;

        public static final int qos_setting_speed_color = com.huawei.smarthome.hilinkapi.R.color.qos_setting_speed_color;

        public static final int qos_setting_speed_color_10_alpha = com.huawei.smarthome.hilinkapi.R.color.qos_setting_speed_color_10_alpha;

        public static final int qrcode_viewfinder_frame = com.huawei.smarthome.hilinkapi.R.color.qrcode_viewfinder_frame;

        public static final int qrcode_possible_result_points = com.huawei.smarthome.hilinkapi.R.color.qrcode_possible_result_points;

        public static final int mbb_dialog_button = com.huawei.smarthome.hilinkapi.R.color.mbb_dialog_button;

        public static final int mbb_dialog_btn_vertical_line = com.huawei.smarthome.hilinkapi.R.color.mbb_dialog_btn_vertical_line;

        public static final int mbb_main_fragment_bg = com.huawei.smarthome.hilinkapi.R.color.mbb_main_fragment_bg;

        public static final int mbb_layout_device_list_online_line_view = com.huawei.smarthome.hilinkapi.R.color.mbb_layout_device_list_online_line_view;

        public static final int mbb_layout_device_list_online_device_number = com.huawei.smarthome.hilinkapi.R.color.mbb_layout_device_list_online_device_number;

        public static final int mbb_layout_device_list_device_number = com.huawei.smarthome.hilinkapi.R.color.mbb_layout_device_list_device_number;

        public static final int mbb_dialog_title = com.huawei.smarthome.hilinkapi.R.color.mbb_dialog_title;

        public static final int mbb_dialog_text_edit = com.huawei.smarthome.hilinkapi.R.color.mbb_dialog_text_edit;

        public static final int mbb_dialog_text_hint = com.huawei.smarthome.hilinkapi.R.color.mbb_dialog_text_hint;

        public static final int router_optimize_button = com.huawei.smarthome.hilinkapi.R.color.router_optimize_button;

        public static final int router_wifi_test_result_background = com.huawei.smarthome.hilinkapi.R.color.router_wifi_test_result_background;

        public static final int router_wifi_test_for_guide_background = com.huawei.smarthome.hilinkapi.R.color.router_wifi_test_for_guide_background;

        public static final int router_optimize_item_background = com.huawei.smarthome.hilinkapi.R.color.router_optimize_item_background;

        public static final int router_optimize_not_choose_item = com.huawei.smarthome.hilinkapi.R.color.router_optimize_not_choose_item;

        public static final int router_optimize_item_progress = com.huawei.smarthome.hilinkapi.R.color.router_optimize_item_progress;

        public static final int mbb_color_wifi_optimize_current_excellent = com.huawei.smarthome.hilinkapi.R.color.mbb_color_wifi_optimize_current_excellent;

        public static final int mbb_color_wifi_optimize_current_good = com.huawei.smarthome.hilinkapi.R.color.mbb_color_wifi_optimize_current_good;

        public static final int mbb_color_wifi_optimize_current_poor = com.huawei.smarthome.hilinkapi.R.color.mbb_color_wifi_optimize_current_poor;

        public static final int mbb_color_wifi_optimize_progress_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_wifi_optimize_progress_background;

        public static final int mbb_color_wifi_optimize_progress_normal_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_wifi_optimize_progress_normal_background;

        public static final int router_hook_view_bg = com.huawei.smarthome.hilinkapi.R.color.router_hook_view_bg;

        public static final int router_title_text_color_white = com.huawei.smarthome.hilinkapi.R.color.router_title_text_color_white;

        public static final int router_black_100alpha_90alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_100alpha_90alpha;

        public static final int router_black_100alpha_65alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_100alpha_65alpha;

        public static final int router_black_90alpha_90alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_90alpha_90alpha;

        public static final int mbb_color_wlan_qr_activity_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_wlan_qr_activity_background;

        public static final int router_activity_card_background = com.huawei.smarthome.hilinkapi.R.color.router_activity_card_background;

        public static final int router_activity_text_color = com.huawei.smarthome.hilinkapi.R.color.router_activity_text_color;

        public static final int router_black_75alpha_40alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_75alpha_40alpha;

        public static final int router_black_60alpha_3_1a_100alpha_3_85 = com.huawei.smarthome.hilinkapi.R.color.router_black_60alpha_3_1a_100alpha_3_85;

        public static final int router_black_20alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_20alpha;

        public static final int router_black_12sp_85alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_12sp_85alpha;

        public static final int router_black_20alpha_100alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_20alpha_100alpha;

        public static final int router_color_unclickable_black_text = com.huawei.smarthome.hilinkapi.R.color.router_color_unclickable_black_text;

        public static final int router_color_air_check_bg_circle = com.huawei.smarthome.hilinkapi.R.color.router_color_air_check_bg_circle;

        public static final int menu_wifi_right_tv_color = com.huawei.smarthome.hilinkapi.R.color.menu_wifi_right_tv_color;

        public static final int router_black_20alpha_dialog = com.huawei.smarthome.hilinkapi.R.color.router_black_20alpha_dialog;

        public static final int router_black_85alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_85alpha;

        public static final int router_black_66alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_66alpha;

        public static final int router_text_96alpha_66alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_96alpha_66alpha;

        public static final int router_black_50alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_50alpha;

        public static final int router_black_50alpha_100alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_50alpha_100alpha;

        public static final int router_black_65alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_65alpha;

        public static final int router_black_40alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_40alpha;

        public static final int router_black_50alpha_black = com.huawei.smarthome.hilinkapi.R.color.router_black_50alpha_black;

        public static final int mbb_selector_color_defense_text = com.huawei.smarthome.hilinkapi.R.color.mbb_selector_color_defense_text;

        public static final int router_black_50alpha_1 = com.huawei.smarthome.hilinkapi.R.color.router_black_50alpha_1;

        public static final int router_black_50alpha_2 = com.huawei.smarthome.hilinkapi.R.color.router_black_50alpha_2;

        public static final int router_color_3_1a_dark_6_f = com.huawei.smarthome.hilinkapi.R.color.router_color_3_1a_dark_6_f;

        public static final int mbb_statistics_status_normal = com.huawei.smarthome.hilinkapi.R.color.mbb_statistics_status_normal;

        public static final int mbb_statistics_status_over_threshold = com.huawei.smarthome.hilinkapi.R.color.mbb_statistics_status_over_threshold;

        public static final int mbb_statistics_status_overrun = com.huawei.smarthome.hilinkapi.R.color.mbb_statistics_status_overrun;

        public static final int mbb_color_wlan_qrcode_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_wlan_qrcode_background;

        public static final int primary_text_default_material_light = com.huawei.smarthome.hilinkapi.R.color.primary_text_default_material_light;

        public static final int router_text_hint_color = com.huawei.smarthome.hilinkapi.R.color.router_text_hint_color;

		public static final int wifi_signal_weak_alert=com.huawei.smarthome.hilinkapi.R.color.wifi_signal_weak_alert;

		public static final int wifi_signal_weak_alert_bg=com.huawei.smarthome.hilinkapi.R.color.wifi_signal_weak_alert_bg;

		public static final int wifi_test_title_color = com.huawei.smarthome.hilinkapi.R.color.wifi_test_title_color;

		public static final int white_100=com.huawei.smarthome.hilinkapi.R.color.white_100;

		public static final int white_10alpha=com.huawei.smarthome.hilinkapi.R.color.white_10alpha;

		public static final int white_20alpha=com.huawei.smarthome.hilinkapi.R.color.white_20alpha;

		public static final int white_30alpha=com.huawei.smarthome.hilinkapi.R.color.white_30alpha;

		public static final int white_50alpha=com.huawei.smarthome.hilinkapi.R.color.white_50alpha;

		public static final int white_60alpha=com.huawei.smarthome.hilinkapi.R.color.white_60alpha;

		public static final int white_70alpha=com.huawei.smarthome.hilinkapi.R.color.white_70alpha;

		public static final int white_80alpha=com.huawei.smarthome.hilinkapi.R.color.white_80alpha;

		public static final int white_85alpha=com.huawei.smarthome.hilinkapi.R.color.white_85alpha;

		public static final int white_90alpha=com.huawei.smarthome.hilinkapi.R.color.white_90alpha;

		public static final int startup_title_background=com.huawei.smarthome.hilinkapi.R.color.startup_title_background;

		public static final int warning_back_ground_color=com.huawei.smarthome.hilinkapi.R.color.warning_back_ground_color;

		public static final int scene_name_hint_color=com.huawei.smarthome.hilinkapi.R.color.scene_name_hint_color;

		public static final int storage_progress_color=com.huawei.smarthome.hilinkapi.R.color.storage_progress_color;

		public static final int storage_ring_background = com.huawei.smarthome.hilinkapi.R.color.storage_ring_background;

		public static final int storage_text_color=com.huawei.smarthome.hilinkapi.R.color.storage_text_color;

		public static final int transparent = com.huawei.smarthome.hilinkapi.R.color.transparent;

		public static final int textview_singer=com.huawei.smarthome.hilinkapi.R.color.textview_singer;

		public static final int upgrade_fail_text=com.huawei.smarthome.hilinkapi.R.color.upgrade_fail_text;

		public static final int upsdk_category_button_select_pressed=com.huawei.smarthome.hilinkapi.R.color.upsdk_category_button_select_pressed;

		public static final int white = com.huawei.smarthome.hilinkapi.R.color.white;

		public static final int wifi_test_dashboard_arc=com.huawei.smarthome.hilinkapi.R.color.wifi_test_dashboard_arc;

		public static final int smart_qos_item_enable_circle_bg_color = com.huawei.smarthome.hilinkapi.R.color.smart_qos_item_enable_circle_bg_color;

		public static final int wifi_test_dashboard_start_point=com.huawei.smarthome.hilinkapi.R.color.wifi_test_dashboard_start_point;

		public static final int wifi_test_dashboard_text_black=com.huawei.smarthome.hilinkapi.R.color.wifi_test_dashboard_text_black;

		public static final int wifi_test_dashboard_text_gray=com.huawei.smarthome.hilinkapi.R.color.wifi_test_dashboard_text_gray;

		public static final int wifi_test_dashboard_dialog=com.huawei.smarthome.hilinkapi.R.color.wifi_test_dashboard_dialog;

		public static final int wifi_test_speed_info_background=com.huawei.smarthome.hilinkapi.R.color.wifi_test_speed_info_background;

		public static final int smart_qos_background = com.huawei.smarthome.hilinkapi.R.color.smart_qos_background;

		public static final int smart_qos_item_disable_circle_bg_color = com.huawei.smarthome.hilinkapi.R.color.smart_qos_item_disable_circle_bg_color;

		public static final int smart_qos_tab_blue_color = com.huawei.smarthome.hilinkapi.R.color.smart_qos_tab_blue_color;

		public static final int smart_qos_top_area_background = com.huawei.smarthome.hilinkapi.R.color.smart_qos_top_area_background;

		public static final int scene_temp_color = com.huawei.smarthome.hilinkapi.R.color.scene_temp_color;

		public static final int text_gray_emui = com.huawei.smarthome.hilinkapi.R.color.text_gray_emui;

		public static final int text_black_1A = com.huawei.smarthome.hilinkapi.R.color.text_black_1A;

		public static final int wifi_mode_bg_blue = com.huawei.smarthome.hilinkapi.R.color.wifi_mode_bg_blue;

		public static final int text_color_next_btn=com.huawei.smarthome.hilinkapi.R.color.text_color_next_btn;

		public static final int ten_percent_opacity_black=com.huawei.smarthome.hilinkapi.R.color.ten_percent_opacity_black;

		public static final int upsdk_white=com.huawei.smarthome.hilinkapi.R.color.upsdk_white;

		public static final int white_70 = com.huawei.smarthome.hilinkapi.R.color.white_70;

		public static final int upsdk_blue_text_007dff = com.huawei.smarthome.hilinkapi.R.color.upsdk_blue_text_007dff;
    }

    public static final class bool
    {
		public static final int ga_autoActivityTracking = com.huawei.smarthome.hilinkapi.R.bool.ga_autoActivityTracking;

		public static final int ga_dryRun = com.huawei.smarthome.hilinkapi.R.bool.ga_dryRun;

		public static final int ga_optOut = com.huawei.smarthome.hilinkapi.R.bool.ga_optOut;

		public static final int ga_reportUncaughtExceptions = com.huawei.smarthome.hilinkapi.R.bool.ga_reportUncaughtExceptions;
    }

    public static final class attr
    {
		public static final int backBackground=com.huawei.smarthome.hilinkapi.R.attr.backBackground;

		public static final int backIcon=com.huawei.smarthome.hilinkapi.R.attr.backIcon;

		public static final int backLeftSpace=com.huawei.smarthome.hilinkapi.R.attr.backLeftSpace;

		public static final int backMethod=com.huawei.smarthome.hilinkapi.R.attr.backMethod;

		public static final int backText=com.huawei.smarthome.hilinkapi.R.attr.backText;

		public static final int back_content_descriptor=com.huawei.smarthome.hilinkapi.R.attr.back_content_descriptor;

		public static final int addBackground=com.huawei.smarthome.hilinkapi.R.attr.addBackground;

		public static final int addIcon=com.huawei.smarthome.hilinkapi.R.attr.addIcon;

		public static final int addMethod=com.huawei.smarthome.hilinkapi.R.attr.addMethod;

		public static final int addRightSpace=com.huawei.smarthome.hilinkapi.R.attr.addRightSpace;

		public static final int addText=com.huawei.smarthome.hilinkapi.R.attr.addText;

		public static final int cumstomBackground=com.huawei.smarthome.hilinkapi.R.attr.cumstomBackground;

		public static final int menuBackground=com.huawei.smarthome.hilinkapi.R.attr.menuBackground;

		public static final int menuIcon=com.huawei.smarthome.hilinkapi.R.attr.menuIcon;

		public static final int menuText=com.huawei.smarthome.hilinkapi.R.attr.menuText;

		public static final int menuRightSpace=com.huawei.smarthome.hilinkapi.R.attr.menuRightSpace;

		public static final int menuMethod=com.huawei.smarthome.hilinkapi.R.attr.menuMethod;

		public static final int menu_content_descriptor=com.huawei.smarthome.hilinkapi.R.attr.menu_content_descriptor;

		public static final int customTitleText=com.huawei.smarthome.hilinkapi.R.attr.customTitleText;

		public static final int customTitleSize=com.huawei.smarthome.hilinkapi.R.attr.customTitleSize;

		public static final int customTitleColor=com.huawei.smarthome.hilinkapi.R.attr.customTitleColor;

		public static final int childViewMarginTop=com.huawei.smarthome.hilinkapi.R.attr.childViewMarginTop;

		public static final int childViewMarginBottom=com.huawei.smarthome.hilinkapi.R.attr.childViewMarginBottom;

		public static final int oval=com.huawei.smarthome.hilinkapi.R.attr.oval;

		public static final int fades=com.huawei.smarthome.hilinkapi.R.attr.fades;

		public static final int fadeDegree=com.huawei.smarthome.hilinkapi.R.attr.fadeDegree;

		public static final int fadeEnabled=com.huawei.smarthome.hilinkapi.R.attr.fadeEnabled;

		public static final int fadeDelay=com.huawei.smarthome.hilinkapi.R.attr.fadeDelay;

		public static final int fadeLength=com.huawei.smarthome.hilinkapi.R.attr.fadeLength;

		public static final int deviceSupportText=com.huawei.smarthome.hilinkapi.R.attr.deviceSupportText;

		public static final int gloableBackground=com.huawei.smarthome.hilinkapi.R.attr.gloableBackground;

		public static final int deviceBackground=com.huawei.smarthome.hilinkapi.R.attr.deviceBackground;

		public static final int progressWidth=com.huawei.smarthome.hilinkapi.R.attr.progressWidth;

		public static final int colorProgress=com.huawei.smarthome.hilinkapi.R.attr.colorProgress;

		public static final int colorSecondProgress=com.huawei.smarthome.hilinkapi.R.attr.colorSecondProgress;

		public static final int circleWidth=com.huawei.smarthome.hilinkapi.R.attr.circleWidth;

		public static final int circleBackgroundColor=com.huawei.smarthome.hilinkapi.R.attr.circleBackgroundColor;

		public static final int circleProgressRadus=com.huawei.smarthome.hilinkapi.R.attr.circleProgressRadus;

		public static final int bg=com.huawei.smarthome.hilinkapi.R.attr.bg;

		public static final int mode=com.huawei.smarthome.hilinkapi.R.attr.mode;

		public static final int ptrDrawable=com.huawei.smarthome.hilinkapi.R.attr.ptrDrawable;

		public static final int ptrDrawableStart=com.huawei.smarthome.hilinkapi.R.attr.ptrDrawableStart;

		public static final int ptrDrawableEnd=com.huawei.smarthome.hilinkapi.R.attr.ptrDrawableEnd;

		public static final int equal=com.huawei.smarthome.hilinkapi.R.attr.equal;

		public static final int column=com.huawei.smarthome.hilinkapi.R.attr.column;

		public static final int buttonText=com.huawei.smarthome.hilinkapi.R.attr.buttonText;

		public static final int buttonTextSize=com.huawei.smarthome.hilinkapi.R.attr.buttonTextSize;

		public static final int buttonTextColor=com.huawei.smarthome.hilinkapi.R.attr.buttonTextColor;

		public static final int ptrDrawableTop=com.huawei.smarthome.hilinkapi.R.attr.ptrDrawableTop;

		public static final int ptrDrawableBottom=com.huawei.smarthome.hilinkapi.R.attr.ptrDrawableBottom;

		public static final int ptrAdapterViewBackground=com.huawei.smarthome.hilinkapi.R.attr.ptrAdapterViewBackground;

		public static final int ptrHeaderBackground=com.huawei.smarthome.hilinkapi.R.attr.ptrHeaderBackground;

		public static final int ptrHeaderTextColor=com.huawei.smarthome.hilinkapi.R.attr.ptrHeaderTextColor;

		public static final int ptrHeaderSubTextColor=com.huawei.smarthome.hilinkapi.R.attr.ptrHeaderSubTextColor;

		public static final int ptrMode=com.huawei.smarthome.hilinkapi.R.attr.ptrMode;

		public static final int ptrAnimationStyle=com.huawei.smarthome.hilinkapi.R.attr.ptrAnimationStyle;

		public static final int ptrListViewExtrasEnabled=com.huawei.smarthome.hilinkapi.R.attr.ptrListViewExtrasEnabled;

		public static final int ptrHeaderTextAppearance=com.huawei.smarthome.hilinkapi.R.attr.ptrHeaderTextAppearance;

		public static final int contentView=com.huawei.smarthome.hilinkapi.R.attr.contentView;

		public static final int inflatedId=com.huawei.smarthome.hilinkapi.R.attr.inflatedId;

		public static final int id=com.huawei.smarthome.hilinkapi.R.attr.id;

		public static final int isNewVersion=com.huawei.smarthome.hilinkapi.R.attr.isNewVersion;

		public static final int marginTopAndBottom=com.huawei.smarthome.hilinkapi.R.attr.marginTopAndBottom;

		public static final int isAddTitleRightMargin=com.huawei.smarthome.hilinkapi.R.attr.isAddTitleRightMargin;

		public static final int customBackVisible=com.huawei.smarthome.hilinkapi.R.attr.customBackVisible;

		public static final int bottomLineVisible=com.huawei.smarthome.hilinkapi.R.attr.bottomLineVisible;

		public static final int isScroll=com.huawei.smarthome.hilinkapi.R.attr.isScroll;

		public static final int overrideLayoutParams=com.huawei.smarthome.hilinkapi.R.attr.overrideLayoutParams;

		public static final int edge_flag=com.huawei.smarthome.hilinkapi.R.attr.edge_flag;

		public static final int edge_size=com.huawei.smarthome.hilinkapi.R.attr.edge_size;

		public static final int menutextSize=com.huawei.smarthome.hilinkapi.R.attr.menutextSize;

		public static final int behindScrollScale=com.huawei.smarthome.hilinkapi.R.attr.behindScrollScale;

		public static final int behindOffset=com.huawei.smarthome.hilinkapi.R.attr.behindOffset;

		public static final int behindWidth=com.huawei.smarthome.hilinkapi.R.attr.behindWidth;

		public static final int menuVisible=com.huawei.smarthome.hilinkapi.R.attr.menuVisible;

		public static final int filledColor=com.huawei.smarthome.hilinkapi.R.attr.filledColor;

		public static final int arrowHeight=com.huawei.smarthome.hilinkapi.R.attr.arrowHeight;

		public static final int arrowWidth=com.huawei.smarthome.hilinkapi.R.attr.arrowWidth;

		public static final int border_width=com.huawei.smarthome.hilinkapi.R.attr.border_width;

		public static final int border_color=com.huawei.smarthome.hilinkapi.R.attr.border_color;

		public static final int corner_radius=com.huawei.smarthome.hilinkapi.R.attr.corner_radius;

		public static final int mutate_background=com.huawei.smarthome.hilinkapi.R.attr.mutate_background;

		public static final int outColor=com.huawei.smarthome.hilinkapi.R.attr.outColor;

		public static final int inColor=com.huawei.smarthome.hilinkapi.R.attr.inColor;

		public static final int btnmargin=com.huawei.smarthome.hilinkapi.R.attr.btnmargin;

		public static final int lineThumbRadius=com.huawei.smarthome.hilinkapi.R.attr.lineThumbRadius;

		public static final int imagewidth=com.huawei.smarthome.hilinkapi.R.attr.imagewidth;

		public static final int imageheight=com.huawei.smarthome.hilinkapi.R.attr.imageheight;

		public static final int hasRule=com.huawei.smarthome.hilinkapi.R.attr.hasRule;

		public static final int hasText=com.huawei.smarthome.hilinkapi.R.attr.hasText;

		public static final int isHeaderParallax=com.huawei.smarthome.hilinkapi.R.attr.isHeaderParallax;

		public static final int headerView=com.huawei.smarthome.hilinkapi.R.attr.headerView;

		public static final int mvInterval=com.huawei.smarthome.hilinkapi.R.attr.mvInterval;

		public static final int mvTextSize=com.huawei.smarthome.hilinkapi.R.attr.mvTextSize;

		public static final int mvTextColor=com.huawei.smarthome.hilinkapi.R.attr.mvTextColor;

		public static final int mvAnimDuration=com.huawei.smarthome.hilinkapi.R.attr.mvAnimDuration;

		public static final int circle_radius=com.huawei.smarthome.hilinkapi.R.attr.circle_radius;

		public static final int largeRadius=com.huawei.smarthome.hilinkapi.R.attr.largeRadius;

		public static final int center_radius=com.huawei.smarthome.hilinkapi.R.attr.center_radius;

		public static final int center_color=com.huawei.smarthome.hilinkapi.R.attr.center_color;

		public static final int hasRuleDec=com.huawei.smarthome.hilinkapi.R.attr.hasRuleDec;

		public static final int interval=com.huawei.smarthome.hilinkapi.R.attr.interval;

		public static final int horizonalProgressHeight=com.huawei.smarthome.hilinkapi.R.attr.horizonalProgressHeight;

		public static final int axis_color=com.huawei.smarthome.hilinkapi.R.attr.axis_color;

		public static final int axis_width=com.huawei.smarthome.hilinkapi.R.attr.axis_width;

		public static final int fontSize=com.huawei.smarthome.hilinkapi.R.attr.fontSize;

		public static final int polyline_color=com.huawei.smarthome.hilinkapi.R.attr.polyline_color;

		public static final int linePaintStrokeWidth=com.huawei.smarthome.hilinkapi.R.attr.linePaintStrokeWidth;

		public static final int bigValue=com.huawei.smarthome.hilinkapi.R.attr.bigValue;

		public static final int imageLow=com.huawei.smarthome.hilinkapi.R.attr.imageLow;

		public static final int imageBig=com.huawei.smarthome.hilinkapi.R.attr.imageBig;

		public static final int isImageAlone=com.huawei.smarthome.hilinkapi.R.attr.isImageAlone;

		public static final int btnHeight=com.huawei.smarthome.hilinkapi.R.attr.btnHeight;

		public static final int btnpading=com.huawei.smarthome.hilinkapi.R.attr.btnpading;

		public static final int auto_play=com.huawei.smarthome.hilinkapi.R.attr.auto_play;

		public static final int lineSlideHeight=com.huawei.smarthome.hilinkapi.R.attr.lineSlideHeight;

		public static final int lineThumbDrawable=com.huawei.smarthome.hilinkapi.R.attr.lineThumbDrawable;

		public static final int max=com.huawei.smarthome.hilinkapi.R.attr.max;

		public static final int itemValueSizeTwo=com.huawei.smarthome.hilinkapi.R.attr.itemValueSizeTwo;

		public static final int itemValueColorTwo=com.huawei.smarthome.hilinkapi.R.attr.itemValueColorTwo;

		public static final int ControlItemValueTwo=com.huawei.smarthome.hilinkapi.R.attr.ControlItemValueTwo;

		public static final int chart_color=com.huawei.smarthome.hilinkapi.R.attr.chart_color;

		public static final int normalItemsTextSize=com.huawei.smarthome.hilinkapi.R.attr.normalItemsTextSize;

		public static final int childViewMarginEachOther=com.huawei.smarthome.hilinkapi.R.attr.childViewMarginEachOther;

		public static final int marginLeft=com.huawei.smarthome.hilinkapi.R.attr.marginLeft;

		public static final int fifth_circle_radius=com.huawei.smarthome.hilinkapi.R.attr.fifth_circle_radius;

		public static final int first_circle_radius=com.huawei.smarthome.hilinkapi.R.attr.first_circle_radius;

		public static final int fourth_circle_radius=com.huawei.smarthome.hilinkapi.R.attr.fourth_circle_radius;

		public static final int additionalItemHeight=com.huawei.smarthome.hilinkapi.R.attr.additionalItemHeight;

		public static final int animationType=com.huawei.smarthome.hilinkapi.R.attr.animationType;

		public static final int module_name=com.huawei.smarthome.hilinkapi.R.attr.module_name;

    	public static final int module_bg_color=com.huawei.smarthome.hilinkapi.R.attr.module_bg_color;

		public static final int module_icon=com.huawei.smarthome.hilinkapi.R.attr.module_icon;

		public static final int module_installed=com.huawei.smarthome.hilinkapi.R.attr.module_installed;

		public static final int hwid_color_policy=com.huawei.smarthome.hilinkapi.R.attr.hwid_color_policy;

		public static final int hwid_button_theme=com.huawei.smarthome.hilinkapi.R.attr.hwid_button_theme;

		public static final int hwid_corner_radius=com.huawei.smarthome.hilinkapi.R.attr.hwid_corner_radius;

		public static final int common_ui_SwipeBackLayoutStyle=com.huawei.smarthome.hilinkapi.R.attr.common_ui_SwipeBackLayoutStyle;

		public static final int gallery_padding_left = com.huawei.smarthome.hilinkapi.R.attr.gallery_padding_left;

		public static final int gallery_padding_top = com.huawei.smarthome.hilinkapi.R.attr.gallery_padding_top;

		public static final int gallery_padding_right = com.huawei.smarthome.hilinkapi.R.attr.gallery_padding_right;

		public static final int gallery_padding_bottom = com.huawei.smarthome.hilinkapi.R.attr.gallery_padding_bottom;

		public static final int gallery_scale_rate = com.huawei.smarthome.hilinkapi.R.attr.gallery_scale_rate;

		public static final int gallery_view_pager_margin = com.huawei.smarthome.hilinkapi.R.attr.gallery_view_pager_margin;

		public static final int color_wheel_thickness = com.huawei.smarthome.hilinkapi.R.attr.color_wheel_thickness;

		public static final int color_wheel_radius = com.huawei.smarthome.hilinkapi.R.attr.color_wheel_radius;

		public static final int color_wheel_halo_thickness = com.huawei.smarthome.hilinkapi.R.attr.color_wheel_halo_thickness;

		public static final int color_wheel_halo_radius = com.huawei.smarthome.hilinkapi.R.attr.color_wheel_halo_radius;

		public static final int color_pointer_radius = com.huawei.smarthome.hilinkapi.R.attr.color_pointer_radius;

		public static final int color_pointer_halo_radius = com.huawei.smarthome.hilinkapi.R.attr.color_pointer_halo_radius;

		public static final int color_center_radius = com.huawei.smarthome.hilinkapi.R.attr.color_center_radius;

		public static final int color_center_halo_radius = com.huawei.smarthome.hilinkapi.R.attr.color_center_halo_radius;

		public static final int civ_fill_color = com.huawei.smarthome.hilinkapi.R.attr.civ_fill_color;

		public static final int civ_border_color = com.huawei.smarthome.hilinkapi.R.attr.civ_border_color;

		public static final int civ_border_width = com.huawei.smarthome.hilinkapi.R.attr.civ_border_width;

		public static final int civ_border_overlay = com.huawei.smarthome.hilinkapi.R.attr.civ_border_overlay;

		public static final int hwAutoSizeMinTextSize = com.huawei.smarthome.hilinkapi.R.attr.hwAutoSizeMinTextSize;

		public static final int hwAutoSizeStepGranularity = com.huawei.smarthome.hilinkapi.R.attr.hwAutoSizeStepGranularity;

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

    public static final class anim
    {
        public final static int act_anim_close_exit = com.huawei.smarthome.hilinkapi.R.anim.act_anim_close_exit;

        public final static int act_anim_open_enter = com.huawei.smarthome.hilinkapi.R.anim.act_anim_open_enter;

        public final static int anim_marquee_in = com.huawei.smarthome.hilinkapi.R.anim.anim_marquee_in;

        public final static int anim_marquee_out = com.huawei.smarthome.hilinkapi.R.anim.anim_marquee_out;

        public final static int bottom_to_top_hide = com.huawei.smarthome.hilinkapi.R.anim.bottom_to_top_hide;

        public final static int bottom_to_top_show = com.huawei.smarthome.hilinkapi.R.anim.bottom_to_top_show;

        public final static int bsp_day_picker_slide_down = com.huawei.smarthome.hilinkapi.R.anim.bsp_day_picker_slide_down;

        public final static int bsp_day_picker_slide_up = com.huawei.smarthome.hilinkapi.R.anim.bsp_day_picker_slide_up;

        public final static int bsp_month_picker_slide_down = com.huawei.smarthome.hilinkapi.R.anim.bsp_month_picker_slide_down;

        public final static int bsp_month_picker_slide_up = com.huawei.smarthome.hilinkapi.R.anim.bsp_month_picker_slide_up;

        public final static int close_exit = com.huawei.smarthome.hilinkapi.R.anim.close_exit;

        public final static int cycle_7 = com.huawei.smarthome.hilinkapi.R.anim.cycle_7;

        public final static int identify_tips_fade_in = com.huawei.smarthome.hilinkapi.R.anim.identify_tips_fade_in;

        public final static int list_view_animation_set = com.huawei.smarthome.hilinkapi.R.anim.list_view_animation_set;

        public final static int list_view_layout_animation = com.huawei.smarthome.hilinkapi.R.anim.list_view_layout_animation;

        public final static int mbb_anim_progress = com.huawei.smarthome.hilinkapi.R.anim.mbb_anim_progress;

        public final static int push_left_in = com.huawei.smarthome.hilinkapi.R.anim.push_left_in;

        public final static int push_left_out = com.huawei.smarthome.hilinkapi.R.anim.push_left_out;

        public final static int push_right_in = com.huawei.smarthome.hilinkapi.R.anim.push_right_in;

        public final static int push_right_out = com.huawei.smarthome.hilinkapi.R.anim.push_right_out;

        public final static int scan_hilink_device = com.huawei.smarthome.hilinkapi.R.anim.scan_hilink_device;

        public final static int scan_hilink_device_small = com.huawei.smarthome.hilinkapi.R.anim.scan_hilink_device_small;

        public final static int scanning = com.huawei.smarthome.hilinkapi.R.anim.scanning;

        public final static int shake = com.huawei.smarthome.hilinkapi.R.anim.shake;

        public final static int slide_in_from_bottom = com.huawei.smarthome.hilinkapi.R.anim.slide_in_from_bottom;

        public final static int slide_in_from_top = com.huawei.smarthome.hilinkapi.R.anim.slide_in_from_top;

        public final static int slide_out_to_bottom = com.huawei.smarthome.hilinkapi.R.anim.slide_out_to_bottom;

        public final static int slide_out_to_top = com.huawei.smarthome.hilinkapi.R.anim.slide_out_to_top;

        public final static int smart_qos_anim_circle = com.huawei.smarthome.hilinkapi.R.anim.smart_qos_anim_circle;

        public final static int tips_hide = com.huawei.smarthome.hilinkapi.R.anim.tips_hide;

        public final static int tips_show = com.huawei.smarthome.hilinkapi.R.anim.tips_show;

        public final static int upgrade_progress_anim = com.huawei.smarthome.hilinkapi.R.anim.upgrade_progress_anim;

        public final static int zoom_in = com.huawei.smarthome.hilinkapi.R.anim.zoom_in;

        public final static int zoom_out = com.huawei.smarthome.hilinkapi.R.anim.zoom_out;
    }

    public static final class array
    {
        public final static int IDS_mbb_file_transfer_answer0_content_list = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_answer0_content_list;

        public final static int IDS_mbb_file_transfer_answer0_titles = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_answer0_titles;

        public final static int IDS_mbb_file_transfer_answers = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_answers;

        public final static int IDS_mbb_file_transfer_first_answer_item_count = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_first_answer_item_count;

        public final static int IDS_mbb_file_transfer_questions = com.huawei.smarthome.hilinkapi.R.array.IDS_mbb_file_transfer_questions;

        public final static int child_game_hot_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_hot_app_id_list;

        public final static int child_game_hot_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_hot_app_list;

        public final static int child_game_other_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_other_app_id_list;

        public final static int child_game_other_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_other_app_list;

        public final static int child_game_tengxun_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_tengxun_app_id_list;

        public final static int child_game_tengxun_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_tengxun_app_list;

        public final static int child_game_wangyi_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_game_wangyi_app_id_list;

        public final static int child_game_wangyi_app_list = com.huawei.smarthome.hilinkapi.R.array.child_game_wangyi_app_list;

        public final static int child_install_id_list = com.huawei.smarthome.hilinkapi.R.array.child_install_id_list;

        public final static int child_install_list = com.huawei.smarthome.hilinkapi.R.array.child_install_list;

        public final static int child_news_id_list = com.huawei.smarthome.hilinkapi.R.array.child_news_id_list;

        public final static int child_news_list = com.huawei.smarthome.hilinkapi.R.array.child_news_list;

        public final static int child_other_id_list = com.huawei.smarthome.hilinkapi.R.array.child_other_id_list;

        public final static int child_other_list = com.huawei.smarthome.hilinkapi.R.array.child_other_list;

        public final static int child_pay_id_list = com.huawei.smarthome.hilinkapi.R.array.child_pay_id_list;

        public final static int child_pay_list = com.huawei.smarthome.hilinkapi.R.array.child_pay_list;

        public final static int child_shopping_id_list = com.huawei.smarthome.hilinkapi.R.array.child_shopping_id_list;

        public final static int child_shopping_list = com.huawei.smarthome.hilinkapi.R.array.child_shopping_list;

        public final static int child_social_id_list = com.huawei.smarthome.hilinkapi.R.array.child_social_id_list;

        public final static int child_social_list = com.huawei.smarthome.hilinkapi.R.array.child_social_list;

        public final static int child_study_id_list = com.huawei.smarthome.hilinkapi.R.array.child_study_id_list;

        public final static int child_study_list = com.huawei.smarthome.hilinkapi.R.array.child_study_list;

        public final static int child_video_baidu_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_baidu_app_id_list;

        public final static int child_video_baidu_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_baidu_app_list;

        public final static int child_video_byte_dance_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_byte_dance_app_id_list;

        public final static int child_video_byte_dance_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_byte_dance_app_list;

        public final static int child_video_hot_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_hot_app_id_list;

        public final static int child_video_hot_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_hot_app_list;

        public final static int child_video_only_discern_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_only_discern_app_id_list;

        public final static int child_video_only_discern_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_only_discern_app_list;

        public final static int child_video_other_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_other_app_id_list;

        public final static int child_video_other_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_other_app_list;

        public final static int child_video_tengxun_app_id_list = com.huawei.smarthome.hilinkapi.R.array.child_video_tengxun_app_id_list;

        public final static int child_video_tengxun_app_list = com.huawei.smarthome.hilinkapi.R.array.child_video_tengxun_app_list;

        public final static int clockadd_hour_array = com.huawei.smarthome.hilinkapi.R.array.clockadd_hour_array;

        public final static int clockadd_mins_array = com.huawei.smarthome.hilinkapi.R.array.clockadd_mins_array;

        public final static int device_brands_interface = com.huawei.smarthome.hilinkapi.R.array.device_brands_interface;

        public final static int device_change_info_manu = com.huawei.smarthome.hilinkapi.R.array.device_change_info_manu;

        public final static int device_change_info_tyep = com.huawei.smarthome.hilinkapi.R.array.device_change_info_tyep;

        public final static int device_change_info_tyep_en = com.huawei.smarthome.hilinkapi.R.array.device_change_info_tyep_en;

        public final static int device_identify_brands_all = com.huawei.smarthome.hilinkapi.R.array.device_identify_brands_all;

        public final static int device_identify_type = com.huawei.smarthome.hilinkapi.R.array.device_identify_type;

        public final static int device_type_interface = com.huawei.smarthome.hilinkapi.R.array.device_type_interface;

        public final static int dst_24hours_array = com.huawei.smarthome.hilinkapi.R.array.dst_24hours_array;

        public final static int dst_5weeks_array = com.huawei.smarthome.hilinkapi.R.array.dst_5weeks_array;

        public final static int dst_7days_array = com.huawei.smarthome.hilinkapi.R.array.dst_7days_array;

        public final static int dst_months = com.huawei.smarthome.hilinkapi.R.array.dst_months;

        public final static int dst_offset_hour_array = com.huawei.smarthome.hilinkapi.R.array.dst_offset_hour_array;

        public final static int dst_offset_min_array = com.huawei.smarthome.hilinkapi.R.array.dst_offset_min_array;

        public final static int dst_time_zone_array = com.huawei.smarthome.hilinkapi.R.array.dst_time_zone_array;

        public final static int fileEndingAudio = com.huawei.smarthome.hilinkapi.R.array.fileEndingAudio;

        public final static int fileEndingExcel = com.huawei.smarthome.hilinkapi.R.array.fileEndingExcel;

        public final static int fileEndingImage = com.huawei.smarthome.hilinkapi.R.array.fileEndingImage;

        public final static int fileEndingPPT = com.huawei.smarthome.hilinkapi.R.array.fileEndingPPT;

        public final static int fileEndingPackage = com.huawei.smarthome.hilinkapi.R.array.fileEndingPackage;

        public final static int fileEndingPdf = com.huawei.smarthome.hilinkapi.R.array.fileEndingPdf;

        public final static int fileEndingText = com.huawei.smarthome.hilinkapi.R.array.fileEndingText;

        public final static int fileEndingVideo = com.huawei.smarthome.hilinkapi.R.array.fileEndingVideo;

        public final static int fileEndingWebText = com.huawei.smarthome.hilinkapi.R.array.fileEndingWebText;

        public final static int fileEndingWord = com.huawei.smarthome.hilinkapi.R.array.fileEndingWord;

        public final static int hilink_device_room_array = com.huawei.smarthome.hilinkapi.R.array.hilink_device_room_array;

        public final static int introduce_page_description_1 = com.huawei.smarthome.hilinkapi.R.array.introduce_page_description_1;

        public final static int main_game_list = com.huawei.smarthome.hilinkapi.R.array.main_game_list;

        public final static int mbb_child_game_other_app_id_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_game_other_app_id_list;

        public final static int mbb_child_game_other_app_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_game_other_app_list;

        public final static int mbb_child_install_id_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_install_id_list;

        public final static int mbb_child_install_list = com.huawei.smarthome.hilinkapi.R.array.mbb_child_install_list;

        public final static int net_modes = com.huawei.smarthome.hilinkapi.R.array.net_modes;

        public final static int net_works = com.huawei.smarthome.hilinkapi.R.array.net_works;

        public final static int network_ipv4_ipv6 = com.huawei.smarthome.hilinkapi.R.array.network_ipv4_ipv6;

        public final static int online_course_id_list = com.huawei.smarthome.hilinkapi.R.array.online_course_id_list;

        public final static int online_course_list = com.huawei.smarthome.hilinkapi.R.array.online_course_list;

        public final static int online_course_provider_list = com.huawei.smarthome.hilinkapi.R.array.online_course_provider_list;

        public final static int online_course_real_provider_name_list = com.huawei.smarthome.hilinkapi.R.array.online_course_real_provider_name_list;

        public final static int other_game_list = com.huawei.smarthome.hilinkapi.R.array.other_game_list;

        public final static int smart_qos_live_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_live_app_id_list;

        public final static int smart_qos_live_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_live_app_name_list;

        public final static int smart_qos_news_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_news_id_list;

        public final static int smart_qos_news_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_news_name_list;

        public final static int smart_qos_shopping_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_shopping_app_id_list;

        public final static int smart_qos_shopping_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_shopping_app_name_list;

        public final static int smart_qos_social_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_social_app_id_list;

        public final static int smart_qos_social_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_social_app_name_list;

        public final static int smart_qos_video_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_video_app_id_list;

        public final static int smart_qos_video_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_video_app_name_list;

        public final static int smart_qos_work_app_id_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_work_app_id_list;

        public final static int smart_qos_work_app_name_list = com.huawei.smarthome.hilinkapi.R.array.smart_qos_work_app_name_list;

        public final static int statistics_traffic_count_revolution = com.huawei.smarthome.hilinkapi.R.array.statistics_traffic_count_revolution;

        public final static int wifiuser_device_type_array = com.huawei.smarthome.hilinkapi.R.array.wifiuser_device_type_array;

        public final static int wifiuser_name_array = com.huawei.smarthome.hilinkapi.R.array.wifiuser_name_array;
    }

    public static final class layout
    {
        public static final int vlan_operator_item = com.huawei.smarthome.hilinkapi.R.layout.vlan_operator_item;

        public static final int activity_image_scan = com.huawei.smarthome.hilinkapi.R.layout.activity_image_scan;

        public static final int add_bridge_progress_hilink = com.huawei.smarthome.hilinkapi.R.layout.add_bridge_progress_hilink;

        public static final int alert_dialog_hilink = com.huawei.smarthome.hilinkapi.R.layout.alert_dialog_hilink;

        public static final int alert_dialog_hilink_full_screen = com.huawei.smarthome.hilinkapi.R.layout.alert_dialog_hilink_full_screen;

        public static final int alert_dialog_ray_hilink = com.huawei.smarthome.hilinkapi.R.layout.alert_dialog_ray_hilink;

        public static final int base_dialog_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.base_dialog_layout_hilink;

        public static final int common_dialog_user_confirm_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.common_dialog_user_confirm_layout_hilink;

        public static final int common_ui_custom_dialog_2 = com.huawei.smarthome.hilinkapi.R.layout.common_ui_custom_dialog_2;

        public static final int custom_dialog_hilink = com.huawei.smarthome.hilinkapi.R.layout.custom_dialog_hilink;

        public static final int custom_dialog_hilink_new = com.huawei.smarthome.hilinkapi.R.layout.custom_dialog_hilink_new;

        public static final int custom_dialog_item_hilink = com.huawei.smarthome.hilinkapi.R.layout.custom_dialog_item_hilink;

        public static final int device_expand_router_message_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.device_expand_router_message_layout_hilink;

        public static final int dialog_find_green_channel_device = com.huawei.smarthome.hilinkapi.R.layout.dialog_find_green_channel_device;

        public static final int dialog_text_view_hilink = com.huawei.smarthome.hilinkapi.R.layout.dialog_text_view_hilink;

        public static final int float_hint_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.float_hint_layout_hilink;

        public static final int float_hint_layout_home = com.huawei.smarthome.hilinkapi.R.layout.float_hint_layout_home;

        public static final int home_confirm_dialog = com.huawei.smarthome.hilinkapi.R.layout.home_confirm_dialog;

        public static final int home_router_app_item_icon = com.huawei.smarthome.hilinkapi.R.layout.home_router_app_item_icon;

        public static final int hour_minute_time_picker_layout = com.huawei.smarthome.hilinkapi.R.layout.hour_minute_time_picker_layout;

        public static final int layout_modify_location_room_item_hilink = com.huawei.smarthome.hilinkapi.R.layout.layout_modify_location_room_item_hilink;

        public static final int list_divider_hilink = com.huawei.smarthome.hilinkapi.R.layout.list_divider_hilink;

        public static final int mbb_layout_alert_dialog_hilink_only_content = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_alert_dialog_hilink_only_content;

        public static final int mbb_layout_dialog_concise_emui9 = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_dialog_concise_emui9;

        public static final int mbb_router_app_item_icon = com.huawei.smarthome.hilinkapi.R.layout.mbb_router_app_item_icon;

        public static final int progress_dialog_hilink = com.huawei.smarthome.hilinkapi.R.layout.progress_dialog_hilink;

        public static final int radio_button_hilink = com.huawei.smarthome.hilinkapi.R.layout.radio_button_hilink;

        public static final int router_app_item_icon = com.huawei.smarthome.hilinkapi.R.layout.router_app_item_icon;

        public static final int search_adapter_layout = com.huawei.smarthome.hilinkapi.R.layout.search_adapter_layout;

        public static final int seekbar_progess_title_hilink = com.huawei.smarthome.hilinkapi.R.layout.seekbar_progess_title_hilink;

        public static final int sharewechatdialog = com.huawei.smarthome.hilinkapi.R.layout.sharewechatdialog;

        public static final int time_down_wait_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.time_down_wait_layout_hilink;

        public static final int upgrade_style = com.huawei.smarthome.hilinkapi.R.layout.upgrade_style;

        public static final int vlan_operator_popupwindow = com.huawei.smarthome.hilinkapi.R.layout.vlan_operator_popupwindow;

        public static final int wait_dialog_hilink = com.huawei.smarthome.hilinkapi.R.layout.wait_dialog_hilink;

        public static final int wait_dialog_new_hilink = com.huawei.smarthome.hilinkapi.R.layout.wait_dialog_new_hilink;

        public static final int wait_dialog_new_hilink_add_content = com.huawei.smarthome.hilinkapi.R.layout.wait_dialog_new_hilink_add_content;

        public static final int wait_dialog_new_hilink_dialog_text = com.huawei.smarthome.hilinkapi.R.layout.wait_dialog_new_hilink_dialog_text;

        public static final int webview_base_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.webview_base_layout_hilink;
    }

    public static final class plurals
    {
        public static final int shield_count_tip = com.huawei.smarthome.hilinkapi.R.plurals.shield_count_tip;
    }

    public static final class style
    {
        public static final int CustomDialog = com.huawei.smarthome.hilinkapi.R.style.CustomDialog;

        public static final int Custom_Dialog_Style = com.huawei.smarthome.hilinkapi.R.style.Custom_Dialog_Style;

        public static final int Home_Custom_Dialog_Style = com.huawei.smarthome.hilinkapi.R.style.Home_Custom_Dialog_Style;

        public static final int OnlineCourseHelpDialog = com.huawei.smarthome.hilinkapi.R.style.OnlineCourseHelpDialog;

        public static final int WaitDialogTheme = com.huawei.smarthome.hilinkapi.R.style.WaitDialogTheme;

        public static final int pad_theme_Translucent_phone = com.huawei.smarthome.hilinkapi.R.style.pad_theme_Translucent_phone;
    }
}
