package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateStatusEntityModel;

final class DeviceUpdateActivity$31 implements Runnable {
    final DeviceUpdateActivity activity;
    final OnlineUpdateStatusEntityModel model;

    DeviceUpdateActivity$31(DeviceUpdateActivity deviceUpdateActivity,
                            OnlineUpdateStatusEntityModel onlineUpdateStatusEntityModel) {
        activity = deviceUpdateActivity;
        model = onlineUpdateStatusEntityModel;
    }

    @Override
    public final void run() {
        activity.progressView.setProgress(model.getDownloadProcess());
    }
}
