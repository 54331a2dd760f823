package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.mw.plugin.settings.R;

final class LanAuthLimitToastTask implements Runnable {
    final LanSettingActivity activity;

    LanAuthLimitToastTask(LanSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Toast for a connect failure caused by reaching the authentication limit.
     */
    @Override
    public final void run() {
        ToastUtil.showShortToast(this.activity.context, this.activity.getResources().getString(R.string.IDS_plugin_settings_lansetting_connect_failed_authentication_limit));
    }
}
