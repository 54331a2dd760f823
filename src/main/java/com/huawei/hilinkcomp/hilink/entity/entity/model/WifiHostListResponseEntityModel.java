package com.huawei.hilinkcomp.hilink.entity.entity.model;

import cafebabe.EntityCache;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * wifi host list response entity model
 */
public class WifiHostListResponseEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -1110675325914984291L;

    /**
     * Defaults to "-1". setHost keeps this value when the source map has no "ID" entry.
     */
    private String id = "-1";

    private String active = "";

    private String macAddress = "";

    private String interfaceType = "";

    private String ipAddress = "";

    private String leaseTime = "";

    private String addressSource = "";

    private String hostName = "";

    private String associatedTime = "";

    private String associatedSsid = "";

    private String actualName = "";

    /**
     * setHost never fills bindWanType or currentWanType, so parsed entries keep 0 for both.
     */
    private int bindWanType;

    private int currentWanType;

    /**
     * These fields have no initializer and are null on a new instance. setHost stores "" for them
     * when the key is absent.
     */
    private String frequency;

    private String identifyBrands;

    private String identifyType;

    private String actualManu;

    private String actualType;

    /**
     * Defaults to 0 on a new instance, but setHost stores -1 when "IsLinkTurbo" is absent.
     */
    private int isLinkTurbo;

    /**
     * The same class serves as the list container and as each host entry. Only the container uses
     * hostList, and it stays null until a setter runs.
     */
    private List<WifiHostListResponseEntityModel> hostList = null;

    /**
     * get id
     *
     * @return id
     */
    public String getId() {
        return id;
    }

    /**
     * set id
     *
     * @param id id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * get active
     *
     * @return active
     */
    public String getActive() {
        return active;
    }

    /**
     * set active
     *
     * @param active active
     */
    public void setActive(String active) {
        this.active = active;
    }

    /**
     * get macaddress
     *
     * @return macAddress
     */
    public String getMacAddress() {
        return macAddress;
    }

    /**
     * set macaddress
     *
     * @param macAddress macAddress
     */
    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * get interface type
     *
     * @return interfaceType
     */
    public String getInterfaceType() {
        return interfaceType;
    }

    /**
     * set interface type
     *
     * @param interfaceType interfaceType
     */
    public void setInterfaceType(String interfaceType) {
        this.interfaceType = interfaceType;
    }

    /**
     * get ip address
     *
     * @return ipAddress
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * set ip address
     *
     * @param ipAddress ipAddress
     */
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * get lease time
     *
     * @return leaseTime
     */
    public String getLeaseTime() {
        return leaseTime;
    }

    /**
     * set lease time
     *
     * @param leaseTime leaseTime
     */
    public void setLeaseTime(String leaseTime) {
        this.leaseTime = leaseTime;
    }

    /**
     * get addressSource
     *
     * @return addressSource
     */
    public String getAddressSource() {
        return addressSource;
    }

    /**
     * set addressSource
     *
     * @param addressSource addressSource
     */
    public void setAddressSource(String addressSource) {
        this.addressSource = addressSource;
    }

    /**
     * get host name
     *
     * @return hostName
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * set hostName
     *
     * @param hostName hostName
     */
    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    /**
     * get associated time
     *
     * @return associatedTime
     */
    public String getAssociatedTime() {
        return associatedTime;
    }

    /**
     * set associated time
     *
     * @param associatedTime associated time
     */
    public void setAssociatedTime(String associatedTime) {
        this.associatedTime = associatedTime;
    }

    /**
     * get associated ssid
     *
     * @return associatedSsid
     */
    public String getAssociatedSsid() {
        return associatedSsid;
    }

    /**
     * set associated ssid
     *
     * @param associatedSsid associatedSsid
     */
    public void setAssociatedSsid(String associatedSsid) {
        this.associatedSsid = associatedSsid;
    }

    /**
     * get bindWanType
     *
     * @return bindWanType
     */
    public int getBindWanType() {
        return bindWanType;
    }

    /**
     * set bindWanType
     *
     * @param bindWanType bindWanType
     */
    public void setBindWanType(int bindWanType) {
        this.bindWanType = bindWanType;
    }

    /**
     * get actual name
     *
     * @return actualName
     */
    public String getActualName() {
        return actualName;
    }

    /**
     * set actual name
     *
     * @param actualName actualName
     */
    public void setActualName(String actualName) {
        this.actualName = actualName;
    }

    /**
     * get CurrentWanType
     *
     * @return currentWanType
     */
    public int getCurrentWanType() {
        return currentWanType;
    }

    /**
     * set CurrentWanType
     *
     * @param currentWanType currentWanType
     */
    public void setCurrentWanType(int currentWanType) {
        this.currentWanType = currentWanType;
    }

    /**
     * get Frequency
     *
     * @return frequency
     */
    public String getFrequency() {
        return frequency;
    }

    /**
     * set Frequency
     *
     * @param frequency frequency
     */
    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    /**
     * get IdentifyBrands
     *
     * @return identifyBrands
     */
    public String getIdentifyBrands() {
        return identifyBrands;
    }

    /**
     * set IdentifyBrands
     *
     * @param identifyBrands identifyBrands
     */
    public void setIdentifyBrands(String identifyBrands) {
        this.identifyBrands = identifyBrands;
    }

    /**
     * get IdentifyType
     *
     * @return identifyType
     */
    public String getIdentifyType() {
        return identifyType;
    }

    /**
     * set IdentifyType
     *
     * @param identifyType identifyType
     */
    public void setIdentifyType(String identifyType) {
        this.identifyType = identifyType;
    }

    /**
     * get ActualManu
     *
     * @return actualManu
     */
    public String getActualManu() {
        return actualManu;
    }

    /**
     * set ActualManu
     *
     * @param actualManu actualManu
     */
    public void setActualManu(String actualManu) {
        this.actualManu = actualManu;
    }

    /**
     * get ActualType
     *
     * @return actualType
     */
    public String getActualType() {
        return actualType;
    }

    /**
     * set ActualType
     *
     * @param actualType actualType
     */
    public void setActualType(String actualType) {
        this.actualType = actualType;
    }

    /**
     * get IsLinkTurbo
     *
     * @return isLinkTurbo
     */
    public int getIsLinkTurbo() {
        return isLinkTurbo;
    }

    /**
     * set IsLinkTurbo
     *
     * @param isLinkTurbo isLinkTurbo
     */
    public void setIsLinkTurbo(int isLinkTurbo) {
        this.isLinkTurbo = isLinkTurbo;
    }

    /**
     * get host list
     *
     * @return hostList
     */
    public List<WifiHostListResponseEntityModel> getHostList() {
        return hostList;
    }

    /**
     * set host list
     *
     * @param hostList hostList
     */
    public void setHostList(List<WifiHostListResponseEntityModel> hostList) {
        this.hostList = hostList;
    }

    /**
     * set host list
     *
     * @param hostList hostList
     */
    public void setHostList(Map<?, ?> hostList) {
        // A null map leaves any existing list untouched. Otherwise the list is always replaced,
        // even when no hosts are found.
        if (hostList == null) {
            return;
        }
        this.hostList = new ArrayList<>();
        // "Host" may be a single map, giving one host, or a list of maps. A missing key or any
        // other type gives an empty list, not null.
        Object item = hostList.get("Host");
        if (item instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) item;
            this.hostList.add(setHost(map));
        }
        if (item instanceof List) {
            // List elements that are not maps are skipped without error.
            for (Object it : (List<?>) item) {
                if (it instanceof Map) {
                    Map<?, ?> map = (Map<?, ?>) it;
                    this.hostList.add(setHost(map));
                }
            }
        }
    }

    /**
     * Builds one entry from a host map. Each string field ends non-null: absent keys become "",
     * except Active "1", InterfaceType "Wireless" and AssociatedTime "0". Every value is taken
     * through toString, so numeric and string entries both become strings.
     */
    private WifiHostListResponseEntityModel setHost(Map<?, ?> item) {
        WifiHostListResponseEntityModel temp = new WifiHostListResponseEntityModel();
        // The ID is copied only when present, so the entry otherwise keeps the default "-1".
        if (item.get("ID") != null) {
            temp.id = item.get("ID").toString();
        }
        temp.macAddress = item.get("MacAddress") != null ? item.get("MacAddress").toString() : "";
        temp.active = item.get("Active") != null ? item.get("Active").toString() : "1";
        // 默认无线
        temp.interfaceType = item.get("InterfaceType") != null ? item.get("InterfaceType").toString() : "Wireless";
        temp.leaseTime = item.get("LeaseTime") != null ? item.get("LeaseTime").toString() : "";
        temp.addressSource = item.get("AddressSource") != null ? item.get("AddressSource").toString() : "";
        temp.ipAddress = item.get("IpAddress") != null ? item.get("IpAddress").toString() : "";
        int isModuleSwitchOpen = 0;
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = null;
        // The cached "module-switch" entity is read on every call. If it is missing or of another
        // type, the switch counts as 0 and HostName is used.
        BaseEntityModel baseEntityModel = EntityCache.getEntity("module-switch");
        if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
            globalModuleSwitchIoEntityModel = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
            isModuleSwitchOpen = globalModuleSwitchIoEntityModel.getHostnameChangeEnabled();
        }
        Object actualName = item.get("ActualName");
        // When the switch is 1, hostName comes from ActualName and HostName is ignored. The
        // actualName field is filled from ActualName in both cases.
        if (isModuleSwitchOpen == 1) {
            // 已开启允许用户修改主机名
            temp.hostName = actualName != null ? actualName.toString() : "";
        } else {
            temp.hostName = item.get("HostName") != null ? item.get("HostName").toString() : "";
        }
        temp.associatedTime = item.get("AssociatedTime") != null ? item.get("AssociatedTime").toString() : "0";
        temp.associatedSsid = item.get("AssociatedSsid") != null ? item.get("AssociatedSsid").toString() : "";
        temp.actualName = actualName != null ? actualName.toString() : "";
        temp.frequency = item.get("Frequency") != null ? item.get("Frequency").toString() : "";
        temp.identifyBrands = item.get("IdentifyBrands") != null ? item.get("IdentifyBrands").toString() : "";
        temp.identifyType = item.get("IdentifyType") != null ? item.get("IdentifyType").toString() : "";
        temp.actualManu = item.get("ActualManu") != null ? item.get("ActualManu").toString() : "";
        temp.actualType = item.get("ActualType") != null ? item.get("ActualType").toString() : "";
        Object isLinkTurbo = item.get("IsLinkTurbo");
        // -1 when "IsLinkTurbo" is absent. Otherwise the value is whatever
        // NumberParser2.parseStringNum returns for its string form.
        temp.isLinkTurbo = isLinkTurbo == null ? -1 : NumberParser2.parseStringNum(isLinkTurbo.toString());
        return temp;
    }
}
