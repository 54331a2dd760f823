/*
 * Carries one WLAN MAC-filter response: an SSID text, an id, a numeric filter policy, a frequency
 * band, an enable flag and a list of MAC address strings, all exposed through plain accessors that
 * neither check nor convert values.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;

public class WlanFilterResponseEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -8447276295816400109L;

    /**
     * ssid标识
     */
    private String ssidMsg = "";

    /**
     * wlan标识
     */
    private String id;

    /**
     * mac过滤策略
     */
    private int macFilterPolicy;


    /**
     * mac地址列表
     */
    private List<String> macAddress = new ArrayList<String>();

    /**
     * 频段
     */
    private String frequencyBand;

    /**
     * 是否启用mac过滤功能
     */
    private boolean macAddressControlEnabled;

    public String getSsidMsg() {
        return ssidMsg;
    }

    public void setSsidMsg(String ssidMsg) {
        this.ssidMsg = ssidMsg;
    }

    /**
     * Unlike ssidMsg, which starts as an empty string, id and frequencyBand start as null and stay
     * null until their setters run.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getMacFilterPolicy() {
        return macFilterPolicy;
    }

    public void setMacFilterPolicy(int macFilterPolicy) {
        this.macFilterPolicy = macFilterPolicy;
    }

    /**
     * Returns the stored list itself, an empty ArrayList until replaced, so changes a caller makes
     * to it alter this model; setMacAddress keeps the passed reference the same way, and null is
     * accepted.
     */
    public List<String> getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(List<String> macAddress) {
        this.macAddress = macAddress;
    }

    public String getFrequencyBand() {
        return frequencyBand;
    }

    public void setFrequencyBand(String frequencyBand) {
        this.frequencyBand = frequencyBand;
    }

    public boolean isMacAddressControlEnabled() {
        return macAddressControlEnabled;
    }

    public void setMacAddressControlEnabled(boolean macAddressControlEnabled) {
        this.macAddressControlEnabled = macAddressControlEnabled;
    }
}
