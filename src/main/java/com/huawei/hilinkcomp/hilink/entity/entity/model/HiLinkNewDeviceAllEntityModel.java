/*
 * Wraps a list of HiLinkNewDeviceEntityModel entries. The list starts empty, the getter returns
 * that same instance, and the setter replaces it with any list, including null, which the getter
 * then returns.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;

public class HiLinkNewDeviceAllEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 3086608795199032843L;

    private List<HiLinkNewDeviceEntityModel> allList = new ArrayList<>();

    /**
     * get allList
     *
     * @return List<HiLinkNewDeviceEntityModel>
     */
    public List<HiLinkNewDeviceEntityModel> getAllList() {
        return allList;
    }

    /**
     * set allList
     *
     * @param allList List<HiLinkNewDeviceEntityModel>
     */
    public void setAllList(List<HiLinkNewDeviceEntityModel> allList) {
        this.allList = allList;
    }
}
