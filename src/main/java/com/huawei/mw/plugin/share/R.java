package com.huawei.mw.plugin.share;

public final class R
{

    public static final class styleable
    {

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
    }

    public static final class string
    {
        public static final int IDS_Broadcast_Address = com.huawei.smarthome.hilinkapi.R.string.IDS_Broadcast_Address;

        public static final int IDS_Receive_Address = com.huawei.smarthome.hilinkapi.R.string.IDS_Receive_Address;

        public static final int IDS_mbb_plugin_share_close_wifi_hot_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_share_close_wifi_hot_tip;

        public static final int IDS_mbb_plugin_share_open_wifi_hot_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_share_open_wifi_hot_tip;

        public static final int IDS_mbb_share_connect_same_network_local = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_share_connect_same_network_local;

        public static final int IDS_permission_goto_setup = com.huawei.smarthome.hilinkapi.R.string.IDS_permission_goto_setup;

        public static final int IDS_permission_storage_content = com.huawei.smarthome.hilinkapi.R.string.IDS_permission_storage_content;

        public static final int IDS_plugin_setting_aphot_wifi_hot_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_tip;

        public static final int IDS_plugin_setting_aphot_wifi_hot_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_title;

        public static final int IDS_plugin_setting_direct_download_smarthome = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_direct_download_smarthome;

        public static final int IDS_plugin_setting_open_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_open_wifi;

        public static final int IDS_plugin_setting_step = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_step;

        public static final int IDS_plugin_share_local_app = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_local_app;

        public static final int IDS_plugin_share_local_image = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_local_image;

        public static final int IDS_plugin_share_no_user_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_no_user_tips;

        public static final int IDS_plugin_share_refuse_to_accept = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_refuse_to_accept;

        public static final int IDS_plugin_share_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_title;

        public static final int IDS_plugin_share_to = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_to;

        public static final int IDS_plugin_share_useless_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_useless_prompt;

        public static final int IDS_plugin_sms_delete_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_delete_confirm;

        public static final int IDS_plugin_storage_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_title;

        public static final int IDS_plugin_storage_transfer_deleted = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_transfer_deleted;

        public static final int IDS_plugin_thunder_new_selected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_thunder_new_selected;

        public static final int IDS_plugin_update_prompt_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_prompt_title;

        public static final int hostAddress = com.huawei.smarthome.hilinkapi.R.string.hostAddress;

        public static final int hw_otherdevices_setting_not_choose = com.huawei.smarthome.hilinkapi.R.string.hw_otherdevices_setting_not_choose;

        public static final int IDS_common_system_busy = com.huawei.smarthome.hilinkapi.R.string.IDS_common_system_busy;

        public static final int IDS_common_connlosted = com.huawei.smarthome.hilinkapi.R.string.IDS_common_connlosted;

        public static final int IDS_common_connlost = com.huawei.smarthome.hilinkapi.R.string.IDS_common_connlost;

        public static final int IDS_common_add_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_add_failed;

        public static final int IDS_common_not_open = com.huawei.smarthome.hilinkapi.R.string.IDS_common_not_open;

        public static final int IDS_common_check_contain_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_common_check_contain_msg;

        public static final int IDS_common_password = com.huawei.smarthome.hilinkapi.R.string.IDS_common_password;

        public static final int IDS_device_offline_title = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_title;

        public static final int IDS_common_attention = com.huawei.smarthome.hilinkapi.R.string.IDS_common_attention;

        public static final int IDS_common_about = com.huawei.smarthome.hilinkapi.R.string.IDS_common_about;

        public static final int IDS_common_deselect = com.huawei.smarthome.hilinkapi.R.string.IDS_common_deselect;

        public static final int IDS_common_all_deselect = com.huawei.smarthome.hilinkapi.R.string.IDS_common_all_deselect;

        public static final int IDS_common_select = com.huawei.smarthome.hilinkapi.R.string.IDS_common_select;

        public static final int IDS_common_setting_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_setting_failed;

        public static final int IDS_common_disconnected = com.huawei.smarthome.hilinkapi.R.string.IDS_common_disconnected;

        public static final int IDS_common_user_experience_program = com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program;

        public static final int IDS_common_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_common_setting;

        public static final int IDS_common_settings = com.huawei.smarthome.hilinkapi.R.string.IDS_common_settings;

        public static final int IDS_common_settings_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_common_settings_fail;

        public static final int IDS_common_settings_successfull = com.huawei.smarthome.hilinkapi.R.string.IDS_common_settings_successfull;

        public static final int IDS_common_cancel = com.huawei.smarthome.hilinkapi.R.string.IDS_common_cancel;

        public static final int IDS_common_cancel_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_cancel_failed;

        public static final int IDS_common_btn_back = com.huawei.smarthome.hilinkapi.R.string.IDS_common_btn_back;

        public static final int IDS_common_btn_delete = com.huawei.smarthome.hilinkapi.R.string.IDS_common_btn_delete;

        public static final int IDS_common_connecting = com.huawei.smarthome.hilinkapi.R.string.IDS_common_connecting;

        public static final int IDS_common_canceling_label = com.huawei.smarthome.hilinkapi.R.string.IDS_common_canceling_label;

        public static final int IDS_common_back_to_exit = com.huawei.smarthome.hilinkapi.R.string.IDS_common_back_to_exit;

        public static final int IDS_common_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_common_continue;

        public static final int IDS_common_delete_successfull = com.huawei.smarthome.hilinkapi.R.string.IDS_common_delete_successfull;

        public static final int IDS_common_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_failed;

        public static final int IDS_common_give_up_edit_mode_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_common_give_up_edit_mode_prompt;

        public static final int IDS_common_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_common_mode;

        public static final int IDS_common_no_dot_canceled = com.huawei.smarthome.hilinkapi.R.string.IDS_common_no_dot_canceled;

        public static final int IDS_common_no_dot_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_no_dot_failed;

        public static final int IDS_common_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_common_ok;

        public static final int IDS_common_searching = com.huawei.smarthome.hilinkapi.R.string.IDS_common_searching;

        public static final int IDS_common_success = com.huawei.smarthome.hilinkapi.R.string.IDS_common_success;

        public static final int IDS_common_synchronize = com.huawei.smarthome.hilinkapi.R.string.IDS_common_synchronize;

        public static final int IDS_date_time_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_date_time_tip;

        public static final int IDS_common_nfc_title = com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_title;

        public static final int IDS_common_nfc_open_function = com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_open_function;

        public static final int IDS_common_nfc_connect_device = com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_connect_device;

        public static final int IDS_common_nfc_support_product = com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_support_product;

        public static final int IDS_common_nfc_auto_connect_add = com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_auto_connect_add;

        public static final int IDS_date_time_not_exist = com.huawei.smarthome.hilinkapi.R.string.IDS_date_time_not_exist;

        public static final int IDS_home_plugin_time_zone_page_title = com.huawei.smarthome.hilinkapi.R.string.IDS_home_plugin_time_zone_page_title;

        public static final int IDS_home_plugin_time_zone = com.huawei.smarthome.hilinkapi.R.string.IDS_home_plugin_time_zone;

        public static final int IDS_main_bluetooth_connect_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_connect_tip;

        public static final int IDS_main_bluetooth_not_support = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_not_support;

        public static final int IDS_main_device_disconnected = com.huawei.smarthome.hilinkapi.R.string.IDS_main_device_disconnected;

        public static final int IDS_main_delete_device = com.huawei.smarthome.hilinkapi.R.string.IDS_main_delete_device;

        public static final int IDS_main_bluetooth_waking_up = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_waking_up;

        public static final int IDS_main_bluetooth_remote_wakeup_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_remote_wakeup_fail;

        public static final int IDS_main_bluetooth_remote_wakeup = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_remote_wakeup;

        public static final int IDS_main_device_home = com.huawei.smarthome.hilinkapi.R.string.IDS_main_device_home;

        public static final int IDS_common_not_save = com.huawei.smarthome.hilinkapi.R.string.IDS_common_not_save;

        public static final int IDS_common_save = com.huawei.smarthome.hilinkapi.R.string.IDS_common_save;

        public static final int IDS_common_loading_label = com.huawei.smarthome.hilinkapi.R.string.IDS_common_loading_label;

        public static final int IDS_hunt_RMB = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_RMB;

        public static final int IDS_hunt_times_new = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_times_new;

        public static final int IDS_hunt_quan = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_quan;

        public static final int IDS_hunt_start = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_start;

        public static final int IDS_hunt_stop = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_stop;

        public static final int IDS_hunt_left_time = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_left_time;

        public static final int IDS_hunt_outdate = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_outdate;

        public static final int IDS_hunt_end = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_end;

        public static final int IDS_hunt_activity_rule = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_activity_rule;

        public static final int IDS_hunt_activity_time = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_activity_time;

        public static final int IDS_hunt_reward_exchange = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_exchange;

        public static final int IDS_hunt_reward_exchange_method = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_exchange_method;

        public static final int IDS_hunt_reward_give_to_friend = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_give_to_friend;

        public static final int IDS_hunt_no_aty_current = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_no_aty_current;

        public static final int IDS_hunt_goto_now = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_goto_now;

        public static final int IDS_hunt_has_get = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_get;

        public static final int IDS_hunt_has_copy = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_copy;

        public static final int IDS_hunt_qrcode = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_qrcode;

        public static final int IDS_hunt_share_other = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_share_other;

        public static final int IDS_hunt = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt;

        public static final int IDS_hunt_no_aty = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_no_aty;

        public static final int IDS_hunt_reward_coupon_use_rule = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_coupon_use_rule;

        public static final int IDS_hunt_reward_exchange_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_exchange_tip;

        public static final int IDS_hunt_my_reward_title = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_my_reward_title;

        public static final int IDS_hunt_no_reward_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_no_reward_remind;

        public static final int IDS_hunt_valid_time = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_valid_time;

        public static final int IDS_hunt_dialog_no_price = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_dialog_no_price;

        public static final int IDS_hunt_application_Implicit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_application_Implicit;

        public static final int IDS_hunt_has_ma_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_ma_unit;

        public static final int IDS_hunt_medal_item_use = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_item_use;

        public static final int IDS_hunt_medal_item_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_item_desc;

        public static final int IDS_hunt_medal_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_unit;

        public static final int IDS_hunt_medal_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_desc;

        public static final int IDS_hunt_medal_name = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_name;

        public static final int IDS_hunt_medal_congralution = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_congralution;

        public static final int IDS_hunt_has_Eka_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_Eka_unit;

        public static final int IDS_hunt_use_router = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_use_router;

        public static final int IDS_hunt_accelerate_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_accelerate_desc;

        public static final int IDS_hunt_has_quan_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_quan_unit;

        public static final int IDS_hunt_jingdong_Eka_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_jingdong_Eka_unit;

        public static final int IDS_hunt_has_jingdong_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_jingdong_unit;

        public static final int IDS_hunt_congra = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_congra;

        public static final int IDS_hunt_congralutation = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_congralutation;

        public static final int IDS_hunt_count_new = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_count_new;

        public static final int IDS_hunt_reward_help = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help;

        public static final int IDS_hunt_reward_help_step_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_1;

        public static final int IDS_hunt_reward_help_step_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_2;

        public static final int IDS_hunt_reward_help_step_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_3;

        public static final int IDS_hunt_reward_help_step_4 = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_4;

        public static final int IDS_hunt_reward_help_step_5 = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_5;

        public static final int IDS_hunt_application_agree = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_application_agree;

        public static final int IDS_hunt_game_gonelve = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_game_gonelve;

        public static final int IDS_hunt_yougouma = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_yougouma;

        public static final int IDS_hunt_no_winner = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_no_winner;

        public static final int IDS_hunt_first_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_first_tip;

        public static final int IDS_hunt_first_back_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_first_back_tip;

        public static final int IDS_hunt_out_of_date_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_out_of_date_tip;

        public static final int IDS_common_device = com.huawei.smarthome.hilinkapi.R.string.IDS_common_device;

        public static final int IDS_login_management_optimization_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_login_management_optimization_tip;

        public static final int IDS_login_management_setting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_login_management_setting_tip;

        public static final int IDS_login_management_upgrade_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_login_management_upgrade_tip;

        public static final int IDS_guide_upgrade_not_open_tips_one = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_not_open_tips_one;

        public static final int IDS_guide_upgrade_not_open_tips_two = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_not_open_tips_two;

        public static final int IDS_guide_login_too_many_user_error = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_login_too_many_user_error;

        public static final int IDS_device_offline_help_one = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_one;

        public static final int IDS_device_offline_help_two = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_two;

        public static final int IDS_device_offline_help_three = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_three;

        public static final int IDS_device_offline_help_four = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_four;

        public static final int IDS_device_offline_help_meg2 = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_meg2;

        public static final int IDS_device_offline_help_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_sim;

        public static final int IDS_firstGuide_wifiextender_wifi_access = com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_wifiextender_wifi_access;

        public static final int IDS_firstGuide_pppoe_broadband_account = com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_pppoe_broadband_account;

        public static final int IDS_firstGuide_pppoe_broadband_password = com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_pppoe_broadband_password;

        public static final int IDS_firstGuide_pppoe_password_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_pppoe_password_empty;

        public static final int IDS_common_user_experience_program_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program_tip;

        public static final int IDS_common_user_experience_program_joined = com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program_joined;

        public static final int IDS_common_user_experience_program_not_joined = com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program_not_joined;

        public static final int IDS_common_more = com.huawei.smarthome.hilinkapi.R.string.IDS_common_more;

        public static final int IDS_child_remove_from_list = com.huawei.smarthome.hilinkapi.R.string.IDS_child_remove_from_list;

        public static final int IDS_child_guide_start = com.huawei.smarthome.hilinkapi.R.string.IDS_child_guide_start;

        public static final int IDS_child_app_control_by_type_video_byte_dance_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_byte_dance_app;

        public static final int IDS_child_app_control_by_type_video_hot_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_hot_app;

        public static final int IDS_child_app_control_by_type_video_other_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_other_app;

        public static final int IDS_child_app_control_by_type_video_tengxun_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_tengxun_app;

        public static final int IDS_hilink_wifi_change_tip_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_hilink_wifi_change_tip_msg;

        public static final int IDS_guide_upgrade_android_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_android_tip;

        public static final int IDS_guide_device_auto_update_agree_open = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_device_auto_update_agree_open;

        public static final int IDS_common_modify_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_modify_failed;

        public static final int IDS_common_modify_successful = com.huawei.smarthome.hilinkapi.R.string.IDS_common_modify_successful;

        public static final int IDS_hilink_wifi_guide_change_tip_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_hilink_wifi_guide_change_tip_msg;

        public static final int IDS_common_router_uri = com.huawei.smarthome.hilinkapi.R.string.IDS_common_router_uri;

        public static final int IDS_common_app_name = com.huawei.smarthome.hilinkapi.R.string.IDS_common_app_name;

        public static final int IDS_common_name = com.huawei.smarthome.hilinkapi.R.string.IDS_common_name;

        public static final int IDS_common_phone_no_space = com.huawei.smarthome.hilinkapi.R.string.IDS_common_phone_no_space;

        public static final int IDS_common_sd_message_not_find = com.huawei.smarthome.hilinkapi.R.string.IDS_common_sd_message_not_find;

        public static final int IDS_common_sd_message_unavailable = com.huawei.smarthome.hilinkapi.R.string.IDS_common_sd_message_unavailable;

        public static final int IDS_common_skytone_network = com.huawei.smarthome.hilinkapi.R.string.IDS_common_skytone_network;

        public static final int IDS_common_skytone_network_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_common_skytone_network_tip;

        public static final int IDS_device_check_complete_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_device_check_complete_msg;

        public static final int IDS_device_check_complete_tip_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_device_check_complete_tip_msg;

        public static final int IDS_common_storage_no_space = com.huawei.smarthome.hilinkapi.R.string.IDS_common_storage_no_space;

        public static final int IDS_common_unknown = com.huawei.smarthome.hilinkapi.R.string.IDS_common_unknown;

        public static final int IDS_common_colon = com.huawei.smarthome.hilinkapi.R.string.IDS_common_colon;

        public static final int IDS_guide_upgrade_not_open_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_not_open_tips;

        public static final int IDS_common_no_enough_free_space = com.huawei.smarthome.hilinkapi.R.string.IDS_common_no_enough_free_space;

        public static final int IDS_device_control_replugin_is_downloading = com.huawei.smarthome.hilinkapi.R.string.IDS_device_control_replugin_is_downloading;

        public static final int IDS_device_control_replugin_download_success = com.huawei.smarthome.hilinkapi.R.string.IDS_device_control_replugin_download_success;

        public static final int IDS_device_control_replugin_install_error = com.huawei.smarthome.hilinkapi.R.string.IDS_device_control_replugin_install_error;

        public static final int IDS_device_control_device_is_controling_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_device_control_device_is_controling_1;

        public static final int IDS_common_send = com.huawei.smarthome.hilinkapi.R.string.IDS_common_send;

        public static final int IDS_main_disconnect_remote_control_device = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_remote_control_device;

        public static final int IDS_main_disconnect_local_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_local_connect;

        public static final int IDS_main_disconnect_activity_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_title;

        public static final int IDS_main_disconnect_activity_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_tip;

        public static final int IDS_main_disconnect_activity_handconnet = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_handconnet;

        public static final int IDS_main_disconnect_activity_handconnet_new = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_handconnet_new;

        public static final int IDS_main_device_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_main_device_mbb;

        public static final int IDS_main_disconnect_mbb_qrscan_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_mbb_qrscan_tip;

        public static final int IDS_main_disconnect_manual_open_wifi_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_manual_open_wifi_tip;

        public static final int IDS_main_disconnect_mbb_open_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_mbb_open_wifi;

        public static final int IDS_main_disconnect_no_device_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_no_device_1;

        public static final int IDS_mbb_main_bluetooth_authorize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_bluetooth_authorize;

        public static final int IDS_mbb_main_device_offline_help_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_help_two;

        public static final int IDS_mbb_main_device_offline_help_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_help_three;

        public static final int IDS_mbb_main_device_offline_help_four = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_help_four;

        public static final int IDS_mbb_main_device_offline_help_five = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_help_five;

        public static final int IDS_main_select_device_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_select_device_title;

        public static final int IDS_main_select_device_not_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_main_select_device_not_connect;

        public static final int IDS_main_local_loading_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_main_local_loading_tips;

        public static final int IDS_main_home_Config_Completed = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_Config_Completed;

        public static final int IDS_main_home_Config_Completed_network = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_Config_Completed_network;

        public static final int IDS_main_menu_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_wifi;

        public static final int IDS_main_tools_menu_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_menu_title;

        public static final int IDS_main_host_updata_time = com.huawei.smarthome.hilinkapi.R.string.IDS_main_host_updata_time;

        public static final int IDS_main_no_service = com.huawei.smarthome.hilinkapi.R.string.IDS_main_no_service;

        public static final int IDS_main_tools_item_wifi_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_item_wifi_setting;

        public static final int IDS_main_home_message_pm2p5Level_poor = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_message_pm2p5Level_poor;

        public static final int IDS_main_tools_item_apn_settting = com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_item_apn_settting;

        public static final int IDS_main_tools_item_access_device = com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_item_access_device;

        public static final int IDS_main_pull_to_refresh_release = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pull_to_refresh_release;

        public static final int IDS_main_pull_to_refresh_refreshing = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pull_to_refresh_refreshing;

        public static final int IDS_main_pull_to_refresh_load_more = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pull_to_refresh_load_more;

        public static final int IDS_main_home_download = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_download;

        public static final int IDS_main_pull_to_refresh_nodevice_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pull_to_refresh_nodevice_1;

        public static final int IDS_main_shortcut_label_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_main_shortcut_label_1;

        public static final int IDS_main_shortcut_label_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_main_shortcut_label_3;

        public static final int IDS_main_label_not_logged_in = com.huawei.smarthome.hilinkapi.R.string.IDS_main_label_not_logged_in;

        public static final int IDS_main_notify_not_logged_in = com.huawei.smarthome.hilinkapi.R.string.IDS_main_notify_not_logged_in;

        public static final int IDS_main_home_message_pm2p5Level_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_message_pm2p5Level_excellent;

        public static final int IDS_main_location_open_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_location_open_tip;

        public static final int IDS_main_ignore = com.huawei.smarthome.hilinkapi.R.string.IDS_main_ignore;

        public static final int IDS_main_traffic_out_of_range = com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_out_of_range;

        public static final int IDS_main_traffic_left = com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_left;

        public static final int IDS_main_traffic_used = com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_used;

        public static final int IDS_main_select_device_promote_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_select_device_promote_title;

        public static final int IDS_main_network_2G = com.huawei.smarthome.hilinkapi.R.string.IDS_main_network_2G;

        public static final int IDS_main_network_3G = com.huawei.smarthome.hilinkapi.R.string.IDS_main_network_3G;

        public static final int IDS_main_network_4G = com.huawei.smarthome.hilinkapi.R.string.IDS_main_network_4G;

        public static final int IDS_main_network_5G = com.huawei.smarthome.hilinkapi.R.string.IDS_main_network_5G;

        public static final int IDS_main_umts_label = com.huawei.smarthome.hilinkapi.R.string.IDS_main_umts_label;

        public static final int IDS_main_lte_label = com.huawei.smarthome.hilinkapi.R.string.IDS_main_lte_label;

        public static final int IDS_main_wimax2plus_label = com.huawei.smarthome.hilinkapi.R.string.IDS_main_wimax2plus_label;

        public static final int IDS_mbb_common_click = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_common_click;

        public static final int IDS_mbb_common_index = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_common_index;

        public static final int IDS_main_router_login_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_router_login_title;

        public static final int IDS_main_traffic_set_data = com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_set_data;

        public static final int IDS_main_pin_required = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pin_required;

        public static final int IDS_main_puk_required = com.huawei.smarthome.hilinkapi.R.string.IDS_main_puk_required;

        public static final int IDS_main_invalid_card = com.huawei.smarthome.hilinkapi.R.string.IDS_main_invalid_card;

        public static final int IDS_main_simlock_status = com.huawei.smarthome.hilinkapi.R.string.IDS_main_simlock_status;

        public static final int IDS_main_login_error_chance = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_chance;

        public static final int IDS_main_login_error_max_try_reached = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_max_try_reached;

        public static final int IDS_main_login_forgot_password = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_forgot_password;

        public static final int IDS_main_login_forgot_login_password = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_forgot_login_password;

        public static final int IDS_main_login_forgot_possible_one = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_forgot_possible_one;

        public static final int IDS_main_login_forgot_possible_two = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_forgot_possible_two;

        public static final int IDS_main_login_error_invalid_password = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_invalid_password;

        public static final int IDS_main_login_error_manyuserlogin = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_manyuserlogin;

        public static final int IDS_main_login_error_max_many = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_max_many;

        public static final int IDS_main_login_error_screen_lock = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_screen_lock;

        public static final int IDS_main_login_unknown_error = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_unknown_error;

        public static final int IDS_mbb_device_auto_update_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_title;

        public static final int IDS_mbb_device_auto_update_notice = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_notice;

        public static final int IDS_mbb_device_auto_update_question = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_question;

        public static final int IDS_mbb_device_auto_update_question_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_question_one;

        public static final int IDS_mbb_device_auto_update_question_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_question_two;

        public static final int IDS_mbb_device_auto_update_agree_open = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_agree_open;

        public static final int IDS_mbb_device_auto_update_hand_install = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_hand_install;

        public static final int IDS_main_module_parent_control_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_parent_control_1;

        public static final int IDS_main_router_connect_device = com.huawei.smarthome.hilinkapi.R.string.IDS_main_router_connect_device;

        public static final int IDS_main_module_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_wifi;

        public static final int IDS_main_menu_subtitle_account = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_account;

        public static final int IDS_main_menu_subtitle_device = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_device;

        public static final int IDS_mbb_double_net_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_switch_tip;

        public static final int IDS_main_menu_share_app_to_friend = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_share_app_to_friend;

        public static final int IDS_main_menu_share_app_to_friend_smarthome = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_share_app_to_friend_smarthome;

        public static final int IDS_mbb_file_transfer_refresh_qrcode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_file_transfer_refresh_qrcode;

        public static final int IDS_mbb_eco_setting_auto_sleep_setting_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_auto_sleep_setting_tips;

        public static final int IDS_mbb_eco_setting_no_sleep = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_no_sleep;

        public static final int IDS_mbb_eco_setting_shutdown_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_shutdown_setting;

        public static final int IDS_mbb_eco_setting_on_off_setting_auto_power_off = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_on_off_setting_auto_power_off;

        public static final int IDS_mbb_eco_setting_on_off_setting_fast_boot = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_on_off_setting_fast_boot;

        public static final int IDS_mbb_eco_setting_on_off_setting_fast_boot_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_on_off_setting_fast_boot_tips;

        public static final int IDS_mbb_eco_setting_screen_backlight_luminance = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_backlight_luminance;

        public static final int IDS_mbb_eco_setting_screen_light = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_light;

        public static final int IDS_mbb_eco_setting_screen_lights_on = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_lights_on;

        public static final int IDS_mbb_eco_setting_screen_sleep_time_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_sleep_time_setting;

        public static final int IDS_main_module_cancle_exam = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_cancle_exam;

        public static final int IDS_main_module_double_pass = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_double_pass;

        public static final int IDS_main_module_game_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_game_mode;

        public static final int IDS_main_module_one_button_update = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_one_button_update;

        public static final int IDS_main_module_quick_exam = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_quick_exam;

        public static final int IDS_main_mbb_menu_subtitle_guest = com.huawei.smarthome.hilinkapi.R.string.IDS_main_mbb_menu_subtitle_guest;

        public static final int IDS_main_mbb_fragment_package = com.huawei.smarthome.hilinkapi.R.string.IDS_main_mbb_fragment_package;

        public static final int IDS_main_menu_subtitle_guest = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_guest;

        public static final int IDS_main_module_internet_wizard = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_internet_wizard;

        public static final int IDS_main_internet_app = com.huawei.smarthome.hilinkapi.R.string.IDS_main_internet_app;

        public static final int IDS_main_menu_net = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_net;

        public static final int IDS_main_menu_subtitle_net = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_net;

        public static final int IDS_main_module_inte_band = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_inte_band;

        public static final int IDS_main_qos_low = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_low;

        public static final int IDS_main_qos_medium = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_medium;

        public static final int IDS_main_qos_high = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_high;

        public static final int IDS_main_qos_limitspeed_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_limitspeed_mode;

        public static final int IDS_main_qos_choose_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_choose_priority;

        public static final int IDS_main_qos_internet_band = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_internet_band;

        public static final int IDS_main_qos_unavailable = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_unavailable;

        public static final int IDS_main_qos_autocheck = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_autocheck;

        public static final int IDS_main_qos_manualcheck = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_manualcheck;

        public static final int IDS_main_qos_games = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_games;

        public static final int IDS_main_qos_web = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_web;

        public static final int IDS_main_qos_manual_setband = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_manual_setband;

        public static final int IDS_main_qos_up_band = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_up_band;

        public static final int IDS_main_qos_up_speed = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_up_speed;

        public static final int IDS_main_qos_down_band = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_down_band;

        public static final int IDS_main_qos_down_speed = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_down_speed;

        public static final int IDS_mbb_double_net_bridge_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_switch_tip;

        public static final int IDS_mbb_double_net_bridge_tip_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_tip_one;

        public static final int IDS_mbb_double_net_bridge_tip_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_tip_two;

        public static final int IDS_mbb_double_net_bridge_tip_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_tip_three;

        public static final int IDS_mbb_double_net_bridge_switch_tip_four = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_switch_tip_four;

        public static final int IDS_main_qos_mode_web = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_web;

        public static final int IDS_main_qos_mode_web_description = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_web_description;

        public static final int IDS_main_qos_mode_fair = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_fair;

        public static final int IDS_main_qos_mode_fair_description = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_fair_description;

        public static final int IDS_main_qos_mode_game = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_game;

        public static final int IDS_main_qos_mode_game_description = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_game_description;

        public static final int IDS_main_qos_mode_video = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_video;

        public static final int IDS_main_qos_mode_video_description = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_video_description;

        public static final int IDS_main_qos_mode_download = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_download;

        public static final int IDS_main_qos_mode_download_description = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_download_description;

        public static final int IDS_mbb_double_net_auto_swith_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_auto_swith_tip;

        public static final int IDS_main_router_menu_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_router_menu_title;

        public static final int IDS_main_login_guide_wifi_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_guide_wifi_mode;

        public static final int IDS_main_login_page_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_page_title;

        public static final int IDS_main_login_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_title;

        public static final int IDS_main_login_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_tip;

        public static final int IDS_main_login_hint_no_password = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_hint_no_password;

        public static final int IDS_main_login_button_name = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_button_name;

        public static final int IDS_main_thunder_down_no_harddisk = com.huawei.smarthome.hilinkapi.R.string.IDS_main_thunder_down_no_harddisk;

        public static final int IDS_main_thunder_down_no_format_harddisk = com.huawei.smarthome.hilinkapi.R.string.IDS_main_thunder_down_no_format_harddisk;

        public static final int IDS_main_hilink_remote_out_login = com.huawei.smarthome.hilinkapi.R.string.IDS_main_hilink_remote_out_login;

        public static final int IDS_main_home_device_isrepeater = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_device_isrepeater;

        public static final int IDS_main_home_device_repeater_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_device_repeater_tips;

        public static final int IDS_main_sim_card_initialization = com.huawei.smarthome.hilinkapi.R.string.IDS_main_sim_card_initialization;

        public static final int IDS_mbb_plugin_double_not_set = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_not_set;

        public static final int IDS_mbb_plugin_double_mobile_and_broadband = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_mobile_and_broadband;

        public static final int IDS_mbb_plugin_connect_fail_location = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_connect_fail_location;

        public static final int IDS_mbb_plugin_connect_fail_permission = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_connect_fail_permission;

        public static final int IDS_mbb_plugin_children_protection = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_children_protection;

        public static final int IDS_mbb_plugin_close_wifi_hit = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_close_wifi_hit;

        public static final int IDS_mbb_plugin_close_wifi_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_close_wifi_alert;

        public static final int IDS_mbb_plugin_children_change_icon_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_children_change_icon_remind;

        public static final int IDS_mbb_plugin_bridge_mode_close_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_close_tips;

        public static final int IDS_mbb_plugin_bridge_mode_select_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_select_title;

        public static final int IDS_mbb_plugin_bridge_mode_select_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_select_tips;

        public static final int IDS_mbb_plugin_bridge_mode_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_tips;

        public static final int IDS_mbb_plugin_bridge_mode_open_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_open_tips;

        public static final int IDS_mbb_plugin_bridge_mode_open_status_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_open_status_tips;

        public static final int IDS_mbb_plugin_double_broadband = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_broadband;

        public static final int IDS_mbb_plugin_double_change_package = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_change_package;

