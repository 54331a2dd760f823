/*
 * Confirms the group edit dialog by logging the action, then turning every in-group device (type
 * 2) into a not-in-group one (type 3) on the adapter's shared list. It then hands that list back
 * through the adapter's finishWithResult.
 */
package com.huawei.app.devicecontrol.devicegroup.adapter;

import androidx.fragment.app.FragmentActivity;

import cafebabe.DialogConfig;
import cafebabe.Logger;
import cafebabe.StringUtils;

import com.huawei.app.devicecontrol.devicegroup.model.ItemDataInfo;

/**
 * 编辑分组对话框的确认回调
 */
public final class DeviceGroupEditConfirmCallback implements DialogConfig.ConfirmCallback {
    final DeviceGroupEditAdapter DeviceGroupEditActivity;

    final FragmentActivity activity;

    /**
     * The activity may be null; then finishWithResult does nothing, but the type reset in
     * onConfirm still happens.
     */
    public DeviceGroupEditConfirmCallback(DeviceGroupEditAdapter deviceGroupEditActivity, FragmentActivity activity) {
        this.DeviceGroupEditActivity = deviceGroupEditActivity;
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        // Writes the same message to the runtime log and the log file under the edit adapter's
        // tag.
        Object[] logParts = {"onConfirm, dismiss device group"};
        Logger.writeLog(DeviceGroupEditAdapter.TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(DeviceGroupEditAdapter.TAG, logParts);

        // 将所有在分组中的设备移出分组
        if (!StringUtils.isListEmpty(this.DeviceGroupEditActivity.items)) {
            for (ItemDataInfo mItemDataInfo : this.DeviceGroupEditActivity.items) {
                // Null entries, titles and placeholders are left as they are.
                if (mItemDataInfo != null && mItemDataInfo.getViewType() == 2) {
                    mItemDataInfo.setViewType(3);
                }
            }
        }
        // Runs after the reset, so the returned list already holds no type-2 rows.
        this.DeviceGroupEditActivity.finishWithResult(this.activity);
    }
}
