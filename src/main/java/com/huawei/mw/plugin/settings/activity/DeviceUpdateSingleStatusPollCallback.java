package com.huawei.mw.plugin.settings.activity;

import android.os.Message;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Callback that polls the status of a single device.
 */
final class DeviceUpdateSingleStatusPollCallback implements ResponseCallback4 {
    final DeviceUpdateActivity activity;

    DeviceUpdateSingleStatusPollCallback(DeviceUpdateActivity deviceUpdateActivity) {
        activity = deviceUpdateActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // A wrong type or a non-zero errorCode is ignored, and polling goes on unchanged.
        if (baseEntityModel instanceof OnlineUpdateStatusEntityModel) {
            if (baseEntityModel.errorCode == 0) {
                OnlineUpdateStatusEntityModel onlineUpdateStatusEntityModel = (OnlineUpdateStatusEntityModel) baseEntityModel;
                FileLogger.writeLog(4, "DeviceUpdateActivity",
                        FileLogger.joinArgs("onlineModel.updateState :", onlineUpdateStatusEntityModel.getUpdateState()));
                // State 16 returns here before anything is handed to the handler or the list.
                if (onlineUpdateStatusEntityModel.getUpdateState() == 16) {
                    return;
                }
                DeviceUpdateActivity.fillBindDeviceInfo(onlineUpdateStatusEntityModel);
                // The model goes to progressHandler as the message obj.
                Message obtainMessage = activity.progressHandler.obtainMessage();
                obtainMessage.obj = onlineUpdateStatusEntityModel;
                activity.progressHandler.sendMessage(obtainMessage);
                // The list is replaced by this single model.
                activity.upgradeList.clear();
                activity.upgradeList.add(onlineUpdateStatusEntityModel);
                activity.showDownloadProgress(onlineUpdateStatusEntityModel);
                // State 19 with the download at 100 stops polling and finishes the upgrade
                // display. Any other state stops polling and sends 1003. State 19 below 100 only
                // logs, and the rolling task keeps running.
                if (onlineUpdateStatusEntityModel.getUpdateState() == 19 && onlineUpdateStatusEntityModel
                        .getDownloadProcess() == 100) {
                    activity.stopRollingTask();
                    activity.showRemainTime(240);
                    activity.onUpgradeFinished();
                } else if (onlineUpdateStatusEntityModel.getUpdateState() != 19) {
                    activity.stopRollingTask();
                    activity.countdownHandler.sendEmptyMessage(1003);
                } else {
                    FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger
                            .joinArgs("onlineModel.updateState : ", onlineUpdateStatusEntityModel.getUpdateState()));
                }
            }
        }
    }
}
