package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

public class VlanModelListModel extends BaseEntityModel {
    private static final long serialVersionUID = 6397008724239740224L;

    private List<VlanModeModel> vlanModeList;

    public List<VlanModeModel> getVlanModeList() {
        return vlanModeList;
    }

    public void setVlanModeList(List<VlanModeModel> vlanModeList) {
        this.vlanModeList = vlanModeList;
    }
}
