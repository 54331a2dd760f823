package com.huawei.hilinkcomp.hilink.entity.model.child;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;

public class AppsChildControlModel extends BaseEntityModel {
    private static final long serialVersionUID = 3965875329656804758L;

    private ArrayList<String> apps;
    private String name;
    private String device;

    public ArrayList<String> getApps() {
        return apps;
    }

    public void setApps(ArrayList<String> apps) {
        this.apps = apps;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }
}
