package com.huawei.smarthome.homecommon.ui.view;

import android.view.View;

final class ChooseFaceCancelClickListener implements View.OnClickListener {
    final ChooseFaceDialog.Builder builder;

    ChooseFaceCancelClickListener(ChooseFaceDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void onClick(View v) {
        // Notifies the shared cancel listener, if one is set, before dismissing the dialog this
        // builder created last.
        if (ChooseFaceDialog.cancelListener != null) {
            ChooseFaceDialog.cancelListener.onCancel();
        }
        this.builder.dialog.dismiss();
    }
}
