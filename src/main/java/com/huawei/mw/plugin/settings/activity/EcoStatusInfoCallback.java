/*
 * Turns the reply to the parent router's LED status request into one message for the activity's
 * LedHandler, which counts replies. A valid LedInfoModel becomes message 4 or 5 and is stored on
 * the device. Any other reply shows a toast naming the device and sends message 1.
 */
package com.huawei.mw.plugin.settings.activity;

import android.os.Message;

import cafebabe.EntityResponseCallback;
import cafebabe.LedDevice;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LedInfoModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class EcoStatusInfoCallback implements EntityResponseCallback {
    /**
     * The device that was queried. It is sent back as message.obj so the handler can find its list
     * entry by MAC.
     */
    final LedDevice ledDevice;

    final RouterLEDControlActivity activity;

    EcoStatusInfoCallback(RouterLEDControlActivity ledControl, LedDevice device) {
        activity = ledControl;
        ledDevice = device;
    }

    @Override
    public final void onResponse(BaseEntityModel entityModel) {
        if (entityModel instanceof LedInfoModel && entityModel.errorCode == 0) {
            LedInfoModel model = (LedInfoModel) entityModel;
            Message message = activity.ledHandler.obtainMessage();
            // A disabled LED sends 4 and an enabled one sends 5. The handler marks hasLedStatus
            // for both and gives each a different isOpen value.
            if (!model.isLedEnable()) {
                message.what = 4;
            } else {
                message.what = 5;
            }
            ledDevice.ledInfo = model;
            message.obj = ledDevice;
            activity.ledHandler.sendMessage(message);
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showShortToast(activity,
                            String.format(
        activity.getString(R.string.IDS_plugin_hilink_setting_led_get_fail),
                                    ledDevice.deviceName));
                }
            });
            // Failure still sends one message so the handler's reply count can reach its target.
            Message message = activity.ledHandler.obtainMessage();
            message.what = 1;
            message.obj = ledDevice;
            activity.ledHandler.sendMessage(message);
        }
    }

    // router设备灯的状态
}
