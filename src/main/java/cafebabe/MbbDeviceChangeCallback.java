/*
 * Ignores the result code, message and response and always sends an add device-change message
 * through HomeMbbDeviceControlManager.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;

/**
 * 通知设备变化回调
 *
 */
public final class MbbDeviceChangeCallback implements ResultCallback20 {
    final MbbDeviceHelper mbbDeviceHelper;

    public MbbDeviceChangeCallback(MbbDeviceHelper helper) {
        mbbDeviceHelper = helper;
    }

    @Override
    public final void onResult(int errorCode, String errorStr, @Nullable Object responseObj) {
        HomeMbbDeviceControlManager.sendDeviceChangeMsg("add");
    }
}
