/*
 * Groups device records into hybrid items, each keyed by a MAC address with a sort priority and
 * entry type, and holding its own list of host models plus connected and disconnected device
 * lists. The outer model only carries the list of items. Inside an item most members are plain
 * fields, while the list getters create an empty list on first read when the field is null, so
 * callers can add to the result without a null check. getModelFilterList and getSpeedLimitCount
 * derive values from modelList on each call rather than caching them.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import android.text.TextUtils;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 汇聚信息数据
 */
public class HybridInfoModel extends BaseEntityModel {

    /**
     * 序列化
     */
    private static final long serialVersionUID = 6948462244240913614L;

    /**
     * 汇聚信息列表
     */
    private List<HybridInfoItem> hybridInfoList = new ArrayList<>();

    /**
     * Unlike the item's list getters, this one has no lazy creation: the field starts as an empty
     * ArrayList but this returns null if null was passed to the setter.
     */
    public List<HybridInfoItem> getHybridInfoList() {
        return hybridInfoList;
    }

    public void setHybridInfoList(List<HybridInfoItem> hybridInfoList) {
        this.hybridInfoList = hybridInfoList;
    }

    /**
     * 汇聚信息项
     */
    public static class HybridInfoItem implements Serializable {

        /**
         * 序列化
         */
        private static final long serialVersionUID = 6214346560802591488L;

        /**
         * Set by the three-argument constructor; nothing in this class checks it for null or
         * format.
         */
        private String macAddress;

        /**
         * 模式列表
         */
        private List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> modelList = new ArrayList<>();

        /**
         * 图标类型
         */
        private String iconType;

        /**
         * HiLink设备类型
         */
        private String hiLinkType;

        /**
         * 产品排序优先级
         */
        private int sortPriority;

        /**
         * 主机ID
         */
        private String hostId;

        /**
         * 是否是主设备
         */
        private boolean isMain;

        /**
         * 是否支持在线升级
         */
        private int isSupportOnlineUpg;

        /**
         * 是否汇聚
         */
        private int isHybrid;

        /**
         * 升级状态
         */
        private int updateState;

        /**
         * ip地址
         */
        private String ipAddress;

        /**
         * 条目类型
         */
        private int pkgType;

        /**
         * 是否为新类型选项
         */
        private boolean hwTypeOptionNew;

        /**
         * 在线设备的列表
         */
        private List<Map<String, Object>> connectedDevices;

        private String accessType;

        /**
         * Written by setLinkQuality, whose parameter is named qualityLevel; the value is stored as
         * given with no range check.
         */
        private int linkQuality;

        /**
         * 信号强度
         */
        private int rssi;

        /**
         * 是否激活
         */
        private boolean active;

        /**
         * 设备名称
         */
        private String actualName;

        /**
         * 品牌
         */
        private String devBrands;

        /**
         * 版本
         */
        private String version;

        /**
         * 厂商
         */
        private String vendorClassId;

        /**
         * A plain int with no link to position or sortPriority inside this class; each is set on
         * its own.
         */
        private int pkgIndex;

        /**
         * 主机名称
         */
        private String hostName;

        /**
         * 不纳管特性开关
         */
        private int isSupportNoManage;

        /**
         * Starts null and is filled lazily by getDisconnectedDevice, which replaces null with an
         * empty list.
         */
        private List<String> disconnectedDevice;
        /**
         * 汇聚下标
         */
        private int position;
        /**
         * 显示名称
         */
        private String showName;

        /**
         * 限速的设备数量
         */
        private int speedLimitCount;

        /**
         * Leaves every field at its Java default except modelList, which starts as an empty list.
         */
        public HybridInfoItem() {
            // 初始化函数,不做具体的实现
        }

        /**
         * Sets only the MAC, sort priority and entry type; every other field keeps its default,
         * with modelList already an empty list.
         */
        public HybridInfoItem(String macAddress, int sortPriority, int pkgType) {
            this.macAddress = macAddress;
            this.sortPriority = sortPriority;
            this.pkgType = pkgType;
        }

        /**
         * Replaces a null modelList with a new empty list and returns the live field, so changes
         * made through the returned list persist in the item.
         */
        public List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> getModelList() {
            if (modelList == null) {
                modelList = new ArrayList<>();
            }
            return modelList;
        }

        /**
         * 获取过滤掉隐藏设备后的列表
         *
         * @return List
         */
        public List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> getModelFilterList() {
            // The same null guard as getModelList, so the loop below never iterates over null.
            if (modelList == null) {
                modelList = new ArrayList<>();
            }
            // A fresh list is built on each call, so adding to or removing from the result leaves
            // modelList unchanged.
            List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> list = new ArrayList<>();
            for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel model : modelList) {
                // Drops null entries and entries whose isHiLinkDevHide() is true; for [A, null, B
                // hidden, C] the result is [A, C], in the original order.
                if (model == null || model.isHiLinkDevHide()) {
                    continue;
                }
                list.add(model);
            }
            return list;
        }

        public int getLinkQuality() {
            return linkQuality;
        }

        public void setLinkQuality(int qualityLevel) {
            this.linkQuality = qualityLevel;
        }

