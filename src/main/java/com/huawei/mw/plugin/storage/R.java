package com.huawei.mw.plugin.storage;

/**
 * <p>
 * Wrapper for the styleable resources of com.huawei.smarthome.hilinkapi.R, so that they can be used from
 * this jar.
 */
public final class R {
    public static final class styleable {
        public static final int[] PullToRefresh = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh;

        public static final int[] AlertDialog = com.huawei.smarthome.hilinkapi.R.styleable.AlertDialog;

        public static final int AlertDialog_singleChoiceItemLayout = com.huawei.smarthome.hilinkapi.R.styleable.AlertDialog_singleChoiceItemLayout;

        public static final int[] AutoTextView = com.huawei.smarthome.hilinkapi.R.styleable.AutoTextView;

        public static final int AutoTextView_hwAutoSizeMinTextSize = com.huawei.smarthome.hilinkapi.R.styleable.AutoTextView_hwAutoSizeMinTextSize;

        public static final int AutoTextView_hwAutoSizeStepGranularity = com.huawei.smarthome.hilinkapi.R.styleable.AutoTextView_hwAutoSizeStepGranularity;

        public static final int PullToRefresh_ptrHeaderBackground = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrHeaderBackground;

        public static final int PullToRefresh_ptrHeaderTextColor = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrHeaderTextColor;

        public static final int PullToRefresh_ptrHeaderSubTextColor = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrHeaderSubTextColor;

        public static final int PullToRefresh_ptrMode = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrMode;

        public static final int PullToRefresh_ptrRefreshableViewBackground = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrRefreshableViewBackground;

        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrScrollingWhileRefreshingEnabled;

        public static final int RoundProgressBar[] = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar;

        public static final int RoundProgressBar_roundColor = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_roundColor;

        public static final int RoundProgressBar_roundProgressColor = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_roundProgressColor;

        public static final int RoundProgressBar_roundWidth = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_roundWidth;

        public static final int RoundProgressBar_textColor = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_textColor;

        public static final int RoundProgressBar_textSize = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_textSize;

        public static final int RoundProgressBar_max = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_max;

        public static final int RoundProgressBar_textIsDisplayable = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_textIsDisplayable;

        public static final int RoundProgressBar_style = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_style;
        
        public static final int RoundProgressBar_progressWidth = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_progressWidth;

        public static final int RoundedImageView_border_width = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView_border_width;

        public static final int RoundedImageView_border_color = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView_border_color;

        public static final int[] RoundedImageView = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView;

        public static final int RoundedImageView_corner_radius = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView_corner_radius;

        public static final int RoundedImageView_mutate_background = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView_mutate_background;

        public static final int RoundedImageView_oval = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView_oval;

        public static final int RoundedImageView_android_scaleType = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView_android_scaleType;

        public static final int PullToRefresh_ptrAdapterViewBackground = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrAdapterViewBackground;

        public static final int PullToRefresh_ptrDrawableStart = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrDrawableStart;

        public static final int PullToRefresh_ptrDrawableEnd = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrDrawableEnd;

        public static final int PullToRefresh_ptrOverScroll = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrOverScroll;

        public static final int PullToRefresh_ptrHeaderTextAppearance = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrHeaderTextAppearance;

        public static final int PullToRefresh_ptrSubHeaderTextAppearance = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrSubHeaderTextAppearance;

        public static final int PullToRefresh_ptrAnimationStyle = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrAnimationStyle;

        public static final int PullToRefresh_ptrDrawable = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrDrawable;

        public static final int PullToRefresh_ptrListViewExtrasEnabled = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrListViewExtrasEnabled;

        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrRotateDrawableWhilePulling;

        public static final int PullToRefresh_ptrShowIndicator = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrShowIndicator;

        public static final int PullToRefresh_ptrDrawableBottom = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrDrawableBottom;

        public static final int PullToRefresh_ptrDrawableTop = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrDrawableTop;

        public static final int ArrowTextView[] = com.huawei.smarthome.hilinkapi.R.styleable.ArrowTextView;

        public static final int ArrowTextView_bg = com.huawei.smarthome.hilinkapi.R.styleable.ArrowTextView_bg;

        public static final int ArrowTextView_radius = com.huawei.smarthome.hilinkapi.R.styleable.ArrowTextView_radius;

        public static final int ArrowTextView_arrowHeight = com.huawei.smarthome.hilinkapi.R.styleable.ArrowTextView_arrowHeight;

        public static final int ArrowTextView_arrowWidth = com.huawei.smarthome.hilinkapi.R.styleable.ArrowTextView_arrowWidth;

        public static final int DrawButton[] = com.huawei.smarthome.hilinkapi.R.styleable.DrawButton;

        public static final int DrawButton_buttonText = com.huawei.smarthome.hilinkapi.R.styleable.DrawButton_buttonText;

        public static final int DrawButton_topDrawable = com.huawei.smarthome.hilinkapi.R.styleable.DrawButton_topDrawable;

        public static final int DrawButton_buttonTextColor = com.huawei.smarthome.hilinkapi.R.styleable.DrawButton_buttonTextColor;

        public static final int DrawButton_buttonTextSize = com.huawei.smarthome.hilinkapi.R.styleable.DrawButton_buttonTextSize;

        public static final int[] DynamicViewStub = com.huawei.smarthome.hilinkapi.R.styleable.DynamicViewStub;

        public static final int DynamicViewStub_inflatedId = com.huawei.smarthome.hilinkapi.R.styleable.DynamicViewStub_inflatedId;

        public static final int DynamicViewStub_id = com.huawei.smarthome.hilinkapi.R.styleable.DynamicViewStub_id;

        public static final int DynamicViewStub_overrideLayoutParams = com.huawei.smarthome.hilinkapi.R.styleable.DynamicViewStub_overrideLayoutParams;

        public static final int BrightnessRegulate[] = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate;

        public static final int BrightnessRegulate_first_circle_radius = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate_first_circle_radius;

        public static final int BrightnessRegulate_second_circle_radius = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate_second_circle_radius;

        public static final int BrightnessRegulate_third_circle_radius = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate_third_circle_radius;

        public static final int BrightnessRegulate_fourth_circle_radius = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate_fourth_circle_radius;

        public static final int BrightnessRegulate_fifth_circle_radius = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate_fifth_circle_radius;

        public static final int BrightnessRegulate_interval = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate_interval;

        public static final int[] PullToZoomView = com.huawei.smarthome.hilinkapi.R.styleable.PullToZoomView;

        public static final int PullToZoomView_headerView = com.huawei.smarthome.hilinkapi.R.styleable.PullToZoomView_headerView;

        public static final int PullToZoomView_zoomView = com.huawei.smarthome.hilinkapi.R.styleable.PullToZoomView_zoomView;

        public static final int PullToZoomView_contentView = com.huawei.smarthome.hilinkapi.R.styleable.PullToZoomView_contentView;

        public static final int PullToZoomView_isHeaderParallax = com.huawei.smarthome.hilinkapi.R.styleable.PullToZoomView_isHeaderParallax;

        public static final int SceneGifView[] = com.huawei.smarthome.hilinkapi.R.styleable.SceneGifView;
        public static final int SceneGifView_auto_play = com.huawei.smarthome.hilinkapi.R.styleable.SceneGifView_auto_play;

        public static final int CustomTextView[] = com.huawei.smarthome.hilinkapi.R.styleable.CustomTextView;

        public static final int CustomTextView_ttf_name = com.huawei.smarthome.hilinkapi.R.styleable.CustomTextView_ttf_name;

        public static final int CircleImageView[] = com.huawei.smarthome.hilinkapi.R.styleable.CircleImageView;

        public static final int CircleImageView_civ_border_width = com.huawei.smarthome.hilinkapi.R.styleable.CircleImageView_civ_border_width;

        public static final int CircleImageView_civ_border_color = com.huawei.smarthome.hilinkapi.R.styleable.CircleImageView_civ_border_color;

        public static final int CircleImageView_civ_border_overlay = com.huawei.smarthome.hilinkapi.R.styleable.CircleImageView_civ_border_overlay;

        public static final int CircleImageView_civ_fill_color = com.huawei.smarthome.hilinkapi.R.styleable.CircleImageView_civ_fill_color;

        public static final int[] CustomViewGroup = com.huawei.smarthome.hilinkapi.R.styleable.CustomViewGroup;

        public static final int CustomViewGroup_column = com.huawei.smarthome.hilinkapi.R.styleable.CustomViewGroup_column;

        public static final int CustomViewGroup_childViewMarginTop = com.huawei.smarthome.hilinkapi.R.styleable.CustomViewGroup_childViewMarginTop;

        public static final int CustomViewGroup_childViewMarginBottom = com.huawei.smarthome.hilinkapi.R.styleable.CustomViewGroup_childViewMarginBottom;

        public static final int CustomViewGroup_childViewMarginEachOther = com.huawei.smarthome.hilinkapi.R.styleable.CustomViewGroup_childViewMarginEachOther;

        public static final int CustomViewGroup_linePaintStrokeWidth = com.huawei.smarthome.hilinkapi.R.styleable.CustomViewGroup_linePaintStrokeWidth;

        public static final int ControlItemViewTwo[] = com.huawei.smarthome.hilinkapi.R.styleable.ControlItemViewTwo;

        public static final int ControlItemViewTwo_ControlItemValueTwo = com.huawei.smarthome.hilinkapi.R.styleable.ControlItemViewTwo_ControlItemValueTwo;

        public static final int ControlItemViewTwo_itemValueColorTwo = com.huawei.smarthome.hilinkapi.R.styleable.ControlItemViewTwo_itemValueColorTwo;

        public static final int ControlItemViewTwo_itemValueSizeTwo = com.huawei.smarthome.hilinkapi.R.styleable.ControlItemViewTwo_itemValueSizeTwo;

        public static final int ControlItemViewTwo_selectEnable = com.huawei.smarthome.hilinkapi.R.styleable.ControlItemViewTwo_selectEnable;

        public static final int Trafficview[] = com.huawei.smarthome.hilinkapi.R.styleable.Trafficview;

        public static final int Trafficview_largeRadius = com.huawei.smarthome.hilinkapi.R.styleable.Trafficview_largeRadius;

        public static final int Trafficview_smallRadius = com.huawei.smarthome.hilinkapi.R.styleable.Trafficview_smallRadius;

        public static final int Trafficview_fontSize = com.huawei.smarthome.hilinkapi.R.styleable.Trafficview_fontSize;

        public static final int MarqueeViewStyle[] = com.huawei.smarthome.hilinkapi.R.styleable.MarqueeViewStyle;

        public static final int MarqueeViewStyle_mvAnimDuration = com.huawei.smarthome.hilinkapi.R.styleable.MarqueeViewStyle_mvAnimDuration;

        public static final int MarqueeViewStyle_mvInterval = com.huawei.smarthome.hilinkapi.R.styleable.MarqueeViewStyle_mvInterval;

        public static final int MarqueeViewStyle_mvTextSize = com.huawei.smarthome.hilinkapi.R.styleable.MarqueeViewStyle_mvTextSize;

        public static final int MarqueeViewStyle_mvTextColor = com.huawei.smarthome.hilinkapi.R.styleable.MarqueeViewStyle_mvTextColor;

        public static final int ColorPicker[] = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker;

        public static final int ColorPicker_color_wheel_radius = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_wheel_radius;

        public static final int ColorPicker_color_wheel_thickness = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_wheel_thickness;

        public static final int ColorPicker_color_wheel_halo_radius = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_wheel_halo_radius;

        public static final int ColorPicker_color_wheel_halo_thickness = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_wheel_halo_thickness;

        public static final int ColorPicker_color_pointer_radius = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_pointer_radius;

        public static final int ColorPicker_color_pointer_halo_radius = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_pointer_halo_radius;

        public static final int ColorPicker_color_center_radius = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_center_radius;

        public static final int ColorPicker_color_center_halo_radius = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_center_halo_radius;

        public static final int DoorDetectorLineView[] = com.huawei.smarthome.hilinkapi.R.styleable.DoorDetectorLineView;

        public static final int DoorDetectorLineView_lineThumbDrawable = com.huawei.smarthome.hilinkapi.R.styleable.DoorDetectorLineView_lineThumbDrawable;

        public static final int DoorDetectorLineView_lineThumbRadius = com.huawei.smarthome.hilinkapi.R.styleable.DoorDetectorLineView_lineThumbRadius;

        public static final int DoorDetectorLineView_marginTopAndBottom = com.huawei.smarthome.hilinkapi.R.styleable.DoorDetectorLineView_marginTopAndBottom;

        public static final int DoorDetectorLineView_marginLeft = com.huawei.smarthome.hilinkapi.R.styleable.DoorDetectorLineView_marginLeft;

        public static final int TwoSlideSeekBar[] = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar;

        public static final int TwoSlideSeekBar_hasRule = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_hasRule;

        public static final int TwoSlideSeekBar_hasRuleDec = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_hasRuleDec;

        public static final int TwoSlideSeekBar_hasText = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_hasText;

        public static final int TwoSlideSeekBar_equal = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_equal;

        public static final int TwoSlideSeekBar_imageLow = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_imageLow;

        public static final int TwoSlideSeekBar_imageBig = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_imageBig;

        public static final int TwoSlideSeekBar_bigValue = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_bigValue;

        public static final int CustomGallery[] = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery;

        public static final int CustomGallery_gallery_padding_left = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery_gallery_padding_left;

        public static final int CustomGallery_gallery_padding_bottom = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery_gallery_padding_bottom;

        public static final int CustomGallery_gallery_padding_right = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery_gallery_padding_right;

        public static final int CustomGallery_gallery_padding_top = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery_gallery_padding_top;

        public static final int CustomGallery_gallery_view_pager_margin = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery_gallery_view_pager_margin;

        public static final int CustomGallery_gallery_scale_rate = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery_gallery_scale_rate;

        public static final int RoundAreaProgressBar[] = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar;

        public static final int RoundAreaProgressBar_circleBackgroundColor = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_circleBackgroundColor;

        public static final int RoundAreaProgressBar_filledColor = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_filledColor;

        public static final int RoundAreaProgressBar_circleWidth = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_circleWidth;

        public static final int RoundAreaProgressBar_roundAreaTextColor = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_roundAreaTextColor;

        public static final int RoundAreaProgressBar_roundAreaTextSize = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_roundAreaTextSize;

        public static final int RoundAreaProgressBar_showText = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_showText;

        public static final int RoundAreaProgressBar_roundAreaCircleRadius = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_roundAreaCircleRadius;

        public static final int HuaweiIdAuthButton[] = com.huawei.smarthome.hilinkapi.R.styleable.HuaweiIdAuthButton;

        public static final int HuaweiIdAuthButton_hwid_button_theme = com.huawei.smarthome.hilinkapi.R.styleable.HuaweiIdAuthButton_hwid_button_theme;

        public static final int HuaweiIdAuthButton_hwid_color_policy = com.huawei.smarthome.hilinkapi.R.styleable.HuaweiIdAuthButton_hwid_color_policy;

        public static final int HuaweiIdAuthButton_hwid_corner_radius = com.huawei.smarthome.hilinkapi.R.styleable.HuaweiIdAuthButton_hwid_corner_radius;

        public static final int SlidingMenu[] = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu;

        public static final int SlidingMenu_viewBehind = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_viewBehind;

        public static final int SlidingMenu_behindOffset = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_behindOffset;

        public static final int SlidingMenu_behindWidth = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_behindWidth;

        public static final int SlidingMenu_behindScrollScale = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_behindScrollScale;

        public static final int SlidingMenu_touchModeAbove = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_touchModeAbove;

        public static final int SlidingMenu_touchModeBehind = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_touchModeBehind;

        public static final int SlidingMenu_mode = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_mode;

        public static final int SlidingMenu_viewAbove = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_viewAbove;

        public static final int SlidingMenu_shadowDrawable = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_shadowDrawable;

        public static final int SlidingMenu_shadowWidth = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_shadowWidth;

        public static final int SlidingMenu_fadeEnabled = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_fadeEnabled;

        public static final int SlidingMenu_fadeDegree = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_fadeDegree;

        public static final int SlidingMenu_selectorEnabled = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_selectorEnabled;

        public static final int SlidingMenu_selectorDrawable = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_selectorDrawable;

        public static final int[] chartView = com.huawei.smarthome.hilinkapi.R.styleable.chartView;

        public static final int chartView_axis_color = com.huawei.smarthome.hilinkapi.R.styleable.chartView_axis_color;

        public static final int chartView_axis_width = com.huawei.smarthome.hilinkapi.R.styleable.chartView_axis_width;

        public static final int chartView_chart_color = com.huawei.smarthome.hilinkapi.R.styleable.chartView_chart_color;

        public static final int chartView_isScroll = com.huawei.smarthome.hilinkapi.R.styleable.chartView_isScroll;

        public static final int chartView_polyline_color = com.huawei.smarthome.hilinkapi.R.styleable.chartView_polyline_color;

        public static final int chartView_text_color = com.huawei.smarthome.hilinkapi.R.styleable.chartView_text_color;

        public static final int chartView_text_size = com.huawei.smarthome.hilinkapi.R.styleable.chartView_text_size;

        public static final int[] UnderlinePageIndicator = com.huawei.smarthome.hilinkapi.R.styleable.UnderlinePageIndicator;

        public static final int UnderlinePageIndicator_fadeDelay = com.huawei.smarthome.hilinkapi.R.styleable.UnderlinePageIndicator_fadeDelay;

        public static final int UnderlinePageIndicator_fadeLength = com.huawei.smarthome.hilinkapi.R.styleable.UnderlinePageIndicator_fadeLength;

        public static final int UnderlinePageIndicator_fades = com.huawei.smarthome.hilinkapi.R.styleable.UnderlinePageIndicator_fades;

        public static final int UnderlinePageIndicator_selectedColor = com.huawei.smarthome.hilinkapi.R.styleable.UnderlinePageIndicator_selectedColor;

        public static final int[] WaveView = com.huawei.smarthome.hilinkapi.R.styleable.WaveView;

        public static final int WaveView_wave_color = com.huawei.smarthome.hilinkapi.R.styleable.WaveView_wave_color;

        public static final int WaveView_wave_coreImageRadius = com.huawei.smarthome.hilinkapi.R.styleable.WaveView_wave_coreImageRadius;

        public static final int WaveView_wave_width = com.huawei.smarthome.hilinkapi.R.styleable.WaveView_wave_width;

        public static final int[] VerticalWheelView = com.huawei.smarthome.hilinkapi.R.styleable.VerticalWheelView;

        public static final int VerticalWheelView_additionalItemHeight = com.huawei.smarthome.hilinkapi.R.styleable.VerticalWheelView_additionalItemHeight;

        public static final int VerticalWheelView_normalItemsTextSize = com.huawei.smarthome.hilinkapi.R.styleable.VerticalWheelView_normalItemsTextSize;

        public static final int VerticalWheelView_selectedItemTextSize = com.huawei.smarthome.hilinkapi.R.styleable.VerticalWheelView_selectedItemTextSize;

        public static final int VerticalWheelView_unitTextSize = com.huawei.smarthome.hilinkapi.R.styleable.VerticalWheelView_unitTextSize;

        public static final int TwoSlideSeekBar_isImageAlone = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_isImageAlone;

        public static final int TwoSlideSeekBar_ruleLineHeight = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_ruleLineHeight;

        public static final int TwoSlideSeekBar_slideTextSize = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_slideTextSize;

        public static final int TwoSlideSeekBar_ruleTextSize = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_ruleTextSize;

        public static final int TwoSlideSeekBar_ruleTextColor = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_ruleTextColor;

        public static final int TwoSlideSeekBar_slideTextColor = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_slideTextColor;

        public static final int TwoSlideSeekBar_lineSlideHeight = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_lineSlideHeight;

        public static final int TwoSlideSeekBar_outColor = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_outColor;

        public static final int TwoSlideSeekBar_inColor = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_inColor;

        public static final int TwoSlideSeekBar_imagewidth = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_imagewidth;

        public static final int TwoSlideSeekBar_imageheight = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_imageheight;

        public static final int TwoSlideSeekBar_unit = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_unit;

        public static final int TwoSlideSeekBar_scaling = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_scaling;

        public static final int TwoSlideSeekBar_smallValue = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_smallValue;

        public static final int TwoSlideSeekBar_ruleColor = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_ruleColor;

        public static final int TwoSlideSeekBar_ruleUnit = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_ruleUnit;

        public static final int[] color_picker = com.huawei.smarthome.hilinkapi.R.styleable.color_picker;

        public static final int color_picker_center_radius = com.huawei.smarthome.hilinkapi.R.styleable.color_picker_center_radius;

        public static final int color_picker_circle_radius = com.huawei.smarthome.hilinkapi.R.styleable.color_picker_circle_radius;

        public static final int color_picker_center_color = com.huawei.smarthome.hilinkapi.R.styleable.color_picker_center_color;

        public static final int[] common_ui_SwipeBackLayout = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_SwipeBackLayout;

        public static final int common_ui_SwipeBackLayout_edge_size = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_SwipeBackLayout_edge_size;

        public static final int common_ui_SwipeBackLayout_edge_flag = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_SwipeBackLayout_edge_flag;

        public static final int common_ui_SwipeBackLayout_shadow_left = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_SwipeBackLayout_shadow_left;

        public static final int common_ui_SwipeBackLayout_shadow_right = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_SwipeBackLayout_shadow_right;

        public static final int common_ui_SwipeBackLayout_shadow_bottom = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_SwipeBackLayout_shadow_bottom;

        public static final int[] common_ui_setting_attrs = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_setting_attrs;

        public static final int common_ui_setting_attrs_deviceSupportText = com.huawei.smarthome.hilinkapi.R.styleable.common_ui_setting_attrs_deviceSupportText;

        public static final int[] custom_progress_view = com.huawei.smarthome.hilinkapi.R.styleable.custom_progress_view;

        public static final int custom_progress_view_animationType = com.huawei.smarthome.hilinkapi.R.styleable.custom_progress_view_animationType;

        public static final int[] custom_title = com.huawei.smarthome.hilinkapi.R.styleable.custom_title;

        public static final int custom_title_gloableBackground = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_gloableBackground;

        public static final int custom_title_isNewVersion = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_isNewVersion;

        public static final int custom_title_titleWidth = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_titleWidth;

        public static final int custom_title_titleHeight = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_titleHeight;

        public static final int custom_title_menutextSize = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_menutextSize;

        public static final int custom_title_backText = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_backText;

        public static final int custom_title_customTitleText = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_customTitleText;

        public static final int custom_title_menuText = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_menuText;

        public static final int custom_title_addText = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_addText;

        public static final int custom_title_customTitleColor = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_customTitleColor;

        public static final int custom_title_customTitleSize = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_customTitleSize;

        public static final int custom_title_backLeftSpace = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_backLeftSpace;

        public static final int custom_title_menuRightSpace = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_menuRightSpace;

        public static final int custom_title_addRightSpace = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_addRightSpace;

        public static final int custom_title_btnmargin = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_btnmargin;

        public static final int custom_title_btnHeight = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_btnHeight;

        public static final int custom_title_btnpading = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_btnpading;

        public static final int custom_title_isAddTitleRightMargin = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_isAddTitleRightMargin;

        public static final int custom_title_menuMethod = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_menuMethod;

        public static final int custom_title_addMethod = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_addMethod;

        public static final int custom_title_deviceBackground = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_deviceBackground;

        public static final int custom_title_menuBackground = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_menuBackground;

        public static final int custom_title_addBackground = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_addBackground;

        public static final int custom_title_menuIcon = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_menuIcon;

        public static final int custom_title_addIcon = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_addIcon;

        public static final int custom_title_menuVisible = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_menuVisible;

        public static final int custom_title_secMenuVisible = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_secMenuVisible;

        public static final int custom_title_bottomLineVisible = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_bottomLineVisible;

        public static final int custom_title_customBackVisible = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_customBackVisible;

        public static final int custom_title_backBackground = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_backBackground;

        public static final int custom_title_backIcon = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_backIcon;

        public static final int custom_title_back_content_descriptor = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_back_content_descriptor;

        public static final int custom_title_menu_content_descriptor = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_menu_content_descriptor;

        public static final int custom_title_secmenu_content_descriptor = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_secmenu_content_descriptor;

        public static final int custom_title_secMenuIcon = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_secMenuIcon;

        public static final int custom_title_secMenuMethod = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_secMenuMethod;

        public static final int custom_title_secMenuBackground = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_secMenuBackground;

        public static final int custom_title_cumstomBackground = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_cumstomBackground;

        public static final int custom_title_backMethod = com.huawei.smarthome.hilinkapi.R.styleable.custom_title_backMethod;

        public static final int[] myMagicProgress = com.huawei.smarthome.hilinkapi.R.styleable.myMagicProgress;

        public static final int myMagicProgress_horizonalProgressHeight = com.huawei.smarthome.hilinkapi.R.styleable.myMagicProgress_horizonalProgressHeight;

        public static final int myMagicProgress_circleProgressRadus = com.huawei.smarthome.hilinkapi.R.styleable.myMagicProgress_circleProgressRadus;

        public static final int myMagicProgress_textProgressSize = com.huawei.smarthome.hilinkapi.R.styleable.myMagicProgress_textProgressSize;

        public static final int myMagicProgress_colorProgress = com.huawei.smarthome.hilinkapi.R.styleable.myMagicProgress_colorProgress;

        public static final int myMagicProgress_colorSecondProgress = com.huawei.smarthome.hilinkapi.R.styleable.myMagicProgress_colorSecondProgress;

        public static final int[] smallDeviceBottomControlBtn = com.huawei.smarthome.hilinkapi.R.styleable.smallDeviceBottomControlBtn;

        public static final int smallDeviceBottomControlBtn_small = com.huawei.smarthome.hilinkapi.R.styleable.smallDeviceBottomControlBtn_small;

        public static final int[] module_view = com.huawei.smarthome.hilinkapi.R.styleable.module_view;

        public static final int module_view_module_icon = com.huawei.smarthome.hilinkapi.R.styleable.module_view_module_icon;

        public static final int module_view_module_name = com.huawei.smarthome.hilinkapi.R.styleable.module_view_module_name;

        public static final int module_view_module_installed = com.huawei.smarthome.hilinkapi.R.styleable.module_view_module_installed;

        public static final int module_view_module_bg_color = com.huawei.smarthome.hilinkapi.R.styleable.module_view_module_bg_color;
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

        public static final int black_15sp_1a1a1a = com.huawei.smarthome.hilinkapi.R.style.black_15sp_1a1a1a;

        public static final int black_15sp_50alpha = com.huawei.smarthome.hilinkapi.R.style.black_15sp_50alpha;

        public static final int commonErrorTip = com.huawei.smarthome.hilinkapi.R.style.commonErrorTip;

        public static final int commonErrorTipStyle = com.huawei.smarthome.hilinkapi.R.style.commonErrorTipStyle;

        public static final int firewallAddDeviceTipDialog = com.huawei.smarthome.hilinkapi.R.style.firewallAddDeviceTipDialog;

        public static final int tvDstTimeZoneStyle = com.huawei.smarthome.hilinkapi.R.style.tvDstTimeZoneStyle;

        public static final int tvSmartRouterTipsStyle = com.huawei.smarthome.hilinkapi.R.style.tvSmartRouterTipsStyle;

        public static final int wvDstStyle = com.huawei.smarthome.hilinkapi.R.style.wvDstStyle;

        public static final int wifiErrorTipStyle = com.huawei.smarthome.hilinkapi.R.style.wifiErrorTipStyle;

        public static final int wifiSignalWeakStyle = com.huawei.smarthome.hilinkapi.R.style.wifiSignalWeakStyle;

        public static final int emui8_alertTitle_default = com.huawei.smarthome.hilinkapi.R.style.emui8_alertTitle_default;

        public static final int emui5_alertTitle_default = com.huawei.smarthome.hilinkapi.R.style.emui5_alertTitle_default;

        public static final int emui5_btn_default = com.huawei.smarthome.hilinkapi.R.style.emui5_btn_default;

        public static final int emui5_btn_can_disable = com.huawei.smarthome.hilinkapi.R.style.emui5_btn_can_disable;

        public static final int hilink_versioncode_textview_font = com.huawei.smarthome.hilinkapi.R.style.hilink_versioncode_textview_font;

        public static final int emui5_dialog_btn_up_down_default = com.huawei.smarthome.hilinkapi.R.style.emui5_dialog_btn_up_down_default;

        public static final int plugin_default_checkbox_theme = com.huawei.smarthome.hilinkapi.R.style.plugin_default_checkbox_theme;

        public static final int plugin_storage_checkbox_theme_white =
                com.huawei.smarthome.hilinkapi.R.style.plugin_storage_checkbox_theme_white;

        public static final int plugin_home_checkbox = com.huawei.smarthome.hilinkapi.R.style.plugin_home_checkbox;

        public static final int edit_inputStyle = com.huawei.smarthome.hilinkapi.R.style.edit_inputStyle;

        public static final int line_horizontal_middle_gray = com.huawei.smarthome.hilinkapi.R.style.line_horizontal_middle_gray;

        public static final int home_emui5_dialog_btn_default = com.huawei.smarthome.hilinkapi.R.style.home_emui5_dialog_btn_default;

        public static final int line_horizontal_middle_gray_new = com.huawei.smarthome.hilinkapi.R.style.line_horizontal_middle_gray_new;

        public static final int line_horizontal_gray_8dp_height = com.huawei.smarthome.hilinkapi.R.style.line_horizontal_gray_8dp_height;

        public static final int white_13sp_50alpha = com.huawei.smarthome.hilinkapi.R.style.white_13sp_50alpha;

        public static final int device_upgrade_textprogress = com.huawei.smarthome.hilinkapi.R.style.device_upgrade_textprogress;

        public static final int red_14sp_96alpha = com.huawei.smarthome.hilinkapi.R.style.red_14sp_96alpha;

        public static final int subtitle_font = com.huawei.smarthome.hilinkapi.R.style.subtitle_font;

        public static final int wifi_test_image_dark_alpha = com.huawei.smarthome.hilinkapi.R.style.wifi_test_image_dark_alpha;

        public static final int wifi_test_result_bottom_bg_alpha = com.huawei.smarthome.hilinkapi.R.style.wifi_test_result_bottom_bg_alpha;

        public static final int new_blue_25sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.new_blue_25sp_100alpha;

        public static final int new_blue_50sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.new_blue_50sp_100alpha;

        public static final int text_wifi_speed_result_style = com.huawei.smarthome.hilinkapi.R.style.text_wifi_speed_result_style;

        public static final int menu_left_textview_font = com.huawei.smarthome.hilinkapi.R.style.menu_left_textview_font;

        public static final int menu_right_textview_font = com.huawei.smarthome.hilinkapi.R.style.menu_right_textview_font;

        public static final int pad_theme = com.huawei.smarthome.hilinkapi.R.style.pad_theme;

        public static final int pad_theme_Translucent = com.huawei.smarthome.hilinkapi.R.style.pad_theme_Translucent;

        public static final int pad_theme_Translucent_phone = com.huawei.smarthome.hilinkapi.R.style.pad_theme_Translucent_phone;

        public static final int storage_more_operate_style = com.huawei.smarthome.hilinkapi.R.style.storage_more_operate_style;

        public static final int storage_detail_operate_style =
                com.huawei.smarthome.hilinkapi.R.style.storage_detail_operate_style;

        public static final int text_primary_style = com.huawei.smarthome.hilinkapi.R.style.text_primary_style;

        public static final int text_secondary_style = com.huawei.smarthome.hilinkapi.R.style.text_secondary_style;

        public static final int text_describe_style = com.huawei.smarthome.hilinkapi.R.style.text_describe_style;

        public static final int linearlayout_menu_list_item = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_list_item;

        public static final int linearlayout_menu_list_item_emui5 =
                com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_list_item_emui5;

        public static final int linearlayout_menu_list_item_emui5_now =
                com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_list_item_emui5_now;

        public static final int linearlayout_menu_red = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_red;

        public static final int linearlayout_menu_red_left_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_red_left_textview;

        public static final int linearlayout_menu_red_right_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_red_right_textview;

        public static final int white_13sp_65alpha = com.huawei.smarthome.hilinkapi.R.style.white_13sp_65alpha;

        public static final int white_13sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.white_13sp_100alpha;

        public static final int black_16sp_65alpha = com.huawei.smarthome.hilinkapi.R.style.black_16sp_65alpha;

        public static final int black_16sp_90alpha = com.huawei.smarthome.hilinkapi.R.style.black_16sp_90alpha;

        public static final int black_20sp_90alpha = com.huawei.smarthome.hilinkapi.R.style.black_20sp_90alpha;

        public static final int black_18sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.black_18sp_100alpha;

        public static final int black_15sp_emui_red = com.huawei.smarthome.hilinkapi.R.style.black_15sp_emui_red;

        public static final int white_12sp_65alpha = com.huawei.smarthome.hilinkapi.R.style.white_12sp_65alpha;

        public static final int white_20sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.white_20sp_100alpha;

