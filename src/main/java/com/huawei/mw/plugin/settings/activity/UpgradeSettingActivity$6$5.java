package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.mw.plugin.settings.R;

final class UpgradeSettingActivity$6$5
    implements Runnable {
    final UpgradeSettingActivity$6 parent;

    UpgradeSettingActivity$6$5(UpgradeSettingActivity$6 callback) {
        parent = callback;
    }

    /**
     * Read failure: hides the auto-update row (8 is GONE) and shows a load-failure toast.
     */
    public void run() {
        parent.activity.managerLayout.setVisibility(8);
        ToastUtil.showShortToast(parent.activity, parent.activity.getString(R.string.IDS_plugin_optimize_ntwk_get_data_fail));
    }
}
