package com.huawei.mw.plugin.cloud;

public final class R {
    public static final class styleable {
        public static final int[] AlertDialog = com.huawei.smarthome.hilinkapi.R.styleable.AlertDialog;
        public static final int AlertDialog_singleChoiceItemLayout = com.huawei.smarthome.hilinkapi.R.styleable.AlertDialog_singleChoiceItemLayout;
        public static final int[] ArrowTextView = com.huawei.smarthome.hilinkapi.R.styleable.ArrowTextView;
        public static final int ArrowTextView_arrowHeight = com.huawei.smarthome.hilinkapi.R.styleable.ArrowTextView_arrowHeight;
        public static final int ArrowTextView_arrowWidth = com.huawei.smarthome.hilinkapi.R.styleable.ArrowTextView_arrowWidth;
        public static final int ArrowTextView_radius = com.huawei.smarthome.hilinkapi.R.styleable.ArrowTextView_radius;
        public static final int ArrowTextView_bg = com.huawei.smarthome.hilinkapi.R.styleable.ArrowTextView_bg;
        public static final int[] AutoTextView = com.huawei.smarthome.hilinkapi.R.styleable.AutoTextView;
        public static final int AutoTextView_hwAutoSizeMinTextSize = com.huawei.smarthome.hilinkapi.R.styleable.AutoTextView_hwAutoSizeMinTextSize;
        public static final int AutoTextView_hwAutoSizeStepGranularity = com.huawei.smarthome.hilinkapi.R.styleable.AutoTextView_hwAutoSizeStepGranularity;
        public static final int[] BrightnessRegulate = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate;
        public static final int BrightnessRegulate_first_circle_radius = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate_first_circle_radius;
        public static final int BrightnessRegulate_second_circle_radius = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate_second_circle_radius;
        public static final int BrightnessRegulate_third_circle_radius = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate_third_circle_radius;
        public static final int BrightnessRegulate_fourth_circle_radius = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate_fourth_circle_radius;
        public static final int BrightnessRegulate_fifth_circle_radius = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate_fifth_circle_radius;
        public static final int BrightnessRegulate_interval = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate_interval;
        public static final int[] CircleImageView = com.huawei.smarthome.hilinkapi.R.styleable.CircleImageView;
        public static final int CircleImageView_civ_border_width = com.huawei.smarthome.hilinkapi.R.styleable.CircleImageView_civ_border_width;
        public static final int CircleImageView_civ_border_color = com.huawei.smarthome.hilinkapi.R.styleable.CircleImageView_civ_border_color;
        public static final int CircleImageView_civ_border_overlay = com.huawei.smarthome.hilinkapi.R.styleable.CircleImageView_civ_border_overlay;
        public static final int CircleImageView_civ_fill_color = com.huawei.smarthome.hilinkapi.R.styleable.CircleImageView_civ_fill_color;
        public static final int[] ColorPicker = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker;
        public static final int ColorPicker_color_center_radius = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_center_radius;
        public static final int ColorPicker_color_center_halo_radius = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_center_halo_radius;
        public static final int ColorPicker_color_pointer_radius = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_pointer_radius;
        public static final int ColorPicker_color_pointer_halo_radius = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_pointer_halo_radius;
        public static final int ColorPicker_color_wheel_radius = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_wheel_radius;
        public static final int ColorPicker_color_wheel_thickness = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_wheel_thickness;
        public static final int ColorPicker_color_wheel_halo_radius = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_wheel_halo_radius;
        public static final int ColorPicker_color_wheel_halo_thickness = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_wheel_halo_thickness;
        public static final int[] ControlItemViewTwo = com.huawei.smarthome.hilinkapi.R.styleable.ControlItemViewTwo;
        public static final int ControlItemViewTwo_itemValueColorTwo = com.huawei.smarthome.hilinkapi.R.styleable.ControlItemViewTwo_itemValueColorTwo;
        public static final int ControlItemViewTwo_itemValueSizeTwo = com.huawei.smarthome.hilinkapi.R.styleable.ControlItemViewTwo_itemValueSizeTwo;
        public static final int ControlItemViewTwo_ControlItemValueTwo = com.huawei.smarthome.hilinkapi.R.styleable.ControlItemViewTwo_ControlItemValueTwo;
        public static final int ControlItemViewTwo_selectEnable = com.huawei.smarthome.hilinkapi.R.styleable.ControlItemViewTwo_selectEnable;
        public static final int[] CustomGallery = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery;
        public static final int CustomGallery_gallery_scale_rate = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery_gallery_scale_rate;
        public static final int CustomGallery_gallery_view_pager_margin = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery_gallery_view_pager_margin;
        public static final int CustomGallery_gallery_padding_top = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery_gallery_padding_top;
        public static final int CustomGallery_gallery_padding_bottom = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery_gallery_padding_bottom;
        public static final int CustomGallery_gallery_padding_left = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery_gallery_padding_left;
        public static final int CustomGallery_gallery_padding_right = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery_gallery_padding_right;
        public static final int[] CustomTextView = com.huawei.smarthome.hilinkapi.R.styleable.CustomTextView;
        public static final int CustomTextView_ttf_name = com.huawei.smarthome.hilinkapi.R.styleable.CustomTextView_ttf_name;
        public static final int[] CustomViewGroup = com.huawei.smarthome.hilinkapi.R.styleable.CustomViewGroup;
        public static final int CustomViewGroup_column = com.huawei.smarthome.hilinkapi.R.styleable.CustomViewGroup_column;
        public static final int CustomViewGroup_linePaintStrokeWidth = com.huawei.smarthome.hilinkapi.R.styleable.CustomViewGroup_linePaintStrokeWidth;
        public static final int CustomViewGroup_childViewMarginTop = com.huawei.smarthome.hilinkapi.R.styleable.CustomViewGroup_childViewMarginTop;
        public static final int CustomViewGroup_childViewMarginBottom = com.huawei.smarthome.hilinkapi.R.styleable.CustomViewGroup_childViewMarginBottom;
        public static final int CustomViewGroup_childViewMarginEachOther = com.huawei.smarthome.hilinkapi.R.styleable.CustomViewGroup_childViewMarginEachOther;
        public static final int[] DoorDetectorLineView = com.huawei.smarthome.hilinkapi.R.styleable.DoorDetectorLineView;
        public static final int DoorDetectorLineView_lineThumbDrawable = com.huawei.smarthome.hilinkapi.R.styleable.DoorDetectorLineView_lineThumbDrawable;
        public static final int DoorDetectorLineView_lineThumbRadius = com.huawei.smarthome.hilinkapi.R.styleable.DoorDetectorLineView_lineThumbRadius;
        public static final int DoorDetectorLineView_marginLeft = com.huawei.smarthome.hilinkapi.R.styleable.DoorDetectorLineView_marginLeft;
        public static final int DoorDetectorLineView_marginTopAndBottom = com.huawei.smarthome.hilinkapi.R.styleable.DoorDetectorLineView_marginTopAndBottom;
        public static final int[] DrawButton = com.huawei.smarthome.hilinkapi.R.styleable.DrawButton;
        public static final int DrawButton_buttonText = com.huawei.smarthome.hilinkapi.R.styleable.DrawButton_buttonText;
        public static final int DrawButton_buttonTextColor = com.huawei.smarthome.hilinkapi.R.styleable.DrawButton_buttonTextColor;
        public static final int DrawButton_buttonTextSize = com.huawei.smarthome.hilinkapi.R.styleable.DrawButton_buttonTextSize;
        public static final int DrawButton_topDrawable = com.huawei.smarthome.hilinkapi.R.styleable.DrawButton_topDrawable;
        public static final int[] DynamicViewStub = com.huawei.smarthome.hilinkapi.R.styleable.DynamicViewStub;
        public static final int DynamicViewStub_id = com.huawei.smarthome.hilinkapi.R.styleable.DynamicViewStub_id;
        public static final int DynamicViewStub_inflatedId = com.huawei.smarthome.hilinkapi.R.styleable.DynamicViewStub_inflatedId;
        public static final int DynamicViewStub_overrideLayoutParams = com.huawei.smarthome.hilinkapi.R.styleable.DynamicViewStub_overrideLayoutParams;
        public static final int[] HuaweiIdAuthButton = com.huawei.smarthome.hilinkapi.R.styleable.HuaweiIdAuthButton;
        public static final int HuaweiIdAuthButton_hwid_button_theme = com.huawei.smarthome.hilinkapi.R.styleable.HuaweiIdAuthButton_hwid_button_theme;
        public static final int HuaweiIdAuthButton_hwid_color_policy = com.huawei.smarthome.hilinkapi.R.styleable.HuaweiIdAuthButton_hwid_color_policy;
        public static final int HuaweiIdAuthButton_hwid_corner_radius = com.huawei.smarthome.hilinkapi.R.styleable.HuaweiIdAuthButton_hwid_corner_radius;
        public static final int[] MarqueeViewStyle = com.huawei.smarthome.hilinkapi.R.styleable.MarqueeViewStyle;
        public static final int MarqueeViewStyle_mvInterval = com.huawei.smarthome.hilinkapi.R.styleable.MarqueeViewStyle_mvInterval;
        public static final int MarqueeViewStyle_mvAnimDuration = com.huawei.smarthome.hilinkapi.R.styleable.MarqueeViewStyle_mvAnimDuration;
        public static final int MarqueeViewStyle_mvTextSize = com.huawei.smarthome.hilinkapi.R.styleable.MarqueeViewStyle_mvTextSize;
        public static final int MarqueeViewStyle_mvTextColor = com.huawei.smarthome.hilinkapi.R.styleable.MarqueeViewStyle_mvTextColor;
        public static final int[] PullToRefresh = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh;
        public static final int PullToRefresh_ptrRefreshableViewBackground = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrRefreshableViewBackground;
        public static final int PullToRefresh_ptrHeaderBackground = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrHeaderBackground;
        public static final int PullToRefresh_ptrHeaderTextColor = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrHeaderTextColor;
        public static final int PullToRefresh_ptrHeaderSubTextColor = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrHeaderSubTextColor;
        public static final int PullToRefresh_ptrMode = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrMode;
        public static final int PullToRefresh_ptrShowIndicator = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrShowIndicator;
        public static final int PullToRefresh_ptrDrawable = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrDrawable;
        public static final int PullToRefresh_ptrDrawableStart = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrDrawableStart;
        public static final int PullToRefresh_ptrDrawableEnd = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrDrawableEnd;
        public static final int PullToRefresh_ptrDrawableTop = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrDrawableTop;
        public static final int PullToRefresh_ptrDrawableBottom = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrDrawableBottom;
        public static final int PullToRefresh_ptrAnimationStyle = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrAnimationStyle;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrScrollingWhileRefreshingEnabled;
        public static final int PullToRefresh_ptrListViewExtrasEnabled = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrListViewExtrasEnabled;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrRotateDrawableWhilePulling;
        public static final int PullToRefresh_ptrAdapterViewBackground = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrAdapterViewBackground;
        public static final int PullToRefresh_ptrOverScroll = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrOverScroll;
        public static final int PullToRefresh_ptrHeaderTextAppearance = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrHeaderTextAppearance;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh_ptrSubHeaderTextAppearance;
        public static final int[] PullToZoomView = com.huawei.smarthome.hilinkapi.R.styleable.PullToZoomView;
        public static final int PullToZoomView_headerView = com.huawei.smarthome.hilinkapi.R.styleable.PullToZoomView_headerView;
        public static final int PullToZoomView_contentView = com.huawei.smarthome.hilinkapi.R.styleable.PullToZoomView_contentView;
        public static final int PullToZoomView_zoomView = com.huawei.smarthome.hilinkapi.R.styleable.PullToZoomView_zoomView;
        public static final int PullToZoomView_isHeaderParallax = com.huawei.smarthome.hilinkapi.R.styleable.PullToZoomView_isHeaderParallax;
        public static final int[] RoundAreaProgressBar = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar;
        public static final int RoundAreaProgressBar_circleWidth = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_circleWidth;
        public static final int RoundAreaProgressBar_circleBackgroundColor = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_circleBackgroundColor;
        public static final int RoundAreaProgressBar_filledColor = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_filledColor;
        public static final int RoundAreaProgressBar_roundAreaTextColor = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_roundAreaTextColor;
        public static final int RoundAreaProgressBar_roundAreaTextSize = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_roundAreaTextSize;
        public static final int RoundAreaProgressBar_roundAreaCircleRadius = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_roundAreaCircleRadius;
        public static final int RoundAreaProgressBar_showText = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_showText;
        public static final int[] RoundProgressBar = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar;
        public static final int RoundProgressBar_max = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_max;
        public static final int RoundProgressBar_roundColor = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_roundColor;
        public static final int RoundProgressBar_roundWidth = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_roundWidth;
        public static final int RoundProgressBar_roundProgressColor = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_roundProgressColor;
        public static final int RoundProgressBar_textIsDisplayable = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_textIsDisplayable;
        public static final int RoundProgressBar_textSize = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_textSize;
        public static final int RoundProgressBar_style = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_style;
        public static final int RoundProgressBar_textColor = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_textColor;
        public static final int RoundProgressBar_progressWidth = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_progressWidth;
        public static final int[] RoundedImageView = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView;
        public static final int RoundedImageView_android_scaleType = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView_android_scaleType;
        public static final int RoundedImageView_corner_radius = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView_corner_radius;
        public static final int RoundedImageView_border_width = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView_border_width;
        public static final int RoundedImageView_border_color = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView_border_color;
        public static final int RoundedImageView_mutate_background = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView_mutate_background;
        public static final int RoundedImageView_oval = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView_oval;
        public static final int[] SceneGifView = com.huawei.smarthome.hilinkapi.R.styleable.SceneGifView;
        public static final int SceneGifView_auto_play = com.huawei.smarthome.hilinkapi.R.styleable.SceneGifView_auto_play;
        public static final int[] SlidingMenu = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu;
        public static final int SlidingMenu_mode = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_mode;
        public static final int SlidingMenu_viewAbove = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_viewAbove;
        public static final int SlidingMenu_viewBehind = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_viewBehind;
        public static final int SlidingMenu_behindOffset = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_behindOffset;
        public static final int SlidingMenu_behindWidth = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_behindWidth;
        public static final int SlidingMenu_behindScrollScale = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_behindScrollScale;
        public static final int SlidingMenu_touchModeAbove = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_touchModeAbove;
        public static final int SlidingMenu_touchModeBehind = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_touchModeBehind;
        public static final int SlidingMenu_shadowDrawable = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_shadowDrawable;
        public static final int SlidingMenu_shadowWidth = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_shadowWidth;
        public static final int SlidingMenu_fadeEnabled = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_fadeEnabled;
        public static final int SlidingMenu_fadeDegree = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_fadeDegree;
        public static final int SlidingMenu_selectorEnabled = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_selectorEnabled;
        public static final int SlidingMenu_selectorDrawable = com.huawei.smarthome.hilinkapi.R.styleable.SlidingMenu_selectorDrawable;
        public static final int[] Trafficview = com.huawei.smarthome.hilinkapi.R.styleable.Trafficview;
        public static final int Trafficview_largeRadius = com.huawei.smarthome.hilinkapi.R.styleable.Trafficview_largeRadius;
        public static final int Trafficview_smallRadius = com.huawei.smarthome.hilinkapi.R.styleable.Trafficview_smallRadius;
        public static final int Trafficview_fontSize = com.huawei.smarthome.hilinkapi.R.styleable.Trafficview_fontSize;
        public static final int[] TwoSlideSeekBar = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar;
        public static final int TwoSlideSeekBar_imageLow = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_imageLow;
        public static final int TwoSlideSeekBar_imageBig = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_imageBig;
        public static final int TwoSlideSeekBar_hasText = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_hasText;
        public static final int TwoSlideSeekBar_hasRule = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_hasRule;
        public static final int TwoSlideSeekBar_hasRuleDec = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_hasRuleDec;
        public static final int TwoSlideSeekBar_equal = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_equal;
        public static final int TwoSlideSeekBar_bigValue = com.huawei.smarthome.hilinkapi.R.styleable.TwoSlideSeekBar_bigValue;
    }

    public static final class string
    {
        public static final int IDS_WiFi_xx_Repeater_Tips_extender_new = com.huawei.smarthome.hilinkapi.R.string.IDS_WiFi_xx_Repeater_Tips_extender_new;

        public static final int CS_back = com.huawei.smarthome.hilinkapi.R.string.CS_back;

        public static final int IDS_Receive_Address = com.huawei.smarthome.hilinkapi.R.string.IDS_Receive_Address;

        public static final int IDS_Broadcast_Address = com.huawei.smarthome.hilinkapi.R.string.IDS_Broadcast_Address;

        public static final int IDS_IDS_mbb_plugin_settings_cipher = com.huawei.smarthome.hilinkapi.R.string.IDS_IDS_mbb_plugin_settings_cipher;

        public static final int IDS_account_setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_title;

        public static final int IDS_account_setting_logout = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_logout;

        public static final int IDS_account_setting_describe = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_describe;

        public static final int IDS_account_setting_logout_content = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_logout_content;

        public static final int IDS_account_setting_change_cipher = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_change_cipher;

        public static final int IDS_account_setting_change_cipher_title = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_change_cipher_title;

        public static final int IDS_change_cipher_old_cipher_title = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_old_cipher_title;

        public static final int IDS_change_cipher_old_cipher_describe = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_old_cipher_describe;

        public static final int IDS_change_cipher_new_cipher_other_title = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_new_cipher_other_title;

        public static final int IDS_change_cipher_new_cipher_describe = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_new_cipher_describe;

        public static final int IDS_browser_select = com.huawei.smarthome.hilinkapi.R.string.IDS_browser_select;

        public static final int IDS_automatic_update = com.huawei.smarthome.hilinkapi.R.string.IDS_automatic_update;

        public static final int IDS_change_cipher_same = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_same;

        public static final int Honor_Router_name = com.huawei.smarthome.hilinkapi.R.string.Honor_Router_name;

        public static final int Honor_Router_ws831 = com.huawei.smarthome.hilinkapi.R.string.Honor_Router_ws831;

        public static final int IDS_change_cipher_success = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_success;

        public static final int IDS_change_cipher_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_fail;

        public static final int IDS_Url_Compile = com.huawei.smarthome.hilinkapi.R.string.IDS_Url_Compile;

        public static final int IDS_Xml_External_DTD = com.huawei.smarthome.hilinkapi.R.string.IDS_Xml_External_DTD;

        public static final int IDS_Xml_External_Schema = com.huawei.smarthome.hilinkapi.R.string.IDS_Xml_External_Schema;

        public static final int IDS_Data_Base_Api_Features = com.huawei.smarthome.hilinkapi.R.string.IDS_Data_Base_Api_Features;

        public static final int IDS_child_app_control_by_type_game_hot_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_game_hot_app;

        public static final int IDS_child_app_control_by_type_game_other_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_game_other_app;

        public static final int IDS_child_app_control_by_type_video_baidu_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_baidu_app;

        public static final int IDS_child_app_control_by_type_video_hot_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_hot_app;

        public static final int IDS_child_app_control_by_type_video_byte_dance_app = com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_byte_dance_app;

		public static final int IDS_main_delete_device = com.huawei.smarthome.hilinkapi.R.string.IDS_main_delete_device;

        	public static final int IDS_common_name = com.huawei.smarthome.hilinkapi.R.string.IDS_common_name;

        	public static final int IDS_main_device_disconnected = com.huawei.smarthome.hilinkapi.R.string.IDS_main_device_disconnected;

		public static final int IDS_main_device_home = com.huawei.smarthome.hilinkapi.R.string.IDS_main_device_home;

		public static final int IDS_main_device_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_main_device_mbb;

        	public static final int IDS_common_device = com.huawei.smarthome.hilinkapi.R.string.IDS_common_device;

       		public static final int IDS_device_control_device_is_controling_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_device_control_device_is_controling_1;

	        //帮助
	        public static final int IDS_device_offline_title = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_title;

	        public static final int IDS_device_offline_help_one = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_one;

	        public static final int IDS_device_offline_help_two = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_two;

	        public static final int IDS_device_offline_help_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_sim;

	        public static final int IDS_device_offline_help_three = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_three;

	        public static final int IDS_device_offline_help_meg2 = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_meg2;

	        public static final int IDS_device_offline_help_four = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_four;

	        public static final int IDS_hilink_wifi_change_tip_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_hilink_wifi_change_tip_msg;

	        public static final int IDS_hilink_wifi_guide_change_tip_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_hilink_wifi_guide_change_tip_msg;

	        public static final int IDS_common_cancel = com.huawei.smarthome.hilinkapi.R.string.IDS_common_cancel;

	        public static final int IDS_common_password = com.huawei.smarthome.hilinkapi.R.string.IDS_common_password;

	        public static final int IDS_common_no_enough_free_space = com.huawei.smarthome.hilinkapi.R.string.IDS_common_no_enough_free_space;

	        public static final int IDS_common_loading_label = com.huawei.smarthome.hilinkapi.R.string.IDS_common_loading_label;

	        public static final int IDS_common_system_busy = com.huawei.smarthome.hilinkapi.R.string.IDS_common_system_busy;

	        public static final int IDS_common_skytone_network_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_common_skytone_network_tip;

	        public static final int IDS_common_skytone_network = com.huawei.smarthome.hilinkapi.R.string.IDS_common_skytone_network;

	        public static final int IDS_common_sd_message_not_find = com.huawei.smarthome.hilinkapi.R.string.IDS_common_sd_message_not_find;

	        public static final int IDS_common_app_name = com.huawei.smarthome.hilinkapi.R.string.IDS_common_app_name;

	        public static final int IDS_common_sd_message_unavailable = com.huawei.smarthome.hilinkapi.R.string.IDS_common_sd_message_unavailable;

	        public static final int IDS_common_cancel_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_cancel_failed;

	        public static final int IDS_common_not_save = com.huawei.smarthome.hilinkapi.R.string.IDS_common_not_save;

	        public static final int IDS_common_give_up_edit_mode_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_common_give_up_edit_mode_prompt;

	        public static final int IDS_common_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_common_continue;

	        public static final int IDS_common_success = com.huawei.smarthome.hilinkapi.R.string.IDS_common_success;

	        public static final int IDS_common_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_failed;

	        public static final int IDS_common_no_dot_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_no_dot_failed;

	        public static final int IDS_common_canceling_label = com.huawei.smarthome.hilinkapi.R.string.IDS_common_canceling_label;

	        public static final int IDS_common_attention = com.huawei.smarthome.hilinkapi.R.string.IDS_common_attention;

	        public static final int IDS_common_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_common_mode;

	        public static final int IDS_common_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_common_setting;

	        public static final int IDS_common_modify_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_modify_failed;

	        public static final int IDS_device_check_complete_tip_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_device_check_complete_tip_msg;

	        public static final int IDS_device_check_complete_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_device_check_complete_msg;

	        public static final int IDS_common_connlosted = com.huawei.smarthome.hilinkapi.R.string.IDS_common_connlosted;

	        public static final int IDS_common_no_dot_canceled = com.huawei.smarthome.hilinkapi.R.string.IDS_common_no_dot_canceled;

	        public static final int IDS_common_modify_successful = com.huawei.smarthome.hilinkapi.R.string.IDS_common_modify_successful;

	        public static final int IDS_common_more = com.huawei.smarthome.hilinkapi.R.string.IDS_common_more;

	        public static final int IDS_common_send = com.huawei.smarthome.hilinkapi.R.string.IDS_common_send;

	        public static final int IDS_common_check_contain_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_common_check_contain_msg;

	        public static final int IDS_common_unknown = com.huawei.smarthome.hilinkapi.R.string.IDS_common_unknown;

	        public static final int IDS_common_router_uri = com.huawei.smarthome.hilinkapi.R.string.IDS_common_router_uri;

	        public static final int IDS_common_connlost = com.huawei.smarthome.hilinkapi.R.string.IDS_common_connlost;

	        public static final int IDS_common_disconnected = com.huawei.smarthome.hilinkapi.R.string.IDS_common_disconnected;

	        public static final int IDS_common_searching = com.huawei.smarthome.hilinkapi.R.string.IDS_common_searching;

	        public static final int IDS_common_connecting = com.huawei.smarthome.hilinkapi.R.string.IDS_common_connecting;

	        public static final int IDS_common_select = com.huawei.smarthome.hilinkapi.R.string.IDS_common_select;

	        public static final int IDS_common_all_deselect = com.huawei.smarthome.hilinkapi.R.string.IDS_common_all_deselect;

	        public static final int IDS_common_deselect = com.huawei.smarthome.hilinkapi.R.string.IDS_common_deselect;

	        public static final int IDS_common_btn_back = com.huawei.smarthome.hilinkapi.R.string.IDS_common_btn_back;

	        public static final int IDS_common_btn_delete = com.huawei.smarthome.hilinkapi.R.string.IDS_common_btn_delete;

	        public static final int IDS_common_save = com.huawei.smarthome.hilinkapi.R.string.IDS_common_save;

	        public static final int IDS_common_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_common_ok;

	        public static final int IDS_common_colon = com.huawei.smarthome.hilinkapi.R.string.IDS_common_colon;

	        //adsl
	        public static final int IDS_firstGuide_pppoe_broadband_account = com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_pppoe_broadband_account;

	        public static final int IDS_firstGuide_pppoe_broadband_password= com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_pppoe_broadband_password;

	        public static final int IDS_firstGuide_pppoe_password_empty= com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_pppoe_password_empty;

	        //wifiextender
	        public static final int IDS_firstGuide_wifiextender_wifi_access= com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_wifiextender_wifi_access;

	        public static final int IDS_guide_upgrade_android_tip= com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_android_tip;

	        public static final int IDS_guide_upgrade_not_open_tips= com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_not_open_tips;

	        public static final int IDS_guide_upgrade_not_open_tips_one= com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_not_open_tips_one;

	        public static final int IDS_guide_upgrade_not_open_tips_two= com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_not_open_tips_two;

	        public static final int IDS_hunt= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt;

	        public static final int IDS_hunt_first_back_tip= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_first_back_tip;

	        public static final int IDS_hunt_first_tip= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_first_tip;

	        public static final int IDS_hunt_use_router= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_use_router;

	        public static final int IDS_hunt_share_other= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_share_other;

	        public static final int IDS_hunt_qrcode= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_qrcode;

	        public static final int IDS_hunt_start= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_start;

	        public static final int IDS_hunt_stop= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_stop;

	        public static final int IDS_hunt_times_new= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_times_new;

	        public static final int IDS_hunt_count_new= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_count_new;

	        public static final int IDS_hunt_has_Eka_unit= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_Eka_unit;

	        public static final int IDS_hunt_has_quan_unit= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_quan_unit;

	        public static final int IDS_hunt_has_ma_unit= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_ma_unit;

	        public static final int IDS_hunt_has_jingdong_unit= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_jingdong_unit;

	        public static final int IDS_hunt_has_get= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_get;

	        public static final int IDS_hunt_has_copy= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_copy;

	        public static final int IDS_hunt_congra= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_congra;

	        public static final int IDS_hunt_end= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_end;

	        public static final int IDS_hunt_quan= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_quan;

	        public static final int IDS_hunt_RMB= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_RMB;

	        public static final int IDS_hunt_yougouma= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_yougouma;

	        public static final int IDS_hunt_jingdong_Eka_unit= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_jingdong_Eka_unit;

	        public static final int IDS_hunt_game_gonelve= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_game_gonelve;

	        public static final int IDS_hunt_medal_desc= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_desc;

	        public static final int IDS_hunt_medal_unit= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_unit;

	        public static final int IDS_hunt_medal_name= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_name;

	        public static final int IDS_hunt_no_reward_remind= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_no_reward_remind;

	        public static final int IDS_hunt_activity_rule= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_activity_rule;

	        public static final int IDS_hunt_activity_time= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_activity_time;

	        public static final int IDS_hunt_reward_exchange= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_exchange;

	        public static final int IDS_hunt_reward_exchange_method= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_exchange_method;

	        public static final int IDS_hunt_reward_coupon_use_rule= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_coupon_use_rule;

	        public static final int IDS_guide_login_too_many_user_error= com.huawei.smarthome.hilinkapi.R.string.IDS_guide_login_too_many_user_error;

	        public static final int IDS_child_app_control_by_type_video_other_app= com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_other_app;

	        public static final int IDS_child_app_control_by_type_video_tengxun_app= com.huawei.smarthome.hilinkapi.R.string.IDS_child_app_control_by_type_video_tengxun_app;

	        public static final int IDS_child_remove_from_list= com.huawei.smarthome.hilinkapi.R.string.IDS_child_remove_from_list;

	        public static final int IDS_child_guide_start= com.huawei.smarthome.hilinkapi.R.string.IDS_child_guide_start;

	        public static final int IDS_guide_device_auto_update_agree_open= com.huawei.smarthome.hilinkapi.R.string.IDS_guide_device_auto_update_agree_open;

	        public static final int IDS_common_not_open= com.huawei.smarthome.hilinkapi.R.string.IDS_common_not_open;

	        public static final int IDS_common_storage_no_space= com.huawei.smarthome.hilinkapi.R.string.IDS_common_storage_no_space;

	        public static final int IDS_home_plugin_time_zone_page_title= com.huawei.smarthome.hilinkapi.R.string.IDS_home_plugin_time_zone_page_title;

	        public static final int IDS_home_plugin_time_zone= com.huawei.smarthome.hilinkapi.R.string.IDS_home_plugin_time_zone;

	        public static final int IDS_date_time_not_exist= com.huawei.smarthome.hilinkapi.R.string.IDS_date_time_not_exist;

	        public static final int IDS_date_time_tip= com.huawei.smarthome.hilinkapi.R.string.IDS_date_time_tip;

	        public static final int IDS_common_phone_no_space= com.huawei.smarthome.hilinkapi.R.string.IDS_common_phone_no_space;

	        public static final int IDS_common_user_experience_program= com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program;

	        public static final int IDS_common_user_experience_program_joined= com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program_joined;

	        public static final int IDS_common_user_experience_program_not_joined= com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program_not_joined;

	        public static final int IDS_common_user_experience_program_tip= com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program_tip;

	        public static final int IDS_common_back_to_exit= com.huawei.smarthome.hilinkapi.R.string.IDS_common_back_to_exit;

	        public static final int IDS_hunt_goto_now= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_goto_now;

	        public static final int IDS_hunt_application_Implicit= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_application_Implicit;

	        public static final int IDS_hunt_application_agree= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_application_agree;

	        public static final int IDS_hunt_congralutation= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_congralutation;

	        public static final int IDS_hunt_left_time= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_left_time;

	        public static final int IDS_hunt_outdate= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_outdate;

		    public static final int IDS_hunt_medal_congralution= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_congralution;

		    public static final int IDS_hunt_medal_item_desc= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_item_desc;

		    public static final int IDS_hunt_medal_item_use= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_item_use;

		    public static final int IDS_hunt_reward_give_to_friend= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_give_to_friend;

		    public static final int IDS_hunt_reward_exchange_tip= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_exchange_tip;

		    public static final int IDS_hunt_no_aty= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_no_aty;

		    public static final int IDS_hunt_no_aty_current= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_no_aty_current;

		    public static final int IDS_hunt_my_reward_title= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_my_reward_title;

		    public static final int IDS_hunt_reward_help= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help;

		    public static final int IDS_hunt_reward_help_step_1= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_1;

		    public static final int IDS_hunt_reward_help_step_2= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_2;

		    public static final int IDS_hunt_reward_help_step_3= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_3;

		    public static final int IDS_hunt_reward_help_step_4= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_4;

		    public static final int IDS_hunt_reward_help_step_5= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_5;

		    public static final int IDS_hunt_dialog_no_price= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_dialog_no_price;

		    public static final int IDS_hunt_accelerate_desc= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_accelerate_desc;

		    public static final int IDS_hunt_out_of_date_tip= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_out_of_date_tip;

		    public static final int IDS_hunt_no_winner= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_no_winner;

		    public static final int IDS_hunt_valid_time= com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_valid_time;

		    public static final int IDS_main_bluetooth_connect_tip= com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_connect_tip;

		    public static final int IDS_main_bluetooth_not_support= com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_not_support;

	        public static final int IDS_main_bluetooth_remote_wakeup= com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_remote_wakeup;

	        public static final int IDS_main_bluetooth_waking_up= com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_waking_up;

	        public static final int IDS_main_bluetooth_remote_wakeup_fail= com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_remote_wakeup_fail;

	        public static final int IDS_main_disconnect_activity_handconnet= com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_handconnet;

	        public static final int IDS_main_disconnect_activity_handconnet_new= com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_handconnet_new;

	        public static final int IDS_common_nfc_title= com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_title;

	        public static final int IDS_common_nfc_connect_device= com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_connect_device;

	        public static final int IDS_common_nfc_support_product= com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_support_product;

	        public static final int IDS_common_nfc_auto_connect_add= com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_auto_connect_add;

	        public static final int IDS_common_nfc_open_function= com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_open_function;

	        public static final int IDS_common_add_failed= com.huawei.smarthome.hilinkapi.R.string.IDS_common_add_failed;

	        public static final int IDS_common_about= com.huawei.smarthome.hilinkapi.R.string.IDS_common_about;

	        public static final int IDS_common_delete_successfull= com.huawei.smarthome.hilinkapi.R.string.IDS_common_delete_successfull;

	        public static final int IDS_common_settings_successfull= com.huawei.smarthome.hilinkapi.R.string.IDS_common_settings_successfull;

	        public static final int IDS_common_settings= com.huawei.smarthome.hilinkapi.R.string.IDS_common_settings;

	        public static final int IDS_common_settings_fail= com.huawei.smarthome.hilinkapi.R.string.IDS_common_settings_fail;

	        public static final int IDS_common_setting_failed= com.huawei.smarthome.hilinkapi.R.string.IDS_common_setting_failed;

	        public static final int IDS_common_synchronize= com.huawei.smarthome.hilinkapi.R.string.IDS_common_synchronize;

	        public static final int IDS_login_management_setting_tip= com.huawei.smarthome.hilinkapi.R.string.IDS_login_management_setting_tip;

	        public static final int IDS_login_management_optimization_tip= com.huawei.smarthome.hilinkapi.R.string.IDS_login_management_optimization_tip;

	        public static final int IDS_login_management_upgrade_tip= com.huawei.smarthome.hilinkapi.R.string.IDS_login_management_upgrade_tip;

		public static final int IDS_device_control_replugin_is_downloading = com.huawei.smarthome.hilinkapi.R.string.IDS_device_control_replugin_is_downloading;

		public static final int IDS_device_control_replugin_download_success = com.huawei.smarthome.hilinkapi.R.string.IDS_device_control_replugin_download_success;

		public static final int IDS_device_control_replugin_install_error = com.huawei.smarthome.hilinkapi.R.string.IDS_device_control_replugin_install_error;

        public static final int IDS_mbb_performance_setting_smart_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_performance_setting_smart_tips;

        public static final int IDS_mbb_plugin_children_change_icon_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_children_change_icon_remind;

        public static final int IDS_mbb_plugin_children_protection = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_children_protection;

        public static final int IDS_mbb_plugin_bridge_mode_close_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_close_tips;

        public static final int IDS_mbb_plugin_bridge_mode_open_status_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_open_status_tips;

        public static final int IDS_mbb_plugin_bridge_mode_open_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_open_tips;

        public static final int IDS_mbb_plugin_bridge_mode_select_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_select_tips;

        public static final int IDS_mbb_plugin_bridge_mode_select_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_select_title;

        public static final int IDS_mbb_plugin_bridge_mode_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_tips;

        public static final int IDS_mbb_plugin_close_wifi_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_close_wifi_alert;

        public static final int IDS_mbb_plugin_close_wifi_hit = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_close_wifi_hit;

        public static final int IDS_mbb_plugin_double_mobile_and_broadband = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_mobile_and_broadband;

        public static final int IDS_mbb_plugin_double_broadband = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_broadband;

        public static final int IDS_mbb_plugin_double_sim_card = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_sim_card;

        public static final int IDS_mbb_plugin_double_change_package = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_change_package;

        public static final int IDS_mbb_plugin_double_not_set = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_not_set;

        public static final int IDS_mbb_plugin_double_smart_mode_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_smart_mode_tip;

        public static final int IDS_mbb_plugin_double_manu_mode_default_sim_card_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_manu_mode_default_sim_card_tip;

        public static final int IDS_mbb_plugin_double_manu_mode_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_manu_mode_tip;

        public static final int IDS_mbb_plugin_double_wan_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_wan_exception;

        public static final int IDS_mbb_plugin_double_net_apn_error = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_net_apn_error;

        public static final int IDS_mbb_plugin_double_net_restart_device = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_net_restart_device;

        public static final int IDS_mbb_plugin_double_net_restart_device_reconnect = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_net_restart_device_reconnect;

        public static final int IDS_mbb_plugin_double_set_month_statistics = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_set_month_statistics;

        public static final int IDS_mbb_plugin_double_month_statistics_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_month_statistics_tip;

        public static final int IDS_mbb_plugin_check_signal_score_nuit = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_check_signal_score_nuit;

