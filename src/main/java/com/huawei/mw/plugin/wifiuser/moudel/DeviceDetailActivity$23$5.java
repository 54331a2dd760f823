package com.huawei.mw.plugin.wifiuser.moudel;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.mw.plugin.wifiuser.R;

/**
 * On a successful delete, the toast is issued before the screen closes.
 */
final class DeviceDetailActivity$23$5 implements Runnable {
    final DeviceDetailActivity$23 this$1;

    DeviceDetailActivity$23$5(DeviceDetailActivity$23 parent) {
        this.this$1 = parent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ToastUtil.showShortToast(this.this$1.this$0, R.string.IDS_common_delete_successfull);
        // Finishing closes the detail screen.
        this.this$1.this$0.finish();
    }
}
