/*
 * Serializable record of one discovered device, filled through setters or the public fields, with
 * plain getters for each value. Identity rests on mac alone: equals and hashCode ignore every
 * other field, so hash-based collections keep one entry per mac. isIotAlpha is the one getter that
 * substitutes a value, returning "0" when the field is null or empty. toString prints every field,
 * including the raw text kept in original.
 */
package com.jd.smartcloudmobilesdk.confignet.wifi;

import android.text.TextUtils;

import java.io.Serializable;

public class WiFiScanDevice implements Serializable{

    public String original;
    public int version;
    /**
     * mac is the only key for equals and hashCode, so changing it while the object sits in a
     * HashSet or HashMap makes that entry unreachable by lookup.
     */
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
    public DeviceIdt d_idt;
    public String devSn;

    public String joySdkVersion;

    public String devAuthValue;

    public int batchBind;//批量绑定

    public int noSnapshot;//设备快照

    public int subNoSnapshot;//子设备快照

    /* 是否灵犀设备 1是 0否 */
    public String isIotAlpha;

    /**
     * Stores the value as given; null or empty are allowed and handled by the getter.
     */
    public void setIotAlpha(String isIotAlpha) {
        this.isIotAlpha = isIotAlpha;
    }

    public String isIotAlpha() {
        // Callers never get null here, while toString prints the raw field, which can show "null".
        return !TextUtils.isEmpty(isIotAlpha) ? isIotAlpha : "0";
    }

    public void setJoySdkVersion(String joySdkVersion) {
        this.joySdkVersion = joySdkVersion;
    }

    public String getJoySdkVersion() {
        return joySdkVersion;
    }

    public int getBatchBind() {
        return batchBind;
    }

    public void setBatchBind(int batchBind) {
        this.batchBind = batchBind;
    }

    public int getNoSnapshot() {
        return noSnapshot;
    }

    public void setNoSnapshot(int noSnapshot) {
        this.noSnapshot = noSnapshot;
    }

    public int getSubNoSnapshot() {
        return subNoSnapshot;
    }

    public void setSubNoSnapshot(int subNoSnapshot) {
        this.subNoSnapshot = subNoSnapshot;
    }

    public String getDevAuthValue() {
        return devAuthValue;
    }

    public void setDevAuthValue(String devAuthValue) {
        this.devAuthValue = devAuthValue;
    }

    public void setDevSn(String devSn) {
        this.devSn = devSn;
    }

    public String getDevSn() {
        return this.devSn;
    }

    public DeviceIdt getD_idt() {
        return d_idt;
    }

    public void setD_idt(DeviceIdt d_idt) {
        this.d_idt = d_idt;
    }

    public int getTrantype() {
        return trantype;
    }

    public void setTrantype(int trantype) {
        this.trantype = trantype;
    }

    @Override
    public boolean equals(Object obj) {

        // Two devices are equal when their mac strings match, and no other field is compared.
        // Two devices without a mac are equal. A non-device argument falls back to identity
        // equality.
        if (obj instanceof WiFiScanDevice) {
            WiFiScanDevice device = (WiFiScanDevice) obj;
            return this.mac == null ? device.mac == null : this.mac.equals(device.mac);
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: devices with the same mac share a hash, and any device without a mac
        // hashes to 0. For example, adding two scans of the same mac with different ip values to a
        // HashSet keeps only the first, because add returns false for the second.
        return mac != null ? mac.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Prints the raw fields, not the getter fallbacks, so an unset isIotAlpha appears as null
        // rather than "0".
        return "WiFiScanDevice{" +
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
                ", devSn='" + devSn + '\'' +
                ", joySdkVersion='" + joySdkVersion + '\'' +
                ", devAuthValue='" + devAuthValue + '\'' +
                ", batchBind=" + batchBind +
                ", noSnapshot=" + noSnapshot +
                ", subNoSnapshot=" + subNoSnapshot +
                ", isIotAlpha='" + isIotAlpha + '\'' +
                ", original='" + original + '\'' +
                '}';
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getFeedid() {
        return feedid;
    }

    public void setFeedid(String feedid) {
        this.feedid = feedid;
    }

    public String getProductuuid() {
        return productuuid;
    }

    public void setProductuuid(String productuuid) {
        this.productuuid = productuuid;
    }

    public String getDevkey() {
        return devkey;
    }

    public void setDevkey(String devkey) {
        this.devkey = devkey;
    }

    public int getLancon() {
        return lancon;
    }

    public void setLancon(int lancon) {
        this.lancon = lancon;
    }

    public String getCID() {
        return CID;
    }

    public void setCID(String CID) {
        this.CID = CID;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getDevtype() {
        return devtype;
    }

    public void setDevtype(int devtype) {
        this.devtype = devtype;
    }

    public int getProtocol() {
        return protocol;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public String getParentmac() {
        return parentmac;
    }

    public void setParentmac(String parentmac) {
        this.parentmac = parentmac;
    }
}
