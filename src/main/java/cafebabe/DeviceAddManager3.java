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
