/*
 * Stand-in for the payment SDK result status: code (a()) and memo (b()); b(code) finds a status,
 * an unknown code giving FAILED.
 */
package com.alipay.sdk.app;

public enum k {
    SUCCEEDED(9000, "success"),
    FAILED(4000, "failed"),
    CANCELED(6001, "canceled"),
    NETWORK_ERROR(6002, "network error"),
    PARAMS_ERROR(4001, "params error"),
    DOUBLE_REQUEST(5000, "double request"),
    PAY_WAITTING(8000, "waiting");

    private final int code;
    private final String memo;

    k(int code, String memo) {
        this.code = code;
        this.memo = memo;
    }

    public int a() {
        return code;
    }

    public String b() {
        return memo;
    }

    public static k b(int code) {
        for (k status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return FAILED;
    }
}
