package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.mw.plugin.settings.R;

/**
 * Shows the generic failure toast. It carries only the activity and no error detail.
 */
final class WifiSingleSaveFailedToastTask implements Runnable {
    final WifiSingleSettingActivity activity;

    WifiSingleSaveFailedToastTask(WifiSingleSettingActivity wifiSingleSettingActivity) {
        this.activity = wifiSingleSettingActivity;
    }

    public final void run() {
        ToastUtil.showShortToast(this.activity.wifiContext, this.activity.wifiContext.getString(R.string.IDS_common_failed));
    }
}
