/*
 * Builds dialogs whose content is inflated from one of several layouts, chosen by the Style set on
 * the nested Builder, and fills in the title, message, custom content and buttons from the
 * builder's fields. Callers set builder fields or call the setters, then call create or
 * createItemChooser. Those methods build the dialog first, then a ButtonHandler bound to it, then
 * the layout; this order is needed because binding the standard and user-nonentity buttons
 * prepares Messages aimed at that handler. A click on such a button sends its prepared Message, so
 * ButtonHandler runs the caller's listener and then a queued DIALOG_START message dismisses the
 * dialog; the other styles call listeners directly and leave dismissal to them. There are two
 * separate auto-dismiss paths: a delayed DIALOG_START when the builder's duration is positive, and
 * a Timer that show starts when mCount is positive.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.AppContextHolder;
import cafebabe.AppInitializer;
import cafebabe.ClickableGuideSpan;
import cafebabe.ScreenLayoutUtils;
import cafebabe.LanguageUtils;
import cafebabe.LocaleUtil;
import cafebabe.Logger;

import com.huawei.smarthome.homecommon.R;
import com.huawei.smarthome.homecommon.ui.adapter.IotHostListAdapter;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 自定义Dialog
 *
 */
public class CustomDialog extends Dialog {
    private static final String TAG = CustomDialog.class.getSimpleName();
    public String mDeviceTypeId;
    public String mDeviceSn;
    public String mTag;
    /**
     * Delay in milliseconds after which show schedules an automatic dismiss; it is copied from the
     * builder only when positive, and zero or below, including the default -1, disables the timer.
     */
    int mCount = -1;
    /**
     * Timer for that auto-dismiss; show replaces it on every call and dismiss cancels it, so a
     * re-shown dialog carries at most one pending timer dismissal.
     */
    private Timer mTimer;

    /**
     * Takes a theme resource directly; only the single-argument constructor calls it.
     */
    private CustomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 构造方法
     *
     * @param context     上下文
     * @param transparent 透明
     */
    public CustomDialog(@NonNull Context context, boolean transparent) {
        super(context, transparent ? R.style.CustomDialogAllTransparent : R.style.CustomDialog);
    }

    /**
     * 弹出提示框
     *
     * @param context 上下文
     */
    public CustomDialog(@NonNull Context context) {
        // createItemChooser builds its dialog through this form, so item chooser dialogs always
        // get the CustomDialog theme whatever the builder's transparent flag says.
        this(context, R.style.CustomDialog);
    }

    /**
     * Styles
     * <p>
     * Defines the visual style for the dialog.
     */
    public enum Style {
        /**
         * Normal style
         */
        NORMAL,

        /**
         * Loading style, shows a waiting message
         */
        LOADING,

        /**
         * Progress style, shown as the waiting dialog
         */
        PROGRESS,

        /**
         * Item style dialog
         */
        ITEMS,

        /**
         * Normal style dialog with the new layout
         */
        NORMAL_NEW,

        /**
         * New layout with weighted buttons
         */
        NORMAL_RENEW,

        /**
         * NO_TITLE NORMAL_NEW_STYLE
         */
        NORMAL_NEW_NO_TITLE,

        /**
         * Add device binding dialog with a loading animation
         */
        CIRCLE,

        /**
         * Dialog asking whether to open Bluetooth
         */
        BLE_DIALOG,

        /**
         * user nonentity dialog style
         */
        USER_NONENTITY,

        /**
         * TITLE_MESSAGE_BUTTON dialog
         */
        TITLE_MESSAGE_BUTTON,

        /**
         * title and item picker button dialog
         * the difference between this and "ITEMS" is that
         * this is with logic relationship between and "AND" and "OR"
         * mark as logic button dialog
         */
        TITLE_ITEM_PICKER_BUTTON,

        ;
    }

    @Override
    public void show() {
        // super.show runs first, so if it throws, the timer setup below is skipped as well and no
        // dismiss is scheduled for a window that never appeared.
        try {
            super.show();
            if (mCount > 0) {
                if (mTimer != null) {
                    // A cancelled Timer cannot schedule new tasks, so a fresh one is created each
                    // time; cancelling the old one first drops a dismissal left over from an
                    // earlier show.
                    mTimer.cancel();
                }
                mTimer = new Timer();
                // The task runs on the timer's own thread once mCount milliseconds have passed
                // after show, e.g. mCount 3000 dismisses about three seconds after the dialog
                // appears.
                mTimer.schedule(new TimerTask() {
                    @Override
                    public final void run() {
                        if (mTimer != null) {
                            dismiss();
                        }
                    }
                }, mCount);
            }
        } catch (IllegalArgumentException exception) {
            // These exceptions come up when the window or its owning context is no longer valid,
            // for example once the host activity has finished; they are logged so the caller does
            // not crash.
            Logger.printError(true, TAG, "CustomDialog--show--IllegalArgumentException");
        } catch (WindowManager.BadTokenException exception) {
            Logger.printError(true, TAG, "CustomDialog--show--WindowManager.BadTokenException");
        }
    }

    @Override
    public void dismiss() {
        try {
            // Cancelling first stops a pending timer dismissal from firing after a manual dismiss.
            if (mTimer != null) {
                mTimer.cancel();
            }
            super.dismiss();
        } catch (IllegalArgumentException exception) {
            // Dismissing a window that is already detached ends up here; the error is logged and
            // the call returns normally.
            Logger.printError(true, TAG, "CustomDialog--dismiss--IllegalArgumentException");
        } catch (WindowManager.BadTokenException exception) {
            Logger.printError(true, TAG, "CustomDialog--dismiss--WindowManager.BadTokenException");
        }
    }

    /**
     * Focus changes are ignored; nothing in this dialog reacts to them.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    /**
     * A event handle class, handle the event click action.
     */
    static final class ButtonHandler extends Handler {
        /**
         * Weak, so a delayed dismiss message waiting in the queue does not keep a closed dialog
         * reachable.
         */
        private WeakReference<DialogInterface> mDialog;

