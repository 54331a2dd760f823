/*
 * Abstract dialog that inflates a shared frame with title, subtitle and two buttons, then places
 * the view a subclass returns from createContentView into the frame's container. The buttons are
 * looked up before that hook runs, so subclasses can attach their click listeners during or after
 * it. The window is pinned to the bottom at full width. show and dismiss log window-manager
 * failures instead of throwing them.
 */
package com.huawei.app.devicecontrol.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import cafebabe.Logger;

import com.huawei.smarthome.devicecontrolh5.R;

/**
 * 描述：提供公共title和button和以及对应的属性
 **/
public abstract class BaseDeviceControlDialog extends Dialog {
    private static final String TAG = BaseDeviceControlDialog.class.getSimpleName();

    private TextView mTitle;

    public TextView subtitleView;

    protected Button cancelButton;

    protected Button okButton;

    public BaseDeviceControlDialog(Context context) {
        this(context, R.style.Custom_Dialog_Style);
    }

    private BaseDeviceControlDialog(Context context, int theme) {
        super(context, theme);
        View rootView = LayoutInflater.from(context).inflate(R.layout.base_device_time_dialog, null);
        mTitle = rootView.findViewById(R.id.base_device_dialog_title);
        subtitleView = rootView.findViewById(R.id.base_device_dialog_subtitle);
        cancelButton = rootView.findViewById(R.id.base_device_dialog_btn_cancle);
        okButton = rootView.findViewById(R.id.base_device_dialog_btn_ok);
        FrameLayout contentView = rootView.findViewById(R.id.base_device_dialog_container);
        // createContentView runs inside this base constructor, before subclass field initializers.
        // A subclass field assigned there must have no initializer, or that initializer overwrites
        // it once this constructor returns. A null result leaves the container empty.
        View content = createContentView(context);
        if (content != null) {
            contentView.addView(content);
        }
        addContentView(rootView, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT));
        setContentView(rootView);
        // Taps outside the dialog do not cancel it.
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        // Without a window the dialog still works but keeps the theme's default gravity and width.
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            if (layoutParams != null) {
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                dialogWindow.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void setTitle(int textId) {
        mTitle.setText(textId);
    }

    protected abstract View createContentView(Context context);

    @Override
    public void show() {
        // IllegalArgumentException and BadTokenException, for example when the owning activity's
        // window token is no longer valid, are logged and dropped, so callers need no try block.
        try {
            super.show();
        } catch (IllegalArgumentException error) {
            Logger.error(true, TAG, "dialog show error illegalArgumentException");
        } catch (WindowManager.BadTokenException error) {
            Logger.error(true, TAG, "dialog show error badTokenException");
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (IllegalArgumentException error) {
            Logger.error(true, TAG, "dialog dismiss error illegalArgumentException");
        } catch (WindowManager.BadTokenException error) {
            Logger.error(true, TAG, "dialog dismiss error badTokenException");
        }
    }
}