        public static final int IDS_mbb_plugin_double_net_apn_error = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_net_apn_error;

        public static final int IDS_mbb_plugin_double_net_restart_device = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_net_restart_device;

        public static final int IDS_mbb_plugin_double_net_restart_device_reconnect = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_net_restart_device_reconnect;

        public static final int IDS_mbb_plugin_double_manu_mode_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_manu_mode_tip;

        public static final int IDS_mbb_plugin_double_manu_mode_default_sim_card_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_manu_mode_default_sim_card_tip;

        public static final int IDS_mbb_plugin_double_month_statistics_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_month_statistics_tip;

        public static final int IDS_mbb_plugin_check_signal_score_nuit = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_check_signal_score_nuit;

        public static final int IDS_mbb_plugin_dbho_special_wifi_2g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dbho_special_wifi_2g;

        public static final int IDS_mbb_plugin_dbho_special_wifi_5g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dbho_special_wifi_5g;

        public static final int IDS_mbb_plugin_dbho_special_5g_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dbho_special_5g_hint;

        public static final int IDS_mbb_plugin_dbho_special_2g_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dbho_special_2g_hint;

        public static final int IDS_mbb_plugin_AICube_go_to_home = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_go_to_home;

        public static final int IDS_mbb_plugin_AICube_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_title;

        public static final int IDS_mbb_plugin_AICube_help = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_help;

        public static final int IDS_mbb_plugin_AICube_go_to_add_aicube = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_go_to_add_aicube;

        public static final int IDS_mbb_plugin_AICube_goto_alexa = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_alexa;

        public static final int IDS_mbb_plugin_AICube_networker = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_networker;

        public static final int IDS_mbb_plugin_AICube_bindBox = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_bindBox;

        public static final int IDS_mbb_plugin_AICube_goto_amazon = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon;

        public static final int IDS_mbb_plugin_AICube_things_to_try = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_things_to_try;

        public static final int IDS_mbb_plugin_AICube_language_setting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_language_setting_tip;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_zh_cn = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_zh_cn;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_en_us = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_en_us;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_fr_fr = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_fr_fr;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_pt_br = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_pt_br;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_en_uk = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_en_uk;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_es_ar = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_es_ar;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_es_es = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_es_es;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_de_de = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_de_de;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_pt_pt = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_pt_pt;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_it_it = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_it_it;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_cs_ca = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_cs_ca;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_hr_hr = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_hr_hr;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_ja_ja = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_ja_ja;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_ko_ko = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_ko_ko;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_pl_pl = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_pl_pl;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_ru_ru = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_ru_ru;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_ar_ar = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_ar_ar;

        public static final int IDS_mbb_plugin_AICube_language_setting_tip_sure = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_language_setting_tip_sure;

        public static final int IDS_mbb_plugin_AICube_alexa_command = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_command;

        public static final int IDS_mbb_plugin_AICube_alexa_appname = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_appname;

        public static final int IDS_mbb_plugin_AICube_alexa_amazon_count = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_amazon_count;

        public static final int IDS_mbb_plugin_AICube_alexa_add_voice_control_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_add_voice_control_tip;

        public static final int IDS_mbb_plugin_AICube_alexa_subTitle = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_subTitle;

        public static final int IDS_mbb_plugin_AICube_alexa_add_page_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_add_page_title;

        public static final int IDS_mbb_plugin_AICube_alexa_add = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_add;

        public static final int IDS_mbb_plugin_AICube_alexa_bind_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_bind_tip;

        public static final int IDS_mbb_plugin_AICube_alexa_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_tip;

        public static final int IDS_mbb_plugin_AICube_alexa_speaker_all_language = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_speaker_all_language;

        public static final int IDS_mbb_plugin_AICube_alexa_speaker_language_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_speaker_language_setting;

        public static final int IDS_mbb_plugin_AICube_alexa_unable_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_unable_connect;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_please_waiting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_please_waiting;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_success = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_success;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_fail;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_fail_tip;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_success_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_success_tip;

        public static final int IDS_mbb_plugin_AICube_unbind_amazon_account_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_unbind_amazon_account_msg;

        public static final int IDS_mbb_plugin_auto_Login_fail_toast = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_Login_fail_toast;

        public static final int IDS_mbb_plugin_auto_mode_setting_max_traffic_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_max_traffic_setting;

        public static final int IDS_mbb_plugin_auto_mode_setting_notify_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_notify_remind;

        public static final int IDS_mbb_plugin_auto_mode_setting_high_speed_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_high_speed_mode;

        public static final int IDS_mbb_plugin_auto_mode_setting_high_speed_wide_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_high_speed_wide_mode;

        public static final int IDS_mbb_plugin_auto_mode_setting_statistics_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_statistics_mode;

        public static final int IDS_mbb_plugin_auto_mode_setting_statistics_over_limit_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_statistics_over_limit_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_statistics_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_statistics_switch_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_title;

        public static final int IDS_mbb_plugin_auto_mode_setting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_limit_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_limit_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_remind_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_remind_setting;

        public static final int IDS_mbb_plugin_auto_mode_setting_current_hsa_used_traffic = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_current_hsa_used_traffic;

        public static final int IDS_mbb_plugin_auto_mode_setting_notify_remind_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_notify_remind_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_base_time_change = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_base_time_change;

        public static final int IDS_mbb_plugin_auto_mode_setting_base_time_change_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_base_time_change_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_base_switch_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_base_switch_alert;

        public static final int IDS_mbb_plugin_5g_preferred_open_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_5g_preferred_open_hint;

        public static final int IDS_mbb_plugin_5g_preferred_close_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_5g_preferred_close_hint;

        public static final int IDS_mbb_main_device_offline_tip_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_tip_title;

        public static final int IDS_mbb_open_mobile_network = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_open_mobile_network;

        public static final int IDS_mbb_performance_setting_left_time = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_performance_setting_left_time;

        public static final int IDS_mbb_performance_setting_smart_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_performance_setting_smart_tips;

        public static final int IDS_mbb_performance_setting_save_energy_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_performance_setting_save_energy_tips;

        public static final int IDS_mbb_placement_recommend_index_4g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_index_4g;

        public static final int IDS_mbb_placement_recommend_index = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_index;

        public static final int IDS_mbb_placement_recommend_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_title;

        public static final int IDS_mbb_placement_recommend_seconds_ago = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_seconds_ago;

        public static final int IDS_mbb_placement_recommend_place = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_place;

        public static final int IDS_mbb_placement_recommend_place1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_place1;

        public static final int IDS_mbb_placement_recommend_score = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_score;

        public static final int IDS_mbb_placement_recommend_score1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_score1;

        public static final int IDS_mbb_placement_recommend_4g_signal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_4g_signal;

        public static final int IDS_mbb_placement_recommend_5g_signal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_5g_signal;

        public static final int IDS_mbb_placement_recommend_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_empty;

        public static final int IDS_mbb_placement_recommend_history = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_history;

        public static final int IDS_mbb_placement_recommend_start_check = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_start_check;

        public static final int IDS_mbb_placement_recommend_empty_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_empty_alert;

        public static final int IDS_mbb_placement_recommend_current = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_current;

        public static final int IDS_mbb_placement_recommend_detecting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_detecting_tip;

        public static final int IDS_mbb_placement_recommend_detecting_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_detecting_alert;

        public static final int IDS_mbb_placement_recommend_cancel_detection = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_cancel_detection;

        public static final int IDS_mbb_placement_recommend_new_location = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_new_location;

        public static final int IDS_mbb_placement_recommend_bad_signal_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_bad_signal_tip;

        public static final int IDS_mbb_placement_recommend_test_result = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_test_result;

        public static final int IDS_mbb_placement_recommend_emptying = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_emptying;

        public static final int IDS_mbb_placement_recommend_saving = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_saving;

        public static final int IDS_mbb_placement_recommend_detecting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_detecting;

        public static final int IDS_mbb_placement_recommend_failed_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_failed_tip;

        public static final int IDS_mbb_placement_recommend_clear_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_clear_failed;

        public static final int IDS_mbb_placement_recommend_no_data = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_no_data;

        public static final int IDS_plugin_dignose_hilink_set_loc_sub_router_name =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_set_loc_sub_router_name;

        public static final int IDS_plugin_dignose_hilink_setup_auto_conn_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_auto_conn_tips;

        public static final int IDS_plugin_dignose_hilink_setup_continue =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_continue;

        public static final int IDS_plugin_dignose_hilink_setup_continue_sub_router_new =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_continue_sub_router_new;

        public static final int IDS_plugin_dignose_hilink_setup_finish =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_finish;

        public static final int IDS_plugin_dignose_hilink_setup_router_ok =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_router_ok;

        public static final int IDS_plugin_dignose_hilink_setup_router_ok_no_hw_account =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_router_ok_no_hw_account;

        public static final int IDS_plugin_dignose_hilink_setup_sync_wifi_name_pwd =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_sync_wifi_name_pwd;

        public static final int IDS_plugin_dignose_hilink_suit_router_exit =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_suit_router_exit;

        public static final int IDS_plugin_dignose_hilink_suit_router_exit_1 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_suit_router_exit_1;

        public static final int IDS_plugin_dignose_hilink_suit_router_exit_2 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_suit_router_exit_2;

        public static final int IDS_plugin_dignose_hilink_suit_router_exit_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_suit_router_exit_title;

        public static final int IDS_plugin_disconnect_to_choose_wifi_current_wifi =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_disconnect_to_choose_wifi_current_wifi;

        public static final int IDS_plugin_disconnect_to_choose_wifi_error_wifi =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_disconnect_to_choose_wifi_error_wifi;

        public static final int IDS_plugin_disconnect_to_choose_wifi_reset_first =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_disconnect_to_choose_wifi_reset_first;

        public static final int IDS_plugin_disconnect_to_choose_wifi_reset_second =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_disconnect_to_choose_wifi_reset_second;

        public static final int IDS_plugin_firstguide_userexperince = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_firstguide_userexperince;

        public static final int IDS_plugin_everybody_use = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_everybody_use;

        public static final int IDS_plugin_double_mode_setting =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_mode_setting;

        public static final int IDS_plugin_double_dual_Setting_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_dual_Setting_title;

        public static final int IDS_plugin_double_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_tip;

        public static final int IDS_plugin_double_current_rate =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_current_rate;

        public static final int IDS_plugin_double_mobile_traffic =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_mobile_traffic;

        public static final int IDS_plugin_double_broadband =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_broadband;

        public static final int IDS_plugin_double_single_mode_manu =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_single_mode_manu;

        public static final int IDS_plugin_double_mobile_priority_setting =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_mobile_priority_setting;

        public static final int IDS_plugin_double_priority_connection =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_priority_connection;

        public static final int IDS_plugin_double_broad_priority_setting =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_broad_priority_setting;

        public static final int IDS_plugin_double_broad_priority =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_broad_priority;

        public static final int IDS_plugin_double_auto_switch =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_auto_switch;

        public static final int IDS_plugin_double_auto_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_auto_tip;

        public static final int IDS_plugin_double_manu_setting_apn =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_manu_setting_apn;

        public static final int IDS_plugin_double_traffic_priority =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_traffic_priority;

        public static final int IDS_plugin_double_double_mode_smart =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_double_mode_smart;

        public static final int IDS_plugin_double_dual_pass =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_dual_pass;

        public static final int IDS_plugin_double_dual_error =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_dual_error;

        public static final int IDS_plugin_double_my_apn =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_my_apn;

        public static final int IDS_plugin_double_manager_apn =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_manager_apn;

        public static final int IDS_plugin_double_bind_count_max =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_bind_count_max;

        public static final int IDS_plugin_double_apn_setting =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_apn_setting;

        public static final int IDS_plugin_double_wired_network_setting =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_wired_network_setting;

        public static final int IDS_plugin_double_mobile_network_setting =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_mobile_network_setting;

        public static final int IDS_plugin_examine_inspection_result_share =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_result_share;

        public static final int IDS_plugin_examine_inspection_result_score =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_result_score;

        public static final int IDS_plugin_examine_inspection_result_share_word =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_result_share_word;

        public static final int IDS_plugin_examine_inspection_connect_internet =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_connect_internet;

        public static final int IDS_plugin_examine_inspection_wifichannal =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_wifichannal;

        public static final int IDS_plugin_examine_inspection_channal_bad1 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_channal_bad1;

        public static final int IDS_plugin_examine_inspection_channal_bad2 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_channal_bad2;

        public static final int IDS_plugin_examine_inspection_optimizingChannal_bad =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimizingChannal_bad;

        public static final int IDS_plugin_examine_inspection_optimizingChannal =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimizingChannal;

        public static final int IDS_plugin_examine_inspection_channal_ok =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_channal_ok;

        public static final int IDS_plugin_examine_inspection_channal_best =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_channal_best;

        public static final int IDS_plugin_examine_inspection_PING =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_PING;

        public static final int IDS_plugin_examine_inspection_HTTP =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_HTTP;

        public static final int IDS_plugin_examine_inspection_DNS =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_DNS;

        public static final int IDS_plugin_examine_inspection_netconnection =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_netconnection;

        public static final int IDS_plugin_examine_inspection_changepw =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_changepw;

        public static final int IDS_plugin_examine_inspection_pw_1 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_pw_1;

        public static final int IDS_plugin_examine_inspection_pw_0 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_pw_0;

        public static final int IDS_plugin_examine_inspection_button_optimze =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_button_optimze;

        public static final int IDS_plugin_examine_inspection_button_clear =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_button_clear;

        public static final int IDS_plugin_examine_inspection_optimize =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimize;

        public static final int IDS_plugin_examine_inspection_optimizingFirewall_bad =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimizingFirewall_bad;

        public static final int IDS_plugin_examine_inspection_optimizingFirewall_ok =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimizingFirewall_ok;

        public static final int IDS_plugin_examine_optimizing_firewall =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_optimizing_firewall;

        public static final int IDS_plugin_examine_share_manual_optimize =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_share_manual_optimize;

        public static final int IDS_plugin_examine_optimizing_router_version =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_optimizing_router_version;

        public static final int IDS_plugin_examine_firm_reboot_dialog_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_firm_reboot_dialog_title;

        public static final int IDS_plugin_examine_firm_update_dialog_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_firm_update_dialog_title;

        public static final int IDS_plugin_examine_firm_update_downloading_dialog_msg =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_firm_update_downloading_dialog_msg;

        public static final int IDS_plugin_examine_inspection_fireware_err =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_fireware_err;

        public static final int IDS_plugin_examine_inspection_fireware_isnew =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_fireware_isnew;

        public static final int IDS_plugin_examine_inspection_firmwall =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_firmwall;

        public static final int IDS_plugin_examine_same_aswifi_pasword =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_same_aswifi_pasword;

        public static final int IDS_plugin_examine_remote_note =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_remote_note;

        public static final int IDS_plugin_examine_share_fail_takescreen_fail =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_share_fail_takescreen_fail;

        public static final int IDS_plugin_examine_share_result_2 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_share_result_2;

        public static final int IDS_plugin_examine_inspection_success =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_success;

        public static final int IDS_plugin_examine_inspection_fail =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_fail;

        public static final int IDS_plugin_examine_host_rate =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_host_rate;

        public static final int IDS_plugin_examine_inspection_2G_wifipwd =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_2G_wifipwd;

        public static final int IDS_plugin_examine_inspection_2g_noopen =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_2g_noopen;

        public static final int IDS_plugin_examine_inspection_2g_noopen_nooptimize =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_2g_noopen_nooptimize;

        public static final int IDS_plugin_examine_inspection_5G_wifipwd =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_5G_wifipwd;

        public static final int IDS_plugin_examine_inspection_disk =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_disk;

        public static final int IDS_plugin_examine_internet_connect_success =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_internet_connect_success;

        public static final int IDS_plugin_examine_internet_connected =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_internet_connected;

        public static final int IDS_plugin_examine_login_pasword =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_login_pasword;

        public static final int IDS_plugin_examine_login_pasword_this_router =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_login_pasword_this_router;

        public static final int IDS_plugin_examine_password_safe =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_password_safe;

        public static final int IDS_plugin_examine_storage_size_lable =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_storage_size_lable;

        public static final int IDS_plugin_download_wps_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_download_wps_title;

        public static final int IDS_plugin_download_wps_waiting =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_download_wps_waiting;

        public static final int IDS_plugin_download_download_failed =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_download_download_failed;

        public static final int IDS_plugin_download_wps_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_download_wps_tip;

        public static final int IDS_plugin_feedback_net_not_connect =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_feedback_net_not_connect;

        public static final int IDS_plugin_feedback_submit_onprogress =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_feedback_submit_onprogress;

        public static final int IDS_plugin_game_accelerate_speed_bad =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_speed_bad;

        public static final int IDS_plugin_game_accelerate_speed_excellent =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_speed_excellent;

        public static final int IDS_plugin_game_accelerate_speed_good =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_speed_good;

        public static final int IDS_plugin_game_accelerate_close_fail =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_close_fail;

        public static final int IDS_plugin_game_accelerate_open_fail =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_open_fail;

        public static final int IDS_plugin_green_chanel_open_fail =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_open_fail;

        public static final int IDS_plugin_green_chanel_close_fail =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_close_fail;

        public static final int IDS_plugin_green_chanel_close_device =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_close_device;

        public static final int IDS_plugin_green_chanel_no_device =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_no_device;

        public static final int IDS_plugin_green_chanel_add_no_device =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_add_no_device;

        public static final int IDS_plugin_green_chanel_close_device_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_close_device_tips;

        public static final int IDS_plugin_green_chanel_nonsupport_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_nonsupport_tips;

        public static final int IDS_plugin_green_chanel_nonsupport_device =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_nonsupport_device;

        public static final int IDS_plugin_green_chanel_add_success =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_add_success;

        public static final int IDS_plugin_green_chanel_add_no =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_add_no;

        public static final int IDS_plugin_green_chanel_add_all_device =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_add_all_device;

        public static final int IDS_plugin_green_chanel_quit_device_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_quit_device_tips;

        public static final int IDS_plugin_green_chanel_allow_join_device =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_allow_join_device;

        public static final int IDS_plugin_green_chanel_joined_device =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_joined_device;

        public static final int IDS_plugin_green_chanel_improve_stability_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_improve_stability_tips;

        public static final int IDS_plugin_examine_about_box_version =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_about_box_version;

        public static final int IDS_plugin_guest_network_not_reboot =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_not_reboot;

        public static final int IDS_plugin_guest_network_time_1d_new =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_time_1d_new;

        public static final int IDS_plugin_guest_network_speedlimit =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_speedlimit;

        public static final int IDS_plugin_guest_network_speedlimit_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_speedlimit_tips;

        public static final int IDS_plugin_guest_network_speedlimit_down_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_speedlimit_down_tips;

        public static final int IDS_plugin_guest_network_24G_not_available =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_24G_not_available;

        public static final int IDS_plugin_guest_network_5G_not_available =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_5G_not_available;

        public static final int IDS_plugin_guest_network_open_radio =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_open_radio;

        public static final int IDS_plugin_guest_network_multi_ssidStatus_message =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_multi_ssidStatus_message;

        public static final int IDS_plugin_guest_network_duration =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_duration;

        public static final int IDS_plugin_guest_network_5g_message =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guest_network_5g_message;

        public static final int IDS_plugin_extender_roam_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_extender_roam_title;

        public static final int IDS_plugin_extender_roam_detail =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_extender_roam_detail;

        public static final int IDS_plugin_first_guide_http_status_error_wan_lan =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_first_guide_http_status_error_wan_lan;

        public static final int IDS_plugin_first_guide_http_status_error =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_first_guide_http_status_error;

        public static final int IDS_plugin_first_guide_unknown_mac =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_first_guide_unknown_mac;

        public static final int IDS_plugin_first_guide_unknown_mac_wan_lan =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_first_guide_unknown_mac_wan_lan;

        public static final int IDS_plugin_setting_wlan_power_save=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_save;

        public static final int IDS_plugin_setting_wlan_power_closed_periods=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_closed_periods;

        public static final int IDS_plugin_setting_wlan_power_closed_wifi_tips=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_closed_wifi_tips;

        public static final int IDS_plugin_setting_wlan_power_closed_support_next_time_up=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_closed_support_next_time_up;

        public static final int IDS_plugin_setting_wlan_power_save_auto=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_power_save_auto;

        public static final int IDS_plugin_setting_wlan_sntp_unsynchronized=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wlan_sntp_unsynchronized;

        public static final int IDS_plugin_setting_wifi_unity_title_1=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_1;

        public static final int IDS_plugin_setting_wifi_unity_title_tip_1=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_tip_1;

        public static final int IDS_plugin_setting_wifi_unity_title_tip_huawei_1=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_tip_huawei_1;

        public static final int IDS_plugin_setting_wifi_unity_title_tip=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_tip;

        public static final int IDS_plugin_setting_wifi_unity_title_huawei=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_huawei;

        public static final int IDS_plugin_setting_wifi_frequency=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_frequency;

        public static final int IDS_plugin_setting_wifi_name=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_name;

        public static final int IDS_plugin_setting_wifi_name_ssid=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_name_ssid;

        public static final int IDS_plugin_setting_wifi_pwd=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_pwd;

        public static final int IDS_plugin_setting_wifi_hi_ssid_tip=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_hi_ssid_tip;

        public static final int IDS_plugin_setting_wifi_name_chinese_tip=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_name_chinese_tip;

        public static final int IDS_plugin_setting_wifi_wpakey_same_error=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_wpakey_same_error;

        public static final int IDS_plugin_setting_wifi_ssid_same_error=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_ssid_same_error;

        public static final int IDS_plugin_setting_wifi_ssid_25_same_error=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_ssid_25_same_error;

        public static final int IDS_plugin_setting_wifi_name_invalid=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_name_invalid;

        public static final int IDS_plugin_settings_manual_add_wifi_tip=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_manual_add_wifi_tip;

        public static final int IDS_plugin_settings_hour_numbers=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_hour_numbers;

        public static final int IDS_plugin_settings_day_numbers=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_day_numbers;

        public static final int IDS_plugin_settings_minute_numbers=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_minute_numbers;

        public static final int IDS_plugin_settings_game_accelerate=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate;

        public static final int IDS_plugin_settings_game_accelerate_sa=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_sa;

        public static final int IDS_plugin_settings_game_accelerate_auto_sa=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_auto_sa;

        public static final int IDS_plugin_settings_game_accelerate_auto=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_auto;

        public static final int IDS_plugin_settings_game_accelerate_time=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_time;

        public static final int IDS_plugin_settings_game_accelerate_record_sa=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_record_sa;

        public static final int IDS_plugin_settings_game_accelerate_record=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_record;

        public static final int IDS_plugin_settings_game_accelerate_now=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_now;

        public static final int IDS_plugin_settings_game_accelerate_close=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_close;

        public static final int IDS_plugin_settings_game_accelerate_continue=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_continue;

        public static final int IDS_plugin_settings_game_accelerate_tips=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_tips;

        public static final int IDS_plugin_settings_game_accelerate_support=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_support;

        public static final int IDS_plugin_settings_game_accelerate_no_recode_device=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_no_recode_device;

        public static final int IDS_plugin_settings_game_accelerate_no_device=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_no_device;

        public static final int IDS_plugin_settings_game_reduce_delayed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_reduce_delayed;

        public static final int IDS_plugin_settings_game_reduce_packet_loss= com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_reduce_packet_loss;

        public static final int IDS_plugin_settings_game_accelerate_phone_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_phone_tips;

        public static final int IDS_plugin_settings_game_accelerate_close_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_close_tips;

        public static final int IDS_plugin_settings_game_accelerate_open_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_open_tips;

        public static final int IDS_plugin_settings_game_accelerate_days_and_hours = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_days_and_hours;

        public static final int IDS_plugin_settings_game_accelerate_hours_and_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_hours_and_minutes;

        public static final int IDS_plugin_settings_auto_poweroff=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_auto_poweroff;

        public static final int IDS_plugin_settings_auto_poweroff_time_set=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_auto_poweroff_time_set;

        public static final int IDS_plugin_settings_close_pin=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_close_pin;

        public static final int IDS_plugin_settings_nonsupport_power_off=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_nonsupport_power_off;

        public static final int IDS_plugin_settings_close_pin_tip=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_close_pin_tip;

        public static final int IDS_plugin_settings_login_password_key_error=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_login_password_key_error;

        public static final int IDS_plugin_settings_forbidden=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_forbidden;

        public static final int IDS_plugin_settings_online_course=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_course;

        public static final int IDS_plugin_settings_online_course_desc=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_course_desc;

        public static final int IDS_plugin_settings_2g_only=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_2g_only;

        public static final int IDS_plugin_settings_2g_preferred=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_2g_preferred;

        public static final int IDS_plugin_settings_3g_only=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_3g_only;

        public static final int IDS_plugin_settings_4g_only=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_4g_only;

        public static final int IDS_plugin_settings_3g_preferred=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_3g_preferred;

        public static final int IDS_plugin_settings_data_roaming_switch=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_roaming_switch;

        public static final int IDS_plugin_settings_data_flow_switch=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_flow_switch;

        public static final int IDS_plugin_settings_data_roaming_off_fail=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_roaming_off_fail;

        public static final int IDS_plugin_settings_data_roaming_on_fail=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_roaming_on_fail;

        public static final int IDS_plugin_settings_data_off_fail=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_off_fail;

        public static final int IDS_plugin_settings_data_on_fail=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_on_fail;

        public static final int IDS_plugin_settings_notification=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_notification;

        public static final int IDS_plugin_settings_no_network=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_no_network;

        public static final int IDS_plugin_settings_network_operators=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_network_operators;

        public static final int IDS_plugin_settings_networksettings_search_hint=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_networksettings_search_hint;

        public static final int IDS_plugin_settings_network_operators_remark=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_network_operators_remark;

        public static final int IDS_plugin_settings_online_update_roaming_tip=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_update_roaming_tip;

        public static final int IDS_plugin_settings_online_update=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_update;

        public static final int IDS_plugin_settings_imei=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_imei;

        public static final int IDS_plugin_settings_imsi=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_imsi;

        public static final int IDS_plugin_settings_msisdn=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_msisdn;

        public static final int IDS_plugin_settings_hardware_version=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_hardware_version;

        public static final int IDS_plugin_settings_meid=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_meid;

        public static final int IDS_plugin_settings_esisdn=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_esisdn;

        public static final int IDS_plugin_settings_esn=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_esn;

        public static final int IDS_plugin_settings_passwork_key_error_home_1=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_key_error_home_1;

        public static final int IDS_plugin_settings_passwork_key_error_home_range=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_key_error_home_range;

        public static final int IDS_plugin_settings_passwork_space_error=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_space_error;

        public static final int IDS_plugin_settings_passwork_wep_128_key_error=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wep_128_key_error;

        public static final int IDS_plugin_settings_account_setting=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_setting;

        public static final int IDS_plugin_settings_account_logout=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_logout;

        public static final int IDS_plugin_settings_account_message=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_message;

        public static final int IDS_plugin_settings_account_modify_password=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_modify_password;

        public static final int IDS_plugin_settings_account_current_password=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_current_password;

        public static final int IDS_plugin_settings_account_new_password=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_new_password;

        public static final int IDS_plugin_settings_account_confirm_new_password=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_confirm_new_password;

        public static final int IDS_plugin_settings_account_at_least_eight_char=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_at_least_eight_char;

        public static final int IDS_plugin_settings_account_password_low_tip=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_password_low_tip;

        public static final int IDS_plugin_settings_account_password_low=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_password_low;

        public static final int IDS_plugin_settings_account_password_same_as_oldpwd=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_password_same_as_oldpwd;

        public static final int IDS_plugin_settings_account_current_password_empty=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_current_password_empty;

        public static final int IDS_plugin_settings_account_wrong_msg=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_wrong_msg;

        public static final int IDS_plugin_settings_account_input_agin=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_input_agin;

        public static final int IDS_plugin_settings_account_password_same_as_username=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_password_same_as_username;

        public static final int IDS_plugin_settings_account_password_invalidate=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_password_invalidate;

        public static final int IDS_plugin_settings_device_information=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_device_information;

        public static final int IDS_plugin_settings_device_setting=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_device_setting;

        public static final int IDS_plugin_settings_internet_online=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_internet_online;

        public static final int IDS_plugin_settings_devicename=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_devicename;

        public static final int IDS_plugin_settings_inter_type=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_inter_type;

        public static final int IDS_plugin_settings_lansetting_waiting_tip=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_waiting_tip;

        public static final int IDS_plugin_settings_lansetting_waiting_moment=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_waiting_moment;

        public static final int IDS_plugin_settings_lansetting_diagnose_line_donw_tips=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_diagnose_line_donw_tips;

        public static final int IDS_plugin_settings_lansetting_plugged_cable=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_plugged_cable;

        public static final int IDS_plugin_settings_information_reboot_fail=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_information_reboot_fail;

        public static final int IDS_plugin_settings_confirm_power_off=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_confirm_power_off;

        public static final int IDS_plugin_settings_home_device_restart=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_home_device_restart;

        public static final int IDS_plugin_settings_device_wrong_password=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_device_wrong_password;

        public static final int IDS_plugin_settings_home_device_off=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_home_device_off;

        public static final int IDS_plugin_settings_home_off_fail=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_home_off_fail;

        public static final int IDS_plugin_settings_operation_restart_wifi=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_operation_restart_wifi;

        public static final int IDS_plugin_settings_network_setting_new=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_network_setting_new;

        public static final int IDS_plugin_settings_apn_retry_swith_label=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_apn_retry_swith_label;

        public static final int IDS_plugin_settings_apn_retry_swith_prompt=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_apn_retry_swith_prompt;

        public static final int IDS_plugin_settings_language=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_language;

        public static final int IDS_plugin_settings_passwork_tip=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_tip;

        public static final int IDS_plugin_settings_netmode_no_service_title=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_netmode_no_service_title;

        public static final int IDS_plugin_settings_netmode_no_service_subtitle=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_netmode_no_service_subtitle;

        public static final int IDS_plugin_settings_apn=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_apn;

        public static final int IDS_plugin_settings_data_connect=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_connect;

        public static final int IDS_plugin_settings_dns_server=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_dns_server;

        public static final int IDS_plugin_settings_lansetting_no_connect=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_no_connect;

        public static final int IDS_plugin_settings_lansetting_connect_failed_no_response=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_no_response;

        public static final int IDS_plugin_settings_lansetting_connect_failed=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed;

        public static final int IDS_plugin_settings_lansetting_connect_failed_ip_get_failed=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_ip_get_failed;

        public static final int IDS_plugin_settings_lansetting_connect_failed_unknown=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_unknown;

        public static final int IDS_plugin_settings_lansetting_connect_failed_authentication_limit=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_authentication_limit;

        public static final int IDS_plugin_settings_lansetting_connect_faileds_mac_limit=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_faileds_mac_limit;

