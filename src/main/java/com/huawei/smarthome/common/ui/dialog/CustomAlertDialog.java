/*
 * Dialog that hands its content to a CustomAlertController created with the dialog's own window.
 * The setters store values in the controller and update any view that already exists. onCreate
 * calls installContent, and it runs once, on first show, so content should be set up before then.
 * Builder gathers values in AlertParams, and create applies them along with the cancel and key
 * settings. Key events go to the scroll view first, and show and dismiss log window exceptions
 * instead of throwing them.
 */
package com.huawei.smarthome.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import cafebabe.Logger;

import com.huawei.smarthome.common.ui.R;

/**
 * 自定义弹框
 */
public class CustomAlertDialog extends Dialog implements DialogInterface {
    /**
     * Tag
     */
    public static final String TAG = CustomAlertDialog.class.getSimpleName();

    /**
     * Public so callers can reach controller fields such as mKeepOpen; each use below checks it
     * for null.
     */
    public CustomAlertController mAlert;

    /**
     * 初始化 弹框widget
     *
     * @param context 上下文
     */
    protected CustomAlertDialog(Context context) {
        this(context, R.style.AlertDialogTheme);
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param themeResId style主题
     */
    private CustomAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The window is available right after super, so the controller gets the real window.
        mAlert = new CustomAlertController(context, this, getWindow());
    }

    /**
     * Besides the framework title, this updates the controller and, once installContent has
     * created it, the title view.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);

        if (mAlert == null) {
            Logger.printError(true, TAG, "setTitle mAlert is null");
            return;
        }
        mAlert.mTitle = title;
        if (mAlert.mTitleView != null) {
            mAlert.mTitleView.setText(title);
        }
    }

    /**
     * setMessage
     *
     * @param message 值
     */
    public final void setMessage(CharSequence message) {
        if (mAlert == null) {
            Logger.printError(true, TAG, "setMessage mAlert is null");
            return;
        }
        mAlert.mShowMessage = message;
        if (mAlert.mMessageView != null) {
            mAlert.mMessageView.setText(message);
        }
    }

    /**
     * setMessageGravity
     *
     * @param alignWay 值
     */
    public final void setMessageGravity(int alignWay) {
        if (mAlert == null) {
            Logger.printError(true, TAG, "setMessageGravity mAlert is null");
            return;
        }
        // Stored for installContent and applied at once if the message view exists.
        mAlert.mAlignWay = alignWay;
        if (mAlert.mMessageView != null) {
            mAlert.mMessageView.setGravity(alignWay);
        }
    }

    /**
     * setPositiveButton
     *
     * @param text 值
     * @param listener 值
     */
    public final void setPositiveButton(CharSequence text,
                                        DialogInterface.OnClickListener listener) {
        if (mAlert == null) {
            Logger.printError(true, TAG, "setPositiveButton mAlert is null");
            return;
        }
        // Takes effect only if called before the first show, because the button views are set up
        // in installContent.
        mAlert.setButton(DialogInterface.BUTTON_POSITIVE, text, listener);
    }

    /**
     * setNegativeButton
     *
     * @param text 值
     * @param listener 值
     */
    public final void setNegativeButton(CharSequence text,
                                        DialogInterface.OnClickListener listener) {
        if (mAlert == null) {
            Logger.printError(true, TAG, "setNegativeButton mAlert is null");
            return;
        }
        mAlert.setButton(DialogInterface.BUTTON_NEGATIVE, text, listener);
    }

    /**
     * setView
     *
     * @param view 值
     */
    public final void setView(View view) {
        if (mAlert == null) {
            Logger.printError(true, TAG, "setView mAlert is null");
            return;
        }
        mAlert.mView = view;
        // Clears the spacing flag, so padding set earlier through the builder is no longer
        // applied.
        mAlert.mIsViewSpacingSpecified = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Long start = System.currentTimeMillis();
        if (mAlert == null) {
            Logger.printError(true, TAG, "onCreate mAlert is null");
            return;
        }
        // Builds the content from everything set so far.
        mAlert.installContent();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scroll view gets each key first; if it handles the event, the dialog does not.
        if (mAlert != null && mAlert.mScrollView != null) {
            if (mAlert.mScrollView.executeKeyEvent(event)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (mAlert != null && mAlert.mScrollView != null) {
            if (mAlert.mScrollView.executeKeyEvent(event)) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void dismiss() {
        // Logged instead of thrown when the window is already detached or its token is invalid.
        try {
            super.dismiss();
        } catch (IllegalArgumentException e) {
            Logger.printError(true, TAG, "IllegalArgumentException");
        } catch (WindowManager.BadTokenException e) {
            Logger.printError(true, TAG, "BadTokenException");
        }
    }

    @Override
    public void show() {
        try {
            // A window token that is no longer valid makes show throw; the exception is logged and
            // the dialog stays hidden.
            super.show();
        } catch (IllegalArgumentException e) {
            Logger.printError(true, TAG, "IllegalArgumentException");
        } catch (WindowManager.BadTokenException e) {
            Logger.printError(true, TAG, "BadTokenException");
        }
    }

    /**
     * 创建一个新的CustomAlertDialog
     */
    public static class Builder {
        private final CustomAlertController.AlertParams mAlertParams;

        /**
         * 构造方法
         *
         * @param context 上下文
         */
        public Builder(Context context) {
            mAlertParams = new CustomAlertController.AlertParams(context);
        }

        /**
         * 通过一个设置使用builder生成一个自定义dialog
         *
         * @return CustomAlertDialog
         */
        public CustomAlertDialog create() {
            final CustomAlertDialog dialog = new CustomAlertDialog(mAlertParams
                    .getmContext());
            // apply runs before any show, so installContent later reads the copied values.
            mAlertParams.apply(dialog.mAlert);
            dialog.setCancelable(mAlertParams.isCancelable());
            // Cancelable dialogs also close on a touch outside; non-cancelable ones rely on
            // setCancelable(false) alone.
            if (mAlertParams.isCancelable()) {
                dialog.setCanceledOnTouchOutside(true);
            }
            // Only a non-null key listener is installed.
            if (mAlertParams.getOnKeyListener() != null) {
                dialog.setOnKeyListener(mAlertParams.getOnKeyListener());
            }
            return dialog;
        }
    }
}
