package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

final class ChildDataSaveCallBack implements ResponseCallback4
{
    final MbbChildSafeNetworkMainActivity activity;
    
    ChildDataSaveCallBack(final MbbChildSafeNetworkMainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onResponse(final BaseEntityModel model) {
        // The loading dialog is closed on every response. A null model counts as a failure.
        activity.dismissLoadingDialog();
        if (model != null && model.errorCode == 0) {
            // The flag is read before syncCurrentDeviceInfo runs, so the network status refresh depends
            // on the value from before that call.
            final boolean hadNoNetFlag = activity.currentEntity.getNoNetFlag() > 0;
            activity.syncCurrentDeviceInfo();
            if (hadNoNetFlag) {
                activity.refreshNetworkStatus();
            }
        }
        else {
            ToastUtil.showShortToast(activity, R.string.IDS_common_settings_fail);
        }
    }
}