        /**
         * ButtonHandler uses the no-argument Handler constructor, so it binds to the Looper of the
         * thread that calls create or createItemChooser; that thread must have a Looper, normally
         * the main thread.
         */
        ButtonHandler(DialogInterface dialog) {
            mDialog = new WeakReference<DialogInterface>(dialog);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every message is dropped once the dialog has been garbage-collected.
            if (mDialog.get() == null) {
                return;
            }
            switch (msg.what) {
                // what carries the button id: the builder uses -1 for positive and -2 for
                // negative, which equal DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE, and
                // obj carries the caller's listener, which receives that same id as its which
                // argument.
                case DialogInterface.BUTTON_POSITIVE:
                case DialogInterface.BUTTON_NEGATIVE:
                case DialogInterface.BUTTON_NEUTRAL:
                    if (msg.obj != null && msg.obj instanceof DialogInterface.OnClickListener) {
                        ((DialogInterface.OnClickListener) msg.obj).onClick(mDialog.get(), msg.what);
                    }
                    break;
                // DIALOG_START dismisses the dialog, but only while it is showing. mButtonHandler
                // queues it right after each routed button message, so on the same Looper the
                // listener runs before the dismiss.
                case Builder.DIALOG_START:
                    if (mDialog.get() instanceof CustomDialog) {
                        Dialog dialog = (CustomDialog) mDialog.get();
                        if (dialog != null && dialog.isShowing()) {
                            try {
                                dialog.dismiss();
                            } catch (IllegalArgumentException exception) {
                                String str = TAG;
                            } catch (WindowManager.BadTokenException exception) {
                                Logger.printError(false, TAG, "CustomDialog--ButtonHandler--WindowManager.BadTokenException");
                            }
                        }
                    }
                    // Clearing any other queued DIALOG_START, such as the delayed one create posts
                    // for a positive duration, stops a second dismiss attempt on a dialog that is
                    // already gone.
                    if (hasMessages(Builder.DIALOG_START)) {
                        removeMessages(Builder.DIALOG_START);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Custom dialog builder class
     */
    public static class Builder {
        /**
         * Button id passed when the negative button is clicked.
         */
        private static final int DIALOG_NEUTRAL_CHOOSE = -2;

        /**
         * The positive button is selected.
         */
        private static final int DIALOG_POSITIVE_CHOOSE = -1;

        /**
         * Dismisses the dialog.
         */
        private static final int DIALOG_START = 1;

        /**
         * Set by bindAddDeviceBinding for the CIRCLE style only; stays null for other styles.
         */
        public TextView bindingText;

        /**
         * CIRCLE's loading image; the animation below is prepared for it but never started in this
         * class.
         */
        public ImageView mLoadingView;

        /**
         * Loaded with a linear interpolator in bindAddDeviceBinding for CIRCLE; null for other
         * styles.
         */
        public Animation mLoadingAnimation;

        /**
         * Message text. Its use depends on the style: the message view in the standard layouts, a
         * generated TextView in TITLE_MESSAGE_BUTTON, the binding text in CIRCLE and the waiting
         * text for LOADING and PROGRESS.
         */
        public String mMessage;

        /**
         * Read only by TITLE_MESSAGE_BUTTON, and only when mMessage is non-null; when non-empty it
         * is shown under the message and makes the main text larger.
         */
        public String secondaryMessage;

        public String mTitle;

        /**
         * Label of the "all" row in TITLE_ITEM_PICKER_BUTTON; meetAnyText labels the other row.
         */
        public String meetAllText;

        public String meetAnyText;

        /**
         * These two fields are assigned only by bindTitleMessageButtons and bindLogicButtons; the
         * other binders use locals of the same name, so for those styles the fields stay null.
         */
        public TextView positiveButton;

        public TextView negativeButton;

        public Context mContext;

        /**
         * The dialog from the latest create or createItemChooser call. Click listeners read this
         * field at click time, so after a second create on the same builder they pass the newer
         * dialog to callers.
         */
        CustomDialog dialog;

        /**
         * Custom content that takes the place of the message area. The routed click handler
         * detaches it and clears this field after each button click.
         */
        public View mContentView;

        /**
         * Chooses the layout in getLayout; the constructor defaults it to NORMAL.
         */
        public Style mStyle;

        public DialogInterface.OnCancelListener mOnCancelListener;

        /**
         * Passed to setCancelable in create; when false, the back key no longer cancels the
         * dialog.
         */
        public boolean mIsCancelable;

        /**
         * Shown by checkDialogMsgShow only when a standard layout has neither custom content nor a
         * message; keyGuardMessage below follows the same rule.
         */
        public String rootMessage;

        public String keyGuardMessage;

        /**
         * Image source for the header image. When non-empty it shows that image and also changes
         * the message and content padding.
         */
        public String deviceTitle;

        /**
         * Entries for ITEMS and the item chooser; setSelectedItem reads its size, so items must be
         * set before that call.
         */
        public List<String> items;

        /**
         * Compared with "global" to choose which image loader bindDeviceTitleAndContent uses for
         * deviceTitle.
         */
        public String region;

        /**
         * Gravity for the message view, applied only when mMessage is shown; 0 means unset, and
         * any other value wins over mGravity because it is applied later.
         */
        public int contentGravity = 0;

        /**
         * A color value, not a resource id, passed straight to setTextColor; 0 keeps the layout's
         * color.
         */
        public int contentTextColor = 0;

        /**
         * Positive text color as a resource id, read only by the NORMAL layout; -1 selects
         * custom_dialog_ok_text.
         */
        public int positiveTextColor = -1;

        /**
         * Negative text color as a resource id, read by both standard button binders; -1 keeps the
         * layout's color.
         */
        public int negativeTextColor = -1;

        /**
         * Title color value for the standard layouts, applied only when a title is shown; 0 keeps
         * the layout's color.
         */
        public int mTitleColor = 0;

        /**
         * When true, TITLE_MESSAGE_BUTTON without a title skips the 24dp side and top margins on
         * its middle area.
         */
        public boolean noSideMargin;

        /**
         * The custom dialog's compact format.
         */
        public boolean compact;

        /**
         * Listener for the dialog's check box.
         */
        public CompoundButton.OnCheckedChangeListener mCheckedChangeListener;

        /**
         * Receives -1 from the standard and title-message buttons, but from ITEMS and the item
         * chooser it receives the checked item position instead.
         */
        DialogInterface.OnClickListener positiveListener;

        /**
         * Called with which 1 when the "all" row is tapped; meetAnyListener below is called with
         * 0.
         */
        public DialogInterface.OnClickListener meetAllListener;

        public DialogInterface.OnClickListener meetAnyListener;

        /**
         * Receives -2 from most layouts, but -1 from the negative buttons of ITEMS and the item
         * chooser.
         */
        DialogInterface.OnClickListener negativeListener;

        /**
         * Radio of the "any" row; it and meetAllRadio are kept mutually exclusive by the row click
         * handlers.
         */
        RadioButton meetAnyRadio;

        RadioButton meetAllRadio;
        /**
         * Prepared Messages whose what is the button id, whose obj is the listener and whose
         * target is mHandler. mButtonHandler sends a copy per click, because a sent Message is
         * recycled after dispatch, and the originals have to stay usable for later clicks.
         */
        private Message mButtonPositiveMessage;

        private Message mButtonNegativeMessage;
        /**
         * Window of the built dialog, passed to ScreenLayoutUtils.setDialogAttributes.
         */
        private Window mWindow;
        /**
         * Button labels, uppercased by the setters; null means not set. Some binders test for null
         * and others for empty, so an empty string hides the button in the standard layouts but
         * counts as set in TITLE_MESSAGE_BUTTON.
         */
        private String positiveText;

        private String negativeText;

        /**
         * Null until create or createItemChooser. The binders that build prepared Messages need
         * it, which is why those methods create it before inflating the layout.
         */
        private Handler mHandler = null;

        /**
         * Delay in milliseconds for the handler-driven auto-dismiss; zero or below disables it.
         */
        private long mDuration;
        /**
         * Starting state of the NORMAL layout's check box.
         */
        private boolean checkedByDefault = true;

        /**
         * Copied to the dialog only when positive; it drives the Timer dismissal in show.
         */
        public int mCount = -1;

        /**
         * The set gravity.
         */
        public int mGravity = -1;

        /**
         * The LineSpacingExtra.
         */
        private float lineSpacingExtra = 0.0f;

        /**
         * The LineSpacingMultiplier.
         */
        private float lineSpacingMultiplier = 1.0f;

        /**
         * The selected item.
         */
        private int selectedPosition = 0;

        /**
         * Positive text color as a resource id for the newer two-button layouts; -1 falls back to
         * the functional blue, except when compact is set, where the layout's color stays.
         */
        public int mPositiveButtonColor = -1;

        /**
         * Chooses between the two themes when create builds the dialog; it starts false.
         */
        private boolean transparent;

        /**
         * Rows that each hold a radio and its label; the whole row is the click target.
         */
        private RelativeLayout meetAnyLayout;

        private RelativeLayout meetAllLayout;

        /**
         * Builder for CustomDialog
         *
         * @param context 上下文
         */
        public Builder(@NonNull Context context) {
            mContext = context;
            mStyle = Style.NORMAL;
            mIsCancelable = true;
            transparent = false;
            compact = false;
        }

        /**
         * Shared click handler for buttons routed through ButtonHandler. It tells buttons apart by
         * view id, so only views with id positive_btn or negative_btn send a listener message, but
         * every click sends DIALOG_START.
         */
        private View.OnClickListener mButtonHandler = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (view == null) {
                    return;
                }
                Message msg = null;
                int id = view.getId();
                // A button receives this handler only after its prepared Message has been built,
                // so the matching field is not null when its id matches.
                if (id == R.id.positive_btn) {
                    msg = Message.obtain(mButtonPositiveMessage);
                }
                if (id == R.id.negative_btn) {
                    msg = Message.obtain(mButtonNegativeMessage);
                }
                if (msg != null) {
                    msg.sendToTarget();
                }
                // The dismiss is queued after the listener message, so it runs after the listener
                // even though both are delivered later on the Looper.
                mHandler.obtainMessage(DIALOG_START).sendToTarget();
                // Removing every child of the content view's parent frees the view. Clearing the
                // field means a later create on this builder has no custom content unless it is
                // set again.
                if (mContentView != null) {
                    ViewGroup parent = (LinearLayout) mContentView.getParent();
                    if (parent != null) {
                        parent.removeAllViews();
                    }
                    mContentView = null;
                }
            }
        };

        /**
         * Set message
         *
         * @param message message text
         * @return builder
         */
        public final Builder setMessage(String message) {
            this.mMessage = message;
            return this;
        }

        /**
         * Set items
         *
         * @param resIds string array resource id
         * @return builder
         */
        public final Builder setItems(int resIds) {
            // Keeps the previous items when the id is not positive or resources are missing.
            // Arrays.asList gives a fixed-size list backed by the string array, so it cannot be
            // added to or shrunk.
            Context context = mContext;
            boolean isBlank = context == null || context.getResources() == null;
            if (resIds > 0 && !isBlank) {
                items = Arrays.asList(mContext.getResources().getStringArray(resIds));
            }
            return this;
        }

        /**
         * 设置被选中的Item,只对Item样式有效
         *
         * @param position item位置
         * @return builder
         */
        public final Builder setSelectedItem(int position) {
            // Out-of-range positions fall back to the first item: with three items, both 3 and -1
            // select 0.
            if (position < 0 || position >= items.size()) {
                selectedPosition = 0;
                return this;
            }
            this.selectedPosition = position;
            return this;
        }

        /**
         * Set positive Button
         *
         * @param positiveButtonText text resource id
         * @param listener           click listener
         * @return builder
         */
        public final Builder setPositiveButton(int positiveButtonText, DialogInterface.OnClickListener listener) {
            // Only plain String text is kept. Styled text from the resource, or a null context,
            // leaves any earlier label in place, while the listener is still replaced below.
            if (mContext != null) {
                CharSequence textContent = mContext.getText(positiveButtonText);
                if (textContent instanceof String) {
                    positiveText = (String) textContent;
                }
            }

            if (!TextUtils.isEmpty(positiveText)) {
                // Labels are uppercased with the current locale's rules: "ok" becomes "OK", and in
                // a Turkish locale a lowercase i becomes a dotted capital İ.
                Locale currentLocale = LocaleUtil.getCurrentLocale();
                if (currentLocale != null) {
                    positiveText = positiveText.toUpperCase(currentLocale);
                }
            }
            positiveListener = listener;
            return this;
        }

        /**
         * Set positive Button
         *
         * @param positiveButtonText button text
         * @param listener           click listener
         * @return builder
         */
        public final Builder setPositiveButton(CharSequence positiveButtonText, DialogInterface.OnClickListener listener) {
            // A null label keeps the earlier label but still replaces the listener.
            if (positiveButtonText != null) {
                positiveText = positiveButtonText.toString();

                if (!TextUtils.isEmpty(positiveText)) {
                    Locale currentLocale = LocaleUtil.getCurrentLocale();
                    if (currentLocale != null) {
                        positiveText = positiveText.toUpperCase(currentLocale);
                    }
                }
            }

            positiveListener = listener;
            return this;
        }

        /**
         * 设置取消按钮
         *
         * @param negativeButtonText 按钮文字
         * @param listener           点击事件
         * @return builder
         */
        public final Builder setNegativeButton(int negativeButtonText, DialogInterface.OnClickListener listener) {
            // mContext must be set, and the resource must resolve to plain unstyled text, because
            // the result is cast straight to String.
            negativeText = (String) mContext.getText(negativeButtonText);

            if (!TextUtils.isEmpty(negativeText)) {
                Locale currentLocale = LocaleUtil.getCurrentLocale();
                if (currentLocale != null) {
                    negativeText = negativeText.toUpperCase(currentLocale);
                }
            }
            negativeListener = listener;
            return this;
        }

        /**
         * 设置取消按钮
         *
         * @param negativeButtonText 按钮文字
         * @param listener           点击事件
         * @return builder
         */
        public final Builder setNegativeButton(CharSequence negativeButtonText, DialogInterface.OnClickListener listener) {
            if (negativeButtonText != null) {
                negativeText = negativeButtonText.toString();

                if (!TextUtils.isEmpty(negativeText)) {
                    Locale currentLocale = LocaleUtil.getCurrentLocale();
                    if (currentLocale != null) {
                        negativeText = negativeText.toUpperCase(currentLocale);
                    }
                }
            }

            negativeListener = listener;
            return this;
        }

        /**
         * 设备不在线提示
         *
         * @param onOkCallback on ok callback
         * @param errorCode    error code
         * @return builder
         */
        public final Builder setDeviceOfflinePrompt(ClickableGuideSpan.ClickListener onOkCallback, String errorCode) {
            // Needs a content view that contains dialog_device_offline_prompt, so mContentView
            // must be set before this call; otherwise the method returns without changes.
            if (mContentView == null || mContext == null || onOkCallback == null) {
                return this;
            }
            TextView offlinePromptTv = mContentView.findViewById(R.id.dialog_device_offline_prompt);
            // A transparent highlight stops the link from showing a colored background when it is
            // tapped.
            offlinePromptTv.setHighlightColor(ContextCompat.getColor(mContext, android.R.color.transparent));
            String linkStr = mContext.getString(R.string.common_device_offline_link);
            // For error code "001" the prompt is plain text with no link; any other code, null
            // included, gets a clickable link.
            if ("001".equals(errorCode)) {
                offlinePromptTv.setText(mContext.getString(R.string.common_device_offline_prompt_1, linkStr));
            } else {
                SpannableString linkSps = new SpannableString(mContext.getString(R.string.common_device_offline_prompt_1, linkStr));
                // The span covers the first occurrence of the link text in the formatted prompt.
                // For example, 8 link characters starting at index 22 give a span from 22 to 30,
                // and the exclusive ends keep the span from growing.
                int index = linkSps.toString().indexOf(linkStr);
                linkSps.setSpan(new ClickableGuideSpan(onOkCallback, errorCode), index, index + linkStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                offlinePromptTv.setText(linkSps);
                // LinkMovementMethod is required for taps on the span to reach ClickableGuideSpan.
                offlinePromptTv.setMovementMethod(LinkMovementMethod.getInstance());
            }
            return this;
        }

        /**
         * Create the Dialog
         *
         * @return CustomDialog
         */
        public final CustomDialog create() {
            // The dialog has to exist before the handler that weakly refers to it, and the handler
            // before getLayout, whose button binders build Messages aimed at it.
            dialog = new CustomDialog(mContext, transparent);
            mHandler = new ButtonHandler(dialog);
            final View layout = getLayout();
            // Without a context, resources or inflater, the bare themed dialog is returned with
            // none of the builder's settings applied.
            if (layout == null) {
                return dialog;
            }
            dialog.addContentView(layout, new WindowManager.LayoutParams(-1, -2));

            dialog.setContentView(layout);
            dialog.setCancelable(mIsCancelable);
            dialog.setOnCancelListener(mOnCancelListener);
            // A positive duration queues DIALOG_START here, so the countdown starts at create, not
            // at show; if the dialog is not showing when it fires, nothing is dismissed.
            if (mDuration > 0) {
                Message message = mHandler.obtainMessage(DIALOG_START);
                mHandler.sendMessageDelayed(message, mDuration);
            }
            mWindow = dialog.getWindow();
            ScreenLayoutUtils.setDialogAttributes(mWindow, mContext);
            // mCount reaches the dialog only when positive; otherwise the dialog keeps its own -1.
            if (mCount > 0) {
                dialog.mCount = mCount;
            }
            return dialog;
        }

        /**
         * get the layout view
         *
         * @return view
         */
        private View getLayout() {
            // Returns null when there is no context, resources or inflater; create then returns a
            // dialog without content.
            View view = null;
            boolean isBlank = mContext == null || mContext.getResources() == null;
            if (isBlank) {
                return null;
            }
            Object object = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (!(object instanceof LayoutInflater)) {
                return null;
            }
            LayoutInflater inflater = (LayoutInflater) object;
            // Each case inflates a layout and hands it to the binder for that style. Because the
            // root passed to inflate is null, the root attributes of the layout file are not
            // applied as layout parameters.
            switch (mStyle) {
                case ITEMS:
                    view = inflater.inflate(mContext.getResources().getLayout(R.layout.custom_dialog_item), null);
                    createItemDialogView(view);
                    break;
                case NORMAL:
                    view = inflater.inflate(mContext.getResources().getLayout(R.layout.custom_dialog), null);
                    checkDialogComponent(view);
                    break;
                case NORMAL_NEW:
                    view = inflater.inflate(mContext.getResources().getLayout(R.layout.custom_dialog_new), null);
                    checkDialogComponent(view);
                    break;
                // NORMAL_RENEW shares NORMAL_NEW's layout. applyButtonWeights runs before
                // checkDialogComponent so that the later margin reset on a lone positive button
                // acts on the new weighted parameters.
                case NORMAL_RENEW:
                    view = inflater.inflate(mContext.getResources().getLayout(R.layout.custom_dialog_new), null);
                    applyButtonWeights(view);
                    checkDialogComponent(view);
                    break;
                // Same layout again; NORMAL_NEW_NO_TITLE differs only in the padding and divider
                // choices made by the binders.
                case NORMAL_NEW_NO_TITLE:
                    view = inflater.inflate(mContext.getResources().getLayout(R.layout.custom_dialog_new), null);
                    checkDialogComponent(view);
                    break;
                case CIRCLE:
                    view = inflater.inflate(mContext.getResources().getLayout(R.layout.dialog_add_device_binding), null);
                    bindAddDeviceBinding(view);
                    break;
                case BLE_DIALOG:
                    view = inflater.inflate(mContext.getResources().getLayout(R.layout.custom_whether_open_ble_dialog), null);
                    checkDialogComponent(view);
                    break;
                case USER_NONENTITY:
                    view = inflater.inflate(mContext.getResources().getLayout(R.layout.custom_dialog_user_nonentity), null);
                    bindUserNonentityView(view);
                    break;
                case TITLE_MESSAGE_BUTTON:
                    view = inflater.inflate(mContext.getResources().getLayout(R.layout.dialog_title_message_button), null);
                    bindTitleMessageButtonView(view);
                    break;
                case TITLE_ITEM_PICKER_BUTTON:
                    view = inflater.inflate(mContext.getResources().getLayout(R.layout.custom_dialog_title_item_picker_button), null);
                    bindLogicButtons(view);
                    break;
                // LOADING and PROGRESS end up here and share the waiting layout; an empty message
                // keeps the layout's default text.
                default:
                    view = inflater.inflate(mContext.getResources().getLayout(R.layout.wait_dialog), null);
                    TextView waitingTextView = (TextView) view.findViewById(R.id.wating_dialog_msg);
                    if (!TextUtils.isEmpty(mMessage)) {
                        waitingTextView.setText(mMessage);
                    }
                    break;
            }
            return view;
        }

        /**
         * Gives both buttons zero width, 36dp height and a weight, so the row's free width is
         * split by weight: with 300 px free, "bo" gives 120 px to positive and 180 px to negative,
         * and other languages give 150 px each. The new parameters replace any margins from the
         * layout file.
         */
        private static void applyButtonWeights(View view) {
            if (view == null) {
                return;
            }

            String language = LanguageUtils.getSystemLanguage();
            TextView positiveButton = view.findViewById(R.id.positive_btn);
            TextView negativeButton = view.findViewById(R.id.negative_btn);

            if (TextUtils.equals(language, "bo")) {
                // 藏文：两个按钮宽度按 0.4 / 0.6 分配
                positiveButton.setLayoutParams(new LinearLayout.LayoutParams(
                        0, ScreenLayoutUtils.dipToPxAppContext(36.0f), 0.4f));
                negativeButton.setLayoutParams(new LinearLayout.LayoutParams(
                        0, ScreenLayoutUtils.dipToPxAppContext(36.0f), 0.6f));

            } else {
                positiveButton.setLayoutParams(new LinearLayout.LayoutParams(
                        0, ScreenLayoutUtils.dipToPxAppContext(36.0f), 0.5f));
                negativeButton.setLayoutParams(new LinearLayout.LayoutParams(
                        0, ScreenLayoutUtils.dipToPxAppContext(36.0f), 0.5f));
            }
        }

        /**
         * Create the Item Dialog
         *
         * @return new item Dialog
         */
        public final CustomDialog createItemChooser() {
            // Unlike create, this always uses the default theme and checks item 0 or 1 from the
            // follow-system setting, ignoring selectedPosition.
            dialog = new CustomDialog(mContext);
            // Returns the bare dialog before any handler exists when resources are missing, so no
            // auto-dismiss is queued.
            boolean isBlank = mContext == null || mContext.getResources() == null;
            if (isBlank) {
                return dialog;
            }
            mHandler = new ButtonHandler(dialog);
            // getSystemService can return null, in which case the bare dialog is returned.
            LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (layoutInflater == null) {
                return dialog;
            }
            final View layout = layoutInflater.inflate(mContext.getResources().getLayout(R.layout.custom_dialog_item_choose), null);
            bindItemChooserView(layout);
            dialog.addContentView(layout, new WindowManager.LayoutParams(-1, -2));

            dialog.setContentView(layout);
            dialog.setCancelable(mIsCancelable);
            dialog.setOnCancelListener(mOnCancelListener);
            if (mDuration > 0) {
                Message message = mHandler.obtainMessage(DIALOG_START);
                mHandler.sendMessageDelayed(message, mDuration);
            }
            mWindow = dialog.getWindow();
            ScreenLayoutUtils.setDialogAttributes(mWindow, mContext);
            if (mCount > 0) {
                dialog.mCount = mCount;
            }
            return dialog;
        }

        /**
         * Builds the AND/OR picker: two rows that act as a radio group kept exclusive by hand,
         * plus a negative button. There is no positive button, and nothing here dismisses the
         * dialog. Only a null title hides the title; an empty one still shows it.
         */
        private void bindLogicButtons(View view) {
            if (view == null) {
                return;
            }
            TextView titleTv = view.findViewById(R.id.dialog_title_message_button_title);
            if (mTitle == null) {
                titleTv.setVisibility(View.GONE);
            } else {
                titleTv.setText(mTitle);
            }
            meetAllLayout = view.findViewById(R.id.dialog_logic_meet_all);
            meetAllRadio = view.findViewById(R.id.dialog_logic_meet_all_rb);
            // Radios are made non-clickable so taps go to the row, whose handler keeps exactly one
            // radio checked; neither radio is checked until the user taps a row.
            meetAllRadio.setClickable(false);
            TextView meetAllTv = view.findViewById(R.id.dialog_logic_meet_all_text);
            meetAllTv.setText(meetAllText);
            if (meetAllLayout != null) {
                meetAllLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        if (meetAllRadio != null) {
                            meetAllRadio.setChecked(true);
                        }
                        if (meetAnyRadio != null) {
                            meetAnyRadio.setChecked(false);
                        }
                        if (meetAllListener != null) {
                            meetAllListener.onClick(dialog, 1);
                        }
                    }
                });
            }

            meetAnyLayout = view.findViewById(R.id.dialog_logic_meet_any);
            meetAnyRadio = view.findViewById(R.id.dialog_logic_meet_any_rb);
            meetAnyRadio.setClickable(false);
            TextView meetAnyTv = view.findViewById(R.id.dialog_logic_meet_any_text);
            meetAnyTv.setText(meetAnyText);
            if (meetAnyLayout != null) {
                meetAnyLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        if (meetAnyRadio != null) {
                            meetAnyRadio.setChecked(true);
                        }
                        if (meetAllRadio != null) {
                            meetAllRadio.setChecked(false);
                        }
                        if (meetAnyListener != null) {
                            meetAnyListener.onClick(dialog, 0);
                        }
                    }
                });
            }

            negativeButton = (TextView) view.findViewById(R.id.dialog_title_message_negative_button);
            negativeButton.setText(negativeText);
            if (negativeListener != null && negativeButton != null) {
                negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Calls the listener directly with -2 rather than through ButtonHandler,
                        // so the dialog stays open unless the listener dismisses it.
                        negativeListener.onClick(dialog, DIALOG_NEUTRAL_CHOOSE);
                    }
                });
            }
        }

        /**
         * Only a null title hides the title here; an empty one still shows it, unlike the standard
         * layouts, which test for empty.
         */
        private void bindTitleMessageButtonView(View view) {
            TextView titleTv = view.findViewById(R.id.dialog_title_message_button_title);
            if (mTitle == null) {
                titleTv.setVisibility(View.GONE);
            } else {
                titleTv.setText(mTitle);
            }
            bindTitleMessageButtons(view);
            LinearLayout linearLayout = view.findViewById(R.id.dialog_title_message_button_middle_layout);
            // Custom content goes into the middle area first, but fillMessage clears that area
            // whenever mMessage is non-null, so a message takes precedence over custom content.
            if (mContentView != null) {
                linearLayout.removeAllViews();
                linearLayout.addView(mContentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                                                 LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            fillMessage(linearLayout);
            // With no title and side margins allowed, the middle area gets the 24dp dimension on
            // its left, top and right, and 0 at the bottom.
            if (mTitle == null && !noSideMargin) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
                boolean isBlank = mContext == null || mContext.getResources() == null;
                if (!isBlank) {
                    final int spaceSize = (int) mContext.getResources().getDimension(R.dimen.add_subclass_device_24_dp);
                    layoutParams.setMargins(spaceSize, spaceSize, spaceSize, 0);
                }
                linearLayout.setLayoutParams(layoutParams);
            }
        }

        /**
         * Replaces the middle area's children with a generated TextView for mMessage. Its color
         * depends on whether a title is present, and a null message leaves the area as it is.
         */
        private void fillMessage(LinearLayout layout) {
            if (mMessage == null) {
                return;
            }
            layout.removeAllViews();
            final TextView messageView = new TextView(mContext);
            messageView.setText(mMessage);
            LinearLayout.LayoutParams param =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layout.addView(messageView, param);
            boolean isBlank = mContext == null || mContext.getResources() == null;
            if (!isBlank) {
                // getDimension returns pixels already scaled for density and font size, which is
                // why COMPLEX_UNIT_PX is used; passing the value as sp would scale it twice.
                messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                        mContext.getResources().getDimension(R.dimen.add_subclass_device_16_sp));
            }
            if (mTitle != null) {
                messageView.setTextColor(ContextCompat.getColor(mContext, R.color.dialog_add_device_message_with_title));
            } else {
                messageView.setTextColor(ContextCompat.getColor(mContext, R.color.dialog_add_device_message));
            }

            // With a secondary message there are two stacked lines, so the single-line centering
            // below is skipped.
            boolean isSuccess = addSecondaryMessage(layout, messageView, param);
            if (isSuccess) {
                return;
            }

            // Center a single-line message horizontally once it has been laid out
            messageView.post(new Runnable() {
                @Override
                public final void run() {
                    // post delays this check until after layout, because getLayout is null before
                    // the view has been measured. A short message on one line ends up centered,
                    // while one that wraps to two lines keeps start alignment.
                    Layout layout = messageView.getLayout();
                    if (layout == null) {
                        return;
                    }
                    int lineCount = layout.getLineCount();
                    if (lineCount == 1) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) messageView.getLayoutParams();
                        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                        messageView.setLayoutParams(layoutParams);
                    }
                }
            });
        }

        /**
         * Returns true only when secondaryMessage is non-empty and has been added. In that case
         * the main text uses the 20sp dimension and gets a 20dp bottom margin, and the secondary
         * line uses the 16sp dimension.
         */
        private boolean addSecondaryMessage(LinearLayout layout, TextView messageView, LinearLayout.LayoutParams param) {
            if (!TextUtils.isEmpty(secondaryMessage)) {
                TextView secondaryText = new TextView(mContext);
                secondaryText.setTextColor(ContextCompat.getColor(mContext, R.color.dialog_add_device_message));
                secondaryText.setText(secondaryMessage);
                layout.addView(secondaryText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                                                            LinearLayout.LayoutParams.WRAP_CONTENT));
                boolean isBlank = mContext == null || mContext.getResources() == null;
                if (!isBlank) {
                    secondaryText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                              mContext.getResources().getDimension(R.dimen.add_subclass_device_16_sp));
                    messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                            mContext.getResources().getDimension(R.dimen.add_subclass_device_20_sp));
                }
                param.bottomMargin = ScreenLayoutUtils.dipToPx(mContext, 20);
                // param is the object already given to addView; setLayoutParams is called so that
                // the view lays itself out again with the changed margin.
                messageView.setLayoutParams(param);
                return true;
            }
            return false;
        }

        /**
         * Chooses one of three button arrangements by testing the labels for null: both set shows
         * the two-button row, neither set hides the whole bottom area, and exactly one set shows
         * the lone button with that label. Listeners are called directly with -1 or -2, so
         * dismissing is left to them.
         */
        private void bindTitleMessageButtons(View view) {
            LinearLayout buttonLayout = view.findViewById(R.id.dialog_title_message_button_button_layout);
            TextView loneButton = view.findViewById(R.id.dialog_title_message_one_button);
            if (positiveText != null && negativeText != null) {
                buttonLayout.setVisibility(View.VISIBLE);
                loneButton.setVisibility(View.GONE);

                negativeButton = view.findViewById(R.id.dialog_title_message_negative_button);
                negativeButton.setText(negativeText);
                if (negativeListener != null && negativeButton != null) {
                    negativeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            negativeListener.onClick(dialog, DIALOG_NEUTRAL_CHOOSE);
                        }
                    });
                }

                positiveButton = view.findViewById(R.id.dialog_title_message_positive_button);
                positiveButton.setText(positiveText);
                if (positiveListener != null && positiveButton != null) {
                    positiveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            positiveListener.onClick(dialog, DIALOG_POSITIVE_CHOOSE);
                        }
                    });
                }
            } else if (positiveText == null && negativeText == null) {
                buttonLayout.setVisibility(View.GONE);
                loneButton.setVisibility(View.GONE);
                RelativeLayout bottomLayout = view.findViewById(R.id.dialog_title_message_button_bottom_layout);
                bottomLayout.setVisibility(View.GONE);
            } else {
                if (positiveText != null) {
                    buttonLayout.setVisibility(View.GONE);
                    loneButton.setVisibility(View.VISIBLE);
                    loneButton.setText(positiveText);
                    if (positiveListener != null && loneButton != null) {
                        loneButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                positiveListener.onClick(dialog, DIALOG_POSITIVE_CHOOSE);
                            }
                        });
                    }
                } else {
                    buttonLayout.setVisibility(View.GONE);
                    loneButton.setVisibility(View.VISIBLE);
                    loneButton.setText(negativeText);
                    if (negativeListener != null && loneButton != null) {
                        loneButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                negativeListener.onClick(dialog, DIALOG_NEUTRAL_CHOOSE);
                            }
                        });
                    }
                }
            }
        }

        /**
         * Fills in the binding text when non-empty. It also prepares the loading animation with a
         * linear interpolator, which gives a constant rate of change; starting the animation is
         * left to the code that uses mLoadingView.
         */
        private void bindAddDeviceBinding(View view) {
            bindingText = (TextView) view.findViewById(R.id.dialog_add_device_binding_text);
            if (!TextUtils.isEmpty(mMessage)) {
                bindingText.setText(mMessage);
            }
            mLoadingView = (ImageView) view.findViewById(R.id.dialog_add_device_binding_image);

            mLoadingAnimation = AnimationUtils.loadAnimation(mContext, R.anim.add_subclass_device_loading);
            LinearInterpolator linearInterpolator = new LinearInterpolator();
            mLoadingAnimation.setInterpolator(linearInterpolator);
        }

        private void bindUserNonentityView(View view) {
            // User nonentity dialog: a title and a negative button
            TextView userTitleTv = view.findViewById(R.id.dialog_title);
            if (!TextUtils.isEmpty(mTitle)) {
                userTitleTv.setText(mTitle);
            }
            TextView userNegativeButton = view.findViewById(R.id.negative_btn);
            if (!TextUtils.isEmpty(negativeText)) {
                userNegativeButton.setText(negativeText);
                if (negativeListener != null) {
                    // Routed through ButtonHandler, so the listener receives -2 and the dialog is
                    // dismissed afterwards. Without negative text the button keeps its layout text
                    // and has no click handler.
                    mButtonNegativeMessage = mHandler.obtainMessage(DIALOG_NEUTRAL_CHOOSE, negativeListener);
                    userNegativeButton.setOnClickListener(mButtonHandler);
                }
            }
        }

        /**
         * Hides the title and its divider together when the title is empty. The list then checks
         * item 0 or 1 depending on the follow-system setting, so at least two items are needed
         * when that setting is off.
         */
        private void bindItemChooserView(View view) {
            TextView dialogTitleTv = view.findViewById(R.id.dialog_title);
            ImageView titleDivider = view.findViewById(R.id.title_divider);
            if (TextUtils.isEmpty(mTitle)) {
                dialogTitleTv.setVisibility(View.GONE);
                titleDivider.setVisibility(View.GONE);
            } else {
                dialogTitleTv.setVisibility(View.VISIBLE);
                titleDivider.setVisibility(View.VISIBLE);
                dialogTitleTv.setText(mTitle);
            }
            final IotHostListAdapter adapter = new IotHostListAdapter(mContext);
            adapter.setData(items);
            ListView listView = view.findViewById(R.id.dialog_list_view);
            listView.setAdapter(adapter);

            // 如果跟随系统，则设置第一个Item打勾，否则设置第二个Item打勾
            if (AppContextHolder.isFollowingSystem()) {
                listView.setItemChecked(0, true);
                adapter.mCheckedPosition = 0;
            } else {
                listView.setItemChecked(1, true);
                adapter.mCheckedPosition = 1;
            }

            listView.setOnItemClickListener(new ItemClickListener(adapter, listView));
            Button negativeBtn = view.findViewById(R.id.negative_btn);
            negativeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (negativeListener != null) {
                        // The negative button passes -1, the same value as BUTTON_POSITIVE, to
                        // negativeListener, and it does not dismiss the dialog.
                        negativeListener.onClick(dialog, DIALOG_POSITIVE_CHOOSE);
                    }
                }
            });
            Button positiveBtn = view.findViewById(R.id.positive_btn);
            positiveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (positiveListener != null) {
                        // The positive listener receives the checked position, kept up to date by
                        // ItemClickListener, as its which argument.
                        positiveListener.onClick(dialog, adapter.mCheckedPosition);
                    }
                }
            });
        }

        /**
         * Builds the ITEMS layout: a title hidden when empty, the button labels, the list with
         * selectedPosition pre-checked, and a check box shown only if mCheckedChangeListener is
         * set at this point. As in the item chooser, neither button dismisses the dialog.
         */
        private void createItemDialogView(View view) {
            TextView titleView = view.findViewById(R.id.dialog_title);
            ListView listView = view.findViewById(R.id.dialog_list_view);
            Button positiveButton = view.findViewById(R.id.positive_btn);
            Button negativeButton = view.findViewById(R.id.negative_btn);
            CheckBox checkBox = view.findViewById(R.id.dialog_checkbox);
            if (mCheckedChangeListener == null) {
                checkBox.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(mTitle)) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(mTitle);
            }
            setButtonTexts(negativeButton, positiveButton);
            final IotHostListAdapter adapter = new IotHostListAdapter(mContext);
            adapter.setData(items);
            // compact turns on the adapter's remark for the last item.
            adapter.showLastItemRemark = compact;
            listView.setAdapter(adapter);
            // setSelectedItem has already limited selectedPosition to the item range, or left it
            // at 0, so the pre-checked row exists whenever there are items.
            listView.setItemChecked(selectedPosition, true);
            adapter.mCheckedPosition = selectedPosition;
            listView.setOnItemClickListener(new ItemClickListener(adapter, listView));
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (negativeListener != null) {
                        negativeListener.onClick(dialog, DIALOG_POSITIVE_CHOOSE);
                    }
                }
            });
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (positiveListener != null) {
                        positiveListener.onClick(dialog, adapter.mCheckedPosition);
                    }
                }
            });
            // The wrapper reads mCheckedChangeListener at click time, so a listener replaced after
            // create still receives changes, although the box stays hidden if none was set when
            // the layout was bound.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (mCheckedChangeListener != null) {
                        mCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
                    }
                }
            });
        }

        /**
         * Empty labels keep the text from the layout file.
         */
        private void setButtonTexts(@NonNull Button negativeButton, @NonNull Button positiveButton) {
            if (!TextUtils.isEmpty(negativeText)) {
                negativeButton.setText(negativeText);
            }
            if (!TextUtils.isEmpty(positiveText)) {
                positiveButton.setText(positiveText);
            }
        }

        /**
         * Without a title, the message gets padding instead: 8dp start and bottom when there is a
         * device image, 24dp top and 8dp bottom for NORMAL_RENEW or compact, and 8dp top and
         * bottom otherwise. With a title, the padding is cleared and the divider shows only for
         * NORMAL and BLE_DIALOG.
         */
        private TextView bindTitleAndGetMessageView(View view) {
            TextView dialogTitleTv = view.findViewById(R.id.dialog_title);
            ImageView titleDivider = view.findViewById(R.id.title_divider);
            TextView messageTv = view.findViewById(R.id.dialog_message);
            if (TextUtils.isEmpty(mTitle)) {
                dialogTitleTv.setVisibility(View.GONE);
                titleDivider.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(deviceTitle)) {
                    messageTv.setPadding(ScreenLayoutUtils.dipToPx(mContext, 8), 0, 0, ScreenLayoutUtils.dipToPx(mContext, 8));
                } else if (mStyle == Style.NORMAL_RENEW || compact) {
                    messageTv.setPadding(0, ScreenLayoutUtils.dipToPx(mContext, 24), 0, ScreenLayoutUtils.dipToPx(mContext, 8));
                } else {
                    messageTv.setPadding(0, ScreenLayoutUtils.dipToPx(mContext, 8), 0, ScreenLayoutUtils.dipToPx(mContext, 8));
                }
            } else {
                dialogTitleTv.setVisibility(View.VISIBLE);
                if (mStyle == Style.NORMAL_NEW || mStyle == Style.NORMAL_RENEW || mStyle == Style.NORMAL_NEW_NO_TITLE) {
                    titleDivider.setVisibility(View.GONE);
                } else {
                    titleDivider.setVisibility(View.VISIBLE);
                }
                dialogTitleTv.setText(mTitle);
                messageTv.setPadding(0, 0, 0, 0);
                if (mTitleColor != 0) {
                    dialogTitleTv.setTextColor(mTitleColor);
                }
            }
            return messageTv;
        }

        /**
         * The local ImageView shadows the deviceTitle field, so the field is reached through this.
         * A non-empty deviceTitle shows the image and gives the content 16dp side padding.
         * Otherwise the image is hidden, and only NORMAL_NEW_NO_TITLE pads the content by 24dp on
         * its left, top and right.
         */
        private LinearLayout bindDeviceTitleAndContent(View view) {
            ImageView deviceTitle = view.findViewById(R.id.dialog_device_title);
            LinearLayout linearLayout = view.findViewById(R.id.dialog_content);
            if (!TextUtils.isEmpty(this.deviceTitle)) {
                deviceTitle.setVisibility(View.VISIBLE);
                linearLayout.setPadding(ScreenLayoutUtils.dipToPx(mContext, 16), 0, ScreenLayoutUtils.dipToPx(mContext, 16), 0);
                if (TextUtils.equals(region, "global")) {
                    // 仅海外放图片，中国加载默认图片
                    AppInitializer.setImageByUrlStrategy(deviceTitle, this.deviceTitle);
                } else {
                    AppInitializer.setImageWithDefault(deviceTitle, this.deviceTitle);
                }
            } else {
                deviceTitle.setVisibility(View.GONE);
                if (mStyle == Style.NORMAL_NEW_NO_TITLE) {
                    linearLayout.setPadding(ScreenLayoutUtils.dipToPx(mContext, 24), ScreenLayoutUtils.dipToPx(mContext, 24),
                                            ScreenLayoutUtils.dipToPx(mContext, 24), ScreenLayoutUtils.dipToPx(mContext, 0));
                }
            }
            return linearLayout;
        }

        /**
         * Shared binder for NORMAL, the three NORMAL_NEW variants and BLE_DIALOG: NORMAL uses
         * checkDialogButtonShow and the rest use bindTwoButtonLayout. The content then comes from
         * the first source available in this order: custom view, message, then the root and
         * key-guard notes.
         */
        private void checkDialogComponent(View view) {
            TextView messageTextView = bindTitleAndGetMessageView(view);
            boolean flag = mStyle == Style.NORMAL_NEW || mStyle == Style.NORMAL_RENEW
                    || mStyle == Style.NORMAL_NEW_NO_TITLE || mStyle == Style.BLE_DIALOG;
            if (flag) {
                bindTwoButtonLayout(view);
            } else {
                checkDialogButtonShow(view);
            }
            // Capping at 12 lines with a scrolling movement method lets longer text scroll inside
            // the message view instead of making the dialog taller.
            messageTextView.setMaxLines(12);
            if (mGravity != -1) {
                messageTextView.setGravity(mGravity);
            }
            messageTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
            // setLineSpacing is called whenever the builder's values differ from the view's
            // current ones, so spacing set in the layout file is replaced by the builder's values,
            // which default to no extra spacing and a 1.0 multiplier.
            if (lineSpacingMultiplier != messageTextView.getLineSpacingMultiplier()
                    || lineSpacingExtra != messageTextView.getLineSpacingExtra()) {
                messageTextView.setLineSpacing(lineSpacingExtra, lineSpacingMultiplier);
            }
            LinearLayout linearLayoutContent = bindDeviceTitleAndContent(view);
            if (mContentView != null) {
                linearLayoutContent.removeAllViews();
                // A View can have only one parent, and addView throws IllegalStateException
                // otherwise, so the content view is detached first; removeAllViews also removes
                // any siblings it had there.
                ViewGroup parent = (ViewGroup) mContentView.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
                linearLayoutContent.addView(mContentView,
                                            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                       ViewGroup.LayoutParams.MATCH_PARENT));
            } else if (!TextUtils.isEmpty(mMessage)) {
                messageTextView.setText(mMessage);
                // contentGravity is applied after mGravity above, so it takes precedence when both
                // are set.
                if (contentGravity != 0) {
                    messageTextView.setGravity(contentGravity);
                }
                if (contentTextColor != 0) {
                    messageTextView.setTextColor(contentTextColor);
                }
                boolean isBlank = mContext == null || mContext.getResources() == null;
                if (!isBlank) {
                    // The minimum width applies only to the message case, not to custom content.
                    linearLayoutContent.setMinimumWidth((int) mContext.getResources().getDimension(R.dimen.custom_dialog_min_width));
                }
            } else {
                messageTextView.setVisibility(View.GONE);
                checkDialogMsgShow(linearLayoutContent);
            }
        }

        /**
         * Receives the content container and shows up to two notes in it: the root note, then the
         * key-guard note below it. The agreement and dual-auth texts are always hidden here, and
         * the padding is 16dp on every side except the bottom, which is 0.
         */
        private void checkDialogMsgShow(View messageLabel) {
            TextView keyGuard = messageLabel.findViewById(R.id.dialog_message_key_guard);
            TextView dualAuth = messageLabel.findViewById(R.id.dialog_message_dual_auth);
            TextView agreeDisclaimer = messageLabel.findViewById(R.id.dialog_agreemessage);
            TextView rootMessage = messageLabel.findViewById(R.id.dialog_message_root);
            int padding16 = ScreenLayoutUtils.dipToPx(AppContextHolder.getAppContext(), 16);
            int padding0 = ScreenLayoutUtils.dipToPx(AppContextHolder.getAppContext(), 0);
            messageLabel.setPadding(padding16, padding16, padding16, padding0);
            agreeDisclaimer.setVisibility(View.GONE);
            dualAuth.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(this.rootMessage)) {
                rootMessage.setVisibility(View.VISIBLE);
                rootMessage.setText(this.rootMessage);
            } else {
                rootMessage.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(keyGuardMessage)) {
                // When both notes are shown, the key-guard note gets an 8dp top margin to separate
                // them; parameters that cannot hold margins are wrapped in new MarginLayoutParams.
                if (rootMessage.getVisibility() == View.VISIBLE) {
                    ViewGroup.LayoutParams layoutParams = keyGuard.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(0, ScreenLayoutUtils.dipToPxAppContext(8.0f), 0, 0);
                        keyGuard.setLayoutParams(layoutParams);
                    } else {
                        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
                        marginLayoutParams.setMargins(0, ScreenLayoutUtils.dipToPxAppContext(8.0f), 0, 0);
                        keyGuard.setLayoutParams(marginLayoutParams);
                    }
                }
                keyGuard.setVisibility(View.VISIBLE);
                keyGuard.setText(keyGuardMessage);
            } else {
                keyGuard.setVisibility(View.GONE);
            }
        }

        /**
         * Only NORMAL reaches this method. A missing label hides its button and gives the other
         * button the full click background; with no negative label, the positive button's margins
         * are also cleared so it fills the row.
         */
        private void checkDialogButtonShow(View view) {
            HwButton positiveButton = view.findViewById(R.id.positive_btn);
            HwButton negativeButton = view.findViewById(R.id.negative_btn);
            CheckBox checkBox = view.findViewById(R.id.dialog_checkbox);
            checkBox.setChecked(checkedByDefault);
            if (positiveTextColor != -1) {
                positiveButton.setTextColor(ContextCompat.getColor(mContext, positiveTextColor));
            } else {
                positiveButton.setTextColor(ContextCompat.getColor(mContext, R.color.custom_dialog_ok_text));
            }
            if (negativeTextColor != -1) {
                negativeButton.setTextColor(ContextCompat.getColor(mContext, negativeTextColor));
            }
            if (!TextUtils.isEmpty(positiveText)) {
                positiveButton.setVisibility(View.VISIBLE);
                positiveButton.setText(positiveText);
                if (positiveListener != null) {
                    // Routed through mButtonHandler, so a click runs the listener and then
                    // dismisses the dialog; a button with text but no listener is shown but has no
                    // click handler.
                    mButtonPositiveMessage = mHandler.obtainMessage(DIALOG_POSITIVE_CHOOSE, positiveListener);
                    positiveButton.setOnClickListener(mButtonHandler);
                }
            } else {
                positiveButton.setVisibility(View.GONE);
                negativeButton.setBackgroundResource(R.drawable.common_dialog_button_click_bg);
            }
            if (!TextUtils.isEmpty(negativeText)) {
                negativeButton.setVisibility(View.VISIBLE);
                negativeButton.setText(negativeText);
                if (negativeListener != null) {
                    mButtonNegativeMessage = mHandler.obtainMessage(DIALOG_NEUTRAL_CHOOSE, negativeListener);
                    negativeButton.setOnClickListener(mButtonHandler);
                }
            } else {
                negativeButton.setVisibility(View.GONE);
                positiveButton.setBackgroundResource(R.drawable.common_dialog_button_click_bg);
                if (positiveButton.getVisibility() == View.VISIBLE) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) positiveButton.getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, 0);
                    positiveButton.setLayoutParams(layoutParams);
                }
            }
            if (mCheckedChangeListener != null) {
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setOnCheckedChangeListener(mCheckedChangeListener);
            } else {
                checkBox.setVisibility(View.GONE);
            }
        }

        /**
         * Button binder for NORMAL_NEW, NORMAL_RENEW, NORMAL_NEW_NO_TITLE and BLE_DIALOG. Hiding
         * either button also hides the divider between them, and both buttons route through
         * mButtonHandler, so clicks dismiss the dialog after the listener runs.
         */
        private void bindTwoButtonLayout(View view) {
            TextView positiveButton = view.findViewById(R.id.positive_btn);
            TextView negativeButton = view.findViewById(R.id.negative_btn);
            View divider = view.findViewById(R.id.divider);
            CheckBox checkBox = view.findViewById(R.id.dialog_checkbox);
            if (!TextUtils.isEmpty(positiveText)) {
                if (mPositiveButtonColor != -1) { // update positive button text color
                    positiveButton.setTextColor(ContextCompat.getColor(mContext, mPositiveButtonColor));
                } else if (!compact) {
                    positiveButton.setTextColor(ContextCompat.getColor(mContext, R.color.emui_functional_blue));
                }
                positiveButton.setVisibility(View.VISIBLE);
                positiveButton.setText(positiveText);
                if (positiveListener != null) {
                    mButtonPositiveMessage = mHandler.obtainMessage(DIALOG_POSITIVE_CHOOSE, positiveListener);
                    positiveButton.setOnClickListener(mButtonHandler);
                }
            } else {
                positiveButton.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(negativeText)) {
                negativeButton.setVisibility(View.VISIBLE);
                negativeButton.setText(negativeText);
                if (negativeTextColor != -1) {
                    negativeButton.setTextColor(ContextCompat.getColor(mContext, negativeTextColor));
                }
                if (negativeListener != null) {
                    mButtonNegativeMessage = mHandler.obtainMessage(DIALOG_NEUTRAL_CHOOSE, negativeListener);
                    negativeButton.setOnClickListener(mButtonHandler);
                }
            } else {
                negativeButton.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                // With the negative button gone, the positive button's margins are cleared so it
                // takes the whole row.
                if (positiveButton.getVisibility() == View.VISIBLE) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) positiveButton.getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, 0);
                    positiveButton.setLayoutParams(layoutParams);
                }
            }

            if (mCheckedChangeListener != null) {
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setOnCheckedChangeListener(mCheckedChangeListener);
            } else {
                checkBox.setVisibility(View.GONE);
            }
        }

        /**
         * listener for AdapterView.OnItemClickListener.
         */
        static final class ItemClickListener implements AdapterView.OnItemClickListener {
            private IotHostListAdapter adapter;

            private ListView listView;

            ItemClickListener(IotHostListAdapter adapterItem, ListView listViewItem) {
                adapter = adapterItem;
                listView = listViewItem;
            }

            /**
             * Keeps the ListView's checked row and the adapter's mCheckedPosition in step; the
             * positive button reads mCheckedPosition when it is clicked.
             */
            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listView != null) {
                    listView.setItemChecked(position, true);
                }
                if (adapter != null) {
                    adapter.mCheckedPosition = position;
                }
            }
        }
    }
}