        public static final int IDS_mbb_plugin_auto_mode_setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_title;

        public static final int IDS_mbb_plugin_auto_mode_setting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_limit_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_limit_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_statistics_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_statistics_mode;

        public static final int IDS_mbb_plugin_auto_mode_setting_current_hsa_used_traffic = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_current_hsa_used_traffic;

        public static final int IDS_mbb_plugin_auto_mode_setting_high_speed_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_high_speed_mode;

        public static final int IDS_mbb_plugin_auto_mode_setting_high_speed_wide_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_high_speed_wide_mode;

        public static final int IDS_mbb_plugin_auto_mode_setting_statistics_over_limit_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_statistics_over_limit_tip;

        public static final int IDS_mbb_plugin_auto_Login_fail_toast = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_Login_fail_toast;

        public static final int IDS_mbb_plugin_auto_mode_setting_statistics_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_statistics_switch_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_base_switch_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_base_switch_alert;

        public static final int IDS_mbb_plugin_auto_mode_setting_remind_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_remind_setting;

        public static final int IDS_mbb_plugin_auto_mode_setting_max_traffic_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_max_traffic_setting;

        public static final int IDS_mbb_plugin_auto_mode_setting_base_time_change = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_base_time_change;

        public static final int IDS_mbb_plugin_auto_mode_setting_base_time_change_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_base_time_change_tip;

        public static final int IDS_mbb_plugin_auto_mode_setting_notify_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_notify_remind;

        public static final int IDS_mbb_plugin_auto_mode_setting_notify_remind_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_notify_remind_tip;

        public static final int IDS_mbb_plugin_connect_fail_location = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_connect_fail_location;

        public static final int IDS_mbb_plugin_connect_fail_permission = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_connect_fail_permission;

        public static final int IDS_mbb_plugin_dbho_special_5g_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dbho_special_5g_hint;

        public static final int IDS_mbb_plugin_dbho_special_2g_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dbho_special_2g_hint;

        public static final int IDS_mbb_plugin_dbho_special_wifi_5g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dbho_special_wifi_5g;

        public static final int IDS_mbb_plugin_dbho_special_wifi_2g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dbho_special_wifi_2g;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_fail  = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_fail;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_please_waiting  = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_please_waiting;

        public static final int IDS_mbb_plugin_AICube_unbind_amazon_account_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_unbind_amazon_account_msg;

        public static final int IDS_mbb_plugin_AICube_language_setting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_language_setting_tip;

        public static final int IDS_mbb_plugin_AICube_language_setting_tip_sure = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_language_setting_tip_sure;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_zh_cn = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_zh_cn;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_en_us = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_en_us;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_en_uk = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_en_uk;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_es_es = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_es_es;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_es_ar = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_es_ar;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_it_it = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_it_it;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_fr_fr = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_fr_fr;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_de_de = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_de_de;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_hr_hr = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_hr_hr;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_cs_ca = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_cs_ca;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_ko_ko = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_ko_ko;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_ja_ja = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_ja_ja;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_ru_ru = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_ru_ru;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_pl_pl = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_pl_pl;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_pt_pt = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_pt_pt;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_pt_br = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_pt_br;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_ar_ar = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_ar_ar;

        public static final int IDS_mbb_plugin_AICube_bindBox = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_bindBox;

        public static final int IDS_mbb_plugin_AICube_go_to_add_aicube = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_go_to_add_aicube;

        public static final int IDS_mbb_plugin_AICube_go_to_home = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_go_to_home;

        public static final int IDS_mbb_plugin_AICube_help  = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_help;

        public static final int IDS_mbb_plugin_AICube_title  = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_title;

        public static final int IDS_mbb_plugin_AICube_networker  = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_networker;

        public static final int IDS_mbb_plugin_AICube_things_to_try  = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_things_to_try;

        public static final int IDS_mbb_plugin_AICube_goto_alexa  = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_alexa;

        public static final int IDS_mbb_plugin_AICube_goto_amazon = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon;

        public static final int IDS_mbb_plugin_AICube_alexa_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_tip;

        public static final int IDS_mbb_plugin_AICube_alexa_amazon_count = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_amazon_count;

        public static final int IDS_mbb_plugin_AICube_alexa_command= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_command;

        public static final int IDS_mbb_plugin_AICube_alexa_speaker_language_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_speaker_language_setting;

        public static final int IDS_mbb_plugin_AICube_alexa_speaker_all_language = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_speaker_all_language;

        public static final int IDS_mbb_plugin_AICube_alexa_add = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_add;

        public static final int IDS_mbb_plugin_AICube_alexa_appname = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_appname;

        public static final int IDS_mbb_plugin_AICube_alexa_add_page_title= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_add_page_title;

        public static final int IDS_mbb_plugin_AICube_alexa_unable_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_unable_connect;

        public static final int IDS_mbb_plugin_AICube_alexa_add_voice_control_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_add_voice_control_tip;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_fail_tip;

        public static final int IDS_mbb_plugin_AICube_alexa_bind_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_bind_tip;

        public static final int IDS_mbb_plugin_AICube_alexa_subTitle  = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_subTitle;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_success = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_success;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_success_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_success_tip;

        public static final int IDS_mbb_placement_recommend_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_title;

        public static final int IDS_mbb_placement_recommend_place = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_place;

        public static final int IDS_mbb_placement_recommend_place1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_place1;

        public static final int IDS_mbb_placement_recommend_score = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_score;

        public static final int IDS_mbb_placement_recommend_score1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_score1;

        public static final int IDS_mbb_placement_recommend_current = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_current;

        public static final int IDS_mbb_placement_recommend_4g_signal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_4g_signal;

        public static final int IDS_mbb_placement_recommend_5g_signal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_5g_signal;

        public static final int IDS_mbb_placement_recommend_index = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_index;

        public static final int IDS_mbb_placement_recommend_index_4g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_index_4g;

        public static final int IDS_mbb_placement_recommend_start_check = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_start_check;

        public static final int IDS_mbb_placement_recommend_test_result = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_test_result;

        public static final int IDS_mbb_placement_recommend_history = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_history;

        public static final int IDS_mbb_placement_recommend_no_data = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_no_data;

        public static final int IDS_mbb_placement_recommend_seconds_ago = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_seconds_ago;

        public static final int IDS_mbb_placement_recommend_clear_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_clear_failed;

        public static final int IDS_mbb_placement_recommend_saving = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_saving;

        public static final int IDS_mbb_placement_recommend_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_empty;

        public static final int IDS_mbb_placement_recommend_emptying = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_emptying;

        public static final int IDS_mbb_placement_recommend_empty_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_empty_alert;

        public static final int IDS_mbb_placement_recommend_detecting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_detecting;

        public static final int IDS_mbb_placement_recommend_detecting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_detecting_tip;

        public static final int IDS_mbb_placement_recommend_detecting_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_detecting_alert;

        public static final int IDS_mbb_placement_recommend_cancel_detection = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_cancel_detection;

        public static final int IDS_mbb_placement_recommend_bad_signal_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_bad_signal_tip;

        public static final int IDS_mbb_placement_recommend_failed_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_failed_tip;

        public static final int IDS_mbb_placement_recommend_new_location = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_new_location;

        public static final int IDS_mbb_plugin_5g_preferred_open_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_5g_preferred_open_hint;

        public static final int IDS_mbb_plugin_5g_preferred_close_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_5g_preferred_close_hint;

        public static final int IDS_mbb_plugin_internet_security = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security;

        public static final int IDS_mbb_plugin_internet_security_power_on = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_power_on;

        public static final int IDS_mbb_plugin_internet_security_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_tip;

        public static final int IDS_mbb_plugin_internet_security_instruction_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_title;

        public static final int IDS_mbb_plugin_internet_security_instruction_content1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content1;

        public static final int IDS_mbb_plugin_internet_security_instruction_content2 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content2;

        public static final int IDS_mbb_plugin_internet_security_instruction_content3 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content3;

        public static final int IDS_mbb_plugin_internet_security_instruction_content4 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content4;

        public static final int IDS_mbb_plugin_internet_security_instruction_content5 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content5;

        public static final int IDS_mbb_plugin_internet_security_instruction_next = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_next;

        public static final int IDS_mbb_plugin_internet_security_blocked_times = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_blocked_times;

        public static final int IDS_mbb_plugin_internet_security_item_times = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_item_times;

        public static final int IDS_mbb_plugin_internet_security_block_times = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_block_times;

        public static final int IDS_mbb_plugin_internet_security_tip_click = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_tip_click;

        public static final int IDS_mbb_plugin_internet_security_cheat_obtain = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_cheat_obtain;

        public static final int IDS_mbb_plugin_internet_security_malicious_interception = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_malicious_interception;

        public static final int IDS_mbb_plugin_internet_security_virus_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_virus_download;

        public static final int IDS_mbb_plugin_internet_security_fake_site = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_fake_site;

        public static final int IDS_mbb_plugin_internet_security_fake_busyness = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_fake_busyness;

        public static final int IDS_mbb_plugin_internet_security_illegal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_illegal;

        public static final int IDS_mbb_plugin_guide_others_detecting_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_others_detecting_alert;

        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_tip;

        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_link = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_link;

        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_next = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_next;

        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_title;

        public static final int IDS_mbb_plugin_guide_outer_cpe_insert_sim_card = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_insert_sim_card;

        public static final int IDS_mbb_plugin_guide_outer_cpe_install_step_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_install_step_one;

        public static final int IDS_mbb_plugin_guide_outer_cpe_install_step_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_install_step_two;

        public static final int IDS_mbb_plugin_guide_outer_cpe_install_instruction = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_install_instruction;

        public static final int IDS_mbb_plugin_guide_base_station_continue_check = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_continue_check;

        public static final int IDS_mbb_plugin_guide_base_station_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_title;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_one;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_two;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_three;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_start_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_start_connect;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_no_sim_card = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_no_sim_card;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_check_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_check_tip;

        public static final int IDS_mbb_plugin_guide_base_station_connect_error_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_connect_error_tip;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_current_signal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_current_signal;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_unit;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_excellent;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_detect_record = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_detect_record;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_good = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_good;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_poor = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_poor;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_electric = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_electric;

        public static final int IDS_mbb_plugin_guide_pole_mode_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_pole_mode_title;

        public static final int IDS_mbb_plugin_guide_wall_hangin_mode_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wall_hangin_mode_title;

        public static final int IDS_mbb_plugin_guide_route_pole_install_step_one_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_pole_install_step_one_tip;

        public static final int IDS_mbb_plugin_guide_route_pole_install_step_two_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_pole_install_step_two_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_install_step_one_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_install_step_one_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_install_step_two_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_install_step_two_tips;

        public static final int IDS_mbb_plugin_guide_route_install_step_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_one;

        public static final int IDS_mbb_plugin_guide_route_pole_step_two_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_pole_step_two_tips;

        public static final int IDS_mbb_plugin_guide_route_install_step_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_two;

        public static final int IDS_mbb_plugin_guide_route_wall_step_one_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_step_one_tips;

        public static final int IDS_mbb_plugin_guide_route_install_step_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_three;

        public static final int IDS_mbb_plugin_guide_route_wall_step_three_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_step_three_tips;

        public static final int IDS_mbb_plugin_guide_route_install_step_four = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_four;

        public static final int IDS_mbb_plugin_guide_route_install_step_five = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_five;

        public static final int IDS_mbb_plugin_guide_route_wall_step_five_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_step_five_tips;

        public static final int IDS_mbb_plugin_guide_route_install_step_six = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_six;

        public static final int IDS_mbb_plugin_guide_route_install_step_seven = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_seven;

        public static final int IDS_mbb_plugin_guide_route_install_step_eight = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_eight;

        public static final int IDS_mbb_plugin_guide_route_install_step_three_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_three_tips;

        public static final int IDS_mbb_plugin_guide_route_install_step_four_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_four_tips;

        public static final int IDS_mbb_plugin_guide_route_install_step_five_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_five_tips;

        public static final int IDS_mbb_plugin_guide_privacy_notice_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_privacy_notice_title;

        public static final int IDS_mbb_plugin_guide_privacy_notice_agree_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_privacy_notice_agree_tip;

        public static final int IDS_mbb_plugin_guide_oversea_user_agreement_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_user_agreement_title;

        public static final int IDS_mbb_plugin_guide_oversea_user_agreement_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_user_agreement_tip;

        public static final int IDS_mbb_plugin_guide_wall_hangin_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wall_hangin_mode;

        public static final int IDS_mbb_plugin_guide_pole_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_pole_mode;

        public static final int IDS_mbb_plugin_guide_mode_selection = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_mode_selection;

        public static final int IDS_mbb_plugin_guide_select_install_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_select_install_tip;

        public static final int IDS_mbb_plugin_guide_reconnect_wlan_button = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_reconnect_wlan_button;

        public static final int IDS_mbb_plugin_guide_reconnect_wlan_massege = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_reconnect_wlan_massege;

        public static final int IDS_mbb_plugin_guide_wifi_new_ssid_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_new_ssid_title;

        public static final int IDS_mbb_plugin_high_complexity_cipher_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_high_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_high_complexity_cipher_exclude_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_high_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_guide_wlan_not_open = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wlan_not_open;

        public static final int IDS_mbb_plugin_guide_user_experience = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_user_experience;

        public static final int IDS_mbb_plugin_guide_save_without_change_login_cipher = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_save_without_change_login_cipher;

        public static final int IDS_mbb_plugin_guide_signal_detection = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_signal_detection;

        public static final int IDS_mbb_plugin_guide_select_install_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_select_install_mode;

        public static final int IDS_mbb_plugin_guide_wifi_band_5G_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_5G_msg;

        public static final int IDS_mbb_plugin_guide_wifi_band_2G_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_2G_msg;

        public static final int IDS_mbb_plugin_guide_wifi_band_5G = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_5G;

        public static final int IDS_mbb_plugin_guide_wifi_band_2G = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_band_2G;

        public static final int IDS_mbb_plugin_guide_wlan_band_selection = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wlan_band_selection;

        public static final int IDS_mbb_plugin_guide_wlan_restarting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wlan_restarting;

        public static final int IDS_mbb_plugin_guide_please_insert_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_please_insert_sim;

        public static final int IDS_mbb_plugin_guide_no_insert_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_no_insert_sim;

        public static final int IDS_mbb_plugin_guide_inserted_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_inserted_sim;

        public static final int IDS_mbb_plugin_guide_wifi_setting_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_setting_tips;

        public static final int IDS_mbb_plugin_guide_restart_success_massege = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_restart_success_massege;

        public static final int IDS_mbb_plugin_guide_mode_selection_bridge_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_mode_selection_bridge_mode;

        public static final int IDS_mbb_plugin_guide_mode_selection_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_mode_selection_tip;

        public static final int IDS_mbb_plugin_home_speedrate_broadband_upload = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_broadband_upload;

        public static final int IDS_mbb_plugin_home_speedrate_broadband_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_broadband_download;

        public static final int IDS_mbb_plugin_home_speedrate_dual_network_upload = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_dual_network_upload;

        public static final int IDS_mbb_plugin_home_speedrate_dual_network_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_dual_network_download;

        public static final int IDS_mbb_plugin_home_speedrate_mobile_upload = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_mobile_upload;

        public static final int IDS_mbb_plugin_home_speedrate_mobile_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_mobile_download;

        public static final int IDS_mbb_plugin_dual_home_eth_network_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_home_eth_network_err;

        public static final int IDS_mbb_plugin_dual_home_wireless_network_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_home_wireless_network_err;

        public static final int IDS_mbb_plugin_dual_home_all_network_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_home_all_network_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_wireless = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_wireless;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_no_cable_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_no_cable_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_noanswer_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_noanswer_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_used_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_used_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_limited_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_limited_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_limited_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_limited_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_restart_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_restart_err;

        public static final int IDS_mbb_plugin_double_wireless_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_wireless_exception;

        public static final int IDS_mbb_plugin_eco_auto_switch_high_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_eco_auto_switch_high_title;

        public static final int IDS_mbb_plugin_eco_auto_switch_high_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_eco_auto_switch_high_tips;

        public static final int IDS_mbb_plugin_multiplexing_e5_equipment = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_e5_equipment;

        /**
         * Mobile Wi-Fi device
         */
        public static final int IDS_mbb_plugin_multiplexing_mobile_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_mobile_wifi;

        /**
         * Slave device tips
         */
        public static final int IDS_mbb_plugin_multiplexing_slave_device_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_slave_device_switch_tip;

        /**
         * Master device tips
         */
        public static final int IDS_mbb_plugin_multiplexing_master_device_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_master_device_switch_tip;

        /**
         * Connecting tips
         */
        public static final int IDS_mbb_plugin_multiplexing_connecting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_connecting_tip;

        /**
         * Connect master device tips
         */
        public static final int IDS_mbb_plugin_multiplexing_connect_master_device_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_connect_master_device_tip;

        /**
         * Connect time out tips
         */
        public static final int IDS_mbb_plugin_multiplexing_connect_time_out_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_connect_time_out_tip;

        /**
         * Connect net work error tips
         */
        public static final int IDS_mbb_plugin_multiplexing_net_error_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_net_error_tip;

        /**
         * Terminal equipment
         */
        public static final int IDS_mbb_plugin_multiplexing_terminal_equipment = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_terminal_equipment;

        /**
         * Dual network upload
         */
        public static final int IDS_mbb_plugin_multiplexing_speedrate_dual_network_upload = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_speedrate_dual_network_upload;

        /**
         * Dual network download
         */
        public static final int IDS_mbb_plugin_multiplexing_speedrate_dual_network_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_speedrate_dual_network_download;

        /**
         * End point networking success
         */
        public static final int IDS_mbb_plugin_multiplexing_slave_device_networking_success = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_multiplexing_slave_device_networking_success;

        /**
         * End point Network Exception
         */
        public static final int IDS_mbb_plugin_multiplexing_slave_device_not_network = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_multiplexing_slave_device_not_network;

        /**
         * Host device network success
         */
        public static final int IDS_mbb_plugin_multiplexing_master_device_networking_success = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_multiplexing_master_device_networking_success;

        /**
         * Host Device Network Exception
         */
        public static final int IDS_mbb_plugin_multiplexing_master_device_not_network = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_multiplexing_master_device_not_network;

        /**
         * Available Host List
         */
        public static final int IDS_mbb_plugin_multiplexing_list_of_available_masters = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_multiplexing_list_of_available_masters;

        /**
         * Slave device list
         */
        public static final int IDS_mbb_plugin_multiplexing_list_of_slave_device = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_multiplexing_list_of_slave_device;

        /**
         * End point ON
         */
        public static final int IDS_mbb_plugin_multiplexing_slave_device_switch = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_multiplexing_slave_device_switch;

        /**
         * End point ON desc
         */
        public static final int IDS_mbb_plugin_multiplexing_slave_device_switch_open_tips = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_multiplexing_slave_device_switch_open_tips;

        /**
         * Host Device ON
         */
        public static final int IDS_mbb_plugin_multiplexing_master_device_switch = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_multiplexing_master_device_switch;

        /**
         * Multi device interconnection switch tip
         */
        public static final int IDS_mbb_plugin_multiplexing_function_switch_lable = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_multiplexing_function_switch_lable;

        /**
         * Multi device interconnection switch closed
         */
        public static final int IDS_mbb_plugin_multiplexing_function_switch_close_description = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_multiplexing_function_switch_close_description;

        /**
         * Multi device interconnected use steps
         */
        public static final int IDS_mbb_plugin_multiplexing_steps_for_usage_title = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_multiplexing_steps_for_usage_title;

        /**
         * Multi device interconnection title
         */
        public static final int IDS_mbb_plugin_multiplexing_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_title;

        /**
         * Multiple device interoperable steps
         */
        public static final int IDS_mbb_plugin_multiplexing_steps_for_usage = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_multiplexing_steps_for_usage;

        /**
         * Wi-Fi restart tip message.
         */
        public static final int IDS_mbb_plugin_multiplexing_wifi_restart_tips = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_multiplexing_wifi_restart_tips;

        /**
         * Qr code interface description
         */
        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_moresetting_wlan_qrcode;

        /**
         * Title of qr code interface
         */
        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode_tip = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_moresetting_wlan_qrcode_tip;

        /**
         * A scanning code description information.
         */
        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode_wechat_tip = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_moresetting_wlan_qrcode_wechat_tip;

        /**
         * QR code table generation failed
         */
        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode_error = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_moresetting_wlan_qrcode_error;

        /**
         * More router applications
         */
        public static final int IDS_mbb_plugin_more_apps_router_more_application = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_more_apps_router_more_application;

        /**
         * MAC filter title
         */
        public static final int IDS_mbb_plugin_mac_filter_title = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_mac_filter_title;

        /**
         * Select a filter list
         */
        public static final int IDS_mbb_plugin_mac_filter_filter_list = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_mac_filter_filter_list;

        /**
         * Permission mode
         */
        public static final int IDS_mbb_plugin_mac_filter_method_allow = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_mac_filter_method_allow;

        /**
         * Filter mode.
         */
        public static final int IDS_mbb_plugin_mac_filter_filter_method = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_mac_filter_filter_method;

        /**
         * One click diagnosis of Ethernet cable status. Disconnected status
         */
        public static final int IDS_mbb_plugin_onekey_diagnose_ethernet_exception = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_onekey_diagnose_ethernet_exception;

        /**
         * One click diagnosis of Ethernet cable status. Normal connection status
         */
        public static final int IDS_mbb_plugin_onekey_diagnose_ethernet_normal = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_onekey_diagnose_ethernet_normal;

        /**
         * Abnormal diagnosis of network cable status with one click
         */
        public static final int IDS_mbb_plugin_onekey_diagnose_ethernet_abnormal= com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_onekey_diagnose_ethernet_abnormal;

        public static final int IDS_mbb_plugin_onekey_diagnose_operator = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_onekey_diagnose_operator;

        /**
         * SIM operator
         */
        public static final int IDS_mbb_plugin_onekey_diagnose_sim_operator = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_onekey_diagnose_sim_operator;

        /**
         * One click diagnosis of restart recommendation
         */
        public static final int IDS_mbb_plugin_onekey_diagnose_tip_restart = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_onekey_diagnose_tip_restart;

        /**
         * Arrears ussd
         */
        public static final int IDS_mbb_plugin_onekey_diagnose_tip_arrears = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_onekey_diagnose_tip_arrears;

        /**
         * Change location
         */
        public static final int IDS_mbb_plugin_onekey_diagnose_tip_change_location = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_onekey_diagnose_tip_change_location;

        /**
         * Recommend manual dial
         */
        public static final int IDS_mbb_plugin_onekey_diagnose_tip_manual_dial = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_onekey_diagnose_tip_manual_dial;

        /**
         * Recommend automatic setting
         */
        public static final int IDS_mbb_plugin_onekey_diagnose_tip_set_auto = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_onekey_diagnose_tip_set_auto;

        /**
         * Roaming location
         */
        public static final int IDS_mbb_plugin_onekey_diagnose_tip_roaming = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_onekey_diagnose_tip_roaming;

        /**
         * APN parameters
         */
        public static final int IDS_mbb_plugin_onekey_diagnose_tip_apn_parameter = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_onekey_diagnose_tip_apn_parameter;

        /**
         * APN empty
         */
        public static final int IDS_mbb_plugin_onekey_diagnose_tip_apn_null = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_onekey_diagnose_tip_apn_null;

        /**
         * Suggestions for solving problems in repair
         */
        public static final int IDS_mbb_plugin_onekey_diagnose_tips = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_onekey_diagnose_tips;

        /**
         * Unknown
         */
        public static final int IDS_mbb_plugin_onekey_diagnose_unknown_info = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_onekey_diagnose_unknown_info;

        /**
         * Plane placement mode title
         */
        public static final int IDS_mbb_plugin_outdoor_antenna_plane_placement_mode_title = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_outdoor_antenna_plane_placement_mode_title;

        /**
         * Outdoor antenna installation guide for plane placement mode (4)
         */
        public static final int IDS_mbb_plugin_outdoor_antenna_plane_placement_install_tip_four = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_outdoor_antenna_plane_placement_install_tip_four;

        /**
         * Outdoor antenna installation guidelines for pole mounted mode (5)
         */
        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_five = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_five;

        /**
         * Outdoor Antenna Installation Guide for Wall mounted Installation Methods (1)
         */
        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_one = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_one;

        /**
         * Outdoor Antenna Installation Guide for Wall mounted Installation Methods (6)
         */
        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_six = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_six;

        /**
         * Outdoor Antenna Installation Guide for Wall mounted Installation Methods (2)
         */
        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_two = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_two;

        /**
         * Outdoor antenna installation guide for pole mounted mode (2)
         */
        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_two = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_two;

        /**
         * Outdoor antenna installation guide for pole mounted mode (3)
         */
        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_three = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_three;

        /**
         * Outdoor Antenna Installation Guide for Wall mounted Installation Methods (5)
         */
        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_five = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_five;

        /**
         * Outdoor antenna installation instructions for pole mounted mode (4)
         */
        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_four = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_four;

        /**
         * Outdoor antenna installation guide for pole mounted mode (1)
         */
        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_one = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_one;

        /**
         * Outdoor Antenna Installation Guide for Wall mounted Installation Methods (3)
         */
        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_three = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_three;

        /**
         * Outdoor Antenna Installation Guide for Wall mounted Installation Methods (4)
         */
        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_four = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_four;

        /**
         * Outdoor antenna installation method (pole installation method)
         */
        public static final int IDS_mbb_plugin_outdoor_antenna_install_pole_mode = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_outdoor_antenna_install_pole_mode;

        /**
         * Outdoor antenna installation methods (plane placement)
         */
        public static final int IDS_mbb_plugin_outdoor_antenna_install_plane_placement_mode = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_outdoor_antenna_install_plane_placement_mode;

        /**
         * Outdoor antenna malfunction details
         */
        public static final int IDS_mbb_plugin_outdoor_antenna_error_negative_message = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_outdoor_antenna_error_negative_message;

        /**
         * Outdoor Antenna Failure Alert
         */
        public static final int IDS_mbb_plugin_outdoor_antenna_error_notice = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_outdoor_antenna_error_notice;

        /**
         * High performance mode tips
         */
        public static final int IDS_mbb_plugin_performance_high_mode_tips = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_performance_high_mode_tips;

        /**
         * Intelligent Mode
         */
        public static final int IDS_mbb_plugin_performance_smart_mode = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_performance_smart_mode;

        /**
         * Smart MIMO setting tips
         */
        public static final int IDS_mbb_plugin_performance_mimo_setting_tips = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_performance_mimo_setting_tips;

        /**
         * Smart MIMO Settings
         */
        public static final int IDS_mbb_plugin_performance_mimo_setting_title = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_performance_mimo_setting_title;

        /**
         * Priority mode settings
         */
        public static final int IDS_mbb_plugin_performance_setting_title = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_performance_setting_title;

        /**
         * Excellent reception
         */
        public static final int IDS_mbb_plugin_placement_recommend_excellent_signal_tip = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_placement_recommend_excellent_signal_tip;

        public static final int IDS_mbb_plugin_qos_accelerate_hint = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_qos_accelerate_hint;

        /**
         * Current sim Card Status Abnormal
         */
        public static final int IDS_mbb_plugin_placement_recommend_sim_no_service = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_placement_recommend_sim_no_service;

        /**
         * Optimal location recommendation tips
         */
        public static final int IDS_mbb_plugin_placement_recommend_hint = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_placement_recommend_hint;

        /**
         * Best signal tip
         */
        public static final int IDS_mbb_plugin_placement_recommend_best_signal_tip = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_placement_recommend_best_signal_tip;

        /**
         * Placement recommendation tips
         */
        public static final int IDS_mbb_plugin_placement_recommend_tips = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_placement_recommend_tips;

        /**
         * Not a good enough signal
         */
        public static final int IDS_mbb_plugin_placement_recommend_not_best_signal_tip = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_placement_recommend_not_best_signal_tip;

        /**
         * Good signal
         */
        public static final int IDS_mbb_plugin_placement_recommend_good_signal_tip = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_placement_recommend_good_signal_tip;

        /**
         * Placement recommendation history
         */
        public static final int IDS_mbb_plugin_placement_recommend_history_recommend = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_placement_recommend_history_recommend;

        /**
         * Optimal positioning input parameter error
         */
        public static final int IDS_mbb_plugin_placement_recommend_input_error_tips = com.huawei.smarthome.hilinkapi.R.string.
                IDS_mbb_plugin_placement_recommend_input_error_tips;

        /**
         * Incorrect password entered twice
         */
        public static final int IDS_mbb_plugin_pin_mismatch_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_pin_mismatch_hint;

        public static final int IDS_mbb_plugin_main_accelerate_play_now = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_main_accelerate_play_now;

        public static final int IDS_mbb_plugin_main_clear_flow = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_main_clear_flow;

        public static final int IDS_mbb_plugin_qos_accelerate_fail= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_fail;

        public static final int IDS_mbb_plugin_qos_accelerate_fail_not_4g= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_fail_not_4g;

        public static final int IDS_mbb_plugin_qos_accelerate_fail_signal_strength= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_accelerate_fail_signal_strength;

        public static final int IDS_mbb_plugin_one_key_check_firewall = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_firewall;

        public static final int IDS_mbb_plugin_one_key_check_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_fail;

        public static final int IDS_mbb_plugin_one_key_check_result_wlan_mode_poor= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wlan_mode_poor;

        public static final int IDS_mbb_plugin_one_key_check_result_wlan_mode_excellent= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wlan_mode_excellent;

        public static final int IDS_mbb_plugin_one_key_check_result_wifi_close = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wifi_close;

        public static final int IDS_mbb_plugin_one_key_check_result_user = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_user;

        public static final int IDS_mbb_plugin_one_key_check_result_update = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_update;

        public static final int IDS_mbb_plugin_one_key_check_result_open_firewall = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_open_firewall;

        public static final int IDS_mbb_plugin_one_key_check_result_abnormal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_abnormal;

        public static final int IDS_mbb_plugin_one_key_check_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimize;

        public static final int IDS_mbb_plugin_one_key_check_optimize_success = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimize_success;

        public static final int IDS_mbb_plugin_one_key_check_update = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_update;

        public static final int IDS_mbb_plugin_one_key_check_optimizing = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimizing;

        public static final int IDS_mbb_plugin_one_key_check_wifi_quality = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_wifi_quality;

        public static final int IDS_mbb_plugin_one_key_check_wifi_stretch = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_wifi_stretch;

        public static final int IDS_mbb_plugin_one_key_check_manual_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_manual_optimize;

        public static final int IDS_mbb_plugin_more_apps_unstable_function= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_more_apps_unstable_function;

        public static final int IDS_mbb_plugin_onekey_diagnose_network_restricted_status_tip= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_network_restricted_status_tip;

        public static final int IDS_mbb_plugin_onekey_diagnose_speed_limit_status_tip= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_speed_limit_status_tip;

        public static final int IDS_mbb_plugin_multiplexing_function_switch= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_function_switch;

        public static final int IDS_mbb_plugin_login_complexity_cipher_exclude_tips= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_login_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_login_complexity_cipher_tips= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_login_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_no_complexity_cipher_tips= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_no_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_no_complexity_cipher_exclude_tips= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_no_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_middle_complexity_cipher_exclude_tips= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_middle_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_middle_complexity_cipher_tips= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_middle_complexity_cipher_tips;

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

        public static final int IDS_plugin_internet_speed_test_autoTest_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speed_test_autoTest_tip;

        public static final int IDS_plugin_internet_sohu_video_account = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_sohu_video_account;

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

        public static final int IDS_plugin_internet_welcome_huawei_extender = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_welcome_huawei_extender;

        public static final int IDS_plugin_internet_welcome_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_welcome_tip;

        public static final int IDS_plugin_internet_welcome_tip_honor = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_welcome_tip_honor;

        public static final int IDS_plugin_internet_wizard_connect_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_connect_success;

        public static final int IDS_plugin_internet_wizard_pppoe_connection = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_pppoe_connection;

        public static final int IDS_plugin_internet_wizard_pppoe_username_input_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_pppoe_username_input_tips;

        public static final int IDS_plugin_internet_wizard_wifi_signal_middle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_middle;

        public static final int IDS_plugin_internet_wizard_wifi_signal_strong = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_strong;

        public static final int IDS_plugin_internet_wizard_wifi_signal_weak = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_weak;

        public static final int IDS_plugin_internet_wizard_wifi_signal_weaker = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_wifi_signal_weaker;

        public static final int IDS_plugin_isp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp;

        public static final int IDS_plugin_isp_china_broad_band = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_broad_band;

        public static final int IDS_plugin_isp_china_broad_band_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_broad_band_phone;

        public static final int IDS_plugin_isp_china_cra = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_cra;

        public static final int IDS_plugin_isp_china_cra_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_cra_phone;

        public static final int IDS_plugin_isp_china_east_line = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_east_line;

        public static final int IDS_plugin_isp_china_east_line_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_east_line_phone;

        public static final int IDS_plugin_isp_china_gehua = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_gehua;

        public static final int IDS_plugin_isp_china_gehua_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_gehua_phone;

        public static final int IDS_plugin_isp_china_great_wall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_great_wall;

        public static final int IDS_plugin_isp_china_great_wall_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_great_wall_phone;

        public static final int IDS_plugin_isp_china_huashu = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_huashu;

        public static final int IDS_plugin_isp_china_huashu_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_huashu_phone;

        public static final int IDS_plugin_isp_china_mobile = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_mobile;

        public static final int IDS_plugin_isp_china_mobile_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_mobile_phone;

        public static final int IDS_plugin_isp_china_telecommunications = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_telecommunications;

        public static final int IDS_plugin_isp_china_telecommunications_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_telecommunications_phone;

        public static final int IDS_plugin_isp_china_unicom = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_unicom;

        public static final int IDS_plugin_isp_china_unicom_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_china_unicom_phone;

        public static final int IDS_plugin_isp_count_passworld = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_count_passworld;

        public static final int IDS_plugin_isp_count_passworld_sub_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_count_passworld_sub_title;

        public static final int IDS_plugin_isp_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_list;

        public static final int IDS_plugin_isp_sub_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_sub_list;

        public static final int IDS_plugin_largefile_warning = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_largefile_warning;

        public static final int IDS_plugin_learn_network_config_firt_step_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_firt_step_new;

        public static final int IDS_plugin_learn_network_config_second_step_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_second_step_new;

        public static final int IDS_plugin_learn_network_config_third_step = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_third_step;

        public static final int IDS_plugin_learn_network_config_third_step_default = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_third_step_default;

        public static final int IDS_plugin_learn_network_config_third_step_not_one_lan_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_third_step_not_one_lan_new;

        public static final int IDS_plugin_learn_network_config_third_step_not_wan_lan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_third_step_not_wan_lan;

        public static final int IDS_plugin_learn_network_config_third_step_not_wan_lan_not_one_learn_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_third_step_not_wan_lan_not_one_learn_new;

        public static final int IDS_plugin_learn_network_config_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_title;

        public static final int IDS_plugin_login_is_error_watting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_login_is_error_watting;

        public static final int IDS_plugin_login_main_activity_watting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_login_main_activity_watting;

        public static final int IDS_plugin_login_router_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_login_router_fail;

        public static final int IDS_plugin_login_too_many_user = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_login_too_many_user;

        public static final int IDS_plugin_manual_router_back_to_main_activity = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_manual_router_back_to_main_activity;

        public static final int IDS_plugin_mbb_eco_auto_switch_high = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_auto_switch_high;

        public static final int IDS_plugin_mbb_eco_auto_switch_high_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_auto_switch_high_subtitle;

        public static final int IDS_plugin_mbb_eco_battery_mode_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_battery_mode_subtitle;

        public static final int IDS_plugin_mbb_eco_high_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_high_mode;

        public static final int IDS_plugin_mbb_eco_high_mode_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_high_mode_subtitle;

        public static final int IDS_plugin_mbb_eco_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_mode;

        public static final int IDS_plugin_mbb_eco_normal_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_normal_mode;

        public static final int IDS_plugin_mbb_eco_normal_mode_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_normal_mode_subtitle;

        public static final int IDS_plugin_mbb_eco_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_setting;

        public static final int IDS_plugin_mbb_eco_wifi_sleep_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_wifi_sleep_time;

        public static final int IDS_plugin_mbb_help_and_feedback = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_help_and_feedback;

        public static final int IDS_plugin_mbb_wps_5G_and_24G_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_5G_and_24G_wifi;

        public static final int IDS_plugin_mbb_wps_description_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_description_content;

        public static final int IDS_plugin_mbb_wps_description_content_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_description_content_new;

        public static final int IDS_plugin_mbb_wps_description_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_description_title;

        public static final int IDS_plugin_mbb_wps_found_new_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_found_new_device;

        public static final int IDS_plugin_mbb_wps_more_device_access_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_more_device_access_new;

        public static final int IDS_plugin_mbb_wps_ssid_hidden = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_ssid_hidden;

        public static final int IDS_plugin_mbb_wps_start_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_start_fail;

        public static final int IDS_plugin_mbb_wps_starting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_starting;

        public static final int IDS_plugin_mbb_wps_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_title;

