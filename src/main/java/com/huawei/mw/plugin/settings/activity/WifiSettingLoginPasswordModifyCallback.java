package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class WifiSettingLoginPasswordModifyCallback implements ResponseCallback4 {
    final WifiSettingActivity activity;
    final String newCipher;
    final String userName;

    /**
     * Argument order is userName then newCipher, unlike the field declaration order.
     */
    WifiSettingLoginPasswordModifyCallback(WifiSettingActivity wifiSettingActivity, String str, String str2) {
        this.activity = wifiSettingActivity;
        this.userName = str;
        this.newCipher = str2;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // Anything but a successful LoginStatusEntityModel ends the flow: failure handling, dialog
        // dismissed, generic failure toast.
        if (!(baseEntityModel instanceof LoginStatusEntityModel) || baseEntityModel.errorCode != 0) {
            this.activity.cancelSaveDataTimer();
            this.activity.dismissWaitingDialogBase();
            ToastUtil.showShortToast(this.activity.activityContext, this.activity.activityContext.getString(R.string.IDS_common_failed));
            return;
        }
        this.activity.mLoginStatus = (LoginStatusEntityModel) baseEntityModel;
        // The status is stored and loginWithUserName runs before userPasswordModel loads; that
        // result goes to onLoginResult with newCipher.
        this.activity.fillUserInfo(this.userName);
        this.activity.mEntity.loadEntity(this.activity.userPasswordModel, new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                activity.handleModifyLoginPasswordResult(baseEntityModel, newCipher);
            }
        });
    }
}
