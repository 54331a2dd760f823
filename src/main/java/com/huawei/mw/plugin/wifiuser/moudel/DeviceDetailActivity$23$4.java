package com.huawei.mw.plugin.wifiuser.moudel;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.mw.plugin.wifiuser.R;

/**
 * This shows the delete-failure message for the enclosing callback.
 */
final class DeviceDetailActivity$23$4 implements Runnable {
    final DeviceDetailActivity$23 this$1;

    DeviceDetailActivity$23$4(DeviceDetailActivity$23 parent) {
        this.this$1 = parent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ToastUtil.showShortToast(this.this$1.this$0, R.string.IDS_plugin_settings_profile_delete_fail);
    }
}