        public static final int IDS_plugin_mbb_wps_user_access_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_user_access_fail;

        public static final int IDS_plugin_mbb_wps_user_success_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_user_success_access;

        public static final int IDS_plugin_mbb_wps_webui_not_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_webui_not_open;

        public static final int IDS_plugin_mbbhome_speedrate_download = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbbhome_speedrate_download;

        public static final int IDS_plugin_mbbhome_speedrate_upload = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbbhome_speedrate_upload;

        public static final int IDS_plugin_message_tip_yesterday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_message_tip_yesterday;

        public static final int IDS_plugin_mms_not_support = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mms_not_support;

        public static final int IDS_plugin_network_down_text_one_other = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_one_other;

        public static final int IDS_plugin_network_down_text_two = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_two;

        public static final int IDS_plugin_network_down_text_two_new_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_two_new_new;

        public static final int IDS_plugin_network_down_text_two_not_wan_lan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_two_not_wan_lan;

        public static final int IDS_plugin_network_down_text_two_not_wan_lan_newest = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_two_not_wan_lan_newest;

        public static final int IDS_plugin_newdevice_device_already_add = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_newdevice_device_already_add;

        public static final int IDS_plugin_offload_5g_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_5g_message;

        public static final int IDS_plugin_offload_5gwifi_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_5gwifi_message;

        public static final int IDS_plugin_offload_available_networks = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_available_networks;

        public static final int IDS_plugin_offload_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_connect;

        public static final int IDS_plugin_offload_connected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_connected;

        public static final int IDS_plugin_offload_connecting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_connecting;

        public static final int IDS_plugin_offload_disconnected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_disconnected;

        public static final int IDS_plugin_offload_disconnecting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_disconnecting;

        public static final int IDS_plugin_offload_get_list_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_get_list_empty;

        public static final int IDS_plugin_offload_get_list_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_get_list_fail;

        public static final int IDS_plugin_offload_label_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_open;

        public static final int IDS_plugin_offload_label_scan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_scan;

        public static final int IDS_plugin_offload_label_scaning = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_scaning;

        public static final int IDS_plugin_offload_label_secure_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_secure_mode;

        public static final int IDS_plugin_offload_label_security = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_security;

        public static final int IDS_plugin_offload_label_ssid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_ssid;

        public static final int IDS_plugin_offload_label_wep = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_wep;

        public static final int IDS_plugin_offload_label_wlan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_wlan;

        public static final int IDS_plugin_offload_label_wpa_wpa2_psk = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_wpa_wpa2_psk;

        public static final int IDS_plugin_offload_lable_interntet_wlan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_lable_interntet_wlan;

        public static final int IDS_plugin_offload_lable_interntet_wlan_home = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_lable_interntet_wlan_home;

        public static final int IDS_plugin_offload_multip_ssid_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_multip_ssid_message;

        public static final int IDS_plugin_offload_network_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_network_list;

        public static final int IDS_plugin_offload_offload_disenable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_offload_disenable;

        public static final int IDS_plugin_offload_offload_disenable_home = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_offload_disenable_home;

        public static final int IDS_plugin_offload_other_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_other_network;

        public static final int IDS_plugin_offload_repeater_blue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_blue;

        public static final int IDS_plugin_offload_repeater_cyan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_cyan;

        public static final int IDS_plugin_offload_repeater_green = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_green;

        public static final int IDS_plugin_offload_wifi_single = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_wifi_single;

        public static final int IDS_plugin_offload_wifi_single_strong = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_wifi_single_strong;

        public static final int IDS_plugin_offload_wifi_single_middle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_wifi_single_middle;

        public static final int IDS_plugin_offload_wifi_single_weak = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_wifi_single_weak;

        public static final int IDS_plugin_offload_wifi_encryp_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_wifi_encryp_type;

        public static final int IDS_plugin_offload_repeater_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_tip1;

        public static final int IDS_plugin_offload_repeater_red = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_red;

        public static final int IDS_plugin_offload_repeater_orange = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_orange;

        public static final int IDS_plugin_offload_repeater_yellow = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_yellow;

        public static final int IDS_plugin_offload_repeater_white = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_white;

        public static final int IDS_plugin_offload_repeater_purple = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_purple;

        public static final int IDS_plugin_offload_repeater_new2_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_new2_new;

        public static final int IDS_plugin_offload_repeater_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_new;

        public static final int IDS_plugin_offload_switch_on_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_switch_on_description;

        public static final int IDS_plugin_offload_switch_off_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_switch_off_description;

        public static final int IDS_plugin_optimize_ntwk_no_conn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_no_conn;

        public static final int IDS_plugin_optimize_ntwk_tip_cable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_tip_cable;

        public static final int IDS_plugin_optimize_ntwk_tip_power = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_tip_power;

        public static final int IDS_plugin_optimize_ntwk_btn_ignore = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_btn_ignore;

        public static final int IDS_plugin_optimize_ntwk_get_data_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_get_data_fail;

        public static final int IDS_plugin_optimize_ntwk_download_txt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_download_txt;

        public static final int IDS_plugin_optimize_ntwk_upload_txt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_upload_txt;

        public static final int IDS_plugin_optimize_ntwk_immediately_get = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_immediately_get;

        public static final int IDS_plugin_optimize_ntwk_router_first_step = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_first_step;

        public static final int IDS_plugin_optimize_ntwk_router_first_step_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_first_step_desc;

        public static final int IDS_plugin_optimize_ntwk_other_routers = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_other_routers;

        public static final int IDS_plugin_optimize_ntwk_router_name_no_conn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_name_no_conn;

        public static final int IDS_plugin_optimize_ntwk_router_second = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_second;

        public static final int IDS_plugin_optimize_ntwk_router_second_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_second_desc;

        public static final int IDS_plugin_optimize_ntwk_router_second_desc_q2s = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_second_desc_q2s;

        public static final int IDS_plugin_optimize_ntwk_router_loc_far = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_loc_far;

        public static final int IDS_plugin_optimize_ntwk_router_next_btn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_next_btn;

        public static final int IDS_plugin_online_course_help_dialog_introduce = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_help_dialog_introduce;

        public static final int IDS_plugin_online_course_help_dialog_button_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_help_dialog_button_text;

        public static final int IDS_plugin_online_course_accelerate_close_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_close_tips;

        public static final int IDS_plugin_online_course_accelerate_close_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_close_fail;

        public static final int IDS_plugin_online_course_accelerate_open_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_open_fail;

        public static final int IDS_plugin_online_course_accelerate_enabled = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_enabled;

        public static final int IDS_plugin_online_course_accelerate_disabled = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_disabled;

        public static final int IDS_plugin_online_course_default_course_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_default_course_name;

        public static final int IDS_plugin_online_course_is_accelerating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_is_accelerating;

        public static final int IDS_plugin_online_course_total_accelerate_time_str = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_total_accelerate_time_str;

        public static final int IDS_plugin_online_course_first_in_dialog_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_first_in_dialog_tips;

        public static final int IDS_plugin_online_course_first_in_dialog_small_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_first_in_dialog_small_tips;

        public static final int IDS_plugin_online_course_accelerate_no_hit_item_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_no_hit_item_text;

        public static final int IDS_plugin_online_course_accelerate_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_minutes;

        public static final int IDS_plugin_online_course_accelerate_hours_and_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_hours_and_minutes;

        public static final int IDS_plugin_online_course_accelerating_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerating_record;

        public static final int IDS_plugin_onekey_diagnose_main_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_main_title;

        public static final int IDS_plugin_onekey_diagnose_finish = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_finish;

        public static final int IDS_plugin_onekey_diagnose_to_set_up = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_to_set_up;

        public static final int IDS_plugin_onekey_diagnose_re_diagnose = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_re_diagnose;

        public static final int IDS_plugin_onekey_diagnose_Ethernet_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_Ethernet_ok;

        public static final int IDS_plugin_onekey_diagnose_mobile_network_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_mobile_network_ok;

        public static final int IDS_plugin_onekey_diagnose_mobile_network_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_mobile_network_fail;

        public static final int IDS_plugin_onekey_diagnose_tip_arrears = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_tip_arrears;

        public static final int IDS_plugin_onekey_diagnose_tip_apn_null = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_tip_apn_null;

        public static final int IDS_plugin_onekey_diagnose_tip_apn_parameter = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_tip_apn_parameter;

        public static final int IDS_plugin_onekey_diagnose_tip_dns = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_tip_dns;

        public static final int IDS_plugin_onekey_diagnose_access_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_access_fail;

        public static final int IDS_plugin_onekey_diagnose_sim_card = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_sim_card;

        public static final int IDS_plugin_onekey_diagnose_operator = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_operator;

        public static final int IDS_plugin_onekey_diagnose_signal_poor = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_signal_poor;

        public static final int IDS_plugin_onekey_diagnose_not_inserted = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_not_inserted;

        public static final int IDS_plugin_onekey_diagnose_not_inserted_card = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_not_inserted_card;

        public static final int IDS_plugin_onekey_diagnose_home_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_home_tip;

        public static final int IDS_plugin_onekey_diagnose_ethernet_connect_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_ethernet_connect_tip;

        public static final int IDS_plugin_onekey_diagnose_ethernet_in_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_ethernet_in_connect;

        public static final int IDS_plugin_onekey_diagnose_mobile_network_in_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_mobile_network_in_connect;

        public static final int IDS_plugin_onekey_diagnose_connect_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_connect_exception;

        public static final int IDS_plugin_onekey_diagnose_wifi_extender_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_wifi_extender_ok;

        public static final int IDS_plugin_onekey_diagnose_ethernet_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_ethernet_exception;

        public static final int IDS_plugin_onekey_diagnose_mobile_network_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_mobile_network_exception;

        public static final int IDS_plugin_onekey_diagnose_wifi_extender_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_wifi_extender_exception;

        public static final int IDS_plugin_onekey_diagnose_dial_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_dial_fail;

        public static final int IDS_plugin_onekey_diagnose_not_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_not_open;

        public static final int IDS_plugin_onekey_diagnose_simlock_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_simlock_tip;

        public static final int IDS_plugin_onekey_diagnose_pin_puk_lock = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_pin_puk_lock;

        public static final int IDS_plugin_onekey_diagnose_unlock = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_unlock;

        public static final int IDS_plugin_parent_control_start_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_start_time;

        public static final int IDS_plugin_parent_control_start_time_invalid_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_start_time_invalid_tips;

        public static final int IDS_plugin_parent_control_end_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_end_time;

        public static final int IDS_plugin_parent_control_allow_access_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_allow_access_time;

        public static final int IDS_plugin_parent_control_to_next_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_to_next_day;

        public static final int IDS_plugin_parent_control_protect_devices = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_protect_devices;

        public static final int IDS_plugin_parent_control_no_choose_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_no_choose_device;

        public static final int IDS_plugin_parent_control_repeat = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_repeat;

        public static final int IDS_plugin_parent_control_no_add_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_no_add_time;

        public static final int IDS_plugin_parent_control_protect_devices_Company = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_protect_devices_Company;

        public static final int IDS_plugin_parent_control_new_time_model = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_new_time_model;

        public static final int IDS_plugin_parent_control_edit_time_model = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_edit_time_model;

        public static final int IDS_plugin_parent_control_del_time_model = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_del_time_model;

        public static final int IDS_plugin_parent_control_time_invalid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_invalid;

        public static final int IDS_plugin_parent_control_time_invalid_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_invalid_tips;

        public static final int IDS_plugin_parent_control_time_can_not_same = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_can_not_same;

        public static final int IDS_plugin_parent_control_no_add_host_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_no_add_host_device;

        public static final int IDS_plugin_parent_control_multi_delete_model_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_multi_delete_model_error;

        public static final int IDS_plugin_parent_control_time_model_everyday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_everyday;

        public static final int IDS_plugin_parent_control_time_model_weekend = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_weekend;

        public static final int IDS_plugin_parent_control_time_model_mon_to_fri = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_mon_to_fri;

        public static final int IDS_plugin_parent_control_time_model_define = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_define;

        public static final int IDS_plugin_parent_control_online_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_online_time;

        public static final int IDS_plugin_parent_control_offline_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_offline_time;

        public static final int IDS_plugin_parent_control_time_model_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_time_model_number;

        public static final int IDS_plugin_parent_control_over_max_count_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_over_max_count_new;

        public static final int IDS_plugin_parent_control_over_max_count_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_over_max_count_1;

        public static final int IDS_plugin_parent_control_monday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_monday;

        public static final int IDS_plugin_parent_control_tuesday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_tuesday;

        public static final int IDS_plugin_parent_control_wednesday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_wednesday;

        public static final int IDS_plugin_parent_control_thuesday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_thuesday;

        public static final int IDS_plugin_parent_control_friday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_friday;

        public static final int IDS_plugin_parent_control_saturday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_saturday;

        public static final int IDS_plugin_parent_control_sunday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_sunday;

        public static final int IDS_plugin_parent_control_start_time_rule_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_start_time_rule_new;

        public static final int IDS_plugin_parent_control_end_time_rule = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_end_time_rule;

        public static final int IDS_plugin_parent_control_select_day_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_select_day_tips;

        public static final int IDS_plugin_parent_control_get_macfilter_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_get_macfilter_failed;

        public static final int IDS_plugin_parent_control_get_router_system_time_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_get_router_system_time_failed;

        public static final int IDS_plugin_parent_control_get_wlan_device_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_get_wlan_device_failed;

        public static final int IDS_plugin_plugindetail_introduce_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_introduce_tip;

        public static final int IDS_plugin_plugindetail_tariffdesc_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_tariffdesc_tip;

        public static final int IDS_plugin_plugindetail_releaseDate_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_releaseDate_tip;

        public static final int IDS_plugin_plugindetail_detail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_detail;

        public static final int IDS_plugin_plugindetail_developer_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_developer_tip;

        public static final int IDS_plugin_plugindetail_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_plugindetail_fail_tip;

        public static final int IDS_plugin_pluginhtml_toolbox_initializing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_toolbox_initializing;

        public static final int IDS_plugin_pluginhtml_toolbox_updating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_toolbox_updating;

        public static final int IDS_plugin_pluginhtml_usb_fail_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_usb_fail_tip1;

        public static final int IDS_plugin_pluginhtml_usb_fail_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_usb_fail_tip2;

        public static final int IDS_plugin_pluginhtml_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_fail_tip;

        public static final int IDS_plugin_pluginmng_all_plugin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_all_plugin;

        public static final int IDS_plugin_pluginmng_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginmng_fail_tip;

        public static final int IDS_plugin_sh_update_check_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sh_update_check_failed;

        public static final int IDS_plugin_sh_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sh_close;

        public static final int IDS_plugin_share_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_title;

        public static final int IDS_plugin_share_file_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_file_tips;

        public static final int IDS_plugin_share_file_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_file_notify;

        public static final int IDS_plugin_share_file_notify_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_file_notify_confirm;

        public static final int IDS_plugin_share_from = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_from;

        public static final int IDS_plugin_share_arrange = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_arrange;

        public static final int IDS_plugin_share_how_connect_same_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_how_connect_same_network;

        public static final int IDS_plugin_share_how = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_how;

        public static final int IDS_plugin_share_no_user_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_no_user_tips;

        public static final int IDS_plugin_share_connect_same_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_connect_same_network;

        public static final int IDS_plugin_share_history = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_history;

        public static final int IDS_plugin_share_selete_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_selete_device;

        public static final int IDS_plugin_share_app = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_app;

        public static final int IDS_plugin_share_image = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_image;

        public static final int IDS_plugin_share_music = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_music;

        public static final int IDS_plugin_share_local_app = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_local_app;

        public static final int IDS_plugin_share_local_image = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_local_image;

        public static final int IDS_plugin_share_share_failure = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_share_failure;

        public static final int IDS_plugin_share_how_to_send = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_how_to_send;

        public static final int IDS_plugin_share_receive = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_receive;

        public static final int IDS_plugin_share_quick_guide = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_quick_guide;

        public static final int IDS_plugin_share_refuse_to_accept = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_refuse_to_accept;

        public static final int IDS_plugin_share_cannot_find_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_cannot_find_device;

        public static final int IDS_plugin_settings_preferred_networks = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_preferred_networks;

        public static final int IDS_plugin_settings_second_numbers = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_second_numbers;

        public static final int IDS_plugin_settings_soft_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_soft_version;

        public static final int IDS_plugin_settings_ssisdn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ssisdn;

        public static final int IDS_plugin_settings_serialnumber = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_serialnumber;

        public static final int IDS_plugin_settings_wanipaddress = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wanipaddress;

        public static final int IDS_plugin_settings_wanipv6address = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wanipv6address;

        public static final int IDS_plugin_settings_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restart;

        public static final int IDS_plugin_settings_restore_factory = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory;

        public static final int IDS_plugin_settings_power_off = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_power_off;

        public static final int IDS_plugin_settings_poweroff_settings = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_poweroff_settings;

        public static final int IDS_plugin_settings_reboot_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_reboot_remind;

        public static final int IDS_plugin_settings_restore_factory_but = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_but;

        public static final int IDS_plugin_settings_restore_factory_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_hint;

        public static final int IDS_plugin_settings_restore_factory_processing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_processing;

        public static final int IDS_plugin_settings_restore_factory_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_success;

        public static final int IDS_plugin_settings_restore_factory_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory_fail;

        public static final int IDS_plugin_settings_system_hint_reboot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_system_hint_reboot;

        public static final int IDS_plugin_settings_unsupport_reboot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_unsupport_reboot;

        public static final int IDS_plugin_settings_retain_config_error_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_error_1;

        public static final int IDS_plugin_settings_retain_config_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_tip2;

        public static final int IDS_plugin_settings_retain_config_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_tip1;

        public static final int IDS_plugin_settings_retain_config_title_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_title_1;

        public static final int IDS_plugin_settings_retain_config_tip1_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_tip1_new;

        public static final int IDS_plugin_settings_retain_config_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_open;

        public static final int IDS_plugin_settings_retain_config_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_close;

        public static final int IDS_plugin_settings_wifi_change_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_change_tips;

        public static final int IDS_plugin_settings_wifi_change_special_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_change_special_tips;

        public static final int IDS_plugin_settings_wifi_pwd_atypism = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_atypism;

        public static final int IDS_plugin_settings_wifi_pwd_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_fail;

        public static final int IDS_plugin_settings_wifi_pwd_fail_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_fail_1;

        public static final int IDS_plugin_settings_wif_begin_with_space = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wif_begin_with_space;

        public static final int IDS_plugin_settings_wifi_pwd_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_success;

        public static final int IDS_plugin_settings_wifi_set_pwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_set_pwd;

        public static final int IDS_plugin_settings_wifi_relogin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_relogin;

        public static final int IDS_plugin_settings_wifi_manual_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_manual_connect;

        public static final int IDS_plugin_settings_wifi_connect_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_connect_failed;

        public static final int IDS_plugin_settings_wifi_reconnect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_reconnect;

        public static final int IDS_plugin_settings_wifi_same_pwd_label = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_same_pwd_label;

        public static final int IDS_plugin_settings_wifi_same_pwd_label_firstguide = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_same_pwd_label_firstguide;

        public static final int IDS_plugin_settings_wifi_router_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_router_password;

        public static final int IDS_plugin_settings_turn_off_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_turn_off_wifi;

        public static final int IDS_plugin_settings_turn_off_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_turn_off_prompt;

        public static final int IDS_plugin_settings_wifi_confirm_pwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_confirm_pwd;

        public static final int IDS_plugin_settings_wifi_confirm_pwd_again = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_confirm_pwd_again;

        public static final int IDS_plugin_settings_wifi_login_pwd_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_login_pwd_fail;

        public static final int IDS_plugin_settings_wifi_login_pwd_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_login_pwd_success;

        public static final int IDS_plugin_settings_wifi_create_manager_pwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_create_manager_pwd;

        public static final int IDS_plugin_settings_wifi_ssid_invalide_factory = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_invalide_factory;

        public static final int IDS_plugin_settings_wifi_name_5g = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_name_5g;

        public static final int IDS_plugin_settings_wifi_name_game = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_name_game;

        public static final int IDS_plugin_settings_wifi_ssid_refer_to_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_refer_to_router;

        public static final int IDS_plugin_settings_wifi_ssid_not_repeat = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_not_repeat;

        public static final int IDS_plugin_settings_wifi_ssid_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_empty;

        public static final int IDS_plugin_settings_wifi_ssid_valid_char_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char_new;

        public static final int IDS_plugin_settings_wifi_ssid_valid_char = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char;

        public static final int IDS_plugin_settings_wifi_ssid_valid_char_china = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char_china;

        public static final int IDS_plugin_settings_wifi_ssid_valid_char_home_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char_home_1;

        public static final int IDS_plugin_settings_wifi_ssid_ErrorTip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_ErrorTip1;

        public static final int IDS_plugin_settings_wifi_ssid_ErrorTip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_ErrorTip2;

        public static final int IDS_plugin_settings_wifi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_tip;

        public static final int IDS_plugin_settings_wifi_save_configure = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_save_configure;

        public static final int IDS_plugin_settings_ussd_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_title;

        public static final int IDS_plugin_settings_ussd_title_genaral_command = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_title_genaral_command;

        public static final int IDS_plugin_settings_ussd_input_command = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_input_command;

        public static final int IDS_plugin_settings_ussd_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_tip;

        public static final int IDS_plugin_settings_ussd_postpaid_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_postpaid_title;

        public static final int IDS_plugin_settings_ussd_prepaid_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_prepaid_title;

        public static final int IDS_plugin_settings_ussd_balanceInquiry_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_balanceInquiry_description;

        public static final int IDS_plugin_settings_ussd_balanceInquiry_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_balanceInquiry_title;

        public static final int IDS_plugin_settings_ussd_charge_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_charge_description;

        public static final int IDS_plugin_settings_ussd_charge_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_charge_title;

        public static final int IDS_plugin_settings_ussd_activateService_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_activateService_description;

        public static final int IDS_plugin_settings_ussd_activate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_activate;

        public static final int IDS_plugin_settings_ussd_activateService = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_activateService;

        public static final int IDS_plugin_settings_ussd_info_dialog_to_ussd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_info_dialog_to_ussd;

        public static final int IDS_plugin_settings_ussd_skytone_function_enable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_skytone_function_enable;

        public static final int IDS_plugin_settings_ussd_not_support_ussd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_not_support_ussd;

        public static final int IDS_plugin_settings_ussd_universal_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_universal_title;

        public static final int IDS_plugin_settings_roaming_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_roaming_connect;

        public static final int IDS_plugin_settings_roaming_disable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_roaming_disable;

        public static final int IDS_plugin_settings_roaming_chargesprompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_roaming_chargesprompt;

        public static final int IDS_plugin_settings_profile_manage_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_manage_title;

        public static final int IDS_plugin_settings_profile_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_new;

        public static final int IDS_plugin_settings_profile_delete_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_confirm;

        public static final int IDS_plugin_settings_profile_deleting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_deleting;

        public static final int IDS_plugin_settings_profile_delete_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_success;

        public static final int IDS_plugin_settings_profile_delete_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_fail;

        public static final int IDS_plugin_settings_profile_load_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_load_fail;

        public static final int IDS_plugin_settings_profile_delete_not_date = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_delete_not_date;

        public static final int IDS_plugin_settings_profile_setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_title;

        public static final int IDS_plugin_settings_profile_checked_all = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_checked_all;

        public static final int IDS_plugin_settings_profile_setting_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_fail;

        public static final int IDS_plugin_settings_profile_setting_profilename_null = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_profilename_null;

        public static final int IDS_plugin_settings_profile_setting_username = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_username;

        public static final int IDS_plugin_settings_profile_profilename_invalidate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_profilename_invalidate;

        public static final int IDS_plugin_settings_profile_username_invalidate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_username_invalidate;

        public static final int IDS_plugin_settings_profile_apn_name_invalidate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_apn_name_invalidate;

        public static final int IDS_plugin_settings_profile_name_already_used = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_name_already_used;

        public static final int IDS_plugin_settings_profile_name_has_exist = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_name_has_exist;

        public static final int IDS_plugin_settings_search_networks = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_search_networks;

        public static final int IDS_plugin_settings_post_ussd_charge_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_post_ussd_charge_description;

        public static final int IDS_plugin_settings_user_name_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_user_name_empty;

        public static final int IDS_plugin_settings_search_networks_remark = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_search_networks_remark;

        public static final int IDS_plugin_settings_searching_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_searching_network;

        public static final int IDS_plugin_settings_select_automatically = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_select_automatically;

        public static final int IDS_plugin_settings_select_automatically_remark = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_select_automatically_remark;

        public static final int IDS_plugin_settings_registering_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_registering_network;

        public static final int IDS_plugin_settings_registered = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_registered;

        public static final int IDS_plugin_settings_usable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_usable;

        public static final int IDS_plugin_settings_pin_switch_open_dec = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_switch_open_dec;

        public static final int IDS_plugin_settings_pin_switch_close_dec = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_switch_close_dec;

        public static final int IDS_plugin_settings_pinpuk_enter_pin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pinpuk_enter_pin;

        public static final int IDS_plugin_settings_pinpuk_enter_puk = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pinpuk_enter_puk;

        public static final int IDS_plugin_settings_pin_puk_valid_length = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_puk_valid_length;

        public static final int IDS_plugin_storage_download_phone = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_download_phone;

        public static final int IDS_plugin_storage_details_size = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_size;

        public static final int IDS_plugin_storage_details_type_zip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_type_zip;

        public static final int IDS_plugin_storage_dowload_error_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip3;

        public static final int IDS_plugin_storage_down_norecord = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_down_norecord;

        public static final int IDS_plugin_storage_homespace = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_homespace;

        public static final int IDS_plugin_storage_paste = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_paste;

        public static final int IDS_plugin_storage_file_opending = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_file_opending;

        public static final int IDS_plugin_storage_down_label_downloading = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_down_label_downloading;

        public static final int IDS_plugin_storage_details_modified_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_modified_time;

        public static final int IDS_plugin_storage_details_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_name;

        public static final int IDS_plugin_storage_nofiles = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_nofiles;

        public static final int IDS_plugin_storage_details_created_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_created_time;

        public static final int IDS_plugin_storage_file_name_longer = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_file_name_longer;

        public static final int IDS_plugin_storage_details_path = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_path;

        public static final int IDS_plugin_storage_paste_curpath_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_paste_curpath_note;

        public static final int IDS_plugin_storage_copy_start_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_copy_start_note;

        public static final int IDS_plugin_storage_details_type_default = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_type_default;

        public static final int IDS_plugin_storage_details_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_type;

        public static final int IDS_plugin_storage_dowload_error_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip1;

        public static final int IDS_plugin_storage_download_cannot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_download_cannot;

        public static final int IDS_plugin_storage_copy_over_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_copy_over_note;

        public static final int IDS_plugin_storage_dowload_error_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip4;

        public static final int IDS_plugin_storage_local = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_local;

        public static final int IDS_plugin_storage_internal = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_internal;

        public static final int IDS_plugin_storage_new_folder = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_new_folder;

        public static final int IDS_plugin_storage_localImage = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_localImage;

        public static final int IDS_plugin_storage_footer_string = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_footer_string;

        public static final int IDS_plugin_sms_usesreport = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_usesreport;

        public static final int IDS_plugin_storage_diskpart = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_diskpart;

        public static final int IDS_plugin_storage_max_download_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_max_download_number;

        public static final int IDS_plugin_storage_folder = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_folder;

        public static final int IDS_plugin_storage_input_new_folder_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_input_new_folder_name;

        public static final int IDS_plugin_statistics_traffic_used = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_used;

        public static final int IDS_plugin_sms_send_result = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_send_result;

        public static final int IDS_plugin_statistics_month_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_month_setting;

        public static final int IDS_plugin_storage_file_open_error_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_file_open_error_msg;

        public static final int IDS_plugin_speedlimit_maxbandwidth = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_maxbandwidth;

        public static final int IDS_plugin_statistics_mobile_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_mobile_title;

        public static final int IDS_plugin_sms_sending = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_sending;

        public static final int IDS_plugin_speedlimit_maxuploadrate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_maxuploadrate;

        public static final int IDS_plugin_speedlimit_up_old = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_up_old;

        public static final int IDS_plugin_speedlimit_no_test_speed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_no_test_speed;

        public static final int IDS_plugin_speedlimit_invalidstrtip3_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip3_new;

        public static final int IDS_plugin_statistics_traffic_left = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_left;

        public static final int IDS_plugin_statistics_confirm_and_auto_revise = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_confirm_and_auto_revise;

        public static final int IDS_plugin_statistics_traffic_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_setting;

        public static final int IDS_plugin_statistics_today = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_today;

        public static final int IDS_plugin_speedlimit_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_tip2;

        public static final int IDS_plugin_speedlimit_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_tip4;

        public static final int IDS_plugin_statistics_auto_revise_frequency = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_frequency;

        public static final int IDS_plugin_statistics_hard_revising = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_hard_revising;

        public static final int IDS_plugin_speedlimit_no_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_no_limit;

        public static final int IDS_plugin_statistics_total_traffic_used_known = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_total_traffic_used_known;

        public static final int IDS_plugin_statistics_traffic_month_threshold_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_month_threshold_message;

        public static final int IDS_plugin_statistics_set_start_date = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_set_start_date;

        public static final int IDS_plugin_statistics_flow_current_use = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_flow_current_use;

        public static final int IDS_plugin_speedlimit_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_title;

        public static final int IDS_plugin_statistics_traffic_revise_settings = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_revise_settings;

        public static final int IDS_plugin_storage_change_sdmodel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_change_sdmodel;

        public static final int IDS_plugin_statistics_setting_by_month = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_setting_by_month;

        public static final int IDS_plugin_statistics_three_days_packages = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_packages;

        public static final int IDS_plugin_statistics_turnoff_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_turnoff_prompt;

        public static final int IDS_plugin_speedlimit_no_limit1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_no_limit1;

        public static final int IDS_plugin_statistics_traffic_day_threshold = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold;

        public static final int IDS_plugin_statistics_auto_revise_one_week = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_one_week;

        public static final int IDS_plugin_speedlimit_invalidstrtip6_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip6_new;

        public static final int IDS_plugin_speedlimit_zero_is_no_limit_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_zero_is_no_limit_new;

        public static final int IDS_plugin_statistics_three_days_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_limit;

        public static final int IDS_plugin_statistics_total_and_over = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_total_and_over;

        public static final int IDS_plugin_statistics_chose_service = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_chose_service;

        public static final int IDS_plugin_statistics_auto_revise_three_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_three_day;

        public static final int IDS_plugin_statistics_cleardata_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_cleardata_content;

        public static final int IDS_plugin_statistics_flow_chart_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_flow_chart_title;

        public static final int IDS_plugin_statistics_has_exceeded = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_has_exceeded;

        public static final int IDS_plugin_statistics_show_month = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_show_month;

        public static final int IDS_plugin_statistics_exceed_limited_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_exceed_limited_prompt;

        public static final int IDS_plugin_statistics_chose_telecom = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_chose_telecom;

        public static final int IDS_plugin_speedlimit_invalidstrtip7_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip7_new;

        public static final int IDS_plugin_statistics_turn_on_data_switch_turnoff_auto_cut = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_turn_on_data_switch_turnoff_auto_cut;

        public static final int IDS_plugin_speedlimit_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_tip3;

        public static final int IDS_plugin_statistics_input_invalid_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_input_invalid_prompt;

        public static final int IDS_plugin_statistics_three_days_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_setting;

        public static final int IDS_plugin_speedlimit_invalidstrtip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip4;

        public static final int IDS_plugin_statistics_turn_on_data_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_turn_on_data_switch;

        public static final int IDS_plugin_statistics_show_three_days = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_show_three_days;

        public static final int IDS_plugin_statistics_traffic_no_set_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_no_set_tip;

        public static final int IDS_plugin_statistics_traffic_exceeded_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_exceeded_alert;

        public static final int IDS_plugin_statistics_traffic_month_threshold = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_month_threshold;

        public static final int IDS_plugin_storage_details_include = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_details_include;

        public static final int IDS_plugin_statistics_total_and_left = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_total_and_left;

        public static final int IDS_plugin_statistics_notification_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_notification_tip;

        public static final int IDS_plugin_statistics_show_none = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_show_none;

        public static final int IDS_plugin_statistics_traffic_threshold = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_threshold;

        public static final int IDS_plugin_statistics_do_not_switch_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_do_not_switch_mode;

        public static final int IDS_plugin_statistics_traffic_day_threshold_notify_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold_notify_message;

        public static final int IDS_plugin_statistics_out_of_range = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_out_of_range;

        public static final int IDS_plugin_statistics_exceed_threshold_trunon_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_exceed_threshold_trunon_prompt;

        public static final int IDS_plugin_statistics_traffic_day_threshold_dialog_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold_dialog_message;

        public static final int IDS_plugin_statistics_telecom_information = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_telecom_information;

        public static final int IDS_plugin_statistics_package_settings = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_package_settings;

        public static final int IDS_plugin_statistics_flow_no_support = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_flow_no_support;

        public static final int IDS_plugin_statistics_switch_mode_to_use = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_switch_mode_to_use;

        public static final int IDS_plugin_statistics_has_exceeded_next_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_has_exceeded_next_switch;

        public static final int IDS_plugin_statistics_traffic_exceeded_limited = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_exceeded_limited;

        public static final int IDS_plugin_statistics_auto_revise_frequency_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_frequency_title;

        public static final int IDS_plugin_statistics_monthly_plan_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_monthly_plan_prompt;

        public static final int IDS_plugin_statistics_high_speed_wide_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_high_speed_wide_mode;

        public static final int IDS_plugin_statistics_notify_to_revise = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_notify_to_revise;

        public static final int IDS_plugin_statistics_revise_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_revise_success;

        public static final int IDS_plugin_storage_others = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_others;

        public static final int IDS_plugin_statistics_traffic_revise = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_revise;

        public static final int IDS_plugin_statistics_exceed_threshold_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_exceed_threshold_prompt;

        public static final int IDS_plugin_statistics_last_clear_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_last_clear_time;

        public static final int IDS_plugin_statistics_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_switch_tip;

        public static final int IDS_plugin_statistics_three_days_remaining = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_remaining;

        public static final int IDS_plugin_statistics_traffic_statistics = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_statistics;

        public static final int IDS_plugin_storage_delete_and_cancel_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_delete_and_cancel_title;

        public static final int IDS_plugin_statistics_declaration = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_declaration;

        public static final int IDS_plugin_statistics_traffic_day_threshold_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold_message;

        public static final int IDS_plugin_speedlimit_down_old = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_down_old;

        public static final int IDS_plugin_statistics_used_as_of_yesterday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_used_as_of_yesterday;

        public static final int IDS_plugin_statistics_chose_province = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_chose_province;

        public static final int IDS_plugin_statistics_high_speed_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_high_speed_mode;

        public static final int IDS_plugin_statistics_home_display = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_home_display;

        public static final int IDS_plugin_statistics_used_as_of_today = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_used_as_of_today;

        public static final int IDS_plugin_statistics_startday_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_startday_unit;

        public static final int IDS_plugin_statistics_input_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_input_remind;

        public static final int IDS_plugin_statistics_statistical_model = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_statistical_model;

        public static final int IDS_plugin_statistics_auto_revise_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_close;

        public static final int IDS_plugin_statistics_auto_revise_one_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_one_day;

        public static final int IDS_plugin_statistics_auto_turnoff_label = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_turnoff_label;

        public static final int IDS_plugin_statistics_auto_turnoff_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_turnoff_prompt;

        public static final int IDS_plugin_statistics_cleardata = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_cleardata;

        public static final int IDS_plugin_statistics_revise_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_revise_failed;

        public static final int IDS_plugin_statistics_revise_last_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_revise_last_time;

        public static final int IDS_plugin_statistics_set_data_volume_mobile = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_set_data_volume_mobile;

        public static final int IDS_plugin_statistics_traffic_used_today = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_used_today;

        public static final int IDS_plugin_storage_dowload_error_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_dowload_error_tip2;

        public static final int IDS_plugin_storage_isuploading = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_isuploading;

        public static final int IDS_plugin_storage_move = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_move;

        /**
         * cfg_backup_find_title
         */
        public static final int cfg_backup_find_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_find_title;

        /**
         * cfg_backup_find_sub_title
         */
        public static final int cfg_backup_find_sub_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_find_sub_title;

        /**
         * cfg_backup_title
         */
        public static final int cfg_backup_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_title;

        /**
         * cfg_backup_sub_title
         */
        public static final int cfg_backup_sub_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_sub_title;

        /**
         * cfg_backup_enter_password_content
         */
        public static final int cfg_backup_enter_password_content = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_password_content;

        /**
         * cfg_backup_empty_clone_pwd
         */
        public static final int cfg_backup_empty_clone_pwd = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_empty_clone_pwd;

        /**
         * check_backup_pwd
         */
        public static final int check_backup_pwd = com.huawei.smarthome.hilinkapi.R.string.check_backup_pwd;

        /**
         * cfg_backup_wan_connect_fail
         */
        public static final int cfg_backup_wan_connect_fail = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_connect_fail;

