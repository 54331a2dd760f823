package cafebabe;

public final class BluetoothResultListener implements DiscoveryListener {
    final BleConfigManager bluetoothManager;

    public BluetoothResultListener(BleConfigManager bluetoothManager) {
        this.bluetoothManager = bluetoothManager;
    }

    @Override
    public final void onScanFinished() {
        // The end of the scan counts as failure. The callback gets onDeviceInfo(false, null)
        // and then onError with code 16. Nothing is reported when no callback is set.
        if (this.bluetoothManager.callback != null) {
            this.bluetoothManager.callback.onDeviceInfo(false, null);
            this.bluetoothManager.callback.onError(16, "get register fail.", null, null);
        }
    }

    @Override
    public final void onDeviceFound(RegisterInfo registerInfo) {
        // A null result is only logged, and the callback is not called.
        if (registerInfo == null) {
            LogUtil2.warn(BleConfigManager.TAG, "get bluetooth data entity is null.");
            return;
        }
        KeyPair cloudPortalConfig = KeyPair.SingletonHolder.getInstance();
        String name = registerInfo.name;
        // A non-null name is stored in the shared config before the callback runs, so the callback
        // sees it.
        if (name != null) {
            cloudPortalConfig.name = name;
        }
        if (this.bluetoothManager.callback != null) {
            this.bluetoothManager.callback.onDeviceInfo(true, registerInfo);
        }
    }
}
