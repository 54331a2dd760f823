package com.huawei.mw.plugin.statistics;

// Nested styleable class whose constants refer to the styleable resources of the hilinkapi R class.
public final class R {

    public static final class styleable {
        public static final int[] DynamicViewStub = com.huawei.smarthome.hilinkapi.R.styleable.DynamicViewStub;
        public static final int DynamicViewStub_id = com.huawei.smarthome.hilinkapi.R.styleable.DynamicViewStub_id;
        public static final int DynamicViewStub_inflatedId = com.huawei.smarthome.hilinkapi.R.styleable.DynamicViewStub_inflatedId;
        public static final int DynamicViewStub_overrideLayoutParams = com.huawei.smarthome.hilinkapi.R.styleable.DynamicViewStub_overrideLayoutParams;
        public static final int[] AlertDialog = com.huawei.smarthome.hilinkapi.R.styleable.AlertDialog;
        public static final int AlertDialog_singleChoiceItemLayout = com.huawei.smarthome.hilinkapi.R.styleable.AlertDialog_singleChoiceItemLayout;
        public static final int[] HuaweiIdAuthButton = com.huawei.smarthome.hilinkapi.R.styleable.HuaweiIdAuthButton;
        public static final int HuaweiIdAuthButton_hwid_button_theme = com.huawei.smarthome.hilinkapi.R.styleable.HuaweiIdAuthButton_hwid_button_theme;
        public static final int HuaweiIdAuthButton_hwid_color_policy = com.huawei.smarthome.hilinkapi.R.styleable.HuaweiIdAuthButton_hwid_color_policy;
        public static final int HuaweiIdAuthButton_hwid_corner_radius = com.huawei.smarthome.hilinkapi.R.styleable.HuaweiIdAuthButton_hwid_corner_radius;
        public static final int[] ArrowTextView = com.huawei.smarthome.hilinkapi.R.styleable.ArrowTextView;
        public static final int ArrowTextView_arrowHeight = com.huawei.smarthome.hilinkapi.R.styleable.ArrowTextView_arrowHeight;
        public static final int ArrowTextView_arrowWidth = com.huawei.smarthome.hilinkapi.R.styleable.ArrowTextView_arrowWidth;
        public static final int ArrowTextView_bg = com.huawei.smarthome.hilinkapi.R.styleable.ArrowTextView_bg;
        public static final int ArrowTextView_radius = com.huawei.smarthome.hilinkapi.R.styleable.ArrowTextView_radius;

        public static final int[] BrightnessRegulate = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate;
        public static final int BrightnessRegulate_fifth_circle_radius = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate_fifth_circle_radius;
        public static final int BrightnessRegulate_first_circle_radius = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate_first_circle_radius;
        public static final int BrightnessRegulate_fourth_circle_radius = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate_fourth_circle_radius;
        public static final int BrightnessRegulate_interval = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate_interval;
        public static final int BrightnessRegulate_second_circle_radius = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate_second_circle_radius;
        public static final int BrightnessRegulate_third_circle_radius = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate_third_circle_radius;

        public static final int[] CustomTextView = com.huawei.smarthome.hilinkapi.R.styleable.CustomTextView;
        public static final int CustomTextView_ttf_name = com.huawei.smarthome.hilinkapi.R.styleable.CustomTextView_ttf_name;
        public static final int[] CustomViewGroup = com.huawei.smarthome.hilinkapi.R.styleable.CustomViewGroup;
        public static final int CustomViewGroup_childViewMarginBottom = com.huawei.smarthome.hilinkapi.R.styleable.CustomViewGroup_childViewMarginBottom;
        public static final int CustomViewGroup_childViewMarginEachOther = com.huawei.smarthome.hilinkapi.R.styleable.CustomViewGroup_childViewMarginEachOther;
        public static final int CustomViewGroup_childViewMarginTop = com.huawei.smarthome.hilinkapi.R.styleable.CustomViewGroup_childViewMarginTop;
        public static final int CustomViewGroup_column = com.huawei.smarthome.hilinkapi.R.styleable.CustomViewGroup_column;
        public static final int CustomViewGroup_linePaintStrokeWidth = com.huawei.smarthome.hilinkapi.R.styleable.CustomViewGroup_linePaintStrokeWidth;
        public static final int[] CircleImageView = com.huawei.smarthome.hilinkapi.R.styleable.CircleImageView;
        public static final int CircleImageView_civ_border_color = com.huawei.smarthome.hilinkapi.R.styleable.CircleImageView_civ_border_color;
        public static final int CircleImageView_civ_border_overlay = com.huawei.smarthome.hilinkapi.R.styleable.CircleImageView_civ_border_overlay;
        public static final int CircleImageView_civ_border_width = com.huawei.smarthome.hilinkapi.R.styleable.CircleImageView_civ_border_width;
        public static final int CircleImageView_civ_fill_color = com.huawei.smarthome.hilinkapi.R.styleable.CircleImageView_civ_fill_color;
        public static final int[] CustomGallery = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery;
        public static final int CustomGallery_gallery_padding_bottom = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery_gallery_padding_bottom;
        public static final int CustomGallery_gallery_padding_left = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery_gallery_padding_left;
        public static final int CustomGallery_gallery_padding_right = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery_gallery_padding_right;
        public static final int CustomGallery_gallery_padding_top = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery_gallery_padding_top;
        public static final int[] ColorPicker = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker;
        public static final int ColorPicker_color_center_halo_radius = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_center_halo_radius;
        public static final int ColorPicker_color_center_radius = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_center_radius;
        public static final int ColorPicker_color_pointer_halo_radius = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_pointer_halo_radius;
        public static final int ColorPicker_color_pointer_radius = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_pointer_radius;
        public static final int ColorPicker_color_wheel_halo_radius = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_wheel_halo_radius;
        public static final int ColorPicker_color_wheel_halo_thickness = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_wheel_halo_thickness;
        public static final int ColorPicker_color_wheel_radius = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_wheel_radius;
        public static final int ColorPicker_color_wheel_thickness = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_wheel_thickness;

        public static final int[] AutoTextView = com.huawei.smarthome.hilinkapi.R.styleable.AutoTextView;
        public static final int AutoTextView_hwAutoSizeMinTextSize = com.huawei.smarthome.hilinkapi.R.styleable.AutoTextView_hwAutoSizeMinTextSize;
        public static final int AutoTextView_hwAutoSizeStepGranularity = com.huawei.smarthome.hilinkapi.R.styleable.AutoTextView_hwAutoSizeStepGranularity;
        public static final int CustomGallery_gallery_scale_rate = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery_gallery_scale_rate;
        public static final int CustomGallery_gallery_view_pager_margin = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery_gallery_view_pager_margin;

        public static final int[] SlidingMenu = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu;
        public static final int SlidingMenu_viewAbove = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_viewAbove;
        public static final int SlidingMenu_viewBehind = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_viewBehind;
        public static final int SlidingMenu_touchModeAbove = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_touchModeAbove;
        public static final int SlidingMenu_touchModeBehind = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_touchModeBehind;
        public static final int SlidingMenu_behindOffset = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_behindOffset;
        public static final int SlidingMenu_behindWidth = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_behindWidth;
        public static final int SlidingMenu_behindScrollScale = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_behindScrollScale;
        public static final int SlidingMenu_shadowDrawable = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_shadowDrawable;
        public static final int SlidingMenu_shadowWidth = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_shadowWidth;
        public static final int SlidingMenu_fadeEnabled = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_fadeEnabled;
        public static final int SlidingMenu_fadeDegree = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_fadeDegree;
        public static final int SlidingMenu_selectorEnabled = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_selectorEnabled;
        public static final int SlidingMenu_selectorDrawable = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_selectorDrawable;
        public static final int SlidingMenu_mode = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_mode;

        public static final int[] Trafficview = com.huawei.smarthome.hilinkapi.R.styleable.Trafficview;
        public static final int Trafficview_largeRadius = com.huawei.smarthome.hilinkapi.R.styleable.Trafficview_largeRadius;
        public static final int Trafficview_smallRadius = com.huawei.smarthome.hilinkapi.R.styleable.Trafficview_smallRadius;
        public static final int Trafficview_fontSize = com.huawei.smarthome.hilinkapi.R.styleable.Trafficview_fontSize;
        public static final int[] SceneGifView = com.huawei.smarthome.hilinkapi.R.styleable.SceneGifView;
        public static final int SceneGifView_auto_play = com.huawei.smarthome.hilinkapi.R.styleable.SceneGifView_auto_play;
        public static final int[] PullToZoomView = com.huawei.smarthome.hilinkapi.R.styleable.PullToZoomView;
        public static final int PullToZoomView_headerView = com.huawei.smarthome.hilinkapi.R.styleable.PullToZoomView_headerView;
        public static final int PullToZoomView_zoomView = com.huawei.smarthome.hilinkapi.R.styleable.PullToZoomView_zoomView;
        public static final int PullToZoomView_contentView = com.huawei.smarthome.hilinkapi.R.styleable.PullToZoomView_contentView;
        public static final int PullToZoomView_isHeaderParallax = com.huawei.smarthome.hilinkapi.R.styleable.PullToZoomView_isHeaderParallax;
        public static final int[] DrawButton = com.huawei.smarthome.hilinkapi.R.styleable.DrawButton;
        public static final int DrawButton_buttonText = com.huawei.smarthome.hilinkapi.R.styleable.DrawButton_buttonText;
        public static final int DrawButton_buttonTextSize = com.huawei.smarthome.hilinkapi.R.styleable.DrawButton_buttonTextSize;
        public static final int DrawButton_buttonTextColor = com.huawei.smarthome.hilinkapi.R.styleable.DrawButton_buttonTextColor;
        public static final int DrawButton_topDrawable = com.huawei.smarthome.hilinkapi.R.styleable.DrawButton_topDrawable;

        public static final int[] DoorDetectorLineView = com.huawei.smarthome.hilinkapi.R.styleable.DoorDetectorLineView;
        public static final int DoorDetectorLineView_lineThumbDrawable = com.huawei.smarthome.hilinkapi.R.styleable.DoorDetectorLineView_lineThumbDrawable;
        public static final int DoorDetectorLineView_lineThumbRadius = com.huawei.smarthome.hilinkapi.R.styleable.DoorDetectorLineView_lineThumbRadius;
        public static final int DoorDetectorLineView_marginLeft = com.huawei.smarthome.hilinkapi.R.styleable.DoorDetectorLineView_marginLeft;
        public static final int DoorDetectorLineView_marginTopAndBottom = com.huawei.smarthome.hilinkapi.R.styleable.DoorDetectorLineView_marginTopAndBottom;

        public static final int[] PullToRefresh = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh;
        public static final int PullToRefresh_ptrShowIndicator = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrShowIndicator;
        public static final int PullToRefresh_ptrDrawable = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrDrawable;
        public static final int PullToRefresh_ptrAnimationStyle = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrAnimationStyle;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrScrollingWhileRefreshingEnabled;
        public static final int PullToRefresh_ptrDrawableEnd = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrDrawableEnd;
        public static final int PullToRefresh_ptrDrawableStart = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrDrawableStart;
        public static final int PullToRefresh_ptrAdapterViewBackground = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrAdapterViewBackground;
        public static final int PullToRefresh_ptrMode = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrMode;
        public static final int PullToRefresh_ptrDrawableBottom = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrDrawableBottom;
        public static final int PullToRefresh_ptrDrawableTop = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrDrawableTop;
        public static final int PullToRefresh_ptrHeaderBackground = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrHeaderBackground;
        public static final int PullToRefresh_ptrHeaderSubTextColor = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrHeaderSubTextColor;
        public static final int PullToRefresh_ptrHeaderTextAppearance = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrHeaderTextAppearance;
        public static final int PullToRefresh_ptrHeaderTextColor = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrHeaderTextColor;
        public static final int PullToRefresh_ptrListViewExtrasEnabled = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrListViewExtrasEnabled;
        public static final int PullToRefresh_ptrOverScroll = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrOverScroll;
        public static final int PullToRefresh_ptrRefreshableViewBackground = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrRefreshableViewBackground;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrRotateDrawableWhilePulling;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrSubHeaderTextAppearance;

        public static final int[] MarqueeViewStyle = com.huawei.smarthome.hilinkapi.R.styleable.MarqueeViewStyle;
        public static final int MarqueeViewStyle_mvAnimDuration = com.huawei.smarthome.hilinkapi.R.styleable.MarqueeViewStyle_mvAnimDuration;
        public static final int MarqueeViewStyle_mvInterval = com.huawei.smarthome.hilinkapi.R.styleable.MarqueeViewStyle_mvInterval;
        public static final int MarqueeViewStyle_mvTextSize = com.huawei.smarthome.hilinkapi.R.styleable.MarqueeViewStyle_mvTextSize;
        public static final int MarqueeViewStyle_mvTextColor = com.huawei.smarthome.hilinkapi.R.styleable.MarqueeViewStyle_mvTextColor;

        public static final int[] RoundAreaProgressBar = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar;
        public static final int RoundAreaProgressBar_circleBackgroundColor = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_circleBackgroundColor;
        public static final int RoundAreaProgressBar_circleWidth = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_circleWidth;
        public static final int RoundAreaProgressBar_filledColor = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_filledColor;
        public static final int RoundAreaProgressBar_roundAreaCircleRadius = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_roundAreaCircleRadius;
        public static final int RoundAreaProgressBar_roundAreaTextColor = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_roundAreaTextColor;
        public static final int RoundAreaProgressBar_roundAreaTextSize = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_roundAreaTextSize;
        public static final int RoundAreaProgressBar_showText = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_showText;

        public static final int[] RoundProgressBar = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar;
        public static final int RoundProgressBar_roundColor = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_roundColor;
        public static final int RoundProgressBar_roundProgressColor = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_roundProgressColor;
        public static final int RoundProgressBar_roundWidth = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_roundWidth;
        public static final int RoundProgressBar_textColor = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_textColor;
        public static final int RoundProgressBar_textSize = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_textSize;
        public static final int RoundProgressBar_max = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_max;
        public static final int RoundProgressBar_textIsDisplayable = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_textIsDisplayable;
        public static final int RoundProgressBar_style = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_style;
        public static final int RoundProgressBar_progressWidth = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_progressWidth;

        public static final int[] RoundedImageView = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView;
        public static final int RoundedImageView_corner_radius = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView_corner_radius;
        public static final int RoundedImageView_border_width = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView_border_width;
        public static final int RoundedImageView_border_color = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView_border_color;
        public static final int RoundedImageView_mutate_background = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView_mutate_background;
        public static final int RoundedImageView_oval = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView_oval;
        public static final int RoundedImageView_android_scaleType = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView_android_scaleType;

        public static final int[] ControlItemViewTwo = com.huawei.smarthome.hilinkapi.R.styleable.ControlItemViewTwo;
        public static final int ControlItemViewTwo_itemValueSizeTwo = com.huawei.smarthome.hilinkapi.R.styleable.ControlItemViewTwo_itemValueSizeTwo;
        public static final int ControlItemViewTwo_itemValueColorTwo = com.huawei.smarthome.hilinkapi.R.styleable.ControlItemViewTwo_itemValueColorTwo;
        public static final int ControlItemViewTwo_ControlItemValueTwo = com.huawei.smarthome.hilinkapi.R.styleable.ControlItemViewTwo_ControlItemValueTwo;
        public static final int ControlItemViewTwo_selectEnable = com.huawei.smarthome.hilinkapi.R.styleable.ControlItemViewTwo_selectEnable;

        public static final int[] TwoSlideSeekBar = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar;
        public static final int TwoSlideSeekBar_imageBig = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_imageBig;
        public static final int TwoSlideSeekBar_equal = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_equal;
        public static final int TwoSlideSeekBar_bigValue = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_bigValue;
        public static final int TwoSlideSeekBar_hasRule = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_hasRule;
        public static final int TwoSlideSeekBar_hasText = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_hasText;
        public static final int TwoSlideSeekBar_hasRuleDec = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_hasRuleDec;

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
    }

    public static final class style
    {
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

        public static final int Custom_Dialog_Style = com.huawei.smarthome.hilinkapi.R.style.Custom_Dialog_Style;

        public static final int Custom_Guide_Dialog_Style = com.huawei.smarthome.hilinkapi.R.style.Custom_Guide_Dialog_Style;

        public static final int CustomDialog_button_bone = com.huawei.smarthome.hilinkapi.R.style.CustomDialog_button_bone;

        public static final int DialogWindowTitle = com.huawei.smarthome.hilinkapi.R.style.DialogWindowTitle;

        public static final int FileTransferMainTheme = com.huawei.smarthome.hilinkapi.R.style.FileTransferMainTheme;

        public static final int Home_Custom_Dialog_Style = com.huawei.smarthome.hilinkapi.R.style.Home_Custom_Dialog_Style;

        public static final int HomeSplitLineStyle = com.huawei.smarthome.hilinkapi.R.style.HomeSplitLineStyle;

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

        public static final int black_14sp_85alpha = com.huawei.smarthome.hilinkapi.R.style.black_14sp_85alpha;

        public static final int black_15sp = com.huawei.smarthome.hilinkapi.R.style.black_15sp;

        public static final int black_15sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.black_15sp_100alpha;

        public static final int layout_statistics_scrollbar = com.huawei.smarthome.hilinkapi.R.style.layout_statistics_scrollbar;

        public static final int mbb_style_text_primary = com.huawei.smarthome.hilinkapi.R.style.mbb_style_text_primary;

        public static final int mbb_style_dividing_line = com.huawei.smarthome.hilinkapi.R.style.mbb_style_dividing_line;

        public static final int linearlayout_menu_list_item_emui5 = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_list_item_emui5;

        public static final int game_item = com.huawei.smarthome.hilinkapi.R.style.game_item;

        public static final int wifi_test_image_dark_alpha = com.huawei.smarthome.hilinkapi.R.style.wifi_test_image_dark_alpha;

        public static final int linearlayout_menu_list_item = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_list_item;

        public static final int emui5_btn_default = com.huawei.smarthome.hilinkapi.R.style.emui5_btn_default;

        public static final int white_13sp_50alpha = com.huawei.smarthome.hilinkapi.R.style.white_13sp_50alpha;

        public static final int mbb_style_statistics_left_text = com.huawei.smarthome.hilinkapi.R.style.mbb_style_statistics_left_text;

        public static final int emui8_alertTitle_default = com.huawei.smarthome.hilinkapi.R.style.emui8_alertTitle_default;

        public static final int line_horizontal_gray_8dp_height = com.huawei.smarthome.hilinkapi.R.style.line_horizontal_gray_8dp_height;

        public static final int mbb_style_one_key_diagnose_content = com.huawei.smarthome.hilinkapi.R.style.mbb_style_one_key_diagnose_content;

        public static final int upsdkDlDialog = com.huawei.smarthome.hilinkapi.R.style.upsdkDlDialog;

        public static final int new_blue_50sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.new_blue_50sp_100alpha;

        public static final int popupWindow_anim_style = com.huawei.smarthome.hilinkapi.R.style.popupWindow_anim_style;

        public static final int menu_left_textview_font = com.huawei.smarthome.hilinkapi.R.style.menu_left_textview_font;

        public static final int mbb_dialog_two_btn_style_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_dialog_two_btn_style_emui10;

        public static final int black_15sp_1a1a1a = com.huawei.smarthome.hilinkapi.R.style.black_15sp_1a1a1a;

        public static final int mbb_style_linearlayout_menu_list_sub_item_2 = com.huawei.smarthome.hilinkapi.R.style.mbb_style_linearlayout_menu_list_sub_item_2;

        public static final int linearlayout_menu_right_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_right_textview;

        public static final int mbb_style_wifi_defense_violent_title_alpha = com.huawei.smarthome.hilinkapi.R.style.mbb_style_wifi_defense_violent_title_alpha;

        public static final int mbb_style_one_key_diagnose_error_text = com.huawei.smarthome.hilinkapi.R.style.mbb_style_one_key_diagnose_error_text;

        public static final int linearlayout_menu_list_item_emui5_now = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_list_item_emui5_now;

        public static final int mbb_style_settingsfont = com.huawei.smarthome.hilinkapi.R.style.mbb_style_settingsfont;

        public static final int red_14sp_96alpha = com.huawei.smarthome.hilinkapi.R.style.red_14sp_96alpha;

        public static final int plugin_default_checkbox_theme = com.huawei.smarthome.hilinkapi.R.style.plugin_default_checkbox_theme;

        public static final int layout_statistics_linearlayout = com.huawei.smarthome.hilinkapi.R.style.layout_statistics_linearlayout;

        public static final int black_20sp_90alpha = com.huawei.smarthome.hilinkapi.R.style.black_20sp_90alpha;

        public static final int plugin_home_checkbox = com.huawei.smarthome.hilinkapi.R.style.plugin_home_checkbox;

        public static final int share_dialog_item_text = com.huawei.smarthome.hilinkapi.R.style.share_dialog_item_text;

        public static final int white_13sp_65alpha = com.huawei.smarthome.hilinkapi.R.style.white_13sp_65alpha;

        public static final int commonErrorTip = com.huawei.smarthome.hilinkapi.R.style.commonErrorTip;

        public static final int commonErrorTipStyle = com.huawei.smarthome.hilinkapi.R.style.commonErrorTipStyle;

        public static final int mbb_dialog_title_textview_style_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_dialog_title_textview_style_emui10;

        public static final int mbb_style_emui10_list_item_text_right = com.huawei.smarthome.hilinkapi.R.style.mbb_style_emui10_list_item_text_right;

        public static final int white_default = com.huawei.smarthome.hilinkapi.R.style.white_default;

        public static final int mbb_style_msg_bottom_line = com.huawei.smarthome.hilinkapi.R.style.mbb_style_msg_bottom_line;

        public static final int mbb_style_list_sub_item = com.huawei.smarthome.hilinkapi.R.style.mbb_style_list_sub_item;

        public static final int white_42sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.white_42sp_100alpha;

        public static final int mbb_radio_button_style_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_radio_button_style_emui10;

        public static final int wifi_test_result_bottom_bg_alpha = com.huawei.smarthome.hilinkapi.R.style.wifi_test_result_bottom_bg_alpha;

        public static final int text_wifi_speed_result_style = com.huawei.smarthome.hilinkapi.R.style.text_wifi_speed_result_style;

        public static final int mbb_style_list_sub_item_short = com.huawei.smarthome.hilinkapi.R.style.mbb_style_list_sub_item_short;

        public static final int mbb_style_linearlayout_menu_list_sub_item_3 = com.huawei.smarthome.hilinkapi.R.style.mbb_style_linearlayout_menu_list_sub_item_3;

        public static final int mbb_menu_list_item_one_line_style_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_menu_list_item_one_line_style_emui10;

        public static final int white_12sp_65alpha = com.huawei.smarthome.hilinkapi.R.style.white_12sp_65alpha;

        public static final int line_horizontal_middle_gray = com.huawei.smarthome.hilinkapi.R.style.line_horizontal_middle_gray;

        public static final int online_course_no_record_dark_alpha = com.huawei.smarthome.hilinkapi.R.style.online_course_no_record_dark_alpha;

        public static final int subtitle_font = com.huawei.smarthome.hilinkapi.R.style.subtitle_font;

        public static final int new_blue_25sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.new_blue_25sp_100alpha;

        public static final int mbb_style_usb_direct_connect_description = com.huawei.smarthome.hilinkapi.R.style.mbb_style_usb_direct_connect_description;

        public static final int text_primary_style = com.huawei.smarthome.hilinkapi.R.style.text_primary_style;

        public static final int pad_theme_Translucent_phone = com.huawei.smarthome.hilinkapi.R.style.pad_theme_Translucent_phone;

        public static final int text_describe_style = com.huawei.smarthome.hilinkapi.R.style.text_describe_style;

        public static final int linearlayout_wifi_user_item_emui5 = com.huawei.smarthome.hilinkapi.R.style.linearlayout_wifi_user_item_emui5;

        public static final int wvDstStyle = com.huawei.smarthome.hilinkapi.R.style.wvDstStyle;

        public static final int linearlayout_menu_switch_button = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_switch_button;

        public static final int hilink_versioncode_textview_font = com.huawei.smarthome.hilinkapi.R.style.hilink_versioncode_textview_font;

        public static final int linearlayout_menu_left_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_left_textview;

        public static final int emui5_alertTitle_default = com.huawei.smarthome.hilinkapi.R.style.emui5_alertTitle_default;

        public static final int white_13sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.white_13sp_100alpha;

        public static final int mbb_style_input_wifi = com.huawei.smarthome.hilinkapi.R.style.mbb_style_input_wifi;

        public static final int black_15sp_50alpha = com.huawei.smarthome.hilinkapi.R.style.black_15sp_50alpha;

        public static final int online_course_accelerate_dark_alpha = com.huawei.smarthome.hilinkapi.R.style.online_course_accelerate_dark_alpha;

        public static final int mbb_style_emui10_btn_transparent = com.huawei.smarthome.hilinkapi.R.style.mbb_style_emui10_btn_transparent;

        public static final int mbb_style_internet_security_instruction_title = com.huawei.smarthome.hilinkapi.R.style.mbb_style_internet_security_instruction_title;

        public static final int black_16sp_65alpha = com.huawei.smarthome.hilinkapi.R.style.black_16sp_65alpha;

        public static final int text_secondary_style = com.huawei.smarthome.hilinkapi.R.style.text_secondary_style;

        public static final int emui5_blue_12dp_100alpha = com.huawei.smarthome.hilinkapi.R.style.emui5_blue_12dp_100alpha;

        public static final int black_default = com.huawei.smarthome.hilinkapi.R.style.black_default;

        public static final int mbb_style_black_13dp_default = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_13dp_default;

        public static final int image_dark_alpha = com.huawei.smarthome.hilinkapi.R.style.image_dark_alpha;

        public static final int device_upgrade_textprogress = com.huawei.smarthome.hilinkapi.R.style.device_upgrade_textprogress;

        public static final int mbb_style_black_13dp = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_13dp;

        public static final int black_15sp_emui_red = com.huawei.smarthome.hilinkapi.R.style.black_15sp_emui_red;

        public static final int router_main_activity_pic_style = com.huawei.smarthome.hilinkapi.R.style.router_main_activity_pic_style;

        public static final int safeBoxDialog_anim_style = com.huawei.smarthome.hilinkapi.R.style.safeBoxDialog_anim_style;

        public static final int mbb_style_one_key_diagnose_title = com.huawei.smarthome.hilinkapi.R.style.mbb_style_one_key_diagnose_title;

        public static final int wifiErrorTipStyle = com.huawei.smarthome.hilinkapi.R.style.wifiErrorTipStyle;

        public static final int router_hand_add_text_style = com.huawei.smarthome.hilinkapi.R.style.router_hand_add_text_style;

        public static final int mbb_style_layout_background_blue = com.huawei.smarthome.hilinkapi.R.style.mbb_style_layout_background_blue;

        public static final int mbb_style_emui9_btn = com.huawei.smarthome.hilinkapi.R.style.mbb_style_emui9_btn;

        public static final int firewallAddDeviceTipDialog = com.huawei.smarthome.hilinkapi.R.style.firewallAddDeviceTipDialog;

        public static final int mbb_style_black_15dp_default = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_15dp_default;

        public static final int router_middle_font_blue = com.huawei.smarthome.hilinkapi.R.style.router_middle_font_blue;

        public static final int mbb_style_one_key_diagnose_device_info = com.huawei.smarthome.hilinkapi.R.style.mbb_style_one_key_diagnose_device_info;

        public static final int tvSmartRouterTipsStyle = com.huawei.smarthome.hilinkapi.R.style.tvSmartRouterTipsStyle;

        public static final int line_horizontal_middle_gray_new = com.huawei.smarthome.hilinkapi.R.style.line_horizontal_middle_gray_new;

        public static final int mbb_style_radio_button = com.huawei.smarthome.hilinkapi.R.style.mbb_style_radio_button;

        public static final int pad_theme = com.huawei.smarthome.hilinkapi.R.style.pad_theme;

        public static final int tvDstTimeZoneStyle = com.huawei.smarthome.hilinkapi.R.style.tvDstTimeZoneStyle;

        public static final int home_emui5_dialog_btn_default = com.huawei.smarthome.hilinkapi.R.style.home_emui5_dialog_btn_default;

        public static final int exampleDialog = com.huawei.smarthome.hilinkapi.R.style.exampleDialog;

        public static final int router_pic_style = com.huawei.smarthome.hilinkapi.R.style.router_pic_style;

        public static final int notice_module_dialog = com.huawei.smarthome.hilinkapi.R.style.notice_module_dialog;

        public static final int white_20sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.white_20sp_100alpha;

        public static final int linearlayout_wifi_user_item_emui5_draw = com.huawei.smarthome.hilinkapi.R.style.linearlayout_wifi_user_item_emui5_draw;

        public static final int router_more_application_pic_style = com.huawei.smarthome.hilinkapi.R.style.router_more_application_pic_style;

        public static final int mbb_dialog_one_btn_style_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_dialog_one_btn_style_emui10;

        public static final int emui5_transfer_13dp_100alpha = com.huawei.smarthome.hilinkapi.R.style.emui5_transfer_13dp_100alpha;

        public static final int router_middle_font = com.huawei.smarthome.hilinkapi.R.style.router_middle_font;

        public static final int mbb_style_one_key_diagnose_click_text = com.huawei.smarthome.hilinkapi.R.style.mbb_style_one_key_diagnose_click_text;

        public static final int edit_inputStyle = com.huawei.smarthome.hilinkapi.R.style.edit_inputStyle;

        public static final int emui5_btn_can_disable = com.huawei.smarthome.hilinkapi.R.style.emui5_btn_can_disable;

        public static final int emui5_blue_13dp_100alpha = com.huawei.smarthome.hilinkapi.R.style.emui5_blue_13dp_100alpha;

        public static final int mbb_style_input = com.huawei.smarthome.hilinkapi.R.style.mbb_style_input;

        public static final int plugin_storage_checkbox_theme_white = com.huawei.smarthome.hilinkapi.R.style.plugin_storage_checkbox_theme_white;

        public static final int wifiSignalWeakStyle = com.huawei.smarthome.hilinkapi.R.style.wifiSignalWeakStyle;

        public static final int pad_theme_Translucent = com.huawei.smarthome.hilinkapi.R.style.pad_theme_Translucent;

        public static final int mbb_style_emui10_btn = com.huawei.smarthome.hilinkapi.R.style.mbb_style_emui10_btn;

