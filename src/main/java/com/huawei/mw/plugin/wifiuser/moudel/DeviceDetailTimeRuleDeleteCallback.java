package com.huawei.mw.plugin.wifiuser.moudel;

import cafebabe.ResponseCallback4;

import cafebabe.ResponseCallback3;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MacFilterEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

final class DeviceDetailTimeRuleDeleteCallback implements ResponseCallback4 {
    final DeviceDetailActivity activity;

    DeviceDetailTimeRuleDeleteCallback(DeviceDetailActivity deviceDetailActivity) {
        this.activity = deviceDetailActivity;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // A null reply is treated as a failed delete.
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            this.activity.runOnUiThread(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    ToastUtil.showShortToast(DeviceDetailTimeRuleDeleteCallback.this.activity, DeviceDetailTimeRuleDeleteCallback.this.activity.getResources().getString(R.string.IDS_plugin_settings_profile_delete_fail));
                }
            });
        } else {
            // The deleted entry is the first element of deleteMacFilterModel. It is matched by id
            // against the local list, because the local object may not be the same instance.
            MacFilterEntityModel.InnerMacFilterEntityModel findMacFilterModelById = this.activity.findMacFilterModelById(this.activity.deleteMacFilterModel.getMacFilterList().get(0).getId());
            this.activity.macFilterList.remove(findMacFilterModelById);
            this.activity.runOnUiThread(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    // The list view is refreshed only after the local list has dropped the entry.
                    DeviceDetailActivity.refreshTimeModelList(DeviceDetailTimeRuleDeleteCallback.this.activity);
                    ToastUtil.showShortToast(DeviceDetailTimeRuleDeleteCallback.this.activity, DeviceDetailTimeRuleDeleteCallback.this.activity.getResources().getString(R.string.IDS_common_delete_successfull));
                }
            });
        }
        // This is queued after the result runnable on both paths, so the waiting dialog always
        // closes.
        this.activity.runOnUiThread(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                DeviceDetailTimeRuleDeleteCallback.this.activity.dismissWaitingDialogBase();
            }
        });
    }
}
