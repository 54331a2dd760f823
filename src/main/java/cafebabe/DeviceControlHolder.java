package cafebabe;

import java.util.List;

/**
 * 设备控制持有者
 *
 */
public final class DeviceControlHolder {
    /**
     * Single process-wide implementation slot that stays null until something assigns it, so every
     * caller must check for null first. The state strings, the ttlTime unit and the returned list
     * contents are decided by the implementation.
     */
    public static DeviceControlApi deviceControl = null;

    /**
     * 设备控制API
     */
    public interface DeviceControlApi {
        /**
         * 保存设备状态
         *
         * @param deviceId 设备id
         * @param serviceId 服务id
         * @param contentId 内容id
         * @param state 状态
         */
        void saveDeviceState(String deviceId, String serviceId, String contentId, String state);

        /**
         * 设定设备控制状态
         *
         * @param deviceId 设备id
         * @param serviceId 服务id
         * @param idSensor id传感器
         * @param ttlTime 分配传输时间
         */
        void setDeviceControlStatus(String deviceId, String serviceId, String idSensor, int ttlTime);

        /**
         * 查询设备列表
         *
         * @param deviceId 设备id
         * @param serviceId 服务id
         * @return 设备列表
         */
        List<String> queryDeviceList(String deviceId, String serviceId);

        /**
         * 查询设备值
         *
         * @param deviceId 设备id
         * @param serviceId 服务id
         * @param name 名字
         * @return 设备值
         */
        String queryDeviceValue(String deviceId, String serviceId, String name);

        /**
         * 记录设备事件
         *
         * @param deviceId 设备id
         * @param serviceId 服务id
         * @param name 名字
         * @param currentTimeMillis 当前时间 mills
         * @param eventData 上下文
         */
        void recordDeviceEvent(String deviceId, String serviceId, String name, long currentTimeMillis, String eventData);
    }
}
