package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import cafebabe.ResponseCallback3;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

/**
 * On success, this sends mWifiSecuritySetting with restart set to 1. Its reply goes to
 * WifiBandSecuritySaveCallback.
 */
final class WifiBandBasicSaveCallback implements ResponseCallback4 {
    final WifiBandWithSettingActivity host;

    WifiBandBasicSaveCallback(WifiBandWithSettingActivity wifiBandWithSettingActivity) {
        this.host = wifiBandWithSettingActivity;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // A null reply or a nonzero code closes the dialog and clears reconnecting, then shows a
        // toast.
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            this.host.dismissWaitingDialogBase();
            this.host.cancelSaveTimer();
            HiLinkBaseActivity.setReconnecting(false);
            // Only code 100004 gets the busy message. A null reply and every other code get the
            // generic failure message.
            if (baseEntityModel == null || baseEntityModel.errorCode != 100004) {
                ToastUtil.showShortToast(this.host.activityContext, this.host.getString(R.string.IDS_common_failed));
            } else {
                ToastUtil.showShortToast(this.host.activityContext, this.host.getString(R.string.IDS_common_system_busy));
            }
        } else {
            this.host.mWifiSecuritySetting.setWifiRestart(1);
            this.host.mEntity.setWifiMultiSecuritySettings(this.host.mWifiSecuritySetting, new WifiBandSecuritySaveCallback(this));
        }
    }
}
