package com.huawei.smarthome.lottery.view;

import android.view.View;

import com.huawei.uikit.phone.hwbutton.widget.HwButton;

/**
 * Click handler for the left button. It does nothing when leftListener is unset and does not
 * dismiss the dialog.
 */
public final class LotteryEvaluateLeftButtonListener implements View.OnClickListener {
    final LotteryEvaluateDialog.Builder builder;
    final HwButton button;

    public LotteryEvaluateLeftButtonListener(LotteryEvaluateDialog.Builder builder, HwButton button) {
        this.builder = builder;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        if (builder.leftListener != null) {
            LotteryEvaluateDialog.ButtonListener listener = builder.leftListener;
            LotteryEvaluateDialog dialog = builder.dialog;
            listener.onButtonClick();
        }
    }
}
