package com.huawei.mw.plugin.settings.activity;

import androidx.core.content.ContextCompat;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.mw.plugin.settings.R;

/**
 * Runnable for a failed update check. It keeps the current device list and lets the user start a
 * new check.
 */
final class DeviceUpdateCheckFailedTask implements Runnable {
    final DeviceUpdateActivity activity;

    DeviceUpdateCheckFailedTask(DeviceUpdateActivity deviceUpdateActivity) {
        activity = deviceUpdateActivity;
    }

    @Override
    public final void run() {
        // Redraws the list from the current upgradeList, so devices already shown stay visible
        // after the failure.
        activity.updateDeviceList(activity.upgradeList);
        activity.progressView.setIsAnimationStop(true);
        activity.progressView.setShowMessage(activity.getString(R.string.IDS_plugin_sh_update_check_failed));
        activity.allUpdateButton.setEnabled(true);
        activity.allUpdateButton.setTextColor(ContextCompat.getColor(activity, R.color.router_button_color));
        activity.allUpdateButton.setText(activity.getString(R.string.IDS_plugin_setting_hilink_upgrade_check_update));
        ToastUtil.showLongToast(activity, R.string.IDS_plugin_appmng_info_erro_1);
    }
}