        public static final int IDS_plugin_settings_lansetting_connection_dhcp=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connection_dhcp;

        public static final int IDS_plugin_settings_lansetting_nameorpwd_failed=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_nameorpwd_failed;

        public static final int IDS_plugin_settings_lansetting_connection_auto=com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connection_auto;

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

        public static final int IDS_plugin_settings_pinpuk_enter_pin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pinpuk_enter_pin;

        public static final int IDS_plugin_settings_pinpuk_enter_puk = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pinpuk_enter_puk;

        public static final int IDS_plugin_settings_post_ussd_charge_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_post_ussd_charge_description;

        public static final int IDS_plugin_settings_power_off = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_power_off;

        public static final int IDS_plugin_settings_poweroff_settings = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_poweroff_settings;

        public static final int IDS_plugin_settings_preferred_networks = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_preferred_networks;

        public static final int IDS_plugin_settings_profile_apn_name_invalidate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_apn_name_invalidate;

        public static final int IDS_plugin_settings_profile_checked_all = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_checked_all;

        public static final int IDS_plugin_settings_profile_delete_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_confirm;

        public static final int IDS_plugin_settings_profile_delete_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_fail;

        public static final int IDS_plugin_settings_profile_delete_not_date = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_not_date;

        public static final int IDS_plugin_settings_profile_delete_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_success;

        public static final int IDS_plugin_settings_profile_deleting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_deleting;

        public static final int IDS_plugin_settings_profile_load_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_load_fail;

        public static final int IDS_plugin_settings_profile_manage_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_manage_title;

        public static final int IDS_plugin_settings_profile_name_already_used = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_name_already_used;

        public static final int IDS_plugin_settings_profile_name_has_exist = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_name_has_exist;

        public static final int IDS_plugin_settings_profile_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_new;

        public static final int IDS_plugin_settings_profile_profilename_invalidate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_profilename_invalidate;

        public static final int IDS_plugin_settings_profile_setting_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_fail;

        public static final int IDS_plugin_settings_profile_setting_profilename_null = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_profilename_null;

        public static final int IDS_plugin_settings_profile_setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_title;

        public static final int IDS_plugin_settings_profile_setting_username = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_username;

        public static final int IDS_plugin_settings_profile_username_invalidate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_username_invalidate;

        public static final int IDS_plugin_settings_reboot_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_reboot_remind;

        public static final int IDS_plugin_settings_registered = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_registered;

        public static final int IDS_plugin_settings_registering_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_registering_network;

        public static final int IDS_plugin_settings_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restart;

        public static final int IDS_plugin_settings_restore_factory = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory;

        public static final int IDS_plugin_settings_restore_factory_but = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_but;

        public static final int IDS_plugin_settings_restore_factory_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_fail;

        public static final int IDS_plugin_settings_restore_factory_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_hint;

        public static final int IDS_plugin_settings_restore_factory_processing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_processing;

        public static final int IDS_plugin_settings_restore_factory_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_success;

        public static final int IDS_plugin_settings_retain_config_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_close;

        public static final int IDS_plugin_settings_retain_config_error_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_error_1;

        public static final int IDS_plugin_settings_retain_config_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_open;

        public static final int IDS_plugin_settings_retain_config_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_tip1;

        public static final int IDS_plugin_settings_retain_config_tip1_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_tip1_new;

        public static final int IDS_plugin_settings_retain_config_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_tip2;

        public static final int IDS_plugin_settings_retain_config_title_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_title_1;

        public static final int IDS_plugin_settings_roaming_chargesprompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_roaming_chargesprompt;

        public static final int IDS_plugin_settings_roaming_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_roaming_connect;

        public static final int IDS_plugin_settings_roaming_disable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_roaming_disable;

        public static final int IDS_plugin_settings_search_networks = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_search_networks;

        public static final int IDS_plugin_settings_search_networks_remark = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_search_networks_remark;

        public static final int IDS_plugin_settings_searching_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_searching_network;

        public static final int IDS_plugin_settings_second_numbers = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_second_numbers;

        public static final int IDS_plugin_settings_select_automatically = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_select_automatically;

        public static final int IDS_plugin_settings_select_automatically_remark = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_select_automatically_remark;

        public static final int IDS_plugin_settings_serialnumber = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_serialnumber;

        public static final int IDS_plugin_settings_soft_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_soft_version;

        public static final int IDS_plugin_settings_ssisdn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ssisdn;

        public static final int IDS_plugin_settings_system_hint_reboot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_system_hint_reboot;

        public static final int IDS_plugin_settings_turn_off_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_turn_off_prompt;

        public static final int IDS_plugin_settings_turn_off_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_turn_off_wifi;

        public static final int IDS_plugin_settings_unsupport_reboot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_unsupport_reboot;

        public static final int IDS_plugin_settings_usable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_usable;

        public static final int IDS_plugin_settings_user_name_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_user_name_empty;

        public static final int IDS_plugin_settings_ussd_activate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_activate;

        public static final int IDS_plugin_settings_ussd_activateService = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_activateService;

        public static final int IDS_plugin_settings_ussd_activateService_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_activateService_description;

        public static final int IDS_plugin_settings_ussd_balanceInquiry_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_balanceInquiry_description;

        public static final int IDS_plugin_settings_ussd_balanceInquiry_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_balanceInquiry_title;

        public static final int IDS_plugin_settings_ussd_charge_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_charge_description;

        public static final int IDS_plugin_settings_ussd_charge_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_charge_title;

        public static final int IDS_plugin_settings_ussd_info_dialog_to_ussd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_info_dialog_to_ussd;

        public static final int IDS_plugin_settings_ussd_input_command = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_input_command;

        public static final int IDS_plugin_settings_ussd_not_support_ussd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_not_support_ussd;

        public static final int IDS_plugin_settings_ussd_postpaid_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_postpaid_title;

        public static final int IDS_plugin_settings_ussd_prepaid_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_prepaid_title;

        public static final int IDS_plugin_settings_ussd_skytone_function_enable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_skytone_function_enable;

        public static final int IDS_plugin_settings_ussd_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_tip;

        public static final int IDS_plugin_settings_ussd_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_title;

        public static final int IDS_plugin_settings_ussd_title_genaral_command = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_title_genaral_command;

        public static final int IDS_plugin_settings_ussd_universal_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_universal_title;

        public static final int IDS_plugin_settings_wanipaddress = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wanipaddress;

        public static final int IDS_plugin_settings_wanipv6address = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wanipv6address;

        public static final int IDS_plugin_settings_wif_begin_with_space = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wif_begin_with_space;

        public static final int IDS_plugin_settings_wifi_change_special_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_change_special_tips;

        public static final int IDS_plugin_settings_wifi_change_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_change_tips;

        public static final int IDS_plugin_settings_wifi_confirm_pwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_confirm_pwd;

        public static final int IDS_plugin_settings_wifi_confirm_pwd_again = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_confirm_pwd_again;

        public static final int IDS_plugin_settings_wifi_connect_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_connect_failed;

        public static final int IDS_plugin_settings_wifi_create_manager_pwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_create_manager_pwd;

        public static final int IDS_plugin_settings_wifi_login_pwd_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_login_pwd_fail;

        public static final int IDS_plugin_settings_wifi_login_pwd_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_login_pwd_success;

        public static final int IDS_plugin_settings_wifi_manual_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_manual_connect;

        public static final int IDS_plugin_settings_wifi_name_5g = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_name_5g;

        public static final int IDS_plugin_settings_wifi_name_game = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_name_game;

        public static final int IDS_plugin_settings_wifi_pwd_atypism = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_atypism;

        public static final int IDS_plugin_settings_wifi_pwd_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_fail;

        public static final int IDS_plugin_settings_wifi_pwd_fail_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_fail_1;

        public static final int IDS_plugin_settings_wifi_pwd_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_success;

        public static final int IDS_plugin_settings_wifi_reconnect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_reconnect;

        public static final int IDS_plugin_settings_wifi_relogin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_relogin;

        public static final int IDS_plugin_settings_wifi_router_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_router_password;

        public static final int IDS_plugin_settings_wifi_same_pwd_label = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_same_pwd_label;

        public static final int IDS_plugin_settings_wifi_same_pwd_label_firstguide = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_same_pwd_label_firstguide;

        public static final int IDS_plugin_settings_wifi_save_configure = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_save_configure;

        public static final int IDS_plugin_settings_wifi_set_pwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_set_pwd;

        public static final int IDS_plugin_settings_wifi_ssid_ErrorTip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_ErrorTip1;

        public static final int IDS_plugin_settings_wifi_ssid_ErrorTip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_ErrorTip2;

        public static final int IDS_plugin_settings_wifi_ssid_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_empty;

        public static final int IDS_plugin_settings_wifi_ssid_invalide_factory = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_invalide_factory;

        public static final int IDS_plugin_settings_wifi_ssid_not_repeat = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_not_repeat;

        public static final int IDS_plugin_settings_wifi_ssid_refer_to_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_refer_to_router;

        public static final int IDS_plugin_settings_wifi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_tip;

        public static final int IDS_plugin_settings_wifi_ssid_valid_char = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char;

        public static final int IDS_plugin_settings_wifi_ssid_valid_char_china = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char_china;

        public static final int IDS_plugin_settings_wifi_ssid_valid_char_home_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char_home_1;

        public static final int IDS_plugin_settings_wifi_ssid_valid_char_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char_new;

        public static final int IDS_plugin_sh_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sh_close;

        public static final int IDS_plugin_sh_update_check_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sh_update_check_failed;

        public static final int IDS_plugin_share_app = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_app;

        public static final int IDS_plugin_share_arrange = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_arrange;

        public static final int IDS_plugin_share_cannot_find_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_cannot_find_device;

        public static final int IDS_plugin_share_connect_same_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_connect_same_network;

        public static final int IDS_plugin_share_file_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_file_notify;

        public static final int IDS_plugin_share_file_notify_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_file_notify_confirm;

        public static final int IDS_plugin_share_file_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_file_tips;

        public static final int IDS_plugin_share_from = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_from;

        public static final int IDS_plugin_share_history = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_history;

        public static final int IDS_plugin_share_how = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_how;

        public static final int String_plugin_installed_null = com.huawei.smarthome.hilinkapi.R.string.String_plugin_installed_null;

        public static final int Smarthome_Overseas_Skytone_OneKeyDiagnose_GoForward = com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_Skytone_OneKeyDiagnose_GoForward;

        public static final int Smarthome_Overseas_Skytone_OneKeyDiagnose_Network_Not_Open = com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_Skytone_OneKeyDiagnose_Network_Not_Open;

        public static final int Smarthome_Overseas_Skytone_network_subtitle = com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_Skytone_network_subtitle;

        public static final int Smarthome_Overseas_mbb_firstguide_skip_tip = com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_mbb_firstguide_skip_tip;

        public static final int IDS_wx_app_id = com.huawei.smarthome.hilinkapi.R.string.IDS_wx_app_id;

        public static final int IDS_vlan_id = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_id;

        public static final int IDS_security_agreement_content = com.huawei.smarthome.hilinkapi.R.string.IDS_security_agreement_content;

        public static final int IDS_vlanid_error_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_vlanid_error_tip;

        public static final int IDS_router_siso_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_router_siso_tips;

        public static final int IDS_security_policy_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_security_policy_msg;

        public static final int IDS_security_agreement_useer = com.huawei.smarthome.hilinkapi.R.string.IDS_security_agreement_useer;

        public static final int IDS_vlan_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_mode;

        public static final int IDS_plugin_wps_no_user_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_no_user_access;

        public static final int IDS_smart_network_optimize_router_guide_complete = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_guide_complete;

        public static final int IDS_smart_network_optimize_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_restart;

        public static final int IDS_smart_network_optimize_guide_second_step_new = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_second_step_new;

        public static final int IDS_smart_network_optimize_guide_first_step = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_first_step;

        public static final int IDS_smart_network_optimize_guide_not_access = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access;

        public static final int IDS_smart_network_optimize_guide_not_access_waited = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_waited;

        public static final int IDS_smart_network_optimize_deleted_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_deleted_failed;

        public static final int IDS_smart_network_optimize_avoid_electrical = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_avoid_electrical;

        public static final int IDS_smart_network_optimize_adjust_position = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_adjust_position;

        public static final int IDS_smart_network_optimize_router_electric_access = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_electric_access;

        public static final int IDS_smart_network_optimize_router_not_flash_light = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_not_flash_light;

        public static final int IDS_smart_network_optimize_router_wireless_access = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_wireless_access;

        public static final int IDS_smart_network_optimize_router_plc_access = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_plc_access;

        public static final int IDS_plugin_ws851_reset_first = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_ws851_reset_first;

        public static final int IDS_plugin_ws851_reset_second = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_ws851_reset_second;

        public static final int IDS_vlan1p_error_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan1p_error_tip;

        public static final int IDS_setting_password_fx_title = com.huawei.smarthome.hilinkapi.R.string.IDS_setting_password_fx_title;

        public static final int IDS_router_plugin_backup_more_setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_router_plugin_backup_more_setting_title;

        public static final int IDS_router_plugin_backup_more_setting_next = com.huawei.smarthome.hilinkapi.R.string.IDS_router_plugin_backup_more_setting_next;

        public static final int IDS_plugin_wifiuser_device_ower_12 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_12;

        public static final int IDS_plugin_wifiuser_device_ower_13 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_13;

        public static final int IDS_plugin_wifiuser_device_type_10 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_10;

        public static final int IDS_plugin_wifiuser_device_type_11 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_11;

        public static final int IDS_plugin_wifiuser_device_type_12 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_12;

        public static final int IDS_plugin_wifiuser_device_type_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_1;

        public static final int IDS_plugin_wifiuser_device_type_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_2;

        public static final int IDS_plugin_wifiuser_device_type_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_3;

        public static final int IDS_plugin_wifiuser_device_type_4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_4;

        public static final int IDS_plugin_wifiuser_device_type_5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_5;

        public static final int IDS_plugin_wifiuser_device_type_7 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_7;

        public static final int IDS_plugin_wifiuser_device_type_8 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_8;

        public static final int IDS_plugin_wifiuser_device_type_9 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_9;

        public static final int IDS_plugin_wifiuser_input_device_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_input_device_name;

        public static final int IDS_plugin_wifiuser_device_ower_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_2;

        public static final int IDS_plugin_wifiuser_device_ower_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_3;

        public static final int IDS_plugin_wifiuser_device_ower_4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_4;

        public static final int IDS_plugin_wifiuser_device_ower_5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_5;

        public static final int IDS_plugin_wifiuser_device_ower_6 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_6;

        public static final int IDS_plugin_wifiuser_device_ower_7 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_7;

        public static final int IDS_plugin_wifiuser_device_ower_8 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_8;

        public static final int IDS_plugin_wifiuser_device_ower_9 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_9;

        public static final int IDS_plugin_wifiuser_remove_white_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_remove_white_fail;

        public static final int IDS_time_zone_dst_setting_dst_end_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst_end_time;

        public static final int IDS_time_zone_dst_setting_dst_start_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst_start_time;

        public static final int IDS_time_zone_dst_setting_dst_offset_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst_offset_time;

        public static final int IDS_time_zone_dst_offset_hours = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_offset_hours;

        public static final int IDS_time_zone_dst_offset_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_offset_minutes;

        public static final int IDS_time_zone_dst_setting_dst = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst;

        public static final int IDS_time_zone_dst_setting_time_zone = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone;

        public static final int IDS_time_zone_dst_setting_current_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_current_time;

        public static final int IDS_time_zone_dst_setting_sntp_not_synchronized = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_sntp_not_synchronized;

        public static final int IDS_time_zone_dst_setting_sntp_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_sntp_time;

        public static final int IDS_time_zone_dst_setting_system_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_system_time;

        public static final int IDS_wifi_setting_wifi6_title = com.huawei.smarthome.hilinkapi.R.string.IDS_wifi_setting_wifi6_title;

        public static final int IDS_wifi_setting_wifi6_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_wifi_setting_wifi6_desc;

        public static final int IDS_time_zone_dst_setting_time_zone_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_empty;

        public static final int IDS_time_zone_dst_setting_time_zone_filter = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_filter;

        public static final int IDS_time_zone_dst_setting_time_zone_saving_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_saving_failed;

        public static final int IDS_time_zone_dst_setting_time_zone_saving_success = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_saving_success;

        public static final int IDS_time_zone_dst_setting_date_and_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_date_and_time;

        public static final int IDS_time_zone_dst_setting_date_zone = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_date_zone;

        public static final int IDS_smart_network_optimize_guide_not_access_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_failed;

        public static final int IDS_smart_network_optimize_guide_not_access_success = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_success;

        public static final int IDS_smart_network_optimize_guide_not_access_finish = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_finish;

        public static final int IDS_security_agreement_title = com.huawei.smarthome.hilinkapi.R.string.IDS_security_agreement_title;

        public static final int IDS_vlan_describtion = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_describtion;

        public static final int IDS_smart_network_optimize_router_mac_finding = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_mac_finding;

        public static final int IDS_smart_network_optimize_router_known = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_known;

        public static final int IDS_smart_network_optimize_router_hybrid = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_hybrid;

        public static final int IDS_smart_network_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize;

        public static final int IDS_security_agreement = com.huawei.smarthome.hilinkapi.R.string.IDS_security_agreement;

        public static final int IDS_smart_network_optimize_router_mac = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_mac;

        public static final int IDS_plugin_wifiuser_mac_address = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_mac_address;

        public static final int IDS_plugin_wifiuser_devicename_setting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_devicename_setting_tip;

        public static final int IDS_plugin_wifiuser_devicename_setting_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_devicename_setting_fail;

        public static final int IDS_plugin_wifiuser_modify_remarks = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_modify_remarks;

        public static final int IDS_plugin_wifiuser_remove_white_message_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_remove_white_message_mbb;

        public static final int IDS_plugin_wifiuser_remove_white_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_remove_white_message;

        public static final int IDS_plugin_wifiuser_unblock_message_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_unblock_message_mbb;

        public static final int IDS_plugin_wifiuser_unblock_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_unblock_message;

        public static final int IDS_plugin_wifiuser_unblock_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_unblock_failed;

        public static final int IDS_plugin_wifiuser_modify_device_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_modify_device_name;

        public static final int IDS_plugin_wifiuser_no_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_no_limit;

        public static final int IDS_plugin_wifiuser_signal_weak_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_tip2;

        public static final int IDS_plugin_wifiuser_signal_weak = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak;

        public static final int IDS_plugin_wifiuser_signal_weak_ignore = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_ignore;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_content2_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_content2_new;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_tip1_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_tip1_new;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_tip2;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_tip3_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_tip3_new;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_title;

        public static final int IDS_plugin_wifiuser_white_full = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_white_full;

        public static final int IDS_plugin_wifiuser_join_ssid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_join_ssid;

        public static final int IDS_plugin_wps_user_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_user_access;

        public static final int IDS_plugin_wps_start_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_start_fail;

        public static final int IDS_plugin_wps_not_enable_wifi_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_not_enable_wifi_open;

        public static final int IDS_plugin_wps_not_enable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_not_enable;

        public static final int IDS_topology_look_router_detail = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_look_router_detail;

        public static final int IDS_topology_network_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_network_mode;

        public static final int IDS_topology_network = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_network;

        public static final int IDS_topology_total_online_device = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_total_online_device;

        public static final int IDS_topology_total_topology_router = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_total_topology_router;

        public static final int accelerate_phone_title = com.huawei.smarthome.hilinkapi.R.string.accelerate_phone_title;

        public static final int accelerate_computer_title = com.huawei.smarthome.hilinkapi.R.string.accelerate_computer_title;

        public static final int add_device_connection_dialog_text_tip_7 = com.huawei.smarthome.hilinkapi.R.string.add_device_connection_dialog_text_tip_7;

        public static final int add_device_location_config_dialog_msg = com.huawei.smarthome.hilinkapi.R.string.add_device_location_config_dialog_msg;

        public static final int add_device_scan_no_find_btn_text = com.huawei.smarthome.hilinkapi.R.string.add_device_scan_no_find_btn_text;

        public static final int add_device_hand_device_statu_off_1 = com.huawei.smarthome.hilinkapi.R.string.add_device_hand_device_statu_off_1;

        public static final int add_game_text = com.huawei.smarthome.hilinkapi.R.string.add_game_text;

        public static final int add_device_title = com.huawei.smarthome.hilinkapi.R.string.add_device_title;

        public static final int add_device_expand_router_reminder_msg = com.huawei.smarthome.hilinkapi.R.string.add_device_expand_router_reminder_msg;

        public static final int add_device_expand_router_reminder_one = com.huawei.smarthome.hilinkapi.R.string.add_device_expand_router_reminder_one;

        public static final int add_device_expand_router_reminder_two = com.huawei.smarthome.hilinkapi.R.string.add_device_expand_router_reminder_two;

        public static final int add_device_wifi_config = com.huawei.smarthome.hilinkapi.R.string.add_device_wifi_config;

        public static final int add_device_location_setting = com.huawei.smarthome.hilinkapi.R.string.add_device_location_setting;

        public static final int add_device_choice_add_button_text = com.huawei.smarthome.hilinkapi.R.string.add_device_choice_add_button_text;

        public static final int add_router_guide_first_content_two_step = com.huawei.smarthome.hilinkapi.R.string.add_router_guide_first_content_two_step;

        public static final int add_router_guide_first = com.huawei.smarthome.hilinkapi.R.string.add_router_guide_first;

        public static final int access_network_success = com.huawei.smarthome.hilinkapi.R.string.access_network_success;

        public static final int access_network_ignore = com.huawei.smarthome.hilinkapi.R.string.access_network_ignore;

        public static final int account_cancel = com.huawei.smarthome.hilinkapi.R.string.account_cancel;

        public static final int IDS_vlan = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan;

        public static final int IDS_vlan_1p = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_1p;

        public static final int IDS_vlan_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_setting;

        public static final int IDS_smart_network_optimize_wall_socket = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_wall_socket;

        public static final int IDS_smart_network_optimize_guide_not_access_power = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_power;

        public static final int IDS_smart_network_optimize_guide_not_access_wall_socket = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_wall_socket;

        public static final int IDS_smart_network_optimize_guide_not_access_restart_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_restart_tips;

        public static final int IDS_smart_network_optimize_guide_not_access_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_restart;
    }

    public static final class id
    {
        public final static int FILL = com.huawei.smarthome.hilinkapi.R.id.FILL;

        public final static int STROKE = com.huawei.smarthome.hilinkapi.R.id.STROKE;

        public final static int accessType = com.huawei.smarthome.hilinkapi.R.id.accessType;

        public final static int accessType_master = com.huawei.smarthome.hilinkapi.R.id.accessType_master;

        public final static int account_red = com.huawei.smarthome.hilinkapi.R.id.account_red;

        public final static int account_setting_layout = com.huawei.smarthome.hilinkapi.R.id.account_setting_layout;

        public final static int action = com.huawei.smarthome.hilinkapi.R.id.action;

        public final static int addbridge_progress_bar = com.huawei.smarthome.hilinkapi.R.id.addbridge_progress_bar;

        public final static int admin_setting_layout = com.huawei.smarthome.hilinkapi.R.id.admin_setting_layout;

        public final static int alertTitle = com.huawei.smarthome.hilinkapi.R.id.alertTitle;

        public final static int alertTitle_ray = com.huawei.smarthome.hilinkapi.R.id.alertTitle_ray;

        public final static int all = com.huawei.smarthome.hilinkapi.R.id.all;

        public final static int allsize_textview = com.huawei.smarthome.hilinkapi.R.id.allsize_textview;

        public final static int appLayout = com.huawei.smarthome.hilinkapi.R.id.appLayout;

        public final static int app_recycle_view1 = com.huawei.smarthome.hilinkapi.R.id.app_recycle_view1;

        public final static int app_recycle_view2 = com.huawei.smarthome.hilinkapi.R.id.app_recycle_view2;

        public final static int app_recycle_view3 = com.huawei.smarthome.hilinkapi.R.id.app_recycle_view3;

        public final static int app_tab_layout = com.huawei.smarthome.hilinkapi.R.id.app_tab_layout;

        public final static int app_update_dialog_button_cancle = com.huawei.smarthome.hilinkapi.R.id.app_update_dialog_button_cancle;

        public final static int app_update_dialog_button_ok = com.huawei.smarthome.hilinkapi.R.id.app_update_dialog_button_ok;

        public final static int application_desc = com.huawei.smarthome.hilinkapi.R.id.application_desc;

        public final static int application_icon = com.huawei.smarthome.hilinkapi.R.id.application_icon;

        public final static int application_root = com.huawei.smarthome.hilinkapi.R.id.application_root;

        public final static int application_title = com.huawei.smarthome.hilinkapi.R.id.application_title;

        public final static int appsize_textview = com.huawei.smarthome.hilinkapi.R.id.appsize_textview;

        public final static int arrow_behavior = com.huawei.smarthome.hilinkapi.R.id.arrow_behavior;

        public final static int assistant_wan_ll = com.huawei.smarthome.hilinkapi.R.id.assistant_wan_ll;

        public final static int assistant_wan_name_tv = com.huawei.smarthome.hilinkapi.R.id.assistant_wan_name_tv;

        public final static int base_device_layout_title_setting = com.huawei.smarthome.hilinkapi.R.id.base_device_layout_title_setting;

        public final static int base_dialog_container = com.huawei.smarthome.hilinkapi.R.id.base_dialog_container;

        public final static int below_Share_tips = com.huawei.smarthome.hilinkapi.R.id.below_Share_tips;

        public final static int bottom = com.huawei.smarthome.hilinkapi.R.id.bottom;

        public final static int bottomPanel = com.huawei.smarthome.hilinkapi.R.id.bottomPanel;

        public final static int bottom_lay = com.huawei.smarthome.hilinkapi.R.id.bottom_lay;

        public final static int bsp_animator = com.huawei.smarthome.hilinkapi.R.id.bsp_animator;

        public final static int bsp_month_animator = com.huawei.smarthome.hilinkapi.R.id.bsp_month_animator;

        public final static int bsp_month_year_title = com.huawei.smarthome.hilinkapi.R.id.bsp_month_year_title;

        public final static int bsp_next = com.huawei.smarthome.hilinkapi.R.id.bsp_next;

        public final static int bsp_prev = com.huawei.smarthome.hilinkapi.R.id.bsp_prev;

        public final static int bsp_viewpager = com.huawei.smarthome.hilinkapi.R.id.bsp_viewpager;

        public final static int bt_share_cancel = com.huawei.smarthome.hilinkapi.R.id.bt_share_cancel;

        public final static int btn_cancle = com.huawei.smarthome.hilinkapi.R.id.btn_cancle;

        public final static int btn_confirm = com.huawei.smarthome.hilinkapi.R.id.btn_confirm;

        public final static int btn_device_power_off = com.huawei.smarthome.hilinkapi.R.id.btn_device_power_off;

        public final static int btn_device_restart = com.huawei.smarthome.hilinkapi.R.id.btn_device_restart;

        public final static int btn_layout = com.huawei.smarthome.hilinkapi.R.id.btn_layout;

        public final static int btn_next = com.huawei.smarthome.hilinkapi.R.id.btn_next;

        public final static int button_cancle = com.huawei.smarthome.hilinkapi.R.id.button_cancle;

        public final static int button_cancle_ray = com.huawei.smarthome.hilinkapi.R.id.button_cancle_ray;

        public final static int button_ok = com.huawei.smarthome.hilinkapi.R.id.button_ok;

        public final static int button_space = com.huawei.smarthome.hilinkapi.R.id.button_space;

        public final static int cancel_bg = com.huawei.smarthome.hilinkapi.R.id.cancel_bg;

        public final static int cancel_btn = com.huawei.smarthome.hilinkapi.R.id.cancel_btn;

        public final static int cancel_button = com.huawei.smarthome.hilinkapi.R.id.cancel_button;

        public final static int cancel_imageview = com.huawei.smarthome.hilinkapi.R.id.cancel_imageview;

        public final static int cancle = com.huawei.smarthome.hilinkapi.R.id.cancle;

        public final static int cb_Select = com.huawei.smarthome.hilinkapi.R.id.cb_Select;

        public final static int checkbox_detail_view = com.huawei.smarthome.hilinkapi.R.id.checkbox_detail_view;

        public final static int checked_view_background = com.huawei.smarthome.hilinkapi.R.id.checked_view_background;

        public final static int clear_data_layout = com.huawei.smarthome.hilinkapi.R.id.clear_data_layout;

        public final static int common_title_back = com.huawei.smarthome.hilinkapi.R.id.common_title_back;

        public final static int common_title_text = com.huawei.smarthome.hilinkapi.R.id.common_title_text;

        public final static int common_ui_name_cancle_btn = com.huawei.smarthome.hilinkapi.R.id.common_ui_name_cancle_btn;

        public final static int common_ui_name_edittext = com.huawei.smarthome.hilinkapi.R.id.common_ui_name_edittext;

        public final static int common_ui_name_edittext_input_bar = com.huawei.smarthome.hilinkapi.R.id.common_ui_name_edittext_input_bar;

        public final static int common_ui_name_ok_btn = com.huawei.smarthome.hilinkapi.R.id.common_ui_name_ok_btn;

        public final static int common_ui_name_title = com.huawei.smarthome.hilinkapi.R.id.common_ui_name_title;

        public final static int common_ui_name_warning_text = com.huawei.smarthome.hilinkapi.R.id.common_ui_name_warning_text;

        public final static int common_ui_name_warning_view = com.huawei.smarthome.hilinkapi.R.id.common_ui_name_warning_view;

        public final static int common_ui_new_title_back = com.huawei.smarthome.hilinkapi.R.id.common_ui_new_title_back;

        public final static int common_ui_new_title_func = com.huawei.smarthome.hilinkapi.R.id.common_ui_new_title_func;

        public final static int common_ui_new_title_name = com.huawei.smarthome.hilinkapi.R.id.common_ui_new_title_name;

        public final static int common_user_confirm_dialog_btn_cancle = com.huawei.smarthome.hilinkapi.R.id.common_user_confirm_dialog_btn_cancle;

        public final static int common_user_confirm_dialog_btn_comfirm = com.huawei.smarthome.hilinkapi.R.id.common_user_confirm_dialog_btn_comfirm;

        public final static int common_user_confirm_dialog_comment = com.huawei.smarthome.hilinkapi.R.id.common_user_confirm_dialog_comment;

        public final static int common_user_confirm_dialog_title = com.huawei.smarthome.hilinkapi.R.id.common_user_confirm_dialog_title;

        public final static int communication_mode_layout = com.huawei.smarthome.hilinkapi.R.id.communication_mode_layout;

        public final static int confirm_suit_router_disconnect_btn = com.huawei.smarthome.hilinkapi.R.id.confirm_suit_router_disconnect_btn;

        public final static int connect_setting_layout = com.huawei.smarthome.hilinkapi.R.id.connect_setting_layout;

