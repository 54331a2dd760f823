package cafebabe;

/**
 * Registration message a device returns during BLE network configuration: its cloud identity
 * (devId, psk, code), the session or register code and user id handed on to the device, and the
 * identity fields (id, name, raw type, status) shown for it.
 */
public class RegisterInfo {
    public String devId;
    public String code;
    public String psk;
    public String session;
    public String registerCode;
    public String uid;
    public String id;
    public String name;
    public String rawType;
    public String detailPrefix;
    public int status;
}
