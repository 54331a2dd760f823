package cafebabe;

/**
 * 设备控制业务数据
 *
 */
public final class DeviceControlRecord
{
    // 唯一ID
    public String mUuid;

    // 当前规则是否使能：true使能态，false去使能态
    public boolean isEnabled;

    // 规则ID
    public String mRuleId;

    // 规则名称
    public String ruleName;

    // 设备ID
    public String mDeviceId;

    // 设备类型ID
    public String mDeviceTypeId;

    // 控制序列号
    public int sequenceNo;

    // 最大控制次数
    public int maxAttempts;

    // 控制失败超时时间
    public int timeoutSeconds;

    // 重试时间间隔
    public int retryInterval;

    // 优先级
    public int priority;

    // 规则版本
    public String ruleVersion;

    // 当前设备控制类型
    public int mControlType;

    // 延时控制触发时间
    public int delayMillis;

    // 重试次数
    public int retryCount;

    // 规则类型
    public String ruleType;

    // 错误码
    public String mErrorCode;

    // 本次请求是否重传并且最终发送成功
    public int resendFlag;

    // 首次请求下发时是否收到响应
    public int responseRevFlag;

    // 请求重传时间间隔
    public int requestResendDelay;

    // 响应重传是否成功
    public int responseResendFlag;

    // 响应重传时间间隔
    public int responseResendDelay;

    // 路由器类型ID
    public String routerTypeId;

    // 路由器软件版本号
    public String routerSoftwareVersion;

    // 升级结果：0成功，1失败
    public int updateResult;

    // 升级失败原因（错误码）
    public int failedReason;
}
