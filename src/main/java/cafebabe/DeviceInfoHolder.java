package cafebabe;

import java.util.Map;

/**
 * 设备信息持有
 *
 */
public final class DeviceInfoHolder {
    /**
     * Process-wide provider slot that stays null until assigned, so callers check it first.
     * Several methods take char[] rather than String, and callers can overwrite such arrays after
     * use, which a String does not allow. Return values, including the unit of the timestamp
     * difference, come from the implementation.
     */
    public static DeviceInfoProvider deviceInfoProvider = null;

    /**
     * NetworkModeSwitch.getDefaultLoginRequest reads the gateway login record through this holder.
     */
    public static final GatewayLoginRecord instance = new GatewayLoginRecord();

    /**
     * The gateway login record (GatewayLoginTable of "last_id" / "current_gateway_id") as JSON, which the
     * provider hands out as getDeviceSerial(); "" without a provider or a record.
     */
    public static final class GatewayLoginRecord {
        public String getDeviceInfo() {
            return deviceInfoProvider != null ? deviceInfoProvider.getDeviceSerial() : "";
        }
    }

    /**
     * 设备信息提供者
     */
    public interface DeviceInfoProvider {
        /**
         * 获取设备id到图标映射
         *
         * @return 映射
         */
        Map<String, String> getDeviceTypeIdIconMap();

        /**
         * 获取时间戳差值
         *
         * @param startTime 开始时间
         * @param endTime 结束时间
         * @return 时间戳差值
         */
        long getTimestampDiff(char[] startTime, char[] endTime);

        /**
         * 获取设备模型
         *
         * @return 设备模型
         */
        String getDeviceModel();

        /**
         * 获取指定Id对应的设备名
         *
         * @param id id
         * @return 设备名
         */
        String getDeviceTypeName(String id);

        /**
         * 获取指定id对应的设备图标
         *
         * @param id id
         * @return 设备图标
         */
        String getDeviceTypeIcon(String id);

        /**
         * 获取指定id对应的子类型
         *
         * @param id id
         * @return 子类型
         */
        String getDeviceTypeSubtype(String id);

        /**
         * hash字符数组
         *
         * @param time time
         * @return hashtime
         */
        String hashCharArray(char[] time);

        /**
         * 获取串号
         *
         * @return 串号
         */
        String getDeviceSerial();

        /**
         * 获取设备供应商
         *
         * @return 供应商
         */
        String getDeviceVendor();

        /**
         * 分析字符数组长度
         *
         * @param charArray 字符数组
         * @return 数组长度
         */
        int parseCharArrayLength(char[] charArray);
    

        /**
         * The device list table as JSON (DeviceListTable list).
         */
        default String getDeviceListJson() {
            return getDeviceModel();
        }

        /**
         * One device list row by device id, as JSON.
         */
        default String getSingleDeviceJson(String deviceId) {
            return getDeviceTypeIcon(deviceId);
        }

        /**
         * The device type row by device type id, as JSON.
         */
        default String getDeviceTypeJson(String deviceTypeId) {
            return getDeviceTypeSubtype(deviceTypeId);
        }

        /**
         * The manufacturer row by manufacturer id, as JSON.
         */
        default String getManufacturerJson(String manufacturerId) {
            return getDeviceTypeName(manufacturerId);
        }

        /**
         * The stored router password for this serial number.
         */
        default String queryBySerialNumber(char[] serialNumber) {
            return hashCharArray(serialNumber);
        }

        /**
         * Drops the stored router password of this serial number.
         */
        default int clearBySerialNumber(char[] serialNumber) {
            return parseCharArrayLength(serialNumber);
        }

        default int clear(char[] serialNumber) {
            return parseCharArrayLength(serialNumber);
        }

        /**
         * After the router password changed, the stored password of this serial number is stale:
         * it is dropped (the next login stores the new one).
         */
        default int setKey(char[] serialNumber) {
            return parseCharArrayLength(serialNumber);
        }
    }
}
