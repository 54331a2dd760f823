package com.huawei.mw.plugin.skytone;

public final class R {
    public static final class styleable {
        public static final int AlertDialog_singleChoiceItemLayout = com.huawei.smarthome.hilinkapi.R.styleable.AlertDialog_singleChoiceItemLayout;
        public static final int[] AlertDialog = com.huawei.smarthome.hilinkapi.R.styleable.AlertDialog;
        public static final int ArrowTextView_arrowHeight = com.huawei.smarthome.hilinkapi.R.styleable.ArrowTextView_arrowHeight;
        public static final int ArrowTextView_arrowWidth = com.huawei.smarthome.hilinkapi.R.styleable.ArrowTextView_arrowWidth;
        public static final int ArrowTextView_bg = com.huawei.smarthome.hilinkapi.R.styleable.ArrowTextView_bg;
        public static final int ArrowTextView_radius = com.huawei.smarthome.hilinkapi.R.styleable.ArrowTextView_radius;
        public static final int[] ArrowTextView = com.huawei.smarthome.hilinkapi.R.styleable.ArrowTextView;
        public static final int AutoTextView_hwAutoSizeMinTextSize = com.huawei.smarthome.hilinkapi.R.styleable.AutoTextView_hwAutoSizeMinTextSize;
        public static final int AutoTextView_hwAutoSizeStepGranularity = com.huawei.smarthome.hilinkapi.R.styleable.AutoTextView_hwAutoSizeStepGranularity;
        public static final int[] AutoTextView = com.huawei.smarthome.hilinkapi.R.styleable.AutoTextView;
        public static final int BrightnessRegulate_fifth_circle_radius = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate_fifth_circle_radius;
        public static final int BrightnessRegulate_first_circle_radius = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate_first_circle_radius;
        public static final int BrightnessRegulate_fourth_circle_radius = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate_fourth_circle_radius;
        public static final int BrightnessRegulate_interval = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate_interval;
        public static final int BrightnessRegulate_second_circle_radius = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate_second_circle_radius;
        public static final int BrightnessRegulate_third_circle_radius = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate_third_circle_radius;
        public static final int[] BrightnessRegulate = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate;
        public static final int CircleImageView_civ_border_color = com.huawei.smarthome.hilinkapi.R.styleable.CircleImageView_civ_border_color;
        public static final int CircleImageView_civ_border_overlay = com.huawei.smarthome.hilinkapi.R.styleable.CircleImageView_civ_border_overlay;
        public static final int CircleImageView_civ_border_width = com.huawei.smarthome.hilinkapi.R.styleable.CircleImageView_civ_border_width;
        public static final int CircleImageView_civ_fill_color = com.huawei.smarthome.hilinkapi.R.styleable.CircleImageView_civ_fill_color;
        public static final int[] CircleImageView = com.huawei.smarthome.hilinkapi.R.styleable.CircleImageView;
        public static final int ColorPicker_color_center_halo_radius = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_center_halo_radius;
        public static final int ColorPicker_color_center_radius = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_center_radius;
        public static final int ColorPicker_color_pointer_halo_radius = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_pointer_halo_radius;
        public static final int ColorPicker_color_pointer_radius = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_pointer_radius;
        public static final int ColorPicker_color_wheel_halo_radius = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_wheel_halo_radius;
        public static final int ColorPicker_color_wheel_halo_thickness = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_wheel_halo_thickness;
        public static final int ColorPicker_color_wheel_radius = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_wheel_radius;
        public static final int ColorPicker_color_wheel_thickness = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_wheel_thickness;
        public static final int[] ColorPicker = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker;
        public static final int ControlItemViewTwo_ControlItemValueTwo = com.huawei.smarthome.hilinkapi.R.styleable.ControlItemViewTwo_ControlItemValueTwo;
        public static final int ControlItemViewTwo_itemValueColorTwo = com.huawei.smarthome.hilinkapi.R.styleable.ControlItemViewTwo_itemValueColorTwo;
        public static final int ControlItemViewTwo_itemValueSizeTwo = com.huawei.smarthome.hilinkapi.R.styleable.ControlItemViewTwo_itemValueSizeTwo;
        public static final int ControlItemViewTwo_selectEnable = com.huawei.smarthome.hilinkapi.R.styleable.ControlItemViewTwo_selectEnable;
        public static final int[] ControlItemViewTwo = com.huawei.smarthome.hilinkapi.R.styleable.ControlItemViewTwo;
        public static final int CustomGallery_gallery_padding_bottom = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery_gallery_padding_bottom;
        public static final int CustomGallery_gallery_padding_left = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery_gallery_padding_left;
        public static final int CustomGallery_gallery_padding_right = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery_gallery_padding_right;
        public static final int CustomGallery_gallery_padding_top = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery_gallery_padding_top;
        public static final int CustomGallery_gallery_scale_rate = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery_gallery_scale_rate;
        public static final int CustomGallery_gallery_view_pager_margin = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery_gallery_view_pager_margin;
        public static final int[] CustomGallery = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery;
        public static final int CustomTextView_ttf_name = com.huawei.smarthome.hilinkapi.R.styleable.CustomTextView_ttf_name;
        public static final int[] CustomTextView = com.huawei.smarthome.hilinkapi.R.styleable.CustomTextView;
        public static final int CustomViewGroup_childViewMarginBottom = com.huawei.smarthome.hilinkapi.R.styleable.CustomViewGroup_childViewMarginBottom;
        public static final int CustomViewGroup_childViewMarginEachOther = com.huawei.smarthome.hilinkapi.R.styleable.CustomViewGroup_childViewMarginEachOther;
        public static final int CustomViewGroup_childViewMarginTop = com.huawei.smarthome.hilinkapi.R.styleable.CustomViewGroup_childViewMarginTop;
        public static final int CustomViewGroup_column = com.huawei.smarthome.hilinkapi.R.styleable.CustomViewGroup_column;
        public static final int CustomViewGroup_linePaintStrokeWidth = com.huawei.smarthome.hilinkapi.R.styleable.CustomViewGroup_linePaintStrokeWidth;
        public static final int[] CustomViewGroup = com.huawei.smarthome.hilinkapi.R.styleable.CustomViewGroup;
        public static final int DoorDetectorLineView_lineThumbDrawable = com.huawei.smarthome.hilinkapi.R.styleable.DoorDetectorLineView_lineThumbDrawable;
        public static final int DoorDetectorLineView_lineThumbRadius = com.huawei.smarthome.hilinkapi.R.styleable.DoorDetectorLineView_lineThumbRadius;
        public static final int DoorDetectorLineView_marginLeft = com.huawei.smarthome.hilinkapi.R.styleable.DoorDetectorLineView_marginLeft;
        public static final int DoorDetectorLineView_marginTopAndBottom = com.huawei.smarthome.hilinkapi.R.styleable.DoorDetectorLineView_marginTopAndBottom;
        public static final int[] DoorDetectorLineView = com.huawei.smarthome.hilinkapi.R.styleable.DoorDetectorLineView;
        public static final int DrawButton_buttonText = com.huawei.smarthome.hilinkapi.R.styleable.DrawButton_buttonText;
        public static final int DrawButton_buttonTextColor = com.huawei.smarthome.hilinkapi.R.styleable.DrawButton_buttonTextColor;
        public static final int DrawButton_buttonTextSize = com.huawei.smarthome.hilinkapi.R.styleable.DrawButton_buttonTextSize;
        public static final int DrawButton_topDrawable = com.huawei.smarthome.hilinkapi.R.styleable.DrawButton_topDrawable;
        public static final int[] DrawButton = com.huawei.smarthome.hilinkapi.R.styleable.DrawButton;
        public static final int DynamicViewStub_id = com.huawei.smarthome.hilinkapi.R.styleable.DynamicViewStub_id;
        public static final int DynamicViewStub_inflatedId = com.huawei.smarthome.hilinkapi.R.styleable.DynamicViewStub_inflatedId;
        public static final int DynamicViewStub_overrideLayoutParams = com.huawei.smarthome.hilinkapi.R.styleable.DynamicViewStub_overrideLayoutParams;
        public static final int[] DynamicViewStub = com.huawei.smarthome.hilinkapi.R.styleable.DynamicViewStub;
        public static final int HuaweiIdAuthButton_hwid_button_theme = com.huawei.smarthome.hilinkapi.R.styleable.HuaweiIdAuthButton_hwid_button_theme;
        public static final int HuaweiIdAuthButton_hwid_color_policy = com.huawei.smarthome.hilinkapi.R.styleable.HuaweiIdAuthButton_hwid_color_policy;
        public static final int HuaweiIdAuthButton_hwid_corner_radius = com.huawei.smarthome.hilinkapi.R.styleable.HuaweiIdAuthButton_hwid_corner_radius;
        public static final int[] HuaweiIdAuthButton = com.huawei.smarthome.hilinkapi.R.styleable.HuaweiIdAuthButton;
        public static final int MarqueeViewStyle_mvAnimDuration = com.huawei.smarthome.hilinkapi.R.styleable.MarqueeViewStyle_mvAnimDuration;
        public static final int MarqueeViewStyle_mvInterval = com.huawei.smarthome.hilinkapi.R.styleable.MarqueeViewStyle_mvInterval;
        public static final int MarqueeViewStyle_mvTextColor = com.huawei.smarthome.hilinkapi.R.styleable.MarqueeViewStyle_mvTextColor;
        public static final int MarqueeViewStyle_mvTextSize = com.huawei.smarthome.hilinkapi.R.styleable.MarqueeViewStyle_mvTextSize;
        public static final int[] MarqueeViewStyle = com.huawei.smarthome.hilinkapi.R.styleable.MarqueeViewStyle;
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
        public static final int[] PullToRefresh = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh;
        public static final int PullToZoomView_contentView = com.huawei.smarthome.hilinkapi.R.styleable.PullToZoomView_contentView;
        public static final int PullToZoomView_headerView = com.huawei.smarthome.hilinkapi.R.styleable.PullToZoomView_headerView;
        public static final int PullToZoomView_isHeaderParallax = com.huawei.smarthome.hilinkapi.R.styleable.PullToZoomView_isHeaderParallax;
        public static final int PullToZoomView_zoomView = com.huawei.smarthome.hilinkapi.R.styleable.PullToZoomView_zoomView;
        public static final int[] PullToZoomView = com.huawei.smarthome.hilinkapi.R.styleable.PullToZoomView;
        public static final int RoundAreaProgressBar_circleBackgroundColor = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_circleBackgroundColor;
        public static final int RoundAreaProgressBar_circleWidth = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_circleWidth;
        public static final int RoundAreaProgressBar_filledColor = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_filledColor;
        public static final int RoundAreaProgressBar_roundAreaCircleRadius = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_roundAreaCircleRadius;
        public static final int RoundAreaProgressBar_roundAreaTextColor = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_roundAreaTextColor;
        public static final int RoundAreaProgressBar_roundAreaTextSize = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_roundAreaTextSize;
        public static final int RoundAreaProgressBar_showText = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_showText;
        public static final int[] RoundAreaProgressBar = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar;
        public static final int RoundProgressBar_max = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_max;
        public static final int RoundProgressBar_progressWidth = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_progressWidth;
        public static final int RoundProgressBar_roundColor = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_roundColor;
        public static final int RoundProgressBar_roundProgressColor = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_roundProgressColor;
        public static final int RoundProgressBar_roundWidth = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_roundWidth;
        public static final int RoundProgressBar_style = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_style;
        public static final int RoundProgressBar_textColor = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_textColor;
        public static final int RoundProgressBar_textIsDisplayable = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_textIsDisplayable;
        public static final int RoundProgressBar_textSize = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_textSize;
        public static final int[] RoundProgressBar = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar;
        public static final int RoundedImageView_android_scaleType = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView_android_scaleType;
        public static final int RoundedImageView_border_color = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView_border_color;
        public static final int RoundedImageView_border_width = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView_border_width;
        public static final int RoundedImageView_corner_radius = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView_corner_radius;
        public static final int RoundedImageView_mutate_background = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView_mutate_background;
        public static final int RoundedImageView_oval = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView_oval;
        public static final int[] RoundedImageView = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView;
        public static final int SceneGifView_auto_play = com.huawei.smarthome.hilinkapi.R.styleable.SceneGifView_auto_play;
        public static final int[] SceneGifView = com.huawei.smarthome.hilinkapi.R.styleable.SceneGifView;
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
        public static final int[] SlidingMenu = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu;
        public static final int Trafficview_fontSize = com.huawei.smarthome.hilinkapi.R.styleable.Trafficview_fontSize;
        public static final int Trafficview_largeRadius = com.huawei.smarthome.hilinkapi.R.styleable.Trafficview_largeRadius;
        public static final int Trafficview_smallRadius = com.huawei.smarthome.hilinkapi.R.styleable.Trafficview_smallRadius;
        public static final int[] Trafficview = com.huawei.smarthome.hilinkapi.R.styleable.Trafficview;
        public static final int TwoSlideSeekBar_bigValue = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_bigValue;
        public static final int TwoSlideSeekBar_equal = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_equal;
        public static final int TwoSlideSeekBar_hasRule = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_hasRule;
        public static final int TwoSlideSeekBar_hasRuleDec = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_hasRuleDec;
        public static final int TwoSlideSeekBar_hasText = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_hasText;
        public static final int TwoSlideSeekBar_imageBig = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_imageBig;
        public static final int[] TwoSlideSeekBar = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar;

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

        public static final int mbb_dialog_title_textview_style_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_dialog_title_textview_style_emui10;

        public static final int share_dialog_item_text = com.huawei.smarthome.hilinkapi.R.style.share_dialog_item_text;

        public static final int emui5_transfer_13dp_100alpha = com.huawei.smarthome.hilinkapi.R.style.emui5_transfer_13dp_100alpha;

        public static final int safeBoxDialog_anim_style = com.huawei.smarthome.hilinkapi.R.style.safeBoxDialog_anim_style;

        public static final int linearlayout_menu_list_item = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_list_item;

        public static final int mbb_menu_list_item_right_textview_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_menu_list_item_right_textview_emui10;

        public static final int line_horizontal_gray_8dp_height = com.huawei.smarthome.hilinkapi.R.style.line_horizontal_gray_8dp_height;

        public static final int emui5_blue_12dp_100alpha = com.huawei.smarthome.hilinkapi.R.style.emui5_blue_12dp_100alpha;

        public static final int plugin_home_checkbox = com.huawei.smarthome.hilinkapi.R.style.plugin_home_checkbox;

        public static final int linearlayout_devinfo_left_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_devinfo_left_textview;

        public static final int mbb_style_dividing_line = com.huawei.smarthome.hilinkapi.R.style.mbb_style_dividing_line;

        public static final int emui5_alertTitle_default = com.huawei.smarthome.hilinkapi.R.style.emui5_alertTitle_default;

        public static final int wifi_test_result_bottom_bg_alpha = com.huawei.smarthome.hilinkapi.R.style.wifi_test_result_bottom_bg_alpha;

        public static final int mbb_style_emui10_list_item_text = com.huawei.smarthome.hilinkapi.R.style.mbb_style_emui10_list_item_text;

        public static final int mbb_style_msg_bottom_line = com.huawei.smarthome.hilinkapi.R.style.mbb_style_msg_bottom_line;

        public static final int linearlayout_menu_list_sub_item = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_list_sub_item;

        public static final int mbb_style_layout_background_green = com.huawei.smarthome.hilinkapi.R.style.mbb_style_layout_background_green;

        public static final int mbb_style_text_primary = com.huawei.smarthome.hilinkapi.R.style.mbb_style_text_primary;

        public static final int mbb_style_radio_button = com.huawei.smarthome.hilinkapi.R.style.mbb_style_radio_button;

        public static final int linearlayout_wifi_user_item_emui5 = com.huawei.smarthome.hilinkapi.R.style.linearlayout_wifi_user_item_emui5;

        public static final int mbb_style_linearlayout_menu_list_sub_item_2 = com.huawei.smarthome.hilinkapi.R.style.mbb_style_linearlayout_menu_list_sub_item_2;

        public static final int pad_theme_Translucent_phone = com.huawei.smarthome.hilinkapi.R.style.pad_theme_Translucent_phone;

        public static final int mbb_style_internet_security_instruction_content = com.huawei.smarthome.hilinkapi.R.style.mbb_style_internet_security_instruction_content;

        public static final int linearlayout_menu_left_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_left_textview;

        public static final int linearlayout_menu_right_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_right_textview;

        public static final int online_course_accelerate_dark_alpha = com.huawei.smarthome.hilinkapi.R.style.online_course_accelerate_dark_alpha;

        public static final int mbb_menu_list_item_one_line_style_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_menu_list_item_one_line_style_emui10;

        public static final int popupWindow_anim_style = com.huawei.smarthome.hilinkapi.R.style.popupWindow_anim_style;

        public static final int mbb_style_input = com.huawei.smarthome.hilinkapi.R.style.mbb_style_input;

        public static final int mbb_style_input_wifi = com.huawei.smarthome.hilinkapi.R.style.mbb_style_input_wifi;

        public static final int plugin_storage_checkbox_theme_white = com.huawei.smarthome.hilinkapi.R.style.plugin_storage_checkbox_theme_white;

        public static final int menu_left_textview_font = com.huawei.smarthome.hilinkapi.R.style.menu_left_textview_font;

        public static final int linearlayout_menu_list_item_emui5 = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_list_item_emui5;

        public static final int mbb_radio_button_style_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_radio_button_style_emui10;

        public static final int mbb_style_settingsfont = com.huawei.smarthome.hilinkapi.R.style.mbb_style_settingsfont;

        public static final int white_13sp_50alpha = com.huawei.smarthome.hilinkapi.R.style.white_13sp_50alpha;

        public static final int mbb_style_statistics_left_text = com.huawei.smarthome.hilinkapi.R.style.mbb_style_statistics_left_text;

        public static final int mbb_style_list_sub_item_short = com.huawei.smarthome.hilinkapi.R.style.mbb_style_list_sub_item_short;

        public static final int line_horizontal_middle_gray = com.huawei.smarthome.hilinkapi.R.style.line_horizontal_middle_gray;

        public static final int image_dark_alpha = com.huawei.smarthome.hilinkapi.R.style.image_dark_alpha;

        public static final int mbb_style_customRatingBar_list = com.huawei.smarthome.hilinkapi.R.style.mbb_style_customRatingBar_list;

        public static final int router_more_application_pic_style = com.huawei.smarthome.hilinkapi.R.style.router_more_application_pic_style;

        public static final int text_describe_style = com.huawei.smarthome.hilinkapi.R.style.text_describe_style;

        public static final int game_item = com.huawei.smarthome.hilinkapi.R.style.game_item;

        public static final int router_pic_style = com.huawei.smarthome.hilinkapi.R.style.router_pic_style;

        public static final int white_42sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.white_42sp_100alpha;

        public static final int emui8_alertTitle_default = com.huawei.smarthome.hilinkapi.R.style.emui8_alertTitle_default;

        public static final int notice_module_dialog = com.huawei.smarthome.hilinkapi.R.style.notice_module_dialog;

        public static final int hilink_versioncode_textview_font = com.huawei.smarthome.hilinkapi.R.style.hilink_versioncode_textview_font;

        public static final int mbb_style_one_key_diagnose_error_text = com.huawei.smarthome.hilinkapi.R.style.mbb_style_one_key_diagnose_error_text;

        public static final int router_hand_add_text_style = com.huawei.smarthome.hilinkapi.R.style.router_hand_add_text_style;

        public static final int menu_right_textview_font = com.huawei.smarthome.hilinkapi.R.style.menu_right_textview_font;

        public static final int mbb_style_list_sub_item = com.huawei.smarthome.hilinkapi.R.style.mbb_style_list_sub_item;

        public static final int mbb_style_internet_security_instruction_title = com.huawei.smarthome.hilinkapi.R.style.mbb_style_internet_security_instruction_title;

        public static final int mbb_style_menu_list_sub_item = com.huawei.smarthome.hilinkapi.R.style.mbb_style_menu_list_sub_item;

        public static final int mbb_dialog_two_btn_style_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_dialog_two_btn_style_emui10;

        public static final int wvDstStyle = com.huawei.smarthome.hilinkapi.R.style.wvDstStyle;

        public static final int pad_theme = com.huawei.smarthome.hilinkapi.R.style.pad_theme;

        public static final int pad_theme_Translucent = com.huawei.smarthome.hilinkapi.R.style.pad_theme_Translucent;

        public static final int home_emui5_dialog_btn_default = com.huawei.smarthome.hilinkapi.R.style.home_emui5_dialog_btn_default;

        public static final int text_wifi_speed_result_style = com.huawei.smarthome.hilinkapi.R.style.text_wifi_speed_result_style;

        public static final int firewallAddDeviceTipDialog = com.huawei.smarthome.hilinkapi.R.style.firewallAddDeviceTipDialog;

        public static final int tvDstTimeZoneStyle = com.huawei.smarthome.hilinkapi.R.style.tvDstTimeZoneStyle;

        public static final int white_default = com.huawei.smarthome.hilinkapi.R.style.white_default;

        public static final int white_20sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.white_20sp_100alpha;

        public static final int upsdkDlDialog = com.huawei.smarthome.hilinkapi.R.style.upsdkDlDialog;

        public static final int edit_inputStyle = com.huawei.smarthome.hilinkapi.R.style.edit_inputStyle;

        public static final int text_primary_style = com.huawei.smarthome.hilinkapi.R.style.text_primary_style;

        public static final int black_default = com.huawei.smarthome.hilinkapi.R.style.black_default;

        public static final int linearlayout_double_subtitle_list_item = com.huawei.smarthome.hilinkapi.R.style.linearlayout_double_subtitle_list_item;

        public static final int mbb_style_usb_direct_connect_description = com.huawei.smarthome.hilinkapi.R.style.mbb_style_usb_direct_connect_description;

        public static final int mbb_style_emui10_btn = com.huawei.smarthome.hilinkapi.R.style.mbb_style_emui10_btn;

        public static final int mbb_style_layout_background_blue = com.huawei.smarthome.hilinkapi.R.style.mbb_style_layout_background_blue;

        public static final int mbb_style_emui10_btn_transparent = com.huawei.smarthome.hilinkapi.R.style.mbb_style_emui10_btn_transparent;

        public static final int exampleDialog = com.huawei.smarthome.hilinkapi.R.style.exampleDialog;

        public static final int emui5_btn_can_disable = com.huawei.smarthome.hilinkapi.R.style.emui5_btn_can_disable;

        public static final int device_upgrade_textprogress = com.huawei.smarthome.hilinkapi.R.style.device_upgrade_textprogress;

        public static final int plugin_default_checkbox_theme = com.huawei.smarthome.hilinkapi.R.style.plugin_default_checkbox_theme;

        public static final int mbb_style_one_key_diagnose_device_info = com.huawei.smarthome.hilinkapi.R.style.mbb_style_one_key_diagnose_device_info;

        public static final int linearlayout_wifi_user_item_emui5_white_background = com.huawei.smarthome.hilinkapi.R.style.linearlayout_wifi_user_item_emui5_white_background;

        public static final int commonErrorTip = com.huawei.smarthome.hilinkapi.R.style.commonErrorTip;

        public static final int wifi_test_image_dark_alpha = com.huawei.smarthome.hilinkapi.R.style.wifi_test_image_dark_alpha;

        public static final int red_14sp_96alpha = com.huawei.smarthome.hilinkapi.R.style.red_14sp_96alpha;

        public static final int mbb_style_wifi_defense_violent_title_alpha = com.huawei.smarthome.hilinkapi.R.style.mbb_style_wifi_defense_violent_title_alpha;

        public static final int text_secondary_style = com.huawei.smarthome.hilinkapi.R.style.text_secondary_style;

        public static final int linearlayout_menu_list_item_emui5_now = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_list_item_emui5_now;

        public static final int mbb_style_emui9_btn = com.huawei.smarthome.hilinkapi.R.style.mbb_style_emui9_btn;

        public static final int white_13sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.white_13sp_100alpha;

        public static final int white_13sp_65alpha = com.huawei.smarthome.hilinkapi.R.style.white_13sp_65alpha;

        public static final int commonErrorTipStyle = com.huawei.smarthome.hilinkapi.R.style.commonErrorTipStyle;

        public static final int mbb_style_black_13sp = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_13sp;

        public static final int mbb_style_emui10_list_item_text_right = com.huawei.smarthome.hilinkapi.R.style.mbb_style_emui10_list_item_text_right;

        public static final int new_blue_50sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.new_blue_50sp_100alpha;

        public static final int new_blue_25sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.new_blue_25sp_100alpha;

        public static final int router_main_activity_pic_style = com.huawei.smarthome.hilinkapi.R.style.router_main_activity_pic_style;

        public static final int mbb_style_item_right_textview = com.huawei.smarthome.hilinkapi.R.style.mbb_style_item_right_textview;

        public static final int black_20sp_90alpha = com.huawei.smarthome.hilinkapi.R.style.black_20sp_90alpha;

        public static final int black_15sp_50alpha = com.huawei.smarthome.hilinkapi.R.style.black_15sp_50alpha;

        public static final int mbb_dialog_one_btn_style_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_dialog_one_btn_style_emui10;

        public static final int linearlayout_menu_red = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_red;

        public static final int mbb_style_single_text = com.huawei.smarthome.hilinkapi.R.style.mbb_style_single_text;

        public static final int black_16sp_65alpha = com.huawei.smarthome.hilinkapi.R.style.black_16sp_65alpha;

        public static final int black_16sp_90alpha = com.huawei.smarthome.hilinkapi.R.style.black_16sp_90alpha;

        public static final int linearlayout_device_info_name_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_device_info_name_textview;

        public static final int router_middle_font_blue = com.huawei.smarthome.hilinkapi.R.style.router_middle_font_blue;

        public static final int mbb_style_customRatingBar_dialog = com.huawei.smarthome.hilinkapi.R.style.mbb_style_customRatingBar_dialog;

        public static final int line_horizontal_middle_gray_new = com.huawei.smarthome.hilinkapi.R.style.line_horizontal_middle_gray_new;

        public static final int black_15sp_1a1a1a = com.huawei.smarthome.hilinkapi.R.style.black_15sp_1a1a1a;

        public static final int black_15sp_emui_red = com.huawei.smarthome.hilinkapi.R.style.black_15sp_emui_red;

        public static final int linearlayout_menu_red_left_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_red_left_textview;

        public static final int wifiErrorTipStyle = com.huawei.smarthome.hilinkapi.R.style.wifiErrorTipStyle;

        public static final int wifiSignalWeakStyle = com.huawei.smarthome.hilinkapi.R.style.wifiSignalWeakStyle;

        public static final int black_15sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.black_15sp_100alpha;

        public static final int mbb_style_layout_background_purple = com.huawei.smarthome.hilinkapi.R.style.mbb_style_layout_background_purple;

        public static final int router_middle_font = com.huawei.smarthome.hilinkapi.R.style.router_middle_font;

        public static final int mbb_style_one_key_diagnose_click_text = com.huawei.smarthome.hilinkapi.R.style.mbb_style_one_key_diagnose_click_text;

        public static final int online_course_no_record_dark_alpha = com.huawei.smarthome.hilinkapi.R.style.online_course_no_record_dark_alpha;

        public static final int mbb_style_linearlayout_menu_list_sub_item_3 = com.huawei.smarthome.hilinkapi.R.style.mbb_style_linearlayout_menu_list_sub_item_3;

        public static final int black_18sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.black_18sp_100alpha;

        public static final int mbb_style_black_15dp_default = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_15dp_default;

        public static final int mbb_style_black_13sp_50alpha_ux = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_13sp_50alpha_ux;

        public static final int mbb_style_black_13sp_50alpha = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_13sp_50alpha;

        public static final int mbb_style_one_key_diagnose_content = com.huawei.smarthome.hilinkapi.R.style.mbb_style_one_key_diagnose_content;

        public static final int mbb_style_one_key_diagnose_title = com.huawei.smarthome.hilinkapi.R.style.mbb_style_one_key_diagnose_title;

