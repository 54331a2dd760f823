package com.huawei.mw.plugin.settings.activity;

import com.huawei.mw.plugin.settings.R;

/**
 * Runnable that shows the progress view with the downloading message.
 */
final class DeviceUpdateDownloadingMessageTask implements Runnable {
    final DeviceUpdateActivity activity;

    DeviceUpdateDownloadingMessageTask(DeviceUpdateActivity deviceUpdateActivity) {
        activity = deviceUpdateActivity;
    }

    @Override
    public final void run() {
        // The button is left unchanged.
        activity.progressView.setIsShowProgress();
        activity.progressView.setShowMessage(activity.getString(R.string.IDS_plugin_storage_down_label_downloading));
    }
}
