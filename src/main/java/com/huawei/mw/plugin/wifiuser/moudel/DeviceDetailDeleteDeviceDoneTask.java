package com.huawei.mw.plugin.wifiuser.moudel;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.mw.plugin.wifiuser.R;

/**
 * On a successful delete, the toast is issued before the screen closes.
 */
final class DeviceDetailDeleteDeviceDoneTask implements Runnable {
    final DeviceDetailDeleteDeviceCallback deleteCallback;

    DeviceDetailDeleteDeviceDoneTask(DeviceDetailDeleteDeviceCallback parent) {
        this.deleteCallback = parent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ToastUtil.showShortToast(this.deleteCallback.activity, R.string.IDS_common_delete_successfull);
        // Finishing closes the detail screen.
        this.deleteCallback.activity.finish();
    }
}
