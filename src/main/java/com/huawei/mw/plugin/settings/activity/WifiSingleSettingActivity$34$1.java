package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.mw.plugin.settings.R;

/**
 * Runs on the UI thread when the device info request fails or returns a nonzero error code.
 */
final class WifiSingleSettingActivity$34$1 implements Runnable {
    final WifiSingleSettingActivity$34 this$1;
    
    WifiSingleSettingActivity$34$1(final WifiSingleSettingActivity$34 this$1) {
        super();
        this.this$1 = this$1;
    }
    
    @Override
    public final void run() {
        // The loading dialog is closed before the failure toast, so it does not stay open.
        this.this$1.this$0.dismissLoadingDialog();
        FileLogger.writeLog(4, "WifiSingleSettingActivity", FileLogger.joinArgs(new Object[] { "get cap failed" }));
        ToastUtil.showShortToast(this.this$1.this$0, this.this$1.this$0.getString(R.string.IDS_plugin_optimize_ntwk_get_data_fail));
    }
}
