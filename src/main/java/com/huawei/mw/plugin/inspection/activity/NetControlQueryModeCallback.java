package com.huawei.mw.plugin.inspection.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.StealNetEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class NetControlQueryModeCallback implements ResponseCallback4 {
    final NetControlActivity activity;

    NetControlQueryModeCallback(NetControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // On success the selected tab follows the mode the device reports; on failure nothing
        // changes and no message is shown.
        activity.dismissLoadingDialog();
        if (baseEntityModel instanceof StealNetEntityModel
                && baseEntityModel.errorCode == 0) {
            int mode = ((StealNetEntityModel) baseEntityModel).getStealNetModel();
            NetControlActivity.switchMode(activity, mode);
        }
    }
}