        public static final int mbb_style_single_text = com.huawei.smarthome.hilinkapi.R.style.mbb_style_single_text;

        public static final int mbb_style_layout_background_green = com.huawei.smarthome.hilinkapi.R.style.mbb_style_layout_background_green;

        public static final int linearlayout_wifi_user_item_emui5_white_background = com.huawei.smarthome.hilinkapi.R.style.linearlayout_wifi_user_item_emui5_white_background;

        public static final int mbb_style_layout_background_purple = com.huawei.smarthome.hilinkapi.R.style.mbb_style_layout_background_purple;

        public static final int black_18sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.black_18sp_100alpha;

        public static final int emui5_dialog_btn_up_down_default = com.huawei.smarthome.hilinkapi.R.style.emui5_dialog_btn_up_down_default;

        public static final int mbb_style_linearlayout_item_right_textview = com.huawei.smarthome.hilinkapi.R.style.mbb_style_linearlayout_item_right_textview;

        public static final int mbb_style_black_15sp_25alpha = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_15sp_25alpha;

        public static final int mbb_style_black_18sp_25alpha = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_18sp_25alpha;

        public static final int mbb_style_item_right_textview = com.huawei.smarthome.hilinkapi.R.style.mbb_style_item_right_textview;

        public static final int black_16sp_90alpha = com.huawei.smarthome.hilinkapi.R.style.black_16sp_90alpha;

        public static final int linearlayout_device_info_name_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_device_info_name_textview;

        public static final int linearlayout_device_info_value_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_device_info_value_textview;

        public static final int linearlayout_devinfo_left_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_devinfo_left_textview;

        public static final int linearlayout_double_subtitle_list_item = com.huawei.smarthome.hilinkapi.R.style.linearlayout_double_subtitle_list_item;

        public static final int linearlayout_menu_list_sub_item = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_list_sub_item;

        public static final int linearlayout_menu_red = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_red;

        public static final int linearlayout_menu_red_left_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_red_left_textview;

        public static final int linearlayout_menu_red_right_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_red_right_textview;

        public static final int mbb_menu_list_item_right_textview_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_menu_list_item_right_textview_emui10;

        public static final int mbb_style_black_13sp = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_13sp;

        public static final int mbb_style_black_13sp_50alpha = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_13sp_50alpha;

        public static final int mbb_style_black_13sp_50alpha_ux = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_13sp_50alpha_ux;

        public static final int mbb_style_customRatingBar_dialog = com.huawei.smarthome.hilinkapi.R.style.mbb_style_customRatingBar_dialog;

        public static final int mbb_style_customRatingBar_list = com.huawei.smarthome.hilinkapi.R.style.mbb_style_customRatingBar_list;

        public static final int mbb_style_emui10_list_item_text = com.huawei.smarthome.hilinkapi.R.style.mbb_style_emui10_list_item_text;

        public static final int mbb_style_internet_security_instruction_content = com.huawei.smarthome.hilinkapi.R.style.mbb_style_internet_security_instruction_content;

        public static final int mbb_style_menu_list_sub_item = com.huawei.smarthome.hilinkapi.R.style.mbb_style_menu_list_sub_item;

        public static final int menu_right_textview_font = com.huawei.smarthome.hilinkapi.R.style.menu_right_textview_font;

        public static final int notice_dialog = com.huawei.smarthome.hilinkapi.R.style.notice_dialog;
    }

    public static final class string
    {
        public static final int IDS_common_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_failed;

        public static final int IDS_common_loading_label = com.huawei.smarthome.hilinkapi.R.string.IDS_common_loading_label;

        public static final int IDS_common_settings = com.huawei.smarthome.hilinkapi.R.string.IDS_common_settings;

        public static final int IDS_main_traffic_out_of_range = com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_out_of_range;

        public static final int IDS_main_traffic_used = com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_used;

        public static final int IDS_plugin_update_prompt_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_prompt_title;

        public static final int CS_back = com.huawei.smarthome.hilinkapi.R.string.CS_back;

        public static final int IDS_browser_select = com.huawei.smarthome.hilinkapi.R.string.IDS_browser_select;

        public static final int Honor_Router_name = com.huawei.smarthome.hilinkapi.R.string.Honor_Router_name;

        public static final int Honor_Router_ws831 = com.huawei.smarthome.hilinkapi.R.string.Honor_Router_ws831;

        public static final int IDS_Data_Base_Api_Features = com.huawei.smarthome.hilinkapi.R.string.IDS_Data_Base_Api_Features;

        public static final int IDS_IDS_mbb_plugin_settings_cipher = com.huawei.smarthome.hilinkapi.R.string.IDS_IDS_mbb_plugin_settings_cipher;

        public static final int IDS_Broadcast_Address = com.huawei.smarthome.hilinkapi.R.string.IDS_Broadcast_Address;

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

        public static final int IDS_account_setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_title;

        public static final int IDS_automatic_update = com.huawei.smarthome.hilinkapi.R.string.IDS_automatic_update;

        public static final int IDS_change_cipher_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_fail;

        public static final int IDS_change_cipher_new_cipher_describe = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_new_cipher_describe;

        public static final int IDS_change_cipher_new_cipher_other_title = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_new_cipher_other_title;

        public static final int IDS_change_cipher_old_cipher_describe = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_old_cipher_describe;

        public static final int IDS_change_cipher_old_cipher_title = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_old_cipher_title;

        public static final int IDS_change_cipher_same = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_same;

        public static final int IDS_change_cipher_success = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_success;

        public static final int IDS_child_app_control_by_type_game_hot_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_game_hot_app;

        public static final int IDS_child_app_control_by_type_game_other_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_game_other_app;

        public static final int IDS_mbb_plugin_double_mobile_and_broadband = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_mobile_and_broadband;

        public static final int IDS_mbb_plugin_double_change_package = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_change_package;

        public static final int IDS_mbb_plugin_double_month_statistics_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_month_statistics_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_remind_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_remind_setting;

        public static final int IDS_mbb_plugin_auto_mode_setting_base_switch_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_base_switch_alert;

        public static final int IDS_mbb_plugin_auto_mode_setting_notify_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_notify_remind;

        public static final int IDS_mbb_plugin_auto_mode_setting_base_time_change = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_base_time_change;

        public static final int IDS_mbb_plugin_auto_mode_setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_title;

        public static final int IDS_mbb_plugin_auto_mode_setting_statistics_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_statistics_mode;

        public static final int IDS_mbb_plugin_auto_mode_setting_high_speed_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_high_speed_mode;

        public static final int IDS_mbb_plugin_auto_mode_setting_limit_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_limit_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_current_hsa_used_traffic = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_current_hsa_used_traffic;

        public static final int IDS_mbb_plugin_auto_mode_setting_max_traffic_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_max_traffic_setting;

        public static final int IDS_mbb_plugin_auto_mode_setting_base_time_change_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_base_time_change_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_notify_remind_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_notify_remind_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_high_speed_wide_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_high_speed_wide_mode;

        public static final int IDS_mbb_plugin_auto_mode_setting_statistics_over_limit_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_statistics_over_limit_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_statistics_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_statistics_switch_tip;

        public static final int IDS_mbb_main_device_offline_tip_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_tip_title;

        public static final int IDS_mbb_main_device_offline_help_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_help_two;

        public static final int IDS_mbb_plugin_double_manu_mode_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_manu_mode_tip;

        public static final int IDS_mbb_plugin_close_wifi_hit = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_close_wifi_hit;

        public static final int IDS_mbb_open_mobile_network = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_open_mobile_network;

        public static final int IDS_mbb_plugin_close_wifi_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_close_wifi_alert;

        public static final int IDS_mbb_plugin_children_protection = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_children_protection;

        public static final int IDS_mbb_plugin_children_change_icon_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_children_change_icon_remind;

        public static final int IDS_mbb_plugin_double_manu_mode_default_sim_card_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_manu_mode_default_sim_card_tip;

        public static final int IDS_mbb_plugin_auto_Login_fail_toast = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_Login_fail_toast;

        public static final int IDS_mbb_plugin_double_net_apn_error = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_net_apn_error;

        public static final int IDS_mbb_plugin_double_net_restart_device = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_net_restart_device;

        public static final int IDS_mbb_plugin_double_net_restart_device_reconnect = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_net_restart_device_reconnect;

        public static final int IDS_mbb_plugin_dbho_special_wifi_2g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dbho_special_wifi_2g;

        public static final int IDS_mbb_plugin_dbho_special_wifi_5g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dbho_special_wifi_5g;

        public static final int IDS_mbb_plugin_dbho_special_2g_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dbho_special_2g_hint;

        public static final int IDS_mbb_plugin_dbho_special_5g_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dbho_special_5g_hint;

        public static final int IDS_mbb_performance_setting_smart_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_performance_setting_smart_tips;

        public static final int IDS_mbb_performance_setting_save_energy_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_performance_setting_save_energy_tips;

        public static final int IDS_mbb_plugin_AICube_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_title;

        public static final int IDS_mbb_plugin_AICube_bindBox = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_bindBox;

        public static final int IDS_mbb_plugin_AICube_goto_amazon = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon;

        public static final int IDS_mbb_performance_setting_left_time = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_performance_setting_left_time;

        public static final int IDS_mbb_plugin_AICube_networker = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_networker;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_success = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_success;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_success_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_success_tip;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_fail;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_fail_tip;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_please_waiting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_please_waiting;

        public static final int IDS_mbb_plugin_AICube_language_setting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_language_setting_tip;

        public static final int IDS_mbb_plugin_AICube_language_setting_tip_sure = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_language_setting_tip_sure;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_zh_cn = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_zh_cn;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_en_us = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_en_us;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_en_uk = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_en_uk;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_de_de = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_de_de;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_it_it = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_it_it;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_fr_fr = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_fr_fr;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_es_es = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_es_es;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_es_ar = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_es_ar;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_pt_pt = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_pt_pt;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_pt_br = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_pt_br;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_ja_ja = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_ja_ja;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_ko_ko = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_ko_ko;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_ru_ru = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_ru_ru;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_ar_ar = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_ar_ar;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_pl_pl = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_pl_pl;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_hr_hr = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_hr_hr;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_cs_ca = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_cs_ca;

        public static final int IDS_mbb_plugin_AICube_things_to_try = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_things_to_try;

        public static final int IDS_mbb_plugin_AICube_help = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_help;

        public static final int IDS_mbb_plugin_AICube_unbind_amazon_account_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_unbind_amazon_account_msg;

        public static final int IDS_mbb_plugin_AICube_alexa_amazon_count = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_amazon_count;

        public static final int IDS_mbb_plugin_AICube_alexa_command = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_command;

        public static final int IDS_mbb_plugin_AICube_go_to_add_aicube = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_go_to_add_aicube;

        public static final int IDS_mbb_plugin_AICube_alexa_add = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_add;

        public static final int IDS_mbb_plugin_AICube_alexa_speaker_all_language = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_speaker_all_language;

        public static final int IDS_mbb_plugin_AICube_alexa_speaker_language_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_speaker_language_setting;

        public static final int IDS_mbb_plugin_AICube_alexa_unable_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_unable_connect;

        public static final int IDS_mbb_plugin_AICube_go_to_home = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_go_to_home;

        public static final int IDS_mbb_plugin_AICube_alexa_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_tip;

        public static final int IDS_mbb_plugin_AICube_alexa_add_voice_control_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_add_voice_control_tip;

        public static final int IDS_mbb_plugin_AICube_goto_alexa = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_alexa;

        public static final int IDS_mbb_plugin_AICube_alexa_add_page_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_add_page_title;

        public static final int IDS_mbb_plugin_AICube_alexa_subTitle = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_subTitle;

        public static final int IDS_mbb_plugin_AICube_alexa_bind_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_bind_tip;

        public static final int IDS_mbb_plugin_AICube_alexa_appname = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_appname;

        public static final int IDS_mbb_plugin_double_broadband = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_broadband;

        public static final int IDS_mbb_plugin_connect_fail_location = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_connect_fail_location;

        public static final int IDS_mbb_plugin_connect_fail_permission = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_connect_fail_permission;

        public static final int IDS_mbb_plugin_check_signal_score_nuit = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_check_signal_score_nuit;

        public static final int IDS_mbb_placement_recommend_clear_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_clear_failed;

        public static final int IDS_mbb_placement_recommend_score1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_score1;

        public static final int IDS_mbb_placement_recommend_place1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_place1;

        public static final int IDS_mbb_placement_recommend_new_location = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_new_location;

        public static final int IDS_mbb_placement_recommend_place = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_place;

        public static final int IDS_mbb_placement_recommend_bad_signal_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_bad_signal_tip;

        public static final int IDS_mbb_placement_recommend_history = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_history;

        public static final int IDS_mbb_placement_recommend_score = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_score;

        public static final int IDS_mbb_placement_recommend_seconds_ago = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_seconds_ago;

        public static final int IDS_mbb_placement_recommend_current = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_current;

        public static final int IDS_mbb_placement_recommend_detecting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_detecting_tip;

        public static final int IDS_mbb_placement_recommend_no_data = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_no_data;

        public static final int IDS_mbb_placement_recommend_4g_signal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_4g_signal;

        public static final int IDS_mbb_placement_recommend_5g_signal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_5g_signal;

        public static final int IDS_mbb_placement_recommend_cancel_detection = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_cancel_detection;

        public static final int IDS_mbb_placement_recommend_detecting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_detecting;

        public static final int IDS_mbb_placement_recommend_detecting_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_detecting_alert;

        public static final int IDS_mbb_placement_recommend_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_empty;

        public static final int IDS_mbb_placement_recommend_empty_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_empty_alert;

        public static final int IDS_mbb_placement_recommend_emptying = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_emptying;

        public static final int IDS_mbb_placement_recommend_failed_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_failed_tip;

        public static final int IDS_mbb_placement_recommend_index = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_index;

        public static final int IDS_mbb_placement_recommend_index_4g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_index_4g;

        public static final int IDS_mbb_placement_recommend_saving = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_saving;

        public static final int IDS_mbb_placement_recommend_start_check = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_start_check;

        public static final int IDS_mbb_placement_recommend_test_result = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_test_result;

        public static final int IDS_mbb_placement_recommend_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_title;

        public static final int IDS_mbb_plugin_5g_preferred_open_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_5g_preferred_open_hint;

        public static final int IDS_mbb_plugin_5g_preferred_close_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_5g_preferred_close_hint;

        public static final int IDS_mbb_plugin_bridge_mode_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_tips;

        public static final int IDS_mbb_plugin_bridge_mode_close_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_close_tips;

        public static final int IDS_mbb_plugin_bridge_mode_select_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_select_tips;

        public static final int IDS_mbb_plugin_bridge_mode_open_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_open_tips;

        public static final int IDS_mbb_plugin_bridge_mode_select_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_select_title;

        public static final int IDS_mbb_plugin_bridge_mode_open_status_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_open_status_tips;

        /** mbb qos. */
        public static final int IDS_mbb_plugin_qos_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_title;

        /** mbb statistics. */
        public static final int IDS_mbb_plugin_statistics_set_telecom_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_set_telecom_tip;

        /** R.string.mbb_plugin_statistics_overrun_today. */
        public static final int IDS_mbb_plugin_statistics_overrun_today = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_overrun_today;

        /** mbb statistics. */
        public static final int IDS_mbb_plugin_statistics_exceed_daily_limited_prompt
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_exceed_daily_limited_prompt;

        /** mbb statistics. */
        public static final int IDS_mbb_plugin_statistics_daily_plan_prompt
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_plan_prompt;

        /** mbb statistics. */
        public static final int IDS_mbb_plugin_statistics_daily_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_setting;

        public static final int IDS_mbb_plugin_statistics_daily_remain = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_remain;

        /** mbb.statistics. */
        public static final int IDS_mbb_plugin_statistics_none_change_to_month
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_none_change_to_month;

        /** mbb.statistics. */
        public static final int IDS_mbb_plugin_statistics_none_change_to_daily
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_none_change_to_daily;

        /** mbb.statistics. */
        public static final int IDS_mbb_plugin_statistics_month_change_to_daily
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_month_change_to_daily;

        /** mbb.statistics. */
        public static final int IDS_mbb_plugin_statistics_total_and_daily_over
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_total_and_daily_over;

        /** mbb.statistics. */
        public static final int IDS_mbb_plugin_statistics_daily_auto_turnoff_prompt
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_auto_turnoff_prompt;

        /** mbb.statistics. */
        public static final int IDS_mbb_plugin_statistics_daily_traffic_reminder
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_traffic_reminder;

        /** mbb.statistics. */
        public static final int IDS_mbb_plugin_statistics_day_package = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_day_package;

        /** plugin wifi help. */
        public static final int IDS_mbb_plugin_wifi_help_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_help_title;

        /** plugin wifi help. */
        public static final int IDS_mbb_plugin_wifi_help_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_help_tips;

        /**
         * IDS_mbb_plugin_wifi_optimize_signal_excellent.
         */
        public static final int IDS_mbb_plugin_wifi_optimize_signal_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_signal_excellent;

        /** IDS_mbb_plugin_wifi_optimize_2G_closed. */
        public static final int IDS_mbb_plugin_wifi_optimize_2G_closed = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_2G_closed;

        public static final int IDS_mbb_plugin_wifi_optimization = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimization;

        public static final int IDS_mbb_plugin_wifi_night_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_night_optimize;

        public static final int IDS_mbb_plugin_wifi_night_optimize_switch_alert
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_night_optimize_switch_alert;

        /** IDS_mbb_plugin_wifi6_setting_2g. */
        public static final int IDS_mbb_plugin_wifi6_setting_2g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi6_setting_2g;

        /** IDS_mbb_plugin_wifi6_setting_5g. */
        public static final int IDS_mbb_plugin_wifi6_setting_5g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi6_setting_5g;

        /** plugin_settings_ledctrl_led_switch. */
        public static final int IDS_mbb_plugin_settings_ledctrl_led_switch
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_ledctrl_led_switch;

        /** plugin_settings_ledctrl_led_switch_tip. */
        public static final int IDS_mbb_plugin_settings_ledctrl_led_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_ledctrl_led_switch_tip
                ;

        /** IDS_mbb_plugin_settings_device_tip_wlan_mode_good. */
        public static final int IDS_mbb_plugin_settings_device_tip_wlan_mode_good
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_device_tip_wlan_mode_good;

        /**
         * IDS_mbb_plugin_settings_ledctrl_setting.
         */
        public static final int IDS_mbb_plugin_settings_ledctrl_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_ledctrl_setting;

        /**
         * IDS_mbb_plugin_settings_ledctrl_close_setting.
         */
        public static final int IDS_mbb_plugin_settings_ledctrl_close_setting
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_ledctrl_close_setting;

        /**
         * IDS_mbb_plugin_settings_ledctrl_tips.
         */
        public static final int IDS_mbb_plugin_settings_ledctrl_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_ledctrl_tips;

        /** plugin_qos_accelerate_hint. */
        public static final int IDS_mbb_plugin_qos_accelerate_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_hint;

        public static final int IDS_mbb_plugin_qos_accelerate_fail_not_4g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_fail_not_4g;

        public static final int IDS_mbb_plugin_qos_accelerate_fail_signal_strength
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_fail_signal_strength;

        /**  plugin_qos_hint_accelerating. */
        public static final int IDS_mbb_plugin_qos_hint_accelerating = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_hint_accelerating;

        /**  qos_accelerate_return_accelerating. */
        public static final int IDS_mbb_plugin_qos_accelerate_return_accelerating
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_return_accelerating;

        public static final int IDS_mbb_plugin_qos_accelerate_return_month_finish
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_return_month_finish;

        /**  qos_accelerate_return_all_finish. */
        public static final int IDS_mbb_plugin_qos_accelerate_return_all_finish
                = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_return_all_finish;

        /**  plugin_qos_hint_remainder. */
        public static final int IDS_mbb_plugin_qos_hint_remainder = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_hint_remainder;

        /**  plugin_qos_form_unit. */
        public static final int IDS_mbb_plugin_qos_form_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_form_unit;

        /**  plugin_qos_accelerate_fail. */
        public static final int IDS_mbb_plugin_qos_accelerate_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_fail;

        /**  plugin_qos_load_fail. */
        public static final int IDS_mbb_plugin_qos_load_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_load_fail;

        /**  plugin_qos_hint_error. */
        public static final int IDS_mbb_plugin_qos_hint_error = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_hint_error;

        /** plugin qos january. */
        public static final int IDS_mbb_plugin_qos_time_january = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_january;

        /** plugin qos march. */
        public static final int IDS_mbb_plugin_qos_time_march = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_march;

        /** plugin qos april. */
        public static final int IDS_mbb_plugin_qos_time_april = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_april;

        /** plugin qos may. */
        public static final int IDS_mbb_plugin_qos_time_may = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_may;

        /** plugin qos june. */
        public static final int IDS_mbb_plugin_qos_time_june = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_june;

        /** plugin qos july. */
        public static final int IDS_mbb_plugin_qos_time_july = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_july;

        /** plugin qos august. */
        public static final int IDS_mbb_plugin_qos_time_august = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_august;

        /** plugin qos september. */
        public static final int IDS_mbb_plugin_qos_time_september = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_september;

        /** plugin qos october. */
        public static final int IDS_mbb_plugin_qos_time_october = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_october;

        /** plugin qos november. */
        public static final int IDS_mbb_plugin_qos_time_november = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_november;

        /** plugin qos december. */
        public static final int IDS_mbb_plugin_qos_time_december = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_december;

        /** plugin qos this month. */
        public static final int IDS_mbb_plugin_qos_time_this_month = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_this_month;

        /** plugin qos report. */
        public static final int IDS_mbb_plugin_qos_report = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_report;

        /** plugin qos report.     */
        public static final int IDS_mbb_plugin_qos_report_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_report_hint;

        /** mbb plugin settings. */
        public static final int IDS_mbb_plugin_settings_info_wanipaddress_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_info_wanipaddress_sim;

        /** mbb plugin_settings_info_wanipaddress. */
        public static final int IDS_mbb_plugin_settings_info_wanipaddress = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_info_wanipaddress;

        /** mbb.statistics. */
        public static final int IDS_mbb_plugin_statistics_month_package = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_month_package;

        /** mbb.statistics. */
        public static final int IDS_mbb_plugin_statistics_daily_traffic_plan = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_traffic_plan;

        /** mbb.statistics. */
        public static final int IDS_mbb_plugin_statistics_daily_turnoff_prompt =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_turnoff_prompt;

        /** mbb.statistics. */
        public static final int IDS_mbb_plugin_statistics_daily_package_settings =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_package_settings;

        /** mbb.statistics. */
        public static final int IDS_mbb_plugin_statistics_daily_change_to_month =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_change_to_month;

        public static final int IDS_mbb_plugin_settings_file_transfer_local_user =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_file_transfer_local_user;

        public static final int IDS_mbb_plugin_settings_file_transfer_other_phone_user =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_file_transfer_other_phone_user;

        public static final int IDS_mbb_plugin_update_device_upgrading_prompt_wifi_disconnect =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_update_device_upgrading_prompt_wifi_disconnect;

        public static final int IDS_mbb_plugin_settings_file_transfer_pc =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_file_transfer_pc;

        public static final int IDS_mbb_plugin_settings_file_transfer_phone =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_file_transfer_phone;

        public static final int IDS_mbb_plugin_settings_file_transfer_scan_note =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_file_transfer_scan_note;

        public static final int IDS_mbb_plugin_usb_direct_connect =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect;

        public static final int IDS_mbb_plugin_usb_direct_connect_icon =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_icon;

        public static final int IDS_mbb_plugin_usb_direct_connect_use =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use;

        public static final int IDS_mbb_plugin_usb_direct_connect_use_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use_tip;

        public static final int IDS_mbb_plugin_usb_direct_connect_use_step_one =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use_step_one;

        public static final int IDS_mbb_plugin_usb_direct_connect_use_step_two =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use_step_two;

        public static final int IDS_mbb_plugin_usb_direct_connect_exit_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_exit_tip;

        public static final int IDS_mbb_plugin_usb_direct_connect_exit_step_one =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_exit_step_one;

        public static final int IDS_mbb_plugin_usb_direct_connect_exit_step_two =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_exit_step_two;

        public static final int IDS_mbb_plugin_usb_direct_connect_attention =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_attention;

        public static final int IDS_mbb_plugin_setting_led_setting =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_setting;

        public static final int IDS_mbb_plugin_setting_led_light_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_light_title;

        public static final int IDS_mbb_plugin_setting_led_light_open =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_light_open;

        public static final int IDS_mbb_plugin_setting_led_light_lamp_open =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_light_lamp_open;

        public static final int IDS_mbb_plugin_setting_led_light_time =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_light_time;

        public static final int IDS_mbb_plugin_setting_led_light_close =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_light_close;

        public static final int IDS_mbb_plugin_setting_file_transfer_more_info_phone_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_more_info_phone_tip;

        public static final int IDS_mbb_plugin_setting_file_transfer_more_info_phone_tip1 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_more_info_phone_tip1;

        public static final int IDS_mbb_plugin_setting_file_transfer_more_info_pc_new =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_more_info_pc_new;

        public static final int IDS_mbb_plugin_share_open_wifi_hot_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_share_open_wifi_hot_tip;

        public static final int IDS_mbb_plugin_share_close_wifi_hot_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_share_close_wifi_hot_tip;

        public static final int IDS_mbb_plugin_setting_format_number =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_format_number;

        public static final int IDS_mbb_plugin_setting_file_transfer_introduction =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_introduction;

        public static final int IDS_mbb_plugin_settings_profile_get_apn_fail_by_no_sim =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_profile_get_apn_fail_by_no_sim;

        public static final int IDS_mbb_plugin_setting_outdoor_antenna_installation_guide =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_outdoor_antenna_installation_guide;

        public static final int IDS_mbb_plugin_setting_outdoor_antenna_installation_guide_step_one =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_outdoor_antenna_installation_guide_step_one;

        public static final int IDS_mbb_plugin_setting_outdoor_antenna_installation_guide_step_two =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_outdoor_antenna_installation_guide_step_two;

        public static final int IDS_mbb_plugin_setting_outdoor_antenna_installation_guide_step_three =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_outdoor_antenna_installation_guide_step_three;

        public static final int IDS_mbb_plugin_setting_installation_location_recommendation =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_installation_location_recommendation;

        public static final int IDS_mbb_plugin_placement_recommend_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_tips;

        public static final int IDS_mbb_plugin_setting_file_transfer_auth_code =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_auth_code;

        public static final int IDS_mbb_plugin_setting_file_transfer =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer;

        public static final int IDS_mbb_plugin_setting_file_transfer_more_info_phone =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_more_info_phone;

        public static final int IDS_mbb_plugin_settings_title_file_transfer_faq =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_title_file_transfer_faq;

        public static final int IDS_mbb_plugin_setting_file_transfer_device_not_connected =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_device_not_connected;

        public static final int IDS_mbb_plugin_setting_support_5g =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_support_5g;

        public static final int IDS_mbb_plugin_setting_optimize_disturb =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_optimize_disturb;

        public static final int IDS_mbb_plugin_setting_optimize_fail =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_optimize_fail;

        public static final int IDS_mbb_plugin_setting_optimize_failed =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_optimize_failed;

        public static final int IDS_mbb_plugin_setting_optimize_ok =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_optimize_ok;

        public static final int IDS_mbb_plugin_settings_nps_card_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_nps_card_title;

        public static final int IDS_mbb_plugin_settings_nps_card_content =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_nps_card_content;

        public static final int IDS_mbb_plugin_settings_nps_card_join_now =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_nps_card_join_now;

        public static final int IDS_mbb_plugin_settings_nps_card_not_join =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_nps_card_not_join;

        public static final int IDS_mbb_plugin_sms_max_length_error = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_sms_max_length_error;

        public static final int IDS_mbb_plugin_sms_max_tips1 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_sms_max_tips1;

        public static final int IDS_mbb_plugin_sms_clear_all_warning_new =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_sms_clear_all_warning_new;

        public static final int IDS_mbb_plugin_sms_one_key_clear_all =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_sms_one_key_clear_all;

        /** IDS_mbb_plugin_setting_nfc_authorize. */
        public static final int IDS_mbb_plugin_setting_nfc_authorize =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_nfc_authorize;

        /** IDS_mbb_plugin_setting_privacy_statement. */
        public static final int IDS_mbb_plugin_setting_privacy_statement =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_privacy_statement;

        /** IDS_mbb_plugin_setting_privacy_notice. */
        public static final int IDS_mbb_plugin_setting_privacy_notice =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_privacy_notice;

        /** IDS_mbb_plugin_setting_weekly_report_no_data. */
        public static final int IDS_mbb_plugin_setting_weekly_report_no_data =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_weekly_report_no_data;

        /** IDS_mbb_plugin_setting_user_agreement_title. */
        public static final int IDS_mbb_plugin_setting_user_agreement_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_user_agreement_title;

        /** IDS_mbb_plugin_setting_privacy_statement_title. */
        public static final int IDS_mbb_plugin_setting_privacy_statement_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_privacy_statement_title;

        public static final int IDS_mbb_plugin_setting_wifi_title_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_wifi_title_tip;

        /**
         *  wifi explain
         */
        public static final int IDS_mbb_plugin_wifimode_select_passwall_mode1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifimode_select_passwall_mode1;

        /**
         * Prompt that the Wi-Fi network is weak in oversea(plugin)
         */
        public static final int IDS_mbb_wifimode_weak_subtitle_oversea = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_weak_subtitle_oversea;

        public static final int IDS_mbb_wifimode_normal_oversea = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_normal_oversea;

        public static final int IDS_mbb_wifimode_normal_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_normal_subtitle;

        public static final int IDS_mbb_wifimode_passwall_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_passwall_subtitle;

        public static final int IDS_mbb_wifimode_sleep_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_sleep_subtitle;

        public static final int IDS_mbb_settings_wifi_passwork_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_settings_wifi_passwork_key_error;

        public static final int IDS_mbb_share_connect_same_network_local = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_share_connect_same_network_local;

        /**
         * Choose mode
         */
        public static final int IDS_mbb_wifimode_chooseMode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_chooseMode;

        public static final int IDS_permission_camera_content = com.huawei.smarthome.hilinkapi.R.string.IDS_permission_camera_content;

        public static final int IDS_permission_storage_content = com.huawei.smarthome.hilinkapi.R.string.IDS_permission_storage_content;

