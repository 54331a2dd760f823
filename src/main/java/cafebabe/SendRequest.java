package cafebabe;

/**
 * One pass-through message on the secure BLE channel (SecureChannelManager.send): the service
 * name, the text body, the encrypt mode (0 none, 1 net-config cipher, 2 STS cipher) and the body
 * type written into the payload header.
 */
public class SendRequest {
    public String serviceName;

    public String body;

    public byte encryptMode;

    public int type;

    public SendRequest(String serviceName, String body, byte encryptMode) {
        this.serviceName = serviceName;
        this.body = body;
        this.encryptMode = encryptMode;
    }
}
