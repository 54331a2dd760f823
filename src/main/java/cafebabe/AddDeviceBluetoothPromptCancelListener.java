package cafebabe;

import android.app.Activity;

import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceScanActivity;

public final class AddDeviceBluetoothPromptCancelListener implements PromptDialogBuilder.CancelListener {
    final AddDeviceHelper addDeviceHelper;

    public AddDeviceBluetoothPromptCancelListener(AddDeviceHelper addDeviceHelper) {
        this.addDeviceHelper = addDeviceHelper;
    }

    @Override
    public final void onCancel() {
        String str = AddDeviceHelper.TAG;
        Object[] objArr = new Object[]{"user deny open wifi and bluetooth"};
        Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(str, objArr);
        // Declining still opens the scan screen as a single-task activity; with no current
        // activity the cancel has no effect.
        Activity activity = AppContextHolder.getCurrentActivity();
        if (activity != null) {
            ActivityStackManager.getInstance().startSingleTaskActivity(activity, AddDeviceScanActivity.class.getName(), null);
        }
    }
}
