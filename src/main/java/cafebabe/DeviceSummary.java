package cafebabe;

/**
 * 设备基础数据模型
 */
public final class DeviceSummary {
    /**
     * 设备名称
     */
    public String mDeviceName;
    /**
     * 设备MAC地址
     */
    public String mMac;
    /**
     * 设备图片链接地址
     */
    public String mImageUrl;
}
