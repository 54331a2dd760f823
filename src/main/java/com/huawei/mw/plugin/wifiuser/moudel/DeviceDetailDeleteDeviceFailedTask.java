package com.huawei.mw.plugin.wifiuser.moudel;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.mw.plugin.wifiuser.R;

/**
 * This shows the delete-failure message for the enclosing callback.
 */
final class DeviceDetailDeleteDeviceFailedTask implements Runnable {
    final DeviceDetailDeleteDeviceCallback deleteCallback;

    DeviceDetailDeleteDeviceFailedTask(DeviceDetailDeleteDeviceCallback parent) {
        this.deleteCallback = parent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ToastUtil.showShortToast(this.deleteCallback.activity, R.string.IDS_plugin_settings_profile_delete_fail);
    }
}
