package com.huawei.mw.plugin.settings.activity;

import androidx.core.content.ContextCompat;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateStatusEntityModel;
import com.huawei.mw.plugin.settings.R;

/**
 * Runnable for a lost network connection. It keeps the last progress on screen and shows the
 * not-connected message.
 */
final class DeviceUpdateNetworkLostTask implements Runnable {
    final DeviceUpdateActivity activity;
    final OnlineUpdateStatusEntityModel model;

    DeviceUpdateNetworkLostTask(DeviceUpdateActivity deviceUpdateActivity,
                            OnlineUpdateStatusEntityModel onlineUpdateStatusEntityModel) {
        activity = deviceUpdateActivity;
        model = onlineUpdateStatusEntityModel;
    }

    @Override
    public final void run() {
        // Progress is refreshed from the model first, so the last known value stays visible under
        // the not-connected message.
        activity.showDownloadProgress(model);
        activity.progressView.setIsShowProgress();
        activity.progressView.setIsAnimationStop(true);
        activity.progressView.setShowMessage(activity.getString(R.string.IDS_plugin_internet_not_connect));
        // Re-enables the button so a new check can be started once the connection is back.
        activity.allUpdateButton.setEnabled(true);
        activity.allUpdateButton.setTextColor(ContextCompat.getColor(activity, R.color.router_button_color));
        activity.allUpdateButton.setText(activity.getString(R.string.IDS_plugin_setting_hilink_upgrade_check_update));
        FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("network disconnect return "));
    }
}