        public static final int white_12sp_65alpha = com.huawei.smarthome.hilinkapi.R.style.white_12sp_65alpha;

        public static final int emui5_dialog_btn_up_down_default = com.huawei.smarthome.hilinkapi.R.style.emui5_dialog_btn_up_down_default;

        public static final int linearlayout_menu_red_right_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_red_right_textview;

        public static final int mbb_style_black_13dp_default = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_13dp_default;

        public static final int mbb_style_black_13dp = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_13dp;

        public static final int mbb_style_linearlayout_item_right_textview = com.huawei.smarthome.hilinkapi.R.style.mbb_style_linearlayout_item_right_textview;

        public static final int emui5_blue_13dp_100alpha = com.huawei.smarthome.hilinkapi.R.style.emui5_blue_13dp_100alpha;

        public static final int mbb_style_black_18sp_25alpha = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_18sp_25alpha;

        public static final int linearlayout_menu_switch_button = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_switch_button;

        public static final int mbb_style_black_15sp_25alpha = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_15sp_25alpha;

        public static final int notice_dialog = com.huawei.smarthome.hilinkapi.R.style.notice_dialog;

        public static final int emui5_btn_default = com.huawei.smarthome.hilinkapi.R.style.emui5_btn_default;

        public static final int linearlayout_wifi_user_item_emui5_draw = com.huawei.smarthome.hilinkapi.R.style.linearlayout_wifi_user_item_emui5_draw;

        public static final int tvSmartRouterTipsStyle = com.huawei.smarthome.hilinkapi.R.style.tvSmartRouterTipsStyle;

        public static final int subtitle_font = com.huawei.smarthome.hilinkapi.R.style.subtitle_font;

        public static final int linearlayout_device_info_value_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_device_info_value_textview;
    }

    public static final class string
    {
        public static final int IDS_mbb_plugin_onekey_diagnose_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tips;

        public static final int IDS_plugin_settings_system_hint_reboot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_system_hint_reboot;

        public static final int IDS_plugin_settings_unsupport_reboot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_unsupport_reboot;

        public static final int IDS_plugin_settings_wifi_manual_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_manual_connect;

        public static final int IDS_Url_Compile = com.huawei.smarthome.hilinkapi.R.string.IDS_Url_Compile;

        public static final int IDS_Broadcast_Address = com.huawei.smarthome.hilinkapi.R.string.IDS_Broadcast_Address;

        public static final int IDS_Receive_Address = com.huawei.smarthome.hilinkapi.R.string.IDS_Receive_Address;

        public static final int IDS_Data_Base_Api_Features = com.huawei.smarthome.hilinkapi.R.string.IDS_Data_Base_Api_Features;

        public static final int Honor_Router_name = com.huawei.smarthome.hilinkapi.R.string.Honor_Router_name;

        public static final int IDS_account_setting_describe = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_describe;

        public static final int IDS_account_setting_logout = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_logout;

        public static final int IDS_account_setting_logout_content = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_logout_content;

        public static final int IDS_IDS_mbb_plugin_settings_cipher = com.huawei.smarthome.hilinkapi.R.string.IDS_IDS_mbb_plugin_settings_cipher;

        public static final int IDS_account_setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_title;

        public static final int IDS_automatic_update = com.huawei.smarthome.hilinkapi.R.string.IDS_automatic_update;

        public static final int IDS_browser_select = com.huawei.smarthome.hilinkapi.R.string.IDS_browser_select;

        public static final int IDS_Xml_External_DTD = com.huawei.smarthome.hilinkapi.R.string.IDS_Xml_External_DTD;

        public static final int IDS_Xml_External_Schema = com.huawei.smarthome.hilinkapi.R.string.IDS_Xml_External_Schema;

        public static final int IDS_WiFi_xx_Repeater_Tips_extender_new = com.huawei.smarthome.hilinkapi.R.string.IDS_WiFi_xx_Repeater_Tips_extender_new;

        public static final int IDS_change_cipher_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_fail;

        public static final int IDS_change_cipher_new_cipher_describe = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_new_cipher_describe;

        public static final int IDS_change_cipher_new_cipher_other_title = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_new_cipher_other_title;

        public static final int IDS_change_cipher_old_cipher_describe = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_old_cipher_describe;

        public static final int IDS_change_cipher_old_cipher_title = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_old_cipher_title;

        public static final int IDS_change_cipher_same = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_same;

        public static final int IDS_change_cipher_success = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_success;

        public static final int IDS_account_setting_change_cipher = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_change_cipher;

        public static final int IDS_account_setting_change_cipher_title = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_change_cipher_title;

        public static final int IDS_child_app_control_by_type_game_hot_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_game_hot_app;

        public static final int IDS_child_app_control_by_type_game_other_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_game_other_app;

        public static final int CS_back = com.huawei.smarthome.hilinkapi.R.string.CS_back;

        public static final int Honor_Router_ws831 = com.huawei.smarthome.hilinkapi.R.string.Honor_Router_ws831;

        /*
         * Common string
         */
        public static final int IDS_common_app_name = com.huawei.smarthome.hilinkapi.R.string.IDS_common_app_name;

        public static final int IDS_common_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_failed;

        public static final int IDS_common_success = com.huawei.smarthome.hilinkapi.R.string.IDS_common_success;

        public static final int IDS_common_select = com.huawei.smarthome.hilinkapi.R.string.IDS_common_select;

        public static final int IDS_common_deselect = com.huawei.smarthome.hilinkapi.R.string.IDS_common_deselect;

        public static final int IDS_common_device = com.huawei.smarthome.hilinkapi.R.string.IDS_common_device;

        public static final int IDS_common_system_busy = com.huawei.smarthome.hilinkapi.R.string.IDS_common_system_busy;

        public static final int IDS_common_loading_label = com.huawei.smarthome.hilinkapi.R.string.IDS_common_loading_label;

        public static final int IDS_common_send = com.huawei.smarthome.hilinkapi.R.string.IDS_common_send;

        public static final int IDS_common_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_common_setting;

        public static final int IDS_common_settings = com.huawei.smarthome.hilinkapi.R.string.IDS_common_settings;

        public static final int IDS_common_cancel = com.huawei.smarthome.hilinkapi.R.string.IDS_common_cancel;

        public static final int IDS_common_canceling_label = com.huawei.smarthome.hilinkapi.R.string.IDS_common_canceling_label;

        public static final int IDS_common_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_common_ok;

        public static final int IDS_common_save = com.huawei.smarthome.hilinkapi.R.string.IDS_common_save;

        public static final int IDS_common_password = com.huawei.smarthome.hilinkapi.R.string.IDS_common_password;

        public static final int IDS_common_setting_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_setting_failed;

        public static final int IDS_common_delete_successfull = com.huawei.smarthome.hilinkapi.R.string.IDS_common_delete_successfull;

        public static final int IDS_common_modify_successful = com.huawei.smarthome.hilinkapi.R.string.IDS_common_modify_successful;

        public static final int IDS_common_settings_successfull = com.huawei.smarthome.hilinkapi.R.string.IDS_common_settings_successfull;

        public static final int IDS_common_modify_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_modify_failed;

        public static final int IDS_common_add_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_add_failed;

        public static final int IDS_common_connecting = com.huawei.smarthome.hilinkapi.R.string.IDS_common_connecting;

        public static final int IDS_common_not_open = com.huawei.smarthome.hilinkapi.R.string.IDS_common_not_open;

        public static final int IDS_common_searching = com.huawei.smarthome.hilinkapi.R.string.IDS_common_searching;

        public static final int IDS_common_synchronize = com.huawei.smarthome.hilinkapi.R.string.IDS_common_synchronize;

        public static final int IDS_common_unknown = com.huawei.smarthome.hilinkapi.R.string.IDS_common_unknown;

        public static final int IDS_common_disconnected = com.huawei.smarthome.hilinkapi.R.string.IDS_common_disconnected;

        public static final int IDS_common_connlost = com.huawei.smarthome.hilinkapi.R.string.IDS_common_connlost;

        public static final int IDS_common_connlosted = com.huawei.smarthome.hilinkapi.R.string.IDS_common_connlosted;

        public static final int IDS_common_not_save = com.huawei.smarthome.hilinkapi.R.string.IDS_common_not_save;

        public static final int IDS_common_router_uri = com.huawei.smarthome.hilinkapi.R.string.IDS_common_router_uri;

        public static final int IDS_common_back_to_exit = com.huawei.smarthome.hilinkapi.R.string.IDS_common_back_to_exit;

        public static final int IDS_common_settings_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_common_settings_fail;

        public static final int IDS_common_phone_no_space = com.huawei.smarthome.hilinkapi.R.string.IDS_common_phone_no_space;

        public static final int IDS_common_storage_no_space = com.huawei.smarthome.hilinkapi.R.string.IDS_common_storage_no_space;

        public static final int IDS_common_more = com.huawei.smarthome.hilinkapi.R.string.IDS_common_more;

        public static final int IDS_common_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_common_continue;

        public static final int IDS_common_name = com.huawei.smarthome.hilinkapi.R.string.IDS_common_name;

        public static final int IDS_common_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_common_mode;

        public static final int IDS_common_skytone_network = com.huawei.smarthome.hilinkapi.R.string.IDS_common_skytone_network;

        public static final int IDS_common_skytone_network_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_common_skytone_network_tip;

        public static final int IDS_common_user_experience_program = com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program;

        public static final int IDS_common_user_experience_program_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program_tip;

        public static final int IDS_common_user_experience_program_joined = com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program_joined;

        public static final int IDS_common_user_experience_program_not_joined = com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program_not_joined;

        public static final int IDS_common_about = com.huawei.smarthome.hilinkapi.R.string.IDS_common_about;

        public static final int IDS_common_colon = com.huawei.smarthome.hilinkapi.R.string.IDS_common_colon;

        public static final int IDS_common_btn_delete = com.huawei.smarthome.hilinkapi.R.string.IDS_common_btn_delete;

        public static final int IDS_common_all_deselect = com.huawei.smarthome.hilinkapi.R.string.IDS_common_all_deselect;

        public static final int IDS_common_no_enough_free_space = com.huawei.smarthome.hilinkapi.R.string.IDS_common_no_enough_free_space;

        public static final int IDS_common_give_up_edit_mode_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_common_give_up_edit_mode_prompt;

        public static final int IDS_common_check_contain_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_common_check_contain_msg;

        public static final int IDS_common_attention = com.huawei.smarthome.hilinkapi.R.string.IDS_common_attention;

        public static final int IDS_child_remove_from_list = com.huawei.smarthome.hilinkapi.R.string.IDS_child_remove_from_list;

        public static final int IDS_child_guide_start = com.huawei.smarthome.hilinkapi.R.string.IDS_child_guide_start;

        public static final int IDS_firstGuide_pppoe_broadband_account = com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_pppoe_broadband_account;

        public static final int IDS_firstGuide_pppoe_broadband_password = com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_pppoe_broadband_password;

        public static final int IDS_firstGuide_pppoe_password_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_pppoe_password_empty;

        public static final int IDS_guide_upgrade_android_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_android_tip;

        public static final int IDS_guide_login_too_many_user_error = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_login_too_many_user_error;

        public static final int IDS_date_time_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_date_time_tip;

        public static final int IDS_main_bluetooth_waking_up = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_waking_up;

        public static final int IDS_main_bluetooth_remote_wakeup = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_remote_wakeup;

        public static final int IDS_main_bluetooth_not_support = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_not_support;

        public static final int IDS_main_bluetooth_connect_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_connect_tip;

        public static final int IDS_main_bluetooth_remote_wakeup_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_remote_wakeup_fail;

        public static final int IDS_home_plugin_time_zone = com.huawei.smarthome.hilinkapi.R.string.IDS_home_plugin_time_zone;

        public static final int IDS_home_plugin_time_zone_page_title = com.huawei.smarthome.hilinkapi.R.string.IDS_home_plugin_time_zone_page_title;

        public static final int IDS_login_management_upgrade_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_login_management_upgrade_tip;

        public static final int IDS_login_management_setting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_login_management_setting_tip;

        public static final int IDS_login_management_optimization_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_login_management_optimization_tip;

        public static final int IDS_guide_device_auto_update_agree_open = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_device_auto_update_agree_open;

        public static final int IDS_guide_upgrade_not_open_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_not_open_tips;

        public static final int IDS_guide_upgrade_not_open_tips_one = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_not_open_tips_one;

        public static final int IDS_guide_upgrade_not_open_tips_two = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_not_open_tips_two;

        public static final int IDS_main_delete_device = com.huawei.smarthome.hilinkapi.R.string.IDS_main_delete_device;

        public static final int IDS_common_nfc_open_function = com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_open_function;

        public static final int IDS_common_nfc_connect_device = com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_connect_device;

        public static final int IDS_common_nfc_support_product = com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_support_product;

        public static final int IDS_common_nfc_auto_connect_add = com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_auto_connect_add;

        public static final int IDS_common_nfc_title = com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_title;

        public static final int IDS_date_time_not_exist = com.huawei.smarthome.hilinkapi.R.string.IDS_date_time_not_exist;

        public static final int IDS_device_control_replugin_is_downloading = com.huawei.smarthome.hilinkapi.R.string.IDS_device_control_replugin_is_downloading;

        public static final int IDS_device_control_replugin_install_error = com.huawei.smarthome.hilinkapi.R.string.IDS_device_control_replugin_install_error;

        public static final int IDS_device_control_replugin_download_success = com.huawei.smarthome.hilinkapi.R.string.IDS_device_control_replugin_download_success;

        public static final int IDS_device_offline_help_one = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_one;

        public static final int IDS_device_offline_help_two = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_two;

        public static final int IDS_device_offline_help_three = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_three;

        public static final int IDS_device_offline_help_four = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_four;

        public static final int IDS_device_offline_help_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_sim;

        public static final int IDS_device_control_device_is_controling_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_device_control_device_is_controling_1;

        public static final int IDS_firstGuide_wifiextender_wifi_access = com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_wifiextender_wifi_access;

        public static final int IDS_common_sd_message_not_find = com.huawei.smarthome.hilinkapi.R.string.IDS_common_sd_message_not_find;

        public static final int IDS_common_sd_message_unavailable = com.huawei.smarthome.hilinkapi.R.string.IDS_common_sd_message_unavailable;

        public static final int IDS_common_cancel_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_cancel_failed;

        public static final int IDS_common_no_dot_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_no_dot_failed;

        public static final int IDS_common_no_dot_canceled = com.huawei.smarthome.hilinkapi.R.string.IDS_common_no_dot_canceled;

        public static final int IDS_common_btn_back = com.huawei.smarthome.hilinkapi.R.string.IDS_common_btn_back;

        public static final int IDS_hunt = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt;

        public static final int IDS_hunt_stop = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_stop;

        public static final int IDS_hunt_start = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_start;

        public static final int IDS_hunt_end = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_end;

        public static final int IDS_hunt_use_router = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_use_router;

        public static final int IDS_hunt_accelerate_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_accelerate_desc;

        public static final int IDS_hunt_activity_time = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_activity_time;

        public static final int IDS_hunt_activity_rule = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_activity_rule;

        public static final int IDS_hunt_times_new = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_times_new;

        public static final int IDS_hunt_RMB = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_RMB;

        public static final int IDS_hunt_goto_now = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_goto_now;

        public static final int IDS_hunt_count_new = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_count_new;

        public static final int IDS_hunt_no_winner = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_no_winner;

        public static final int IDS_hunt_no_aty_current = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_no_aty_current;

        public static final int IDS_hunt_no_aty = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_no_aty;

        public static final int IDS_hunt_medal_name = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_name;

        public static final int IDS_hunt_medal_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_unit;

        public static final int IDS_hunt_has_ma_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_ma_unit;

        public static final int IDS_hunt_has_jingdong_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_jingdong_unit;

        public static final int IDS_hunt_has_Eka_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_Eka_unit;

        public static final int IDS_hunt_medal_congralution = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_congralution;

        public static final int IDS_hunt_jingdong_Eka_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_jingdong_Eka_unit;

        public static final int IDS_hunt_medal_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_desc;

        public static final int IDS_hunt_medal_item_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_item_desc;

        public static final int IDS_hunt_medal_item_use = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_item_use;

        public static final int IDS_hunt_has_get = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_get;

        public static final int IDS_hunt_no_reward_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_no_reward_remind;

        public static final int IDS_hunt_has_quan_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_quan_unit;

        public static final int IDS_hunt_quan = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_quan;

        public static final int IDS_hunt_qrcode = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_qrcode;

        public static final int IDS_hunt_has_copy = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_copy;

        public static final int IDS_hunt_game_gonelve = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_game_gonelve;

        public static final int IDS_hunt_reward_coupon_use_rule = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_coupon_use_rule;

        public static final int IDS_hunt_reward_help_step_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_1;

        public static final int IDS_hunt_reward_help_step_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_2;

        public static final int IDS_hunt_reward_help_step_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_3;

        public static final int IDS_hunt_reward_help_step_4 = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_4;

        public static final int IDS_hunt_reward_help_step_5 = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_5;

        public static final int IDS_hunt_out_of_date_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_out_of_date_tip;

        public static final int IDS_hunt_valid_time = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_valid_time;

        public static final int IDS_hunt_left_time = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_left_time;

        public static final int IDS_hunt_congra = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_congra;

        public static final int IDS_hunt_congralutation = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_congralutation;

        public static final int IDS_hunt_first_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_first_tip;

        public static final int IDS_hunt_first_back_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_first_back_tip;

        public static final int IDS_hunt_application_agree = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_application_agree;

        public static final int IDS_hunt_application_Implicit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_application_Implicit;

        public static final int IDS_child_app_control_by_type_video_hot_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_hot_app;

        public static final int IDS_child_app_control_by_type_video_tengxun_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_tengxun_app;

        public static final int IDS_child_app_control_by_type_video_byte_dance_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_byte_dance_app;

        public static final int IDS_child_app_control_by_type_video_baidu_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_baidu_app;

        public static final int IDS_child_app_control_by_type_video_other_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_other_app;

        public static final int IDS_hunt_my_reward_title = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_my_reward_title;

        public static final int IDS_hunt_reward_exchange = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_exchange;

        public static final int IDS_hunt_reward_exchange_method = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_exchange_method;

        public static final int IDS_hunt_reward_give_to_friend = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_give_to_friend;

        public static final int IDS_hunt_reward_exchange_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_exchange_tip;

        public static final int IDS_hunt_share_other = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_share_other;

        public static final int IDS_hunt_reward_help = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help;

        public static final int IDS_hunt_outdate = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_outdate;

        public static final int IDS_hunt_yougouma = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_yougouma;

        public static final int IDS_hunt_dialog_no_price = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_dialog_no_price;

        public static final int IDS_hilink_wifi_change_tip_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_hilink_wifi_change_tip_msg;

        public static final int IDS_hilink_wifi_guide_change_tip_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_hilink_wifi_guide_change_tip_msg;

        public static final int IDS_device_check_complete_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_device_check_complete_msg;

        public static final int IDS_device_check_complete_tip_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_device_check_complete_tip_msg;

        public static final int IDS_device_offline_title = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_title;

        public static final int IDS_device_offline_help_meg2 = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_meg2;

		public static final int IDS_main_disconnect_activity_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_title;

		public static final int IDS_main_mbb_menu_subtitle_guest = com.huawei.smarthome.hilinkapi.R.string.IDS_main_mbb_menu_subtitle_guest;

		public static final int IDS_main_home_download = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_download;

		public static final int IDS_main_disconnect_local_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_local_connect;

		public static final int IDS_mbb_main_device_offline_help_five = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_help_five;

		public static final int IDS_main_no_service = com.huawei.smarthome.hilinkapi.R.string.IDS_main_no_service;

		public static final int IDS_main_sim_card_initialization = com.huawei.smarthome.hilinkapi.R.string.IDS_main_sim_card_initialization;

		public static final int IDS_main_thunder_down_no_harddisk = com.huawei.smarthome.hilinkapi.R.string.IDS_main_thunder_down_no_harddisk;

		public static final int IDS_main_device_home = com.huawei.smarthome.hilinkapi.R.string.IDS_main_device_home;

		public static final int IDS_main_tools_item_apn_settting = com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_item_apn_settting;

		public static final int IDS_main_home_message_pm2p5Level_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_message_pm2p5Level_excellent;

		public static final int IDS_main_home_message_pm2p5Level_poor = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_message_pm2p5Level_poor;

		public static final int IDS_main_login_forgot_password = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_forgot_password;

		public static final int IDS_main_menu_share_app_to_friend_smarthome = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_share_app_to_friend_smarthome;

		public static final int IDS_main_home_Config_Completed_network = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_Config_Completed_network;

		public static final int IDS_main_local_loading_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_main_local_loading_tips;

		public static final int IDS_main_qos_mode_fair = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_fair;

		public static final int IDS_main_umts_label = com.huawei.smarthome.hilinkapi.R.string.IDS_main_umts_label;

		public static final int IDS_mbb_device_auto_update_question_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_question_two;

		public static final int IDS_mbb_device_auto_update_notice = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_notice;

		public static final int IDS_main_login_error_screen_lock = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_screen_lock;

		public static final int IDS_mbb_double_net_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_switch_tip;

		public static final int IDS_main_menu_share_app_to_friend = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_share_app_to_friend;

		public static final int IDS_main_qos_games = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_games;

		public static final int IDS_main_qos_high = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_high;

		public static final int IDS_main_traffic_used = com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_used;

		public static final int IDS_main_qos_down_band = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_down_band;

		public static final int IDS_main_network_5G = com.huawei.smarthome.hilinkapi.R.string.IDS_main_network_5G;

		public static final int IDS_main_thunder_down_no_format_harddisk = com.huawei.smarthome.hilinkapi.R.string.IDS_main_thunder_down_no_format_harddisk;

		public static final int IDS_main_router_login_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_router_login_title;

		public static final int IDS_mbb_device_auto_update_question = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_question;

		public static final int IDS_main_qos_medium = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_medium;

		public static final int IDS_mbb_eco_setting_screen_backlight_luminance = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_backlight_luminance;

		public static final int IDS_main_qos_limitspeed_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_limitspeed_mode;

		public static final int IDS_mbb_eco_setting_shutdown_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_shutdown_setting;

		public static final int IDS_main_module_one_button_update = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_one_button_update;

		public static final int IDS_main_traffic_out_of_range = com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_out_of_range;

		public static final int IDS_main_menu_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_wifi;

		public static final int IDS_main_pin_required = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pin_required;

		public static final int IDS_main_lte_label = com.huawei.smarthome.hilinkapi.R.string.IDS_main_lte_label;

		public static final int IDS_main_module_double_pass = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_double_pass;

		public static final int IDS_main_login_unknown_error = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_unknown_error;

		public static final int IDS_main_router_menu_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_router_menu_title;

		public static final int IDS_mbb_eco_setting_on_off_setting_fast_boot_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_on_off_setting_fast_boot_tips;

		public static final int IDS_main_hilink_remote_out_login = com.huawei.smarthome.hilinkapi.R.string.IDS_main_hilink_remote_out_login;

		public static final int IDS_main_menu_net = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_net;

		public static final int IDS_mbb_device_auto_update_agree_open = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_agree_open;

		public static final int IDS_main_select_device_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_select_device_title;

		public static final int IDS_main_ignore = com.huawei.smarthome.hilinkapi.R.string.IDS_main_ignore;

		public static final int IDS_main_disconnect_activity_handconnet = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_handconnet;

		public static final int IDS_main_device_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_main_device_mbb;

		public static final int IDS_main_simlock_status = com.huawei.smarthome.hilinkapi.R.string.IDS_main_simlock_status;

		public static final int IDS_main_disconnect_remote_control_device = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_remote_control_device;

		public static final int IDS_main_qos_autocheck = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_autocheck;

		public static final int IDS_main_module_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_wifi;

		public static final int IDS_main_login_error_max_try_reached = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_max_try_reached;

		public static final int IDS_main_traffic_left = com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_left;

		public static final int IDS_main_network_4G = com.huawei.smarthome.hilinkapi.R.string.IDS_main_network_4G;

		public static final int IDS_main_label_not_logged_in = com.huawei.smarthome.hilinkapi.R.string.IDS_main_label_not_logged_in;

		public static final int IDS_mbb_eco_setting_screen_sleep_time_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_sleep_time_setting;

		public static final int IDS_main_wimax2plus_label = com.huawei.smarthome.hilinkapi.R.string.IDS_main_wimax2plus_label;

		public static final int IDS_main_router_connect_device = com.huawei.smarthome.hilinkapi.R.string.IDS_main_router_connect_device;

		public static final int IDS_mbb_eco_setting_screen_lights_on = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_lights_on;

		public static final int IDS_main_pull_to_refresh_load_more = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pull_to_refresh_load_more;

		public static final int IDS_main_tools_item_wifi_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_item_wifi_setting;

		public static final int IDS_mbb_double_net_bridge_tip_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_tip_one;

		public static final int IDS_mbb_common_click = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_common_click;

		public static final int IDS_main_host_updata_time = com.huawei.smarthome.hilinkapi.R.string.IDS_main_host_updata_time;

		public static final int IDS_mbb_device_auto_update_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_title;

		public static final int IDS_main_puk_required = com.huawei.smarthome.hilinkapi.R.string.IDS_main_puk_required;

		public static final int IDS_mbb_main_device_offline_help_four = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_help_four;

		public static final int IDS_mbb_eco_setting_on_off_setting_auto_power_off = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_on_off_setting_auto_power_off;

		public static final int IDS_mbb_file_transfer_refresh_qrcode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_file_transfer_refresh_qrcode;

		public static final int IDS_main_qos_low = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_low;

		public static final int IDS_mbb_double_net_bridge_tip_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_tip_three;

		public static final int IDS_main_disconnect_mbb_open_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_mbb_open_wifi;

		public static final int IDS_main_invalid_card = com.huawei.smarthome.hilinkapi.R.string.IDS_main_invalid_card;

		public static final int IDS_main_qos_web = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_web;

		public static final int IDS_main_module_quick_exam = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_quick_exam;

		public static final int IDS_mbb_double_net_bridge_tip_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_tip_two;

		public static final int IDS_main_menu_subtitle_guest = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_guest;

		public static final int IDS_main_tools_menu_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_menu_title;

		public static final int IDS_main_shortcut_label_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_main_shortcut_label_3;

		public static final int IDS_main_location_open_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_location_open_tip;

		public static final int IDS_main_device_disconnected = com.huawei.smarthome.hilinkapi.R.string.IDS_main_device_disconnected;

		public static final int IDS_mbb_double_net_bridge_switch_tip_four = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_switch_tip_four;

		public static final int IDS_main_menu_subtitle_net = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_net;

		public static final int IDS_mbb_eco_setting_auto_sleep_setting_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_auto_sleep_setting_tips;

		public static final int IDS_main_login_forgot_possible_one = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_forgot_possible_one;

		public static final int IDS_mbb_main_device_offline_help_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_help_three;

		public static final int IDS_mbb_double_net_auto_swith_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_auto_swith_tip;

		public static final int IDS_main_disconnect_manual_open_wifi_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_manual_open_wifi_tip;

		public static final int IDS_main_login_forgot_possible_two = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_forgot_possible_two;

		public static final int IDS_main_pull_to_refresh_refreshing = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pull_to_refresh_refreshing;

		public static final int IDS_main_login_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_tip;

		public static final int IDS_main_disconnect_no_device_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_no_device_1;

		public static final int IDS_main_shortcut_label_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_main_shortcut_label_1;

		public static final int IDS_main_disconnect_activity_handconnet_new = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_handconnet_new;

		public static final int IDS_main_internet_app = com.huawei.smarthome.hilinkapi.R.string.IDS_main_internet_app;

		public static final int IDS_main_traffic_set_data = com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_set_data;

		public static final int IDS_main_menu_subtitle_account = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_account;

		public static final int IDS_main_menu_subtitle_device = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_device;

		public static final int IDS_main_qos_down_speed = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_down_speed;

		public static final int IDS_main_login_page_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_page_title;

		public static final int IDS_main_qos_mode_game = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_game;

		public static final int IDS_main_login_hint_no_password = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_hint_no_password;

