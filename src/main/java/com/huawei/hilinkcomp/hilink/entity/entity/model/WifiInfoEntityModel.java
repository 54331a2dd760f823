package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class WifiInfoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 4678615535636952543L;

    private String wifiSsid;
    private String wifiMode;
    private String wifiPassword;
    private String id;
    private String frequencyBand;
    private int channel;
    private int status;
    private boolean enabled;
    private String wifiBasicEncryptionModes;

    public String getWifiSsid() {
        return wifiSsid;
    }

    public void setWifiSsid(String wifiSsid) {
        this.wifiSsid = wifiSsid;
    }

    public String getWifiMode() {
        return wifiMode;
    }

    public void setWifiMode(String wifiMode) {
        this.wifiMode = wifiMode;
    }

    public String getWifiPassword() {
        return wifiPassword;
    }

    public void setWifiPassword(String wifiPassword) {
        this.wifiPassword = wifiPassword;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFrequencyBand() {
        return frequencyBand;
    }

    public void setFrequencyBand(String frequencyBand) {
        this.frequencyBand = frequencyBand;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getWifiBasicEncryptionModes() {
        return wifiBasicEncryptionModes;
    }

    public void setWifiBasicEncryptionModes(String wifiBasicEncryptionModes) {
        this.wifiBasicEncryptionModes = wifiBasicEncryptionModes;
    }
}