        /**
         * cfg_backup_wan_retry
         */
        public static final int cfg_backup_wan_retry = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_retry;

        /**
         * cfg_backup_type_secure
         */
        public static final int cfg_backup_type_secure = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_secure;

        /**
         * cfg_backup_type_account
         */
        public static final int cfg_backup_type_account = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_account;

        /**
         * cfg_backup_type_wan
         */
        public static final int cfg_backup_type_wan = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan;

        /**
         * cfg_backup_type_more_setting
         */
        public static final int cfg_backup_type_more_setting = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_more_setting;

        /**
         * cfg_backup_type_secure_title
         */
        public static final int cfg_backup_type_secure_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_secure_title;

        /**
         * cfg_backup_more_setting_dialog_title_text_both
         */
        public static final int cfg_backup_more_setting_dialog_title_text_both = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_more_setting_dialog_title_text_both;

        /**
         * cfg_backup_more_setting_dialog_title_text_ipv6
         */
        public static final int cfg_backup_more_setting_dialog_title_text_ipv6 = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_more_setting_dialog_title_text_ipv6;

        /**
         * cfg_backup_more_setting_dialog_title_text_signal
         */
        public static final int cfg_backup_more_setting_dialog_title_text_signal = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_more_setting_dialog_title_text_signal;

        /**
         * cfg_backup_more_setting_dialog_recommend_text
         */
        public static final int cfg_backup_more_setting_dialog_recommend_text = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_more_setting_dialog_recommend_text;

        /**
         * cfg_backup_type_secure_title_two
         */
        public static final int cfg_backup_type_secure_title_two = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_secure_title_two;

        /**
         * cfg_backup_type_account_title
         */
        public static final int cfg_backup_type_account_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_account_title;

        /**
         * cfg_backup_type_wan_title
         */
        public static final int cfg_backup_type_wan_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title;

        /**
         * cfg_backup_type_wan_title_pppoe
         */
        public static final int cfg_backup_type_wan_title_pppoe = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title_pppoe;

        /**
         * cfg_backup_type_wan_dhcp_end_str
         */
        public static final int cfg_backup_type_wan_dhcp_end_str = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_dhcp_end_str;

        /**
         * cfg_backup_type_wan_title_value
         */
        public static final int cfg_backup_type_wan_title_value = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title_value;

        /**
         * cfg_backup_type_wan_title_value_pppoe
         */
        public static final int cfg_backup_type_wan_title_value_pppoe = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title_value_pppoe;

        /**
         * cfg_backup_type_wan_title_value_static
         */
        public static final int cfg_backup_type_wan_title_value_static = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title_value_static;

        /**
         * cfg_backup_type_wan_title_two
         */
        public static final int cfg_backup_type_wan_title_two = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title_two;

        /**
         * cfg_backup_enter_detect_type
         */
        public static final int cfg_backup_enter_detect_type = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_detect_type;

        /**
         * cfg_backup_pppoe_connect_fail
         */
        public static final int cfg_backup_pppoe_connect_fail = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_pppoe_connect_fail;

        /**
         * cfg_backup_pppoe_connect_fail_new
         */
        public static final int cfg_backup_pppoe_connect_fail_new = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_pppoe_connect_fail_new;

        /**
         * cfg_backup_static_ip_connect_fail
         */
        public static final int cfg_backup_static_ip_connect_fail = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_static_ip_connect_fail;

        /**
         * cfg_backup_wan_static_ip_default_gateway
         */
        public static final int cfg_backup_wan_static_ip_default_gateway = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_static_ip_default_gateway;

        /**
         * cfg_backup_wan_static_ip_main_dns
         */
        public static final int cfg_backup_wan_static_ip_main_dns = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_static_ip_main_dns;

        /**
         * cfg_backup_wan_static_ip_sub_mask
         */
        public static final int cfg_backup_wan_static_ip_sub_mask = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_static_ip_sub_mask;

        /**
         * cfg_backup_wan_static_ip_ip_adress
         */
        public static final int cfg_backup_wan_static_ip_ip_adress = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_static_ip_ip_adress;

        /**
         * cfg_backup_wan_static_ip_mac_clone
         */
        public static final int cfg_backup_wan_static_ip_mac_clone = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_static_ip_mac_clone;

        /**
         * cfg_backup_type_wan_static_ip
         */
        public static final int cfg_backup_type_wan_static_ip = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_static_ip;

        /**
         * cfg_backup_type_wifi
         */
        public static final int cfg_backup_type_wifi = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wifi;

        /**
         * cfg_backup_type_wifi_title_two
         */
        public static final int cfg_backup_type_wifi_title_two = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wifi_title_two;

        /**
         * cfg_backup_type_wifi_title
         */
        public static final int cfg_backup_type_wifi_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wifi_title;

        /**
         * cfg_backup_login_modify_title
         */
        public static final int cfg_backup_login_modify_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_modify_title;

        /**
         * cfg_backup_login_modify_login
         */
        public static final int cfg_backup_login_modify_login = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_modify_login;

        /**
         * cfg_backup_login_modify_login_value
         */
        public static final int cfg_backup_login_modify_login_value = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_modify_login_value;

        /**
         * cfg_backup_login_modify_sub_title
         */
        public static final int cfg_backup_login_modify_sub_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_modify_sub_title;

        /**
         * cfg_backup_wan_modify
         */
        public static final int cfg_backup_wan_modify = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_modify;

        /**
         * cfg_backup_wan_modify_title
         */
        public static final int cfg_backup_wan_modify_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_modify_title;

        /**
         * cfg_backup_wan_modify_to_old_router
         */
        public static final int cfg_backup_wan_modify_to_old_router = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_modify_to_old_router;

        /**
         * cfg_backup_wan_modify_pppoe_connect
         */
        public static final int cfg_backup_wan_modify_pppoe_connect = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_modify_pppoe_connect;

        /**
         * cfg_backup_wan_modify_isp_ok
         */
        public static final int cfg_backup_wan_modify_isp_ok = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_modify_isp_ok;

        /**
         * cfg_backup_wifi_modify_title_sub
         */
        public static final int cfg_backup_wifi_modify_title_sub = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wifi_modify_title_sub;

        /**
         * cfg_backup_wifi_secure_modify
         */
        public static final int cfg_backup_wifi_secure_modify = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wifi_secure_modify;

        /**
         * cfg_backup_activity_title
         */
        public static final int cfg_backup_activity_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_activity_title;

        /**
         * cfg_backup_synchronise_title
         */
        public static final int cfg_backup_synchronise_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_synchronise_title;

        /**
         * cfg_backup_enable_title
         */
        public static final int cfg_backup_enable_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enable_title;

        /**
         * cfg_backup_pwd_enable_title
         */
        public static final int cfg_backup_pwd_enable_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_pwd_enable_title;

        /**
         * cfg_backup_enter_name_huawei
         */
        public static final int cfg_backup_enter_name_huawei = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_name_huawei;

        /**
         * cfg_backup_enter_telecom_management_address
         */
        public static final int cfg_backup_enter_telecom_management_address = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_management_address;

        /**
         * cfg_backup_enter_telecom_wifi_name
         */
        public static final int cfg_backup_enter_telecom_wifi_name = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_name;

        /**
         * cfg_backup_enter_telecom_wifi_password
         */
        public static final int cfg_backup_enter_telecom_wifi_password = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_password;

        /**
         * cfg_backup_enter_telecom_wifi_name_5g_1
         */
        public static final int cfg_backup_enter_telecom_wifi_name_5g_1 = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_name_5g_1;

        /**
         * cfg_backup_enter_telecom_wifi_password_5g_1
         */
        public static final int cfg_backup_enter_telecom_wifi_password_5g_1 = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_password_5g_1;

        /**
         * cfg_backup_enter_telecom_wifi_name_5g_2
         */
        public static final int cfg_backup_enter_telecom_wifi_name_5g_2 = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_name_5g_2;

        /**
         * cfg_backup_enter_telecom_wifi_password_5g_2
         */
        public static final int cfg_backup_enter_telecom_wifi_password_5g_2 = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_password_5g_2;

        /**
         * cfg_backup_enter_telecom_wifi_5g_game_ssid
         */
        public static final int cfg_backup_enter_telecom_wifi_5g_game_ssid = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_5g_game_ssid;

        /**
         * cfg_backup_enter_telecom_wifi_5g_game_password
         */
        public static final int cfg_backup_enter_telecom_wifi_5g_game_password = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_5g_game_password;

        /**
         * cfg_backup_set_login_pwd
         */
        public static final int cfg_backup_set_login_pwd = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_set_login_pwd;

        /**
         * cfg_backup_modify_enable_sub_title
         */
        public static final int cfg_backup_modify_enable_sub_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_enable_sub_title;

        /**
         * cfg_backup_modify_enable_sub_title_local
         */
        public static final int cfg_backup_modify_enable_sub_title_local = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_enable_sub_title_local;

        /**
         * cfg_backup_modify_pwd_sub_title
         */
        public static final int cfg_backup_modify_pwd_sub_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_pwd_sub_title;

        /**
         * cfg_backup_remind_dialog_title
         */
        public static final int cfg_backup_remind_dialog_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_remind_dialog_title;

        /**
         * cfg_backup_remind_dialog_cancel_btn_text
         */
        public static final int cfg_backup_remind_dialog_cancel_btn_text = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_remind_dialog_cancel_btn_text;

        /**
         * cfg_backup_wan_connect_fail_static_pppoe_type
         */
        public static final int cfg_backup_wan_connect_fail_static_pppoe_type = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_connect_fail_static_pppoe_type;

        /**
         * cfg_backup_wan_connect_fail_down
         */
        public static final int cfg_backup_wan_connect_fail_down = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_connect_fail_down;

        /**
         * cfg_backup_wan_down_faile
         */
        public static final int cfg_backup_wan_down_faile = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_down_faile;

        /**
         * cfg_backup_sync_success
         */
        public static final int cfg_backup_sync_success = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_sync_success;

        /**
         * cfg_backup_sync_doing
         */
        public static final int cfg_backup_sync_doing = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_sync_doing;

        /**
         * cfg_backup_sync_fail
         */
        public static final int cfg_backup_sync_fail = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_sync_fail;

        /**
         * cfg_backup_internet_connect_fail_new
         */
        public static final int cfg_backup_internet_connect_fail_new = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_internet_connect_fail_new;

        /**
         * cfg_backup_internet_connect_fail
         */
        public static final int cfg_backup_internet_connect_fail = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_internet_connect_fail;

        /**
         * backup_empty_pwd_tipe
         */
        public static final int backup_empty_pwd_tipe = com.huawei.smarthome.hilinkapi.R.string.backup_empty_pwd_tipe;

        /**
         * backup_upload_tip_reminder
         */
        public static final int backup_upload_tip_reminder = com.huawei.smarthome.hilinkapi.R.string.backup_upload_tip_reminder;

        /**
         * backup_upload_cancel
         */
        public static final int backup_upload_cancel = com.huawei.smarthome.hilinkapi.R.string.backup_upload_cancel;

        /**
         * backup_upload_confirm
         */
        public static final int backup_upload_confirm = com.huawei.smarthome.hilinkapi.R.string.backup_upload_confirm;

        /**
         * backup_2g_ssid
         */
        public static final int backup_2g_ssid = com.huawei.smarthome.hilinkapi.R.string.backup_2g_ssid;

        /**
         * backup_2g_pwd
         */
        public static final int backup_2g_pwd = com.huawei.smarthome.hilinkapi.R.string.backup_2g_pwd;

        /**
         * backup_empty_pwd
         */
        public static final int backup_empty_pwd = com.huawei.smarthome.hilinkapi.R.string.backup_empty_pwd;

        /**
         * cfg_backup_login_pwd_modify_dialog_keep_edit
         */
        public static final int cfg_backup_login_pwd_modify_dialog_keep_edit = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_pwd_modify_dialog_keep_edit;

        /**
         * cfg_backup_login_pwd_modify_dialog_keep_modify
         */
        public static final int cfg_backup_login_pwd_modify_dialog_keep_modify = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_pwd_modify_dialog_keep_modify;

        /**
         * cfg_backup_login_pwd_modify_dialog_empty_content
         */
        public static final int cfg_backup_login_pwd_modify_dialog_empty_content = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_pwd_modify_dialog_empty_content;

        /**
         * cfg_backup_login_pwd_modify_dialog_has_content
         */
        public static final int cfg_backup_login_pwd_modify_dialog_has_content = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_pwd_modify_dialog_has_content;

        /**
         * cfg_backup_login_pwd_modify_dialog_save_and_return
         */
        public static final int cfg_backup_login_pwd_modify_dialog_save_and_return = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_pwd_modify_dialog_save_and_return;

        /**
         * cfg_backup_modify_wifi_name_5g_1
         */
        public static final int cfg_backup_modify_wifi_name_5g_1 = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_wifi_name_5g_1;

        /**
         * cfg_backup_modify_wifi_name_5g_2
         */
        public static final int cfg_backup_modify_wifi_name_5g_2 = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_wifi_name_5g_2;

        /**
         * cfg_backup_modify_wifi_password_5g_1
         */
        public static final int cfg_backup_modify_wifi_password_5g_1 = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_wifi_password_5g_1;

        /**
         * cfg_backup_modify_wifi_password_5g_2
         */
        public static final int cfg_backup_modify_wifi_password_5g_2 = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_wifi_password_5g_2;

        /**
         * children_on_net
         */
        public static final int children_on_net = com.huawei.smarthome.hilinkapi.R.string.children_on_net;

        /**
         * child_router_name_default
         */
        public static final int child_router_name_default = com.huawei.smarthome.hilinkapi.R.string.child_router_name_default;

        /**
         * control_off
         */
        public static final int control_off = com.huawei.smarthome.hilinkapi.R.string.control_off;

        /**
         * control_on
         */
        public static final int control_on = com.huawei.smarthome.hilinkapi.R.string.control_on;

        /**
         * delete_device
         */
        public static final int delete_device = com.huawei.smarthome.hilinkapi.R.string.delete_device;

        /**
         * control_online
         */
        public static final int control_online = com.huawei.smarthome.hilinkapi.R.string.control_online;

        /**
         * connect_devices
         */
        public static final int connect_devices = com.huawei.smarthome.hilinkapi.R.string.connect_devices;

        /**
         * add_second_router_second_tip
         */
        public static final int add_second_router_second_tip = com.huawei.smarthome.hilinkapi.R.string.add_second_router_second_tip;

        /**
         * all_device_add_to_safe
         */
        public static final int all_device_add_to_safe = com.huawei.smarthome.hilinkapi.R.string.all_device_add_to_safe;

        /**
         * already_in_whitelist_tip
         */
        public static final int already_in_whitelist_tip = com.huawei.smarthome.hilinkapi.R.string.already_in_whitelist_tip;

        /**
         * button_ok
         */
        public static final int button_ok = com.huawei.smarthome.hilinkapi.R.string.button_ok;

        /**
         * cancel
         */
        public static final int cancel = com.huawei.smarthome.hilinkapi.R.string.cancel;

        /**
         * check_all_devices
         */
        public static final int check_all_devices = com.huawei.smarthome.hilinkapi.R.string.check_all_devices;

        /**
         * connect_devices_no_devices
         */
        public static final int connect_devices_no_devices = com.huawei.smarthome.hilinkapi.R.string.connect_devices_no_devices;

        /**
         * connect_devices_no_online_devices
         */
        public static final int connect_devices_no_online_devices = com.huawei.smarthome.hilinkapi.R.string.connect_devices_no_online_devices;

        /**
         * connect_devices_no_limit
         */
        public static final int connect_devices_no_limit = com.huawei.smarthome.hilinkapi.R.string.connect_devices_no_limit;

        /**
         * connect_devices_router_num
         */
        public static final int connect_devices_router_num = com.huawei.smarthome.hilinkapi.R.string.connect_devices_router_num;

        /**
         * connect_devices_all_router_num
         */
        public static final int connect_devices_all_router_num = com.huawei.smarthome.hilinkapi.R.string.connect_devices_all_router_num;

        /**
         * child_route_detection
         */
        public static final int child_route_detection = com.huawei.smarthome.hilinkapi.R.string.child_route_detection;

        /**
         * common_ui_name
         */
        public static final int common_ui_name = com.huawei.smarthome.hilinkapi.R.string.common_ui_name;

        /**
         * defense_smart_device_safe
         */
        public static final int defense_smart_device_safe = com.huawei.smarthome.hilinkapi.R.string.defense_smart_device_safe;

        /**
         * defense_network_anti_hijacking
         */
        public static final int defense_network_anti_hijacking = com.huawei.smarthome.hilinkapi.R.string.defense_network_anti_hijacking;

        /**
         * defense_flood_control_network
         */
        public static final int defense_flood_control_network = com.huawei.smarthome.hilinkapi.R.string.defense_flood_control_network;

        /**
         * defense_try_cracking
         */
        public static final int defense_try_cracking = com.huawei.smarthome.hilinkapi.R.string.defense_try_cracking;

        /**
         * defense_green_internet
         */
        public static final int defense_green_internet = com.huawei.smarthome.hilinkapi.R.string.defense_green_internet;

        /**
         * defense_successful_interception
         */
        public static final int defense_successful_interception = com.huawei.smarthome.hilinkapi.R.string.defense_successful_interception;

        /**
         * close_function
         */
        public static final int close_function = com.huawei.smarthome.hilinkapi.R.string.close_function;

        /**
         * close_hijack_function_tip
         */
        public static final int close_hijack_function_tip = com.huawei.smarthome.hilinkapi.R.string.close_hijack_function_tip;

        /**
         * close_health_function_tip
         */
        public static final int close_health_function_tip = com.huawei.smarthome.hilinkapi.R.string.close_health_function_tip;

        /**
         * close_defense_function_tip
         */
        public static final int close_defense_function_tip = com.huawei.smarthome.hilinkapi.R.string.close_defense_function_tip;

        /**
         * appitem_weixin_sub_title
         */
        public static final int appitem_weixin_sub_title = com.huawei.smarthome.hilinkapi.R.string.appitem_weixin_sub_title;

        /**
         * appitem_weixin_sub_des
         */
        public static final int appitem_weixin_sub_des = com.huawei.smarthome.hilinkapi.R.string.appitem_weixin_sub_des;

        /**
         * ask_for_connect
         */
        public static final int ask_for_connect = com.huawei.smarthome.hilinkapi.R.string.ask_for_connect;

        /**
         * device_access_activity_reminder
         */
        public static final int device_access_activity_reminder = com.huawei.smarthome.hilinkapi.R.string.device_access_activity_reminder;

        /**
         * allow_device_access
         */
        public static final int allow_device_access = com.huawei.smarthome.hilinkapi.R.string.allow_device_access;

        /**
         * allow_connect_device
         */
        public static final int allow_connect_device = com.huawei.smarthome.hilinkapi.R.string.allow_connect_device;

        /**
         * auto_open_wan_adapter
         */
        public static final int auto_open_wan_adapter = com.huawei.smarthome.hilinkapi.R.string.auto_open_wan_adapter;

        /**
         * custom_dialog_text_hint
         */
        public static final int custom_dialog_text_hint = com.huawei.smarthome.hilinkapi.R.string.custom_dialog_text_hint;

        /**
         * common_network_with_main_router
         */
        public static final int common_network_with_main_router = com.huawei.smarthome.hilinkapi.R.string.common_network_with_main_router;

        /**
         * common_ui_custom_name_tip_info
         */
        public static final int common_ui_custom_name_tip_info = com.huawei.smarthome.hilinkapi.R.string.common_ui_custom_name_tip_info;

        /**
         * better_network_with_main_router
         */
        public static final int better_network_with_main_router = com.huawei.smarthome.hilinkapi.R.string.better_network_with_main_router;

        /**
         * bridge_sub_bridge_binding
         */
        public static final int bridge_sub_bridge_binding = com.huawei.smarthome.hilinkapi.R.string.bridge_sub_bridge_binding;

        /**
         * change_wifi_mode_by_your_needs
         */
        public static final int change_wifi_mode_by_your_needs = com.huawei.smarthome.hilinkapi.R.string.change_wifi_mode_by_your_needs;

        /**
         * confirm_to_change_wifi_mode
         */
        public static final int confirm_to_change_wifi_mode = com.huawei.smarthome.hilinkapi.R.string.confirm_to_change_wifi_mode;

        /**
         * confirm_continue_to_select_wifi_mode
         */
        public static final int confirm_continue_to_select_wifi_mode = com.huawei.smarthome.hilinkapi.R.string.confirm_continue_to_select_wifi_mode;

        /**
         * confirm_continue_to_wifi_mode_bigger
         */
        public static final int confirm_continue_to_wifi_mode_bigger = com.huawei.smarthome.hilinkapi.R.string.confirm_continue_to_wifi_mode_bigger;

        /**
         * connect_device_tip_wifi_mode_weak
         */
        public static final int connect_device_tip_wifi_mode_weak = com.huawei.smarthome.hilinkapi.R.string.connect_device_tip_wifi_mode_weak;

        /**
         * connect_device_tip_wifi_mode_weak_oversea
         */
        public static final int connect_device_tip_wifi_mode_weak_oversea = com.huawei.smarthome.hilinkapi.R.string.connect_device_tip_wifi_mode_weak_oversea;

        /**
         * connect_device_tip_wifi_mode_good
         */
        public static final int connect_device_tip_wifi_mode_good = com.huawei.smarthome.hilinkapi.R.string.connect_device_tip_wifi_mode_good;

        /**
         * connect_user_devices
         */
        public static final int connect_user_devices = com.huawei.smarthome.hilinkapi.R.string.connect_user_devices;

        /**
         * authorization_switching_prompt
         */
        public static final int authorization_switching_prompt = com.huawei.smarthome.hilinkapi.R.string.authorization_switching_prompt;

        /**
         * copy_link_success
         */
        public static final int copy_link_success = com.huawei.smarthome.hilinkapi.R.string.copy_link_success;

        /**
         * already_open
         */
        public static final int already_open = com.huawei.smarthome.hilinkapi.R.string.already_open;

        /**
         * already_closed
         */
        public static final int already_closed = com.huawei.smarthome.hilinkapi.R.string.already_closed;

        /**
         * app_name
         */
        public static final int app_name = com.huawei.smarthome.hilinkapi.R.string.app_name;

        /**
         * close_no_password_mode
         */
        public static final int close_no_password_mode = com.huawei.smarthome.hilinkapi.R.string.close_no_password_mode;

        /**
         * bsp_day_of_week_label_typeface
         */
        public static final int bsp_day_of_week_label_typeface = com.huawei.smarthome.hilinkapi.R.string.bsp_day_of_week_label_typeface;

        /**
         * bsp_day_picker_description
         */
        public static final int bsp_day_picker_description = com.huawei.smarthome.hilinkapi.R.string.bsp_day_picker_description;

        /**
         * bsp_item_is_selected
         */
        public static final int bsp_item_is_selected = com.huawei.smarthome.hilinkapi.R.string.bsp_item_is_selected;

        /**
         * bsp_select_day
         */
        public static final int bsp_select_day = com.huawei.smarthome.hilinkapi.R.string.bsp_select_day;

        /**
         * bsp_select_year
         */
        public static final int bsp_select_year = com.huawei.smarthome.hilinkapi.R.string.bsp_select_year;

        /**
         * bsp_sans_serif
         */
        public static final int bsp_sans_serif = com.huawei.smarthome.hilinkapi.R.string.bsp_sans_serif;

        /**
         * bsp_year_picker_description
         */
        public static final int bsp_year_picker_description = com.huawei.smarthome.hilinkapi.R.string.bsp_year_picker_description;

        /**
         * cfg_diagnose_wifi_ipv6_status
         */
        public static final int cfg_diagnose_wifi_ipv6_status = com.huawei.smarthome.hilinkapi.R.string.cfg_diagnose_wifi_ipv6_status;

        /**
         * cfg_diagnose_ipv6_open
         */
        public static final int cfg_diagnose_ipv6_open = com.huawei.smarthome.hilinkapi.R.string.cfg_diagnose_ipv6_open;

        /**
         * cfg_diagnose_ipv6_close
         */
        public static final int cfg_diagnose_ipv6_close = com.huawei.smarthome.hilinkapi.R.string.cfg_diagnose_ipv6_close;

        /**
         * cfg_diagnose_wifi_signal_mode
         */
        public static final int cfg_diagnose_wifi_signal_mode = com.huawei.smarthome.hilinkapi.R.string.cfg_diagnose_wifi_signal_mode;

        /**
         * cfg_router_clone_title
         */
        public static final int cfg_router_clone_title = com.huawei.smarthome.hilinkapi.R.string.cfg_router_clone_title;

        /**
         * cfg_diagnose_wifi_mode_sleep
         */
        public static final int cfg_diagnose_wifi_mode_sleep = com.huawei.smarthome.hilinkapi.R.string.cfg_diagnose_wifi_mode_sleep;

        /**
         * check_fail_or_timeout
         */
        public static final int check_fail_or_timeout = com.huawei.smarthome.hilinkapi.R.string.check_fail_or_timeout;

		public static final int game_use_now = com.huawei.smarthome.hilinkapi.R.string.game_use_now; //立即体验页面文字

		public static final int game_wifi_delay_tips = com.huawei.smarthome.hilinkapi.R.string.game_wifi_delay_tips; //延时检测页面提示信息

		public static final int game_wlan_average_delay = com.huawei.smarthome.hilinkapi.R.string.game_wlan_average_delay; //延时检测页面大数值

		public static final int game_wlan_delay = com.huawei.smarthome.hilinkapi.R.string.game_wlan_delay; //延时检测页面大数值后面接的单位

		public static final int get_mac_from_settings = com.huawei.smarthome.hilinkapi.R.string.get_mac_from_settings; //获取mac的不同界面提示

		public static final int game_wifi_stable = com.huawei.smarthome.hilinkapi.R.string.game_wifi_stable;//家Wi-Fi稳定不延时

		public static final int game_wifi_average_stable = com.huawei.smarthome.hilinkapi.R.string.game_wifi_average_stable;//家Wi-Fi稳定需要延时

		public static final int game_wifi_not_good = com.huawei.smarthome.hilinkapi.R.string.game_wifi_not_good;//家Wi-Fi还行，有延时

		public static final int game_wifi_bad_quality_tips1 = com.huawei.smarthome.hilinkapi.R.string.game_wifi_bad_quality_tips1;//家Wi-Fi质量差，延时大
		public static final int game_wifi_bad_quality_tips2 = com.huawei.smarthome.hilinkapi.R.string.game_wifi_bad_quality_tips2;//推荐路由器Qos功能

		public static final int game_xy_choose_protocol = com.huawei.smarthome.hilinkapi.R.string.game_xy_choose_protocol;//协议选择

		public static final int game_xy_protocol = com.huawei.smarthome.hilinkapi.R.string.game_xy_protocol;//相关协议名称

		public static final int game_xy_protocol_message = com.huawei.smarthome.hilinkapi.R.string.game_xy_protocol_message;//相关协议内容

		public static final int game_update_phone_function_tips = com.huawei.smarthome.hilinkapi.R.string.game_update_phone_function_tips;//游戏加速功能提醒

		public static final int game_update_function_tips = com.huawei.smarthome.hilinkapi.R.string.game_update_function_tips;//游戏加速功能提醒

		public static final int game_type_hot = com.huawei.smarthome.hilinkapi.R.string.game_type_hot;//热门

		public static final int green_internet=com.huawei.smarthome.hilinkapi.R.string.green_internet;

		public static final int green_internet_setting=com.huawei.smarthome.hilinkapi.R.string.green_internet_setting;

		public static final int green_internet_history=com.huawei.smarthome.hilinkapi.R.string.green_internet_history;

		public static final int green_gambling=com.huawei.smarthome.hilinkapi.R.string.green_gambling;//赌博网站
		public static final int green_trojan_website=com.huawei.smarthome.hilinkapi.R.string.green_trojan_website;

		public static final int green_phishing=com.huawei.smarthome.hilinkapi.R.string.green_phishing;

		public static final int green_pornography=com.huawei.smarthome.hilinkapi.R.string.green_pornography;//色情网站
		public static final int green_trojan=com.huawei.smarthome.hilinkapi.R.string.green_trojan;

		public static final int green_successful_interception=com.huawei.smarthome.hilinkapi.R.string.green_successful_interception;

		public static final int guide_radar_scan_dialog_tip = com.huawei.smarthome.hilinkapi.R.string.guide_radar_scan_dialog_tip;//感知模块设置成功后的提示

		public static final int guide_radar_scan_dialog_can_normal_use_the_wifi_tip = com.huawei.smarthome.hilinkapi.R.string.guide_radar_scan_dialog_can_normal_use_the_wifi_tip;

		public static final int guide_radar_scan_dialog_title = com.huawei.smarthome.hilinkapi.R.string.guide_radar_scan_dialog_title;

		public static final int guestnetwork_title_tip = com.huawei.smarthome.hilinkapi.R.string.guestnetwork_title_tip;//访客网络设置错误提示

		public static final int h5_network_error = com.huawei.smarthome.hilinkapi.R.string.h5_network_error;

		public static final int hilink_intellgent_connect = com.huawei.smarthome.hilinkapi.R.string.hilink_intellgent_connect;//作为中继节点进入页面标题

		public static final int hilink_intellgent_connect_desc = com.huawei.smarthome.hilinkapi.R.string.hilink_intellgent_connect_desc;//作为中继节点进入页面描述

		public static final int hilink_master_suit_router_complete = com.huawei.smarthome.hilinkapi.R.string.hilink_master_suit_router_complete;// 作为中继节点连接配置完成描述

		public static final int hilink_salve_set_up_ing = com.huawei.smarthome.hilinkapi.R.string.hilink_salve_set_up_ing;// 作为中继节点 配置中

		public static final int hilink_salve_set_up_button= com.huawei.smarthome.hilinkapi.R.string.hilink_salve_set_up_button;// 作为中继节点 开始配置按钮

		public static final int hilink_salve_text = com.huawei.smarthome.hilinkapi.R.string.hilink_salve_text;// 作为中继节点 热点名称

		public static final int hilink_salve_text01 = com.huawei.smarthome.hilinkapi.R.string.hilink_salve_text01;// 作为中继节点 显示热点名称

		public static final int hilink_salve_text_title = com.huawei.smarthome.hilinkapi.R.string.hilink_salve_text_title;// 作为中继节点 密码标题

		public static final int hilink_salve_text_promt_new = com.huawei.smarthome.hilinkapi.R.string.hilink_salve_text_promt_new;// 作为中继节点 密码提示新，不需要主路由器连接

		public static final int hilink_salve_text_promt = com.huawei.smarthome.hilinkapi.R.string.hilink_salve_text_promt;// 作为中继节点 密码提示

		public static final int hilink_IDS_mbb_double_equipment_routing = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_equipment_routing;//设备路由

		public static final int hilink_IDS_mbb_double_static_routing = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_static_routing;//静态路由

		public static final int hilink_IDS_mbb_double_route_selection_method = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_route_selection_method;//路由选择方式

		public static final int hilink_IDS_mbb_double_destination_ip = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_destination_ip;//目标IP

		public static final int hilink_IDS_mbb_double_prefix_length = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_prefix_length;//前缀长度

		public static final int hilink_IDS_mbb_double_subnet_mask = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_subnet_mask;//子网掩码

		public static final int hilink_IDS_mbb_ipv4 = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_ipv4;//ipv4

		public static final int hilink_IDS_mbb_double_destination_ip_routing = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_destination_ip_routing;//目的IP(routing)

		public static final int hilink_IDS_mbb_double_destination_ip_routing_tip = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_destination_ip_routing_tip;//目的IP 不能为空

		public static final int hilink_cap_score_tesx = com.huawei.smarthome.hilinkapi.R.string.hilink_cap_score_tesx;//评分

		public static final int hilink_cap_score_tesx02_new = com.huawei.smarthome.hilinkapi.R.string.hilink_cap_score_tesx02_new;//评分

		public static final int hijack_account_security = com.huawei.smarthome.hilinkapi.R.string.hijack_account_security;//账号安全

		public static final int hijack_payment_security = com.huawei.smarthome.hilinkapi.R.string.hijack_payment_security;//支付安全

		public static final int hijack_privacy_protection = com.huawei.smarthome.hilinkapi.R.string.hijack_privacy_protection;//个人隐私

		// 空数据，没磁盘可以操作
		public static final int has_no_disk_current = com.huawei.smarthome.hilinkapi.R.string.has_no_disk_current;

		public static final int has_no_select = com.huawei.smarthome.hilinkapi.R.string.has_no_select;

		public static final int has_select = com.huawei.smarthome.hilinkapi.R.string.has_select;

		public static final int hide_pwd = com.huawei.smarthome.hilinkapi.R.string.hide_pwd;

		public static final int global_str_loading = com.huawei.smarthome.hilinkapi.R.string.global_str_loading;

		public static final int home_app_control_limit = com.huawei.smarthome.hilinkapi.R.string.home_app_control_limit;

		public static final int home_app_control_detail = com.huawei.smarthome.hilinkapi.R.string.home_app_control_detail;

		//APP 在线时长设置允许
		public static final int home_app_control_limit_allow = com.huawei.smarthome.hilinkapi.R.string.home_app_control_limit_allow;

		//黑名单已满
		public static final int home_blacklist_full = com.huawei.smarthome.hilinkapi.R.string.home_blacklist_full;

		//黑名单
		public static final int home_black_url = com.huawei.smarthome.hilinkapi.R.string.home_black_url;

		public static final int home_award_ten_minute = com.huawei.smarthome.hilinkapi.R.string.home_award_ten_minute;

		public static final int home_award_ten_minutes = com.huawei.smarthome.hilinkapi.R.string.home_award_ten_minutes;

		public static final int hms_confirm = com.huawei.smarthome.hilinkapi.R.string.hms_confirm;

		public static final int hms_cancel = com.huawei.smarthome.hilinkapi.R.string.hms_cancel;

		public static final int hms_checking = com.huawei.smarthome.hilinkapi.R.string.hms_checking;

		public static final int hms_downloading_loading = com.huawei.smarthome.hilinkapi.R.string.hms_downloading_loading;

		public static final int hms_downloading = com.huawei.smarthome.hilinkapi.R.string.hms_downloading;

		public static final int hms_install = com.huawei.smarthome.hilinkapi.R.string.hms_install;

		public static final int hms_abort = com.huawei.smarthome.hilinkapi.R.string.hms_abort;

		public static final int hms_install_message = com.huawei.smarthome.hilinkapi.R.string.hms_install_message;

		public static final int hms_abort_message = com.huawei.smarthome.hilinkapi.R.string.hms_abort_message;

		public static final int hms_check_failure = com.huawei.smarthome.hilinkapi.R.string.hms_check_failure;

		public static final int hms_update_title = com.huawei.smarthome.hilinkapi.R.string.hms_update_title;

		public static final int hms_update_message = com.huawei.smarthome.hilinkapi.R.string.hms_update_message;

		public static final int hms_gamebox_name = com.huawei.smarthome.hilinkapi.R.string.hms_gamebox_name;

		public static final int hms_update = com.huawei.smarthome.hilinkapi.R.string.hms_update;

		public static final int hms_update_continue = com.huawei.smarthome.hilinkapi.R.string.hms_update_continue;

		public static final int hms_download_failure = com.huawei.smarthome.hilinkapi.R.string.hms_download_failure;

		public static final int hms_check_no_update = com.huawei.smarthome.hilinkapi.R.string.hms_check_no_update;

		public static final int hms_retry = com.huawei.smarthome.hilinkapi.R.string.hms_retry;

		public static final int hms_download_retry = com.huawei.smarthome.hilinkapi.R.string.hms_download_retry;

		public static final int hms_update_message_new = com.huawei.smarthome.hilinkapi.R.string.hms_update_message_new;

		public static final int hms_downloading_new = com.huawei.smarthome.hilinkapi.R.string.hms_downloading_new;

		public static final int hms_update_nettype = com.huawei.smarthome.hilinkapi.R.string.hms_update_nettype;

		public static final int hms_download_no_space = com.huawei.smarthome.hilinkapi.R.string.hms_download_no_space;

		public static final int hms_bindfaildlg_title = com.huawei.smarthome.hilinkapi.R.string.hms_bindfaildlg_title;

		public static final int hms_bindfaildlg_message = com.huawei.smarthome.hilinkapi.R.string.hms_bindfaildlg_message;

		public static final int hms_base_google = com.huawei.smarthome.hilinkapi.R.string.hms_base_google;

		public static final int hms_base_vmall = com.huawei.smarthome.hilinkapi.R.string.hms_base_vmall;

		public static final int home_add_to_child_save_remind=com.huawei.smarthome.hilinkapi.R.string.home_add_to_child_save_remind;

		public static final int home_agreement_update_notice_title=com.huawei.smarthome.hilinkapi.R.string.home_agreement_update_notice_title;

		public static final int home_child_clone_device_describe=com.huawei.smarthome.hilinkapi.R.string.home_child_clone_device_describe;

		public static final int home_child_clone_device_title=com.huawei.smarthome.hilinkapi.R.string.home_child_clone_device_title;

