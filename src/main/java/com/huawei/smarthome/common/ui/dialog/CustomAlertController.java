/*
 * Builds and drives the content of a custom alert dialog shown at the bottom of the screen or
 * centered. AlertParams collects the title, message, icon, button labels with their listeners and
 * an optional custom view, and apply copies the values that were set into the controller.
 * setButton turns each button listener into a Message that is held until a click. installContent
 * must run after that setup, because it reads the stored fields once to inflate the layout, size
 * the window and show or hide each panel. A button click sends the stored listener Message and
 * then a dismiss Message to the same ButtonHandler, so the listener runs before the dialog closes
 * unless mKeepOpen is set.
 */
package com.huawei.smarthome.common.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.common.ui.R;
import com.huawei.smarthome.common.ui.view.BaseScrollView;

import java.lang.ref.WeakReference;

/**
 * 自定义dialog C层实现类
 */
public class CustomAlertController
{
    /**
     * Log tag used by the controller and by the static ButtonHandler when it logs dismiss errors.
     */
    static final String TAG = CustomAlertController.class.getSimpleName();

    /**
     * scrollView
     */
    BaseScrollView mScrollView;

    /**
     * mIconView
     */
    ImageView mIconView;

    /**
     * titleView
     */
    TextView mTitleView;

    /**
     * message view
     */
    TextView mMessageView;

    /**
     * button cancel
     */
    public Button mButtonNegative;

    /**
     * 上下文
     */
    protected final Context mContext;

    /**
     * Sent as the obj of each dismiss message, and ButtonHandler dismisses it when arg1 is 0.
     */
    private final DialogInterface mDialogInterface;

    /**
     * Window the layout is installed into; when it is null, installContent does nothing.
     */
    private final Window mWindow;

    /**
     * Read by installContent; the dialog's setTitle and AlertParams.apply also write it, and they
     * update the title view if it already exists.
     */
    CharSequence mTitle;

    /**
     * A null or empty value hides the message view and its content panel when installContent runs.
     */
    CharSequence mShowMessage;

    /**
     * An empty or null label hides the positive button, and a non-empty label also keeps the title
     * area visible.
     */
    private CharSequence mButtonPositiveText;

    /**
     * Template built by setButton with what = BUTTON_POSITIVE and the listener as obj; a copy of
     * it is sent on each click.
     */
    private Message mButtonPositiveMessage;

    /**
     * Negative-button counterparts of the two fields above, set together by setButton.
     */
    private CharSequence mButtonNegativeText;

    private Message mButtonNegativeMessage;

    /**
     * The value -1 means R.color.custom_dialog_ok_text is used; any other value is passed to
     * ContextCompat.getColor, so it must be a color resource id and not a color value.
     */
    private int mButtonPositiveTextColor = -1;

    Drawable mIcon;

    /**
     * A resource id above 0 sets the icon image, and 0 with no drawable hides the icon view.
     * AlertParams only copies ids of 0 or more, so its default of -1 leaves this at 0.
     */
    int mIconId = 0;

    View mView;

    /**
     * When true, installContent pads the custom view's container with the four spacing values
     * below; when false, those values are ignored.
     */
    boolean mIsViewSpacingSpecified = false;

    int mViewSpacingLeft;

    int mViewSpacingTop;

    int mViewSpacingRight;

    int mViewSpacingBottom;

    /**
     * Filled from the default display in installContent and used to pick the window width.
     */
    private DisplayMetrics mDisplayMetrics = new DisplayMetrics();

    /**
     * The value "ray" selects the alternate layout and the reduced title-and-cancel setup in
     * installContent.
     */
    private String mType;

    /**
     * Read at click time and sent as arg1 of the dismiss message. True sends 1, which
     * ButtonHandler ignores, so the dialog stays shown after the listener runs.
     */
    public boolean mKeepOpen = false;

    private LayoutInflater mInflater;

    /**
     * mButtonPositive
     */
    private Button mButtonPositive;

    /**
     * 标题 && messageView 集合
     */
    private LinearLayout mTopPanel;

    /**
     * Created in the constructor, it binds to the Looper of the thread that built the controller,
     * so listeners and dismissal run on that thread.
     */
    private Handler mHandler;

