package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Callback that chooses between the no-upgrade path and the waiting path.
 */
final class DeviceUpdateStartUpgradeCallback implements ResponseCallback4 {
    final DeviceUpdateActivity activity;

    DeviceUpdateStartUpgradeCallback(DeviceUpdateActivity deviceUpdateActivity) {
        activity = deviceUpdateActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // A null response and a non-zero errorCode both lead to onUpgradeFailed.
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            activity.onUpgradeFailed();
        } else {
            activity.onUpgradeStarted();
        }
    }
}
