/*
 * Closes the loading dialog and shows a data-fetch failure toast. It is posted with runOnUiThread
 * so both view calls run on the UI thread.
 */
package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.mw.plugin.settings.R;

final class GetDataFailRunnable implements Runnable {
    final RouterLEDControlActivity activity;

    GetDataFailRunnable(RouterLEDControlActivity ledControl) {
        activity = ledControl;
    }

    @Override
    public final void run() {
        activity.dismissLoadingDialog();
        ToastUtil.showShortToast(activity,
                activity.getString(R.string.IDS_plugin_optimize_ntwk_get_data_fail));
    }
}
