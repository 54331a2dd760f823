package com.huawei.mw.plugin.wifiuser.moudel;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

final class ConnectDeviceBandFilterUnblockCallback implements ResponseCallback4 {
    final ConnectDeviceActivity activity;

    ConnectDeviceBandFilterUnblockCallback(ConnectDeviceActivity connectDeviceActivity) {
        this.activity = connectDeviceActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        this.activity.dismissWaitingDialogBase();
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            ToastUtil.showShortToast(this.activity, this.activity.getResources().getString(R.string.IDS_plugin_wifiuser_unblock_failed));
            return;
        }
        // Both band filters are cached from the activity's fields only on success, so a failed
        // request leaves the cache untouched.
        EntityCache.put("mac_filter_2g", this.activity.wlanFilter2g);
        EntityCache.put("mac_filter_5g", this.activity.wlanFilter5g);
        this.activity.markSelectedHostInactive();
        // Only the refresh is posted to the UI thread; the cache writes and markSelectedHostInactive run on
        // the callback's thread.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                ConnectDeviceBandFilterUnblockCallback.this.activity.refreshHostInfo();
            }
        });
    }
}