        public boolean isActive() {
            return active;
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        public int getPkgIndex() {
            return pkgIndex;
        }

        public void setPkgIndex(int pkgIndex) {
            this.pkgIndex = pkgIndex;
        }

        public String getHostName() {
            return hostName;
        }

        public void setHostName(String hostName) {
            this.hostName = hostName;
        }

        public int getIsSupportNoManage() {
            return isSupportNoManage;
        }

        public void setIsSupportNoManage(int isSupportNoManage) {
            this.isSupportNoManage = isSupportNoManage;
        }

        public String getDevBrands() {
            return devBrands;
        }

        public void setDevBrands(String devBrands) {
            this.devBrands = devBrands;
        }

        public int getRssi() {
            return rssi;
        }

        public void setRssi(int rssi) {
            this.rssi = rssi;
        }

        public int getPkgType() {
            return pkgType;
        }

        public void setPkgType(int pkgType) {
            this.pkgType = pkgType;
        }

        public String getActualName() {
            return actualName;
        }

        public void setActualName(String actualName) {
            this.actualName = actualName;
        }

        public String getIpAddress() {
            return ipAddress;
        }

        public void setIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
        }

        public int getUpdateState() {
            return updateState;
        }

        public void setUpdateState(int updateState) {
            this.updateState = updateState;
        }

        public String getIconType() {
            return iconType;
        }

        public void setIconType(String iconType) {
            this.iconType = iconType;
        }

        public String getHiLinkType() {
            return hiLinkType;
        }

        public void setHiLinkType(String hiLinkType) {
            this.hiLinkType = hiLinkType;
        }


        public String getMacAddress() {
            return macAddress;
        }

        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        public String getHostId() {
            return hostId;
        }

        public void setHostId(String hostId) {
            this.hostId = hostId;
        }

        /**
         * isIsMain/setIsMain and isMain/setMain read and write the same isMain field, so either
         * pair can be used and both always agree.
         */
        public boolean isIsMain() {
            return isMain;
        }

        public void setIsMain(boolean isMain) {
            this.isMain = isMain;
        }

        public int getIsSupportOnlineUpg() {
            return isSupportOnlineUpg;
        }

        public void setIsSupportOnlineUpg(int isSupportOnlineUpg) {
            this.isSupportOnlineUpg = isSupportOnlineUpg;
        }

        public int getIsHybrid() {
            return isHybrid;
        }

        public void setIsHybrid(int isHybrid) {
            this.isHybrid = isHybrid;
        }

        public boolean isHwTypeOptionNew() {
            return hwTypeOptionNew;
        }

        public void setHwTypeOptionNew(boolean hwTypeOptionNew) {
            this.hwTypeOptionNew = hwTypeOptionNew;
        }

        public String getAccessType() {
            return accessType;
        }

        public void setAccessType(String accessType) {
            this.accessType = accessType;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getVendorClassId() {
            return vendorClassId;
        }

        public void setVendorClassId(String vendorClassId) {
            this.vendorClassId = vendorClassId;
        }

        /**
         * Lazy creation as in getModelList: a null field, including one cleared through the
         * setter, becomes an empty list here.
         */
        public List<Map<String, Object>> getConnectedDevices() {
            if (connectedDevices == null) {
                connectedDevices = new ArrayList<>();
            }
            return connectedDevices;
        }

        public void setConnectedDevices(List<Map<String, Object>> connectedDevices) {
            this.connectedDevices = connectedDevices;
        }

        public int getSortPriority() {
            return sortPriority;
        }

        public void setSortPriority(int sortPriority) {
            this.sortPriority = sortPriority;
        }

        public List<String> getDisconnectedDevice() {
            if (disconnectedDevice == null) {
                disconnectedDevice = new ArrayList<>();
            }
            return disconnectedDevice;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        /**
         * Accepts null; the next getDisconnectedDevice call then replaces it with an empty list.
         */
        public void setDisconnectedDevice(List<String> disconnectedDevice) {
            this.disconnectedDevice = disconnectedDevice;
        }

        public boolean isMain() {
            return isMain;
        }

        public void setMain(boolean aMain) {
            isMain = aMain;
        }

        public String getShowName() {
            return showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        /**
         * 获取限速的设备数量
         *
         * @return int
         */
        public int getSpeedLimitCount() {
            // Resets the field before counting, so each call recomputes from modelList and the
            // stored value is only the latest result; there is no setter for it.
            speedLimitCount = 0;
            // A null modelList yields 0 here; unlike the list getters, this method does not
            // replace it with an empty list.
            if (modelList != null) {
                for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel model : modelList) {
                    // Skips null entries and entries whose MAC is null or empty (TextUtils.isEmpty
                    // covers both), so they are never counted even if rate limiting is enabled.
                    if (model == null || TextUtils.isEmpty(model.getMacAddress())) {
                        continue;
                    }
                    // Example: entries A (MAC set, down rate enabled), B (empty MAC, enabled),
                    // null, and C (MAC set, disabled) give a count of 1, from A alone.
                    if (model.isDeviceDownRateEnable()) {
                        speedLimitCount++;
                    }
                }
            }
            return speedLimitCount;
        }
    }
}
