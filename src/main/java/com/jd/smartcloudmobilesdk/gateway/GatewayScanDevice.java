/*
 * Holds the details of one sub-device found under a gateway as public fields with getters and
 * setters, and nests a GatewayDeviceIdt in d_idt. Equality depends on mac alone, so list
 * operations such as contains or indexOf treat two records with the same mac as one device even
 * when every other field differs. toString prints every field for logging and debugging.
 */
package com.jd.smartcloudmobilesdk.gateway;

import java.io.Serializable;

public class GatewayScanDevice implements Serializable {
    /**
     * Numeric fields default to 0 when never set, and toString prints them as 0.
     */
    public int version;
    public String mac;
    public String ip;
    public int port;
    public String feedid;
    public String productuuid;
    public String devkey;
    public int lancon;
    public int trantype;
    public String CID;
    public String firmwareVersion;
    public String modelCode;
    public int state;
    public int devtype;
    public int protocol;
    public String parentmac;
    /**
     * Nested value object; toString embeds its own toString output, and it is null until set.
     */
    public GatewayDeviceIdt d_idt;
    public String devAuthValue;
    public String original;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof GatewayScanDevice){
            // Only mac decides: two records with mac AA:BB but ports 80 and 81 are equal. If the
            // other record's mac is null and this one is not, the result is false.
            String otherMac = ((GatewayScanDevice)obj).mac;
            return mac == null ? otherMac == null : mac.equals(otherMac);
        }
        // Object.equals is identity, and this object is a GatewayScanDevice, so null and every
        // other type give false.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return mac == null ? 0 : mac.hashCode();
    }

    public int getVersion() {
        return version;
    }

    public String getMac() {
        return mac;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    public String getFeedid() {
        return feedid;
    }

    public String getProductuuid() {
        return productuuid;
    }

    public String getDevkey() {
        return devkey;
    }

    public int getLancon() {
        return lancon;
    }

    public int getTrantype() {
        return trantype;
    }

    public String getCID() {
        return CID;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getModelCode() {
        return modelCode;
    }

    public int getState() {
        return state;
    }

    public int getDevtype() {
        return devtype;
    }

    public int getProtocol() {
        return protocol;
    }

    public String getParentmac() {
        return parentmac;
    }

    public GatewayDeviceIdt getD_idt() {
        return d_idt;
    }

    public String getDevAuthValue() {
        return devAuthValue;
    }

    public String getOriginal() {
        return original;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setFeedid(String feedid) {
        this.feedid = feedid;
    }

    public void setProductuuid(String productuuid) {
        this.productuuid = productuuid;
    }

    public void setDevkey(String devkey) {
        this.devkey = devkey;
    }

    public void setLancon(int lancon) {
        this.lancon = lancon;
    }

    public void setTrantype(int trantype) {
        this.trantype = trantype;
    }

    public void setCID(String CID) {
        this.CID = CID;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setDevtype(int devtype) {
        this.devtype = devtype;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public void setParentmac(String parentmac) {
        this.parentmac = parentmac;
    }

    public void setD_idt(GatewayDeviceIdt d_idt) {
        this.d_idt = d_idt;
    }

    public void setDevAuthValue(String devAuthValue) {
        this.devAuthValue = devAuthValue;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    @Override
    public String toString() {
        // Lists all nineteen fields in declaration order, with strings in single quotes and d_idt
        // through its own toString, so an added field must also be added here by hand to appear in
        // the output.
        return "GatewayScanDevice{" +
                "version=" + version +
                ", mac='" + mac + '\'' +
                ", ip='" + ip + '\'' +
                ", port=" + port +
                ", feedid='" + feedid + '\'' +
                ", productuuid='" + productuuid + '\'' +
                ", devkey='" + devkey + '\'' +
                ", lancon=" + lancon +
                ", trantype=" + trantype +
                ", CID='" + CID + '\'' +
                ", firmwareVersion='" + firmwareVersion + '\'' +
                ", modelCode='" + modelCode + '\'' +
                ", state=" + state +
                ", devtype=" + devtype +
                ", protocol=" + protocol +
                ", parentmac='" + parentmac + '\'' +
                ", d_idt=" + d_idt +
                ", devAuthValue='" + devAuthValue + '\'' +
                ", original='" + original + '\'' +
                '}';
    }
}
