package com.huawei.mw.plugin.settings.activity;

import cafebabe.DeviceSupportUtil;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DetectWanStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Handles the WAN detection reply. A wrong type, or a non-zero error code on a device that is not
 * a small system, goes to handleDetectError.
 */
final class LanDetectWanStatusCallback implements ResponseCallback4 {
    final LanSettingActivity activity;

    LanDetectWanStatusCallback(LanSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (!(baseEntityModel instanceof DetectWanStatusEntityModel)) {
            this.activity.handleDetectError(baseEntityModel);
        } else if (baseEntityModel.errorCode == 0 || DeviceSupportUtil.isSmallSystemSupported()) {
            this.activity.detectWanStatus = (DetectWanStatusEntityModel) baseEntityModel;
            LanSettingActivity lanSettingActivity = this.activity;
            // retryCount is raised before requestWanConnectStatus runs, so the WAN read sees the
            // incremented count.
            lanSettingActivity.retryCount = lanSettingActivity.retryCount + 1;
            this.activity.requestWanConnectStatus();
        } else {
            this.activity.handleDetectError(baseEntityModel);
        }
    }
}
