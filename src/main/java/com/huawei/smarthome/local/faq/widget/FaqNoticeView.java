/*
 * Shows a full-size notice that is either a loading state (progress bar plus text) or an error
 * state (icon, message and, for a network error, a settings button), and places that content
 * vertically. Construction fills per-error-code tables, inflates and binds the children, reads the
 * XML attributes and shows the first state. setNoticeType and showErrorCode switch states; both
 * end by rechecking whether the content and the bottom button area fit (checkContentFits) and then
 * recomputing the content container's top margin (setContentMarginTop) from the display size,
 * orientation and the view's on-screen position. Measure, layout, size and focus callbacks repeat
 * that recomputation; size changes do it through a posted runnable that layout and detach cancel.
 * Text heights come from StaticLayout measurement kept in a static cache.
 */
package com.huawei.smarthome.local.faq.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import cafebabe.Logger;
import cafebabe.DeviceProperties;
import cafebabe.ScreenUtils;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.faq.base.constants.FaqConstants;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as its own click listener for the error button and rewrites touch moves in onTouchEvent.
 * Most layout state lives in fields that the measure, layout and state-switch paths read and
 * update.
 */
public class FaqNoticeView extends FrameLayout implements View.OnClickListener {
    private static final String TAG = FaqNoticeView.class.getSimpleName();
    /**
     * Heights are cached by text width and string, in one map shared by every instance.
     */
    private static Map<CharSequence, Integer> textHeightCache = new HashMap(2);
    /**
     * Its label is set only by showNetworkHint, and a click reaches onClick.
     */
    private HwButton errorButton;
    /**
     * 相对父布局的minContentMarginTop
     */
    private int minContentMargin;
    /**
     * Read from a 16dp dimension; it is the lower bound returned by getMinContentMarginTop and the
     * threshold below which setContentMarginTop hides the text.
     */
    private int minGap;
    /**
     * When true, both vertical margins center the content inside this view's own height instead of
     * using display geometry.
     */
    private boolean autoFitCenterY;
    /**
     * downX and downY hold the ACTION_DOWN position that later ACTION_MOVE events are compared
     * with against the touch slop.
     */
    private float downX;
    private float downY;
    /**
     * Margin applied in landscape, recomputed on every setContentMarginTop call and clamped to
     * zero or more when applied.
     */
    private int minCenterMarginTop;
    private Context mContext;
    private int mTouchSlop;
    private ImageView imageView;
    private TextView textView;
    private HwProgressBar progressBar;
    private NoticeCallback callback;
    /**
     * Null until the XML attribute or a setter assigns it; most checks compare with ERROR, so null
     * behaves like the loading state, but the touch check compares with PROGRESS explicitly.
     */
    private FaqNoticeType noticeType;
    private String loadingText;
    /**
     * Margin applied in portrait, recomputed on every setContentMarginTop call.
     */
    private int centerMarginTop;
    /**
     * Stays 0 until the first measure that gives the progress bar a height; being non-zero stops
     * setBarLayoutParams from running again.
     */
    private int progressBarSize;

    private View contentContainer;

    private View buttonContainer;

    /**
     * Captured once in onMeasure; while it is 0, checkContentFits always reports that the content
     * fits.
     */
    private int buttonHeight = 0;

    /**
     * A third of the screen height, used by onSizeChanged to tell a large height drop from a small
     * one.
     */
    private int screenThirdHeight = 0;

    /**
     * Pointer tracked since ACTION_DOWN; -1 means no gesture is tracked, and ACTION_MOVE is then
     * ignored.
     */
    private int activePointerId = -1;

    /**
     * These four tables are keyed by error code and filled in init for INTERNET_ERROR,
     * CONNECT_SERVER_ERROR and EMPTY_DATA_ERROR; they hold the top margin, icon size, icon
     * drawable and message string for each code.
     */
    private final Map<FaqConstants.FaqErrorCode, Integer> errorTopMargins = new HashMap<>(4);
    private final Map<FaqConstants.FaqErrorCode, Integer> errorImageSizes = new HashMap<>(4);
    private final Map<FaqConstants.FaqErrorCode, Integer> errorImages = new HashMap<>(4);
    private final Map<FaqConstants.FaqErrorCode, Integer> errorTexts = new HashMap<>(4);

    /**
     * Code most recently shown, null until showErrorCode runs; showErrorCode reads the previous
     * value before overwriting it to decide on toasts.
     */
    private FaqConstants.FaqErrorCode errorCode;

    /**
     * Top margin stored by showProgress for the loading state; checkContentFits subtracts it when
     * noticeType is not ERROR.
     */
    private int defaultContentMarginTop = 0;

