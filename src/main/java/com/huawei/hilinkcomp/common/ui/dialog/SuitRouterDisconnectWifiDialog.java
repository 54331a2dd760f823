/*
 * A dialog built entirely in its constructor from a fixed layout holding one confirm button;
 * touches outside it do not close it. Callers attach behavior through setConfirmButtonListener.
 */
package com.huawei.hilinkcomp.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.ui.base.R;

/**
 * 智联路由器弹框
 */
public class SuitRouterDisconnectWifiDialog extends Dialog {
    private Context context;
    private TextView confirmButton;

    public SuitRouterDisconnectWifiDialog(@NonNull Context context) {
        super(context, R.style.OnlineCourseHelpDialog);
        this.context = context;
        initDialog();
    }

    private void initDialog() {
        // A null context skips inflation, so confirmButton stays null and setConfirmButtonListener
        // does nothing.
        if (context == null) {
            return;
        }
        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.device_expand_router_message_layout_hilink, null);
        confirmButton = rootView.findViewById(R.id.confirm_suit_router_disconnect_btn);
        addContentView(rootView, new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(rootView);
        setCanceledOnTouchOutside(false);
        DensityUtils.setPickerDialogAttributes(getWindow(), context);
    }

    /**
     * 设置确认按钮监听
     *
     * @param listener 监听
     */
    public void setConfirmButtonListener(View.OnClickListener listener) {
        // A null listener leaves any earlier listener in place rather than clearing it.
        if (listener != null && confirmButton != null) {
            confirmButton.setOnClickListener(listener);
        }
    }
}
