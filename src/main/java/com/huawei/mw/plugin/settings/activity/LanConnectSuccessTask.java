package com.huawei.mw.plugin.settings.activity;

import android.view.View;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.mw.plugin.settings.R;

final class LanConnectSuccessTask implements Runnable {
    final LanSettingActivity activity;

    LanConnectSuccessTask(LanSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Success path: hides the error tip (8 is View.GONE), shows the success toast, then closes the
     * screen.
     */
    @Override
    public final void run() {
        this.activity.errorTip.setVisibility(View.GONE);
        ToastUtil.showShortToast(this.activity.context, this.activity.getResources().getString(R.string.IDS_plugin_internet_wizard_connect_success));
        this.activity.finish();
    }
}