		public static final int home_child_common_app_statistical=com.huawei.smarthome.hilinkapi.R.string.home_child_common_app_statistical;

		public static final int home_child_common_url_statistical=com.huawei.smarthome.hilinkapi.R.string.home_child_common_url_statistical;

		public static final int home_child_today_daily_title=com.huawei.smarthome.hilinkapi.R.string.home_child_today_daily_title;

		public static final int home_child_network_date_statistical=com.huawei.smarthome.hilinkapi.R.string.home_child_network_date_statistical;

		public static final int home_child_start_set_plan=com.huawei.smarthome.hilinkapi.R.string.home_child_start_set_plan;

		public static final int home_child_start_today=com.huawei.smarthome.hilinkapi.R.string.home_child_start_today;

		public static final int home_child_start_last_seven_day=com.huawei.smarthome.hilinkapi.R.string.home_child_start_last_seven_day;

		public static final int home_app_feedback_name_hit=com.huawei.smarthome.hilinkapi.R.string.home_app_feedback_name_hit;

		public static final int home_app_feedback_describe=com.huawei.smarthome.hilinkapi.R.string.home_app_feedback_describe;

		public static final int home_app_feedback_key=com.huawei.smarthome.hilinkapi.R.string.home_app_feedback_key;

		public static final int home_child_unfreeze_network_remind=com.huawei.smarthome.hilinkapi.R.string.home_child_unfreeze_network_remind;

		public static final int home_child_guide_more_remind=com.huawei.smarthome.hilinkapi.R.string.home_child_guide_more_remind;

		public static final int home_child_remove_limit=com.huawei.smarthome.hilinkapi.R.string.home_child_remove_limit;

		public static final int home_child_bridged_remind=com.huawei.smarthome.hilinkapi.R.string.home_child_bridged_remind;

		public static final int home_child_broken_network=com.huawei.smarthome.hilinkapi.R.string.home_child_broken_network;

		public static final int home_child_network_yesterday_no_app=com.huawei.smarthome.hilinkapi.R.string.home_child_network_yesterday_no_app;

		public static final int home_child_network_yesterday_no_net=com.huawei.smarthome.hilinkapi.R.string.home_child_network_yesterday_no_net;

		public static final int home_child_network_yesterday=com.huawei.smarthome.hilinkapi.R.string.home_child_network_yesterday;

		public static final int home_child_network_week_no_app=com.huawei.smarthome.hilinkapi.R.string.home_child_network_week_no_app;

		public static final int home_child_network_week_no_net=com.huawei.smarthome.hilinkapi.R.string.home_child_network_week_no_net;

		public static final int home_child_network_today_no_app=com.huawei.smarthome.hilinkapi.R.string.home_child_network_today_no_app;

		public static final int home_child_network_today_no_net=com.huawei.smarthome.hilinkapi.R.string.home_child_network_today_no_net;

		public static final int home_child_network_today_no_web=com.huawei.smarthome.hilinkapi.R.string.home_child_network_today_no_web;

		public static final int home_add_to_desktop=com.huawei.smarthome.hilinkapi.R.string.home_add_to_desktop;

		public static final int home_child_grown_plan_photo=com.huawei.smarthome.hilinkapi.R.string.home_child_grown_plan_photo;

		public static final int home_child_grown_plan_share_save_local=com.huawei.smarthome.hilinkapi.R.string.home_child_grown_plan_share_save_local;

		public static final int home_child_grown_plan_share_save=com.huawei.smarthome.hilinkapi.R.string.home_child_grown_plan_share_save;

		public static final int home_child_pay_wx_remind=com.huawei.smarthome.hilinkapi.R.string.home_child_pay_wx_remind;

		public static final int home_child_pay_type_describe=com.huawei.smarthome.hilinkapi.R.string.home_child_pay_type_describe;

		public static final int home_child_frame_enable_describe=com.huawei.smarthome.hilinkapi.R.string.home_child_frame_enable_describe;

		public static final int home_child_frame_setting=com.huawei.smarthome.hilinkapi.R.string.home_child_frame_setting;

		public static final int home_child_daily_setting_remind=com.huawei.smarthome.hilinkapi.R.string.home_child_daily_setting_remind;

		public static final int home_child_cancel_time_setting=com.huawei.smarthome.hilinkapi.R.string.home_child_cancel_time_setting;

		public static final int home_child_daily_setting=com.huawei.smarthome.hilinkapi.R.string.home_child_daily_setting;

		public static final int home_child_video_type_describe=com.huawei.smarthome.hilinkapi.R.string.home_child_video_type_describe;

		public static final int home_child_social_type_describe=com.huawei.smarthome.hilinkapi.R.string.home_child_social_type_describe;

		public static final int home_child_game_type_describe=com.huawei.smarthome.hilinkapi.R.string.home_child_game_type_describe;

		public static final int home_child_other_type_describe=com.huawei.smarthome.hilinkapi.R.string.home_child_other_type_describe;

		public static final int home_child_study_type_describe=com.huawei.smarthome.hilinkapi.R.string.home_child_study_type_describe;

		public static final int home_child_delay_network=com.huawei.smarthome.hilinkapi.R.string.home_child_delay_network;

		public static final int home_child_limit_network=com.huawei.smarthome.hilinkapi.R.string.home_child_limit_network;

		public static final int home_child_close_limit_network=com.huawei.smarthome.hilinkapi.R.string.home_child_close_limit_network;

		public static final int home_allow_status=com.huawei.smarthome.hilinkapi.R.string.home_allow_status;

		public static final int home_child_network_outage_one_hour_late=com.huawei.smarthome.hilinkapi.R.string.home_child_network_outage_one_hour_late;

		public static final int home_child_network_outage_ten=com.huawei.smarthome.hilinkapi.R.string.home_child_network_outage_ten;

		public static final int home_child_network_outage_time=com.huawei.smarthome.hilinkapi.R.string.home_child_network_outage_time;

		public static final int home_child_network_outage_half_hour=com.huawei.smarthome.hilinkapi.R.string.home_child_network_outage_half_hour;

		public static final int home_child_network_time_rule_times=com.huawei.smarthome.hilinkapi.R.string.home_child_network_time_rule_times;

		public static final int home_child_disconnect_network_remind=com.huawei.smarthome.hilinkapi.R.string.home_child_disconnect_network_remind;

		public static final int home_child_pull_remind_msg=com.huawei.smarthome.hilinkapi.R.string.home_child_pull_remind_msg;

		public static final int home_child_online_time_setting_allow=com.huawei.smarthome.hilinkapi.R.string.home_child_online_time_setting_allow;

		public static final int home_child_daily_net_time_setting_title=com.huawei.smarthome.hilinkapi.R.string.home_child_daily_net_time_setting_title;

		public static final int home_child_guide_first_message=com.huawei.smarthome.hilinkapi.R.string.home_child_guide_first_message;

		public static final int home_child_guide_first_new_message=com.huawei.smarthome.hilinkapi.R.string.home_child_guide_first_new_message;

		public static final int home_child_guide_fourth_message=com.huawei.smarthome.hilinkapi.R.string.home_child_guide_fourth_message;

		public static final int home_child_guide_second_message=com.huawei.smarthome.hilinkapi.R.string.home_child_guide_second_message;

		public static final int home_child_guide_third_message=com.huawei.smarthome.hilinkapi.R.string.home_child_guide_third_message;

		public static final int home_child_guide_delete_clone=com.huawei.smarthome.hilinkapi.R.string.home_child_guide_delete_clone;

		public static final int home_child_max_rule_message=com.huawei.smarthome.hilinkapi.R.string.home_child_max_rule_message;

		public static final int home_child_time_add_mag=com.huawei.smarthome.hilinkapi.R.string.home_child_time_add_mag;

		public static final int home_child_has_network=com.huawei.smarthome.hilinkapi.R.string.home_child_has_network;

		public static final int home_child_save_limit_remind=com.huawei.smarthome.hilinkapi.R.string.home_child_save_limit_remind;

		public static final int home_child_guide_plan_limit_tip=com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_limit_tip;

		public static final int home_child_guide_plan_limit=com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_limit;

		public static final int home_child_guide_plan_choose_tip=com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_choose_tip;

		public static final int home_child_grown_plan_change_child_msg=com.huawei.smarthome.hilinkapi.R.string.home_child_grown_plan_change_child_msg;

		public static final int home_child_guide_plan_choose=com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_choose;

		public static final int home_child_guide_plan_online_tip=com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_online_tip;

		public static final int home_child_guide_plan_online=com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_online;

		public static final int home_child_device_delete_confirm=com.huawei.smarthome.hilinkapi.R.string.home_child_device_delete_confirm;

		public static final int home_child_device_delete_tip=com.huawei.smarthome.hilinkapi.R.string.home_child_device_delete_tip;

		public static final int home_child_url_manager_already_max=com.huawei.smarthome.hilinkapi.R.string.home_child_url_manager_already_max;

		public static final int home_child_change_url=com.huawei.smarthome.hilinkapi.R.string.home_child_change_url;

		public static final int home_child_add_url=com.huawei.smarthome.hilinkapi.R.string.home_child_add_url;

		public static final int home_child_add_url_error=com.huawei.smarthome.hilinkapi.R.string.home_child_add_url_error;

		public static final int home_child_url_style_error=com.huawei.smarthome.hilinkapi.R.string.home_child_url_style_error;

		public static final int home_child_device_rules_limit_msg=com.huawei.smarthome.hilinkapi.R.string.home_child_device_rules_limit_msg;

		public static final int home_child_device_repeat_limit_msg=com.huawei.smarthome.hilinkapi.R.string.home_child_device_repeat_limit_msg;

		public static final int home_child_select_device_input=com.huawei.smarthome.hilinkapi.R.string.home_child_select_device_input;

		public static final int home_child_max_device_msg=com.huawei.smarthome.hilinkapi.R.string.home_child_max_device_msg;

		public static final int home_child_select_device_title=com.huawei.smarthome.hilinkapi.R.string.home_child_select_device_title;

		public static final int home_child_time_frame_number=com.huawei.smarthome.hilinkapi.R.string.home_child_time_frame_number;

		public static final int home_allow_app=com.huawei.smarthome.hilinkapi.R.string.home_allow_app;

		public static final int home_app_model_select_remind = com.huawei.smarthome.hilinkapi.R.string.home_app_model_select_remind;

		public static final int home_app_model_select_network_remind = com.huawei.smarthome.hilinkapi.R.string.home_app_model_select_network_remind;

		public static final int home_app_model_select_network_close_remind = com.huawei.smarthome.hilinkapi.R.string.home_app_model_select_network_close_remind;

		public static final int home_application_discern_introduce = com.huawei.smarthome.hilinkapi.R.string.home_application_discern_introduce;

		public static final int home_app_model_remind = com.huawei.smarthome.hilinkapi.R.string.home_app_model_remind;

		public static final int home_app_model_select_network_remind_new = com.huawei.smarthome.hilinkapi.R.string.home_app_model_select_network_remind_new;

        public static final int hw_common_device_timing_open_timing_text = com.huawei.smarthome.hilinkapi.R.string.hw_common_device_timing_open_timing_text;

        public static final int hw_app_name = com.huawei.smarthome.hilinkapi.R.string.hw_app_name;

        public static final int hw_select_time = com.huawei.smarthome.hilinkapi.R.string.hw_select_time;

        public static final int net_port_prefix = com.huawei.smarthome.hilinkapi.R.string.net_port_prefix;

        public static final int loading_reflash = com.huawei.smarthome.hilinkapi.R.string.loading_reflash;

        public static final int minute = com.huawei.smarthome.hilinkapi.R.string.minute;

        public static final int no_application_equipment_tip = com.huawei.smarthome.hilinkapi.R.string.no_application_equipment_tip;

        public static final int loading_please_later = com.huawei.smarthome.hilinkapi.R.string.loading_please_later;

        public static final int not_allow_in = com.huawei.smarthome.hilinkapi.R.string.not_allow_in;

        public static final int home_wifimode_normal_mode = com.huawei.smarthome.hilinkapi.R.string.home_wifimode_normal_mode;

        public static final int home_sync_smart_device_wait = com.huawei.smarthome.hilinkapi.R.string.home_sync_smart_device_wait;

        public static final int home_wifi_close_remind = com.huawei.smarthome.hilinkapi.R.string.home_wifi_close_remind;

        public static final int home_reboot_router_desc = com.huawei.smarthome.hilinkapi.R.string.home_reboot_router_desc;

        public static final int hw_otherdevices_setting_not_choose = com.huawei.smarthome.hilinkapi.R.string.hw_otherdevices_setting_not_choose;

        public static final int install_xy_plugin = com.huawei.smarthome.hilinkapi.R.string.install_xy_plugin;

        public static final int net_control_permission_tip = com.huawei.smarthome.hilinkapi.R.string.net_control_permission_tip;

        public static final int home_router_one_and_two_step = com.huawei.smarthome.hilinkapi.R.string.home_router_one_and_two_step;

        public static final int one_click_detect_router_network_second_wan_normal = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network_second_wan_normal;

        public static final int modify_successfully = com.huawei.smarthome.hilinkapi.R.string.modify_successfully;

        public static final int hour = com.huawei.smarthome.hilinkapi.R.string.hour;

        public static final int ifttt_condition_conflict_cant_change_logic_confirm = com.huawei.smarthome.hilinkapi.R.string.ifttt_condition_conflict_cant_change_logic_confirm;

        public static final int net_control_white_tip = com.huawei.smarthome.hilinkapi.R.string.net_control_white_tip;

        public static final int modify_failed = com.huawei.smarthome.hilinkapi.R.string.modify_failed;

        public static final int one_click_detect_router_network_main_wan_normal_new = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network_main_wan_normal_new;

        public static final int home_time_frame_remind = com.huawei.smarthome.hilinkapi.R.string.home_time_frame_remind;

        public static final int home_trusted_list_full = com.huawei.smarthome.hilinkapi.R.string.home_trusted_list_full;

        public static final int home_device_safe_status = com.huawei.smarthome.hilinkapi.R.string.home_device_safe_status;

        public static final int home_device_history_statistical_describe = com.huawei.smarthome.hilinkapi.R.string.home_device_history_statistical_describe;

        public static final int home_replace = com.huawei.smarthome.hilinkapi.R.string.home_replace;

        public static final int mbb_url_huawei = com.huawei.smarthome.hilinkapi.R.string.mbb_url_huawei;

        public static final int login_pwd_is_same_wifi_pwd_text = com.huawei.smarthome.hilinkapi.R.string.login_pwd_is_same_wifi_pwd_text;

        public static final int home_time_frame_remind_key = com.huawei.smarthome.hilinkapi.R.string.home_time_frame_remind_key;

        public static final int main_router_name_default = com.huawei.smarthome.hilinkapi.R.string.main_router_name_default;

        public static final int mbb_url_ai_start_device = com.huawei.smarthome.hilinkapi.R.string.mbb_url_ai_start_device;

        public static final int home_history_data = com.huawei.smarthome.hilinkapi.R.string.home_history_data;

        public static final int home_net_disconct = com.huawei.smarthome.hilinkapi.R.string.home_net_disconct;

        public static final int home_url_shortcut_add_title = com.huawei.smarthome.hilinkapi.R.string.home_url_shortcut_add_title;

        public static final int home_save_to_other = com.huawei.smarthome.hilinkapi.R.string.home_save_to_other;

        public static final int home_forbid_net_open = com.huawei.smarthome.hilinkapi.R.string.home_forbid_net_open;

        public static final int hw_otherdevices_setting_modify_name_fail = com.huawei.smarthome.hilinkapi.R.string.hw_otherdevices_setting_modify_name_fail;

        public static final int home_plan_replace_remind = com.huawei.smarthome.hilinkapi.R.string.home_plan_replace_remind;

        public static final int login_st_auth_failed_relogin = com.huawei.smarthome.hilinkapi.R.string.login_st_auth_failed_relogin;

        public static final int home_daily_time_max_remind = com.huawei.smarthome.hilinkapi.R.string.home_daily_time_max_remind;

        public static final int home_url_switch_white = com.huawei.smarthome.hilinkapi.R.string.home_url_switch_white;

        public static final int home_network_frame_edit = com.huawei.smarthome.hilinkapi.R.string.home_network_frame_edit;

        public static final int one_click_detect_router_network_all_wan_abnormal = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network_all_wan_abnormal;

        public static final int home_has_app_install = com.huawei.smarthome.hilinkapi.R.string.home_has_app_install;

        public static final int home_speed_test_guide_describe_1 = com.huawei.smarthome.hilinkapi.R.string.home_speed_test_guide_describe_1;

        public static final int http_detect_des_three = com.huawei.smarthome.hilinkapi.R.string.http_detect_des_three;

        public static final int home_no_frame = com.huawei.smarthome.hilinkapi.R.string.home_no_frame;

        public static final int home_open_status = com.huawei.smarthome.hilinkapi.R.string.home_open_status;

        public static final int one_click_detect_router_network_main_wan_normal = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network_main_wan_normal;

        public static final int home_internet_end_time = com.huawei.smarthome.hilinkapi.R.string.home_internet_end_time;

        public static final int home_daily_time_add = com.huawei.smarthome.hilinkapi.R.string.home_daily_time_add;

        public static final int home_frame_detail_same_remind = com.huawei.smarthome.hilinkapi.R.string.home_frame_detail_same_remind;

        public static final int hw_common_ui_custom_dialog_btn_i_know = com.huawei.smarthome.hilinkapi.R.string.hw_common_ui_custom_dialog_btn_i_know;

        public static final int home_help_time_describe = com.huawei.smarthome.hilinkapi.R.string.home_help_time_describe;

        public static final int home_help_title = com.huawei.smarthome.hilinkapi.R.string.home_help_title;

        public static final int home_update_notice_title = com.huawei.smarthome.hilinkapi.R.string.home_update_notice_title;

        public static final int home_device_child_safe_status = com.huawei.smarthome.hilinkapi.R.string.home_device_child_safe_status;

        public static final int home_relieve_limit_opened = com.huawei.smarthome.hilinkapi.R.string.home_relieve_limit_opened;

        public static final int home_not_incloud_time = com.huawei.smarthome.hilinkapi.R.string.home_not_incloud_time;

        public static final int home_workday = com.huawei.smarthome.hilinkapi.R.string.home_workday;

        public static final int home_url_white_detail = com.huawei.smarthome.hilinkapi.R.string.home_url_white_detail;

        public static final int home_router_operate_link = com.huawei.smarthome.hilinkapi.R.string.home_router_operate_link;

        public static final int home_frame_no_limit_detail = com.huawei.smarthome.hilinkapi.R.string.home_frame_no_limit_detail;

        public static final int home_relieve_limit_closed = com.huawei.smarthome.hilinkapi.R.string.home_relieve_limit_closed;

        public static final int home_url_black_add_url = com.huawei.smarthome.hilinkapi.R.string.home_url_black_add_url;

        public static final int mbb_url_consumer = com.huawei.smarthome.hilinkapi.R.string.mbb_url_consumer;

        public static final int home_go_to_select = com.huawei.smarthome.hilinkapi.R.string.home_go_to_select;

        public static final int home_today_frame_tilte = com.huawei.smarthome.hilinkapi.R.string.home_today_frame_tilte;

        public static final int home_time_used_describe = com.huawei.smarthome.hilinkapi.R.string.home_time_used_describe;

        public static final int home_device_history_statistical = com.huawei.smarthome.hilinkapi.R.string.home_device_history_statistical;

        public static final int home_daily_time_surplus_describe = com.huawei.smarthome.hilinkapi.R.string.home_daily_time_surplus_describe;

        public static final int home_white_url = com.huawei.smarthome.hilinkapi.R.string.home_white_url;

        public static final int message_device_remove = com.huawei.smarthome.hilinkapi.R.string.message_device_remove;

        public static final int home_function_search_result = com.huawei.smarthome.hilinkapi.R.string.home_function_search_result;

        public static final int home_clone_successful = com.huawei.smarthome.hilinkapi.R.string.home_clone_successful;

        public static final int login_pwd_empty_pwd = com.huawei.smarthome.hilinkapi.R.string.login_pwd_empty_pwd;

        public static final int home_reboot_router = com.huawei.smarthome.hilinkapi.R.string.home_reboot_router;

        public static final int home_frame_no_limit = com.huawei.smarthome.hilinkapi.R.string.home_frame_no_limit;

        public static final int home_not_allow_network = com.huawei.smarthome.hilinkapi.R.string.home_not_allow_network;

        public static final int home_url_white_add = com.huawei.smarthome.hilinkapi.R.string.home_url_white_add;

        public static final int home_url_white_list = com.huawei.smarthome.hilinkapi.R.string.home_url_white_list;

        public static final int home_time_over_describe = com.huawei.smarthome.hilinkapi.R.string.home_time_over_describe;

        public static final int home_help_time_title = com.huawei.smarthome.hilinkapi.R.string.home_help_time_title;

        public static final int home_custom_app_mode_name_hit = com.huawei.smarthome.hilinkapi.R.string.home_custom_app_mode_name_hit;

        public static final int home_register_router = com.huawei.smarthome.hilinkapi.R.string.home_register_router;

        public static final int home_custom_device_nickname = com.huawei.smarthome.hilinkapi.R.string.home_custom_device_nickname;

        public static final int hw_common_device_modify_location_time_out_tip = com.huawei.smarthome.hilinkapi.R.string.hw_common_device_modify_location_time_out_tip;

        public static final int home_url_black_close_detail = com.huawei.smarthome.hilinkapi.R.string.home_url_black_close_detail;

        public static final int hwid_huawei_login_button_text = com.huawei.smarthome.hilinkapi.R.string.hwid_huawei_login_button_text;

        public static final int home_forbid_status = com.huawei.smarthome.hilinkapi.R.string.home_forbid_status;

        public static final int hw_otherdevices_setting_item_device_name = com.huawei.smarthome.hilinkapi.R.string.hw_otherdevices_setting_item_device_name;

        public static final int home_device_delete = com.huawei.smarthome.hilinkapi.R.string.home_device_delete;

        public static final int hw_otherdevices_setting_modify_name_success = com.huawei.smarthome.hilinkapi.R.string.hw_otherdevices_setting_modify_name_success;

        public static final int home_url_dialog_edit_hint = com.huawei.smarthome.hilinkapi.R.string.home_url_dialog_edit_hint;

        public static final int home_guide_pppoe_mac_error_info = com.huawei.smarthome.hilinkapi.R.string.home_guide_pppoe_mac_error_info;

        public static final int input_device_mac = com.huawei.smarthome.hilinkapi.R.string.input_device_mac;

        public static final int home_url_black_list = com.huawei.smarthome.hilinkapi.R.string.home_url_black_list;

        public static final int ifttt_request_fail = com.huawei.smarthome.hilinkapi.R.string.ifttt_request_fail;

        public static final int home_help_other_describe = com.huawei.smarthome.hilinkapi.R.string.home_help_other_describe;

        public static final int msg_authorized_accept_hint_desc = com.huawei.smarthome.hilinkapi.R.string.msg_authorized_accept_hint_desc;

        public static final int not_support_warn = com.huawei.smarthome.hilinkapi.R.string.not_support_warn;

        public static final int network_anti_hijacking = com.huawei.smarthome.hilinkapi.R.string.network_anti_hijacking;

        public static final int home_custom_name_remind = com.huawei.smarthome.hilinkapi.R.string.home_custom_name_remind;

        public static final int msg_authorized_accept_hint_desc1 = com.huawei.smarthome.hilinkapi.R.string.msg_authorized_accept_hint_desc1;

        public static final int home_time_minute = com.huawei.smarthome.hilinkapi.R.string.home_time_minute;

        public static final int no_prevent_history = com.huawei.smarthome.hilinkapi.R.string.no_prevent_history;

        public static final int home_one_day_keep_open = com.huawei.smarthome.hilinkapi.R.string.home_one_day_keep_open;

        public static final int home_time_frame_out_describe = com.huawei.smarthome.hilinkapi.R.string.home_time_frame_out_describe;

        public static final int home_url_repeat_remind = com.huawei.smarthome.hilinkapi.R.string.home_url_repeat_remind;

        public static final int input_device_name = com.huawei.smarthome.hilinkapi.R.string.input_device_name;

        public static final int home_url_dialog_edit_input_describe = com.huawei.smarthome.hilinkapi.R.string.home_url_dialog_edit_input_describe;

        public static final int home_url_length_limit = com.huawei.smarthome.hilinkapi.R.string.home_url_length_limit;

        public static final int mbb_url_open_google_play = com.huawei.smarthome.hilinkapi.R.string.mbb_url_open_google_play;

        public static final int home_firewall_whitelist_mac = com.huawei.smarthome.hilinkapi.R.string.home_firewall_whitelist_mac;

        public static final int home_url_black_add = com.huawei.smarthome.hilinkapi.R.string.home_url_black_add;

        public static final int home_function_shortcut_exit = com.huawei.smarthome.hilinkapi.R.string.home_function_shortcut_exit;

        public static final int home_help_no_data_title = com.huawei.smarthome.hilinkapi.R.string.home_help_no_data_title;

        public static final int home_help_other_title = com.huawei.smarthome.hilinkapi.R.string.home_help_other_title;

        public static final int home_url_switch_black = com.huawei.smarthome.hilinkapi.R.string.home_url_switch_black;

        public static final int home_url_black_detail = com.huawei.smarthome.hilinkapi.R.string.home_url_black_detail;

        public static final int home_url_white_add_url = com.huawei.smarthome.hilinkapi.R.string.home_url_white_add_url;

        public static final int home_device_no_black_setting = com.huawei.smarthome.hilinkapi.R.string.home_device_no_black_setting;

        public static final int home_device_no_white_setting = com.huawei.smarthome.hilinkapi.R.string.home_device_no_white_setting;

        public static final int home_device_no_url_history = com.huawei.smarthome.hilinkapi.R.string.home_device_no_url_history;

        public static final int home_function_search_history = com.huawei.smarthome.hilinkapi.R.string.home_function_search_history;

        public static final int home_time_used_over = com.huawei.smarthome.hilinkapi.R.string.home_time_used_over;

        public static final int home_start_time_remind = com.huawei.smarthome.hilinkapi.R.string.home_start_time_remind;

        public static final int home_help_no_data_describe = com.huawei.smarthome.hilinkapi.R.string.home_help_no_data_describe;

        public static final int home_time_daily_remind = com.huawei.smarthome.hilinkapi.R.string.home_time_daily_remind;

        public static final int home_time_total_describe = com.huawei.smarthome.hilinkapi.R.string.home_time_total_describe;

        public static final int home_router_wan_down = com.huawei.smarthome.hilinkapi.R.string.home_router_wan_down;

        public static final int home_policy_update_notice_title = com.huawei.smarthome.hilinkapi.R.string.home_policy_update_notice_title;

        public static final int home_wifi_hide_remind = com.huawei.smarthome.hilinkapi.R.string.home_wifi_hide_remind;

        public static final int home_function_search_title = com.huawei.smarthome.hilinkapi.R.string.home_function_search_title;

        public static final int not_support_buy_right_now = com.huawei.smarthome.hilinkapi.R.string.not_support_buy_right_now;

        public static final int home_time_hour = com.huawei.smarthome.hilinkapi.R.string.home_time_hour;

        public static final int home_firewall_authorize_list = com.huawei.smarthome.hilinkapi.R.string.home_firewall_authorize_list;

        public static final int home_clone_to_other = com.huawei.smarthome.hilinkapi.R.string.home_clone_to_other;

        public static final int home_weekend = com.huawei.smarthome.hilinkapi.R.string.home_weekend;

        public static final int no_wechat = com.huawei.smarthome.hilinkapi.R.string.no_wechat;

        public static final int home_network_disconnect_open = com.huawei.smarthome.hilinkapi.R.string.home_network_disconnect_open;

        public static final int home_forbidden_url_dialog_tips = com.huawei.smarthome.hilinkapi.R.string.home_forbidden_url_dialog_tips;

        public static final int modify_device_location_room_custom_dialog_title = com.huawei.smarthome.hilinkapi.R.string.modify_device_location_room_custom_dialog_title;

        public static final int msg_childprotect_hint = com.huawei.smarthome.hilinkapi.R.string.msg_childprotect_hint;

        public static final int msg_childprotect_pay_hint_desc = com.huawei.smarthome.hilinkapi.R.string.msg_childprotect_pay_hint_desc;

        public static final int msg_hunt_pure_hint = com.huawei.smarthome.hilinkapi.R.string.msg_hunt_pure_hint;

        public static final int one_click_detect_router_network = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network;

        public static final int modify_device_location_room_irregularity_info_allspace = com.huawei.smarthome.hilinkapi.R.string.modify_device_location_room_irregularity_info_allspace;

        public static final int msg_childprotect_hint_desc = com.huawei.smarthome.hilinkapi.R.string.msg_childprotect_hint_desc;

        public static final int modify_device_location_tip_name = com.huawei.smarthome.hilinkapi.R.string.modify_device_location_tip_name;

        public static final int msg_hunt_pure_hint_desc = com.huawei.smarthome.hilinkapi.R.string.msg_hunt_pure_hint_desc;

        public static final int network_ipv6_content = com.huawei.smarthome.hilinkapi.R.string.network_ipv6_content;

        public static final int msg_authorized_accept_hint = com.huawei.smarthome.hilinkapi.R.string.msg_authorized_accept_hint;

        public static final int network_unusual = com.huawei.smarthome.hilinkapi.R.string.network_unusual;

        public static final int home_time_same_remind = com.huawei.smarthome.hilinkapi.R.string.home_time_same_remind;

        public static final int network_environment = com.huawei.smarthome.hilinkapi.R.string.network_environment;

        public static final int network_mode = com.huawei.smarthome.hilinkapi.R.string.network_mode;

        public static final int home_time_surplus_describe = com.huawei.smarthome.hilinkapi.R.string.home_time_surplus_describe;

        public static final int net_port_ratio_title = com.huawei.smarthome.hilinkapi.R.string.net_port_ratio_title;

        public static final int home_nfc_card_title = com.huawei.smarthome.hilinkapi.R.string.home_nfc_card_title;

        public static final int home_url_add_remind_message = com.huawei.smarthome.hilinkapi.R.string.home_url_add_remind_message;

        public static final int modify_device_location_room_irregularity_info_1 = com.huawei.smarthome.hilinkapi.R.string.modify_device_location_room_irregularity_info_1;

        public static final int network_fast = com.huawei.smarthome.hilinkapi.R.string.network_fast;

        public static final int how_to_get_mac = com.huawei.smarthome.hilinkapi.R.string.how_to_get_mac;

        public static final int network_environment_best = com.huawei.smarthome.hilinkapi.R.string.network_environment_best;

        public static final int online_device_signal_quality = com.huawei.smarthome.hilinkapi.R.string.online_device_signal_quality;

        public static final int home_function_search_no_result = com.huawei.smarthome.hilinkapi.R.string.home_function_search_no_result;

        public static final int home_guide_pppoe_mac_hint = com.huawei.smarthome.hilinkapi.R.string.home_guide_pppoe_mac_hint;

        public static final int home_close_status = com.huawei.smarthome.hilinkapi.R.string.home_close_status;

        public static final int net_slow_case = com.huawei.smarthome.hilinkapi.R.string.net_slow_case;

        public static final int home_function_search_common_title = com.huawei.smarthome.hilinkapi.R.string.home_function_search_common_title;

        public static final int online_device_count = com.huawei.smarthome.hilinkapi.R.string.online_device_count;

        public static final int home_router_connect_remote_wifi = com.huawei.smarthome.hilinkapi.R.string.home_router_connect_remote_wifi;

        public static final int hostAddress = com.huawei.smarthome.hilinkapi.R.string.hostAddress;

        public static final int network_ipv4 = com.huawei.smarthome.hilinkapi.R.string.network_ipv4;

        public static final int network_ipv4_content = com.huawei.smarthome.hilinkapi.R.string.network_ipv4_content;

        public static final int net_control_normal_tip = com.huawei.smarthome.hilinkapi.R.string.net_control_normal_tip;

        public static final int msg_cloud_login_fail = com.huawei.smarthome.hilinkapi.R.string.msg_cloud_login_fail;

        public static final int not_remind = com.huawei.smarthome.hilinkapi.R.string.not_remind;

        public static final int network_slow = com.huawei.smarthome.hilinkapi.R.string.network_slow;

        public static final int home_url_white_close_detail = com.huawei.smarthome.hilinkapi.R.string.home_url_white_close_detail;

        public static final int not_protected_devices = com.huawei.smarthome.hilinkapi.R.string.not_protected_devices;

        public static final int home_network_change_ok = com.huawei.smarthome.hilinkapi.R.string.home_network_change_ok;

        public static final int home_network_status_forbid = com.huawei.smarthome.hilinkapi.R.string.home_network_status_forbid;

        public static final int home_original_device_name = com.huawei.smarthome.hilinkapi.R.string.home_original_device_name;

        public static final int http_detect_des_one_two = com.huawei.smarthome.hilinkapi.R.string.http_detect_des_one_two;

        public static final int ifttt_unknown_device_name = com.huawei.smarthome.hilinkapi.R.string.ifttt_unknown_device_name;

        public static final int msg_childprotect_pay_hint = com.huawei.smarthome.hilinkapi.R.string.msg_childprotect_pay_hint;

        public static final int no_password_access_WiFi = com.huawei.smarthome.hilinkapi.R.string.no_password_access_WiFi;

    public static final int shortcut_no_right = com.huawei.smarthome.hilinkapi.R.string.shortcut_no_right;

    public static final int shortcut_no_network = com.huawei.smarthome.hilinkapi.R.string.shortcut_no_network;

    public static final int shortcut_permission_open_remind = com.huawei.smarthome.hilinkapi.R.string.shortcut_permission_open_remind;

    public static final int shortcut_plugin_name_default = com.huawei.smarthome.hilinkapi.R.string.shortcut_plugin_name_default;

    public static final int show_pwd = com.huawei.smarthome.hilinkapi.R.string.show_pwd;

    public static final int slave_router_in_black_list = com.huawei.smarthome.hilinkapi.R.string.slave_router_in_black_list;

    public static final int smart_device_safe = com.huawei.smarthome.hilinkapi.R.string.smart_device_safe;

    public static final int smart_device_tips = com.huawei.smarthome.hilinkapi.R.string.smart_device_tips;

    public static final int smart_sub_router_distance = com.huawei.smarthome.hilinkapi.R.string.smart_sub_router_distance;

    public static final int smarthome_family_add_user_success = com.huawei.smarthome.hilinkapi.R.string.smarthome_family_add_user_success;

    public static final int smarthome_family_add_user_fail = com.huawei.smarthome.hilinkapi.R.string.smarthome_family_add_user_fail;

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

    public static final int update_device_now = com.huawei.smarthome.hilinkapi.R.string.update_device_now;

    public static final int update_device_later = com.huawei.smarthome.hilinkapi.R.string.update_device_later;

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

    public static final class style
    {
        public static final int popupWindow_anim_style = com.huawei.smarthome.hilinkapi.R.style.popupWindow_anim_style;

        public static final int text_primary_style = com.huawei.smarthome.hilinkapi.R.style.text_primary_style;

        public static final int text_secondary_style = com.huawei.smarthome.hilinkapi.R.style.text_secondary_style;

        public static final int text_describe_style = com.huawei.smarthome.hilinkapi.R.style.text_describe_style;

        public static final int text_wifi_speed_result_style = com.huawei.smarthome.hilinkapi.R.style.text_wifi_speed_result_style;

        public static final int router_main_activity_pic_style = com.huawei.smarthome.hilinkapi.R.style.router_main_activity_pic_style;

        public static final int router_hand_add_text_style = com.huawei.smarthome.hilinkapi.R.style.router_hand_add_text_style;

        public static final int router_more_application_pic_style = com.huawei.smarthome.hilinkapi.R.style.router_more_application_pic_style;

        public static final int exampleDialog = com.huawei.smarthome.hilinkapi.R.style.exampleDialog;

        public static final int line_horizontal_middle_gray = com.huawei.smarthome.hilinkapi.R.style.line_horizontal_middle_gray;

        public static final int linearlayout_menu_list_item_emui5 = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_list_item_emui5;

        public static final int linearlayout_menu_list_item_emui5_now = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_list_item_emui5_now;

        public static final int linearlayout_menu_list_sub_item = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_list_sub_item;

        public static final int linearlayout_menu_red = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_red;

        public static final int linearlayout_menu_left_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_left_textview;

        public static final int linearlayout_menu_right_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_right_textview;

        public static final int black_16sp_65alpha = com.huawei.smarthome.hilinkapi.R.style.black_16sp_65alpha;

        public static final int black_18sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.black_18sp_100alpha;

        public static final int black_20sp_90alpha = com.huawei.smarthome.hilinkapi.R.style.black_20sp_90alpha;

        public static final int black_15sp_emui_red = com.huawei.smarthome.hilinkapi.R.style.black_15sp_emui_red;

        public static final int new_blue_25sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.new_blue_25sp_100alpha;

        public static final int new_blue_50sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.new_blue_50sp_100alpha;

        public static final int white_20sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.white_20sp_100alpha;