        public static final int IDS_permission_location_content = com.huawei.smarthome.hilinkapi.R.string.IDS_permission_location_content;

        public static final int IDS_permission_goto_setup = com.huawei.smarthome.hilinkapi.R.string.IDS_permission_goto_setup;

        public static final int IDS_mbb_wifimode_power_model_router = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_power_model_router;

        public static final int IDS_mbb_wlan_qr_code_wifi_5G = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wlan_qr_code_wifi_5G;

        public static final int IDS_mbb_wlan_qr_code_wifi_2G = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wlan_qr_code_wifi_2G;

        /**
         * illegal
         */
        public static final int IDS_mbb_plugin_wifi_ssid_illegal_china_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_ssid_illegal_china_tips;

        /**
         * QR Descripse(plugin)
         */
        public static final int IDS_mbb_setting_qr_descripse = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_setting_qr_descripse;

        public static final int IDS_mbb_plugin_wifi_quality_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_quality_excellent;

        public static final int IDS_mbb_plugin_wifi_quality_good = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_quality_good;

        /**
         * Wi-Fi Signal quality:(plugin)
         */
        public static final int IDS_mbb_plugin_wifi_quality = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_quality;

        /**
         * Wi-Fi Signal good:(plugin)
         */
        public static final int IDS_mbb_plugin_wifi_optimize_signal_good = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_signal_good;

        /**
         * Wi-Fi Signal poor:(plugin)
         */
        public static final int IDS_mbb_plugin_wifi_optimize_signal_poor = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_signal_poor;

        public static final int IDS_no_login_hw_account_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_no_login_hw_account_tip;

        public static final int IDS_plugin_dignose_hilink_completed_disconnect_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_disconnect_name;

        /**
         * Erro tips for operate feature failed.
         */
        public static final int IDS_plugin_appmng_info_erro_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_info_erro_1;

        public static final int IDS_plugin_common_web_login = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_common_web_login;

        public static final int IDS_plugin_check_more = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_check_more;

        /**
         * back action description
         */
        public static final int IDS_plugin_dignose_hilink_scan_loc_btn_back = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_btn_back;

        /**
         * continye action description
         */
        public static final int IDS_plugin_dignose_hilink_scan_loc_btn_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_btn_continue;

        public static final int IDS_plugin_dignose_hilink_scan_image_layout_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_image_layout_tip;

        public static final int IDS_plugin_appmng_info_erro = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_info_erro;

        /**
         * get router info erro
         */
        public static final int IDS_plugin_appmng_get_router_info_erro = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_get_router_info_erro;

        /**
         * version
         */
        public static final int IDS_plugin_appmng_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_version;

        /**
         * operator faild
         */
        public static final int IDS_plugin_appmng_operator_failed_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_operator_failed_1;

        /**
         *open failed. Please install firstly.
         */
        public static final int IDS_plugin_appmng_unsupported_plugin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_unsupported_plugin;

        /**
         *processing wait
         */
        public static final int IDS_plugin_appmng_processing_wait = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_processing_wait;

        public static final int IDS_plugin_appmng_openning = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_openning;

        public static final int IDS_plugin_connected_user_time_just_before = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_time_just_before;

        /**
         * Battery charing.
         */
        public static final int IDS_plugin_battery_charing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_charing;

        public static final int IDS_plugin_5g_2_same_as_factory = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_5g_2_same_as_factory;

        /**
         *access text
         */
        public static final int IDS_plugin_5g_1_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_5g_1_access;

        /**
         *access text
         */
        public static final int IDS_plugin_5g_2_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_5g_2_access;

        public static final int IDS_plugin_2g_same_as_5g_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_2g_same_as_5g_2;

        /**
         * 2g same with 5g1
         */
        public static final int IDS_plugin_2g_same_as_5g_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_2g_same_as_5g_1;

        /**
         * 5g1 same as 5g2
         */
        public static final int IDS_plugin_5g_1_same_as_5g_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_5g_1_same_as_5g_2;

        /**
         * remote access description for HiLink.
         */
        public static final int IDS_plugin_cloud_remote_login = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_cloud_remote_login;

        public static final int IDS_plugin_cloud_logout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_cloud_logout;

        /**
         * Battery manager. Intelligent saving.
         */
        public static final int IDS_plugin_battery_manager_intelligent_saving = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_manager_intelligent_saving;

        /**
         * Battery manager. Intelligent saving.
         */
        public static final int IDS_plugin_battery_manager_intelligent_saving_lpm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_manager_intelligent_saving_lpm;

        public static final int IDS_plugin_dignose_hilink_master_router_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_master_router_title;

        public static final int IDS_plugin_dignose_hilink_completed_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_tip2;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description3;

        /**
         * Searching for peripheral routers
         */
        public static final int IDS_plugin_dignose_hilink_scaning_sub_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scaning_sub_router;

        public static final int IDS_mbb_plugin_wifi_timing_waiting_dialog_text = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_timing_waiting_dialog_text;

        public static final int IDS_mbb_plugin_wifi_timing_waiting_fail_text = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_timing_waiting_fail_text;

        public static final int IDS_mbb_plugin_wifi_timing_title_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_timing_title_hint;

        public static final int IDS_mbb_plugin_wifi_timing_title_close_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_timing_title_close_hint;

        public static final int IDS_mbb_plugin_wifi_success_creak_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_success_creak_hint;

        public static final int IDS_plugin_accelerate_finish_notification = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_accelerate_finish_notification;

        /**
         * Device with limited functions
         */
        public static final int IDS_plugin_connected_user_style_small = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_small;

        /**
         * Better device
         */
        public static final int IDS_plugin_connected_user_style_better = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_better;

        /**
         * Guest WifiSettings
         */
        public static final int IDS_plugin_connected_user_style_guest_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_guest_wifi;

        /**
         * Ethernet connected device.
         */
        public static final int IDS_plugin_connected_user_style_wire = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_wire;

        public static final int IDS_plugin_dignose_hilink_distance_far_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_distance_far_optimize;

        /**
         * PLC device
         */
        public static final int IDS_plugin_connected_user_style_plc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_plc;

        /**
         * SET LOC OK
         */
        public static final int IDS_plugin_dignose_hilink_set_loc_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_set_loc_ok;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router_tip_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router_tip_title;

        public static final int IDS_plugin_devicelist_my_gateway = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_my_gateway;

        public static final int IDS_plugin_devicelist_local_auth_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_local_auth_error;

        public static final int IDS_plugin_devicelist_local_auth_loginout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_local_auth_loginout;

        public static final int IDS_plugin_devicelist_local_logining = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_local_logining;

        /**
         * Remember the password to connect to this device remotely.
         */
        public static final int IDS_plugin_devicelist_psw_login_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_psw_login_remind;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router;

        public static final int IDS_plugin_dignose_hilink_scan_loc_tip_title3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title3;

        /**
         * add failed
         */
        public static final int IDS_plugin_add_device_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_add_device_failed;

        public static final int IDS_plugin_appmng_uninstall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_uninstall;

        public static final int IDS_plugin_about_privacy_for_hihome = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_about_privacy_for_hihome;

        public static final int IDS_plugin_about_feedback_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_about_feedback_1;

        /**
         * install
         */
        public static final int IDS_plugin_appmng_install = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_install;

        /**
         * installing
         */
        public static final int IDS_plugin_appmng_installing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_installing;

        public static final int IDS_plugin_battery_waln_smartsaving_off = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_waln_smartsaving_off;

        public static final int IDS_plugin_dc_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dc_access;

        public static final int IDS_plugin_dignose_hilink_scan_loc_tip_title1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title1;

        public static final int IDS_plugin_dignose_hilink_scan_loc_tip_title2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title2;

        public static final int IDS_plugin_dignose_hilink_scan_loc_tip_title2_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title2_new;

        /**
         * Status of peripheral routers
         */
        public static final int IDS_plugin_dignose_hilink_scan_loc_tip_sub_router_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_tip_sub_router_title;

        public static final int IDS_plugin_diagnose_completed_game_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_diagnose_completed_game_tip;

        public static final int IDS_plugin_dignose_hilink_scan_end = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_end;

        public static final int IDS_plugin_battery_wlan_saving_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_wlan_saving_description;

        public static final int IDS_plugin_battery_wlan_saving = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_wlan_saving;

        /**
         * Battery remain times
         */
        public static final int IDS_plugin_battery_remain_times = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_remain_times;

        public static final int IDS_plugin_dignose_hilink_scan_over_distance_suitable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_over_distance_suitable;

        public static final int IDS_plugin_devicelist_remote_state_outline = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_remote_state_outline;

        public static final int IDS_plugin_battery_power_low = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_power_low;

        public static final int IDS_plugin_dignose_hilink_scan_over_distance_far = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_over_distance_far;

        public static final int IDS_plugin_diagnose_completed_game_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_diagnose_completed_game_tip1;

        /**
         * 5g1 name.
         */
        public static final int IDS_plugin_dignose_hilink_completed_5g_1_wifi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_5g_1_wifi_ssid_tip;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description1;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description1_recover = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description1_recover;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router_fail;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description1_recover_leave_factory = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description1_recover_leave_factory;

        /**
         * 5g2 name.
         */
        public static final int IDS_plugin_dignose_hilink_completed_5g_2_wifi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_5g_2_wifi_ssid_tip;

        public static final int IDS_plugin_dignose_hilink_completed_tip5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_tip5;

        public static final int IDS_plugin_dignose_hilink_scaning_sub_router_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scaning_sub_router_1;

        /**
         * Try again
         */
        public static final int IDS_plugin_dignose_hilink_scan_again = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_again;

        public static final int IDS_plugin_diagnose_completed_game_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_diagnose_completed_game_tip3;

        /**
         * uninstall failed
         */
        public static final int IDS_plugin_appmng_uninstall_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_uninstall_failed;

        /**
         * smart saving
         */
        public static final int IDS_plugin_battery_smart_saving = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_smart_saving;

        public static final int IDS_plugin_about_improve_confirm_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_about_improve_confirm_1;

        public static final int IDS_plugin_dignose_hilink_scan_again_check_loc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_again_check_loc;

        public static final int IDS_plugin_dignose_hilink_scan_count = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_count;

        public static final int IDS_plugin_devicelist_gateway_login_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_gateway_login_password;

        /**
         * ADD NETWORK TIMEOUT
         */
        public static final int IDS_plugin_dignose_hilink_scan_add_network_timeout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_add_network_timeout;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description2;

        public static final int IDS_plugin_dignose_hilink_completed_5g_wifi_ssid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_5g_wifi_ssid;

        /**
         * connect multi link
         */
        public static final int IDS_plugin_connected_multi_link = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_multi_link;

        public static final int IDS_plugin_dignose_hilink_completed_5g_wifi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_5g_wifi_ssid_tip;

        public static final int IDS_plugin_dignose_hilink_scaning_sub_router_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scaning_sub_router_title;

        public static final int IDS_plugin_dignose_hilink_scan_distance_far_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_distance_far_ok;

        public static final int IDS_plugin_diagnose_completed_game_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_diagnose_completed_game_tip2;

        /**
         * battery power low notify
         */
        public static final int IDS_plugin_battery_power_low_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_power_low_notify;

        /**
         * Battery nonsupport saving mode
         */
        public static final int IDS_plugin_battery_nonsupport_saving_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_nonsupport_saving_mode;

        public static final int IDS_plugin_battery_power_management = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_power_management;

        /**
         * Battery manager. smart saving.
         */
        public static final int IDS_plugin_battery_waln_smartsaving_on = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_waln_smartsaving_on;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router_far_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router_far_ok;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router_fail_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router_fail_1;

        public static final int IDS_plugin_dignose_hilink_scan_fail_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_fail_tip1;

        public static final int IDS_plugin_dignose_hilink_scan_fail_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_fail_tip3;

        public static final int IDS_plugin_dignose_hilink_scan_fail_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_fail_tip4;

        public static final int IDS_plugin_offload_5g_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_5g_message;

        public static final int IDS_plugin_internet_speedTest_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip4;

        public static final int IDS_plugin_internet_one_prompt_dhcpv = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_one_prompt_dhcpv;

        public static final int IDS_plugin_offload_disconnecting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_disconnecting;

        public static final int IDS_plugin_offload_get_list_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_get_list_empty;

        public static final int IDS_plugin_offload_get_list_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_get_list_fail;

        public static final int IDS_plugin_internet_ppp_auth_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_auth_failed;

        public static final int IDS_plugin_network_down_text_two_not_wan_lan_newest = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_two_not_wan_lan_newest;

        public static final int IDS_plugin_network_down_text_two_not_wan_lan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_two_not_wan_lan;

        public static final int IDS_plugin_message_tip_yesterday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_message_tip_yesterday;

        public static final int IDS_plugin_mbb_eco_normal_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_normal_mode;

        public static final int IDS_plugin_internet_sohu_video_account = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_sohu_video_account;

        public static final int IDS_plugin_internet_welcome_huawei_extender = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_welcome_huawei_extender;

        public static final int IDS_plugin_internet_return_to_home = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_return_to_home;

        public static final int IDS_plugin_isp_china_gehua_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_gehua_phone;

        public static final int IDS_plugin_internet_welcome_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_welcome_tip;

        public static final int IDS_plugin_isp_china_unicom_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_unicom_phone;

        public static final int IDS_plugin_isp_china_unicom = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_unicom;

        public static final int IDS_plugin_isp_count_passworld_sub_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_count_passworld_sub_title;

        public static final int IDS_plugin_mbb_wps_ssid_hidden = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_ssid_hidden;

        public static final int IDS_plugin_internet_three_prompt_dhcp_in_china = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_prompt_dhcp_in_china;

        public static final int IDS_plugin_mbb_eco_high_mode_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_high_mode_subtitle;

        public static final int IDS_plugin_offload_available_networks = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_available_networks;

        public static final int IDS_plugin_isp_china_telecommunications = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_telecommunications;

        public static final int IDS_plugin_internet_three_other_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_other_prompt_dhcp;

        public static final int IDS_plugin_isp_china_gehua = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_gehua;

        public static final int IDS_plugin_mbb_eco_wifi_sleep_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_wifi_sleep_time;

        public static final int IDS_plugin_internet_speedTest_autoTest = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_autoTest;

        public static final int IDS_plugin_offload_label_scaning = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_scaning;

        public static final int IDS_plugin_learn_network_config_third_step = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_third_step;

        public static final int IDS_plugin_isp_china_great_wall_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_great_wall_phone;

        public static final int IDS_plugin_isp_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_list;

        public static final int IDS_plugin_internet_ppp_auth_failed_wan_learn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_auth_failed_wan_learn;

        public static final int IDS_plugin_internet_speedTest_mode2_way = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode2_way;

        public static final int IDS_plugin_isp_china_broad_band = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_broad_band;

        public static final int IDS_plugin_learn_network_config_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_title;

        public static final int IDS_plugin_mbb_eco_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_mode;

        public static final int IDS_plugin_internet_three_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_prompt_dhcp;

        public static final int IDS_plugin_newdevice_device_already_add = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_newdevice_device_already_add;

        public static final int IDS_plugin_offload_lable_interntet_wlan_home = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_lable_interntet_wlan_home;

        public static final int IDS_plugin_mbb_wps_more_device_access_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_more_device_access_new;

        public static final int IDS_plugin_mbb_wps_5G_and_24G_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_5G_and_24G_wifi;

        public static final int IDS_plugin_internet_speedTest_mode2_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode2_tip;

        public static final int IDS_plugin_isp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp;

        public static final int IDS_plugin_login_too_many_user = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_login_too_many_user;

        public static final int IDS_plugin_internet_welcome_tip_honor = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_welcome_tip_honor;

        public static final int IDS_plugin_mbb_wps_found_new_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_found_new_device;

        public static final int IDS_plugin_mbb_eco_auto_switch_high = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_auto_switch_high;

        public static final int IDS_plugin_internet_speedTest_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip1;

        public static final int IDS_plugin_isp_china_cra_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_cra_phone;

        public static final int IDS_plugin_internet_speedTest_mode1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode1;

        public static final int IDS_plugin_offload_label_wep = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_wep;

        public static final int IDS_plugin_offload_label_scan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_scan;

        public static final int IDS_plugin_isp_china_mobile = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_mobile;

        public static final int IDS_plugin_learn_network_config_second_step_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_second_step_new;

        public static final int IDS_plugin_internet_three_prompt_dhcp_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_prompt_dhcp_new;

        public static final int IDS_plugin_login_router_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_login_router_fail;

        public static final int IDS_plugin_internet_three_prompt_mac_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_prompt_mac_limit;

        public static final int IDS_plugin_offload_5gwifi_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_5gwifi_message;

        public static final int IDS_plugin_internet_ppp_auth_unknown = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_auth_unknown;

        public static final int IDS_plugin_offload_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_connect;

        public static final int IDS_plugin_offload_label_wlan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_wlan;

        public static final int IDS_plugin_mbbhome_speedrate_download = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbbhome_speedrate_download;

        public static final int IDS_plugin_mbb_eco_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_setting;

        public static final int IDS_plugin_offload_connected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_connected;

        public static final int IDS_plugin_internet_speed_test_autoTest_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speed_test_autoTest_tip;

        public static final int IDS_plugin_internet_wizard_pppoe_username_input_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_pppoe_username_input_tips;

        public static final int IDS_plugin_internet_two_prompt_ray = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_two_prompt_ray;

        public static final int IDS_plugin_mbb_wps_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_title;

        public static final int IDS_plugin_internet_title_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_title_prompt_dhcp;

        public static final int IDS_plugin_mms_not_support = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mms_not_support;

        public static final int IDS_plugin_internet_speedTest_autoTest_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_autoTest_success;

        public static final int IDS_plugin_internet_two_other_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_two_other_prompt_dhcp;

        public static final int IDS_plugin_isp_china_broad_band_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_broad_band_phone;

        public static final int IDS_plugin_offload_label_ssid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_ssid;

        public static final int IDS_plugin_largefile_warning = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_largefile_warning;

        public static final int IDS_plugin_offload_label_secure_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_secure_mode;

        public static final int IDS_plugin_mbb_eco_normal_mode_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_normal_mode_subtitle;

        public static final int IDS_plugin_internet_speedTest_tip5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip5;

        public static final int IDS_plugin_offload_label_security = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_security;

        public static final int IDS_plugin_internet_retry = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_retry;

        public static final int IDS_plugin_network_down_text_one_other = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_one_other;

        public static final int IDS_plugin_isp_count_passworld = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_count_passworld;

        public static final int IDS_plugin_isp_sub_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_sub_list;

        public static final int IDS_plugin_network_down_text_two = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_two;

        public static final int IDS_plugin_mbbhome_speedrate_upload = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbbhome_speedrate_upload;

        public static final int IDS_plugin_offload_label_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_open;

        public static final int IDS_plugin_manual_router_back_to_main_activity = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_manual_router_back_to_main_activity;

        public static final int IDS_plugin_isp_china_huashu_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_huashu_phone;

        public static final int IDS_plugin_internet_wizard_connect_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_connect_success;

        public static final int IDS_plugin_offload_label_wpa_wpa2_psk = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_wpa_wpa2_psk;

        public static final int IDS_plugin_offload_disconnected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_disconnected;

        public static final int IDS_plugin_mbb_wps_starting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_starting;

        public static final int IDS_plugin_mbb_eco_auto_switch_high_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_auto_switch_high_subtitle;

        public static final int IDS_plugin_mbb_eco_battery_mode_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_battery_mode_subtitle;

        public static final int IDS_plugin_isp_china_east_line = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_east_line;

        public static final int IDS_plugin_internet_wizard_wifi_signal_middle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_middle;

        public static final int IDS_plugin_offload_lable_interntet_wlan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_lable_interntet_wlan;

        public static final int IDS_plugin_login_is_error_watting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_login_is_error_watting;

        public static final int IDS_plugin_login_main_activity_watting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_login_main_activity_watting;

        public static final int IDS_plugin_internet_wizard_pppoe_connection = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_pppoe_connection;

        public static final int IDS_plugin_mbb_wps_start_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_start_fail;

        public static final int IDS_plugin_internet_wizard_wifi_signal_strong = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_strong;

        public static final int IDS_plugin_mbb_wps_description_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_description_content;

        public static final int IDS_plugin_isp_china_east_line_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_east_line_phone;

        public static final int IDS_plugin_internet_wizard_wifi_signal_weaker = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_weaker;

        public static final int IDS_plugin_mbb_wps_user_success_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_user_success_access;

        public static final int IDS_plugin_internet_ppp_dial = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_dial;

        public static final int IDS_plugin_internet_two_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_two_prompt_dhcp;

        public static final int IDS_plugin_mbb_eco_high_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_high_mode;

        public static final int IDS_plugin_learn_network_config_third_step_not_one_lan_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_third_step_not_one_lan_new;

        public static final int IDS_plugin_learn_network_config_firt_step_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_firt_step_new;

        public static final int IDS_plugin_offload_connecting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_connecting;

        public static final int IDS_plugin_learn_network_config_third_step_default = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_third_step_default;

        public static final int IDS_plugin_mbb_wps_webui_not_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_webui_not_open;

        public static final int IDS_plugin_mbb_wps_description_content_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_description_content_new;

        public static final int IDS_plugin_network_down_text_two_new_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_two_new_new;

        public static final int IDS_plugin_learn_network_config_third_step_not_wan_lan_not_one_learn_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_third_step_not_wan_lan_not_one_learn_new;

        public static final int IDS_plugin_isp_china_huashu = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_huashu;

        public static final int IDS_plugin_internet_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_tips;

        public static final int IDS_plugin_mbb_wps_description_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_description_title;

        public static final int IDS_plugin_internet_speedTest_autoTest_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_autoTest_fail;

        public static final int IDS_plugin_mbb_help_and_feedback = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_help_and_feedback;

        public static final int IDS_plugin_internet_wizard_wifi_signal_weak = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_weak;

        public static final int IDS_plugin_internet_speedTest_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip2;

        public static final int IDS_plugin_isp_china_telecommunications_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_telecommunications_phone;

        public static final int IDS_plugin_internet_speedTest_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip3;

        public static final int IDS_plugin_internet_speedTest_mode2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode2;

        public static final int IDS_plugin_isp_china_cra = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_cra;

        public static final int IDS_plugin_mbb_wps_user_access_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_user_access_fail;

        public static final int IDS_plugin_internet_speedTest_autoTest_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_autoTest_tip;

        public static final int IDS_plugin_internet_speedTest = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest;

        public static final int IDS_plugin_internet_speedTest_mode1_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode1_tip;

        public static final int IDS_plugin_isp_china_mobile_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_mobile_phone;

        public static final int IDS_plugin_internet_speedTest_mode1_way = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode1_way;

        public static final int IDS_plugin_learn_network_config_third_step_not_wan_lan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_third_step_not_wan_lan;

        public static final int IDS_plugin_isp_china_great_wall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_great_wall;

        public static final int IDS_plugin_offload_multip_ssid_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_multip_ssid_message;

        public static final int IDS_plugin_offload_network_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_network_list;

        public static final int IDS_plugin_offload_offload_disenable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_offload_disenable;

        public static final int IDS_plugin_offload_offload_disenable_home = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_offload_disenable_home;

        public static final int IDS_plugin_offload_other_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_other_network;

        public static final int IDS_plugin_offload_repeater_blue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_blue;

        public static final int IDS_plugin_offload_repeater_cyan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_cyan;

        public static final int IDS_plugin_offload_repeater_green = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_green;

        public static final int IDS_plugin_offload_repeater_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_new;

        public static final int IDS_plugin_offload_repeater_new2_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_new2_new;

        public static final int IDS_plugin_offload_repeater_orange = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_orange;

        public static final int IDS_plugin_offload_repeater_purple = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_purple;

        public static final int IDS_plugin_offload_repeater_red = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_red;

        public static final int IDS_plugin_offload_repeater_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_tip1;

        public static final int IDS_plugin_offload_repeater_white = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_white;

        public static final int IDS_plugin_offload_repeater_yellow = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_yellow;

        public static final int IDS_plugin_offload_switch_off_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_switch_off_description;

        public static final int IDS_plugin_offload_switch_on_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_switch_on_description;

        public static final int IDS_plugin_offload_wifi_encryp_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_wifi_encryp_type;

        public static final int IDS_plugin_offload_wifi_single = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_wifi_single;

        public static final int IDS_plugin_offload_wifi_single_middle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_wifi_single_middle;

        public static final int IDS_plugin_offload_wifi_single_strong = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_wifi_single_strong;

        public static final int IDS_plugin_offload_wifi_single_weak = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_wifi_single_weak;

        public static final int IDS_plugin_onekey_diagnose_Ethernet_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_Ethernet_ok;

        public static final int IDS_plugin_onekey_diagnose_access_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_access_fail;

        public static final int IDS_plugin_onekey_diagnose_connect_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_connect_exception;

        public static final int IDS_plugin_onekey_diagnose_dial_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_dial_fail;

        public static final int IDS_plugin_onekey_diagnose_ethernet_connect_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_ethernet_connect_tip;

        public static final int IDS_plugin_onekey_diagnose_ethernet_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_ethernet_exception;

        public static final int IDS_plugin_onekey_diagnose_ethernet_in_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_ethernet_in_connect;

        public static final int IDS_plugin_onekey_diagnose_finish = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_finish;

        public static final int IDS_plugin_onekey_diagnose_home_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_home_tip;

        public static final int IDS_plugin_onekey_diagnose_main_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_main_title;

        public static final int IDS_plugin_onekey_diagnose_mobile_network_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_mobile_network_exception;

        public static final int IDS_plugin_onekey_diagnose_mobile_network_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_mobile_network_fail;

        public static final int IDS_plugin_onekey_diagnose_mobile_network_in_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_mobile_network_in_connect;

        public static final int IDS_plugin_onekey_diagnose_mobile_network_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_mobile_network_ok;

        public static final int IDS_plugin_onekey_diagnose_not_inserted = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_not_inserted;

        public static final int IDS_plugin_onekey_diagnose_not_inserted_card = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_not_inserted_card;

        public static final int IDS_plugin_onekey_diagnose_not_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_not_open;

        public static final int IDS_plugin_onekey_diagnose_operator = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_operator;

        public static final int IDS_plugin_onekey_diagnose_pin_puk_lock = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_pin_puk_lock;

        public static final int IDS_plugin_onekey_diagnose_re_diagnose = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_re_diagnose;

        public static final int IDS_plugin_onekey_diagnose_signal_poor = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_signal_poor;

        public static final int IDS_plugin_onekey_diagnose_sim_card = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_sim_card;

        public static final int IDS_plugin_onekey_diagnose_simlock_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_simlock_tip;

        public static final int IDS_plugin_onekey_diagnose_tip_apn_null = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_tip_apn_null;

        public static final int IDS_plugin_onekey_diagnose_tip_apn_parameter = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_tip_apn_parameter;

        public static final int IDS_plugin_onekey_diagnose_tip_arrears = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_tip_arrears;

        public static final int IDS_plugin_onekey_diagnose_tip_dns = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_tip_dns;

        public static final int IDS_plugin_onekey_diagnose_to_set_up = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_to_set_up;

        public static final int IDS_plugin_onekey_diagnose_unlock = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_unlock;

        public static final int IDS_plugin_onekey_diagnose_wifi_extender_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_wifi_extender_exception;

        public static final int IDS_plugin_onekey_diagnose_wifi_extender_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_wifi_extender_ok;

        public static final int IDS_plugin_online_course_accelerate_close_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_close_fail;

        public static final int IDS_plugin_online_course_accelerate_close_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_close_tips;

        public static final int IDS_plugin_online_course_accelerate_disabled = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_disabled;

        public static final int IDS_plugin_online_course_accelerate_enabled = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_enabled;

        public static final int IDS_plugin_online_course_accelerate_hours_and_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_hours_and_minutes;

        public static final int IDS_plugin_online_course_accelerate_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_minutes;

        public static final int IDS_plugin_online_course_accelerate_no_hit_item_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_no_hit_item_text;

        public static final int IDS_plugin_online_course_accelerate_open_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_open_fail;

        public static final int IDS_plugin_online_course_accelerating_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerating_record;

        public static final int IDS_plugin_online_course_default_course_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_default_course_name;

        public static final int IDS_plugin_online_course_first_in_dialog_small_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_first_in_dialog_small_tips;

        public static final int IDS_plugin_online_course_first_in_dialog_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_first_in_dialog_tips;

        public static final int IDS_plugin_online_course_help_dialog_button_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_help_dialog_button_text;

        public static final int IDS_plugin_online_course_help_dialog_introduce = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_help_dialog_introduce;

        public static final int IDS_plugin_online_course_is_accelerating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_is_accelerating;

        public static final int IDS_plugin_online_course_total_accelerate_time_str = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_total_accelerate_time_str;

        public static final int IDS_plugin_optimize_ntwk_btn_ignore = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_btn_ignore;

        public static final int IDS_plugin_optimize_ntwk_download_txt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_download_txt;

        public static final int IDS_plugin_optimize_ntwk_get_data_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_get_data_fail;

        public static final int IDS_plugin_optimize_ntwk_immediately_get = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_immediately_get;

        public static final int IDS_plugin_optimize_ntwk_no_conn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_no_conn;

        public static final int IDS_plugin_optimize_ntwk_other_routers = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_other_routers;

        public static final int IDS_plugin_optimize_ntwk_router_first_step = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_first_step;

        public static final int IDS_plugin_optimize_ntwk_router_first_step_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_first_step_desc;

        public static final int IDS_plugin_optimize_ntwk_router_loc_far = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_loc_far;

        public static final int IDS_plugin_optimize_ntwk_router_name_no_conn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_name_no_conn;

        public static final int IDS_plugin_optimize_ntwk_router_next_btn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_next_btn;

        public static final int IDS_plugin_optimize_ntwk_router_second = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_second;

        public static final int IDS_plugin_optimize_ntwk_router_second_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_second_desc;

        public static final int IDS_plugin_optimize_ntwk_router_second_desc_q2s = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_second_desc_q2s;

        public static final int IDS_plugin_optimize_ntwk_tip_cable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_tip_cable;

        public static final int IDS_plugin_optimize_ntwk_tip_power = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_tip_power;

        public static final int IDS_plugin_optimize_ntwk_upload_txt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_upload_txt;

        public static final int IDS_plugin_parent_control_allow_access_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_allow_access_time;

        public static final int IDS_plugin_parent_control_del_time_model = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_del_time_model;

        public static final int IDS_plugin_parent_control_edit_time_model = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_edit_time_model;

