package com.huawei.iotplatform.appcommon.homebase.coap.model;

public class CoapSessionInterfaceEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 4530862760486311383L;

    private int type;
    private int modeSupport;
    private String serialNumber1;
    private int seq;
    private String destIp;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getModeSupport() {
        return modeSupport;
    }

    public void setModeSupport(int modeSupport) {
        this.modeSupport = modeSupport;
    }

    public String getSerialNumber1() {
        return serialNumber1;
    }

    public void setSerialNumber1(String serialNumber1) {
        this.serialNumber1 = serialNumber1;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getDestIp() {
        return destIp;
    }

    public void setDestIp(String destIp) {
        this.destIp = destIp;
    }
}
