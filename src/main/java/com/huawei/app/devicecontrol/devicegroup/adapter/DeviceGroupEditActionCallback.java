/*
 * Implements the edit dialog's action callback by keeping the adapter it is given and doing
 * nothing when onAction fires, so the list stays exactly as edited.
 */
package com.huawei.app.devicecontrol.devicegroup.adapter;

import cafebabe.DialogConfig;

/**
 * 编辑分组对话框的取消回调
 */
public final class DeviceGroupEditActionCallback implements DialogConfig.ActionCallback {
    final DeviceGroupEditAdapter DeviceGroupEditActivity;

    public DeviceGroupEditActionCallback(DeviceGroupEditAdapter deviceGroupEditActivity) {
        this.DeviceGroupEditActivity = deviceGroupEditActivity;
    }

    @Override
    public final void onAction() {
        // 取消时无需处理
    }
}
