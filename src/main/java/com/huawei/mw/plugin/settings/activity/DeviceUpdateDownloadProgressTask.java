package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateStatusEntityModel;
import com.huawei.mw.plugin.settings.R;

/**
 * Runnable that shows one device's download progress and labels the button as downloading.
 */
final class DeviceUpdateDownloadProgressTask implements Runnable {
    final DeviceUpdateActivity activity;
    final OnlineUpdateStatusEntityModel model;

    DeviceUpdateDownloadProgressTask(DeviceUpdateActivity deviceUpdateActivity,
                            OnlineUpdateStatusEntityModel onlineUpdateStatusEntityModel) {
        activity = deviceUpdateActivity;
        model = onlineUpdateStatusEntityModel;
    }

    @Override
    public final void run() {
        // The progress view takes the model's download value as it is, with no scaling.
        activity.progressView.setProgress(model.getDownloadProcess());
        activity.allUpdateButton.setText(activity.getString(R.string.IDS_plugin_storage_down_label_downloading));
    }
}