        public static final int linearlayout_double_subtitle_list_item =
                com.huawei.smarthome.hilinkapi.R.style.linearlayout_double_subtitle_list_item;

        public static final int linearlayout_menu_switch_button =
                com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_switch_button;

        public static final int linearlayout_menu_left_textview =
                com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_left_textview;

        public static final int linearlayout_menu_right_textview =
                com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_right_textview;

        public static final int emui5_transfer_13dp_100alpha =
                com.huawei.smarthome.hilinkapi.R.style.emui5_transfer_13dp_100alpha;

        public static final int linearlayout_wifi_user_item_emui5_draw =
                com.huawei.smarthome.hilinkapi.R.style.linearlayout_wifi_user_item_emui5_draw;

        public static final int linearlayout_wifi_user_item_emui5 =
                com.huawei.smarthome.hilinkapi.R.style.linearlayout_wifi_user_item_emui5;

        public static final int black_default = com.huawei.smarthome.hilinkapi.R.style.black_default;

        public static final int white_default = com.huawei.smarthome.hilinkapi.R.style.white_default;

        public static final int safeBoxDialog_anim_style = com.huawei.smarthome.hilinkapi.R.style.safeBoxDialog_anim_style;

        public static final int popupWindow_anim_style = com.huawei.smarthome.hilinkapi.R.style.popupWindow_anim_style;

        public static final int linearlayout_device_info_name_textview =
                com.huawei.smarthome.hilinkapi.R.style.linearlayout_device_info_name_textview;

        public static final int linearlayout_device_info_value_textview =
                com.huawei.smarthome.hilinkapi.R.style.linearlayout_device_info_value_textview;

        public static final int linearlayout_menu_list_sub_item =
                com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_list_sub_item;

        public static final int router_main_activity_pic_style = com.huawei.smarthome.hilinkapi.R.style.router_main_activity_pic_style;

        public static final int router_more_application_pic_style =
                com.huawei.smarthome.hilinkapi.R.style.router_more_application_pic_style;

        public static final int router_pic_style = com.huawei.smarthome.hilinkapi.R.style.router_pic_style;

        public static final int router_middle_font_blue = com.huawei.smarthome.hilinkapi.R.style.router_middle_font_blue;

        public static final int router_middle_font = com.huawei.smarthome.hilinkapi.R.style.router_middle_font;

        public static final int router_hand_add_text_style = com.huawei.smarthome.hilinkapi.R.style.router_hand_add_text_style;

        public static final int linearlayout_wifi_user_item_emui5_white_background =
                com.huawei.smarthome.hilinkapi.R.style.linearlayout_wifi_user_item_emui5_white_background;

        public static final int linearlayout_devinfo_left_textview =
                com.huawei.smarthome.hilinkapi.R.style.linearlayout_devinfo_left_textview;

        public static final int image_dark_alpha = com.huawei.smarthome.hilinkapi.R.style.image_dark_alpha;

        public static final int game_item = com.huawei.smarthome.hilinkapi.R.style.game_item;

        public static final int share_dialog_item_text = com.huawei.smarthome.hilinkapi.R.style.share_dialog_item_text;

        public static final int online_course_no_record_dark_alpha =
                com.huawei.smarthome.hilinkapi.R.style.online_course_no_record_dark_alpha;

        public static final int online_course_accelerate_dark_alpha =
                com.huawei.smarthome.hilinkapi.R.style.online_course_accelerate_dark_alpha;

        public static final int white_42sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.white_42sp_100alpha;

        public static final int emui5_blue_12dp_100alpha =
                com.huawei.smarthome.hilinkapi.R.style.emui5_blue_12dp_100alpha;

        public static final int emui5_blue_13dp_100alpha =
                com.huawei.smarthome.hilinkapi.R.style.emui5_blue_13dp_100alpha;

        public static final int notice_module_dialog =
                com.huawei.smarthome.hilinkapi.R.style.notice_module_dialog;

        public static final int upsdkDlDialog =
                com.huawei.smarthome.hilinkapi.R.style.upsdkDlDialog;

        public static final int exampleDialog = com.huawei.smarthome.hilinkapi.R.style.exampleDialog;

        public static final int notice_dialog = com.huawei.smarthome.hilinkapi.R.style.notice_dialog;

        public static final int mbb_style_radio_button = com.huawei.smarthome.hilinkapi.R.style.mbb_style_radio_button;

        public static final int mbb_style_internet_security_instruction_title = com.huawei.smarthome.hilinkapi.R.style.mbb_style_internet_security_instruction_title;

        public static final int mbb_style_internet_security_instruction_content = com.huawei.smarthome.hilinkapi.R.style.mbb_style_internet_security_instruction_content;

        public static final int mbb_style_dividing_line = com.huawei.smarthome.hilinkapi.R.style.mbb_style_dividing_line;

        public static final int mbb_style_layout_background_blue = com.huawei.smarthome.hilinkapi.R.style.mbb_style_layout_background_blue;

        public static final int mbb_style_layout_background_purple = com.huawei.smarthome.hilinkapi.R.style.mbb_style_layout_background_purple;

        public static final int mbb_style_layout_background_green = com.huawei.smarthome.hilinkapi.R.style.mbb_style_layout_background_green;

        public static final int mbb_style_text_primary = com.huawei.smarthome.hilinkapi.R.style.mbb_style_text_primary;

        public static final int mbb_style_black_13dp = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_13dp;

        public static final int mbb_style_black_13dp_default = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_13dp_default;

        public static final int mbb_style_black_15dp_default = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_15dp_default;

        public static final int mbb_style_black_15sp_25alpha = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_15sp_25alpha;

        public static final int mbb_style_black_13sp_50alpha = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_13sp_50alpha;

        public static final int mbb_style_linearlayout_menu_list_sub_item_2 = com.huawei.smarthome.hilinkapi.R.style.mbb_style_linearlayout_menu_list_sub_item_2;

        public static final int mbb_style_linearlayout_menu_list_sub_item_3 = com.huawei.smarthome.hilinkapi.R.style.mbb_style_linearlayout_menu_list_sub_item_3;

        public static final int mbb_style_customRatingBar_list = com.huawei.smarthome.hilinkapi.R.style.mbb_style_customRatingBar_list;

        public static final int mbb_style_customRatingBar_dialog = com.huawei.smarthome.hilinkapi.R.style.mbb_style_customRatingBar_dialog;

        public static final int mbb_style_settingsfont = com.huawei.smarthome.hilinkapi.R.style.mbb_style_settingsfont;

        public static final int mbb_style_wifi_defense_violent_title_alpha = com.huawei.smarthome.hilinkapi.R.style.mbb_style_wifi_defense_violent_title_alpha;

        public static final int mbb_dialog_two_btn_style_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_dialog_two_btn_style_emui10;

        public static final int mbb_radio_button_style_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_radio_button_style_emui10;

        public static final int mbb_dialog_one_btn_style_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_dialog_one_btn_style_emui10;

        public static final int mbb_style_emui9_btn = com.huawei.smarthome.hilinkapi.R.style.mbb_style_emui9_btn;

        public static final int mbb_style_emui10_btn = com.huawei.smarthome.hilinkapi.R.style.mbb_style_emui10_btn;

        public static final int mbb_style_emui10_btn_transparent = com.huawei.smarthome.hilinkapi.R.style.mbb_style_emui10_btn_transparent;

        public static final int mbb_style_emui10_list_item_text = com.huawei.smarthome.hilinkapi.R.style.mbb_style_emui10_list_item_text;

        public static final int mbb_style_emui10_list_item_text_right = com.huawei.smarthome.hilinkapi.R.style.mbb_style_emui10_list_item_text_right;

        public static final int mbb_style_list_sub_item = com.huawei.smarthome.hilinkapi.R.style.mbb_style_list_sub_item;

        public static final int mbb_style_list_sub_item_short = com.huawei.smarthome.hilinkapi.R.style.mbb_style_list_sub_item_short;

        public static final int mbb_style_msg_bottom_line = com.huawei.smarthome.hilinkapi.R.style.mbb_style_msg_bottom_line;

        public static final int mbb_style_single_text = com.huawei.smarthome.hilinkapi.R.style.mbb_style_single_text;

        public static final int mbb_menu_list_item_one_line_style_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_menu_list_item_one_line_style_emui10;

        public static final int mbb_dialog_title_textview_style_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_dialog_title_textview_style_emui10;

        public static final int mbb_style_menu_list_sub_item = com.huawei.smarthome.hilinkapi.R.style.mbb_style_menu_list_sub_item;

        public static final int mbb_menu_list_item_right_textview_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_menu_list_item_right_textview_emui10;

        public static final int mbb_style_one_key_diagnose_title = com.huawei.smarthome.hilinkapi.R.style.mbb_style_one_key_diagnose_title;

        public static final int mbb_style_one_key_diagnose_click_text = com.huawei.smarthome.hilinkapi.R.style.mbb_style_one_key_diagnose_click_text;

        public static final int mbb_style_one_key_diagnose_content = com.huawei.smarthome.hilinkapi.R.style.mbb_style_one_key_diagnose_content;

        public static final int mbb_style_one_key_diagnose_error_text = com.huawei.smarthome.hilinkapi.R.style.mbb_style_one_key_diagnose_error_text;

        public static final int mbb_style_one_key_diagnose_device_info = com.huawei.smarthome.hilinkapi.R.style.mbb_style_one_key_diagnose_device_info;

        public static final int mbb_style_statistics_left_text = com.huawei.smarthome.hilinkapi.R.style.mbb_style_statistics_left_text;

        public static final int mbb_style_input = com.huawei.smarthome.hilinkapi.R.style.mbb_style_input;

        public static final int mbb_style_input_wifi = com.huawei.smarthome.hilinkapi.R.style.mbb_style_input_wifi;

        public static final int mbb_style_black_13sp = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_13sp;

        public static final int mbb_style_item_right_textview = com.huawei.smarthome.hilinkapi.R.style.mbb_style_item_right_textview;

        public static final int mbb_style_usb_direct_connect_description = com.huawei.smarthome.hilinkapi.R.style.mbb_style_usb_direct_connect_description;

        public static final int mbb_style_linearlayout_item_right_textview = com.huawei.smarthome.hilinkapi.R.style.mbb_style_linearlayout_item_right_textview;

        public static final int mbb_style_black_13sp_50alpha_ux = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_13sp_50alpha_ux;

        public static final int mbb_style_black_18sp_25alpha = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_18sp_25alpha;
    }

    public static final class string
    {
        public static final int IDS_common_cancel = com.huawei.smarthome.hilinkapi.R.string.IDS_common_cancel;

        public static final int IDS_common_create = com.huawei.smarthome.hilinkapi.R.string.IDS_common_create;

        public static final int IDS_common_deselect = com.huawei.smarthome.hilinkapi.R.string.IDS_common_deselect;

        public static final int IDS_common_device = com.huawei.smarthome.hilinkapi.R.string.IDS_common_device;

        public static final int IDS_common_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_failed;

        public static final int IDS_common_modify_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_modify_failed;

        public static final int IDS_common_no_dot_canceled = com.huawei.smarthome.hilinkapi.R.string.IDS_common_no_dot_canceled;

        public static final int IDS_common_no_dot_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_no_dot_failed;

        public static final int IDS_common_no_enough_free_space = com.huawei.smarthome.hilinkapi.R.string.IDS_common_no_enough_free_space;

        public static final int IDS_common_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_common_ok;

        public static final int IDS_common_save = com.huawei.smarthome.hilinkapi.R.string.IDS_common_save;

        public static final int IDS_common_sd_message_not_find = com.huawei.smarthome.hilinkapi.R.string.IDS_common_sd_message_not_find;

        public static final int IDS_common_sd_message_unavailable = com.huawei.smarthome.hilinkapi.R.string.IDS_common_sd_message_unavailable;

        public static final int IDS_common_select = com.huawei.smarthome.hilinkapi.R.string.IDS_common_select;

        public static final int IDS_common_storage_no_space = com.huawei.smarthome.hilinkapi.R.string.IDS_common_storage_no_space;

        public static final int IDS_common_success = com.huawei.smarthome.hilinkapi.R.string.IDS_common_success;

        public static final int IDS_common_unknown = com.huawei.smarthome.hilinkapi.R.string.IDS_common_unknown;

        public static final int IDS_common_with_param_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_with_param_failed;

        public static final int IDS_common_with_param_success = com.huawei.smarthome.hilinkapi.R.string.IDS_common_with_param_success;

        public static final int IDS_plugin_appmng_info_erro = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_info_erro;

        public static final int IDS_plugin_appmng_info_erro_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_info_erro_1;

        public static final int IDS_plugin_appmng_processing_wait = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_processing_wait;

        public static final int IDS_plugin_examine_remote_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_remote_note;

        public static final int IDS_plugin_harddisk_hard_disk_fail_get = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_hard_disk_fail_get;

        public static final int IDS_plugin_largefile_warning = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_largefile_warning;

        public static final int IDS_plugin_sdcard_check_path_read = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_check_path_read;

        public static final int IDS_plugin_sdcard_uninstall_force_ux_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_force_ux_alert;

        public static final int IDS_plugin_sdcard_uninstall_ux_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_ux_alert;

        public static final int IDS_plugin_sdcard_uninstall_ux_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_ux_fail;

        public static final int IDS_plugin_sdcard_uninstall_ux_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_ux_success;

        public static final int IDS_plugin_setting_detail_label = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_detail_label;

        public static final int IDS_plugin_settings_profile_checked_all = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_checked_all;

        public static final int IDS_plugin_settings_profile_delete_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_confirm;

        public static final int IDS_plugin_settings_profile_delete_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_fail;

        public static final int IDS_plugin_settings_profile_load_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_load_fail;

        public static final int IDS_plugin_settings_profile_name_already_used = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_name_already_used;

        public static final int IDS_plugin_share_app = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_app;

        public static final int IDS_plugin_share_image = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_image;

        public static final int IDS_plugin_share_music = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_music;

        public static final int IDS_plugin_share_vedio = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_vedio;

        public static final int IDS_plugin_storage_copy_over_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_copy_over_note;

        public static final int IDS_plugin_storage_copy_start_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_copy_start_note;

        public static final int IDS_plugin_storage_details = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details;

        public static final int IDS_plugin_storage_details_created_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_created_time;

        public static final int IDS_plugin_storage_details_include = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_include;

        public static final int IDS_plugin_storage_details_modified_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_modified_time;

        public static final int IDS_plugin_storage_details_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_name;

        public static final int IDS_plugin_storage_details_path = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_path;

        public static final int IDS_plugin_storage_details_size = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_size;

        public static final int IDS_plugin_storage_details_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_type;

        public static final int IDS_plugin_storage_details_type_default = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_type_default;

        public static final int IDS_plugin_storage_details_type_zip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_type_zip;

        public static final int IDS_plugin_storage_diskpart = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_diskpart;

        public static final int IDS_plugin_storage_dowload_error_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip1;

        public static final int IDS_plugin_storage_dowload_error_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip2;

        public static final int IDS_plugin_storage_dowload_error_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip3;

        public static final int IDS_plugin_storage_dowload_error_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip4;

        public static final int IDS_plugin_storage_down_norecord = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_down_norecord;

        public static final int IDS_plugin_storage_download_cannot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_download_cannot;

        public static final int IDS_plugin_storage_download_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_download_phone;

        public static final int IDS_plugin_storage_file_name_longer = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_file_name_longer;

        public static final int IDS_plugin_storage_file_open_error_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_file_open_error_msg;

        public static final int IDS_plugin_storage_file_opending = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_file_opending;

        public static final int IDS_plugin_storage_folder = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_folder;

        public static final int IDS_plugin_storage_footer_string = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_footer_string;

        public static final int IDS_plugin_storage_homespace = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_homespace;

        public static final int IDS_plugin_storage_internal = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_internal;

        public static final int IDS_plugin_storage_isuploading = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_isuploading;

        public static final int IDS_plugin_storage_localImage = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_localImage;

        public static final int IDS_plugin_storage_max_download_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_max_download_number;

        public static final int device_data_loading = com.huawei.smarthome.hilinkapi.R.string.device_data_loading;

        public static final int edit_assistant_retry = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_retry;

        public static final int Honor_Router_name = com.huawei.smarthome.hilinkapi.R.string.Honor_Router_name;

        public static final int Honor_Router_ws831 = com.huawei.smarthome.hilinkapi.R.string.Honor_Router_ws831;

        public static final int IDS_Url_Compile = com.huawei.smarthome.hilinkapi.R.string.IDS_Url_Compile;

        public static final int IDS_IDS_mbb_plugin_settings_cipher = com.huawei.smarthome.hilinkapi.R.string.IDS_IDS_mbb_plugin_settings_cipher;

        public static final int IDS_Xml_External_Schema = com.huawei.smarthome.hilinkapi.R.string.IDS_Xml_External_Schema;

        public static final int IDS_Xml_External_DTD = com.huawei.smarthome.hilinkapi.R.string.IDS_Xml_External_DTD;

        public static final int IDS_Receive_Address = com.huawei.smarthome.hilinkapi.R.string.IDS_Receive_Address;

        public static final int IDS_Broadcast_Address = com.huawei.smarthome.hilinkapi.R.string.IDS_Broadcast_Address;

        public static final int IDS_Data_Base_Api_Features = com.huawei.smarthome.hilinkapi.R.string.IDS_Data_Base_Api_Features;

        public static final int CS_back = com.huawei.smarthome.hilinkapi.R.string.CS_back;

        public static final int IDS_browser_select = com.huawei.smarthome.hilinkapi.R.string.IDS_browser_select;

        public static final int IDS_account_setting_describe =
                com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_describe;

        public static final int IDS_account_setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_title;

        public static final int IDS_account_setting_change_cipher_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_change_cipher_title;

        public static final int IDS_account_setting_change_cipher =
                com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_change_cipher;

        public static final int IDS_account_setting_logout =
                com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_logout;

        public static final int IDS_change_cipher_old_cipher_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_old_cipher_title;

        public static final int IDS_change_cipher_new_cipher_other_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_new_cipher_other_title;

        public static final int IDS_change_cipher_old_cipher_describe =
                com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_old_cipher_describe;

        public static final int IDS_change_cipher_new_cipher_describe =
                com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_new_cipher_describe;

        public static final int IDS_change_cipher_fail =
                com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_fail;

        public static final int IDS_change_cipher_same =
                com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_same;

        public static final int IDS_account_setting_logout_content =
                com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_logout_content;

        public static final int IDS_change_cipher_success =
                com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_success;

        public static final int IDS_automatic_update = com.huawei.smarthome.hilinkapi.R.string.IDS_automatic_update;

        public static final int IDS_child_app_control_by_type_game_other_app =
                com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_game_other_app;

        public static final int IDS_child_app_control_by_type_game_hot_app =
                com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_game_hot_app;

        public static final int IDS_child_app_control_by_type_video_byte_dance_app =
                com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_byte_dance_app;

        public static final int IDS_child_app_control_by_type_video_baidu_app =
                com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_baidu_app;

        public static final int IDS_WiFi_xx_Repeater_Tips_extender_new =
                com.huawei.smarthome.hilinkapi.R.string.IDS_WiFi_xx_Repeater_Tips_extender_new;

        public static final int IDS_main_disconnect_activity_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_tip;

        public static final int IDS_main_disconnect_activity_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_title;

        public static final int IDS_main_disconnect_local_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_local_connect;

        public static final int IDS_main_disconnect_manual_open_wifi_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_manual_open_wifi_tip;

        public static final int IDS_main_disconnect_mbb_open_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_mbb_open_wifi;

        public static final int IDS_main_disconnect_mbb_qrscan_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_mbb_qrscan_tip;

        public static final int IDS_main_disconnect_no_device_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_no_device_1;

        public static final int IDS_main_disconnect_remote_control_device = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_remote_control_device;

        public static final int IDS_main_hilink_remote_out_login = com.huawei.smarthome.hilinkapi.R.string.IDS_main_hilink_remote_out_login;

        public static final int IDS_main_home_download = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_download;

        public static final int IDS_main_home_message_pm2p5Level_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_message_pm2p5Level_excellent;

        public static final int IDS_main_home_message_pm2p5Level_poor = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_message_pm2p5Level_poor;

        public static final int IDS_main_host_updata_time = com.huawei.smarthome.hilinkapi.R.string.IDS_main_host_updata_time;

        public static final int IDS_main_ignore = com.huawei.smarthome.hilinkapi.R.string.IDS_main_ignore;

        public static final int IDS_main_internet_app = com.huawei.smarthome.hilinkapi.R.string.IDS_main_internet_app;

        public static final int IDS_main_invalid_card = com.huawei.smarthome.hilinkapi.R.string.IDS_main_invalid_card;

        public static final int IDS_main_label_not_logged_in = com.huawei.smarthome.hilinkapi.R.string.IDS_main_label_not_logged_in;

        public static final int IDS_main_local_loading_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_main_local_loading_tips;

        public static final int IDS_main_location_open_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_location_open_tip;

        public static final int IDS_main_login_button_name = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_button_name;

        public static final int IDS_main_login_error_chance = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_chance;

        public static final int IDS_main_login_error_invalid_password = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_invalid_password;

        public static final int IDS_main_login_error_manyuserlogin = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_manyuserlogin;

        public static final int IDS_main_login_error_max_many = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_max_many;

        public static final int IDS_main_login_error_max_try_reached = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_max_try_reached;

        public static final int IDS_main_login_error_screen_lock = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_error_screen_lock;

        public static final int IDS_main_login_forgot_login_password = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_forgot_login_password;

        public static final int IDS_main_login_forgot_password = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_forgot_password;

        public static final int IDS_main_login_forgot_possible_one = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_forgot_possible_one;

        public static final int IDS_main_login_forgot_possible_two = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_forgot_possible_two;

        public static final int IDS_main_login_guide_wifi_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_guide_wifi_mode;

        public static final int IDS_main_login_hint_no_password = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_hint_no_password;

        public static final int IDS_main_login_page_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_page_title;

        public static final int IDS_main_login_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_tip;

        public static final int IDS_main_login_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_title;

        public static final int IDS_main_login_unknown_error = com.huawei.smarthome.hilinkapi.R.string.IDS_main_login_unknown_error;

        public static final int IDS_main_lte_label = com.huawei.smarthome.hilinkapi.R.string.IDS_main_lte_label;

        public static final int IDS_main_mbb_fragment_package = com.huawei.smarthome.hilinkapi.R.string.IDS_main_mbb_fragment_package;

        public static final int IDS_main_menu_net = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_net;

        public static final int IDS_main_menu_share_app_to_friend = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_share_app_to_friend;

        public static final int IDS_main_menu_share_app_to_friend_smarthome = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_share_app_to_friend_smarthome;

        public static final int IDS_main_menu_subtitle_account = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_account;

        public static final int IDS_main_menu_subtitle_guest = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_guest;

        public static final int IDS_main_menu_subtitle_net = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_net;

        public static final int IDS_main_module_internet_wizard = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_internet_wizard;

        public static final int IDS_main_module_parent_control_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_parent_control_1;

        public static final int IDS_main_network_2G = com.huawei.smarthome.hilinkapi.R.string.IDS_main_network_2G;

        public static final int IDS_main_network_3G = com.huawei.smarthome.hilinkapi.R.string.IDS_main_network_3G;

        public static final int IDS_main_network_4G = com.huawei.smarthome.hilinkapi.R.string.IDS_main_network_4G;

        public static final int IDS_main_network_5G = com.huawei.smarthome.hilinkapi.R.string.IDS_main_network_5G;

        public static final int IDS_main_no_service = com.huawei.smarthome.hilinkapi.R.string.IDS_main_no_service;

        public static final int IDS_main_notify_not_logged_in = com.huawei.smarthome.hilinkapi.R.string.IDS_main_notify_not_logged_in;

        public static final int IDS_main_pin_required = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pin_required;

        public static final int IDS_main_puk_required = com.huawei.smarthome.hilinkapi.R.string.IDS_main_puk_required;

        public static final int IDS_main_pull_to_refresh_load_more = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pull_to_refresh_load_more;

        public static final int IDS_main_pull_to_refresh_nodevice_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pull_to_refresh_nodevice_1;

        public static final int IDS_main_pull_to_refresh_refreshing = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pull_to_refresh_refreshing;

        public static final int IDS_main_pull_to_refresh_release = com.huawei.smarthome.hilinkapi.R.string.IDS_main_pull_to_refresh_release;

        public static final int IDS_main_qos_choose_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_choose_priority;

        public static final int IDS_main_qos_down_band = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_down_band;

        public static final int IDS_main_qos_down_speed = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_down_speed;

        public static final int IDS_main_qos_games = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_games;

        public static final int IDS_main_qos_high = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_high;

        public static final int IDS_main_qos_low = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_low;

        public static final int IDS_main_qos_manual_setband = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_manual_setband;

        public static final int IDS_main_qos_manualcheck = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_manualcheck;

        public static final int IDS_main_qos_medium = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_medium;

        public static final int IDS_main_qos_mode_download = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_download;

        public static final int IDS_main_qos_mode_download_description = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_download_description;

        public static final int IDS_main_qos_mode_fair_description = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_fair_description;

        public static final int IDS_main_qos_mode_game = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_game;

        public static final int IDS_main_qos_mode_game_description = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_game_description;

        public static final int IDS_main_qos_mode_video = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_video;

        public static final int IDS_main_qos_mode_video_description = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_video_description;

        public static final int IDS_main_qos_mode_web = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_web;

        public static final int IDS_main_qos_mode_web_description = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_web_description;

        public static final int IDS_main_qos_up_band = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_up_band;

        public static final int IDS_main_qos_up_speed = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_up_speed;

        public static final int IDS_main_qos_web = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_web;

        public static final int IDS_main_router_connect_device = com.huawei.smarthome.hilinkapi.R.string.IDS_main_router_connect_device;

        public static final int IDS_main_router_login_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_router_login_title;

        public static final int IDS_main_router_menu_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_router_menu_title;

        public static final int IDS_main_select_device_not_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_main_select_device_not_connect;

        public static final int IDS_main_select_device_promote_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_select_device_promote_title;

        public static final int IDS_main_select_device_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_select_device_title;

        public static final int IDS_main_shortcut_label_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_main_shortcut_label_1;

        public static final int IDS_main_shortcut_label_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_main_shortcut_label_3;

        public static final int IDS_main_tools_item_access_device = com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_item_access_device;

        public static final int IDS_main_tools_item_apn_settting = com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_item_apn_settting;

        public static final int IDS_main_tools_item_wifi_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_item_wifi_setting;

        public static final int IDS_main_tools_menu_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_menu_title;

        public static final int IDS_main_traffic_left = com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_left;

        public static final int IDS_main_traffic_out_of_range = com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_out_of_range;

        public static final int IDS_main_traffic_set_data = com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_set_data;

        public static final int IDS_main_traffic_used = com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_used;

        public static final int IDS_main_umts_label = com.huawei.smarthome.hilinkapi.R.string.IDS_main_umts_label;

        public static final int IDS_main_wimax2plus_label = com.huawei.smarthome.hilinkapi.R.string.IDS_main_wimax2plus_label;

        public static final int IDS_mbb_common_click = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_common_click;

        public static final int IDS_mbb_common_index = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_common_index;

        public static final int IDS_mbb_device_auto_update_agree_open = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_agree_open;

        public static final int IDS_mbb_device_auto_update_hand_install = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_hand_install;

        public static final int IDS_mbb_device_auto_update_notice = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_notice;

        public static final int IDS_mbb_device_auto_update_question = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_question;

        public static final int IDS_mbb_device_auto_update_question_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_question_one;

        public static final int IDS_mbb_device_auto_update_question_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_question_two;

        public static final int IDS_mbb_device_auto_update_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_title;

        public static final int IDS_mbb_double_net_auto_swith_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_auto_swith_tip;

        public static final int IDS_mbb_double_net_bridge_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_switch_tip;

        public static final int IDS_mbb_double_net_bridge_switch_tip_four = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_switch_tip_four;

        public static final int IDS_mbb_double_net_bridge_tip_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_tip_one;

        public static final int IDS_mbb_double_net_bridge_tip_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_tip_three;

        public static final int IDS_mbb_double_net_bridge_tip_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_tip_two;

        public static final int IDS_mbb_double_net_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_switch_tip;

        public static final int IDS_mbb_eco_setting_auto_sleep_setting_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_auto_sleep_setting_tips;

        public static final int IDS_mbb_eco_setting_no_sleep = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_no_sleep;

        public static final int IDS_mbb_eco_setting_on_off_setting_auto_power_off = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_on_off_setting_auto_power_off;

        public static final int IDS_mbb_eco_setting_on_off_setting_fast_boot = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_on_off_setting_fast_boot;

        public static final int IDS_mbb_eco_setting_on_off_setting_fast_boot_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_on_off_setting_fast_boot_tips;

        public static final int IDS_mbb_eco_setting_screen_backlight_luminance = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_backlight_luminance;

        public static final int IDS_mbb_eco_setting_screen_light = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_light;

        public static final int IDS_mbb_eco_setting_screen_lights_on = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_lights_on;

        public static final int IDS_mbb_eco_setting_screen_sleep_time_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_sleep_time_setting;

        public static final int IDS_mbb_eco_setting_shutdown_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_shutdown_setting;

        public static final int IDS_mbb_file_transfer_refresh_qrcode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_file_transfer_refresh_qrcode;

        public static final int IDS_mbb_main_bluetooth_authorize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_bluetooth_authorize;

        public static final int IDS_mbb_main_device_offline_help_five = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_help_five;

        public static final int IDS_mbb_main_device_offline_help_four = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_help_four;

        public static final int IDS_mbb_main_device_offline_help_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_help_three;

        public static final int IDS_mbb_main_device_offline_help_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_help_two;

        public static final int IDS_mbb_main_device_offline_tip_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_tip_title;

        public static final int IDS_main_menu_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_wifi;

        public static final int IDS_main_module_one_button_update = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_one_button_update;

        public static final int IDS_main_module_double_pass = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_double_pass;

        public static final int IDS_main_module_game_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_game_mode;

        public static final int IDS_main_module_quick_exam = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_quick_exam;

        public static final int IDS_main_module_cancle_exam = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_cancle_exam;

        public static final int IDS_main_module_inte_band = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_inte_band;

        public static final int IDS_main_module_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_wifi;

        public static final int IDS_main_home_Config_Completed = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_Config_Completed;

        public static final int IDS_main_home_Config_Completed_network = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_Config_Completed_network;

        public static final int IDS_main_qos_limitspeed_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_limitspeed_mode;

        public static final int IDS_main_qos_internet_band = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_internet_band;

        public static final int IDS_main_mbb_menu_subtitle_guest = com.huawei.smarthome.hilinkapi.R.string.IDS_main_mbb_menu_subtitle_guest;

        public static final int IDS_main_qos_autocheck = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_autocheck;

        public static final int IDS_main_qos_mode_fair = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_fair;

        public static final int IDS_main_menu_subtitle_device = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_device;

        public static final int IDS_main_simlock_status = com.huawei.smarthome.hilinkapi.R.string.IDS_main_simlock_status;

        public static final int IDS_main_sim_card_initialization = com.huawei.smarthome.hilinkapi.R.string.IDS_main_sim_card_initialization;

        public static final int IDS_main_thunder_down_no_harddisk = com.huawei.smarthome.hilinkapi.R.string.IDS_main_thunder_down_no_harddisk;

        public static final int IDS_main_thunder_down_no_format_harddisk = com.huawei.smarthome.hilinkapi.R.string.IDS_main_thunder_down_no_format_harddisk;

        public static final int IDS_main_qos_unavailable = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_unavailable;

        public static final int IDS_main_disconnect_activity_handconnet = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_handconnet;

        public static final int IDS_main_disconnect_activity_handconnet_new = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_handconnet_new;

        public static final int IDS_main_home_device_isrepeater = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_device_isrepeater;

        public static final int IDS_main_home_device_repeater_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_device_repeater_tips;

        public static final int IDS_mbb_plugin_double_sim_card = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_sim_card;

        public static final int IDS_mbb_plugin_double_smart_mode_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_smart_mode_tip;

        public static final int IDS_mbb_plugin_double_wan_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_wan_exception;

        public static final int IDS_mbb_plugin_double_wireless_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_wireless_exception;

        public static final int IDS_mbb_plugin_eco_auto_switch_high_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_eco_auto_switch_high_tips;

        public static final int IDS_mbb_plugin_eco_auto_switch_high_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_eco_auto_switch_high_title;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_detect_record = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_detect_record;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_current_signal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_current_signal;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_three;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_two;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_no_sim_card = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_no_sim_card;

        public static final int IDS_mbb_plugin_guide_base_station_connect_error_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_connect_error_tip;

        public static final int IDS_mbb_plugin_guide_base_station_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_title;

        public static final int IDS_mbb_plugin_guide_base_station_continue_check = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_continue_check;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_excellent;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_good = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_good;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_electric = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_electric;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_unit;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_one;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_poor = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_poor;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_check_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_check_tip;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_start_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_start_connect;

        public static final int IDS_mbb_plugin_guide_inserted_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_inserted_sim;

