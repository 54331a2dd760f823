package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateStatusEntityModel;

final class DeviceUpdateRefreshProgressTask implements Runnable {
    final DeviceUpdateActivity activity;
    final OnlineUpdateStatusEntityModel model;

    DeviceUpdateRefreshProgressTask(DeviceUpdateActivity deviceUpdateActivity,
                            OnlineUpdateStatusEntityModel onlineUpdateStatusEntityModel) {
        activity = deviceUpdateActivity;
        model = onlineUpdateStatusEntityModel;
    }

    @Override
    public final void run() {
        activity.progressView.setProgress(model.getDownloadProcess());
    }
}
