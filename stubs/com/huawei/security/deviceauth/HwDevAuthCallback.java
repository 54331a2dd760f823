/*
 * Stand-in for the device authentication service operation callback.
 */
package com.huawei.security.deviceauth;

public interface HwDevAuthCallback {
    boolean onDataTransmit(String sessionId, byte[] data);

    void onSessionKeyReturned(String sessionId, byte[] sessionKey);

    void onOperationFinished(String sessionId, OperationCode operationCode, int result, byte[] data);

    ConfirmParams onReceiveRequest(String sessionId, OperationCode operationCode);
}
