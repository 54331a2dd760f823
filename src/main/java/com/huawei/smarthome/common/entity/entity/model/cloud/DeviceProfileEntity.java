/*
 * Holds a device's product profile as fastjson reads it from JSON or writes it back: product and
 * model ids, the device type, device and manufacturer names (each also in English), the protocol
 * type, raw service and quick-menu text, UI type and routing strings, and integer flags. Every
 * field except the offering code carries a @JSONField name, and the same name is repeated on its
 * getter and setter, so the JSON keys do not follow the m-prefixed field names. There is no logic
 * beyond plain accessors and a toString that prints every field.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 设备profile信息
 *
 */
public class DeviceProfileEntity {
    /**
     * 产品id
     */
    @JSONField(name = "prodId")
    private String mProductId;
    /**
     * 设备型号
     */
    @JSONField(name = "deviceModel")
    private String mDeviceModel;
    /**
     * 设备类型id
     */
    @JSONField(name = "deviceTypeId")
    private String mDeviceTypeId;
    /**
     * 设备类型名称
     */
    @JSONField(name = "deviceTypeName")
    private String mDeviceTypeName;
    /**
     * 设备类型英文名
     */
    @JSONField(name = "deviceTypeNameEn")
    private String mDeviceTypeNameEn;
    /**
     * 设备名称
     */
    @JSONField(name = "deviceName")
    private String mDeviceName;
    /**
     * 设备名称英文
     */
    @JSONField(name = "deviceNameEn")
    private String mDeviceNameEn;
    /**
     * 设备厂商id
     */
    @JSONField(name = "manufacturerId")
    private String mManufacturerId;
    /**
     * 设备厂商名称
     */
    @JSONField(name = "manufacturerName")
    private String mManufacturerName;
    /**
     * 设备厂商名称英文
     */
    @JSONField(name = "manufacturerNameEn")
    private String mManufacturerNameEn;
    /**
     * 设备协议类型
     */
    @JSONField(name = "protocolType")
    private String mProtocolType;
    /**
     * 设备服务
     */
    @JSONField(name = "services")
    private String mServices;
    /**
     * 快捷菜单
     */
    @JSONField(name = "quickmenu")
    private String mQuickMenu;
    /**
     * UI类型
     */
    @JSONField(name = "uiType")
    private String mUiType;
    /**
     * UI路由数据
     */
    @JSONField(name = "uriInfo")
    private String mUriInfo;
    /**
     * 是否自动更新
     */
    @JSONField(name = "autoUpdate")
    private int mAutoUpdate;
    /**
     * 是否支持语音控制
     */
    @JSONField(name = "voiceControl")
    private int mVoiceControl;
    /**
     * 是否允许进入详情页
     */
    @JSONField(name = "allowToDetail")
    private int mAllowToDetail;

    /**
     * 是否支持离线控制
     */
    @JSONField(name = "supportOfflineControl")
    private int mSupportOfflineControl;

    /**
     * 商品编码
     */
    private String mOfferingCode;
    /**
     * 是否显示升级弹窗
     */
    @JSONField(name = "upgradeDialog")
    private int mUpgradeDialog;

    /**
     * The key prodId appears on the field, the getter and the setter alike; when renaming a JSON
     * key, keep all three annotations in step so that reading and writing use one name.
     */
    @JSONField(name = "prodId")
    public String getProductId() {
        return mProductId;
    }

    /**
     * Stores the value exactly as given, with no null check, trimming or validation; the same
     * holds for every setter in this class.
     */
    @JSONField(name = "prodId")
    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    @JSONField(name = "deviceModel")
    public String getDeviceModel() {
        return mDeviceModel;
    }

    @JSONField(name = "deviceModel")
    public void setDeviceModel(String deviceModel) {
        this.mDeviceModel = deviceModel;
    }

    @JSONField(name = "deviceTypeId")
    public String getDeviceTypeId() {
        return mDeviceTypeId;
    }

    @JSONField(name = "deviceTypeId")
    public void setDeviceTypeId(String deviceTypeId) {
        this.mDeviceTypeId = deviceTypeId;
    }

    @JSONField(name = "deviceTypeName")
    public String getDeviceTypeName() {
        return mDeviceTypeName;
    }

    @JSONField(name = "deviceTypeName")
    public void setDeviceTypeName(String deviceTypeName) {
        this.mDeviceTypeName = deviceTypeName;
    }

    @JSONField(name = "deviceTypeNameEn")
    public String getDeviceTypeNameEn() {
        return mDeviceTypeNameEn;
    }

    @JSONField(name = "deviceTypeNameEn")
    public void setDeviceTypeNameEn(String deviceTypeNameEn) {
        this.mDeviceTypeNameEn = deviceTypeNameEn;
    }

    @JSONField(name = "deviceName")
    public String getDeviceName() {
        return mDeviceName;
    }

    @JSONField(name = "deviceName")
    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    @JSONField(name = "deviceNameEn")
    public String getDeviceNameEn() {
        return mDeviceNameEn;
    }

    @JSONField(name = "deviceNameEn")
    public void setDeviceNameEn(String deviceNameEn) {
        this.mDeviceNameEn = deviceNameEn;
    }

    @JSONField(name = "manufacturerId")
    public String getManufacturerId() {
        return mManufacturerId;
    }

    @JSONField(name = "manufacturerId")
    public void setManufacturerId(String manufacturerId) {
        this.mManufacturerId = manufacturerId;
    }

    @JSONField(name = "manufacturerName")
    public String getManufacturerName() {
        return mManufacturerName;
    }

