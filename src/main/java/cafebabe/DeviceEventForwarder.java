package cafebabe;

public final class DeviceEventForwarder implements WifiAwareSendThread.SendListener {
    final NanPairingManager manager;

    @Override
    public final void onFinished() {
    }

    public DeviceEventForwarder(NanPairingManager nanPairingManager) {
        this.manager = nanPairingManager;
    }

    @Override
    public final void onSend(String str, int i, String str2, String str3, DeviceEventListener2 sendParams) {
        // The instance is checked and used under the same lock, so it cannot be cleared in
        // between. With no instance, the message is dropped and sendParams is never called.
        synchronized (NanPairingManager.instanceLock) {
            if (NanPairingManager.instance != null) {
                NanPairingManager.sendMessage(str, i, str2, str3, sendParams);
            }
        }
    }
}
