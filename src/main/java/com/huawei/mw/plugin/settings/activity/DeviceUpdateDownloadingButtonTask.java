package com.huawei.mw.plugin.settings.activity;

import androidx.core.content.ContextCompat;

import com.huawei.mw.plugin.settings.R;

/**
 * Runnable that labels the button as downloading and greys its text.
 */
final class DeviceUpdateDownloadingButtonTask implements Runnable {
    final DeviceUpdateActivity activity;

    DeviceUpdateDownloadingButtonTask(DeviceUpdateActivity deviceUpdateActivity) {
        activity = deviceUpdateActivity;
    }

    @Override
    public final void run() {
        activity.allUpdateButton.setText(activity.getString(R.string.IDS_plugin_storage_down_label_downloading));
        // The button's enabled state is left unchanged here.
        activity.allUpdateButton.setTextColor(ContextCompat.getColor(activity, R.color.hint_text_color));
    }
}
