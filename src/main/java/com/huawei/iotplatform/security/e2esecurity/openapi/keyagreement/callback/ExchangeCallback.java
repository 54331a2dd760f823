package com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.callback;

/**
 * A key exchange with a device that is secured by the device's PIN.
 */
public interface ExchangeCallback extends Callback {
    String getPin();
}
