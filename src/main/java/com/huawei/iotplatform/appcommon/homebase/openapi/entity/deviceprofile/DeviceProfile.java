/*
 * Holds a device profile read from JSON by fastjson: identity and naming strings in two languages,
 * manufacturer data, protocol, nested service and quick-menu lists, UI and page settings, a
 * UriInfo, and several integer flags. Every property pairs a field, getter and setter under one
 * @JSONField key, so a rename must change all three annotations together. Only two members compute
 * anything: isSupportVoiceControl turns the voiceControl integer into a boolean, and
 * UriInfo.getUri picks between two address strings. UriInfo.toString passes its values through
 * LogUtil2.maskSensitive, while the other toString methods print raw values.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.deviceprofile;

import android.text.TextUtils;

import cafebabe.LogUtil2;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class DeviceProfile implements Serializable {

    /**
     * The one voiceControl value that counts as supported; it is compared with == against the
     * stored int.
     */
    private static final int SUPPORT_VOICE_CONTROL_VALUE = 1;

    /**
     * Fixed serial ID; changing it stops earlier serialized profiles from loading through Java
     * serialization.
     */
    private static final long serialVersionUID = -6445505403206209160L;

    /**
     * The Java name differs from the JSON key: the field is mProductId, the key is prodId, and the
     * accessors use the ProductId name.
     */
    @SuppressWarnings("CheckStyle")
    @JSONField(name = "prodId")
    private String mProductId;

    @SuppressWarnings("CheckStyle")
    @JSONField(name = "deviceModel")
    private String mDeviceModel;

    @SuppressWarnings("CheckStyle")
    @JSONField(name = "deviceTypeId")
    private String mDeviceTypeId;

    @SuppressWarnings("CheckStyle")
    @JSONField(name = "deviceTypeName")
    private String mDeviceTypeName;

    @SuppressWarnings("CheckStyle")
    @JSONField(name = "deviceTypeNameEn")
    private String mDeviceTypeNameEn;

    @SuppressWarnings("CheckStyle")
    @JSONField(name = "deviceName")
    private String mDeviceName;

    @SuppressWarnings("CheckStyle")
    @JSONField(name = "deviceNameEn")
    private String mDeviceNameEn;

    @SuppressWarnings("CheckStyle")
    @JSONField(name = "manufacturerId")
    private String mManufacturerId;

    @SuppressWarnings("CheckStyle")
    @JSONField(name = "manufacturerName")
    private String mManufacturerName;

    @SuppressWarnings("CheckStyle")
    @JSONField(name = "manufacturerNameEn")
    private String mManufacturerNameEn;

    @SuppressWarnings("CheckStyle")
    @JSONField(name = "protocolType")
    private String mProtocolType;

    /**
     * Left null when the JSON has no services key, so callers that iterate it must check for null
     * first.
     */
    @SuppressWarnings("CheckStyle")
    @JSONField(name = "services")
    private List<ServiceInfo> mServices;

    /**
     * The field name is plural, but the JSON key and the accessor names use quickmenu in lower
     * case, as given in the annotations here.
     */
    @SuppressWarnings("CheckStyle")
    @JSONField(name = "quickmenu")
    private List<QuickMenuInfo> mQuickMenus;

    @SuppressWarnings("CheckStyle")
    @JSONField(name = "uiType")
    private String mUiType;

    /**
     * Null when the key is absent, so getUriInfo().getUri() needs a null check first.
     */
    @SuppressWarnings("CheckStyle")
    @JSONField(name = "uriInfo")
    private UriInfo mUriInfo;

    /**
     * The int flags autoUpdate, voiceControl and allowToDetail default to 0 when the JSON lacks
     * the key.
     */
    @SuppressWarnings("CheckStyle")
    @JSONField(name = "autoUpdate")
    private int mAutoUpdate;

    @SuppressWarnings("CheckStyle")
    @JSONField(name = "voiceControl")
    private int mVoiceControl;

    @SuppressWarnings("CheckStyle")
    @JSONField(name = "pageType")
    private String mPageType;

    @SuppressWarnings("CheckStyle")
    @JSONField(name = "allowToDetail")
    private int mAllowToDetail;

    @SuppressWarnings("CheckStyle")
    @JSONField(name = "offeringCode")
    private String mOfferingCode;

    @JSONField(name = "prodId")
    public String getProductId() {
        return mProductId;
    }

    @JSONField(name = "deviceModel")
    public String getDeviceModel() {
        return mDeviceModel;
    }

    @JSONField(name = "deviceTypeId")
    public String getDeviceTypeId() {
        return mDeviceTypeId;
    }

    @JSONField(name = "deviceTypeName")
    public String getDeviceTypeName() {
        return mDeviceTypeName;
    }

    @JSONField(name = "deviceTypeNameEn")
    public String getDeviceTypeNameEn() {
        return mDeviceTypeNameEn;
    }

    @JSONField(name = "deviceName")
    public String getDeviceName() {
        return mDeviceName;
    }

    @JSONField(name = "deviceNameEn")
    public String getDeviceNameEn() {
        return mDeviceNameEn;
    }

    @JSONField(name = "manufacturerId")
    public String getManufacturerId() {
        return mManufacturerId;
    }

    @JSONField(name = "manufacturerName")
    public String getManufacturerName() {
        return mManufacturerName;
    }

    @JSONField(name = "manufacturerNameEn")
    public String getManufacturerNameEn() {
        return mManufacturerNameEn;
    }

    @JSONField(name = "protocolType")
    public String getProtocolType() {
        return mProtocolType;
    }

    @JSONField(name = "services")
    public List<ServiceInfo> getServices() {
        return mServices;
    }

    @JSONField(name = "quickmenu")
    public List<QuickMenuInfo> getQuickmenu() {
        return mQuickMenus;
    }

    @JSONField(name = "uiType")
    public String getUiType() {
        return mUiType;
    }

    @JSONField(name = "uriInfo")
    public UriInfo getUriInfo() {
        return mUriInfo;
    }

    @JSONField(name = "autoUpdate")
    public int getAutoUpdate() {
        return mAutoUpdate;
    }

    @JSONField(name = "voiceControl")
    public int getVoiceControl() {
        return mVoiceControl;
    }

    /**
     * Returns true only when voiceControl is exactly 1. For example, 1 gives true, while 0 (also
     * the value when the key is absent) or 2 gives false.
     */
    public boolean isSupportVoiceControl() {
        return mVoiceControl == SUPPORT_VOICE_CONTROL_VALUE;
    }

    @JSONField(name = "pageType")
    public String getPageType() {
        return mPageType;
    }

    @JSONField(name = "allowToDetail")
    public int getAllowToDetail() {
        return mAllowToDetail;
    }

    @JSONField(name = "offeringCode")
    public String getOfferingCode() {
        return mOfferingCode;
    }

    @Override
    public String toString() {
        // Builds a single line of most fields. Nested lists and uriInfo are printed through their
        // own toString, so uri values appear masked there while the other strings are printed raw.
        // Numbers are wrapped in quotes too.
        return "DeviceProfile{" + "prodId='" + mProductId + '\'' + ", deviceModel='" + mDeviceModel + '\'' + ", deviceTypeId='" + mDeviceTypeId + '\''
               + ", deviceTypeName='" + mDeviceTypeName + '\'' + ", deviceTypeNameEn='" + mDeviceTypeNameEn + '\'' + ", deviceName='" + mDeviceName + '\''
               + ", deviceNameEn='" + mDeviceNameEn + '\'' + ", manufacturerId='" + mManufacturerId + '\'' + ", manufacturerName='" + mManufacturerName
               + '\'' + ", manufacturerNameEn='" + mManufacturerNameEn + '\'' + ", protocolType='" + mProtocolType + '\'' + ", services='" + mServices + '\''
               + ", quickmenu='" + mQuickMenus + '\'' + ", uiType='" + mUiType + '\'' + ", uriInfo='" + mUriInfo + '\'' + ", autoUpdate='" + mAutoUpdate
               + '\'' + ", voiceControl='" + mVoiceControl + '\'' + ", allowToDetail='" + mAllowToDetail + '\'' + ", offeringCode='" + mOfferingCode + '\''
               + '}';
    }

    @JSONField(name = "prodId")
    public void setProductId(String productId) {
        mProductId = productId;
    }

    @JSONField(name = "deviceModel")
    public void setDeviceModel(String deviceModel) {
        mDeviceModel = deviceModel;
    }

    @JSONField(name = "deviceTypeId")
    public void setDeviceTypeId(String deviceTypeId) {
        mDeviceTypeId = deviceTypeId;
    }

    @JSONField(name = "deviceTypeName")
    public void setDeviceTypeName(String deviceTypeName) {
        mDeviceTypeName = deviceTypeName;
    }

    @JSONField(name = "deviceTypeNameEn")
    public void setDeviceTypeNameEn(String deviceTypeNameEn) {
        mDeviceTypeNameEn = deviceTypeNameEn;
    }

    @JSONField(name = "deviceName")
    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    @JSONField(name = "deviceNameEn")
    public void setDeviceNameEn(String deviceNameEn) {
        mDeviceNameEn = deviceNameEn;
    }

    @JSONField(name = "manufacturerId")
    public void setManufacturerId(String manufacturerId) {
        mManufacturerId = manufacturerId;
    }

    @JSONField(name = "manufacturerName")
    public void setManufacturerName(String manufacturerName) {
        mManufacturerName = manufacturerName;
    }

    @JSONField(name = "manufacturerNameEn")
    public void setManufacturerNameEn(String manufacturerNameEn) {
        mManufacturerNameEn = manufacturerNameEn;
    }

    @JSONField(name = "protocolType")
    public void setProtocolType(String protocolType) {
        mProtocolType = protocolType;
    }

    @JSONField(name = "services")
    public void setServices(List<ServiceInfo> services) {
        mServices = services;
    }

    @JSONField(name = "quickmenu")
    public void setQuickmenu(List<QuickMenuInfo> quickMenus) {
        mQuickMenus = quickMenus;
    }

    @JSONField(name = "uiType")
    public void setUiType(String uiType) {
        mUiType = uiType;
    }

    @JSONField(name = "uriInfo")
    public void setUriInfo(UriInfo uriInfo) {
        mUriInfo = uriInfo;
    }

    @JSONField(name = "autoUpdate")
    public void setAutoUpdate(int autoUpdate) {
        mAutoUpdate = autoUpdate;
    }

    @JSONField(name = "voiceControl")
    public void setVoiceControl(int voiceControl) {
        mVoiceControl = voiceControl;
    }

    @JSONField(name = "pageType")
    public void setPageType(String pageType) {
        mPageType = pageType;
    }

    @JSONField(name = "allowToDetail")
    public void setAllowToDetail(int allowToDetail) {
        mAllowToDetail = allowToDetail;
    }

    @JSONField(name = "offeringCode")
    public void setOfferingCode(String offeringCode) {
        mOfferingCode = offeringCode;
    }

    /**
     * Static nested holder for a uri, a secure string and an Android-specific uri, mapped by
     * fastjson like the outer class. It needs no DeviceProfile instance to exist.
     */
    public static class UriInfo implements Serializable {

        private static final long serialVersionUID = 3377010754836169417L;

        @SuppressWarnings("CheckStyle")
        @JSONField(name = "uri")
        private String mUri;

        @SuppressWarnings("CheckStyle")
        @JSONField(name = "secure")
        private String mSecure;

        @SuppressWarnings("CheckStyle")
        @JSONField(name = "uriAndroid")
        private String mUriAndroid;

        /**
         * Prefers the Android value, and TextUtils.isEmpty treats both null and "" as empty. So
         * uriAndroid "" with uri "x" returns "x", while uriAndroid "y" returns "y" whatever uri
         * holds. Because this getter is bound to the uri key, output produced through getters puts
         * the chosen value under uri.
         */
        @JSONField(name = "uri")
        public String getUri() {
            if (!TextUtils.isEmpty(mUriAndroid)) {
                return mUriAndroid;
            }

            // Falls back to the raw uri, which may itself be null or empty; nothing here
            // substitutes a default.
            return mUri;
        }

        @JSONField(name = "secure")
        public String getSecure() {
            return mSecure;
        }

        /**
         * Returns the stored Android value unchanged, without the fallback that getUri applies.
         */
        @JSONField(name = "uriAndroid")
        public String getUriAndroid() {
            return mUriAndroid;
        }

        /**
         * Sets only the fallback value. getUri still returns uriAndroid whenever that is
         * non-empty, so setting uri alone may not change what getUri reports.
         */
        @JSONField(name = "uri")
        public void setUri(String uri) {
            mUri = uri;
        }

        @JSONField(name = "secure")
        public void setSecure(String secure) {
            mSecure = secure;
        }

        @JSONField(name = "uriAndroid")
        public void setUriAndroid(String uriAndroid) {
            mUriAndroid = uriAndroid;
        }

        @Override
        public String toString() {
            // Every value goes through LogUtil2.maskSensitive before being joined. This text, and
            // the DeviceProfile text that embeds it, shows what maskSensitive returns for each
            // value rather than the field itself.
            return "UriInfo{" + "uri='" + LogUtil2.maskSensitive(mUri) + '\'' + ", secure='" + LogUtil2.maskSensitive(mSecure) + '\'' + ", uriAndroid='"
                   + LogUtil2.maskSensitive(mUriAndroid) + '\'' + '}';
        }
    }
}