		public static final int IDS_main_qos_mode_download_description = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_download_description;

		public static final int IDS_mbb_device_auto_update_hand_install = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_hand_install;

		public static final int IDS_mbb_eco_setting_no_sleep = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_no_sleep;

		public static final int IDS_mbb_double_net_bridge_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_switch_tip;

		public static final int IDS_main_disconnect_mbb_qrscan_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_mbb_qrscan_tip;

		public static final int IDS_main_network_3G = com.huawei.smarthome.hilinkapi.R.string.IDS_main_network_3G;

		public static final int IDS_main_network_2G = com.huawei.smarthome.hilinkapi.R.string.IDS_main_network_2G;

		public static final int IDS_main_qos_up_band = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_up_band;

		public static final int IDS_main_module_cancle_exam = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_cancle_exam;

		public static final int IDS_main_disconnect_activity_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_tip;

		public static final int IDS_main_home_Config_Completed = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_Config_Completed;

		public static final int IDS_mbb_main_bluetooth_authorize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_bluetooth_authorize;

		public static final int IDS_main_module_inte_band = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_inte_band;

		public static final int IDS_main_qos_unavailable = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_unavailable;

		public static final int IDS_main_qos_choose_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_choose_priority;

		public static final int IDS_mbb_common_index = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_common_index;

		public static final int IDS_main_qos_manualcheck = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_manualcheck;

		public static final int IDS_main_notify_not_logged_in = com.huawei.smarthome.hilinkapi.R.string.IDS_main_notify_not_logged_in;

		public static final int IDS_main_module_game_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_game_mode;

		public static final int IDS_main_tools_item_access_device = com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_item_access_device;

		public static final int IDS_mbb_device_auto_update_question_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_question_one;

		public static final int IDS_mbb_eco_setting_on_off_setting_fast_boot = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_on_off_setting_fast_boot;

		public static final int IDS_main_qos_mode_game_description = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_game_description;

		public static final int IDS_main_qos_internet_band = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_internet_band;

		public static final int IDS_main_module_parent_control_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_parent_control_1;

		public static final int IDS_main_pull_to_refresh_nodevice_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pull_to_refresh_nodevice_1;

		public static final int IDS_main_qos_manual_setband = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_manual_setband;

		public static final int IDS_main_login_error_manyuserlogin = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_manyuserlogin;

		public static final int IDS_main_mbb_fragment_package = com.huawei.smarthome.hilinkapi.R.string.IDS_main_mbb_fragment_package;

		public static final int IDS_main_qos_mode_fair_description = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_fair_description;

		public static final int IDS_main_login_error_max_many = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_max_many;

		public static final int IDS_main_login_forgot_login_password = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_forgot_login_password;

		public static final int IDS_main_qos_mode_video_description = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_video_description;

		public static final int IDS_main_qos_mode_download = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_download;

		public static final int IDS_main_login_guide_wifi_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_guide_wifi_mode;

		public static final int IDS_main_qos_mode_video = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_video;

		public static final int IDS_main_login_button_name = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_button_name;

		public static final int IDS_main_select_device_promote_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_select_device_promote_title;

		public static final int IDS_main_qos_mode_web_description = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_web_description;

		public static final int IDS_main_pull_to_refresh_release = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pull_to_refresh_release;

		public static final int IDS_main_login_error_chance = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_chance;

		public static final int IDS_main_module_internet_wizard = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_internet_wizard;

		public static final int IDS_main_qos_mode_web = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_web;

		public static final int IDS_main_login_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_title;

		public static final int IDS_main_home_device_isrepeater = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_device_isrepeater;

		public static final int IDS_main_qos_up_speed = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_up_speed;

		public static final int IDS_mbb_eco_setting_screen_light = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_light;

		public static final int IDS_main_login_error_invalid_password = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_invalid_password;

		public static final int IDS_main_select_device_not_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_main_select_device_not_connect;

		public static final int IDS_main_home_device_repeater_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_device_repeater_tips;

        public static final int IDS_mbb_plugin_settings_device_tip_wlan_mode_good = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_device_tip_wlan_mode_good;

        public static final int IDS_mbb_plugin_usb_direct_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect;

        public static final int IDS_mbb_plugin_usb_direct_connect_icon = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_icon;

        public static final int IDS_mbb_plugin_usb_direct_connect_use = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use;

        public static final int IDS_mbb_plugin_usb_direct_connect_use_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use_tip;

        public static final int IDS_mbb_plugin_usb_direct_connect_use_step_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use_step_one;

        public static final int IDS_mbb_plugin_usb_direct_connect_use_step_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use_step_two;

        public static final int IDS_mbb_plugin_usb_direct_connect_exit_step_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_exit_step_one;

        public static final int IDS_mbb_plugin_usb_direct_connect_exit_step_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_exit_step_two;

        public static final int IDS_mbb_plugin_usb_direct_connect_exit_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_exit_tip;

        public static final int IDS_mbb_plugin_usb_direct_connect_attention = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_attention;

        public static final int IDS_mbb_plugin_settings_ledctrl_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_ledctrl_setting;

        public static final int IDS_mbb_plugin_settings_ledctrl_led_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_ledctrl_led_switch;

        public static final int IDS_mbb_plugin_settings_ledctrl_led_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_ledctrl_led_switch_tip;

        public static final int IDS_mbb_plugin_settings_ledctrl_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_ledctrl_tips;

        public static final int IDS_mbb_plugin_settings_ledctrl_close_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_ledctrl_close_setting;

        public static final int IDS_mbb_plugin_setting_led_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_setting;

        public static final int IDS_mbb_plugin_setting_led_light_close = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_light_close;

        public static final int IDS_mbb_plugin_setting_nfc_authorize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_nfc_authorize;

        public static final int IDS_mbb_plugin_setting_file_transfer = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer;

        public static final int IDS_mbb_plugin_setting_wifi_title_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_wifi_title_tip;

        //file transfer
        public static final int IDS_mbb_plugin_setting_file_transfer_auth_code = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_auth_code;

        //file transfer introduction
        public static final int IDS_mbb_plugin_setting_file_transfer_introduction = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_introduction;

        //file transfer more info phone
        public static final int IDS_mbb_plugin_setting_file_transfer_more_info_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_more_info_phone;

        //file transfer more info pc
        public static final int IDS_mbb_plugin_setting_file_transfer_more_info_pc_new = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_more_info_pc_new;

        //file transfer more info phone tip
        public static final int IDS_mbb_plugin_setting_file_transfer_more_info_phone_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_more_info_phone_tip;

        public static final int IDS_mbb_plugin_setting_file_transfer_more_info_phone_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_more_info_phone_tip1;

        //file transfer introduction pc
        public static final int IDS_mbb_plugin_settings_file_transfer_pc = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_file_transfer_pc;

        //file transfer introduction phone
        public static final int IDS_mbb_plugin_settings_file_transfer_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_file_transfer_phone;

        //file transfer device state not connected
        public static final int IDS_mbb_plugin_setting_file_transfer_device_not_connected = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_file_transfer_device_not_connected;

        //installation location recommendation
        public static final int IDS_mbb_plugin_setting_installation_location_recommendation = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_installation_location_recommendation;

        // outdoor antenna installation guide
        public static final int IDS_mbb_plugin_setting_outdoor_antenna_installation_guide = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_outdoor_antenna_installation_guide;

        public static final int IDS_mbb_plugin_setting_outdoor_antenna_installation_guide_step_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_outdoor_antenna_installation_guide_step_one;

        public static final int IDS_mbb_plugin_setting_outdoor_antenna_installation_guide_step_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_outdoor_antenna_installation_guide_step_two;

        public static final int IDS_mbb_plugin_setting_outdoor_antenna_installation_guide_step_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_outdoor_antenna_installation_guide_step_three;

        //nps
        public static final int IDS_mbb_plugin_settings_nps_card_content = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_nps_card_content;

        public static final int IDS_mbb_plugin_settings_nps_card_join_now = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_nps_card_join_now;

        public static final int IDS_mbb_plugin_settings_nps_card_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_nps_card_title;

        public static final int IDS_mbb_plugin_settings_nps_card_not_join = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_nps_card_not_join;

        public static final int IDS_mbb_plugin_setting_privacy_notice = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_privacy_notice;

        public static final int IDS_mbb_plugin_setting_privacy_statement = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_privacy_statement;

        public static final int IDS_mbb_plugin_setting_privacy_statement_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_privacy_statement_title;

        public static final int IDS_mbb_plugin_setting_user_agreement_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_user_agreement_title;

        public static final int IDS_mbb_plugin_setting_weekly_report_no_data = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_weekly_report_no_data;

        // Qos report
        public static final int IDS_mbb_plugin_qos_report = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_report;

        public static final int IDS_mbb_plugin_qos_report_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_report_hint;

        public static final int IDS_mbb_plugin_qos_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_title;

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

        public static final int IDS_mbb_plugin_qos_time_this_month = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_time_this_month;

        public static final int IDS_mbb_plugin_qos_form_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_form_unit;

        public static final int IDS_mbb_plugin_qos_load_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_load_fail;

        // Signal recommend
        public static final int IDS_mbb_plugin_placement_recommend_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_tips;

        public static final int IDS_mbb_plugin_placement_recommend_sim_no_service = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_sim_no_service;

        // wifi optimization
        public static final int IDS_mbb_plugin_wifi_optimization = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimization;

        public static final int IDS_mbb_plugin_wifi_night_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_night_optimize;

        public static final int IDS_mbb_plugin_wifi_optimize_2G_closed = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_2G_closed;

        public static final int IDS_mbb_plugin_wifi_night_optimize_switch_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_night_optimize_switch_alert;

        public static final int IDS_mbb_plugin_setting_support_5g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_support_5g;

        public static final int IDS_mbb_plugin_settings_info_wanipaddress_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_info_wanipaddress_sim;

        public static final int IDS_mbb_plugin_settings_info_wanipaddress = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_info_wanipaddress;

        // Apn
        public static final int IDS_mbb_plugin_settings_profile_get_apn_fail_by_no_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_profile_get_apn_fail_by_no_sim;

        // File transfer users and faq
        public static final int IDS_mbb_plugin_settings_file_transfer_scan_note = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_file_transfer_scan_note;

        public static final int IDS_mbb_plugin_settings_file_transfer_local_user = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_file_transfer_local_user;

        public static final int IDS_mbb_plugin_settings_file_transfer_other_phone_user = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_file_transfer_other_phone_user;

        public static final int IDS_mbb_plugin_settings_title_file_transfer_faq = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_title_file_transfer_faq;

        // Statistics
        public static final int IDS_mbb_plugin_statistics_daily_traffic_reminder = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_traffic_reminder;

        public static final int IDS_mbb_plugin_statistics_daily_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_setting;

        public static final int IDS_mbb_plugin_statistics_daily_remain = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_remain;

        public static final int IDS_mbb_plugin_statistics_daily_turnoff_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_turnoff_prompt;

        public static final int IDS_mbb_plugin_statistics_daily_auto_turnoff_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_auto_turnoff_prompt;

        public static final int IDS_mbb_plugin_setting_format_number = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_format_number;

        public static final int IDS_mbb_plugin_update_device_upgrading_prompt_wifi_disconnect = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_update_device_upgrading_prompt_wifi_disconnect;

        public static final int IDS_mbb_plugin_setting_led_light_lamp_open = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_light_lamp_open;

        public static final int IDS_mbb_plugin_setting_led_light_open = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_light_open;

        public static final int IDS_mbb_plugin_setting_led_light_time = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_light_time;

        public static final int IDS_mbb_plugin_setting_led_light_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_light_title;

        public static final int IDS_mbb_plugin_statistics_daily_plan_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_plan_prompt;

        public static final int IDS_mbb_plugin_statistics_daily_package_settings = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_package_settings;

        public static final int IDS_mbb_plugin_statistics_set_telecom_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_set_telecom_tip;

        public static final int IDS_mbb_plugin_statistics_exceed_daily_limited_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_exceed_daily_limited_prompt;

        public static final int IDS_mbb_plugin_statistics_month_package = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_month_package;

        public static final int IDS_mbb_plugin_statistics_day_package = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_day_package;

        public static final int IDS_mbb_plugin_statistics_none_change_to_daily = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_none_change_to_daily;

        public static final int IDS_mbb_plugin_statistics_none_change_to_month = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_none_change_to_month;

        public static final int IDS_mbb_plugin_statistics_daily_traffic_plan = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_traffic_plan;

        public static final int IDS_mbb_plugin_statistics_month_change_to_daily = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_month_change_to_daily;

        public static final int IDS_mbb_plugin_statistics_overrun_today = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_overrun_today;

        public static final int IDS_mbb_plugin_statistics_total_and_daily_over = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_total_and_daily_over;

        public static final int IDS_mbb_plugin_statistics_daily_change_to_month = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_change_to_month;

        // WIFI 6
        public static final int IDS_mbb_plugin_wifi6_setting_2g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi6_setting_2g;

        public static final int IDS_mbb_plugin_wifi6_setting_5g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi6_setting_5g;

        public static final int IDS_mbb_plugin_share_open_wifi_hot_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_share_open_wifi_hot_tip;

        public static final int IDS_mbb_plugin_share_close_wifi_hot_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_share_close_wifi_hot_tip;

        // Wifi help
        public static final int IDS_mbb_plugin_wifi_help_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_help_title;

        public static final int IDS_mbb_plugin_wifi_help_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_help_tips;

        // Qos
        public static final int IDS_mbb_plugin_qos_accelerate_return_all_finish = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_return_all_finish;

        public static final int IDS_mbb_plugin_qos_hint_accelerating = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_hint_accelerating;

        public static final int IDS_mbb_plugin_qos_accelerate_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_hint;

        public static final int IDS_mbb_plugin_qos_accelerate_fail_signal_strength = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_fail_signal_strength;

        public static final int IDS_mbb_plugin_qos_accelerate_fail_not_4g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_fail_not_4g;

        public static final int IDS_mbb_plugin_qos_accelerate_return_accelerating = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_return_accelerating;

        public static final int IDS_mbb_plugin_qos_accelerate_return_month_finish = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_return_month_finish;

        public static final int IDS_mbb_plugin_qos_accelerate_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_fail;

        public static final int IDS_mbb_plugin_qos_hint_error = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_hint_error;

        public static final int IDS_mbb_plugin_qos_hint_remainder = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_hint_remainder;

        // Optimize
        public static final int IDS_mbb_plugin_setting_optimize_disturb = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_optimize_disturb;

        public static final int IDS_mbb_plugin_setting_optimize_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_optimize_failed;

        public static final int IDS_mbb_plugin_setting_optimize_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_optimize_fail;

        public static final int IDS_mbb_plugin_setting_optimize_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_optimize_ok;

        // Sms
        public static final int IDS_mbb_plugin_sms_max_length_error = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_sms_max_length_error;

        public static final int IDS_mbb_plugin_sms_one_key_clear_all = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_sms_one_key_clear_all;

        public static final int IDS_mbb_plugin_sms_max_tips1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_sms_max_tips1;

        public static final int IDS_mbb_plugin_sms_clear_all_warning_new = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_sms_clear_all_warning_new;

        public static final int IDS_plugin_disconnect_to_choose_wifi_current_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_disconnect_to_choose_wifi_current_wifi;

        public static final int IDS_plugin_download_wps_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_download_wps_tip;

        public static final int IDS_plugin_download_wps_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_download_wps_title;

        public static final int IDS_plugin_everybody_use = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_everybody_use;

        public static final int IDS_plugin_examine_about_box_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_about_box_version;

        public static final int IDS_plugin_examine_firm_reboot_dialog_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_firm_reboot_dialog_title;

        public static final int IDS_plugin_examine_firm_update_dialog_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_firm_update_dialog_title;

        public static final int IDS_plugin_examine_firm_update_downloading_dialog_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_firm_update_downloading_dialog_msg;

        public static final int IDS_plugin_examine_host_rate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_host_rate;

        public static final int IDS_plugin_examine_inspection_2G_wifipwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_2G_wifipwd;

        public static final int IDS_plugin_examine_inspection_2g_noopen = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_2g_noopen;

        public static final int IDS_plugin_examine_inspection_5G_wifipwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_5G_wifipwd;

        public static final int IDS_plugin_examine_inspection_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_fail;

        public static final int IDS_plugin_examine_inspection_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_success;

        public static final int IDS_plugin_examine_internet_connect_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_internet_connect_success;

        public static final int IDS_plugin_examine_login_pasword = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_login_pasword;

        public static final int IDS_plugin_examine_login_pasword_this_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_login_pasword_this_router;

        public static final int IDS_plugin_examine_optimizing_firewall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_optimizing_firewall;

        public static final int IDS_plugin_examine_password_safe = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_password_safe;

        public static final int IDS_plugin_examine_same_aswifi_pasword = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_same_aswifi_pasword;

        public static final int IDS_plugin_examine_storage_size_lable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_storage_size_lable;

        public static final int IDS_plugin_extender_roam_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_extender_roam_title;

        public static final int IDS_plugin_feedback_net_not_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_feedback_net_not_connect;

        public static final int IDS_plugin_feedback_submit_onprogress = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_feedback_submit_onprogress;

        public static final int IDS_plugin_first_guide_http_status_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_first_guide_http_status_error;

        public static final int IDS_plugin_firstguide_userexperince = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_firstguide_userexperince;

        public static final int IDS_plugin_guest_network_5g_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_5g_message;

        public static final int IDS_plugin_guest_network_multi_ssidStatus_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_multi_ssidStatus_message;

        public static final int IDS_plugin_guest_network_24G_not_available = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_24G_not_available;

        public static final int IDS_plugin_guest_network_5G_not_available = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_5G_not_available;

        public static final int IDS_plugin_guest_network_not_reboot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_not_reboot;

        public static final int IDS_plugin_guest_network_open_radio = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_open_radio;

        public static final int IDS_plugin_guest_network_duration = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_duration;

        public static final int IDS_plugin_first_guide_http_status_error_wan_lan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_first_guide_http_status_error_wan_lan;

        public static final int IDS_plugin_first_guide_unknown_mac_wan_lan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_first_guide_unknown_mac_wan_lan;

        public static final int IDS_plugin_first_guide_unknown_mac = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_first_guide_unknown_mac;

        public static final int IDS_plugin_examine_optimizing_router_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_optimizing_router_version;

        public static final int IDS_plugin_examine_share_manual_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_share_manual_optimize;

        public static final int IDS_plugin_examine_inspection_button_optimze = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_button_optimze;

        public static final int IDS_plugin_guest_network_speedlimit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_speedlimit;

        public static final int IDS_plugin_guest_network_speedlimit_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_speedlimit_tips;

        public static final int IDS_plugin_examine_share_fail_takescreen_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_share_fail_takescreen_fail;

        public static final int IDS_plugin_disconnect_to_choose_wifi_error_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_disconnect_to_choose_wifi_error_wifi;

        public static final int IDS_plugin_examine_inspection_changepw = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_changepw;

        public static final int IDS_plugin_guest_network_speedlimit_down_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_speedlimit_down_tips;

        public static final int IDS_plugin_examine_remote_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_remote_note;

        public static final int IDS_plugin_game_accelerate_open_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_open_fail;

        public static final int IDS_plugin_game_accelerate_close_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_close_fail;

        public static final int IDS_plugin_game_accelerate_speed_good = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_speed_good;

        public static final int IDS_plugin_game_accelerate_speed_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_speed_excellent;

        public static final int IDS_plugin_game_accelerate_speed_bad = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_speed_bad;

        public static final int IDS_plugin_green_chanel_nonsupport_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_nonsupport_device;

        public static final int IDS_plugin_green_chanel_allow_join_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_allow_join_device;

        public static final int IDS_plugin_green_chanel_joined_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_joined_device;

        public static final int IDS_plugin_green_chanel_improve_stability_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_improve_stability_tips;

        public static final int IDS_plugin_green_chanel_close_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_close_device;

        public static final int IDS_plugin_green_chanel_add_no_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_add_no_device;

        public static final int IDS_plugin_green_chanel_close_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_close_fail;

        public static final int IDS_plugin_green_chanel_open_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_open_fail;

        public static final int IDS_plugin_green_chanel_add_all_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_add_all_device;

        public static final int IDS_plugin_green_chanel_close_device_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_close_device_tips;

        public static final int IDS_plugin_green_chanel_add_no = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_add_no;

        public static final int IDS_plugin_green_chanel_add_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_add_success;

        public static final int IDS_plugin_green_chanel_no_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_no_device;

        public static final int IDS_plugin_green_chanel_quit_device_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_quit_device_tips;

        public static final int IDS_plugin_green_chanel_nonsupport_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_nonsupport_tips;

        public static final int IDS_plugin_disconnect_to_choose_wifi_reset_first = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_disconnect_to_choose_wifi_reset_first;

        public static final int IDS_plugin_disconnect_to_choose_wifi_reset_second = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_disconnect_to_choose_wifi_reset_second;

        public static final int IDS_plugin_examine_inspection_fireware_err = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_fireware_err;

        public static final int IDS_plugin_examine_inspection_fireware_isnew = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_fireware_isnew;

        public static final int IDS_plugin_dignose_hilink_set_loc_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_set_loc_ok;

        public static final int IDS_plugin_dignose_hilink_set_loc_sub_router_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_set_loc_sub_router_name;

        public static final int IDS_plugin_dignose_hilink_suit_router_exit_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_suit_router_exit_2;

        public static final int IDS_plugin_dignose_hilink_suit_router_exit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_suit_router_exit;

        public static final int IDS_plugin_dignose_hilink_suit_router_exit_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_suit_router_exit_1;

        public static final int IDS_plugin_dignose_hilink_setup_continue_sub_router_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_continue_sub_router_new;

        public static final int IDS_plugin_dignose_hilink_setup_sync_wifi_name_pwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_sync_wifi_name_pwd;

        public static final int IDS_plugin_dignose_hilink_suit_router_exit_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_suit_router_exit_title;

        public static final int IDS_plugin_dignose_hilink_setup_auto_conn_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_auto_conn_tips;

        public static final int IDS_plugin_dignose_hilink_setup_router_ok_no_hw_account = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_router_ok_no_hw_account;

        public static final int IDS_plugin_dignose_hilink_setup_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_continue;

        public static final int IDS_plugin_dignose_hilink_setup_finish = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_finish;

        public static final int IDS_plugin_dignose_hilink_setup_router_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_router_ok;

        public static final int IDS_plugin_double_mobile_traffic = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_mobile_traffic;

        public static final int IDS_plugin_double_mobile_priority_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_mobile_priority_setting;

        public static final int IDS_plugin_double_broad_priority_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_broad_priority_setting;

        public static final int IDS_plugin_double_mobile_network_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_mobile_network_setting;

        public static final int IDS_plugin_double_manager_apn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_manager_apn;

        public static final int IDS_plugin_double_auto_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_auto_tip;

        public static final int IDS_plugin_double_dual_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_dual_error;

        public static final int IDS_plugin_double_traffic_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_traffic_priority;

        public static final int IDS_plugin_double_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_tip;

        public static final int IDS_plugin_double_double_mode_smart = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_double_mode_smart;

        public static final int IDS_plugin_double_mode_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_mode_setting;

        public static final int IDS_plugin_double_apn_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_apn_setting;

        public static final int IDS_plugin_double_priority_connection = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_priority_connection;

        public static final int IDS_plugin_double_dual_Setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_dual_Setting_title;

        public static final int IDS_plugin_double_auto_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_auto_switch;

        public static final int IDS_plugin_double_single_mode_manu = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_single_mode_manu;

        public static final int IDS_plugin_double_my_apn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_my_apn;

        public static final int IDS_plugin_double_wired_network_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_wired_network_setting;

        public static final int IDS_plugin_double_manu_setting_apn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_manu_setting_apn;

        public static final int IDS_plugin_double_bind_count_max = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_bind_count_max;

        public static final int IDS_plugin_double_current_rate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_current_rate;

        public static final int IDS_plugin_double_dual_pass = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_dual_pass;

        public static final int IDS_plugin_double_broadband = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_broadband;

        public static final int IDS_plugin_double_broad_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_broad_priority;

        public static final int IDS_plugin_download_download_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_download_download_failed;

        public static final int IDS_plugin_download_wps_waiting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_download_wps_waiting;

        public static final int IDS_plugin_examine_inspection_2g_noopen_nooptimize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_2g_noopen_nooptimize;

        public static final int IDS_plugin_examine_inspection_PING = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_PING;

        public static final int IDS_plugin_examine_inspection_wifichannal = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_wifichannal;

        public static final int IDS_plugin_examine_inspection_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimize;

        public static final int IDS_plugin_examine_inspection_channal_best = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_channal_best;

        public static final int IDS_plugin_examine_inspection_channal_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_channal_ok;

        public static final int IDS_plugin_examine_inspection_channal_bad1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_channal_bad1;

        public static final int IDS_plugin_examine_inspection_channal_bad2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_channal_bad2;

        public static final int IDS_plugin_examine_inspection_optimizingFirewall_bad = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimizingFirewall_bad;

        public static final int IDS_plugin_examine_inspection_optimizingFirewall_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimizingFirewall_ok;

        public static final int IDS_plugin_examine_inspection_result_score = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_result_score;

        public static final int IDS_plugin_extender_roam_detail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_extender_roam_detail;

        public static final int IDS_plugin_examine_inspection_DNS = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_DNS;

        public static final int IDS_plugin_examine_inspection_disk = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_disk;

        public static final int IDS_plugin_examine_inspection_HTTP = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_HTTP;

        public static final int IDS_plugin_examine_inspection_netconnection = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_netconnection;

        public static final int IDS_plugin_examine_internet_connected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_internet_connected;

        public static final int IDS_plugin_examine_inspection_firmwall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_firmwall;

        public static final int IDS_plugin_examine_inspection_pw_0 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_pw_0;

        public static final int IDS_plugin_examine_inspection_pw_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_pw_1;

        public static final int IDS_plugin_examine_share_result_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_share_result_2;

        public static final int IDS_plugin_examine_inspection_result_share_word = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_result_share_word;

        public static final int IDS_plugin_examine_inspection_result_share = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_result_share;

        public static final int IDS_plugin_examine_inspection_optimizingChannal_bad = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimizingChannal_bad;

        public static final int IDS_plugin_examine_inspection_optimizingChannal = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimizingChannal;

        public static final int IDS_plugin_examine_inspection_connect_internet = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_connect_internet;

        public static final int IDS_plugin_examine_inspection_button_clear = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_button_clear;

        public static final int IDS_plugin_newdevice_device_already_add = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_newdevice_device_already_add;

        public static final int IDS_plugin_manual_router_back_to_main_activity = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_manual_router_back_to_main_activity;

        public static final int IDS_plugin_login_main_activity_watting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_login_main_activity_watting;

        public static final int IDS_plugin_login_too_many_user = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_login_too_many_user;

        public static final int IDS_plugin_login_router_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_login_router_fail;

        public static final int IDS_plugin_login_is_error_watting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_login_is_error_watting;

        public static final int IDS_plugin_message_tip_yesterday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_message_tip_yesterday;

        public static final int IDS_plugin_mms_not_support = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mms_not_support;

        public static final int IDS_plugin_largefile_warning = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_largefile_warning;

        public static final int IDS_plugin_offload_label_secure_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_secure_mode;

        public static final int IDS_plugin_mbb_eco_wifi_sleep_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_wifi_sleep_time;

        public static final int IDS_plugin_mbb_eco_auto_switch_high = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_auto_switch_high;

        public static final int IDS_plugin_mbb_eco_high_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_high_mode;

        public static final int IDS_plugin_mbb_eco_normal_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_normal_mode;

        public static final int IDS_plugin_mbb_eco_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_mode;

        public static final int IDS_plugin_mbb_eco_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_setting;

        public static final int IDS_plugin_offload_label_scaning = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_scaning;

        public static final int IDS_plugin_offload_disconnecting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_disconnecting;

        public static final int IDS_plugin_offload_disconnected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_disconnected;

        public static final int IDS_plugin_offload_connecting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_connecting;

        public static final int IDS_plugin_offload_connected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_connected;

        public static final int IDS_plugin_offload_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_connect;

