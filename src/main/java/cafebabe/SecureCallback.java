package cafebabe;

/**
 * Events of the secure BLE channel (SecureChannelManager.listener): the device closed the
 * connection, STS negotiation finished with a code, BLE init finished; device messages with no
 * pending sender arrive through onCallback(code, body).
 */
public interface SecureCallback extends StatusCallback2 {
    void onCloseConnect();

    void onStsFinish(int code);

    void onInitBle(boolean isSuccess);
}
