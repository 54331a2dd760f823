/*
 * Carries dial-up and mobile-data connection settings as int fields, each with a getter and setter
 * pair that stores the value unchanged. Every field starts at -1 and keeps that value until its
 * own setter runs, so anything the caller never filled in reads back as -1. No field is derived
 * from another and no setter checks a range. Related pairs such as dataSwitch and data_enable, or
 * auto_dial_enabled and auto_dial_switch, can therefore hold conflicting values.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class DialupConfigEntityModel extends BaseEntityModel {
    /**
     * Fixed serialization id; altering it breaks deserialization of instances written before the
     * change.
     */
    private static final long serialVersionUID = -7067545077373147530L;

    /**
     * Field names keep underscores while the accessors use camel case (data_enable sits behind
     * getDataEnable). Anything matching on field names therefore sees a different spelling from
     * anything matching on accessor names.
     */
    private int data_enable = -1;

    /**
     * apn_retry and apn_retry_interval are stored independently; nothing here ties the interval to
     * whether retry is set.
     */
    private int apn_retry = -1;

    private int apn_retry_interval = -1;

    private int connect_mode = -1;

    private int roam_connect = -1;

    private int max_idle_time = -1;

    private int mtu_size = -1;
    /**
     * dataSwitch is the only camel-case field here and has no link in code to data_enable; each
     * keeps its own -1 default.
     */
    private int dataSwitch = -1;

    private int auto_dial_enabled = -1;

    private int auto_dial_switch = -1;

    /**
     * The *_enabled ints from here down to apn_enabled are separate flags with no shared state;
     * setting one never changes another.
     */
    private int dialup_number_enabled = -1;

    private int authentication_info_enabled = -1;

    private int ip_type_enabled = -1;

    private int apn_enabled = -1;

    private int connection_button = -1;
    private int editable = -1;

    /**
     * The three fastdorm fields are independent ints; fastdorm_time keeps -1 even after
     * fastdorm_enable is set, unless its own setter is called.
     */
    private int fastdorm_enable = -1;
    private int fastdorm_type = -1;
    private int fastdorm_time = -1;

    public int getDataEnable() {
        return data_enable;
    }

    public void setDataEnable(int data_enable) {
        this.data_enable = data_enable;
    }

    public int getApnRetry() {
        return apn_retry;
    }

    public void setApnRetry(int apn_retry) {
        this.apn_retry = apn_retry;
    }

    public int getApnRetryInterval() {
        return apn_retry_interval;
    }

    public void setApnRetryInterval(int apn_retry_interval) {
        this.apn_retry_interval = apn_retry_interval;
    }

    public int getConnectMode() {
        return connect_mode;
    }

    public void setConnectMode(int connect_mode) {
        this.connect_mode = connect_mode;
    }

    public int getRoamConnect() {
        return roam_connect;
    }

    public void setRoamConnect(int roam_connect) {
        this.roam_connect = roam_connect;
    }

    public int getMaxIdleTime() {
        return max_idle_time;
    }

    public void setMaxIdleTime(int max_idle_time) {
        this.max_idle_time = max_idle_time;
    }

    public int getMtuSize() {
        return mtu_size;
    }

    public void setMtuSize(int mtu_size) {
        this.mtu_size = mtu_size;
    }

    public int getDataSwitch() {
        return dataSwitch;
    }

    public void setDataSwitch(int dataSwitch) {
        this.dataSwitch = dataSwitch;
    }

    public int getAutoDialEnabled() {
        return auto_dial_enabled;
    }

    public void setAutoDialEnabled(int auto_dial_enabled) {
        this.auto_dial_enabled = auto_dial_enabled;
    }

    public int getAutoDialSwitch() {
        return auto_dial_switch;
    }

    public void setAutoDialSwitch(int auto_dial_switch) {
        this.auto_dial_switch = auto_dial_switch;
    }

    public int getDialupNumberEnabled() {
        return dialup_number_enabled;
    }

    public void setDialupNumberEnabled(int dialup_number_enabled) {
        this.dialup_number_enabled = dialup_number_enabled;
    }

    public int getAuthenticationInfoEnabled() {
        return authentication_info_enabled;
    }

    public void setAuthenticationInfoEnabled(int authentication_info_enabled) {
        this.authentication_info_enabled = authentication_info_enabled;
    }

    public int getIpTypeEnabled() {
        return ip_type_enabled;
    }

    public void setIpTypeEnabled(int ip_type_enabled) {
        this.ip_type_enabled = ip_type_enabled;
    }

    public int getApnEnabled() {
        return apn_enabled;
    }

    public void setApnEnabled(int apn_enabled) {
        this.apn_enabled = apn_enabled;
    }

    public int getConnectionButton() {
        return connection_button;
    }

    public void setConnectionButton(int connection_button) {
        this.connection_button = connection_button;
    }

    public int getEditable() {
        return editable;
    }

    public void setEditable(int editable) {
        this.editable = editable;
    }

    public int getFastDormEnable() {
        return fastdorm_enable;
    }

    public void setFastDormEnable(int fastdorm_enable) {
        this.fastdorm_enable = fastdorm_enable;
    }

    public int getFastDormType() {
        return fastdorm_type;
    }

    public void setFastDormType(int fastdorm_type) {
        this.fastdorm_type = fastdorm_type;
    }

    public int getFastDormTime() {
        return fastdorm_time;
    }

    public void setFastDormTime(int fastdorm_time) {
        this.fastdorm_time = fastdorm_time;
    }
}