        public static final int IDS_plugin_mbb_eco_high_mode_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_high_mode_subtitle;

        public static final int IDS_plugin_mbb_eco_normal_mode_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_normal_mode_subtitle;

        public static final int IDS_plugin_mbb_eco_auto_switch_high_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_auto_switch_high_subtitle;

        public static final int IDS_plugin_offload_label_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_open;

        public static final int IDS_plugin_offload_label_scan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_scan;

        public static final int IDS_plugin_offload_label_wep = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_wep;

        public static final int IDS_plugin_offload_label_wpa_wpa2_psk = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_wpa_wpa2_psk;

        public static final int IDS_plugin_offload_5gwifi_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_5gwifi_message;

        public static final int IDS_plugin_offload_5g_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_5g_message;

        public static final int IDS_plugin_offload_label_security = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_security;

        public static final int IDS_plugin_offload_label_ssid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_ssid;

        public static final int IDS_plugin_offload_label_wlan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_wlan;

        public static final int IDS_plugin_offload_get_list_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_get_list_empty;

        public static final int IDS_plugin_offload_get_list_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_get_list_fail;

        public static final int IDS_plugin_offload_available_networks = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_available_networks;

        public static final int IDS_plugin_offload_lable_interntet_wlan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_lable_interntet_wlan;

        public static final int IDS_plugin_network_down_text_two_new_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_two_new_new;

        public static final int IDS_plugin_network_down_text_one_other = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_one_other;

        public static final int IDS_plugin_network_down_text_two_not_wan_lan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_two_not_wan_lan;

        public static final int IDS_plugin_network_down_text_two = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_two;

        public static final int IDS_plugin_network_down_text_two_not_wan_lan_newest = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_two_not_wan_lan_newest;

        public static final int IDS_plugin_learn_network_config_second_step_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_second_step_new;

        public static final int IDS_plugin_learn_network_config_third_step_not_wan_lan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_third_step_not_wan_lan;

        public static final int IDS_plugin_learn_network_config_third_step_not_one_lan_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_third_step_not_one_lan_new;

        public static final int IDS_plugin_learn_network_config_third_step = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_third_step;

        public static final int IDS_plugin_learn_network_config_firt_step_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_firt_step_new;

        public static final int IDS_plugin_learn_network_config_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_title;

        public static final int IDS_plugin_learn_network_config_third_step_default = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_third_step_default;

        public static final int IDS_plugin_learn_network_config_third_step_not_wan_lan_not_one_learn_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_third_step_not_wan_lan_not_one_learn_new;

        public static final int IDS_plugin_mbb_wps_more_device_access_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_more_device_access_new;

        public static final int IDS_plugin_mbb_wps_found_new_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_found_new_device;

        public static final int IDS_plugin_mbb_wps_webui_not_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_webui_not_open;

        public static final int IDS_plugin_mbb_wps_ssid_hidden = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_ssid_hidden;

        public static final int IDS_plugin_mbb_wps_start_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_start_fail;

        public static final int IDS_plugin_mbb_wps_starting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_starting;

        public static final int IDS_plugin_mbb_wps_user_access_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_user_access_fail;

        public static final int IDS_plugin_mbb_wps_user_success_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_user_success_access;

        public static final int IDS_plugin_mbb_wps_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_title;

        public static final int IDS_plugin_mbb_wps_description_content_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_description_content_new;

        public static final int IDS_plugin_mbb_wps_description_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_description_content;

        public static final int IDS_plugin_mbb_wps_description_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_description_title;

        public static final int IDS_plugin_mbb_wps_5G_and_24G_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_5G_and_24G_wifi;

        public static final int IDS_plugin_mbbhome_speedrate_upload = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbbhome_speedrate_upload;

        public static final int IDS_plugin_mbbhome_speedrate_download = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbbhome_speedrate_download;

        public static final int IDS_plugin_mbb_help_and_feedback = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_help_and_feedback;

        public static final int IDS_plugin_mbb_eco_battery_mode_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_battery_mode_subtitle;

        public static final int IDS_plugin_internet_three_other_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_other_prompt_dhcp;

        public static final int IDS_plugin_internet_two_other_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_two_other_prompt_dhcp;

        public static final int IDS_plugin_internet_one_prompt_dhcpv = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_one_prompt_dhcpv;

        public static final int IDS_plugin_internet_three_prompt_mac_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_prompt_mac_limit;

        public static final int IDS_plugin_internet_title_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_title_prompt_dhcp;

        public static final int IDS_plugin_internet_two_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_two_prompt_dhcp;

        public static final int IDS_plugin_internet_two_prompt_ray = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_two_prompt_ray;

        public static final int IDS_plugin_internet_three_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_prompt_dhcp;

        public static final int IDS_plugin_internet_three_prompt_dhcp_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_prompt_dhcp_new;

        public static final int IDS_plugin_internet_three_prompt_dhcp_in_china = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_prompt_dhcp_in_china;

        public static final int IDS_plugin_internet_speed_test_autoTest_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speed_test_autoTest_tip;

        public static final int IDS_plugin_internet_speedTest_tip5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip5;

        public static final int IDS_plugin_internet_speedTest_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip4;

        public static final int IDS_plugin_internet_speedTest_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip3;

        public static final int IDS_plugin_internet_speedTest_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip2;

        public static final int IDS_plugin_internet_speedTest_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip1;

        public static final int IDS_plugin_internet_speedTest_mode2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode2;

        public static final int IDS_plugin_internet_speedTest_mode2_way = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode2_way;

        public static final int IDS_plugin_internet_speedTest_mode2_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode2_tip;

        public static final int IDS_plugin_internet_speedTest_autoTest_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_autoTest_tip;

        public static final int IDS_plugin_internet_speedTest_mode1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode1;

        public static final int IDS_plugin_internet_speedTest_mode1_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode1_tip;

        public static final int IDS_plugin_internet_speedTest_mode1_way = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_mode1_way;

        public static final int IDS_plugin_internet_speedTest_autoTest = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_autoTest;

        public static final int IDS_plugin_internet_speedTest_autoTest_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_autoTest_fail;

        public static final int IDS_plugin_internet_speedTest_autoTest_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_autoTest_success;

        public static final int IDS_plugin_internet_speedTest = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest;

        public static final int IDS_plugin_internet_return_to_home = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_return_to_home;

        public static final int IDS_plugin_internet_retry = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_retry;

        public static final int IDS_plugin_internet_sohu_video_account = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_sohu_video_account;

        public static final int IDS_plugin_internet_ppp_auth_failed_wan_learn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_auth_failed_wan_learn;

        public static final int IDS_plugin_internet_ppp_auth_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_auth_failed;

        public static final int IDS_plugin_internet_ppp_dial = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_dial;

        public static final int IDS_plugin_internet_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_tips;

        public static final int IDS_plugin_internet_welcome_tip_honor = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_welcome_tip_honor;

        public static final int IDS_plugin_internet_welcome_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_welcome_tip;

        public static final int IDS_plugin_internet_welcome_huawei_extender = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_welcome_huawei_extender;

        public static final int IDS_plugin_internet_wizard_wifi_signal_weaker = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_weaker;

        public static final int IDS_plugin_internet_wizard_wifi_signal_middle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_middle;

        public static final int IDS_plugin_internet_wizard_wifi_signal_weak = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_weak;

        public static final int IDS_plugin_internet_ppp_auth_unknown = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_auth_unknown;

        public static final int IDS_plugin_internet_wizard_wifi_signal_strong = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_strong;

        public static final int IDS_plugin_internet_offline_config_skip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_offline_config_skip;

        public static final int IDS_plugin_internet_wizard_connect_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_connect_success;

        public static final int IDS_plugin_internet_wizard_pppoe_connection = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_pppoe_connection;

        public static final int IDS_plugin_internet_wizard_pppoe_username_input_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_pppoe_username_input_tips;

        public static final int IDS_plugin_isp_count_passworld_sub_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_count_passworld_sub_title;

        public static final int IDS_plugin_isp_count_passworld = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_count_passworld;

        public static final int IDS_plugin_isp_sub_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_sub_list;

        public static final int IDS_plugin_isp_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_list;

        public static final int IDS_plugin_isp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp;

        public static final int IDS_plugin_isp_china_unicom_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_unicom_phone;

        public static final int IDS_plugin_isp_china_unicom = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_unicom;

        public static final int IDS_plugin_isp_china_telecommunications_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_telecommunications_phone;

        public static final int IDS_plugin_isp_china_telecommunications = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_telecommunications;

        public static final int IDS_plugin_isp_china_mobile_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_mobile_phone;

        public static final int IDS_plugin_isp_china_mobile = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_mobile;

        public static final int IDS_plugin_isp_china_huashu_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_huashu_phone;

        public static final int IDS_plugin_isp_china_huashu = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_huashu;

        public static final int IDS_plugin_isp_china_great_wall_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_great_wall_phone;

        public static final int IDS_plugin_isp_china_great_wall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_great_wall;

        public static final int IDS_plugin_isp_china_gehua_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_gehua_phone;

        public static final int IDS_plugin_isp_china_gehua = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_gehua;

        public static final int IDS_plugin_isp_china_east_line_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_east_line_phone;

        public static final int IDS_plugin_isp_china_east_line = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_east_line;

        public static final int IDS_plugin_isp_china_cra_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_cra_phone;

        public static final int IDS_plugin_isp_china_cra = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_cra;

        public static final int IDS_plugin_isp_china_broad_band_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_broad_band_phone;

        public static final int IDS_plugin_isp_china_broad_band = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_broad_band;

        public static final int IDS_plugin_offload_wifi_encryp_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_wifi_encryp_type;

        public static final int IDS_plugin_offload_multip_ssid_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_multip_ssid_message;

        public static final int IDS_plugin_offload_switch_on_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_switch_on_description;

        public static final int IDS_plugin_offload_switch_off_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_switch_off_description;

        public static final int IDS_plugin_offload_wifi_single = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_wifi_single;

        public static final int IDS_plugin_offload_wifi_single_strong = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_wifi_single_strong;

        public static final int IDS_plugin_offload_wifi_single_middle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_wifi_single_middle;

        public static final int IDS_plugin_offload_wifi_single_weak = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_wifi_single_weak;

        public static final int IDS_plugin_offload_repeater_white = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_white;

        public static final int IDS_plugin_offload_repeater_yellow = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_yellow;

        public static final int IDS_plugin_offload_repeater_orange = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_orange;

        public static final int IDS_plugin_offload_repeater_red = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_red;

        public static final int IDS_plugin_offload_repeater_green = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_green;

        public static final int IDS_plugin_offload_repeater_blue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_blue;

        public static final int IDS_plugin_offload_repeater_cyan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_cyan;

        public static final int IDS_plugin_offload_repeater_purple = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_purple;

        public static final int IDS_plugin_offload_repeater_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_new;

        public static final int IDS_plugin_offload_repeater_new2_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_new2_new;

        public static final int IDS_plugin_offload_repeater_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_tip1;

        public static final int IDS_plugin_offload_lable_interntet_wlan_home = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_lable_interntet_wlan_home;

        public static final int IDS_plugin_offload_offload_disenable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_offload_disenable;

        public static final int IDS_plugin_offload_offload_disenable_home = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_offload_disenable_home;

        public static final int IDS_plugin_offload_network_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_network_list;

        public static final int IDS_plugin_offload_other_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_other_network;

        public static final int IDS_plugin_parent_control_time_invalid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_invalid;

        public static final int IDS_plugin_parent_control_time_invalid_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_invalid_tips;

        public static final int IDS_plugin_parent_control_no_choose_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_no_choose_device;

        public static final int IDS_plugin_parent_control_no_add_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_no_add_time;

        public static final int IDS_plugin_parent_control_allow_access_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_allow_access_time;

        public static final int IDS_plugin_parent_control_protect_devices = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_protect_devices;

        public static final int IDS_plugin_parent_control_repeat = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_repeat;

        public static final int IDS_plugin_parent_control_edit_time_model = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_edit_time_model;

        public static final int IDS_plugin_parent_control_del_time_model = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_del_time_model;

        public static final int IDS_plugin_parent_control_multi_delete_model_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_multi_delete_model_error;

        public static final int IDS_plugin_parent_control_start_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_start_time;

        public static final int IDS_plugin_parent_control_end_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_end_time;

        public static final int IDS_plugin_parent_control_time_model_everyday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_everyday;

        public static final int IDS_plugin_parent_control_time_model_mon_to_fri = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_mon_to_fri;

        public static final int IDS_plugin_parent_control_time_model_weekend = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_weekend;

        public static final int IDS_plugin_parent_control_end_time_rule = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_end_time_rule;

        public static final int IDS_plugin_parent_control_time_model_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_number;

        public static final int IDS_plugin_parent_control_new_time_model = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_new_time_model;

        public static final int IDS_plugin_parent_control_time_model_define = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_define;

        public static final int IDS_plugin_parent_control_sunday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_sunday;

        public static final int IDS_plugin_parent_control_monday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_monday;

        public static final int IDS_plugin_parent_control_tuesday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_tuesday;

        public static final int IDS_plugin_parent_control_wednesday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_wednesday;

        public static final int IDS_plugin_parent_control_thuesday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_thuesday;

        public static final int IDS_plugin_parent_control_friday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_friday;

        public static final int IDS_plugin_parent_control_saturday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_saturday;

        public static final int IDS_plugin_parent_control_protect_devices_Company = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_protect_devices_Company;

        public static final int IDS_plugin_parent_control_no_add_host_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_no_add_host_device;

        public static final int IDS_plugin_parent_control_get_wlan_device_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_get_wlan_device_failed;

        public static final int IDS_plugin_parent_control_start_time_rule_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_start_time_rule_new;

        public static final int IDS_plugin_parent_control_start_time_invalid_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_start_time_invalid_tips;

        public static final int IDS_plugin_onekey_diagnose_main_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_main_title;

        public static final int IDS_plugin_onekey_diagnose_home_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_home_tip;

        public static final int IDS_plugin_onekey_diagnose_sim_card = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_sim_card;

        public static final int IDS_plugin_onekey_diagnose_tip_dns = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_tip_dns;

        public static final int IDS_plugin_onekey_diagnose_dial_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_dial_fail;

        public static final int IDS_plugin_onekey_diagnose_connect_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_connect_exception;

        public static final int IDS_plugin_onekey_diagnose_re_diagnose = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_re_diagnose;

        public static final int IDS_plugin_onekey_diagnose_unlock = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_unlock;

        public static final int IDS_plugin_onekey_diagnose_access_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_access_fail;

        public static final int IDS_plugin_onekey_diagnose_not_inserted = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_not_inserted;

        public static final int IDS_plugin_onekey_diagnose_to_set_up = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_to_set_up;

        public static final int IDS_plugin_onekey_diagnose_tip_arrears = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_tip_arrears;

        public static final int IDS_plugin_onekey_diagnose_pin_puk_lock = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_pin_puk_lock;

        public static final int IDS_plugin_onekey_diagnose_tip_apn_null = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_tip_apn_null;

        public static final int IDS_plugin_onekey_diagnose_simlock_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_simlock_tip;

        public static final int IDS_plugin_onekey_diagnose_signal_poor = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_signal_poor;

        public static final int IDS_plugin_onekey_diagnose_not_inserted_card = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_not_inserted_card;

        public static final int IDS_plugin_onekey_diagnose_tip_apn_parameter = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_tip_apn_parameter;

        public static final int IDS_plugin_onekey_diagnose_mobile_network_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_mobile_network_exception;

        public static final int IDS_plugin_onekey_diagnose_mobile_network_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_mobile_network_fail;

        public static final int IDS_plugin_onekey_diagnose_mobile_network_in_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_mobile_network_in_connect;

        public static final int IDS_plugin_onekey_diagnose_mobile_network_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_mobile_network_ok;

        public static final int IDS_plugin_onekey_diagnose_wifi_extender_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_wifi_extender_exception;

        public static final int IDS_plugin_onekey_diagnose_wifi_extender_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_wifi_extender_ok;

        public static final int IDS_plugin_onekey_diagnose_operator = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_operator;

        public static final int IDS_plugin_onekey_diagnose_ethernet_in_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_ethernet_in_connect;

        public static final int IDS_plugin_onekey_diagnose_ethernet_connect_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_ethernet_connect_tip;

        public static final int IDS_plugin_onekey_diagnose_ethernet_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_ethernet_exception;

        public static final int IDS_plugin_onekey_diagnose_Ethernet_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_Ethernet_ok;

        public static final int IDS_plugin_onekey_diagnose_finish = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_finish;

        public static final int IDS_plugin_onekey_diagnose_not_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_not_open;

        public static final int IDS_plugin_plugindetail_developer_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_developer_tip;

        public static final int IDS_plugin_plugindetail_detail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_detail;

        public static final int IDS_plugin_plugindetail_introduce_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_introduce_tip;

        public static final int IDS_plugin_plugindetail_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_fail_tip;

        public static final int IDS_plugin_optimize_ntwk_upload_txt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_upload_txt;

        public static final int IDS_plugin_optimize_ntwk_download_txt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_download_txt;

        public static final int IDS_plugin_optimize_ntwk_get_data_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_get_data_fail;

        public static final int IDS_plugin_optimize_ntwk_immediately_get = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_immediately_get;

        public static final int IDS_plugin_optimize_ntwk_no_conn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_no_conn;

        public static final int IDS_plugin_optimize_ntwk_router_name_no_conn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_name_no_conn;

        public static final int IDS_plugin_optimize_ntwk_btn_ignore = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_btn_ignore;

        public static final int IDS_plugin_optimize_ntwk_tip_power = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_tip_power;

        public static final int IDS_plugin_optimize_ntwk_tip_cable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_tip_cable;

        public static final int IDS_plugin_optimize_ntwk_router_first_step = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_first_step;

        public static final int IDS_plugin_optimize_ntwk_router_second = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_second;

        public static final int IDS_plugin_optimize_ntwk_router_next_btn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_next_btn;

        public static final int IDS_plugin_optimize_ntwk_router_loc_far = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_loc_far;

        public static final int IDS_plugin_optimize_ntwk_router_second_desc_q2s = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_second_desc_q2s;

        public static final int IDS_plugin_optimize_ntwk_router_first_step_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_first_step_desc;

        public static final int IDS_plugin_optimize_ntwk_router_second_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_second_desc;

        public static final int IDS_plugin_optimize_ntwk_other_routers = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_other_routers;

        public static final int IDS_plugin_online_course_accelerate_disabled = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_disabled;

        public static final int IDS_plugin_online_course_accelerate_enabled = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_enabled;

        public static final int IDS_plugin_online_course_accelerate_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_minutes;

        public static final int IDS_plugin_online_course_total_accelerate_time_str = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_total_accelerate_time_str;

        public static final int IDS_plugin_online_course_is_accelerating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_is_accelerating;

        public static final int IDS_plugin_online_course_first_in_dialog_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_first_in_dialog_tips;

        public static final int IDS_plugin_online_course_first_in_dialog_small_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_first_in_dialog_small_tips;

        public static final int IDS_plugin_online_course_accelerate_hours_and_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_hours_and_minutes;

        public static final int IDS_plugin_online_course_accelerate_no_hit_item_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_no_hit_item_text;

        public static final int IDS_plugin_online_course_default_course_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_default_course_name;

        public static final int IDS_plugin_online_course_help_dialog_button_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_help_dialog_button_text;

        public static final int IDS_plugin_online_course_help_dialog_introduce = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_help_dialog_introduce;

        public static final int IDS_plugin_online_course_accelerate_open_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_open_fail;

        public static final int IDS_plugin_online_course_accelerate_close_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_close_fail;

        public static final int IDS_plugin_online_course_accelerate_close_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_close_tips;

        public static final int IDS_plugin_online_course_accelerating_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerating_record;

        public static final int IDS_plugin_parent_control_to_next_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_to_next_day;

        public static final int IDS_plugin_parent_control_online_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_online_time;

        public static final int IDS_plugin_parent_control_offline_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_offline_time;

        public static final int IDS_plugin_parent_control_select_day_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_select_day_tips;

        public static final int IDS_plugin_parent_control_time_can_not_same = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_can_not_same;

        public static final int IDS_plugin_parent_control_get_macfilter_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_get_macfilter_failed;

        public static final int IDS_plugin_parent_control_get_router_system_time_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_get_router_system_time_failed;

        public static final int IDS_plugin_parent_control_over_max_count_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_over_max_count_new;

        public static final int IDS_plugin_parent_control_over_max_count_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_over_max_count_1;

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

        public static final int IDS_plugin_setting_wifi_Optimization_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_Optimization_tip;

        public static final int IDS_plugin_setting_wifi_frequency = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_frequency;

        public static final int IDS_plugin_setting_wifi_hi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_hi_ssid_tip;

        public static final int IDS_plugin_setting_wifi_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_name;

        public static final int IDS_plugin_setting_wifi_name_chinese_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_name_chinese_tip;

        public static final int IDS_plugin_setting_wifi_name_invalid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_name_invalid;

        public static final int IDS_plugin_setting_wifi_name_ssid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_name_ssid;

        public static final int IDS_plugin_setting_wifi_pwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_pwd;

        public static final int IDS_plugin_setting_wifi_ssid_25_same_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_ssid_25_same_error;

        public static final int IDS_plugin_setting_wifi_ssid_same_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_ssid_same_error;

        public static final int IDS_plugin_setting_wifi_unity_title_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_1;

        public static final int IDS_plugin_setting_wifi_unity_title_huawei = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_huawei;

        public static final int IDS_plugin_setting_wifi_unity_title_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_tip;

        public static final int IDS_plugin_setting_wifi_unity_title_tip_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_tip_1;

        public static final int IDS_plugin_setting_wifi_unity_title_tip_huawei_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_tip_huawei_1;

        public static final int IDS_plugin_setting_wifi_wpakey_same_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_wpakey_same_error;

        public static final int IDS_plugin_setting_wlan_power_closed_periods = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_closed_periods;

        public static final int IDS_plugin_setting_wlan_power_closed_support_next_time_up = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_closed_support_next_time_up;

        public static final int IDS_plugin_setting_wlan_power_closed_wifi_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_closed_wifi_tips;

        public static final int IDS_plugin_setting_wlan_power_save = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_save;

        public static final int IDS_plugin_setting_wlan_power_save_auto = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_save_auto;

        public static final int IDS_plugin_setting_wlan_sntp_unsynchronized = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_sntp_unsynchronized;

        public static final int IDS_plugin_smart_hybrid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_hybrid;

        public static final int IDS_plugin_skytone_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_title;

        public static final int IDS_plugin_skytone_loading_failed =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_loading_failed;

        public static final int IDS_plugin_skytone_being_initialized =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_being_initialized;

        public static final int IDS_plugin_skytone_initialize_failed =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_initialize_failed;

        public static final int IDS_plugin_skytone_click_view =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_click_view;

        public static final int IDS_plugin_skytone_tip_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_tip_title;

        public static final int IDS_plugin_skytone_diagnosis_success_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_success_tip;

        public static final int IDS_plugin_skytone_diagnosis_network_checking =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_network_checking;

        public static final int IDS_plugin_skytone_diagnosis_business_checking =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_business_checking;

        public static final int IDS_plugin_skytone_diagnosis_subcard_checking =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_subcard_checking;

        public static final int IDS_plugin_skytone_diagnosis_mastercard_checking =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_mastercard_checking;

        public static final int IDS_plugin_skytone_diagnosis_initial_global_data =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_initial_global_data;

        public static final int IDS_plugin_skytone_diagnosis_rediagnosis_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_rediagnosis_tip;

        public static final int IDS_plugin_skytone_redetect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_redetect;

        public static final int IDS_plugin_skytone_diagnosis = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis;

        public static final int IDS_plugin_skytone_diagnosis_no_package_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_no_package_tip;

        public static final int IDS_plugin_skytone_diagnosis_remove_simcard_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_remove_simcard_tip;

        public static final int IDS_plugin_skytone_set_up = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_set_up;

        public static final int IDS_plugin_skytone_failed_try_again =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_failed_try_again;

        public static final int IDS_plugin_skytone_initialization =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_initialization;

        public static final int IDS_plugin_skytone_initial_success =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_initial_success;

        public static final int IDS_plugin_skytone_feedback_overrun =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_feedback_overrun;

        public static final int IDS_plugin_skytone_initialize_mobile_data =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_initialize_mobile_data;

        public static final int IDS_plugin_skytone_speed_limited =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_speed_limited;

        public static final int IDS_plugin_skytone_using_vsim_services_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_using_vsim_services_title;

        public static final int IDS_plugin_skytone_using_vsim_services =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_using_vsim_services;

        public static final int IDS_plugin_skytone_vsim_leave_connect_flux =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_vsim_leave_connect_flux;

        public static final int IDS_plugin_share_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_title;

        public static final int IDS_plugin_share_image = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_image;

        public static final int IDS_plugin_share_vedio = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_vedio;

        public static final int IDS_plugin_share_music = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_music;

        public static final int IDS_plugin_share_local_app =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_local_app;

        public static final int IDS_plugin_share_how = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_how;

        public static final int IDS_plugin_share_how_connect_same_network =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_how_connect_same_network;

        public static final int IDS_plugin_share_useless_prompt =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_useless_prompt;

        public static final int IDS_plugin_share_selete_device =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_selete_device;

        public static final int IDS_plugin_share_share_failure =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_share_failure;

        public static final int IDS_plugin_share_no_user_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_no_user_tips;

        public static final int IDS_plugin_share_to = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_to;

        public static final int IDS_plugin_share_receive = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_receive;

        public static final int IDS_plugin_share_how_to_send =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_how_to_send;

        public static final int IDS_plugin_share_local_image =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_local_image;

        public static final int IDS_plugin_share_quick_guide =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_quick_guide;

        public static final int IDS_plugin_share_refuse_to_accept =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_refuse_to_accept;

        public static final int IDS_plugin_shopassit_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_shopassit_tip;

        public static final int IDS_plugin_signal_intensity_detection =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection;

        public static final int IDS_plugin_signal_intensity_detection_now =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_now;

        public static final int IDS_plugin_signal_intensity_detection_ten_seconds_ago =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_ten_seconds_ago;

        public static final int IDS_plugin_signal_intensity_detection_twenty_seconds_ago =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_twenty_seconds_ago;

        public static final int IDS_plugin_signal_intensity_detection_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_tip;

        public static final int IDS_plugin_signal_intensity_detection_no_simcard =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_no_simcard;

        public static final int IDS_plugin_signal_intensity_detection_pin_lock =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_pin_lock;

        public static final int IDS_plugin_signal_intensity_detection_unlock =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_unlock;

        public static final int IDS_plugin_signal_intensity_detection_simlock =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_simlock;

        public static final int IDS_plugin_skytone_network_timeout =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_network_timeout;

        public static final int IDS_plugin_smart_qos_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_title;

        public static final int IDS_plugin_smart_qos_describe =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_describe;

        public static final int IDS_plugin_smart_qos_item_course =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course;

        public static final int IDS_plugin_smart_qos_item_live =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_live;

        public static final int IDS_plugin_smart_qos_item_work =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_work;

        public static final int IDS_plugin_smart_qos_item_printer =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_printer;

        public static final int IDS_plugin_smart_qos_item_user_define =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define;

        public static final int IDS_plugin_smart_qos_item_latest_connhit_app_text =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_latest_connhit_app_text;

        public static final int IDS_plugin_smart_qos_item_latest_connhit_device_text =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_latest_connhit_device_text;

        public static final int IDS_plugin_smart_qos_item_no_connhit_app_text =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_no_connhit_app_text;

        public static final int IDS_plugin_smart_qos_item_no_connhit_device_text =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_no_connhit_device_text;

        public static final int IDS_plugin_smart_qos_item_has_connhit_app_text =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_has_connhit_app_text;

        public static final int IDS_plugin_smart_qos_item_has_connhit_device_text =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_has_connhit_device_text;

        public static final int IDS_plugin_smart_qos_speed_result_not_available =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_speed_result_not_available;

        public static final int IDS_plugin_smart_qos_test_again =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_test_again;

        public static final int IDS_plugin_smart_qos_item_course_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course_title;

