package com.huawei.mw.plugin.wifiuser.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

/**
 * Result of switching the LED, with enable as the requested state.
 */
final class MbbConnectedUserLedSetCallback implements ResponseCallback4 {
    final ConnectedUserInformationMBBActivity activity;
    final boolean enable;

    MbbConnectedUserLedSetCallback(ConnectedUserInformationMBBActivity connectedUserInformationMBBActivity, boolean enable) {
        this.activity = connectedUserInformationMBBActivity;
        this.enable = enable;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // The LED state is refreshed before either branch runs.
        this.activity.queryLedStatus();
        // On failure the switch returns to its old state, and the toast depends on whether turning
        // on or off failed.
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            this.activity.ledSwitch.setChecked(!this.enable);
            if (this.enable) {
                ToastUtil.showLongToast(this.activity, R.string.IDS_plugin_skytone_failed_try_again);
                return;
            } else {
                ToastUtil.showLongToast(this.activity, R.string.IDS_plugin_skytone_shut_try_again);
                return;
            }
        }
        String tag = this.activity.TAG;
        Boolean.valueOf(this.enable);
        // On success the switch is set to match the requested state.
        this.activity.ledSwitch.setChecked(this.enable);
    }
}
