/*
 * Stand-in for the device authentication service parameters of one operation with a peer.
 */
package com.huawei.security.deviceauth;

public class OperationParameter {
    private final String sessionId;
    private byte[] selfId;
    private int selfType;
    private byte[] peerId;
    private int peerType;
    private String serviceType;
    private HwDevAuthCallback callbackHandler;

    public OperationParameter(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSelfId(byte[] selfId) {
        this.selfId = selfId;
    }

    public void setSelfType(int selfType) {
        this.selfType = selfType;
    }

    public void setPeerId(byte[] peerId) {
        this.peerId = peerId;
    }

    public void setPeerType(int peerType) {
        this.peerType = peerType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setCallbackHandler(HwDevAuthCallback callbackHandler) {
        this.callbackHandler = callbackHandler;
    }
}
