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
final class WifiSingleSyncLogoutConfirmListener implements DialogInterface.OnClickListener {
    final WifiSingleSettingActivity activity;
    
    WifiSingleSyncLogoutConfirmListener(final WifiSingleSettingActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        FileLogger.writeLog(4, "WifiSingleSettingActivity", FileLogger.joinArgs(new Object[] { "showWifiSynchronizeLogoutDialog positive button clicked" }));
        // Dismissed first, so the dialog is gone before the toast appears.
        dialogInterface.dismiss();
        BaseUrlProvider.setWifiSyncEnabled(false);
        ToastUtil.showShortToast(this.activity, this.activity.getString(R.string.login_st_auth_failed_relogin));
        App.getInstance();
        App.dispatchMessage(190001);
    }
}
