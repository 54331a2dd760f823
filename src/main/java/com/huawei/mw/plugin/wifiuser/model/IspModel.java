/*
 * Holds an ISP description and an ISP phone number as two independent strings. Both are null until
 * set, since the only constructor assigns nothing.
 */
package com.huawei.mw.plugin.wifiuser.model;

public class IspModel {
    private String ispDes;

    private String ispPhone;

    public IspModel() {
    }

    public String getIspDes() {
        return ispDes;
    }

    public void setIspDes(String ispDes) {
        this.ispDes = ispDes;
    }

    public String getIspPhone() {
        return ispPhone;
    }

    public void setIspPhone(String ispPhone) {
        this.ispPhone = ispPhone;
    }
}
