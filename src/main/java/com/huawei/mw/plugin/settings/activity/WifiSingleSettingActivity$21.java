package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.mw.plugin.settings.R;

/**
 * Shows the generic failure toast. It carries only the activity and no error detail.
 */
final class WifiSingleSettingActivity$21 implements Runnable {
    final WifiSingleSettingActivity val$activity;

    WifiSingleSettingActivity$21(WifiSingleSettingActivity wifiSingleSettingActivity) {
        this.val$activity = wifiSingleSettingActivity;
    }

    public final void run() {
        ToastUtil.showShortToast(this.val$activity.wifiContext, this.val$activity.wifiContext.getString(R.string.IDS_common_failed));
    }
}
