package com.huawei.mw.plugin.wifiuser.activity;

import cafebabe.EntityResponseCallback;

import cafebabe.ResponseCallback3;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

final class DeleteModeRuleCallback implements EntityResponseCallback {
    final String[] days;
    final NewTimeModeActivity activity;

    DeleteModeRuleCallback(NewTimeModeActivity newTimeModeActivity, String[] ruleDays) {
        this.activity = newTimeModeActivity;
        this.days = ruleDays;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel modelBase) {
        this.activity.dismissWaitingDialogBase();
        // A null response or a nonzero error code is a failure: a toast is shown, the days go back
        // through setDaysEnabled, and the activity is not finished.
        if (modelBase == null || modelBase.errorCode != 0) {
            ToastUtil.showShortToast(App.getAppContext(), this.activity.getResources().getString(R.string.IDS_plugin_settings_profile_delete_fail));
            this.activity.setDaysEnabled(this.days, true);
            return;
        }
        // Result code 1 (RESULT_FIRST_USER) marks a deletion; a save finishes with -1 instead.
        this.activity.setResult(1);
        this.activity.finish();
    }
}
