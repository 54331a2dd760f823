package com.huawei.mw.plugin.wifiuser.moudel;

import cafebabe.DeviceCacheUtils;
import cafebabe.EntityResponseCallback;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class DeviceDetailActivity$5 implements EntityResponseCallback
{
    final DeviceDetailActivity this$0;
    
    DeviceDetailActivity$5(final DeviceDetailActivity this$0) {
        this.this$0 = this$0;
    }
    
    @Override
    public final void onResponse(final BaseEntityModel baseEntityModel) {
        this.this$0.dismissWaitingDialogBase();
        DeviceDetailActivity.clearDialogShowing(this.this$0);
        // A null or failed response skips both cache writes and the UI update.
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            DeviceDetailActivity.showBlockFailedToast(this.this$0);
            return;
        }
        // Both filters held by the activity are cached together, and only after the request
        // succeeds.
        DeviceCacheUtils.putEntity("mac_filter_2g", this.this$0.wlanFilter2gResponse);
        DeviceCacheUtils.putEntity("mac_filter_5g", this.this$0.wlanFilter5gResponse);
        // The switch and delete button changes are posted to the UI thread, using the same rules
        // as the enhance path.
        this.this$0.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                DeviceDetailActivity$5.this.this$0.allowConnectSwitch.setChecked(DeviceDetailActivity$5.this.this$0.isBlockUser ^ true);
                if (!DeviceDetailActivity$5.this.this$0.isWhiteListMode && DeviceDetailActivity$5.this.this$0.isBlockUser) {
                    DeviceDetailActivity$5.this.this$0.deleteDeviceButton.setVisibility(8);
                }
            }
        });
    }
}