    /**
     * Result of the last checkContentFits run; setContentMarginTop reads it to decide whether to
     * refresh minContentMargin and whether to hide the text.
     */
    private boolean contentFits = true;
    /**
     * Filled by getLocationOnScreen; index 1, the view's top on screen, is subtracted in the
     * margin formulas.
     */
    private int[] screenLocation = new int[2];
    /**
     * Posted from onSizeChanged, so the fit check and margin run after the size change is applied;
     * it refreshes contentFits first because setContentMarginTop reads it.
     */
    private Runnable layoutUpdater = () -> {
        contentFits = checkContentFits();
        if (noticeType == FaqNoticeType.ERROR) {
            setContentMarginTop(errorTopMargins.get(errorCode));
        } else {
            setContentMarginTop(defaultContentMarginTop);
        }
    };

    public FaqNoticeView(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * constructor
     *
     * @param context context
     * @param attrs   attrs
     */
    public FaqNoticeView(Context context, AttributeSet attrs) {
        // Both constructors pass through init, which needs the context to inflate the layout and
        // resolve dimensions.
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * The tables and children must be ready before readAttributes, since it may call showErrorCode
     * and always writes to the text, image and container views.
     */
    private void init(Context context, AttributeSet attrs) {
        if (context == null) {
            return;
        }

        errorTopMargins.put(FaqConstants.FaqErrorCode.INTERNET_ERROR, getResources().getDimensionPixelOffset(R.dimen.faq_sdk_ui_90_dp));
        errorTopMargins.put(FaqConstants.FaqErrorCode.CONNECT_SERVER_ERROR, getResources().getDimensionPixelOffset(R.dimen.faq_sdk_ui_108_dp));
        errorTopMargins.put(FaqConstants.FaqErrorCode.EMPTY_DATA_ERROR, getResources().getDimensionPixelOffset(R.dimen.faq_sdk_ui_108_dp));

        errorImageSizes.put(FaqConstants.FaqErrorCode.INTERNET_ERROR, getResources().getDimensionPixelOffset(R.dimen.faq_sdk_loading_error_icon_size));
        errorImageSizes.put(FaqConstants.FaqErrorCode.CONNECT_SERVER_ERROR, getResources().getDimensionPixelOffset(R.dimen.faq_sdk_loading_error_icon_size));
        errorImageSizes.put(FaqConstants.FaqErrorCode.EMPTY_DATA_ERROR, getResources().getDimensionPixelOffset(R.dimen.faq_sdk_loading_empty_icon_size));

        errorImages.put(FaqConstants.FaqErrorCode.INTERNET_ERROR, R.drawable.faq_sdk_ic_no_wifi_disable);
        errorImages.put(FaqConstants.FaqErrorCode.CONNECT_SERVER_ERROR, R.drawable.faq_sdk_ic_no_wifi_disable);
        errorImages.put(FaqConstants.FaqErrorCode.EMPTY_DATA_ERROR, R.drawable.faq_sdk_ic_no_search_result);

        errorTexts.put(FaqConstants.FaqErrorCode.INTERNET_ERROR, R.string.faq_sdk_common_network_setting);
        errorTexts.put(FaqConstants.FaqErrorCode.CONNECT_SERVER_ERROR, R.string.faq_sdk_common_server_disconnected);
        errorTexts.put(FaqConstants.FaqErrorCode.EMPTY_DATA_ERROR, R.string.faq_sdk_service_help_prepare);

        minGap = getResources().getDimensionPixelOffset(R.dimen.faq_sdk_ui_16_dip);

        // Computed once at construction; later rotation does not refresh it.
        screenThirdHeight = ScreenUtils.getScreenHeight(context) / 3;
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        // Inflating with this as root attaches the layout's children directly to this FrameLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.faq_sdk_widget_notice_view, this);
        mContext = context;
        imageView = view.findViewById(R.id.notice_image_view);
        textView = view.findViewById(R.id.notice_text_view);
        progressBar = view.findViewById(R.id.notice_progress_view);
        contentContainer = view.findViewById(R.id.notice_view_container);
        buttonContainer = view.findViewById(R.id.button_container);
        errorButton = view.findViewById(R.id.error_button);
        errorButton.setOnClickListener(this);
        // Applied before readAttributes, so a background attribute in XML replaces this color.
        setBackgroundColor(getBackgroundColor(context));

        readAttributes(context, attrs);

        updateView();
    }

    /**
     * Called from init and from every layout pass where the bounds changed, so the button width
     * follows screen changes; the column-based helper is used only when both ScreenLayoutUtils
     * checks are true.
     */
    private void updateView() {
        if (ScreenLayoutUtils.isMateX() && ScreenLayoutUtils.isScreenSpreaded(mContext)) {
            ScreenLayoutUtils.setViewWidthByColumns(errorButton, 1, 3);
        } else {
            ScreenLayoutUtils.setViewWidthForScreen(errorButton, mContext);
        }
    }

    /**
     * Starts from resource defaults for text size, color and margin, overrides them with any XML
     * attributes, then applies them in a fixed order.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        // 获取设置的属性值
        LinearLayout.LayoutParams textParams;
        // Existing LinearLayout params are modified in place so other settings from the inflated
        // layout survive.
        if (textView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            textParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        } else {
            textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        // 设置textview默认值
        int textSize = (int) context.getResources().getDimension(R.dimen.faq_sdk_notice_view_text_size);
        int textColor = ContextCompat.getColor(context, R.color.emui_color_text_secondary);
        int textMarginTop = context.getResources().getDimensionPixelOffset(R.dimen.faq_sdk_notice_view_text_margin_top);
        // Stays -1 without attrs; with attrs it becomes the attribute value or, when the attribute
        // is absent, the 108dp dimension.
        int contentMarginTop = -1;
        // 设置imageview图片默认值
        Drawable imageDrawable = null;
        int imageSize = -1;
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FaqNoticeView);
            try {
                // Attribute value 0 means ERROR and any other value means PROGRESS. Without attrs
                // or without this attribute noticeType stays null, so showProgress takes the
                // loading branch.
                if (array.hasValue(R.styleable.FaqNoticeView_faqsdkNoticeViewType)) {
                    noticeType = array.getInt(R.styleable.FaqNoticeView_faqsdkNoticeViewType, 0) == 0
                        ? FaqNoticeType.ERROR : FaqNoticeType.PROGRESS;
                }
                loadingText = array.getString(R.styleable.FaqNoticeView_faqsdknoticeLoadingText);
                textSize = array.getDimensionPixelSize(R.styleable.FaqNoticeView_faqsdknoticeTextSize, textSize);
                textColor = array.getColor(R.styleable.FaqNoticeView_faqsdknoticeTextColor, textColor);
                textMarginTop = array.getDimensionPixelSize(R.styleable.FaqNoticeView_faqsdknoticeTextMarginTop, textMarginTop);
                contentMarginTop = array.getDimensionPixelSize(R.styleable.FaqNoticeView_faqsdknoticeContentMarginTop,
                    getResources().getDimensionPixelOffset(R.dimen.faq_sdk_ui_108_dp));
                imageDrawable = array.getDrawable(R.styleable.FaqNoticeView_faqsdknoticeImage);
                imageSize = array.getDimensionPixelSize(R.styleable.FaqNoticeView_faqsdknoticeImageSize, imageSize);
                autoFitCenterY = array.getBoolean(R.styleable.FaqNoticeView_faqsdknoticeAutoFitCenterYInLandScape, false);
                // Overrides the color set in init only when the attribute resolves to a drawable.
                Drawable backgroundColor = array.getDrawable(R.styleable.FaqNoticeView_faqsdknoticeViewBackground);
                if (backgroundColor != null) {
                    setBackground(backgroundColor);
                }
            } catch (Resources.NotFoundException error) {
                // load attrs error
            } finally {
                array.recycle();
            }
        }
        // Must run before showProgress, which writes loadingText into the text view.
        setTitle(loadingText);
        showProgress(contentMarginTop);
        applyTextStyle(textParams, textSize, textColor, textMarginTop);
        if (imageDrawable != null) {
            imageView.setImageDrawable(imageDrawable);
        }
        // With no attribute imageSize is -1, which setImageLayoutParam turns into WRAP_CONTENT.
        setImageLayoutParam(imageSize);
        setContentMarginTop(contentMarginTop);
    }

    /**
     * An empty or null name falls back to the built-in loading string, so loadingText is never
     * empty afterwards.
     */
    private void setTitle(String name) {
        if (TextUtils.isEmpty(name)) {
            loadingText = getResources().getString(R.string.faq_sdk_common_loading);
        } else {
            loadingText = name;
        }
    }

    /**
     * For ERROR it shows errorCode as it stands; otherwise it keeps the margin for later fit
     * checks and switches the children to the loading layout, hiding the button with INVISIBLE so
     * it still takes space.
     */
    private void showProgress(int contentMarginTop) {
        if (noticeType == FaqNoticeType.ERROR) {
            showErrorCode(errorCode);
        } else {
            defaultContentMarginTop = contentMarginTop;
            imageView.setVisibility(GONE);
            progressBar.setVisibility(VISIBLE);
            buttonContainer.setVisibility(INVISIBLE);
            textView.setText(loadingText);
        }
    }

    /**
     * The size is already in pixels, so COMPLEX_UNIT_PX keeps setTextSize from scaling it again.
     */
    private void applyTextStyle(LinearLayout.LayoutParams textParams, int textSize, int textColor, int textMarginTop) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setTextColor(textColor);
        textParams.topMargin = textMarginTop;
        textView.setLayoutParams(textParams);
    }

    /**
     * A size of zero or below becomes WRAP_CONTENT for both sides; for example the default -1 lets
     * the drawable size itself.
     */
    private void setImageLayoutParam(int imageSize) {
        int size = imageSize;
        LinearLayout.LayoutParams imageParams = null;
        if (imageView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            imageParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        }
        if (size <= 0) {
            size = LinearLayout.LayoutParams.WRAP_CONTENT;
        }
        if (imageParams != null) {
            imageParams.width = size;
            imageParams.height = size;
        } else {
            imageParams = new LinearLayout.LayoutParams(size, size);
        }
        imageView.setLayoutParams(imageParams);
    }

    /**
     * Derives the container's top margin from display geometry: in landscape it centers content on
     * the short display side, in portrait it puts the content a third of the way down the long
     * side, each measured from the view's top on screen. For example, a 1080x2340 display with the
     * view top at 200 gives a portrait margin of 2340 / 3 - 200 = 580.
     */
    private void setContentMarginTop(int contentMarginTop) {
        RelativeLayout.LayoutParams params;
        if (contentContainer.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            params = (RelativeLayout.LayoutParams) contentContainer.getLayoutParams();
        } else {
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        }
        // getMinContentMarginTop also updates minContentMargin, which the text-hiding check below
        // reads.
        if (!contentFits) {
            int newMargin = getMinContentMarginTop();
            minCenterMarginTop = Math.min(newMargin, minCenterMarginTop);
        }
        //横屏时居中计算优化逻辑
        Point point = new Point();
        WindowManager windowManager = null;
        if (getContext().getSystemService(Context.WINDOW_SERVICE) instanceof WindowManager) {
            windowManager = (WindowManager) getContext().
                getSystemService(Context.WINDOW_SERVICE);
        }
        // getRealSize gives the full display size; if no WindowManager or display is available the
        // point stays 0,0.
        if (windowManager != null && windowManager.getDefaultDisplay() != null) {
            windowManager.getDefaultDisplay().getRealSize(point);
        }
        final int screenShortSize = Math.min(point.x, point.y);
        int size = getAutoFitContentSize();
        // Example in landscape without auto-fit: short side 1080, view top 100, content 300 gives
        // 540 - 100 - 150 = 290; with auto-fit and a 1200px view it is (1200 - 300) / 2 = 450.
        int autoFitMarginTop = autoFitCenterY ? (getHeight() - size) / 2
            : screenShortSize / 2 - screenLocation[1] - size / 2;
        if (minCenterMarginTop != autoFitMarginTop) {
            minCenterMarginTop = autoFitMarginTop;
        }
        Point screenPoint = new Point();
        WindowManager manager = null;
        if (getContext().getSystemService(Context.WINDOW_SERVICE) instanceof WindowManager) {
            manager = (WindowManager) getContext().
                getSystemService(Context.WINDOW_SERVICE);
        }
        if (manager != null && manager.getDefaultDisplay() != null) {
            manager.getDefaultDisplay().getRealSize(screenPoint);
        }
        final int screenSize = Math.max(screenPoint.x, screenPoint.y);
        int newMarginTop = screenSize / 3 - screenLocation[1];
        // A negative value means the view starts below the one-third line; for example a view top
        // of 900 on a 2340 display gives 780 - 900 = -120, so the content is centered in the view
        // instead.
        if (autoFitCenterY || newMarginTop < 0) {
            newMarginTop = (getHeight() - size) / 2;
        }
        if (centerMarginTop != newMarginTop) {
            centerMarginTop = newMarginTop;
        }
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // A negative centered margin, when the content is taller than the space, is clamped to
            // 0 so the content starts at the top.
            params.topMargin = minCenterMarginTop > 0 ? minCenterMarginTop : 0;
        } else {
            params.topMargin = centerMarginTop;
        }
        // The text is hidden only when the content overflows, the room above it is under minGap
        // and the button is showing.
        if (!contentFits && minContentMargin < minGap
            && buttonContainer.getVisibility() == VISIBLE) {
            textView.setVisibility(INVISIBLE);
        } else {
            textView.setVisibility(VISIBLE);
        }
        contentContainer.setLayoutParams(params);
    }

