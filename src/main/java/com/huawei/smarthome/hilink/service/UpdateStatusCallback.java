/*
 * Handles a single-device update-state reply with the same polling rule as
 * HiLinkUpdateStatusCallback. States 16 and 19 keep polling, and 16 also sends the upgrade request
 * unless upgradePosted is already set. Any other state in a successful reply stops polling,
 * records whether the state is 18 and saves the current time. While polling continues and
 * mIsWifiConnected is true, pollRunnable is reposted after 3000 ms.
 */
package com.huawei.smarthome.hilink.service;

import cafebabe.CommonUtil2;
import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class UpdateStatusCallback implements ResponseCallback4 {
    final QueryDeviceInfoService service;
    UpdateStatusCallback(QueryDeviceInfoService service) {
        this.service = service;
    }

    @Override
    public final void onResponse(BaseEntityModel model) {
        // Starts true, so an error code or an unexpected reply type also schedules another poll.
        boolean isLoop = true;
        if (model instanceof OnlineUpdateStatusEntityModel && model.errorCode == 0) {
            OnlineUpdateStatusEntityModel onlineUpdateStatusModel = (OnlineUpdateStatusEntityModel) model;
            Integer.valueOf(onlineUpdateStatusModel.getUpdateState());
            if (onlineUpdateStatusModel.getUpdateState() == 16
                || onlineUpdateStatusModel.getUpdateState() == 19) {
                if (onlineUpdateStatusModel.getUpdateState() == 16 && !service.upgradePosted) {
                    service.sendUpgradeRequest();
                }
                isLoop = true;
            } else {
                // Only this branch ends the loop, and it writes the need-update flag and timestamp
                // just once per polling round.
                CommonUtil2.setDeviceNeedUpdate(onlineUpdateStatusModel.getUpdateState() == 18);
                SharedPreferencesUtil.setLongSharedPre(service, "last_home_device_update_app_time", System.currentTimeMillis());
                isLoop = false;
            }
        }
        Object[] objArr = {"isLoop :", Boolean.valueOf(isLoop), " , mIsWifiConnected :", Boolean.valueOf(service.mIsWifiConnected)};
        FileLogger.writeLog(4, "QueryDeviceInfoService", FileLogger.joinArgs(objArr));
        // A wifi disconnect clears mIsWifiConnected, which ends the chain at the next reply.
        if (isLoop && service.mIsWifiConnected) {
            service.pollHandler.postDelayed(service.pollRunnable, 3000);
        }
    }
}