        public static final int IDS_mbb_plugin_guide_reconnect_wlan_button = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_reconnect_wlan_button;

        public static final int IDS_mbb_plugin_guide_wlan_restarting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wlan_restarting;

        public static final int IDS_mbb_plugin_guide_others_detecting_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_others_detecting_alert;

        public static final int IDS_mbb_plugin_guide_reconnect_wlan_massege = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_reconnect_wlan_massege;

        public static final int IDS_mbb_plugin_guide_please_insert_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_please_insert_sim;

        public static final int IDS_mbb_plugin_guide_route_pole_step_two_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_pole_step_two_tips;

        public static final int IDS_mbb_plugin_guide_route_pole_install_step_two_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_pole_install_step_two_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_install_step_one_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_install_step_one_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_install_step_two_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_install_step_two_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_step_one_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_step_one_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_step_three_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_step_three_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_step_five_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_step_five_tips;

        public static final int IDS_mbb_plugin_guide_route_pole_install_step_one_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_pole_install_step_one_tip;

        public static final int IDS_mbb_plugin_guide_route_install_step_seven = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_seven;

        public static final int IDS_mbb_plugin_guide_route_install_step_six = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_six;

        public static final int IDS_mbb_plugin_guide_route_install_step_five_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_five_tips;

        public static final int IDS_mbb_plugin_guide_route_install_step_four_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_four_tips;

        public static final int IDS_mbb_plugin_guide_route_install_step_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_three;

        public static final int IDS_mbb_plugin_guide_route_install_step_three_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_three_tips;

        public static final int IDS_mbb_plugin_guide_route_install_step_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_two;

        public static final int IDS_mbb_plugin_guide_route_install_step_eight = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_eight;

        public static final int IDS_mbb_plugin_guide_route_install_step_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_one;

        public static final int IDS_mbb_plugin_guide_route_install_step_five = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_five;

        public static final int IDS_mbb_plugin_guide_route_install_step_four = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_four;

        public static final int IDS_mbb_plugin_guide_wall_hangin_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wall_hangin_mode;

        public static final int IDS_mbb_plugin_guide_wall_hangin_mode_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wall_hangin_mode_title;

        public static final int IDS_mbb_plugin_guide_pole_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_pole_mode;

        public static final int IDS_mbb_plugin_guide_pole_mode_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_pole_mode_title;

        public static final int IDS_mbb_plugin_guide_select_install_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_select_install_mode;

        public static final int IDS_mbb_plugin_guide_select_install_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_select_install_tip;

        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_title;

        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_link = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_link;

        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_tip;

        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_next = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_next;

        public static final int IDS_mbb_plugin_guide_mode_selection = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_mode_selection;

        public static final int IDS_mbb_plugin_guide_mode_selection_bridge_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_mode_selection_bridge_mode;

        public static final int IDS_mbb_plugin_guide_mode_selection_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_mode_selection_tip;

        public static final int IDS_mbb_plugin_guide_outer_cpe_install_instruction = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_install_instruction;

        public static final int IDS_mbb_plugin_guide_outer_cpe_install_step_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_install_step_one;

        public static final int IDS_mbb_plugin_guide_outer_cpe_install_step_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_install_step_two;

        public static final int IDS_mbb_plugin_guide_outer_cpe_insert_sim_card = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_insert_sim_card;

        public static final int IDS_mbb_plugin_guide_wifi_setting_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_setting_tips;

        public static final int IDS_mbb_plugin_guide_wlan_band_selection = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wlan_band_selection;

        public static final int IDS_mbb_plugin_guide_wifi_band_5G = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_5G;

        public static final int IDS_mbb_plugin_guide_wifi_band_5G_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_5G_msg;

        public static final int IDS_mbb_plugin_guide_wifi_band_2G = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_2G;

        public static final int IDS_mbb_plugin_guide_wifi_band_2G_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_2G_msg;

        public static final int IDS_mbb_plugin_guide_wifi_new_ssid_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_new_ssid_title;

        public static final int IDS_mbb_plugin_guide_wlan_not_open = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wlan_not_open;

        public static final int IDS_mbb_plugin_guide_no_insert_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_no_insert_sim;

        public static final int IDS_mbb_plugin_guide_privacy_notice_agree_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_privacy_notice_agree_tip;

        public static final int IDS_mbb_plugin_guide_privacy_notice_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_privacy_notice_title;

        public static final int IDS_mbb_plugin_guide_user_experience = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_user_experience;

        public static final int IDS_mbb_plugin_guide_signal_detection = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_signal_detection;

        public static final int IDS_mbb_plugin_guide_oversea_user_agreement_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_user_agreement_tip;

        public static final int IDS_mbb_plugin_guide_oversea_user_agreement_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_user_agreement_title;

        public static final int IDS_mbb_plugin_guide_save_without_change_login_cipher = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_save_without_change_login_cipher;

        public static final int IDS_mbb_plugin_guide_restart_success_massege = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_restart_success_massege;

        public static final int IDS_mbb_plugin_high_complexity_cipher_exclude_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_high_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_high_complexity_cipher_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_high_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_noanswer_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_noanswer_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_no_cable_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_no_cable_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_used_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_used_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_limited_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_limited_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_limited_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_limited_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_restart_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_restart_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_wireless = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_wireless;

        public static final int IDS_mbb_plugin_dual_home_wireless_network_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_home_wireless_network_err;

        public static final int IDS_mbb_plugin_dual_home_all_network_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_home_all_network_err;

        public static final int IDS_mbb_plugin_dual_home_eth_network_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_home_eth_network_err;

        public static final int IDS_mbb_plugin_home_speedrate_broadband_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_broadband_download;

        public static final int IDS_mbb_plugin_home_speedrate_broadband_upload = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_broadband_upload;

        public static final int IDS_mbb_plugin_home_speedrate_dual_network_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_dual_network_download;

        public static final int IDS_mbb_plugin_home_speedrate_dual_network_upload = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_dual_network_upload;

        public static final int IDS_mbb_plugin_home_speedrate_mobile_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_mobile_download;

        public static final int IDS_mbb_plugin_home_speedrate_mobile_upload = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_mobile_upload;

        public static final int IDS_mbb_plugin_internet_security_block_times = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_block_times;

        public static final int IDS_mbb_plugin_internet_security_blocked_times = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_blocked_times;

        public static final int IDS_mbb_plugin_internet_security_power_on = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_power_on;

        public static final int IDS_mbb_plugin_internet_security_instruction_next = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_next;

        public static final int IDS_mbb_plugin_internet_security_instruction_content5 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content5;

        public static final int IDS_mbb_plugin_internet_security_instruction_content4 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content4;

        public static final int IDS_mbb_plugin_internet_security_instruction_content3 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content3;

        public static final int IDS_mbb_plugin_internet_security_instruction_content2 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content2;

        public static final int IDS_mbb_plugin_internet_security_instruction_content1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content1;

        public static final int IDS_mbb_plugin_internet_security_cheat_obtain = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_cheat_obtain;

        public static final int IDS_mbb_plugin_internet_security_fake_site = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_fake_site;

        public static final int IDS_mbb_plugin_internet_security_instruction_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_title;

        public static final int IDS_mbb_plugin_internet_security_fake_busyness = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_fake_busyness;

        public static final int IDS_mbb_plugin_internet_security_malicious_interception = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_malicious_interception;

        public static final int IDS_mbb_plugin_internet_security = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security;

        public static final int IDS_mbb_plugin_internet_security_illegal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_illegal;

        public static final int IDS_mbb_plugin_internet_security_item_times = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_item_times;

        public static final int IDS_plugin_strage_dowload_path = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_dowload_path;

        public static final int IDS_plugin_storage_rootpath = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_rootpath;

        public static final int IDS_plugin_storage_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_title;

        public static final int IDS_plugin_storage_others = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_others;

        public static final int IDS_plugin_storage_update_file = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_update_file;

        public static final int IDS_plugin_storage_storagepath = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_storagepath;

        public static final int IDS_plugin_storage_nofiles = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_nofiles;

        public static final int IDS_plugin_storage_new_folder = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_new_folder;

        public static final int IDS_plugin_storage_usb_mode_change_msg =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_mode_change_msg;

        public static final int IDS_plugin_storage_usb_mode_change_wait =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_mode_change_wait;

        public static final int IDS_plugin_storage_sdcard = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_sdcard;

        public static final int IDS_plugin_storage_space_sdcard =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_space_sdcard;

        public static final int IDS_plugin_strage_file_name_limit_new =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_file_name_limit_new;

        public static final int IDS_plugin_stroage_illegal_chars =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_stroage_illegal_chars;

        public static final int IDS_plugin_strage_file_name_error =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_file_name_error;

        public static final int IDS_plugin_strage_uploading_file_conflict =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_strage_uploading_file_conflict;

        public static final int IDS_plugin_update_battery_low_power_limit_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_battery_low_power_limit_tips;

        public static final int IDS_plugin_update_battery_low_power_new =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_battery_low_power_new;

        public static final int IDS_plugin_update_check_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_check_router;

        public static final int IDS_plugin_update_checking_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_checking_failed;

        public static final int IDS_plugin_update_connect_with_wifi =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_connect_with_wifi;

        public static final int IDS_plugin_update_exit_app = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_exit_app;

        public static final int IDS_plugin_update_firmware_changelog_notice_new =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_firmware_changelog_notice_new;

        public static final int IDS_plugin_update_firmwareupdate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_firmwareupdate;

        public static final int IDS_plugin_update_fix_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_fix_fail;

        public static final int IDS_plugin_update_fix_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_fix_title;

        public static final int IDS_plugin_update_force_upgrade = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_force_upgrade;

        public static final int IDS_plugin_update_label_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_label_failed;

        public static final int IDS_plugin_update_label_newest_version =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_label_newest_version;

        public static final int IDS_plugin_update_label_updating =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_label_updating;

        public static final int IDS_plugin_update_later = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_later;

        public static final int IDS_plugin_update_latest_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_latest_version;

        public static final int IDS_plugin_update_need_upgrade_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_need_upgrade_tip;

        public static final int IDS_plugin_update_prompt_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_prompt_title;

        public static final int IDS_plugin_update_prompt_ux_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_prompt_ux_title;

        public static final int IDS_plugin_update_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_title;

        public static final int IDS_plugin_update_updateing_cancel =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_updateing_cancel;

        public static final int IDS_plugin_update_updating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_updating;

        public static final int IDS_plugin_wifiuser_device_ower_1 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_1;

        public static final int IDS_plugin_wifiuser_device_ower_10 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_10;

        public static final int IDS_plugin_wifiuser_device_ower_11 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_11;

        public static final int IDS_plugin_wifiuser_device_ower_12 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_12;

        public static final int IDS_plugin_wifiuser_device_ower_13 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_13;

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

        public static final int IDS_plugin_wifi_close_time_login_watting =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_close_time_login_watting;

        public static final int IDS_plugin_wifi_combine_honor_router_des =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_combine_honor_router_des;

        public static final int IDS_plugin_wifi_combine_huawei_router_des =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_combine_huawei_router_des;

        public static final int IDS_plugin_wifi_combine_huawei_router_name =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_combine_huawei_router_name;

        public static final int IDS_plugin_wifi_mode_5G_note_info =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_mode_5G_note_info;

        public static final int IDS_plugin_wifi_close_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_close_time;

        public static final int IDS_plugin_wifi_close_time_model_number_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_close_time_model_number_tip;

        public static final int IDS_plugin_wifiuse_block_device_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuse_block_device_title;

        public static final int IDS_plugin_wifiuser_access_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_access_type;

        public static final int IDS_plugin_wifiuser_add_white_fail =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_add_white_fail;

        public static final int IDS_plugin_wifiuser_add_white_message =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_add_white_message;

        public static final int IDS_plugin_wifiuser_add_white_message_mbb =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_add_white_message_mbb;

        public static final int IDS_plugin_wifiuser_allow_connect =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_allow_connect;

        public static final int IDS_plugin_wifiuser_block = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block;

        public static final int IDS_plugin_wifiuser_block_failed =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_failed;

        public static final int IDS_plugin_wifiuser_block_full =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_full;

        public static final int IDS_plugin_wifiuser_block_message =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_message;

        public static final int IDS_plugin_wifiuser_block_message_mbb =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_block_message_mbb;

        public static final int IDS_plugin_wifiuser_delete_device =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_delete_device;

        public static final int IDS_plugin_wifiuser_device_detail =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_detail;

        public static final int IDS_plugin_wifimode_close_wifi_suc =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_close_wifi_suc;

        public static final int IDS_plugin_wifimode_not_save_dialog =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_not_save_dialog;

        public static final int IDS_plugin_wifimode_not_save_dialog_android =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_not_save_dialog_android;

        public static final int IDS_plugin_wifimode_normal_mode =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_normal_mode;

        public static final int IDS_plugin_wifimode_normal_subtitle =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_normal_subtitle;

        public static final int IDS_plugin_wifimode_sleep_mode =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_sleep_mode;

        public static final int IDS_plugin_wifimode_sleep_subtitle =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_sleep_subtitle;

        public static final int IDS_plugin_wifimode_passwall_mode =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_passwall_mode;

        public static final int IDS_plugin_wifimode_passwall_subtitle =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_passwall_subtitle;

        public static final int IDS_plugin_wifimode_passwall_subtitle_1 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_passwall_subtitle_1;

        public static final int IDS_plugin_wifimode_change_mode_fail =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_change_mode_fail;

        public static final int IDS_plugin_wifimode_changemode_close =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_changemode_close;

        public static final int IDS_plugin_wifimode_none = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_none;

        public static final int IDS_plugin_wifimode_get_mode_fail =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_get_mode_fail;

        public static final int IDS_plugin_wifimode_select_high_mode =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_select_high_mode;

        public static final int IDS_plugin_wifimode_select_passwall_mode =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_select_passwall_mode;

        public static final int IDS_plugin_wifimode_select_passwall_mode1 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_select_passwall_mode1;

        public static final int IDS_plugin_wifimode_select_passwall_mode_oversea =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_select_passwall_mode_oversea;

        public static final int IDS_plugin_wifi_sync_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_sync_device;

        public static final int IDS_plugin_wifi_triple_band_2g = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_2g;

        public static final int IDS_plugin_wifi_triple_band_5g_1 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_5g_1;

        public static final int IDS_plugin_wifi_triple_band_5g_2 =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_5g_2;

        public static final int IDS_plugin_wifi_triple_band_name =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_name;

        public static final int IDS_plugin_wifi_triple_band_tips =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_tips;

        public static final int IDS_plugin_wifimode_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_setting;

        public static final int IDS_plugin_tips_first = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_tips_first;

        public static final int IDS_plugin_tips_second = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_tips_second;

        public static final int IDS_plugin_update_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_content;

        public static final int IDS_plugin_wifimode_close_subtitle =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_close_subtitle;

        public static final int IDS_plugin_wifimode_stand_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_stand_title;

        public static final int IDS_plugin_wifimode_middle_mode =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_middle_mode;

        public static final int IDS_plugin_wifimode_max_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_max_mode;

        public static final int IDS_plugin_wifimode_close_changemode_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_close_changemode_tip;

        public static final int IDS_plugin_wifimode_close_wifi =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_close_wifi;

        public static final int IDS_plugin_wifimode_energy = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_energy;

        public static final int IDS_plugin_wifimode_choose_alert_guide =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_choose_alert_guide;

        public static final int IDS_plugin_wifimode_chuanqiang_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_chuanqiang_title;

        public static final int IDS_plugin_twlan_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_title;

        public static final int IDS_plugin_twlan_faq_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_faq_title;

        public static final int IDS_plugin_twlan_loading_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_loading_msg;

        public static final int IDS_plugin_twlan_disconnect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_disconnect;

        public static final int IDS_plugin_twlan_user_agreement =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_user_agreement;

        public static final int IDS_plugin_twlan_not_warn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_not_warn;

        public static final int IDS_plugin_thunder_box_space_invalid =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_thunder_box_space_invalid;

        public static final int IDS_plugin_thunder_new_selected =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_thunder_new_selected;

        public static final int IDS_plugin_thunder_copy_button_title =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_thunder_copy_button_title;

        public static final int IDS_plugin_update_wifi_label_no_ap_notice =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_wifi_label_no_ap_notice;

        public static final int IDS_plugin_update_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_confirm;

        public static final int IDS_plugin_storage_video_play_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_video_play_tip;

        public static final int IDS_plugin_storage_wrong_file_category =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_wrong_file_category;

        public static final int IDS_plugin_update_confirm_upgrade =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_confirm_upgrade;

        public static final int IDS_plugin_storage_set_download_path =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_set_download_path;

        public static final int IDS_plugin_storage_translist_prompt_message =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_translist_prompt_message;

        public static final int IDS_plugin_storage_uninstall_option =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_uninstall_option;

        public static final int IDS_plugin_storage_usb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb;

        public static final int IDS_plugin_storage_usb_tips_msg =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_tips_msg;

        public static final int IDS_plugin_storage_transfer_waitting =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_transfer_waitting;

        public static final int IDS_plugin_storage_transfer_deleted =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_transfer_deleted;

        public static final int IDS_plugin_storage_paste_curpath_note =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_paste_curpath_note;

        public static final int IDS_plugin_storage_rename = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_rename;

        public static final int IDS_plugin_storage_paste = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_paste;

        public static final int IDS_plugin_storage_upload_file =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_file;

        public static final int IDS_plugin_storage_upload_route =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_route;

        public static final int IDS_plugin_storage_transfer_norecord =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_transfer_norecord;

        public static final int IDS_plugin_storage_upload_noimage =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_noimage;

        public static final int IDS_plugin_storage_upload_nomusic =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_nomusic;

        public static final int IDS_plugin_storage_upload_novideo =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_novideo;

        public static final int IDS_plugin_storage_upload_norecord =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_norecord;

        public static final int IDS_plugin_storage_uploader_max_tip =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_uploader_max_tip;

        public static final int IDS_plugin_storage_routing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_routing;

        public static final int IDS_plugin_storage_usb_mode_three =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_usb_mode_three;

        public static final int IDS_plugin_update_checking = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_checking;

        public static final int IDS_plugin_websocket_find_device_state =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_websocket_find_device_state;

        public static final int IDS_plugin_websocket_cat_power_hot =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_websocket_cat_power_hot;

        public static final int IDS_plugin_websocket_find_device_speed_low =
                com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_websocket_find_device_speed_low;

        // Each id forwards to its counterpart in the hilinkapi module's R.string.
        public static final int IDS_wx_app_id = com.huawei.smarthome.hilinkapi.R.string.IDS_wx_app_id;

        public static final int IDS_security_agreement = com.huawei.smarthome.hilinkapi.R.string.IDS_security_agreement;

        public static final int IDS_security_agreement_title = com.huawei.smarthome.hilinkapi.R.string.IDS_security_agreement_title;

        public static final int IDS_security_agreement_useer = com.huawei.smarthome.hilinkapi.R.string.IDS_security_agreement_useer;

        public static final int IDS_security_agreement_content = com.huawei.smarthome.hilinkapi.R.string.IDS_security_agreement_content;

        public static final int IDS_security_policy_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_security_policy_msg;

        public static final int IDS_router_siso_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_router_siso_tips;

        public static final int IDS_plugin_wps_start_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_start_fail;

        public static final int IDS_plugin_wps_not_enable_wifi_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_not_enable_wifi_open;

        public static final int IDS_plugin_wps_not_enable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_not_enable;

        public static final int IDS_plugin_wps_user_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_user_access;

        public static final int IDS_plugin_wps_no_user_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wps_no_user_access;

        public static final int IDS_topology_network_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_network_mode;

        public static final int IDS_topology_network = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_network;

        public static final int IDS_topology_look_router_detail = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_look_router_detail;

        public static final int IDS_topology_total_online_device = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_total_online_device;

        public static final int IDS_topology_total_topology_router = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_total_topology_router;

        public static final int IDS_plugin_ws851_reset_first = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_ws851_reset_first;

        public static final int IDS_plugin_ws851_reset_second = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_ws851_reset_second;

        public static final int IDS_setting_password_fx_title = com.huawei.smarthome.hilinkapi.R.string.IDS_setting_password_fx_title;

        public static final int Smarthome_Overseas_Skytone_OneKeyDiagnose_Network_Not_Open = com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_Skytone_OneKeyDiagnose_Network_Not_Open;

        public static final int Smarthome_Overseas_Skytone_OneKeyDiagnose_GoForward = com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_Skytone_OneKeyDiagnose_GoForward;

        public static final int Smarthome_Overseas_Skytone_network_subtitle = com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_Skytone_network_subtitle;

        public static final int Smarthome_Overseas_mbb_firstguide_skip_tip = com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_mbb_firstguide_skip_tip;

        public static final int access_network_success = com.huawei.smarthome.hilinkapi.R.string.access_network_success;

        public static final int access_network_ignore = com.huawei.smarthome.hilinkapi.R.string.access_network_ignore;

        public static final int account_cancel = com.huawei.smarthome.hilinkapi.R.string.account_cancel;

        public static final int IDS_plugin_wifiuser_modify_device_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_modify_device_name;

        public static final int IDS_plugin_wifiuser_modify_remarks = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_modify_remarks;

        public static final int IDS_plugin_wifiuser_mac_address = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_mac_address;

        public static final int IDS_plugin_wifiuser_device_ower_9 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_9;

        public static final int IDS_plugin_wifiuser_device_type_7 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_7;

        public static final int IDS_plugin_wifiuser_device_type_11 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_11;

        public static final int IDS_plugin_wifiuser_device_type_9 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_9;

        public static final int IDS_plugin_wifiuser_device_type_10 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_10;

        public static final int IDS_plugin_wifiuser_device_type_12 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_12;

        public static final int IDS_plugin_wifiuser_join_ssid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_join_ssid;

        public static final int IDS_plugin_wifiuser_device_ower_8 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_ower_8;

        public static final int IDS_plugin_wifiuser_unblock_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_unblock_failed;

        public static final int IDS_plugin_wifiuser_devicename_setting_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_devicename_setting_fail;

        public static final int IDS_plugin_wifiuser_input_device_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_input_device_name;

        public static final int IDS_plugin_wifiuser_devicename_setting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_devicename_setting_tip;

        public static final int IDS_plugin_wifiuser_remove_white_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_remove_white_fail;

        public static final int IDS_plugin_wifiuser_unblock_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_unblock_message;

        public static final int IDS_plugin_wifiuser_remove_white_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_remove_white_message;

        public static final int IDS_plugin_wifiuser_unblock_message_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_unblock_message_mbb;

        public static final int IDS_plugin_wifiuser_remove_white_message_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_remove_white_message_mbb;

        public static final int IDS_plugin_wifiuser_device_type_4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_4;

        public static final int IDS_plugin_wifiuser_device_type_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_1;

        public static final int IDS_plugin_wifiuser_device_type_5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_5;

        public static final int IDS_plugin_wifiuser_device_type_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_2;

        public static final int IDS_plugin_wifiuser_device_type_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_3;

        public static final int IDS_plugin_wifiuser_device_type_8 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_device_type_8;

        public static final int IDS_plugin_wifiuser_white_full = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_white_full;

        public static final int IDS_plugin_wifiuser_no_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_no_limit;

        public static final int IDS_plugin_wifiuser_signal_weak = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak;

        public static final int IDS_plugin_wifiuser_signal_weak_ignore = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_ignore;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_content2_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_content2_new;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_tip1_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_tip1_new;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_tip2;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_tip3_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_tip3_new;

        public static final int IDS_plugin_wifiuser_signal_weak_suggestion_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_suggestion_title;

        public static final int IDS_plugin_wifiuser_signal_weak_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_signal_weak_tip2;

        public static final int IDS_smart_network_optimize_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_restart;

        public static final int IDS_smart_network_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize;

        public static final int IDS_smart_network_optimize_wall_socket = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_wall_socket;

        public static final int IDS_smart_network_optimize_guide_first_step = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_first_step;

        public static final int IDS_smart_network_optimize_guide_second_step_new = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_second_step_new;

        public static final int IDS_smart_network_optimize_guide_not_access = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access;

        public static final int IDS_smart_network_optimize_guide_not_access_power = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_power;

        public static final int IDS_smart_network_optimize_router_guide_complete = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_guide_complete;

        public static final int IDS_smart_network_optimize_guide_not_access_wall_socket = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_wall_socket;

        public static final int IDS_smart_network_optimize_guide_not_access_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_restart;

        public static final int IDS_smart_network_optimize_guide_not_access_restart_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_restart_tips;

        public static final int IDS_smart_network_optimize_guide_not_access_finish = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_finish;

        public static final int IDS_smart_network_optimize_guide_not_access_waited = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_waited;

        public static final int IDS_smart_network_optimize_guide_not_access_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_failed;

        public static final int IDS_smart_network_optimize_guide_not_access_success = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_success;

        public static final int IDS_smart_network_optimize_adjust_position = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_adjust_position;

        public static final int IDS_smart_network_optimize_deleted_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_deleted_failed;

        public static final int IDS_smart_network_optimize_router_known = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_known;

        public static final int IDS_smart_network_optimize_router_hybrid = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_hybrid;

        public static final int IDS_smart_network_optimize_router_wireless_access = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_wireless_access;

        public static final int IDS_smart_network_optimize_router_plc_access = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_plc_access;

        public static final int IDS_smart_network_optimize_router_electric_access = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_electric_access;

        public static final int IDS_smart_network_optimize_router_not_flash_light = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_not_flash_light;

        public static final int IDS_smart_network_optimize_router_mac = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_mac;

        public static final int IDS_smart_network_optimize_router_mac_finding = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_mac_finding;

        public static final int IDS_smart_network_optimize_avoid_electrical = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_avoid_electrical;

        public static final int IDS_vlan = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan;

        public static final int IDS_vlan_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_mode;

        public static final int IDS_vlan_id = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_id;

        public static final int IDS_vlanid_error_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_vlanid_error_tip;

        public static final int IDS_vlan_1p = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_1p;

        public static final int IDS_vlan1p_error_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan1p_error_tip;

        public static final int IDS_vlan_describtion = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_describtion;

        public static final int IDS_vlan_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_setting;

        public static final int IDS_wifi_setting_wifi6_title = com.huawei.smarthome.hilinkapi.R.string.IDS_wifi_setting_wifi6_title;

        public static final int IDS_wifi_setting_wifi6_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_wifi_setting_wifi6_desc;

        public static final int IDS_time_zone_dst_setting_time_zone = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone;

        public static final int IDS_time_zone_dst_setting_date_and_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_date_and_time;

        public static final int IDS_time_zone_dst_setting_time_zone_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_empty;

        public static final int IDS_time_zone_dst_setting_current_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_current_time;

        public static final int IDS_time_zone_dst_setting_time_zone_saving_success = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_saving_success;

        public static final int IDS_time_zone_dst_setting_time_zone_saving_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_saving_failed;

        public static final int IDS_time_zone_dst_setting_time_zone_filter = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_filter;

        public static final int IDS_time_zone_dst_setting_sntp_not_synchronized = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_sntp_not_synchronized;

        public static final int IDS_time_zone_dst_setting_system_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_system_time;

        public static final int IDS_time_zone_dst_setting_sntp_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_sntp_time;

        public static final int IDS_time_zone_dst_setting_dst = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst;

        public static final int IDS_time_zone_dst_setting_dst_start_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst_start_time;

        public static final int IDS_time_zone_dst_setting_dst_end_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst_end_time;

        public static final int IDS_time_zone_dst_setting_dst_offset_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst_offset_time;

        public static final int IDS_time_zone_dst_offset_hours = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_offset_hours;

        public static final int IDS_time_zone_dst_offset_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_offset_minutes;

        public static final int IDS_time_zone_dst_setting_date_zone = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_date_zone;

        public static final int IDS_router_plugin_backup_more_setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_router_plugin_backup_more_setting_title;

        public static final int IDS_router_plugin_backup_more_setting_next = com.huawei.smarthome.hilinkapi.R.string.IDS_router_plugin_backup_more_setting_next;

        public static final int add_router_plc_adapter_activity = com.huawei.smarthome.hilinkapi.R.string.add_router_plc_adapter_activity;

        public static final int add_router_plc_adapter_mode = com.huawei.smarthome.hilinkapi.R.string.add_router_plc_adapter_mode;

        public static final int add_router_plc_adapter_mode_subtitle = com.huawei.smarthome.hilinkapi.R.string.add_router_plc_adapter_mode_subtitle;

        public static final int add_router_plc_adapter_activity_des = com.huawei.smarthome.hilinkapi.R.string.add_router_plc_adapter_activity_des;

        public static final int add_router_plc_des_first = com.huawei.smarthome.hilinkapi.R.string.add_router_plc_des_first;

        public static final int add_router_plc_des_second = com.huawei.smarthome.hilinkapi.R.string.add_router_plc_des_second;

        public static final int add_router_plc_des_three = com.huawei.smarthome.hilinkapi.R.string.add_router_plc_des_three;

        public static final int add_router_outh_login_password_err_twice = com.huawei.smarthome.hilinkapi.R.string.add_router_outh_login_password_err_twice;

        public static final int add_router_guide_first = com.huawei.smarthome.hilinkapi.R.string.add_router_guide_first;

        public static final int add_router_guide_first_content_two_step = com.huawei.smarthome.hilinkapi.R.string.add_router_guide_first_content_two_step;

        public static final int add_router_guide_second = com.huawei.smarthome.hilinkapi.R.string.add_router_guide_second;

        public static final int add_router_guide_sencond_content = com.huawei.smarthome.hilinkapi.R.string.add_router_guide_sencond_content;

        public static final int add_second_router_activity_main_tip = com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_main_tip;

        public static final int add_device_hand_device_statu_off_1 = com.huawei.smarthome.hilinkapi.R.string.add_device_hand_device_statu_off_1;

        public static final int add_device_choice_add_button_text = com.huawei.smarthome.hilinkapi.R.string.add_device_choice_add_button_text;

        public static final int add_device_connection_dialog_text_tip_7 = com.huawei.smarthome.hilinkapi.R.string.add_device_connection_dialog_text_tip_7;

        public static final int add_device_scan_no_find_btn_text = com.huawei.smarthome.hilinkapi.R.string.add_device_scan_no_find_btn_text;

        public static final int add_device_title = com.huawei.smarthome.hilinkapi.R.string.add_device_title;

        public static final int add_device_wifi_config = com.huawei.smarthome.hilinkapi.R.string.add_device_wifi_config;

        public static final int add_device_location_setting = com.huawei.smarthome.hilinkapi.R.string.add_device_location_setting;

        public static final int add_device_location_config_dialog_msg = com.huawei.smarthome.hilinkapi.R.string.add_device_location_config_dialog_msg;

        public static final int add_device_expand_router_reminder_msg = com.huawei.smarthome.hilinkapi.R.string.add_device_expand_router_reminder_msg;

        public static final int add_device_expand_router_reminder_one = com.huawei.smarthome.hilinkapi.R.string.add_device_expand_router_reminder_one;

        public static final int add_device_expand_router_reminder_two = com.huawei.smarthome.hilinkapi.R.string.add_device_expand_router_reminder_two;

        public static final int add_game_text = com.huawei.smarthome.hilinkapi.R.string.add_game_text;

        public static final int String_plugin_installed_null = com.huawei.smarthome.hilinkapi.R.string.String_plugin_installed_null;

        public static final int accelerate_computer_title = com.huawei.smarthome.hilinkapi.R.string.accelerate_computer_title;

        public static final int accelerate_phone_title = com.huawei.smarthome.hilinkapi.R.string.accelerate_phone_title;

        public static final int hms_abort=com.huawei.smarthome.hilinkapi.R.string.hms_abort;

        public static final int hms_abort_message=com.huawei.smarthome.hilinkapi.R.string.hms_abort_message;

        public static final int hms_base_google=com.huawei.smarthome.hilinkapi.R.string.hms_base_google;

        public static final int hms_base_vmall=com.huawei.smarthome.hilinkapi.R.string.hms_base_vmall;

        public static final int hms_bindfaildlg_message=com.huawei.smarthome.hilinkapi.R.string.hms_bindfaildlg_message;

        public static final int hms_bindfaildlg_title=com.huawei.smarthome.hilinkapi.R.string.hms_bindfaildlg_title;

        public static final int hms_cancel=com.huawei.smarthome.hilinkapi.R.string.hms_cancel;

        public static final int hms_check_failure=com.huawei.smarthome.hilinkapi.R.string.hms_check_failure;

        public static final int hms_check_no_update=com.huawei.smarthome.hilinkapi.R.string.hms_check_no_update;

        public static final int hms_checking=com.huawei.smarthome.hilinkapi.R.string.hms_checking;

        public static final int hms_confirm=com.huawei.smarthome.hilinkapi.R.string.hms_confirm;

        public static final int hms_download_failure=com.huawei.smarthome.hilinkapi.R.string.hms_download_failure;

        public static final int hms_download_no_space=com.huawei.smarthome.hilinkapi.R.string.hms_download_no_space;

        public static final int hms_download_retry=com.huawei.smarthome.hilinkapi.R.string.hms_download_retry;

