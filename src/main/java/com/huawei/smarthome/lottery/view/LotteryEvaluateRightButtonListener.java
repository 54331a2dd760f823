package com.huawei.smarthome.lottery.view;

import android.view.View;

import com.huawei.uikit.phone.hwbutton.widget.HwButton;

/**
 * Click handler for the right button. It does nothing when rightListener is unset and never
 * dismisses the dialog itself.
 */
public final class LotteryEvaluateRightButtonListener implements View.OnClickListener {
    final LotteryEvaluateDialog.Builder builder;
    final HwButton button;

    public LotteryEvaluateRightButtonListener(LotteryEvaluateDialog.Builder builder, HwButton button) {
        this.builder = builder;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        if (builder.rightListener != null) {
            LotteryEvaluateDialog.ButtonListener listener = builder.rightListener;
            LotteryEvaluateDialog dialog = builder.dialog;
            listener.onButtonClick();
        }
    }
}