        public static final int IDS_plugin_smart_qos_item_course_enable_switch_text =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course_enable_switch_text;

        public static final int IDS_plugin_smart_qos_item_course_disable_switch_text =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course_disable_switch_text;

        public static final int IDS_plugin_smart_qos_item_course_disable_no_record =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course_disable_no_record;

        public static final int IDS_plugin_smart_qos_item_live_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_live_title;

        public static final int IDS_plugin_smart_qos_item_live_enable_switch_text =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_live_enable_switch_text;

        public static final int IDS_plugin_smart_qos_item_live_disable_switch_text =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_live_disable_switch_text;

        public static final int IDS_plugin_smart_qos_item_work_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_work_title;

        public static final int IDS_plugin_smart_qos_item_work_enable_switch_text =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_work_enable_switch_text;

        public static final int IDS_plugin_smart_qos_item_work_disable_switch_text =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_work_disable_switch_text;

        public static final int IDS_plugin_smart_qos_item_user_define_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_title;

        public static final int IDS_plugin_smart_qos_item_user_define_no_record =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_no_record;

        public static final int IDS_plugin_smart_qos_item_user_define_enable_switch_text =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_enable_switch_text;

        public static final int IDS_plugin_smart_qos_item_user_define_disable_switch_text =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_disable_switch_text;

        public static final int IDS_plugin_smart_qos_item_user_define_enable_no_record =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_enable_no_record;

        public static final int IDS_plugin_smart_qos_item_user_define_no_selected_tips_top =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_no_selected_tips_top;

        public static final int IDS_plugin_smart_qos_item_user_define_no_selected_tip_bottom =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_no_selected_tip_bottom;

        public static final int IDS_plugin_smart_qos_item_user_define_item_total_text =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_item_total_text;

        public static final int IDS_plugin_smart_qos_current_device_text =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_current_device_text;

        public static final int IDS_plugin_smart_qos_current_app_text =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_current_app_text;

        public static final int IDS_plugin_smart_qos_app_select_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_title;

        public static final int IDS_plugin_smart_qos_application_type =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_application_type;

        public static final int IDS_plugin_smart_qos_app_select_not_select_tips_text =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_not_select_tips_text;

        public static final int IDS_plugin_smart_qos_priority =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_priority;

        public static final int IDS_plugin_smart_qos_app_select_app_count_text =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_app_count_text;

        public static final int IDS_plugin_smart_qos_app_select_app_count_small_text =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_app_count_small_text;

        public static final int IDS_plugin_smart_qos_app_select_type_course =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_course;

        public static final int IDS_plugin_smart_qos_app_select_type_news =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_news;

        public static final int IDS_plugin_smart_qos_app_select_type_live =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_live;

        public static final int IDS_plugin_smart_qos_app_select_type_video =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_video;

        public static final int IDS_plugin_smart_qos_app_select_type_shopping =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_shopping;

        public static final int IDS_plugin_smart_qos_app_select_type_social =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_social;

        public static final int IDS_plugin_smart_qos_app_select_type_work =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_work;

        public static final int IDS_plugin_smart_qos_device_priority =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_device_priority;

        public static final int IDS_plugin_smart_qos_device_priority_no_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_device_priority_no_tips;

        public static final int IDS_plugin_smart_qos_modify_dialog_title_text =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_modify_dialog_title_text;

        public static final int IDS_plugin_smart_qos_modify_dialog_hint_text =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_modify_dialog_hint_text;

        public static final int IDS_plugin_smart_qos_modify_name_text =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_modify_name_text;

        public static final int IDS_plugin_smart_qos_set_priority =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_set_priority;

        public static final int IDS_plugin_smart_qos_start_speed_test_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_start_speed_test_tips;

        public static final int IDS_plugin_smart_qos_start_speed_test_dialog_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_start_speed_test_dialog_tips;

        public static final int IDS_plugin_smart_qos_save_priority_fail =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_save_priority_fail;

        public static final int IDS_plugin_smart_qos_no_priority_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_no_priority_tips;

        public static final int IDS_plugin_smart_qos_open_fail =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_open_fail;

        public static final int IDS_plugin_smart_qos_close_fail =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_close_fail;

        public static final int IDS_plugin_smart_qos_switch_button_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_switch_button_tips;

        public static final int IDS_plugin_smart_qos_scene_dialog_content =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_scene_dialog_content;

        public static final int IDS_plugin_smart_qos_scene_disable_dialog_content =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_scene_disable_dialog_content;

        public static final int IDS_plugin_smart_qos_mode_priority_mode =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_mode_priority_mode;

        public static final int IDS_plugin_smart_qos_mode_priority_mode_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_mode_priority_mode_tips;

        public static final int IDS_plugin_smart_qos_mode_equal_mode =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_mode_equal_mode;

        public static final int IDS_plugin_smart_qos_mode_equal_mode_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_mode_equal_mode_tips;

        public static final int IDS_plugin_smart_qos_open_switch_fail =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_open_switch_fail;

        public static final int IDS_plugin_smart_qos_close_switch_fail =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_close_switch_fail;

        public static final int IDS_plugin_smart_router =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_router;

        public static final int IDS_plugin_skytone_privacy_title =
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_privacy_title;

        public static final int IDS_plugin_skytone_not_agree=
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_not_agree;

        public static final int IDS_plugin_skytone_agree_and_accept_format_one=
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_agree_and_accept_format_one;

        public static final int IDS_plugin_skytone_agree_and_accept_format_two=
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_agree_and_accept_format_two;

        public static final int IDS_plugin_skytone_message_not_user_message=
            com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_message_not_user_message;

        public static final int IDS_plugin_skytone_shut_try_again =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_shut_try_again;

        public static final int IDS_plugin_skytone_electronic_invoice_save_failed =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_electronic_invoice_save_failed;

        public static final int IDS_plugin_storage_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_title;

        public static final int IDS_plugin_update_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_content;

        public static final int IDS_plugin_wifimode_normal_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_normal_subtitle;

        public static final int IDS_plugin_wifimode_passwall_subtitle_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_passwall_subtitle_1;

        public static final int IDS_plugin_wifimode_passwall_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_passwall_subtitle;

        public static final int IDS_plugin_wifimode_close_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_close_subtitle;

        public static final int IDS_plugin_wifimode_energy = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_energy;

        public static final int IDS_plugin_wifimode_sleep_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_sleep_subtitle;

        public static final int IDS_plugin_update_firmware_changelog_notice_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_firmware_changelog_notice_new;

        public static final int IDS_plugin_wifimode_normal_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_normal_mode;

        public static final int IDS_plugin_wifimode_passwall_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_passwall_mode;

        public static final int IDS_plugin_wifimode_stand_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_stand_title;

        public static final int IDS_plugin_wifimode_chuanqiang_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_chuanqiang_title;

        public static final int IDS_plugin_wifimode_max_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_max_mode;

        public static final int IDS_plugin_wifimode_middle_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_middle_mode;

        public static final int IDS_plugin_wifimode_sleep_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_sleep_mode;

        public static final int IDS_plugin_wifimode_close_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_close_wifi;

        public static final int IDS_plugin_wifimode_none = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_none;

        public static final int IDS_plugin_update_prompt_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_prompt_title;

        public static final int IDS_plugin_update_prompt_ux_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_prompt_ux_title;

        public static final int IDS_plugin_tips_first = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_tips_first;

        public static final int IDS_plugin_tips_second = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_tips_second;

        public static final int IDS_plugin_twlan_user_agreement = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_user_agreement;

        public static final int IDS_plugin_twlan_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_title;

        public static final int IDS_plugin_twlan_loading_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_loading_msg;

        public static final int IDS_plugin_twlan_not_warn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_not_warn;

        public static final int IDS_plugin_update_force_upgrade = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_force_upgrade;

        public static final int IDS_plugin_update_need_upgrade_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_need_upgrade_tip;

        public static final int IDS_plugin_update_later = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_later;

        public static final int IDS_plugin_update_exit_app = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_exit_app;

        public static final int IDS_plugin_update_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_title;

        public static final int IDS_plugin_update_checking = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_checking;

        public static final int IDS_plugin_update_checking_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_checking_failed;

        public static final int IDS_plugin_update_connect_with_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_connect_with_wifi;

        public static final int IDS_plugin_update_wifi_label_no_ap_notice = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_wifi_label_no_ap_notice;

        public static final int IDS_plugin_update_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_confirm;

        public static final int IDS_plugin_update_check_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_check_router;

        public static final int IDS_plugin_update_label_newest_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_label_newest_version;

        public static final int IDS_plugin_update_latest_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_latest_version;

        public static final int IDS_plugin_update_label_updating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_label_updating;

        public static final int IDS_plugin_update_label_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_label_failed;

        public static final int IDS_plugin_update_firmwareupdate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_firmwareupdate;

        public static final int IDS_plugin_update_confirm_upgrade = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_confirm_upgrade;

        public static final int IDS_plugin_update_updateing_cancel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_updateing_cancel;

        public static final int IDS_plugin_update_fix_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_fix_title;

        public static final int IDS_plugin_update_battery_low_power_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_battery_low_power_new;

        public static final int IDS_plugin_update_battery_low_power_limit_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_battery_low_power_limit_tips;

        public static final int IDS_plugin_update_updating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_updating;

        public static final int IDS_plugin_strage_file_name_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_file_name_error;

        public static final int IDS_plugin_strage_file_name_limit_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_file_name_limit_new;

        public static final int IDS_plugin_wifimode_select_high_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_select_high_mode;

        public static final int IDS_plugin_storage_sdcard = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_sdcard;

        public static final int IDS_plugin_storage_space_sdcard = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_space_sdcard;

        public static final int IDS_plugin_storage_homespace = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_homespace;

        public static final int IDS_plugin_storage_internal = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_internal;

        public static final int IDS_plugin_storage_usb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb;

        public static final int IDS_plugin_storage_others = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_others;

        public static final int IDS_plugin_storage_transfer_waitting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_transfer_waitting;

        public static final int IDS_plugin_storage_transfer_deleted = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_transfer_deleted;

        public static final int IDS_plugin_storage_transfer_norecord = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_transfer_norecord;

        public static final int IDS_plugin_storage_folder = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_folder;

        public static final int IDS_plugin_storage_nofiles = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_nofiles;

        public static final int IDS_plugin_storage_footer_string = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_footer_string;

        public static final int IDS_plugin_storage_isuploading = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_isuploading;

        public static final int IDS_plugin_storage_local = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_local;

        public static final int IDS_plugin_thunder_box_space_invalid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_thunder_box_space_invalid;

        public static final int IDS_plugin_storage_set_download_path = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_set_download_path;

        public static final int IDS_plugin_storage_rename = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_rename;

        public static final int IDS_plugin_storage_move = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_move;

        public static final int IDS_plugin_storage_uploader_max_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_uploader_max_tip;

        public static final int IDS_plugin_storage_max_download_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_max_download_number;

        public static final int IDS_plugin_storage_paste = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_paste;

        public static final int IDS_plugin_storage_new_folder = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_new_folder;

        public static final int IDS_plugin_storage_file_opending = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_file_opending;

        public static final int IDS_plugin_wifimode_not_save_dialog = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_not_save_dialog;

        public static final int IDS_plugin_wifi_mode_5G_note_info = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_mode_5G_note_info;

        public static final int IDS_plugin_wifi_sync_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_sync_device;

        public static final int IDS_plugin_wifi_combine_honor_router_des = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_combine_honor_router_des;

        public static final int IDS_plugin_wifi_combine_huawei_router_des = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_combine_huawei_router_des;

        public static final int IDS_plugin_wifi_combine_huawei_router_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_combine_huawei_router_name;

        public static final int IDS_plugin_wifi_triple_band_2g = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_2g;

        public static final int IDS_plugin_wifi_triple_band_5g_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_5g_1;

        public static final int IDS_plugin_wifi_triple_band_5g_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_5g_2;

        public static final int IDS_plugin_wifi_triple_band_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_name;

        public static final int IDS_plugin_wifi_triple_band_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_tips;

        public static final int IDS_plugin_update_fix_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_fix_fail;

        public static final int IDS_plugin_stroage_illegal_chars = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_stroage_illegal_chars;

        public static final int IDS_plugin_wifimode_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_setting;

        public static final int IDS_plugin_wifimode_get_mode_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_get_mode_fail;

        public static final int IDS_plugin_wifimode_change_mode_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_change_mode_fail;

        public static final int IDS_plugin_wifimode_close_wifi_suc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_close_wifi_suc;

        public static final int IDS_plugin_wifimode_changemode_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_changemode_close;

        public static final int IDS_plugin_wifimode_close_changemode_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_close_changemode_tip;

        public static final int IDS_plugin_wifimode_select_passwall_mode_oversea = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_select_passwall_mode_oversea;

        public static final int IDS_plugin_wifimode_select_passwall_mode1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_select_passwall_mode1;

        public static final int IDS_plugin_wifimode_choose_alert_guide = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_choose_alert_guide;

        public static final int IDS_plugin_wifimode_not_save_dialog_android = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_not_save_dialog_android;

        public static final int IDS_plugin_wifimode_select_passwall_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_select_passwall_mode;

        public static final int IDS_plugin_storage_update_file = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_update_file;

        public static final int IDS_plugin_storage_rootpath = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_rootpath;

        public static final int IDS_plugin_storage_storagepath = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_storagepath;

        public static final int IDS_plugin_storage_localImage = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_localImage;

        public static final int IDS_plugin_storage_translist_prompt_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_translist_prompt_message;

        public static final int IDS_plugin_websocket_cat_power_hot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_websocket_cat_power_hot;

        public static final int IDS_plugin_websocket_find_device_speed_low = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_websocket_find_device_speed_low;

        public static final int IDS_plugin_websocket_find_device_state = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_websocket_find_device_state;

        public static final int IDS_plugin_strage_uploading_file_conflict = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_uploading_file_conflict;

        public static final int IDS_plugin_strage_dowload_path = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_dowload_path;

        public static final int IDS_plugin_storage_routing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_routing;

        public static final int IDS_plugin_wifi_close_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_close_time;

        public static final int IDS_plugin_wifi_close_time_model_number_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_close_time_model_number_tip;

        public static final int IDS_plugin_wifi_close_time_login_watting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_close_time_login_watting;

        public static final int IDS_plugin_thunder_copy_button_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_thunder_copy_button_title;

        public static final int IDS_plugin_storage_video_play_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_video_play_tip;

        public static final int IDS_plugin_twlan_disconnect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_disconnect;

        public static final int IDS_plugin_twlan_faq_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_faq_title;

        public static final int IDS_plugin_storage_wrong_file_category = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_wrong_file_category;

        public static final int IDS_plugin_thunder_new_selected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_thunder_new_selected;

        public static final int IDS_plugin_storage_uninstall_option = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_uninstall_option;

        public static final int IDS_plugin_wifiuse_block_device_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuse_block_device_title;

        public static final int IDS_plugin_wifiuser_allow_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_allow_connect;

        public static final int IDS_plugin_wifiuser_access_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_access_type;

        public static final int IDS_plugin_wifiuser_device_detail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_detail;

        public static final int IDS_plugin_wifiuser_delete_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_delete_device;

        public static final int IDS_plugin_wifiuser_block_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_failed;

        public static final int IDS_plugin_wifiuser_add_white_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_add_white_fail;

        public static final int IDS_plugin_wifiuser_block_full = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_full;

        public static final int IDS_plugin_wifiuser_device_ower_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_1;

        public static final int IDS_plugin_wifiuser_block = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block;

        public static final int IDS_plugin_wifiuser_block_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_message;

        public static final int IDS_plugin_wifiuser_block_message_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_message_mbb;

        public static final int IDS_plugin_wifiuser_add_white_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_add_white_message;

        public static final int IDS_plugin_wifiuser_add_white_message_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_add_white_message_mbb;

        public static final int IDS_plugin_storage_usb_tips_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_tips_msg;

        public static final int IDS_plugin_storage_usb_mode_change_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_mode_change_msg;

        public static final int IDS_plugin_storage_usb_mode_change_wait = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_mode_change_wait;

        public static final int IDS_plugin_storage_usb_mode_three = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_mode_three;

        public static final int IDS_plugin_storage_upload_route = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_route;

        public static final int IDS_plugin_storage_input_new_folder_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_input_new_folder_name;

        public static final int IDS_plugin_storage_paste_curpath_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_paste_curpath_note;

        public static final int IDS_plugin_storage_upload_file = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_file;

        public static final int IDS_plugin_storage_upload_norecord = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_norecord;

        public static final int IDS_plugin_storage_upload_nomusic = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_nomusic;

        public static final int IDS_plugin_storage_upload_novideo = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_novideo;

        public static final int IDS_plugin_storage_upload_noimage = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_noimage;

        public static final int Smarthome_Overseas_Skytone_OneKeyDiagnose_GoForward = com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_Skytone_OneKeyDiagnose_GoForward;

        public static final int Smarthome_Overseas_Skytone_OneKeyDiagnose_Network_Not_Open = com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_Skytone_OneKeyDiagnose_Network_Not_Open;

        public static final int Smarthome_Overseas_Skytone_network_subtitle = com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_Skytone_network_subtitle;

        public static final int Smarthome_Overseas_mbb_firstguide_skip_tip = com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_mbb_firstguide_skip_tip;

        public static final int IDS_plugin_wifiuser_device_ower_10 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_10;

        public static final int IDS_plugin_wifiuser_device_ower_11 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_11;

        public static final int IDS_plugin_wifiuser_device_ower_12 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_12;

        public static final int IDS_plugin_wifiuser_device_ower_13 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_13;

        public static final int IDS_plugin_wifiuser_device_ower_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_2;

        public static final int IDS_plugin_wifiuser_device_ower_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_3;

        public static final int IDS_plugin_wifiuser_device_ower_4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_4;

        public static final int IDS_plugin_wifiuser_device_ower_5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_5;

        public static final int IDS_plugin_wifiuser_device_ower_6 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_6;

        public static final int IDS_plugin_wifiuser_device_ower_7 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_7;

        public static final int IDS_plugin_wifiuser_device_ower_8 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_8;

        public static final int IDS_plugin_wifiuser_device_ower_9 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_9;

        public static final int IDS_plugin_wifiuser_device_type_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_1;

        public static final int IDS_plugin_wifiuser_device_type_10 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_10;

        public static final int IDS_plugin_wifiuser_device_type_11 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_11;

        public static final int IDS_plugin_wifiuser_device_type_12 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_12;

        public static final int IDS_plugin_wifiuser_device_type_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_2;

        public static final int IDS_plugin_wifiuser_device_type_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_3;

        public static final int IDS_plugin_wifiuser_device_type_4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_4;

        public static final int IDS_plugin_wifiuser_device_type_5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_5;

        public static final int IDS_plugin_wifiuser_device_type_7 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_7;

        public static final int IDS_plugin_wifiuser_device_type_8 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_8;

        public static final int IDS_plugin_wifiuser_device_type_9 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_9;

        public static final int IDS_plugin_wifiuser_devicename_setting_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_devicename_setting_fail;

        public static final int IDS_plugin_wifiuser_devicename_setting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_devicename_setting_tip;

        public static final int IDS_plugin_wifiuser_input_device_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_input_device_name;

        public static final int IDS_plugin_wifiuser_join_ssid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_join_ssid;

        public static final int IDS_plugin_wifiuser_mac_address = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_mac_address;

        public static final int IDS_plugin_wifiuser_modify_device_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_modify_device_name;

        public static final int IDS_plugin_wifiuser_modify_remarks = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_modify_remarks;

        public static final int IDS_plugin_wifiuser_no_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_no_limit;

        public static final int IDS_plugin_wifiuser_remove_white_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_remove_white_fail;

        public static final int IDS_plugin_wifiuser_remove_white_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_remove_white_message;

        public static final int IDS_plugin_wifiuser_remove_white_message_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_remove_white_message_mbb;

        public static final int IDS_plugin_wifiuser_signal_weak = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak;

        public static final int IDS_plugin_wifiuser_signal_weak_ignore = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_ignore;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_content2_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_content2_new;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_tip1_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_tip1_new;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_tip2;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_tip3_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_tip3_new;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_title;

        public static final int IDS_plugin_wifiuser_signal_weak_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_tip2;

        public static final int IDS_plugin_wifiuser_unblock_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_unblock_failed;

        public static final int IDS_plugin_wifiuser_unblock_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_unblock_message;

        public static final int IDS_plugin_wifiuser_unblock_message_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_unblock_message_mbb;

        public static final int IDS_plugin_wifiuser_white_full = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_white_full;

        public static final int IDS_plugin_wps_no_user_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_no_user_access;

        public static final int IDS_plugin_wps_not_enable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_not_enable;

        public static final int IDS_plugin_wps_not_enable_wifi_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_not_enable_wifi_open;

        public static final int IDS_plugin_wps_start_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_start_fail;

        public static final int IDS_plugin_wps_user_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_user_access;

        public static final int IDS_plugin_ws851_reset_first = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_ws851_reset_first;

        public static final int IDS_plugin_ws851_reset_second = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_ws851_reset_second;

        public static final int IDS_router_plugin_backup_more_setting_next = com.huawei.smarthome.hilinkapi.R.string.IDS_router_plugin_backup_more_setting_next;

        public static final int IDS_router_plugin_backup_more_setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_router_plugin_backup_more_setting_title;

        public static final int IDS_router_siso_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_router_siso_tips;

        public static final int IDS_security_agreement = com.huawei.smarthome.hilinkapi.R.string.IDS_security_agreement;

        public static final int IDS_security_agreement_content = com.huawei.smarthome.hilinkapi.R.string.IDS_security_agreement_content;

        public static final int IDS_security_agreement_title = com.huawei.smarthome.hilinkapi.R.string.IDS_security_agreement_title;

        public static final int IDS_security_agreement_useer = com.huawei.smarthome.hilinkapi.R.string.IDS_security_agreement_useer;

        public static final int IDS_security_policy_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_security_policy_msg;

        public static final int IDS_setting_password_fx_title = com.huawei.smarthome.hilinkapi.R.string.IDS_setting_password_fx_title;

        public static final int IDS_smart_network_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize;

        public static final int IDS_smart_network_optimize_adjust_position = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_adjust_position;

        public static final int IDS_smart_network_optimize_avoid_electrical = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_avoid_electrical;

        public static final int IDS_smart_network_optimize_deleted_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_deleted_failed;

        public static final int IDS_smart_network_optimize_guide_first_step = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_first_step;

        public static final int IDS_smart_network_optimize_guide_not_access = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access;

        public static final int IDS_smart_network_optimize_guide_not_access_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_failed;

        public static final int IDS_smart_network_optimize_guide_not_access_finish = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_finish;

        public static final int IDS_smart_network_optimize_guide_not_access_power = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_power;

        public static final int IDS_smart_network_optimize_guide_not_access_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_restart;

        public static final int IDS_smart_network_optimize_guide_not_access_restart_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_restart_tips;

        public static final int IDS_smart_network_optimize_guide_not_access_success = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_success;

        public static final int IDS_smart_network_optimize_guide_not_access_waited = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_waited;

        public static final int IDS_smart_network_optimize_guide_not_access_wall_socket = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_wall_socket;

        public static final int IDS_smart_network_optimize_guide_second_step_new = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_second_step_new;

        public static final int IDS_smart_network_optimize_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_restart;

        public static final int IDS_smart_network_optimize_router_electric_access = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_electric_access;

        public static final int IDS_smart_network_optimize_router_guide_complete = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_guide_complete;

        public static final int IDS_smart_network_optimize_router_hybrid = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_hybrid;

        public static final int IDS_smart_network_optimize_router_known = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_known;

        public static final int IDS_smart_network_optimize_router_mac = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_mac;

        public static final int IDS_smart_network_optimize_router_mac_finding = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_mac_finding;

        public static final int IDS_smart_network_optimize_router_not_flash_light = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_not_flash_light;

        public static final int IDS_smart_network_optimize_router_plc_access = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_plc_access;

        public static final int IDS_smart_network_optimize_router_wireless_access = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_wireless_access;

        public static final int IDS_smart_network_optimize_wall_socket = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_wall_socket;

        public static final int IDS_time_zone_dst_offset_hours = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_offset_hours;

        public static final int IDS_time_zone_dst_offset_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_offset_minutes;

        public static final int IDS_time_zone_dst_setting_current_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_current_time;

        public static final int IDS_time_zone_dst_setting_date_and_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_date_and_time;

        public static final int IDS_time_zone_dst_setting_date_zone = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_date_zone;

        public static final int IDS_time_zone_dst_setting_dst = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst;

        public static final int IDS_time_zone_dst_setting_dst_end_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst_end_time;

        public static final int IDS_time_zone_dst_setting_dst_offset_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst_offset_time;

        public static final int IDS_time_zone_dst_setting_dst_start_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst_start_time;

        public static final int IDS_time_zone_dst_setting_sntp_not_synchronized = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_sntp_not_synchronized;

        public static final int IDS_time_zone_dst_setting_sntp_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_sntp_time;

        public static final int IDS_time_zone_dst_setting_system_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_system_time;

        public static final int IDS_time_zone_dst_setting_time_zone = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone;

        public static final int IDS_time_zone_dst_setting_time_zone_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_empty;

        public static final int IDS_time_zone_dst_setting_time_zone_filter = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_filter;

        public static final int IDS_time_zone_dst_setting_time_zone_saving_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_saving_failed;

        public static final int IDS_time_zone_dst_setting_time_zone_saving_success = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_saving_success;

        public static final int IDS_topology_look_router_detail = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_look_router_detail;

        public static final int IDS_topology_network = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_network;

        public static final int IDS_topology_network_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_network_mode;

        public static final int IDS_topology_total_online_device = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_total_online_device;

        public static final int IDS_topology_total_topology_router = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_total_topology_router;

        public static final int IDS_vlan = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan;

        public static final int IDS_vlan1p_error_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan1p_error_tip;

        public static final int IDS_vlan_1p = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_1p;

        public static final int IDS_vlan_describtion = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_describtion;

        public static final int IDS_vlan_id = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_id;

        public static final int IDS_vlan_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_mode;

        public static final int IDS_vlan_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_setting;

        public static final int IDS_vlanid_error_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_vlanid_error_tip;

        public static final int IDS_wifi_setting_wifi6_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_wifi_setting_wifi6_desc;

        public static final int IDS_wifi_setting_wifi6_title = com.huawei.smarthome.hilinkapi.R.string.IDS_wifi_setting_wifi6_title;

        public static final int IDS_wx_app_id = com.huawei.smarthome.hilinkapi.R.string.IDS_wx_app_id;

        public static final int String_plugin_installed_null = com.huawei.smarthome.hilinkapi.R.string.String_plugin_installed_null;

        public static final int access_network_ignore = com.huawei.smarthome.hilinkapi.R.string.access_network_ignore;

        public static final int access_network_success = com.huawei.smarthome.hilinkapi.R.string.access_network_success;

        public static final int account_cancel = com.huawei.smarthome.hilinkapi.R.string.account_cancel;

        public static final int add_device_choice_add_button_text = com.huawei.smarthome.hilinkapi.R.string.add_device_choice_add_button_text;

        public static final int add_device_connection_dialog_text_tip_7 = com.huawei.smarthome.hilinkapi.R.string.add_device_connection_dialog_text_tip_7;

        public static final int add_device_expand_router_reminder_msg = com.huawei.smarthome.hilinkapi.R.string.add_device_expand_router_reminder_msg;

        public static final int add_device_expand_router_reminder_one = com.huawei.smarthome.hilinkapi.R.string.add_device_expand_router_reminder_one;

        public static final int add_device_expand_router_reminder_two = com.huawei.smarthome.hilinkapi.R.string.add_device_expand_router_reminder_two;

        public static final int add_device_hand_device_statu_off_1 = com.huawei.smarthome.hilinkapi.R.string.add_device_hand_device_statu_off_1;

        public static final int add_device_location_config_dialog_msg = com.huawei.smarthome.hilinkapi.R.string.add_device_location_config_dialog_msg;

        public static final int add_device_location_setting = com.huawei.smarthome.hilinkapi.R.string.add_device_location_setting;