        public final static int connect_wlan = com.huawei.smarthome.hilinkapi.R.id.connect_wlan;

        public final static int consumer_qrcode_info = com.huawei.smarthome.hilinkapi.R.id.consumer_qrcode_info;

        public final static int content = com.huawei.smarthome.hilinkapi.R.id.content;

        public final static int contentPanel = com.huawei.smarthome.hilinkapi.R.id.contentPanel;

        public final static int content_layout = com.huawei.smarthome.hilinkapi.R.id.content_layout;

        public final static int content_textview = com.huawei.smarthome.hilinkapi.R.id.content_textview;

        public final static int custom = com.huawei.smarthome.hilinkapi.R.id.custom;

        public final static int customPanel = com.huawei.smarthome.hilinkapi.R.id.customPanel;

        public final static int custom_title = com.huawei.smarthome.hilinkapi.R.id.custom_title;

        public final static int custom_title_guest_wifi_setting = com.huawei.smarthome.hilinkapi.R.id.custom_title_guest_wifi_setting;

        public final static int custom_title_share = com.huawei.smarthome.hilinkapi.R.id.custom_title_share;

        public final static int custom_title_share_image = com.huawei.smarthome.hilinkapi.R.id.custom_title_share_image;

        public final static int data_roaming_layout = com.huawei.smarthome.hilinkapi.R.id.data_roaming_layout;

        public final static int data_roaming_slip_btn = com.huawei.smarthome.hilinkapi.R.id.data_roaming_slip_btn;

        public final static int data_skytone_switch_layout = com.huawei.smarthome.hilinkapi.R.id.data_skytone_switch_layout;

        public final static int delete = com.huawei.smarthome.hilinkapi.R.id.delete;

        public final static int delete_btn_layout = com.huawei.smarthome.hilinkapi.R.id.delete_btn_layout;

        public final static int device_power_off_settings_layout = com.huawei.smarthome.hilinkapi.R.id.device_power_off_settings_layout;

        public final static int device_restore_layout = com.huawei.smarthome.hilinkapi.R.id.device_restore_layout;

        public final static int device_restore_setting_layout = com.huawei.smarthome.hilinkapi.R.id.device_restore_setting_layout;

        public final static int dialog_agreemessage = com.huawei.smarthome.hilinkapi.R.id.dialog_agreemessage;

        public final static int dialog_checkbox = com.huawei.smarthome.hilinkapi.R.id.dialog_checkbox;

        public final static int dialog_checkbox_layout = com.huawei.smarthome.hilinkapi.R.id.dialog_checkbox_layout;

        public final static int dialog_content = com.huawei.smarthome.hilinkapi.R.id.dialog_content;

        public final static int dialog_content_tv = com.huawei.smarthome.hilinkapi.R.id.dialog_content_tv;

        public final static int dialog_device_title = com.huawei.smarthome.hilinkapi.R.id.dialog_device_title;

        public final static int dialog_gap_view = com.huawei.smarthome.hilinkapi.R.id.dialog_gap_view;

        public final static int dialog_list_view = com.huawei.smarthome.hilinkapi.R.id.dialog_list_view;

        public final static int dialog_message = com.huawei.smarthome.hilinkapi.R.id.dialog_message;

        public final static int dialog_message_dual_auth = com.huawei.smarthome.hilinkapi.R.id.dialog_message_dual_auth;

        public final static int dialog_message_key_guard = com.huawei.smarthome.hilinkapi.R.id.dialog_message_key_guard;

        public final static int dialog_message_root = com.huawei.smarthome.hilinkapi.R.id.dialog_message_root;

        public final static int dialog_title = com.huawei.smarthome.hilinkapi.R.id.dialog_title;

        public final static int divider = com.huawei.smarthome.hilinkapi.R.id.divider;

        public final static int dividerLine = com.huawei.smarthome.hilinkapi.R.id.dividerLine;

        public final static int dividerLine_bottom = com.huawei.smarthome.hilinkapi.R.id.dividerLine_bottom;

        public final static int divider_line_view = com.huawei.smarthome.hilinkapi.R.id.divider_line_view;

        public final static int divider_wps = com.huawei.smarthome.hilinkapi.R.id.divider_wps;

        public final static int download_info_progress = com.huawei.smarthome.hilinkapi.R.id.download_info_progress;

        public final static int empty_pb = com.huawei.smarthome.hilinkapi.R.id.empty_pb;

        public final static int empty_wait = com.huawei.smarthome.hilinkapi.R.id.empty_wait;

        public final static int enable_service_text = com.huawei.smarthome.hilinkapi.R.id.enable_service_text;

        public final static int error_layout = com.huawei.smarthome.hilinkapi.R.id.error_layout;

        public final static int file_icon = com.huawei.smarthome.hilinkapi.R.id.file_icon;

        public final static int file_info_send_or_receive = com.huawei.smarthome.hilinkapi.R.id.file_info_send_or_receive;

        public final static int file_info_target = com.huawei.smarthome.hilinkapi.R.id.file_info_target;

        public final static int file_info_time = com.huawei.smarthome.hilinkapi.R.id.file_info_time;

        public final static int file_name = com.huawei.smarthome.hilinkapi.R.id.file_name;

        public final static int fl_inner = com.huawei.smarthome.hilinkapi.R.id.fl_inner;

        public final static int float_hint_root_layout = com.huawei.smarthome.hilinkapi.R.id.float_hint_root_layout;

        public final static int fullscreen = com.huawei.smarthome.hilinkapi.R.id.fullscreen;

        public final static int green_channel_dialog_message = com.huawei.smarthome.hilinkapi.R.id.green_channel_dialog_message;

        public final static int green_channel_dialog_message_hint = com.huawei.smarthome.hilinkapi.R.id.green_channel_dialog_message_hint;

        public final static int green_channel_negative_btn = com.huawei.smarthome.hilinkapi.R.id.green_channel_negative_btn;

        public final static int green_channel_positive_btn = com.huawei.smarthome.hilinkapi.R.id.green_channel_positive_btn;

        public final static int hint_image = com.huawei.smarthome.hilinkapi.R.id.hint_image;

        public final static int hint_text = com.huawei.smarthome.hilinkapi.R.id.hint_text;

        public final static int history = com.huawei.smarthome.hilinkapi.R.id.history;

        public final static int historyLayout = com.huawei.smarthome.hilinkapi.R.id.historyLayout;

        public final static int history_checkbox = com.huawei.smarthome.hilinkapi.R.id.history_checkbox;

        public final static int hms_message_text = com.huawei.smarthome.hilinkapi.R.id.hms_message_text;

        public final static int hms_progress_bar = com.huawei.smarthome.hilinkapi.R.id.hms_progress_bar;

        public final static int hms_progress_text = com.huawei.smarthome.hilinkapi.R.id.hms_progress_text;

        public final static int holder = com.huawei.smarthome.hilinkapi.R.id.holder;

        public final static int home_confirm_cancel = com.huawei.smarthome.hilinkapi.R.id.home_confirm_cancel;

        public final static int home_confirm_message = com.huawei.smarthome.hilinkapi.R.id.home_confirm_message;

        public final static int home_confirm_ok = com.huawei.smarthome.hilinkapi.R.id.home_confirm_ok;

        public final static int hot_spot_title = com.huawei.smarthome.hilinkapi.R.id.hot_spot_title;

        public final static int hw_otherdevice_experience = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_experience;

        public final static int hw_otherdevice_title_back = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_back;

        public final static int hw_otherdevice_title_expericence_name = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_expericence_name;

        public final static int hw_otherdevice_title_name = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_name;

        public final static int hw_otherdevice_title_setting = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_setting;

        public final static int hw_otherdevice_title_tip = com.huawei.smarthome.hilinkapi.R.id.hw_otherdevice_title_tip;

        public final static int hwid_button_theme_full_title = com.huawei.smarthome.hilinkapi.R.id.hwid_button_theme_full_title;

        public final static int hwid_button_theme_no_title = com.huawei.smarthome.hilinkapi.R.id.hwid_button_theme_no_title;

        public final static int hwid_color_policy_black = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_black;

        public final static int hwid_color_policy_blue = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_blue;

        public final static int hwid_color_policy_gray = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_gray;

        public final static int hwid_color_policy_red = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_red;

        public final static int hwid_color_policy_white = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_white;

        public final static int hwid_color_policy_white_with_border = com.huawei.smarthome.hilinkapi.R.id.hwid_color_policy_white_with_border;

        public final static int hwid_corner_radius_large = com.huawei.smarthome.hilinkapi.R.id.hwid_corner_radius_large;

        public final static int hwid_corner_radius_medium = com.huawei.smarthome.hilinkapi.R.id.hwid_corner_radius_medium;

        public final static int hwid_corner_radius_small = com.huawei.smarthome.hilinkapi.R.id.hwid_corner_radius_small;

        public final static int icon = com.huawei.smarthome.hilinkapi.R.id.icon;

        public final static int icon_ray_ray = com.huawei.smarthome.hilinkapi.R.id.icon_ray_ray;

        public final static int image = com.huawei.smarthome.hilinkapi.R.id.image;

        public final static int imageLayout = com.huawei.smarthome.hilinkapi.R.id.imageLayout;

        public final static int imageView_all_check = com.huawei.smarthome.hilinkapi.R.id.imageView_all_check;

        public final static int imageView_qrcode = com.huawei.smarthome.hilinkapi.R.id.imageView_qrcode;

        public final static int image_account = com.huawei.smarthome.hilinkapi.R.id.image_account;

        public final static int image_arrow = com.huawei.smarthome.hilinkapi.R.id.image_arrow;

        public final static int image_arrow_clean = com.huawei.smarthome.hilinkapi.R.id.image_arrow_clean;

        public final static int image_behavior = com.huawei.smarthome.hilinkapi.R.id.image_behavior;

        public final static int image_clear = com.huawei.smarthome.hilinkapi.R.id.image_clear;

        public final static int image_communication = com.huawei.smarthome.hilinkapi.R.id.image_communication;

        public final static int image_description_pager = com.huawei.smarthome.hilinkapi.R.id.image_description_pager;

        public final static int image_lock_arrow = com.huawei.smarthome.hilinkapi.R.id.image_lock_arrow;

        public final static int image_mac_filter = com.huawei.smarthome.hilinkapi.R.id.image_mac_filter;

        public final static int image_mobile = com.huawei.smarthome.hilinkapi.R.id.image_mobile;

        public final static int image_network_arrow = com.huawei.smarthome.hilinkapi.R.id.image_network_arrow;

        public final static int image_operators = com.huawei.smarthome.hilinkapi.R.id.image_operators;

        public final static int image_pager = com.huawei.smarthome.hilinkapi.R.id.image_pager;

        public final static int image_pin = com.huawei.smarthome.hilinkapi.R.id.image_pin;

        public final static int image_restore = com.huawei.smarthome.hilinkapi.R.id.image_restore;

        public final static int image_roaming = com.huawei.smarthome.hilinkapi.R.id.image_roaming;

        public final static int image_simlock = com.huawei.smarthome.hilinkapi.R.id.image_simlock;

        public final static int image_skytone = com.huawei.smarthome.hilinkapi.R.id.image_skytone;

        public final static int image_ussd = com.huawei.smarthome.hilinkapi.R.id.image_ussd;

        public final static int img_mac_filter = com.huawei.smarthome.hilinkapi.R.id.img_mac_filter;

        public final static int interrupt_wlan_connection = com.huawei.smarthome.hilinkapi.R.id.interrupt_wlan_connection;

        public final static int invite_custom_title = com.huawei.smarthome.hilinkapi.R.id.invite_custom_title;

        public final static int invite_friend = com.huawei.smarthome.hilinkapi.R.id.invite_friend;

        public final static int iv_icon_right = com.huawei.smarthome.hilinkapi.R.id.iv_icon_right;

        public final static int iv_more_point = com.huawei.smarthome.hilinkapi.R.id.iv_more_point;

        public final static int iv_router = com.huawei.smarthome.hilinkapi.R.id.iv_router;

        public final static int iv_router_master = com.huawei.smarthome.hilinkapi.R.id.iv_router_master;

        public final static int iv_router_restart = com.huawei.smarthome.hilinkapi.R.id.iv_router_restart;

        public final static int iv_router_type = com.huawei.smarthome.hilinkapi.R.id.iv_router_type;

        public final static int iv_share_copy_url = com.huawei.smarthome.hilinkapi.R.id.iv_share_copy_url;

        public final static int iv_share_moments = com.huawei.smarthome.hilinkapi.R.id.iv_share_moments;

        public final static int iv_share_weixin = com.huawei.smarthome.hilinkapi.R.id.iv_share_weixin;

        public final static int lan_setting_scroll = com.huawei.smarthome.hilinkapi.R.id.lan_setting_scroll;

        public final static int left = com.huawei.smarthome.hilinkapi.R.id.left;

        public final static int line = com.huawei.smarthome.hilinkapi.R.id.line;

        public final static int line_below_clear_layout = com.huawei.smarthome.hilinkapi.R.id.line_below_clear_layout;

        public final static int line_below_communication_mode = com.huawei.smarthome.hilinkapi.R.id.line_below_communication_mode;

        public final static int line_below_network_operators = com.huawei.smarthome.hilinkapi.R.id.line_below_network_operators;

        public final static int line_below_pin = com.huawei.smarthome.hilinkapi.R.id.line_below_pin;

        public final static int line_below_roaming_layout = com.huawei.smarthome.hilinkapi.R.id.line_below_roaming_layout;

        public final static int line_below_turnoff_wifi = com.huawei.smarthome.hilinkapi.R.id.line_below_turnoff_wifi;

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

        public static final int noUserLayout = com.huawei.smarthome.hilinkapi.R.id.noUserLayout;

        public static final int no_icon_line = com.huawei.smarthome.hilinkapi.R.id.no_icon_line;

        public static final int no_traffic_invite = com.huawei.smarthome.hilinkapi.R.id.no_traffic_invite;

        public static final int none = com.huawei.smarthome.hilinkapi.R.id.none;

        public static final int ok_btn = com.huawei.smarthome.hilinkapi.R.id.ok_btn;

        public static final int pin_red = com.huawei.smarthome.hilinkapi.R.id.pin_red;

        public static final int pin_setting_layout = com.huawei.smarthome.hilinkapi.R.id.pin_setting_layout;

        public static final int popup_window_iot_layout = com.huawei.smarthome.hilinkapi.R.id.popup_window_iot_layout;

        public static final int positive_btn = com.huawei.smarthome.hilinkapi.R.id.positive_btn;

        public static final int power_off_setting_layout = com.huawei.smarthome.hilinkapi.R.id.power_off_setting_layout;

        public static final int progress = com.huawei.smarthome.hilinkapi.R.id.progress;

        public static final int progress_all = com.huawei.smarthome.hilinkapi.R.id.progress_all;

        public static final int progress_customProgressView = com.huawei.smarthome.hilinkapi.R.id.progress_customProgressView;

        public static final int progress_dialog_text = com.huawei.smarthome.hilinkapi.R.id.progress_dialog_text;

        public static final int progress_imageView = com.huawei.smarthome.hilinkapi.R.id.progress_imageView;

        public static final int progress_message = com.huawei.smarthome.hilinkapi.R.id.progress_message;

        public static final int progress_text = com.huawei.smarthome.hilinkapi.R.id.progress_text;

        public static final int progress_textView = com.huawei.smarthome.hilinkapi.R.id.progress_textView;

        public static final int progress_time_down = com.huawei.smarthome.hilinkapi.R.id.progress_time_down;

        public static final int pull_to_refresh_image = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_image;

        public static final int pull_to_refresh_progress = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_progress;

        public static final int pull_to_refresh_sub_text = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_sub_text;

        public static final int pull_to_refresh_text = com.huawei.smarthome.hilinkapi.R.id.pull_to_refresh_text;

        public static final int qrscan_imageview = com.huawei.smarthome.hilinkapi.R.id.qrscan_imageview;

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

        public static final int sdcard_app = com.huawei.smarthome.hilinkapi.R.id.sdcard_app;

        public static final int sdcard_image = com.huawei.smarthome.hilinkapi.R.id.sdcard_image;

        public static final int search_desc = com.huawei.smarthome.hilinkapi.R.id.search_desc;

        public static final int search_icon = com.huawei.smarthome.hilinkapi.R.id.search_icon;

        public static final int search_line = com.huawei.smarthome.hilinkapi.R.id.search_line;

        public static final int search_red_point = com.huawei.smarthome.hilinkapi.R.id.search_red_point;

        public static final int search_root_layout = com.huawei.smarthome.hilinkapi.R.id.search_root_layout;

        public static final int search_title = com.huawei.smarthome.hilinkapi.R.id.search_title;

        public static final int seek_bar_relative_layout_seek_bar = com.huawei.smarthome.hilinkapi.R.id.seek_bar_relative_layout_seek_bar;

        public static final int seek_bar_text_view = com.huawei.smarthome.hilinkapi.R.id.seek_bar_text_view;

        public static final int select_btn_layout = com.huawei.smarthome.hilinkapi.R.id.select_btn_layout;

        public static final int setp2_hint = com.huawei.smarthome.hilinkapi.R.id.setp2_hint;

        public static final int share_cancle_bt = com.huawei.smarthome.hilinkapi.R.id.share_cancle_bt;

        public static final int share_clear_bt = com.huawei.smarthome.hilinkapi.R.id.share_clear_bt;

        public static final int share_find_user = com.huawei.smarthome.hilinkapi.R.id.share_find_user;

        public static final int share_imageview = com.huawei.smarthome.hilinkapi.R.id.share_imageview;

        public static final int share_invite_install = com.huawei.smarthome.hilinkapi.R.id.share_invite_install;

        public static final int share_item_app_Select = com.huawei.smarthome.hilinkapi.R.id.share_item_app_Select;

        public static final int share_item_app_image = com.huawei.smarthome.hilinkapi.R.id.share_item_app_image;

        public static final int share_item_app_name = com.huawei.smarthome.hilinkapi.R.id.share_item_app_name;

        public static final int share_item_app_size = com.huawei.smarthome.hilinkapi.R.id.share_item_app_size;

        public static final int share_item_image = com.huawei.smarthome.hilinkapi.R.id.share_item_image;

        public static final int share_item_image_Select = com.huawei.smarthome.hilinkapi.R.id.share_item_image_Select;

        public static final int share_no_user_layout = com.huawei.smarthome.hilinkapi.R.id.share_no_user_layout;

        public static final int share_nouser_online = com.huawei.smarthome.hilinkapi.R.id.share_nouser_online;

        public static final int share_ok = com.huawei.smarthome.hilinkapi.R.id.share_ok;

        public static final int share_qr_code_btn = com.huawei.smarthome.hilinkapi.R.id.share_qr_code_btn;

        public static final int share_select_bt = com.huawei.smarthome.hilinkapi.R.id.share_select_bt;

        public static final int share_send_bt = com.huawei.smarthome.hilinkapi.R.id.share_send_bt;

        public static final int share_send_bt_layout = com.huawei.smarthome.hilinkapi.R.id.share_send_bt_layout;

        public static final int share_share_btn = com.huawei.smarthome.hilinkapi.R.id.share_share_btn;

        public static final int share_tips = com.huawei.smarthome.hilinkapi.R.id.share_tips;

        public static final int share_title_name = com.huawei.smarthome.hilinkapi.R.id.share_title_name;

        public static final int share_user_list = com.huawei.smarthome.hilinkapi.R.id.share_user_list;

        public static final int share_user_name = com.huawei.smarthome.hilinkapi.R.id.share_user_name;

        public static final int share_user_radio = com.huawei.smarthome.hilinkapi.R.id.share_user_radio;

        public static final int share_user_scrollview = com.huawei.smarthome.hilinkapi.R.id.share_user_scrollview;

        public static final int share_user_trip = com.huawei.smarthome.hilinkapi.R.id.share_user_trip;

        public static final int sim_card_setting_layout = com.huawei.smarthome.hilinkapi.R.id.sim_card_setting_layout;

        public static final int sim_lock_red = com.huawei.smarthome.hilinkapi.R.id.sim_lock_red;

        public static final int simlock_setting_layout = com.huawei.smarthome.hilinkapi.R.id.simlock_setting_layout;

        public static final int size_layout = com.huawei.smarthome.hilinkapi.R.id.size_layout;

        public static final int skytone_slip_btn = com.huawei.smarthome.hilinkapi.R.id.skytone_slip_btn;

        public static final int slideView_bottom_line = com.huawei.smarthome.hilinkapi.R.id.slideView_bottom_line;

        public static final int space_app = com.huawei.smarthome.hilinkapi.R.id.space_app;

        public static final int start_hour = com.huawei.smarthome.hilinkapi.R.id.start_hour;

        public static final int start_minutes = com.huawei.smarthome.hilinkapi.R.id.start_minutes;

        public static final int statistic_chosetitle = com.huawei.smarthome.hilinkapi.R.id.statistic_chosetitle;

        public static final int step1_textview = com.huawei.smarthome.hilinkapi.R.id.step1_textview;

        public static final int step2_textview = com.huawei.smarthome.hilinkapi.R.id.step2_textview;

        public static final int tabPager = com.huawei.smarthome.hilinkapi.R.id.tabPager;

        public static final int tab_btn_app = com.huawei.smarthome.hilinkapi.R.id.tab_btn_app;

        public static final int tab_btn_history = com.huawei.smarthome.hilinkapi.R.id.tab_btn_history;

        public static final int tab_btn_image = com.huawei.smarthome.hilinkapi.R.id.tab_btn_image;

        public static final int tab_btn_layout = com.huawei.smarthome.hilinkapi.R.id.tab_btn_layout;

        public static final int tab_text_app = com.huawei.smarthome.hilinkapi.R.id.tab_text_app;

        public static final int tab_text_history = com.huawei.smarthome.hilinkapi.R.id.tab_text_history;

        public static final int tab_text_image = com.huawei.smarthome.hilinkapi.R.id.tab_text_image;

        public static final int textView_all_check = com.huawei.smarthome.hilinkapi.R.id.textView_all_check;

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

        public static final int tool_bar = com.huawei.smarthome.hilinkapi.R.id.tool_bar;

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

        public static final int update_tip = com.huawei.smarthome.hilinkapi.R.id.update_tip;

        public static final int userChooseItem = com.huawei.smarthome.hilinkapi.R.id.userChooseItem;

        public static final int userItemLayout = com.huawei.smarthome.hilinkapi.R.id.userItemLayout;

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

        public static final int wifi_hot_dialog_layout = com.huawei.smarthome.hilinkapi.R.id.wifi_hot_dialog_layout;

        public static final int wlan_setting_layout = com.huawei.smarthome.hilinkapi.R.id.wlan_setting_layout;

        public static final int wps_connect_layout = com.huawei.smarthome.hilinkapi.R.id.wps_connect_layout;

        public static final int wps_connect_setting_layout = com.huawei.smarthome.hilinkapi.R.id.wps_connect_setting_layout;
    }

    public static final class drawable
    {
        public static final int back_btn_arr = com.huawei.smarthome.hilinkapi.R.drawable.back_btn_arr;

        public static final int btn_app_bar_help_normal = com.huawei.smarthome.hilinkapi.R.drawable.btn_app_bar_help_normal;

        public static final int btn_appbar_deselected_normal = com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_deselected_normal;

        public static final int btn_appbar_selected_normal = com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_selected_normal;

        public static final int btn_cancle_drawable = com.huawei.smarthome.hilinkapi.R.drawable.btn_cancle_drawable;

        public static final int btn_toolbar_allcancel_drawable = com.huawei.smarthome.hilinkapi.R.drawable.btn_toolbar_allcancel_drawable;

        public static final int btn_toolbar_select_drawable = com.huawei.smarthome.hilinkapi.R.drawable.btn_toolbar_select_drawable;

        public static final int ic_picture_default = com.huawei.smarthome.hilinkapi.R.drawable.ic_picture_default;

        public static final int ic_search_stop = com.huawei.smarthome.hilinkapi.R.drawable.ic_search_stop;

        public static final int my_bar_waitting = com.huawei.smarthome.hilinkapi.R.drawable.my_bar_waitting;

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

        /**
         * Circle point.
         * <p/>
         * Resource reference: R.drawable.circle_point
         */
        public static final int circle_point = com.huawei.smarthome.hilinkapi.R.drawable.circle_point;

        public static final int circle_gray_point_bg = com.huawei.smarthome.hilinkapi.R.drawable.circle_gray_point_bg;

        public static final int circle_green_point_bg = com.huawei.smarthome.hilinkapi.R.drawable.circle_green_point_bg;

        public static final int common_default = com.huawei.smarthome.hilinkapi.R.drawable.common_default;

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

        /**
         * Resource reference: R.drawable.common_btn_shape_emui
         */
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

        public static final int common_dell = com.huawei.smarthome.hilinkapi.R.drawable.common_dell;

        public static final int common_divider = com.huawei.smarthome.hilinkapi.R.drawable.common_divider;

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

        public static final int common_divider_white = com.huawei.smarthome.hilinkapi.R.drawable.common_divider_white;

        public static final int common_dialog_process_gray_lr = com.huawei.smarthome.hilinkapi.R.drawable.common_dialog_process_gray_lr;

        public static final int common_dialog_process_gray_ud = com.huawei.smarthome.hilinkapi.R.drawable.common_dialog_process_gray_ud;

        public static final int common_radio_button = com.huawei.smarthome.hilinkapi.R.drawable.common_radio_button;

        public static final int color_shape = com.huawei.smarthome.hilinkapi.R.drawable.color_shape;

        public static final int cleanerrobot_common = com.huawei.smarthome.hilinkapi.R.drawable.cleanerrobot_common;

        public static final int cleanerrobot_ecovacs = com.huawei.smarthome.hilinkapi.R.drawable.cleanerrobot_ecovacs;

        public static final int cleanerrobot_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.cleanerrobot_xiaomi;

        public static final int cleanerrobot_midea = com.huawei.smarthome.hilinkapi.R.drawable.cleanerrobot_midea;

        public static final int cleanerrobot_haier = com.huawei.smarthome.hilinkapi.R.drawable.cleanerrobot_haier;

        public static final int cleanerrobot_philips = com.huawei.smarthome.hilinkapi.R.drawable.cleanerrobot_philips;

        public static final int connect_progress1 = com.huawei.smarthome.hilinkapi.R.drawable.connect_progress1;

        public static final int connect_progress2 = com.huawei.smarthome.hilinkapi.R.drawable.connect_progress2;

        public static final int connect_progress3 = com.huawei.smarthome.hilinkapi.R.drawable.connect_progress3;

        public static final int connect_progress4 = com.huawei.smarthome.hilinkapi.R.drawable.connect_progress4;

        public static final int consumer_qrcode = com.huawei.smarthome.hilinkapi.R.drawable.consumer_qrcode;

        public static final int common_ui_input_bar = com.huawei.smarthome.hilinkapi.R.drawable.common_ui_input_bar;

        public static final int code_home = com.huawei.smarthome.hilinkapi.R.drawable.code_home;

        public static final int common_dialog_user_comfirm_bg_home = com.huawei.smarthome.hilinkapi.R.drawable.common_dialog_user_comfirm_bg_home;

        public static final int cs_edittext_background = com.huawei.smarthome.hilinkapi.R.drawable.cs_edittext_background;

        public static final int common_radio_button_wifi_mode = com.huawei.smarthome.hilinkapi.R.drawable.common_radio_button_wifi_mode;

        public static final int common_shape_round_device_bg = com.huawei.smarthome.hilinkapi.R.drawable.common_shape_round_device_bg;

        public static final int common_dialog_confirm_bg_new = com.huawei.smarthome.hilinkapi.R.drawable.common_dialog_confirm_bg_new;

        public static final int common_funcation_btn = com.huawei.smarthome.hilinkapi.R.drawable.common_funcation_btn;

        public static final int child_safe_limit_control_2 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_2;

        public static final int child_safe_limit_control_3 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_3;

        public static final int child_safe_limit_control_4 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_4;

        public static final int child_safe_limit_control_5 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_5;

        public static final int child_safe_limit_control_6 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_6;

        public static final int child_safe_limit_control_7 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_7;

        public static final int child_safe_limit_control_8 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_8;

        public static final int child_safe_limit_control_9 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_9;

        public static final int child_safe_limit_control_14 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_14;

        public static final int child_safe_limit_control_15 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_15;

        public static final int child_safe_limit_control_16 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_16;

        public static final int child_safe_limit_control_17 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_17;

        public static final int child_safe_limit_control_18 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_18;

        public static final int child_safe_limit_control_19 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_limit_control_19;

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

        public static final int child_viewpager_ing_bg = com.huawei.smarthome.hilinkapi.R.drawable.child_viewpager_ing_bg;

        public static final int circle_bg = com.huawei.smarthome.hilinkapi.R.drawable.circle_bg;

        public static final int diagnose_earth = com.huawei.smarthome.hilinkapi.R.drawable.diagnose_earth;

        public static final int device_item_back2 = com.huawei.smarthome.hilinkapi.R.drawable.device_item_back2;

        public static final int devices_img_default = com.huawei.smarthome.hilinkapi.R.drawable.devices_img_default;

        public static final int game_device_triangle = com.huawei.smarthome.hilinkapi.R.drawable.game_device_triangle;

        public static final int game_common = com.huawei.smarthome.hilinkapi.R.drawable.game_common;

        public static final int game_taidu = com.huawei.smarthome.hilinkapi.R.drawable.game_taidu;

        public static final int game_xufei = com.huawei.smarthome.hilinkapi.R.drawable.game_xufei;

        public static final int diagnose_hilink_scan_fail_background = com.huawei.smarthome.hilinkapi.R.drawable.diagnose_hilink_scan_fail_background;

        public static final int diagnose_hilink_scan_loc_tip1 = com.huawei.smarthome.hilinkapi.R.drawable.diagnose_hilink_scan_loc_tip1;

        public static final int flowrecharge_btn_bg = com.huawei.smarthome.hilinkapi.R.drawable.flowrecharge_btn_bg;

        public static final int game_delete_btn_arr = com.huawei.smarthome.hilinkapi.R.drawable.game_delete_btn_arr;

        public static final int game_delete_nomal = com.huawei.smarthome.hilinkapi.R.drawable.game_delete_nomal;

        public static final int game_delete_press = com.huawei.smarthome.hilinkapi.R.drawable.game_delete_press;

        public static final int game_detele_disable = com.huawei.smarthome.hilinkapi.R.drawable.game_detele_disable;

        public static final int game_speed = com.huawei.smarthome.hilinkapi.R.drawable.game_speed;

        public static final int game_not_active = com.huawei.smarthome.hilinkapi.R.drawable.game_not_active;

        public static final int game_tip_img1 = com.huawei.smarthome.hilinkapi.R.drawable.game_tip_img1;

