package com.huawei.mw.plugin.settings.activity;

import cafebabe.DeviceSupportUtil;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Handles the default-WAN reply. A null reply, a reply of another type, or a failed reply all end
 * in handleDetectError.
 */
final class LanDefaultWanInfoCallback implements ResponseCallback4 {
    final LanSettingActivity activity;

    LanDefaultWanInfoCallback(LanSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel == null) {
            this.activity.handleDetectError(baseEntityModel);
            return;
        }
        if (baseEntityModel instanceof DefaultWanInfoEntityModel) {
            // On small-system devices a non-zero error code is tolerated and the model is still
            // read.
            if (baseEntityModel.errorCode == 0 || DeviceSupportUtil.isSmallSystemSupported()) {
                DefaultWanInfoEntityModel model = (DefaultWanInfoEntityModel) baseEntityModel;
                if (LanSettingActivity.isWanConnected(model)) {
                    this.activity.onWanConnected();
                    return;
                } else {
                    this.activity.handleWanNotConnected(model);
                    return;
                }
            }
        }
        this.activity.handleDetectError(baseEntityModel);
    }
}