        public static final int add_device_scan_no_find_btn_text = com.huawei.smarthome.hilinkapi.R.string.add_device_scan_no_find_btn_text;

        public static final int add_device_title = com.huawei.smarthome.hilinkapi.R.string.add_device_title;

        public static final int add_device_wifi_config = com.huawei.smarthome.hilinkapi.R.string.add_device_wifi_config;

        public static final int add_game_text = com.huawei.smarthome.hilinkapi.R.string.add_game_text;

        public static final int accelerate_phone_title = com.huawei.smarthome.hilinkapi.R.string.accelerate_phone_title;

        public static final int accelerate_computer_title = com.huawei.smarthome.hilinkapi.R.string.accelerate_computer_title;

        public static final int connect_devices = com.huawei.smarthome.hilinkapi.R.string.connect_devices;

        public static final int connect_user_devices = com.huawei.smarthome.hilinkapi.R.string.connect_user_devices;

        public static final int connect_devices_all_router_num
                = com.huawei.smarthome.hilinkapi.R.string.connect_devices_all_router_num;

        public static final int connect_devices_no_limit = com.huawei.smarthome.hilinkapi.R.string.connect_devices_no_limit;

        public static final int connect_devices_router_num = com.huawei.smarthome.hilinkapi.R.string.connect_devices_router_num;

        public static final int connect_devices_no_online_devices
                = com.huawei.smarthome.hilinkapi.R.string.connect_devices_no_online_devices;

        public static final int connect_devices_no_devices = com.huawei.smarthome.hilinkapi.R.string.connect_devices_no_devices;

        public static final int connect_device_tip_wifi_mode_good
                = com.huawei.smarthome.hilinkapi.R.string.connect_device_tip_wifi_mode_good;

        public static final int connect_device_tip_wifi_mode_weak
                = com.huawei.smarthome.hilinkapi.R.string.connect_device_tip_wifi_mode_weak;

        public static final int connect_device_tip_wifi_mode_weak_oversea
                = com.huawei.smarthome.hilinkapi.R.string.connect_device_tip_wifi_mode_weak_oversea;

        public static final int edit_assistant_auto_ip = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_auto_ip;

        public static final int edit_assistant_static_ip = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_static_ip;

        public static final int edit_assistant_pppoe_input_tip
                = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_pppoe_input_tip;

        public static final int edit_network_title = com.huawei.smarthome.hilinkapi.R.string.edit_network_title;

        public static final int edit_network_status = com.huawei.smarthome.hilinkapi.R.string.edit_network_status;

        public static final int edit_network_bandwidth = com.huawei.smarthome.hilinkapi.R.string.edit_network_bandwidth;

        public static final int edit_network_operator = com.huawei.smarthome.hilinkapi.R.string.edit_network_operator;

        public static final int edit_network_dial_up = com.huawei.smarthome.hilinkapi.R.string.edit_network_dial_up;

        public static final int edit_network_static_ip = com.huawei.smarthome.hilinkapi.R.string.edit_network_static_ip;

        public static final int edit_network_input_ip = com.huawei.smarthome.hilinkapi.R.string.edit_network_input_ip;

        public static final int edit_network_master_dns = com.huawei.smarthome.hilinkapi.R.string.edit_network_master_dns;

        public static final int edit_network_input_master_dns
                = com.huawei.smarthome.hilinkapi.R.string.edit_network_input_master_dns;

        public static final int edit_network_assistant_dns = com.huawei.smarthome.hilinkapi.R.string.edit_network_assistant_dns;

        public static final int edit_network_input_assistant_dns
                = com.huawei.smarthome.hilinkapi.R.string.edit_network_input_assistant_dns;

        public static final int edit_network_default_gateway
                = com.huawei.smarthome.hilinkapi.R.string.edit_network_default_gateway;

        public static final int edit_network_input_default_gateway
                = com.huawei.smarthome.hilinkapi.R.string.edit_network_input_default_gateway;

        public static final int edit_network_mask = com.huawei.smarthome.hilinkapi.R.string.edit_network_mask;

        public static final int edit_network_input_mask = com.huawei.smarthome.hilinkapi.R.string.edit_network_input_mask;

        public static final int edit_network_disconnected = com.huawei.smarthome.hilinkapi.R.string.edit_network_disconnected;

        public static final int edit_network_not_eidt_tip = com.huawei.smarthome.hilinkapi.R.string.edit_network_not_eidt_tip;

        public static final int edit_assistant_title = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_title;

        public static final int edit_assistant_input_tip1 = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_input_tip1;

        public static final int edit_assistant_input_error = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_input_error;

        public static final int custom_dialog_text_hint = com.huawei.smarthome.hilinkapi.R.string.custom_dialog_text_hint;

        public static final int edit_assistant_input_error2
                = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_input_error2;

        public static final int edit_assistant_input_error3
                = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_input_error3;

        public static final int edit_assistant_input_error4
                = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_input_error4;

        public static final int edit_assistant_dhcp_input_error3
                = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_error3;

        public static final int edit_assistant_dhcp_input_error
                = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_error;

        public static final int edit_assistant_dhcp_input_error1
                = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_error1;

        public static final int edit_assistant_dhcp_input_error2
                = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_error2;

        public static final int edit_assistant_dhcp_input_new_error2 =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_new_error2;

        public static final int edit_assistant_dhcp_input_new_error2_key
                = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_new_error2_key;

        public static final int edit_assistant_dhcp_input_new_error3 =
                com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_new_error3;

        public static final int edit_assistant_dhcp_input_error1_new
                = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_error1_new;

        public static final int edit_assistant_pppoe_input_new_tip
                = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_pppoe_input_new_tip;

        public static final int edit_assistant_retry = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_retry;

        public static final int edit_assistant_light_cat_fault_tip = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_light_cat_fault_tip;

        public static final int edit_assistant_light_cat_fault_tip_detail=com.huawei.smarthome.hilinkapi.R.string.edit_assistant_light_cat_fault_tip_detail;

        public static final int double_pass_title = com.huawei.smarthome.hilinkapi.R.string.double_pass_title;

        public static final int double_pass_connecting = com.huawei.smarthome.hilinkapi.R.string.double_pass_connecting;

        public static final int double_pass_ischanging = com.huawei.smarthome.hilinkapi.R.string.double_pass_ischanging;

        public static final int double_pass_change_operator = com.huawei.smarthome.hilinkapi.R.string.double_pass_change_operator;

        public static final int double_pass_introduce_1 = com.huawei.smarthome.hilinkapi.R.string.double_pass_introduce_1;

        public static final int double_pass_introduce_2 = com.huawei.smarthome.hilinkapi.R.string.double_pass_introduce_2;

        public static final int double_pass_assistant_dns_error
                = com.huawei.smarthome.hilinkapi.R.string.double_pass_assistant_dns_error;

        public static final int double_pass_master_dns_error
                = com.huawei.smarthome.hilinkapi.R.string.double_pass_master_dns_error;

        public static final int double_pass_gateway_error = com.huawei.smarthome.hilinkapi.R.string.double_pass_gateway_error;

        public static final int double_pass_mask_error = com.huawei.smarthome.hilinkapi.R.string.double_pass_mask_error;

        public static final int double_pass_mac_error = com.huawei.smarthome.hilinkapi.R.string.double_pass_mac_error;

        public static final int double_pass_ip_error = com.huawei.smarthome.hilinkapi.R.string.double_pass_ip_error;

        public static final int double_pass_not_inserted_line
                = com.huawei.smarthome.hilinkapi.R.string.double_pass_not_inserted_line;

        public static final int double_pass_check_network = com.huawei.smarthome.hilinkapi.R.string.double_pass_check_network;

        public static final int double_pass_add_network = com.huawei.smarthome.hilinkapi.R.string.double_pass_add_network;

        public static final int double_pass_net_export = com.huawei.smarthome.hilinkapi.R.string.double_pass_net_export;

        public static final int double_pass_not_add_tip = com.huawei.smarthome.hilinkapi.R.string.double_pass_not_add_tip;

        public static final int double_pass_check_network_again
                = com.huawei.smarthome.hilinkapi.R.string.double_pass_check_network_again;

        public static final int double_pass_check_network_again2
                = com.huawei.smarthome.hilinkapi.R.string.double_pass_check_network_again2;

        public static final int double_pass_function_tip
                = com.huawei.smarthome.hilinkapi.R.string.double_pass_function_tip;

        public static final int double_pass_online_device
                = com.huawei.smarthome.hilinkapi.R.string.double_pass_online_device;

        public static final int edit_double_connecting = com.huawei.smarthome.hilinkapi.R.string.edit_double_connecting;

        public static final int edit_double_connected_network_failed
                = com.huawei.smarthome.hilinkapi.R.string.edit_double_connected_network_failed;

        public static final int edit_double_connected_network_success
                = com.huawei.smarthome.hilinkapi.R.string.edit_double_connected_network_success;

        public static final int edit_double_deleting = com.huawei.smarthome.hilinkapi.R.string.edit_double_deleting;

        public static final int edit_double_save_failed = com.huawei.smarthome.hilinkapi.R.string.edit_double_save_failed;

        public static final int edit_double_save_success
                = com.huawei.smarthome.hilinkapi.R.string.edit_double_save_success;

        public static final int edit_double_save_timeout
                = com.huawei.smarthome.hilinkapi.R.string.edit_double_save_timeout;

        public static final int edit_double_delete_failed
                = com.huawei.smarthome.hilinkapi.R.string.edit_double_delete_failed;

        public static final int edit_double_pass_retry = com.huawei.smarthome.hilinkapi.R.string.edit_double_pass_retry;

        public static final int edit_double_pass_input_mac = com.huawei.smarthome.hilinkapi.R.string.edit_double_pass_input_mac;

        public static final int edit_double_pass_mac_hint = com.huawei.smarthome.hilinkapi.R.string.edit_double_pass_mac_hint;

        public static final int edit_double_checking = com.huawei.smarthome.hilinkapi.R.string.edit_double_checking;

        public static final int edit_double_changed_tip = com.huawei.smarthome.hilinkapi.R.string.edit_double_changed_tip;

        public static final int edit_double_delete_assitant_wan
                = com.huawei.smarthome.hilinkapi.R.string.edit_double_delete_assitant_wan;

        public static final int devices_ask_for_access
                = com.huawei.smarthome.hilinkapi.R.string.devices_ask_for_access;

        public static final int device_access_activity_reminder =
                com.huawei.smarthome.hilinkapi.R.string.device_access_activity_reminder;

        public static final int device_auth_mode_reminder =
                com.huawei.smarthome.hilinkapi.R.string.device_auth_mode_reminder;

        public static final int device_auth_more_application =
                com.huawei.smarthome.hilinkapi.R.string.device_auth_more_application;

        public static final int device_data_loading = com.huawei.smarthome.hilinkapi.R.string.device_data_loading;

        public static final int device_logo = com.huawei.smarthome.hilinkapi.R.string.device_logo;

        public static final int device_update_no_support_upgrade =
                com.huawei.smarthome.hilinkapi.R.string.device_update_no_support_upgrade;

        public static final int device_delay_stop = com.huawei.smarthome.hilinkapi.R.string.device_delay_stop;

        public static final int diagnose_hanld_config_pppoe = com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_pppoe;

        public static final int diagnose_learn_from_old_router = com.huawei.smarthome.hilinkapi.R.string.diagnose_learn_from_old_router;

        public static final int diagnose_hanld_config_wifi_offline = com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_wifi_offline;

        public static final int diagnose_hanld_config_dhcp = com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_dhcp;

        public static final int diagnose_hanld_config_mode = com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_mode;

        public static final int diagnose_hanld_config_mode_one = com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_mode_one;

        public static final int diagnose_hanld_config_mode_two = com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_mode_two;

        public static final int diagnose_hanld_config_wifi_tiaoguo = com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_wifi_tiaoguo;

        public static final int diagnose_hanld_go_to_config_text_two = com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_go_to_config_text_two;

        public static final int diagnose_hanld_go_to_config_text_one = com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_go_to_config_text_one;

        public static final int diagnose_hanld_connect_type = com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_connect_type;

        public static final int diagnose_hanld_config_promt = com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_promt;

        public static final int diagnose_complete_login_title=com.huawei.smarthome.hilinkapi.R.string.diagnose_complete_login_title;

        public static final int diagnose_handle_config_wifi_offload_new=com.huawei.smarthome.hilinkapi.R.string.diagnose_handle_config_wifi_offload_new;

        public static final int diagnose_handle_config_static_ip_new=com.huawei.smarthome.hilinkapi.R.string.diagnose_handle_config_static_ip_new;

        public static final int diagnose_handle_config_ppoe_new=com.huawei.smarthome.hilinkapi.R.string.diagnose_handle_config_ppoe_new;

        public static final int diagnose_salve_up_down=com.huawei.smarthome.hilinkapi.R.string.diagnose_salve_up_down;

        public static final int diagnose_you_can_try_tip=com.huawei.smarthome.hilinkapi.R.string.diagnose_you_can_try_tip;

        public static final int diagnose_or=com.huawei.smarthome.hilinkapi.R.string.diagnose_or;

        public static final int diagnose_choose_online_way=com.huawei.smarthome.hilinkapi.R.string.diagnose_choose_online_way;

        public static final int diagnose_not_insert_network_retry=com.huawei.smarthome.hilinkapi.R.string.diagnose_not_insert_network_retry;

        public static final int diagnose_line_down_more_help=com.huawei.smarthome.hilinkapi.R.string.diagnose_line_down_more_help;

        public static final int diagnose_line_down_wlan_ssid_name=com.huawei.smarthome.hilinkapi.R.string.diagnose_line_down_wlan_ssid_name;

        public static final int diagnose_line_down_wlan_ssid_title=com.huawei.smarthome.hilinkapi.R.string.diagnose_line_down_wlan_ssid_title;

        public static final int diagnose_line_down_wlan_ssid_title_not_support_wanLan=com.huawei.smarthome.hilinkapi.R.string.diagnose_line_down_wlan_ssid_title_not_support_wanLan;

        public static final int diagnose_line_down_wlan_ssid_value=com.huawei.smarthome.hilinkapi.R.string.diagnose_line_down_wlan_ssid_value;

        public static final int dialog_ok = com.huawei.smarthome.hilinkapi.R.string.dialog_ok;

        public static final int ga_trackingId = com.huawei.smarthome.hilinkapi.R.string.ga_trackingId;

        public static final int ga_logLevel = com.huawei.smarthome.hilinkapi.R.string.ga_logLevel;

        public static final int ga_user_open = com.huawei.smarthome.hilinkapi.R.string.ga_user_open;

        public static final int find_nodevices_tips = com.huawei.smarthome.hilinkapi.R.string.find_nodevices_tips;

        public static final int elua_update_content = com.huawei.smarthome.hilinkapi.R.string.elua_update_content;

        public static final int device_list_all_devices =
                com.huawei.smarthome.hilinkapi.R.string.device_list_all_devices;

        public static final int device_detail_delete_device
                = com.huawei.smarthome.hilinkapi.R.string.device_detail_delete_device;

        public static final int device_detail_allow_internet
                = com.huawei.smarthome.hilinkapi.R.string.device_detail_allow_internet;

        public static final int device_detail_allow_internet_time
                = com.huawei.smarthome.hilinkapi.R.string.device_detail_allow_internet_time;

        public static final int device_detail_game_accelerating
                = com.huawei.smarthome.hilinkapi.R.string.device_detail_game_accelerating;

        public static final int device_detail_green_channel_accelerating =
                com.huawei.smarthome.hilinkapi.R.string.device_detail_green_channel_accelerating;

        public static final int device_detail_green_channel_time
                = com.huawei.smarthome.hilinkapi.R.string.device_detail_green_channel_time;

        public static final int device_detail_brand_value
                = com.huawei.smarthome.hilinkapi.R.string.device_detail_brand_value;

        public static final int device_detail_type_value = com.huawei.smarthome.hilinkapi.R.string.device_detail_type_value;

        public static final int device_detail_connect_type_lab
                = com.huawei.smarthome.hilinkapi.R.string.device_detail_connect_type_lab;

        public static final int device_detail_connect_time_with_colon
                = com.huawei.smarthome.hilinkapi.R.string.device_detail_connect_time_with_colon;

        public static final int device_detail_wlan_control_close
                = com.huawei.smarthome.hilinkapi.R.string.device_detail_wlan_control_close;

        public static final int device_detail_disable_pull_out_self =
                com.huawei.smarthome.hilinkapi.R.string.device_detail_disable_pull_out_self;

        public static final int device_detail_allow_internet_tips =
                com.huawei.smarthome.hilinkapi.R.string.device_detail_allow_internet_tips;

        public static final int device_detail_allow_internet_time_tips =
                com.huawei.smarthome.hilinkapi.R.string.device_detail_allow_internet_time_tips;

        public static final int device_detail_tip_change_info =
                com.huawei.smarthome.hilinkapi.R.string.device_detail_tip_change_info;

        public static final int copy_link_success = com.huawei.smarthome.hilinkapi.R.string.copy_link_success;

        public static final int device_control_initial_network
                = com.huawei.smarthome.hilinkapi.R.string.device_control_initial_network;

        public static final int device_control_hour = com.huawei.smarthome.hilinkapi.R.string.device_control_hour;

        public static final int device_control_minute = com.huawei.smarthome.hilinkapi.R.string.device_control_minute;

        public static final int device_control_second = com.huawei.smarthome.hilinkapi.R.string.device_control_second;

        public static final int control_online = com.huawei.smarthome.hilinkapi.R.string.control_online;

        public static final int control_off = com.huawei.smarthome.hilinkapi.R.string.control_off;

        public static final int control_on = com.huawei.smarthome.hilinkapi.R.string.control_on;

        public static final int device_light_switch_on = com.huawei.smarthome.hilinkapi.R.string.device_light_switch_on;

        public static final int device_light_switch_off = com.huawei.smarthome.hilinkapi.R.string.device_light_switch_off;

        public static final int delete_device = com.huawei.smarthome.hilinkapi.R.string.delete_device;

        public static final int game_got_it = com.huawei.smarthome.hilinkapi.R.string.game_got_it;

        public static final int device_access_authorize_title = com.huawei.smarthome.hilinkapi.R.string.device_access_authorize_title;

        public static final int game_close_history = com.huawei.smarthome.hilinkapi.R.string.game_close_history;

        public static final int game_computer_title = com.huawei.smarthome.hilinkapi.R.string.game_computer_title;

        public static final int game_computer_content = com.huawei.smarthome.hilinkapi.R.string.game_computer_content;

        public static final int game_has_active_memeber = com.huawei.smarthome.hilinkapi.R.string.game_has_active_memeber;

        public static final int game_active_member = com.huawei.smarthome.hilinkapi.R.string.game_active_member;

        public static final int game_active_member_tips = com.huawei.smarthome.hilinkapi.R.string.game_active_member_tips;

        public static final int game_accelerate_vpn_used = com.huawei.smarthome.hilinkapi.R.string.game_accelerate_vpn_used;

        public static final int game_acc_state_success = com.huawei.smarthome.hilinkapi.R.string.game_acc_state_success;

        public static final int game_acc_stop_state_success = com.huawei.smarthome.hilinkapi.R.string.game_acc_stop_state_success;

        public static final int game_acrl_time = com.huawei.smarthome.hilinkapi.R.string.game_acrl_time;

        public static final int game_data_failed_tips = com.huawei.smarthome.hilinkapi.R.string.game_data_failed_tips;

        public static final int empty_game_tips = com.huawei.smarthome.hilinkapi.R.string.empty_game_tips;

        public static final int game_history_record = com.huawei.smarthome.hilinkapi.R.string.game_history_record;

        public static final int game_delay_data = com.huawei.smarthome.hilinkapi.R.string.game_delay_data;

        public static final int game_delete_the_game = com.huawei.smarthome.hilinkapi.R.string.game_delete_the_game;

        public static final int defense_successful_interception = com.huawei.smarthome.hilinkapi.R.string.defense_successful_interception;

        public static final int defense_smart_device_safe = com.huawei.smarthome.hilinkapi.R.string.defense_smart_device_safe;

        public static final int defense_network_anti_hijacking = com.huawei.smarthome.hilinkapi.R.string.defense_network_anti_hijacking;

        public static final int defense_try_cracking = com.huawei.smarthome.hilinkapi.R.string.defense_try_cracking;

        public static final int defense_green_internet = com.huawei.smarthome.hilinkapi.R.string.defense_green_internet;

        public static final int defense_flood_control_network = com.huawei.smarthome.hilinkapi.R.string.defense_flood_control_network;

        public static final int firewall_title = com.huawei.smarthome.hilinkapi.R.string.firewall_title;

        public static final int firewall_title_tip = com.huawei.smarthome.hilinkapi.R.string.firewall_title_tip;

        public static final int firewall_loading = com.huawei.smarthome.hilinkapi.R.string.firewall_loading;

        public static final int firewall_loading_failed = com.huawei.smarthome.hilinkapi.R.string.firewall_loading_failed;

        public static final int firewall_under_protect = com.huawei.smarthome.hilinkapi.R.string.firewall_under_protect;

        public static final int firewall_not_protect = com.huawei.smarthome.hilinkapi.R.string.firewall_not_protect;

        public static final int firewall_current_model = com.huawei.smarthome.hilinkapi.R.string.firewall_current_model;

        public static final int firewall_protect_content = com.huawei.smarthome.hilinkapi.R.string.firewall_protect_content;

        public static final int game_device_offline = com.huawei.smarthome.hilinkapi.R.string.game_device_offline;

        public static final int game_device_other_type = com.huawei.smarthome.hilinkapi.R.string.game_device_other_type;

        public static final int game_remove_the_game = com.huawei.smarthome.hilinkapi.R.string.game_remove_the_game;

        public static final int game_rechage_button = com.huawei.smarthome.hilinkapi.R.string.game_rechage_button;

        public static final int game_remove_the_game_success = com.huawei.smarthome.hilinkapi.R.string.game_remove_the_game_success;

        public static final int game_wifi_bad_quality_tips1 = com.huawei.smarthome.hilinkapi.R.string.game_wifi_bad_quality_tips1;

        public static final int game_wifi_bad_quality_tips2 = com.huawei.smarthome.hilinkapi.R.string.game_wifi_bad_quality_tips2;

        public static final int game_load_data_tips = com.huawei.smarthome.hilinkapi.R.string.game_load_data_tips;

        public static final int game_two_device_most = com.huawei.smarthome.hilinkapi.R.string.game_two_device_most;

        public static final int game_time_end = com.huawei.smarthome.hilinkapi.R.string.game_time_end;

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

        public static final int game_not_found_search = com.huawei.smarthome.hilinkapi.R.string.game_not_found_search;

        public static final int game_not_found = com.huawei.smarthome.hilinkapi.R.string.game_not_found;

        public static final int game_phone_title = com.huawei.smarthome.hilinkapi.R.string.game_phone_title;

        public static final int game_phone_content = com.huawei.smarthome.hilinkapi.R.string.game_phone_content;

        public static final int game_wifi_not_good = com.huawei.smarthome.hilinkapi.R.string.game_wifi_not_good;

        public static final int game_wifi_average_stable = com.huawei.smarthome.hilinkapi.R.string.game_wifi_average_stable;

        public static final int game_update_function_tips = com.huawei.smarthome.hilinkapi.R.string.game_update_function_tips;

        public static final int game_update_phone_function_tips = com.huawei.smarthome.hilinkapi.R.string.game_update_phone_function_tips;

        public static final int global_str_loading = com.huawei.smarthome.hilinkapi.R.string.global_str_loading;

        public static final int h5_network_error = com.huawei.smarthome.hilinkapi.R.string.h5_network_error;

        public static final int hms_abort = com.huawei.smarthome.hilinkapi.R.string.hms_abort;

        public static final int hms_abort_message = com.huawei.smarthome.hilinkapi.R.string.hms_abort_message;

        public static final int game_wlan_delay = com.huawei.smarthome.hilinkapi.R.string.game_wlan_delay;

        public static final int game_start_accelerate = com.huawei.smarthome.hilinkapi.R.string.game_start_accelerate;

        public static final int game_stop_accelerate = com.huawei.smarthome.hilinkapi.R.string.game_stop_accelerate;

        public static final int game_stop_failed = com.huawei.smarthome.hilinkapi.R.string.game_stop_failed;

        public static final int game_xy_choose_protocol = com.huawei.smarthome.hilinkapi.R.string.game_xy_choose_protocol;

        public static final int game_xy_protocol = com.huawei.smarthome.hilinkapi.R.string.game_xy_protocol;

        public static final int game_xy_protocol_message = com.huawei.smarthome.hilinkapi.R.string.game_xy_protocol_message;

        public static final int game_hot_search = com.huawei.smarthome.hilinkapi.R.string.game_hot_search;

        public static final int game_type_host = com.huawei.smarthome.hilinkapi.R.string.game_type_host;

        public static final int game_type_hot = com.huawei.smarthome.hilinkapi.R.string.game_type_hot;

        public static final int game_splash_title = com.huawei.smarthome.hilinkapi.R.string.game_splash_title;

        public static final int game_need_login_hw_account = com.huawei.smarthome.hilinkapi.R.string.game_need_login_hw_account;

        public static final int game_need_bind_router = com.huawei.smarthome.hilinkapi.R.string.game_need_bind_router;

        public static final int game_one_device_least = com.huawei.smarthome.hilinkapi.R.string.game_one_device_least;

        public static final int game_introduce_link = com.huawei.smarthome.hilinkapi.R.string.game_introduce_link;

        public static final int game_use_now = com.huawei.smarthome.hilinkapi.R.string.game_use_now;

        public static final int game_reduce_carton_times = com.huawei.smarthome.hilinkapi.R.string.game_reduce_carton_times;

        public static final int game_reduce_delay = com.huawei.smarthome.hilinkapi.R.string.game_reduce_delay;

        public static final int game_loss_package = com.huawei.smarthome.hilinkapi.R.string.game_loss_package;

        public static final int game_reduce_delay_tips = com.huawei.smarthome.hilinkapi.R.string.game_reduce_delay_tips;

        public static final int game_wlan_average_delay = com.huawei.smarthome.hilinkapi.R.string.game_wlan_average_delay;

        public static final int game_wifi_stable = com.huawei.smarthome.hilinkapi.R.string.game_wifi_stable;

        public static final int game_support_type = com.huawei.smarthome.hilinkapi.R.string.game_support_type;

        public static final int game_wifi_delay_tips = com.huawei.smarthome.hilinkapi.R.string.game_wifi_delay_tips;

        public static final int guide_radar_scan_dialog_title = com.huawei.smarthome.hilinkapi.R.string.guide_radar_scan_dialog_title;

        public static final int guide_radar_scan_dialog_can_normal_use_the_wifi_tip = com.huawei.smarthome.hilinkapi.R.string.guide_radar_scan_dialog_can_normal_use_the_wifi_tip;

        public static final int guide_radar_scan_dialog_tip = com.huawei.smarthome.hilinkapi.R.string.guide_radar_scan_dialog_tip;

        public static final int green_internet = com.huawei.smarthome.hilinkapi.R.string.green_internet;

        public static final int green_internet_history = com.huawei.smarthome.hilinkapi.R.string.green_internet_history;

        public static final int green_internet_setting = com.huawei.smarthome.hilinkapi.R.string.green_internet_setting;

        public static final int green_trojan_website = com.huawei.smarthome.hilinkapi.R.string.green_trojan_website;

        public static final int green_successful_interception = com.huawei.smarthome.hilinkapi.R.string.green_successful_interception;

        public static final int green_trojan = com.huawei.smarthome.hilinkapi.R.string.green_trojan;

        public static final int green_phishing = com.huawei.smarthome.hilinkapi.R.string.green_phishing;

        public static final int green_gambling = com.huawei.smarthome.hilinkapi.R.string.green_gambling;

        public static final int green_pornography = com.huawei.smarthome.hilinkapi.R.string.green_pornography;

        public static final int home_agreement_update_notice_title = com.huawei.smarthome.hilinkapi.R.string.home_agreement_update_notice_title;

        public static final int home_child_device_repeat_limit_msg = com.huawei.smarthome.hilinkapi.R.string.home_child_device_repeat_limit_msg;