        public static final int hms_downloading=com.huawei.smarthome.hilinkapi.R.string.hms_downloading;

        public static final int hms_downloading_loading=com.huawei.smarthome.hilinkapi.R.string.hms_downloading_loading;

        public static final int hms_downloading_new=com.huawei.smarthome.hilinkapi.R.string.hms_downloading_new;

        public static final int hms_gamebox_name=com.huawei.smarthome.hilinkapi.R.string.hms_gamebox_name;

        public static final int hms_install=com.huawei.smarthome.hilinkapi.R.string.hms_install;

        public static final int hms_install_message=com.huawei.smarthome.hilinkapi.R.string.hms_install_message;

        public static final int hms_retry=com.huawei.smarthome.hilinkapi.R.string.hms_retry;

        public static final int hms_update=com.huawei.smarthome.hilinkapi.R.string.hms_update;

        public static final int hms_update_continue=com.huawei.smarthome.hilinkapi.R.string.hms_update_continue;

        public static final int hms_update_message=com.huawei.smarthome.hilinkapi.R.string.hms_update_message;

        public static final int hms_update_message_new=com.huawei.smarthome.hilinkapi.R.string.hms_update_message_new;

        public static final int hms_update_nettype=com.huawei.smarthome.hilinkapi.R.string.hms_update_nettype;

        public static final int hms_update_title=com.huawei.smarthome.hilinkapi.R.string.hms_update_title;

        public static final int home_add_to_child_save_remind=com.huawei.smarthome.hilinkapi.R.string.home_add_to_child_save_remind;

        public static final int home_add_to_desktop=com.huawei.smarthome.hilinkapi.R.string.home_add_to_desktop;

        public static final int home_agreement_update_notice_title=com.huawei.smarthome.hilinkapi.R.string.home_agreement_update_notice_title;

        public static final int home_allow_app=com.huawei.smarthome.hilinkapi.R.string.home_allow_app;

        public static final int home_allow_status=com.huawei.smarthome.hilinkapi.R.string.home_allow_status;

        public static final int home_app_control_detail=com.huawei.smarthome.hilinkapi.R.string.home_app_control_detail;

        public static final int home_app_control_limit=com.huawei.smarthome.hilinkapi.R.string.home_app_control_limit;

        public static final int home_app_control_limit_allow=com.huawei.smarthome.hilinkapi.R.string.home_app_control_limit_allow;

        public static final int home_app_feedback_describe=com.huawei.smarthome.hilinkapi.R.string.home_app_feedback_describe;

        public static final int home_app_feedback_key=com.huawei.smarthome.hilinkapi.R.string.home_app_feedback_key;

        public static final int home_app_feedback_name_hit=com.huawei.smarthome.hilinkapi.R.string.home_app_feedback_name_hit;

        public static final int home_app_model_remind=com.huawei.smarthome.hilinkapi.R.string.home_app_model_remind;

        public static final int home_app_model_select_network_close_remind=com.huawei.smarthome.hilinkapi.R.string.home_app_model_select_network_close_remind;

        public static final int home_app_model_select_network_remind=com.huawei.smarthome.hilinkapi.R.string.home_app_model_select_network_remind;

        public static final int home_app_model_select_network_remind_new=com.huawei.smarthome.hilinkapi.R.string.home_app_model_select_network_remind_new;

        public static final int home_app_model_select_remind=com.huawei.smarthome.hilinkapi.R.string.home_app_model_select_remind;

        public static final int home_application_discern_introduce=com.huawei.smarthome.hilinkapi.R.string.home_application_discern_introduce;

        public static final int home_award_ten_minute=com.huawei.smarthome.hilinkapi.R.string.home_award_ten_minute;

        public static final int home_award_ten_minutes=com.huawei.smarthome.hilinkapi.R.string.home_award_ten_minutes;

        public static final int home_black_url=com.huawei.smarthome.hilinkapi.R.string.home_black_url;

        public static final int home_blacklist_full=com.huawei.smarthome.hilinkapi.R.string.home_blacklist_full;

        public static final int home_child_add_url=com.huawei.smarthome.hilinkapi.R.string.home_child_add_url;

        public static final int home_child_add_url_error=com.huawei.smarthome.hilinkapi.R.string.home_child_add_url_error;

        public static final int home_child_bridged_remind=com.huawei.smarthome.hilinkapi.R.string.home_child_bridged_remind;

        public static final int home_child_broken_network=com.huawei.smarthome.hilinkapi.R.string.home_child_broken_network;

        public static final int home_child_cancel_time_setting=com.huawei.smarthome.hilinkapi.R.string.home_child_cancel_time_setting;

        public static final int home_child_change_url=com.huawei.smarthome.hilinkapi.R.string.home_child_change_url;

        public static final int home_child_clone_device_describe=com.huawei.smarthome.hilinkapi.R.string.home_child_clone_device_describe;

        public static final int home_child_clone_device_title=com.huawei.smarthome.hilinkapi.R.string.home_child_clone_device_title;

        public static final int home_child_close_limit_network=com.huawei.smarthome.hilinkapi.R.string.home_child_close_limit_network;

        public static final int home_child_common_app_statistical=com.huawei.smarthome.hilinkapi.R.string.home_child_common_app_statistical;

        public static final int home_child_common_url_statistical=com.huawei.smarthome.hilinkapi.R.string.home_child_common_url_statistical;

        public static final int home_child_daily_net_time_setting_title=com.huawei.smarthome.hilinkapi.R.string.home_child_daily_net_time_setting_title;

        public static final int home_child_daily_setting=com.huawei.smarthome.hilinkapi.R.string.home_child_daily_setting;

        public static final int home_child_daily_setting_remind=com.huawei.smarthome.hilinkapi.R.string.home_child_daily_setting_remind;

        public static final int home_child_delay_network=com.huawei.smarthome.hilinkapi.R.string.home_child_delay_network;

        public static final int home_child_device_delete_confirm=com.huawei.smarthome.hilinkapi.R.string.home_child_device_delete_confirm;

        public static final int home_child_device_delete_tip=com.huawei.smarthome.hilinkapi.R.string.home_child_device_delete_tip;

        public static final int home_child_device_repeat_limit_msg=com.huawei.smarthome.hilinkapi.R.string.home_child_device_repeat_limit_msg;

        public static final int home_child_device_rules_limit_msg=com.huawei.smarthome.hilinkapi.R.string.home_child_device_rules_limit_msg;

        public static final int home_child_disconnect_network_remind=com.huawei.smarthome.hilinkapi.R.string.home_child_disconnect_network_remind;

        public static final int home_child_frame_enable_describe=com.huawei.smarthome.hilinkapi.R.string.home_child_frame_enable_describe;

        public static final int home_child_frame_setting=com.huawei.smarthome.hilinkapi.R.string.home_child_frame_setting;

        public static final int home_child_game_type_describe=com.huawei.smarthome.hilinkapi.R.string.home_child_game_type_describe;

        public static final int home_child_grown_plan_change_child_msg=com.huawei.smarthome.hilinkapi.R.string.home_child_grown_plan_change_child_msg;

        public static final int home_child_grown_plan_photo=com.huawei.smarthome.hilinkapi.R.string.home_child_grown_plan_photo;

        public static final int home_child_grown_plan_share_save=com.huawei.smarthome.hilinkapi.R.string.home_child_grown_plan_share_save;

        public static final int home_child_grown_plan_share_save_local=com.huawei.smarthome.hilinkapi.R.string.home_child_grown_plan_share_save_local;

        public static final int home_child_guide_delete_clone=com.huawei.smarthome.hilinkapi.R.string.home_child_guide_delete_clone;

        public static final int home_child_guide_first_message=com.huawei.smarthome.hilinkapi.R.string.home_child_guide_first_message;

        public static final int home_child_guide_first_new_message=com.huawei.smarthome.hilinkapi.R.string.home_child_guide_first_new_message;

        public static final int home_child_guide_fourth_message=com.huawei.smarthome.hilinkapi.R.string.home_child_guide_fourth_message;

        public static final int home_child_guide_more_remind=com.huawei.smarthome.hilinkapi.R.string.home_child_guide_more_remind;

        public static final int home_child_guide_plan_choose=com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_choose;

        public static final int home_child_guide_plan_choose_tip=com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_choose_tip;

        public static final int home_child_guide_plan_limit=com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_limit;

        public static final int home_child_guide_plan_limit_tip=com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_limit_tip;

        public static final int home_child_guide_plan_online=com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_online;

        public static final int home_child_guide_plan_online_tip=com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_online_tip;

        public static final int home_child_guide_second_message=com.huawei.smarthome.hilinkapi.R.string.home_child_guide_second_message;

        public static final int home_child_guide_third_message=com.huawei.smarthome.hilinkapi.R.string.home_child_guide_third_message;

        public static final int home_child_has_network=com.huawei.smarthome.hilinkapi.R.string.home_child_has_network;

        public static final int home_child_limit_network=com.huawei.smarthome.hilinkapi.R.string.home_child_limit_network;

        public static final int home_child_max_device_msg=com.huawei.smarthome.hilinkapi.R.string.home_child_max_device_msg;

        public static final int home_child_max_rule_message=com.huawei.smarthome.hilinkapi.R.string.home_child_max_rule_message;

        public static final int home_child_network_date_statistical=com.huawei.smarthome.hilinkapi.R.string.home_child_network_date_statistical;

        public static final int home_child_network_outage_half_hour=com.huawei.smarthome.hilinkapi.R.string.home_child_network_outage_half_hour;

        public static final int home_child_network_outage_one_hour_late=com.huawei.smarthome.hilinkapi.R.string.home_child_network_outage_one_hour_late;

        public static final int home_child_network_outage_ten=com.huawei.smarthome.hilinkapi.R.string.home_child_network_outage_ten;

        public static final int home_child_network_outage_time=com.huawei.smarthome.hilinkapi.R.string.home_child_network_outage_time;

        public static final int home_child_network_time_rule_times=com.huawei.smarthome.hilinkapi.R.string.home_child_network_time_rule_times;

        public static final int home_child_network_today_no_app=com.huawei.smarthome.hilinkapi.R.string.home_child_network_today_no_app;

        public static final int home_child_network_today_no_net=com.huawei.smarthome.hilinkapi.R.string.home_child_network_today_no_net;

        public static final int home_child_network_today_no_web=com.huawei.smarthome.hilinkapi.R.string.home_child_network_today_no_web;

        public static final int home_child_network_week_no_app=com.huawei.smarthome.hilinkapi.R.string.home_child_network_week_no_app;

        public static final int home_child_network_week_no_net=com.huawei.smarthome.hilinkapi.R.string.home_child_network_week_no_net;

        public static final int home_child_network_yesterday=com.huawei.smarthome.hilinkapi.R.string.home_child_network_yesterday;

        public static final int home_child_network_yesterday_no_app=com.huawei.smarthome.hilinkapi.R.string.home_child_network_yesterday_no_app;

        public static final int home_child_network_yesterday_no_net=com.huawei.smarthome.hilinkapi.R.string.home_child_network_yesterday_no_net;

        public static final int home_child_online_time_setting_allow=com.huawei.smarthome.hilinkapi.R.string.home_child_online_time_setting_allow;

        public static final int home_child_other_type_describe=com.huawei.smarthome.hilinkapi.R.string.home_child_other_type_describe;

        public static final int home_child_pay_type_describe=com.huawei.smarthome.hilinkapi.R.string.home_child_pay_type_describe;

        public static final int home_child_pay_wx_remind=com.huawei.smarthome.hilinkapi.R.string.home_child_pay_wx_remind;

        public static final int home_child_pull_remind_msg=com.huawei.smarthome.hilinkapi.R.string.home_child_pull_remind_msg;

        public static final int home_child_remove_limit=com.huawei.smarthome.hilinkapi.R.string.home_child_remove_limit;

        public static final int home_child_save_limit_remind=com.huawei.smarthome.hilinkapi.R.string.home_child_save_limit_remind;

        public static final int home_child_select_device_input=com.huawei.smarthome.hilinkapi.R.string.home_child_select_device_input;

        public static final int home_child_select_device_title=com.huawei.smarthome.hilinkapi.R.string.home_child_select_device_title;

        public static final int home_child_social_type_describe=com.huawei.smarthome.hilinkapi.R.string.home_child_social_type_describe;

        public static final int home_child_start_last_seven_day=com.huawei.smarthome.hilinkapi.R.string.home_child_start_last_seven_day;

        public static final int home_child_start_set_plan=com.huawei.smarthome.hilinkapi.R.string.home_child_start_set_plan;

        public static final int home_child_start_today=com.huawei.smarthome.hilinkapi.R.string.home_child_start_today;

        public static final int game_remove_the_game_success=com.huawei.smarthome.hilinkapi.R.string.game_remove_the_game_success;

        public static final int game_splash_title=com.huawei.smarthome.hilinkapi.R.string.game_splash_title;

        public static final int game_start_accelerate=com.huawei.smarthome.hilinkapi.R.string.game_start_accelerate;

        public static final int game_stop_accelerate=com.huawei.smarthome.hilinkapi.R.string.game_stop_accelerate;

        public static final int game_stop_failed=com.huawei.smarthome.hilinkapi.R.string.game_stop_failed;

        public static final int game_support_type=com.huawei.smarthome.hilinkapi.R.string.game_support_type;

        public static final int game_time_end=com.huawei.smarthome.hilinkapi.R.string.game_time_end;

        public static final int game_two_device_most=com.huawei.smarthome.hilinkapi.R.string.game_two_device_most;

        public static final int game_type_host=com.huawei.smarthome.hilinkapi.R.string.game_type_host;

        public static final int game_type_hot=com.huawei.smarthome.hilinkapi.R.string.game_type_hot;

        public static final int game_update_function_tips=com.huawei.smarthome.hilinkapi.R.string.game_update_function_tips;

        public static final int game_update_phone_function_tips=com.huawei.smarthome.hilinkapi.R.string.game_update_phone_function_tips;

        public static final int game_use_now=com.huawei.smarthome.hilinkapi.R.string.game_use_now;

        public static final int game_wifi_average_stable=com.huawei.smarthome.hilinkapi.R.string.game_wifi_average_stable;

        public static final int game_wifi_bad_quality_tips1=com.huawei.smarthome.hilinkapi.R.string.game_wifi_bad_quality_tips1;

        public static final int game_wifi_bad_quality_tips2=com.huawei.smarthome.hilinkapi.R.string.game_wifi_bad_quality_tips2;

        public static final int game_wifi_delay_tips=com.huawei.smarthome.hilinkapi.R.string.game_wifi_delay_tips;

        public static final int game_wifi_not_good=com.huawei.smarthome.hilinkapi.R.string.game_wifi_not_good;

        public static final int game_wifi_stable=com.huawei.smarthome.hilinkapi.R.string.game_wifi_stable;

        public static final int game_wlan_average_delay=com.huawei.smarthome.hilinkapi.R.string.game_wlan_average_delay;

        public static final int game_wlan_delay=com.huawei.smarthome.hilinkapi.R.string.game_wlan_delay;

        public static final int game_xy_choose_protocol=com.huawei.smarthome.hilinkapi.R.string.game_xy_choose_protocol;

        public static final int game_xy_protocol=com.huawei.smarthome.hilinkapi.R.string.game_xy_protocol;

        public static final int game_xy_protocol_message=com.huawei.smarthome.hilinkapi.R.string.game_xy_protocol_message;

        public static final int get_mac_from_settings=com.huawei.smarthome.hilinkapi.R.string.get_mac_from_settings;

        public static final int global_str_loading=com.huawei.smarthome.hilinkapi.R.string.global_str_loading;

        public static final int green_gambling=com.huawei.smarthome.hilinkapi.R.string.green_gambling;

        public static final int green_internet=com.huawei.smarthome.hilinkapi.R.string.green_internet;

        public static final int green_internet_history=com.huawei.smarthome.hilinkapi.R.string.green_internet_history;

        public static final int green_internet_setting=com.huawei.smarthome.hilinkapi.R.string.green_internet_setting;

        public static final int green_phishing=com.huawei.smarthome.hilinkapi.R.string.green_phishing;

        public static final int green_pornography=com.huawei.smarthome.hilinkapi.R.string.green_pornography;

        public static final int green_successful_interception=com.huawei.smarthome.hilinkapi.R.string.green_successful_interception;

        public static final int green_trojan=com.huawei.smarthome.hilinkapi.R.string.green_trojan;

        public static final int green_trojan_website=com.huawei.smarthome.hilinkapi.R.string.green_trojan_website;

        public static final int guestnetwork_title_tip=com.huawei.smarthome.hilinkapi.R.string.guestnetwork_title_tip;

        public static final int guide_radar_scan_dialog_can_normal_use_the_wifi_tip=com.huawei.smarthome.hilinkapi.R.string.guide_radar_scan_dialog_can_normal_use_the_wifi_tip;

        public static final int guide_radar_scan_dialog_tip=com.huawei.smarthome.hilinkapi.R.string.guide_radar_scan_dialog_tip;

        public static final int guide_radar_scan_dialog_title=com.huawei.smarthome.hilinkapi.R.string.guide_radar_scan_dialog_title;

        public static final int h5_network_error=com.huawei.smarthome.hilinkapi.R.string.h5_network_error;

        public static final int has_no_disk_current=com.huawei.smarthome.hilinkapi.R.string.has_no_disk_current;

        public static final int has_no_select=com.huawei.smarthome.hilinkapi.R.string.has_no_select;

        public static final int has_select=com.huawei.smarthome.hilinkapi.R.string.has_select;

        public static final int hide_pwd=com.huawei.smarthome.hilinkapi.R.string.hide_pwd;

        public static final int hijack_account_security=com.huawei.smarthome.hilinkapi.R.string.hijack_account_security;

        public static final int hijack_payment_security=com.huawei.smarthome.hilinkapi.R.string.hijack_payment_security;

        public static final int hijack_privacy_protection=com.huawei.smarthome.hilinkapi.R.string.hijack_privacy_protection;

        public static final int hilink_IDS_mbb_double_destination_ip=com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_destination_ip;

        public static final int hilink_IDS_mbb_double_destination_ip_routing=com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_destination_ip_routing;

        public static final int hilink_IDS_mbb_double_destination_ip_routing_tip=com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_destination_ip_routing_tip;

        public static final int hilink_IDS_mbb_double_equipment_routing=com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_equipment_routing;

        public static final int hilink_IDS_mbb_double_prefix_length=com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_prefix_length;

        public static final int hilink_IDS_mbb_double_route_selection_method=com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_route_selection_method;

        public static final int hilink_IDS_mbb_double_static_routing=com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_static_routing;

        public static final int hilink_IDS_mbb_double_subnet_mask=com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_subnet_mask;

        public static final int hilink_IDS_mbb_ipv4=com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_ipv4;

        public static final int hilink_cap_score_tesx=com.huawei.smarthome.hilinkapi.R.string.hilink_cap_score_tesx;

        public static final int hilink_cap_score_tesx02_new=com.huawei.smarthome.hilinkapi.R.string.hilink_cap_score_tesx02_new;

        public static final int hilink_intellgent_connect=com.huawei.smarthome.hilinkapi.R.string.hilink_intellgent_connect;

        public static final int hilink_intellgent_connect_desc=com.huawei.smarthome.hilinkapi.R.string.hilink_intellgent_connect_desc;

        public static final int hilink_master_suit_router_complete=com.huawei.smarthome.hilinkapi.R.string.hilink_master_suit_router_complete;

        public static final int hilink_salve_set_up_button=com.huawei.smarthome.hilinkapi.R.string.hilink_salve_set_up_button;

        public static final int hilink_salve_set_up_ing=com.huawei.smarthome.hilinkapi.R.string.hilink_salve_set_up_ing;

        public static final int hilink_salve_text=com.huawei.smarthome.hilinkapi.R.string.hilink_salve_text;

        public static final int hilink_salve_text01=com.huawei.smarthome.hilinkapi.R.string.hilink_salve_text01;

        public static final int hilink_salve_text_promt=com.huawei.smarthome.hilinkapi.R.string.hilink_salve_text_promt;

        public static final int hilink_salve_text_promt_new=com.huawei.smarthome.hilinkapi.R.string.hilink_salve_text_promt_new;

        public static final int hilink_salve_text_title=com.huawei.smarthome.hilinkapi.R.string.hilink_salve_text_title;

        public static final int home_clone_successful = com.huawei.smarthome.hilinkapi.R.string.home_clone_successful;

        public static final int home_open_status = com.huawei.smarthome.hilinkapi.R.string.home_open_status;

        public static final int home_close_status = com.huawei.smarthome.hilinkapi.R.string.home_close_status;

        public static final int home_update_notice_title = com.huawei.smarthome.hilinkapi.R.string.home_update_notice_title;

        public static final int home_reboot_router = com.huawei.smarthome.hilinkapi.R.string.home_reboot_router;

        public static final int home_reboot_router_desc = com.huawei.smarthome.hilinkapi.R.string.home_reboot_router_desc;

        public static final int http_detect_des_one_two = com.huawei.smarthome.hilinkapi.R.string.http_detect_des_one_two;

        public static final int install_xy_plugin = com.huawei.smarthome.hilinkapi.R.string.install_xy_plugin;

        public static final int hw_app_name = com.huawei.smarthome.hilinkapi.R.string.hw_app_name;

        public static final int main_router_name_default = com.huawei.smarthome.hilinkapi.R.string.main_router_name_default;

        public static final int mbb_url_huawei = com.huawei.smarthome.hilinkapi.R.string.mbb_url_huawei;

        public static final int hw_common_device_modify_location_time_out_tip = com.huawei.smarthome.hilinkapi.R.string.hw_common_device_modify_location_time_out_tip;

        public static final int ifttt_unknown_device_name = com.huawei.smarthome.hilinkapi.R.string.ifttt_unknown_device_name;

        public static final int home_time_surplus_describe = com.huawei.smarthome.hilinkapi.R.string.home_time_surplus_describe;

        public static final int home_time_used_describe = com.huawei.smarthome.hilinkapi.R.string.home_time_used_describe;

        public static final int home_workday = com.huawei.smarthome.hilinkapi.R.string.home_workday;

        public static final int home_forbidden_url_dialog_tips = com.huawei.smarthome.hilinkapi.R.string.home_forbidden_url_dialog_tips;

        public static final int home_url_length_limit = com.huawei.smarthome.hilinkapi.R.string.home_url_length_limit;

        public static final int home_time_used_over = com.huawei.smarthome.hilinkapi.R.string.home_time_used_over;

        public static final int home_time_frame_out_describe = com.huawei.smarthome.hilinkapi.R.string.home_time_frame_out_describe;

        public static final int hw_otherdevices_setting_item_device_name = com.huawei.smarthome.hilinkapi.R.string.hw_otherdevices_setting_item_device_name;

        public static final int hw_otherdevices_setting_modify_name_fail = com.huawei.smarthome.hilinkapi.R.string.hw_otherdevices_setting_modify_name_fail;

        public static final int hw_otherdevices_setting_modify_name_success = com.huawei.smarthome.hilinkapi.R.string.hw_otherdevices_setting_modify_name_success;

        public static final int hwid_huawei_login_button_text = com.huawei.smarthome.hilinkapi.R.string.hwid_huawei_login_button_text;

        public static final int home_go_to_select = com.huawei.smarthome.hilinkapi.R.string.home_go_to_select;

        public static final int hw_otherdevices_setting_not_choose = com.huawei.smarthome.hilinkapi.R.string.hw_otherdevices_setting_not_choose;

        public static final int home_device_history_statistical_describe = com.huawei.smarthome.hilinkapi.R.string.home_device_history_statistical_describe;

        public static final int home_device_delete = com.huawei.smarthome.hilinkapi.R.string.home_device_delete;

        public static final int home_plan_replace_remind = com.huawei.smarthome.hilinkapi.R.string.home_plan_replace_remind;

        public static final int home_forbid_net_open = com.huawei.smarthome.hilinkapi.R.string.home_forbid_net_open;

        public static final int home_daily_time_surplus_describe = com.huawei.smarthome.hilinkapi.R.string.home_daily_time_surplus_describe;

        public static final int home_replace = com.huawei.smarthome.hilinkapi.R.string.home_replace;

        public static final int modify_failed = com.huawei.smarthome.hilinkapi.R.string.modify_failed;

        public static final int home_daily_time_max_remind = com.huawei.smarthome.hilinkapi.R.string.home_daily_time_max_remind;

        public static final int home_frame_detail_same_remind = com.huawei.smarthome.hilinkapi.R.string.home_frame_detail_same_remind;

        public static final int home_custom_app_mode_name_hit = com.huawei.smarthome.hilinkapi.R.string.home_custom_app_mode_name_hit;

        public static final int home_url_white_detail = com.huawei.smarthome.hilinkapi.R.string.home_url_white_detail;

        public static final int home_custom_name_remind = com.huawei.smarthome.hilinkapi.R.string.home_custom_name_remind;

        public static final int home_history_data = com.huawei.smarthome.hilinkapi.R.string.home_history_data;

        public static final int home_child_time_frame_number = com.huawei.smarthome.hilinkapi.R.string.home_child_time_frame_number;

        public static final int home_child_today_daily_title = com.huawei.smarthome.hilinkapi.R.string.home_child_today_daily_title;

        public static final int home_relieve_limit_opened = com.huawei.smarthome.hilinkapi.R.string.home_relieve_limit_opened;

        public static final int home_custom_device_nickname = com.huawei.smarthome.hilinkapi.R.string.home_custom_device_nickname;

        public static final int home_original_device_name = com.huawei.smarthome.hilinkapi.R.string.home_original_device_name;

        public static final int home_policy_update_notice_title = com.huawei.smarthome.hilinkapi.R.string.home_policy_update_notice_title;

        public static final int mbb_url_open_google_play = com.huawei.smarthome.hilinkapi.R.string.mbb_url_open_google_play;

        public static final int hw_common_device_timing_open_timing_text = com.huawei.smarthome.hilinkapi.R.string.hw_common_device_timing_open_timing_text;

        public static final int hw_common_ui_custom_dialog_btn_i_know = com.huawei.smarthome.hilinkapi.R.string.hw_common_ui_custom_dialog_btn_i_know;

        public static final int home_child_time_add_mag = com.huawei.smarthome.hilinkapi.R.string.home_child_time_add_mag;

        public static final int home_trusted_list_full = com.huawei.smarthome.hilinkapi.R.string.home_trusted_list_full;

        public static final int home_white_url = com.huawei.smarthome.hilinkapi.R.string.home_white_url;

        public static final int home_url_switch_black = com.huawei.smarthome.hilinkapi.R.string.home_url_switch_black;

        public static final int home_url_switch_white = com.huawei.smarthome.hilinkapi.R.string.home_url_switch_white;

        // url black
        public static final int home_url_black_list = com.huawei.smarthome.hilinkapi.R.string.home_url_black_list;

        public static final int home_url_black_add = com.huawei.smarthome.hilinkapi.R.string.home_url_black_add;

        public static final int home_url_black_add_url = com.huawei.smarthome.hilinkapi.R.string.home_url_black_add_url;

        public static final int home_url_black_detail = com.huawei.smarthome.hilinkapi.R.string.home_url_black_detail;

        public static final int home_url_black_close_detail = com.huawei.smarthome.hilinkapi.R.string.home_url_black_close_detail;

        public static final int home_url_dialog_edit_input_describe = com.huawei.smarthome.hilinkapi.R.string.home_url_dialog_edit_input_describe;

        public static final int home_url_dialog_edit_hint = com.huawei.smarthome.hilinkapi.R.string.home_url_dialog_edit_hint;

        public static final int home_url_repeat_remind = com.huawei.smarthome.hilinkapi.R.string.home_url_repeat_remind;

        public static final int home_url_add_remind_message = com.huawei.smarthome.hilinkapi.R.string.home_url_add_remind_message;

        public static final int home_url_shortcut_add_title = com.huawei.smarthome.hilinkapi.R.string.home_url_shortcut_add_title;

        // url white
        public static final int home_url_white_list = com.huawei.smarthome.hilinkapi.R.string.home_url_white_list;

        public static final int home_url_white_add = com.huawei.smarthome.hilinkapi.R.string.home_url_white_add;

        public static final int home_url_white_add_url = com.huawei.smarthome.hilinkapi.R.string.home_url_white_add_url;

        public static final int home_url_white_close_detail = com.huawei.smarthome.hilinkapi.R.string.home_url_white_close_detail;

        //功能搜索
        public static final int home_function_search_common_title = com.huawei.smarthome.hilinkapi.R.string.home_function_search_common_title;

        public static final int home_function_search_title = com.huawei.smarthome.hilinkapi.R.string.home_function_search_title;

        public static final int home_function_search_history = com.huawei.smarthome.hilinkapi.R.string.home_function_search_history;

        public static final int home_function_search_no_result = com.huawei.smarthome.hilinkapi.R.string.home_function_search_no_result;

        public static final int home_function_search_result = com.huawei.smarthome.hilinkapi.R.string.home_function_search_result;

        public static final int home_function_shortcut_exit = com.huawei.smarthome.hilinkapi.R.string.home_function_shortcut_exit;

        public static final int home_weekend = com.huawei.smarthome.hilinkapi.R.string.home_weekend;

        public static final int home_guide_pppoe_mac_error_info = com.huawei.smarthome.hilinkapi.R.string.home_guide_pppoe_mac_error_info;

        public static final int home_guide_pppoe_mac_hint = com.huawei.smarthome.hilinkapi.R.string.home_guide_pppoe_mac_hint;

        public static final int home_register_router = com.huawei.smarthome.hilinkapi.R.string.home_register_router;

        public static final int home_no_frame = com.huawei.smarthome.hilinkapi.R.string.home_no_frame;

        public static final int home_one_day_keep_open = com.huawei.smarthome.hilinkapi.R.string.home_one_day_keep_open;

        public static final int home_relieve_limit_closed = com.huawei.smarthome.hilinkapi.R.string.home_relieve_limit_closed;

        public static final int home_clone_to_other = com.huawei.smarthome.hilinkapi.R.string.home_clone_to_other;

        public static final int home_save_to_other = com.huawei.smarthome.hilinkapi.R.string.home_save_to_other;

        public static final int home_frame_no_limit = com.huawei.smarthome.hilinkapi.R.string.home_frame_no_limit;

        public static final int home_frame_no_limit_detail = com.huawei.smarthome.hilinkapi.R.string.home_frame_no_limit_detail;

        public static final int home_today_frame_tilte = com.huawei.smarthome.hilinkapi.R.string.home_today_frame_tilte;

        public static final int home_not_allow_network = com.huawei.smarthome.hilinkapi.R.string.home_not_allow_network;

        public static final int home_internet_end_time = com.huawei.smarthome.hilinkapi.R.string.home_internet_end_time;

        public static final int home_not_incloud_time = com.huawei.smarthome.hilinkapi.R.string.home_not_incloud_time;

        public static final int home_network_disconnect_open = com.huawei.smarthome.hilinkapi.R.string.home_network_disconnect_open;

        public static final int home_network_status_forbid = com.huawei.smarthome.hilinkapi.R.string.home_network_status_forbid;

        public static final int home_network_frame_edit = com.huawei.smarthome.hilinkapi.R.string.home_network_frame_edit;

        public static final int home_nfc_card_title = com.huawei.smarthome.hilinkapi.R.string.home_nfc_card_title;

        public static final int home_forbid_status = com.huawei.smarthome.hilinkapi.R.string.home_forbid_status;

        public static final int mbb_url_consumer = com.huawei.smarthome.hilinkapi.R.string.mbb_url_consumer;

        public static final int modify_device_location_room_custom_dialog_title = com.huawei.smarthome.hilinkapi.R.string.modify_device_location_room_custom_dialog_title;

        public static final int modify_successfully = com.huawei.smarthome.hilinkapi.R.string.modify_successfully;

        public static final int modify_device_location_tip_name = com.huawei.smarthome.hilinkapi.R.string.modify_device_location_tip_name;

        public static final int modify_device_location_room_irregularity_info_1 = com.huawei.smarthome.hilinkapi.R.string.modify_device_location_room_irregularity_info_1;

        public static final int modify_device_location_room_irregularity_info_allspace = com.huawei.smarthome.hilinkapi.R.string.modify_device_location_room_irregularity_info_allspace;

        public static final int login_pwd_empty_pwd = com.huawei.smarthome.hilinkapi.R.string.login_pwd_empty_pwd;

        public static final int login_pwd_is_same_wifi_pwd_text = com.huawei.smarthome.hilinkapi.R.string.login_pwd_is_same_wifi_pwd_text;

        public static final int home_device_child_safe_status = com.huawei.smarthome.hilinkapi.R.string.home_device_child_safe_status;

        public static final int home_device_safe_status = com.huawei.smarthome.hilinkapi.R.string.home_device_safe_status;

        public static final int home_child_unfreeze_network_remind = com.huawei.smarthome.hilinkapi.R.string.home_child_unfreeze_network_remind;

        public static final int home_child_url_manager_already_max = com.huawei.smarthome.hilinkapi.R.string.home_child_url_manager_already_max;

