/*
 * Models the host devices reported for a WLAN: the outer class keeps a list of
 * InnerWlanHostInfoIoEntityModel records and finds one by MAC address, ignoring case. Each record
 * holds addressing, link, rate-limit, QoS, parental-control, signal and status fields, plus a
 * nested WeakInfo of three string values. Records derive a combined online flag from three
 * activity flags, and a display name by falling back from actualName to hostName to macAddress.
 * For text output, the outer toString passes the list through CommonLibUtil.fuzzyData, and each
 * record's toString passes names and MAC through CommonLibUtil.formatStringByStar.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.SecurityStringBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WlanHostInfoIoEntityModel extends BaseEntityModel {

    private static final long serialVersionUID = 8699379632559060173L;

    /**
     * Starts as an empty mutable list; setWlanHostList stores the passed reference, and a null
     * list makes getDeviceHostInfo return null for any MAC.
     */
    private List<InnerWlanHostInfoIoEntityModel> wlanHostList = new ArrayList<InnerWlanHostInfoIoEntityModel>();

    public List<InnerWlanHostInfoIoEntityModel> getWlanHostList() {
        return wlanHostList;
    }

    public void setWlanHostList(final List<InnerWlanHostInfoIoEntityModel> wlanHostList) {
        this.wlanHostList = wlanHostList;
    }

    /**
     * 通过mac查找host
     *
     * @param mac
     *            mac
     * @return InnerWlanHostInfoIoEntityModel
     */
    public InnerWlanHostInfoIoEntityModel getDeviceHostInfo(final String mac) {
        // Returns null for a null or empty mac or a null list. Otherwise the first record whose
        // macAddress equals mac ignoring case is returned, so "AA:BB" matches "aa:bb"; null
        // records are skipped, later duplicates are never reached, and no match also gives null.
        if (TextUtils.isEmpty(mac) || wlanHostList == null) {
            return null;
        }
        for (InnerWlanHostInfoIoEntityModel info : wlanHostList) {
            if (info == null) {
                continue;
            }
            // mac is non-empty here, so equalsIgnoreCase is called on it, and a record whose
            // macAddress is null simply does not match.
            if (mac.equalsIgnoreCase(info.macAddress)) {
                return info;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // The list's string form, which includes each record's own toString, is passed whole
        // through CommonLibUtil.fuzzyData before being wrapped.
        return "WlanHostInfoIoEntityModel{" + "wlanHostList=" + CommonLibUtil.fuzzyData(String.valueOf(wlanHostList)) + '}';
    }

    /**
     * One host record. Most fields default to empty strings, -1 or false; domain, prodId,
     * actualType, actualManu and addressSource start null, and weakInfo starts as a new WeakInfo.
     * Accessors store and return values as given.
     */
    public static class InnerWlanHostInfoIoEntityModel implements Serializable {

        private static final long serialVersionUID = -7931589493862346386L;

        /**
         * BUFFER_SIZE and MAX_DATA_LENGTH are used only as the two constructor arguments of the
         * SecurityStringBuilder in toString.
         */
        private static final int BUFFER_SIZE = 1280;

        private static final int MAX_DATA_LENGTH = 128;

        /**
         * interfaceType starts empty and is not included in toString.
         */
        private String interfaceType = "";

        private int realWanLine = -1;

        private int bindWanLine = -1;

        /**
         * telOperator defaults to 0 and, like id below, is not printed by toString.
         */
        private int telOperator;

        private String id = "";

        /**
         * ClassID 用作QOS
         */
        private String qosClassId = "";

        /**
         * Policer的id 用作QOS
         */
        private String policerId = "";

        /**
         * Mac过滤配置id
         */
        private String macFilterId = "";

        /**
         * host名称
         */
        private String hostName = "";

        /**
         * actualName is the first choice in getCommonName, ahead of hostName, and toString masks
         * both with formatStringByStar.
         */
        private String actualName = "";

        /**
         * host是否在线
         */
        private boolean active;

        /**
         * active46 is one of the three flags combined by isActives, together with active and
         * v6Active.
         */
        private boolean active46;

        /**
         * mac地址
         */
        private String macAddress = "";

        /**
         * ip地址
         */
        private String ipAddress = "";

        /**
         * ipv6地址
         */
        private String ipv6Address = "";

        /**
         * leaseTime defaults to -1, as do the two maximum rates and classQueue, so an int never
         * set stays distinguishable from a real 0.
         */
        private int leaseTime = -1;

        /**
         * port
         */
        private String layer2Interface = "";

        /**
         * 是否使能限速
         */
        private boolean deviceDownRateEnable;

        /**
         * 最大下行速度
         */
        private int deviceMaxDownLoadRate = -1;

        /**
         * 最大上行速度
         */
        private int deviceMaxUpLoadRate = -1;

        /**
         * 对应的QOS类别队列值
         */
        private int classQueue = -1;

        /**
         * 是否开启家长控制
         */
        private boolean parentControlEnable;

        /**
         * host是否在线
         */
        private boolean v6Active;

        /**
         * iconType, devBrands and vendorClassId start as empty strings and are printed by toString
         * without masking.
         */
        private String iconType = "";

        private String devBrands = "";

        private String vendorClassId = "";

        /**
         * 上行速率
         */
        private int upRate;

        /**
         * 下行速率
         */
        private int downRate;

        /**
         * 是否显示上行下行速率
         */
        private int showDeviceRealRate = -1;

        /**
         * 是否家长控制
         */
        private boolean parentControl;

        /**
         * wifiMode and rate are strings, so toString prints them in quotes, while rssi and snr are
         * ints printed bare.
         */
        private String wifiMode = "";

        /**
         * 网络连接速率
         */
        private String rate = "";

        /**
         * 信号强度
         */
        private int rssi;

        /**
         * 信噪比
         */
        private int snr;

        /**
         * 接收报文包数
         */
        private long receivePacket;

        /**
         * 发送报文包数
         */
        private long sendPacket;

        /**
         * 是否是访客网络
         */
        private boolean isGuest;

        /**
         * 所连接的wlan频率
         */
        private String frequency = "";

        /**
         * accessRecord starts empty and appears in toString as stored.
         */
        private String accessRecord = "";

        /**
         * 是否是碎片设备
         */
        private boolean hiLinkDevice;

        /**
         * 碎片设备判断参数
         */
        private boolean hwTypeOptionNew;

        /**
         * isSlave and isSetupSlave are separate flags with separate accessors; neither is printed
         * by toString.
         */
        private boolean isSlave;

        /**
         * 集合，包括HiLink设备信号强弱，信号强弱问题类型，后台控制字段。
         */
        private WeakInfo weakInfo = new WeakInfo();

        /**
         * 碎片设备后台返回碎片设备删除标识
         */
        private boolean hiLinkDevIsDelFromList;

        /**
         * 是否真正在在线。
         */
        private boolean wlanActive;

        /**
         * 域名
         */
        private String domain;

        /**
         * 碎片设备隐藏标识
         */
        private boolean hiLinkDevHide;

        /**
         * prodId starts null and is printed by toString under the label "proId", not "prodId".
         */
        private String prodId;

        private boolean isSetupSlave;

        /**
         * feature defaults to 0 and is printed by toString under the label "Feature".
         */
        private int feature;

        /**
         * 当前设备实际的分类
         */
        private String actualType;

        /**
         * 当前设备实际的厂商
         */
        private String actualManu;

        /**
         * 地址源
         */
        private String addressSource;

        public boolean isSetupSlave() {
            return isSetupSlave;
        }

        public void setSetupSlave(final boolean setupSlave) {
            isSetupSlave = setupSlave;
        }

        public int getFeature() {
            return feature;
        }

        public void setFeature(final int feature) {
            this.feature = feature;
        }

        public String getActualType() {
            return actualType;
        }

        public void setActualType(final String actualType) {
            this.actualType = actualType;
        }

        /**
         * bindWanType and currentWanType are declared at the end of this class, default to 0 and
         * are left out of toString.
         */
        public int getBindWanType() {
            return bindWanType;
        }

        public void setBindWanType(final int bindWanType) {
            this.bindWanType = bindWanType;
        }

        public int getCurrentWanType() {
            return currentWanType;
        }

        public void setCurrentWanType(final int currentWanType) {
            this.currentWanType = currentWanType;
        }

        public String getActualManu() {
            return actualManu;
        }

        public void setActualManu(final String actualManu) {
            this.actualManu = actualManu;
        }

        public String getProdId() {
            return prodId;
        }

        public void setProdId(final String prodId) {
            this.prodId = prodId;
        }

        public String getInterfaceType() {
            return interfaceType;
        }

        public void setInterfaceType(final String interfaceType) {
            this.interfaceType = interfaceType;
        }

        public int getRealWanLine() {
            return realWanLine;
        }

        public void setRealWanLine(final int realWanLine) {
            this.realWanLine = realWanLine;
        }

        public int getBindWanLine() {
            return bindWanLine;
        }

        public void setBindWanLine(final int bindWanLine) {
            this.bindWanLine = bindWanLine;
        }

        public int getTelOperator() {
            return telOperator;
        }

        public void setTelOperator(final int telOperator) {
            this.telOperator = telOperator;
        }

        public String getId() {
            return id;
        }

        public void setId(final String id) {
            this.id = id;
        }

        /**
         * qosClassId, policerId and macFilterId start as empty strings and are printed unmasked by
         * toString.
         */
        public String getQosClassId() {
            return qosClassId;
        }

        public void setQosClassId(final String qosClassId) {
            this.qosClassId = qosClassId;
        }

        public String getPolicerId() {
            return policerId;
        }

        public void setPolicerId(final String policerId) {
            this.policerId = policerId;
        }

        public String getMacFilterId() {
            return macFilterId;
        }

        public void setMacFilterId(final String macFilterId) {
            this.macFilterId = macFilterId;
        }

        public String getHostName() {
            return hostName;
        }

        public void setHostName(final String hostName) {
            this.hostName = hostName;
        }

        public String getActualName() {
            return actualName;
        }

        public void setActualName(final String actualName) {
            this.actualName = actualName;
        }

        /**
         * Reflects only the single active flag; isActives gives the combined state of active,
         * v6Active and active46.
         */
        public boolean isActive() {
            return active;
        }

        public void setActive(final boolean active) {
            this.active = active;
        }

        public boolean isActive46() {
            return active46;
        }

        public void setActive46(final boolean active46) {
            this.active46 = active46;
        }

        public String getMacAddress() {
            return macAddress;
        }

        public void setMacAddress(final String macAddress) {
            this.macAddress = macAddress;
        }

        public String getIpAddress() {
            return ipAddress;
        }

        public void setIpAddress(final String ipAddress) {
            this.ipAddress = ipAddress;
        }

        public String getIpv6Address() {
            return ipv6Address;
        }

        public void setIpv6Address(final String ipv6Address) {
            this.ipv6Address = ipv6Address;
        }

        public int getLeaseTime() {
            return leaseTime;
        }

        public void setLeaseTime(final int leaseTime) {
            this.leaseTime = leaseTime;
        }

        public String getLayer2Interface() {
            return layer2Interface;
        }

        public void setLayer2Interface(final String layer2Interface) {
            this.layer2Interface = layer2Interface;
        }

        /**
         * deviceDownRateEnable is independent of the two rate limits; the limits keep -1 unless
         * set, whatever this flag holds.
         */
        public boolean isDeviceDownRateEnable() {
            return deviceDownRateEnable;
        }

        public void setDeviceDownRateEnable(final boolean deviceDownRateEnable) {
            this.deviceDownRateEnable = deviceDownRateEnable;
        }

        public int getDeviceMaxDownLoadRate() {
            return deviceMaxDownLoadRate;
        }

        public void setDeviceMaxDownLoadRate(final int deviceMaxDownLoadRate) {
            this.deviceMaxDownLoadRate = deviceMaxDownLoadRate;
        }

        public int getDeviceMaxUpLoadRate() {
            return deviceMaxUpLoadRate;
        }

        public void setDeviceMaxUpLoadRate(final int deviceMaxUpLoadRate) {
            this.deviceMaxUpLoadRate = deviceMaxUpLoadRate;
        }

        public int getClassQueue() {
            return classQueue;
        }

        public void setClassQueue(final int classQueue) {
            this.classQueue = classQueue;
        }

        public boolean isParentControlEnable() {
            return parentControlEnable;
        }

        public void setParentControlEnable(final boolean parentControlEnable) {
            this.parentControlEnable = parentControlEnable;
        }

        public boolean isV6Active() {
            return v6Active;
        }

        public void setV6Active(final boolean v6Active) {
            this.v6Active = v6Active;
        }

        public String getIconType() {
            return iconType;
        }

        public void setIconType(final String iconType) {
            this.iconType = iconType;
        }

        public String getDevBrands() {
            return devBrands;
        }

        public void setDevBrands(final String devBrands) {
            this.devBrands = devBrands;
        }

        public String getVendorClassId() {
            return vendorClassId;
        }

        public void setVendorClassId(final String vendorClassId) {
            this.vendorClassId = vendorClassId;
        }

        public int getUpRate() {
            return upRate;
        }

        public void setUpRate(final int upRate) {
            this.upRate = upRate;
        }

        public int getDownRate() {
            return downRate;
        }

        public void setDownRate(final int downRate) {
            this.downRate = downRate;
        }

        /**
         * showDeviceRealRate is an int, not a boolean, and starts at -1, so any value stored
         * through the setter, 0 included, can be told apart from the unset state.
         */
        public int getShowDeviceRealRate() {
            return showDeviceRealRate;
        }

        public void setShowDeviceRealRate(final int showDeviceRealRate) {
            this.showDeviceRealRate = showDeviceRealRate;
        }

        public String getWifiMode() {
            return wifiMode;
        }

        public void setWifiMode(final String wifiMode) {
            this.wifiMode = wifiMode;
        }

        public boolean isParentControl() {
            return parentControl;
        }

        public void setParentControl(final boolean parentControl) {
            this.parentControl = parentControl;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(final String rate) {
            this.rate = rate;
        }

        /**
         * rssi and snr default to 0 and have no range check; their getters follow further down.
         */
        public void setRssi(final int rssi) {
            this.rssi = rssi;
        }

        public void setSnr(final int snr) {
            this.snr = snr;
        }

        /**
         * sendPacket and receivePacket are long counters, so packet counts beyond the int range
         * still fit.
         */
        public long getSendPacket() {
            return sendPacket;
        }

        public void setSendPacket(final long sendPacket) {
            this.sendPacket = sendPacket;
        }

        public long getReceivePacket() {
            return receivePacket;
        }

        public void setReceivePacket(final long receivePacket) {
            this.receivePacket = receivePacket;
        }

        public boolean isGuest() {
            return isGuest;
        }

        public void setGuest(final boolean guest) {
            isGuest = guest;
        }

        public int getRssi() {
            return rssi;
        }

        public int getSnr() {
            return snr;
        }

        public String getFrequency() {
            return frequency;
        }

        public void setFrequency(final String frequency) {
            this.frequency = frequency;
        }

        public String getAccessRecord() {
            return accessRecord;
        }

        public void setAccessRecord(final String accessRecord) {
            this.accessRecord = accessRecord;
        }

        /**
         * hiLinkDevice and hwTypeOptionNew are independent booleans, both printed by toString, the
         * latter under the label "hwtypeoptionnew".
         */
        public boolean isHiLinkDevice() {
            return hiLinkDevice;
        }

        public void setHiLinkDevice(final boolean hiLinkDevice) {
            this.hiLinkDevice = hiLinkDevice;
        }

        public boolean isHwTypeOptionNew() {
            return hwTypeOptionNew;
        }

        public void setHwTypeOptionNew(final boolean hwTypeOptionNew) {
            this.hwTypeOptionNew = hwTypeOptionNew;
        }

        /**
         * Non-null by default, since the field starts as a new WeakInfo; setWeakInfo stores
         * whatever is passed, null included.
         */
        public WeakInfo getWeakInfo() {
            return weakInfo;
        }

        public void setWeakInfo(final WeakInfo weakInfo) {
            this.weakInfo = weakInfo;
        }

        public boolean isHiLinkDevIsDelFromList() {
            return hiLinkDevIsDelFromList;
        }

        public void setHiLinkDevIsDelFromList(final boolean hiLinkDevIsDelFromList) {
            this.hiLinkDevIsDelFromList = hiLinkDevIsDelFromList;
        }

        /**
         * wlanActive is a separate flag, is not part of the isActives calculation and is not
         * printed by toString.
         */
        public boolean isWlanActive() {
            return wlanActive;
        }

        public void setWlanActive(final boolean wlanActive) {
            this.wlanActive = wlanActive;
        }

        /**
         * domain and addressSource start null, unlike most string fields here, and neither is
         * printed by toString.
         */
        public String getDomain() {
            return domain;
        }

        public void setDomain(final String domain) {
            this.domain = domain;
        }

        public String getAddressSource() {
            return addressSource;
        }

        public void setAddressSource(String addressSource) {
            this.addressSource = addressSource;
        }

        public boolean isHiLinkDevHide() {
            return hiLinkDevHide;
        }

        public void setHiLinkDevHide(final boolean hiLinkDevHide) {
            this.hiLinkDevHide = hiLinkDevHide;
        }

        public boolean isSlave() {
            return isSlave;
        }

        public void setSlave(final boolean slave) {
            isSlave = slave;
        }

        /**
         * 获取通道，在线信息。
         *
         * @return boolean
         */
        public boolean isActives() {
            // True when any of active, v6Active or active46 is set; for example active false,
            // v6Active true and active46 false gives true, and all three false gives false.
            return active || v6Active || active46;
        }

        /**
         * 获取主机名
         *
         * @return String
         */
        public String getCommonName() {
            String temp;
            // Chooses by emptiness, not just null: actualName "" with hostName "PC" gives "PC",
            // and when both are empty the MAC address is returned as stored, even if it is empty
            // too.
            if (!TextUtils.isEmpty(actualName)) {
                temp = actualName;
            } else if (!TextUtils.isEmpty(hostName)) {
                temp = hostName;
            } else {
                temp = macAddress;
            }
            return temp;
        }

        @Override
        public String toString() {
            // Field values are appended one by one in a fixed order; only the fields listed here
            // are printed, so id, interfaceType, the WAN line and type fields, IP addresses,
            // domain, the slave and hide flags and addressSource never appear.
            SecurityStringBuilder stringBuilder = new SecurityStringBuilder(BUFFER_SIZE, MAX_DATA_LENGTH);
            // The opening label spells IO in capitals, unlike the class name, which matters when
            // searching output for it.
            stringBuilder.append("InnerWlanHostInfoIOEntityModel{");
            stringBuilder.append(", qosclassID='").append(qosClassId).append('\'');
            stringBuilder.append(", policerID='").append(policerId).append('\'');
            stringBuilder.append(", macFilterID='").append(macFilterId).append('\'');
            // Only hostName, actualName and macAddress go through formatStringByStar; every other
            // value, including the QoS and filter ids, is appended unchanged.
            stringBuilder.append(", hostName='").append(CommonLibUtil.formatStringByStar(hostName)).append('\'');
            stringBuilder.append(", actualName='").append(CommonLibUtil.formatStringByStar(actualName)).append('\'');
            stringBuilder.append(", active=").append(active);
            stringBuilder.append(", active46=").append(active46);
            stringBuilder.append(", macAddress='").append(CommonLibUtil.formatStringByStar(macAddress)).append('\'');
            stringBuilder.append(", leaseTime=").append(leaseTime);
            stringBuilder.append(", layer2Interface='").append(layer2Interface).append('\'');
            stringBuilder.append(", deviceDownRateEnable=").append(deviceDownRateEnable);
            stringBuilder.append(", deviceMaxDownLoadRate=").append(deviceMaxDownLoadRate);
            stringBuilder.append(", deviceMaxUpLoadRate=").append(deviceMaxUpLoadRate);
            stringBuilder.append(", classQueue=").append(classQueue);
            stringBuilder.append(", parentControlEnable=").append(parentControlEnable);
            stringBuilder.append(", v6Active=").append(v6Active);
            stringBuilder.append(", iconType='").append(iconType).append('\'');
            stringBuilder.append(", devBrands='").append(devBrands).append('\'');
            stringBuilder.append(", vendorClassID='").append(vendorClassId).append('\'');
            stringBuilder.append(", upRate=").append(upRate);
            stringBuilder.append(", downRate=").append(downRate);
            stringBuilder.append(", showDeviceRealRate=").append(showDeviceRealRate);
            stringBuilder.append(", parentControl=").append(parentControl);
            stringBuilder.append(", wifiMode='").append(wifiMode).append('\'');
            stringBuilder.append(", rate='").append(rate).append('\'');
            stringBuilder.append(", rssi=").append(rssi);
            stringBuilder.append(", snr=").append(snr);
            stringBuilder.append(", sendPacket=").append(sendPacket);
            stringBuilder.append(", receivePacket=").append(receivePacket);
            stringBuilder.append(", isGuest=").append(isGuest);
            stringBuilder.append(", frequency='").append(frequency).append('\'');
            stringBuilder.append(", accessRecord='").append(accessRecord).append('\'');
            stringBuilder.append(", hiLinkDevice=").append(hiLinkDevice);
            stringBuilder.append(", hwtypeoptionnew=").append(hwTypeOptionNew);
            stringBuilder.append(", weakInfo=").append(weakInfo);
            stringBuilder.append(", proId=").append(prodId);
            stringBuilder.append(", actualType=").append(actualType);
            stringBuilder.append(", actualManu=").append(actualManu);
            stringBuilder.append(", Feature=").append(feature);
            stringBuilder.append('}');
            return stringBuilder.toString();
        }

        /**
         * Declared after the methods; their getters and setters sit near the top of the class.
         */
        private int bindWanType;

        private int currentWanType;
    }

    /**
     * weak值
     *
     */
    public static class WeakInfo implements Serializable {
        /**
         * WeakInfo holds three strings with text defaults, weakFlag "none", suggestValue "0" and
         * weakFltEnable "false", so callers comparing them must compare strings, not numbers or
         * booleans.
         */
        private static final long serialVersionUID = 3688459711280217557L;

        /**
         * weakFlag starts as "none" rather than null or empty, so an untouched WeakInfo still has
         * a non-empty flag.
         */
        private String weakFlag = "none";

        /**
         * 建议参数修改建议值
         */
        private String suggestValue = "0";

        /**
         * 是否禁用
         */
        private String weakFltEnable = "false";

        public String getWeakFlag() {
            return weakFlag;
        }

        public void setWeakFlag(final String weakFlag) {
            this.weakFlag = weakFlag;
        }

        public String getSuggestValue() {
            return suggestValue;
        }

        public void setSuggestValue(final String suggestValue) {
            this.suggestValue = suggestValue;
        }

        /**
         * Returns the text "false" by default; it has to be parsed where a boolean is needed.
         */
        public String getWeakFltEnable() {
            return weakFltEnable;
        }

        public void setWeakFltEnable(final String weakFltEnable) {
            this.weakFltEnable = weakFltEnable;
        }
    }
}
