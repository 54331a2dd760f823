/*
 * Closes the loading dialog, then either reports failure with a toast or installs the saved
 * schedule, marks the activity as changed and redraws its labels.
 */
package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildDailyAccessTimeModel;
import com.huawei.mw.plugin.wifiuser.R;

/**
 * Result of saving one day's limit. daily is the copy that TimeSelectHandler edited; it replaces
 * the activity's object only on success.
 */
final class SingleDaySaveCallback implements ResponseCallback4 {
    final MbbDailyAccessTimeSettingActivity activity;
    final ChildDailyAccessTimeModel.Daily daily;

    SingleDaySaveCallback(MbbDailyAccessTimeSettingActivity activity, ChildDailyAccessTimeModel.Daily daily) {
        this.activity = activity;
        this.daily = daily;
    }

    @Override
    public final void onResponse(BaseEntityModel model) {
        activity.dismissLoadingDialog();
        // On failure the activity keeps its previous schedule and labels, since the edit exists
        // only in the copy; a finishing activity is treated the same way.
        if (model == null || model.errorCode != 0 || activity.isFinishing()) {
            ToastUtil.showShortToast(activity.mContext, R.string.IDS_plugin_optimize_ntwk_get_data_fail);
            return;
        }
        activity.dailyAccessTime = daily;
        activity.dataChanged = true;
        activity.refreshTimeTexts();
    }
}
