package com.huawei.app.devicecontrol.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.AppContextHolder;
import cafebabe.AppInitializer;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ViewUtils6;

import com.huawei.smarthome.devicecontrolh5.R;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 对话框
 *
 */
public class DevicePromptGeneralDialog extends Dialog
{
    private static final String TAG = DevicePromptGeneralDialog.class.getSimpleName();

    private static final int WHAT_DELAY = 1;

    private Timer mTimer;

    /**
     * This is the auto-dismiss delay in milliseconds, and any value of 0 or below disables it.
     * Builder.create copies it only when it is positive.
     */
    int autoDismissDelay = -1;

    private DevicePromptGeneralDialog(Context context, int themeResId)
    {
        super(context, themeResId);
    }

    public DevicePromptGeneralDialog(Context context)
    {
        this(context, R.style.CustomDialog);
    }

    /**
     * show
     */
    @Override
    public void show()
    {
        // The timer starts only after the window is shown. Each call to show creates a new Timer.
        super.show();
        if (this.autoDismissDelay > 0)
        {
            this.mTimer = new Timer();
            this.mTimer.schedule(new TimerTask()
            {
                @Override
                public final void run()
                {
                    if (DevicePromptGeneralDialog.this.mTimer != null)
                    {
                        DevicePromptGeneralDialog.this.dismiss();
                    }
                }
            }, (long) this.autoDismissDelay);
        }
    }

