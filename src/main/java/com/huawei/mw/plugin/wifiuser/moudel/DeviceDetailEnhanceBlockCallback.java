package com.huawei.mw.plugin.wifiuser.moudel;

import android.view.View;
import cafebabe.DeviceCacheUtils;
import cafebabe.EntityResponseCallback;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterEnhanceIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class DeviceDetailEnhanceBlockCallback implements EntityResponseCallback
{
    final DeviceDetailActivity activity;
    final WlanFilterEnhanceIoEntityModel enhanceModel;
    
    DeviceDetailEnhanceBlockCallback(final DeviceDetailActivity activity, final WlanFilterEnhanceIoEntityModel enhanceModel) {
        this.activity = activity;
        this.enhanceModel = enhanceModel;
    }
    
    @Override
    public final void onResponse(final BaseEntityModel baseEntityModel) {
        this.activity.dismissWaitingDialogBase();
        DeviceDetailActivity.clearDialogShowing(this.activity);
        // On a null or failed response the cache and the switch are left unchanged.
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            DeviceDetailActivity.showBlockFailedToast(this.activity);
            return;
        }
        // The cache stores the model captured when the request was made, not the response.
        DeviceCacheUtils.putEntity("mac_filter_enhance", this.enhanceModel);
        // Checked means allowed. Outside whitelist mode a blocked device also hides its delete
        // button (8 is View.GONE).
        this.activity.allowConnectSwitch.setChecked(this.activity.isBlockUser ^ true);
        if (!this.activity.isWhiteListMode && this.activity.isBlockUser) {
            this.activity.deleteDeviceButton.setVisibility(View.GONE);
        }
    }
}