        public static final int home_child_url_style_error = com.huawei.smarthome.hilinkapi.R.string.home_child_url_style_error;

        public static final int home_child_video_type_describe = com.huawei.smarthome.hilinkapi.R.string.home_child_video_type_describe;

        public static final int home_child_study_type_describe = com.huawei.smarthome.hilinkapi.R.string.home_child_study_type_describe;

        public static final int home_device_no_url_history = com.huawei.smarthome.hilinkapi.R.string.home_device_no_url_history;

        public static final int home_firewall_authorize_list = com.huawei.smarthome.hilinkapi.R.string.home_firewall_authorize_list;

        public static final int no_prevent_history = com.huawei.smarthome.hilinkapi.R.string.no_prevent_history;

        public static final int not_protected_devices = com.huawei.smarthome.hilinkapi.R.string.not_protected_devices;

        public static final int home_firewall_whitelist_mac = com.huawei.smarthome.hilinkapi.R.string.home_firewall_whitelist_mac;

        public static final int loading_please_later = com.huawei.smarthome.hilinkapi.R.string.loading_please_later;

        public static final int loading_reflash = com.huawei.smarthome.hilinkapi.R.string.loading_reflash;

        public static final int home_time_total_describe = com.huawei.smarthome.hilinkapi.R.string.home_time_total_describe;

        public static final int home_time_over_describe = com.huawei.smarthome.hilinkapi.R.string.home_time_over_describe;

        public static final int home_device_no_black_setting = com.huawei.smarthome.hilinkapi.R.string.home_device_no_black_setting;

        public static final int home_device_no_white_setting = com.huawei.smarthome.hilinkapi.R.string.home_device_no_white_setting;

        public static final int home_device_history_statistical = com.huawei.smarthome.hilinkapi.R.string.home_device_history_statistical;

        public static final int home_has_app_install = com.huawei.smarthome.hilinkapi.R.string.home_has_app_install;

        public static final int not_support_buy_right_now = com.huawei.smarthome.hilinkapi.R.string.not_support_buy_right_now;

        public static final int home_sync_smart_device_wait = com.huawei.smarthome.hilinkapi.R.string.home_sync_smart_device_wait;

        public static final int home_speed_test_guide_describe_1 = com.huawei.smarthome.hilinkapi.R.string.home_speed_test_guide_describe_1;

        public static final int mbb_url_ai_start_device = com.huawei.smarthome.hilinkapi.R.string.mbb_url_ai_start_device;

        public static final int how_to_get_mac = com.huawei.smarthome.hilinkapi.R.string.how_to_get_mac;

        public static final int input_device_mac = com.huawei.smarthome.hilinkapi.R.string.input_device_mac;

        public static final int input_device_name = com.huawei.smarthome.hilinkapi.R.string.input_device_name;

        public static final int no_wechat = com.huawei.smarthome.hilinkapi.R.string.no_wechat;

        public static final int hour = com.huawei.smarthome.hilinkapi.R.string.hour;

        public static final int minute = com.huawei.smarthome.hilinkapi.R.string.minute;

        public static final int net_port_ratio_title = com.huawei.smarthome.hilinkapi.R.string.net_port_ratio_title;

        public static final int home_router_operate_link = com.huawei.smarthome.hilinkapi.R.string.home_router_operate_link;

        public static final int home_router_one_and_two_step = com.huawei.smarthome.hilinkapi.R.string.home_router_one_and_two_step;

        public static final int net_slow_case = com.huawei.smarthome.hilinkapi.R.string.net_slow_case;

        public static final int network_environment_best = com.huawei.smarthome.hilinkapi.R.string.network_environment_best;

        public static final int network_unusual = com.huawei.smarthome.hilinkapi.R.string.network_unusual;

        public static final int network_slow = com.huawei.smarthome.hilinkapi.R.string.network_slow;

        public static final int network_fast = com.huawei.smarthome.hilinkapi.R.string.network_fast;

        public static final int network_environment = com.huawei.smarthome.hilinkapi.R.string.network_environment;

        public static final int network_mode = com.huawei.smarthome.hilinkapi.R.string.network_mode;

        public static final int hw_select_time = com.huawei.smarthome.hilinkapi.R.string.hw_select_time;

        public static final int home_help_title = com.huawei.smarthome.hilinkapi.R.string.home_help_title;

        public static final int home_help_no_data_title = com.huawei.smarthome.hilinkapi.R.string.home_help_no_data_title;

        public static final int home_help_no_data_describe = com.huawei.smarthome.hilinkapi.R.string.home_help_no_data_describe;

        public static final int home_help_other_title = com.huawei.smarthome.hilinkapi.R.string.home_help_other_title;

        public static final int home_help_other_describe = com.huawei.smarthome.hilinkapi.R.string.home_help_other_describe;

        public static final int home_help_time_title = com.huawei.smarthome.hilinkapi.R.string.home_help_time_title;

        public static final int home_help_time_describe = com.huawei.smarthome.hilinkapi.R.string.home_help_time_describe;

        public static final int home_router_connect_remote_wifi = com.huawei.smarthome.hilinkapi.R.string.home_router_connect_remote_wifi;

        public static final int home_wifimode_normal_mode = com.huawei.smarthome.hilinkapi.R.string.home_wifimode_normal_mode;

        public static final int home_wifi_close_remind = com.huawei.smarthome.hilinkapi.R.string.home_wifi_close_remind;

        public static final int home_wifi_hide_remind = com.huawei.smarthome.hilinkapi.R.string.home_wifi_hide_remind;

        public static final int home_router_wan_down = com.huawei.smarthome.hilinkapi.R.string.home_router_wan_down;

        public static final int net_port_prefix = com.huawei.smarthome.hilinkapi.R.string.net_port_prefix;

        public static final int ifttt_request_fail = com.huawei.smarthome.hilinkapi.R.string.ifttt_request_fail;

        public static final int ifttt_condition_conflict_cant_change_logic_confirm = com.huawei.smarthome.hilinkapi.R.string.ifttt_condition_conflict_cant_change_logic_confirm;

        public static final int hostAddress = com.huawei.smarthome.hilinkapi.R.string.hostAddress;

        public static final int net_control_permission_tip = com.huawei.smarthome.hilinkapi.R.string.net_control_permission_tip;

        public static final int net_control_normal_tip = com.huawei.smarthome.hilinkapi.R.string.net_control_normal_tip;

        public static final int net_control_white_tip = com.huawei.smarthome.hilinkapi.R.string.net_control_white_tip;

        public static final int not_allow_in = com.huawei.smarthome.hilinkapi.R.string.not_allow_in;

        public static final int msg_hunt_pure_hint = com.huawei.smarthome.hilinkapi.R.string.msg_hunt_pure_hint;

        public static final int msg_hunt_pure_hint_desc = com.huawei.smarthome.hilinkapi.R.string.msg_hunt_pure_hint_desc;

        public static final int msg_authorized_accept_hint = com.huawei.smarthome.hilinkapi.R.string.msg_authorized_accept_hint;

        public static final int msg_authorized_accept_hint_desc = com.huawei.smarthome.hilinkapi.R.string.msg_authorized_accept_hint_desc;

        public static final int msg_authorized_accept_hint_desc1 = com.huawei.smarthome.hilinkapi.R.string.msg_authorized_accept_hint_desc1;

        public static final int msg_childprotect_hint = com.huawei.smarthome.hilinkapi.R.string.msg_childprotect_hint;

        public static final int msg_childprotect_hint_desc = com.huawei.smarthome.hilinkapi.R.string.msg_childprotect_hint_desc;

        public static final int msg_childprotect_pay_hint = com.huawei.smarthome.hilinkapi.R.string.msg_childprotect_pay_hint;

        public static final int msg_childprotect_pay_hint_desc = com.huawei.smarthome.hilinkapi.R.string.msg_childprotect_pay_hint_desc;

        public static final int msg_cloud_login_fail = com.huawei.smarthome.hilinkapi.R.string.msg_cloud_login_fail;

        public static final int network_ipv4_content = com.huawei.smarthome.hilinkapi.R.string.network_ipv4_content;

        public static final int network_ipv6_content = com.huawei.smarthome.hilinkapi.R.string.network_ipv6_content;

        public static final int not_remind = com.huawei.smarthome.hilinkapi.R.string.not_remind;

        public static final int network_ipv4 = com.huawei.smarthome.hilinkapi.R.string.network_ipv4;

        public static final int network_anti_hijacking = com.huawei.smarthome.hilinkapi.R.string.network_anti_hijacking;

        public static final int login_st_auth_failed_relogin = com.huawei.smarthome.hilinkapi.R.string.login_st_auth_failed_relogin;

        public static final int http_detect_des_three = com.huawei.smarthome.hilinkapi.R.string.http_detect_des_three;

        public static final int no_application_equipment_tip = com.huawei.smarthome.hilinkapi.R.string.no_application_equipment_tip;

        public static final int no_password_access_WiFi = com.huawei.smarthome.hilinkapi.R.string.no_password_access_WiFi;

        public static final int message_device_remove = com.huawei.smarthome.hilinkapi.R.string.message_device_remove;

        public static final int home_start_time_remind = com.huawei.smarthome.hilinkapi.R.string.home_start_time_remind;

        public static final int home_time_daily_remind = com.huawei.smarthome.hilinkapi.R.string.home_time_daily_remind;

        public static final int home_time_frame_remind = com.huawei.smarthome.hilinkapi.R.string.home_time_frame_remind;

        public static final int home_time_frame_remind_key = com.huawei.smarthome.hilinkapi.R.string.home_time_frame_remind_key;

        public static final int home_time_hour = com.huawei.smarthome.hilinkapi.R.string.home_time_hour;

        public static final int home_time_minute = com.huawei.smarthome.hilinkapi.R.string.home_time_minute;

        public static final int home_time_same_remind = com.huawei.smarthome.hilinkapi.R.string.home_time_same_remind;

        public static final int home_daily_time_add = com.huawei.smarthome.hilinkapi.R.string.home_daily_time_add;

        public static final int home_net_disconct = com.huawei.smarthome.hilinkapi.R.string.home_net_disconct;

        public static final int home_network_change_ok = com.huawei.smarthome.hilinkapi.R.string.home_network_change_ok;

        public static final int wifi_signal_strength = com.huawei.smarthome.hilinkapi.R.string.wifi_signal_strength;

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

        public static final int under_protected_devices = com.huawei.smarthome.hilinkapi.R.string.under_protected_devices;

        public static final int usb_sd_storage = com.huawei.smarthome.hilinkapi.R.string.usb_sd_storage;

        public static final int storage_title_tip = com.huawei.smarthome.hilinkapi.R.string.storage_title_tip;

        public static final int tv_delete = com.huawei.smarthome.hilinkapi.R.string.tv_delete;

        public static final int stop_game_dialog_tips = com.huawei.smarthome.hilinkapi.R.string.stop_game_dialog_tips;

        public static final int static_ip_diagnose_global = com.huawei.smarthome.hilinkapi.R.string.static_ip_diagnose_global;

        public static final int static_ip_diagnose_global_promte_new = com.huawei.smarthome.hilinkapi.R.string.static_ip_diagnose_global_promte_new;

        public static final int static_ip_diagnose_global_promte = com.huawei.smarthome.hilinkapi.R.string.static_ip_diagnose_global_promte;

        public static final int static_ip_diagnose_global_http_fail_one_new = com.huawei.smarthome.hilinkapi.R.string.static_ip_diagnose_global_http_fail_one_new;

        public static final int static_ip_diagnose_global_http_fail_two_new = com.huawei.smarthome.hilinkapi.R.string.static_ip_diagnose_global_http_fail_two_new;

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

        public static final int wifi5_compatibility_name_describe = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_describe;

        public static final int wifi5_compatibility_name_describe_2g = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_describe_2g;

        public static final int wifi5_compatibility_name_describe_5g = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_describe_5g;

        public static final int wifi5_compatibility_name_pre = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_pre;

        public static final int wifi5_compatibility_name_pre_2g = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_pre_2g;

        public static final int wifi5_compatibility_name_pre_5g = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_pre_5g;

        public static final int wifi5_compatibility_pwd_describe = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_pwd_describe;

        public static final int wifi5_compatibility_mode_describe = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_mode_describe;

        public static final int wifi5_compatibility_mode_title_message = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_mode_title_message;

        public static final int wifi5_compatibility_mode_title = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_mode_title;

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

        public static final int wifi_guide_settings_complete_wifi_connected = com.huawei.smarthome.hilinkapi.R.string.wifi_guide_settings_complete_wifi_connected;

        public static final int wifi_guide_settings_complete = com.huawei.smarthome.hilinkapi.R.string.wifi_guide_settings_complete;

        public static final int wifi_interference_detection = com.huawei.smarthome.hilinkapi.R.string.wifi_interference_detection;

        public static final int wifi_mode_sleep = com.huawei.smarthome.hilinkapi.R.string.wifi_mode_sleep;

        public static final int wifi_mode_standard = com.huawei.smarthome.hilinkapi.R.string.wifi_mode_standard;

        public static final int wifi_mode_wall = com.huawei.smarthome.hilinkapi.R.string.wifi_mode_wall;

        public static final int wifi_off_load_diagnose_back = com.huawei.smarthome.hilinkapi.R.string.wifi_off_load_diagnose_back;

        public static final int wifi_off_load_diagnose_scanning = com.huawei.smarthome.hilinkapi.R.string.wifi_off_load_diagnose_scanning;

        public static final int wifi_off_load_diagnose_text2_string = com.huawei.smarthome.hilinkapi.R.string.wifi_off_load_diagnose_text2_string;

        public static final int wifi_off_load_diagnose_text_string = com.huawei.smarthome.hilinkapi.R.string.wifi_off_load_diagnose_text_string;

        public static final int wifi_test_from_guide_exit = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_exit;

        public static final int wifi_test_from_guide_closing_to_router = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_closing_to_router;

        public static final int wifi_test_from_guide_closing_to_router_distance = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_closing_to_router_distance;

        public static final int wifi_test_from_guide_connect_wifi_first = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_connect_wifi_first;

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

        public static final int wifi_test_from_guide_test_dialog_title = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_dialog_title;

        public static final int wifi_test_from_guide_test_result_new_title = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_result_new_title;

        public static final int wifi_test_from_guide_test_result_tip_one = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_result_tip_one;

        public static final int wifi_test_from_guide_test_result_tip_rating = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_result_tip_rating;

        public static final int wifi_test_from_guide_test_result_tip_three = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_result_tip_three;

        public static final int wifi_test_from_guide_test_result_tip_two = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_result_tip_two;

        public static final int wifi_test_from_guide_test_wifi_disconnected = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_wifi_disconnected;

        public static final int wifi_test_from_guide_test_wifi_prepare = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_wifi_prepare;

        public static final int wifi_test_from_guide_title = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_title;

        public static final int wifi_setting_router_login_des = com.huawei.smarthome.hilinkapi.R.string.wifi_setting_router_login_des;

        public static final int wifi_test_desc = com.huawei.smarthome.hilinkapi.R.string.wifi_test_desc;

        public static final int wifi_test_downrate = com.huawei.smarthome.hilinkapi.R.string.wifi_test_downrate;

        public static final int wifi_test_finish_desc = com.huawei.smarthome.hilinkapi.R.string.wifi_test_finish_desc;

        public static final int wifi_test_again = com.huawei.smarthome.hilinkapi.R.string.wifi_test_again;

        public static final int share_copy_url = com.huawei.smarthome.hilinkapi.R.string.share_copy_url;

        public static final int share_weixin = com.huawei.smarthome.hilinkapi.R.string.share_weixin;

        public static final int share_moments = com.huawei.smarthome.hilinkapi.R.string.share_moments;

        public static final int share_title = com.huawei.smarthome.hilinkapi.R.string.share_title;

        public static final int shield_protection_level = com.huawei.smarthome.hilinkapi.R.string.shield_protection_level;

        public static final int shield_extremely_high = com.huawei.smarthome.hilinkapi.R.string.shield_extremely_high;

        public static final int shield_high = com.huawei.smarthome.hilinkapi.R.string.shield_high;

        public static final int shield_general = com.huawei.smarthome.hilinkapi.R.string.shield_general;

        public static final int shortcut_add_to_main_screen_title = com.huawei.smarthome.hilinkapi.R.string.shortcut_add_to_main_screen_title;

        public static final int shortcut_add_to_screen = com.huawei.smarthome.hilinkapi.R.string.shortcut_add_to_screen;

        public static final int shortcut_exit = com.huawei.smarthome.hilinkapi.R.string.shortcut_exit;

        public static final int shortcut_no_network = com.huawei.smarthome.hilinkapi.R.string.shortcut_no_network;

        public static final int shortcut_no_right = com.huawei.smarthome.hilinkapi.R.string.shortcut_no_right;

        public static final int shortcut_permission_open_remind = com.huawei.smarthome.hilinkapi.R.string.shortcut_permission_open_remind;

        public static final int shortcut_plugin_name_default = com.huawei.smarthome.hilinkapi.R.string.shortcut_plugin_name_default;

        public static final int show_pwd = com.huawei.smarthome.hilinkapi.R.string.show_pwd;

        public static final int slave_router_in_black_list = com.huawei.smarthome.hilinkapi.R.string.slave_router_in_black_list;

        public static final int static_ip_clone_mac_checkbox_tip = com.huawei.smarthome.hilinkapi.R.string.static_ip_clone_mac_checkbox_tip;

        public static final int static_ip_clone_mac_edt_hint = com.huawei.smarthome.hilinkapi.R.string.static_ip_clone_mac_edt_hint;

        public static final int static_ip_clone_mac_input_error = com.huawei.smarthome.hilinkapi.R.string.static_ip_clone_mac_input_error;

        public static final int switch_wlan_failure_tiile = com.huawei.smarthome.hilinkapi.R.string.switch_wlan_failure_tiile;

        public static final int switch_wlan_failure_err_reset_tip_new = com.huawei.smarthome.hilinkapi.R.string.switch_wlan_failure_err_reset_tip_new;

        public static final int switch_wlan_failure_err_button_text = com.huawei.smarthome.hilinkapi.R.string.switch_wlan_failure_err_button_text;

        public static final int switch_wlan_failure_err_reset_tip = com.huawei.smarthome.hilinkapi.R.string.switch_wlan_failure_err_reset_tip;

        public static final int switch_wlan_failure_qr_tip = com.huawei.smarthome.hilinkapi.R.string.switch_wlan_failure_qr_tip;

        public static final int switch_wlan_reset_step_first_tip = com.huawei.smarthome.hilinkapi.R.string.switch_wlan_reset_step_first_tip;

        public static final int switch_button = com.huawei.smarthome.hilinkapi.R.string.switch_button;

        public static final int unstable_connection = com.huawei.smarthome.hilinkapi.R.string.unstable_connection;

        public static final int unstable_connection_title_content = com.huawei.smarthome.hilinkapi.R.string.unstable_connection_title_content;

        public static final int unstable_connection_equipment_title = com.huawei.smarthome.hilinkapi.R.string.unstable_connection_equipment_title;

        public static final int unstable_connection_title_content_two = com.huawei.smarthome.hilinkapi.R.string.unstable_connection_title_content_two;

        public static final int unstable_connection_equipment = com.huawei.smarthome.hilinkapi.R.string.unstable_connection_equipment;

        public static final int unstable_connection_title_content_three = com.huawei.smarthome.hilinkapi.R.string.unstable_connection_title_content_three;

        public static final int unstable_connection_title_content_four = com.huawei.smarthome.hilinkapi.R.string.unstable_connection_title_content_four;

        public static final int unstable_connection_title_content_five = com.huawei.smarthome.hilinkapi.R.string.unstable_connection_title_content_five;

        public static final int unstable_connection_equipment_name = com.huawei.smarthome.hilinkapi.R.string.unstable_connection_equipment_name;

        public static final int unplugged_cable_error_tip1 = com.huawei.smarthome.hilinkapi.R.string.unplugged_cable_error_tip1;

        public static final int unplugged_cable_error_tip2 = com.huawei.smarthome.hilinkapi.R.string.unplugged_cable_error_tip2;

        public static final int unplugged_cable_error_tip3 = com.huawei.smarthome.hilinkapi.R.string.unplugged_cable_error_tip3;

        public static final int unplugged_cable_checked_error = com.huawei.smarthome.hilinkapi.R.string.unplugged_cable_checked_error;

        public static final int unplugged_connect_network_failed = com.huawei.smarthome.hilinkapi.R.string.unplugged_connect_network_failed;

        public static final int update_device_now = com.huawei.smarthome.hilinkapi.R.string.update_device_now;

        public static final int update_device_later = com.huawei.smarthome.hilinkapi.R.string.update_device_later;

        public static final int update_new_version_ok = com.huawei.smarthome.hilinkapi.R.string.update_new_version_ok;

        public static final int update_router_new_version_title = com.huawei.smarthome.hilinkapi.R.string.update_router_new_version_title;

        public static final int update_router_new_version_now = com.huawei.smarthome.hilinkapi.R.string.update_router_new_version_now;

        public static final int update_network_error = com.huawei.smarthome.hilinkapi.R.string.update_network_error;

        public static final int update_not_find_new_version = com.huawei.smarthome.hilinkapi.R.string.update_not_find_new_version;

        public static final int upsdk_app_size = com.huawei.smarthome.hilinkapi.R.string.upsdk_app_size;

        public static final int upsdk_updating = com.huawei.smarthome.hilinkapi.R.string.upsdk_updating;

        public static final int upsdk_app_dl_installing = com.huawei.smarthome.hilinkapi.R.string.upsdk_app_dl_installing;

        public static final int upsdk_app_version = com.huawei.smarthome.hilinkapi.R.string.upsdk_app_version;

        public static final int upsdk_app_download_info_new = com.huawei.smarthome.hilinkapi.R.string.upsdk_app_download_info_new;

        public static final int upsdk_install = com.huawei.smarthome.hilinkapi.R.string.upsdk_install;

        public static final int upsdk_cancel = com.huawei.smarthome.hilinkapi.R.string.upsdk_cancel;

        public static final int upsdk_update_check_no_new_version = com.huawei.smarthome.hilinkapi.R.string.upsdk_update_check_no_new_version;

        public static final int upsdk_storage_utils = com.huawei.smarthome.hilinkapi.R.string.upsdk_storage_utils;

        public static final int upsdk_no_available_network_prompt_toast = com.huawei.smarthome.hilinkapi.R.string.upsdk_no_available_network_prompt_toast;

        public static final int upsdk_ota_title = com.huawei.smarthome.hilinkapi.R.string.upsdk_ota_title;

        public static final int upsdk_ota_notify_updatebtn = com.huawei.smarthome.hilinkapi.R.string.upsdk_ota_notify_updatebtn;

        public static final int upsdk_ota_cancel = com.huawei.smarthome.hilinkapi.R.string.upsdk_ota_cancel;

        public static final int upsdk_ota_force_cancel_new = com.huawei.smarthome.hilinkapi.R.string.upsdk_ota_force_cancel_new;

        public static final int upsdk_connect_server_fail_prompt_toast = com.huawei.smarthome.hilinkapi.R.string.upsdk_connect_server_fail_prompt_toast;

        public static final int upsdk_checking_update_prompt = com.huawei.smarthome.hilinkapi.R.string.upsdk_checking_update_prompt;

        public static final int upsdk_getting_message_fail_prompt_toast = com.huawei.smarthome.hilinkapi.R.string.upsdk_getting_message_fail_prompt_toast;

        public static final int upsdk_third_app_dl_sure_cancel_download = com.huawei.smarthome.hilinkapi.R.string.upsdk_third_app_dl_sure_cancel_download;

        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = com.huawei.smarthome.hilinkapi.R.string.upsdk_third_app_dl_cancel_download_prompt_ex;

        public static final int upsdk_third_app_dl_install_failed = com.huawei.smarthome.hilinkapi.R.string.upsdk_third_app_dl_install_failed;

        public static final int upsdk_ota_app_name = com.huawei.smarthome.hilinkapi.R.string.upsdk_ota_app_name;

        public static final int upsdk_choice_update = com.huawei.smarthome.hilinkapi.R.string.upsdk_choice_update;

        public static final int upsdk_detail = com.huawei.smarthome.hilinkapi.R.string.upsdk_detail;

        public static final int upsdk_store_url = com.huawei.smarthome.hilinkapi.R.string.upsdk_store_url;

		public static final int wifi_test_from_guide_title_test_result = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_title_test_result;

		public static final int wifi_test_from_guide_wan_downrate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_wan_downrate_testing;

		public static final int wifi_test_from_guide_wan_uprate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_wan_uprate_testing;

        //wifiTest
        public static final int wifi_test_result_uprate = com.huawei.smarthome.hilinkapi.R.string.wifi_test_result_uprate;

        public static final int wifi_test_result_downrate = com.huawei.smarthome.hilinkapi.R.string.wifi_test_result_downrate;

        public static final int wifi_test_result_jitter = com.huawei.smarthome.hilinkapi.R.string.wifi_test_result_jitter;

        /**
         * 测速
         */
        public static final int wifi_test_result = com.huawei.smarthome.hilinkapi.R.string.wifi_test_result;

		public static final int wifi_test_history = com.huawei.smarthome.hilinkapi.R.string.wifi_test_history;

        public static final int wifi_test_start = com.huawei.smarthome.hilinkapi.R.string.wifi_test_start;

		public static final int wifi_test_phone_name = com.huawei.smarthome.hilinkapi.R.string.wifi_test_phone_name;

        /**
		 * 路由
		 */
        public static final int wifi_test_router_name = com.huawei.smarthome.hilinkapi.R.string.wifi_test_router_name;

		public static final int wifi_test_internet_name = com.huawei.smarthome.hilinkapi.R.string.wifi_test_internet_name;

		/***
		 * 上行速率
		 */
		public static final int wifi_test_uprate = com.huawei.smarthome.hilinkapi.R.string.wifi_test_uprate;

		/**
		 *
		 * 抖动
		 */
		public static final int wifi_test_jitter = com.huawei.smarthome.hilinkapi.R.string.wifi_test_jitter;

		/**
		 * 正在测试
		 */
		public static final int wifi_test_running = com.huawei.smarthome.hilinkapi.R.string.wifi_test_running;

        /***
         * 手机与路由
         */
        public static final int wifi_test_phone_router = com.huawei.smarthome.hilinkapi.R.string.wifi_test_phone_router;

		/***
		 * 路由与互联网
		 */
		public static final int wifi_test_router_internet = com.huawei.smarthome.hilinkapi.R.string.wifi_test_router_internet;

		public static final int wifi_test_moreapplication_desc = com.huawei.smarthome.hilinkapi.R.string.wifi_test_moreapplication_desc;

		public static final int wifi_test_server_not_connect = com.huawei.smarthome.hilinkapi.R.string.wifi_test_server_not_connect;

		public static final int wifi_test_more_device_error = com.huawei.smarthome.hilinkapi.R.string.wifi_test_more_device_error;

        /**
         * wlan下行速率测试中...
         */
		public static final int wifi_test_lan_downrate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_lan_downrate_testing;

        /**
         * wlan上行速率测试中...
         */
		public static final int wifi_test_lan_uprate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_lan_uprate_testing;

        /**
         * Internet下行速率测试中...
         */
		public static final int wifi_test_wan_downrate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_wan_downrate_testing;

        /**
         * Internet上行速率测试中...
         */
		public static final int wifi_test_wan_uprate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_wan_uprate_testing;

		public static final int wifiuser_current_connected_network = com.huawei.smarthome.hilinkapi.R.string.wifiuser_current_connected_network;

		public static final int wifimode_sleep_or_standard = com.huawei.smarthome.hilinkapi.R.string.wifimode_sleep_or_standard;

		public static final int wifimode_sleep_or_standard_oversea = com.huawei.smarthome.hilinkapi.R.string.wifimode_sleep_or_standard_oversea;

		public static final int wifimode_throughtwall = com.huawei.smarthome.hilinkapi.R.string.wifimode_throughtwall;

		public static final int wps_title_text = com.huawei.smarthome.hilinkapi.R.string.wps_title_text;

		public static final int wifi_violent_cracking = com.huawei.smarthome.hilinkapi.R.string.wifi_violent_cracking;

                // WeCat login
            public static final int wx_app_id  = com.huawei.smarthome.hilinkapi.R.string.wx_app_id;

        public static final int wx_package_name  = com.huawei.smarthome.hilinkapi.R.string.wx_package_name;

        // WeCat subscription
        public static final int wx_version_lower = com.huawei.smarthome.hilinkapi.R.string.wx_version_lower;

        public static final int wx_not_install_hint = com.huawei.smarthome.hilinkapi.R.string.wx_not_install_hint;

        public static final int wx_subscribe_unbind_content = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_unbind_content;

        public static final int wx_subscribe_template_id = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_template_id;

                public static final int wx_subscribe_permission_title = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_permission_title;

        public static final int wx_subscribe_permission_content  = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_permission_content;

        public static final int wx_subscribe_permission_bind  = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_permission_bind;

        public static final int wx_subscribe_unbind = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_unbind;

        public static final int wx_subscribe_unbind_failed = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_unbind_failed;

        public static final int wx_subscribe_req_again = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_req_again;

        public static final int wx_subscribe_req_failed = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_req_failed;

        public static final int wx_subscribe_msg_title = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_msg_title;

        public static final int wx_getbindlist_err = com.huawei.smarthome.hilinkapi.R.string.wx_getbindlist_err;

        public static final int wx_getunionid_err = com.huawei.smarthome.hilinkapi.R.string.wx_getunionid_err;

                public static final int wx_hw_bind_err  = com.huawei.smarthome.hilinkapi.R.string.wx_hw_bind_err;

        public static final int wx_account_bind_already = com.huawei.smarthome.hilinkapi.R.string.wx_account_bind_already;

        public static final int wx_jump_hunt_failed = com.huawei.smarthome.hilinkapi.R.string.wx_jump_hunt_failed;

        public static final int wx_authorize_failed= com.huawei.smarthome.hilinkapi.R.string.wx_authorize_failed;
    }

    public static final class raw
    {
		public static final int effect_tick = com.huawei.smarthome.hilinkapi.R.raw.effect_tick;

		public static final int gear = com.huawei.smarthome.hilinkapi.R.raw.gear;

		public static final int keep = com.huawei.smarthome.hilinkapi.R.raw.keep;
    }

    public static final class plurals
    {
		public static final int device_list_num = com.huawei.smarthome.hilinkapi.R.plurals.device_list_num;

        public static final int home_allow_app_count = com.huawei.smarthome.hilinkapi.R.plurals.home_allow_app_count;

	    public static final int home_firewall_crack_count = com.huawei.smarthome.hilinkapi.R.plurals.home_firewall_crack_count;

	    public static final int home_firewall_intercept_count = com.huawei.smarthome.hilinkapi.R.plurals.home_firewall_intercept_count;

	    public static final int IDS_plugin_dignose_hilink_scaning_sub_router_1_new = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_dignose_hilink_scaning_sub_router_1_new;

	    public static final int connect_devices_sub_router_num = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_sub_router_num;

	    public static final int connect_devices_online_router_num = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_online_router_num;

	    public static final int connect_devices_offline_router_num = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_offline_router_num;

	    public static final int IDS_plugin_connected_user_time_hour_before = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_connected_user_time_hour_before;

	    public static final int IDS_plugin_connected_user_time_min_before = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_connected_user_time_min_before;

		public static final int IDS_plugin_qos_game_package_download_count = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_qos_game_package_download_count;

        public static final int IDS_plugin_settings_game_accelerate_minutes = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_settings_game_accelerate_minutes;

        public static final int IDS_plugin_settings_game_accelerate_hours = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_settings_game_accelerate_hours;

        public static final int IDS_plugin_settings_game_accelerate_days = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_settings_game_accelerate_days;

        public static final int device_wifi_signal_weak = com.huawei.smarthome.hilinkapi.R.plurals.device_wifi_signal_weak;

        public static final int device_wifi_signal_good = com.huawei.smarthome.hilinkapi.R.plurals.device_wifi_signal_good;

		public static final int IDS_plugin_examine_share_resul_a1 = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_examine_share_resul_a1;

		public static final int IDS_plugin_examine_share_resul_b1 = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_examine_share_resul_b1;

        public static final int IDS_plugin_guestnetwork_rest_time_day = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_guestnetwork_rest_time_day;

        public static final int shield_count_tip = com.huawei.smarthome.hilinkapi.R.plurals.shield_count_tip;

        public static final int IDS_plugin_safe_malicious_url_times_1 = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_safe_malicious_url_times_1;

		public static final int connect_devices_limit_devices = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_limit_devices;

		public static final int IDS_mbb_message_selected_num = com.huawei.smarthome.hilinkapi.R.plurals.IDS_mbb_message_selected_num;

        public static final int IDS_mbb_plugin_wifi_success_creak_count = com.huawei.smarthome.hilinkapi.R.plurals.IDS_mbb_plugin_wifi_success_creak_count;

		public static final int IDS_mbb_plugin_one_key_check_optimize_item = com.huawei.smarthome.hilinkapi.R.plurals.IDS_mbb_plugin_one_key_check_optimize_item;
    }

