package com.huawei.mw.plugin.wifiuser.moudel;

import cafebabe.DeviceCacheUtils;
import cafebabe.EntityResponseCallback;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterEnhanceIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class DeviceDetailActivity$3 implements EntityResponseCallback
{
    final DeviceDetailActivity this$0;
    final WlanFilterEnhanceIoEntityModel val$enhanceModel;
    
    DeviceDetailActivity$3(final DeviceDetailActivity this$0, final WlanFilterEnhanceIoEntityModel val$enhanceModel) {
        this.this$0 = this$0;
        this.val$enhanceModel = val$enhanceModel;
    }
    
    @Override
    public final void onResponse(final BaseEntityModel baseEntityModel) {
        this.this$0.dismissWaitingDialogBase();
        DeviceDetailActivity.clearDialogShowing(this.this$0);
        // On a null or failed response the cache and the switch are left unchanged.
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            DeviceDetailActivity.showBlockFailedToast(this.this$0);
            return;
        }
        // The cache stores the model captured when the request was made, not the response.
        DeviceCacheUtils.putEntity("mac_filter_enhance", this.val$enhanceModel);
        // Checked means allowed. Outside whitelist mode a blocked device also hides its delete
        // button (8 is View.GONE).
        this.this$0.allowConnectSwitch.setChecked(this.this$0.isBlockUser ^ true);
        if (!this.this$0.isWhiteListMode && this.this$0.isBlockUser) {
            this.this$0.deleteDeviceButton.setVisibility(8);
        }
    }
}
