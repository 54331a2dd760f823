package cafebabe;

/**
 * 设备信息
 */
public final class DeviceInfo2 {
    /**
     * 设备ID
     */
    String devId;

    /**
     * IP地址
     */
    String ip;
}
