package com.huawei.mw.plugin.settings.activity;

import android.view.View;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.mw.plugin.settings.R;

final class UpgradeSettingAutoConfigFailTask
    implements Runnable {
    final UpgradeSettingAutoConfigCallback parent;

    UpgradeSettingAutoConfigFailTask(UpgradeSettingAutoConfigCallback callback) {
        parent = callback;
    }

    /**
     * Read failure: hides the auto-update row (8 is GONE) and shows a load-failure toast.
     */
    public void run() {
        parent.activity.managerLayout.setVisibility(View.GONE);
        ToastUtil.showShortToast(parent.activity, parent.activity.getString(R.string.IDS_plugin_optimize_ntwk_get_data_fail));
    }
}
