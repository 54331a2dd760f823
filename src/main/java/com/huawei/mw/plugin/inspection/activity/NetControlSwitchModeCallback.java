package com.huawei.mw.plugin.inspection.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.StealNetEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.inspection.R;

final class NetControlSwitchModeCallback implements ResponseCallback4 {
    final NetControlActivity activity;
    final int position;

    NetControlSwitchModeCallback(NetControlActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // The flag and loading dialog are cleared on every response, so a failed request also
        // unblocks clicks.
        NetControlActivity.stopSwitching(activity);
        activity.dismissLoadingDialog();
        if (baseEntityModel instanceof StealNetEntityModel
                && baseEntityModel.errorCode == 0) {
            // Only a success moves the selection; on failure the previous mode stays selected.
            NetControlActivity.switchMode(activity, position);
        } else {
            ToastUtil.showShortToast(activity, R.string.IDS_plugin_setting_optimize_channel_fail);
        }
    }
}
