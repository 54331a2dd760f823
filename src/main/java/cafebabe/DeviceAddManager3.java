package cafebabe;

import android.content.Context;

/**
 * 添加设备管理类
 */
public class DeviceAddManager3 {
    private static final String TAG = DeviceAddManager3.class.getSimpleName();
    /**
     * AddDeviceCallback 回调
     */
    public AddDeviceListener.AddDeviceCallback deviceCallback;
    /**
     * 上下文
     */
    public Context mContext;

    /**
     * DeviceAddPresenter (BLE speaker register) sets and starts it; HandDeviceAddActivity stops it.
     */
    public BleConfigurator mBleConfigurator;

    /**
     * The BLE speaker network configurator: started with the Wi-Fi name and password, the device and the
     * presenter's register listener; stopped when the add page is left.
     */
    public interface BleConfigurator {
        void startConfig(String wifiName, String wifiPassword, com.huawei.smarthome.common.entity.device.AddDeviceInfo info,
            ScanStateListener listener);

        void stop();
    }

    /**
     * Private so the only instance is the holder's, created on the first getInstance call. Its
     * public fields are shared by all callers.
     */
    private DeviceAddManager3() {
    }

    /**
     * 获取DeviceAddManager实例化对象
     *
     * @return 实例
     */
    public static DeviceAddManager3 getInstance() {
        return SingletonHolder.instance;
    }

    static final class SingletonHolder {
        private static final DeviceAddManager3 instance = new DeviceAddManager3();
    }
}
