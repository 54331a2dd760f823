package cafebabe;

import android.app.Activity;

import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceScanActivity;

public final class AddDeviceWifiPromptCancelListener implements PromptDialogBuilder.CancelListener {
    final AddDeviceHelper addDeviceHelper;

    public AddDeviceWifiPromptCancelListener(AddDeviceHelper addDeviceHelper) {
        this.addDeviceHelper = addDeviceHelper;
    }

    @Override
    public final void onCancel() {
        // Declining still opens the scan screen as a single-task activity; with no current
        // activity nothing happens.
        String str = AddDeviceHelper.TAG;
        Object[] objArr = new Object[]{"user deny open wifi and bluetooth"};
        Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(str, objArr);
        Activity activity = AppContextHolder.getCurrentActivity();
        if (activity != null) {
            ActivityStackManager.getInstance().startSingleTaskActivity(activity, AddDeviceScanActivity.class.getName(), null);
        }
    }
}
