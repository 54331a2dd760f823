package com.huawei.mw.plugin.wifiuser.activity;

import android.view.View;
import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

final class MbbConnectedUserModuleSwitchCallback implements ResponseCallback4 {
    final ConnectedUserInformationMBBActivity activity;

    MbbConnectedUserModuleSwitchCallback(ConnectedUserInformationMBBActivity connectedUserInformationMBBActivity) {
        this.activity = connectedUserInformationMBBActivity;
    }

    public final void onResponse(BaseEntityModel baseEntityModel) {
        // The dialog is closed before any check, so it never stays up after a null or failed
        // response.
        this.activity.dismissLoadingDialog();
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            String str = this.activity.TAG;
            ToastUtil.showShortToast(this.activity.context, this.activity.getString(R.string.IDS_plugin_settings_profile_load_fail));
        } else if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
            this.activity.moduleSwitch = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
            EntityCache.put("module-switch", this.activity.moduleSwitch);
            this.activity.customTitle.setBackBtnVisible(true);
            // 8 is View.GONE and 0 is View.VISIBLE; the content stays hidden until the switches
            // load.
            if (this.activity.contentLayout.getVisibility() == 8) {
                this.activity.contentLayout.setVisibility(View.VISIBLE);
            }
            // Called only after moduleSwitch is assigned and cached.
            this.activity.doInitComplete();
        }
    }
}
