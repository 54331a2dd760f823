package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;

public class WanListResponseEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1781816179537136735L;

    private List<DefaultWanInfoEntityModel> wanList = new ArrayList<>();

    public List<DefaultWanInfoEntityModel> getWanList() {
        return wanList;
    }

    public void setWanList(List<DefaultWanInfoEntityModel> wanList) {
        this.wanList = wanList;
    }
}
