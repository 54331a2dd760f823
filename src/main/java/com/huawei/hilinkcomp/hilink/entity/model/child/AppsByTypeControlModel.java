package com.huawei.hilinkcomp.hilink.entity.model.child;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;

public class AppsByTypeControlModel extends BaseEntityModel {
    private static final long serialVersionUID = 5365749391392088512L;

    private ArrayList<String> apps;
    private String device;
    private int type;

    public ArrayList<String> getApps() {
        return apps;
    }

    public void setApps(ArrayList<String> apps) {
        this.apps = apps;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
