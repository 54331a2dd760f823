/*
 * Handles the reply to a request that switched one listed device's LED, and brings that row in
 * line with the result. The entry at position gets the requested isOpen value on success, or its
 * opposite on failure. The dialog then closes and the row is redrawn on the UI thread. Failure
 * also shows a toast.
 */
package com.huawei.mw.plugin.settings.activity;

import cafebabe.EntityResponseCallback;
import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

public final class LedSwitchCallback implements EntityResponseCallback {
    final RouterLEDControlActivity activity;

    final int position;

    final boolean isOpen;

    public LedSwitchCallback(RouterLEDControlActivity ledControl, int position, boolean isOpen) {
        activity = ledControl;
        this.position = position;
        this.isOpen = isOpen;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // Reset on every reply, success or failure, before any branch returns.
        activity.canUpdate = true;
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            // ledDevices can be replaced by a reload. When position is out of range, the list is
            // left unchanged and only the dialog, toast and row redraw happen.
            if (position >= 0 && position < activity.ledDevices.size()) {
                // 接口失败，刷新列表数据 开关状态还原
                activity.ledDevices.get(position).isOpen = !isOpen;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.dismissLoadingDialog();
                    ToastUtil.showShortToast(activity,
                            activity.getString(R.string.IDS_common_failed));
                    activity.ledAdapter.notifyItemChanged(position);
                }
            });
            return;
        }
        FileLogger.log(4, "RouterLEDControlActivity", FileLogger.joinArgs(new Object[]{"checkState.after:finish"}));
        if (position >= 0 && position < activity.ledDevices.size()) {
            // 接口成功，刷新列表数据
            activity.ledDevices.get(position).isOpen = isOpen;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.dismissLoadingDialog();
                activity.ledAdapter.notifyItemChanged(position);
            }
        });
    }

    // 处理点击开关回调
}
