package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import cafebabe.ResponseCallback3;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class MbbAdvanceWifiBandSwitchCallback implements ResponseCallback4 {

    final /* synthetic */ AdvanceSettingForMbb activity;

    final /* synthetic */ boolean isCheckState;

    final /* synthetic */ String radioId;

    /**
     * Keeps the radio id and the requested state so that a failed request can put the switch back.
     */
    MbbAdvanceWifiBandSwitchCallback(AdvanceSettingForMbb advancedSettingActivity, String radioId, boolean isCheckState) {
        this.activity = advancedSettingActivity;
        this.radioId = radioId;
        this.isCheckState = isCheckState;
    }

    @Override // ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // A null response or a nonzero errorCode flips the switch back to its previous state.
        // Every radio id other than "Radio.1" reverts the 5G switch.
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            if ("Radio.1".equals(this.radioId)) {
                this.activity.wifi2gSwitch.setChecked(!this.isCheckState);
            } else {
                this.activity.wifi5gSwitch.setChecked(!this.isCheckState);
            }
            HiLinkBaseActivity.setReconnecting(false);
            this.activity.dismissWaitingDialogBase();
            // The timer is cancelled only if one exists, and the follow-up call runs only in that
            // case.
            if (this.activity.restartTimer != null) {
                this.activity.restartTimer.cancel();
                this.activity.restartTimer = null;
            }
            ToastUtil.showShortToast(this.activity, R.string.edit_double_save_failed);
        } else if (HomeDeviceManager.isbLocal()) {
            this.activity.reconnectExistConfig();
        }
    }
}
