package cafebabe;

import android.app.Activity;
import android.net.wifi.WifiManager;

import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceStatusActivity;

public final class AddDeviceWifiPromptConfirmListener implements PromptDialogBuilder.ConfirmListener {
    final AddDeviceHelper addDeviceHelper;

    public AddDeviceWifiPromptConfirmListener(AddDeviceHelper addDeviceHelper) {
        this.addDeviceHelper = addDeviceHelper;
    }

    @Override
    public final void onConfirm() {
        WifiManager wifiManager = AppContextHolder.getWifiManager();
        boolean z = false;
        if (wifiManager != null) {
            // The result only feeds the log; the flow goes on even if Wi-Fi could not be enabled.
            z = wifiManager.setWifiEnabled(true);
        }
        String str = AddDeviceHelper.TAG;
        Object[] objArr = new Object[]{"the wifi state is ", Boolean.valueOf(z)};
        Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(str, objArr);
        Activity activity = AppContextHolder.getCurrentActivity();
        if (activity != null) {
            // With Bluetooth off the Bluetooth step runs first; with it on, the status screen
            // opens directly.
            if (!BluetoothHelper.getInstance().isBluetoothEnabled(activity)) {
                AddDeviceHelper.startBtForAddDevice(activity);
            } else {
                ActivityStackManager.getInstance().startSingleTaskActivity(activity, AddDeviceStatusActivity.class.getName(), null);
            }
        }
    }
}
