package cafebabe;

public final class DeviceEventForwarder implements SendListener {
    final NanPairingManager manager;

    @Override
    public final void onFinished() {
    }

    public DeviceEventForwarder(NanPairingManager nanPairingManager) {
        this.manager = nanPairingManager;
    }

    @Override
    public final void onSend(String str, int i, String str2, String str3, RequestCallback2 requestCallback2) {
        // The instance is checked and used under the same lock, so it cannot be cleared in
        // between. With no instance, the message is dropped and requestCallback2 is never called.
        synchronized (NanPairingManager.sLock) {
            if (NanPairingManager.instance != null) {
                NanPairingManager nanPairingManager = NanPairingManager.instance;
                NanPairingManager.sendMessage(str, i, str2, str3, requestCallback2);
            }
        }
    }
}
