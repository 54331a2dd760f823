/*
 * A dialog built from the dialog_backup_guide layout, with confirm and cancel buttons that share
 * one click listener and no close on outside touch.
 */
package com.huawei.smarthome.hilink.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.smarthome.hilink.R;

public class BackupCfgDialog extends Dialog {
    private View.OnClickListener onClickListener;

    /**
     * Sets no listener, so the buttons get no click handler.
     */
    public BackupCfgDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public BackupCfgDialog(@NonNull Context context, int themeResId, View.OnClickListener onClickListener) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
        initView(context);
    }

    /**
     * The two-argument constructor sets the listener field before calling this, and the buttons
     * are wired only when that field is non-null. A null context skips all setup and leaves the
     * dialog without content.
     */
    private void initView(Context context) {
        if (null == context) {
            return;
        }
        View decorView = LayoutInflater.from(context).inflate(R.layout.dialog_backup_guide, null);
        if (null != onClickListener) {
            View confirmButton = decorView.findViewById(R.id.confirm_backup_button);
            confirmButton.setOnClickListener(onClickListener);
            View concelButton = decorView.findViewById(R.id.concel_backup_button);
            concelButton.setOnClickListener(onClickListener);
        }
        addContentView(decorView, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT));
        setContentView(decorView);
        setCanceledOnTouchOutside(false);
        // Sizes the window through DensityUtils for this context.
        DensityUtils.setPickerDialogAttributes(getWindow(), context);
    }
}
