/*
 * Holds thirteen int diagnosis results for one connection check, each with its own getter and
 * setter and no logic between them. Every field starts at -1, so a fresh object reports -1 for any
 * result that has not been stored. The setters store any int unchanged. No field is derived from
 * another, so each result has to be set separately.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * One Key Diagnosis Model
 *
 */

public class MonitoringOneKeyDiagEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 803551658208226827L;

    /**
     * connectionStatus, connectionEthStatus and connectionWirelessStatus are separate fields;
     * setting one does not change the others.
     */
    private int connectionStatus = -1;

    private int signalStatus = -1;

    private int simStatus = -1;

    /**
     * The fields ending in Off are ints like the rest, not booleans, so they can hold more than
     * two values.
     */
    private int dialupSwitchOff = -1;

    private int dataLimitOff = -1;

    private int roamOff = -1;

    /**
     * Holds an int, not DNS server text.
     */
    private int staticDns = -1;

    private int apnStatus = -1;

    /**
     * modemDialupErr and ethDialupErr are stored separately; nothing here combines them into one
     * error.
     */
    private int modemDialupErr = -1;

    private int connectionEthStatus = -1;

    private int connectionWirelessStatus = -1;

    private int ethDialupErr = -1;

    private int speedLimitStatus = -1;

    public MonitoringOneKeyDiagEntityModel() {
    }

    public int getConnectionStatus() {
        return connectionStatus;
    }

    public void setConnectionStatus(int connectionStatus) {
        this.connectionStatus = connectionStatus;
    }

    public int getSignalStatus() {
        return signalStatus;
    }

    public void setSignalStatus(int signalStatus) {
        this.signalStatus = signalStatus;
    }

    public int getSimStatus() {
        return simStatus;
    }

    public void setSimStatus(int simStatus) {
        this.simStatus = simStatus;
    }

    public int getDialupSwitchOff() {
        return dialupSwitchOff;
    }

    public void setDialupSwitchOff(int dialupSwitchOff) {
        this.dialupSwitchOff = dialupSwitchOff;
    }

    public int getDataLimitOff() {
        return dataLimitOff;
    }

    public void setDataLimitOff(int dataLimitOff) {
        this.dataLimitOff = dataLimitOff;
    }

    public int getRoamOff() {
        return roamOff;
    }

    public void setRoamOff(int roamOff) {
        this.roamOff = roamOff;
    }

    public int getStaticDns() {
        return staticDns;
    }

    public void setStaticDns(int staticDns) {
        this.staticDns = staticDns;
    }

    public int getApnStatus() {
        return apnStatus;
    }

    public void setApnStatus(int apnStatus) {
        this.apnStatus = apnStatus;
    }

    public int getModemDialupErr() {
        return modemDialupErr;
    }

    public void setModemDialupErr(int modemDialupErr) {
        this.modemDialupErr = modemDialupErr;
    }

    public int getConnectionEthStatus() {
        return connectionEthStatus;
    }

    public void setConnectionEthStatus(int connectionEthStatus) {
        this.connectionEthStatus = connectionEthStatus;
    }

    public int getConnectionWirelessStatus() {
        return connectionWirelessStatus;
    }

    public void setConnectionWirelessStatus(int connectionWirelessStatus) {
        this.connectionWirelessStatus = connectionWirelessStatus;
    }

    public int getEthDialupErr() {
        return ethDialupErr;
    }

    public void setEthDialupErr(int ethDialupErr) {
        this.ethDialupErr = ethDialupErr;
    }

    public int getSpeedLimitStatus() {
        return speedLimitStatus;
    }

    /**
     * Like every setter here, it takes the value as it is; passing -1 restores this field's
     * initial state.
     */
    public void setSpeedLimitStatus(int speedLimitStatus) {
        this.speedLimitStatus = speedLimitStatus;
    }

}
