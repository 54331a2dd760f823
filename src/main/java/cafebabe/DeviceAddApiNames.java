package cafebabe;

/**
 * 设备新增接口
 */
public final class DeviceAddApiNames {
    /**
     * 接口名称
     */
    public static final String apiName = "DeviceAddApi";
}