        public static final int game_tip_img2 = com.huawei.smarthome.hilinkapi.R.drawable.game_tip_img2;

        public static final int group_5 = com.huawei.smarthome.hilinkapi.R.drawable.group_5;

        public static final int guestnetwork_addtime_btn_shape = com.huawei.smarthome.hilinkapi.R.drawable.guestnetwork_addtime_btn_shape;

        public static final int guestnetwork_resttime_btn_shape = com.huawei.smarthome.hilinkapi.R.drawable.guestnetwork_resttime_btn_shape;

        public static final int hilink_button_bg = com.huawei.smarthome.hilinkapi.R.drawable.hilink_button_bg;

        public static final int hilink_device_block_air_cleaner = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_air_cleaner;

        public static final int hilink_device_offline_air_cleaner = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_air_cleaner;

        public static final int hilink_device_block_air_condition = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_air_condition;

        public static final int hilink_device_offline_air_condition = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_air_condition;

        public static final int hilink_device_block_air_detection = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_air_detection;

        public static final int hilink_device_offline_air_detection = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_air_detection;

        public static final int hilink_device_block_camera = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_camera;

        public static final int hilink_device_offline_camera = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_camera;

        public static final int hilink_device_block_computer = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_computer;

        public static final int hilink_device_offline_computer = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_computer;

        public static final int hilink_device_block_controller = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_controller;

        public static final int hilink_device_offline_controller = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_controller;

        public static final int hilink_device_block_curtain = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_curtain;

        public static final int hilink_device_offline_curtain = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_curtain;

        public static final int hilink_device_block_default_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_default_router;

        public static final int hilink_device_offline_default_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_default_router;

        public static final int hilink_device_block_game_player = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_game_player;

        public static final int hilink_device_offline_game_player = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_game_player;

        public static final int hilink_device_block_honor_cube = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_honor_cube;

        public static final int hilink_device_offline_honor_cube = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_honor_cube;

        public static final int hilink_device_block_honor_hera = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_honor_hera;

        public static final int hilink_device_offline_honor_hera = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_honor_hera;

        public static final int hilink_device_block_honor_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_honor_router;

        public static final int hilink_device_offline_honor_router = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_honor_router;

        public static final int hilink_device_block_huawei_router_one = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_huawei_router_one;

        public static final int hilink_device_offline_huawei_router_one = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_huawei_router_one;

        public static final int hilink_device_block_huawei_router_four = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_huawei_router_four;

        public static final int hilink_device_offline_huawei_router_four = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_huawei_router_four;

        public static final int hilink_device_block_huawei_router_three = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_huawei_router_three;

        public static final int hilink_device_offline_huawei_router_three = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_huawei_router_three;

        public static final int hilink_device_block_huawei_router_two = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_huawei_router_two;

        public static final int hilink_device_offline_huawei_router_two = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_huawei_router_two;

        public static final int hilink_device_block_lighting = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_lighting;

        public static final int hilink_device_offline_lighting = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_lighting;

        public static final int hilink_device_block_mutilsocket = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_mutilsocket;

        public static final int hilink_device_offline_mutilsocket = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_mutilsocket;

        public static final int hilink_device_block_notebook = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_notebook;

        public static final int hilink_device_offline_notebook = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_notebook;

        public static final int hilink_device_block_pad = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_pad;

        public static final int hilink_device_offline_pad = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_pad;

        public static final int hilink_device_block_phone = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_phone;

        public static final int hilink_device_offline_phone = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_phone;

        public static final int hilink_device_block_player = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_player;

        public static final int hilink_device_offline_player = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_player;

        public static final int hilink_device_block_plc_modem = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_plc_modem;

        public static final int hilink_device_offline_plc_modem = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_offline_plc_modem;

        public static final int hilink_device_block_repeater = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_repeater;

        public static final int hilink_device_block_socket = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_socket;

        public static final int hilink_device_block_switch = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_switch;

        public static final int hilink_device_block_tv = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_tv;

        public static final int hilink_device_block_tv_box = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_tv_box;

        public static final int hilink_device_block_unable_wireless_device = com.huawei.smarthome.hilinkapi.R.drawable.hilink_device_block_unable_wireless_device;

        public static final int dialog_process_adddevices_drawable = com.huawei.smarthome.hilinkapi.R.drawable.dialog_process_adddevices_drawable;

        public static final int dialog_process_drawable = com.huawei.smarthome.hilinkapi.R.drawable.dialog_process_drawable;

        public static final int domestic_7100_black_03 = com.huawei.smarthome.hilinkapi.R.drawable.domestic_7100_black_03;

        public static final int domestic_7100_black_wrong = com.huawei.smarthome.hilinkapi.R.drawable.domestic_7100_black_wrong;

        public static final int domestic_7100_blcak_02 = com.huawei.smarthome.hilinkapi.R.drawable.domestic_7100_blcak_02;

        public static final int drawable_qos = com.huawei.smarthome.hilinkapi.R.drawable.drawable_qos;

        public static final int hi_ws851 = com.huawei.smarthome.hilinkapi.R.drawable.hi_ws851;

        public static final int emui_icon_add_selector = com.huawei.smarthome.hilinkapi.R.drawable.emui_icon_add_selector;

        public static final int fire_wall_shield = com.huawei.smarthome.hilinkapi.R.drawable.fire_wall_shield;

        public static final int firewall_account = com.huawei.smarthome.hilinkapi.R.drawable.firewall_account;

        public static final int firewall_bg = com.huawei.smarthome.hilinkapi.R.drawable.firewall_bg;

        public static final int firewall_entrance = com.huawei.smarthome.hilinkapi.R.drawable.firewall_entrance;

        public static final int firewall_first = com.huawei.smarthome.hilinkapi.R.drawable.firewall_first;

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

        public static final int firewall_pay = com.huawei.smarthome.hilinkapi.R.drawable.firewall_pay;

        public static final int firewall_privacy = com.huawei.smarthome.hilinkapi.R.drawable.firewall_privacy;

        public static final int firewall_second = com.huawei.smarthome.hilinkapi.R.drawable.firewall_second;

        public static final int firewall_third = com.huawei.smarthome.hilinkapi.R.drawable.firewall_third;

        public static final int firewall_fourth = com.huawei.smarthome.hilinkapi.R.drawable.firewall_fourth;

        public static final int firewall_five = com.huawei.smarthome.hilinkapi.R.drawable.firewall_five;

        public static final int diot_not_select = com.huawei.smarthome.hilinkapi.R.drawable.diot_not_select;

        public static final int diot_select = com.huawei.smarthome.hilinkapi.R.drawable.diot_select;

        public static final int firewall_button_selector = com.huawei.smarthome.hilinkapi.R.drawable.firewall_button_selector;

        public static final int firewall_whitelist_press = com.huawei.smarthome.hilinkapi.R.drawable.firewall_whitelist_press;

        public static final int firewall_whitelist_no_press = com.huawei.smarthome.hilinkapi.R.drawable.firewall_whitelist_no_press;

        public static final int firewall_password_press = com.huawei.smarthome.hilinkapi.R.drawable.firewall_password_press;

        public static final int firewall_password_no_press = com.huawei.smarthome.hilinkapi.R.drawable.firewall_password_no_press;

        public static final int firewall_authorize_press = com.huawei.smarthome.hilinkapi.R.drawable.firewall_authorize_press;

        public static final int firewall_authorize_no_press = com.huawei.smarthome.hilinkapi.R.drawable.firewall_authorize_no_press;

        public static final int fridge_common = com.huawei.smarthome.hilinkapi.R.drawable.fridge_common;

        public static final int fridge_haier = com.huawei.smarthome.hilinkapi.R.drawable.fridge_haier;

        public static final int fridge_midea = com.huawei.smarthome.hilinkapi.R.drawable.fridge_midea;

        public static final int fridge_samsung = com.huawei.smarthome.hilinkapi.R.drawable.fridge_samsung;

        public static final int fan_common = com.huawei.smarthome.hilinkapi.R.drawable.fan_common;

        public static final int fan_midea = com.huawei.smarthome.hilinkapi.R.drawable.fan_midea;

        public static final int curtain_common = com.huawei.smarthome.hilinkapi.R.drawable.curtain_common;

        public static final int gateway_common = com.huawei.smarthome.hilinkapi.R.drawable.gateway_common;

        public static final int gateway_huawei = com.huawei.smarthome.hilinkapi.R.drawable.gateway_huawei;

        public static final int gateway_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.gateway_xiaomi;

        public static final int get_data_fail = com.huawei.smarthome.hilinkapi.R.drawable.get_data_fail;

        public static final int green_point = com.huawei.smarthome.hilinkapi.R.drawable.green_point;

        public static final int green_success_small = com.huawei.smarthome.hilinkapi.R.drawable.green_success_small;

        public static final int guest_wifi_0 = com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_0;

        public static final int guest_wifi_1 = com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_1;

        public static final int guest_wifi_2 = com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_2;

        public static final int guest_wifi_3 = com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_3;

        public static final int guest_wifi_4 = com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_4;

        public static final int guest_wifi_5 = com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_5;

        public static final int guest_wifi_6 = com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_6;

        public static final int guest_wifi_7 = com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_7;

        public static final int guest_wifi_8 = com.huawei.smarthome.hilinkapi.R.drawable.guest_wifi_8;

        public static final int game_accelerate = com.huawei.smarthome.hilinkapi.R.drawable.game_accelerate;

        public static final int game_add_icon = com.huawei.smarthome.hilinkapi.R.drawable.game_add_icon;

        public static final int game_bg = com.huawei.smarthome.hilinkapi.R.drawable.game_bg;

        public static final int game_close_arrow = com.huawei.smarthome.hilinkapi.R.drawable.game_close_arrow;

        public static final int game_white_arrow = com.huawei.smarthome.hilinkapi.R.drawable.game_white_arrow;

        public static final int game_hp = com.huawei.smarthome.hilinkapi.R.drawable.game_hp;

        public static final int game_img = com.huawei.smarthome.hilinkapi.R.drawable.game_img;

        public static final int game_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.game_lenovo;

        public static final int game_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.game_microsoft;

        public static final int game_nintendo = com.huawei.smarthome.hilinkapi.R.drawable.game_nintendo;

        public static final int game_question = com.huawei.smarthome.hilinkapi.R.drawable.game_question;

        public static final int game_round_back = com.huawei.smarthome.hilinkapi.R.drawable.game_round_back;

        public static final int game_sony = com.huawei.smarthome.hilinkapi.R.drawable.game_sony;

        public static final int gary_editext_input = com.huawei.smarthome.hilinkapi.R.drawable.gary_editext_input;

        public static final int cs_ic_back_black = com.huawei.smarthome.hilinkapi.R.drawable.cs_ic_back_black;

        public static final int cs_ic_back_white = com.huawei.smarthome.hilinkapi.R.drawable.cs_ic_back_white;

        public static final int cs_text_default_emui = com.huawei.smarthome.hilinkapi.R.drawable.cs_text_default_emui;

        public static final int cs_text_disabled_emui = com.huawei.smarthome.hilinkapi.R.drawable.cs_text_disabled_emui;

        public static final int cursor_color = com.huawei.smarthome.hilinkapi.R.drawable.cursor_color;

        public static final int device_item_background = com.huawei.smarthome.hilinkapi.R.drawable.device_item_background;

        public static final int device_offline_img = com.huawei.smarthome.hilinkapi.R.drawable.device_offline_img;

        public static final int emui_btn_error = com.huawei.smarthome.hilinkapi.R.drawable.emui_btn_error;

        public static final int edit_text_cursor_drawable = com.huawei.smarthome.hilinkapi.R.drawable.edit_text_cursor_drawable;

        public static final int emback = com.huawei.smarthome.hilinkapi.R.drawable.emback;

        public static final int feedback_delete_bule_unavailable = com.huawei.smarthome.hilinkapi.R.drawable.feedback_delete_bule_unavailable;

        public static final int draw_dash_bg = com.huawei.smarthome.hilinkapi.R.drawable.draw_dash_bg;

        public static final int data_connect = com.huawei.smarthome.hilinkapi.R.drawable.data_connect;

        public static final int data_download = com.huawei.smarthome.hilinkapi.R.drawable.data_download;

        public static final int data_up_download = com.huawei.smarthome.hilinkapi.R.drawable.data_up_download;

        public static final int data_upload = com.huawei.smarthome.hilinkapi.R.drawable.data_upload;

        public static final int download_router_background = com.huawei.smarthome.hilinkapi.R.drawable.download_router_background;

        public static final int default_game_icon = com.huawei.smarthome.hilinkapi.R.drawable.default_game_icon;

        public static final int desktop_common = com.huawei.smarthome.hilinkapi.R.drawable.desktop_common;

        public static final int desktop_apple = com.huawei.smarthome.hilinkapi.R.drawable.desktop_apple;

        public static final int desktop_asus = com.huawei.smarthome.hilinkapi.R.drawable.desktop_asus;

        public static final int desktop_dell = com.huawei.smarthome.hilinkapi.R.drawable.desktop_dell;

        public static final int desktop_windows = com.huawei.smarthome.hilinkapi.R.drawable.desktop_windows;

        public static final int desktop_hp = com.huawei.smarthome.hilinkapi.R.drawable.desktop_hp;

        public static final int desktop_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.desktop_lenovo;

        public static final int desktop_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.desktop_microsoft;

        public static final int desktop_sharp = com.huawei.smarthome.hilinkapi.R.drawable.desktop_sharp;

        public static final int desktop_samsung = com.huawei.smarthome.hilinkapi.R.drawable.desktop_samsung;

        public static final int disconnected_2 = com.huawei.smarthome.hilinkapi.R.drawable.disconnected_2;

        public static final int default_ptr_flip = com.huawei.smarthome.hilinkapi.R.drawable.default_ptr_flip;

        public static final int default_ptr_rotate = com.huawei.smarthome.hilinkapi.R.drawable.default_ptr_rotate;

        public static final int guide_checkbox_style = com.huawei.smarthome.hilinkapi.R.drawable.guide_checkbox_style;

        public static final int guide_config_ok = com.huawei.smarthome.hilinkapi.R.drawable.guide_config_ok;

        public static final int ic_arrow_right_12 = com.huawei.smarthome.hilinkapi.R.drawable.ic_arrow_right_12;

        public static final int ic_arrow_right12 = com.huawei.smarthome.hilinkapi.R.drawable.ic_arrow_right12;

        public static final int ic_arrow = com.huawei.smarthome.hilinkapi.R.drawable.ic_arrow;

        public static final int ic_back_normal_arr = com.huawei.smarthome.hilinkapi.R.drawable.ic_back_normal_arr;

        public static final int ic_back_white_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_back_white_normal;

        public static final int ic_back_white_press = com.huawei.smarthome.hilinkapi.R.drawable.ic_back_white_press;

        public static final int ic_back_white = com.huawei.smarthome.hilinkapi.R.drawable.ic_back_white;

        public static final int ic_baicizhan = com.huawei.smarthome.hilinkapi.R.drawable.ic_baicizhan;

        public static final int ic_baidu = com.huawei.smarthome.hilinkapi.R.drawable.ic_baidu;

        public static final int ic_baidulei_shipin = com.huawei.smarthome.hilinkapi.R.drawable.ic_baidulei_shipin;

        public static final int ic_baohu = com.huawei.smarthome.hilinkapi.R.drawable.ic_baohu;

        public static final int ic_benghuai3 = com.huawei.smarthome.hilinkapi.R.drawable.ic_benghuai3;

        public static final int ic_big_unknown = com.huawei.smarthome.hilinkapi.R.drawable.ic_big_unknown;

        public static final int ic_big01 = com.huawei.smarthome.hilinkapi.R.drawable.ic_big01;

        public static final int ic_big02 = com.huawei.smarthome.hilinkapi.R.drawable.ic_big02;

        public static final int ic_big03 = com.huawei.smarthome.hilinkapi.R.drawable.ic_big03;

        public static final int ic_big04 = com.huawei.smarthome.hilinkapi.R.drawable.ic_big04;

        public static final int ic_big05 = com.huawei.smarthome.hilinkapi.R.drawable.ic_big05;

        public static final int ic_big06 = com.huawei.smarthome.hilinkapi.R.drawable.ic_big06;

        public static final int ic_big07 = com.huawei.smarthome.hilinkapi.R.drawable.ic_big07;

        public static final int ic_big08 = com.huawei.smarthome.hilinkapi.R.drawable.ic_big08;

        public static final int ic_bilanhangxian = com.huawei.smarthome.hilinkapi.R.drawable.ic_bilanhangxian;

        public static final int ic_bilibili = com.huawei.smarthome.hilinkapi.R.drawable.ic_bilibili;

        public static final int ic_biying = com.huawei.smarthome.hilinkapi.R.drawable.ic_biying;

        public static final int ic_blue_down = com.huawei.smarthome.hilinkapi.R.drawable.ic_blue_down;

        public static final int ic_blue_nor = com.huawei.smarthome.hilinkapi.R.drawable.ic_blue_nor;

        public static final int ic_blue_up = com.huawei.smarthome.hilinkapi.R.drawable.ic_blue_up;

        public static final int ic_bobo = com.huawei.smarthome.hilinkapi.R.drawable.ic_bobo;

        public static final int ic_buluochongtu = com.huawei.smarthome.hilinkapi.R.drawable.ic_buluochongtu;

        public static final int ic_camera_head = com.huawei.smarthome.hilinkapi.R.drawable.ic_camera_head;

        public static final int ic_cancel_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_cancel_normal;

        public static final int ic_cancel_pressed = com.huawei.smarthome.hilinkapi.R.drawable.ic_cancel_pressed;

        public static final int ic_cesu_of = com.huawei.smarthome.hilinkapi.R.drawable.ic_cesu_of;

        public static final int ic_cfg_pwd = com.huawei.smarthome.hilinkapi.R.drawable.ic_cfg_pwd;

        public static final int ic_child_save_shortcut = com.huawei.smarthome.hilinkapi.R.drawable.ic_child_save_shortcut;

        public static final int ic_chuangzaoyumofa = com.huawei.smarthome.hilinkapi.R.drawable.ic_chuangzaoyumofa;

        public static final int ic_chuanyuehuoxian = com.huawei.smarthome.hilinkapi.R.drawable.ic_chuanyuehuoxian;

        public static final int ic_chushouzhibo = com.huawei.smarthome.hilinkapi.R.drawable.ic_chushouzhibo;

        public static final int ic_circle_choose = com.huawei.smarthome.hilinkapi.R.drawable.ic_circle_choose;

        public static final int ic_classify_folder = com.huawei.smarthome.hilinkapi.R.drawable.ic_classify_folder;

        public static final int ic_classify_history = com.huawei.smarthome.hilinkapi.R.drawable.ic_classify_history;

        public static final int ic_classify_sdcard = com.huawei.smarthome.hilinkapi.R.drawable.ic_classify_sdcard;

        public static final int ic_classify_storage = com.huawei.smarthome.hilinkapi.R.drawable.ic_classify_storage;

        public static final int ic_cloud = com.huawei.smarthome.hilinkapi.R.drawable.ic_cloud;

        public static final int ic_collection_castscreen = com.huawei.smarthome.hilinkapi.R.drawable.ic_collection_castscreen;

        public static final int ic_cookie_small = com.huawei.smarthome.hilinkapi.R.drawable.ic_cookie_small;

        public static final int ic_dahuaxiyou = com.huawei.smarthome.hilinkapi.R.drawable.ic_dahuaxiyou;

        public static final int ic_date_arrows_left = com.huawei.smarthome.hilinkapi.R.drawable.ic_date_arrows_left;

        public static final int ic_date_arrows_right = com.huawei.smarthome.hilinkapi.R.drawable.ic_date_arrows_right;

        public static final int ic_delete_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_delete_normal;

        public static final int ic_delete_press = com.huawei.smarthome.hilinkapi.R.drawable.ic_delete_press;

        public static final int ic_delete_x = com.huawei.smarthome.hilinkapi.R.drawable.ic_delete_x;

        public static final int ic_deviceversion_new = com.huawei.smarthome.hilinkapi.R.drawable.ic_deviceversion_new;

        public static final int ic_dingding = com.huawei.smarthome.hilinkapi.R.drawable.ic_dingding;

        public static final int ic_diwurenge = com.huawei.smarthome.hilinkapi.R.drawable.ic_diwurenge;

        public static final int ic_douyin = com.huawei.smarthome.hilinkapi.R.drawable.ic_douyin;

        public static final int ic_douyu = com.huawei.smarthome.hilinkapi.R.drawable.ic_douyu;

        public static final int ic_duoshan = com.huawei.smarthome.hilinkapi.R.drawable.ic_duoshan;

        public static final int ic_eco_setting_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_eco_setting_normal;

        public static final int ic_eco_setting_press = com.huawei.smarthome.hilinkapi.R.drawable.ic_eco_setting_press;

        public static final int ic_eco_setting = com.huawei.smarthome.hilinkapi.R.drawable.ic_eco_setting;

        public static final int ic_edit_black = com.huawei.smarthome.hilinkapi.R.drawable.ic_edit_black;

        public static final int ic_empty_yingyong = com.huawei.smarthome.hilinkapi.R.drawable.ic_empty_yingyong;

        public static final int ic_empty = com.huawei.smarthome.hilinkapi.R.drawable.ic_empty;

        public static final int ic_emui_home_hilink = com.huawei.smarthome.hilinkapi.R.drawable.ic_emui_home_hilink;

        public static final int ic_emui_home_wifi_mode = com.huawei.smarthome.hilinkapi.R.drawable.ic_emui_home_wifi_mode;

        public static final int ic_enter2_dark = com.huawei.smarthome.hilinkapi.R.drawable.ic_enter2_dark;

        public static final int ic_enter = com.huawei.smarthome.hilinkapi.R.drawable.ic_enter;

        public static final int ic_ertongbaohu = com.huawei.smarthome.hilinkapi.R.drawable.ic_ertongbaohu;

        public static final int ic_expection = com.huawei.smarthome.hilinkapi.R.drawable.ic_expection;

        public static final int ic_feishu = com.huawei.smarthome.hilinkapi.R.drawable.ic_feishu;

        public static final int ic_fenghuangzixun = com.huawei.smarthome.hilinkapi.R.drawable.ic_fenghuangzixun;

        public static final int ic_fengyundaoxingdong = com.huawei.smarthome.hilinkapi.R.drawable.ic_fengyundaoxingdong;

        public static final int ic_folder = com.huawei.smarthome.hilinkapi.R.drawable.ic_folder;

        public static final int ic_forbidden = com.huawei.smarthome.hilinkapi.R.drawable.ic_forbidden;

        public static final int ic_galaxy_store = com.huawei.smarthome.hilinkapi.R.drawable.ic_galaxy_store;

        public static final int ic_game_24dp = com.huawei.smarthome.hilinkapi.R.drawable.ic_game_24dp;

        public static final int ic_game_72dp = com.huawei.smarthome.hilinkapi.R.drawable.ic_game_72dp;

        public static final int ic_game_public_loss = com.huawei.smarthome.hilinkapi.R.drawable.ic_game_public_loss;

        public static final int ic_game_public_speed = com.huawei.smarthome.hilinkapi.R.drawable.ic_game_public_speed;

        public static final int ic_game_public_time = com.huawei.smarthome.hilinkapi.R.drawable.ic_game_public_time;

        public static final int ic_gensheixue = com.huawei.smarthome.hilinkapi.R.drawable.ic_gensheixue;

        public static final int ic_gonglve = com.huawei.smarthome.hilinkapi.R.drawable.ic_gonglve;

        public static final int ic_google = com.huawei.smarthome.hilinkapi.R.drawable.ic_google;

        public static final int ic_great = com.huawei.smarthome.hilinkapi.R.drawable.ic_great;

        public static final int ic_green_nor = com.huawei.smarthome.hilinkapi.R.drawable.ic_green_nor;

        public static final int ic_greenchannel_add = com.huawei.smarthome.hilinkapi.R.drawable.ic_greenchannel_add;

        public static final int ic_greenlight_intelligence = com.huawei.smarthome.hilinkapi.R.drawable.ic_greenlight_intelligence;

        public static final int ic_guangrongshiming = com.huawei.smarthome.hilinkapi.R.drawable.ic_guangrongshiming;

        public static final int ic_guide_finish = com.huawei.smarthome.hilinkapi.R.drawable.ic_guide_finish;

        public static final int ic_guide_offline = com.huawei.smarthome.hilinkapi.R.drawable.ic_guide_offline;

        public static final int ic_guojiazhongxiaoxuewangluoyunketang = com.huawei.smarthome.hilinkapi.R.drawable.ic_guojiazhongxiaoxuewangluoyunketang;

        public static final int ic_haokan = com.huawei.smarthome.hilinkapi.R.drawable.ic_haokan;

        public static final int ic_haoweilaizhiboyun = com.huawei.smarthome.hilinkapi.R.drawable.ic_haoweilaizhiboyun;

        public static final int ic_heimingdan = com.huawei.smarthome.hilinkapi.R.drawable.ic_heimingdan;

        public static final int ic_help = com.huawei.smarthome.hilinkapi.R.drawable.ic_help;

        public static final int ic_hepingjingying = com.huawei.smarthome.hilinkapi.R.drawable.ic_hepingjingying;

        public static final int ic_hilink_device_hi = com.huawei.smarthome.hilinkapi.R.drawable.ic_hilink_device_hi;

        public static final int ic_hilink_device_offline_hi = com.huawei.smarthome.hilinkapi.R.drawable.ic_hilink_device_offline_hi;

        public static final int ic_history = com.huawei.smarthome.hilinkapi.R.drawable.ic_history;

        public static final int ic_home_item_sdcard = com.huawei.smarthome.hilinkapi.R.drawable.ic_home_item_sdcard;

        public static final int ic_home_more_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_home_more_normal;

        public static final int ic_home_refresh = com.huawei.smarthome.hilinkapi.R.drawable.ic_home_refresh;

        public static final int ic_home_warn = com.huawei.smarthome.hilinkapi.R.drawable.ic_home_warn;

        public static final int ic_honor_router = com.huawei.smarthome.hilinkapi.R.drawable.ic_honor_router;

        public static final int ic_huajiao = com.huawei.smarthome.hilinkapi.R.drawable.ic_huajiao;

        public static final int ic_huangshizhanzheng = com.huawei.smarthome.hilinkapi.R.drawable.ic_huangshizhanzheng;

        public static final int ic_huangyexingdong = com.huawei.smarthome.hilinkapi.R.drawable.ic_huangyexingdong;

        public static final int ic_huanledoudizhu = com.huawei.smarthome.hilinkapi.R.drawable.ic_huanledoudizhu;

        public static final int ic_huawei_wifi_extender_reset = com.huawei.smarthome.hilinkapi.R.drawable.ic_huawei_wifi_extender_reset;

        public static final int ic_huawei_yingyong = com.huawei.smarthome.hilinkapi.R.drawable.ic_huawei_yingyong;

        public static final int ic_huaweipay = com.huawei.smarthome.hilinkapi.R.drawable.ic_huaweipay;

        public static final int ic_hujiang = com.huawei.smarthome.hilinkapi.R.drawable.ic_hujiang;

        public static final int ic_huoguo = com.huawei.smarthome.hilinkapi.R.drawable.ic_huoguo;

        public static final int ic_huohuasiwei = com.huawei.smarthome.hilinkapi.R.drawable.ic_huohuasiwei;

        public static final int ic_huoshan = com.huawei.smarthome.hilinkapi.R.drawable.ic_huoshan;

        public static final int ic_huoying = com.huawei.smarthome.hilinkapi.R.drawable.ic_huoying;

        public static final int ic_huyazhibo = com.huawei.smarthome.hilinkapi.R.drawable.ic_huyazhibo;

        public static final int ic_img_list_sd = com.huawei.smarthome.hilinkapi.R.drawable.ic_img_list_sd;

        public static final int ic_img_list_usb = com.huawei.smarthome.hilinkapi.R.drawable.ic_img_list_usb;

        public static final int ic_infer = com.huawei.smarthome.hilinkapi.R.drawable.ic_infer;

        public static final int ic_input_close_disable = com.huawei.smarthome.hilinkapi.R.drawable.ic_input_close_disable;

        public static final int ic_input_close = com.huawei.smarthome.hilinkapi.R.drawable.ic_input_close;

        public static final int ic_input_display_disable = com.huawei.smarthome.hilinkapi.R.drawable.ic_input_display_disable;

        public static final int ic_input_display = com.huawei.smarthome.hilinkapi.R.drawable.ic_input_display;

        public static final int ic_insepction_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_insepction_normal;

        public static final int ic_insert_network_00 = com.huawei.smarthome.hilinkapi.R.drawable.ic_insert_network_00;

        public static final int ic_jingdong = com.huawei.smarthome.hilinkapi.R.drawable.ic_jingdong;

        public static final int ic_jinggao = com.huawei.smarthome.hilinkapi.R.drawable.ic_jinggao;

        public static final int ic_jinglingshengdian = com.huawei.smarthome.hilinkapi.R.drawable.ic_jinglingshengdian;

        public static final int ic_jinritoutiao = com.huawei.smarthome.hilinkapi.R.drawable.ic_jinritoutiao;

        public static final int ic_kaixinxiaoxiaole = com.huawei.smarthome.hilinkapi.R.drawable.ic_kaixinxiaoxiaole;

        public static final int ic_kandiankuaibao = com.huawei.smarthome.hilinkapi.R.drawable.ic_kandiankuaibao;

        public static final int ic_kuaishou = com.huawei.smarthome.hilinkapi.R.drawable.ic_kuaishou;

        public static final int ic_kugouzhibo = com.huawei.smarthome.hilinkapi.R.drawable.ic_kugouzhibo;

        public static final int ic_laifeng = com.huawei.smarthome.hilinkapi.R.drawable.ic_laifeng;

        public static final int ic_lan = com.huawei.smarthome.hilinkapi.R.drawable.ic_lan;

        public static final int ic_lately_apps = com.huawei.smarthome.hilinkapi.R.drawable.ic_lately_apps;

        public static final int ic_lately_archives = com.huawei.smarthome.hilinkapi.R.drawable.ic_lately_archives;

        public static final int ic_lately_audio = com.huawei.smarthome.hilinkapi.R.drawable.ic_lately_audio;

        public static final int ic_lately_picture = com.huawei.smarthome.hilinkapi.R.drawable.ic_lately_picture;

        public static final int ic_lately_txt = com.huawei.smarthome.hilinkapi.R.drawable.ic_lately_txt;

        public static final int ic_lately_unknown = com.huawei.smarthome.hilinkapi.R.drawable.ic_lately_unknown;

        public static final int ic_lately_videos = com.huawei.smarthome.hilinkapi.R.drawable.ic_lately_videos;

        public static final int ic_left = com.huawei.smarthome.hilinkapi.R.drawable.ic_left;

        public static final int ic_letao = com.huawei.smarthome.hilinkapi.R.drawable.ic_letao;

