/*
 * Carries a set of SMS settings as seventeen int fields, each exposed through a getter and setter
 * pair that stores and returns the value unchanged. The constructor puts every field at -1, and no
 * method checks ranges or links one field to another, so the object is only as consistent as the
 * values a caller writes into it.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class SmsConfigEntityModel extends BaseEntityModel {
    /**
     * Fixed serialization identifier; changing it stops previously serialized instances of this
     * class from being read back.
     */
    private static final long serialVersionUID = 7648718021195426303L;

    /**
     * Kept as an int rather than a boolean, like every flag in this class, so it can hold -1 as
     * well as any other number.
     */
    private int enable;

    private int pageSize;

    private int maxPhone;

    private int smsCharLang;

    private int localMax;

    private int validity;

    /**
     * Underscored and camel-case field names both map to camel-case accessors, so setImportEnabled
     * writes import_enabled; renaming a field needs its accessor pair changed to match.
     */
    private int import_enabled;

    private int sms_center_enabled;

    private int sms_priority_enabled;

    private int sms_validity_enabled;

    private int cdma_enabled;

    private int url_enabled;

    private int smsCharMap;

    private int cbsEnable;

    private int cbsChannelList;

    private int getContactEnable;

    private int smsFullType;

    /**
     * All seventeen fields start at -1, so a getter returning -1 means either the field was never
     * set or -1 was written to it explicitly; nothing here records which.
     */
    public SmsConfigEntityModel() {
        enable = -1;
        pageSize = -1;
        maxPhone = -1;
        smsCharLang = -1;
        localMax = -1;
        validity = -1;
        import_enabled = -1;
        sms_center_enabled = -1;
        sms_priority_enabled = -1;
        sms_validity_enabled = -1;
        cdma_enabled = -1;
        url_enabled = -1;
        smsCharMap = -1;
        cbsEnable = -1;
        cbsChannelList = -1;
        getContactEnable = -1;
        smsFullType = -1;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getMaxPhone() {
        return maxPhone;
    }

    public void setMaxPhone(int maxPhone) {
        this.maxPhone = maxPhone;
    }

    public int getSmsCharLang() {
        return smsCharLang;
    }

    public void setSmsCharLang(int smsCharLang) {
        this.smsCharLang = smsCharLang;
    }

    public int getLocalMax() {
        return localMax;
    }

    /**
     * Stored as given; nothing compares it with pageSize or any other limit in this class.
     */
    public void setLocalMax(int localMax) {
        this.localMax = localMax;
    }

    public int getValidity() {
        return validity;
    }

    public void setValidity(int validity) {
        this.validity = validity;
    }

    public int getImportEnabled() {
        return import_enabled;
    }

    /**
     * Any int is accepted; no method here limits enabled-style fields to particular values.
     */
    public void setImportEnabled(int import_enabled) {
        this.import_enabled = import_enabled;
    }

    public int getSmsCenterEnabled() {
        return sms_center_enabled;
    }

    public void setSmsCenterEnabled(int sms_center_enabled) {
        this.sms_center_enabled = sms_center_enabled;
    }

    public int getSmsPriorityEnabled() {
        return sms_priority_enabled;
    }

    public void setSmsPriorityEnabled(int sms_priority_enabled) {
        this.sms_priority_enabled = sms_priority_enabled;
    }

    public int getSmsValidityEnabled() {
        return sms_validity_enabled;
    }

    public void setSmsValidityEnabled(int sms_validity_enabled) {
        this.sms_validity_enabled = sms_validity_enabled;
    }

    public int getCdmaEnabled() {
        return cdma_enabled;
    }

    public void setCdmaEnabled(int cdma_enabled) {
        this.cdma_enabled = cdma_enabled;
    }

    public int getUrlEnabled() {
        return url_enabled;
    }

    public void setUrlEnabled(int url_enabled) {
        this.url_enabled = url_enabled;
    }

    public int getSmsCharMap() {
        return smsCharMap;
    }

    public void setSmsCharMap(int smsCharMap) {
        this.smsCharMap = smsCharMap;
    }

    public int getCbsEnable() {
        return cbsEnable;
    }

    public void setCbsEnable(int cbsEnable) {
        this.cbsEnable = cbsEnable;
    }

    public int getCbsChannelList() {
        return cbsChannelList;
    }

    public void setCbsChannelList(int cbsChannelList) {
        this.cbsChannelList = cbsChannelList;
    }

    /**
     * The field name itself begins with get, so bean naming yields the doubled
     * getGetContactEnable; renaming the field changes this accessor name too.
     */
    public int getGetContactEnable() {
        return getContactEnable;
    }

    public void setGetContactEnable(int getContactEnable) {
        this.getContactEnable = getContactEnable;
    }

    public int getSmsFullType() {
        return smsFullType;
    }

    /**
     * Last field of the set; like the others it is written without validation and starts at -1.
     */
    public void setSmsFullType(int smsFullType) {
        this.smsFullType = smsFullType;
    }
}
