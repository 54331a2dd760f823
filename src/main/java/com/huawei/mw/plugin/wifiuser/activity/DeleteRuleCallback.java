package com.huawei.mw.plugin.wifiuser.activity;

import cafebabe.EntityResponseCallback;

import cafebabe.ResponseCallback3;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

final class DeleteRuleCallback implements EntityResponseCallback {
    final String[] days;
    final NewTimeModeActivity activity;

    DeleteRuleCallback(NewTimeModeActivity newTimeModeActivity, String[] ruleDays) {
        this.activity = newTimeModeActivity;
        this.days = ruleDays;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel modelBase) {
        this.activity.dismissWaitingDialogBase();
        // A null response counts as a failure, the same as a nonzero error code: the activity gets
        // the days back through setDaysEnabled and stays open.
        if (modelBase == null || modelBase.errorCode != 0) {
            ToastUtil.showShortToast(App.getAppContext(), this.activity.getResources().getString(R.string.IDS_plugin_settings_profile_delete_fail));
            this.activity.setDaysEnabled(this.days, true);
            return;
        }
        // Result code 1 (Activity.RESULT_FIRST_USER) reports a deletion to the caller, apart from
        // the -1 set after a save.
        this.activity.setResult(1);
        this.activity.finish();
    }
}
