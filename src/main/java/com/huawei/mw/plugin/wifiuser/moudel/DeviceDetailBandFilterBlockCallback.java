package com.huawei.mw.plugin.wifiuser.moudel;

import android.view.View;
import cafebabe.DeviceCacheUtils;
import cafebabe.EntityResponseCallback;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class DeviceDetailBandFilterBlockCallback implements EntityResponseCallback
{
    final DeviceDetailActivity activity;
    
    DeviceDetailBandFilterBlockCallback(final DeviceDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onResponse(final BaseEntityModel baseEntityModel) {
        this.activity.dismissWaitingDialogBase();
        DeviceDetailActivity.clearDialogShowing(this.activity);
        // A null or failed response skips both cache writes and the UI update.
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            DeviceDetailActivity.showBlockFailedToast(this.activity);
            return;
        }
        // Both filters held by the activity are cached together, and only after the request
        // succeeds.
        DeviceCacheUtils.putEntity("mac_filter_2g", this.activity.wlanFilter2gResponse);
        DeviceCacheUtils.putEntity("mac_filter_5g", this.activity.wlanFilter5gResponse);
        // The switch and delete button changes are posted to the UI thread, using the same rules
        // as the enhance path.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                DeviceDetailBandFilterBlockCallback.this.activity.allowConnectSwitch.setChecked(DeviceDetailBandFilterBlockCallback.this.activity.isBlockUser ^ true);
                if (!DeviceDetailBandFilterBlockCallback.this.activity.isWhiteListMode && DeviceDetailBandFilterBlockCallback.this.activity.isBlockUser) {
                    DeviceDetailBandFilterBlockCallback.this.activity.deleteDeviceButton.setVisibility(View.GONE);
                }
            }
        });
    }
}
