/*
 * Turns the LED status reply for one HiLink sub-device into exactly one LedHandler message, so the
 * activity's reply count advances on every path. An "ok" reply maps status to message 4 or 5. Any
 * other category shows a toast and sends message 1, which keeps the device with the LED shown off.
 * A wrong model type or a nonzero error code sends message 2, which removes the device from the
 * list.
 */
package com.huawei.mw.plugin.settings.activity;

import android.os.Message;

import cafebabe.EntityResponseCallback;
import cafebabe.FileLogger;
import cafebabe.LedDevice;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkLedStatusResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class HiLinkLedStatusInfoCallback implements EntityResponseCallback {

    final LedDevice ledDevice;

    final RouterLEDControlActivity activity;

    HiLinkLedStatusInfoCallback(RouterLEDControlActivity ledControl, LedDevice device) {
        activity = ledControl;
        ledDevice = device;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel instanceof HiLinkLedStatusResponseEntityModel
                && baseEntityModel.errorCode == 0) {
            HiLinkLedStatusResponseEntityModel responseModel =
                    (HiLinkLedStatusResponseEntityModel) baseEntityModel;
            // errorCode 0 is not enough on its own: the body has its own category, and only "ok"
            // means the status is read.
            if ("ok".equals(responseModel.getErrorCategory())) {
                FileLogger.log(
                        4,
                        "RouterLEDControlActivity",
                        FileLogger.joinArgs(
                                new Object[]{"getHiLinkLedState: ", responseModel.getStatus()}));
                Message message = activity.ledHandler.obtainMessage();
                // Status 1 and any unknown value give 4, and only 0 gives 5. For example, status 7
                // is handled like 1.
                if (responseModel.getStatus() == 1) {
                    message.what = 4;
                } else if (responseModel.getStatus() == 0) {
                    message.what = 5;
                } else {
                    message.what = 4;
                }
                message.obj = ledDevice;
                activity.ledHandler.sendMessage(message);
            } else {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showShortToast(
                                activity,
                                String.format(
                                        activity.getString(
                                                R.string.IDS_plugin_hilink_setting_led_get_fail),
                                        ledDevice.deviceName));
                    }
                });
                Message message = activity.ledHandler.obtainMessage();
                message.what = 1;
                message.obj = ledDevice;
                activity.ledHandler.sendMessage(message);
            }
        } else {
            // No toast here. The device just drops out of the list the adapter will show.
            Message message = activity.ledHandler.obtainMessage();
            message.what = 2;
            message.obj = ledDevice;
            activity.ledHandler.sendMessage(message);
        }
    }

    // hilink设备灯的状态
}
