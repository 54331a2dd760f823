package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkOnlineUpdateStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Callback that polls the status of several devices and decides when polling ends.
 */
final class DeviceUpdateMultiStatusPollCallback implements ResponseCallback4 {
    final DeviceUpdateActivity activity;

    DeviceUpdateMultiStatusPollCallback(DeviceUpdateActivity deviceUpdateActivity) {
        activity = deviceUpdateActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // Null, a non-zero errorCode or a non-list response is ignored, and polling goes on.
        if (baseEntityModel == null || baseEntityModel.errorCode != 0
                || !(baseEntityModel instanceof HiLinkOnlineUpdateStatusEntityModel)) {
            return;
        }
        HiLinkOnlineUpdateStatusEntityModel hiLinkOnlineUpdateStatusEntityModel = (HiLinkOnlineUpdateStatusEntityModel) baseEntityModel;
        // updateDownloadState fills this map. The 10 is only an initial capacity.
        Map<String, Boolean> hashMap = new HashMap<>(10);
        activity.upgradeList = hiLinkOnlineUpdateStatusEntityModel.getOnlineUpgradeList();
        for (OnlineUpdateStatusEntityModel onlineUpdateStatusEntityModel : hiLinkOnlineUpdateStatusEntityModel
                .getOnlineUpgradeList()) {
            if (onlineUpdateStatusEntityModel != null) {
                // The lock is taken once per entry, so other holders can run between entries. Null
                // entries are skipped.
                synchronized (DeviceUpdateActivity.lock) {
                    activity.updateDownloadState(hashMap, onlineUpdateStatusEntityModel);
                }
            }
        }
        synchronized (DeviceUpdateActivity.lock) {
            activity.showCheckedDeviceProgress();
        }
        // An empty map stops polling and sends 1003. Any false value keeps polling. All true stops
        // polling, shows remainTime and finishes the upgrade display.
        if (hashMap.isEmpty() || hashMap.containsValue(Boolean.FALSE)) {
            if (hashMap.isEmpty()) {
                activity.stopRollingTask();
                FileLogger.logInfo("DeviceUpdateActivity", "DeviceUpdateInfo, updateState = REFRESH_UPGRADE_STATE");
                activity.countdownHandler.sendEmptyMessage(1003);
                return;
            }
            FileLogger.logInfo("DeviceUpdateActivity", "downLoadSuccessMap contains false");
        } else {
            activity.stopRollingTask();
            activity.showRemainTime(activity.remainTime);
            activity.onUpgradeFinished();
        }
    }
}
