package com.huawei.mw.plugin.settings.activity;

import android.content.DialogInterface;

import cafebabe.BaseUrlProvider;
import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.mw.plugin.settings.R;

/**
 * Positive button of the Wi-Fi sync logout dialog. Disables Wi-Fi sync, shows a re-login toast,
 * then dispatches an app-wide message.
 */
final class WifiSingleSettingActivity$50 implements DialogInterface.OnClickListener {
    final WifiSingleSettingActivity this$0;
    
    WifiSingleSettingActivity$50(final WifiSingleSettingActivity this$0) {
        super();
        this.this$0 = this$0;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        FileLogger.writeLog(4, "WifiSingleSettingActivity", FileLogger.joinArgs(new Object[] { "showWifiSynchronizeLogoutDialog positive button clicked" }));
        // Dismissed first, so the dialog is gone before the toast appears.
        dialogInterface.dismiss();
        BaseUrlProvider.setWifiSyncEnabled(false);
        ToastUtil.showShortToast(this.this$0, this.this$0.getString(R.string.login_st_auth_failed_relogin));
        App.getInstance();
        App.dispatchMessage(190001);
    }
}