        public static final int white_13sp_65alpha = com.huawei.smarthome.hilinkapi.R.style.white_13sp_65alpha;

        public static final int white_12sp_65alpha = com.huawei.smarthome.hilinkapi.R.style.white_12sp_65alpha;

        public static final int linearlayout_menu_switch_button = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_switch_button;

        public static final int linearlayout_menu_list_item = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_list_item;

        public static final int linearlayout_menu_red_left_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_red_left_textview;

        public static final int linearlayout_menu_red_right_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_red_right_textview;

        public static final int linearlayout_double_subtitle_list_item = com.huawei.smarthome.hilinkapi.R.style.linearlayout_double_subtitle_list_item;

        public static final int linearlayout_wifi_user_item_emui5 = com.huawei.smarthome.hilinkapi.R.style.linearlayout_wifi_user_item_emui5;

        public static final int linearlayout_wifi_user_item_emui5_draw = com.huawei.smarthome.hilinkapi.R.style.linearlayout_wifi_user_item_emui5_draw;

        public static final int linearlayout_wifi_user_item_emui5_white_background = com.huawei.smarthome.hilinkapi.R.style.linearlayout_wifi_user_item_emui5_white_background;

        public static final int mbb_style_settingsfont = com.huawei.smarthome.hilinkapi.R.style.mbb_style_settingsfont;

        public static final int notice_dialog = com.huawei.smarthome.hilinkapi.R.style.notice_dialog;

        public static final int mbb_style_linearlayout_menu_list_sub_item_2 = com.huawei.smarthome.hilinkapi.R.style.mbb_style_linearlayout_menu_list_sub_item_2;

        public static final int mbb_style_linearlayout_menu_list_sub_item_3 = com.huawei.smarthome.hilinkapi.R.style.mbb_style_linearlayout_menu_list_sub_item_3;

        public static final int notice_module_dialog = com.huawei.smarthome.hilinkapi.R.style.notice_module_dialog;

        public static final int mbb_style_black_13sp_50alpha_ux = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_13sp_50alpha_ux;

        public static final int mbb_style_black_15sp_25alpha = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_15sp_25alpha;

        public static final int mbb_style_black_18sp_25alpha = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_18sp_25alpha;

        public static final int mbb_style_statistics_left_text= com.huawei.smarthome.hilinkapi.R.style.mbb_style_statistics_left_text;

        public static final int white_13sp_100alpha= com.huawei.smarthome.hilinkapi.R.style.white_13sp_100alpha;

        public static final int mbb_style_black_13sp_50alpha= com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_13sp_50alpha;

        public static final int mbb_style_wifi_defense_violent_title_alpha = com.huawei.smarthome.hilinkapi.R.style.mbb_style_wifi_defense_violent_title_alpha;

        public static final int mbb_style_internet_security_instruction_title = com.huawei.smarthome.hilinkapi.R.style.mbb_style_internet_security_instruction_title;

        public static final int mbb_style_black_13sp = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_13sp;

        public static final int mbb_style_usb_direct_connect_description = com.huawei.smarthome.hilinkapi.R.style.mbb_style_usb_direct_connect_description;

        public static final int mbb_style_item_right_textview = com.huawei.smarthome.hilinkapi.R.style.mbb_style_item_right_textview;

        public static final int mbb_style_text_primary = com.huawei.smarthome.hilinkapi.R.style.mbb_style_text_primary;

        public static final int mbb_style_emui9_btn = com.huawei.smarthome.hilinkapi.R.style.mbb_style_emui9_btn;

        public static final int mbb_style_emui10_btn = com.huawei.smarthome.hilinkapi.R.style.mbb_style_emui10_btn;

        public static final int mbb_style_emui10_btn_transparent = com.huawei.smarthome.hilinkapi.R.style.mbb_style_emui10_btn_transparent;

        public static final int mbb_style_black_13dp_default = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_13dp_default;

        public static final int emui5_blue_12dp_100alpha = com.huawei.smarthome.hilinkapi.R.style.emui5_blue_12dp_100alpha;

        public static final int mbb_style_emui10_list_item_text = com.huawei.smarthome.hilinkapi.R.style.mbb_style_emui10_list_item_text;

        public static final int mbb_style_emui10_list_item_text_right = com.huawei.smarthome.hilinkapi.R.style.mbb_style_emui10_list_item_text_right;

        public static final int mbb_style_black_13dp = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_13dp;

        public static final int emui5_blue_13dp_100alpha = com.huawei.smarthome.hilinkapi.R.style.emui5_blue_13dp_100alpha;

        public static final int emui5_transfer_13dp_100alpha = com.huawei.smarthome.hilinkapi.R.style.emui5_transfer_13dp_100alpha;

        public static final int mbb_style_internet_security_instruction_content = com.huawei.smarthome.hilinkapi.R.style.mbb_style_internet_security_instruction_content;

        public static final int mbb_style_black_15dp_default = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_15dp_default;

        public static final int mbb_style_single_text = com.huawei.smarthome.hilinkapi.R.style.mbb_style_single_text;

        public static final int mbb_style_list_sub_item = com.huawei.smarthome.hilinkapi.R.style.mbb_style_list_sub_item;

        public static final int mbb_style_dividing_line = com.huawei.smarthome.hilinkapi.R.style.mbb_style_dividing_line;

        public static final int mbb_style_list_sub_item_short = com.huawei.smarthome.hilinkapi.R.style.mbb_style_list_sub_item_short;

        public static final int mbb_style_menu_list_sub_item = com.huawei.smarthome.hilinkapi.R.style.mbb_style_menu_list_sub_item;

        public static final int white_13sp_50alpha = com.huawei.smarthome.hilinkapi.R.style.white_13sp_50alpha;

        public static final int image_dark_alpha = com.huawei.smarthome.hilinkapi.R.style.image_dark_alpha;

        public static final int white_default = com.huawei.smarthome.hilinkapi.R.style.white_default;

        public static final int black_16sp_90alpha = com.huawei.smarthome.hilinkapi.R.style.black_16sp_90alpha;

        public static final int share_dialog_item_text = com.huawei.smarthome.hilinkapi.R.style.share_dialog_item_text;

        public static final int mbb_radio_button_style_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_radio_button_style_emui10;

        public static final int mbb_dialog_one_btn_style_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_dialog_one_btn_style_emui10;

        public static final int mbb_dialog_two_btn_style_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_dialog_two_btn_style_emui10;

        public static final int mbb_dialog_title_textview_style_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_dialog_title_textview_style_emui10;

        public static final int emui5_btn_default = com.huawei.smarthome.hilinkapi.R.style.emui5_btn_default;

        public static final int emui5_btn_can_disable = com.huawei.smarthome.hilinkapi.R.style.emui5_btn_can_disable;

        public static final int emui5_dialog_btn_up_down_default = com.huawei.smarthome.hilinkapi.R.style.emui5_dialog_btn_up_down_default;

        public static final int mbb_style_input = com.huawei.smarthome.hilinkapi.R.style.mbb_style_input;

        public static final int mbb_style_layout_background_blue = com.huawei.smarthome.hilinkapi.R.style.mbb_style_layout_background_blue;

        public static final int mbb_style_layout_background_green = com.huawei.smarthome.hilinkapi.R.style.mbb_style_layout_background_green;

        public static final int mbb_style_layout_background_purple = com.huawei.smarthome.hilinkapi.R.style.mbb_style_layout_background_purple;

        public static final int mbb_style_msg_bottom_line = com.huawei.smarthome.hilinkapi.R.style.mbb_style_msg_bottom_line;

        public static final int pad_theme = com.huawei.smarthome.hilinkapi.R.style.pad_theme;

        public static final int commonErrorTip = com.huawei.smarthome.hilinkapi.R.style.commonErrorTip;

        public static final int commonErrorTipStyle = com.huawei.smarthome.hilinkapi.R.style.commonErrorTipStyle;

        public static final int wifiErrorTipStyle = com.huawei.smarthome.hilinkapi.R.style.wifiErrorTipStyle;

        public static final int firewallAddDeviceTipDialog = com.huawei.smarthome.hilinkapi.R.style.firewallAddDeviceTipDialog;

        public static final int mbb_style_one_key_diagnose_title = com.huawei.smarthome.hilinkapi.R.style.mbb_style_one_key_diagnose_title;

        public static final int mbb_style_one_key_diagnose_content = com.huawei.smarthome.hilinkapi.R.style.mbb_style_one_key_diagnose_content;

        public static final int mbb_style_one_key_diagnose_error_text = com.huawei.smarthome.hilinkapi.R.style.mbb_style_one_key_diagnose_error_text;

        public static final int mbb_style_one_key_diagnose_click_text = com.huawei.smarthome.hilinkapi.R.style.mbb_style_one_key_diagnose_click_text;

        public static final int mbb_style_one_key_diagnose_device_info = com.huawei.smarthome.hilinkapi.R.style.mbb_style_one_key_diagnose_device_info;

        public static final int mbb_menu_list_item_one_line_style_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_menu_list_item_one_line_style_emui10;

        public static final int mbb_style_customRatingBar_dialog = com.huawei.smarthome.hilinkapi.R.style.mbb_style_customRatingBar_dialog;

        public static final int mbb_style_customRatingBar_list = com.huawei.smarthome.hilinkapi.R.style.mbb_style_customRatingBar_list;

        public static final int mbb_menu_list_item_right_textview_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_menu_list_item_right_textview_emui10;

        public static final int mbb_style_linearlayout_item_right_textview = com.huawei.smarthome.hilinkapi.R.style.mbb_style_linearlayout_item_right_textview;

        public static final int red_14sp_96alpha = com.huawei.smarthome.hilinkapi.R.style.red_14sp_96alpha;

        public static final int router_middle_font = com.huawei.smarthome.hilinkapi.R.style.router_middle_font;

        public static final int router_middle_font_blue = com.huawei.smarthome.hilinkapi.R.style.router_middle_font_blue;

        public static final int subtitle_font = com.huawei.smarthome.hilinkapi.R.style.subtitle_font;

        public static final int linearlayout_devinfo_left_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_devinfo_left_textview;

        public static final int black_default = com.huawei.smarthome.hilinkapi.R.style.black_default;

        public static final int hilink_versioncode_textview_font = com.huawei.smarthome.hilinkapi.R.style.hilink_versioncode_textview_font;

        public static final int menu_left_textview_font = com.huawei.smarthome.hilinkapi.R.style.menu_left_textview_font;

        public static final int menu_right_textview_font = com.huawei.smarthome.hilinkapi.R.style.menu_right_textview_font;

        public static final int device_upgrade_textprogress = com.huawei.smarthome.hilinkapi.R.style.device_upgrade_textprogress;

        public static final int edit_inputStyle = com.huawei.smarthome.hilinkapi.R.style.edit_inputStyle;

        public static final int emui5_alertTitle_default = com.huawei.smarthome.hilinkapi.R.style.emui5_alertTitle_default;

        public static final int emui8_alertTitle_default = com.huawei.smarthome.hilinkapi.R.style.emui8_alertTitle_default;

        public static final int game_item = com.huawei.smarthome.hilinkapi.R.style.game_item;

        public static final int home_emui5_dialog_btn_default = com.huawei.smarthome.hilinkapi.R.style.home_emui5_dialog_btn_default;

        public static final int line_horizontal_gray_8dp_height = com.huawei.smarthome.hilinkapi.R.style.line_horizontal_gray_8dp_height;

        public static final int line_horizontal_middle_gray_new = com.huawei.smarthome.hilinkapi.R.style.line_horizontal_middle_gray_new;

        public static final int linearlayout_device_info_name_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_device_info_name_textview;

        public static final int linearlayout_device_info_value_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_device_info_value_textview;

        public static final int mbb_style_input_wifi = com.huawei.smarthome.hilinkapi.R.style.mbb_style_input_wifi;

        public static final int mbb_style_radio_button = com.huawei.smarthome.hilinkapi.R.style.mbb_style_radio_button;

        public static final int online_course_accelerate_dark_alpha = com.huawei.smarthome.hilinkapi.R.style.online_course_accelerate_dark_alpha;

        public static final int online_course_no_record_dark_alpha = com.huawei.smarthome.hilinkapi.R.style.online_course_no_record_dark_alpha;

        public static final int pad_theme_Translucent = com.huawei.smarthome.hilinkapi.R.style.pad_theme_Translucent;

        public static final int pad_theme_Translucent_phone = com.huawei.smarthome.hilinkapi.R.style.pad_theme_Translucent_phone;

        public static final int plugin_default_checkbox_theme = com.huawei.smarthome.hilinkapi.R.style.plugin_default_checkbox_theme;

        public static final int plugin_home_checkbox = com.huawei.smarthome.hilinkapi.R.style.plugin_home_checkbox;

        public static final int plugin_storage_checkbox_theme_white = com.huawei.smarthome.hilinkapi.R.style.plugin_storage_checkbox_theme_white;

        public static final int router_pic_style = com.huawei.smarthome.hilinkapi.R.style.router_pic_style;

        public static final int safeBoxDialog_anim_style = com.huawei.smarthome.hilinkapi.R.style.safeBoxDialog_anim_style;

        public static final int tvDstTimeZoneStyle = com.huawei.smarthome.hilinkapi.R.style.tvDstTimeZoneStyle;

        public static final int tvSmartRouterTipsStyle = com.huawei.smarthome.hilinkapi.R.style.tvSmartRouterTipsStyle;

        public static final int upsdkDlDialog = com.huawei.smarthome.hilinkapi.R.style.upsdkDlDialog;

        public static final int white_42sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.white_42sp_100alpha;

        public static final int wifiSignalWeakStyle = com.huawei.smarthome.hilinkapi.R.style.wifiSignalWeakStyle;

        public static final int wifi_test_image_dark_alpha = com.huawei.smarthome.hilinkapi.R.style.wifi_test_image_dark_alpha;

        public static final int wifi_test_result_bottom_bg_alpha = com.huawei.smarthome.hilinkapi.R.style.wifi_test_result_bottom_bg_alpha;

        public static final int wvDstStyle = com.huawei.smarthome.hilinkapi.R.style.wvDstStyle;
    }

    public static final class raw
    {
        public static final int effect_tick = com.huawei.smarthome.hilinkapi.R.raw.effect_tick;

        public static final int gear = com.huawei.smarthome.hilinkapi.R.raw.gear;

        public static final int keep = com.huawei.smarthome.hilinkapi.R.raw.keep;
    }

    public static final class plurals
    {
        public static final int connect_devices_offline_router_num = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_offline_router_num;

        public static final int device_wifi_signal_good = com.huawei.smarthome.hilinkapi.R.plurals.device_wifi_signal_good;

        public static final int connect_devices_online_router_num = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_online_router_num;

        public static final int device_wifi_signal_weak = com.huawei.smarthome.hilinkapi.R.plurals.device_wifi_signal_weak;

        public static final int device_list_num = com.huawei.smarthome.hilinkapi.R.plurals.device_list_num;

        public static final int connect_devices_limit_devices = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_limit_devices;

        public static final int connect_devices_sub_router_num = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_sub_router_num;

        public static final int shield_count_tip = com.huawei.smarthome.hilinkapi.R.plurals.shield_count_tip;

        public static final int home_allow_app_count = com.huawei.smarthome.hilinkapi.R.plurals.home_allow_app_count;

        public static final int home_firewall_crack_count = com.huawei.smarthome.hilinkapi.R.plurals.home_firewall_crack_count;

        public static final int home_firewall_intercept_count = com.huawei.smarthome.hilinkapi.R.plurals.home_firewall_intercept_count;

        public static final int IDS_mbb_message_selected_num = com.huawei.smarthome.hilinkapi.R.plurals.IDS_mbb_message_selected_num;

        public static final int IDS_mbb_plugin_one_key_check_optimize_item = com.huawei.smarthome.hilinkapi.R.plurals.IDS_mbb_plugin_one_key_check_optimize_item;

        public static final int IDS_mbb_plugin_wifi_success_creak_count = com.huawei.smarthome.hilinkapi.R.plurals.IDS_mbb_plugin_wifi_success_creak_count;

        public static final int IDS_plugin_dignose_hilink_scaning_sub_router_1_new = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_dignose_hilink_scaning_sub_router_1_new;

        public static final int IDS_plugin_qos_game_package_download_count = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_qos_game_package_download_count;

        public static final int IDS_plugin_examine_share_resul_a1 = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_examine_share_resul_a1;

        public static final int IDS_plugin_examine_share_resul_b1 = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_examine_share_resul_b1;

        public static final int IDS_plugin_safe_malicious_url_times_1 = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_safe_malicious_url_times_1;

        public static final int IDS_plugin_settings_game_accelerate_days = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_settings_game_accelerate_days;

        public static final int IDS_plugin_settings_game_accelerate_hours = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_settings_game_accelerate_hours;

        public static final int IDS_plugin_settings_game_accelerate_minutes = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_settings_game_accelerate_minutes;

        public static final int IDS_plugin_guestnetwork_rest_time_day = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_guestnetwork_rest_time_day;

        public static final int IDS_plugin_connected_user_time_hour_before = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_connected_user_time_hour_before;

        public static final int IDS_plugin_connected_user_time_min_before = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_connected_user_time_min_before;
    }

    public static final class mipmap
    {
        public static final int common_ui_input_bar = com.huawei.smarthome.hilinkapi.R.mipmap.common_ui_input_bar;
    }

    public static final class layout
    {
        public static final int common_dialog_user_confirm_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.common_dialog_user_confirm_layout_hilink;

        public static final int pull_to_refresh_header_vertical_hilink = com.huawei.smarthome.hilinkapi.R.layout.pull_to_refresh_header_vertical_hilink;

        public static final int common_ui_custom_dialog_2 = com.huawei.smarthome.hilinkapi.R.layout.common_ui_custom_dialog_2;

        public static final int bsp_date_picker_dialog = com.huawei.smarthome.hilinkapi.R.layout.bsp_date_picker_dialog;

        public static final int bsp_date_picker_view_animator_hilink = com.huawei.smarthome.hilinkapi.R.layout.bsp_date_picker_view_animator_hilink;

        public static final int bsp_date_picker_navigation_bar_hilink = com.huawei.smarthome.hilinkapi.R.layout.bsp_date_picker_navigation_bar_hilink;

        public static final int mbb_layout_alert_dialog_hilink_only_content = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_alert_dialog_hilink_only_content;

        public static final int hms_download_progress = com.huawei.smarthome.hilinkapi.R.layout.hms_download_progress;

        public static final int hw_otherdevices_title_view_hilink = com.huawei.smarthome.hilinkapi.R.layout.hw_otherdevices_title_view_hilink;

        public static final int alert_dialog_hilink_full_screen = com.huawei.smarthome.hilinkapi.R.layout.alert_dialog_hilink_full_screen;

        public static final int layout_modify_location_room_item_hilink = com.huawei.smarthome.hilinkapi.R.layout.layout_modify_location_room_item_hilink;

        public static final int activity_device_restore_default_tip_hilink = com.huawei.smarthome.hilinkapi.R.layout.activity_device_restore_default_tip_hilink;

        public static final int sharewechatdialog = com.huawei.smarthome.hilinkapi.R.layout.sharewechatdialog;

        public static final int time_down_wait_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.time_down_wait_layout_hilink;

        public static final int updating_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.updating_layout_hilink;

        public static final int bsp_day_picker_content_hilink = com.huawei.smarthome.hilinkapi.R.layout.bsp_day_picker_content_hilink;

        public static final int popup_layout_iotchannel = com.huawei.smarthome.hilinkapi.R.layout.popup_layout_iotchannel;

        public static final int base_dialog_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.base_dialog_layout_hilink;

        public static final int add_bridge_progress_hilink = com.huawei.smarthome.hilinkapi.R.layout.add_bridge_progress_hilink;

        public static final int activity_endisable_service = com.huawei.smarthome.hilinkapi.R.layout.activity_endisable_service;

        public static final int vlan_operator_popupwindow = com.huawei.smarthome.hilinkapi.R.layout.vlan_operator_popupwindow;

        public static final int progress_dialog_hilink = com.huawei.smarthome.hilinkapi.R.layout.progress_dialog_hilink;

        public static final int custom_dialog_item_hilink = com.huawei.smarthome.hilinkapi.R.layout.custom_dialog_item_hilink;

        public static final int search_adapter_layout = com.huawei.smarthome.hilinkapi.R.layout.search_adapter_layout;

        public static final int common_title_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.common_title_layout_hilink;

        public static final int float_hint_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.float_hint_layout_hilink;

        public static final int view_new_title_hilink = com.huawei.smarthome.hilinkapi.R.layout.view_new_title_hilink;

        public static final int dialog_find_green_channel_device = com.huawei.smarthome.hilinkapi.R.layout.dialog_find_green_channel_device;

        public static final int mbb_router_app_item_icon = com.huawei.smarthome.hilinkapi.R.layout.mbb_router_app_item_icon;

        public static final int router_app_item_icon = com.huawei.smarthome.hilinkapi.R.layout.router_app_item_icon;

        public static final int device_expand_router_message_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.device_expand_router_message_layout_hilink;

        public static final int activity_router_restore_default_tip_hilink = com.huawei.smarthome.hilinkapi.R.layout.activity_router_restore_default_tip_hilink;

        public static final int activity_image_scan = com.huawei.smarthome.hilinkapi.R.layout.activity_image_scan;

        public static final int home_confirm_dialog = com.huawei.smarthome.hilinkapi.R.layout.home_confirm_dialog;

        public static final int wait_dialog_new_hilink_add_content = com.huawei.smarthome.hilinkapi.R.layout.wait_dialog_new_hilink_add_content;

        public static final int wifi_close_slide_delete_view_hilink = com.huawei.smarthome.hilinkapi.R.layout.wifi_close_slide_delete_view_hilink;

        public static final int vlan_mode_default = com.huawei.smarthome.hilinkapi.R.layout.vlan_mode_default;

        public static final int layout_advance_setting_mbb_hilink = com.huawei.smarthome.hilinkapi.R.layout.layout_advance_setting_mbb_hilink;

        public static final int float_hint_layout_home = com.huawei.smarthome.hilinkapi.R.layout.float_hint_layout_home;

        public static final int dialog_text_view_hilink = com.huawei.smarthome.hilinkapi.R.layout.dialog_text_view_hilink;

        public static final int upgrade_style = com.huawei.smarthome.hilinkapi.R.layout.upgrade_style;

        public static final int wait_dialog_hilink = com.huawei.smarthome.hilinkapi.R.layout.wait_dialog_hilink;

        public static final int user_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.user_layout_hilink;

        public static final int webview_base_layout_hilink = com.huawei.smarthome.hilinkapi.R.layout.webview_base_layout_hilink;

        public static final int hour_minute_time_picker_layout = com.huawei.smarthome.hilinkapi.R.layout.hour_minute_time_picker_layout;

        public static final int vlan_operator_item = com.huawei.smarthome.hilinkapi.R.layout.vlan_operator_item;

        public static final int seekbar_progess_title_hilink = com.huawei.smarthome.hilinkapi.R.layout.seekbar_progess_title_hilink;

        public static final int router_toast_layout = com.huawei.smarthome.hilinkapi.R.layout.router_toast_layout;

        public static final int home_router_app_item_icon = com.huawei.smarthome.hilinkapi.R.layout.home_router_app_item_icon;

        public static final int alert_dialog_hilink = com.huawei.smarthome.hilinkapi.R.layout.alert_dialog_hilink;

        public static final int wait_dialog_new_hilink = com.huawei.smarthome.hilinkapi.R.layout.wait_dialog_new_hilink;

        public static final int custom_dialog_hilink_new = com.huawei.smarthome.hilinkapi.R.layout.custom_dialog_hilink_new;

        public static final int choose_operator_dialog_hilink = com.huawei.smarthome.hilinkapi.R.layout.choose_operator_dialog_hilink;

        public static final int alert_dialog_s_hilink = com.huawei.smarthome.hilinkapi.R.layout.alert_dialog_s_hilink;

        public static final int more_application_activity = com.huawei.smarthome.hilinkapi.R.layout.more_application_activity;

        public static final int list_divider_hilink = com.huawei.smarthome.hilinkapi.R.layout.list_divider_hilink;

        public static final int upsdk_ota_update_view = com.huawei.smarthome.hilinkapi.R.layout.upsdk_ota_update_view;

        public static final int radio_button_hilink = com.huawei.smarthome.hilinkapi.R.layout.radio_button_hilink;

        public static final int upsdk_app_dl_progress_dialog = com.huawei.smarthome.hilinkapi.R.layout.upsdk_app_dl_progress_dialog;

        public static final int alert_dialog_ray_hilink = com.huawei.smarthome.hilinkapi.R.layout.alert_dialog_ray_hilink;

        public static final int custom_dialog_hilink = com.huawei.smarthome.hilinkapi.R.layout.custom_dialog_hilink;

        public static final int user_layout_master_hilink = com.huawei.smarthome.hilinkapi.R.layout.user_layout_master_hilink;

        public static final int wait_dialog_new_hilink_dialog_text = com.huawei.smarthome.hilinkapi.R.layout.wait_dialog_new_hilink_dialog_text;

        public static final int mbb_layout_dialog_concise_emui9 = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_dialog_concise_emui9;
    }

    public static final class id
    {
        public static final int account_red = com.huawei.smarthome.hilinkapi.R.id.account_red;

        public static final int appsize_textview = com.huawei.smarthome.hilinkapi.R.id.appsize_textview;

        public static final int bsp_month_animator = com.huawei.smarthome.hilinkapi.R.id.bsp_month_animator;

        public static final int button_cancle_ray = com.huawei.smarthome.hilinkapi.R.id.button_cancle_ray;

        public static final int app_recycle_view1 = com.huawei.smarthome.hilinkapi.R.id.app_recycle_view1;

        public static final int bsp_viewpager = com.huawei.smarthome.hilinkapi.R.id.bsp_viewpager;

        public static final int application_icon = com.huawei.smarthome.hilinkapi.R.id.application_icon;

        public static final int app_recycle_view3 = com.huawei.smarthome.hilinkapi.R.id.app_recycle_view3;

        public static final int accessType = com.huawei.smarthome.hilinkapi.R.id.accessType;

        public static final int all = com.huawei.smarthome.hilinkapi.R.id.all;

        public static final int assistant_wan_ll = com.huawei.smarthome.hilinkapi.R.id.assistant_wan_ll;

        public static final int btn_next = com.huawei.smarthome.hilinkapi.R.id.btn_next;

        public static final int app_recycle_view2 = com.huawei.smarthome.hilinkapi.R.id.app_recycle_view2;

        public static final int admin_setting_layout = com.huawei.smarthome.hilinkapi.R.id.admin_setting_layout;

        public static final int bottom = com.huawei.smarthome.hilinkapi.R.id.bottom;

        public static final int btn_device_restart = com.huawei.smarthome.hilinkapi.R.id.btn_device_restart;

        public static final int application_root = com.huawei.smarthome.hilinkapi.R.id.application_root;

        public static final int btn_cancle = com.huawei.smarthome.hilinkapi.R.id.btn_cancle;

        public static final int bt_share_cancel = com.huawei.smarthome.hilinkapi.R.id.bt_share_cancel;

        public static final int btn_device_power_off = com.huawei.smarthome.hilinkapi.R.id.btn_device_power_off;

        public static final int FILL = com.huawei.smarthome.hilinkapi.R.id.FILL;

        public static final int STROKE = com.huawei.smarthome.hilinkapi.R.id.STROKE;

        public static final int accessType_master = com.huawei.smarthome.hilinkapi.R.id.accessType_master;

        public static final int account_setting_layout = com.huawei.smarthome.hilinkapi.R.id.account_setting_layout;

        public static final int action = com.huawei.smarthome.hilinkapi.R.id.action;

        public static final int addbridge_progress_bar = com.huawei.smarthome.hilinkapi.R.id.addbridge_progress_bar;

        public static final int alertTitle = com.huawei.smarthome.hilinkapi.R.id.alertTitle;

        public static final int alertTitle_ray = com.huawei.smarthome.hilinkapi.R.id.alertTitle_ray;

        public static final int allsize_textview = com.huawei.smarthome.hilinkapi.R.id.allsize_textview;

        public static final int app_update_dialog_button_cancle = com.huawei.smarthome.hilinkapi.R.id.app_update_dialog_button_cancle;

        public static final int app_update_dialog_button_ok = com.huawei.smarthome.hilinkapi.R.id.app_update_dialog_button_ok;

        public static final int application_desc = com.huawei.smarthome.hilinkapi.R.id.application_desc;

        public static final int application_title = com.huawei.smarthome.hilinkapi.R.id.application_title;

        public static final int arrow_behavior = com.huawei.smarthome.hilinkapi.R.id.arrow_behavior;

        public static final int assistant_wan_name_tv = com.huawei.smarthome.hilinkapi.R.id.assistant_wan_name_tv;

        public static final int base_device_layout_title_setting = com.huawei.smarthome.hilinkapi.R.id.base_device_layout_title_setting;

        public static final int base_dialog_container = com.huawei.smarthome.hilinkapi.R.id.base_dialog_container;

        public static final int bottomPanel = com.huawei.smarthome.hilinkapi.R.id.bottomPanel;

        public static final int bottom_lay = com.huawei.smarthome.hilinkapi.R.id.bottom_lay;

        public static final int bsp_animator = com.huawei.smarthome.hilinkapi.R.id.bsp_animator;

        public static final int bsp_month_year_title = com.huawei.smarthome.hilinkapi.R.id.bsp_month_year_title;

        public static final int bsp_next = com.huawei.smarthome.hilinkapi.R.id.bsp_next;

        public static final int bsp_prev = com.huawei.smarthome.hilinkapi.R.id.bsp_prev;

        public static final int btn_confirm = com.huawei.smarthome.hilinkapi.R.id.btn_confirm;

        public static final int btn_layout = com.huawei.smarthome.hilinkapi.R.id.btn_layout;

        public static final int button_cancle = com.huawei.smarthome.hilinkapi.R.id.button_cancle;

        public static final int button_ok = com.huawei.smarthome.hilinkapi.R.id.button_ok;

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

        public static final int update_tip = com.huawei.smarthome.hilinkapi.R.id.update_tip;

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

        public static final int brand_offline_device_htc = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_htc;

        public static final int btn_reminder = com.huawei.smarthome.hilinkapi.R.drawable.btn_reminder;

        public static final int btn_new = com.huawei.smarthome.hilinkapi.R.drawable.btn_new;

        public static final int btn_new2 = com.huawei.smarthome.hilinkapi.R.drawable.btn_new2;

        public static final int btn_list_right_fold = com.huawei.smarthome.hilinkapi.R.drawable.btn_list_right_fold;

        public static final int btn_list_right_open = com.huawei.smarthome.hilinkapi.R.drawable.btn_list_right_open;

        public static final int chatou = com.huawei.smarthome.hilinkapi.R.drawable.chatou;

        public static final int cancel_btn = com.huawei.smarthome.hilinkapi.R.drawable.cancel_btn;

        public static final int car_common = com.huawei.smarthome.hilinkapi.R.drawable.car_common;

        public static final int car_tesla = com.huawei.smarthome.hilinkapi.R.drawable.car_tesla;

        public static final int btn_cancle_drawable = com.huawei.smarthome.hilinkapi.R.drawable.btn_cancle_drawable;

        public static final int cancle_btn = com.huawei.smarthome.hilinkapi.R.drawable.cancle_btn;

        public static final int btn_toolbar_select_drawable = com.huawei.smarthome.hilinkapi.R.drawable.btn_toolbar_select_drawable;

        public static final int btn_toolbar_delete_drawable = com.huawei.smarthome.hilinkapi.R.drawable.btn_toolbar_delete_drawable;

        public static final int btn_toolbar_allcancel_drawable = com.huawei.smarthome.hilinkapi.R.drawable.btn_toolbar_allcancel_drawable;

        public static final int button_bg = com.huawei.smarthome.hilinkapi.R.drawable.button_bg;

        public static final int btn_default_disabled_emui = com.huawei.smarthome.hilinkapi.R.drawable.btn_default_disabled_emui;

        public static final int btn_default_normal_emui = com.huawei.smarthome.hilinkapi.R.drawable.btn_default_normal_emui;

        public static final int btn_default_pressed_emui = com.huawei.smarthome.hilinkapi.R.drawable.btn_default_pressed_emui;

        public static final int checkbox_default_style = com.huawei.smarthome.hilinkapi.R.drawable.checkbox_default_style;

        public static final int btn_01_normal_big = com.huawei.smarthome.hilinkapi.R.drawable.btn_01_normal_big;

        public static final int btn_01_pressed_big = com.huawei.smarthome.hilinkapi.R.drawable.btn_01_pressed_big;

        public static final int btn_checkbox_off_normal_share = com.huawei.smarthome.hilinkapi.R.drawable.btn_checkbox_off_normal_share;

        public static final int btn_check_box_on_share = com.huawei.smarthome.hilinkapi.R.drawable.btn_check_box_on_share;

        public static final int btn_subtab_left_blue_selected = com.huawei.smarthome.hilinkapi.R.drawable.btn_subtab_left_blue_selected;

        public static final int btn_subtab_left_white = com.huawei.smarthome.hilinkapi.R.drawable.btn_subtab_left_white;

        public static final int btn_subtab_right_blue_selected = com.huawei.smarthome.hilinkapi.R.drawable.btn_subtab_right_blue_selected;

        public static final int btn_subtab_right_white = com.huawei.smarthome.hilinkapi.R.drawable.btn_subtab_right_white;

        public static final int btn_week_left = com.huawei.smarthome.hilinkapi.R.drawable.btn_week_left;

        public static final int btn_week_middle = com.huawei.smarthome.hilinkapi.R.drawable.btn_week_middle;

        public static final int btn_week_right = com.huawei.smarthome.hilinkapi.R.drawable.btn_week_right;

        public static final int btn_appbar_selected_normal = com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_selected_normal;

        public static final int btn_appbar_no_normal = com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_no_normal;

        public static final int btn_appbar_no_press = com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_no_press;

        public static final int btn_appbar_save_press = com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_save_press;

        public static final int btn_appbar_no_selected_normal = com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_no_selected_normal;

        public static final int btn_appbar_deselected_normal = com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_deselected_normal;

        public static final int btn_app_bar_help_normal = com.huawei.smarthome.hilinkapi.R.drawable.btn_app_bar_help_normal;

        public static final int check_box_off = com.huawei.smarthome.hilinkapi.R.drawable.check_box_off;

        public static final int check_box_on = com.huawei.smarthome.hilinkapi.R.drawable.check_box_on;

        public static final int check_box_off_disable = com.huawei.smarthome.hilinkapi.R.drawable.check_box_off_disable;

        public static final int check_box_on_disable = com.huawei.smarthome.hilinkapi.R.drawable.check_box_on_disable;

        public static final int cfg_icon_account = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_account;

        public static final int cfg_icon_account_default = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_account_default;

        public static final int cfg_icon_wan = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_wan;

        public static final int cfg_icon_wan_defalut = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_wan_defalut;

        public static final int cfg_icon_wifi = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_wifi;

        public static final int cfg_icon_wifi_default = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_wifi_default;

        public static final int cfg_icon_secure = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_secure;

        public static final int cfg_icon_back_up_status = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_back_up_status;

        public static final int cfg_icon_secure_default = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_secure_default;

        public static final int cfg_icon_back_up_status_line = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_back_up_status_line;

        public static final int cfg_icon_more_setting = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_more_setting;

        public static final int cfg_icon_back_up_error = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_back_up_error;

        public static final int cfg_icon_back_up_right = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_back_up_right;

        public static final int brand_offline_device_huawei = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_huawei;

        public static final int brand_online_device_huawei = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_huawei;

        public static final int brand_online_device_honor = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_honor;

        public static final int brand_online_device_apple = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_apple;

        public static final int brand_offline_device_miui = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_miui;

        public static final int brand_online_device_miui = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_miui;

        public static final int brand_offline_device_samsung = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_samsung;

        public static final int brand_online_device_samsung = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_samsung;

        public static final int brand_online_device_blackberry = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_blackberry;

        public static final int brand_online_device_google = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_google;

        public static final int brand_online_device_amazon = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_amazon;

        public static final int brand_offline_device_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_microsoft;

        public static final int brand_online_device_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_microsoft;

        public static final int brand_offline_device_moto = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_moto;

        public static final int brand_online_device_moto = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_moto;

        public static final int brand_offline_device_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_lenovo;

        public static final int brand_online_device_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_lenovo;

        public static final int brand_offline_device_oppo = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_oppo;

        public static final int brand_online_device_oppo = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_oppo;

        public static final int brand_offline_device_lg = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_lg;

        public static final int brand_online_device_lg = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_lg;

        public static final int brand_offline_device_meizu = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_meizu;

        public static final int brand_online_device_meizu = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_meizu;

        public static final int brand_offline_device_vivo = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_vivo;

        public static final int brand_online_device_vivo = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_vivo;

        public static final int brand_offline_device_letv = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_letv;

        public static final int brand_online_device_letv = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_letv;

        public static final int brand_online_device_coolpad = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_coolpad;

        public static final int brand_online_device_htc = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_htc;

