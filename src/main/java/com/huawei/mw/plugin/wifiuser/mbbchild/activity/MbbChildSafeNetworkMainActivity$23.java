package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

final class MbbChildSafeNetworkMainActivity$23 implements ResponseCallback4
{
    final MbbChildSafeNetworkMainActivity activity;
    
    MbbChildSafeNetworkMainActivity$23(final MbbChildSafeNetworkMainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onResponse(final BaseEntityModel model) {
        // The loading dialog is closed on every response. A null model counts as a failure.
        activity.dismissLoadingDialog();
        if (model != null && model.errorCode == 0) {
            // The flag is read before access$14700 runs, so access$14400 depends on the value from
            // before that call.
            final boolean hadNoNetFlag = activity.currentEntity.getNoNetFlag() > 0;
            MbbChildSafeNetworkMainActivity.access$14700(activity);
            if (hadNoNetFlag) {
                MbbChildSafeNetworkMainActivity.access$14400(activity);
            }
        }
        else {
            ToastUtil.showShortToast(activity, R.string.IDS_common_settings_fail);
        }
    }
}