        public static final int home_child_device_rules_limit_msg = com.huawei.smarthome.hilinkapi.R.string.home_child_device_rules_limit_msg;

        public static final int home_app_control_detail = com.huawei.smarthome.hilinkapi.R.string.home_app_control_detail;

        public static final int home_app_control_limit = com.huawei.smarthome.hilinkapi.R.string.home_app_control_limit;

        public static final int home_app_control_limit_allow = com.huawei.smarthome.hilinkapi.R.string.home_app_control_limit_allow;

        public static final int home_app_model_remind = com.huawei.smarthome.hilinkapi.R.string.home_app_model_remind;

        public static final int home_app_model_select_network_close_remind = com.huawei.smarthome.hilinkapi.R.string.home_app_model_select_network_close_remind;

        public static final int home_app_model_select_network_remind = com.huawei.smarthome.hilinkapi.R.string.home_app_model_select_network_remind;

        public static final int home_app_model_select_network_remind_new = com.huawei.smarthome.hilinkapi.R.string.home_app_model_select_network_remind_new;

        public static final int home_app_model_select_remind = com.huawei.smarthome.hilinkapi.R.string.home_app_model_select_remind;

        public static final int home_application_discern_introduce = com.huawei.smarthome.hilinkapi.R.string.home_application_discern_introduce;

        public static final int home_blacklist_full = com.huawei.smarthome.hilinkapi.R.string.home_blacklist_full;

        public static final int home_black_url = com.huawei.smarthome.hilinkapi.R.string.home_black_url;

        public static final int home_app_feedback_describe = com.huawei.smarthome.hilinkapi.R.string.home_app_feedback_describe;

        public static final int home_app_feedback_key = com.huawei.smarthome.hilinkapi.R.string.home_app_feedback_key;

        public static final int home_app_feedback_name_hit = com.huawei.smarthome.hilinkapi.R.string.home_app_feedback_name_hit;

        public static final int home_allow_app = com.huawei.smarthome.hilinkapi.R.string.home_allow_app;

        public static final int home_allow_status = com.huawei.smarthome.hilinkapi.R.string.home_allow_status;

        public static final int home_add_to_desktop = com.huawei.smarthome.hilinkapi.R.string.home_add_to_desktop;

        public static final int home_award_ten_minute = com.huawei.smarthome.hilinkapi.R.string.home_award_ten_minute;

        public static final int home_award_ten_minutes = com.huawei.smarthome.hilinkapi.R.string.home_award_ten_minutes;

        public static final int hilink_salve_text_title = com.huawei.smarthome.hilinkapi.R.string.hilink_salve_text_title;

        public static final int hilink_salve_text = com.huawei.smarthome.hilinkapi.R.string.hilink_salve_text;

        public static final int hilink_salve_text01 = com.huawei.smarthome.hilinkapi.R.string.hilink_salve_text01;

        public static final int hilink_salve_text_promt = com.huawei.smarthome.hilinkapi.R.string.hilink_salve_text_promt;

        public static final int hilink_salve_text_promt_new = com.huawei.smarthome.hilinkapi.R.string.hilink_salve_text_promt_new;

        public static final int hilink_cap_score_tesx = com.huawei.smarthome.hilinkapi.R.string.hilink_cap_score_tesx;

        public static final int hilink_cap_score_tesx02_new = com.huawei.smarthome.hilinkapi.R.string.hilink_cap_score_tesx02_new;

        public static final int hilink_salve_set_up_button = com.huawei.smarthome.hilinkapi.R.string.hilink_salve_set_up_button;

        public static final int hilink_salve_set_up_ing = com.huawei.smarthome.hilinkapi.R.string.hilink_salve_set_up_ing;

        public static final int hilink_master_suit_router_complete = com.huawei.smarthome.hilinkapi.R.string.hilink_master_suit_router_complete;

        public static final int hilink_intellgent_connect = com.huawei.smarthome.hilinkapi.R.string.hilink_intellgent_connect;

        public static final int hilink_intellgent_connect_desc = com.huawei.smarthome.hilinkapi.R.string.hilink_intellgent_connect_desc;

        public static final int hijack_privacy_protection = com.huawei.smarthome.hilinkapi.R.string.hijack_privacy_protection;

        public static final int hijack_account_security = com.huawei.smarthome.hilinkapi.R.string.hijack_account_security;

        public static final int hijack_payment_security = com.huawei.smarthome.hilinkapi.R.string.hijack_payment_security;

        public static final int hms_base_vmall = com.huawei.smarthome.hilinkapi.R.string.hms_base_vmall;

        public static final int hms_base_google = com.huawei.smarthome.hilinkapi.R.string.hms_base_google;

        public static final int hide_pwd = com.huawei.smarthome.hilinkapi.R.string.hide_pwd;

        public static final int home_child_network_week_no_net = com.huawei.smarthome.hilinkapi.R.string.home_child_network_week_no_net;

        public static final int home_child_network_week_no_app = com.huawei.smarthome.hilinkapi.R.string.home_child_network_week_no_app;

        public static final int home_child_network_today_no_net = com.huawei.smarthome.hilinkapi.R.string.home_child_network_today_no_net;

        public static final int home_child_network_today_no_web = com.huawei.smarthome.hilinkapi.R.string.home_child_network_today_no_web;

        public static final int home_child_network_today_no_app = com.huawei.smarthome.hilinkapi.R.string.home_child_network_today_no_app;

        public static final int home_child_network_date_statistical = com.huawei.smarthome.hilinkapi.R.string.home_child_network_date_statistical;

        public static final int home_child_network_yesterday = com.huawei.smarthome.hilinkapi.R.string.home_child_network_yesterday;

        public static final int home_child_network_time_rule_times = com.huawei.smarthome.hilinkapi.R.string.home_child_network_time_rule_times;

        public static final int home_child_limit_network = com.huawei.smarthome.hilinkapi.R.string.home_child_limit_network;

        public static final int home_child_delay_network = com.huawei.smarthome.hilinkapi.R.string.home_child_delay_network;

        public static final int home_child_close_limit_network = com.huawei.smarthome.hilinkapi.R.string.home_child_close_limit_network;

        public static final int home_child_daily_setting = com.huawei.smarthome.hilinkapi.R.string.home_child_daily_setting;

        public static final int home_child_guide_second_message = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_second_message;

        public static final int home_child_guide_third_message = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_third_message;

        public static final int home_child_guide_fourth_message = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_fourth_message;

        public static final int home_child_guide_more_remind = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_more_remind;

        public static final int home_child_guide_plan_choose = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_choose;

        public static final int home_child_guide_plan_choose_tip = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_choose_tip;

        public static final int home_child_guide_plan_limit = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_limit;

        public static final int home_child_guide_plan_limit_tip = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_limit_tip;

        public static final int home_child_guide_plan_online = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_online;

        public static final int home_child_guide_plan_online_tip = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_online_tip;

        public static final int home_child_has_network = com.huawei.smarthome.hilinkapi.R.string.home_child_has_network;

        public static final int home_child_daily_net_time_setting_title = com.huawei.smarthome.hilinkapi.R.string.home_child_daily_net_time_setting_title;

        public static final int home_child_common_app_statistical = com.huawei.smarthome.hilinkapi.R.string.home_child_common_app_statistical;

        public static final int home_child_common_url_statistical = com.huawei.smarthome.hilinkapi.R.string.home_child_common_url_statistical;

        public static final int home_child_cancel_time_setting = com.huawei.smarthome.hilinkapi.R.string.home_child_cancel_time_setting;

        public static final int home_child_daily_setting_remind = com.huawei.smarthome.hilinkapi.R.string.home_child_daily_setting_remind;

        public static final int home_child_guide_first_message = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_first_message;

        public static final int home_child_guide_first_new_message = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_first_new_message;

        public static final int home_child_network_outage_half_hour = com.huawei.smarthome.hilinkapi.R.string.home_child_network_outage_half_hour;

        public static final int home_child_network_outage_one_hour_late = com.huawei.smarthome.hilinkapi.R.string.home_child_network_outage_one_hour_late;

        public static final int home_child_network_outage_ten = com.huawei.smarthome.hilinkapi.R.string.home_child_network_outage_ten;

        public static final int home_child_network_outage_time = com.huawei.smarthome.hilinkapi.R.string.home_child_network_outage_time;

        public static final int home_child_guide_delete_clone = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_delete_clone;

        public static final int home_child_game_type_describe = com.huawei.smarthome.hilinkapi.R.string.home_child_game_type_describe;

        public static final int home_child_disconnect_network_remind = com.huawei.smarthome.hilinkapi.R.string.home_child_disconnect_network_remind;

        public static final int home_child_broken_network = com.huawei.smarthome.hilinkapi.R.string.home_child_broken_network;

        public static final int home_child_change_url = com.huawei.smarthome.hilinkapi.R.string.home_child_change_url;

        public static final int home_child_add_url = com.huawei.smarthome.hilinkapi.R.string.home_child_add_url;

        public static final int home_child_add_url_error = com.huawei.smarthome.hilinkapi.R.string.home_child_add_url_error;

        public static final int home_add_to_child_save_remind = com.huawei.smarthome.hilinkapi.R.string.home_add_to_child_save_remind;

        public static final int home_child_frame_enable_describe = com.huawei.smarthome.hilinkapi.R.string.home_child_frame_enable_describe;

        public static final int home_child_frame_setting = com.huawei.smarthome.hilinkapi.R.string.home_child_frame_setting;

        public static final int home_child_device_delete_confirm = com.huawei.smarthome.hilinkapi.R.string.home_child_device_delete_confirm;

        public static final int home_child_device_delete_tip = com.huawei.smarthome.hilinkapi.R.string.home_child_device_delete_tip;

        public static final int home_child_bridged_remind = com.huawei.smarthome.hilinkapi.R.string.home_child_bridged_remind;

        public static final int home_child_grown_plan_change_child_msg = com.huawei.smarthome.hilinkapi.R.string.home_child_grown_plan_change_child_msg;

        public static final int home_child_clone_device_describe = com.huawei.smarthome.hilinkapi.R.string.home_child_clone_device_describe;

        public static final int home_child_clone_device_title = com.huawei.smarthome.hilinkapi.R.string.home_child_clone_device_title;

        public static final int home_child_max_rule_message = com.huawei.smarthome.hilinkapi.R.string.home_child_max_rule_message;

        public static final int home_child_max_device_msg = com.huawei.smarthome.hilinkapi.R.string.home_child_max_device_msg;

        public static final int home_child_grown_plan_share_save = com.huawei.smarthome.hilinkapi.R.string.home_child_grown_plan_share_save;

        public static final int home_child_grown_plan_share_save_local = com.huawei.smarthome.hilinkapi.R.string.home_child_grown_plan_share_save_local;

        public static final int home_child_grown_plan_photo = com.huawei.smarthome.hilinkapi.R.string.home_child_grown_plan_photo;

        public static final int get_mac_from_settings = com.huawei.smarthome.hilinkapi.R.string.get_mac_from_settings;

        public static final int game_manager = com.huawei.smarthome.hilinkapi.R.string.game_manager;

        public static final int hilink_IDS_mbb_double_prefix_length = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_prefix_length;

        public static final int hilink_IDS_mbb_double_route_selection_method = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_route_selection_method;

        public static final int hilink_IDS_mbb_double_equipment_routing = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_equipment_routing;

        public static final int hilink_IDS_mbb_double_subnet_mask = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_subnet_mask;

        public static final int hilink_IDS_mbb_ipv4 = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_ipv4;

        public static final int hilink_IDS_mbb_double_destination_ip_routing_tip = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_destination_ip_routing_tip;

        public static final int hilink_IDS_mbb_double_destination_ip_routing = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_destination_ip_routing;

        public static final int hilink_IDS_mbb_double_destination_ip = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_destination_ip;

        public static final int hilink_IDS_mbb_double_static_routing = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_static_routing;

        public static final int guestnetwork_title_tip = com.huawei.smarthome.hilinkapi.R.string.guestnetwork_title_tip;

        public static final int has_select = com.huawei.smarthome.hilinkapi.R.string.has_select;

        public static final int has_no_select = com.huawei.smarthome.hilinkapi.R.string.has_no_select;

        public static final int has_no_disk_current = com.huawei.smarthome.hilinkapi.R.string.has_no_disk_current;
    }

    public static final class drawable
    {
        public static final int ic_guide_finish = com.huawei.smarthome.hilinkapi.R.drawable.ic_guide_finish;

        public static final int ic_guide_offline = com.huawei.smarthome.hilinkapi.R.drawable.ic_guide_offline;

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

					public static final int btn_01_normal_big=com.huawei.smarthome.hilinkapi.R.drawable.btn_01_normal_big;

					public static final int btn_01_pressed_big=com.huawei.smarthome.hilinkapi.R.drawable.btn_01_pressed_big;

		    public static final int button_bg=com.huawei.smarthome.hilinkapi.R.drawable.button_bg;

		    public static final int btn_default_normal_emui=com.huawei.smarthome.hilinkapi.R.drawable.btn_default_normal_emui;

		    public static final int btn_default_pressed_emui=com.huawei.smarthome.hilinkapi.R.drawable.btn_default_pressed_emui;

		    public static final int btn_default_disabled_emui=com.huawei.smarthome.hilinkapi.R.drawable.btn_default_disabled_emui;

		    public static final int btn_check_box_on_share=com.huawei.smarthome.hilinkapi.R.drawable.btn_check_box_on_share;

		    public static final int btn_checkbox_off_normal_share=com.huawei.smarthome.hilinkapi.R.drawable.btn_checkbox_off_normal_share;

		    public static final int btn_list_right_fold=com.huawei.smarthome.hilinkapi.R.drawable.btn_list_right_fold;

		    public static final int btn_list_right_open=com.huawei.smarthome.hilinkapi.R.drawable.btn_list_right_open;

	public static final int car_common=com.huawei.smarthome.hilinkapi.R.drawable.car_common;

    public static final int car_tesla=com.huawei.smarthome.hilinkapi.R.drawable.car_tesla;

		public static final int btn_app_bar_help_normal=com.huawei.smarthome.hilinkapi.R.drawable.btn_app_bar_help_normal;

		public static final int cfg_icon_account_default=com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_account_default;

		public static final int cfg_icon_secure_default=com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_secure_default;

		public static final int cfg_icon_wan_defalut=com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_wan_defalut;

		public static final int cfg_icon_wifi_default=com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_wifi_default;

		public static final int cfg_icon_account=com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_account;

		public static final int cfg_icon_secure=com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_secure;

		public static final int cfg_icon_wan=com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_wan;

		public static final int cfg_icon_wifi=com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_wifi;

		public static final int cfg_icon_back_up_error=com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_back_up_error;

		public static final int cfg_icon_back_up_right=com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_back_up_right;

		public static final int cfg_icon_back_up_status=com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_back_up_status;

		public static final int cfg_icon_back_up_status_line=com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_back_up_status_line;

		public static final int cfg_icon_more_setting=com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_more_setting;

					public static final int btn_toolbar_allcancel_drawable=com.huawei.smarthome.hilinkapi.R.drawable.btn_toolbar_allcancel_drawable;

					public static final int btn_toolbar_delete_drawable=com.huawei.smarthome.hilinkapi.R.drawable.btn_toolbar_delete_drawable;

					public static final int btn_toolbar_select_drawable=com.huawei.smarthome.hilinkapi.R.drawable.btn_toolbar_select_drawable;

					public static final int btn_cancle_drawable =com.huawei.smarthome.hilinkapi.R.drawable.btn_cancle_drawable;

		        	public static final int btn_new = com.huawei.smarthome.hilinkapi.R.drawable.btn_new;

		        	public static final int btn_new2 = com.huawei.smarthome.hilinkapi.R.drawable.btn_new2;

		        	public static final int btn_subtab_left_blue_selected=com.huawei.smarthome.hilinkapi.R.drawable.btn_subtab_left_blue_selected;

		        	public static final int btn_subtab_right_blue_selected=com.huawei.smarthome.hilinkapi.R.drawable.btn_subtab_right_blue_selected;

		        	public static final int btn_subtab_left_white=com.huawei.smarthome.hilinkapi.R.drawable.btn_subtab_left_white;

		        	public static final int btn_subtab_right_white=com.huawei.smarthome.hilinkapi.R.drawable.btn_subtab_right_white;

		        	public static final int btn_week_left=com.huawei.smarthome.hilinkapi.R.drawable.btn_week_left;

		        	public static final int btn_week_middle=com.huawei.smarthome.hilinkapi.R.drawable.btn_week_middle;

		        	public static final int btn_week_right=com.huawei.smarthome.hilinkapi.R.drawable.btn_week_right;

		       public static final int btn_appbar_no_normal=com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_no_normal;

		       public static final int btn_appbar_deselected_normal=com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_deselected_normal;

		       public static final int btn_appbar_no_press=com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_no_press;

		       public static final int btn_appbar_no_selected_normal=com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_no_selected_normal;

		       public static final int btn_appbar_save_press=com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_save_press;

		       public static final int btn_appbar_selected_normal=com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_selected_normal;

		       public static final int btn_reminder=com.huawei.smarthome.hilinkapi.R.drawable.btn_reminder;

		       public static final int child_safe_custom_control_10=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_10;

		       public static final int child_safe_custom_control_11=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_11;

		       public static final int child_safe_custom_control_12=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_12;

		       public static final int child_safe_custom_control_13=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_13;

		       public static final int child_safe_custom_control_14=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_14;

		       public static final int child_safe_custom_control_15=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_15;

		       public static final int child_safe_custom_control_16=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_16;

		       public static final int child_safe_custom_control_17=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_17;

		       public static final int child_safe_custom_control_18=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_18;

		       public static final int child_safe_custom_control_19=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_19;

		       public static final int child_safe_custom_control_1=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_1;

		       public static final int child_safe_custom_control_20=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_20;

		       public static final int child_safe_custom_control_21=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_21;

		       public static final int child_safe_custom_control_22=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_22;

		       public static final int child_safe_custom_control_23=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_23;

		       public static final int child_safe_custom_control_24=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_24;

		       public static final int child_safe_custom_control_25=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_25;

		       public static final int child_safe_custom_control_26=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_26;

		       public static final int child_safe_custom_control_27=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_27;

		       public static final int child_safe_custom_control_28=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_28;

		       public static final int child_safe_custom_control_29=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_29;

		       public static final int child_safe_custom_control_2=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_2;

		       public static final int child_safe_custom_control_30=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_30;

		       public static final int child_safe_custom_control_3=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_3;

		       public static final int child_safe_custom_control_4=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_4;

		       public static final int child_safe_custom_control_5=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_5;

		       public static final int child_safe_custom_control_6=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_6;

		       public static final int child_safe_custom_control_7=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_7;

		       public static final int child_safe_custom_control_8=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_8;

		       public static final int child_safe_custom_control_9=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_9;

		       public static final int child_safe_custom_control_0=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_0;

		       public static final int cancle_btn=com.huawei.smarthome.hilinkapi.R.drawable.cancle_btn;

		       public static final int cancel_btn=com.huawei.smarthome.hilinkapi.R.drawable.cancel_btn;

		       public static final int chatou=com.huawei.smarthome.hilinkapi.R.drawable.chatou;

		       public static final int check_box_off=com.huawei.smarthome.hilinkapi.R.drawable.check_box_off;

		       public static final int check_box_on=com.huawei.smarthome.hilinkapi.R.drawable.check_box_on;

		       public static final int check_box_off_disable=com.huawei.smarthome.hilinkapi.R.drawable.check_box_off_disable;

		       public static final int check_box_on_disable=com.huawei.smarthome.hilinkapi.R.drawable.check_box_on_disable;

		       public static final int child_network_connect_0=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_0;

		       public static final int child_network_connect_10=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_10;

		       public static final int child_network_connect_11=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_11;

		       public static final int child_network_connect_12=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_12;

		       public static final int child_network_connect_13=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_13;

		       public static final int child_network_connect_14=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_14;

		       public static final int child_network_connect_15=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_15;

		       public static final int child_network_connect_16=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_16;

		       public static final int child_network_connect_17=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_17;

		       public static final int child_network_connect_1=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_1;

		       public static final int child_network_connect_18=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_18;

		       public static final int child_network_connect_19=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_19;

		       public static final int child_network_connect_20=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_20;

		       public static final int child_network_connect_21=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_21;

		       public static final int child_network_connect_22=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_22;

		       public static final int child_network_connect_23=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_23;

		       public static final int child_network_connect_24=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_24;

		       public static final int child_network_connect_25=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_25;

		       public static final int child_network_connect_26=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_26;

		       public static final int child_network_connect_27=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_27;

		       public static final int child_network_connect_28=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_28;

		       public static final int child_network_connect_2=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_2;

		       public static final int child_network_connect_3=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_3;

		       public static final int child_network_connect_4=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_4;

		       public static final int child_network_connect_5=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_5;

		       public static final int child_network_connect_6=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_6;

		       public static final int child_network_connect_7=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_7;

		       public static final int child_network_connect_8=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_8;

		       public static final int child_network_connect_9=com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_9;

		       public static final int child_safe_limit_control_0=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_0;

		       public static final int child_safe_limit_control_10=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_10;

		       public static final int child_safe_limit_control_11=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_11;

		       public static final int child_safe_limit_control_12=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_12;

		       public static final int child_safe_limit_control_13=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_13;

		       public static final int child_safe_limit_control_14=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_14;

		       public static final int child_safe_limit_control_15=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_15;

		       public static final int child_safe_limit_control_16=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_16;

		       public static final int child_safe_limit_control_17=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_17;

		       public static final int child_safe_limit_control_18=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_18;

		       public static final int child_safe_limit_control_19=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_19;

		       public static final int child_safe_limit_control_1=com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_1;

		       public static final int checkbox_default_style = com.huawei.smarthome.hilinkapi.R.drawable.checkbox_default_style;

		       public static final int checkbox_double_net_style = com.huawei.smarthome.hilinkapi.R.drawable.checkbox_double_net_style;

		       public static final int checkbox_null_style = com.huawei.smarthome.hilinkapi.R.drawable.checkbox_null_style;

		       public static final int checkbox_download = com.huawei.smarthome.hilinkapi.R.drawable.checkbox_download;

		       public static final int checkbox_share = com.huawei.smarthome.hilinkapi.R.drawable.checkbox_share;

		    	public static final int checkbox_home_style = com.huawei.smarthome.hilinkapi.R.drawable.checkbox_home_style;

		       public static final int checkbox_gray_style = com.huawei.smarthome.hilinkapi.R.drawable.checkbox_gray_style;

		       public static final int brand_online_phone_honor=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_honor;

		       public static final int brand_online_phone_letv=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_letv;

		       public static final int brand_online_phone_moto=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_moto;

		       public static final int brand_online_phone_nubia=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_nubia;

		       public static final int brand_online_phone_oppo=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_oppo;

		       public static final int brand_online_phone_samsung=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_samsung;

		       public static final int brand_online_phone_sony=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_sony;

		       public static final int brand_online_phone_zte=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_zte;

		       public static final int brand_online_phone_vivo=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_vivo;

		       public static final int brand_online_phone_meizu=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_meizu;

		       public static final int brand_online_phone_lenovo=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_lenovo;

		       public static final int brand_online_phone_coolpad=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_coolpad;

		       public static final int brand_online_phone_tcl=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_tcl;

		       public static final int brand_online_phone_lg=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_lg;

		       public static final int brand_online_phone_blackberry=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_blackberry;

		       public static final int brand_online_phone_asus=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_asus;

		       public static final int brand_online_phone_amazon=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_amazon;

		       public static final int brand_online_phone_360=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_360;

		       public static final int brand_online_phone_google=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_google;

		       public static final int brand_online_phone_nokia=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_nokia;

		       public static final int brand_online_phone_miui=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_miui;

		       public static final int brand_online_phone_apple=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_apple;

		       public static final int brand_online_phone_microsoft=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_microsoft;

		       public static final int brand_online_phone_htc=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_htc;

		       public static final int brand_online_phone_ericsson=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_ericsson;

		       public static final int brand_online_phone_hisense=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_hisense;

		       public static final int brand_online_phone_gee=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_gee;

		       public static final int brand_online_phone_dlink=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_dlink;

		       public static final int brand_online_phone_netgear=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_netgear;

		       public static final int brand_online_phone_tenda=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_tenda;

		       public static final int brand_online_phone_netcore=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_netcore;

		       public static final int brand_online_phone_tplink=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_tplink;

		       public static final int  brand_online_phone_skyworth=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_skyworth;

		       public static final int brand_online_phone_mercury=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_mercury;

		       public static final int brand_online_phone_huawei=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_huawei;

		       public static final int brand_online_device_zte=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_zte;

		       public static final int brand_online_device_tplink=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_tplink;

		       public static final int brand_online_device_tcl=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_tcl;

		       public static final int brand_online_device_sony=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_sony;

		       public static final int brand_online_device_samsung=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_samsung;

		       public static final int brand_online_device_oppo=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_oppo;

		       public static final int brand_online_device_nubia=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_nubia;

		       public static final int brand_online_device_nokia=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_nokia;

		       public static final int brand_online_device_netgear=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_netgear;

		       public static final int brand_online_device_netcore=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_netcore;

		       public static final int brand_online_device_moto=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_moto;

		       public static final int brand_online_device_vivo=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_vivo;

		       public static final int brand_online_device_tenda=com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_tenda;
    }

    public static final class id
    {
        public static final int alertTitle = com.huawei.smarthome.hilinkapi.R.id.alertTitle;

        public static final int button_cancle = com.huawei.smarthome.hilinkapi.R.id.button_cancle;

        public static final int button_ok = com.huawei.smarthome.hilinkapi.R.id.button_ok;

        public static final int kytone_init_tv = com.huawei.smarthome.hilinkapi.R.id.kytone_init_tv;

        public static final int message = com.huawei.smarthome.hilinkapi.R.id.message;

        public static final int network_operators_layout = com.huawei.smarthome.hilinkapi.R.id.network_operators_layout;

        public static final int no_icon_line = com.huawei.smarthome.hilinkapi.R.id.no_icon_line;

        public static final int none = com.huawei.smarthome.hilinkapi.R.id.none;

        public static final int offload_add_password = com.huawei.smarthome.hilinkapi.R.id.offload_add_password;

        public static final int offload_add_password_layout = com.huawei.smarthome.hilinkapi.R.id.offload_add_password_layout;

        public static final int offload_add_password_title = com.huawei.smarthome.hilinkapi.R.id.offload_add_password_title;

        public static final int offload_add_secu = com.huawei.smarthome.hilinkapi.R.id.offload_add_secu;

        public static final int offload_add_secu_layout = com.huawei.smarthome.hilinkapi.R.id.offload_add_secu_layout;

        public static final int offload_add_secu_title = com.huawei.smarthome.hilinkapi.R.id.offload_add_secu_title;

        public static final int offload_add_show_password = com.huawei.smarthome.hilinkapi.R.id.offload_add_show_password;

        public static final int offload_add_ssid = com.huawei.smarthome.hilinkapi.R.id.offload_add_ssid;

        public static final int ok_btn = com.huawei.smarthome.hilinkapi.R.id.ok_btn;

        public static final int pass_word_err_tips = com.huawei.smarthome.hilinkapi.R.id.pass_word_err_tips;

        public static final int password = com.huawei.smarthome.hilinkapi.R.id.password;

        public static final int password_login = com.huawei.smarthome.hilinkapi.R.id.password_login;

        public static final int passwordlayout = com.huawei.smarthome.hilinkapi.R.id.passwordlayout;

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

        public static final int pwd_err_tips = com.huawei.smarthome.hilinkapi.R.id.pwd_err_tips;

        public static final int pwd_issame_onoroff = com.huawei.smarthome.hilinkapi.R.id.pwd_issame_onoroff;

        public static final int pwd_tip_login = com.huawei.smarthome.hilinkapi.R.id.pwd_tip_login;

        public static final int pwdtip_login = com.huawei.smarthome.hilinkapi.R.id.pwdtip_login;

        public static final int rb_selected_location = com.huawei.smarthome.hilinkapi.R.id.rb_selected_location;