        public static final int ic_liantongyunshipin = com.huawei.smarthome.hilinkapi.R.drawable.ic_liantongyunshipin;

        public static final int ic_linkquality_low = com.huawei.smarthome.hilinkapi.R.drawable.ic_linkquality_low;

        public static final int ic_list_close_nor = com.huawei.smarthome.hilinkapi.R.drawable.ic_list_close_nor;

        public static final int ic_list_close_pre = com.huawei.smarthome.hilinkapi.R.drawable.ic_list_close_pre;

        public static final int ic_liwu = com.huawei.smarthome.hilinkapi.R.drawable.ic_liwu;

        public static final int ic_load_dialog = com.huawei.smarthome.hilinkapi.R.drawable.ic_load_dialog;

        public static final int ic_loading_failed = com.huawei.smarthome.hilinkapi.R.drawable.ic_loading_failed;

        public static final int ic_longzhuzhibo = com.huawei.smarthome.hilinkapi.R.drawable.ic_longzhuzhibo;

        public static final int ic_luanshiwangzhe = com.huawei.smarthome.hilinkapi.R.drawable.ic_luanshiwangzhe;

        public static final int ic_main_speed_up_rocket_1 = com.huawei.smarthome.hilinkapi.R.drawable.ic_main_speed_up_rocket_1;

        public static final int ic_main_speed_up_rocket_2 = com.huawei.smarthome.hilinkapi.R.drawable.ic_main_speed_up_rocket_2;

        public static final int ic_mangguotv = com.huawei.smarthome.hilinkapi.R.drawable.ic_mangguotv;

        public static final int ic_maohelaoshu = com.huawei.smarthome.hilinkapi.R.drawable.ic_maohelaoshu;

        public static final int ic_mbb_acc_dtl = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_acc_dtl;

        public static final int ic_mbb_access_device_pressed = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_access_device_pressed;

        public static final int ic_mbb_add_message = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_add_message;

        public static final int ic_mbb_aicube_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_aicube_normal;

        public static final int ic_mbb_amazon_alexa = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_amazon_alexa;

        public static final int ic_mbb_amazon_image = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_amazon_image;

        public static final int ic_mbb_amazon_smartspeaker_bind = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_amazon_smartspeaker_bind;

        public static final int ic_mbb_amazon_smartspeaker_unbind = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_amazon_smartspeaker_unbind;

        public static final int ic_mbb_apn_setting_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_apn_setting_normal;

        public static final int ic_mbb_app_settings = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_app_settings;

        public static final int ic_mbb_battery_charging = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_battery_charging;

        public static final int ic_mbb_battery_charging_quick = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_battery_charging_quick;

        public static final int ic_mbb_battery_new_pressed = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_battery_new_pressed;

        public static final int ic_mbb_battery_normal_bg = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_battery_normal_bg;

        public static final int ic_mbb_best_signal_pressed = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_best_signal_pressed;

        public static final int ic_mbb_bg_seekbar = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_bg_seekbar;

        public static final int ic_mbb_bind_failed = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_bind_failed;

        public static final int ic_mbb_bind_success = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_bind_success;

        public static final int ic_mbb_brand_block_device_usb = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_brand_block_device_usb;

        public static final int ic_mbb_brand_offline_device_usb = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_brand_offline_device_usb;

        public static final int ic_mbb_brand_online_device_usb = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_brand_online_device_usb;

        public static final int ic_mbb_bridge_mode = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_bridge_mode;

        public static final int ic_mbb_btn_disable = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_btn_disable;

        public static final int ic_mbb_button_light_off = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_button_light_off;

        public static final int ic_mbb_button_light_on = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_button_light_on;

        public static final int ic_mbb_button = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_button;

        public static final int ic_mbb_internet_security_icon =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_internet_security_icon;

        public static final int ic_mbb_firewall_security_icon = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_firewall_security_icon;

        public static final int ic_mbb_more_zl = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_zl;

        public static final int ic_mbb_more_wlzd = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_wlzd;

        public static final int ic_mbb_more_wifisetting = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_wifisetting;

        public static final int ic_mbb_more_wifikz = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_wifikz;

        public static final int ic_mbb_more_wi_fi = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_wi_fi;

        public static final int ic_mbb_more_weekly_report = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_weekly_report;

        public static final int ic_mbb_more_tjtzd = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_tjtzd;

        public static final int ic_mbb_more_tjt = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_tjt;

        public static final int ic_mbb_more_sys = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_sys;

        public static final int ic_mbb_more_settings = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_settings;

        public static final int ic_mbb_more_sbsj = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_sbsj;

        public static final int ic_mbb_more_pressed = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_pressed;

        public static final int ic_mbb_more_performance = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_performance;

        public static final int ic_mbb_more_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_normal;

        public static final int ic_mbb_more_nfc = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_nfc;

        public static final int ic_mbb_more_message = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_message;

        public static final int ic_mbb_more_llzc = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_llzc;

        public static final int ic_mbb_more_jnsz = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_jnsz;

        public static final int ic_mbb_more_guestwifi = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_guestwifi;

        public static final int ic_mbb_more_fx = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_fx;

        public static final int ic_mbb_more_file_transfer = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_file_transfer;

        public static final int ic_mbb_more_double_net = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_double_net;

        public static final int ic_mbb_more_device = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_device;

        public static final int ic_mbb_more_dcdl = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_dcdl;

        public static final int ic_mbb_more_code = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_code;

        public static final int ic_mbb_more_card = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_card;

        public static final int ic_mbb_more_bestsignal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_bestsignal;

        public static final int ic_mbb_more_auto_mode = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_auto_mode;

        public static final int ic_mbb_more_apn = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_apn;

        public static final int ic_mbb_mobile_network = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_mobile_network;

        public static final int ic_mbb_mobile_data = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_mobile_data;

        public static final int ic_mbb_menu_blue_wake = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_menu_blue_wake;

        public static final int ic_mbb_main_wifi_offload = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_main_wifi_offload;

        public static final int ic_mbb_main_statistics_bg = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_main_statistics_bg;

        public static final int ic_mbb_main_default_device_image = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_main_default_device_image;

        public static final int ic_mbb_main_arrow = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_main_arrow;

        public static final int ic_mbb_loading = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_loading;

        public static final int ic_mbb_list_notification = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_list_notification;

        public static final int ic_mbb_link_new_device = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_link_new_device;

        public static final int ic_mbb_ledsleep = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_ledsleep;

        public static final int ic_mbb_led_light = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_led_light;

        public static final int ic_mbb_led_ctrl = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_led_ctrl;

        public static final int ic_mbb_item_nfc = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_item_nfc;

        public static final int ic_mbb_install_guide_arrow = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_install_guide_arrow;

        public static final int ic_mbb_image_plugin_main_default = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_image_plugin_main_default;

        public static final int ic_mbb_image_plugin_default = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_image_plugin_default;

        public static final int ic_mbb_hilink_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_hilink_normal;

        public static final int ic_mbb_home_more_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_home_more_normal;

        public static final int ic_mbb_hide_wifi2 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_hide_wifi2;

        public static final int ic_mbb_hide_wifi1 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_hide_wifi1;

        public static final int ic_mbb_guestwifi_pressed = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_guestwifi_pressed;

        public static final int ic_mbb_guest_wifi = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_guest_wifi;

        public static final int ic_mbb_guest_button_pressed = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_guest_button_pressed;

        public static final int ic_mbb_guest_button_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_guest_button_normal;

        public static final int ic_mbb_game_accelerate = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_game_accelerate;

        public static final int ic_mbb_fresh = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_fresh;

        public static final int ic_mbb_flow_charge_icon_press = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_flow_charge_icon_press;

        public static final int ic_mbb_flow_charge_icon_normal =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_flow_charge_icon_normal;

        public static final int ic_mbb_firewall_icon_bg = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_firewall_icon_bg;

        public static final int ic_mbb_firewall = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_firewall;

        public static final int ic_mbb_file_transfer_help = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_file_transfer_help;

        public static final int ic_mbb_faq = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_faq;

        public static final int ic_mbb_ertong = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_ertong;

        public static final int ic_mbb_drawable_guide_install_wall_two = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_drawable_guide_install_wall_two;

        public static final int ic_mbb_drawable_guide_install_wall_three = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_drawable_guide_install_wall_three;

        public static final int ic_mbb_drawable_guide_install_wall_six = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_drawable_guide_install_wall_six;

        public static final int ic_mbb_drawable_guide_install_wall_seven = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_drawable_guide_install_wall_seven;

        public static final int ic_mbb_drawable_guide_install_wall_one = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_drawable_guide_install_wall_one;

        public static final int ic_mbb_drawable_guide_install_wall_four = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_drawable_guide_install_wall_four;

        public static final int ic_mbb_drawable_guide_install_wall_five = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_drawable_guide_install_wall_five;

        public static final int ic_mbb_drawable_guide_install_wall_eight = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_drawable_guide_install_wall_eight;

        public static final int ic_mbb_drawable_guide_install_wall = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_drawable_guide_install_wall;

        public static final int ic_mbb_drawable_guide_install_pole_two = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_drawable_guide_install_pole_two;

        public static final int ic_mbb_drawable_guide_install_pole_three = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_drawable_guide_install_pole_three;

        public static final int ic_mbb_drawable_guide_install_pole_one = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_drawable_guide_install_pole_one;

        public static final int ic_mbb_drawable_guide_install_pole_four = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_drawable_guide_install_pole_four;

        public static final int ic_mbb_drawable_guide_install_pole = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_drawable_guide_install_pole;

        public static final int ic_mbb_double_net_wan_type = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_double_net_wan_type;

        public static final int ic_mbb_double_net_tra_apn = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_double_net_tra_apn;

        public static final int ic_mbb_double_net_tra_abn = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_double_net_tra_abn;

        public static final int ic_mbb_double_net_tra = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_double_net_tra;

        public static final int ic_mbb_double_net_net = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_double_net_net;

        public static final int ic_mbb_double_net_img_net_abn =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_double_net_img_net_abn;

        public static final int ic_mbb_double_net_img_bro = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_double_net_img_bro;

        public static final int ic_mbb_dote_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_dote_normal;

        public static final int ic_mbb_dote_choose = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_dote_choose;

        public static final int ic_mbb_diagnose_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_diagnose_normal;

        public static final int ic_mbb_delete_btn = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_delete_btn;

        public static final int ic_mbb_delete = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_delete;

        public static final int ic_mbb_data = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_data;

        public static final int ic_mbb_contacts_scan_press = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_contacts_scan_press;

        public static final int ic_mbb_contacts_scan_flashlight =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_contacts_scan_flashlight;

        public static final int ic_mbb_connect_wlan = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_connect_wlan;

        public static final int ic_mbb_connect_lan = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_connect_lan;

        public static final int ic_mbb_communication_mode = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_communication_mode;

        public static final int ic_mbb_common_funcation_press = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_common_funcation_press;

        public static final int ic_mbb_common_funcation_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_common_funcation_normal;

        public static final int ic_mbb_clean = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_clean;

        public static final int ic_mbb_checkbox_unchecked = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_checkbox_unchecked;

        public static final int ic_mbb_checkbox_disable = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_checkbox_disable;

        public static final int ic_mbb_checkbox_checked = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_checkbox_checked;

        public static final int ic_mbb_net =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_net;

        public static final int ic_mbb_net_abnormal =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_net_abnormal;

        public static final int ic_mbb_net_diagnosis =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_net_diagnosis;

        public static final int ic_mbb_net_normal =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_net_normal;

        public static final int ic_mbb_net_unknown =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_net_unknown;

        public static final int ic_mbb_net_op =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_net_op;

        public static final int ic_mbb_multiplexing_networking_success =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_multiplexing_networking_success;

        public static final int ic_mbb_multiplexing_function_closed =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_multiplexing_function_closed;

        public static final int ic_mbb_multiplexing_tools =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_multiplexing_tools;

        public static final int ic_mbb_multiplexing_master_device_not_network =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_multiplexing_master_device_not_network;

        public static final int ic_mbb_multiplexing_slave_device_not_network =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_multiplexing_slave_device_not_network;

        public static final int ic_mbb_network_net_operator =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_network_net_operator;

        public static final int ic_mbb_network_net_fault =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_network_net_fault;

        public static final int ic_mbb_close_warning = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_close_warning;

        public static final int ic_mbb_message_pressed = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_message_pressed;

        public static final int ic_mbb_message_no_message = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_message_no_message;

        public static final int ic_mbb_message_send_disable = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_message_send_disable;

        public static final int ic_mbb_message_copy_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_message_copy_normal;

        public static final int ic_mbb_message_reply_normal =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_message_reply_normal;

        public static final int ic_mbb_message_send_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_message_send_normal;

        public static final int ic_mbb_location_star_on = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_location_star_on;

        public static final int ic_mbb_location_star_off = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_location_star_off;

        public static final int ic_mbb_location_star_on_big = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_location_star_on_big;

        public static final int ic_mbb_location_star_off_big = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_location_star_off_big;

        public static final int ic_mbb_little_5g_signal_4_0 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_4_0;

        public static final int ic_mbb_little_5g_signal_4_1 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_4_1;

        public static final int ic_mbb_little_5g_signal_4_2 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_4_2;

        public static final int ic_mbb_little_5g_signal_4_3 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_4_3;

        public static final int ic_mbb_little_5g_signal_4_4 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_4_4;

        public static final int ic_mbb_little_5g_signal_4_noservice =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_4_noservice;

        public static final int ic_mbb_little_5g_signal_5_0 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_5_0;

        public static final int ic_mbb_little_5g_signal_5_1 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_5_1;

        public static final int ic_mbb_little_5g_signal_5_2 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_5_2;

        public static final int ic_mbb_little_5g_signal_5_3 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_5_3;

        public static final int ic_mbb_little_5g_signal_5_4 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_5_4;

        public static final int ic_mbb_little_5g_signal_5_5 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_5_5;

        public static final int ic_mbb_little_5g_signal_5_noservice =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_5_noservice;

        public static final int ic_mbb_little_5g_signal_plus = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_plus;

        public static final int ic_mbb_little_5g_signal_roming =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_roming;

        public static final int ic_mbb_little_5g_signal_3_0 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_3_0;

        public static final int ic_mbb_little_5g_signal_3_1 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_3_1;

        public static final int ic_mbb_little_5g_signal_3_2 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_3_2;

        public static final int ic_mbb_little_5g_signal_3_3 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_3_3;

        public static final int ic_mbb_little_5g_signal_3_noservice =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_3_noservice;

        public static final int ic_mbb_little_5g_data_up_download =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_data_up_download;

        public static final int ic_mbb_little_5g_data_connect = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_data_connect;

        public static final int ic_mbb_little_5g_data_download =
                com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_data_download;

        public static final int ic_mbb_little_5g_data_upload = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_data_upload;

        public static final int ic_mbb_little_5g_signal5g = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal5g;

        public static final int ic_mbb_little_5g_signal4g = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal4g;

        public final static int img_card_bg = com.huawei.smarthome.hilinkapi.R.drawable.img_card_bg;

        public final static int img_card_shadow = com.huawei.smarthome.hilinkapi.R.drawable.img_card_shadow;

        public final static int img_cesuyindao = com.huawei.smarthome.hilinkapi.R.drawable.img_cesuyindao;

        public final static int img_child_duohang = com.huawei.smarthome.hilinkapi.R.drawable.img_child_duohang;

        public final static int img_child_sanjiao = com.huawei.smarthome.hilinkapi.R.drawable.img_child_sanjiao;

        public final static int img_child_sanjiao_up = com.huawei.smarthome.hilinkapi.R.drawable.img_child_sanjiao_up;

        public final static int img_copylink = com.huawei.smarthome.hilinkapi.R.drawable.img_copylink;

        public final static int img_cpe1 = com.huawei.smarthome.hilinkapi.R.drawable.img_cpe1;

        public final static int img_cpe2 = com.huawei.smarthome.hilinkapi.R.drawable.img_cpe2;

        public final static int img_dongxiao = com.huawei.smarthome.hilinkapi.R.drawable.img_dongxiao;

        public final static int img_download_small = com.huawei.smarthome.hilinkapi.R.drawable.img_download_small;

        public final static int img_empty_icon = com.huawei.smarthome.hilinkapi.R.drawable.img_empty_icon;

        public final static int img_example_isp_home = com.huawei.smarthome.hilinkapi.R.drawable.img_example_isp_home;

        public final static int img_friends = com.huawei.smarthome.hilinkapi.R.drawable.img_friends;

        public final static int img_guang = com.huawei.smarthome.hilinkapi.R.drawable.img_guang;

        public final static int img_hand = com.huawei.smarthome.hilinkapi.R.drawable.img_hand;

        public final static int img_hand1 = com.huawei.smarthome.hilinkapi.R.drawable.img_hand1;

        public final static int img_hand2 = com.huawei.smarthome.hilinkapi.R.drawable.img_hand2;

        public final static int img_huawei_p40 = com.huawei.smarthome.hilinkapi.R.drawable.img_huawei_p40;

        public final static int img_hue_bridge = com.huawei.smarthome.hilinkapi.R.drawable.img_hue_bridge;

        public final static int img_insert_sim = com.huawei.smarthome.hilinkapi.R.drawable.img_insert_sim;

        public final static int img_internet_black_for_guide = com.huawei.smarthome.hilinkapi.R.drawable.img_internet_black_for_guide;

        public final static int img_internet_black_for_guide_in_process = com.huawei.smarthome.hilinkapi.R.drawable.img_internet_black_for_guide_in_process;

        public final static int img_internet_white = com.huawei.smarthome.hilinkapi.R.drawable.img_internet_white;

        public final static int img_jinianxunzhang = com.huawei.smarthome.hilinkapi.R.drawable.img_jinianxunzhang;

        public final static int img_mobile_black_for_guide = com.huawei.smarthome.hilinkapi.R.drawable.img_mobile_black_for_guide;

        public final static int img_mobile_black_for_guide_in_process = com.huawei.smarthome.hilinkapi.R.drawable.img_mobile_black_for_guide_in_process;

        public final static int img_mobile_white = com.huawei.smarthome.hilinkapi.R.drawable.img_mobile_white;

        public final static int img_moments = com.huawei.smarthome.hilinkapi.R.drawable.img_moments;

        public final static int img_net = com.huawei.smarthome.hilinkapi.R.drawable.img_net;

        public final static int img_network_http_failure = com.huawei.smarthome.hilinkapi.R.drawable.img_network_http_failure;

        public final static int img_network_slow = com.huawei.smarthome.hilinkapi.R.drawable.img_network_slow;

        public final static int img_network_static_ip_global = com.huawei.smarthome.hilinkapi.R.drawable.img_network_static_ip_global;

        public final static int img_network_wan_down_success = com.huawei.smarthome.hilinkapi.R.drawable.img_network_wan_down_success;

        public final static int img_no_record_wangke = com.huawei.smarthome.hilinkapi.R.drawable.img_no_record_wangke;

        public final static int img_no_record_zidingyi = com.huawei.smarthome.hilinkapi.R.drawable.img_no_record_zidingyi;

        public final static int img_phone_to_router_guide_result = com.huawei.smarthome.hilinkapi.R.drawable.img_phone_to_router_guide_result;

        public final static int img_pw = com.huawei.smarthome.hilinkapi.R.drawable.img_pw;

        public final static int img_replace_318n_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_318n_02;

        public final static int img_replace_318n_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_318n_03;

        public final static int img_replace_318n__wrong00 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_318n__wrong00;

        public final static int img_replace_5200_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_5200_02;

        public final static int img_replace_5200_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_5200_03;

        public final static int img_replace_5200_12_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_5200_12_02;

        public final static int img_replace_5200_12_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_5200_12_03;

        public final static int img_replace_5200__wrong00 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_5200__wrong00;

        public final static int img_replace__pro2_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace__pro2_02;

        public final static int img_replace__pro2_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace__pro2_03;

        public final static int img_replace__pro2_04 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace__pro2_04;

        public final static int img_replace_basics_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_basics_02;

        public final static int img_replace_basics_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_basics_03;

        public final static int img_replace_basics__wrong = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_basics__wrong;

        public final static int img_replace_ct31_10_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ct31_10_02;

        public final static int img_replace_ct31_10_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ct31_10_03;

        public final static int img_replace_ct31_10_wrong = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ct31_10_wrong;

        public final static int img_replace_honor_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_honor_02;

        public final static int img_replace_honor_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_honor_03;

        public final static int img_replace_honor_wrong = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_honor_wrong;

        public final static int img_replace_q1_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_q1_02;

        public final static int img_replace_q1_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_q1_03;

        public final static int img_replace_q1_wrong = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_q1_wrong;

        public final static int img_replace_q2_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_q2_02;

        public final static int img_replace_q2_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_q2_03;

        public final static int img_replace_q2__wrong = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_q2__wrong;

        public final static int img_replace_q2pro_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_q2pro_02;

        public final static int img_replace_q2pro_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_q2pro_03;

        public final static int img_replace_q2pro_wrong = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_q2pro_wrong;

        public final static int img_replace_ws5200_11_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ws5200_11_02;

        public final static int img_replace_ws5200_11_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ws5200_11_03;

        public final static int img_replace_ws5200_11_wrong = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ws5200_11_wrong;

        public final static int img_replace_ws5200_12_wrong = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ws5200_12_wrong;

        public final static int img_replace_ws6500_10_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ws6500_10_02;

        public final static int img_replace_ws6500_10_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ws6500_10_03;

        public final static int img_replace_ws6500_10_wrong = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ws6500_10_wrong;

        public final static int img_replace_ws6500_11_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ws6500_11_02;

        public final static int img_replace_ws6500_11_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ws6500_11_03;

        public final static int img_replace_ws6500_11_wrong = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_ws6500_11_wrong;

        public final static int img_replace_x2_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_x2_02;

        public final static int img_replace_x2_03 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_x2_03;

        public final static int img_replace_x2_04 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_x2_04;

        public final static int img_route_bg_blue = com.huawei.smarthome.hilinkapi.R.drawable.img_route_bg_blue;

        public final static int img_router_black_for_guide = com.huawei.smarthome.hilinkapi.R.drawable.img_router_black_for_guide;

        public final static int img_router_black_for_guide_in_process = com.huawei.smarthome.hilinkapi.R.drawable.img_router_black_for_guide_in_process;

        public final static int img_router_to_internet_guide_result = com.huawei.smarthome.hilinkapi.R.drawable.img_router_to_internet_guide_result;

        public final static int img_router_white = com.huawei.smarthome.hilinkapi.R.drawable.img_router_white;

        public final static int img_safe_box = com.huawei.smarthome.hilinkapi.R.drawable.img_safe_box;

        public final static int img_security_bk_0 = com.huawei.smarthome.hilinkapi.R.drawable.img_security_bk_0;

        public final static int img_security_bk_1 = com.huawei.smarthome.hilinkapi.R.drawable.img_security_bk_1;

        public final static int img_security_bk_2 = com.huawei.smarthome.hilinkapi.R.drawable.img_security_bk_2;

        public final static int img_security_bk_3 = com.huawei.smarthome.hilinkapi.R.drawable.img_security_bk_3;

        public final static int img_security_bk_4 = com.huawei.smarthome.hilinkapi.R.drawable.img_security_bk_4;

        public final static int img_shadow_shield = com.huawei.smarthome.hilinkapi.R.drawable.img_shadow_shield;

        public final static int img_ssid = com.huawei.smarthome.hilinkapi.R.drawable.img_ssid;

        public final static int img_start_parent_control_1 = com.huawei.smarthome.hilinkapi.R.drawable.img_start_parent_control_1;

        public final static int img_start_parent_control_2 = com.huawei.smarthome.hilinkapi.R.drawable.img_start_parent_control_2;

        public final static int img_start_parent_control_3 = com.huawei.smarthome.hilinkapi.R.drawable.img_start_parent_control_3;

        public final static int img_tankuang_reward = com.huawei.smarthome.hilinkapi.R.drawable.img_tankuang_reward;

        public final static int img_tiantianxunbao = com.huawei.smarthome.hilinkapi.R.drawable.img_tiantianxunbao;

        public final static int img_upload_small = com.huawei.smarthome.hilinkapi.R.drawable.img_upload_small;

        public final static int img_weixin_ertongbaohu = com.huawei.smarthome.hilinkapi.R.drawable.img_weixin_ertongbaohu;

        public final static int img_weixin_gongzhognhao = com.huawei.smarthome.hilinkapi.R.drawable.img_weixin_gongzhognhao;

        public final static int img_weixin_jierushouquan = com.huawei.smarthome.hilinkapi.R.drawable.img_weixin_jierushouquan;

        public final static int img_weixin_tiantianxunbao = com.huawei.smarthome.hilinkapi.R.drawable.img_weixin_tiantianxunbao;

        public final static int img_weixin_zhifu = com.huawei.smarthome.hilinkapi.R.drawable.img_weixin_zhifu;

        public final static int img_welcome_bg = com.huawei.smarthome.hilinkapi.R.drawable.img_welcome_bg;

        public final static int img_wifi_test_jiantou = com.huawei.smarthome.hilinkapi.R.drawable.img_wifi_test_jiantou;

        public final static int img_wps_mbb = com.huawei.smarthome.hilinkapi.R.drawable.img_wps_mbb;

        public final static int img_yindao_jiantou = com.huawei.smarthome.hilinkapi.R.drawable.img_yindao_jiantou;

        public final static int img_yindao_shou = com.huawei.smarthome.hilinkapi.R.drawable.img_yindao_shou;

        public final static int img_yuan1 = com.huawei.smarthome.hilinkapi.R.drawable.img_yuan1;

        public final static int img_yuan2 = com.huawei.smarthome.hilinkapi.R.drawable.img_yuan2;

        public final static int img_zhuanqiang = com.huawei.smarthome.hilinkapi.R.drawable.img_zhuanqiang;

        public final static int indicator_arrow = com.huawei.smarthome.hilinkapi.R.drawable.indicator_arrow;

        public final static int indicator_bg_bottom = com.huawei.smarthome.hilinkapi.R.drawable.indicator_bg_bottom;

        public final static int indicator_bg_top = com.huawei.smarthome.hilinkapi.R.drawable.indicator_bg_top;

        public final static int indoor_black = com.huawei.smarthome.hilinkapi.R.drawable.indoor_black;

        public final static int indoor_home = com.huawei.smarthome.hilinkapi.R.drawable.indoor_home;

        public final static int input_edit_normal = com.huawei.smarthome.hilinkapi.R.drawable.input_edit_normal;

        public final static int input_edit_wrong = com.huawei.smarthome.hilinkapi.R.drawable.input_edit_wrong;

        public final static int input_focus_or_not = com.huawei.smarthome.hilinkapi.R.drawable.input_focus_or_not;

        public final static int insecption_list_divider = com.huawei.smarthome.hilinkapi.R.drawable.insecption_list_divider;

        public final static int inspection_btn = com.huawei.smarthome.hilinkapi.R.drawable.inspection_btn;

        public final static int inspection_share_normal = com.huawei.smarthome.hilinkapi.R.drawable.inspection_share_normal;

        public final static int inspection_share_press = com.huawei.smarthome.hilinkapi.R.drawable.inspection_share_press;

        public final static int inspection_share_title = com.huawei.smarthome.hilinkapi.R.drawable.inspection_share_title;

        public final static int internet_error = com.huawei.smarthome.hilinkapi.R.drawable.internet_error;

        public final static int internet_normal = com.huawei.smarthome.hilinkapi.R.drawable.internet_normal;

        public final static int invite_friend_qrcode = com.huawei.smarthome.hilinkapi.R.drawable.invite_friend_qrcode;

        public final static int invite_guide_arrow = com.huawei.smarthome.hilinkapi.R.drawable.invite_guide_arrow;

        public final static int invite_info_guide = com.huawei.smarthome.hilinkapi.R.drawable.invite_info_guide;

        public final static int invite_ssid_wifi = com.huawei.smarthome.hilinkapi.R.drawable.invite_ssid_wifi;

        public final static int knot2 = com.huawei.smarthome.hilinkapi.R.drawable.knot2;

        public final static int lamp_common = com.huawei.smarthome.hilinkapi.R.drawable.lamp_common;

        public final static int language = com.huawei.smarthome.hilinkapi.R.drawable.language;

        public final static int laptop_apple = com.huawei.smarthome.hilinkapi.R.drawable.laptop_apple;

        public final static int laptop_asus = com.huawei.smarthome.hilinkapi.R.drawable.laptop_asus;

        public final static int laptop_common = com.huawei.smarthome.hilinkapi.R.drawable.laptop_common;

        public final static int laptop_dell = com.huawei.smarthome.hilinkapi.R.drawable.laptop_dell;

        public final static int laptop_honor = com.huawei.smarthome.hilinkapi.R.drawable.laptop_honor;

        public final static int laptop_hp = com.huawei.smarthome.hilinkapi.R.drawable.laptop_hp;

        public final static int laptop_huawei = com.huawei.smarthome.hilinkapi.R.drawable.laptop_huawei;

        public final static int laptop_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.laptop_lenovo;

        public final static int laptop_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.laptop_microsoft;

        public final static int laptop_samsung = com.huawei.smarthome.hilinkapi.R.drawable.laptop_samsung;

        public final static int laptop_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.laptop_xiaomi;

        public final static int learn_failure_alert = com.huawei.smarthome.hilinkapi.R.drawable.learn_failure_alert;

        public final static int learn_router_config_one_step = com.huawei.smarthome.hilinkapi.R.drawable.learn_router_config_one_step;

        public final static int learn_router_config_success_failure_process = com.huawei.smarthome.hilinkapi.R.drawable.learn_router_config_success_failure_process;

        public final static int learn_router_config_two_step = com.huawei.smarthome.hilinkapi.R.drawable.learn_router_config_two_step;

        public final static int learn_success_alert = com.huawei.smarthome.hilinkapi.R.drawable.learn_success_alert;

        public final static int line_mbb_file_transfer = com.huawei.smarthome.hilinkapi.R.drawable.line_mbb_file_transfer;

        public final static int loading_point = com.huawei.smarthome.hilinkapi.R.drawable.loading_point;

        public final static int mbb_accelerate_support = com.huawei.smarthome.hilinkapi.R.drawable.mbb_accelerate_support;

        public final static int mbb_device = com.huawei.smarthome.hilinkapi.R.drawable.mbb_device;

        public final static int mbb_drawable_double_net = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_double_net;

        public final static int mbb_drawable_edit_cursor = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_edit_cursor;

        public final static int mbb_drawable_menu_access_devices = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_access_devices;

        public final static int mbb_drawable_menu_apn_setting = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_apn_setting;

        public final static int mbb_drawable_menu_battery = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_battery;

        public final static int mbb_drawable_menu_best_signal = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_best_signal;

        public final static int mbb_drawable_menu_blue_wake = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_blue_wake;

