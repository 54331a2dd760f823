package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.mw.plugin.settings.R;

final class LanNameOrPasswordFailedToastTask implements Runnable {
    final LanSettingActivity activity;

    LanNameOrPasswordFailedToastTask(LanSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Toast for the case where the user name or the password failed.
     */
    @Override
    public final void run() {
        ToastUtil.showShortToast(this.activity.context, this.activity.getResources().getString(R.string.IDS_plugin_settings_lansetting_nameorpwd_failed));
    }
}
