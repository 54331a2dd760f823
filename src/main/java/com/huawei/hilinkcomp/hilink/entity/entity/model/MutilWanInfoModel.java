/*
 * Holds the readings for one WAN line as a plain bean: line and operator numbers, access and
 * connection types, interface index, enable flag, error and status text, and up and down
 * bandwidth. Every field has a getter and setter with no checks, so whatever a caller or
 * deserializer writes is returned unchanged. Only realDownBandwidth carries a fastjson JSONField
 * annotation giving its JSON key.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class MutilWanInfoModel extends BaseEntityModel {
    private static final long serialVersionUID = -5629975228436802321L;

    private int wanLine;

    private int telOperator;

    /**
     * The access and connection strings start as empty strings. errReason, status and statusCode
     * below have no initializer and stay null until set, so callers that read them must handle
     * null.
     */
    private String accessType = "";

    private String accessStatus = "";

    private String connectionType = "";

    private int ethIndex;

    private int enable;

    private String errReason;

    private String status;

    private String statusCode;

    /**
     * Bandwidth defaults differ. Upload starts at 0, while both download values start at -1, so an
     * unset download reading can be told apart from a reported 0.
     */
    private int upBandwidth = 0;

    private int downBandwidth = -1;

    /**
     * The annotation pins this field's fastjson key to realDownBandwidth.
     */
    @JSONField(name = "realDownBandwidth")
    private int realDownBandwidth = -1;

    public int getWanLine() {
        return this.wanLine;
    }

    public void setWanLine(final int wanLine) {
        this.wanLine = wanLine;
    }

    public int getTelOperator() {
        return this.telOperator;
    }

    public void setTelOperator(final int telOperator) {
        this.telOperator = telOperator;
    }

    public String getAccessType() {
        return this.accessType;
    }

    public void setAccessType(final String accessType) {
        this.accessType = accessType;
    }

    public String getAccessStatus() {
        return this.accessStatus;
    }

    public void setAccessStatus(final String accessStatus) {
        this.accessStatus = accessStatus;
    }

    public String getConnectionType() {
        return this.connectionType;
    }

    public void setConnectionType(final String connectionType) {
        this.connectionType = connectionType;
    }

    public int getEthIndex() {
        return this.ethIndex;
    }

    public void setEthIndex(final int ethIndex) {
        this.ethIndex = ethIndex;
    }

    public int getUpBandwidth() {
        return this.upBandwidth;
    }

    public void setUpBandwidth(final int upBandwidth) {
        this.upBandwidth = upBandwidth;
    }

    public int getDownBandwidth() {
        return this.downBandwidth;
    }

    public void setDownBandwidth(final int downBandwidth) {
        this.downBandwidth = downBandwidth;
    }

    public int getEnable() {
        return this.enable;
    }

    public void setEnable(final int enable) {
        this.enable = enable;
    }

    public String getErrReason() {
        return this.errReason;
    }

    public void setErrReason(final String errReason) {
        this.errReason = errReason;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public String getStatusCode() {
        return this.statusCode;
    }

    public void setStatusCode(final String statusCode) {
        this.statusCode = statusCode;
    }

    public int getRealDownBandwidth() {
        return this.realDownBandwidth;
    }

    public void setRealDownBandwidth(final int realDownBandwidth) {
        this.realDownBandwidth = realDownBandwidth;
    }
}