        public static final int brand_offline_device_sony = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_sony;

        public static final int brand_online_device_sony = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_sony;

        public static final int brand_offline_device_tcl = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_tcl;

        public static final int brand_online_device_tcl = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_tcl;

        public static final int brand_offline_device_zte = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_zte;

        public static final int brand_online_device_zte = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_zte;

        public static final int brand_online_device_asus = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_asus;

        public static final int brand_offline_device_nubia = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_nubia;

        public static final int brand_online_device_nubia = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_nubia;

        public static final int brand_online_device_360 = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_360;

        public static final int brand_offline_device_tenda = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_tenda;

        public static final int brand_online_device_tenda = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_tenda;

        public static final int brand_offline_device_mercury = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_mercury;

        public static final int brand_online_device_mercury = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_mercury;

        public static final int brand_offline_device_tplink = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_tplink;

        public static final int brand_online_device_tplink = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_tplink;

        public static final int brand_online_device_dlink = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_dlink;

        public static final int brand_offline_device_netgear = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_netgear;

        public static final int brand_online_device_netgear = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_netgear;

        public static final int brand_offline_device_netcore = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_netcore;

        public static final int brand_online_device_netcore = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_netcore;

        public static final int brand_offline_device_nokia = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_nokia;

        public static final int brand_online_device_nokia = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_nokia;

        public static final int brand_online_device_gee = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_gee;

        public static final int brand_offline_device_lan = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_device_lan;

        public static final int brand_online_device_lan = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_lan;

        public static final int brand_offline_phone_huawei = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_huawei;

        public static final int brand_online_phone_huawei = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_huawei;

        public static final int brand_offline_phone_honor = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_honor;

        public static final int brand_online_phone_honor = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_honor;

        public static final int brand_offline_phone_apple = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_apple;

        public static final int brand_online_phone_apple = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_apple;

        public static final int brand_offline_phone_miui = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_miui;

        public static final int brand_online_phone_miui = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_miui;

        public static final int brand_offline_phone_samsung = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_samsung;

        public static final int brand_online_phone_samsung = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_samsung;

        public static final int brand_offline_phone_blackberry = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_blackberry;

        public static final int brand_online_phone_blackberry = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_blackberry;

        public static final int brand_offline_phone_google = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_google;

        public static final int brand_online_phone_google = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_google;

        public static final int brand_offline_phone_amazon = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_amazon;

        public static final int brand_online_phone_amazon = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_amazon;

        public static final int brand_offline_phone_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_microsoft;

        public static final int brand_online_phone_microsoft = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_microsoft;

        public static final int brand_offline_phone_moto = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_moto;

        public static final int brand_online_phone_moto = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_moto;

        public static final int brand_offline_phone_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_lenovo;

        public static final int brand_online_phone_lenovo = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_lenovo;

        public static final int brand_offline_phone_oppo = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_oppo;

        public static final int brand_online_phone_oppo = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_oppo;

        public static final int brand_offline_phone_lg = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_lg;

        public static final int brand_online_phone_lg = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_lg;

        public static final int brand_offline_phone_meizu = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_meizu;

        public static final int brand_online_phone_meizu = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_meizu;

        public static final int brand_offline_phone_vivo = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_vivo;

        public static final int brand_online_phone_vivo = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_vivo;

        public static final int brand_offline_phone_letv = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_letv;

        public static final int brand_online_phone_letv = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_letv;

        public static final int brand_offline_phone_coolpad = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_coolpad;

        public static final int brand_online_phone_coolpad = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_coolpad;

        public static final int brand_offline_phone_htc = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_htc;

        public static final int brand_online_phone_htc = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_htc;

        public static final int brand_offline_phone_sony = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_sony;

        public static final int brand_online_phone_sony = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_sony;

        public static final int brand_offline_phone_tcl = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_tcl;

        public static final int brand_online_phone_tcl = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_tcl;

        public static final int brand_offline_phone_zte = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_zte;

        public static final int brand_online_phone_zte = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_zte;

        public static final int brand_offline_phone_asus = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_asus;

        public static final int brand_online_phone_asus = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_asus;

        public static final int brand_offline_phone_nubia = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_nubia;

        public static final int brand_online_phone_nubia = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_nubia;

        public static final int brand_offline_phone_360 = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_360;

        public static final int brand_online_phone_360 = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_360;

        public static final int brand_offline_phone_tenda = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_tenda;

        public static final int brand_online_phone_tenda = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_tenda;

        public static final int brand_offline_phone_mercury = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_mercury;

        public static final int brand_online_phone_mercury = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_mercury;

        public static final int brand_offline_phone_tplink = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_tplink;

        public static final int brand_online_phone_tplink = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_tplink;

        public static final int brand_offline_phone_dlink = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_dlink;

        public static final int brand_online_phone_dlink = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_dlink;

        public static final int brand_offline_phone_netgear = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_netgear;

        public static final int brand_online_phone_netgear = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_netgear;

        public static final int brand_offline_phone_netcore = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_netcore;

        public static final int brand_online_phone_netcore = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_netcore;

        public static final int brand_offline_phone_nokia = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_nokia;

        public static final int brand_online_phone_nokia = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_nokia;

        public static final int brand_offline_phone_gee = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_gee;

        public static final int brand_online_phone_gee = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_gee;

        public static final int brand_offline_phone_ericsson = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_ericsson;

        public static final int brand_online_phone_ericsson = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_ericsson;

        public static final int brand_offline_phone_hisense = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_hisense;

        public static final int brand_online_phone_hisense = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_hisense;

        public static final int brand_offline_phone_skyworth = com.huawei.smarthome.hilinkapi.R.drawable.brand_offline_phone_skyworth;

        public static final int brand_online_phone_skyworth = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_phone_skyworth;

        public static final int router_honor_ws831 = com.huawei.smarthome.hilinkapi.R.drawable.router_honor_ws831;

        public static final int router_honor_ws851 = com.huawei.smarthome.hilinkapi.R.drawable.router_honor_ws851;

        public static final int router_huawei = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei;

        public static final int router_huawei_a1 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_a1;

        public static final int router_huawei_cd13_10 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_cd13_10;

        public static final int router_huawei_cd35_10 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_cd35_10;

        public static final int router_huawei_ct31 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ct31;

        public static final int router_huawei_cyl = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_cyl;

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

        public static final int network_select_background = com.huawei.smarthome.hilinkapi.R.drawable.network_select_background;

        public static final int networkcamera_common = com.huawei.smarthome.hilinkapi.R.drawable.networkcamera_common;

        public static final int networkcamera_ezviz = com.huawei.smarthome.hilinkapi.R.drawable.networkcamera_ezviz;

        public static final int networkcamera_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.networkcamera_xiaomi;

        public static final int nfc_connect_device = com.huawei.smarthome.hilinkapi.R.drawable.nfc_connect_device;

        public static final int no_download_default = com.huawei.smarthome.hilinkapi.R.drawable.no_download_default;

        public static final int no_file_default = com.huawei.smarthome.hilinkapi.R.drawable.no_file_default;

        public static final int no_game_accelerat_img = com.huawei.smarthome.hilinkapi.R.drawable.no_game_accelerat_img;

        public static final int no_game_accelerat_recode_img = com.huawei.smarthome.hilinkapi.R.drawable.no_game_accelerat_recode_img;

        public static final int no_invalid_card = com.huawei.smarthome.hilinkapi.R.drawable.no_invalid_card;

        public static final int no_music_default = com.huawei.smarthome.hilinkapi.R.drawable.no_music_default;

        public static final int no_photo_default = com.huawei.smarthome.hilinkapi.R.drawable.no_photo_default;

        public static final int no_upload_default = com.huawei.smarthome.hilinkapi.R.drawable.no_upload_default;

        public static final int no_video_default = com.huawei.smarthome.hilinkapi.R.drawable.no_video_default;

        public static final int online_course_dialog_bg = com.huawei.smarthome.hilinkapi.R.drawable.online_course_dialog_bg;

        public static final int online_course_icon_common = com.huawei.smarthome.hilinkapi.R.drawable.online_course_icon_common;

        public static final int online_help = com.huawei.smarthome.hilinkapi.R.drawable.online_help;

        public static final int orange_point = com.huawei.smarthome.hilinkapi.R.drawable.orange_point;

        public static final int ott_common = com.huawei.smarthome.hilinkapi.R.drawable.ott_common;

        public static final int ott_honor = com.huawei.smarthome.hilinkapi.R.drawable.ott_honor;

        public static final int ott_huawei = com.huawei.smarthome.hilinkapi.R.drawable.ott_huawei;

        public static final int ott_inphic = com.huawei.smarthome.hilinkapi.R.drawable.ott_inphic;

        public static final int ott_le = com.huawei.smarthome.hilinkapi.R.drawable.ott_le;

        public static final int ott_skyworth = com.huawei.smarthome.hilinkapi.R.drawable.ott_skyworth;

        public static final int ott_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.ott_xiaomi;

        public static final int oversea_7100_white_02 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7100_white_02;

        public static final int oversea_7100_white_03 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7100_white_03;

        public static final int oversea_7100_white_wrong = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7100_white_wrong;

        public static final int oversea_7200_black_03 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7200_black_03;

        public static final int oversea_7200_black_wrong = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7200_black_wrong;

        public static final int oversea_7200_blcak_02 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_7200_blcak_02;

        public static final int oversea_xd20_white_02 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_xd20_white_02;

        public static final int oversea_xd20_white_03 = com.huawei.smarthome.hilinkapi.R.drawable.oversea_xd20_white_03;

        public static final int oversea_xd20_white_wrong = com.huawei.smarthome.hilinkapi.R.drawable.oversea_xd20_white_wrong;

        public static final int pager_dot_not_selected = com.huawei.smarthome.hilinkapi.R.drawable.pager_dot_not_selected;

        public static final int pager_dot_selected = com.huawei.smarthome.hilinkapi.R.drawable.pager_dot_selected;

        public static final int parent_list_item = com.huawei.smarthome.hilinkapi.R.drawable.parent_list_item;

        public static final int parent_list_item_background = com.huawei.smarthome.hilinkapi.R.drawable.parent_list_item_background;

        public static final int parent_list_item_emui = com.huawei.smarthome.hilinkapi.R.drawable.parent_list_item_emui;

        public static final int password_excellent = com.huawei.smarthome.hilinkapi.R.drawable.password_excellent;

        public static final int password_good = com.huawei.smarthome.hilinkapi.R.drawable.password_good;

        public static final int password_poor = com.huawei.smarthome.hilinkapi.R.drawable.password_poor;

        public static final int passwordcheckbox = com.huawei.smarthome.hilinkapi.R.drawable.passwordcheckbox;

        public static final int passworddisablecheckbox = com.huawei.smarthome.hilinkapi.R.drawable.passworddisablecheckbox;

        public static final int pic_mbb_file_transfer_pc = com.huawei.smarthome.hilinkapi.R.drawable.pic_mbb_file_transfer_pc;

        public static final int picture_qr_router = com.huawei.smarthome.hilinkapi.R.drawable.picture_qr_router;

        public static final int picture_router_intelligence = com.huawei.smarthome.hilinkapi.R.drawable.picture_router_intelligence;

        public static final int plugin_content_empty = com.huawei.smarthome.hilinkapi.R.drawable.plugin_content_empty;

        public static final int plugin_empty_homepage_device = com.huawei.smarthome.hilinkapi.R.drawable.plugin_empty_homepage_device;

        public static final int plugin_icon = com.huawei.smarthome.hilinkapi.R.drawable.plugin_icon;

        public static final int popup_bg = com.huawei.smarthome.hilinkapi.R.drawable.popup_bg;

        public static final int pppoe_pager_image01 = com.huawei.smarthome.hilinkapi.R.drawable.pppoe_pager_image01;

        public static final int pppoe_pager_image01_not_wan_lan = com.huawei.smarthome.hilinkapi.R.drawable.pppoe_pager_image01_not_wan_lan;

        public static final int pppoe_pager_image02 = com.huawei.smarthome.hilinkapi.R.drawable.pppoe_pager_image02;

        public static final int pppoe_pager_image02_not_wan_lan = com.huawei.smarthome.hilinkapi.R.drawable.pppoe_pager_image02_not_wan_lan;

        public static final int pppoe_question_icon = com.huawei.smarthome.hilinkapi.R.drawable.pppoe_question_icon;

        public static final int printer_common = com.huawei.smarthome.hilinkapi.R.drawable.printer_common;

        public static final int printer_epson = com.huawei.smarthome.hilinkapi.R.drawable.printer_epson;

        public static final int printer_hp = com.huawei.smarthome.hilinkapi.R.drawable.printer_hp;

        public static final int printer_samsung = com.huawei.smarthome.hilinkapi.R.drawable.printer_samsung;

        public static final int progress_bg = com.huawei.smarthome.hilinkapi.R.drawable.progress_bg;

        public static final int pupup_bg = com.huawei.smarthome.hilinkapi.R.drawable.pupup_bg;

        public static final int pwd_excellent = com.huawei.smarthome.hilinkapi.R.drawable.pwd_excellent;

        public static final int pwd_good = com.huawei.smarthome.hilinkapi.R.drawable.pwd_good;

        public static final int pwd_lv_1 = com.huawei.smarthome.hilinkapi.R.drawable.pwd_lv_1;

        public static final int pwd_lv_2 = com.huawei.smarthome.hilinkapi.R.drawable.pwd_lv_2;

        public static final int pwd_lv_3 = com.huawei.smarthome.hilinkapi.R.drawable.pwd_lv_3;

        public static final int pwd_lv_bg = com.huawei.smarthome.hilinkapi.R.drawable.pwd_lv_bg;

        public static final int pwd_poor = com.huawei.smarthome.hilinkapi.R.drawable.pwd_poor;

        public static final int q2s_reset = com.huawei.smarthome.hilinkapi.R.drawable.q2s_reset;

        public static final int qita01 = com.huawei.smarthome.hilinkapi.R.drawable.qita01;

        public static final int qita02 = com.huawei.smarthome.hilinkapi.R.drawable.qita02;

        public static final int qita03 = com.huawei.smarthome.hilinkapi.R.drawable.qita03;

        public static final int qos_mode_background = com.huawei.smarthome.hilinkapi.R.drawable.qos_mode_background;

        public static final int qos_mode_select = com.huawei.smarthome.hilinkapi.R.drawable.qos_mode_select;

        public static final int qos_setting_icon_0 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_0;

        public static final int qos_setting_icon_1 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_1;

        public static final int qos_setting_icon_10 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_10;

        public static final int qos_setting_icon_11 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_11;

        public static final int qos_setting_icon_12 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_12;

        public static final int qos_setting_icon_13 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_13;

        public static final int qos_setting_icon_14 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_14;

        public static final int qos_setting_icon_15 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_15;

        public static final int qos_setting_icon_16 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_16;

        public static final int qos_setting_icon_17 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_17;

        public static final int qos_setting_icon_18 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_18;

        public static final int qos_setting_icon_19 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_19;

        public static final int qos_setting_icon_2 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_2;

        public static final int qos_setting_icon_20 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_20;

        public static final int qos_setting_icon_21 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_21;

        public static final int qos_setting_icon_22 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_22;

        public static final int qos_setting_icon_23 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_23;

        public static final int qos_setting_icon_24 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_24;

        public static final int qos_setting_icon_25 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_25;

        public static final int qos_setting_icon_26 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_26;

        public static final int qos_setting_icon_27 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_27;

        public static final int qos_setting_icon_28 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_28;

        public static final int qos_setting_icon_29 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_29;

        public static final int qos_setting_icon_3 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_3;

        public static final int qos_setting_icon_30 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_30;

        public static final int qos_setting_icon_4 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_4;

        public static final int qos_setting_icon_5 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_5;

        public static final int qos_setting_icon_6 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_6;

        public static final int qos_setting_icon_7 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_7;

        public static final int qos_setting_icon_8 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_8;

        public static final int qos_setting_icon_9 = com.huawei.smarthome.hilinkapi.R.drawable.qos_setting_icon_9;

        public static final int qr_code_bg = com.huawei.smarthome.hilinkapi.R.drawable.qr_code_bg;

        public static final int radio_btn_choose = com.huawei.smarthome.hilinkapi.R.drawable.radio_btn_choose;

        public static final int radio_btn_location_selector = com.huawei.smarthome.hilinkapi.R.drawable.radio_btn_location_selector;

        public static final int radio_btn_normal = com.huawei.smarthome.hilinkapi.R.drawable.radio_btn_normal;

        public static final int radio_btn_operator_selector = com.huawei.smarthome.hilinkapi.R.drawable.radio_btn_operator_selector;

        public static final int radio_btn_router_check = com.huawei.smarthome.hilinkapi.R.drawable.radio_btn_router_check;

        public static final int radio_button_style = com.huawei.smarthome.hilinkapi.R.drawable.radio_button_style;

        public static final int radio_dot_bg = com.huawei.smarthome.hilinkapi.R.drawable.radio_dot_bg;

        public static final int radio_light = com.huawei.smarthome.hilinkapi.R.drawable.radio_light;

        public static final int radio_off = com.huawei.smarthome.hilinkapi.R.drawable.radio_off;

        public static final int radio_off_normal = com.huawei.smarthome.hilinkapi.R.drawable.radio_off_normal;

        public static final int radio_on_new_style = com.huawei.smarthome.hilinkapi.R.drawable.radio_on_new_style;

        public static final int radio_on_normal = com.huawei.smarthome.hilinkapi.R.drawable.radio_on_normal;

        public static final int radio_on_style = com.huawei.smarthome.hilinkapi.R.drawable.radio_on_style;

        public static final int radio_operator_selector = com.huawei.smarthome.hilinkapi.R.drawable.radio_operator_selector;

        public static final int red = com.huawei.smarthome.hilinkapi.R.drawable.red;

        public static final int refresh_button = com.huawei.smarthome.hilinkapi.R.drawable.refresh_button;

        public static final int ricecooker_common = com.huawei.smarthome.hilinkapi.R.drawable.ricecooker_common;

        public static final int ricecooker_joyoung = com.huawei.smarthome.hilinkapi.R.drawable.ricecooker_joyoung;

        public static final int ricecooker_midea = com.huawei.smarthome.hilinkapi.R.drawable.ricecooker_midea;

        public static final int ricecooker_philips = com.huawei.smarthome.hilinkapi.R.drawable.ricecooker_philips;

        public static final int ricecooker_supor = com.huawei.smarthome.hilinkapi.R.drawable.ricecooker_supor;

        public static final int ricecooker_xiaomi = com.huawei.smarthome.hilinkapi.R.drawable.ricecooker_xiaomi;

        public static final int right_grey = com.huawei.smarthome.hilinkapi.R.drawable.right_grey;

        public static final int round_corners_bg = com.huawei.smarthome.hilinkapi.R.drawable.round_corners_bg;

        public static final int round_solid_bg = com.huawei.smarthome.hilinkapi.R.drawable.round_solid_bg;

        public static final int router_360 = com.huawei.smarthome.hilinkapi.R.drawable.router_360;

        public static final int router_banner_game = com.huawei.smarthome.hilinkapi.R.drawable.router_banner_game;

        public static final int router_banner_save = com.huawei.smarthome.hilinkapi.R.drawable.router_banner_save;

        public static final int router_button_blue_standard_selector = com.huawei.smarthome.hilinkapi.R.drawable.router_button_blue_standard_selector;

        public static final int router_button_gray_standard_selector = com.huawei.smarthome.hilinkapi.R.drawable.router_button_gray_standard_selector;

        public static final int router_button_transparent_standard_selector = com.huawei.smarthome.hilinkapi.R.drawable.router_button_transparent_standard_selector;

        public static final int router_card_homepage_device = com.huawei.smarthome.hilinkapi.R.drawable.router_card_homepage_device;

        public static final int router_card_homepage_device_drag_bg = com.huawei.smarthome.hilinkapi.R.drawable.router_card_homepage_device_drag_bg;

        public static final int router_common = com.huawei.smarthome.hilinkapi.R.drawable.router_common;

        public static final int router_dlink = com.huawei.smarthome.hilinkapi.R.drawable.router_dlink;

        public static final int router_game_accelerate = com.huawei.smarthome.hilinkapi.R.drawable.router_game_accelerate;

        public static final int router_gee = com.huawei.smarthome.hilinkapi.R.drawable.router_gee;

        public static final int router_home_header_bg = com.huawei.smarthome.hilinkapi.R.drawable.router_home_header_bg;

        public static final int router_honor = com.huawei.smarthome.hilinkapi.R.drawable.router_honor;

        public static final int router_honor_cd20 = com.huawei.smarthome.hilinkapi.R.drawable.router_honor_cd20;

        public static final int router_honor_cd21 = com.huawei.smarthome.hilinkapi.R.drawable.router_honor_cd21;

        public static final int router_honor_cd30 = com.huawei.smarthome.hilinkapi.R.drawable.router_honor_cd30;

        public static final int router_honor_h1 = com.huawei.smarthome.hilinkapi.R.drawable.router_honor_h1;

        public static final int router_honor_oversea_xd20 = com.huawei.smarthome.hilinkapi.R.drawable.router_honor_oversea_xd20;

        public static final int router_honor_s1 = com.huawei.smarthome.hilinkapi.R.drawable.router_honor_s1;

        public static final int router_honor_x2 = com.huawei.smarthome.hilinkapi.R.drawable.router_honor_x2;

        public static final int router_honor_xd20 = com.huawei.smarthome.hilinkapi.R.drawable.router_honor_xd20;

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
    }

    public static final class dimen
    {
        public static final int mbb_dimen_device_led_top_title_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_top_title_height;

        public static final int mbb_dimen_device_led_top_title_big_margin_bottom = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_top_title_big_margin_bottom;

        public static final int mbb_dimen_device_led_device_item_margin_top = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_device_item_margin_top;

        public static final int mbb_dimen_device_led_pop_title_margin_left = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_pop_title_margin_left;

        public static final int mbb_dimen_device_led_device_item_hieght = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_device_item_hieght;

        public static final int mbb_dimen_device_led_time_item_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_time_item_height;

        public static final int mbb_dimen_device_led_time_drawable_padding = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_time_drawable_padding;

        public static final int mbb_dimen_device_led_time_text_size = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_time_text_size;

        public static final int mbb_dimen_devicelist_title_marginBottom = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_devicelist_title_marginBottom;

        public static final int mbb_dimen_devicelist_title_marginStart = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_devicelist_title_marginStart;

        public static final int mbb_dimen_line_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_line_height;

        public static final int mbb_dimen_input_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_input_margin;

        public static final int mbb_dimen_marginbottom = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_marginbottom;

        public static final int mbb_dimen_margintop = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margintop;

        public static final int mbb_dimen_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin;

        public static final int mbb_dimen_height_360 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_height_360;

        public static final int mbb_dimen_text_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_text_height;

        public static final int mbb_dimen_text_width = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_text_width;

        public static final int mbb_dimen_width_and_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_width_and_height;

        public static final int mbb_dimen_name_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_name_margin;

        public static final int mbb_dimen_msg_height_84dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_msg_height_84dp;

        public static final int mbb_dimen_b_textsize = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_b_textsize;

        public static final int mbb_dimen_s_textsize = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_s_textsize;

        public static final int mbb_dimen_manage_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_manage_height;

        public static final int mbb_dimen_manage_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_manage_margin;

        public static final int menu_btn_left_space_emui5 = com.huawei.smarthome.hilinkapi.R.dimen.menu_btn_left_space_emui5;

        public static final int mbb_dimen_margin_4 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_4;

        public static final int mbb_dimen_margin_64 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_64;

        public static final int mbb_dimen_margin_152 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_152;

        public static final int mbb_dimen_wifi_setting_tip_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_wifi_setting_tip_height;

        public static final int mbb_dimen_wifi_common_text_padding = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_wifi_common_text_padding;

        public static final int mbb_dimen_wifi_common_input_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_wifi_common_input_height;

        public static final int mbb_dimen_wifi_setting_connection_txt = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_wifi_setting_connection_txt;

        public static final int mbb_dimen_no_login_button_width = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_no_login_button_width;

        public static final int mbb_dimen_main_weight_0_dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_main_weight_0_dp;

        public static final int mbb_dimen_height_400 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_height_400;

        public static final int mbb_dimen_height_30dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_height_30dp;

        public static final int mbb_dimen_height_scan = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_height_scan;

        public static final int mbb_dimen_double_net_diagnosis_paddtop = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_paddtop;

        public static final int mbb_dimen_double_net_diagnosis_image_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_image_height;

        public static final int mbb_dimen_double_net_diagnosis_image_width = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_image_width;

        public static final int mbb_dimen_double_net_diagnosis_line_width = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_line_width;

        public static final int mbb_dimen_double_net_diagnosis_line_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_line_height;

        public static final int mbb_dimen_double_net_diagnosis_other_image_width = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_other_image_width;

        public static final int mbb_dimen_double_net_diagnosis_image_description = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_image_description;

        public static final int mbb_dimen_double_net_diagnosis_button_text = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_button_text;

        public static final int mbb_dimen_double_net_diagnosis_prompt_text = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_prompt_text;

        public static final int mbb_dimen_double_net_diagnosis_content_sign = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_content_sign;

        public static final int mbb_dimen_double_net_diagnosis_image_spacing_text = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_image_spacing_text;

        public static final int mbb_dimen_update_circle_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_update_circle_height;

        public static final int mbb_dimen_qos_acceleration_progress_width = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_qos_acceleration_progress_width;

        public static final int mbb_dimen_device_img_40dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_img_40dp;

        public static final int mbb_dimen_0dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_0dp;

        public static final int mbb_dimen_13dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_13dp;

        public static final int mbb_dimen_15dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_15dp;

        public static final int mbb_dimen_21dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_21dp;

        public static final int mbb_dimen_2dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_2dp;

        public static final int mbb_dimen_guest_network_rest_time_text = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_guest_network_rest_time_text;

        public static final int mbb_dimen_text_line_heigt = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_text_line_heigt;

        public static final int mbb_dimen_linearout_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_linearout_height;

        public static final int mbb_dimen_lineout_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_lineout_height;

        public static final int mbb_dimen_over_17 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_over_17;

        public static final int mbb_dimen_over_20 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_over_20;

        public static final int mbb_dimen_router_tools_top_padding = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_router_tools_top_padding;

        public static final int mbb_dimen_title_height_emui10 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_height_emui10;

        public static final int mbb_dimen_title_textsize_emui10 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_textsize_emui10;

        public static final int mbb_dimen_title_margin_left_space = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_margin_left_space;

        public static final int mbb_dimen_title_text_right_space = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_text_right_space;

        public static final int mbb_dimen_title_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_margin;

        public static final int m_tx_size = com.huawei.smarthome.hilinkapi.R.dimen.m_tx_size;

        public static final int mbb_dimen_padding_top_6 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_padding_top_6;

        public static final int mbb_dimen_padding_bottom = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_padding_bottom;

        public static final int mbb_dimen_padding_top = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_padding_top;

        public static final int mbb_dimen_title_back_padding = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_back_padding;

        public static final int mbb_dimen_button_height_emui10 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_button_height_emui10;

        public static final int mbb_dimen_button_textsize_emui10 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_button_textsize_emui10;

        public static final int mbb_dimen_button_transparent_textsize_emui10 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_button_transparent_textsize_emui10;

        public static final int menu_btn_right_space = com.huawei.smarthome.hilinkapi.R.dimen.menu_btn_right_space;

        public static final int mbb_dimen_back_btn_left_space_emui10 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_back_btn_left_space_emui10;

        public static final int margin_l = com.huawei.smarthome.hilinkapi.R.dimen.margin_l;

        public static final int margin_m = com.huawei.smarthome.hilinkapi.R.dimen.margin_m;

        public static final int margin_xs = com.huawei.smarthome.hilinkapi.R.dimen.margin_xs;

        public static final int mbb_dimen_dialog_concise_emui9_padding_lr = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_dialog_concise_emui9_padding_lr;

        public static final int mbb_dimen_signal_intensity_title_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_signal_intensity_title_height;

        public static final int mbb_dimen_signal_intensity_title_margin_left_space = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_signal_intensity_title_margin_left_space;

        public static final int mbb_dimen_round_progress_view_size = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_round_progress_view_size;

        public static final int mbb_dimen_round_progress_rect_width_emui9 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_round_progress_rect_width_emui9;

        public static final int mbb_dimen_round_progress_rect_height_emui9 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_round_progress_rect_height_emui9;

        public static final int mbb_dimen_guest_network_marginstart_cs_19_dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_guest_network_marginstart_cs_19_dp;

        public static final int mbb_dimen_guest_network_cs_52_dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_guest_network_cs_52_dp;

        public static final int mbb_dimen_guest_network_btn_cs_180_dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_guest_network_btn_cs_180_dp;

        public static final int mbb_dimen_message_list_50dp_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_list_50dp_height;

        public static final int mbb_dimen_message_new_text_cs_10_sp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_new_text_cs_10_sp;

        public static final int mbb_dimen_message_create_layout_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_create_layout_height;

        public static final int mbb_dimen_sms_margin_space_left = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_sms_margin_space_left;

        public static final int mbb_dimen_message_item_show_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_item_show_margin;

        public static final int mbb_dimen_message_btn_layout_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_btn_layout_height;

        public static final int mbb_dimen_message_delete_btn_layout = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_delete_btn_layout;

        public static final int mbb_dimen_router_rate_bottom_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_router_rate_bottom_margin;

        public static final int menu_layout_tv_drawable_padding = com.huawei.smarthome.hilinkapi.R.dimen.menu_layout_tv_drawable_padding;

        public static final int mbb_dimen_msg_number_size = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_msg_number_size;

        public static final int mbb_dimen_margin_10 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_10;

        public static final int mbb_dimen_margin_11 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_11;

        public static final int mbb_dimen_margin_20 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_20;

        public static final int mbb_dimen_margin_5 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_5;

        public static final int mbb_dimen_margin_12 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_12;

        public static final int mbb_dimen_margin_320 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_320;

        public static final int mbb_dimen_one_key_examine_progress_circle_width = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_one_key_examine_progress_circle_width;

        public static final int margin_4 = com.huawei.smarthome.hilinkapi.R.dimen.margin_4;

        public static final int margin_25 = com.huawei.smarthome.hilinkapi.R.dimen.margin_25;

        public static final int margin_29 = com.huawei.smarthome.hilinkapi.R.dimen.margin_29;

        public static final int margin_33 = com.huawei.smarthome.hilinkapi.R.dimen.margin_33;

        public static final int list_view_item_icon_left = com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_icon_left;

        public static final int list_view_folder_item_icon_right = com.huawei.smarthome.hilinkapi.R.dimen.list_view_folder_item_icon_right;

        public static final int list_view_item_icon_right = com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_icon_right;

        public static final int list_view_folder_item_icon_width = com.huawei.smarthome.hilinkapi.R.dimen.list_view_folder_item_icon_width;

        public static final int list_view_item_height = com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_height;

        public static final int list_view_item_enter_right = com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_enter_right;

        public static final int list_view_item_enter_left = com.huawei.smarthome.hilinkapi.R.dimen.list_view_item_enter_left;

        public static final int mbb_dimen_24 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_24;

        public static final int mbb_dimen_27 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_27;

        public static final int mbb_dimen_28 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_28;

        public static final int mbb_dimen_40 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_40;

        public static final int mbb_dimen_48 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_48;

        public static final int mbb_dimen_72 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_72;

        public static final int module_install_tx_size = com.huawei.smarthome.hilinkapi.R.dimen.module_install_tx_size;

        public static final int middle_item_top_padding = com.huawei.smarthome.hilinkapi.R.dimen.middle_item_top_padding;

        public static final int middle_item_bottom_padding = com.huawei.smarthome.hilinkapi.R.dimen.middle_item_bottom_padding;

        public static final int middle_menu_padding = com.huawei.smarthome.hilinkapi.R.dimen.middle_menu_padding;

        public static final int middle_menu_module_space = com.huawei.smarthome.hilinkapi.R.dimen.middle_menu_module_space;

        public static final int mywifi_item_pading = com.huawei.smarthome.hilinkapi.R.dimen.mywifi_item_pading;

        public static final int mbb_dimen_1 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_1;

        public static final int mbb_dimen_2 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_2;

        public static final int mbb_dimen_3 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_3;

        public static final int mbb_dimen_6 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_6;

        public static final int mbb_dimen_7 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_7;

        public static final int mbb_dimen_8 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_8;

        public static final int mbb_dimen_9 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_9;

        public static final int mbb_dimen_13 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_13;

        public static final int mbb_dimen_14 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_14;

        public static final int mbb_dimen_15 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_15;

        public static final int mbb_dimen_16 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_16;

        public static final int mbb_dimen_17 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_17;

        public static final int mbb_dimen_18 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_18;

        public static final int mbb_dimen_21 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_21;

        public static final int mbb_dimen_22 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_22;

        public static final int mbb_dimen_34 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_34;

        public static final int mbb_dimen_36 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_36;

        public static final int mbb_dimen_52 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_52;

        public static final int mbb_dimen_56 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_56;

        public static final int mbb_dimen_64 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_64;

        public static final int mbb_dimen_76 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_76;

        public static final int mbb_dimen_78 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_78;

        public static final int mbb_dimen_81 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_81;

        public static final int mbb_dimen_90 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_90;

        public static final int mbb_dimen_96 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_96;

        public static final int mbb_dimen_130 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_130;

        public static final int mbb_dimen_144 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_144;

        public static final int mbb_dimen_200 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_200;
    }

    public static final class color
    {
        public final static int full_screen_button_warning  = com.huawei.smarthome.hilinkapi.R.color.full_screen_button_warning;

        public final static int full_transparent = com.huawei.smarthome.hilinkapi.R.color.full_transparent;

        public final static int gray_line = com.huawei.smarthome.hilinkapi.R.color.gray_line;

        public final static int line = com.huawei.smarthome.hilinkapi.R.color.line;

        public final static int hunt_coupon_title_text_color = com.huawei.smarthome.hilinkapi.R.color.hunt_coupon_title_text_color;

        public final static int hunt_coupon_title_bg_color = com.huawei.smarthome.hilinkapi.R.color.hunt_coupon_title_bg_color;

        public final static int hunt_coupon_content_init_color = com.huawei.smarthome.hilinkapi.R.color.hunt_coupon_content_init_color;

        public final static int hunt_coupon_content_disable_color = com.huawei.smarthome.hilinkapi.R.color.hunt_coupon_content_disable_color;

        public static final int hunt_color_time_router_bg = com.huawei.smarthome.hilinkapi.R.color.hunt_color_time_router_bg;

        public static final int hunt_medal_title_bg_color = com.huawei.smarthome.hilinkapi.R.color.hunt_medal_title_bg_color;

        public static final int hunt_my_reward_background = com.huawei.smarthome.hilinkapi.R.color.hunt_my_reward_background;

        public static final int hunt_sure_text = com.huawei.smarthome.hilinkapi.R.color.hunt_sure_text;

        public static final int hunt_reward_share_background = com.huawei.smarthome.hilinkapi.R.color.hunt_reward_share_background;

        public static final int home_color_fff4f4 = com.huawei.smarthome.hilinkapi.R.color.home_color_fff4f4;

        public static final int home_color_fffa2a2d = com.huawei.smarthome.hilinkapi.R.color.home_color_fffa2a2d;

        public static final int home_color_ff1a1a1a = com.huawei.smarthome.hilinkapi.R.color.home_color_ff1a1a1a;

        public static final int home_color_007dff = com.huawei.smarthome.hilinkapi.R.color.home_color_007dff;

        public static final int home_color_0d007dff = com.huawei.smarthome.hilinkapi.R.color.home_color_0d007dff;

        public final static int home_circle_image_bg_color = com.huawei.smarthome.hilinkapi.R.color.home_circle_image_bg_color ;

        public final static int mbb_color_sub_header_divider = com.huawei.smarthome.hilinkapi.R.color.mbb_color_sub_header_divider ;

        public final static int grey_bar_chart = com.huawei.smarthome.hilinkapi.R.color.grey_bar_chart ;

        public final static int green_bar_chart = com.huawei.smarthome.hilinkapi.R.color.green_bar_chart ;

        public final static int hilink_theme_brand_color = com.huawei.smarthome.hilinkapi.R.color.hilink_theme_brand_color;

        public static final int hilink_theme_brand_color2 = com.huawei.smarthome.hilinkapi.R.color.hilink_theme_brand_color2;

        public final static int game_button_text_color = com.huawei.smarthome.hilinkapi.R.color.game_button_text_color ;

        public final static int game_common_white_color = com.huawei.smarthome.hilinkapi.R.color.game_common_white_color ;

        public final static int game_60alpha = com.huawei.smarthome.hilinkapi.R.color.game_60alpha ;

        public final static int hint_text_color = com.huawei.smarthome.hilinkapi.R.color.hint_text_color ;

        public final static int game_other_page_bg = com.huawei.smarthome.hilinkapi.R.color.game_other_page_bg;

        public final static int gray_9 = com.huawei.smarthome.hilinkapi.R.color.gray_9 ;

