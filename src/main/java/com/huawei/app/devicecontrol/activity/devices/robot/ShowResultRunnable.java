/*
 * Runs on the UI thread once a consumable reset request has finished. It closes the activity's
 * loading dialog if that dialog is showing, then shows a short toast chosen by the result code
 * that DeviceControlCallback passed in.
 */
package com.huawei.app.devicecontrol.activity.devices.robot;

import cafebabe.BaseUtil;
import cafebabe.Logger;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;

final class ShowResultRunnable implements Runnable {
    final SweepRobotSettingConsumableActivity.DeviceControlCallback owner;

    final SweepRobotSettingConsumableActivity activity;

    final int errCode;

    ShowResultRunnable(SweepRobotSettingConsumableActivity.DeviceControlCallback callback,
            SweepRobotSettingConsumableActivity resultActivity, int code) {
        owner = callback;
        activity = resultActivity;
        errCode = code;
    }

    @Override
    public final void run() {
        // Both the dialog and its builder must exist and the dialog must be visible before it is
        // dismissed; an IllegalArgumentException from dismiss is logged instead of ending the app.
        if (activity.loadingDialog != null && activity.dialogBuilder != null && activity.loadingDialog.isShowing()) {
            try {
                activity.loadingDialog.dismiss();
            } catch (IllegalArgumentException ex) {
                Logger.error(true, SweepRobotSettingConsumableActivity.TAG, "dismissDialog() IllegalArgumentException");
            }
        }
        // A code of 0 shows its own toast and returns, so none of the failure branches below run.
        if (errCode == 0) {
            ToastUtil.showShortToast(BaseUtil.getAppContext(), R.string.hw_otherdevices_setting_modify_name_success);
            return;
        }
        // Non-zero codes choose the message: -2 has its own toast, -3 depends on the network
        // state, and any other value, e.g. -1, falls through to the generic failure toast.
        if (errCode == -2) {
            ToastUtil.showShortToast(BaseUtil.getAppContext(), R.string.hw_common_device_modify_location_time_out_tip);
        } else if (errCode == -3) {
            // For -3, an uninitialised network state gets its own toast and returns before the
            // login-failure toast is reached.
            if (!DataBaseApi.getNetworkInitState()) {
                ToastUtil.showShortToast(BaseUtil.getAppContext(), R.string.device_control_initial_network);
                return;
            }
            ToastUtil.showShortToast(BaseUtil.getAppContext(), R.string.msg_cloud_login_fail);
        } else {
            ToastUtil.showShortToast(BaseUtil.getAppContext(), R.string.hw_otherdevices_setting_modify_name_fail);
        }
    }
}
