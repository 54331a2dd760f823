package com.huawei.mw.plugin.settings.activity;

import androidx.core.content.ContextCompat;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkOnlineUpdateStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

/**
 * Callback for a status query. It only stores the response and posts UI work through
 * runOnUiThread. The refresh and CheckAll flags are fixed when the callback is created.
 */
final class DeviceUpdateStatusQueryCallback implements ResponseCallback4 {
    final DeviceUpdateActivity activity;

    final boolean CheckAll;
    final boolean refresh;

    DeviceUpdateStatusQueryCallback(DeviceUpdateActivity deviceUpdateActivity, boolean isRefresh, boolean isCheckAll) {
        activity = deviceUpdateActivity;
        refresh = isRefresh;
        CheckAll = isCheckAll;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // A list response is tested before a single-device response. Any other type, including
        // null, falls to the error branch.
        if (baseEntityModel instanceof HiLinkOnlineUpdateStatusEntityModel) {
            // Assigned before posting, so the posted runnable reads this list and not an earlier
            // one.
            activity.upgradeList = ((HiLinkOnlineUpdateStatusEntityModel) baseEntityModel).getOnlineUpgradeList();
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    activity.updateCheckedList();
                    FileLogger.writeLog(4, "DeviceUpdateActivity",
                            FileLogger.joinArgs("upGradeList.size:", activity.upgradeList.size()));
                    activity.updateDeviceList(activity.upgradeList);
                    activity.handleUpgradeCheckResult(refresh, activity.upgradeList, CheckAll);
                }
            });
        } else if (baseEntityModel instanceof OnlineUpdateStatusEntityModel) {
            FileLogger.writeLog(4, "DeviceUpdateActivity",
                    FileLogger.joinArgs("OnlineUpdateStatusOEntityModel"));
            final OnlineUpdateStatusEntityModel statusEntityModel = (OnlineUpdateStatusEntityModel) baseEntityModel;
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    // The bound device's info is filled in before the progress and the display, and the
                    // display is redrawn with the list already held by the activity.
                    DeviceUpdateActivity.fillBindDeviceInfo(statusEntityModel);
                    activity.showDownloadProgress(statusEntityModel);
                    activity.handleUpgradeCheckResult(refresh, activity.upgradeList, CheckAll);
                }
            });
        } else {
            FileLogger.writeLog(4, "DeviceUpdateActivity",
                    FileLogger.joinArgs("show check error"));
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    // Re-enables the button so the user can run the check again.
                    activity.allUpdateButton.setEnabled(true);
                    activity.allUpdateButton
                            .setTextColor(ContextCompat.getColor(activity, R.color.color_3_1a));
                    activity.allUpdateButton.setText(R.string.IDS_plugin_setting_hilink_upgrade_check_update);
                    activity.progressView.setIsAnimationStop(true);
                    activity.progressView.setShowMessage(activity.getString(R.string.IDS_plugin_sh_update_check_failed));
                }
            });
        }
        // Message 24 is sent for every branch whenever refresh is set. It is sent right after
        // posting and does not wait for the UI work above.
        if (refresh && activity.progressHandler != null) {
            activity.progressHandler.sendEmptyMessage(24);
        }
    }
}
