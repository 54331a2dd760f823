/*
 * A centred dialog showing a progress bar from a fixed layout that cannot be closed by touching
 * outside it. show and dismiss return early when the dialog is already in the requested state.
 * Both catch the window exceptions the platform raises when the host window is gone, so those
 * exceptions do not crash the app.
 */
package com.huawei.smarthome.common.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import cafebabe.Logger;

import com.huawei.smarthome.common.ui.base.R;

/**
 * Simple loading progress Dialog.
 *
 */
public class SimpleLoadDialog extends Dialog {
    private static final String TAG = SimpleLoadDialog.class.getSimpleName();

    private ProgressBar mProgressBar;

    public SimpleLoadDialog(@NonNull Context context) {
        this(context, R.style.Custom_Dialog_Style);
    }

    /**
     * Private, so every instance gets the Custom_Dialog_Style theme through the public
     * constructor.
     */
    private SimpleLoadDialog(@NonNull Context context, int theme) {
        super(context, theme);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_simple_loading_dialog, null);
        mProgressBar = (ProgressBar) view.findViewById(R.id.simple_load_dialog_progress_bar);
        addContentView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT));
        setContentView(view);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        WindowManager.LayoutParams params = null;
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            params = window.getAttributes();
        }
        if (params != null) {
            // The width is changed on the window's attribute object in place, so the dialog spans
            // the full width.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
    }

    @Override
    public void show() {
        // Repeated calls while showing do nothing, so the window is not re-added.
        if (isShowing()) {
            return;
        }
        try {
            super.show();
            mProgressBar.setVisibility(View.VISIBLE);
        } catch (IllegalArgumentException exception) {
            Logger.printError(true, TAG, "SimpleLoadDialog show IllegalArgumentException");
        } catch (WindowManager.BadTokenException exception) {
            Logger.printError(true, TAG, "SimpleLoadDialog show windowManager BadTokenException");
        }
    }

    @Override
    public void dismiss() {
        if (!isShowing()) {
            return;
        }
        try {
            super.dismiss();
            // The progress bar is hidden only after a successful dismiss.
            mProgressBar.setVisibility(View.INVISIBLE);
        } catch (IllegalArgumentException exception) {
        } catch (WindowManager.BadTokenException exception) {
            Logger.printError(true, "SimpleLoadDialog dismiss windowManager BadTokenException");
        }
    }
}
