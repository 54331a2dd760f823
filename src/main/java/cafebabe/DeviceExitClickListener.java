/*
 * Handles a dialog button press on the device settings screen. It first closes the dialog, then
 * goes on only if the settings activity is still reachable. It then either removes stored router
 * data or leaves the device page, depending on DeviceUtils.isHuaweiWiFiExTender(). The button
 * index is ignored, so every button takes the same path.
 */
package cafebabe;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.WindowManager;

import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.smarthome.common.db.dbtable.othertable.RouterPasswordManager;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;

import java.lang.ref.SoftReference;

/**
 * DeviceExitClickListener
 */
public final class DeviceExitClickListener implements DialogInterface.OnClickListener {
    private static final String TAG = DeviceOperationHelper.class.getSimpleName();

    /**
     * Held through a SoftReference so the listener does not keep the activity strongly reachable;
     * the garbage collector may clear it, which onClick checks before using the activity.
     */
    private SoftReference<DeviceSettingActivity> activityRef;

    /**
     * 构造函数
     *
     * @param activity DeviceSettingActivity
     */
    public DeviceExitClickListener(DeviceSettingActivity activity) {
        this.activityRef = new SoftReference<>(activity);
    }

    /**
     * onClick
     *
     * @param dialog dialog
     * @param which  which
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Dismissing can throw when the dialog's window is already gone; both cases are only
        // logged, so the rest of the click handling still runs.
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException exception) {
            Logger.printError(true, TAG, "IllegalArgumentException");
        } catch (WindowManager.BadTokenException exception) {
            Logger.printError(true, TAG, "WindowManager.BadTokenException");
        }
        if (this.activityRef == null) {
            return;
        }
        Context deviceSettingActivity = this.activityRef.get();
        if (deviceSettingActivity == null) {
            return;
        }
        // On the other branch the static DeviceOperationHelper.exit() is called, and the activity
        // is not used at all.
        if (DeviceUtils.isHuaweiWiFiExTender()) {
            // 删除路由器设备的sn信息
            AddDeviceManager manager = AddDeviceManager.getInstance(deviceSettingActivity.getApplicationContext());
            AddDeviceInfo addDeviceInfo = manager.getRouterDeviceInfo();
            // Nothing is deleted, cleared or broadcast unless a router record with a non-empty
            // serial number exists.
            if (addDeviceInfo != null && !TextUtils.isEmpty(addDeviceInfo.getDeviceSn())) {
                new RouterPasswordManager().deleteWithSn(addDeviceInfo.getDeviceSn());
                AppContextHolder.clearCachedDeviceInfo();
                AppContextHolder.sendEventCode(190001);
            }
        } else {
            // 退出设备详情页
            DeviceOperationHelper.exit();
        }
    }
}
