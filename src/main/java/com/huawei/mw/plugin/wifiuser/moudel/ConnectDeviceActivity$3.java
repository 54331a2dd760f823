package com.huawei.mw.plugin.wifiuser.moudel;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterEnhanceIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

final class ConnectDeviceActivity$3 implements ResponseCallback4 {
    final ConnectDeviceActivity this$0;
    final WlanFilterEnhanceIoEntityModel val$filterModel;

    ConnectDeviceActivity$3(ConnectDeviceActivity connectDeviceActivity, WlanFilterEnhanceIoEntityModel wlanFilterEnhanceIoEntityModel) {
        this.this$0 = connectDeviceActivity;
        this.val$filterModel = wlanFilterEnhanceIoEntityModel;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // The dialog closes before branching, so it never stays open after a failure.
        this.this$0.dismissWaitingDialogBase();
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            ToastUtil.showShortToast(this.this$0, this.this$0.getResources().getString(R.string.IDS_plugin_wifiuser_unblock_failed));
            return;
        }
        // The cache is written only after a successful response. It uses the model captured when
        // this callback was created, not the response body.
        EntityCache.put("mac_filter_enhance", this.val$filterModel);
        this.this$0.markSelectedHostInactive();
        this.this$0.refreshHostInfo();
    }
}
