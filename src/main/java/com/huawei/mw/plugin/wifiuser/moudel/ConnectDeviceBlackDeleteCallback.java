package com.huawei.mw.plugin.wifiuser.moudel;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

final class ConnectDeviceBlackDeleteCallback implements ResponseCallback4 {
    final ConnectDeviceActivity activity;

    ConnectDeviceBlackDeleteCallback(ConnectDeviceActivity connectDeviceActivity) {
        this.activity = connectDeviceActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // This behaves like the other delete callback. The difference is that a failure is also
        // written to the file log before the toast.
        this.activity.dismissWaitingDialogBase();
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            FileLogger.writeLog(4, "ConnectDeviceActivity", FileLogger.joinArgs("deleteBlackDevice failed"));
            ToastUtil.showShortToast(this.activity, this.activity.getResources().getString(R.string.edit_double_save_failed));
            return;
        }
        this.activity.removeDeletedHostFromCache();
    }
}