    public static final class mipmap
    {
        public static final int common_ui_input_bar = com.huawei.smarthome.hilinkapi.R.mipmap.common_ui_input_bar;
    }

    public static final class id
    {
        public static final int id_plugin_storage_cancel = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_cancel;

        public static final int id_plugin_storage_choose_audio = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_choose_audio;

        public static final int id_plugin_storage_choose_image = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_choose_image;

        public static final int id_plugin_storage_choose_other = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_choose_other;

        public static final int id_plugin_storage_choose_video = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_choose_video;

        public static final int id_plugin_storage_copy_file_for_home = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_copy_file_for_home;

        public static final int id_plugin_storage_copy_file_for_home_spacing = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_copy_file_for_home_spacing;

        public static final int id_plugin_storage_create_file = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_create_file;

        public static final int id_plugin_storage_create_file_for_home = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_create_file_for_home;

        public static final int id_plugin_storage_delete = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_delete;

        public static final int id_plugin_storage_delete_file_for_home = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_delete_file_for_home;

        public static final int id_plugin_storage_delete_file_for_mbb = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_delete_file_for_mbb;

        public static final int id_plugin_storage_download_file_for_home = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_download_file_for_home;

        public static final int id_plugin_storage_download_file_for_mbb = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_download_file_for_mbb;

        public static final int id_plugin_storage_empty_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_empty_layout;

        public static final int id_plugin_storage_empty_tv = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_empty_tv;

        public static final int id_plugin_storage_file_navbar = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_file_navbar;

        public static final int id_plugin_storage_history_download = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_history_download;

        public static final int id_plugin_storage_history_op_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_history_op_layout;

        public static final int id_plugin_storage_history_title = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_history_title;

        public static final int id_plugin_storage_history_upload = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_history_upload;

        public static final int id_plugin_storage_history_viewpager = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_history_viewpager;

        public static final int id_plugin_storage_line = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_line;

        public static final int id_plugin_storage_list = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_list;

        public static final int id_plugin_storage_loacl_custom_title = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_loacl_custom_title;

        public static final int id_plugin_storage_loacl_empty_img = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_loacl_empty_img;

        public static final int id_plugin_storage_loacl_empty_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_loacl_empty_layout;

        public static final int id_plugin_storage_loacl_empty_txt = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_loacl_empty_txt;

        public static final int id_plugin_storage_loacl_file_grid = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_loacl_file_grid;

        public static final int id_plugin_storage_loacl_file_list = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_loacl_file_list;

        public static final int id_plugin_storage_loacl_file_navbar = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_loacl_file_navbar;

        public static final int id_plugin_storage_loacl_option_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_loacl_option_layout;

        public static final int id_plugin_storage_max_upload_tip = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_max_upload_tip;

        public static final int id_plugin_storage_more_file_for_home = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_more_file_for_home;

        public static final int id_plugin_storage_option_iseditforhome_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_option_iseditforhome_layout;

        public static final int id_plugin_storage_option_iseditformbb_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_option_iseditformbb_layout;

        public static final int id_plugin_storage_option_ispasteforhome_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_option_ispasteforhome_layout;

        public static final int id_plugin_storage_option_noedit_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_option_noedit_layout;

        public static final int id_plugin_storage_paste_file_for_home = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_paste_file_for_home;

        public static final int id_plugin_storage_selectall_file_for_home = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_selectall_file_for_home;

        public static final int id_plugin_storage_selectall_file_for_mbb = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_selectall_file_for_mbb;

        public static final int id_plugin_storage_settings_storage = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_settings_storage;

        public static final int id_plugin_storage_settings_title = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_settings_title;

        public static final int id_plugin_storage_title = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_title;

        public static final int id_plugin_storage_transfer_file = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_transfer_file;

        public static final int id_plugin_storage_transfer_item_badgeview = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_transfer_item_badgeview;

        public static final int id_plugin_storage_transfer_tip = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_transfer_tip;

        public static final int id_plugin_storage_upload_file = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_upload_file;

        public static final int id_plugin_storage_usb_mode_settings = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_usb_mode_settings;

        public static final int image_description_pager = com.huawei.smarthome.hilinkapi.R.id.image_description_pager;

        public static final int image_pager = com.huawei.smarthome.hilinkapi.R.id.image_pager;

        public static final int ll_usb_info_tips = com.huawei.smarthome.hilinkapi.R.id.ll_usb_info_tips;

        public static final int ll_usb_info_tips_ignore = com.huawei.smarthome.hilinkapi.R.id.ll_usb_info_tips_ignore;

        public static final int lly_uninstall_usb = com.huawei.smarthome.hilinkapi.R.id.lly_uninstall_usb;

        public static final int plugin_more_operate_detail = com.huawei.smarthome.hilinkapi.R.id.plugin_more_operate_detail;

        public static final int plugin_more_operate_detail_include = com.huawei.smarthome.hilinkapi.R.id.plugin_more_operate_detail_include;

        public static final int plugin_more_operate_detail_line = com.huawei.smarthome.hilinkapi.R.id.plugin_more_operate_detail_line;

        public static final int plugin_more_operate_detail_name = com.huawei.smarthome.hilinkapi.R.id.plugin_more_operate_detail_name;

        public static final int plugin_more_operate_detail_path = com.huawei.smarthome.hilinkapi.R.id.plugin_more_operate_detail_path;

        public static final int plugin_more_operate_detail_size = com.huawei.smarthome.hilinkapi.R.id.plugin_more_operate_detail_size;

        public static final int plugin_more_operate_detail_time = com.huawei.smarthome.hilinkapi.R.id.plugin_more_operate_detail_time;

        public static final int plugin_more_operate_detail_type = com.huawei.smarthome.hilinkapi.R.id.plugin_more_operate_detail_type;

        public static final int plugin_more_operate_move = com.huawei.smarthome.hilinkapi.R.id.plugin_more_operate_move;

        public static final int plugin_more_operate_move_line = com.huawei.smarthome.hilinkapi.R.id.plugin_more_operate_move_line;

        public static final int plugin_more_operate_rename = com.huawei.smarthome.hilinkapi.R.id.plugin_more_operate_rename;

        public static final int plugin_storage_file_dot_rootfolder = com.huawei.smarthome.hilinkapi.R.id.plugin_storage_file_dot_rootfolder;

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

        public static final int router_usb_item_SlipButtonView = com.huawei.smarthome.hilinkapi.R.id.router_usb_item_SlipButtonView;

        public static final int router_usb_item_ll = com.huawei.smarthome.hilinkapi.R.id.router_usb_item_ll;

        public static final int storage_avaiable_image = com.huawei.smarthome.hilinkapi.R.id.storage_avaiable_image;

        public static final int storage_avaiable_tip_tx = com.huawei.smarthome.hilinkapi.R.id.storage_avaiable_tip_tx;

        public static final int storage_avaiable_tx = com.huawei.smarthome.hilinkapi.R.id.storage_avaiable_tx;

        public static final int storage_downloadpath_layout = com.huawei.smarthome.hilinkapi.R.id.storage_downloadpath_layout;

        public static final int storage_downloadpath_layout_line = com.huawei.smarthome.hilinkapi.R.id.storage_downloadpath_layout_line;

        public static final int storage_downloadpath_sub_tx = com.huawei.smarthome.hilinkapi.R.id.storage_downloadpath_sub_tx;

        public static final int storage_downloadpath_tx = com.huawei.smarthome.hilinkapi.R.id.storage_downloadpath_tx;

        public static final int storage_status_layout = com.huawei.smarthome.hilinkapi.R.id.storage_status_layout;

        public static final int storage_status_layout_line = com.huawei.smarthome.hilinkapi.R.id.storage_status_layout_line;

        public static final int storage_status_sub_tx = com.huawei.smarthome.hilinkapi.R.id.storage_status_sub_tx;

        public static final int storage_status_tx = com.huawei.smarthome.hilinkapi.R.id.storage_status_tx;

        public static final int storage_tip_ui = com.huawei.smarthome.hilinkapi.R.id.storage_tip_ui;

        public static final int FILL = com.huawei.smarthome.hilinkapi.R.id.FILL;

        public static final int STROKE = com.huawei.smarthome.hilinkapi.R.id.STROKE;

        public static final int all = com.huawei.smarthome.hilinkapi.R.id.all;

		public static final int admin_setting_layout = com.huawei.smarthome.hilinkapi.R.id.admin_setting_layout;

		public static final int account_red = com.huawei.smarthome.hilinkapi.R.id.account_red;

		public static final int account_setting_layout = com.huawei.smarthome.hilinkapi.R.id.account_setting_layout;

		public static final int addbridge_progress_bar = com.huawei.smarthome.hilinkapi.R.id.addbridge_progress_bar;

		public static final int alertTitle_ray = com.huawei.smarthome.hilinkapi.R.id.alertTitle_ray;

		public static final int alertTitle = com.huawei.smarthome.hilinkapi.R.id.alertTitle;

		public static final int action = com.huawei.smarthome.hilinkapi.R.id.action;

		public static final int allsize_textview = com.huawei.smarthome.hilinkapi.R.id.allsize_textview;

		public static final int accessType = com.huawei.smarthome.hilinkapi.R.id.accessType;

		public static final int accessType_master = com.huawei.smarthome.hilinkapi.R.id.accessType_master;

    /** tv_skytone */
    public static final int tv_skytone = com.huawei.smarthome.hilinkapi.R.id.tv_skytone;

    /** tv_wps_connect */
    public static final int tv_wps_connect = com.huawei.smarthome.hilinkapi.R.id.tv_wps_connect;

    /** tv_communication_mode */
    public static final int tv_communication_mode = com.huawei.smarthome.hilinkapi.R.id.tv_communication_mode;

    /** tv_router_name */
    public static final int tv_router_name = com.huawei.smarthome.hilinkapi.R.id.tv_router_name;

    /** tv_simlock */
    public static final int tv_simlock = com.huawei.smarthome.hilinkapi.R.id.tv_simlock;

    /** tv_pin */
    public static final int tv_pin = com.huawei.smarthome.hilinkapi.R.id.tv_pin;

    /** tv_mobile_data */
    public static final int tv_mobile_data = com.huawei.smarthome.hilinkapi.R.id.tv_mobile_data;

    /** tv_traffic_last_clear */
    public static final int tv_traffic_last_clear = com.huawei.smarthome.hilinkapi.R.id.tv_traffic_last_clear;

    /** tv_clear_data */
    public static final int tv_clear_data = com.huawei.smarthome.hilinkapi.R.id.tv_clear_data;

    /** tv_device_power_off_settings */
    public static final int tv_device_power_off_settings = com.huawei.smarthome.hilinkapi.R.id.tv_device_power_off_settings;

    /** tv_ussd */
    public static final int tv_ussd = com.huawei.smarthome.hilinkapi.R.id.tv_ussd;

    /** ussd_layout */
    public static final int ussd_layout = com.huawei.smarthome.hilinkapi.R.id.ussd_layout;

    /** version_layout */
    public static final int version_layout = com.huawei.smarthome.hilinkapi.R.id.version_layout;

    /** user_behavior_layout */
    public static final int user_behavior_layout = com.huawei.smarthome.hilinkapi.R.id.user_behavior_layout;

    /** vlan_arrow */
    public static final int vlan_arrow = com.huawei.smarthome.hilinkapi.R.id.vlan_arrow;

    /** tv_data_roaming */
    public static final int tv_data_roaming = com.huawei.smarthome.hilinkapi.R.id.tv_data_roaming;

    /** tv_simlock_status */
    public static final int tv_simlock_status = com.huawei.smarthome.hilinkapi.R.id.tv_simlock_status;

    /** view_content */
    public static final int view_content = com.huawei.smarthome.hilinkapi.R.id.view_content;

    /** wps_connect_layout */
    public static final int wps_connect_layout = com.huawei.smarthome.hilinkapi.R.id.wps_connect_layout;

    /** wifi6_layout */
    public static final int wifi6_layout = com.huawei.smarthome.hilinkapi.R.id.wifi6_layout;

    /** wifi6_layout_2 */
    public static final int wifi6_layout_2 = com.huawei.smarthome.hilinkapi.R.id.wifi6_layout_2;

    /** wifi6_layout_5 */
    public static final int wifi6_layout_5 = com.huawei.smarthome.hilinkapi.R.id.wifi6_layout_5;

    /** wifi6_button_2 */
    public static final int wifi6_button_2 = com.huawei.smarthome.hilinkapi.R.id.wifi6_button_2;

    /** wifi6_2g_text */
    public static final int wifi6_2g_text = com.huawei.smarthome.hilinkapi.R.id.wifi6_2g_text;

    /** wifi6_5g_text */
    public static final int wifi6_5g_text = com.huawei.smarthome.hilinkapi.R.id.wifi6_5g_text;

    /** wifi6_button_5 */
    public static final int wifi6_button_5 = com.huawei.smarthome.hilinkapi.R.id.wifi6_button_5;

    /** tv_router */
    public static final int tv_router = com.huawei.smarthome.hilinkapi.R.id.tv_router;

    /** tv_router_name_master */
    public static final int tv_router_name_master = com.huawei.smarthome.hilinkapi.R.id.tv_router_name_master;

    /** wps_connect_setting_layout */
    public static final int wps_connect_setting_layout = com.huawei.smarthome.hilinkapi.R.id.wps_connect_setting_layout;

    /** wlan_setting_layout */
    public static final int wlan_setting_layout = com.huawei.smarthome.hilinkapi.R.id.wlan_setting_layout;

    /** version_textview */
    public static final int version_textview = com.huawei.smarthome.hilinkapi.R.id.version_textview;

    /** vlan_recyclerview */
    public static final int vlan_recyclerview = com.huawei.smarthome.hilinkapi.R.id.vlan_recyclerview;

    /** vlan_item_text */
    public static final int vlan_item_text = com.huawei.smarthome.hilinkapi.R.id.vlan_item_text;

    /** wating_dialog_msg */
    public static final int wating_dialog_msg = com.huawei.smarthome.hilinkapi.R.id.wating_dialog_msg;

    /** web_view */
    public static final int web_view = com.huawei.smarthome.hilinkapi.R.id.web_view;

    /** webview_exception_iv */
    public static final int webview_exception_iv = com.huawei.smarthome.hilinkapi.R.id.webview_exception_iv;

    /** webview_exception_tv1 */
    public static final int webview_exception_tv1 = com.huawei.smarthome.hilinkapi.R.id.webview_exception_tv1;

    /** webview_exception_tv2 */
    public static final int webview_exception_tv2 = com.huawei.smarthome.hilinkapi.R.id.webview_exception_tv2;

    /** webview_exception_layout */
    public static final int webview_exception_layout = com.huawei.smarthome.hilinkapi.R.id.webview_exception_layout;

    /** webview_exception_tv */
    public static final int webview_exception_tv = com.huawei.smarthome.hilinkapi.R.id.webview_exception_tv;

    /** tv_net_network_operators */
    public static final int tv_net_network_operators = com.huawei.smarthome.hilinkapi.R.id.tv_net_network_operators;

    /** tv_net_network_plmnName */
    public static final int tv_net_network_plmnName = com.huawei.smarthome.hilinkapi.R.id.tv_net_network_plmnName;

    /** vlan_operator_select */
    public static final int vlan_operator_select = com.huawei.smarthome.hilinkapi.R.id.vlan_operator_select;

    /** vlan_operator_name */
    public static final int vlan_operator_name = com.huawei.smarthome.hilinkapi.R.id.vlan_operator_name;

    /** update_tip */
    public static final int update_tip = com.huawei.smarthome.hilinkapi.R.id.update_tip;
    }

    public static final class layout
    {
        public static final int vlan_operator_item = com.huawei.smarthome.hilinkapi.R.layout.vlan_operator_item;

        public static final int vlan_operator_popupwindow = com.huawei.smarthome.hilinkapi.R.layout.vlan_operator_popupwindow;

        public static final int vlan_mode_default = com.huawei.smarthome.hilinkapi.R.layout.vlan_mode_default;

		public static final int user_layout_master_hilink = com.huawei.smarthome.hilinkapi.R.layout.user_layout_master_hilink;

		public static final int user_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.user_layout_hilink;

    public static final int common_title_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.common_title_layout_hilink;

	    public static final int seekbar_progess_title_hilink = com.huawei.smarthome.hilinkapi.R.layout.seekbar_progess_title_hilink;

		public static final int router_toast_layout = com.huawei.smarthome.hilinkapi.R.layout.router_toast_layout;

		public static final int progress_dialog_hilink = com.huawei.smarthome.hilinkapi.R.layout.progress_dialog_hilink;

        public static final int alert_dialog_ray_hilink = com.huawei.smarthome.hilinkapi.R.layout.alert_dialog_ray_hilink;

        public static final int wifi_close_slide_delete_view_hilink = com.huawei.smarthome.hilinkapi.R.layout.wifi_close_slide_delete_view_hilink;

	    public static final int pull_to_refresh_header_vertical_hilink = com.huawei.smarthome.hilinkapi.R.layout.pull_to_refresh_header_vertical_hilink;

		public static final int dialog_find_green_channel_device = com.huawei.smarthome.hilinkapi.R.layout.dialog_find_green_channel_device;

        public static final int upgrade_style = com.huawei.smarthome.hilinkapi.R.layout.upgrade_style;

        public static final int mbb_router_app_item_icon = com.huawei.smarthome.hilinkapi.R.layout.mbb_router_app_item_icon;

        public static final int home_router_app_item_icon = com.huawei.smarthome.hilinkapi.R.layout.home_router_app_item_icon;

        public static final int router_app_item_icon = com.huawei.smarthome.hilinkapi.R.layout.router_app_item_icon;

        public static final int alert_dialog_hilink = com.huawei.smarthome.hilinkapi.R.layout.alert_dialog_hilink;

        public static final int alert_dialog_hilink_full_screen = com.huawei.smarthome.hilinkapi.R.layout.alert_dialog_hilink_full_screen;

		public static final int layout_modify_location_room_item_hilink = com.huawei.smarthome.hilinkapi.R.layout.layout_modify_location_room_item_hilink;

        public static final int radio_button_hilink = com.huawei.smarthome.hilinkapi.R.layout.radio_button_hilink;

        public static final int alert_dialog_s_hilink = com.huawei.smarthome.hilinkapi.R.layout.alert_dialog_s_hilink;

        public static final int custom_dialog_hilink_new = com.huawei.smarthome.hilinkapi.R.layout.custom_dialog_hilink_new;

        public static final int dialog_text_view_hilink = com.huawei.smarthome.hilinkapi.R.layout.dialog_text_view_hilink;

        public static final int common_dialog_user_confirm_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.common_dialog_user_confirm_layout_hilink;

        public static final int custom_dialog_hilink = com.huawei.smarthome.hilinkapi.R.layout.custom_dialog_hilink;

        public static final int common_ui_custom_dialog_2 = com.huawei.smarthome.hilinkapi.R.layout.common_ui_custom_dialog_2;

        public static final int base_dialog_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.base_dialog_layout_hilink;

        public static final int hw_otherdevices_title_view_hilink = com.huawei.smarthome.hilinkapi.R.layout.hw_otherdevices_title_view_hilink;

        public static final int view_new_title_hilink = com.huawei.smarthome.hilinkapi.R.layout.view_new_title_hilink;

		public static final int activity_device_restore_default_tip_hilink = com.huawei.smarthome.hilinkapi.R.layout.activity_device_restore_default_tip_hilink;

		public static final int activity_router_restore_default_tip_hilink = com.huawei.smarthome.hilinkapi.R.layout.activity_router_restore_default_tip_hilink;

        public static final  int activity_endisable_service = com.huawei.smarthome.hilinkapi.R.layout.activity_endisable_service;

        public static final int activity_image_scan = com.huawei.smarthome.hilinkapi.R.layout.activity_image_scan;

        public static final int popup_layout_iotchannel = com.huawei.smarthome.hilinkapi.R.layout.popup_layout_iotchannel;

        public static final int add_bridge_progress_hilink = com.huawei.smarthome.hilinkapi.R.layout.add_bridge_progress_hilink;

        public static final int float_hint_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.float_hint_layout_hilink;

        public static final int float_hint_layout_home = com.huawei.smarthome.hilinkapi.R.layout.float_hint_layout_home;

        public static final int deleteandcancel_dialog_layout = com.huawei.smarthome.hilinkapi.R.layout.deleteandcancel_dialog_layout;

        public static final int bsp_day_picker_content_hilink = com.huawei.smarthome.hilinkapi.R.layout.bsp_day_picker_content_hilink;

        public static final int bsp_date_picker_view_animator_hilink = com.huawei.smarthome.hilinkapi.R.layout.bsp_date_picker_view_animator_hilink;

        public static final int bsp_date_picker_navigation_bar_hilink = com.huawei.smarthome.hilinkapi.R.layout.bsp_date_picker_navigation_bar_hilink;

        public static final int bsp_date_picker_dialog = com.huawei.smarthome.hilinkapi.R.layout.bsp_date_picker_dialog;

        public static final int updating_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.updating_layout_hilink;

        public static final int search_adapter_layout = com.huawei.smarthome.hilinkapi.R.layout.search_adapter_layout;

        public static final int choose_operator_dialog_hilink = com.huawei.smarthome.hilinkapi.R.layout.choose_operator_dialog_hilink;

        public static final int list_divider_hilink = com.huawei.smarthome.hilinkapi.R.layout.list_divider_hilink;

        public static final int mbb_layout_alert_dialog_hilink_only_content = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_alert_dialog_hilink_only_content;

        public static final int upsdk_app_dl_progress_dialog = com.huawei.smarthome.hilinkapi.R.layout.upsdk_app_dl_progress_dialog;

        public static final int upsdk_ota_update_view = com.huawei.smarthome.hilinkapi.R.layout.upsdk_ota_update_view;

        public static final int hour_minute_time_picker_layout = com.huawei.smarthome.hilinkapi.R.layout.hour_minute_time_picker_layout;

        public static final int storage_main_layout = com.huawei.smarthome.hilinkapi.R.layout.storage_main_layout;

		public static final int storage_available_layout = com.huawei.smarthome.hilinkapi.R.layout.storage_available_layout;

        public static final int storage_localfile_layout = com.huawei.smarthome.hilinkapi.R.layout.storage_localfile_layout;

		public static final int storage_history_layout = com.huawei.smarthome.hilinkapi.R.layout.storage_history_layout;

		public static final int storage_settings_layout = com.huawei.smarthome.hilinkapi.R.layout.storage_settings_layout;

		public static final int usb_storage_settings_layout = com.huawei.smarthome.hilinkapi.R.layout.usb_storage_settings_layout;

		public static final int more_application_activity = com.huawei.smarthome.hilinkapi.R.layout.more_application_activity;

		public static final int mbb_layout_dialog_concise_emui9 = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_dialog_concise_emui9;

		public static final int storage_list_item_view = com.huawei.smarthome.hilinkapi.R.layout.storage_list_item_view;

        public static final int storage_more_operate_layout = com.huawei.smarthome.hilinkapi.R.layout.storage_more_operate_layout;

        public static final int storage_more_file_detail_layout = com.huawei.smarthome.hilinkapi.R.layout.storage_more_file_detail_layout;

		public static final int storage_image_file_item_view = com.huawei.smarthome.hilinkapi.R.layout.storage_image_file_item_view;

		public static final int storage_image_folder_item_view = com.huawei.smarthome.hilinkapi.R.layout.storage_image_folder_item_view;

		public static final int storage_navbar_item_view = com.huawei.smarthome.hilinkapi.R.layout.storage_navbar_item_view;

        public static final int storage_upload_choose_layout = com.huawei.smarthome.hilinkapi.R.layout.storage_upload_choose_layout;

		public static final int storage_history_container = com.huawei.smarthome.hilinkapi.R.layout.storage_history_container;

		public static final int storage_history_item_view = com.huawei.smarthome.hilinkapi.R.layout.storage_history_item_view;

		public static final int storage_create_new_folder_layout = com.huawei.smarthome.hilinkapi.R.layout.storage_create_new_folder_layout;

		public static final int storage_image_description = com.huawei.smarthome.hilinkapi.R.layout.storage_image_description;

		public static final int storage_image_des_for_pager = com.huawei.smarthome.hilinkapi.R.layout.storage_image_des_for_pager;

		public static final int hms_download_progress = com.huawei.smarthome.hilinkapi.R.layout.hms_download_progress;

        public static final int wait_dialog_new_hilink = com.huawei.smarthome.hilinkapi.R.layout.wait_dialog_new_hilink;

        public static final int wait_dialog_new_hilink_add_content = com.huawei.smarthome.hilinkapi.R.layout.wait_dialog_new_hilink_add_content;

        public static final int wait_dialog_new_hilink_dialog_text = com.huawei.smarthome.hilinkapi.R.layout.wait_dialog_new_hilink_dialog_text;

        public static final int wait_dialog_hilink = com.huawei.smarthome.hilinkapi.R.layout.wait_dialog_hilink;

		public static final int device_expand_router_message_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.device_expand_router_message_layout_hilink;

		public static final int sharewechatdialog = com.huawei.smarthome.hilinkapi.R.layout.sharewechatdialog;

		public static final int time_down_wait_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.time_down_wait_layout_hilink;

		public static final int home_confirm_dialog = com.huawei.smarthome.hilinkapi.R.layout.home_confirm_dialog;

        public static final int webview_base_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.webview_base_layout_hilink;

		public static final int layout_advance_setting_mbb_hilink = com.huawei.smarthome.hilinkapi.R.layout.layout_advance_setting_mbb_hilink;

		public static final int custom_dialog_item_hilink = com.huawei.smarthome.hilinkapi.R.layout.custom_dialog_item_hilink;
    }

    public static final class drawable
    {
        public static final int btn_cancle_drawable = com.huawei.smarthome.hilinkapi.R.drawable.btn_cancle_drawable;

        public static final int check_box_off = com.huawei.smarthome.hilinkapi.R.drawable.check_box_off;

        public static final int check_box_on = com.huawei.smarthome.hilinkapi.R.drawable.check_box_on;

        public static final int ic_classify_folder = com.huawei.smarthome.hilinkapi.R.drawable.ic_classify_folder;

        public static final int ic_classify_sdcard = com.huawei.smarthome.hilinkapi.R.drawable.ic_classify_sdcard;

        public static final int ic_classify_storage = com.huawei.smarthome.hilinkapi.R.drawable.ic_classify_storage;

        public static final int ic_collection_castscreen = com.huawei.smarthome.hilinkapi.R.drawable.ic_collection_castscreen;

        public static final int ic_folder = com.huawei.smarthome.hilinkapi.R.drawable.ic_folder;

        public static final int ic_img_list_sd = com.huawei.smarthome.hilinkapi.R.drawable.ic_img_list_sd;

        public static final int ic_img_list_usb = com.huawei.smarthome.hilinkapi.R.drawable.ic_img_list_usb;

        public static final int ic_lately_apps = com.huawei.smarthome.hilinkapi.R.drawable.ic_lately_apps;

        public static final int ic_lately_archives = com.huawei.smarthome.hilinkapi.R.drawable.ic_lately_archives;

        public static final int ic_lately_audio = com.huawei.smarthome.hilinkapi.R.drawable.ic_lately_audio;

        public static final int ic_lately_picture = com.huawei.smarthome.hilinkapi.R.drawable.ic_lately_picture;

        public static final int ic_lately_txt = com.huawei.smarthome.hilinkapi.R.drawable.ic_lately_txt;

        public static final int ic_lately_unknown = com.huawei.smarthome.hilinkapi.R.drawable.ic_lately_unknown;

        public static final int ic_lately_videos = com.huawei.smarthome.hilinkapi.R.drawable.ic_lately_videos;

        public static final int ic_picture_default = com.huawei.smarthome.hilinkapi.R.drawable.ic_picture_default;

        public static final int ic_public_all_select = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_all_select;

        public static final int ic_public_all_select_press = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_all_select_press;

        public static final int ic_public_cancel = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_cancel;

        public static final int ic_public_delete_01 = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_delete_01;

        public static final int ic_public_download = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_download;

        public static final int ic_public_store_copy = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_store_copy;

        public static final int ic_public_store_more = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_store_more;

        public static final int ic_public_store_paste = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_store_paste;

        public static final int ic_public_store_paste_dis = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_store_paste_dis;

        public static final int ic_public_tool = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_tool;

        public static final int ic_public_upload = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_upload;

        public static final int no_download_default = com.huawei.smarthome.hilinkapi.R.drawable.no_download_default;

        public static final int no_file_default = com.huawei.smarthome.hilinkapi.R.drawable.no_file_default;

        public static final int no_music_default = com.huawei.smarthome.hilinkapi.R.drawable.no_music_default;

        public static final int no_photo_default = com.huawei.smarthome.hilinkapi.R.drawable.no_photo_default;

        public static final int no_upload_default = com.huawei.smarthome.hilinkapi.R.drawable.no_upload_default;

        public static final int no_video_default = com.huawei.smarthome.hilinkapi.R.drawable.no_video_default;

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

    /** add_bridge_circle */
    public static final int add_bridge_circle = com.huawei.smarthome.hilinkapi.R.drawable.add_bridge_circle;

    /** add_button_drawable */
    public static final int add_button_drawable = com.huawei.smarthome.hilinkapi.R.drawable.add_button_drawable;

    /** add_device_mac_item_click_bg */
    public static final int add_device_mac_item_click_bg = com.huawei.smarthome.hilinkapi.R.drawable.add_device_mac_item_click_bg;

    /** add_device_tip_normal */
    public static final int add_device_tip_normal = com.huawei.smarthome.hilinkapi.R.drawable.add_device_tip_normal;

    /** add_device_tip_radius_bg */
    public static final int add_device_tip_radius_bg = com.huawei.smarthome.hilinkapi.R.drawable.add_device_tip_radius_bg;

    /** add_game_bg */
    public static final int add_game_bg = com.huawei.smarthome.hilinkapi.R.drawable.add_game_bg;

    /** add_router_guide_check */
    public static final int add_router_guide_check = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_check;

    /** add_router_guide_sencond_off */
    public static final int add_router_guide_sencond_off = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_off;

    /** add_router_guide_sencond_on */
    public static final int add_router_guide_sencond_on = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_on;

    /** add_router_guide_sencond_router_step_one */
    public static final int add_router_guide_sencond_router_step_one = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_router_step_one;

    /** add_router_guide_sencond_router_step_two */
    public static final int add_router_guide_sencond_router_step_two = com.huawei.smarthome.hilinkapi.R.drawable.add_router_guide_sencond_router_step_two;

    /** air_inner_shader */
    public static final int air_inner_shader = com.huawei.smarthome.hilinkapi.R.drawable.air_inner_shader;

    /** aircleaner_common */
    public static final int aircleaner_common = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_common;

    /** aircleaner_haier */
    public static final int aircleaner_haier = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_haier;

    /** aircleaner_hp */
    public static final int aircleaner_hp = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_hp;

    /** aircleaner_midea */
    public static final int aircleaner_midea = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_midea;

    /** aircleaner_philips */
    public static final int aircleaner_philips = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_philips;

    /** aircleaner_sharp */
    public static final int aircleaner_sharp = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_sharp;

    /** aircleaner_xiaomi */
    public static final int aircleaner_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.aircleaner_xiaomi;

    /** airconditioner_common */
    public static final int airconditioner_common = com.huawei.smarthome.hilinkapi.R.drawable.airconditioner_common;

    /** airconditioner_gree */
    public static final int airconditioner_gree = com.huawei.smarthome.hilinkapi.R.drawable.airconditioner_gree;

    /** airconditioner_haier */
    public static final int airconditioner_haier = com.huawei.smarthome.hilinkapi.R.drawable.airconditioner_haier;

    /** airconditioner_midea */
    public static final int airconditioner_midea = com.huawei.smarthome.hilinkapi.R.drawable.airconditioner_midea;

    /** alert_dialog_bg */
    public static final int alert_dialog_bg = com.huawei.smarthome.hilinkapi.R.drawable.alert_dialog_bg;

    /** all_choosed */
    public static final int all_choosed = com.huawei.smarthome.hilinkapi.R.drawable.all_choosed;

    /** app_btn_normal */
    public static final int app_btn_normal = com.huawei.smarthome.hilinkapi.R.drawable.app_btn_normal;

    /** app_default_icon */
    public static final int app_default_icon = com.huawei.smarthome.hilinkapi.R.drawable.app_default_icon;

    /** app_icon */
    public static final int app_icon = com.huawei.smarthome.hilinkapi.R.drawable.app_icon;

    /** app_logo */
    public static final int app_logo = com.huawei.smarthome.hilinkapi.R.drawable.app_logo;

    /** app_logo_little */
    public static final int app_logo_little = com.huawei.smarthome.hilinkapi.R.drawable.app_logo_little;

    /** app_update_loading001 */
    public static final int app_update_loading001 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading001;

    /** app_update_loading002 */
    public static final int app_update_loading002 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading002;

    /** app_update_loading003 */
    public static final int app_update_loading003 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading003;

    /** app_update_loading004 */
    public static final int app_update_loading004 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading004;