    @JSONField(name = "manufacturerName")
    public void setManufacturerName(String manufacturerName) {
        this.mManufacturerName = manufacturerName;
    }

    @JSONField(name = "manufacturerNameEn")
    public String getManufacturerNameEn() {
        return mManufacturerNameEn;
    }

    @JSONField(name = "manufacturerNameEn")
    public void setManufacturerNameEn(String manufacturerNameEn) {
        this.mManufacturerNameEn = manufacturerNameEn;
    }

    @JSONField(name = "protocolType")
    public String getProtocolType() {
        return mProtocolType;
    }

    @JSONField(name = "protocolType")
    public void setProtocolType(String protocolType) {
        this.mProtocolType = protocolType;
    }

    /**
     * The services payload is kept as a single String and this class never parses it, so any
     * caller that needs its inner structure must decode it.
     */
    @JSONField(name = "services")
    public String getServices() {
        return mServices;
    }

    @JSONField(name = "services")
    public void setServices(String services) {
        this.mServices = services;
    }

    /**
     * The JSON key here is all lower case, quickmenu, while the property is camel case; only the
     * annotation links the two, so it must not be dropped.
     */
    @JSONField(name = "quickmenu")
    public String getQuickMenu() {
        return mQuickMenu;
    }

    @JSONField(name = "quickmenu")
    public void setQuickMenu(String quickMenu) {
        this.mQuickMenu = quickMenu;
    }

    @JSONField(name = "uiType")
    public String getUiType() {
        return mUiType;
    }

    @JSONField(name = "uiType")
    public void setUiType(String uiType) {
        this.mUiType = uiType;
    }

    /**
     * Routing data for the UI is likewise held as an opaque String; nothing here checks its
     * format.
     */
    @JSONField(name = "uriInfo")
    public String getUriInfo() {
        return mUriInfo;
    }

    @JSONField(name = "uriInfo")
    public void setUriInfo(String uriInfo) {
        this.mUriInfo = uriInfo;
    }

    /**
     * The flag fields are ints, not booleans, so a key absent from the JSON leaves the Java
     * default 0, and any other number, not only 0 or 1, is stored unchanged.
     */
    @JSONField(name = "autoUpdate")
    public int getAutoUpdate() {
        return mAutoUpdate;
    }

    @JSONField(name = "autoUpdate")
    public void setAutoUpdate(int autoUpdate) {
        this.mAutoUpdate = autoUpdate;
    }

    @JSONField(name = "voiceControl")
    public int getVoiceControl() {
        return mVoiceControl;
    }

    @JSONField(name = "voiceControl")
    public void setVoiceControl(int voiceControl) {
        this.mVoiceControl = voiceControl;
    }

    @JSONField(name = "allowToDetail")
    public int getAllowToDetail() {
        return mAllowToDetail;
    }

    @JSONField(name = "allowToDetail")
    public void setAllowToDetail(int allowToDetail) {
        this.mAllowToDetail = allowToDetail;
    }

    /**
     * Offline-control support follows the same int flag convention, though toString prints it last
     * rather than in its declared place.
     */
    @JSONField(name = "supportOfflineControl")
    public int getSupportOfflineControl() {
        return mSupportOfflineControl;
    }

    @JSONField(name = "supportOfflineControl")
    public void setSupportOfflineControl(int supportOfflineControl) {
        this.mSupportOfflineControl = supportOfflineControl;
    }

    public String getOfferingCode() {
        return mOfferingCode;
    }

    public void setOfferingCode(String offeringCode) {
        this.mOfferingCode = offeringCode;
    }

    /**
     * Whether to show the upgrade dialog is another int flag that defaults to 0 when the key is
     * missing.
     */
    @JSONField(name = "upgradeDialog")
    public int getUpgradeDialog() {
        return mUpgradeDialog;
    }

    @JSONField(name = "upgradeDialog")
    public void setUpgradeDialog(int upgradeDialog) {
        this.mUpgradeDialog = upgradeDialog;
    }

    @Override
    public String toString() {
        // The labels are the JSON keys (prodId, quickmenu), not the field names, and int values
        // are wrapped in single quotes too, so an autoUpdate of 1 prints as autoUpdate='1'.
        return "DeviceProfileEntity{" + "prodId='" + mProductId + '\'' + ", deviceModel='" + mDeviceModel + '\''
                + ", deviceTypeId='" + mDeviceTypeId + '\'' + ", deviceTypeName='" + mDeviceTypeName + '\''
                + ", deviceTypeNameEn='" + mDeviceTypeNameEn + '\'' + ", deviceName='" + mDeviceName + '\''
                + ", deviceNameEn='" + mDeviceNameEn + '\'' + ", manufacturerId='" + mManufacturerId + '\''
                + ", manufacturerName='" + mManufacturerName + '\'' + ", manufacturerNameEn='" + mManufacturerNameEn
                + '\'' + ", protocolType='" + mProtocolType + '\'' + ", services='" + mServices + '\''
                + ", quickmenu='" + mQuickMenu + '\'' + ", uiType='" + mUiType + '\'' + ", uriInfo='" + mUriInfo
                + '\'' + ", autoUpdate='" + mAutoUpdate + '\'' + ", voiceControl='" + mVoiceControl + '\''
                + ", allowToDetail='" + mAllowToDetail + '\'' + ", offeringCode='" + mOfferingCode + '\''
                + ", upgradeDialog='" + mUpgradeDialog + '\'' + ", supportOfflineControl='" + mSupportOfflineControl
                + '\'' + '}';
    }
}
