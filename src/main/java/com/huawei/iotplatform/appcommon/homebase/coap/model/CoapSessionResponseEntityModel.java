package com.huawei.iotplatform.appcommon.homebase.coap.model;

public class CoapSessionResponseEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 5724526972987598573L;

    private int modeResp;
    private String serialNumber2;
    private String sessionId;
    private String appIp;
    private long seq;
    private int dtlsPort;
    private int errcode;

    public int getModeResp() {
        return modeResp;
    }

    public void setModeResp(int modeResp) {
        this.modeResp = modeResp;
    }

    public String getSerialNumber2() {
        return serialNumber2;
    }

    public void setSerialNumber2(String serialNumber2) {
        this.serialNumber2 = serialNumber2;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getAppIp() {
        return appIp;
    }

    public void setAppIp(String appIp) {
        this.appIp = appIp;
    }

    public long getSeq() {
        return seq;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }

    public int getDtlsPort() {
        return dtlsPort;
    }

    public void setDtlsPort(int dtlsPort) {
        this.dtlsPort = dtlsPort;
    }

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }
}
