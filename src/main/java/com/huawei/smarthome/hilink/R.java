package com.huawei.smarthome.hilink;

public final class R {

    public static final class styleable {
        public static final int[] TableView = com.huawei.smarthome.hilinkapi.R.styleable.TableView;

        public static final int TableView_contentTextColor = com.huawei.smarthome.hilinkapi.R.styleable.TableView_contentTextColor;

        public static final int TableView_contentTextSize = com.huawei.smarthome.hilinkapi.R.styleable.TableView_contentTextSize;

        public static final int TableView_dividerColor = com.huawei.smarthome.hilinkapi.R.styleable.TableView_dividerColor;

        public static final int TableView_dividerWidth = com.huawei.smarthome.hilinkapi.R.styleable.TableView_dividerWidth;

        public static final int TableView_headerColor = com.huawei.smarthome.hilinkapi.R.styleable.TableView_headerColor;

        public static final int TableView_headerTextColor = com.huawei.smarthome.hilinkapi.R.styleable.TableView_headerTextColor;

        public static final int TableView_headerTextSize = com.huawei.smarthome.hilinkapi.R.styleable.TableView_headerTextSize;

        public static final int TableView_rowHeight = com.huawei.smarthome.hilinkapi.R.styleable.TableView_rowHeight;

        public static final int TableView_unitColumnWidth = com.huawei.smarthome.hilinkapi.R.styleable.TableView_unitColumnWidth;

        public static final int AlertDialog_singleChoiceItemLayout = com.huawei.smarthome.hilinkapi.R.styleable.AlertDialog_singleChoiceItemLayout;
        public static final int ArrowTextView_arrowHeight = com.huawei.smarthome.hilinkapi.R.styleable.ArrowTextView_arrowHeight;
        public static final int ArrowTextView_arrowWidth = com.huawei.smarthome.hilinkapi.R.styleable.ArrowTextView_arrowWidth;
        public static final int ArrowTextView_bg = com.huawei.smarthome.hilinkapi.R.styleable.ArrowTextView_bg;
        public static final int ArrowTextView_radius = com.huawei.smarthome.hilinkapi.R.styleable.ArrowTextView_radius;
        public static final int AutoTextView_hwAutoSizeMinTextSize = com.huawei.smarthome.hilinkapi.R.styleable.AutoTextView_hwAutoSizeMinTextSize;
        public static final int AutoTextView_hwAutoSizeStepGranularity = com.huawei.smarthome.hilinkapi.R.styleable.AutoTextView_hwAutoSizeStepGranularity;
        public static final int BrightnessRegulate_fifth_circle_radius = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate_fifth_circle_radius;
        public static final int BrightnessRegulate_first_circle_radius = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate_first_circle_radius;
        public static final int BrightnessRegulate_fourth_circle_radius = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate_fourth_circle_radius;
        public static final int BrightnessRegulate_interval = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate_interval;
        public static final int BrightnessRegulate_second_circle_radius = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate_second_circle_radius;
        public static final int BrightnessRegulate_third_circle_radius = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate_third_circle_radius;
        public static final int CircleImageView_civ_border_color = com.huawei.smarthome.hilinkapi.R.styleable.CircleImageView_civ_border_color;
        public static final int CircleImageView_civ_border_overlay = com.huawei.smarthome.hilinkapi.R.styleable.CircleImageView_civ_border_overlay;
        public static final int CircleImageView_civ_border_width = com.huawei.smarthome.hilinkapi.R.styleable.CircleImageView_civ_border_width;
        public static final int CircleImageView_civ_fill_color = com.huawei.smarthome.hilinkapi.R.styleable.CircleImageView_civ_fill_color;
        public static final int ColorPicker_color_center_halo_radius = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_center_halo_radius;
        public static final int ColorPicker_color_center_radius = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_center_radius;
        public static final int ColorPicker_color_pointer_halo_radius = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_pointer_halo_radius;
        public static final int ColorPicker_color_pointer_radius = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_pointer_radius;
        public static final int ColorPicker_color_wheel_halo_radius = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_wheel_halo_radius;
        public static final int ColorPicker_color_wheel_halo_thickness = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_wheel_halo_thickness;
        public static final int ColorPicker_color_wheel_radius = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_wheel_radius;
        public static final int ColorPicker_color_wheel_thickness = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker_color_wheel_thickness;
        public static final int ControlItemViewTwo_ControlItemValueTwo = com.huawei.smarthome.hilinkapi.R.styleable.ControlItemViewTwo_ControlItemValueTwo;
        public static final int ControlItemViewTwo_itemValueColorTwo = com.huawei.smarthome.hilinkapi.R.styleable.ControlItemViewTwo_itemValueColorTwo;
        public static final int ControlItemViewTwo_itemValueSizeTwo = com.huawei.smarthome.hilinkapi.R.styleable.ControlItemViewTwo_itemValueSizeTwo;
        public static final int ControlItemViewTwo_selectEnable = com.huawei.smarthome.hilinkapi.R.styleable.ControlItemViewTwo_selectEnable;
        public static final int CustomCircleImageView_image_border_color = com.huawei.smarthome.hilinkapi.R.styleable.CustomCircleImageView_image_border_color;
        public static final int CustomCircleImageView_image_border_overlay = com.huawei.smarthome.hilinkapi.R.styleable.CustomCircleImageView_image_border_overlay;
        public static final int CustomCircleImageView_image_border_width = com.huawei.smarthome.hilinkapi.R.styleable.CustomCircleImageView_image_border_width;
        public static final int CustomGallery_gallery_padding_bottom = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery_gallery_padding_bottom;
        public static final int CustomGallery_gallery_padding_left = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery_gallery_padding_left;
        public static final int CustomGallery_gallery_padding_right = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery_gallery_padding_right;
        public static final int CustomGallery_gallery_padding_top = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery_gallery_padding_top;
        public static final int CustomGallery_gallery_scale_rate = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery_gallery_scale_rate;
        public static final int CustomGallery_gallery_view_pager_margin = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery_gallery_view_pager_margin;
        public static final int CustomTextView_ttf_name = com.huawei.smarthome.hilinkapi.R.styleable.CustomTextView_ttf_name;
        public static final int CustomViewGroup_childViewMarginBottom = com.huawei.smarthome.hilinkapi.R.styleable.CustomViewGroup_childViewMarginBottom;
        public static final int CustomViewGroup_childViewMarginEachOther = com.huawei.smarthome.hilinkapi.R.styleable.CustomViewGroup_childViewMarginEachOther;
        public static final int CustomViewGroup_childViewMarginTop = com.huawei.smarthome.hilinkapi.R.styleable.CustomViewGroup_childViewMarginTop;
        public static final int CustomViewGroup_column = com.huawei.smarthome.hilinkapi.R.styleable.CustomViewGroup_column;
        public static final int CustomViewGroup_linePaintStrokeWidth = com.huawei.smarthome.hilinkapi.R.styleable.CustomViewGroup_linePaintStrokeWidth;
        public static final int DoorDetectorLineView_lineThumbDrawable = com.huawei.smarthome.hilinkapi.R.styleable.DoorDetectorLineView_lineThumbDrawable;
        public static final int DoorDetectorLineView_lineThumbRadius = com.huawei.smarthome.hilinkapi.R.styleable.DoorDetectorLineView_lineThumbRadius;
        public static final int DoorDetectorLineView_marginLeft = com.huawei.smarthome.hilinkapi.R.styleable.DoorDetectorLineView_marginLeft;
        public static final int DoorDetectorLineView_marginTopAndBottom = com.huawei.smarthome.hilinkapi.R.styleable.DoorDetectorLineView_marginTopAndBottom;
        public static final int DrawButton_buttonText = com.huawei.smarthome.hilinkapi.R.styleable.DrawButton_buttonText;
        public static final int DrawButton_buttonTextColor = com.huawei.smarthome.hilinkapi.R.styleable.DrawButton_buttonTextColor;
        public static final int DrawButton_buttonTextSize = com.huawei.smarthome.hilinkapi.R.styleable.DrawButton_buttonTextSize;
        public static final int DrawButton_topDrawable = com.huawei.smarthome.hilinkapi.R.styleable.DrawButton_topDrawable;
        public static final int DynamicViewStub_id = com.huawei.smarthome.hilinkapi.R.styleable.DynamicViewStub_id;
        public static final int DynamicViewStub_inflatedId = com.huawei.smarthome.hilinkapi.R.styleable.DynamicViewStub_inflatedId;
        public static final int DynamicViewStub_overrideLayoutParams = com.huawei.smarthome.hilinkapi.R.styleable.DynamicViewStub_overrideLayoutParams;
        public static final int FloatingTextView_f_duration = com.huawei.smarthome.hilinkapi.R.styleable.FloatingTextView_f_duration;
        public static final int FloatingTextView_f_text = com.huawei.smarthome.hilinkapi.R.styleable.FloatingTextView_f_text;
        public static final int FloatingTextView_f_text_bold = com.huawei.smarthome.hilinkapi.R.styleable.FloatingTextView_f_text_bold;
        public static final int FloatingTextView_f_text_color = com.huawei.smarthome.hilinkapi.R.styleable.FloatingTextView_f_text_color;
        public static final int FloatingTextView_f_text_size = com.huawei.smarthome.hilinkapi.R.styleable.FloatingTextView_f_text_size;
        public static final int FloatingTextView_floating_distance = com.huawei.smarthome.hilinkapi.R.styleable.FloatingTextView_floating_distance;
        public static final int FloatingTextView_from_alpha = com.huawei.smarthome.hilinkapi.R.styleable.FloatingTextView_from_alpha;
        public static final int FloatingTextView_from_y = com.huawei.smarthome.hilinkapi.R.styleable.FloatingTextView_from_y;
        public static final int FloatingTextView_to_alpha = com.huawei.smarthome.hilinkapi.R.styleable.FloatingTextView_to_alpha;
        public static final int[] GameViewPagerIndicator = com.huawei.smarthome.hilinkapi.R.styleable.GameViewPagerIndicator;
        public static final int GameViewPagerIndicator_GameSelectedColor = com.huawei.smarthome.hilinkapi.R.styleable.GameViewPagerIndicator_GameSelectedColor;
        public static final int GameViewPagerIndicator_gameFadeDelay = com.huawei.smarthome.hilinkapi.R.styleable.GameViewPagerIndicator_gameFadeDelay;
        public static final int GameViewPagerIndicator_gameFadeLength = com.huawei.smarthome.hilinkapi.R.styleable.GameViewPagerIndicator_gameFadeLength;
        public static final int GameViewPagerIndicator_gameFades = com.huawei.smarthome.hilinkapi.R.styleable.GameViewPagerIndicator_gameFades;
        public static final int GameViewPagerIndicator_gamePadding = com.huawei.smarthome.hilinkapi.R.styleable.GameViewPagerIndicator_gamePadding;
        public static final int[] HuaweiIdAuthButton = com.huawei.smarthome.hilinkapi.R.styleable.HuaweiIdAuthButton;
        public static final int HuaweiIdAuthButton_hwid_button_theme = com.huawei.smarthome.hilinkapi.R.styleable.HuaweiIdAuthButton_hwid_button_theme;
        public static final int HuaweiIdAuthButton_hwid_color_policy = com.huawei.smarthome.hilinkapi.R.styleable.HuaweiIdAuthButton_hwid_color_policy;
        public static final int HuaweiIdAuthButton_hwid_corner_radius = com.huawei.smarthome.hilinkapi.R.styleable.HuaweiIdAuthButton_hwid_corner_radius;
        public static final int[] MarqueeViewStyle = com.huawei.smarthome.hilinkapi.R.styleable.MarqueeViewStyle;
        public static final int MarqueeViewStyle_mvAnimDuration = com.huawei.smarthome.hilinkapi.R.styleable.MarqueeViewStyle_mvAnimDuration;
        public static final int MarqueeViewStyle_mvInterval = com.huawei.smarthome.hilinkapi.R.styleable.MarqueeViewStyle_mvInterval;
        public static final int MarqueeViewStyle_mvTextColor = com.huawei.smarthome.hilinkapi.R.styleable.MarqueeViewStyle_mvTextColor;
        public static final int MarqueeViewStyle_mvTextSize = com.huawei.smarthome.hilinkapi.R.styleable.MarqueeViewStyle_mvTextSize;
        public static final int MonthView_sc_draw_monthday_only = com.huawei.smarthome.hilinkapi.R.styleable.MonthView_sc_draw_monthday_only;
        public static final int MonthView_sc_firstday_week = com.huawei.smarthome.hilinkapi.R.styleable.MonthView_sc_firstday_week;
        public static final int MonthView_sc_month = com.huawei.smarthome.hilinkapi.R.styleable.MonthView_sc_month;
        public static final int MonthView_sc_selected_days = com.huawei.smarthome.hilinkapi.R.styleable.MonthView_sc_selected_days;
        public static final int MonthView_sc_should_reset_decor = com.huawei.smarthome.hilinkapi.R.styleable.MonthView_sc_should_reset_decor;
        public static final int PointWaitBar_inProgressIcon = com.huawei.smarthome.hilinkapi.R.styleable.PointWaitBar_inProgressIcon;
        public static final int PointWaitBar_normalIcon = com.huawei.smarthome.hilinkapi.R.styleable.PointWaitBar_normalIcon;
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
        public static final int PullToZoomView_contentView = com.huawei.smarthome.hilinkapi.R.styleable.PullToZoomView_contentView;
        public static final int PullToZoomView_headerView = com.huawei.smarthome.hilinkapi.R.styleable.PullToZoomView_headerView;
        public static final int PullToZoomView_isHeaderParallax = com.huawei.smarthome.hilinkapi.R.styleable.PullToZoomView_isHeaderParallax;
        public static final int PullToZoomView_zoomView = com.huawei.smarthome.hilinkapi.R.styleable.PullToZoomView_zoomView;
        public static final int RoundAreaProgressBar_circleBackgroundColor = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_circleBackgroundColor;
        public static final int RoundAreaProgressBar_circleWidth = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_circleWidth;
        public static final int RoundAreaProgressBar_filledColor = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_filledColor;
        public static final int RoundAreaProgressBar_roundAreaCircleRadius = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_roundAreaCircleRadius;
        public static final int RoundAreaProgressBar_roundAreaTextColor = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_roundAreaTextColor;
        public static final int RoundAreaProgressBar_roundAreaTextSize = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_roundAreaTextSize;
        public static final int RoundAreaProgressBar_showText = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar_showText;
        public static final int RoundProgressBar_max = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_max;
        public static final int RoundProgressBar_progressWidth = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_progressWidth;
        public static final int RoundProgressBar_roundColor = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_roundColor;
        public static final int RoundProgressBar_roundProgressColor = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_roundProgressColor;
        public static final int RoundProgressBar_roundWidth = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_roundWidth;
        public static final int RoundProgressBar_style = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_style;
        public static final int RoundProgressBar_textColor = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_textColor;
        public static final int RoundProgressBar_textIsDisplayable = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_textIsDisplayable;
        public static final int RoundProgressBar_textSize = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar_textSize;
        public static final int RoundedImageView_android_scaleType = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView_android_scaleType;
        public static final int RoundedImageView_border_color = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView_border_color;
        public static final int RoundedImageView_border_width = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView_border_width;
        public static final int RoundedImageView_corner_radius = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView_corner_radius;
        public static final int RoundedImageView_mutate_background = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView_mutate_background;
        public static final int RoundedImageView_oval = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView_oval;
        public static final int[] AlertDialog = com.huawei.smarthome.hilinkapi.R.styleable.AlertDialog;
        public static final int[] ArrowTextView = com.huawei.smarthome.hilinkapi.R.styleable.ArrowTextView;
        public static final int[] AutoTextView = com.huawei.smarthome.hilinkapi.R.styleable.AutoTextView;
        public static final int[] BrightnessRegulate = com.huawei.smarthome.hilinkapi.R.styleable.BrightnessRegulate;
        public static final int[] CircleImageView = com.huawei.smarthome.hilinkapi.R.styleable.CircleImageView;
        public static final int[] ColorPicker = com.huawei.smarthome.hilinkapi.R.styleable.ColorPicker;
        public static final int[] ControlItemViewTwo = com.huawei.smarthome.hilinkapi.R.styleable.ControlItemViewTwo;
        public static final int[] CustomCircleImageView = com.huawei.smarthome.hilinkapi.R.styleable.CustomCircleImageView;
        public static final int[] CustomGallery = com.huawei.smarthome.hilinkapi.R.styleable.CustomGallery;
        public static final int[] CustomTextView = com.huawei.smarthome.hilinkapi.R.styleable.CustomTextView;
        public static final int[] CustomViewGroup = com.huawei.smarthome.hilinkapi.R.styleable.CustomViewGroup;
        public static final int[] DoorDetectorLineView = com.huawei.smarthome.hilinkapi.R.styleable.DoorDetectorLineView;
        public static final int[] DrawButton = com.huawei.smarthome.hilinkapi.R.styleable.DrawButton;
        public static final int[] DynamicViewStub = com.huawei.smarthome.hilinkapi.R.styleable.DynamicViewStub;
        public static final int[] FloatingTextView = com.huawei.smarthome.hilinkapi.R.styleable.FloatingTextView;
        public static final int[] MonthView = com.huawei.smarthome.hilinkapi.R.styleable.MonthView;
        public static final int[] PointWaitBar = com.huawei.smarthome.hilinkapi.R.styleable.PointWaitBar;
        public static final int[] PullToRefresh = com.huawei.smarthome.hilinkapi.R.styleable.PullToRefresh;
        public static final int[] PullToZoomView = com.huawei.smarthome.hilinkapi.R.styleable.PullToZoomView;
        public static final int[] RoundAreaProgressBar = com.huawei.smarthome.hilinkapi.R.styleable.RoundAreaProgressBar;
        public static final int[] RoundProgressBar = com.huawei.smarthome.hilinkapi.R.styleable.RoundProgressBar;
        public static final int[] RoundedImageView = com.huawei.smarthome.hilinkapi.R.styleable.RoundedImageView;

        public static final int myMagicProgress_textProgressSize = com.huawei.smarthome.hilinkapi.R.styleable.myMagicProgress_textProgressSize;

        public static final int smallDeviceBottomControlBtn_small = com.huawei.smarthome.hilinkapi.R.styleable.smallDeviceBottomControlBtn_small;

        public static final int[] smallDeviceBottomControlBtn = com.huawei.smarthome.hilinkapi.R.styleable.smallDeviceBottomControlBtn;
    }

    public static final class style
    {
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

        public static final int VerticalLayout = com.huawei.smarthome.hilinkapi.R.style.VerticalLayout;

        public static final int VerticalLayoutCenterVertical = com.huawei.smarthome.hilinkapi.R.style.VerticalLayoutCenterVertical;

        public static final int WaitDialogTheme = com.huawei.smarthome.hilinkapi.R.style.WaitDialogTheme;

        public static final int WifiTestResultDialog = com.huawei.smarthome.hilinkapi.R.style.WifiTestResultDialog;

        public static final int WrapContent = com.huawei.smarthome.hilinkapi.R.style.WrapContent;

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

        public static final int black_15sp_emui_red = com.huawei.smarthome.hilinkapi.R.style.black_15sp_emui_red;

        public static final int black_16sp_65alpha = com.huawei.smarthome.hilinkapi.R.style.black_16sp_65alpha;

        public static final int black_16sp_90alpha = com.huawei.smarthome.hilinkapi.R.style.black_16sp_90alpha;

        public static final int black_18sp_100alpha = com.huawei.smarthome.hilinkapi.R.style.black_18sp_100alpha;

        public static final int black_20sp_90alpha = com.huawei.smarthome.hilinkapi.R.style.black_20sp_90alpha;

        public static final int black_default = com.huawei.smarthome.hilinkapi.R.style.black_default;

        public static final int commonErrorTip = com.huawei.smarthome.hilinkapi.R.style.commonErrorTip;

        public static final int commonErrorTipStyle = com.huawei.smarthome.hilinkapi.R.style.commonErrorTipStyle;

        public static final int device_upgrade_textprogress = com.huawei.smarthome.hilinkapi.R.style.device_upgrade_textprogress;

        public static final int edit_inputStyle = com.huawei.smarthome.hilinkapi.R.style.edit_inputStyle;

        public static final int emui5_alertTitle_default = com.huawei.smarthome.hilinkapi.R.style.emui5_alertTitle_default;

        public static final int emui5_blue_12dp_100alpha = com.huawei.smarthome.hilinkapi.R.style.emui5_blue_12dp_100alpha;

        public static final int emui5_blue_13dp_100alpha = com.huawei.smarthome.hilinkapi.R.style.emui5_blue_13dp_100alpha;

        public static final int emui5_btn_can_disable = com.huawei.smarthome.hilinkapi.R.style.emui5_btn_can_disable;

        public static final int emui5_btn_default = com.huawei.smarthome.hilinkapi.R.style.emui5_btn_default;

        public static final int emui5_dialog_btn_up_down_default = com.huawei.smarthome.hilinkapi.R.style.emui5_dialog_btn_up_down_default;

        public static final int emui5_transfer_13dp_100alpha = com.huawei.smarthome.hilinkapi.R.style.emui5_transfer_13dp_100alpha;

        public static final int emui8_alertTitle_default = com.huawei.smarthome.hilinkapi.R.style.emui8_alertTitle_default;

        public static final int exampleDialog = com.huawei.smarthome.hilinkapi.R.style.exampleDialog;

        public static final int firewallAddDeviceTipDialog = com.huawei.smarthome.hilinkapi.R.style.firewallAddDeviceTipDialog;

        public static final int game_item = com.huawei.smarthome.hilinkapi.R.style.game_item;

        public static final int hilink_versioncode_textview_font = com.huawei.smarthome.hilinkapi.R.style.hilink_versioncode_textview_font;

        public static final int home_emui5_dialog_btn_default = com.huawei.smarthome.hilinkapi.R.style.home_emui5_dialog_btn_default;

        public static final int image_dark_alpha = com.huawei.smarthome.hilinkapi.R.style.image_dark_alpha;

        public static final int layout_statistics_linearlayout = com.huawei.smarthome.hilinkapi.R.style.layout_statistics_linearlayout;

        public static final int layout_statistics_scrollbar = com.huawei.smarthome.hilinkapi.R.style.layout_statistics_scrollbar;

        public static final int line_horizontal_gray_8dp_height = com.huawei.smarthome.hilinkapi.R.style.line_horizontal_gray_8dp_height;

        public static final int line_horizontal_middle_gray = com.huawei.smarthome.hilinkapi.R.style.line_horizontal_middle_gray;

        public static final int line_horizontal_middle_gray_new = com.huawei.smarthome.hilinkapi.R.style.line_horizontal_middle_gray_new;

        public static final int linearlayout_device_info_name_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_device_info_name_textview;

        public static final int linearlayout_device_info_value_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_device_info_value_textview;

        public static final int linearlayout_devinfo_left_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_devinfo_left_textview;

        public static final int linearlayout_double_subtitle_list_item = com.huawei.smarthome.hilinkapi.R.style.linearlayout_double_subtitle_list_item;

        public static final int linearlayout_menu_left_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_left_textview;

        public static final int linearlayout_menu_list_item = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_list_item;

        public static final int linearlayout_menu_list_item_emui5 = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_list_item_emui5;

        public static final int linearlayout_menu_list_item_emui5_now = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_list_item_emui5_now;

        public static final int linearlayout_menu_list_sub_item = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_list_sub_item;

        public static final int linearlayout_menu_red = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_red;

        public static final int linearlayout_menu_red_left_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_red_left_textview;

        public static final int linearlayout_menu_red_right_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_red_right_textview;

        public static final int linearlayout_menu_right_textview = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_right_textview;

        public static final int linearlayout_menu_switch_button = com.huawei.smarthome.hilinkapi.R.style.linearlayout_menu_switch_button;

        public static final int linearlayout_wifi_user_item_emui5 = com.huawei.smarthome.hilinkapi.R.style.linearlayout_wifi_user_item_emui5;

        public static final int linearlayout_wifi_user_item_emui5_draw = com.huawei.smarthome.hilinkapi.R.style.linearlayout_wifi_user_item_emui5_draw;

        public static final int linearlayout_wifi_user_item_emui5_white_background = com.huawei.smarthome.hilinkapi.R.style.linearlayout_wifi_user_item_emui5_white_background;

        public static final int mbb_dialog_one_btn_style_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_dialog_one_btn_style_emui10;

        public static final int mbb_dialog_title_textview_style_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_dialog_title_textview_style_emui10;

        public static final int mbb_dialog_two_btn_style_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_dialog_two_btn_style_emui10;

        public static final int mbb_menu_list_item_one_line_style_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_menu_list_item_one_line_style_emui10;

        public static final int mbb_menu_list_item_right_textview_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_menu_list_item_right_textview_emui10;

        public static final int mbb_radio_button_style_emui10 = com.huawei.smarthome.hilinkapi.R.style.mbb_radio_button_style_emui10;

        public static final int mbb_style_black_13dp = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_13dp;

        public static final int mbb_style_black_13dp_default = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_13dp_default;

        public static final int mbb_style_black_13sp = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_13sp;

        public static final int mbb_style_black_13sp_50alpha = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_13sp_50alpha;

        public static final int mbb_style_black_13sp_50alpha_ux = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_13sp_50alpha_ux;

        public static final int mbb_style_black_15dp_default = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_15dp_default;

        public static final int mbb_style_black_15sp_25alpha = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_15sp_25alpha;

        public static final int mbb_style_black_18sp_25alpha = com.huawei.smarthome.hilinkapi.R.style.mbb_style_black_18sp_25alpha;

        public static final int mbb_style_customRatingBar_dialog = com.huawei.smarthome.hilinkapi.R.style.mbb_style_customRatingBar_dialog;

        public static final int mbb_style_customRatingBar_list = com.huawei.smarthome.hilinkapi.R.style.mbb_style_customRatingBar_list;

        public static final int mbb_style_dividing_line = com.huawei.smarthome.hilinkapi.R.style.mbb_style_dividing_line;

        public static final int mbb_style_emui10_btn = com.huawei.smarthome.hilinkapi.R.style.mbb_style_emui10_btn;

        public static final int mbb_style_emui10_btn_transparent = com.huawei.smarthome.hilinkapi.R.style.mbb_style_emui10_btn_transparent;

        public static final int mbb_style_emui10_list_item_text = com.huawei.smarthome.hilinkapi.R.style.mbb_style_emui10_list_item_text;

        public static final int mbb_style_emui10_list_item_text_right = com.huawei.smarthome.hilinkapi.R.style.mbb_style_emui10_list_item_text_right;

        public static final int mbb_style_emui9_btn = com.huawei.smarthome.hilinkapi.R.style.mbb_style_emui9_btn;

        public static final int mbb_style_input = com.huawei.smarthome.hilinkapi.R.style.mbb_style_input;

        public static final int mbb_style_input_wifi = com.huawei.smarthome.hilinkapi.R.style.mbb_style_input_wifi;

        public static final int mbb_style_internet_security_instruction_content = com.huawei.smarthome.hilinkapi.R.style.mbb_style_internet_security_instruction_content;

        public static final int mbb_style_internet_security_instruction_title = com.huawei.smarthome.hilinkapi.R.style.mbb_style_internet_security_instruction_title;

        public static final int mbb_style_item_right_textview = com.huawei.smarthome.hilinkapi.R.style.mbb_style_item_right_textview;

        public static final int mbb_style_layout_background_blue = com.huawei.smarthome.hilinkapi.R.style.mbb_style_layout_background_blue;

        public static final int mbb_style_layout_background_green = com.huawei.smarthome.hilinkapi.R.style.mbb_style_layout_background_green;

        public static final int mbb_style_layout_background_purple = com.huawei.smarthome.hilinkapi.R.style.mbb_style_layout_background_purple;

        public static final int mbb_style_linearlayout_item_right_textview = com.huawei.smarthome.hilinkapi.R.style.mbb_style_linearlayout_item_right_textview;

        public static final int mbb_style_linearlayout_menu_list_sub_item_2 = com.huawei.smarthome.hilinkapi.R.style.mbb_style_linearlayout_menu_list_sub_item_2;

        public static final int mbb_style_linearlayout_menu_list_sub_item_3 = com.huawei.smarthome.hilinkapi.R.style.mbb_style_linearlayout_menu_list_sub_item_3;

        public static final int mbb_style_list_sub_item = com.huawei.smarthome.hilinkapi.R.style.mbb_style_list_sub_item;

        public static final int mbb_style_list_sub_item_short = com.huawei.smarthome.hilinkapi.R.style.mbb_style_list_sub_item_short;

        public static final int mbb_style_menu_list_sub_item = com.huawei.smarthome.hilinkapi.R.style.mbb_style_menu_list_sub_item;

        public static final int mbb_style_msg_bottom_line = com.huawei.smarthome.hilinkapi.R.style.mbb_style_msg_bottom_line;

        public static final int mbb_style_one_key_diagnose_click_text = com.huawei.smarthome.hilinkapi.R.style.mbb_style_one_key_diagnose_click_text;

        public static final int mbb_style_one_key_diagnose_content = com.huawei.smarthome.hilinkapi.R.style.mbb_style_one_key_diagnose_content;

        public static final int mbb_style_one_key_diagnose_device_info = com.huawei.smarthome.hilinkapi.R.style.mbb_style_one_key_diagnose_device_info;

        public static final int mbb_style_one_key_diagnose_error_text = com.huawei.smarthome.hilinkapi.R.style.mbb_style_one_key_diagnose_error_text;

        public static final int mbb_style_one_key_diagnose_title = com.huawei.smarthome.hilinkapi.R.style.mbb_style_one_key_diagnose_title;

        public static final int mbb_style_radio_button = com.huawei.smarthome.hilinkapi.R.style.mbb_style_radio_button;

        public static final int mbb_style_settingsfont = com.huawei.smarthome.hilinkapi.R.style.mbb_style_settingsfont;

        public static final int mbb_style_single_text = com.huawei.smarthome.hilinkapi.R.style.mbb_style_single_text;

        public static final int mbb_style_statistics_left_text = com.huawei.smarthome.hilinkapi.R.style.mbb_style_statistics_left_text;

        public static final int mbb_style_text_primary = com.huawei.smarthome.hilinkapi.R.style.mbb_style_text_primary;

        public static final int mbb_style_usb_direct_connect_description = com.huawei.smarthome.hilinkapi.R.style.mbb_style_usb_direct_connect_description;
    }

    public static final class string
    {
        public static final int IDS_plugin_statistics_turnoff_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_turnoff_prompt;

        public static final int Honor_Router_name = com.huawei.smarthome.hilinkapi.R.string.Honor_Router_name;

        public static final int IDS_Broadcast_Address = com.huawei.smarthome.hilinkapi.R.string.IDS_Broadcast_Address;

        public static final int IDS_WiFi_xx_Repeater_Tips_extender_new = com.huawei.smarthome.hilinkapi.R.string.IDS_WiFi_xx_Repeater_Tips_extender_new;

        public static final int IDS_account_setting_change_cipher_title = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_change_cipher_title;

        public static final int IDS_account_setting_describe = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_describe;

        public static final int IDS_account_setting_logout_content = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_logout_content;

        public static final int IDS_account_setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_account_setting_title;

        public static final int IDS_change_cipher_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_fail;

        public static final int IDS_change_cipher_new_cipher_describe = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_new_cipher_describe;

        public static final int IDS_change_cipher_new_cipher_other_title = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_new_cipher_other_title;

        public static final int IDS_change_cipher_same = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_same;

        public static final int IDS_change_cipher_success = com.huawei.smarthome.hilinkapi.R.string.IDS_change_cipher_success;

        public static final int IDS_common_app_name = com.huawei.smarthome.hilinkapi.R.string.IDS_common_app_name;

        public static final int IDS_common_attention = com.huawei.smarthome.hilinkapi.R.string.IDS_common_attention;

        public static final int IDS_common_back_to_exit = com.huawei.smarthome.hilinkapi.R.string.IDS_common_back_to_exit;

        public static final int IDS_common_btn_back = com.huawei.smarthome.hilinkapi.R.string.IDS_common_btn_back;

        public static final int IDS_common_cancel = com.huawei.smarthome.hilinkapi.R.string.IDS_common_cancel;

        public static final int IDS_common_check_contain_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_common_check_contain_msg;

        public static final int IDS_common_connecting = com.huawei.smarthome.hilinkapi.R.string.IDS_common_connecting;

        public static final int IDS_common_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_common_continue;

        public static final int IDS_common_delete_successfull = com.huawei.smarthome.hilinkapi.R.string.IDS_common_delete_successfull;

        public static final int IDS_common_disconnected = com.huawei.smarthome.hilinkapi.R.string.IDS_common_disconnected;

        public static final int IDS_common_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_failed;

        public static final int IDS_common_loading_label = com.huawei.smarthome.hilinkapi.R.string.IDS_common_loading_label;

        public static final int IDS_common_modify_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_modify_failed;

        public static final int IDS_common_modify_successful = com.huawei.smarthome.hilinkapi.R.string.IDS_common_modify_successful;

        public static final int IDS_common_more = com.huawei.smarthome.hilinkapi.R.string.IDS_common_more;

        public static final int IDS_common_nfc_title = com.huawei.smarthome.hilinkapi.R.string.IDS_common_nfc_title;

        public static final int IDS_common_not_open = com.huawei.smarthome.hilinkapi.R.string.IDS_common_not_open;

        public static final int IDS_common_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_common_ok;

        public static final int IDS_common_password = com.huawei.smarthome.hilinkapi.R.string.IDS_common_password;

        public static final int IDS_common_save = com.huawei.smarthome.hilinkapi.R.string.IDS_common_save;

        public static final int IDS_common_sd_message_unavailable = com.huawei.smarthome.hilinkapi.R.string.IDS_common_sd_message_unavailable;

        public static final int IDS_common_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_common_setting;

        public static final int IDS_common_setting_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_common_setting_failed;

        public static final int IDS_common_settings_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_common_settings_fail;

        public static final int IDS_common_settings_successfull = com.huawei.smarthome.hilinkapi.R.string.IDS_common_settings_successfull;

        public static final int IDS_common_success = com.huawei.smarthome.hilinkapi.R.string.IDS_common_success;

        public static final int IDS_common_system_busy = com.huawei.smarthome.hilinkapi.R.string.IDS_common_system_busy;

        public static final int IDS_common_unknown = com.huawei.smarthome.hilinkapi.R.string.IDS_common_unknown;

        public static final int IDS_common_user_experience_program_joined = com.huawei.smarthome.hilinkapi.R.string.IDS_common_user_experience_program_joined;

        public static final int IDS_device_offline_help_one = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_one;

        public static final int IDS_device_offline_help_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_sim;

        public static final int IDS_device_offline_help_three = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_three;

        public static final int IDS_device_offline_help_two = com.huawei.smarthome.hilinkapi.R.string.IDS_device_offline_help_two;

        public static final int IDS_firstGuide_pppoe_password_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_firstGuide_pppoe_password_empty;

        public static final int IDS_guide_login_too_many_user_error = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_login_too_many_user_error;

        public static final int IDS_guide_upgrade_not_open_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_not_open_tips;

        public static final int IDS_guide_upgrade_not_open_tips_one = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_not_open_tips_one;

        public static final int IDS_guide_upgrade_not_open_tips_two = com.huawei.smarthome.hilinkapi.R.string.IDS_guide_upgrade_not_open_tips_two;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_ko_ko = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_ko_ko;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_pl_pl = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_pl_pl;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_pt_br = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_pt_br;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_pt_pt = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_pt_pt;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_ru_ru = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_ru_ru;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_zh_cn = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_zh_cn;

        public static final int IDS_mbb_plugin_AICube_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_title;

        public static final int IDS_mbb_plugin_AICube_unbind_amazon_account_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_unbind_amazon_account_msg;

        public static final int IDS_mbb_plugin_auto_Login_fail_toast = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_Login_fail_toast;

        public static final int IDS_mbb_plugin_auto_mode_setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_auto_mode_setting_title;

        public static final int IDS_mbb_plugin_bridge_mode_close_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_close_tips;

        public static final int IDS_mbb_plugin_bridge_mode_open_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_bridge_mode_open_tips;

        public static final int IDS_mbb_plugin_check_signal_score_nuit = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_check_signal_score_nuit;

        public static final int IDS_mbb_plugin_children_protection = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_children_protection;

        public static final int IDS_mbb_plugin_close_wifi_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_close_wifi_alert;

        public static final int IDS_mbb_plugin_close_wifi_hit = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_close_wifi_hit;

        public static final int IDS_mbb_plugin_double_broadband = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_broadband;

        public static final int IDS_mbb_plugin_double_change_package = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_change_package;

        public static final int IDS_mbb_plugin_double_manu_mode_default_sim_card_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_manu_mode_default_sim_card_tip;

        public static final int IDS_mbb_plugin_double_manu_mode_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_manu_mode_tip;

        public static final int IDS_mbb_plugin_double_mobile_and_broadband = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_mobile_and_broadband;

        public static final int IDS_mbb_plugin_double_net_apn_error = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_net_apn_error;

        public static final int IDS_mbb_plugin_double_net_restart_device = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_net_restart_device;

        public static final int IDS_mbb_plugin_double_net_restart_device_reconnect = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_net_restart_device_reconnect;

        public static final int IDS_mbb_plugin_double_not_set = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_not_set;

        public static final int IDS_mbb_plugin_double_set_month_statistics = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_set_month_statistics;

        public static final int IDS_mbb_plugin_double_sim_card = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_sim_card;

        public static final int IDS_mbb_plugin_double_wan_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_wan_exception;

        public static final int IDS_mbb_plugin_double_wireless_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_double_wireless_exception;

        public static final int IDS_mbb_plugin_dual_home_all_network_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_home_all_network_err;

        public static final int IDS_mbb_plugin_dual_home_eth_network_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_home_eth_network_err;

        public static final int IDS_mbb_plugin_dual_home_wireless_network_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_home_wireless_network_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_used_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_used_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_limited_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_limited_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_restart_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_restart_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_limited_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_limited_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_no_cable_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_no_cable_err;

        public static final int IDS_mbb_plugin_dual_onekey_diagnose_ethernet_noanswer_err = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_noanswer_err;

        public static final int IDS_mbb_plugin_guide_base_station_connect_error_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_connect_error_tip;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_check_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_check_tip;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_no_sim_card = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_no_sim_card;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_excellent;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_good = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_good;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_poor = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_poor;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_one;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_three;

        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_two;

        public static final int IDS_mbb_plugin_guide_base_station_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_base_station_title;

        public static final int IDS_mbb_plugin_guide_inserted_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_inserted_sim;

        public static final int IDS_mbb_plugin_guide_no_insert_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_no_insert_sim;

        public static final int IDS_mbb_plugin_guide_others_detecting_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_others_detecting_alert;

        public static final int IDS_mbb_plugin_guide_outer_cpe_install_step_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_install_step_one;

        public static final int IDS_mbb_plugin_guide_outer_cpe_install_step_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_outer_cpe_install_step_two;

        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_link = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_link;

        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_next = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_next;

        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_tip;

        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_privacy_notice_title;

        public static final int IDS_mbb_plugin_guide_oversea_user_agreement_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_user_agreement_tip;

        public static final int IDS_mbb_plugin_guide_oversea_user_agreement_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_oversea_user_agreement_title;

        public static final int IDS_mbb_plugin_guide_please_insert_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_please_insert_sim;

        public static final int IDS_mbb_plugin_guide_pole_mode_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_pole_mode_title;

        public static final int IDS_mbb_plugin_guide_privacy_notice_agree_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_privacy_notice_agree_tip;

        public static final int IDS_mbb_plugin_guide_privacy_notice_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_privacy_notice_title;

        public static final int IDS_mbb_plugin_guide_reconnect_wlan_button = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_reconnect_wlan_button;

        public static final int IDS_mbb_plugin_guide_reconnect_wlan_massege = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_reconnect_wlan_massege;

        public static final int IDS_mbb_plugin_guide_restart_success_massege = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_restart_success_massege;

        public static final int IDS_mbb_plugin_guide_route_install_step_eight = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_eight;

        public static final int IDS_mbb_plugin_guide_route_install_step_five = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_five;

        public static final int IDS_mbb_plugin_guide_route_install_step_five_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_five_tips;

        public static final int IDS_mbb_plugin_guide_route_install_step_four = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_four;

        public static final int IDS_mbb_plugin_guide_route_install_step_four_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_four_tips;

        public static final int IDS_mbb_plugin_guide_route_install_step_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_one;

        public static final int IDS_mbb_plugin_guide_route_install_step_seven = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_seven;

        public static final int IDS_mbb_plugin_guide_route_install_step_six = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_six;

        public static final int IDS_mbb_plugin_guide_route_install_step_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_three;

        public static final int IDS_mbb_plugin_guide_route_install_step_three_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_three_tips;

        public static final int IDS_mbb_plugin_guide_route_install_step_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_install_step_two;

        public static final int IDS_mbb_plugin_guide_route_pole_install_step_one_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_pole_install_step_one_tip;

        public static final int IDS_mbb_plugin_guide_route_pole_install_step_two_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_pole_install_step_two_tips;

        public static final int IDS_mbb_plugin_guide_route_pole_step_two_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_pole_step_two_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_install_step_one_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_install_step_one_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_install_step_two_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_install_step_two_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_step_five_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_step_five_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_step_one_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_step_one_tips;

        public static final int IDS_mbb_plugin_guide_route_wall_step_three_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_route_wall_step_three_tips;

        public static final int IDS_mbb_plugin_guide_user_experience = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_user_experience;

        public static final int IDS_mbb_plugin_guide_wall_hangin_mode_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wall_hangin_mode_title;

        public static final int IDS_mbb_plugin_guide_wifi_setting_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wifi_setting_tips;

        public static final int IDS_mbb_plugin_guide_wlan_not_open = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wlan_not_open;

        public static final int IDS_mbb_plugin_guide_wlan_restarting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_guide_wlan_restarting;

        public static final int IDS_mbb_plugin_high_complexity_cipher_exclude_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_high_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_high_complexity_cipher_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_high_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_home_speedrate_broadband_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_broadband_download;

        public static final int IDS_mbb_plugin_home_speedrate_broadband_upload = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_broadband_upload;

        public static final int IDS_mbb_plugin_home_speedrate_dual_network_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_dual_network_download;

        public static final int IDS_mbb_plugin_home_speedrate_dual_network_upload = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_dual_network_upload;

        public static final int IDS_mbb_plugin_home_speedrate_mobile_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_mobile_download;

        public static final int IDS_mbb_plugin_home_speedrate_mobile_upload = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_home_speedrate_mobile_upload;

        public static final int IDS_mbb_plugin_internet_security_block_times = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_block_times;

        public static final int IDS_mbb_plugin_internet_security_blocked_times = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_blocked_times;

        public static final int IDS_mbb_plugin_internet_security_cheat_obtain = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_cheat_obtain;

        public static final int IDS_mbb_plugin_internet_security_fake_busyness = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_fake_busyness;

        public static final int IDS_mbb_plugin_internet_security_fake_site = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_fake_site;

        public static final int IDS_mbb_plugin_internet_security_illegal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_illegal;

        public static final int IDS_mbb_plugin_internet_security_instruction_content1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content1;

        public static final int IDS_mbb_plugin_internet_security_instruction_content2 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content2;

        public static final int IDS_mbb_plugin_internet_security_instruction_content3 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content3;

        public static final int IDS_mbb_plugin_internet_security_instruction_content4 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content4;

        public static final int IDS_mbb_plugin_internet_security_instruction_content5 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_instruction_content5;

        public static final int IDS_mbb_plugin_internet_security_item_times = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_item_times;

        public static final int IDS_mbb_plugin_internet_security_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_tip;

        public static final int IDS_mbb_plugin_internet_security_tip_click = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_tip_click;

        public static final int IDS_mbb_plugin_internet_security_virus_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_internet_security_virus_download;

        public static final int IDS_mbb_plugin_login_complexity_cipher_exclude_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_login_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_login_complexity_cipher_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_login_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_main_accelerate_play_now = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_main_accelerate_play_now;

        public static final int IDS_mbb_plugin_main_clear_flow = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_main_clear_flow;

        public static final int IDS_mbb_plugin_middle_complexity_cipher_exclude_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_middle_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_middle_complexity_cipher_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_middle_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_more_apps_unstable_function = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_more_apps_unstable_function;

        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode;

        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode_tip;

        public static final int IDS_mbb_plugin_moresetting_wlan_qrcode_wechat_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_moresetting_wlan_qrcode_wechat_tip;

        public static final int IDS_mbb_plugin_multiplexing_speedrate_dual_network_download = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_speedrate_dual_network_download;

        public static final int IDS_mbb_plugin_multiplexing_speedrate_dual_network_upload = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_multiplexing_speedrate_dual_network_upload;

        public static final int IDS_mbb_plugin_no_complexity_cipher_exclude_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_no_complexity_cipher_exclude_tips;

        public static final int IDS_mbb_plugin_no_complexity_cipher_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_no_complexity_cipher_tips;

        public static final int IDS_mbb_plugin_one_key_check_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_fail;

        public static final int IDS_mbb_plugin_one_key_check_firewall = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_firewall;

        public static final int IDS_mbb_plugin_one_key_check_optimize_success = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimize_success;

        public static final int IDS_mbb_plugin_one_key_check_optimizing = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_optimizing;

        public static final int IDS_mbb_plugin_one_key_check_result_abnormal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_abnormal;

        public static final int IDS_mbb_plugin_one_key_check_result_open_firewall = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_open_firewall;

        public static final int IDS_mbb_plugin_one_key_check_result_update = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_update;

        public static final int IDS_mbb_plugin_one_key_check_result_user = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_user;

        public static final int IDS_mbb_plugin_one_key_check_result_wifi_close = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wifi_close;

        public static final int IDS_mbb_plugin_one_key_check_result_wlan_mode_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wlan_mode_excellent;

        public static final int IDS_mbb_plugin_one_key_check_result_wlan_mode_poor = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_result_wlan_mode_poor;

        public static final int IDS_mbb_plugin_one_key_check_update = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_update;

        public static final int IDS_mbb_plugin_one_key_check_wifi_quality = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_wifi_quality;

        public static final int IDS_mbb_plugin_one_key_check_wifi_stretch = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_one_key_check_wifi_stretch;

        public static final int IDS_mbb_plugin_onekey_diagnose_ethernet_abnormal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_ethernet_abnormal;

        public static final int IDS_mbb_plugin_onekey_diagnose_ethernet_normal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_ethernet_normal;

        public static final int IDS_mbb_plugin_onekey_diagnose_network_restricted_status_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_network_restricted_status_tip;

        public static final int IDS_mbb_plugin_onekey_diagnose_operator = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_operator;

        public static final int IDS_mbb_plugin_onekey_diagnose_sim_operator = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_sim_operator;

        public static final int IDS_mbb_plugin_onekey_diagnose_speed_limit_status_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_speed_limit_status_tip;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_apn_null = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_apn_null;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_apn_parameter = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_apn_parameter;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_arrears = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_arrears;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_change_location = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_change_location;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_manual_dial = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_manual_dial;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_restart;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_roaming = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_roaming;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_set_auto = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tip_set_auto;

        public static final int IDS_mbb_plugin_onekey_diagnose_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_tips;

        public static final int IDS_mbb_plugin_onekey_diagnose_unknown_info = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_onekey_diagnose_unknown_info;

        public static final int IDS_mbb_plugin_outdoor_antenna_error_negative_message = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_error_negative_message;

        public static final int IDS_mbb_plugin_outdoor_antenna_error_notice = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_error_notice;

        public static final int IDS_mbb_plugin_outdoor_antenna_plane_placement_install_tip_four = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_plane_placement_install_tip_four;

        public static final int IDS_mbb_plugin_outdoor_antenna_plane_placement_mode_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_plane_placement_mode_title;

        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_five = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_five;

        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_four = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_four;

        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_one;

        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_three;

        public static final int IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_pole_mode_install_tip_two;

        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_five = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_five;

        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_four = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_four;

        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_one;

        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_six = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_six;

        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_three;

        public static final int IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_outdoor_antenna_wall_hangin_install_tip_two;

        public static final int IDS_mbb_plugin_performance_setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_performance_setting_title;

        public static final int IDS_mbb_plugin_performance_smart_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_performance_smart_mode;

        public static final int IDS_mbb_plugin_placement_recommend_sim_no_service = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_placement_recommend_sim_no_service;

        public static final int IDS_mbb_plugin_qos_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_qos_title;

        public static final int IDS_mbb_plugin_setting_format_number = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_format_number;

        public static final int IDS_mbb_plugin_setting_installation_location_recommendation = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_installation_location_recommendation;

        public static final int IDS_mbb_plugin_setting_led_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_led_setting;

        public static final int IDS_mbb_plugin_setting_optimize_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_optimize_failed;

        public static final int IDS_mbb_plugin_setting_privacy_statement_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_privacy_statement_title;

        public static final int IDS_mbb_plugin_setting_user_agreement_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_user_agreement_title;

        public static final int IDS_mbb_plugin_setting_wifi_title_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_setting_wifi_title_tip;

        public static final int IDS_mbb_plugin_settings_device_tip_wlan_mode_good = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_device_tip_wlan_mode_good;

        public static final int IDS_plugin_examine_inspection_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_success;

        public static final int IDS_plugin_examine_internet_connect_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_internet_connect_success;

        public static final int IDS_plugin_examine_login_pasword = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_login_pasword;

        public static final int IDS_plugin_examine_remote_note = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_remote_note;

        public static final int IDS_plugin_examine_same_aswifi_pasword = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_same_aswifi_pasword;

        public static final int IDS_plugin_first_guide_http_status_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_first_guide_http_status_error;

        public static final int IDS_plugin_first_guide_http_status_error_wan_lan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_first_guide_http_status_error_wan_lan;

        public static final int IDS_plugin_first_guide_unknown_mac = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_first_guide_unknown_mac;

        public static final int IDS_plugin_first_guide_unknown_mac_wan_lan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_first_guide_unknown_mac_wan_lan;

        public static final int IDS_plugin_firstguide_userexperince = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_firstguide_userexperince;

        public static final int IDS_plugin_game_accelerate_close_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_close_fail;

        public static final int IDS_plugin_game_accelerate_open_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_game_accelerate_open_fail;

        public static final int IDS_plugin_green_chanel_add_no = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_green_chanel_add_no;

        public static final int IDS_plugin_guide_auto_upgrade_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_auto_upgrade_tip1;

        public static final int IDS_plugin_guide_mbb_auto_cradle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_auto_cradle;

        public static final int IDS_plugin_guide_mbb_auto_cradle_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_auto_cradle_tip;

        public static final int IDS_plugin_guide_mbb_auto_upgrade_e5_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_auto_upgrade_e5_tip;

        public static final int IDS_plugin_guide_mbb_best_cradle_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_best_cradle_tip;

        public static final int IDS_plugin_guide_mbb_config_successful = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_config_successful;

        public static final int IDS_plugin_guide_mbb_connect_cradle_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_connect_cradle_type;

        public static final int IDS_plugin_guide_mbb_continue_configure = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_continue_configure;

        public static final int IDS_plugin_guide_mbb_default_gateway = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_default_gateway;

        public static final int IDS_plugin_guide_mbb_dns_sever = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_dns_sever;

        public static final int IDS_plugin_guide_mbb_dynamic_ip_cradle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_dynamic_ip_cradle;

        public static final int IDS_plugin_guide_mbb_input_broadband_ip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_input_broadband_ip;

        public static final int IDS_plugin_guide_mbb_input_invalid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_input_invalid;

        public static final int IDS_plugin_guide_mbb_insert_sim_card = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_insert_sim_card;

        public static final int IDS_plugin_guide_mbb_insert_sim_or_line = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_insert_sim_or_line;

        public static final int IDS_plugin_guide_mbb_ipgateway_err = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_ipgateway_err;

        public static final int IDS_plugin_guide_mbb_lan_only_cradle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_lan_only_cradle;

        public static final int IDS_plugin_guide_mbb_mix_cradle_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_mix_cradle_tip;

        public static final int IDS_plugin_guide_mbb_mobile_net_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_mobile_net_tip;

        public static final int IDS_plugin_guide_mbb_modify_config = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_modify_config;

        public static final int IDS_plugin_guide_mbb_new_config = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_new_config;

        public static final int IDS_plugin_guide_mbb_no_sim_and_line = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_no_sim_and_line;

        public static final int IDS_plugin_guide_mbb_offline_config_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_offline_config_tip;

        public static final int IDS_plugin_guide_mbb_pppoe_cradle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_pppoe_cradle;

        public static final int IDS_plugin_guide_mbb_pppoe_dynamic_cradle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_pppoe_dynamic_cradle;

        public static final int IDS_plugin_guide_mbb_restart_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_restart_device;

        public static final int IDS_plugin_guide_mbb_restart_wifi_str = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_restart_wifi_str;

        public static final int IDS_plugin_guide_mbb_same_as_wifi_pwd_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_same_as_wifi_pwd_tip;

        public static final int IDS_plugin_guide_mbb_save_wifi_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_save_wifi_setting;

        public static final int IDS_plugin_guide_mbb_unlock_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_unlock_tip;

        public static final int IDS_plugin_guide_mbb_website_address = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_website_address;

        public static final int IDS_plugin_guide_mbb_welcome = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_mbb_welcome;

        public static final int IDS_plugin_guide_no_open_auto_update_tip_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_no_open_auto_update_tip_mbb;

        public static final int IDS_plugin_guide_no_open_auto_update_tip_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_no_open_auto_update_tip_new;

        public static final int IDS_plugin_guide_no_open_auto_update_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_no_open_auto_update_title;

        public static final int IDS_plugin_guide_participate_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_participate_hint;

        public static final int IDS_plugin_guide_start = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_start;

        public static final int IDS_plugin_guide_user_experience_project = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_user_experience_project;

        public static final int IDS_plugin_guide_user_privacy_statement_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_user_privacy_statement_title;

        public static final int IDS_plugin_guide_user_protocol_agreement_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_guide_user_protocol_agreement_msg;

        public static final int IDS_plugin_harddisk_storage_notice = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_harddisk_storage_notice;

        public static final int IDS_plugin_inspection_line_fault = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_inspection_line_fault;

        public static final int IDS_plugin_inspection_name_pwd_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_inspection_name_pwd_error;

        public static final int IDS_plugin_internet_config_saved = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_config_saved;

        public static final int IDS_plugin_internet_dhcp_ray_is_boken = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_dhcp_ray_is_boken;

        public static final int IDS_plugin_internet_diagnose_detect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_diagnose_detect;

        public static final int IDS_plugin_internet_done = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_done;

        public static final int IDS_plugin_internet_errauth_maclimit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_maclimit;

        public static final int IDS_plugin_internet_errauth_maclimit_wan_learn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_maclimit_wan_learn;

        public static final int IDS_plugin_internet_errauth_noanswer = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_noanswer;

        public static final int IDS_plugin_internet_errauth_noanswer_wan_lan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_noanswer_wan_lan;

        public static final int IDS_plugin_internet_errauth_userlimit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_userlimit;

        public static final int IDS_plugin_internet_errauth_wan_lan_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_errauth_wan_lan_failed;

        public static final int IDS_plugin_internet_flow_recharge_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_flow_recharge_title;

        public static final int IDS_plugin_internet_forget_password_tips_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_forget_password_tips_1;

        public static final int IDS_plugin_internet_get_from_old = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_get_from_old;

        public static final int IDS_plugin_internet_guide_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_guide_tips;

        public static final int IDS_plugin_internet_learn_net_config_faile_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_learn_net_config_faile_tips;

        public static final int IDS_plugin_internet_mac_limit_dialog = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_mac_limit_dialog;

        public static final int IDS_plugin_internet_next = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_next;

        public static final int IDS_plugin_internet_no_dial = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_no_dial;

        public static final int IDS_plugin_internet_not_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_not_connect;

        public static final int IDS_plugin_internet_one_prompt_dhcpv = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_one_prompt_dhcpv;

        public static final int IDS_plugin_internet_ppp_auth_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_auth_failed;

        public static final int IDS_plugin_internet_ppp_auth_failed_wan_learn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_auth_failed_wan_learn;

        public static final int IDS_plugin_internet_ppp_auth_unknown = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_auth_unknown;

        public static final int IDS_plugin_internet_ppp_dial = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_ppp_dial;

        public static final int IDS_plugin_internet_retry = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_retry;

        public static final int IDS_plugin_internet_return_to_home = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_return_to_home;

        public static final int IDS_plugin_internet_speedTest = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest;

        public static final int IDS_plugin_internet_speedTest_autoTest_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_autoTest_fail;

        public static final int IDS_plugin_internet_speedTest_autoTest_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_autoTest_success;

        public static final int IDS_plugin_internet_speedTest_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip1;

        public static final int IDS_plugin_internet_speedTest_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip2;

        public static final int IDS_plugin_internet_speedTest_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip3;

        public static final int IDS_plugin_internet_speedTest_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip4;

        public static final int IDS_plugin_internet_speedTest_tip5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_speedTest_tip5;

        public static final int IDS_plugin_internet_three_prompt_dhcp_in_china = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_prompt_dhcp_in_china;

        public static final int IDS_plugin_internet_three_prompt_dhcp_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_prompt_dhcp_new;

        public static final int IDS_plugin_internet_three_prompt_mac_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_three_prompt_mac_limit;

        public static final int IDS_plugin_internet_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_tips;

        public static final int IDS_plugin_internet_title_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_title_prompt_dhcp;

        public static final int IDS_plugin_internet_two_other_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_two_other_prompt_dhcp;

        public static final int IDS_plugin_internet_two_prompt_dhcp = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_two_prompt_dhcp;

        public static final int IDS_plugin_internet_two_prompt_ray = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_two_prompt_ray;

        public static final int IDS_plugin_internet_welcome_huawei_extender = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_welcome_huawei_extender;

        public static final int IDS_plugin_internet_wizard_pppoe_username_input_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_internet_wizard_pppoe_username_input_tips;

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

        public static final int IDS_plugin_isp_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_isp_list;

        public static final int IDS_plugin_learn_network_config_firt_step_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_firt_step_new;

        public static final int IDS_plugin_learn_network_config_second_step_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_second_step_new;

        public static final int IDS_plugin_learn_network_config_third_step = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_third_step;

        public static final int IDS_plugin_learn_network_config_third_step_default = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_third_step_default;

        public static final int IDS_plugin_learn_network_config_third_step_not_one_lan_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_third_step_not_one_lan_new;

        public static final int IDS_plugin_learn_network_config_third_step_not_wan_lan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_third_step_not_wan_lan;

        public static final int IDS_plugin_learn_network_config_third_step_not_wan_lan_not_one_learn_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_learn_network_config_third_step_not_wan_lan_not_one_learn_new;

        public static final int IDS_plugin_login_main_activity_watting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_login_main_activity_watting;

        public static final int IDS_plugin_optimize_ntwk_router_name_no_conn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_name_no_conn;

        public static final int IDS_plugin_optimize_ntwk_router_next_btn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_next_btn;

        public static final int IDS_plugin_optimize_ntwk_router_second_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_second_desc;

        public static final int IDS_plugin_optimize_ntwk_router_second_desc_q2s = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_second_desc_q2s;

        public static final int IDS_plugin_optimize_ntwk_tip_cable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_tip_cable;

        public static final int IDS_plugin_parent_control_get_wlan_device_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_parent_control_get_wlan_device_failed;

        public static final int IDS_plugin_pluginhtml_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_pluginhtml_fail_tip;

        public static final int IDS_plugin_qos_game_package_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_qos_game_package_time;

        public static final int IDS_plugin_remote_RmtRegFail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_RmtRegFail;

        public static final int IDS_plugin_remote_auto_login_huawei_id_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_auto_login_huawei_id_tip;

        public static final int IDS_plugin_remote_current_status_binded = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_current_status_binded;

        public static final int IDS_plugin_remote_get_restful_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_get_restful_failed;

        public static final int IDS_plugin_remote_not_bind_account = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_not_bind_account;

        public static final int IDS_plugin_remote_remote = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_remote;

        public static final int IDS_plugin_remote_unbind_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_unbind_fail;

        public static final int IDS_plugin_remote_unbind_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_remote_unbind_success;

        public static final int IDS_plugin_router_marketing_manager_not_support = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_router_marketing_manager_not_support;

        public static final int IDS_plugin_safe_defense_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_tip4;

        public static final int IDS_plugin_safe_defense_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_defense_title;

        public static final int IDS_plugin_safe_malicious_url_blocking_title1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_blocking_title1;

        public static final int IDS_plugin_setting_simlock_locked = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_simlock_locked;

        public static final int IDS_plugin_setting_step = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_step;

        public static final int IDS_plugin_setting_sweep = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_sweep;

        public static final int IDS_plugin_setting_sync_password_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_sync_password_success;

        public static final int IDS_plugin_setting_synchronize_wifi_pwd_dialog_error_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_synchronize_wifi_pwd_dialog_error_tips;

        public static final int IDS_plugin_setting_topologoy_internet = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_topologoy_internet;

        public static final int IDS_plugin_setting_weekly_report = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_weekly_report;

        public static final int IDS_plugin_setting_wifi_hi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_hi_ssid_tip;

        public static final int IDS_plugin_setting_wifi_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_name;

        public static final int IDS_plugin_setting_wifi_name_chinese_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_name_chinese_tip;

        public static final int IDS_plugin_setting_wifi_name_invalid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_name_invalid;

        public static final int IDS_plugin_setting_wifi_name_ssid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_name_ssid;

        public static final int IDS_plugin_setting_wifi_pwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_pwd;

        public static final int IDS_plugin_setting_wifi_ssid_same_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_ssid_same_error;

        public static final int IDS_plugin_setting_wifi_unity_title_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_1;

        public static final int IDS_plugin_setting_wifi_unity_title_huawei = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_huawei;

        public static final int IDS_plugin_setting_wifi_unity_title_tip_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_unity_title_tip_1;

        public static final int IDS_plugin_setting_wifi_wpakey_same_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_wifi_wpakey_same_error;

        public static final int IDS_plugin_settings_account_new_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_new_password;

        public static final int IDS_plugin_settings_account_password_invalidate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_password_invalidate;

        public static final int IDS_plugin_settings_account_password_low = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_password_low;

        public static final int IDS_plugin_settings_account_password_same_as_oldpwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_password_same_as_oldpwd;

        public static final int IDS_plugin_settings_account_password_same_as_username = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_account_password_same_as_username;

        public static final int IDS_plugin_settings_data_flow_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_flow_switch;

        public static final int IDS_plugin_settings_data_roaming_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_data_roaming_switch;

        public static final int IDS_plugin_settings_day_numbers = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_day_numbers;

        public static final int IDS_plugin_settings_game_accelerate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate;

        public static final int IDS_plugin_settings_game_accelerate_auto_sa = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_auto_sa;

        public static final int IDS_plugin_settings_game_accelerate_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_close;

        public static final int IDS_plugin_settings_game_accelerate_close_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_close_tips;

        public static final int IDS_plugin_settings_game_accelerate_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_continue;

        public static final int IDS_plugin_settings_game_accelerate_open_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_open_tips;

        public static final int IDS_plugin_settings_game_accelerate_record_sa = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_record_sa;

        public static final int IDS_plugin_settings_game_accelerate_sa = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_game_accelerate_sa;

        public static final int IDS_plugin_settings_home_device_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_home_device_restart;

        public static final int IDS_plugin_settings_information_reboot_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_information_reboot_fail;

        public static final int IDS_plugin_settings_lansetting_connect_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed;

        public static final int IDS_plugin_settings_lansetting_connect_failed_authentication_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_authentication_limit;

        public static final int IDS_plugin_settings_lansetting_connect_failed_ip_get_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_ip_get_failed;

        public static final int IDS_plugin_settings_lansetting_connect_failed_no_response = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_no_response;

        public static final int IDS_plugin_settings_lansetting_connect_failed_unknown = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_failed_unknown;

        public static final int IDS_plugin_settings_lansetting_connect_faileds_mac_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_connect_faileds_mac_limit;

        public static final int IDS_plugin_settings_lansetting_nameorpwd_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_nameorpwd_failed;

        public static final int IDS_plugin_settings_lansetting_no_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_no_connect;

        public static final int IDS_plugin_settings_lansetting_plugged_cable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_lansetting_plugged_cable;

        public static final int IDS_plugin_settings_login_password_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_login_password_key_error;

        public static final int IDS_plugin_settings_manual_add_wifi_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_manual_add_wifi_tip;

        public static final int IDS_plugin_settings_minute_numbers = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_minute_numbers;

        public static final int IDS_plugin_settings_netmode_no_service_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_netmode_no_service_subtitle;

        public static final int IDS_plugin_settings_netmode_no_service_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_netmode_no_service_title;

        public static final int IDS_plugin_settings_online_course = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_course;

        public static final int IDS_plugin_settings_online_course_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_online_course_desc;

        public static final int IDS_plugin_settings_passwork_key_error_home_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_key_error_home_1;

        public static final int IDS_plugin_settings_passwork_key_error_home_range = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_key_error_home_range;

        public static final int IDS_plugin_settings_passwork_space_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_space_error;

        public static final int IDS_plugin_settings_passwork_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_tip;

        public static final int IDS_plugin_settings_passwork_wep_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wep_key_error;

        public static final int IDS_plugin_settings_passwork_wpa_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_passwork_wpa_key_error;

        public static final int IDS_plugin_settings_profile_load_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_load_fail;

        public static final int IDS_plugin_settings_profile_setting_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_fail;

        public static final int IDS_plugin_settings_profile_setting_username = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_profile_setting_username;

        public static final int IDS_plugin_settings_reboot_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_reboot_remind;

        public static final int IDS_plugin_settings_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restart;

        public static final int IDS_plugin_settings_restore_factory = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_restore_factory;

        public static final int IDS_plugin_settings_retain_config_error_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_error_1;

        public static final int IDS_plugin_settings_retain_config_tip1_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_tip1_new;

        public static final int IDS_plugin_settings_retain_config_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_retain_config_tip2;

        public static final int IDS_plugin_settings_roaming_disable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_roaming_disable;

        public static final int IDS_plugin_settings_second_numbers = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_second_numbers;

        public static final int IDS_plugin_settings_system_hint_reboot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_system_hint_reboot;

        public static final int IDS_plugin_settings_turn_off_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_turn_off_wifi;

        public static final int IDS_plugin_settings_unsupport_reboot = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_unsupport_reboot;

        public static final int IDS_plugin_settings_user_name_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_user_name_empty;

        public static final int IDS_plugin_statistics_total_and_left = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_total_and_left;

        public static final int IDS_plugin_statistics_total_and_over = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_total_and_over;

        public static final int IDS_plugin_statistics_traffic_day_threshold_dialog_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold_dialog_message;

        public static final int IDS_plugin_statistics_traffic_day_threshold_notify_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_day_threshold_notify_message;

        public static final int IDS_plugin_statistics_traffic_exceeded_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_exceeded_alert;

        public static final int IDS_plugin_statistics_traffic_exceeded_limited = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_exceeded_limited;

        public static final int IDS_plugin_statistics_traffic_threshold = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_traffic_threshold;

        public static final int IDS_plugin_storage_change_sdmodel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_change_sdmodel;

        public static final int IDS_plugin_storage_homespace = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_homespace;

        public static final int IDS_plugin_storage_routing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_routing;

        public static final int IDS_plugin_storage_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_title;

        public static final int IDS_plugin_storage_upload_file = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_storage_upload_file;

        public static final int IDS_plugin_tips_first = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_tips_first;

        public static final int IDS_plugin_tips_second = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_tips_second;

        public static final int IDS_plugin_twlan_disconnect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_disconnect;

        public static final int IDS_plugin_twlan_loading_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_loading_msg;

        public static final int IDS_plugin_twlan_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_title;

        public static final int IDS_plugin_twlan_user_agreement = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_twlan_user_agreement;

        public static final int IDS_plugin_update_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_confirm;

        public static final int IDS_plugin_update_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_content;

        public static final int IDS_plugin_update_later = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_later;

        public static final int IDS_plugin_update_prompt_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_update_prompt_title;

        public static final int IDS_plugin_websocket_find_device_speed_low = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_websocket_find_device_speed_low;

        public static final int IDS_plugin_websocket_find_device_state = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_websocket_find_device_state;

        public static final int IDS_plugin_wifi_close_time_login_watting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_close_time_login_watting;

        public static final int IDS_plugin_wifi_combine_honor_router_des = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_combine_honor_router_des;

        public static final int IDS_plugin_wifi_combine_huawei_router_des = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_combine_huawei_router_des;

        public static final int IDS_plugin_wifi_combine_huawei_router_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_combine_huawei_router_name;

        public static final int IDS_plugin_wifi_triple_band_2g = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_2g;

        public static final int IDS_plugin_wifi_triple_band_5g_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_5g_1;

        public static final int IDS_plugin_wifi_triple_band_5g_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_5g_2;

        public static final int IDS_plugin_wifi_triple_band_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_name;

        public static final int IDS_plugin_wifi_triple_band_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifi_triple_band_tips;

        public static final int IDS_plugin_wifimode_change_mode_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_change_mode_fail;

        public static final int IDS_plugin_wifimode_choose_alert_guide = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_choose_alert_guide;

        public static final int IDS_plugin_wifimode_chuanqiang_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_chuanqiang_title;

        public static final int IDS_plugin_wifimode_close_changemode_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_close_changemode_tip;

        public static final int IDS_plugin_wifimode_energy = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_energy;

        public static final int IDS_plugin_wifimode_max_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_max_mode;

        public static final int IDS_plugin_wifimode_middle_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_middle_mode;

        public static final int IDS_plugin_wifimode_normal_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_normal_mode;

        public static final int IDS_plugin_wifimode_normal_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_normal_subtitle;

        public static final int IDS_plugin_wifimode_passwall_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_passwall_mode;

        public static final int IDS_plugin_wifimode_passwall_subtitle_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_passwall_subtitle_1;

        public static final int IDS_plugin_wifimode_select_passwall_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_select_passwall_mode;

        public static final int IDS_plugin_wifimode_select_passwall_mode_oversea = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_select_passwall_mode_oversea;

        public static final int IDS_plugin_wifimode_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_setting;

        public static final int IDS_plugin_wifimode_sleep_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_sleep_mode;

        public static final int IDS_plugin_wifimode_sleep_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_sleep_subtitle;

        public static final int IDS_plugin_wifimode_stand_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifimode_stand_title;

        public static final int IDS_plugin_wifiuse_block_device_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuse_block_device_title;

        public static final int IDS_plugin_wifiuser_unblock_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_wifiuser_unblock_failed;

        public static final int IDS_plugin_ws851_reset_first = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_ws851_reset_first;

        public static final int IDS_plugin_ws851_reset_second = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_ws851_reset_second;

        public static final int IDS_router_plugin_backup_more_setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_router_plugin_backup_more_setting_title;

        public static final int IDS_setting_password_fx_title = com.huawei.smarthome.hilinkapi.R.string.IDS_setting_password_fx_title;

        public static final int IDS_smart_network_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize;

        public static final int IDS_smart_network_optimize_avoid_electrical = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_avoid_electrical;

        public static final int IDS_smart_network_optimize_guide_not_access_restart = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_restart;

        public static final int IDS_smart_network_optimize_guide_not_access_success = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_success;

        public static final int IDS_smart_network_optimize_guide_not_access_wall_socket = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_not_access_wall_socket;

        public static final int IDS_smart_network_optimize_guide_second_step_new = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_guide_second_step_new;

        public static final int IDS_smart_network_optimize_router_mac = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_mac;

        public static final int cfg_backup_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_title;

        public static final int cfg_backup_type_account = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_account;

        public static final int cfg_backup_type_account_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_account_title;

        public static final int cfg_backup_type_more_setting = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_more_setting;

        public static final int cfg_backup_type_secure = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_secure;

        public static final int cfg_backup_type_secure_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_secure_title;

        public static final int cfg_backup_type_secure_title_two = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_secure_title_two;

        public static final int cfg_backup_type_wan = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan;

        public static final int cfg_backup_type_wan_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title;

        public static final int cfg_backup_type_wan_title_pppoe = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title_pppoe;

        public static final int cfg_backup_type_wan_title_two = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title_two;

        public static final int cfg_backup_type_wan_title_value = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title_value;

        public static final int cfg_backup_type_wan_title_value_pppoe = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title_value_pppoe;

        public static final int cfg_backup_type_wan_title_value_static = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wan_title_value_static;

        public static final int cfg_backup_type_wifi = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wifi;

        public static final int cfg_backup_type_wifi_title = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wifi_title;

        public static final int cfg_backup_type_wifi_title_two = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_type_wifi_title_two;

        public static final int cfg_backup_wan_connect_fail = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_connect_fail;

        public static final int cfg_backup_wan_connect_fail_down = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_connect_fail_down;

        public static final int cfg_backup_wan_connect_fail_static_pppoe_type = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_connect_fail_static_pppoe_type;

        public static final int cfg_backup_wan_down_faile = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_down_faile;

        public static final int cfg_backup_wan_modify = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_modify;

        public static final int cfg_backup_wan_modify_isp_ok = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_modify_isp_ok;

        public static final int cfg_backup_wan_retry = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_retry;

        public static final int cfg_backup_wan_static_ip_default_gateway = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_static_ip_default_gateway;

        public static final int cfg_backup_wan_static_ip_ip_adress = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_static_ip_ip_adress;

        public static final int cfg_backup_wan_static_ip_mac_clone = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_static_ip_mac_clone;

        public static final int cfg_backup_wan_static_ip_main_dns = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_static_ip_main_dns;

        public static final int cfg_backup_wan_static_ip_sub_mask = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wan_static_ip_sub_mask;

        public static final int cfg_backup_wifi_secure_modify = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_wifi_secure_modify;

        public static final int cfg_diagnose_ipv6_close = com.huawei.smarthome.hilinkapi.R.string.cfg_diagnose_ipv6_close;

        public static final int cfg_diagnose_ipv6_open = com.huawei.smarthome.hilinkapi.R.string.cfg_diagnose_ipv6_open;

        public static final int cfg_diagnose_wifi_ipv6_status = com.huawei.smarthome.hilinkapi.R.string.cfg_diagnose_wifi_ipv6_status;

        public static final int cfg_diagnose_wifi_mode_sleep = com.huawei.smarthome.hilinkapi.R.string.cfg_diagnose_wifi_mode_sleep;

        public static final int cfg_diagnose_wifi_signal_mode = com.huawei.smarthome.hilinkapi.R.string.cfg_diagnose_wifi_signal_mode;

        public static final int change_wifi_mode_by_your_needs = com.huawei.smarthome.hilinkapi.R.string.change_wifi_mode_by_your_needs;

        public static final int check_backup_pwd = com.huawei.smarthome.hilinkapi.R.string.check_backup_pwd;

        public static final int check_fail_or_timeout = com.huawei.smarthome.hilinkapi.R.string.check_fail_or_timeout;

        public static final int child_route_detection = com.huawei.smarthome.hilinkapi.R.string.child_route_detection;

        public static final int child_router_name_default = com.huawei.smarthome.hilinkapi.R.string.child_router_name_default;

        public static final int children_on_net = com.huawei.smarthome.hilinkapi.R.string.children_on_net;

        public static final int close_no_password_mode = com.huawei.smarthome.hilinkapi.R.string.close_no_password_mode;

        public static final int common_network_with_main_router = com.huawei.smarthome.hilinkapi.R.string.common_network_with_main_router;

        public static final int confirm_continue_to_select_wifi_mode = com.huawei.smarthome.hilinkapi.R.string.confirm_continue_to_select_wifi_mode;

        public static final int confirm_continue_to_wifi_mode_bigger = com.huawei.smarthome.hilinkapi.R.string.confirm_continue_to_wifi_mode_bigger;

        public static final int confirm_to_change_wifi_mode = com.huawei.smarthome.hilinkapi.R.string.confirm_to_change_wifi_mode;

        public static final int connect_device_tip_wifi_mode_good = com.huawei.smarthome.hilinkapi.R.string.connect_device_tip_wifi_mode_good;

        public static final int connect_device_tip_wifi_mode_weak = com.huawei.smarthome.hilinkapi.R.string.connect_device_tip_wifi_mode_weak;

        public static final int connect_device_tip_wifi_mode_weak_oversea = com.huawei.smarthome.hilinkapi.R.string.connect_device_tip_wifi_mode_weak_oversea;

        public static final int connect_devices = com.huawei.smarthome.hilinkapi.R.string.connect_devices;

        public static final int control_on = com.huawei.smarthome.hilinkapi.R.string.control_on;

        public static final int device_access_authorize_title = com.huawei.smarthome.hilinkapi.R.string.device_access_authorize_title;

        public static final int device_auth_more_application = com.huawei.smarthome.hilinkapi.R.string.device_auth_more_application;

        public static final int device_control_hour = com.huawei.smarthome.hilinkapi.R.string.device_control_hour;

        public static final int device_data_loading = com.huawei.smarthome.hilinkapi.R.string.device_data_loading;

        public static final int device_light_switch_off = com.huawei.smarthome.hilinkapi.R.string.device_light_switch_off;

        public static final int device_light_switch_on = com.huawei.smarthome.hilinkapi.R.string.device_light_switch_on;

        public static final int devices_ask_for_access = com.huawei.smarthome.hilinkapi.R.string.devices_ask_for_access;

        public static final int diagnose_hanld_config_mode = com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_mode;

        public static final int diagnose_hanld_config_wifi_tiaoguo = com.huawei.smarthome.hilinkapi.R.string.diagnose_hanld_config_wifi_tiaoguo;

        public static final int diagnose_line_down_wlan_ssid_name = com.huawei.smarthome.hilinkapi.R.string.diagnose_line_down_wlan_ssid_name;

        public static final int diagnose_line_down_wlan_ssid_title_not_support_wanLan = com.huawei.smarthome.hilinkapi.R.string.diagnose_line_down_wlan_ssid_title_not_support_wanLan;

        public static final int dialog_ok = com.huawei.smarthome.hilinkapi.R.string.dialog_ok;

        public static final int double_pass_assistant_dns_error = com.huawei.smarthome.hilinkapi.R.string.double_pass_assistant_dns_error;

        public static final int double_pass_change_operator = com.huawei.smarthome.hilinkapi.R.string.double_pass_change_operator;

        public static final int double_pass_connecting = com.huawei.smarthome.hilinkapi.R.string.double_pass_connecting;

        public static final int double_pass_function_tip = com.huawei.smarthome.hilinkapi.R.string.double_pass_function_tip;

        public static final int double_pass_gateway_error = com.huawei.smarthome.hilinkapi.R.string.double_pass_gateway_error;

        public static final int double_pass_ip_error = com.huawei.smarthome.hilinkapi.R.string.double_pass_ip_error;

        public static final int double_pass_ischanging = com.huawei.smarthome.hilinkapi.R.string.double_pass_ischanging;

        public static final int double_pass_mac_error = com.huawei.smarthome.hilinkapi.R.string.double_pass_mac_error;

        public static final int double_pass_mask_error = com.huawei.smarthome.hilinkapi.R.string.double_pass_mask_error;

        public static final int double_pass_master_dns_error = com.huawei.smarthome.hilinkapi.R.string.double_pass_master_dns_error;

        public static final int double_pass_net_export = com.huawei.smarthome.hilinkapi.R.string.double_pass_net_export;

        public static final int double_pass_not_add_tip = com.huawei.smarthome.hilinkapi.R.string.double_pass_not_add_tip;

        public static final int double_pass_not_inserted_line = com.huawei.smarthome.hilinkapi.R.string.double_pass_not_inserted_line;

        public static final int double_pass_online_device = com.huawei.smarthome.hilinkapi.R.string.double_pass_online_device;

        public static final int double_pass_title = com.huawei.smarthome.hilinkapi.R.string.double_pass_title;

        public static final int edit_assistant_dhcp_input_error1_new = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_error1_new;

        public static final int edit_assistant_dhcp_input_new_error2 = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_new_error2;

        public static final int edit_assistant_dhcp_input_new_error2_key = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_new_error2_key;

        public static final int edit_assistant_dhcp_input_new_error3 = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_dhcp_input_new_error3;

        public static final int edit_assistant_input_error = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_input_error;

        public static final int edit_assistant_input_error2 = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_input_error2;

        public static final int edit_assistant_input_error3 = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_input_error3;

        public static final int edit_assistant_input_error4 = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_input_error4;

        public static final int edit_assistant_input_tip1 = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_input_tip1;

        public static final int edit_assistant_light_cat_fault_tip = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_light_cat_fault_tip;

        public static final int edit_assistant_light_cat_fault_tip_detail = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_light_cat_fault_tip_detail;

        public static final int edit_assistant_pppoe_input_new_tip = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_pppoe_input_new_tip;

        public static final int edit_assistant_retry = com.huawei.smarthome.hilinkapi.R.string.edit_assistant_retry;

        public static final int edit_double_changed_tip = com.huawei.smarthome.hilinkapi.R.string.edit_double_changed_tip;

        public static final int edit_double_checking = com.huawei.smarthome.hilinkapi.R.string.edit_double_checking;

        public static final int edit_double_connected_network_failed = com.huawei.smarthome.hilinkapi.R.string.edit_double_connected_network_failed;

        public static final int edit_double_connected_network_success = com.huawei.smarthome.hilinkapi.R.string.edit_double_connected_network_success;

        public static final int edit_double_connecting = com.huawei.smarthome.hilinkapi.R.string.edit_double_connecting;

        public static final int edit_double_delete_assitant_wan = com.huawei.smarthome.hilinkapi.R.string.edit_double_delete_assitant_wan;

        public static final int edit_double_delete_failed = com.huawei.smarthome.hilinkapi.R.string.edit_double_delete_failed;

        public static final int edit_double_deleting = com.huawei.smarthome.hilinkapi.R.string.edit_double_deleting;

        public static final int edit_double_save_failed = com.huawei.smarthome.hilinkapi.R.string.edit_double_save_failed;

        public static final int edit_double_save_success = com.huawei.smarthome.hilinkapi.R.string.edit_double_save_success;

        public static final int edit_double_save_timeout = com.huawei.smarthome.hilinkapi.R.string.edit_double_save_timeout;

        public static final int edit_network_bandwidth = com.huawei.smarthome.hilinkapi.R.string.edit_network_bandwidth;

        public static final int edit_network_disconnected = com.huawei.smarthome.hilinkapi.R.string.edit_network_disconnected;

        public static final int edit_network_mask = com.huawei.smarthome.hilinkapi.R.string.edit_network_mask;

        public static final int edit_network_not_eidt_tip = com.huawei.smarthome.hilinkapi.R.string.edit_network_not_eidt_tip;

        public static final int edit_network_static_ip = com.huawei.smarthome.hilinkapi.R.string.edit_network_static_ip;

        public static final int firewall_title = com.huawei.smarthome.hilinkapi.R.string.firewall_title;

        public static final int firewall_title_tip = com.huawei.smarthome.hilinkapi.R.string.firewall_title_tip;

        public static final int global_str_loading = com.huawei.smarthome.hilinkapi.R.string.global_str_loading;

        public static final int green_internet = com.huawei.smarthome.hilinkapi.R.string.green_internet;

        public static final int guestnetwork_title_tip = com.huawei.smarthome.hilinkapi.R.string.guestnetwork_title_tip;

        public static final int has_no_disk_current = com.huawei.smarthome.hilinkapi.R.string.has_no_disk_current;

        public static final int hilink_IDS_mbb_double_destination_ip = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_destination_ip;

        public static final int hilink_IDS_mbb_double_destination_ip_routing = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_destination_ip_routing;

        public static final int hilink_IDS_mbb_double_equipment_routing = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_equipment_routing;

        public static final int hilink_IDS_mbb_double_route_selection_method = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_route_selection_method;

        public static final int hilink_IDS_mbb_double_static_routing = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_static_routing;

        public static final int hilink_IDS_mbb_double_subnet_mask = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_double_subnet_mask;

        public static final int hilink_IDS_mbb_ipv4 = com.huawei.smarthome.hilinkapi.R.string.hilink_IDS_mbb_ipv4;

        public static final int hilink_intellgent_connect = com.huawei.smarthome.hilinkapi.R.string.hilink_intellgent_connect;

        public static final int hilink_salve_set_up_ing = com.huawei.smarthome.hilinkapi.R.string.hilink_salve_set_up_ing;

        public static final int hilink_salve_text = com.huawei.smarthome.hilinkapi.R.string.hilink_salve_text;

        public static final int hilink_salve_text01 = com.huawei.smarthome.hilinkapi.R.string.hilink_salve_text01;

        public static final int hilink_salve_text_promt_new = com.huawei.smarthome.hilinkapi.R.string.hilink_salve_text_promt_new;

        public static final int home_wifi_close_remind = com.huawei.smarthome.hilinkapi.R.string.home_wifi_close_remind;

        public static final int home_wifimode_normal_mode = com.huawei.smarthome.hilinkapi.R.string.home_wifimode_normal_mode;

        public static final int hw_common_ui_custom_dialog_btn_i_know = com.huawei.smarthome.hilinkapi.R.string.hw_common_ui_custom_dialog_btn_i_know;

        public static final int ifttt_request_fail = com.huawei.smarthome.hilinkapi.R.string.ifttt_request_fail;

        public static final int login_pwd_empty_pwd = com.huawei.smarthome.hilinkapi.R.string.login_pwd_empty_pwd;

        public static final int main_router_name_default = com.huawei.smarthome.hilinkapi.R.string.main_router_name_default;

        public static final int mbb_url_ai_start_device = com.huawei.smarthome.hilinkapi.R.string.mbb_url_ai_start_device;

        public static final int mbb_url_consumer = com.huawei.smarthome.hilinkapi.R.string.mbb_url_consumer;

        public static final int mbb_url_huawei = com.huawei.smarthome.hilinkapi.R.string.mbb_url_huawei;

        public static final int mbb_url_open_google_play = com.huawei.smarthome.hilinkapi.R.string.mbb_url_open_google_play;

        public static final int modify_device_location_room_custom_dialog_title = com.huawei.smarthome.hilinkapi.R.string.modify_device_location_room_custom_dialog_title;

        public static final int modify_device_location_room_irregularity_info_1 = com.huawei.smarthome.hilinkapi.R.string.modify_device_location_room_irregularity_info_1;

        public static final int modify_failed = com.huawei.smarthome.hilinkapi.R.string.modify_failed;

        public static final int modify_successfully = com.huawei.smarthome.hilinkapi.R.string.modify_successfully;

        public static final int msg_authorized_accept_hint = com.huawei.smarthome.hilinkapi.R.string.msg_authorized_accept_hint;

        public static final int msg_authorized_accept_hint_desc = com.huawei.smarthome.hilinkapi.R.string.msg_authorized_accept_hint_desc;

        public static final int msg_authorized_accept_hint_desc1 = com.huawei.smarthome.hilinkapi.R.string.msg_authorized_accept_hint_desc1;

        public static final int msg_childprotect_hint = com.huawei.smarthome.hilinkapi.R.string.msg_childprotect_hint;

        public static final int msg_childprotect_hint_desc = com.huawei.smarthome.hilinkapi.R.string.msg_childprotect_hint_desc;

        public static final int msg_childprotect_pay_hint = com.huawei.smarthome.hilinkapi.R.string.msg_childprotect_pay_hint;

        public static final int msg_childprotect_pay_hint_desc = com.huawei.smarthome.hilinkapi.R.string.msg_childprotect_pay_hint_desc;

        public static final int msg_hunt_pure_hint = com.huawei.smarthome.hilinkapi.R.string.msg_hunt_pure_hint;

        public static final int msg_hunt_pure_hint_desc = com.huawei.smarthome.hilinkapi.R.string.msg_hunt_pure_hint_desc;

        public static final int network_anti_hijacking = com.huawei.smarthome.hilinkapi.R.string.network_anti_hijacking;

        public static final int network_fast = com.huawei.smarthome.hilinkapi.R.string.network_fast;

        public static final int network_ipv4_content = com.huawei.smarthome.hilinkapi.R.string.network_ipv4_content;

        public static final int network_ipv6_content = com.huawei.smarthome.hilinkapi.R.string.network_ipv6_content;

        public static final int network_slow = com.huawei.smarthome.hilinkapi.R.string.network_slow;

        public static final int network_unusual = com.huawei.smarthome.hilinkapi.R.string.network_unusual;

        public static final int one_click_detect_router_network = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network;

        public static final int one_click_detect_router_network_all_wan_abnormal = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network_all_wan_abnormal;

        public static final int one_click_detect_router_network_main_wan_normal_new = com.huawei.smarthome.hilinkapi.R.string.one_click_detect_router_network_main_wan_normal_new;

        public static final int online_device_count = com.huawei.smarthome.hilinkapi.R.string.online_device_count;

        public static final int online_device_signal_quality = com.huawei.smarthome.hilinkapi.R.string.online_device_signal_quality;

        public static final int online_devices = com.huawei.smarthome.hilinkapi.R.string.online_devices;

        public static final int open_forbid_warnning = com.huawei.smarthome.hilinkapi.R.string.open_forbid_warnning;

        public static final int open_no_password_mode = com.huawei.smarthome.hilinkapi.R.string.open_no_password_mode;

        public static final int parent_control_tip = com.huawei.smarthome.hilinkapi.R.string.parent_control_tip;

        public static final int plugin_list_tip_dialog_content = com.huawei.smarthome.hilinkapi.R.string.plugin_list_tip_dialog_content;

        public static final int policy_elua_dialog_confirm = com.huawei.smarthome.hilinkapi.R.string.policy_elua_dialog_confirm;

        public static final int policy_elua_update_content_policy = com.huawei.smarthome.hilinkapi.R.string.policy_elua_update_content_policy;

        public static final int pppoe_guide_set_promote_one_new = com.huawei.smarthome.hilinkapi.R.string.pppoe_guide_set_promote_one_new;

        public static final int pppoe_guide_set_promote_two_new = com.huawei.smarthome.hilinkapi.R.string.pppoe_guide_set_promote_two_new;

        public static final int pppoe_guide_set_promote_two_not_wan_lan_new1 = com.huawei.smarthome.hilinkapi.R.string.pppoe_guide_set_promote_two_not_wan_lan_new1;

        public static final int pwd_model_level = com.huawei.smarthome.hilinkapi.R.string.pwd_model_level;

        public static final int pwd_permission_level = com.huawei.smarthome.hilinkapi.R.string.pwd_permission_level;

        public static final int pwd_white_list_level = com.huawei.smarthome.hilinkapi.R.string.pwd_white_list_level;

        public static final int router_auto_upgrade_end_time = com.huawei.smarthome.hilinkapi.R.string.router_auto_upgrade_end_time;

        public static final int router_auto_upgrade_start_time = com.huawei.smarthome.hilinkapi.R.string.router_auto_upgrade_start_time;

        public static final int router_auto_upgrade_with_time = com.huawei.smarthome.hilinkapi.R.string.router_auto_upgrade_with_time;

        public static final int router_backup_last_time = com.huawei.smarthome.hilinkapi.R.string.router_backup_last_time;

        public static final int router_backup_modify_close_local_tip = com.huawei.smarthome.hilinkapi.R.string.router_backup_modify_close_local_tip;

        public static final int router_backup_modify_close_tip = com.huawei.smarthome.hilinkapi.R.string.router_backup_modify_close_tip;

        public static final int router_backup_modify_local_oped_tip = com.huawei.smarthome.hilinkapi.R.string.router_backup_modify_local_oped_tip;

        public static final int router_backup_modify_oped_tip = com.huawei.smarthome.hilinkapi.R.string.router_backup_modify_oped_tip;

        public static final int router_backup_pwd_modify_close_tip = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_modify_close_tip;

        public static final int router_backup_pwd_modify_pwd = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_modify_pwd;

        public static final int router_backup_pwd_modify_pwd_close_btn = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_modify_pwd_close_btn;

        public static final int router_backup_pwd_modify_pwd_open = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_modify_pwd_open;

        public static final int router_backup_pwd_tips = com.huawei.smarthome.hilinkapi.R.string.router_backup_pwd_tips;

        public static final int router_backup_recovery_pwd_error = com.huawei.smarthome.hilinkapi.R.string.router_backup_recovery_pwd_error;

        public static final int router_backup_wifi_modify_game_pwd_5g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_game_pwd_5g;

        public static final int router_backup_wifi_modify_game_ssid_5g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_game_ssid_5g;

        public static final int router_backup_wifi_modify_pwd_2g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_pwd_2g;

        public static final int router_backup_wifi_modify_pwd_2g_end = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_pwd_2g_end;

        public static final int router_backup_wifi_modify_pwd_5g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_pwd_5g;

        public static final int router_backup_wifi_modify_pwd_5g_1 = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_pwd_5g_1;

        public static final int router_backup_wifi_modify_pwd_5g_2 = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_pwd_5g_2;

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

        public static final int wifi5_compatibility_mode_title = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_mode_title;

        public static final int wifi5_compatibility_mode_title_message = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_mode_title_message;

        public static final int wifi5_compatibility_name_describe = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_describe;

        public static final int wifi5_compatibility_name_describe_2g = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_describe_2g;

        public static final int wifi5_compatibility_name_describe_5g = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_describe_5g;

        public static final int wifi5_compatibility_name_pre = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_pre;

        public static final int wifi5_compatibility_name_pre_2g = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_pre_2g;

        public static final int wifi5_compatibility_name_pre_5g = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_name_pre_5g;

        public static final int wifi5_compatibility_pwd_describe = com.huawei.smarthome.hilinkapi.R.string.wifi5_compatibility_pwd_describe;

        public static final int wifi5_name_title_2g = com.huawei.smarthome.hilinkapi.R.string.wifi5_name_title_2g;

        public static final int wifi5_name_title_5g = com.huawei.smarthome.hilinkapi.R.string.wifi5_name_title_5g;

        public static final int wifi_2_point_4_G = com.huawei.smarthome.hilinkapi.R.string.wifi_2_point_4_G;

        public static final int wifi_5_G = com.huawei.smarthome.hilinkapi.R.string.wifi_5_G;

        public static final int wifi_closetime_title_tip = com.huawei.smarthome.hilinkapi.R.string.wifi_closetime_title_tip;

        public static final int wifi_flood_control_network = com.huawei.smarthome.hilinkapi.R.string.wifi_flood_control_network;

        public static final int wifi_guide_settings_complete = com.huawei.smarthome.hilinkapi.R.string.wifi_guide_settings_complete;

        public static final int wifi_guide_settings_complete_wifi_connected = com.huawei.smarthome.hilinkapi.R.string.wifi_guide_settings_complete_wifi_connected;

        public static final int wifi_interference_detection = com.huawei.smarthome.hilinkapi.R.string.wifi_interference_detection;

        public static final int wifi_mode_sleep = com.huawei.smarthome.hilinkapi.R.string.wifi_mode_sleep;

        public static final int wifi_mode_standard = com.huawei.smarthome.hilinkapi.R.string.wifi_mode_standard;

        public static final int wifi_mode_wall = com.huawei.smarthome.hilinkapi.R.string.wifi_mode_wall;

        public static final int wifi_signal_strength = com.huawei.smarthome.hilinkapi.R.string.wifi_signal_strength;

        public static final int wifi_test_desc = com.huawei.smarthome.hilinkapi.R.string.wifi_test_desc;

        public static final int wifi_test_from_guide_connect_wifi_first = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_connect_wifi_first;

        public static final int wifi_test_from_guide_lan_downrate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_lan_downrate_testing;

        public static final int wifi_test_from_guide_lan_uprate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_lan_uprate_testing;

        public static final int wifi_test_from_guide_result_test_tip = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_result_test_tip;

        public static final int wifi_test_from_guide_test_result_tip_one = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_result_tip_one;

        public static final int wifi_test_from_guide_test_result_tip_three = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_result_tip_three;

        public static final int wifi_test_from_guide_test_result_tip_two = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_result_tip_two;

        public static final int wifi_test_from_guide_test_wifi_disconnected = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_wifi_disconnected;

        public static final int wifi_test_from_guide_test_wifi_prepare = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_test_wifi_prepare;

        public static final int wifi_test_from_guide_title_test_result = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_title_test_result;

        public static final int wifi_test_from_guide_wan_downrate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_wan_downrate_testing;

        public static final int wifi_test_from_guide_wan_uprate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_from_guide_wan_uprate_testing;

        public static final int wifi_test_lan_downrate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_lan_downrate_testing;

        public static final int wifi_test_lan_uprate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_lan_uprate_testing;

        public static final int wifi_test_more_device_error = com.huawei.smarthome.hilinkapi.R.string.wifi_test_more_device_error;

        public static final int wifi_test_moreapplication_desc = com.huawei.smarthome.hilinkapi.R.string.wifi_test_moreapplication_desc;

        public static final int wifi_test_result = com.huawei.smarthome.hilinkapi.R.string.wifi_test_result;

        public static final int wifi_test_running = com.huawei.smarthome.hilinkapi.R.string.wifi_test_running;

        public static final int wifi_test_server_not_connect = com.huawei.smarthome.hilinkapi.R.string.wifi_test_server_not_connect;

        public static final int wifi_test_start = com.huawei.smarthome.hilinkapi.R.string.wifi_test_start;

        public static final int wifi_test_wan_downrate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_wan_downrate_testing;

        public static final int wifi_test_wan_uprate_testing = com.huawei.smarthome.hilinkapi.R.string.wifi_test_wan_uprate_testing;

        public static final int wifi_violent_cracking = com.huawei.smarthome.hilinkapi.R.string.wifi_violent_cracking;

        public static final int wifimode_sleep_or_standard = com.huawei.smarthome.hilinkapi.R.string.wifimode_sleep_or_standard;

        public static final int wifimode_sleep_or_standard_oversea = com.huawei.smarthome.hilinkapi.R.string.wifimode_sleep_or_standard_oversea;

        public static final int wifimode_throughtwall = com.huawei.smarthome.hilinkapi.R.string.wifimode_throughtwall;

        public static final int wx_account_bind_already = com.huawei.smarthome.hilinkapi.R.string.wx_account_bind_already;

        public static final int wx_app_id = com.huawei.smarthome.hilinkapi.R.string.wx_app_id;

        public static final int wx_authorize_failed = com.huawei.smarthome.hilinkapi.R.string.wx_authorize_failed;

        public static final int wx_getbindlist_err = com.huawei.smarthome.hilinkapi.R.string.wx_getbindlist_err;

        public static final int wx_getunionid_err = com.huawei.smarthome.hilinkapi.R.string.wx_getunionid_err;

        public static final int wx_hw_bind_err = com.huawei.smarthome.hilinkapi.R.string.wx_hw_bind_err;

        public static final int wx_not_install_hint = com.huawei.smarthome.hilinkapi.R.string.wx_not_install_hint;

        public static final int wx_package_name = com.huawei.smarthome.hilinkapi.R.string.wx_package_name;

        public static final int wx_subscribe_permission_bind = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_permission_bind;

        public static final int wx_subscribe_permission_content = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_permission_content;

        public static final int wx_subscribe_permission_title = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_permission_title;

        public static final int wx_subscribe_template_id = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_template_id;

        public static final int wx_subscribe_unbind_content = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_unbind_content;

        public static final int wx_subscribe_unbind_failed = com.huawei.smarthome.hilinkapi.R.string.wx_subscribe_unbind_failed;

        public static final int wx_version_lower = com.huawei.smarthome.hilinkapi.R.string.wx_version_lower;

        public static final int IDS_hunt = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt;

        public static final int IDS_hunt_RMB = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_RMB;

        public static final int IDS_hunt_accelerate_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_accelerate_desc;

        public static final int IDS_hunt_activity_rule = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_activity_rule;

        public static final int IDS_hunt_activity_time = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_activity_time;

        public static final int IDS_hunt_application_Implicit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_application_Implicit;

        public static final int IDS_hunt_application_agree = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_application_agree;

        public static final int IDS_hunt_congra = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_congra;

        public static final int IDS_hunt_congralutation = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_congralutation;

        public static final int IDS_hunt_count_new = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_count_new;

        public static final int IDS_hunt_dialog_no_price = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_dialog_no_price;

        public static final int IDS_hunt_end = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_end;

        public static final int IDS_hunt_first_back_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_first_back_tip;

        public static final int IDS_hunt_first_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_first_tip;

        public static final int IDS_hunt_game_gonelve = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_game_gonelve;

        public static final int IDS_hunt_goto_now = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_goto_now;

        public static final int IDS_hunt_has_Eka_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_Eka_unit;

        public static final int IDS_hunt_has_copy = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_copy;

        public static final int IDS_hunt_has_get = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_get;

        public static final int IDS_hunt_has_jingdong_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_jingdong_unit;

        public static final int IDS_hunt_has_ma_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_ma_unit;

        public static final int IDS_hunt_has_quan_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_has_quan_unit;

        public static final int IDS_hunt_jingdong_Eka_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_jingdong_Eka_unit;

        public static final int IDS_hunt_left_time = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_left_time;

        public static final int IDS_hunt_medal_congralution = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_congralution;

        public static final int IDS_hunt_medal_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_desc;

        public static final int IDS_hunt_medal_item_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_item_desc;

        public static final int IDS_hunt_medal_item_use = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_item_use;

        public static final int IDS_hunt_medal_name = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_name;

        public static final int IDS_hunt_medal_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_medal_unit;

        public static final int IDS_hunt_my_reward_title = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_my_reward_title;

        public static final int IDS_hunt_no_aty = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_no_aty;

        public static final int IDS_hunt_no_aty_current = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_no_aty_current;

        public static final int IDS_hunt_no_reward_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_no_reward_remind;

        public static final int IDS_hunt_no_winner = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_no_winner;

        public static final int IDS_hunt_out_of_date_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_out_of_date_tip;

        public static final int IDS_hunt_outdate = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_outdate;

        public static final int IDS_hunt_qrcode = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_qrcode;

        public static final int IDS_hunt_quan = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_quan;

        public static final int IDS_hunt_reward_coupon_use_rule = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_coupon_use_rule;

        public static final int IDS_hunt_reward_exchange = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_exchange;

        public static final int IDS_hunt_reward_exchange_method = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_exchange_method;

        public static final int IDS_hunt_reward_exchange_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_exchange_tip;

        public static final int IDS_hunt_reward_give_to_friend = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_give_to_friend;

        public static final int IDS_hunt_reward_help = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help;

        public static final int IDS_hunt_reward_help_step_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_1;

        public static final int IDS_hunt_reward_help_step_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_2;

        public static final int IDS_hunt_reward_help_step_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_3;

        public static final int IDS_hunt_reward_help_step_4 = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_4;

        public static final int IDS_hunt_reward_help_step_5 = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_reward_help_step_5;

        public static final int IDS_hunt_share_other = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_share_other;

        public static final int IDS_hunt_start = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_start;

        public static final int IDS_hunt_stop = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_stop;

        public static final int IDS_hunt_times_new = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_times_new;

        public static final int IDS_hunt_use_router = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_use_router;

        public static final int IDS_hunt_valid_time = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_valid_time;

        public static final int IDS_hunt_yougouma = com.huawei.smarthome.hilinkapi.R.string.IDS_hunt_yougouma;

        public static final int IDS_login_management_optimization_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_login_management_optimization_tip;

        public static final int IDS_login_management_setting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_login_management_setting_tip;

        public static final int IDS_login_management_upgrade_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_login_management_upgrade_tip;

        public static final int IDS_main_bluetooth_connect_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_connect_tip;

        public static final int IDS_main_bluetooth_not_support = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_not_support;

        public static final int IDS_main_bluetooth_remote_wakeup = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_remote_wakeup;

        public static final int IDS_main_bluetooth_remote_wakeup_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_remote_wakeup_fail;

        public static final int IDS_main_bluetooth_waking_up = com.huawei.smarthome.hilinkapi.R.string.IDS_main_bluetooth_waking_up;

        public static final int IDS_main_delete_device = com.huawei.smarthome.hilinkapi.R.string.IDS_main_delete_device;

        public static final int IDS_main_device_disconnected = com.huawei.smarthome.hilinkapi.R.string.IDS_main_device_disconnected;

        public static final int IDS_main_device_home = com.huawei.smarthome.hilinkapi.R.string.IDS_main_device_home;

        public static final int IDS_main_device_mbb = com.huawei.smarthome.hilinkapi.R.string.IDS_main_device_mbb;

        public static final int IDS_main_disconnect_activity_handconnet = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_handconnet;

        public static final int IDS_main_disconnect_activity_handconnet_new = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_handconnet_new;

        public static final int IDS_main_disconnect_activity_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_tip;

        public static final int IDS_main_disconnect_activity_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_activity_title;

        public static final int IDS_main_disconnect_local_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_local_connect;

        public static final int IDS_main_disconnect_manual_open_wifi_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_manual_open_wifi_tip;

        public static final int IDS_main_disconnect_mbb_open_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_mbb_open_wifi;

        public static final int IDS_main_disconnect_mbb_qrscan_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_mbb_qrscan_tip;

        public static final int IDS_main_disconnect_no_device_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_no_device_1;

        public static final int IDS_main_disconnect_remote_control_device = com.huawei.smarthome.hilinkapi.R.string.IDS_main_disconnect_remote_control_device;

        public static final int IDS_main_hilink_remote_out_login = com.huawei.smarthome.hilinkapi.R.string.IDS_main_hilink_remote_out_login;

        public static final int IDS_main_home_Config_Completed = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_Config_Completed;

        public static final int IDS_main_home_Config_Completed_network = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_Config_Completed_network;

        public static final int IDS_main_home_device_isrepeater = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_device_isrepeater;

        public static final int IDS_main_home_device_repeater_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_main_home_device_repeater_tips;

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

        public static final int IDS_main_mbb_menu_subtitle_guest = com.huawei.smarthome.hilinkapi.R.string.IDS_main_mbb_menu_subtitle_guest;

        public static final int IDS_main_menu_net = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_net;

        public static final int IDS_main_menu_share_app_to_friend = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_share_app_to_friend;

        public static final int IDS_main_menu_share_app_to_friend_smarthome = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_share_app_to_friend_smarthome;

        public static final int IDS_main_menu_subtitle_account = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_account;

        public static final int IDS_main_menu_subtitle_device = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_device;

        public static final int IDS_main_menu_subtitle_guest = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_guest;

        public static final int IDS_main_menu_subtitle_net = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_subtitle_net;

        public static final int IDS_main_menu_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_main_menu_wifi;

        public static final int IDS_main_module_cancle_exam = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_cancle_exam;

        public static final int IDS_main_module_double_pass = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_double_pass;

        public static final int IDS_main_module_game_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_game_mode;

        public static final int IDS_main_module_inte_band = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_inte_band;

        public static final int IDS_main_module_internet_wizard = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_internet_wizard;

        public static final int IDS_main_module_one_button_update = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_one_button_update;

        public static final int IDS_main_module_parent_control_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_parent_control_1;

        public static final int IDS_main_module_quick_exam = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_quick_exam;

        public static final int IDS_main_module_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_main_module_wifi;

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

        public static final int IDS_main_qos_autocheck = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_autocheck;

        public static final int IDS_main_qos_choose_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_choose_priority;

        public static final int IDS_main_qos_down_band = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_down_band;

        public static final int IDS_main_qos_down_speed = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_down_speed;

        public static final int IDS_main_qos_games = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_games;

        public static final int IDS_main_qos_high = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_high;

        public static final int IDS_main_qos_internet_band = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_internet_band;

        public static final int IDS_main_qos_limitspeed_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_limitspeed_mode;

        public static final int IDS_main_qos_low = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_low;

        public static final int IDS_main_qos_manual_setband = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_manual_setband;

        public static final int IDS_main_qos_manualcheck = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_manualcheck;

        public static final int IDS_main_qos_medium = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_medium;

        public static final int IDS_main_qos_mode_download = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_download;

        public static final int IDS_main_qos_mode_download_description = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_download_description;

        public static final int IDS_main_qos_mode_fair = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_fair;

        public static final int IDS_home_plugin_time_zone_page_title = com.huawei.smarthome.hilinkapi.R.string.IDS_home_plugin_time_zone_page_title;

        public static final int IDS_home_plugin_time_zone = com.huawei.smarthome.hilinkapi.R.string.IDS_home_plugin_time_zone;

        public static final int IDS_hilink_wifi_guide_change_tip_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_hilink_wifi_guide_change_tip_msg;

        public static final int IDS_hilink_wifi_change_tip_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_hilink_wifi_change_tip_msg;

        public static final int IDS_main_tools_item_access_device = com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_item_access_device;

        public static final int IDS_main_umts_label = com.huawei.smarthome.hilinkapi.R.string.IDS_main_umts_label;

        public static final int IDS_main_sim_card_initialization = com.huawei.smarthome.hilinkapi.R.string.IDS_main_sim_card_initialization;

        public static final int IDS_main_tools_item_wifi_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_item_wifi_setting;

        public static final int IDS_mbb_common_click = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_common_click;

        public static final int IDS_mbb_common_index = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_common_index;

        public static final int IDS_mbb_main_device_offline_tip_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_tip_title;

        public static final int IDS_mbb_open_mobile_network = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_open_mobile_network;

        public static final int IDS_mbb_main_device_offline_help_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_help_two;

        public static final int IDS_mbb_main_device_offline_help_four = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_help_four;

        public static final int IDS_mbb_main_device_offline_help_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_help_three;

        public static final int IDS_mbb_main_device_offline_help_five = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_device_offline_help_five;

        public static final int IDS_main_tools_item_apn_settting = com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_item_apn_settting;

        public static final int IDS_main_tools_menu_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_tools_menu_title;

        public static final int IDS_main_thunder_down_no_harddisk = com.huawei.smarthome.hilinkapi.R.string.IDS_main_thunder_down_no_harddisk;

        public static final int IDS_main_thunder_down_no_format_harddisk = com.huawei.smarthome.hilinkapi.R.string.IDS_main_thunder_down_no_format_harddisk;

        public static final int IDS_main_router_connect_device = com.huawei.smarthome.hilinkapi.R.string.IDS_main_router_connect_device;

        public static final int IDS_main_traffic_set_data = com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_set_data;

        public static final int IDS_main_traffic_out_of_range = com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_out_of_range;

        public static final int IDS_main_traffic_used = com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_used;

        public static final int IDS_main_traffic_left = com.huawei.smarthome.hilinkapi.R.string.IDS_main_traffic_left;

        public static final int IDS_main_simlock_status = com.huawei.smarthome.hilinkapi.R.string.IDS_main_simlock_status;

        public static final int IDS_main_router_menu_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_router_menu_title;

        public static final int IDS_main_router_login_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_router_login_title;

        public static final int IDS_mbb_main_bluetooth_authorize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_main_bluetooth_authorize;

        public static final int IDS_main_select_device_promote_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_select_device_promote_title;

        public static final int IDS_main_select_device_title = com.huawei.smarthome.hilinkapi.R.string.IDS_main_select_device_title;

        public static final int IDS_main_select_device_not_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_main_select_device_not_connect;

        public static final int IDS_main_qos_unavailable = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_unavailable;

        public static final int IDS_main_qos_mode_game = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_game;

        public static final int IDS_main_qos_mode_game_description = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_game_description;

        public static final int IDS_main_qos_mode_video = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_video;

        public static final int IDS_main_qos_mode_video_description = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_video_description;

        public static final int IDS_main_qos_mode_web = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_web;

        public static final int IDS_main_shortcut_label_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_main_shortcut_label_1;

        public static final int IDS_main_qos_mode_web_description = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_web_description;

        public static final int IDS_main_qos_mode_fair_description = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_mode_fair_description;

        public static final int IDS_main_qos_web = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_web;

        public static final int IDS_main_qos_up_band = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_up_band;

        public static final int IDS_main_qos_up_speed = com.huawei.smarthome.hilinkapi.R.string.IDS_main_qos_up_speed;

        public static final int IDS_main_shortcut_label_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_main_shortcut_label_3;

        public static final int IDS_main_wimax2plus_label = com.huawei.smarthome.hilinkapi.R.string.IDS_main_wimax2plus_label;

        public static final int IDS_mbb_placement_recommend_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_title;

        public static final int IDS_mbb_placement_recommend_failed_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_failed_tip;

        public static final int IDS_mbb_placement_recommend_detecting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_detecting_tip;

        public static final int IDS_mbb_placement_recommend_score = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_score;

        public static final int IDS_mbb_placement_recommend_score1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_score1;

        public static final int IDS_mbb_placement_recommend_place = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_place;

        public static final int IDS_mbb_placement_recommend_place1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_place1;

        public static final int IDS_mbb_placement_recommend_detecting_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_detecting_alert;

        public static final int IDS_mbb_placement_recommend_clear_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_clear_failed;

        public static final int IDS_mbb_placement_recommend_start_check = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_start_check;

        public static final int IDS_mbb_placement_recommend_history = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_history;

        public static final int IDS_mbb_placement_recommend_current = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_current;

        public static final int IDS_mbb_placement_recommend_new_location = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_new_location;

        public static final int IDS_mbb_placement_recommend_cancel_detection = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_cancel_detection;

        public static final int IDS_mbb_placement_recommend_detecting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_detecting;

        public static final int IDS_mbb_placement_recommend_no_data = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_no_data;

        public static final int IDS_mbb_placement_recommend_empty_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_empty_alert;

        public static final int IDS_mbb_placement_recommend_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_empty;

        public static final int IDS_mbb_placement_recommend_test_result = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_test_result;

        public static final int IDS_mbb_placement_recommend_emptying = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_emptying;

        public static final int IDS_mbb_placement_recommend_saving = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_saving;

        public static final int IDS_mbb_placement_recommend_index = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_index;

        public static final int IDS_mbb_placement_recommend_index_4g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_index_4g;

        public static final int IDS_mbb_placement_recommend_4g_signal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_4g_signal;

        public static final int IDS_mbb_placement_recommend_5g_signal = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_5g_signal;

        public static final int IDS_mbb_placement_recommend_bad_signal_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_bad_signal_tip;

        public static final int IDS_mbb_placement_recommend_seconds_ago = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_placement_recommend_seconds_ago;

        public static final int IDS_mbb_performance_setting_smart_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_performance_setting_smart_tips;

        public static final int IDS_mbb_performance_setting_left_time = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_performance_setting_left_time;

        public static final int IDS_mbb_plugin_5g_preferred_open_hint= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_5g_preferred_open_hint;

        public static final int IDS_mbb_plugin_5g_preferred_close_hint= com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_5g_preferred_close_hint;

        public static final int IDS_mbb_double_net_bridge_switch_tip_four = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_switch_tip_four;

        public static final int IDS_mbb_double_net_bridge_tip_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_tip_one;

        public static final int IDS_mbb_double_net_bridge_tip_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_tip_two;

        public static final int IDS_mbb_double_net_bridge_tip_three = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_tip_three;

        public static final int IDS_mbb_double_net_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_switch_tip;

        public static final int IDS_mbb_double_net_auto_swith_tip =  com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_auto_swith_tip;

        public static final int IDS_mbb_double_net_bridge_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_double_net_bridge_switch_tip;

        // eco setting
        public static final int IDS_mbb_eco_setting_screen_light = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_light;

        public static final int IDS_mbb_eco_setting_no_sleep = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_no_sleep;

        public static final int IDS_mbb_eco_setting_screen_sleep_time_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_sleep_time_setting;

        public static final int IDS_mbb_eco_setting_on_off_setting_fast_boot = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_on_off_setting_fast_boot;

        public static final int IDS_mbb_eco_setting_on_off_setting_fast_boot_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_on_off_setting_fast_boot_tips;

        public static final int IDS_mbb_eco_setting_auto_sleep_setting_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_auto_sleep_setting_tips;

        public static final int IDS_mbb_eco_setting_screen_backlight_luminance = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_backlight_luminance;

        public static final int IDS_mbb_eco_setting_screen_lights_on = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_screen_lights_on;

        public static final int IDS_mbb_eco_setting_shutdown_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_shutdown_setting;

        public static final int IDS_mbb_eco_setting_on_off_setting_auto_power_off = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_eco_setting_on_off_setting_auto_power_off;

        public static final int IDS_mbb_performance_setting_save_energy_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_performance_setting_save_energy_tips;

        public static final int IDS_mbb_plugin_AICube_go_to_add_aicube = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_go_to_add_aicube;

        public static final int IDS_mbb_plugin_AICube_go_to_home = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_go_to_home;

        public static final int IDS_mbb_plugin_AICube_bindBox =  com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_bindBox;

        //device auto update set
        public static final int IDS_mbb_device_auto_update_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_title;

        public static final int IDS_mbb_device_auto_update_notice = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_notice;

        public static final int IDS_mbb_device_auto_update_question_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_question_one;

        public static final int IDS_mbb_device_auto_update_question_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_question_two;

        public static final int IDS_mbb_device_auto_update_hand_install = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_hand_install;

        public static final int IDS_mbb_device_auto_update_agree_open = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_agree_open;

        public static final int IDS_mbb_device_auto_update_question = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_device_auto_update_question;

        public static final int IDS_mbb_plugin_AICube_goto_amazon = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_fail;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_fail_tip;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_success = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_success;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_success_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_success_tip;

        public static final int IDS_mbb_plugin_AICube_goto_amazon_please_waiting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_amazon_please_waiting;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_ar_ar = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_ar_ar;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_cs_ca = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_cs_ca;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_de_de = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_de_de;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_en_uk = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_en_uk;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_en_us = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_en_us;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_es_ar = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_es_ar;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_es_es = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_es_es;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_fr_fr = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_fr_fr;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_hr_hr = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_hr_hr;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_it_it = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_it_it;

        public static final int IDS_mbb_plugin_AICube_supportLanguage_ja_ja = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_supportLanguage_ja_ja;

        //gateway alexa skill plugin
        public static final int IDS_mbb_plugin_AICube_goto_alexa = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_goto_alexa;

        public static final int IDS_mbb_plugin_AICube_alexa_appname = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_appname;

        public static final int IDS_mbb_plugin_AICube_language_setting_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_language_setting_tip;

        public static final int IDS_mbb_plugin_AICube_language_setting_tip_sure = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_language_setting_tip_sure;

        public static final int IDS_mbb_plugin_AICube_alexa_speaker_all_language = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_speaker_all_language;

        public static final int IDS_mbb_plugin_AICube_alexa_amazon_count = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_amazon_count;

        public static final int IDS_mbb_plugin_AICube_alexa_add_page_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_add_page_title;

        public static final int IDS_mbb_plugin_AICube_alexa_add_voice_control_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_add_voice_control_tip;

        public static final int IDS_mbb_plugin_AICube_alexa_speaker_language_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_speaker_language_setting;

        public static final int IDS_mbb_plugin_AICube_alexa_add = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_add;

        public static final int IDS_mbb_plugin_AICube_alexa_command = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_command;

        public static final int IDS_mbb_plugin_AICube_alexa_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_tip;

        public static final int IDS_mbb_plugin_AICube_alexa_bind_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_bind_tip;

        public static final int IDS_mbb_plugin_AICube_alexa_subTitle = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_subTitle;

        public static final int IDS_mbb_plugin_AICube_alexa_unable_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_alexa_unable_connect;

        public static final int IDS_mbb_plugin_AICube_networker = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_networker;

        public static final int IDS_mbb_plugin_AICube_help = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_AICube_help;

        //refresh qrcode
        public static final int IDS_mbb_file_transfer_refresh_qrcode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_file_transfer_refresh_qrcode;

        public static final int IDS_no_login_hw_account_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_no_login_hw_account_tip;

        public static final int IDS_plugin_2g_same_as_5g_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_2g_same_as_5g_1;

        public static final int IDS_plugin_2g_same_as_5g_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_2g_same_as_5g_2;

        public static final int IDS_plugin_5g_1_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_5g_1_access;

        public static final int IDS_plugin_5g_1_same_as_5g_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_5g_1_same_as_5g_2;

        public static final int IDS_plugin_5g_2_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_5g_2_access;

        public static final int IDS_plugin_5g_2_same_as_factory = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_5g_2_same_as_factory;

        public static final int IDS_plugin_about_feedback_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_about_feedback_1;

        public static final int IDS_plugin_about_improve_confirm_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_about_improve_confirm_1;

        public static final int IDS_plugin_about_privacy_for_hihome = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_about_privacy_for_hihome;

        public static final int IDS_plugin_accelerate_finish_notification = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_accelerate_finish_notification;

        public static final int IDS_plugin_add_device_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_add_device_failed;

        public static final int IDS_plugin_appmng_get_router_info_erro = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_get_router_info_erro;

        public static final int IDS_plugin_appmng_info_erro = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_info_erro;

        public static final int IDS_plugin_appmng_info_erro_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_info_erro_1;

        public static final int IDS_plugin_appmng_install = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_install;

        public static final int IDS_plugin_appmng_installing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_installing;

        public static final int IDS_plugin_appmng_openning = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_openning;

        public static final int IDS_plugin_appmng_operator_failed_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_operator_failed_1;

        public static final int IDS_plugin_appmng_processing_wait = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_processing_wait;

        public static final int IDS_plugin_appmng_uninstall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_uninstall;

        public static final int IDS_plugin_appmng_uninstall_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_uninstall_failed;

        public static final int IDS_plugin_appmng_unsupported_plugin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_unsupported_plugin;

        public static final int IDS_plugin_appmng_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_appmng_version;

        public static final int IDS_plugin_battery_charing = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_charing;

        public static final int IDS_plugin_battery_manager_intelligent_saving = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_manager_intelligent_saving;

        public static final int IDS_plugin_battery_manager_intelligent_saving_lpm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_manager_intelligent_saving_lpm;

        public static final int IDS_plugin_battery_nonsupport_saving_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_nonsupport_saving_mode;

        public static final int IDS_plugin_battery_power_low = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_power_low;

        public static final int IDS_plugin_battery_power_low_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_power_low_notify;

        public static final int IDS_plugin_battery_power_management = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_power_management;

        public static final int IDS_plugin_battery_remain_times = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_remain_times;

        public static final int IDS_plugin_battery_smart_saving = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_smart_saving;

        public static final int IDS_plugin_battery_waln_smartsaving_off = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_waln_smartsaving_off;

        public static final int IDS_plugin_battery_waln_smartsaving_on = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_waln_smartsaving_on;

        public static final int IDS_plugin_battery_wlan_saving = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_wlan_saving;

        public static final int IDS_plugin_battery_wlan_saving_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_battery_wlan_saving_description;

        public static final int IDS_plugin_check_more = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_check_more;

        public static final int IDS_plugin_cloud_logout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_cloud_logout;

        public static final int IDS_plugin_cloud_remote_login = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_cloud_remote_login;

        public static final int IDS_plugin_common_web_login = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_common_web_login;

        public static final int IDS_plugin_connected_multi_link = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_multi_link;

        public static final int IDS_plugin_connected_user_style_better = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_better;

        public static final int IDS_plugin_connected_user_style_guest_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_guest_wifi;

        public static final int IDS_plugin_connected_user_style_plc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_plc;

        public static final int IDS_plugin_connected_user_style_small = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_small;

        public static final int IDS_plugin_connected_user_style_wire = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_style_wire;

        public static final int IDS_plugin_connected_user_time_just_before = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_connected_user_time_just_before;

        public static final int IDS_plugin_dc_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dc_access;

        public static final int IDS_plugin_devicelist_gateway_login_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_gateway_login_password;

        public static final int IDS_plugin_devicelist_local_auth_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_local_auth_error;

        public static final int IDS_plugin_devicelist_local_auth_loginout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_local_auth_loginout;

        public static final int IDS_plugin_devicelist_local_logining = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_local_logining;

        public static final int IDS_mbb_setting_qr_descripse = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_setting_qr_descripse;

        public static final int IDS_mbb_settings_wifi_passwork_key_error = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_settings_wifi_passwork_key_error;

        public static final int IDS_mbb_share_connect_same_network_local = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_share_connect_same_network_local;

        public static final int IDS_mbb_wifimode_chooseMode = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_chooseMode;

        public static final int IDS_mbb_wifimode_normal_oversea = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_normal_oversea;

        public static final int IDS_mbb_wifimode_normal_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_normal_subtitle;

        public static final int IDS_mbb_wifimode_passwall_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_passwall_subtitle;

        public static final int IDS_mbb_wifimode_power_model_router = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_power_model_router;

        public static final int IDS_mbb_wifimode_sleep_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_sleep_subtitle;

        public static final int IDS_mbb_wifimode_weak_subtitle_oversea = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wifimode_weak_subtitle_oversea;

        public static final int IDS_mbb_wlan_qr_code_wifi_2G = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wlan_qr_code_wifi_2G;

        public static final int IDS_mbb_wlan_qr_code_wifi_5G = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_wlan_qr_code_wifi_5G;

        public static final int IDS_permission_camera_content = com.huawei.smarthome.hilinkapi.R.string.IDS_permission_camera_content;

        public static final int IDS_permission_goto_setup = com.huawei.smarthome.hilinkapi.R.string.IDS_permission_goto_setup;

        public static final int IDS_permission_location_content = com.huawei.smarthome.hilinkapi.R.string.IDS_permission_location_content;

        public static final int IDS_permission_storage_content = com.huawei.smarthome.hilinkapi.R.string.IDS_permission_storage_content;

        public static final int IDS_mbb_plugin_settings_ledctrl_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_ledctrl_setting;

        public static final int IDS_mbb_plugin_settings_ledctrl_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_ledctrl_tips;

        public static final int IDS_mbb_plugin_settings_nps_card_content = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_nps_card_content;

        public static final int IDS_mbb_plugin_settings_nps_card_join_now = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_nps_card_join_now;

        public static final int IDS_mbb_plugin_settings_nps_card_not_join = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_nps_card_not_join;

        public static final int IDS_mbb_plugin_settings_nps_card_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_nps_card_title;

        public static final int IDS_mbb_plugin_settings_profile_get_apn_fail_by_no_sim = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_profile_get_apn_fail_by_no_sim;

        public static final int IDS_mbb_plugin_settings_title_file_transfer_faq = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_settings_title_file_transfer_faq;

        public static final int IDS_mbb_plugin_share_close_wifi_hot_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_share_close_wifi_hot_tip;

        public static final int IDS_mbb_plugin_share_open_wifi_hot_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_share_open_wifi_hot_tip;

        public static final int IDS_mbb_plugin_sms_clear_all_warning_new = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_sms_clear_all_warning_new;

        public static final int IDS_mbb_plugin_sms_max_length_error = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_sms_max_length_error;

        public static final int IDS_mbb_plugin_sms_max_tips1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_sms_max_tips1;

        public static final int IDS_mbb_plugin_sms_one_key_clear_all = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_sms_one_key_clear_all;

        public static final int IDS_mbb_plugin_statistics_daily_auto_turnoff_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_auto_turnoff_prompt;

        public static final int IDS_mbb_plugin_statistics_daily_change_to_month = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_change_to_month;

        public static final int IDS_mbb_plugin_statistics_daily_package_settings = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_package_settings;

        public static final int IDS_mbb_plugin_statistics_daily_plan_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_plan_prompt;

        public static final int IDS_mbb_plugin_statistics_daily_remain = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_remain;

        public static final int IDS_mbb_plugin_statistics_daily_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_setting;

        public static final int IDS_mbb_plugin_statistics_daily_traffic_plan = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_traffic_plan;

        public static final int IDS_mbb_plugin_statistics_daily_traffic_reminder = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_traffic_reminder;

        public static final int IDS_mbb_plugin_statistics_daily_turnoff_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_daily_turnoff_prompt;

        public static final int IDS_mbb_plugin_statistics_day_package = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_day_package;

        public static final int IDS_mbb_plugin_statistics_exceed_daily_limited_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_exceed_daily_limited_prompt;

        public static final int IDS_mbb_plugin_statistics_month_change_to_daily = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_month_change_to_daily;

        public static final int IDS_mbb_plugin_statistics_month_package = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_month_package;

        public static final int IDS_mbb_plugin_statistics_none_change_to_daily = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_none_change_to_daily;

        public static final int IDS_mbb_plugin_statistics_none_change_to_month = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_none_change_to_month;

        public static final int IDS_mbb_plugin_statistics_overrun_today = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_overrun_today;

        public static final int IDS_mbb_plugin_statistics_set_telecom_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_set_telecom_tip;

        public static final int IDS_mbb_plugin_statistics_total_and_daily_over = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_statistics_total_and_daily_over;

        public static final int IDS_mbb_plugin_update_device_upgrading_prompt_wifi_disconnect = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_update_device_upgrading_prompt_wifi_disconnect;

        public static final int IDS_mbb_plugin_usb_direct_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect;

        public static final int IDS_mbb_plugin_usb_direct_connect_attention = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_attention;

        public static final int IDS_mbb_plugin_usb_direct_connect_exit_step_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_exit_step_one;

        public static final int IDS_mbb_plugin_usb_direct_connect_exit_step_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_exit_step_two;

        public static final int IDS_mbb_plugin_usb_direct_connect_exit_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_exit_tip;

        public static final int IDS_mbb_plugin_usb_direct_connect_icon = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_icon;

        public static final int IDS_mbb_plugin_usb_direct_connect_use = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use;

        public static final int IDS_mbb_plugin_usb_direct_connect_use_step_one = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use_step_one;

        public static final int IDS_mbb_plugin_usb_direct_connect_use_step_two = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use_step_two;

        public static final int IDS_mbb_plugin_usb_direct_connect_use_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_usb_direct_connect_use_tip;

        public static final int IDS_mbb_plugin_wifi6_setting_2g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi6_setting_2g;

        public static final int IDS_mbb_plugin_wifi6_setting_5g = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi6_setting_5g;

        public static final int IDS_mbb_plugin_wifi_help_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_help_tips;

        public static final int IDS_mbb_plugin_wifi_help_title = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_help_title;

        public static final int IDS_mbb_plugin_wifi_night_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_night_optimize;

        public static final int IDS_mbb_plugin_wifi_night_optimize_switch_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_night_optimize_switch_alert;

        public static final int IDS_mbb_plugin_wifi_optimization = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimization;

        public static final int IDS_mbb_plugin_wifi_optimize_2G_closed = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_2G_closed;

        public static final int IDS_mbb_plugin_wifi_optimize_signal_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_signal_excellent;

        public static final int IDS_mbb_plugin_wifi_optimize_signal_good = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_signal_good;

        public static final int IDS_mbb_plugin_wifi_optimize_signal_poor = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_optimize_signal_poor;

        public static final int IDS_mbb_plugin_wifi_quality = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_quality;

        public static final int IDS_mbb_plugin_wifi_quality_excellent = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_quality_excellent;

        public static final int IDS_mbb_plugin_wifi_quality_good = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_quality_good;

        public static final int IDS_mbb_plugin_wifi_ssid_illegal_china_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_ssid_illegal_china_tips;

        public static final int IDS_mbb_plugin_wifi_success_creak_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_success_creak_hint;

        public static final int IDS_mbb_plugin_wifi_timing_title_close_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_timing_title_close_hint;

        public static final int IDS_mbb_plugin_wifi_timing_title_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_timing_title_hint;

        public static final int IDS_mbb_plugin_wifi_timing_waiting_dialog_text = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_timing_waiting_dialog_text;

        public static final int IDS_mbb_plugin_wifi_timing_waiting_fail_text = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifi_timing_waiting_fail_text;

        public static final int IDS_mbb_plugin_wifimode_select_passwall_mode1 = com.huawei.smarthome.hilinkapi.R.string.IDS_mbb_plugin_wifimode_select_passwall_mode1;

        public static final int IDS_plugin_everybody_use = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_everybody_use;

        public static final int IDS_plugin_diagnose_completed_game_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_diagnose_completed_game_tip1;

        public static final int IDS_plugin_examine_inspection_5G_wifipwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_5G_wifipwd;

        public static final int IDS_plugin_examine_inspection_DNS = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_DNS;

        public static final int IDS_plugin_examine_inspection_HTTP = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_HTTP;

        public static final int IDS_plugin_examine_inspection_PING = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_PING;

        public static final int IDS_plugin_dignose_hilink_scan_loc_tip_title1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title1;

        public static final int IDS_plugin_dignose_hilink_set_loc_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_set_loc_ok;

        public static final int IDS_plugin_examine_host_rate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_host_rate;

        public static final int IDS_plugin_diagnose_completed_game_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_diagnose_completed_game_tip3;

        public static final int IDS_plugin_diagnose_completed_game_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_diagnose_completed_game_tip2;

        public static final int IDS_plugin_dignose_hilink_scan_distance_far_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_distance_far_ok;

        public static final int IDS_plugin_examine_about_box_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_about_box_version;

        public static final int IDS_plugin_examine_inspection_connect_internet = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_connect_internet;

        public static final int IDS_plugin_dignose_hilink_scan_end = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_end;

        public static final int IDS_plugin_dignose_hilink_scan_over_distance_suitable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_over_distance_suitable;

        public static final int IDS_plugin_dignose_hilink_scan_over_distance_far = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_over_distance_far;

        public static final int IDS_plugin_dignose_hilink_distance_far_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_distance_far_optimize;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router_fail;

        public static final int IDS_plugin_dignose_hilink_scan_image_layout_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_image_layout_tip;

        public static final int IDS_plugin_dignose_hilink_scan_again_check_loc = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_again_check_loc;

        public static final int IDS_plugin_dignose_hilink_scan_fail_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_fail_tip4;

        public static final int IDS_plugin_examine_inspection_button_clear = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_button_clear;

        public static final int IDS_plugin_examine_inspection_2G_wifipwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_2G_wifipwd;

        public static final int IDS_plugin_dignose_hilink_suit_router_exit_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_suit_router_exit_1;

        public static final int IDS_plugin_dignose_hilink_scan_loc_btn_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_btn_continue;

        public static final int IDS_plugin_dignose_hilink_setup_sync_wifi_name_pwd = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_sync_wifi_name_pwd;

        public static final int IDS_plugin_dignose_hilink_scan_loc_tip_title3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title3;

        public static final int IDS_plugin_examine_inspection_netconnection = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_netconnection;

        public static final int IDS_plugin_dignose_hilink_scan_loc_tip_title2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title2;

        public static final int IDS_plugin_dignose_hilink_scan_loc_tip_title2_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title2_new;

        public static final int IDS_plugin_examine_inspection_pw_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_pw_1;

        public static final int IDS_plugin_examine_inspection_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimize;

        public static final int IDS_plugin_disconnect_to_choose_wifi_error_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_disconnect_to_choose_wifi_error_wifi;

        public static final int IDS_plugin_disconnect_to_choose_wifi_reset_first = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_disconnect_to_choose_wifi_reset_first;

        public static final int IDS_plugin_examine_firm_update_dialog_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_firm_update_dialog_title;

        public static final int IDS_plugin_dignose_hilink_setup_auto_conn_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_auto_conn_tips;

        public static final int IDS_plugin_examine_inspection_optimizingFirewall_bad = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimizingFirewall_bad;

        public static final int IDS_plugin_dignose_hilink_scaning_sub_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scaning_sub_router;

        public static final int IDS_plugin_dignose_hilink_scan_count = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_count;

        public static final int IDS_plugin_dignose_hilink_scan_loc_btn_back = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_btn_back;

        public static final int IDS_plugin_dignose_hilink_setup_continue_sub_router_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_continue_sub_router_new;

        public static final int IDS_plugin_dignose_hilink_completed_5g_wifi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_5g_wifi_ssid_tip;

        public static final int IDS_plugin_double_apn_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_apn_setting;

        public static final int IDS_plugin_double_auto_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_auto_tip;

        public static final int IDS_plugin_double_manu_setting_apn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_manu_setting_apn;

        public static final int IDS_plugin_double_mobile_traffic = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_mobile_traffic;

        public static final int IDS_plugin_double_priority_connection = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_priority_connection;

        public static final int IDS_plugin_double_single_mode_manu = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_single_mode_manu;

        public static final int IDS_plugin_double_auto_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_auto_switch;

        public static final int IDS_plugin_double_current_rate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_current_rate;

        public static final int IDS_plugin_double_traffic_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_traffic_priority;

        public static final int IDS_plugin_double_my_apn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_my_apn;

        public static final int IDS_plugin_double_broadband = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_broadband;

        public static final int IDS_plugin_double_broad_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_broad_priority;

        public static final int IDS_plugin_double_manager_apn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_manager_apn;

        public static final int IDS_plugin_double_mobile_network_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_mobile_network_setting;

        public static final int IDS_plugin_double_broad_priority_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_broad_priority_setting;

        public static final int IDS_plugin_double_double_mode_smart = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_double_mode_smart;

        public static final int IDS_plugin_double_mobile_priority_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_mobile_priority_setting;

        public static final int IDS_plugin_double_mode_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_mode_setting;

        public static final int IDS_plugin_double_wired_network_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_wired_network_setting;

        public static final int IDS_plugin_double_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_tip;

        public static final int IDS_plugin_disconnect_to_choose_wifi_reset_second = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_disconnect_to_choose_wifi_reset_second;

        public static final int IDS_plugin_dignose_hilink_suit_router_exit_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_suit_router_exit_title;

        public static final int IDS_plugin_dignose_hilink_setup_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_continue;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router_far_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router_far_ok;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router;

        public static final int IDS_plugin_double_dual_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_dual_error;

        public static final int IDS_plugin_examine_inspection_optimizingChannal_bad = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimizingChannal_bad;

        public static final int IDS_plugin_examine_inspection_button_optimze = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_button_optimze;

        public static final int IDS_plugin_double_dual_pass = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_dual_pass;

        public static final int IDS_plugin_dignose_hilink_scan_fail_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_fail_tip1;

        public static final int IDS_plugin_examine_inspection_pw_0 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_pw_0;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router_tip_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router_tip_title;

        public static final int IDS_plugin_download_download_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_download_download_failed;

        public static final int IDS_plugin_dignose_hilink_scan_fail_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_fail_tip3;

        public static final int IDS_plugin_dignose_hilink_scaning_sub_router_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scaning_sub_router_title;

        public static final int IDS_plugin_disconnect_to_choose_wifi_current_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_disconnect_to_choose_wifi_current_wifi;

        public static final int IDS_plugin_dignose_hilink_master_router_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_master_router_title;

        public static final int IDS_plugin_dignose_hilink_scan_loc_tip_sub_router_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_tip_sub_router_title;

        public static final int IDS_plugin_examine_firm_update_downloading_dialog_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_firm_update_downloading_dialog_msg;

        public static final int IDS_plugin_dignose_hilink_set_loc_sub_router_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_set_loc_sub_router_name;

        public static final int IDS_plugin_double_bind_count_max = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_bind_count_max;

        public static final int IDS_plugin_dignose_hilink_scaning_sub_router_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scaning_sub_router_1;

        public static final int IDS_plugin_dignose_hilink_setup_router_ok_no_hw_account = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_router_ok_no_hw_account;

        public static final int IDS_plugin_dignose_hilink_scan_add_network_timeout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_add_network_timeout;

        public static final int IDS_plugin_dignose_hilink_scan_again = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_again;

        public static final int IDS_plugin_examine_inspection_2g_noopen_nooptimize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_2g_noopen_nooptimize;

        public static final int IDS_plugin_dignose_hilink_completed_5g_wifi_ssid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_5g_wifi_ssid;

        public static final int IDS_plugin_examine_inspection_changepw = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_changepw;

        public static final int IDS_plugin_dignose_hilink_suit_router_exit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_suit_router_exit;

        public static final int IDS_plugin_dignose_hilink_scan_loc_router_fail_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_router_fail_1;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description1_recover = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description1_recover;

        public static final int IDS_plugin_dignose_hilink_setup_finish = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_finish;

        public static final int IDS_plugin_dignose_hilink_setup_router_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_setup_router_ok;

        public static final int IDS_plugin_examine_inspection_channal_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_channal_ok;

        public static final int IDS_plugin_examine_inspection_optimizingFirewall_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimizingFirewall_ok;

        public static final int IDS_plugin_dignose_hilink_completed_disconnect_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_disconnect_name;

        public static final int IDS_plugin_examine_inspection_channal_bad1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_channal_bad1;

        public static final int IDS_plugin_examine_inspection_optimizingChannal = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_optimizingChannal;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description3;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description2;

        public static final int IDS_plugin_devicelist_remote_state_outline = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_remote_state_outline;

        public static final int IDS_plugin_double_dual_Setting_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_double_dual_Setting_title;

        public static final int IDS_plugin_examine_firm_reboot_dialog_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_firm_reboot_dialog_title;

        public static final int IDS_plugin_dignose_hilink_completed_5g_1_wifi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_5g_1_wifi_ssid_tip;

        public static final int IDS_plugin_dignose_hilink_completed_tip5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_tip5;

        public static final int IDS_plugin_devicelist_psw_login_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_psw_login_remind;

        public static final int IDS_plugin_dignose_hilink_completed_5g_2_wifi_ssid_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_5g_2_wifi_ssid_tip;

        public static final int IDS_plugin_dignose_hilink_completed_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_completed_tip2;

        public static final int IDS_plugin_examine_inspection_firmwall = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_firmwall;

        public static final int IDS_plugin_examine_inspection_2g_noopen = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_2g_noopen;

        public static final int IDS_plugin_download_wps_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_download_wps_title;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description1_recover_leave_factory = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description1_recover_leave_factory;

        public static final int IDS_plugin_dignose_hilink_scan_loc_page_description1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_scan_loc_page_description1;

        public static final int IDS_plugin_download_wps_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_download_wps_tip;

        public static final int IDS_plugin_download_wps_waiting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_download_wps_waiting;

        public static final int IDS_plugin_diagnose_completed_game_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_diagnose_completed_game_tip;

        public static final int IDS_plugin_examine_inspection_channal_best = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_channal_best;

        public static final int IDS_plugin_examine_inspection_fireware_isnew = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_fireware_isnew;

        public static final int IDS_plugin_examine_inspection_channal_bad2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_channal_bad2;

        public static final int IDS_plugin_devicelist_my_gateway = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_devicelist_my_gateway;

        public static final int IDS_plugin_dignose_hilink_suit_router_exit_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_dignose_hilink_suit_router_exit_2;

        public static final int IDS_plugin_examine_inspection_disk = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_disk;

        public static final int IDS_plugin_examine_inspection_fireware_err = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_fireware_err;

        public static final int IDS_plugin_examine_inspection_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_examine_inspection_fail;

		public static final int IDS_plugin_optimize_ntwk_download_txt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_download_txt;

		public static final int IDS_plugin_optimize_ntwk_btn_ignore = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_btn_ignore;

		public static final int IDS_plugin_optimize_ntwk_get_data_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_get_data_fail;

		public static final int IDS_plugin_optimize_ntwk_other_routers = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_other_routers;

		public static final int IDS_plugin_optimize_ntwk_no_conn = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_no_conn;

		public static final int IDS_plugin_message_tip_yesterday = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_message_tip_yesterday;

		public static final int IDS_plugin_mbbhome_speedrate_download = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbbhome_speedrate_download;

		public static final int IDS_plugin_mbbhome_speedrate_upload = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbbhome_speedrate_upload;

		public static final int IDS_plugin_optimize_ntwk_immediately_get = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_immediately_get;

		public static final int IDS_plugin_optimize_ntwk_router_first_step = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_optimize_ntwk_router_first_step;

		public static final int IDS_plugin_newdevice_device_already_add = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_newdevice_device_already_add;

		public static final int IDS_plugin_login_router_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_login_router_fail;

		public static final int IDS_plugin_login_too_many_user = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_login_too_many_user;

		public static final int IDS_plugin_mms_not_support = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mms_not_support;

		public static final int IDS_plugin_offload_offload_disenable_home = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_offload_disenable_home;

		public static final int IDS_plugin_offload_label_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_open;

		public static final int IDS_plugin_offload_wifi_single_middle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_wifi_single_middle;

		public static final int IDS_plugin_offload_wifi_single_weak = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_wifi_single_weak;

		public static final int IDS_plugin_offload_wifi_single_strong = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_wifi_single_strong;

		public static final int IDS_plugin_offload_wifi_single = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_wifi_single;

		public static final int IDS_plugin_offload_wifi_encryp_type = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_wifi_encryp_type;

		public static final int IDS_plugin_offload_lable_interntet_wlan_home = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_lable_interntet_wlan_home;

		public static final int IDS_plugin_offload_label_wep = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_wep;

		public static final int IDS_plugin_offload_label_wpa_wpa2_psk = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_wpa_wpa2_psk;

		public static final int IDS_plugin_offload_label_security = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_security;

		public static final int IDS_plugin_offload_label_ssid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_ssid;

		public static final int IDS_plugin_offload_label_secure_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_secure_mode;

		public static final int IDS_plugin_offload_label_wlan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_wlan;

		public static final int IDS_plugin_offload_label_scaning = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_scaning;

		public static final int IDS_plugin_offload_available_networks = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_available_networks;

		public static final int IDS_plugin_offload_connected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_connected;

		public static final int IDS_plugin_offload_other_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_other_network;

		public static final int IDS_plugin_offload_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_connect;

		public static final int IDS_plugin_offload_offload_disenable = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_offload_disenable;

		public static final int IDS_plugin_offload_get_list_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_get_list_fail;

		public static final int IDS_plugin_offload_get_list_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_get_list_empty;

		public static final int IDS_plugin_offload_label_scan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_label_scan;

		public static final int IDS_plugin_offload_switch_on_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_switch_on_description;

		public static final int IDS_plugin_offload_switch_off_description = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_switch_off_description;

		public static final int IDS_plugin_offload_multip_ssid_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_multip_ssid_message;

		public static final int IDS_plugin_offload_5g_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_5g_message;

		public static final int IDS_plugin_offload_repeater_red = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_red;

		public static final int IDS_plugin_offload_repeater_purple = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_purple;

		public static final int IDS_plugin_offload_repeater_cyan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_cyan;

		public static final int IDS_plugin_offload_repeater_blue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_blue;

		public static final int IDS_plugin_offload_repeater_orange = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_orange;

		public static final int IDS_plugin_offload_repeater_yellow = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_yellow;

		public static final int IDS_plugin_offload_repeater_green = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_green;

		public static final int IDS_plugin_offload_repeater_white = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_white;

		public static final int IDS_plugin_offload_repeater_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_new;

		public static final int IDS_plugin_offload_repeater_new2_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_new2_new;

		public static final int IDS_plugin_offload_5gwifi_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_5gwifi_message;

		public static final int IDS_plugin_network_down_text_two = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_two;

		public static final int IDS_plugin_network_down_text_two_new_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_two_new_new;

		public static final int IDS_plugin_network_down_text_two_not_wan_lan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_two_not_wan_lan;

		public static final int IDS_plugin_network_down_text_two_not_wan_lan_newest = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_two_not_wan_lan_newest;

		public static final int IDS_plugin_network_down_text_one_other = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_network_down_text_one_other;

		public static final int IDS_plugin_offload_repeater_tip1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_repeater_tip1;

		public static final int IDS_plugin_offload_lable_interntet_wlan = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_lable_interntet_wlan;

		public static final int IDS_plugin_offload_disconnected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_disconnected;

		public static final int IDS_plugin_offload_disconnecting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_disconnecting;

		public static final int IDS_plugin_offload_connecting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_connecting;

		public static final int IDS_plugin_offload_network_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_offload_network_list;

		public static final int IDS_plugin_mbb_wps_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_title;

		public static final int IDS_plugin_mbb_wps_description_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_description_title;

		public static final int IDS_plugin_mbb_wps_description_content_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_description_content_new;

		public static final int IDS_plugin_mbb_wps_webui_not_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_webui_not_open;

		public static final int IDS_plugin_mbb_wps_description_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_description_content;

		public static final int IDS_plugin_mbb_wps_starting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_starting;

		public static final int IDS_plugin_mbb_wps_start_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_start_fail;

		public static final int IDS_plugin_mbb_wps_user_success_access = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_user_success_access;

		public static final int IDS_plugin_mbb_wps_user_access_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_user_access_fail;

		public static final int IDS_plugin_mbb_wps_ssid_hidden = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_ssid_hidden;

		public static final int IDS_plugin_mbb_wps_5G_and_24G_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_5G_and_24G_wifi;

		public static final int IDS_plugin_mbb_wps_more_device_access_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_more_device_access_new;

		public static final int IDS_plugin_mbb_wps_found_new_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_wps_found_new_device;

		public static final int IDS_plugin_mbb_help_and_feedback = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_help_and_feedback;

		public static final int IDS_plugin_online_course_default_course_name = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_default_course_name;

		public static final int IDS_plugin_online_course_is_accelerating = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_is_accelerating;

		public static final int IDS_plugin_online_course_accelerate_open_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_open_fail;

		public static final int IDS_plugin_online_course_accelerate_disabled = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_disabled;

		public static final int IDS_plugin_online_course_accelerate_enabled = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_enabled;

		public static final int IDS_plugin_online_course_accelerate_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_minutes;

		public static final int IDS_plugin_online_course_accelerate_hours_and_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_hours_and_minutes;

		public static final int IDS_plugin_online_course_total_accelerate_time_str = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_total_accelerate_time_str;

		public static final int IDS_plugin_online_course_accelerating_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerating_record;

		public static final int IDS_plugin_online_course_accelerate_close_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_close_tips;

		public static final int IDS_plugin_online_course_accelerate_close_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_close_fail;

		public static final int IDS_plugin_online_course_first_in_dialog_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_first_in_dialog_tips;

		public static final int IDS_plugin_online_course_first_in_dialog_small_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_first_in_dialog_small_tips;

		public static final int IDS_plugin_online_course_accelerate_no_hit_item_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_accelerate_no_hit_item_text;

		public static final int IDS_plugin_online_course_help_dialog_button_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_help_dialog_button_text;

		public static final int IDS_plugin_online_course_help_dialog_introduce = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_online_course_help_dialog_introduce;

		public static final int IDS_plugin_mbb_eco_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_mode;

		public static final int IDS_plugin_mbb_eco_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_setting;

		public static final int IDS_plugin_mbb_eco_auto_switch_high_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_auto_switch_high_subtitle;

		public static final int IDS_plugin_mbb_eco_auto_switch_high = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_auto_switch_high;

		public static final int IDS_plugin_mbb_eco_battery_mode_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_battery_mode_subtitle;

		public static final int IDS_plugin_mbb_eco_wifi_sleep_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_wifi_sleep_time;

		public static final int IDS_plugin_mbb_eco_high_mode_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_high_mode_subtitle;

		public static final int IDS_plugin_mbb_eco_high_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_high_mode;

		public static final int IDS_plugin_mbb_eco_normal_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_normal_mode;

		public static final int IDS_plugin_mbb_eco_normal_mode_subtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_mbb_eco_normal_mode_subtitle;

		public static final int IDS_plugin_manual_router_back_to_main_activity = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_manual_router_back_to_main_activity;

		public static final int IDS_plugin_onekey_diagnose_main_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_main_title;

		public static final int IDS_plugin_onekey_diagnose_finish = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_finish;

		public static final int IDS_plugin_onekey_diagnose_home_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_home_tip;

		public static final int IDS_plugin_onekey_diagnose_to_set_up = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_to_set_up;

		public static final int IDS_plugin_onekey_diagnose_re_diagnose = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_re_diagnose;

		public static final int IDS_plugin_onekey_diagnose_sim_card = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_sim_card;

		public static final int IDS_plugin_onekey_diagnose_not_inserted = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_not_inserted;

		public static final int IDS_plugin_onekey_diagnose_not_inserted_card = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_not_inserted_card;

		public static final int IDS_plugin_onekey_diagnose_pin_puk_lock = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_pin_puk_lock;

		public static final int IDS_plugin_onekey_diagnose_mobile_network_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_mobile_network_exception;

		public static final int IDS_plugin_onekey_diagnose_signal_poor = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_signal_poor;

		public static final int IDS_plugin_onekey_diagnose_access_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_access_fail;

		public static final int IDS_plugin_onekey_diagnose_dial_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_dial_fail;

		public static final int IDS_plugin_onekey_diagnose_mobile_network_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_mobile_network_fail;

		public static final int IDS_plugin_onekey_diagnose_connect_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_connect_exception;

		public static final int IDS_plugin_onekey_diagnose_mobile_network_in_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_mobile_network_in_connect;

		public static final int IDS_plugin_onekey_diagnose_simlock_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_simlock_tip;

		public static final int IDS_plugin_onekey_diagnose_unlock = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_unlock;

		public static final int IDS_plugin_onekey_diagnose_mobile_network_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_mobile_network_ok;

		public static final int IDS_plugin_onekey_diagnose_operator = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_operator;

		public static final int IDS_plugin_onekey_diagnose_ethernet_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_ethernet_exception;

		public static final int IDS_plugin_onekey_diagnose_ethernet_in_connect = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_ethernet_in_connect;

		public static final int IDS_plugin_onekey_diagnose_ethernet_connect_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_ethernet_connect_tip;

		public static final int IDS_plugin_onekey_diagnose_Ethernet_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_Ethernet_ok;

		public static final int IDS_plugin_onekey_diagnose_wifi_extender_exception = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_wifi_extender_exception;

		public static final int IDS_plugin_onekey_diagnose_not_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_not_open;

		public static final int IDS_plugin_onekey_diagnose_tip_apn_parameter = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_tip_apn_parameter;

		public static final int IDS_plugin_onekey_diagnose_wifi_extender_ok = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_wifi_extender_ok;

		public static final int IDS_plugin_onekey_diagnose_tip_arrears = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_tip_arrears;

		public static final int IDS_plugin_onekey_diagnose_tip_apn_null = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_tip_apn_null;

		public static final int IDS_plugin_onekey_diagnose_tip_dns = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_onekey_diagnose_tip_dns;

        public static final int IDS_plugin_setting_new_version_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_new_version_notify;

        public static final int IDS_plugin_setting_find_new_device_click = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_find_new_device_click;

        public static final int IDS_plugin_setting_connected_user_offline_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_connected_user_offline_device;

        public static final int IDS_plugin_setting_disturb_graphy = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_disturb_graphy;

        public static final int IDS_plugin_setting_hide_ssid_connect_guide_1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_connect_guide_1;

        public static final int IDS_plugin_setting_hide_ssid_connect_guide_2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_connect_guide_2;

        public static final int IDS_plugin_setting_hide_ssid_connect_guide_3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_connect_guide_3;

        public static final int IDS_plugin_setting_hide_ssid_connect_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_connect_tips;

        public static final int IDS_plugin_setting_hide_ssid_page_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_page_title;

        public static final int IDS_plugin_setting_hide_ssid_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_tips;

        public static final int IDS_plugin_setting_hide_ssid_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid_title;

        public static final int IDS_plugin_setting_hs_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hs_mode;

        public static final int IDS_plugin_setting_hsa_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hsa_mode;

        public static final int IDS_plugin_setting_qrcode_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_qrcode_title;

        public static final int IDS_plugin_setting_qrcode_connectnetwork = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_qrcode_connectnetwork;

        public static final int IDS_plugin_setting_new_device_msg = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_new_device_msg;

        public static final int IDS_plugin_setting_detail_graphy = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_detail_graphy;

        public static final int IDS_plugin_safe_notify_content_block = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_notify_content_block;

        public static final int IDS_plugin_safe_notify_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_notify_title;

        public static final int IDS_plugin_setting_aphot_wifi_hot_open = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_open;

        public static final int IDS_plugin_setting_old_version_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_old_version_tip;

        public static final int IDS_plugin_setting_device_status = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_device_status;

        public static final int IDS_plugin_setting_push_no_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_push_no_message;

        public static final int IDS_plugin_setting_aphot_wifi_hot_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_title;

        public static final int IDS_plugin_setting_aphot_wifi_hot_safty = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_safty;

        public static final int IDS_plugin_setting_aphot_wifi_hot_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_tip;

        public static final int IDS_plugin_setting_hilink_current_disconnect_network = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_current_disconnect_network;

        public static final int IDS_plugin_sdcard_uninstall_option = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_option;

        public static final int IDS_plugin_setting_direct_download = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_direct_download;

        public static final int IDS_plugin_setting_optimize_current_channel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_current_channel;

        public static final int IDS_plugin_setting_aphot_wifi_hot_need_to_continue = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_aphot_wifi_hot_need_to_continue;

        public static final int IDS_plugin_sdcard_uninstall_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_success;

        public static final int IDS_plugin_setting_pinsetting_changepin = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_pinsetting_changepin;

        public static final int IDS_plugin_setting_device_upgrading = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_device_upgrading;

        public static final int IDS_plugin_setting_find_new_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_find_new_device;

        public static final int IDS_plugin_setting_my_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_my_device;

        public static final int IDS_plugin_sdcard_uninstall_ux_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_ux_fail;

        public static final int IDS_plugin_setting_puk_unlock_success_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_puk_unlock_success_tip;

        public static final int IDS_plugin_setting_hilink_add_label = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_add_label;

        public static final int IDS_plugin_sdcard_uninstall_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_fail;

        public static final int IDS_plugin_setting_privacy_and_eula_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_and_eula_title;

        public static final int IDS_plugin_setting_hilink_send_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_send_success;

        public static final int IDS_plugin_setting_hilink_location_poor_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_location_poor_tip;

        public static final int IDS_plugin_setting_hilink_add_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_add_device;

        public static final int IDS_plugin_setting_hide_ssid = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hide_ssid;

        public static final int IDS_plugin_setting_optimize_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_success;

        public static final int IDS_plugin_setting_immediately_login = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_immediately_login;

        public static final int IDS_plugin_setting_equipment_update = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_equipment_update;

        public static final int IDS_plugin_setting_eula = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_eula;

        public static final int IDS_plugin_setting_check_current_password_hint = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_check_current_password_hint;

        public static final int IDS_plugin_setting_puk_error_tens_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_puk_error_tens_tip;

        public static final int IDS_plugin_setting_privacy_update = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_update;

        public static final int IDS_plugin_setting_geust_wifi_disable_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_geust_wifi_disable_tip;

        public static final int IDS_plugin_setting_geust_wifi_password_same_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_geust_wifi_password_same_error;

        public static final int IDS_plugin_setting_push_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_push_title;

        public static final int IDS_plugin_setting_empty_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_empty_content;

        public static final int IDS_plugin_setting_hilink_offline_info = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_offline_info;

        public static final int IDS_plugin_safe_wifi_password_intercept_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_intercept_time;

        public static final int IDS_plugin_setting_privacy_and_eula_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_and_eula_content;

        public static final int IDS_plugin_safe_wifi_password_title2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_title2;

        public static final int IDS_plugin_setting_disturb_degree = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_disturb_degree;

        public static final int IDS_plugin_setting_auto_upgrade = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade;

        public static final int IDS_plugin_setting_hilink_upgrade_check_update = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_upgrade_check_update;

        public static final int IDS_plugin_setting_optimize_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_tip;

        public static final int IDS_plugin_setting_geust_wifi_ssid_same_error = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_geust_wifi_ssid_same_error;

        public static final int IDS_plugin_setting_optimize_confirm_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_confirm_tip;

        public static final int IDS_plugin_sdcard_uninstall_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_alert;

        public static final int IDS_plugin_setting_add_it_now = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_add_it_now;

        public static final int IDS_plugin_setting_management_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_management_router;

        public static final int IDS_plugin_setting_hsa_mode_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hsa_mode_tips;

        public static final int IDS_plugin_setting_direct_download_smarthome = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_direct_download_smarthome;

        public static final int IDS_plugin_setting_low_disk_capacity_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_low_disk_capacity_notify;

        public static final int IDS_plugin_setting_privacy_guide_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_guide_tip;

        public static final int IDS_plugin_setting_one_click_upgrade = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_one_click_upgrade;

        public static final int IDS_plugin_setting_open_wifi = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_open_wifi;

        public static final int IDS_plugin_setting_auto_upgrade_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade_tip;

        public static final int IDS_plugin_setting_auto_upgrade_close_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade_close_tip;

        public static final int IDS_plugin_setting_new_device_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_new_device_notify;

        public static final int IDS_plugin_sdcard_uninstall_ux_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_ux_alert;

        public static final int IDS_plugin_sdcard_uninstall_force_ux_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_force_ux_alert;

        public static final int IDS_plugin_setting_hilink_new_add_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_new_add_device;

        public static final int IDS_plugin_safe_wifi_password_already_block = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_already_block;

        public static final int IDS_plugin_setting_pinsetting_locksimcard = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_pinsetting_locksimcard;

        public static final int IDS_plugin_setting_public_ip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_public_ip;

        public static final int IDS_plugin_setting_led = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_led;

        public static final int IDS_plugin_setting_optimize_channel_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_channel_fail;

        public static final int IDS_plugin_setting_current_signal = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_current_signal;

        public static final int IDS_plugin_setting_check_current_password = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_check_current_password;

        public static final int IDS_plugin_setting_enable_pin_validation_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_enable_pin_validation_fail_tip;

        public static final int IDS_plugin_safe_wifi_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_title;

        public static final int IDS_plugin_setting_pin_code_validate_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_pin_code_validate_failed;

        public static final int IDS_plugin_setting_current_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_current_version;

        public static final int IDS_plugin_setting_connected_user_online_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_connected_user_online_device;

        public static final int IDS_plugin_setting_link_speed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_link_speed;

        public static final int IDS_plugin_setting_optimize_confirm_button_channel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_confirm_button_channel;

        public static final int IDS_plugin_setting_push_delete_all_notice = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_push_delete_all_notice;

        public static final int IDS_plugin_setting_puk_code_validate_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_puk_code_validate_failed;

        public static final int IDS_plugin_safe_wifi_password_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_title;

        public static final int IDS_plugin_setting_net_optimize_wifi_closed_h5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_net_optimize_wifi_closed_h5;

        public static final int IDS_plugin_setting_hilink_add_device_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_add_device_success;

        public static final int IDS_plugin_setting_qrcode_camera_broken = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_qrcode_camera_broken;

        public static final int IDS_plugin_service_recommend = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_service_recommend;

        public static final int IDS_plugin_setting_find_a_new_device = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_find_a_new_device;

        public static final int IDS_plugin_setting_hilink_label = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_hilink_label;

        public static final int IDS_plugin_safe_wifi_password_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_tip;

        public static final int IDS_plugin_setting_auto_upgrade_time_beyond_tip_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_auto_upgrade_time_beyond_tip_new;

        public static final int IDS_plugin_setting_admin_manager = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_admin_manager;

        public static final int IDS_plugin_setting_optimize_confirm_switch_channel = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_confirm_switch_channel;

        public static final int IDS_plugin_sdcard_check_path_read = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_check_path_read;

        public static final int IDS_plugin_setting_privacy_notice_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_notice_tip;

        public static final int IDS_plugin_setting_optimize_disconnected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_disconnected;

        public static final int IDS_plugin_setting_disable_pin_validation_fail_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_disable_pin_validation_fail_tip;

        public static final int IDS_plugin_setting_new_device_change_signal = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_new_device_change_signal;

        public static final int IDS_plugin_setting_network_synchronize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_network_synchronize;

        public static final int IDS_plugin_setting_new_version = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_new_version;

        public static final int IDS_plugin_sdcard_uninstall_force_alert = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_force_alert;

        public static final int IDS_plugin_setting_device_public_ip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_device_public_ip;

        public static final int IDS_plugin_setting_label_only = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_label_only;

        public static final int IDS_plugin_setting_net_optimize_wifi_closed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_net_optimize_wifi_closed;

        public static final int IDS_plugin_setting_logout = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_logout;

        public static final int IDS_plugin_safe_wifi_password_title1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_wifi_password_title1;

        public static final int IDS_plugin_setting_invite_friends = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_invite_friends;

        public static final int IDS_plugin_setting_communication_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_communication_mode;

        public static final int IDS_plugin_setting_pin_validation_success_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_pin_validation_success_tip;

        public static final int IDS_plugin_setting_net_optimize = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_net_optimize;

        public static final int IDS_plugin_setting_optimize_disturb = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_optimize_disturb;

        public static final int IDS_plugin_setting_include_current_time_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_include_current_time_tip;

        public static final int IDS_plugin_setting_privacy_update_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_update_tips;

        public static final int IDS_plugin_sdcard_uninstall_ux_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sdcard_uninstall_ux_success;

        public static final int IDS_plugin_safe_malicious_url_net_type2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type2;

        public static final int IDS_plugin_setting_privacy_notice_update = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_privacy_notice_update;

        public static final int IDS_plugin_safe_malicious_url_net_type5 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type5;

        public static final int IDS_plugin_setting_qrcode_isconnected = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_qrcode_isconnected;

        public static final int IDS_plugin_setting_equipment_list = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_equipment_list;

        public static final int IDS_plugin_service_notification = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_service_notification;

        public static final int IDS_plugin_safe_malicious_url_net_type3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type3;

        public static final int IDS_plugin_safe_malicious_url_net_type4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_safe_malicious_url_net_type4;

        public static final int IDS_plugin_setting_detail_label = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_setting_detail_label;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_set_pwd
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_set_pwd;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_redetect
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_redetect;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_using_vsim_services
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_using_vsim_services;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_failed_try_again
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_failed_try_again;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_tip_title
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_tip_title;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_agree_and_accept_format_one
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_agree_and_accept_format_one;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_agree_and_accept_format_two
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_agree_and_accept_format_two;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_message_not_user_message
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_message_not_user_message;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_feedback_overrun
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_feedback_overrun;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_not_agree
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_not_agree;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_electronic_invoice_save_failed
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_electronic_invoice_save_failed;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_initial_success
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_initial_success;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_diagnosis
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_privacy_title
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_privacy_title;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_click_view
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_click_view;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_initialization
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_initialization;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_loading_failed
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_loading_failed;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_network_timeout
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_network_timeout;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_shut_try_again
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_shut_try_again;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_using_vsim_services_title
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_using_vsim_services_title;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_title
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_title;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_speed_limited
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_speed_limited;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_diagnosis_initial_global_data
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_initial_global_data;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_being_initialized
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_being_initialized;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_set_up
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_set_up;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_vsim_leave_connect_flux
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_vsim_leave_connect_flux;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_diagnosis_no_package_tip
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_no_package_tip;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_diagnosis_remove_simcard_tip
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_remove_simcard_tip;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_diagnosis_mastercard_checking
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_mastercard_checking;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_diagnosis_subcard_checking
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_subcard_checking;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_diagnosis_network_checking
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_network_checking;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_diagnosis_business_checking
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_business_checking;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_diagnosis_rediagnosis_tip
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_rediagnosis_tip;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_initialize_failed
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_initialize_failed;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_diagnosis_success_tip
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_diagnosis_success_tip;

        /**
         * constant
         */
        public static final int IDS_plugin_skytone_initialize_mobile_data
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_skytone_initialize_mobile_data;

        /**
         * constant
         */
        public static final int IDS_plugin_signal_intensity_detection_ten_seconds_ago
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_ten_seconds_ago;

        /**
         * constant
         */
        public static final int IDS_plugin_signal_intensity_detection_simlock
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_simlock;

        /**
         * constant
         */
        public static final int IDS_plugin_signal_intensity_detection_no_simcard
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_no_simcard;

        /**
         * constant
         */
        public static final int IDS_plugin_signal_intensity_detection_twenty_seconds_ago
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_twenty_seconds_ago;

        /**
         * constant
         */
        public static final int IDS_plugin_signal_intensity_detection_now
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_now;

        /**
         * constant
         */
        public static final int IDS_plugin_signal_intensity_detection_pin_lock
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_pin_lock;

        /**
         * constant
         */
        public static final int IDS_plugin_signal_intensity_detection_unlock
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_unlock;

        /**
         * constant
         */
        public static final int IDS_plugin_signal_intensity_detection
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection;

        /**
         * constant
         */
        public static final int IDS_plugin_signal_intensity_detection_tip
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_signal_intensity_detection_tip;

        /**
         * constant
         */
        public static final int IDS_plugin_shopassit_tip
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_shopassit_tip;

        /**
         * constant
         */
        public static final int IDS_plugin_share_app
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_app;

        /**
         * constant
         */
        public static final int IDS_plugin_share_refuse_to_accept
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_refuse_to_accept;

        /**
         * constant
         */
        public static final int IDS_plugin_share_file_notify
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_file_notify;

        /**
         * constant
         */
        public static final int IDS_plugin_share_to
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_to;

        /**
         * constant
         */
        public static final int IDS_plugin_share_title
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_title;

        /**
         * constant
         */
        public static final int IDS_plugin_share_music
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_music;

        /**
         * constant
         */
        public static final int IDS_plugin_share_connect_same_network
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_connect_same_network;

        /**
         * constant
         */
        public static final int IDS_plugin_share_share_failure
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_share_failure;

        /**
         * constant
         */
        public static final int IDS_plugin_share_quick_guide
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_quick_guide;

        /**
         * constant
         */
        public static final int IDS_plugin_share_file_tips
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_file_tips;

        /**
         * constant
         */
        public static final int IDS_plugin_share_local_image
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_local_image;

        /**
         * constant
         */
        public static final int IDS_plugin_share_how
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_how;

        /**
         * constant
         */
        public static final int IDS_plugin_share_image
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_image;

        /**
         * constant
         */
        public static final int IDS_plugin_share_how_to_send
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_how_to_send;

        /**
         * constant
         */
        public static final int IDS_plugin_share_vedio
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_vedio;

        /**
         * constant
         */
        public static final int IDS_plugin_share_no_user_tips
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_no_user_tips;

        /**
         * constant
         */
        public static final int IDS_plugin_share_selete_device
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_selete_device;

        /**
         * constant
         */
        public static final int IDS_plugin_share_receive
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_receive;

        /**
         * constant
         */
        public static final int IDS_plugin_share_from
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_from;

        /**
         * constant
         */
        public static final int IDS_plugin_share_local_app
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_local_app;

        /**
         * constant
         */
        public static final int IDS_plugin_share_how_connect_same_network
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_how_connect_same_network;

        /**
         * constant
         */
        public static final int IDS_plugin_share_useless_prompt
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_useless_prompt;

        /**
         * constant
         */
        public static final int IDS_plugin_share_file_notify_confirm
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_file_notify_confirm;

        /**
         * constant
         */
        public static final int IDS_plugin_share_cannot_find_device
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_cannot_find_device;

        /**
         * constant
         */
        public static final int IDS_plugin_share_history
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_history;

        /**
         * constant
         */
        public static final int IDS_plugin_share_arrange
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_share_arrange;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_connect_failed
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_connect_failed;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_create_manager_pwd
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_create_manager_pwd;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_pwd_atypism
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_atypism;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_pwd_fail_1
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_fail_1;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_login_pwd_fail
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_login_pwd_fail;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_same_pwd_label
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_same_pwd_label;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_ssid_refer_to_router
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_refer_to_router;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_change_special_tips
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_change_special_tips;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_save_configure
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_save_configure;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_reconnect
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_reconnect;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_confirm_pwd_again
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_confirm_pwd_again;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_relogin
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_relogin;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_confirm_pwd
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_confirm_pwd;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_login_pwd_success
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_login_pwd_success;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wif_begin_with_space
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wif_begin_with_space;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_ussd_universal_title
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_universal_title;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_ssid_valid_char
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_ussd_tip
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_tip;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_pwd_fail
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_fail;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_manual_connect
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_manual_connect;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_ssid_not_repeat
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_not_repeat;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_ussd_title_genaral_command
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_title_genaral_command;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_ssid_tip
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_tip;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_ssid_ErrorTip1
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_ErrorTip1;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_ssid_ErrorTip2
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_ErrorTip2;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_name_5g
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_name_5g;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_ussd_skytone_function_enable
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_skytone_function_enable;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_ssid_valid_char_new
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char_new;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wanipaddress
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wanipaddress;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_name_game
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_name_game;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_router_password
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_router_password;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_change_tips
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_change_tips;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_ssid_invalide_factory
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_invalide_factory;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_ssid_valid_char_china
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char_china;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_ussd_title
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_ussd_title;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_ssid_empty
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_empty;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_ssid_valid_char_home_1
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_ssid_valid_char_home_1;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_same_pwd_label_firstguide
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_same_pwd_label_firstguide;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wanipv6address
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wanipv6address;

        /**
         * constant
         */
        public static final int IDS_plugin_settings_wifi_pwd_success
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_wifi_pwd_success;

        /**
         * constant
         */
        public static final int IDS_plugin_sh_close
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sh_close;

        /**
         * constant
         */
        public static final int IDS_plugin_sh_update_check_failed
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sh_update_check_failed;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_current_device_text
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_current_device_text;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_device_priority_no_tips
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_device_priority_no_tips;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_device_priority
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_device_priority;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_app_select_type_course
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_course;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_application_type
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_application_type;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_app_select_type_news
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_news;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_hybrid
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_hybrid;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_app_select_app_count_text
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_app_count_text;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_current_app_text
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_current_app_text;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_item_course_disable_no_record
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course_disable_no_record;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_item_course
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_app_select_type_live
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_live;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_item_course_disable_switch_text
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course_disable_switch_text;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_app_select_not_select_tips_text
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_not_select_tips_text;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_app_select_type_shopping
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_shopping;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_app_select_title
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_title;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_app_select_type_social
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_social;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_close_switch_fail
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_close_switch_fail;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_app_select_app_count_small_text
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_app_count_small_text;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_app_select_type_video
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_video;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_app_select_type_work
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_app_select_type_work;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_close_fail
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_close_fail;

        /**
         * constant
         */
        public static final int IDS_plugin_smart_qos_describe
            = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_describe;

        public static final int IDS_plugin_speedlimit_no_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_no_limit;

        public static final int IDS_plugin_speedlimit_no_limit1 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_no_limit1;

        public static final int IDS_plugin_speedlimit_invalidstrtip3_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip3_new;

        public static final int IDS_plugin_speedlimit_invalidstrtip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip4;

        public static final int IDS_plugin_speedlimit_invalidstrtip6_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip6_new;

        public static final int IDS_plugin_speedlimit_invalidstrtip7_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_invalidstrtip7_new;

        public static final int IDS_plugin_speedlimit_tip2 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_tip2;

        public static final int IDS_plugin_speedlimit_tip3 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_tip3;

        public static final int IDS_plugin_speedlimit_tip4 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_tip4;

        public static final int IDS_plugin_speedlimit_zero_is_no_limit_new = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_zero_is_no_limit_new;

        public static final int IDS_plugin_speedlimit_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_title;

        public static final int IDS_plugin_statistics_input_remind = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_input_remind;

        public static final int IDS_plugin_statistics_mobile_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_mobile_title;

        public static final int IDS_plugin_statistics_setting_by_month = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_setting_by_month;

        public static final int IDS_plugin_statistics_declaration = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_declaration;

        public static final int IDS_plugin_statistics_statistical_model = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_statistical_model;

        public static final int IDS_plugin_statistics_show_none = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_show_none;

        public static final int IDS_plugin_statistics_show_three_days = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_show_three_days;

        public static final int IDS_plugin_statistics_show_month = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_show_month;

        public static final int IDS_plugin_statistics_flow_chart_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_flow_chart_title;

        public static final int IDS_plugin_statistics_high_speed_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_high_speed_mode;

        public static final int IDS_plugin_statistics_flow_current_use = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_flow_current_use;

        public static final int IDS_plugin_statistics_flow_no_support = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_flow_no_support;

        public static final int IDS_plugin_statistics_out_of_range = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_out_of_range;

        public static final int IDS_plugin_statistics_package_settings = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_package_settings;

        public static final int IDS_plugin_statistics_three_days_limit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_limit;

        public static final int IDS_plugin_statistics_set_start_date = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_set_start_date;

        public static final int IDS_plugin_statistics_startday_unit = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_startday_unit;

        public static final int IDS_plugin_statistics_confirm_and_auto_revise = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_confirm_and_auto_revise;

        public static final int IDS_plugin_statistics_input_invalid_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_input_invalid_prompt;

        public static final int IDS_plugin_statistics_exceed_limited_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_exceed_limited_prompt;

        public static final int IDS_plugin_statistics_monthly_plan_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_monthly_plan_prompt;

        public static final int IDS_plugin_statistics_last_clear_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_last_clear_time;

        public static final int IDS_plugin_statistics_auto_turnoff_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_turnoff_prompt;

        public static final int IDS_plugin_statistics_chose_service = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_chose_service;

        public static final int IDS_plugin_statistics_chose_telecom = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_chose_telecom;

        public static final int IDS_plugin_statistics_chose_province = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_chose_province;

        public static final int IDS_plugin_statistics_cleardata = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_cleardata;

        public static final int IDS_plugin_statistics_cleardata_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_cleardata_content;

        public static final int IDS_plugin_statistics_exceed_threshold_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_exceed_threshold_prompt;

        public static final int IDS_plugin_statistics_exceed_threshold_trunon_prompt = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_exceed_threshold_trunon_prompt;

        public static final int IDS_plugin_statistics_auto_turnoff_label = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_turnoff_label;

        public static final int IDS_plugin_speedlimit_down_old = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_down_old;

        public static final int IDS_plugin_speedlimit_up_old = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_up_old;

        public static final int IDS_plugin_statistics_three_days_packages = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_three_days_packages;

        public static final int IDS_plugin_statistics_has_exceeded = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_has_exceeded;

        public static final int IDS_plugin_statistics_telecom_information = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_telecom_information;

        public static final int IDS_plugin_statistics_has_exceeded_next_switch = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_has_exceeded_next_switch;

        public static final int IDS_plugin_statistics_home_display = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_home_display;

        public static final int IDS_plugin_statistics_notify_to_revise = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_notify_to_revise;

        public static final int IDS_plugin_statistics_month_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_month_setting;

        public static final int IDS_plugin_statistics_high_speed_wide_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_high_speed_wide_mode;

        public static final int IDS_plugin_statistics_switch_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_switch_tip;

        public static final int IDS_plugin_statistics_switch_mode_to_use = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_switch_mode_to_use;

        public static final int IDS_plugin_statistics_do_not_switch_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_do_not_switch_mode;

        public static final int IDS_plugin_statistics_revise_success = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_revise_success;

        public static final int IDS_plugin_statistics_revise_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_revise_failed;

        public static final int IDS_plugin_statistics_hard_revising = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_hard_revising;

        public static final int IDS_plugin_statistics_revise_last_time = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_revise_last_time;

        public static final int IDS_plugin_statistics_auto_revise_frequency_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_frequency_title;

        public static final int IDS_plugin_statistics_auto_revise_frequency = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_frequency;

        public static final int IDS_plugin_statistics_auto_revise_three_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_three_day;

        public static final int IDS_plugin_statistics_auto_revise_one_week = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_one_week;

        public static final int IDS_plugin_statistics_auto_revise_one_day = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_one_day;

        public static final int IDS_plugin_statistics_auto_revise_close = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_auto_revise_close;

        public static final int IDS_plugin_statistics_set_data_volume_mobile = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_set_data_volume_mobile;

        public static final int IDS_plugin_statistics_notification_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_statistics_notification_tip;

        public static final int IDS_plugin_sms_input_notify = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_input_notify;

        public static final int IDS_plugin_sms_max_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_max_tips;

        public static final int IDS_plugin_sms_delete_confirm = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_delete_confirm;

        public static final int IDS_plugin_sms_no_sms = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_no_sms;

        public static final int IDS_plugin_sms_phone_number = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_phone_number;

        public static final int IDS_plugin_sms_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_content;

        public static final int IDS_plugin_sms_only_support_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_only_support_text;

        public static final int IDS_plugin_sms_reply_message = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_reply_message;

        public static final int IDS_plugin_sms_new_message_arrived = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_new_message_arrived;

        public static final int IDS_plugin_sms_usesreport = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_usesreport;

        public static final int IDS_plugin_sms_currtitle = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_currtitle;

        public static final int IDS_plugin_sms_send_result = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_send_result;

        public static final int IDS_plugin_sms_sending = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_sending;

        public static final int IDS_plugin_sms_char_error_UCS2_268 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_char_error_UCS2_268;

        public static final int IDS_plugin_sms_char_error_ASCII_596 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_char_error_ASCII_596;

        public static final int IDS_plugin_sms_char_error_ASCII_612 = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_char_error_ASCII_612;

        public static final int IDS_plugin_sms_char_error_num = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_sms_char_error_num;

        public static final int IDS_plugin_speedlimit_no_test_speed = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_no_test_speed;

        public static final int IDS_plugin_speedlimit_maxuploadrate = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_maxuploadrate;

        public static final int IDS_plugin_speedlimit_maxbandwidth = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_speedlimit_maxbandwidth;

        public static final int IDS_plugin_smart_qos_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_title;

        public static final int IDS_plugin_smart_router = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_router;

        public static final int IDS_plugin_smart_qos_switch_button_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_switch_button_tips;

        public static final int IDS_plugin_smart_qos_start_speed_test_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_start_speed_test_tips;

        public static final int IDS_plugin_smart_qos_test_again = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_test_again;

        public static final int IDS_plugin_smart_qos_speed_result_not_available = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_speed_result_not_available;

        public static final int IDS_plugin_smart_qos_start_speed_test_dialog_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_start_speed_test_dialog_tips;

        public static final int IDS_plugin_smart_qos_open_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_open_fail;

        public static final int IDS_plugin_smart_qos_open_switch_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_open_switch_fail;

        public static final int IDS_plugin_smart_qos_modify_dialog_hint_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_modify_dialog_hint_text;

        public static final int IDS_plugin_smart_qos_modify_dialog_title_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_modify_dialog_title_text;

        public static final int IDS_plugin_smart_qos_modify_name_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_modify_name_text;

        public static final int IDS_plugin_smart_qos_item_user_define = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define;

        public static final int IDS_plugin_smart_qos_item_user_define_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_title;

        public static final int IDS_plugin_smart_qos_item_no_connhit_device_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_no_connhit_device_text;

        public static final int IDS_plugin_smart_qos_item_has_connhit_device_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_has_connhit_device_text;

        public static final int IDS_plugin_smart_qos_item_latest_connhit_device_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_latest_connhit_device_text;

        public static final int IDS_plugin_smart_qos_item_no_connhit_app_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_no_connhit_app_text;

        public static final int IDS_plugin_smart_qos_item_has_connhit_app_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_has_connhit_app_text;

        public static final int IDS_plugin_smart_qos_item_latest_connhit_app_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_latest_connhit_app_text;

        public static final int IDS_plugin_smart_qos_item_user_define_enable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_enable_switch_text;

        public static final int IDS_plugin_smart_qos_item_user_define_disable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_disable_switch_text;

        public static final int IDS_plugin_smart_qos_item_user_define_enable_no_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_enable_no_record;

        public static final int IDS_plugin_smart_qos_item_user_define_no_record = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_no_record;

        public static final int IDS_plugin_smart_qos_item_user_define_no_selected_tips_top = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_no_selected_tips_top;

        public static final int IDS_plugin_smart_qos_item_user_define_no_selected_tip_bottom = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_no_selected_tip_bottom;

        public static final int IDS_plugin_smart_qos_item_user_define_item_total_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_user_define_item_total_text;

        public static final int IDS_plugin_smart_qos_item_live = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_live;

        public static final int IDS_plugin_smart_qos_item_live_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_live_title;

        public static final int IDS_plugin_smart_qos_item_live_enable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_live_enable_switch_text;

        public static final int IDS_plugin_smart_qos_item_live_disable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_live_disable_switch_text;

        public static final int IDS_plugin_smart_qos_item_work = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_work;

        public static final int IDS_plugin_smart_qos_item_work_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_work_title;

        public static final int IDS_plugin_smart_qos_item_work_enable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_work_enable_switch_text;

        public static final int IDS_plugin_smart_qos_item_work_disable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_work_disable_switch_text;

        public static final int IDS_plugin_smart_qos_scene_disable_dialog_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_scene_disable_dialog_content;

        public static final int IDS_plugin_smart_qos_scene_dialog_content = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_scene_dialog_content;

        public static final int IDS_plugin_smart_qos_item_printer = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_printer;

        public static final int IDS_plugin_smart_qos_item_course_title = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course_title;

        public static final int IDS_plugin_smart_qos_item_course_enable_switch_text = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_item_course_enable_switch_text;

        public static final int IDS_plugin_smart_qos_set_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_set_priority;

        public static final int IDS_plugin_smart_qos_save_priority_fail = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_save_priority_fail;

        public static final int IDS_plugin_smart_qos_no_priority_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_no_priority_tips;

        public static final int IDS_plugin_smart_qos_priority = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_priority;

        public static final int IDS_plugin_smart_qos_mode_equal_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_mode_equal_mode;

        public static final int IDS_plugin_smart_qos_mode_equal_mode_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_mode_equal_mode_tips;

        public static final int IDS_plugin_smart_qos_mode_priority_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_mode_priority_mode;

        public static final int IDS_plugin_smart_qos_mode_priority_mode_tips = com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_smart_qos_mode_priority_mode_tips;

        /**
         * VLAN
         */
        public static final int IDS_vlan = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan;

        /**
         * VLAN
         */
        public static final int IDS_vlan_setting = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_setting;

        /**
         * VLAN mode
         */
        public static final int IDS_vlan_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_mode;

        /**
         * VLANID
         */
        public static final int IDS_vlan_id = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_id;

        /**
         * 1P
         */
        public static final int IDS_vlan_1p = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_1p;

        /**
         * VLAN describtion
         */
        public static final int IDS_vlan_describtion = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan_describtion;

        /**
         * VLANID error tip
         */
        public static final int IDS_vlanid_error_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_vlanid_error_tip;

        /**
         * 1P error tip
         */
        public static final int IDS_vlan1p_error_tip = com.huawei.smarthome.hilinkapi.R.string.IDS_vlan1p_error_tip;

		/**
		 * time zone
		 */
		public static final int IDS_time_zone_dst_setting_time_zone = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone;

		/**
		 * Date and time
		 */
		public static final int IDS_time_zone_dst_setting_date_and_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_date_and_time;

		/**
		 * Date zone
		 */
		public static final int IDS_time_zone_dst_setting_date_zone = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_date_zone;

		public static final int IDS_time_zone_dst_setting_time_zone_filter = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_filter;

		/**
		 * Saving succeed
		 */
		public static final int  IDS_time_zone_dst_setting_time_zone_saving_success = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_saving_success;

		/**
		 * Saving failed
		 */
		public static final int IDS_time_zone_dst_setting_time_zone_saving_failed = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_saving_failed;

		/**
		 * No time zone available
		 */
		public static final int IDS_time_zone_dst_setting_time_zone_empty = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_time_zone_empty;

		/* Daylight saving time (DST) */
		public static final int IDS_time_zone_dst_setting_dst = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst;

		/**
        * hours
		*/
		public static final int IDS_time_zone_dst_offset_hours = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_offset_hours;

		/**
		 * minutes
		 */
		public static final int IDS_time_zone_dst_offset_minutes = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_offset_minutes;

		/**
		 * Start date
		 */
		public static final int IDS_time_zone_dst_setting_dst_start_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst_start_time;

		/**
        * End date
        */
		public static final int IDS_time_zone_dst_setting_dst_end_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst_end_time;

        /**
         * DST offset
         */
		public static final int IDS_time_zone_dst_setting_dst_offset_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_dst_offset_time;

		/**
		 * Local time
		 */
		public static final int IDS_time_zone_dst_setting_current_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_current_time;

		/**
		 * Internet time
		 */
		public static final int IDS_time_zone_dst_setting_sntp_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_sntp_time;

		/**
		 * System time
		 */
		public static final int IDS_time_zone_dst_setting_system_time = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_system_time;

		/**
		 * Not synchronized with the Internet
		 */
		public static final int IDS_time_zone_dst_setting_sntp_not_synchronized = com.huawei.smarthome.hilinkapi.R.string.IDS_time_zone_dst_setting_sntp_not_synchronized;

		/**
		 * 微信AppId
		 */
		public static final int IDS_wx_app_id = com.huawei.smarthome.hilinkapi.R.string.IDS_wx_app_id;

        public static final int Smarthome_Overseas_Skytone_OneKeyDiagnose_GoForward = com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_Skytone_OneKeyDiagnose_GoForward;

        public static final int Smarthome_Overseas_Skytone_OneKeyDiagnose_Network_Not_Open = com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_Skytone_OneKeyDiagnose_Network_Not_Open;

        public static final int Smarthome_Overseas_Skytone_network_subtitle = com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_Skytone_network_subtitle;

		/**
		 * 综合初始化指导页跳过提示信息
		 */
		public static final int Smarthome_Overseas_mbb_firstguide_skip_tip = com.huawei.smarthome.hilinkapi.R.string.Smarthome_Overseas_mbb_firstguide_skip_tip;

		/**
		 * Wi-Fi 6
		 */
		public static final int IDS_wifi_setting_wifi6_title = com.huawei.smarthome.hilinkapi.R.string.IDS_wifi_setting_wifi6_title;

		public static final int IDS_wifi_setting_wifi6_desc = com.huawei.smarthome.hilinkapi.R.string.IDS_wifi_setting_wifi6_desc;

		public static final int String_plugin_installed_null = com.huawei.smarthome.hilinkapi.R.string.String_plugin_installed_null;

		public static final int add_router_outh_login_password_err_twice = com.huawei.smarthome.hilinkapi.R.string.add_router_outh_login_password_err_twice;

		/**
         * 已经在白名单
         */
		public static final int already_in_whitelist_tip = com.huawei.smarthome.hilinkapi.R.string.already_in_whitelist_tip;

		public static final int accelerate_computer_title = com.huawei.smarthome.hilinkapi.R.string.accelerate_computer_title;

		public static final int accelerate_phone_title = com.huawei.smarthome.hilinkapi.R.string.accelerate_phone_title;

		public static final int add_router_plc_des_first = com.huawei.smarthome.hilinkapi.R.string.add_router_plc_des_first;

		public static final int add_router_plc_des_second = com.huawei.smarthome.hilinkapi.R.string.add_router_plc_des_second;

		public static final int add_router_plc_des_three = com.huawei.smarthome.hilinkapi.R.string.add_router_plc_des_three;

		public static final int add_router_plc_adapter_mode = com.huawei.smarthome.hilinkapi.R.string.add_router_plc_adapter_mode;

		public static final int add_router_plc_adapter_mode_subtitle = com.huawei.smarthome.hilinkapi.R.string.add_router_plc_adapter_mode_subtitle;

		public static final int add_router_plc_adapter_activity = com.huawei.smarthome.hilinkapi.R.string.add_router_plc_adapter_activity;

		public static final int add_router_plc_adapter_activity_des = com.huawei.smarthome.hilinkapi.R.string.add_router_plc_adapter_activity_des;

		public static final int add_second_router_activity_main_tip = com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_main_tip;

		public static final int add_second_router_activity_tip_warning = com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_tip_warning;

		public static final int add_second_router_first_tip = com.huawei.smarthome.hilinkapi.R.string.add_second_router_first_tip;

		public static final int add_second_router_second_tip = com.huawei.smarthome.hilinkapi.R.string.add_second_router_second_tip;

		public static final int add_second_router_activity_tip_one = com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_tip_one;

		public static final int add_second_router_activity_tip_two = com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_tip_two;

		public static final int add_second_router_activity_tip_three = com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_tip_three;

		public static final int add_second_router_activity_tip_four = com.huawei.smarthome.hilinkapi.R.string.add_second_router_activity_tip_four;

		public static final int IDS_smart_network_optimize_router_plc_access = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_plc_access;

		public static final int IDS_smart_network_optimize_router_wireless_access = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_router_wireless_access;

		public static final int IDS_smart_network_optimize_wall_socket = com.huawei.smarthome.hilinkapi.R.string.IDS_smart_network_optimize_wall_socket;

		/**
		 * 拓扑配置-路由配置详情
		 */
		public static final int IDS_topology_look_router_detail = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_look_router_detail;

		/**
		 * 组网数量
		 */
		public static final int IDS_topology_total_topology_router = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_total_topology_router;

		/**
		 * 连接设备数量
		 */
		public static final int IDS_topology_total_online_device = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_total_online_device;

		/**
		 * 组网方式
		 */
		public static final int IDS_topology_network_mode = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_network_mode;

		/**
		 * Network
		 */
		public static final int IDS_topology_network = com.huawei.smarthome.hilinkapi.R.string.IDS_topology_network;

		/**
		 * 允许接入
		 */
		public static final int allow_connect_device = com.huawei.smarthome.hilinkapi.R.string.allow_connect_device;

		public static final int add_device_connection_dialog_text_tip_7 = com.huawei.smarthome.hilinkapi.R.string.add_device_connection_dialog_text_tip_7;

		/**
		 * 添加游戏设备
		 */
		public static final int add_game_text = com.huawei.smarthome.hilinkapi.R.string.add_game_text;

		public static final int access_network_success =  com.huawei.smarthome.hilinkapi.R.string.access_network_success;

		/**
		 * 跳过
		 */
		public static final int access_network_ignore =  com.huawei.smarthome.hilinkapi.R.string.access_network_ignore;

		public static final int cfg_backup_activity_title =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_activity_title;

		public static final int cfg_backup_sub_title =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_sub_title;

		public static final int cfg_backup_find_title =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_find_title;

		public static final int cfg_backup_set_login_pwd =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_set_login_pwd;

		public static final int cfg_backup_find_sub_title =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_find_sub_title;

		public static final int cfg_backup_enter_name_huawei =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_name_huawei;

		public static final int cfg_backup_enter_detect_type =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_detect_type;

		public static final int cfg_backup_pppoe_connect_fail =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_pppoe_connect_fail;

		public static final int cfg_backup_synchronise_title =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_synchronise_title;

		public static final int cfg_backup_internet_connect_fail =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_internet_connect_fail;

		public static final int cfg_backup_static_ip_connect_fail =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_static_ip_connect_fail;

		public static final int cfg_backup_sync_doing =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_sync_doing;

		public static final int cfg_backup_sync_success =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_sync_success;

		public static final int cfg_backup_sync_fail =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_sync_fail;

		public static final int cfg_backup_modify_enable_sub_title =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_enable_sub_title;

		public static final int cfg_backup_enable_title =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enable_title;

		public static final int cfg_backup_login_modify_title =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_modify_title;

		public static final int cfg_backup_login_modify_sub_title =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_modify_sub_title;

		public static final int cfg_backup_login_modify_login =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_modify_login;

		public static final int cfg_backup_login_modify_login_value =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_modify_login_value;

		public static final int cfg_backup_modify_pwd_sub_title =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_pwd_sub_title;

		public static final int cfg_backup_pwd_enable_title =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_pwd_enable_title;

		public static final int cfg_backup_modify_enable_sub_title_local =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_enable_sub_title_local;

		public static final int cfg_backup_enter_telecom_management_address =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_management_address;

		public static final int cfg_backup_pppoe_connect_fail_new =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_pppoe_connect_fail_new;

		public static final int cfg_backup_internet_connect_fail_new =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_internet_connect_fail_new;

		public static final int cfg_backup_enter_password_content =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_password_content;

		public static final int cfg_backup_remind_dialog_cancel_btn_text /**  备份确认弹框取消按钮*/=  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_remind_dialog_cancel_btn_text;

		public static final int cfg_backup_remind_dialog_title =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_remind_dialog_title;

		public static final int cfg_backup_enter_telecom_wifi_name =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_name;

		public static final int cfg_backup_enter_telecom_wifi_password =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_password;

		public static final int cfg_backup_enter_telecom_wifi_name_5g_1 =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_name_5g_1;

		public static final int cfg_backup_enter_telecom_wifi_name_5g_2 =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_name_5g_2;

		public static final int cfg_backup_enter_telecom_wifi_password_5g_1 =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_password_5g_1;

		public static final int cfg_backup_enter_telecom_wifi_password_5g_2 =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_password_5g_2;

		public static final int cfg_backup_enter_telecom_wifi_5g_game_ssid =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_5g_game_ssid;

		public static final int cfg_backup_enter_telecom_wifi_5g_game_password =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_enter_telecom_wifi_5g_game_password;

		public static final int cfg_backup_modify_wifi_name_5g_2 =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_wifi_name_5g_2;

		public static final int cfg_backup_modify_wifi_name_5g_1 =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_wifi_name_5g_1;

		public static final int cfg_backup_modify_wifi_password_5g_2 =  com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_wifi_password_5g_2;

		public static final int cfg_backup_modify_wifi_password_5g_1 = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_modify_wifi_password_5g_1;

		public static final int add_device_title = com.huawei.smarthome.hilinkapi.R.string.add_device_title;

		public static final int add_device_scan_no_find_btn_text = com.huawei.smarthome.hilinkapi.R.string.add_device_scan_no_find_btn_text;

		public static final int add_router_guide_first = com.huawei.smarthome.hilinkapi.R.string.add_router_guide_first;

		public static final int add_router_guide_first_content_two_step = com.huawei.smarthome.hilinkapi.R.string.add_router_guide_first_content_two_step;

		public static final int add_router_guide_second = com.huawei.smarthome.hilinkapi.R.string.add_router_guide_second;

		public static final int add_router_guide_sencond_content = com.huawei.smarthome.hilinkapi.R.string.add_router_guide_sencond_content;

		public static final int add_device_wifi_config = com.huawei.smarthome.hilinkapi.R.string.add_device_wifi_config;

		public static final int add_device_location_setting = com.huawei.smarthome.hilinkapi.R.string.add_device_location_setting;

		public static final int add_device_location_config_dialog_msg = com.huawei.smarthome.hilinkapi.R.string.add_device_location_config_dialog_msg;

		public static final int appitem_weixin_sub_title = com.huawei.smarthome.hilinkapi.R.string.appitem_weixin_sub_title;

		public static final int appitem_weixin_sub_des = com.huawei.smarthome.hilinkapi.R.string.appitem_weixin_sub_des;

		public static final int add_device_hand_device_statu_off_1 = com.huawei.smarthome.hilinkapi.R.string.add_device_hand_device_statu_off_1;

		public static final int add_device_expand_router_reminder_msg = com.huawei.smarthome.hilinkapi.R.string.add_device_expand_router_reminder_msg;

		public static final int add_device_expand_router_reminder_one = com.huawei.smarthome.hilinkapi.R.string.add_device_expand_router_reminder_one;

		public static final int add_device_expand_router_reminder_two = com.huawei.smarthome.hilinkapi.R.string.add_device_expand_router_reminder_two;

		public static final int auto_open_wan_adapter = com.huawei.smarthome.hilinkapi.R.string.auto_open_wan_adapter;

		public static final int add_device_choice_add_button_text = com.huawei.smarthome.hilinkapi.R.string.add_device_choice_add_button_text;

		public static final int backup_upload_confirm = com.huawei.smarthome.hilinkapi.R.string.backup_upload_confirm;

		public static final int better_network_with_main_router = com.huawei.smarthome.hilinkapi.R.string.better_network_with_main_router;

		public static final int allow_device_access = com.huawei.smarthome.hilinkapi.R.string.allow_device_access;

		public static final int ask_for_connect = com.huawei.smarthome.hilinkapi.R.string.ask_for_connect;

		public static final int already_closed = com.huawei.smarthome.hilinkapi.R.string.already_closed;

		public static final int all_device_add_to_safe = com.huawei.smarthome.hilinkapi.R.string.all_device_add_to_safe;

		public static final int authorization_switching_prompt = com.huawei.smarthome.hilinkapi.R.string.authorization_switching_prompt;

		public static final int account_cancel = com.huawei.smarthome.hilinkapi.R.string.account_cancel;

		public static final int button_ok = com.huawei.smarthome.hilinkapi.R.string.button_ok;

		public static final int cancel = com.huawei.smarthome.hilinkapi.R.string.cancel;

		public static final int cfg_backup_login_pwd_modify_dialog_has_content = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_pwd_modify_dialog_has_content;

		public static final int cfg_backup_login_pwd_modify_dialog_empty_content = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_pwd_modify_dialog_empty_content;

		public static final int cfg_backup_login_pwd_modify_dialog_keep_edit = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_pwd_modify_dialog_keep_edit;

		public static final int cfg_backup_login_pwd_modify_dialog_keep_modify = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_pwd_modify_dialog_keep_modify;

		public static final int cfg_backup_login_pwd_modify_dialog_save_and_return = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_login_pwd_modify_dialog_save_and_return;

		public static final int cfg_backup_more_setting_dialog_title_text_signal = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_more_setting_dialog_title_text_signal;

		public static final int cfg_backup_more_setting_dialog_title_text_ipv6 = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_more_setting_dialog_title_text_ipv6;

		public static final int cfg_backup_more_setting_dialog_title_text_both = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_more_setting_dialog_title_text_both;

		public static final int cfg_backup_more_setting_dialog_recommend_text = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_more_setting_dialog_recommend_text;

		public static final int backup_upload_tip_reminder =  com.huawei.smarthome.hilinkapi.R.string.backup_upload_tip_reminder;

		public static final int backup_upload_cancel = com.huawei.smarthome.hilinkapi.R.string.backup_upload_cancel;

		public static final int cfg_backup_empty_clone_pwd = com.huawei.smarthome.hilinkapi.R.string.cfg_backup_empty_clone_pwd;

		public static final int backup_empty_pwd_tipe = com.huawei.smarthome.hilinkapi.R.string.backup_empty_pwd_tipe;

		public static final int backup_empty_pwd = com.huawei.smarthome.hilinkapi.R.string.backup_empty_pwd;

		public static final int backup_2g_pwd = com.huawei.smarthome.hilinkapi.R.string.backup_2g_pwd;

		public static final int backup_2g_ssid = com.huawei.smarthome.hilinkapi.R.string.backup_2g_ssid;

		public static final int app_name = com.huawei.smarthome.hilinkapi.R.string.app_name;

		public static final int bsp_day_of_week_label_typeface = com.huawei.smarthome.hilinkapi.R.string.bsp_day_of_week_label_typeface;

		public static final int bsp_day_picker_description = com.huawei.smarthome.hilinkapi.R.string.bsp_day_picker_description;

		public static final int bsp_item_is_selected = com.huawei.smarthome.hilinkapi.R.string.bsp_item_is_selected;

		public static final int bsp_sans_serif = com.huawei.smarthome.hilinkapi.R.string.bsp_sans_serif;

		public static final int bsp_select_day = com.huawei.smarthome.hilinkapi.R.string.bsp_select_day;

		public static final int bsp_select_year = com.huawei.smarthome.hilinkapi.R.string.bsp_select_year;

		public static final int bsp_year_picker_description = com.huawei.smarthome.hilinkapi.R.string.bsp_year_picker_description;

		public static final int bridge_sub_bridge_binding = com.huawei.smarthome.hilinkapi.R.string.bridge_sub_bridge_binding;

		public static final int already_open = com.huawei.smarthome.hilinkapi.R.string.already_open;

        public static final int home_custom_app_mode_name_hit=com.huawei.smarthome.hilinkapi.R.string.home_custom_app_mode_name_hit;

        public static final int home_custom_name_remind=com.huawei.smarthome.hilinkapi.R.string.home_custom_name_remind;

        public static final int home_blacklist_full=com.huawei.smarthome.hilinkapi.R.string.home_blacklist_full;

        public static final int home_trusted_list_full=com.huawei.smarthome.hilinkapi.R.string.home_trusted_list_full;

        public static final int home_router_connect_remote_wifi=com.huawei.smarthome.hilinkapi.R.string.home_router_connect_remote_wifi;

        public static final int home_router_operate_link=com.huawei.smarthome.hilinkapi.R.string.home_router_operate_link;

        public static final int home_router_one_and_two_step=com.huawei.smarthome.hilinkapi.R.string.home_router_one_and_two_step;

        public static final int home_router_wan_down=com.huawei.smarthome.hilinkapi.R.string.home_router_wan_down;

        public static final int home_reboot_router=com.huawei.smarthome.hilinkapi.R.string.home_reboot_router;

        public static final int home_reboot_router_desc=com.huawei.smarthome.hilinkapi.R.string.home_reboot_router_desc;

        public static final int home_speed_test_guide_describe_1=com.huawei.smarthome.hilinkapi.R.string.home_speed_test_guide_describe_1;

        public static final int home_clone_to_other=com.huawei.smarthome.hilinkapi.R.string.home_clone_to_other;

        public static final int home_save_to_other=com.huawei.smarthome.hilinkapi.R.string.home_save_to_other;

        public static final int home_clone_successful=com.huawei.smarthome.hilinkapi.R.string.home_clone_successful;

        public static final int home_daily_time_max_remind=com.huawei.smarthome.hilinkapi.R.string.home_daily_time_max_remind;

        public static final int home_daily_time_add=com.huawei.smarthome.hilinkapi.R.string.home_daily_time_add;

        public static final int home_daily_time_surplus_describe=com.huawei.smarthome.hilinkapi.R.string.home_daily_time_surplus_describe;

        public static final int home_device_no_url_history=com.huawei.smarthome.hilinkapi.R.string.home_device_no_url_history;

        public static final int home_device_no_black_setting=com.huawei.smarthome.hilinkapi.R.string.home_device_no_black_setting;

        public static final int home_one_day_keep_open=com.huawei.smarthome.hilinkapi.R.string.home_one_day_keep_open;

        public static final int home_go_to_select=com.huawei.smarthome.hilinkapi.R.string.home_go_to_select;

        public static final int home_plan_replace_remind=com.huawei.smarthome.hilinkapi.R.string.home_plan_replace_remind;

        public static final int home_replace=com.huawei.smarthome.hilinkapi.R.string.home_replace;

        public static final int home_not_allow_network=com.huawei.smarthome.hilinkapi.R.string.home_not_allow_network;

        public static final int home_forbid_net_open=com.huawei.smarthome.hilinkapi.R.string.home_forbid_net_open;

        public static final int home_open_status=com.huawei.smarthome.hilinkapi.R.string.home_open_status;

        public static final int home_close_status=com.huawei.smarthome.hilinkapi.R.string.home_close_status;

        public static final int home_child_network_date_statistical=com.huawei.smarthome.hilinkapi.R.string.home_child_network_date_statistical;

        public static final int home_child_common_url_statistical=com.huawei.smarthome.hilinkapi.R.string.home_child_common_url_statistical;

        public static final int home_child_common_app_statistical=com.huawei.smarthome.hilinkapi.R.string.home_child_common_app_statistical;

        public static final int home_child_network_yesterday_no_net=com.huawei.smarthome.hilinkapi.R.string.home_child_network_yesterday_no_net;

        public static final int home_child_network_yesterday_no_app=com.huawei.smarthome.hilinkapi.R.string.home_child_network_yesterday_no_app;

        public static final int home_child_network_yesterday=com.huawei.smarthome.hilinkapi.R.string.home_child_network_yesterday;

        public static final int home_child_network_week_no_app=com.huawei.smarthome.hilinkapi.R.string.home_child_network_week_no_app;

        public static final int home_child_network_week_no_net=com.huawei.smarthome.hilinkapi.R.string.home_child_network_week_no_net;

        public static final int home_child_network_today_no_app=com.huawei.smarthome.hilinkapi.R.string.home_child_network_today_no_app;

        public static final int home_child_network_today_no_net=com.huawei.smarthome.hilinkapi.R.string.home_child_network_today_no_net;

        public static final int home_child_network_today_no_web=com.huawei.smarthome.hilinkapi.R.string.home_child_network_today_no_web;

        public static final int home_child_start_today=com.huawei.smarthome.hilinkapi.R.string.home_child_start_today;

        public static final int home_child_start_last_seven_day=com.huawei.smarthome.hilinkapi.R.string.home_child_start_last_seven_day;

        public static final int home_child_limit_network=com.huawei.smarthome.hilinkapi.R.string.home_child_limit_network;

        public static final int home_child_start_set_plan=com.huawei.smarthome.hilinkapi.R.string.home_child_start_set_plan;

        public static final int home_child_grown_plan_photo=com.huawei.smarthome.hilinkapi.R.string.home_child_grown_plan_photo;

        public static final int home_child_has_network=com.huawei.smarthome.hilinkapi.R.string.home_child_has_network;

        public static final int home_child_delay_network=com.huawei.smarthome.hilinkapi.R.string.home_child_delay_network;

        public static final int home_child_broken_network=com.huawei.smarthome.hilinkapi.R.string.home_child_broken_network;

        public static final int home_child_online_time_setting_allow=com.huawei.smarthome.hilinkapi.R.string.home_child_online_time_setting_allow;

        public static final int home_child_unfreeze_network_remind=com.huawei.smarthome.hilinkapi.R.string.home_child_unfreeze_network_remind;

        public static final int home_child_device_delete_confirm=com.huawei.smarthome.hilinkapi.R.string.home_child_device_delete_confirm;

        public static final int home_child_device_delete_tip=com.huawei.smarthome.hilinkapi.R.string.home_child_device_delete_tip;

        public static final int home_child_disconnect_network_remind=com.huawei.smarthome.hilinkapi.R.string.home_child_disconnect_network_remind;

        public static final int home_child_pay_wx_remind=com.huawei.smarthome.hilinkapi.R.string.home_child_pay_wx_remind;

        public static final int home_child_clone_device_describe =com.huawei.smarthome.hilinkapi.R.string.home_child_clone_device_describe;

        public static final int home_child_clone_device_title = com.huawei.smarthome.hilinkapi.R.string.home_child_clone_device_title;

        public static final int home_child_pay_type_describe = com.huawei.smarthome.hilinkapi.R.string.home_child_pay_type_describe;

        public static final int home_child_social_type_describe = com.huawei.smarthome.hilinkapi.R.string.home_child_social_type_describe;

        public static final int home_child_study_type_describe = com.huawei.smarthome.hilinkapi.R.string.home_child_study_type_describe;

        public static final int home_child_game_type_describe = com.huawei.smarthome.hilinkapi.R.string.home_child_game_type_describe;

        public static final int home_child_video_type_describe = com.huawei.smarthome.hilinkapi.R.string.home_child_video_type_describe;

        public static final int home_child_other_type_describe = com.huawei.smarthome.hilinkapi.R.string.home_child_other_type_describe;

        public static final int home_child_today_daily_title = com.huawei.smarthome.hilinkapi.R.string.home_child_today_daily_title;

        public static final int home_child_daily_setting = com.huawei.smarthome.hilinkapi.R.string.home_child_daily_setting;

        public static final int home_child_daily_setting_remind = com.huawei.smarthome.hilinkapi.R.string.home_child_daily_setting_remind;

        public static final int home_child_frame_setting = com.huawei.smarthome.hilinkapi.R.string.home_child_frame_setting;

        public static final int home_child_frame_enable_describe = com.huawei.smarthome.hilinkapi.R.string.home_child_frame_enable_describe;

        public static final int home_child_save_limit_remind =com.huawei.smarthome.hilinkapi.R.string.home_child_save_limit_remind;

        public static final int home_child_remove_limit = com.huawei.smarthome.hilinkapi.R.string.home_child_remove_limit;

        public static final int home_child_device_repeat_limit_msg = com.huawei.smarthome.hilinkapi.R.string.home_child_device_repeat_limit_msg;

        public static final int home_child_device_rules_limit_msg = com.huawei.smarthome.hilinkapi.R.string.home_child_device_rules_limit_msg;

        public static final int home_child_max_rule_message = com.huawei.smarthome.hilinkapi.R.string.home_child_max_rule_message;

        public static final int home_child_max_device_msg = com.huawei.smarthome.hilinkapi.R.string.home_child_max_device_msg;

        public static final int home_no_frame =com.huawei.smarthome.hilinkapi.R.string.home_no_frame;

        public static final int home_child_grown_plan_share_save = com.huawei.smarthome.hilinkapi.R.string.home_child_grown_plan_share_save;

        public static final int home_child_grown_plan_share_save_local =com.huawei.smarthome.hilinkapi.R.string.home_child_grown_plan_share_save_local;

        public static final int home_child_grown_plan_change_child_msg = com.huawei.smarthome.hilinkapi.R.string.home_child_grown_plan_change_child_msg;

        public static final int home_child_network_outage_ten = com.huawei.smarthome.hilinkapi.R.string.home_child_network_outage_ten;

        public static final int home_child_network_outage_one_hour_late = com.huawei.smarthome.hilinkapi.R.string.home_child_network_outage_one_hour_late;

        public static final int home_child_network_outage_half_hour = com.huawei.smarthome.hilinkapi.R.string.home_child_network_outage_half_hour;

        public static final int home_child_network_outage_time = com.huawei.smarthome.hilinkapi.R.string.home_child_network_outage_time;

        public static final int home_child_url_manager_already_max = com.huawei.smarthome.hilinkapi.R.string.home_child_url_manager_already_max;

        public static final int home_child_url_style_error = com.huawei.smarthome.hilinkapi.R.string.home_child_url_style_error;

        public static final int home_child_add_url_error = com.huawei.smarthome.hilinkapi.R.string.home_child_add_url_error;

        public static final int home_child_add_url = com.huawei.smarthome.hilinkapi.R.string.home_child_add_url;

        public static final int home_child_change_url = com.huawei.smarthome.hilinkapi.R.string.home_child_change_url;

        public static final int home_child_pull_remind_msg = com.huawei.smarthome.hilinkapi.R.string.home_child_pull_remind_msg;

        public static final int home_child_cancel_time_setting = com.huawei.smarthome.hilinkapi.R.string.home_child_cancel_time_setting;

        public static final int home_time_over_describe = com.huawei.smarthome.hilinkapi.R.string.home_time_over_describe;

        public static final int home_child_close_limit_network = com.huawei.smarthome.hilinkapi.R.string.home_child_close_limit_network;

        public static final int home_child_select_device_input =com.huawei.smarthome.hilinkapi.R.string.home_child_select_device_input;

        public static final int home_child_select_device_title = com.huawei.smarthome.hilinkapi.R.string.home_child_select_device_title;

        public static final int home_device_delete = com.huawei.smarthome.hilinkapi.R.string.home_device_delete;

        public static final int home_time_same_remind = com.huawei.smarthome.hilinkapi.R.string.home_time_same_remind;

        public static final int home_time_hour = com.huawei.smarthome.hilinkapi.R.string.home_time_hour;

        public static final int home_time_minute = com.huawei.smarthome.hilinkapi.R.string.home_time_minute;

        public static final int home_time_surplus_describe = com.huawei.smarthome.hilinkapi.R.string.home_time_surplus_describe;

        public static final int home_history_data = com.huawei.smarthome.hilinkapi.R.string.home_history_data;

        public static final int home_child_network_time_rule_times = com.huawei.smarthome.hilinkapi.R.string.home_child_network_time_rule_times;

        public static final int home_device_safe_status = com.huawei.smarthome.hilinkapi.R.string.home_device_safe_status;

        public static final int home_device_child_safe_status = com.huawei.smarthome.hilinkapi.R.string.home_device_child_safe_status;

        public static final int home_firewall_authorize_list = com.huawei.smarthome.hilinkapi.R.string.home_firewall_authorize_list;

        public static final int home_firewall_whitelist_mac = com.huawei.smarthome.hilinkapi.R.string.home_firewall_whitelist_mac;

        public static final int home_function_search_history = com.huawei.smarthome.hilinkapi.R.string.home_function_search_history;

        public static final int home_function_search_result = com.huawei.smarthome.hilinkapi.R.string.home_function_search_result;

        public static final int home_function_search_no_result = com.huawei.smarthome.hilinkapi.R.string.home_function_search_no_result;

        public static final int home_app_model_remind = com.huawei.smarthome.hilinkapi.R.string.home_app_model_remind;

        public static final int home_app_model_select_remind = com.huawei.smarthome.hilinkapi.R.string.home_app_model_select_remind;

        public static final int home_app_model_select_network_remind = com.huawei.smarthome.hilinkapi.R.string.home_app_model_select_network_remind;

        public static final int home_app_model_select_network_close_remind = com.huawei.smarthome.hilinkapi.R.string.home_app_model_select_network_close_remind;

        public static final int home_app_model_select_network_remind_new = com.huawei.smarthome.hilinkapi.R.string.home_app_model_select_network_remind_new;

        public static final int home_policy_update_notice_title = com.huawei.smarthome.hilinkapi.R.string.home_policy_update_notice_title;

        public static final int home_update_notice_title = com.huawei.smarthome.hilinkapi.R.string.home_update_notice_title;

        public static final int home_guide_pppoe_mac_hint = com.huawei.smarthome.hilinkapi.R.string.home_guide_pppoe_mac_hint;

        public static final int home_guide_pppoe_mac_error_info = com.huawei.smarthome.hilinkapi.R.string.home_guide_pppoe_mac_error_info;

        public static final int home_function_search_common_title = com.huawei.smarthome.hilinkapi.R.string.home_function_search_common_title;

        public static final int home_function_search_title = com.huawei.smarthome.hilinkapi.R.string.home_function_search_title;

        public static final int home_child_guide_first_message = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_first_message;

        public static final int home_child_guide_second_message = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_second_message;

        public static final int home_child_guide_third_message = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_third_message;

        public static final int home_child_guide_fourth_message = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_fourth_message;

        public static final int home_child_guide_first_new_message = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_first_new_message;

        public static final int home_child_guide_plan_choose = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_choose;

        public static final int home_child_guide_plan_choose_tip = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_choose_tip;

        public static final int home_child_guide_plan_limit = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_limit;

        public static final int home_child_guide_plan_limit_tip = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_limit_tip;

        public static final int home_child_guide_plan_online = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_online;

        public static final int home_child_guide_plan_online_tip = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_plan_online_tip;

        public static final int home_child_guide_more_remind = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_more_remind;

        public static final int home_child_guide_delete_clone = com.huawei.smarthome.hilinkapi.R.string.home_child_guide_delete_clone;

        public static final int home_child_bridged_remind = com.huawei.smarthome.hilinkapi.R.string.home_child_bridged_remind;

        public static final int home_internet_end_time = com.huawei.smarthome.hilinkapi.R.string.home_internet_end_time;

        public static final int home_time_used_over = com.huawei.smarthome.hilinkapi.R.string.home_time_used_over;

        public static final int home_time_total_describe = com.huawei.smarthome.hilinkapi.R.string.home_time_total_describe;

        public static final int home_time_used_describe = com.huawei.smarthome.hilinkapi.R.string.home_time_used_describe;

        public static final int home_start_time_remind = com.huawei.smarthome.hilinkapi.R.string.home_start_time_remind;

        public static final int home_url_add_remind_message = com.huawei.smarthome.hilinkapi.R.string.home_url_add_remind_message;

        public static final int home_url_repeat_remind = com.huawei.smarthome.hilinkapi.R.string.home_url_repeat_remind;

        public static final int home_url_black_detail = com.huawei.smarthome.hilinkapi.R.string.home_url_black_detail;

        public static final int home_url_black_close_detail = com.huawei.smarthome.hilinkapi.R.string.home_url_black_close_detail;

        public static final int home_url_black_add_url = com.huawei.smarthome.hilinkapi.R.string.home_url_black_add_url;

        public static final int home_url_black_add = com.huawei.smarthome.hilinkapi.R.string.home_url_black_add;

        public static final int home_url_black_list = com.huawei.smarthome.hilinkapi.R.string.home_url_black_list;

        public static final int home_url_length_limit = com.huawei.smarthome.hilinkapi.R.string.home_url_length_limit;

        public static final int home_net_disconct = com.huawei.smarthome.hilinkapi.R.string.home_net_disconct;

        public static final int home_time_frame_out_describe = com.huawei.smarthome.hilinkapi.R.string.home_time_frame_out_describe;

        public static final int home_not_incloud_time = com.huawei.smarthome.hilinkapi.R.string.home_not_incloud_time;

        public static final int home_forbid_status = com.huawei.smarthome.hilinkapi.R.string.home_forbid_status;

        public static final int home_app_feedback_name_hit = com.huawei.smarthome.hilinkapi.R.string.home_app_feedback_name_hit;

        public static final int home_application_discern_introduce = com.huawei.smarthome.hilinkapi.R.string.home_application_discern_introduce;

        public static final int home_award_ten_minute = com.huawei.smarthome.hilinkapi.R.string.home_award_ten_minute;

        public static final int home_award_ten_minutes = com.huawei.smarthome.hilinkapi.R.string.home_award_ten_minutes;

        public static final int home_black_url = com.huawei.smarthome.hilinkapi.R.string.home_black_url;

        public static final int home_child_daily_net_time_setting_title = com.huawei.smarthome.hilinkapi.R.string.home_child_daily_net_time_setting_title;

        public static final int home_child_time_add_mag = com.huawei.smarthome.hilinkapi.R.string.home_child_time_add_mag;

        public static final int home_child_time_frame_number = com.huawei.smarthome.hilinkapi.R.string.home_child_time_frame_number;

        public static final int home_custom_device_nickname = com.huawei.smarthome.hilinkapi.R.string.home_custom_device_nickname;

        public static final int home_device_history_statistical = com.huawei.smarthome.hilinkapi.R.string.home_device_history_statistical;

        public static final int home_device_history_statistical_describe = com.huawei.smarthome.hilinkapi.R.string.home_device_history_statistical_describe;

        public static final int home_device_no_white_setting = com.huawei.smarthome.hilinkapi.R.string.home_device_no_white_setting;

        public static final int home_forbidden_url_dialog_tips = com.huawei.smarthome.hilinkapi.R.string.home_forbidden_url_dialog_tips;

        public static final int home_frame_detail_same_remind = com.huawei.smarthome.hilinkapi.R.string.home_frame_detail_same_remind;

        public static final int home_frame_no_limit = com.huawei.smarthome.hilinkapi.R.string.home_frame_no_limit;

        public static final int home_frame_no_limit_detail = com.huawei.smarthome.hilinkapi.R.string.home_frame_no_limit_detail;

        public static final int home_function_shortcut_exit = com.huawei.smarthome.hilinkapi.R.string.home_function_shortcut_exit;

        public static final int home_has_app_install = com.huawei.smarthome.hilinkapi.R.string.home_has_app_install;

        public static final int home_help_no_data_describe = com.huawei.smarthome.hilinkapi.R.string.home_help_no_data_describe;

        public static final int home_help_no_data_title = com.huawei.smarthome.hilinkapi.R.string.home_help_no_data_title;

        public static final int home_help_other_describe = com.huawei.smarthome.hilinkapi.R.string.home_help_other_describe;

        public static final int home_help_other_title = com.huawei.smarthome.hilinkapi.R.string.home_help_other_title;

        public static final int home_help_time_describe = com.huawei.smarthome.hilinkapi.R.string.home_help_time_describe;

        public static final int home_help_time_title = com.huawei.smarthome.hilinkapi.R.string.home_help_time_title;

        public static final int home_help_title = com.huawei.smarthome.hilinkapi.R.string.home_help_title;

        public static final int home_network_change_ok = com.huawei.smarthome.hilinkapi.R.string.home_network_change_ok;

        public static final int home_network_disconnect_open = com.huawei.smarthome.hilinkapi.R.string.home_network_disconnect_open;

        public static final int home_network_frame_edit = com.huawei.smarthome.hilinkapi.R.string.home_network_frame_edit;

        public static final int home_network_status_forbid = com.huawei.smarthome.hilinkapi.R.string.home_network_status_forbid;

        public static final int home_nfc_card_title = com.huawei.smarthome.hilinkapi.R.string.home_nfc_card_title;

        public static final int home_original_device_name = com.huawei.smarthome.hilinkapi.R.string.home_original_device_name;

        public static final int home_register_router = com.huawei.smarthome.hilinkapi.R.string.home_register_router;

        public static final int home_relieve_limit_closed = com.huawei.smarthome.hilinkapi.R.string.home_relieve_limit_closed;

        public static final int home_relieve_limit_opened = com.huawei.smarthome.hilinkapi.R.string.home_relieve_limit_opened;

        public static final int home_sync_smart_device_wait = com.huawei.smarthome.hilinkapi.R.string.home_sync_smart_device_wait;

        public static final int home_time_daily_remind = com.huawei.smarthome.hilinkapi.R.string.home_time_daily_remind;

        public static final int home_time_frame_remind = com.huawei.smarthome.hilinkapi.R.string.home_time_frame_remind;

        public static final int home_time_frame_remind_key = com.huawei.smarthome.hilinkapi.R.string.home_time_frame_remind_key;

        public static final int home_today_frame_tilte = com.huawei.smarthome.hilinkapi.R.string.home_today_frame_tilte;

        public static final int home_url_dialog_edit_hint = com.huawei.smarthome.hilinkapi.R.string.home_url_dialog_edit_hint;

        public static final int home_url_dialog_edit_input_describe = com.huawei.smarthome.hilinkapi.R.string.home_url_dialog_edit_input_describe;

        public static final int home_url_shortcut_add_title = com.huawei.smarthome.hilinkapi.R.string.home_url_shortcut_add_title;

        public static final int router_offline_operator = com.huawei.smarthome.hilinkapi.R.string.router_offline_operator;

        public static final int router_offline_step_five = com.huawei.smarthome.hilinkapi.R.string.router_offline_step_five;

        public static final int router_offline_step_four = com.huawei.smarthome.hilinkapi.R.string.router_offline_step_four;

        public static final int router_offline_step_one = com.huawei.smarthome.hilinkapi.R.string.router_offline_step_one;

        public static final int router_offline_step_three = com.huawei.smarthome.hilinkapi.R.string.router_offline_step_three;

        public static final int router_offline_step_two = com.huawei.smarthome.hilinkapi.R.string.router_offline_step_two;

        public static final int router_offline_tip = com.huawei.smarthome.hilinkapi.R.string.router_offline_tip;

        public static final int router_offline_wan_tip = com.huawei.smarthome.hilinkapi.R.string.router_offline_wan_tip;

        public static final int router_security_report = com.huawei.smarthome.hilinkapi.R.string.router_security_report;

        public static final int router_security_report_desc = com.huawei.smarthome.hilinkapi.R.string.router_security_report_desc;

        public static final int router_system_time_sync = com.huawei.smarthome.hilinkapi.R.string.router_system_time_sync;

        public static final int router_system_time_sync_remind = com.huawei.smarthome.hilinkapi.R.string.router_system_time_sync_remind;

        public static final int routre_wait_to_check = com.huawei.smarthome.hilinkapi.R.string.routre_wait_to_check;

        public static final int safe_box_abnormal = com.huawei.smarthome.hilinkapi.R.string.safe_box_abnormal;

        public static final int safe_box_abnormal_access = com.huawei.smarthome.hilinkapi.R.string.safe_box_abnormal_access;

        public static final int safe_box_abnormal_prevent = com.huawei.smarthome.hilinkapi.R.string.safe_box_abnormal_prevent;

        public static final int safe_box_abnormal_release = com.huawei.smarthome.hilinkapi.R.string.safe_box_abnormal_release;

        public static final int safe_box_attack = com.huawei.smarthome.hilinkapi.R.string.safe_box_attack;

        public static final int safe_box_device_no_attack = com.huawei.smarthome.hilinkapi.R.string.safe_box_device_no_attack;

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

        public static final int router_backup_wifi_modify_ssid_2g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_ssid_2g;

        public static final int router_backup_wifi_modify_ssid_2g_end = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_ssid_2g_end;

        public static final int router_backup_wifi_modify_ssid_5g = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_ssid_5g;

        public static final int router_backup_wifi_modify_ssid_5g_1 = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_ssid_5g_1;

        public static final int router_backup_wifi_modify_ssid_5g_2 = com.huawei.smarthome.hilinkapi.R.string.router_backup_wifi_modify_ssid_5g_2;

        public static final int router_basic_info_and_setting = com.huawei.smarthome.hilinkapi.R.string.router_basic_info_and_setting;

        public static final int router_check_again = com.huawei.smarthome.hilinkapi.R.string.router_check_again;

        public static final int router_default_network_speed = com.huawei.smarthome.hilinkapi.R.string.router_default_network_speed;

        public static final int router_default_value = com.huawei.smarthome.hilinkapi.R.string.router_default_value;

        public static final int router_device_is_full = com.huawei.smarthome.hilinkapi.R.string.router_device_is_full;

        public static final int router_device_update_download_detail_info = com.huawei.smarthome.hilinkapi.R.string.router_device_update_download_detail_info;

        public static final int router_device_update_download_info = com.huawei.smarthome.hilinkapi.R.string.router_device_update_download_info;

        public static final int router_fireware = com.huawei.smarthome.hilinkapi.R.string.router_fireware;

        public static final int router_intelligent_broadband = com.huawei.smarthome.hilinkapi.R.string.router_intelligent_broadband;

        public static final int router_intelligent_broadband_desc = com.huawei.smarthome.hilinkapi.R.string.router_intelligent_broadband_desc;

        public static final int router_intelligent_passageway = com.huawei.smarthome.hilinkapi.R.string.router_intelligent_passageway;

        public static final int router_intelligent_passageway_desc = com.huawei.smarthome.hilinkapi.R.string.router_intelligent_passageway_desc;

        public static final int router_ipv6_sub_title_des = com.huawei.smarthome.hilinkapi.R.string.router_ipv6_sub_title_des;

        public static final int router_ipv6_title = com.huawei.smarthome.hilinkapi.R.string.router_ipv6_title;

        public static final int router_is_checking = com.huawei.smarthome.hilinkapi.R.string.router_is_checking;

        public static final int router_light = com.huawei.smarthome.hilinkapi.R.string.router_light;

        public static final int router_light_desc = com.huawei.smarthome.hilinkapi.R.string.router_light_desc;

        public static final int router_main_router = com.huawei.smarthome.hilinkapi.R.string.router_main_router;

        public static final int router_marketing = com.huawei.smarthome.hilinkapi.R.string.router_marketing;

        public static final int router_more_application_title = com.huawei.smarthome.hilinkapi.R.string.router_more_application_title;

        public static final int router_more_desc_period = com.huawei.smarthome.hilinkapi.R.string.router_more_desc_period;

        public static final int router_more_desc_separator = com.huawei.smarthome.hilinkapi.R.string.router_more_desc_separator;

        public static final int router_more_device_report = com.huawei.smarthome.hilinkapi.R.string.router_more_device_report;

        public static final int router_more_router_settings = com.huawei.smarthome.hilinkapi.R.string.router_more_router_settings;

        public static final int router_more_wifi_management = com.huawei.smarthome.hilinkapi.R.string.router_more_wifi_management;

        public static final int router_network_connect = com.huawei.smarthome.hilinkapi.R.string.router_network_connect;

        public static final int router_network_ipv6_desc = com.huawei.smarthome.hilinkapi.R.string.router_network_ipv6_desc;

        public static final int router_network_ipv6_describe = com.huawei.smarthome.hilinkapi.R.string.router_network_ipv6_describe;

        public static final int router_network_ipv6_title = com.huawei.smarthome.hilinkapi.R.string.router_network_ipv6_title;

        public static final int router_network_setting = com.huawei.smarthome.hilinkapi.R.string.router_network_setting;

        public static final int router_network_setting_desc = com.huawei.smarthome.hilinkapi.R.string.router_network_setting_desc;

        public static final int router_network_type_select_title = com.huawei.smarthome.hilinkapi.R.string.router_network_type_select_title;

        public static final int router_not_support_weekly = com.huawei.smarthome.hilinkapi.R.string.router_not_support_weekly;

        public static final int router_plc_tip_first = com.huawei.smarthome.hilinkapi.R.string.router_plc_tip_first;

        public static final int router_plc_tip_second = com.huawei.smarthome.hilinkapi.R.string.router_plc_tip_second;

        public static final int router_position_net_bad_tips = com.huawei.smarthome.hilinkapi.R.string.router_position_net_bad_tips;

        public static final int router_recovery_count_limit = com.huawei.smarthome.hilinkapi.R.string.router_recovery_count_limit;

        public static final int router_recovery_pwd_error = com.huawei.smarthome.hilinkapi.R.string.router_recovery_pwd_error;

        public static final int router_smart_device = com.huawei.smarthome.hilinkapi.R.string.router_smart_device;

        public static final int router_sub_not_setup_tips = com.huawei.smarthome.hilinkapi.R.string.router_sub_not_setup_tips;

        public static final int router_timing = com.huawei.smarthome.hilinkapi.R.string.router_timing;

        public static final int router_upgrade_manage = com.huawei.smarthome.hilinkapi.R.string.router_upgrade_manage;

        public static final int router_upgrade_manage_desc = com.huawei.smarthome.hilinkapi.R.string.router_upgrade_manage_desc;

        public static final int router_weekreport_desc = com.huawei.smarthome.hilinkapi.R.string.router_weekreport_desc;

        public static final int router_wifi_quality = com.huawei.smarthome.hilinkapi.R.string.router_wifi_quality;

        public static final int router_wifi_quality_desc = com.huawei.smarthome.hilinkapi.R.string.router_wifi_quality_desc;

        public static final int router_wifi_setting = com.huawei.smarthome.hilinkapi.R.string.router_wifi_setting;

        public static final int router_wifi_setting_desc = com.huawei.smarthome.hilinkapi.R.string.router_wifi_setting_desc;

        public static final int router_wifirelay = com.huawei.smarthome.hilinkapi.R.string.router_wifirelay;

        public static final int router_wifirelay_desc = com.huawei.smarthome.hilinkapi.R.string.router_wifirelay_desc;

        public static final int router_wps_service = com.huawei.smarthome.hilinkapi.R.string.router_wps_service;

        public static final int router_wps_service_desc = com.huawei.smarthome.hilinkapi.R.string.router_wps_service_desc;
    }

    public static final class id
    {
        public static final int cradleLayout = com.huawei.smarthome.hilinkapi.R.id.cradleLayout;

        public static final int dataStatusImage = com.huawei.smarthome.hilinkapi.R.id.dataStatusImage;

        public static final int hilink_device_scan_retry = com.huawei.smarthome.hilinkapi.R.id.hilink_device_scan_retry;

        public static final int hilink_device_scan_state = com.huawei.smarthome.hilinkapi.R.id.hilink_device_scan_state;

        public static final int home_router_main_more_tools = com.huawei.smarthome.hilinkapi.R.id.home_router_main_more_tools;

        public static final int home_router_main_name = com.huawei.smarthome.hilinkapi.R.id.home_router_main_name;

        public static final int home_router_main_online_count = com.huawei.smarthome.hilinkapi.R.id.home_router_main_online_count;

        public static final int home_router_main_plugin_list = com.huawei.smarthome.hilinkapi.R.id.home_router_main_plugin_list;

        public static final int home_router_main_state = com.huawei.smarthome.hilinkapi.R.id.home_router_main_state;

        public static final int mbb_privacy_policy_agree = com.huawei.smarthome.hilinkapi.R.id.mbb_privacy_policy_agree;

        public static final int mbb_privacy_policy_agree_tip = com.huawei.smarthome.hilinkapi.R.id.mbb_privacy_policy_agree_tip;

        public static final int mbb_privacy_policy_disagree = com.huawei.smarthome.hilinkapi.R.id.mbb_privacy_policy_disagree;

        public static final int about_for_smarthome = com.huawei.smarthome.hilinkapi.R.id.about_for_smarthome;

        public static final int about_messagebutton = com.huawei.smarthome.hilinkapi.R.id.about_messagebutton;

        public static final int about_messagepush = com.huawei.smarthome.hilinkapi.R.id.about_messagepush;

        public static final int about_push_label = com.huawei.smarthome.hilinkapi.R.id.about_push_label;

        public static final int about_push_label_2 = com.huawei.smarthome.hilinkapi.R.id.about_push_label_2;

        public static final int access_device_btn = com.huawei.smarthome.hilinkapi.R.id.access_device_btn;

        public static final int account_setting_change_pwd = com.huawei.smarthome.hilinkapi.R.id.account_setting_change_pwd;

        public static final int account_setting_logout = com.huawei.smarthome.hilinkapi.R.id.account_setting_logout;

        public static final int activity_ai_languages_title = com.huawei.smarthome.hilinkapi.R.id.activity_ai_languages_title;

        public static final int activity_ai_login_amazon_title = com.huawei.smarthome.hilinkapi.R.id.activity_ai_login_amazon_title;

        public static final int activity_ai_sound_menu_title = com.huawei.smarthome.hilinkapi.R.id.activity_ai_sound_menu_title;

        public static final int activity_ai_sound_title = com.huawei.smarthome.hilinkapi.R.id.activity_ai_sound_title;

        public static final int activity_ai_try_amazon_title = com.huawei.smarthome.hilinkapi.R.id.activity_ai_try_amazon_title;

        public static final int add_arrow_1 = com.huawei.smarthome.hilinkapi.R.id.add_arrow_1;

        public static final int add_arrow_2 = com.huawei.smarthome.hilinkapi.R.id.add_arrow_2;

        public static final int add_arrow_3 = com.huawei.smarthome.hilinkapi.R.id.add_arrow_3;

        public static final int add_device_choice_place = com.huawei.smarthome.hilinkapi.R.id.add_device_choice_place;

        public static final int add_device_loc_location_name = com.huawei.smarthome.hilinkapi.R.id.add_device_loc_location_name;

        public static final int agree_open_continue = com.huawei.smarthome.hilinkapi.R.id.agree_open_continue;

        public static final int agree_open_upgrade = com.huawei.smarthome.hilinkapi.R.id.agree_open_upgrade;

        public static final int ai_help_layout = com.huawei.smarthome.hilinkapi.R.id.ai_help_layout;

        public static final int ai_help_tv = com.huawei.smarthome.hilinkapi.R.id.ai_help_tv;

        public static final int ai_language_settings_layout = com.huawei.smarthome.hilinkapi.R.id.ai_language_settings_layout;

        public static final int ai_language_settings_right_tv = com.huawei.smarthome.hilinkapi.R.id.ai_language_settings_right_tv;

        public static final int alertTitle = com.huawei.smarthome.hilinkapi.R.id.alertTitle;

        public static final int all_languages_list_view = com.huawei.smarthome.hilinkapi.R.id.all_languages_list_view;

        public static final int allow_device = com.huawei.smarthome.hilinkapi.R.id.allow_device;

        public static final int amazon_alexa_account_layout = com.huawei.smarthome.hilinkapi.R.id.amazon_alexa_account_layout;

        public static final int amazon_alexa_account_status_text = com.huawei.smarthome.hilinkapi.R.id.amazon_alexa_account_status_text;

        public static final int amazon_alexa_account_text = com.huawei.smarthome.hilinkapi.R.id.amazon_alexa_account_text;

        public static final int apn_error_warn_layout = com.huawei.smarthome.hilinkapi.R.id.apn_error_warn_layout;

        public static final int app_recycle_view1 = com.huawei.smarthome.hilinkapi.R.id.app_recycle_view1;

        public static final int app_recycle_view2 = com.huawei.smarthome.hilinkapi.R.id.app_recycle_view2;

        public static final int app_recycle_view3 = com.huawei.smarthome.hilinkapi.R.id.app_recycle_view3;

        public static final int app_update_dialog_button_cancle = com.huawei.smarthome.hilinkapi.R.id.app_update_dialog_button_cancle;

        public static final int app_update_dialog_button_ok = com.huawei.smarthome.hilinkapi.R.id.app_update_dialog_button_ok;

        public static final int app_update_red_point = com.huawei.smarthome.hilinkapi.R.id.app_update_red_point;

        public static final int application_icon = com.huawei.smarthome.hilinkapi.R.id.application_icon;

        public static final int arrowImg = com.huawei.smarthome.hilinkapi.R.id.arrowImg;

        public static final int assistant_add_iv = com.huawei.smarthome.hilinkapi.R.id.assistant_add_iv;

        public static final int assistant_add_rl = com.huawei.smarthome.hilinkapi.R.id.assistant_add_rl;

        public static final int assistant_arrow_iv = com.huawei.smarthome.hilinkapi.R.id.assistant_arrow_iv;

        public static final int assistant_clone_mac_checkbox = com.huawei.smarthome.hilinkapi.R.id.assistant_clone_mac_checkbox;

        public static final int assistant_clone_mac_input_layout = com.huawei.smarthome.hilinkapi.R.id.assistant_clone_mac_input_layout;

        public static final int assistant_icon_iv = com.huawei.smarthome.hilinkapi.R.id.assistant_icon_iv;

        public static final int assistant_info_rl = com.huawei.smarthome.hilinkapi.R.id.assistant_info_rl;

        public static final int assistant_info_rl_card = com.huawei.smarthome.hilinkapi.R.id.assistant_info_rl_card;

        public static final int assistant_operator_icon_iv = com.huawei.smarthome.hilinkapi.R.id.assistant_operator_icon_iv;

        public static final int assistant_operator_ll = com.huawei.smarthome.hilinkapi.R.id.assistant_operator_ll;

        public static final int assistant_waninfoview = com.huawei.smarthome.hilinkapi.R.id.assistant_waninfoview;

        public static final int auth_access_line = com.huawei.smarthome.hilinkapi.R.id.auth_access_line;

        public static final int auth_access_switchbutton = com.huawei.smarthome.hilinkapi.R.id.auth_access_switchbutton;

        public static final int auth_edt_pwd = com.huawei.smarthome.hilinkapi.R.id.auth_edt_pwd;

        public static final int auth_fail_dhcp_layout = com.huawei.smarthome.hilinkapi.R.id.auth_fail_dhcp_layout;

        public static final int auth_fail_go_to_global_layout = com.huawei.smarthome.hilinkapi.R.id.auth_fail_go_to_global_layout;

        public static final int auth_fail_go_to_hanld_config_layout = com.huawei.smarthome.hilinkapi.R.id.auth_fail_go_to_hanld_config_layout;

        public static final int auth_fail_hilink_layout = com.huawei.smarthome.hilinkapi.R.id.auth_fail_hilink_layout;

        public static final int auth_fail_layout = com.huawei.smarthome.hilinkapi.R.id.auth_fail_layout;

        public static final int auto_connect_tips = com.huawei.smarthome.hilinkapi.R.id.auto_connect_tips;

        public static final int auto_get_ip = com.huawei.smarthome.hilinkapi.R.id.auto_get_ip;

        public static final int auto_power_left_tv = com.huawei.smarthome.hilinkapi.R.id.auto_power_left_tv;

        public static final int auto_power_on_off_layout = com.huawei.smarthome.hilinkapi.R.id.auto_power_on_off_layout;

        public static final int auto_power_on_off_switch_btn = com.huawei.smarthome.hilinkapi.R.id.auto_power_on_off_switch_btn;

        public static final int auto_power_on_off_txt = com.huawei.smarthome.hilinkapi.R.id.auto_power_on_off_txt;

        public static final int auto_power_right_tv = com.huawei.smarthome.hilinkapi.R.id.auto_power_right_tv;

        public static final int auto_poweroff_time_layout = com.huawei.smarthome.hilinkapi.R.id.auto_poweroff_time_layout;

        public static final int auto_update_question_one = com.huawei.smarthome.hilinkapi.R.id.auto_update_question_one;

        public static final int auto_update_question_two = com.huawei.smarthome.hilinkapi.R.id.auto_update_question_two;

        public static final int automatic_clone_mac_checkbox = com.huawei.smarthome.hilinkapi.R.id.automatic_clone_mac_checkbox;

        public static final int automatic_clone_mac_input_layout = com.huawei.smarthome.hilinkapi.R.id.automatic_clone_mac_input_layout;

        public static final int automatic_clone_mac_layout = com.huawei.smarthome.hilinkapi.R.id.automatic_clone_mac_layout;

        public static final int backup_edit_pwd_checkbox = com.huawei.smarthome.hilinkapi.R.id.backup_edit_pwd_checkbox;

        public static final int backup_level = com.huawei.smarthome.hilinkapi.R.id.backup_level;

        public static final int backup_level_error_tip = com.huawei.smarthome.hilinkapi.R.id.backup_level_error_tip;

        public static final int backup_level_ll = com.huawei.smarthome.hilinkapi.R.id.backup_level_ll;

        public static final int backup_level_medium = com.huawei.smarthome.hilinkapi.R.id.backup_level_medium;

        public static final int backup_level_pwd_5g_game_ll = com.huawei.smarthome.hilinkapi.R.id.backup_level_pwd_5g_game_ll;

        public static final int backup_level_pwd_5g_game_medium = com.huawei.smarthome.hilinkapi.R.id.backup_level_pwd_5g_game_medium;

        public static final int backup_level_pwd_5g_game_strong = com.huawei.smarthome.hilinkapi.R.id.backup_level_pwd_5g_game_strong;

        public static final int backup_level_pwd_5g_game_weak = com.huawei.smarthome.hilinkapi.R.id.backup_level_pwd_5g_game_weak;

        public static final int backup_level_pwd_5g_ll = com.huawei.smarthome.hilinkapi.R.id.backup_level_pwd_5g_ll;

        public static final int backup_level_pwd_5g_medium = com.huawei.smarthome.hilinkapi.R.id.backup_level_pwd_5g_medium;

        public static final int backup_level_pwd_5g_strong = com.huawei.smarthome.hilinkapi.R.id.backup_level_pwd_5g_strong;

        public static final int backup_level_pwd_5g_weak = com.huawei.smarthome.hilinkapi.R.id.backup_level_pwd_5g_weak;

        public static final int backup_level_pwd_ll = com.huawei.smarthome.hilinkapi.R.id.backup_level_pwd_ll;

        public static final int backup_level_pwd_medium = com.huawei.smarthome.hilinkapi.R.id.backup_level_pwd_medium;

        public static final int backup_level_pwd_strong = com.huawei.smarthome.hilinkapi.R.id.backup_level_pwd_strong;

        public static final int backup_level_pwd_weak = com.huawei.smarthome.hilinkapi.R.id.backup_level_pwd_weak;

        public static final int backup_level_strong = com.huawei.smarthome.hilinkapi.R.id.backup_level_strong;

        public static final int backup_level_weak = com.huawei.smarthome.hilinkapi.R.id.backup_level_weak;

        public static final int backup_login_level = com.huawei.smarthome.hilinkapi.R.id.backup_login_level;

        public static final int backup_login_level_ll = com.huawei.smarthome.hilinkapi.R.id.backup_login_level_ll;

        public static final int backup_login_level_medium = com.huawei.smarthome.hilinkapi.R.id.backup_login_level_medium;

        public static final int backup_login_level_strong = com.huawei.smarthome.hilinkapi.R.id.backup_login_level_strong;

        public static final int backup_login_level_weak = com.huawei.smarthome.hilinkapi.R.id.backup_login_level_weak;

        public static final int backup_more_setting_next_button = com.huawei.smarthome.hilinkapi.R.id.backup_more_setting_next_button;

        public static final int backup_pwd_5g_game_level = com.huawei.smarthome.hilinkapi.R.id.backup_pwd_5g_game_level;

        public static final int backup_pwd_5g_level = com.huawei.smarthome.hilinkapi.R.id.backup_pwd_5g_level;

        public static final int backup_pwd_level = com.huawei.smarthome.hilinkapi.R.id.backup_pwd_level;

        public static final int backup_router_ipv6_switchbutton = com.huawei.smarthome.hilinkapi.R.id.backup_router_ipv6_switchbutton;

        public static final int backup_static_ip_dail_faile_rl = com.huawei.smarthome.hilinkapi.R.id.backup_static_ip_dail_faile_rl;

        public static final int backup_static_ip_dail_faile_title = com.huawei.smarthome.hilinkapi.R.id.backup_static_ip_dail_faile_title;

        public static final int backup_static_ip_next_button = com.huawei.smarthome.hilinkapi.R.id.backup_static_ip_next_button;

        public static final int band_wan_type = com.huawei.smarthome.hilinkapi.R.id.band_wan_type;

        public static final int best_signal_polyline_chart = com.huawei.smarthome.hilinkapi.R.id.best_signal_polyline_chart;

        public static final int block_arrow_direction = com.huawei.smarthome.hilinkapi.R.id.block_arrow_direction;

        public static final int block_device = com.huawei.smarthome.hilinkapi.R.id.block_device;

        public static final int block_device_interval = com.huawei.smarthome.hilinkapi.R.id.block_device_interval;

        public static final int bottom_lay = com.huawei.smarthome.hilinkapi.R.id.bottom_lay;

        public static final int bridge_mode_layout = com.huawei.smarthome.hilinkapi.R.id.bridge_mode_layout;

        public static final int bt_open_firewall = com.huawei.smarthome.hilinkapi.R.id.bt_open_firewall;

        public static final int bt_startcheck = com.huawei.smarthome.hilinkapi.R.id.bt_startcheck;

        public static final int btn_access_failed = com.huawei.smarthome.hilinkapi.R.id.btn_access_failed;

        public static final int btn_access_success = com.huawei.smarthome.hilinkapi.R.id.btn_access_success;

        public static final int btn_adjust_complete = com.huawei.smarthome.hilinkapi.R.id.btn_adjust_complete;

        public static final int btn_bridge_mode = com.huawei.smarthome.hilinkapi.R.id.btn_bridge_mode;

        public static final int btn_cancel = com.huawei.smarthome.hilinkapi.R.id.btn_cancel;

        public static final int btn_confirm = com.huawei.smarthome.hilinkapi.R.id.btn_confirm;

        public static final int btn_enter_main_page = com.huawei.smarthome.hilinkapi.R.id.btn_enter_main_page;

        public static final int btn_go_to_alexa = com.huawei.smarthome.hilinkapi.R.id.btn_go_to_alexa;

        public static final int btn_go_to_main_page = com.huawei.smarthome.hilinkapi.R.id.btn_go_to_main_page;

        public static final int btn_have_known = com.huawei.smarthome.hilinkapi.R.id.btn_have_known;

        public static final int btn_insert_power = com.huawei.smarthome.hilinkapi.R.id.btn_insert_power;

        public static final int btn_install_guide_skip = com.huawei.smarthome.hilinkapi.R.id.btn_install_guide_skip;

        public static final int btn_install_guide_start = com.huawei.smarthome.hilinkapi.R.id.btn_install_guide_start;

        public static final int btn_install_mode_select_done = com.huawei.smarthome.hilinkapi.R.id.btn_install_mode_select_done;

        public static final int btn_install_mode_select_skip = com.huawei.smarthome.hilinkapi.R.id.btn_install_mode_select_skip;

        public static final int btn_login = com.huawei.smarthome.hilinkapi.R.id.btn_login;

        public static final int btn_login_with_amazon = com.huawei.smarthome.hilinkapi.R.id.btn_login_with_amazon;

        public static final int btn_next = com.huawei.smarthome.hilinkapi.R.id.btn_next;

        public static final int btn_next_step = com.huawei.smarthome.hilinkapi.R.id.btn_next_step;

        public static final int btn_retry = com.huawei.smarthome.hilinkapi.R.id.btn_retry;

        public static final int btn_scan_back = com.huawei.smarthome.hilinkapi.R.id.btn_scan_back;

        public static final int btn_scan_continue = com.huawei.smarthome.hilinkapi.R.id.btn_scan_continue;

        public static final int btn_skip = com.huawei.smarthome.hilinkapi.R.id.btn_skip;

        public static final int btn_start_amazon = com.huawei.smarthome.hilinkapi.R.id.btn_start_amazon;

        public static final int btn_subitem_status = com.huawei.smarthome.hilinkapi.R.id.btn_subitem_status;

        public static final int btn_subscribe_load = com.huawei.smarthome.hilinkapi.R.id.btn_subscribe_load;

        public static final int btn_subscribe_sub = com.huawei.smarthome.hilinkapi.R.id.btn_subscribe_sub;

        public static final int button_Segregated_line = com.huawei.smarthome.hilinkapi.R.id.button_Segregated_line;

        public static final int button_cancle = com.huawei.smarthome.hilinkapi.R.id.button_cancle;

        public static final int button_join_now = com.huawei.smarthome.hilinkapi.R.id.button_join_now;

        public static final int button_next = com.huawei.smarthome.hilinkapi.R.id.button_next;

        public static final int button_not_join = com.huawei.smarthome.hilinkapi.R.id.button_not_join;

        public static final int button_ok = com.huawei.smarthome.hilinkapi.R.id.button_ok;

        public static final int cancel_speed_test_btn = com.huawei.smarthome.hilinkapi.R.id.cancel_speed_test_btn;

        public static final int center_router_layout = com.huawei.smarthome.hilinkapi.R.id.center_router_layout;

        public static final int cfg_5g_game_wifi_pwd_level = com.huawei.smarthome.hilinkapi.R.id.cfg_5g_game_wifi_pwd_level;

        public static final int cfg_5g_wifi_pwd_level = com.huawei.smarthome.hilinkapi.R.id.cfg_5g_wifi_pwd_level;

        public static final int cfg_back_up_content_scrollview = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_content_scrollview;

        public static final int cfg_back_up_find_wifi_2g_pwd_title = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_find_wifi_2g_pwd_title;

        public static final int cfg_back_up_find_wifi_2g_ssid_title = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_find_wifi_2g_ssid_title;

        public static final int cfg_back_up_modify = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_modify;

        public static final int cfg_back_up_more_setting_dialog_btn_line = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_more_setting_dialog_btn_line;

        public static final int cfg_back_up_more_setting_dialog_cancel_btn = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_more_setting_dialog_cancel_btn;

        public static final int cfg_back_up_more_setting_dialog_cancel_btn_layout = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_more_setting_dialog_cancel_btn_layout;

        public static final int cfg_back_up_more_setting_dialog_confirm_btn = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_more_setting_dialog_confirm_btn;

        public static final int cfg_back_up_more_setting_dialog_title = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_more_setting_dialog_title;

        public static final int cfg_back_up_more_setting_ipv6_layout = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_more_setting_ipv6_layout;

        public static final int cfg_back_up_more_setting_ipv6_slip_button = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_more_setting_ipv6_slip_button;

        public static final int cfg_back_up_more_setting_layout = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_more_setting_layout;

        public static final int cfg_back_up_more_setting_loading_icon = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_more_setting_loading_icon;

        public static final int cfg_back_up_more_setting_main_icon = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_more_setting_main_icon;

        public static final int cfg_back_up_more_setting_modify_button = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_more_setting_modify_button;

        public static final int cfg_back_up_more_setting_status_success_icon = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_more_setting_status_success_icon;

        public static final int cfg_back_up_more_setting_text_desc_one_describe = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_more_setting_text_desc_one_describe;

        public static final int cfg_back_up_more_setting_text_desc_one_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_more_setting_text_desc_one_ll;

        public static final int cfg_back_up_more_setting_text_desc_two_describe = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_more_setting_text_desc_two_describe;

        public static final int cfg_back_up_more_setting_text_desc_two_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_more_setting_text_desc_two_ll;

        public static final int cfg_back_up_more_setting_text_title = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_more_setting_text_title;

        public static final int cfg_back_up_more_setting_wifi_signal_layout = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_more_setting_wifi_signal_layout;

        public static final int cfg_back_up_more_setting_wifi_signal_standard_layout = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_more_setting_wifi_signal_standard_layout;

        public static final int cfg_back_up_more_setting_wifi_signal_through_wall_layout = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_more_setting_wifi_signal_through_wall_layout;

        public static final int cfg_back_up_next = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_next;

        public static final int cfg_back_up_next_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_next_ll;

        public static final int cfg_back_up_remind_2g_wifi_name_title = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_remind_2g_wifi_name_title;

        public static final int cfg_back_up_remind_2g_wifi_name_value = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_remind_2g_wifi_name_value;

        public static final int cfg_back_up_remind_2g_wifi_pwd_title = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_remind_2g_wifi_pwd_title;

        public static final int cfg_back_up_remind_2g_wifi_pwd_value = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_remind_2g_wifi_pwd_value;

        public static final int cfg_back_up_remind_5g_game_wifi_name_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_remind_5g_game_wifi_name_ll;

        public static final int cfg_back_up_remind_5g_game_wifi_name_value = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_remind_5g_game_wifi_name_value;

        public static final int cfg_back_up_remind_5g_game_wifi_pwd_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_remind_5g_game_wifi_pwd_ll;

        public static final int cfg_back_up_remind_5g_game_wifi_pwd_value = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_remind_5g_game_wifi_pwd_value;

        public static final int cfg_back_up_remind_5g_wifi_name_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_remind_5g_wifi_name_ll;

        public static final int cfg_back_up_remind_5g_wifi_name_value = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_remind_5g_wifi_name_value;

        public static final int cfg_back_up_remind_5g_wifi_pwd_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_remind_5g_wifi_pwd_ll;

        public static final int cfg_back_up_remind_5g_wifi_pwd_value = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_remind_5g_wifi_pwd_value;

        public static final int cfg_back_up_remind_dialog_cancel_btn = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_remind_dialog_cancel_btn;

        public static final int cfg_back_up_remind_dialog_cancel_btn_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_remind_dialog_cancel_btn_ll;

        public static final int cfg_back_up_remind_dialog_confirm_btn = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_remind_dialog_confirm_btn;

        public static final int cfg_back_up_remind_dialog_confirm_btn_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_remind_dialog_confirm_btn_ll;

        public static final int cfg_back_up_remind_login_pwd_value = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_remind_login_pwd_value;

        public static final int cfg_back_up_remind_secure_show_loginPw = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_remind_secure_show_loginPw;

        public static final int cfg_back_up_remind_showPw_2g = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_remind_showPw_2g;

        public static final int cfg_back_up_remind_showPw_5g = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_remind_showPw_5g;

        public static final int cfg_back_up_remind_showPw_5g_game = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_remind_showPw_5g_game;

        public static final int cfg_back_up_secure_layout = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_secure_layout;

        public static final int cfg_back_up_secure_loading_icon = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_secure_loading_icon;

        public static final int cfg_back_up_secure_main_icon = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_secure_main_icon;

        public static final int cfg_back_up_secure_modify_button = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_secure_modify_button;

        public static final int cfg_back_up_secure_show_loginPw = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_secure_show_loginPw;

        public static final int cfg_back_up_secure_status_success_icon = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_secure_status_success_icon;

        public static final int cfg_back_up_secure_text_desc_one_describe = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_secure_text_desc_one_describe;

        public static final int cfg_back_up_secure_text_desc_one_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_secure_text_desc_one_ll;

        public static final int cfg_back_up_secure_text_desc_two_describe = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_secure_text_desc_two_describe;

        public static final int cfg_back_up_secure_text_desc_two_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_secure_text_desc_two_ll;

        public static final int cfg_back_up_secure_text_title = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_secure_text_title;

        public static final int cfg_back_up_showPw_2g = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_showPw_2g;

        public static final int cfg_back_up_showPw_5g = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_showPw_5g;

        public static final int cfg_back_up_showPw_5g_game = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_showPw_5g_game;

        public static final int cfg_back_up_wan_layout = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wan_layout;

        public static final int cfg_back_up_wan_loading_icon = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wan_loading_icon;

        public static final int cfg_back_up_wan_main_icon = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wan_main_icon;

        public static final int cfg_back_up_wan_modify_button = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wan_modify_button;

        public static final int cfg_back_up_wan_status_success_icon = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wan_status_success_icon;

        public static final int cfg_back_up_wan_text_desc_one_describe = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wan_text_desc_one_describe;

        public static final int cfg_back_up_wan_text_desc_one_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wan_text_desc_one_ll;

        public static final int cfg_back_up_wan_text_desc_one_title = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wan_text_desc_one_title;

        public static final int cfg_back_up_wan_text_desc_two_describe = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wan_text_desc_two_describe;

        public static final int cfg_back_up_wan_text_desc_two_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wan_text_desc_two_ll;

        public static final int cfg_back_up_wan_text_desc_two_title = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wan_text_desc_two_title;

        public static final int cfg_back_up_wan_text_other_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wan_text_other_ll;

        public static final int cfg_back_up_wan_text_other_title = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wan_text_other_title;

        public static final int cfg_back_up_wan_text_other_value = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wan_text_other_value;

        public static final int cfg_back_up_wan_text_title = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wan_text_title;

        public static final int cfg_back_up_wifi5_layout = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi5_layout;

        public static final int cfg_back_up_wifi5_ssid_5g_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi5_ssid_5g_ll;

        public static final int cfg_back_up_wifi5_ssid_5g_title = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi5_ssid_5g_title;

        public static final int cfg_back_up_wifi5_ssid_5g_value = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi5_ssid_5g_value;

        public static final int cfg_back_up_wifi5_ssid_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi5_ssid_ll;

        public static final int cfg_back_up_wifi5_ssid_title = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi5_ssid_title;

        public static final int cfg_back_up_wifi5_ssid_value = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi5_ssid_value;

        public static final int cfg_back_up_wifi6_checkbox = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi6_checkbox;

        public static final int cfg_back_up_wifi6_info = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi6_info;

        public static final int cfg_back_up_wifi6_pwd_des = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi6_pwd_des;

        public static final int cfg_back_up_wifi6_ssid = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi6_ssid;

        public static final int cfg_back_up_wifi6_ssid_5g = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi6_ssid_5g;

        public static final int cfg_back_up_wifi_info_2g_pwd_layout = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi_info_2g_pwd_layout;

        public static final int cfg_back_up_wifi_info_2g_ssid_layout = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi_info_2g_ssid_layout;

        public static final int cfg_back_up_wifi_info_modify_5g_game_layout = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi_info_modify_5g_game_layout;

        public static final int cfg_back_up_wifi_info_modify_5g_layout = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi_info_modify_5g_layout;

        public static final int cfg_back_up_wifi_info_modify_dialog_cancel_btn = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi_info_modify_dialog_cancel_btn;

        public static final int cfg_back_up_wifi_info_modify_dialog_confirm_btn = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi_info_modify_dialog_confirm_btn;

        public static final int cfg_back_up_wifi_layout = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi_layout;

        public static final int cfg_back_up_wifi_loading_icon = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi_loading_icon;

        public static final int cfg_back_up_wifi_main_icon = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi_main_icon;

        public static final int cfg_back_up_wifi_modify_button = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi_modify_button;

        public static final int cfg_back_up_wifi_pwd_5g_game_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi_pwd_5g_game_ll;

        public static final int cfg_back_up_wifi_pwd_5g_game_text_title = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi_pwd_5g_game_text_title;

        public static final int cfg_back_up_wifi_pwd_5g_game_text_value = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi_pwd_5g_game_text_value;

        public static final int cfg_back_up_wifi_ssid_5g_game_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi_ssid_5g_game_ll;

        public static final int cfg_back_up_wifi_ssid_5g_game_text_title = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi_ssid_5g_game_text_title;

        public static final int cfg_back_up_wifi_ssid_5g_game_text_value = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi_ssid_5g_game_text_value;

        public static final int cfg_back_up_wifi_status_success_icon = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi_status_success_icon;

        public static final int cfg_back_up_wifi_text_desc_four_describe = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi_text_desc_four_describe;

        public static final int cfg_back_up_wifi_text_desc_four_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi_text_desc_four_ll;

        public static final int cfg_back_up_wifi_text_desc_four_title = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi_text_desc_four_title;

        public static final int cfg_back_up_wifi_text_desc_one_describe = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi_text_desc_one_describe;

        public static final int cfg_back_up_wifi_text_desc_one_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi_text_desc_one_ll;

        public static final int cfg_back_up_wifi_text_desc_one_title = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi_text_desc_one_title;

        public static final int cfg_back_up_wifi_text_desc_three_describe = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi_text_desc_three_describe;

        public static final int cfg_back_up_wifi_text_desc_three_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi_text_desc_three_ll;

        public static final int checkbox_is_show_again = com.huawei.smarthome.hilinkapi.R.id.checkbox_is_show_again;

        public static final int checkbox_layout = com.huawei.smarthome.hilinkapi.R.id.checkbox_layout;

        public static final int checkbox_user_experience = com.huawei.smarthome.hilinkapi.R.id.checkbox_user_experience;

        public static final int child_router_name = com.huawei.smarthome.hilinkapi.R.id.child_router_name;

        public static final int click_settings = com.huawei.smarthome.hilinkapi.R.id.click_settings;

        public static final int close_img_view = com.huawei.smarthome.hilinkapi.R.id.close_img_view;

        public static final int close_warning_image = com.huawei.smarthome.hilinkapi.R.id.close_warning_image;

        public static final int common_title_back = com.huawei.smarthome.hilinkapi.R.id.common_title_back;

        public static final int complete_btn = com.huawei.smarthome.hilinkapi.R.id.complete_btn;

        public static final int concel_backup_button = com.huawei.smarthome.hilinkapi.R.id.concel_backup_button;

        public static final int confirm = com.huawei.smarthome.hilinkapi.R.id.confirm;

        public static final int confirm_backup_button = com.huawei.smarthome.hilinkapi.R.id.confirm_backup_button;

        public static final int confirm_result = com.huawei.smarthome.hilinkapi.R.id.confirm_result;

        public static final int connect_completed_detail_tv = com.huawei.smarthome.hilinkapi.R.id.connect_completed_detail_tv;

        public static final int connect_device_to_operator = com.huawei.smarthome.hilinkapi.R.id.connect_device_to_operator;

        public static final int connect_edt_uname = com.huawei.smarthome.hilinkapi.R.id.connect_edt_uname;

        public static final int connect_image = com.huawei.smarthome.hilinkapi.R.id.connect_image;

        public static final int connect_operator_to_net = com.huawei.smarthome.hilinkapi.R.id.connect_operator_to_net;

        public static final int connect_status_title = com.huawei.smarthome.hilinkapi.R.id.connect_status_title;

        public static final int connect_tip = com.huawei.smarthome.hilinkapi.R.id.connect_tip;

        public static final int connect_txt_complete = com.huawei.smarthome.hilinkapi.R.id.connect_txt_complete;

        public static final int connect_txt_complete_no_account = com.huawei.smarthome.hilinkapi.R.id.connect_txt_complete_no_account;

        public static final int connect_txt_finish = com.huawei.smarthome.hilinkapi.R.id.connect_txt_finish;

        public static final int connect_type_radio_group = com.huawei.smarthome.hilinkapi.R.id.connect_type_radio_group;

        public static final int connect_wifi = com.huawei.smarthome.hilinkapi.R.id.connect_wifi;

        public static final int connect_wifi_dialog_btn1 = com.huawei.smarthome.hilinkapi.R.id.connect_wifi_dialog_btn1;

        public static final int connect_wifi_dialog_btn2 = com.huawei.smarthome.hilinkapi.R.id.connect_wifi_dialog_btn2;

        public static final int connecting_tip = com.huawei.smarthome.hilinkapi.R.id.connecting_tip;

        public static final int connectsign1 = com.huawei.smarthome.hilinkapi.R.id.connectsign1;

        public static final int connectsign2 = com.huawei.smarthome.hilinkapi.R.id.connectsign2;

        public static final int contact_operator_recyclerView = com.huawei.smarthome.hilinkapi.R.id.contact_operator_recyclerView;

        public static final int container_top_view_speed = com.huawei.smarthome.hilinkapi.R.id.container_top_view_speed;

        public static final int contentLayout = com.huawei.smarthome.hilinkapi.R.id.contentLayout;

        public static final int continue_btn = com.huawei.smarthome.hilinkapi.R.id.continue_btn;

        public static final int copy_cancle = com.huawei.smarthome.hilinkapi.R.id.copy_cancle;

        public static final int count_view = com.huawei.smarthome.hilinkapi.R.id.count_view;

        public static final int couponCodeView = com.huawei.smarthome.hilinkapi.R.id.couponCodeView;

        public static final int coupon_dec = com.huawei.smarthome.hilinkapi.R.id.coupon_dec;

        public static final int coupon_use_rule_view = com.huawei.smarthome.hilinkapi.R.id.coupon_use_rule_view;

        public static final int cradleImage = com.huawei.smarthome.hilinkapi.R.id.cradleImage;

        public static final int cradleStatus = com.huawei.smarthome.hilinkapi.R.id.cradleStatus;

        public static final int current_down_load_rate_tv = com.huawei.smarthome.hilinkapi.R.id.current_down_load_rate_tv;

        public static final int current_down_load_rate_unit_text = com.huawei.smarthome.hilinkapi.R.id.current_down_load_rate_unit_text;

        public static final int current_down_load_rate_unit_tv = com.huawei.smarthome.hilinkapi.R.id.current_down_load_rate_unit_tv;

        public static final int current_ether_rate_text = com.huawei.smarthome.hilinkapi.R.id.current_ether_rate_text;

        public static final int current_ether_rate_unit_text = com.huawei.smarthome.hilinkapi.R.id.current_ether_rate_unit_text;

        public static final int current_rate_sim = com.huawei.smarthome.hilinkapi.R.id.current_rate_sim;

        public static final int current_sim_rate_text = com.huawei.smarthome.hilinkapi.R.id.current_sim_rate_text;

        public static final int current_sim_rate_unit_text = com.huawei.smarthome.hilinkapi.R.id.current_sim_rate_unit_text;

        public static final int current_up_load_rate_tv = com.huawei.smarthome.hilinkapi.R.id.current_up_load_rate_tv;

        public static final int current_up_load_rate_unit_text = com.huawei.smarthome.hilinkapi.R.id.current_up_load_rate_unit_text;

        public static final int current_up_load_rate_unit_tv = com.huawei.smarthome.hilinkapi.R.id.current_up_load_rate_unit_tv;

        public static final int current_wan_mode = com.huawei.smarthome.hilinkapi.R.id.current_wan_mode;

        public static final int custom_title = com.huawei.smarthome.hilinkapi.R.id.custom_title;

        public static final int custom_title_wifi_mode = com.huawei.smarthome.hilinkapi.R.id.custom_title_wifi_mode;

        public static final int custom_title_wifi_setting = com.huawei.smarthome.hilinkapi.R.id.custom_title_wifi_setting;

        public static final int custom_title_wifi_setting_mode = com.huawei.smarthome.hilinkapi.R.id.custom_title_wifi_setting_mode;

        public static final int dashboard_view = com.huawei.smarthome.hilinkapi.R.id.dashboard_view;

        public static final int data_block_device_layout = com.huawei.smarthome.hilinkapi.R.id.data_block_device_layout;

        public static final int data_offline_device_layout = com.huawei.smarthome.hilinkapi.R.id.data_offline_device_layout;

        public static final int data_online_device_layout = com.huawei.smarthome.hilinkapi.R.id.data_online_device_layout;

        public static final int delete_btn = com.huawei.smarthome.hilinkapi.R.id.delete_btn;

        public static final int destination_ip = com.huawei.smarthome.hilinkapi.R.id.destination_ip;

        public static final int device_access_type_home = com.huawei.smarthome.hilinkapi.R.id.device_access_type_home;

        public static final int device_access_type_mbb = com.huawei.smarthome.hilinkapi.R.id.device_access_type_mbb;

        public static final int device_auth_access = com.huawei.smarthome.hilinkapi.R.id.device_auth_access;

        public static final int device_auth_items = com.huawei.smarthome.hilinkapi.R.id.device_auth_items;

        public static final int device_connect_time = com.huawei.smarthome.hilinkapi.R.id.device_connect_time;

        public static final int device_connected_time_home = com.huawei.smarthome.hilinkapi.R.id.device_connected_time_home;

        public static final int device_count_ll = com.huawei.smarthome.hilinkapi.R.id.device_count_ll;

        public static final int device_count_tv = com.huawei.smarthome.hilinkapi.R.id.device_count_tv;

        public static final int device_detail_title = com.huawei.smarthome.hilinkapi.R.id.device_detail_title;

        public static final int device_download_info = com.huawei.smarthome.hilinkapi.R.id.device_download_info;

        public static final int device_host_name = com.huawei.smarthome.hilinkapi.R.id.device_host_name;

        public static final int device_info = com.huawei.smarthome.hilinkapi.R.id.device_info;

        public static final int device_internet_allowed_layout = com.huawei.smarthome.hilinkapi.R.id.device_internet_allowed_layout;

        public static final int device_internet_allowed_text = com.huawei.smarthome.hilinkapi.R.id.device_internet_allowed_text;

        public static final int device_list_card_all_device_number = com.huawei.smarthome.hilinkapi.R.id.device_list_card_all_device_number;

        public static final int device_list_card_all_router_number = com.huawei.smarthome.hilinkapi.R.id.device_list_card_all_router_number;

        public static final int device_list_card_wifi_mode = com.huawei.smarthome.hilinkapi.R.id.device_list_card_wifi_mode;

        public static final int device_list_card_wifi_mode_text = com.huawei.smarthome.hilinkapi.R.id.device_list_card_wifi_mode_text;

        public static final int device_list_main_router_number = com.huawei.smarthome.hilinkapi.R.id.device_list_main_router_number;

        public static final int device_list_online_device_number = com.huawei.smarthome.hilinkapi.R.id.device_list_online_device_number;

        public static final int device_list_short_line = com.huawei.smarthome.hilinkapi.R.id.device_list_short_line;

        public static final int device_list_wifi_mode_signal_strength_text = com.huawei.smarthome.hilinkapi.R.id.device_list_wifi_mode_signal_strength_text;

        public static final int device_loaction_name_enter_iv = com.huawei.smarthome.hilinkapi.R.id.device_loaction_name_enter_iv;

        public static final int device_loc_next = com.huawei.smarthome.hilinkapi.R.id.device_loc_next;

        public static final int device_name = com.huawei.smarthome.hilinkapi.R.id.device_name;

        public static final int device_pw = com.huawei.smarthome.hilinkapi.R.id.device_pw;

        public static final int device_rumate_info_layout = com.huawei.smarthome.hilinkapi.R.id.device_rumate_info_layout;

        public static final int device_rumate_name = com.huawei.smarthome.hilinkapi.R.id.device_rumate_name;

        public static final int device_time_info = com.huawei.smarthome.hilinkapi.R.id.device_time_info;

        public static final int device_update = com.huawei.smarthome.hilinkapi.R.id.device_update;

        public static final int device_update_manage = com.huawei.smarthome.hilinkapi.R.id.device_update_manage;

        public static final int device_update_red_point = com.huawei.smarthome.hilinkapi.R.id.device_update_red_point;

        public static final int device_user_layout = com.huawei.smarthome.hilinkapi.R.id.device_user_layout;

        public static final int device_user_picture = com.huawei.smarthome.hilinkapi.R.id.device_user_picture;

        public static final int devicelist_ll = com.huawei.smarthome.hilinkapi.R.id.devicelist_ll;

        public static final int devices_num_access = com.huawei.smarthome.hilinkapi.R.id.devices_num_access;

        public static final int dhcp_show_vlan_id_layout = com.huawei.smarthome.hilinkapi.R.id.dhcp_show_vlan_id_layout;

        public static final int dhcp_vlan_802ip_error_tip = com.huawei.smarthome.hilinkapi.R.id.dhcp_vlan_802ip_error_tip;

        public static final int dhcp_vlan_connect = com.huawei.smarthome.hilinkapi.R.id.dhcp_vlan_connect;

        public static final int dhcp_vlan_edt_802_1p = com.huawei.smarthome.hilinkapi.R.id.dhcp_vlan_edt_802_1p;

        public static final int dhcp_vlan_edt_vlan_id = com.huawei.smarthome.hilinkapi.R.id.dhcp_vlan_edt_vlan_id;

        public static final int dhcp_vlan_id_error_tip = com.huawei.smarthome.hilinkapi.R.id.dhcp_vlan_id_error_tip;

        public static final int dhcp_vlan_mode_frame_layout = com.huawei.smarthome.hilinkapi.R.id.dhcp_vlan_mode_frame_layout;

        public static final int dhcp_vlan_switch_button = com.huawei.smarthome.hilinkapi.R.id.dhcp_vlan_switch_button;

        public static final int diaglog_hunt_show_carfd = com.huawei.smarthome.hilinkapi.R.id.diaglog_hunt_show_carfd;

        public static final int diagnose_auth_error_tip = com.huawei.smarthome.hilinkapi.R.id.diagnose_auth_error_tip;

        public static final int diagnose_auth_error_tip2 = com.huawei.smarthome.hilinkapi.R.id.diagnose_auth_error_tip2;

        public static final int diagnose_auth_fail_go_to_hanld_config_error_tip = com.huawei.smarthome.hilinkapi.R.id.diagnose_auth_fail_go_to_hanld_config_error_tip;

        public static final int diagnose_auth_learn_succeed = com.huawei.smarthome.hilinkapi.R.id.diagnose_auth_learn_succeed;

        public static final int diagnose_btn = com.huawei.smarthome.hilinkapi.R.id.diagnose_btn;

        public static final int diagnose_chk_pwd = com.huawei.smarthome.hilinkapi.R.id.diagnose_chk_pwd;

        public static final int diagnose_complete_2g_wifi_name_layout = com.huawei.smarthome.hilinkapi.R.id.diagnose_complete_2g_wifi_name_layout;

        public static final int diagnose_complete_2g_wifi_name_title = com.huawei.smarthome.hilinkapi.R.id.diagnose_complete_2g_wifi_name_title;

        public static final int diagnose_complete_2g_wifi_name_value = com.huawei.smarthome.hilinkapi.R.id.diagnose_complete_2g_wifi_name_value;

        public static final int diagnose_complete_2g_wifi_pwd_layout = com.huawei.smarthome.hilinkapi.R.id.diagnose_complete_2g_wifi_pwd_layout;

        public static final int diagnose_complete_2g_wifi_pwd_title = com.huawei.smarthome.hilinkapi.R.id.diagnose_complete_2g_wifi_pwd_title;

        public static final int diagnose_complete_2g_wifi_pwd_value = com.huawei.smarthome.hilinkapi.R.id.diagnose_complete_2g_wifi_pwd_value;

        public static final int diagnose_complete_2g_wifi_showPw_2g = com.huawei.smarthome.hilinkapi.R.id.diagnose_complete_2g_wifi_showPw_2g;

        public static final int diagnose_complete_5g_game_wifi_name_layout = com.huawei.smarthome.hilinkapi.R.id.diagnose_complete_5g_game_wifi_name_layout;

        public static final int diagnose_complete_5g_game_wifi_name_title = com.huawei.smarthome.hilinkapi.R.id.diagnose_complete_5g_game_wifi_name_title;

        public static final int diagnose_complete_5g_game_wifi_name_value = com.huawei.smarthome.hilinkapi.R.id.diagnose_complete_5g_game_wifi_name_value;

        public static final int diagnose_complete_5g_game_wifi_pwd_layout = com.huawei.smarthome.hilinkapi.R.id.diagnose_complete_5g_game_wifi_pwd_layout;

        public static final int diagnose_complete_5g_game_wifi_pwd_title = com.huawei.smarthome.hilinkapi.R.id.diagnose_complete_5g_game_wifi_pwd_title;

        public static final int diagnose_complete_5g_game_wifi_pwd_value = com.huawei.smarthome.hilinkapi.R.id.diagnose_complete_5g_game_wifi_pwd_value;

        public static final int diagnose_complete_5g_game_wifi_showPw_5g_game = com.huawei.smarthome.hilinkapi.R.id.diagnose_complete_5g_game_wifi_showPw_5g_game;

        public static final int diagnose_complete_5g_wifi_name_layout = com.huawei.smarthome.hilinkapi.R.id.diagnose_complete_5g_wifi_name_layout;

        public static final int diagnose_complete_5g_wifi_name_title = com.huawei.smarthome.hilinkapi.R.id.diagnose_complete_5g_wifi_name_title;

        public static final int diagnose_complete_5g_wifi_name_value = com.huawei.smarthome.hilinkapi.R.id.diagnose_complete_5g_wifi_name_value;

        public static final int diagnose_complete_5g_wifi_pwd_layout = com.huawei.smarthome.hilinkapi.R.id.diagnose_complete_5g_wifi_pwd_layout;

        public static final int diagnose_complete_5g_wifi_pwd_title = com.huawei.smarthome.hilinkapi.R.id.diagnose_complete_5g_wifi_pwd_title;

        public static final int diagnose_complete_5g_wifi_pwd_value = com.huawei.smarthome.hilinkapi.R.id.diagnose_complete_5g_wifi_pwd_value;

        public static final int diagnose_complete_5g_wifi_showPw_5g = com.huawei.smarthome.hilinkapi.R.id.diagnose_complete_5g_wifi_showPw_5g;

        public static final int diagnose_complete_login_pwd_value = com.huawei.smarthome.hilinkapi.R.id.diagnose_complete_login_pwd_value;

        public static final int diagnose_complete_login_showPw = com.huawei.smarthome.hilinkapi.R.id.diagnose_complete_login_showPw;

        public static final int diagnose_dhcp_guide_set = com.huawei.smarthome.hilinkapi.R.id.diagnose_dhcp_guide_set;

        public static final int diagnose_dhcp_jump = com.huawei.smarthome.hilinkapi.R.id.diagnose_dhcp_jump;

        public static final int diagnose_handld_config_learn_old_router = com.huawei.smarthome.hilinkapi.R.id.diagnose_handld_config_learn_old_router;

        public static final int diagnose_handld_config_next = com.huawei.smarthome.hilinkapi.R.id.diagnose_handld_config_next;

        public static final int diagnose_handld_go_to_config_img = com.huawei.smarthome.hilinkapi.R.id.diagnose_handld_go_to_config_img;

        public static final int diagnose_line_btn_connect = com.huawei.smarthome.hilinkapi.R.id.diagnose_line_btn_connect;

        public static final int diagnose_line_btn_get_password_from_old_router = com.huawei.smarthome.hilinkapi.R.id.diagnose_line_btn_get_password_from_old_router;

        public static final int diagnose_line_btn_retry = com.huawei.smarthome.hilinkapi.R.id.diagnose_line_btn_retry;

        public static final int diagnose_line_btn_retry_wan_down = com.huawei.smarthome.hilinkapi.R.id.diagnose_line_btn_retry_wan_down;

        public static final int diagnose_line_http_fail = com.huawei.smarthome.hilinkapi.R.id.diagnose_line_http_fail;

        public static final int diagnose_line_ppp_dialing = com.huawei.smarthome.hilinkapi.R.id.diagnose_line_ppp_dialing;

        public static final int diagnose_line_ray_broken = com.huawei.smarthome.hilinkapi.R.id.diagnose_line_ray_broken;

        public static final int diagnose_line_static_ip = com.huawei.smarthome.hilinkapi.R.id.diagnose_line_static_ip;

        public static final int diagnose_line_tv_nodialing = com.huawei.smarthome.hilinkapi.R.id.diagnose_line_tv_nodialing;

        public static final int diagnose_line_tv_prompt = com.huawei.smarthome.hilinkapi.R.id.diagnose_line_tv_prompt;

        public static final int diagnose_line_tv_static_ip = com.huawei.smarthome.hilinkapi.R.id.diagnose_line_tv_static_ip;

        public static final int diagnose_more_help_tip_img = com.huawei.smarthome.hilinkapi.R.id.diagnose_more_help_tip_img;

        public static final int diagnose_not_insert_jump = com.huawei.smarthome.hilinkapi.R.id.diagnose_not_insert_jump;

        public static final int diagnose_not_insert_network_dhcp = com.huawei.smarthome.hilinkapi.R.id.diagnose_not_insert_network_dhcp;

        public static final int diagnose_not_insert_network_dhcp_title = com.huawei.smarthome.hilinkapi.R.id.diagnose_not_insert_network_dhcp_title;

        public static final int diagnose_not_insert_network_line = com.huawei.smarthome.hilinkapi.R.id.diagnose_not_insert_network_line;

        public static final int diagnose_not_insert_network_line_dhcp = com.huawei.smarthome.hilinkapi.R.id.diagnose_not_insert_network_line_dhcp;

        public static final int diagnose_not_insert_network_promt_more_help = com.huawei.smarthome.hilinkapi.R.id.diagnose_not_insert_network_promt_more_help;

        public static final int diagnose_not_insert_network_promt_ssid = com.huawei.smarthome.hilinkapi.R.id.diagnose_not_insert_network_promt_ssid;

        public static final int diagnose_not_insert_network_promt_ssid_value = com.huawei.smarthome.hilinkapi.R.id.diagnose_not_insert_network_promt_ssid_value;

        public static final int diagnose_not_insert_network_promt_text_more_help_des = com.huawei.smarthome.hilinkapi.R.id.diagnose_not_insert_network_promt_text_more_help_des;

        public static final int diagnose_not_insert_network_promt_text_one = com.huawei.smarthome.hilinkapi.R.id.diagnose_not_insert_network_promt_text_one;

        public static final int diagnose_pppoe_guide_set = com.huawei.smarthome.hilinkapi.R.id.diagnose_pppoe_guide_set;

        public static final int diagnose_pppoe_jump = com.huawei.smarthome.hilinkapi.R.id.diagnose_pppoe_jump;

        public static final int diagnose_wifi5_5g_name_layout = com.huawei.smarthome.hilinkapi.R.id.diagnose_wifi5_5g_name_layout;

        public static final int diagnose_wifi5_5g_name_title = com.huawei.smarthome.hilinkapi.R.id.diagnose_wifi5_5g_name_title;

        public static final int diagnose_wifi5_5g_name_value = com.huawei.smarthome.hilinkapi.R.id.diagnose_wifi5_5g_name_value;

        public static final int diagnose_wifi5_name_layout = com.huawei.smarthome.hilinkapi.R.id.diagnose_wifi5_name_layout;

        public static final int diagnose_wifi5_name_title = com.huawei.smarthome.hilinkapi.R.id.diagnose_wifi5_name_title;

        public static final int diagnose_wifi5_name_value = com.huawei.smarthome.hilinkapi.R.id.diagnose_wifi5_name_value;

        public static final int diagnose_wifi_name = com.huawei.smarthome.hilinkapi.R.id.diagnose_wifi_name;

        public static final int dialog_cancle = com.huawei.smarthome.hilinkapi.R.id.dialog_cancle;

        public static final int dialog_congralution = com.huawei.smarthome.hilinkapi.R.id.dialog_congralution;

        public static final int dialog_first_layout = com.huawei.smarthome.hilinkapi.R.id.dialog_first_layout;

        public static final int dialog_hunt_router = com.huawei.smarthome.hilinkapi.R.id.dialog_hunt_router;

        public static final int dialog_hunt_share = com.huawei.smarthome.hilinkapi.R.id.dialog_hunt_share;

        public static final int dialog_hunt_share_btn = com.huawei.smarthome.hilinkapi.R.id.dialog_hunt_share_btn;

        public static final int dialog_hunt_sure_btn = com.huawei.smarthome.hilinkapi.R.id.dialog_hunt_sure_btn;

        public static final int dialog_product_desc = com.huawei.smarthome.hilinkapi.R.id.dialog_product_desc;

        public static final int dialog_reward_text = com.huawei.smarthome.hilinkapi.R.id.dialog_reward_text;

        public static final int dialog_router = com.huawei.smarthome.hilinkapi.R.id.dialog_router;

        public static final int dialog_router_value = com.huawei.smarthome.hilinkapi.R.id.dialog_router_value;

        public static final int distance_layout = com.huawei.smarthome.hilinkapi.R.id.distance_layout;

        public static final int distance_txt = com.huawei.smarthome.hilinkapi.R.id.distance_txt;

        public static final int domestic_layout = com.huawei.smarthome.hilinkapi.R.id.domestic_layout;

        public static final int dotLayout_ll = com.huawei.smarthome.hilinkapi.R.id.dotLayout_ll;

        public static final int dots_container = com.huawei.smarthome.hilinkapi.R.id.dots_container;

        public static final int double_net_select_wan_type = com.huawei.smarthome.hilinkapi.R.id.double_net_select_wan_type;

        public static final int down_graphic = com.huawei.smarthome.hilinkapi.R.id.down_graphic;

        public static final int down_qos_et = com.huawei.smarthome.hilinkapi.R.id.down_qos_et;

        public static final int eco_mode_high_mode_time_tv = com.huawei.smarthome.hilinkapi.R.id.eco_mode_high_mode_time_tv;

        public static final int eco_mode_layout = com.huawei.smarthome.hilinkapi.R.id.eco_mode_layout;

        public static final int eco_mode_left_tv = com.huawei.smarthome.hilinkapi.R.id.eco_mode_left_tv;

        public static final int eco_mode_right_tv = com.huawei.smarthome.hilinkapi.R.id.eco_mode_right_tv;

        public static final int eco_mode_save_battery_mode_time_tv = com.huawei.smarthome.hilinkapi.R.id.eco_mode_save_battery_mode_time_tv;

        public static final int eco_mode_smart_mode_time_tv = com.huawei.smarthome.hilinkapi.R.id.eco_mode_smart_mode_time_tv;

        public static final int eco_radio_button = com.huawei.smarthome.hilinkapi.R.id.eco_radio_button;

        public static final int eco_setting_btn = com.huawei.smarthome.hilinkapi.R.id.eco_setting_btn;

        public static final int eco_setting_layout = com.huawei.smarthome.hilinkapi.R.id.eco_setting_layout;

        public static final int eco_setting_tv = com.huawei.smarthome.hilinkapi.R.id.eco_setting_tv;

        public static final int edit_assistant_clone_mac_edt = com.huawei.smarthome.hilinkapi.R.id.edit_assistant_clone_mac_edt;

        public static final int edit_assistant_dns_edt = com.huawei.smarthome.hilinkapi.R.id.edit_assistant_dns_edt;

        public static final int edit_automatic_clone_mac_edt = com.huawei.smarthome.hilinkapi.R.id.edit_automatic_clone_mac_edt;

        public static final int edit_automatic_rbtn = com.huawei.smarthome.hilinkapi.R.id.edit_automatic_rbtn;

        public static final int edit_chk_pwd = com.huawei.smarthome.hilinkapi.R.id.edit_chk_pwd;

        public static final int edit_default_gateway_edt = com.huawei.smarthome.hilinkapi.R.id.edit_default_gateway_edt;

        public static final int edit_dial_up_rbtn = com.huawei.smarthome.hilinkapi.R.id.edit_dial_up_rbtn;

        public static final int edit_edt_clone_mac_edt = com.huawei.smarthome.hilinkapi.R.id.edit_edt_clone_mac_edt;

        public static final int edit_edt_pwd = com.huawei.smarthome.hilinkapi.R.id.edit_edt_pwd;

        public static final int edit_edt_uname = com.huawei.smarthome.hilinkapi.R.id.edit_edt_uname;

        public static final int edit_icon_iv = com.huawei.smarthome.hilinkapi.R.id.edit_icon_iv;

        public static final int edit_ip_address_edt = com.huawei.smarthome.hilinkapi.R.id.edit_ip_address_edt;

        public static final int edit_master_dns_edt = com.huawei.smarthome.hilinkapi.R.id.edit_master_dns_edt;

        public static final int edit_pppoe_layout_input = com.huawei.smarthome.hilinkapi.R.id.edit_pppoe_layout_input;

        public static final int edit_scroll = com.huawei.smarthome.hilinkapi.R.id.edit_scroll;

        public static final int edit_static_ip_layout_input = com.huawei.smarthome.hilinkapi.R.id.edit_static_ip_layout_input;

        public static final int edit_static_ip_rbtn = com.huawei.smarthome.hilinkapi.R.id.edit_static_ip_rbtn;

        public static final int edit_subnet_mask_edt = com.huawei.smarthome.hilinkapi.R.id.edit_subnet_mask_edt;

        public static final int editassistantwan_tip = com.huawei.smarthome.hilinkapi.R.id.editassistantwan_tip;

        public static final int edt_clone_mac_checkbox = com.huawei.smarthome.hilinkapi.R.id.edt_clone_mac_checkbox;

        public static final int edt_clone_mac_input_layout = com.huawei.smarthome.hilinkapi.R.id.edt_clone_mac_input_layout;

        public static final int empty_wait = com.huawei.smarthome.hilinkapi.R.id.empty_wait;

        public static final int error_layout = com.huawei.smarthome.hilinkapi.R.id.error_layout;

        public static final int error_ll = com.huawei.smarthome.hilinkapi.R.id.error_ll;

        public static final int ether_and_sim_error_layout = com.huawei.smarthome.hilinkapi.R.id.ether_and_sim_error_layout;

        public static final int ether_and_sim_work_layout = com.huawei.smarthome.hilinkapi.R.id.ether_and_sim_work_layout;

        public static final int ether_net_work_layout = com.huawei.smarthome.hilinkapi.R.id.ether_net_work_layout;

        public static final int exchangeView = com.huawei.smarthome.hilinkapi.R.id.exchangeView;

        public static final int extra_strength_mode = com.huawei.smarthome.hilinkapi.R.id.extra_strength_mode;

        public static final int fifteen_seconds_button = com.huawei.smarthome.hilinkapi.R.id.fifteen_seconds_button;

        public static final int fifteen_seconds_layout = com.huawei.smarthome.hilinkapi.R.id.fifteen_seconds_layout;

        public static final int fifteen_seconds_tv = com.huawei.smarthome.hilinkapi.R.id.fifteen_seconds_tv;

        public static final int finish_hook_view = com.huawei.smarthome.hilinkapi.R.id.finish_hook_view;

        public static final int forget_password_tips = com.huawei.smarthome.hilinkapi.R.id.forget_password_tips;

        public static final int game_accelerat_layout = com.huawei.smarthome.hilinkapi.R.id.game_accelerat_layout;

        public static final int game_accelerate_auto_textview = com.huawei.smarthome.hilinkapi.R.id.game_accelerate_auto_textview;

        public static final int game_accelerate_auto_title = com.huawei.smarthome.hilinkapi.R.id.game_accelerate_auto_title;

        public static final int game_accelerate_curappname_text = com.huawei.smarthome.hilinkapi.R.id.game_accelerate_curappname_text;

        public static final int game_accelerate_custom_title = com.huawei.smarthome.hilinkapi.R.id.game_accelerate_custom_title;

        public static final int game_accelerate_device_img = com.huawei.smarthome.hilinkapi.R.id.game_accelerate_device_img;

        public static final int game_accelerate_device_name_text = com.huawei.smarthome.hilinkapi.R.id.game_accelerate_device_name_text;

        public static final int game_accelerate_listView = com.huawei.smarthome.hilinkapi.R.id.game_accelerate_listView;

        public static final int game_accelerate_networkquality_text = com.huawei.smarthome.hilinkapi.R.id.game_accelerate_networkquality_text;

        public static final int game_accelerate_phone_tips_text = com.huawei.smarthome.hilinkapi.R.id.game_accelerate_phone_tips_text;

        public static final int game_accelerate_record_listView = com.huawei.smarthome.hilinkapi.R.id.game_accelerate_record_listView;

        public static final int game_accelerate_record_textview = com.huawei.smarthome.hilinkapi.R.id.game_accelerate_record_textview;

        public static final int game_accelerate_support_image = com.huawei.smarthome.hilinkapi.R.id.game_accelerate_support_image;

        public static final int game_accelerate_switchbutton = com.huawei.smarthome.hilinkapi.R.id.game_accelerate_switchbutton;

        public static final int game_accelerate_totalaclrtime_text = com.huawei.smarthome.hilinkapi.R.id.game_accelerate_totalaclrtime_text;

        public static final int game_accelerate_txretryed_text = com.huawei.smarthome.hilinkapi.R.id.game_accelerate_txretryed_text;

        public static final int game_accelerate_txtimedelay_text = com.huawei.smarthome.hilinkapi.R.id.game_accelerate_txtimedelay_text;

        public static final int game_cancle_bt = com.huawei.smarthome.hilinkapi.R.id.game_cancle_bt;

        public static final int giveFriendLayout = com.huawei.smarthome.hilinkapi.R.id.giveFriendLayout;

        public static final int giveFriendView = com.huawei.smarthome.hilinkapi.R.id.giveFriendView;

        public static final int green_light_image = com.huawei.smarthome.hilinkapi.R.id.green_light_image;

        public static final int guide_custom_title = com.huawei.smarthome.hilinkapi.R.id.guide_custom_title;

        public static final int guide_restore_ll = com.huawei.smarthome.hilinkapi.R.id.guide_restore_ll;

        public static final int guide_restore_state_switch = com.huawei.smarthome.hilinkapi.R.id.guide_restore_state_switch;

        public static final int guide_state_switch = com.huawei.smarthome.hilinkapi.R.id.guide_state_switch;

        public static final int guide_upgrade_not_open_tips = com.huawei.smarthome.hilinkapi.R.id.guide_upgrade_not_open_tips;

        public static final int guide_wan_setting_line = com.huawei.smarthome.hilinkapi.R.id.guide_wan_setting_line;

        public static final int guide_wan_setting_title = com.huawei.smarthome.hilinkapi.R.id.guide_wan_setting_title;

        public static final int guide_wan_setting_value = com.huawei.smarthome.hilinkapi.R.id.guide_wan_setting_value;

        public static final int gv_online_device = com.huawei.smarthome.hilinkapi.R.id.gv_online_device;

        public static final int hand_click = com.huawei.smarthome.hilinkapi.R.id.hand_click;

        public static final int hand_click_down = com.huawei.smarthome.hilinkapi.R.id.hand_click_down;

        public static final int hand_click_layout = com.huawei.smarthome.hilinkapi.R.id.hand_click_layout;

        public static final int hand_desc = com.huawei.smarthome.hilinkapi.R.id.hand_desc;

        public static final int hand_update = com.huawei.smarthome.hilinkapi.R.id.hand_update;

        public static final int hand_upgrade = com.huawei.smarthome.hilinkapi.R.id.hand_upgrade;

        public static final int handle_config_new = com.huawei.smarthome.hilinkapi.R.id.handle_config_new;

        public static final int handled_result = com.huawei.smarthome.hilinkapi.R.id.handled_result;

        public static final int hanlde_config_dhcp_vlan_layout = com.huawei.smarthome.hilinkapi.R.id.hanlde_config_dhcp_vlan_layout;

        public static final int hanlde_config_network_btn = com.huawei.smarthome.hilinkapi.R.id.hanlde_config_network_btn;

        public static final int hanlde_config_network_dhcp = com.huawei.smarthome.hilinkapi.R.id.hanlde_config_network_dhcp;

        public static final int hanlde_config_network_jump = com.huawei.smarthome.hilinkapi.R.id.hanlde_config_network_jump;

        public static final int hanlde_config_network_mode_two = com.huawei.smarthome.hilinkapi.R.id.hanlde_config_network_mode_two;

        public static final int hanlde_config_network_pppoe = com.huawei.smarthome.hilinkapi.R.id.hanlde_config_network_pppoe;

        public static final int hanlde_config_network_promt = com.huawei.smarthome.hilinkapi.R.id.hanlde_config_network_promt;

        public static final int hanlde_config_network_static_ip = com.huawei.smarthome.hilinkapi.R.id.hanlde_config_network_static_ip;

        public static final int hanlde_config_network_title = com.huawei.smarthome.hilinkapi.R.id.hanlde_config_network_title;

        public static final int hanlde_config_network_wifi_offline = com.huawei.smarthome.hilinkapi.R.id.hanlde_config_network_wifi_offline;

        public static final int hanlde_config_scrollview = com.huawei.smarthome.hilinkapi.R.id.hanlde_config_scrollview;

        public static final int help_and_callback = com.huawei.smarthome.hilinkapi.R.id.help_and_callback;

        public static final int hiLink_dialLayout = com.huawei.smarthome.hilinkapi.R.id.hiLink_dialLayout;

        public static final int hiLink_router_mesh = com.huawei.smarthome.hilinkapi.R.id.hiLink_router_mesh;

        public static final int hiLink_title = com.huawei.smarthome.hilinkapi.R.id.hiLink_title;

        public static final int highly_mode_layout = com.huawei.smarthome.hilinkapi.R.id.highly_mode_layout;

        public static final int highy_radio_button = com.huawei.smarthome.hilinkapi.R.id.highy_radio_button;

        public static final int hilink_cap_score_button = com.huawei.smarthome.hilinkapi.R.id.hilink_cap_score_button;

        public static final int hilink_main_router_mark = com.huawei.smarthome.hilinkapi.R.id.hilink_main_router_mark;

        public static final int hilink_mesh_layout = com.huawei.smarthome.hilinkapi.R.id.hilink_mesh_layout;

        public static final int hilink_router_add_layout = com.huawei.smarthome.hilinkapi.R.id.hilink_router_add_layout;

        public static final int hilink_router_image = com.huawei.smarthome.hilinkapi.R.id.hilink_router_image;

        public static final int hilink_router_name = com.huawei.smarthome.hilinkapi.R.id.hilink_router_name;

        public static final int hilink_salve_set_up_button = com.huawei.smarthome.hilinkapi.R.id.hilink_salve_set_up_button;

        public static final int hilink_salve_set_up_text = com.huawei.smarthome.hilinkapi.R.id.hilink_salve_set_up_text;

        public static final int hilink_salve_set_up_text_title = com.huawei.smarthome.hilinkapi.R.id.hilink_salve_set_up_text_title;

        public static final int hilink_salve_set_up_text_title_01 = com.huawei.smarthome.hilinkapi.R.id.hilink_salve_set_up_text_title_01;

        public static final int home_device_layout = com.huawei.smarthome.hilinkapi.R.id.home_device_layout;

        public static final int home_signal_item = com.huawei.smarthome.hilinkapi.R.id.home_signal_item;

        public static final int home_viewpager_layout = com.huawei.smarthome.hilinkapi.R.id.home_viewpager_layout;

        public static final int http_detect_cofirm = com.huawei.smarthome.hilinkapi.R.id.http_detect_cofirm;

        public static final int http_detect_des_operate = com.huawei.smarthome.hilinkapi.R.id.http_detect_des_operate;

        public static final int http_detect_three_des_operate = com.huawei.smarthome.hilinkapi.R.id.http_detect_three_des_operate;

        public static final int hun_back = com.huawei.smarthome.hilinkapi.R.id.hun_back;

        public static final int hunt_animation = com.huawei.smarthome.hilinkapi.R.id.hunt_animation;

        public static final int hunt_congralutions = com.huawei.smarthome.hilinkapi.R.id.hunt_congralutions;

        public static final int hunt_congralutions_recycle = com.huawei.smarthome.hilinkapi.R.id.hunt_congralutions_recycle;

        public static final int hunt_count = com.huawei.smarthome.hilinkapi.R.id.hunt_count;

        public static final int hunt_count_new = com.huawei.smarthome.hilinkapi.R.id.hunt_count_new;

        public static final int hunt_dialog_know_bt = com.huawei.smarthome.hilinkapi.R.id.hunt_dialog_know_bt;

        public static final int hunt_dialog_time = com.huawei.smarthome.hilinkapi.R.id.hunt_dialog_time;

        public static final int hunt_end_text = com.huawei.smarthome.hilinkapi.R.id.hunt_end_text;

        public static final int hunt_first_back_bt = com.huawei.smarthome.hilinkapi.R.id.hunt_first_back_bt;

        public static final int hunt_first_back_cancle = com.huawei.smarthome.hilinkapi.R.id.hunt_first_back_cancle;

        public static final int hunt_first_back_dialog = com.huawei.smarthome.hilinkapi.R.id.hunt_first_back_dialog;

        public static final int hunt_first_bg_layout = com.huawei.smarthome.hilinkapi.R.id.hunt_first_bg_layout;

        public static final int hunt_first_in_layout = com.huawei.smarthome.hilinkapi.R.id.hunt_first_in_layout;

        public static final int hunt_first_medal_img = com.huawei.smarthome.hilinkapi.R.id.hunt_first_medal_img;

        public static final int hunt_first_start_bt = com.huawei.smarthome.hilinkapi.R.id.hunt_first_start_bt;

        public static final int hunt_game_content = com.huawei.smarthome.hilinkapi.R.id.hunt_game_content;

        public static final int hunt_game_strategy = com.huawei.smarthome.hilinkapi.R.id.hunt_game_strategy;

        public static final int hunt_gong_lve = com.huawei.smarthome.hilinkapi.R.id.hunt_gong_lve;

        public static final int hunt_hand = com.huawei.smarthome.hilinkapi.R.id.hunt_hand;

        public static final int hunt_medal_end_point = com.huawei.smarthome.hilinkapi.R.id.hunt_medal_end_point;

        public static final int hunt_my_award = com.huawei.smarthome.hilinkapi.R.id.hunt_my_award;

        public static final int hunt_no_price = com.huawei.smarthome.hilinkapi.R.id.hunt_no_price;

        public static final int hunt_router = com.huawei.smarthome.hilinkapi.R.id.hunt_router;

        public static final int hunt_router_bg = com.huawei.smarthome.hilinkapi.R.id.hunt_router_bg;

        public static final int hunt_router_img = com.huawei.smarthome.hilinkapi.R.id.hunt_router_img;

        public static final int hunt_start_bt = com.huawei.smarthome.hilinkapi.R.id.hunt_start_bt;

        public static final int hunt_statement = com.huawei.smarthome.hilinkapi.R.id.hunt_statement;

        public static final int hunt_time_line = com.huawei.smarthome.hilinkapi.R.id.hunt_time_line;

        public static final int hunt_time_new = com.huawei.smarthome.hilinkapi.R.id.hunt_time_new;

        public static final int hunt_time_tip = com.huawei.smarthome.hilinkapi.R.id.hunt_time_tip;

        public static final int hunt_total_img = com.huawei.smarthome.hilinkapi.R.id.hunt_total_img;

        public static final int icon_internet = com.huawei.smarthome.hilinkapi.R.id.icon_internet;

        public static final int icon_phone = com.huawei.smarthome.hilinkapi.R.id.icon_phone;

        public static final int icon_phone_down = com.huawei.smarthome.hilinkapi.R.id.icon_phone_down;

        public static final int icon_phone_up = com.huawei.smarthome.hilinkapi.R.id.icon_phone_up;

        public static final int icon_router = com.huawei.smarthome.hilinkapi.R.id.icon_router;

        public static final int icon_router_down = com.huawei.smarthome.hilinkapi.R.id.icon_router_down;

        public static final int icon_router_up = com.huawei.smarthome.hilinkapi.R.id.icon_router_up;

        public static final int id_apn_check_box = com.huawei.smarthome.hilinkapi.R.id.id_apn_check_box;

        public static final int id_apn_connect_name = com.huawei.smarthome.hilinkapi.R.id.id_apn_connect_name;

        public static final int id_apn_connect_state = com.huawei.smarthome.hilinkapi.R.id.id_apn_connect_state;

        public static final int id_best_signal_sim_card_error_tip = com.huawei.smarthome.hilinkapi.R.id.id_best_signal_sim_card_error_tip;

        public static final int id_device_access_type = com.huawei.smarthome.hilinkapi.R.id.id_device_access_type;

        public static final int id_device_name = com.huawei.smarthome.hilinkapi.R.id.id_device_name;

        public static final int id_device_priority_info = com.huawei.smarthome.hilinkapi.R.id.id_device_priority_info;

        public static final int id_device_priority_set_image = com.huawei.smarthome.hilinkapi.R.id.id_device_priority_set_image;

        public static final int id_device_user_picture = com.huawei.smarthome.hilinkapi.R.id.id_device_user_picture;

        public static final int id_disconnect_qrcode_or_reomte_login = com.huawei.smarthome.hilinkapi.R.id.id_disconnect_qrcode_or_reomte_login;

        public static final int id_disconnect_tip = com.huawei.smarthome.hilinkapi.R.id.id_disconnect_tip;

        public static final int id_double_device_routing_tip = com.huawei.smarthome.hilinkapi.R.id.id_double_device_routing_tip;

        public static final int id_double_mode_setting_title = com.huawei.smarthome.hilinkapi.R.id.id_double_mode_setting_title;

        public static final int id_double_net_apn_error_tip = com.huawei.smarthome.hilinkapi.R.id.id_double_net_apn_error_tip;

        public static final int id_double_net_apn_layout = com.huawei.smarthome.hilinkapi.R.id.id_double_net_apn_layout;

        public static final int id_double_net_apn_linear_layout_view = com.huawei.smarthome.hilinkapi.R.id.id_double_net_apn_linear_layout_view;

        public static final int id_double_net_apn_name_layout = com.huawei.smarthome.hilinkapi.R.id.id_double_net_apn_name_layout;

        public static final int id_double_net_click_settings = com.huawei.smarthome.hilinkapi.R.id.id_double_net_click_settings;

        public static final int id_double_net_current_mode = com.huawei.smarthome.hilinkapi.R.id.id_double_net_current_mode;

        public static final int id_double_net_device_router_layout = com.huawei.smarthome.hilinkapi.R.id.id_double_net_device_router_layout;

        public static final int id_double_net_device_routing_check_box = com.huawei.smarthome.hilinkapi.R.id.id_double_net_device_routing_check_box;

        public static final int id_double_net_ip_router_layout = com.huawei.smarthome.hilinkapi.R.id.id_double_net_ip_router_layout;

        public static final int id_double_net_ip_routing_check_box = com.huawei.smarthome.hilinkapi.R.id.id_double_net_ip_routing_check_box;

        public static final int id_double_net_ipv4_routing_text = com.huawei.smarthome.hilinkapi.R.id.id_double_net_ipv4_routing_text;

        public static final int id_double_net_ipv4_routing_view = com.huawei.smarthome.hilinkapi.R.id.id_double_net_ipv4_routing_view;

        public static final int id_double_net_mode_auto_mode_layout = com.huawei.smarthome.hilinkapi.R.id.id_double_net_mode_auto_mode_layout;

        public static final int id_double_net_mode_double_layout = com.huawei.smarthome.hilinkapi.R.id.id_double_net_mode_double_layout;

        public static final int id_double_net_mode_setting_layout = com.huawei.smarthome.hilinkapi.R.id.id_double_net_mode_setting_layout;

        public static final int id_double_net_mode_setting_next_button = com.huawei.smarthome.hilinkapi.R.id.id_double_net_mode_setting_next_button;

        public static final int id_double_net_mode_single_layout = com.huawei.smarthome.hilinkapi.R.id.id_double_net_mode_single_layout;

        public static final int id_double_net_mode_text_view = com.huawei.smarthome.hilinkapi.R.id.id_double_net_mode_text_view;

        public static final int id_double_net_offline_device_layout = com.huawei.smarthome.hilinkapi.R.id.id_double_net_offline_device_layout;

        public static final int id_double_net_offline_text = com.huawei.smarthome.hilinkapi.R.id.id_double_net_offline_text;

        public static final int id_double_net_offline_view = com.huawei.smarthome.hilinkapi.R.id.id_double_net_offline_view;

        public static final int id_double_net_online_device_layout = com.huawei.smarthome.hilinkapi.R.id.id_double_net_online_device_layout;

        public static final int id_double_net_online_text = com.huawei.smarthome.hilinkapi.R.id.id_double_net_online_text;

        public static final int id_double_net_online_view = com.huawei.smarthome.hilinkapi.R.id.id_double_net_online_view;

        public static final int id_double_net_priority_wan_layout = com.huawei.smarthome.hilinkapi.R.id.id_double_net_priority_wan_layout;

        public static final int id_double_net_priority_wireless_layout = com.huawei.smarthome.hilinkapi.R.id.id_double_net_priority_wireless_layout;

        public static final int id_double_net_prompt = com.huawei.smarthome.hilinkapi.R.id.id_double_net_prompt;

        public static final int id_double_net_set_apn_layout = com.huawei.smarthome.hilinkapi.R.id.id_double_net_set_apn_layout;

        public static final int id_double_net_single_check_box = com.huawei.smarthome.hilinkapi.R.id.id_double_net_single_check_box;

        public static final int id_double_net_smart_check_box = com.huawei.smarthome.hilinkapi.R.id.id_double_net_smart_check_box;

        public static final int id_double_net_smart_mode_layout = com.huawei.smarthome.hilinkapi.R.id.id_double_net_smart_mode_layout;

        public static final int id_double_net_wan_check_box = com.huawei.smarthome.hilinkapi.R.id.id_double_net_wan_check_box;

        public static final int id_double_net_wan_setting_layout = com.huawei.smarthome.hilinkapi.R.id.id_double_net_wan_setting_layout;

        public static final int id_double_net_wireless_bg = com.huawei.smarthome.hilinkapi.R.id.id_double_net_wireless_bg;

        public static final int id_double_net_wireless_check_box = com.huawei.smarthome.hilinkapi.R.id.id_double_net_wireless_check_box;

        public static final int id_double_net_wireless_setting_layout = com.huawei.smarthome.hilinkapi.R.id.id_double_net_wireless_setting_layout;

        public static final int id_double_select_device_routing_layout = com.huawei.smarthome.hilinkapi.R.id.id_double_select_device_routing_layout;

        public static final int id_double_select_manual_mode_title = com.huawei.smarthome.hilinkapi.R.id.id_double_select_manual_mode_title;

        public static final int id_guide_install_mode_page_title = com.huawei.smarthome.hilinkapi.R.id.id_guide_install_mode_page_title;

        public static final int id_guide_pole_image_view = com.huawei.smarthome.hilinkapi.R.id.id_guide_pole_image_view;

        public static final int id_guide_start_connect_button = com.huawei.smarthome.hilinkapi.R.id.id_guide_start_connect_button;

        public static final int id_guide_wall_mode_image_view = com.huawei.smarthome.hilinkapi.R.id.id_guide_wall_mode_image_view;

        public static final int id_hilink_main_title = com.huawei.smarthome.hilinkapi.R.id.id_hilink_main_title;

        public static final int id_privacy_policy_button = com.huawei.smarthome.hilinkapi.R.id.id_privacy_policy_button;

        public static final int id_privacy_policy_checkbox = com.huawei.smarthome.hilinkapi.R.id.id_privacy_policy_checkbox;

        public static final int id_privacy_policy_textview = com.huawei.smarthome.hilinkapi.R.id.id_privacy_policy_textview;

        public static final int id_sim_card_error_tip = com.huawei.smarthome.hilinkapi.R.id.id_sim_card_error_tip;

        public static final int id_statistics_button_cancle = com.huawei.smarthome.hilinkapi.R.id.id_statistics_button_cancle;

        public static final int id_statistics_button_ok = com.huawei.smarthome.hilinkapi.R.id.id_statistics_button_ok;

        public static final int id_statistics_do_not_switch_mode = com.huawei.smarthome.hilinkapi.R.id.id_statistics_do_not_switch_mode;

        public static final int id_statistics_has_exceed_tip = com.huawei.smarthome.hilinkapi.R.id.id_statistics_has_exceed_tip;

        public static final int id_statistics_switch_mode_button = com.huawei.smarthome.hilinkapi.R.id.id_statistics_switch_mode_button;

        public static final int id_textview_line_down_or = com.huawei.smarthome.hilinkapi.R.id.id_textview_line_down_or;

        public static final int id_tools_layout = com.huawei.smarthome.hilinkapi.R.id.id_tools_layout;

        public static final int id_user_net_priority_tip = com.huawei.smarthome.hilinkapi.R.id.id_user_net_priority_tip;

        public static final int id_wifi_disconnet_open_wifi_layout = com.huawei.smarthome.hilinkapi.R.id.id_wifi_disconnet_open_wifi_layout;

        public static final int id_wifi_user_line = com.huawei.smarthome.hilinkapi.R.id.id_wifi_user_line;

        public static final int ignore_award_view = com.huawei.smarthome.hilinkapi.R.id.ignore_award_view;

        public static final int ignore_device_btn = com.huawei.smarthome.hilinkapi.R.id.ignore_device_btn;

        public static final int ignore_devies_msg = com.huawei.smarthome.hilinkapi.R.id.ignore_devies_msg;

        public static final int illustration_iv = com.huawei.smarthome.hilinkapi.R.id.illustration_iv;

        public static final int image_big_router = com.huawei.smarthome.hilinkapi.R.id.image_big_router;

        public static final int image_cuboid_view = com.huawei.smarthome.hilinkapi.R.id.image_cuboid_view;

        public static final int image_show = com.huawei.smarthome.hilinkapi.R.id.image_show;

        public static final int image_sigbal_4g = com.huawei.smarthome.hilinkapi.R.id.image_sigbal_4g;

        public static final int image_sigbal_5g = com.huawei.smarthome.hilinkapi.R.id.image_sigbal_5g;

        public static final int image_sigbal_roming_4g = com.huawei.smarthome.hilinkapi.R.id.image_sigbal_roming_4g;

        public static final int image_sigbal_upload_5g = com.huawei.smarthome.hilinkapi.R.id.image_sigbal_upload_5g;

        public static final int image_suit_green_success1 = com.huawei.smarthome.hilinkapi.R.id.image_suit_green_success1;

        public static final int image_suit_green_success2 = com.huawei.smarthome.hilinkapi.R.id.image_suit_green_success2;

        public static final int image_suit_router1 = com.huawei.smarthome.hilinkapi.R.id.image_suit_router1;

        public static final int image_suit_router2 = com.huawei.smarthome.hilinkapi.R.id.image_suit_router2;

        public static final int image_suit_router_layout1 = com.huawei.smarthome.hilinkapi.R.id.image_suit_router_layout1;

        public static final int image_suit_router_layout2 = com.huawei.smarthome.hilinkapi.R.id.image_suit_router_layout2;

        public static final int img_guang = com.huawei.smarthome.hilinkapi.R.id.img_guang;

        public static final int img_install_step = com.huawei.smarthome.hilinkapi.R.id.img_install_step;

        public static final int img_plane_placement_mode = com.huawei.smarthome.hilinkapi.R.id.img_plane_placement_mode;

        public static final int img_pole_mode = com.huawei.smarthome.hilinkapi.R.id.img_pole_mode;

        public static final int img_router = com.huawei.smarthome.hilinkapi.R.id.img_router;

        public static final int img_step1 = com.huawei.smarthome.hilinkapi.R.id.img_step1;

        public static final int img_step2 = com.huawei.smarthome.hilinkapi.R.id.img_step2;

        public static final int img_step_one_arrow = com.huawei.smarthome.hilinkapi.R.id.img_step_one_arrow;

        public static final int img_step_three_arrow = com.huawei.smarthome.hilinkapi.R.id.img_step_three_arrow;

        public static final int img_step_two_arrow = com.huawei.smarthome.hilinkapi.R.id.img_step_two_arrow;

        public static final int img_v = com.huawei.smarthome.hilinkapi.R.id.img_v;

        public static final int img_wall_hanging_mode = com.huawei.smarthome.hilinkapi.R.id.img_wall_hanging_mode;

        public static final int img_wifi_code = com.huawei.smarthome.hilinkapi.R.id.img_wifi_code;

        public static final int imv_main_speed_up_rocket_one = com.huawei.smarthome.hilinkapi.R.id.imv_main_speed_up_rocket_one;

        public static final int imv_main_speed_up_rocket_two = com.huawei.smarthome.hilinkapi.R.id.imv_main_speed_up_rocket_two;

        public static final int imv_searching_glass = com.huawei.smarthome.hilinkapi.R.id.imv_searching_glass;

        public static final int indicator_view = com.huawei.smarthome.hilinkapi.R.id.indicator_view;

        public static final int install_success_router_img = com.huawei.smarthome.hilinkapi.R.id.install_success_router_img;

        public static final int internet_icon_text = com.huawei.smarthome.hilinkapi.R.id.internet_icon_text;

        public static final int internet_layout = com.huawei.smarthome.hilinkapi.R.id.internet_layout;

        public static final int internet_mode_radiogroup = com.huawei.smarthome.hilinkapi.R.id.internet_mode_radiogroup;

        public static final int internet_security_blocked_times = com.huawei.smarthome.hilinkapi.R.id.internet_security_blocked_times;

        public static final int internet_security_hit = com.huawei.smarthome.hilinkapi.R.id.internet_security_hit;

        public static final int internet_security_protected_times = com.huawei.smarthome.hilinkapi.R.id.internet_security_protected_times;

        public static final int introduce_double_pass_rl = com.huawei.smarthome.hilinkapi.R.id.introduce_double_pass_rl;

        public static final int ipv6_setting_switch_button = com.huawei.smarthome.hilinkapi.R.id.ipv6_setting_switch_button;

        public static final int isp_des = com.huawei.smarthome.hilinkapi.R.id.isp_des;

        public static final int isp_list_view = com.huawei.smarthome.hilinkapi.R.id.isp_list_view;

        public static final int isp_list_view_title = com.huawei.smarthome.hilinkapi.R.id.isp_list_view_title;

        public static final int isp_phone = com.huawei.smarthome.hilinkapi.R.id.isp_phone;

        public static final int isp_sparate = com.huawei.smarthome.hilinkapi.R.id.isp_sparate;

        public static final int item_check_image = com.huawei.smarthome.hilinkapi.R.id.item_check_image;

        public static final int item_hunt_left_time_day = com.huawei.smarthome.hilinkapi.R.id.item_hunt_left_time_day;

        public static final int item_hunt_left_time_hour = com.huawei.smarthome.hilinkapi.R.id.item_hunt_left_time_hour;

        public static final int item_hunt_left_time_miniute = com.huawei.smarthome.hilinkapi.R.id.item_hunt_left_time_miniute;

        public static final int item_hunt_left_time_second = com.huawei.smarthome.hilinkapi.R.id.item_hunt_left_time_second;

        public static final int item_iv = com.huawei.smarthome.hilinkapi.R.id.item_iv;

        public static final int item_operator_bottom = com.huawei.smarthome.hilinkapi.R.id.item_operator_bottom;

        public static final int item_operator_name = com.huawei.smarthome.hilinkapi.R.id.item_operator_name;

        public static final int item_operator_phone = com.huawei.smarthome.hilinkapi.R.id.item_operator_phone;

        public static final int item_text = com.huawei.smarthome.hilinkapi.R.id.item_text;

        public static final int item_time_unit = com.huawei.smarthome.hilinkapi.R.id.item_time_unit;

        public static final int item_tv = com.huawei.smarthome.hilinkapi.R.id.item_tv;

        public static final int iv_add_router_anim = com.huawei.smarthome.hilinkapi.R.id.iv_add_router_anim;

        public static final int iv_check_end_flag = com.huawei.smarthome.hilinkapi.R.id.iv_check_end_flag;

        public static final int iv_check_item_icon = com.huawei.smarthome.hilinkapi.R.id.iv_check_item_icon;

        public static final int iv_first_mesh_router_pic = com.huawei.smarthome.hilinkapi.R.id.iv_first_mesh_router_pic;

        public static final int iv_folder_first_icon_adapter = com.huawei.smarthome.hilinkapi.R.id.iv_folder_first_icon_adapter;

        public static final int iv_folder_fourth_icon_adapter = com.huawei.smarthome.hilinkapi.R.id.iv_folder_fourth_icon_adapter;

        public static final int iv_folder_second_icon_adapter = com.huawei.smarthome.hilinkapi.R.id.iv_folder_second_icon_adapter;

        public static final int iv_folder_third_icon_adapter = com.huawei.smarthome.hilinkapi.R.id.iv_folder_third_icon_adapter;

        public static final int iv_home_main_plugin_icon_adapter = com.huawei.smarthome.hilinkapi.R.id.iv_home_main_plugin_icon_adapter;

        public static final int iv_home_router_mesh_bg = com.huawei.smarthome.hilinkapi.R.id.iv_home_router_mesh_bg;

        public static final int iv_more_mesh_router = com.huawei.smarthome.hilinkapi.R.id.iv_more_mesh_router;

        public static final int iv_online_img = com.huawei.smarthome.hilinkapi.R.id.iv_online_img;

        public static final int iv_router_main = com.huawei.smarthome.hilinkapi.R.id.iv_router_main;

        public static final int iv_router_restart = com.huawei.smarthome.hilinkapi.R.id.iv_router_restart;

        public static final int iv_router_type = com.huawei.smarthome.hilinkapi.R.id.iv_router_type;

        public static final int iv_second_mesh_router_pic = com.huawei.smarthome.hilinkapi.R.id.iv_second_mesh_router_pic;

        public static final int iv_wifi_mode_selected = com.huawei.smarthome.hilinkapi.R.id.iv_wifi_mode_selected;

        public static final int iv_wifi_signal_back = com.huawei.smarthome.hilinkapi.R.id.iv_wifi_signal_back;

        public static final int lan_down_rate = com.huawei.smarthome.hilinkapi.R.id.lan_down_rate;

        public static final int lan_jitter = com.huawei.smarthome.hilinkapi.R.id.lan_jitter;

        public static final int lan_up_rate = com.huawei.smarthome.hilinkapi.R.id.lan_up_rate;

        public static final int language_radio_group = com.huawei.smarthome.hilinkapi.R.id.language_radio_group;

        public static final int last_line_view = com.huawei.smarthome.hilinkapi.R.id.last_line_view;

        public static final int layout_failed = com.huawei.smarthome.hilinkapi.R.id.layout_failed;

        public static final int layout_init = com.huawei.smarthome.hilinkapi.R.id.layout_init;

        public static final int layout_init_bind = com.huawei.smarthome.hilinkapi.R.id.layout_init_bind;

        public static final int layout_login_ing = com.huawei.smarthome.hilinkapi.R.id.layout_login_ing;

        public static final int layout_old_learn_in_hanlde_config = com.huawei.smarthome.hilinkapi.R.id.layout_old_learn_in_hanlde_config;

        public static final int layout_success = com.huawei.smarthome.hilinkapi.R.id.layout_success;

        public static final int learn_from_old_router = com.huawei.smarthome.hilinkapi.R.id.learn_from_old_router;

        public static final int learn_from_old_router_animaition = com.huawei.smarthome.hilinkapi.R.id.learn_from_old_router_animaition;

        public static final int learn_from_old_router_failed_layout = com.huawei.smarthome.hilinkapi.R.id.learn_from_old_router_failed_layout;

        public static final int learn_from_old_router_failed_tips = com.huawei.smarthome.hilinkapi.R.id.learn_from_old_router_failed_tips;

        public static final int learn_from_old_router_layout = com.huawei.smarthome.hilinkapi.R.id.learn_from_old_router_layout;

        public static final int learn_from_old_router_success_button = com.huawei.smarthome.hilinkapi.R.id.learn_from_old_router_success_button;

        public static final int learn_from_old_router_success_dhcp_layout = com.huawei.smarthome.hilinkapi.R.id.learn_from_old_router_success_dhcp_layout;

        public static final int learning_from_old_layout = com.huawei.smarthome.hilinkapi.R.id.learning_from_old_layout;

        public static final int left_router_img = com.huawei.smarthome.hilinkapi.R.id.left_router_img;

        public static final int lights_on_button = com.huawei.smarthome.hilinkapi.R.id.lights_on_button;

        public static final int lights_on_layout = com.huawei.smarthome.hilinkapi.R.id.lights_on_layout;

        public static final int lights_on_tv = com.huawei.smarthome.hilinkapi.R.id.lights_on_tv;

        public static final int line = com.huawei.smarthome.hilinkapi.R.id.line;

        public static final int line_assistant = com.huawei.smarthome.hilinkapi.R.id.line_assistant;

        public static final int line_below_account = com.huawei.smarthome.hilinkapi.R.id.line_below_account;

        public static final int line_below_device_info = com.huawei.smarthome.hilinkapi.R.id.line_below_device_info;

        public static final int line_below_device_name = com.huawei.smarthome.hilinkapi.R.id.line_below_device_name;

        public static final int line_below_device_update = com.huawei.smarthome.hilinkapi.R.id.line_below_device_update;

        public static final int line_below_help = com.huawei.smarthome.hilinkapi.R.id.line_below_help;

        public static final int line_below_messagepush = com.huawei.smarthome.hilinkapi.R.id.line_below_messagepush;

        public static final int line_below_net = com.huawei.smarthome.hilinkapi.R.id.line_below_net;

        public static final int line_below_update_manage = com.huawei.smarthome.hilinkapi.R.id.line_below_update_manage;

        public static final int line_down_layout = com.huawei.smarthome.hilinkapi.R.id.line_down_layout;

        public static final int line_master = com.huawei.smarthome.hilinkapi.R.id.line_master;

        public static final int line_under_about_for_smarthome = com.huawei.smarthome.hilinkapi.R.id.line_under_about_for_smarthome;

        public static final int line_under_scan = com.huawei.smarthome.hilinkapi.R.id.line_under_scan;

        public static final int line_under_scan_real = com.huawei.smarthome.hilinkapi.R.id.line_under_scan_real;

        public static final int line_under_update_smarthome = com.huawei.smarthome.hilinkapi.R.id.line_under_update_smarthome;

        public static final int linear_better_single = com.huawei.smarthome.hilinkapi.R.id.linear_better_single;

        public static final int linear_check_current_single = com.huawei.smarthome.hilinkapi.R.id.linear_check_current_single;

        public static final int linear_check_status_checking = com.huawei.smarthome.hilinkapi.R.id.linear_check_status_checking;

        public static final int linear_user_experience = com.huawei.smarthome.hilinkapi.R.id.linear_user_experience;

        public static final int ll_bottom_view = com.huawei.smarthome.hilinkapi.R.id.ll_bottom_view;

        public static final int ll_click_check_item_layout = com.huawei.smarthome.hilinkapi.R.id.ll_click_check_item_layout;

        public static final int ll_first_mesh_router_ui = com.huawei.smarthome.hilinkapi.R.id.ll_first_mesh_router_ui;

        public static final int ll_home_main_plugin_layout_adapter = com.huawei.smarthome.hilinkapi.R.id.ll_home_main_plugin_layout_adapter;

        public static final int ll_out_plugin_adapter = com.huawei.smarthome.hilinkapi.R.id.ll_out_plugin_adapter;

        public static final int ll_protocol_plugin_over_view = com.huawei.smarthome.hilinkapi.R.id.ll_protocol_plugin_over_view;

        public static final int ll_router_info_setting = com.huawei.smarthome.hilinkapi.R.id.ll_router_info_setting;

        public static final int ll_router_info_tips = com.huawei.smarthome.hilinkapi.R.id.ll_router_info_tips;

        public static final int ll_second_mesh_router_ui = com.huawei.smarthome.hilinkapi.R.id.ll_second_mesh_router_ui;

        public static final int ll_share_moments = com.huawei.smarthome.hilinkapi.R.id.ll_share_moments;

        public static final int ll_share_save_local = com.huawei.smarthome.hilinkapi.R.id.ll_share_save_local;

        public static final int ll_share_weixin = com.huawei.smarthome.hilinkapi.R.id.ll_share_weixin;

        public static final int ll_signal_chart = com.huawei.smarthome.hilinkapi.R.id.ll_signal_chart;

        public static final int ll_signal_state = com.huawei.smarthome.hilinkapi.R.id.ll_signal_state;

        public static final int ll_signal_time = com.huawei.smarthome.hilinkapi.R.id.ll_signal_time;

        public static final int ll_top_router_mesh_area = com.huawei.smarthome.hilinkapi.R.id.ll_top_router_mesh_area;

        public static final int ll_wifi_signal_item_select_flag = com.huawei.smarthome.hilinkapi.R.id.ll_wifi_signal_item_select_flag;

        public static final int loc_ok_btn = com.huawei.smarthome.hilinkapi.R.id.loc_ok_btn;

        public static final int location_master_router = com.huawei.smarthome.hilinkapi.R.id.location_master_router;

        public static final int location_suit_router1 = com.huawei.smarthome.hilinkapi.R.id.location_suit_router1;

        public static final int location_suit_router2 = com.huawei.smarthome.hilinkapi.R.id.location_suit_router2;

        public static final int login_custom_title = com.huawei.smarthome.hilinkapi.R.id.login_custom_title;

        public static final int login_password_error_tip = com.huawei.smarthome.hilinkapi.R.id.login_password_error_tip;

        public static final int login_password_error_tip_repeat = com.huawei.smarthome.hilinkapi.R.id.login_password_error_tip_repeat;

        public static final int login_pwd_is_same_wifi_pwd_checkbox = com.huawei.smarthome.hilinkapi.R.id.login_pwd_is_same_wifi_pwd_checkbox;

        public static final int login_pwd_layout = com.huawei.smarthome.hilinkapi.R.id.login_pwd_layout;

        public static final int login_pwd_level_tip = com.huawei.smarthome.hilinkapi.R.id.login_pwd_level_tip;

        public static final int login_too_many_user_erro_layout = com.huawei.smarthome.hilinkapi.R.id.login_too_many_user_erro_layout;

        public static final int lv1 = com.huawei.smarthome.hilinkapi.R.id.lv1;

        public static final int lv1_login = com.huawei.smarthome.hilinkapi.R.id.lv1_login;

        public static final int lv2 = com.huawei.smarthome.hilinkapi.R.id.lv2;

        public static final int lv2_login = com.huawei.smarthome.hilinkapi.R.id.lv2_login;

        public static final int lv3 = com.huawei.smarthome.hilinkapi.R.id.lv3;

        public static final int lv3_login = com.huawei.smarthome.hilinkapi.R.id.lv3_login;

        public static final int mac_address_error_tip = com.huawei.smarthome.hilinkapi.R.id.mac_address_error_tip;

        public static final int main_router_name = com.huawei.smarthome.hilinkapi.R.id.main_router_name;

        public static final int main_tip_tv = com.huawei.smarthome.hilinkapi.R.id.main_tip_tv;

        public static final int manual_add_wifi_tip = com.huawei.smarthome.hilinkapi.R.id.manual_add_wifi_tip;

        public static final int manual_connect_wifi_layout = com.huawei.smarthome.hilinkapi.R.id.manual_connect_wifi_layout;

        public static final int master_arrow_iv = com.huawei.smarthome.hilinkapi.R.id.master_arrow_iv;

        public static final int master_icon_iv = com.huawei.smarthome.hilinkapi.R.id.master_icon_iv;

        public static final int master_info_rl = com.huawei.smarthome.hilinkapi.R.id.master_info_rl;

        public static final int master_operator_icon_iv = com.huawei.smarthome.hilinkapi.R.id.master_operator_icon_iv;

        public static final int master_operator_ll = com.huawei.smarthome.hilinkapi.R.id.master_operator_ll;

        public static final int master_waninfoview = com.huawei.smarthome.hilinkapi.R.id.master_waninfoview;

        public static final int mbb_2g_wlan_mode_layout = com.huawei.smarthome.hilinkapi.R.id.mbb_2g_wlan_mode_layout;

        public static final int mbb_5g_wlan_mode_layout = com.huawei.smarthome.hilinkapi.R.id.mbb_5g_wlan_mode_layout;

        public static final int mbb_accelerate_support_item_index = com.huawei.smarthome.hilinkapi.R.id.mbb_accelerate_support_item_index;

        public static final int mbb_accelerate_support_item_name = com.huawei.smarthome.hilinkapi.R.id.mbb_accelerate_support_item_name;

        public static final int mbb_auth_fail_layout = com.huawei.smarthome.hilinkapi.R.id.mbb_auth_fail_layout;

        public static final int mbb_battery_layout = com.huawei.smarthome.hilinkapi.R.id.mbb_battery_layout;

        public static final int mbb_brodband_connect_type_layout = com.huawei.smarthome.hilinkapi.R.id.mbb_brodband_connect_type_layout;

        public static final int mbb_center_view = com.huawei.smarthome.hilinkapi.R.id.mbb_center_view;

        public static final int mbb_config_complete_layout = com.huawei.smarthome.hilinkapi.R.id.mbb_config_complete_layout;

        public static final int mbb_connect_band_password = com.huawei.smarthome.hilinkapi.R.id.mbb_connect_band_password;

        public static final int mbb_connect_band_password_erro_tv = com.huawei.smarthome.hilinkapi.R.id.mbb_connect_band_password_erro_tv;

        public static final int mbb_connect_band_uname = com.huawei.smarthome.hilinkapi.R.id.mbb_connect_band_uname;

        public static final int mbb_connect_band_username_erro_tv = com.huawei.smarthome.hilinkapi.R.id.mbb_connect_band_username_erro_tv;

        public static final int mbb_connect_completed_detail_tv = com.huawei.smarthome.hilinkapi.R.id.mbb_connect_completed_detail_tv;

        public static final int mbb_connect_default_net_address_edt = com.huawei.smarthome.hilinkapi.R.id.mbb_connect_default_net_address_edt;

        public static final int mbb_connect_dns_server_edt = com.huawei.smarthome.hilinkapi.R.id.mbb_connect_dns_server_edt;

        public static final int mbb_connect_img_finish = com.huawei.smarthome.hilinkapi.R.id.mbb_connect_img_finish;

        public static final int mbb_connect_net_address_edt = com.huawei.smarthome.hilinkapi.R.id.mbb_connect_net_address_edt;

        public static final int mbb_connect_subnet_address_edt = com.huawei.smarthome.hilinkapi.R.id.mbb_connect_subnet_address_edt;

        public static final int mbb_connect_txt_finish = com.huawei.smarthome.hilinkapi.R.id.mbb_connect_txt_finish;

        public static final int mbb_connect_wifi_ssid_5g_tv = com.huawei.smarthome.hilinkapi.R.id.mbb_connect_wifi_ssid_5g_tv;

        public static final int mbb_connect_wifi_ssid_layout = com.huawei.smarthome.hilinkapi.R.id.mbb_connect_wifi_ssid_layout;

        public static final int mbb_connect_wifi_ssid_tv = com.huawei.smarthome.hilinkapi.R.id.mbb_connect_wifi_ssid_tv;

        public static final int mbb_default_net_erro_tv = com.huawei.smarthome.hilinkapi.R.id.mbb_default_net_erro_tv;

        public static final int mbb_device_battery_percent = com.huawei.smarthome.hilinkapi.R.id.mbb_device_battery_percent;

        public static final int mbb_device_battery_view = com.huawei.smarthome.hilinkapi.R.id.mbb_device_battery_view;

        public static final int mbb_device_layout = com.huawei.smarthome.hilinkapi.R.id.mbb_device_layout;

        public static final int mbb_device_name = com.huawei.smarthome.hilinkapi.R.id.mbb_device_name;

        public static final int mbb_device_to_opr = com.huawei.smarthome.hilinkapi.R.id.mbb_device_to_opr;

        public static final int mbb_device_to_opr_list = com.huawei.smarthome.hilinkapi.R.id.mbb_device_to_opr_list;

        public static final int mbb_device_to_opr_title = com.huawei.smarthome.hilinkapi.R.id.mbb_device_to_opr_title;

        public static final int mbb_diagnose_chk_pwd = com.huawei.smarthome.hilinkapi.R.id.mbb_diagnose_chk_pwd;

        public static final int mbb_diagnose_errer_info = com.huawei.smarthome.hilinkapi.R.id.mbb_diagnose_errer_info;

        public static final int mbb_diagnose_error_title = com.huawei.smarthome.hilinkapi.R.id.mbb_diagnose_error_title;

        public static final int mbb_diagnose_input_tips = com.huawei.smarthome.hilinkapi.R.id.mbb_diagnose_input_tips;

        public static final int mbb_diagnose_line_btn_connect = com.huawei.smarthome.hilinkapi.R.id.mbb_diagnose_line_btn_connect;

        public static final int mbb_diagnose_line_btn_retry = com.huawei.smarthome.hilinkapi.R.id.mbb_diagnose_line_btn_retry;

        public static final int mbb_diagnose_line_tv_skip = com.huawei.smarthome.hilinkapi.R.id.mbb_diagnose_line_tv_skip;

        public static final int mbb_diagnose_not_insert_network_line = com.huawei.smarthome.hilinkapi.R.id.mbb_diagnose_not_insert_network_line;

        public static final int mbb_diagnose_offline_setting_and_skip_layout = com.huawei.smarthome.hilinkapi.R.id.mbb_diagnose_offline_setting_and_skip_layout;

        public static final int mbb_diconnect_line = com.huawei.smarthome.hilinkapi.R.id.mbb_diconnect_line;

        public static final int mbb_dns_server_erro_tv = com.huawei.smarthome.hilinkapi.R.id.mbb_dns_server_erro_tv;

        public static final int mbb_dual_network_switch_layout = com.huawei.smarthome.hilinkapi.R.id.mbb_dual_network_switch_layout;

        public static final int mbb_dual_network_switch_line = com.huawei.smarthome.hilinkapi.R.id.mbb_dual_network_switch_line;

        public static final int mbb_guide_complete_next_btn = com.huawei.smarthome.hilinkapi.R.id.mbb_guide_complete_next_btn;

        public static final int mbb_guide_diagnose_auth_error_tip = com.huawei.smarthome.hilinkapi.R.id.mbb_guide_diagnose_auth_error_tip;

        public static final int mbb_guide_diagnose_custom_title = com.huawei.smarthome.hilinkapi.R.id.mbb_guide_diagnose_custom_title;

        public static final int mbb_guide_wifi_setting_error_tip = com.huawei.smarthome.hilinkapi.R.id.mbb_guide_wifi_setting_error_tip;

        public static final int mbb_id_device_list_line = com.huawei.smarthome.hilinkapi.R.id.mbb_id_device_list_line;

        public static final int mbb_line_down_layout = com.huawei.smarthome.hilinkapi.R.id.mbb_line_down_layout;

        public static final int mbb_ll_router_marketing_btn = com.huawei.smarthome.hilinkapi.R.id.mbb_ll_router_marketing_btn;

        public static final int mbb_login_cipher_input_layout = com.huawei.smarthome.hilinkapi.R.id.mbb_login_cipher_input_layout;

        public static final int mbb_login_password_error_tip = com.huawei.smarthome.hilinkapi.R.id.mbb_login_password_error_tip;

        public static final int mbb_login_password_et = com.huawei.smarthome.hilinkapi.R.id.mbb_login_password_et;

        public static final int mbb_login_pwd_layout = com.huawei.smarthome.hilinkapi.R.id.mbb_login_pwd_layout;

        public static final int mbb_main_plugin_layout = com.huawei.smarthome.hilinkapi.R.id.mbb_main_plugin_layout;

        public static final int mbb_net_address_erro_tv = com.huawei.smarthome.hilinkapi.R.id.mbb_net_address_erro_tv;

        public static final int mbb_offline_back = com.huawei.smarthome.hilinkapi.R.id.mbb_offline_back;

        public static final int mbb_offline_check_step_five = com.huawei.smarthome.hilinkapi.R.id.mbb_offline_check_step_five;

        public static final int mbb_offline_check_step_four = com.huawei.smarthome.hilinkapi.R.id.mbb_offline_check_step_four;

        public static final int mbb_offline_check_step_one = com.huawei.smarthome.hilinkapi.R.id.mbb_offline_check_step_one;

        public static final int mbb_offline_check_step_sim = com.huawei.smarthome.hilinkapi.R.id.mbb_offline_check_step_sim;

        public static final int mbb_offline_check_step_three = com.huawei.smarthome.hilinkapi.R.id.mbb_offline_check_step_three;

        public static final int mbb_offline_check_step_two = com.huawei.smarthome.hilinkapi.R.id.mbb_offline_check_step_two;

        public static final int mbb_offline_device_setting = com.huawei.smarthome.hilinkapi.R.id.mbb_offline_device_setting;

        public static final int mbb_offline_feedback_button = com.huawei.smarthome.hilinkapi.R.id.mbb_offline_feedback_button;

        public static final int mbb_offline_setting_btn = com.huawei.smarthome.hilinkapi.R.id.mbb_offline_setting_btn;

        public static final int mbb_offline_skip_tv = com.huawei.smarthome.hilinkapi.R.id.mbb_offline_skip_tv;

        public static final int mbb_offline_subtitle = com.huawei.smarthome.hilinkapi.R.id.mbb_offline_subtitle;

        public static final int mbb_one_click_check_divide = com.huawei.smarthome.hilinkapi.R.id.mbb_one_click_check_divide;

        public static final int mbb_one_click_check_list = com.huawei.smarthome.hilinkapi.R.id.mbb_one_click_check_list;

        public static final int mbb_one_click_check_progress = com.huawei.smarthome.hilinkapi.R.id.mbb_one_click_check_progress;

        public static final int mbb_one_click_check_progress_lyt = com.huawei.smarthome.hilinkapi.R.id.mbb_one_click_check_progress_lyt;

        public static final int mbb_one_click_check_result = com.huawei.smarthome.hilinkapi.R.id.mbb_one_click_check_result;

        public static final int mbb_one_click_check_result_lyt = com.huawei.smarthome.hilinkapi.R.id.mbb_one_click_check_result_lyt;

        public static final int mbb_one_click_check_score = com.huawei.smarthome.hilinkapi.R.id.mbb_one_click_check_score;

        public static final int mbb_one_click_check_score_unit = com.huawei.smarthome.hilinkapi.R.id.mbb_one_click_check_score_unit;

        public static final int mbb_one_click_check_status = com.huawei.smarthome.hilinkapi.R.id.mbb_one_click_check_status;

        public static final int mbb_one_click_diag_content_button = com.huawei.smarthome.hilinkapi.R.id.mbb_one_click_diag_content_button;

        public static final int mbb_one_click_diag_content_description = com.huawei.smarthome.hilinkapi.R.id.mbb_one_click_diag_content_description;

        public static final int mbb_one_click_diag_content_divide = com.huawei.smarthome.hilinkapi.R.id.mbb_one_click_diag_content_divide;

        public static final int mbb_one_click_diag_content_icon = com.huawei.smarthome.hilinkapi.R.id.mbb_one_click_diag_content_icon;

        public static final int mbb_one_click_diag_content_title = com.huawei.smarthome.hilinkapi.R.id.mbb_one_click_diag_content_title;

        public static final int mbb_one_click_diag_hit = com.huawei.smarthome.hilinkapi.R.id.mbb_one_click_diag_hit;

        public static final int mbb_one_click_item = com.huawei.smarthome.hilinkapi.R.id.mbb_one_click_item;

        public static final int mbb_open_mobile_network_layout = com.huawei.smarthome.hilinkapi.R.id.mbb_open_mobile_network_layout;

        public static final int mbb_open_mobile_network_line = com.huawei.smarthome.hilinkapi.R.id.mbb_open_mobile_network_line;

        public static final int mbb_opr_to_device = com.huawei.smarthome.hilinkapi.R.id.mbb_opr_to_device;

        public static final int mbb_opr_to_device_list = com.huawei.smarthome.hilinkapi.R.id.mbb_opr_to_device_list;

        public static final int mbb_opr_to_device_title = com.huawei.smarthome.hilinkapi.R.id.mbb_opr_to_device_title;

        public static final int mbb_procees_tx_welcom = com.huawei.smarthome.hilinkapi.R.id.mbb_procees_tx_welcom;

        public static final int mbb_progress_layout = com.huawei.smarthome.hilinkapi.R.id.mbb_progress_layout;

        public static final int mbb_pwd_issame_onoroff = com.huawei.smarthome.hilinkapi.R.id.mbb_pwd_issame_onoroff;

        public static final int mbb_pwd_issame_onoroff_tx = com.huawei.smarthome.hilinkapi.R.id.mbb_pwd_issame_onoroff_tx;

        public static final int mbb_router_arrow_iv = com.huawei.smarthome.hilinkapi.R.id.mbb_router_arrow_iv;

        public static final int mbb_router_sv = com.huawei.smarthome.hilinkapi.R.id.mbb_router_sv;

        public static final int mbb_rv_plugin_recycler_view = com.huawei.smarthome.hilinkapi.R.id.mbb_rv_plugin_recycler_view;

        public static final int mbb_same_password_checkbox = com.huawei.smarthome.hilinkapi.R.id.mbb_same_password_checkbox;

        public static final int mbb_save_without_login_pwd = com.huawei.smarthome.hilinkapi.R.id.mbb_save_without_login_pwd;

        public static final int mbb_security_button = com.huawei.smarthome.hilinkapi.R.id.mbb_security_button;

        public static final int mbb_security_hit_layout = com.huawei.smarthome.hilinkapi.R.id.mbb_security_hit_layout;

        public static final int mbb_security_item_count = com.huawei.smarthome.hilinkapi.R.id.mbb_security_item_count;

        public static final int mbb_security_item_count_place = com.huawei.smarthome.hilinkapi.R.id.mbb_security_item_count_place;

        public static final int mbb_security_item_progress = com.huawei.smarthome.hilinkapi.R.id.mbb_security_item_progress;

        public static final int mbb_security_item_progress_lyt = com.huawei.smarthome.hilinkapi.R.id.mbb_security_item_progress_lyt;

        public static final int mbb_security_item_text = com.huawei.smarthome.hilinkapi.R.id.mbb_security_item_text;

        public static final int mbb_security_list_layout = com.huawei.smarthome.hilinkapi.R.id.mbb_security_list_layout;

        public static final int mbb_security_recycler = com.huawei.smarthome.hilinkapi.R.id.mbb_security_recycler;

        public static final int mbb_show_login_pwd = com.huawei.smarthome.hilinkapi.R.id.mbb_show_login_pwd;

        public static final int mbb_show_wifi_pwd = com.huawei.smarthome.hilinkapi.R.id.mbb_show_wifi_pwd;

        public static final int mbb_sim_status_img = com.huawei.smarthome.hilinkapi.R.id.mbb_sim_status_img;

        public static final int mbb_sim_status_layout = com.huawei.smarthome.hilinkapi.R.id.mbb_sim_status_layout;

        public static final int mbb_sim_status_title = com.huawei.smarthome.hilinkapi.R.id.mbb_sim_status_title;

        public static final int mbb_skip_tv = com.huawei.smarthome.hilinkapi.R.id.mbb_skip_tv;

        public static final int mbb_static_ip_connect_type_layout = com.huawei.smarthome.hilinkapi.R.id.mbb_static_ip_connect_type_layout;

        public static final int mbb_style_instruction_content1 = com.huawei.smarthome.hilinkapi.R.id.mbb_style_instruction_content1;

        public static final int mbb_style_instruction_content2 = com.huawei.smarthome.hilinkapi.R.id.mbb_style_instruction_content2;

        public static final int mbb_style_instruction_content3 = com.huawei.smarthome.hilinkapi.R.id.mbb_style_instruction_content3;

        public static final int mbb_style_instruction_content4 = com.huawei.smarthome.hilinkapi.R.id.mbb_style_instruction_content4;

        public static final int mbb_style_instruction_content5 = com.huawei.smarthome.hilinkapi.R.id.mbb_style_instruction_content5;

        public static final int mbb_subnet_address_erro_tv = com.huawei.smarthome.hilinkapi.R.id.mbb_subnet_address_erro_tv;

        public static final int mbb_support_listview = com.huawei.smarthome.hilinkapi.R.id.mbb_support_listview;

        public static final int mbb_tx_welcom = com.huawei.smarthome.hilinkapi.R.id.mbb_tx_welcom;

        public static final int mbb_wifi_5G_and_24G_password = com.huawei.smarthome.hilinkapi.R.id.mbb_wifi_5G_and_24G_password;

        public static final int mbb_wifi_5g_name = com.huawei.smarthome.hilinkapi.R.id.mbb_wifi_5g_name;

        public static final int mbb_wifi_name_title_tx = com.huawei.smarthome.hilinkapi.R.id.mbb_wifi_name_title_tx;

        public static final int mbb_wifi_next = com.huawei.smarthome.hilinkapi.R.id.mbb_wifi_next;

        public static final int mbb_wifi_password_error_tip = com.huawei.smarthome.hilinkapi.R.id.mbb_wifi_password_error_tip;

        public static final int mbb_wifi_password_et = com.huawei.smarthome.hilinkapi.R.id.mbb_wifi_password_et;

        public static final int mbb_wifi_pwd_tip = com.huawei.smarthome.hilinkapi.R.id.mbb_wifi_pwd_tip;

        public static final int mbb_wifi_setting_2g_hint = com.huawei.smarthome.hilinkapi.R.id.mbb_wifi_setting_2g_hint;

        public static final int mbb_wifi_setting_5g_hint = com.huawei.smarthome.hilinkapi.R.id.mbb_wifi_setting_5g_hint;

        public static final int mbb_wifi_setting_5g_tv = com.huawei.smarthome.hilinkapi.R.id.mbb_wifi_setting_5g_tv;

        public static final int mbb_wifi_setting_login_tips = com.huawei.smarthome.hilinkapi.R.id.mbb_wifi_setting_login_tips;

        public static final int mbb_wifi_ssid_error_tip = com.huawei.smarthome.hilinkapi.R.id.mbb_wifi_ssid_error_tip;

        public static final int mbb_wifi_ssid_et = com.huawei.smarthome.hilinkapi.R.id.mbb_wifi_ssid_et;

        public static final int mbb_wlan_mode_list = com.huawei.smarthome.hilinkapi.R.id.mbb_wlan_mode_list;

        public static final int medal_or_no_price_tip = com.huawei.smarthome.hilinkapi.R.id.medal_or_no_price_tip;

        public static final int menu_line_qrcode = com.huawei.smarthome.hilinkapi.R.id.menu_line_qrcode;

        public static final int menu_line_setting_privacy_protection = com.huawei.smarthome.hilinkapi.R.id.menu_line_setting_privacy_protection;

        public static final int menu_line_web_login = com.huawei.smarthome.hilinkapi.R.id.menu_line_web_login;

        public static final int menu_privacy_notice = com.huawei.smarthome.hilinkapi.R.id.menu_privacy_notice;

        public static final int menu_privacy_notice_arrow = com.huawei.smarthome.hilinkapi.R.id.menu_privacy_notice_arrow;

        public static final int menu_privacy_statement = com.huawei.smarthome.hilinkapi.R.id.menu_privacy_statement;

        public static final int menu_privacy_statement_arrow = com.huawei.smarthome.hilinkapi.R.id.menu_privacy_statement_arrow;

        public static final int menu_user_agreement = com.huawei.smarthome.hilinkapi.R.id.menu_user_agreement;

        public static final int menu_user_agreement_arrow = com.huawei.smarthome.hilinkapi.R.id.menu_user_agreement_arrow;

        public static final int message_mac = com.huawei.smarthome.hilinkapi.R.id.message_mac;

        public static final int middle_line = com.huawei.smarthome.hilinkapi.R.id.middle_line;

        public static final int middle_reminder = com.huawei.smarthome.hilinkapi.R.id.middle_reminder;

        public static final int mobile_router = com.huawei.smarthome.hilinkapi.R.id.mobile_router;

        public static final int modify_device_location_room_list = com.huawei.smarthome.hilinkapi.R.id.modify_device_location_room_list;

        public static final int money_unit = com.huawei.smarthome.hilinkapi.R.id.money_unit;

        public static final int more_secondary_menu_item = com.huawei.smarthome.hilinkapi.R.id.more_secondary_menu_item;

        public static final int more_setting_backup_wifi_signal_mode = com.huawei.smarthome.hilinkapi.R.id.more_setting_backup_wifi_signal_mode;

        public static final int more_setting_backup_wifi_signal_mode_ll = com.huawei.smarthome.hilinkapi.R.id.more_setting_backup_wifi_signal_mode_ll;

        public static final int more_setting_router_ipv6_line = com.huawei.smarthome.hilinkapi.R.id.more_setting_router_ipv6_line;

        public static final int more_setting_router_ipv6_ll = com.huawei.smarthome.hilinkapi.R.id.more_setting_router_ipv6_ll;

        public static final int more_setting_wifi_signal_standard_select_imv = com.huawei.smarthome.hilinkapi.R.id.more_setting_wifi_signal_standard_select_imv;

        public static final int more_setting_wifi_signal_through_wall_select_imv = com.huawei.smarthome.hilinkapi.R.id.more_setting_wifi_signal_through_wall_select_imv;

        public static final int name_edit_layout = com.huawei.smarthome.hilinkapi.R.id.name_edit_layout;

        public static final int name_router_text1 = com.huawei.smarthome.hilinkapi.R.id.name_router_text1;

        public static final int name_router_text2 = com.huawei.smarthome.hilinkapi.R.id.name_router_text2;

        public static final int name_router_text3 = com.huawei.smarthome.hilinkapi.R.id.name_router_text3;

        public static final int net_accout_title_imageview = com.huawei.smarthome.hilinkapi.R.id.net_accout_title_imageview;

        public static final int net_connect_tip = com.huawei.smarthome.hilinkapi.R.id.net_connect_tip;

        public static final int net_export_tv_assistant = com.huawei.smarthome.hilinkapi.R.id.net_export_tv_assistant;

        public static final int net_export_tv_master = com.huawei.smarthome.hilinkapi.R.id.net_export_tv_master;

        public static final int net_message_tv = com.huawei.smarthome.hilinkapi.R.id.net_message_tv;

        public static final int network_diag_prompt = com.huawei.smarthome.hilinkapi.R.id.network_diag_prompt;

        public static final int network_item_layout = com.huawei.smarthome.hilinkapi.R.id.network_item_layout;

        public static final int network_item_text = com.huawei.smarthome.hilinkapi.R.id.network_item_text;

        public static final int network_item_text_line = com.huawei.smarthome.hilinkapi.R.id.network_item_text_line;

        public static final int network_select_recyclerView = com.huawei.smarthome.hilinkapi.R.id.network_select_recyclerView;

        public static final int network_setting_item = com.huawei.smarthome.hilinkapi.R.id.network_setting_item;

        public static final int network_signal_weak = com.huawei.smarthome.hilinkapi.R.id.network_signal_weak;

        public static final int next_btn = com.huawei.smarthome.hilinkapi.R.id.next_btn;

        public static final int nfc_firewall = com.huawei.smarthome.hilinkapi.R.id.nfc_firewall;

        public static final int nfc_layout = com.huawei.smarthome.hilinkapi.R.id.nfc_layout;

        public static final int nfc_network_speed = com.huawei.smarthome.hilinkapi.R.id.nfc_network_speed;

        public static final int nfc_optimization = com.huawei.smarthome.hilinkapi.R.id.nfc_optimization;

        public static final int nfc_protection = com.huawei.smarthome.hilinkapi.R.id.nfc_protection;

        public static final int no_aty_text = com.huawei.smarthome.hilinkapi.R.id.no_aty_text;

        public static final int no_data_viewStub = com.huawei.smarthome.hilinkapi.R.id.no_data_viewStub;

        public static final int no_game_accelerat_layout = com.huawei.smarthome.hilinkapi.R.id.no_game_accelerat_layout;

        public static final int no_game_accelerat_record_layout = com.huawei.smarthome.hilinkapi.R.id.no_game_accelerat_record_layout;

        public static final int no_password_switchbutton = com.huawei.smarthome.hilinkapi.R.id.no_password_switchbutton;

        public static final int nocard_or_invalid = com.huawei.smarthome.hilinkapi.R.id.nocard_or_invalid;

        public static final int normal_mode_describe = com.huawei.smarthome.hilinkapi.R.id.normal_mode_describe;

        public static final int normal_mode_layout = com.huawei.smarthome.hilinkapi.R.id.normal_mode_layout;

        public static final int normal_radio_button = com.huawei.smarthome.hilinkapi.R.id.normal_radio_button;

        public static final int not_show_again_tv = com.huawei.smarthome.hilinkapi.R.id.not_show_again_tv;

        public static final int nps_card_container = com.huawei.smarthome.hilinkapi.R.id.nps_card_container;

        public static final int obtain_from_old_router_new = com.huawei.smarthome.hilinkapi.R.id.obtain_from_old_router_new;

        public static final int offline_arrow_direction = com.huawei.smarthome.hilinkapi.R.id.offline_arrow_direction;

        public static final int offline_check_step_four = com.huawei.smarthome.hilinkapi.R.id.offline_check_step_four;

        public static final int offline_check_step_one = com.huawei.smarthome.hilinkapi.R.id.offline_check_step_one;

        public static final int offline_check_step_three = com.huawei.smarthome.hilinkapi.R.id.offline_check_step_three;

        public static final int offline_check_step_two = com.huawei.smarthome.hilinkapi.R.id.offline_check_step_two;

        public static final int offline_device = com.huawei.smarthome.hilinkapi.R.id.offline_device;

        public static final int offline_device_interval = com.huawei.smarthome.hilinkapi.R.id.offline_device_interval;

        public static final int one_check_item = com.huawei.smarthome.hilinkapi.R.id.one_check_item;

        public static final int one_check_item_checking = com.huawei.smarthome.hilinkapi.R.id.one_check_item_checking;

        public static final int one_check_item_content = com.huawei.smarthome.hilinkapi.R.id.one_check_item_content;

        public static final int one_check_item_icon = com.huawei.smarthome.hilinkapi.R.id.one_check_item_icon;

        public static final int one_check_item_manual_optimize = com.huawei.smarthome.hilinkapi.R.id.one_check_item_manual_optimize;

        public static final int one_check_item_manual_optimize_text = com.huawei.smarthome.hilinkapi.R.id.one_check_item_manual_optimize_text;

        public static final int one_check_item_optimize_btn = com.huawei.smarthome.hilinkapi.R.id.one_check_item_optimize_btn;

        public static final int one_check_item_optimize_img = com.huawei.smarthome.hilinkapi.R.id.one_check_item_optimize_img;

        public static final int one_check_item_title = com.huawei.smarthome.hilinkapi.R.id.one_check_item_title;

        public static final int one_check_item_waiting = com.huawei.smarthome.hilinkapi.R.id.one_check_item_waiting;

        public static final int one_hundred_percent_button = com.huawei.smarthome.hilinkapi.R.id.one_hundred_percent_button;

        public static final int one_hundred_percent_layout = com.huawei.smarthome.hilinkapi.R.id.one_hundred_percent_layout;

        public static final int one_hundred_percent_tv = com.huawei.smarthome.hilinkapi.R.id.one_hundred_percent_tv;

        public static final int one_min_button = com.huawei.smarthome.hilinkapi.R.id.one_min_button;

        public static final int one_min_layout = com.huawei.smarthome.hilinkapi.R.id.one_min_layout;

        public static final int one_min_tv = com.huawei.smarthome.hilinkapi.R.id.one_min_tv;

        public static final int online_arrow_direction = com.huawei.smarthome.hilinkapi.R.id.online_arrow_direction;

        public static final int online_device = com.huawei.smarthome.hilinkapi.R.id.online_device;

        public static final int online_device_item_layout = com.huawei.smarthome.hilinkapi.R.id.online_device_item_layout;

        public static final int online_device_title = com.huawei.smarthome.hilinkapi.R.id.online_device_title;

        public static final int online_devices_list = com.huawei.smarthome.hilinkapi.R.id.online_devices_list;

        public static final int online_devices_title = com.huawei.smarthome.hilinkapi.R.id.online_devices_title;

        public static final int operator = com.huawei.smarthome.hilinkapi.R.id.operator;

        public static final int operator_item_root_layout = com.huawei.smarthome.hilinkapi.R.id.operator_item_root_layout;

        public static final int operator_name_iv = com.huawei.smarthome.hilinkapi.R.id.operator_name_iv;

        public static final int operator_name_ll = com.huawei.smarthome.hilinkapi.R.id.operator_name_ll;

        public static final int operator_name_tv = com.huawei.smarthome.hilinkapi.R.id.operator_name_tv;

        public static final int operator_tv_assistant = com.huawei.smarthome.hilinkapi.R.id.operator_tv_assistant;

        public static final int operator_tv_master = com.huawei.smarthome.hilinkapi.R.id.operator_tv_master;

        public static final int optimize_enter_layout = com.huawei.smarthome.hilinkapi.R.id.optimize_enter_layout;

        public static final int outdoor_cpe_install_guide_step_one = com.huawei.smarthome.hilinkapi.R.id.outdoor_cpe_install_guide_step_one;

        public static final int outdoor_cpe_install_guide_step_two = com.huawei.smarthome.hilinkapi.R.id.outdoor_cpe_install_guide_step_two;

        public static final int outer_cpe_view_pager = com.huawei.smarthome.hilinkapi.R.id.outer_cpe_view_pager;

        public static final int overseas_layout = com.huawei.smarthome.hilinkapi.R.id.overseas_layout;

        public static final int page_detail_layout1 = com.huawei.smarthome.hilinkapi.R.id.page_detail_layout1;

        public static final int page_detail_layout1_recover = com.huawei.smarthome.hilinkapi.R.id.page_detail_layout1_recover;

        public static final int page_detail_tv1_recover_bt = com.huawei.smarthome.hilinkapi.R.id.page_detail_tv1_recover_bt;

        public static final int pager_title = com.huawei.smarthome.hilinkapi.R.id.pager_title;

        public static final int parent_control_title = com.huawei.smarthome.hilinkapi.R.id.parent_control_title;

        public static final int password = com.huawei.smarthome.hilinkapi.R.id.password;

        public static final int password_login = com.huawei.smarthome.hilinkapi.R.id.password_login;

        public static final int password_login_repeat = com.huawei.smarthome.hilinkapi.R.id.password_login_repeat;

        public static final int pb_checking_flag = com.huawei.smarthome.hilinkapi.R.id.pb_checking_flag;

        public static final int phone_down_rate = com.huawei.smarthome.hilinkapi.R.id.phone_down_rate;

        public static final int phone_down_rate_text = com.huawei.smarthome.hilinkapi.R.id.phone_down_rate_text;

        public static final int phone_down_rate_unit_text = com.huawei.smarthome.hilinkapi.R.id.phone_down_rate_unit_text;

        public static final int phone_icon_text = com.huawei.smarthome.hilinkapi.R.id.phone_icon_text;

        public static final int phone_layout = com.huawei.smarthome.hilinkapi.R.id.phone_layout;

        public static final int phone_point = com.huawei.smarthome.hilinkapi.R.id.phone_point;

        public static final int phone_up_rate = com.huawei.smarthome.hilinkapi.R.id.phone_up_rate;

        public static final int phone_up_rate_text = com.huawei.smarthome.hilinkapi.R.id.phone_up_rate_text;

        public static final int phone_up_unit_text = com.huawei.smarthome.hilinkapi.R.id.phone_up_unit_text;

        public static final int plc_layout = com.huawei.smarthome.hilinkapi.R.id.plc_layout;

        public static final int pop_root_layout = com.huawei.smarthome.hilinkapi.R.id.pop_root_layout;

        public static final int popupwindw_rcv = com.huawei.smarthome.hilinkapi.R.id.popupwindw_rcv;

        public static final int pppoe_auth_fail_vlan_mode = com.huawei.smarthome.hilinkapi.R.id.pppoe_auth_fail_vlan_mode;

        public static final int pppoe_layout_ll = com.huawei.smarthome.hilinkapi.R.id.pppoe_layout_ll;

        public static final int pppoe_pager_des = com.huawei.smarthome.hilinkapi.R.id.pppoe_pager_des;

        public static final int pppoe_tv = com.huawei.smarthome.hilinkapi.R.id.pppoe_tv;

        public static final int pppoe_vlan_layout = com.huawei.smarthome.hilinkapi.R.id.pppoe_vlan_layout;

        public static final int price_layout = com.huawei.smarthome.hilinkapi.R.id.price_layout;

        public static final int privacy_notice_dialog_message = com.huawei.smarthome.hilinkapi.R.id.privacy_notice_dialog_message;

        public static final int privacy_notice_dialog_title = com.huawei.smarthome.hilinkapi.R.id.privacy_notice_dialog_title;

        public static final int privacy_policy_html_layout = com.huawei.smarthome.hilinkapi.R.id.privacy_policy_html_layout;

        public static final int product_name = com.huawei.smarthome.hilinkapi.R.id.product_name;

        public static final int progress_4g_signal_strength = com.huawei.smarthome.hilinkapi.R.id.progress_4g_signal_strength;

        public static final int progress_5g_signal_strength = com.huawei.smarthome.hilinkapi.R.id.progress_5g_signal_strength;

        public static final int progress_bar = com.huawei.smarthome.hilinkapi.R.id.progress_bar;

        public static final int progress_iv = com.huawei.smarthome.hilinkapi.R.id.progress_iv;

        public static final int progress_layout = com.huawei.smarthome.hilinkapi.R.id.progress_layout;

        public static final int progress_tv = com.huawei.smarthome.hilinkapi.R.id.progress_tv;

        public static final int prompt_icon = com.huawei.smarthome.hilinkapi.R.id.prompt_icon;

        public static final int pv_topology_circle = com.huawei.smarthome.hilinkapi.R.id.pv_topology_circle;

        public static final int pwd_issame_onoroff = com.huawei.smarthome.hilinkapi.R.id.pwd_issame_onoroff;

        public static final int pwd_tip = com.huawei.smarthome.hilinkapi.R.id.pwd_tip;

        public static final int pwd_tip_login = com.huawei.smarthome.hilinkapi.R.id.pwd_tip_login;

        public static final int qos_auto_btn = com.huawei.smarthome.hilinkapi.R.id.qos_auto_btn;

        public static final int qos_completed_tip_iv = com.huawei.smarthome.hilinkapi.R.id.qos_completed_tip_iv;

        public static final int qos_completed_tip_layout = com.huawei.smarthome.hilinkapi.R.id.qos_completed_tip_layout;

        public static final int qos_completed_tip_tv = com.huawei.smarthome.hilinkapi.R.id.qos_completed_tip_tv;

        public static final int qos_down_error_tip = com.huawei.smarthome.hilinkapi.R.id.qos_down_error_tip;

        public static final int qos_hand_btn = com.huawei.smarthome.hilinkapi.R.id.qos_hand_btn;

        public static final int qos_next_btn = com.huawei.smarthome.hilinkapi.R.id.qos_next_btn;

        public static final int qos_setting_tip_tv1 = com.huawei.smarthome.hilinkapi.R.id.qos_setting_tip_tv1;

        public static final int qos_setting_tip_tv2 = com.huawei.smarthome.hilinkapi.R.id.qos_setting_tip_tv2;

        public static final int qos_up_error_tip = com.huawei.smarthome.hilinkapi.R.id.qos_up_error_tip;

        public static final int qr_code_scan_layout = com.huawei.smarthome.hilinkapi.R.id.qr_code_scan_layout;

        public static final int quick_menu_fail_ll = com.huawei.smarthome.hilinkapi.R.id.quick_menu_fail_ll;

        public static final int quick_menu_pppoe_fail_ll = com.huawei.smarthome.hilinkapi.R.id.quick_menu_pppoe_fail_ll;

        public static final int quick_start_layout = com.huawei.smarthome.hilinkapi.R.id.quick_start_layout;

        public static final int quick_start_switch_btn = com.huawei.smarthome.hilinkapi.R.id.quick_start_switch_btn;

        public static final int quick_start_txt = com.huawei.smarthome.hilinkapi.R.id.quick_start_txt;

        public static final int radio_group = com.huawei.smarthome.hilinkapi.R.id.radio_group;

        public static final int re_btn = com.huawei.smarthome.hilinkapi.R.id.re_btn;

        public static final int real_ssid = com.huawei.smarthome.hilinkapi.R.id.real_ssid;

        public static final int reconfig_btn = com.huawei.smarthome.hilinkapi.R.id.reconfig_btn;

        public static final int reconnect_wifi = com.huawei.smarthome.hilinkapi.R.id.reconnect_wifi;

        public static final int recycler_view = com.huawei.smarthome.hilinkapi.R.id.recycler_view;

        public static final int red = com.huawei.smarthome.hilinkapi.R.id.red;

        public static final int relative_layout = com.huawei.smarthome.hilinkapi.R.id.relative_layout;

        public static final int remote_no_connet_imageView = com.huawei.smarthome.hilinkapi.R.id.remote_no_connet_imageView;

        public static final int remote_no_connet_linearlayout = com.huawei.smarthome.hilinkapi.R.id.remote_no_connet_linearlayout;

        public static final int restart_time_layout = com.huawei.smarthome.hilinkapi.R.id.restart_time_layout;

        public static final int restart_time_tx = com.huawei.smarthome.hilinkapi.R.id.restart_time_tx;

        public static final int restore_state_layout = com.huawei.smarthome.hilinkapi.R.id.restore_state_layout;

        public static final int restore_tip = com.huawei.smarthome.hilinkapi.R.id.restore_tip;

        public static final int result_date = com.huawei.smarthome.hilinkapi.R.id.result_date;

        public static final int result_internet_delay_rate = com.huawei.smarthome.hilinkapi.R.id.result_internet_delay_rate;

        public static final int result_internet_down_rate = com.huawei.smarthome.hilinkapi.R.id.result_internet_down_rate;

        public static final int result_internet_upLoad_rate = com.huawei.smarthome.hilinkapi.R.id.result_internet_upLoad_rate;

        public static final int result_phone = com.huawei.smarthome.hilinkapi.R.id.result_phone;

        public static final int result_phone_date_view = com.huawei.smarthome.hilinkapi.R.id.result_phone_date_view;

        public static final int result_phone_delay_rate = com.huawei.smarthome.hilinkapi.R.id.result_phone_delay_rate;

        public static final int result_phone_down_rate = com.huawei.smarthome.hilinkapi.R.id.result_phone_down_rate;

        public static final int result_phone_upLoad_rate = com.huawei.smarthome.hilinkapi.R.id.result_phone_upLoad_rate;

        public static final int retry_btn = com.huawei.smarthome.hilinkapi.R.id.retry_btn;

        public static final int retry_learn_from_old_router = com.huawei.smarthome.hilinkapi.R.id.retry_learn_from_old_router;

        public static final int rewardImg = com.huawei.smarthome.hilinkapi.R.id.rewardImg;

        public static final int rewardNameView = com.huawei.smarthome.hilinkapi.R.id.rewardNameView;

        public static final int rewardTypeText = com.huawei.smarthome.hilinkapi.R.id.rewardTypeText;

        public static final int reward_card_layout = com.huawei.smarthome.hilinkapi.R.id.reward_card_layout;

        public static final int reward_go_vall = com.huawei.smarthome.hilinkapi.R.id.reward_go_vall;

        public static final int reward_list = com.huawei.smarthome.hilinkapi.R.id.reward_list;

        public static final int right_router_img = com.huawei.smarthome.hilinkapi.R.id.right_router_img;

        public static final int rl_home_main_plugin_red_point = com.huawei.smarthome.hilinkapi.R.id.rl_home_main_plugin_red_point;

        public static final int rl_subscribe_failed = com.huawei.smarthome.hilinkapi.R.id.rl_subscribe_failed;

        public static final int roaming = com.huawei.smarthome.hilinkapi.R.id.roaming;

        public static final int root_content_layout = com.huawei.smarthome.hilinkapi.R.id.root_content_layout;

        public static final int root_subscribe_wx = com.huawei.smarthome.hilinkapi.R.id.root_subscribe_wx;

        public static final int round_dot_container = com.huawei.smarthome.hilinkapi.R.id.round_dot_container;

        public static final int router_access_image = com.huawei.smarthome.hilinkapi.R.id.router_access_image;

        public static final int router_backup = com.huawei.smarthome.hilinkapi.R.id.router_backup;

        public static final int router_backup_activity_custom_title = com.huawei.smarthome.hilinkapi.R.id.router_backup_activity_custom_title;

        public static final int router_backup_activity_time = com.huawei.smarthome.hilinkapi.R.id.router_backup_activity_time;

        public static final int router_backup_activity_time_value = com.huawei.smarthome.hilinkapi.R.id.router_backup_activity_time_value;

        public static final int router_backup_edit_pwd = com.huawei.smarthome.hilinkapi.R.id.router_backup_edit_pwd;

        public static final int router_backup_edit_pwd_checkbox = com.huawei.smarthome.hilinkapi.R.id.router_backup_edit_pwd_checkbox;

        public static final int router_backup_edit_pwd_ll = com.huawei.smarthome.hilinkapi.R.id.router_backup_edit_pwd_ll;

        public static final int router_backup_pwd = com.huawei.smarthome.hilinkapi.R.id.router_backup_pwd;

        public static final int router_backup_pwd_enable = com.huawei.smarthome.hilinkapi.R.id.router_backup_pwd_enable;

        public static final int router_backup_pwd_enable_close_tip = com.huawei.smarthome.hilinkapi.R.id.router_backup_pwd_enable_close_tip;

        public static final int router_backup_pwd_enable_open_tip = com.huawei.smarthome.hilinkapi.R.id.router_backup_pwd_enable_open_tip;

        public static final int router_backup_pwd_new = com.huawei.smarthome.hilinkapi.R.id.router_backup_pwd_new;

        public static final int router_backup_pwd_same_checkbox = com.huawei.smarthome.hilinkapi.R.id.router_backup_pwd_same_checkbox;

        public static final int router_backup_pwd_same_rl = com.huawei.smarthome.hilinkapi.R.id.router_backup_pwd_same_rl;

        public static final int router_backup_pwd_switchbutton = com.huawei.smarthome.hilinkapi.R.id.router_backup_pwd_switchbutton;

        public static final int router_backup_recylerview = com.huawei.smarthome.hilinkapi.R.id.router_backup_recylerview;

        public static final int router_backup_switchbutton = com.huawei.smarthome.hilinkapi.R.id.router_backup_switchbutton;

        public static final int router_backup_view = com.huawei.smarthome.hilinkapi.R.id.router_backup_view;

        public static final int router_cfg_enable_check = com.huawei.smarthome.hilinkapi.R.id.router_cfg_enable_check;

        public static final int router_connect_show = com.huawei.smarthome.hilinkapi.R.id.router_connect_show;

        public static final int router_connect_wifi = com.huawei.smarthome.hilinkapi.R.id.router_connect_wifi;

        public static final int router_down_rate = com.huawei.smarthome.hilinkapi.R.id.router_down_rate;

        public static final int router_down_rate_text = com.huawei.smarthome.hilinkapi.R.id.router_down_rate_text;

        public static final int router_down_rate_unit_text = com.huawei.smarthome.hilinkapi.R.id.router_down_rate_unit_text;

        public static final int router_guide_checkbox = com.huawei.smarthome.hilinkapi.R.id.router_guide_checkbox;

        public static final int router_guide_overseas_checkbox = com.huawei.smarthome.hilinkapi.R.id.router_guide_overseas_checkbox;

        public static final int router_guide_overseas_tv = com.huawei.smarthome.hilinkapi.R.id.router_guide_overseas_tv;

        public static final int router_guide_tv = com.huawei.smarthome.hilinkapi.R.id.router_guide_tv;

        public static final int router_icon_text = com.huawei.smarthome.hilinkapi.R.id.router_icon_text;

        public static final int router_image = com.huawei.smarthome.hilinkapi.R.id.router_image;

        public static final int router_img = com.huawei.smarthome.hilinkapi.R.id.router_img;

        public static final int router_ipv6_edit = com.huawei.smarthome.hilinkapi.R.id.router_ipv6_edit;

        public static final int router_ipv6_inner_ll = com.huawei.smarthome.hilinkapi.R.id.router_ipv6_inner_ll;

        public static final int router_ipv6_line = com.huawei.smarthome.hilinkapi.R.id.router_ipv6_line;

        public static final int router_ipv6_ll = com.huawei.smarthome.hilinkapi.R.id.router_ipv6_ll;

        public static final int router_ipv6_sub_title = com.huawei.smarthome.hilinkapi.R.id.router_ipv6_sub_title;

        public static final int router_ipv6_switchbutton = com.huawei.smarthome.hilinkapi.R.id.router_ipv6_switchbutton;

        public static final int router_modify_backup_pwd_same_checkbox = com.huawei.smarthome.hilinkapi.R.id.router_modify_backup_pwd_same_checkbox;

        public static final int router_modify_backup_pwd_same_ll = com.huawei.smarthome.hilinkapi.R.id.router_modify_backup_pwd_same_ll;

        public static final int router_modify_backup_pwd_same_rl_wifi_pwd_edit = com.huawei.smarthome.hilinkapi.R.id.router_modify_backup_pwd_same_rl_wifi_pwd_edit;

        public static final int router_modify_backup_pwd_same_rl_wifi_pwd_edit_checkbox = com.huawei.smarthome.hilinkapi.R.id.router_modify_backup_pwd_same_rl_wifi_pwd_edit_checkbox;

        public static final int router_money = com.huawei.smarthome.hilinkapi.R.id.router_money;

        public static final int router_offline_back = com.huawei.smarthome.hilinkapi.R.id.router_offline_back;

        public static final int router_offline_feedback_button = com.huawei.smarthome.hilinkapi.R.id.router_offline_feedback_button;

        public static final int router_offline_more_setting = com.huawei.smarthome.hilinkapi.R.id.router_offline_more_setting;

        public static final int router_offline_operator = com.huawei.smarthome.hilinkapi.R.id.router_offline_operator;

        public static final int router_point = com.huawei.smarthome.hilinkapi.R.id.router_point;

        public static final int router_power_mode_tip_view = com.huawei.smarthome.hilinkapi.R.id.router_power_mode_tip_view;

        public static final int router_power_mode_title_view = com.huawei.smarthome.hilinkapi.R.id.router_power_mode_title_view;

        public static final int router_reconnect_wifi = com.huawei.smarthome.hilinkapi.R.id.router_reconnect_wifi;

        public static final int router_recovery_edit_pwd = com.huawei.smarthome.hilinkapi.R.id.router_recovery_edit_pwd;

        public static final int router_recovery_edit_pwd_checkbox = com.huawei.smarthome.hilinkapi.R.id.router_recovery_edit_pwd_checkbox;

        public static final int router_recovery_pwd_error = com.huawei.smarthome.hilinkapi.R.id.router_recovery_pwd_error;

        public static final int router_restore_setting = com.huawei.smarthome.hilinkapi.R.id.router_restore_setting;

        public static final int router_restore_tip_one = com.huawei.smarthome.hilinkapi.R.id.router_restore_tip_one;

        public static final int router_up_rate = com.huawei.smarthome.hilinkapi.R.id.router_up_rate;

        public static final int router_up_rate_text = com.huawei.smarthome.hilinkapi.R.id.router_up_rate_text;

        public static final int router_up_unit = com.huawei.smarthome.hilinkapi.R.id.router_up_unit;

        public static final int router_upgrade_layout = com.huawei.smarthome.hilinkapi.R.id.router_upgrade_layout;

        public static final int router_upgrade_overseas_layout = com.huawei.smarthome.hilinkapi.R.id.router_upgrade_overseas_layout;

        public static final int router_userbehavior_checkbox = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_checkbox;

        public static final int router_userbehavior_layout = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_layout;

        public static final int router_userbehavior_overseas_checkbox = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_overseas_checkbox;

        public static final int router_userbehavior_overseas_layout = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_overseas_layout;

        public static final int router_userbehavior_overseas_tv = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_overseas_tv;

        public static final int router_userbehavior_overseas_tv_content = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_overseas_tv_content;

        public static final int router_userbehavior_tv = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_tv;

        public static final int router_userbehavior_tv_content = com.huawei.smarthome.hilinkapi.R.id.router_userbehavior_tv_content;

        public static final int rv_click_check_items = com.huawei.smarthome.hilinkapi.R.id.rv_click_check_items;

        public static final int rv_protocol_plugin_recycler_view = com.huawei.smarthome.hilinkapi.R.id.rv_protocol_plugin_recycler_view;

        public static final int rv_subscribe_msg = com.huawei.smarthome.hilinkapi.R.id.rv_subscribe_msg;

        public static final int rv_wifi_signal_mode = com.huawei.smarthome.hilinkapi.R.id.rv_wifi_signal_mode;

        public static final int same_password_checkbox = com.huawei.smarthome.hilinkapi.R.id.same_password_checkbox;

        public static final int save_btn = com.huawei.smarthome.hilinkapi.R.id.save_btn;

        public static final int save_time_btn = com.huawei.smarthome.hilinkapi.R.id.save_time_btn;

        public static final int scan_button = com.huawei.smarthome.hilinkapi.R.id.scan_button;

        public static final int scaning_child_router = com.huawei.smarthome.hilinkapi.R.id.scaning_child_router;

        public static final int scaning_layout = com.huawei.smarthome.hilinkapi.R.id.scaning_layout;

        public static final int scaning_main_router = com.huawei.smarthome.hilinkapi.R.id.scaning_main_router;

        public static final int scaning_tv = com.huawei.smarthome.hilinkapi.R.id.scaning_tv;

        public static final int screen_light_custom_title = com.huawei.smarthome.hilinkapi.R.id.screen_light_custom_title;

        public static final int screen_light_setting_layout = com.huawei.smarthome.hilinkapi.R.id.screen_light_setting_layout;

        public static final int screen_light_setting_left_tv = com.huawei.smarthome.hilinkapi.R.id.screen_light_setting_left_tv;

        public static final int screen_light_setting_right_tv = com.huawei.smarthome.hilinkapi.R.id.screen_light_setting_right_tv;

        public static final int scroll_inner = com.huawei.smarthome.hilinkapi.R.id.scroll_inner;

        public static final int scrollview_layout = com.huawei.smarthome.hilinkapi.R.id.scrollview_layout;

        public static final int search_back = com.huawei.smarthome.hilinkapi.R.id.search_back;

        public static final int search_common_recyclerView = com.huawei.smarthome.hilinkapi.R.id.search_common_recyclerView;

        public static final int search_common_title = com.huawei.smarthome.hilinkapi.R.id.search_common_title;

        public static final int search_delete = com.huawei.smarthome.hilinkapi.R.id.search_delete;

        public static final int search_delete_all = com.huawei.smarthome.hilinkapi.R.id.search_delete_all;

        public static final int search_history_layout = com.huawei.smarthome.hilinkapi.R.id.search_history_layout;

        public static final int search_history_recyclerView = com.huawei.smarthome.hilinkapi.R.id.search_history_recyclerView;

        public static final int search_history_text = com.huawei.smarthome.hilinkapi.R.id.search_history_text;

        public static final int search_no_result_layout = com.huawei.smarthome.hilinkapi.R.id.search_no_result_layout;

        public static final int search_result_layout = com.huawei.smarthome.hilinkapi.R.id.search_result_layout;

        public static final int search_text = com.huawei.smarthome.hilinkapi.R.id.search_text;

        public static final int secondary_title = com.huawei.smarthome.hilinkapi.R.id.secondary_title;

        public static final int sector_bg = com.huawei.smarthome.hilinkapi.R.id.sector_bg;

        public static final int select_chose_title = com.huawei.smarthome.hilinkapi.R.id.select_chose_title;

        public static final int select_connect_type_menu = com.huawei.smarthome.hilinkapi.R.id.select_connect_type_menu;

        public static final int select_cradle_type = com.huawei.smarthome.hilinkapi.R.id.select_cradle_type;

        public static final int select_router_bg = com.huawei.smarthome.hilinkapi.R.id.select_router_bg;

        public static final int select_type_button_cancle = com.huawei.smarthome.hilinkapi.R.id.select_type_button_cancle;

        public static final int setp2_hint = com.huawei.smarthome.hilinkapi.R.id.setp2_hint;

        public static final int setting_privacy_protection = com.huawei.smarthome.hilinkapi.R.id.setting_privacy_protection;

        public static final int setting_privacy_protection_arrow = com.huawei.smarthome.hilinkapi.R.id.setting_privacy_protection_arrow;

        public static final int setting_pwd_lv = com.huawei.smarthome.hilinkapi.R.id.setting_pwd_lv;

        public static final int setting_pwd_lv_login = com.huawei.smarthome.hilinkapi.R.id.setting_pwd_lv_login;

        public static final int setting_scroll = com.huawei.smarthome.hilinkapi.R.id.setting_scroll;

        public static final int setup_account = com.huawei.smarthome.hilinkapi.R.id.setup_account;

        public static final int setup_device = com.huawei.smarthome.hilinkapi.R.id.setup_device;

        public static final int setup_deviceupdate_manager_line = com.huawei.smarthome.hilinkapi.R.id.setup_deviceupdate_manager_line;

        public static final int setup_end_tv_wifipowermode_name = com.huawei.smarthome.hilinkapi.R.id.setup_end_tv_wifipowermode_name;

        public static final int setup_internet_app_layout = com.huawei.smarthome.hilinkapi.R.id.setup_internet_app_layout;

        public static final int setup_internet_app_line = com.huawei.smarthome.hilinkapi.R.id.setup_internet_app_line;

        public static final int setup_language = com.huawei.smarthome.hilinkapi.R.id.setup_language;

        public static final int setup_left_tv = com.huawei.smarthome.hilinkapi.R.id.setup_left_tv;

        public static final int setup_left_tv_about = com.huawei.smarthome.hilinkapi.R.id.setup_left_tv_about;

        public static final int setup_left_tv_device_info = com.huawei.smarthome.hilinkapi.R.id.setup_left_tv_device_info;

        public static final int setup_left_tv_device_name = com.huawei.smarthome.hilinkapi.R.id.setup_left_tv_device_name;

        public static final int setup_left_tv_device_update = com.huawei.smarthome.hilinkapi.R.id.setup_left_tv_device_update;

        public static final int setup_left_tv_help_and_callback = com.huawei.smarthome.hilinkapi.R.id.setup_left_tv_help_and_callback;

        public static final int setup_left_tv_update = com.huawei.smarthome.hilinkapi.R.id.setup_left_tv_update;

        public static final int setup_left_tv_update_manage = com.huawei.smarthome.hilinkapi.R.id.setup_left_tv_update_manage;

        public static final int setup_left_tv_web_login = com.huawei.smarthome.hilinkapi.R.id.setup_left_tv_web_login;

        public static final int setup_loc_tip_card_layout = com.huawei.smarthome.hilinkapi.R.id.setup_loc_tip_card_layout;

        public static final int setup_net = com.huawei.smarthome.hilinkapi.R.id.setup_net;

        public static final int setup_qrcode = com.huawei.smarthome.hilinkapi.R.id.setup_qrcode;

        public static final int setup_right_tv = com.huawei.smarthome.hilinkapi.R.id.setup_right_tv;

        public static final int setup_right_tv_about = com.huawei.smarthome.hilinkapi.R.id.setup_right_tv_about;

        public static final int setup_right_tv_device_info = com.huawei.smarthome.hilinkapi.R.id.setup_right_tv_device_info;

        public static final int setup_right_tv_device_name = com.huawei.smarthome.hilinkapi.R.id.setup_right_tv_device_name;

        public static final int setup_right_tv_device_update = com.huawei.smarthome.hilinkapi.R.id.setup_right_tv_device_update;

        public static final int setup_right_tv_help_and_callback = com.huawei.smarthome.hilinkapi.R.id.setup_right_tv_help_and_callback;

        public static final int setup_right_tv_qrcode = com.huawei.smarthome.hilinkapi.R.id.setup_right_tv_qrcode;

        public static final int setup_right_tv_update = com.huawei.smarthome.hilinkapi.R.id.setup_right_tv_update;

        public static final int setup_right_tv_update_manage = com.huawei.smarthome.hilinkapi.R.id.setup_right_tv_update_manage;

        public static final int setup_right_tv_web_login = com.huawei.smarthome.hilinkapi.R.id.setup_right_tv_web_login;

        public static final int setup_robot = com.huawei.smarthome.hilinkapi.R.id.setup_robot;

        public static final int setup_update_manager = com.huawei.smarthome.hilinkapi.R.id.setup_update_manager;

        public static final int setup_wifi = com.huawei.smarthome.hilinkapi.R.id.setup_wifi;

        public static final int share_cancle_bt = com.huawei.smarthome.hilinkapi.R.id.share_cancle_bt;

        public static final int share_congralution = com.huawei.smarthome.hilinkapi.R.id.share_congralution;

        public static final int share_moments_view = com.huawei.smarthome.hilinkapi.R.id.share_moments_view;

        public static final int share_price_layout = com.huawei.smarthome.hilinkapi.R.id.share_price_layout;

        public static final int share_qr_code = com.huawei.smarthome.hilinkapi.R.id.share_qr_code;

        public static final int share_router_desc = com.huawei.smarthome.hilinkapi.R.id.share_router_desc;

        public static final int share_router_img = com.huawei.smarthome.hilinkapi.R.id.share_router_img;

        public static final int share_save_local_view = com.huawei.smarthome.hilinkapi.R.id.share_save_local_view;

        public static final int share_user_header = com.huawei.smarthome.hilinkapi.R.id.share_user_header;

        public static final int share_user_name = com.huawei.smarthome.hilinkapi.R.id.share_user_name;

        public static final int share_weixin_view = com.huawei.smarthome.hilinkapi.R.id.share_weixin_view;

        public static final int showConfirmPw = com.huawei.smarthome.hilinkapi.R.id.showConfirmPw;

        public static final int showLoginPw = com.huawei.smarthome.hilinkapi.R.id.showLoginPw;

        public static final int showPw = com.huawei.smarthome.hilinkapi.R.id.showPw;

        public static final int show_vlan_id_layout = com.huawei.smarthome.hilinkapi.R.id.show_vlan_id_layout;

        public static final int shutdown_setting_layout = com.huawei.smarthome.hilinkapi.R.id.shutdown_setting_layout;

        public static final int shutdown_setting_left_tv = com.huawei.smarthome.hilinkapi.R.id.shutdown_setting_left_tv;

        public static final int signal_strength = com.huawei.smarthome.hilinkapi.R.id.signal_strength;

        public static final int sim_error_layout = com.huawei.smarthome.hilinkapi.R.id.sim_error_layout;

        public static final int sim_net_work_layout = com.huawei.smarthome.hilinkapi.R.id.sim_net_work_layout;

        public static final int sim_nset_text = com.huawei.smarthome.hilinkapi.R.id.sim_nset_text;

        public static final int sixty_percent_button = com.huawei.smarthome.hilinkapi.R.id.sixty_percent_button;

        public static final int sixty_percent_layout = com.huawei.smarthome.hilinkapi.R.id.sixty_percent_layout;

        public static final int sixty_percent_tv = com.huawei.smarthome.hilinkapi.R.id.sixty_percent_tv;

        public static final int skip_test_button = com.huawei.smarthome.hilinkapi.R.id.skip_test_button;

        public static final int skip_test_button_in_result = com.huawei.smarthome.hilinkapi.R.id.skip_test_button_in_result;

        public static final int speaker_language_settings = com.huawei.smarthome.hilinkapi.R.id.speaker_language_settings;

        public static final int tip_rl = com.huawei.smarthome.hilinkapi.R.id.tip_rl;

        public static final int tip_tv1 = com.huawei.smarthome.hilinkapi.R.id.tip_tv1;

        public static final int tip_tv2 = com.huawei.smarthome.hilinkapi.R.id.tip_tv2;

        public static final int tip_tv3 = com.huawei.smarthome.hilinkapi.R.id.tip_tv3;

        public static final int titleLayout = com.huawei.smarthome.hilinkapi.R.id.titleLayout;

        public static final int title_middle_layout = com.huawei.smarthome.hilinkapi.R.id.title_middle_layout;

        public static final int trafficImage = com.huawei.smarthome.hilinkapi.R.id.trafficImage;

        public static final int tv_between_wall_tips = com.huawei.smarthome.hilinkapi.R.id.tv_between_wall_tips;

        public static final int tv_channel_enable_check = com.huawei.smarthome.hilinkapi.R.id.tv_channel_enable_check;

        public static final int tv_check_item_content = com.huawei.smarthome.hilinkapi.R.id.tv_check_item_content;

        public static final int tv_check_item_result = com.huawei.smarthome.hilinkapi.R.id.tv_check_item_result;

        public static final int tv_dialog_common_cancel = com.huawei.smarthome.hilinkapi.R.id.tv_dialog_common_cancel;

        public static final int tv_dialog_common_msg = com.huawei.smarthome.hilinkapi.R.id.tv_dialog_common_msg;

        public static final int tv_dialog_common_ok = com.huawei.smarthome.hilinkapi.R.id.tv_dialog_common_ok;

        public static final int tv_electrical_tips = com.huawei.smarthome.hilinkapi.R.id.tv_electrical_tips;

        public static final int tv_far_router_mac = com.huawei.smarthome.hilinkapi.R.id.tv_far_router_mac;

        public static final int tv_home_main_plugin_download_num = com.huawei.smarthome.hilinkapi.R.id.tv_home_main_plugin_download_num;

        public static final int tv_home_main_plugin_name_adapter = com.huawei.smarthome.hilinkapi.R.id.tv_home_main_plugin_name_adapter;

        public static final int tv_login_tip = com.huawei.smarthome.hilinkapi.R.id.tv_login_tip;

        public static final int tv_main_router_name = com.huawei.smarthome.hilinkapi.R.id.tv_main_router_name;

        public static final int tv_online_name = com.huawei.smarthome.hilinkapi.R.id.tv_online_name;

        public static final int tv_password = com.huawei.smarthome.hilinkapi.R.id.tv_password;

        public static final int tv_restart_tips = com.huawei.smarthome.hilinkapi.R.id.tv_restart_tips;

        public static final int tv_router_detail = com.huawei.smarthome.hilinkapi.R.id.tv_router_detail;

        public static final int tv_router_hide_total = com.huawei.smarthome.hilinkapi.R.id.tv_router_hide_total;

        public static final int tv_router_light_unblink = com.huawei.smarthome.hilinkapi.R.id.tv_router_light_unblink;

        public static final int tv_router_more_than_ten_meters = com.huawei.smarthome.hilinkapi.R.id.tv_router_more_than_ten_meters;

        public static final int tv_router_name = com.huawei.smarthome.hilinkapi.R.id.tv_router_name;

        public static final int tv_router_totals = com.huawei.smarthome.hilinkapi.R.id.tv_router_totals;

        public static final int tv_scan_failed_tips = com.huawei.smarthome.hilinkapi.R.id.tv_scan_failed_tips;

        public static final int tv_second_step = com.huawei.smarthome.hilinkapi.R.id.tv_second_step;

        public static final int tv_second_tips = com.huawei.smarthome.hilinkapi.R.id.tv_second_tips;

        public static final int tv_signal_state = com.huawei.smarthome.hilinkapi.R.id.tv_signal_state;

        public static final int tv_speedtest_hint = com.huawei.smarthome.hilinkapi.R.id.tv_speedtest_hint;

        public static final int tv_subitem_name = com.huawei.smarthome.hilinkapi.R.id.tv_subitem_name;

        public static final int tv_subitem_name_desc = com.huawei.smarthome.hilinkapi.R.id.tv_subitem_name_desc;

        public static final int tv_ten_m_tips = com.huawei.smarthome.hilinkapi.R.id.tv_ten_m_tips;

        public static final int tv_third_tips = com.huawei.smarthome.hilinkapi.R.id.tv_third_tips;

        public static final int tv_title_tip = com.huawei.smarthome.hilinkapi.R.id.tv_title_tip;

        public static final int tv_too_many_user_tip = com.huawei.smarthome.hilinkapi.R.id.tv_too_many_user_tip;

        public static final int tv_total_online = com.huawei.smarthome.hilinkapi.R.id.tv_total_online;

        public static final int tv_username = com.huawei.smarthome.hilinkapi.R.id.tv_username;

        public static final int tv_waitting_check = com.huawei.smarthome.hilinkapi.R.id.tv_waitting_check;

        public static final int tv_wall_socket_tips = com.huawei.smarthome.hilinkapi.R.id.tv_wall_socket_tips;

        public static final int two_min_button = com.huawei.smarthome.hilinkapi.R.id.two_min_button;

        public static final int two_min_layout = com.huawei.smarthome.hilinkapi.R.id.two_min_layout;

        public static final int two_min_tv = com.huawei.smarthome.hilinkapi.R.id.two_min_tv;

        public static final int tx_restore_tip1 = com.huawei.smarthome.hilinkapi.R.id.tx_restore_tip1;

        public static final int tx_restore_tip2 = com.huawei.smarthome.hilinkapi.R.id.tx_restore_tip2;

        public static final int tx_welcom = com.huawei.smarthome.hilinkapi.R.id.tx_welcom;

        public static final int tx_welcome_tip = com.huawei.smarthome.hilinkapi.R.id.tx_welcome_tip;

        public static final int txt_auto_update_notice = com.huawei.smarthome.hilinkapi.R.id.txt_auto_update_notice;

        public static final int txt_check_tips = com.huawei.smarthome.hilinkapi.R.id.txt_check_tips;

        public static final int txt_install_step = com.huawei.smarthome.hilinkapi.R.id.txt_install_step;

        public static final int txt_install_step_tips = com.huawei.smarthome.hilinkapi.R.id.txt_install_step_tips;

        public static final int txt_obtain_qr_code_failed_tip = com.huawei.smarthome.hilinkapi.R.id.txt_obtain_qr_code_failed_tip;

        public static final int txt_privacy_notice = com.huawei.smarthome.hilinkapi.R.id.txt_privacy_notice;

        public static final int txt_privacy_notice_agree_tip = com.huawei.smarthome.hilinkapi.R.id.txt_privacy_notice_agree_tip;

        public static final int txt_scan_tips = com.huawei.smarthome.hilinkapi.R.id.txt_scan_tips;

        public static final int txt_signal_score_unit_one = com.huawei.smarthome.hilinkapi.R.id.txt_signal_score_unit_one;

        public static final int txt_signal_score_unit_two = com.huawei.smarthome.hilinkapi.R.id.txt_signal_score_unit_two;

        public static final int txt_user_experience = com.huawei.smarthome.hilinkapi.R.id.txt_user_experience;

        public static final int unknown_ll = com.huawei.smarthome.hilinkapi.R.id.unknown_ll;

        public static final int up_down_rate_layout = com.huawei.smarthome.hilinkapi.R.id.up_down_rate_layout;

        public static final int up_graphic = com.huawei.smarthome.hilinkapi.R.id.up_graphic;

        public static final int up_qos_et = com.huawei.smarthome.hilinkapi.R.id.up_qos_et;

        public static final int update_smarthome_app = com.huawei.smarthome.hilinkapi.R.id.update_smarthome_app;

        public static final int update_tip = com.huawei.smarthome.hilinkapi.R.id.update_tip;

        public static final int upgrade_not_open_tips_one = com.huawei.smarthome.hilinkapi.R.id.upgrade_not_open_tips_one;

        public static final int upgrade_not_open_tips_two = com.huawei.smarthome.hilinkapi.R.id.upgrade_not_open_tips_two;

        public static final int usb_direct_button = com.huawei.smarthome.hilinkapi.R.id.usb_direct_button;

        public static final int usb_direct_content = com.huawei.smarthome.hilinkapi.R.id.usb_direct_content;

        public static final int useDescView = com.huawei.smarthome.hilinkapi.R.id.useDescView;

        public static final int user_name = com.huawei.smarthome.hilinkapi.R.id.user_name;

        public static final int user_password = com.huawei.smarthome.hilinkapi.R.id.user_password;

        public static final int user_protocol_agreement_tx = com.huawei.smarthome.hilinkapi.R.id.user_protocol_agreement_tx;

        public static final int user_protocol_checkbox = com.huawei.smarthome.hilinkapi.R.id.user_protocol_checkbox;

        public static final int user_protocol_layout = com.huawei.smarthome.hilinkapi.R.id.user_protocol_layout;

        public static final int user_protocol_overseas_checkbox = com.huawei.smarthome.hilinkapi.R.id.user_protocol_overseas_checkbox;

        public static final int user_protocol_overseas_layout = com.huawei.smarthome.hilinkapi.R.id.user_protocol_overseas_layout;

        public static final int user_protocol_overseas_tv = com.huawei.smarthome.hilinkapi.R.id.user_protocol_overseas_tv;

        public static final int user_protocol_tv = com.huawei.smarthome.hilinkapi.R.id.user_protocol_tv;

        public static final int v_line = com.huawei.smarthome.hilinkapi.R.id.v_line;

        public static final int v_main_router_bottom_line = com.huawei.smarthome.hilinkapi.R.id.v_main_router_bottom_line;

        public static final int v_second_router_bottom_line = com.huawei.smarthome.hilinkapi.R.id.v_second_router_bottom_line;

        public static final int v_two_router_line_2 = com.huawei.smarthome.hilinkapi.R.id.v_two_router_line_2;

        public static final int v_two_router_line_3 = com.huawei.smarthome.hilinkapi.R.id.v_two_router_line_3;

        public static final int v_two_router_line_middle = com.huawei.smarthome.hilinkapi.R.id.v_two_router_line_middle;

        public static final int validPeriodView = com.huawei.smarthome.hilinkapi.R.id.validPeriodView;

        public static final int view_dialog_common_btn_line = com.huawei.smarthome.hilinkapi.R.id.view_dialog_common_btn_line;

        public static final int view_flipper = com.huawei.smarthome.hilinkapi.R.id.view_flipper;

        public static final int view_flipper_item_text = com.huawei.smarthome.hilinkapi.R.id.view_flipper_item_text;

        public static final int view_horizontal_line = com.huawei.smarthome.hilinkapi.R.id.view_horizontal_line;

        public static final int view_pager = com.huawei.smarthome.hilinkapi.R.id.view_pager;

        public static final int view_pager_pppoe = com.huawei.smarthome.hilinkapi.R.id.view_pager_pppoe;

        public static final int view_signal_horizontal_line = com.huawei.smarthome.hilinkapi.R.id.view_signal_horizontal_line;

        public static final int virtual_ssid = com.huawei.smarthome.hilinkapi.R.id.virtual_ssid;

        public static final int vlan_802ip_error_tip = com.huawei.smarthome.hilinkapi.R.id.vlan_802ip_error_tip;

        public static final int vlan_arrow = com.huawei.smarthome.hilinkapi.R.id.vlan_arrow;

        public static final int vlan_edt_802_1p = com.huawei.smarthome.hilinkapi.R.id.vlan_edt_802_1p;

        public static final int vlan_edt_vlan_id = com.huawei.smarthome.hilinkapi.R.id.vlan_edt_vlan_id;

        public static final int vlan_id_error_tip = com.huawei.smarthome.hilinkapi.R.id.vlan_id_error_tip;

        public static final int vlan_operator_name = com.huawei.smarthome.hilinkapi.R.id.vlan_operator_name;

        public static final int vlan_operator_select = com.huawei.smarthome.hilinkapi.R.id.vlan_operator_select;

        public static final int vlan_recyclerview = com.huawei.smarthome.hilinkapi.R.id.vlan_recyclerview;

        public static final int vlan_switch_button = com.huawei.smarthome.hilinkapi.R.id.vlan_switch_button;

        public static final int vs_failed_layout = com.huawei.smarthome.hilinkapi.R.id.vs_failed_layout;

        public static final int wait_for_handle_device = com.huawei.smarthome.hilinkapi.R.id.wait_for_handle_device;

        public static final int wall_layout = com.huawei.smarthome.hilinkapi.R.id.wall_layout;

        public static final int wan_down_rate = com.huawei.smarthome.hilinkapi.R.id.wan_down_rate;

        public static final int wan_jitter = com.huawei.smarthome.hilinkapi.R.id.wan_jitter;

        public static final int wan_setting_default_gateway = com.huawei.smarthome.hilinkapi.R.id.wan_setting_default_gateway;

        public static final int wan_setting_ip_address = com.huawei.smarthome.hilinkapi.R.id.wan_setting_ip_address;

        public static final int wan_setting_mac_clone = com.huawei.smarthome.hilinkapi.R.id.wan_setting_mac_clone;

        public static final int wan_setting_main_dns = com.huawei.smarthome.hilinkapi.R.id.wan_setting_main_dns;

        public static final int wan_setting_standby_dns = com.huawei.smarthome.hilinkapi.R.id.wan_setting_standby_dns;

        public static final int wan_setting_sub_mask = com.huawei.smarthome.hilinkapi.R.id.wan_setting_sub_mask;

        public static final int wan_up_rate = com.huawei.smarthome.hilinkapi.R.id.wan_up_rate;

        public static final int web_login_layout = com.huawei.smarthome.hilinkapi.R.id.web_login_layout;

        public static final int web_view = com.huawei.smarthome.hilinkapi.R.id.web_view;

        public static final int webview_exception_iv = com.huawei.smarthome.hilinkapi.R.id.webview_exception_iv;

        public static final int webview_exception_layout = com.huawei.smarthome.hilinkapi.R.id.webview_exception_layout;

        public static final int webview_exception_tv = com.huawei.smarthome.hilinkapi.R.id.webview_exception_tv;

        public static final int wifi5_all_info_layout = com.huawei.smarthome.hilinkapi.R.id.wifi5_all_info_layout;

        public static final int wifi5_compat_ssid5g_tip = com.huawei.smarthome.hilinkapi.R.id.wifi5_compat_ssid5g_tip;

        public static final int wifi5_compat_ssid5g_tv = com.huawei.smarthome.hilinkapi.R.id.wifi5_compat_ssid5g_tv;

        public static final int wifi5_compat_ssid_tip = com.huawei.smarthome.hilinkapi.R.id.wifi5_compat_ssid_tip;

        public static final int wifi5_compat_ssid_tv = com.huawei.smarthome.hilinkapi.R.id.wifi5_compat_ssid_tv;

        public static final int wifi5_compatibility_mode_layout = com.huawei.smarthome.hilinkapi.R.id.wifi5_compatibility_mode_layout;

        public static final int wifi5_compatibility_mode_switch = com.huawei.smarthome.hilinkapi.R.id.wifi5_compatibility_mode_switch;

        public static final int wifi5_compatibility_name_2g = com.huawei.smarthome.hilinkapi.R.id.wifi5_compatibility_name_2g;

        public static final int wifi5_compatibility_name_5g = com.huawei.smarthome.hilinkapi.R.id.wifi5_compatibility_name_5g;

        public static final int wifi5_compatibility_pwd_describe = com.huawei.smarthome.hilinkapi.R.id.wifi5_compatibility_pwd_describe;

        public static final int wifi_2g_ssid_tv = com.huawei.smarthome.hilinkapi.R.id.wifi_2g_ssid_tv;

        public static final int wifi_5g_game_ssid_tip = com.huawei.smarthome.hilinkapi.R.id.wifi_5g_game_ssid_tip;

        public static final int wifi_5g_game_ssid_tv = com.huawei.smarthome.hilinkapi.R.id.wifi_5g_game_ssid_tv;

        public static final int wifi_5g_ssid_tip = com.huawei.smarthome.hilinkapi.R.id.wifi_5g_ssid_tip;

        public static final int wifi_5g_ssid_tv = com.huawei.smarthome.hilinkapi.R.id.wifi_5g_ssid_tv;

        public static final int wifi_auto_sleep_layout = com.huawei.smarthome.hilinkapi.R.id.wifi_auto_sleep_layout;

        public static final int wifi_auto_sleep_left_tv = com.huawei.smarthome.hilinkapi.R.id.wifi_auto_sleep_left_tv;

        public static final int wifi_auto_sleep_right_tv = com.huawei.smarthome.hilinkapi.R.id.wifi_auto_sleep_right_tv;

        public static final int wifi_auto_sleep_tips_tv = com.huawei.smarthome.hilinkapi.R.id.wifi_auto_sleep_tips_tv;

        public static final int wifi_better_tip = com.huawei.smarthome.hilinkapi.R.id.wifi_better_tip;

        public static final int wifi_change_tips = com.huawei.smarthome.hilinkapi.R.id.wifi_change_tips;

        public static final int wifi_code_name = com.huawei.smarthome.hilinkapi.R.id.wifi_code_name;

        public static final int wifi_combine_layout = com.huawei.smarthome.hilinkapi.R.id.wifi_combine_layout;

        public static final int wifi_combine_switchbutton = com.huawei.smarthome.hilinkapi.R.id.wifi_combine_switchbutton;

        public static final int wifi_info_layout = com.huawei.smarthome.hilinkapi.R.id.wifi_info_layout;

        public static final int wifi_mode_1 = com.huawei.smarthome.hilinkapi.R.id.wifi_mode_1;

        public static final int wifi_mode_1_layout = com.huawei.smarthome.hilinkapi.R.id.wifi_mode_1_layout;

        public static final int wifi_mode_2 = com.huawei.smarthome.hilinkapi.R.id.wifi_mode_2;

        public static final int wifi_mode_2_layout = com.huawei.smarthome.hilinkapi.R.id.wifi_mode_2_layout;

        public static final int wifi_mode_next = com.huawei.smarthome.hilinkapi.R.id.wifi_mode_next;

        public static final int wifi_name = com.huawei.smarthome.hilinkapi.R.id.wifi_name;

        public static final int wifi_name_s = com.huawei.smarthome.hilinkapi.R.id.wifi_name_s;

        public static final int wifi_name_title_tx = com.huawei.smarthome.hilinkapi.R.id.wifi_name_title_tx;

        public static final int wifi_next = com.huawei.smarthome.hilinkapi.R.id.wifi_next;

        public static final int wifi_off_load_diagnose_button = com.huawei.smarthome.hilinkapi.R.id.wifi_off_load_diagnose_button;

        public static final int wifi_off_load_diagnose_retry = com.huawei.smarthome.hilinkapi.R.id.wifi_off_load_diagnose_retry;

        public static final int cfg_icon_status_line = com.huawei.smarthome.hilinkapi.R.id.cfg_icon_status_line;

        public static final int cfg_icon_wan_status = com.huawei.smarthome.hilinkapi.R.id.cfg_icon_wan_status;

        public static final int cfg_wan_static_obtain = com.huawei.smarthome.hilinkapi.R.id.cfg_wan_static_obtain;

        public static final int cfg_wan_next_old_router = com.huawei.smarthome.hilinkapi.R.id.cfg_wan_next_old_router;

        //登录界面
        public static final int cfg_login_value = com.huawei.smarthome.hilinkapi.R.id.cfg_login_value;

        public static final int cfg_btn_other = com.huawei.smarthome.hilinkapi.R.id.cfg_btn_other;

        public static final int cfg_wan_pppoe_account = com.huawei.smarthome.hilinkapi.R.id.cfg_wan_pppoe_account;

        public static final int cfg_wan_pppoe_account_value = com.huawei.smarthome.hilinkapi.R.id.cfg_wan_pppoe_account_value;

        public static final int cfg_wan_pppoe_pwd_value = com.huawei.smarthome.hilinkapi.R.id.cfg_wan_pppoe_pwd_value;

        public static final int cfg_backup_modify_enable_title = com.huawei.smarthome.hilinkapi.R.id.cfg_backup_modify_enable_title;

        public static final int cfg_wifi_ssid_error_tip = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_ssid_error_tip;

        public static final int cfg_wifi_real_content = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_real_content;

        //关联密码
        public static final int cfg_password_5g = com.huawei.smarthome.hilinkapi.R.id.cfg_password_5g;

        //WAN口检测
        public static final int cfg_wan_dhcp_obtain = com.huawei.smarthome.hilinkapi.R.id.cfg_wan_dhcp_obtain;

        public static final int cfg_wan_pppoe_connect = com.huawei.smarthome.hilinkapi.R.id.cfg_wan_pppoe_connect;

        public static final int cfg_wan_error = com.huawei.smarthome.hilinkapi.R.id.cfg_wan_error;

        //密码
        public static final int cfg_pwd_title_tip_5g = com.huawei.smarthome.hilinkapi.R.id.cfg_pwd_title_tip_5g;

        public static final int cfg_pwdtip_5g = com.huawei.smarthome.hilinkapi.R.id.cfg_pwdtip_5g;

        //wifi管理
        //5g
        public static final int cfg_wifi_content_game_5g = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_content_game_5g;

        public static final int cfg_wifi_ssid_game_title_5g = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_ssid_game_title_5g;

        public static final int cfg_wifi_ssid_game_5g_edit = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_ssid_game_5g_edit;

        public static final int cfg_wifi_ssid_game_5g_error = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_ssid_game_5g_error;

        public static final int cfg_wifi_pwd_game_5g = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_pwd_game_5g;

        public static final int cfg_wifi_pwd_game_title_5g = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_pwd_game_title_5g;

        public static final int cfg_wifi_pwd_game_5g_edit = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_pwd_game_5g_edit;

        public static final int cfg_wifi_pwd_game_5g_edit_checkbox = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_pwd_game_5g_edit_checkbox;

        public static final int cfg_wifi_pwd_game_5g_error = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_pwd_game_5g_error;

        //WiFi管理二级界面
        public static final int cfg_wifi_modify_sub_title = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_modify_sub_title;

        //上网诊断
        public static final int cfg_diagnose_find_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_ll;

        public static final int cfg_diagnose_find_title = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_title;

        public static final int cfg_diagnose_find_time = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_time;

        public static final int cfg_diagnose_find_wan = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_wan;

        public static final int cfg_diagnose_find_wan_name = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_wan_name;

        public static final int cfg_diagnose_find_wifi_2g_ssid = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_wifi_2g_ssid;

        public static final int cfg_diagnose_find_wifi_2g_pwd = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_wifi_2g_pwd;

        public static final int cfg_diagnose_find_wifi_5g_game_ssid_title = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_wifi_5g_game_ssid_title;

        public static final int cfg_diagnose_find_wifi_5g_game_ssid = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_wifi_5g_game_ssid;

        public static final int cfg_diagnose_find_wifi_5g_game_pwd_title = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_wifi_5g_game_pwd_title;

        public static final int cfg_diagnose_find_wifi_5g_game_pwd = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_wifi_5g_game_pwd;

        public static final int cfg_diagnose_find_wifi_5g_ssid = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_wifi_5g_ssid;

        public static final int cfg_diagnose_find_wifi_5g_ssid_title = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_wifi_5g_ssid_title;

        public static final int cfg_diagnose_find_wifi_5g_pwd = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_wifi_5g_pwd;

        public static final int cfg_diagnose_find_wifi_5g_pwd_title = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_wifi_5g_pwd_title;

        public static final int cfg_diagnose_find_next_new_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_next_new_ll;

        public static final int cfg_diagnose_find_next_new = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_next_new;

        public static final int cfg_diagnose_find_name = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_name;

        public static final int cfg_diagnose_find_account = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_account;

        public static final int cfg_diagnose_find_pwd = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_pwd;

        public static final int cfg_diagnose_find_im = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_find_im;

        public static final int cfg_diagnose_network_type = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_network_type;

        public static final int cfg_diagnose_network_title = com.huawei.smarthome.hilinkapi.R.id.cfg_diagnose_network_title;

        //上网诊断
        public static final int cfg_wan_forget_account = com.huawei.smarthome.hilinkapi.R.id.cfg_wan_forget_account;

        public static final int cfg_wan_forget_pwd_tips = com.huawei.smarthome.hilinkapi.R.id.cfg_wan_forget_pwd_tips;

        //账户名
        public static final int cfg_login_real_content = com.huawei.smarthome.hilinkapi.R.id.cfg_login_real_content;

        public static final int cfg_login_value_checkbox = com.huawei.smarthome.hilinkapi.R.id.cfg_login_value_checkbox;

        public static final int cfg_icon_type = com.huawei.smarthome.hilinkapi.R.id.cfg_icon_type;

        public static final int cfg_icon_wan_state = com.huawei.smarthome.hilinkapi.R.id.cfg_icon_wan_state;

        public static final int cfg_icon_rl = com.huawei.smarthome.hilinkapi.R.id.cfg_icon_rl;

        //通道
        public static final int channel_value = com.huawei.smarthome.hilinkapi.R.id.channel_value;

        public static final int channel_strength = com.huawei.smarthome.hilinkapi.R.id.channel_strength;

        public static final int channel_tv = com.huawei.smarthome.hilinkapi.R.id.channel_tv;

        public static final int channel_detail_tv = com.huawei.smarthome.hilinkapi.R.id.channel_detail_tv;

        public static final int channel_num_tv = com.huawei.smarthome.hilinkapi.R.id.channel_num_tv;

        public static final int cfg_text_title = com.huawei.smarthome.hilinkapi.R.id.cfg_text_title;

        //wifi itemView
        public static final int cfg_text_one_des = com.huawei.smarthome.hilinkapi.R.id.cfg_text_one_des;

        public static final int cfg_text_one_des_value = com.huawei.smarthome.hilinkapi.R.id.cfg_text_one_des_value;

        public static final int cfg_text_two_des = com.huawei.smarthome.hilinkapi.R.id.cfg_text_two_des;

        public static final int cfg_text_two_des_value = com.huawei.smarthome.hilinkapi.R.id.cfg_text_two_des_value;

        public static final int cfg_text_two_des_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_text_two_des_ll;

        public static final int cfg_text_three_des = com.huawei.smarthome.hilinkapi.R.id.cfg_text_three_des;

        public static final int cfg_text_three_des_value = com.huawei.smarthome.hilinkapi.R.id.cfg_text_three_des_value;

        public static final int cfg_text_three_des_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_text_three_des_ll;

        public static final int cfg_text_four_des = com.huawei.smarthome.hilinkapi.R.id.cfg_text_four_des;

        public static final int cfg_text_four_des_value = com.huawei.smarthome.hilinkapi.R.id.cfg_text_four_des_value;

        public static final int cfg_text_four_des_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_text_four_des_ll;

        public static final int cfg_text_other_des = com.huawei.smarthome.hilinkapi.R.id.cfg_text_other_des;

        public static final int cfg_text_other_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_text_other_ll;

        //上网方式界面备份同步
        public static final int cfg_backup_pwd_enable_check = com.huawei.smarthome.hilinkapi.R.id.cfg_backup_pwd_enable_check;

        //备份list
        public static final int cfg_backup_wan_type_layout = com.huawei.smarthome.hilinkapi.R.id.cfg_backup_wan_type_layout;

        public static final int cfg_backup_ppoe_layout = com.huawei.smarthome.hilinkapi.R.id.cfg_backup_ppoe_layout;

        public static final int cfg_backup_24wifi_name_layout = com.huawei.smarthome.hilinkapi.R.id.cfg_backup_24wifi_name_layout;

        public static final int cfg_backup_24wifi_pwd_layout = com.huawei.smarthome.hilinkapi.R.id.cfg_backup_24wifi_pwd_layout;

        public static final int cfg_backup_5wifi_pwd_layout = com.huawei.smarthome.hilinkapi.R.id.cfg_backup_5wifi_pwd_layout;

        public static final int cfg_backup_5game_wifi_pwd_layout = com.huawei.smarthome.hilinkapi.R.id.cfg_backup_5game_wifi_pwd_layout;

        public static final int cfg_backup_5game_wifi_name_layout = com.huawei.smarthome.hilinkapi.R.id.cfg_backup_5game_wifi_name_layout;

        public static final int cfg_backup_5wifi_name_layout = com.huawei.smarthome.hilinkapi.R.id.cfg_backup_5wifi_name_layout;

        public static final int cfg_recovery_save_btn = com.huawei.smarthome.hilinkapi.R.id.cfg_recovery_save_btn;

        //备份确认对话框
        public static final int cfg_backup_confirm_dialog_title_ly = com.huawei.smarthome.hilinkapi.R.id.cfg_backup_confirm_dialog_title_ly;

        public static final int cfg_back_up_wifi_text_desc_two_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi_text_desc_two_ll;

        public static final int cfg_back_up_wifi_text_desc_two_title = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi_text_desc_two_title;

        public static final int cfg_back_up_wifi_text_desc_two_describe = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi_text_desc_two_describe;

        public static final int cfg_back_up_wifi_text_desc_three_title = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi_text_desc_three_title;

        public static final int cfg_back_up_wifi_text_title = com.huawei.smarthome.hilinkapi.R.id.cfg_back_up_wifi_text_title;

        //登录密码修改页面
        public static final int cfg_login_modify_next = com.huawei.smarthome.hilinkapi.R.id.cfg_login_modify_next;

        public static final int cfg_login_modify_sub_title = com.huawei.smarthome.hilinkapi.R.id.cfg_login_modify_sub_title;

        public static final int cfg_wifi_modify_next_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_modify_next_ll;

        public static final int cfg_wifi_modify_next = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_modify_next;

        public static final int check_devics = com.huawei.smarthome.hilinkapi.R.id.check_devics;

        public static final int checkbox_detail_view = com.huawei.smarthome.hilinkapi.R.id.checkbox_detail_view;

        public static final int change_cipher_title = com.huawei.smarthome.hilinkapi.R.id.change_cipher_title;

        public static final int change_head_layout = com.huawei.smarthome.hilinkapi.R.id.change_head_layout;

        public static final int change_cipher_icon = com.huawei.smarthome.hilinkapi.R.id.change_cipher_icon;

        public static final int change_cipher_layout = com.huawei.smarthome.hilinkapi.R.id.change_cipher_layout;

        public static final int change_custom_name_layout = com.huawei.smarthome.hilinkapi.R.id.change_custom_name_layout;

        public static final int change_cipher_all_layout = com.huawei.smarthome.hilinkapi.R.id.change_cipher_all_layout;

        public static final int change_cipher_current_title = com.huawei.smarthome.hilinkapi.R.id.change_cipher_current_title;

        public static final int change_cipher_switch = com.huawei.smarthome.hilinkapi.R.id.change_cipher_switch;

        public static final int change_cipher_switch_layout = com.huawei.smarthome.hilinkapi.R.id.change_cipher_switch_layout;

        public static final int change_cipher_show_tip = com.huawei.smarthome.hilinkapi.R.id.change_cipher_show_tip;

        public static final int change_cipher_current_edit = com.huawei.smarthome.hilinkapi.R.id.change_cipher_current_edit;

        public static final int change_cipher_new_edit = com.huawei.smarthome.hilinkapi.R.id.change_cipher_new_edit;

        public static final int change_cipher_new_level = com.huawei.smarthome.hilinkapi.R.id.change_cipher_new_level;

        public static final int change_cipher_new_show_error = com.huawei.smarthome.hilinkapi.R.id.change_cipher_new_show_error;

        public static final int change_cipher_new_show_tip = com.huawei.smarthome.hilinkapi.R.id.change_cipher_new_show_tip;

        public static final int change_cipher_new_eye = com.huawei.smarthome.hilinkapi.R.id.change_cipher_new_eye;

        public static final int charBar_circle = com.huawei.smarthome.hilinkapi.R.id.charBar_circle;

        public static final int check_password_synchronize_layout = com.huawei.smarthome.hilinkapi.R.id.check_password_synchronize_layout;

        public static final int chart = com.huawei.smarthome.hilinkapi.R.id.chart;

        public static final int chart_title = com.huawei.smarthome.hilinkapi.R.id.chart_title;

        public static final int chart_view_child_safe = com.huawei.smarthome.hilinkapi.R.id.chart_view_child_safe;

        public static final int checkNet_tip = com.huawei.smarthome.hilinkapi.R.id.checkNet_tip;

        public static final int check_network_assistant_tv = com.huawei.smarthome.hilinkapi.R.id.check_network_assistant_tv;

        public static final int check_network_master_tv = com.huawei.smarthome.hilinkapi.R.id.check_network_master_tv;

        public static final int check_password_synchronize_edit_text = com.huawei.smarthome.hilinkapi.R.id.check_password_synchronize_edit_text;

        public static final int check_password_synchronize_pwd_error_tips = com.huawei.smarthome.hilinkapi.R.id.check_password_synchronize_pwd_error_tips;

        public static final int check_password_synchronize_show_pw_checkbox = com.huawei.smarthome.hilinkapi.R.id.check_password_synchronize_show_pw_checkbox;

        public static final int check_password_synchronize_title = com.huawei.smarthome.hilinkapi.R.id.check_password_synchronize_title;

        public static final int check_network_again_rl = com.huawei.smarthome.hilinkapi.R.id.check_network_again_rl;

        public static final int check_box_show_cipher = com.huawei.smarthome.hilinkapi.R.id.check_box_show_cipher;

        public static final int check_button = com.huawei.smarthome.hilinkapi.R.id.check_button;

        public static final int check_failed_hint = com.huawei.smarthome.hilinkapi.R.id.check_failed_hint;

        public static final int check_layout = com.huawei.smarthome.hilinkapi.R.id.check_layout;

        public static final int check_again = com.huawei.smarthome.hilinkapi.R.id.check_again;

        public static final int check_start = com.huawei.smarthome.hilinkapi.R.id.check_start;

        public static final int check_record = com.huawei.smarthome.hilinkapi.R.id.check_record;

        public static final int check_award_view = com.huawei.smarthome.hilinkapi.R.id.check_award_view;

        public static final int channel = com.huawei.smarthome.hilinkapi.R.id.channel;

        //wifi更名页面
        public static final int cfg_wifi_real_content_5g = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_real_content_5g;

        public static final int cfg_wifi_name = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_name;

        public static final int cfg_wifi_ssid_game_5g = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_ssid_game_5g;

        public static final int cfg_wifi_name_5g = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_name_5g;

        public static final int cfg_wifi_name_title_tx = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_name_title_tx;

        public static final int cfg_wifi_name_title_tx_5g = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_name_title_tx_5g;

        public static final int cfg_wifi_pwd_5g_game_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_pwd_5g_game_ll;

        public static final int cfg_wifi_pwd_5g_game_des = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_pwd_5g_game_des;

        public static final int cfg_wifi_pwd_5g_game_value = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_pwd_5g_game_value;

        //WiFi管理二级界面
        public static final int cfg_wifi_pwd_level = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_pwd_level;

        public static final int cfg_wifi_pwd_title = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_pwd_title;

        public static final int cfg_wifi_password_error_tip = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_password_error_tip;

        public static final int cfg_wifi_loginPwd_error = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_loginPwd_error;

        public static final int cfg_showPw = com.huawei.smarthome.hilinkapi.R.id.cfg_showPw;

        public static final int cfg_password = com.huawei.smarthome.hilinkapi.R.id.cfg_password;

        public static final int cfg_pwdtip = com.huawei.smarthome.hilinkapi.R.id.cfg_pwdtip;

        public static final int cfg_wifi_ssid_5g_game_ll = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_ssid_5g_game_ll;

        public static final int cfg_wifi_ssid_5g_game_des = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_ssid_5g_game_des;

        public static final int cfg_wifi_ssid_5g_game_value = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_ssid_5g_game_value;

        public static final int cfg_wifi_ssid_error_tip_5g = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_ssid_error_tip_5g;

        public static final int cfg_wifi_password5g_error_tip = com.huawei.smarthome.hilinkapi.R.id.cfg_wifi_password5g_error_tip;

        public static final int cfg_login_modify_title = com.huawei.smarthome.hilinkapi.R.id.cfg_login_modify_title;

        public static final int cfg_login_modify_dialog_title = com.huawei.smarthome.hilinkapi.R.id.cfg_login_modify_dialog_title;

        public static final int cfg_login_modify_dialog_password_edit_text = com.huawei.smarthome.hilinkapi.R.id.cfg_login_modify_dialog_password_edit_text;

        public static final int cfg_login_modify_dialog_showPw = com.huawei.smarthome.hilinkapi.R.id.cfg_login_modify_dialog_showPw;

        public static final int cfg_login_modify_dialog_password_error_tip = com.huawei.smarthome.hilinkapi.R.id.cfg_login_modify_dialog_password_error_tip;

        public static final int cfg_login_modify_dialog_pwd_level = com.huawei.smarthome.hilinkapi.R.id.cfg_login_modify_dialog_pwd_level;

        public static final int cfg_login_modify_dialog_confirm_btn = com.huawei.smarthome.hilinkapi.R.id.cfg_login_modify_dialog_confirm_btn;

        public static final int cfg_login_modify_dialog_cancel_btn = com.huawei.smarthome.hilinkapi.R.id.cfg_login_modify_dialog_cancel_btn;

        public static final int cfg_showPw_5g = com.huawei.smarthome.hilinkapi.R.id.cfg_showPw_5g;

        //广域网接入方式
        public static final int cfg_wan_pppoe_account_que = com.huawei.smarthome.hilinkapi.R.id.cfg_wan_pppoe_account_que;

        public static final int cfg_wan_pppoe_pwd_value_checkbox = com.huawei.smarthome.hilinkapi.R.id.cfg_wan_pppoe_pwd_value_checkbox;

        public final static int id_linearlayout_way_one = com.huawei.smarthome.hilinkapi.R.id.id_linearlayout_way_one;

        public final static int id_main_left_router = com.huawei.smarthome.hilinkapi.R.id.id_main_left_router;

        public final static int id_main_route_textview = com.huawei.smarthome.hilinkapi.R.id.id_main_route_textview;

        public final static int id_other_route_textview = com.huawei.smarthome.hilinkapi.R.id.id_other_route_textview;

        public final static int id_main_route_tx_imageview = com.huawei.smarthome.hilinkapi.R.id.id_main_route_tx_imageview;

        public final static int id_mbb_main_disconnect_layout = com.huawei.smarthome.hilinkapi.R.id.id_mbb_main_disconnect_layout;

        public final static int id_mbb_main_disconnect_linear_layout = com.huawei.smarthome.hilinkapi.R.id.id_mbb_main_disconnect_linear_layout;

        public final static int id_mbb_main_device_image = com.huawei.smarthome.hilinkapi.R.id.id_mbb_main_device_image;

        public final static int id_mbb_main_connect_state_and_optimize = com.huawei.smarthome.hilinkapi.R.id.id_mbb_main_connect_state_and_optimize;

        public final static int id_mbb_main_wifi_state_layout = com.huawei.smarthome.hilinkapi.R.id.id_mbb_main_wifi_state_layout;

        public final static int id_new_add_imagview = com.huawei.smarthome.hilinkapi.R.id.id_new_add_imagview;

        public final static int id_main_mbb_wifi_offload_layout = com.huawei.smarthome.hilinkapi.R.id.id_main_mbb_wifi_offload_layout;

        public final static int id_main_mbb_wifi_offload_name = com.huawei.smarthome.hilinkapi.R.id.id_main_mbb_wifi_offload_name;

        public final static int id_mbb_main_qr_scan_layout = com.huawei.smarthome.hilinkapi.R.id.id_mbb_main_qr_scan_layout;

        public final static int id_mbb_main_login_button = com.huawei.smarthome.hilinkapi.R.id.id_mbb_main_login_button;

        public final static int id_mbb_main_blue_tooth_wake_layout = com.huawei.smarthome.hilinkapi.R.id.id_mbb_main_blue_tooth_wake_layout;

        public final static int id_no_device_view_linear_layout = com.huawei.smarthome.hilinkapi.R.id.id_no_device_view_linear_layout;

        public final static int id_new_device_found_textview = com.huawei.smarthome.hilinkapi.R.id.id_new_device_found_textview;

        public final static int id_new_device_found_tip_textview = com.huawei.smarthome.hilinkapi.R.id.id_new_device_found_tip_textview;

        public final static int id_mbb_double_line = com.huawei.smarthome.hilinkapi.R.id.id_mbb_double_line;

        public final static int id_mbb_main_layout_optimize = com.huawei.smarthome.hilinkapi.R.id.id_mbb_main_layout_optimize;

        public final static int id_mbb_double_month_left_value = com.huawei.smarthome.hilinkapi.R.id.id_mbb_double_month_left_value;

        public final static int id_mbb_double_month_left_unit = com.huawei.smarthome.hilinkapi.R.id.id_mbb_double_month_left_unit;

        public final static int id_mbb_normal_bridge_tip = com.huawei.smarthome.hilinkapi.R.id.id_mbb_normal_bridge_tip;

        public final static int id_mbb_double_bridge_tip_one = com.huawei.smarthome.hilinkapi.R.id.id_mbb_double_bridge_tip_one;

        public final static int id_mbb_double_bridge_tip_two = com.huawei.smarthome.hilinkapi.R.id.id_mbb_double_bridge_tip_two;

        public final static int id_mbb_main_more_setting = com.huawei.smarthome.hilinkapi.R.id.id_mbb_main_more_setting;

        public final static int id_mbb_main_function_recycler_view = com.huawei.smarthome.hilinkapi.R.id.id_mbb_main_function_recycler_view;

        public final static int id_mbb_double_month_used_value = com.huawei.smarthome.hilinkapi.R.id.id_mbb_double_month_used_value;

        public final static int id_mbb_double_month_used_unit = com.huawei.smarthome.hilinkapi.R.id.id_mbb_double_month_used_unit;

        public final static int id_mbb_double_auto_switch_layout = com.huawei.smarthome.hilinkapi.R.id.id_mbb_double_auto_switch_layout;

        public final static int id_mbb_double_net_auto_switch_line = com.huawei.smarthome.hilinkapi.R.id.id_mbb_double_net_auto_switch_line;

        public final static int id_mbb_double_net_auto_switch_relative = com.huawei.smarthome.hilinkapi.R.id.id_mbb_double_net_auto_switch_relative;

        public final static int id_mbb_double_net_error_tip = com.huawei.smarthome.hilinkapi.R.id.id_mbb_double_net_error_tip;

        public final static int id_mbb_double_net_switch_relative = com.huawei.smarthome.hilinkapi.R.id.id_mbb_double_net_switch_relative;

        public final static int id_mbb_double_net_bridge_tip = com.huawei.smarthome.hilinkapi.R.id.id_mbb_double_net_bridge_tip;

        public final static int id_mbb_double_auto_switch_button = com.huawei.smarthome.hilinkapi.R.id.id_mbb_double_auto_switch_button;

        public final static int id_mbb_double_net_error_image_view = com.huawei.smarthome.hilinkapi.R.id.id_mbb_double_net_error_image_view;

        public final static int id_mbb_double_switch_button = com.huawei.smarthome.hilinkapi.R.id.id_mbb_double_switch_button;

        public final static int id_mbb_double_diagnose_button = com.huawei.smarthome.hilinkapi.R.id.id_mbb_double_diagnose_button;

        public final static int id_mbb_main_statistics_layout = com.huawei.smarthome.hilinkapi.R.id.id_mbb_main_statistics_layout;

        public final static int id_mbb_main_statistics_used = com.huawei.smarthome.hilinkapi.R.id.id_mbb_main_statistics_used;

        public final static int id_mbb_main_statistics_used_unit = com.huawei.smarthome.hilinkapi.R.id.id_mbb_main_statistics_used_unit;

        public final static int id_mbb_main_statistics_used_tip = com.huawei.smarthome.hilinkapi.R.id.id_mbb_main_statistics_used_tip;

        public final static int id_mbb_main_statistics_divider = com.huawei.smarthome.hilinkapi.R.id.id_mbb_main_statistics_divider;

        public final static int id_mbb_main_statistics_all = com.huawei.smarthome.hilinkapi.R.id.id_mbb_main_statistics_all;

        public final static int id_mbb_main_statistics_all_unit = com.huawei.smarthome.hilinkapi.R.id.id_mbb_main_statistics_all_unit;

        public final static int id_mbb_main_statistics_all_tip = com.huawei.smarthome.hilinkapi.R.id.id_mbb_main_statistics_all_tip;

        public final static int id_mbb_main_quality_tip = com.huawei.smarthome.hilinkapi.R.id.id_mbb_main_quality_tip;

        public final static int id_mbb_tools_no_login = com.huawei.smarthome.hilinkapi.R.id.id_mbb_tools_no_login;

        public final static int id_mbb_set_statistic_layout = com.huawei.smarthome.hilinkapi.R.id.id_mbb_set_statistic_layout;

        public final static int id_mac_filter_bottom_line = com.huawei.smarthome.hilinkapi.R.id.id_mac_filter_bottom_line;

        public final static int id_main_bottom_blue_tooth_wake = com.huawei.smarthome.hilinkapi.R.id.id_main_bottom_blue_tooth_wake;

        public final static int id_main_bottom_blue_tooth_wake_tip = com.huawei.smarthome.hilinkapi.R.id.id_main_bottom_blue_tooth_wake_tip;

        public final static int id_main_bottom_share_all_layout = com.huawei.smarthome.hilinkapi.R.id.id_main_bottom_share_all_layout;

        public final static int id_is_ok_otherrouter_name_textview = com.huawei.smarthome.hilinkapi.R.id.id_is_ok_otherrouter_name_textview;

        public final static int id_open_wps_status = com.huawei.smarthome.hilinkapi.R.id.id_open_wps_status;

        public final static int id_mbb_best_jump_check_button = com.huawei.smarthome.hilinkapi.R.id.id_mbb_best_jump_check_button;

        public final static int id_mbb_best_continue_check_button = com.huawei.smarthome.hilinkapi.R.id.id_mbb_best_continue_check_button;

        public final static int id_mbb_best_next_step = com.huawei.smarthome.hilinkapi.R.id.id_mbb_best_next_step;

        public final static int id_hilink_quality_notification_tip = com.huawei.smarthome.hilinkapi.R.id.id_hilink_quality_notification_tip;

        public final static int id_hilink_quality_main_tip_textview = com.huawei.smarthome.hilinkapi.R.id.id_hilink_quality_main_tip_textview;

        public final static int id_login_forgot_password_textview = com.huawei.smarthome.hilinkapi.R.id.id_login_forgot_password_textview;

        public final static int id_plugin_guide_outer_cpe_guide_one = com.huawei.smarthome.hilinkapi.R.id.id_plugin_guide_outer_cpe_guide_one;

        public final static int id_plugin_guide_outer_cpe_guide_two = com.huawei.smarthome.hilinkapi.R.id.id_plugin_guide_outer_cpe_guide_two;

        public final static int id_plugin_guide_outer_cpe_guide_three = com.huawei.smarthome.hilinkapi.R.id.id_plugin_guide_outer_cpe_guide_three;

        public final static int id_plugin_guide_outer_cpe_sim_card = com.huawei.smarthome.hilinkapi.R.id.id_plugin_guide_outer_cpe_sim_card;

        public final static int id_plugin_guide_outer_cpe_electrified = com.huawei.smarthome.hilinkapi.R.id.id_plugin_guide_outer_cpe_electrified;

        public final static int id_plugin_guide_outer_cpe_power_tip_one = com.huawei.smarthome.hilinkapi.R.id.id_plugin_guide_outer_cpe_power_tip_one;

        public final static int id_plugin_guide_outer_cpe_power_tip_two = com.huawei.smarthome.hilinkapi.R.id.id_plugin_guide_outer_cpe_power_tip_two;

        public final static int id_plugin_guide_outer_cpe_power_tip_three = com.huawei.smarthome.hilinkapi.R.id.id_plugin_guide_outer_cpe_power_tip_three;

        public final static int id_plugin_guide_outer_cpe_installation_guide = com.huawei.smarthome.hilinkapi.R.id.id_plugin_guide_outer_cpe_installation_guide;

        public final static int id_plugin_setting_device_change_log_scroll = com.huawei.smarthome.hilinkapi.R.id.id_plugin_setting_device_change_log_scroll;

        public final static int id_plugin_settings_current_deviceversion = com.huawei.smarthome.hilinkapi.R.id.id_plugin_settings_current_deviceversion;

        public final static int id_plugin_settings_icon_new = com.huawei.smarthome.hilinkapi.R.id.id_plugin_settings_icon_new;

        public final static int id_plugin_settings_changelog_textview = com.huawei.smarthome.hilinkapi.R.id.id_plugin_settings_changelog_textview;

        public final static int id_plugin_meessage_copy_btn_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_meessage_copy_btn_layout;

        public final static int id_plugin_meessage_delete_btn_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_meessage_delete_btn_layout;

        public final static int id_plugin_meessage_reply_btn_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_meessage_reply_btn_layout;

        public final static int id_plugin_message_btn_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_message_btn_layout;

        public final static int id_plugin_message_delete_btn_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_message_delete_btn_layout;

        public final static int id_plugin_message_select_all_btn_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_message_select_all_btn_layout;

        public final static int id_plugin_message_imageView_all_check = com.huawei.smarthome.hilinkapi.R.id.id_plugin_message_imageView_all_check;

        public final static int id_plugin_message_create_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_message_create_layout;

        public final static int id_plugin_message_description_btn_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_message_description_btn_layout;

        public final static int id_plugin_message_time = com.huawei.smarthome.hilinkapi.R.id.id_plugin_message_time;

        public final static int id_plugin_message_time_check = com.huawei.smarthome.hilinkapi.R.id.id_plugin_message_time_check;

        public final static int id_plugin_message_isshow_unread = com.huawei.smarthome.hilinkapi.R.id.id_plugin_message_isshow_unread;

        public final static int id_plugin_message_empty = com.huawei.smarthome.hilinkapi.R.id.id_plugin_message_empty;

        public final static int id_mbb_more_fun_layout = com.huawei.smarthome.hilinkapi.R.id.id_mbb_more_fun_layout;

        public final static int id_mbb_more_sim_mode = com.huawei.smarthome.hilinkapi.R.id.id_mbb_more_sim_mode;

        public final static int id_mbb_more_sim_mode_layout = com.huawei.smarthome.hilinkapi.R.id.id_mbb_more_sim_mode_layout;

        public final static int id_mbb_more_file_mode = com.huawei.smarthome.hilinkapi.R.id.id_mbb_more_file_mode;

        public final static int id_mbb_more_file_mode_layout = com.huawei.smarthome.hilinkapi.R.id.id_mbb_more_file_mode_layout;

        public final static int id_mbb_more_other_mode = com.huawei.smarthome.hilinkapi.R.id.id_mbb_more_other_mode;

        public final static int id_mbb_more_other_mode_layout = com.huawei.smarthome.hilinkapi.R.id.id_mbb_more_other_mode_layout;

        public final static int id_mbb_more_optimization_mode = com.huawei.smarthome.hilinkapi.R.id.id_mbb_more_optimization_mode;

        public final static int id_mbb_more_optimization_mode_layout = com.huawei.smarthome.hilinkapi.R.id.id_mbb_more_optimization_mode_layout;

        public final static int id_mbb_more_device_mode = com.huawei.smarthome.hilinkapi.R.id.id_mbb_more_device_mode;

        public final static int id_mbb_more_device_mode_layout = com.huawei.smarthome.hilinkapi.R.id.id_mbb_more_device_mode_layout;

        public final static int id_mbb_more_wireless_mode = com.huawei.smarthome.hilinkapi.R.id.id_mbb_more_wireless_mode;

        public final static int id_mbb_more_wireless_mode_layout = com.huawei.smarthome.hilinkapi.R.id.id_mbb_more_wireless_mode_layout;

        public final static int id_mbb_unstable_mode = com.huawei.smarthome.hilinkapi.R.id.id_mbb_unstable_mode;

        public final static int id_mbb_unstable_mode_layout = com.huawei.smarthome.hilinkapi.R.id.id_mbb_unstable_mode_layout;

        public final static int id_plugin_hilink_setting_rv_led = com.huawei.smarthome.hilinkapi.R.id.id_plugin_hilink_setting_rv_led;

        public final static int id_plugin_hilink_setting_iv_router = com.huawei.smarthome.hilinkapi.R.id.id_plugin_hilink_setting_iv_router;

        public final static int id_plugin_device_updatemanager_devicelayout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_device_updatemanager_devicelayout;

        public final static int id_plugin_device_updatemanager_devicelist = com.huawei.smarthome.hilinkapi.R.id.id_plugin_device_updatemanager_devicelist;

        public final static int id_plugin_setting_qrcode_result_isconnect = com.huawei.smarthome.hilinkapi.R.id.id_plugin_setting_qrcode_result_isconnect;

        public final static int id_plugin_setting_deviceupgrade_checkbox = com.huawei.smarthome.hilinkapi.R.id.id_plugin_setting_deviceupgrade_checkbox;

        public final static int id_plugin_setting_qrcode_result_textview = com.huawei.smarthome.hilinkapi.R.id.id_plugin_setting_qrcode_result_textview;

        public final static int id_plugin_storage_create_file = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_create_file;

        public final static int id_plugin_storage_delete = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_delete;

        public final static int id_plugin_storage_file_navbar = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_file_navbar;

        public final static int id_plugin_storage_circleprogress = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_circleprogress;

        public final static int id_plugin_storage_choose_image = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_choose_image;

        public final static int id_plugin_storage_choose_video = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_choose_video;

        public final static int id_plugin_storage_choose_video_icon = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_choose_video_icon;

        public final static int id_plugin_storage_choose_audio = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_choose_audio;

        public final static int id_plugin_storage_choose_audio_icon = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_choose_audio_icon;

        public final static int id_plugin_storage_choose_other = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_choose_other;

        public final static int id_plugin_storage_choose_other_icon = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_choose_other_icon;

        public final static int id_plugin_storage_line = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_line;

        public final static int id_plugin_storage_list = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_list;

        public final static int id_plugin_storage_cancel = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_cancel;

        public final static int id_plugin_storage_empty_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_empty_layout;

        public final static int id_plugin_storage_empty_tv = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_empty_tv;

        public final static int id_plugin_storage_history_op_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_history_op_layout;

        public final static int id_plugin_storage_delete_file_for_mbb = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_delete_file_for_mbb;

        public final static int id_plugin_storage_download_file_for_mbb = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_download_file_for_mbb;

        public final static int id_plugin_storage_history_viewpager = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_history_viewpager;

        public final static int id_plugin_storage_download_file_for_home = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_download_file_for_home;

        public final static int id_plugin_storage_delete_file_for_home = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_delete_file_for_home;

        public final static int id_plugin_storage_create_file_for_home = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_create_file_for_home;

        public final static int id_plugin_storage_copy_file_for_home = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_copy_file_for_home;

        public final static int id_plugin_storage_copy_file_for_home_spacing = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_copy_file_for_home_spacing;

        public final static int id_plugin_storage_loacl_file_grid = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_loacl_file_grid;

        public final static int id_plugin_storage_loacl_file_list = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_loacl_file_list;

        public final static int id_plugin_storage_loacl_custom_title = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_loacl_custom_title;

        public final static int id_plugin_storage_loacl_empty_txt = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_loacl_empty_txt;

        public final static int id_plugin_storage_loacl_empty_img = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_loacl_empty_img;

        public final static int id_plugin_storage_loacl_empty_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_loacl_empty_layout;

        public final static int id_plugin_storage_history_title_bar = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_history_title_bar;

        public final static int id_plugin_storage_history_title = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_history_title;

        public final static int id_plugin_storage_history_upload = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_history_upload;

        public final static int id_plugin_storage_history_download = com.huawei.smarthome.hilinkapi.R.id.id_plugin_storage_history_download;

        public final static int id_plugin_battery_custom_title = com.huawei.smarthome.hilinkapi.R.id.id_plugin_battery_custom_title;

        public final static int id_plugin_battery_content_layout = com.huawei.smarthome.hilinkapi.R.id.id_plugin_battery_content_layout;

        public final static int id_plugin_battery_smart_tip = com.huawei.smarthome.hilinkapi.R.id.id_plugin_battery_smart_tip;

        public final static int id_plugin_battery_power_imageview_slipbutton = com.huawei.smarthome.hilinkapi.R.id.id_plugin_battery_power_imageview_slipbutton;

        public final static int id_plugin_battery_auto_wifi_tip = com.huawei.smarthome.hilinkapi.R.id.id_plugin_battery_auto_wifi_tip;

        public final static int id_plugin_battery_wifi_imageview_slipbutton = com.huawei.smarthome.hilinkapi.R.id.id_plugin_battery_wifi_imageview_slipbutton;

        public final static int id_plugin_battery_wifi_auto_open_tip = com.huawei.smarthome.hilinkapi.R.id.id_plugin_battery_wifi_auto_open_tip;

        public final static int id_plugin_battery_wave_view = com.huawei.smarthome.hilinkapi.R.id.id_plugin_battery_wave_view;

        public final static int id_plugin_battery_wave = com.huawei.smarthome.hilinkapi.R.id.id_plugin_battery_wave;

        public final static int id_mbb_guide_install_pager = com.huawei.smarthome.hilinkapi.R.id.id_mbb_guide_install_pager;

        public final static int id_mbb_guide_install_point_layout = com.huawei.smarthome.hilinkapi.R.id.id_mbb_guide_install_point_layout;

        public static final int speed_limit_left_tv = com.huawei.smarthome.hilinkapi.R.id.speed_limit_left_tv;

        public static final int speed_limit_up_rate_et = com.huawei.smarthome.hilinkapi.R.id.speed_limit_up_rate_et;

        public static final int speed_limit_uprate_layout = com.huawei.smarthome.hilinkapi.R.id.speed_limit_uprate_layout;

        public static final int speed_limit_uprate_title = com.huawei.smarthome.hilinkapi.R.id.speed_limit_uprate_title;

        public static final int speed_not_valid_tips = com.huawei.smarthome.hilinkapi.R.id.speed_not_valid_tips;

        public static final int speed_result = com.huawei.smarthome.hilinkapi.R.id.speed_result;

        public static final int speed_result_tip = com.huawei.smarthome.hilinkapi.R.id.speed_result_tip;

        public static final int speed_result_unit = com.huawei.smarthome.hilinkapi.R.id.speed_result_unit;

        public static final int speed_title = com.huawei.smarthome.hilinkapi.R.id.speed_title;

        public static final int speed_top_view = com.huawei.smarthome.hilinkapi.R.id.speed_top_view;

        public static final int splash_got_view = com.huawei.smarthome.hilinkapi.R.id.splash_got_view;

        public static final int spv_dst_switch = com.huawei.smarthome.hilinkapi.R.id.spv_dst_switch;

        public static final int ssid_content = com.huawei.smarthome.hilinkapi.R.id.ssid_content;

        public static final int ssid_layout_2g = com.huawei.smarthome.hilinkapi.R.id.ssid_layout_2g;

        public static final int ssid_layout_5g = com.huawei.smarthome.hilinkapi.R.id.ssid_layout_5g;

        public static final int ssid_layout_game = com.huawei.smarthome.hilinkapi.R.id.ssid_layout_game;

        public static final int ssid_layout_wifi5_2g = com.huawei.smarthome.hilinkapi.R.id.ssid_layout_wifi5_2g;

        public static final int ssid_layout_wifi5_5g = com.huawei.smarthome.hilinkapi.R.id.ssid_layout_wifi5_5g;

        public static final int standard = com.huawei.smarthome.hilinkapi.R.id.standard;

        public static final int standard_double_layout = com.huawei.smarthome.hilinkapi.R.id.standard_double_layout;

        public static final int standard_mode = com.huawei.smarthome.hilinkapi.R.id.standard_mode;

        public static final int standard_mode_describe = com.huawei.smarthome.hilinkapi.R.id.standard_mode_describe;

        public static final int standard_single_layout = com.huawei.smarthome.hilinkapi.R.id.standard_single_layout;

        public static final int star_ratingbar = com.huawei.smarthome.hilinkapi.R.id.star_ratingbar;

        public static final int start_date_linearlayout = com.huawei.smarthome.hilinkapi.R.id.start_date_linearlayout;

        public static final int start_date_textview = com.huawei.smarthome.hilinkapi.R.id.start_date_textview;

        public static final int start_empty = com.huawei.smarthome.hilinkapi.R.id.start_empty;

        public static final int start_first_guide = com.huawei.smarthome.hilinkapi.R.id.start_first_guide;

        public static final int start_hour = com.huawei.smarthome.hilinkapi.R.id.start_hour;

        public static final int start_mbb_guide_button = com.huawei.smarthome.hilinkapi.R.id.start_mbb_guide_button;

        public static final int start_minutes = com.huawei.smarthome.hilinkapi.R.id.start_minutes;

        public static final int start_speed_test_btn = com.huawei.smarthome.hilinkapi.R.id.start_speed_test_btn;

        public static final int start_time_txt = com.huawei.smarthome.hilinkapi.R.id.start_time_txt;

        public static final int state_btn = com.huawei.smarthome.hilinkapi.R.id.state_btn;

        public static final int static_chart_title = com.huawei.smarthome.hilinkapi.R.id.static_chart_title;

        public static final int static_ip = com.huawei.smarthome.hilinkapi.R.id.static_ip;

        public static final int static_ip_clone_mac_checkbox = com.huawei.smarthome.hilinkapi.R.id.static_ip_clone_mac_checkbox;

        public static final int static_ip_clone_mac_edt = com.huawei.smarthome.hilinkapi.R.id.static_ip_clone_mac_edt;

        public static final int static_ip_clone_mac_input_layout = com.huawei.smarthome.hilinkapi.R.id.static_ip_clone_mac_input_layout;

        public static final int static_ip_diagnose_global_text = com.huawei.smarthome.hilinkapi.R.id.static_ip_diagnose_global_text;

        public static final int static_ip_global_next_button = com.huawei.smarthome.hilinkapi.R.id.static_ip_global_next_button;

        public static final int static_ip_global_text = com.huawei.smarthome.hilinkapi.R.id.static_ip_global_text;

        public static final int static_ip_next = com.huawei.smarthome.hilinkapi.R.id.static_ip_next;

        public static final int static_not_set_meal_text = com.huawei.smarthome.hilinkapi.R.id.static_not_set_meal_text;

        public static final int static_vlan_layout = com.huawei.smarthome.hilinkapi.R.id.static_vlan_layout;

        public static final int statistic_btn = com.huawei.smarthome.hilinkapi.R.id.statistic_btn;

        public static final int statistic_chosetitle = com.huawei.smarthome.hilinkapi.R.id.statistic_chosetitle;

        public static final int statistic_high_abroad_mode_switch = com.huawei.smarthome.hilinkapi.R.id.statistic_high_abroad_mode_switch;

        public static final int statistic_high_mode_switch = com.huawei.smarthome.hilinkapi.R.id.statistic_high_mode_switch;

        public static final int statistic_mode = com.huawei.smarthome.hilinkapi.R.id.statistic_mode;

        public static final int statistic_not_set_meal = com.huawei.smarthome.hilinkapi.R.id.statistic_not_set_meal;

        public static final int statistic_point_info = com.huawei.smarthome.hilinkapi.R.id.statistic_point_info;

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

        public static final int status_bar_view = com.huawei.smarthome.hilinkapi.R.id.status_bar_view;

        public static final int status_progress = com.huawei.smarthome.hilinkapi.R.id.status_progress;

        public static final int status_tv = com.huawei.smarthome.hilinkapi.R.id.status_tv;

        public static final int step1_textview = com.huawei.smarthome.hilinkapi.R.id.step1_textview;

        public static final int step2_textview = com.huawei.smarthome.hilinkapi.R.id.step2_textview;

        public static final int storage_avaiable_image = com.huawei.smarthome.hilinkapi.R.id.storage_avaiable_image;

        public static final int storage_avaiable_tip_tx = com.huawei.smarthome.hilinkapi.R.id.storage_avaiable_tip_tx;

        public static final int storage_avaiable_tx = com.huawei.smarthome.hilinkapi.R.id.storage_avaiable_tx;

        public static final int storage_branch = com.huawei.smarthome.hilinkapi.R.id.storage_branch;

        public static final int storage_downloadpath_item_enter = com.huawei.smarthome.hilinkapi.R.id.storage_downloadpath_item_enter;

        public static final int storage_downloadpath_layout = com.huawei.smarthome.hilinkapi.R.id.storage_downloadpath_layout;

        public static final int storage_downloadpath_layout_line = com.huawei.smarthome.hilinkapi.R.id.storage_downloadpath_layout_line;

        public static final int storage_downloadpath_sub_tx = com.huawei.smarthome.hilinkapi.R.id.storage_downloadpath_sub_tx;

        public static final int storage_downloadpath_tx = com.huawei.smarthome.hilinkapi.R.id.storage_downloadpath_tx;

        public static final int storage_setting_main_icon_layout = com.huawei.smarthome.hilinkapi.R.id.storage_setting_main_icon_layout;

        public static final int storage_status_item_enter = com.huawei.smarthome.hilinkapi.R.id.storage_status_item_enter;

        public static final int storage_status_layout = com.huawei.smarthome.hilinkapi.R.id.storage_status_layout;

        public static final int storage_status_layout_line = com.huawei.smarthome.hilinkapi.R.id.storage_status_layout_line;

        public static final int storage_status_sub_tx = com.huawei.smarthome.hilinkapi.R.id.storage_status_sub_tx;

        public static final int storage_status_tx = com.huawei.smarthome.hilinkapi.R.id.storage_status_tx;

        public static final int storage_text_layout = com.huawei.smarthome.hilinkapi.R.id.storage_text_layout;

        public static final int storage_tip = com.huawei.smarthome.hilinkapi.R.id.storage_tip;

        public static final int storage_tip_ui = com.huawei.smarthome.hilinkapi.R.id.storage_tip_ui;

        public static final int subnet_mask_or_prefix_length = com.huawei.smarthome.hilinkapi.R.id.subnet_mask_or_prefix_length;

        public static final int substep_back = com.huawei.smarthome.hilinkapi.R.id.substep_back;

        public static final int substep_button = com.huawei.smarthome.hilinkapi.R.id.substep_button;

        public static final int substep_textview = com.huawei.smarthome.hilinkapi.R.id.substep_textview;

        public static final int substep_title = com.huawei.smarthome.hilinkapi.R.id.substep_title;

        public static final int substep_viewpager = com.huawei.smarthome.hilinkapi.R.id.substep_viewpager;

        public static final int suit_connect_txt_finish = com.huawei.smarthome.hilinkapi.R.id.suit_connect_txt_finish;

        public static final int sunday = com.huawei.smarthome.hilinkapi.R.id.sunday;

        public static final int sv_child_safe_detail = com.huawei.smarthome.hilinkapi.R.id.sv_child_safe_detail;

        public static final int sv_home_router = com.huawei.smarthome.hilinkapi.R.id.sv_home_router;

        public static final int switch_button = com.huawei.smarthome.hilinkapi.R.id.switch_button;

        public static final int switch_button_layout = com.huawei.smarthome.hilinkapi.R.id.switch_button_layout;

        public static final int switch_net_sim_layout = com.huawei.smarthome.hilinkapi.R.id.switch_net_sim_layout;

        public static final int switch_to_mode_btn = com.huawei.smarthome.hilinkapi.R.id.switch_to_mode_btn;

        public static final int switch_to_mode_tv = com.huawei.smarthome.hilinkapi.R.id.switch_to_mode_tv;

        public static final int switch_url_type = com.huawei.smarthome.hilinkapi.R.id.switch_url_type;

        public static final int switchbutton = com.huawei.smarthome.hilinkapi.R.id.switchbutton;

        public static final int tab_btn_app = com.huawei.smarthome.hilinkapi.R.id.tab_btn_app;

        public static final int tab_btn_history = com.huawei.smarthome.hilinkapi.R.id.tab_btn_history;

        public static final int tab_btn_image = com.huawei.smarthome.hilinkapi.R.id.tab_btn_image;

        public static final int tab_btn_layout = com.huawei.smarthome.hilinkapi.R.id.tab_btn_layout;

        public static final int tab_content = com.huawei.smarthome.hilinkapi.R.id.tab_content;

        public static final int tab_text_app = com.huawei.smarthome.hilinkapi.R.id.tab_text_app;

        public static final int tab_text_history = com.huawei.smarthome.hilinkapi.R.id.tab_text_history;

        public static final int tab_text_image = com.huawei.smarthome.hilinkapi.R.id.tab_text_image;

        public static final int tabPager = com.huawei.smarthome.hilinkapi.R.id.tabPager;

        public static final int target_wifi_text = com.huawei.smarthome.hilinkapi.R.id.target_wifi_text;

        public static final int tb_subscribe_title = com.huawei.smarthome.hilinkapi.R.id.tb_subscribe_title;

        public static final int telecom_linearlayout = com.huawei.smarthome.hilinkapi.R.id.telecom_linearlayout;

        public static final int test_result_title = com.huawei.smarthome.hilinkapi.R.id.test_result_title;

        public static final int textView_all_check = com.huawei.smarthome.hilinkapi.R.id.textView_all_check;

        public static final int text_4g_rsrp = com.huawei.smarthome.hilinkapi.R.id.text_4g_rsrp;

        public static final int text_4g_sinr = com.huawei.smarthome.hilinkapi.R.id.text_4g_sinr;

        public static final int text_5g_rsrp = com.huawei.smarthome.hilinkapi.R.id.text_5g_rsrp;

        public static final int text_5g_sinr = com.huawei.smarthome.hilinkapi.R.id.text_5g_sinr;

        public static final int text_check_status_no_data = com.huawei.smarthome.hilinkapi.R.id.text_check_status_no_data;

        public static final int text_connect_cancel = com.huawei.smarthome.hilinkapi.R.id.text_connect_cancel;

        public static final int text_connect_confirm = com.huawei.smarthome.hilinkapi.R.id.text_connect_confirm;

        public static final int text_connect_tip = com.huawei.smarthome.hilinkapi.R.id.text_connect_tip;

        public static final int text_current_signal_quality = com.huawei.smarthome.hilinkapi.R.id.text_current_signal_quality;

        public static final int text_current_signal_score = com.huawei.smarthome.hilinkapi.R.id.text_current_signal_score;

        public static final int text_layout = com.huawei.smarthome.hilinkapi.R.id.text_layout;

        public static final int text_master_device = com.huawei.smarthome.hilinkapi.R.id.text_master_device;

        public static final int text_multiplexing_steps_for_usage = com.huawei.smarthome.hilinkapi.R.id.text_multiplexing_steps_for_usage;

        public static final int text_net_error_tip = com.huawei.smarthome.hilinkapi.R.id.text_net_error_tip;

        public static final int text_networking_status = com.huawei.smarthome.hilinkapi.R.id.text_networking_status;

        public static final int text_plane_placement_click_view = com.huawei.smarthome.hilinkapi.R.id.text_plane_placement_click_view;

        public static final int text_pole_click_view = com.huawei.smarthome.hilinkapi.R.id.text_pole_click_view;

        public static final int text_pole_mode_click_view = com.huawei.smarthome.hilinkapi.R.id.text_pole_mode_click_view;

        public static final int text_score_eighty = com.huawei.smarthome.hilinkapi.R.id.text_score_eighty;

        public static final int text_score_forty = com.huawei.smarthome.hilinkapi.R.id.text_score_forty;

        public static final int text_score_hundred = com.huawei.smarthome.hilinkapi.R.id.text_score_hundred;

        public static final int text_score_sixty = com.huawei.smarthome.hilinkapi.R.id.text_score_sixty;

        public static final int text_score_twenty = com.huawei.smarthome.hilinkapi.R.id.text_score_twenty;

        public static final int text_score_zero = com.huawei.smarthome.hilinkapi.R.id.text_score_zero;

        public static final int text_signal_strength = com.huawei.smarthome.hilinkapi.R.id.text_signal_strength;

        public static final int text_slave_device = com.huawei.smarthome.hilinkapi.R.id.text_slave_device;

        public static final int text_slave_device_name = com.huawei.smarthome.hilinkapi.R.id.text_slave_device_name;

        public static final int text_step1 = com.huawei.smarthome.hilinkapi.R.id.text_step1;

        public static final int text_step2 = com.huawei.smarthome.hilinkapi.R.id.text_step2;

        public static final int text_switch_description = com.huawei.smarthome.hilinkapi.R.id.text_switch_description;

        public static final int text_used_to_today_value = com.huawei.smarthome.hilinkapi.R.id.text_used_to_today_value;

        public static final int text_used_to_yestorday_value = com.huawei.smarthome.hilinkapi.R.id.text_used_to_yestorday_value;

        public static final int text_wall_hanging_click_view = com.huawei.smarthome.hilinkapi.R.id.text_wall_hanging_click_view;

        public static final int text_wall_mode_click_view = com.huawei.smarthome.hilinkapi.R.id.text_wall_mode_click_view;

        public static final int text_wifi_ssid = com.huawei.smarthome.hilinkapi.R.id.text_wifi_ssid;

        public static final int text_wifi_status = com.huawei.smarthome.hilinkapi.R.id.text_wifi_status;

        public static final int tgp_game_btn = com.huawei.smarthome.hilinkapi.R.id.tgp_game_btn;

        public static final int tgp_game_delete_select = com.huawei.smarthome.hilinkapi.R.id.tgp_game_delete_select;

        public static final int tgp_game_layout = com.huawei.smarthome.hilinkapi.R.id.tgp_game_layout;

        public static final int tgp_game_left_tv = com.huawei.smarthome.hilinkapi.R.id.tgp_game_left_tv;

        public static final int tgp_game_list = com.huawei.smarthome.hilinkapi.R.id.tgp_game_list;

        public static final int tgp_game_list_layout = com.huawei.smarthome.hilinkapi.R.id.tgp_game_list_layout;

        public static final int tgp_game_list_tip_layout = com.huawei.smarthome.hilinkapi.R.id.tgp_game_list_tip_layout;

        public static final int tgp_game_load_status_tv = com.huawei.smarthome.hilinkapi.R.id.tgp_game_load_status_tv;

        public static final int tgp_game_no_model_iv = com.huawei.smarthome.hilinkapi.R.id.tgp_game_no_model_iv;

        public static final int tgp_game_no_model_layout = com.huawei.smarthome.hilinkapi.R.id.tgp_game_no_model_layout;

        public static final int tgp_game_right_tv = com.huawei.smarthome.hilinkapi.R.id.tgp_game_right_tv;

        public static final int tgp_total_switch_tip_tv = com.huawei.smarthome.hilinkapi.R.id.tgp_total_switch_tip_tv;

        public static final int third_app_dl_progress_text = com.huawei.smarthome.hilinkapi.R.id.third_app_dl_progress_text;

        public static final int third_app_dl_progressbar = com.huawei.smarthome.hilinkapi.R.id.third_app_dl_progressbar;

        public static final int third_app_warn_text = com.huawei.smarthome.hilinkapi.R.id.third_app_warn_text;

        public static final int thirty_percent_button = com.huawei.smarthome.hilinkapi.R.id.thirty_percent_button;

        public static final int thirty_percent_layout = com.huawei.smarthome.hilinkapi.R.id.thirty_percent_layout;

        public static final int thirty_percent_tv = com.huawei.smarthome.hilinkapi.R.id.thirty_percent_tv;

        public static final int thirty_seconds_button = com.huawei.smarthome.hilinkapi.R.id.thirty_seconds_button;

        public static final int thirty_seconds_layout = com.huawei.smarthome.hilinkapi.R.id.thirty_seconds_layout;

        public static final int thirty_seconds_tv = com.huawei.smarthome.hilinkapi.R.id.thirty_seconds_tv;

        public static final int this_monthused_historytraffic = com.huawei.smarthome.hilinkapi.R.id.this_monthused_historytraffic;

        public static final int three_days_button = com.huawei.smarthome.hilinkapi.R.id.three_days_button;

        public static final int three_days_layout = com.huawei.smarthome.hilinkapi.R.id.three_days_layout;

        public static final int threshold_max = com.huawei.smarthome.hilinkapi.R.id.threshold_max;

        public static final int thursday = com.huawei.smarthome.hilinkapi.R.id.thursday;

        public static final int time = com.huawei.smarthome.hilinkapi.R.id.time;

        public static final int timePicker1 = com.huawei.smarthome.hilinkapi.R.id.timePicker1;

        public static final int time_day_dailog_layout = com.huawei.smarthome.hilinkapi.R.id.time_day_dailog_layout;

        public static final int time_forever_dailog_layout = com.huawei.smarthome.hilinkapi.R.id.time_forever_dailog_layout;

        public static final int time_four_dailog_layout = com.huawei.smarthome.hilinkapi.R.id.time_four_dailog_layout;

        public static final int time_four_hour_dailog_delay = com.huawei.smarthome.hilinkapi.R.id.time_four_hour_dailog_delay;

        public static final int time_frame_layout = com.huawei.smarthome.hilinkapi.R.id.time_frame_layout;

        public static final int time_frame_switch = com.huawei.smarthome.hilinkapi.R.id.time_frame_switch;

        public static final int time_frame_title = com.huawei.smarthome.hilinkapi.R.id.time_frame_title;

        public static final int time_frame_week = com.huawei.smarthome.hilinkapi.R.id.time_frame_week;

        public static final int time_left_tv = com.huawei.smarthome.hilinkapi.R.id.time_left_tv;

        public static final int time_mannage_sub = com.huawei.smarthome.hilinkapi.R.id.time_mannage_sub;

        public static final int time_mannage_tip = com.huawei.smarthome.hilinkapi.R.id.time_mannage_tip;

        public static final int time_mannage_tip_ui = com.huawei.smarthome.hilinkapi.R.id.time_mannage_tip_ui;

        public static final int time_one_day_dailog_delay = com.huawei.smarthome.hilinkapi.R.id.time_one_day_dailog_delay;

        public static final int time_pick_cancel = com.huawei.smarthome.hilinkapi.R.id.time_pick_cancel;

        public static final int time_pick_confirm = com.huawei.smarthome.hilinkapi.R.id.time_pick_confirm;

        public static final int time_pick_repeat = com.huawei.smarthome.hilinkapi.R.id.time_pick_repeat;

        public static final int time_pick_repeat_layout = com.huawei.smarthome.hilinkapi.R.id.time_pick_repeat_layout;

        public static final int time_pick_title = com.huawei.smarthome.hilinkapi.R.id.time_pick_title;

        public static final int time_right_tv = com.huawei.smarthome.hilinkapi.R.id.time_right_tv;

        public static final int time_select_layout = com.huawei.smarthome.hilinkapi.R.id.time_select_layout;

        public static final int time_setting = com.huawei.smarthome.hilinkapi.R.id.time_setting;

        public static final int wifi_offload_line = com.huawei.smarthome.hilinkapi.R.id.wifi_offload_line;

        public static final int wifi_offload_network_rl = com.huawei.smarthome.hilinkapi.R.id.wifi_offload_network_rl;

        public static final int wifi_offload_network_scanning = com.huawei.smarthome.hilinkapi.R.id.wifi_offload_network_scanning;

        public static final int wifi_offload_network_title = com.huawei.smarthome.hilinkapi.R.id.wifi_offload_network_title;

        public static final int wifi_offload_ssid = com.huawei.smarthome.hilinkapi.R.id.wifi_offload_ssid;

        public static final int wifi_offload_switch = com.huawei.smarthome.hilinkapi.R.id.wifi_offload_switch;

        public static final int wifi_offload_switch_layout = com.huawei.smarthome.hilinkapi.R.id.wifi_offload_switch_layout;

        public static final int wifi_offload_switch_prompt_tx = com.huawei.smarthome.hilinkapi.R.id.wifi_offload_switch_prompt_tx;

        public static final int wifi_offload_switch_tx = com.huawei.smarthome.hilinkapi.R.id.wifi_offload_switch_tx;

        public static final int wifi_offload_title = com.huawei.smarthome.hilinkapi.R.id.wifi_offload_title;

        public static final int wifi_offload_tv = com.huawei.smarthome.hilinkapi.R.id.wifi_offload_tv;

        public static final int wifi_password = com.huawei.smarthome.hilinkapi.R.id.wifi_password;

        public static final int wifi_password_error_tip = com.huawei.smarthome.hilinkapi.R.id.wifi_password_error_tip;

        public static final int wifi_password_layout = com.huawei.smarthome.hilinkapi.R.id.wifi_password_layout;

        public static final int wifi_password_length_error_tip = com.huawei.smarthome.hilinkapi.R.id.wifi_password_length_error_tip;

        public static final int wifi_protocol_text = com.huawei.smarthome.hilinkapi.R.id.wifi_protocol_text;

        public static final int wifi_pwd_level_tip = com.huawei.smarthome.hilinkapi.R.id.wifi_pwd_level_tip;

        public static final int wifi_pwd_note_info = com.huawei.smarthome.hilinkapi.R.id.wifi_pwd_note_info;

        public static final int wifi_rate_text = com.huawei.smarthome.hilinkapi.R.id.wifi_rate_text;

        public static final int wifi_result_tips_24gh = com.huawei.smarthome.hilinkapi.R.id.wifi_result_tips_24gh;

        public static final int wifi_result_tips_speed_slow = com.huawei.smarthome.hilinkapi.R.id.wifi_result_tips_speed_slow;

        public static final int wifi_result_tips_wifi6 = com.huawei.smarthome.hilinkapi.R.id.wifi_result_tips_wifi6;

        public static final int wifi_result_tips_wifi6_phone = com.huawei.smarthome.hilinkapi.R.id.wifi_result_tips_wifi6_phone;

        public static final int wifi_roam_layout = com.huawei.smarthome.hilinkapi.R.id.wifi_roam_layout;

        public static final int wifi_roam_switchbutton = com.huawei.smarthome.hilinkapi.R.id.wifi_roam_switchbutton;

        public static final int wifi_rssi_text = com.huawei.smarthome.hilinkapi.R.id.wifi_rssi_text;

        public static final int wifi_scrollview = com.huawei.smarthome.hilinkapi.R.id.wifi_scrollview;

        public static final int wifi_setting_5g = com.huawei.smarthome.hilinkapi.R.id.wifi_setting_5g;

        public static final int wifi_setting_5g_game = com.huawei.smarthome.hilinkapi.R.id.wifi_setting_5g_game;

        public static final int wifi_setting_layout = com.huawei.smarthome.hilinkapi.R.id.wifi_setting_layout;

        public static final int wifi_setting_login_tips = com.huawei.smarthome.hilinkapi.R.id.wifi_setting_login_tips;

        public static final int wifi_setting_tip = com.huawei.smarthome.hilinkapi.R.id.wifi_setting_tip;

        public static final int wifi_setup_tip = com.huawei.smarthome.hilinkapi.R.id.wifi_setup_tip;

        public static final int wifi_signal_icon = com.huawei.smarthome.hilinkapi.R.id.wifi_signal_icon;

        public static final int wifi_signal_main_icon = com.huawei.smarthome.hilinkapi.R.id.wifi_signal_main_icon;

        public static final int wifi_signal_mode_info = com.huawei.smarthome.hilinkapi.R.id.wifi_signal_mode_info;

        public static final int wifi_signal_mode_name = com.huawei.smarthome.hilinkapi.R.id.wifi_signal_mode_name;

        public static final int wifi_signal_weak_layout = com.huawei.smarthome.hilinkapi.R.id.wifi_signal_weak_layout;

        public static final int wifi_signal_weak_ok = com.huawei.smarthome.hilinkapi.R.id.wifi_signal_weak_ok;

        public static final int wifi_ssid_error_tip = com.huawei.smarthome.hilinkapi.R.id.wifi_ssid_error_tip;

        public static final int wifi_ssid_layout = com.huawei.smarthome.hilinkapi.R.id.wifi_ssid_layout;

        public static final int wifi_ssid_name = com.huawei.smarthome.hilinkapi.R.id.wifi_ssid_name;

        public static final int wifi_ssid_tv = com.huawei.smarthome.hilinkapi.R.id.wifi_ssid_tv;

        public static final int wifi_stable_text = com.huawei.smarthome.hilinkapi.R.id.wifi_stable_text;

        public static final int wifi_test_button = com.huawei.smarthome.hilinkapi.R.id.wifi_test_button;

        public static final int wifi_test_button_layout = com.huawei.smarthome.hilinkapi.R.id.wifi_test_button_layout;

        public static final int wifi_test_current_status_tv = com.huawei.smarthome.hilinkapi.R.id.wifi_test_current_status_tv;

        public static final int wifi_test_history_items = com.huawei.smarthome.hilinkapi.R.id.wifi_test_history_items;

        public static final int wifi_test_in_process_layout = com.huawei.smarthome.hilinkapi.R.id.wifi_test_in_process_layout;

        public static final int wifi_test_phone_layout = com.huawei.smarthome.hilinkapi.R.id.wifi_test_phone_layout;

        public static final int wifi_test_prepare_radar_view = com.huawei.smarthome.hilinkapi.R.id.wifi_test_prepare_radar_view;

        public static final int wifi_test_rating_layout = com.huawei.smarthome.hilinkapi.R.id.wifi_test_rating_layout;

        public static final int wifi_test_recommend_tip_text_view = com.huawei.smarthome.hilinkapi.R.id.wifi_test_recommend_tip_text_view;

        public static final int wifi_test_result = com.huawei.smarthome.hilinkapi.R.id.wifi_test_result;

        public static final int wifi_test_router_img = com.huawei.smarthome.hilinkapi.R.id.wifi_test_router_img;

        public static final int wifi_test_stars_1 = com.huawei.smarthome.hilinkapi.R.id.wifi_test_stars_1;

        public static final int wifi_test_stars_2 = com.huawei.smarthome.hilinkapi.R.id.wifi_test_stars_2;

        public static final int wifi_test_stars_3 = com.huawei.smarthome.hilinkapi.R.id.wifi_test_stars_3;

        public static final int wifi_test_stars_4 = com.huawei.smarthome.hilinkapi.R.id.wifi_test_stars_4;

        public static final int wifi_test_stars_5 = com.huawei.smarthome.hilinkapi.R.id.wifi_test_stars_5;

        public static final int wifi_test_start_again = com.huawei.smarthome.hilinkapi.R.id.wifi_test_start_again;

        public static final int wifi_text_phone_rl = com.huawei.smarthome.hilinkapi.R.id.wifi_text_phone_rl;

        public static final int wifi_timing_layout = com.huawei.smarthome.hilinkapi.R.id.wifi_timing_layout;

        public static final int wifi_type_text = com.huawei.smarthome.hilinkapi.R.id.wifi_type_text;

        public static final int wifi_user_download_tx = com.huawei.smarthome.hilinkapi.R.id.wifi_user_download_tx;

        public static final int wifi_user_download_unit = com.huawei.smarthome.hilinkapi.R.id.wifi_user_download_unit;

        public static final int wifi_user_header = com.huawei.smarthome.hilinkapi.R.id.wifi_user_header;

        public static final int wifi_user_upload_tx = com.huawei.smarthome.hilinkapi.R.id.wifi_user_upload_tx;

        public static final int wifi_user_upload_unit = com.huawei.smarthome.hilinkapi.R.id.wifi_user_upload_unit;

        public static final int wifi_user_wide_divider = com.huawei.smarthome.hilinkapi.R.id.wifi_user_wide_divider;

        public static final int wifi_weak_signal_tips_content = com.huawei.smarthome.hilinkapi.R.id.wifi_weak_signal_tips_content;

        public static final int wifipowermode_layout = com.huawei.smarthome.hilinkapi.R.id.wifipowermode_layout;

        public static final int wifiuser_allow_connect_layout = com.huawei.smarthome.hilinkapi.R.id.wifiuser_allow_connect_layout;

        public static final int wifiuser_allow_connect_line = com.huawei.smarthome.hilinkapi.R.id.wifiuser_allow_connect_line;

        public static final int wifiuser_block_device_title = com.huawei.smarthome.hilinkapi.R.id.wifiuser_block_device_title;

        public static final int wifiuser_content_layout = com.huawei.smarthome.hilinkapi.R.id.wifiuser_content_layout;

        public static final int wifiuser_control_device = com.huawei.smarthome.hilinkapi.R.id.wifiuser_control_device;

        public static final int wifiuser_delete_device = com.huawei.smarthome.hilinkapi.R.id.wifiuser_delete_device;

        public static final int wifiuser_device_info = com.huawei.smarthome.hilinkapi.R.id.wifiuser_device_info;

        public static final int wifiuser_device_update_layout = com.huawei.smarthome.hilinkapi.R.id.wifiuser_device_update_layout;

        public static final int wifiuser_device_update_line = com.huawei.smarthome.hilinkapi.R.id.wifiuser_device_update_line;

        public static final int wifiuser_device_update_text = com.huawei.smarthome.hilinkapi.R.id.wifiuser_device_update_text;

        public static final int wifiuser_device_upgrade_imageview = com.huawei.smarthome.hilinkapi.R.id.wifiuser_device_upgrade_imageview;

        public static final int wifiuser_download_rate = com.huawei.smarthome.hilinkapi.R.id.wifiuser_download_rate;

        public static final int wifiuser_hilink_quality_layout = com.huawei.smarthome.hilinkapi.R.id.wifiuser_hilink_quality_layout;

        public static final int wifiuser_hilink_quality_text = com.huawei.smarthome.hilinkapi.R.id.wifiuser_hilink_quality_text;

        public static final int wifiuser_ignore_weak_layout = com.huawei.smarthome.hilinkapi.R.id.wifiuser_ignore_weak_layout;

        public static final int wifiuser_ignore_weak_line = com.huawei.smarthome.hilinkapi.R.id.wifiuser_ignore_weak_line;

        public static final int wifiuser_led_control_button = com.huawei.smarthome.hilinkapi.R.id.wifiuser_led_control_button;

        public static final int wifiuser_led_line = com.huawei.smarthome.hilinkapi.R.id.wifiuser_led_line;

        public static final int wifiuser_modify_name = com.huawei.smarthome.hilinkapi.R.id.wifiuser_modify_name;

        public static final int wifiuser_offline_device_title = com.huawei.smarthome.hilinkapi.R.id.wifiuser_offline_device_title;

        public static final int wifiuser_operator_assistant_rb = com.huawei.smarthome.hilinkapi.R.id.wifiuser_operator_assistant_rb;

        public static final int wifiuser_operator_assistant_tv = com.huawei.smarthome.hilinkapi.R.id.wifiuser_operator_assistant_tv;

        public static final int wifiuser_operator_layout = com.huawei.smarthome.hilinkapi.R.id.wifiuser_operator_layout;

        public static final int wifiuser_operator_line = com.huawei.smarthome.hilinkapi.R.id.wifiuser_operator_line;

        public static final int wifiuser_operator_master_rb = com.huawei.smarthome.hilinkapi.R.id.wifiuser_operator_master_rb;

        public static final int wifiuser_operator_master_tv = com.huawei.smarthome.hilinkapi.R.id.wifiuser_operator_master_tv;

        public static final int wifiuser_operator_rg = com.huawei.smarthome.hilinkapi.R.id.wifiuser_operator_rg;

        public static final int wifiuser_parentcontrol_layout = com.huawei.smarthome.hilinkapi.R.id.wifiuser_parentcontrol_layout;

        public static final int wifiuser_parentcontrol_line = com.huawei.smarthome.hilinkapi.R.id.wifiuser_parentcontrol_line;

        public static final int wifiuser_parentcontrol_title = com.huawei.smarthome.hilinkapi.R.id.wifiuser_parentcontrol_title;

        public static final int wifiuser_parentcontrol_tx = com.huawei.smarthome.hilinkapi.R.id.wifiuser_parentcontrol_tx;

        public static final int wifiuser_restart_factory_line = com.huawei.smarthome.hilinkapi.R.id.wifiuser_restart_factory_line;

        public static final int wifiuser_restore_factory_layout = com.huawei.smarthome.hilinkapi.R.id.wifiuser_restore_factory_layout;

        public static final int wifiuser_restore_factory_line = com.huawei.smarthome.hilinkapi.R.id.wifiuser_restore_factory_line;

        public static final int wifiuser_settings_restart_layout = com.huawei.smarthome.hilinkapi.R.id.wifiuser_settings_restart_layout;

        public static final int wifiuser_speedlimit_arr = com.huawei.smarthome.hilinkapi.R.id.wifiuser_speedlimit_arr;

        public static final int wifiuser_speedlimit_downrate_tx = com.huawei.smarthome.hilinkapi.R.id.wifiuser_speedlimit_downrate_tx;

        public static final int wifiuser_speedlimit_layout = com.huawei.smarthome.hilinkapi.R.id.wifiuser_speedlimit_layout;

        public static final int wifiuser_speedlimit_line = com.huawei.smarthome.hilinkapi.R.id.wifiuser_speedlimit_line;

        public static final int wifiuser_speedlimit_rate_layout = com.huawei.smarthome.hilinkapi.R.id.wifiuser_speedlimit_rate_layout;

        public static final int wifiuser_speedlimit_switch = com.huawei.smarthome.hilinkapi.R.id.wifiuser_speedlimit_switch;

        public static final int wifiuser_speedlimit_title = com.huawei.smarthome.hilinkapi.R.id.wifiuser_speedlimit_title;

        public static final int wifiuser_speedlimit_tx = com.huawei.smarthome.hilinkapi.R.id.wifiuser_speedlimit_tx;

        public static final int wifiuser_speedlimit_uprate_tx = com.huawei.smarthome.hilinkapi.R.id.wifiuser_speedlimit_uprate_tx;

        public static final int wifiuser_upload_rate = com.huawei.smarthome.hilinkapi.R.id.wifiuser_upload_rate;

        public static final int wifiuser_user_iv = com.huawei.smarthome.hilinkapi.R.id.wifiuser_user_iv;

        public static final int wifiuser_user_name_et = com.huawei.smarthome.hilinkapi.R.id.wifiuser_user_name_et;

        public static final int wifiuser_user_name_tv = com.huawei.smarthome.hilinkapi.R.id.wifiuser_user_name_tv;

        public static final int wifiuser_user_view_mask = com.huawei.smarthome.hilinkapi.R.id.wifiuser_user_view_mask;

        public static final int winner_item = com.huawei.smarthome.hilinkapi.R.id.winner_item;

        public static final int wlan_2g_mode_check = com.huawei.smarthome.hilinkapi.R.id.wlan_2g_mode_check;

        public static final int wlan_5g_mode_check = com.huawei.smarthome.hilinkapi.R.id.wlan_5g_mode_check;

        public static final int wlan_detail_degree_con = com.huawei.smarthome.hilinkapi.R.id.wlan_detail_degree_con;

        public static final int wlan_encryption_type_text = com.huawei.smarthome.hilinkapi.R.id.wlan_encryption_type_text;

        public static final int wlan_list = com.huawei.smarthome.hilinkapi.R.id.wlan_list;

        public static final int wlan_power_save_tv = com.huawei.smarthome.hilinkapi.R.id.wlan_power_save_tv;

        public static final int wlan_power_switch = com.huawei.smarthome.hilinkapi.R.id.wlan_power_switch;

        public static final int wlan_power_switch_layout = com.huawei.smarthome.hilinkapi.R.id.wlan_power_switch_layout;

        public static final int wlan_setting_layout = com.huawei.smarthome.hilinkapi.R.id.wlan_setting_layout;

        public static final int world_image = com.huawei.smarthome.hilinkapi.R.id.world_image;

        public static final int wps_animation = com.huawei.smarthome.hilinkapi.R.id.wps_animation;

        public static final int wps_connect_layout = com.huawei.smarthome.hilinkapi.R.id.wps_connect_layout;

        public static final int wps_connect_setting_layout = com.huawei.smarthome.hilinkapi.R.id.wps_connect_setting_layout;

        public static final int wps_funtion_tip = com.huawei.smarthome.hilinkapi.R.id.wps_funtion_tip;

        public static final int wps_layout = com.huawei.smarthome.hilinkapi.R.id.wps_layout;

        public static final int wps_process_frame = com.huawei.smarthome.hilinkapi.R.id.wps_process_frame;

        public static final int wps_process_frame_mbb = com.huawei.smarthome.hilinkapi.R.id.wps_process_frame_mbb;

        public static final int wv_dst_days = com.huawei.smarthome.hilinkapi.R.id.wv_dst_days;

        public static final int wv_dst_hours = com.huawei.smarthome.hilinkapi.R.id.wv_dst_hours;

        public static final int wv_dst_month = com.huawei.smarthome.hilinkapi.R.id.wv_dst_month;

        public static final int wv_dst_weekly = com.huawei.smarthome.hilinkapi.R.id.wv_dst_weekly;
    }

    public static final class drawable
    {
        public static final int back_btn_arr = com.huawei.smarthome.hilinkapi.R.drawable.back_btn_arr;

        public static final int bg_device_switch_list = com.huawei.smarthome.hilinkapi.R.drawable.bg_device_switch_list;

        public static final int bg_home_off_device = com.huawei.smarthome.hilinkapi.R.drawable.bg_home_off_device;

        public static final int common_default = com.huawei.smarthome.hilinkapi.R.drawable.common_default;

        public static final int common_router_master = com.huawei.smarthome.hilinkapi.R.drawable.common_router_master;

        public static final int connect_progress1 = com.huawei.smarthome.hilinkapi.R.drawable.connect_progress1;

        public static final int connect_progress2 = com.huawei.smarthome.hilinkapi.R.drawable.connect_progress2;

        public static final int connect_progress3 = com.huawei.smarthome.hilinkapi.R.drawable.connect_progress3;

        public static final int connect_progress4 = com.huawei.smarthome.hilinkapi.R.drawable.connect_progress4;

        public static final int data_connect = com.huawei.smarthome.hilinkapi.R.drawable.data_connect;

        public static final int data_download = com.huawei.smarthome.hilinkapi.R.drawable.data_download;

        public static final int data_up_download = com.huawei.smarthome.hilinkapi.R.drawable.data_up_download;

        public static final int data_upload = com.huawei.smarthome.hilinkapi.R.drawable.data_upload;

        public static final int diagnose_hilink_scan_loc_tip1 = com.huawei.smarthome.hilinkapi.R.drawable.diagnose_hilink_scan_loc_tip1;

        public static final int firewall_entrance = com.huawei.smarthome.hilinkapi.R.drawable.firewall_entrance;

        public static final int flowrecharge_btn_bg = com.huawei.smarthome.hilinkapi.R.drawable.flowrecharge_btn_bg;

        public static final int get_data_fail = com.huawei.smarthome.hilinkapi.R.drawable.get_data_fail;

        public static final int hi_ws851 = com.huawei.smarthome.hilinkapi.R.drawable.hi_ws851;

        public static final int hilink_quality_ok = com.huawei.smarthome.hilinkapi.R.drawable.hilink_quality_ok;

        public static final int home_reboot_router = com.huawei.smarthome.hilinkapi.R.drawable.home_reboot_router;

        public static final int honor_2s_cd28 = com.huawei.smarthome.hilinkapi.R.drawable.honor_2s_cd28;

        public static final int honor_behind = com.huawei.smarthome.hilinkapi.R.drawable.honor_behind;

        public static final int honor_router_hunter_game = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_hunter_game;

        public static final int honor_router_pro_ws831 = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_pro_ws831;

        public static final int honor_router_pro_ws851_game = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_pro_ws851_game;

        public static final int honor_router_x1_plus = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_x1_plus;

        public static final int honor_router_x1_s1 = com.huawei.smarthome.hilinkapi.R.drawable.honor_router_x1_s1;

        public static final int honor_x2_cd15 = com.huawei.smarthome.hilinkapi.R.drawable.honor_x2_cd15;

        public static final int huawei_behind = com.huawei.smarthome.hilinkapi.R.drawable.huawei_behind;

        public static final int huawei_q1_router_son = com.huawei.smarthome.hilinkapi.R.drawable.huawei_q1_router_son;

        public static final int huawei_router_a1_enjoy = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_a1_enjoy;

        public static final int huawei_router_q1_ws833 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q1_ws833;

        public static final int huawei_router_q2_and_pro_son = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q2_and_pro_son;

        public static final int huawei_router_q2_pro_ws5280_11 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q2_pro_ws5280_11;

        public static final int huawei_router_q2_ws5280_10 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q2_ws5280_10;

        public static final int huawei_router_q2_ws5280_11_2 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q2_ws5280_11_2;

        public static final int huawei_router_q2_ws5280_11_3 = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_q2_ws5280_11_3;

        public static final int huawei_router_reset_common = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_reset_common;

        public static final int huawei_router_ws318_plus = com.huawei.smarthome.hilinkapi.R.drawable.huawei_router_ws318_plus;

        public static final int huawei_ws6500_10_black = com.huawei.smarthome.hilinkapi.R.drawable.huawei_ws6500_10_black;

        public static final int hunt_reward_bg_exchange = com.huawei.smarthome.hilinkapi.R.drawable.hunt_reward_bg_exchange;

        public static final int ic_account_setting = com.huawei.smarthome.hilinkapi.R.drawable.ic_account_setting;

        public static final int ic_app_red_tip = com.huawei.smarthome.hilinkapi.R.drawable.ic_app_red_tip;

        public static final int ic_cesu_of = com.huawei.smarthome.hilinkapi.R.drawable.ic_cesu_of;

        public static final int ic_cfg_pwd = com.huawei.smarthome.hilinkapi.R.drawable.ic_cfg_pwd;

        public static final int ic_eco_setting = com.huawei.smarthome.hilinkapi.R.drawable.ic_eco_setting;

        public static final int ic_emui_home_hilink = com.huawei.smarthome.hilinkapi.R.drawable.ic_emui_home_hilink;

        public static final int ic_emui_home_wifi_mode = com.huawei.smarthome.hilinkapi.R.drawable.ic_emui_home_wifi_mode;

        public static final int ic_guide_finish = com.huawei.smarthome.hilinkapi.R.drawable.ic_guide_finish;

        public static final int ic_guide_offline = com.huawei.smarthome.hilinkapi.R.drawable.ic_guide_offline;

        public static final int ic_home_item_sdcard = com.huawei.smarthome.hilinkapi.R.drawable.ic_home_item_sdcard;

        public static final int ic_huawei_wifi_extender_reset = com.huawei.smarthome.hilinkapi.R.drawable.ic_huawei_wifi_extender_reset;

        public static final int ic_lan = com.huawei.smarthome.hilinkapi.R.drawable.ic_lan;

        public static final int ic_main_speed_up_rocket_1 = com.huawei.smarthome.hilinkapi.R.drawable.ic_main_speed_up_rocket_1;

        public static final int ic_main_speed_up_rocket_2 = com.huawei.smarthome.hilinkapi.R.drawable.ic_main_speed_up_rocket_2;

        public static final int ic_mbb_dote_choose = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_dote_choose;

        public static final int ic_mbb_dote_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_dote_normal;

        public static final int ic_mbb_double_net_tra_abn = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_double_net_tra_abn;

        public static final int ic_mbb_double_net_tra_apn = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_double_net_tra_apn;

        public static final int ic_mbb_drawable_guide_install_pole_four = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_drawable_guide_install_pole_four;

        public static final int ic_mbb_drawable_guide_install_pole_one = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_drawable_guide_install_pole_one;

        public static final int ic_mbb_drawable_guide_install_pole_three = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_drawable_guide_install_pole_three;

        public static final int ic_mbb_drawable_guide_install_pole_two = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_drawable_guide_install_pole_two;

        public static final int ic_mbb_drawable_guide_install_wall_eight = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_drawable_guide_install_wall_eight;

        public static final int ic_mbb_drawable_guide_install_wall_five = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_drawable_guide_install_wall_five;

        public static final int ic_mbb_drawable_guide_install_wall_four = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_drawable_guide_install_wall_four;

        public static final int ic_mbb_drawable_guide_install_wall_one = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_drawable_guide_install_wall_one;

        public static final int ic_mbb_drawable_guide_install_wall_seven = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_drawable_guide_install_wall_seven;

        public static final int ic_mbb_drawable_guide_install_wall_six = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_drawable_guide_install_wall_six;

        public static final int ic_mbb_drawable_guide_install_wall_three = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_drawable_guide_install_wall_three;

        public static final int ic_mbb_drawable_guide_install_wall_two = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_drawable_guide_install_wall_two;

        public static final int ic_mbb_ertong = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_ertong;

        public static final int ic_mbb_firewall = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_firewall;

        public static final int ic_mbb_firewall_security_icon = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_firewall_security_icon;

        public static final int ic_mbb_fresh = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_fresh;

        public static final int ic_mbb_home_more_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_home_more_normal;

        public static final int ic_mbb_item_nfc = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_item_nfc;

        public static final int ic_mbb_led_ctrl = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_led_ctrl;

        public static final int ic_mbb_ledsleep = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_ledsleep;

        public static final int ic_mbb_little_5g_data_connect = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_data_connect;

        public static final int ic_mbb_little_5g_data_download = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_data_download;

        public static final int ic_mbb_little_5g_data_up_download = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_data_up_download;

        public static final int ic_mbb_little_5g_data_upload = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_data_upload;

        public static final int ic_mbb_little_5g_signal_3_0 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_3_0;

        public static final int ic_mbb_little_5g_signal_3_1 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_3_1;

        public static final int ic_mbb_little_5g_signal_3_2 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_3_2;

        public static final int ic_mbb_little_5g_signal_3_3 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_3_3;

        public static final int ic_mbb_little_5g_signal_3_noservice = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_3_noservice;

        public static final int ic_mbb_little_5g_signal_4_0 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_4_0;

        public static final int ic_mbb_little_5g_signal_4_1 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_4_1;

        public static final int ic_mbb_little_5g_signal_4_2 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_4_2;

        public static final int ic_mbb_little_5g_signal_4_3 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_4_3;

        public static final int ic_mbb_little_5g_signal_4_4 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_4_4;

        public static final int ic_mbb_little_5g_signal_4_noservice = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_4_noservice;

        public static final int ic_mbb_little_5g_signal_5_0 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_5_0;

        public static final int ic_mbb_little_5g_signal_5_1 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_5_1;

        public static final int ic_mbb_little_5g_signal_5_2 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_5_2;

        public static final int ic_mbb_little_5g_signal_5_3 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_5_3;

        public static final int ic_mbb_little_5g_signal_5_4 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_5_4;

        public static final int ic_mbb_little_5g_signal_5_5 = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_5_5;

        public static final int ic_mbb_little_5g_signal_5_noservice = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_little_5g_signal_5_noservice;

        public static final int ic_mbb_main_default_device_image = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_main_default_device_image;

        public static final int ic_mbb_more_auto_mode = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_auto_mode;

        public static final int ic_mbb_more_code = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_code;

        public static final int ic_mbb_more_performance = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_more_performance;

        public static final int ic_mbb_net_abnormal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_net_abnormal;

        public static final int ic_mbb_net_diagnosis = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_net_diagnosis;

        public static final int ic_mbb_net_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_net_normal;

        public static final int ic_mbb_net_unknown = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_net_unknown;

        public static final int ic_mbb_one_key_diag_hit = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_one_key_diag_hit;

        public static final int ic_mbb_one_key_diag_net = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_one_key_diag_net;

        public static final int ic_mbb_one_key_diag_sim = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_one_key_diag_sim;

        public static final int ic_mbb_one_key_diag_unknown = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_one_key_diag_unknown;

        public static final int ic_mbb_outdoor_pole_install_five = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_outdoor_pole_install_five;

        public static final int ic_mbb_outdoor_pole_install_four = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_outdoor_pole_install_four;

        public static final int ic_mbb_outdoor_pole_install_one = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_outdoor_pole_install_one;

        public static final int ic_mbb_outdoor_pole_install_three = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_outdoor_pole_install_three;

        public static final int ic_mbb_outdoor_pole_install_two = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_outdoor_pole_install_two;

        public static final int ic_mbb_outdoor_wall_install_five = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_outdoor_wall_install_five;

        public static final int ic_mbb_outdoor_wall_install_four = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_outdoor_wall_install_four;

        public static final int ic_mbb_outdoor_wall_install_one = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_outdoor_wall_install_one;

        public static final int ic_mbb_outdoor_wall_install_six = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_outdoor_wall_install_six;

        public static final int ic_mbb_outdoor_wall_install_three = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_outdoor_wall_install_three;

        public static final int ic_mbb_outdoor_wall_install_two = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_outdoor_wall_install_two;

        public static final int ic_mbb_outdoorplane_placement_install_five = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_outdoorplane_placement_install_five;

        public static final int ic_mbb_outdoorplane_placement_install_four = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_outdoorplane_placement_install_four;

        public static final int ic_mbb_outdoorplane_placement_install_one = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_outdoorplane_placement_install_one;

        public static final int ic_mbb_outdoorplane_placement_install_three = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_outdoorplane_placement_install_three;

        public static final int ic_mbb_outdoorplane_placement_install_two = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_outdoorplane_placement_install_two;

        public static final int ic_mbb_point_blue = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_point_blue;

        public static final int ic_mbb_point_gray = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_point_gray;

        public static final int ic_mbb_qos_acceleration = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_qos_acceleration;

        public static final int ic_mbb_right_arrow = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_right_arrow;

        public static final int ic_mbb_sim_abnormal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_sim_abnormal;

        public static final int ic_mbb_sim_error = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_sim_error;

        public static final int ic_mbb_sim_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_sim_normal;

        public static final int ic_mbb_sim_unknown = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_sim_unknown;

        public static final int ic_mbb_type_online_device_24g_and_5g = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_type_online_device_24g_and_5g;

        public static final int ic_mbb_type_online_device_5g = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_type_online_device_5g;

        public static final int ic_mbb_type_online_device_lan = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_type_online_device_lan;

        public static final int ic_mbb_type_online_device_usb = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_type_online_device_usb;

        public static final int ic_mbb_type_online_device_wifi = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_type_online_device_wifi;

        public static final int ic_mbb_upgrade = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_upgrade;

        public static final int ic_mbb_user_experience = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_user_experience;

        public static final int ic_mbb_wifi_defense_violent_icon = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_wifi_defense_violent_icon;

        public static final int ic_mbb_wifi_mode = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_wifi_mode;

        public static final int ic_mbb_wifi_network_op = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_wifi_network_op;

        public static final int ic_mbb_wifi_offload_abnormal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_wifi_offload_abnormal;

        public static final int ic_mbb_wifi_offload_normal = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_wifi_offload_normal;

        public static final int ic_mbb_wifi_quality = com.huawei.smarthome.hilinkapi.R.drawable.ic_mbb_wifi_quality;

        public static final int ic_net_ipv6 = com.huawei.smarthome.hilinkapi.R.drawable.ic_net_ipv6;

        public static final int ic_public_arrow = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_arrow;

        public static final int ic_public_arrow_up = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_arrow_up;

        public static final int ic_public_checkbox = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_checkbox;

        public static final int ic_public_checkbox_off = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_checkbox_off;

        public static final int ic_public_chlid = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_chlid;

        public static final int ic_public_device = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_device;

        public static final int ic_public_down = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_down;

        public static final int ic_public_guestwifi = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_guestwifi;

        public static final int ic_public_hi = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_hi;

        public static final int ic_public_q2v2 = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_q2v2;

        public static final int ic_public_q2v2_plc_switch = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_q2v2_plc_switch;

        public static final int ic_public_signal = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_signal;

        public static final int ic_public_storage = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_storage;

        public static final int ic_public_up = com.huawei.smarthome.hilinkapi.R.drawable.ic_public_up;

        public static final int ic_remind = com.huawei.smarthome.hilinkapi.R.drawable.ic_remind;

        public static final int ic_remind_warning = com.huawei.smarthome.hilinkapi.R.drawable.ic_remind_warning;

        public static final int ic_shouquan = com.huawei.smarthome.hilinkapi.R.drawable.ic_shouquan;

        public static final int ic_signal_vsim = com.huawei.smarthome.hilinkapi.R.drawable.ic_signal_vsim;

        public static final int ic_skytone_diagnosis = com.huawei.smarthome.hilinkapi.R.drawable.ic_skytone_diagnosis;

        public static final int ic_spinner = com.huawei.smarthome.hilinkapi.R.drawable.ic_spinner;

        public static final int ic_toolbar_more = com.huawei.smarthome.hilinkapi.R.drawable.ic_toolbar_more;

        public static final int ic_weixin_gongzhonghao = com.huawei.smarthome.hilinkapi.R.drawable.ic_weixin_gongzhonghao;

        public static final int ic_wifi5 = com.huawei.smarthome.hilinkapi.R.drawable.ic_wifi5;

        public static final int ic_xingxing_default = com.huawei.smarthome.hilinkapi.R.drawable.ic_xingxing_default;

        public static final int ic_xingxing_selected = com.huawei.smarthome.hilinkapi.R.drawable.ic_xingxing_selected;

        public static final int ic_zhinengshebei = com.huawei.smarthome.hilinkapi.R.drawable.ic_zhinengshebei;

        public static final int icon_arrow = com.huawei.smarthome.hilinkapi.R.drawable.icon_arrow;

        public static final int icon_arrow_horizontal = com.huawei.smarthome.hilinkapi.R.drawable.icon_arrow_horizontal;

        public static final int icon_arrow_vertical = com.huawei.smarthome.hilinkapi.R.drawable.icon_arrow_vertical;

        public static final int icon_complete = com.huawei.smarthome.hilinkapi.R.drawable.icon_complete;

        public static final int icon_device_signal = com.huawei.smarthome.hilinkapi.R.drawable.icon_device_signal;

        public static final int icon_disconnected = com.huawei.smarthome.hilinkapi.R.drawable.icon_disconnected;

        public static final int icon_doublepass = com.huawei.smarthome.hilinkapi.R.drawable.icon_doublepass;

        public static final int icon_down = com.huawei.smarthome.hilinkapi.R.drawable.icon_down;

        public static final int icon_down_grey = com.huawei.smarthome.hilinkapi.R.drawable.icon_down_grey;

        public static final int icon_down_grey_for_guide = com.huawei.smarthome.hilinkapi.R.drawable.icon_down_grey_for_guide;

        public static final int icon_edit_disable = com.huawei.smarthome.hilinkapi.R.drawable.icon_edit_disable;

        public static final int icon_fault = com.huawei.smarthome.hilinkapi.R.drawable.icon_fault;

        public static final int icon_intell_firewall = com.huawei.smarthome.hilinkapi.R.drawable.icon_intell_firewall;

        public static final int icon_intell_int = com.huawei.smarthome.hilinkapi.R.drawable.icon_intell_int;

        public static final int icon_intell_interfere = com.huawei.smarthome.hilinkapi.R.drawable.icon_intell_interfere;

        public static final int icon_intell_signal = com.huawei.smarthome.hilinkapi.R.drawable.icon_intell_signal;

        public static final int icon_intell_speed = com.huawei.smarthome.hilinkapi.R.drawable.icon_intell_speed;

        public static final int icon_more01 = com.huawei.smarthome.hilinkapi.R.drawable.icon_more01;

        public static final int icon_my_head = com.huawei.smarthome.hilinkapi.R.drawable.icon_my_head;

        public static final int icon_router_unknown = com.huawei.smarthome.hilinkapi.R.drawable.icon_router_unknown;

        public static final int icon_time_zone = com.huawei.smarthome.hilinkapi.R.drawable.icon_time_zone;

        public static final int icon_up = com.huawei.smarthome.hilinkapi.R.drawable.icon_up;

        public static final int icon_up_grey = com.huawei.smarthome.hilinkapi.R.drawable.icon_up_grey;

        public static final int icon_up_grey_for_guide = com.huawei.smarthome.hilinkapi.R.drawable.icon_up_grey_for_guide;

        public static final int icon_usb_check = com.huawei.smarthome.hilinkapi.R.drawable.icon_usb_check;

        public static final int icon_wifi_test = com.huawei.smarthome.hilinkapi.R.drawable.icon_wifi_test;

        public static final int icon_worning = com.huawei.smarthome.hilinkapi.R.drawable.icon_worning;

        public static final int image_hilink_router_002 = com.huawei.smarthome.hilinkapi.R.drawable.image_hilink_router_002;

        public static final int image_huawei_router_a2 = com.huawei.smarthome.hilinkapi.R.drawable.image_huawei_router_a2;

        public static final int image_roter = com.huawei.smarthome.hilinkapi.R.drawable.image_roter;

        public static final int image_state_access_failure = com.huawei.smarthome.hilinkapi.R.drawable.image_state_access_failure;

        public static final int image_state_far = com.huawei.smarthome.hilinkapi.R.drawable.image_state_far;

        public static final int image_state_succeed = com.huawei.smarthome.hilinkapi.R.drawable.image_state_succeed;

        public static final int img_internet_black_for_guide = com.huawei.smarthome.hilinkapi.R.drawable.img_internet_black_for_guide;

        public static final int img_internet_black_for_guide_in_process = com.huawei.smarthome.hilinkapi.R.drawable.img_internet_black_for_guide_in_process;

        public static final int img_jinianxunzhang = com.huawei.smarthome.hilinkapi.R.drawable.img_jinianxunzhang;

        public static final int img_mobile_black_for_guide = com.huawei.smarthome.hilinkapi.R.drawable.img_mobile_black_for_guide;

        public static final int img_mobile_black_for_guide_in_process = com.huawei.smarthome.hilinkapi.R.drawable.img_mobile_black_for_guide_in_process;

        public static final int img_network_http_failure = com.huawei.smarthome.hilinkapi.R.drawable.img_network_http_failure;

        public static final int img_network_wan_down_success = com.huawei.smarthome.hilinkapi.R.drawable.img_network_wan_down_success;

        public static final int img_replace_honor_02 = com.huawei.smarthome.hilinkapi.R.drawable.img_replace_honor_02;

        public static final int img_router_black_for_guide = com.huawei.smarthome.hilinkapi.R.drawable.img_router_black_for_guide;

        public static final int img_router_black_for_guide_in_process = com.huawei.smarthome.hilinkapi.R.drawable.img_router_black_for_guide_in_process;

        public static final int img_weixin_ertongbaohu = com.huawei.smarthome.hilinkapi.R.drawable.img_weixin_ertongbaohu;

        public static final int img_weixin_jierushouquan = com.huawei.smarthome.hilinkapi.R.drawable.img_weixin_jierushouquan;

        public static final int img_weixin_tiantianxunbao = com.huawei.smarthome.hilinkapi.R.drawable.img_weixin_tiantianxunbao;

        public static final int img_weixin_zhifu = com.huawei.smarthome.hilinkapi.R.drawable.img_weixin_zhifu;

        public static final int input_edit_normal = com.huawei.smarthome.hilinkapi.R.drawable.input_edit_normal;

        public static final int input_edit_wrong = com.huawei.smarthome.hilinkapi.R.drawable.input_edit_wrong;

        public static final int input_focus_or_not = com.huawei.smarthome.hilinkapi.R.drawable.input_focus_or_not;

        public static final int learn_router_config_one_step = com.huawei.smarthome.hilinkapi.R.drawable.learn_router_config_one_step;

        public static final int learn_router_config_success_failure_process = com.huawei.smarthome.hilinkapi.R.drawable.learn_router_config_success_failure_process;

        public static final int mbb_drawable_double_net = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_double_net;

        public static final int mbb_drawable_menu_access_devices = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_access_devices;

        public static final int mbb_drawable_menu_apn_setting = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_apn_setting;

        public static final int mbb_drawable_menu_battery = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_battery;

        public static final int mbb_drawable_menu_best_signal = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_best_signal;

        public static final int mbb_drawable_menu_game = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_game;

        public static final int mbb_drawable_menu_guest_wifi = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_guest_wifi;

        public static final int mbb_drawable_menu_message = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_message;

        public static final int mbb_drawable_menu_more = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_more;

        public static final int mbb_drawable_menu_scan = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_scan;

        public static final int mbb_drawable_menu_share = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_share;

        public static final int mbb_drawable_menu_weekly_report = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_weekly_report;

        public static final int mbb_drawable_menu_wifi_setting = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_menu_wifi_setting;

        public static final int mbb_drawable_tool_diagnose_drawable = com.huawei.smarthome.hilinkapi.R.drawable.mbb_drawable_tool_diagnose_drawable;

        public static final int mbb_img_insert_sim = com.huawei.smarthome.hilinkapi.R.drawable.mbb_img_insert_sim;

        public static final int mbb_img_no_sim = com.huawei.smarthome.hilinkapi.R.drawable.mbb_img_no_sim;

        public static final int mbb_router_fragment_arrow_anim = com.huawei.smarthome.hilinkapi.R.drawable.mbb_router_fragment_arrow_anim;

        public static final int mbb_selector_menu_aicube = com.huawei.smarthome.hilinkapi.R.drawable.mbb_selector_menu_aicube;

        public static final int mbb_selector_one_key_examine_icon = com.huawei.smarthome.hilinkapi.R.drawable.mbb_selector_one_key_examine_icon;

        public static final int mbb_slave_router_icon = com.huawei.smarthome.hilinkapi.R.drawable.mbb_slave_router_icon;

        public static final int network_select_background = com.huawei.smarthome.hilinkapi.R.drawable.network_select_background;

        public static final int password_excellent = com.huawei.smarthome.hilinkapi.R.drawable.password_excellent;

        public static final int password_good = com.huawei.smarthome.hilinkapi.R.drawable.password_good;

        public static final int password_poor = com.huawei.smarthome.hilinkapi.R.drawable.password_poor;

        public static final int passwordcheckbox = com.huawei.smarthome.hilinkapi.R.drawable.passwordcheckbox;

        public static final int plugin_empty_homepage_device = com.huawei.smarthome.hilinkapi.R.drawable.plugin_empty_homepage_device;

        public static final int plugin_icon = com.huawei.smarthome.hilinkapi.R.drawable.plugin_icon;

        public static final int point_waitingbar_black = com.huawei.smarthome.hilinkapi.R.drawable.point_waitingbar_black;

        public static final int point_waitingbar_black_for_guide_normal = com.huawei.smarthome.hilinkapi.R.drawable.point_waitingbar_black_for_guide_normal;

        public static final int point_waitingbar_blue_for_guide_inprocess = com.huawei.smarthome.hilinkapi.R.drawable.point_waitingbar_blue_for_guide_inprocess;

        public static final int point_waitingbar_white = com.huawei.smarthome.hilinkapi.R.drawable.point_waitingbar_white;

        public static final int pppoe_pager_image01 = com.huawei.smarthome.hilinkapi.R.drawable.pppoe_pager_image01;

        public static final int pppoe_pager_image01_not_wan_lan = com.huawei.smarthome.hilinkapi.R.drawable.pppoe_pager_image01_not_wan_lan;

        public static final int pppoe_pager_image02 = com.huawei.smarthome.hilinkapi.R.drawable.pppoe_pager_image02;

        public static final int pppoe_pager_image02_not_wan_lan = com.huawei.smarthome.hilinkapi.R.drawable.pppoe_pager_image02_not_wan_lan;

        public static final int pupup_bg = com.huawei.smarthome.hilinkapi.R.drawable.pupup_bg;

        public static final int pwd_excellent = com.huawei.smarthome.hilinkapi.R.drawable.pwd_excellent;

        public static final int pwd_good = com.huawei.smarthome.hilinkapi.R.drawable.pwd_good;

        public static final int pwd_lv_1 = com.huawei.smarthome.hilinkapi.R.drawable.pwd_lv_1;

        public static final int pwd_lv_2 = com.huawei.smarthome.hilinkapi.R.drawable.pwd_lv_2;

        public static final int pwd_lv_3 = com.huawei.smarthome.hilinkapi.R.drawable.pwd_lv_3;

        public static final int pwd_lv_bg = com.huawei.smarthome.hilinkapi.R.drawable.pwd_lv_bg;

        public static final int pwd_poor = com.huawei.smarthome.hilinkapi.R.drawable.pwd_poor;

        public static final int q2s_reset = com.huawei.smarthome.hilinkapi.R.drawable.q2s_reset;

        public static final int router_card_homepage_device = com.huawei.smarthome.hilinkapi.R.drawable.router_card_homepage_device;

        public static final int router_game_accelerate = com.huawei.smarthome.hilinkapi.R.drawable.router_game_accelerate;

        public static final int router_huawei_q2 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_q2;

        public static final int router_huawei_ws5100 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5100;

        public static final int router_huawei_ws5200 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5200;

        public static final int router_huawei_ws5200_12 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws5200_12;

        public static final int router_huawei_ws7100_dark = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws7100_dark;

        public static final int router_huawei_ws832 = com.huawei.smarthome.hilinkapi.R.drawable.router_huawei_ws832;

        public static final int router_intelligent_broadband = com.huawei.smarthome.hilinkapi.R.drawable.router_intelligent_broadband;

        public static final int router_intelligent_passageway = com.huawei.smarthome.hilinkapi.R.drawable.router_intelligent_passageway;

        public static final int router_light = com.huawei.smarthome.hilinkapi.R.drawable.router_light;

        public static final int router_more_netmanage = com.huawei.smarthome.hilinkapi.R.drawable.router_more_netmanage;

        public static final int router_more_report = com.huawei.smarthome.hilinkapi.R.drawable.router_more_report;

        public static final int router_more_settings = com.huawei.smarthome.hilinkapi.R.drawable.router_more_settings;

        public static final int router_more_wifimanage = com.huawei.smarthome.hilinkapi.R.drawable.router_more_wifimanage;

        public static final int router_network_setting = com.huawei.smarthome.hilinkapi.R.drawable.router_network_setting;

        public static final int router_online_course = com.huawei.smarthome.hilinkapi.R.drawable.router_online_course;

        public static final int router_security_report = com.huawei.smarthome.hilinkapi.R.drawable.router_security_report;

        public static final int router_timing = com.huawei.smarthome.hilinkapi.R.drawable.router_timing;

        public static final int router_upgrade_manage = com.huawei.smarthome.hilinkapi.R.drawable.router_upgrade_manage;

        public static final int router_weekreport = com.huawei.smarthome.hilinkapi.R.drawable.router_weekreport;

        public static final int router_wifi_quality = com.huawei.smarthome.hilinkapi.R.drawable.router_wifi_quality;

        public static final int router_wifi_setting = com.huawei.smarthome.hilinkapi.R.drawable.router_wifi_setting;

        public static final int router_wifirelay = com.huawei.smarthome.hilinkapi.R.drawable.router_wifirelay;

        public static final int router_wps_service = com.huawei.smarthome.hilinkapi.R.drawable.router_wps_service;

        public static final int sector_bg_03 = com.huawei.smarthome.hilinkapi.R.drawable.sector_bg_03;

        public static final int sector_bg_04 = com.huawei.smarthome.hilinkapi.R.drawable.sector_bg_04;

        public static final int sector_bg_05 = com.huawei.smarthome.hilinkapi.R.drawable.sector_bg_05;

        public static final int sector_bg_06 = com.huawei.smarthome.hilinkapi.R.drawable.sector_bg_06;

        public static final int selector_dot_6 = com.huawei.smarthome.hilinkapi.R.drawable.selector_dot_6;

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

        public static final int state_normal = com.huawei.smarthome.hilinkapi.R.drawable.state_normal;

        public static final int state_warn = com.huawei.smarthome.hilinkapi.R.drawable.state_warn;

        public static final int three_router_circle_animation = com.huawei.smarthome.hilinkapi.R.drawable.three_router_circle_animation;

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

        public static final int btn_app_bar_help_normal = com.huawei.smarthome.hilinkapi.R.drawable.btn_app_bar_help_normal;

        public static final int cancel_btn = com.huawei.smarthome.hilinkapi.R.drawable.cancel_btn;

        public static final int cancle_btn = com.huawei.smarthome.hilinkapi.R.drawable.cancle_btn;

        public static final int btn_subtab_left_blue_selected = com.huawei.smarthome.hilinkapi.R.drawable.btn_subtab_left_blue_selected;

        public static final int btn_subtab_right_blue_selected = com.huawei.smarthome.hilinkapi.R.drawable.btn_subtab_right_blue_selected;

        public static final int btn_subtab_left_white = com.huawei.smarthome.hilinkapi.R.drawable.btn_subtab_left_white;

        public static final int btn_subtab_right_white = com.huawei.smarthome.hilinkapi.R.drawable.btn_subtab_right_white;

        public static final int btn_appbar_no_press = com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_no_press;

        public static final int btn_appbar_save_press = com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_save_press;

        public static final int button_bg = com.huawei.smarthome.hilinkapi.R.drawable.button_bg;

        public static final int car_common = com.huawei.smarthome.hilinkapi.R.drawable.car_common;

        public static final int car_tesla = com.huawei.smarthome.hilinkapi.R.drawable.car_tesla;

        public static final int cfg_icon_account = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_account;

        public static final int cfg_icon_account_default = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_account_default;

        public static final int cfg_icon_back_up_error = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_back_up_error;

        public static final int cfg_icon_back_up_right = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_back_up_right;

        public static final int cfg_icon_back_up_status = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_back_up_status;

        public static final int cfg_icon_back_up_status_line = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_back_up_status_line;

        public static final int cfg_icon_more_setting = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_more_setting;

        public static final int cfg_icon_secure = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_secure;

        public static final int cfg_icon_secure_default = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_secure_default;

        public static final int cfg_icon_wan = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_wan;

        public static final int cfg_icon_wan_defalut = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_wan_defalut;

        public static final int cfg_icon_wifi = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_wifi;

        public static final int cfg_icon_wifi_default = com.huawei.smarthome.hilinkapi.R.drawable.cfg_icon_wifi_default;

        public static final int chatou = com.huawei.smarthome.hilinkapi.R.drawable.chatou;

        public static final int checkbox_double_net_style = com.huawei.smarthome.hilinkapi.R.drawable.checkbox_double_net_style;

        public static final int checkbox_gray_style = com.huawei.smarthome.hilinkapi.R.drawable.checkbox_gray_style;

        public static final int checkbox_home_style = com.huawei.smarthome.hilinkapi.R.drawable.checkbox_home_style;

        public static final int checkbox_null_style = com.huawei.smarthome.hilinkapi.R.drawable.checkbox_null_style;

        public static final int checkbox_default_style = com.huawei.smarthome.hilinkapi.R.drawable.checkbox_default_style;

        public static final int checkbox_share = com.huawei.smarthome.hilinkapi.R.drawable.checkbox_share;

        public static final int checkbox_download = com.huawei.smarthome.hilinkapi.R.drawable.checkbox_download;

        public static final int btn_01_normal_big = com.huawei.smarthome.hilinkapi.R.drawable.btn_01_normal_big;

        public static final int btn_01_pressed_big = com.huawei.smarthome.hilinkapi.R.drawable.btn_01_pressed_big;

        public static final int btn_default_disabled_emui = com.huawei.smarthome.hilinkapi.R.drawable.btn_default_disabled_emui;

        public static final int btn_default_normal_emui = com.huawei.smarthome.hilinkapi.R.drawable.btn_default_normal_emui;

        public static final int btn_default_pressed_emui = com.huawei.smarthome.hilinkapi.R.drawable.btn_default_pressed_emui;

        public static final int btn_appbar_no_normal = com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_no_normal;

        public static final int btn_appbar_selected_normal = com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_selected_normal;

        public static final int btn_appbar_deselected_normal = com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_deselected_normal;

        public static final int btn_appbar_no_selected_normal = com.huawei.smarthome.hilinkapi.R.drawable.btn_appbar_no_selected_normal;

        public static final int btn_new2 = com.huawei.smarthome.hilinkapi.R.drawable.btn_new2;

        public static final int btn_new = com.huawei.smarthome.hilinkapi.R.drawable.btn_new;

        public static final int btn_list_right_open = com.huawei.smarthome.hilinkapi.R.drawable.btn_list_right_open;

        public static final int btn_list_right_fold = com.huawei.smarthome.hilinkapi.R.drawable.btn_list_right_fold;

        public static final int btn_reminder = com.huawei.smarthome.hilinkapi.R.drawable.btn_reminder;

        public static final int btn_cancle_drawable = com.huawei.smarthome.hilinkapi.R.drawable.btn_cancle_drawable;

        public static final int btn_check_box_on_share = com.huawei.smarthome.hilinkapi.R.drawable.btn_check_box_on_share;

        public static final int btn_checkbox_off_normal_share = com.huawei.smarthome.hilinkapi.R.drawable.btn_checkbox_off_normal_share;

        public static final int btn_toolbar_allcancel_drawable = com.huawei.smarthome.hilinkapi.R.drawable.btn_toolbar_allcancel_drawable;

        public static final int btn_toolbar_delete_drawable = com.huawei.smarthome.hilinkapi.R.drawable.btn_toolbar_delete_drawable;

        public static final int btn_toolbar_select_drawable = com.huawei.smarthome.hilinkapi.R.drawable.btn_toolbar_select_drawable;

        public static final int btn_week_left = com.huawei.smarthome.hilinkapi.R.drawable.btn_week_left;

        public static final int btn_week_middle = com.huawei.smarthome.hilinkapi.R.drawable.btn_week_middle;

        public static final int btn_week_right = com.huawei.smarthome.hilinkapi.R.drawable.btn_week_right;

        public static final int brand_online_device_tenda = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_tenda;

        public static final int brand_online_device_sony = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_sony;

        public static final int brand_online_device_vivo = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_vivo;

        public static final int brand_online_device_zte = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_zte;

        public static final int brand_online_device_tcl = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_tcl;

        public static final int brand_online_device_tplink = com.huawei.smarthome.hilinkapi.R.drawable.brand_online_device_tplink;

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

        public static final int check_box_off = com.huawei.smarthome.hilinkapi.R.drawable.check_box_off;

        public static final int check_box_on_disable = com.huawei.smarthome.hilinkapi.R.drawable.check_box_on_disable;

        public static final int check_box_off_disable = com.huawei.smarthome.hilinkapi.R.drawable.check_box_off_disable;

        public static final int check_box_on = com.huawei.smarthome.hilinkapi.R.drawable.check_box_on;

        public static final int check_box_operator_selector = com.huawei.smarthome.hilinkapi.R.drawable.check_box_operator_selector;

        public static final int child_network_connect_0 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_0;

        public static final int child_network_connect_1 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_1;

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

        public static final int child_network_connect_2 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_2;

        public static final int child_network_connect_20 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_20;

        public static final int child_network_connect_21 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_21;

        public static final int child_network_connect_22 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_22;

        public static final int child_network_connect_23 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_23;

        public static final int child_network_connect_24 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_24;

        public static final int child_network_connect_25 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_25;

        public static final int child_network_connect_26 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_26;

        public static final int child_network_connect_27 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_27;

        public static final int child_network_connect_28 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_28;

        public static final int child_network_connect_3 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_3;

        public static final int child_network_connect_4 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_4;

        public static final int child_network_connect_5 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_5;

        public static final int child_network_connect_6 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_6;

        public static final int child_network_connect_7 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_7;

        public static final int child_network_connect_8 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_8;

        public static final int child_network_connect_9 = com.huawei.smarthome.hilinkapi.R.drawable.child_network_connect_9;

        public static final int child_safe_custom_control_0 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_0;

        public static final int child_safe_custom_control_1 = com.huawei.smarthome.hilinkapi.R.drawable.child_safe_custom_control_1;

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

		public static final int wifi_test_result_bg = com.huawei.smarthome.hilinkapi.R.drawable.wifi_test_result_bg;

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

        public static final int two_router_circle_animation = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_animation;

        public static final int two_router_circle_0 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_0;

        public static final int two_router_circle_1 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_1;

        public static final int two_router_circle_2 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_2;

        public static final int two_router_circle_3 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_3;

        public static final int two_router_circle_4 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_4;

        public static final int two_router_circle_5 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_5;

        public static final int two_router_circle_6 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_6;

        public static final int two_router_circle_7 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_7;

        public static final int two_router_circle_8 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_8;

        public static final int two_router_circle_9 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_9;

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

        public static final int two_router_circle_20 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_20;

        public static final int two_router_circle_21 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_21;

        public static final int two_router_circle_22 = com.huawei.smarthome.hilinkapi.R.drawable.two_router_circle_22;
    }

    public static final class dimen
    {
        public static final int list_divider_height = com.huawei.smarthome.hilinkapi.R.dimen.list_divider_height;

        public static final int mbb_dimen_16 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_16;

        public static final int mbb_dimen_48 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_48;

        public static final int mbb_dimen_64 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_64;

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

		public static final int bind_account_textview_size = com.huawei.smarthome.hilinkapi.R.dimen.bind_account_textview_size;

		public static final int bind_content_layout_height = com.huawei.smarthome.hilinkapi.R.dimen.bind_content_layout_height;

		public static final int bsp_date_picker_view_animator_height = com.huawei.smarthome.hilinkapi.R.dimen.bsp_date_picker_view_animator_height;

		public static final int bsp_day_number_select_circle_radius = com.huawei.smarthome.hilinkapi.R.dimen.bsp_day_number_select_circle_radius;

		public static final int bsp_month_label_size = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_label_size;

		public static final int bsp_month_list_item_header_height = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_list_item_header_height;

		public static final int bsp_month_list_item_header_height_no_title = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_list_item_header_height_no_title;

		public static final int bsp_month_navigation_bar_height = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_navigation_bar_height;

		public static final int bsp_month_picker_month_label_size = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_picker_month_label_size;

		public static final int bsp_month_select_circle_radius = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_select_circle_radius;

		public static final int bsp_month_view_edge_padding = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_view_edge_padding;

		public static final int bsp_month_view_top_padding = com.huawei.smarthome.hilinkapi.R.dimen.bsp_month_view_top_padding;

		public static final int bsp_peek_height_upper_limit = com.huawei.smarthome.hilinkapi.R.dimen.bsp_peek_height_upper_limit;

		public static final int bsp_year_label_selected_text_size = com.huawei.smarthome.hilinkapi.R.dimen.bsp_year_label_selected_text_size;

		public static final int check_box_height = com.huawei.smarthome.hilinkapi.R.dimen.check_box_height;

		public static final int common_activity_margin_lr_emui5 = com.huawei.smarthome.hilinkapi.R.dimen.common_activity_margin_lr_emui5;

		public static final int common_dialog_width = com.huawei.smarthome.hilinkapi.R.dimen.common_dialog_width;

		public static final int common_input_height = com.huawei.smarthome.hilinkapi.R.dimen.common_input_height;

		public static final int common_item_button_height = com.huawei.smarthome.hilinkapi.R.dimen.common_item_button_height;

		public static final int common_line_height = com.huawei.smarthome.hilinkapi.R.dimen.common_line_height;

		public static final int common_line_height_emui5 = com.huawei.smarthome.hilinkapi.R.dimen.common_line_height_emui5;

		public static final int common_padding_left_or_right = com.huawei.smarthome.hilinkapi.R.dimen.common_padding_left_or_right;

		public static final int common_title_magin_bottom = com.huawei.smarthome.hilinkapi.R.dimen.common_title_magin_bottom;

		public static final int common_title_magin_top = com.huawei.smarthome.hilinkapi.R.dimen.common_title_magin_top;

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

        public static final int mbb_dimen_device_led_pop_title_margin_left = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_pop_title_margin_left;

        public static final int mbb_dimen_device_led_time_drawable_padding = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_time_drawable_padding;

        public static final int mbb_dimen_device_img_40dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_img_40dp;

        public static final int mbb_dimen_s_textsize = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_s_textsize;

        public static final int mbb_dimen_devicelist_title_marginStart =
	    com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_devicelist_title_marginStart;

        public static final int mbb_dimen_devicelist_title_marginBottom =
	    com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_devicelist_title_marginBottom;

        public static final int mbb_dimen_device_led_time_item_height =
	    com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_time_item_height;

        public static final int mbb_dimen_device_led_top_title_height =
	    com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_top_title_height;

        public static final int mbb_dimen_device_led_top_title_big_margin_bottom =
	    com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_top_title_big_margin_bottom;

        public static final int mbb_dimen_device_led_device_item_hieght =
	    com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_device_item_hieght;

        public static final int mbb_dimen_device_led_device_item_margin_top =
	    com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_device_item_margin_top;

        public static final int mbb_dimen_device_led_time_text_size =
	    com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_device_led_time_text_size;

        public static final int mbb_dimen_main_weight_0_dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_main_weight_0_dp;

        public static final int mbb_dimen_dialog_concise_emui9_padding_lr
            = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_dialog_concise_emui9_padding_lr;

        public static final int mbb_dimen_one_key_examine_progress_circle_width =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_one_key_examine_progress_circle_width;

        public static final int mbb_dimen_double_net_diagnosis_image_width =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_image_width;

        public static final int mbb_dimen_double_net_diagnosis_other_image_width =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_other_image_width;

        public static final int mbb_dimen_double_net_diagnosis_image_height =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_image_height;

        public static final int mbb_dimen_double_net_diagnosis_content_sign =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_content_sign;

        public static final int mbb_dimen_double_net_diagnosis_line_width =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_line_width;

        public static final int mbb_dimen_double_net_diagnosis_line_height =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_line_height;

        public static final int mbb_dimen_double_net_diagnosis_image_description =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_image_description;

        public static final int mbb_dimen_double_net_diagnosis_image_spacing_text =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_image_spacing_text;

        public static final int mbb_dimen_double_net_diagnosis_paddtop =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_paddtop;

        public static final int mbb_dimen_double_net_diagnosis_prompt_text =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_prompt_text;

        public static final int mbb_dimen_qos_acceleration_progress_width =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_qos_acceleration_progress_width;

        public static final int mbb_dimen_double_net_diagnosis_button_text =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_double_net_diagnosis_button_text;

        public static final int mbb_dimen_signal_intensity_title_margin_left_space =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_signal_intensity_title_margin_left_space;

        public static final int mbb_dimen_signal_intensity_title_height =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_signal_intensity_title_height;

        public static final int mbb_dimen_title_margin_left_space =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_margin_left_space;

        public static final int mbb_dimen_title_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_margin;

        public static final int mbb_dimen_title_text_right_space =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_text_right_space;

        public static final int mbb_dimen_title_height_emui10 =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_height_emui10;

        public static final int mbb_dimen_title_textsize_emui10 =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_textsize_emui10;

        public static final int mbb_dimen_width_and_height =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_width_and_height;

        public static final int mbb_dimen_text_line_heigt =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_text_line_heigt;

        public static final int mbb_dimen_text_width =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_text_width;

        public static final int mbb_dimen_margin_64 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_64;

        public static final int mbb_dimen_margin_12 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_12;

        public static final int mbb_dimen_margin_4 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_4;

        public static final int mbb_dimen_margin_5 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_5;

        public static final int mbb_dimen_text_height =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_text_height;

        public static final int mbb_dimen_height_400 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_height_400;

        public static final int mbb_dimen_over_17 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_over_17;

        public static final int mbb_dimen_margin_152 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_152;

        public static final int mbb_dimen_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin;

        public static final int padding_left_new =
                com.huawei.smarthome.hilinkapi.R.dimen.padding_left_new;

        public static final int padding_15 = com.huawei.smarthome.hilinkapi.R.dimen.padding_15;

        public static final int padding_5 = com.huawei.smarthome.hilinkapi.R.dimen.padding_5;

        public static final int mbb_dimen_input_margin =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_input_margin;

        public static final int mbb_dimen_lineout_height =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_lineout_height;

        public static final int mbb_dimen_linearout_height =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_linearout_height;

        public static final int mbb_dimen_line_height =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_line_height;

        public static final int mbb_dimen_height_360 =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_height_360;

        public static final int mbb_dimen_height_scan =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_height_scan;

        public static final int mbb_dimen_padding_top_6 =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_padding_top_6;

        public static final int mbb_dimen_padding_top = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_padding_top;

        public static final int mbb_dimen_padding_bottom =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_padding_bottom;

        public static final int mbb_dimen_over_20 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_over_20;

        public static final int mbb_dimen_margin_10 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_10;

        public static final int mbb_dimen_margin_11 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_11;

        public static final int mbb_dimen_margin_20 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_20;

        public static final int mbb_dimen_margin_320 = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margin_320;

        public static final int mbb_dimen_manage_height = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_manage_height;

        public static final int mbb_dimen_manage_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_manage_margin;

        public static final int mbb_dimen_name_margin = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_name_margin;

        public static final int mbb_dimen_margintop = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_margintop;

        public static final int mbb_dimen_marginbottom = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_marginbottom;

        public static final int mbb_dimen_height_30dp = com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_height_30dp;

        public static final int mbb_dimen_msg_height_84dp =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_msg_height_84dp;

        public static final int mbb_dimen_msg_number_size =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_msg_number_size;

        public static final int mbb_dimen_message_btn_layout_height =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_btn_layout_height;

        public static final int mbb_dimen_message_create_layout_height =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_create_layout_height;

        public static final int mbb_dimen_message_new_text_cs_10_sp =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_new_text_cs_10_sp;

        public static final int mbb_dimen_message_item_show_margin =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_item_show_margin;

        public static final int mbb_dimen_message_list_50dp_height =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_list_50dp_height;

        public static final int mbb_dimen_message_delete_btn_layout =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_message_delete_btn_layout;

        public static final int mbb_dimen_no_login_button_width =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_no_login_button_width;

        public static final int mbb_dimen_guest_network_cs_52_dp =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_guest_network_cs_52_dp;

        public static final int mbb_dimen_guest_network_btn_cs_180_dp =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_guest_network_btn_cs_180_dp;

        public static final int mbb_dimen_title_back_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_title_back_padding;

        public static final int mbb_dimen_round_progress_rect_width_emui9 =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_round_progress_rect_width_emui9;

        public static final int mbb_dimen_round_progress_rect_height_emui9 =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_round_progress_rect_height_emui9;

        public static final int mbb_dimen_round_progress_view_size =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_round_progress_view_size;

        public static final int mbb_dimen_update_circle_height =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_update_circle_height;

        public static final int menu_btn_left_space_emui5 =
                com.huawei.smarthome.hilinkapi.R.dimen.menu_btn_left_space_emui5;

        public static final int menu_btn_right_space = com.huawei.smarthome.hilinkapi.R.dimen.menu_btn_right_space;

        public static final int menu_layout_tv_drawable_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.menu_layout_tv_drawable_padding;

        public static final int middle_item_bottom_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.middle_item_bottom_padding;

        public static final int middle_item_top_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.middle_item_top_padding;

        public static final int middle_menu_module_space =
                com.huawei.smarthome.hilinkapi.R.dimen.middle_menu_module_space;

        public static final int middle_menu_padding = com.huawei.smarthome.hilinkapi.R.dimen.middle_menu_padding;

        public static final int net_node_padding = com.huawei.smarthome.hilinkapi.R.dimen.net_node_padding;

        public static final int module_install_tx_size =
                com.huawei.smarthome.hilinkapi.R.dimen.module_install_tx_size;

        public static final int padding_2 = com.huawei.smarthome.hilinkapi.R.dimen.padding_2;

        public static final int parent_control_footer_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.parent_control_footer_padding;

        public static final int parent_control_item_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.parent_control_item_padding;

        public static final int parent_control_model_additional_item_space =
                com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_additional_item_space;

        public static final int parent_control_model_date_item_text_size =
                com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_date_item_text_size;

        public static final int parent_control_model_emui8_label_offset =
                com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_emui8_label_offset;

        public static final int parent_control_model_item_tx_size =
                com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_item_tx_size;

        public static final int parent_control_model_label_offset =
                com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_label_offset;

        public static final int parent_control_model_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_padding;

        public static final int parent_control_model_sel_hw =
                com.huawei.smarthome.hilinkapi.R.dimen.parent_control_model_sel_hw;

        public static final int s_tx_size = com.huawei.smarthome.hilinkapi.R.dimen.s_tx_size;

        public static final int parent_control_no_device_txt_size =
                com.huawei.smarthome.hilinkapi.R.dimen.parent_control_no_device_txt_size;

        public static final int padding_3 = com.huawei.smarthome.hilinkapi.R.dimen.padding_3;

        public static final int padding_10 = com.huawei.smarthome.hilinkapi.R.dimen.padding_10;

        public static final int parent_control_normal_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.parent_control_normal_padding;

        public static final int parent_control_time_list_item_height =
                com.huawei.smarthome.hilinkapi.R.dimen.parent_control_time_list_item_height;

        public static final int parent_control_time_list_item_height_emui5 =
                com.huawei.smarthome.hilinkapi.R.dimen.parent_control_time_list_item_height_emui5;

        public static final int progress_dialog_height =
                com.huawei.smarthome.hilinkapi.R.dimen.progress_dialog_height;

        public static final int progress_padding_right =
                com.huawei.smarthome.hilinkapi.R.dimen.progress_padding_right;

        public static final int push_bottom_height = com.huawei.smarthome.hilinkapi.R.dimen.push_bottom_height;

        public static final int push_item_time_left = com.huawei.smarthome.hilinkapi.R.dimen.push_item_time_left;

        public static final int push_item_top = com.huawei.smarthome.hilinkapi.R.dimen.push_item_top;

        public static final int push_line_height = com.huawei.smarthome.hilinkapi.R.dimen.push_line_height;

        public static final int push_margin_right = com.huawei.smarthome.hilinkapi.R.dimen.push_margin_right;

        public static final int start_appnamemargintop =
                com.huawei.smarthome.hilinkapi.R.dimen.start_appnamemargintop;

        public static final int push_time_interval = com.huawei.smarthome.hilinkapi.R.dimen.push_time_interval;

        public static final int qos_priority_high_height =
                com.huawei.smarthome.hilinkapi.R.dimen.qos_priority_high_height;

        public static final int qos_priority_low_height =
                com.huawei.smarthome.hilinkapi.R.dimen.qos_priority_low_height;

        public static final int qos_priority_medium_height =
                com.huawei.smarthome.hilinkapi.R.dimen.qos_priority_medium_height;

        public static final int qos_space_below_level_tv =
                com.huawei.smarthome.hilinkapi.R.dimen.qos_space_below_level_tv;

        public static final int qos_type_image_size = com.huawei.smarthome.hilinkapi.R.dimen.qos_type_image_size;

        public static final int rate_chart_height = com.huawei.smarthome.hilinkapi.R.dimen.rate_chart_height;

        public static final int rate_chart_padding_top = com.huawei.smarthome.hilinkapi.R.dimen.rate_chart_padding_top;

        public static final int mbb_dimen_router_rate_bottom_margin =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_router_rate_bottom_margin;

        public static final int mbb_dimen_router_tools_top_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_router_tools_top_padding;

        public static final int round_progress_rect_witdh =
                com.huawei.smarthome.hilinkapi.R.dimen.round_progress_rect_witdh;

        public static final int round_progress_round_rect_radius =
                com.huawei.smarthome.hilinkapi.R.dimen.round_progress_round_rect_radius;

        public static final int section_divider_min_height =
                com.huawei.smarthome.hilinkapi.R.dimen.section_divider_min_height;

        public static final int setting_divider_margin_left =
                com.huawei.smarthome.hilinkapi.R.dimen.setting_divider_margin_left;

        public static final int setting_item_tx_size = com.huawei.smarthome.hilinkapi.R.dimen.setting_item_tx_size;

        public static final int setting_margin_left = com.huawei.smarthome.hilinkapi.R.dimen.setting_margin_left;

        public static final int setting_margin_right_led =
                com.huawei.smarthome.hilinkapi.R.dimen.setting_margin_right_led;

        public static final int setting_margin_right = com.huawei.smarthome.hilinkapi.R.dimen.setting_margin_right;

        public static final int settings_head_title_backgroud_height =
                com.huawei.smarthome.hilinkapi.R.dimen.settings_head_title_backgroud_height;

        public static final int settings_margin = com.huawei.smarthome.hilinkapi.R.dimen.settings_margin;

        public static final int shadow_width = com.huawei.smarthome.hilinkapi.R.dimen.shadow_width;

        public static final int size_15 = com.huawei.smarthome.hilinkapi.R.dimen.size_15;

        public static final int size_45 = com.huawei.smarthome.hilinkapi.R.dimen.size_45;

        public static final int size_26 = com.huawei.smarthome.hilinkapi.R.dimen.size_26;

        public static final int size_100 = com.huawei.smarthome.hilinkapi.R.dimen.size_100;

        public static final int skytone_avaiable_order_country_height =
                com.huawei.smarthome.hilinkapi.R.dimen.skytone_avaiable_order_country_height;

        public static final int skytone_avaiable_package_margin_lr =
                com.huawei.smarthome.hilinkapi.R.dimen.skytone_avaiable_package_margin_lr;

        public static final int skytone_common_line_height =
                com.huawei.smarthome.hilinkapi.R.dimen.skytone_common_line_height;

        public static final int skytone_order_tab_margin_bottom =
                com.huawei.smarthome.hilinkapi.R.dimen.skytone_order_tab_margin_bottom;

        public static final int sms_item_bottom_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.sms_item_bottom_padding;

        public static final int sms_item_padding = com.huawei.smarthome.hilinkapi.R.dimen.sms_item_padding;

        public static final int mbb_dimen_sms_margin_space_left =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_sms_margin_space_left;

        public static final int mbb_dimen_guest_network_marginstart_cs_19_dp =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_guest_network_marginstart_cs_19_dp;

        public static final int mbb_dimen_guest_network_rest_time_text =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_guest_network_rest_time_text;

        public static final int mywifi_item_pading = com.huawei.smarthome.hilinkapi.R.dimen.mywifi_item_pading;

        public static final int mywifi_item_pw_height = com.huawei.smarthome.hilinkapi.R.dimen.mywifi_item_pw_height;

        public static final int mbb_dimen_wifi_common_input_height =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_wifi_common_input_height;

        public static final int mbb_dimen_wifi_common_text_padding =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_wifi_common_text_padding;

        public static final int mbb_dimen_wifi_setting_connection_txt =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_wifi_setting_connection_txt;

        public static final int padding_20 = com.huawei.smarthome.hilinkapi.R.dimen.padding_20;

        public static final int mbb_dimen_wifi_setting_tip_height =
                com.huawei.smarthome.hilinkapi.R.dimen.mbb_dimen_wifi_setting_tip_height;

        public static final int push_bottom_interval_56 =
                com.huawei.smarthome.hilinkapi.R.dimen.push_bottom_interval_56;
    }

    public static final class color
    {
        public static final int CS_red_color = com.huawei.smarthome.hilinkapi.R.color.CS_red_color;

        public static final int add_device_scan_btn = com.huawei.smarthome.hilinkapi.R.color.add_device_scan_btn;

        public static final int add_device_scan_enabled_f = com.huawei.smarthome.hilinkapi.R.color.add_device_scan_enabled_f;

        public static final int add_device_scan_pressed = com.huawei.smarthome.hilinkapi.R.color.add_device_scan_pressed;

        public static final int aircheck_quilaty_medium = com.huawei.smarthome.hilinkapi.R.color.aircheck_quilaty_medium;

        public static final int black = com.huawei.smarthome.hilinkapi.R.color.black;

        public static final int black_15alpha = com.huawei.smarthome.hilinkapi.R.color.black_15alpha;

        public static final int black_20alpha = com.huawei.smarthome.hilinkapi.R.color.black_20alpha;

        public static final int black_30alpha = com.huawei.smarthome.hilinkapi.R.color.black_30alpha;

        public static final int black_40alpha = com.huawei.smarthome.hilinkapi.R.color.black_40alpha;

        public static final int black_60alpha = com.huawei.smarthome.hilinkapi.R.color.black_60alpha;

        public static final int black_65alpha = com.huawei.smarthome.hilinkapi.R.color.black_65alpha;

        public static final int blue_100alpha = com.huawei.smarthome.hilinkapi.R.color.blue_100alpha;

        public static final int blue_20alpha = com.huawei.smarthome.hilinkapi.R.color.blue_20alpha;

        public static final int blue_bar_chart = com.huawei.smarthome.hilinkapi.R.color.blue_bar_chart;

        public static final int btn_normal_blue = com.huawei.smarthome.hilinkapi.R.color.btn_normal_blue;

        public static final int circle_worning = com.huawei.smarthome.hilinkapi.R.color.circle_worning;

        public static final int green_bar_chart = com.huawei.smarthome.hilinkapi.R.color.green_bar_chart;

        public static final int grey_bar_chart = com.huawei.smarthome.hilinkapi.R.color.grey_bar_chart;

        public static final int hilink_theme_brand_color = com.huawei.smarthome.hilinkapi.R.color.hilink_theme_brand_color;

        public static final int hint_text_color = com.huawei.smarthome.hilinkapi.R.color.hint_text_color;

        public static final int hunt_coupon_content_disable_color = com.huawei.smarthome.hilinkapi.R.color.hunt_coupon_content_disable_color;

        public static final int hunt_coupon_content_init_color = com.huawei.smarthome.hilinkapi.R.color.hunt_coupon_content_init_color;

        public static final int hunt_coupon_title_bg_color = com.huawei.smarthome.hilinkapi.R.color.hunt_coupon_title_bg_color;

        public static final int hunt_medal_title_bg_color = com.huawei.smarthome.hilinkapi.R.color.hunt_medal_title_bg_color;

        public static final int plugin_qos_20alpha_handcheck = com.huawei.smarthome.hilinkapi.R.color.plugin_qos_20alpha_handcheck;

        public static final int product_num_dialog_checked_color = com.huawei.smarthome.hilinkapi.R.color.product_num_dialog_checked_color;

        public static final int red_bar_chart = com.huawei.smarthome.hilinkapi.R.color.red_bar_chart;

        public static final int router_activity_text_color = com.huawei.smarthome.hilinkapi.R.color.router_activity_text_color;

        public static final int router_background = com.huawei.smarthome.hilinkapi.R.color.router_background;

        public static final int router_color_3_1a_dark_6_f = com.huawei.smarthome.hilinkapi.R.color.router_color_3_1a_dark_6_f;

        public static final int router_color_fa2a2d = com.huawei.smarthome.hilinkapi.R.color.router_color_fa2a2d;

        public static final int router_hilink_text_color = com.huawei.smarthome.hilinkapi.R.color.router_hilink_text_color;

        public static final int router_hook_view_bg = com.huawei.smarthome.hilinkapi.R.color.router_hook_view_bg;

        public static final int router_optimize_item_progress = com.huawei.smarthome.hilinkapi.R.color.router_optimize_item_progress;

        public static final int router_small_text_color = com.huawei.smarthome.hilinkapi.R.color.router_small_text_color;

        public static final int router_text_100alpha_66alpha = com.huawei.smarthome.hilinkapi.R.color.router_text_100alpha_66alpha;

        public static final int router_text_color_50alpha_3_1a = com.huawei.smarthome.hilinkapi.R.color.router_text_color_50alpha_3_1a;

        public static final int scene_temp_color = com.huawei.smarthome.hilinkapi.R.color.scene_temp_color;

        public static final int transparent = com.huawei.smarthome.hilinkapi.R.color.transparent;

        public static final int white_100 = com.huawei.smarthome.hilinkapi.R.color.white_100;

        public static final int wifi_test_dashboard_arc = com.huawei.smarthome.hilinkapi.R.color.wifi_test_dashboard_arc;

        public static final int wifi_test_dashboard_start_point = com.huawei.smarthome.hilinkapi.R.color.wifi_test_dashboard_start_point;

        public static final int wifi_test_dashboard_text_black = com.huawei.smarthome.hilinkapi.R.color.wifi_test_dashboard_text_black;

        public static final int wifi_test_dashboard_text_gray = com.huawei.smarthome.hilinkapi.R.color.wifi_test_dashboard_text_gray;

        public static final int menu_text_color = com.huawei.smarthome.hilinkapi.R.color.menu_text_color;

        public static final int main_tab_text_color = com.huawei.smarthome.hilinkapi.R.color.main_tab_text_color;

        public static final int mobile_device_update_version_stat = com.huawei.smarthome.hilinkapi.R.color.mobile_device_update_version_stat;

        public static final int mbb_color_guest_title_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guest_title_text;

        public static final int mbb_color_gui_writhe_text_color = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_writhe_text_color;

        public static final int mbb_color_gui_red = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_red;

        public static final int mbb_color_gui_blue = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_blue;

        public static final int mbb_color_gui_gray = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_gray;

        public static final int mbb_color_connect_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_connect_text;

        public static final int mbb_color_home_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_home_text;

        public static final int mbb_color_gui_purple = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_purple;

        public static final int mbb_color_not_login_text_color = com.huawei.smarthome.hilinkapi.R.color.mbb_color_not_login_text_color;

        public static final int mbb_color_guest_network_rest_time = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guest_network_rest_time;

        public static final int mbb_color_guest_wifi_input_hint_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guest_wifi_input_hint_disable;

        public static final int mbb_color_guest_wifi_title_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guest_wifi_title_disable;

        public static final int mbb_color_black_0alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_0alpha;

        public static final int mbb_color_ensure_pin = com.huawei.smarthome.hilinkapi.R.color.mbb_color_ensure_pin;

        public static final int mbb_color_list_divider = com.huawei.smarthome.hilinkapi.R.color.mbb_color_list_divider;

        public static final int mbb_color_text_primary_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_primary_disable;

        public static final int mbb_color_tip_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_tip_background;

        public static final int mbb_color_tip_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_tip_text;

        public static final int mbb_color_tip_text_color = com.huawei.smarthome.hilinkapi.R.color.mbb_color_tip_text_color;

        public static final int mbb_color_tip_mask_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_tip_mask_background;

        public static final int mbb_dialog_button = com.huawei.smarthome.hilinkapi.R.color.mbb_dialog_button;

        public static final int mbb_dialog_btn_vertical_line = com.huawei.smarthome.hilinkapi.R.color.mbb_dialog_btn_vertical_line;

        public static final int mbb_dialog_title = com.huawei.smarthome.hilinkapi.R.color.mbb_dialog_title;

        public static final int hwid_auth_button_color_red = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_red;

        public static final int hwid_auth_button_color_white = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_white;

        public static final int hwid_auth_button_color_gray = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_gray;

        public static final int hwid_auth_button_color_text_black = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_text_black;

        public static final int hwid_auth_button_color_text_white = com.huawei.smarthome.hilinkapi.R.color.hwid_auth_button_color_text_white;

        public static final int parent_control_add_bg = com.huawei.smarthome.hilinkapi.R.color.parent_control_add_bg;

        public static final int parent_ctrl_model_time_txt_color = com.huawei.smarthome.hilinkapi.R.color.parent_ctrl_model_time_txt_color;

        public static final int parent_ctrl_model_time_txt_sel = com.huawei.smarthome.hilinkapi.R.color.parent_ctrl_model_time_txt_sel;

        public static final int parent_ctrl_btm_bg = com.huawei.smarthome.hilinkapi.R.color.parent_ctrl_btm_bg;

        public static final int mbb_color_normal_backgroud_emui = com.huawei.smarthome.hilinkapi.R.color.mbb_color_normal_backgroud_emui;

        public static final int mbb_color_normal_blue = com.huawei.smarthome.hilinkapi.R.color.mbb_color_normal_blue;

        public static final int mbb_color_list_item_textcolor_title_emui10 = com.huawei.smarthome.hilinkapi.R.color.mbb_color_list_item_textcolor_title_emui10;

        public static final int mbb_color_list_item_textcolor_content_emui10 = com.huawei.smarthome.hilinkapi.R.color.mbb_color_list_item_textcolor_content_emui10;

        public static final int mbb_color_dialog_textcolor = com.huawei.smarthome.hilinkapi.R.color.mbb_color_dialog_textcolor;

        public static final int mbb_color_button_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_button_background;

        public static final int mbb_color_basic_blue = com.huawei.smarthome.hilinkapi.R.color.mbb_color_basic_blue;

        public static final int mbb_color_wifi_optimize_current_excellent = com.huawei.smarthome.hilinkapi.R.color.mbb_color_wifi_optimize_current_excellent;

        public static final int mbb_color_wifi_optimize_current_good = com.huawei.smarthome.hilinkapi.R.color.mbb_color_wifi_optimize_current_good;

        public static final int mbb_color_wifi_optimize_current_poor = com.huawei.smarthome.hilinkapi.R.color.mbb_color_wifi_optimize_current_poor;

        public static final int mbb_color_common_dialog_backgroud = com.huawei.smarthome.hilinkapi.R.color.mbb_color_common_dialog_backgroud;

        public static final int mbb_color_qr_code_tips = com.huawei.smarthome.hilinkapi.R.color.mbb_color_qr_code_tips;

        public static final int mbb_color_qr_code_title = com.huawei.smarthome.hilinkapi.R.color.mbb_color_qr_code_title;

        public static final int mbb_color_dialog_textcolor1 = com.huawei.smarthome.hilinkapi.R.color.mbb_color_dialog_textcolor1;

        public static final int mbb_color_main_quality_good = com.huawei.smarthome.hilinkapi.R.color.mbb_color_main_quality_good;

        public static final int mbb_color_main_quality_normal = com.huawei.smarthome.hilinkapi.R.color.mbb_color_main_quality_normal;

        public static final int mbb_color_main_quality_bed = com.huawei.smarthome.hilinkapi.R.color.mbb_color_main_quality_bed;

        public static final int mbb_color_list_item_pressed = com.huawei.smarthome.hilinkapi.R.color.mbb_color_list_item_pressed;

        public static final int mbb_color_list_item_normal = com.huawei.smarthome.hilinkapi.R.color.mbb_color_list_item_normal;

        public static final int mbb_color_progress_bar = com.huawei.smarthome.hilinkapi.R.color.mbb_color_progress_bar;

        public static final int mbb_color_black_80alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_80alpha;

        public static final int mbb_color_black_50alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_50alpha;

        public static final int mbb_color_double_net_diagnosis_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_double_net_diagnosis_text;

        public static final int mbb_color_double_net_diagnosis_content_line = com.huawei.smarthome.hilinkapi.R.color.mbb_color_double_net_diagnosis_content_line;

        public static final int mbb_color_double_net_diagnosis_discontent_line = com.huawei.smarthome.hilinkapi.R.color.mbb_color_double_net_diagnosis_discontent_line;

        public static final int mbb_color_connect_device_quality = com.huawei.smarthome.hilinkapi.R.color.mbb_color_connect_device_quality;

        public static final int mbb_color_connect_device_top_line = com.huawei.smarthome.hilinkapi.R.color.mbb_color_connect_device_top_line;

        public static final int mbb_color_sub_header_divider = com.huawei.smarthome.hilinkapi.R.color.mbb_color_sub_header_divider;

        public static final int inspection_btn_txt_color = com.huawei.smarthome.hilinkapi.R.color.inspection_btn_txt_color;

        public static final int mbb_color_black_20alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_20alpha;

        public static final int mbb_color_20alpha_black = com.huawei.smarthome.hilinkapi.R.color.mbb_color_20alpha_black;

        public static final int mbb_color_internet_security_progress = com.huawei.smarthome.hilinkapi.R.color.mbb_color_internet_security_progress;

        public static final int mbb_color_internet_signal_progress = com.huawei.smarthome.hilinkapi.R.color.mbb_color_internet_signal_progress;

        public static final int mbb_color_battery_warning_yellow = com.huawei.smarthome.hilinkapi.R.color.mbb_color_battery_warning_yellow;

        public static final int mbb_color_battery_warning_red = com.huawei.smarthome.hilinkapi.R.color.mbb_color_battery_warning_red;

        public static final int mbb_color_battery_charge = com.huawei.smarthome.hilinkapi.R.color.mbb_color_battery_charge;

        public static final int mbb_color_blue_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_blue_text;

        public static final int mbb_color_gui_green = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_green;

        public static final int mbb_color_black_60alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_60alpha;

        public static final int mbb_color_text_score = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_score;

        public static final int mbb_color_main_statistics_over = com.huawei.smarthome.hilinkapi.R.color.mbb_color_main_statistics_over;

        public static final int mbb_color_text_primary = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_primary;

        public static final int mbb_color_text_secondary = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_secondary;

        public static final int mbb_color_gui_black = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_black;

        public static final int mbb_color_nps_card_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_nps_card_background;

        public static final int mbb_color_basic_black = com.huawei.smarthome.hilinkapi.R.color.mbb_color_basic_black;

        public static final int mbb_color_basic_red = com.huawei.smarthome.hilinkapi.R.color.mbb_color_basic_red;

        public static final int mbb_color_device_info_name = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_info_name;

        public static final int mbb_color_device_info_value = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_info_value;

        public static final int mbb_color_progress_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_progress_text;

        public static final int mbb_color_qos_progress_color = com.huawei.smarthome.hilinkapi.R.color.mbb_color_qos_progress_color;

        public static final int mbb_color_share_install_frame_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_share_install_frame_text;

        public static final int mbb_color_background_green = com.huawei.smarthome.hilinkapi.R.color.mbb_color_background_green;

        public static final int mbb_color_background_blue = com.huawei.smarthome.hilinkapi.R.color.mbb_color_background_blue;

        public static final int mbb_color_background_purple = com.huawei.smarthome.hilinkapi.R.color.mbb_color_background_purple;

        public static final int mbb_color_wlan_qr_activity_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_wlan_qr_activity_background;

        public static final int mbb_color_wlan_qrcode_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_wlan_qrcode_background;

        public static final int mbb_color_qr_code_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_qr_code_background;

        public static final int mbb_color_unclickable_gray_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_unclickable_gray_text;

        public static final int mbb_color_unclickable_black_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_unclickable_black_text;

        public static final int mbb_color_guestnet_work_button_font = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guestnet_work_button_font;

        public static final int mbb_color_guestnet_work_ssid = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guestnet_work_ssid;

        public static final int mbb_statistics_status_overrun = com.huawei.smarthome.hilinkapi.R.color.mbb_statistics_status_overrun;

        public static final int mbb_statistics_status_over_threshold = com.huawei.smarthome.hilinkapi.R.color.mbb_statistics_status_over_threshold;

        public static final int mbb_statistics_status_normal = com.huawei.smarthome.hilinkapi.R.color.mbb_statistics_status_normal;

        public static final int navigation_bg = com.huawei.smarthome.hilinkapi.R.color.navigation_bg;

        public static final int mbb_color_gray_white = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gray_white;

        public static final int mbb_color_title_text_new = com.huawei.smarthome.hilinkapi.R.color.mbb_color_title_text_new;

        public static final int mbb_color_wifi_optimize_progress_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_wifi_optimize_progress_background;

        public static final int mbb_color_wifi_optimize_progress_normal_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_wifi_optimize_progress_normal_background;

        public static final int mbb_color_text_font = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_font;

        public static final int material_rad_color = com.huawei.smarthome.hilinkapi.R.color.material_rad_color;

        public static final int mbb_color_device_led_deep_black = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_led_deep_black;

        public static final int mbb_color_device_led_shallow_black = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_led_shallow_black;

        public static final int mbb_color_device_led_shallow_enable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_led_shallow_enable;

        public static final int mbb_color_device_led_deep_enable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_led_deep_enable;

        public static final int mbb_color_device_led_view_blackgroud = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_led_view_blackgroud;

        public static final int mbb_color_device_led_line_blackgroud = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_led_line_blackgroud;

        public static final int mbb_color_device_led_layout_blackgroud = com.huawei.smarthome.hilinkapi.R.color.mbb_color_device_led_layout_blackgroud;

        public static final int mbb_color_speed_limit_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_speed_limit_background;

        public static final int mbb_color_dialog_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_dialog_background;

        public static final int mbb_color_double_apn_setting = com.huawei.smarthome.hilinkapi.R.color.mbb_color_double_apn_setting;

        public static final int normal_background_router = com.huawei.smarthome.hilinkapi.R.color.normal_background_router;

        public static final int normal_backgroud_emui = com.huawei.smarthome.hilinkapi.R.color.normal_backgroud_emui;

        public static final int normal_backgroud = com.huawei.smarthome.hilinkapi.R.color.normal_backgroud;

        public static final int mbb_layout_device_list_device_number = com.huawei.smarthome.hilinkapi.R.color.mbb_layout_device_list_device_number;

        public static final int mbb_layout_device_list_online_line_view = com.huawei.smarthome.hilinkapi.R.color.mbb_layout_device_list_online_line_view;

        public static final int mbb_layout_device_list_online_device_number = com.huawei.smarthome.hilinkapi.R.color.mbb_layout_device_list_online_device_number;

        public static final int mbb_color_button_textcolor_blue_emui10_transparent = com.huawei.smarthome.hilinkapi.R.color.mbb_color_button_textcolor_blue_emui10_transparent;

        public static final int mbb_color_button_textcolor_blue_emui10 = com.huawei.smarthome.hilinkapi.R.color.mbb_color_button_textcolor_blue_emui10;

        public static final int mbb_color_text_secondary_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_secondary_disable;

        public static final int mbb_color_guest_wifi_right_text_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_guest_wifi_right_text_disable;

        public static final int mbb_color_text_third = com.huawei.smarthome.hilinkapi.R.color.mbb_color_text_third;

        public static final int mbb_main_fragment_bg = com.huawei.smarthome.hilinkapi.R.color.mbb_main_fragment_bg;

        public static final int normal_divider_emui = com.huawei.smarthome.hilinkapi.R.color.normal_divider_emui;

        public static final int line = com.huawei.smarthome.hilinkapi.R.color.line;

        public static final int orange_bar_chart = com.huawei.smarthome.hilinkapi.R.color.orange_bar_chart;

        public static final int mbb_color_black_90alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_90alpha;

        public static final int mbb_color_black_3alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_3alpha;

        public static final int mbb_color_black_5alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_black_5alpha;

        public static final int mbb_color_basic_blue_disable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_basic_blue_disable;

        public static final int mbb_color_gui_orange = com.huawei.smarthome.hilinkapi.R.color.mbb_color_gui_orange;

        public static final int mbb_color_location_install_guide = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_install_guide;

        public static final int online_course_card_background = com.huawei.smarthome.hilinkapi.R.color.online_course_card_background;

        public static final int online_course_conhit_item_background_shape = com.huawei.smarthome.hilinkapi.R.color.online_course_conhit_item_background_shape;

        public static final int online_course_router_black_66alpha = com.huawei.smarthome.hilinkapi.R.color.online_course_router_black_66alpha;

        public static final int online_course_router_black_50alpha = com.huawei.smarthome.hilinkapi.R.color.online_course_router_black_50alpha;

        public static final int online_course_item_text_black_50alpha = com.huawei.smarthome.hilinkapi.R.color.online_course_item_text_black_50alpha;

        public static final int online_course_provider_text_black_66alpha = com.huawei.smarthome.hilinkapi.R.color.online_course_provider_text_black_66alpha;

        public static final int online_course_accelerate_anim_background = com.huawei.smarthome.hilinkapi.R.color.online_course_accelerate_anim_background;

        public static final int online_course_accelerate_text_start_color = com.huawei.smarthome.hilinkapi.R.color.online_course_accelerate_text_start_color;

        public static final int online_course_accelerate_text_end_color = com.huawei.smarthome.hilinkapi.R.color.online_course_accelerate_text_end_color;

        public static final int menu_endable = com.huawei.smarthome.hilinkapi.R.color.menu_endable;

        public static final int menu_text_dis_color = com.huawei.smarthome.hilinkapi.R.color.menu_text_dis_color;

        public static final int menu_wifi_right_tv_color = com.huawei.smarthome.hilinkapi.R.color.menu_wifi_right_tv_color;

        public static final int mbb_dialog_text_edit = com.huawei.smarthome.hilinkapi.R.color.mbb_dialog_text_edit;

        public static final int mbb_dialog_text_hint = com.huawei.smarthome.hilinkapi.R.color.mbb_dialog_text_hint;

        public static final int mbb_selector_color_defense_text = com.huawei.smarthome.hilinkapi.R.color.mbb_selector_color_defense_text;

        public static final int mbb_color_message_new_create_color = com.huawei.smarthome.hilinkapi.R.color.mbb_color_message_new_create_color;

        public static final int mbb_color_message_notice_number = com.huawei.smarthome.hilinkapi.R.color.mbb_color_message_notice_number;

        public static final int mbb_color_location_check_single_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_check_single_text;

        public static final int mbb_color_location_recommend_4g_single = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_recommend_4g_single;

        public static final int mbb_color_location_recommend_5g_single = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_recommend_5g_single;

        public static final int mbb_color_location_recommend = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_recommend;

        public static final int mbb_color_disable_red_text = com.huawei.smarthome.hilinkapi.R.color.mbb_color_disable_red_text;

        public static final int mbb_color_disable_red_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_disable_red_background;

        public static final int mbb_color_location_sim_background = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_sim_background;

        public static final int mbb_color_location_form_start = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_form_start;

        public static final int mbb_color_location_form_end = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_form_end;

        public static final int mbb_color_location_check_polyline_chart = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_check_polyline_chart;

        public static final int mbb_color_location_check_button_unusable = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_check_button_unusable;

        public static final int mbb_color_location_check_polyline_chart_10alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_check_polyline_chart_10alpha;

        public static final int mbb_color_location_check_polyline_chart_30alpha = com.huawei.smarthome.hilinkapi.R.color.mbb_color_location_check_polyline_chart_30alpha;
    }

    public static final class anim
    {
        public static final int act_anim_close_exit = com.huawei.smarthome.hilinkapi.R.anim.act_anim_close_exit;

        public static final int act_anim_open_enter = com.huawei.smarthome.hilinkapi.R.anim.act_anim_open_enter;

        public static final int mbb_anim_progress = com.huawei.smarthome.hilinkapi.R.anim.mbb_anim_progress;

        public static final int scan_hilink_device = com.huawei.smarthome.hilinkapi.R.anim.scan_hilink_device;

        public static final int shake = com.huawei.smarthome.hilinkapi.R.anim.shake;
    }

    public static final class array
    {
        public static final int dst_time_zone_array = com.huawei.smarthome.hilinkapi.R.array.dst_time_zone_array;

        public static final int hilink_device_room_array = com.huawei.smarthome.hilinkapi.R.array.hilink_device_room_array;

        public static final int introduce_page_description_1 = com.huawei.smarthome.hilinkapi.R.array.introduce_page_description_1;

        public static final int network_ipv4_ipv6 = com.huawei.smarthome.hilinkapi.R.array.network_ipv4_ipv6;
    }

    public static final class layout
    {
        public static final int activity_diagnose_hilink_device_scan = com.huawei.smarthome.hilinkapi.R.layout.activity_diagnose_hilink_device_scan;

        public static final int activity_home_router_main = com.huawei.smarthome.hilinkapi.R.layout.activity_home_router_main;

        public static final int mbb_privacy_policy_update_layout = com.huawei.smarthome.hilinkapi.R.layout.mbb_privacy_policy_update_layout;

        public static final int activity_backup_login_modify = com.huawei.smarthome.hilinkapi.R.layout.activity_backup_login_modify;

        public static final int activity_backup_wan_modify = com.huawei.smarthome.hilinkapi.R.layout.activity_backup_wan_modify;

        public static final int activity_backup_wan_static_ip_modify = com.huawei.smarthome.hilinkapi.R.layout.activity_backup_wan_static_ip_modify;

        public static final int activity_backup_wifi_modify = com.huawei.smarthome.hilinkapi.R.layout.activity_backup_wifi_modify;

        public static final int activity_cfg_backup = com.huawei.smarthome.hilinkapi.R.layout.activity_cfg_backup;

        public static final int activity_cfg_find_guide = com.huawei.smarthome.hilinkapi.R.layout.activity_cfg_find_guide;

        public static final int activity_cfg_more_setting = com.huawei.smarthome.hilinkapi.R.layout.activity_cfg_more_setting;

        public static final int activity_cfg_recyler_content = com.huawei.smarthome.hilinkapi.R.layout.activity_cfg_recyler_content;

        public static final int activity_cfg_recyler_wifi_content = com.huawei.smarthome.hilinkapi.R.layout.activity_cfg_recyler_wifi_content;

        public static final int activity_contact_operator = com.huawei.smarthome.hilinkapi.R.layout.activity_contact_operator;

        public static final int activity_device_restore_default_tip_hilink = com.huawei.smarthome.hilinkapi.R.layout.activity_device_restore_default_tip_hilink;

        public static final int activity_function_search = com.huawei.smarthome.hilinkapi.R.layout.activity_function_search;

        public static final int activity_guide_upgrade_tip = com.huawei.smarthome.hilinkapi.R.layout.activity_guide_upgrade_tip;

        public static final int activity_mbb_offline = com.huawei.smarthome.hilinkapi.R.layout.activity_mbb_offline;

        public static final int activity_nfccard = com.huawei.smarthome.hilinkapi.R.layout.activity_nfccard;

        public static final int activity_router_account_setting = com.huawei.smarthome.hilinkapi.R.layout.activity_router_account_setting;

        public static final int activity_router_change_cipher = com.huawei.smarthome.hilinkapi.R.layout.activity_router_change_cipher;

        public static final int activity_router_offline = com.huawei.smarthome.hilinkapi.R.layout.activity_router_offline;

        public static final int activity_router_restore = com.huawei.smarthome.hilinkapi.R.layout.activity_router_restore;

        public static final int activity_router_restore_default_tip_hilink = com.huawei.smarthome.hilinkapi.R.layout.activity_router_restore_default_tip_hilink;

        public static final int activity_signal_intentsity = com.huawei.smarthome.hilinkapi.R.layout.activity_signal_intentsity;

        public static final int activity_subscribe_wx = com.huawei.smarthome.hilinkapi.R.layout.activity_subscribe_wx;

        public static final int activity_wlan_qr_code = com.huawei.smarthome.hilinkapi.R.layout.activity_wlan_qr_code;

        public static final int activity_wx_middle = com.huawei.smarthome.hilinkapi.R.layout.activity_wx_middle;

        public static final int adapter_item_submsg = com.huawei.smarthome.hilinkapi.R.layout.adapter_item_submsg;

        public static final int alert_dialog_s_hilink = com.huawei.smarthome.hilinkapi.R.layout.alert_dialog_s_hilink;

        public static final int check_device_emui5 = com.huawei.smarthome.hilinkapi.R.layout.check_device_emui5;

        public static final int click_check_item_layout = com.huawei.smarthome.hilinkapi.R.layout.click_check_item_layout;

        public static final int code_recycle_item = com.huawei.smarthome.hilinkapi.R.layout.code_recycle_item;

        public static final int connect_success = com.huawei.smarthome.hilinkapi.R.layout.connect_success;

        public static final int connect_wifi_dialog = com.huawei.smarthome.hilinkapi.R.layout.connect_wifi_dialog;

        public static final int device_access_item_layout = com.huawei.smarthome.hilinkapi.R.layout.device_access_item_layout;

        public static final int device_auth_layout = com.huawei.smarthome.hilinkapi.R.layout.device_auth_layout;

        public static final int diagnose_activity = com.huawei.smarthome.hilinkapi.R.layout.diagnose_activity;

        public static final int diagnose_auth_hilink_salve_allow = com.huawei.smarthome.hilinkapi.R.layout.diagnose_auth_hilink_salve_allow;

        public static final int diagnose_get_network_config_from_old_layout = com.huawei.smarthome.hilinkapi.R.layout.diagnose_get_network_config_from_old_layout;

        public static final int diagnose_hanld_config_activity = com.huawei.smarthome.hilinkapi.R.layout.diagnose_hanld_config_activity;

        public static final int diagnose_hilink_add_device_loc_layout = com.huawei.smarthome.hilinkapi.R.layout.diagnose_hilink_add_device_loc_layout;

        public static final int diagnose_hilink_optimize_network_dis_far_layout = com.huawei.smarthome.hilinkapi.R.layout.diagnose_hilink_optimize_network_dis_far_layout;

        public static final int diagnose_hilink_scan_loc_layout_1 = com.huawei.smarthome.hilinkapi.R.layout.diagnose_hilink_scan_loc_layout_1;

        public static final int diagnose_hilink_set_loc_tip_layout = com.huawei.smarthome.hilinkapi.R.layout.diagnose_hilink_set_loc_tip_layout;

        public static final int diagnose_hilink_setup_layout = com.huawei.smarthome.hilinkapi.R.layout.diagnose_hilink_setup_layout;

        public static final int diagnose_hilink_suit_completed = com.huawei.smarthome.hilinkapi.R.layout.diagnose_hilink_suit_completed;

        public static final int diagnose_hilink_suit_no_hw_account_complete = com.huawei.smarthome.hilinkapi.R.layout.diagnose_hilink_suit_no_hw_account_complete;

        public static final int diagnose_isp_activity = com.huawei.smarthome.hilinkapi.R.layout.diagnose_isp_activity;

        public static final int diagnose_isp_list_item = com.huawei.smarthome.hilinkapi.R.layout.diagnose_isp_list_item;

        public static final int diagnose_mac_limit_dialog = com.huawei.smarthome.hilinkapi.R.layout.diagnose_mac_limit_dialog;

        public static final int diagnose_qos_select = com.huawei.smarthome.hilinkapi.R.layout.diagnose_qos_select;

        public static final int diagnose_qos_setting = com.huawei.smarthome.hilinkapi.R.layout.diagnose_qos_setting;

        public static final int diagnose_setup_loc_card_layout = com.huawei.smarthome.hilinkapi.R.layout.diagnose_setup_loc_card_layout;

        public static final int diagnose_static_ip_activity = com.huawei.smarthome.hilinkapi.R.layout.diagnose_static_ip_activity;

        public static final int dialog_backup_guide = com.huawei.smarthome.hilinkapi.R.layout.dialog_backup_guide;

        public static final int dialog_common_remind_ui = com.huawei.smarthome.hilinkapi.R.layout.dialog_common_remind_ui;

        public static final int dialog_detect_http = com.huawei.smarthome.hilinkapi.R.layout.dialog_detect_http;

        public static final int double_pass_activity = com.huawei.smarthome.hilinkapi.R.layout.double_pass_activity;

        public static final int edit_assistantwan_activity = com.huawei.smarthome.hilinkapi.R.layout.edit_assistantwan_activity;

        public static final int edit_doublepass_net_activity = com.huawei.smarthome.hilinkapi.R.layout.edit_doublepass_net_activity;

        public static final int example_layout = com.huawei.smarthome.hilinkapi.R.layout.example_layout;

        public static final int firstguide_activity = com.huawei.smarthome.hilinkapi.R.layout.firstguide_activity;

        public static final int forgot_password_layout = com.huawei.smarthome.hilinkapi.R.layout.forgot_password_layout;

        public static final int guide_wifi_setting_layout = com.huawei.smarthome.hilinkapi.R.layout.guide_wifi_setting_layout;

        public static final int guide_wifi_setting_mode_layout = com.huawei.smarthome.hilinkapi.R.layout.guide_wifi_setting_mode_layout;

        public static final int hilink_main_layout = com.huawei.smarthome.hilinkapi.R.layout.hilink_main_layout;

        public static final int hilink_online_item_layout = com.huawei.smarthome.hilinkapi.R.layout.hilink_online_item_layout;

        public static final int home_disconnect_layout = com.huawei.smarthome.hilinkapi.R.layout.home_disconnect_layout;

        public static final int home_hilink_router_layout = com.huawei.smarthome.hilinkapi.R.layout.home_hilink_router_layout;

        public static final int home_main_plugin_adapter = com.huawei.smarthome.hilinkapi.R.layout.home_main_plugin_adapter;

        public static final int home_main_protocol_plugin_adapter = com.huawei.smarthome.hilinkapi.R.layout.home_main_protocol_plugin_adapter;

        public static final int home_router_guide_wan_setting = com.huawei.smarthome.hilinkapi.R.layout.home_router_guide_wan_setting;

        public static final int home_toptip_access_devices = com.huawei.smarthome.hilinkapi.R.layout.home_toptip_access_devices;

        public static final int home_toptip_network_wifi = com.huawei.smarthome.hilinkapi.R.layout.home_toptip_network_wifi;

        public static final int home_xb_award_exchange_tip = com.huawei.smarthome.hilinkapi.R.layout.home_xb_award_exchange_tip;

        public static final int hunt_activity_layout = com.huawei.smarthome.hilinkapi.R.layout.hunt_activity_layout;

        public static final int hunt_dialog_aty = com.huawei.smarthome.hilinkapi.R.layout.hunt_dialog_aty;

        public static final int hunt_router_item = com.huawei.smarthome.hilinkapi.R.layout.hunt_router_item;

        public static final int hunt_time_mode_item = com.huawei.smarthome.hilinkapi.R.layout.hunt_time_mode_item;

        public static final int intelligent_connection_layout = com.huawei.smarthome.hilinkapi.R.layout.intelligent_connection_layout;

        public static final int ipv6_setting = com.huawei.smarthome.hilinkapi.R.layout.ipv6_setting;

        public static final int item_topology_online_devices = com.huawei.smarthome.hilinkapi.R.layout.item_topology_online_devices;

        public static final int layout_protocol_plugin_dialog = com.huawei.smarthome.hilinkapi.R.layout.layout_protocol_plugin_dialog;

        public static final int list_divider = com.huawei.smarthome.hilinkapi.R.layout.list_divider;

        public static final int login_layout = com.huawei.smarthome.hilinkapi.R.layout.login_layout;

        public static final int mbb_accelerate_layout = com.huawei.smarthome.hilinkapi.R.layout.mbb_accelerate_layout;

        public static final int mbb_accelerate_support_item = com.huawei.smarthome.hilinkapi.R.layout.mbb_accelerate_support_item;

        public static final int mbb_accelerate_support_layout = com.huawei.smarthome.hilinkapi.R.layout.mbb_accelerate_support_layout;

        public static final int mbb_disconnect_layout = com.huawei.smarthome.hilinkapi.R.layout.mbb_disconnect_layout;

        public static final int mbb_double_apn_select_item_layout = com.huawei.smarthome.hilinkapi.R.layout.mbb_double_apn_select_item_layout;

        public static final int mbb_double_mode_setting_layout = com.huawei.smarthome.hilinkapi.R.layout.mbb_double_mode_setting_layout;

        public static final int mbb_double_net = com.huawei.smarthome.hilinkapi.R.layout.mbb_double_net;

        public static final int mbb_double_net_setting = com.huawei.smarthome.hilinkapi.R.layout.mbb_double_net_setting;

        public static final int mbb_double_net_wireless_setting_layout = com.huawei.smarthome.hilinkapi.R.layout.mbb_double_net_wireless_setting_layout;

        public static final int mbb_double_priority_layout = com.huawei.smarthome.hilinkapi.R.layout.mbb_double_priority_layout;

        public static final int mbb_double_user_device_list_item_layout = com.huawei.smarthome.hilinkapi.R.layout.mbb_double_user_device_list_item_layout;

        public static final int mbb_guide_complete_layout = com.huawei.smarthome.hilinkapi.R.layout.mbb_guide_complete_layout;

        public static final int mbb_guide_diagnose_layout = com.huawei.smarthome.hilinkapi.R.layout.mbb_guide_diagnose_layout;

        public static final int mbb_guide_install_mode_page_layout = com.huawei.smarthome.hilinkapi.R.layout.mbb_guide_install_mode_page_layout;

        public static final int mbb_guide_outer_cpe_layout = com.huawei.smarthome.hilinkapi.R.layout.mbb_guide_outer_cpe_layout;

        public static final int mbb_guide_privacy_notice = com.huawei.smarthome.hilinkapi.R.layout.mbb_guide_privacy_notice;

        public static final int mbb_guide_privacy_notice_dialog = com.huawei.smarthome.hilinkapi.R.layout.mbb_guide_privacy_notice_dialog;

        public static final int mbb_guide_select_install_layout = com.huawei.smarthome.hilinkapi.R.layout.mbb_guide_select_install_layout;

        public static final int mbb_guide_sim_plug_layout = com.huawei.smarthome.hilinkapi.R.layout.mbb_guide_sim_plug_layout;

        public static final int mbb_guide_welcome_layout = com.huawei.smarthome.hilinkapi.R.layout.mbb_guide_welcome_layout;

        public static final int mbb_guide_wifi_mode_setting = com.huawei.smarthome.hilinkapi.R.layout.mbb_guide_wifi_mode_setting;

        public static final int mbb_guide_wifi_setting_layout = com.huawei.smarthome.hilinkapi.R.layout.mbb_guide_wifi_setting_layout;

        public static final int mbb_guide_wlan_mode_layout = com.huawei.smarthome.hilinkapi.R.layout.mbb_guide_wlan_mode_layout;

        public static final int mbb_layout_accelerate_adapter = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_accelerate_adapter;

        public static final int mbb_layout_ai_sound_box = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_ai_sound_box;

        public static final int mbb_layout_ai_sound_box_menu = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_ai_sound_box_menu;

        public static final int mbb_layout_ai_sound_language_list_item = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_ai_sound_language_list_item;

        public static final int mbb_layout_ai_sound_language_setting = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_ai_sound_language_setting;

        public static final int mbb_layout_amazon_alex_dialog = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_amazon_alex_dialog;

        public static final int mbb_layout_amazon_login = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_amazon_login;

        public static final int mbb_layout_amazon_things_to_try = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_amazon_things_to_try;

        public static final int mbb_layout_best_sginal_location_layout = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_best_sginal_location_layout;

        public static final int mbb_layout_bridge_mode_selection = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_bridge_mode_selection;

        public static final int mbb_layout_device_list_activity = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_device_list_activity;

        public static final int mbb_layout_device_list_item = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_device_list_item;

        public static final int mbb_layout_double_net_select_wan_type = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_double_net_select_wan_type;

        public static final int mbb_layout_double_net_show_month_statistics_layout = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_double_net_show_month_statistics_layout;

        public static final int mbb_layout_double_net_static_routing_item = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_double_net_static_routing_item;

        public static final int mbb_layout_eco_setting = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_eco_setting;

        public static final int mbb_layout_eco_setting_new = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_eco_setting_new;

        public static final int mbb_layout_function_disable_dialog = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_function_disable_dialog;

        public static final int mbb_layout_guide_auto_upgrade = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_guide_auto_upgrade;

        public static final int mbb_layout_guide_mode_selection = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_guide_mode_selection;

        public static final int mbb_layout_install_mode_page = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_install_mode_page;

        public static final int mbb_layout_internet_security_activity = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_internet_security_activity;

        public static final int mbb_layout_internet_security_instruction_activity = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_internet_security_instruction_activity;

        public static final int mbb_layout_internet_security_item = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_internet_security_item;

        public static final int mbb_layout_one_click_diagnosis_item = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_one_click_diagnosis_item;

        public static final int mbb_layout_one_key_examine_activity = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_one_key_examine_activity;

        public static final int mbb_layout_one_key_examine_item = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_one_key_examine_item;

        public static final int mbb_layout_outdoor_install_mode_page = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_outdoor_install_mode_page;

        public static final int mbb_layout_outdoor_install_select = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_outdoor_install_select;

        public static final int mbb_layout_outdoor_position_detect = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_outdoor_position_detect;

        public static final int mbb_layout_outdoor_position_recommend = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_outdoor_position_recommend;

        public static final int mbb_layout_power_switch_setting = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_power_switch_setting;

        public static final int mbb_layout_screen_brightness_setting = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_screen_brightness_setting;

        public static final int mbb_layout_show_dialog = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_show_dialog;

        public static final int mbb_layout_show_dialog_new = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_show_dialog_new;

        public static final int mbb_layout_usb_direct_connect_activity = com.huawei.smarthome.hilinkapi.R.layout.mbb_layout_usb_direct_connect_activity;

        public static final int mbb_menu_layout = com.huawei.smarthome.hilinkapi.R.layout.mbb_menu_layout;

        public static final int mbb_more_activity = com.huawei.smarthome.hilinkapi.R.layout.mbb_more_activity;

        public static final int mbb_out_cpe_first_view = com.huawei.smarthome.hilinkapi.R.layout.mbb_out_cpe_first_view;

        public static final int mbb_out_cpe_second_view = com.huawei.smarthome.hilinkapi.R.layout.mbb_out_cpe_second_view;

        public static final int mbb_out_cpe_third_view = com.huawei.smarthome.hilinkapi.R.layout.mbb_out_cpe_third_view;

        public static final int mbb_privacy_policy_detail = com.huawei.smarthome.hilinkapi.R.layout.mbb_privacy_policy_detail;

        public static final int mbb_router_layout = com.huawei.smarthome.hilinkapi.R.layout.mbb_router_layout;

        public static final int mbb_setting_privacy_protection = com.huawei.smarthome.hilinkapi.R.layout.mbb_setting_privacy_protection;

        public static final int mbb_view_double_mode_select_wan = com.huawei.smarthome.hilinkapi.R.layout.mbb_view_double_mode_select_wan;

        public static final int menu_layout = com.huawei.smarthome.hilinkapi.R.layout.menu_layout;

        public static final int more_application_activity = com.huawei.smarthome.hilinkapi.R.layout.more_application_activity;

        public static final int more_secondary_menu_view = com.huawei.smarthome.hilinkapi.R.layout.more_secondary_menu_view;

        public static final int my_reward_dialog = com.huawei.smarthome.hilinkapi.R.layout.my_reward_dialog;

        public static final int my_reward_help_layout = com.huawei.smarthome.hilinkapi.R.layout.my_reward_help_layout;

        public static final int my_reward_layout = com.huawei.smarthome.hilinkapi.R.layout.my_reward_layout;

        public static final int my_reward_share = com.huawei.smarthome.hilinkapi.R.layout.my_reward_share;

        public static final int net_work_setting = com.huawei.smarthome.hilinkapi.R.layout.net_work_setting;

        public static final int network_connect_view = com.huawei.smarthome.hilinkapi.R.layout.network_connect_view;

        public static final int network_select_item = com.huawei.smarthome.hilinkapi.R.layout.network_select_item;

        public static final int network_select_window = com.huawei.smarthome.hilinkapi.R.layout.network_select_window;

        public static final int not_support_double_pass_activity = com.huawei.smarthome.hilinkapi.R.layout.not_support_double_pass_activity;

        public static final int one_click_click_instable_layout = com.huawei.smarthome.hilinkapi.R.layout.one_click_click_instable_layout;

        public static final int one_click_click_layout = com.huawei.smarthome.hilinkapi.R.layout.one_click_click_layout;

        public static final int onekey_diag = com.huawei.smarthome.hilinkapi.R.layout.onekey_diag;

        public static final int operator_layout_item = com.huawei.smarthome.hilinkapi.R.layout.operator_layout_item;

        public static final int operator_popupwindow = com.huawei.smarthome.hilinkapi.R.layout.operator_popupwindow;

        public static final int pie_view = com.huawei.smarthome.hilinkapi.R.layout.pie_view;

        public static final int pop_plugin_delete = com.huawei.smarthome.hilinkapi.R.layout.pop_plugin_delete;

        public static final int pop_rcv_item_layout = com.huawei.smarthome.hilinkapi.R.layout.pop_rcv_item_layout;

        public static final int popup_layout_backup = com.huawei.smarthome.hilinkapi.R.layout.popup_layout_backup;

        public static final int pppoe_guide_set = com.huawei.smarthome.hilinkapi.R.layout.pppoe_guide_set;

        public static final int privacy_notice_info_layout = com.huawei.smarthome.hilinkapi.R.layout.privacy_notice_info_layout;

        public static final int privacy_policy_tip_layout = com.huawei.smarthome.hilinkapi.R.layout.privacy_policy_tip_layout;

        public static final int qos_auto_progress_dialog = com.huawei.smarthome.hilinkapi.R.layout.qos_auto_progress_dialog;

        public static final int qr_connect_wifi = com.huawei.smarthome.hilinkapi.R.layout.qr_connect_wifi;

        public static final int radio_button_hilink = com.huawei.smarthome.hilinkapi.R.layout.radio_button_hilink;

        public static final int recyclerview_backup_layout = com.huawei.smarthome.hilinkapi.R.layout.recyclerview_backup_layout;

        public static final int reward_one_item = com.huawei.smarthome.hilinkapi.R.layout.reward_one_item;

        public static final int router_backup_modify = com.huawei.smarthome.hilinkapi.R.layout.router_backup_modify;

        public static final int router_cfg_backup_login_cipher_modify_dialog_layout = com.huawei.smarthome.hilinkapi.R.layout.router_cfg_backup_login_cipher_modify_dialog_layout;

        public static final int router_cfg_backup_more_setting_dialog_layout = com.huawei.smarthome.hilinkapi.R.layout.router_cfg_backup_more_setting_dialog_layout;

        public static final int router_cfg_backup_remind_dialog_layout = com.huawei.smarthome.hilinkapi.R.layout.router_cfg_backup_remind_dialog_layout;

        public static final int router_cfg_backup_wifi_info_modify_dialog_layout = com.huawei.smarthome.hilinkapi.R.layout.router_cfg_backup_wifi_info_modify_dialog_layout;

        public static final int router_cfg_backup_wifi_info_modify_dialog_layout_multi_item = com.huawei.smarthome.hilinkapi.R.layout.router_cfg_backup_wifi_info_modify_dialog_layout_multi_item;

        public static final int router_cfg_backup_wifi_info_modify_dialog_layout_wifi5 = com.huawei.smarthome.hilinkapi.R.layout.router_cfg_backup_wifi_info_modify_dialog_layout_wifi5;

        public static final int router_connect_wifi = com.huawei.smarthome.hilinkapi.R.layout.router_connect_wifi;

        public static final int router_layout = com.huawei.smarthome.hilinkapi.R.layout.router_layout;

        public static final int router_recovery_pwd = com.huawei.smarthome.hilinkapi.R.layout.router_recovery_pwd;

        public static final int search_history_item = com.huawei.smarthome.hilinkapi.R.layout.search_history_item;

        public static final int select_connect_type_dialog = com.huawei.smarthome.hilinkapi.R.layout.select_connect_type_dialog;

        public static final int select_device = com.huawei.smarthome.hilinkapi.R.layout.select_device;

        public static final int smart_router_guide_bad_layout = com.huawei.smarthome.hilinkapi.R.layout.smart_router_guide_bad_layout;

        public static final int smart_router_guide_complete_layout = com.huawei.smarthome.hilinkapi.R.layout.smart_router_guide_complete_layout;

        public static final int smart_router_guide_layout = com.huawei.smarthome.hilinkapi.R.layout.smart_router_guide_layout;

        public static final int smart_router_not_access_complete = com.huawei.smarthome.hilinkapi.R.layout.smart_router_not_access_complete;

        public static final int smart_router_not_access_failed_layout = com.huawei.smarthome.hilinkapi.R.layout.smart_router_not_access_failed_layout;

        public static final int smart_router_not_access_first_step_layout = com.huawei.smarthome.hilinkapi.R.layout.smart_router_not_access_first_step_layout;

        public static final int smart_router_not_access_second_step_layout = com.huawei.smarthome.hilinkapi.R.layout.smart_router_not_access_second_step_layout;

        public static final int smart_router_not_support_flashing_layout = com.huawei.smarthome.hilinkapi.R.layout.smart_router_not_support_flashing_layout;

        public static final int smart_topology_layout = com.huawei.smarthome.hilinkapi.R.layout.smart_topology_layout;

        public static final int statistics_confirm_switch_layout = com.huawei.smarthome.hilinkapi.R.layout.statistics_confirm_switch_layout;

        public static final int statistics_has_exceed_layout = com.huawei.smarthome.hilinkapi.R.layout.statistics_has_exceed_layout;

        public static final int substep_network_donfig_activity = com.huawei.smarthome.hilinkapi.R.layout.substep_network_donfig_activity;

        public static final int tip_card_distance_layout = com.huawei.smarthome.hilinkapi.R.layout.tip_card_distance_layout;

        public static final int tip_card_wall_layout = com.huawei.smarthome.hilinkapi.R.layout.tip_card_wall_layout;

        public static final int unplugged_cable_activity = com.huawei.smarthome.hilinkapi.R.layout.unplugged_cable_activity;

        public static final int user_improve_plan_layout = com.huawei.smarthome.hilinkapi.R.layout.user_improve_plan_layout;

        public static final int view_flipper_item = com.huawei.smarthome.hilinkapi.R.layout.view_flipper_item;

        public static final int view_wx_unbind_popwindow = com.huawei.smarthome.hilinkapi.R.layout.view_wx_unbind_popwindow;

        public static final int wifi_off_load_diagnose = com.huawei.smarthome.hilinkapi.R.layout.wifi_off_load_diagnose;

        public static final int wifi_signal_item_layout = com.huawei.smarthome.hilinkapi.R.layout.wifi_signal_item_layout;

        public static final int wifi_sinal_layout = com.huawei.smarthome.hilinkapi.R.layout.wifi_sinal_layout;

        public static final int wifi_speed_test_prepare = com.huawei.smarthome.hilinkapi.R.layout.wifi_speed_test_prepare;

        public static final int wifi_test = com.huawei.smarthome.hilinkapi.R.layout.wifi_test;

        public static final int wifi_test_for_guide = com.huawei.smarthome.hilinkapi.R.layout.wifi_test_for_guide;

        public static final int wifi_test_for_guide_new = com.huawei.smarthome.hilinkapi.R.layout.wifi_test_for_guide_new;

        public static final int wifi_test_history = com.huawei.smarthome.hilinkapi.R.layout.wifi_test_history;

        public static final int wifi_test_history_item = com.huawei.smarthome.hilinkapi.R.layout.wifi_test_history_item;

        public static final int wifi_test_result_dialog = com.huawei.smarthome.hilinkapi.R.layout.wifi_test_result_dialog;

        public static final int wifi_test_result_layout = com.huawei.smarthome.hilinkapi.R.layout.wifi_test_result_layout;

        public static final int winner_name_item = com.huawei.smarthome.hilinkapi.R.layout.winner_name_item;
    }

    public static final class plurals
    {
        public static final int IDS_mbb_plugin_one_key_check_optimize_item = com.huawei.smarthome.hilinkapi.R.plurals.IDS_mbb_plugin_one_key_check_optimize_item;

        public static final int IDS_plugin_connected_user_time_hour_before = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_connected_user_time_hour_before;

        public static final int IDS_plugin_connected_user_time_min_before = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_connected_user_time_min_before;

        public static final int IDS_plugin_dignose_hilink_scaning_sub_router_1_new = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_dignose_hilink_scaning_sub_router_1_new;

        public static final int IDS_plugin_settings_game_accelerate_minutes = com.huawei.smarthome.hilinkapi.R.plurals.IDS_plugin_settings_game_accelerate_minutes;

        public static final int connect_devices_sub_router_num = com.huawei.smarthome.hilinkapi.R.plurals.connect_devices_sub_router_num;

        public static final int device_wifi_signal_good = com.huawei.smarthome.hilinkapi.R.plurals.device_wifi_signal_good;

        public static final int device_wifi_signal_weak = com.huawei.smarthome.hilinkapi.R.plurals.device_wifi_signal_weak;
    }
}
