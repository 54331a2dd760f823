/*
 * Builds the content of a dialog window from values stored beforehand. Callers set the title,
 * message, icon, buttons, a custom view and a style type, then call installContent, which picks a
 * layout by type, sizes and places the window, and fills the views that style uses. Button clicks
 * go through one shared click listener that sends the caller's stored Message and then a dismiss
 * request to a ButtonHandler, so listener callbacks and dismissal both run on that handler's
 * thread, in that order. AlertParams collects the same settings and copies them onto a controller
 * with apply. Setters called after installContent update only the views that the chosen style has
 * already looked up.
 */
package com.huawei.hilinkcomp.common.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.ui.base.R;
import com.huawei.hilinkcomp.common.ui.utils.BigScreenUtil;
import com.huawei.hilinkcomp.common.ui.view.BaseScrollView;

import java.lang.ref.WeakReference;

/**
 * 轻量的对话框控制器，根据对话框类型加载不同风格的布局，并处理标题、内容、图标和按钮。
 */
public class CustomAlertController {
    /**
     * 简洁风格样式
     */
    public static final String CONCISE_STYLE = "concise_screen";

    /**
     * 圆角样式
     */
    public static final String RAY_STYLE = "ray";

    /**
     * 全屏样式
     */
    public static final String FULL_SCREEN_STYLE = "full_screen";

    /**
     * 升级对话框通用样式
     */
    public static final String UPGRADE_STYLE = "upgrade_style";

    /**
     * 内容区域样式，不带标题和按钮
     */
    public static final String CONTENT_ONLY = "content_only";

    /**
     * 无效值
     */
    private static final int INVALID_VALUE = -1;

    /**
     * 无效颜色值
     */
    private static final int INVALID_COLOR = -1;

    /**
     * 自定义视图布局参数，填满父布局
     */
    private static final int MATCH_PARENT = -1;

    /**
     * 图标为空时设置的默认值
     */
    private static final int DEFAULT_ICON_ID = -1;

    /**
     * Share of the display width used for the dialog on spread or pad screens: a 1080 px wide
     * display gives a 540 px dialog.
     */
    private static final double SCREEN_WIDTH_HALF = 0.5;

    /**
     * Padding in dp applied on every side of the decor view for the concise style.
     */
    private static final int CONCISE_PADDING_DP = 16;

    private static final String TAG = "CustomAlertController";

    /**
     * TouchImageOnClickListener
     */
    private static TouchImageOnClickListener sListener;

    protected final Context mContext;

    private final DialogInterface mDialogInterface;

    private final Window mWindow;

    /**
     * Stored by setButton and copied on each click, so the same template can be sent more than
     * once; its target is mHandler and its what is the button constant.
     */
    private Message mButtonNegativeMessage;

    private Message mButtonPositiveMessage;

    private CharSequence mButtonNegativeText;

    private CharSequence mButtonPositiveText;

    private View mView;

    private Drawable mIcon;

    private CharSequence mTitle;

    private CharSequence mMessage;

    private Handler mHandler;

    private ImageView mIconView;

    private TextView mTitleView;

    private TextView mMessageView;

    private BaseScrollView mScrollView;

    /**
     * True only when the last setView call passed spacing; setupView then pads the custom
     * container with the four mViewSpacing values.
     */
    private boolean mIsViewSpacingSpecified = false;

    /**
     * 图标资源id，为0时隐藏图标
     */
    private int mIconId = 0;

    /**
     * 确定按钮
     */
    private Button mButtonPositive;

    /**
     * 取消按钮
     */
    private Button mButtonNegative;

    /**
     * Colour resource ids, not colour values; INVALID_COLOR means the caller chose nothing, so
     * setPositiveNegativeButton falls back to the default blue or to the layout's own colour.
     */
    private int mButtonPositiveTextColor = INVALID_COLOR;

    private int mButtonNegativeTextColor = INVALID_COLOR;

    private int mViewSpacingLeft;

    private int mViewSpacingTop;

    private int mViewSpacingRight;

    private int mViewSpacingBottom;

    /**
     * Filled by installContent from the default display; only widthPixels is read to size the
     * window.
     */
    private DisplayMetrics mDisplayMetrics = new DisplayMetrics();

    // 点击按钮后是否保持对话框打开：true 不关闭对话框；false 关闭对话框  默认false
    private boolean mIsClickButOpenDialog = false;