        public static final int IDS_plugin_parent_control_end_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_end_time;

        public static final int IDS_plugin_parent_control_end_time_rule = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_end_time_rule;

        public static final int IDS_plugin_parent_control_friday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_friday;

        public static final int IDS_plugin_parent_control_get_macfilter_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_get_macfilter_failed;

        public static final int IDS_plugin_parent_control_get_router_system_time_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_get_router_system_time_failed;

        public static final int IDS_plugin_parent_control_get_wlan_device_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_get_wlan_device_failed;

        public static final int IDS_plugin_parent_control_monday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_monday;

        public static final int IDS_plugin_parent_control_multi_delete_model_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_multi_delete_model_error;

        public static final int IDS_plugin_parent_control_new_time_model = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_new_time_model;

        public static final int IDS_plugin_parent_control_no_add_host_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_no_add_host_device;

        public static final int IDS_plugin_parent_control_no_add_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_no_add_time;

        public static final int IDS_plugin_parent_control_no_choose_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_no_choose_device;

        public static final int IDS_plugin_parent_control_offline_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_offline_time;

        public static final int IDS_plugin_parent_control_online_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_online_time;

        public static final int IDS_plugin_parent_control_over_max_count_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_over_max_count_1;

        public static final int IDS_plugin_parent_control_over_max_count_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_over_max_count_new;

        public static final int IDS_plugin_parent_control_protect_devices = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_protect_devices;

        public static final int IDS_plugin_parent_control_protect_devices_Company = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_protect_devices_Company;

        public static final int IDS_plugin_parent_control_repeat = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_repeat;

        public static final int IDS_plugin_parent_control_saturday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_saturday;

        public static final int IDS_plugin_parent_control_select_day_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_select_day_tips;

        public static final int IDS_plugin_parent_control_start_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_start_time;

        public static final int IDS_plugin_parent_control_start_time_invalid_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_start_time_invalid_tips;

        public static final int IDS_plugin_parent_control_start_time_rule_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_start_time_rule_new;

        public static final int IDS_plugin_parent_control_sunday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_sunday;

        public static final int IDS_plugin_parent_control_thuesday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_thuesday;

        public static final int IDS_plugin_parent_control_time_can_not_same = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_can_not_same;

        public static final int IDS_plugin_parent_control_time_invalid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_invalid;

        public static final int IDS_plugin_parent_control_time_invalid_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_invalid_tips;

        public static final int IDS_plugin_parent_control_time_model_define = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_define;

        public static final int IDS_plugin_parent_control_time_model_everyday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_everyday;

        public static final int IDS_plugin_parent_control_time_model_mon_to_fri = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_mon_to_fri;

        public static final int IDS_plugin_parent_control_time_model_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_number;

        public static final int IDS_plugin_parent_control_time_model_weekend = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_weekend;

        public static final int IDS_plugin_parent_control_to_next_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_to_next_day;

        public static final int IDS_plugin_parent_control_tuesday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_tuesday;

        public static final int IDS_plugin_parent_control_wednesday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_wednesday;

        public static final int IDS_plugin_plugindetail_detail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_detail;

        public static final int IDS_plugin_plugindetail_developer_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_developer_tip;

        public static final int IDS_plugin_plugindetail_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_fail_tip;

        public static final int IDS_plugin_plugindetail_introduce_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_introduce_tip;

        public static final int IDS_plugin_plugindetail_releaseDate_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_releaseDate_tip;

        public static final int IDS_plugin_plugindetail_tariffdesc_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_tariffdesc_tip;

        public static final int IDS_plugin_remote_unbind_success=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_unbind_success;

        public static final int IDS_plugin_remote_unbind_fail=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_unbind_fail;

        public static final int IDS_plugin_remote_RmtRegFail=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_RmtRegFail;

        public static final int IDS_plugin_remote_get_restful_failed=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_get_restful_failed;

        public static final int IDS_plugin_remote_Conn_TimeOut=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_Conn_TimeOut;

        public static final int IDS_plugin_remote_not_bind_account=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_not_bind_account;

        public static final int IDS_plugin_remote_exit_remote_control=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_exit_remote_control;

        public static final int IDS_plugin_remote_remote=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_remote;

        public static final int IDS_plugin_remote_current_status_binded=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_current_status_binded;

        public static final int IDS_plugin_remote_auto_login_huawei_id_tip=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_auto_login_huawei_id_tip;

        public static final int IDS_plugin_qos_game_usb_no_space = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_usb_no_space;

        public static final int IDS_plugin_qos_game_no_usb_retry = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_no_usb_retry;

        public static final int IDS_plugin_qos_game_package_download = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_download;

        public static final int IDS_plugin_qos_game_router_acceleration_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_router_acceleration_tip;

        public static final int IDS_plugin_qos_game_have_new_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_have_new_version;

        public static final int IDS_plugin_qos_game_update_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_update_list;

        public static final int IDS_plugin_qos_game_no_update_list1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_no_update_list1;

        public static final int IDS_plugin_qos_game_no_update_list2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_no_update_list2;

        public static final int IDS_plugin_qos_game_package_space = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_space;

        public static final int IDS_plugin_qos_game_package_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_time;

        public static final int IDS_plugin_qos_game_package_delete_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_delete_confirm;

        public static final int IDS_plugin_qos_game_wait_download = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_wait_download;

        public static final int IDS_plugin_qos_game_package_switch_unable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_switch_unable;

        public static final int IDS_plugin_qos_game_download_complete = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_download_complete;

        public static final int IDS_plugin_reconnect_wifi_manual_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_reconnect_wifi_manual_tip;

        public static final int IDS_plugin_qos_finish = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_finish;

        public static final int IDS_plugin_qos_internet_band_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_internet_band_tip;

        public static final int IDS_plugin_qos_retest_bandwidth_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_retest_bandwidth_new;

        public static final int IDS_plugin_qos_retest_bandwidth_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_retest_bandwidth_fail;

        public static final int IDS_plugin_sdcard_check_path_read = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_check_path_read;

        public static final int IDS_plugin_pluginmng_all_plugin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_all_plugin;

        public static final int IDS_plugin_pluginmng_my_plugin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_my_plugin;

        public static final int IDS_plugin_pluginmng_no_plugin_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_no_plugin_tip1;

        public static final int IDS_plugin_pluginmng_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_fail_tip;

        public static final int IDS_plugin_pluginmng_install_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_fail;

        public static final int IDS_plugin_pluginmng_update_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_update_fail;

        public static final int IDS_plugin_pluginmng_install_fail_errcode_flash = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_fail_errcode_flash;

        public static final int IDS_plugin_pluginmng_install_fail_errcode_ram = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_fail_errcode_ram;

        public static final int IDS_plugin_pluginmng_install_uninstall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_uninstall;

        public static final int IDS_plugin_pluginmng_install_updating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_install_updating;

        public static final int IDS_plugin_pluginhtml_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_fail_tip;

        public static final int IDS_plugin_pluginhtml_usb_fail_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_usb_fail_tip1;

        public static final int IDS_plugin_pluginhtml_usb_fail_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_usb_fail_tip2;

        public static final int IDS_plugin_pluginhtml_toolbox_initializing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_toolbox_initializing;

        public static final int IDS_plugin_pluginhtml_toolbox_updating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_toolbox_updating;

        public static final int IDS_plugin_sdcard_uninstall_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_alert;

        public static final int IDS_plugin_sdcard_uninstall_force_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_force_alert;

        public static final int IDS_plugin_sdcard_uninstall_ux_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_ux_alert;

        public static final int IDS_plugin_sdcard_uninstall_force_ux_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_force_ux_alert;

		public static final int IDS_plugin_sdcard_uninstall_option = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_option;

        public static final int IDS_plugin_sdcard_uninstall_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_success;

        public static final int IDS_plugin_sdcard_uninstall_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_fail;

        public static final int IDS_plugin_sdcard_uninstall_ux_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_ux_success;

        public static final int IDS_plugin_sdcard_uninstall_ux_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_ux_fail;

        public static final int IDS_plugin_setting_empty_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_empty_content;

        public static final int IDS_plugin_setting_connected_user_online_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_connected_user_online_device;

        public static final int IDS_plugin_setting_connected_user_offline_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_connected_user_offline_device;

        public static final int IDS_plugin_setting_detail_label = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_detail_label;

        public static final int IDS_plugin_setting_detail_graphy = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_detail_graphy;

        public static final int IDS_plugin_setting_direct_download = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_direct_download;

        public static final int IDS_plugin_setting_device_upgrading = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_device_upgrading;

        public static final int IDS_plugin_setting_disable_pin_validation_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_disable_pin_validation_fail_tip;

        public static final int IDS_plugin_setting_enable_pin_validation_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_enable_pin_validation_fail_tip;

        public static final int IDS_plugin_setting_device_status = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_device_status;

        public static final int IDS_plugin_setting_check_current_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_check_current_password;

        public static final int IDS_plugin_setting_check_current_password_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_check_current_password_hint;

        public static final int IDS_plugin_setting_current_signal = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_current_signal;

        public static final int IDS_plugin_setting_current_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_current_version;

        public static final int IDS_plugin_setting_auto_upgrade = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade;

        public static final int IDS_plugin_setting_auto_upgrade_close_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade_close_tip;

        public static final int IDS_plugin_setting_auto_upgrade_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade_tip;

        public static final int IDS_plugin_setting_auto_upgrade_time_beyond_tip_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade_time_beyond_tip_new;

        public static final int IDS_plugin_setting_direct_download_smarthome = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_direct_download_smarthome;

        public static final int IDS_plugin_setting_equipment_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_equipment_list;

        public static final int IDS_plugin_setting_communication_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_communication_mode;

        public static final int IDS_plugin_setting_disturb_degree = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_disturb_degree;

        public static final int IDS_plugin_setting_disturb_graphy = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_disturb_graphy;

        public static final int IDS_plugin_setting_device_public_ip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_device_public_ip;

        public static final int IDS_plugin_setting_add_it_now = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_add_it_now;

        public static final int IDS_plugin_setting_admin_manager = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_admin_manager;

        public static final int IDS_plugin_setting_aphot_wifi_hot_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_open;

        public static final int IDS_plugin_setting_aphot_wifi_hot_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_title;

        public static final int IDS_plugin_setting_aphot_wifi_hot_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_tip;

        public static final int IDS_plugin_setting_aphot_wifi_hot_safty = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_safty;

        public static final int IDS_plugin_setting_aphot_wifi_hot_need_to_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_need_to_continue;

        public static final int IDS_plugin_service_notification = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_service_notification;

        public static final int IDS_plugin_service_recommend = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_service_recommend;

		public static final int IDS_plugin_safe_defense_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_title;

		public static final int IDS_plugin_safe_defense_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_tip3;

        public static final int IDS_plugin_safe_defense_time_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_time_tip;

        public static final int IDS_plugin_safe_defense_total_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_total_number;

        public static final int IDS_plugin_safe_defense_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_tip4;

		public static final int IDS_plugin_router_marketing_manager_not_support = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_router_marketing_manager_not_support;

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

		//wifi password
        public static final int IDS_plugin_safe_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_title;

        public static final int IDS_plugin_safe_wifi_password_title1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_title1;

        public static final int IDS_plugin_safe_wifi_password_title2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_title2;

        public static final int IDS_plugin_safe_wifi_password_intercept_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_intercept_time;

        public static final int IDS_plugin_safe_intercept_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_intercept_number;

        public static final int IDS_plugin_safe_wifi_password_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_tip;

        public static final int IDS_plugin_safe_intercept_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_intercept_record;

        public static final int IDS_plugin_safe_wifi_password_already_block = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_already_block;

        public static final int IDS_plugin_robot_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_robot_title;

        public static final int IDS_plugin_safe_5G_1_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_1_wifi_title;

        public static final int IDS_plugin_safe_5G_2_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_2_wifi_title;

        public static final int IDS_plugin_safe_5G_game_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_game_wifi_title;

        public static final int IDS_plugin_safe_24G_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_24G_wifi_title;

        public static final int IDS_plugin_safe_5G_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_wifi_title;

        public static final int IDS_plugin_safe_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_title;

        public static final int IDS_plugin_safe_guest_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_guest_wifi_title;

        public static final int IDS_plugin_safe_5G_1_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_1_wifi_password_title;

        public static final int IDS_plugin_safe_5G_2_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_2_wifi_password_title;

        public static final int IDS_plugin_safe_5G_game_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_game_wifi_password_title;

        public static final int IDS_plugin_safe_24G_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_24G_wifi_password_title;

        public static final int IDS_plugin_safe_5G_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_5G_wifi_password_title;

        public static final int IDS_plugin_qos_game_pre_download_introduct = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_pre_download_introduct;

        public static final int IDS_plugin_qos_game_predownload_question1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question1;

        public static final int IDS_plugin_qos_game_predownload_answer1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer1;

        public static final int IDS_plugin_qos_game_predownload_question2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question2;

        public static final int IDS_plugin_qos_game_predownload_answer2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer2;

        public static final int IDS_plugin_qos_game_predownload_question3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question3;

        public static final int IDS_plugin_qos_game_predownload_answer3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer3;

        public static final int IDS_plugin_qos_game_predownload_question4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_question4;

        public static final int IDS_plugin_qos_game_predownload_answer41 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer41;

        public static final int IDS_plugin_qos_game_predownload_answer42 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer42;

        public static final int IDS_plugin_qos_game_predownload_answer43 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer43;

        public static final int IDS_plugin_qos_game_predownload_answer44 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_predownload_answer44;

        public static final int IDS_plugin_setting_hide_ssid_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_title;

        public static final int IDS_plugin_setting_hide_ssid_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_tips;

        public static final int IDS_plugin_setting_hide_ssid_connect_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_connect_tips;

        public static final int IDS_plugin_setting_hide_ssid_connect_guide_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_connect_guide_1;

        public static final int IDS_plugin_setting_hide_ssid_connect_guide_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_connect_guide_2;

        public static final int IDS_plugin_setting_hide_ssid_connect_guide_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_connect_guide_3;

        public static final int IDS_plugin_setting_hide_ssid_page_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_page_title;

        public static final int IDS_plugin_setting_include_current_time_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_include_current_time_tip;

        public static final int IDS_plugin_setting_hide_ssid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid;

        public static final int IDS_plugin_setting_new_device_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_new_device_notify;

        public static final int IDS_plugin_setting_find_new_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_find_new_device;

        public static final int IDS_plugin_setting_low_disk_capacity_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_low_disk_capacity_notify;

        public static final int IDS_plugin_setting_led = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_led;

        public static final int IDS_plugin_setting_network_synchronize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_network_synchronize;

        public static final int IDS_plugin_setting_synchronize_wifi_pwd_dialog_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_synchronize_wifi_pwd_dialog_content;

        public static final int IDS_plugin_setting_synchronize_wifi_pwd_dialog_error_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_synchronize_wifi_pwd_dialog_error_tips;

        public static final int IDS_plugin_setting_geust_wifi_disable_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_geust_wifi_disable_tip;

        public static final int IDS_plugin_setting_geust_wifi_ssid_same_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_geust_wifi_ssid_same_error;

        public static final int IDS_plugin_setting_geust_wifi_password_same_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_geust_wifi_password_same_error;

        public static final int IDS_plugin_setting_sweep = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_sweep;

        public static final int IDS_plugin_setting_pin_code_validate_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_pin_code_validate_failed;

        public static final int IDS_plugin_setting_pin_validation_success_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_pin_validation_success_tip;

        public static final int IDS_plugin_setting_puk_error_tens_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_puk_error_tens_tip;

        public static final int IDS_plugin_setting_puk_unlock_success_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_puk_unlock_success_tip;

        public static final int IDS_plugin_setting_puk_code_validate_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_puk_code_validate_failed;

        public static final int IDS_plugin_setting_remaining_times = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_remaining_times;

        public static final int IDS_plugin_setting_pinsetting_changepin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_pinsetting_changepin;

        public static final int IDS_plugin_setting_pinsetting_locksimcard = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_pinsetting_locksimcard;

        public static final int IDS_plugin_setting_simlock_discription = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_discription;

        public static final int IDS_plugin_setting_simlock_code = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_code;

        public static final int IDS_plugin_setting_simlock_code_valid_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_code_valid_type;

        public static final int IDS_plugin_setting_simlock_code_valid_type_version5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_code_valid_type_version5;

        public static final int IDS_plugin_setting_simlock_code_hint_trip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_code_hint_trip;

        public static final int IDS_plugin_setting_simlock_locked = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_locked;

        public static final int IDS_plugin_setting_simlock_unlocked = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_unlocked;

        public static final int IDS_plugin_setting_simlock_locked_permanently = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_locked_permanently;

        public static final int IDS_plugin_setting_simlock_unlock_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_unlock_device;

        public static final int IDS_plugin_setting_simlock_validate_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_validate_failed;

        public static final int IDS_plugin_setting_simlock_validate_failed_permanent = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_validate_failed_permanent;

        public static final int IDS_plugin_setting_router_status = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_router_status;

        public static final int IDS_plugin_setting_support_3g = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_support_3g;

        public static final int IDS_plugin_setting_support_lte = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_support_lte;

        public static final int IDS_plugin_setting_optimize_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_success;

        public static final int IDS_plugin_setting_optimize_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_tip;

        public static final int IDS_plugin_setting_optimize_current_channel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_current_channel;

        public static final int IDS_plugin_setting_optimize_confirm_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_confirm_tip;

        public static final int IDS_plugin_setting_optimize_confirm_button_channel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_confirm_button_channel;

        public static final int IDS_plugin_setting_optimize_confirm_switch_channel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_confirm_switch_channel;

        public static final int IDS_plugin_setting_optimize_disturb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_disturb;

        public static final int IDS_plugin_setting_optimize_disconnected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_disconnected;

        public static final int IDS_plugin_setting_optimize_channel_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_channel_fail;

        public static final int IDS_plugin_setting_weekly_report = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_weekly_report;

        public static final int IDS_plugin_setting_weekly_report_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_weekly_report_notify;

        public static final int IDS_plugin_setting_hilink_add_label = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_add_label;

        public static final int IDS_plugin_setting_find_a_new_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_find_a_new_device;

        public static final int IDS_plugin_setting_find_new_device_click = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_find_new_device_click;

        public static final int IDS_plugin_setting_hilink_offline_info = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_offline_info;

        public static final int IDS_plugin_setting_hilink_add_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_add_device;

        public static final int IDS_plugin_setting_new_device_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_new_device_msg;

        public static final int IDS_plugin_setting_hilink_add_device_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_add_device_success;

        public static final int IDS_plugin_setting_smart_connect_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_smart_connect_message;

        public static final int IDS_plugin_setting_hilink_send_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_send_success;

        public static final int IDS_plugin_setting_hilink_upgrade_check_update = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_upgrade_check_update;

        public static final int IDS_plugin_setting_privacy_guide_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_guide_tip;

        public static final int IDS_plugin_setting_privacy_notice_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_notice_tip;

        public static final int IDS_plugin_setting_privacy_notice_update = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_notice_update;

        public static final int IDS_plugin_setting_immediately_login = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_immediately_login;

        public static final int IDS_plugin_setting_label_only = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_label_only;

        public static final int IDS_plugin_setting_hilink_location_poor_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_location_poor_tip;

        public static final int IDS_plugin_setting_hilink_new_add_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_new_add_device;

        public static final int IDS_plugin_setting_qrcode_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_qrcode_title;

        public static final int IDS_plugin_setting_push_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_push_title;

        public static final int IDS_plugin_setting_my_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_my_device;

        public static final int IDS_plugin_setting_hilink_label = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_label;

        public static final int IDS_plugin_setting_hilink_current_disconnect_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_current_disconnect_network;

        public static final int IDS_plugin_setting_shop_assist = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_shop_assist;

        public static final int IDS_plugin_setting_logout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_logout;

        public static final int IDS_plugin_setting_scan_qrcode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_scan_qrcode;

        public static final int IDS_plugin_setting_ussd_info_dialog_to_sms = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_ussd_info_dialog_to_sms;

        public static final int IDS_plugin_setting_push_no_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_push_no_message;

        public static final int IDS_plugin_setting_push_delete_all_notice = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_push_delete_all_notice;

        public static final int IDS_plugin_setting_qrcode_connectnetwork = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_qrcode_connectnetwork;

        public static final int IDS_plugin_setting_qrcode_isconnected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_qrcode_isconnected;

        public static final int IDS_plugin_setting_qrcode_camera_broken = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_qrcode_camera_broken;

        public static final int IDS_plugin_setting_temporarily_add = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_temporarily_add;

        public static final int IDS_plugin_setting_ussd_common_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_ussd_common_day;

        public static final int IDS_plugin_setting_ussd_common_week = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_ussd_common_week;

        public static final int IDS_plugin_setting_topologoy_internet = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_topologoy_internet;

        public static final int IDS_plugin_setting_see_more_informationo = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_see_more_informationo;

        public static final int IDS_plugin_setting_invite_friends = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_invite_friends;

        public static final int IDS_plugin_setting_hs_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hs_mode;

        public static final int IDS_plugin_setting_hsa_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hsa_mode;

        public static final int IDS_plugin_setting_hsa_mode_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hsa_mode_tips;

        public static final int IDS_plugin_setting_signal_channel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_signal_channel;

        public static final int IDS_plugin_setting_wifi_frequency = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_frequency;

        public static final int IDS_plugin_setting_wifi_2g = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_2g;

        public static final int IDS_plugin_setting_wifi_5g = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5g;

        public static final int IDS_plugin_setting_wifi_5gunused_cellroam = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_cellroam;

        public static final int IDS_plugin_setting_wifi_5gunused_no_service = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_no_service;

        public static final int IDS_plugin_setting_wifi_5gunused_wifiextend = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_wifiextend;

        public static final int IDS_plugin_setting_wifi_5gunused_sim_invalid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_sim_invalid;

        public static final int IDS_plugin_setting_wifi_5gunused_guest = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_guest;

        public static final int IDS_plugin_setting_wifi_5gunused_ssid2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_5gunused_ssid2;

        public static final int IDS_plugin_setting_wifi_Optimization_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_Optimization_tip;

        public static final int IDS_plugin_setting_signal_channel_free = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_signal_channel_free;

        public static final int IDS_plugin_setting_update_manager = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_update_manager;

        public static final int IDS_plugin_setting_new_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_new_version;

        public static final int IDS_plugin_setting_version_code = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_version_code;

        public static final int IDS_plugin_setting_public_ip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_public_ip;

        public static final int IDS_plugin_setting_link_speed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_link_speed;

        public static final int IDS_plugin_setting_wan_status = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wan_status;

        public static final int IDS_plugin_setting_receive_packages = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_receive_packages;

        public static final int IDS_plugin_setting_wan_link_status = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wan_link_status;

        public static final int IDS_plugin_setting_send_packages = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_send_packages;

        public static final int IDS_plugin_setting_step = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_step;

        public static final int IDS_plugin_setting_update_device_system_time_sync = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_update_device_system_time_sync;

        public static final int IDS_plugin_setting_update_device_system_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_update_device_system_time;

        public static final int IDS_plugin_setting_update_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_update_note;

        public static final int IDS_plugin_setting_equipment_update = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_equipment_update;

        public static final int IDS_plugin_setting_upgrade_becareful_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_upgrade_becareful_tip;

        public static final int IDS_plugin_setting_urgent_upgrade = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_urgent_upgrade;

        public static final int IDS_plugin_setting_urgent_upgrade_open_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_urgent_upgrade_open_tip;

        public static final int IDS_plugin_setting_urgent_upgrade_explain = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_urgent_upgrade_explain;

        public static final int IDS_plugin_setting_one_click_upgrade = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_one_click_upgrade;

        public static final int IDS_plugin_setting_eula = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_eula;

        public static final int IDS_plugin_setting_new_version_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_new_version_notify;

        public static final int IDS_plugin_setting_old_version_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_old_version_tip;

        public static final int IDS_plugin_setting_privacy_update = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_update;

        public static final int IDS_plugin_setting_privacy_update_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_update_tips;

        public static final int IDS_plugin_setting_new_device_change_signal = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_new_device_change_signal;

        public static final int IDS_plugin_setting_management_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_management_router;

        public static final int IDS_plugin_setting_privacy_and_eula_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_and_eula_title;

        public static final int IDS_plugin_setting_privacy_and_eula_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_and_eula_content;

        public static final int IDS_plugin_setting_sync_password_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_sync_password_success;

        public static final int IDS_plugin_setting_open_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_open_wifi;

        public static final int IDS_plugin_setting_net_optimize_wifi_closed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_net_optimize_wifi_closed;

        public static final int IDS_plugin_setting_net_optimize_wifi_closed_h5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_net_optimize_wifi_closed_h5;

        public static final int IDS_plugin_setting_net_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_net_optimize;

        public static final int IDS_plugin_sh_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sh_close;

        public static final int IDS_plugin_settings_pin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin;

        public static final int IDS_plugin_settings_pinpuk_enter_puk = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pinpuk_enter_puk;

        public static final int IDS_plugin_settings_pinpuk_enter_pin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pinpuk_enter_pin;

        public static final int IDS_plugin_settings_pin_switch_open_dec = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_switch_open_dec;

        public static final int IDS_plugin_settings_pin_switch_close_dec = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_switch_close_dec;

        public static final int IDS_plugin_settings_pin_confirm_pin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_confirm_pin;

        public static final int IDS_plugin_settings_pin_new_pin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_new_pin;

        public static final int IDS_plugin_settings_pin_pin_code = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_pin_code;

        public static final int IDS_plugin_settings_pin_puk_code = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_puk_code;

        public static final int IDS_plugin_settings_pin_confirm_and_new_same = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_confirm_and_new_same;

        public static final int IDS_plugin_settings_pin_puk_valid_length = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_puk_valid_length;

        public static final int IDS_plugin_settings_pin_pin_code_valid_length = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_pin_code_valid_length;

        public static final int IDS_plugin_settings_restore_factory = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory;

        public static final int IDS_plugin_settings_restore_factory_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_hint;

        public static final int IDS_plugin_settings_restore_factory_processing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_processing;

        public static final int IDS_plugin_settings_restore_factory_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_success;

        public static final int IDS_plugin_settings_restore_factory_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_fail;

        public static final int IDS_plugin_settings_restore_factory_but = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_but;

        public static final int IDS_plugin_settings_poweroff_settings = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_poweroff_settings;

        public static final int IDS_plugin_settings_power_off = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_power_off;

        public static final int IDS_plugin_settings_reboot_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_reboot_remind;

        public static final int IDS_plugin_settings_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restart;

        public static final int IDS_plugin_settings_unsupport_reboot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_unsupport_reboot;

        public static final int IDS_plugin_settings_turn_off_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_turn_off_prompt;

        public static final int IDS_plugin_sh_update_check_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sh_update_check_failed;

        public static final int IDS_plugin_settings_soft_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_soft_version;

        public static final int IDS_plugin_settings_serialnumber = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_serialnumber;

        public static final int IDS_plugin_settings_wanipaddress = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wanipaddress;

        public static final int IDS_plugin_settings_wanipv6address =com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wanipv6address;

        public static final int IDS_plugin_settings_search_networks = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_search_networks;

        public static final int IDS_plugin_settings_select_automatically = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_select_automatically;

        public static final int IDS_plugin_settings_select_automatically_remark = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_select_automatically_remark;

        public static final int IDS_plugin_settings_searching_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_searching_network;

        public static final int IDS_plugin_settings_ssisdn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ssisdn;

        public static final int IDS_plugin_settings_registered = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_registered;

        public static final int IDS_plugin_settings_registering_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_registering_network;

        public static final int IDS_plugin_settings_usable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_usable;

        public static final int IDS_plugin_settings_second_numbers = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_second_numbers;

        public static final int IDS_plugin_settings_user_name_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_user_name_empty;

        public static final int IDS_plugin_settings_system_hint_reboot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_system_hint_reboot;

        public static final int IDS_plugin_settings_passwork_wep_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wep_key_error;

        public static final int IDS_plugin_settings_passwork_wpa_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wpa_key_error;

        public static final int IDS_plugin_settings_ussd_activate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_activate;

        public static final int IDS_plugin_settings_ussd_universal_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_universal_title;

        public static final int IDS_plugin_settings_ussd_input_command = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_input_command;

        public static final int IDS_plugin_settings_ussd_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_tip;

        public static final int IDS_plugin_settings_ussd_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_title;

        public static final int IDS_plugin_settings_ussd_prepaid_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_prepaid_title;

        public static final int IDS_plugin_settings_ussd_postpaid_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_postpaid_title;

        public static final int IDS_plugin_settings_ussd_balanceInquiry_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_balanceInquiry_title;

        public static final int IDS_plugin_settings_ussd_balanceInquiry_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_balanceInquiry_description;

        public static final int IDS_plugin_settings_ussd_charge_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_charge_title;

        public static final int IDS_plugin_settings_ussd_charge_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_charge_description;

        public static final int IDS_plugin_settings_post_ussd_charge_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_post_ussd_charge_description;

        public static final int IDS_plugin_settings_ussd_activateService = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_activateService;

        public static final int IDS_plugin_settings_ussd_activateService_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_activateService_description;

        public static final int IDS_plugin_settings_ussd_title_genaral_command = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_title_genaral_command;

        public static final int IDS_plugin_settings_ussd_skytone_function_enable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_skytone_function_enable;

        public static final int IDS_plugin_settings_wifi_name_5g = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_name_5g;

        public static final int IDS_plugin_settings_wifi_name_game = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_name_game;

        public static final int IDS_plugin_settings_wifi_same_pwd_label = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_same_pwd_label;

        public static final int IDS_plugin_settings_wifi_same_pwd_label_firstguide = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_same_pwd_label_firstguide;

        public static final int IDS_plugin_settings_turn_off_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_turn_off_wifi;

        public static final int IDS_plugin_settings_wif_begin_with_space = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wif_begin_with_space;

        public static final int IDS_plugin_settings_wifi_change_special_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_change_special_tips;

        public static final int IDS_plugin_settings_wifi_change_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_change_tips;

        public static final int IDS_plugin_settings_wifi_confirm_pwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_confirm_pwd;

        public static final int IDS_plugin_settings_wifi_confirm_pwd_again = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_confirm_pwd_again;

        public static final int IDS_plugin_settings_wifi_connect_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_connect_failed;

        public static final int IDS_plugin_settings_wifi_create_manager_pwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_create_manager_pwd;

        public static final int IDS_plugin_settings_wifi_manual_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_manual_connect;

