/*
 * Dialog button handler that dismisses the dialog and then asks the device setting activity to
 * confirm deleting the device.
 */
package cafebabe;

import android.content.DialogInterface;
import android.view.WindowManager;

import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;

import java.lang.ref.SoftReference;

/**
 * 设备详情页面发出的删除事件的监听器
 */
public class DeviceSettingCancelListener implements DialogInterface.OnClickListener {
    private static final String TAG = DeviceSettingCancelListener.class.getSimpleName();
    /**
     * Soft reference so the listener does not keep the activity alive; if it has been cleared, the
     * click only dismisses the dialog.
     */
    private SoftReference<DeviceSettingActivity> activityRef;

    public DeviceSettingCancelListener(DeviceSettingActivity activity) {
        activityRef = new SoftReference<DeviceSettingActivity>(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            // Dismiss failures from a detached window are logged and swallowed, so the delete
            // confirmation still runs afterwards.
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException excepion) {
                LogUtil.printError(true, TAG, "IllegalArgumentException");
            } catch (WindowManager.BadTokenException e) {
                LogUtil.printError(true, TAG, "WindowManager.BadTokenException");
            }
        }
        if (activityRef == null) {
            return;
        }
        DeviceSettingActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        activity.confirmDeleteDevice();
    }
}
