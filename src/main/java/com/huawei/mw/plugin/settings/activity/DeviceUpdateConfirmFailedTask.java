package com.huawei.mw.plugin.settings.activity;

import android.content.Context;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.mw.plugin.settings.R;

/**
 * Runnable for a failed upgrade confirmation. It shows an error and allows another attempt.
 */
final class DeviceUpdateConfirmFailedTask implements Runnable {
    final DeviceUpdateActivity activity;

    DeviceUpdateConfirmFailedTask(DeviceUpdateActivity deviceUpdateActivity) {
        activity = deviceUpdateActivity;
    }

    @Override
    public final void run() {
        Context context = activity;
        ToastUtil.showLongToast(context, context.getResources()
                .getString(R.string.IDS_plugin_appmng_operator_failed_1,
                        activity.getString(R.string.IDS_plugin_setting_one_click_upgrade)));
        // Refresh is turned back on and the button re-enabled, so the user can retry the one-click
        // upgrade.
        DeviceUpdateActivity.setRefreshEnabled(true);
        activity.allUpdateButton.setEnabled(true);
        FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("confirmDeviceUpgrade.error"));
    }
}
