/*
 * Wraps a family-join listener: after it forwards the join result, it clears the bond monitor's
 * registered flag, drops the "queryCallback" session and closes the SPP connection for the stored
 * MAC.
 */
package cafebabe;

public final class FamilyJoinCallback implements FamilyJoinListener
{
    final BluetoothSppManager manager;
    final FamilyJoinListener listener;
    final String mac;

    public FamilyJoinCallback(BluetoothSppManager manager, FamilyJoinListener listener, String mac)
    {
        this.manager = manager;
        this.listener = listener;
        this.mac = mac;
    }

    @Override
    public final void onJoin(String first, String second, String third, String fourth)
    {
        BluetoothBondMonitor.Holder.INSTANCE.setRegistered(false);
        // The wrapped listener runs before the cleanup, while the session entry still exists and
        // the socket is still open.
        this.listener.onJoin(first, second, third, fourth);
        BluetoothSppManager.removeQueryCallback();
        AppLog.info("queryDeviceInfo setQueryInfoSuccess closeSppSocket");
        BluetoothConnector.disconnect(this.mac);
    }
}
