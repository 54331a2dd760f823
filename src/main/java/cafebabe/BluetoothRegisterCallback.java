/*
 * Handles the cloud answer to a one-key interconnect registration for one MAC. Only status 200
 * with a non-null body counts as success and triggers refreshInterconnectDevice for that MAC; any
 * other status, or a failure, is only logged.
 */
package cafebabe;

final class BluetoothRegisterCallback implements RequestCallback {
    final String mac;

    BluetoothRegisterCallback(String str) {
        this.mac = str;
    }

    @Override
    public final void onRequestSuccess(int i, Object obj) {
        if (i != 200 || obj == null) {
            Logger.printLog(true, BluetoothDeviceManager.TAG, "registerInBackground success statusCode ", Integer.valueOf(i));
            return;
        }
        Object[] logs = {"registerInBackground success ", BluetoothDeviceManager.fuzzyData(this.mac)};
        Logger.writeLog(BluetoothDeviceManager.TAG, Logger.join(logs, "|"));
        Logger.writeLogFile(BluetoothDeviceManager.TAG, logs);
        BluetoothDeviceManager.refreshInterconnectDevice(this.mac);
    }

    @Override
    public final void onRequestFailure(int i, Object obj) {
        Logger.printLog(true, BluetoothDeviceManager.TAG, "registerInBackground statusCode ", Integer.valueOf(i));
    }
}
