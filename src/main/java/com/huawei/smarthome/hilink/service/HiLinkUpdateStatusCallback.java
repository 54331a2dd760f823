/*
 * Handles a reply that lists the update state of each device supporting online upgrade, and
 * decides whether the service polls again. If any device reports 16, it calls sendUpgradeRequest
 * unless upgradePosted is already set, and it keeps polling. Otherwise polling continues only
 * while some device reports 19. When polling ends, it stores whether any device reported 18 and
 * saves the current time. When polling continues and mIsWifiConnected is true, it reposts
 * pollRunnable on pollHandler after 3000 ms.
 */
package com.huawei.smarthome.hilink.service;

import cafebabe.CommonUtil2;
import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkOnlineUpdateStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;

final class HiLinkUpdateStatusCallback implements ResponseCallback4 {
    final QueryDeviceInfoService service;
    HiLinkUpdateStatusCallback(QueryDeviceInfoService service) {
        this.service = service;
    }

    @Override
    public final void onResponse(BaseEntityModel model) {
        // Starts true, so an error code or a reply of another type also schedules another poll.
        boolean isLoop = true;
        if (model instanceof HiLinkOnlineUpdateStatusEntityModel && model.errorCode == 0) {
            HiLinkOnlineUpdateStatusEntityModel hiLinkOnlineUpdateStatusModel = (HiLinkOnlineUpdateStatusEntityModel) model;
            List<Integer> isUpdating = new ArrayList<>(16);
            for (OnlineUpdateStatusEntityModel item : hiLinkOnlineUpdateStatusModel.getOnlineUpgradeList()) {
                // Null entries and devices whose support flag is 0 are left out, so they cannot
                // keep the loop alive.
                if (item != null && item.getIsSupportOnlineUpg() != 0) {
                    isUpdating.add(Integer.valueOf(item.getUpdateState()));
                }
            }
            FileLogger.logInfo("QueryDeviceInfoService", "isUpdating.value:", isUpdating.toString());
            if (isUpdating.contains(16)) {
                if (!service.upgradePosted) {
                    service.sendUpgradeRequest();
                }
                isLoop = true;
            } else {
                isLoop = isUpdating.contains(19);
            }
            if (!isLoop) {
                CommonUtil2.setDeviceNeedUpdate(isUpdating.contains(18));
                SharedPreferencesUtil.setLongSharedPre(service, "last_home_device_update_app_time", System.currentTimeMillis());
            }
        }
        Object[] objArr = {"isLoop :", Boolean.valueOf(isLoop), " , mIsWifiConnected:", Boolean.valueOf(service.mIsWifiConnected)};
        FileLogger.logInfo("QueryDeviceInfoService", objArr);
        if (isLoop && service.mIsWifiConnected) {
            service.pollHandler.postDelayed(service.pollRunnable, 3000);
        }
    }
}
