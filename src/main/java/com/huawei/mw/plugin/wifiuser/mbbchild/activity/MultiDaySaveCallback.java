/*
 * Handles the device's answer to a multi-day save from DayDialogDoneListener. The daily it holds
 * is the object that listener already edited in place, so both branches assign it to the activity
 * and redraw the labels. Only the failure branch shows a toast, and only success sets dataChanged.
 */
package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildDailyAccessTimeModel;
import com.huawei.mw.plugin.wifiuser.R;

final class MultiDaySaveCallback implements ResponseCallback4 {
    final MbbDailyAccessTimeSettingActivity activity;
    final ChildDailyAccessTimeModel.Daily daily;

    MultiDaySaveCallback(MbbDailyAccessTimeSettingActivity activity, ChildDailyAccessTimeModel.Daily daily) {
        this.activity = activity;
        this.daily = daily;
    }

    @Override
    public final void onResponse(BaseEntityModel model) {
        activity.dismissLoadingDialog();
        // A finishing activity is treated as a failure, so dataChanged stays unset.
        if (model == null || model.errorCode != 0 || activity.isFinishing()) {
            ToastUtil.showShortToast(activity.mContext, R.string.IDS_plugin_optimize_ntwk_get_data_fail);
            activity.dailyAccessTime = daily;
            activity.refreshTimeTexts();
            return;
        }
        activity.dailyAccessTime = daily;
        activity.dataChanged = true;
        activity.refreshTimeTexts();
    }
}