        public final static int mbb_drawable_menu_game = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_game;

        public final static int mbb_drawable_menu_guest_wifi = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_guest_wifi;

        public final static int mbb_drawable_menu_message = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_message;

        public final static int mbb_drawable_menu_more = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_more;

        public final static int mbb_drawable_menu_scan = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_scan;

        public final static int mbb_drawable_menu_share = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_share;

        public final static int mbb_drawable_menu_weekly_report = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_weekly_report;

        public final static int mbb_drawable_menu_wifi_setting = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_wifi_setting;

        public final static int mbb_drawable_tool_diagnose_drawable = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_tool_diagnose_drawable;

        public final static int mbb_guide_ic_warning = com.huawei.smarthome.hilinkapi.R.drawable.mbb_guide_ic_warning;

        public final static int mbb_ic_mac_filter = com.huawei.smarthome.hilinkapi.R.drawable.mbb_ic_mac_filter;

        public final static int mbb_img_insert_sim = com.huawei.smarthome.hilinkapi.R.drawable.mbb_img_insert_sim;

        public final static int mbb_img_no_sim = com.huawei.smarthome.hilinkapi.R.drawable.mbb_img_no_sim;

        public final static int mbb_inspection_blue_linearlayout_gui = com.huawei.smarthome.hilinkapi.R.drawable.mbb_inspection_blue_linearlayout_gui;

        public final static int mbb_layer_list_net_progressbar = com.huawei.smarthome.hilinkapi.R.drawable.mbb_layer_list_net_progressbar;

        public final static int mbb_layer_list_wifi_optimize_progressbar_excellent = com.huawei.smarthome.hilinkapi.R.drawable.mbb_layer_list_wifi_optimize_progressbar_excellent;

        public final static int mbb_layer_list_wifi_optimize_progressbar_good = com.huawei.smarthome.hilinkapi.R.drawable.mbb_layer_list_wifi_optimize_progressbar_good;

        public final static int mbb_layer_list_wifi_optimize_progressbar_normal = com.huawei.smarthome.hilinkapi.R.drawable.mbb_layer_list_wifi_optimize_progressbar_normal;

        public final static int mbb_layer_list_wifi_optimize_progressbar_poor = com.huawei.smarthome.hilinkapi.R.drawable.mbb_layer_list_wifi_optimize_progressbar_poor;

        public final static int mbb_layer_location_dialog_star = com.huawei.smarthome.hilinkapi.R.drawable.mbb_layer_location_dialog_star;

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
		public static final int add_device_add_device_no_device_help_tip_textSize = com.huawei.smarthome.hilinkapi.R.dimen.add_device_add_device_no_device_help_tip_textSize;

		public static final int add_device_agreement_btn_height = com.huawei.smarthome.hilinkapi.R.dimen.add_device_agreement_btn_height;

		public static final int add_device_no_device_check_textSize = com.huawei.smarthome.hilinkapi.R.dimen.add_device_no_device_check_textSize;

		public static final int app_item_size_txt = com.huawei.smarthome.hilinkapi.R.dimen.app_item_size_txt;

		public static final int app_left_or_right_space = com.huawei.smarthome.hilinkapi.R.dimen.app_left_or_right_space;

		public static final int app_title_btn_height = com.huawei.smarthome.hilinkapi.R.dimen.app_title_btn_height;

		public static final int app_type_select_btn_bottom = com.huawei.smarthome.hilinkapi.R.dimen.app_type_select_btn_bottom;

		public static final int app_type_select_txt = com.huawei.smarthome.hilinkapi.R.dimen.app_type_select_txt;

		public static final int bar_pointer_radius = com.huawei.smarthome.hilinkapi.R.dimen.bar_pointer_radius;

		public static final int bind_account_textview_size = com.huawei.smarthome.hilinkapi.R.dimen.bind_account_textview_size;

		public static final int bind_content_layout_height = com.huawei.smarthome.hilinkapi.R.dimen.bind_content_layout_height;

		public static final int cs_0_5_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_0_5_dp;

		public static final int cs_104_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_104_dp;

		public static final int cs_10_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_10_dp;

		public static final int cs_128_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_128_dp;

		public static final int cs_12_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_12_dp;

		public static final int cs_13_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_13_dp;

		public static final int cs_14_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_14_dp;

		public static final int cs_16_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_16_dp;

		public static final int cs_17_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_17_dp;

		public static final int cs_18_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_18_dp;

		public static final int cs_20_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_20_dp;

		public static final int cs_24_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_24_dp;

		public static final int cs_2_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_2_dp;

		public static final int cs_32_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_32_dp;

		public static final int about_experience_margin_lr = com.huawei.smarthome.hilinkapi.R.dimen.about_experience_margin_lr;

		public static final int about_item_padingleftright = com.huawei.smarthome.hilinkapi.R.dimen.about_item_padingleftright;

		public static final int about_item__devider_height = com.huawei.smarthome.hilinkapi.R.dimen.about_item__devider_height;

		public static final int about_item_padingleftright_emui50 = com.huawei.smarthome.hilinkapi.R.dimen.about_item_padingleftright_emui50;

		public static final int about_item_padingleftright_switch = com.huawei.smarthome.hilinkapi.R.dimen.about_item_padingleftright_switch;

		public static final int about_copyright_padding_bottom = com.huawei.smarthome.hilinkapi.R.dimen.about_copyright_padding_bottom;

		public static final int activity_horizontal_margin = com.huawei.smarthome.hilinkapi.R.dimen.activity_horizontal_margin;

		public static final int activity_vertical_margin = com.huawei.smarthome.hilinkapi.R.dimen.activity_vertical_margin;

		public static final int activity_pading = com.huawei.smarthome.hilinkapi.R.dimen.activity_pading;

		public static final int common_title_magin_top = com.huawei.smarthome.hilinkapi.R.dimen.common_title_magin_top;

		public static final int common_title_magin_bottom = com.huawei.smarthome.hilinkapi.R.dimen.common_title_magin_bottom;

		public static final int common_input_height = com.huawei.smarthome.hilinkapi.R.dimen.common_input_height;

		public static final int common_item_button_height = com.huawei.smarthome.hilinkapi.R.dimen.common_item_button_height;

		public static final int common_line_height = com.huawei.smarthome.hilinkapi.R.dimen.common_line_height;

		public static final int common_line_height_emui5 = com.huawei.smarthome.hilinkapi.R.dimen.common_line_height_emui5;

		public static final int check_box_height = com.huawei.smarthome.hilinkapi.R.dimen.check_box_height;

		public static final int back_btn_left_space = com.huawei.smarthome.hilinkapi.R.dimen.back_btn_left_space;

		public static final int back_btn_left_space_emui5 = com.huawei.smarthome.hilinkapi.R.dimen.back_btn_left_space_emui5;

		public static final int common_dialog_width = com.huawei.smarthome.hilinkapi.R.dimen.common_dialog_width;

		public static final int common_padding_left_or_right = com.huawei.smarthome.hilinkapi.R.dimen.common_padding_left_or_right;

		public static final int common_activity_margin_lr_emui5 = com.huawei.smarthome.hilinkapi.R.dimen.common_activity_margin_lr_emui5;

		public static final int bsp_year_label_selected_text_size = com.huawei.smarthome.hilinkapi.R.dimen.bsp_year_label_selected_text_size;

		public static final int bsp_month_label_size = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_label_size;

		public static final int bsp_day_number_select_circle_radius = com.huawei.smarthome.hilinkapi.R.dimen.bsp_day_number_select_circle_radius;

		public static final int bsp_month_picker_month_label_size = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_picker_month_label_size;

		public static final int bsp_peek_height_upper_limit = com.huawei.smarthome.hilinkapi.R.dimen.bsp_peek_height_upper_limit;

		public static final int bsp_month_view_edge_padding = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_view_edge_padding;

		public static final int bsp_month_list_item_header_height = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_list_item_header_height;

		public static final int bsp_month_list_item_header_height_no_title = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_list_item_header_height_no_title;

		public static final int bsp_month_view_top_padding = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_view_top_padding;

		public static final int bsp_month_select_circle_radius = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_select_circle_radius;

		public static final int bsp_month_navigation_bar_height = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_navigation_bar_height;

		public static final int bsp_date_picker_view_animator_height = com.huawei.smarthome.hilinkapi.R.dimen.bsp_date_picker_view_animator_height;

        /**
         * res id
         */
        public static final int cs_36_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_36_dp;

        /**
         * res id
         */
        public static final int cs_3_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_3_dp;

        /**
         * res id
         */
        public static final int cs_40_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_40_dp;

        /**
         * res id
         */
        public static final int cs_44_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_44_dp;

        /**
         * res id
         */
        public static final int cs_48_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_48_dp;

        /**
         * res id
         */
        public static final int cs_4_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_4_dp;

        /**
         * res id
         */
        public static final int cs_56_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_56_dp;

        /**
         * res id
         */
        public static final int cs_5_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_5_dp;

        /**
         * res id
         */
        public static final int cs_64_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_64_dp;

        /**
         * res id
         */
        public static final int cs_6_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_6_dp;

        /**
         * res id
         */
        public static final int cs_72_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_72_dp;

        /**
         * res id
         */
        public static final int cs_8_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_8_dp;

        /**
         * res id
         */
        public static final int cs_9_dp = com.huawei.smarthome.hilinkapi.R.dimen.cs_9_dp;

        /**
         * res id
         */
        public static final int cs_button_size_13sp =
                com.huawei.smarthome.hilinkapi.R.dimen.cs_button_size_13sp;

        /**
         * res id
         */
        public static final int cs_padding_right_8dp =
                com.huawei.smarthome.hilinkapi.R.dimen.cs_padding_right_8dp;

        /**
         * res id
         */
        public static final int cs_release_verify_check_textfirst_size_12sp =
                com.huawei.smarthome.hilinkapi.R.dimen.cs_release_verify_check_textfirst_size_12sp;

        /**
         * res id
         */
        public static final int cs_text_size = com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size;

        /**
         * res id
         */
        public static final int cs_text_size_11dp =
                com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_11dp;

        /**
         * res id
         */
        public static final int cs_text_size_11sp =
                com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_11sp;

        /**
         * res id
         */
        public static final int cs_text_size_12sp =
                com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_12sp;

        /**
         * res id
         */
        public static final int cs_text_size_13sp =
                com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_13sp;

        /**
         * res id
         */
        public static final int cs_text_size_14sp =
                com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_14sp;

        /**
         * res id
         */
        public static final int cs_text_size_15sp =
                com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_15sp;

        /**
         * res id
         */
        public static final int cs_text_size_16sp =
                com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_16sp;

        /**
         * res id
         */
        public static final int cs_text_size_18sp =
                com.huawei.smarthome.hilinkapi.R.dimen.cs_text_size_18sp;

        /**
         * res id
         */
        public static final int cs_very_email_resend_margingtop_18dp =
                com.huawei.smarthome.hilinkapi.R.dimen.cs_very_email_resend_margingtop_18dp;

        /**
         * res id
         */
        public static final int cs_view_margin_16 =
                com.huawei.smarthome.hilinkapi.R.dimen.cs_view_margin_16;

        /**
         * res id
         */
        public static final int custom_dialog_bone_btn_text_size =
                com.huawei.smarthome.hilinkapi.R.dimen.custom_dialog_bone_btn_text_size;

        /**
         * res id
         */
        public static final int custom_dialog_btn_height =
                com.huawei.smarthome.hilinkapi.R.dimen.custom_dialog_btn_height;

        /**
         * res id
         */
        public static final int custom_dialog_btn_padding_left =
                com.huawei.smarthome.hilinkapi.R.dimen.custom_dialog_btn_padding_left;

        /**
         * res id
         */
        public static final int custom_dialog_btn_padding_right =
                com.huawei.smarthome.hilinkapi.R.dimen.custom_dialog_btn_padding_right;

        /**
         * res id
         */
        public static final int custom_dialog_min_width =
                com.huawei.smarthome.hilinkapi.R.dimen.custom_dialog_min_width;

        /**
         * res id
         */
        public static final int default_checkbox_width_height =
                com.huawei.smarthome.hilinkapi.R.dimen.default_checkbox_width_height;

        /**
         * res id
         */
        public static final int default_dp_160 =
                com.huawei.smarthome.hilinkapi.R.dimen.default_dp_160;

        /**
         * res id
         */
        public static final int default_dp_16 =
                com.huawei.smarthome.hilinkapi.R.dimen.default_dp_16;

        /**
         * res id
         */
        public static final int default_dp_290 =
                com.huawei.smarthome.hilinkapi.R.dimen.default_dp_290;

        /**
         * res id
         */
        public static final int default_dp_30 = com.huawei.smarthome.hilinkapi.R.dimen.default_dp_30;

        /**
         * res id
         */
        public static final int default_dp_48 = com.huawei.smarthome.hilinkapi.R.dimen.default_dp_48;

        /**
         * res id
         */
        public static final int default_dp_8 = com.huawei.smarthome.hilinkapi.R.dimen.default_dp_8;

        /**
         * res id
         */
        public static final int default_dst_btn_margin =
                com.huawei.smarthome.hilinkapi.R.dimen.default_dst_btn_margin;

        /**
         * res id
         */
        public static final int default_sp_11 = com.huawei.smarthome.hilinkapi.R.dimen.default_sp_11;

        /**
         * res id
         */
        public static final int default_sp_12 = com.huawei.smarthome.hilinkapi.R.dimen.default_sp_12;

        /**
         * res id
         */
        public static final int default_sp_14 = com.huawei.smarthome.hilinkapi.R.dimen.default_sp_14;

        /**
         * res id
         */
        public static final int default_sp_24 = com.huawei.smarthome.hilinkapi.R.dimen.default_sp_24;

        /**
         * res id
         */
        public static final int device_update_list_divider =
                com.huawei.smarthome.hilinkapi.R.dimen.device_update_list_divider;

        /**
         * res id
         */
        public static final int device_update_list_top_bottom =
                com.huawei.smarthome.hilinkapi.R.dimen.device_update_list_top_bottom;

        /**
         * res id
         */
        public static final int dialog_btn_height =
                com.huawei.smarthome.hilinkapi.R.dimen.dialog_btn_height;

        /**
         * res id
         */
        public static final int dialog_btn_horizontal_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.dialog_btn_horizontal_padding;

        /**
         * res id
         */
        public static final int dialog_btn_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.dialog_btn_padding;

        /**
         * res id
         */
        public static final int dialog_btn_padding_top_bottom =
                com.huawei.smarthome.hilinkapi.R.dimen.dialog_btn_padding_top_bottom;

        /**
         * res id
         */
        public static final int dialog_callnum_height =
                com.huawei.smarthome.hilinkapi.R.dimen.dialog_callnum_height;

        /**
         * res id
         */
        public static final int dialog_eidt_text_margin =
                com.huawei.smarthome.hilinkapi.R.dimen.dialog_eidt_text_margin;

        /**
         * res id
         */
        public static final int dialog_left_right_margin =
                com.huawei.smarthome.hilinkapi.R.dimen.dialog_left_right_margin;

        /**
         * res id
         */
        public static final int dialog_left_right_margin_hilink_new =
                com.huawei.smarthome.hilinkapi.R.dimen.dialog_left_right_margin_hilink_new;

        /**
         * res id
         */
        public static final int dialog_padding_left_right =
                com.huawei.smarthome.hilinkapi.R.dimen.dialog_padding_left_right;

        /**
         * res id
         */
        public static final int dialog_spilt_line_height =
                com.huawei.smarthome.hilinkapi.R.dimen.dialog_spilt_line_height;

        /**
         * res id
         */
        public static final int dialog_text_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.dialog_text_padding;

        /**
         * res id
         */
        public static final int dialog_textview_margin_top =
                com.huawei.smarthome.hilinkapi.R.dimen.dialog_textview_margin_top;

        /**
         * res id
         */
        public static final int dialog_textview_margin_top_24 =
                com.huawei.smarthome.hilinkapi.R.dimen.dialog_textview_margin_top_24;

        /**
         * res id
         */
        public static final int dialog_title_height =
                com.huawei.smarthome.hilinkapi.R.dimen.dialog_title_height;

        /**
         * res id
         */
        public static final int dimen_plugin_storage_toolbar_width =
                com.huawei.smarthome.hilinkapi.R.dimen.dimen_plugin_storage_toolbar_width;

        /**
         * res id
         */
        public static final int dividing_0_5 = com.huawei.smarthome.hilinkapi.R.dimen.dividing_0_5;

        /**
         * res id
         */
        public static final int dividing_10 = com.huawei.smarthome.hilinkapi.R.dimen.dividing_10;

        /**
         * res id
         */
        public static final int dividing_5 = com.huawei.smarthome.hilinkapi.R.dimen.dividing_5;

        /**
         * res id
         */
        public static final int edittext_min_height =
                com.huawei.smarthome.hilinkapi.R.dimen.edittext_min_height;

        /**
         * res id
         */
        public static final int empty_icon_margin_bottom =
                com.huawei.smarthome.hilinkapi.R.dimen.empty_icon_margin_bottom;

        /**
         * res id
         */
        public static final int empty_icon_margin_top =
                com.huawei.smarthome.hilinkapi.R.dimen.empty_icon_margin_top;

        /**
         * res id
         */
        public static final int empty_icon_width =
                com.huawei.smarthome.hilinkapi.R.dimen.empty_icon_width;

        /**
         * res id
         */
        public static final int empty_text_margin_left_right =
                com.huawei.smarthome.hilinkapi.R.dimen.empty_text_margin_left_right;

        /**
         * res id
         */
        public static final int emui_master_body_2 =
                com.huawei.smarthome.hilinkapi.R.dimen.emui_master_body_2;

        /**
         * res id
         */
        public static final int emui_master_subtitle =
                com.huawei.smarthome.hilinkapi.R.dimen.emui_master_subtitle;

        /**
         * res id
         */
        public static final int feedback_input_height =
                com.huawei.smarthome.hilinkapi.R.dimen.feedback_input_height;

        /**
         * res id
         */
        public static final int guestnetwork_time_size =
                com.huawei.smarthome.hilinkapi.R.dimen.guestnetwork_time_size;

        /**
         * res id
         */
        public static final int guide_btn_height =
                com.huawei.smarthome.hilinkapi.R.dimen.guide_btn_height;

        /**
         * res id
         */
        public static final int guide_btn_margin =
                com.huawei.smarthome.hilinkapi.R.dimen.guide_btn_margin;

        /**
         * res id
         */
        public static final int guide_btn_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.guide_btn_padding;

        /**
         * res id
         */
        public static final int guide_btn_tx_size =
                com.huawei.smarthome.hilinkapi.R.dimen.guide_btn_tx_size;

        /**
         * res id
         */
        public static final int guide_btn_width_min =
                com.huawei.smarthome.hilinkapi.R.dimen.guide_btn_width_min;

        /**
         * res id
         */
        public static final int guide_checkbox_margin =
                com.huawei.smarthome.hilinkapi.R.dimen.guide_checkbox_margin;

        /**
         * res id
         */
        public static final int guide_start_btn_height =
                com.huawei.smarthome.hilinkapi.R.dimen.guide_start_btn_height;

        /**
         * res id
         */
        public static final int guide_text_pic_distance =
                com.huawei.smarthome.hilinkapi.R.dimen.guide_text_pic_distance;

        /**
         * res id
         */
        public static final int hard_disk_format_margin_left =
                com.huawei.smarthome.hilinkapi.R.dimen.hard_disk_format_margin_left;

        /**
         * res id
         */
        public static final int hard_disk_format_margin_top =
                com.huawei.smarthome.hilinkapi.R.dimen.hard_disk_format_margin_top;

        /**
         * res id
         */
        public static final int harddisk_margin_animate_top =
                com.huawei.smarthome.hilinkapi.R.dimen.harddisk_margin_animate_top;

        /**
         * res id
         */
        public static final int harddisk_margin_button_top =
                com.huawei.smarthome.hilinkapi.R.dimen.harddisk_margin_button_top;

        /**
         * res id
         */
        public static final int header_footer_left_right_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.header_footer_left_right_padding;

        /**
         * res id
         */
        public static final int header_footer_top_bottom_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.header_footer_top_bottom_padding;

        /**
         * res id
         */
        public static final int host_device_list_devider_height =
                com.huawei.smarthome.hilinkapi.R.dimen.host_device_list_devider_height;

        /**
         * res id
         */
        public static final int host_list_item_height =
                com.huawei.smarthome.hilinkapi.R.dimen.host_list_item_height;

        /**
         * res id
         */
        public static final int indicator_corner_radius =
                com.huawei.smarthome.hilinkapi.R.dimen.indicator_corner_radius;

        /**
         * res id
         */
        public static final int indicator_internal_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.indicator_internal_padding;

        /**
         * res id
         */
        public static final int indicator_right_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.indicator_right_padding;

        /**
         * res id
         */
        public static final int inspect_animation_scoreunit_size_cs13 =
                com.huawei.smarthome.hilinkapi.R.dimen.inspect_animation_scoreunit_size_cs13;

        /**
         * res id
         */
        public static final int inspect_bt_txt_size =
                com.huawei.smarthome.hilinkapi.R.dimen.inspect_bt_txt_size;

        /**
         * res id
         */
        public static final int inspect_button_margintop =
                com.huawei.smarthome.hilinkapi.R.dimen.inspect_button_margintop;

        /**
         * res id
         */
        public static final int inspect_image_margin_left_right =
                com.huawei.smarthome.hilinkapi.R.dimen.inspect_image_margin_left_right;

        /**
         * res id
         */
        public static final int inspect_image_size =
                com.huawei.smarthome.hilinkapi.R.dimen.inspect_image_size;

        /**
         * res id
         */
        public static final int inspect_item_height =
                com.huawei.smarthome.hilinkapi.R.dimen.inspect_item_height;

        /**
         * res id
         */
        public static final int inspect_optimize_button_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.inspect_optimize_button_padding;

        /**
         * res id
         */
        public static final int inspect_result_up_pading =
                com.huawei.smarthome.hilinkapi.R.dimen.inspect_result_up_pading;

        /**
         * res id
         */
        public static final int inspect_score_margin =
                com.huawei.smarthome.hilinkapi.R.dimen.inspect_score_margin;

        /**
         * res id
         */
        public static final int interference_button_height =
                com.huawei.smarthome.hilinkapi.R.dimen.interference_button_height;

        /**
         * res id
         */
        public static final int interference_button_margin_bottom =
                com.huawei.smarthome.hilinkapi.R.dimen.interference_button_margin_bottom;

        /**
         * res id
         */
        public static final int interference_detail_channel_width =
                com.huawei.smarthome.hilinkapi.R.dimen.interference_detail_channel_width;

        /**
         * res id
         */
        public static final int interference_detail_list_title_margin_bottom =
                com.huawei.smarthome.hilinkapi.R.dimen.interference_detail_list_title_margin_bottom;

        /**
         * res id
         */
        public static final int interference_detail_right_space =
                com.huawei.smarthome.hilinkapi.R.dimen.interference_detail_right_space;

        /**
         * res id
         */
        public static final int interference_detail_separator_width =
                com.huawei.smarthome.hilinkapi.R.dimen.interference_detail_separator_width;

        /**
         * res id
         */
        public static final int interference_detail_signal_margin =
                com.huawei.smarthome.hilinkapi.R.dimen.interference_detail_signal_margin;

        /**
         * res id
         */
        public static final int internet_settings_margin =
                com.huawei.smarthome.hilinkapi.R.dimen.internet_settings_margin;

        /**
         * res id
         */
        public static final int internet_settings_retrymargintop =
                com.huawei.smarthome.hilinkapi.R.dimen.internet_settings_retrymargintop;

        /**
         * res id
         */
        public static final int line_emui_diver =
                com.huawei.smarthome.hilinkapi.R.dimen.line_emui_diver;

        /**
         * res id
         */
        public static final int line_space = com.huawei.smarthome.hilinkapi.R.dimen.line_space;

        /**
         * res id
         */
        public static final int line_space_dp_8 =
                com.huawei.smarthome.hilinkapi.R.dimen.line_space_dp_8;

        /**
         * res id
         */
        public static final int list_divider_height =
                com.huawei.smarthome.hilinkapi.R.dimen.list_divider_height;

        /**
         * res id
         */
        public static final int list_item_height =
                com.huawei.smarthome.hilinkapi.R.dimen.list_item_height;

        /**
         * res id
         */
        public static final int list_item_height_1text =
                com.huawei.smarthome.hilinkapi.R.dimen.list_item_height_1text;

        /**
         * res id
         */
        public static final int list_item_height_icon_1text =
                com.huawei.smarthome.hilinkapi.R.dimen.list_item_height_icon_1text;

        /**
         * res id
         */
        public static final int list_item_sub_height =
                com.huawei.smarthome.hilinkapi.R.dimen.list_item_sub_height;

        /**
         * res id
         */
        public static final int list_item_sub_title_height =
                com.huawei.smarthome.hilinkapi.R.dimen.list_item_sub_title_height;

        /**
         * res id
         */
        public static final int list_single_tv_margin_top_bottom =
                com.huawei.smarthome.hilinkapi.R.dimen.list_single_tv_margin_top_bottom;

        /**
         * res id
         */
        public static final int list_view_folder_item_height =
                com.huawei.smarthome.hilinkapi.R.dimen.list_view_folder_item_height;

        /**
         * res id
         */
        public static final int list_view_folder_item_icon_left =
                com.huawei.smarthome.hilinkapi.R.dimen.list_view_folder_item_icon_left;

        /**
         * res id
         */
        public static final int list_view_folder_item_icon_min_width =
                com.huawei.smarthome.hilinkapi.R.dimen.list_view_folder_item_icon_min_width;

        /**
         * res id
         */
        public static final int list_view_folder_item_icon_right =
                com.huawei.smarthome.hilinkapi.R.dimen.list_view_folder_item_icon_right;

        /**
         * res id
         */
        public static final int list_view_folder_item_icon_width =
                com.huawei.smarthome.hilinkapi.R.dimen.list_view_folder_item_icon_width;

        /**
         * res id
         */
        public static final int list_view_item_enter_left =
                com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_enter_left;

        /**
         * res id
         */
        public static final int list_view_item_enter_right =
                com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_enter_right;

        /**
         * res id
         */
        public static final int list_view_item_height =
                com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_height;

        /**
         * res id
         */
        public static final int list_view_item_icon_left =
                com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_icon_left;

        /**
         * res id
         */
        public static final int list_view_item_icon_right =
                com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_icon_right;

        /**
         * res id
         */
        public static final int m_tx_size = com.huawei.smarthome.hilinkapi.R.dimen.m_tx_size;

        /**
         * res id
         */
        public static final int margin_25 = com.huawei.smarthome.hilinkapi.R.dimen.margin_25;

        /**
         * res id
         */
        public static final int margin_29 = com.huawei.smarthome.hilinkapi.R.dimen.margin_29;

        /**
         * res id
         */
        public static final int margin_33 = com.huawei.smarthome.hilinkapi.R.dimen.margin_33;

        /**
         * res id
         */
        public static final int margin_4 = com.huawei.smarthome.hilinkapi.R.dimen.margin_4;

        /**
         * res id
         */
        public static final int margin_l = com.huawei.smarthome.hilinkapi.R.dimen.margin_l;

        /**
         * res id
         */
        public static final int margin_m = com.huawei.smarthome.hilinkapi.R.dimen.margin_m;

        /**
         * res id
         */
        public static final int margin_xs = com.huawei.smarthome.hilinkapi.R.dimen.margin_xs;

        /**
         * res id
         */
        public static final int mbb_dimen_0dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_0dp;

        /**
         * res id
         */
        public static final int mbb_dimen_1 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_1;

        /**
         * res id
         */
        public static final int mbb_dimen_13 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_13;

        /**
         * res id
         */
        public static final int mbb_dimen_130 =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_130;

        /**
         * res id
         */
        public static final int mbb_dimen_13dp =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_13dp;

        /**
         * res id
         */
        public static final int mbb_dimen_14 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_14;

        /**
         * res id
         */
        public static final int mbb_dimen_144 =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_144;

        /**
         * res id
         */
        public static final int mbb_dimen_15 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_15;

        /**
         * res id
         */
        public static final int mbb_dimen_15dp =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_15dp;

        /**
         * res id
         */
        public static final int mbb_dimen_16 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_16;

        /**
         * res id
         */
        public static final int mbb_dimen_17 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_17;

        /**
         * res id
         */
        public static final int mbb_dimen_18 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_18;

        /**
         * res id
         */
        public static final int mbb_dimen_2 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_2;

        /**
         * res id
         */
        public static final int mbb_dimen_200 =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_200;

        /**
         * res id
         */
        public static final int mbb_dimen_21 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_21;

        /**
         * res id
         */
        public static final int mbb_dimen_21dp =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_21dp;

        /**
         * res id
         */
        public static final int mbb_dimen_22 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_22;

        /**
         * res id
         */
        public static final int mbb_dimen_24 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_24;

        /**
         * res id
         */
        public static final int mbb_dimen_27 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_27;

        /**
         * res id
         */
        public static final int mbb_dimen_28 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_28;

        /**
         * res id
         */
        public static final int mbb_dimen_2dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_2dp;

        /**
         * res id
         */
        public static final int mbb_dimen_3 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_3;

        /**
         * res id
         */
        public static final int mbb_dimen_34 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_34;

        /**
         * res id
         */
        public static final int mbb_dimen_36 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_36;

        /**
         * res id
         */
        public static final int mbb_dimen_40 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_40;

        /**
         * res id
         */
        public static final int mbb_dimen_48 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_48;

        /**
         * res id
         */
        public static final int mbb_dimen_52 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_52;

        /**
         * res id
         */
        public static final int mbb_dimen_56 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_56;

        /**
         * res id
         */
        public static final int mbb_dimen_6 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_6;

        /**
         * res id
         */
        public static final int mbb_dimen_64 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_64;

        /**
         * res id
         */
        public static final int mbb_dimen_7 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_7;

        /**
         * res id
         */
        public static final int mbb_dimen_72 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_72;

        /**
         * res id
         */
        public static final int mbb_dimen_76 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_76;

        /**
         * res id
         */
        public static final int mbb_dimen_78 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_78;

        /**
         * res id
         */
        public static final int mbb_dimen_8 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_8;

        /**
         * res id
         */
        public static final int mbb_dimen_81 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_81;

        /**
         * res id
         */
        public static final int mbb_dimen_9 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_9;

        /**
         * res id
         */
        public static final int mbb_dimen_90 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_90;

        /**
         * res id
         */
        public static final int mbb_dimen_96 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_96;

        /**
         * res id
         */
        public static final int mbb_dimen_b_textsize =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_b_textsize;

        /**
         * res id
         */
        public static final int mbb_dimen_back_btn_left_space_emui10 =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_back_btn_left_space_emui10;

        /**
         * res id
         */
        public static final int mbb_dimen_button_height_emui10 =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_button_height_emui10;

