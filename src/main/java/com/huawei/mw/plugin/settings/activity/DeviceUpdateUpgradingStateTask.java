package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateStatusEntityModel;
import com.huawei.mw.plugin.settings.R;

/**
 * Runnable that switches the screen to the upgrading state for the given device model.
 */
final class DeviceUpdateUpgradingStateTask implements Runnable {
    final DeviceUpdateActivity activity;
    final OnlineUpdateStatusEntityModel model;

    DeviceUpdateUpgradingStateTask(DeviceUpdateActivity deviceUpdateActivity,
                            OnlineUpdateStatusEntityModel onlineUpdateStatusEntityModel) {
        activity = deviceUpdateActivity;
        model = onlineUpdateStatusEntityModel;
    }

    @Override
    public final void run() {
        // Progress is refreshed from the model before the remaining time and the upgrading message
        // are shown.
        activity.showDownloadProgress(model);
        activity.showRemainTime(240);
        activity.progressView.setIsShowProgress();
        activity.progressView.setShowMessage(activity.getString(R.string.IDS_plugin_setting_device_upgrading));
        activity.allUpdateButton.setText(activity.getString(R.string.IDS_plugin_setting_device_upgrading));
    }
}
