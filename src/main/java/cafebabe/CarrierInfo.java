package cafebabe;

/**
 * 运营模型
 *
 */
public final class CarrierInfo {

    /**
     * 省份
     */
    public int provinceId = 0;

    /**
     * 省的名字
     */
    public String mProvinceName = "北京市";

    /**
     * 运营商
     */
    public int operatorId = 0;

    /**
     * 所属运营商
     */
    public String operatorName = "中国移动";

    /**
     * 服务ID
     */
    public int serviceId = 0;

    /**
     * 服务的名字
     */
    public String mServiceName = "全球通";
}
