/*
 * Builds and controls a styled modal dialog. The nested Builder collects text, colours, listeners
 * and a style, then createDialog inflates the layout for that style, fills it through
 * bindContentViews and returns a CustomDialog. Button clicks do not call listeners directly: each
 * click copies a prepared Message aimed at a DialogHandler, which invokes the stored listener and
 * then handles a what-code 1 message that dismisses the dialog. There are two separate
 * auto-dismiss paths: a delayed what-code 1 message posted at creation when dismissDelay is
 * positive, and a Timer started in show when autoDismissDelay is positive.
 */
package com.huawei.perrier.support.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.AppContextHolder2;
import cafebabe.FoldScreenHelper;

import com.huawei.perrier.R;
import com.huawei.perrier.support.widget.HwButton;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 弹框样式
 */
public final class CustomDialog extends Dialog {
    /**
     * Milliseconds after show before the Timer calls dismiss; zero or less disables it.
     * Builder.createDialog copies its dialogTimeout here only when that timeout is positive.
     */
    int autoDismissDelay = -1;

    /**
     * Holds the current auto-dismiss task. show replaces it and dismiss cancels it, so a manual
     * close does not leave a pending task behind.
     */
    Timer timer;

    /**
     * custom dialog
     *
     * @param context  对话框context
     * @param themesId 对话框样式
     */
    public CustomDialog(Context context, int themesId) {
        // themesId goes straight to Dialog; Builder always passes R.style.perrier_CustomDialog.
        super(context, themesId);
    }

    @Override
    public void dismiss() {
        // Cancelling the timer first means a scheduled auto-dismiss cannot fire after the dialog
        // was already closed by a button, the handler or a back press.
        try {
            if (timer != null) {
                timer.cancel();
            }
            // The catch below covers dismissing when the dialog's window or host activity is
            // already gone; the exception is dropped, so callers need not check state first.
            super.dismiss();
        } catch (IllegalArgumentException | WindowManager.BadTokenException exception) {
            // 忽略该异常
        }
    }

    /**
     * Empty override: focus changes of the dialog window trigger no action here.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    @Override
    public void show() {
        try {
            // super.show runs first, so a BadTokenException from an invalid window skips the timer
            // setup entirely.
            super.show();
            if (autoDismissDelay > 0) {
                // Cancelling any earlier Timer stops repeated show calls from stacking several
                // dismiss tasks; only the newest one remains.
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                // Example: with autoDismissDelay 3000, each show restarts a 3-second countdown,
                // after which dismiss runs and cancels this same timer.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (timer != null) {
                            dismiss();
                        }
                    }
                }, autoDismissDelay);
            }
        } catch (IllegalArgumentException | WindowManager.BadTokenException exception) {
            // 忽略该异常
        }
    }

    /**
     * 弹出类型
     */
    public enum STYLE {
        // 打开蓝牙弹窗
        BLE_DIALOG("BLE_DIALOG", 8),
        // 添加子类设备弹窗样式
        CIRCLE("CIRCLE", 7),
        // 列表
        ITEMS("ITEMS", 3),
        // 加载中
        LOADING("LOADING", 1),
        // 正常
        NORMAL("NORMAL", 0),
        // 对话框新样式
        NORMAL_NEW("NORMAL_NEW", 4),
        // 对话框新样式，无标题
        NORMAL_NEW_NO_TITLE("NORMAL_NEW_NO_TITLE", 6),
        // 对话框新样式，按钮宽度按语言分配
        NORMAL_RENEW("NORMAL_RENEW", 5),
        // 进度
        PROGRESS("PROGRESS", 2),
        // 标题、列表和按钮
        TITLE_ITEM_PICKER_BUTTON("TITLE_ITEM_PICKER_BUTTON", 11),
        // 标题、信息和按钮
        TITLE_MESSAGE_BUTTON("TITLE_MESSAGE_BUTTON", 10),
        // 用户不存在弹窗
        USER_NONENTITY("USER_NONENTITY", 9);

