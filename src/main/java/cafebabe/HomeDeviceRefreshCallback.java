package cafebabe;

import androidx.annotation.Nullable;

/**
 * After a registration, posts a device change event once the home device list reload succeeds.
 */
final class HomeDeviceRefreshCallback implements ResultCallback {
    final String mac;

    HomeDeviceRefreshCallback(String str) {
        this.mac = str;
    }

    @Override
    public final void onResult(int i, String str, @Nullable Object obj) {
        // Any nonzero code is a failure, and no event is posted.
        if (i != 0) {
            Logger.printLog(true, BluetoothDeviceManager.TAG, "refreshInterconnectDevice fail");
            return;
        }
        Object[] logs = {"refreshInterconnectDevice success ", BluetoothDeviceManager.fuzzyData(this.mac)};
        Logger.writeLog(BluetoothDeviceManager.TAG, Logger.join(logs, "|"));
        Logger.writeLogFile(BluetoothDeviceManager.TAG, logs);
        EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
    }
}