    /**
     * dismiss
     */
    @Override
    public void dismiss()
    {
        // The timer is cancelled first so a pending auto-dismiss does not fire after a manual
        // dismiss. Failures from a window that is no longer attached are logged rather than
        // thrown.
        try
        {
            if (this.mTimer != null)
            {
                this.mTimer.cancel();
            }
            super.dismiss();
        }
        catch (IllegalArgumentException e)
        {
            Logger.printError(true, TAG, "IllegalArgumentException");
        }
        catch (WindowManager.BadTokenException e)
        {
            Logger.printError(true, TAG, "BadTokenException");
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        // Focus changes are ignored, and the Dialog superclass method is not called.
    }

    /**
     * NORMAL inflates custom_dialog2, and every other style inflates wait_dialog.
     */
    public enum DialogStyle
    {
        NORMAL(0),
        LOADING(1),
        PROGRESS(2);

        private final int mDialogStyle;

        DialogStyle(int dialogStyle)
        {
            this.mDialogStyle = dialogStyle;
        }

        public final int getDialogStyle()
        {
            return this.mDialogStyle;
        }
    }

    /**
     * Builder
     */
    public static class Builder
    {
        private Context mContext;

        public String mTitle;

        private String deviceTitle;

        private Handler mHandler;

        private SpannableString agreementMessage;

        private String keyGuardMessage;

        private String dualAuthMessage;

        private String rootMessage;

        public OnClickListener positiveListener;

        public OnClickListener negativeListener;

        public View mContentView;

        private Message mButtonNegativeMessage;

        private Message mButtonPositiveMessage;

        public boolean mIsCancelable;

        private DialogStyle dialogStyle;

        private Window mWindow;

        private OnCancelListener mOnCancelListener;

        private CompoundButton.OnCheckedChangeListener checkedChangeListener;

        public String positiveText;

        public String negativeText;

        private String waitMessage;

        /**
         * When above 0, create posts WHAT_DELAY after this many milliseconds, and MessageHandler
         * then dismisses the dialog.
         */
        private long mDuration;

        private int autoDismissDelay = -1;

        /**
         * When true, a button click still delivers its listener message but neither dismisses the
         * dialog nor detaches the content view.
         */
        public boolean keepOpenOnClick = false;

        /**
         * A null context leaves every field unset, and create then returns null.
         */
        public Builder(Context context)
        {
            if (context != null)
            {
                this.mContext = context;
                this.dialogStyle = DialogStyle.NORMAL;
                this.mIsCancelable = true;
            }
        }

        /**
         * This returns null for a null context. If no LayoutInflater is available, it returns a
         * dialog with no content, window settings or auto-dismiss delay.
         */
        public final DevicePromptGeneralDialog create()
        {
            if (this.mContext == null)
            {
                return null;
            }
            DevicePromptGeneralDialog dialog = new DevicePromptGeneralDialog(this.mContext, R.style.CustomDialog);
            // The handler must exist before checkDialogComponent runs, because the button messages
            // are obtained from it. Without it, the buttons get no click listener.
            this.mHandler = new MessageHandler(dialog);
            Object object = this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (object instanceof LayoutInflater)
            {
                LayoutInflater layoutInflater = (LayoutInflater) object;
                View dialogView;
                // Only NORMAL builds the title, message and buttons. The wait layout shows at most
                // waitMessage.
                if (this.dialogStyle == DialogStyle.NORMAL)
                {
                    XmlResourceParser parser = this.mContext.getResources().getLayout(R.layout.custom_dialog2);
                    try
                    {
                        dialogView = layoutInflater.inflate(parser, null);
                    }
                    finally
                    {
                        parser.close();
                    }
                    checkDialogComponent(dialogView);
                }
                else
                {
                    XmlResourceParser parser = this.mContext.getResources().getLayout(R.layout.wait_dialog);
                    try
                    {
                        dialogView = layoutInflater.inflate(parser, null);
                    }
                    finally
                    {
                        parser.close();
                    }
                    if (!TextUtils.isEmpty(this.waitMessage))
                    {
                        ((TextView) dialogView.findViewById(R.id.wating_dialog_msg)).setText(this.waitMessage);
                    }
                }
                dialog.addContentView(dialogView, new WindowManager.LayoutParams(-1, -2));
                dialog.setContentView(dialogView);
                dialog.setCancelable(this.mIsCancelable);
                dialog.setOnCancelListener(this.mOnCancelListener);
                if (this.mDuration > 0)
                {
                    this.mHandler.sendMessageDelayed(this.mHandler.obtainMessage(DevicePromptGeneralDialog.WHAT_DELAY), this.mDuration);
                }
                this.mWindow = dialog.getWindow();
                if (this.mWindow != null)
                {
                    // Gravity 80 is Gravity.BOTTOM. The window spans the full width (-1 is
                    // MATCH_PARENT) and sits 8dp above the bottom edge. At density 3.0 that is 8 *
                    // 3.0 + 0.5 = 24.5, truncated to 24 px.
                    this.mWindow.setGravity(Gravity.BOTTOM);
                    WindowManager.LayoutParams attrs = this.mWindow.getAttributes();
                    if (attrs != null)
                    {
                        attrs.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        attrs.y = (int) ((this.mContext.getResources().getDisplayMetrics().density * 8.0F) + 0.5F);
                        this.mWindow.setAttributes(attrs);
                    }
                }
                if (this.autoDismissDelay > 0)
                {
                    dialog.autoDismissDelay = this.autoDismissDelay;
                }
            }
            return dialog;
        }

        /**
         * With no title, the title and divider are hidden, and the message padding depends on
         * whether a device title is set. With a title, the message padding is cleared.
         */
        private void checkDialogComponent(View view)
        {
            TextView title = (TextView) view.findViewById(R.id.dialog_title);
            ImageView divider = (ImageView) view.findViewById(R.id.title_divider);
            ImageView deviceTitle = (ImageView) view.findViewById(R.id.dialog_device_title);
            TextView messageView = (TextView) view.findViewById(R.id.dialog_message);
            if (TextUtils.isEmpty(this.mTitle))
            {
                title.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(this.deviceTitle))
                {
                    messageView.setPadding(0, 0, 0, ScreenLayoutUtils.dipToPx(this.mContext,8.0F));
                }
                else
                {
                    messageView.setPadding(0, ScreenLayoutUtils.dipToPx(this.mContext,8.0F), 0, ScreenLayoutUtils.dipToPx(this.mContext,8.0F));
                }
            }
            else
            {
                title.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                title.setText(this.mTitle);
                title.setTextColor(ContextCompat.getColor(this.mContext, R.color.color_dialog_title));
                messageView.setPadding(0, 0, 0, 0);
            }
            LinearLayout dialogContent = (LinearLayout) view.findViewById(R.id.dialog_content);
            if (!TextUtils.isEmpty(this.deviceTitle))
            {
                deviceTitle.setVisibility(View.VISIBLE);
                dialogContent.setPadding(ScreenLayoutUtils.dipToPx(this.mContext,16.0F), 0, ScreenLayoutUtils.dipToPx(this.mContext,16.0F), 0);
                AppInitializer.setImageWithDefault(deviceTitle, this.deviceTitle);
            }
            else
            {
                deviceTitle.setVisibility(View.GONE);
            }
            // Buttons are wired here and rely on mHandler, which create sets before inflating.
            checkDialogButtonShow(view);
            setupMessageView(messageView, dialogContent);
        }

        /**
         * Precedence is: a custom content view replaces everything in dialogContent, otherwise
         * waitMessage fills the message, otherwise the message is hidden and the optional texts
         * are shown.
         */
        private void setupMessageView(TextView messageView, LinearLayout dialogContent)
        {
            if (messageView != null && dialogContent != null)
            {
                // Text beyond 12 lines scrolls inside the view.
                messageView.setMaxLines(12);
                messageView.setMovementMethod(ScrollingMovementMethod.getInstance());
                if (this.mContentView != null)
                {
                    dialogContent.removeAllViews();
                    // A view can have only one parent, so it is detached first, and addView would
                    // throw otherwise. This clears every child of the old parent, not just this
                    // view.
                    if (this.mContentView.getParent() instanceof ViewGroup)
                    {
                        ((ViewGroup) this.mContentView.getParent()).removeAllViews();
                    }
                    dialogContent.addView(this.mContentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                else if (!TextUtils.isEmpty(this.waitMessage))
                {
                    messageView.setText(this.waitMessage);
                    dialogContent.setMinimumWidth((int) this.mContext.getResources().getDimension(R.dimen.custom_dialog_min_width));
                }
                else
                {
                    messageView.setVisibility(View.GONE);
                    checkDialogMsgShow(dialogContent);
                }
            }
        }

        /**
         * Each optional text is shown only when it is non-empty, and hidden otherwise. The padding
         * uses the application context, not the builder's context.
         */
        private void checkDialogMsgShow(View view)
        {
            TextView keyGuardView = (TextView) view.findViewById(R.id.dialog_message_key_guard);
            TextView dualAuthView = (TextView) view.findViewById(R.id.dialog_message_dual_auth);
            TextView agreementView = (TextView) view.findViewById(R.id.dialog_agreemessage);
            TextView rootView = (TextView) view.findViewById(R.id.dialog_message_root);
            view.setPadding(ScreenLayoutUtils.dipToPx(AppContextHolder.getAppContext(), 16.0f), ScreenLayoutUtils.dipToPx(AppContextHolder.getAppContext(), 16.0f),
                    ScreenLayoutUtils.dipToPx(AppContextHolder.getAppContext(), 16.0f), ScreenLayoutUtils.dipToPx(AppContextHolder.getAppContext(), 0.0f));
            if (!TextUtils.isEmpty(this.agreementMessage))
            {
                agreementView.setVisibility(View.VISIBLE);
                agreementView.setText(this.agreementMessage);
                // LinkMovementMethod makes clickable spans in the agreement text respond to taps.
                agreementView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            else
            {
                agreementView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(this.keyGuardMessage))
            {
                keyGuardView.setVisibility(View.VISIBLE);
                keyGuardView.setText(this.keyGuardMessage);
            }
            else
            {
                keyGuardView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(this.dualAuthMessage))
            {
                dualAuthView.setVisibility(View.VISIBLE);
                dualAuthView.setText(this.dualAuthMessage);
            }
            else
            {
                dualAuthView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(this.rootMessage))
            {
                rootView.setVisibility(View.VISIBLE);
                rootView.setText(this.rootMessage);
            }
            else
            {
                rootView.setVisibility(View.GONE);
            }
        }

        /**
         * 按钮点击监听
         */
        private View.OnClickListener buttonClickListener = new View.OnClickListener()
        {
            @Override
            public final void onClick(View view)
            {
                if (view == null)
                {
                    return;
                }
                Message obtain = null;
                if (view.getId() == R.id.positive_btn)
                {
                    obtain = Message.obtain(Builder.this.mButtonPositiveMessage);
                }
                else if (view.getId() == R.id.negative_btn)
                {
                    obtain = Message.obtain(Builder.this.mButtonNegativeMessage);
                }
                else
                {
                    String str = TAG;
                    Object[] objArr = new Object[]{"other view"};
                    Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
                    Logger.writeLogFile(str, objArr);
                }
                if (obtain != null)
                {
                    obtain.sendToTarget();
                }
                // The dismiss message goes to the same handler after the button message, so the
                // listener runs before the dialog closes.
                if (!Builder.this.keepOpenOnClick && Builder.this.mHandler != null)
                {
                    Builder.this.mHandler.obtainMessage(WHAT_DELAY).sendToTarget();
                    //移除内容视图
                    if (Builder.this.mContentView != null && Builder.this.mContentView.getParent() instanceof LinearLayout)
                    {
                        ((LinearLayout) Builder.this.mContentView.getParent()).removeAllViews();
                        Builder.this.mContentView = null;
                    }
                }
            }
        };

        /**
         * An empty text hides its button and gives the other button the big background. A click is
         * wired only when both the listener and the handler are set.
         */
        private void checkDialogButtonShow(View view)
        {
            if (view == null)
            {
                return;
            }
            Button positiveBtn = (Button) view.findViewById(R.id.positive_btn);
            Button negativeBtn = (Button) view.findViewById(R.id.negative_btn);

            if (!TextUtils.isEmpty(this.positiveText))
            {
                positiveBtn.setVisibility(View.VISIBLE);
                positiveBtn.setText(this.positiveText);

                if (this.positiveListener != null)
                {
                    if (this.mHandler != null)
                    {
                        //设置点击positive后的 message
                        this.mButtonPositiveMessage = this.mHandler.obtainMessage(-1, this.positiveListener);
                        positiveBtn.setOnClickListener(this.buttonClickListener);
                    }
                }
            }
            else
            {
                positiveBtn.setVisibility(View.GONE);
                ViewUtils6.setBackGroundResource(negativeBtn, R.drawable.selector_btn_big_bg);
            }
            if (!TextUtils.isEmpty(this.negativeText))
            {
                negativeBtn.setVisibility(View.VISIBLE);
                negativeBtn.setText(this.negativeText);
                if (this.negativeListener != null)
                {
                    if (this.mHandler != null)
                    {
                        //同上
                        this.mButtonNegativeMessage = this.mHandler.obtainMessage(-2, this.negativeListener);
                        negativeBtn.setOnClickListener(this.buttonClickListener);
                    }
                }
            }
            else
            {
                negativeBtn.setVisibility(View.GONE);
                ViewUtils6.setBackGroundResource(positiveBtn, R.drawable.selector_btn_big_bg);
            }
            // The checkbox is visible only when a checked-change listener is set.
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.dialog_checkbox);
            if (this.checkedChangeListener != null)
            {
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setOnCheckedChangeListener(this.checkedChangeListener);
            }
            else
            {
                checkBox.setVisibility(View.GONE);
            }
        }
    }

    /**
     * MessageHandler
     */
    static final class MessageHandler extends Handler
    {
        private WeakReference<DialogInterface> mDialog;

        MessageHandler(DialogInterface dialogInterface)
        {
            this.mDialog = new WeakReference<>(dialogInterface);
        }

        @Override
        public final void handleMessage(Message message)
        {
            super.handleMessage(message);
            if (message != null && this.mDialog.get() != null)
            {
                int what = message.what;
                // Messages -1, -2 and -3 are button clicks, 1 is WHAT_DELAY, and any other value
                // is only logged.
                if (what != -3 && what != -2 && what != -1)
                {
                    if (what == WHAT_DELAY)
                    {
                        // 隐藏对话框
                        Object obj = this.mDialog.get();
                        if (obj instanceof DevicePromptGeneralDialog)
                        {
                            DevicePromptGeneralDialog customdialog = (DevicePromptGeneralDialog) obj;
                            if (customdialog.isShowing())
                            {
                                customdialog.dismiss();
                            }
                        }
                        // Any still-pending WHAT_DELAY is dropped so that the timed dismiss does
                        // not run again.
                        if (hasMessages(WHAT_DELAY))
                        {
                            removeMessages(WHAT_DELAY);
                        }
                        return;
                    }
                    String tag = TAG;
                    Object[] objArr = new Object[]{"handleMessage msg.what = ", message.what};
                    Logger.writeLog(tag, Logger.joinLogParts(objArr, "|"));
                    Logger.writeLogFile(tag, objArr);
                    return;
                }
                Object object = message.obj;
                if (object instanceof OnClickListener)
                {
                    ((OnClickListener) object).onClick(this.mDialog.get(), message.what);
                }
            }
        }
    }
}