        public static final int IDS_plugin_settings_wifi_pwd_atypism = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_atypism;

        public static final int IDS_plugin_settings_wifi_pwd_fail_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_fail_1;

        public static final int IDS_plugin_settings_wifi_pwd_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_success;

        public static final int IDS_plugin_settings_wifi_reconnect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_reconnect;

        public static final int IDS_plugin_settings_wifi_relogin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_relogin;

        public static final int IDS_plugin_settings_wifi_router_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_router_password;

        public static final int IDS_plugin_settings_wifi_ssid_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_empty;

        public static final int IDS_plugin_settings_wifi_ssid_invalide_factory = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_invalide_factory;

        public static final int IDS_plugin_settings_wifi_save_configure = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_save_configure;

        public static final int IDS_plugin_settings_wifi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_tip;

        public static final int IDS_plugin_settings_wifi_ssid_refer_to_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_refer_to_router;

        public static final int IDS_plugin_settings_wifi_ssid_valid_char = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char;

        public static final int IDS_plugin_settings_wifi_ssid_valid_char_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char_new;

        public static final int IDS_plugin_settings_wifi_ssid_valid_char_china = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char_china;

        public static final int IDS_plugin_settings_wifi_ssid_valid_char_home_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char_home_1;

        public static final int IDS_plugin_settings_wifi_ssid_ErrorTip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_ErrorTip1;

        public static final int IDS_plugin_settings_wifi_ssid_ErrorTip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_ErrorTip2;

        public static final int IDS_plugin_settings_wifi_ssid_not_repeat = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_not_repeat;

        public static final int IDS_plugin_settings_wifi_pwd_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_fail;

        public static final int IDS_plugin_settings_wifi_login_pwd_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_login_pwd_fail;

        public static final int IDS_plugin_settings_wifi_login_pwd_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_login_pwd_success;

        public static final int IDS_plugin_settings_wifi_set_pwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_set_pwd;

        public static final int IDS_plugin_share_connect_same_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_connect_same_network;

        public static final int IDS_plugin_share_how_to_send = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_how_to_send;

        public static final int IDS_plugin_share_from = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_from;

        public static final int IDS_plugin_share_how_connect_same_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_how_connect_same_network;

        public static final int IDS_plugin_share_cannot_find_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_cannot_find_device;

        public static final int IDS_plugin_share_how = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_how;

        public static final int IDS_plugin_share_history = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_history;

        public static final int IDS_plugin_share_arrange = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_arrange;

        public static final int IDS_plugin_share_file_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_file_notify;

        public static final int IDS_plugin_share_file_notify_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_file_notify_confirm;

        public static final int IDS_plugin_share_file_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_file_tips;

        public static final int IDS_plugin_share_app = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_app;

    		public static final int IDS_plugin_settings_preferred_networks = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_preferred_networks;

    		public static final int IDS_plugin_settings_roaming_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_roaming_connect;

    		public static final int IDS_plugin_settings_roaming_disable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_roaming_disable;

    		public static final int IDS_plugin_settings_roaming_chargesprompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_roaming_chargesprompt;

    		public static final int IDS_plugin_settings_search_networks_remark = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_search_networks_remark;

    		public static final int IDS_plugin_settings_ussd_info_dialog_to_ussd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_info_dialog_to_ussd;

    		public static final int IDS_plugin_settings_ussd_not_support_ussd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_not_support_ussd;

    		public static final int IDS_plugin_settings_retain_config_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_close;

    		public static final int IDS_plugin_settings_retain_config_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_open;

    		public static final int IDS_plugin_settings_retain_config_error_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_error_1;

        public static final int IDS_plugin_settings_retain_config_title_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_title_1;

        public static final int IDS_plugin_settings_retain_config_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_tip1;

        public static final int IDS_plugin_settings_retain_config_tip1_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_tip1_new;

        public static final int IDS_plugin_settings_retain_config_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_tip2;

        public static final int IDS_plugin_settings_profile_manage_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_manage_title;

        public static final int IDS_plugin_settings_profile_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_new;

        public static final int IDS_plugin_settings_profile_load_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_load_fail;

        public static final int IDS_plugin_settings_profile_checked_all = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_checked_all;

        public static final int IDS_plugin_settings_profile_delete_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_fail;

        public static final int IDS_plugin_settings_profile_delete_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_confirm;

        public static final int IDS_plugin_settings_profile_deleting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_deleting;

        public static final int IDS_plugin_settings_profile_delete_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_success;

        public static final int IDS_plugin_settings_profile_delete_not_date = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_not_date;

        public static final int IDS_plugin_settings_profile_setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_title;

        public static final int IDS_plugin_settings_profile_setting_profilename_null = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_profilename_null;

        public static final int IDS_plugin_settings_profile_setting_username = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_username;

        public static final int IDS_plugin_settings_profile_setting_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_fail;

        public static final int IDS_plugin_settings_profile_profilename_invalidate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_profilename_invalidate;

        public static final int IDS_plugin_settings_profile_username_invalidate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_username_invalidate;

        public static final int IDS_plugin_settings_profile_name_has_exist = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_name_has_exist;

        public static final int IDS_plugin_settings_profile_apn_name_invalidate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_apn_name_invalidate;

    		public static final int IDS_plugin_settings_profile_name_already_used = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_name_already_used;

		public static final int IDS_plugin_statistics_high_speed_mode              = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_high_speed_mode;

		public static final int IDS_plugin_statistics_traffic_exceeded_limited     = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_exceeded_limited;

		public static final int IDS_plugin_statistics_confirm_and_auto_revise      = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_confirm_and_auto_revise;

		public static final int IDS_plugin_statistics_switch_mode_to_use           = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_switch_mode_to_use;

		public static final int IDS_plugin_statistics_notify_to_revise             = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_notify_to_revise;

		public static final int IDS_plugin_statistics_set_start_date               = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_set_start_date;

		public static final int IDS_plugin_statistics_has_exceeded                 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_has_exceeded;

		public static final int IDS_plugin_statistics_do_not_switch_mode           = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_do_not_switch_mode;

		public static final int IDS_plugin_statistics_notification_tip             = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_notification_tip;

		public static final int IDS_plugin_statistics_mobile_title                 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_mobile_title;

		public static final int IDS_plugin_statistics_flow_chart_title             = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_flow_chart_title;

		public static final int IDS_plugin_statistics_auto_revise_close            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_close;

		public static final int IDS_plugin_statistics_chose_service                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_chose_service;

		public static final int IDS_plugin_statistics_chose_province               = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_chose_province;

		public static final int IDS_plugin_statistics_out_of_range                 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_out_of_range;

		public static final int IDS_plugin_statistics_package_settings             = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_package_settings;

		public static final int IDS_plugin_statistics_statistical_model            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_statistical_model;

		public static final int IDS_plugin_statistics_setting_by_month             = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_setting_by_month;

		public static final int IDS_plugin_statistics_month_setting                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_month_setting;

		public static final int IDS_plugin_statistics_today                        = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_today;

		public static final int IDS_plugin_statistics_startday_unit                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_startday_unit;

		public static final int IDS_plugin_statistics_traffic_revise               = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_revise;

		public static final int IDS_plugin_statistics_last_clear_time              = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_last_clear_time;

		public static final int IDS_plugin_statistics_home_display                 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_home_display;

		public static final int IDS_plugin_statistics_three_days_remaining         = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_remaining;

		public static final int IDS_plugin_statistics_cleardata                    = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_cleardata;

		public static final int IDS_plugin_statistics_traffic_statistics           = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_statistics;

		public static final int IDS_plugin_statistics_traffic_month_threshold       = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_month_threshold;

		public static final int IDS_plugin_statistics_exceed_threshold_prompt      = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_exceed_threshold_prompt;

		public static final int IDS_plugin_statistics_exceed_threshold_trunon_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_exceed_threshold_trunon_prompt;

		public static final int IDS_plugin_statistics_traffic_used                 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_used;

		public static final int IDS_plugin_statistics_input_remind                 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_input_remind;

		public static final int IDS_plugin_statistics_traffic_day_threshold        = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold;

		public static final int IDS_plugin_statistics_cleardata_content            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_cleardata_content;

		public static final int IDS_plugin_statistics_has_exceeded_next_switch     = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_has_exceeded_next_switch;

		public static final int IDS_plugin_statistics_auto_turnoff_label           = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_turnoff_label;

		public static final int IDS_plugin_statistics_traffic_month_threshold_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_month_threshold_message;

		public static final int IDS_plugin_statistics_turnoff_prompt               = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_turnoff_prompt;

		public static final int IDS_plugin_statistics_set_data_volume_mobile       = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_set_data_volume_mobile;

		public static final int IDS_plugin_statistics_chose_telecom                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_chose_telecom;

		public static final int IDS_plugin_statistics_total_traffic_used_known     = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_total_traffic_used_known;

		public static final int IDS_plugin_statistics_traffic_day_threshold_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold_message;

		public static final int IDS_plugin_statistics_high_speed_wide_mode         = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_high_speed_wide_mode;

		public static final int IDS_plugin_statistics_traffic_setting              = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_setting;

		public static final int IDS_plugin_statistics_show_month                   = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_show_month;

		public static final int IDS_plugin_statistics_three_days_setting          = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_setting;

		public static final int IDS_plugin_speedlimit_maxbandwidth                 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_maxbandwidth;

		public static final int IDS_plugin_statistics_auto_revise_frequency        = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_frequency;

		public static final int IDS_plugin_statistics_auto_turnoff_prompt          = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_turnoff_prompt;

		public static final int IDS_plugin_statistics_three_days_packages          = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_packages;

		public static final int IDS_plugin_statistics_revise_last_time             = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_revise_last_time;

		public static final int IDS_plugin_statistics_used_as_of_today             = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_used_as_of_today;

		public static final int IDS_plugin_statistics_total_and_left               = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_total_and_left;

		public static final int IDS_plugin_statistics_exceed_limited_prompt        = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_exceed_limited_prompt;

		public static final int IDS_plugin_statistics_total_and_over               = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_total_and_over;

		public static final int IDS_plugin_statistics_traffic_left                 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_left;

		public static final int IDS_plugin_storage_delete_and_cancel_title         = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_delete_and_cancel_title;

		public static final int IDS_plugin_statistics_monthly_plan_prompt       = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_monthly_plan_prompt;

		public static final int IDS_plugin_statistics_switch_tip                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_switch_tip;

		public static final int IDS_plugin_statistics_turn_on_data_switch               = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_turn_on_data_switch;

		public static final int IDS_plugin_statistics_turn_on_data_switch_turnoff_auto_cut = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_turn_on_data_switch_turnoff_auto_cut;

		public static final int IDS_plugin_statistics_traffic_exceeded_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_exceeded_alert;

		public static final int IDS_plugin_statistics_traffic_used_today        = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_used_today;

		public static final int IDS_plugin_statistics_three_days_limit          = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_limit;

		public static final int IDS_plugin_statistics_traffic_revise_settings   = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_revise_settings;

		public static final int IDS_plugin_storage_dowload_error_tip3           = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip3;

		public static final int IDS_plugin_statistics_revise_failed             = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_revise_failed;

		public static final int IDS_plugin_storage_download_cannot              = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_download_cannot;

		public static final int IDS_plugin_storage_download_phone               = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_download_phone;

		public static final int IDS_plugin_statistics_revise_success            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_revise_success;

		public static final int IDS_plugin_storage_dowload_error_tip2           = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip2;

		public static final int IDS_plugin_storage_folder                       = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_folder;

		public static final int IDS_plugin_speedlimit_no_limit1                 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_no_limit1;

		public static final int IDS_plugin_storage_dowload_error_tip4           = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip4;

		public static final int IDS_plugin_storage_change_sdmodel               = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_change_sdmodel;

		public static final int IDS_plugin_statistics_traffic_no_set_tip        = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_no_set_tip;

		public static final int IDS_plugin_statistics_traffic_threshold          = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_threshold;

		public static final int IDS_plugin_storage_down_label_downloading        = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_down_label_downloading;

		public static final int IDS_plugin_storage_down_norecord                 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_down_norecord;

		public static final int IDS_plugin_storage_file_opending                 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_file_opending;

		public static final int IDS_plugin_storage_copy_over_note               = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_copy_over_note;

		public static final int IDS_plugin_statistics_auto_revise_frequency_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_frequency_title;

		public static final int IDS_plugin_storage_details_type_zip             = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_type_zip;

		public static final int IDS_plugin_storage_details_type_default          = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_type_default;

		public static final int IDS_plugin_speedlimit_maxuploadrate             = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_maxuploadrate;

		public static final int IDS_plugin_storage_copy_start_note             = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_copy_start_note;

		public static final int IDS_plugin_statistics_show_none                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_show_none;

		public static final int IDS_plugin_speedlimit_invalidstrtip7_new       = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip7_new;

		public static final int IDS_plugin_speedlimit_invalidstrtip6_new       = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip6_new;

		public static final int IDS_plugin_statistics_used_as_of_yesterday                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_used_as_of_yesterday;

		public static final int IDS_plugin_statistics_show_three_days                     = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_show_three_days;

		public static final int IDS_plugin_storage_details_path                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_path;

		public static final int IDS_plugin_storage_diskpart                    = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_diskpart;

		public static final int IDS_plugin_storage_details_name                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_name;

		public static final int IDS_plugin_storage_details_size                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_size;

		public static final int IDS_plugin_storage_details_modified_time       = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_modified_time;

		public static final int IDS_plugin_storage_details_type                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_type;

		public static final int IDS_plugin_storage_details_created_time        = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_created_time;

		public static final int IDS_plugin_storage_details_include             = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_include;

		public static final int IDS_plugin_storage_homespace                   = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_homespace;

		public static final int IDS_plugin_speedlimit_down_old                 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_down_old;

		public static final int IDS_plugin_speedlimit_up_old                   = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_up_old;

		public static final int IDS_plugin_speedlimit_tip2                     = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_tip2;

		public static final int IDS_plugin_speedlimit_tip3                     = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_tip3;

		public static final int IDS_plugin_speedlimit_tip4                     = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_tip4;

		public static final int IDS_plugin_speedlimit_title                    = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_title;

		public static final int IDS_plugin_statistics_telecom_information              = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_telecom_information;

		public static final int IDS_plugin_statistics_declaration                      = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_declaration;

		public static final int IDS_plugin_statistics_flow_no_support                  = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_flow_no_support;

		public static final int IDS_plugin_statistics_hard_revising                    = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_hard_revising;

		public static final int IDS_plugin_statistics_flow_current_use                 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_flow_current_use;

		public static final int IDS_plugin_statistics_traffic_day_threshold_dialog_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold_dialog_message;

		public static final int IDS_plugin_storage_footer_string               = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_footer_string;

		public static final int IDS_plugin_statistics_input_invalid_prompt         = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_input_invalid_prompt;

		public static final int IDS_plugin_statistics_traffic_day_threshold_notify_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold_notify_message;

		public static final int IDS_plugin_storage_file_open_error_msg             = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_file_open_error_msg;

		public static final int IDS_plugin_statistics_auto_revise_one_day          = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_one_day;

		public static final int IDS_plugin_statistics_auto_revise_three_day        = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_three_day;

		public static final int IDS_plugin_storage_dowload_error_tip1              = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip1;

		public static final int IDS_plugin_statistics_auto_revise_one_week         = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_one_week;

		public static final int IDS_plugin_speedlimit_no_limit                     = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_no_limit;

		public static final int IDS_plugin_speedlimit_zero_is_no_limit_new      = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_zero_is_no_limit_new;

		public static final int IDS_plugin_storage_file_name_longer             = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_file_name_longer;

		public static final int IDS_plugin_speedlimit_no_test_speed                = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_no_test_speed;

		public static final int IDS_plugin_speedlimit_invalidstrtip3_new           = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip3_new;

		public static final int IDS_plugin_speedlimit_invalidstrtip4               = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip4;

		public static final int IDS_plugin_sms_char_error_num                  = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_char_error_num;

		public static final int IDS_plugin_sms_send_result                     = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_send_result;

		public static final int IDS_plugin_sms_reply_message                   = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_reply_message;

		public static final int IDS_plugin_sms_sending                         = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_sending;

		public static final int IDS_plugin_sms_phone_number                    = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_phone_number;

		public static final int IDS_plugin_sms_max_tips                        = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_max_tips;

		public static final int IDS_plugin_sms_input_notify                    = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_input_notify;

		public static final int IDS_plugin_sms_content                         = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_content;

		public static final int IDS_plugin_sms_no_sms                          = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_no_sms;

		public static final int IDS_plugin_sms_delete_confirm                  = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_delete_confirm;

		public static final int IDS_plugin_sms_new_message_arrived             = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_new_message_arrived;

		public static final int IDS_plugin_sms_currtitle                       = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_currtitle;

		public static final int IDS_plugin_sms_usesreport                      = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_usesreport;

		public static final int IDS_plugin_sms_only_support_text               = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_only_support_text;

        public static final int switch_button = com.huawei.smarthome.hilinkapi.R.string.switch_button;

        public static final int switch_wlan_failure_err_button_text = com.huawei.smarthome.hilinkapi.R.string.switch_wlan_failure_err_button_text;

        public static final int switch_wlan_failure_err_reset_tip = com.huawei.smarthome.hilinkapi.R.string.switch_wlan_failure_err_reset_tip;

        public static final int switch_wlan_failure_err_reset_tip_new = com.huawei.smarthome.hilinkapi.R.string.switch_wlan_failure_err_reset_tip_new;

        public static final int switch_wlan_failure_qr_tip = com.huawei.smarthome.hilinkapi.R.string.switch_wlan_failure_qr_tip;

        public static final int switch_wlan_failure_tiile = com.huawei.smarthome.hilinkapi.R.string.switch_wlan_failure_tiile;

        public static final int switch_wlan_reset_step_first_tip = com.huawei.smarthome.hilinkapi.R.string.switch_wlan_reset_step_first_tip;

        public static final int tv_delete = com.huawei.smarthome.hilinkapi.R.string.tv_delete;

        public static final int under_protected_devices = com.huawei.smarthome.hilinkapi.R.string.under_protected_devices;

        public static final int unplugged_cable_checked_error = com.huawei.smarthome.hilinkapi.R.string.unplugged_cable_checked_error;

        public static final int unplugged_cable_error_tip1 = com.huawei.smarthome.hilinkapi.R.string.unplugged_cable_error_tip1;

        public static final int unplugged_cable_error_tip2 = com.huawei.smarthome.hilinkapi.R.string.unplugged_cable_error_tip2;

        public static final int unplugged_cable_error_tip3 = com.huawei.smarthome.hilinkapi.R.string.unplugged_cable_error_tip3;

        public static final int unplugged_connect_network_failed = com.huawei.smarthome.hilinkapi.R.string.unplugged_connect_network_failed;

        public static final int unstable_connection = com.huawei.smarthome.hilinkapi.R.string.unstable_connection;

        public static final int unstable_connection_equipment = com.huawei.smarthome.hilinkapi.R.string.unstable_connection_equipment;

        public static final int unstable_connection_equipment_name = com.huawei.smarthome.hilinkapi.R.string.unstable_connection_equipment_name;

        public static final int unstable_connection_equipment_title = com.huawei.smarthome.hilinkapi.R.string.unstable_connection_equipment_title;

        public static final int unstable_connection_title_content = com.huawei.smarthome.hilinkapi.R.string.unstable_connection_title_content;

        public static final int unstable_connection_title_content_five = com.huawei.smarthome.hilinkapi.R.string.unstable_connection_title_content_five;

        public static final int unstable_connection_title_content_four = com.huawei.smarthome.hilinkapi.R.string.unstable_connection_title_content_four;

        public static final int unstable_connection_title_content_three = com.huawei.smarthome.hilinkapi.R.string.unstable_connection_title_content_three;

        public static final int unstable_connection_title_content_two = com.huawei.smarthome.hilinkapi.R.string.unstable_connection_title_content_two;

        public static final int update_device_later = com.huawei.smarthome.hilinkapi.R.string.update_device_later;

        public static final int update_device_now = com.huawei.smarthome.hilinkapi.R.string.update_device_now;

        public static final int update_network_error = com.huawei.smarthome.hilinkapi.R.string.update_network_error;

        public static final int update_new_version_ok = com.huawei.smarthome.hilinkapi.R.string.update_new_version_ok;

        public static final int update_not_find_new_version = com.huawei.smarthome.hilinkapi.R.string.update_not_find_new_version;

        public static final int update_router_new_version_now = com.huawei.smarthome.hilinkapi.R.string.update_router_new_version_now;

        public static final int update_router_new_version_title = com.huawei.smarthome.hilinkapi.R.string.update_router_new_version_title;

        public static final int upsdk_app_dl_installing = com.huawei.smarthome.hilinkapi.R.string.upsdk_app_dl_installing;

        public static final int upsdk_app_download_info_new = com.huawei.smarthome.hilinkapi.R.string.upsdk_app_download_info_new;

        public static final int upsdk_app_size = com.huawei.smarthome.hilinkapi.R.string.upsdk_app_size;

        public static final int upsdk_app_version = com.huawei.smarthome.hilinkapi.R.string.upsdk_app_version;

        public static final int upsdk_cancel = com.huawei.smarthome.hilinkapi.R.string.upsdk_cancel;

        public static final int upsdk_checking_update_prompt = com.huawei.smarthome.hilinkapi.R.string.upsdk_checking_update_prompt;

        public static final int upsdk_choice_update = com.huawei.smarthome.hilinkapi.R.string.upsdk_choice_update;

        public static final int upsdk_connect_server_fail_prompt_toast = com.huawei.smarthome.hilinkapi.R.string.upsdk_connect_server_fail_prompt_toast;

        public static final int upsdk_detail = com.huawei.smarthome.hilinkapi.R.string.upsdk_detail;

        public static final int upsdk_getting_message_fail_prompt_toast = com.huawei.smarthome.hilinkapi.R.string.upsdk_getting_message_fail_prompt_toast;

        public static final int upsdk_install = com.huawei.smarthome.hilinkapi.R.string.upsdk_install;

        public static final int upsdk_no_available_network_prompt_toast = com.huawei.smarthome.hilinkapi.R.string.upsdk_no_available_network_prompt_toast;

        public static final int upsdk_ota_app_name = com.huawei.smarthome.hilinkapi.R.string.upsdk_ota_app_name;

        public static final int upsdk_ota_cancel = com.huawei.smarthome.hilinkapi.R.string.upsdk_ota_cancel;

        public static final int upsdk_ota_force_cancel_new = com.huawei.smarthome.hilinkapi.R.string.upsdk_ota_force_cancel_new;

        public static final int upsdk_ota_notify_updatebtn = com.huawei.smarthome.hilinkapi.R.string.upsdk_ota_notify_updatebtn;

        public static final int upsdk_ota_title = com.huawei.smarthome.hilinkapi.R.string.upsdk_ota_title;

        public static final int upsdk_storage_utils = com.huawei.smarthome.hilinkapi.R.string.upsdk_storage_utils;

        public static final int upsdk_store_url = com.huawei.smarthome.hilinkapi.R.string.upsdk_store_url;

        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = com.huawei.smarthome.hilinkapi.R.string.upsdk_third_app_dl_cancel_download_prompt_ex;

        public static final int upsdk_third_app_dl_install_failed = com.huawei.smarthome.hilinkapi.R.string.upsdk_third_app_dl_install_failed;

        public static final int upsdk_third_app_dl_sure_cancel_download = com.huawei.smarthome.hilinkapi.R.string.upsdk_third_app_dl_sure_cancel_download;

        public static final int upsdk_update_check_no_new_version = com.huawei.smarthome.hilinkapi.R.string.upsdk_update_check_no_new_version;

        public static final int upsdk_updating = com.huawei.smarthome.hilinkapi.R.string.upsdk_updating;

        public static final int usb_sd_storage = com.huawei.smarthome.hilinkapi.R.string.usb_sd_storage;

        public static final int user_permission_know = com.huawei.smarthome.hilinkapi.R.string.user_permission_know;

        public static final int vip_tips = com.huawei.smarthome.hilinkapi.R.string.vip_tips;

        public static final int vpn_accelerating = com.huawei.smarthome.hilinkapi.R.string.vpn_accelerating;

        public static final int vpn_account_not_exist = com.huawei.smarthome.hilinkapi.R.string.vpn_account_not_exist;

        public static final int vpn_account_outtime = com.huawei.smarthome.hilinkapi.R.string.vpn_account_outtime;

        public static final int wan_type_static_default_gateway = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_default_gateway;

        public static final int wan_type_static_dial_fail = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_dial_fail;

        public static final int wan_type_static_dial_http_fail = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_dial_http_fail;

        public static final int wan_type_static_dial_success = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_dial_success;

        public static final int wan_type_static_ip_address = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_ip_address;

        public static final int wan_type_static_mac_clone = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_mac_clone;

        public static final int wan_type_static_main_dns = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_main_dns;

        public static final int wan_type_static_standby_dns = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_standby_dns;

        public static final int wan_type_static_sub_mask = com.huawei.smarthome.hilinkapi.R.string.wan_type_static_sub_mask;

        public static final int waninfoview_active_bandwidth = com.huawei.smarthome.hilinkapi.R.string.waninfoview_active_bandwidth;

        public static final int weak_network_with_main_router = com.huawei.smarthome.hilinkapi.R.string.weak_network_with_main_router;

        public static final int white_policy_warnning = com.huawei.smarthome.hilinkapi.R.string.white_policy_warnning;

        public static final int whitelist_delete_prompt = com.huawei.smarthome.hilinkapi.R.string.whitelist_delete_prompt;

        public static final int whitelist_switching_prompt = com.huawei.smarthome.hilinkapi.R.string.whitelist_switching_prompt;

        public static final int wifi5_compatibility_mode_describe = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_mode_describe;

        public static final int wifi5_compatibility_mode_title = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_mode_title;

        public static final int wifi5_compatibility_mode_title_message = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_mode_title_message;

        public static final int wifi5_compatibility_name_describe = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_describe;

        public static final int wifi5_compatibility_name_describe_2g = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_describe_2g;

        public static final int wifi5_compatibility_name_describe_5g = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_describe_5g;

        public static final int wifi5_compatibility_name_pre = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_pre;

        public static final int wifi5_compatibility_name_pre_2g = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_pre_2g;

        public static final int wifi5_compatibility_name_pre_5g = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_pre_5g;

        public static final int wifi5_compatibility_pwd_describe = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_pwd_describe;

        public static final int wifi5_compatibility_wifi_close_remind = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_wifi_close_remind;

        public static final int wifi5_name_title_2g = com.huawei.smarthome.hilinkapi.R.string.wifi5_name_title_2g;

        public static final int wifi5_name_title_5g = com.huawei.smarthome.hilinkapi.R.string.wifi5_name_title_5g;

        public static final int wifi_2_point_4_G = com.huawei.smarthome.hilinkapi.R.string.wifi_2_point_4_G;

        public static final int wifi_5_G = com.huawei.smarthome.hilinkapi.R.string.wifi_5_G;

        public static final int wifi_closetime_title_tip = com.huawei.smarthome.hilinkapi.R.string.wifi_closetime_title_tip;

        public static final int wifi_flood_control_network = com.huawei.smarthome.hilinkapi.R.string.wifi_flood_control_network;

        public static final int wifi_game_ssid_same_to_2g = com.huawei.smarthome.hilinkapi.R.string.wifi_game_ssid_same_to_2g;

        public static final int wifi_game_ssid_same_to_5g = com.huawei.smarthome.hilinkapi.R.string.wifi_game_ssid_same_to_5g;

        public static final int wifi_game_ssid_same_to_system = com.huawei.smarthome.hilinkapi.R.string.wifi_game_ssid_same_to_system;

        public static final int wifi_guide_settings_complete = com.huawei.smarthome.hilinkapi.R.string.wifi_guide_settings_complete;

        public static final int wifi_guide_settings_complete_wifi_connected = com.huawei.smarthome.hilinkapi.R.string.wifi_guide_settings_complete_wifi_connected;

        public static final int wifi_interference_detection = com.huawei.smarthome.hilinkapi.R.string.wifi_interference_detection;

        public static final int wifi_mode_sleep = com.huawei.smarthome.hilinkapi.R.string.wifi_mode_sleep;

        public static final int wifi_mode_standard = com.huawei.smarthome.hilinkapi.R.string.wifi_mode_standard;

        public static final int wifi_mode_wall = com.huawei.smarthome.hilinkapi.R.string.wifi_mode_wall;

        public static final int wifi_off_load_diagnose_back = com.huawei.smarthome.hilinkapi.R.string.wifi_off_load_diagnose_back;

        public static final int wifi_off_load_diagnose_scanning = com.huawei.smarthome.hilinkapi.R.string.wifi_off_load_diagnose_scanning;

        public static final int wifi_off_load_diagnose_text2_string = com.huawei.smarthome.hilinkapi.R.string.wifi_off_load_diagnose_text2_string;

        public static final int wifi_off_load_diagnose_text_string = com.huawei.smarthome.hilinkapi.R.string.wifi_off_load_diagnose_text_string;

        public static final int wifi_setting_router_login_des = com.huawei.smarthome.hilinkapi.R.string.wifi_setting_router_login_des;

        public static final int wifi_signal_strength = com.huawei.smarthome.hilinkapi.R.string.wifi_signal_strength;

        public static final int wifi_test_again = com.huawei.smarthome.hilinkapi.R.string.wifi_test_again;

        public static final int wifi_test_desc = com.huawei.smarthome.hilinkapi.R.string.wifi_test_desc;

        public static final int wifi_test_downrate = com.huawei.smarthome.hilinkapi.R.string.wifi_test_downrate;

        public static final int wifi_test_finish_desc = com.huawei.smarthome.hilinkapi.R.string.wifi_test_finish_desc;

        public static final int wifi_test_from_guide_closing_to_router = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_closing_to_router;

        public static final int wifi_test_from_guide_closing_to_router_distance = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_closing_to_router_distance;

        public static final int wifi_test_from_guide_connect_wifi_first = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_connect_wifi_first;

        public static final int wifi_test_from_guide_exit = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_exit;

        public static final int wifi_test_from_guide_lan_downrate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_lan_downrate_testing;

        public static final int wifi_test_from_guide_lan_uprate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_lan_uprate_testing;

        public static final int wifi_test_from_guide_result_phone_router = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_phone_router;

        public static final int wifi_test_from_guide_result_router_internet = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_router_internet;

        public static final int wifi_test_from_guide_result_test_delay = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_test_delay;

