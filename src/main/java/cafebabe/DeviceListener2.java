package cafebabe;

/**
 * 设备绑定回调接口
 *
 */
public interface DeviceListener2 {

    /**
     * 已经连接的蓝牙设备的回调接口
     *
     * @param deviceInfo 设备信息
     */
    void onConnected(BluetoothDeviceInfo deviceInfo);

    /**
     * 已断开的蓝牙设备的回调接口
     *
     * @param deviceInfo 设备信息
     */
    void onDisconnected(BluetoothDeviceInfo deviceInfo);

    /**
     * 添加蓝牙设备超时
     */
    void onTimeout();
}