    /**
     * Attached to both buttons. It picks the stored message for the clicked button and sends a
     * copy, so the template can be sent again on later clicks. It always queues a dismiss message
     * afterwards, even when the button has no listener.
     */
    private View.OnClickListener mButtonHandler = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {

            Message m = null;
            if ((view == mButtonPositive) && (mButtonPositiveMessage != null))
            {
                m = Message.obtain(mButtonPositiveMessage);
            }

            if ((view == mButtonNegative) && (mButtonNegativeMessage != null))
            {
                m = Message.obtain(mButtonNegativeMessage);
            }

            if (m != null)
            {
                m.sendToTarget();
            }

            // Queued after the listener message on the same handler, so the listener runs first;
            // arg1 carries the keep-open choice as it stands at the moment of the click.
            mHandler.obtainMessage(ButtonHandler.MSG_DISMISS_DIALOG,
                    (mKeepOpen) ? 1 : 0, -1,
                    mDialogInterface).sendToTarget();
        }
    };

    /**
     * message对齐方式
     */
    int mAlignWay = Gravity.CENTER;

    /**
     * Chooses placement in installContent's message branch: true centers the window at 448 dp
     * wide, and false keeps it at the bottom at full width.
     */
    private boolean mIsCentered = false;

    /**
     * Dispatches button and dismiss messages. It holds the dialog only weakly, so the handler
     * itself does not keep the dialog alive; if the dialog has been collected, listeners receive
     * null as the dialog.
     */
    static final class ButtonHandler extends Handler
    {
        /**
         * The value 1 does not clash with the DialogInterface button constants, which are
         * negative.
         */
        private static final int MSG_DISMISS_DIALOG = 1;

        private WeakReference<DialogInterface> mDialog;

        private ButtonHandler(DialogInterface dialog)
        {
            mDialog = new WeakReference<>(dialog);
        }

        @Override
        public final void handleMessage(Message msg)
        {
            if (msg == null)
            {
                return;
            }

            switch (msg.what)
            {
                case DialogInterface.BUTTON_POSITIVE:
                case DialogInterface.BUTTON_NEGATIVE:
                case DialogInterface.BUTTON_NEUTRAL:
                    // A button with a null listener has a null obj, so nothing is called here, but
                    // the dismiss message still follows.
                    if (msg.obj instanceof DialogInterface.OnClickListener)
                    {
                        ((DialogInterface.OnClickListener) msg.obj)
                                .onClick(mDialog.get(), msg.what);
                    }
                    break;

                case MSG_DISMISS_DIALOG:
                    // arg1 of 0 means dismiss; a 1 comes from mKeepOpen and leaves the dialog
                    // shown.
                    if (msg.arg1 == 0)
                    {
                        // Dismissing a window whose token is invalid or that is no longer attached
                        // can throw these exceptions, so they are logged instead of propagating
                        // out of handleMessage.
                        try
                        {
                            // 收到如下消息，尝试退出dialog
                            if (msg.obj instanceof DialogInterface)
                            {
                                ((DialogInterface) msg.obj).dismiss();
                            }
                        }
                        catch (IllegalArgumentException e)
                        {
                            // got IllegalArgumentException
                            Logger.printError(false, TAG,
                                    "got IllegalArgumentException");
                        }
                        catch (WindowManager.BadTokenException e)
                        {
                            // got BadTokenException
                            Logger.printError(false, TAG,
                                    "got BadTokenException");
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only stores references; no views exist until installContent runs.
     */
    public CustomAlertController(@NonNull Context context,
            DialogInterface dialog, Window window)
    {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        this.mDialogInterface = dialog;
        mWindow = window;
        mHandler = new ButtonHandler(dialog);
    }

    /**
     * Depth-first search for any view that reports it can act as a text editor. Children are
     * checked from last to first and the first match returns true; null, or a non-group view that
     * is not an editor, returns false.
     */
    private static boolean canTextInput(View v)
    {
        if (v == null)
        {
            return false;
        }
        if (v.onCheckIsTextEditor())
        {
            return true;
        }
        if (!(v instanceof ViewGroup))
        {
            return false;
        }
        else
        {
            ViewGroup vg = (ViewGroup) v;
            for (int i = vg.getChildCount(); i > 0; i--)
            {
                if ((canTextInput(vg.getChildAt(i - 1))))
                {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * 安装内容信息
     */
    public final void installContent()
    {
        // Builds the content from the fields set so far, so setButton, apply and the setters must
        // run first. Button labels changed after this call are not picked up.
        if (mWindow == null)
        {
            return;
        }
        // 控制生成Dialog框的位置
        mWindow.setGravity(Gravity.BOTTOM);
        View layout = mInflater.inflate(R.layout.alert_dialog, null);
        // The "ray" type replaces the default layout before it is installed.
        if (TextUtils.equals(mType, "ray"))
        {
            layout = mInflater.inflate(R.layout.alert_dialog_ray, null);
        }
        // Must come before setContentView below, because a Window rejects feature requests once
        // its content is set.
        mWindow.requestFeature(Window.FEATURE_NO_TITLE);

        // FLAG_ALT_FOCUSABLE_IM, which changes how the window relates to the input method, is set
        // only when there is no custom view or it holds no text input; with an editor inside, the
        // flags are left as they were.
        if ((mView == null) || !canTextInput(mView))
        {
            mWindow.setFlags(
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        mWindow.setContentView(layout);
        mWindow.getWindowManager().getDefaultDisplay()
                .getMetrics(mDisplayMetrics);
        // 设置弹框
        double diagonalPixels = Math.sqrt(
                Math.pow(mDisplayMetrics.widthPixels, 2)
                        + Math.pow(mDisplayMetrics.heightPixels, 2));
        // Density is roughly dots per inch divided by 160, so this approximates the diagonal in
        // inches. Example: 1080 x 2340 px at density 3 gives about 2577 / 480 ≈ 5.4, which keeps
        // the near-full width; 1600 x 2560 px at density 2 gives about 3019 / 320 ≈ 9.4, so the
        // width becomes 800 px.
        double screenSize = diagonalPixels
                / (DisplayMetrics.DENSITY_DEFAULT * mDisplayMetrics.density);
        int alertDialogWidth = mDisplayMetrics.widthPixels
                - ScreenLayoutUtils.dipToPx(mContext, 0.0F);
        if (screenSize > 6.0)
        {
            // 如果屏幕超过6英寸，弹窗尺寸定义为屏幕50%
            alertDialogWidth = (int) (mDisplayMetrics.widthPixels * 0.5F);
        }
        // In the default layout, this width and the bottom gravity are replaced below when the
        // message view exists.
        mWindow.setLayout(alertDialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);

        // The ray layout gets only a title and a cancel button; the positive button, message, icon
        // and custom view are not set up here.
        if (TextUtils.equals(mType, "ray"))
        {
            if (!TextUtils.isEmpty(mTitle))
            {
                TextView tvTitle = mWindow.findViewById(R.id.alertTitle_ray);
                tvTitle.setText(mTitle);
            }

            mButtonNegative = mWindow.findViewById(R.id.button_cancle_ray);

            if (TextUtils.isEmpty(mButtonNegativeText))
            {
                mButtonNegative.setVisibility(View.GONE);
            }
            else
            {
                mButtonNegative.setVisibility(View.VISIBLE);
                mButtonNegative.setText(mButtonNegativeText);
                mButtonNegative.setOnClickListener(mButtonHandler);

            }
        }
        else
        {
            if (null != mWindow)
            {
                LinearLayout contentPanel = mWindow
                        .findViewById(R.id.contentPanel);

                mScrollView = mWindow.findViewById(R.id.scrollView);
                mScrollView.setFocusable(false);

                mMessageView = mWindow.findViewById(R.id.message);
                if (null != mMessageView)
                {
                    // Hiding the content panel as well takes the empty message area out of the
                    // layout.
                    if ((mShowMessage == null)
                            || ("".equals(mShowMessage)))
                    {
                        mMessageView.setVisibility(View.GONE);
                        mScrollView.removeView(mMessageView);

                        contentPanel.setVisibility(View.GONE);
                    }
                    else
                    {
                        mMessageView.setVisibility(View.VISIBLE);
                        mMessageView.setGravity(mAlignWay);
                        mMessageView.setText(mShowMessage);
                    }

                    // 根据参数设置位置
                    WindowManager.LayoutParams params = mWindow.getAttributes();
                    // Overrides the gravity and width chosen above according to mIsCentered.
                    mWindow.setGravity(mIsCentered ? Gravity.CENTER : Gravity.BOTTOM);

                    if (params != null)
                    {
                        // 448 dp converted to pixels for the centered width.
                        int widthDp = ScreenLayoutUtils.dipToPx(mContext, 448.0f);
                        params.width = mIsCentered ? widthDp : WindowManager.LayoutParams.MATCH_PARENT;
                        mWindow.setAttributes(params);
                    }
                }

                mTopPanel = mWindow.findViewById(R.id.topPanel);

                // The title row is kept when either a title or a positive button label is present;
                // otherwise the title template, icon and top panel are all hidden.
                boolean hasTitle = !TextUtils.isEmpty(mTitle)
                        || !TextUtils.isEmpty(mButtonPositiveText);

                mIconView = mWindow.findViewById(R.id.icon);
                if (hasTitle)
                {
                    mTitleView = mWindow.findViewById(R.id.alertTitle);
                    mTitleView.setText(mTitle);

                    // Precedence is a positive resource id, then a drawable, then hiding the icon
                    // when the id is 0 and moving the icon's padding onto the title so the text
                    // keeps the same inset. Example: the default id 0 with no drawable hides the
                    // icon.
                    if (mIconId > 0)
                    {
                        mIconView.setImageResource(mIconId);
                    }
                    else if (mIcon != null)
                    {
                        mIconView.setImageDrawable(mIcon);
                    }
                    else if (mIconId == 0)
                    {
                        mTitleView.setPadding(mIconView.getPaddingLeft(),
                                mIconView.getPaddingTop(),
                                mIconView.getPaddingRight(),
                                mIconView.getPaddingBottom());
                        mIconView.setVisibility(View.GONE);
                    }
                    else
                    {
                        // A negative id with no drawable is only logged, and the icon view stays
                        // as laid out.
                        Logger.printLog(true, TAG, "mIconId illegal");
                    }
                }
                else
                {
                    mWindow.findViewById(R.id.title_template)
                            .setVisibility(View.GONE);
                    mIconView.setVisibility(View.GONE);

                    mTopPanel.setVisibility(View.GONE);
                }

                mButtonPositive = mWindow.findViewById(R.id.button_ok);
                int textColor;
                if (mButtonPositiveTextColor == -1)
                {
                    textColor = R.color.custom_dialog_ok_text;
                }
                else
                {
                    textColor = mButtonPositiveTextColor;
                }
                mButtonPositive.setTextColor(
                        ContextCompat.getColor(mContext, textColor));

                // Hidden first so the button appears only with a non-empty label.
                mButtonPositive.setVisibility(View.GONE);

                // 显示okButton
                if (!TextUtils.isEmpty(mButtonPositiveText))
                {
                    mButtonPositive.setVisibility(View.VISIBLE);
                    mButtonPositive.setText(mButtonPositiveText);
                    mButtonPositive.setOnClickListener(mButtonHandler);
                }

                // Cancel 按钮 文案
                mButtonNegative = mWindow.findViewById(R.id.button_cancle);

                // CancelButton is hidden
                if (TextUtils.isEmpty(mButtonNegativeText))
                {
                    mButtonNegative.setVisibility(View.GONE);
                }
                else
                {
                    mButtonNegative.setVisibility(View.VISIBLE);
                    mButtonNegative.setText(mButtonNegativeText);
                    mButtonNegative.setOnClickListener(mButtonHandler);
                    // Uses the default positive color resource, whatever mButtonPositiveTextColor
                    // holds.
                    mButtonNegative.setTextColor(ContextCompat.getColor(mContext,
                            R.color.custom_dialog_ok_text));
                }

                // 存在2个按钮的场景
                View buttonSpace = mWindow.findViewById(R.id.button_space);
                // The spacer between the buttons is shown only when both labels are present.
                if (!TextUtils.isEmpty(mButtonNegativeText)
                        && !TextUtils.isEmpty(mButtonPositiveText))
                {
                    buttonSpace.setVisibility(View.VISIBLE);
                }
                else
                {
                    buttonSpace.setVisibility(View.GONE);
                }
                // 默认按钮为空则隐藏
                View bottomPanel = mWindow.findViewById(R.id.bottomPanel);
                // With no button labels, the whole button bar is hidden.
                if (TextUtils.isEmpty(mButtonNegativeText) && TextUtils.isEmpty(mButtonPositiveText))
                {
                    bottomPanel.setVisibility(View.GONE);
                }
                else
                {
                    bottomPanel.setVisibility(View.VISIBLE);
                }

                if (mView != null)
                {
                    FrameLayout custom = mWindow
                            .findViewById(R.id.custom);

                    // The custom view fills its container; addView throws if the view already has
                    // a parent.
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    custom.addView(mView, params);

                    // Spacing is applied as padding on the container, not on the custom view
                    // itself.
                    if (mIsViewSpacingSpecified)
                    {
                        custom.setPadding(mViewSpacingLeft, mViewSpacingTop,
                                mViewSpacingRight, mViewSpacingBottom);
                    }
                }
                else
                {
                    // Without a custom view, its panel is hidden.
                    mWindow.findViewById(R.id.customPanel)
                            .setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 设置button接口
     *
     * @param whichButton 值
     * @param text 值
     * @param listener 值
     */
    public final void setButton(final int whichButton, final CharSequence text,
            final DialogInterface.OnClickListener listener)
    {
        // The message's what is the button constant and its obj is the listener, targeted at
        // mHandler. Only positive and negative are stored, and a repeat call replaces the earlier
        // label and listener; a null label hides the button at install time.
        Message msg = mHandler.obtainMessage(whichButton, listener);
        switch (whichButton)
        {
            case DialogInterface.BUTTON_POSITIVE:
                mButtonPositiveText = text;
                mButtonPositiveMessage = msg;
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                mButtonNegativeText = text;
                mButtonNegativeMessage = msg;
                break;
            default:
                Logger.printLog(false, TAG, "Button does not exist");
                break;
        }
    }

    /**
     * AlertParams
     */
    public static class AlertParams
    {
        /**
         * Marks that no icon id was set; apply copies only ids of 0 or more, so this default
         * leaves the controller's own id untouched.
         */
        private static final int RESOURCE_ID_ILLEGAL_VALUE = -1;

        /**
         * mIcon
         */
        private Drawable mIcon;

        /**
         * mIconId
         */
        private int mIconId = RESOURCE_ID_ILLEGAL_VALUE;

        private final Context mContext;

        /**
         * mOnKeyListener
         */
        private DialogInterface.OnKeyListener mOnKeyListener;

        private CharSequence mTitle;

        private CharSequence mShowMessage;

        private CharSequence mPositiveButtonText;

        private CharSequence mNegativeButtonText;

        /**
         * mPositiveButtonListener
         */
        private DialogInterface.OnClickListener mPositiveButtonListener;

        /**
         * mNegativeButtonListener
         */
        private DialogInterface.OnClickListener mNegativeButtonListener;

        /**
         * 人为的取消 返回true 此处可设置
         */
        private boolean mIsCancelable;

        /**
         * 自定义View
         */
        private View mView;

        /**
         * 是否修改viewSpacing参数
         */
        private boolean mIsViewSpacingSpecified = false;

        /**
         * 自定义左边框
         */
        private int mViewSpacingLeft;

        /**
         * 自定义顶部框
         */
        private int mViewSpacingTop;

        /**
         * 自定义右边框
         */
        private int mViewSpacingRight;

        /**
         * 自定义底部框
         */
        private int mViewSpacingBottom;

        public AlertParams(@NonNull Context context)
        {
            mContext = context;
            // Dialogs built from these params are cancelable unless setCancelable(false) is
            // called.
            mIsCancelable = true;
        }

        public Context getmContext()
        {
            return mContext;
        }

        public boolean isCancelable()
        {
            return mIsCancelable;
        }

        public DialogInterface.OnKeyListener getOnKeyListener()
        {
            return mOnKeyListener;
        }

        public void setOnKeyListener(DialogInterface.OnKeyListener onKeyListener)
        {
            this.mOnKeyListener = onKeyListener;
        }

        public int getIconId()
        {
            return mIconId;
        }

        public void setIconId(int iconId)
        {
            this.mIconId = iconId;
        }

        public Drawable getIcon()
        {
            return mIcon;
        }

        public void setIcon(Drawable icon)
        {
            this.mIcon = icon;
        }

        public CharSequence getTitle()
        {
            return mTitle;
        }

        public void setTitle(CharSequence title)
        {
            this.mTitle = title;
        }

        public CharSequence getShowMessage()
        {
            return mShowMessage;
        }

        public void setMessage(CharSequence message)
        {
            this.mShowMessage = message;
        }

        public CharSequence getPositiveButtonText()
        {
            return mPositiveButtonText;
        }

        public void setPositiveButtonText(CharSequence positiveButtonText)
        {
            this.mPositiveButtonText = positiveButtonText;
        }

        public DialogInterface.OnClickListener getPositiveButtonListener()
        {
            return mPositiveButtonListener;
        }

        public void setPositiveButtonListener(DialogInterface.OnClickListener positiveButtonListener)
        {
            this.mPositiveButtonListener = positiveButtonListener;
        }

        public CharSequence getNegativeButtonText()
        {
            return mNegativeButtonText;
        }

        public void setNegativeButtonText(CharSequence negativeButtonText)
        {
            this.mNegativeButtonText = negativeButtonText;
        }

        public DialogInterface.OnClickListener getNegativeButtonListener()
        {
            return mNegativeButtonListener;
        }

        public void setNegativeButtonListener(DialogInterface.OnClickListener negativeButtonListener)
        {
            this.mNegativeButtonListener = negativeButtonListener;
        }

        public void setCancelable(boolean cancelable)
        {
            this.mIsCancelable = cancelable;
        }

        public View getView()
        {
            return mView;
        }

        public void setView(View view)
        {
            this.mView = view;
        }

        public int getViewSpacingLeft()
        {
            return mViewSpacingLeft;
        }

        public void setViewSpacingLeft(int viewSpacingLeft)
        {
            this.mViewSpacingLeft = viewSpacingLeft;
        }

        public int getViewSpacingTop()
        {
            return mViewSpacingTop;
        }

        public void setViewSpacingTop(int viewSpacingTop)
        {
            this.mViewSpacingTop = viewSpacingTop;
        }

        public int getViewSpacingRight()
        {
            return mViewSpacingRight;
        }

        public void setViewSpacingRight(int viewSpacingRight)
        {
            this.mViewSpacingRight = viewSpacingRight;
        }

        public int getViewSpacingBottom()
        {
            return mViewSpacingBottom;
        }

        public void setViewSpacingBottom(int viewSpacingBottom)
        {
            this.mViewSpacingBottom = viewSpacingBottom;
        }

        public boolean isViewSpacingSpecified()
        {
            return mIsViewSpacingSpecified;
        }

        public void setViewSpacingSpecified(boolean viewSpacingSpecified)
        {
            this.mIsViewSpacingSpecified = viewSpacingSpecified;
        }

        /**
         * Copies each value that was set into the controller, skipping null texts and views and
         * negative icon ids, so unset values keep the controller's defaults. If installContent has
         * already created the views, the title, icon and message views are updated too; buttons
         * and the custom view only take effect at install time.
         */
        public void apply(CustomAlertController dialog)
        {
            if (dialog == null)
            {
                return;
            }

            if (mTitle != null)
            {
                dialog.mTitle = mTitle;
                if (dialog.mTitleView != null)
                {
                    dialog.mTitleView.setText(mTitle);
                }
            }

            if (mIcon != null)
            {
                dialog.mIcon = mIcon;
                if (dialog.mIconView != null)
                {
                    if (dialog.mIcon != null)
                    {
                        dialog.mIconView.setImageDrawable(mIcon);
                    }
                }
            }

            // An explicit 0 hides the icon view if it exists, and a positive id shows that
            // resource.
            if (mIconId >= 0)
            {
                dialog.mIconId = mIconId;
                if (dialog.mIconView != null)
                {
                    if (dialog.mIconId > 0)
                    {
                        dialog.mIconView.setImageResource(dialog.mIconId);
                    }
                    else if (mIconId == 0)
                    {
                        dialog.mIconView.setVisibility(View.GONE);
                    }
                    else
                    {
                        Logger.printLog(true, TAG, "resId illegal");
                    }
                }
            }

            if (mShowMessage != null)
            {
                dialog.mShowMessage = mShowMessage;
                if (dialog.mMessageView != null)
                {
                    dialog.mMessageView.setText(mShowMessage);
                }
            }

            if (mPositiveButtonText != null)
            {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE,
                        mPositiveButtonText,
                        mPositiveButtonListener);
            }

            if (mNegativeButtonText != null)
            {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                        mNegativeButtonText,
                        mNegativeButtonListener);
            }

            // Spacing values travel with the view only when the flag is set; otherwise the
            // controller's flag is cleared and its old spacing is ignored.
            if (mView != null)
            {
                if (mIsViewSpacingSpecified)
                {
                    int viewSpacingLeft = mViewSpacingLeft;
                    int viewSpacingTop = mViewSpacingTop;
                    int viewSpacingRight = mViewSpacingRight;
                    int viewSpacingBottom = mViewSpacingBottom;
                    dialog.mView = mView;
                    dialog.mIsViewSpacingSpecified = true;
                    dialog.mViewSpacingLeft = viewSpacingLeft;
                    dialog.mViewSpacingTop = viewSpacingTop;
                    dialog.mViewSpacingRight = viewSpacingRight;
                    dialog.mViewSpacingBottom = viewSpacingBottom;
                }
                else
                {
                    dialog.mView = mView;
                    dialog.mIsViewSpacingSpecified = false;
                }
            }
        }
    }
}
