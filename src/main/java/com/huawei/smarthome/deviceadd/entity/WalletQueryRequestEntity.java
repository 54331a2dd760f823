package com.huawei.smarthome.deviceadd.entity;

/**
 * Query sent to the wallet for passes: it wraps the request under "request".
 */
public class WalletQueryRequestEntity {
    private WalletRequestEntity request;

    public WalletQueryRequestEntity(WalletRequestEntity request) {
        this.request = request;
    }

    public WalletRequestEntity getRequest() {
        return request;
    }
}
