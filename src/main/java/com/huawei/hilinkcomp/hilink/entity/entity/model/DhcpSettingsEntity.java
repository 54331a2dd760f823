/*
 * Holds DHCP and LAN addressing settings as plain values, with a getter and setter for each field
 * and no validation or other behaviour. Integer fields start at -1 and string fields start as
 * empty strings, so any field that was never set reads back as -1 or "".
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class DhcpSettingsEntity extends BaseEntityModel {
    /**
     * Fixed serialization id; changing it makes instances serialized before the change fail to
     * deserialize into this class.
     */
    private static final long serialVersionUID = -2972878829638322506L;

    /**
     * -1 means the status was never set; the setter stores any int unchanged, including -1.
     */
    private int dhcpStatus = -1;

    private String dhcpIpAddress = "";

    private String dhcpLanNetMask = "";

    private String dhcpStartIpAddress = "";

    private String dhcpEndIpAddress = "";

    /**
     * Uses the same -1 default as dhcpStatus; no unit or range is enforced here.
     */
    private int dhcpLeaseTime = -1;

    private String guestIpAddress = "";

    private String accessIpAddress = "";
    public int getDhcpStatus() {
        return dhcpStatus;
    }
    public void setDhcpStatus(int dhcpStatus) {
        this.dhcpStatus = dhcpStatus;
    }
    public String getDhcpIpAddress() {
        return dhcpIpAddress;
    }
    public void setDhcpIpAddress(String dhcpIpAddress) {
        this.dhcpIpAddress = dhcpIpAddress;
    }
    public String getDhcpLanNetMask() {
        return dhcpLanNetMask;
    }
    public void setDhcpLanNetMask(String dhcpLanNetMask) {
        this.dhcpLanNetMask = dhcpLanNetMask;
    }
    public String getDhcpStartIpAddress() {
        return dhcpStartIpAddress;
    }
    public void setDhcpStartIpAddress(String dhcpStartIpAddress) {
        this.dhcpStartIpAddress = dhcpStartIpAddress;
    }
    public String getDhcpEndIpAddress() {
        return dhcpEndIpAddress;
    }
    public void setDhcpEndIpAddress(String dhcpEndIpAddress) {
        this.dhcpEndIpAddress = dhcpEndIpAddress;
    }
    public int getDhcpLeaseTime() {
        return dhcpLeaseTime;
    }
    public void setDhcpLeaseTime(int dhcpLeaseTime) {
        this.dhcpLeaseTime = dhcpLeaseTime;
    }
    public String getGuestIpAddress() {
        return guestIpAddress;
    }
    public void setGuestIpAddress(String guestIpAddress) {
        this.guestIpAddress = guestIpAddress;
    }
    public String getAccessIpAddress() {
        return accessIpAddress;
    }
    public void setAccessIpAddress(String accessIpAddress) {
        this.accessIpAddress = accessIpAddress;
    }
}
