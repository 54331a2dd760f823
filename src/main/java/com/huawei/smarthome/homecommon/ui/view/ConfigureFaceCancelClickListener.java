package com.huawei.smarthome.homecommon.ui.view;

import android.view.View;

import cafebabe.Logger;

public final class ConfigureFaceCancelClickListener implements View.OnClickListener {
    final ConfigureFaceDialog.Builder builder;

    public ConfigureFaceCancelClickListener(ConfigureFaceDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed whether or not a cancel listener is registered, so
        // builder.dialog must be non-null.
        if (ConfigureFaceDialog.cancelListener != null) {
            ConfigureFaceDialog.CancelListener cancelListener = ConfigureFaceDialog.cancelListener;
            ConfigureFaceDialog configureFaceDialog = this.builder.dialog;
        } else {
            Logger.printLog(true, ConfigureFaceDialog.TAG, "the sOnClickCancelListener is null");
        }
        this.builder.dialog.dismiss();
    }
}
