/*
 * Turns the result of a device operation into a message on the owning activity's handler. The
 * activity passed in may be null, and then the result is dropped.
 */
package cafebabe;

import android.os.Message;

import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;

/**
 * DeviceSettingHandler
 */
public class DeviceSettingHandler extends SoftRefResultCallback<DeviceSettingActivity> {
    private static final String TAG = DeviceSettingHandler.class.getSimpleName();

    public DeviceSettingHandler(DeviceSettingActivity instance) {
        super(instance);
    }

    @Override
    public final void handleResult(DeviceSettingActivity deviceSettingActivity, int errCode, String message, Object obj) {
        DeviceSettingActivity deviceSettingActivity2 = deviceSettingActivity;
        if (deviceSettingActivity2 != null) {
            // operationType picks the message: 2 sends code 9 with the error code in arg1, 3 sends
            // code 10, and any other value returns without logging or sending.
            int i = deviceSettingActivity2.operationType;
            if (i != 2) {
                if (i == 3) {
                    Logger.printLog(true, TAG, "delete device errCode = ", errCode);
                    if (deviceSettingActivity2.activityHandler != null) {
                        Message obtainMessage = deviceSettingActivity2.activityHandler.obtainMessage(10);
                        obtainMessage.arg1 = errCode;
                        // Clearing pending messages with the same code before sending means a
                        // newer result replaces one still waiting in the queue.
                        deviceSettingActivity2.activityHandler.removeMessages(10);
                        obtainMessage.sendToTarget();
                        return;
                    }
                    return;
                }
                return;
            }
            Logger.printLog(true, TAG, "modify device name errCode = ", errCode);
            // Without a handler the rename result is logged but not delivered.
            if (deviceSettingActivity2.activityHandler != null) {
                Message obtainMessage2 = deviceSettingActivity2.activityHandler.obtainMessage(9);
                obtainMessage2.arg1 = errCode;
                deviceSettingActivity2.activityHandler.removeMessages(9);
                obtainMessage2.sendToTarget();
            }
        }
    }
}