        /**
         * temp and value are only stored by the constructor. value is a numeric code independent
         * of declaration order; for example, BLE_DIALOG is declared first yet carries 8.
         */
        private String temp;

        private Integer value;


        STYLE(String temp, Integer value) {
            this.temp = temp;
            this.value = value;
        }
    }

    /**
     * Routes dialog messages on the Looper of the thread that creates it. What-codes -1, -2 and -3
     * (the DialogInterface button constants) invoke a listener carried in msg.obj, and what-code 1
     * dismisses the dialog.
     */
    static final class DialogHandler extends Handler {
        /**
         * Weak, so queued or delayed messages such as the dismissDelay message do not keep the
         * dialog alive; once it has been collected, handleMessage ignores every message.
         */
        private WeakReference<DialogInterface> dialogRef;

        public DialogHandler(DialogInterface dialogInterface) {
            // The no-argument Handler constructor binds to the calling thread's Looper, so
            // createDialog must run on a thread that has one, normally the main thread.
            super();
            dialogRef = new WeakReference<>(dialogInterface);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (dialogRef.get() == null) {
                return;
            }
            // The Builder builds button messages with what set to BUTTON_POSITIVE (-1) or
            // BUTTON_NEGATIVE (-2) and obj set to the listener; BUTTON_NEUTRAL (-3) is handled the
            // same way.
            switch (msg.what) {
                case -1:
                case -2:
                case -3:
                    // The listener receives the dialog and the what-code as its which argument, so
                    // one listener can tell the buttons apart.
                    if (msg.obj != null && msg.obj instanceof DialogInterface.OnClickListener) {
                        ((DialogInterface.OnClickListener) msg.obj).onClick(dialogRef.get(), msg.what);
                    }
                    break;
                // What-code 1 closes the dialog. It is posted after each button click that sends a
                // listener message and, with a delay, when dismissDelay is positive.
                case 1:
                    if (dialogRef.get() instanceof CustomDialog) {
                        final CustomDialog dialog = (CustomDialog) dialogRef.get();
                        // The isShowing check turns a second dismiss message into a no-op, for
                        // example a delayed one arriving after a click already closed the dialog.
                        if (dialog != null && dialog.isShowing()) {
                            try {
                                dialog.dismiss();
                            } catch (IllegalArgumentException | WindowManager.BadTokenException exception) {
                                // 忽略该异常
                            }
                        }
                    }
                    // Clears any other pending dismiss messages, so a delayed auto-dismiss queued
                    // in createDialog does not fire after a click has closed the dialog.
                    if (hasMessages(1)) {
                        removeMessages(1);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * builder
     */
    public static class Builder {
        /**
         * Used for inflation, string and colour lookup and dp conversion; the created dialog is
         * bound to this context.
         */
        public Context context;

        public String title;

        public String message;

        /**
         * Selects the layout and the binding path in createDialog; defaults to NORMAL.
         */
        public STYLE style;

        /**
         * Passed to setCancelable; when false, back press and outside taps do not cancel the
         * dialog.
         */
        public boolean cancelable;

        /**
         * When set, this view replaces the message area. bindContentViews detaches it from any
         * previous parent and fills dialogContent with it, and a button click detaches it again so
         * the same view can be reused in a later dialog.
         */
        public View contentView;

        /**
         * When non-null, the checkbox is shown and reports its check changes here; when null, the
         * checkbox is hidden.
         */
        private CompoundButton.OnCheckedChangeListener checkedListener;

        /**
         * Recreated on each createDialog call, so one Builder yields a new dialog and a new
         * handler per call.
         */
        private CustomDialog dialog;

        private Window window;

        /**
         * Initial checkbox state; it is applied only in the default-style branch of
         * bindContentViews.
         */
        private boolean checked = true;

        /**
         * Stored uppercased; an empty text hides the matching button in bindContentViews.
         */
        private String positiveText;

        private String negativeText;

        /**
         * Template messages that hold the what-code and listener. The click listener sends a copy
         * each time, because a Message is recycled after dispatch and cannot be sent twice.
         */
        private Message positiveMessage;

        private Message negativeMessage;

        private OnClickListener positiveListener;

        private OnClickListener negativeListener;

        private OnCancelListener cancelListener;

        /**
         * Copied to CustomDialog.autoDismissDelay only when positive, so the countdown starts at
         * each show rather than at creation.
         */
        private int dialogTimeout = -1;

        private int messageMode = 0;

        /**
         * Gravity for the message text; -1 keeps the layout's own gravity.
         */
        private int gravity = -1;

        /**
         * A DialogHandler created together with each dialog; all button and dismiss messages
         * target it.
         */
        private Handler handler = null;

        /**
         * A colour int, not a resource id; 0 keeps the layout's colour.
         */
        private int messageColor = 0;

        /**
         * 消息行间距
         */
        private float lineSpacingExtra = 0;

        /**
         * Paired with lineSpacingExtra; 1.0 with an extra of 0 matches the TextView default, so
         * nothing is reapplied in that case.
         */
        private float lineSpacingMultiplier = 1.0f;

        /**
         * 设置负按钮颜色
         */
        private int negativeColor = -1;

        /**
         * 设置正按钮颜色
         */
        public int positiveColor = -1;

        /**
         * 按钮颜色
         */
        private int buttonColor = -1;

        /**
         * 标题颜色
         */
        private int titleColor = 0;

        /**
         * 设备标题
         */
        private String deviceTitle;

        private boolean dimBackground;

        /**
         * In compact mode an untitled message gets 24dp top padding instead of 8dp, and the
         * positive button keeps the layout colour when positiveColor is unset.
         */
        private boolean compact;

        /**
         * 添加设备弹窗图片
         */
        private ImageView deviceImage;

        /**
         * 加载动画
         */
        private Animation loadingAnimation;

        /**
         * Shown in its own TextView only in the fallback where neither contentView nor message is
         * set; the same holds for dualAuthMessage, rootMessage and linkText.
         */
        private String keyGuardMessage;

        private String dualAuthMessage;

        private String rootMessage;

        /**
         * Milliseconds counted from createDialog, not from show, after which a what-code 1 message
         * dismisses the dialog; zero or less schedules nothing.
         */
        private long dismissDelay;

        /**
         * Rendered with LinkMovementMethod, so clickable spans in it respond to taps.
         */
        private SpannableString linkText;

        /**
         * new Builder
         *
         * @param context 上下文
         */
        public Builder(Context context) {
            // Defaults: NORMAL style, cancelable, not dimmed and not compact.
            this.context = context;
            this.style = STYLE.NORMAL;
            this.cancelable = true;
            this.dimBackground = false;
            this.compact = false;
        }

        /**
         * 设置NegativeButton按钮
         *
         * @param btnHintId 文本id
         * @param listener  监听器
         */
        public final Builder setNegativeButton(int btnHintId, OnClickListener listener) {
            // The resource text is uppercased with the fixed English locale, while the positive
            // text uses the device default locale.
            this.negativeText = (String) context.getText(btnHintId);
            // An empty resource text is left as it is, and the negative button is later hidden.
            if (!TextUtils.isEmpty(this.negativeText)) {
                this.negativeText = this.negativeText.toUpperCase(Locale.ENGLISH);
            }
            this.negativeListener = listener;
            return this;
        }

        /**
         * 设置正按钮
         *
         * @param btnHintId 文案id
         * @param listener  监听器
         */
        public final Builder setPositiveButton(int btnHintId, OnClickListener listener) {
            this.positiveText = (String) context.getText(btnHintId);
            if (!TextUtils.isEmpty(this.positiveText)) {
                // Example: a resource text "ok" becomes "OK".
                this.positiveText = this.positiveText.toUpperCase(Locale.getDefault());
            }
            this.positiveListener = listener;
            return this;
        }

        /**
         * create()
         *
         * @return builder
         */
        public final CustomDialog create() {
            // Each call builds a fresh dialog and handler from the Builder's current state.
            return createDialog();
        }

        private static LinearLayout.LayoutParams getLayoutParams(float weight) {
            // A width of 0 with a weight makes the parent LinearLayout share its free width in
            // weight ratio; the height is a fixed 36dp converted through the application context.
            return new LinearLayout.LayoutParams(0,
                    FoldScreenHelper.dpToPx(AppContextHolder2.getContext(), 36.0f), weight);
        }

        /**
         * 重设dialog按钮宽度比例
         *
         * @param view view
         */
        private void resetButtonLayoutParams(View view) {
            TextView positiveBtn = view.findViewById(R.id.positive_btn);
            TextView negativeBtn = view.findViewById(R.id.negative_btn);
            Locale locale;
            // getLocales exists from API 24 (N); older releases expose only the single locale
            // field. System resources are used, so the device language decides the split.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locale = Resources.getSystem().getConfiguration().getLocales().get(0);
            } else {
                locale = Resources.getSystem().getConfiguration().locale;
            }
            // Example: with language "bo" and 300px of free width, the positive button gets 120px
            // and the negative 180px; any other language gives each 150px.
            if (TextUtils.equals(locale.getLanguage(), "bo")) {
                // 藏语下，按钮宽度按照4:6分配
                positiveBtn.setLayoutParams(getLayoutParams(0.4f));
                negativeBtn.setLayoutParams(getLayoutParams(0.6f));
            } else {
                // 其他语言下，按钮宽度按照5:5分配
                positiveBtn.setLayoutParams(getLayoutParams(0.5f));
                negativeBtn.setLayoutParams(getLayoutParams(0.5f));
            }
        }

        /**
         * create dialog
         *
         * @return CustomDialog
         */
        public final CustomDialog createDialog() {
            dialog = new CustomDialog(context, R.style.perrier_CustomDialog);
            // The handler must exist before bindContentViews, which builds the button messages
            // with handler.obtainMessage.
            handler = new DialogHandler(dialog);

            LayoutInflater inflater =
                    (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = null;
            // ITEMS inflates its layout without binding any Builder text or buttons.
            if (style == STYLE.ITEMS) {
                view = inflater.inflate(context.getResources().getLayout(
                        R.layout.perrier_custom_dialog_item),
                        null);
            } else if (style == STYLE.NORMAL) {
                view = inflater.inflate(context.getResources().getLayout(
                        R.layout.perrier_custom_dialog), null);
                bindContentViews(view);
            } else if (STYLE.NORMAL_NEW == style) {
                view = inflater.inflate(context.getResources().getLayout(
                        R.layout.perrier_custom_dialog_new), null);
                bindContentViews(view);
            } else if (STYLE.NORMAL_RENEW == style) {
                view = inflater.inflate(context.getResources().getLayout(
                        R.layout.perrier_custom_dialog_new), null);
                // The renew style shares the new layout and differs only in the locale-based
                // button weights applied here before binding.
                if (view != null) {
                    resetButtonLayoutParams(view);
                }
                bindContentViews(view);
            } else if (STYLE.NORMAL_NEW_NO_TITLE == style) {
                view = inflater.inflate(context.getResources().getLayout(
                        R.layout.perrier_custom_dialog_new), null);
                bindContentViews(view);
            } else if (style == STYLE.CIRCLE) {
                // CIRCLE binds only the message text; an empty message keeps the layout's text.
                view = inflater.inflate(context.getResources().getLayout(
                    R.layout.perrier_dialog_add_device_binding), null);
                TextView tv = view.findViewById(R.id.dialog_add_device_binding_text);
                if (!TextUtils.isEmpty(this.message)) {
                    tv.setText(this.message);
                }
                // The image view and the linearly interpolated loading animation are kept in
                // fields; createDialog does not start the animation.
                deviceImage = view.findViewById(R.id.dialog_add_device_binding_image);
                loadingAnimation = AnimationUtils.loadAnimation(context,
                        R.anim.perrier_add_subclass_device_loading);
                LinearInterpolator lin = new LinearInterpolator();
                loadingAnimation.setInterpolator(lin);
            } else if (STYLE.BLE_DIALOG == style) {
                view = inflater.inflate(context.getResources().getLayout(
                        R.layout.perrier_custom_whether_open_ble_dialog), null);
                bindContentViews(view);
            } else if (STYLE.USER_NONENTITY == style) {
                // USER_NONENTITY binds only the title and the negative button; positive text and
                // message are not used for this layout.
                view = inflater.inflate(context.getResources()
                    .getLayout(R.layout.perrier_custom_dialog_user_nonentity), null);
                TextView title = view.findViewById(R.id.dialog_title);
                if (!TextUtils.isEmpty(this.title)) {
                    title.setText(this.title);
                }
                TextView negativeButton = view.findViewById(R.id.negative_btn);
                if (!TextUtils.isEmpty(this.negativeText)) {
                    negativeButton.setText(negativeText);
                    if (null != negativeListener) {
                        // The negative message is created only when a listener exists, so a button
                        // without a listener shows its text but ignores taps, and the dialog stays
                        // open.
                        negativeMessage = handler.obtainMessage(DialogInterface.BUTTON_NEGATIVE,
                            negativeListener);
                        negativeButton.setOnClickListener(buttonClickListener);
                    }
                }
            } else if (style == STYLE.LOADING) {
                // LOADING binds only the message, falling back to the layout's own text when
                // message is empty.
                view = inflater.inflate(context.getResources()
                    .getLayout(R.layout.perrier_wait_dialog), null);
                TextView wait_msg = view.findViewById(R.id.wating_dialog_msg);
                if (!TextUtils.isEmpty(this.message)) {
                    wait_msg.setText(this.message);
                }
            }
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.addContentView(view, params);

            dialog.setContentView(view);
            // The cancel listener is set even when null, in which case cancelling calls no
            // listener.
            dialog.setCancelable(cancelable);
            dialog.setOnCancelListener(cancelListener);

            // Example: a dismissDelay of 5000 closes the dialog five seconds after createDialog,
            // even if show is called later; the handler skips the dismiss if the dialog is not
            // showing.
            if (dismissDelay > 0) {
                Message message = handler.obtainMessage(1);
                handler.sendMessageDelayed(message, dismissDelay);
            }

            window = dialog.getWindow();
            // The window is taken only after the content view is set, then passed with the context
            // to FoldScreenHelper for sizing.
            FoldScreenHelper.setDialogWindowSize(window, context);
            if (dialogTimeout > 0) {
                dialog.autoDismissDelay = dialogTimeout;
            }
            return dialog;
        }


        private void bindContentViews(View view) {
            // Shared by NORMAL, the three new styles and BLE_DIALOG, so each of their layouts
            // provides these ids.
            TextView title = view.findViewById(R.id.dialog_title);
            ImageView titleDivider = view.findViewById(R.id.title_divider);
            ImageView deviceTitleIv = view.findViewById(R.id.dialog_device_title);
            TextView messageTv = view.findViewById(R.id.dialog_message);
            // With no title, the divider is hidden too and the message padding sets the spacing:
            // with a deviceTitle, 8dp left and bottom; otherwise 8dp bottom and a top of 24dp for
            // NORMAL_RENEW or compact, else 8dp.
            if (TextUtils.isEmpty(this.title)) {
                title.setVisibility(View.GONE);
                titleDivider.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(this.deviceTitle)) {
                    messageTv.setPadding(FoldScreenHelper.dpToPx(context, 8.0f), 0, 0,
                            FoldScreenHelper.dpToPx(context, 8.0f));
                } else {
                    messageTv.setPadding(0, ((style == STYLE.NORMAL_RENEW) || compact) ?
                            FoldScreenHelper.dpToPx(context, 24.0f) :
                            FoldScreenHelper.dpToPx(context, 8.0f), 0,
                            FoldScreenHelper.dpToPx(context, 8.0f));
                }
            } else {
                title.setVisibility(View.VISIBLE);
                // The three new styles hide the title divider even when a title is present.
                if ((STYLE.NORMAL_NEW == style) || (STYLE.NORMAL_RENEW == style) || (STYLE.NORMAL_NEW_NO_TITLE == style)) {
                    titleDivider.setVisibility(View.GONE);
                } else {
                    titleDivider.setVisibility(View.VISIBLE);
                }
                title.setText(this.title);
                // A visible title clears whatever message padding the layout defined.
                messageTv.setPadding(0, 0, 0, 0);
                if (titleColor != 0) {
                    title.setTextColor(titleColor);
                }
            }
            // 内容容器
            LinearLayout dialogContent = view.findViewById(R.id.dialog_content);
            // 无设备标题时隐藏设备标题
            if (TextUtils.isEmpty(this.deviceTitle)) {
                deviceTitleIv.setVisibility(View.GONE);
                // NORMAL_NEW_NO_TITLE without a deviceTitle gets 24dp of padding on the top and
                // sides and none at the bottom.
                if (STYLE.NORMAL_NEW_NO_TITLE == style) {
                    dialogContent.setPadding(FoldScreenHelper.dpToPx(context, 24.0f),
                            FoldScreenHelper.dpToPx(context, 24.0f),
                            FoldScreenHelper.dpToPx(context, 24.0f),
                            FoldScreenHelper.dpToPx(context, 0.0f));
                }
            }

            // The new styles and BLE_DIALOG take the plain TextView button path; NORMAL takes the
            // HwButton path below.
            boolean isNewStyle =
                    (STYLE.NORMAL_NEW == style) || (STYLE.NORMAL_RENEW == style) || (STYLE.NORMAL_NEW_NO_TITLE == style)
                            || (STYLE.BLE_DIALOG == style);
            if (isNewStyle) {
                TextView positiveBtn = view.findViewById(R.id.positive_btn);
                TextView negativeBtn = view.findViewById(R.id.negative_btn);
                View divider = view.findViewById(R.id.divider);
                CheckBox checkbox = view.findViewById(R.id.dialog_checkbox);
                if (!TextUtils.isEmpty(positiveText)) {
                    // positiveColor is a colour resource id. Without it, a non-compact dialog gets
                    // qa_color, while a compact one keeps the layout's colour.
                    if (positiveColor != -1) {
                        positiveBtn.setTextColor(ContextCompat.getColor(context, positiveColor));
                    } else {
                        if (!compact) {
                            positiveBtn.setTextColor(ContextCompat.getColor(context, R.color.qa_color));
                        }
                    }
                    positiveBtn.setVisibility(View.VISIBLE);
                    positiveBtn.setText(positiveText);
                    // 按钮点击事件
                    if (null != positiveListener) {
                        positiveMessage =
                            handler.obtainMessage(DialogInterface.BUTTON_POSITIVE, positiveListener);
                        positiveBtn.setOnClickListener(buttonClickListener);
                    }
                } else {
                    // Hiding either button also hides the divider between them.
                    positiveBtn.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(negativeText)) {
                    negativeBtn.setVisibility(View.VISIBLE);
                    negativeBtn.setText(negativeText);
                    if (negativeColor != -1) {
                        negativeBtn.setTextColor(ContextCompat.getColor(context, negativeColor));
                    }
                    if (null != negativeListener) {
                        negativeMessage =
                            handler.obtainMessage(DialogInterface.BUTTON_NEGATIVE, negativeListener);
                        negativeBtn.setOnClickListener(buttonClickListener);
                    }
                } else {
                    negativeBtn.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                    // A lone positive button drops its layout margins.
                    if (positiveBtn.getVisibility() == View.VISIBLE) {
                        LinearLayout.LayoutParams params =
                                (LinearLayout.LayoutParams) positiveBtn.getLayoutParams();
                        params.setMargins(0, 0, 0, 0);
                        positiveBtn.setLayoutParams(params);
                    }
                }

                if (null != checkedListener) {
                    checkbox.setVisibility(View.VISIBLE);
                    checkbox.setOnCheckedChangeListener(checkedListener);
                } else {
                    checkbox.setVisibility(View.GONE);
                }
            } else {
                // 默认的dialog样式
                HwButton positiveBtn = view.findViewById(R.id.positive_btn);
                HwButton negativeBtn = view.findViewById(R.id.negative_btn);
                CheckBox checkbox = view.findViewById(R.id.dialog_checkbox);
                checkbox.setChecked(checked);
                if (buttonColor != -1) {
                    positiveBtn.setTextColor(ContextCompat.getColor(context,
                            buttonColor));
                } else {
                    positiveBtn.setTextColor(ContextCompat.getColor(context,
                            R.color.qa_color));
                }
                if (negativeColor != -1) {
                    negativeBtn.setTextColor(ContextCompat.getColor(context, negativeColor));
                }
                if (!TextUtils.isEmpty(positiveText)) {
                    positiveBtn.setVisibility(View.VISIBLE);
                    positiveBtn.setText(positiveText);
                    // 按钮点击事件
                    if (null != positiveListener) {
                        positiveMessage = handler.obtainMessage(DialogInterface.BUTTON_POSITIVE,
                                positiveListener);
                        positiveBtn.setOnClickListener(buttonClickListener);
                    }
                } else {
                    positiveBtn.setVisibility(View.GONE);
                    // With only the negative button left, it gets the common single-button click
                    // background; the positive button gets the same below.
                    negativeBtn.setBackgroundResource(R.drawable.perrier_common_dialog_button_click_bg);
                }
                if (!TextUtils.isEmpty(negativeText)) {
                    negativeBtn.setVisibility(View.VISIBLE);
                    negativeBtn.setText(negativeText);
                    if (null != negativeListener) {
                        negativeMessage = handler.obtainMessage(DialogInterface.BUTTON_NEGATIVE,
                                negativeListener);
                        negativeBtn.setOnClickListener(buttonClickListener);
                    }
                } else {
                    negativeBtn.setVisibility(View.GONE);
                    positiveBtn.setBackgroundResource(R.drawable.perrier_common_dialog_button_click_bg);
                    if (positiveBtn.getVisibility() == View.VISIBLE) {
                        LinearLayout.LayoutParams params =
                                (LinearLayout.LayoutParams) positiveBtn.getLayoutParams();
                        params.setMargins(0, 0, 0, 0);
                        positiveBtn.setLayoutParams(params);
                    }
                }
                if (null != checkedListener) {
                    checkbox.setVisibility(View.VISIBLE);
                    checkbox.setOnCheckedChangeListener(checkedListener);
                } else {
                    checkbox.setVisibility(View.GONE);
                }
            }
            // Up to 12 lines show at once; longer messages scroll inside the TextView through
            // ScrollingMovementMethod.
            messageTv.setMaxLines(12);
            if (gravity != -1) {
                messageTv.setGravity(gravity);
            }
            messageTv.setMovementMethod(ScrollingMovementMethod.getInstance());
            if ((lineSpacingMultiplier != messageTv.getLineSpacingMultiplier()) || (
                    lineSpacingExtra != messageTv.getLineSpacingExtra())) {
                // 与当前行间距不同时才重新设置
                messageTv.setLineSpacing(lineSpacingExtra, lineSpacingMultiplier);
            }
            // Priority order: contentView first, then message, then the fallback with link, key
            // guard, dual auth and root texts.
            if (null != contentView) {
                dialogContent.removeAllViews();
                ViewParent viewParent = contentView.getParent();
                // A View may have only one parent, and addView throws IllegalStateException
                // otherwise. Emptying the old parent removes its other children as well.
                if (viewParent != null) {
                    ((ViewGroup) viewParent).removeAllViews();
                }
                dialogContent.addView(contentView,
                        new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
            } else if (!TextUtils.isEmpty(message)) {
                // 设置内容
                messageTv.setText(message);
                if (messageColor != 0) {
                    // 消息字体颜色
                    messageTv.setTextColor(messageColor);
                }
                // Message dialogs get a minimum width from perrier_custom_dialog_min_width, so
                // short texts do not shrink the dialog.
                dialogContent.setMinimumWidth((int) (context.getResources()
                    .getDimension(R.dimen.perrier_custom_dialog_min_width)));
            } else {
                // 先置消息为gone
                messageTv.setVisibility(View.GONE);
                TextView dialogMessageKeyGuard =
                        dialogContent.findViewById(R.id.dialog_message_key_guard);
                TextView dualAuthMessageTv = dialogContent.findViewById(R.id.dialog_message_dual_auth);
                TextView massageTv = dialogContent.findViewById(R.id.dialog_agreemessage);
                TextView rootTv = dialogContent.findViewById(R.id.dialog_message_root);
                // Padding is converted with the application context from AppContextHolder2 rather
                // than the Builder's context: 16dp on the top and sides, 0 at the bottom.
                dialogContent.setPadding(FoldScreenHelper.dpToPx(AppContextHolder2.getContext(), 16.0f),
                        FoldScreenHelper.dpToPx(AppContextHolder2.getContext(), 16.0f),
                        FoldScreenHelper.dpToPx(AppContextHolder2.getContext(), 16.0f),
                        FoldScreenHelper.dpToPx(AppContextHolder2.getContext(), 0.0f));
                if (!TextUtils.isEmpty(linkText)) {
                    massageTv.setVisibility(View.VISIBLE);
                    massageTv.setText(linkText);
                    massageTv.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    massageTv.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(keyGuardMessage)) {
                    dialogMessageKeyGuard.setVisibility(View.VISIBLE);
                    dialogMessageKeyGuard.setText(keyGuardMessage);
                } else {
                    dialogMessageKeyGuard.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(dualAuthMessage)) {
                    dualAuthMessageTv.setVisibility(View.VISIBLE);
                    dualAuthMessageTv.setText(dualAuthMessage);
                } else {
                    dualAuthMessageTv.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(rootMessage)) {
                    rootTv.setVisibility(View.VISIBLE);
                    rootTv.setText(rootMessage);
                } else {
                    rootTv.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Shared by both buttons; the view id picks which template message to copy.
         */
        private View.OnClickListener buttonClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Message dialogMsg;
                int viewId = view.getId();
                if (viewId == R.id.positive_btn) {
                    // Message.obtain(Message) copies what, obj and target, so the template is left
                    // intact and later clicks still work.
                    dialogMsg = Message.obtain(positiveMessage);
                } else if (viewId == R.id.negative_btn) {
                    dialogMsg = Message.obtain(negativeMessage);
                } else {
                    dialogMsg = null;
                }
                if (dialogMsg != null) {
                    // The listener message is queued before the dismiss message, so the handler
                    // calls the listener first and then closes the dialog.
                    dialogMsg.sendToTarget();
                    // 点击后关闭对话框
                    handler.obtainMessage(1).sendToTarget();
                }
                // Detaching contentView from its container lets the caller pass the same view to a
                // new Builder without hitting the one-parent rule.
                if (contentView != null) {
                    LinearLayout curLayout = (LinearLayout) contentView.getParent();
                    if (curLayout != null) {
                        curLayout.removeAllViews();
                    }
                }
            }
        };
    }
}