    /** app_update_loading005 */
    public static final int app_update_loading005 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading005;

    /** app_update_loading006 */
    public static final int app_update_loading006 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading006;

    /** app_update_loading007 */
    public static final int app_update_loading007 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading007;

    /** app_update_loading008 */
    public static final int app_update_loading008 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading008;

    /** app_update_loading009 */
    public static final int app_update_loading009 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading009;

    /** app_update_loading010 */
    public static final int app_update_loading010 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading010;

    /** app_update_loading011 */
    public static final int app_update_loading011 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading011;

    /** app_update_loading012 */
    public static final int app_update_loading012 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading012;

    /** app_update_loading013 */
    public static final int app_update_loading013 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading013;

    /** app_update_loading014 */
    public static final int app_update_loading014 = com.huawei.smarthome.hilinkapi.R.drawable.app_update_loading014;

    /** arrow_signal */
    public static final int arrow_signal = com.huawei.smarthome.hilinkapi.R.drawable.arrow_signal;

    /** back_btn_arr */
    public static final int back_btn_arr = com.huawei.smarthome.hilinkapi.R.drawable.back_btn_arr;

    /** back_btn_blue_arr */
    public static final int back_btn_blue_arr = com.huawei.smarthome.hilinkapi.R.drawable.back_btn_blue_arr;

    /** back_btn_download */
    public static final int back_btn_download = com.huawei.smarthome.hilinkapi.R.drawable.back_btn_download;

    /** back_router_int */
    public static final int back_router_int = com.huawei.smarthome.hilinkapi.R.drawable.back_router_int;

    /** bg_dash_line */
    public static final int bg_dash_line = com.huawei.smarthome.hilinkapi.R.drawable.bg_dash_line;

    /** bg_device_switch_list */
    public static final int bg_device_switch_list = com.huawei.smarthome.hilinkapi.R.drawable.bg_device_switch_list;

    /** bg_frame */
    public static final int bg_frame = com.huawei.smarthome.hilinkapi.R.drawable.bg_frame;

    /** bg_home_off_device */
    public static final int bg_home_off_device = com.huawei.smarthome.hilinkapi.R.drawable.bg_home_off_device;

    /** bg_new */
    public static final int bg_new = com.huawei.smarthome.hilinkapi.R.drawable.bg_new;

    /** bg_online_course_background */
    public static final int bg_online_course_background = com.huawei.smarthome.hilinkapi.R.drawable.bg_online_course_background;

    /** bg_online_course_circle_line */
    public static final int bg_online_course_circle_line = com.huawei.smarthome.hilinkapi.R.drawable.bg_online_course_circle_line;

    /** bg_online_course_half_circle */
    public static final int bg_online_course_half_circle = com.huawei.smarthome.hilinkapi.R.drawable.bg_online_course_half_circle;

    /** bj_led */
    public static final int bj_led = com.huawei.smarthome.hilinkapi.R.drawable.bj_led;

    /** black_circular */
    public static final int black_circular = com.huawei.smarthome.hilinkapi.R.drawable.black_circular;

    /** blue_round_bg */
    public static final int blue_round_bg = com.huawei.smarthome.hilinkapi.R.drawable.blue_round_bg;

    /** brand_block_device_360 */
    public static final int brand_block_device_360 = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_360;

    /** brand_block_device_amazon */
    public static final int brand_block_device_amazon = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_amazon;

    /** brand_block_device_apple */
    public static final int brand_block_device_apple = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_apple;

    /** brand_block_device_asus */
    public static final int brand_block_device_asus = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_asus;

    /** brand_block_device_blackberry */
    public static final int brand_block_device_blackberry = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_blackberry;

    /** brand_block_device_coolpad */
    public static final int brand_block_device_coolpad = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_coolpad;

    /** brand_block_device_dlink */
    public static final int brand_block_device_dlink = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_dlink;

    /** brand_block_device_gee */
    public static final int brand_block_device_gee = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_gee;

    /** brand_block_device_google */
    public static final int brand_block_device_google = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_google;

    /** brand_block_device_honor */
    public static final int brand_block_device_honor = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_honor;

    /** brand_block_device_htc */
    public static final int brand_block_device_htc = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_htc;

    /** brand_block_device_huawei */
    public static final int brand_block_device_huawei = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_huawei;

    /** brand_block_device_lan */
    public static final int brand_block_device_lan = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_lan;

    /** brand_block_device_lenovo */
    public static final int brand_block_device_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_lenovo;

    /** brand_block_device_letv */
    public static final int brand_block_device_letv = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_letv;

    /** brand_block_device_lg */
    public static final int brand_block_device_lg = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_lg;

    /** brand_block_device_meizu */
    public static final int brand_block_device_meizu = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_meizu;

    /** brand_block_device_mercury */
    public static final int brand_block_device_mercury = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_mercury;

    /** brand_block_device_microsoft */
    public static final int brand_block_device_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_microsoft;

    /** brand_block_device_miui */
    public static final int brand_block_device_miui = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_miui;

    /** brand_block_device_moto */
    public static final int brand_block_device_moto = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_moto;

    /** brand_block_device_netcore */
    public static final int brand_block_device_netcore = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_netcore;

    /** brand_block_device_netgear */
    public static final int brand_block_device_netgear = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_netgear;

    /** brand_block_device_nokia */
    public static final int brand_block_device_nokia = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_nokia;

    /** brand_block_device_nubia */
    public static final int brand_block_device_nubia = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_nubia;

    /** brand_block_device_oppo */
    public static final int brand_block_device_oppo = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_oppo;

    /** brand_block_device_samsung */
    public static final int brand_block_device_samsung = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_samsung;

    /** brand_block_device_sony */
    public static final int brand_block_device_sony = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_sony;

    /** brand_block_device_tcl */
    public static final int brand_block_device_tcl = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_tcl;

    /** brand_block_device_tenda */
    public static final int brand_block_device_tenda = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_tenda;

    /** brand_block_device_tplink */
    public static final int brand_block_device_tplink = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_tplink;

    /** brand_block_device_vivo */
    public static final int brand_block_device_vivo = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_vivo;

    /** brand_block_device_zte */
    public static final int brand_block_device_zte = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_device_zte;

    /** brand_block_phone_360 */
    public static final int brand_block_phone_360 = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_360;

    /** brand_block_phone_amazon */
    public static final int brand_block_phone_amazon = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_amazon;

    /** brand_block_phone_apple */
    public static final int brand_block_phone_apple = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_apple;

    /** brand_block_phone_asus */
    public static final int brand_block_phone_asus = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_asus;

    /** brand_block_phone_blackberry */
    public static final int brand_block_phone_blackberry = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_blackberry;

    /** brand_block_phone_coolpad */
    public static final int brand_block_phone_coolpad = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_coolpad;

    /** brand_block_phone_dlink */
    public static final int brand_block_phone_dlink = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_dlink;

    /** brand_block_phone_gee */
    public static final int brand_block_phone_gee = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_gee;

    /** brand_block_phone_google */
    public static final int brand_block_phone_google = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_google;

    /** brand_block_phone_honor */
    public static final int brand_block_phone_honor = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_honor;

    /** brand_block_phone_htc */
    public static final int brand_block_phone_htc = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_htc;

    /** brand_block_phone_huawei */
    public static final int brand_block_phone_huawei = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_huawei;

    /** brand_block_phone_lenovo */
    public static final int brand_block_phone_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_lenovo;

    /** brand_block_phone_letv */
    public static final int brand_block_phone_letv = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_letv;

    /** brand_block_phone_lg */
    public static final int brand_block_phone_lg = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_lg;

    /** brand_block_phone_meizu */
    public static final int brand_block_phone_meizu = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_meizu;

    /** brand_block_phone_mercury */
    public static final int brand_block_phone_mercury = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_mercury;

    /** brand_block_phone_microsoft */
    public static final int brand_block_phone_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_microsoft;

    /** brand_block_phone_miui */
    public static final int brand_block_phone_miui = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_miui;

    /** brand_block_phone_moto */
    public static final int brand_block_phone_moto = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_moto;

    /** brand_block_phone_netcore */
    public static final int brand_block_phone_netcore = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_netcore;

    /** brand_block_phone_netgear */
    public static final int brand_block_phone_netgear = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_netgear;

    /** brand_block_phone_nokia */
    public static final int brand_block_phone_nokia = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_nokia;

    /** brand_block_phone_nubia */
    public static final int brand_block_phone_nubia = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_nubia;

    /** brand_block_phone_oppo */
    public static final int brand_block_phone_oppo = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_oppo;

    /** brand_block_phone_samsung */
    public static final int brand_block_phone_samsung = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_samsung;

    /** brand_block_phone_skyworth */
    public static final int brand_block_phone_skyworth = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_skyworth;

    /** brand_block_phone_sony */
    public static final int brand_block_phone_sony = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_sony;

    /** brand_block_phone_tcl */
    public static final int brand_block_phone_tcl = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_tcl;

    /** brand_block_phone_tenda */
    public static final int brand_block_phone_tenda = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_tenda;

    /** brand_block_phone_tplink */
    public static final int brand_block_phone_tplink = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_tplink;

    /** brand_block_phone_vivo */
    public static final int brand_block_phone_vivo = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_vivo;

    /** brand_block_phone_zte */
    public static final int brand_block_phone_zte = com.huawei.smarthome.hilinkapi.R.drawable.brand_block_phone_zte;

    /** brand_offline_device_360 */
    public static final int brand_offline_device_360 = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_360;

    /** brand_offline_device_amazon */
    public static final int brand_offline_device_amazon = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_amazon;

    /** brand_offline_device_apple */
    public static final int brand_offline_device_apple = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_apple;

    /** brand_offline_device_asus */
    public static final int brand_offline_device_asus = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_asus;

    /** brand_offline_device_blackberry */
    public static final int brand_offline_device_blackberry = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_blackberry;

    /** brand_offline_device_coolpad */
    public static final int brand_offline_device_coolpad = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_coolpad;

    /** brand_offline_device_dlink */
    public static final int brand_offline_device_dlink = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_dlink;

    /** brand_offline_device_gee */
    public static final int brand_offline_device_gee = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_gee;

    /** brand_offline_device_google */
    public static final int brand_offline_device_google = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_google;

    /** brand_offline_device_honor */
    public static final int brand_offline_device_honor = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_honor;

    /** brand_offline_device_htc */
    public static final int brand_offline_device_htc = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_htc;

    /** brand_offline_device_huawei */
    public static final int brand_offline_device_huawei = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_huawei;

    /** brand_offline_device_lan */
    public static final int brand_offline_device_lan = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_lan;

    /** brand_offline_device_lenovo */
    public static final int brand_offline_device_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_lenovo;

    /** brand_offline_device_letv */
    public static final int brand_offline_device_letv = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_letv;

    /** brand_offline_device_lg */
    public static final int brand_offline_device_lg = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_lg;

    /** brand_offline_device_meizu */
    public static final int brand_offline_device_meizu = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_meizu;

    /** brand_offline_device_mercury */
    public static final int brand_offline_device_mercury = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_mercury;

    /** brand_offline_device_microsoft */
    public static final int brand_offline_device_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_microsoft;
    }

    public static final class dimen
    {
        public static final int list_view_item_height = com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_height;

        public static final int list_view_item_icon_left = com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_icon_left;

        public static final int list_view_item_icon_right = com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_icon_right;

        public static final int list_view_item_enter_right = com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_enter_right;

        public static final int middle_menu_padding = com.huawei.smarthome.hilinkapi.R.dimen.middle_menu_padding;

        public static final int middle_menu_module_space = com.huawei.smarthome.hilinkapi.R.dimen.middle_menu_module_space;

        public static final int middle_item_top_padding = com.huawei.smarthome.hilinkapi.R.dimen.middle_item_top_padding;

        public static final int middle_item_bottom_padding = com.huawei.smarthome.hilinkapi.R.dimen.middle_item_bottom_padding;

        public static final int module_install_tx_size = com.huawei.smarthome.hilinkapi.R.dimen.module_install_tx_size;

        public static final int menu_btn_right_space = com.huawei.smarthome.hilinkapi.R.dimen.menu_btn_right_space;

        public static final int menu_btn_left_space_emui5 = com.huawei.smarthome.hilinkapi.R.dimen.menu_btn_left_space_emui5;

        public static final int menu_layout_tv_drawable_padding = com.huawei.smarthome.hilinkapi.R.dimen.menu_layout_tv_drawable_padding;

        public static final int m_tx_size = com.huawei.smarthome.hilinkapi.R.dimen.m_tx_size;

        public static final int padding_10 = com.huawei.smarthome.hilinkapi.R.dimen.padding_10;

        public static final int mbb_dimen_title_height_emui10 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_height_emui10;

        public static final int mbb_dimen_title_back_padding = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_back_padding;

        public static final int mbb_dimen_back_btn_left_space_emui10 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_back_btn_left_space_emui10;

        public static final int mbb_dimen_title_textsize_emui10 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_textsize_emui10;

        public static final int mbb_dimen_title_margin_left_space = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_margin_left_space;

        public static final int mbb_dimen_title_text_right_space = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_text_right_space;

        public static final int mbb_dimen_one_key_examine_progress_circle_width = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_one_key_examine_progress_circle_width;

        public static final int mbb_dimen_dialog_concise_emui9_padding_lr = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_dialog_concise_emui9_padding_lr;

        public static final int mbb_dimen_button_textsize_emui10 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_button_textsize_emui10;

        public static final int mbb_dimen_button_transparent_textsize_emui10 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_button_transparent_textsize_emui10;

        public static final int mbb_dimen_button_height_emui10 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_button_height_emui10;

        public static final int mbb_dimen_round_progress_view_size = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_round_progress_view_size;

        public static final int mbb_dimen_round_progress_rect_width_emui9 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_round_progress_rect_width_emui9;

        public static final int mbb_dimen_round_progress_rect_height_emui9 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_round_progress_rect_height_emui9;

        public static final int mbb_dimen_double_net_diagnosis_image_spacing_text = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_image_spacing_text;

        public static final int mbb_dimen_double_net_diagnosis_image_description = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_image_description;

        public static final int mbb_dimen_double_net_diagnosis_prompt_text = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_prompt_text;

        public static final int mbb_dimen_double_net_diagnosis_content_sign = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_content_sign;

        public static final int mbb_dimen_double_net_diagnosis_button_text = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_button_text;

        public static final int mbb_dimen_double_net_diagnosis_line_width = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_line_width;

        public static final int mbb_dimen_double_net_diagnosis_line_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_line_height;

        public static final int mbb_dimen_double_net_diagnosis_paddtop = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_paddtop;

        public static final int mbb_dimen_double_net_diagnosis_image_width = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_image_width;

        public static final int mbb_dimen_double_net_diagnosis_other_image_width = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_other_image_width;

        public static final int mbb_dimen_double_net_diagnosis_image_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_image_height;

        public static final int mbb_dimen_message_delete_btn_layout = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_delete_btn_layout;

        public static final int mbb_dimen_message_create_layout_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_create_layout_height;

        public static final int mbb_dimen_message_btn_layout_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_btn_layout_height;

        public static final int mbb_dimen_manage_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_manage_height;

        public static final int mbb_dimen_height_scan = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_height_scan;

        public static final int mbb_dimen_manage_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_manage_margin;

        public static final int mbb_dimen_marginbottom = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_marginbottom;

        public static final int mbb_dimen_padding_top_6 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_padding_top_6;

        public static final int mbb_dimen_input_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_input_margin;

        public static final int mbb_dimen_line_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_line_height;

        public static final int mbb_dimen_message_item_show_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_item_show_margin;

        public static final int mbb_dimen_padding_top = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_padding_top;

        public static final int mbb_dimen_margintop = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margintop;

        public static final int mbb_dimen_over_17 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_over_17;

        public static final int mbb_dimen_over_20 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_over_20;

        public static final int margin_4 = com.huawei.smarthome.hilinkapi.R.dimen.margin_4;

        public static final int margin_m = com.huawei.smarthome.hilinkapi.R.dimen.margin_m;

        public static final int margin_l = com.huawei.smarthome.hilinkapi.R.dimen.margin_l;

        public static final int margin_xs = com.huawei.smarthome.hilinkapi.R.dimen.margin_xs;

        public static final int margin_33 = com.huawei.smarthome.hilinkapi.R.dimen.margin_33;

        public static final int margin_29 = com.huawei.smarthome.hilinkapi.R.dimen.margin_29;

        public static final int margin_25 = com.huawei.smarthome.hilinkapi.R.dimen.margin_25;

        public static final int mbb_dimen_0dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_0dp;

        public static final int mbb_dimen_1 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_1;

        public static final int mbb_dimen_7 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_7;

        public static final int mbb_dimen_9 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_9;

        public static final int mbb_dimen_13 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_13;

        public static final int mbb_dimen_13dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_13dp;

        public static final int mbb_dimen_15 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_15;

        public static final int mbb_dimen_15dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_15dp;

        public static final int mbb_dimen_height_360 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_height_360;

        public static final int mbb_dimen_height_400 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_height_400;

        public static final int mbb_dimen_height_30dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_height_30dp;

        public static final int mbb_dimen_3 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_3;

        public static final int mbb_dimen_2 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_2;

        public static final int mbb_dimen_2dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_2dp;

        public static final int mbb_dimen_16 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_16;

        public static final int mbb_dimen_17 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_17;

        public static final int mbb_dimen_18 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_18;

        public static final int mbb_dimen_21 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_21;

        public static final int mbb_dimen_21dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_21dp;

        public static final int mbb_dimen_22 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_22;

        public static final int mbb_dimen_24 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_24;

        public static final int mbb_dimen_27 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_27;

        public static final int mbb_dimen_14 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_14;

        public static final int mbb_dimen_36 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_36;

        public static final int mbb_dimen_40 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_40;

        public static final int mbb_dimen_48 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_48;

        public static final int mbb_dimen_56 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_56;

        public static final int mbb_dimen_6 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_6;

        public static final int mbb_dimen_8 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_8;

        public static final int mbb_dimen_52 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_52;

        public static final int mbb_dimen_78 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_78;

        public static final int mbb_dimen_72 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_72;

        public static final int mbb_dimen_76 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_76;

        public static final int mbb_dimen_81 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_81;

        public static final int mbb_dimen_96 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_96;

        public static final int mbb_dimen_34 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_34;

        public static final int mbb_dimen_200 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_200;

        public static final int mbb_dimen_144 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_144;

        public static final int mbb_dimen_130 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_130;

        public static final int mbb_dimen_28 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_28;

        public static final int mywifi_item_pading = com.huawei.smarthome.hilinkapi.R.dimen.mywifi_item_pading;

        public static final int mywifi_item_pw_height = com.huawei.smarthome.hilinkapi.R.dimen.mywifi_item_pw_height;

        public static final int net_node_padding = com.huawei.smarthome.hilinkapi.R.dimen.net_node_padding;

        public static final int mbb_dimen_width_and_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_width_and_height;

        public static final int mbb_dimen_64 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_64;

        public static final int mbb_dimen_90 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_90;

        public static final int mbb_dimen_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin;

        public static final int mbb_dimen_text_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_text_height;

        public static final int mbb_dimen_text_width = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_text_width;

        public static final int mbb_dimen_no_login_button_width = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_no_login_button_width;

        public static final int mbb_dimen_title_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_margin;

        public static final int mbb_dimen_b_textsize = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_b_textsize;

        public static final int mbb_dimen_text_line_heigt = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_text_line_heigt;

        public static final int mbb_dimen_s_textsize = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_s_textsize;

        public static final int mbb_dimen_name_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_name_margin;

        public static final int mbb_dimen_message_new_text_cs_10_sp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_new_text_cs_10_sp;

        public static final int mbb_dimen_linearout_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_linearout_height;

        public static final int mbb_dimen_lineout_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_lineout_height;

        public static final int mbb_dimen_main_weight_0_dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_main_weight_0_dp;

        public static final int mbb_dimen_guest_network_btn_cs_180_dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_guest_network_btn_cs_180_dp;

        public static final int mbb_dimen_guest_network_cs_52_dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_guest_network_cs_52_dp;

        public static final int mbb_dimen_guest_network_marginstart_cs_19_dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_guest_network_marginstart_cs_19_dp;

        public static final int mbb_dimen_guest_network_rest_time_text = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_guest_network_rest_time_text;

        public static final int mbb_dimen_router_tools_top_padding = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_router_tools_top_padding;

        public static final int mbb_dimen_padding_bottom = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_padding_bottom;

        public static final int mbb_dimen_device_img_40dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_img_40dp;

        public static final int mbb_dimen_msg_number_size = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_msg_number_size;

        public static final int mbb_dimen_msg_height_84dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_msg_height_84dp;

        public static final int mbb_dimen_message_list_50dp_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_list_50dp_height;

        public static final int mbb_dimen_wifi_setting_connection_txt = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_wifi_setting_connection_txt;

        public static final int mbb_dimen_wifi_setting_tip_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_wifi_setting_tip_height;

        public static final int mbb_dimen_sms_margin_space_left = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_sms_margin_space_left;

        public static final int mbb_dimen_device_led_device_item_margin_top = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_device_item_margin_top;

        public static final int mbb_dimen_device_led_top_title_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_top_title_height;

        public static final int mbb_dimen_device_led_pop_title_margin_left = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_pop_title_margin_left;

        public static final int mbb_dimen_device_led_top_title_big_margin_bottom = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_top_title_big_margin_bottom;

        public static final int mbb_dimen_devicelist_title_marginBottom = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_devicelist_title_marginBottom;

        public static final int mbb_dimen_devicelist_title_marginStart = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_devicelist_title_marginStart;

        public static final int mbb_dimen_margin_10 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_10;

        public static final int mbb_dimen_margin_11 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_11;

        public static final int mbb_dimen_margin_12 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_12;

        public static final int mbb_dimen_margin_20 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_20;

        public static final int mbb_dimen_margin_4 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_4;

        public static final int mbb_dimen_margin_5 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_5;

        public static final int mbb_dimen_signal_intensity_title_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_signal_intensity_title_height;

        public static final int mbb_dimen_signal_intensity_title_margin_left_space = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_signal_intensity_title_margin_left_space;

        public static final int mbb_dimen_device_led_time_text_size = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_time_text_size;

        public static final int mbb_dimen_device_led_time_item_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_time_item_height;

        public static final int mbb_dimen_device_led_time_drawable_padding = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_time_drawable_padding;

        public static final int mbb_dimen_update_circle_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_update_circle_height;

        public static final int mbb_dimen_margin_64 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_64;

        public static final int mbb_dimen_margin_152 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_152;

        public static final int mbb_dimen_margin_320 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_320;

        public static final int mbb_dimen_wifi_common_input_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_wifi_common_input_height;

        public static final int mbb_dimen_wifi_common_text_padding = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_wifi_common_text_padding;

        public static final int mbb_dimen_device_led_device_item_hieght = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_device_item_hieght;

        public static final int mbb_dimen_router_rate_bottom_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_router_rate_bottom_margin;

        public static final int mbb_dimen_qos_acceleration_progress_width = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_qos_acceleration_progress_width;

        public static final int padding_15 = com.huawei.smarthome.hilinkapi.R.dimen.padding_15;

        public static final int padding_20 = com.huawei.smarthome.hilinkapi.R.dimen.padding_20;

        public static final int padding_2 = com.huawei.smarthome.hilinkapi.R.dimen.padding_2;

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

        public static final int setting_margin_left = com.huawei.smarthome.hilinkapi.R.dimen.setting_margin_left;

        public static final int skytone_avaiable_order_country_height = com.huawei.smarthome.hilinkapi.R.dimen.skytone_avaiable_order_country_height;

        public static final int skytone_avaiable_package_margin_lr = com.huawei.smarthome.hilinkapi.R.dimen.skytone_avaiable_package_margin_lr;

        public static final int progress_dialog_height = com.huawei.smarthome.hilinkapi.R.dimen.progress_dialog_height;

        public static final int setting_margin_right = com.huawei.smarthome.hilinkapi.R.dimen.setting_margin_right;

        public static final int size_26 = com.huawei.smarthome.hilinkapi.R.dimen.size_26;

        public static final int shadow_width = com.huawei.smarthome.hilinkapi.R.dimen.shadow_width;

        public static final int setting_margin_right_led = com.huawei.smarthome.hilinkapi.R.dimen.setting_margin_right_led;

        public static final int size_45 = com.huawei.smarthome.hilinkapi.R.dimen.size_45;

        public static final int settings_head_title_backgroud_height = com.huawei.smarthome.hilinkapi.R.dimen.settings_head_title_backgroud_height;

        public static final int setting_item_tx_size = com.huawei.smarthome.hilinkapi.R.dimen.setting_item_tx_size;

        public static final int settings_margin = com.huawei.smarthome.hilinkapi.R.dimen.settings_margin;

        public static final int setting_divider_margin_left = com.huawei.smarthome.hilinkapi.R.dimen.setting_divider_margin_left;

        public static final int skytone_order_tab_margin_bottom = com.huawei.smarthome.hilinkapi.R.dimen.skytone_order_tab_margin_bottom;

        public static final int sms_item_bottom_padding = com.huawei.smarthome.hilinkapi.R.dimen.sms_item_bottom_padding;

        public static final int sms_item_padding = com.huawei.smarthome.hilinkapi.R.dimen.sms_item_padding;

        public static final int switch_button_margin = com.huawei.smarthome.hilinkapi.R.dimen.switch_button_margin;

        public static final int start_appnamemargintop = com.huawei.smarthome.hilinkapi.R.dimen.start_appnamemargintop;

        public static final int section_divider_min_height = com.huawei.smarthome.hilinkapi.R.dimen.section_divider_min_height;

        public static final int stroage_navbar_icon_left = com.huawei.smarthome.hilinkapi.R.dimen.stroage_navbar_icon_left;

        public static final int stroage_navbar_icon_right = com.huawei.smarthome.hilinkapi.R.dimen.stroage_navbar_icon_right;

        public static final int size_15 = com.huawei.smarthome.hilinkapi.R.dimen.size_15;

        public static final int push_time_interval = com.huawei.smarthome.hilinkapi.R.dimen.push_time_interval;

        public static final int sub_tab_margin_bottom = com.huawei.smarthome.hilinkapi.R.dimen.sub_tab_margin_bottom;

        public static final int sub_tab_margin_top = com.huawei.smarthome.hilinkapi.R.dimen.sub_tab_margin_top;

        public static final int stroage_transfering_progress_width = com.huawei.smarthome.hilinkapi.R.dimen.stroage_transfering_progress_width;

        public static final int stroage_transfering_progress_height = com.huawei.smarthome.hilinkapi.R.dimen.stroage_transfering_progress_height;

        public static final int storage_manager_circle_width_height = com.huawei.smarthome.hilinkapi.R.dimen.storage_manager_circle_width_height;

        public static final int round_progress_round_rect_radius = com.huawei.smarthome.hilinkapi.R.dimen.round_progress_round_rect_radius;

        public static final int round_progress_rect_witdh = com.huawei.smarthome.hilinkapi.R.dimen.round_progress_rect_witdh;

        public static final int user_agreement_title_margin_top = com.huawei.smarthome.hilinkapi.R.dimen.user_agreement_title_margin_top;

        public static final int title_height = com.huawei.smarthome.hilinkapi.R.dimen.title_height;

        public static final int title_text_size = com.huawei.smarthome.hilinkapi.R.dimen.title_text_size;

        public static final int title_btn_pading = com.huawei.smarthome.hilinkapi.R.dimen.title_btn_pading;

        public static final int title_btn_height = com.huawei.smarthome.hilinkapi.R.dimen.title_btn_height;

        public static final int tool_bar_btn_spacing = com.huawei.smarthome.hilinkapi.R.dimen.tool_bar_btn_spacing;

        public static final int tool_bar_three_btn_width = com.huawei.smarthome.hilinkapi.R.dimen.tool_bar_three_btn_width;

        public static final int wheelview_text_size_value = com.huawei.smarthome.hilinkapi.R.dimen.wheelview_text_size_value;

        public static final int thunder_tips_w = com.huawei.smarthome.hilinkapi.R.dimen.thunder_tips_w;

        public static final int s_tx_size = com.huawei.smarthome.hilinkapi.R.dimen.s_tx_size;

        public static final int textsize20 = com.huawei.smarthome.hilinkapi.R.dimen.textsize20;

        public static final int textsize16 = com.huawei.smarthome.hilinkapi.R.dimen.textsize16;

        public static final int tool_bar_height = com.huawei.smarthome.hilinkapi.R.dimen.tool_bar_height;

        public static final int rate_chart_height = com.huawei.smarthome.hilinkapi.R.dimen.rate_chart_height;

        public static final int rate_chart_padding_top = com.huawei.smarthome.hilinkapi.R.dimen.rate_chart_padding_top;

        public static final int up_down_rate_txt_size = com.huawei.smarthome.hilinkapi.R.dimen.up_down_rate_txt_size;

        public static final int textsize_13 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_13;

        public static final int textsize_16 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_16;

        public static final int textsize_10 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_10;

        public static final int tool_bar_two_btn_width = com.huawei.smarthome.hilinkapi.R.dimen.tool_bar_two_btn_width;

        public static final int textsize_20 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_20;

        public static final int textsize_32 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_32;

        public static final int textsize_12 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_12;

        public static final int skytone_common_line_height = com.huawei.smarthome.hilinkapi.R.dimen.skytone_common_line_height;

        public static final int wx_sub_src_margin_top = com.huawei.smarthome.hilinkapi.R.dimen.wx_sub_src_margin_top;

        public static final int wx_sub_src_margin_bottom = com.huawei.smarthome.hilinkapi.R.dimen.wx_sub_src_margin_bottom;

        public static final int wheelview_text_size_item = com.huawei.smarthome.hilinkapi.R.dimen.wheelview_text_size_item;

        public static final int tools_grid_text_padding = com.huawei.smarthome.hilinkapi.R.dimen.tools_grid_text_padding;

        public static final int progress_padding_right = com.huawei.smarthome.hilinkapi.R.dimen.progress_padding_right;

        public static final int textsize_14 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_14;

        public static final int textsize_18 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_18;

        public static final int size_100 = com.huawei.smarthome.hilinkapi.R.dimen.size_100;

        public static final int textsize_15 = com.huawei.smarthome.hilinkapi.R.dimen.textsize_15;

        public static final int qos_space_below_level_tv = com.huawei.smarthome.hilinkapi.R.dimen.qos_space_below_level_tv;

        public static final int userwifi_padding_image_right = com.huawei.smarthome.hilinkapi.R.dimen.userwifi_padding_image_right;

        public static final int userwifi_block_image_padding = com.huawei.smarthome.hilinkapi.R.dimen.userwifi_block_image_padding;

        public static final int userwifi_image_padding_left = com.huawei.smarthome.hilinkapi.R.dimen.userwifi_image_padding_left;

        public static final int push_bottom_height = com.huawei.smarthome.hilinkapi.R.dimen.push_bottom_height;

        public static final int push_line_height = com.huawei.smarthome.hilinkapi.R.dimen.push_line_height;

        public static final int push_margin_right = com.huawei.smarthome.hilinkapi.R.dimen.push_margin_right;

        public static final int push_item_top = com.huawei.smarthome.hilinkapi.R.dimen.push_item_top;

        public static final int push_item_time_left = com.huawei.smarthome.hilinkapi.R.dimen.push_item_time_left;

        public static final int wifi_signal_weak_height = com.huawei.smarthome.hilinkapi.R.dimen.wifi_signal_weak_height;

        public static final int wifi_user_info_header_height = com.huawei.smarthome.hilinkapi.R.dimen.wifi_user_info_header_height;

        public static final int qos_type_image_size = com.huawei.smarthome.hilinkapi.R.dimen.qos_type_image_size;

        public static final int qos_priority_high_height = com.huawei.smarthome.hilinkapi.R.dimen.qos_priority_high_height;

        public static final int qos_priority_medium_height = com.huawei.smarthome.hilinkapi.R.dimen.qos_priority_medium_height;

        public static final int qos_priority_low_height = com.huawei.smarthome.hilinkapi.R.dimen.qos_priority_low_height;

        public static final int push_bottom_interval_56 = com.huawei.smarthome.hilinkapi.R.dimen.push_bottom_interval_56;
    }

    public static final class color
    {
        public static final int main_tab_text_color = com.huawei.smarthome.hilinkapi.R.color.main_tab_text_color;

        public static final int router_black_15alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_15alpha;

        public static final int router_black_75alpha_40alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_75alpha_40alpha;

        public static final int router_black_85alpha = com.huawei.smarthome.hilinkapi.R.color.router_black_85alpha;

        public static final int activity_dialog_bg = com.huawei.smarthome.hilinkapi.R.color.activity_dialog_bg;

        public static final int add_device_scan_btn = com.huawei.smarthome.hilinkapi.R.color.add_device_scan_btn;

        public static final int add_device_scan_enabled = com.huawei.smarthome.hilinkapi.R.color.add_device_scan_enabled;

        public static final int auth_devices_bg = com.huawei.smarthome.hilinkapi.R.color.auth_devices_bg;