    /**
     * setNoticeImageViewSize
     *
     * @param size NoticeImageSize
     */
    public void setNoticeImageViewSize(int size) {
        // Unlike setImageLayoutParam, the size is used as given, including zero or negative
        // values.
        LinearLayout.LayoutParams layoutParams;
        if (imageView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.height = size;
            layoutParams.width = size;
        } else {
            layoutParams = new LinearLayout.LayoutParams(size, size);
        }
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * setNoticeImageResource
     *
     * @param resId resId
     */
    public void setNoticeImageResource(int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * 设置NoticeType
     *
     * @param type FaqNoticeType
     */
    public final void setNoticeType(FaqNoticeType type) {
        // The loading branch refreshes contentFits before setContentMarginTop because the margin
        // code reads it; the view itself is made visible as well.
        noticeType = type;
        if (type == FaqNoticeType.ERROR) {
            showErrorCode(errorCode);
        } else {
            imageView.setVisibility(GONE);
            progressBar.setVisibility(VISIBLE);
            buttonContainer.setVisibility(INVISIBLE);
            textView.setText(loadingText);
            contentFits = checkContentFits();
            setContentMarginTop(defaultContentMarginTop);
            setVisibility(VISIBLE);
        }
    }

    /**
     * showErrorCode
     *
     * @param code FaqErrorCode
     */
    public final void showErrorCode(final FaqConstants.FaqErrorCode code) {
        // Switches to the error layout for the given code, then rechecks fit and margin using that
        // code. Toasts appear only when the same code is shown twice in a row or the code has
        // neither image nor text.
        setVisibility(VISIBLE);
        imageView.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        // Both lookups unbox the table values, so the code must be one of the three codes filled
        // in init.
        int imageId = errorImages.get(code);
        int errorStringRes = errorTexts.get(code);
        setNoticeImageViewSize(errorImageSizes.get(code));
        setNoticeImageResource(imageId);

        // A zero string id hides the text with INVISIBLE, keeping its space in the layout.
        if (errorStringRes == 0) {
            textView.setVisibility(INVISIBLE);
        } else {
            textView.setVisibility(VISIBLE);
            textView.setText(errorStringRes);
        }
        // Hidden by default here; only the network-error path makes the button visible.
        buttonContainer.setVisibility(INVISIBLE);
        if (code == FaqConstants.FaqErrorCode.INTERNET_ERROR) {
            // 没有网络
            showNetworkHint(imageId, errorStringRes, code);
        } else if (code == FaqConstants.FaqErrorCode.CONNECT_SERVER_ERROR) {
            // errorCode still holds the previous code, so a first CONNECT_SERVER_ERROR shows no
            // toast and a repeated one does.
            if (errorCode == code || (imageId == 0 && errorStringRes == 0)) {
                ToastUtil.showLongToast(getContext(), R.string.faq_sdk_common_server_disconnected_toast);
            }
        } else {
            Logger.printLog(true, TAG, "showErrorCode exception error:", code);
        }
        // Assigned only after the toast checks, which need the old value; checkContentFits must
        // follow because it reads errorCode and noticeType.
        errorCode = code;
        noticeType = FaqNoticeType.ERROR;
        contentFits = checkContentFits();
        setContentMarginTop(errorTopMargins.get(errorCode));
    }

    /**
     * The parameter shadows the field, so the previous code is read through
     * FaqNoticeView.this.errorCode.
     */
    private void showNetworkHint(int imageId, int errorStringRes, FaqConstants.FaqErrorCode errorCode) {
        if (imageId != 0 || errorStringRes != 0) {
            buttonContainer.setVisibility(VISIBLE);
            errorButton.setText(getResources().getString(R.string.faq_sdk_common_set_network));
        }
        if (FaqNoticeView.this.errorCode == errorCode || (imageId == 0 && errorStringRes == 0)) {
            ToastUtil.showLongToast(getContext(), R.string.faq_sdk_no_network_toast);
        }
    }

    /**
     * Only INTERNET_ERROR acts on a click, opening wireless settings when
     * DeviceProperties.isEmui() is true and general settings otherwise. Other codes are logged,
     * except EMPTY_DATA_ERROR with a callback set, which does nothing.
     */
    @Override
    public void onClick(View view) {
        if (errorCode == FaqConstants.FaqErrorCode.INTERNET_ERROR) {
            Context content = getContext();
            try {
                Intent intent = new Intent();
                if (DeviceProperties.isEmui()) {
                    intent.setAction(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                    intent.putExtra("use_emui_ui", true);
                } else {
                    intent.setAction(android.provider.Settings.ACTION_SETTINGS);
                }
                // resolveActivity skips the launch when nothing can handle the intent; the catch
                // covers a handler disappearing between the check and the start.
                if (content != null && intent.resolveActivity(content.getPackageManager()) != null) {
                    content.startActivity(intent);
                }
            } catch (ActivityNotFoundException exception) {
                Logger.error(TAG, "gotoNetworkSettingView ActivityNotFoundException...");
            }
        } else if (errorCode != FaqConstants.FaqErrorCode.EMPTY_DATA_ERROR || callback == null) {
            Logger.printLog(true, TAG, "click exception:", errorCode);
        }
    }

    /**
     * getFaqErrorCode
     *
     * @return FaqErrorCode
     */
    public FaqConstants.FaqErrorCode getFaqErrorCode() {
        return errorCode;
    }

    /**
     * After the standard measure it records two sizes once: the progress bar's square size and the
     * button area height that checkContentFits depends on.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int barHeight = progressBar.getMeasuredHeight();
        // The progressBarSize check makes this run once, so setting new layout params does not
        // loop through later measures.
        if (barHeight > 0 && progressBarSize == 0) {
            progressBarSize = progressBar.getMeasuredWidth();
            setBarLayoutParams(barHeight);
        }
        if (contentContainer.getMeasuredHeight() > 0 && buttonHeight == 0) {
            buttonHeight = buttonContainer.getMeasuredHeight();
        }
    }

    /**
     * Makes the bar square using the larger of its measured height and width; for example 48 high
     * and 40 wide gives 48 by 48.
     */
    private void setBarLayoutParams(int barHeight) {
        int barTargetSize = Math.max(barHeight, progressBarSize);
        LinearLayout.LayoutParams layoutParams = null;
        if (progressBar.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            layoutParams = (LinearLayout.LayoutParams) progressBar.getLayoutParams();
            layoutParams.height = barTargetSize;
            layoutParams.width = barTargetSize;
        } else {
            layoutParams = new LinearLayout.LayoutParams(barTargetSize, barTargetSize);
        }
        progressBar.setLayoutParams(layoutParams);
    }

    /**
     * Moves past the touch slop, and any move while in PROGRESS state, are turned into
     * ACTION_CANCEL before the framework sees them, so the press or click ends.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        // Masking drops the pointer-index bits so multi-pointer actions fall into these cases.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downX = event.getX();
                activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:
                if (activePointerId == -1) {
                    break;
                }
                int pointerIndex = event.findPointerIndex(activePointerId);
                if (pointerIndex == -1) {
                    break;
                }
                final int y = (int) event.getY(pointerIndex);
                final int x = (int) event.getX(pointerIndex);
                int yDiff = Math.abs(y - (int) downY);
                int xDiff = Math.abs(x - (int) downX);

                // Example: with a slop of 24, a drag of 30 pixels on either axis cancels the
                // gesture.
                if (mTouchSlop < yDiff || mTouchSlop < xDiff || noticeType == FaqNoticeType.PROGRESS) {
                    event.setAction(MotionEvent.ACTION_CANCEL);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                break;
            case MotionEvent.ACTION_UP:
                activePointerId = -1;
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Refreshes the on-screen position, then decides whether the height dropped by more than
     * screenThirdHeight; any other change, including a first size, counts as fitting.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        getLocationOnScreen(screenLocation);
        boolean flag = !(oldh == 0 || h == 0) && (h - oldh > screenThirdHeight);
        boolean flag1 = !(oldh == 0 || h == 0) && (oldh - h > screenThirdHeight);

        // The two flags cannot both be true, so this leaves flag equal to !flag1; with
        // screenThirdHeight 780 a drop from 2000 to 1100 (900) gives false.
        if (flag || !flag1) {
            flag = true;
        } else {
            flag = false;
        }
        // Only a change from the stored fit state schedules the updater; older pending updates are
        // removed so at most one is queued.
        if (flag != contentFits) {
            removeCallbacks(layoutUpdater);
            if (ViewCompat.isAttachedToWindow(this)) {
                post(layoutUpdater);
            }
        }
    }

    /**
     * Drops any pending updater so it cannot run after the view leaves its window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(layoutUpdater);
    }

    /**
     * Prefers a named system color; if it is missing or equals the app's transparent color, it
     * falls back to one of two app colors chosen by comparing the theme's colorPrimary with
     * parent_ctrl_btm_bg.
     */
    private static int getBackgroundColor(Context context) {
        if (context == null) {
            return 0;
        }
        int backgroundColor;

        // getIdentifier returns 0 when that package or color does not exist, which leads to the
        // fallback.
        int hwNavigationEmuiId = android.content.res.Resources.getSystem().getIdentifier(
            "navigationbar_emui_light", "color", "androidhwext");

        if (hwNavigationEmuiId != 0) {
            backgroundColor = ContextCompat.getColor(context, hwNavigationEmuiId);
            if (ContextCompat.getColor(context, R.color.transparent) == backgroundColor) {
                backgroundColor = 0;
            }
        } else {
            backgroundColor = 0;
        }

        if (backgroundColor == 0) {
            TypedValue value = new TypedValue();
            context.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);

            if (ContextCompat.getColor(context, R.color.parent_ctrl_btm_bg) == value.data) {
                value.data = ContextCompat.getColor(context, R.color.faq_sdk_notice_view_pad_background);
            } else {
                value.data = ContextCompat.getColor(context, R.color.faq_sdk_notice_view_background);
            }
            return value.data;
        }

        return backgroundColor;
    }

    /**
     * On a bounds change it cancels any posted updater and does the same work directly, so the fit
     * check sees the new measured height.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            updateView();
            //高度不在更新，清空延时任务，更新高度等属性
            removeCallbacks(layoutUpdater);
            boolean flag = checkContentFits();
            if (flag != contentFits) {
                contentFits = flag;
            }
            if (noticeType == FaqNoticeType.ERROR) {
                setContentMarginTop(errorTopMargins.get(errorCode));
            } else {
                setContentMarginTop(defaultContentMarginTop);
            }
        }
    }

    /**
     * Reports whether the space left under the image, text and top margin is at least the bottom
     * reserve: the button height plus 16dp above and below when the button is visible, otherwise
     * 16dp.
     */
    private boolean checkContentFits() {
        if (buttonHeight > 0) {
            int contentMarginTop = 0;
            int imageHeight = 0;
            if (noticeType == FaqNoticeType.ERROR) {
                contentMarginTop = errorTopMargins.get(errorCode);
            } else {
                contentMarginTop = defaultContentMarginTop;
            }
            if (noticeType == FaqNoticeType.ERROR) {
                imageHeight = errorImageSizes.get(errorCode);
            } else {
                imageHeight = progressBar.getHeight();
            }
            float textHeight = measureTextHeight(textView);
            // Example for an error state: 1200 measured, text 40, text margin 16, icon 72, top
            // margin 108 leaves 964.
            float height = getMeasuredHeight() - textHeight - getResources().getDimensionPixelSize(R.dimen.faq_sdk_notice_view_text_margin_top)
                - imageHeight - contentMarginTop;
            float allHeight = 0;
            if (buttonContainer.getVisibility() == VISIBLE) {
                allHeight = buttonHeight + getResources().getDimension(R.dimen.faq_sdk_ui_16_dip) * 2;
            } else {
                allHeight = getResources().getDimension(R.dimen.faq_sdk_ui_16_dip);
            }
            final int basicValue = 1000;
            // Scaling by 1000 and truncating compares to three decimals, so 120.4 against 120.4004
            // becomes 120400 against 120400 and counts as fitting.
            return (int) (height * basicValue) >= (int) (allHeight * basicValue);
        } else {
            // Before the first measure has set buttonHeight the content is assumed to fit.
            return true;
        }
    }

    /**
     * 自动适配横屏居中位置
     *
     * @return autofitSize
     */
    private int getAutoFitContentSize() {
        // Content height is the image (error icon size or progress bar height) plus text height
        // plus the text's top margin; for example 72 + 40 + 16 = 128.
        int imageHeight = noticeType == FaqNoticeType.ERROR ? errorImageSizes.get(errorCode) : progressBar.getHeight();
        float textHeight = measureTextHeight(textView);
        int contentMarginTop = getResources().getDimensionPixelSize(R.dimen.faq_sdk_notice_view_text_margin_top);
        return (int) (imageHeight + textHeight + contentMarginTop + 0.5f);
    }

    /**
     * getMinContentMarginTop
     *
     * @return MinContentMarginTop
     */
    public int getMinContentMarginTop() {
        // Returns the room above the content once the bottom reserve, text, text margin and image
        // are taken from the measured height, but never less than minGap; the unclamped value is
        // kept in minContentMargin.
        float allHeight = getResources().getDimension(R.dimen.faq_sdk_ui_16_dip);
        if (buttonContainer.getVisibility() == VISIBLE) {
            allHeight = buttonHeight + getResources().getDimension(R.dimen.faq_sdk_ui_16_dip) * 2;
        }
        int imageHeight = noticeType == FaqNoticeType.ERROR ? errorImageSizes.get(errorCode) : progressBar.getHeight();
        minContentMargin = (int) (getMeasuredHeight() - allHeight - measureTextHeight(textView)
            - getResources().getDimensionPixelSize(R.dimen.faq_sdk_notice_view_text_margin_top) - imageHeight);
        return Math.max(minGap, minContentMargin);
    }

    /**
     * Returns 0 until the text view has been measured; otherwise it lays the text out at the
     * view's width and adds the font padding back, because the layout excludes padding.
     */
    private static int measureTextHeight(TextView textView) {
        if (textView == null || textView.getMeasuredWidth() == 0) {
            return 0;
        }
        String contentText = textView.getText().toString();
        // Width is part of the key, so the same text at a new width is measured again.
        String cacheKey = textView.getWidth() + ":" + contentText;
        if (textHeightCache.containsKey(cacheKey)) {
            return textHeightCache.get(cacheKey);
        }
        TextPaint paint = textView.getPaint();

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // The gap between the font's top-bottom span and its ascent-descent span; for example top
        // -30, bottom 8, ascent -26, descent 7 gives 38 - 33 = 5.
        int spacing = (int) (fontMetrics.bottom - fontMetrics.top - (fontMetrics.descent - fontMetrics.ascent));
        StaticLayout staticLayout;
        // The StaticLayout constructor is used below API 23 and the Builder from API 23, with the
        // same alignment, spacing and padding settings.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            staticLayout = new StaticLayout(contentText, paint, textView.getWidth(),
                Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
        } else {
            staticLayout = StaticLayout.Builder
                .obtain(contentText, 0, contentText.length(), paint, textView.getWidth())
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setLineSpacing(0.0f, 1.0f)
                .setIncludePad(false)
                .build();
        }

        int lines = textView.getMaxLines();
        int[] height = {-1, staticLayout.getHeight()};

        // Text that wraps to more lines than the view allows is measured in its truncated form
        // instead.
        if (staticLayout.getLineCount() > lines) {
            return measureClampedTextHeight(textView, staticLayout, paint, contentText, spacing);
        }

        textHeightCache.put(cacheKey, height[1] + spacing);
        return height[1] + spacing;
    }

    /**
     * Lays out only the text up to the last character before the first line past maxLines and
     * caches that height under the full text's key, so later calls return it directly.
     */
    private static int measureClampedTextHeight(TextView textView, StaticLayout staticLayout, TextPaint paint,
                                                String contentText, int spacing) {
        int lines;
        lines = textView.getMaxLines();
        int[] height = new int[2];
        // Example: with maxLines 2 and the third line starting at character 40, endIndex is 39 and
        // the first 39 characters are measured.
        int endIndex = staticLayout.getLineStart(lines) - 1;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            staticLayout = new StaticLayout(contentText.substring(0, endIndex), paint, textView.getWidth(),
                Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
        } else {
            staticLayout = StaticLayout.Builder
                .obtain(contentText.substring(0, endIndex), 0, endIndex, paint, textView.getWidth())
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setLineSpacing(0.0f, 1.0f)
                .setIncludePad(false)
                .build();
        }

        height[0] = endIndex;
        height[1] = staticLayout.getHeight();

        textHeightCache.put(textView.getWidth() + ":" + contentText, height[1] + spacing);
        return height[1] + spacing;
    }

    /**
     * Gaining or losing focus refreshes the on-screen position before recomputing the margin,
     * since both margin formulas subtract it.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        getLocationOnScreen(screenLocation);
        if (noticeType == FaqNoticeType.ERROR) {
            setContentMarginTop(errorTopMargins.get(errorCode));
        } else {
            setContentMarginTop(defaultContentMarginTop);
        }
    }

    /**
     * setCallback
     *
     * @param callback NoticeCallback
     */
    public void setCallback(NoticeCallback callback) {
        // The stored callback is read only in onClick, where an EMPTY_DATA_ERROR click with a
        // callback set is not logged.
        this.callback = callback;
    }

    /**
     * Callback set on the notice view
     */
    public interface NoticeCallback {
    }

    /**
     * FaqNoticeType
     */
    public enum FaqNoticeType {
        /**
         * ERROR错误状态显示
         */
        ERROR,
        /**
         * 加载中
         */
        PROGRESS
    }
}
