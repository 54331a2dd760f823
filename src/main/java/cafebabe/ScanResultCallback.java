/*
 * Routes core-service scan callbacks. An "onSessionCreated" message stores its string data as the
 * manager's device IP address. Any other result is posted as a CoreServiceResultTask to the BLE
 * scanner's scanHandler, so the processing runs off the callback thread. Without a scanner the
 * result is logged and dropped.
 */
package cafebabe;

import android.text.TextUtils;

/**
 * scan Class
 *
 */
final class ScanResultCallback implements ResultCallback16 {
    /**
     * External incoming class parameter AddDeviceManager
     */
    final AddDeviceManager addDeviceManager;

    /**
     * external incoming class parameter for scan
     */
    final ScanListener listener;

    ScanResultCallback(AddDeviceManager addDeviceManager, ScanListener listener) {
        this.addDeviceManager = addDeviceManager;
        this.listener = listener;
    }

    @Override
    public final void onResult(int errorCode, String errorMessage, Object data) {
        // The cast runs before the message is checked, so data that is not a String throws
        // ClassCastException for every message type.
        String message = (String) data;
        if (TextUtils.equals("onSessionCreated", errorMessage)) {
            addDeviceManager.deviceIpAddress = message;
        } else if (AddDeviceManager.bleDeviceManager == null) {
            Logger.printLog(true, AddDeviceManager.TAG, "scanBleDeviceWithAiLifeCoreService manager is null");
        } else {
            BleDeviceScanner bleDeviceScanner = AddDeviceManager.bleDeviceManager;
            ScanListener scanListener = listener;
            bleDeviceScanner.scanHandler.post(new CoreServiceResultTask(bleDeviceScanner, errorCode, message, scanListener));
        }
    }
}
