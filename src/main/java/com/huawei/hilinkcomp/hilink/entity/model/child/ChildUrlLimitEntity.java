package com.huawei.hilinkcomp.hilink.entity.model.child;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;

public class ChildUrlLimitEntity extends BaseEntityModel {
    private static final long serialVersionUID = 5182513832886728665L;

    private int type;
    private int enable;
    private List<PlanUrlEntity> urls = new ArrayList<>();
    private List<PlanUrlEntity> historyList;
    private String device;
    private String action;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public List<PlanUrlEntity> getUrls() {
        return urls;
    }

    public void setUrls(List<PlanUrlEntity> urls) {
        this.urls = urls;
    }

    public List<PlanUrlEntity> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<PlanUrlEntity> historyList) {
        this.historyList = historyList;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
