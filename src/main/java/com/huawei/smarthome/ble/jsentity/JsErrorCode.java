package com.huawei.smarthome.ble.jsentity;

/**
 * JavaScript interface.<br>
 * Error code definition for API support.
 */
public class JsErrorCode {
    /**
     * 操作正常
     */
    public static final int JS_SUCCESS = 0;

    /**
     * 系统错误
     */
    public static final int JS_SYSTEM_ERROR = 90001;

    /**
     * 未登录账号
     */
    public static final int JS_NO_SPACE_ACCOUNT = 90003;

    /**
     * 该接口不支持本服务码调用
     */
    public static final int JS_USED_IN_ERROR_LOCATION = 90005;

    /**
     * 低功耗蓝牙(BLE)连接设备异常
     */
    public static final int JS_CONNECT_BLE_DEVICE_FAILED = 90009;

    /**
     * 文件下载失败
     */
    public static final int JS_DOWNLOAD_FAILED = 90011;

    /**
     * Holds constants only. The private constructor prevents instances.
     */
    private JsErrorCode() {
    }
}
