package com.huawei.smarthome.homecommon.ui.view;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import cafebabe.Logger;

public final class ConfigureFaceStrangerCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final ConfigureFaceDialog.Builder builder;
    final RadioButton radioButton;

    public ConfigureFaceStrangerCheckedListener(ConfigureFaceDialog.Builder builder, RadioButton radioButton) {
        this.builder = builder;
        this.radioButton = radioButton;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // listData must be non-null. An empty list returns early without dismissing the dialog.
        if (this.builder.listData.size() == 0) {
            Logger.printLog(true, ConfigureFaceDialog.TAG, "the mListData length is 0");
            return;
        }
        if (ConfigureFaceDialog.strangeListener != null) {
            // Only a change to the checked state notifies, always with the first entry. An
            // unchecked change skips the callback but still dismisses.
            if (this.radioButton.isChecked()) {
                String tag = ConfigureFaceDialog.TAG;
                Object[] logArgs = {"Stranger face detected"};
                Logger.writeLog(tag, Logger.joinArgs(logArgs, "|"));
                Logger.printArgs(tag, logArgs);
                ConfigureFaceDialog.strangeListener.onStrangeFaceSelected(this.builder.listData.get(0));
            }
        } else {
            Logger.printLog(true, ConfigureFaceDialog.TAG, "the sOnClickStrangeListener is null");
        }
        this.builder.dialog.dismiss();
    }
}