        public static final int red_paint = com.huawei.smarthome.hilinkapi.R.id.red_paint;

        public static final int refuse_btn = com.huawei.smarthome.hilinkapi.R.id.refuse_btn;

        public static final int restore_tip = com.huawei.smarthome.hilinkapi.R.id.restore_tip;

        public static final int right = com.huawei.smarthome.hilinkapi.R.id.right;

        public static final int router_app_item = com.huawei.smarthome.hilinkapi.R.id.router_app_item;

        public static final int router_item_status_message = com.huawei.smarthome.hilinkapi.R.id.router_item_status_message;

        public static final int router_status_bg = com.huawei.smarthome.hilinkapi.R.id.router_status_bg;

        public static final int router_status_bg_master = com.huawei.smarthome.hilinkapi.R.id.router_status_bg_master;

        public static final int router_userbehavior_layout = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_layout;

        public static final int router_userbehavior_status = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_status;

        public static final int router_userbehavior_txt = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_txt;

        public static final int same_password_checkbox = com.huawei.smarthome.hilinkapi.R.id.same_password_checkbox;

        public static final int scan_image = com.huawei.smarthome.hilinkapi.R.id.scan_image;

        public static final int scan_layout = com.huawei.smarthome.hilinkapi.R.id.scan_layout;

        public static final int scrollView = com.huawei.smarthome.hilinkapi.R.id.scrollView;

        public static final int scroll_layout = com.huawei.smarthome.hilinkapi.R.id.scroll_layout;

        public static final int search_desc = com.huawei.smarthome.hilinkapi.R.id.search_desc;

        public static final int search_icon = com.huawei.smarthome.hilinkapi.R.id.search_icon;

        public static final int search_line = com.huawei.smarthome.hilinkapi.R.id.search_line;

        public static final int search_red_point = com.huawei.smarthome.hilinkapi.R.id.search_red_point;

        public static final int search_root_layout = com.huawei.smarthome.hilinkapi.R.id.search_root_layout;

        public static final int search_title = com.huawei.smarthome.hilinkapi.R.id.search_title;

        public static final int security_radio_group = com.huawei.smarthome.hilinkapi.R.id.security_radio_group;

        public static final int security_title = com.huawei.smarthome.hilinkapi.R.id.security_title;

        public static final int seek_bar_relative_layout_seek_bar = com.huawei.smarthome.hilinkapi.R.id.seek_bar_relative_layout_seek_bar;

        public static final int seek_bar_text_view = com.huawei.smarthome.hilinkapi.R.id.seek_bar_text_view;

        public static final int setp2_hint = com.huawei.smarthome.hilinkapi.R.id.setp2_hint;

        public static final int setting_pwd_lv_login = com.huawei.smarthome.hilinkapi.R.id.setting_pwd_lv_login;

        public static final int showLoginPw = com.huawei.smarthome.hilinkapi.R.id.showLoginPw;

        public static final int showPw = com.huawei.smarthome.hilinkapi.R.id.showPw;

        public static final int sim_card_setting_layout = com.huawei.smarthome.hilinkapi.R.id.sim_card_setting_layout;

        public static final int sim_lock_red = com.huawei.smarthome.hilinkapi.R.id.sim_lock_red;

        public static final int simlock_setting_layout = com.huawei.smarthome.hilinkapi.R.id.simlock_setting_layout;

        public static final int size_layout = com.huawei.smarthome.hilinkapi.R.id.size_layout;

        public static final int skytone_diagnose_checking_progress = com.huawei.smarthome.hilinkapi.R.id.skytone_diagnose_checking_progress;

        public static final int skytone_diagnose_checking_status = com.huawei.smarthome.hilinkapi.R.id.skytone_diagnose_checking_status;

        public static final int skytone_diagnose_loading_layout = com.huawei.smarthome.hilinkapi.R.id.skytone_diagnose_loading_layout;

        public static final int skytone_diagnose_value_icon = com.huawei.smarthome.hilinkapi.R.id.skytone_diagnose_value_icon;

        public static final int skytone_diagnose_value_info = com.huawei.smarthome.hilinkapi.R.id.skytone_diagnose_value_info;

        public static final int skytone_diagnose_value_layout = com.huawei.smarthome.hilinkapi.R.id.skytone_diagnose_value_layout;

        public static final int skytone_diagnose_value_title = com.huawei.smarthome.hilinkapi.R.id.skytone_diagnose_value_title;

        public static final int skytone_re_diagnose_and_init = com.huawei.smarthome.hilinkapi.R.id.skytone_re_diagnose_and_init;

        public static final int skytone_re_diagnose_line_btn_retry = com.huawei.smarthome.hilinkapi.R.id.skytone_re_diagnose_line_btn_retry;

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

    public static final class attr
    {
        public static final int common_ui_SwipeBackLayoutStyle = com.huawei.smarthome.hilinkapi.R.attr.common_ui_SwipeBackLayoutStyle;

        public static final int mutate_background = com.huawei.smarthome.hilinkapi.R.attr.mutate_background;

        public static final int mode = com.huawei.smarthome.hilinkapi.R.attr.mode;

        public static final int backIcon = com.huawei.smarthome.hilinkapi.R.attr.backIcon;

        public static final int backLeftSpace = com.huawei.smarthome.hilinkapi.R.attr.backLeftSpace;

        public static final int center_radius = com.huawei.smarthome.hilinkapi.R.attr.center_radius;

        public static final int text_color = com.huawei.smarthome.hilinkapi.R.attr.text_color;

        public static final int progressWidth = com.huawei.smarthome.hilinkapi.R.attr.progressWidth;

        public static final int roundProgressColor = com.huawei.smarthome.hilinkapi.R.attr.roundProgressColor;

        public static final int bottomLineVisible = com.huawei.smarthome.hilinkapi.R.attr.bottomLineVisible;

        public static final int btnHeight = com.huawei.smarthome.hilinkapi.R.attr.btnHeight;

        public static final int smallRadius = com.huawei.smarthome.hilinkapi.R.attr.smallRadius;

        public static final int small = com.huawei.smarthome.hilinkapi.R.attr.small;

        public static final int roundColor = com.huawei.smarthome.hilinkapi.R.attr.roundColor;

        public static final int center_color = com.huawei.smarthome.hilinkapi.R.attr.center_color;

        public static final int colorProgress = com.huawei.smarthome.hilinkapi.R.attr.colorProgress;

        public static final int colorSecondProgress = com.huawei.smarthome.hilinkapi.R.attr.colorSecondProgress;

        public static final int normalItemsTextSize = com.huawei.smarthome.hilinkapi.R.attr.normalItemsTextSize;

        public static final int selectedItemTextSize = com.huawei.smarthome.hilinkapi.R.attr.selectedItemTextSize;

        public static final int roundWidth = com.huawei.smarthome.hilinkapi.R.attr.roundWidth;

        public static final int deviceBackground = com.huawei.smarthome.hilinkapi.R.attr.deviceBackground;

        public static final int deviceSupportText = com.huawei.smarthome.hilinkapi.R.attr.deviceSupportText;

        public static final int circle_radius = com.huawei.smarthome.hilinkapi.R.attr.circle_radius;

        public static final int text_size = com.huawei.smarthome.hilinkapi.R.attr.text_size;

        public static final int corner_radius = com.huawei.smarthome.hilinkapi.R.attr.corner_radius;

        public static final int border_color = com.huawei.smarthome.hilinkapi.R.attr.border_color;

        public static final int border_width = com.huawei.smarthome.hilinkapi.R.attr.border_width;

        public static final int civ_border_color = com.huawei.smarthome.hilinkapi.R.attr.civ_border_color;

        public static final int civ_border_overlay = com.huawei.smarthome.hilinkapi.R.attr.civ_border_overlay;

        public static final int civ_border_width = com.huawei.smarthome.hilinkapi.R.attr.civ_border_width;

        public static final int civ_fill_color = com.huawei.smarthome.hilinkapi.R.attr.civ_fill_color;

        public static final int bigValue = com.huawei.smarthome.hilinkapi.R.attr.bigValue;

        public static final int smallValue = com.huawei.smarthome.hilinkapi.R.attr.smallValue;

        public static final int menu_content_descriptor = com.huawei.smarthome.hilinkapi.R.attr.menu_content_descriptor;

        public static final int menuBackground = com.huawei.smarthome.hilinkapi.R.attr.menuBackground;

        public static final int menuVisible = com.huawei.smarthome.hilinkapi.R.attr.menuVisible;

        public static final int menuText = com.huawei.smarthome.hilinkapi.R.attr.menuText;

        public static final int menuIcon = com.huawei.smarthome.hilinkapi.R.attr.menuIcon;

        public static final int menuMethod = com.huawei.smarthome.hilinkapi.R.attr.menuMethod;

        public static final int menuRightSpace = com.huawei.smarthome.hilinkapi.R.attr.menuRightSpace;

        public static final int menutextSize = com.huawei.smarthome.hilinkapi.R.attr.menutextSize;

        public static final int back_content_descriptor = com.huawei.smarthome.hilinkapi.R.attr.back_content_descriptor;

        public static final int backText = com.huawei.smarthome.hilinkapi.R.attr.backText;

        public static final int backMethod = com.huawei.smarthome.hilinkapi.R.attr.backMethod;

        public static final int hwAutoSizeMinTextSize = com.huawei.smarthome.hilinkapi.R.attr.hwAutoSizeMinTextSize;

        public static final int hwAutoSizeStepGranularity = com.huawei.smarthome.hilinkapi.R.attr.hwAutoSizeStepGranularity;

        public static final int fontSize = com.huawei.smarthome.hilinkapi.R.attr.fontSize;

        public static final int isHeaderParallax = com.huawei.smarthome.hilinkapi.R.attr.isHeaderParallax;

        public static final int headerView = com.huawei.smarthome.hilinkapi.R.attr.headerView;

        public static final int hasText = com.huawei.smarthome.hilinkapi.R.attr.hasText;

        public static final int customBackVisible = com.huawei.smarthome.hilinkapi.R.attr.customBackVisible;

        public static final int childViewMarginTop = com.huawei.smarthome.hilinkapi.R.attr.childViewMarginTop;

        public static final int childViewMarginEachOther = com.huawei.smarthome.hilinkapi.R.attr.childViewMarginEachOther;

        public static final int childViewMarginBottom = com.huawei.smarthome.hilinkapi.R.attr.childViewMarginBottom;

        public static final int textIsDisplayable = com.huawei.smarthome.hilinkapi.R.attr.textIsDisplayable;

        public static final int oval = com.huawei.smarthome.hilinkapi.R.attr.oval;

        public static final int selectorEnabled = com.huawei.smarthome.hilinkapi.R.attr.selectorEnabled;

        public static final int radius = com.huawei.smarthome.hilinkapi.R.attr.radius;

        public static final int largeRadius = com.huawei.smarthome.hilinkapi.R.attr.largeRadius;

        public static final int mvTextColor = com.huawei.smarthome.hilinkapi.R.attr.mvTextColor;

        public static final int mvInterval = com.huawei.smarthome.hilinkapi.R.attr.mvInterval;

        public static final int circleWidth = com.huawei.smarthome.hilinkapi.R.attr.circleWidth;

        public static final int circleProgressRadus = com.huawei.smarthome.hilinkapi.R.attr.circleProgressRadus;

        public static final int circleBackgroundColor = com.huawei.smarthome.hilinkapi.R.attr.circleBackgroundColor;

        public static final int hwid_corner_radius = com.huawei.smarthome.hilinkapi.R.attr.hwid_corner_radius;

        public static final int behindWidth = com.huawei.smarthome.hilinkapi.R.attr.behindWidth;

        public static final int viewAbove = com.huawei.smarthome.hilinkapi.R.attr.viewAbove;

        public static final int touchModeAbove = com.huawei.smarthome.hilinkapi.R.attr.touchModeAbove;

        public static final int touchModeBehind = com.huawei.smarthome.hilinkapi.R.attr.touchModeBehind;

        public static final int viewBehind = com.huawei.smarthome.hilinkapi.R.attr.viewBehind;

        public static final int behindOffset = com.huawei.smarthome.hilinkapi.R.attr.behindOffset;

        public static final int behindScrollScale = com.huawei.smarthome.hilinkapi.R.attr.behindScrollScale;

        public static final int fadeDegree = com.huawei.smarthome.hilinkapi.R.attr.fadeDegree;

        public static final int fadeEnabled = com.huawei.smarthome.hilinkapi.R.attr.fadeEnabled;

        public static final int shadowWidth = com.huawei.smarthome.hilinkapi.R.attr.shadowWidth;

        public static final int shadowDrawable = com.huawei.smarthome.hilinkapi.R.attr.shadowDrawable;

        public static final int selectorDrawable = com.huawei.smarthome.hilinkapi.R.attr.selectorDrawable;

        public static final int mvTextSize = com.huawei.smarthome.hilinkapi.R.attr.mvTextSize;

        public static final int mvAnimDuration = com.huawei.smarthome.hilinkapi.R.attr.mvAnimDuration;

        public static final int gallery_view_pager_margin = com.huawei.smarthome.hilinkapi.R.attr.gallery_view_pager_margin;

        public static final int gallery_padding_left = com.huawei.smarthome.hilinkapi.R.attr.gallery_padding_left;

        public static final int gallery_padding_top = com.huawei.smarthome.hilinkapi.R.attr.gallery_padding_top;

        public static final int gallery_padding_right = com.huawei.smarthome.hilinkapi.R.attr.gallery_padding_right;

        public static final int gallery_padding_bottom = com.huawei.smarthome.hilinkapi.R.attr.gallery_padding_bottom;

        public static final int gallery_scale_rate = com.huawei.smarthome.hilinkapi.R.attr.gallery_scale_rate;

        public static final int scaling = com.huawei.smarthome.hilinkapi.R.attr.scaling;

        public static final int overrideLayoutParams = com.huawei.smarthome.hilinkapi.R.attr.overrideLayoutParams;

        public static final int id = com.huawei.smarthome.hilinkapi.R.attr.id;

        public static final int inflatedId = com.huawei.smarthome.hilinkapi.R.attr.inflatedId;

        public static final int ttf_name = com.huawei.smarthome.hilinkapi.R.attr.ttf_name;

        public static final int bg = com.huawei.smarthome.hilinkapi.R.attr.bg;

        public static final int shadow_bottom = com.huawei.smarthome.hilinkapi.R.attr.shadow_bottom;

        public static final int shadow_right = com.huawei.smarthome.hilinkapi.R.attr.shadow_right;

        public static final int shadow_left = com.huawei.smarthome.hilinkapi.R.attr.shadow_left;

        public static final int first_circle_radius = com.huawei.smarthome.hilinkapi.R.attr.first_circle_radius;

        public static final int second_circle_radius = com.huawei.smarthome.hilinkapi.R.attr.second_circle_radius;

        public static final int third_circle_radius = com.huawei.smarthome.hilinkapi.R.attr.third_circle_radius;

        public static final int fourth_circle_radius = com.huawei.smarthome.hilinkapi.R.attr.fourth_circle_radius;

        public static final int fifth_circle_radius = com.huawei.smarthome.hilinkapi.R.attr.fifth_circle_radius;

        public static final int interval = com.huawei.smarthome.hilinkapi.R.attr.interval;

        public static final int filledColor = com.huawei.smarthome.hilinkapi.R.attr.filledColor;

        public static final int color_wheel_radius = com.huawei.smarthome.hilinkapi.R.attr.color_wheel_radius;

        public static final int color_wheel_thickness = com.huawei.smarthome.hilinkapi.R.attr.color_wheel_thickness;

        public static final int color_wheel_halo_radius = com.huawei.smarthome.hilinkapi.R.attr.color_wheel_halo_radius;

        public static final int color_wheel_halo_thickness = com.huawei.smarthome.hilinkapi.R.attr.color_wheel_halo_thickness;

        public static final int color_center_radius = com.huawei.smarthome.hilinkapi.R.attr.color_center_radius;

        public static final int color_center_halo_radius = com.huawei.smarthome.hilinkapi.R.attr.color_center_halo_radius;

        public static final int color_pointer_radius = com.huawei.smarthome.hilinkapi.R.attr.color_pointer_radius;

        public static final int color_pointer_halo_radius = com.huawei.smarthome.hilinkapi.R.attr.color_pointer_halo_radius;

        public static final int wave_color = com.huawei.smarthome.hilinkapi.R.attr.wave_color;

        public static final int wave_width = com.huawei.smarthome.hilinkapi.R.attr.wave_width;

        public static final int wave_coreImageRadius = com.huawei.smarthome.hilinkapi.R.attr.wave_coreImageRadius;

        public static final int textColor = com.huawei.smarthome.hilinkapi.R.attr.textColor;

        public static final int textSize = com.huawei.smarthome.hilinkapi.R.attr.textSize;

        public static final int horizonalProgressHeight = com.huawei.smarthome.hilinkapi.R.attr.horizonalProgressHeight;

        public static final int imagewidth = com.huawei.smarthome.hilinkapi.R.attr.imagewidth;

        public static final int imageheight = com.huawei.smarthome.hilinkapi.R.attr.imageheight;

        public static final int titleWidth = com.huawei.smarthome.hilinkapi.R.attr.titleWidth;

        public static final int titleHeight = com.huawei.smarthome.hilinkapi.R.attr.titleHeight;

        public static final int isImageAlone = com.huawei.smarthome.hilinkapi.R.attr.isImageAlone;

        public static final int itemValueColorTwo = com.huawei.smarthome.hilinkapi.R.attr.itemValueColorTwo;

        public static final int itemValueSizeTwo = com.huawei.smarthome.hilinkapi.R.attr.itemValueSizeTwo;

        public static final int imageBig = com.huawei.smarthome.hilinkapi.R.attr.imageBig;

        public static final int imageLow = com.huawei.smarthome.hilinkapi.R.attr.imageLow;

        public static final int polyline_color = com.huawei.smarthome.hilinkapi.R.attr.polyline_color;

        public static final int hwid_button_theme = com.huawei.smarthome.hilinkapi.R.attr.hwid_button_theme;

        public static final int lineThumbDrawable = com.huawei.smarthome.hilinkapi.R.attr.lineThumbDrawable;

        public static final int linePaintStrokeWidth = com.huawei.smarthome.hilinkapi.R.attr.linePaintStrokeWidth;

        public static final int lineSlideHeight = com.huawei.smarthome.hilinkapi.R.attr.lineSlideHeight;

        public static final int lineThumbRadius = com.huawei.smarthome.hilinkapi.R.attr.lineThumbRadius;

        public static final int btnpading = com.huawei.smarthome.hilinkapi.R.attr.btnpading;

        public static final int btnmargin = com.huawei.smarthome.hilinkapi.R.attr.btnmargin;

        public static final int buttonText = com.huawei.smarthome.hilinkapi.R.attr.buttonText;

        public static final int buttonTextColor = com.huawei.smarthome.hilinkapi.R.attr.buttonTextColor;

        public static final int buttonTextSize = com.huawei.smarthome.hilinkapi.R.attr.buttonTextSize;

        public static final int ruleUnit = com.huawei.smarthome.hilinkapi.R.attr.ruleUnit;

        public static final int roundAreaCircleRadius = com.huawei.smarthome.hilinkapi.R.attr.roundAreaCircleRadius;

        public static final int roundAreaTextSize = com.huawei.smarthome.hilinkapi.R.attr.roundAreaTextSize;

        public static final int roundAreaTextColor = com.huawei.smarthome.hilinkapi.R.attr.roundAreaTextColor;

        public static final int ruleLineHeight = com.huawei.smarthome.hilinkapi.R.attr.ruleLineHeight;

        public static final int ruleTextSize = com.huawei.smarthome.hilinkapi.R.attr.ruleTextSize;

        public static final int ruleTextColor = com.huawei.smarthome.hilinkapi.R.attr.ruleTextColor;

        public static final int isAddTitleRightMargin = com.huawei.smarthome.hilinkapi.R.attr.isAddTitleRightMargin;

        public static final int selectedColor = com.huawei.smarthome.hilinkapi.R.attr.selectedColor;

        public static final int textProgressSize = com.huawei.smarthome.hilinkapi.R.attr.textProgressSize;

        public static final int max = com.huawei.smarthome.hilinkapi.R.attr.max;

        public static final int showText = com.huawei.smarthome.hilinkapi.R.attr.showText;

        public static final int unit = com.huawei.smarthome.hilinkapi.R.attr.unit;

        public static final int ptrRefreshableViewBackground = com.huawei.smarthome.hilinkapi.R.attr.ptrRefreshableViewBackground;

        public static final int ptrHeaderBackground = com.huawei.smarthome.hilinkapi.R.attr.ptrHeaderBackground;

        public static final int ptrHeaderTextColor = com.huawei.smarthome.hilinkapi.R.attr.ptrHeaderTextColor;

        public static final int ptrHeaderSubTextColor = com.huawei.smarthome.hilinkapi.R.attr.ptrHeaderSubTextColor;

        public static final int ptrMode = com.huawei.smarthome.hilinkapi.R.attr.ptrMode;

        public static final int ptrShowIndicator = com.huawei.smarthome.hilinkapi.R.attr.ptrShowIndicator;

        public static final int ptrDrawable = com.huawei.smarthome.hilinkapi.R.attr.ptrDrawable;

        public static final int ptrDrawableStart = com.huawei.smarthome.hilinkapi.R.attr.ptrDrawableStart;

        public static final int ptrDrawableEnd = com.huawei.smarthome.hilinkapi.R.attr.ptrDrawableEnd;

        public static final int ptrOverScroll = com.huawei.smarthome.hilinkapi.R.attr.ptrOverScroll;

        public static final int ptrHeaderTextAppearance = com.huawei.smarthome.hilinkapi.R.attr.ptrHeaderTextAppearance;

        public static final int ptrSubHeaderTextAppearance = com.huawei.smarthome.hilinkapi.R.attr.ptrSubHeaderTextAppearance;

        public static final int ptrAnimationStyle = com.huawei.smarthome.hilinkapi.R.attr.ptrAnimationStyle;

        public static final int ptrScrollingWhileRefreshingEnabled = com.huawei.smarthome.hilinkapi.R.attr.ptrScrollingWhileRefreshingEnabled;

        public static final int ptrListViewExtrasEnabled = com.huawei.smarthome.hilinkapi.R.attr.ptrListViewExtrasEnabled;

        public static final int ptrRotateDrawableWhilePulling = com.huawei.smarthome.hilinkapi.R.attr.ptrRotateDrawableWhilePulling;

        public static final int ptrAdapterViewBackground = com.huawei.smarthome.hilinkapi.R.attr.ptrAdapterViewBackground;

        public static final int ptrDrawableTop = com.huawei.smarthome.hilinkapi.R.attr.ptrDrawableTop;

        public static final int ptrDrawableBottom = com.huawei.smarthome.hilinkapi.R.attr.ptrDrawableBottom;

        public static final int gloableBackground = com.huawei.smarthome.hilinkapi.R.attr.gloableBackground;

        public static final int contentView = com.huawei.smarthome.hilinkapi.R.attr.contentView;

        public static final int hwid_color_policy = com.huawei.smarthome.hilinkapi.R.attr.hwid_color_policy;

        public static final int secMenuVisible = com.huawei.smarthome.hilinkapi.R.attr.secMenuVisible;

        public static final int secMenuMethod = com.huawei.smarthome.hilinkapi.R.attr.secMenuMethod;

        public static final int secMenuIcon = com.huawei.smarthome.hilinkapi.R.attr.secMenuIcon;

        public static final int secMenuBackground = com.huawei.smarthome.hilinkapi.R.attr.secMenuBackground;

        public static final int secmenu_content_descriptor = com.huawei.smarthome.hilinkapi.R.attr.secmenu_content_descriptor;

        public static final int equal = com.huawei.smarthome.hilinkapi.R.attr.equal;

        public static final int column = com.huawei.smarthome.hilinkapi.R.attr.column;

        public static final int style = com.huawei.smarthome.hilinkapi.R.attr.style;

        public static final int unitTextSize = com.huawei.smarthome.hilinkapi.R.attr.unitTextSize;

        public static final int slideTextColor = com.huawei.smarthome.hilinkapi.R.attr.slideTextColor;

        public static final int slideTextSize = com.huawei.smarthome.hilinkapi.R.attr.slideTextSize;

        public static final int singleChoiceItemLayout = com.huawei.smarthome.hilinkapi.R.attr.singleChoiceItemLayout;

        public static final int cumstomBackground = com.huawei.smarthome.hilinkapi.R.attr.cumstomBackground;

        public static final int customTitleText = com.huawei.smarthome.hilinkapi.R.attr.customTitleText;

        public static final int customTitleColor = com.huawei.smarthome.hilinkapi.R.attr.customTitleColor;

        public static final int customTitleSize = com.huawei.smarthome.hilinkapi.R.attr.customTitleSize;

        public static final int selectEnable = com.huawei.smarthome.hilinkapi.R.attr.selectEnable;

        public static final int topDrawable = com.huawei.smarthome.hilinkapi.R.attr.topDrawable;

        public static final int marginLeft = com.huawei.smarthome.hilinkapi.R.attr.marginLeft;

        public static final int marginTopAndBottom = com.huawei.smarthome.hilinkapi.R.attr.marginTopAndBottom;

        public static final int isScroll = com.huawei.smarthome.hilinkapi.R.attr.isScroll;

        public static final int module_bg_color = com.huawei.smarthome.hilinkapi.R.attr.module_bg_color;

        public static final int module_icon = com.huawei.smarthome.hilinkapi.R.attr.module_icon;

        public static final int module_installed = com.huawei.smarthome.hilinkapi.R.attr.module_installed;

        public static final int module_name = com.huawei.smarthome.hilinkapi.R.attr.module_name;

        public static final int ruleColor = com.huawei.smarthome.hilinkapi.R.attr.ruleColor;

        public static final int inColor = com.huawei.smarthome.hilinkapi.R.attr.inColor;

        public static final int outColor = com.huawei.smarthome.hilinkapi.R.attr.outColor;

        public static final int chart_color = com.huawei.smarthome.hilinkapi.R.attr.chart_color;

        public static final int isNewVersion = com.huawei.smarthome.hilinkapi.R.attr.isNewVersion;

        public static final int fades = com.huawei.smarthome.hilinkapi.R.attr.fades;

        public static final int fadeDelay = com.huawei.smarthome.hilinkapi.R.attr.fadeDelay;

        public static final int fadeLength = com.huawei.smarthome.hilinkapi.R.attr.fadeLength;

        public static final int zoomView = com.huawei.smarthome.hilinkapi.R.attr.zoomView;

        public static final int edge_flag = com.huawei.smarthome.hilinkapi.R.attr.edge_flag;

        public static final int edge_size = com.huawei.smarthome.hilinkapi.R.attr.edge_size;

        public static final int hasRule = com.huawei.smarthome.hilinkapi.R.attr.hasRule;

        public static final int hasRuleDec = com.huawei.smarthome.hilinkapi.R.attr.hasRuleDec;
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

        public static final int security_array = com.huawei.smarthome.hilinkapi.R.array.security_array;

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

        public static final int statistics_traffic_count_revolution = com.huawei.smarthome.hilinkapi.R.array.statistics_traffic_count_revolution;

        public static final int wifiuser_device_type_array = com.huawei.smarthome.hilinkapi.R.array.wifiuser_device_type_array;

        public static final int wifiuser_name_array = com.huawei.smarthome.hilinkapi.R.array.wifiuser_name_array;
    }

    public static final class color
    {
        public static final int black_50alpha = com.huawei.smarthome.hilinkapi.R.color.black_50alpha;

        public static final int blue_100alpha = com.huawei.smarthome.hilinkapi.R.color.blue_100alpha;

        public static final int product_num_dialog_checked_color = com.huawei.smarthome.hilinkapi.R.color.product_num_dialog_checked_color;
    }

    public static final class layout
    {
        public static final int red_dailog = com.huawei.smarthome.hilinkapi.R.layout.red_dailog;

        public static final int skytone_diagnose_layout = com.huawei.smarthome.hilinkapi.R.layout.skytone_diagnose_layout;
    }
}
