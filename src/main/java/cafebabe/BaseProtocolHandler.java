package cafebabe;

/**
 * A protocol of the audio device cards: builds and sends its status queries (Bluetooth info,
 * device model, battery) and parses the frames that come back, reporting results to
 * deviceResultCallback.
 */
public abstract class BaseProtocolHandler {
    protected final BytesReceiver bytesReceiver;
    protected final DeviceResultCallback3 deviceResultCallback;

    public BaseProtocolHandler(BytesReceiver bytesReceiver, DeviceResultCallback3 deviceResultCallback) {
        this.bytesReceiver = bytesReceiver;
        this.deviceResultCallback = deviceResultCallback;
    }

    public abstract void checkBtInfo();

    public abstract void checkDeviceModel();

    public abstract void checkBattery();

    /**
     * Parses one received frame; false when the frame is not of this protocol.
     */
    public abstract boolean onBytesReceived(byte[] bytes);

    public void handleData(byte[] data) {
        onBytesReceived(data);
    }
}
