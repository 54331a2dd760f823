/*
 * Holds one router's green channel settings as exchanged through fastjson: the master switch, the
 * router's identity fields, the per-device list under DevList, and the csrf_token and csrf_param
 * values. The device list starts as an empty ArrayList, so a reply without DevList still yields a
 * list that can be iterated, but setGreenChannelDeviceInfoList can replace it with null. toString
 * walks that list and prints each device's MAC address, green channel flag, stability enhancement
 * value and join time. It leaves out the router's id, name, icon, MAC address and the csrf values.
 */
package com.huawei.hilinkcomp.hilink.entity.model.greenchannel;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;

public class GreenChanelRouterEntity extends BaseEntityModel {
    private static final long serialVersionUID = 3621393417859385751L;

    @JSONField(name = "GreenChannelControlEnabled")
    private boolean greenChannelControlEnable;

    /**
     * routerId, routerName, routerIcon and macAddress have no JSONField annotation, so fastjson
     * matches them by their property names.
     */
    private String routerId;

    private String routerName;

    private String routerIcon;

    private String macAddress;

    @JSONField(name = "DevList")
    private List<GreenChannelDeviceInfoEntity> greenChannelDeviceInfoList = new ArrayList<>(10);

    @JSONField(name = "csrf_token")
    private String csrfToken;

    @JSONField(name = "csrf_param")
    private String csrfParam;


    public boolean isGreenChannelControlEnable() {
        return greenChannelControlEnable;
    }

    public void setGreenChannelControlEnable(boolean greenChannelControlEnable) {
        this.greenChannelControlEnable = greenChannelControlEnable;
    }

    public String getRouterId() {
        return routerId;
    }

    public void setRouterId(String routerId) {
        this.routerId = routerId;
    }

    public String getRouterName() {
        return routerName;
    }

    public void setRouterName(String routerName) {
        this.routerName = routerName;
    }

    public String getRouterIcon() {
        return routerIcon;
    }

    public void setRouterIcon(String routerIcon) {
        this.routerIcon = routerIcon;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public List<GreenChannelDeviceInfoEntity> getGreenChannelDeviceInfoList() {
        return greenChannelDeviceInfoList;
    }

    public void setGreenChannelDeviceInfoList(List<GreenChannelDeviceInfoEntity> greenChannelDeviceInfoList) {
        this.greenChannelDeviceInfoList = greenChannelDeviceInfoList;
    }

    public String getCsrfToken() {
        return csrfToken;
    }

    public void setCsrfToken(String csrfToken) {
        this.csrfToken = csrfToken;
    }

    public String getCsrfParam() {
        return csrfParam;
    }

    public void setCsrfParam(String csrfParam) {
        this.csrfParam = csrfParam;
    }

    @Override
    public String toString() {
        StringBuilder routerGreenChannel = new StringBuilder(256);
        routerGreenChannel.append("GreenChanelRouterEntity{");
        routerGreenChannel.append("greenChannelControlEnable='").append(greenChannelControlEnable).append('\'');
        // The setter can store null, and the loop is skipped in that case; each element must be
        // non-null, since every one is dereferenced.
        if (greenChannelDeviceInfoList != null) {
            for (GreenChannelDeviceInfoEntity device : greenChannelDeviceInfoList) {
                routerGreenChannel.append(", deviceMAC=").append(device.getMacAddress()).append('\'');
                routerGreenChannel.append(", getGreenChannelEnable=").append(device.getGreenChannelEnable());
                routerGreenChannel.append(", stabilityEnhance=").append(device.getStabilityEnhance()).append('\'');
                routerGreenChannel.append(", getJoinTimeRecord=").append(device.getJoinTimeRecord()).append('\'');
            }
        }
        // With the switch off and an empty list, the result is
        // GreenChanelRouterEntity{greenChannelControlEnable='false'}.
        routerGreenChannel.append('}');
        return routerGreenChannel.toString();
    }
}
