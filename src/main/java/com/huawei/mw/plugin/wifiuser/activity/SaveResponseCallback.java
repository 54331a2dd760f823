/*
 * Handles the reply to a save request: on success it sets RESULT_OK and finishes the activity, and
 * on failure it shows a toast and keeps the activity open.
 */
package com.huawei.mw.plugin.wifiuser.activity;

import android.app.Activity;
import cafebabe.EntityResponseCallback;

import cafebabe.ResponseCallback3;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

final class SaveResponseCallback implements EntityResponseCallback {
    final NewTimeModeActivity activity;

    SaveResponseCallback(NewTimeModeActivity newTimeModeActivity) {
        this.activity = newTimeModeActivity;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel modelBase) {
        // The waiting dialog is dismissed first, so it closes on success and failure alike.
        this.activity.dismissWaitingDialogBase();
        if (modelBase == null || modelBase.errorCode != 0) {
            ToastUtil.showShortToast(this.activity, this.activity.getResources().getString(R.string.IDS_plugin_settings_profile_delete_fail));
            return;
        }
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }
}
