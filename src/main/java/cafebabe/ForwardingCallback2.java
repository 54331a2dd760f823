/*
 * Forwards send requests from the Wi-Fi Aware sender thread to NanPairingManager's static
 * sendMessage; the finish notification is ignored.
 */
package cafebabe;

final class ForwardingCallback2 implements WifiAwareSendThread.SendListener {
    final NanPairingManager owner;

    ForwardingCallback2(NanPairingManager nanPairingManager) {
        this.owner = nanPairingManager;

    }

    @Override
    public final void onFinished() {
    }

    @Override
    public final void onSend(String str, int i, String str2, String str3, DeviceEventListener2 deviceEventListener2) {
        // Sends go out only while NanPairingManager.instance is set. The check and the call both
        // run under instanceLock, so once the instance is cleared, later sends are dropped.
        synchronized (NanPairingManager.instanceLock) {
            NanPairingManager nanPairingManager = NanPairingManager.instance;
            if (nanPairingManager != null) {
                NanPairingManager.sendMessage(str, i, str2, str3, deviceEventListener2);
            }
        }
    }
}
