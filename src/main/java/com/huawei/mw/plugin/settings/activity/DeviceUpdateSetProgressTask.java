package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateStatusEntityModel;

/**
 * Runnable that sets the progress view from the model's download value.
 */
final class DeviceUpdateSetProgressTask implements Runnable {
    final DeviceUpdateActivity activity;
    final OnlineUpdateStatusEntityModel model;

    DeviceUpdateSetProgressTask(DeviceUpdateActivity deviceUpdateActivity,
                            OnlineUpdateStatusEntityModel onlineUpdateStatusEntityModel) {
        activity = deviceUpdateActivity;
        model = onlineUpdateStatusEntityModel;
    }

    @Override
    public final void run() {
        // The value is passed on with no scaling. The button and message are left unchanged.
        activity.progressView.setProgress(model.getDownloadProcess());
    }
}
