/*
 * Takes the outcome of fetching a registration message for a BLE configuration connector and moves
 * the connector on from it. A non-null message is stored with its multicast info, reported as a
 * positive state change, and then sending BLE data is triggered. A null message or a failed fetch
 * sets the config_state_code_16 state, reports onStateChanged(false) and onError, removes the
 * device from the shared gatt controller registry and stops the connector.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.deviceadd.R;
import com.huawei.iotplatform.appcommon.deviceadd.bleconfig.BleConfigConnector;

/**
 * Registration message callback
 *
 */
public final class GattRegCallback implements DiscoveryListener {
    /**
     * Local reference
     */
    final BleConfigConnector connector;

    /**
     * Registration message callback
     *
     * @param connector BLE configuration connector
     */
    public GattRegCallback(BleConfigConnector connector) {
        this.connector = connector;
    }

    /**
     * Registration message acquired
     *
     * @param dataBean Registration message
     */
    @Override
    public final void onDeviceFound(RegisterInfo dataBean) {
        // Without a registration message the configuration is reported as failed and stopped
        boolean isDataEntityNull = dataBean == null;
        // The null branch runs even when the connector is no longer running, unlike the success
        // path and onScanFinished.
        if (isDataEntityNull) {
            AppLog2.error(BleConfigConnector.getTag(), "DataEntity is null");
            BleConfigConnector.setStateResource(connector, R.string.config_state_code_16);
            if (BleConfigConnector.getBleCallback(connector) != null) {
                BleConfigConnector.getBleCallback(connector).onStateChanged(false, "", "");
                BleConfigConnector.getBleCallback(connector).onError(BleConfigConnector.getConfigState(connector),
                        BleConfigConnector.getStateMessage(connector), null, null);
            }
            AccountConfig.getInstance().gattControllerRegistry.removeDevice(connector.connectInfo);
            connector.stop();
            return;
        }
        AppLog2.warn(BleConfigConnector.getTag(), " startGetRegMessage onSuccess ");
        // A message that arrives after the connector has stopped is dropped without any report.
        if (connector.running) {
            BleConfigConnector.setRegMessageStateCode(connector);
            BleConfigConnector.setRegMessage(connector, BleConfigConnector.getConfigData(dataBean));
            BleConfigConnector.setMulticastInfo(connector, BleConfigConnector.buildMulticastInfo(dataBean));
            if (BleConfigConnector.getBleCallback(connector) != null) {
                BleConfigConnector.getBleCallback(connector).onStateChanged(true, dataBean.registerCode, dataBean.devId);
            }
            BleConfigConnector.markRegMessageReady(connector);
            // Sending is triggered only after the message, the multicast info and the ready mark
            // are set.
            BleConfigConnector.triggerSendBleData(connector);
            // The device id is also stored as the name of the shared KeyPair singleton.
            KeyPair keyPair = KeyPair.SingletonHolder.getInstance();
            String str = dataBean.devId;
            // A null device id leaves the shared KeyPair name unchanged.
            if (str != null) {
                keyPair.name = str;
            }
        }
    }

    /**
     * Failed to obtain the registration message
     *
     */
    @Override
    public final void onScanFinished() {
        AppLog2.error(BleConfigConnector.getTag(), "BleGattController onFailed");
        // This branch needs a running connector and a callback; without a callback, registry
        // removal and stop are skipped too.
        if (connector.running && BleConfigConnector.getBleCallback(connector) != null) {
            BleConfigConnector.setStateResource(connector, R.string.config_state_code_16);
            BleConfigConnector.getBleCallback(connector).onStateChanged(false, "", "");
            BleConfigConnector.getBleCallback(connector).onError(BleConfigConnector.getConfigState(connector), BleConfigConnector.getStateMessage(connector), null, null);
            // The device leaves the registry before the connector is stopped, as in the
            // null-message branch.
            AccountConfig.getInstance().gattControllerRegistry.removeDevice(connector.connectInfo);
            connector.stop();
        }
    }
}
