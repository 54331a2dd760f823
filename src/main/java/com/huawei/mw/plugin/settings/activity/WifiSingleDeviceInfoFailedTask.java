package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.mw.plugin.settings.R;

/**
 * Runs on the UI thread when the device info request fails or returns a nonzero error code.
 */
final class WifiSingleDeviceInfoFailedTask implements Runnable {
    final WifiSingleDeviceInfoCallback deviceInfoCallback;
    
    WifiSingleDeviceInfoFailedTask(final WifiSingleDeviceInfoCallback deviceInfoCallback) {
        super();
        this.deviceInfoCallback = deviceInfoCallback;
    }
    
    @Override
    public final void run() {
        // The loading dialog is closed before the failure toast, so it does not stay open.
        this.deviceInfoCallback.activity.dismissLoadingDialog();
        FileLogger.writeLog(4, "WifiSingleSettingActivity", FileLogger.joinArgs(new Object[] { "get cap failed" }));
        ToastUtil.showShortToast(this.deviceInfoCallback.activity, this.deviceInfoCallback.activity.getString(R.string.IDS_plugin_optimize_ntwk_get_data_fail));
    }
}
