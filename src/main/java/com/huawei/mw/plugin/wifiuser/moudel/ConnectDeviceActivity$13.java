package com.huawei.mw.plugin.wifiuser.moudel;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

final class ConnectDeviceActivity$13 implements ResponseCallback4 {
    final ConnectDeviceActivity this$0;

    ConnectDeviceActivity$13(ConnectDeviceActivity connectDeviceActivity) {
        this.this$0 = connectDeviceActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // The waiting dialog closes first, so it is dismissed on both outcomes. A null response
        // counts as a failure, the same as a non-zero error code.
        this.this$0.dismissWaitingDialogBase();
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            ToastUtil.showShortToast(this.this$0, this.this$0.getResources().getString(R.string.edit_double_save_failed));
        } else {
            this.this$0.removeDeletedHostFromCache();
        }
    }
}
