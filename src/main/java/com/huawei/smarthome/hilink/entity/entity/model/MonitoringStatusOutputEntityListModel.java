package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.util.List;

/**
 * Internet status of every WAN line, in the order the router reports them. The list stays null
 * until a parser sets it.
 */
public class MonitoringStatusOutputEntityListModel extends BaseEntityModel {
    private static final long serialVersionUID = -1264837715013940361L;

    private List<MonitoringStatusEntityModel> mList;

    public List<MonitoringStatusEntityModel> getList() {
        return mList;
    }

    public void setList(List<MonitoringStatusEntityModel> list) {
        this.mList = list;
    }
}
