/*
 * Wraps a list of MutilWanInfoModel entries in an entity model, reached through a plain getter and
 * setter.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

/**
 * 多WAN运行状态
 */
public class MutilWanInfoListModel extends BaseEntityModel {
    private static final long serialVersionUID = 3872625270901471316L;
    /**
     * Stays null until setList is called; getList returns this same list reference, so callers
     * share it.
     */
    private List<MutilWanInfoModel> list;

    public List<MutilWanInfoModel> getList() {
        return list;
    }

    public void setList(List<MutilWanInfoModel> list) {
        this.list = list;
    }
}
