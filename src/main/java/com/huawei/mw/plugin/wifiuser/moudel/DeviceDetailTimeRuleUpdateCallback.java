package com.huawei.mw.plugin.wifiuser.moudel;

import cafebabe.ResponseCallback4;

import cafebabe.ResponseCallback3;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MacFilterEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

final class DeviceDetailTimeRuleUpdateCallback implements ResponseCallback4 {
    final DeviceDetailActivity activity;

    DeviceDetailTimeRuleUpdateCallback(DeviceDetailActivity deviceDetailActivity) {
        this.activity = deviceDetailActivity;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            this.activity.runOnUiThread(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    ToastUtil.showShortToast(DeviceDetailTimeRuleUpdateCallback.this.activity, DeviceDetailTimeRuleUpdateCallback.this.activity.getResources().getString(R.string.IDS_plugin_settings_profile_delete_fail));
                }
            });
        } else {
            // The local entry with the same id is replaced by the updated one from
            // deleteMacFilterModel.
            MacFilterEntityModel.InnerMacFilterEntityModel findMacFilterModelById = this.activity.findMacFilterModelById(this.activity.deleteMacFilterModel.getMacFilterList().get(0).getId());
            this.activity.macFilterList.remove(findMacFilterModelById);
            // The new entry goes to the end of the list, not to the old entry's position.
            this.activity.macFilterList.add(this.activity.deleteMacFilterModel.getMacFilterList().get(0));
            this.activity.runOnUiThread(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    ToastUtil.showShortToast(DeviceDetailTimeRuleUpdateCallback.this.activity, DeviceDetailTimeRuleUpdateCallback.this.activity.getResources().getString(R.string.IDS_common_delete_successfull));
                }
            });
        }
        // This is queued on both paths, so the waiting dialog always closes.
        this.activity.runOnUiThread(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                DeviceDetailTimeRuleUpdateCallback.this.activity.dismissWaitingDialogBase();
            }
        });
        // This runs on both paths and is called on the callback's thread, not through
        // runOnUiThread.
        DeviceDetailActivity.requestMacFilter(this.activity);
    }
}
