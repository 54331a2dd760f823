package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Wifi macfilter IoEntity Model
 */
public class WifiMacFilterIoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 8983776432695737681L;

    /**
     * Both arrays start with 10 slots, and each slot is null until it is filled.
     */
    private static final int STRING_ARRAY_LENGTH = 10;

    /**
     * The setters replace these arrays as given, with no length check, so the length can differ
     * from 10. The getters return the stored array, not a copy.
     */
    private String[] wifiMacFilterMacs = new String[STRING_ARRAY_LENGTH];

    private String[] wifiHostNames = new String[STRING_ARRAY_LENGTH];

    /**
     * The filter status stays -1 until set. The immediate-work flag starts at 0.
     */
    private int wifiMacFilterStatus = -1;

    private int macFilterImmediateWork = 0;

    /**
     * get wifi mac filter macs
     *
     * @return wifiMacFilterMacs
     */
    public String[] getWifiMacFilterMacs() {
        return wifiMacFilterMacs;
    }

    /**
     * set wifi mac filter macs
     *
     * @param wifiMacFilterMacs wifi mac filter macs
     */
    public void setWifiMacFilterMacs(String[] wifiMacFilterMacs) {
        this.wifiMacFilterMacs = wifiMacFilterMacs;
    }

    /**
     * get wifi mac filter status
     *
     * @return wifiMacFilterStatus
     */
    public int getWifiMacFilterStatus() {
        return wifiMacFilterStatus;
    }

    /**
     * set wifi mac filter status
     *
     * @param wifiMacFilterStatus wifi mac filter status
     */
    public void setWifiMacFilterStatus(int wifiMacFilterStatus) {
        this.wifiMacFilterStatus = wifiMacFilterStatus;
    }

    /**
     * get mac filter immediate work
     *
     * @return macFilterImmediateWork
     */
    public int getMacFilterImmediateWork() {
        return macFilterImmediateWork;
    }

    /**
     * set mac filter immediate work
     *
     * @param macFilterImmediateWork mac filter immediate work
     */
    public void setMacFilterImmediateWork(int macFilterImmediateWork) {
        this.macFilterImmediateWork = macFilterImmediateWork;
    }

    /**
     * get wifi hostnames
     *
     * @return wifiHostNames
     */
    public String[] getWifiHostNames() {
        return wifiHostNames;
    }

    /**
     * set wifi hostnames
     *
     * @param wifiHostNames wifi hostnames
     */
    public void setWifiHostNames(String[] wifiHostNames) {
        this.wifiHostNames = wifiHostNames;
    }
}
