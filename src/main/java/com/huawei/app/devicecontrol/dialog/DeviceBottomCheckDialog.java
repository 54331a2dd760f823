/*
 * Dialog subclass whose only behaviour is that show and dismiss log IllegalArgumentException and
 * BadTokenException from the window manager instead of throwing them. Its nested Builder is a
 * plain holder of public fields: context, message, positive and negative button text with click
 * listeners, and a checked-change listener for a CompoundButton.
 */
package com.huawei.app.devicecontrol.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import cafebabe.Logger;

/**
 * 底部对话框，按钮布局支持 CheckBox
 *
 */
public class DeviceBottomCheckDialog extends Dialog {
    private static final String TAG = DeviceBottomCheckDialog.class.getSimpleName();

    public DeviceBottomCheckDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void show() {
        // A failed show leaves the dialog hidden with only a log line, and the caller gets no
        // signal of the failure.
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
        public Context mContext;

        public String mMessage;

        public String positiveText;
        public View.OnClickListener positiveListener;

        public String negativeText;
        public View.OnClickListener negativeListener;

        public CompoundButton.OnCheckedChangeListener checkedListener;

        public Builder(Context context) {
            this.mContext = context;
        }
    }
}
