/*
 * Receives the result of a home device list query. It either hands the list to an observer or, for
 * a MAC refresh started by BluetoothDeviceManager.refreshInterconnectDevice, logs the MAC and
 * posts the "DataBaseApi_Device_Change" event. A non-zero code is logged and stops both paths.
 */
package cafebabe;

import androidx.annotation.Nullable;

final class HomeDeviceRefreshCallback implements ResultCallback {
    final String mac;

    final HomeManager homeManager;
    final HomeDeviceObserver observer;

    HomeDeviceRefreshCallback(String str) {
        this.mac = str;
        this.homeManager = null;
        this.observer = null;
    }

    /**
     * Serves DeviceEventListener (device re-query for the registered observer).
     */
    HomeDeviceRefreshCallback(HomeManager homeManager, HomeDeviceObserver observer) {
        this.mac = "";
        this.homeManager = homeManager;
        this.observer = observer;
    }

    @Override
    public final void onResult(int i, String str, @Nullable Object obj) {
        if (i != 0) {
            Logger.printLog(true, BluetoothDeviceManager.TAG, "refreshInterconnectDevice fail");
            return;
        }
        // The observer takes precedence; the MAC-only constructor leaves it null, so only that
        // path reaches the event post.
        if (this.observer != null) {
            this.observer.onDevicesRefreshed(obj);
            return;
        }
        Object[] logs = {"refreshInterconnectDevice success ", BluetoothDeviceManager.fuzzyData(this.mac)};
        Logger.writeLog(BluetoothDeviceManager.TAG, Logger.join(logs, "|"));
        Logger.writeLogFile(BluetoothDeviceManager.TAG, logs);
        EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
    }
}
