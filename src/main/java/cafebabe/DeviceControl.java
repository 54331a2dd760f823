package cafebabe;

/**
 * Device control (local, MQTT and HTTPS channels) as these callers reach it: the single
 * AppManager3.
 */
public final class DeviceControl {
    private DeviceControl() {
    }

    public static AppManager3 getInstance() {
        return AppManager3.getInstance();
    }
}