    private LayoutInflater mInflater;

    /**
     * 标题和内容布局对象
     */
    private LinearLayout mTopPanel;

    /**
     * 对话框类型
     */
    private String mType;

    /**
     * Gravity applied to the message text in setupContent; kept so that a setMessageGravity call
     * made before installContent still takes effect.
     */
    private int mAlignWay = Gravity.START;

    /**
     * 一些点击属性的结果处理
     */
    private View.OnClickListener mButtonHandler = new View.OnClickListener() {

        // A click runs in two queued steps on mHandler: first a copy of the stored button Message,
        // then the dismiss request. Because both go to the same handler's queue, the caller's
        // listener runs before the dialog is dismissed. Message.obtain copies the template, so the
        // stored one stays reusable for the next click.
        @Override
        public void onClick(View view) {
            Message message = null;
            if (view == mButtonPositive && mButtonPositiveMessage != null) {
                message = Message.obtain(mButtonPositiveMessage);
            }

            if (view == mButtonNegative && mButtonNegativeMessage != null) {
                message = Message.obtain(mButtonNegativeMessage);
            }
            if (message != null) {
                message.sendToTarget();
            }

            // arg1 carries the keep-open flag: 1 keeps the dialog open and 0 lets ButtonHandler
            // dismiss it. The dismiss message is sent even when the button has no stored Message.
            mHandler.obtainMessage(ButtonHandler.MSG_DISMISS_DIALOG, mIsClickButOpenDialog ? 1 : 0, -1, mDialogInterface)
                .sendToTarget();
        }
    };

    /**
     * The Handler is created with no Looper argument, so it binds to the Looper of the thread that
     * builds the controller, and every button callback and dismissal runs on that thread.
     */
    public CustomAlertController(@NonNull Context context, DialogInterface di, @NonNull Window window)
        throws NullPointerException {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mDialogInterface = di;
        mWindow = window;
        mHandler = new ButtonHandler(di);
    }

    /**
     * 处理按钮点击和关闭对话框的消息
     *
     */
    static final class ButtonHandler extends Handler {
        private static final int MSG_DISMISS_DIALOG = 1;

        /**
         * Held weakly so queued messages do not keep the dialog alive; the listener may receive
         * null if the dialog has already been collected.
         */
        private WeakReference<DialogInterface> mDialog;

        ButtonHandler(DialogInterface dialogInterface) {
            mDialog = new WeakReference<>(dialogInterface);
        }

