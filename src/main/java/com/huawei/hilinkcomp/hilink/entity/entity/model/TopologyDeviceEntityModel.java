/*
 * Describes one node of a device tree as mapped by fastjson, where each @JSONField binds a
 * capitalized key such as HostID or MACAddress to a camel-case field. A node may hold child nodes
 * of its own type under ConnectedDevices and DeviceUrl entries under URLInfo, so a whole topology
 * nests recursively from one root object. The first five string fields default to empty strings,
 * while product, name, type and both lists default to null and the numeric fields to 0, so callers
 * must null-check those before use.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.List;

public class TopologyDeviceEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 646487384303565957L;

    @JSONField(name = "HostID")
    private String hostId = "";

    @JSONField(name = "HiLinkType")
    private String hiLinkType = "";

    @JSONField(name = "AccessType")
    private String accessType = "";

    @JSONField(name = "LinkQuality")
    private String linkQuality = "";

    @JSONField(name = "MACAddress")
    private String macAddress = "";

    @JSONField(name = "Product")
    private String product;

    @JSONField(name = "Name")
    private String name;

    /**
     * The IsSupport values are ints rather than booleans, and no constants for them are defined in
     * this class.
     */
    @JSONField(name = "IsSupportControlUrl")
    private int isSupportControlUrl;

    @JSONField(name = "Type")
    private String type;

    @JSONField(name = "IsSupportRestore")
    private int isSupportRestore;

    @JSONField(name = "Rate")
    private int rate;

    @JSONField(name = "IsSupportOnlineUpg")
    private int isSupportOnlineUpg;

    /**
     * Held as a long, unlike the other numeric fields, which are ints.
     */
    @JSONField(name = "RSSI")
    private long rssi;

    private int active;

    @JSONField(name = "IsSupportReboot")
    private int isSupportReboot;

    /**
     * Null until set, so the getter can return null rather than an empty list.
     */
    @JSONField(name = "URLInfo")
    private List<DeviceUrl> urlInfo;

    /**
     * Children share this type, so the tree can be any depth; this class sets no depth limit and
     * does not check for a node appearing twice.
     */
    @JSONField(name = "ConnectedDevices")
    private List<TopologyDeviceEntityModel> connectedDevices;

    @JSONField(name = "UpdateState")
    private int updateState;

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public String getHiLinkType() {
        return hiLinkType;
    }

    public void setHiLinkType(String hiLinkType) {
        this.hiLinkType = hiLinkType;
    }

    public String getAccessType() {
        return accessType;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public String getLinkQuality() {
        return linkQuality;
    }

    public void setLinkQuality(String linkQuality) {
        this.linkQuality = linkQuality;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public List<DeviceUrl> getUrlInfo() {
        return urlInfo;
    }

    public void setUrlInfo(List<DeviceUrl> urlInfo) {
        this.urlInfo = urlInfo;
    }

    public List<TopologyDeviceEntityModel> getConnectedDevices() {
        return connectedDevices;
    }

    public void setConnectedDevices(List<TopologyDeviceEntityModel> connectedDevices) {
        this.connectedDevices = connectedDevices;
    }

    public int getUpdateState() {
        return updateState;
    }

    public void setUpdateState(int updateState) {
        this.updateState = updateState;
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public long getRssi() {
        return rssi;
    }

    public void setRssi(long rssi) {
        this.rssi = rssi;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public int getIsSupportControlUrl() {
        return isSupportControlUrl;
    }

    public void setIsSupportControlUrl(int isSupportControlUrl) {
        this.isSupportControlUrl = isSupportControlUrl;
    }

    public int getIsSupportOnlineUpg() {
        return isSupportOnlineUpg;
    }

    public void setIsSupportOnlineUpg(int isSupportOnlineUpg) {
        this.isSupportOnlineUpg = isSupportOnlineUpg;
    }

    public int getIsSupportReboot() {
        return isSupportReboot;
    }

    public void setIsSupportReboot(int isSupportReboot) {
        this.isSupportReboot = isSupportReboot;
    }

    public int getIsSupportRestore() {
        return isSupportRestore;
    }

    public void setIsSupportRestore(int isSupportRestore) {
        this.isSupportRestore = isSupportRestore;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Static and Serializable so entries can be parsed, built and serialized as list elements
     * without a parent node; its three keys are Name, Uuid and URL.
     */
    public static class DeviceUrl implements Serializable {
        private static final long serialVersionUID = 4900071799287113258L;

        @JSONField(name = "Name")
        private String name;

        @JSONField(name = "Uuid")
        private String uuid;

        @JSONField(name = "URL")
        private String url;

        /**
         * Sets all three strings to empty in the constructor, so an entry built here whose JSON
         * lacks a key keeps "" instead of null.
         */
        public DeviceUrl() {
            this.name = "";
            this.uuid = "";
            this.url = "";
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
