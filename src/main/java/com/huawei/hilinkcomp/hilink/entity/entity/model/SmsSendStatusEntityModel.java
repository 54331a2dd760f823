/*
 * Holds the phone strings and the two progress counters of one send status, each behind a plain
 * getter and setter with no validation or derived values.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class SmsSendStatusEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -1906816923025442092L;

    private String phone;

    private String sucPhone;

    private String failPhone;

    private int totalCount;

    private int curIndex;

    /**
     * Strings start empty rather than null and both counters start at -1; setting curIndex never
     * compares it with totalCount.
     */
    public SmsSendStatusEntityModel() {
        phone = "";
        sucPhone = "";
        failPhone = "";
        totalCount = -1;
        curIndex = -1;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Null is stored as given, so after setPhone(null) getPhone returns null rather than the empty
     * starting value.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSucPhone() {
        return sucPhone;
    }

    public void setSucPhone(String sucPhone) {
        this.sucPhone = sucPhone;
    }

    public String getFailPhone() {
        return failPhone;
    }

    public void setFailPhone(String failPhone) {
        this.failPhone = failPhone;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getCurIndex() {
        return curIndex;
    }

    public void setCurIndex(int curIndex) {
        this.curIndex = curIndex;
    }
}