        @Override
        public final void handleMessage(Message message) {
            if (message == null) {
                return;
            }
            switch (message.what) {
                case DialogInterface.BUTTON_POSITIVE:
                case DialogInterface.BUTTON_NEGATIVE:
                case DialogInterface.BUTTON_NEUTRAL:
                    // message.what is the button constant given to setButton, so the listener is
                    // told which button it was; a null listener fails the instanceof check and
                    // nothing is called.
                    if (message.obj instanceof DialogInterface.OnClickListener) {
                        ((DialogInterface.OnClickListener) message.obj).onClick(mDialog.get(), message.what);
                    }
                    break;

                // 按钮不主动关闭对话框，手动关闭对话框
                case MSG_DISMISS_DIALOG:
                    // Dismissal is skipped when arg1 is nonzero, the keep-open case. Exceptions
                    // from a window that is already gone or has no valid token are logged rather
                    // than thrown.
                    if (message.arg1 == 0 && message.obj instanceof DialogInterface) {
                        try {
                            ((DialogInterface) message.obj).dismiss();
                        } catch (IllegalArgumentException | WindowManager.BadTokenException exception) {
                            FileLogger.writeLog(Log.WARN, TAG,
                                FileLogger.buildMessage(new Object[] {"handleMessage() Exception"}));
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    // 设置确定按钮文本颜色资源id
    public void setButtonPositiveTextColor(int color) {
        mButtonPositiveTextColor = color;
    }

    // 设置取消按钮文本颜色资源id
    public void setButtonNegativeTextColor(int color) {
        mButtonNegativeTextColor = color;
    }

    // 点击按钮 是否关闭对话框
    public void setClickButOpenDialog(boolean flag) {
        this.mIsClickButOpenDialog = flag;
    }

    /**
     * Determine whether the specified view or one of its descendants is a text editor.
     *
     * @param view the view to check
     * @return true if any view can take text input
     */
    private static boolean canTextInput(View view) {
        // Depth-first check that scans children from last to first and stops at the first view
        // reporting itself a text editor; a leaf view that is not an editor returns false.
        if (view.onCheckIsTextEditor()) {
            return true;
        }

        if (!(view instanceof ViewGroup)) {
            return false;
        }

        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        while (childCount > 0) {
            childCount--;
            if (canTextInput(viewGroup.getChildAt(childCount))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Reads the values stored by the setters and setDialogType, so those must be called first;
     * requestFeature is called here before setContentView, which Android requires.
     */
    public void installContent() {
        // 大屏展开模式下，位置和宽度需要调整
        if (BigScreenUtil.isScreenSpreaded(mContext)) {
            mWindow.setGravity(Gravity.CENTER);
        } else {
            mWindow.setGravity(Gravity.BOTTOM);
        }
        // The layout is inflated here but attached only by setContentView below, which keeps the
        // feature request ahead of any content being added to the window.
        View contentView = getDialogView();
        mWindow.requestFeature(Window.FEATURE_NO_TITLE);
        // With no custom view, or one holding no text editor, FLAG_ALT_FOCUSABLE_IM keeps the soft
        // keyboard from interacting with this window.
        if (mView == null || !canTextInput(mView)) {
            mWindow.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        mWindow.setContentView(contentView);
        mWindow.getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
        // Default width is the full display width in pixels.
        int dialogWidth =
            mDisplayMetrics.widthPixels - CommonLibUtils.dip2px(mContext, 0.0F);

        // Spread or pad screens get half the width, e.g. 1600 px becomes 800 px.
        if (BigScreenUtil.isScreenSpreaded(mContext) || DensityUtils.isPadScreen(mContext)) {
            dialogWidth = (int) (mDisplayMetrics.widthPixels * SCREEN_WIDTH_HALF);
        }

        // Concise style gets 16 dp on each side, e.g. 48 px at a density of 3.
        if (TextUtils.equals(mType, CONCISE_STYLE)) {
            int paddingSize = CommonLibUtils.dip2px(mContext, CONCISE_PADDING_DP);
            mWindow.getDecorView().setPadding(paddingSize, paddingSize, paddingSize, paddingSize);
        }

        // Height wraps the content, while the width chosen above is fixed.
        mWindow.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The ray layout only gets a title and the negative button here; no positive button,
        // message or custom view is set up, and mTitleView, mMessageView and mScrollView stay
        // unset, so later setters and the key handlers do not reach its views.
        if (TextUtils.equals(mType, RAY_STYLE)) {
            if (!TextUtils.isEmpty(mTitle)) {
                TextView alertTitle = mWindow.findViewById(R.id.alertTitle_ray);
                alertTitle.setText(mTitle);
            }
            mButtonNegative = mWindow.findViewById(R.id.button_cancle_ray);
            if (TextUtils.isEmpty(mButtonNegativeText)) {
                mButtonNegative.setVisibility(View.GONE);
            } else {
                mButtonNegative.setVisibility(View.VISIBLE);
                mButtonNegative.setText(mButtonNegativeText);
                mButtonNegative.setOnClickListener(mButtonHandler);
            }
            return;
        }
        // Full-screen and upgrade layouts share one setup with no title panel; the remaining types
        // fall through to setupView.
        if (TextUtils.equals(mType, FULL_SCREEN_STYLE) || TextUtils.equals(mType, UPGRADE_STYLE)) {
            setupFullScreenView();
            return;
        }
        if (TextUtils.equals(mType, CONTENT_ONLY)) {
            setupOnlyContentView();
            return;
        }
        setupView();
    }

    /**
     * 按风格获取对话框视图
     *
     * @return 对话框视图
     */
    private View getDialogView() {
        // Picks the layout by mType; a null or unknown type gets the default layout. The view is
        // inflated without a parent so installContent can hand it to the window.
        View contentView;
        if (TextUtils.equals(mType, RAY_STYLE)) {
            contentView = mInflater.inflate(R.layout.alert_dialog_ray_hilink, null);
            ImageView iconView = contentView.findViewById(R.id.icon_ray_ray);
            // sListener is read at click time, so the listener registered most recently across all
            // controllers is the one called; nothing happens if none is set.
            iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (sListener != null) {
                        sListener.zoomImage();
                    }
                }
            });
        } else if (TextUtils.equals(mType, FULL_SCREEN_STYLE)) {
            contentView = mInflater.inflate(R.layout.alert_dialog_hilink_full_screen, null);
        } else if (TextUtils.equals(mType, UPGRADE_STYLE)) {
            contentView = mInflater.inflate(R.layout.upgrade_style, null);
        } else if (TextUtils.equals(mType, CONCISE_STYLE)) {
            contentView = mInflater.inflate(R.layout.mbb_layout_dialog_concise_emui9, null);
        } else if (TextUtils.equals(mType, CONTENT_ONLY)) {
            contentView = mInflater.inflate(R.layout.mbb_layout_alert_dialog_hilink_only_content, null);
        } else {
            contentView = mInflater.inflate(R.layout.alert_dialog_hilink, null);
        }
        return contentView;
    }

    /**
     * 内容区域单独用的一个方法，不带标题和按钮
     *
     */
    private void setupOnlyContentView() {
        // The message view keeps the visibility its layout defines when mMessage is empty; only a
        // non-empty message makes it visible.
        mMessageView = (TextView) mWindow.findViewById(R.id.message);
        if (!TextUtils.isEmpty(mMessage)) {
            mMessageView.setVisibility(View.VISIBLE);
            mMessageView.setText(mMessage);
        }
        // Line count is known only after layout, so the gravity choice waits for the first global
        // layout: more than one line aligns to start and a single line is centred. mAlignWay is
        // not applied in this style.
        mMessageView.getViewTreeObserver().addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (mMessageView.getLineCount() > 1) {
                        mMessageView.setGravity(Gravity.START);
                    } else {
                        mMessageView.setGravity(Gravity.CENTER);
                    }
                    // On API 16 and later the listener removes itself so the choice is made once;
                    // on older versions it stays registered and reruns after each layout.
                    if (Build.VERSION_CODES.JELLY_BEAN <= Build.VERSION.SDK_INT) {
                        mMessageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        // false lets the default blue text colour apply when no custom colour was set.
        setPositiveNegativeButton(false);
    }

    /**
     * Set the title text.
     *
     * @param text the title
     */
    public void setTitle(CharSequence text) {
        // Before installContent only the stored value changes; afterwards the title view is
        // updated too, if the style looked one up.
        mTitle = text;
        if (mTitleView != null) {
            mTitleView.setText(text);
        }
    }

    /**
     * Set the message text.
     *
     * @param message the message
     */
    public void setMessage(CharSequence message) {
        mMessage = message;
        if (mMessageView != null) {
            mMessageView.setText(message);
        }
    }

    /**
     * 获取当前显示的消息文本
     *
     * @return 消息文本
     */
    public String getMessage() {
        // Reads the shown text rather than mMessage; returns an empty string before installContent
        // or for styles that never look up the message view.
        if (mMessageView != null) {
            return mMessageView.getText().toString();
        }
        return "";
    }

    /**
     * 设置标题区域的可见性
     *
     */
    public void setTitleMessage(int mode) {
        // mTopPanel is only set by setupView, so this does nothing before installContent or for
        // the ray, full-screen, upgrade and content-only styles. Values other than GONE and
        // VISIBLE, such as INVISIBLE, are logged and ignored.
        if (mTopPanel == null) {
            return;
        }
        if (mode == View.GONE) {
            mTopPanel.setVisibility(View.GONE);
        } else if (mode == View.VISIBLE) {
            mTopPanel.setVisibility(View.VISIBLE);
        } else {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.buildMessage(new Object[] {"setTitleMessage else case."}));
        }
    }

    /**
     * 方便外部给单独设置对话框内容控件文本
     *
     * @return 返回包含内容的文本视图
     */
    public TextView getMessageView() {
        return mMessageView;
    }

    /**
     * 设置对齐方式
     */
    public void setMessageGravity(int way) {
        // Also applied immediately when the message view already exists.
        mAlignWay = way;
        if (mMessageView != null) {
            mMessageView.setGravity(way);
        }
    }

    /**
     * Set a custom view without spacing.
     *
     * @param view the custom view
     */
    public void setView(View view) {
        // Clears any spacing from an earlier call. The view is added only by setupView, so it must
        // be set before installContent and is not shown by the other styles.
        mView = view;
        mIsViewSpacingSpecified = false;
    }

    /**
     * Set a custom view with the given spacing.
     *
     * @param view the custom view
     * @param viewSpacingLeft left spacing
     * @param viewSpacingTop top spacing
     * @param viewSpacingRight right spacing
     * @param viewSpacingBottom bottom spacing
     */
    public void setView(View view, int viewSpacingLeft, int viewSpacingTop, int viewSpacingRight, int viewSpacingBottom) {
        mView = view;
        mIsViewSpacingSpecified = true;
        mViewSpacingLeft = viewSpacingLeft;
        mViewSpacingTop = viewSpacingTop;
        mViewSpacingRight = viewSpacingRight;
        mViewSpacingBottom = viewSpacingBottom;
    }

    /**
     * Set a message to be sent when a button is pressed.
     *
     * @param whichButton {@link DialogInterface#BUTTON_POSITIVE} for the positive button,
     *            any other value for the negative button
     */
    public void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        // The Message targets mHandler and carries whichButton as what and the listener as obj; a
        // null listener is allowed. Any value other than BUTTON_POSITIVE, BUTTON_NEUTRAL included,
        // fills the negative slot, and a later call replaces the earlier one. Only stored text and
        // message change, so calls after installContent do not update the buttons.
        Message message = mHandler.obtainMessage(whichButton, listener);
        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                mButtonPositiveText = text;
                mButtonPositiveMessage = message;
                break;

            default:
                mButtonNegativeText = text;
                mButtonNegativeMessage = message;
                break;
        }
    }

    /**
     * 设置图片
     *
     */
    public void setIcon(int resId) {
        // A positive id shows that image, 0 hides the icon, and a negative id is logged and leaves
        // the view as it is; before the icon view is looked up only the id is stored for
        // setupTitle.
        mIconId = resId;
        if (mIconView != null) {
            if (resId > 0) {
                mIconView.setImageResource(mIconId);
                mIconView.setVisibility(View.VISIBLE);
            } else if (resId == 0) {
                mIconView.setVisibility(View.GONE);
            } else {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.buildMessage(new Object[] {"setIcon else case."}));
            }
        }
    }

    /**
     * Set the icon drawable.
     *
     * @param icon the icon
     */
    public void setIcon(Drawable icon) {
        // A null drawable is stored but does not clear an image already shown.
        mIcon = icon;
        if ((mIconView != null) && (icon != null)) {
            mIconView.setImageDrawable(icon);
        }
    }


    /**
     * Returns the button capable of invoking the positive button.
     */
    public Button getPositiveButton() {
        return mButtonPositive;
    }

    /**
     * Returns the button capable of invoking the negative button.
     */
    public Button getNegativeButton() {
        return mButtonNegative;
    }

    /**
     * Called when key was pressed.
     *
     * @param code Key code
     * @return True if the event was handled by the scroll view, false otherwise.
     */
    public boolean onKeyDown(int code, KeyEvent event) {
        // Key events go to the scroll view; returns false when no scroll view has been found, as
        // before installContent or for the ray and content-only styles.
        return mScrollView != null && mScrollView.executeKeyEvent(event);
    }

    /**
     * Called when key was released.
     *
     * @param code Key code
     * @return True if the event was handled by the scroll view, false otherwise.
     */
    public boolean onKeyUp(int code, KeyEvent event) {
        return mScrollView != null && mScrollView.executeKeyEvent(event);
    }

    private void setupView() {
        // Order matters: setupContent sets mMessageView and mScrollView, setupTitle sets mIconView
        // and mTitleView, then the buttons are looked up.
        LinearLayout contentLayout = mWindow.findViewById(R.id.contentPanel);
        setupContent(contentLayout);
        if (!TextUtils.equals(mType, FULL_SCREEN_STYLE)) {
            mTopPanel = mWindow.findViewById(R.id.topPanel);
            setupTitle(mTopPanel);
        }

        setPositiveNegativeButton(false);

        View buttonSpace = mWindow.findViewById(R.id.button_space);
        // The spacer between buttons shows only when both buttons have text.
        if (TextUtils.isEmpty(mButtonNegativeText) || TextUtils.isEmpty(mButtonPositiveText)) {
            buttonSpace.setVisibility(View.GONE);
        } else {
            buttonSpace.setVisibility(View.VISIBLE);
        }

        View bottomPanel = mWindow.findViewById(R.id.bottomPanel);

        // The button bar hides only when both texts are empty, e.g. a positive text alone keeps it
        // visible.
        bottomPanel.setVisibility((TextUtils.isEmpty(mButtonNegativeText) && TextUtils.isEmpty(mButtonPositiveText))
            ? View.GONE
            : View.VISIBLE);

        if (mView != null) {
            FrameLayout custom = mWindow.findViewById(R.id.custom);
            // The custom view fills the custom container; padding is added only when spacing was
            // given through the five-argument setView.
            custom.addView(mView, new ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT));
            if (mIsViewSpacingSpecified) {
                custom.setPadding(mViewSpacingLeft, mViewSpacingTop, mViewSpacingRight, mViewSpacingBottom);
            }
        } else {
            View customPanel = mWindow.findViewById(R.id.customPanel);
            // Without a custom view its whole panel is hidden.
            customPanel.setVisibility(View.GONE);
        }
    }

    /**
     * flag true, used by the full-screen and upgrade styles, skips the default blue colour, as
     * does the concise style, leaving the layout's own colour; a colour resource set by the caller
     * wins in every case. Each button is hidden when its text is empty and gets mButtonHandler
     * only when shown.
     */
    private void setPositiveNegativeButton(boolean flag) {
        mButtonPositive = (Button) mWindow.findViewById(R.id.button_ok);
        if (mButtonPositiveTextColor != INVALID_COLOR) {
            mButtonPositive.setTextColor(ContextCompat.getColor(mContext, mButtonPositiveTextColor));
        } else if (!TextUtils.equals(mType, CONCISE_STYLE) && !flag) {
            mButtonPositive.setTextColor(ContextCompat.getColor(mContext, R.color.mbb_color_basic_blue));
        }
        if (TextUtils.isEmpty(mButtonPositiveText)) {
            mButtonPositive.setVisibility(View.GONE);
        } else {
            mButtonPositive.setVisibility(View.VISIBLE);
            mButtonPositive.setText(mButtonPositiveText);
            mButtonPositive.setOnClickListener(mButtonHandler);
        }
        mButtonNegative = mWindow.findViewById(R.id.button_cancle);

        if (mButtonNegativeTextColor != INVALID_COLOR) {
            mButtonNegative.setTextColor(ContextCompat.getColor(mContext, mButtonNegativeTextColor));
        } else if (!TextUtils.equals(mType, CONCISE_STYLE) && !flag) {
            mButtonNegative.setTextColor(ContextCompat.getColor(mContext, R.color.mbb_color_basic_blue));
        }

        if (TextUtils.isEmpty(mButtonNegativeText)) {
            mButtonNegative.setVisibility(View.GONE);
        } else {
            mButtonNegative.setVisibility(View.VISIBLE);
            mButtonNegative.setText(mButtonNegativeText);
            mButtonNegative.setOnClickListener(mButtonHandler);
        }
    }

    /**
     * Same content and button steps as setupView, but with no title panel and no custom view, and
     * with the default button colour left to the layout.
     */
    private void setupFullScreenView() {
        LinearLayout contentLayout = mWindow.findViewById(R.id.contentPanel);
        setupContent(contentLayout);
        setPositiveNegativeButton(true);
        View buttonSpace = mWindow.findViewById(R.id.button_space);
        if (TextUtils.isEmpty(mButtonNegativeText) || TextUtils.isEmpty(mButtonPositiveText)) {
            buttonSpace.setVisibility(View.GONE);
        } else {
            buttonSpace.setVisibility(View.VISIBLE);
        }
        View bottomPanel = mWindow.findViewById(R.id.bottomPanel);

        if (TextUtils.isEmpty(mButtonNegativeText) && TextUtils.isEmpty(mButtonPositiveText)) {
            bottomPanel.setVisibility(View.GONE);
        } else {
            bottomPanel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 对话框类型
     *
     */
    public void setDialogType(String type) {
        // Must be called before installContent, which picks the layout and the setup path from
        // this value.
        this.mType = type;
    }

    private void setupTitle(LinearLayout topPanel) {
        // The title area is kept when either the title or the positive button text is non-empty;
        // it is hidden only when both are empty.
        boolean isHasTitle = true;
        if (TextUtils.isEmpty(mTitle) && TextUtils.isEmpty(mButtonPositiveText)) {
            isHasTitle = false;
        }

        mIconView = (ImageView) mWindow.findViewById(R.id.icon);
        if (isHasTitle) {
            mTitleView = (TextView) mWindow.findViewById(R.id.alertTitle);
            mTitleView.setText(mTitle);
            // A positive resource id wins over a drawable. With no id and no drawable, id 0 hides
            // the icon and moves the icon's padding onto the title so its spacing is kept; a
            // negative id with no drawable is only logged. The controller's id starts at 0, so the
            // icon is hidden unless an id or drawable is set.
            if (mIconId > 0) {
                mIconView.setImageResource(mIconId);
            } else {
                if (mIcon != null) {
                    mIconView.setImageDrawable(mIcon);
                } else if (mIconId == 0) {
                    mTitleView.setPadding(mIconView.getPaddingLeft(), mIconView.getPaddingTop(), mIconView.getPaddingRight(),
                        mIconView.getPaddingBottom());
                    mIconView.setVisibility(View.GONE);
                } else {
                    FileLogger.writeLog(Log.WARN, TAG, FileLogger.buildMessage(new Object[] {"setupTitle else case."}));
                }
            }
        } else {
            View titleTemplate = mWindow.findViewById(R.id.title_template);
            titleTemplate.setVisibility(View.GONE);
            mIconView.setVisibility(View.GONE);
            topPanel.setVisibility(View.GONE);
        }
    }

    private void setupContent(LinearLayout contentPanel) {
        // The scroll view is made non-focusable, and onKeyDown and onKeyUp later pass key events
        // to it directly. This lookup comes before the message check, so the scroll view is kept
        // even when the layout has no message view.
        mScrollView = mWindow.findViewById(R.id.scrollView);
        mScrollView.setFocusable(false);

        mMessageView = (TextView) mWindow.findViewById(R.id.message);
        if (mMessageView == null) {
            return;
        }

        // A non-empty message repeats the window gravity choice from installContent, then applies
        // the stored alignment before setting the text.
        if (!TextUtils.isEmpty(mMessage)) {
            mMessageView.setVisibility(View.VISIBLE);
            if (BigScreenUtil.isScreenSpreaded(mContext)) {
                mWindow.setGravity(Gravity.CENTER);
            } else {
                mWindow.setGravity(Gravity.BOTTOM);
            }
            mMessageView.setGravity(mAlignWay);
            mMessageView.setText(mMessage);
        } else {
            // With an empty message the view is removed from the scroll view and the whole content
            // panel is hidden.
            mMessageView.setVisibility(View.GONE);
            mScrollView.removeView(mMessageView);
            contentPanel.setVisibility(View.GONE);
        }
    }

    /**
     * 触摸图片监听
     *
     */
    public static void setOnTouchImageListener(TouchImageOnClickListener listener) {
        // Static, so it replaces the listener for every controller, including ones already shown;
        // passing null stops zoom callbacks.
        sListener = listener;
    }

    public interface TouchImageOnClickListener {

        /**
         * Touch and zoom in function
         */
        void zoomImage();
    }

    /**
     * 对话框参数
     *
     */
    public static class AlertParams {
        /**
         * mContext
         */
        private final Context mContext;

        /**
         * mIconId
         */
        private int mIconId = DEFAULT_ICON_ID;

        /**
         * mIcon
         */
        private Drawable mIcon;

        /**
         * mTitle
         */
        private CharSequence mTitle;

        /**
         * mMessage
         */
        private CharSequence mMessage;

        /**
         * mPositiveButtonText
         */
        private CharSequence mPositiveButtonText;

        /**
         * mPositiveButtonListener
         */
        private DialogInterface.OnClickListener mPositiveButtonListener;

        /**
         * mNegativeButtonText
         */
        private CharSequence mNegativeButtonText;

        /**
         * mNegativeButtonListener
         */
        private DialogInterface.OnClickListener mNegativeButtonListener;

        /**
         * mIsCancelable
         */
        private boolean mIsCancelable;

        /**
         * mOnKeyListener
         */
        private DialogInterface.OnKeyListener mOnKeyListener;

        /**
         * mView
         */
        private View mView;

        /**
         * mViewSpacingLeft
         */
        private int mViewSpacingLeft;

        /**
         * mViewSpacingTop
         */
        private int mViewSpacingTop;

        /**
         * mViewSpacingRight
         */
        private int mViewSpacingRight;

        /**
         * mViewSpacingBottom
         */
        private int mViewSpacingBottom;

        /**
         * mIsGetSpacingSpecifiedView
         */
        private boolean mIsGetSpacingSpecifiedView = false;

        /**
         * 对话框类型
         */
        private String mType;

        /**
         * mIsCancelable starts true. apply does not copy it or the key listener; they are read
         * through isCancelable and getOnKeyListener.
         */
        public AlertParams(Context context) {
            mContext = context;
            mIsCancelable = true;
        }

        public Context getContext() {
            return mContext;
        }

        public void setIconId(int iconId) {
            mIconId = iconId;
        }

        public void setIcon(Drawable icon) {
            mIcon = icon;
        }

        public void setTitle(CharSequence title) {
            mTitle = title;
        }

        public void setMessage(CharSequence message) {
            mMessage = message;
        }

        public void setPositiveButtonText(CharSequence positiveButtonText) {
            mPositiveButtonText = positiveButtonText;
        }

        public void setPositiveButtonListener(DialogInterface.OnClickListener positiveButtonListener) {
            mPositiveButtonListener = positiveButtonListener;
        }

        public void setNegativeButtonText(CharSequence negativeButtonText) {
            mNegativeButtonText = negativeButtonText;
        }

        public void setNegativeButtonListener(DialogInterface.OnClickListener negativeButtonListener) {
            mNegativeButtonListener = negativeButtonListener;
        }

        public boolean isCancelable() {
            return mIsCancelable;
        }

        public void setCancelable(boolean cancelable) {
            mIsCancelable = cancelable;
        }

        public DialogInterface.OnKeyListener getOnKeyListener() {
            return mOnKeyListener;
        }

        public void setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            mOnKeyListener = onKeyListener;
        }

        public void setView(View view) {
            mView = view;
        }

        public void setViewSpacingLeft(int viewSpacingLeft) {
            mViewSpacingLeft = viewSpacingLeft;
        }

        public void setViewSpacingTop(int viewSpacingTop) {
            mViewSpacingTop = viewSpacingTop;
        }

        public void setViewSpacingRight(int viewSpacingRight) {
            mViewSpacingRight = viewSpacingRight;
        }

        public void setViewSpacingBottom(int viewSpacingBottom) {
            mViewSpacingBottom = viewSpacingBottom;
        }

        /**
         * Chooses which setView overload apply uses; the spacing values are ignored while this is
         * false.
         */
        public void setIsGetSpacingSpecifiedView(boolean isGetSpacingSpecifiedView) {
            mIsGetSpacingSpecifiedView = isGetSpacingSpecifiedView;
        }

        public void setType(String type) {
            mType = type;
        }

        /**
         * Apply the alertParams
         *
         * @param alertController CustomAlertController
         */
        public void apply(CustomAlertController alertController) {

            // Only non-null values are copied, so a null field leaves the controller's own value
            // in place.
            if (alertController == null) {
                return;
            }

            if (this.mTitle != null) {
                alertController.setTitle(this.mTitle);
            }

            if (this.mIcon != null) {
                alertController.setIcon(this.mIcon);
            }

            // The default id of -1 skips this call, while 0 is passed on. When a positive id and a
            // drawable are both set, both are copied and setupTitle shows the id.
            if (this.mIconId >= 0) {
                alertController.setIcon(this.mIconId);
            }

            if (this.mMessage != null) {
                alertController.setMessage(this.mMessage);
            }

            // A button is added only when its text is non-null; its listener may still be null.
            if (this.mPositiveButtonText != null) {
                alertController
                    .setButton(DialogInterface.BUTTON_POSITIVE, this.mPositiveButtonText, mPositiveButtonListener);
            }

            if (this.mNegativeButtonText != null) {
                alertController
                    .setButton(DialogInterface.BUTTON_NEGATIVE, this.mNegativeButtonText, this.mNegativeButtonListener);
            }

            if (this.mView != null) {
                if (mIsGetSpacingSpecifiedView) {
                    alertController.setView(mView, mViewSpacingLeft, mViewSpacingTop, mViewSpacingRight,
                        mViewSpacingBottom);
                } else {
                    alertController.setView(mView);
                }
            }

            // The type takes effect only if apply runs before installContent, which reads it to
            // pick the layout.
            if (this.mType != null) {
                alertController.setDialogType(this.mType);
            }
        }
    }
}
