package cafebabe;

/**
 * Listener of the secure BLE channel while a speaker is configured: the link and STS results go to
 * the config listener as onConnected, a closed link ends the run with the progress reached, and the
 * config state reports the device sends on its own go to BleConfigManager.handleConfigState.
 */
public final class ConnectResultHandler implements SecureCallback {
    final BleConfigManager manager;

    public ConnectResultHandler(BleConfigManager bleConfigManager) {
        this.manager = bleConfigManager;
    }

    @Override
    public final void onCallback(int status, String message) {
        AppLog2.info(BleConfigManager.TAG, "receive device message, status: " + status);
        BleConfigManager.handleConfigState(manager, message);
    }

    @Override
    public final void onCloseConnect() {
        AppLog2.info(BleConfigManager.TAG, "device closed the connection");
        DeviceConfigListener listener = manager.callback;
        if (listener != null) {
            listener.onError(manager.progress, "", null, null);
        }
        manager.stop();
    }

    @Override
    public final void onStsFinish(int code) {
        AppLog2.info(BleConfigManager.TAG, "sts finish: " + code);
        reportConnected(code == 0);
    }

    @Override
    public final void onInitBle(boolean isSuccess) {
        AppLog2.info(BleConfigManager.TAG, "init ble: " + isSuccess);
        reportConnected(isSuccess);
    }

    private void reportConnected(boolean isConnected) {
        DeviceConfigListener listener = manager.callback;
        if (listener != null) {
            listener.onConnected(isConnected);
        }
        if (!isConnected) {
            manager.stop();
        }
    }
}
