/*
 * Holds one process-wide, lazily created DeviceEventInfo whose public fields describe a device
 * event: ids, plugin and event names, two maps of extra data and a time stamp. getInstance uses
 * double-checked locking on LOCK. The volatile field ensures other threads see a fully constructed
 * object. All callers share the same unsynchronized fields, so any caller may overwrite values
 * another set.
 */
package cafebabe;

import java.util.Map;

/**
 * 设备事件统一入口DeviceEventInfo
 *
 */
public class DeviceEventInfo {
    /**
     * 日志标志
     */
    private static final String TAG = DeviceEventInfo.class.getSimpleName();

    /**
     * 私有静态实例
     */
    private static volatile DeviceEventInfo instance;

    /**
     * 锁
     */
    private static final Object LOCK = new Object();

    /**
     * 设备id
     */
    public String mDeviceId;

    /**
     * 设备prodId
     */
    public String mProdId;

    /**
     * 插件名称
     */
    public String mPluginName;

    /**
     * 事件名称
     */
    public String eventName;

    /**
     * 设备事件信息
     */
    public Map<String, Object> extraInfo;

    /**
     * 额外附加扩展信息
     */
    public Map<String, Object> extraData;

    /**
     * 上报数据时间戳
     */
    public String mHappenTime;

    /**
     * DeviceEventInfo 构造函数
     */
    private DeviceEventInfo() {

    }

    /**
     * 获取DeviceEventInfo 实例
     *
     * @return deviceEventInfo实例
     */
    public static DeviceEventInfo getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DeviceEventInfo();
                }
            }
        }
        return instance;
    }
}
