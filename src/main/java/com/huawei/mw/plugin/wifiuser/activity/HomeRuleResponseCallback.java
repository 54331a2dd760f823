/*
 * Handles the reply to a home-rule request: a zero error code moves on to the activity's
 * submitHomeRules, while any other code shows a failure toast and closes the activity.
 */
package com.huawei.mw.plugin.wifiuser.activity;

import cafebabe.EntityResponseCallback;

import cafebabe.ResponseCallback3;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

final class HomeRuleResponseCallback implements EntityResponseCallback {
    final NewTimeModeActivity activity;

    HomeRuleResponseCallback(NewTimeModeActivity newTimeModeActivity) {
        this.activity = newTimeModeActivity;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel entityModel) {
        // A null reply is ignored, with no toast, and the activity stays open.
        if (entityModel == null) {
            return;
        }
        Integer errorCode = entityModel.errorCode;
        if (entityModel.errorCode == 0) {
            this.activity.submitHomeRules();
            return;
        }
        // A nonzero code ends the flow here instead of submitting.
        ToastUtil.showShortToast(this.activity.context, this.activity.getResources().getString(R.string.IDS_plugin_settings_profile_setting_fail));
        this.activity.finish();
    }
}