        /**
         * res id
         */
        public static final int mbb_dimen_button_textsize_emui10 =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_button_textsize_emui10;

        /**
         * res id
         */
        public static final int mbb_dimen_button_transparent_textsize_emui10 =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_button_transparent_textsize_emui10;

        /**
         * res id
         */
        public static final int mbb_dimen_device_img_40dp =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_img_40dp;

        public final static int wx_sub_src_margin_top = com.huawei.smarthome.hilinkapi.R.dimen.wx_sub_src_margin_top;

        public final static int wx_sub_src_margin_bottom = com.huawei.smarthome.hilinkapi.R.dimen.wx_sub_src_margin_bottom;

        public final static int sub_tab_margin_top = com.huawei.smarthome.hilinkapi.R.dimen.sub_tab_margin_top;

        public final static int stroage_navbar_icon_right = com.huawei.smarthome.hilinkapi.R.dimen.stroage_navbar_icon_right;

        public final static int stroage_navbar_icon_left = com.huawei.smarthome.hilinkapi.R.dimen.stroage_navbar_icon_left;

        public final static int stroage_transfering_progress_width = com.huawei.smarthome.hilinkapi.R.dimen.stroage_transfering_progress_width;

        public final static int stroage_transfering_progress_height = com.huawei.smarthome.hilinkapi.R.dimen.stroage_transfering_progress_height;

        public final static int storage_manager_circle_width_height = com.huawei.smarthome.hilinkapi.R.dimen.storage_manager_circle_width_height;

        public final static int sub_tab_margin_bottom = com.huawei.smarthome.hilinkapi.R.dimen.sub_tab_margin_bottom;

        public final static int up_down_rate_txt_size = com.huawei.smarthome.hilinkapi.R.dimen.up_down_rate_txt_size;

        public final static int switch_button_margin = com.huawei.smarthome.hilinkapi.R.dimen.switch_button_margin;

        public final static int user_agreement_title_margin_top = com.huawei.smarthome.hilinkapi.R.dimen.user_agreement_title_margin_top;

        public final static int title_height = com.huawei.smarthome.hilinkapi.R.dimen.title_height;

        public final static int title_text_size = com.huawei.smarthome.hilinkapi.R.dimen.title_text_size;

        public final static int textsize_32 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_32;

        public final static int textsize_20 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_20;

        public final static int textsize_18 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_18;

        public final static int textsize_16 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_16;

        public final static int textsize_15 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_15;

        public final static int textsize_14 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_14;

        public final static int textsize_13 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_13;

        public final static int textsize_12 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_12;

        public final static int textsize_10 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_10;

        public final static int textsize16 = com.huawei.smarthome.hilinkapi.R.dimen.textsize16;

        public final static int textsize20 = com.huawei.smarthome.hilinkapi.R.dimen.textsize20;

        public final static int tools_grid_text_padding = com.huawei.smarthome.hilinkapi.R.dimen.tools_grid_text_padding;

        public final static int tool_bar_two_btn_width = com.huawei.smarthome.hilinkapi.R.dimen.tool_bar_two_btn_width;

        public final static int tool_bar_three_btn_width = com.huawei.smarthome.hilinkapi.R.dimen.tool_bar_three_btn_width;

        public final static int tool_bar_btn_spacing = com.huawei.smarthome.hilinkapi.R.dimen.tool_bar_btn_spacing;

        public final static int tool_bar_height = com.huawei.smarthome.hilinkapi.R.dimen.tool_bar_height;

        public final static int title_btn_pading = com.huawei.smarthome.hilinkapi.R.dimen.title_btn_pading;

        public final static int title_btn_height = com.huawei.smarthome.hilinkapi.R.dimen.title_btn_height;

        public final static int thunder_tips_w = com.huawei.smarthome.hilinkapi.R.dimen.thunder_tips_w;

        public final static int wifi_user_info_header_height = com.huawei.smarthome.hilinkapi.R.dimen.wifi_user_info_header_height;

        public final static int wifi_signal_weak_height = com.huawei.smarthome.hilinkapi.R.dimen.wifi_signal_weak_height;

        public final static int userwifi_padding_image_right = com.huawei.smarthome.hilinkapi.R.dimen.userwifi_padding_image_right;

        public final static int userwifi_image_padding_left = com.huawei.smarthome.hilinkapi.R.dimen.userwifi_image_padding_left;

        public final static int userwifi_block_image_padding = com.huawei.smarthome.hilinkapi.R.dimen.userwifi_block_image_padding;

        public final static int wheelview_text_size_value = com.huawei.smarthome.hilinkapi.R.dimen.wheelview_text_size_value;

        public final static int wheelview_text_size_item = com.huawei.smarthome.hilinkapi.R.dimen.wheelview_text_size_item;
    }

    public static final class color
    {
        public static final int mbb_color_basic_blue = com.huawei.smarthome.hilinkapi.R.color.mbb_color_basic_blue;

        public static final int mbb_color_guest_network_rest_time = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guest_network_rest_time;

       public final static int hint_text_color = com.huawei.smarthome.hilinkapi.R.color.hint_text_color;

	public final static int half_black = com.huawei.smarthome.hilinkapi.R.color.half_black;

	public final static int green_txt_color = com.huawei.smarthome.hilinkapi.R.color.green_txt_color;

	public final static int grey_bar_chart = com.huawei.smarthome.hilinkapi.R.color.grey_bar_chart;

	public final static int black_normal_half_aplah = com.huawei.smarthome.hilinkapi.R.color.black_normal_half_aplah;

	public final static int green_txt_gray_color = com.huawei.smarthome.hilinkapi.R.color.green_txt_gray_color;

	public final static int black_normal = com.huawei.smarthome.hilinkapi.R.color.black_normal;

	public final static int guide_setting_background = com.huawei.smarthome.hilinkapi.R.color.guide_setting_background;

	public final static int black_10 = com.huawei.smarthome.hilinkapi.R.color.black_10;

	public final static int button_text_disable_color = com.huawei.smarthome.hilinkapi.R.color.button_text_disable_color;

	public final static int black_50 = com.huawei.smarthome.hilinkapi.R.color.black_50;

	public final static int black = com.huawei.smarthome.hilinkapi.R.color.black;

	public final static int full_screen_button_warning = com.huawei.smarthome.hilinkapi.R.color.full_screen_button_warning;

    public static final int add_device_scan_normal = com.huawei.smarthome.hilinkapi.R.color.add_device_scan_normal;

    public static final int add_device_scan_pressed = com.huawei.smarthome.hilinkapi.R.color.add_device_scan_pressed;

    public static final int add_device_scan_enabled = com.huawei.smarthome.hilinkapi.R.color.add_device_scan_enabled;

    public static final int add_device_scan_btn = com.huawei.smarthome.hilinkapi.R.color.add_device_scan_btn;

    public static final int dialog_btn_text_blue = com.huawei.smarthome.hilinkapi.R.color.dialog_btn_text_blue;

    public static final int CS_black_50_percent = com.huawei.smarthome.hilinkapi.R.color.CS_black_50_percent;

    public static final int CS_red_color = com.huawei.smarthome.hilinkapi.R.color.CS_red_color;

    public static final int CS_white_50_percent = com.huawei.smarthome.hilinkapi.R.color.CS_white_50_percent;

    public static final int activity_dialog_bg = com.huawei.smarthome.hilinkapi.R.color.activity_dialog_bg;

    public static final int add_device_scan_enabled_f = com.huawei.smarthome.hilinkapi.R.color.add_device_scan_enabled_f;

    public static final int air_check_bg_circle = com.huawei.smarthome.hilinkapi.R.color.air_check_bg_circle;

    public static final int aircheck_quilaty_medium = com.huawei.smarthome.hilinkapi.R.color.aircheck_quilaty_medium;

    public static final int alphawhite80 = com.huawei.smarthome.hilinkapi.R.color.alphawhite80;

    public static final int auth_devices_bg = com.huawei.smarthome.hilinkapi.R.color.auth_devices_bg;

    public static final int auth_devices_text_color = com.huawei.smarthome.hilinkapi.R.color.auth_devices_text_color;

    public static final int bar_download_progress_color = com.huawei.smarthome.hilinkapi.R.color.bar_download_progress_color;

    public static final int bar_download_shape_stroke_color = com.huawei.smarthome.hilinkapi.R.color.bar_download_shape_stroke_color;

    public static final int black_100 = com.huawei.smarthome.hilinkapi.R.color.black_100;

    public static final int black_10alpha = com.huawei.smarthome.hilinkapi.R.color.black_10alpha;

    public static final int black_15alpha = com.huawei.smarthome.hilinkapi.R.color.black_15alpha;

    public static final int black_20alpha = com.huawei.smarthome.hilinkapi.R.color.black_20alpha;

    public static final int black_30alpha = com.huawei.smarthome.hilinkapi.R.color.black_30alpha;

    public static final int black_38alpha = com.huawei.smarthome.hilinkapi.R.color.black_38alpha;

    public static final int black_3alpha = com.huawei.smarthome.hilinkapi.R.color.black_3alpha;

    public static final int black_40alpha = com.huawei.smarthome.hilinkapi.R.color.black_40alpha;

    public static final int black_50alpha = com.huawei.smarthome.hilinkapi.R.color.black_50alpha;

    public static final int black_5alpha = com.huawei.smarthome.hilinkapi.R.color.black_5alpha;

    public static final int black_60alpha = com.huawei.smarthome.hilinkapi.R.color.black_60alpha;

    public static final int black_65alpha = com.huawei.smarthome.hilinkapi.R.color.black_65alpha;

    public static final int black_70alpha = com.huawei.smarthome.hilinkapi.R.color.black_70alpha;

    public static final int black_75alpha = com.huawei.smarthome.hilinkapi.R.color.black_75alpha;

    public static final int black_85alpha = com.huawei.smarthome.hilinkapi.R.color.black_85alpha;

    public static final int black_90alpha = com.huawei.smarthome.hilinkapi.R.color.black_90alpha;

    public static final int black_header_child = com.huawei.smarthome.hilinkapi.R.color.black_header_child;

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

    public static final int green_chanel_add_device_20alpha = com.huawei.smarthome.hilinkapi.R.color.green_chanel_add_device_20alpha;

    public static final int guide_text_colors = com.huawei.smarthome.hilinkapi.R.color.guide_text_colors;

    public static final int guide_title_mode = com.huawei.smarthome.hilinkapi.R.color.guide_title_mode;

    public static final int hand_device_indicator_select = com.huawei.smarthome.hilinkapi.R.color.hand_device_indicator_select;

    public static final int hilink_theme_brand_color = com.huawei.smarthome.hilinkapi.R.color.hilink_theme_brand_color;

    public static final int hilink_theme_brand_color2 = com.huawei.smarthome.hilinkapi.R.color.hilink_theme_brand_color2;

    public static final int home_blue_btn_color = com.huawei.smarthome.hilinkapi.R.color.home_blue_btn_color;

    public static final int home_circle_image_bg_color = com.huawei.smarthome.hilinkapi.R.color.home_circle_image_bg_color;

    public static final int home_color_007dff = com.huawei.smarthome.hilinkapi.R.color.home_color_007dff;

    public static final int home_color_0d007dff = com.huawei.smarthome.hilinkapi.R.color.home_color_0d007dff;

    public static final int home_color_7f000000 = com.huawei.smarthome.hilinkapi.R.color.home_color_7f000000;

    public static final int home_color_801a1a1a = com.huawei.smarthome.hilinkapi.R.color.home_color_801a1a1a;

    public static final int home_color_99ffffff = com.huawei.smarthome.hilinkapi.R.color.home_color_99ffffff;

    public static final int home_color_e5ffffff = com.huawei.smarthome.hilinkapi.R.color.home_color_e5ffffff;

    public static final int home_color_f2f0f3 = com.huawei.smarthome.hilinkapi.R.color.home_color_f2f0f3;

    public static final int home_color_ff1a1a1a = com.huawei.smarthome.hilinkapi.R.color.home_color_ff1a1a1a;

    public static final int home_color_ff47cc47 = com.huawei.smarthome.hilinkapi.R.color.home_color_ff47cc47;

    public static final int home_color_fff4f4 = com.huawei.smarthome.hilinkapi.R.color.home_color_fff4f4;

    public static final int home_color_fffa2a2d = com.huawei.smarthome.hilinkapi.R.color.home_color_fffa2a2d;

    public static final int home_confirm_dialog_bg_color = com.huawei.smarthome.hilinkapi.R.color.home_confirm_dialog_bg_color;

    public static final int home_cross_line_color = com.huawei.smarthome.hilinkapi.R.color.home_cross_line_color;

    public static final int home_game_blue_text = com.huawei.smarthome.hilinkapi.R.color.home_game_blue_text;

    public static final int home_page_network_quality_excellent = com.huawei.smarthome.hilinkapi.R.color.home_page_network_quality_excellent;

    public static final int home_page_network_quality_general = com.huawei.smarthome.hilinkapi.R.color.home_page_network_quality_general;

    public static final int home_page_network_quality_poor = com.huawei.smarthome.hilinkapi.R.color.home_page_network_quality_poor;

    public static final int home_router_tip_bg_80alpha = com.huawei.smarthome.hilinkapi.R.color.home_router_tip_bg_80alpha;

    public static final int hunt_color_start_bt = com.huawei.smarthome.hilinkapi.R.color.hunt_color_start_bt;

    public static final int hunt_color_time_item = com.huawei.smarthome.hilinkapi.R.color.hunt_color_time_item;

    public static final int hunt_color_time_router_bg = com.huawei.smarthome.hilinkapi.R.color.hunt_color_time_router_bg;

    public static final int hunt_coupon_content_disable_color = com.huawei.smarthome.hilinkapi.R.color.hunt_coupon_content_disable_color;

    public static final int hunt_coupon_content_init_color = com.huawei.smarthome.hilinkapi.R.color.hunt_coupon_content_init_color;

    public static final int hunt_coupon_title_bg_color = com.huawei.smarthome.hilinkapi.R.color.hunt_coupon_title_bg_color;

    public static final int hunt_coupon_title_text_color = com.huawei.smarthome.hilinkapi.R.color.hunt_coupon_title_text_color;

    public static final int hunt_medal_title_bg_color = com.huawei.smarthome.hilinkapi.R.color.hunt_medal_title_bg_color;

    public static final int hunt_my_reward_background = com.huawei.smarthome.hilinkapi.R.color.hunt_my_reward_background;

    public static final int hunt_reward_share_background = com.huawei.smarthome.hilinkapi.R.color.hunt_reward_share_background;

    public static final int hunt_sure_text = com.huawei.smarthome.hilinkapi.R.color.hunt_sure_text;

    public static final int hwid_auth_button_color_black = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_black;

    public static final int hwid_auth_button_color_blue = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_blue;

        public static final int parent_ctrl_model_time_txt_sel = com.huawei.smarthome.hilinkapi.R.color.parent_ctrl_model_time_txt_sel;

        public static final int parent_ctrl_model_time_txt_sel2 = com.huawei.smarthome.hilinkapi.R.color.parent_ctrl_model_time_txt_sel2;

        public static final int parent_ctrl_time_pri_txt_color_1 = com.huawei.smarthome.hilinkapi.R.color.parent_ctrl_time_pri_txt_color_1;

        public static final int plugin_manager_uninstall = com.huawei.smarthome.hilinkapi.R.color.plugin_manager_uninstall;

        public static final int plugin_parent_control_del_time = com.huawei.smarthome.hilinkapi.R.color.plugin_parent_control_del_time;

        public static final int plugin_qos_20alpha_handcheck = com.huawei.smarthome.hilinkapi.R.color.plugin_qos_20alpha_handcheck;

        public static final int plugin_upgrade_check_end = com.huawei.smarthome.hilinkapi.R.color.plugin_upgrade_check_end;

        public static final int plugin_upgrade_check_start = com.huawei.smarthome.hilinkapi.R.color.plugin_upgrade_check_start;

        public static final int plugin_upgrade_progress_circle = com.huawei.smarthome.hilinkapi.R.color.plugin_upgrade_progress_circle;

        public static final int poor = com.huawei.smarthome.hilinkapi.R.color.poor;

        public static final int primary_text_default_material_light = com.huawei.smarthome.hilinkapi.R.color.primary_text_default_material_light;

        public static final int product_num_dialog_checked_color = com.huawei.smarthome.hilinkapi.R.color.product_num_dialog_checked_color;

        public static final int progress_bar_background_color = com.huawei.smarthome.hilinkapi.R.color.progress_bar_background_color;

        public static final int push_message_unread_txt_color = com.huawei.smarthome.hilinkapi.R.color.push_message_unread_txt_color;

        public static final int qos_setting_speed_color = com.huawei.smarthome.hilinkapi.R.color.qos_setting_speed_color;

        public static final int qos_setting_speed_color_10_alpha = com.huawei.smarthome.hilinkapi.R.color.qos_setting_speed_color_10_alpha;

        public static final int qrcode_possible_result_points = com.huawei.smarthome.hilinkapi.R.color.qrcode_possible_result_points;

        public static final int qrcode_viewfinder_frame = com.huawei.smarthome.hilinkapi.R.color.qrcode_viewfinder_frame;

        public static final int rate_line_color = com.huawei.smarthome.hilinkapi.R.color.rate_line_color;

        public static final int red_100alpha = com.huawei.smarthome.hilinkapi.R.color.red_100alpha;

        public static final int red_bar_chart = com.huawei.smarthome.hilinkapi.R.color.red_bar_chart;

        public static final int router_activity_card_background = com.huawei.smarthome.hilinkapi.R.color.router_activity_card_background;

        public static final int router_activity_text_color = com.huawei.smarthome.hilinkapi.R.color.router_activity_text_color;

        public static final int router_background = com.huawei.smarthome.hilinkapi.R.color.router_background;

        public static final int router_background_ffffff = com.huawei.smarthome.hilinkapi.R.color.router_background_ffffff;

        public static final int router_basic_text_color = com.huawei.smarthome.hilinkapi.R.color.router_basic_text_color;

        public static final int router_black = com.huawei.smarthome.hilinkapi.R.color.router_black;

        public static final int router_black_100alpha_65alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_100alpha_65alpha;

        public static final int router_black_100alpha_90alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_100alpha_90alpha;

        public static final int router_black_10alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_10alpha;

        public static final int router_black_12sp_85alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_12sp_85alpha;

        public static final int router_black_15alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_15alpha;

        public static final int router_black_20alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_20alpha;

        public static final int router_black_20alpha_100alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_20alpha_100alpha;

        public static final int router_black_20alpha_dialog = com.huawei.smarthome.hilinkapi.R.color.router_black_20alpha_dialog;

        public static final int router_black_30alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_30alpha;

        public static final int router_black_40alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_40alpha;

        public static final int router_black_50alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_50alpha;

        public static final int router_black_50alpha_1 = com.huawei.smarthome.hilinkapi.R.color.router_black_50alpha_1;

        public static final int router_black_50alpha_100alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_50alpha_100alpha;

        public static final int router_black_50alpha_2 = com.huawei.smarthome.hilinkapi.R.color.router_black_50alpha_2;

        public static final int router_black_50alpha_black = com.huawei.smarthome.hilinkapi.R.color.router_black_50alpha_black;

        public static final int router_black_60alpha_3_1a_100alpha_3_85 = com.huawei.smarthome.hilinkapi.R.color.router_black_60alpha_3_1a_100alpha_3_85;

        public static final int router_black_65alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_65alpha;

        public static final int router_black_66alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_66alpha;

        public static final int router_black_70alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_70alpha;

        public static final int router_black_70alpha_50alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_70alpha_50alpha;

        public static final int router_black_75alpha_40alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_75alpha_40alpha;

        public static final int router_black_85alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_85alpha;

        public static final int router_black_90alpha_90alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_90alpha_90alpha;

        public static final int router_btn_color_qos = com.huawei.smarthome.hilinkapi.R.color.router_btn_color_qos;

        public static final int router_button_20alpha_30alpha = com.huawei.smarthome.hilinkapi.R.color.router_button_20alpha_30alpha;

        public static final int router_button_5alpha_10alpha = com.huawei.smarthome.hilinkapi.R.color.router_button_5alpha_10alpha;

        public static final int router_button_background = com.huawei.smarthome.hilinkapi.R.color.router_button_background;

        public static final int router_button_blue_standard_disable_bg = com.huawei.smarthome.hilinkapi.R.color.router_button_blue_standard_disable_bg;

        public static final int router_button_blue_standard_enable_pressed_down_bg = com.huawei.smarthome.hilinkapi.R.color.router_button_blue_standard_enable_pressed_down_bg;

        public static final int router_button_blue_standard_enable_pressed_up_bg = com.huawei.smarthome.hilinkapi.R.color.router_button_blue_standard_enable_pressed_up_bg;

        public static final int router_button_blue_standard_text_color = com.huawei.smarthome.hilinkapi.R.color.router_button_blue_standard_text_color;

        public static final int router_button_color = com.huawei.smarthome.hilinkapi.R.color.router_button_color;

        public static final int router_button_disable = com.huawei.smarthome.hilinkapi.R.color.router_button_disable;

        public static final int router_button_gray_standard_disable_bg = com.huawei.smarthome.hilinkapi.R.color.router_button_gray_standard_disable_bg;

        public static final int router_button_gray_standard_enable_pressed_down_bg = com.huawei.smarthome.hilinkapi.R.color.router_button_gray_standard_enable_pressed_down_bg;

        public static final int router_button_gray_standard_enable_pressed_up_bg = com.huawei.smarthome.hilinkapi.R.color.router_button_gray_standard_enable_pressed_up_bg;

        public static final int router_button_gray_standard_text_color = com.huawei.smarthome.hilinkapi.R.color.router_button_gray_standard_text_color;

        public static final int router_card_shape1 = com.huawei.smarthome.hilinkapi.R.color.router_card_shape1;

        public static final int router_card_shape2 = com.huawei.smarthome.hilinkapi.R.color.router_card_shape2;

        public static final int router_card_shape3 = com.huawei.smarthome.hilinkapi.R.color.router_card_shape3;

        public static final int router_card_shape4 = com.huawei.smarthome.hilinkapi.R.color.router_card_shape4;

        public static final int router_card_shape5 = com.huawei.smarthome.hilinkapi.R.color.router_card_shape5;

        public static final int router_color_3_1a_dark_6_f = com.huawei.smarthome.hilinkapi.R.color.router_color_3_1a_dark_6_f;

        public static final int router_color_3_f0 = com.huawei.smarthome.hilinkapi.R.color.router_color_3_f0;

        public static final int router_color_3_f2 = com.huawei.smarthome.hilinkapi.R.color.router_color_3_f2;

        public static final int router_color_3_f3_black = com.huawei.smarthome.hilinkapi.R.color.router_color_3_f3_black;

        public static final int router_color_3_f5 = com.huawei.smarthome.hilinkapi.R.color.router_color_3_f5;

        public static final int router_color_3_f6 = com.huawei.smarthome.hilinkapi.R.color.router_color_3_f6;

        public static final int router_color_3_f7 = com.huawei.smarthome.hilinkapi.R.color.router_color_3_f7;

        public static final int router_color_3_f9 = com.huawei.smarthome.hilinkapi.R.color.router_color_3_f9;

        public static final int router_color_3_fc = com.huawei.smarthome.hilinkapi.R.color.router_color_3_fc;

        public static final int router_color_45alpha_black = com.huawei.smarthome.hilinkapi.R.color.router_color_45alpha_black;

        public static final int router_color_60alpha_3_1a = com.huawei.smarthome.hilinkapi.R.color.router_color_60alpha_3_1a;

        public static final int router_color_75alpha_black = com.huawei.smarthome.hilinkapi.R.color.router_color_75alpha_black;

        public static final int router_color_air_check_bg_circle = com.huawei.smarthome.hilinkapi.R.color.router_color_air_check_bg_circle;

        public static final int router_color_black_5alpha = com.huawei.smarthome.hilinkapi.R.color.router_color_black_5alpha;

        public static final int router_color_black_60_dark_60 = com.huawei.smarthome.hilinkapi.R.color.router_color_black_60_dark_60;

        public static final int router_color_f2alpha_3_f2 = com.huawei.smarthome.hilinkapi.R.color.router_color_f2alpha_3_f2;

        public static final int router_color_fa2a2d = com.huawei.smarthome.hilinkapi.R.color.router_color_fa2a2d;

        public static final int router_color_fcebe9 = com.huawei.smarthome.hilinkapi.R.color.router_color_fcebe9;

        public static final int router_color_unclickable_black_text = com.huawei.smarthome.hilinkapi.R.color.router_color_unclickable_black_text;

        public static final int router_color_white_100alpha = com.huawei.smarthome.hilinkapi.R.color.router_color_white_100alpha;

        public static final int router_divide_switch = com.huawei.smarthome.hilinkapi.R.color.router_divide_switch;

        public static final int router_gray_100alpha_3_85_50alpha = com.huawei.smarthome.hilinkapi.R.color.router_gray_100alpha_3_85_50alpha;

        public static final int router_hilink_name_color = com.huawei.smarthome.hilinkapi.R.color.router_hilink_name_color;

        public static final int router_hilink_online_title_color = com.huawei.smarthome.hilinkapi.R.color.router_hilink_online_title_color;

        public static final int router_hilink_text_color = com.huawei.smarthome.hilinkapi.R.color.router_hilink_text_color;

        public static final int router_hook_view_bg = com.huawei.smarthome.hilinkapi.R.color.router_hook_view_bg;

        public static final int router_item_noselected_textview_color = com.huawei.smarthome.hilinkapi.R.color.router_item_noselected_textview_color;

        public static final int router_item_selected_textview_color = com.huawei.smarthome.hilinkapi.R.color.router_item_selected_textview_color;

        public static final int router_light_blue = com.huawei.smarthome.hilinkapi.R.color.router_light_blue;

        public static final int router_main_page_background = com.huawei.smarthome.hilinkapi.R.color.router_main_page_background;

        public static final int router_more_application_background = com.huawei.smarthome.hilinkapi.R.color.router_more_application_background;

        public static final int router_more_page_line = com.huawei.smarthome.hilinkapi.R.color.router_more_page_line;

        public static final int router_online_course_waver_bg = com.huawei.smarthome.hilinkapi.R.color.router_online_course_waver_bg;

        public static final int router_optimize_button = com.huawei.smarthome.hilinkapi.R.color.router_optimize_button;

        public static final int router_optimize_item_background = com.huawei.smarthome.hilinkapi.R.color.router_optimize_item_background;

        public static final int router_optimize_item_progress = com.huawei.smarthome.hilinkapi.R.color.router_optimize_item_progress;

        public static final int router_optimize_not_choose_item = com.huawei.smarthome.hilinkapi.R.color.router_optimize_not_choose_item;

        public static final int router_qos_line_background = com.huawei.smarthome.hilinkapi.R.color.router_qos_line_background;

        public static final int router_small_text_color = com.huawei.smarthome.hilinkapi.R.color.router_small_text_color;

        public static final int router_text_100alpha_100alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_100alpha_100alpha;

        public static final int router_text_100alpha_50alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_100alpha_50alpha;

        public static final int router_text_100alpha_66alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_100alpha_66alpha;

        public static final int router_text_100alpha_90alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_100alpha_90alpha;

        public static final int router_text_20alpha_20alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_20alpha_20alpha;

        public static final int router_text_38alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_38alpha;

        public static final int router_text_60alpha_50alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_60alpha_50alpha;

        public static final int router_text_85alpha_85alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_85alpha_85alpha;

        public static final int router_text_96alpha_66alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_96alpha_66alpha;

        public static final int router_text__66alpha = com.huawei.smarthome.hilinkapi.R.color.router_text__66alpha;

        public static final int router_text_color_3_1a = com.huawei.smarthome.hilinkapi.R.color.router_text_color_3_1a;

        public static final int router_text_color_3_1a_50alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_color_3_1a_50alpha;

        public static final int router_text_color_50alpha_3_1a = com.huawei.smarthome.hilinkapi.R.color.router_text_color_50alpha_3_1a;

        public static final int router_text_color_black = com.huawei.smarthome.hilinkapi.R.color.router_text_color_black;

        public static final int router_text_color_black_50alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_color_black_50alpha;

        public static final int router_text_color_green = com.huawei.smarthome.hilinkapi.R.color.router_text_color_green;

        public static final int router_text_hint_color = com.huawei.smarthome.hilinkapi.R.color.router_text_hint_color;

        public static final int router_title_text_color = com.huawei.smarthome.hilinkapi.R.color.router_title_text_color;

        public static final int router_title_text_color_white = com.huawei.smarthome.hilinkapi.R.color.router_title_text_color_white;

        public static final int router_toast_new_bg = com.huawei.smarthome.hilinkapi.R.color.router_toast_new_bg;

        public static final int router_toast_new_color = com.huawei.smarthome.hilinkapi.R.color.router_toast_new_color;

        public static final int router_update_text_color = com.huawei.smarthome.hilinkapi.R.color.router_update_text_color;

        public static final int router_white = com.huawei.smarthome.hilinkapi.R.color.router_white;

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

    public static final class layout
    {
        public static final int app_item_info = com.huawei.smarthome.hilinkapi.R.layout.app_item_info;

        public static final int app_layout = com.huawei.smarthome.hilinkapi.R.layout.app_layout;

        public static final int history_item_info = com.huawei.smarthome.hilinkapi.R.layout.history_item_info;

        public static final int history_layout = com.huawei.smarthome.hilinkapi.R.layout.history_layout;

        public static final int image_item_info = com.huawei.smarthome.hilinkapi.R.layout.image_item_info;

        public static final int image_layout = com.huawei.smarthome.hilinkapi.R.layout.image_layout;

        public static final int invite_install_layout = com.huawei.smarthome.hilinkapi.R.layout.invite_install_layout;

        public static final int no_user_info = com.huawei.smarthome.hilinkapi.R.layout.no_user_info;

        public static final int quick_guide = com.huawei.smarthome.hilinkapi.R.layout.quick_guide;

        public static final int share_main = com.huawei.smarthome.hilinkapi.R.layout.share_main;

        public static final int user_choose_item = com.huawei.smarthome.hilinkapi.R.layout.user_choose_item;

        public static final int user_choose_layout = com.huawei.smarthome.hilinkapi.R.layout.user_choose_layout;

        public static final int user_item_info = com.huawei.smarthome.hilinkapi.R.layout.user_item_info;

        public static final int wifi_hot_dialog_layout = com.huawei.smarthome.hilinkapi.R.layout.wifi_hot_dialog_layout;

        public static final int zero_traffic_install_layout = com.huawei.smarthome.hilinkapi.R.layout.zero_traffic_install_layout;
    }

    public static final class plurals
    {
        public static final int IDS_mbb_message_selected_num = com.huawei.smarthome.hilinkapi.R.plurals.IDS_mbb_message_selected_num;
    }
}