        public static final int wifi_test_from_guide_result_test_tip = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_test_tip;

        public static final int wifi_test_from_guide_result_tips = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_tips;

        public static final int wifi_test_from_guide_result_tips_phone_wifi6 = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_tips_phone_wifi6;

        public static final int wifi_test_from_guide_result_tips_speed_too_slow = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_tips_speed_too_slow;

        public static final int wifi_test_from_guide_result_tips_wifi6 = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_tips_wifi6;

        public static final int safe_box_device_no_unusual = com.huawei.smarthome.hilinkapi.R.string.safe_box_device_no_unusual;

        public static final int safe_box_no_device = com.huawei.smarthome.hilinkapi.R.string.safe_box_no_device;

        public static final int safe_device_manage = com.huawei.smarthome.hilinkapi.R.string.safe_device_manage;

        public static final int safe_successful_prevent = com.huawei.smarthome.hilinkapi.R.string.safe_successful_prevent;

        public static final int scene_button_know_more = com.huawei.smarthome.hilinkapi.R.string.scene_button_know_more;

        public static final int secret_key_part_client = com.huawei.smarthome.hilinkapi.R.string.secret_key_part_client;

        public static final int secret_key_part_server = com.huawei.smarthome.hilinkapi.R.string.secret_key_part_server;

        public static final int set_backup_pwd_tip = com.huawei.smarthome.hilinkapi.R.string.set_backup_pwd_tip;

        public static final int set_device_name_and_location = com.huawei.smarthome.hilinkapi.R.string.set_device_name_and_location;

        public static final int setting = com.huawei.smarthome.hilinkapi.R.string.setting;

        public static final int settings_Check_Update_1 = com.huawei.smarthome.hilinkapi.R.string.settings_Check_Update_1;

        public static final int settings_wifi_name_5g_game = com.huawei.smarthome.hilinkapi.R.string.settings_wifi_name_5g_game;

        public static final int share_copy_url = com.huawei.smarthome.hilinkapi.R.string.share_copy_url;

        public static final int share_moments = com.huawei.smarthome.hilinkapi.R.string.share_moments;

        public static final int share_title = com.huawei.smarthome.hilinkapi.R.string.share_title;

        public static final int share_weixin = com.huawei.smarthome.hilinkapi.R.string.share_weixin;

        public static final int shield_extremely_high = com.huawei.smarthome.hilinkapi.R.string.shield_extremely_high;

        public static final int shield_general = com.huawei.smarthome.hilinkapi.R.string.shield_general;

        public static final int shield_high = com.huawei.smarthome.hilinkapi.R.string.shield_high;

        public static final int shield_protection_level = com.huawei.smarthome.hilinkapi.R.string.shield_protection_level;

        public static final int shortcut_add_to_main_screen_title = com.huawei.smarthome.hilinkapi.R.string.shortcut_add_to_main_screen_title;

        public static final int shortcut_add_to_screen = com.huawei.smarthome.hilinkapi.R.string.shortcut_add_to_screen;

        public static final int shortcut_exit = com.huawei.smarthome.hilinkapi.R.string.shortcut_exit;

        public static final int shortcut_no_network = com.huawei.smarthome.hilinkapi.R.string.shortcut_no_network;

        public static final int shortcut_no_right = com.huawei.smarthome.hilinkapi.R.string.shortcut_no_right;

        public static final int shortcut_permission_open_remind = com.huawei.smarthome.hilinkapi.R.string.shortcut_permission_open_remind;

        public static final int shortcut_plugin_name_default = com.huawei.smarthome.hilinkapi.R.string.shortcut_plugin_name_default;

        public static final int show_pwd = com.huawei.smarthome.hilinkapi.R.string.show_pwd;

        public static final int slave_router_in_black_list = com.huawei.smarthome.hilinkapi.R.string.slave_router_in_black_list;

        public static final int smart_device_safe = com.huawei.smarthome.hilinkapi.R.string.smart_device_safe;

        public static final int smart_device_tips = com.huawei.smarthome.hilinkapi.R.string.smart_device_tips;

        public static final int smart_sub_router_distance = com.huawei.smarthome.hilinkapi.R.string.smart_sub_router_distance;

        public static final int smarthome_family_add_user_fail = com.huawei.smarthome.hilinkapi.R.string.smarthome_family_add_user_fail;

        public static final int smarthome_family_add_user_success = com.huawei.smarthome.hilinkapi.R.string.smarthome_family_add_user_success;

        public static final int smarthome_privacy_statement = com.huawei.smarthome.hilinkapi.R.string.smarthome_privacy_statement;

        public static final int smooth_network = com.huawei.smarthome.hilinkapi.R.string.smooth_network;

        public static final int social_getconfig_err = com.huawei.smarthome.hilinkapi.R.string.social_getconfig_err;

        public static final int speed_test_bridged_remind = com.huawei.smarthome.hilinkapi.R.string.speed_test_bridged_remind;

        public static final int speed_test_wifi6_hint = com.huawei.smarthome.hilinkapi.R.string.speed_test_wifi6_hint;

        public static final int speed_test_wifi6_wifi5 = com.huawei.smarthome.hilinkapi.R.string.speed_test_wifi6_wifi5;

        public static final int start_game_dialog_tips = com.huawei.smarthome.hilinkapi.R.string.start_game_dialog_tips;

        public static final int static_ip_clone_mac_checkbox_tip = com.huawei.smarthome.hilinkapi.R.string.static_ip_clone_mac_checkbox_tip;

        public static final int static_ip_clone_mac_edt_hint = com.huawei.smarthome.hilinkapi.R.string.static_ip_clone_mac_edt_hint;

        public static final int static_ip_clone_mac_input_error = com.huawei.smarthome.hilinkapi.R.string.static_ip_clone_mac_input_error;

        public static final int static_ip_diagnose_global = com.huawei.smarthome.hilinkapi.R.string.static_ip_diagnose_global;

        public static final int static_ip_diagnose_global_http_fail_one_new = com.huawei.smarthome.hilinkapi.R.string.static_ip_diagnose_global_http_fail_one_new;

        public static final int static_ip_diagnose_global_http_fail_two_new = com.huawei.smarthome.hilinkapi.R.string.static_ip_diagnose_global_http_fail_two_new;

        public static final int static_ip_diagnose_global_promte = com.huawei.smarthome.hilinkapi.R.string.static_ip_diagnose_global_promte;

        public static final int static_ip_diagnose_global_promte_new = com.huawei.smarthome.hilinkapi.R.string.static_ip_diagnose_global_promte_new;

        public static final int stop_game_dialog_tips = com.huawei.smarthome.hilinkapi.R.string.stop_game_dialog_tips;

        public static final int storage_title_tip = com.huawei.smarthome.hilinkapi.R.string.storage_title_tip;

        public static final int wifi_test_start = com.huawei.smarthome.hilinkapi.R.string.wifi_test_start;

        public static final int wifi_test_running = com.huawei.smarthome.hilinkapi.R.string.wifi_test_running;

        public static final int wifi_test_wan_downrate_testing
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_wan_downrate_testing;

        public static final int wifi_test_wan_uprate_testing
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_wan_uprate_testing;

        public static final int wifi_test_lan_downrate_testing
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_lan_downrate_testing;

        public static final int wifi_test_lan_uprate_testing
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_lan_uprate_testing;

        public static final int wifi_test_result = com.huawei.smarthome.hilinkapi.R.string.wifi_test_result;

        public static final int wifi_test_result_downrate
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_result_downrate;

        public static final int wifi_test_result_uprate
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_result_uprate;

        public static final int wifi_test_result_jitter
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_result_jitter;

        public static final int wifi_test_history = com.huawei.smarthome.hilinkapi.R.string.wifi_test_history;

        public static final int wifi_test_uprate = com.huawei.smarthome.hilinkapi.R.string.wifi_test_uprate;

        public static final int wifi_test_jitter = com.huawei.smarthome.hilinkapi.R.string.wifi_test_jitter;

        public static final int wifi_test_router_name = com.huawei.smarthome.hilinkapi.R.string.wifi_test_router_name;

        public static final int wifi_test_phone_name = com.huawei.smarthome.hilinkapi.R.string.wifi_test_phone_name;

        public static final int wifi_test_phone_router
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_phone_router;

        public static final int wifi_test_internet_name
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_internet_name;

        public static final int wifi_test_server_not_connect
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_server_not_connect;

        public static final int wifi_test_moreapplication_desc
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_moreapplication_desc;

        public static final int wifi_test_router_internet
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_router_internet;

        public static final int wifi_violent_cracking
                = com.huawei.smarthome.hilinkapi.R.string.wifi_violent_cracking;

        public static final int wifi_test_more_device_error
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_more_device_error;

        public static final int wifiuser_current_connected_network =
                com.huawei.smarthome.hilinkapi.R.string.wifiuser_current_connected_network;

        public static final int wifimode_sleep_or_standard =
                com.huawei.smarthome.hilinkapi.R.string.wifimode_sleep_or_standard;

        public static final int wifimode_throughtwall =
                com.huawei.smarthome.hilinkapi.R.string.wifimode_throughtwall;

        public static final int wifimode_sleep_or_standard_oversea =
                com.huawei.smarthome.hilinkapi.R.string.wifimode_sleep_or_standard_oversea;

        public static final int wifi_test_from_guide_title
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_title;

        public static final int wifi_test_from_guide_test_wifi_disconnected
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_wifi_disconnected;

        public static final int wifi_test_from_guide_test_dialog_title
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_dialog_title;

        public static final int wifi_test_from_guide_test_wifi_prepare
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_wifi_prepare;

        public static final int wifi_test_from_guide_title_test_result
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_title_test_result;

        public static final int wifi_test_from_guide_wan_downrate_testing
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_wan_downrate_testing;

        public static final int wifi_test_from_guide_wan_uprate_testing
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_wan_uprate_testing;

        public static final int wifi_test_from_guide_test_result_new_title
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_result_new_title;

        public static final int wifi_test_from_guide_test_result_tip_rating
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_result_tip_rating;

        public static final int wifi_test_from_guide_test_result_tip_one
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_result_tip_one;

        public static final int wifi_test_from_guide_test_result_tip_two
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_result_tip_two;

        public static final int wifi_test_from_guide_test_result_tip_three
                = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_result_tip_three;

        public static final int wps_title_text = com.huawei.smarthome.hilinkapi.R.string.wps_title_text;

        public static final int wx_authorize_failed =
                com.huawei.smarthome.hilinkapi.R.string.wx_authorize_failed;

        public static final int wx_getunionid_err =
                com.huawei.smarthome.hilinkapi.R.string.wx_getunionid_err;

        public static final int wx_getbindlist_err =
                com.huawei.smarthome.hilinkapi.R.string.wx_getbindlist_err;

        public static final int wx_hw_bind_err =
                com.huawei.smarthome.hilinkapi.R.string.wx_hw_bind_err;

        public static final int wx_app_id =
                com.huawei.smarthome.hilinkapi.R.string.wx_app_id;

        //wechat unbind
        public static final int wx_subscribe_unbind =
                com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_unbind;

        public static final int wx_subscribe_unbind_content =
                com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_unbind_content;

        public static final int wx_subscribe_msg_title =
                com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_msg_title;

        public static final int wx_subscribe_permission_title =
                com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_permission_title;

        public static final int wx_subscribe_permission_content =
                com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_permission_content;

        public static final int wx_subscribe_unbind_failed =
                com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_unbind_failed;

        public static final int wx_package_name =
                com.huawei.smarthome.hilinkapi.R.string.wx_package_name;

        public static final int wx_not_install_hint =
                com.huawei.smarthome.hilinkapi.R.string.wx_not_install_hint;

        public static final int wx_subscribe_permission_bind =
                com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_permission_bind;

        public static final int wx_account_bind_already =
                com.huawei.smarthome.hilinkapi.R.string.wx_account_bind_already;

        public static final int wx_jump_hunt_failed =
                com.huawei.smarthome.hilinkapi.R.string.wx_jump_hunt_failed;

        //  wechat subscribe message
        public static final int wx_subscribe_template_id =
                com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_template_id;

        public static final int wx_subscribe_req_again =
                com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_req_again;

        public static final int wx_subscribe_req_failed =
                com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_req_failed;

        public static final int wx_version_lower =
                com.huawei.smarthome.hilinkapi.R.string.wx_version_lower;
    }

    public static final class raw
    {
        public static final int gear = com.huawei.smarthome.hilinkapi.R.raw.gear;

        public static final int effect_tick = com.huawei.smarthome.hilinkapi.R.raw.effect_tick;

        public static final int keep = com.huawei.smarthome.hilinkapi.R.raw.keep;
    }

    public static final class plurals
    {
        public static final int IDS_plugin_dignose_hilink_scaning_sub_router_1_new =
                com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_dignose_hilink_scaning_sub_router_1_new;

        public static final int IDS_plugin_guestnetwork_rest_time_day =
                com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_guestnetwork_rest_time_day;

        public static final int IDS_plugin_examine_share_resul_a1 =
                com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_examine_share_resul_a1;

        public static final int IDS_plugin_examine_share_resul_b1 =
                com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_examine_share_resul_b1;

        public static final int IDS_mbb_message_selected_num =
                com.huawei.smarthome.hilinkapi.R.plurals.IDS_mbb_message_selected_num;

        public static final int IDS_plugin_connected_user_time_hour_before =
                com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_connected_user_time_hour_before;

        public static final int IDS_plugin_connected_user_time_min_before =
                com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_connected_user_time_min_before;

        public static final int connect_devices_limit_devices = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_limit_devices;

        public static final int connect_devices_online_router_num = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_online_router_num;

        public static final int connect_devices_offline_router_num = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_offline_router_num;

        public static final int connect_devices_sub_router_num = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_sub_router_num;

        public static final int IDS_mbb_plugin_one_key_check_optimize_item =
                com.huawei.smarthome.hilinkapi.R.plurals.IDS_mbb_plugin_one_key_check_optimize_item;

        public static final int device_wifi_signal_good = com.huawei.smarthome.hilinkapi.R.plurals.device_wifi_signal_good;

        public static final int device_wifi_signal_weak = com.huawei.smarthome.hilinkapi.R.plurals.device_wifi_signal_weak;

        public static final int IDS_plugin_settings_game_accelerate_days =
                com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_settings_game_accelerate_days;

        public static final int IDS_plugin_settings_game_accelerate_hours =
                com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_settings_game_accelerate_hours;

        public static final int IDS_plugin_settings_game_accelerate_minutes =
                com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_settings_game_accelerate_minutes;

        public static final int device_list_num = com.huawei.smarthome.hilinkapi.R.plurals.device_list_num;

        public static final int home_firewall_crack_count = com.huawei.smarthome.hilinkapi.R.plurals.home_firewall_crack_count;

        public static final int home_firewall_intercept_count = com.huawei.smarthome.hilinkapi.R.plurals.home_firewall_intercept_count;

        public static final int home_allow_app_count = com.huawei.smarthome.hilinkapi.R.plurals.home_allow_app_count;

        public static final int IDS_plugin_qos_game_package_download_count =
            com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_qos_game_package_download_count;

        public static final int IDS_plugin_safe_malicious_url_times_1 =
            com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_safe_malicious_url_times_1;

        public static final int shield_count_tip =
            com.huawei.smarthome.hilinkapi.R.plurals.shield_count_tip;

        public static final int IDS_mbb_plugin_wifi_success_creak_count =
            com.huawei.smarthome.hilinkapi.R.plurals.IDS_mbb_plugin_wifi_success_creak_count;
    }

    public static final class mipmap
    {
        public static final int common_ui_input_bar =
                com.huawei.smarthome.hilinkapi.R.mipmap.common_ui_input_bar;
    }

    public static final class layout
    {
        public static final int updating_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.updating_layout_hilink;

        public static final int activity_router_restore_default_tip_hilink
                = com.huawei.smarthome.hilinkapi.R.layout.activity_router_restore_default_tip_hilink;

        public static final int activity_device_restore_default_tip_hilink
                = com.huawei.smarthome.hilinkapi.R.layout.activity_device_restore_default_tip_hilink;

        public static final int telecom_operators
                = com.huawei.smarthome.hilinkapi.R.layout.telecom_operators;

        public static final int choose_operator_dialog_hilink
                = com.huawei.smarthome.hilinkapi.R.layout.choose_operator_dialog_hilink;

        public static final int mbb_router_app_item_icon =
                com.huawei.smarthome.hilinkapi.R.layout.mbb_router_app_item_icon;

        public static final int router_app_item_icon
                = com.huawei.smarthome.hilinkapi.R.layout.router_app_item_icon;

        public static final int exit_dialog = com.huawei.smarthome.hilinkapi.R.layout.exit_dialog;

        public static final int sharewechatdialog
            = com.huawei.smarthome.hilinkapi.R.layout.sharewechatdialog;

        public static final int router_toast_layout
            = com.huawei.smarthome.hilinkapi.R.layout.router_toast_layout;

        public static final int add_bridge_progress_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.add_bridge_progress_hilink;

        public static final int search_adapter_layout =
                com.huawei.smarthome.hilinkapi.R.layout.search_adapter_layout;

        public static final int device_expand_router_message_layout_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.device_expand_router_message_layout_hilink;

        public static final int wait_dialog_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.wait_dialog_hilink;

        public static final int list_divider =
                com.huawei.smarthome.hilinkapi.R.layout.list_divider;

        public static final int custom_dialog_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.custom_dialog_hilink;

        public static final int progress_dialog_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.progress_dialog_hilink;

        public static final int radio_button_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.radio_button_hilink;

        public static final int seekbar_progess_title_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.seekbar_progess_title_hilink;

        public static final int user_layout_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.user_layout_hilink;

        public static final int user_layout_master_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.user_layout_master_hilink;

        public static final int wifi_close_slide_delete_view_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.wifi_close_slide_delete_view_hilink;

        // advance_setting
        public static final int layout_advance_setting_mbb_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.layout_advance_setting_mbb_hilink;

        public static final int vlan_mode_default =
                com.huawei.smarthome.hilinkapi.R.layout.vlan_mode_default;

        public static final int vlan_operator_item =
                com.huawei.smarthome.hilinkapi.R.layout.vlan_operator_item;

        public static final int vlan_operator_popupwindow =
                com.huawei.smarthome.hilinkapi.R.layout.vlan_operator_popupwindow;

        public static final int upgrade_style =
                com.huawei.smarthome.hilinkapi.R.layout.upgrade_style;

        public static final int wait_dialog_new_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.wait_dialog_new_hilink;

        public static final int wait_dialog_new_hilink_add_content =
                com.huawei.smarthome.hilinkapi.R.layout.wait_dialog_new_hilink_add_content;

        public static final int wait_dialog_new_hilink_dialog_text =
                com.huawei.smarthome.hilinkapi.R.layout.wait_dialog_new_hilink_dialog_text;

        public static final int time_down_wait_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.time_down_wait_layout_hilink;

        public static final int popup_layout_iotchannel =
                com.huawei.smarthome.hilinkapi.R.layout.popup_layout_iotchannel;

        // dialogue layout
        public static final int alert_dialog_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.alert_dialog_hilink;

        public static final int alert_dialog_hilink_full_screen =
                com.huawei.smarthome.hilinkapi.R.layout.alert_dialog_hilink_full_screen;

        public static final int alert_dialog_s_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.alert_dialog_s_hilink;

        public static final int alert_dialog_ray_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.alert_dialog_ray_hilink;

        public static final int mbb_layout_dialog_concise_emui9 =
                com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_dialog_concise_emui9;

        public static final int mbb_layout_alert_dialog_hilink_only_content =
                com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_alert_dialog_hilink_only_content;

        public static final int custom_dialog_hilink_new = com.huawei.smarthome.hilinkapi.R.layout.custom_dialog_hilink_new;

        public static final int custom_dialog_item_hilink = com.huawei.smarthome.hilinkapi.R.layout.custom_dialog_item_hilink;

        public static final int pull_to_refresh_header_vertical_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.pull_to_refresh_header_vertical_hilink;

        public static final int hw_otherdevices_title_view_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.hw_otherdevices_title_view_hilink;

        public static final int mbb_layout_radio_button =
                com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_radio_button;

        public static final int mbb_radio_button =
                com.huawei.smarthome.hilinkapi.R.layout.mbb_radio_button;

        public static final int base_dialog_layout_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.base_dialog_layout_hilink;

        public static final int common_title_layout_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.common_title_layout_hilink;

        public static final int view_new_title_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.view_new_title_hilink;

        public static final int dialog_text_view_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.dialog_text_view_hilink;

        public static final int webview_base_layout_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.webview_base_layout_hilink;

        public static final int common_ui_custom_dialog_2 =
            com.huawei.smarthome.hilinkapi.R.layout.common_ui_custom_dialog_2;

        public static final int activity_image_scan =
            com.huawei.smarthome.hilinkapi.R.layout.activity_image_scan;

        public static final int more_application_activity =
            com.huawei.smarthome.hilinkapi.R.layout.more_application_activity;

        public static final int flow_chart_layout = com.huawei.smarthome.hilinkapi.R.layout.flow_chart_layout;

        public static final int flow_chart_item = com.huawei.smarthome.hilinkapi.R.layout.flow_chart_item;

        public static final int activity_statistics_daily_disabled = com.huawei.smarthome.hilinkapi.R.layout.activity_statistics_daily_disabled;

        public static final int activity_endisable_service = com.huawei.smarthome.hilinkapi.R.layout.activity_endisable_service;

        public static final int activity_statistics = com.huawei.smarthome.hilinkapi.R.layout.activity_statistics;

        public static final int frequence_choose_layout = com.huawei.smarthome.hilinkapi.R.layout.frequence_choose_layout;

        public static final int hour_minute_time_picker_layout = com.huawei.smarthome.hilinkapi.R.layout.hour_minute_time_picker_layout;

        public static final int statistics_new_setting_layout = com.huawei.smarthome.hilinkapi.R.layout.statistics_new_setting_layout;

        public static final int statistics_setting_layout = com.huawei.smarthome.hilinkapi.R.layout.statistics_setting_layout;

        public static final int statistics_daily_settings_layout = com.huawei.smarthome.hilinkapi.R.layout.statistics_daily_settings_layout;

        public static final int list_divider_hilink = com.huawei.smarthome.hilinkapi.R.layout.list_divider_hilink;

        public static final int bsp_date_picker_dialog = com.huawei.smarthome.hilinkapi.R.layout.bsp_date_picker_dialog;

        public static final int bsp_date_picker_navigation_bar_hilink = com.huawei.smarthome.hilinkapi.R.layout.bsp_date_picker_navigation_bar_hilink;

        public static final int bsp_date_picker_view_animator_hilink = com.huawei.smarthome.hilinkapi.R.layout.bsp_date_picker_view_animator_hilink;

        public static final int bsp_day_picker_content_hilink = com.huawei.smarthome.hilinkapi.R.layout.bsp_day_picker_content_hilink;

        public static final int statistics_count_revolution_layout = com.huawei.smarthome.hilinkapi.R.layout.statistics_count_revolution_layout;

        public static final int hms_download_progress =
            com.huawei.smarthome.hilinkapi.R.layout.hms_download_progress;

        public static final int flow_threshold_layout =
            com.huawei.smarthome.hilinkapi.R.layout.flow_threshold_layout;

        public static final int statistics_setting_month_or_three_days_layout =
            com.huawei.smarthome.hilinkapi.R.layout.statistics_setting_month_or_three_days_layout;

        public static final int every_date_layout =
            com.huawei.smarthome.hilinkapi.R.layout.every_date_layout;

        public static final int statistics_used_and_month =
            com.huawei.smarthome.hilinkapi.R.layout.statistics_used_and_month;

        public static final int float_hint_layout_home =
            com.huawei.smarthome.hilinkapi.R.layout.float_hint_layout_home;

        public static final int upsdk_ota_update_view =
            com.huawei.smarthome.hilinkapi.R.layout.upsdk_ota_update_view;

        public static final int upsdk_app_dl_progress_dialog =
            com.huawei.smarthome.hilinkapi.R.layout.upsdk_app_dl_progress_dialog;

        public static final int dialog_find_green_channel_device =
            com.huawei.smarthome.hilinkapi.R.layout.dialog_find_green_channel_device;

        public static final int layout_modify_location_room_item_hilink =
            com.huawei.smarthome.hilinkapi.R.layout.layout_modify_location_room_item_hilink;

        public static final int common_dialog_user_confirm_layout_hilink =
                com.huawei.smarthome.hilinkapi.R.layout.common_dialog_user_confirm_layout_hilink;

        public static final int float_hint_layout_hilink =
        com.huawei.smarthome.hilinkapi.R.layout.float_hint_layout_hilink;

        public static final int home_confirm_dialog =
            com.huawei.smarthome.hilinkapi.R.layout.home_confirm_dialog;

        public static final int home_router_app_item_icon =
            com.huawei.smarthome.hilinkapi.R.layout.home_router_app_item_icon;
    }

    public static final class drawable
    {
        public static final int seekbar_limit_progress_drawable = com.huawei.smarthome.hilinkapi.R.drawable.seekbar_limit_progress_drawable;

        public static final int seekbar_progress_drawable = com.huawei.smarthome.hilinkapi.R.drawable.seekbar_progress_drawable;

        public static final int seekbar_threshold_progress_drawable = com.huawei.smarthome.hilinkapi.R.drawable.seekbar_threshold_progress_drawable;

        public static final int statistic_used = com.huawei.smarthome.hilinkapi.R.drawable.statistic_used;

        public static final int statistic_used_out_of_limit = com.huawei.smarthome.hilinkapi.R.drawable.statistic_used_out_of_limit;

        public static final int wheelview_bg_line = com.huawei.smarthome.hilinkapi.R.drawable.wheelview_bg_line;

        public static final int btn_default_normal_emui =
    com.huawei.smarthome.hilinkapi.R.drawable.btn_default_normal_emui;

        public static final int btn_default_pressed_emui =
    com.huawei.smarthome.hilinkapi.R.drawable.btn_default_pressed_emui;

        public static final int btn_default_disabled_emui =
    com.huawei.smarthome.hilinkapi.R.drawable.btn_default_disabled_emui;

        public static final int child_network_connect_0 =
    com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_0;

        public static final int child_network_connect_1 =
    com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_1;

        public static final int child_network_connect_10 =
    com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_10;

        public static final int child_network_connect_11 =
    com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_11;

        public static final int child_network_connect_12 =
    com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_12;

        public static final int child_network_connect_13 =
    com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_13;

        public static final int child_network_connect_14 =
    com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_14;

        public static final int child_network_connect_15 =
    com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_15;

        public static final int child_network_connect_16 =
    com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_16;

        public static final int child_network_connect_17 =
    com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_17;

        public static final int child_network_connect_18 =
    com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_18;

        public static final int child_network_connect_19 =
    com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_19;

        public static final int child_network_connect_2 =
    com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_2;

        public static final int child_network_connect_20 =
    com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_20;

        public static final int child_network_connect_21 =
    com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_21;

        public static final int child_network_connect_22 =
    com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_22;

        public static final int child_network_connect_23 =
    com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_23;

        public static final int child_network_connect_24 =
    com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_24;

        public static final int child_network_connect_25 =
    com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_25;

        public static final int child_network_connect_26 =
    com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_26;

        public static final int child_network_connect_27 =
    com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_27;

        public static final int child_network_connect_28 =
    com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_28;

        public static final int child_network_connect_3 =
    com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_3;

        public static final int child_network_connect_4 =
    com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_4;

        public static final int child_network_connect_5 =
    com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_5;

        public static final int child_network_connect_6 =
    com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_6;

        public static final int child_network_connect_7 =
    com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_7;

        public static final int child_network_connect_8 =
    com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_8;

        public static final int child_network_connect_9 =
    com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_9;

        public static final int child_safe_custom_control_0 =
    com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_0;

        public static final int child_safe_custom_control_1 =
    com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_1;

        public static final int child_safe_custom_control_10 =
    com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_10;

        public static final int child_safe_custom_control_11 =
    com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_11;

        public static final int child_safe_custom_control_12 =
    com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_12;

        public static final int chatou =
    com.huawei.smarthome.hilinkapi.R.drawable.chatou;

        public static final int car_common =
    com.huawei.smarthome.hilinkapi.R.drawable.car_common;

        public static final int car_tesla =
    com.huawei.smarthome.hilinkapi.R.drawable.car_tesla;

        public static final int btn_reminder =
    com.huawei.smarthome.hilinkapi.R.drawable.btn_reminder;

        public static final int btn_week_left =
    com.huawei.smarthome.hilinkapi.R.drawable.btn_week_left;

        public static final int btn_week_middle =
    com.huawei.smarthome.hilinkapi.R.drawable.btn_week_middle;

        public static final int btn_week_right =
    com.huawei.smarthome.hilinkapi.R.drawable.btn_week_right;

        public static final int btn_new =
    com.huawei.smarthome.hilinkapi.R.drawable.btn_new;

        public static final int btn_new2 =
    com.huawei.smarthome.hilinkapi.R.drawable.btn_new2;

        public static final int btn_check_box_on_share =
    com.huawei.smarthome.hilinkapi.R.drawable.btn_check_box_on_share;

        public static final int btn_checkbox_off_normal_share =
    com.huawei.smarthome.hilinkapi.R.drawable.btn_checkbox_off_normal_share;

        public static final int button_bg =
    com.huawei.smarthome.hilinkapi.R.drawable.button_bg;

        public static final int btn_app_bar_help_normal =
    com.huawei.smarthome.hilinkapi.R.drawable.btn_app_bar_help_normal;

        public static final int btn_subtab_left_blue_selected =
    com.huawei.smarthome.hilinkapi.R.drawable.btn_subtab_left_blue_selected;

        public static final int btn_subtab_right_blue_selected =
    com.huawei.smarthome.hilinkapi.R.drawable.btn_subtab_right_blue_selected;

        public static final int btn_subtab_left_white =
    com.huawei.smarthome.hilinkapi.R.drawable.btn_subtab_left_white;

        public static final int btn_subtab_right_white =
    com.huawei.smarthome.hilinkapi.R.drawable.btn_subtab_right_white;

        public static final int btn_appbar_selected_normal =
    com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_selected_normal;

        public static final int btn_appbar_deselected_normal =
    com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_deselected_normal;

        public static final int btn_appbar_no_selected_normal =
    com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_no_selected_normal;

        public static final int btn_appbar_save_press =
    com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_save_press;

        public static final int btn_appbar_no_normal =
    com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_no_normal;

