package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class MbbAdvanceResultToastCallback implements ResponseCallback4 {
    final AdvanceSettingForMbb activity;

    MbbAdvanceResultToastCallback(AdvanceSettingForMbb mbb) {
        activity = mbb;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // A null response shows nothing.
        if (baseEntityModel != null) {
            Integer.valueOf(baseEntityModel.errorCode);
            // Codes 0, -1 and -2 show no toast; any other error code shows the common failure
            // message.
            if (baseEntityModel.errorCode != -1 && baseEntityModel.errorCode != -2 && baseEntityModel.errorCode != 0) {
                ToastUtil.showShortToast(this.activity.mContext, this.activity.getResources().getString(R.string.IDS_common_failed));
            }
        }
    }
}
