package com.huawei.mw.plugin.wifiuser.moudel;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterEnhanceIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

final class ConnectDeviceEnhanceUnblockCallback implements ResponseCallback4 {
    final ConnectDeviceActivity activity;
    final WlanFilterEnhanceIoEntityModel filterModel;

    ConnectDeviceEnhanceUnblockCallback(ConnectDeviceActivity connectDeviceActivity, WlanFilterEnhanceIoEntityModel wlanFilterEnhanceIoEntityModel) {
        this.activity = connectDeviceActivity;
        this.filterModel = wlanFilterEnhanceIoEntityModel;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // The dialog closes before branching, so it never stays open after a failure.
        this.activity.dismissWaitingDialogBase();
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            ToastUtil.showShortToast(this.activity, this.activity.getResources().getString(R.string.IDS_plugin_wifiuser_unblock_failed));
            return;
        }
        // The cache is written only after a successful response. It uses the model captured when
        // this callback was created, not the response body.
        EntityCache.put("mac_filter_enhance", this.filterModel);
        this.activity.markSelectedHostInactive();
        this.activity.refreshHostInfo();
    }
}
