/*
 * Confirmation dialog anchored to the bottom of the screen, with a message and two buttons,
 * assembled by its nested Builder. Callers fill the Builder's public message, text and listener
 * fields and then call build. build inflates the layout, copies the message, binds the buttons and
 * wraps the view in a dialog pinned to the bottom at full width. The dialog class itself only
 * makes show and dismiss log window-manager failures instead of throwing.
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
import android.widget.TextView;

import cafebabe.Logger;

import com.huawei.smarthome.devicecontrol.R;

/**
 * 将对话框放在屏幕底端，内容包括消息区域和按钮布局
 *
 */
public class DeviceBottomDialog extends Dialog {
    private static final String TAG = DeviceBottomDialog.class.getSimpleName();

    public DeviceBottomDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void show() {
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

    public static class Builder {
        private Context mContext;

        public String mMessage;

        public View.OnClickListener positiveListener;
        public String positiveText;

        public View.OnClickListener negativeListener;
        public String negativeText;

        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * 真正构建对话框的方法
         *
         * @return 附加的对话框
         */
        public final DeviceBottomDialog build() {
            // Each build call inflates a fresh view and creates a new dialog, so one Builder can
            // produce several independent dialogs, each using the field values current at that
            // moment.
            View view = LayoutInflater
                .from(mContext)
                .inflate(R.layout.common_dialog_buttom_layout, null);
            TextView tvContent = view.findViewById(R.id.dialog_comment);
            // The message area is made visible even when mMessage is null.
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(mMessage);
            bindButtons(view);
            DeviceBottomDialog dialog = new DeviceBottomDialog(mContext, R.style.Custom_Dialog_Style);
            dialog.addContentView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(false);
            Window dialogWindow = dialog.getWindow();
            // When the window or its attributes are missing, styling stops early and the dialog is
            // returned with the theme's default gravity or width.
            if (dialogWindow == null) {
                return dialog;
            }
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            if (layoutParams == null) {
                return dialog;
            }
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(layoutParams);
            return dialog;
        }

        /**
         * Button text is always taken from the fields, but a null listener leaves that button with
         * no click handler. Nothing here dismisses the dialog, so the supplied listeners must do
         * that when needed.
         */
        private void bindButtons(View layout) {
            Button btnConfirm = layout.findViewById(R.id.dialog_btn_comfirm);
            Button btnCancel = layout.findViewById(R.id.dialog_btn_cancle);
            btnCancel.setText(negativeText);
            if (negativeListener != null) {
                btnCancel.setOnClickListener(negativeListener);
            }
            btnConfirm.setText(positiveText);
            if (positiveListener != null) {
                btnConfirm.setOnClickListener(positiveListener);
            }
        }
    }
}
