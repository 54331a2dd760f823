package cafebabe;

import java.util.HashMap;

/**
 * 结构体赋值与取值不做处理
 */
public final class ReportInfo {
    /**
     * BI事件ID
     */
    public String eventId;

    /**
     * BI事件名称
     */
    public String eventName;

    /**
     * 页面名称
     */
    public String pageName;

    /**
     * Device-add mode (e.g. "manual"), reported as add_mode
     */
    public String sessionId;

    /**
     * 错误码
     */
    public String mCauseCode;

    /**
     * 接口
     */
    public String errorMessage;

    /**
     * 接口详情
     */
    public String errorDetail;

    /**
     * app版本号
     */
    public String mAppVersion;

    /**
     * 用户id
     */
    public String mUserId;

    /**
     * 设备sn
     */
    public String mDeviceSn;

    /**
     * 设备类型
     */
    public String mDeviceType;

    /**
     * 设备型号
     */
    public String mDeviceModel;

    /**
     * 产品id
     */
    public String mProductId;

    /**
     * 持续时间
     */
    public long mDuration;

    String appId;

    String appName;

    String channel;

    HashMap<String, String> mMap;
}
