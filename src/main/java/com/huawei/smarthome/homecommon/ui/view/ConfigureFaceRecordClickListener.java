package com.huawei.smarthome.homecommon.ui.view;

import android.view.View;

import cafebabe.Logger;

public final class ConfigureFaceRecordClickListener implements View.OnClickListener {
    final ConfigureFaceDialog.Builder builder;

    public ConfigureFaceRecordClickListener(ConfigureFaceDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void onClick(View view) {
        // Logs to both sinks before notifying the listener. The dialog is dismissed whether or not
        // a listener is registered, so builder.dialog must be non-null.
        if (ConfigureFaceDialog.recordListener != null) {
            String tag = ConfigureFaceDialog.TAG;
            Object[] logArgs = {"The user clicks to record the face."};
            Logger.writeLog(tag, Logger.joinArgs(logArgs, "|"));
            Logger.printArgs(tag, logArgs);
            ConfigureFaceDialog.recordListener.onRecordClick();
        } else {
            Logger.printLog(true, ConfigureFaceDialog.TAG, "the sOnClickEntryListener is null");
        }
        this.builder.dialog.dismiss();
    }
}
