/*
 * Handles the reply to submitting home rules: a zero error code shows a success toast, sets
 * RESULT_OK and finishes, while any other code shows a failure toast and finishes too.
 */
package com.huawei.mw.plugin.wifiuser.activity;

import android.app.Activity;
import cafebabe.EntityResponseCallback;

import cafebabe.ResponseCallback3;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

final class HomeRuleSubmitResponseCallback implements EntityResponseCallback {
    final NewTimeModeActivity activity;

    HomeRuleSubmitResponseCallback(NewTimeModeActivity newTimeModeActivity) {
        this.activity = newTimeModeActivity;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel entityModel) {
        // A null reply is dropped silently, leaving the activity open and setting no result.
        if (entityModel == null) {
            return;
        }
        Integer errorCode = entityModel.errorCode;
        if (entityModel.errorCode == 0) {
            ToastUtil.showShortToast(this.activity.context, this.activity.getResources().getString(R.string.IDS_common_settings_successfull));
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
            return;
        }
        // No result is set on failure, so the caller gets whatever result the activity already
        // had, or the default if none was set.
        ToastUtil.showShortToast(this.activity.context, this.activity.getResources().getString(R.string.IDS_plugin_settings_profile_setting_fail));
        this.activity.finish();
    }
}