        public static final int btn_appbar_no_press =
    com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_no_press;

        public static final int btn_01_normal_big =
    com.huawei.smarthome.hilinkapi.R.drawable.btn_01_normal_big;

        public static final int btn_01_pressed_big =
    com.huawei.smarthome.hilinkapi.R.drawable.btn_01_pressed_big;

        public static final int checkbox_default_style =
    com.huawei.smarthome.hilinkapi.R.drawable.checkbox_default_style;

        public static final int checkbox_null_style =
    com.huawei.smarthome.hilinkapi.R.drawable.checkbox_null_style;

        public static final int checkbox_share =
    com.huawei.smarthome.hilinkapi.R.drawable.checkbox_share;

        public static final int checkbox_download =
    com.huawei.smarthome.hilinkapi.R.drawable.checkbox_download;

        public static final int checkbox_gray_style =
    com.huawei.smarthome.hilinkapi.R.drawable.checkbox_gray_style;

        public static final int checkbox_home_style =
    com.huawei.smarthome.hilinkapi.R.drawable.checkbox_home_style;

        public static final int checkbox_double_net_style =
    com.huawei.smarthome.hilinkapi.R.drawable.checkbox_double_net_style;

        public static final int btn_cancle_drawable =
    com.huawei.smarthome.hilinkapi.R.drawable.btn_cancle_drawable;

        public static final int btn_toolbar_allcancel_drawable =
    com.huawei.smarthome.hilinkapi.R.drawable.btn_toolbar_allcancel_drawable;

        public static final int btn_toolbar_delete_drawable =
    com.huawei.smarthome.hilinkapi.R.drawable.btn_toolbar_delete_drawable;

        public static final int btn_toolbar_select_drawable =
    com.huawei.smarthome.hilinkapi.R.drawable.btn_toolbar_select_drawable;

        public static final int cancle_btn =
    com.huawei.smarthome.hilinkapi.R.drawable.cancle_btn;

        public static final int cancel_btn =
    com.huawei.smarthome.hilinkapi.R.drawable.cancel_btn;

        public static final int btn_list_right_open =
    com.huawei.smarthome.hilinkapi.R.drawable.btn_list_right_open;

        public static final int btn_list_right_fold =
    com.huawei.smarthome.hilinkapi.R.drawable.btn_list_right_fold;

        public static final int cfg_icon_wifi =
    com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_wifi;

        public static final int cfg_icon_wifi_default =
    com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_wifi_default;

        public static final int cfg_icon_back_up_status =
    com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_back_up_status;

        public static final int cfg_icon_back_up_status_line =
    com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_back_up_status_line;

        public static final int cfg_icon_back_up_right =
    com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_back_up_right;

        public static final int cfg_icon_back_up_error =
    com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_back_up_error;

        public static final int cfg_icon_account =
    com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_account;

        public static final int cfg_icon_account_default =
    com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_account_default;

        public static final int cfg_icon_secure =
    com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_secure;

        public static final int cfg_icon_secure_default =
    com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_secure_default;

        public static final int cfg_icon_wan =
    com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_wan;

        public static final int cfg_icon_wan_defalut =
    com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_wan_defalut;

        public static final int cfg_icon_more_setting =
    com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_more_setting;

        public static final int brand_online_device_360 =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_360;

        public static final int brand_online_device_amazon =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_amazon;

        public static final int brand_online_device_apple =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_apple;

        public static final int brand_online_device_asus =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_asus;

        public static final int brand_online_device_blackberry =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_blackberry;

        public static final int brand_online_device_coolpad =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_coolpad;

        public static final int brand_online_device_dlink =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_dlink;

        public static final int brand_online_device_gee =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_gee;

        public static final int brand_online_device_google =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_google;

        public static final int brand_online_device_honor =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_honor;

        public static final int brand_online_device_htc =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_htc;

        public static final int brand_online_device_huawei =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_huawei;

        public static final int brand_online_device_lan =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_lan;

        public static final int brand_online_device_lenovo =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_lenovo;

        public static final int brand_online_device_letv =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_letv;

        public static final int brand_online_device_lg =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_lg;

        public static final int brand_online_device_meizu =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_meizu;

        public static final int brand_online_device_mercury =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_mercury;

        public static final int brand_online_device_microsoft =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_microsoft;

        public static final int brand_online_device_miui =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_miui;

        public static final int brand_online_device_moto =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_moto;

        public static final int brand_online_device_netcore =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_netcore;

        public static final int brand_online_device_netgear =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_netgear;

        public static final int brand_online_device_nokia =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_nokia;

        public static final int brand_online_device_nubia =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_nubia;

        public static final int brand_online_device_oppo =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_oppo;

        public static final int brand_online_device_samsung =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_samsung;

        public static final int brand_online_device_sony =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_sony;

        public static final int brand_online_device_tcl =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_tcl;

        public static final int brand_online_device_tenda =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_tenda;

        public static final int brand_online_device_tplink =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_tplink;

        public static final int brand_online_device_vivo =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_vivo;

        public static final int brand_online_device_zte =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_zte;

        public static final int brand_online_phone_360 =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_360;

        public static final int brand_online_phone_amazon =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_amazon;

        public static final int brand_online_phone_apple =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_apple;

        public static final int brand_online_phone_asus =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_asus;

        public static final int brand_online_phone_blackberry =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_blackberry;

        public static final int brand_online_phone_coolpad =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_coolpad;

        public static final int brand_online_phone_dlink =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_dlink;

        public static final int brand_online_phone_ericsson =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_ericsson;

        public static final int brand_online_phone_gee =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_gee;

        public static final int brand_online_phone_google =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_google;

        public static final int brand_online_phone_hisense =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_hisense;

        public static final int brand_online_phone_honor =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_honor;

        public static final int brand_online_phone_htc =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_htc;

        public static final int brand_online_phone_huawei =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_huawei;

        public static final int brand_online_phone_lenovo =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_lenovo;

        public static final int brand_online_phone_letv =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_letv;

        public static final int brand_online_phone_lg =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_lg;

        public static final int brand_online_phone_meizu =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_meizu;

        public static final int brand_online_phone_mercury =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_mercury;

        public static final int brand_online_phone_microsoft =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_microsoft;

        public static final int brand_online_phone_miui =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_miui;

        public static final int brand_online_phone_moto =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_moto;

        public static final int brand_online_phone_netcore =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_netcore;

        public static final int brand_online_phone_netgear =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_netgear;

        public static final int brand_online_phone_nokia =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_nokia;

        public static final int brand_online_phone_nubia =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_nubia;

        public static final int brand_online_phone_oppo =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_oppo;

        public static final int brand_online_phone_samsung =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_samsung;

        public static final int brand_online_phone_skyworth =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_skyworth;

        public static final int brand_online_phone_sony =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_sony;

        public static final int brand_online_phone_tcl =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_tcl;

        public static final int brand_online_phone_tenda =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_tenda;

        public static final int brand_online_phone_tplink =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_tplink;

        public static final int brand_online_phone_vivo =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_vivo;

        public static final int brand_online_phone_zte =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_zte;

        public static final int brand_offline_phone_lg =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_lg;

        public static final int brand_offline_phone_meizu =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_meizu;

        public static final int brand_offline_phone_mercury =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_mercury;

        public static final int brand_offline_phone_microsoft =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_microsoft;

        public static final int brand_offline_phone_miui =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_miui;

        public static final int brand_offline_phone_moto =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_moto;

        public static final int brand_offline_phone_netcore =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_netcore;

        public static final int brand_offline_phone_netgear =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_netgear;

        public static final int brand_offline_phone_nokia =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_nokia;

        public static final int brand_offline_phone_nubia =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_nubia;

        public static final int brand_offline_phone_oppo =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_oppo;

        public static final int brand_offline_phone_samsung =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_samsung;

        public static final int brand_offline_phone_skyworth =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_skyworth;

        public static final int brand_offline_phone_sony =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_sony;

        public static final int brand_offline_phone_tcl =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_tcl;

        public static final int brand_offline_phone_tenda =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_tenda;

        public static final int brand_offline_phone_tplink =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_tplink;

        public static final int brand_offline_phone_vivo =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_vivo;

        public static final int brand_offline_phone_zte =
    com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_zte;

        public static final int check_box_off=com.huawei.smarthome.hilinkapi.R.drawable.check_box_off;

        public static final int check_box_off_disable=com.huawei.smarthome.hilinkapi.R.drawable.check_box_off_disable;

        public static final int check_box_on=com.huawei.smarthome.hilinkapi.R.drawable.check_box_on;

        public static final int check_box_on_disable=com.huawei.smarthome.hilinkapi.R.drawable.check_box_on_disable;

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

        public static final int child_viewpager_ing_bg = com.huawei.smarthome.hilinkapi.R.drawable.child_viewpager_ing_bg;

        public static final int circle_bg = com.huawei.smarthome.hilinkapi.R.drawable.circle_bg;

        public static final int circle_gray_point_bg = com.huawei.smarthome.hilinkapi.R.drawable.circle_gray_point_bg;

        public static final int circle_green_point_bg = com.huawei.smarthome.hilinkapi.R.drawable.circle_green_point_bg;

        public static final int circle_point = com.huawei.smarthome.hilinkapi.R.drawable.circle_point;

        /** 扫地机图标 start **/
        public static final int cleanerrobot_common = com.huawei.smarthome.hilinkapi.R.drawable.cleanerrobot_common;

        public static final int cleanerrobot_ecovacs = com.huawei.smarthome.hilinkapi.R.drawable.cleanerrobot_ecovacs;

        public static final int cleanerrobot_haier = com.huawei.smarthome.hilinkapi.R.drawable.cleanerrobot_haier;

        public static final int cleanerrobot_midea = com.huawei.smarthome.hilinkapi.R.drawable.cleanerrobot_midea;

        public static final int cleanerrobot_philips = com.huawei.smarthome.hilinkapi.R.drawable.cleanerrobot_philips;

        public static final int cleanerrobot_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.cleanerrobot_xiaomi;

        /** 扫地机图标 end **/
        public static final int code_home = com.huawei.smarthome.hilinkapi.R.drawable.code_home;

        public static final int color_shape = com.huawei.smarthome.hilinkapi.R.drawable.color_shape;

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

		public static final int image_bg_big01 = com.huawei.smarthome.hilinkapi.R.drawable.image_bg_big01;

		public static final int image_bg_big02 = com.huawei.smarthome.hilinkapi.R.drawable.image_bg_big02;

		public static final int image_bg_big03 = com.huawei.smarthome.hilinkapi.R.drawable.image_bg_big03;

		public static final int image_bg_small01 = com.huawei.smarthome.hilinkapi.R.drawable.image_bg_small01;

		public static final int image_bg_small02 = com.huawei.smarthome.hilinkapi.R.drawable.image_bg_small02;

		public static final int image_cfg_backup = com.huawei.smarthome.hilinkapi.R.drawable.image_cfg_backup;

		public static final int image_dual_network = com.huawei.smarthome.hilinkapi.R.drawable.image_dual_network;

		public static final int ic_spinner2 = com.huawei.smarthome.hilinkapi.R.drawable.ic_spinner2;

		public static final int ic_spinner_unknown = com.huawei.smarthome.hilinkapi.R.drawable.ic_spinner_unknown;

		public static final int ic_suningyigou = com.huawei.smarthome.hilinkapi.R.drawable.ic_suningyigou;

		public static final int ic_switch = com.huawei.smarthome.hilinkapi.R.drawable.ic_switch;

		public static final int ic_tanchishe = com.huawei.smarthome.hilinkapi.R.drawable.ic_tanchishe;

		public static final int ic_tangguochuanqi = com.huawei.smarthome.hilinkapi.R.drawable.ic_tangguochuanqi;

		public static final int ic_taobao = com.huawei.smarthome.hilinkapi.R.drawable.ic_taobao;

		public static final int ic_tengxun = com.huawei.smarthome.hilinkapi.R.drawable.ic_tengxun;

		public static final int ic_tengxunhuiyi = com.huawei.smarthome.hilinkapi.R.drawable.ic_tengxunhuiyi;

		public static final int ic_tengxunketang = com.huawei.smarthome.hilinkapi.R.drawable.ic_tengxunketang;

		public static final int ic_tengxunlei_shipin = com.huawei.smarthome.hilinkapi.R.drawable.ic_tengxunlei_shipin;

		public static final int ic_tengxunlei_youxi = com.huawei.smarthome.hilinkapi.R.drawable.ic_tengxunlei_youxi;

		public static final int ic_tengxunweiyun = com.huawei.smarthome.hilinkapi.R.drawable.ic_tengxunweiyun;

		public static final int ic_tengxunxinwen = com.huawei.smarthome.hilinkapi.R.drawable.ic_tengxunxinwen;

		public static final int ic_tianlongbabu = com.huawei.smarthome.hilinkapi.R.drawable.ic_tianlongbabu;

		public static final int ic_tianmao = com.huawei.smarthome.hilinkapi.R.drawable.ic_tianmao;

		public static final int ic_tiantiandoudizhu = com.huawei.smarthome.hilinkapi.R.drawable.ic_tiantiandoudizhu;

		public static final int ic_tianyiyunhuiyi = com.huawei.smarthome.hilinkapi.R.drawable.ic_tianyiyunhuiyi;

		public static final int ic_tip_blue_2 = com.huawei.smarthome.hilinkapi.R.drawable.ic_tip_blue_2;

		public static final int ic_title = com.huawei.smarthome.hilinkapi.R.drawable.ic_title;

		public static final int ic_toolbar_all = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_all;

		public static final int ic_toolbar_all_cancel_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_all_cancel_normal;

		public static final int ic_toolbar_all_cancel_press = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_all_cancel_press;

		public static final int ic_toolbar_all_pressed = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_all_pressed;

		public static final int ic_toolbar_all_unusable = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_all_unusable;

		public static final int ic_toolbar_delete = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_delete;

		public static final int ic_toolbar_delete_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_delete_normal;

		public static final int ic_toolbar_delete_press = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_delete_press;

		public static final int ic_toolbar_delete_pressed = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_delete_pressed;

		public static final int ic_toolbar_delete_unusable = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_delete_unusable;

		public static final int ic_toolbar_download = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_download;

		public static final int ic_toolbar_download_pressed = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_download_pressed;

		public static final int ic_toolbar_more = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_more;

		public static final int ic_toolbar_more_pressed = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_more_pressed;

		public static final int ic_toolbar_paste = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_paste;

		public static final int ic_toolbar_paste_pressed = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_paste_pressed;

		public static final int ic_toolbar_select_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_select_normal;

		public static final int ic_toolbar_select_press = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_select_press;

		public static final int ic_toolbar_upload = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_upload;

		public static final int ic_toolbar_upload_pressed = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_upload_pressed;

		public static final int ic_toolbar_upload_unusable = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_upload_unusable;

		public static final int ic_toolsbar_add = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolsbar_add;

		public static final int ic_toolsbar_add_pressed = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolsbar_add_pressed;

		public static final int ic_topo_foldbutton = com.huawei.smarthome.hilinkapi.R.drawable.ic_topo_foldbutton;

		public static final int ic_topo_update = com.huawei.smarthome.hilinkapi.R.drawable.ic_topo_update;

		public static final int ic_tutorabc = com.huawei.smarthome.hilinkapi.R.drawable.ic_tutorabc;

		public static final int ic_tv = com.huawei.smarthome.hilinkapi.R.drawable.ic_tv;

		public static final int ic_two_seekbar_yuan = com.huawei.smarthome.hilinkapi.R.drawable.ic_two_seekbar_yuan;

		public static final int ic_user_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_user_normal;

		public static final int ic_user_press = com.huawei.smarthome.hilinkapi.R.drawable.ic_user_press;

		public static final int ic_vipkid = com.huawei.smarthome.hilinkapi.R.drawable.ic_vipkid;

		public static final int ic_vivo_yingyongshangdian = com.huawei.smarthome.hilinkapi.R.drawable.ic_vivo_yingyongshangdian;

		public static final int ic_wangyi = com.huawei.smarthome.hilinkapi.R.drawable.ic_wangyi;

		public static final int ic_wangyixinwen = com.huawei.smarthome.hilinkapi.R.drawable.ic_wangyixinwen;

		public static final int ic_wangzherongyao = com.huawei.smarthome.hilinkapi.R.drawable.ic_wangzherongyao;

		public static final int ic_wangzhiheimingdan = com.huawei.smarthome.hilinkapi.R.drawable.ic_wangzhiheimingdan;

		public static final int ic_wanmeishijie = com.huawei.smarthome.hilinkapi.R.drawable.ic_wanmeishijie;

		public static final int ic_warning = com.huawei.smarthome.hilinkapi.R.drawable.ic_warning;

		public static final int ic_web = com.huawei.smarthome.hilinkapi.R.drawable.ic_web;

		public static final int ic_week1 = com.huawei.smarthome.hilinkapi.R.drawable.ic_week1;

		public static final int ic_week2 = com.huawei.smarthome.hilinkapi.R.drawable.ic_week2;

		public static final int ic_week3 = com.huawei.smarthome.hilinkapi.R.drawable.ic_week3;

		public static final int ic_weipan = com.huawei.smarthome.hilinkapi.R.drawable.ic_weipan;

		public static final int ic_weipinhui = com.huawei.smarthome.hilinkapi.R.drawable.ic_weipinhui;

		public static final int ic_weishi = com.huawei.smarthome.hilinkapi.R.drawable.ic_weishi;

		public static final int ic_weixin = com.huawei.smarthome.hilinkapi.R.drawable.ic_weixin;

		public static final int ic_weixin_gongzhonghao = com.huawei.smarthome.hilinkapi.R.drawable.ic_weixin_gongzhonghao;

		public static final int ic_welink = com.huawei.smarthome.hilinkapi.R.drawable.ic_welink;

		public static final int ic_wifi = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi;

		public static final int ic_wifi5 = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi5;

		public static final int ic_wifi6 = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi6;

		public static final int ic_wifi6plus = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi6plus;

		public static final int ic_wifi_00 = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi_00;

		public static final int ic_wifi_01 = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi_01;

		public static final int ic_wifi_02 = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi_02;

		public static final int ic_wifi_03 = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi_03;

		public static final int ic_wifi_04 = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi_04;

		public static final int ic_wifi_test_ax3_luyouqi = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi_test_ax3_luyouqi;

		public static final int ic_wodeshijie = com.huawei.smarthome.hilinkapi.R.drawable.ic_wodeshijie;

		public static final int ic_wuhanjiaoyuyunpingtai = com.huawei.smarthome.hilinkapi.R.drawable.ic_wuhanjiaoyuyunpingtai;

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

		public static final int ic_xindongfangzaixian = com.huawei.smarthome.hilinkapi.R.drawable.ic_xindongfangzaixian;

		public static final int ic_xinghuoyingyu = com.huawei.smarthome.hilinkapi.R.drawable.ic_xinghuoyingyu;

		public static final int ic_xingxing_default = com.huawei.smarthome.hilinkapi.R.drawable.ic_xingxing_default;

		public static final int ic_xingxing_selected = com.huawei.smarthome.hilinkapi.R.drawable.ic_xingxing_selected;

		public static final int ic_xinjianxiaqingyuan = com.huawei.smarthome.hilinkapi.R.drawable.ic_xinjianxiaqingyuan;

		public static final int ic_xinlang = com.huawei.smarthome.hilinkapi.R.drawable.ic_xinlang;

		public static final int ic_xinlangxinwen = com.huawei.smarthome.hilinkapi.R.drawable.ic_xinlangxinwen;

		public static final int ic_xueersi = com.huawei.smarthome.hilinkapi.R.drawable.ic_xueersi;

		public static final int ic_xuexiqiangguo = com.huawei.smarthome.hilinkapi.R.drawable.ic_xuexiqiangguo;

		public static final int ic_xuexitong = com.huawei.smarthome.hilinkapi.R.drawable.ic_xuexitong;

		public static final int ic_xunleixiazai = com.huawei.smarthome.hilinkapi.R.drawable.ic_xunleixiazai;

		public static final int ic_yichang = com.huawei.smarthome.hilinkapi.R.drawable.ic_yichang;

		public static final int ic_yijianduanwang3 = com.huawei.smarthome.hilinkapi.R.drawable.ic_yijianduanwang3;

		public static final int ic_yimengjianghu = com.huawei.smarthome.hilinkapi.R.drawable.ic_yimengjianghu;

		public static final int ic_yindao1 = com.huawei.smarthome.hilinkapi.R.drawable.ic_yindao1;

		public static final int ic_yingke = com.huawei.smarthome.hilinkapi.R.drawable.ic_yingke;

		public static final int ic_yingxionglianmeng = com.huawei.smarthome.hilinkapi.R.drawable.ic_yingxionglianmeng;

		public static final int ic_yingyong = com.huawei.smarthome.hilinkapi.R.drawable.ic_yingyong;

		public static final int ic_yingyongbao = com.huawei.smarthome.hilinkapi.R.drawable.ic_yingyongbao;

		public static final int ic_yinyangshi = com.huawei.smarthome.hilinkapi.R.drawable.ic_yinyangshi;

		public static final int ic_yiqiangguang = com.huawei.smarthome.hilinkapi.R.drawable.ic_yiqiangguang;

		public static final int ic_yiqizuoye = com.huawei.smarthome.hilinkapi.R.drawable.ic_yiqizuoye;

		public static final int ic_you = com.huawei.smarthome.hilinkapi.R.drawable.ic_you;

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

		public static final int ic_zijietiaodonglei_shipin = com.huawei.smarthome.hilinkapi.R.drawable.ic_zijietiaodonglei_shipin;

		public static final int ic_zuoyebang = com.huawei.smarthome.hilinkapi.R.drawable.ic_zuoyebang;

		public static final int icon_abnormal = com.huawei.smarthome.hilinkapi.R.drawable.icon_abnormal;

		public static final int icon_add_dis = com.huawei.smarthome.hilinkapi.R.drawable.icon_add_dis;

		public static final int icon_add_nor = com.huawei.smarthome.hilinkapi.R.drawable.icon_add_nor;

		public static final int icon_add_pre = com.huawei.smarthome.hilinkapi.R.drawable.icon_add_pre;

		public static final int icon_alert = com.huawei.smarthome.hilinkapi.R.drawable.icon_alert;

		public static final int icon_arrow = com.huawei.smarthome.hilinkapi.R.drawable.icon_arrow;

		public static final int icon_arrow_horizontal = com.huawei.smarthome.hilinkapi.R.drawable.icon_arrow_horizontal;

		public static final int icon_arrow_to_down = com.huawei.smarthome.hilinkapi.R.drawable.icon_arrow_to_down;

		public static final int icon_arrow_to_up = com.huawei.smarthome.hilinkapi.R.drawable.icon_arrow_to_up;

		public static final int icon_arrow_vertical = com.huawei.smarthome.hilinkapi.R.drawable.icon_arrow_vertical;

		public static final int icon_back_arrow_nor = com.huawei.smarthome.hilinkapi.R.drawable.icon_back_arrow_nor;

		public static final int icon_back_arrow_pre = com.huawei.smarthome.hilinkapi.R.drawable.icon_back_arrow_pre;

		public static final int icon_back_big = com.huawei.smarthome.hilinkapi.R.drawable.icon_back_big;

		public static final int icon_back_white = com.huawei.smarthome.hilinkapi.R.drawable.icon_back_white;

		public static final int icon_color_picker_bg_1 = com.huawei.smarthome.hilinkapi.R.drawable.icon_color_picker_bg_1;

		public static final int icon_complete = com.huawei.smarthome.hilinkapi.R.drawable.icon_complete;

		public static final int icon_default_computer = com.huawei.smarthome.hilinkapi.R.drawable.icon_default_computer;

		public static final int icon_defualt_host = com.huawei.smarthome.hilinkapi.R.drawable.icon_defualt_host;

		public static final int icon_device_signal = com.huawei.smarthome.hilinkapi.R.drawable.icon_device_signal;

		public static final int icon_disconnected = com.huawei.smarthome.hilinkapi.R.drawable.icon_disconnected;

		public static final int icon_doublepass = com.huawei.smarthome.hilinkapi.R.drawable.icon_doublepass;

		public static final int icon_edit_disable = com.huawei.smarthome.hilinkapi.R.drawable.icon_edit_disable;

		public static final int icon_fault = com.huawei.smarthome.hilinkapi.R.drawable.icon_fault;

		public static final int icon_hacker = com.huawei.smarthome.hilinkapi.R.drawable.icon_hacker;

		public static final int icon_hilink_main = com.huawei.smarthome.hilinkapi.R.drawable.icon_hilink_main;

		public static final int icon_intell_firewall = com.huawei.smarthome.hilinkapi.R.drawable.icon_intell_firewall;

		public static final int icon_intell_int = com.huawei.smarthome.hilinkapi.R.drawable.icon_intell_int;

		public static final int icon_intell_interfere = com.huawei.smarthome.hilinkapi.R.drawable.icon_intell_interfere;

		public static final int icon_intell_signal = com.huawei.smarthome.hilinkapi.R.drawable.icon_intell_signal;

		public static final int icon_intell_speed = com.huawei.smarthome.hilinkapi.R.drawable.icon_intell_speed;

		public static final int icon_internet = com.huawei.smarthome.hilinkapi.R.drawable.icon_internet;

		public static final int icon_iot_tips = com.huawei.smarthome.hilinkapi.R.drawable.icon_iot_tips;

		public static final int icon_mobile_huawei = com.huawei.smarthome.hilinkapi.R.drawable.icon_mobile_huawei;

		public static final int icon_more = com.huawei.smarthome.hilinkapi.R.drawable.icon_more;

		public static final int icon_more01 = com.huawei.smarthome.hilinkapi.R.drawable.icon_more01;

		public static final int icon_more_blue = com.huawei.smarthome.hilinkapi.R.drawable.icon_more_blue;

		public static final int icon_more_white = com.huawei.smarthome.hilinkapi.R.drawable.icon_more_white;

		public static final int icon_my_head = com.huawei.smarthome.hilinkapi.R.drawable.icon_my_head;

		public static final int icon_network = com.huawei.smarthome.hilinkapi.R.drawable.icon_network;

		public static final int icon_phone_router = com.huawei.smarthome.hilinkapi.R.drawable.icon_phone_router;

		public static final int icon_radio_dis = com.huawei.smarthome.hilinkapi.R.drawable.icon_radio_dis;

		public static final int icon_router_internet = com.huawei.smarthome.hilinkapi.R.drawable.icon_router_internet;

		public static final int icon_router_unknown = com.huawei.smarthome.hilinkapi.R.drawable.icon_router_unknown;

		public static final int icon_success = com.huawei.smarthome.hilinkapi.R.drawable.icon_success;

		public static final int icon_time_zone = com.huawei.smarthome.hilinkapi.R.drawable.icon_time_zone;

		public static final int icon_usb_check = com.huawei.smarthome.hilinkapi.R.drawable.icon_usb_check;

		public static final int icon_warn = com.huawei.smarthome.hilinkapi.R.drawable.icon_warn;

		public static final int icon_warn2 = com.huawei.smarthome.hilinkapi.R.drawable.icon_warn2;

		public static final int icon_wifi_test = com.huawei.smarthome.hilinkapi.R.drawable.icon_wifi_test;

		public static final int icon_worning = com.huawei.smarthome.hilinkapi.R.drawable.icon_worning;

		public static final int im_forget_password = com.huawei.smarthome.hilinkapi.R.drawable.im_forget_password;

        public static final int        mbb_router_fragment_arrow01       = com.huawei.smarthome.hilinkapi.R.drawable.mbb_router_fragment_arrow01;

        public static final int        mbb_router_fragment_arrow02       = com.huawei.smarthome.hilinkapi.R.drawable.mbb_router_fragment_arrow02;

        public static final int        mbb_router_fragment_arrow03       = com.huawei.smarthome.hilinkapi.R.drawable.mbb_router_fragment_arrow03;

        public static final int        mbb_router_fragment_arrow04       = com.huawei.smarthome.hilinkapi.R.drawable.mbb_router_fragment_arrow04;

        public static final int        mbb_router_fragment_arrow05       = com.huawei.smarthome.hilinkapi.R.drawable.mbb_router_fragment_arrow05;

        public static final int        mbb_drawable_menu_scan            = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_scan;

        public static final int        mbb_drawable_menu_share           = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_share;

        public static final int        mbb_drawable_menu_blue_wake       = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_blue_wake;

        public static final int        mbb_drawable_menu_guest_wifi      = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_guest_wifi;

        public static final int        mbb_drawable_menu_best_signal     = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_best_signal;

        public static final int        mbb_drawable_menu_apn_setting     = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_apn_setting;

        public static final int        mbb_drawable_menu_game            = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_game;

        public static final int        mbb_drawable_menu_access_devices  = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_access_devices;

        public static final int        mbb_drawable_menu_battery         = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_battery;

        public static final int        mbb_drawable_menu_message         = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_message;

        public static final int        mbb_drawable_menu_wifi_setting    = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_wifi_setting;

        public static final int        mbb_drawable_menu_more            = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_more;

        public static final int        mbb_drawable_menu_weekly_report   = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_weekly_report;

        public static final int mbb_drawable_edit_cursor = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_edit_cursor;

        public static final int mbb_layer_list_wifi_optimize_progressbar_normal = com.huawei.smarthome.hilinkapi.R.drawable.mbb_layer_list_wifi_optimize_progressbar_normal;

        public static final int mbb_layer_list_wifi_optimize_progressbar_good = com.huawei.smarthome.hilinkapi.R.drawable.mbb_layer_list_wifi_optimize_progressbar_good;

        public static final int mbb_layer_list_wifi_optimize_progressbar_poor = com.huawei.smarthome.hilinkapi.R.drawable.mbb_layer_list_wifi_optimize_progressbar_poor;

        public static final int mbb_layer_list_wifi_optimize_progressbar_excellent = com.huawei.smarthome.hilinkapi.R.drawable.mbb_layer_list_wifi_optimize_progressbar_excellent;

        public static final int mbb_layer_location_list_star = com.huawei.smarthome.hilinkapi.R.drawable.mbb_layer_location_list_star;

        public static final int mbb_shape_bottom_button_normal = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_bottom_button_normal;

        public static final int mbb_shape_bottom_button_pressed = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_bottom_button_pressed;

        public static final int mbb_shape_list_item_button_normal = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_list_item_button_normal;

        public static final int mbb_shape_list_item_button_null = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_list_item_button_null;