        public static final int game_pop_bg = com.huawei.smarthome.hilinkapi.R.color.game_pop_bg;

        public static final int game_history_bg = com.huawei.smarthome.hilinkapi.R.color.game_history_bg;

        public static final int game_60_percent_white = com.huawei.smarthome.hilinkapi.R.color.game_60_percent_white;

        public static final int home_color_801a1a1a = com.huawei.smarthome.hilinkapi.R.color.home_color_801a1a1a;

        public static final int home_color_e5ffffff = com.huawei.smarthome.hilinkapi.R.color.home_color_e5ffffff;

        public static final int home_color_99ffffff = com.huawei.smarthome.hilinkapi.R.color.home_color_99ffffff;

        public static final int home_color_ff47cc47 = com.huawei.smarthome.hilinkapi.R.color.home_color_ff47cc47;

        public static final int home_router_tip_bg_80alpha = com.huawei.smarthome.hilinkapi.R.color.home_router_tip_bg_80alpha;

        public static final int green_txt_color = com.huawei.smarthome.hilinkapi.R.color.green_txt_color;

        public static final int green_txt_gray_color = com.huawei.smarthome.hilinkapi.R.color.green_txt_gray_color;

        public static final int home_blue_btn_color = com.huawei.smarthome.hilinkapi.R.color.home_blue_btn_color;

        public static final int home_page_network_quality_excellent = com.huawei.smarthome.hilinkapi.R.color.home_page_network_quality_excellent;

        public static final int home_page_network_quality_general = com.huawei.smarthome.hilinkapi.R.color.home_page_network_quality_general;

        public static final int home_page_network_quality_poor = com.huawei.smarthome.hilinkapi.R.color.home_page_network_quality_poor;

        public final static int guide_text_colors = com.huawei.smarthome.hilinkapi.R.color.guide_text_colors ;

        public final static int guide_title_mode = com.huawei.smarthome.hilinkapi.R.color.guide_title_mode  ;

        public final static int guide_setting_background = com.huawei.smarthome.hilinkapi.R.color.guide_setting_background ;

        public final static int hand_device_indicator_select = com.huawei.smarthome.hilinkapi.R.color.hand_device_indicator_select;

        public final static int material_rad_color = com.huawei.smarthome.hilinkapi.R.color.material_rad_color;

        public final static int home_cross_line_color = com.huawei.smarthome.hilinkapi.R.color.home_cross_line_color ;

        public final static int mbb_color_internet_security_progress = com.huawei.smarthome.hilinkapi.R.color.mbb_color_internet_security_progress;

        public final static int mbb_color_internet_signal_progress = com.huawei.smarthome.hilinkapi.R.color.mbb_color_internet_signal_progress;

        public final static int mbb_color_text_secondary = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_secondary;

        public final static int mbb_color_guestnet_work_button_font = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guestnet_work_button_font;

        public final static int mbb_color_home_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_home_text;

        public final static int mbb_color_disable_red_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_disable_red_background;

        public final static int mbb_color_disable_red_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_disable_red_text;

        public final static int mbb_color_blue_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_blue_text;

        public final  static int mbb_color_text_score = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_score;

        public final static int mbb_color_background_blue = com.huawei.smarthome.hilinkapi.R.color.mbb_color_background_blue;

        public final static int mbb_color_basic_blue_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_basic_blue_disable;

        public final static int mbb_color_gui_writhe_text_color = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_writhe_text_color;

        public final static int mbb_color_text_primary_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_primary_disable;

        public final static int mbb_color_text_primary = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_primary;

        public final static int mbb_color_normal_blue = com.huawei.smarthome.hilinkapi.R.color.mbb_color_normal_blue;

        public final static int mbb_color_basic_red = com.huawei.smarthome.hilinkapi.R.color.mbb_color_basic_red;

        public final static int mbb_color_list_item_normal = com.huawei.smarthome.hilinkapi.R.color.mbb_color_list_item_normal;

        public final static int mbb_color_common_dialog_backgroud = com.huawei.smarthome.hilinkapi.R.color.mbb_color_common_dialog_backgroud;

        public final static int mbb_color_dialog_textcolor1 = com.huawei.smarthome.hilinkapi.R.color.mbb_color_dialog_textcolor1;

        public final static int mbb_color_dialog_textcolor = com.huawei.smarthome.hilinkapi.R.color.mbb_color_dialog_textcolor;

        public final static int mbb_color_normal_backgroud_emui = com.huawei.smarthome.hilinkapi.R.color.mbb_color_normal_backgroud_emui;

        public final static int mbb_color_progress_bar = com.huawei.smarthome.hilinkapi.R.color.mbb_color_progress_bar;

        public final static int mbb_color_progress_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_progress_text;

        public static final int home_confirm_dialog_bg_color = com.huawei.smarthome.hilinkapi.R.color.home_confirm_dialog_bg_color;

        public static final int home_game_blue_text = com.huawei.smarthome.hilinkapi.R.color.home_game_blue_text;

        public static final int green_chanel_add_device = com.huawei.smarthome.hilinkapi.R.color.green_chanel_add_device;

        public static final int green_chanel_add_device_20alpha = com.huawei.smarthome.hilinkapi.R.color.green_chanel_add_device_20alpha;

        public static final int home_color_7f000000 = com.huawei.smarthome.hilinkapi.R.color.home_color_7f000000;

        public final static int mbb_color_guest_wifi_input_hint_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guest_wifi_input_hint_disable;

        public final static int mbb_color_guest_wifi_right_text_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guest_wifi_right_text_disable;

        public final static int mbb_color_guest_wifi_title_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guest_wifi_title_disable;

        public final static int mbb_color_guest_network_rest_time = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guest_network_rest_time;

        public final static int mbb_color_gray_white = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gray_white;

        public final static int hwid_auth_button_color_blue = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_blue ;

        public static final int hwid_auth_button_color_border = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_border;

        public static final int hwid_auth_button_color_gray = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_gray;

        public static final int hwid_auth_button_color_red = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_red;

        public static final int hwid_auth_button_color_text_black = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_text_black;

        public static final int hwid_auth_button_color_white = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_white;

        public static final int hwid_auth_button_color_text_white = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_text_white;

        public static final int hwid_auth_button_color_black = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_black;

        public final static int mbb_color_qr_code_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_qr_code_background;

        public static final int hunt_color_time_item = com.huawei.smarthome.hilinkapi.R.color.hunt_color_time_item;

        public static final int half_black = com.huawei.smarthome.hilinkapi.R.color.half_black;

        public static final int home_color_f2f0f3 = com.huawei.smarthome.hilinkapi.R.color.home_color_f2f0f3;

        public final static int fire_wall_whitelist_end_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_whitelist_end_color;

        public final static int fire_wall_whitelist_start_color = com.huawei.smarthome.hilinkapi.R.color.fire_wall_whitelist_start_color;

        public final static int hunt_color_start_bt = com.huawei.smarthome.hilinkapi.R.color.hunt_color_start_bt;

        public final static int inspection_btn_txt_color = com.huawei.smarthome.hilinkapi.R.color.inspection_btn_txt_color;

        public final static int main_tab_text_color = com.huawei.smarthome.hilinkapi.R.color.main_tab_text_color;

        public final static int mbb_color_20alpha_black = com.huawei.smarthome.hilinkapi.R.color.mbb_color_20alpha_black;

        public final static int mbb_color_background_green = com.huawei.smarthome.hilinkapi.R.color.mbb_color_background_green;

        public final static int mbb_color_background_purple = com.huawei.smarthome.hilinkapi.R.color.mbb_color_background_purple;

        public final static int mbb_color_basic_black = com.huawei.smarthome.hilinkapi.R.color.mbb_color_basic_black;

        public final static int mbb_color_basic_blue = com.huawei.smarthome.hilinkapi.R.color.mbb_color_basic_blue;

        public final static int mbb_color_battery_charge = com.huawei.smarthome.hilinkapi.R.color.mbb_color_battery_charge;

        public final static int mbb_color_battery_warning_red = com.huawei.smarthome.hilinkapi.R.color.mbb_color_battery_warning_red;

        public final static int mbb_color_battery_warning_yellow = com.huawei.smarthome.hilinkapi.R.color.mbb_color_battery_warning_yellow;

        public final static int mbb_color_black_0alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_0alpha;

        public final static int mbb_color_black_20alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_20alpha;

        public final static int mbb_color_black_3alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_3alpha;

        public final static int mbb_color_black_50alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_50alpha;

        public final static int mbb_color_black_5alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_5alpha;

        public final static int mbb_color_black_60alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_60alpha;

        public final static int mbb_color_black_80alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_80alpha;

        public final static int mbb_color_black_90alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_90alpha;

        public final static int mbb_color_button_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_button_background;

        public final static int mbb_color_button_textcolor_blue_emui10 = com.huawei.smarthome.hilinkapi.R.color.mbb_color_button_textcolor_blue_emui10;

        public final static int mbb_color_button_textcolor_blue_emui10_transparent = com.huawei.smarthome.hilinkapi.R.color.mbb_color_button_textcolor_blue_emui10_transparent;

        public final static int mbb_color_connect_device_quality = com.huawei.smarthome.hilinkapi.R.color.mbb_color_connect_device_quality;

        public final static int mbb_color_connect_device_top_line = com.huawei.smarthome.hilinkapi.R.color.mbb_color_connect_device_top_line;

        public final static int mbb_color_connect_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_connect_text;

        public final static int mbb_color_device_info_name = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_info_name;

        public final static int mbb_color_device_info_value = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_info_value;

        public final static int mbb_color_device_led_deep_black = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_led_deep_black;

        public final static int mbb_color_device_led_deep_enable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_led_deep_enable;

        public final static int mbb_color_device_led_layout_blackgroud = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_led_layout_blackgroud;

        public final static int mbb_color_device_led_line_blackgroud = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_led_line_blackgroud;

        public final static int mbb_color_device_led_shallow_black = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_led_shallow_black;

        public final static int mbb_color_device_led_shallow_enable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_led_shallow_enable;

        public final static int mbb_color_device_led_view_blackgroud = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_led_view_blackgroud;

        public final static int mbb_color_dialog_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_dialog_background;

        public final static int mbb_color_double_apn_setting = com.huawei.smarthome.hilinkapi.R.color.mbb_color_double_apn_setting;

        public final static int mbb_color_double_net_diagnosis_content_line = com.huawei.smarthome.hilinkapi.R.color.mbb_color_double_net_diagnosis_content_line;

        public final static int mbb_color_double_net_diagnosis_discontent_line = com.huawei.smarthome.hilinkapi.R.color.mbb_color_double_net_diagnosis_discontent_line;

        public final static int mbb_color_double_net_diagnosis_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_double_net_diagnosis_text;

        public final static int mbb_color_ensure_pin = com.huawei.smarthome.hilinkapi.R.color.mbb_color_ensure_pin;

        public final static int mbb_color_guest_title_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guest_title_text;

        public final static int mbb_color_guestnet_work_ssid = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guestnet_work_ssid;

        public final static int mbb_color_gui_black = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_black;

        public final static int mbb_color_gui_blue = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_blue;

        public final static int mbb_color_gui_gray = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_gray;

        public final static int mbb_color_gui_green = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_green;

        public final static int mbb_color_gui_orange = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_orange;

        public final static int mbb_color_gui_purple = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_purple;

        public final static int mbb_color_gui_red = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_red;

        public final static int mbb_color_list_divider = com.huawei.smarthome.hilinkapi.R.color.mbb_color_list_divider;

        public final static int mbb_color_list_item_pressed = com.huawei.smarthome.hilinkapi.R.color.mbb_color_list_item_pressed;

        public final static int mbb_color_list_item_textcolor_content_emui10 = com.huawei.smarthome.hilinkapi.R.color.mbb_color_list_item_textcolor_content_emui10;

        public final static int mbb_color_list_item_textcolor_title_emui10 = com.huawei.smarthome.hilinkapi.R.color.mbb_color_list_item_textcolor_title_emui10;

        public final static int mbb_color_location_check_button_unusable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_check_button_unusable;

        public final static int mbb_color_location_check_polyline_chart = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_check_polyline_chart;

        public final static int mbb_color_location_check_polyline_chart_10alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_check_polyline_chart_10alpha;

        public final static int mbb_color_location_check_polyline_chart_30alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_check_polyline_chart_30alpha;

        public final static int mbb_color_location_check_single_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_check_single_text;

        public final static int mbb_color_location_form_end = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_form_end;

        public final static int mbb_color_location_form_start = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_form_start;

        public final static int mbb_color_location_install_guide = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_install_guide;

        public final static int mbb_color_location_recommend = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_recommend;

        public final static int mbb_color_location_recommend_4g_single = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_recommend_4g_single;

        public final static int mbb_color_location_recommend_5g_single = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_recommend_5g_single;

        public final static int mbb_color_location_sim_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_sim_background;

        public final static int mbb_color_main_quality_bed = com.huawei.smarthome.hilinkapi.R.color.mbb_color_main_quality_bed;

        public final static int mbb_color_main_quality_good = com.huawei.smarthome.hilinkapi.R.color.mbb_color_main_quality_good;

        public final static int mbb_color_main_quality_normal = com.huawei.smarthome.hilinkapi.R.color.mbb_color_main_quality_normal;

        public final static int mbb_color_main_statistics_over = com.huawei.smarthome.hilinkapi.R.color.mbb_color_main_statistics_over;

        public final static int mbb_color_message_new_create_color = com.huawei.smarthome.hilinkapi.R.color.mbb_color_message_new_create_color;

        public final static int mbb_color_message_notice_number = com.huawei.smarthome.hilinkapi.R.color.mbb_color_message_notice_number;

        public final static int mbb_color_not_login_text_color = com.huawei.smarthome.hilinkapi.R.color.mbb_color_not_login_text_color;

        public final static int mbb_color_nps_card_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_nps_card_background;

        public final static int mbb_color_qos_progress_color = com.huawei.smarthome.hilinkapi.R.color.mbb_color_qos_progress_color;

        public final static int mbb_color_qr_code_tips = com.huawei.smarthome.hilinkapi.R.color.mbb_color_qr_code_tips;

        public final static int mbb_color_qr_code_title = com.huawei.smarthome.hilinkapi.R.color.mbb_color_qr_code_title;

        public final static int mbb_color_share_install_frame_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_share_install_frame_text;

        public final static int mbb_color_speed_limit_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_speed_limit_background;

        public final static int mbb_color_text_font = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_font;

        public static final int router_toast_new_color= com.huawei.smarthome.hilinkapi.R.color.router_toast_new_color;

        public static final int router_update_text_color= com.huawei.smarthome.hilinkapi.R.color.router_update_text_color;

        public static final int router_white= com.huawei.smarthome.hilinkapi.R.color.router_white;

        public static final int router_white_100alpha_6f_100alpha_3_26= com.huawei.smarthome.hilinkapi.R.color.router_white_100alpha_6f_100alpha_3_26;

        public static final int router_white_text= com.huawei.smarthome.hilinkapi.R.color.router_white_text;

        public static final int router_wifi_test_for_guide_background= com.huawei.smarthome.hilinkapi.R.color.router_wifi_test_for_guide_background;

        public static final int router_wifi_test_result_background= com.huawei.smarthome.hilinkapi.R.color.router_wifi_test_result_background;

        public static final int scene_name_hint_color= com.huawei.smarthome.hilinkapi.R.color.scene_name_hint_color;

        public static final int scene_temp_color= com.huawei.smarthome.hilinkapi.R.color.scene_temp_color;

        public static final int smart_qos_background= com.huawei.smarthome.hilinkapi.R.color.smart_qos_background;

        public static final int smart_qos_item_disable_circle_bg_color= com.huawei.smarthome.hilinkapi.R.color.smart_qos_item_disable_circle_bg_color;

        public static final int smart_qos_item_enable_circle_bg_color= com.huawei.smarthome.hilinkapi.R.color.smart_qos_item_enable_circle_bg_color;

        public static final int smart_qos_tab_blue_color= com.huawei.smarthome.hilinkapi.R.color.smart_qos_tab_blue_color;

        public static final int smart_qos_top_area_background= com.huawei.smarthome.hilinkapi.R.color.smart_qos_top_area_background;

        public static final int startup_title_background= com.huawei.smarthome.hilinkapi.R.color.startup_title_background;

        public static final int storage_progress_color= com.huawei.smarthome.hilinkapi.R.color.storage_progress_color;

        public static final int storage_ring_background= com.huawei.smarthome.hilinkapi.R.color.storage_ring_background;

        public static final int storage_text_color= com.huawei.smarthome.hilinkapi.R.color.storage_text_color;

        public static final int ten_percent_opacity_black= com.huawei.smarthome.hilinkapi.R.color.ten_percent_opacity_black;

        public static final int text_black_1A= com.huawei.smarthome.hilinkapi.R.color.text_black_1A;

        public static final int text_color_next_btn= com.huawei.smarthome.hilinkapi.R.color.text_color_next_btn;

        public static final int text_gray_emui= com.huawei.smarthome.hilinkapi.R.color.text_gray_emui;

        public static final int textview_singer= com.huawei.smarthome.hilinkapi.R.color.textview_singer;

        public static final int transparent= com.huawei.smarthome.hilinkapi.R.color.transparent;

        public static final int upgrade_fail_text= com.huawei.smarthome.hilinkapi.R.color.upgrade_fail_text;

        public static final int upsdk_blue_text_007dff= com.huawei.smarthome.hilinkapi.R.color.upsdk_blue_text_007dff;

        public static final int upsdk_category_button_select_pressed= com.huawei.smarthome.hilinkapi.R.color.upsdk_category_button_select_pressed;

        public static final int upsdk_white= com.huawei.smarthome.hilinkapi.R.color.upsdk_white;

        public static final int warning_back_ground_color= com.huawei.smarthome.hilinkapi.R.color.warning_back_ground_color;

        public static final int white= com.huawei.smarthome.hilinkapi.R.color.white;

        public static final int white_100= com.huawei.smarthome.hilinkapi.R.color.white_100;

        public static final int white_10alpha= com.huawei.smarthome.hilinkapi.R.color.white_10alpha;

        public static final int white_20alpha= com.huawei.smarthome.hilinkapi.R.color.white_20alpha;

        public static final int white_30alpha= com.huawei.smarthome.hilinkapi.R.color.white_30alpha;

        public static final int white_50alpha= com.huawei.smarthome.hilinkapi.R.color.white_50alpha;

        public static final int white_60alpha= com.huawei.smarthome.hilinkapi.R.color.white_60alpha;

        public static final int white_70= com.huawei.smarthome.hilinkapi.R.color.white_70;

        public static final int white_70alpha= com.huawei.smarthome.hilinkapi.R.color.white_70alpha;

        public static final int white_80alpha= com.huawei.smarthome.hilinkapi.R.color.white_80alpha;

        public static final int white_85alpha= com.huawei.smarthome.hilinkapi.R.color.white_85alpha;

        public static final int white_90alpha= com.huawei.smarthome.hilinkapi.R.color.white_90alpha;

        public static final int wifi_mode_bg_blue= com.huawei.smarthome.hilinkapi.R.color.wifi_mode_bg_blue;

        public static final int wifi_signal_weak_alert= com.huawei.smarthome.hilinkapi.R.color.wifi_signal_weak_alert;

        public static final int wifi_signal_weak_alert_bg= com.huawei.smarthome.hilinkapi.R.color.wifi_signal_weak_alert_bg;

        public static final int wifi_test_dashboard_arc= com.huawei.smarthome.hilinkapi.R.color.wifi_test_dashboard_arc;

        public static final int wifi_test_dashboard_dialog= com.huawei.smarthome.hilinkapi.R.color.wifi_test_dashboard_dialog;

        public static final int wifi_test_dashboard_start_point= com.huawei.smarthome.hilinkapi.R.color.wifi_test_dashboard_start_point;

        public static final int wifi_test_dashboard_text_black= com.huawei.smarthome.hilinkapi.R.color.wifi_test_dashboard_text_black;

        public static final int wifi_test_dashboard_text_gray= com.huawei.smarthome.hilinkapi.R.color.wifi_test_dashboard_text_gray;

        public static final int wifi_test_speed_info_background= com.huawei.smarthome.hilinkapi.R.color.wifi_test_speed_info_background;

        public static final int wifi_test_title_color= com.huawei.smarthome.hilinkapi.R.color.wifi_test_title_color;
    }

    public static final class attr
    {
        public static final int ControlItemValueTwo=com.huawei.smarthome.hilinkapi.R.attr.ControlItemValueTwo;

        public static final int addBackground=com.huawei.smarthome.hilinkapi.R.attr.addBackground;

        public static final int addIcon=com.huawei.smarthome.hilinkapi.R.attr.addIcon;

        public static final int addMethod=com.huawei.smarthome.hilinkapi.R.attr.addMethod;

        public static final int addRightSpace=com.huawei.smarthome.hilinkapi.R.attr.addRightSpace;

        public static final int addText=com.huawei.smarthome.hilinkapi.R.attr.addText;

        public static final int additionalItemHeight=com.huawei.smarthome.hilinkapi.R.attr.additionalItemHeight;

        public static final int animationType=com.huawei.smarthome.hilinkapi.R.attr.animationType;

        public static final int arrowHeight=com.huawei.smarthome.hilinkapi.R.attr.arrowHeight;

        public static final int arrowWidth=com.huawei.smarthome.hilinkapi.R.attr.arrowWidth;

        public static final int auto_play=com.huawei.smarthome.hilinkapi.R.attr.auto_play;

        public static final int axis_color=com.huawei.smarthome.hilinkapi.R.attr.axis_color;

        public static final int axis_width=com.huawei.smarthome.hilinkapi.R.attr.axis_width;

        public static final int backBackground=com.huawei.smarthome.hilinkapi.R.attr.backBackground;

        public static final int backIcon=com.huawei.smarthome.hilinkapi.R.attr.backIcon;

        public static final int backLeftSpace=com.huawei.smarthome.hilinkapi.R.attr.backLeftSpace;

        public static final int backMethod=com.huawei.smarthome.hilinkapi.R.attr.backMethod;

        public static final int backText=com.huawei.smarthome.hilinkapi.R.attr.backText;

        public static final int back_content_descriptor=com.huawei.smarthome.hilinkapi.R.attr.back_content_descriptor;

        public static final int behindOffset=com.huawei.smarthome.hilinkapi.R.attr.behindOffset;

        public static final int behindScrollScale=com.huawei.smarthome.hilinkapi.R.attr.behindScrollScale;

        public static final int behindWidth=com.huawei.smarthome.hilinkapi.R.attr.behindWidth;

        public static final int bg=com.huawei.smarthome.hilinkapi.R.attr.bg;

        public static final int bigValue=com.huawei.smarthome.hilinkapi.R.attr.bigValue;

        public static final int border_color=com.huawei.smarthome.hilinkapi.R.attr.border_color;

        public static final int border_width=com.huawei.smarthome.hilinkapi.R.attr.border_width;

        public static final int bottomLineVisible=com.huawei.smarthome.hilinkapi.R.attr.bottomLineVisible;

        public static final int btnHeight=com.huawei.smarthome.hilinkapi.R.attr.btnHeight;

        public static final int btnmargin=com.huawei.smarthome.hilinkapi.R.attr.btnmargin;

        public static final int btnpading=com.huawei.smarthome.hilinkapi.R.attr.btnpading;

        public static final int buttonText=com.huawei.smarthome.hilinkapi.R.attr.buttonText;

        public static final int buttonTextColor=com.huawei.smarthome.hilinkapi.R.attr.buttonTextColor;

        public static final int buttonTextSize=com.huawei.smarthome.hilinkapi.R.attr.buttonTextSize;

        public static final int center_color=com.huawei.smarthome.hilinkapi.R.attr.center_color;

        public static final int center_radius=com.huawei.smarthome.hilinkapi.R.attr.center_radius;

        public static final int chart_color=com.huawei.smarthome.hilinkapi.R.attr.chart_color;

        public static final int childViewMarginBottom=com.huawei.smarthome.hilinkapi.R.attr.childViewMarginBottom;

        public static final int childViewMarginEachOther=com.huawei.smarthome.hilinkapi.R.attr.childViewMarginEachOther;

        public static final int childViewMarginTop=com.huawei.smarthome.hilinkapi.R.attr.childViewMarginTop;

        public static final int circleBackgroundColor=com.huawei.smarthome.hilinkapi.R.attr.circleBackgroundColor;

        public static final int circleProgressRadus=com.huawei.smarthome.hilinkapi.R.attr.circleProgressRadus;

        public static final int circleWidth=com.huawei.smarthome.hilinkapi.R.attr.circleWidth;

        public static final int circle_radius=com.huawei.smarthome.hilinkapi.R.attr.circle_radius;

        public static final int civ_border_color=com.huawei.smarthome.hilinkapi.R.attr.civ_border_color;

        public static final int civ_border_overlay=com.huawei.smarthome.hilinkapi.R.attr.civ_border_overlay;

        public static final int civ_border_width=com.huawei.smarthome.hilinkapi.R.attr.civ_border_width;

        public static final int civ_fill_color=com.huawei.smarthome.hilinkapi.R.attr.civ_fill_color;

        public static final int colorProgress=com.huawei.smarthome.hilinkapi.R.attr.colorProgress;

        public static final int colorSecondProgress=com.huawei.smarthome.hilinkapi.R.attr.colorSecondProgress;

        public static final int color_center_halo_radius=com.huawei.smarthome.hilinkapi.R.attr.color_center_halo_radius;

        public static final int color_center_radius=com.huawei.smarthome.hilinkapi.R.attr.color_center_radius;

        public static final int color_pointer_halo_radius=com.huawei.smarthome.hilinkapi.R.attr.color_pointer_halo_radius;

        public static final int color_pointer_radius=com.huawei.smarthome.hilinkapi.R.attr.color_pointer_radius;

        public static final int color_wheel_halo_radius=com.huawei.smarthome.hilinkapi.R.attr.color_wheel_halo_radius;

        public static final int color_wheel_halo_thickness=com.huawei.smarthome.hilinkapi.R.attr.color_wheel_halo_thickness;

        public static final int color_wheel_radius=com.huawei.smarthome.hilinkapi.R.attr.color_wheel_radius;

        public static final int color_wheel_thickness=com.huawei.smarthome.hilinkapi.R.attr.color_wheel_thickness;

        public static final int column=com.huawei.smarthome.hilinkapi.R.attr.column;

        public static final int common_ui_SwipeBackLayoutStyle=com.huawei.smarthome.hilinkapi.R.attr.common_ui_SwipeBackLayoutStyle;

        public static final int contentView=com.huawei.smarthome.hilinkapi.R.attr.contentView;

        public static final int corner_radius=com.huawei.smarthome.hilinkapi.R.attr.corner_radius;

        public static final int cumstomBackground=com.huawei.smarthome.hilinkapi.R.attr.cumstomBackground;

        public static final int customBackVisible=com.huawei.smarthome.hilinkapi.R.attr.customBackVisible;

        public static final int customTitleColor=com.huawei.smarthome.hilinkapi.R.attr.customTitleColor;

        public static final int customTitleSize=com.huawei.smarthome.hilinkapi.R.attr.customTitleSize;

        public static final int customTitleText=com.huawei.smarthome.hilinkapi.R.attr.customTitleText;

        public static final int deviceBackground=com.huawei.smarthome.hilinkapi.R.attr.deviceBackground;

        public static final int deviceSupportText=com.huawei.smarthome.hilinkapi.R.attr.deviceSupportText;

        public static final int edge_flag=com.huawei.smarthome.hilinkapi.R.attr.edge_flag;

        public static final int edge_size=com.huawei.smarthome.hilinkapi.R.attr.edge_size;

        public static final int equal=com.huawei.smarthome.hilinkapi.R.attr.equal;

        public static final int fadeDegree=com.huawei.smarthome.hilinkapi.R.attr.fadeDegree;

        public static final int fadeDelay=com.huawei.smarthome.hilinkapi.R.attr.fadeDelay;

        public static final int fadeEnabled=com.huawei.smarthome.hilinkapi.R.attr.fadeEnabled;

        public static final int fadeLength=com.huawei.smarthome.hilinkapi.R.attr.fadeLength;

        public static final int fades=com.huawei.smarthome.hilinkapi.R.attr.fades;

        public static final int fifth_circle_radius=com.huawei.smarthome.hilinkapi.R.attr.fifth_circle_radius;

        public static final int filledColor=com.huawei.smarthome.hilinkapi.R.attr.filledColor;

        public static final int first_circle_radius=com.huawei.smarthome.hilinkapi.R.attr.first_circle_radius;

        public static final int fontSize=com.huawei.smarthome.hilinkapi.R.attr.fontSize;

        public static final int fourth_circle_radius=com.huawei.smarthome.hilinkapi.R.attr.fourth_circle_radius;

        public static final int gallery_padding_bottom=com.huawei.smarthome.hilinkapi.R.attr.gallery_padding_bottom;

        public static final int gallery_padding_left=com.huawei.smarthome.hilinkapi.R.attr.gallery_padding_left;

        public static final int gallery_padding_right=com.huawei.smarthome.hilinkapi.R.attr.gallery_padding_right;

        public static final int gallery_padding_top=com.huawei.smarthome.hilinkapi.R.attr.gallery_padding_top;

        public static final int gallery_scale_rate=com.huawei.smarthome.hilinkapi.R.attr.gallery_scale_rate;

        public static final int gallery_view_pager_margin=com.huawei.smarthome.hilinkapi.R.attr.gallery_view_pager_margin;

        public static final int gloableBackground=com.huawei.smarthome.hilinkapi.R.attr.gloableBackground;

        public static final int hasRule=com.huawei.smarthome.hilinkapi.R.attr.hasRule;

        public static final int hasRuleDec=com.huawei.smarthome.hilinkapi.R.attr.hasRuleDec;

        public static final int hasText=com.huawei.smarthome.hilinkapi.R.attr.hasText;

        public static final int headerView=com.huawei.smarthome.hilinkapi.R.attr.headerView;

        public static final int horizonalProgressHeight=com.huawei.smarthome.hilinkapi.R.attr.horizonalProgressHeight;

        public static final int hwAutoSizeMinTextSize=com.huawei.smarthome.hilinkapi.R.attr.hwAutoSizeMinTextSize;

        public static final int hwAutoSizeStepGranularity=com.huawei.smarthome.hilinkapi.R.attr.hwAutoSizeStepGranularity;

        public static final int hwid_button_theme=com.huawei.smarthome.hilinkapi.R.attr.hwid_button_theme;

        public static final int hwid_color_policy=com.huawei.smarthome.hilinkapi.R.attr.hwid_color_policy;

        public static final int hwid_corner_radius=com.huawei.smarthome.hilinkapi.R.attr.hwid_corner_radius;

        public static final int id=com.huawei.smarthome.hilinkapi.R.attr.id;

        public static final int imageBig=com.huawei.smarthome.hilinkapi.R.attr.imageBig;

        public static final int imageLow=com.huawei.smarthome.hilinkapi.R.attr.imageLow;

        public static final int imageheight=com.huawei.smarthome.hilinkapi.R.attr.imageheight;

        public static final int imagewidth=com.huawei.smarthome.hilinkapi.R.attr.imagewidth;

        public static final int inColor=com.huawei.smarthome.hilinkapi.R.attr.inColor;

        public static final int inflatedId=com.huawei.smarthome.hilinkapi.R.attr.inflatedId;

        public static final int interval=com.huawei.smarthome.hilinkapi.R.attr.interval;

        public static final int isAddTitleRightMargin=com.huawei.smarthome.hilinkapi.R.attr.isAddTitleRightMargin;

        public static final int isHeaderParallax=com.huawei.smarthome.hilinkapi.R.attr.isHeaderParallax;

        public static final int isImageAlone=com.huawei.smarthome.hilinkapi.R.attr.isImageAlone;

        public static final int isNewVersion=com.huawei.smarthome.hilinkapi.R.attr.isNewVersion;

        public static final int isScroll=com.huawei.smarthome.hilinkapi.R.attr.isScroll;

        public static final int itemValueColorTwo=com.huawei.smarthome.hilinkapi.R.attr.itemValueColorTwo;

        public static final int itemValueSizeTwo=com.huawei.smarthome.hilinkapi.R.attr.itemValueSizeTwo;

        public static final int largeRadius=com.huawei.smarthome.hilinkapi.R.attr.largeRadius;

        public static final int linePaintStrokeWidth=com.huawei.smarthome.hilinkapi.R.attr.linePaintStrokeWidth;

        public static final int lineSlideHeight=com.huawei.smarthome.hilinkapi.R.attr.lineSlideHeight;

        public static final int lineThumbDrawable=com.huawei.smarthome.hilinkapi.R.attr.lineThumbDrawable;

        public static final int lineThumbRadius=com.huawei.smarthome.hilinkapi.R.attr.lineThumbRadius;

        public static final int marginLeft=com.huawei.smarthome.hilinkapi.R.attr.marginLeft;

        public static final int marginTopAndBottom=com.huawei.smarthome.hilinkapi.R.attr.marginTopAndBottom;

        public static final int max=com.huawei.smarthome.hilinkapi.R.attr.max;

        public static final int menuBackground=com.huawei.smarthome.hilinkapi.R.attr.menuBackground;

        public static final int menuIcon=com.huawei.smarthome.hilinkapi.R.attr.menuIcon;

        public static final int menuMethod=com.huawei.smarthome.hilinkapi.R.attr.menuMethod;

        public static final int menuRightSpace=com.huawei.smarthome.hilinkapi.R.attr.menuRightSpace;

        public static final int menuText=com.huawei.smarthome.hilinkapi.R.attr.menuText;

        public static final int menuVisible=com.huawei.smarthome.hilinkapi.R.attr.menuVisible;

        public static final int menu_content_descriptor=com.huawei.smarthome.hilinkapi.R.attr.menu_content_descriptor;

        public static final int menutextSize=com.huawei.smarthome.hilinkapi.R.attr.menutextSize;

        public static final int mode=com.huawei.smarthome.hilinkapi.R.attr.mode;

        public static final int module_bg_color=com.huawei.smarthome.hilinkapi.R.attr.module_bg_color;

        public static final int module_icon=com.huawei.smarthome.hilinkapi.R.attr.module_icon;

        public static final int module_installed=com.huawei.smarthome.hilinkapi.R.attr.module_installed;

        public static final int module_name=com.huawei.smarthome.hilinkapi.R.attr.module_name;

        public static final int mutate_background=com.huawei.smarthome.hilinkapi.R.attr.mutate_background;

        public static final int mvAnimDuration=com.huawei.smarthome.hilinkapi.R.attr.mvAnimDuration;

        public static final int mvInterval=com.huawei.smarthome.hilinkapi.R.attr.mvInterval;

        public static final int mvTextColor=com.huawei.smarthome.hilinkapi.R.attr.mvTextColor;

        public static final int mvTextSize=com.huawei.smarthome.hilinkapi.R.attr.mvTextSize;

        public static final int normalItemsTextSize=com.huawei.smarthome.hilinkapi.R.attr.normalItemsTextSize;

        public static final int outColor=com.huawei.smarthome.hilinkapi.R.attr.outColor;

        public static final int oval=com.huawei.smarthome.hilinkapi.R.attr.oval;

        public static final int overrideLayoutParams=com.huawei.smarthome.hilinkapi.R.attr.overrideLayoutParams;

        public static final int polyline_color=com.huawei.smarthome.hilinkapi.R.attr.polyline_color;

        public static final int progressWidth=com.huawei.smarthome.hilinkapi.R.attr.progressWidth;

        public static final int ptrAdapterViewBackground=com.huawei.smarthome.hilinkapi.R.attr.ptrAdapterViewBackground;

        public static final int ptrAnimationStyle=com.huawei.smarthome.hilinkapi.R.attr.ptrAnimationStyle;

        public static final int ptrDrawable=com.huawei.smarthome.hilinkapi.R.attr.ptrDrawable;

        public static final int ptrDrawableBottom=com.huawei.smarthome.hilinkapi.R.attr.ptrDrawableBottom;

        public static final int ptrDrawableEnd=com.huawei.smarthome.hilinkapi.R.attr.ptrDrawableEnd;

        public static final int ptrDrawableStart=com.huawei.smarthome.hilinkapi.R.attr.ptrDrawableStart;

        public static final int ptrDrawableTop=com.huawei.smarthome.hilinkapi.R.attr.ptrDrawableTop;

        public static final int ptrHeaderBackground=com.huawei.smarthome.hilinkapi.R.attr.ptrHeaderBackground;

        public static final int ptrHeaderSubTextColor=com.huawei.smarthome.hilinkapi.R.attr.ptrHeaderSubTextColor;
    }

    public static final class bool
    {
        public static final int ga_autoActivityTracking= com.huawei.smarthome.hilinkapi.R.bool.ga_autoActivityTracking;

        public static final int ga_dryRun= com.huawei.smarthome.hilinkapi.R.bool.ga_dryRun;

        public static final int ga_optOut= com.huawei.smarthome.hilinkapi.R.bool.ga_optOut;

        public static final int ga_reportUncaughtExceptions= com.huawei.smarthome.hilinkapi.R.bool.ga_reportUncaughtExceptions;
    }
}
