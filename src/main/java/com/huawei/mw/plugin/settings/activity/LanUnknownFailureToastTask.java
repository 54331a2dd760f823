package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.mw.plugin.settings.R;

final class LanUnknownFailureToastTask implements Runnable {
    final LanSettingActivity activity;

    LanUnknownFailureToastTask(LanSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Toast for a connect failure that has no more specific cause.
     */
    @Override
    public final void run() {
        ToastUtil.showShortToast(this.activity.context, this.activity.getResources().getString(R.string.IDS_plugin_settings_lansetting_connect_failed_unknown));
    }
}