        public static final int mbb_inspection_blue_linearlayout_gui = com.huawei.smarthome.hilinkapi.R.drawable.mbb_inspection_blue_linearlayout_gui;

        public static final int mbb_layer_list_net_progressbar = com.huawei.smarthome.hilinkapi.R.drawable.mbb_layer_list_net_progressbar;

        public static final int mbb_layer_location_progress_5g = com.huawei.smarthome.hilinkapi.R.drawable.mbb_layer_location_progress_5g;

        public static final int mbb_selector_bottom_button_bg = com.huawei.smarthome.hilinkapi.R.drawable.mbb_selector_bottom_button_bg;

        public static final int mbb_shape_network_diagnosis_norner =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_network_diagnosis_norner;

        public static final int mbb_layer_qos_progress = com.huawei.smarthome.hilinkapi.R.drawable.mbb_layer_qos_progress;

        public static final int oversea_7200_blcak_02 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7200_blcak_02;

        public static final int oversea_7200_black_03 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7200_black_03;

        public static final int oversea_7200_black_wrong = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7200_black_wrong;

        public static final int oversea_7100_white_02 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7100_white_02;

        public static final int oversea_7100_white_03 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7100_white_03;

        public static final int oversea_7100_white_wrong = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7100_white_wrong;

        public static final int oversea_xd20_white_02 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_xd20_white_02;

        public static final int oversea_xd20_white_03 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_xd20_white_03;

        public static final int oversea_xd20_white_wrong = com.huawei.smarthome.hilinkapi.R.drawable.oversea_xd20_white_wrong;

        public static final int mbb_shape_wifi_channel_progressbar_background =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_channel_progressbar_background;

        public static final int mbb_shape_wifi_channel_progressbar =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_channel_progressbar;

        public static final int mbb_shape_wifi_optimize_excellent_background =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_optimize_excellent_background;

        public static final int mbb_shape_wifi_optimize_excellent =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_optimize_excellent;

        public static final int mbb_shape_wifi_optimize_normal =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_optimize_normal;

        public static final int mbb_shape_wifi_optimize_good_background =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_optimize_good_background;

        public static final int mbb_shape_wifi_optimize_good =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_optimize_good;

        public static final int mbb_shape_wifi_optimize_poor_background =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_optimize_poor_background;

        public static final int mbb_shape_wifi_optimize_poor =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_optimize_poor;

        public static final int mbb_layer_location_progress_4g =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_layer_location_progress_4g;

        public static final int                      mobile_devices_update_progress_center_bg
                = com.huawei.smarthome.hilinkapi.R.drawable.mobile_devices_update_progress_center_bg;

        public static final int mbb_shape_4g_signal_progress_bg =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_4g_signal_progress_bg;

        public static final int mbb_shape_5g_signal_progress_bg =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_5g_signal_progress_bg;

        public static final int mbb_shape_4g_signal_score_progress =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_4g_signal_score_progress;

        public static final int mbb_shape_5g_signal_score_progress =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_5g_signal_score_progress;

        public static final int mbb_shape_location_bg_4g =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_location_bg_4g;

        public static final int mbb_shape_location_bg_5g =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_location_bg_5g;

        public static final int mbb_shape_location_bg_form =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_location_bg_form;

        public static final int mbb_shape_location_divide_form =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_location_divide_form;

        public static final int mbb_shape_location_line_form =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_location_line_form;

        public static final int mbb_shape_location_bg_button =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_location_bg_button;

        public static final int                      mbb_drawable_tool_diagnose_drawable
                = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_tool_diagnose_drawable;

        public static final int                      mobile_devices_update_progress_circle                = com.huawei.smarthome.hilinkapi.R.drawable.mobile_devices_update_progress_circle;

        public static final int                      mobile_devices_update_needupdate                     = com.huawei.smarthome.hilinkapi.R.drawable.mobile_devices_update_needupdate;

        public static final int                      mobile_devices_update_progress_checked               = com.huawei.smarthome.hilinkapi.R.drawable.mobile_devices_update_progress_checked;

        public static final int                      mbb_shape_location_bg_dialog                         = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_location_bg_dialog;

        public static final int                      nfc_connect_device = com.huawei.smarthome.hilinkapi.R.drawable.nfc_connect_device;

        public static final int                      mbb_img_no_sim                  = com.huawei.smarthome.hilinkapi.R.drawable.mbb_img_no_sim;

        public static final int mbb_guide_ic_warning = com.huawei.smarthome.hilinkapi.R.drawable.mbb_guide_ic_warning;

        public static final int                      mbb_shape_vertical_dotted_line                       = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_vertical_dotted_line;

        public static final int                      mbb_slave_router_icon           = com.huawei.smarthome.hilinkapi.R.drawable.mbb_slave_router_icon;

        public static final int                      mbb_img_insert_sim              = com.huawei.smarthome.hilinkapi.R.drawable.mbb_img_insert_sim;

        public static final int                      mbb_shape_agree_update_button_bg                     = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_agree_update_button_bg;

        public static final int                      mbb_shape_qos_bg_button                              = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_qos_bg_button;

        public static final int                      mbb_layer_location_dialog_star                       = com.huawei.smarthome.hilinkapi.R.drawable.mbb_layer_location_dialog_star;

        public static final int orange_point = com.huawei.smarthome.hilinkapi.R.drawable.orange_point;

        public static final int mbb_shape_msg_notice_baground = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_msg_notice_baground;

        public static final int mbb_shape_popup_emui9 = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_popup_emui9;

        public static final int menu_btn                                             = com.huawei.smarthome.hilinkapi.R.drawable.menu_btn;

        public static final int                      mbb_shape_receive_msg_bg                             = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_receive_msg_bg;

        public static final int                      mbb_shape_send_msg_bg                                = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_send_msg_bg;

        public static final int                      mbb_style_radio_button                               = com.huawei.smarthome.hilinkapi.R.drawable.mbb_style_radio_button;

        public static final int                      mobile_devices_update_bg                             = com.huawei.smarthome.hilinkapi.R.drawable.mobile_devices_update_bg;

        public static final int                      msg_state_failed               = com.huawei.smarthome.hilinkapi.R.drawable.msg_state_failed;

        public static final int                         my_bar                            = com.huawei.smarthome.hilinkapi.R.drawable.my_bar;

        public static final int                        my_bar_downloading                 = com.huawei.smarthome.hilinkapi.R.drawable.my_bar_downloading;

        public static final int                        my_bar_waitting                  = com.huawei.smarthome.hilinkapi.R.drawable.my_bar_waitting;

        public static final int mbb_ic_mac_filter = com.huawei.smarthome.hilinkapi.R.drawable.mbb_ic_mac_filter;

        public static final int mbb_selector_save_btn = com.huawei.smarthome.hilinkapi.R.drawable.mbb_selector_save_btn;

        public static final int mbb_shape_button_bg_emui10 = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_button_bg_emui10;

        public static final int                      mobile_common                                        = com.huawei.smarthome.hilinkapi.R.drawable.mobile_common;

        public static final int                      mobile_mazon                                         = com.huawei.smarthome.hilinkapi.R.drawable.mobile_mazon;

        public static final int                      mobile_meitu                                         = com.huawei.smarthome.hilinkapi.R.drawable.mobile_meitu;

        public static final int                      mobile_asus                                          = com.huawei.smarthome.hilinkapi.R.drawable.mobile_asus;

        public static final int                      mobile_doov                                          = com.huawei.smarthome.hilinkapi.R.drawable.mobile_doov;

        public static final int                      mobile_nubia                                         = com.huawei.smarthome.hilinkapi.R.drawable.mobile_nubia;

        public static final int                      mobile_smartisan                                     = com.huawei.smarthome.hilinkapi.R.drawable.mobile_smartisan;

        public static final int                      mobile_le                                            = com.huawei.smarthome.hilinkapi.R.drawable.mobile_le;

        public static final int                      mobile_huawei                                        = com.huawei.smarthome.hilinkapi.R.drawable.mobile_huawei;

        public static final int                      mobile_apple                                         = com.huawei.smarthome.hilinkapi.R.drawable.mobile_apple;

        public static final int                      mobile_samsung                                       = com.huawei.smarthome.hilinkapi.R.drawable.mobile_samsung;

        public static final int                      mobile_xiaomi                                        = com.huawei.smarthome.hilinkapi.R.drawable.mobile_xiaomi;

        public static final int                      mobile_oppo                                          = com.huawei.smarthome.hilinkapi.R.drawable.mobile_oppo;

        public static final int                      mobile_meizu                                         = com.huawei.smarthome.hilinkapi.R.drawable.mobile_meizu;

        public static final int                      mobile_nokia                                         = com.huawei.smarthome.hilinkapi.R.drawable.mobile_nokia;

        public static final int                      mobile_zte                                           = com.huawei.smarthome.hilinkapi.R.drawable.mobile_zte;

        public static final int                      mobile_lg                                            = com.huawei.smarthome.hilinkapi.R.drawable.mobile_lg;

        public static final int                      mobile_bbk                                           = com.huawei.smarthome.hilinkapi.R.drawable.mobile_bbk;

        public static final int                      mobile_google                                        = com.huawei.smarthome.hilinkapi.R.drawable.mobile_google;

        public static final int                      mobile_htc                                           = com.huawei.smarthome.hilinkapi.R.drawable.mobile_htc;

        public static final int                      mobile_lenovo                                        = com.huawei.smarthome.hilinkapi.R.drawable.mobile_lenovo;

        public static final int                      mobile_gionee                                        = com.huawei.smarthome.hilinkapi.R.drawable.mobile_gionee;

        public static final int                      mobile_moto                                          = com.huawei.smarthome.hilinkapi.R.drawable.mobile_moto;

        public static final int                      mobile_microsoft                                     = com.huawei.smarthome.hilinkapi.R.drawable.mobile_microsoft;

        public static final int                      mobile_sony                                          = com.huawei.smarthome.hilinkapi.R.drawable.mobile_sony;

        public static final int                      mobile_vivo                                          = com.huawei.smarthome.hilinkapi.R.drawable.mobile_vivo;

        public static final int                      mobile_360                                           = com.huawei.smarthome.hilinkapi.R.drawable.mobile_360;

        public static final int                      mobile_honor                                         = com.huawei.smarthome.hilinkapi.R.drawable.mobile_honor;

        public static final int                      mobile_coolpad                                       = com.huawei.smarthome.hilinkapi.R.drawable.mobile_coolpad;

        public static final int                      mobile_1plus                                         = com.huawei.smarthome.hilinkapi.R.drawable.mobile_1plus;

        public static final int                      mobile_blackberry                                    = com.huawei.smarthome.hilinkapi.R.drawable.mobile_blackberry;

        public static final int                      more_application_item                                = com.huawei.smarthome.hilinkapi.R.drawable.more_application_item;

        public static final int                      mbb_shape_background_blue                            = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_background_blue;

        public static final int                      mbb_shape_background_green                           = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_background_green;

        public static final int                      mbb_shape_background_purple                          = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_background_purple;

        public static final int                      mbb_shape_list_item_button_pressed                   = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_list_item_button_pressed;

        public static final int                      net_node_bg                                          = com.huawei.smarthome.hilinkapi.R.drawable.net_node_bg;

        public static final int                      network_select_arror                                 = com.huawei.smarthome.hilinkapi.R.drawable.network_select_arror;

        public static final int                      network_select_background                            = com.huawei.smarthome.hilinkapi.R.drawable.network_select_background;

        public static final int                      networkcamera_common                                 = com.huawei.smarthome.hilinkapi.R.drawable.networkcamera_common;

        public static final int                      networkcamera_xiaomi                                 = com.huawei.smarthome.hilinkapi.R.drawable.networkcamera_xiaomi;

        public static final int                      networkcamera_ezviz                                  = com.huawei.smarthome.hilinkapi.R.drawable.networkcamera_ezviz;

        public static final int                      no_download_default                                  = com.huawei.smarthome.hilinkapi.R.drawable.no_download_default;

        public static final int no_file_default = com.huawei.smarthome.hilinkapi.R.drawable.no_file_default;

        public static final int                      online_help                                          = com.huawei.smarthome.hilinkapi.R.drawable.online_help;

        public static final int                      no_game_accelerat_img                                = com.huawei.smarthome.hilinkapi.R.drawable.no_game_accelerat_img;

        public static final int                      no_game_accelerat_recode_img                         = com.huawei.smarthome.hilinkapi.R.drawable.no_game_accelerat_recode_img;

        public static final int                      no_invalid_card                                      = com.huawei.smarthome.hilinkapi.R.drawable.no_invalid_card;

        public static final int                      no_music_default                                     = com.huawei.smarthome.hilinkapi.R.drawable.no_music_default;

        public static final int                      no_photo_default                                     = com.huawei.smarthome.hilinkapi.R.drawable.no_photo_default;

        public static final int                      no_upload_default                                    = com.huawei.smarthome.hilinkapi.R.drawable.no_upload_default;

        public static final int                      no_video_default                                     = com.huawei.smarthome.hilinkapi.R.drawable.no_video_default;

        public static final int                      online_course_dialog_bg                              = com.huawei.smarthome.hilinkapi.R.drawable.online_course_dialog_bg;

        public static final int                      online_course_icon_common                            = com.huawei.smarthome.hilinkapi.R.drawable.online_course_icon_common;

        public static final int                      ott_common                                           = com.huawei.smarthome.hilinkapi.R.drawable.ott_common;

        public static final int                      ott_xiaomi                                           = com.huawei.smarthome.hilinkapi.R.drawable.ott_xiaomi;

        public static final int                      ott_skyworth                                         = com.huawei.smarthome.hilinkapi.R.drawable.ott_skyworth;

        public static final int                      ott_huawei                                           = com.huawei.smarthome.hilinkapi.R.drawable.ott_huawei;

        public static final int                      ott_le                                               = com.huawei.smarthome.hilinkapi.R.drawable.ott_le;

        public static final int                      ott_honor                                            = com.huawei.smarthome.hilinkapi.R.drawable.ott_honor;

        public static final int                      ott_inphic                                           = com.huawei.smarthome.hilinkapi.R.drawable.ott_inphic;

        public static final int mbb_shape_one_check_result = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_one_check_result;

        public static final int mbb_selector_list_item_button_bg =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_selector_list_item_button_bg;

        public static final int mbb_shape_internet_security_progressbar_bg =
                com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_internet_security_progressbar_bg;

        public static final int mbb_selector_one_key_examine_icon = com.huawei.smarthome.hilinkapi.R.drawable.mbb_selector_one_key_examine_icon;

        public static final int mbb_shape_repeate_bg = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_repeate_bg;

        public static final int mbb_selector_menu_aicube = com.huawei.smarthome.hilinkapi.R.drawable.mbb_selector_menu_aicube;

        public static final int mbb_shape_firewall_item_bg = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_firewall_item_bg;

        public static final int mbb_shape_wifi_timing_button_bg = com.huawei.smarthome.hilinkapi.R.drawable.mbb_shape_wifi_timing_button_bg;

        public static final int mbb_selector_guest_button = com.huawei.smarthome.hilinkapi.R.drawable.mbb_selector_guest_button;

        public static final int menu_layout_event = com.huawei.smarthome.hilinkapi.R.drawable.menu_layout_event;

        public static final int microwaveoven_common = com.huawei.smarthome.hilinkapi.R.drawable.microwaveoven_common;

        public static final int microwaveoven_galanz = com.huawei.smarthome.hilinkapi.R.drawable.microwaveoven_galanz;

        public static final int microwaveoven_haier = com.huawei.smarthome.hilinkapi.R.drawable.microwaveoven_haier;

        public static final int microwaveoven_fotile = com.huawei.smarthome.hilinkapi.R.drawable.microwaveoven_fotile;

        public static final int microwaveoven_midea = com.huawei.smarthome.hilinkapi.R.drawable.microwaveoven_midea;

        public static final int mbb_router_fragment_arrow_anim = com.huawei.smarthome.hilinkapi.R.drawable.mbb_router_fragment_arrow_anim;

        public static final int                      mbb_selector_device_led_item                         = com.huawei.smarthome.hilinkapi.R.drawable.mbb_selector_device_led_item;
    }

    public static final class array
    {
        public static final int statistics_chinamobile = com.huawei.smarthome.hilinkapi.R.array.statistics_chinamobile;

        public static final int statistics_chinatelecom = com.huawei.smarthome.hilinkapi.R.array.statistics_chinatelecom;

        public static final int statistics_chinaunion = com.huawei.smarthome.hilinkapi.R.array.statistics_chinaunion;

        public static final int statistics_province = com.huawei.smarthome.hilinkapi.R.array.statistics_province;

        public static final int statistics_telecom = com.huawei.smarthome.hilinkapi.R.array.statistics_telecom;

        public static final int statistics_traffic_count_revolution = com.huawei.smarthome.hilinkapi.R.array.statistics_traffic_count_revolution;
    }

    public static final class color
    {
        public static final int black_30alpha = com.huawei.smarthome.hilinkapi.R.color.black_30alpha;

        public static final int black_50alpha = com.huawei.smarthome.hilinkapi.R.color.black_50alpha;

        public static final int mbb_color_common_dialog_backgroud = com.huawei.smarthome.hilinkapi.R.color.mbb_color_common_dialog_backgroud;

        public static final int mbb_color_device_led_deep_enable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_led_deep_enable;

        public static final int mbb_color_text_primary = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_primary;

        public static final int menu_text_color = com.huawei.smarthome.hilinkapi.R.color.menu_text_color;

        public static final int menu_text_dis_color = com.huawei.smarthome.hilinkapi.R.color.menu_text_dis_color;

        public static final int menu_wifi_right_tv_color = com.huawei.smarthome.hilinkapi.R.color.menu_wifi_right_tv_color;
    }

    public static final class dimen
    {
        public static final int list_divider_height = com.huawei.smarthome.hilinkapi.R.dimen.list_divider_height;
    }

    public static final class id
    {
        public static final int auto_revise_linearlayout = com.huawei.smarthome.hilinkapi.R.id.auto_revise_linearlayout;

        public static final int auto_revise_linearlayout_line = com.huawei.smarthome.hilinkapi.R.id.auto_revise_linearlayout_line;

        public static final int auto_revise_textview = com.huawei.smarthome.hilinkapi.R.id.auto_revise_textview;

        public static final int btn_cancle = com.huawei.smarthome.hilinkapi.R.id.btn_cancle;

        public static final int btn_datetime_cancle = com.huawei.smarthome.hilinkapi.R.id.btn_datetime_cancle;

        public static final int btn_datetime_sure = com.huawei.smarthome.hilinkapi.R.id.btn_datetime_sure;

        public static final int btn_sure = com.huawei.smarthome.hilinkapi.R.id.btn_sure;

        public static final int button_cancle = com.huawei.smarthome.hilinkapi.R.id.button_cancle;

        public static final int button_gb = com.huawei.smarthome.hilinkapi.R.id.button_gb;

        public static final int button_gb_only = com.huawei.smarthome.hilinkapi.R.id.button_gb_only;

        public static final int button_gb_only_line = com.huawei.smarthome.hilinkapi.R.id.button_gb_only_line;

        public static final int button_mb = com.huawei.smarthome.hilinkapi.R.id.button_mb;

        public static final int button_tb = com.huawei.smarthome.hilinkapi.R.id.button_tb;

        public static final int chose_province = com.huawei.smarthome.hilinkapi.R.id.chose_province;

        public static final int chose_service = com.huawei.smarthome.hilinkapi.R.id.chose_service;

        public static final int chose_telecom = com.huawei.smarthome.hilinkapi.R.id.chose_telecom;

        public static final int clear_data__layout_line = com.huawei.smarthome.hilinkapi.R.id.clear_data__layout_line;

        public static final int clear_data_linearlayout = com.huawei.smarthome.hilinkapi.R.id.clear_data_linearlayout;

        public static final int clear_data_tx = com.huawei.smarthome.hilinkapi.R.id.clear_data_tx;

        public static final int commonLine = com.huawei.smarthome.hilinkapi.R.id.commonLine;

        public static final int count_revolution_radio_group = com.huawei.smarthome.hilinkapi.R.id.count_revolution_radio_group;

        public static final int cus = com.huawei.smarthome.hilinkapi.R.id.cus;

        public static final int cus_item_y_view = com.huawei.smarthome.hilinkapi.R.id.cus_item_y_view;

        public static final int cus_tem = com.huawei.smarthome.hilinkapi.R.id.cus_tem;

        public static final int custom_title_statics = com.huawei.smarthome.hilinkapi.R.id.custom_title_statics;

        public static final int data_daily_textview = com.huawei.smarthome.hilinkapi.R.id.data_daily_textview;

        public static final int data_package_linearlayout = com.huawei.smarthome.hilinkapi.R.id.data_package_linearlayout;

        public static final int data_package_textview = com.huawei.smarthome.hilinkapi.R.id.data_package_textview;

        public static final int data_package_textview2 = com.huawei.smarthome.hilinkapi.R.id.data_package_textview2;

        public static final int data_package_textview3 = com.huawei.smarthome.hilinkapi.R.id.data_package_textview3;

        public static final int data_traffic_setting_layout = com.huawei.smarthome.hilinkapi.R.id.data_traffic_setting_layout;

        public static final int data_traffic_setting_line = com.huawei.smarthome.hilinkapi.R.id.data_traffic_setting_line;

        public static final int data_traffic_switch = com.huawei.smarthome.hilinkapi.R.id.data_traffic_switch;

        public static final int day = com.huawei.smarthome.hilinkapi.R.id.day;

        public static final int day_threshold_layout = com.huawei.smarthome.hilinkapi.R.id.day_threshold_layout;

        public static final int day_threshold_seekbar = com.huawei.smarthome.hilinkapi.R.id.day_threshold_seekbar;

        public static final int day_threshold_tv = com.huawei.smarthome.hilinkapi.R.id.day_threshold_tv;

        public static final int days_package_tv = com.huawei.smarthome.hilinkapi.R.id.days_package_tv;

        public static final int flow_chart_app_icon = com.huawei.smarthome.hilinkapi.R.id.flow_chart_app_icon;

        public static final int flow_chart_app_name = com.huawei.smarthome.hilinkapi.R.id.flow_chart_app_name;

        public static final int flow_chart_app_total = com.huawei.smarthome.hilinkapi.R.id.flow_chart_app_total;

        public static final int flow_chart_list = com.huawei.smarthome.hilinkapi.R.id.flow_chart_list;

        public static final int flow_today_progress = com.huawei.smarthome.hilinkapi.R.id.flow_today_progress;

        public static final int flow_today_used_layout = com.huawei.smarthome.hilinkapi.R.id.flow_today_used_layout;

        public static final int flow_total_today = com.huawei.smarthome.hilinkapi.R.id.flow_total_today;

        public static final int flow_used_name = com.huawei.smarthome.hilinkapi.R.id.flow_used_name;

        public static final int flow_used_title = com.huawei.smarthome.hilinkapi.R.id.flow_used_title;

        public static final int flow_used_today = com.huawei.smarthome.hilinkapi.R.id.flow_used_today;

        public static final int language_radio_group = com.huawei.smarthome.hilinkapi.R.id.language_radio_group;

        public static final int main_paper_layout = com.huawei.smarthome.hilinkapi.R.id.main_paper_layout;

        public static final int mb_or_gb_layout = com.huawei.smarthome.hilinkapi.R.id.mb_or_gb_layout;

        public static final int mobile_network_layout = com.huawei.smarthome.hilinkapi.R.id.mobile_network_layout;

        public static final int month_button = com.huawei.smarthome.hilinkapi.R.id.month_button;

        public static final int month_layout = com.huawei.smarthome.hilinkapi.R.id.month_layout;

        public static final int month_threshold_seekbar = com.huawei.smarthome.hilinkapi.R.id.month_threshold_seekbar;

        public static final int month_threshold_tv = com.huawei.smarthome.hilinkapi.R.id.month_threshold_tv;

        public static final int no_support_layout = com.huawei.smarthome.hilinkapi.R.id.no_support_layout;

        public static final int none_button = com.huawei.smarthome.hilinkapi.R.id.none_button;

        public static final int progress_bar_layout = com.huawei.smarthome.hilinkapi.R.id.progress_bar_layout;

        public static final int province_linearlayout = com.huawei.smarthome.hilinkapi.R.id.province_linearlayout;

        public static final int revolution_textview = com.huawei.smarthome.hilinkapi.R.id.revolution_textview;

        public static final int revolution_title_textview = com.huawei.smarthome.hilinkapi.R.id.revolution_title_textview;

        public static final int service_linearlayout = com.huawei.smarthome.hilinkapi.R.id.service_linearlayout;

        public static final int share_ok = com.huawei.smarthome.hilinkapi.R.id.share_ok;

        public static final int share_user_radio = com.huawei.smarthome.hilinkapi.R.id.share_user_radio;

        public static final int start_date_linearlayout = com.huawei.smarthome.hilinkapi.R.id.start_date_linearlayout;

        public static final int start_date_textview = com.huawei.smarthome.hilinkapi.R.id.start_date_textview;

        public static final int static_chart_title = com.huawei.smarthome.hilinkapi.R.id.static_chart_title;

        public static final int static_not_set_meal_text = com.huawei.smarthome.hilinkapi.R.id.static_not_set_meal_text;

        public static final int statistic_btn = com.huawei.smarthome.hilinkapi.R.id.statistic_btn;

        public static final int statistic_chosetitle = com.huawei.smarthome.hilinkapi.R.id.statistic_chosetitle;

        public static final int statistic_high_abroad_mode_switch = com.huawei.smarthome.hilinkapi.R.id.statistic_high_abroad_mode_switch;

        public static final int statistic_high_mode_switch = com.huawei.smarthome.hilinkapi.R.id.statistic_high_mode_switch;

        public static final int statistic_not_set_meal = com.huawei.smarthome.hilinkapi.R.id.statistic_not_set_meal;

        public static final int statistic_revise_btn = com.huawei.smarthome.hilinkapi.R.id.statistic_revise_btn;

        public static final int statistic_set_data = com.huawei.smarthome.hilinkapi.R.id.statistic_set_data;

        public static final int statistics_button_total_left = com.huawei.smarthome.hilinkapi.R.id.statistics_button_total_left;

        public static final int statistics_button_total_right = com.huawei.smarthome.hilinkapi.R.id.statistics_button_total_right;

        public static final int statistics_left = com.huawei.smarthome.hilinkapi.R.id.statistics_left;

        public static final int statistics_lefttext = com.huawei.smarthome.hilinkapi.R.id.statistics_lefttext;

        public static final int statistics_righttext = com.huawei.smarthome.hilinkapi.R.id.statistics_righttext;

        public static final int statistics_setting_title = com.huawei.smarthome.hilinkapi.R.id.statistics_setting_title;

        public static final int statistics_total = com.huawei.smarthome.hilinkapi.R.id.statistics_total;

        public static final int statistics_trafflic_limit = com.huawei.smarthome.hilinkapi.R.id.statistics_trafflic_limit;

        public static final int statistics_used_month_edittext = com.huawei.smarthome.hilinkapi.R.id.statistics_used_month_edittext;

        public static final int statixtic_fakechart = com.huawei.smarthome.hilinkapi.R.id.statixtic_fakechart;

        public static final int statixtic_realchart = com.huawei.smarthome.hilinkapi.R.id.statixtic_realchart;

        public static final int telecom_linearlayout = com.huawei.smarthome.hilinkapi.R.id.telecom_linearlayout;

        public static final int text_used_to_today_value = com.huawei.smarthome.hilinkapi.R.id.text_used_to_today_value;

        public static final int text_used_to_yestorday_value = com.huawei.smarthome.hilinkapi.R.id.text_used_to_yestorday_value;

        public static final int this_monthused_historytraffic = com.huawei.smarthome.hilinkapi.R.id.this_monthused_historytraffic;

        public static final int three_days_button = com.huawei.smarthome.hilinkapi.R.id.three_days_button;

        public static final int three_days_layout = com.huawei.smarthome.hilinkapi.R.id.three_days_layout;

        public static final int to_today_progressbar = com.huawei.smarthome.hilinkapi.R.id.to_today_progressbar;

        public static final int to_yestorday_progressbar = com.huawei.smarthome.hilinkapi.R.id.to_yestorday_progressbar;

        public static final int traffic_data_line = com.huawei.smarthome.hilinkapi.R.id.traffic_data_line;

        public static final int traffic_last_clear_textview = com.huawei.smarthome.hilinkapi.R.id.traffic_last_clear_textview;

        public static final int traffic_limit_line = com.huawei.smarthome.hilinkapi.R.id.traffic_limit_line;

        public static final int traffic_monthused_line = com.huawei.smarthome.hilinkapi.R.id.traffic_monthused_line;

        public static final int traffic_out_of_range_line = com.huawei.smarthome.hilinkapi.R.id.traffic_out_of_range_line;

        public static final int traffic_out_of_range_linearlayout = com.huawei.smarthome.hilinkapi.R.id.traffic_out_of_range_linearlayout;

        public static final int traffic_out_of_range_switch = com.huawei.smarthome.hilinkapi.R.id.traffic_out_of_range_switch;

        public static final int traffic_revise_button = com.huawei.smarthome.hilinkapi.R.id.traffic_revise_button;

        public static final int traffic_revise_last_time = com.huawei.smarthome.hilinkapi.R.id.traffic_revise_last_time;

        public static final int traffic_revise_layout = com.huawei.smarthome.hilinkapi.R.id.traffic_revise_layout;

        public static final int traffic_revise_layout_line = com.huawei.smarthome.hilinkapi.R.id.traffic_revise_layout_line;

        public static final int traffic_revise_linearlayout = com.huawei.smarthome.hilinkapi.R.id.traffic_revise_linearlayout;

        public static final int traffic_revise_view = com.huawei.smarthome.hilinkapi.R.id.traffic_revise_view;

        public static final int traffic_start_data_line = com.huawei.smarthome.hilinkapi.R.id.traffic_start_data_line;

        public static final int traffic_threshold_line = com.huawei.smarthome.hilinkapi.R.id.traffic_threshold_line;

        public static final int traffic_threshold_linearlayout = com.huawei.smarthome.hilinkapi.R.id.traffic_threshold_linearlayout;

        public static final int traffic_used_input_info = com.huawei.smarthome.hilinkapi.R.id.traffic_used_input_info;

        public static final int used_data_linearlayout = com.huawei.smarthome.hilinkapi.R.id.used_data_linearlayout;

        public static final int used_data_textview = com.huawei.smarthome.hilinkapi.R.id.used_data_textview;
    }
}
