package com.huawei.mw.plugin.wifiuser.moudel;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

final class ConnectDeviceActivity$4 implements ResponseCallback4 {
    final ConnectDeviceActivity this$0;

    ConnectDeviceActivity$4(ConnectDeviceActivity connectDeviceActivity) {
        this.this$0 = connectDeviceActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        this.this$0.dismissWaitingDialogBase();
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            ToastUtil.showShortToast(this.this$0, this.this$0.getResources().getString(R.string.IDS_plugin_wifiuser_unblock_failed));
            return;
        }
        // Both band filters are cached from the activity's fields only on success, so a failed
        // request leaves the cache untouched.
        EntityCache.put("mac_filter_2g", this.this$0.wlanFilter2g);
        EntityCache.put("mac_filter_5g", this.this$0.wlanFilter5g);
        this.this$0.markSelectedHostInactive();
        // Only the refresh is posted to the UI thread; the cache writes and markSelectedHostInactive run on
        // the callback's thread.
        this.this$0.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                ConnectDeviceActivity$4.this.this$0.refreshHostInfo();
            }
        });
    }
}