        public static final int auth_devices_text_color = com.huawei.smarthome.hilinkapi.R.color.auth_devices_text_color;

        public static final int bar_download_shape_stroke_color = com.huawei.smarthome.hilinkapi.R.color.bar_download_shape_stroke_color;

        public static final int bar_download_progress_color = com.huawei.smarthome.hilinkapi.R.color.bar_download_progress_color;

        public static final int fire_wall_authorize_end_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_authorize_end_color;

        public static final int fire_wall_authorize_start_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_authorize_start_color;

        public static final int fire_wall_black_3alpha = com.huawei.smarthome.hilinkapi.R.color.fire_wall_black_3alpha;

        public static final int fire_wall_black_5alpha = com.huawei.smarthome.hilinkapi.R.color.fire_wall_black_5alpha;

        public static final int fire_wall_black_60alpha = com.huawei.smarthome.hilinkapi.R.color.fire_wall_black_60alpha;

        public static final int fire_wall_dialog_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_dialog_color;

        public static final int fire_wall_unprotect_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_unprotect_color;

        public static final int fire_wall_password_start_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_password_start_color;

        public static final int fire_wall_password_end_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_password_end_color;

        public static final int fire_wall_white_60alpha = com.huawei.smarthome.hilinkapi.R.color.fire_wall_white_60alpha;

        public static final int fire_wall_password_view_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_password_view_color;

        public static final int fire_wall_text_white_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_text_white_color;

        public static final int fire_wall_theme_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_theme_color;

        public static final int fire_wall_protect_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_protect_color;

        public static final int fire_wall_whitelist_start_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_whitelist_start_color;

        public static final int fire_wall_whitelist_end_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_whitelist_end_color;

        public static final int alphawhite80 = com.huawei.smarthome.hilinkapi.R.color.alphawhite80;

        public static final int black = com.huawei.smarthome.hilinkapi.R.color.black;

        public static final int black_10 = com.huawei.smarthome.hilinkapi.R.color.black_10;

        public static final int black_3alpha = com.huawei.smarthome.hilinkapi.R.color.black_3alpha;

        public static final int black_5alpha = com.huawei.smarthome.hilinkapi.R.color.black_5alpha;

        public static final int black_10alpha = com.huawei.smarthome.hilinkapi.R.color.black_10alpha;

        public static final int black_15alpha = com.huawei.smarthome.hilinkapi.R.color.black_15alpha;

        public static final int black_normal = com.huawei.smarthome.hilinkapi.R.color.black_normal;

        public static final int blue_100alpha = com.huawei.smarthome.hilinkapi.R.color.blue_100alpha;

        public static final int btn_text_color_selector = com.huawei.smarthome.hilinkapi.R.color.btn_text_color_selector;

        public static final int black_20alpha = com.huawei.smarthome.hilinkapi.R.color.black_20alpha;

        public static final int CS_white_50_percent = com.huawei.smarthome.hilinkapi.R.color.CS_white_50_percent;

        public static final int black_50alpha = com.huawei.smarthome.hilinkapi.R.color.black_50alpha;

        public static final int black_60alpha = com.huawei.smarthome.hilinkapi.R.color.black_60alpha;

        public static final int black_header_child = com.huawei.smarthome.hilinkapi.R.color.black_header_child;

        public static final int exit_normal = com.huawei.smarthome.hilinkapi.R.color.exit_normal;

        public static final int color_007dff = com.huawei.smarthome.hilinkapi.R.color.color_007dff;

        public static final int color_005bba = com.huawei.smarthome.hilinkapi.R.color.color_005bba;

        public static final int black_75alpha = com.huawei.smarthome.hilinkapi.R.color.black_75alpha;

        public static final int black_85alpha = com.huawei.smarthome.hilinkapi.R.color.black_85alpha;

        public static final int blue_bar_chart = com.huawei.smarthome.hilinkapi.R.color.blue_bar_chart;

        public static final int black_40alpha = com.huawei.smarthome.hilinkapi.R.color.black_40alpha;

        public static final int black_30alpha = com.huawei.smarthome.hilinkapi.R.color.black_30alpha;

        public static final int black_50 = com.huawei.smarthome.hilinkapi.R.color.black_50;

        public static final int dialog_background_color = com.huawei.smarthome.hilinkapi.R.color.dialog_background_color;

        public static final int comm_base_dialog_divider_color = com.huawei.smarthome.hilinkapi.R.color.comm_base_dialog_divider_color;

        public static final int dialog_btn_text_blue = com.huawei.smarthome.hilinkapi.R.color.dialog_btn_text_blue;

        public static final int CS_red_color = com.huawei.smarthome.hilinkapi.R.color.CS_red_color;

        public static final int custom_dialog_ok_text = com.huawei.smarthome.hilinkapi.R.color.custom_dialog_ok_text;

        public static final int btn_normal_blue = com.huawei.smarthome.hilinkapi.R.color.btn_normal_blue;

        public static final int color_60alpha_3_1a = com.huawei.smarthome.hilinkapi.R.color.color_60alpha_3_1a;

        public static final int common_ui_button_normal_text = com.huawei.smarthome.hilinkapi.R.color.common_ui_button_normal_text;

        public static final int common_ui_custom_dialog_transparent_bg = com.huawei.smarthome.hilinkapi.R.color.common_ui_custom_dialog_transparent_bg;

        public static final int blue_can_disable = com.huawei.smarthome.hilinkapi.R.color.blue_can_disable;

        public static final int blue_20alpha = com.huawei.smarthome.hilinkapi.R.color.blue_20alpha;

        public static final int custom_shining_layout_first_edge = com.huawei.smarthome.hilinkapi.R.color.custom_shining_layout_first_edge;

        public static final int custom_shining_layout_second_edge = com.huawei.smarthome.hilinkapi.R.color.custom_shining_layout_second_edge;

        public static final int custom_shining_layout_third_edge = com.huawei.smarthome.hilinkapi.R.color.custom_shining_layout_third_edge;

        public static final int custom_shining_layout_main_color = com.huawei.smarthome.hilinkapi.R.color.custom_shining_layout_main_color;

        public static final int black_65alpha = com.huawei.smarthome.hilinkapi.R.color.black_65alpha;

        public static final int black_70alpha = com.huawei.smarthome.hilinkapi.R.color.black_70alpha;

        public static final int delete_click = com.huawei.smarthome.hilinkapi.R.color.delete_click;

        public static final int add_device_scan_normal = com.huawei.smarthome.hilinkapi.R.color.add_device_scan_normal;

        public static final int add_device_scan_pressed = com.huawei.smarthome.hilinkapi.R.color.add_device_scan_pressed;

        public static final int add_device_scan_enabled_f = com.huawei.smarthome.hilinkapi.R.color.add_device_scan_enabled_f;

        public static final int air_check_bg_circle = com.huawei.smarthome.hilinkapi.R.color.air_check_bg_circle;

        public static final int aircheck_quilaty_medium = com.huawei.smarthome.hilinkapi.R.color.aircheck_quilaty_medium;

        public static final int CS_black_50_percent = com.huawei.smarthome.hilinkapi.R.color.CS_black_50_percent;

        public static final int color_1affffff = com.huawei.smarthome.hilinkapi.R.color.color_1affffff;

        public static final int color_3_1a = com.huawei.smarthome.hilinkapi.R.color.color_3_1a;

        public static final int black_38alpha = com.huawei.smarthome.hilinkapi.R.color.black_38alpha;

        public static final int black_90alpha = com.huawei.smarthome.hilinkapi.R.color.black_90alpha;

        public static final int black_100 = com.huawei.smarthome.hilinkapi.R.color.black_100;

        public static final int color_warning_text = com.huawei.smarthome.hilinkapi.R.color.color_warning_text;

        public static final int circle_worning = com.huawei.smarthome.hilinkapi.R.color.circle_worning;

        public static final int button_text_disable_color = com.huawei.smarthome.hilinkapi.R.color.button_text_disable_color;

        public static final int download_wrong_color = com.huawei.smarthome.hilinkapi.R.color.download_wrong_color;

        public static final int black_normal_half_aplah = com.huawei.smarthome.hilinkapi.R.color.black_normal_half_aplah;

        public static final int emui_color_gray_10 = com.huawei.smarthome.hilinkapi.R.color.emui_color_gray_10;

        public static final int bsp_date_picker_view_animator = com.huawei.smarthome.hilinkapi.R.color.bsp_date_picker_view_animator;

        public static final int cfg_backup_button_background_color = com.huawei.smarthome.hilinkapi.R.color.cfg_backup_button_background_color;

        public static final int cfg_backup_blue_text_color = com.huawei.smarthome.hilinkapi.R.color.cfg_backup_blue_text_color;

        public static final int child_router_tip_bg = com.huawei.smarthome.hilinkapi.R.color.child_router_tip_bg;

        public static final int emui_color_gray_7 = com.huawei.smarthome.hilinkapi.R.color.emui_color_gray_7;

        public static final int emui_color_gray_1 = com.huawei.smarthome.hilinkapi.R.color.emui_color_gray_1;

        public static final int device_bg_emui = com.huawei.smarthome.hilinkapi.R.color.device_bg_emui;

        public static final int bsp_text_color_primary_light = com.huawei.smarthome.hilinkapi.R.color.bsp_text_color_primary_light;

        public static final int bsp_circle_background = com.huawei.smarthome.hilinkapi.R.color.bsp_circle_background;

        public static final int device_detail_color_grey = com.huawei.smarthome.hilinkapi.R.color.device_detail_color_grey;

        public static final int device_update_no_support_hint = com.huawei.smarthome.hilinkapi.R.color.device_update_no_support_hint;

        public static final int bsp_text_color_disabled_light = com.huawei.smarthome.hilinkapi.R.color.bsp_text_color_disabled_light;

        public static final int bsp_text_color_disabled_dark = com.huawei.smarthome.hilinkapi.R.color.bsp_text_color_disabled_dark;

        public static final int wifi_test_dashboard_arc = com.huawei.smarthome.hilinkapi.R.color.wifi_test_dashboard_arc;

        public static final int white = com.huawei.smarthome.hilinkapi.R.color.white;

        public static final int white_100 = com.huawei.smarthome.hilinkapi.R.color.white_100;

        public static final int white_70 = com.huawei.smarthome.hilinkapi.R.color.white_70;

        public static final int white_70alpha = com.huawei.smarthome.hilinkapi.R.color.white_70alpha;

        public static final int white_10alpha = com.huawei.smarthome.hilinkapi.R.color.white_10alpha;

        public static final int white_20alpha = com.huawei.smarthome.hilinkapi.R.color.white_20alpha;

        public static final int white_30alpha = com.huawei.smarthome.hilinkapi.R.color.white_30alpha;

        public static final int transparent = com.huawei.smarthome.hilinkapi.R.color.transparent;

        public static final int text_color_next_btn = com.huawei.smarthome.hilinkapi.R.color.text_color_next_btn;

        public static final int wifi_test_title_color = com.huawei.smarthome.hilinkapi.R.color.wifi_test_title_color;

        public static final int wifi_test_speed_info_background = com.huawei.smarthome.hilinkapi.R.color.wifi_test_speed_info_background;

        public static final int router_white = com.huawei.smarthome.hilinkapi.R.color.router_white;

        public static final int router_white_100alpha_6f_100alpha_3_26 = com.huawei.smarthome.hilinkapi.R.color.router_white_100alpha_6f_100alpha_3_26;

        public static final int router_white_text = com.huawei.smarthome.hilinkapi.R.color.router_white_text;

        public static final int white_50alpha = com.huawei.smarthome.hilinkapi.R.color.white_50alpha;

        public static final int router_update_text_color = com.huawei.smarthome.hilinkapi.R.color.router_update_text_color;

        public static final int upgrade_fail_text = com.huawei.smarthome.hilinkapi.R.color.upgrade_fail_text;

        public static final int router_wifi_test_for_guide_background = com.huawei.smarthome.hilinkapi.R.color.router_wifi_test_for_guide_background;

        public static final int router_wifi_test_result_background = com.huawei.smarthome.hilinkapi.R.color.router_wifi_test_result_background;

        public static final int smart_qos_background = com.huawei.smarthome.hilinkapi.R.color.smart_qos_background;

        public static final int smart_qos_top_area_background = com.huawei.smarthome.hilinkapi.R.color.smart_qos_top_area_background;

        public static final int smart_qos_tab_blue_color = com.huawei.smarthome.hilinkapi.R.color.smart_qos_tab_blue_color;

        public static final int smart_qos_item_enable_circle_bg_color = com.huawei.smarthome.hilinkapi.R.color.smart_qos_item_enable_circle_bg_color;

        public static final int smart_qos_item_disable_circle_bg_color = com.huawei.smarthome.hilinkapi.R.color.smart_qos_item_disable_circle_bg_color;

        public static final int scene_name_hint_color = com.huawei.smarthome.hilinkapi.R.color.scene_name_hint_color;

        public static final int ten_percent_opacity_black = com.huawei.smarthome.hilinkapi.R.color.ten_percent_opacity_black;

        public static final int startup_title_background = com.huawei.smarthome.hilinkapi.R.color.startup_title_background;

        public static final int wifi_signal_weak_alert = com.huawei.smarthome.hilinkapi.R.color.wifi_signal_weak_alert;

        public static final int wifi_signal_weak_alert_bg = com.huawei.smarthome.hilinkapi.R.color.wifi_signal_weak_alert_bg;

        public static final int wifi_test_dashboard_text_black = com.huawei.smarthome.hilinkapi.R.color.wifi_test_dashboard_text_black;

        public static final int wifi_test_dashboard_text_gray = com.huawei.smarthome.hilinkapi.R.color.wifi_test_dashboard_text_gray;

        public static final int wifi_test_dashboard_dialog = com.huawei.smarthome.hilinkapi.R.color.wifi_test_dashboard_dialog;

        public static final int wifi_test_dashboard_start_point = com.huawei.smarthome.hilinkapi.R.color.wifi_test_dashboard_start_point;

        public static final int wifi_mode_bg_blue = com.huawei.smarthome.hilinkapi.R.color.wifi_mode_bg_blue;

        public static final int text_black_1A = com.huawei.smarthome.hilinkapi.R.color.text_black_1A;

        public static final int text_gray_emui = com.huawei.smarthome.hilinkapi.R.color.text_gray_emui;

        public static final int upsdk_blue_text_007dff = com.huawei.smarthome.hilinkapi.R.color.upsdk_blue_text_007dff;

        public static final int upsdk_white = com.huawei.smarthome.hilinkapi.R.color.upsdk_white;

        public static final int upsdk_category_button_select_pressed = com.huawei.smarthome.hilinkapi.R.color.upsdk_category_button_select_pressed;

        public static final int warning_back_ground_color = com.huawei.smarthome.hilinkapi.R.color.warning_back_ground_color;

        public static final int storage_ring_background = com.huawei.smarthome.hilinkapi.R.color.storage_ring_background;

        public static final int storage_progress_color = com.huawei.smarthome.hilinkapi.R.color.storage_progress_color;

        public static final int storage_text_color = com.huawei.smarthome.hilinkapi.R.color.storage_text_color;

        public static final int textview_singer = com.huawei.smarthome.hilinkapi.R.color.textview_singer;

        public static final int scene_temp_color = com.huawei.smarthome.hilinkapi.R.color.scene_temp_color;

        public static final int white_60alpha = com.huawei.smarthome.hilinkapi.R.color.white_60alpha;

        public static final int white_80alpha = com.huawei.smarthome.hilinkapi.R.color.white_80alpha;

        public static final int white_85alpha = com.huawei.smarthome.hilinkapi.R.color.white_85alpha;

        public static final int white_90alpha = com.huawei.smarthome.hilinkapi.R.color.white_90alpha;
    }

    public static final class bool
    {
        /**
         * Automatically report Activity lifecycle measurements.
         */
        public static final int ga_autoActivityTracking = com.huawei.smarthome.hilinkapi.R.bool.ga_autoActivityTracking;

        /**
         * Enable automatic reporting of uncaught exceptions.
         */
        public static final int ga_reportUncaughtExceptions = com.huawei.smarthome.hilinkapi.R.bool.ga_reportUncaughtExceptions;

        /**
         * Enable debug mode.
         */
        public static final int ga_dryRun = com.huawei.smarthome.hilinkapi.R.bool.ga_dryRun;

        public static final int ga_optOut = com.huawei.smarthome.hilinkapi.R.bool.ga_optOut;
    }

    public static final class attr
    {
        public static final int auto_play = com.huawei.smarthome.hilinkapi.R.attr.auto_play;

        public static final int childViewMarginEachOther = com.huawei.smarthome.hilinkapi.R.attr.childViewMarginEachOther;

        public static final int hwid_button_theme = com.huawei.smarthome.hilinkapi.R.attr.hwid_button_theme;

        public static final int hwid_corner_radius = com.huawei.smarthome.hilinkapi.R.attr.hwid_corner_radius;

        public static final int hwid_color_policy = com.huawei.smarthome.hilinkapi.R.attr.hwid_color_policy;

        public static final int hwAutoSizeMinTextSize = com.huawei.smarthome.hilinkapi.R.attr.hwAutoSizeMinTextSize;

        public static final int hwAutoSizeStepGranularity = com.huawei.smarthome.hilinkapi.R.attr.hwAutoSizeStepGranularity;

        public static final int common_ui_SwipeBackLayoutStyle = com.huawei.smarthome.hilinkapi.R.attr.common_ui_SwipeBackLayoutStyle;

        public static final int customTitleText = com.huawei.smarthome.hilinkapi.R.attr.customTitleText;

        public static final int customTitleSize = com.huawei.smarthome.hilinkapi.R.attr.customTitleSize;

        public static final int customTitleColor = com.huawei.smarthome.hilinkapi.R.attr.customTitleColor;

        public static final int customBackVisible = com.huawei.smarthome.hilinkapi.R.attr.customBackVisible;

        public static final int ptrAnimationStyle = com.huawei.smarthome.hilinkapi.R.attr.ptrAnimationStyle;

        public static final int ptrAdapterViewBackground = com.huawei.smarthome.hilinkapi.R.attr.ptrAdapterViewBackground;

        public static final int ptrHeaderSubTextColor = com.huawei.smarthome.hilinkapi.R.attr.ptrHeaderSubTextColor;

        public static final int ptrHeaderTextAppearance = com.huawei.smarthome.hilinkapi.R.attr.ptrHeaderTextAppearance;

        public static final int ptrHeaderBackground = com.huawei.smarthome.hilinkapi.R.attr.ptrHeaderBackground;

        public static final int ptrDrawable = com.huawei.smarthome.hilinkapi.R.attr.ptrDrawable;

        public static final int ptrDrawableBottom = com.huawei.smarthome.hilinkapi.R.attr.ptrDrawableBottom;

        public static final int ptrDrawableEnd = com.huawei.smarthome.hilinkapi.R.attr.ptrDrawableEnd;

        public static final int ptrDrawableStart = com.huawei.smarthome.hilinkapi.R.attr.ptrDrawableStart;

        public static final int ptrDrawableTop = com.huawei.smarthome.hilinkapi.R.attr.ptrDrawableTop;

        public static final int isHeaderParallax = com.huawei.smarthome.hilinkapi.R.attr.isHeaderParallax;

        public static final int isScroll = com.huawei.smarthome.hilinkapi.R.attr.isScroll;

        public static final int headerView = com.huawei.smarthome.hilinkapi.R.attr.headerView;

        public static final int contentView = com.huawei.smarthome.hilinkapi.R.attr.contentView;

        public static final int interval = com.huawei.smarthome.hilinkapi.R.attr.interval;

        public static final int mvAnimDuration = com.huawei.smarthome.hilinkapi.R.attr.mvAnimDuration;

        public static final int mvInterval = com.huawei.smarthome.hilinkapi.R.attr.mvInterval;

        public static final int mvTextSize = com.huawei.smarthome.hilinkapi.R.attr.mvTextSize;

        public static final int mvTextColor = com.huawei.smarthome.hilinkapi.R.attr.mvTextColor;

        public static final int progressWidth = com.huawei.smarthome.hilinkapi.R.attr.progressWidth;

        public static final int outColor = com.huawei.smarthome.hilinkapi.R.attr.outColor;

        public static final int inColor = com.huawei.smarthome.hilinkapi.R.attr.inColor;

        public static final int itemValueSizeTwo = com.huawei.smarthome.hilinkapi.R.attr.itemValueSizeTwo;

        public static final int itemValueColorTwo = com.huawei.smarthome.hilinkapi.R.attr.itemValueColorTwo;

        public static final int childViewMarginTop = com.huawei.smarthome.hilinkapi.R.attr.childViewMarginTop;

        public static final int childViewMarginBottom = com.huawei.smarthome.hilinkapi.R.attr.childViewMarginBottom;

        public static final int lineSlideHeight = com.huawei.smarthome.hilinkapi.R.attr.lineSlideHeight;

        public static final int lineThumbRadius = com.huawei.smarthome.hilinkapi.R.attr.lineThumbRadius;

        public static final int lineThumbDrawable = com.huawei.smarthome.hilinkapi.R.attr.lineThumbDrawable;

        public static final int isAddTitleRightMargin = com.huawei.smarthome.hilinkapi.R.attr.isAddTitleRightMargin;

        public static final int circleWidth = com.huawei.smarthome.hilinkapi.R.attr.circleWidth;

        public static final int circleBackgroundColor = com.huawei.smarthome.hilinkapi.R.attr.circleBackgroundColor;

        public static final int circleProgressRadus = com.huawei.smarthome.hilinkapi.R.attr.circleProgressRadus;

        public static final int colorProgress = com.huawei.smarthome.hilinkapi.R.attr.colorProgress;

        public static final int colorSecondProgress = com.huawei.smarthome.hilinkapi.R.attr.colorSecondProgress;

        public static final int imageLow = com.huawei.smarthome.hilinkapi.R.attr.imageLow;

        public static final int imageBig = com.huawei.smarthome.hilinkapi.R.attr.imageBig;

        public static final int gloableBackground = com.huawei.smarthome.hilinkapi.R.attr.gloableBackground;

        public static final int deviceBackground = com.huawei.smarthome.hilinkapi.R.attr.deviceBackground;

        public static final int deviceSupportText = com.huawei.smarthome.hilinkapi.R.attr.deviceSupportText;

        public static final int imageheight = com.huawei.smarthome.hilinkapi.R.attr.imageheight;

        public static final int imagewidth = com.huawei.smarthome.hilinkapi.R.attr.imagewidth;

        public static final int isImageAlone = com.huawei.smarthome.hilinkapi.R.attr.isImageAlone;

        public static final int isNewVersion = com.huawei.smarthome.hilinkapi.R.attr.isNewVersion;

        public static final int additionalItemHeight = com.huawei.smarthome.hilinkapi.R.attr.additionalItemHeight;

        public static final int normalItemsTextSize = com.huawei.smarthome.hilinkapi.R.attr.normalItemsTextSize;

        public static final int oval = com.huawei.smarthome.hilinkapi.R.attr.oval;

        public static final int polyline_color = com.huawei.smarthome.hilinkapi.R.attr.polyline_color;

        public static final int chart_color = com.huawei.smarthome.hilinkapi.R.attr.chart_color;

        public static final int axis_color = com.huawei.smarthome.hilinkapi.R.attr.axis_color;

        public static final int axis_width = com.huawei.smarthome.hilinkapi.R.attr.axis_width;

        public static final int linePaintStrokeWidth = com.huawei.smarthome.hilinkapi.R.attr.linePaintStrokeWidth;

        public static final int id = com.huawei.smarthome.hilinkapi.R.attr.id;

        public static final int hasText = com.huawei.smarthome.hilinkapi.R.attr.hasText;

        public static final int hasRule = com.huawei.smarthome.hilinkapi.R.attr.hasRule;

        public static final int backText = com.huawei.smarthome.hilinkapi.R.attr.backText;

        public static final int backIcon = com.huawei.smarthome.hilinkapi.R.attr.backIcon;

        public static final int backBackground = com.huawei.smarthome.hilinkapi.R.attr.backBackground;

        public static final int backLeftSpace = com.huawei.smarthome.hilinkapi.R.attr.backLeftSpace;

        public static final int backMethod = com.huawei.smarthome.hilinkapi.R.attr.backMethod;

        public static final int menuIcon = com.huawei.smarthome.hilinkapi.R.attr.menuIcon;

        public static final int menuBackground = com.huawei.smarthome.hilinkapi.R.attr.menuBackground;

        public static final int menuRightSpace = com.huawei.smarthome.hilinkapi.R.attr.menuRightSpace;

        public static final int menuText = com.huawei.smarthome.hilinkapi.R.attr.menuText;

        public static final int menutextSize = com.huawei.smarthome.hilinkapi.R.attr.menutextSize;

        public static final int menuMethod = com.huawei.smarthome.hilinkapi.R.attr.menuMethod;

        public static final int menuVisible = com.huawei.smarthome.hilinkapi.R.attr.menuVisible;

        public static final int circle_radius = com.huawei.smarthome.hilinkapi.R.attr.circle_radius;

        public static final int center_radius = com.huawei.smarthome.hilinkapi.R.attr.center_radius;

        public static final int center_color = com.huawei.smarthome.hilinkapi.R.attr.center_color;

        public static final int addBackground = com.huawei.smarthome.hilinkapi.R.attr.addBackground;

        public static final int addIcon = com.huawei.smarthome.hilinkapi.R.attr.addIcon;

        public static final int addRightSpace = com.huawei.smarthome.hilinkapi.R.attr.addRightSpace;

        public static final int addText = com.huawei.smarthome.hilinkapi.R.attr.addText;

        public static final int addMethod = com.huawei.smarthome.hilinkapi.R.attr.addMethod;

        public static final int first_circle_radius = com.huawei.smarthome.hilinkapi.R.attr.first_circle_radius;

        public static final int fourth_circle_radius = com.huawei.smarthome.hilinkapi.R.attr.fourth_circle_radius;

        public static final int fifth_circle_radius = com.huawei.smarthome.hilinkapi.R.attr.fifth_circle_radius;

        public static final int inflatedId = com.huawei.smarthome.hilinkapi.R.attr.inflatedId;

        public static final int buttonText = com.huawei.smarthome.hilinkapi.R.attr.buttonText;

        public static final int buttonTextSize = com.huawei.smarthome.hilinkapi.R.attr.buttonTextSize;

        public static final int buttonTextColor = com.huawei.smarthome.hilinkapi.R.attr.buttonTextColor;

        public static final int back_content_descriptor = com.huawei.smarthome.hilinkapi.R.attr.back_content_descriptor;

        public static final int menu_content_descriptor = com.huawei.smarthome.hilinkapi.R.attr.menu_content_descriptor;

        public static final int mode = com.huawei.smarthome.hilinkapi.R.attr.mode;

        public static final int behindScrollScale = com.huawei.smarthome.hilinkapi.R.attr.behindScrollScale;

        public static final int behindWidth = com.huawei.smarthome.hilinkapi.R.attr.behindWidth;

        public static final int behindOffset = com.huawei.smarthome.hilinkapi.R.attr.behindOffset;

        public static final int fadeEnabled = com.huawei.smarthome.hilinkapi.R.attr.fadeEnabled;

        public static final int fadeDegree = com.huawei.smarthome.hilinkapi.R.attr.fadeDegree;

        public static final int fadeDelay = com.huawei.smarthome.hilinkapi.R.attr.fadeDelay;

        public static final int fadeLength = com.huawei.smarthome.hilinkapi.R.attr.fadeLength;

        public static final int equal = com.huawei.smarthome.hilinkapi.R.attr.equal;

        public static final int column = com.huawei.smarthome.hilinkapi.R.attr.column;

        public static final int color_wheel_radius = com.huawei.smarthome.hilinkapi.R.attr.color_wheel_radius;

        public static final int color_wheel_halo_radius = com.huawei.smarthome.hilinkapi.R.attr.color_wheel_halo_radius;

        public static final int color_wheel_thickness = com.huawei.smarthome.hilinkapi.R.attr.color_wheel_thickness;

        public static final int color_wheel_halo_thickness = com.huawei.smarthome.hilinkapi.R.attr.color_wheel_halo_thickness;

        public static final int color_center_radius = com.huawei.smarthome.hilinkapi.R.attr.color_center_radius;

        public static final int color_center_halo_radius = com.huawei.smarthome.hilinkapi.R.attr.color_center_halo_radius;

        public static final int color_pointer_radius = com.huawei.smarthome.hilinkapi.R.attr.color_pointer_radius;

        public static final int color_pointer_halo_radius = com.huawei.smarthome.hilinkapi.R.attr.color_pointer_halo_radius;

        public static final int ControlItemValueTwo = com.huawei.smarthome.hilinkapi.R.attr.ControlItemValueTwo;

        public static final int gallery_scale_rate = com.huawei.smarthome.hilinkapi.R.attr.gallery_scale_rate;

        public static final int gallery_view_pager_margin = com.huawei.smarthome.hilinkapi.R.attr.gallery_view_pager_margin;

        public static final int gallery_padding_left = com.huawei.smarthome.hilinkapi.R.attr.gallery_padding_left;

        public static final int gallery_padding_bottom = com.huawei.smarthome.hilinkapi.R.attr.gallery_padding_bottom;

        public static final int gallery_padding_right = com.huawei.smarthome.hilinkapi.R.attr.gallery_padding_right;

        public static final int gallery_padding_top = com.huawei.smarthome.hilinkapi.R.attr.gallery_padding_top;

        public static final int btnpading = com.huawei.smarthome.hilinkapi.R.attr.btnpading;

        public static final int btnHeight = com.huawei.smarthome.hilinkapi.R.attr.btnHeight;

        public static final int btnmargin = com.huawei.smarthome.hilinkapi.R.attr.btnmargin;

        public static final int cumstomBackground = com.huawei.smarthome.hilinkapi.R.attr.cumstomBackground;

        public static final int bigValue = com.huawei.smarthome.hilinkapi.R.attr.bigValue;

        public static final int fontSize = com.huawei.smarthome.hilinkapi.R.attr.fontSize;

        public static final int marginTopAndBottom = com.huawei.smarthome.hilinkapi.R.attr.marginTopAndBottom;

        public static final int marginLeft = com.huawei.smarthome.hilinkapi.R.attr.marginLeft;

        public static final int corner_radius = com.huawei.smarthome.hilinkapi.R.attr.corner_radius;

        public static final int edge_size = com.huawei.smarthome.hilinkapi.R.attr.edge_size;

        public static final int edge_flag = com.huawei.smarthome.hilinkapi.R.attr.edge_flag;

        public static final int max = com.huawei.smarthome.hilinkapi.R.attr.max;

        public static final int border_width = com.huawei.smarthome.hilinkapi.R.attr.border_width;

        public static final int border_color = com.huawei.smarthome.hilinkapi.R.attr.border_color;

        public static final int mutate_background = com.huawei.smarthome.hilinkapi.R.attr.mutate_background;

        public static final int overrideLayoutParams = com.huawei.smarthome.hilinkapi.R.attr.overrideLayoutParams;

        public static final int civ_border_width = com.huawei.smarthome.hilinkapi.R.attr.civ_border_width;

        public static final int civ_border_color = com.huawei.smarthome.hilinkapi.R.attr.civ_border_color;

        public static final int civ_border_overlay = com.huawei.smarthome.hilinkapi.R.attr.civ_border_overlay;

        public static final int civ_fill_color = com.huawei.smarthome.hilinkapi.R.attr.civ_fill_color;

        public static final int horizonalProgressHeight = com.huawei.smarthome.hilinkapi.R.attr.horizonalProgressHeight;

        public static final int animationType = com.huawei.smarthome.hilinkapi.R.attr.animationType;

        public static final int filledColor = com.huawei.smarthome.hilinkapi.R.attr.filledColor;

        public static final int fades = com.huawei.smarthome.hilinkapi.R.attr.fades;

        public static final int bg = com.huawei.smarthome.hilinkapi.R.attr.bg;

        public static final int largeRadius = com.huawei.smarthome.hilinkapi.R.attr.largeRadius;

        public static final int arrowWidth = com.huawei.smarthome.hilinkapi.R.attr.arrowWidth;

        public static final int arrowHeight = com.huawei.smarthome.hilinkapi.R.attr.arrowHeight;

        public static final int hasRuleDec = com.huawei.smarthome.hilinkapi.R.attr.hasRuleDec;

        public static final int module_installed = com.huawei.smarthome.hilinkapi.R.attr.module_installed;

        public static final int module_icon = com.huawei.smarthome.hilinkapi.R.attr.module_icon;

        public static final int module_name = com.huawei.smarthome.hilinkapi.R.attr.module_name;

        public static final int module_bg_color = com.huawei.smarthome.hilinkapi.R.attr.module_bg_color;

        public static final int bottomLineVisible = com.huawei.smarthome.hilinkapi.R.attr.bottomLineVisible;
    }

    public static final class array
    {
        public static final int fileEndingAudio = com.huawei.smarthome.hilinkapi.R.array.fileEndingAudio;

        public static final int fileEndingVideo = com.huawei.smarthome.hilinkapi.R.array.fileEndingVideo;
    }
}
