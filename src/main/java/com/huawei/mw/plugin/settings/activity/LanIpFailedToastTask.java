package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.mw.plugin.settings.R;

final class LanIpFailedToastTask implements Runnable {
    final LanSettingActivity activity;

    LanIpFailedToastTask(LanSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the connect-failed toast for the case where getting an IP address failed.
     */
    @Override
    public final void run() {
        ToastUtil.showShortToast(this.activity.context, this.activity.getResources().getString(R.string.IDS_plugin_settings_lansetting_connect_failed_ip_get_failed));
    }
}
