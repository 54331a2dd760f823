package cafebabe;

import java.util.Map;

/**
 * A bean to store device control info.
 *
 */
public final class DeviceControlInfo
{
    // 设备id
    public String mDeviceId;

    // 请求ID
    public String mRequestId;

    // 服务id
    public String mServiceId;

    // 设备类型id
    public String mDeviceTypeId;

    // 控制类型
    public int mControlType;

    // 扩展消息
    public Map<String, ? extends Object> extras;
}
