/*
 * A modal loading dialog that inflates a message text and a progress bar, cannot be cancelled by
 * back or outside touches, and applies shared window attributes. show and dismiss return early
 * when the dialog is already in the wanted state. They also catch window errors, such as a stale
 * window token, so a failed show or dismiss is only logged. The progress bar is made visible only
 * after a successful show and hidden only after a successful dismiss.
 */
package com.huawei.smarthome.common.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.common.ui.R;

public class LoadDialog extends Dialog {
    private static final String TAG = LoadDialog.class.getSimpleName();

    /**
     * Public so callers can set the loading message directly.
     */
    public TextView messageView;
    private ProgressBar mProgressBar;

    public LoadDialog(Context context) {
        this(context, R.style.CustomDialog);
    }

    /**
     * Private, so every instance uses the CustomDialog theme.
     */
    private LoadDialog(Context context, int theme) {
        super(context, theme);
        View view = LayoutInflater.from(context).inflate(R.layout.view_loading_dialog, null);
        messageView = view.findViewById(R.id.load_dialog_msg);
        mProgressBar = view.findViewById(R.id.load_dialog_progress_bar);
        addContentView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT));
        // Together with setCanceledOnTouchOutside(false), only a dismiss call closes the dialog.
        setCancelable(false);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        ScreenLayoutUtils.setDialogAttributes(getWindow(), getContext());
    }

    @Override
    public void show() {
        if (isShowing() || mProgressBar == null) {
            return;
        }
        try {
            super.show();
            mProgressBar.setVisibility(View.VISIBLE);
        } catch (IllegalArgumentException exception) {
            Logger.printError(false, TAG, "show(),IllegalArgumentException");
        } catch (WindowManager.BadTokenException badTokenException) {
            Logger.printError(false, TAG, "show(),badTokenException");
        }
    }

    @Override
    public void dismiss() {
        if (!isShowing() || mProgressBar == null) {
            return;
        }
        try {
            super.dismiss();
            mProgressBar.setVisibility(View.INVISIBLE);
        } catch (IllegalArgumentException exception) {
            Logger.printError(false, TAG, "dismiss(),IllegalArgumentException");
        } catch (WindowManager.BadTokenException badTokenException) {
            Logger.printError(false, TAG, "dismiss(),badTokenException");
        }
    }
}
