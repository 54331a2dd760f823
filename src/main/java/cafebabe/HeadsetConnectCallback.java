/*
 * Waits for connection status 3 from the connector, then asks the current device handler for a
 * battery reading. When the reading arrives it is forwarded, the callback is removed and the
 * connection is closed; every other status code is ignored.
 */
package cafebabe;

import com.huawei.accessory.lite.protocol.mbb.BatteryPercent;

public final class HeadsetConnectCallback implements HaltListener
{
    final BluetoothSppManager manager;
    final String mac;
    final BatteryCallback callback;

    public HeadsetConnectCallback(BluetoothSppManager manager, String mac, BatteryCallback callback)
    {
        this.manager = manager;
        this.mac = mac;
        this.callback = callback;
    }

    @Override
    public final void onHalt(int i)
    {
        if (i == 3)
        {
            BluetoothBondMonitor.Holder.INSTANCE.setBonded(true);
            AppLog.info("queryDeviceInfo queryDevicePower");
            // The same one-shot callback is stored on the connector and in the dispatcher under
            // "battaryCallbak", the key that removeBatteryCallback removes; the bonded flag stays
            // true from here until the reading arrives.
            BatteryCallback batteryCallback = this.manager.connection.batteryCallback = new BatteryCallback()
            {
                @Override
                public final void onBatteryPercent(BatteryPercent batteryPercent)
                {
                    BluetoothBondMonitor.Holder.INSTANCE.setBonded(false);
                    HeadsetConnectCallback.this.callback.onBatteryPercent(batteryPercent);
                    BluetoothSppManager.removeBatteryCallback();
                    AppLog.info("queryDeviceInfo queryDevicePower closeSppSocket");
                    // Disconnecting last means the caller's callback has already received the
                    // reading and the dispatcher entry is gone.
                    BluetoothConnector.disconnect(HeadsetConnectCallback.this.mac);
                }
            };
            EventDispatcher.Holder.INSTANCE.batteryCallbacks.put("battaryCallbak", batteryCallback);
            DeviceCardManager deviceCardManager = DeviceCardManager.getInstance();
            // Throws NullPointerException if deviceHandlers has no entry for currentDeviceType.
            deviceCardManager.deviceHandlers.get(deviceCardManager.currentDeviceType).checkBattery();
        }
    }
}
